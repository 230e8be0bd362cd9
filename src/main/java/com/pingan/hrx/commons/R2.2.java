/*
 * Maps string names to Android string resource IDs, held as int constants inside the nested string
 * class, so callers write R2.string.<name> and hand the number to whatever resolves text. Nothing
 * runs here: every member is a public static final int with a literal initializer, which makes it
 * a compile-time constant that javac copies into each class that reads it. Because of that
 * copying, a changed value reaches a caller only after the caller is compiled again. The StringRes
 * annotation on each field marks it as a string resource ID for Android lint, which checks that
 * such values go where string IDs are expected.
 */
package com.pingan.hrx.commons;

import android.support.annotation.StringRes;

/**
 * Declared final and with no fields or methods of its own, R2 can't be extended and carries no
 * state. The implicit no-argument constructor still exists, but an instance would hold nothing, so
 * every use goes through the static path R2.string.<name>.
 */
public final class R2 {
	/**
	 * The lowercase name keeps each reference in the shape R2.string.<name>, the same shape as
	 * Android's R.string. Because Java names are case-sensitive, it can't be confused with
	 * java.lang.String. The nested class is static, so it needs no outer instance. Reading one of
	 * its constants doesn't even initialize it, since the value is already fixed in the reading
	 * class.
	 */
	public static final class string {
		/**
		 * Each value is an ID, not text. Code gets the words through Android's Resources or
		 * Context getString, which throws Resources.NotFoundException when no string has that ID.
		 * Every number here must therefore be an ID present in the app's resource table. A
		 * mistyped value either shows some other string or fails that lookup.
		 */
		@StringRes() public static final int my_file_character_note = 2132087113;
		/**
		 * The block that starts above is in neither name order nor value order. The previous field
		 * holds 2132087113 and this one 2132087142, and the next drops back to 2132087125. To find
		 * a value, search the whole class rather than scanning near where the name would sort.
		 */
		@StringRes() public static final int my_file_natureis = 2132087142;
		@StringRes() public static final int my_file_learn_filtrate_cancle = 2132087125;
		@StringRes() public static final int my_new_study_note = 2132087182;
		@StringRes() public static final int my_file_learn_footprint = 2132087132;
		@StringRes() public static final int my_file_month_top_five_tag = 2132087137;
		@StringRes() public static final int my_file_business_chart = 2132087104;
		@StringRes() public static final int my_file_ability_growth_personage_generalduty = 2132087089;
		@StringRes() public static final int my_info_classroom = 2132087166;
		/**
		 * Across the class, values rise with the names in character order, even when the fields
		 * sit far apart. "my_net" sorts just before "my_new", so my_net_link_error gets 2132087181
		 * and my_new_study_note, declared earlier, gets 2132087182. The same rule puts
		 * my_normal_function, further down, at 2132087183.
		 */
		@StringRes() public static final int my_net_link_error = 2132087181;
		@StringRes() public static final int my_learning_ranking = 2132087174;
		@StringRes() public static final int my_info_teach = 2132087173;
		@StringRes() public static final int my_info_choose_course_manager = 2132087164;
		/**
		 * In character order, "no_use_voucher" comes before "no_voucher" because 'u' sorts before
		 * 'v'. That is why this field holds 2132087362 and no_voucher, declared later, holds
		 * 2132087363.
		 */
		@StringRes() public static final int no_use_voucher = 2132087362;
		@StringRes() public static final int my_file_month_top_five_tag_rank = 2132087141;
		@StringRes() public static final int my_study_task_pre_training = 2132087227;
		@StringRes() public static final int my_score = 2132087209;
		@StringRes() public static final int my_study_task_guide_optional = 2132087225;
		@StringRes() public static final int mycourse_add_page_limit = 2132087265;
		@StringRes() public static final int my_study_task_push_course_immediately = 2132087228;
		@StringRes() public static final int my_watch_percent = 2132087260;
		@StringRes() public static final int my_file_business_insurance_policy_life_insurance = 2132087109;
		@StringRes() public static final int my_small_video_review = 2132087218;
		@StringRes() public static final int my_record_audience_times = 2132087184;
		/**
		 * The step from my_works at 2132087263 to mycourse at 2132087264 follows from '_' (code
		 * 95) sorting before 'c' (code 99). Every my_ name therefore takes a lower value than
		 * every mycourse name.
		 */
		@StringRes() public static final int mycourse = 2132087264;
		@StringRes() public static final int my_file_natureis_null = 2132087143;
		@StringRes() public static final int my_watch_num = 2132087259;
		@StringRes() public static final int my_learning_score_ranking = 2132087176;
		@StringRes() public static final int my_study_task_org_push = 2132087226;
		@StringRes() public static final int my_file_learn_filtrate_open = 2132087128;
		@StringRes() public static final int my_file_learn_duration_live = 2132087123;
		@StringRes() public static final int my_file_practice_interaction = 2132087147;
		@StringRes() public static final int my_file_business_insurance_policy_non_life_insurance = 2132087110;
		@StringRes() public static final int my_wallet = 2132087258;
		@StringRes() public static final int my_file_learn_duration_chart = 2132087120;
		@StringRes() public static final int my_micro_share = 2132087180;
		@StringRes() public static final int my_file_learn_filtrate_confirm = 2132087126;
		@StringRes() public static final int my_file_month_top_five_tag_duration = 2132087139;
		@StringRes() public static final int my_file_learn_filtrate_all = 2132087124;
		/**
		 * A name sorts before its own longer extensions. no_course gets 2132087337 and
		 * no_course_fav, a few lines down, gets 2132087338.
		 */
		@StringRes() public static final int no_course = 2132087337;
		@StringRes() public static final int new_user_registered_activated = 2132087312;
		@StringRes() public static final int my_file_score_ranking = 2132087152;
		@StringRes() public static final int my_file_learn_duration_all = 2132087119;
		@StringRes() public static final int my_study_task_all_progress = 2132087222;
		@StringRes() public static final int mycourse_title_complete = 2132087272;
		@StringRes() public static final int my_file_learn_filtrate_type = 2132087131;
		@StringRes() public static final int my_mark_question = 2132087178;
		@StringRes() public static final int my_record_watch_duration_trend = 2132087202;
		@StringRes() public static final int no_permission = 2132087349;
		@StringRes() public static final int no_course_fav = 2132087338;
		@StringRes() public static final int mycourse_pop_clearnpage = 2132087268;
		@StringRes() public static final int my_file_business_income_non_life_insurance = 2132087107;
		@StringRes() public static final int my_file_ability_growth_unit = 2132087092;
		@StringRes() public static final int my_study_task_all_type = 2132087224;
		@StringRes() public static final int my_file_character_last = 2132087112;
		@StringRes() public static final int my_file_business_insurance_policy = 2132087108;
		@StringRes() public static final int my_record_watch_times_label = 2132087208;
		/**
		 * Each field is a constant expression, so it can label a case in a switch over a stored ID
		 * or fill an annotation element. A field that was not both static and final, or that was
		 * set by a method call, could do neither.
		 */
		@StringRes() public static final int not_data_course = 2132087378;
		@StringRes() public static final int my_record_get_fans_num_label = 2132087189;
		@StringRes() public static final int my_file_agent_type = 2132087100;
		@StringRes() public static final int my_study_note = 2132087220;
		@StringRes() public static final int my_record_get_thumbs_up_num = 2132087190;
		@StringRes() public static final int my_learning_score = 2132087175;
		@StringRes() public static final int not_active = 2132087373;
		@StringRes() public static final int no_push_course = 2132087355;
		@StringRes() public static final int my_team_study_over_view_time_title = 2132087248;
		@StringRes() public static final int my_file_practice_conversion = 2132087146;
		@StringRes() public static final int my_file_learn_footprint_grade = 2132087133;
		@StringRes() public static final int no_interest = 2132087343;
		@StringRes() public static final int my_file_ability_number = 2132087093;
		/**
		 * This value, 2132087309, fills the slot between new_mechanism_later_expect at 2132087308
		 * and new_topic at 2132087310. Those two sit next to each other in the ordered block
		 * further down, where this number is skipped because it is already taken here.
		 */
		@StringRes() public static final int new_phone_number = 2132087309;
		@StringRes() public static final int my_file_unit_time = 2132087158;
		@StringRes() public static final int my_file_learn_score = 2132087135;
		@StringRes() public static final int no_identity = 2132087341;
		@StringRes() public static final int my_info_follow_islive = 2132087167;
		@StringRes() public static final int my_team_selected_all = 2132087235;
		@StringRes() public static final int my_file_unit_part = 2132087156;
		@StringRes() public static final int no_add = 2132087330;
		@StringRes() public static final int my_record_get_award_times_label = 2132087188;
		@StringRes() public static final int mycourse_pop_deletepage = 2132087269;
		@StringRes() public static final int my_info_invite_instructor = 2132087168;
		@StringRes() public static final int my_team_urge_success = 2132087256;
		@StringRes() public static final int my_team_study_over_view = 2132087240;
		@StringRes() public static final int my_file_practice_line = 2132087148;
		@StringRes() public static final int my_team_selected = 2132087234;
		@StringRes() public static final int no_photo_album = 2132087350;
		@StringRes() public static final int my_study_task_all_resource = 2132087223;
		@StringRes() public static final int no_more_than_ten_card = 2132087347;
		@StringRes() public static final int my_file_character = 2132087111;
		@StringRes() public static final int my_file_and_life_insurance = 2132087101;
		@StringRes() public static final int my_record_reputation_value = 2132087199;
		@StringRes() public static final int mycourse_have_headset = 2132087267;
		@StringRes() public static final int my_file_month_top_five_tag_course = 2132087138;
		@StringRes() public static final int my_works = 2132087263;
		@StringRes() public static final int mycourse_add_page_text = 2132087266;
		@StringRes() public static final int my_file_practice = 2132087145;
		@StringRes() public static final int my_team_selected_unit = 2132087236;
		@StringRes() public static final int my_file_supervisor_studying = 2132087153;
		@StringRes() public static final int mycourse_record_short = 2132087271;
		@StringRes() public static final int my_medal = 2132087179;
		@StringRes() public static final int my_record_watch_points = 2132087205;
		@StringRes() public static final int my_file_score_rank = 2132087150;
		@StringRes() public static final int my_team_selected_with_symbol = 2132087237;
		@StringRes() public static final int no_channel_config = 2132087332;
		@StringRes() public static final int my_file_atlas = 2132087102;
		/**
		 * Nothing in Java stops two fields from holding the same int. If two did, both names would
		 * give the same text. A new or edited value has to be compared against every field in the
		 * class, not just its neighbours, because the declarations are not in value order.
		 */
		@StringRes() public static final int my_file_hz = 2132087116;
		@StringRes() public static final int my_record_watch_times = 2132087206;
		@StringRes() public static final int my_file_business_income = 2132087105;
		@StringRes() public static final int my_score_exchange = 2132087210;
		@StringRes() public static final int no_rating = 2132087356;
		@StringRes() public static final int no_voucher = 2132087363;
		/**
		 * my_study_note sorts directly before my_study_note2, since a name comes before the same
		 * name with more characters. Their values are adjacent: 2132087220 and 2132087221.
		 */
		@StringRes() public static final int my_study_note2 = 2132087221;
		@StringRes() public static final int my_record_live_times_label = 2132087195;
		@StringRes() public static final int no_subscription = 2132087361;
		@StringRes() public static final int no_post = 2132087352;
		@StringRes() public static final int my_file_unit_ten_thousand = 2132087157;
		@StringRes() public static final int my_team_all_urge = 2132087230;
		@StringRes() public static final int my_watch_thanks = 2132087262;
		@StringRes() public static final int no_2b_identity = 2132087329;
		@StringRes() public static final int my_life_insurance = 2132087177;
		@StringRes() public static final int my_file_get_medal = 2132087115;
		@StringRes() public static final int no_kpi_push_course = 2132087345;
		@StringRes() public static final int my_team_study_all_data = 2132087238;
		@StringRes() public static final int my_info_invited_lecture = 2132087169;
		@StringRes() public static final int no_position_entry_push_course = 2132087351;
		@StringRes() public static final int my_file_ability_growth_post = 2132087090;
		@StringRes() public static final int my_record_watch_duration_tag_cloud = 2132087201;
		@StringRes() public static final int mycourse_pop_deleterecord = 2132087270;
		@StringRes() public static final int my_file_agent = 2132087099;
		@StringRes() public static final int my_team_study_over_view_active = 2132087241;
		@StringRes() public static final int my_info_live_item = 2132087170;
		@StringRes() public static final int no_right_training = 2132087358;
		@StringRes() public static final int my_file_learn_duration_course = 2132087121;
		@StringRes() public static final int my_file_score_rank_total = 2132087151;
		@StringRes() public static final int my_file_ability_growth_post_generalduty = 2132087091;
		@StringRes() public static final int my_file_learn_filtrate_privacy = 2132087129;
		/**
		 * Despite its name, this field is a bare int like every other field here. Passing
		 * R2.string.name to a method that expects a CharSequence will not compile, and the text
		 * exists only after a getString lookup. Its value, 2132087276, is skipped in the ordered
		 * run below.
		 */
		@StringRes() public static final int name = 2132087276;
		@StringRes() public static final int my_study_map = 2132087219;
		@StringRes() public static final int my_file_month_top_five_tag_number = 2132087140;
		@StringRes() public static final int my_file_learn_new = 2132087134;
		@StringRes() public static final int my_team_to_include_all_person = 2132087252;
		@StringRes() public static final int my_file_medal = 2132087136;
		@StringRes() public static final int my_team_study_task = 2132087249;
		@StringRes() public static final int my_file_character_this = 2132087114;
		@StringRes() public static final int my_record_live_duration_label = 2132087194;
		@StringRes() public static final int my_score_show = 2132087214;
		@StringRes() public static final int my_team_to_urge = 2132087253;
		/**
		 * From here to the end of the class, each value is larger than the one on the line above.
		 * The run begins at 2132087094, 2132087095, 2132087096 and never goes back down. Any value
		 * the run skips is one already declared in the unordered block above.
		 */
		@StringRes() public static final int my_file_add_member = 2132087094;
		@StringRes() public static final int my_file_add_member_add = 2132087095;
		@StringRes() public static final int my_file_add_member_coach = 2132087096;
		@StringRes() public static final int my_file_add_member_manage = 2132087097;
		@StringRes() public static final int my_file_add_member_remain = 2132087098;
		@StringRes() public static final int my_file_atlas_filtrate_type = 2132087103;
		@StringRes() public static final int my_file_business_income_life_insurance = 2132087106;
		@StringRes() public static final int my_file_learn = 2132087117;
		@StringRes() public static final int my_file_learn_duration = 2132087118;
		@StringRes() public static final int my_file_learn_duration_home_live = 2132087122;
		@StringRes() public static final int my_file_learn_filtrate_no_select = 2132087127;
		@StringRes() public static final int my_file_learn_filtrate_time = 2132087130;
		@StringRes() public static final int my_file_no_data = 2132087144;
		@StringRes() public static final int my_file_score = 2132087149;
		@StringRes() public static final int my_file_unit = 2132087154;
		@StringRes() public static final int my_file_unit_money = 2132087155;
		@StringRes() public static final int my_file_user = 2132087159;
		@StringRes() public static final int my_have_activation = 2132087160;
		@StringRes() public static final int my_honor = 2132087161;
		@StringRes() public static final int my_info_bought_course = 2132087162;
		@StringRes() public static final int my_info_bought_courses = 2132087163;
		@StringRes() public static final int my_info_choose_instructor = 2132087165;
		@StringRes() public static final int my_info_no_username = 2132087171;
		@StringRes() public static final int my_info_practice = 2132087172;
		@StringRes() public static final int my_normal_function = 2132087183;
		@StringRes() public static final int my_record_audience_times_label = 2132087185;
		@StringRes() public static final int my_record_award_times = 2132087186;
		@StringRes() public static final int my_record_award_times_label = 2132087187;
		@StringRes() public static final int my_record_get_thumbs_up_num_label = 2132087191;
		@StringRes() public static final int my_record_label_for_share = 2132087192;
		@StringRes() public static final int my_record_live_achievement_tag_cloud = 2132087193;
		@StringRes() public static final int my_record_live_times_trend = 2132087196;
		@StringRes() public static final int my_record_live_times_trend_tip = 2132087197;
		@StringRes() public static final int my_record_live_times_trend_unit = 2132087198;
		@StringRes() public static final int my_record_watch_duration = 2132087200;
		@StringRes() public static final int my_record_watch_duration_trend_tip = 2132087203;
		@StringRes() public static final int my_record_watch_duration_trend_unit = 2132087204;
		@StringRes() public static final int my_record_watch_times_duration_label = 2132087207;
		@StringRes() public static final int my_score_go_to_top = 2132087211;
		@StringRes() public static final int my_score_my_exchange = 2132087212;
		@StringRes() public static final int my_score_shop_ad = 2132087213;
		@StringRes() public static final int my_score_study_rank = 2132087215;
		@StringRes() public static final int my_score_switch_detail = 2132087216;
		@StringRes() public static final int my_score_total_rank = 2132087217;
		@StringRes() public static final int my_subscribe = 2132087229;
		@StringRes() public static final int my_team_no_more_data = 2132087231;
		@StringRes() public static final int my_team_other_file = 2132087232;
		@StringRes() public static final int my_team_other_team = 2132087233;
		@StringRes() public static final int my_team_study_other = 2132087239;
		@StringRes() public static final int my_team_study_over_view_active_title = 2132087242;
		@StringRes() public static final int my_team_study_over_view_duration = 2132087243;
		@StringRes() public static final int my_team_study_over_view_duration_title = 2132087244;
		@StringRes() public static final int my_team_study_over_view_legend_compare = 2132087245;
		@StringRes() public static final int my_team_study_over_view_legend_team = 2132087246;
		@StringRes() public static final int my_team_study_over_view_time = 2132087247;
		@StringRes() public static final int my_team_study_task_finish = 2132087250;
		@StringRes() public static final int my_team_study_task_overdue = 2132087251;
		@StringRes() public static final int my_team_to_urge_dialo_title = 2132087254;
		@StringRes() public static final int my_team_to_urge_dialo_title_my = 2132087255;
		@StringRes() public static final int my_training_class = 2132087257;
		@StringRes() public static final int my_watch_percent_des = 2132087261;
		@StringRes() public static final int mycourse_title_edit = 2132087273;
		@StringRes() public static final int mycourse_title_record = 2132087274;
		@StringRes() public static final int mydownload = 2132087275;
		/**
		 * Worked gap: mydownload holds 2132087275 and name_hint 2132087277. The missing 2132087276
		 * is the field name, declared in the unordered block, and "name" sorts between
		 * "mydownload" and "name_hint".
		 */
		@StringRes() public static final int name_hint = 2132087277;
		@StringRes() public static final int nearby_agreement_agree = 2132087278;
		@StringRes() public static final int nearby_agreement_content = 2132087279;
		@StringRes() public static final int nearby_agreement_title = 2132087280;
		@StringRes() public static final int nearby_comment = 2132087281;
		@StringRes() public static final int nearby_comment_post = 2132087282;
		@StringRes() public static final int nearby_firstPostDialog_agreement_part1 = 2132087283;
		@StringRes() public static final int nearby_firstPostDialog_agreement_part2 = 2132087284;
		@StringRes() public static final int nearby_firstPostDialog_button = 2132087285;
		@StringRes() public static final int nearby_firstPostDialog_content = 2132087286;
		@StringRes() public static final int nearby_firstPostDialog_title = 2132087287;
		@StringRes() public static final int nearby_post_dialog_save_image = 2132087288;
		@StringRes() public static final int nearby_post_dialog_scan_image = 2132087289;
		@StringRes() public static final int nearby_reply_comment = 2132087290;
		@StringRes() public static final int need_score = 2132087291;
		@StringRes() public static final int net_2g = 2132087292;
		@StringRes() public static final int net_go = 2132087293;
		@StringRes() public static final int net_phone = 2132087294;
		@StringRes() public static final int net_set = 2132087295;
		@StringRes() public static final int net_wap = 2132087296;
		@StringRes() public static final int network = 2132087297;
		@StringRes() public static final int network_class = 2132087298;
		@StringRes() public static final int network_error = 2132087299;
		@StringRes() public static final int network_error_no_data = 2132087300;
		@StringRes() public static final int network_error_no_net = 2132087301;
		@StringRes() public static final int network_error_page = 2132087302;
		@StringRes() public static final int network_error_warning = 2132087303;
		@StringRes() public static final int network_json = 2132087304;
		@StringRes() public static final int network_sever = 2132087305;
		@StringRes() public static final int network_stop_current = 2132087306;
		@StringRes() public static final int network_timeout = 2132087307;
		@StringRes() public static final int new_mechanism_later_expect = 2132087308;
		@StringRes() public static final int new_topic = 2132087310;
		@StringRes() public static final int new_user_registered = 2132087311;
		@StringRes() public static final int new_user_registered_agreement = 2132087313;
		@StringRes() public static final int new_user_registered_bind_company = 2132087314;
		@StringRes() public static final int new_user_registered_enter_password = 2132087315;
		@StringRes() public static final int new_user_registered_enter_phoneNum = 2132087316;
		@StringRes() public static final int new_user_registered_finished = 2132087317;
		@StringRes() public static final int new_user_registered_ignore_company = 2132087318;
		@StringRes() public static final int new_user_registered_show = 2132087319;
		@StringRes() public static final int new_user_registered_vertify = 2132087320;
		@StringRes() public static final int new_write_note = 2132087321;
		@StringRes() public static final int news = 2132087322;
		@StringRes() public static final int news_all = 2132087323;
		@StringRes() public static final int next_step = 2132087324;
		@StringRes() public static final int nickname_null = 2132087325;
		@StringRes() public static final int nickname_null2 = 2132087326;
		@StringRes() public static final int no = 2132087327;
		/**
		 * Upper-case letters sort before '_', which decides this stretch. no is 2132087327,
		 * noSpace 2132087328, then no_2b_identity 2132087329 and no_add 2132087330, both declared
		 * above, and no_browse 2132087331 just below. A name that mixes cases can therefore land
		 * far from its look-alikes.
		 */
		@StringRes() public static final int noSpace = 2132087328;
		@StringRes() public static final int no_browse = 2132087331;
		@StringRes() public static final int no_comment = 2132087333;
		@StringRes() public static final int no_comment_data = 2132087334;
		@StringRes() public static final int no_comment_microshare_comment = 2132087335;
		@StringRes() public static final int no_commit = 2132087336;
		@StringRes() public static final int no_data = 2132087339;
		@StringRes() public static final int no_group = 2132087340;
		@StringRes() public static final int no_info = 2132087342;
		@StringRes() public static final int no_interest_tips = 2132087344;
		@StringRes() public static final int no_lottery_permission = 2132087346;
		@StringRes() public static final int no_need = 2132087348;
		@StringRes() public static final int no_publish_me = 2132087353;
		@StringRes() public static final int no_publish_other = 2132087354;
		@StringRes() public static final int no_relevant_message = 2132087357;
		@StringRes() public static final int no_satisfaction = 2132087359;
		@StringRes() public static final int no_subscribe = 2132087360;
		/**
		 * The jump from no_subscribe at 2132087360 to nocard at 2132087364 skips three values.
		 * They belong to no_subscription, no_use_voucher and no_voucher, all declared in the
		 * unordered block. "no_" sorts before "noc", so all of those come first.
		 */
		@StringRes() public static final int nocard = 2132087364;
		@StringRes() public static final int nocardarea = 2132087365;
		@StringRes() public static final int nocardarea_to_input = 2132087366;
		@StringRes() public static final int nomore_loading = 2132087367;
		@StringRes() public static final int nonetwork = 2132087368;
		@StringRes() public static final int nopsw = 2132087369;
		/**
		 * Because 'C' (code 67) and 'M' (code 77) sort before '_' (code 95), notCompleteBack at
		 * 2132087370 and notMine at 2132087372 come before not_active at 2132087373, which is
		 * declared far above.
		 */
		@StringRes() public static final int notCompleteBack = 2132087370;
		@StringRes() public static final int notCompleteFront = 2132087371;
		@StringRes() public static final int notMine = 2132087372;
		@StringRes() public static final int not_allowed_to_operate = 2132087374;
		@StringRes() public static final int not_allowed_to_operate_for_teacher_instructor = 2132087375;
		@StringRes() public static final int not_bind_phonenum = 2132087376;
		@StringRes() public static final int not_binded = 2132087377;
		@StringRes() public static final int not_data_sub = 2132087379;
		@StringRes() public static final int not_received_email = 2132087380;
		@StringRes() public static final int not_register_tob = 2132087381;
		/**
		 * "not_" sorts before "note" because '_' (code 95) sorts before 'e' (code 101). That is
		 * why not_register_tob holds 2132087381 and this field, the first note_ name, holds
		 * 2132087382.
		 */
		@StringRes() public static final int note_content_no_empty = 2132087382;
		@StringRes() public static final int note_count = 2132087383;
		@StringRes() public static final int note_count_postfix = 2132087384;
		@StringRes() public static final int note_delete = 2132087385;
		@StringRes() public static final int note_delete_dialog_txt = 2132087386;
		@StringRes() public static final int note_edit = 2132087387;
		@StringRes() public static final int note_email = 2132087388;
		@StringRes() public static final int note_email_share_title = 2132087389;
		@StringRes() public static final int note_empty_hint = 2132087390;
		@StringRes() public static final int note_isOpen_hint = 2132087391;
		@StringRes() public static final int note_isPrivate_hint = 2132087392;
		@StringRes() public static final int note_label_best_practices = 2132087393;
		@StringRes() public static final int note_label_indicator_tracking = 2132087394;
		@StringRes() public static final int note_label_other_tools = 2132087395;
		@StringRes() public static final int note_public_micro_share_hint = 2132087396;
		@StringRes() public static final int note_publish = 2132087397;
		@StringRes() public static final int note_publish_content_empty_hint = 2132087398;
		@StringRes() public static final int note_publish_control_private = 2132087399;
		@StringRes() public static final int note_publish_ed_hint = 2132087400;
		@StringRes() public static final int note_publish_open = 2132087401;
		@StringRes() public static final int note_publish_private = 2132087402;
		@StringRes() public static final int note_publish_time_hint = 2132087403;
		@StringRes() public static final int note_publish_title = 2132087404;
		@StringRes() public static final int note_red_light_indicator = 2132087405;
		@StringRes() public static final int note_share = 2132087406;
		@StringRes() public static final int note_title = 2132087407;
		@StringRes() public static final int note_yellow_light_indicator = 2132087408;
		/**
		 * notenoughspace follows the last note_ field because '_' (code 95) sorts before 'n' (code
		 * 110). So note_yellow_light_indicator has 2132087408 and this field 2132087409.
		 */
		@StringRes() public static final int notenoughspace = 2132087409;
		@StringRes() public static final int notflash = 2132087410;
		@StringRes() public static final int nothingtofind = 2132087411;
		@StringRes() public static final int notice_sure_exit = 2132087412;
		@StringRes() public static final int notification_category = 2132087413;
		@StringRes() public static final int nottype = 2132087414;
		@StringRes() public static final int number_has_registered = 2132087415;
		@StringRes() public static final int number_has_registered_login = 2132087416;
		@StringRes() public static final int ocr_download_btn_cancel = 2132087417;
		@StringRes() public static final int ocr_download_btn_ok = 2132087418;
		@StringRes() public static final int ocr_download_fail_hint = 2132087419;
	}
}
