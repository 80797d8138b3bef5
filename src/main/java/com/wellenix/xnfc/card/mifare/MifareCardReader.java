/*
 * Reads a Mifare Classic card with one fixed data layout and publishes the decoded CardInfo
 * through CardReader. detect builds the reader. readCardInfo connects, derives key A from the UID,
 * reads blocks 0 and 1 of sector 1, checks two marker fields in block 0, and then records the UID,
 * effective date and sub type. It returns a short status string and sets CardReader's cardInfo to
 * null on each failure path before returning.
 */
package com.wellenix.xnfc.card.mifare;

import android.nfc.Tag;
import android.nfc.TagLostException;

import com.wellenix.xnfc.HexUtil;
import com.wellenix.xnfc.bean.CardInfo;
import com.wellenix.xnfc.card.CardReader;

/**
 * 读取宿迁M1卡(Mifare Classic)的信息
 */

public class MifareCardReader extends MifareCard {

  public MifareCardReader(Tag tag) {
    super(tag);
  }

  /**
   * A RuntimeException thrown while building the reader is also turned into null.
   */
  public static MifareCardReader detect(Tag tag) {
    if (tag == null)
      return null;
    try {
      MifareCardReader card = new MifareCardReader(tag);
      return card.isAvailable() ? card : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  public String readCardInfo() {
    try {
      connectWithTimeout();
    }catch(Exception e){
      e.printStackTrace();
      //connect failed
      CardReader.setCardInfo(null);
      return "连接失败";
    }

    // Key A is the UID hex followed by its first 4 hex characters. A 4-byte UID A1B2C3D4 gives
    // A1B2C3D4A1B2, which is six bytes.
    final String cardNo = getUidHex();      //获取UID

    //密钥 = UID + UID的前两个字节
    final String keyA = cardNo + cardNo.substring(0,4);
    String block0 = null;
    String block1 = null;
    try {
      // Both blocks are in sector 1 and use key A, and each read authenticates the sector again.
      block0 = readBlockHex(1, 0, HexUtil.hexToBytes(keyA), false);
      block1 = readBlockHex(1, 1, HexUtil.hexToBytes(keyA),false);
    } catch (TagLostException e) {
      CardReader.setCardInfo(null);
      e.printStackTrace();
    }
    // A null here means authentication or the read failed for that block.
    if (block0 == null || block0.isEmpty() || block1 == null || block1.isEmpty()) {
      //connect failed
      CardReader.setCardInfo(null);
      return "error";
    } else {
      //start decode data
      if (! block0.substring(0, 4).equals("4610")){
        CardReader.setCardInfo(null);
        return "非宿迁卡";
      }
      // Characters 26–27 are byte 13 of block 0, and it must be 01.
      if(! block0.substring(26,28).equals("01")){
        CardReader.setCardInfo(null);
        return "非宿迁卡";
      }

        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardName("宿迁m1卡");
      cardInfo.setFlag(true);
        cardInfo.setCardNo(getUidHex());
        // Characters 8–15 are bytes 4–7 of block 1, kept as hex text.
        cardInfo.setEffectiveDate(block1.substring(8,16));
        // This is published before the length check, so the "error" return below still leaves this
        // CardInfo in place.
        CardReader.setCardInfo(cardInfo);
      if(block0.length()<16){
        return "error";
      }
       // Characters 8–15 are bytes 4–7 of block 0, stored as hex text.
       String subCardType = block0.substring(8,16);
      cardInfo.setSubCardType(subCardType);

        return "宿迁m1卡";
    }
  }

}
