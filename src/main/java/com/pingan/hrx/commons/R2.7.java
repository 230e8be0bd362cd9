/*
 * Holds integer constants that name view IDs, all inside the nested id class and read as
 * R2.id.<name>. Every field is static, final and set from a literal, so each one is a compile-time
 * constant. Java copies its value into any class that reads it, and it can appear as an annotation
 * argument or a switch case label. Code compiled against these values keeps the old numbers until
 * it is recompiled. The values are unique, rise by exactly one per field in declaration order, and
 * follow the ASCII order of the field names.
 */
package com.pingan.hrx.commons;
import android.support.annotation.IdRes;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers never need an
 * instance to reach the constants.
 */
public final class R2 {

	/**
	 * This static nested class holds every constant in the file. Because it is static, it is
	 * reached through the outer name as R2.id without any R2 object.
	 */
	public static final class id {
		@IdRes
		public static final int favorite_guide_finish = 0x7f0c049f;

		@IdRes
		public static final int favorite_guide_finish_button = 0x7f0c04a0;

		@IdRes
		public static final int feature_list_title = 0x7f0c04a1;

		@IdRes
		public static final int feature_list_title_2 = 0x7f0c04a2;

		/**
		 * The feedback_ constants take consecutive values from 0x7f0c04a3 up to 0x7f0c04bb. The
		 * block is unbroken because every name shares that prefix and sorts together.
		 */
		@IdRes
		public static final int feedback_accept_comment = 0x7f0c04a3;

		@IdRes
		public static final int feedback_accept_detail = 0x7f0c04a4;

		@IdRes
		public static final int feedback_comment_count = 0x7f0c04a5;

		@IdRes
		public static final int feedback_comment_total_layout = 0x7f0c04a6;

		@IdRes
		public static final int feedback_complete = 0x7f0c04a7;

		@IdRes
		public static final int feedback_content = 0x7f0c04a8;

		@IdRes
		public static final int feedback_date = 0x7f0c04a9;

		@IdRes
		public static final int feedback_filter_cancel = 0x7f0c04aa;

		@IdRes
		public static final int feedback_filter_confirm = 0x7f0c04ab;

		@IdRes
		public static final int feedback_filter_count = 0x7f0c04ac;

		@IdRes
		public static final int feedback_filter_label = 0x7f0c04ad;

		@IdRes
		public static final int feedback_filter_layout = 0x7f0c04ae;

		@IdRes
		public static final int feedback_image_upload_icon = 0x7f0c04af;

		@IdRes
		public static final int feedback_image_upload_layout = 0x7f0c04b0;

		@IdRes
		public static final int feedback_image_upload_tip = 0x7f0c04b1;

		@IdRes
		public static final int feedback_image_upload_widget = 0x7f0c04b2;

		@IdRes
		public static final int feedback_item_layout = 0x7f0c04b3;

		@IdRes
		public static final int feedback_lab_textview = 0x7f0c04b4;

		@IdRes
		public static final int feedback_listview = 0x7f0c04b5;

		@IdRes
		public static final int feedback_name = 0x7f0c04b6;

		@IdRes
		public static final int feedback_nodata_layout = 0x7f0c04b7;

		@IdRes
		public static final int feedback_simple_layout = 0x7f0c04b8;

		/**
		 * feedback_type (0x7f0c04b9) comes before feedback_type_layout (0x7f0c04ba) because a name
		 * that is a prefix of another sorts first. These are two separate IDs, and matching on one
		 * never matches the other.
		 */
		@IdRes
		public static final int feedback_type = 0x7f0c04b9;

		@IdRes
		public static final int feedback_type_layout = 0x7f0c04ba;

		@IdRes
		public static final int feedback_year_picker = 0x7f0c04bb;

		/**
		 * These two names start with feekback_, not feedback_, so a search or rename keyed on
		 * feedback_ misses them. They still sort after every feedback_ name, because 'k' comes
		 * after 'd'.
		 */
		@IdRes
		public static final int feekback_container = 0x7f0c04bc;

		@IdRes
		public static final int feekback_month_picker = 0x7f0c04bd;

