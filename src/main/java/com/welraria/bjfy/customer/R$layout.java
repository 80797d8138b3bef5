/*
 * Maps each layout resource name of the app to the int identifier that Android resource APIs such
 * as setContentView, LayoutInflater.inflate or RemoteViews expect, so code can name a layout
 * instead of writing its number. The class has no methods and no state besides these constants, so
 * no call order applies; other classes only read the fields. Every value is 0x7f0c followed by a
 * 16-bit entry index. The indexes climb by one through the names in character-code order, from
 * _xpopup_adapter_text at 0x0000 to zxl_capture at 0x0208. Because the fields are compile-time
 * constants, any class that reads them carries its own copy of each number.
 */
package com.welraria.bjfy.customer;

/**
 * Declared final and holding only static constants, the class is used through its fields and never
 * needs an instance. Each field stands for one layout XML resource, and its number must equal the
 * identifier under which that layout sits in the app's packaged resource table. Android finds the
 * layout by this number alone, never by the field name. If a number here and the table disagree,
 * inflating it loads a different layout or throws Resources.NotFoundException.
 */
public final class R$layout {
  /**
   * Worked decoding of the first value: 0x7f0c0000 splits into a package byte 0x7f, a type byte
   * 0x0c and an entry index 0x0000. Every field in this class shares the 0x7f and 0x0c bytes, so
   * only the low 16 bits differ between layouts. In decimal the value is 2130706432 + 786432 =
   * 2131492864, which is how it shows up when printed as a plain int. It stays positive because
   * the top byte 0x7f is below 0x80.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Entry indexes rise by exactly one per field in declaration order: this one is 0x0001, directly
   * after 0x0000. The order follows the names compared by character code. That is why every name
   * beginning with an underscore comes ahead of names beginning with a letter: '_' is 0x5F, below
   * 'a' at 0x61.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0006;

  public static final int _xpopup_center_impl_list = 0x7f0c0007;

  public static final int _xpopup_center_impl_loading = 0x7f0c0008;

  public static final int _xpopup_center_popup_view = 0x7f0c0009;

  public static final int _xpopup_divider = 0x7f0c000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000b;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000c;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000d;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000e;

  /**
   * _xpopup_partshadow_popup_view takes 0x000f, one after _xpopup_part_shadow_popup_view at
   * 0x000e. The two names first differ at the character after "part": the earlier one has '_'
   * (0x5F) and this one has 's' (0x73), so the underscore form sorts first and gets the lower
   * index. They are separate layouts with separate numbers, so code that means one must not use
   * the other's field.
   */
  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * The first letter-prefixed name starts at index 0x0010, which is 16, because the sixteen
   * underscore-prefixed fields above fill entries 0x0000 through 0x000f. From here the abc_ names
   * run consecutively up to abc_tooltip at 0x002b, and then the activity_ names begin.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0010;

  public static final int abc_action_bar_up_container = 0x7f0c0011;

  public static final int abc_action_menu_item_layout = 0x7f0c0012;

  public static final int abc_action_menu_layout = 0x7f0c0013;

  public static final int abc_action_mode_bar = 0x7f0c0014;

  public static final int abc_action_mode_close_item_material = 0x7f0c0015;

  public static final int abc_activity_chooser_view = 0x7f0c0016;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0017;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0018;

  public static final int abc_alert_dialog_material = 0x7f0c0019;

  public static final int abc_alert_dialog_title_material = 0x7f0c001a;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001b;

  public static final int abc_dialog_title_material = 0x7f0c001c;

  public static final int abc_expanded_menu_layout = 0x7f0c001d;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001e;

  public static final int abc_list_menu_item_icon = 0x7f0c001f;

  public static final int abc_list_menu_item_layout = 0x7f0c0020;

  public static final int abc_list_menu_item_radio = 0x7f0c0021;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0022;

  public static final int abc_popup_menu_item_layout = 0x7f0c0023;

  public static final int abc_screen_content_include = 0x7f0c0024;

  public static final int abc_screen_simple = 0x7f0c0025;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0026;

  public static final int abc_screen_toolbar = 0x7f0c0027;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0028;

  public static final int abc_search_view = 0x7f0c0029;

  public static final int abc_select_dialog_material = 0x7f0c002a;

  public static final int abc_tooltip = 0x7f0c002b;

  /**
   * Tracing a mid-table value: activity_about is 0x7f0c002c, so its entry is 0x2c = 44, meaning 44
   * names sort before it. Those are the 16 underscore names plus the 28 abc_ names from 0x0010 to
   * 0x002b. Passing this field to setContentView selects this layout. Passing the bare number
   * 0x7f0c002c has the same effect, but only against this exact table.
   */
  public static final int activity_about = 0x7f0c002c;

  public static final int activity_account = 0x7f0c002d;

