/*
 * Reads a contactless PBOC purse card's details and balance into CardReader's shared card info,
 * and can also replay a list of hex commands against a session that is already open. readCardInfo
 * owns its IsoDepSession from connect to close and stops at the first step that fails. readRecords
 * leaves connecting and closing to its caller. Both rely on IsoDepSession reporting I/O failure as
 * false or null instead of throwing.
 */
package com.wellenix.xnfc.card.pboc;

import android.nfc.tech.IsoDep;

import com.wellenix.xnfc.HexUtil;
import com.wellenix.xnfc.bean.CardInfo;
import com.wellenix.xnfc.card.CardReader;
import com.wellenix.xnfc.tech.isodep.IsoDepSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a PBOC electronic purse (a CPU card over ISO-DEP): selects the purse application, reads
 * its basic data file (SFI 0x15) and its balance.
 */
public final class PbocReader {

  public static final String CARD_NAME = "PBOC电子钱包";

  /** SELECT the purse application, DF 1001. */
  private static final byte[] SELECT_PURSE = HexUtil.hexToBytes("00A40000021001");
  /** READ BINARY of SFI 0x15: issuer, type, version, serial number, dates. */
  private static final byte[] READ_BASIC_DATA = HexUtil.hexToBytes("00B0950000");
  /** GET BALANCE of the electronic purse: 4 bytes, in fen. */
  private static final byte[] GET_BALANCE = HexUtil.hexToBytes("805C000204");

  /**
   * Only static use; the read result is kept through CardReader.setCardInfo, not in this class.
   */
  private PbocReader() {
  }

  /**
   * Fills CardReader's card info and returns the card name; returns null (and clears the card
   * info) when the card does not answer as a purse. The connection is closed before returning.
   */
  public static String readCardInfo(IsoDep iso) {
    // Cleared first, so every early return leaves no card info rather than the previous card's.
    CardReader.setCardInfo(null);
    IsoDepSession session = new IsoDepSession(iso);
    try {
      // The two reads run only after a successful connect and a SELECT answered with 90 00.
      if (!session.connect() || !isOk(session.transceive(SELECT_PURSE))) {
        return null;
      }
      byte[] basic = session.transceive(READ_BASIC_DATA);
      byte[] balance = session.transceive(GET_BALANCE);
      // Lengths include the two status bytes. The last field read ends at offset 28 (24 + 4), so
      // basic needs 28 + 2 = 30 bytes, and the 4-byte balance needs 4 + 2 = 6.
      if (!isOk(basic) || basic.length < 30 || !isOk(balance) || balance.length < 6) {
        return null;
      }
      CardInfo info = new CardInfo();
      info.setCardName(CARD_NAME);
      info.setCardType(HexUtil.bytesToHex(basic, 8, 1));
      info.setCardVersion(HexUtil.bytesToHex(basic, 9, 1));
      // Ten bytes from offset 10 give a 20-character hex card number.
      info.setCardNo(HexUtil.bytesToHex(basic, 10, 10));
      info.setEffectiveDate(HexUtil.bytesToHex(basic, 24, 4));
      // The four balance bytes become an integer divided by 100, so 12345 gives 123.45 before
      // formatting.
      info.setCardBalance(HexUtil.formatFloat(HexUtil.bytesToInt(balance, 0, 4) / 100f));
      CardReader.setCardInfo(info);
      return CARD_NAME;
    } finally {
      // Runs on every return, including the early null ones.
      session.close();
    }
  }

  /**
   * Sends each hex APDU in order and returns each response as hex (data and status word). Stops
   * at the first command that is not hex or gets no answer.
   */
  public static List<String> readRecords(IsoDepSession session, List<String> apdus) {
    List<String> responses = new ArrayList<>();
    for (String apdu : apdus) {
      byte[] command = HexUtil.hexToBytes(apdu);
      // The returned list therefore holds one answer per command actually sent, in order. An empty
      // input gives an empty list.
      byte[] response = command == null ? null : session.transceive(command);
      if (response == null) {
        break;
      }
      responses.add(HexUtil.bytesToHexString(response));
    }
    return responses;
  }

  /** Status word 90 00 at the end. */
  private static boolean isOk(byte[] response) {
    int n = response == null ? 0 : response.length;
    // The cast is needed because the literal 0x90 is the int 144 while the byte holds -112. A null
    // or one-byte response counts as not OK.
    return n >= 2 && response[n - 2] == (byte) 0x90 && response[n - 1] == 0x00;
  }
}
