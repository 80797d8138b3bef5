/*
 * Defines 2,075 int constants, each a compile-time constant whose high 16 bits are 0x7f09 and
 * whose low 16 bits count up by one per field, from 0x0000 on the first field to 0x081a on the
 * last. The fields appear in character-code order of their names. Digits sort before uppercase
 * letters, uppercase before the underscore, and the underscore before lowercase. So a field's
 * value can be predicted from its place in that sorted list, and the reverse also holds. Callers
 * read the fields statically and compare or pass the numbers. The class holds no per-instance
 * state and has no methods, so no call order matters.
 */
package com.welraria.bjfy.customer;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance carries no fields and every member is static. Each initializer
 * is an int literal, so each field is a constant variable under the Java rules. javac copies such
 * a value into every class that reads it. If a value here changes, a class compiled against the
 * old value keeps the old number until it is recompiled.
 */
public final class R$id {
  /**
   * First field, low half 0x0000. In decimal 0x7f090000 is 2130706432 + 589824 = 2131296256, the
   * form a decimal log prints. Bit 31 is clear, so this value and every higher value up to
   * 0x7f09081a is a positive int. A sign-aware compare orders them the same way as their hex
   * spelling. The value is nonzero, so a 0 check can never mistake it for "no id".
   */
  public static final int ALT = 0x7f090000;

  /**
   * Neighbouring fields differ by exactly one, so BLOCK minus ALT is 1 and BLOCK is 2131296257 in
   * decimal. The gap reflects sorted position only: "BL" follows "AL" because 'B' (0x42) follows
   * 'A' (0x41). Nothing in the names ties the two values together.
   */
  public static final int BLOCK = 0x7f090001;

  /**
   * Offset 0x0002. "BOTH" and "BOTTOM" share "BOT". They split at the fourth character, where 'H'
   * (0x48) comes before 'T' (0x54). That is why BOTH takes the smaller value.
   */
  public static final int BOTH = 0x7f090002;

  /**
   * Java names are case-sensitive, so BOTTOM (0x7f090003) and the lowercase bottom further down
   * (0x7f09008e) are two separate constants. They differ by 0x8b, which is 139. A switch or
   * equality test on one never matches the other.
   */
  public static final int BOTTOM = 0x7f090003;

  /**
   * BOTTOM_END extends BOTTOM, and a shorter name that is a prefix of a longer one sorts first. So
   * BOTTOM takes 0x0003 and BOTTOM_END takes 0x0004. BOTTOM_START follows at 0x0005 because 'E'
   * (0x45) precedes 'S' (0x53).
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * CTRL lands after BOTTOM_START because 'C' follows 'B'. It lands before ChasingDots because its
   * second character 'T' (0x54) is below 'h' (0x68). Uppercase letters all sit below lowercase
   * ones in character codes, so the all-caps name comes first.
   */
  public static final int CTRL = 0x7f090006;

  /**
   * ChasingDots (0x0007) precedes Circle (0x0008) because the second characters compare as 'h'
   * (0x68) then 'i' (0x69). Circle and CubeGrid follow in that order because 'i' precedes 'u'.
   */
  public static final int ChasingDots = 0x7f090007;

  /**
   * Circle here and circle later (0x7f090122) differ only in the case of the first letter. They
   * hold values 0x0008 and 0x0122, so a lookup by name must match case exactly to land on the
   * intended number.
   */
  public static final int Circle = 0x7f090008;

  public static final int CubeGrid = 0x7f090009;

  public static final int DoubleBounce = 0x7f09000a;

  /**
   * FUNCTION at 0x000b sorts before FadingCircle at 0x000c. The split is the second character: 'U'
   * (0x55) against 'a' (0x61). FixedBehind, FixedFront and FoldingCube follow in lowercase order
   * of their second characters.
   */
  public static final int FUNCTION = 0x7f09000b;

  public static final int FadingCircle = 0x7f09000c;

  /**
   * FixedBehind (0x000d) precedes FixedFront (0x000e). The names share "Fixed" and then compare
   * 'B' against 'F'. The underscore-free camel case means only letter codes decide the order here.
   */
  public static final int FixedBehind = 0x7f09000d;

  public static final int FixedFront = 0x7f09000e;

  public static final int FoldingCube = 0x7f09000f;

  /**
   * LEFT is offset 0x0010, decimal 2131296256 + 16 = 2131296272. The lowercase left further down
   * is offset 0x0300, decimal 2131297024. Both exist side by side, and code that tests one does
   * not match the other.
   */
  public static final int LEFT = 0x7f090010;

  /**
   * META follows LEFT because 'M' follows 'L'. It precedes MatchLayout because its second
   * character 'E' (0x45) is below 'a' (0x61). MultiplePulse and MultiplePulseRing then follow, the
   * shorter prefix first.
   */
  public static final int META = 0x7f090011;

  public static final int MatchLayout = 0x7f090012;

  /**
   * MultiplePulse (0x0013) comes just before MultiplePulseRing (0x0014) by the prefix rule. The
   * same rule places Pulse (0x0018) just before PulseRing (0x0019).
   */
  public static final int MultiplePulse = 0x7f090013;

  public static final int MultiplePulseRing = 0x7f090014;

  /**
   * NONE at 0x0015 precedes NORMAL at 0x0016: after "NO" the next characters are 'N' (0x4e) and
   * 'R' (0x52). NO_DEBUG then takes 0x0017, because '_' (0x5f) is higher than 'R'. An underscore
   * therefore pushes a name behind any all-caps sibling with the same start.
   */
  public static final int NONE = 0x7f090015;

  /**
   * NORMAL here (0x0016) and normal further down (0x03f3) are separate constants 0x3dd apart,
   * which is 989 in decimal. Likewise NONE (0x0015) and none (0x03f2).
   */
  public static final int NORMAL = 0x7f090016;

  public static final int NO_DEBUG = 0x7f090017;

  public static final int Pulse = 0x7f090018;

  public static final int PulseRing = 0x7f090019;

  /**
   * RIGHT (0x001a, decimal 2131296282) and the lowercase right (0x0475, decimal 2131297397) are
   * distinct constants. RotatingCircle and RotatingPlane follow RIGHT because 'I' (0x49) is below
   * 'o' (0x6f).
   */
  public static final int RIGHT = 0x7f09001a;

  public static final int RotatingCircle = 0x7f09001b;

  public static final int RotatingPlane = 0x7f09001c;

  /**
   * SELECT at 0x001d precedes SHIFT at 0x001e because 'E' precedes 'H'. SHIFT precedes the SHOW_
   * group because its third letter 'I' precedes 'O'.
   */
  public static final int SELECT = 0x7f09001d;

  public static final int SHIFT = 0x7f09001e;

  /**
   * The three SHOW_ names run 0x001f, 0x0020, 0x0021. After "SHOW_", 'A' precedes 'P', so SHOW_ALL
   * comes first. SHOW_PATH and SHOW_PROGRESS then split on 'A' against 'R'. The low byte moving
   * from 0x1f to 0x20 is an ordinary step of one.
   */
  public static final int SHOW_ALL = 0x7f09001f;

  public static final int SHOW_PATH = 0x7f090020;

  public static final int SHOW_PROGRESS = 0x7f090021;

  /**
   * SYM at 0x0022 is the last name starting with "S" plus an uppercase letter. Scale at 0x0023
   * follows it because 'Y' (0x59) is below 'c' (0x63).
   */
  public static final int SYM = 0x7f090022;

  /**
   * Scale (0x0023) and the lowercase scale (0x04c6) are distinct values 0x4a3 apart, which is
   * 1187. Java resolves each name on its own, so a misspelt case in a reference still compiles and
   * silently reads the other number.
   */
  public static final int Scale = 0x7f090023;

  /**
   * TOP at 0x0024 is a prefix of TOP_END (0x0025) and TOP_START (0x0026), so it comes first. TOP
   * and the lowercase top (0x056c) are separate constants.
   */
  public static final int TOP = 0x7f090024;

  public static final int TOP_END = 0x7f090025;

  public static final int TOP_START = 0x7f090026;

  /**
   * TRIANGLE at 0x0027 precedes ThreeBounce at 0x0028 because 'R' (0x52) is below 'h' (0x68). The
   * lowercase triangle at 0x0579 is a different constant.
   */
  public static final int TRIANGLE = 0x7f090027;

  public static final int ThreeBounce = 0x7f090028;

  /**
   * Translate at 0x0029 follows ThreeBounce because "Tr" outranks "Th" ('r' is above 'h').
   * WanderingCubes and Wave then follow under 'W', split by 'n' against 'v'.
   */
  public static final int Translate = 0x7f090029;

  public static final int WanderingCubes = 0x7f09002a;

  public static final int Wave = 0x7f09002b;

  /**
   * XuChang is offset 0x002c, which is 44. The fields at offsets 0 through 44, 45 in all, begin
   * with an uppercase letter, and the next field begins with lowercase. Every uppercase code (0x41
   * to 0x5a) is lower than every lowercase code (0x61 to 0x7a), so this block ends exactly here.
   */
  public static final int XuChang = 0x7f09002c;

  /**
   * aaa at offset 0x002d, decimal 2131296301, is the first field whose name starts with a
   * lowercase letter. about follows at 0x002e because the second characters compare 'a' before
   * 'b'.
   */
  public static final int aaa = 0x7f09002d;

  public static final int about = 0x7f09002e;

  /**
   * accelerate at 0x002f precedes the accessibility_ block because "acce" then compares 'l' (0x6c)
   * against 's' (0x73).
   */
  public static final int accelerate = 0x7f09002f;

  /**
   * accessibility_action_clickable_span (0x0030) precedes every accessibility_custom_action_ name.
   * After "accessibility_" the next characters are 'a' and 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f090030;

  /**
   * The accessibility_custom_action_ suffixes compare as text, not as numbers. After _0 (0x0031)
   * and _1 (0x0032) come _10 through _19 (0x0033 to 0x003c), and only then _2 (0x003d). Adding n
   * to this field's value does not give the field for suffix n: 0x7f090031 + 2 is 0x7f090033,
   * which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f090031;

  public static final int accessibility_custom_action_1 = 0x7f090032;

  /**
   * _10 sits at 0x0033, immediately after _1. "1" is a prefix of "10", so _1 sorts first, and
   * every two-digit suffix starting with 1 follows before any suffix starting with 2.
   */
  public static final int accessibility_custom_action_10 = 0x7f090033;

  public static final int accessibility_custom_action_11 = 0x7f090034;

  public static final int accessibility_custom_action_12 = 0x7f090035;

  public static final int accessibility_custom_action_13 = 0x7f090036;

  public static final int accessibility_custom_action_14 = 0x7f090037;

  public static final int accessibility_custom_action_15 = 0x7f090038;

  public static final int accessibility_custom_action_16 = 0x7f090039;

  public static final int accessibility_custom_action_17 = 0x7f09003a;

  public static final int accessibility_custom_action_18 = 0x7f09003b;

  public static final int accessibility_custom_action_19 = 0x7f09003c;

  /**
   * _2 at 0x003d follows _19 at 0x003c, because the first suffix characters compare '1' (0x31)
   * against '2' (0x32). The second digit never comes into play.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003d;

  /**
   * _20 through _29 take 0x003e to 0x0047, again after _2 by the prefix rule. _3 then takes 0x0048
   * and _30, _31 follow.
   */
  public static final int accessibility_custom_action_20 = 0x7f09003e;

  public static final int accessibility_custom_action_21 = 0x7f09003f;

  public static final int accessibility_custom_action_22 = 0x7f090040;

  public static final int accessibility_custom_action_23 = 0x7f090041;

  public static final int accessibility_custom_action_24 = 0x7f090042;

  public static final int accessibility_custom_action_25 = 0x7f090043;

  public static final int accessibility_custom_action_26 = 0x7f090044;

  public static final int accessibility_custom_action_27 = 0x7f090045;

  public static final int accessibility_custom_action_28 = 0x7f090046;

  public static final int accessibility_custom_action_29 = 0x7f090047;

  public static final int accessibility_custom_action_3 = 0x7f090048;

  public static final int accessibility_custom_action_30 = 0x7f090049;

  public static final int accessibility_custom_action_31 = 0x7f09004a;

  /**
   * _4 at 0x004b comes straight after _31 at 0x004a. No two-digit suffix here starts with 4 or
   * higher, so _4 through _9 take 0x004b to 0x0050 in plain order.
   */
  public static final int accessibility_custom_action_4 = 0x7f09004b;

  public static final int accessibility_custom_action_5 = 0x7f09004c;

  public static final int accessibility_custom_action_6 = 0x7f09004d;

  public static final int accessibility_custom_action_7 = 0x7f09004e;

  public static final int accessibility_custom_action_8 = 0x7f09004f;

  /**
   * _9 at 0x0050 closes the block. The block starts at 0x0031, so it spans 0x0050 - 0x0031 + 1 =
   * 0x20, which is 32 fields, matching suffixes 0 through 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f090050;

  public static final int accordion = 0x7f090051;

  /**
   * action0 at 0x0052 precedes action_bar at 0x0053 because '0' (0x30) is below '_' (0x5f). A
   * digit after a shared stem therefore sorts ahead of an underscore.
   */
  public static final int action0 = 0x7f090052;

  public static final int action_bar = 0x7f090053;

  public static final int action_bar_activity_content = 0x7f090054;

  public static final int action_bar_container = 0x7f090055;

  public static final int action_bar_root = 0x7f090056;

  public static final int action_bar_spinner = 0x7f090057;

  public static final int action_bar_subtitle = 0x7f090058;

  public static final int action_bar_title = 0x7f090059;

  public static final int action_container = 0x7f09005a;

  public static final int action_context_bar = 0x7f09005b;

  public static final int action_divider = 0x7f09005c;

  public static final int action_image = 0x7f09005d;

  public static final int action_menu_divider = 0x7f09005e;

  public static final int action_menu_presenter = 0x7f09005f;

  public static final int action_mode_bar = 0x7f090060;

  public static final int action_mode_bar_stub = 0x7f090061;

  public static final int action_mode_close_button = 0x7f090062;

  public static final int action_text = 0x7f090063;

  public static final int actions = 0x7f090064;

  public static final int activity_chooser_view_content = 0x7f090065;

  /**
   * add at 0x0066 precedes addressAdd at 0x0067 by the prefix rule: "add" is shorter and matches
   * the first three characters.
   */
  public static final int add = 0x7f090066;

  /**
   * The address fields run 0x0067 to 0x006d in the order Add, Company, CompanyIv, CompanyTv, Home,
   * HomeIv, HomeTv. Within each stem the bare name comes first, then "Iv" before "Tv" because 'I'
   * precedes 'T'.
   */
  public static final int addressAdd = 0x7f090067;

  public static final int addressCompany = 0x7f090068;

  public static final int addressCompanyIv = 0x7f090069;

  public static final int addressCompanyTv = 0x7f09006a;

  public static final int addressHome = 0x7f09006b;

  public static final int addressHomeIv = 0x7f09006c;

  public static final int addressHomeTv = 0x7f09006d;

  public static final int adsorption = 0x7f09006e;

  public static final int alertTitle = 0x7f09006f;

  public static final int aligned = 0x7f090070;

  public static final int all = 0x7f090071;

  public static final int always = 0x7f090072;

  /**
   * animateToEnd (0x0073) precedes animateToStart (0x0074) because 'E' (0x45) is below 'S' (0x53)
   * after the shared "animateTo".
   */
  public static final int animateToEnd = 0x7f090073;

  public static final int animateToStart = 0x7f090074;

  public static final int applyFlTool = 0x7f090075;

  public static final int arc = 0x7f090076;

  public static final int asConfigured = 0x7f090077;

  public static final int ascending = 0x7f090078;

  public static final int async = 0x7f090079;

  public static final int attachPopupContainer = 0x7f09007a;

  public static final int audit_record = 0x7f09007b;

  public static final int auto = 0x7f09007c;

  /**
   * autoComplete (0x007d) is a prefix of autoCompleteToEnd (0x007e) and autoCompleteToStart
   * (0x007f), so it comes first. The two longer names then split on 'E' against 'S'.
   */
  public static final int autoComplete = 0x7f09007d;

  public static final int autoCompleteToEnd = 0x7f09007e;

  public static final int autoCompleteToStart = 0x7f09007f;

  public static final int autoLl = 0x7f090080;

  public static final int autoPollLl = 0x7f090081;

  public static final int autoTime = 0x7f090082;

  public static final int autoTitle = 0x7f090083;

  public static final int autoWebview = 0x7f090084;

  public static final int bannerGuide = 0x7f090085;

  public static final int banner_image = 0x7f090086;

  public static final int banner_plan_info = 0x7f090087;

  public static final int barrier = 0x7f090088;

  public static final int baseline = 0x7f090089;

