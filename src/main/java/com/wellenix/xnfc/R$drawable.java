/*
 * Holds integer ids for the app's drawable resources, one per name; all share the 0x7f08 prefix,
 * unlike the dimension ids' 0x7f07.
 */
package com.wellenix.xnfc;

public final class R$drawable {
  public static final int btn_ripple_bg = 0x7f0800fd;
  public static final int button_bg_blue = 0x7f0800fe;
  public static final int ic_app_main = 0x7f080118;
  public static final int ic_menu_about = 0x7f080121;
  public static final int ic_menu_clear = 0x7f080122;
  public static final int ic_menu_help = 0x7f080123;
  public static final int shouji = 0x7f080353;
  public static final int tab_bottom = 0x7f08035b;
}
