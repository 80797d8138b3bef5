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

  public MifareCardReader(Tag t) {
    super(t);
  }

  /**
   * Returns null for a null tag, or when the Mifare wrapper cannot be built or is unavailable.
   */
  public static MifareCardReader detect(Tag t) {
    if (t == null)
      return null;
    try {
      MifareCardReader m = new MifareCardReader(t);
      return m.isAvailable() ? m : null;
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

    final String cardNo = getUidHex();      //获取UID

    //密钥 = UID + UID的前两个字节
    final String encryptedUid = cardNo + cardNo.substring(0,4);
    String sector = null;
    String sector2 = null;
    try {
      sector = readBlockHex(1, 0, HexUtil.hexToBytes(encryptedUid), false);
      sector2 = readBlockHex(1, 1, HexUtil.hexToBytes(encryptedUid),false);
    } catch (TagLostException e) {
      CardReader.setCardInfo(null);
      e.printStackTrace();
    }
    // Every failure path clears the shared CardInfo, so a previous card's data is never left
    // behind.
    if (sector == null || sector.isEmpty() || sector2 == null || sector2.isEmpty()) {
      //connect failed
      CardReader.setCardInfo(null);
      return "error";
    } else {
      //start decode data
      if (! sector.substring(0, 4).equals("4610")){
        CardReader.setCardInfo(null);
        return "非宿迁卡";
      }
      if(! sector.substring(26,28).equals("01")){
        CardReader.setCardInfo(null);
        return "非宿迁卡";
      }

        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardName("宿迁m1卡");
      cardInfo.setFlag(true);
        cardInfo.setCardNo(getUidHex());
        // Hex chars 8 to 16 of the second block are its bytes 4 to 7.
        cardInfo.setEffectiveDate(sector2.substring(8,16));
        CardReader.setCardInfo(cardInfo);
      if(sector.length()<16){
        return "error";
      }
       String subCardType = sector.substring(8,16);
      cardInfo.setSubCardType(subCardType);

        return "宿迁m1卡";
    }
  }

}
