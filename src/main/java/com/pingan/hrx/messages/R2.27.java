/*
 * Holds integer constants that name color resources, grouped in the nested color class so callers
 * write R2.color.name. Each field is a static final int with a compile-time constant value, marked
 * @ColorRes so lint can check that it goes where a color resource ID is expected. There are no
 * methods and no instance state. A caller reads a field and hands the ID to a resource lookup,
 * which returns the actual color. Values rise by exactly one per entry in the order shown, and
 * that order follows the ASCII order of the names.
 */
package com.pingan.hrx.messages;

import android.support.annotation.ColorRes;

/**
 * Every member is static, so callers never need an instance; they reach the constants through the
 * nested class name alone.
 */
public final class R2
{
	/**
	 * The nested class holds 309 entries. The first value is 0x7f0605c6 and the last is
	 * 0x7f0606fa; the difference is 0x134, which is 308, so 309 consecutive values with no gap and
	 * no repeat.
	 */
	public static final class color
	{
		@ColorRes
		public static final int push_course_text = 0x7f0605c6;

		@ColorRes
		public static final int push_course_tips1 = 0x7f0605c7;

		@ColorRes
		public static final int push_course_tips2 = 0x7f0605c8;

		@ColorRes
		public static final int push_course_yellow = 0x7f0605c9;

		@ColorRes
		public static final int push_leader_item_selected = 0x7f0605ca;

		@ColorRes
		public static final int push_leader_item_unselected = 0x7f0605cb;

		@ColorRes
		public static final int push_tag_black_333 = 0x7f0605cc;

		@ColorRes
		public static final int push_tag_black_fa = 0x7f0605cd;

		@ColorRes
		public static final int push_tag_orange = 0x7f0605ce;

		/**
		 * The name must be used exactly as spelled here, since the identifier is the only link to
		 * the entry. It sorts before questionwall_list_bottom_text because 'a' precedes 's', which
		 * is why its value, 0x7f0605cf, is one below the next entry.
		 */
		@ColorRes
		public static final int queationwall_tabbar_selected = 0x7f0605cf;

		@ColorRes
		public static final int questionwall_list_bottom_text = 0x7f0605d0;

		@ColorRes
		public static final int questionwall_list_gray_text = 0x7f0605d1;

		@ColorRes
		public static final int questionwall_list_title = 0x7f0605d2;

		@ColorRes
		public static final int questionwall_tabbar_normal = 0x7f0605d3;

		/**
		 * The int is a resource ID, not an ARGB value. To get the color, resolve it first, for
		 * example with ContextCompat.getColor(context, R2.color.radio_text_checked). Passing the
		 * ID straight to a method that takes a color, such as TextView.setTextColor(int), would
		 * paint whatever color those bits happen to encode.
		 */
		@ColorRes
		public static final int radio_text_checked = 0x7f0605d4;

		@ColorRes
		public static final int radius_line_bg = 0x7f0605d5;

		@ColorRes
		public static final int random_number_color = 0x7f0605d6;

		@ColorRes
		public static final int rank_common_bg = 0x7f0605d7;

		@ColorRes
		public static final int rank_common_text = 0x7f0605d8;

		@ColorRes
		public static final int rank_common_text2 = 0x7f0605d9;

		@ColorRes
		public static final int rank_common_text3 = 0x7f0605da;

		@ColorRes
		public static final int rank_common_text4 = 0x7f0605db;

		@ColorRes
		public static final int rank_tab_background = 0x7f0605dc;

		/**
		 * read_bg_1 to read_bg_4 hold the consecutive values 0x7f0605dd to 0x7f0605e0, and
		 * read_bg_activity follows at 0x7f0605e1 only because of name order. Arithmetic such as
		 * read_bg_1 + i therefore holds only while no new name sorts in between the numbered
		 * entries.
		 */
		@ColorRes
		public static final int read_bg_1 = 0x7f0605dd;

		@ColorRes
		public static final int read_bg_2 = 0x7f0605de;