  public static final int beginOnFirstDraw = 0x7f09008a;

  public static final int beginning = 0x7f09008b;

  public static final int blocking = 0x7f09008c;

  public static final int both_month_week_view = 0x7f09008d;

  /**
   * The lowercase bottom is offset 0x008e, decimal 2131296256 + 142 = 2131296398. It is a prefix
   * of every bottomClasses field that follows, so it precedes them.
   */
  public static final int bottom = 0x7f09008e;

  /**
   * The bottomClasses fields take 0x008f to 0x009b, ordered by the text after "bottomClasses".
   * Inside that run, End precedes EndTime and Start precedes StartTime by the prefix rule.
   */
  public static final int bottomClassesBar = 0x7f09008f;

  public static final int bottomClassesEnd = 0x7f090090;

  public static final int bottomClassesEndTime = 0x7f090091;

  public static final int bottomClassesLineType = 0x7f090092;

  public static final int bottomClassesMaxProgress = 0x7f090093;

  public static final int bottomClassesMenoy = 0x7f090094;

  public static final int bottomClassesMessage = 0x7f090095;

  public static final int bottomClassesNowProgress = 0x7f090096;

  public static final int bottomClassesNumber = 0x7f090097;

  public static final int bottomClassesProgress = 0x7f090098;

  public static final int bottomClassesStart = 0x7f090099;

  public static final int bottomClassesStartTime = 0x7f09009a;

  public static final int bottomClassesStop = 0x7f09009b;

  public static final int bottomLine = 0x7f09009c;

  /**
   * bottomPopupContainer at 0x009d precedes bottom_line at 0x009e. After "bottom" the next
   * characters are 'P' (0x50) and '_' (0x5f), so every camel-case continuation with an uppercase
   * letter lands before the underscore form.
   */
  public static final int bottomPopupContainer = 0x7f09009d;

  public static final int bottom_line = 0x7f09009e;

  public static final int bounce = 0x7f09009f;

  public static final int branchMapAddress = 0x7f0900a0;

  public static final int branchMapDw = 0x7f0900a1;

  public static final int branchMapName = 0x7f0900a2;

  public static final int branchRec = 0x7f0900a3;

  /**
   * bt_check_order at 0x00a4 precedes every btn field. After "bt", '_' (0x5f) is below 'n' (0x6e).
   * An underscore sorts ahead of lowercase letters even though it sorts after uppercase ones.
   */
  public static final int bt_check_order = 0x7f0900a4;

  public static final int bt_to_login = 0x7f0900a5;

  /**
   * The btn fields with an uppercase letter after "btn" run 0x00a6 to 0x00af, from btnCancel to
   * btnSubmit. The btn_ fields start only at 0x00b0, because '_' outranks every uppercase letter.
   */
  public static final int btnCancel = 0x7f0900a6;

  public static final int btnCheck = 0x7f0900a7;

  public static final int btnCommit = 0x7f0900a8;

  public static final int btnCopy = 0x7f0900a9;

  public static final int btnExit = 0x7f0900aa;

  public static final int btnKnow = 0x7f0900ab;

  public static final int btnNext = 0x7f0900ac;

  public static final int btnNfc = 0x7f0900ad;

  public static final int btnOk = 0x7f0900ae;

  public static final int btnSubmit = 0x7f0900af;

  /**
   * btn_add_invoice_title at 0x00b0 is the first btn_ field, directly after btnSubmit at 0x00af.
   * The btn_ names then follow in lowercase order up to btn_today at 0x00c0.
   */
  public static final int btn_add_invoice_title = 0x7f0900b0;

  public static final int btn_cancel = 0x7f0900b1;

  public static final int btn_commit = 0x7f0900b2;

  public static final int btn_dialog_date_cancel = 0x7f0900b3;

  public static final int btn_dialog_date_decide = 0x7f0900b4;

  public static final int btn_go_history = 0x7f0900b5;

  public static final int btn_go_home = 0x7f0900b6;

  public static final int btn_go_invoice = 0x7f0900b7;

  public static final int btn_go_my_submit = 0x7f0900b8;

  public static final int btn_location_error = 0x7f0900b9;

  /**
   * btn_next (0x00ba) and btnNext (0x00ac) differ only by the underscore and the case of one
   * letter. They hold separate values 14 apart. The same holds for btn_submit and btnSubmit, and
   * for btn_cancel and btnCancel.
   */
  public static final int btn_next = 0x7f0900ba;

  public static final int btn_resend = 0x7f0900bb;

  public static final int btn_select_order = 0x7f0900bc;

  public static final int btn_set_invoice_title = 0x7f0900bd;

  public static final int btn_submit = 0x7f0900be;

  public static final int btn_switch = 0x7f0900bf;

  public static final int btn_today = 0x7f0900c0;

  public static final int busAddressHis = 0x7f0900c1;

  public static final int busCommuting = 0x7f0900c2;

  public static final int busEnd = 0x7f0900c3;

  public static final int busEndNameTv = 0x7f0900c4;

  public static final int busHome = 0x7f0900c5;

  public static final int busHomeBanner = 0x7f0900c6;

  public static final int busHomeCollect = 0x7f0900c7;

  public static final int busHomeMy = 0x7f0900c8;

  public static final int busHomeNoData = 0x7f0900c9;

  public static final int busHomeNoDataLl = 0x7f0900ca;

  public static final int busHomePurchased = 0x7f0900cb;

  public static final int busHomeScRcy = 0x7f0900cc;

  public static final int busHomeSponsor = 0x7f0900cd;

  public static final int busHomeToBoAbout = 0x7f0900ce;

  public static final int busHuan = 0x7f0900cf;

  public static final int busLineEnd = 0x7f0900d0;

  public static final int busLineEndName = 0x7f0900d1;

  public static final int busLineFx = 0x7f0900d2;

  public static final int busLineKm = 0x7f0900d3;

  public static final int busLineKmGt = 0x7f0900d4;

  public static final int busLineKmName = 0x7f0900d5;

  public static final int busLineLl = 0x7f0900d6;

  public static final int busLineName = 0x7f0900d7;

  public static final int busLineNum = 0x7f0900d8;

  public static final int busLineOther = 0x7f0900d9;

  public static final int busLineStart = 0x7f0900da;

  public static final int busLineStartIv = 0x7f0900db;

  public static final int busLineStartName = 0x7f0900dc;

  public static final int busLineStatus = 0x7f0900dd;

  public static final int busLineStatusEndName = 0x7f0900de;

  public static final int busLineStatusGtName = 0x7f0900df;

  public static final int busLineStatusStartName = 0x7f0900e0;

  public static final int busLineTime = 0x7f0900e1;

  public static final int busLineaa = 0x7f0900e2;

  public static final int busNameLine = 0x7f0900e3;

  public static final int busNameStatus = 0x7f0900e4;

  public static final int busResultAbout = 0x7f0900e5;

  public static final int busResultAboutRec = 0x7f0900e6;

  public static final int busResultEmpty = 0x7f0900e7;

  public static final int busResultHot = 0x7f0900e8;

  public static final int busResultHotRec = 0x7f0900e9;

  public static final int busSearchAddressNo = 0x7f0900ea;

  public static final int busSearchHistory = 0x7f0900eb;

  public static final int busSearchHistoryRcv = 0x7f0900ec;

  public static final int busSearchRecNoLl = 0x7f0900ed;

  public static final int busSearchRecYes = 0x7f0900ee;

  public static final int busSearchRecYesLl = 0x7f0900ef;

  public static final int busSearchStation = 0x7f0900f0;

  public static final int busSearchStationRcv = 0x7f0900f1;

  public static final int busSearchView = 0x7f0900f2;

  public static final int busStart = 0x7f0900f3;

  public static final int busToCompany = 0x7f0900f4;

  public static final int busToCompanyTv = 0x7f0900f5;

  public static final int busToHomeO = 0x7f0900f6;

  public static final int busToHomeTv = 0x7f0900f7;

  public static final int busToMy = 0x7f0900f8;

  public static final int buttonPanel = 0x7f0900f9;

  public static final int button_privacyButton = 0x7f0900fa;

  public static final int button_privacyNo = 0x7f0900fb;

  public static final int button_updataButton = 0x7f0900fc;

  /**
   * bvp_layout_indicator at 0x00fd is the last field under "b". The cPhone fields follow because
   * 'c' is above 'b'.
   */
  public static final int bvp_layout_indicator = 0x7f0900fd;

  /**
   * cPhoneEt at 0x00fe precedes cameraPreviewView at 0x0108, even though "cP" looks later than
   * "ca". 'P' (0x50) is below 'a' (0x61), so camel case with an uppercase second letter sorts
   * first.
   */
  public static final int cPhoneEt = 0x7f0900fe;

  public static final int cPhoneGetYzm = 0x7f0900ff;

  /**
   * cPhoneLl is offset 0x0100, the first field whose low half reaches 256. Its decimal value is
   * 2131296256 + 256 = 2131296512. The carry into the second low byte is an ordinary step of one
   * from cPhoneEt's 0x00ff predecessor chain.
   */
  public static final int cPhoneLl = 0x7f090100;

  public static final int cPhoneOne = 0x7f090101;

  public static final int cPhonePayName = 0x7f090102;

  public static final int cPhonePayPwd = 0x7f090103;

  public static final int cPhonePwdLl = 0x7f090104;

  public static final int cPhoneSubmit = 0x7f090105;

  public static final int cPhoneTwo = 0x7f090106;

  public static final int cPhoneYzm = 0x7f090107;

  public static final int cameraPreviewView = 0x7f090108;

  public static final int cameraView = 0x7f090109;

  public static final int cancel_action = 0x7f09010a;

  public static final int cancel_button = 0x7f09010b;

  public static final int capture_layout = 0x7f09010c;

  public static final int carExamine = 0x7f09010d;

  public static final int carRecord = 0x7f09010e;

  public static final int cb_original = 0x7f09010f;

  public static final int cb_trip_selected = 0x7f090110;

  public static final int cc_mine = 0x7f090111;

  /**
   * center at 0x0112 is a prefix of centerPopupContainer (0x0113), center_horizontal (0x0114) and
   * center_vertical (0x0115). Among those, 'P' precedes '_', and after the underscore 'h' precedes
   * 'v'.
   */
  public static final int center = 0x7f090112;

  public static final int centerPopupContainer = 0x7f090113;

  public static final int center_horizontal = 0x7f090114;

  public static final int center_vertical = 0x7f090115;

  public static final int chain = 0x7f090116;

  public static final int chains = 0x7f090117;

  public static final int check = 0x7f090118;

  public static final int check_view = 0x7f090119;

  public static final int checkbox = 0x7f09011a;

  public static final int checked = 0x7f09011b;

  public static final int chip = 0x7f09011c;

  public static final int chip1 = 0x7f09011d;

  public static final int chip2 = 0x7f09011e;

  public static final int chip3 = 0x7f09011f;

  public static final int chip_group = 0x7f090120;

  public static final int chronometer = 0x7f090121;

  /**
   * The lowercase circle at 0x0122 is distinct from Circle at 0x0008. circle_center follows at
   * 0x0123 by the prefix rule.
   */
  public static final int circle = 0x7f090122;

  public static final int circle_center = 0x7f090123;

  public static final int clAliPay = 0x7f090124;

  public static final int clWechatPay = 0x7f090125;

  public static final int cl_submit_item = 0x7f090126;

  public static final int classesDetailsBottom = 0x7f090127;

  public static final int classesDetailsBuy = 0x7f090128;

  public static final int classesDetailsCollect = 0x7f090129;

  public static final int classesDetailsShare = 0x7f09012a;

  public static final int classesMapDw = 0x7f09012b;

  public static final int classesMapDwLl = 0x7f09012c;

  public static final int classesMapLl = 0x7f09012d;

  public static final int classesMapRefre = 0x7f09012e;

  /**
   * clear at 0x012f precedes clear_text at 0x0130 by the prefix rule. clip_horizontal and
   * clip_vertical follow because "cli" outranks "cle".
   */
  public static final int clear = 0x7f09012f;

  public static final int clear_text = 0x7f090130;

  public static final int clip_horizontal = 0x7f090131;

  public static final int clip_vertical = 0x7f090132;

  public static final int clockwise = 0x7f090133;

  public static final int close = 0x7f090134;

  public static final int collapseActionView = 0x7f090135;

  public static final int collectRec = 0x7f090136;

  public static final int column = 0x7f090137;

  public static final int column_reverse = 0x7f090138;

  public static final int compatible = 0x7f090139;

  public static final int compress = 0x7f09013a;

  /**
   * The con_info_ fields take 0x013b to 0x0145 in plain lowercase order of their suffixes. Each is
   * a separate constant with no arithmetic link to its neighbours beyond the step of one.
   */
  public static final int con_info_gjyh = 0x7f09013b;

  public static final int con_info_in = 0x7f09013c;

  public static final int con_info_intime = 0x7f09013d;

  public static final int con_info_kksj = 0x7f09013e;

  public static final int con_info_out = 0x7f09013f;

  public static final int con_info_outtime = 0x7f090140;

  public static final int con_info_sfje = 0x7f090141;

  public static final int con_info_xcpj = 0x7f090142;

  public static final int con_info_xcpja = 0x7f090143;

  public static final int con_info_yhjdk = 0x7f090144;

  public static final int con_info_zffs = 0x7f090145;

  /**
   * confirm_button at 0x0146 follows the con_info_ block. After "con", 'f' (0x66) is above '_'
   * (0x5f), so the underscore forms come first.
   */
  public static final int confirm_button = 0x7f090146;

  public static final int container = 0x7f090147;

  public static final int content = 0x7f090148;

  public static final int contentPanel = 0x7f090149;

  public static final int content_container = 0x7f09014a;

  public static final int contiguous = 0x7f09014b;

  public static final int controls_shadow = 0x7f09014c;

  public static final int controls_wrapper = 0x7f09014d;

  public static final int coordinator = 0x7f09014e;

  public static final int cos = 0x7f09014f;

  public static final int counterclockwise = 0x7f090150;

  public static final int csvBottomContent = 0x7f090151;

  public static final int custom = 0x7f090152;

  public static final int customPanel = 0x7f090153;

  public static final int cut = 0x7f090154;

  public static final int cv_submit_tips = 0x7f090155;

  public static final int dark = 0x7f090156;

  public static final int dash = 0x7f090157;

  public static final int dataBinding = 0x7f090158;

  public static final int dateTimePicker = 0x7f090159;

  public static final int date_picker_actions = 0x7f09015a;

  public static final int day = 0x7f09015b;

  /**
   * dayPicker_dialog (0x015c) and dayPicker_layout_date (0x015d) follow day (0x015b) by the prefix
   * rule. day_view_adapter_class then takes 0x015e, because 'P' precedes '_'.
   */
  public static final int dayPicker_dialog = 0x7f09015c;

  public static final int dayPicker_layout_date = 0x7f09015d;

  public static final int day_view_adapter_class = 0x7f09015e;

  public static final int decelerate = 0x7f09015f;

  public static final int decelerateAndComplete = 0x7f090160;

  public static final int decode = 0x7f090161;

  /**
   * decode at 0x0161 precedes decode_failed (0x0162) and decode_succeeded (0x0163). After the
   * shared "decode_", 'f' precedes 's'.
   */
  public static final int decode_failed = 0x7f090162;

  public static final int decode_succeeded = 0x7f090163;

  public static final int decor_content_parent = 0x7f090164;

  public static final int default_activity_button = 0x7f090165;

  public static final int default_mode = 0x7f090166;

  public static final int deltaRelative = 0x7f090167;

  public static final int depth = 0x7f090168;

  public static final int descending = 0x7f090169;

  public static final int design_bottom_sheet = 0x7f09016a;

  public static final int design_menu_item_action_area = 0x7f09016b;

  public static final int design_menu_item_action_area_stub = 0x7f09016c;

  public static final int design_menu_item_text = 0x7f09016d;

  public static final int design_navigation_view = 0x7f09016e;

  public static final int dialog_button = 0x7f09016f;

  public static final int dialog_cancel = 0x7f090170;

  public static final int dialog_select_border = 0x7f090171;

  public static final int dialog_submit = 0x7f090172;

  public static final int dimensions = 0x7f090173;

  public static final int direct = 0x7f090174;

  public static final int disableHome = 0x7f090175;

  public static final int disablePostScroll = 0x7f090176;

  public static final int disableScroll = 0x7f090177;

  public static final int disabled = 0x7f090178;

  public static final int disjoint = 0x7f090179;

  /**
   * The drag fields take 0x017a to 0x017f in the order Down, End, Left, Right, Start, Up. That is
   * alphabetical by the uppercase letter after "drag", not by any direction pairing.
   */
  public static final int dragDown = 0x7f09017a;

  public static final int dragEnd = 0x7f09017b;

