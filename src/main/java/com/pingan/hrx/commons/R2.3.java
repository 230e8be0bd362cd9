/*
 * Supplies int constants, each marked @StringRes, that name Android string resources, so that
 * other code can refer to them as R2.string.name. The class holds no logic and no mutable state.
 * Its only member is the nested string class, and every field there is a public static final int
 * with a literal value, which makes each one a compile-time constant. The compiler copies such
 * constants into the classes that read them, so they can serve as switch case labels. A changed
 * value reaches a caller only when that caller is recompiled. Across the class there are 330
 * distinct values, running without gaps from 2132087738 to 2132088067.
 */
package com.pingan.hrx.commons;

import android.support.annotation.StringRes;

/**
 * Final, so no subclass can add constants or hide them. No constructor is declared, so the default
 * one exists, but an instance would carry no state; all use goes through the static nested class.
 */
public final class R2 {

	/**
	 * Static nested, so R2.string.x needs no R2 instance. Source order is not value order. The
	 * first ten fields carry scattered values between 2132087764 and 2132087795. Next come
	 * 2132087801 to 2132087939 in order. Then 2132087738 to 2132087800 follow in order, skipping
	 * the values already held by the first ten. The class ends with 2132087940 to 2132088067.
	 */
	public static final class string {
		/**
		 * practice_point takes 2132087770, which the ordered run further down skips between
		 * practice_play_record (2132087769) and practice_question_detail (2132087771). Deleting
		 * any of these first ten fields would leave a value in the sequence with no name.
		 */
		@StringRes
		public static final int practice_point = 2132087770;
		@StringRes
		public static final int practice_partner_load_error = 2132087766;
		@StringRes
		public static final int practice_record_and_storage_permission_error = 2132087774;
		@StringRes
		public static final int practice_suggest_word = 2132087781;
		/**
		 * The 40010 and 40011 suffixes exist only in the names. The values are the consecutive
		 * 2132087764 and 2132087765, adjacent because the names sort next to each other, so the
		 * suffix number cannot be turned into an ID by arithmetic.
		 */
		@StringRes
		public static final int practice_partner_asr_start_error_40010 = 2132087764;
		@StringRes
		public static final int practice_partner_asr_start_error_40011 = 2132087765;
		@StringRes
		public static final int practice_vp_write_permission_error = 2132087795;
		@StringRes
		public static final int practice_vp_record_permission_error = 2132087785;
		/**
		 * practice_partner_record_btn_click_so_fast (2132087767) comes right after
		 * practice_partner_load_error (2132087766). practice_vp_record_too_short_error
		 * (2132087786) comes right after practice_vp_record_permission_error (2132087785). The
		 * ordered run below resumes just past each of these pairs.
		 */
		@StringRes
		public static final int practice_partner_record_btn_click_so_fast = 2132087767;
		@StringRes
		public static final int practice_vp_record_too_short_error = 2132087786;