		@ColorRes
		public static final int read_bg_3 = 0x7f0605df;

		@ColorRes
		public static final int read_bg_4 = 0x7f0605e0;

		@ColorRes
		public static final int read_bg_activity = 0x7f0605e1;

		@ColorRes
		public static final int read_bg_default = 0x7f0605e2;

		@ColorRes
		public static final int read_dialog_bg = 0x7f0605e3;

		@ColorRes
		public static final int read_dialog_bg2 = 0x7f0605e4;

		@ColorRes
		public static final int read_dialog_button_select = 0x7f0605e5;

		@ColorRes
		public static final int read_font_1 = 0x7f0605e6;

		@ColorRes
		public static final int read_font_2 = 0x7f0605e7;

		@ColorRes
		public static final int read_font_3 = 0x7f0605e8;

		@ColorRes
		public static final int read_font_4 = 0x7f0605e9;

		@ColorRes
		public static final int read_font_default = 0x7f0605ea;

		@ColorRes
		public static final int read_textColor = 0x7f0605eb;

		@ColorRes
		public static final int receiver_coins_dialog_style_solid_color = 0x7f0605ec;

		@ColorRes
		public static final int receiver_coins_dialog_style_stroke_color = 0x7f0605ed;

		@ColorRes
		public static final int recommend_interest_select_done_color = 0x7f0605ee;

		@ColorRes
		public static final int recommend_interest_text_color = 0x7f0605ef;

		@ColorRes
		public static final int record_center_circle = 0x7f0605f0;

		/**
		 * record_progress sorts before record_progress_fill because a name that is a prefix of
		 * another comes first, which gives the values 0x7f0605f1 and 0x7f0605f2.
		 */
		@ColorRes
		public static final int record_progress = 0x7f0605f1;

		@ColorRes
		public static final int record_progress_fill = 0x7f0605f2;

		@ColorRes
		public static final int record_progress_normal_stroke = 0x7f0605f3;

		@ColorRes
		public static final int record_progress_space = 0x7f0605f4;

		@ColorRes
		public static final int rectangle_bg_normal = 0x7f0605f5;

		@ColorRes
		public static final int rectangle_bg_pressed = 0x7f0605f6;

		@ColorRes
		public static final int recycle_driver = 0x7f0605f7;

		/**
		 * A one-word name carries no color value of its own; only the resource the ID points to
		 * decides what is drawn.
		 */
		@ColorRes
		public static final int red = 0x7f0605f8;

		@ColorRes
		public static final int red_bag_msg_red1 = 0x7f0605f9;

		@ColorRes
		public static final int red_bg = 0x7f0605fa;

		@ColorRes
		public static final int red_light = 0x7f0605fb;

		@ColorRes
		public static final int red_package_msg_stroke = 0x7f0605fc;

		@ColorRes
		public static final int red_progress = 0x7f0605fd;

		@ColorRes
		public static final int red_text = 0x7f0605fe;

		@ColorRes
		public static final int redbag_edittext_stroke = 0x7f0605ff;

		/**
		 * The step from redbag_edittext_stroke, 0x7f0605ff, to this entry, 0x7f060600, is a plain
		 * integer increment that carries into the next hex digit. Values are not grouped by any
		 * byte boundary.
		 */
		@ColorRes
		public static final int redbag_gray_33 = 0x7f060600;

		@ColorRes
		public static final int redbag_gray_66 = 0x7f060601;

		@ColorRes
		public static final int register_edittext_shape_solid_color = 0x7f060602;

		@ColorRes
		public static final int register_edittext_shape_stroke_color = 0x7f060603;

		@ColorRes
		public static final int register_layout1_button_textcolor = 0x7f060604;

		/**
		 * The _style_blue, _style_green and _style_yellow variants are separate IDs with adjacent
		 * values, 0x7f060605 to 0x7f060607. Choosing one of them by style is left to the code that
		 * reads them.
		 */
		@ColorRes
		public static final int register_layout1_button_textcolor_style_blue = 0x7f060605;