		@IdRes
		public static final int file_line = 0x7f0c04be;

		@IdRes
		public static final int file_list = 0x7f0c04bf;

		/**
		 * fill is 0x7f0c04c0 and the next field, fillRipple, is 0x7f0c04c1. fill_horizontal then
		 * gets 0x7f0c04c2, because 'R' (0x52) sorts before '_' (0x5f).
		 */
		@IdRes
		public static final int fill = 0x7f0c04c0;

		@IdRes
		public static final int fillRipple = 0x7f0c04c1;

		@IdRes
		public static final int fill_horizontal = 0x7f0c04c2;

		@IdRes
		public static final int fill_vertical = 0x7f0c04c3;

		@IdRes
		public static final int filter_btn_ok = 0x7f0c04c4;

		@IdRes
		public static final int filter_btn_reset = 0x7f0c04c5;

		@IdRes
		public static final int filter_container = 0x7f0c04c6;

		@IdRes
		public static final int filter_content_type = 0x7f0c04c7;

		@IdRes
		public static final int filter_item_layout = 0x7f0c04c8;

		@IdRes
		public static final int filter_item_screen = 0x7f0c04c9;

		@IdRes
		public static final int filter_item_titile = 0x7f0c04ca;

		@IdRes
		public static final int filter_list = 0x7f0c04cb;

		@IdRes
		public static final int filter_listview = 0x7f0c04cc;

		@IdRes
		public static final int filter_ll = 0x7f0c04cd;

		@IdRes
		public static final int filter_textview = 0x7f0c04ce;

		@IdRes
		public static final int filter_work_state = 0x7f0c04cf;

		/**
		 * All values are distinct, so any subset of these constants can share one switch statement
		 * without a duplicate-case compile error.
		 */
		@IdRes
		public static final int finish = 0x7f0c04d0;

		@IdRes
		public static final int finish_progress_tv = 0x7f0c04d1;

		@IdRes
		public static final int first_content_tv = 0x7f0c04d2;

		@IdRes
		public static final int first_image = 0x7f0c04d3;

		@IdRes
		public static final int first_note_enter = 0x7f0c04d4;

		@IdRes
		public static final int first_post_dialog_title = 0x7f0c04d5;

		@IdRes
		public static final int first_title_tv = 0x7f0c04d6;

		@IdRes
		public static final int firstpage = 0x7f0c04d7;

		/**
		 * fitCenter, fitEnd, fitStart and fitXY (0x7f0c04d8 to 0x7f0c04db) are different constants
		 * from fit_center, fit_end, fit_start and fit_xy (0x7f0c04dc to 0x7f0c04df). Code that
		 * compares against one spelling does not match a value stored under the other.
		 */
		@IdRes
		public static final int fitCenter = 0x7f0c04d8;

		@IdRes
		public static final int fitEnd = 0x7f0c04d9;

		@IdRes
		public static final int fitStart = 0x7f0c04da;

		@IdRes
		public static final int fitXY = 0x7f0c04db;

		/**
		 * The underscore forms sort after the camel-case forms because '_' (0x5f) is greater than
		 * every uppercase letter. For example, fitXY is 0x7f0c04db and fit_center follows at
		 * 0x7f0c04dc.
		 */
		@IdRes
		public static final int fit_center = 0x7f0c04dc;

		@IdRes
		public static final int fit_end = 0x7f0c04dd;

		@IdRes
		public static final int fit_start = 0x7f0c04de;

		@IdRes
		public static final int fit_xy = 0x7f0c04df;

		@IdRes
		public static final int fixed = 0x7f0c04e0;

		/**
		 * flStatus (0x7f0c04e1) comes before fl_3_comment (0x7f0c04e2) because 'S' (0x53) is lower
		 * than '_' (0x5f).
		 */
		@IdRes
		public static final int flStatus = 0x7f0c04e1;

		@IdRes
		public static final int fl_3_comment = 0x7f0c04e2;

		@IdRes
		public static final int fl_add = 0x7f0c04e3;

		@IdRes
		public static final int fl_author = 0x7f0c04e4;