		/**
		 * Thirty-six preferences_ constants hold the unbroken span 2132087801 to 2132087836. It
		 * starts one above pref_title_iat_show (2132087800), which is declared further down. In
		 * ASCII the underscore in pref_ sorts before the e in preferences, so the pref_ names take
		 * the lower values.
		 */
		@StringRes
		public static final int preferences_actions_title = 2132087801;
		@StringRes
		public static final int preferences_auto_focus_title = 2132087802;
		@StringRes
		public static final int preferences_auto_open_web_title = 2132087803;
		/**
		 * Wherever a setting has both a summary and a title, the summary takes the lower value
		 * because s sorts before t. For example, bulk_mode_summary is 2132087804 and
		 * bulk_mode_title is 2132087805.
		 */
		@StringRes
		public static final int preferences_bulk_mode_summary = 2132087804;
		@StringRes
		public static final int preferences_bulk_mode_title = 2132087805;
		@StringRes
		public static final int preferences_copy_to_clipboard_title = 2132087806;
		/**
		 * In these names digits sort before capitals, and capitals before lower case. The values
		 * run 1D_industrial 2132087807, 1D_product 2132087808, Aztec 2132087809, Data_Matrix
		 * 2132087810, PDF417 2132087811, QR 2132087812, then device_bug_workarounds 2132087813.
		 */
		@StringRes
		public static final int preferences_decode_1D_industrial_title = 2132087807;
		@StringRes
		public static final int preferences_decode_1D_product_title = 2132087808;
		@StringRes
		public static final int preferences_decode_Aztec_title = 2132087809;
		@StringRes
		public static final int preferences_decode_Data_Matrix_title = 2132087810;
		@StringRes
		public static final int preferences_decode_PDF417_title = 2132087811;
		@StringRes
		public static final int preferences_decode_QR_title = 2132087812;
		@StringRes
		public static final int preferences_device_bug_workarounds_title = 2132087813;
		@StringRes
		public static final int preferences_disable_barcode_scene_mode_title = 2132087814;
		@StringRes
		public static final int preferences_disable_continuous_focus_summary = 2132087815;
		@StringRes
		public static final int preferences_disable_continuous_focus_title = 2132087816;
		@StringRes
		public static final int preferences_disable_exposure_title = 2132087817;
		@StringRes
		public static final int preferences_disable_metering_title = 2132087818;
		/**
		 * The three front_light choices are the consecutive IDs 2132087819 (auto), 2132087820
		 * (off) and 2132087821 (on), ordered by name. Nothing in this class links them to any
		 * setting value, or to each other beyond being adjacent.
		 */
		@StringRes
		public static final int preferences_front_light_auto = 2132087819;
		@StringRes
		public static final int preferences_front_light_off = 2132087820;
		@StringRes
		public static final int preferences_front_light_on = 2132087821;
		@StringRes
		public static final int preferences_front_light_summary = 2132087822;
		@StringRes
		public static final int preferences_front_light_title = 2132087823;
		@StringRes
		public static final int preferences_general_title = 2132087824;
		@StringRes
		public static final int preferences_history_summary = 2132087825;
		@StringRes
		public static final int preferences_history_title = 2132087826;
		@StringRes
		public static final int preferences_invert_scan_summary = 2132087827;
		@StringRes
		public static final int preferences_invert_scan_title = 2132087828;
		@StringRes
		public static final int preferences_orientation_title = 2132087829;
		@StringRes
		public static final int preferences_play_beep_title = 2132087830;
		@StringRes
		public static final int preferences_remember_duplicates_summary = 2132087831;
		@StringRes
		public static final int preferences_remember_duplicates_title = 2132087832;
		@StringRes
		public static final int preferences_scanning_title = 2132087833;
		@StringRes
		public static final int preferences_supplemental_summary = 2132087834;
		@StringRes
		public static final int preferences_supplemental_title = 2132087835;
		@StringRes
		public static final int preferences_vibrate_title = 2132087836;