		@ColorRes
		public static final int register_layout1_button_textcolor_style_green = 0x7f060606;

		@ColorRes
		public static final int register_layout1_button_textcolor_style_yellow = 0x7f060607;

		@ColorRes
		public static final int register_layout1_textview_um_color = 0x7f060608;

		@ColorRes
		public static final int register_layout1_view1_background = 0x7f060609;

		@ColorRes
		public static final int register_layout1_view2_background = 0x7f06060a;

		@ColorRes
		public static final int register_success_dialog_background = 0x7f06060b;

		@ColorRes
		public static final int register_verfication_code_textview_color = 0x7f06060c;

		/**
		 * Use the name exactly as it stands, along with regitster_enabled_true right after it. A
		 * corrected spelling at a call site would simply fail to compile.
		 */
		@ColorRes
		public static final int regitster_enabled = 0x7f06060d;

		@ColorRes
		public static final int regitster_enabled_true = 0x7f06060e;

		@ColorRes
		public static final int remember_userName_color = 0x7f06060f;

		@ColorRes
		public static final int repect_email = 0x7f060610;

		/**
		 * required_course_tvw and its three style variants come before every requiredcourse_ entry
		 * because '_' (95) sorts below 'c' (99). So 0x7f060611 to 0x7f060614 precede 0x7f060615.
		 */
		@ColorRes
		public static final int required_course_tvw = 0x7f060611;

		@ColorRes
		public static final int required_course_tvw_style_blue = 0x7f060612;

		@ColorRes
		public static final int required_course_tvw_style_green = 0x7f060613;

		@ColorRes
		public static final int required_course_tvw_style_yellow = 0x7f060614;

		@ColorRes
		public static final int requiredcourse_background_selected = 0x7f060615;

		@ColorRes
		public static final int requiredcourse_background_unselected = 0x7f060616;

		@ColorRes
		public static final int requiredcourse_bottom_item_selected = 0x7f060617;

		@ColorRes
		public static final int requiredcourse_bottom_item_selected_style_blue = 0x7f060618;

		@ColorRes
		public static final int requiredcourse_bottom_item_selected_style_green = 0x7f060619;

		@ColorRes
		public static final int requiredcourse_bottom_item_selected_style_yellow = 0x7f06061a;

		@ColorRes
		public static final int requiredcourse_bottom_item_unselected = 0x7f06061b;

		@ColorRes
		public static final int requiredcourse_endtime = 0x7f06061c;

		/**
		 * As compile-time constants these fields can be used as switch case labels and annotation
		 * arguments. Since every value here is distinct, a switch over several of them never hits
		 * a duplicate-label error.
		 */
		@ColorRes
		public static final int reservation_btn_text_color_selector = 0x7f06061d;

		@ColorRes
		public static final int reservation_refuse_text_color_selector = 0x7f06061e;

		@ColorRes
		public static final int result_points = 0x7f06061f;

		@ColorRes
		public static final int result_view = 0x7f060620;

		/**
		 * The hex digits in names like rgb000000 belong to the identifier only. The value,
		 * 0x7f060621, is an ID like every other entry and bears no relation to those digits.
		 */
		@ColorRes
		public static final int rgb000000 = 0x7f060621;

		@ColorRes
		public static final int rgb131313 = 0x7f060622;

		@ColorRes
		public static final int rgb303030 = 0x7f060623;

		@ColorRes
		public static final int rgb323232 = 0x7f060624;

		@ColorRes
		public static final int rgb32b748 = 0x7f060625;

		/**
		 * rgb333 sorts before rgb333131 because it is a prefix of it, and rgb32b748 precedes both
		 * because '2' comes before '3'. That yields the values 0x7f060625, 0x7f060626 and
		 * 0x7f060627.
		 */
		@ColorRes
		public static final int rgb333 = 0x7f060626;

		@ColorRes
		public static final int rgb333131 = 0x7f060627;

		@ColorRes
		public static final int rgb3dc454 = 0x7f060628;