		@IdRes
		public static final int fl_comment = 0x7f0c04e5;

		@IdRes
		public static final int fl_compress_progress = 0x7f0c04e6;

		@IdRes
		public static final int fl_container = 0x7f0c04e7;

		@IdRes
		public static final int fl_content = 0x7f0c04e8;

		@IdRes
		public static final int fl_course_list = 0x7f0c04e9;

		@IdRes
		public static final int fl_course_ware_list = 0x7f0c04ea;

		@IdRes
		public static final int fl_detail = 0x7f0c04eb;

		@IdRes
		public static final int fl_enlarge_container = 0x7f0c04ec;

		@IdRes
		public static final int fl_face_frame = 0x7f0c04ed;

		@IdRes
		public static final int fl_face_frame_shadow = 0x7f0c04ee;

		@IdRes
		public static final int fl_file_size = 0x7f0c04ef;

		@IdRes
		public static final int fl_head1 = 0x7f0c04f0;

		@IdRes
		public static final int fl_head2 = 0x7f0c04f1;

		@IdRes
		public static final int fl_head3 = 0x7f0c04f2;

		@IdRes
		public static final int fl_head4 = 0x7f0c04f3;

		@IdRes
		public static final int fl_is_require = 0x7f0c04f4;

		@IdRes
		public static final int fl_list = 0x7f0c04f5;

		@IdRes
		public static final int fl_live_detail_desc = 0x7f0c04f6;

		@IdRes
		public static final int fl_main = 0x7f0c04f7;

		@IdRes
		public static final int fl_more_recommend = 0x7f0c04f8;

		@IdRes
		public static final int fl_net_con = 0x7f0c04f9;

		@IdRes
		public static final int fl_pic = 0x7f0c04fa;

		@IdRes
		public static final int fl_play_tools_action = 0x7f0c04fb;

		@IdRes
		public static final int fl_play_tools_screen_control = 0x7f0c04fc;

		@IdRes
		public static final int fl_reload_con = 0x7f0c04fd;

		@IdRes
		public static final int fl_rule = 0x7f0c04fe;

		@IdRes
		public static final int fl_search = 0x7f0c04ff;

		@IdRes
		public static final int fl_special_content = 0x7f0c0500;

		@IdRes
		public static final int fl_speed = 0x7f0c0501;

		@IdRes
		public static final int fl_state = 0x7f0c0502;

		@IdRes
		public static final int fl_tabLayout = 0x7f0c0503;

		@IdRes
		public static final int fl_tabLayout_bottom_line = 0x7f0c0504;

		@IdRes
		public static final int fl_video_container = 0x7f0c0505;

		@IdRes
		public static final int fl_video_cover = 0x7f0c0506;

		@IdRes
		public static final int fl_video_include = 0x7f0c0507;

		@IdRes
		public static final int fl_video_root = 0x7f0c0508;

		@IdRes
		public static final int fl_ximalaya = 0x7f0c0509;

		/**
		 * flalpha (0x7f0c050a) follows fl_ximalaya (0x7f0c0509) because '_' (0x5f) sorts before
		 * the lowercase 'a' (0x61).
		 */
		@IdRes
		public static final int flalpha = 0x7f0c050a;

		/**
		 * The flar_ constants take nine consecutive values, 0x7f0c050b through 0x7f0c0513. Each
		 * one is looked up on its own, and nothing here links a constant to the one that has the
		 * _bg suffix.
		 */
		@IdRes
		public static final int flar_course_image = 0x7f0c050b;

		@IdRes
		public static final int flar_course_image_audio = 0x7f0c050c;

		@IdRes
		public static final int flar_course_image_audio_bg = 0x7f0c050d;

		@IdRes
		public static final int flar_course_image_bg = 0x7f0c050e;

		@IdRes
		public static final int flar_image = 0x7f0c050f;

		@IdRes
		public static final int flar_image_audio_book = 0x7f0c0510;

		@IdRes
		public static final int flar_image_audio_book_bg = 0x7f0c0511;

		@IdRes
		public static final int flar_image_book = 0x7f0c0512;

