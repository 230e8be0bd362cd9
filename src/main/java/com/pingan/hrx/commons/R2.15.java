/*
 * Maps dimension resource names to fixed integer IDs, all held in the nested class dimen as public
 * static final int fields tagged @DimenRes, so Android lint can flag one of these values passed
 * where a different kind of resource ID is expected. There are no methods or shared state: callers
 * simply read the constants. Because each field is a compile-time constant, javac copies its value
 * into every class that uses it, which is also what allows these names in annotation arguments and
 * switch labels. Within dimen the IDs rise by exactly one per entry, in the order the names sort
 * as plain strings, so listing order and numeric order always agree.
 */
package com.pingan.hrx.commons;

import android.support.annotation.DimenRes;

/**
 * Final and holding nothing but the nested dimen class, so it only namespaces the constants below,
 * referenced as R2.dimen.name. Since the values are inlined at compile time, editing a number here
 * leaves already-compiled callers holding the old number until they are rebuilt.
 */
public final class R2 {

	/**
	 * Holds 324 constants from 0x7f080417 to 0x7f08055a; the span 0x55a minus 0x417 is 0x143,
	 * which is 323, so one step per entry accounts for every value and no two fields share an ID.
	 */
	public static final class dimen {
		/**
		 * First entry of the adapted_ run; every later constant is this value plus its position,
		 * so adapted_928dp is 0x7f080417 + 1 = 0x7f080418.
		 */
		@DimenRes
		public static final int adapted_927dp = 0x7f080417;
		@DimenRes
		public static final int adapted_928dp = 0x7f080418;
		@DimenRes
		public static final int adapted_929dp = 0x7f080419;
		/**
		 * adapted_92dp falls between 929dp and 930dp because names compare as text, not numbers:
		 * against adapted_929dp the first difference is '9' (0x39) versus 'd' (0x64), so 929dp
		 * comes first, and against adapted_930dp it is '2' versus '3', so 92dp comes first.
		 */
		@DimenRes
		public static final int adapted_92dp = 0x7f08041a;
		@DimenRes
		public static final int adapted_930dp = 0x7f08041b;
		@DimenRes
		public static final int adapted_931dp = 0x7f08041c;
		@DimenRes
		public static final int adapted_932dp = 0x7f08041d;
		@DimenRes
		public static final int adapted_933dp = 0x7f08041e;
		@DimenRes
		public static final int adapted_934dp = 0x7f08041f;
		@DimenRes
		public static final int adapted_935dp = 0x7f080420;
		@DimenRes
		public static final int adapted_936dp = 0x7f080421;
		@DimenRes
		public static final int adapted_937dp = 0x7f080422;
		@DimenRes
		public static final int adapted_938dp = 0x7f080423;
		@DimenRes
		public static final int adapted_939dp = 0x7f080424;
		/**
		 * The same text ordering puts adapted_93dp right after adapted_939dp, eleven steps past
		 * adapted_92dp (0x41a to 0x425), since ten three-digit names from 930 to 939 sit between
		 * them.
		 */
		@DimenRes
		public static final int adapted_93dp = 0x7f080425;
		@DimenRes
		public static final int adapted_940dp = 0x7f080426;
		@DimenRes
		public static final int adapted_941dp = 0x7f080427;
		@DimenRes
		public static final int adapted_942dp = 0x7f080428;
		@DimenRes
		public static final int adapted_943dp = 0x7f080429;
		@DimenRes
		public static final int adapted_944dp = 0x7f08042a;
		@DimenRes
		public static final int adapted_945dp = 0x7f08042b;
		@DimenRes
		public static final int adapted_946dp = 0x7f08042c;
		@DimenRes
		public static final int adapted_947dp = 0x7f08042d;
		@DimenRes
		public static final int adapted_948dp = 0x7f08042e;
		@DimenRes
		public static final int adapted_949dp = 0x7f08042f;
		/**
		 * adapted_94dp at 0x7f080430 repeats that eleven-step pattern from adapted_93dp at
		 * 0x7f080425; the two-digit names 95dp to 99dp below land the same way.
		 */
		@DimenRes
		public static final int adapted_94dp = 0x7f080430;
		@DimenRes
		public static final int adapted_950dp = 0x7f080431;
		@DimenRes
		public static final int adapted_951dp = 0x7f080432;
		@DimenRes
		public static final int adapted_952dp = 0x7f080433;
		@DimenRes
		public static final int adapted_953dp = 0x7f080434;
		@DimenRes
		public static final int adapted_954dp = 0x7f080435;
		@DimenRes
		public static final int adapted_955dp = 0x7f080436;
		@DimenRes
		public static final int adapted_956dp = 0x7f080437;
		@DimenRes
		public static final int adapted_957dp = 0x7f080438;
		@DimenRes
		public static final int adapted_958dp = 0x7f080439;
		@DimenRes
		public static final int adapted_959dp = 0x7f08043a;
		@DimenRes
		public static final int adapted_95dp = 0x7f08043b;
		/**
		 * The 960 run starts at 0x7f08043c, one past adapted_95dp, showing that the short names
		 * interleave with the long ones rather than collecting at the end of the run.
		 */
		@DimenRes
		public static final int adapted_960dp = 0x7f08043c;
		@DimenRes
		public static final int adapted_961dp = 0x7f08043d;
		@DimenRes
		public static final int adapted_962dp = 0x7f08043e;
		@DimenRes
		public static final int adapted_963dp = 0x7f08043f;
		@DimenRes
		public static final int adapted_964dp = 0x7f080440;
		@DimenRes
		public static final int adapted_965dp = 0x7f080441;
		@DimenRes
		public static final int adapted_966dp = 0x7f080442;
		@DimenRes
		public static final int adapted_967dp = 0x7f080443;
		@DimenRes
		public static final int adapted_968dp = 0x7f080444;
		@DimenRes
		public static final int adapted_969dp = 0x7f080445;
		@DimenRes
		public static final int adapted_96dp = 0x7f080446;
		@DimenRes
		public static final int adapted_970dp = 0x7f080447;
		@DimenRes
		public static final int adapted_971dp = 0x7f080448;
		@DimenRes
		public static final int adapted_972dp = 0x7f080449;
		@DimenRes
		public static final int adapted_973dp = 0x7f08044a;
		@DimenRes
		public static final int adapted_974dp = 0x7f08044b;
		@DimenRes
		public static final int adapted_975dp = 0x7f08044c;
		@DimenRes
		public static final int adapted_976dp = 0x7f08044d;
		@DimenRes
		public static final int adapted_977dp = 0x7f08044e;
		@DimenRes
		public static final int adapted_978dp = 0x7f08044f;
		@DimenRes
		public static final int adapted_979dp = 0x7f080450;
		/**
		 * adapted_97dp at 0x7f080451 is again eleven past adapted_96dp at 0x7f080446.
		 */
		@DimenRes
		public static final int adapted_97dp = 0x7f080451;
		@DimenRes
		public static final int adapted_980dp = 0x7f080452;
		@DimenRes
		public static final int adapted_981dp = 0x7f080453;
		@DimenRes
		public static final int adapted_982dp = 0x7f080454;
		@DimenRes
		public static final int adapted_983dp = 0x7f080455;
		@DimenRes
		public static final int adapted_984dp = 0x7f080456;
		@DimenRes
		public static final int adapted_985dp = 0x7f080457;
		@DimenRes
		public static final int adapted_986dp = 0x7f080458;
		@DimenRes
		public static final int adapted_987dp = 0x7f080459;
		@DimenRes
		public static final int adapted_988dp = 0x7f08045a;
		@DimenRes
		public static final int adapted_989dp = 0x7f08045b;
		@DimenRes
		public static final int adapted_98dp = 0x7f08045c;
		@DimenRes
		public static final int adapted_990dp = 0x7f08045d;
		@DimenRes
		public static final int adapted_991dp = 0x7f08045e;
		@DimenRes
		public static final int adapted_992dp = 0x7f08045f;
		@DimenRes
		public static final int adapted_993dp = 0x7f080460;
		@DimenRes
		public static final int adapted_994dp = 0x7f080461;
		@DimenRes
		public static final int adapted_995dp = 0x7f080462;
		@DimenRes
		public static final int adapted_996dp = 0x7f080463;
		@DimenRes
		public static final int adapted_997dp = 0x7f080464;
		@DimenRes
		public static final int adapted_998dp = 0x7f080465;
		/**
		 * adapted_999dp is the last three-digit name; adapted_99dp follows at the next ID because
		 * '9' sorts before 'd' at the first differing character.
		 */
		@DimenRes
		public static final int adapted_999dp = 0x7f080466;
		@DimenRes
		public static final int adapted_99dp = 0x7f080467;
		/**
		 * adapted_9dp comes after every adapted_9x name because 'd' is greater than any digit, and
		 * it comes before adapted_9sp because 'd' sorts before 's'.
		 */
		@DimenRes
		public static final int adapted_9dp = 0x7f080468;
		@DimenRes
		public static final int adapted_9sp = 0x7f080469;
		/**
		 * adapted_half_dp closes the adapted_ run since 'h' sorts after every digit; its name
		 * holds no number, so nothing about its size follows from the code shown.
		 */
		@DimenRes
		public static final int adapted_half_dp = 0x7f08046a;
		/**
		 * The ai_ names follow the adapted_ names because at the second character 'd' sorts before
		 * 'i'.
		 */
		@DimenRes
		public static final int ai_common_bubble_end_margin = 0x7f08046b;
		@DimenRes
		public static final int ai_common_bubble_start_margin = 0x7f08046c;
		@DimenRes
		public static final int ai_common_side_margin = 0x7f08046d;
		@DimenRes
		public static final int audio_mode_top_margin = 0x7f08046e;
		/**
		 * A name that is a strict prefix of another sorts first, so audio_mode_top_margin takes
		 * 0x7f08046e and audio_mode_top_margin_land takes the next ID, 0x7f08046f.
		 */
		@DimenRes
		public static final int audio_mode_top_margin_land = 0x7f08046f;
		/**
		 * banner_imageView precedes banner_img_corner_radius because their first difference is 'a'
		 * versus 'g'; the capital V never gets compared.
		 */
		@DimenRes
		public static final int banner_imageView = 0x7f080470;
		@DimenRes
		public static final int banner_img_corner_radius = 0x7f080471;
		@DimenRes
		public static final int base_search_height = 0x7f080472;
		@DimenRes
		public static final int base_search_title_height = 0x7f080473;
		@DimenRes
		public static final int base_title_height = 0x7f080474;
		@DimenRes
		public static final int border_thickness = 0x7f080475;
		@DimenRes
		public static final int border_width = 0x7f080476;
		/**
		 * The bs_ names order their numbers as text: bs_24dp comes before bs_4dp because '2' sorts
		 * before '4', even though 24 is the larger number.
		 */
		@DimenRes
		public static final int bs_14sp = 0x7f080477;
		@DimenRes
		public static final int bs_16sp = 0x7f080478;
		@DimenRes
		public static final int bs_24dp = 0x7f080479;
		@DimenRes
		public static final int bs_4dp = 0x7f08047a;
		@DimenRes
		public static final int bs_5dp = 0x7f08047b;
		@DimenRes
		public static final int bs_8dp = 0x7f08047c;
		/**
		 * Three cardview_ constants sit in the same single run of IDs as the app-specific names;
		 * nothing separates them by where they came from.
		 */
		@DimenRes
		public static final int cardview_compat_inset_shadow = 0x7f08047d;
		@DimenRes
		public static final int cardview_default_elevation = 0x7f08047e;
		@DimenRes
		public static final int cardview_default_radius = 0x7f08047f;
		@DimenRes
		public static final int category_griditem_height = 0x7f080480;
		@DimenRes
		public static final int category_shadow = 0x7f080481;
		@DimenRes
		public static final int category_text = 0x7f080482;
		@DimenRes
		public static final int charts_course_first_order_textsize = 0x7f080483;
		@DimenRes
		public static final int column_margin_bottom = 0x7f080484;
		@DimenRes
		public static final int column_margin_end = 0x7f080485;
		@DimenRes
		public static final int column_margin_start = 0x7f080486;
		@DimenRes
		public static final int column_margin_top = 0x7f080487;
		@DimenRes
		public static final int column_title_content_cross = 0x7f080488;
		@DimenRes
		public static final int common_margin = 0x7f080489;
		/**
		 * The compat_ entries run from 0x7f08048a to 0x7f080490, seven consecutive IDs in name
		 * order.
		 */
		@DimenRes
		public static final int compat_button_inset_horizontal_material = 0x7f08048a;
		@DimenRes
		public static final int compat_button_inset_vertical_material = 0x7f08048b;
		@DimenRes
		public static final int compat_button_padding_horizontal_material = 0x7f08048c;
		@DimenRes
		public static final int compat_button_padding_vertical_material = 0x7f08048d;
		@DimenRes
		public static final int compat_control_corner_material = 0x7f08048e;
		@DimenRes
		public static final int compat_notification_large_icon_max_height = 0x7f08048f;
		@DimenRes
		public static final int compat_notification_large_icon_max_width = 0x7f080490;
		/**
		 * conversation_content_height sorts after the compat_ names because at the fourth
		 * character 'v' sorts after 'p'.
		 */
		@DimenRes
		public static final int conversation_content_height = 0x7f080491;
		@DimenRes
		public static final int corner_length = 0x7f080492;
		@DimenRes
		public static final int corner_thickness = 0x7f080493;
		@DimenRes
		public static final int course_edit_index_page_h = 0x7f080494;
		@DimenRes
		public static final int course_edit_index_page_w = 0x7f080495;
		@DimenRes
		public static final int course_info_key_gap = 0x7f080496;
		@DimenRes
		public static final int course_info_key_height = 0x7f080497;
		@DimenRes
		public static final int course_info_key_textsize = 0x7f080498;
		@DimenRes
		public static final int course_info_key_width = 0x7f080499;
		@DimenRes
		public static final int course_info_textview_width = 0x7f08049a;
		@DimenRes
		public static final int course_key_margin = 0x7f08049b;
		@DimenRes
		public static final int course_left_circle = 0x7f08049c;
		/**
		 * The number in this name is part of the identifier only; no value is implied by the code
		 * shown.
		 */
		@DimenRes
		public static final int crm_sdk_alert_tips_text_size_12 = 0x7f08049d;
		@DimenRes
		public static final int def_height = 0x7f08049e;
		@DimenRes
		public static final int default_circle_indicator_gap = 0x7f08049f;
		@DimenRes
		public static final int default_circle_indicator_radius = 0x7f0804a0;
		@DimenRes
		public static final int default_circle_indicator_stroke_width = 0x7f0804a1;
		@DimenRes
		public static final int default_padding_size = 0x7f0804a2;
		@DimenRes
		public static final int default_radius_size = 0x7f0804a3;
		@DimenRes
		public static final int default_shadow_corner_radius = 0x7f0804a4;
		@DimenRes
		public static final int default_shadow_limit = 0x7f0804a5;
		@DimenRes
		public static final int default_shadow_offset_x = 0x7f0804a6;
		@DimenRes
		public static final int default_shadow_offset_y = 0x7f0804a7;
		/**
		 * Capital letters still compare by their codes, so marginLeft (L, 0x4C), marginRight (R,
		 * 0x52) and marginTop (T, 0x54) take three rising IDs, 0x7f0804a8 to 0x7f0804aa.
		 */
		@DimenRes
		public static final int default_shadowlayout_marginLeft = 0x7f0804a8;
		@DimenRes
		public static final int default_shadowlayout_marginRight = 0x7f0804a9;
		@DimenRes
		public static final int default_shadowlayout_marginTop = 0x7f0804aa;
		@DimenRes
		public static final int default_space_size = 0x7f0804ab;
		/**
		 * The design_ run spans 0x7f0804ac to 0x7f0804d1: 0x4d1 minus 0x4ac is 37, so it holds 38
		 * consecutive constants.
		 */
		@DimenRes
		public static final int design_appbar_elevation = 0x7f0804ac;
		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width = 0x7f0804ad;
		@DimenRes
		public static final int design_bottom_navigation_active_text_size = 0x7f0804ae;
		@DimenRes
		public static final int design_bottom_navigation_elevation = 0x7f0804af;
		@DimenRes
		public static final int design_bottom_navigation_height = 0x7f0804b0;
		@DimenRes
		public static final int design_bottom_navigation_item_max_width = 0x7f0804b1;
		@DimenRes
		public static final int design_bottom_navigation_item_min_width = 0x7f0804b2;
		@DimenRes
		public static final int design_bottom_navigation_margin = 0x7f0804b3;
		@DimenRes
		public static final int design_bottom_navigation_shadow_height = 0x7f0804b4;
		@DimenRes
		public static final int design_bottom_navigation_text_size = 0x7f0804b5;
		@DimenRes
		public static final int design_bottom_sheet_modal_elevation = 0x7f0804b6;
		/**
		 * design_bottom_sheet_ names sort after design_bottom_navigation_ because 's' comes after
		 * 'n'.
		 */
		@DimenRes
		public static final int design_bottom_sheet_peek_height_min = 0x7f0804b7;
		@DimenRes
		public static final int design_fab_border_width = 0x7f0804b8;
		@DimenRes
		public static final int design_fab_elevation = 0x7f0804b9;
		@DimenRes
		public static final int design_fab_image_size = 0x7f0804ba;
		@DimenRes
		public static final int design_fab_size_mini = 0x7f0804bb;
		@DimenRes
		public static final int design_fab_size_normal = 0x7f0804bc;
		@DimenRes
		public static final int design_fab_translation_z_pressed = 0x7f0804bd;
		@DimenRes
		public static final int design_navigation_elevation = 0x7f0804be;
		@DimenRes
		public static final int design_navigation_icon_padding = 0x7f0804bf;
		@DimenRes
		public static final int design_navigation_icon_size = 0x7f0804c0;
		@DimenRes
		public static final int design_navigation_max_width = 0x7f0804c1;
		@DimenRes
		public static final int design_navigation_padding_bottom = 0x7f0804c2;
		@DimenRes
		public static final int design_navigation_separator_vertical_padding = 0x7f0804c3;
		@DimenRes
		public static final int design_snackbar_action_inline_max_width = 0x7f0804c4;
		@DimenRes
		public static final int design_snackbar_background_corner_radius = 0x7f0804c5;
		@DimenRes
		public static final int design_snackbar_elevation = 0x7f0804c6;
		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal = 0x7f0804c7;
		@DimenRes
		public static final int design_snackbar_max_width = 0x7f0804c8;
		@DimenRes
		public static final int design_snackbar_min_width = 0x7f0804c9;
		@DimenRes
		public static final int design_snackbar_padding_horizontal = 0x7f0804ca;
		@DimenRes
		public static final int design_snackbar_padding_vertical = 0x7f0804cb;
		/**
		 * design_snackbar_padding_vertical_2lines follows design_snackbar_padding_vertical at the
		 * next ID because the shorter name is its prefix.
		 */
		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines = 0x7f0804cc;
		@DimenRes
		public static final int design_snackbar_text_size = 0x7f0804cd;
		@DimenRes
		public static final int design_tab_max_width = 0x7f0804ce;
		@DimenRes
		public static final int design_tab_scrollable_min_width = 0x7f0804cf;
		@DimenRes
		public static final int design_tab_text_size = 0x7f0804d0;
		/**
		 * design_tab_text_size_2line is the last design_ constant, at 0x7f0804d1; dialog_ names
		 * start at the next ID.
		 */
		@DimenRes
		public static final int design_tab_text_size_2line = 0x7f0804d1;
		@DimenRes
		public static final int dialog_fixed_height_major = 0x7f0804d2;
		@DimenRes
		public static final int dialog_fixed_height_minor = 0x7f0804d3;
		@DimenRes
		public static final int dialog_fixed_width_major = 0x7f0804d4;
		@DimenRes
		public static final int dialog_fixed_width_minor = 0x7f0804d5;
		/**
		 * In the dialog_progress_ group, max names come before min names ('a' before 'i'), and
		 * Height comes before Width ('H' before 'W').
		 */
		@DimenRes
		public static final int dialog_progress_maxHeight = 0x7f0804d6;
		@DimenRes
		public static final int dialog_progress_maxWidth = 0x7f0804d7;
		@DimenRes
		public static final int dialog_progress_minHeight = 0x7f0804d8;
		@DimenRes
		public static final int dialog_progress_minWidth = 0x7f0804d9;
		/**
		 * dimen_0dp opens the dimen_ run at 0x7f0804da, since '0' is the lowest digit.
		 */
		@DimenRes
		public static final int dimen_0dp = 0x7f0804da;
		/**
		 * dimen_100dp sorts before dimen_10dp: both share "dimen_10", and then '0' sorts before
		 * 'd', which puts dimen_10dp at 0x7f0804df, five entries later.
		 */
		@DimenRes
		public static final int dimen_100dp = 0x7f0804db;
		@DimenRes
		public static final int dimen_105dp = 0x7f0804dc;
		@DimenRes
		public static final int dimen_106dp = 0x7f0804dd;
		@DimenRes
		public static final int dimen_108dp = 0x7f0804de;
		@DimenRes
		public static final int dimen_10dp = 0x7f0804df;
		@DimenRes
		public static final int dimen_110dp = 0x7f0804e0;
		@DimenRes
		public static final int dimen_112dp = 0x7f0804e1;
		@DimenRes
		public static final int dimen_114dp = 0x7f0804e2;
		@DimenRes
		public static final int dimen_116dp = 0x7f0804e3;
		@DimenRes
		public static final int dimen_11dp = 0x7f0804e4;
		/**
		 * dimen_11sp directly follows dimen_11dp because 'd' sorts before 's'; the same holds for
		 * the 12, 14, 15 and 16 pairs.
		 */
		@DimenRes
		public static final int dimen_11sp = 0x7f0804e5;
		@DimenRes
		public static final int dimen_120dp = 0x7f0804e6;
		@DimenRes
		public static final int dimen_122dp = 0x7f0804e7;
		@DimenRes
		public static final int dimen_124dp = 0x7f0804e8;
		@DimenRes
		public static final int dimen_125dp = 0x7f0804e9;
		@DimenRes
		public static final int dimen_126dp = 0x7f0804ea;
		@DimenRes
		public static final int dimen_128dp = 0x7f0804eb;
		@DimenRes
		public static final int dimen_12dp = 0x7f0804ec;
		@DimenRes
		public static final int dimen_12sp = 0x7f0804ed;
		@DimenRes
		public static final int dimen_130dp = 0x7f0804ee;
		@DimenRes
		public static final int dimen_131dp = 0x7f0804ef;
		@DimenRes
		public static final int dimen_133dp = 0x7f0804f0;
		@DimenRes
		public static final int dimen_134dp = 0x7f0804f1;
		@DimenRes
		public static final int dimen_135dp = 0x7f0804f2;
		@DimenRes
		public static final int dimen_136dp = 0x7f0804f3;
		@DimenRes
		public static final int dimen_137dp = 0x7f0804f4;
		@DimenRes
		public static final int dimen_13dp = 0x7f0804f5;
		@DimenRes
		public static final int dimen_140dp = 0x7f0804f6;
		@DimenRes
		public static final int dimen_142dp = 0x7f0804f7;
		@DimenRes
		public static final int dimen_143dp = 0x7f0804f8;
		@DimenRes
		public static final int dimen_144dp = 0x7f0804f9;
		@DimenRes
		public static final int dimen_145dp = 0x7f0804fa;
		@DimenRes
		public static final int dimen_146dp = 0x7f0804fb;
		@DimenRes
		public static final int dimen_148dp = 0x7f0804fc;
		@DimenRes
		public static final int dimen_14dp = 0x7f0804fd;
		@DimenRes
		public static final int dimen_14sp = 0x7f0804fe;
		@DimenRes
		public static final int dimen_150dp = 0x7f0804ff;
		@DimenRes
		public static final int dimen_151dp = 0x7f080500;
		@DimenRes
		public static final int dimen_152dp = 0x7f080501;
		@DimenRes
		public static final int dimen_153dp = 0x7f080502;
		@DimenRes
		public static final int dimen_155dp = 0x7f080503;
		@DimenRes
		public static final int dimen_156dp = 0x7f080504;
		@DimenRes
		public static final int dimen_158dp = 0x7f080505;
		@DimenRes
		public static final int dimen_15dp = 0x7f080506;
		@DimenRes
		public static final int dimen_15sp = 0x7f080507;
		@DimenRes
		public static final int dimen_160dp = 0x7f080508;
		@DimenRes
		public static final int dimen_164dp = 0x7f080509;
		@DimenRes
		public static final int dimen_166dp = 0x7f08050a;
		@DimenRes
		public static final int dimen_16dp = 0x7f08050b;
		@DimenRes
		public static final int dimen_16sp = 0x7f08050c;
		@DimenRes
		public static final int dimen_171dp = 0x7f08050d;
		@DimenRes
		public static final int dimen_172dp = 0x7f08050e;
		@DimenRes
		public static final int dimen_176dp = 0x7f08050f;
		@DimenRes
		public static final int dimen_179dp = 0x7f080510;
		@DimenRes
		public static final int dimen_17dp = 0x7f080511;
		@DimenRes
		public static final int dimen_180dp = 0x7f080512;
		@DimenRes
		public static final int dimen_182dp = 0x7f080513;
		@DimenRes
		public static final int dimen_183dp = 0x7f080514;
		@DimenRes
		public static final int dimen_184dp = 0x7f080515;
		@DimenRes
		public static final int dimen_186dp = 0x7f080516;
		@DimenRes
		public static final int dimen_18dp = 0x7f080517;
		@DimenRes
		public static final int dimen_190dp = 0x7f080518;
		@DimenRes
		public static final int dimen_191dp = 0x7f080519;
		@DimenRes
		public static final int dimen_192dp = 0x7f08051a;
		@DimenRes
		public static final int dimen_195dp = 0x7f08051b;
		@DimenRes
		public static final int dimen_198dp = 0x7f08051c;
		/**
		 * dimen_1dp sits at 0x7f08051d, after every dimen_1 name with more digits (last
		 * dimen_198dp at 0x7f08051c) and right before dimen_200dp.
		 */
		@DimenRes
		public static final int dimen_1dp = 0x7f08051d;
		@DimenRes
		public static final int dimen_200dp = 0x7f08051e;
		@DimenRes
		public static final int dimen_201dp = 0x7f08051f;
		@DimenRes
		public static final int dimen_202dp = 0x7f080520;
		@DimenRes
		public static final int dimen_206dp = 0x7f080521;
		@DimenRes
		public static final int dimen_20dp = 0x7f080522;
		@DimenRes
		public static final int dimen_213dp = 0x7f080523;
		@DimenRes
		public static final int dimen_216dp = 0x7f080524;
		@DimenRes
		public static final int dimen_218dp = 0x7f080525;
		@DimenRes
		public static final int dimen_21dp = 0x7f080526;
		@DimenRes
		public static final int dimen_220dp = 0x7f080527;
		@DimenRes
		public static final int dimen_224dp = 0x7f080528;
		@DimenRes
		public static final int dimen_22dp = 0x7f080529;
		@DimenRes
		public static final int dimen_230dp = 0x7f08052a;
		@DimenRes
		public static final int dimen_236dp = 0x7f08052b;
		@DimenRes
		public static final int dimen_23dp = 0x7f08052c;
		@DimenRes
		public static final int dimen_240dp = 0x7f08052d;
		@DimenRes
		public static final int dimen_245dp = 0x7f08052e;
		@DimenRes
		public static final int dimen_248dp = 0x7f08052f;
		@DimenRes
		public static final int dimen_24dp = 0x7f080530;
		/**
		 * dimen_24sp follows dimen_24dp at the next ID, 0x7f080531, by the same 'd' before 's'
		 * rule.
		 */
		@DimenRes
		public static final int dimen_24sp = 0x7f080531;
		@DimenRes
		public static final int dimen_250dp = 0x7f080532;
		@DimenRes
		public static final int dimen_256dp = 0x7f080533;
		@DimenRes
		public static final int dimen_25dp = 0x7f080534;
		@DimenRes
		public static final int dimen_260dp = 0x7f080535;
		@DimenRes
		public static final int dimen_261dp = 0x7f080536;
		@DimenRes
		public static final int dimen_266dp = 0x7f080537;
		@DimenRes
		public static final int dimen_267dp = 0x7f080538;
		@DimenRes
		public static final int dimen_26dp = 0x7f080539;
		@DimenRes
		public static final int dimen_275dp = 0x7f08053a;
		@DimenRes
		public static final int dimen_27dp = 0x7f08053b;
		@DimenRes
		public static final int dimen_280dp = 0x7f08053c;
		@DimenRes
		public static final int dimen_285dp = 0x7f08053d;
		@DimenRes
		public static final int dimen_287dp = 0x7f08053e;
		@DimenRes
		public static final int dimen_28dp = 0x7f08053f;
		@DimenRes
		public static final int dimen_299dp = 0x7f080540;
		@DimenRes
		public static final int dimen_29dp = 0x7f080541;
		/**
		 * dimen_2dp takes 0x7f080542, placed after dimen_29dp and before dimen_300dp by text
		 * order.
		 */
		@DimenRes
		public static final int dimen_2dp = 0x7f080542;
		@DimenRes
		public static final int dimen_300dp = 0x7f080543;
		@DimenRes
		public static final int dimen_304dp = 0x7f080544;
		@DimenRes
		public static final int dimen_30dp = 0x7f080545;
		@DimenRes
		public static final int dimen_310dp = 0x7f080546;
		@DimenRes
		public static final int dimen_315dp = 0x7f080547;
		@DimenRes
		public static final int dimen_31dp = 0x7f080548;
		@DimenRes
		public static final int dimen_320dp = 0x7f080549;
		@DimenRes
		public static final int dimen_326dp = 0x7f08054a;
		@DimenRes
		public static final int dimen_32dp = 0x7f08054b;
		@DimenRes
		public static final int dimen_330dp = 0x7f08054c;
		@DimenRes
		public static final int dimen_335dp = 0x7f08054d;
		@DimenRes
		public static final int dimen_345dp = 0x7f08054e;
		@DimenRes
		public static final int dimen_34dp = 0x7f08054f;
		@DimenRes
		public static final int dimen_350dp = 0x7f080550;
		@DimenRes
		public static final int dimen_35dp = 0x7f080551;
		@DimenRes
		public static final int dimen_360dp = 0x7f080552;
		@DimenRes
		public static final int dimen_36dp = 0x7f080553;
		@DimenRes
		public static final int dimen_370dp = 0x7f080554;
		@DimenRes
		public static final int dimen_37dp = 0x7f080555;
		@DimenRes
		public static final int dimen_385dp = 0x7f080556;
		@DimenRes
		public static final int dimen_386dp = 0x7f080557;
		@DimenRes
		public static final int dimen_38dp = 0x7f080558;
		@DimenRes
		public static final int dimen_390dp = 0x7f080559;
		/**
		 * dimen_3dp is the final constant, 0x7f08055a; it follows dimen_390dp for the same reason
		 * dimen_1dp and dimen_2dp follow their longer siblings.
		 */
		@DimenRes
		public static final int dimen_3dp = 0x7f08055a;
	}
}