		@ColorRes
		public static final int rgb5a5a5a = 0x7f060629;

		@ColorRes
		public static final int rgb5b5b5b = 0x7f06062a;

		@ColorRes
		public static final int rgb606060 = 0x7f06062b;

		@ColorRes
		public static final int rgb636363 = 0x7f06062c;

		@ColorRes
		public static final int rgb684949 = 0x7f06062d;

		@ColorRes
		public static final int rgb6c6c6c = 0x7f06062e;

		@ColorRes
		public static final int rgb6d6d6d = 0x7f06062f;

		@ColorRes
		public static final int rgb7b5830 = 0x7f060630;

		@ColorRes
		public static final int rgb838383 = 0x7f060631;

		@ColorRes
		public static final int rgb848484 = 0x7f060632;

		@ColorRes
		public static final int rgb928787 = 0x7f060633;

		@ColorRes
		public static final int rgb949494 = 0x7f060634;

		@ColorRes
		public static final int rgb959595 = 0x7f060635;

		@ColorRes
		public static final int rgb999999 = 0x7f060636;

		@ColorRes
		public static final int rgb9f5223 = 0x7f060637;

		@ColorRes
		public static final int rgba4a4a4 = 0x7f060638;

		@ColorRes
		public static final int rgbaaaaaa = 0x7f060639;

		@ColorRes
		public static final int rgbadadad = 0x7f06063a;

		@ColorRes
		public static final int rgbb52a26 = 0x7f06063b;

		@ColorRes
		public static final int rgbb5b5b5 = 0x7f06063c;

		@ColorRes
		public static final int rgbbbbbbb = 0x7f06063d;

		@ColorRes
		public static final int rgbbcbcbc = 0x7f06063e;

		@ColorRes
		public static final int rgbbddabe = 0x7f06063f;

		@ColorRes
		public static final int rgbbebebe = 0x7f060640;

		@ColorRes
		public static final int rgbc5c5c5 = 0x7f060641;

		@ColorRes
		public static final int rgbc9c9c9 = 0x7f060642;

		@ColorRes
		public static final int rgbcb1f1f = 0x7f060643;

		@ColorRes
		public static final int rgbcc9a97 = 0x7f060644;

		@ColorRes
		public static final int rgbcf3131 = 0x7f060645;

		@ColorRes
		public static final int rgbd2d2d2 = 0x7f060646;

		@ColorRes
		public static final int rgbd59796 = 0x7f060647;

		@ColorRes
		public static final int rgbd5d5d5 = 0x7f060648;

		@ColorRes
		public static final int rgbd69590 = 0x7f060649;

		@ColorRes
		public static final int rgbd9edf6 = 0x7f06064a;

		@ColorRes
		public static final int rgbdc0101 = 0x7f06064b;

		@ColorRes
		public static final int rgbdedede = 0x7f06064c;

		@ColorRes
		public static final int rgbe1e1e1 = 0x7f06064d;

		@ColorRes
		public static final int rgbe29391 = 0x7f06064e;

		@ColorRes
		public static final int rgbe5e5e5 = 0x7f06064f;

		@ColorRes
		public static final int rgbe61d25 = 0x7f060650;

		@ColorRes
		public static final int rgbe61f27 = 0x7f060651;

		@ColorRes
		public static final int rgbe6b362 = 0x7f060652;

		@ColorRes
		public static final int rgbe7e7e7 = 0x7f060653;

		@ColorRes
		public static final int rgbe9e9e9 = 0x7f060654;

		@ColorRes
		public static final int rgbeaeaea = 0x7f060655;

		@ColorRes
		public static final int rgbececec = 0x7f060656;

		@ColorRes
		public static final int rgbededed = 0x7f060657;

		@ColorRes
		public static final int rgbeeeeee = 0x7f060658;

		@ColorRes
		public static final int rgbef7dede = 0x7f060659;

		@ColorRes
		public static final int rgbefefef = 0x7f06065a;

		@ColorRes
		public static final int rgbf2e9f4 = 0x7f06065b;