  public static final int activity_add_invoice_title = 0x7f0c002e;

  public static final int activity_address = 0x7f0c002f;

  public static final int activity_address_search = 0x7f0c0030;

  public static final int activity_agreement = 0x7f0c0031;

  public static final int activity_approve_reason = 0x7f0c0032;

  public static final int activity_audit_record = 0x7f0c0033;

  public static final int activity_auto_info = 0x7f0c0034;

  public static final int activity_balance_detail = 0x7f0c0035;

  public static final int activity_balance_detail_info = 0x7f0c0036;

  public static final int activity_bank_list = 0x7f0c0037;

  public static final int activity_bind_channel = 0x7f0c0038;

  public static final int activity_bind_channel_detail = 0x7f0c0039;

  public static final int activity_bind_channel_result = 0x7f0c003a;

  public static final int activity_bus_collect = 0x7f0c003b;

  public static final int activity_bus_result = 0x7f0c003c;

  public static final int activity_bus_search = 0x7f0c003d;

  public static final int activity_business = 0x7f0c003e;

  public static final int activity_buy_ticket = 0x7f0c003f;

  public static final int activity_car_apply = 0x7f0c0040;

  public static final int activity_car_record = 0x7f0c0041;

  public static final int activity_change_phone = 0x7f0c0042;

  public static final int activity_change_pwd = 0x7f0c0043;

  public static final int activity_charge = 0x7f0c0044;

  public static final int activity_charge_result = 0x7f0c0045;

  public static final int activity_choose_point = 0x7f0c0046;

  public static final int activity_circle_deposit_order = 0x7f0c0047;

  public static final int activity_classes_details = 0x7f0c0048;

  /**
   * The word collect also appears in dialog_collect at 0x00c0 and item_collect at 0x011f. Each is
   * a separate layout with its own field, so the right one is chosen by the full name, not by the
   * shared word.
   */
  public static final int activity_collect = 0x7f0c0049;

  public static final int activity_coming_soon = 0x7f0c004a;

  public static final int activity_consumption_order = 0x7f0c004b;

  public static final int activity_custom_list = 0x7f0c004c;

  public static final int activity_custom_map_select = 0x7f0c004d;

  public static final int activity_custom_order_detail = 0x7f0c004e;

  public static final int activity_custom_pay_result = 0x7f0c004f;

  public static final int activity_custom_refund_result = 0x7f0c0050;

  public static final int activity_custom_trip = 0x7f0c0051;

  public static final int activity_feed_back = 0x7f0c0052;

  public static final int activity_feed_back_detail = 0x7f0c0053;

  public static final int activity_feed_back_list = 0x7f0c0054;

  public static final int activity_guide = 0x7f0c0055;

  public static final int activity_history_trip = 0x7f0c0056;

  public static final int activity_information_info = 0x7f0c0057;

  public static final int activity_invoice = 0x7f0c0058;

  public static final int activity_invoice_detail = 0x7f0c0059;

  public static final int activity_invoice_history = 0x7f0c005a;

  public static final int activity_invoice_order_list = 0x7f0c005b;

  public static final int activity_invoice_title = 0x7f0c005c;

  public static final int activity_journey = 0x7f0c005d;

  public static final int activity_journey_info = 0x7f0c005e;

  public static final int activity_line = 0x7f0c005f;

  public static final int activity_line_detail = 0x7f0c0060;

  public static final int activity_lines = 0x7f0c0061;

  public static final int activity_login = 0x7f0c0062;

  public static final int activity_login_code = 0x7f0c0063;

  public static final int activity_logout_complete = 0x7f0c0064;

  public static final int activity_logout_first = 0x7f0c0065;

  public static final int activity_logout_second = 0x7f0c0066;

  public static final int activity_lost_and_found_list = 0x7f0c0067;

  /**
   * A static final int field with a constant initializer is a constant variable in Java. A class
   * that reads activity_main therefore holds its own copy of 0x7f0c0068 instead of loading this
   * field at run time. A new value here reaches such a class only after that class is recompiled.
   * Being a constant also lets the field serve as a case label in a switch.
   */
  public static final int activity_main = 0x7f0c0068;

  public static final int activity_make_invoice = 0x7f0c0069;

  public static final int activity_make_invoice_result = 0x7f0c006a;

  public static final int activity_map_select = 0x7f0c006b;

  public static final int activity_message = 0x7f0c006c;

  public static final int activity_message_info = 0x7f0c006d;

  public static final int activity_mine_agreement = 0x7f0c006e;

  public static final int activity_mine_coupon = 0x7f0c006f;

  public static final int activity_my_order = 0x7f0c0070;

  public static final int activity_name_message = 0x7f0c0071;

  public static final int activity_nearly_station = 0x7f0c0072;

