package com.wellenix.xnfc;

public final class HexUtil {

	public static final char[] hexDigits = {
			'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
	};
	
	/**
	 * Writes n bytes starting at src[s] as two uppercase hex digits each, e.g. {0x1F, 0xA0} gives
	 * "1FA0". Masking after the shift stops a negative byte's sign bits from picking a wrong
	 * digit.
	 */
	public static String bytesToHex(byte[] src, int s, int n) {
		char[] r = new char[2 * n];
		for(int i = s, 
				k = 0, 
				e = n + s; i < e; ++i) {
			int b = src[i];
			r[k++] = hexDigits[b >> 4 & 0xF];
			r[k++] = hexDigits[b & 0x0F];
		}
		return new String(r);
	}
	
	/**
	 * Big-endian: {0x01, 0x02} gives 0x0102. With more than four bytes the leading ones are
	 * shifted out of the int.
	 */
	public static int bytesToInt(byte[] src, int s, int n) {
		int value = 0;
		for(int i = s, e = n + s; i < e; ++i) {
			value = (value << 8) | (src[i] & 0xff);
		}
		return value;
	}

	/**
	 * 
	 * bytesToIntReversed. 字节转换为int, 从下标s开始向前读取最多n个字节, 小端序
	 *
	 */
	public static int bytesToIntReversed(byte[] data, int s, int n) {
		int value = 0;
		// data[s] ends up most significant, e.g. {0x01, 0x02} with s=1, n=2 gives 0x0201; stops
		// early at index 0.
		for(int i = s; i >= 0 && n > 0; --i,--n) {
			value = (value << 8) | (data[i] & 0xff);
		}
		return value;
	}

	/**
	 * Bytes to hex upper
	 *
	 * @param buf the buf
	 * @param len the len
	 * @param pos the pos
	 * @return the string
	 * 将byte转成16进制的String
	 */
	public static final String bytesToHexUpper(byte[] buf, int len, int pos) {
		StringBuffer sb = new StringBuffer(len);
		String temp = null;
		for (int i = 0; i < len; i++) {
			temp = Integer.toHexString(buf[i + pos] & 0xFF);
			if (temp.length() < 2)
				sb.append(0);
			sb.append(temp.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 *
	 *
	 * @param d 需要转换的String
	 * @return byte[]
	 * @Title hexToBytes
	 * @Description 描述hex转为 byte.
	 */
	public static byte[] hexToBytes(String d) {
		// Null, empty, odd-length or non-hex input returns null, so callers must check before use.
		if (d == null || d.length() % 2 != 0
				|| !d.matches("[0-9A-Fa-f]+")) {
			return null;
		}
		byte[] bytes = new byte[d.length() / 2];
		try {
			for (int i = 0; i < d.length(); i += 2)
			// Character.digit(ch, 16) 将16进制字符转换为对应的数值
				bytes[i / 2] = (byte) ((Character.digit(d.charAt(i), 16) << 4) + Character
						.digit(d.charAt(i + 1), 16));
		} catch (Exception e) {
		}
		return bytes;
	}

	/**
	 *
	 * putShort. 以大端序将short写入b[index]和b[index + 1]
	 *
	 */
	public static void putShort(byte b[], short s, int index) {
		// 0x1234 writes 0x12 then 0x34; b needs at least index + 2 elements.
		b[index + 0] = (byte) (s >> 8);
		b[index + 1] = (byte) (s >> 0);

	}


	public static byte[] parseHex(String hexString)
	{
		// No validation here: odd length or non-hex digits throw instead of returning null as
		// hexToBytes does.
		byte[] bytes = new byte[hexString.length()/2];
		String[] hex = new String[hexString.length()/2];
		for(int idx = 0, bt = 0; idx < hexString.length(); idx+=2, bt++)
		{
			hex[bt] = hexString.substring(idx, idx+2);
			bytes[bt] = (byte)Integer.parseInt(hex[bt], 16);
		}
		return bytes;
	}

	public static String formatFloat(float i){
		return String.format("%.2f",i);
	}

	/**
	 * Bytes to hex string.
	 *
	 * @param bs the bs
	 * @return the string
	 * 将byte数组转成16进制的String
	 */
	public static String bytesToHexString(byte[] bs) {
		StringBuilder sb = new StringBuilder();
		if(bs != null){
			for (byte b : bs) {
				// A null array yields an empty string; each byte becomes exactly two uppercase
				// digits.
				sb.append(String.format("%02X", b & 0xFF));
			}
		}
		return sb.toString();
	}
}