		@ColorRes
		public static final int rgbf2f2f2 = 0x7f06065c;

		@ColorRes
		public static final int rgbf3e6d3 = 0x7f06065d;

		@ColorRes
		public static final int rgbf3f3f3 = 0x7f06065e;

		@ColorRes
		public static final int rgbf6d9e6 = 0x7f06065f;

		@ColorRes
		public static final int rgbfe7203 = 0x7f060660;

		@ColorRes
		public static final int rgbfefefe = 0x7f060661;

		@ColorRes
		public static final int rgbff9518 = 0x7f060662;

		@ColorRes
		public static final int rgbfff7f7 = 0x7f060663;

		@ColorRes
		public static final int rgbffffeb = 0x7f060664;

		@ColorRes
		public static final int rgbffffff = 0x7f060665;

		@ColorRes
		public static final int right_sidebar_color = 0x7f060666;

		/**
		 * Mixed-case names are kept as they stand. Capital letters affect sort position: 'C' (67)
		 * ranks below every lowercase letter.
		 */
		@ColorRes
		public static final int rippelColor = 0x7f060667;

		@ColorRes
		public static final int ripple_material_dark = 0x7f060668;

		@ColorRes
		public static final int ripple_material_light = 0x7f060669;

		@ColorRes
		public static final int rounded_rectangle_color = 0x7f06066a;

		@ColorRes
		public static final int sc_transparent_background = 0x7f06066b;

		@ColorRes
		public static final int score_rule_dialog_confirm_text = 0x7f06066c;

		@ColorRes
		public static final int score_rule_dialog_content_text = 0x7f06066d;

		@ColorRes
		public static final int score_rule_dialog_green_bg = 0x7f06066e;

		@ColorRes
		public static final int score_rule_dialog_title_text = 0x7f06066f;

		@ColorRes
		public static final int screen_tag_normal = 0x7f060670;

		@ColorRes
		public static final int screen_tag_select = 0x7f060671;

		@ColorRes
		public static final int sdk_chat_bg = 0x7f060672;

		/**
		 * Capital letters (65 to 90) sort below '_' (95), which sorts below lowercase letters.
		 * That is why sdk_colorAccent through sdk_colorPrimaryDark, 0x7f060673 to 0x7f060676, come
		 * before sdk_color_bg at 0x7f060677.
		 */
		@ColorRes
		public static final int sdk_colorAccent = 0x7f060673;

		@ColorRes
		public static final int sdk_colorLoginEt = 0x7f060674;

		@ColorRes
		public static final int sdk_colorPrimary = 0x7f060675;

		@ColorRes
		public static final int sdk_colorPrimaryDark = 0x7f060676;

		@ColorRes
		public static final int sdk_color_bg = 0x7f060677;

		@ColorRes
		public static final int sdk_color_divider = 0x7f060678;

		@ColorRes
		public static final int sdk_color_line = 0x7f060679;

		@ColorRes
		public static final int sdk_color_login_txt = 0x7f06067a;

		@ColorRes
		public static final int sdk_color_me = 0x7f06067b;

		@ColorRes
		public static final int sdk_color_me_txt = 0x7f06067c;

		@ColorRes
		public static final int sdk_color_me_txt_status = 0x7f06067d;

		@ColorRes
		public static final int sdk_color_wide_line = 0x7f06067e;

		@ColorRes
		public static final int sdk_theme_color = 0x7f06067f;

		@ColorRes
		public static final int sdk_white = 0x7f060680;

		@ColorRes
		public static final int search_bg_color = 0x7f060681;

		@ColorRes
		public static final int search_category = 0x7f060682;

		@ColorRes
		public static final int search_hint_color = 0x7f060683;

		/**
		 * Each search_hotkey_ prefix gets an adjacent pair because "_shape" sorts before "_solid".
		 * The pairs themselves follow the prefix letters, so e comes before fi, fi before fo, and
		 * so on down to tw.
		 */
		@ColorRes
		public static final int search_hotkey_e_shape_color = 0x7f060684;