  public static final int activity_nfc_charge = 0x7f0c0073;

  public static final int activity_offical_car = 0x7f0c0074;

  public static final int activity_official_approve = 0x7f0c0075;

  public static final int activity_only_line_map = 0x7f0c0076;

  public static final int activity_order_detail = 0x7f0c0077;

  public static final int activity_pay_pwd = 0x7f0c0078;

  public static final int activity_plan = 0x7f0c0079;

  public static final int activity_plan_info = 0x7f0c007a;

  public static final int activity_plan_search = 0x7f0c007b;

  public static final int activity_privacy = 0x7f0c007c;

  public static final int activity_problem = 0x7f0c007d;

  public static final int activity_qr_exception_result = 0x7f0c007e;

  public static final int activity_qr_open = 0x7f0c007f;

  public static final int activity_query_card = 0x7f0c0080;

  /**
   * activity_query_card1 follows activity_query_card (0x0080) at 0x0081, because when one name is
   * a prefix of another, the shorter name sorts first. The trailing digit is simply part of the
   * name. As far as this class goes, the two fields are unrelated numbers.
   */
  public static final int activity_query_card1 = 0x7f0c0081;

  public static final int activity_query_result = 0x7f0c0082;

  public static final int activity_real_bus = 0x7f0c0083;

  public static final int activity_real_name = 0x7f0c0084;

  public static final int activity_redeem_coupon = 0x7f0c0085;

  public static final int activity_refund = 0x7f0c0086;

  public static final int activity_result = 0x7f0c0087;

  public static final int activity_result_rerund = 0x7f0c0088;

  public static final int activity_scheme = 0x7f0c0089;

  public static final int activity_search = 0x7f0c008a;

  public static final int activity_search_info = 0x7f0c008b;

  public static final int activity_select_coupon = 0x7f0c008c;

  public static final int activity_setting = 0x7f0c008d;

  public static final int activity_share_app = 0x7f0c008e;

  public static final int activity_splash = 0x7f0c008f;

  public static final int activity_station = 0x7f0c0090;

  public static final int activity_submit_complete = 0x7f0c0091;

  public static final int activity_submit_line = 0x7f0c0092;

  public static final int activity_test_h5 = 0x7f0c0093;

  public static final int activity_top_up = 0x7f0c0094;

  public static final int activity_top_up_order = 0x7f0c0095;

  public static final int activity_vehicle_detail = 0x7f0c0096;

  public static final int activity_vehicle_perview = 0x7f0c0097;

  public static final int activity_verify_card = 0x7f0c0098;

  public static final int activity_web = 0x7f0c0099;

  public static final int activity_web_app = 0x7f0c009a;

  public static final int activity_withdrawal = 0x7f0c009b;

  public static final int activity_withdrawal_result = 0x7f0c009c;

  /**
   * activty_branch lands at 0x009d, after every activity_ field, because the two spellings first
   * differ at their sixth character: 'i' (0x69) sorts before 't' (0x74). A search for layouts by
   * the prefix activity_ therefore misses this entry and the two that follow it.
   */
  public static final int activty_branch = 0x7f0c009d;

  public static final int activty_branch_map = 0x7f0c009e;

  public static final int activty_home_bus = 0x7f0c009f;

  /**
   * bv_item at 0x00a0 = 160 starts the b group right after activty_home_bus at 0x009f. No index is
   * skipped between groups, so the whole class forms one unbroken run of entries.
   */
  public static final int bv_item = 0x7f0c00a0;

  public static final int bvp_layout = 0x7f0c00a1;

  public static final int classes_bottom_view = 0x7f0c00a2;

  public static final int custom_dialog = 0x7f0c00a3;

  public static final int custom_progress_dialog_view = 0x7f0c00a4;

  public static final int custom_week_bar = 0x7f0c00a5;

  public static final int cv_layout_calendar_view = 0x7f0c00a6;

  public static final int cv_week_bar = 0x7f0c00a7;

  public static final int design_bottom_navigation_item = 0x7f0c00a8;

  public static final int design_bottom_sheet_dialog = 0x7f0c00a9;

  public static final int design_layout_snackbar = 0x7f0c00aa;

  public static final int design_layout_snackbar_include = 0x7f0c00ab;

  public static final int design_layout_tab_icon = 0x7f0c00ac;

  public static final int design_layout_tab_text = 0x7f0c00ad;

  public static final int design_menu_item_action_area = 0x7f0c00ae;

  public static final int design_navigation_item = 0x7f0c00af;

  public static final int design_navigation_item_header = 0x7f0c00b0;

  public static final int design_navigation_item_separator = 0x7f0c00b1;

  public static final int design_navigation_item_subheader = 0x7f0c00b2;

  public static final int design_navigation_menu = 0x7f0c00b3;

