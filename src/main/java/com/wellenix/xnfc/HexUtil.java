package com.wellenix.xnfc;

public final class HexUtil {

	public static final char[] hexDigits = {
			'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
	};
	
	/**
	 * Writes length bytes starting at bytes[offset] as two uppercase hex digits each, e.g.
	 * {0x1F, 0xA0} gives "1FA0". Masking after the shift stops a negative byte's sign bits from
	 * picking a wrong digit.
	 */
	public static String bytesToHex(byte[] bytes, int offset, int length) {
		char[] chars = new char[2 * length];
		for(int i = offset, 
				out = 0, 
				end = length + offset; i < end; ++i) {
			int b = bytes[i];
			chars[out++] = hexDigits[b >> 4 & 0xF];
			chars[out++] = hexDigits[b & 0x0F];
		}
		return new String(chars);
	}
	
	/**
	 * Big-endian: {0x01, 0x02} gives 0x0102. With more than four bytes the leading ones are
	 * shifted out of the int.
	 */
	public static int bytesToInt(byte[] bytes, int offset, int length) {
		int value = 0;
		for(int i = offset, end = length + offset; i < end; ++i) {
			value = (value << 8) | (bytes[i] & 0xff);
		}
		return value;
	}

	/**
	 * 
	 * bytesToIntReversed. 字节转换为int, 从下标offset开始向前读取最多length个字节, 小端序
	 *
	 */
	public static int bytesToIntReversed(byte[] data, int offset, int length) {
		int value = 0;
		// data[offset] ends up most significant, e.g. {0x01, 0x02} with offset=1, length=2 gives
		// 0x0201; stops early at index 0.
		for(int i = offset; i >= 0 && length > 0; --i,--length) {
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
		String hex = null;
		for (int i = 0; i < len; i++) {
			hex = Integer.toHexString(buf[i + pos] & 0xFF);
			if (hex.length() < 2)
				sb.append(0);
			sb.append(hex.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 *
	 *
	 * @param hex 需要转换的String
	 * @return byte[]
	 * @Title hexToBytes
	 * @Description 描述hex转为 byte.
	 */
	public static byte[] hexToBytes(String hex) {
		// Null, empty, odd-length or non-hex input returns null, so callers must check before use.
		if (hex == null || hex.length() % 2 != 0
				|| !hex.matches("[0-9A-Fa-f]+")) {
			return null;
		}
		byte[] bytes = new byte[hex.length() / 2];
		try {
			for (int i = 0; i < hex.length(); i += 2)
			// Character.digit(ch, 16) 将16进制字符转换为对应的数值
				bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character
						.digit(hex.charAt(i + 1), 16));
		} catch (Exception e) {
		}
		return bytes;
	}

	/**
	 *
	 * putShort. 以大端序将short写入buffer[index]和buffer[index + 1]
	 *
	 */
	public static void putShort(byte[] buffer, short value, int index) {
		// 0x1234 writes 0x12 then 0x34; buffer needs at least index + 2 elements.
		buffer[index + 0] = (byte) (value >> 8);
		buffer[index + 1] = (byte) (value >> 0);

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

	public static String formatFloat(float value){
		return String.format("%.2f",value);
	}

	/**
	 * Bytes to hex string.
	 *
	 * @param bytes the bytes
	 * @return the string
	 * 将byte数组转成16进制的String
	 */
	public static String bytesToHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		if(bytes != null){
			for (byte b : bytes) {
				// A null array yields an empty string; each byte becomes exactly two uppercase
				// digits.
				sb.append(String.format("%02X", b & 0xFF));
			}
		}
		return sb.toString();
	}
}