  public static final int dragLeft = 0x7f09017c;

  public static final int dragRight = 0x7f09017d;

  public static final int dragStart = 0x7f09017e;

  public static final int dragUp = 0x7f09017f;

  public static final int drawerContentContainer = 0x7f090180;

  public static final int drawerLayout = 0x7f090181;

  public static final int dropdown_menu = 0x7f090182;

  public static final int easeIn = 0x7f090183;

  public static final int easeInOut = 0x7f090184;

  public static final int easeOut = 0x7f090185;

  public static final int ed_company_account_bank = 0x7f090186;

  public static final int ed_company_account_num = 0x7f090187;

  public static final int ed_company_address = 0x7f090188;

  public static final int ed_company_tax_num = 0x7f090189;

  public static final int ed_company_tel = 0x7f09018a;

  public static final int ed_email = 0x7f09018b;

  public static final int ed_invoice_header = 0x7f09018c;

  public static final int ed_submit_input_address = 0x7f09018d;

  public static final int edit_query = 0x7f09018e;

  /**
   * edtPhone at 0x018f and edtSearch at 0x0190 follow edit_query at 0x018e. After "ed", 'i' (0x69)
   * is below 't' (0x74).
   */
  public static final int edtPhone = 0x7f09018f;

  public static final int edtSearch = 0x7f090190;

  public static final int elastic = 0x7f090191;

  public static final int empty = 0x7f090192;

  public static final int end = 0x7f090193;

  public static final int endBusImg = 0x7f090194;

  public static final int endImg = 0x7f090195;

  public static final int endToStart = 0x7f090196;

  public static final int end_date = 0x7f090197;

  public static final int end_padder = 0x7f090198;

  public static final int enterAlways = 0x7f090199;

  public static final int enterAlwaysCollapsed = 0x7f09019a;

  public static final int error = 0x7f09019b;

  /**
   * The et fields with an uppercase third letter, etCompany to etRidingNum (0x019c to 0x019f),
   * precede et_content at 0x01a0. Uppercase letters sort below the underscore.
   */
  public static final int etCompany = 0x7f09019c;

  public static final int etName = 0x7f09019d;

  public static final int etPhone = 0x7f09019e;

  public static final int etRidingNum = 0x7f09019f;

  public static final int et_content = 0x7f0901a0;

  public static final int et_input = 0x7f0901a1;

  public static final int et_passenger_num = 0x7f0901a2;

  public static final int et_reason = 0x7f0901a3;

  public static final int et_redeem_code = 0x7f0901a4;

  public static final int exit = 0x7f0901a5;

  public static final int exitUntilCollapsed = 0x7f0901a6;

  public static final int expand = 0x7f0901a7;

  public static final int expand_activities_button = 0x7f0901a8;

  public static final int expanded_menu = 0x7f0901a9;

  public static final int extend = 0x7f0901aa;

  public static final int fade = 0x7f0901ab;

  public static final int fill = 0x7f0901ac;

  public static final int fillCenter = 0x7f0901ad;

  public static final int fillEnd = 0x7f0901ae;

  public static final int fillStart = 0x7f0901af;

  public static final int fill_horizontal = 0x7f0901b0;

  public static final int fill_vertical = 0x7f0901b1;

  public static final int filled = 0x7f0901b2;

  /**
   * first_day_of_month (0x01b3) precedes first_image (0x01b4). After "first_", 'd' precedes 'i'.
   * fitCenter, fitEnd and fitStart then follow because "fit" outranks "fir".
   */
  public static final int first_day_of_month = 0x7f0901b3;

  public static final int first_image = 0x7f0901b4;

  public static final int fitCenter = 0x7f0901b5;

  public static final int fitEnd = 0x7f0901b6;

  public static final int fitStart = 0x7f0901b7;

  public static final int fitToContents = 0x7f0901b8;

  public static final int fiv = 0x7f0901b9;

  public static final int fixed = 0x7f0901ba;

  /**
   * flTool (0x01bb) and flToolbar (0x01bc) precede fl_code_background (0x01bd). "flTool" is a
   * prefix of "flToolbar", and 'T' sorts below '_'.
   */
  public static final int flTool = 0x7f0901bb;

  public static final int flToolbar = 0x7f0901bc;

  public static final int fl_code_background = 0x7f0901bd;

  public static final int fl_face_result = 0x7f0901be;

  public static final int fl_filter_conditions = 0x7f0901bf;

  public static final int fl_filter_time = 0x7f0901c0;

  public static final int fl_lines_empty = 0x7f0901c1;

  public static final int fl_prepare = 0x7f0901c2;

  public static final int fl_prepare_face = 0x7f0901c3;

  public static final int fl_query_result = 0x7f0901c4;

  public static final int fl_user_not_login = 0x7f0901c5;

  public static final int fl_write_result = 0x7f0901c6;

  public static final int flex_end = 0x7f0901c7;

  public static final int flex_start = 0x7f0901c8;

  public static final int flip = 0x7f0901c9;

  public static final int floating = 0x7f0901ca;

  public static final int folder_list = 0x7f0901cb;

  public static final int forever = 0x7f0901cc;

  public static final int fragment = 0x7f0901cd;

  public static final int fragment_container_view_tag = 0x7f0901ce;

  public static final int frameContent = 0x7f0901cf;

  public static final int fullPopupContainer = 0x7f0901d0;

  public static final int ghost_view = 0x7f0901d1;

  public static final int ghost_view_holder = 0x7f0901d2;

  public static final int glide_custom_view_target_tag = 0x7f0901d3;

  public static final int goToPlan = 0x7f0901d4;

  public static final int gone = 0x7f0901d5;

  public static final int graph = 0x7f0901d6;

  public static final int graph_wrap = 0x7f0901d7;

  public static final int grid = 0x7f0901d8;

  public static final int group_divider = 0x7f0901d9;

  public static final int groups = 0x7f0901da;

  public static final int guiGeOK = 0x7f0901db;

  public static final int guideline = 0x7f0901dc;

  public static final int header = 0x7f0901dd;

  public static final int header_title = 0x7f0901de;

  public static final int height = 0x7f0901df;

  public static final int help = 0x7f0901e0;

  public static final int hideable = 0x7f0901e1;

  public static final int home = 0x7f0901e2;

  public static final int homeAsUp = 0x7f0901e3;

  public static final int homeBanner = 0x7f0901e4;

  public static final int homeFjRcy = 0x7f0901e5;

  public static final int homeIv = 0x7f0901e6;

  public static final int homeLabel = 0x7f0901e7;

  public static final int homeMessage = 0x7f0901e8;

  public static final int homeMore = 0x7f0901e9;

  public static final int homeNoData = 0x7f0901ea;

  public static final int homeNoDataLl = 0x7f0901eb;

  public static final int homeNoGps = 0x7f0901ec;

  public static final int homeNoGpsLl = 0x7f0901ed;

  public static final int homeSc = 0x7f0901ee;

  public static final int homeScAll = 0x7f0901ef;

  public static final int homeScRcy = 0x7f0901f0;

  /**
   * homeSearch at 0x01f1 precedes homeSearchTv at 0x01f2 by the prefix rule. 0x01f2 is 498, so
   * homeSearchTv is the 499th field, at 2131296754 in decimal.
   */
  public static final int homeSearch = 0x7f0901f1;

  public static final int homeSearchTv = 0x7f0901f2;

  public static final int homeTime = 0x7f0901f3;

  public static final int homeTv = 0x7f0901f4;

  public static final int honorRequest = 0x7f0901f5;

  public static final int horizontal = 0x7f0901f6;

  public static final int hour = 0x7f0901f7;

  public static final int hourPicker_layout_time = 0x7f0901f8;

  public static final int hover = 0x7f0901f9;

  public static final int ib_delete = 0x7f0901fa;

  public static final int icon = 0x7f0901fb;

  public static final int icon_group = 0x7f0901fc;

  public static final int id_recycler = 0x7f0901fd;

  public static final int ifRoom = 0x7f0901fe;

  public static final int ignore = 0x7f0901ff;

  /**
   * ignoreRequest is offset 0x0200, which is 512. In decimal that is 2131296256 + 512 =
   * 2131296768. It follows ignore at 0x01ff by the prefix rule.
   */
  public static final int ignoreRequest = 0x7f090200;

  public static final int image = 0x7f090201;

  public static final int imageVehicle = 0x7f090202;

  public static final int image_flash = 0x7f090203;

  public static final int image_preview = 0x7f090204;

  public static final int image_switch = 0x7f090205;

  public static final int image_view_crop = 0x7f090206;

  public static final int image_view_logo = 0x7f090207;

  public static final int image_view_state_aspect_ratio = 0x7f090208;

  public static final int image_view_state_rotate = 0x7f090209;

  public static final int image_view_state_scale = 0x7f09020a;

  public static final int img = 0x7f09020b;

  public static final int imgAli = 0x7f09020c;

  public static final int imgAliPay = 0x7f09020d;

  public static final int imgArrow = 0x7f09020e;

  public static final int imgBack = 0x7f09020f;

  public static final int imgBankLogo = 0x7f090210;

  public static final int imgBig = 0x7f090211;

  public static final int imgCard = 0x7f090212;

  public static final int imgClean = 0x7f090213;

  public static final int imgClearInput = 0x7f090214;

  public static final int imgClose = 0x7f090215;

  public static final int imgCollect = 0x7f090216;

  public static final int imgGo = 0x7f090217;

  public static final int imgHead = 0x7f090218;

  public static final int imgIsSelect = 0x7f090219;

  public static final int imgLogo = 0x7f09021a;

  public static final int imgNfcBalance = 0x7f09021b;

  public static final int imgNfcCharge = 0x7f09021c;

  public static final int imgNoMoney = 0x7f09021d;

  public static final int imgNotOpen = 0x7f09021e;

  public static final int imgPoint = 0x7f09021f;

  public static final int imgQR = 0x7f090220;

  public static final int imgSelect = 0x7f090221;

  public static final int imgShowBank = 0x7f090222;

  public static final int imgStatus = 0x7f090223;

  public static final int imgSubtract = 0x7f090224;

  public static final int imgWX = 0x7f090225;

  public static final int imgWechat = 0x7f090226;

  public static final int img_share_qr = 0x7f090227;

  public static final int img_submit_info_close = 0x7f090228;

  public static final int indicator_approve = 0x7f090229;

  public static final int indicator_order = 0x7f09022a;

  public static final int info = 0x7f09022b;

  public static final int infomationReprintSign = 0x7f09022c;

  public static final int infomationRl = 0x7f09022d;

  public static final int infomationSource = 0x7f09022e;

  public static final int infomationTime = 0x7f09022f;

  public static final int infomationTitle = 0x7f090230;

  public static final int infomationWebview = 0x7f090231;

  public static final int invisible = 0x7f090232;

  public static final int inward = 0x7f090233;

  public static final int italic = 0x7f090234;

  /**
   * item1 through item4 take 0x0235 to 0x0238 and precede itemBusEnd at 0x0239. Digits (0x31 to
   * 0x34) sort below every uppercase letter.
   */
  public static final int item1 = 0x7f090235;

  public static final int item2 = 0x7f090236;

  public static final int item3 = 0x7f090237;

  public static final int item4 = 0x7f090238;

  public static final int itemBusEnd = 0x7f090239;

  public static final int itemBusEndTime = 0x7f09023a;

  public static final int itemBusLineType = 0x7f09023b;

  public static final int itemBusMessage = 0x7f09023c;

  public static final int itemBusMoney = 0x7f09023d;

  public static final int itemBusNumber = 0x7f09023e;

  public static final int itemBusStart = 0x7f09023f;

  public static final int itemBusStartTime = 0x7f090240;

  public static final int itemHome = 0x7f090241;

  public static final int itemLayout = 0x7f090242;

  public static final int itemPlanHistoryEnd = 0x7f090243;

  public static final int itemPlanHistoryStart = 0x7f090244;

  /**
   * item_bottom at 0x0245 follows itemPlanHistoryStart at 0x0244. Every itemX field with an
   * uppercase X lands before any item_ field, because '_' is above 'Z'.
   */
  public static final int item_bottom = 0x7f090245;

  public static final int item_bottom_bus = 0x7f090246;

  public static final int item_bottom_bus_in = 0x7f090247;

  public static final int item_bottom_bus_name = 0x7f090248;

  public static final int item_bottom_bus_name_two = 0x7f090249;

  public static final int item_bottom_bus_out = 0x7f09024a;

  public static final int item_bottom_bus_rl = 0x7f09024b;

  public static final int item_bottom_bus_tv = 0x7f09024c;

  public static final int item_bottom_bus_two = 0x7f09024d;

  public static final int item_bottom_bus_two_tv = 0x7f09024e;

  public static final int item_bottom_line = 0x7f09024f;

  public static final int item_bottom_lwzj = 0x7f090250;

  public static final int item_bottom_name = 0x7f090251;

  public static final int item_bottom_one = 0x7f090252;

  public static final int item_bottom_rv = 0x7f090253;

  public static final int item_bottom_two = 0x7f090254;

  public static final int item_bottom_up = 0x7f090255;

  public static final int item_branch = 0x7f090256;

  public static final int item_branch_address = 0x7f090257;

  public static final int item_branch_address_iv = 0x7f090258;

  public static final int item_branch_introduce = 0x7f090259;

  public static final int item_branch_km = 0x7f09025a;

  public static final int item_branch_phone = 0x7f09025b;

  public static final int item_branch_phone_iv = 0x7f09025c;

  public static final int item_branch_time = 0x7f09025d;

  public static final int item_branch_type = 0x7f09025e;

  public static final int item_con_car = 0x7f09025f;

  public static final int item_con_money = 0x7f090260;

  public static final int item_con_status = 0x7f090261;

  public static final int item_con_time = 0x7f090262;

  public static final int item_top_money = 0x7f090263;

  public static final int item_top_status = 0x7f090264;

  public static final int item_top_time = 0x7f090265;

  public static final int item_touch_helper_previous_elevation = 0x7f090266;

  public static final int item_trip_time = 0x7f090267;

  public static final int ivArrow = 0x7f090268;

  public static final int ivBack = 0x7f090269;

  public static final int ivDian = 0x7f09026a;

  public static final int ivEditor = 0x7f09026b;

  public static final int ivGif = 0x7f09026c;

  public static final int ivGifNearby = 0x7f09026d;

  public static final int ivImage = 0x7f09026e;

  public static final int ivNextMonth = 0x7f09026f;

  public static final int ivPicture = 0x7f090270;

  public static final int ivPlanSwitch = 0x7f090271;

  public static final int ivPlay = 0x7f090272;

  public static final int ivPreMonth = 0x7f090273;

  public static final int ivProblem = 0x7f090274;

  public static final int ivStation = 0x7f090275;

  public static final int ivTop = 0x7f090276;

  public static final int ivTorch = 0x7f090277;

  public static final int iv_avatar = 0x7f090278;

  public static final int iv_bottom_collect = 0x7f090279;

  public static final int iv_bottom_refresh = 0x7f09027a;

  public static final int iv_cc = 0x7f09027b;

  public static final int iv_circle_selected_status = 0x7f09027c;

  public static final int iv_close = 0x7f09027d;

  public static final int iv_comm_address_actions = 0x7f09027e;

  public static final int iv_default = 0x7f09027f;

  public static final int iv_del = 0x7f090280;

  public static final int iv_dismiss = 0x7f090281;

  public static final int iv_dot = 0x7f090282;

  public static final int iv_end_adr = 0x7f090283;

  public static final int iv_end_time = 0x7f090284;

  public static final int iv_face_result = 0x7f090285;

  public static final int iv_image = 0x7f090286;

  public static final int iv_location = 0x7f090287;

  public static final int iv_location_error = 0x7f090288;

  public static final int iv_map_dw = 0x7f090289;

  public static final int iv_order_selected_status = 0x7f09028a;

  public static final int iv_photo = 0x7f09028b;

  public static final int iv_pic = 0x7f09028c;

  public static final int iv_play = 0x7f09028d;

  public static final int iv_privacy_icon = 0x7f09028e;

  public static final int iv_redeem_result = 0x7f09028f;

  public static final int iv_refund_result = 0x7f090290;

  public static final int iv_select = 0x7f090291;

  public static final int iv_select_car = 0x7f090292;

  public static final int iv_select_invoice_title = 0x7f090293;

  public static final int iv_start_adr = 0x7f090294;

  public static final int iv_start_time = 0x7f090295;

  public static final int iv_tab_icon = 0x7f090296;

  public static final int iv_target = 0x7f090297;

  public static final int iv_thumbnail = 0x7f090298;

  public static final int iv_triangle = 0x7f090299;

  public static final int iv_updataCanler = 0x7f09029a;

  public static final int iv_video = 0x7f09029b;

  public static final int iv_wifi_one = 0x7f09029c;