  public static final int design_navigation_menu_item = 0x7f0c00b4;

  public static final int design_text_input_end_icon = 0x7f0c00b5;

  public static final int design_text_input_start_icon = 0x7f0c00b6;

  public static final int dialog_authority_acmera_picture = 0x7f0c00b7;

  public static final int dialog_authority_location = 0x7f0c00b8;

  public static final int dialog_authority_picture = 0x7f0c00b9;

  public static final int dialog_banner_share = 0x7f0c00ba;

  public static final int dialog_bottom_error_card = 0x7f0c00bb;

  public static final int dialog_bottom_exception_order = 0x7f0c00bc;

  public static final int dialog_bottom_pay_type = 0x7f0c00bd;

  public static final int dialog_bottom_qr_exception = 0x7f0c00be;

  public static final int dialog_bottom_tips = 0x7f0c00bf;

  public static final int dialog_collect = 0x7f0c00c0;

  public static final int dialog_confirm_logout = 0x7f0c00c1;

  public static final int dialog_confirm_refund = 0x7f0c00c2;

  public static final int dialog_date = 0x7f0c00c3;

  public static final int dialog_image = 0x7f0c00c4;

  public static final int dialog_invoice_title_list = 0x7f0c00c5;

  public static final int dialog_line = 0x7f0c00c6;

  public static final int dialog_line_bus = 0x7f0c00c7;

  public static final int dialog_line_time = 0x7f0c00c8;

  public static final int dialog_list_info = 0x7f0c00c9;

  public static final int dialog_map = 0x7f0c00ca;

  public static final int dialog_mime_tel = 0x7f0c00cb;

  /**
   * dialog_mime_tel2 (0x00cc) sits directly after dialog_mime_tel (0x00cb) under the same
   * shorter-prefix-first rule. The numbers carry no link between the two layouts, so switching
   * which one a dialog inflates means switching the field.
   */
  public static final int dialog_mime_tel2 = 0x7f0c00cc;

  public static final int dialog_month_time_picker = 0x7f0c00cd;

  public static final int dialog_no_more_qr = 0x7f0c00ce;

  public static final int dialog_options_picker = 0x7f0c00cf;

  public static final int dialog_order_tips = 0x7f0c00d0;

  public static final int dialog_password = 0x7f0c00d1;

  public static final int dialog_privacy_main = 0x7f0c00d2;

  public static final int dialog_range_calendar = 0x7f0c00d3;

  public static final int dialog_range_single_calendar = 0x7f0c00d4;

  public static final int dialog_real_name_auth = 0x7f0c00d5;

  public static final int dialog_redeem_results = 0x7f0c00d6;

  public static final int dialog_refund_before_30_trip = 0x7f0c00d7;

  public static final int dialog_rider_beyond = 0x7f0c00d8;

  public static final int dialog_share = 0x7f0c00d9;

  public static final int dialog_submit_line_delete = 0x7f0c00da;

  public static final int dialog_submit_line_info = 0x7f0c00db;

  public static final int dialog_switch_net = 0x7f0c00dc;

  public static final int dialog_update = 0x7f0c00dd;

  public static final int dialog_update_other = 0x7f0c00de;

  public static final int dialog_update_progress = 0x7f0c00df;

  public static final int dialog_use_time_period_picker = 0x7f0c00e0;

  public static final int dialog_withdrawal_password = 0x7f0c00e1;

  public static final int dialog_yes_or_no = 0x7f0c00e2;

  public static final int dt_dialog_time_picker = 0x7f0c00e3;

  public static final int dt_dialog_week_picker = 0x7f0c00e4;

  public static final int dt_layout_date_picker = 0x7f0c00e5;

  public static final int dt_layout_date_picker_globalization = 0x7f0c00e6;

  public static final int dt_number_picker_material = 0x7f0c00e7;

  public static final int empty_plan_view = 0x7f0c00e8;

  public static final int empty_view = 0x7f0c00e9;

  public static final int empty_view_journey = 0x7f0c00ea;

  public static final int empty_view_order_list = 0x7f0c00eb;

  public static final int empty_view_search = 0x7f0c00ec;

  public static final int empty_view_topup = 0x7f0c00ed;

  public static final int empty_view_trip = 0x7f0c00ee;

  /**
   * error_location_view (0x00ef) and error_view (0x00f0) are neighbours because 'l' sorts before
   * 'v'. Adjacent entries in this list say nothing about how their screens relate, only how their
   * names compare.
   */
  public static final int error_location_view = 0x7f0c00ef;

  public static final int error_view = 0x7f0c00f0;

  public static final int fragment_approve_detail = 0x7f0c00f1;

  public static final int fragment_bus_submit = 0x7f0c00f2;

  public static final int fragment_custom_qr = 0x7f0c00f3;