		@IdRes
		public static final int flar_image_book_bg = 0x7f0c0513;

		@IdRes
		public static final int flayout_price = 0x7f0c0514;

		@IdRes
		public static final int flex_box_layout = 0x7f0c0515;

		@IdRes
		public static final int flex_end = 0x7f0c0516;

		@IdRes
		public static final int flex_start = 0x7f0c0517;

		@IdRes
		public static final int flexamface = 0x7f0c0518;

		@IdRes
		public static final int flleft = 0x7f0c0519;

		@IdRes
		public static final int flnocomment = 0x7f0c051a;

		@IdRes
		public static final int floatView_share_screen = 0x7f0c051b;

		@IdRes
		public static final int float_filter_view = 0x7f0c051c;

		@IdRes
		public static final int float_layer = 0x7f0c051d;

		@IdRes
		public static final int float_wifi_layer = 0x7f0c051e;

		@IdRes
		public static final int flow_content = 0x7f0c051f;

		@IdRes
		public static final int flow_host_tag = 0x7f0c0520;

		@IdRes
		public static final int flplay_tools_action = 0x7f0c0521;

		@IdRes
		public static final int flrefresh = 0x7f0c0522;

		@IdRes
		public static final int flt_hornName = 0x7f0c0523;

		@IdRes
		public static final int flt_left = 0x7f0c0524;

		@IdRes
		public static final int flt_leftbutton = 0x7f0c0525;

		@IdRes
		public static final int flt_top = 0x7f0c0526;

		@IdRes
		public static final int flt_used_in_DiscussFragment = 0x7f0c0527;

		@IdRes
		public static final int folder_list = 0x7f0c0528;

		@IdRes
		public static final int folder_select = 0x7f0c0529;

		@IdRes
		public static final int follow_avatar = 0x7f0c052a;

		@IdRes
		public static final int follow_company = 0x7f0c052b;

		@IdRes
		public static final int follow_line = 0x7f0c052c;

		@IdRes
		public static final int follow_listview = 0x7f0c052d;

		@IdRes
		public static final int follow_live_status = 0x7f0c052e;

		@IdRes
		public static final int follow_name = 0x7f0c052f;

		@IdRes
		public static final int follow_title = 0x7f0c0530;

		@IdRes
		public static final int font_ib_id = 0x7f0c0531;

		@IdRes
		public static final int foot = 0x7f0c0532;

		@IdRes
		public static final int foot_image = 0x7f0c0533;

		@IdRes
		public static final int foot_text_view = 0x7f0c0534;

		@IdRes
		public static final int footerView = 0x7f0c0535;

		@IdRes
		public static final int footer_bar = 0x7f0c0536;

		@IdRes
		public static final int footer_sec = 0x7f0c0537;

		@IdRes
		public static final int footnote_panel = 0x7f0c0538;

		@IdRes
		public static final int footnote_panel_down_ic = 0x7f0c0539;

		@IdRes
		public static final int footnote_panel_up_ic = 0x7f0c053a;

		@IdRes
		public static final int footnote_tv = 0x7f0c053b;

		@IdRes
		public static final int forever = 0x7f0c053c;

		@IdRes
		public static final int forward = 0x7f0c053d;

		@IdRes
		public static final int fr_pic = 0x7f0c053e;

		@IdRes
		public static final int fragment_add_content = 0x7f0c053f;

		/**
		 * The fragment_ai_assistant_ group spans 22 consecutive values, 0x7f0c0540 through
		 * 0x7f0c0555. Nothing in this class ties them together except the shared prefix in their
		 * names.
		 */
		@IdRes
		public static final int fragment_ai_assistant_et_input = 0x7f0c0540;

		@IdRes
		public static final int fragment_ai_assistant_fr_title = 0x7f0c0541;

		@IdRes
		public static final int fragment_ai_assistant_guide_tv_enter = 0x7f0c0542;

		@IdRes
		public static final int fragment_ai_assistant_guide_tv_skip = 0x7f0c0543;

		@IdRes
		public static final int fragment_ai_assistant_guide_video_bg = 0x7f0c0544;