  public static final int iv_wifi_two = 0x7f09029d;

  /**
   * journeyRec at 0x029e directly follows iv_wifi_two at 0x029d, because 'j' follows 'i'. The
   * letter change does not skip or reserve any values.
   */
  public static final int journeyRec = 0x7f09029e;

  public static final int jumpToEnd = 0x7f09029f;

  public static final int jumpToStart = 0x7f0902a0;

  public static final int labeled = 0x7f0902a1;

  public static final int last_select_day = 0x7f0902a2;

  public static final int last_select_day_ignore_current = 0x7f0902a3;

  public static final int launch_product_query = 0x7f0902a4;

  /**
   * layout at 0x02a5 is a prefix of every layoutX and layout_ field that follows, so it takes the
   * lowest value of the group.
   */
  public static final int layout = 0x7f0902a5;

  public static final int layoutALiPay = 0x7f0902a6;

  public static final int layoutAbout = 0x7f0902a7;

  public static final int layoutAccount = 0x7f0902a8;

  public static final int layoutAdd = 0x7f0902a9;

  public static final int layoutAddBank = 0x7f0902aa;

  public static final int layoutAgreement = 0x7f0902ab;

  public static final int layoutAliPay = 0x7f0902ac;

  public static final int layoutAll = 0x7f0902ad;

  public static final int layoutBackTime = 0x7f0902ae;

  public static final int layoutBalance = 0x7f0902af;

  public static final int layoutBalanceDetail = 0x7f0902b0;

  public static final int layoutBottom = 0x7f0902b1;

  public static final int layoutBusInfo = 0x7f0902b2;

  public static final int layoutBusTicket = 0x7f0902b3;

  /**
   * layoutCMBPay at 0x02b4 precedes layoutCard at 0x02b5 because 'M' (0x4d) is below 'a' (0x61).
   * An all-caps run inside a camel-case name can move a field ahead of names that look
   * alphabetically earlier.
   */
  public static final int layoutCMBPay = 0x7f0902b4;

  public static final int layoutCard = 0x7f0902b5;

  public static final int layoutCardCharge = 0x7f0902b6;

  public static final int layoutCardWrap = 0x7f0902b7;

  public static final int layoutCharge = 0x7f0902b8;

  public static final int layoutCharteredBus = 0x7f0902b9;

  public static final int layoutCloudPay = 0x7f0902ba;

  public static final int layoutCollect = 0x7f0902bb;

  public static final int layoutCommAddress = 0x7f0902bc;

  public static final int layoutCommonProblem = 0x7f0902bd;

  public static final int layoutContent = 0x7f0902be;

  public static final int layoutCustomLine = 0x7f0902bf;

  public static final int layoutDate = 0x7f0902c0;

  public static final int layoutDefault = 0x7f0902c1;

  public static final int layoutDiscount = 0x7f0902c2;

  public static final int layoutEdit = 0x7f0902c3;

  public static final int layoutEndAddress = 0x7f0902c4;

  public static final int layoutEndStation = 0x7f0902c5;

  public static final int layoutExceptionOrder = 0x7f0902c6;

  public static final int layoutFeedBack = 0x7f0902c7;

  public static final int layoutGetOnTime = 0x7f0902c8;

  public static final int layoutGettingQr = 0x7f0902c9;

  public static final int layoutHistory = 0x7f0902ca;

  public static final int layoutInvoice = 0x7f0902cb;

  public static final int layoutLine = 0x7f0902cc;

  public static final int layoutLogout = 0x7f0902cd;

  public static final int layoutMessage = 0x7f0902ce;

  public static final int layoutMessageHome = 0x7f0902cf;

  public static final int layoutMoney = 0x7f0902d0;

  public static final int layoutNoHistory = 0x7f0902d1;

  public static final int layoutNoMoney = 0x7f0902d2;

  public static final int layoutNoNet = 0x7f0902d3;

  public static final int layoutNoTicket = 0x7f0902d4;

  public static final int layoutNoUser = 0x7f0902d5;

  public static final int layoutNotOpen = 0x7f0902d6;

  public static final int layoutOutDate = 0x7f0902d7;

  public static final int layoutPassenger = 0x7f0902d8;

  public static final int layoutPassword = 0x7f0902d9;

  public static final int layoutPay = 0x7f0902da;

  public static final int layoutPayChannel = 0x7f0902db;

  public static final int layoutPaySign = 0x7f0902dc;

  public static final int layoutPayType = 0x7f0902dd;

  public static final int layoutPhone = 0x7f0902de;

  public static final int layoutPhoneValue = 0x7f0902df;

  public static final int layoutPrivacy = 0x7f0902e0;

  public static final int layoutQ = 0x7f0902e1;

  public static final int layoutQr = 0x7f0902e2;

  public static final int layoutRecord = 0x7f0902e3;

  public static final int layoutRecyclerBank = 0x7f0902e4;

  public static final int layoutRescinding = 0x7f0902e5;

  public static final int layoutSBPay = 0x7f0902e6;

  public static final int layoutSearch = 0x7f0902e7;

  public static final int layoutSetting = 0x7f0902e8;

  public static final int layoutShare = 0x7f0902e9;

  public static final int layoutStartAddress = 0x7f0902ea;

  public static final int layoutStartStation = 0x7f0902eb;

  public static final int layoutStartTime = 0x7f0902ec;

  public static final int layoutStation = 0x7f0902ed;

  public static final int layoutStatus = 0x7f0902ee;

  public static final int layoutSubmit = 0x7f0902ef;

  public static final int layoutSubmitImage = 0x7f0902f0;

  public static final int layoutSubtract = 0x7f0902f1;

  public static final int layoutTicketInfo = 0x7f0902f2;

  public static final int layoutTicketNum = 0x7f0902f3;

  public static final int layoutTicketOriginalPrice = 0x7f0902f4;

  public static final int layoutTitle = 0x7f0902f5;

  public static final int layoutToVehicle = 0x7f0902f6;

  public static final int layoutType = 0x7f0902f7;

  public static final int layoutTypeValue = 0x7f0902f8;

  public static final int layoutUpdate = 0x7f0902f9;

  public static final int layoutWX = 0x7f0902fa;

  public static final int layoutWXPay = 0x7f0902fb;

  public static final int layoutWithdraw = 0x7f0902fc;

  /**
   * layout_aspect_ratio at 0x02fd follows layoutWithdraw at 0x02fc. Every layout plus uppercase
   * field, whatever its letter, lands before the first layout_ field.
   */
  public static final int layout_aspect_ratio = 0x7f0902fd;

  public static final int layout_rotate_wheel = 0x7f0902fe;

  public static final int layout_scale_wheel = 0x7f0902ff;

  /**
   * left is offset 0x0300, which is 768. In decimal that is 2131296256 + 768 = 2131297024. It is
   * the lowercase sibling of LEFT at 0x0010.
   */
  public static final int left = 0x7f090300;

  public static final int leftToRight = 0x7f090301;

  public static final int left_back = 0x7f090302;

  public static final int light = 0x7f090303;

  /**
   * lin (0x0304), line (0x0305), line1 (0x0306) and line3 (0x0307) chain by the prefix rule. line3
   * precedes lineMapDwLl (0x0308) because '3' (0x33) is below 'M' (0x4d).
   */
  public static final int lin = 0x7f090304;

  public static final int line = 0x7f090305;

  public static final int line1 = 0x7f090306;

  public static final int line3 = 0x7f090307;

  public static final int lineMapDwLl = 0x7f090308;

  public static final int line_name_bus = 0x7f090309;

  public static final int line_time = 0x7f09030a;

  public static final int line_time_canle = 0x7f09030b;

  public static final int linear = 0x7f09030c;

  public static final int linearLayout = 0x7f09030d;

  public static final int linearName = 0x7f09030e;

  public static final int linearPhone = 0x7f09030f;

  public static final int linearRidingNum = 0x7f090310;

  public static final int linearSelectBus = 0x7f090311;

  public static final int linearTypeDay = 0x7f090312;

  public static final int linearUseTimePeriod = 0x7f090313;

  public static final int linear_bg = 0x7f090314;

  public static final int linear_now = 0x7f090315;

  public static final int listMode = 0x7f090316;

  public static final int list_item = 0x7f090317;

  public static final int literal = 0x7f090318;

  /**
   * ll at 0x0319 precedes llCollect at 0x031a by the prefix rule. The ll plus uppercase fields end
   * with llView at 0x031e, and ll_address_history follows at 0x031f.
   */
  public static final int ll = 0x7f090319;

  public static final int llCollect = 0x7f09031a;

  public static final int llCollectToLine = 0x7f09031b;

  public static final int llCustomList = 0x7f09031c;

  public static final int llReferencePrice = 0x7f09031d;

  public static final int llView = 0x7f09031e;

  public static final int ll_address_history = 0x7f09031f;

  public static final int ll_approve = 0x7f090320;

  public static final int ll_bottom = 0x7f090321;

  public static final int ll_bottom_collect = 0x7f090322;

  public static final int ll_bottom_info = 0x7f090323;

  public static final int ll_bus = 0x7f090324;

  public static final int ll_change_line = 0x7f090325;

  public static final int ll_comm_address = 0x7f090326;

  public static final int ll_company_account_bank = 0x7f090327;

  public static final int ll_company_account_num = 0x7f090328;

  public static final int ll_company_address = 0x7f090329;

  public static final int ll_company_tax_num = 0x7f09032a;

  public static final int ll_company_tel = 0x7f09032b;

  public static final int ll_config_container = 0x7f09032c;

  public static final int ll_container = 0x7f09032d;

  public static final int ll_container_do_pay = 0x7f09032e;

  public static final int ll_container_order = 0x7f09032f;

  public static final int ll_container_pay_info = 0x7f090330;

  public static final int ll_container_station = 0x7f090331;

  public static final int ll_container_take = 0x7f090332;

  public static final int ll_content = 0x7f090333;

  public static final int ll_coupon_bg = 0x7f090334;

  public static final int ll_date = 0x7f090335;

  public static final int ll_default_bg = 0x7f090336;

  public static final int ll_empty = 0x7f090337;

  public static final int ll_empty_collect = 0x7f090338;

  public static final int ll_empty_nearly = 0x7f090339;

  public static final int ll_end_address = 0x7f09033a;

  public static final int ll_error = 0x7f09033b;

  public static final int ll_error_collect = 0x7f09033c;

  public static final int ll_error_nearly = 0x7f09033d;

  public static final int ll_eta_stops = 0x7f09033e;

  public static final int ll_history = 0x7f09033f;

  public static final int ll_item = 0x7f090340;

  public static final int ll_line_info = 0x7f090341;

  public static final int ll_msg = 0x7f090342;

  public static final int ll_order = 0x7f090343;

  public static final int ll_pay_webview = 0x7f090344;

  public static final int ll_person_info = 0x7f090345;

  public static final int ll_plan_history = 0x7f090346;

  public static final int ll_plan_results = 0x7f090347;

  public static final int ll_progress = 0x7f090348;

  public static final int ll_qr = 0x7f090349;

  public static final int ll_query_complete = 0x7f09034a;

  public static final int ll_query_hint = 0x7f09034b;

  public static final int ll_recharge_info = 0x7f09034c;

  public static final int ll_recharge_order_dd_info = 0x7f09034d;

  public static final int ll_redeem_result = 0x7f09034e;

  public static final int ll_refund_model = 0x7f09034f;

  public static final int ll_shortcuts = 0x7f090350;

  public static final int ll_start_address = 0x7f090351;

  public static final int ll_step_lines = 0x7f090352;

  public static final int ll_submit_input = 0x7f090353;

  public static final int ll_tab = 0x7f090354;

  public static final int ll_tab_filter = 0x7f090355;

  public static final int ll_tap = 0x7f090356;

  public static final int ll_title = 0x7f090357;

  public static final int ll_title_bar = 0x7f090358;

  public static final int ll_top_up = 0x7f090359;

  public static final int ll_travel = 0x7f09035a;

  public static final int ll_web_root = 0x7f09035b;

  public static final int ll_week = 0x7f09035c;

  public static final int ll_withdrawal = 0x7f09035d;

  public static final int ll_zf_info = 0x7f09035e;

  public static final int loading = 0x7f09035f;

  public static final int loginCode = 0x7f090360;

  public static final int loginCodeGetYzm = 0x7f090361;

  public static final int loginCodeSubmit = 0x7f090362;

  public static final int loginCodeYzm = 0x7f090363;

  public static final int longImg = 0x7f090364;

  public static final int lv_cardList = 0x7f090365;

  /**
   * mCalendarView at 0x0366 precedes mainFragment at 0x036b, even though 'C' after 'm' looks later
   * than 'a'. 'C' (0x43) is below 'a' (0x61), so mCalendarView, mMapView, mRecyclerView, mTitleBar
   * and mWebView all come first.
   */
  public static final int mCalendarView = 0x7f090366;

  public static final int mMapView = 0x7f090367;

  public static final int mRecyclerView = 0x7f090368;

  public static final int mTitleBar = 0x7f090369;

  public static final int mWebView = 0x7f09036a;

  public static final int mainFragment = 0x7f09036b;

  public static final int main_nav = 0x7f09036c;

  public static final int mapSelect = 0x7f09036d;

  public static final int mapSelectAddress = 0x7f09036e;

  public static final int mapSelectName = 0x7f09036f;

  public static final int masked = 0x7f090370;

  public static final int material_clock_display = 0x7f090371;

  public static final int material_clock_face = 0x7f090372;

  public static final int material_clock_hand = 0x7f090373;

  public static final int material_clock_period_am_button = 0x7f090374;

  public static final int material_clock_period_pm_button = 0x7f090375;

  public static final int material_clock_period_toggle = 0x7f090376;

  public static final int material_hour_text_input = 0x7f090377;

  public static final int material_hour_tv = 0x7f090378;

  public static final int material_label = 0x7f090379;

  public static final int material_minute_text_input = 0x7f09037a;

  public static final int material_minute_tv = 0x7f09037b;

  public static final int material_textinput_timepicker = 0x7f09037c;

  public static final int material_timepicker_cancel_button = 0x7f09037d;

  public static final int material_timepicker_container = 0x7f09037e;

  public static final int material_timepicker_edit_text = 0x7f09037f;

  public static final int material_timepicker_mode_button = 0x7f090380;

  public static final int material_timepicker_ok_button = 0x7f090381;

  public static final int material_timepicker_view = 0x7f090382;

  public static final int material_value_index = 0x7f090383;

  public static final int md_button_layout = 0x7f090384;

  public static final int md_button_negative = 0x7f090385;

  public static final int md_button_neutral = 0x7f090386;

  public static final int md_button_positive = 0x7f090387;

  public static final int md_checkbox_prompt = 0x7f090388;

  public static final int md_content_layout = 0x7f090389;

  public static final int md_control = 0x7f09038a;

  public static final int md_icon_title = 0x7f09038b;

  public static final int md_recyclerview_content = 0x7f09038c;

  public static final int md_root = 0x7f09038d;

  public static final int md_scrollview_content = 0x7f09038e;

  public static final int md_scrollview_frame_content = 0x7f09038f;

  public static final int md_text_message = 0x7f090390;

  public static final int md_text_title = 0x7f090391;

  public static final int md_title = 0x7f090392;

  public static final int md_title_layout = 0x7f090393;

  public static final int media_actions = 0x7f090394;

  public static final int menu_crop = 0x7f090395;

  public static final int menu_loader = 0x7f090396;

  public static final int message = 0x7f090397;

  public static final int middle = 0x7f090398;

  public static final int min = 0x7f090399;

  public static final int mini = 0x7f09039a;

  public static final int minutePicker_layout_time = 0x7f09039b;

  public static final int mode_all = 0x7f09039c;

  public static final int mode_fix = 0x7f09039d;

  public static final int mode_only_current = 0x7f09039e;

  public static final int mon = 0x7f09039f;

  public static final int month = 0x7f0903a0;

  public static final int monthPicker_layout_date = 0x7f0903a1;

  public static final int month_grid = 0x7f0903a2;

  public static final int month_navigation_bar = 0x7f0903a3;

  public static final int month_navigation_fragment_toggle = 0x7f0903a4;

  public static final int month_navigation_next = 0x7f0903a5;

  public static final int month_navigation_previous = 0x7f0903a6;

  public static final int month_title = 0x7f0903a7;

  public static final int motion_base = 0x7f0903a8;

  public static final int ms_search_results = 0x7f0903a9;

  public static final int msv_agreement = 0x7f0903aa;

  public static final int msv_bought_lines = 0x7f0903ab;

  public static final int msv_coupon_bag = 0x7f0903ac;

  public static final int msv_history_trip = 0x7f0903ad;

  public static final int msv_invoice_detail = 0x7f0903ae;

  public static final int msv_invoice_history = 0x7f0903af;

