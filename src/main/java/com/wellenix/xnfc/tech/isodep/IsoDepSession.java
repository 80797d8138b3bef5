/*
 * Wraps one IsoDep so card code can connect, exchange APDUs and close without handling checked
 * exceptions.
 */
package com.wellenix.xnfc.tech.isodep;

import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * One connection to an ISO-DEP (ISO 14443-4) card. I/O errors are not thrown: connect reports
 * them as false and transceive as null.
 */
public class IsoDepSession {

  private final IsoDep isoDep;

  public IsoDepSession(IsoDep isoDep) {
    this.isoDep = isoDep;
  }

  public boolean connect() {
    try {
      // Skipping connect when already connected lets a second call return true without
      // reconnecting.
      if (!isoDep.isConnected()) {
        isoDep.connect();
      }
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** Sends one command APDU; returns the response (data and SW1 SW2), or null if the card is gone. */
  public byte[] transceive(byte[] apdu) {
    try {
      return isoDep.transceive(apdu);
    } catch (IOException | IllegalStateException e) {
      return null;
    }
  }

  public void close() {
    try {
      // Errors on close are dropped, so it can run in a finally block without replacing the result
      // already returned.
      isoDep.close();
    } catch (IOException e) {
    }
  }
}