		@ColorRes
		public static final int search_hotkey_e_solid_color = 0x7f060685;

		@ColorRes
		public static final int search_hotkey_fi_shape_color = 0x7f060686;

		@ColorRes
		public static final int search_hotkey_fi_solid_color = 0x7f060687;

		@ColorRes
		public static final int search_hotkey_fo_shape_color = 0x7f060688;

		@ColorRes
		public static final int search_hotkey_fo_solid_color = 0x7f060689;

		@ColorRes
		public static final int search_hotkey_n_shape_color = 0x7f06068a;

		@ColorRes
		public static final int search_hotkey_n_solid_color = 0x7f06068b;

		@ColorRes
		public static final int search_hotkey_o_shape_color = 0x7f06068c;

		@ColorRes
		public static final int search_hotkey_o_solid_color = 0x7f06068d;

		@ColorRes
		public static final int search_hotkey_se_shape_color = 0x7f06068e;

		@ColorRes
		public static final int search_hotkey_se_solid_color = 0x7f06068f;

		@ColorRes
		public static final int search_hotkey_si_shape_color = 0x7f060690;

		@ColorRes
		public static final int search_hotkey_si_solid_color = 0x7f060691;

		@ColorRes
		public static final int search_hotkey_t_shape_color = 0x7f060692;

		@ColorRes
		public static final int search_hotkey_t_solid_color = 0x7f060693;

		@ColorRes
		public static final int search_hotkey_th_shape_color = 0x7f060694;

		@ColorRes
		public static final int search_hotkey_th_solid_color = 0x7f060695;

		@ColorRes
		public static final int search_hotkey_tw_shape_color = 0x7f060696;

		@ColorRes
		public static final int search_hotkey_tw_solid_color = 0x7f060697;

		@ColorRes
		public static final int search_line_bg = 0x7f060698;

		@ColorRes
		public static final int second_layout_background = 0x7f060699;

		/**
		 * The dark and light variants sit next to each other because "dark" sorts before "light".
		 * This holds for the secondary_text and switch_thumb groups alike.
		 */
		@ColorRes
		public static final int secondary_text_default_material_dark = 0x7f06069a;

		@ColorRes
		public static final int secondary_text_default_material_light = 0x7f06069b;

		@ColorRes
		public static final int secondary_text_disabled_material_dark = 0x7f06069c;

		@ColorRes
		public static final int secondary_text_disabled_material_light = 0x7f06069d;

		@ColorRes
		public static final int seek_bg = 0x7f06069e;

		@ColorRes
		public static final int seek_bg2 = 0x7f06069f;

		@ColorRes
		public static final int seek_line = 0x7f0606a0;

		@ColorRes
		public static final int seek_text_content = 0x7f0606a1;

		@ColorRes
		public static final int seek_text_othertitle = 0x7f0606a2;

		@ColorRes
		public static final int seek_text_title = 0x7f0606a3;

		@ColorRes
		public static final int select_identity_textView_color = 0x7f0606a4;

		@ColorRes
		public static final int select_photo_bg = 0x7f0606a5;

		@ColorRes
		public static final int select_photo_title_bg = 0x7f0606a6;

		@ColorRes
		public static final int select_product_type_bg_color = 0x7f0606a7;

		/**
		 * Nothing in the int tells a single color from a color state list. A caller that needs
		 * per-state colors must load the entry with getColorStateList rather than getColor.
		 */
		@ColorRes
		public static final int selector_color_upload_date = 0x7f0606a8;

		@ColorRes
		public static final int selector_comment_send = 0x7f0606a9;

		@ColorRes
		public static final int selector_course_type = 0x7f0606aa;

		@ColorRes
		public static final int selector_tag_type = 0x7f0606ab;

		@ColorRes
		public static final int selector_text_input = 0x7f0606ac;

		@ColorRes
		public static final int serchbackground_solid_color = 0x7f0606ad;

		@ColorRes
		public static final int serchbackground_stroke_color = 0x7f0606ae;