  public static final int msv_invoice_order = 0x7f0903b0;

  public static final int msv_invoice_title = 0x7f0903b1;

  public static final int msv_plan = 0x7f0903b2;

  public static final int msv_plan_history = 0x7f0903b3;

  public static final int msv_search_address_results = 0x7f0903b4;

  public static final int msv_select_coupon = 0x7f0903b5;

  public static final int msv_submit_mine = 0x7f0903b6;

  public static final int msv_the_lines = 0x7f0903b7;

  public static final int msv_trip = 0x7f0903b8;

  /**
   * The mtrl_ fields start at 0x03b9, right after the msv_ fields, because 't' follows 's'.
   * multi_mode at 0x03d0 follows the mtrl_ run because 'u' follows 't'.
   */
  public static final int mtrl_anchor_parent = 0x7f0903b9;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903ba;

  public static final int mtrl_calendar_days_of_week = 0x7f0903bb;

  public static final int mtrl_calendar_frame = 0x7f0903bc;

  public static final int mtrl_calendar_main_pane = 0x7f0903bd;

  public static final int mtrl_calendar_months = 0x7f0903be;

  public static final int mtrl_calendar_selection_frame = 0x7f0903bf;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903c0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903c1;

  public static final int mtrl_card_checked_layer_id = 0x7f0903c2;

  public static final int mtrl_child_content_container = 0x7f0903c3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903c4;

  public static final int mtrl_motion_snapshot_view = 0x7f0903c5;

  public static final int mtrl_picker_fullscreen = 0x7f0903c6;

  public static final int mtrl_picker_header = 0x7f0903c7;

  public static final int mtrl_picker_header_selection_text = 0x7f0903c8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903c9;

  public static final int mtrl_picker_header_toggle = 0x7f0903ca;

  public static final int mtrl_picker_text_input_date = 0x7f0903cb;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903cc;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903cd;

  public static final int mtrl_picker_title_text = 0x7f0903ce;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903cf;

  public static final int multi_mode = 0x7f0903d0;

  public static final int multi_page = 0x7f0903d1;

  public static final int multi_page_overlap = 0x7f0903d2;

  public static final int multi_page_scale = 0x7f0903d3;

  public static final int multiply = 0x7f0903d4;

  public static final int musicSeekBar = 0x7f0903d5;

  public static final int name = 0x7f0903d6;

  public static final int nameMessage = 0x7f0903d7;

  public static final int nav_controller_view_tag = 0x7f0903d8;

  public static final int navigation_bar_item_icon_view = 0x7f0903d9;

  public static final int navigation_bar_item_labels_group = 0x7f0903da;

  public static final int navigation_bar_item_large_label_view = 0x7f0903db;

  public static final int navigation_bar_item_small_label_view = 0x7f0903dc;

  public static final int navigation_header_container = 0x7f0903dd;

  public static final int nestScrollView = 0x7f0903de;

  public static final int never = 0x7f0903df;

  public static final int nfcResultAbnormality = 0x7f0903e0;

  public static final int nfcResultAdd = 0x7f0903e1;

  public static final int nfcResultBack = 0x7f0903e2;

  public static final int nfcResultBtn = 0x7f0903e3;

  public static final int nfcResultCar = 0x7f0903e4;

  public static final int nfcResultCarTwo = 0x7f0903e5;

  public static final int nfcResultDdh = 0x7f0903e6;

  public static final int nfcResultIv = 0x7f0903e7;

  public static final int nfcResultKf = 0x7f0903e8;

  public static final int nfcResultMoney = 0x7f0903e9;

  public static final int nfcResultMsg = 0x7f0903ea;

  public static final int nfcResultPay = 0x7f0903eb;

  public static final int nfcResultRefund = 0x7f0903ec;

  public static final int nfcResultStatus = 0x7f0903ed;

  public static final int nfcResultTime = 0x7f0903ee;

  public static final int nfcResultYe = 0x7f0903ef;

  public static final int nfcResultYeLl = 0x7f0903f0;

  public static final int noScroll = 0x7f0903f1;

  /**
   * The lowercase none at 0x03f2 and normal at 0x03f3 are separate from NONE (0x0015) and NORMAL
   * (0x0016). In each pair the lowercase form is the larger value.
   */
  public static final int none = 0x7f0903f2;

  public static final int normal = 0x7f0903f3;

  public static final int notification_background = 0x7f0903f4;

  public static final int notification_main_column = 0x7f0903f5;

  public static final int notification_main_column_container = 0x7f0903f6;

  public static final int nowrap = 0x7f0903f7;

  /**
   * np__decrement at 0x03f8 precedes np_datetime_day at 0x03fb. After "np_" the characters are '_'
   * (0x5f) and 'd' (0x64), so the double-underscore names form their own earlier run.
   */
  public static final int np__decrement = 0x7f0903f8;

  public static final int np__increment = 0x7f0903f9;

  public static final int np__numberpicker_input = 0x7f0903fa;

  public static final int np_datetime_day = 0x7f0903fb;

  public static final int np_datetime_hour = 0x7f0903fc;

  public static final int np_datetime_minute = 0x7f0903fd;

  public static final int np_datetime_month = 0x7f0903fe;

  public static final int np_datetime_second = 0x7f0903ff;

  /**
   * np_datetime_year is offset 0x0400, which is 1024, and 2131297280 in decimal. The datetime
   * suffixes sort as text: day, hour, minute, month, second, year. That order is not a calendar
   * order.
   */
  public static final int np_datetime_year = 0x7f090400;

  /**
   * np_week at 0x0401 follows the np_datetime_ run because 'w' (0x77) is above 'd' (0x64).
   */
  public static final int np_week = 0x7f090401;

  public static final int numberMessage = 0x7f090402;

  public static final int off = 0x7f090403;

  public static final int on = 0x7f090404;

  public static final int onAttachStateChangeListener = 0x7f090405;

  public static final int onDateChanged = 0x7f090406;

  public static final int only_month_view = 0x7f090407;

  public static final int only_week_view = 0x7f090408;

  public static final int open = 0x7f090409;

  public static final int options1 = 0x7f09040a;

  public static final int options2 = 0x7f09040b;

  public static final int options3 = 0x7f09040c;

  public static final int optionspicker = 0x7f09040d;

  public static final int outline = 0x7f09040e;

  public static final int outmost_container = 0x7f09040f;

  public static final int outward = 0x7f090410;

  public static final int packed = 0x7f090411;

  public static final int pager = 0x7f090412;

  public static final int parallax = 0x7f090413;

  public static final int parent = 0x7f090414;

  public static final int parentPanel = 0x7f090415;

  public static final int parentRelative = 0x7f090416;

  public static final int parent_matrix = 0x7f090417;

  public static final int password_toggle = 0x7f090418;

  public static final int path = 0x7f090419;

  public static final int pathRelative = 0x7f09041a;

  public static final int pay_name = 0x7f09041b;

  public static final int pay_pwd_inputView = 0x7f09041c;

  public static final int pb_progress = 0x7f09041d;

  public static final int pb_update = 0x7f09041e;

  public static final int peekHeight = 0x7f09041f;

  public static final int percent = 0x7f090420;

  public static final int performance = 0x7f090421;

  public static final int photoViewContainer = 0x7f090422;

  public static final int pictureLeftBack = 0x7f090423;

  public static final int picture_id_editor = 0x7f090424;

  public static final int picture_id_preview = 0x7f090425;

  public static final int picture_recycler = 0x7f090426;

  public static final int picture_right = 0x7f090427;

  public static final int picture_title = 0x7f090428;

  public static final int picture_tv_cancel = 0x7f090429;

  public static final int picture_tv_ok = 0x7f09042a;

  public static final int picture_tv_photo = 0x7f09042b;

  public static final int picture_tv_video = 0x7f09042c;

  public static final int pin = 0x7f09042d;

  public static final int pl_bus_line = 0x7f09042e;

  public static final int pl_railway = 0x7f09042f;

  public static final int pl_walk = 0x7f090430;

  public static final int placeholderView = 0x7f090431;

  public static final int planAddress = 0x7f090432;

  public static final int planAddressHis = 0x7f090433;

  public static final int planAddressTwo = 0x7f090434;

  public static final int planBusRec = 0x7f090435;

  public static final int planEnd = 0x7f090436;

  public static final int planLine = 0x7f090437;

  public static final int planLineIv = 0x7f090438;

  public static final int planLineKm = 0x7f090439;

  public static final int planLineMoney = 0x7f09043a;

  public static final int planLineNum = 0x7f09043b;

  public static final int planLineStart = 0x7f09043c;

  public static final int planLineTime = 0x7f09043d;

  public static final int planRec = 0x7f09043e;

  public static final int planSearchNo = 0x7f09043f;

  public static final int planStart = 0x7f090440;

  public static final int planSwitch = 0x7f090441;

  public static final int planToHome = 0x7f090442;

  public static final int position = 0x7f090443;

  public static final int postLayout = 0x7f090444;

  public static final int preview_image = 0x7f090445;

  public static final int preview_pager = 0x7f090446;

  public static final int progress_bar_parent = 0x7f090447;

  public static final int progress_circular = 0x7f090448;

  public static final int progress_horizontal = 0x7f090449;

  public static final int queryCard = 0x7f09044a;

  public static final int quit = 0x7f09044b;

  public static final int qyService = 0x7f09044c;

  public static final int radio = 0x7f09044d;

  public static final int range_mode = 0x7f09044e;

  public static final int ratio = 0x7f09044f;

  /**
   * rb_1, rb_2 and rb_3 take 0x0450 to 0x0452. Their suffixes are single digits, so text order
   * matches numeric order here, unlike the two-digit accessibility suffixes.
   */
  public static final int rb_1 = 0x7f090450;

  public static final int rb_2 = 0x7f090451;

  public static final int rb_3 = 0x7f090452;

  public static final int realBusLine = 0x7f090453;

  public static final int realBusMap = 0x7f090454;

  public static final int realBusSearch = 0x7f090455;

  public static final int real_certificate = 0x7f090456;

  public static final int real_certificate_number = 0x7f090457;

  public static final int real_certificate_rl = 0x7f090458;

  public static final int real_commit = 0x7f090459;

  public static final int real_name = 0x7f09045a;

  public static final int real_name_rl = 0x7f09045b;

  public static final int recCollect = 0x7f09045c;

  public static final int rectangles = 0x7f09045d;

  public static final int recycler = 0x7f09045e;

  public static final int recyclerBank = 0x7f09045f;

  public static final int recyclerBus = 0x7f090460;

  public static final int recyclerCustomLine = 0x7f090461;

  public static final int recyclerFeedBack = 0x7f090462;

  public static final int recyclerHistory = 0x7f090463;

  public static final int recyclerLeft = 0x7f090464;

  public static final int recyclerLine = 0x7f090465;

  public static final int recyclerRight = 0x7f090466;

  public static final int recyclerStation = 0x7f090467;

  public static final int recyclerSubmit = 0x7f090468;

  public static final int recyclerUseTimePeriod = 0x7f090469;

  public static final int recyclerView = 0x7f09046a;

  public static final int recycler_address = 0x7f09046b;

  public static final int refreshLayout = 0x7f09046c;

  public static final int refund_content = 0x7f09046d;

  public static final int restart_preview = 0x7f09046e;

  public static final int retry = 0x7f09046f;

  public static final int retry_empty_collect = 0x7f090470;

  public static final int retry_empty_nearly = 0x7f090471;

  public static final int return_scan_result = 0x7f090472;

  public static final int reverseSawtooth = 0x7f090473;

  public static final int rg_car_type = 0x7f090474;

  /**
   * The lowercase right at 0x0475 (2131297397 in decimal) is separate from RIGHT at 0x001a.
   * rightToLeft, right_icon and right_side follow. 'T' sorts before '_', and after the underscore
   * 'i' sorts before 's'.
   */
  public static final int right = 0x7f090475;

  public static final int rightToLeft = 0x7f090476;

  public static final int right_icon = 0x7f090477;

  public static final int right_side = 0x7f090478;

  public static final int rlAlbum = 0x7f090479;

  public static final int rlSeekBar = 0x7f09047a;

  public static final int rl_approve_person = 0x7f09047b;

  public static final int rl_approve_process = 0x7f09047c;

  public static final int rl_end_adr = 0x7f09047d;

  public static final int rl_end_time = 0x7f09047e;

  public static final int rl_filter_order_status = 0x7f09047f;

  public static final int rl_filter_sort = 0x7f090480;

  public static final int rl_filter_time = 0x7f090481;

  public static final int rl_need_driver = 0x7f090482;

  public static final int rl_one = 0x7f090483;

  public static final int rl_pass = 0x7f090484;

  public static final int rl_pay = 0x7f090485;

  public static final int rl_select_car = 0x7f090486;

  public static final int rl_start_adr = 0x7f090487;

  public static final int rl_start_time = 0x7f090488;

  public static final int rl_toolbar = 0x7f090489;

  public static final int rl_two = 0x7f09048a;

  public static final int root = 0x7f09048b;

  public static final int rootView = 0x7f09048c;

  public static final int rootViewBg = 0x7f09048d;

  public static final int rotate_scroll_wheel = 0x7f09048e;

  public static final int round_rect = 0x7f09048f;

  public static final int rounded = 0x7f090490;

  public static final int row = 0x7f090491;

  public static final int row_index_key = 0x7f090492;

  public static final int row_reverse = 0x7f090493;

  public static final int rtv_msg_tip = 0x7f090494;

  public static final int rv_address_history = 0x7f090495;

  public static final int rv_approve_person = 0x7f090496;

  public static final int rv_bought_lines = 0x7f090497;

  public static final int rv_bus_line_selector = 0x7f090498;

  public static final int rv_bus_path = 0x7f090499;

  public static final int rv_cal = 0x7f09049a;

  public static final int rv_calendar = 0x7f09049b;

  public static final int rv_cardList = 0x7f09049c;

  public static final int rv_cc_person = 0x7f09049d;

  public static final int rv_comm_address = 0x7f09049e;

  public static final int rv_coupon_bag = 0x7f09049f;

  public static final int rv_coupon_list = 0x7f0904a0;

  public static final int rv_current_journey = 0x7f0904a1;

  public static final int rv_filter_conditions = 0x7f0904a2;

  public static final int rv_gallery = 0x7f0904a3;

  public static final int rv_history = 0x7f0904a4;

  public static final int rv_history_trip = 0x7f0904a5;

  public static final int rv_invoice_history = 0x7f0904a6;

  public static final int rv_invoice_order = 0x7f0904a7;

  public static final int rv_invoice_title = 0x7f0904a8;

  public static final int rv_line_bus = 0x7f0904a9;

  public static final int rv_logout_introduce = 0x7f0904aa;

  public static final int rv_map_select_info = 0x7f0904ab;

  public static final int rv_news_list = 0x7f0904ac;

  public static final int rv_operating = 0x7f0904ad;

  public static final int rv_order_list = 0x7f0904ae;

  public static final int rv_pass_stations = 0x7f0904af;

  public static final int rv_plan_history = 0x7f0904b0;

  public static final int rv_plan_results = 0x7f0904b1;

  public static final int rv_platform = 0x7f0904b2;

  public static final int rv_privacy = 0x7f0904b3;

  public static final int rv_refund_reason = 0x7f0904b4;

  public static final int rv_ride_date = 0x7f0904b5;

  public static final int rv_search_address_results = 0x7f0904b6;

  public static final int rv_search_results = 0x7f0904b7;

  public static final int rv_station = 0x7f0904b8;

  public static final int rv_submit_info = 0x7f0904b9;

  public static final int rv_submit_mine = 0x7f0904ba;

  public static final int rv_submit_tips = 0x7f0904bb;

  public static final int rv_the_lines = 0x7f0904bc;

  public static final int rv_topbar = 0x7f0904bd;

  public static final int rv_trip_list = 0x7f0904be;

  public static final int rv_view_collect = 0x7f0904bf;

  public static final int rv_view_nearby = 0x7f0904c0;

  public static final int sat = 0x7f0904c1;

  public static final int save_non_transition_alpha = 0x7f0904c2;

  public static final int save_overlay_view = 0x7f0904c3;

  public static final int sawtooth = 0x7f0904c4;

  public static final int scRefreshLayout = 0x7f0904c5;

  /**
   * The lowercase scale at 0x04c6 is distinct from Scale at 0x0023. scale_in and
   * scale_scroll_wheel follow by the prefix rule, with 'i' before 's'.
   */
  public static final int scale = 0x7f0904c6;

  public static final int scale_in = 0x7f0904c7;

  public static final int scale_scroll_wheel = 0x7f0904c8;

  public static final int screen = 0x7f0904c9;

  public static final int scroll = 0x7f0904ca;

  public static final int scrollIndicatorDown = 0x7f0904cb;