		@IdRes
		public static final int fragment_ai_assistant_guide_video_container = 0x7f0c0545;

		@IdRes
		public static final int fragment_ai_assistant_iv_avatar = 0x7f0c0546;

		@IdRes
		public static final int fragment_ai_assistant_iv_close = 0x7f0c0547;

		@IdRes
		public static final int fragment_ai_assistant_iv_expression_svga = 0x7f0c0548;

		@IdRes
		public static final int fragment_ai_assistant_iv_keyboard_more = 0x7f0c0549;

		@IdRes
		public static final int fragment_ai_assistant_iv_mic = 0x7f0c054a;

		@IdRes
		public static final int fragment_ai_assistant_iv_setting = 0x7f0c054b;

		@IdRes
		public static final int fragment_ai_assistant_iv_start_input_voice = 0x7f0c054c;

		@IdRes
		public static final int fragment_ai_assistant_iv_switch_keyboard = 0x7f0c054d;

		@IdRes
		public static final int fragment_ai_assistant_iv_switch_voice = 0x7f0c054e;

		@IdRes
		public static final int fragment_ai_assistant_iv_voice_more = 0x7f0c054f;

		@IdRes
		public static final int fragment_ai_assistant_iv_voice_svga = 0x7f0c0550;

		@IdRes
		public static final int fragment_ai_assistant_ll_keyboard = 0x7f0c0551;

		@IdRes
		public static final int fragment_ai_assistant_ll_voice_initial = 0x7f0c0552;

		@IdRes
		public static final int fragment_ai_assistant_recyclerView = 0x7f0c0553;

		@IdRes
		public static final int fragment_ai_assistant_setting_iv_wake_switch = 0x7f0c0554;

		@IdRes
		public static final int fragment_ai_assistant_setting_tv_wakeup_status = 0x7f0c0555;

		@IdRes
		public static final int fragment_container = 0x7f0c0556;

		/**
		 * fragment_elite_push_course_lis_container (0x7f0c0557) comes just before
		 * fragment_elite_push_course_list_recyclerView (0x7f0c0558). After the shared "lis", '_'
		 * (0x5f) sorts before 't' (0x74).
		 */
		@IdRes
		public static final int fragment_elite_push_course_lis_container = 0x7f0c0557;

		@IdRes
		public static final int fragment_elite_push_course_list_recyclerView = 0x7f0c0558;

		@IdRes
		public static final int fragment_elite_push_course_list_tv_hint = 0x7f0c0559;

		@IdRes
		public static final int fragment_home_iv_robot = 0x7f0c055a;

		@IdRes
		public static final int fragment_main_push_course_viewPager = 0x7f0c055b;

		@IdRes
		public static final int fragment_main_tag_course_viewPager = 0x7f0c055c;

		@IdRes
		public static final int fragment_main_view = 0x7f0c055d;

		@IdRes
		public static final int fragment_medal_wall_noData_layout = 0x7f0c055e;

		@IdRes
		public static final int fragment_medal_wall_recyclerView = 0x7f0c055f;

		@IdRes
		public static final int fragment_microshare_video = 0x7f0c0560;

		@IdRes
		public static final int fragment_note_edit_et_content = 0x7f0c0561;

		@IdRes
		public static final int fragment_note_edit_ll_container = 0x7f0c0562;

		@IdRes
		public static final int fragment_note_edit_recyclerView = 0x7f0c0563;

		@IdRes
		public static final int fragment_note_edit_rl_content = 0x7f0c0564;

		@IdRes
		public static final int fragment_note_edit_tv_add_image = 0x7f0c0565;

		@IdRes
		public static final int fragment_note_edit_tv_count = 0x7f0c0566;

		@IdRes
		public static final int fragment_note_edit_tv_course_name = 0x7f0c0567;

		@IdRes
		public static final int fragment_push_course_select_tv_top_hint = 0x7f0c0568;

		@IdRes
		public static final int fragment_record_detail_person_tabViewPager = 0x7f0c0569;

