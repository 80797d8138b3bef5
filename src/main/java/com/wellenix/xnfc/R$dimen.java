/*
 * Holds integer ids for the app's dimension resources, one constant per resource name, for use
 * wherever a dimension id is expected.
 */
package com.wellenix.xnfc;

public final class R$dimen {
  public static final int btn_height = 0x7f07005c;
  public static final int btn_margin = 0x7f07005d;
  public static final int btn_width = 0x7f07005e;
  public static final int pnl_margin = 0x7f0701c4;
  public static final int text_big = 0x7f0701d5;
  public static final int text_middle = 0x7f0701d6;
  public static final int text_small = 0x7f0701d7;
}