		@ColorRes
		public static final int service_bg = 0x7f0606af;

		@ColorRes
		public static final int service_blue = 0x7f0606b0;

		@ColorRes
		public static final int service_gray = 0x7f0606b1;

		@ColorRes
		public static final int service_head_text = 0x7f0606b2;

		@ColorRes
		public static final int service_red = 0x7f0606b3;

		@ColorRes
		public static final int set_bt_bg = 0x7f0606b4;

		@ColorRes
		public static final int set_list_bg = 0x7f0606b5;

		@ColorRes
		public static final int set_list_divider = 0x7f0606b6;

		@ColorRes
		public static final int set_rankway_view_background = 0x7f0606b7;

		@ColorRes
		public static final int setchat_item_textview_name_color = 0x7f0606b8;

		@ColorRes
		public static final int setting_message_explain = 0x7f0606b9;

		@ColorRes
		public static final int shadow_black = 0x7f0606ba;

		@ColorRes
		public static final int shadow_gray = 0x7f0606bb;

		@ColorRes
		public static final int shadow_rectangle_color = 0x7f0606bc;

		@ColorRes
		public static final int shadow_solid_color = 0x7f0606bd;

		@ColorRes
		public static final int shadow_stroke_color = 0x7f0606be;

		/**
		 * The name is kept exactly as spelled, including the word cance. Any reference must match
		 * it character for character.
		 */
		@ColorRes
		public static final int shape_button_forwardslink_cance_solid_color = 0x7f0606bf;

		@ColorRes
		public static final int shape_button_forwardslink_cance_stroke_color = 0x7f0606c0;

		@ColorRes
		public static final int shape_button_forwardslink_send_solid_color = 0x7f0606c1;

		@ColorRes
		public static final int shape_button_forwardslink_send_stroke_color = 0x7f0606c2;

		@ColorRes
		public static final int shape_dialog_color = 0x7f0606c3;

		@ColorRes
		public static final int shape_forwardslink_color = 0x7f0606c4;

		@ColorRes
		public static final int share_window_bg = 0x7f0606c5;

		@ColorRes
		public static final int short_video_publish_subject_tv_color_selector = 0x7f0606c6;

		@ColorRes
		public static final int shortcut_line = 0x7f0606c7;

		@ColorRes
		public static final int sidebar_background_color = 0x7f0606c8;

		@ColorRes
		public static final int sign_recivergold_color = 0x7f0606c9;

		@ColorRes
		public static final int sign_up_bg_color = 0x7f0606ca;

		@ColorRes
		public static final int sign_up_people_num_color = 0x7f0606cb;

		@ColorRes
		public static final int size_txt_color = 0x7f0606cc;

		@ColorRes
		public static final int skinColor = 0x7f0606cd;

		@ColorRes
		public static final int small_video_bg = 0x7f0606ce;

		@ColorRes
		public static final int small_video_life_common_color = 0x7f0606cf;

		@ColorRes
		public static final int small_video_life_common_grey = 0x7f0606d0;

		@ColorRes
		public static final int small_video_life_list_background = 0x7f0606d1;

		@ColorRes
		public static final int small_video_pop_item_layout_default_color = 0x7f0606d2;

		@ColorRes
		public static final int small_video_pop_item_layout_select_color = 0x7f0606d3;

		@ColorRes
		public static final int small_video_report_black = 0x7f0606d4;

		@ColorRes
		public static final int small_video_report_button_solid_grey = 0x7f0606d5;

		@ColorRes
		public static final int small_video_report_button_solid_orange = 0x7f0606d6;

		@ColorRes
		public static final int small_video_report_button_stroke_orange = 0x7f0606d7;

		@ColorRes
		public static final int small_video_report_grey_dash_corner = 0x7f0606d8;

		@ColorRes
		public static final int small_video_report_grey_solid = 0x7f0606d9;

		@ColorRes
		public static final int small_video_report_grey_stroke = 0x7f0606da;

		@ColorRes
		public static final int small_video_tip_bg = 0x7f0606db;