		@IdRes
		public static final int fragment_teacher_info_input_ll_input_container = 0x7f0c056a;

		@IdRes
		public static final int fragment_teacher_info_input_rl_Root = 0x7f0c056b;

		@IdRes
		public static final int fragment_teacher_info_input_scrollView = 0x7f0c056c;

		@IdRes
		public static final int fragment_teacher_info_input_tv_save = 0x7f0c056d;

		@IdRes
		public static final int fragment_teacher_info_recyclerView = 0x7f0c056e;

		@IdRes
		public static final int fragment_teacher_info_tv_commit = 0x7f0c056f;

		@IdRes
		public static final int fragment_team_study_data_chart_active = 0x7f0c0570;

		@IdRes
		public static final int fragment_team_study_data_chart_learn_length = 0x7f0c0571;

		@IdRes
		public static final int fragment_team_study_data_chart_learn_time = 0x7f0c0572;

		@IdRes
		public static final int fragment_team_study_data_ll_container = 0x7f0c0573;

		@IdRes
		public static final int fragment_team_study_data_scrollView = 0x7f0c0574;

		@IdRes
		public static final int fragment_team_study_tabViewPager = 0x7f0c0575;

		/**
		 * frameContent and frameLayout come before frame_layout, and so do all the frameLayout_
		 * names. Both 'C' and 'L' sort below '_'. This puts frame_layout at 0x7f0c057e, after
		 * frameLayout_tag_camera at 0x7f0c057d.
		 */
		@IdRes
		public static final int frameContent = 0x7f0c0576;

		@IdRes
		public static final int frameLayout = 0x7f0c0577;

		@IdRes
		public static final int frameLayout_choose = 0x7f0c0578;

		@IdRes
		public static final int frameLayout_comment = 0x7f0c0579;

		@IdRes
		public static final int frameLayout_content = 0x7f0c057a;

		@IdRes
		public static final int frameLayout_parent = 0x7f0c057b;

		@IdRes
		public static final int frameLayout_select_classify = 0x7f0c057c;

		@IdRes
		public static final int frameLayout_tag_camera = 0x7f0c057d;

		/**
		 * frame_layout and frameLayout are separate constants, 0x7f0c057e and 0x7f0c0577. Java
		 * identifiers are case-sensitive and the underscore counts, so the two never compare
		 * equal.
		 */
		@IdRes
		public static final int frame_layout = 0x7f0c057e;

		@IdRes
		public static final int frame_layout_content_place = 0x7f0c057f;

		@IdRes
		public static final int freeflag = 0x7f0c0580;

		@IdRes
		public static final int front = 0x7f0c0581;

		@IdRes
		public static final int full_screen_close = 0x7f0c0582;

		@IdRes
		public static final int fullscreen = 0x7f0c0583;

		@IdRes
		public static final int fullscreen_publish_comment = 0x7f0c0584;

		@IdRes
		public static final int get_verify_code = 0x7f0c0585;

		@IdRes
		public static final int ghost_view = 0x7f0c0586;

		@IdRes
		public static final int gif_container = 0x7f0c0587;

		@IdRes
		public static final int gif_panel = 0x7f0c0588;

		@IdRes
		public static final int gif_reload = 0x7f0c0589;

		@IdRes
		public static final int gif_root = 0x7f0c058a;

		@IdRes
		public static final int gif_smartRefresh = 0x7f0c058b;

		@IdRes
		public static final int gifimageview = 0x7f0c058c;

		@IdRes
		public static final int gift_price_layout = 0x7f0c058d;

		@IdRes
		public static final int gl_one = 0x7f0c058e;

		@IdRes
		public static final int go_top_button = 0x7f0c058f;

		@IdRes
		public static final int gold_level_tv = 0x7f0c0590;

		@IdRes
		public static final int gone = 0x7f0c0591;

		@IdRes
		public static final int goto_discuss = 0x7f0c0592;

		@IdRes
		public static final int gototop = 0x7f0c0593;

		@IdRes
		public static final int gototop_mylearnedcourse = 0x7f0c0594;

		@IdRes
		public static final int grade_disable_except = 0x7f0c0595;

