/*
 * Wraps Android's MifareClassic for one tag. It authenticates a sector with key A or key B, reads
 * single blocks and returns them as hex, writes blocks with a numeric status, and connects through
 * a helper thread with a bounded wait. Every read and write authenticates its sector first, so
 * callers pass the key on each call. The tag must be connected before reading or writing, and
 * connectWithTimeout is the connect path the shown reader uses.
 */
package com.wellenix.xnfc.card.mifare;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.MifareClassic;

import com.wellenix.xnfc.HexUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Object oriented wrapper for Mifare Classic.
 * 读卡请使用子类 {@link MifareCardReader#detect(Tag)}
 */
public class MifareCard {
  public final MifareClassic mifareClassic;

  /**
   * MifareClassic.get returns null when the tag lacks the technology, which leaves mifareClassic
   * null; isAvailable reports that case.
   */
  public MifareCard(Tag tag) {
    MifareClassic apiMifare;
    try {
      apiMifare = MifareClassic.get(tag);
    } catch (Exception e) {

      throw e;
    }
    mifareClassic = apiMifare;
  }

  /**
   * Returns false rather than throwing when the key is null, when I/O fails or when the sector
   * index is out of range.
   */
  public boolean authenticateSector(int sectorIndex, byte[] key, boolean asKeyB) {
    try {
      if (key == null) {
        return false;
      } else if (!asKeyB) {
        return mifareClassic.authenticateSectorWithKeyA(sectorIndex, key);
      } else {
        return mifareClassic.authenticateSectorWithKeyB(sectorIndex, key);
      }
    } catch (IOException | IndexOutOfBoundsException e) {
      return false;
    }
  }

  /**
   * The UID comes back as uppercase hex with two characters per byte, so a 4-byte UID gives 8
   * characters.
   */
  public String getUidHex() {

    return HexUtil.bytesToHexString(mifareClassic.getTag().getId());
  }

  public int getSectorCount() {
    return mifareClassic.getSectorCount();
  }

  public boolean isTagConnected() {
    return mifareClassic.isConnected();
  }

  public boolean isAvailable() {
    return mifareClassic != null;
  }

  public String readBlockHex(int sectorIndex, int blockIndex, byte[] key, boolean asKeyB) throws TagLostException {
    if (authenticateSector(sectorIndex, key, asKeyB)) {
      try {
        // The address is the sector's first block plus the offset. On a card whose sector 1 starts
        // at block 4, blockIndex 1 gives address 5.
        int blockAddr = mifareClassic.sectorToBlock(sectorIndex) + blockIndex;
        byte[] block = mifareClassic.readBlock(blockAddr);
        if (block.length < 16)
          throw new IOException();
        // 每块16字节，多余的字节丢弃
        return HexUtil.bytesToHexString(block.length > 16 ? Arrays.copyOf(block, 16) : block);
      } catch (TagLostException e) {
        // A lost tag is only logged here and falls through to the final return null.
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
        return null;
      }
    }
    return null;
  }

  /**
   * Status codes are 0 written, 1 sector past the last, 2 block past the last in that sector, 3
   * data not exactly 16 bytes, 4 authentication failed, and -1 write I/O error. The checks run in
   * that order, so with 16 sectors and sectorIndex 16 the test 15 < 16 returns 1 before the data
   * length is checked.
   */
  public int writeBlock(int sectorIndex, int blockIndex, byte[] data, byte[] key, boolean asKeyB) {
    if ((getSectorCount() - 1) < sectorIndex) {
      return 1;
    } else if ((mifareClassic.getBlockCountInSector(sectorIndex) - 1) < blockIndex) {
      return 2;
    } else if (data.length != 16) {
      return 3;
    } else if (!authenticateSector(sectorIndex, key, asKeyB)) {
      return 4;
    } else {
      int blockAddr = mifareClassic.sectorToBlock(sectorIndex) + blockIndex;
      try {
        mifareClassic.writeBlock(blockAddr, data);
        return 0;
      } catch (IOException e) {
        return -1;
      }
    }
  }

  /**
   * MCT卡使用此方法连接卡片
   * <p>
   * 在单独的线程中连接，最多等待500毫秒
   *
   * @throws Exception connect failed
   */
  public void connectWithTimeout() throws Exception {
    // The flag is an AtomicBoolean so that the helper thread's write is seen by the calling thread
    // after join.
    final AtomicBoolean failed = new AtomicBoolean(false);
    // A tag that is already connected returns at once, without starting a thread.
    if (isTagConnected())
      return;
    final Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          mifareClassic.connect();
        } catch (IOException | IllegalStateException e) {
          failed.set(true);
        }
      }
    });
    t.start();
    try {
      // Waits at most 500 ms. An exception follows only if failed was set by then, so a connect
      // still running when the wait ends does not throw here.
      t.join(500);
    } catch (InterruptedException e) {
      failed.set(true);
    }

     if(failed.get()){
       throw new Exception("Error while connecting to tag.");
     }
  }

}
