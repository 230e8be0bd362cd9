/*
 * Holds a table of int view identifiers, each marked @IdRes, that callers read as R2.id.name.
 * There is no logic and no state. Every member is a public static final int set from a literal, so
 * each is a compile-time constant. The Java compiler copies such a constant into any class that
 * reads it, and it can serve as a switch case label or an annotation argument. Throughout this run
 * the names sit in ascending character-code order, and the values rise by exactly one from each
 * name to the next.
 */
package com.pingan.hrx.messages;

import android.support.annotation.IdRes;

/**
 * Excerpt of the R2 class: this portion holds a run of generated view id constants,
 * from "thumbnail_wait" through "tv_collection_desc". The other portions hold the remaining members.
 */
public final class R2 {

	/**
	 * Groups the identifiers so that callers write R2.id.x; only static fields are declared, so no
	 * instance is needed to read them. The run spans 0x7f0c1288 through 0x7f0c13e4, which is 5092
	 * - 4744 + 1 = 349 constants, one annotated field per pair of lines. Every value is distinct,
	 * so any mix of these constants can share one switch without a duplicate-label compile error.
	 * Because the compiler copies the values into readers, a changed value only reaches code that
	 * is recompiled against this class.
	 */
	public static final class id {
		/**
		 * The IdRes marker from the Android support annotations lets lint check that this int is
		 * used where an id resource is expected. Lint can then warn when it is passed where
		 * another resource kind is wanted. It adds no runtime check, and the field stays a plain
		 * int at run time.
		 */
		@IdRes
		public static final int thumbnail_wait = 0x7f0c1288;
		/**
		 * Ordering compares raw character codes, not a case-folded dictionary order. The name time
		 * (0x7f0c1289) precedes timeView (0x7f0c128a) because a shorter name that is a prefix of a
		 * longer one sorts first. timeView precedes time_ago_tv (0x7f0c128b) because 'V' (86) is
		 * below '_' (95). timepicker lands after time_tv (0x7f0c1296) at 0x7f0c1297 because 'p'
		 * (112) is above '_'.
		 */
		@IdRes
		public static final int time = 0x7f0c1289;
		@IdRes
		public static final int timeView = 0x7f0c128a;
		@IdRes
		public static final int time_ago_tv = 0x7f0c128b;
		@IdRes
		public static final int time_card = 0x7f0c128c;
		@IdRes
		public static final int time_conflict_tv = 0x7f0c128d;
		@IdRes
		public static final int time_connect_icon = 0x7f0c128e;
		@IdRes
		public static final int time_container = 0x7f0c128f;
		@IdRes
		public static final int time_guideline = 0x7f0c1290;
		@IdRes
		public static final int time_imageview = 0x7f0c1291;
		@IdRes
		public static final int time_input_layout = 0x7f0c1292;
		@IdRes
		public static final int time_item_tv = 0x7f0c1293;
		@IdRes
		public static final int time_picker_tv = 0x7f0c1294;
		@IdRes
		public static final int time_title = 0x7f0c1295;
		@IdRes
		public static final int time_tv = 0x7f0c1296;
		@IdRes
		public static final int timepicker = 0x7f0c1297;
		/**
		 * tipTextView, tip_tv and tips_tv are three unrelated ids with values 0x7f0c1298,
		 * 0x7f0c129a and 0x7f0c12a8. A lookup with one of them never matches a view tagged with
		 * another. Code must use exactly the constant the view was given.
		 */
		@IdRes
		public static final int tipTextView = 0x7f0c1298;
		@IdRes
		public static final int tip_speed_forbid = 0x7f0c1299;
		@IdRes
		public static final int tip_tv = 0x7f0c129a;
		@IdRes
		public static final int tip_video_forbid = 0x7f0c129b;
		@IdRes
		public static final int tip_video_progress = 0x7f0c129c;
		@IdRes
		public static final int tip_video_useflow = 0x7f0c129d;
		@IdRes
		public static final int tips = 0x7f0c129e;
		@IdRes
		public static final int tips_bg = 0x7f0c129f;
		@IdRes
		public static final int tips_content_tv = 0x7f0c12a0;
		@IdRes
		public static final int tips_icon = 0x7f0c12a1;
		@IdRes
		public static final int tips_iv = 0x7f0c12a2;
		@IdRes
		public static final int tips_layout = 0x7f0c12a3;
		@IdRes
		public static final int tips_ll = 0x7f0c12a4;
		@IdRes
		public static final int tips_start_tv = 0x7f0c12a5;
		@IdRes
		public static final int tips_text = 0x7f0c12a6;
		@IdRes
		public static final int tips_textview = 0x7f0c12a7;
		@IdRes
		public static final int tips_tv = 0x7f0c12a8;
		/**
		 * title (0x7f0c12a9), title2 (0x7f0c12aa) and title_2 (0x7f0c12b6) are different ids that
		 * sit twelve entries apart. Every camelCase title name sorts before every underscore title
		 * name, since uppercase codes 65 to 90 are below '_' (95). Likewise titleTv (0x7f0c12b3)
		 * and title_tv (0x7f0c12e2) are not interchangeable.
		 */
		@IdRes
		public static final int title = 0x7f0c12a9;
		@IdRes
		public static final int title2 = 0x7f0c12aa;
		@IdRes
		public static final int titleDividerNoCustom = 0x7f0c12ab;
		@IdRes
		public static final int titleHintView = 0x7f0c12ac;
		@IdRes
		public static final int titleLayout = 0x7f0c12ad;
		@IdRes
		public static final int titleMain = 0x7f0c12ae;
		@IdRes
		public static final int titleShadow = 0x7f0c12af;
		@IdRes
		public static final int titleShadow2 = 0x7f0c12b0;
		@IdRes
		public static final int titleSub = 0x7f0c12b1;
		@IdRes
		public static final int titleTextLayout = 0x7f0c12b2;
		@IdRes
		public static final int titleTv = 0x7f0c12b3;
		@IdRes
		public static final int titleVideoLayout = 0x7f0c12b4;
		@IdRes
		public static final int titleView = 0x7f0c12b5;
		@IdRes
		public static final int title_2 = 0x7f0c12b6;
		@IdRes
		public static final int title_back = 0x7f0c12b7;
		@IdRes
		public static final int title_bar = 0x7f0c12b8;
		@IdRes
		public static final int title_center = 0x7f0c12b9;
		@IdRes
		public static final int title_clear_input = 0x7f0c12ba;
		@IdRes
		public static final int title_container = 0x7f0c12bb;
		@IdRes
		public static final int title_content = 0x7f0c12bc;
		@IdRes
		public static final int title_cut = 0x7f0c12bd;
		@IdRes
		public static final int title_cut1 = 0x7f0c12be;
		@IdRes
		public static final int title_duration_bar = 0x7f0c12bf;
		@IdRes
		public static final int title_edit_text = 0x7f0c12c0;
		@IdRes
		public static final int title_image1 = 0x7f0c12c1;
		@IdRes
		public static final int title_layout = 0x7f0c12c2;
		/**
		 * title_left, title_left_button and title_left_close_button are consecutive at 0x7f0c12c3,
		 * 0x7f0c12c4 and 0x7f0c12c5. Each name extends the previous one, and no other name shares
		 * the longer prefixes here. Adjacent values therefore say nothing about the views being
		 * related; they only reflect name order.
		 */
		@IdRes
		public static final int title_left = 0x7f0c12c3;
		@IdRes
		public static final int title_left_button = 0x7f0c12c4;
		@IdRes
		public static final int title_left_close_button = 0x7f0c12c5;
		@IdRes
		public static final int title_line = 0x7f0c12c6;
		@IdRes
		public static final int title_line2 = 0x7f0c12c7;
		@IdRes
		public static final int title_line_view_bottom = 0x7f0c12c8;
		@IdRes
		public static final int title_ll = 0x7f0c12c9;
		@IdRes
		public static final int title_more = 0x7f0c12ca;
		@IdRes
		public static final int title_more_iv = 0x7f0c12cb;
		@IdRes
		public static final int title_name = 0x7f0c12cc;
		@IdRes
		public static final int title_num = 0x7f0c12cd;
		@IdRes
		public static final int title_or_comment = 0x7f0c12ce;
		@IdRes
		public static final int title_poster = 0x7f0c12cf;
		@IdRes
		public static final int title_right = 0x7f0c12d0;
		@IdRes
		public static final int title_right_button = 0x7f0c12d1;
		@IdRes
		public static final int title_right_iv = 0x7f0c12d2;
		@IdRes
		public static final int title_rounded_image1 = 0x7f0c12d3;
		@IdRes
		public static final int title_scan_tv = 0x7f0c12d4;
		@IdRes
		public static final int title_search_content = 0x7f0c12d5;
		@IdRes
		public static final int title_search_tv = 0x7f0c12d6;
		@IdRes
		public static final int title_show_more = 0x7f0c12d7;
		@IdRes
		public static final int title_small_video = 0x7f0c12d8;
		@IdRes
		public static final int title_template = 0x7f0c12d9;
		@IdRes
		public static final int title_text1 = 0x7f0c12da;
		@IdRes
		public static final int title_text2 = 0x7f0c12db;
		@IdRes
		public static final int title_text3 = 0x7f0c12dc;
		@IdRes
		public static final int title_text_layout = 0x7f0c12dd;
		@IdRes
		public static final int title_text_tag = 0x7f0c12de;
		@IdRes
		public static final int title_textview = 0x7f0c12df;
		@IdRes
		public static final int title_third_auth = 0x7f0c12e0;
		@IdRes
		public static final int title_toolbar = 0x7f0c12e1;
		@IdRes
		public static final int title_tv = 0x7f0c12e2;
		@IdRes
		public static final int title_user_avatar = 0x7f0c12e3;
		@IdRes
		public static final int title_with_search = 0x7f0c12e4;
		/**
		 * titlebar, titlebar_layout, titlebar_ll and the other all-lowercase title names follow
		 * title_with_search (0x7f0c12e4) rather than title. At the sixth character 'b' (98), 'h'
		 * (104), 'l' (108) and 's' (115) are all above '_' (95). For example, titlebar gets
		 * 0x7f0c12e5, one past title_with_search.
		 */
		@IdRes
		public static final int titlebar = 0x7f0c12e5;
		@IdRes
		public static final int titlebar_layout = 0x7f0c12e6;
		@IdRes
		public static final int titlebar_ll = 0x7f0c12e7;
		@IdRes
		public static final int titlehead = 0x7f0c12e8;
		@IdRes
		public static final int titlelayout = 0x7f0c12e9;
		@IdRes
		public static final int titlespinner = 0x7f0c12ea;
		@IdRes
		public static final int titletext = 0x7f0c12eb;
		@IdRes
		public static final int titletextVideo = 0x7f0c12ec;
		@IdRes
		public static final int tmp_tabbar = 0x7f0c12ed;
		@IdRes
		public static final int tmp_tabbar_top_shadow = 0x7f0c12ee;
		/**
		 * The to_ entries come after tmp_tabbar_top_shadow (0x7f0c12ee) because 'o' (111) is above
		 * 'm' (109). They also precede toast_img because '_' (95) is below 'a' (97). The run
		 * therefore starts at to_add_new_folder (0x7f0c12ef) and ends at to_select (0x7f0c12f7)
		 * before toast_img (0x7f0c12f8).
		 */
		@IdRes
		public static final int to_add_new_folder = 0x7f0c12ef;
		@IdRes
		public static final int to_cancel_favorite = 0x7f0c12f0;
		@IdRes
		public static final int to_create = 0x7f0c12f1;
		@IdRes
		public static final int to_edit = 0x7f0c12f2;
		@IdRes
		public static final int to_finish = 0x7f0c12f3;
		@IdRes
		public static final int to_move = 0x7f0c12f4;
		@IdRes
		public static final int to_new_folder = 0x7f0c12f5;
		@IdRes
		public static final int to_push = 0x7f0c12f6;
		@IdRes
		public static final int to_select = 0x7f0c12f7;
		@IdRes
		public static final int toast_img = 0x7f0c12f8;
		@IdRes
		public static final int toast_msg = 0x7f0c12f9;
		@IdRes
		public static final int toast_signature_finish = 0x7f0c12fa;
		@IdRes
		public static final int toast_title = 0x7f0c12fb;
		/**
		 * toolbar (0x7f0c12fc), toolbar_title (0x7f0c1302) and title_toolbar (0x7f0c12e1) are
		 * three separate ids despite the shared words. toolbar_title and toolbar_title_TV
		 * (0x7f0c1303) are also distinct, one apart because one name extends the other.
		 */
		@IdRes
		public static final int toolbar = 0x7f0c12fc;
		@IdRes
		public static final int toolbar_container = 0x7f0c12fd;
		@IdRes
		public static final int toolbar_left_IV = 0x7f0c12fe;
		@IdRes
		public static final int toolbar_right_IV = 0x7f0c12ff;
		@IdRes
		public static final int toolbar_shade_bg = 0x7f0c1300;
		@IdRes
		public static final int toolbar_space_view = 0x7f0c1301;
		@IdRes
		public static final int toolbar_title = 0x7f0c1302;
		@IdRes
		public static final int toolbar_title_TV = 0x7f0c1303;
		/**
		 * In the top group, topDot, topDottedLine, topPanel and topToBottom (0x7f0c1305 to
		 * 0x7f0c1308) come before top_bar (0x7f0c1309), since uppercase letters are below '_'. The
		 * lowercase topic names start only after top_shadow (0x7f0c130e) because 'i' (105) is
		 * above '_'.
		 */
		@IdRes
		public static final int top = 0x7f0c1304;
		@IdRes
		public static final int topDot = 0x7f0c1305;
		@IdRes
		public static final int topDottedLine = 0x7f0c1306;
		@IdRes
		public static final int topPanel = 0x7f0c1307;
		@IdRes
		public static final int topToBottom = 0x7f0c1308;
		@IdRes
		public static final int top_bar = 0x7f0c1309;
		@IdRes
		public static final int top_bar_container = 0x7f0c130a;
		@IdRes
		public static final int top_line = 0x7f0c130b;
		@IdRes
		public static final int top_ll = 0x7f0c130c;
		@IdRes
		public static final int top_padding = 0x7f0c130d;
		@IdRes
		public static final int top_shadow = 0x7f0c130e;
		@IdRes
		public static final int topicImg = 0x7f0c130f;
		@IdRes
		public static final int topicLayout = 0x7f0c1310;
		@IdRes
		public static final int topicName = 0x7f0c1311;
		@IdRes
		public static final int topic_commentName = 0x7f0c1312;
		@IdRes
		public static final int topic_content = 0x7f0c1313;
		@IdRes
		public static final int topic_line = 0x7f0c1314;
		@IdRes
		public static final int topic_linear = 0x7f0c1315;
		@IdRes
		public static final int topic_list = 0x7f0c1316;
		@IdRes
		public static final int topic_listview = 0x7f0c1317;
		@IdRes
		public static final int topic_reply = 0x7f0c1318;
		@IdRes
		public static final int topic_time = 0x7f0c1319;
		@IdRes
		public static final int topic_username = 0x7f0c131a;
		@IdRes
		public static final int torch = 0x7f0c131b;
		@IdRes
		public static final int total = 0x7f0c131c;
		@IdRes
		public static final int total_exchange = 0x7f0c131d;
		@IdRes
		public static final int total_points = 0x7f0c131e;
		@IdRes
		public static final int total_score_bottom_tv = 0x7f0c131f;
		@IdRes
		public static final int total_score_layout = 0x7f0c1320;
		@IdRes
		public static final int total_size = 0x7f0c1321;
		@IdRes
		public static final int total_storage = 0x7f0c1322;
		@IdRes
		public static final int total_tv = 0x7f0c1323;
		@IdRes
		public static final int touch_outside = 0x7f0c1324;
		/**
		 * All train_ names come before all training_ names because the sixth character '_' (95) is
		 * below 'i' (105). The train_ run ends at train_sign_btn (0x7f0c1340), and
		 * training_class_divider follows at 0x7f0c1341. The transition_ names come after both
		 * groups, since 'n' (110) beats 'i' (105) at the fifth character.
		 */
		@IdRes
		public static final int train_assign_viewPager = 0x7f0c1325;
		@IdRes
		public static final int train_assignment_tabLayout = 0x7f0c1326;
		@IdRes
		public static final int train_bottom_tools = 0x7f0c1327;
		@IdRes
		public static final int train_class_desc_click = 0x7f0c1328;
		@IdRes
		public static final int train_class_desc_layout = 0x7f0c1329;
		@IdRes
		public static final int train_class_item_content = 0x7f0c132a;
		@IdRes
		public static final int train_class_item_img = 0x7f0c132b;
		@IdRes
		public static final int train_class_name = 0x7f0c132c;
		@IdRes
		public static final int train_count_down_name = 0x7f0c132d;
		@IdRes
		public static final int train_count_down_tool = 0x7f0c132e;
		@IdRes
		public static final int train_count_ll = 0x7f0c132f;
		@IdRes
		public static final int train_desc_grade_layout = 0x7f0c1330;
		@IdRes
		public static final int train_desc_total_grade = 0x7f0c1331;
		@IdRes
		public static final int train_desc_total_grade_bar = 0x7f0c1332;
		@IdRes
		public static final int train_desc_total_grade_text = 0x7f0c1333;
		@IdRes
		public static final int train_edit_submit_button = 0x7f0c1334;
		@IdRes
		public static final int train_edit_suggestion_edittext_count = 0x7f0c1335;
		@IdRes
		public static final int train_group_class = 0x7f0c1336;
		@IdRes
		public static final int train_group_exame = 0x7f0c1337;
		@IdRes
		public static final int train_group_live = 0x7f0c1338;
		@IdRes
		public static final int train_group_question = 0x7f0c1339;
		@IdRes
		public static final int train_group_task = 0x7f0c133a;
		@IdRes
		public static final int train_info_content_view = 0x7f0c133b;
		@IdRes
		public static final int train_live_browse = 0x7f0c133c;
		@IdRes
		public static final int train_live_img = 0x7f0c133d;
		@IdRes
		public static final int train_live_name = 0x7f0c133e;
		@IdRes
		public static final int train_live_time = 0x7f0c133f;
		@IdRes
		public static final int train_sign_btn = 0x7f0c1340;
		@IdRes
		public static final int training_class_divider = 0x7f0c1341;
		@IdRes
		public static final int training_discusslistview = 0x7f0c1342;
		@IdRes
		public static final int training_info_grade_content = 0x7f0c1343;
		@IdRes
		public static final int training_info_grade_efficiency = 0x7f0c1344;
		@IdRes
		public static final int training_info_grade_organization = 0x7f0c1345;
		@IdRes
		public static final int training_info_grade_teacher = 0x7f0c1346;
		@IdRes
		public static final int training_info_loaction_text = 0x7f0c1347;
		@IdRes
		public static final int training_info_sign_photos = 0x7f0c1348;
		@IdRes
		public static final int training_info_sign_text = 0x7f0c1349;
		@IdRes
		public static final int training_info_sign_text_mine = 0x7f0c134a;
		@IdRes
		public static final int training_info_state = 0x7f0c134b;
		@IdRes
		public static final int training_info_tabs_rlv = 0x7f0c134c;
		@IdRes
		public static final int training_info_teacher_list = 0x7f0c134d;
		@IdRes
		public static final int training_info_teacher_list_more = 0x7f0c134e;
		@IdRes
		public static final int training_info_trainer_more = 0x7f0c134f;
		@IdRes
		public static final int training_info_trainer_none = 0x7f0c1350;
		@IdRes
		public static final int training_info_trainer_user1 = 0x7f0c1351;
		@IdRes
		public static final int training_info_trainer_user2 = 0x7f0c1352;
		@IdRes
		public static final int training_info_trainer_user_name = 0x7f0c1353;
		@IdRes
		public static final int training_info_trainer_user_photo = 0x7f0c1354;
		@IdRes
		public static final int training_list_item_content = 0x7f0c1355;
		@IdRes
		public static final int training_list_item_me = 0x7f0c1356;
		@IdRes
		public static final int training_list_viewpager = 0x7f0c1357;
		@IdRes
		public static final int training_time_end = 0x7f0c1358;
		@IdRes
		public static final int training_time_start = 0x7f0c1359;
		@IdRes
		public static final int transition_current_scene = 0x7f0c135a;
		@IdRes
		public static final int transition_layout_save = 0x7f0c135b;
		@IdRes
		public static final int transition_position = 0x7f0c135c;
		@IdRes
		public static final int transition_scene_layoutid_cache = 0x7f0c135d;
		@IdRes
		public static final int transition_transform = 0x7f0c135e;
		/**
		 * Each treasure_..._replace constant sits directly after its shorter counterpart and is a
		 * separate id. For example, treasure_card_front is 0x7f0c1367 and
		 * treasure_card_front_replace is 0x7f0c1368. Swapping one for the other in a lookup
		 * targets a different view.
		 */
		@IdRes
		public static final int treasure_award_name = 0x7f0c135f;
		@IdRes
		public static final int treasure_big_box = 0x7f0c1360;
		@IdRes
		public static final int treasure_btn_lay = 0x7f0c1361;
		@IdRes
		public static final int treasure_card_back = 0x7f0c1362;
		@IdRes
		public static final int treasure_card_bg = 0x7f0c1363;
		@IdRes
		public static final int treasure_card_close = 0x7f0c1364;
		@IdRes
		public static final int treasure_card_from_web = 0x7f0c1365;
		@IdRes
		public static final int treasure_card_from_web_replace = 0x7f0c1366;
		@IdRes
		public static final int treasure_card_front = 0x7f0c1367;
		@IdRes
		public static final int treasure_card_front_replace = 0x7f0c1368;
		@IdRes
		public static final int treasure_card_front_son = 0x7f0c1369;
		@IdRes
		public static final int treasure_card_front_son_replace = 0x7f0c136a;
		@IdRes
		public static final int treasure_card_go_spring = 0x7f0c136b;
		@IdRes
		public static final int treasure_card_live = 0x7f0c136c;
		@IdRes
		public static final int treasure_card_name = 0x7f0c136d;
		@IdRes
		public static final int treasure_card_name_replace = 0x7f0c136e;
		@IdRes
		public static final int treasure_card_select = 0x7f0c136f;
		@IdRes
		public static final int treasure_card_show_tip = 0x7f0c1370;
		@IdRes
		public static final int treasure_card_show_tip_replace = 0x7f0c1371;
		@IdRes
		public static final int treasure_image_lucky = 0x7f0c1372;
		@IdRes
		public static final int treasure_img_per = 0x7f0c1373;
		@IdRes
		public static final int treasure_no_award = 0x7f0c1374;
		@IdRes
		public static final int treasure_no_need = 0x7f0c1375;
		@IdRes
		public static final int treasure_percent = 0x7f0c1376;
		@IdRes
		public static final int treasure_present_lucky_btn = 0x7f0c1377;
		@IdRes
		public static final int treasure_save_card = 0x7f0c1378;
		@IdRes
		public static final int treasure_save_card_in = 0x7f0c1379;
		@IdRes
		public static final int treasure_undo_red = 0x7f0c137a;
		@IdRes
		public static final int treasure_unlucky_btn = 0x7f0c137b;
		@IdRes
		public static final int treasure_year_card_back_img = 0x7f0c137c;
		@IdRes
		public static final int treasure_year_card_img = 0x7f0c137d;
		@IdRes
		public static final int treasure_year_card_img_replace = 0x7f0c137e;
		@IdRes
		public static final int treasure_year_card_undo_bg = 0x7f0c137f;
		@IdRes
		public static final int treasure_year_undo_all = 0x7f0c1380;
		@IdRes
		public static final int treasure_year_undo_glod_img = 0x7f0c1381;
		@IdRes
		public static final int treasure_year_undo_img = 0x7f0c1382;
		/**
		 * tv (0x7f0c1383), tv1 (0x7f0c1384) and the camelCase tvX names open the tv group. Digits
		 * (48 to 57) sort below uppercase letters (65 to 90), which sort below '_' (95). So every
		 * camelCase name up to tvUserName (0x7f0c139f) comes before tv_01 (0x7f0c13a0).
		 */
		@IdRes
		public static final int tv = 0x7f0c1383;
		@IdRes
		public static final int tv1 = 0x7f0c1384;
		@IdRes
		public static final int tvAdminReviewResult = 0x7f0c1385;
		@IdRes
		public static final int tvAgreementLink = 0x7f0c1386;
		@IdRes
		public static final int tvBottomTips = 0x7f0c1387;
		@IdRes
		public static final int tvCancel = 0x7f0c1388;
		@IdRes
		public static final int tvComment = 0x7f0c1389;
		@IdRes
		public static final int tvConfim = 0x7f0c138a;
		@IdRes
		public static final int tvFollowOrCheckOtherUser = 0x7f0c138b;
		@IdRes
		public static final int tvFooter = 0x7f0c138c;
		@IdRes
		public static final int tvHistoryIllegalBehavior = 0x7f0c138d;
		@IdRes
		public static final int tvHistoryIntelligenceResult = 0x7f0c138e;
		@IdRes
		public static final int tvHistoryIntelligenceReviewBehaviorTitle = 0x7f0c138f;
		@IdRes
		public static final int tvHistoryIntelligenceReviewTime = 0x7f0c1390;
		@IdRes
		public static final int tvIllegalBehavior = 0x7f0c1391;
		@IdRes
		public static final int tvIntelligenceResult = 0x7f0c1392;
		@IdRes
		public static final int tvIntelligenceReviewResult = 0x7f0c1393;
		@IdRes
		public static final int tvIntelligenceReviewTime = 0x7f0c1394;
		@IdRes
		public static final int tvMessageCommentRedDot = 0x7f0c1395;
		@IdRes
		public static final int tvNoPrize = 0x7f0c1396;
		@IdRes
		public static final int tvOrgName = 0x7f0c1397;
		@IdRes
		public static final int tvPopupTips = 0x7f0c1398;
		@IdRes
		public static final int tvRedDot = 0x7f0c1399;
		@IdRes
		public static final int tvReviewer = 0x7f0c139a;
		@IdRes
		public static final int tvTime = 0x7f0c139b;
		@IdRes
		public static final int tvTips = 0x7f0c139c;
		@IdRes
		public static final int tvTitle = 0x7f0c139d;
		@IdRes
		public static final int tvToHome = 0x7f0c139e;
		@IdRes
		public static final int tvUserName = 0x7f0c139f;
		/**
		 * tv_01 (0x7f0c13a0) precedes tv_1 (0x7f0c13a1) because '0' (48) is below '1' (49) at the
		 * fourth character. The comparison is per character, not numeric, so the 01 suffix is not
		 * read as the number one. tv_2 follows at 0x7f0c13a2.
		 */
		@IdRes
		public static final int tv_01 = 0x7f0c13a0;
		@IdRes
		public static final int tv_1 = 0x7f0c13a1;
		@IdRes
		public static final int tv_2 = 0x7f0c13a2;
		@IdRes
		public static final int tv_a = 0x7f0c13a3;
		@IdRes
		public static final int tv_accessory_multi_num = 0x7f0c13a4;
		@IdRes
		public static final int tv_activite = 0x7f0c13a5;
		@IdRes
		public static final int tv_add = 0x7f0c13a6;
		@IdRes
		public static final int tv_add_book_list_text = 0x7f0c13a7;
		@IdRes
		public static final int tv_add_bookmark = 0x7f0c13a8;
		@IdRes
		public static final int tv_add_text = 0x7f0c13a9;
		@IdRes
		public static final int tv_address = 0x7f0c13aa;
		@IdRes
		public static final int tv_advertise = 0x7f0c13ab;
		@IdRes
		public static final int tv_all = 0x7f0c13ac;
		@IdRes
		public static final int tv_all_count = 0x7f0c13ad;
		@IdRes
		public static final int tv_all_task = 0x7f0c13ae;
		@IdRes
		public static final int tv_area_code = 0x7f0c13af;
		@IdRes
		public static final int tv_arrow = 0x7f0c13b0;
		/**
		 * The tv_assigment_ names all precede the tv_assignment_ names. At the ninth character 'm'
		 * (109) is below 'n' (110), so tv_assigment_view (0x7f0c13b4) is directly followed by
		 * tv_assignment_all_number (0x7f0c13b5). The two spellings are separate ids and must be
		 * used as they stand.
		 */
		@IdRes
		public static final int tv_assigment_detail_title = 0x7f0c13b1;
		@IdRes
		public static final int tv_assigment_name = 0x7f0c13b2;
		@IdRes
		public static final int tv_assigment_status = 0x7f0c13b3;
		@IdRes
		public static final int tv_assigment_view = 0x7f0c13b4;
		@IdRes
		public static final int tv_assignment_all_number = 0x7f0c13b5;
		@IdRes
		public static final int tv_assignment_all_people_count = 0x7f0c13b6;
		@IdRes
		public static final int tv_assignment_check_count = 0x7f0c13b7;
		@IdRes
		public static final int tv_assignment_check_number = 0x7f0c13b8;
		@IdRes
		public static final int tv_assignment_comment = 0x7f0c13b9;
		@IdRes
		public static final int tv_assignment_commit_count = 0x7f0c13ba;
		@IdRes
		public static final int tv_assignment_commit_number = 0x7f0c13bb;
		@IdRes
		public static final int tv_assignment_deadline = 0x7f0c13bc;
		@IdRes
		public static final int tv_assignment_like = 0x7f0c13bd;
		@IdRes
		public static final int tv_assignment_title = 0x7f0c13be;
		@IdRes
		public static final int tv_author = 0x7f0c13bf;
		@IdRes
		public static final int tv_author_attention = 0x7f0c13c0;
		@IdRes
		public static final int tv_author_name = 0x7f0c13c1;
		@IdRes
		public static final int tv_average_rating = 0x7f0c13c2;
		@IdRes
		public static final int tv_award_name = 0x7f0c13c3;
		@IdRes
		public static final int tv_award_name_bg = 0x7f0c13c4;
		@IdRes
		public static final int tv_back = 0x7f0c13c5;
		@IdRes
		public static final int tv_back_record = 0x7f0c13c6;
		@IdRes
		public static final int tv_blank = 0x7f0c13c7;
		@IdRes
		public static final int tv_bot_comment = 0x7f0c13c8;
		@IdRes
		public static final int tv_bot_downt = 0x7f0c13c9;
		@IdRes
		public static final int tv_bottom_tips = 0x7f0c13ca;
		@IdRes
		public static final int tv_bought = 0x7f0c13cb;
		@IdRes
		public static final int tv_bought_title = 0x7f0c13cc;
		@IdRes
		public static final int tv_bright = 0x7f0c13cd;
		@IdRes
		public static final int tv_brower = 0x7f0c13ce;
		@IdRes
		public static final int tv_browseTimes = 0x7f0c13cf;
		@IdRes
		public static final int tv_browse_num = 0x7f0c13d0;
		@IdRes
		public static final int tv_buy = 0x7f0c13d1;
		@IdRes
		public static final int tv_camera = 0x7f0c13d2;
		@IdRes
		public static final int tv_cancale_finish_interview = 0x7f0c13d3;
		/**
		 * tvCancel (0x7f0c1388), tv_cancel (0x7f0c13d4), tv_cancelSound (0x7f0c13d5) and tv_cancle
		 * (0x7f0c13d6) are four distinct ids. tv_cancel sorts before tv_cancle because 'e' (101)
		 * is below 'l' (108) at the eighth character. tv_cancelSound falls between them because it
		 * extends tv_cancel.
		 */
		@IdRes
		public static final int tv_cancel = 0x7f0c13d4;
		@IdRes
		public static final int tv_cancelSound = 0x7f0c13d5;
		@IdRes
		public static final int tv_cancle = 0x7f0c13d6;
		@IdRes
		public static final int tv_card_amount = 0x7f0c13d7;
		@IdRes
		public static final int tv_card_title = 0x7f0c13d8;
		@IdRes
		public static final int tv_category = 0x7f0c13d9;
		@IdRes
		public static final int tv_certificate_share = 0x7f0c13da;
		@IdRes
		public static final int tv_change_a_batch = 0x7f0c13db;
		@IdRes
		public static final int tv_chat_input_album = 0x7f0c13dc;
		@IdRes
		public static final int tv_chat_input_business_card = 0x7f0c13dd;
		@IdRes
		public static final int tv_chat_input_take_photos = 0x7f0c13de;
		@IdRes
		public static final int tv_check = 0x7f0c13df;
		@IdRes
		public static final int tv_clear = 0x7f0c13e0;
		@IdRes
		public static final int tv_close = 0x7f0c13e1;
		@IdRes
		public static final int tv_code = 0x7f0c13e2;
		@IdRes
		public static final int tv_code_time = 0x7f0c13e3;
		/**
		 * tv_collection_desc is the last constant of the nested class, at 0x7f0c13e4. That equals
		 * 0x7f0c1288 + 348, the position of the 349th entry when thumbnail_wait counts as the
		 * first.
		 */
		@IdRes
		public static final int tv_collection_desc = 0x7f0c13e4;
	}
}