		@IdRes
		public static final int grade_head_top = 0x7f0c0596;

		@IdRes
		public static final int grade_item_img = 0x7f0c0597;

		@IdRes
		public static final int grade_item_info = 0x7f0c0598;

		@IdRes
		public static final int grade_item_name = 0x7f0c0599;

		@IdRes
		public static final int grade_item_range = 0x7f0c059a;

		/**
		 * gridView (0x7f0c059b) and gridview (0x7f0c05a0) differ only in letter case. They are
		 * separate IDs, and the four gridView_ names fall between them because 'V' (0x56) sorts
		 * below 'v' (0x76).
		 */
		@IdRes
		public static final int gridView = 0x7f0c059b;

		@IdRes
		public static final int gridView_commentImage = 0x7f0c059c;

		@IdRes
		public static final int gridView_pics = 0x7f0c059d;

		@IdRes
		public static final int gridView_showImage = 0x7f0c059e;

		@IdRes
		public static final int gridView_tag = 0x7f0c059f;

		@IdRes
		public static final int gridview = 0x7f0c05a0;

		@IdRes
		public static final int group = 0x7f0c05a1;

		@IdRes
		public static final int groupEvaluateHint = 0x7f0c05a2;

		@IdRes
		public static final int group_divider = 0x7f0c05a3;

		@IdRes
		public static final int group_list = 0x7f0c05a4;

		@IdRes
		public static final int group_member_number = 0x7f0c05a5;

		@IdRes
		public static final int group_name = 0x7f0c05a6;

		@IdRes
		public static final int group_number = 0x7f0c05a7;

		@IdRes
		public static final int group_recycleview = 0x7f0c05a8;

		@IdRes
		public static final int group_title = 0x7f0c05a9;

		@IdRes
		public static final int guess_nodata = 0x7f0c05aa;

		@IdRes
		public static final int guess_nodata_view = 0x7f0c05ab;

		@IdRes
		public static final int guess_recyclerView = 0x7f0c05ac;

		@IdRes
		public static final int guest_dialog_tv_login = 0x7f0c05ad;

		@IdRes
		public static final int guide_bar_1 = 0x7f0c05ae;

		@IdRes
		public static final int guide_button_create = 0x7f0c05af;

		@IdRes
		public static final int guide_item = 0x7f0c05b0;

		@IdRes
		public static final int guide_iv = 0x7f0c05b1;

		@IdRes
		public static final int guide_layout = 0x7f0c05b2;

		@IdRes
		public static final int guide_line = 0x7f0c05b3;

		@IdRes
		public static final int guide_line_create_1 = 0x7f0c05b4;

		@IdRes
		public static final int guide_line_slide_1 = 0x7f0c05b5;

		@IdRes
		public static final int guide_line_slide_2 = 0x7f0c05b6;

		@IdRes
		public static final int guide_mask = 0x7f0c05b7;

		@IdRes
		public static final int guide_open_packet = 0x7f0c05b8;

		@IdRes
		public static final int guide_push_course_list_container = 0x7f0c05b9;

		@IdRes
		public static final int guide_push_course_position_container = 0x7f0c05ba;

		@IdRes
		public static final int guide_push_course_position_rl_entry = 0x7f0c05bb;

		@IdRes
		public static final int guide_push_course_position_rl_promote = 0x7f0c05bc;

		@IdRes
		public static final int guide_push_course_position_rl_regular = 0x7f0c05bd;

		@IdRes
		public static final int guide_push_course_position_tv_click = 0x7f0c05be;

		@IdRes
		public static final int guide_push_course_position_tv_promote = 0x7f0c05bf;

		@IdRes
		public static final int guide_push_course_position_tv_regular = 0x7f0c05c0;

		@IdRes
		public static final int guide_push_course_position_tv_select = 0x7f0c05c1;

		@IdRes
		public static final int guide_push_course_step_1 = 0x7f0c05c2;

		@IdRes
		public static final int guide_push_course_step_2 = 0x7f0c05c3;

		@IdRes
		public static final int guide_push_course_step_3 = 0x7f0c05c4;

