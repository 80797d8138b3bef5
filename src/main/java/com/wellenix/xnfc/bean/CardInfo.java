/*
 * Plain data holder for one card read: identity strings (number, name, type, sub type, version,
 * effective date), a balance kept as text, and a list of ConsumeRecord entries that each hold a
 * date and an amount string. MifareCardReader fills one in and publishes it through
 * CardReader.setCardInfo, and readers fetch it back with CardReader.getCardInfo. Every value is a
 * String, so any formatting is left to whoever fills it in. The fields are public as well as
 * having accessors, so both routes reach the same state.
 */
package com.wellenix.xnfc.bean;

import java.util.List;

public class CardInfo {
  public String cardNo;

  public String cardBalance;

  public String cardVersion;

  public String effectiveDate;

  public String cardName;

  public String cardType;

  public String subCardType;

  /**
   * Stays null unless something calls setConsumeRecords, and MifareCardReader never does.
   */
  public List<ConsumeRecord> consumeRecords;

  public String getCardNo() {
    return cardNo;
  }

  public String getCardBalance() {
    return cardBalance;
  }

  public String getEffectiveDate() {
    return effectiveDate;
  }

  public List<ConsumeRecord> getConsumeRecords() {
    return consumeRecords;
  }

  public String getCardName() {
    return cardName;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCardBalance(String cardBalance) {
    this.cardBalance = cardBalance;
  }

  public void setCardVersion(String cardVersion) {
    this.cardVersion = cardVersion;
  }

  public void setEffectiveDate(String effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public void setConsumeRecords(List<ConsumeRecord> consumeRecords) {
    this.consumeRecords = consumeRecords;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setSubCardType(String subCardType) {
    this.subCardType = subCardType;
  }

  public void setFlag(boolean flag){

  }

  public String getSubCardType() {
    return subCardType;
  }


  /**
   * One entry of consumeRecords, with the date and amount kept as the producer's text.
   */
  public static class ConsumeRecord {
    public String date;

    public String amount;

    public String getAmount() {
      return amount;
    }

    public String getDate() {
      return date;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public void setNote(String note) {
    }
  }

  /**
   * Joins every field into one line for logging; null fields print as "null", and the records list
   * prints through each element's toString.
   */
  @Override public String toString() {
    return "CardInfo{"
        + "cardName='"
        + cardName
        + '\''
        + ", cardBalance='"
        + cardBalance
        + '\''
        + ", cardNo='"
        + cardNo
        + '\''
        + ", cardVersion='"
        + cardVersion
        + '\''
        + ", effectiveDate='"
        + effectiveDate
        + '\'' +"，subCardType'"+subCardType+ '\'' +", consumeRecords="
        + consumeRecords
        + '}';
  }
}
