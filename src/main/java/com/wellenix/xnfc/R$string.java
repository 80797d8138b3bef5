/*
 * Holds integer ids for the app's string resources, one constant per resource name, grouped by
 * prefix (btn_, info_, lab_, menu_, msg_, name_, tip_). All of them share the 0x7f12 prefix, which
 * sets them apart from the dimension, drawable and id constants in the same package. Code passes
 * these numbers in place of text and resolves them to strings later, so each value must match the
 * packaged resources.
 */
package com.wellenix.xnfc;

public final class R$string {
  /**
   * The btn_ ids are grouped before the info_ and lab_ ids, and each group is ordered
   * alphabetically by name.
   */
  public static final int btn_copy = 0x7f120022;
  public static final int btn_exit = 0x7f120023;
  public static final int btn_nfc = 0x7f120024;
  public static final int info_about = 0x7f120039;
  public static final int info_help = 0x7f12003a;
  public static final int lab_balance = 0x7f12003c;
  public static final int lab_bkcat = 0x7f12003d;
  public static final int lab_bktg_sn = 0x7f12003e;
  public static final int lab_cur_cny = 0x7f12003f;
  public static final int lab_cur_hkd = 0x7f120040;
  public static final int lab_date = 0x7f120041;
  public static final int lab_id = 0x7f120042;
  public static final int lab_log = 0x7f120043;
  public static final int lab_op = 0x7f120044;
  public static final int lab_op_time = 0x7f120045;
  public static final int lab_pmm = 0x7f120046;
  public static final int lab_serl = 0x7f120047;
  public static final int lab_user_id = 0x7f120048;
  public static final int lab_ver = 0x7f120049;
  public static final int menu_about = 0x7f12005e;
  public static final int menu_clear = 0x7f12005f;
  public static final int menu_help = 0x7f120060;
  /**
   * The msg_ ids run consecutively from 0x7f120062 to 0x7f120066.
   */
  public static final int msg_copied = 0x7f120062;
  public static final int msg_nfcdisabled = 0x7f120063;
  public static final int msg_nocard = 0x7f120064;
  public static final int msg_nonfc = 0x7f120065;
  public static final int msg_reading = 0x7f120066;
  /**
   * The name_ ids run consecutively from 0x7f12008a to 0x7f120099.
   */
  public static final int name_bj = 0x7f12008a;
  public static final int name_bj_m = 0x7f12008b;
  public static final int name_bkcat_ltr = 0x7f12008c;
  public static final int name_bkcat_sci = 0x7f12008d;
  public static final int name_bkcat_soc = 0x7f12008e;
  public static final int name_cac = 0x7f12008f;
  public static final int name_lib_booktag = 0x7f120090;
  public static final int name_lib_readercard = 0x7f120091;
  public static final int name_lnt = 0x7f120092;
  public static final int name_octopuscard = 0x7f120093;
  public static final int name_szlib_center = 0x7f120094;
  public static final int name_szlib_nanshan = 0x7f120095;
  public static final int name_szt = 0x7f120096;
  public static final int name_szt_f = 0x7f120097;
  public static final int name_unknowntag = 0x7f120098;
  public static final int name_wht = 0x7f120099;
  /**
   * The three tip_ ids are consecutive and come last.
   */
  public static final int tip_nfc_disabled = 0x7f12010d;
  public static final int tip_nfc_enabled = 0x7f12010e;
  public static final int tip_nfc_notfound = 0x7f12010f;
}