		/**
		 * price opens the span 2132087837 to 2132087939, one above preferences_vibrate_title
		 * (2132087836). The span runs in name order through private, prize, publish, pull and
		 * push_, ending at push_course_result_message_success.
		 */
		@StringRes
		public static final int price = 2132087837;
		@StringRes
		public static final int privacy_protocol = 2132087838;
		@StringRes
		public static final int privacy_protocol_policy = 2132087839;
		@StringRes
		public static final int privacy_protocol_url = 2132087840;
		@StringRes
		public static final int private_course_label_protagonist = 2132087841;
		/**
		 * The tips numbers in these names skip 4, but the IDs do not: tips3 is 2132087844 and
		 * tips5 is 2132087845. So an ID cannot be worked out as a base value plus the tips number.
		 */
		@StringRes
		public static final int prize_give_up_dialog_tips1 = 2132087842;
		@StringRes
		public static final int prize_give_up_dialog_tips2 = 2132087843;
		@StringRes
		public static final int prize_give_up_dialog_tips3 = 2132087844;
		@StringRes
		public static final int prize_give_up_dialog_tips5 = 2132087845;
		@StringRes
		public static final int prize_give_up_dialog_tips6 = 2132087846;
		@StringRes
		public static final int prize_give_up_dialog_tips7 = 2132087847;
		@StringRes
		public static final int prize_hint_address1 = 2132087848;
		@StringRes
		public static final int prize_hint_address2 = 2132087849;
		@StringRes
		public static final int prize_hint_name = 2132087850;
		@StringRes
		public static final int prize_hint_phone = 2132087851;
		@StringRes
		public static final int prize_id_cannot_be_empty = 2132087852;
		@StringRes
		public static final int prize_please_fill_info = 2132087853;
		@StringRes
		public static final int prize_status_update_fail = 2132087854;
		@StringRes
		public static final int prize_wrong_address = 2132087855;
		@StringRes
		public static final int prize_wrong_name = 2132087856;
		@StringRes
		public static final int prize_wrong_phone = 2132087857;
		@StringRes
		public static final int producer_rating_rule = 2132087858;
		@StringRes
		public static final int prompt = 2132087859;
		@StringRes
		public static final int protocal = 2132087860;
		@StringRes
		public static final int public_course_detail = 2132087861;
		@StringRes
		public static final int public_course_filter_click = 2132087862;
		@StringRes
		public static final int public_course_lab = 2132087863;
		@StringRes
		public static final int public_data_load_fail = 2132087864;
		@StringRes
		public static final int public_data_load_nohome = 2132087865;
		@StringRes
		public static final int publish = 2132087866;
		/**
		 * publishTopic and its publishTopic_ variants (2132087867 to 2132087871) come before
		 * publish_label_picture (2132087872), because a capital T sorts ahead of an underscore in
		 * ASCII. publishing (2132087874) comes after publish_label_title, because the underscore
		 * sorts before i.
		 */
		@StringRes
		public static final int publishTopic = 2132087867;
		@StringRes
		public static final int publishTopic_choose_discussClassify = 2132087868;
		@StringRes
		public static final int publishTopic_fail = 2132087869;
		@StringRes
		public static final int publishTopic_show = 2132087870;
		@StringRes
		public static final int publishTopic_success = 2132087871;
		@StringRes
		public static final int publish_label_picture = 2132087872;
		@StringRes
		public static final int publish_label_title = 2132087873;
		@StringRes
		public static final int publishing = 2132087874;
		@StringRes
		public static final int pull_header_slogan = 2132087875;
		/**
		 * The weekday constants follow alphabetical order, not calendar order: fri 2132087876, mon
		 * 2132087877, sat 2132087878, sun 2132087879, thu 2132087880, tue 2132087881, wed
		 * 2132087882. Stepping one past push_calendar_mon gives sat, not tue, so a weekday index
		 * has to be mapped to a constant explicitly.
		 */
		@StringRes
		public static final int push_calendar_fri = 2132087876;
		@StringRes
		public static final int push_calendar_mon = 2132087877;
		@StringRes
		public static final int push_calendar_sat = 2132087878;
		@StringRes
		public static final int push_calendar_sun = 2132087879;
		@StringRes
		public static final int push_calendar_thu = 2132087880;
		@StringRes
		public static final int push_calendar_tue = 2132087881;
		@StringRes
		public static final int push_calendar_wed = 2132087882;
		@StringRes
		public static final int push_course = 2132087883;
		@StringRes
		public static final int push_course_add_cart = 2132087884;
		@StringRes
		public static final int push_course_add_course_detail = 2132087885;
		@StringRes
		public static final int push_course_add_course_list = 2132087886;
		@StringRes
		public static final int push_course_advise_rubbish_content = 2132087887;
		@StringRes
		public static final int push_course_based_on_performance_for_subordinates = 2132087888;
		@StringRes
		public static final int push_course_based_on_post_changes = 2132087889;
		@StringRes
		public static final int push_course_boutique_department = 2132087890;
		@StringRes
		public static final int push_course_boutique_group = 2132087891;
		@StringRes
		public static final int push_course_change_a_batch = 2132087892;
		@StringRes
		public static final int push_course_choose_recommend_tag_tips = 2132087893;
		@StringRes
		public static final int push_course_click_category = 2132087894;
		@StringRes
		public static final int push_course_click_push_history = 2132087895;
		@StringRes
		public static final int push_course_click_search_result = 2132087896;
		@StringRes
		public static final int push_course_click_to_add_tag_tips = 2132087897;
		@StringRes
		public static final int push_course_click_to_delete_tag_tips = 2132087898;
		@StringRes
		public static final int push_course_content_not_mine = 2132087899;
		@StringRes
		public static final int push_course_course_boutique_post = 2132087900;
		@StringRes
		public static final int push_course_course_detail_push = 2132087901;
		@StringRes
		public static final int push_course_date = 2132087902;
		@StringRes
		public static final int push_course_dialog_title = 2132087903;
		@StringRes
		public static final int push_course_display_main = 2132087904;
		@StringRes
		public static final int push_course_entry = 2132087905;
		@StringRes
		public static final int push_course_etc_people = 2132087906;
		@StringRes
		public static final int push_course_fail_for_many = 2132087907;
		@StringRes
		public static final int push_course_fail_for_single = 2132087908;
		@StringRes
		public static final int push_course_for_new_entry = 2132087909;
		@StringRes
		public static final int push_course_guess_you_like = 2132087910;
		@StringRes
		public static final int push_course_history = 2132087911;
		@StringRes
		public static final int push_course_immediately = 2132087912;
		@StringRes
		public static final int push_course_interested_in_custom = 2132087913;
		@StringRes
		public static final int push_course_interested_in_custom_max = 2132087914;
		@StringRes
		public static final int push_course_interested_tag = 2132087915;
		@StringRes
		public static final int push_course_jobs_tag = 2132087916;
		@StringRes
		public static final int push_course_label_designation = 2132087917;
		/**
		 * push_course_message_default (2132087918) is followed by six suffixed variants, up to
		 * 2132087924. An underscore suffix sorts after the bare name, so the unsuffixed constant
		 * has the lowest value of these seven.
		 */
		@StringRes
		public static final int push_course_message_default = 2132087918;
		@StringRes
		public static final int push_course_message_default_career = 2132087919;
		@StringRes
		public static final int push_course_message_default_entry = 2132087920;
		@StringRes
		public static final int push_course_message_default_kpi = 2132087921;
		@StringRes
		public static final int push_course_message_default_position = 2132087922;
		@StringRes
		public static final int push_course_message_default_promote = 2132087923;
		@StringRes
		public static final int push_course_message_default_regular = 2132087924;
		@StringRes
		public static final int push_course_navigator_title = 2132087925;
		@StringRes
		public static final int push_course_no_interested = 2132087926;
		@StringRes
		public static final int push_course_nodata_for_career = 2132087927;
		@StringRes
		public static final int push_course_nodata_for_help_tips = 2132087928;
		@StringRes
		public static final int push_course_nodata_for_performance = 2132087929;
		@StringRes
		public static final int push_course_not_required = 2132087930;
		@StringRes
		public static final int push_course_promote = 2132087931;
		@StringRes
		public static final int push_course_quit_main = 2132087932;
		@StringRes
		public static final int push_course_recommend_course_based_on_your_interested = 2132087933;
		@StringRes
		public static final int push_course_recommend_interest_tag = 2132087934;
		@StringRes
		public static final int push_course_regular = 2132087935;
		@StringRes
		public static final int push_course_required = 2132087936;
		/**
		 * The failed, failed_detail and success results are 2132087937, 2132087938 and 2132087939.
		 * The span that began at price ends with success. push_course_search, declared further
		 * down, takes the next value, 2132087940.
		 */
		@StringRes
		public static final int push_course_result_message_failed = 2132087937;
		@StringRes
		public static final int push_course_result_message_failed_detail = 2132087938;
		@StringRes
		public static final int push_course_result_message_success = 2132087939;