  public static final int fragment_custom_trip_bus = 0x7f0c00f4;

  public static final int fragment_custom_trip_travel = 0x7f0c00f5;

  /**
   * Within this class the low half alone identifies a layout: 0x7f0c00f6 & 0xFFFF gives 0xf6 =
   * 246, the entry for fragment_home. Code that passes this field to LayoutInflater.inflate gets
   * the fragment_home layout. Using the field rather than the raw number keeps the reference tied
   * to the name.
   */
  public static final int fragment_home = 0x7f0c00f6;

  public static final int fragment_information = 0x7f0c00f7;

  public static final int fragment_information_home = 0x7f0c00f8;

  public static final int fragment_mine = 0x7f0c00f9;

  public static final int fragment_my_submit_lines = 0x7f0c00fa;

  public static final int fragment_official_order_detail = 0x7f0c00fb;

  public static final int fragment_plan = 0x7f0c00fc;

  public static final int fragment_qr = 0x7f0c00fd;

  public static final int fragment_qr_main = 0x7f0c00fe;

  public static final int fragment_submit = 0x7f0c00ff;

  public static final int fragment_submit_complete = 0x7f0c0100;

  public static final int fragment_tab_submit = 0x7f0c0101;

  public static final int fragment_the_bought_lines = 0x7f0c0102;

  public static final int fragment_the_lines = 0x7f0c0103;

  public static final int fragment_trip = 0x7f0c0104;

  public static final int fragment_vote = 0x7f0c0105;

  public static final int group_adapter_default_empty_view = 0x7f0c0106;

  public static final int gv_filter_image = 0x7f0c0107;

  public static final int include_pickerview_topbar = 0x7f0c0108;

  public static final int invoice_empty_view = 0x7f0c0109;

  /**
   * item, a name with no suffix, is entry 0x010a and comes before every item_ field, such as
   * item_agreement at 0x010b, again because the shorter prefix sorts first. The entry after this
   * group, layout_base, is 0x0164, so the item_ block spans 0x010b to 0x0163.
   */
  public static final int item = 0x7f0c010a;

  public static final int item_agreement = 0x7f0c010b;

  public static final int item_approve_process = 0x7f0c010c;

  public static final int item_auto_poll = 0x7f0c010d;

  public static final int item_balance_detail = 0x7f0c010e;

  public static final int item_bank = 0x7f0c010f;

  public static final int item_bank_channel = 0x7f0c0110;

  public static final int item_bottom = 0x7f0c0111;

  public static final int item_branch = 0x7f0c0112;

  public static final int item_bus = 0x7f0c0113;

  public static final int item_bus_name = 0x7f0c0114;

  public static final int item_bus_plan = 0x7f0c0115;

  public static final int item_bus_plan_fix = 0x7f0c0116;

  public static final int item_bus_search_history = 0x7f0c0117;

  public static final int item_bus_segment = 0x7f0c0118;

  public static final int item_bus_segment_line = 0x7f0c0119;

  public static final int item_bus_ticket = 0x7f0c011a;

  public static final int item_calendar = 0x7f0c011b;

  public static final int item_category_news = 0x7f0c011c;

  public static final int item_charge = 0x7f0c011d;

  public static final int item_classes_bottom = 0x7f0c011e;

  public static final int item_collect = 0x7f0c011f;

  public static final int item_comm_address = 0x7f0c0120;

  public static final int item_coupon = 0x7f0c0121;

  public static final int item_coupon_select = 0x7f0c0122;

  public static final int item_current_journey = 0x7f0c0123;

  public static final int item_custom_list = 0x7f0c0124;

  public static final int item_date = 0x7f0c0125;

  public static final int item_feed_back = 0x7f0c0126;

  public static final int item_feed_back_image = 0x7f0c0127;

  public static final int item_guide = 0x7f0c0128;

  public static final int item_history_trip = 0x7f0c0129;

  public static final int item_home = 0x7f0c012a;

  public static final int item_home_collect = 0x7f0c012b;

  public static final int item_home_nearby = 0x7f0c012c;

  public static final int item_home_news = 0x7f0c012d;

  public static final int item_invoice_history = 0x7f0c012e;

  public static final int item_invoice_operating_unit = 0x7f0c012f;

  public static final int item_invoice_order = 0x7f0c0130;

  public static final int item_invoice_order_circle_deposit = 0x7f0c0131;

  public static final int item_invoice_order_normal_bus = 0x7f0c0132;

  public static final int item_invoice_title = 0x7f0c0133;

  public static final int item_invoice_title_used = 0x7f0c0134;

  public static final int item_journey = 0x7f0c0135;

  public static final int item_line_bus = 0x7f0c0136;

  public static final int item_line_name = 0x7f0c0137;

  public static final int item_lines = 0x7f0c0138;

