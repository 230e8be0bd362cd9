/*
 * Holds Android drawable resource ids as int constants, reached as R2.drawable.name through the
 * nested drawable class. Each field is a static final int with a literal initializer, so Java
 * treats it as a constant expression, and there is no state that changes and no call order to
 * keep. The values rise by exactly one from each field to the next, following the alphabetical
 * order of the names, from 0x7f090596 at the first field to 0x7f0906c5 at the last.
 */
package com.pingan.hrx.messages;
import android.support.annotation.DrawableRes;

/**
 * The outer class is final, so it cannot be subclassed, and it declares nothing of its own except
 * the nested drawable class. All ids are reached through that static nested class, so no R2 object
 * has to be created to read them.
 */
public final class R2 {
	/**
	 * The lower-case name mirrors the Android resource type, so a use site reads
	 * R2.drawable.ic_check. Being static, the class needs no enclosing instance. The block spans
	 * 0x7f090596 to 0x7f0906c5, which is 0x12f + 1 = 303 + 1 = 304 values with no gaps, one for
	 * each of the 304 fields declared below.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int ic_cam_popup_style_yellow = 0x7f090596;
		/**
		 * Each value is the previous one plus one: 0x7f090596 + 1 = 0x7f090597 here, then
		 * 0x7f090598 for ic_check. All ints in the class differ, which matters where they serve as
		 * switch case labels, since two labels with the same value do not compile.
		 */
		@DrawableRes
		public static final int ic_channel_more_arrow = 0x7f090597;
		/**
		 * Annotation attributes and switch case labels accept only constant expressions. A static
		 * final int with a literal initializer, like this one, is such an expression, so these
		 * fields can be used in both places.
		 */
		@DrawableRes
		public static final int ic_check = 0x7f090598;
		/**
		 * The three ic_checkbox_ ids sit at the consecutive values 0x7f090599, 0x7f09059a and
		 * 0x7f09059b. They are separate constants with no array or mapping in this class, so code
		 * that picks one by checkbox state has to name each field rather than add an offset to
		 * another.
		 */
		@DrawableRes
		public static final int ic_checkbox_enable_selected = 0x7f090599;
		@DrawableRes
		public static final int ic_checkbox_enable_unselected = 0x7f09059a;
		@DrawableRes
		public static final int ic_checkbox_unenable_selected = 0x7f09059b;
		@DrawableRes
		public static final int ic_close = 0x7f09059c;
		/**
		 * As compile-time constants, these values are copied by javac into every class that reads
		 * them. If a value here changes, classes compiled against the old number keep that old
		 * number until they are recompiled as well.
		 */
		@DrawableRes
		public static final int ic_code = 0x7f09059d;
		@DrawableRes
		public static final int ic_code2 = 0x7f09059e;
		/**
		 * ic_code2 at 0x7f09059e is followed by its _style_blue, _style_green and _style_yellow
		 * forms at 0x7f09059f, 0x7f0905a0 and 0x7f0905a1. The same base-plus-three pattern repeats
		 * for ic_code_code, ic_course_stay_finish, ic_phone, ic_pic_popup, ic_rab_output and
		 * ic_unfinish_stay. Choosing among them by a runtime value needs a mapping written against
		 * these names, because the class offers no lookup.
		 */
		@DrawableRes
		public static final int ic_code2_style_blue = 0x7f09059f;
		@DrawableRes
		public static final int ic_code2_style_green = 0x7f0905a0;
		@DrawableRes
		public static final int ic_code2_style_yellow = 0x7f0905a1;
		@DrawableRes
		public static final int ic_code_code = 0x7f0905a2;
		@DrawableRes
		public static final int ic_code_code_style_blue = 0x7f0905a3;
		@DrawableRes
		public static final int ic_code_code_style_green = 0x7f0905a4;
		@DrawableRes
		public static final int ic_code_code_style_yellow = 0x7f0905a5;
		/**
		 * ic_code_style_green and ic_code_style_yellow are the only styled forms of ic_code
		 * declared in this class; no ic_code_style_blue field exists. A mapping that covers all
		 * three styles for ic_code therefore has no blue id to return.
		 */
		@DrawableRes
		public static final int ic_code_style_green = 0x7f0905a6;
		@DrawableRes
		public static final int ic_code_style_yellow = 0x7f0905a7;
		@DrawableRes
		public static final int ic_comment = 0x7f0905a8;
		@DrawableRes
		public static final int ic_comment_474b55 = 0x7f0905a9;
		@DrawableRes
		public static final int ic_comment_gray = 0x7f0905aa;
		@DrawableRes
		public static final int ic_comment_like_selector = 0x7f0905ab;
		@DrawableRes
		public static final int ic_commodit_limit = 0x7f0905ac;
		@DrawableRes
		public static final int ic_commodit_seckill = 0x7f0905ad;
		@DrawableRes
		public static final int ic_commodit_shake = 0x7f0905ae;
		@DrawableRes
		public static final int ic_content = 0x7f0905af;
		@DrawableRes
		public static final int ic_content_new = 0x7f0905b0;
		/**
		 * Related ids are not grouped by meaning, because the values follow the names in
		 * alphabetical order. ic_copper_crown is 0x7f0905b1, ic_gold_crown is 0x7f0905d0 and
		 * ic_silver_crown is 0x7f090622, so a ranking table built from them must list each field
		 * and cannot step through a range.
		 */
		@DrawableRes
		public static final int ic_copper_crown = 0x7f0905b1;
		@DrawableRes
		public static final int ic_copper_medal = 0x7f0905b2;
		@DrawableRes
		public static final int ic_count = 0x7f0905b3;
		@DrawableRes
		public static final int ic_count_gray = 0x7f0905b4;
		@DrawableRes
		public static final int ic_course_collected = 0x7f0905b5;
		@DrawableRes
		public static final int ic_course_normal_finish = 0x7f0905b6;
		@DrawableRes
		public static final int ic_course_stay_finish = 0x7f0905b7;
		@DrawableRes
		public static final int ic_course_stay_finish_style_blue = 0x7f0905b8;
		@DrawableRes
		public static final int ic_course_stay_finish_style_green = 0x7f0905b9;
		@DrawableRes
		public static final int ic_course_stay_finish_style_yellow = 0x7f0905ba;
		@DrawableRes
		public static final int ic_course_uncollect = 0x7f0905bb;
		@DrawableRes
		public static final int ic_create_share_pic = 0x7f0905bc;
		@DrawableRes
		public static final int ic_crown1 = 0x7f0905bd;
		@DrawableRes
		public static final int ic_crown_au = 0x7f0905be;
		@DrawableRes
		public static final int ic_crown_gold = 0x7f0905bf;
		@DrawableRes
		public static final int ic_crown_sl = 0x7f0905c0;
		@DrawableRes
		public static final int ic_dot_gray = 0x7f0905c1;
		@DrawableRes
		public static final int ic_down = 0x7f0905c2;
		@DrawableRes
		public static final int ic_edit_delete = 0x7f0905c3;
		@DrawableRes
		public static final int ic_edit_off = 0x7f0905c4;
		@DrawableRes
		public static final int ic_edit_on = 0x7f0905c5;
		@DrawableRes
		public static final int ic_edit_video = 0x7f0905c6;
		@DrawableRes
		public static final int ic_error = 0x7f0905c7;
		@DrawableRes
		public static final int ic_eye_close = 0x7f0905c8;
		/**
		 * The hide, plain and show password ids take 0x7f0905c9, 0x7f0905ca and 0x7f0905cb.
		 * Switching between hidden and shown means swapping between two named fields. Deriving one
		 * value from another by adding or subtracting one only holds while the two stay next to
		 * each other in this order.
		 */
		@DrawableRes
		public static final int ic_face_verify_hide_password = 0x7f0905c9;
		@DrawableRes
		public static final int ic_face_verify_password = 0x7f0905ca;
		@DrawableRes
		public static final int ic_face_verify_show_password = 0x7f0905cb;
		@DrawableRes
		public static final int ic_fav_pressed_home = 0x7f0905cc;
		@DrawableRes
		public static final int ic_float_player_button_start = 0x7f0905cd;
		@DrawableRes
		public static final int ic_fragment_coin = 0x7f0905ce;
		@DrawableRes
		public static final int ic_friend_new = 0x7f0905cf;
		@DrawableRes
		public static final int ic_gold_crown = 0x7f0905d0;
		@DrawableRes
		public static final int ic_gold_medal = 0x7f0905d1;
		@DrawableRes
		public static final int ic_heart = 0x7f0905d2;
		@DrawableRes
		public static final int ic_heart_1 = 0x7f0905d3;
		@DrawableRes
		public static final int ic_heart_1_on = 0x7f0905d4;
		@DrawableRes
		public static final int ic_heart_gray = 0x7f0905d5;
		@DrawableRes
		public static final int ic_image_remove = 0x7f0905d6;
		@DrawableRes
		public static final int ic_image_select = 0x7f0905d7;
		@DrawableRes
		public static final int ic_image_select_pressed = 0x7f0905d8;
		@DrawableRes
		public static final int ic_info_gray = 0x7f0905d9;
		@DrawableRes
		public static final int ic_jiaobiao = 0x7f0905da;
		@DrawableRes
		public static final int ic_jing = 0x7f0905db;
		@DrawableRes
		public static final int ic_klpa_message = 0x7f0905dc;
		@DrawableRes
		public static final int ic_launcher_background = 0x7f0905dd;
		@DrawableRes
		public static final int ic_launcher_foreground = 0x7f0905de;
		@DrawableRes
		public static final int ic_list_android = 0x7f0905df;
		@DrawableRes
		public static final int ic_medal1 = 0x7f0905e0;
		@DrawableRes
		public static final int ic_medal2 = 0x7f0905e1;
		@DrawableRes
		public static final int ic_medal3 = 0x7f0905e2;
		@DrawableRes
		public static final int ic_menu_case_stay = 0x7f0905e3;
		@DrawableRes
		public static final int ic_menu_pc_selector = 0x7f0905e4;
		@DrawableRes
		public static final int ic_menu_person_selector = 0x7f0905e5;
		@DrawableRes
		public static final int ic_micro_share_search = 0x7f0905e6;
		@DrawableRes
		public static final int ic_my_footer_type = 0x7f0905e7;
		@DrawableRes
		public static final int ic_my_message = 0x7f0905e8;
		@DrawableRes
		public static final int ic_my_msg_clear = 0x7f0905e9;
		@DrawableRes
		public static final int ic_new_topic = 0x7f0905ea;
		@DrawableRes
		public static final int ic_open = 0x7f0905eb;
		@DrawableRes
		public static final int ic_open_camera_normal = 0x7f0905ec;
		@DrawableRes
		public static final int ic_open_camera_press = 0x7f0905ed;
		@DrawableRes
		public static final int ic_orange_button_disable_background = 0x7f0905ee;
		@DrawableRes
		public static final int ic_orange_button_enable_background = 0x7f0905ef;
		@DrawableRes
		public static final int ic_over = 0x7f0905f0;
		/**
		 * ic_pc_normal, ic_pc_normal_pressed and ic_pc_stay hold 0x7f0905f1 to 0x7f0905f3, and the
		 * ic_person trio repeats that shape at 0x7f0905f4 to 0x7f0905f6. ic_menu_pc_selector and
		 * ic_menu_person_selector, at 0x7f0905e4 and 0x7f0905e5, are separate constants from both
		 * trios.
		 */
		@DrawableRes
		public static final int ic_pc_normal = 0x7f0905f1;
		@DrawableRes
		public static final int ic_pc_normal_pressed = 0x7f0905f2;
		@DrawableRes
		public static final int ic_pc_stay = 0x7f0905f3;
		@DrawableRes
		public static final int ic_person_normal = 0x7f0905f4;
		@DrawableRes
		public static final int ic_person_normal_pressed = 0x7f0905f5;
		@DrawableRes
		public static final int ic_person_stay = 0x7f0905f6;
		@DrawableRes
		public static final int ic_phone = 0x7f0905f7;
		@DrawableRes
		public static final int ic_phone_gray = 0x7f0905f8;
		@DrawableRes
		public static final int ic_phone_style_blue = 0x7f0905f9;
		@DrawableRes
		public static final int ic_phone_style_green = 0x7f0905fa;
		@DrawableRes
		public static final int ic_phone_style_yellow = 0x7f0905fb;
		@DrawableRes
		public static final int ic_pic = 0x7f0905fc;
		@DrawableRes
		public static final int ic_pic_popup = 0x7f0905fd;
		@DrawableRes
		public static final int ic_pic_popup_style_blue = 0x7f0905fe;
		@DrawableRes
		public static final int ic_pic_popup_style_green = 0x7f0905ff;
		/**
		 * Here the low byte wraps. ic_pic_popup_style_green is 0x7f0905ff, and adding one gives
		 * 0x7f090600 for ic_pic_popup_style_yellow. The sequence carries into the next hex digit
		 * with no gap, as it does again from 0x7f09063f at ic_upload_1 to 0x7f090640 at
		 * ic_upload_2.
		 */
		@DrawableRes
		public static final int ic_pic_popup_style_yellow = 0x7f090600;
		@DrawableRes
		public static final int ic_placeholder = 0x7f090601;
		@DrawableRes
		public static final int ic_play_backward = 0x7f090602;
		@DrawableRes
		public static final int ic_play_forward = 0x7f090603;
		@DrawableRes
		public static final int ic_point_normal_tag = 0x7f090604;
		@DrawableRes
		public static final int ic_popular_first = 0x7f090605;
		@DrawableRes
		public static final int ic_popular_second = 0x7f090606;
		@DrawableRes
		public static final int ic_popular_third = 0x7f090607;
		@DrawableRes
		public static final int ic_practice_vp_verify_failed = 0x7f090608;
		/**
		 * The four ic_presse_ ids with numeric suffixes occupy 0x7f090609 to 0x7f09060c in suffix
		 * order, because _01 to _04 sort as text in the same order as the numbers. The class holds
		 * no array or count of them, so code stepping through them has to list all four fields.
		 */
		@DrawableRes
		public static final int ic_presse_01 = 0x7f090609;
		@DrawableRes
		public static final int ic_presse_02 = 0x7f09060a;
		@DrawableRes
		public static final int ic_presse_03 = 0x7f09060b;
		@DrawableRes
		public static final int ic_presse_04 = 0x7f09060c;
		@DrawableRes
		public static final int ic_pull_down_black = 0x7f09060d;
		@DrawableRes
		public static final int ic_pull_up_black = 0x7f09060e;
		@DrawableRes
		public static final int ic_pulltorefresh_arrow = 0x7f09060f;
		@DrawableRes
		public static final int ic_pv = 0x7f090610;
		@DrawableRes
		public static final int ic_rab_output = 0x7f090611;
		@DrawableRes
		public static final int ic_rab_output_style_blue = 0x7f090612;
		@DrawableRes
		public static final int ic_rab_output_style_green = 0x7f090613;
		@DrawableRes
		public static final int ic_rab_output_style_yellow = 0x7f090614;
		@DrawableRes
		public static final int ic_red = 0x7f090615;
		@DrawableRes
		public static final int ic_scan = 0x7f090616;
		@DrawableRes
		public static final int ic_search = 0x7f090617;
		@DrawableRes
		public static final int ic_self = 0x7f090618;
		@DrawableRes
		public static final int ic_self_n = 0x7f090619;
		@DrawableRes
		public static final int ic_self_pressed = 0x7f09061a;
		@DrawableRes
		public static final int ic_self_pressed_n = 0x7f09061b;
		@DrawableRes
		public static final int ic_share = 0x7f09061c;
		@DrawableRes
		public static final int ic_share_card = 0x7f09061d;
		@DrawableRes
		public static final int ic_share_download = 0x7f09061e;
		@DrawableRes
		public static final int ic_share_immessages = 0x7f09061f;
		@DrawableRes
		public static final int ic_shoudiantong_dakai = 0x7f090620;
		@DrawableRes
		public static final int ic_shoudiantong_gaunbi = 0x7f090621;
		@DrawableRes
		public static final int ic_silver_crown = 0x7f090622;
		@DrawableRes
		public static final int ic_silver_medal = 0x7f090623;
		@DrawableRes
		public static final int ic_square_small = 0x7f090624;
		@DrawableRes
		public static final int ic_star = 0x7f090625;
		@DrawableRes
		public static final int ic_star_on = 0x7f090626;
		/**
		 * The four ic_status_ ids run from 0x7f090627 to 0x7f09062a. They are ordered by the full
		 * name, with accept, answer, invalid and refuse in alphabetical order, not by any status
		 * code. A status value therefore cannot be used as an offset from ic_status_accept_green.
		 */
		@DrawableRes
		public static final int ic_status_accept_green = 0x7f090627;
		@DrawableRes
		public static final int ic_status_answer_orange = 0x7f090628;
		@DrawableRes
		public static final int ic_status_invalid_gray = 0x7f090629;
		@DrawableRes
		public static final int ic_status_refuse_red = 0x7f09062a;
		@DrawableRes
		public static final int ic_task_to_learning = 0x7f09062b;
		@DrawableRes
		public static final int ic_teacher = 0x7f09062c;
		@DrawableRes
		public static final int ic_teacher_gray = 0x7f09062d;
		@DrawableRes
		public static final int ic_time = 0x7f09062e;
		@DrawableRes
		public static final int ic_title_left_black_arrow = 0x7f09062f;
		@DrawableRes
		public static final int ic_title_panel_change = 0x7f090630;
		@DrawableRes
		public static final int ic_title_panel_more = 0x7f090631;
		@DrawableRes
		public static final int ic_top = 0x7f090632;
		@DrawableRes
		public static final int ic_training_class_homework_attachment = 0x7f090633;
		@DrawableRes
		public static final int ic_transaction_record_calendar = 0x7f090634;
		@DrawableRes
		public static final int ic_transaction_record_time = 0x7f090635;
		@DrawableRes
		public static final int ic_uesr_head_label_experience = 0x7f090636;
		@DrawableRes
		public static final int ic_uesr_head_label_master = 0x7f090637;
		@DrawableRes
		public static final int ic_unfinish_normal = 0x7f090638;
		@DrawableRes
		public static final int ic_unfinish_stay = 0x7f090639;
		@DrawableRes
		public static final int ic_unfinish_stay_style_blue = 0x7f09063a;
		@DrawableRes
		public static final int ic_unfinish_stay_style_green = 0x7f09063b;
		@DrawableRes
		public static final int ic_unfinish_stay_style_yellow = 0x7f09063c;
		@DrawableRes
		public static final int ic_up = 0x7f09063d;
		/**
		 * ic_upload, ic_upload_1 through ic_upload_3, ic_upload_failure and ic_upload_success run
		 * from 0x7f09063e to 0x7f090643. The numbered entries come before failure and success
		 * because digits precede letters in character order.
		 */
		@DrawableRes
		public static final int ic_upload = 0x7f09063e;
		@DrawableRes
		public static final int ic_upload_1 = 0x7f09063f;
		@DrawableRes
		public static final int ic_upload_2 = 0x7f090640;
		@DrawableRes
		public static final int ic_upload_3 = 0x7f090641;
		@DrawableRes
		public static final int ic_upload_failure = 0x7f090642;
		@DrawableRes
		public static final int ic_upload_success = 0x7f090643;
		@DrawableRes
		public static final int ic_vedio_play = 0x7f090644;
		@DrawableRes
		public static final int ic_vedio_popup_fail = 0x7f090645;
		@DrawableRes
		public static final int ic_vedio_popup_succ = 0x7f090646;
		@DrawableRes
		public static final int ic_verify_password_input_bg = 0x7f090647;
		@DrawableRes
		public static final int ic_video_play = 0x7f090648;
		@DrawableRes
		public static final int ic_volume = 0x7f090649;
		@DrawableRes
		public static final int ic_voucher_dialog_button_normal = 0x7f09064a;
		@DrawableRes
		public static final int ic_voucher_dialog_button_received = 0x7f09064b;
		@DrawableRes
		public static final int ic_voucher_dialog_close_button = 0x7f09064c;
		@DrawableRes
		public static final int ic_voucher_dialog_content = 0x7f09064d;
		@DrawableRes
		public static final int ic_voucher_dialog_item_bg = 0x7f09064e;
		@DrawableRes
		public static final int ic_voucher_dialog_list_foot = 0x7f09064f;
		@DrawableRes
		public static final int ic_voucher_dialog_title = 0x7f090650;
		@DrawableRes
		public static final int ic_vpl = 0x7f090651;
		@DrawableRes
		public static final int ic_vpl_pressed_to_talk = 0x7f090652;
		@DrawableRes
		public static final int ic_vpl_verify_success = 0x7f090653;
		@DrawableRes
		public static final int ic_warn_big = 0x7f090654;
		@DrawableRes
		public static final int ic_wechat = 0x7f090655;
		@DrawableRes
		public static final int ic_wechat_new = 0x7f090656;
		@DrawableRes
		public static final int ic_wechat_pressed = 0x7f090657;
		@DrawableRes
		public static final int ic_zhifubao = 0x7f090658;
		/**
		 * The icon_ names begin here at 0x7f090659, one above ic_zhifubao at 0x7f090658. Every
		 * icon_ name sorts after every ic_ name because the underscore after ic precedes the
		 * letter o in character order. As a result, similar names under the two prefixes carry
		 * different ints, for example ic_close at 0x7f09059c and icon_close at 0x7f090670.
		 */
		@DrawableRes
		public static final int icon_add_group_num = 0x7f090659;
		@DrawableRes
		public static final int icon_agree = 0x7f09065a;
		@DrawableRes
		public static final int icon_agree_check = 0x7f09065b;
		@DrawableRes
		public static final int icon_agree_enable = 0x7f09065c;
		@DrawableRes
		public static final int icon_anonymity = 0x7f09065d;
		@DrawableRes
		public static final int icon_arrow_celendar_left = 0x7f09065e;
		@DrawableRes
		public static final int icon_arrow_celendar_right = 0x7f09065f;
		@DrawableRes
		public static final int icon_arrow_right = 0x7f090660;
		@DrawableRes
		public static final int icon_assignment_comment = 0x7f090661;
		@DrawableRes
		public static final int icon_assignment_like = 0x7f090662;
		@DrawableRes
		public static final int icon_assignment_unlike = 0x7f090663;
		@DrawableRes
		public static final int icon_assignment_view = 0x7f090664;
		@DrawableRes
		public static final int icon_audio = 0x7f090665;
		@DrawableRes
		public static final int icon_back = 0x7f090666;
		@DrawableRes
		public static final int icon_back_white = 0x7f090667;
		@DrawableRes
		public static final int icon_businness_card = 0x7f090668;
		@DrawableRes
		public static final int icon_caibei = 0x7f090669;
		@DrawableRes
		public static final int icon_camera = 0x7f09066a;
		@DrawableRes
		public static final int icon_change_a_batch = 0x7f09066b;
		@DrawableRes
		public static final int icon_chat_add_more = 0x7f09066c;
		/**
		 * icon_checkbox_checked and icon_checkbox_unchecked, at 0x7f09066d and 0x7f09066e, are
		 * distinct from the three ic_checkbox_ ids near the top. A comparison against the ints of
		 * one set never matches an id from the other.
		 */
		@DrawableRes
		public static final int icon_checkbox_checked = 0x7f09066d;
		@DrawableRes
		public static final int icon_checkbox_unchecked = 0x7f09066e;
		@DrawableRes
		public static final int icon_chooseimg = 0x7f09066f;
		@DrawableRes
		public static final int icon_close = 0x7f090670;
		@DrawableRes
		public static final int icon_comment = 0x7f090671;
		@DrawableRes
		public static final int icon_comment_emoji = 0x7f090672;
		@DrawableRes
		public static final int icon_comment_gray = 0x7f090673;
		@DrawableRes
		public static final int icon_comment_light = 0x7f090674;
		@DrawableRes
		public static final int icon_comment_tag = 0x7f090675;
		@DrawableRes
		public static final int icon_commentface = 0x7f090676;
		@DrawableRes
		public static final int icon_common_arrow_gray_down = 0x7f090677;
		@DrawableRes
		public static final int icon_common_arrow_gray_up = 0x7f090678;
		@DrawableRes
		public static final int icon_common_arrow_right = 0x7f090679;
		@DrawableRes
		public static final int icon_common_award_bg = 0x7f09067a;
		@DrawableRes
		public static final int icon_common_search = 0x7f09067b;
		@DrawableRes
		public static final int icon_common_selected = 0x7f09067c;
		@DrawableRes
		public static final int icon_common_share_name_bg = 0x7f09067d;
		@DrawableRes
		public static final int icon_common_unselect = 0x7f09067e;
		@DrawableRes
		public static final int icon_contact_search = 0x7f09067f;
		@DrawableRes
		public static final int icon_course_addarea = 0x7f090680;
		@DrawableRes
		public static final int icon_course_buy = 0x7f090681;
		@DrawableRes
		public static final int icon_delete_comment_photo = 0x7f090682;
		@DrawableRes
		public static final int icon_delete_group_num = 0x7f090683;
		@DrawableRes
		public static final int icon_doc = 0x7f090684;
		/**
		 * icon_down at 0x7f090685 is followed by its blue, green and yellow style forms at
		 * 0x7f090686 to 0x7f090688. icon_download_red at 0x7f09068b repeats that base-plus-three
		 * pattern up to 0x7f09068e, with icon_download and icon_download_circle_n sitting between
		 * the two groups.
		 */
		@DrawableRes
		public static final int icon_down = 0x7f090685;
		@DrawableRes
		public static final int icon_down_style_blue = 0x7f090686;
		@DrawableRes
		public static final int icon_down_style_green = 0x7f090687;
		@DrawableRes
		public static final int icon_down_style_yellow = 0x7f090688;
		@DrawableRes
		public static final int icon_download = 0x7f090689;
		@DrawableRes
		public static final int icon_download_circle_n = 0x7f09068a;
		@DrawableRes
		public static final int icon_download_red = 0x7f09068b;
		@DrawableRes
		public static final int icon_download_red_style_blue = 0x7f09068c;
		@DrawableRes
		public static final int icon_download_red_style_green = 0x7f09068d;
		@DrawableRes
		public static final int icon_download_red_style_yellow = 0x7f09068e;
		@DrawableRes
		public static final int icon_edit_share = 0x7f09068f;
		/**
		 * icon_emoji, icon_emoji_selected and icon_emoji_unselected take 0x7f090690 to 0x7f090692,
		 * and the icon_gif trio repeats this shape at 0x7f09069e to 0x7f0906a0. Selected and
		 * unselected always sit one apart within each trio here, because selected sorts before
		 * unselected.
		 */
		@DrawableRes
		public static final int icon_emoji = 0x7f090690;
		@DrawableRes
		public static final int icon_emoji_selected = 0x7f090691;
		@DrawableRes
		public static final int icon_emoji_unselected = 0x7f090692;
		@DrawableRes
		public static final int icon_exchange_rank_big = 0x7f090693;
		@DrawableRes
		public static final int icon_eye_browse = 0x7f090694;
		@DrawableRes
		public static final int icon_eyes = 0x7f090695;
		@DrawableRes
		public static final int icon_eyes_closed = 0x7f090696;
		@DrawableRes
		public static final int icon_eyes_open = 0x7f090697;
		@DrawableRes
		public static final int icon_fabulous = 0x7f090698;
		@DrawableRes
		public static final int icon_fail = 0x7f090699;
		@DrawableRes
		public static final int icon_file_more = 0x7f09069a;
		@DrawableRes
		public static final int icon_float_player_bg = 0x7f09069b;
		@DrawableRes
		public static final int icon_follow = 0x7f09069c;
		@DrawableRes
		public static final int icon_fullscreen = 0x7f09069d;
		@DrawableRes
		public static final int icon_gif = 0x7f09069e;
		@DrawableRes
		public static final int icon_gif_selected = 0x7f09069f;
		@DrawableRes
		public static final int icon_gif_unselected = 0x7f0906a0;
		@DrawableRes
		public static final int icon_gold_teacher = 0x7f0906a1;
		@DrawableRes
		public static final int icon_guide_push_course = 0x7f0906a2;
		@DrawableRes
		public static final int icon_guide_push_course_search = 0x7f0906a3;
		@DrawableRes
		public static final int icon_home_item_bg_white_vertical = 0x7f0906a4;
		@DrawableRes
		public static final int icon_home_push_course = 0x7f0906a5;
		@DrawableRes
		public static final int icon_home_team_study_data = 0x7f0906a6;
		@DrawableRes
		public static final int icon_im_emoji = 0x7f0906a7;
		@DrawableRes
		public static final int icon_im_gif = 0x7f0906a8;
		@DrawableRes
		public static final int icon_im_msg_sending = 0x7f0906a9;
		@DrawableRes
		public static final int icon_im_portrait_default = 0x7f0906aa;
		@DrawableRes
		public static final int icon_im_sending = 0x7f0906ab;
		@DrawableRes
		public static final int icon_im_voice = 0x7f0906ac;
		@DrawableRes
		public static final int icon_im_voice_left3 = 0x7f0906ad;
		@DrawableRes
		public static final int icon_im_voice_right3 = 0x7f0906ae;
		@DrawableRes
		public static final int icon_image = 0x7f0906af;
		@DrawableRes
		public static final int icon_jpg = 0x7f0906b0;
		@DrawableRes
		public static final int icon_keyboard = 0x7f0906b1;
		@DrawableRes
		public static final int icon_language_chinese = 0x7f0906b2;
		@DrawableRes
		public static final int icon_language_select = 0x7f0906b3;
		@DrawableRes
		public static final int icon_learned_new = 0x7f0906b4;
		@DrawableRes
		public static final int icon_lecture_hot = 0x7f0906b5;
		@DrawableRes
		public static final int icon_lecture_open = 0x7f0906b6;
		@DrawableRes
		public static final int icon_left = 0x7f0906b7;
		/**
		 * The icon_line_guide_push_course ids are _2, _3 and _4 at 0x7f0906bb to 0x7f0906bd; no _1
		 * field is declared in this class. The team-related icon_line_guide_ ids sort around them
		 * by name, not by any step order.
		 */
		@DrawableRes
		public static final int icon_line_guide_home_task_count = 0x7f0906b8;
		@DrawableRes
		public static final int icon_line_guide_home_team_data = 0x7f0906b9;
		@DrawableRes
		public static final int icon_line_guide_home_team_task_item = 0x7f0906ba;
		@DrawableRes
		public static final int icon_line_guide_push_course_2 = 0x7f0906bb;
		@DrawableRes
		public static final int icon_line_guide_push_course_3 = 0x7f0906bc;
		@DrawableRes
		public static final int icon_line_guide_push_course_4 = 0x7f0906bd;
		@DrawableRes
		public static final int icon_line_guide_team_progress = 0x7f0906be;
		@DrawableRes
		public static final int icon_list_img_cover = 0x7f0906bf;
		@DrawableRes
		public static final int icon_members = 0x7f0906c0;
		@DrawableRes
		public static final int icon_mili_right = 0x7f0906c1;
		@DrawableRes
		public static final int icon_more_camera = 0x7f0906c2;
		@DrawableRes
		public static final int icon_more_contract = 0x7f0906c3;
		@DrawableRes
		public static final int icon_more_photo = 0x7f0906c4;
		/**
		 * icon_move_collect ends the block at 0x7f0906c5, the highest value in this class. No
		 * field here holds a value above it, so R2.drawable supplies no id greater than
		 * 0x7f0906c5.
		 */
		@DrawableRes
		public static final int icon_move_collect = 0x7f0906c5;
	}
}