		@ColorRes
		public static final int small_video_xjl_common_color = 0x7f0606dc;

		@ColorRes
		public static final int solink_light = 0x7f0606dd;

		@ColorRes
		public static final int splash_skip_bg = 0x7f0606de;

		@ColorRes
		public static final int split_line = 0x7f0606df;

		@ColorRes
		public static final int statusBarColor = 0x7f0606e0;

		@ColorRes
		public static final int status_text = 0x7f0606e1;

		/**
		 * The uppercase hex in stroke_ names is part of the identifier. These four entries,
		 * 0x7f0606e2 to 0x7f0606e5, sort before subscription_ because 't' precedes 'u'.
		 */
		@ColorRes
		public static final int stroke_D2D2D3 = 0x7f0606e2;

		@ColorRes
		public static final int stroke_F2F2F2 = 0x7f0606e3;

		@ColorRes
		public static final int stroke_FC652F = 0x7f0606e4;

		@ColorRes
		public static final int stroke_FD6720 = 0x7f0606e5;

		/**
		 * subscription_color_d2d2d2 comes last in this group, at 0x7f0606ec, after
		 * subscription_color_FFFFFF. This is because lowercase 'd' (100) sorts above uppercase 'F'
		 * (70), and digit-led names such as 1D1D26 sort before both.
		 */
		@ColorRes
		public static final int subscription_color_1D1D26 = 0x7f0606e6;

		@ColorRes
		public static final int subscription_color_373B49 = 0x7f0606e7;

		@ColorRes
		public static final int subscription_color_999999 = 0x7f0606e8;

		@ColorRes
		public static final int subscription_color_F2F2F2 = 0x7f0606e9;

		@ColorRes
		public static final int subscription_color_F5F5F5 = 0x7f0606ea;

		@ColorRes
		public static final int subscription_color_FFFFFF = 0x7f0606eb;

		@ColorRes
		public static final int subscription_color_d2d2d2 = 0x7f0606ec;

		@ColorRes
		public static final int super_tab_text = 0x7f0606ed;

		@ColorRes
		public static final int surrounding_area = 0x7f0606ee;

		@ColorRes
		public static final int swipe_menu_item_color_bg_bbc6d1 = 0x7f0606ef;

		@ColorRes
		public static final int swipe_menu_item_color_bg_ff6868 = 0x7f0606f0;

		/**
		 * The order disabled, then plain, then normal follows from comparing "disabled_",
		 * "material_" and "normal_": 'd' < 'm' < 'n'. This gives the six values 0x7f0606f1 to
		 * 0x7f0606f6.
		 */
		@ColorRes
		public static final int switch_thumb_disabled_material_dark = 0x7f0606f1;

		@ColorRes
		public static final int switch_thumb_disabled_material_light = 0x7f0606f2;

		@ColorRes
		public static final int switch_thumb_material_dark = 0x7f0606f3;

		@ColorRes
		public static final int switch_thumb_material_light = 0x7f0606f4;

		@ColorRes
		public static final int switch_thumb_normal_material_dark = 0x7f0606f5;

		@ColorRes
		public static final int switch_thumb_normal_material_light = 0x7f0606f6;

		/**
		 * tab_color_false and tab_color_true are two unrelated IDs, 0x7f0606f7 and 0x7f0606f8.
		 * Choosing between them from a boolean is up to the caller.
		 */
		@ColorRes
		public static final int tab_color_false = 0x7f0606f7;

		@ColorRes
		public static final int tab_color_true = 0x7f0606f8;

		@ColorRes
		public static final int tab_textColor = 0x7f0606f9;

		/**
		 * This last entry holds 0x7f0606fa. Adding a name that sorts anywhere earlier would shift
		 * the values of all later entries by one. Classes that inlined the old numbers would then
		 * resolve a neighbouring color, or get Resources.NotFoundException past the end, until
		 * they are recompiled.
		 */
		@ColorRes
		public static final int tag_bar_default_green = 0x7f0606fa;
	}

}
