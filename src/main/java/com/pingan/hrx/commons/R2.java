/*
 * Maps string-resource names to int identifiers, exposed as constants under the nested class
 * string so callers write R2.string.some_name. Every field is public static final with a constant
 * initializer, which makes it a compile-time constant. The Java compiler copies the literal into
 * each class that reads it, and such a value can serve in switch case labels and annotation
 * attributes. R2 holds no state and has no methods. The @StringRes mark lets Android lint check
 * that these ints are passed only where a string resource id is expected.
 */
package com.pingan.hrx.commons;
import android.support.annotation.StringRes;

/**
 * Generated resource-id holder class.
 */
public final class R2 {
    /**
     * Named in lower case so references read as R2.string.x. The class is static, so no R2
     * instance is needed, and final, so it cannot be subclassed. Its values run from 0x7f15025b at
     * the top to 0x7f1503a4 at the bottom, one per line.
     */
    public static final class string {
        /**
         * Each id below is exactly one greater than the one above it. The names run in ordinal
         * character order, where the underscore (0x5f) sorts after digits and upper-case letters
         * but before lower-case ones. So the next field, career_performance_push_course_list, is
         * 0x7f15025b + 1 = 0x7f15025c.
         */
        @StringRes public static final int career_has_select_course_list = 0x7f15025b;
        /**
         * Because this is a compile-time constant, a class compiled against it keeps the literal
         * 0x7f15025c in its own bytecode. If the number here changes, that class still uses the
         * old value until it is recompiled.
         */
        @StringRes public static final int career_performance_push_course_list = 0x7f15025c;
        /**
         * All literals here are below 0x80000000, so they fit a signed int as positive values. A
         * decimal form of one of these ids, such as 2132083293 for 0x7f15025d, refers to the same
         * constant.
         */
        @StringRes public static final int career_push_course_list = 0x7f15025d;
        @StringRes public static final int career_study_develope_course_list = 0x7f15025e;
        /**
         * cart_count and cart_count_no_bracket are separate resources with separate ids. The
         * shorter name sorts first because it is a prefix of the longer one. The pair also shows a
         * carry in the low hex digits: 0x7f15025f plus one is 0x7f150260.
         */
        @StringRes public static final int cart_count = 0x7f15025f;
        @StringRes public static final int cart_count_no_bracket = 0x7f150260;
        /**
         * case1 and its two suffixed forms come before the case_classify_ names because the digit
         * 1 (0x31) sorts below the underscore (0x5f). That is why case1_lookup_caseDetail gets
         * 0x7f150263 and case_classify_EventID gets the next value, 0x7f150264.
         */
        @StringRes public static final int case1 = 0x7f150261;
        @StringRes public static final int case1_displayCase = 0x7f150262;
        @StringRes public static final int case1_lookup_caseDetail = 0x7f150263;
        /**
         * Field names keep their mixed case exactly as written. Java identifiers are
         * case-sensitive, so a reference spelled case_classify_eventid does not resolve to this
         * constant.
         */
        @StringRes public static final int case_classify_EventID = 0x7f150264;
        @StringRes public static final int case_classify_click = 0x7f150265;
        @StringRes public static final int case_classify_click_label = 0x7f150266;
        @StringRes public static final int case_classify_display = 0x7f150267;
        @StringRes public static final int case_classify_main = 0x7f150268;
        /**
         * casecenter lands after every case_classify_ entry because lower-case c (0x63) sorts
         * above the underscore (0x5f). It therefore gets 0x7f150269, right after
         * case_classify_main at 0x7f150268.
         */
        @StringRes public static final int casecenter = 0x7f150269;
        /**
         * The catalog_ constants form a run of twelve consecutive ids, 0x7f15026a through
         * 0x7f150275. catalog_image comes before catalog_image_text because a name sorts ahead of
         * any longer name it prefixes.
         */
        @StringRes public static final int catalog_audio = 0x7f15026a;
        @StringRes public static final int catalog_book = 0x7f15026b;
        @StringRes public static final int catalog_comic = 0x7f15026c;
        @StringRes public static final int catalog_doc = 0x7f15026d;
        @StringRes public static final int catalog_e_book = 0x7f15026e;
        @StringRes public static final int catalog_game = 0x7f15026f;
        @StringRes public static final int catalog_image = 0x7f150270;
        @StringRes public static final int catalog_image_text = 0x7f150271;
        @StringRes public static final int catalog_mix = 0x7f150272;
        @StringRes public static final int catalog_record = 0x7f150273;
        @StringRes public static final int catalog_unknown = 0x7f150274;
        @StringRes public static final int catalog_video = 0x7f150275;
        @StringRes public static final int category = 0x7f150276;
        @StringRes public static final int cd_hotest_discuss = 0x7f150277;
        @StringRes public static final int cd_latest_comment = 0x7f150278;
        @StringRes public static final int cd_latest_discuss = 0x7f150279;
        /**
         * cd_well (0x7f15027a) and cd_welled (0x7f15027b) differ only by a suffix, yet they are
         * unrelated constants. Passing one in place of the other compiles without error, since
         * both are plain ints, but it selects a different string resource.
         */
        @StringRes public static final int cd_well = 0x7f15027a;
        @StringRes public static final int cd_welled = 0x7f15027b;
        @StringRes public static final int cef_comment_length = 0x7f15027c;
        @StringRes public static final int cef_select_star = 0x7f15027d;
        @StringRes public static final int certificate = 0x7f15027e;
        @StringRes public static final int certificate_image_get_error = 0x7f15027f;
        @StringRes public static final int certification_exam_chapter_title = 0x7f150280;
        @StringRes public static final int certification_exam_error_title = 0x7f150281;
        @StringRes public static final int certification_exam_item_desc = 0x7f150282;
        @StringRes public static final int certification_exam_mock_title = 0x7f150283;
        @StringRes public static final int certification_exam_past_title = 0x7f150284;
        @StringRes public static final int certification_exam_title = 0x7f150285;
        /**
         * cf_noData precedes cff_course_column because the underscore (0x5f) sorts below f (0x66)
         * at the third character.
         */
        @StringRes public static final int cf_noData = 0x7f150286;
        @StringRes public static final int cff_course_column = 0x7f150287;
        /**
         * chang_other_screentype stands as written and sorts before every change_ name. At the
         * sixth character the underscore (0x5f) is below e (0x65), so it takes 0x7f150288 and
         * change_mobile_fail follows at 0x7f150289.
         */
        @StringRes public static final int chang_other_screentype = 0x7f150288;
        @StringRes public static final int change_mobile_fail = 0x7f150289;
        @StringRes public static final int change_mobile_success = 0x7f15028a;
        @StringRes public static final int change_nickName_failed = 0x7f15028b;
        @StringRes public static final int change_nickName_success = 0x7f15028c;
        @StringRes public static final int change_public_name = 0x7f15028d;
        @StringRes public static final int change_to_phone_register = 0x7f15028e;
        @StringRes public static final int changekey = 0x7f15028f;
        @StringRes public static final int channel = 0x7f150290;
        @StringRes public static final int channel_manager_title = 0x7f150291;
        @StringRes public static final int channel_name = 0x7f150292;
        @StringRes public static final int character_counter_pattern = 0x7f150293;
        @StringRes public static final int charts_layout_discuss = 0x7f150294;
        @StringRes public static final int charts_layout_individual_course = 0x7f150295;
        @StringRes public static final int charts_layout_mall = 0x7f150296;
        @StringRes public static final int charts_layout_public_course = 0x7f150297;
        /**
         * charts_title and charts_title_ are two fields whose names differ only by a trailing
         * underscore. They hold 0x7f150298 and 0x7f150299, so adding or dropping that underscore
         * in a reference quietly selects the other resource.
         */
        @StringRes public static final int charts_title = 0x7f150298;
        @StringRes public static final int charts_title_ = 0x7f150299;
        @StringRes public static final int chat_content = 0x7f15029a;
        @StringRes public static final int chat_content_bad = 0x7f15029b;
        @StringRes public static final int chat_date = 0x7f15029c;
        @StringRes public static final int chat_input_hint = 0x7f15029d;
        @StringRes public static final int chat_send = 0x7f15029e;
        @StringRes public static final int chat_voice_record = 0x7f15029f;
        @StringRes public static final int check_download_list = 0x7f1502a0;
        @StringRes public static final int check_in_record = 0x7f1502a1;
        @StringRes public static final int check_in_title = 0x7f1502a2;
        @StringRes public static final int check_your_phoneNum = 0x7f1502a3;
        @StringRes public static final int choiceness_one = 0x7f1502a4;
        @StringRes public static final int choose_no_category = 0x7f1502a5;
        @StringRes public static final int choose_no_topic = 0x7f1502a6;
        @StringRes public static final int choose_num = 0x7f1502a7;
        /**
         * The chuck_ names occupy twenty-seven consecutive ids, 0x7f1502a8 to 0x7f1502c2. Their
         * order follows the names alone, so chuck_request_size sits between chuck_request and
         * chuck_request_time.
         */
        @StringRes public static final int chuck_body_content_truncated = 0x7f1502a8;
        @StringRes public static final int chuck_body_omitted = 0x7f1502a9;
        @StringRes public static final int chuck_body_unexpected_eof = 0x7f1502aa;
        @StringRes public static final int chuck_browse_sql_database = 0x7f1502ab;
        @StringRes public static final int chuck_clear = 0x7f1502ac;
        @StringRes public static final int chuck_duration = 0x7f1502ad;
        @StringRes public static final int chuck_method = 0x7f1502ae;
        @StringRes public static final int chuck_name = 0x7f1502af;
        @StringRes public static final int chuck_no = 0x7f1502b0;
        @StringRes public static final int chuck_notification_title = 0x7f1502b1;
        @StringRes public static final int chuck_overview = 0x7f1502b2;
        @StringRes public static final int chuck_protocol = 0x7f1502b3;
        @StringRes public static final int chuck_request = 0x7f1502b4;
        @StringRes public static final int chuck_request_size = 0x7f1502b5;
        @StringRes public static final int chuck_request_time = 0x7f1502b6;
        @StringRes public static final int chuck_response = 0x7f1502b7;
        @StringRes public static final int chuck_response_size = 0x7f1502b8;
        @StringRes public static final int chuck_response_time = 0x7f1502b9;
        @StringRes public static final int chuck_search = 0x7f1502ba;
        @StringRes public static final int chuck_share = 0x7f1502bb;
        @StringRes public static final int chuck_share_as_curl = 0x7f1502bc;
        @StringRes public static final int chuck_share_as_text = 0x7f1502bd;
        @StringRes public static final int chuck_ssl = 0x7f1502be;
        @StringRes public static final int chuck_status = 0x7f1502bf;
        @StringRes public static final int chuck_total_size = 0x7f1502c0;
        @StringRes public static final int chuck_url = 0x7f1502c1;
        @StringRes public static final int chuck_yes = 0x7f1502c2;
        /**
         * cityActivity_textView_noData follows the whole chuck_ run because i (0x69) sorts after h
         * (0x68) at the second character. The capital letters later in the name play no part in
         * that comparison.
         */
        @StringRes public static final int cityActivity_textView_noData = 0x7f1502c3;
        @StringRes public static final int class_address = 0x7f1502c4;
        @StringRes public static final int class_cancel = 0x7f1502c5;
        @StringRes public static final int class_evaluate_commit = 0x7f1502c6;
        @StringRes public static final int class_evaluate_content = 0x7f1502c7;
        @StringRes public static final int class_evaluate_efficiency = 0x7f1502c8;
        @StringRes public static final int class_evaluate_group = 0x7f1502c9;
        @StringRes public static final int class_evaluate_hint = 0x7f1502ca;
        @StringRes public static final int class_evaluate_teacher = 0x7f1502cb;
        @StringRes public static final int class_gold_charge = 0x7f1502cc;
        @StringRes public static final int class_have_begun = 0x7f1502cd;
        @StringRes public static final int class_learned = 0x7f1502ce;
        @StringRes public static final int class_list_course = 0x7f1502cf;
        @StringRes public static final int class_list_exam = 0x7f1502d0;
        @StringRes public static final int class_list_live = 0x7f1502d1;
        @StringRes public static final int class_list_wenjuan = 0x7f1502d2;
        @StringRes public static final int class_no_beginning = 0x7f1502d3;
        @StringRes public static final int class_over = 0x7f1502d4;
        @StringRes public static final int class_rate = 0x7f1502d5;
        @StringRes public static final int class_state_finished = 0x7f1502d6;
        /**
         * classifyDetail and its suffixed forms sort before classify_best because upper-case D
         * (0x44) is below the underscore (0x5f). That is why 0x7f1502d7 to 0x7f1502dc go to the
         * classifyDetail names, and classify_best only gets 0x7f1502dd.
         */
        @StringRes public static final int classifyDetail = 0x7f1502d7;
        @StringRes public static final int classifyDetail_display = 0x7f1502d8;
        @StringRes public static final int classifyDetail_key_classify_name = 0x7f1502d9;
        @StringRes public static final int classifyDetail_key_course_id = 0x7f1502da;
        @StringRes public static final int classifyDetail_key_course_title = 0x7f1502db;
        @StringRes public static final int classifyDetail_lookup_courseDissifyDetail = 0x7f1502dc;
        @StringRes public static final int classify_best = 0x7f1502dd;
        @StringRes public static final int classify_hottest = 0x7f1502de;
        @StringRes public static final int classify_latest = 0x7f1502df;
        @StringRes public static final int classify_name = 0x7f1502e0;
        @StringRes public static final int classify_request_fail = 0x7f1502e1;
        @StringRes public static final int classify_request_noData = 0x7f1502e2;
        /**
         * classmate comes after all the classify names because m (0x6d) is above i (0x69) at the
         * sixth character. It takes 0x7f1502e3, after classify_request_noData at 0x7f1502e2.
         */
        @StringRes public static final int classmate = 0x7f1502e3;
        @StringRes public static final int clean_search_history = 0x7f1502e4;
        @StringRes public static final int clear_all_live_comment_fail = 0x7f1502e5;
        @StringRes public static final int clear_all_live_comment_message = 0x7f1502e6;
        @StringRes public static final int clear_change_fail = 0x7f1502e7;
        @StringRes public static final int clearcache = 0x7f1502e8;
        @StringRes public static final int clearcache_failed = 0x7f1502e9;
        @StringRes public static final int clearcache_success = 0x7f1502ea;
        @StringRes public static final int click_mall_search_course_detail = 0x7f1502eb;
        @StringRes public static final int click_mall_search_goods_detail = 0x7f1502ec;
        @StringRes public static final int click_repeat = 0x7f1502ed;
        @StringRes public static final int click_see = 0x7f1502ee;
        @StringRes public static final int click_to_add_category = 0x7f1502ef;
        @StringRes public static final int click_to_add_channel = 0x7f1502f0;
        @StringRes public static final int click_to_agree = 0x7f1502f1;
        @StringRes public static final int click_to_become_teacher = 0x7f1502f2;
        @StringRes public static final int click_to_view_list = 0x7f1502f3;
        @StringRes public static final int close = 0x7f1502f4;
        /**
         * The cmconversation_ names precede the cmmUI_ block because c (0x63) sorts below m (0x6d)
         * at the third character. The five cmmUI_ constants then run from 0x7f1502f7 to
         * 0x7f1502fb.
         */
        @StringRes public static final int cmconversation_button_open_album = 0x7f1502f5;
        @StringRes public static final int cmconversation_button_open_camera = 0x7f1502f6;
        @StringRes public static final int cmmUI_discovery = 0x7f1502f7;
        @StringRes public static final int cmmUI_main = 0x7f1502f8;
        @StringRes public static final int cmmUI_micro_share = 0x7f1502f9;
        @StringRes public static final int cmmUI_mine = 0x7f1502fa;
        @StringRes public static final int cmmUI_university = 0x7f1502fb;
        @StringRes public static final int cmwf_wx_low_version = 0x7f1502fc;
        @StringRes public static final int cmwf_wx_not_install = 0x7f1502fd;
        @StringRes public static final int cmwf_wx_znzx = 0x7f1502fe;
        @StringRes public static final int code_label_user_compare_poster = 0x7f1502ff;
        @StringRes public static final int collection_no_data = 0x7f150300;
        @StringRes public static final int column_more_title = 0x7f150301;
        @StringRes public static final int column_subject_tag = 0x7f150302;
        @StringRes public static final int come_later = 0x7f150303;
        @StringRes public static final int comment = 0x7f150304;
        @StringRes public static final int comment_add_comment = 0x7f150305;
        @StringRes public static final int comment_disable_fail = 0x7f150306;
        @StringRes public static final int comment_display = 0x7f150307;
        @StringRes public static final int comment_download = 0x7f150308;
        @StringRes public static final int comment_frequently_fail = 0x7f150309;
        @StringRes public static final int comment_head_tip = 0x7f15030a;
        @StringRes public static final int comment_hint = 0x7f15030b;
        @StringRes public static final int comment_hot_comment = 0x7f15030c;
        @StringRes public static final int comment_lookup_commentatorDetail = 0x7f15030d;
        @StringRes public static final int comment_nocontent = 0x7f15030e;
        @StringRes public static final int comment_null = 0x7f15030f;
        @StringRes public static final int comment_of_self = 0x7f150310;
        @StringRes public static final int comment_over_max_flag = 0x7f150311;
        @StringRes public static final int comment_praise_too_often_tips = 0x7f150312;
        @StringRes public static final int comment_publishComment_success = 0x7f150313;
        @StringRes public static final int comment_publish_failed = 0x7f150314;
        @StringRes public static final int comment_publish_success = 0x7f150315;
        @StringRes public static final int comment_same_fail = 0x7f150316;
        @StringRes public static final int comment_shortcontent = 0x7f150317;
        @StringRes public static final int comment_submit_error = 0x7f150318;
        @StringRes public static final int comment_tag_tips = 0x7f150319;
        @StringRes public static final int comment_title = 0x7f15031a;
        @StringRes public static final int comment_title2 = 0x7f15031b;
        @StringRes public static final int comment_total_article = 0x7f15031c;
        @StringRes public static final int comment_total_thousand_article = 0x7f15031d;
        @StringRes public static final int comment_total_thousand_article_default = 0x7f15031e;
        @StringRes public static final int commentsuccessful = 0x7f15031f;
        @StringRes public static final int commit = 0x7f150320;
        @StringRes public static final int commit_score = 0x7f150321;
        @StringRes public static final int commit_successful = 0x7f150322;
        @StringRes public static final int commit_with_space = 0x7f150323;
        /**
         * commiting stands as written and comes after commit_with_space. Both begin with commit,
         * and then the underscore (0x5f) sorts below i (0x69), so commiting gets 0x7f150324, the
         * last id in the commit run.
         */
        @StringRes public static final int commiting = 0x7f150324;
        /**
         * common_CommonUtil_Millions heads the common_ names because upper-case C (0x43) sorts
         * below every lower-case letter. It takes 0x7f150325, ahead of common_browser_count_int.
         */
        @StringRes public static final int common_CommonUtil_Millions = 0x7f150325;
        @StringRes public static final int common_browser_count_int = 0x7f150326;
        @StringRes public static final int common_browser_count_str = 0x7f150327;
        /**
         * Several cancel-style names have distinct ids: common_cancel is 0x7f150328,
         * common_dialog_btn_cancel is 0x7f150331 and commons_cancel is 0x7f150399. They are
         * independent constants, so the one a caller passes decides which resource it gets.
         */
        @StringRes public static final int common_cancel = 0x7f150328;
        @StringRes public static final int common_comment_isempty = 0x7f150329;
        @StringRes public static final int common_comment_rate = 0x7f15032a;
        @StringRes public static final int common_confirm = 0x7f15032b;
        @StringRes public static final int common_confirm_tip = 0x7f15032c;
        @StringRes public static final int common_date_month_day = 0x7f15032d;
        @StringRes public static final int common_date_year_month_day = 0x7f15032e;
        @StringRes public static final int common_date_year_month_day_new = 0x7f15032f;
        @StringRes public static final int common_delete_video = 0x7f150330;
        @StringRes public static final int common_dialog_btn_cancel = 0x7f150331;
        @StringRes public static final int common_dialog_btn_ok = 0x7f150332;
        @StringRes public static final int common_download_success = 0x7f150333;
        @StringRes public static final int common_download_tolocal = 0x7f150334;
        @StringRes public static final int common_download_video = 0x7f150335;
        @StringRes public static final int common_edit_essay = 0x7f150336;
        @StringRes public static final int common_edit_video = 0x7f150337;
        @StringRes public static final int common_error_network = 0x7f150338;
        @StringRes public static final int common_error_server = 0x7f150339;
        @StringRes public static final int common_footer_loading = 0x7f15033a;
        @StringRes public static final int common_footer_nomore = 0x7f15033b;
        @StringRes public static final int common_live_deleted = 0x7f15033c;
        @StringRes public static final int common_live_finished = 0x7f15033d;
        @StringRes public static final int common_live_invalid = 0x7f15033e;
        @StringRes public static final int common_live_not_begin = 0x7f15033f;
        @StringRes public static final int common_live_play_back = 0x7f150340;
        @StringRes public static final int common_live_running = 0x7f150341;
        @StringRes public static final int common_nine_grid_select = 0x7f150342;
        @StringRes public static final int common_off = 0x7f150343;
        @StringRes public static final int common_on = 0x7f150344;
        @StringRes public static final int common_per_unit_str = 0x7f150345;
        /**
         * The common_permission_ constants span 0x7f150346 to 0x7f15035f, twenty-six ids in name
         * order rather than in any grouping of permissions. That is why the fail_ entries sit
         * between contacts and goto.
         */
        @StringRes public static final int common_permission_activity_recognition = 0x7f150346;
        @StringRes public static final int common_permission_alert = 0x7f150347;
        @StringRes public static final int common_permission_bluetooth = 0x7f150348;
        @StringRes public static final int common_permission_calendar = 0x7f150349;
        @StringRes public static final int common_permission_call_log = 0x7f15034a;
        @StringRes public static final int common_permission_camera = 0x7f15034b;
        @StringRes public static final int common_permission_contacts = 0x7f15034c;
        /**
         * common_permission_fail_1 through fail_5 hold 0x7f15034d through 0x7f150351, so in this
         * listing fail_n equals 0x7f15034c + n; for n = 3 that is 0x7f15034f. That arithmetic
         * matches only these shown values, while a reference to each named field tracks whatever
         * value it holds.
         */
        @StringRes public static final int common_permission_fail_1 = 0x7f15034d;
        @StringRes public static final int common_permission_fail_2 = 0x7f15034e;
        @StringRes public static final int common_permission_fail_3 = 0x7f15034f;
        @StringRes public static final int common_permission_fail_4 = 0x7f150350;
        @StringRes public static final int common_permission_fail_5 = 0x7f150351;
        @StringRes public static final int common_permission_goto = 0x7f150352;
        @StringRes public static final int common_permission_install = 0x7f150353;
        @StringRes public static final int common_permission_location = 0x7f150354;
        @StringRes public static final int common_permission_location_background = 0x7f150355;
        @StringRes public static final int common_permission_microphone = 0x7f150356;
        @StringRes public static final int common_permission_notification = 0x7f150357;
        @StringRes public static final int common_permission_phone = 0x7f150358;
        @StringRes public static final int common_permission_sdcard = 0x7f150359;
        @StringRes public static final int common_permission_sensors = 0x7f15035a;
        @StringRes public static final int common_permission_setting = 0x7f15035b;
        @StringRes public static final int common_permission_sms = 0x7f15035c;
        @StringRes public static final int common_permission_storage = 0x7f15035d;
        @StringRes public static final int common_permission_task = 0x7f15035e;
        @StringRes public static final int common_permission_window = 0x7f15035f;
        @StringRes public static final int common_search = 0x7f150360;
        @StringRes public static final int common_share_award_title = 0x7f150361;
        @StringRes public static final int common_show_activation = 0x7f150362;
        @StringRes public static final int common_start_activation = 0x7f150363;
        @StringRes public static final int common_updown_tip = 0x7f150364;
        @StringRes public static final int common_view_original_image_select = 0x7f150365;
        /**
         * The commons_ names start here, after every common_ name, because at the seventh
         * character the underscore (0x5f) sorts below s (0x73). The commons_act_face_detect_tips_
         * run alone covers forty-one ids, 0x7f150366 through 0x7f15038e.
         */
        @StringRes public static final int commons_act_face_detect_tips_aurora = 0x7f150366;
        @StringRes public static final int commons_act_face_detect_tips_aurora_live_collect_end = 0x7f150367;
        @StringRes public static final int commons_act_face_detect_tips_aurora_live_done = 0x7f150368;
        @StringRes public static final int commons_act_face_detect_tips_aurora_live_failed = 0x7f150369;
        @StringRes public static final int commons_act_face_detect_tips_billing = 0x7f15036a;
        @StringRes public static final int commons_act_face_detect_tips_blink_eye = 0x7f15036b;
        @StringRes public static final int commons_act_face_detect_tips_center_no_face_error = 0x7f15036c;
        @StringRes public static final int commons_act_face_detect_tips_close_eye_error = 0x7f15036d;
        @StringRes public static final int commons_act_face_detect_tips_collect_done = 0x7f15036e;
        @StringRes public static final int commons_act_face_detect_tips_confidence_mouth = 0x7f15036f;
        @StringRes public static final int commons_act_face_detect_tips_cover_eye = 0x7f150370;
        @StringRes public static final int commons_act_face_detect_tips_cover_face = 0x7f150371;
        @StringRes public static final int commons_act_face_detect_tips_cover_mouth = 0x7f150372;
        @StringRes public static final int commons_act_face_detect_tips_face_illegal = 0x7f150373;
        /**
         * The pitch, roll and yaw pairs sit side by side only through letter order: _down before
         * _up, and _left before _right. Each has its own id.
         */
        @StringRes public static final int commons_act_face_detect_tips_face_pitch_down = 0x7f150374;
        @StringRes public static final int commons_act_face_detect_tips_face_pitch_up = 0x7f150375;
        @StringRes public static final int commons_act_face_detect_tips_face_roll_left = 0x7f150376;
        @StringRes public static final int commons_act_face_detect_tips_face_roll_right = 0x7f150377;
        @StringRes public static final int commons_act_face_detect_tips_face_yaw_left = 0x7f150378;
        @StringRes public static final int commons_act_face_detect_tips_face_yaw_right = 0x7f150379;
        @StringRes public static final int commons_act_face_detect_tips_feature_attack = 0x7f15037a;
        @StringRes public static final int commons_act_face_detect_tips_gravity_pose_error = 0x7f15037b;
        @StringRes public static final int commons_act_face_detect_tips_multi_face = 0x7f15037c;
        @StringRes public static final int commons_act_face_detect_tips_native_live_failed = 0x7f15037d;
        @StringRes public static final int commons_act_face_detect_tips_net_live = 0x7f15037e;
        @StringRes public static final int commons_act_face_detect_tips_no_face = 0x7f15037f;
        @StringRes public static final int commons_act_face_detect_tips_nod_head = 0x7f150380;
        @StringRes public static final int commons_act_face_detect_tips_normal = 0x7f150381;
        @StringRes public static final int commons_act_face_detect_tips_not_shake = 0x7f150382;
        @StringRes public static final int commons_act_face_detect_tips_open_mouth = 0x7f150383;
        @StringRes public static final int commons_act_face_detect_tips_open_mouth_error = 0x7f150384;
        @StringRes public static final int commons_act_face_detect_tips_out_of_box = 0x7f150385;
        @StringRes public static final int commons_act_face_detect_tips_return_to_center = 0x7f150386;
        @StringRes public static final int commons_act_face_detect_tips_shake_head = 0x7f150387;
        @StringRes public static final int commons_act_face_detect_tips_shake_left_head = 0x7f150388;
        @StringRes public static final int commons_act_face_detect_tips_shake_right_head = 0x7f150389;
        @StringRes public static final int commons_act_face_detect_tips_too_bright = 0x7f15038a;
        @StringRes public static final int commons_act_face_detect_tips_too_close = 0x7f15038b;
        @StringRes public static final int commons_act_face_detect_tips_too_dark = 0x7f15038c;
        @StringRes public static final int commons_act_face_detect_tips_too_far = 0x7f15038d;
        @StringRes public static final int commons_act_face_detect_tips_too_fuzzy = 0x7f15038e;
        /**
         * commons_address follows the whole commons_act_ run because ad sorts after ac. It takes
         * 0x7f15038f, one above commons_act_face_detect_tips_too_fuzzy.
         */
        @StringRes public static final int commons_address = 0x7f15038f;
        @StringRes public static final int commons_agree = 0x7f150390;
        @StringRes public static final int commons_album = 0x7f150391;
        @StringRes public static final int commons_approval_agree = 0x7f150392;
        @StringRes public static final int commons_born = 0x7f150393;
        @StringRes public static final int commons_calendar_offduty = 0x7f150394;
        @StringRes public static final int commons_calendar_onduty = 0x7f150395;
        @StringRes public static final int commons_calendar_punchcard = 0x7f150396;
        @StringRes public static final int commons_camera = 0x7f150397;
        @StringRes public static final int commons_camera_permission = 0x7f150398;
        /**
         * commons_cancel and commons_cancle are two names kept as written, with adjacent ids
         * 0x7f150399 and 0x7f15039a. Where the names first differ, e (0x65) sorts below l (0x6c),
         * so commons_cancel comes first.
         */
        @StringRes public static final int commons_cancel = 0x7f150399;
        @StringRes public static final int commons_cancle = 0x7f15039a;
        @StringRes public static final int commons_changeguesture = 0x7f15039b;
        @StringRes public static final int commons_clear = 0x7f15039c;
        @StringRes public static final int commons_click_enter = 0x7f15039d;
        @StringRes public static final int commons_click_negative_recognize = 0x7f15039e;
        @StringRes public static final int commons_click_positive_recognize = 0x7f15039f;
        @StringRes public static final int commons_close = 0x7f1503a0;
        @StringRes public static final int commons_close_flashlight = 0x7f1503a1;
        @StringRes public static final int commons_collapse = 0x7f1503a2;
        @StringRes public static final int commons_come_again = 0x7f1503a3;
        /**
         * commons_complete, at 0x7f1503a4, is the final constant. Since 0x7f1503a4 - 0x7f15025b =
         * 0x149 = 329 steps of one, the class holds 330 fields counting the first, and no value
         * repeats.
         */
        @StringRes public static final int commons_complete = 0x7f1503a4;
    }
}