  public static final int scrollIndicatorUp = 0x7f0904cc;

  public static final int scrollView = 0x7f0904cd;

  public static final int scrollable = 0x7f0904ce;

  public static final int search = 0x7f0904cf;

  public static final int search_badge = 0x7f0904d0;

  public static final int search_bar = 0x7f0904d1;

  public static final int search_button = 0x7f0904d2;

  public static final int search_close_btn = 0x7f0904d3;

  public static final int search_edit_frame = 0x7f0904d4;

  public static final int search_go_btn = 0x7f0904d5;

  public static final int search_mag_icon = 0x7f0904d6;

  public static final int search_plate = 0x7f0904d7;

  public static final int search_src_text = 0x7f0904d8;

  public static final int search_voice_btn = 0x7f0904d9;

  public static final int second = 0x7f0904da;

  public static final int selectLayout = 0x7f0904db;

  public static final int select_bar_layout = 0x7f0904dc;

  public static final int select_dialog_listview = 0x7f0904dd;

  public static final int selected = 0x7f0904de;

  public static final int selectedTextAlignCenter = 0x7f0904df;

  public static final int selectedTextAlignLeft = 0x7f0904e0;

  public static final int selectedTextAlignRight = 0x7f0904e1;

  public static final int selection_type = 0x7f0904e2;

  public static final int share_cancel = 0x7f0904e3;

  public static final int share_default = 0x7f0904e4;

  public static final int share_default_iv = 0x7f0904e5;

  public static final int share_wechat = 0x7f0904e6;

  public static final int shortcut = 0x7f0904e7;

  public static final int showCustom = 0x7f0904e8;

  public static final int showHome = 0x7f0904e9;

  public static final int showTitle = 0x7f0904ea;

  public static final int shrink = 0x7f0904eb;

  public static final int side_lines = 0x7f0904ec;

  public static final int simpleText = 0x7f0904ed;

  public static final int sin = 0x7f0904ee;

  public static final int single_mode = 0x7f0904ef;

  public static final int skipCollapsed = 0x7f0904f0;

  public static final int slBottom = 0x7f0904f1;

  public static final int sl_plan_info = 0x7f0904f2;

  public static final int sl_station_info = 0x7f0904f3;

  public static final int slide = 0x7f0904f4;

  public static final int smooth = 0x7f0904f5;

  public static final int snackbar_action = 0x7f0904f6;

  public static final int snackbar_text = 0x7f0904f7;

  public static final int snap = 0x7f0904f8;

  public static final int snapMargins = 0x7f0904f9;

  public static final int socialize_image_view = 0x7f0904fa;

  public static final int socialize_text_view = 0x7f0904fb;

  public static final int space_around = 0x7f0904fc;

  public static final int space_between = 0x7f0904fd;

  public static final int space_evenly = 0x7f0904fe;

  public static final int spacer = 0x7f0904ff;

  /**
   * special_effects_controller_view_tag is offset 0x0500, which is 1280, and 2131297536 in
   * decimal.
   */
  public static final int special_effects_controller_view_tag = 0x7f090500;

  public static final int spin_kit = 0x7f090501;

  public static final int spline = 0x7f090502;

  public static final int split_action_bar = 0x7f090503;

  public static final int spread = 0x7f090504;

  public static final int spread_inside = 0x7f090505;

  public static final int square = 0x7f090506;

  public static final int src_atop = 0x7f090507;

  public static final int src_in = 0x7f090508;

  public static final int src_over = 0x7f090509;

  public static final int srl_classics_arrow = 0x7f09050a;

  public static final int srl_classics_center = 0x7f09050b;

  public static final int srl_classics_progress = 0x7f09050c;

  public static final int srl_classics_title = 0x7f09050d;

  public static final int srl_classics_update = 0x7f09050e;

  public static final int srl_history_trip = 0x7f09050f;

  public static final int srl_trip = 0x7f090510;

  public static final int stack = 0x7f090511;

  public static final int standard = 0x7f090512;

  public static final int start = 0x7f090513;

  public static final int startHorizontal = 0x7f090514;

  public static final int startToEnd = 0x7f090515;

  public static final int startVertical = 0x7f090516;

  public static final int start_date = 0x7f090517;

  public static final int stateView = 0x7f090518;

  public static final int state_aspect_ratio = 0x7f090519;

  public static final int state_rotate = 0x7f09051a;

  public static final int state_scale = 0x7f09051b;

  public static final int staticLayout = 0x7f09051c;

  public static final int staticPostLayout = 0x7f09051d;

  public static final int status = 0x7f09051e;

  public static final int status_bar = 0x7f09051f;

  public static final int status_bar_latest_event_content = 0x7f090520;

  public static final int stickyLayout = 0x7f090521;

  public static final int stop = 0x7f090522;

  public static final int stretch = 0x7f090523;

  public static final int submenuarrow = 0x7f090524;

  public static final int submit_area = 0x7f090525;

  public static final int sun = 0x7f090526;

  public static final int surfaceView = 0x7f090527;

  public static final int sv_context = 0x7f090528;

  public static final int tabMode = 0x7f090529;

  public static final int tag_accessibility_actions = 0x7f09052a;

  public static final int tag_accessibility_clickable_spans = 0x7f09052b;

  public static final int tag_accessibility_heading = 0x7f09052c;

  public static final int tag_accessibility_pane_title = 0x7f09052d;

  public static final int tag_data = 0x7f09052e;

  public static final int tag_on_apply_window_listener = 0x7f09052f;

  public static final int tag_on_receive_content_listener = 0x7f090530;

  public static final int tag_on_receive_content_mime_types = 0x7f090531;

  public static final int tag_parent_pos = 0x7f090532;

  public static final int tag_pos = 0x7f090533;

  public static final int tag_screen_reader_focusable = 0x7f090534;

  public static final int tag_state_description = 0x7f090535;

  public static final int tag_transition_group = 0x7f090536;

  public static final int tag_unhandled_key_event_manager = 0x7f090537;

  public static final int tag_unhandled_key_listeners = 0x7f090538;

  public static final int tag_window_insets_animation_callback = 0x7f090539;

  public static final int tag_year_pos = 0x7f09053a;

  public static final int telOne = 0x7f09053b;

  public static final int telTwo = 0x7f09053c;

  public static final int testH5 = 0x7f09053d;

  public static final int testH5Commit = 0x7f09053e;

  public static final int test_checkbox_android_button_tint = 0x7f09053f;

  public static final int test_checkbox_app_button_tint = 0x7f090540;

  public static final int test_radiobutton_android_button_tint = 0x7f090541;

  public static final int test_radiobutton_app_button_tint = 0x7f090542;

  public static final int text = 0x7f090543;

  public static final int text2 = 0x7f090544;

  public static final int textAlignCenter = 0x7f090545;

  public static final int textAlignLeft = 0x7f090546;

  public static final int textAlignRight = 0x7f090547;

  public static final int textEnd = 0x7f090548;

  public static final int textLayout = 0x7f090549;

  public static final int textSpacerNoButtons = 0x7f09054a;

  public static final int textSpacerNoTitle = 0x7f09054b;

  public static final int textStart = 0x7f09054c;

  public static final int textTop = 0x7f09054d;

  public static final int textView8 = 0x7f09054e;

  public static final int textWatcher = 0x7f09054f;

  public static final int text_input_end_icon = 0x7f090550;

  public static final int text_input_error_icon = 0x7f090551;

  public static final int text_input_start_icon = 0x7f090552;

  public static final int text_view_crop = 0x7f090553;

  public static final int text_view_rotate = 0x7f090554;

  public static final int text_view_scale = 0x7f090555;

  public static final int textinput_counter = 0x7f090556;

  public static final int textinput_error = 0x7f090557;

  public static final int textinput_helper_text = 0x7f090558;

  public static final int textinput_placeholder = 0x7f090559;

  public static final int textinput_prefix_text = 0x7f09055a;

  public static final int textinput_suffix_text = 0x7f09055b;

  public static final int time = 0x7f09055c;

  public static final int timepicker = 0x7f09055d;

  public static final int title = 0x7f09055e;

  public static final int titleBar = 0x7f09055f;

  public static final int titleDividerNoCustom = 0x7f090560;

  public static final int title_template = 0x7f090561;

  public static final int tl = 0x7f090562;

  public static final int tl_coupon_status = 0x7f090563;

  public static final int tl_home = 0x7f090564;

  public static final int tl_plan = 0x7f090565;

  public static final int toast_img = 0x7f090566;

  public static final int toast_sub = 0x7f090567;

  public static final int toast_text = 0x7f090568;

  public static final int toggle = 0x7f090569;

  public static final int toolbar = 0x7f09056a;

  public static final int toolbar_title = 0x7f09056b;

  /**
   * The lowercase top at 0x056c is distinct from TOP at 0x0024. topPanel (0x056d) precedes
   * top_line (0x056e) because 'P' sorts below '_'.
   */
  public static final int top = 0x7f09056c;

  public static final int topPanel = 0x7f09056d;

  public static final int top_line = 0x7f09056e;

  public static final int top_up_money = 0x7f09056f;

  public static final int top_up_rcl = 0x7f090570;

  public static final int touch_outside = 0x7f090571;

  public static final int transitionToEnd = 0x7f090572;

  public static final int transitionToStart = 0x7f090573;

  public static final int transition_current_scene = 0x7f090574;

  public static final int transition_layout_save = 0x7f090575;

  public static final int transition_position = 0x7f090576;

  public static final int transition_scene_layoutid_cache = 0x7f090577;

  public static final int transition_transform = 0x7f090578;

  /**
   * The lowercase triangle at 0x0579 is distinct from TRIANGLE at 0x0027. tv then follows at
   * 0x057a because 'v' follows 'r'.
   */
  public static final int triangle = 0x7f090579;

  /**
   * tv at 0x057a starts a long run. By the prefix rule tv comes first, then the digit forms tv1,
   * tv2 and tv2Order through tv2Trip, then tv plus an uppercase letter. The tv_ forms come last
   * because '_' outranks every uppercase letter.
   */
  public static final int tv = 0x7f09057a;

  public static final int tv1 = 0x7f09057b;

  public static final int tv2 = 0x7f09057c;

  public static final int tv2Order = 0x7f09057d;

  public static final int tv2Record = 0x7f09057e;

  public static final int tv2Station = 0x7f09057f;

  public static final int tv2Trip = 0x7f090580;

  /**
   * tvAccount at 0x0581 directly follows tv2Trip at 0x0580. After "tv", '2' (0x32) is below 'A'
   * (0x41).
   */
  public static final int tvAccount = 0x7f090581;

  public static final int tvAccountStatus = 0x7f090582;

  public static final int tvAddressDelete = 0x7f090583;

  public static final int tvAddressName = 0x7f090584;

  public static final int tvAgreement = 0x7f090585;

  public static final int tvAli = 0x7f090586;

  public static final int tvAliNo = 0x7f090587;

  public static final int tvAll = 0x7f090588;

  public static final int tvBack = 0x7f090589;

  public static final int tvBackBottom = 0x7f09058a;

  public static final int tvBackTime = 0x7f09058b;

  public static final int tvBalance = 0x7f09058c;

  public static final int tvBankName = 0x7f09058d;

  public static final int tvBus = 0x7f09058e;

  public static final int tvBusClassesDown = 0x7f09058f;

  public static final int tvBusClassesUp = 0x7f090590;

  public static final int tvBusLineType = 0x7f090591;

  public static final int tvBusLocation = 0x7f090592;

  public static final int tvBusNo = 0x7f090593;

  public static final int tvBuy = 0x7f090594;

  public static final int tvBuyTips = 0x7f090595;

  public static final int tvCMB = 0x7f090596;

  public static final int tvCMBNo = 0x7f090597;

  public static final int tvCamera = 0x7f090598;

  public static final int tvCancel = 0x7f090599;

  public static final int tvCancelWithdraw = 0x7f09059a;

  public static final int tvCardBalance = 0x7f09059b;

  public static final int tvCardNo = 0x7f09059c;

  public static final int tvChannel = 0x7f09059d;

  public static final int tvChannelInfo = 0x7f09059e;

  public static final int tvCharge = 0x7f09059f;

  public static final int tvChargeInfo = 0x7f0905a0;

  public static final int tvChargeMoney = 0x7f0905a1;

  public static final int tvChargeMoneyUnit = 0x7f0905a2;

  public static final int tvCheck = 0x7f0905a3;

  public static final int tvChooseNum = 0x7f0905a4;

  public static final int tvChooseVehicle = 0x7f0905a5;

  public static final int tvClean = 0x7f0905a6;

  public static final int tvCleanHistory = 0x7f0905a7;

  public static final int tvCloud = 0x7f0905a8;

  public static final int tvCloudNo = 0x7f0905a9;

  public static final int tvCollectAll = 0x7f0905aa;

  public static final int tvCollectMroe = 0x7f0905ab;

  public static final int tvComeAndGo = 0x7f0905ac;

  public static final int tvCommit = 0x7f0905ad;

  public static final int tvComplete = 0x7f0905ae;

  public static final int tvConfirm = 0x7f0905af;

  public static final int tvContent = 0x7f0905b0;

  public static final int tvCount = 0x7f0905b1;

  public static final int tvCustomListEnd = 0x7f0905b2;

  public static final int tvCustomListStart = 0x7f0905b3;

  public static final int tvCustomListStatus = 0x7f0905b4;

  public static final int tvCustomListTime = 0x7f0905b5;

  public static final int tvCustomTitle = 0x7f0905b6;

  public static final int tvDate = 0x7f0905b7;

  public static final int tvDateCount = 0x7f0905b8;

  public static final int tvDiscount = 0x7f0905b9;

  public static final int tvDistance = 0x7f0905ba;

  public static final int tvDo = 0x7f0905bb;

  public static final int tvDw = 0x7f0905bc;

  public static final int tvEnd = 0x7f0905bd;

  public static final int tvEndAddress = 0x7f0905be;

  public static final int tvEndStation = 0x7f0905bf;

  public static final int tvEndTime = 0x7f0905c0;

  public static final int tvEnduranceMileage = 0x7f0905c1;

  public static final int tvFee = 0x7f0905c2;

  public static final int tvFeedBackInfo = 0x7f0905c3;

  public static final int tvFeedBackTime = 0x7f0905c4;

  public static final int tvGo = 0x7f0905c5;

  public static final int tvGroupName = 0x7f0905c6;

  public static final int tvHome = 0x7f0905c7;

  public static final int tvICP = 0x7f0905c8;

  public static final int tvInStation = 0x7f0905c9;

  public static final int tvInfo = 0x7f0905ca;

  public static final int tvInfo1 = 0x7f0905cb;

  public static final int tvInformation = 0x7f0905cc;

  public static final int tvItemInfo = 0x7f0905cd;

  public static final int tvItemTitle = 0x7f0905ce;

  public static final int tvJl = 0x7f0905cf;

  public static final int tvJump = 0x7f0905d0;

  public static final int tvLeaveTime = 0x7f0905d1;

  public static final int tvLeft = 0x7f0905d2;

  public static final int tvLine = 0x7f0905d3;

  public static final int tvLineName = 0x7f0905d4;

  public static final int tvLineTitle = 0x7f0905d5;

  public static final int tvLinesTitle = 0x7f0905d6;

  public static final int tvLogout = 0x7f0905d7;

  public static final int tvMessage = 0x7f0905d8;

  public static final int tvMine = 0x7f0905d9;

  public static final int tvMoney = 0x7f0905da;

  public static final int tvMore = 0x7f0905db;

  public static final int tvMoreCustomLine = 0x7f0905dc;

  public static final int tvMoreLine = 0x7f0905dd;

  public static final int tvMoreStation = 0x7f0905de;

  public static final int tvName = 0x7f0905df;

  public static final int tvNearEnd = 0x7f0905e0;

  public static final int tvNearLine = 0x7f0905e1;

  public static final int tvNearMessage = 0x7f0905e2;

  public static final int tvNewCardNo = 0x7f0905e3;

  public static final int tvNext = 0x7f0905e4;

  public static final int tvNextTime = 0x7f0905e5;

  public static final int tvNo = 0x7f0905e6;

  public static final int tvNoBus = 0x7f0905e7;

  public static final int tvNoCollect = 0x7f0905e8;

  public static final int tvNoInfo = 0x7f0905e9;

  public static final int tvNoMoney = 0x7f0905ea;

  public static final int tvNoTitle = 0x7f0905eb;

  public static final int tvNoTop = 0x7f0905ec;

  public static final int tvNoView = 0x7f0905ed;

  public static final int tvNumber = 0x7f0905ee;

  public static final int tvOfficial = 0x7f0905ef;

  public static final int tvOldCardNo = 0x7f0905f0;

  public static final int tvOne = 0x7f0905f1;