		@IdRes
		public static final int guide_text_create_1 = 0x7f0c05c5;

		@IdRes
		public static final int guide_text_slide_1 = 0x7f0c05c6;

		@IdRes
		public static final int guide_text_slide_2 = 0x7f0c05c7;

		@IdRes
		public static final int guide_user_avatar = 0x7f0c05c8;

		/**
		 * guideline is 0x7f0c05c9, and guideline1 to guideline3 follow at 0x7f0c05ca to
		 * 0x7f0c05cc. A digit suffix adds a new name that sorts after the bare one.
		 */
		@IdRes
		public static final int guideline = 0x7f0c05c9;

		@IdRes
		public static final int guideline1 = 0x7f0c05ca;

		@IdRes
		public static final int guideline2 = 0x7f0c05cb;

		@IdRes
		public static final int guideline3 = 0x7f0c05cc;

		@IdRes
		public static final int guideline_push_course = 0x7f0c05cd;

		@IdRes
		public static final int gv_item = 0x7f0c05ce;

		@IdRes
		public static final int gv_learn_course = 0x7f0c05cf;

		@IdRes
		public static final int gv_publish_course = 0x7f0c05d0;

		@IdRes
		public static final int gv_tags = 0x7f0c05d1;

		@IdRes
		public static final int gv_topicImg = 0x7f0c05d2;

		@IdRes
		public static final int gv_videos = 0x7f0c05d3;

		/**
		 * h5_title_right comes before has_selected because the digit '5' (0x35) sorts below the
		 * letter 'a' (0x61).
		 */
		@IdRes
		public static final int h5_title_right = 0x7f0c05d4;

		@IdRes
		public static final int h5_toolbar = 0x7f0c05d5;

		@IdRes
		public static final int has_selected = 0x7f0c05d6;

		@IdRes
		public static final int head = 0x7f0c05d7;

		@IdRes
		public static final int head_back = 0x7f0c05d8;

		@IdRes
		public static final int head_container = 0x7f0c05d9;

		@IdRes
		public static final int head_icon = 0x7f0c05da;

		@IdRes
		public static final int head_img = 0x7f0c05db;

		@IdRes
		public static final int head_img_id = 0x7f0c05dc;

		@IdRes
		public static final int head_layout = 0x7f0c05dd;

		@IdRes
		public static final int head_layout_name = 0x7f0c05de;

		@IdRes
		public static final int head_menu = 0x7f0c05df;

		@IdRes
		public static final int head_rl = 0x7f0c05e0;

		@IdRes
		public static final int head_shade = 0x7f0c05e1;

		@IdRes
		public static final int head_text = 0x7f0c05e2;

		@IdRes
		public static final int headerLayout = 0x7f0c05e3;

		@IdRes
		public static final int header_back = 0x7f0c05e4;

		@IdRes
		public static final int header_back_2 = 0x7f0c05e5;

		/**
		 * header_contaier (0x7f0c05e6) and header_container (0x7f0c05e7) are two distinct
		 * constants that are one apart. Using the wrong name compiles without error but refers to
		 * a different ID.
		 */
		@IdRes
		public static final int header_contaier = 0x7f0c05e6;

		@IdRes
		public static final int header_container = 0x7f0c05e7;

		@IdRes
		public static final int header_item_image = 0x7f0c05e8;

		@IdRes
		public static final int header_item_text = 0x7f0c05e9;

		@IdRes
		public static final int header_iv = 0x7f0c05ea;

		@IdRes
		public static final int header_layout = 0x7f0c05eb;

		@IdRes
		public static final int header_line = 0x7f0c05ec;

		@IdRes
		public static final int header_ll = 0x7f0c05ed;

		/**
		 * header_right_2 holds the highest value, 0x7f0c05ef. Together with the lowest, 0x7f0c049f
		 * on favorite_guide_finish, this gives 337 constants with no gaps between them.
		 */
		@IdRes
		public static final int header_right_1 = 0x7f0c05ee;

		@IdRes
		public static final int header_right_2 = 0x7f0c05ef;

	}

}
