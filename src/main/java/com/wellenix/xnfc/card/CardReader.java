/*
 * Entry point for reading a tapped NFC tag, with all state kept in static fields shared across
 * calls. readCard tries IsoDep first and hands that to PbocReader; otherwise it builds a
 * MifareCardReader, keeps it in mifareCard, and returns that card's status string. readBlock and
 * writeBlock then act on that same stored card. readRecords keeps one IsoDep session open across
 * calls until a call with an empty apdu list closes it, and cardInfo holds the most recently
 * decoded result.
 */
package com.wellenix.xnfc.card;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Parcelable;

import com.wellenix.xnfc.bean.CardInfo;
import com.wellenix.xnfc.card.mifare.MifareCard;
import com.wellenix.xnfc.card.mifare.MifareCardReader;
import com.wellenix.xnfc.card.pboc.PbocReader;
import com.wellenix.xnfc.tech.isodep.IsoDepSession;

import java.util.List;

@SuppressWarnings("unchecked")
@SuppressLint("NewApi")
public final class CardReader {

  // get our nfc icc tag
  public static IsoDep isoDep = null;

  /**
   * Wraps isoDep; readRecords creates and clears the two together.
   */
  public static IsoDepSession session = null;

  /**
   * Set only when readCard takes the Mifare path. readBlock and writeBlock dereference it, so they
   * need an earlier readCard on a Mifare Classic tag.
   */
  public static MifareCard mifareCard = null;

  public static String[][] techListsFull;

  public static String[][] techListsNfcA;

  public static IntentFilter[] techFilters;

  /**
   * MifareCardReader.readCardInfo writes this on every path, with null on failure.
   */
  public static CardInfo cardInfo = null;

  static {
    try {
      // Each inner array is one alternative, and a tag matches when it supports every technology
      // listed in one of them.
      techListsFull = new String[][] {
          new String[] { IsoDep.class.getName() },
          new String[] { NfcV.class.getName() },
          new String[] { NfcF.class.getName() }
      };

      techListsNfcA = new String[][] {
          new String[] { IsoDep.class.getName() },
          new String[] { NfcA.class.getName() }
      };

      // Creating an IntentFilter with a MIME type declares a checked MalformedMimeTypeException,
      // which is why the block sits inside a try.
      techFilters = new IntentFilter[] {

          new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")
      };

    } catch (Exception ie) {

    }
  }

  /**
   * Appends b2, then b3, then b1 after info, each behind the same separator, and skips any null
   * block. For example, ("A", null, "C", null) gives "A" + separator + "C". A null info returns
   * null.
   */
  public static String buildInfoHtml(String info, String b1, String b2, String b3) {
    if (info == null) {
      return null;
    }

    StringBuilder sb = new StringBuilder();

    sb.append(info);
    if (b2 != null) {
      sb.append("<br />------------------------------</b><br />").append(b2);
    }
    if (b3 != null) {
      sb.append("<br />------------------------------</b><br />").append(b3);
    }
    if (b1 != null) {
      sb.append("<br />------------------------------</b><br />").append(b1);
    }

    return sb.toString();
  }

  public static String readCard(Parcelable tag) {
    // IsoDep.get returns null when the tag lacks IsoDep, which sends the tag on to the Mifare
    // attempt.
    IsoDep iso = IsoDep.get(((Tag) tag));
    if (iso != null) {
      //通过isodep特征尝试读卡
      return PbocReader.readCardInfo(iso);
    }
    //尝试按Mifare Classic读卡
    MifareCardReader mifareCardReader = MifareCardReader.detect(((Tag) tag));
    // detect returns null for a null tag or one without MifareClassic, and readCard then returns
    // null.
    if (mifareCardReader != null) {
      mifareCard = mifareCardReader;
      return mifareCardReader.readCardInfo();
    }
    return null;
  }


  /**
   * Returns the block as 32 uppercase hex characters, or null when authentication or the read
   * fails.
   */
  public static String readBlock(int sector, int block, byte[] key, boolean useAsKeyB) {
    try {
      return mifareCard.readBlockHex(sector, block, key, useAsKeyB);
    } catch (TagLostException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Passes through MifareCard.writeBlock's status codes, where 0 means written.
   */
  public static int writeBlock(int sector, int block, byte[] data, byte[] key, boolean useAsKeyB) {
    return mifareCard.writeBlock(sector, block, data, key, useAsKeyB);
  }

  /**
   * Non-empty apdus reuse or open one IsoDep session and read records. Null or empty closes
   * and forgets the session and returns null. The session is cached, so a new tag needs an empty
   * call first.
   */
  public List<String> readRecords(Parcelable tag, List<String> apdus) {
    Tag nfcTag = (Tag) tag;
    if (apdus != null && !apdus.isEmpty()) {
      // A cached isoDep from an earlier tag is kept until a null or empty call clears it.
      if (isoDep == null) {
        isoDep = IsoDep.get(nfcTag);
      }
      if (session == null) {
        session = new IsoDepSession(isoDep);
        session.connect();
      }

      // The session stays open after this returns so the next call can reuse it.
      return PbocReader.readRecords(session, apdus);
    } else {
      // Clears both so the next non-empty call opens a session on whatever tag it is given.
      isoDep = null;
      if (session != null) {
        session.close();
      }
      session = null;
    }
    return null;
  }

  public static void setCardInfo(CardInfo info){
    cardInfo = info;
  }

  public static CardInfo getCardInfo(){
    return cardInfo;
  }
 }