  public static final int item_lines_groupe_title = 0x7f0c0139;

  public static final int item_lines_title = 0x7f0c013a;

  public static final int item_list_info = 0x7f0c013b;

  public static final int item_logout_introduce = 0x7f0c013c;

  public static final int item_map_select = 0x7f0c013d;

  public static final int item_message = 0x7f0c013e;

  public static final int item_message_info = 0x7f0c013f;

  public static final int item_mine_submit = 0x7f0c0140;

  public static final int item_my_order = 0x7f0c0141;

  public static final int item_nearby_line = 0x7f0c0142;

  public static final int item_nfc_card_record = 0x7f0c0143;

  public static final int item_order_circle_deposit = 0x7f0c0144;

  public static final int item_order_custom = 0x7f0c0145;

  public static final int item_order_filter = 0x7f0c0146;

  public static final int item_order_normal = 0x7f0c0147;

  public static final int item_order_top_up = 0x7f0c0148;

  public static final int item_pass_stations = 0x7f0c0149;

  public static final int item_pay_type = 0x7f0c014a;

  public static final int item_pay_type_bank = 0x7f0c014b;

  public static final int item_person = 0x7f0c014c;

  public static final int item_plan_history = 0x7f0c014d;

  public static final int item_plan_info = 0x7f0c014e;

  public static final int item_plan_info_end = 0x7f0c014f;

  public static final int item_plan_info_start = 0x7f0c0150;

  public static final int item_plan_info_steps = 0x7f0c0151;

  public static final int item_plan_line = 0x7f0c0152;

  public static final int item_plan_search = 0x7f0c0153;

  public static final int item_plan_search_history = 0x7f0c0154;

  public static final int item_privacy = 0x7f0c0155;

  public static final int item_problem = 0x7f0c0156;

  public static final int item_qr_exception = 0x7f0c0157;

  public static final int item_refund_options = 0x7f0c0158;

  public static final int item_search = 0x7f0c0159;

  public static final int item_select_address = 0x7f0c015a;

  public static final int item_station_line = 0x7f0c015b;

  public static final int item_station_line_footer = 0x7f0c015c;

  public static final int item_submit_info = 0x7f0c015d;

  public static final int item_submit_tis = 0x7f0c015e;

  public static final int item_top_up = 0x7f0c015f;

  public static final int item_trip = 0x7f0c0160;

  public static final int item_use_time_list = 0x7f0c0161;

  public static final int item_vehicle = 0x7f0c0162;

  public static final int item_vehicle_list = 0x7f0c0163;

  public static final int layout_base = 0x7f0c0164;

  public static final int layout_basepickerview = 0x7f0c0165;

  public static final int layout_bus_ticket = 0x7f0c0166;

  public static final int layout_calendar = 0x7f0c0167;

  public static final int layout_coupon_bag_list = 0x7f0c0168;

  public static final int layout_date = 0x7f0c0169;

  public static final int layout_exception_order = 0x7f0c016a;

  public static final int layout_getting_qr = 0x7f0c016b;

  public static final int layout_home_view = 0x7f0c016c;

  public static final int layout_no_money = 0x7f0c016d;

  public static final int layout_no_net = 0x7f0c016e;

  public static final int layout_no_ticket = 0x7f0c016f;

  public static final int layout_no_user = 0x7f0c0170;

  public static final int layout_not_open = 0x7f0c0171;

  public static final int layout_open_no_channel = 0x7f0c0172;

  public static final int layout_other_view = 0x7f0c0173;

  public static final int layout_qr = 0x7f0c0174;

  public static final int layout_qr_bottom = 0x7f0c0175;

  public static final int layout_simple = 0x7f0c0176;

  public static final int layout_simple_bus = 0x7f0c0177;

  public static final int layout_simple_item = 0x7f0c0178;

  public static final int layout_tab = 0x7f0c0179;

  public static final int layout_tab_bottom = 0x7f0c017a;

  public static final int layout_tab_left = 0x7f0c017b;

  public static final int layout_tab_right = 0x7f0c017c;

  public static final int layout_tab_segment = 0x7f0c017d;

  public static final int layout_tab_top = 0x7f0c017e;

  public static final int layout_text = 0x7f0c017f;

  public static final int layout_time = 0x7f0c0180;

  public static final int line_bottom_view = 0x7f0c0181;

  public static final int line_marker_station = 0x7f0c0182;

  public static final int loading_view = 0x7f0c0183;

  /**
   * main_fragment at 0x0184 lies far from fragment_ fields such as fragment_home at 0x00f6,
   * because placement follows the first letters of each name. The word order in a name decides its
   * position, not the kind of view it describes.
   */
  public static final int main_fragment = 0x7f0c0184;

  public static final int marker_station = 0x7f0c0185;