  public static final int tvOneWay = 0x7f0905f2;

  public static final int tvOrderId = 0x7f0905f3;

  public static final int tvPay = 0x7f0905f4;

  public static final int tvPayChannel = 0x7f0905f5;

  public static final int tvPayCount = 0x7f0905f6;

  public static final int tvPayType = 0x7f0905f7;

  public static final int tvPayUnit = 0x7f0905f8;

  public static final int tvPhone = 0x7f0905f9;

  public static final int tvPlan = 0x7f0905fa;

  public static final int tvProblemContent = 0x7f0905fb;

  public static final int tvProblemTitle = 0x7f0905fc;

  public static final int tvProduct = 0x7f0905fd;

  public static final int tvQ = 0x7f0905fe;

  public static final int tvQcode = 0x7f0905ff;

  /**
   * tvQueryCard is offset 0x0600, which is 1536, and 2131297792 in decimal. It is a prefix of
   * tvQueryCardTv at 0x0601, so it comes first.
   */
  public static final int tvQueryCard = 0x7f090600;

  public static final int tvQueryCardTv = 0x7f090601;

  public static final int tvRealAmount = 0x7f090602;

  public static final int tvRealName = 0x7f090603;

  public static final int tvReferencePrice = 0x7f090604;

  public static final int tvRefresh = 0x7f090605;

  public static final int tvRidingNum = 0x7f090606;

  public static final int tvRight = 0x7f090607;

  public static final int tvSeating = 0x7f090608;

  public static final int tvSelectBus = 0x7f090609;

  public static final int tvServiceCharge = 0x7f09060a;

  public static final int tvShare = 0x7f09060b;

  public static final int tvShowException = 0x7f09060c;

  public static final int tvStart = 0x7f09060d;

  public static final int tvStartAddress = 0x7f09060e;

  public static final int tvStartStation = 0x7f09060f;

  public static final int tvStartTime = 0x7f090610;

  public static final int tvStation = 0x7f090611;

  public static final int tvStationName = 0x7f090612;

  public static final int tvStationNameBottom = 0x7f090613;

  public static final int tvStationNo = 0x7f090614;

  public static final int tvStationTitle = 0x7f090615;

  public static final int tvStationWalk = 0x7f090616;

  public static final int tvStatus = 0x7f090617;

  public static final int tvStatus2 = 0x7f090618;

  public static final int tvStatusInfo = 0x7f090619;

  public static final int tvSubmit = 0x7f09061a;

  public static final int tvSubmitTime = 0x7f09061b;

  public static final int tvSwitch = 0x7f09061c;

  public static final int tvTel = 0x7f09061d;

  public static final int tvTest = 0x7f09061e;

  public static final int tvTicketNum = 0x7f09061f;

  public static final int tvTicketOriginalPrice = 0x7f090620;

  public static final int tvTime = 0x7f090621;

  public static final int tvTime1 = 0x7f090622;

  public static final int tvTime2 = 0x7f090623;

  public static final int tvTip = 0x7f090624;

  public static final int tvTips = 0x7f090625;

  public static final int tvTitle = 0x7f090626;

  public static final int tvTitle1 = 0x7f090627;

  public static final int tvTitleName = 0x7f090628;

  public static final int tvToLogin = 0x7f090629;

  public static final int tvToNavi = 0x7f09062a;

  public static final int tvToOpen = 0x7f09062b;

  public static final int tvToQr = 0x7f09062c;

  public static final int tvToRefresh = 0x7f09062d;

  public static final int tvToSelect = 0x7f09062e;

  public static final int tvTotalMoney = 0x7f09062f;

  public static final int tvTransactionNo = 0x7f090630;

  public static final int tvType = 0x7f090631;

  public static final int tvUseTimePeriod = 0x7f090632;

  public static final int tvUserTime = 0x7f090633;

  public static final int tvUserTimeDelete = 0x7f090634;

  public static final int tvVehicle = 0x7f090635;

  public static final int tvVehicleName = 0x7f090636;

  public static final int tvVehicleNum = 0x7f090637;

  public static final int tvVersion = 0x7f090638;

  /**
   * tvWX at 0x0639 precedes tvWXNo at 0x063a by the prefix rule. The next camel-case field's
   * fourth character 'e' (0x65) is above 'X' (0x58), so it follows both.
   */
  public static final int tvWX = 0x7f090639;

  public static final int tvWXNo = 0x7f09063a;

  public static final int tvWechatName = 0x7f09063b;

  public static final int tvWithdraw = 0x7f09063c;

  public static final int tvWithdrawal = 0x7f09063d;

  /**
   * tv_PlayPause at 0x063e follows tvWithdrawal at 0x063d, since '_' outranks 'W'. Within tv_, the
   * uppercase-led tv_PlayPause, tv_Quit and tv_Stop precede tv_account_time, because uppercase
   * sorts below lowercase.
   */
  public static final int tv_PlayPause = 0x7f09063e;

  public static final int tv_Quit = 0x7f09063f;

  public static final int tv_Stop = 0x7f090640;

  public static final int tv_account_time = 0x7f090641;

  public static final int tv_add_address = 0x7f090642;

  public static final int tv_address_snippets = 0x7f090643;

  public static final int tv_agree = 0x7f090644;

  public static final int tv_approve_detail = 0x7f090645;

  public static final int tv_approve_process = 0x7f090646;

  public static final int tv_approve_remark = 0x7f090647;

  public static final int tv_approve_schedule = 0x7f090648;

  public static final int tv_arrive = 0x7f090649;

  public static final int tv_arrive_time = 0x7f09064a;

  public static final int tv_back_time = 0x7f09064b;

  public static final int tv_begin_end = 0x7f09064c;

  public static final int tv_bottom = 0x7f09064d;

  public static final int tv_bottom_collect = 0x7f09064e;

  public static final int tv_bottom_rec = 0x7f09064f;

  public static final int tv_bottom_refresh = 0x7f090650;

  public static final int tv_bottom_refresh_iv = 0x7f090651;

  public static final int tv_bottom_refresh_tv = 0x7f090652;

  public static final int tv_bottom_remind = 0x7f090653;

  public static final int tv_bottom_time = 0x7f090654;

  public static final int tv_bus_direction = 0x7f090655;

  public static final int tv_bus_end = 0x7f090656;

  public static final int tv_bus_name = 0x7f090657;

  public static final int tv_bus_person_num = 0x7f090658;

  public static final int tv_bus_start = 0x7f090659;

  public static final int tv_bus_title = 0x7f09065a;

  public static final int tv_cal_title = 0x7f09065b;

  public static final int tv_cancel = 0x7f09065c;

  public static final int tv_cancel_order = 0x7f09065d;

  public static final int tv_car_plate_num = 0x7f09065e;

  public static final int tv_car_type = 0x7f09065f;

  public static final int tv_car_use = 0x7f090660;

  public static final int tv_cardBalance = 0x7f090661;

  public static final int tv_cardName = 0x7f090662;

  public static final int tv_cardNo = 0x7f090663;

  public static final int tv_card_invalid_date = 0x7f090664;

  public static final int tv_card_pass = 0x7f090665;

  public static final int tv_choose = 0x7f090666;

  public static final int tv_choose_date = 0x7f090667;

  public static final int tv_circle_amount = 0x7f090668;

  public static final int tv_circle_card = 0x7f090669;

  public static final int tv_circle_card_no = 0x7f09066a;

  public static final int tv_circle_cost = 0x7f09066b;

  public static final int tv_circle_create_time = 0x7f09066c;

  public static final int tv_circle_deposit = 0x7f09066d;

  public static final int tv_circle_pay = 0x7f09066e;

  public static final int tv_circle_pay_status = 0x7f09066f;

  public static final int tv_circle_time = 0x7f090670;

  public static final int tv_class_no = 0x7f090671;

  public static final int tv_clear_history = 0x7f090672;

  public static final int tv_clear_plan_history = 0x7f090673;

  /**
   * tv_cnncel at 0x0674 and tv_cancel at 0x065c are separate constants 24 apart. A reference to
   * one spelling never reads the other's value.
   */
  public static final int tv_cnncel = 0x7f090674;

  public static final int tv_code = 0x7f090675;

  public static final int tv_comm_address_detail = 0x7f090676;

  public static final int tv_comm_address_title = 0x7f090677;

  public static final int tv_commit_name = 0x7f090678;

  public static final int tv_commit_time = 0x7f090679;

  public static final int tv_company = 0x7f09067a;

  public static final int tv_company_account_bank = 0x7f09067b;

  public static final int tv_company_account_num = 0x7f09067c;

  public static final int tv_company_address = 0x7f09067d;

  public static final int tv_company_input = 0x7f09067e;

  public static final int tv_company_tax_num = 0x7f09067f;

  public static final int tv_company_tel = 0x7f090680;

  public static final int tv_confirm = 0x7f090681;

  public static final int tv_consumeMoney = 0x7f090682;

  public static final int tv_consumeTime = 0x7f090683;

  public static final int tv_consumeType = 0x7f090684;

  public static final int tv_content = 0x7f090685;

  public static final int tv_contract_person = 0x7f090686;

  public static final int tv_contract_person_name = 0x7f090687;

  public static final int tv_contract_phone = 0x7f090688;

  public static final int tv_contract_phone_num = 0x7f090689;

  public static final int tv_copy_url = 0x7f09068a;

  public static final int tv_cost_tip = 0x7f09068b;

  public static final int tv_count = 0x7f09068c;

  public static final int tv_coupon_name = 0x7f09068d;

  public static final int tv_coupon_status = 0x7f09068e;

  public static final int tv_custom_amount = 0x7f09068f;

  public static final int tv_custom_bus = 0x7f090690;

  public static final int tv_custom_buy_again = 0x7f090691;

  public static final int tv_custom_class_no = 0x7f090692;

  public static final int tv_custom_class_no1 = 0x7f090693;

  public static final int tv_custom_class_no2 = 0x7f090694;

  public static final int tv_custom_discount_amount = 0x7f090695;

  public static final int tv_custom_discount_count = 0x7f090696;

  public static final int tv_custom_order_no = 0x7f090697;

  public static final int tv_custom_order_time = 0x7f090698;

  public static final int tv_custom_pay_channel = 0x7f090699;

  public static final int tv_custom_pay_status = 0x7f09069a;

  public static final int tv_custom_poundage = 0x7f09069b;

  public static final int tv_custom_real_amount1 = 0x7f09069c;

  public static final int tv_custom_real_amount2 = 0x7f09069d;

  public static final int tv_custom_refund_amount = 0x7f09069e;

  public static final int tv_custom_refund_count = 0x7f09069f;

  public static final int tv_custom_refund_discount_amount = 0x7f0906a0;

  public static final int tv_custom_station_end = 0x7f0906a1;

  public static final int tv_custom_station_end_top = 0x7f0906a2;

  public static final int tv_custom_station_start = 0x7f0906a3;

  public static final int tv_custom_station_start_top = 0x7f0906a4;

  public static final int tv_custom_take_dates = 0x7f0906a5;

  public static final int tv_custom_take_time = 0x7f0906a6;

  public static final int tv_custom_ticket_amount = 0x7f0906a7;

  public static final int tv_custom_ticket_count = 0x7f0906a8;

  public static final int tv_custom_ticket_discount = 0x7f0906a9;

  public static final int tv_custom_tickets = 0x7f0906aa;

  public static final int tv_custom_time = 0x7f0906ab;

  public static final int tv_date = 0x7f0906ac;

  public static final int tv_dd_car_ll = 0x7f0906ad;

  public static final int tv_dd_pay_car = 0x7f0906ae;

  public static final int tv_dd_pay_ll = 0x7f0906af;

  public static final int tv_dd_pay_status = 0x7f0906b0;

  public static final int tv_dd_time = 0x7f0906b1;

  public static final int tv_dd_type = 0x7f0906b2;

  public static final int tv_desc = 0x7f0906b3;

  public static final int tv_dismiss = 0x7f0906b4;

  public static final int tv_duration = 0x7f0906b5;

  public static final int tv_empty = 0x7f0906b6;

  public static final int tv_end_address = 0x7f0906b7;

  public static final int tv_end_adr = 0x7f0906b8;

  public static final int tv_end_adr_input = 0x7f0906b9;

  public static final int tv_end_time = 0x7f0906ba;

  public static final int tv_end_time_input = 0x7f0906bb;

  public static final int tv_error = 0x7f0906bc;

  public static final int tv_error_collect = 0x7f0906bd;

  public static final int tv_error_nearly = 0x7f0906be;

  public static final int tv_face_hint = 0x7f0906bf;

  public static final int tv_face_result = 0x7f0906c0;

  public static final int tv_filter_condition = 0x7f0906c1;

  public static final int tv_filter_order_status = 0x7f0906c2;

  public static final int tv_filter_sort = 0x7f0906c3;

  public static final int tv_filter_time = 0x7f0906c4;

  public static final int tv_finish = 0x7f0906c5;

  public static final int tv_folder_name = 0x7f0906c6;

  public static final int tv_freshDate = 0x7f0906c7;

  public static final int tv_gif = 0x7f0906c8;

  public static final int tv_goNfc = 0x7f0906c9;

  public static final int tv_go_back = 0x7f0906ca;

  public static final int tv_goal = 0x7f0906cb;

  public static final int tv_hint = 0x7f0906cc;

  public static final int tv_image_mime_type = 0x7f0906cd;

  public static final int tv_in_station = 0x7f0906ce;

  public static final int tv_in_time = 0x7f0906cf;

  public static final int tv_invoice_account = 0x7f0906d0;

  public static final int tv_invoice_address = 0x7f0906d1;

  public static final int tv_invoice_email = 0x7f0906d2;

  public static final int tv_invoice_header = 0x7f0906d3;

  public static final int tv_invoice_header_company = 0x7f0906d4;

  public static final int tv_invoice_header_personal = 0x7f0906d5;

  public static final int tv_invoice_help = 0x7f0906d6;

  public static final int tv_invoice_history = 0x7f0906d7;

  public static final int tv_invoice_introduce = 0x7f0906d8;

  public static final int tv_invoice_money = 0x7f0906d9;

  public static final int tv_invoice_open_bank = 0x7f0906da;

  public static final int tv_invoice_phone = 0x7f0906db;

  public static final int tv_invoice_status = 0x7f0906dc;

  public static final int tv_invoice_tax_no = 0x7f0906dd;

  public static final int tv_invoice_title = 0x7f0906de;

  public static final int tv_is_default_title = 0x7f0906df;

  public static final int tv_line = 0x7f0906e0;

  public static final int tv_line_ll = 0x7f0906e1;

  public static final int tv_line_name = 0x7f0906e2;

  public static final int tv_line_num = 0x7f0906e3;

  public static final int tv_ll = 0x7f0906e4;

  public static final int tv_location_error = 0x7f0906e5;

  public static final int tv_location_error_info = 0x7f0906e6;

  public static final int tv_logout_introduce = 0x7f0906e7;

  public static final int tv_logout_status = 0x7f0906e8;

  public static final int tv_logout_tip = 0x7f0906e9;

  public static final int tv_long_chart = 0x7f0906ea;

  public static final int tv_make_time = 0x7f0906eb;

  public static final int tv_marker_content = 0x7f0906ec;

  public static final int tv_media_num = 0x7f0906ed;

  public static final int tv_money = 0x7f0906ee;

  public static final int tv_msg = 0x7f0906ef;

  public static final int tv_musicStatus = 0x7f0906f0;

  public static final int tv_musicTime = 0x7f0906f1;

  public static final int tv_musicTotal = 0x7f0906f2;

  public static final int tv_my_location = 0x7f0906f3;

  public static final int tv_name = 0x7f0906f4;

  public static final int tv_need_driver = 0x7f0906f5;

  public static final int tv_news_title = 0x7f0906f6;

  public static final int tv_no_trip = 0x7f0906f7;

  public static final int tv_normal_amount = 0x7f0906f8;

  public static final int tv_normal_line_info = 0x7f0906f9;

  public static final int tv_normal_pay_status = 0x7f0906fa;

  public static final int tv_normal_station_end = 0x7f0906fb;

  public static final int tv_normal_station_start = 0x7f0906fc;

  public static final int tv_normal_time = 0x7f0906fd;

  public static final int tv_number = 0x7f0906fe;

  public static final int tv_operating_name = 0x7f0906ff;

  /**
   * tv_order_amount is offset 0x0700, which is 1792, and 2131298048 in decimal.
   */
  public static final int tv_order_amount = 0x7f090700;

  public static final int tv_order_cost = 0x7f090701;

  public static final int tv_order_create_time = 0x7f090702;

  public static final int tv_order_detail = 0x7f090703;

  public static final int tv_order_end = 0x7f090704;

  public static final int tv_order_in_station = 0x7f090705;

  public static final int tv_order_info = 0x7f090706;