		/**
		 * position_entry holds 2132087738, the smallest value in the class. From here each field
		 * is one above the one before, except where a value already belongs to one of the first
		 * ten practice_ constants. The run ends at pref_title_iat_show with 2132087800.
		 */
		@StringRes
		public static final int position_entry = 2132087738;
		@StringRes
		public static final int position_post = 2132087739;
		@StringRes
		public static final int position_promote = 2132087740;
		@StringRes
		public static final int position_regular = 2132087741;
		@StringRes
		public static final int post_comment_insert_image = 2132087742;
		@StringRes
		public static final int post_comment_publish = 2132087743;
		@StringRes
		public static final int post_push_course = 2132087744;
		@StringRes
		public static final int post_push_course_entry = 2132087745;
		@StringRes
		public static final int post_push_course_promote = 2132087746;
		@StringRes
		public static final int post_push_course_regular = 2132087747;
		@StringRes
		public static final int practice_add_water_mark = 2132087748;
		@StringRes
		public static final int practice_check_answer_detail = 2132087749;
		@StringRes
		public static final int practice_check_like = 2132087750;
		@StringRes
		public static final int practice_checkout_task_detail = 2132087751;
		@StringRes
		public static final int practice_chose_role = 2132087752;
		@StringRes
		public static final int practice_doing_artificial_tip = 2132087753;
		@StringRes
		public static final int practice_done_list = 2132087754;
		@StringRes
		public static final int practice_enter_like_list = 2132087755;
		@StringRes
		public static final int practice_enter_mission = 2132087756;
		@StringRes
		public static final int practice_enter_user_detail = 2132087757;
		@StringRes
		public static final int practice_goto_rank = 2132087758;
		@StringRes
		public static final int practice_mark_question_list = 2132087759;
		@StringRes
		public static final int practice_open_face_verify_tip = 2132087760;
		@StringRes
		public static final int practice_open_real_name_verify_tip = 2132087761;
		/**
		 * practice_partener_mine is 2132087763 and practice_play_answer_audio is 2132087768. The
		 * four values between them belong to the practice_partner_ constants declared at the top,
		 * because partener sorts before partner and both sort before play.
		 */
		@StringRes
		public static final int practice_partener = 2132087762;
		@StringRes
		public static final int practice_partener_mine = 2132087763;
		@StringRes
		public static final int practice_play_answer_audio = 2132087768;
		@StringRes
		public static final int practice_play_record = 2132087769;
		@StringRes
		public static final int practice_question_detail = 2132087771;
		@StringRes
		public static final int practice_quit_mission = 2132087772;
		@StringRes
		public static final int practice_recommond_name = 2132087773;
		@StringRes
		public static final int practice_record_detail = 2132087775;
		@StringRes
		public static final int practice_score_share = 2132087776;
		@StringRes
		public static final int practice_share_score = 2132087777;
		@StringRes
		public static final int practice_show_tips = 2132087778;
		@StringRes
		public static final int practice_sign_name = 2132087779;
		@StringRes
		public static final int practice_sign_name_finish = 2132087780;
		@StringRes
		public static final int practice_switch_dialect = 2132087782;
		@StringRes
		public static final int practice_task_list = 2132087783;
		@StringRes
		public static final int practice_task_list_mine = 2132087784;
		@StringRes
		public static final int practice_vp_register_failed = 2132087787;
		@StringRes
		public static final int practice_vp_register_sub_title = 2132087788;
		@StringRes
		public static final int practice_vp_register_success_tips = 2132087789;
		@StringRes
		public static final int practice_vp_register_success_title = 2132087790;
		@StringRes
		public static final int practice_vp_verify = 2132087791;
		@StringRes
		public static final int practice_vp_verify_complete = 2132087792;
		@StringRes
		public static final int practice_vp_verify_failed_tips = 2132087793;
		@StringRes
		public static final int practice_vp_verify_success_tips = 2132087794;
		@StringRes
		public static final int practice_withdraw_record = 2132087796;
		@StringRes
		public static final int practice_write_permission_error = 2132087797;
		/**
		 * pref_key_iat_show, pref_title_iat_dwa and pref_title_iat_show take 2132087798 to
		 * 2132087800. These are the last values below the preferences_ span.
		 */
		@StringRes
		public static final int pref_key_iat_show = 2132087798;
		@StringRes
		public static final int pref_title_iat_dwa = 2132087799;
		@StringRes
		public static final int pref_title_iat_show = 2132087800;
		/**
		 * push_course_search resumes at 2132087940, one above push_course_result_message_success.
		 * From here to required, each field is exactly one above the one before, in name order.
		 */
		@StringRes
		public static final int push_course_search = 2132087940;
		@StringRes
		public static final int push_course_search_key_word = 2132087941;
		@StringRes
		public static final int push_course_someone_title = 2132087942;
		@StringRes
		public static final int push_course_success = 2132087943;
		@StringRes
		public static final int push_course_switch_push_type = 2132087944;
		@StringRes
		public static final int push_course_tips = 2132087945;
		@StringRes
		public static final int push_course_tips2 = 2132087946;
		@StringRes
		public static final int push_course_tips3 = 2132087947;
		@StringRes
		public static final int push_course_tips4 = 2132087948;
		@StringRes
		public static final int push_course_tips_kpi = 2132087949;
		@StringRes
		public static final int push_course_tips_position = 2132087950;
		@StringRes
		public static final int push_course_to_subordinate = 2132087951;
		@StringRes
		public static final int push_course_total_select = 2132087952;
		@StringRes
		public static final int push_course_un_health_content = 2132087953;
		@StringRes
		public static final int push_good_course = 2132087954;
		@StringRes
		public static final int push_sure = 2132087955;
		@StringRes
		public static final int push_users_select = 2132087956;
		@StringRes
		public static final int push_verify_company_error = 2132087957;
		@StringRes
		public static final int question_detail = 2132087958;
		@StringRes
		public static final int question_finish = 2132087959;
		@StringRes
		public static final int question_title = 2132087960;
		@StringRes
		public static final int quick_sign_up = 2132087961;
		@StringRes
		public static final int rank = 2132087962;
		@StringRes
		public static final int rank_companyname = 2132087963;
		@StringRes
		public static final int rank_fans_award = 2132087964;
		@StringRes
		public static final int rank_five_r5 = 2132087965;
		@StringRes
		public static final int rank_get_resurrection = 2132087966;
		@StringRes
		public static final int rank_get_resurrection_xjl = 2132087967;
		@StringRes
		public static final int rank_get_reward_mili = 2132087968;
		@StringRes
		public static final int rank_get_socore = 2132087969;
		@StringRes
		public static final int rank_gold_award = 2132087970;
		@StringRes
		public static final int rank_host_info = 2132087971;
		@StringRes
		public static final int rank_info_reward = 2132087972;
		@StringRes
		public static final int rank_info_reward2 = 2132087973;
		/**
		 * The hour, min and second labels are 2132087974, 2132087975 and 2132087976. Their order
		 * comes from the names, not from the size of the unit.
		 */
		@StringRes
		public static final int rank_label_hour = 2132087974;
		@StringRes
		public static final int rank_label_min = 2132087975;
		@StringRes
		public static final int rank_label_second = 2132087976;
		@StringRes
		public static final int rank_no_rank = 2132087977;
		@StringRes
		public static final int rank_person_award = 2132087978;
		@StringRes
		public static final int rank_person_paper = 2132087979;
		@StringRes
		public static final int rank_question = 2132087980;
		@StringRes
		public static final int rank_question_empty = 2132087981;
		@StringRes
		public static final int rank_question_rank = 2132087982;
		@StringRes
		public static final int rank_reward = 2132087983;
		@StringRes
		public static final int rank_share_empty = 2132087984;
		@StringRes
		public static final int rank_share_rank = 2132087985;
		@StringRes
		public static final int rank_share_time = 2132087986;
		@StringRes
		public static final int rank_share_time_end = 2132087987;
		@StringRes
		public static final int rank_share_tips1 = 2132087988;
		@StringRes
		public static final int rank_share_tips2 = 2132087989;
		@StringRes
		public static final int rank_share_top = 2132087990;
		@StringRes
		public static final int rank_special_content_fans = 2132087991;
		@StringRes
		public static final int rank_special_content_money = 2132087992;
		@StringRes
		public static final int rank_special_content_people = 2132087993;
		@StringRes
		public static final int rank_special_no_more_data = 2132087994;
		@StringRes
		public static final int rank_special_only_fif = 2132087995;
		@StringRes
		public static final int rank_success_num = 2132087996;
		@StringRes
		public static final int rank_team_paper = 2132087997;
		@StringRes
		public static final int rank_username = 2132087998;
		@StringRes
		public static final int rd_cost = 2132087999;
		@StringRes
		public static final int read = 2132088000;
		@StringRes
		public static final int read_book_complete = 2132088001;
		@StringRes
		public static final int read_book_note = 2132088002;
		@StringRes
		public static final int read_book_time = 2132088003;
		@StringRes
		public static final int read_complete_protocol = 2132088004;
		@StringRes
		public static final int read_media_book_complete = 2132088005;
		/**
		 * The five read_type_ constants run from add_mark (2132088006) to read_complete
		 * (2132088010), ordered by name: add, delete, open_error, open_success, read_complete.
		 */
		@StringRes
		public static final int read_type_add_mark = 2132088006;
		@StringRes
		public static final int read_type_delete_mark = 2132088007;
		@StringRes
		public static final int read_type_open_error = 2132088008;
		@StringRes
		public static final int read_type_open_success = 2132088009;
		@StringRes
		public static final int read_type_read_complete = 2132088010;
		@StringRes
		public static final int realcnttext = 2132088011;
		@StringRes
		public static final int realcnttextf = 2132088012;
		@StringRes
		public static final int receive_coins = 2132088013;
		@StringRes
		public static final int receive_coins_route = 2132088014;
		@StringRes
		public static final int receive_msg_notifytion = 2132088015;
		@StringRes
		public static final int recommend = 2132088016;
		@StringRes
		public static final int recommend_category = 2132088017;
		@StringRes
		public static final int recommend_channel = 2132088018;
		@StringRes
		public static final int recommend_tips = 2132088019;
		@StringRes
		public static final int recommend_xjl = 2132088020;
		@StringRes
		public static final int record_cancel = 2132088021;
		@StringRes
		public static final int record_continue = 2132088022;
		@StringRes
		public static final int record_empty_text = 2132088023;
		@StringRes
		public static final int record_finish = 2132088024;
		@StringRes
		public static final int record_no_network_tips = 2132088025;
		@StringRes
		public static final int record_no_storage_tips = 2132088026;
		@StringRes
		public static final int record_no_wifi_tips = 2132088027;
		@StringRes
		public static final int record_still_recording_tips = 2132088028;
		@StringRes
		public static final int record_stop_recording_tips = 2132088029;
		@StringRes
		public static final int record_upload_result_while_recording = 2132088030;
		@StringRes
		public static final int record_view_record_start = 2132088031;
		@StringRes
		public static final int red_package_bag_count = 2132088032;
		@StringRes
		public static final int red_package_money_text = 2132088033;
		/**
		 * For N from 1 to 4, red_package_msgN is 2132088032 + 2N and its _common variant is one
		 * higher. For N = 3 that gives 2132088038 and 2132088039. The pattern only describes these
		 * eight values; it is not enforced anywhere.
		 */
		@StringRes
		public static final int red_package_msg1 = 2132088034;
		@StringRes
		public static final int red_package_msg1_common = 2132088035;
		@StringRes
		public static final int red_package_msg2 = 2132088036;
		@StringRes
		public static final int red_package_msg2_common = 2132088037;
		@StringRes
		public static final int red_package_msg3 = 2132088038;
		@StringRes
		public static final int red_package_msg3_common = 2132088039;
		@StringRes
		public static final int red_package_msg4 = 2132088040;
		@StringRes
		public static final int red_package_msg4_common = 2132088041;
		@StringRes
		public static final int red_package_msg_flag = 2132088042;
		@StringRes
		public static final int red_packet_pay_type_alipay = 2132088043;
		@StringRes
		public static final int red_packet_points = 2132088044;
		@StringRes
		public static final int red_send_redbag = 2132088045;
		/**
		 * refresh (2132088046) comes before refresh_done and refresh_recommend, and refreshing
		 * (2132088049) comes last, because the underscore sorts before the letter i.
		 */
		@StringRes
		public static final int refresh = 2132088046;
		@StringRes
		public static final int refresh_done = 2132088047;
		@StringRes
		public static final int refresh_recommend = 2132088048;
		@StringRes
		public static final int refreshing = 2132088049;
		@StringRes
		public static final int reget_vertification_code2 = 2132088050;
		@StringRes
		public static final int register = 2132088051;
		@StringRes
		public static final int register_2b_unknown_error = 2132088052;
		@StringRes
		public static final int register_bind_fail = 2132088053;
		@StringRes
		public static final int register_but_has_no_tob = 2132088054;
		@StringRes
		public static final int register_no_resend_in10min = 2132088055;
		@StringRes
		public static final int register_phone_email_please_again = 2132088056;
		@StringRes
		public static final int register_success = 2132088057;
		@StringRes
		public static final int remember_password = 2132088058;
		@StringRes
		public static final int remember_password_click = 2132088059;
		@StringRes
		public static final int remove_course = 2132088060;
		@StringRes
		public static final int replysuccessful = 2132088061;
		@StringRes
		public static final int replyto = 2132088062;
		@StringRes
		public static final int report_failed = 2132088063;
		@StringRes
		public static final int report_success = 2132088064;
		@StringRes
		public static final int request_remote_agent = 2132088065;
		@StringRes
		public static final int require_item_icon = 2132088066;
		/**
		 * required closes the class with the largest value, 2132088067. require_item_icon
		 * (2132088066) comes before it because the underscore after require sorts before d.
		 */
		@StringRes
		public static final int required = 2132088067;

	}
}