  public static final int material_chip_input_combo = 0x7f0c0186;

  public static final int material_clock_display = 0x7f0c0187;

  public static final int material_clock_display_divider = 0x7f0c0188;

  public static final int material_clock_period_toggle = 0x7f0c0189;

  public static final int material_clock_period_toggle_land = 0x7f0c018a;

  public static final int material_clockface_textview = 0x7f0c018b;

  public static final int material_clockface_view = 0x7f0c018c;

  public static final int material_radial_view_group = 0x7f0c018d;

  public static final int material_textinput_timepicker = 0x7f0c018e;

  public static final int material_time_chip = 0x7f0c018f;

  public static final int material_time_input = 0x7f0c0190;

  public static final int material_timepicker = 0x7f0c0191;

  public static final int material_timepicker_dialog = 0x7f0c0192;

  public static final int material_timepicker_textinput_display = 0x7f0c0193;

  public static final int md_dialog_base = 0x7f0c0194;

  public static final int md_dialog_stub_buttons = 0x7f0c0195;

  public static final int md_dialog_stub_message = 0x7f0c0196;

  public static final int md_dialog_stub_recyclerview = 0x7f0c0197;

  public static final int md_dialog_stub_scrollview = 0x7f0c0198;

  public static final int md_dialog_stub_title = 0x7f0c0199;

  public static final int md_listitem = 0x7f0c019a;

  public static final int md_listitem_multichoice = 0x7f0c019b;

  public static final int md_listitem_singlechoice = 0x7f0c019c;

  public static final int mtrl_alert_dialog = 0x7f0c019d;

  public static final int mtrl_alert_dialog_actions = 0x7f0c019e;

  public static final int mtrl_alert_dialog_title = 0x7f0c019f;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c01a0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01a1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01a2;

  public static final int mtrl_calendar_day = 0x7f0c01a3;

  public static final int mtrl_calendar_day_of_week = 0x7f0c01a4;

  public static final int mtrl_calendar_days_of_week = 0x7f0c01a5;

  public static final int mtrl_calendar_horizontal = 0x7f0c01a6;

  public static final int mtrl_calendar_month = 0x7f0c01a7;

  public static final int mtrl_calendar_month_labeled = 0x7f0c01a8;

  public static final int mtrl_calendar_month_navigation = 0x7f0c01a9;

  public static final int mtrl_calendar_months = 0x7f0c01aa;

  public static final int mtrl_calendar_vertical = 0x7f0c01ab;

  public static final int mtrl_calendar_year = 0x7f0c01ac;

  public static final int mtrl_layout_snackbar = 0x7f0c01ad;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01ae;

  public static final int mtrl_navigation_rail_item = 0x7f0c01af;

  public static final int mtrl_picker_actions = 0x7f0c01b0;

  public static final int mtrl_picker_dialog = 0x7f0c01b1;

  public static final int mtrl_picker_fullscreen = 0x7f0c01b2;

  public static final int mtrl_picker_header_dialog = 0x7f0c01b3;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01b4;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01b5;

  public static final int mtrl_picker_header_title_text = 0x7f0c01b6;

  public static final int mtrl_picker_header_toggle = 0x7f0c01b7;

  public static final int mtrl_picker_text_input_date = 0x7f0c01b8;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01b9;

  /**
   * The notification_ fields from 0x01ba to 0x01c8 are plain constants like the rest. RemoteViews
   * takes a layout ID in this same int form, so any field here can be passed to it directly.
   */
  public static final int notification_action = 0x7f0c01ba;

  public static final int notification_action_tombstone = 0x7f0c01bb;

  public static final int notification_media_action = 0x7f0c01bc;

  public static final int notification_media_cancel_action = 0x7f0c01bd;

  public static final int notification_template_big_media = 0x7f0c01be;

  public static final int notification_template_big_media_custom = 0x7f0c01bf;

  public static final int notification_template_big_media_narrow = 0x7f0c01c0;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01c1;

  public static final int notification_template_custom_big = 0x7f0c01c2;

  public static final int notification_template_icon_group = 0x7f0c01c3;

  public static final int notification_template_lines_media = 0x7f0c01c4;

  public static final int notification_template_media = 0x7f0c01c5;

  public static final int notification_template_media_custom = 0x7f0c01c6;

  public static final int notification_template_part_chronometer = 0x7f0c01c7;

  public static final int notification_template_part_time = 0x7f0c01c8;

  public static final int pickerview_options = 0x7f0c01c9;

  public static final int pickerview_time = 0x7f0c01ca;

  /**
   * The picture_ names occupy 0x01cb to 0x01e3. Since groups are counted by position, their size
   * is end minus start plus one: 0x1e3 − 0x1cb + 1 = 25 entries.
   */
  public static final int picture_activity_external_preview = 0x7f0c01cb;