  public static final int tv_order_no = 0x7f090707;

  public static final int tv_order_num = 0x7f090708;

  public static final int tv_order_start = 0x7f090709;

  public static final int tv_order_status = 0x7f09070a;

  public static final int tv_order_time_down = 0x7f09070b;

  public static final int tv_order_time_up = 0x7f09070c;

  public static final int tv_order_tips = 0x7f09070d;

  public static final int tv_order_type = 0x7f09070e;

  public static final int tv_ordered_time = 0x7f09070f;

  public static final int tv_origin = 0x7f090710;

  public static final int tv_other_line_name = 0x7f090711;

  public static final int tv_owner_card = 0x7f090712;

  public static final int tv_owner_id = 0x7f090713;

  public static final int tv_owner_name = 0x7f090714;

  public static final int tv_pager_indicator = 0x7f090715;

  public static final int tv_pass = 0x7f090716;

  public static final int tv_pass_station = 0x7f090717;

  public static final int tv_passed = 0x7f090718;

  public static final int tv_passenger_information = 0x7f090719;

  public static final int tv_pay = 0x7f09071a;

  public static final int tv_pay_channel = 0x7f09071b;

  public static final int tv_pay_info_amount = 0x7f09071c;

  public static final int tv_pay_info_status = 0x7f09071d;

  public static final int tv_pay_order = 0x7f09071e;

  public static final int tv_pay_status = 0x7f09071f;

  public static final int tv_pay_time = 0x7f090720;

  public static final int tv_people_num = 0x7f090721;

  public static final int tv_phone = 0x7f090722;

  public static final int tv_phone2 = 0x7f090723;

  public static final int tv_plan_end = 0x7f090724;

  public static final int tv_plan_start = 0x7f090725;

  public static final int tv_prepare_to_face = 0x7f090726;

  public static final int tv_privacy = 0x7f090727;

  public static final int tv_privacy_detail = 0x7f090728;

  public static final int tv_privacy_title = 0x7f090729;

  public static final int tv_progress = 0x7f09072a;

  public static final int tv_progress_icon_1 = 0x7f09072b;

  public static final int tv_progress_icon_2 = 0x7f09072c;

  public static final int tv_progress_icon_3 = 0x7f09072d;

  public static final int tv_progress_line_2 = 0x7f09072e;

  public static final int tv_progress_text_1 = 0x7f09072f;

  public static final int tv_progress_text_2 = 0x7f090730;

  public static final int tv_progress_text_3 = 0x7f090731;

  public static final int tv_qc_rl = 0x7f090732;

  public static final int tv_qc_time = 0x7f090733;

  public static final int tv_qc_time_ll = 0x7f090734;

  public static final int tv_railway = 0x7f090735;

  public static final int tv_railway_end = 0x7f090736;

  public static final int tv_railway_start = 0x7f090737;

  public static final int tv_real_amount = 0x7f090738;

  public static final int tv_real_time_bus = 0x7f090739;

  public static final int tv_redeem = 0x7f09073a;

  public static final int tv_redeem_reason = 0x7f09073b;

  public static final int tv_redeem_result = 0x7f09073c;

  public static final int tv_refund = 0x7f09073d;

  public static final int tv_refund_charge = 0x7f09073e;

  public static final int tv_refund_coupon_deduction = 0x7f09073f;

  public static final int tv_refund_discount_price = 0x7f090740;

  public static final int tv_refund_option = 0x7f090741;

  public static final int tv_refund_original_price = 0x7f090742;

  public static final int tv_refund_real_amount = 0x7f090743;

  public static final int tv_refund_result = 0x7f090744;

  public static final int tv_refund_result_tip = 0x7f090745;

  public static final int tv_refund_rule = 0x7f090746;

  public static final int tv_refund_tickets = 0x7f090747;

  public static final int tv_refused = 0x7f090748;

  public static final int tv_reject = 0x7f090749;

  public static final int tv_remake = 0x7f09074a;

  public static final int tv_remove_card_hint = 0x7f09074b;

  public static final int tv_required_sign = 0x7f09074c;

  public static final int tv_reservation_now = 0x7f09074d;

  public static final int tv_result_card = 0x7f09074e;

  public static final int tv_retry = 0x7f09074f;

  public static final int tv_rule = 0x7f090750;

  public static final int tv_rule_content = 0x7f090751;

  public static final int tv_save = 0x7f090752;

  public static final int tv_select_address = 0x7f090753;

  public static final int tv_select_car = 0x7f090754;

  public static final int tv_select_car_result = 0x7f090755;

  public static final int tv_select_map = 0x7f090756;

  public static final int tv_select_more = 0x7f090757;

  public static final int tv_selected = 0x7f090758;

  public static final int tv_share_cancel = 0x7f090759;

  public static final int tv_share_qq = 0x7f09075a;

  public static final int tv_share_qr = 0x7f09075b;

  public static final int tv_share_qzone = 0x7f09075c;

  public static final int tv_share_wechat = 0x7f09075d;

  public static final int tv_share_weibo = 0x7f09075e;

  public static final int tv_share_wx_friends = 0x7f09075f;

  public static final int tv_shut_down = 0x7f090760;

  public static final int tv_sign = 0x7f090761;

  public static final int tv_source = 0x7f090762;

  public static final int tv_start_address = 0x7f090763;

  public static final int tv_start_adr = 0x7f090764;

  public static final int tv_start_adr_input = 0x7f090765;

  public static final int tv_start_time = 0x7f090766;

  public static final int tv_start_time_input = 0x7f090767;

  public static final int tv_station = 0x7f090768;

  public static final int tv_station_and_time = 0x7f090769;

  public static final int tv_station_end = 0x7f09076a;

  public static final int tv_station_end_time = 0x7f09076b;

  public static final int tv_station_ju = 0x7f09076c;

  public static final int tv_station_name = 0x7f09076d;

  public static final int tv_station_name_end = 0x7f09076e;

  public static final int tv_station_num = 0x7f09076f;

  public static final int tv_station_one = 0x7f090770;

  public static final int tv_station_start = 0x7f090771;

  public static final int tv_station_start_time = 0x7f090772;

  public static final int tv_station_two = 0x7f090773;

  public static final int tv_status_tag = 0x7f090774;

  public static final int tv_submit = 0x7f090775;

  public static final int tv_submit_bg = 0x7f090776;

  public static final int tv_submit_end = 0x7f090777;

  public static final int tv_submit_info_title = 0x7f090778;

  public static final int tv_submit_info_value = 0x7f090779;

  public static final int tv_submit_invitation = 0x7f09077a;

  public static final int tv_submit_item_achieve_time = 0x7f09077b;

  public static final int tv_submit_see_info = 0x7f09077c;

  public static final int tv_submit_start = 0x7f09077d;

  public static final int tv_submit_tip = 0x7f09077e;

  public static final int tv_sure = 0x7f09077f;

  public static final int tv_tab_title = 0x7f090780;

  public static final int tv_text = 0x7f090781;

  public static final int tv_time = 0x7f090782;

  public static final int tv_time_end = 0x7f090783;

  public static final int tv_time_one = 0x7f090784;

  public static final int tv_time_start = 0x7f090785;

  public static final int tv_time_two = 0x7f090786;

  public static final int tv_tip1 = 0x7f090787;

  public static final int tv_tip2 = 0x7f090788;

  public static final int tv_title = 0x7f090789;

  public static final int tv_to_face = 0x7f09078a;

  public static final int tv_to_pay = 0x7f09078b;

  public static final int tv_to_ride = 0x7f09078c;

  public static final int tv_top_pay = 0x7f09078d;

  public static final int tv_top_pay_amount = 0x7f09078e;

  public static final int tv_top_pay_status = 0x7f09078f;

  public static final int tv_top_time = 0x7f090790;

  public static final int tv_top_up_order_id = 0x7f090791;

  public static final int tv_topup_bus = 0x7f090792;

  public static final int tv_transactionNo = 0x7f090793;

  public static final int tv_travel = 0x7f090794;

  public static final int tv_travel_title = 0x7f090795;

  public static final int tv_trip_amount = 0x7f090796;

  public static final int tv_trip_date = 0x7f090797;

  public static final int tv_trip_history = 0x7f090798;

  public static final int tv_trip_selected = 0x7f090799;

  public static final int tv_trip_station_end = 0x7f09079a;

  public static final int tv_trip_station_start = 0x7f09079b;

  public static final int tv_trip_status = 0x7f09079c;

  public static final int tv_trip_type = 0x7f09079d;

  public static final int tv_unuse = 0x7f09079e;

  public static final int tv_updataMsg = 0x7f09079f;

  public static final int tv_updataVersion = 0x7f0907a0;

  public static final int tv_use_car_type = 0x7f0907a1;

  public static final int tv_use_coupon = 0x7f0907a2;

  public static final int tv_valid_period = 0x7f0907a3;

  public static final int tv_verify = 0x7f0907a4;

  public static final int tv_walk = 0x7f0907a5;

  public static final int tv_withdrawal_account = 0x7f0907a6;

  public static final int tv_withdrawal_amount = 0x7f0907a7;

  public static final int tv_withdrawal_channel = 0x7f0907a8;

  public static final int tv_withdrawal_fee = 0x7f0907a9;

  public static final int tv_withdrawal_order_id = 0x7f0907aa;

  public static final int tv_withdrawal_time = 0x7f0907ab;

  public static final int tv_zf_time_ll = 0x7f0907ac;

  public static final int tv_zf_type_ll = 0x7f0907ad;

  public static final int ucrop = 0x7f0907ae;

  public static final int ucrop_frame = 0x7f0907af;

  public static final int ucrop_photobox = 0x7f0907b0;

  public static final int umeng_back = 0x7f0907b1;

  public static final int umeng_del = 0x7f0907b2;

  public static final int umeng_image_edge = 0x7f0907b3;

  public static final int umeng_share_btn = 0x7f0907b4;

  public static final int umeng_share_icon = 0x7f0907b5;

  public static final int umeng_socialize_follow = 0x7f0907b6;

  public static final int umeng_socialize_follow_check = 0x7f0907b7;

  public static final int umeng_socialize_share_bottom_area = 0x7f0907b8;

  public static final int umeng_socialize_share_edittext = 0x7f0907b9;

  public static final int umeng_socialize_share_titlebar = 0x7f0907ba;

  public static final int umeng_socialize_share_word_num = 0x7f0907bb;

  public static final int umeng_socialize_titlebar = 0x7f0907bc;

  public static final int umeng_title = 0x7f0907bd;

  public static final int umeng_web_title = 0x7f0907be;

  public static final int unchecked = 0x7f0907bf;

  public static final int underline = 0x7f0907c0;

  public static final int uniform = 0x7f0907c1;

  public static final int unlabeled = 0x7f0907c2;

  public static final int up = 0x7f0907c3;

  public static final int upper = 0x7f0907c4;

  public static final int useLogo = 0x7f0907c5;

  public static final int user_car_application = 0x7f0907c6;

  public static final int user_car_record = 0x7f0907c7;

  /**
   * vBg (0x07c8) and vLine (0x07c9) precede v_company_account_bank (0x07ca). 'B' and 'L' are
   * uppercase and sort below '_'.
   */
  public static final int vBg = 0x7f0907c8;

  public static final int vLine = 0x7f0907c9;

  public static final int v_company_account_bank = 0x7f0907ca;

  public static final int v_company_account_num = 0x7f0907cb;

  public static final int v_company_address = 0x7f0907cc;

  public static final int v_company_tax_num = 0x7f0907cd;

  public static final int v_company_tel = 0x7f0907ce;

  public static final int v_coupon_bag_line = 0x7f0907cf;

  public static final int v_line = 0x7f0907d0;

  public static final int vertical = 0x7f0907d1;

  public static final int video_line = 0x7f0907d2;

  public static final int video_play_preview = 0x7f0907d3;

  public static final int video_view = 0x7f0907d4;

  /**
   * view at 0x07d5 leads view1, view2, the view plus uppercase fields, and then the view_ fields,
   * in that order. Digits sort below uppercase, which sorts below the underscore.
   */
  public static final int view = 0x7f0907d5;

  public static final int view1 = 0x7f0907d6;

  public static final int view2 = 0x7f0907d7;

  public static final int viewBackTime = 0x7f0907d8;

  public static final int viewBorder = 0x7f0907d9;

  public static final int viewClickMask = 0x7f0907da;

  public static final int viewDate = 0x7f0907db;

  public static final int viewFlipper = 0x7f0907dc;

  public static final int viewLine = 0x7f0907dd;

  public static final int viewMessagePoint = 0x7f0907de;

  public static final int viewPoint = 0x7f0907df;

  public static final int viewProblem = 0x7f0907e0;

  public static final int viewSelectBus = 0x7f0907e1;

  public static final int view_bus = 0x7f0907e2;

  public static final int view_count_tag = 0x7f0907e3;

  public static final int view_index_tag = 0x7f0907e4;

  public static final int view_line = 0x7f0907e5;

  public static final int view_offset_helper = 0x7f0907e6;

  public static final int view_overlay = 0x7f0907e7;

  public static final int view_progress_line_1 = 0x7f0907e8;

  public static final int view_tag = 0x7f0907e9;

  public static final int view_travel = 0x7f0907ea;

  public static final int view_tree_lifecycle_owner = 0x7f0907eb;

  public static final int view_tree_saved_state_registry_owner = 0x7f0907ec;

  public static final int view_tree_view_model_store_owner = 0x7f0907ed;

  public static final int viewfinderView = 0x7f0907ee;

  public static final int visible = 0x7f0907ef;

  public static final int visible_removing_fragment_view_tag = 0x7f0907f0;

  public static final int voteNum = 0x7f0907f1;

  public static final int voteNumTv = 0x7f0907f2;

  public static final int votePay = 0x7f0907f3;

  public static final int votePayMeg = 0x7f0907f4;

  public static final int votePayOk = 0x7f0907f5;

  public static final int votePayTv = 0x7f0907f6;

  public static final int voteSubmit = 0x7f0907f7;

  public static final int voteWechat = 0x7f0907f8;

  public static final int voteWechatTv = 0x7f0907f9;

  public static final int voteYun = 0x7f0907fa;

  public static final int voteYunTv = 0x7f0907fb;

  /**
   * vp at 0x07fc, vpMain at 0x07fd and vp_main at 0x07ff are three distinct constants. vpMain and
   * vp_main differ by an underscore and one letter's case, and are 2 apart.
   */
  public static final int vp = 0x7f0907fc;

  public static final int vpMain = 0x7f0907fd;

  public static final int vp_coupon_bag = 0x7f0907fe;

  public static final int vp_main = 0x7f0907ff;

  /**
   * vp_month is offset 0x0800, which is 2048, and 2131298304 in decimal. It precedes vp_week at
   * 0x0801 because 'm' precedes 'w'.
   */
  public static final int vp_month = 0x7f090800;

  public static final int vp_week = 0x7f090801;

  public static final int wbac_progress_bar = 0x7f090802;

  public static final int weChat = 0x7f090803;

  public static final int webView = 0x7f090804;

  public static final int withText = 0x7f090805;

  public static final int withinBounds = 0x7f090806;

  public static final int worm = 0x7f090807;

  public static final int wrap = 0x7f090808;

  public static final int wrap_content = 0x7f090809;

  public static final int wrap_reverse = 0x7f09080a;

  public static final int wrapper_controls = 0x7f09080b;

  public static final int wrapper_reset_rotate = 0x7f09080c;

  public static final int wrapper_rotate_by_angle = 0x7f09080d;

  public static final int wrapper_states = 0x7f09080e;

  /**
   * The wv_ fields date, hour, minute and pay take 0x080f to 0x0812 in alphabetical order of their
   * suffixes.
   */
  public static final int wv_date = 0x7f09080f;

  public static final int wv_hour = 0x7f090810;

  public static final int wv_minute = 0x7f090811;

  public static final int wv_pay = 0x7f090812;

  public static final int wxImg = 0x7f090813;

  public static final int xian = 0x7f090814;

  public static final int xpopup_divider = 0x7f090815;

  public static final int xpopup_divider1 = 0x7f090816;

  public static final int xpopup_divider2 = 0x7f090817;

  /**
   * year at 0x0818 is a prefix of yearPicker_layout_date at 0x0819, so it comes first.
   */
  public static final int year = 0x7f090818;

  public static final int yearPicker_layout_date = 0x7f090819;

  /**
   * Last field, offset 0x081a, which is 2074. The offsets run from 0 to 2074, so the class has
   * 2075 fields. In decimal this value is 2131296256 + 2074 = 2131298330, the largest in the
   * class. Masking any field with 0xffff gives its zero-based position: tvMoney's 0x7f0905da &
   * 0xffff is 0x5da, which is 1498.
   */
  public static final int zero_corner_chip = 0x7f09081a;
}
