/*
 * Holds integer ids for three view ids used as menu entries.
 */
package com.wellenix.xnfc;

public final class R$id {
  public static final int about = 0x7f09002e;
  public static final int clear = 0x7f09012f;
  public static final int help = 0x7f0901e0;
}