  public static final int picture_activity_video_play = 0x7f0c01cc;

  public static final int picture_album_folder_item = 0x7f0c01cd;

  public static final int picture_alert_dialog = 0x7f0c01ce;

  public static final int picture_audio_dialog = 0x7f0c01cf;

  public static final int picture_bottom_bar = 0x7f0c01d0;

  public static final int picture_camera_view = 0x7f0c01d1;

  public static final int picture_custom_camera = 0x7f0c01d2;

  public static final int picture_dialog_camera_selected = 0x7f0c01d3;

  public static final int picture_empty = 0x7f0c01d4;

  public static final int picture_image_grid_item = 0x7f0c01d5;

  public static final int picture_image_preview = 0x7f0c01d6;

  public static final int picture_item_camera = 0x7f0c01d7;

  public static final int picture_new_bottom_bar = 0x7f0c01d8;

  public static final int picture_new_title_bar = 0x7f0c01d9;

  public static final int picture_play_audio = 0x7f0c01da;

  public static final int picture_preview = 0x7f0c01db;

  public static final int picture_prompt_dialog = 0x7f0c01dc;

  public static final int picture_selector = 0x7f0c01dd;

  public static final int picture_title_bar = 0x7f0c01de;

  public static final int picture_wechat_preview_gallery = 0x7f0c01df;

  public static final int picture_wechat_style_preview = 0x7f0c01e0;

  public static final int picture_wechat_style_selector = 0x7f0c01e1;

  public static final int picture_wind_base_dialog = 0x7f0c01e2;

  public static final int picture_window_folder = 0x7f0c01e3;

  public static final int plan_bottom_view = 0x7f0c01e4;

  public static final int pop_select_time = 0x7f0c01e5;

  public static final int select_dialog_item_material = 0x7f0c01e6;

  public static final int select_dialog_multichoice_material = 0x7f0c01e7;

  public static final int select_dialog_singlechoice_material = 0x7f0c01e8;

  public static final int socialize_share_menu_item = 0x7f0c01e9;

  public static final int srl_classics_footer = 0x7f0c01ea;

  public static final int srl_classics_header = 0x7f0c01eb;

  public static final int station_bottom_view = 0x7f0c01ec;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c01ed;

  /**
   * The test_ fields from 0x01ee to 0x01f7 are ordinary public constants, and nothing in this
   * class limits them to tests. They take indexes in the same run as every other layout, which is
   * why the text_view_ fields after them start at 0x01f8.
   */
  public static final int test_action_chip = 0x7f0c01ee;

  public static final int test_chip_zero_corner_radius = 0x7f0c01ef;

  public static final int test_design_checkbox = 0x7f0c01f0;

  public static final int test_design_radiobutton = 0x7f0c01f1;

  public static final int test_navigation_bar_item_layout = 0x7f0c01f2;

  public static final int test_reflow_chipgroup = 0x7f0c01f3;

  public static final int test_toolbar = 0x7f0c01f4;

  public static final int test_toolbar_custom_background = 0x7f0c01f5;

  public static final int test_toolbar_elevation = 0x7f0c01f6;

  public static final int test_toolbar_surface = 0x7f0c01f7;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c01f8;

  public static final int text_view_with_line_height_from_layout = 0x7f0c01f9;

  public static final int text_view_with_line_height_from_style = 0x7f0c01fa;

  public static final int text_view_with_theme_line_height = 0x7f0c01fb;

  public static final int text_view_without_line_height = 0x7f0c01fc;

  public static final int toast_layout = 0x7f0c01fd;

  public static final int ucrop_activity_photobox = 0x7f0c01fe;

  public static final int ucrop_aspect_ratio = 0x7f0c01ff;

  public static final int ucrop_controls = 0x7f0c0200;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c0201;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0202;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c0203;

  public static final int ucrop_view = 0x7f0c0204;

  public static final int umeng_socialize_oauth_dialog = 0x7f0c0205;

  public static final int umeng_socialize_share = 0x7f0c0206;

  /**
   * view_invoice_title_empty at 0x0207 and invoice_empty_view at 0x0109 share words but are
   * unrelated entries. They lie 0x207 − 0x109 = 0xfe = 254 entries apart because sorting compares
   * the first character first.
   */
  public static final int view_invoice_title_empty = 0x7f0c0207;

  /**
   * The final field, zxl_capture, is entry 0x0208 = 520, so the class declares 521 layout
   * constants with indexes 0 through 520. Its full value 0x7f0c0208 is 2131492864 + 520 =
   * 2131493384. No field here is 0, which Android treats as the null resource ID
   * (Resources.ID_NULL), so 0 can mark "no layout" without clashing with any field.
   */
  public static final int zxl_capture = 0x7f0c0208;
}
