/*
 * Holds named int constants, one per drawable, that code passes wherever a drawable resource ID is
 * expected, for example as R2.drawable.app_icon. Nothing here runs or changes at run time: every
 * value is a literal fixed in the source, and R2 exists only as an outer holder for the nested
 * drawable class. The values rise by exactly one from each entry to the next, in the same order as
 * the names. So every constant is distinct, and the position of a name in the list fixes its
 * number.
 */
package com.pingan.hrx.messages;

import android.support.annotation.DrawableRes;

/**
 * Generated resource-constants class. This part holds the nested drawable resource ID constants.
 */
public final class R2 {

	/**
	 * Static nested holder read only through the class name. It has no methods, so no instance is
	 * ever needed. Each field is a static final int with a constant initializer, so it is a
	 * compile-time constant. Java copies such values straight into the classes that use them, and
	 * code compiled earlier keeps the old number until it is recompiled. The same rule lets these
	 * fields serve as case labels in a switch.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int ai_face_capture_avatar = 0x7f0900ab;
		@DrawableRes
		public static final int ai_face_capture_avatar_border = 0x7f0900ac;
		@DrawableRes
		public static final int ai_face_capture_avatar_mask = 0x7f0900ad;
		/**
		 * Worked step from the first entry: ai_face_capture_avatar is 0x7f0900ab and each
		 * following field adds one. So ai_face_capture_avatar_border is 0x7f0900ac,
		 * ai_face_capture_avatar_mask is 0x7f0900ad, and this one, three places down, is
		 * 0x7f0900ae.
		 */
		@DrawableRes
		public static final int ai_gateway_icon = 0x7f0900ae;
		@DrawableRes
		public static final int ai_ic_capture_failed = 0x7f0900af;
		@DrawableRes
		public static final int ai_ic_capture_success = 0x7f0900b0;
		@DrawableRes
		public static final int ai_icon_agree = 0x7f0900b1;
		@DrawableRes
		public static final int ai_icon_agree_check = 0x7f0900b2;
		@DrawableRes
		public static final int ai_input_item_left_bg = 0x7f0900b3;
		@DrawableRes
		public static final int ai_input_item_right_bg = 0x7f0900b4;
		@DrawableRes
		public static final int ai_next_btn_bg_selector = 0x7f0900b5;
		@DrawableRes
		public static final int ai_select_pic_icon = 0x7f0900b6;
		@DrawableRes
		public static final int alarm_bell_icon = 0x7f0900b7;
		@DrawableRes
		public static final int alert_bg = 0x7f0900b8;
		/**
		 * The plain, _n and _p names below are three separate constants, 0x7f0900b9, 0x7f0900ba
		 * and 0x7f0900bb. The numbers encode no link between them, so any pairing rests only on
		 * the names chosen by the code that uses them.
		 */
		@DrawableRes
		public static final int alert_bot_bg = 0x7f0900b9;
		@DrawableRes
		public static final int alert_bot_bg_n = 0x7f0900ba;
		@DrawableRes
		public static final int alert_bot_bg_p = 0x7f0900bb;
		@DrawableRes
		public static final int alert_btn_left_pressed = 0x7f0900bc;
		@DrawableRes
		public static final int alert_btn_right_pressed = 0x7f0900bd;
		@DrawableRes
		public static final int alert_btn_single_pressed = 0x7f0900be;
		@DrawableRes
		public static final int alert_left_bg = 0x7f0900bf;
		@DrawableRes
		public static final int alert_left_bg_n = 0x7f0900c0;
		@DrawableRes
		public static final int alert_left_bg_p = 0x7f0900c1;
		@DrawableRes
		public static final int alert_right_bg = 0x7f0900c2;
		@DrawableRes
		public static final int alert_right_bg_n = 0x7f0900c3;
		@DrawableRes
		public static final int alert_right_bg_p = 0x7f0900c4;
		@DrawableRes
		public static final int alert_text_bg = 0x7f0900c5;
		@DrawableRes
		public static final int alertdialog_left_selector = 0x7f0900c6;
		@DrawableRes
		public static final int alertdialog_right_selector = 0x7f0900c7;
		@DrawableRes
		public static final int alertdialog_single_selector = 0x7f0900c8;
		@DrawableRes
		public static final int animation_upload = 0x7f0900c9;
		@DrawableRes
		public static final int app_icon = 0x7f0900ca;
		@DrawableRes
		public static final int app_loading_bg = 0x7f0900cb;
		/**
		 * The name is spelled arroiw_right_gray, and a reference must use exactly that spelling to
		 * compile. Its value, 0x7f0900cc, sits between app_loading_bg at 0x7f0900cb and
		 * arrow_expanded at 0x7f0900cd, in name order.
		 */
		@DrawableRes
		public static final int arroiw_right_gray = 0x7f0900cc;
		@DrawableRes
		public static final int arrow_expanded = 0x7f0900cd;
		@DrawableRes
		public static final int arrow_left = 0x7f0900ce;
		@DrawableRes
		public static final int arrow_left_474b55 = 0x7f0900cf;
		@DrawableRes
		public static final int arrow_right_grey = 0x7f0900d0;
		@DrawableRes
		public static final int arrow_to_expand_small = 0x7f0900d1;
		@DrawableRes
		public static final int assignment_system_document_icon = 0x7f0900d2;
		@DrawableRes
		public static final int audience_level_1 = 0x7f0900d3;
		@DrawableRes
		public static final int audio_notification_icon_default = 0x7f0900d4;
		@DrawableRes
		public static final int audio_placeholder = 0x7f0900d5;
		@DrawableRes
		public static final int audio_play = 0x7f0900d6;
		@DrawableRes
		public static final int audio_recorder_btn = 0x7f0900d7;
		@DrawableRes
		public static final int audio_recorder_btn_p = 0x7f0900d8;
		@DrawableRes
		public static final int audio_recorder_check = 0x7f0900d9;
		@DrawableRes
		public static final int audio_recorder_dot = 0x7f0900da;
		@DrawableRes
		public static final int audio_recorder_dot_p = 0x7f0900db;
		@DrawableRes
		public static final int audio_recorder_pause = 0x7f0900dc;
		@DrawableRes
		public static final int audio_recorder_play = 0x7f0900dd;
		@DrawableRes
		public static final int audio_recorder_result_ok_btn = 0x7f0900de;
		@DrawableRes
		public static final int audio_recorder_stop = 0x7f0900df;
		@DrawableRes
		public static final int audio_recorder_talk = 0x7f0900e0;
		@DrawableRes
		public static final int audio_recorder_text_selector = 0x7f0900e1;
		@DrawableRes
		public static final int audio_recorder_voice_bg = 0x7f0900e2;
		@DrawableRes
		public static final int audio_recorder_voice_bg_n = 0x7f0900e3;
		@DrawableRes
		public static final int audio_recording_dot = 0x7f0900e4;
		@DrawableRes
		public static final int audio_search_bg = 0x7f0900e5;
		/**
		 * avd_hide_password and its _1, _2 and _3 siblings hold four consecutive values,
		 * 0x7f0900e6 to 0x7f0900e9. The suffix only tells the names apart, and each one is a
		 * distinct ID of its own.
		 */
		@DrawableRes
		public static final int avd_hide_password = 0x7f0900e6;
		@DrawableRes
		public static final int avd_hide_password_1 = 0x7f0900e7;
		@DrawableRes
		public static final int avd_hide_password_2 = 0x7f0900e8;
		@DrawableRes
		public static final int avd_hide_password_3 = 0x7f0900e9;
		@DrawableRes
		public static final int avd_show_password = 0x7f0900ea;
		@DrawableRes
		public static final int avd_show_password_1 = 0x7f0900eb;
		@DrawableRes
		public static final int avd_show_password_2 = 0x7f0900ec;
		@DrawableRes
		public static final int avd_show_password_3 = 0x7f0900ed;
		@DrawableRes
		public static final int award_source_user = 0x7f0900ee;
		@DrawableRes
		public static final int back_app = 0x7f0900ef;
		@DrawableRes
		public static final int back_bg = 0x7f0900f0;
		@DrawableRes
		public static final int back_white = 0x7f0900f1;
		/**
		 * The name banenr_contact is spelled as shown. Code must refer to it that way, and it
		 * still takes the next value in order, 0x7f0900f2.
		 */
		@DrawableRes
		public static final int banenr_contact = 0x7f0900f2;
		@DrawableRes
		public static final int bank_tv_login = 0x7f0900f3;
		@DrawableRes
		public static final int bank_tv_login_cancle_bg = 0x7f0900f4;
		@DrawableRes
		public static final int bank_tv_login_ok_bg = 0x7f0900f5;
		@DrawableRes
		public static final int bar_home = 0x7f0900f6;
		@DrawableRes
		public static final int bar_home_pressed = 0x7f0900f7;
		@DrawableRes
		public static final int bar_main = 0x7f0900f8;
		@DrawableRes
		public static final int bar_personal_pressed = 0x7f0900f9;
		@DrawableRes
		public static final int bg_1d1d26_corner_2_percent_50 = 0x7f0900fa;
		@DrawableRes
		public static final int bg_black_banner = 0x7f0900fb;
		@DrawableRes
		public static final int bg_bottom_round_corner = 0x7f0900fc;
		@DrawableRes
		public static final int bg_btn_all_approval = 0x7f0900fd;
		@DrawableRes
		public static final int bg_btn_dis = 0x7f0900fe;
		/**
		 * Here the low byte reaches its top value: bg_btn_nor is 0x7f0900ff. The next entry,
		 * bg_btn_pre, becomes 0x7f090100 as the one carries into the next hex digits. The step is
		 * still exactly one, so the rule that neighbours differ by one holds across the carry.
		 */
		@DrawableRes
		public static final int bg_btn_nor = 0x7f0900ff;
		@DrawableRes
		public static final int bg_btn_pre = 0x7f090100;
		@DrawableRes
		public static final int bg_bubble = 0x7f090101;
		@DrawableRes
		public static final int bg_bubble_2 = 0x7f090102;
		@DrawableRes
		public static final int bg_bubble_other = 0x7f090103;
		@DrawableRes
		public static final int bg_bubble_other_sm = 0x7f090104;
		@DrawableRes
		public static final int bg_bubble_self = 0x7f090105;
		@DrawableRes
		public static final int bg_card_s = 0x7f090106;
		@DrawableRes
		public static final int bg_common_dialog = 0x7f090107;
		@DrawableRes
		public static final int bg_course_download_pop = 0x7f090108;
		@DrawableRes
		public static final int bg_dialog_top_radius_8 = 0x7f090109;
		@DrawableRes
		public static final int bg_download_no_require_learn = 0x7f09010a;
		@DrawableRes
		public static final int bg_download_require_learn = 0x7f09010b;
		@DrawableRes
		public static final int bg_exam_face_invigilate = 0x7f09010c;
		@DrawableRes
		public static final int bg_exam_face_invigilate_dlg = 0x7f09010d;
		@DrawableRes
		public static final int bg_exam_face_verify = 0x7f09010e;
		@DrawableRes
		public static final int bg_exam_face_verify_dlg = 0x7f09010f;
		@DrawableRes
		public static final int bg_im_msg_menu_down = 0x7f090110;
		@DrawableRes
		public static final int bg_im_msg_menu_up = 0x7f090111;
		@DrawableRes
		public static final int bg_interview_finish = 0x7f090112;
		@DrawableRes
		public static final int bg_label_normal = 0x7f090113;
		@DrawableRes
		public static final int bg_label_pressed = 0x7f090114;
		@DrawableRes
		public static final int bg_label_selector = 0x7f090115;
		/**
		 * Despite their length, these names follow the same rule as all the others: one int each,
		 * one above the entry before.
		 */
		@DrawableRes
		public static final int bg_life_detail_through_practise = 0x7f090116;
		@DrawableRes
		public static final int bg_life_study_record_share_layout = 0x7f090117;
		@DrawableRes
		public static final int bg_list = 0x7f090118;
		@DrawableRes
		public static final int bg_mine_sign_up = 0x7f090119;
		@DrawableRes
		public static final int bg_msg_shape = 0x7f09011a;
		@DrawableRes
		public static final int bg_pro_less_tag_content = 0x7f09011b;
		@DrawableRes
		public static final int bg_rectangle_corner = 0x7f09011c;
		@DrawableRes
		public static final int bg_round = 0x7f09011d;
		@DrawableRes
		public static final int bg_round_green_ai = 0x7f09011e;
		@DrawableRes
		public static final int bg_round_line = 0x7f09011f;
		@DrawableRes
		public static final int bg_round_red_ai = 0x7f090120;
		@DrawableRes
		public static final int bg_scs_lower = 0x7f090121;
		@DrawableRes
		public static final int bg_scs_upper = 0x7f090122;
		@DrawableRes
		public static final int bg_square = 0x7f090123;
		@DrawableRes
		public static final int bg_station_gray_radius_2 = 0x7f090124;
		@DrawableRes
		public static final int bg_stoke_theme_radius_12 = 0x7f090125;
		@DrawableRes
		public static final int bg_study_center_head = 0x7f090126;
		@DrawableRes
		public static final int bg_tab_select = 0x7f090127;
		@DrawableRes
		public static final int bg_tab_select_style_blue = 0x7f090128;
		@DrawableRes
		public static final int bg_tab_select_style_green = 0x7f090129;
		@DrawableRes
		public static final int bg_tab_select_style_yellow = 0x7f09012a;
		@DrawableRes
		public static final int bg_tab_unselect = 0x7f09012b;
		@DrawableRes
		public static final int bg_tips = 0x7f09012c;
		@DrawableRes
		public static final int bg_title_shade = 0x7f09012d;
		@DrawableRes
		public static final int bg_vedio = 0x7f09012e;
		@DrawableRes
		public static final int bg_white_with_corner = 0x7f09012f;
		@DrawableRes
		public static final int bind_phonenum_imageview = 0x7f090130;
		@DrawableRes
		public static final int black_background = 0x7f090131;
		@DrawableRes
		public static final int black_circle_back = 0x7f090132;
		@DrawableRes
		public static final int black_circle_left_button_n = 0x7f090133;
		@DrawableRes
		public static final int black_filter_icon = 0x7f090134;
		@DrawableRes
		public static final int blog_alert_left_bg = 0x7f090135;
		@DrawableRes
		public static final int blog_alert_left_bg_n = 0x7f090136;
		@DrawableRes
		public static final int blog_alert_left_bg_p = 0x7f090137;
		@DrawableRes
		public static final int blog_alert_right_bg = 0x7f090138;
		@DrawableRes
		public static final int blog_alert_right_bg_n = 0x7f090139;
		@DrawableRes
		public static final int blog_alert_right_bg_p = 0x7f09013a;
		@DrawableRes
		public static final int blog_btn_listview_scroll_to_top = 0x7f09013b;
		@DrawableRes
		public static final int blog_face_back = 0x7f09013c;
		@DrawableRes
		public static final int blue_dot = 0x7f09013d;
		@DrawableRes
		public static final int blue_dot_shape = 0x7f09013e;
		@DrawableRes
		public static final int book_bg = 0x7f09013f;
		@DrawableRes
		public static final int book_cover_default = 0x7f090140;
		@DrawableRes
		public static final int bottom_line = 0x7f090141;
		@DrawableRes
		public static final int bottom_round_blue_bg = 0x7f090142;
		@DrawableRes
		public static final int bottom_round_gray_bg = 0x7f090143;
		@DrawableRes
		public static final int bottom_selection_dialog_bg = 0x7f090144;
		@DrawableRes
		public static final int bottom_shade_bg = 0x7f090145;
		@DrawableRes
		public static final int bounddialog_output_on = 0x7f090146;
		@DrawableRes
		public static final int bounddialog_output_unable = 0x7f090147;
		@DrawableRes
		public static final int browser_search_n = 0x7f090148;
		@DrawableRes
		public static final int btn_add = 0x7f090149;
		@DrawableRes
		public static final int btn_add_pressed = 0x7f09014a;
		@DrawableRes
		public static final int btn_agree = 0x7f09014b;
		@DrawableRes
		public static final int btn_bg = 0x7f09014c;
		@DrawableRes
		public static final int btn_contact_nomal = 0x7f09014d;
		@DrawableRes
		public static final int btn_contact_pressed = 0x7f09014e;
		@DrawableRes
		public static final int btn_dianming_selector = 0x7f09014f;
		@DrawableRes
		public static final int btn_face_selector = 0x7f090150;
		@DrawableRes
		public static final int btn_goods_search_right = 0x7f090151;
		@DrawableRes
		public static final int btn_ic_call = 0x7f090152;
		@DrawableRes
		public static final int btn_ic_call_blue = 0x7f090153;
		@DrawableRes
		public static final int btn_ic_call_green = 0x7f090154;
		@DrawableRes
		public static final int btn_ic_call_yellow = 0x7f090155;
		@DrawableRes
		public static final int btn_ic_mail = 0x7f090156;
		@DrawableRes
		public static final int btn_ic_mail_blue = 0x7f090157;
		@DrawableRes
		public static final int btn_ic_mail_green = 0x7f090158;
		@DrawableRes
		public static final int btn_ic_mail_yellow = 0x7f090159;
		@DrawableRes
		public static final int btn_im_message_right_home = 0x7f09015a;
		@DrawableRes
		public static final int btn_left_bottom_selector = 0x7f09015b;
		@DrawableRes
		public static final int btn_left_false = 0x7f09015c;
		@DrawableRes
		public static final int btn_left_true = 0x7f09015d;
		@DrawableRes
		public static final int btn_me_message = 0x7f09015e;
		@DrawableRes
		public static final int btn_me_message_cycle = 0x7f09015f;
		@DrawableRes
		public static final int btn_me_message_red_dot = 0x7f090160;
		@DrawableRes
		public static final int btn_me_setting = 0x7f090161;
		@DrawableRes
		public static final int btn_me_setting_red_dot = 0x7f090162;
		@DrawableRes
		public static final int btn_my_file_filtrate = 0x7f090163;
		/**
		 * btn_nil is an ordinary drawable constant, 0x7f090164, like its neighbours. Nothing in
		 * the code gives it a special meaning.
		 */
		@DrawableRes
		public static final int btn_nil = 0x7f090164;
		@DrawableRes
		public static final int btn_ok_selector = 0x7f090165;
		@DrawableRes
		public static final int btn_reject = 0x7f090166;
		@DrawableRes
		public static final int btn_right_bottom_selector = 0x7f090167;
		@DrawableRes
		public static final int btn_right_false = 0x7f090168;
		@DrawableRes
		public static final int btn_right_true = 0x7f090169;
		@DrawableRes
		public static final int btn_rollcall_focus = 0x7f09016a;
		@DrawableRes
		public static final int btn_sale = 0x7f09016b;
		@DrawableRes
		public static final int btn_scan = 0x7f09016c;
		@DrawableRes
		public static final int btn_shape_normal_white = 0x7f09016d;
		@DrawableRes
		public static final int btn_shape_pressed_white = 0x7f09016e;
		@DrawableRes
		public static final int btn_upload_failure = 0x7f09016f;
		@DrawableRes
		public static final int btn_upload_success = 0x7f090170;
		@DrawableRes
		public static final int but_exit = 0x7f090171;
		@DrawableRes
		public static final int but_exit_d = 0x7f090172;
		/**
		 * The but_exit family takes up twenty consecutive values, from but_exit at 0x7f090171 to
		 * but_exit_style_yellow at 0x7f090184. The colour suffixes are part of each name only. No
		 * arithmetic on the numbers turns one style into another, because the order follows the
		 * sorted names and not the colour groups.
		 */
		@DrawableRes
		public static final int but_exit_d_style_blue = 0x7f090173;
		@DrawableRes
		public static final int but_exit_d_style_green = 0x7f090174;
		@DrawableRes
		public static final int but_exit_d_style_orange = 0x7f090175;
		@DrawableRes
		public static final int but_exit_d_style_yellow = 0x7f090176;
		@DrawableRes
		public static final int but_exit_n = 0x7f090177;
		@DrawableRes
		public static final int but_exit_n_style_blue = 0x7f090178;
		@DrawableRes
		public static final int but_exit_n_style_green = 0x7f090179;
		@DrawableRes
		public static final int but_exit_n_style_orange = 0x7f09017a;
		@DrawableRes
		public static final int but_exit_n_style_yellow = 0x7f09017b;
		@DrawableRes
		public static final int but_exit_p = 0x7f09017c;
		@DrawableRes
		public static final int but_exit_p_style_blue = 0x7f09017d;
		@DrawableRes
		public static final int but_exit_p_style_green = 0x7f09017e;
		@DrawableRes
		public static final int but_exit_p_style_orange = 0x7f09017f;
		@DrawableRes
		public static final int but_exit_p_style_yellow = 0x7f090180;
		@DrawableRes
		public static final int but_exit_style_blue = 0x7f090181;
		@DrawableRes
		public static final int but_exit_style_green = 0x7f090182;
		@DrawableRes
		public static final int but_exit_style_orange = 0x7f090183;
		@DrawableRes
		public static final int but_exit_style_yellow = 0x7f090184;
		@DrawableRes
		public static final int but_face_normal = 0x7f090185;
		@DrawableRes
		public static final int button_add_interest_label_corner_gray = 0x7f090186;
		@DrawableRes
		public static final int button_add_interest_label_corner_orange = 0x7f090187;
		@DrawableRes
		public static final int button_home_select_tag = 0x7f090188;
		@DrawableRes
		public static final int button_interest_label_selected = 0x7f090189;
		@DrawableRes
		public static final int button_interest_label_unselected = 0x7f09018a;
		@DrawableRes
		public static final int button_item_title_btn_extra_bg = 0x7f09018b;
		@DrawableRes
		public static final int button_microshare_evaluate_black_enable = 0x7f09018c;
		@DrawableRes
		public static final int button_my_file_arrow_down = 0x7f09018d;
		@DrawableRes
		public static final int button_my_file_arrow_up = 0x7f09018e;
		@DrawableRes
		public static final int button_my_file_filtrate_corner_gray = 0x7f09018f;
		@DrawableRes
		public static final int button_my_study_panorama_guide_corner_orange = 0x7f090190;
		@DrawableRes
		public static final int button_my_team_study_corner_orange = 0x7f090191;
		@DrawableRes
		public static final int button_no = 0x7f090192;
		@DrawableRes
		public static final int button_normal = 0x7f090193;
		@DrawableRes
		public static final int button_normal_p = 0x7f090194;
		@DrawableRes
		public static final int button_note_release_back_bg = 0x7f090195;
		@DrawableRes
		public static final int button_ok = 0x7f090196;
		@DrawableRes
		public static final int button_pressed = 0x7f090197;
		@DrawableRes
		public static final int button_top_n = 0x7f090198;
		@DrawableRes
		public static final int button_top_p = 0x7f090199;
		/**
		 * The names are used exactly as written. Numbering goes by name order alone, so buybuybuy
		 * is 0x7f09019a simply because it falls between button_top_p and cannel_open_album.
		 */
		@DrawableRes
		public static final int buybuybuy = 0x7f09019a;
		@DrawableRes
		public static final int cannel_open_album = 0x7f09019b;
		@DrawableRes
		public static final int card_delete = 0x7f09019c;
		@DrawableRes
		public static final int case_center_record = 0x7f09019d;
		@DrawableRes
		public static final int cell_item_delete = 0x7f09019e;
		@DrawableRes
		public static final int cell_item_more = 0x7f09019f;
		@DrawableRes
		public static final int certificate_list_divider = 0x7f0901a0;
		@DrawableRes
		public static final int certificate_share_bg = 0x7f0901a1;
		@DrawableRes
		public static final int certification_label_bg_selector = 0x7f0901a2;
		@DrawableRes
		public static final int change_head_img_dialog_bg = 0x7f0901a3;
		@DrawableRes
		public static final int channel_label_edit_bg = 0x7f0901a4;
		@DrawableRes
		public static final int channel_red_dot_badge_small = 0x7f0901a5;
		@DrawableRes
		public static final int channel_title_search_bg = 0x7f0901a6;
		@DrawableRes
		public static final int chart_bg = 0x7f0901a7;
		/**
		 * chart_default_0 and chart_default_1 are 0x7f0901a8 and 0x7f0901a9. They are adjacent
		 * here, but the code gives no promise that an ID plus one names a related drawable, so
		 * index into them by name and not by arithmetic.
		 */
		@DrawableRes
		public static final int chart_default_0 = 0x7f0901a8;
		@DrawableRes
		public static final int chart_default_1 = 0x7f0901a9;
		@DrawableRes
		public static final int chart_ic_point_normal_tag = 0x7f0901aa;
		@DrawableRes
		public static final int chart_item_down = 0x7f0901ab;
		@DrawableRes
		public static final int charts_item_first = 0x7f0901ac;
		@DrawableRes
		public static final int charts_item_normal = 0x7f0901ad;
		@DrawableRes
		public static final int chat_input_bg = 0x7f0901ae;
		@DrawableRes
		public static final int check_course_download_list_bg = 0x7f0901af;
		@DrawableRes
		public static final int check_in_btn_bg = 0x7f0901b0;
		@DrawableRes
		public static final int check_in_line = 0x7f0901b1;
		@DrawableRes
		public static final int check_in_record_list_point_shape = 0x7f0901b2;
		@DrawableRes
		public static final int checkbox_select = 0x7f0901b3;
		@DrawableRes
		public static final int checkbox_select_empty = 0x7f0901b4;
		@DrawableRes
		public static final int checkbox_select_style_blue = 0x7f0901b5;
		@DrawableRes
		public static final int checkbox_select_style_green = 0x7f0901b6;
		@DrawableRes
		public static final int checkbox_select_style_yellow = 0x7f0901b7;
		@DrawableRes
		public static final int checkbox_style_gray = 0x7f0901b8;
		@DrawableRes
		public static final int chicken = 0x7f0901b9;
		@DrawableRes
		public static final int chuck_ic_delete_white_24dp = 0x7f0901ba;
		@DrawableRes
		public static final int chuck_ic_https_grey_24dp = 0x7f0901bb;
		@DrawableRes
		public static final int chuck_ic_notification_white_24dp = 0x7f0901bc;
		@DrawableRes
		public static final int chuck_ic_search_white_24dp = 0x7f0901bd;
		@DrawableRes
		public static final int chuck_ic_share_white_24dp = 0x7f0901be;
		@DrawableRes
		public static final int circle_bg = 0x7f0901bf;
		@DrawableRes
		public static final int circle_black_share_button = 0x7f0901c0;
		@DrawableRes
		public static final int circle_black_share_button_n = 0x7f0901c1;
		@DrawableRes
		public static final int circle_micro_essay_bg = 0x7f0901c2;
		@DrawableRes
		public static final int circle_micro_video_bg = 0x7f0901c3;
		@DrawableRes
		public static final int circle_radius3_red_bg = 0x7f0901c4;
		@DrawableRes
		public static final int circle_radius4_fc652f = 0x7f0901c5;
		@DrawableRes
		public static final int circle_radius4_fec1ac = 0x7f0901c6;
		@DrawableRes
		public static final int circle_selector = 0x7f0901c7;
		@DrawableRes
		public static final int city_icon = 0x7f0901c8;
		@DrawableRes
		public static final int clasi_down = 0x7f0901c9;
		@DrawableRes
		public static final int class_top = 0x7f0901ca;
		@DrawableRes
		public static final int classify_conversation = 0x7f0901cb;
		/**
		 * The _style_blue, _style_green and _style_yellow variants each have their own ID,
		 * 0x7f0901cc to 0x7f0901ce, directly after the plain classify_conversation at 0x7f0901cb.
		 */
		@DrawableRes
		public static final int classify_conversation_style_blue = 0x7f0901cc;
		@DrawableRes
		public static final int classify_conversation_style_green = 0x7f0901cd;
		@DrawableRes
		public static final int classify_conversation_style_yellow = 0x7f0901ce;
		@DrawableRes
		public static final int classify_module_item_left_line_normal = 0x7f0901cf;
		@DrawableRes
		public static final int classify_module_item_left_line_selected_blue = 0x7f0901d0;
		@DrawableRes
		public static final int classify_module_item_left_line_selected_green = 0x7f0901d1;
		@DrawableRes
		public static final int classify_module_item_left_line_selected_orange = 0x7f0901d2;
		@DrawableRes
		public static final int classify_module_item_left_line_selected_yellow = 0x7f0901d3;
		@DrawableRes
		public static final int classify_sub_tag_item_tv_selector = 0x7f0901d4;
		/**
		 * This is the last entry, 0x7f0901d5. Counting from 0x7f0900ab, the block spans 0x1d5
		 * minus 0xab plus one, which is 469 minus 171 plus one, or 299 values. That matches the
		 * 299 fields declared, so no number is skipped or reused anywhere in the class.
		 */
		@DrawableRes
		public static final int classify_tag_item_text_view_bg_selected = 0x7f0901d5;
	}
}
