/*
 * Maps resource names to int identifiers, exposed as constants under one nested class per
 * resource type (string, id, color, drawable, dimen, attr, array, integer, bool), so callers write
 * R2.string.some_name, R2.id.some_name and so on. Every field is public static final with a
 * constant initializer, which makes it a compile-time constant. The Java compiler copies the literal
 * into each class that reads it, and such a value can serve in switch case labels and annotation
 * attributes. R2 holds no state and has no methods. The @...Res marks let Android lint check that
 * these ints are passed only where a resource id of that type is expected.
 */
package com.pingan.hrx.commons;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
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

	/*
	 * The lowercase name keeps each reference in the shape R2.string.<name>, the same shape as
	 * Android's R.string. Because Java names are case-sensitive, it can't be confused with
	 * java.lang.String. The nested class is static, so it needs no outer instance. Reading one of
	 * its constants doesn't even initialize it, since the value is already fixed in the reading
	 * class.
	 */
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

	/*
	 * Static nested, so R2.string.x needs no R2 instance. Source order is not value order. The
	 * first ten fields carry scattered values between 2132087764 and 2132087795. Next come
	 * 2132087801 to 2132087939 in order. Then 2132087738 to 2132087800 follow in order, skipping
	 * the values already held by the first ten. The class ends with 2132087940 to 2132088067.
	 */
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

	/*
	 * Being a static nested class, it needs no enclosing R2 instance. The lowercase type name is
	 * legal Java, so it appears as written in references such as R2.string.yes. Reading any of its
	 * fields does not trigger initialization of this class, because Java inlines constant
	 * variables at the point of use.
	 */
		/**
		 * Values rise by exactly one per field in declaration order, starting here at 0x7f151c80,
		 * with 0x7f151c81 on the next line. Java does not check that int constants are distinct,
		 * so a repeated value would still compile, and two names would then resolve to the same
		 * resource.
		 */
		public static final @StringRes int xjl_live_str_mic_order=0x7f151c80;
		public static final @StringRes int xjl_live_str_mode_audio_ornot=0x7f151c81;
		public static final @StringRes int xjl_live_str_mode_choice=0x7f151c82;
		public static final @StringRes int xjl_live_str_mode_comment=0x7f151c83;
		public static final @StringRes int xjl_live_str_mode_comment_start=0x7f151c84;
		public static final @StringRes int xjl_live_str_moment=0x7f151c85;
		public static final @StringRes int xjl_live_str_moment_day=0x7f151c86;
		public static final @StringRes int xjl_live_str_moment_hour=0x7f151c87;
		public static final @StringRes int xjl_live_str_moment_minute=0x7f151c88;
		public static final @StringRes int xjl_live_str_moment_month=0x7f151c89;
		public static final @StringRes int xjl_live_str_moment_second=0x7f151c8a;
		public static final @StringRes int xjl_live_str_moment_year=0x7f151c8b;
		/**
		 * The StringRes annotation only lets Android lint check at build time that an int passed
		 * where a string resource is expected came from a field like this one. It does not change
		 * the stored value or add any runtime check.
		 */
		public static final @StringRes int xjl_live_str_network_delay=0x7f151c8c;
		public static final @StringRes int xjl_live_str_no=0x7f151c8d;
		public static final @StringRes int xjl_live_str_no_less=0x7f151c8e;
		public static final @StringRes int xjl_live_str_no_more=0x7f151c8f;
		public static final @StringRes int xjl_live_str_not_inroom=0x7f151c90;
		public static final @StringRes int xjl_live_str_online_member=0x7f151c91;
		public static final @StringRes int xjl_live_str_online_member_two=0x7f151c92;
		public static final @StringRes int xjl_live_str_participation_num=0x7f151c93;
		public static final @StringRes int xjl_live_str_pass_num=0x7f151c94;
		public static final @StringRes int xjl_live_str_pass_rate=0x7f151c95;
		public static final @StringRes int xjl_live_str_people=0x7f151c96;
		public static final @StringRes int xjl_live_str_perb=0x7f151c97;
		public static final @StringRes int xjl_live_str_personal_ranking=0x7f151c98;
		public static final @StringRes int xjl_live_str_please_input=0x7f151c99;
		public static final @StringRes int xjl_live_str_point=0x7f151c9a;
		public static final @StringRes int xjl_live_str_push=0x7f151c9b;
		public static final @StringRes int xjl_live_str_push_failure=0x7f151c9c;
		public static final @StringRes int xjl_live_str_push_success=0x7f151c9d;
		public static final @StringRes int xjl_live_str_question_already=0x7f151c9e;
		public static final @StringRes int xjl_live_str_question_redbag=0x7f151c9f;
		public static final @StringRes int xjl_live_str_question_title=0x7f151ca0;
		public static final @StringRes int xjl_live_str_questionwall_auto=0x7f151ca1;
		public static final @StringRes int xjl_live_str_questionwall_toall=0x7f151ca2;
		public static final @StringRes int xjl_live_str_random_call=0x7f151ca3;
		public static final @StringRes int xjl_live_str_ranking=0x7f151ca4;
		public static final @StringRes int xjl_live_str_ranking_publish=0x7f151ca5;
		public static final @StringRes int xjl_live_str_redbag=0x7f151ca6;
		public static final @StringRes int xjl_live_str_redbag_money_hint=0x7f151ca7;
		public static final @StringRes int xjl_live_str_redbag_num=0x7f151ca8;
		public static final @StringRes int xjl_live_str_redbag_num_hint=0x7f151ca9;
		public static final @StringRes int xjl_live_str_redbag_num_maxtip=0x7f151caa;
		public static final @StringRes int xjl_live_str_redbag_reconfig=0x7f151cab;
		public static final @StringRes int xjl_live_str_redbag_send=0x7f151cac;
		public static final @StringRes int xjl_live_str_redbag_setmark=0x7f151cad;
		public static final @StringRes int xjl_live_str_redbag_single_money=0x7f151cae;
		public static final @StringRes int xjl_live_str_redbag_single_money_max=0x7f151caf;
		public static final @StringRes int xjl_live_str_report_from_host=0x7f151cb0;
		public static final @StringRes int xjl_live_str_say_sth=0x7f151cb1;
		public static final @StringRes int xjl_live_str_score=0x7f151cb2;
		public static final @StringRes int xjl_live_str_score_and=0x7f151cb3;
		public static final @StringRes int xjl_live_str_score_quit=0x7f151cb4;
		public static final @StringRes int xjl_live_str_score_submit=0x7f151cb5;
		public static final @StringRes int xjl_live_str_score_tip=0x7f151cb6;
		public static final @StringRes int xjl_live_str_score_to_integral=0x7f151cb7;
		public static final @StringRes int xjl_live_str_search_name_hint=0x7f151cb8;
		public static final @StringRes int xjl_live_str_server_error=0x7f151cb9;
		public static final @StringRes int xjl_live_str_server_exception=0x7f151cba;
		public static final @StringRes int xjl_live_str_share_ing=0x7f151cbb;
		public static final @StringRes int xjl_live_str_status_error=0x7f151cbc;
		public static final @StringRes int xjl_live_str_subimit_confirm=0x7f151cbd;
		public static final @StringRes int xjl_live_str_subject_success_tips=0x7f151cbe;
		public static final @StringRes int xjl_live_str_submit_answer=0x7f151cbf;
		public static final @StringRes int xjl_live_str_team_ranking=0x7f151cc0;
		public static final @StringRes int xjl_live_str_tent=0x7f151cc1;
		public static final @StringRes int xjl_live_str_time_ci=0x7f151cc2;
		public static final @StringRes int xjl_live_str_tip_exam=0x7f151cc3;
		public static final @StringRes int xjl_live_str_tip_question=0x7f151cc4;
		public static final @StringRes int xjl_live_str_tip_question_finish=0x7f151cc5;
		public static final @StringRes int xjl_live_str_total_score=0x7f151cc6;
		public static final @StringRes int xjl_live_str_unit_ge=0x7f151cc7;
		public static final @StringRes int xjl_live_str_unit_ming=0x7f151cc8;
		public static final @StringRes int xjl_live_str_unit_yuan=0x7f151cc9;
		public static final @StringRes int xjl_live_str_useing_audio_mode=0x7f151cca;
		public static final @StringRes int xjl_live_str_user_noexist=0x7f151ccb;
		public static final @StringRes int xjl_live_str_video_play_lag=0x7f151ccc;
		public static final @StringRes int xjl_live_str_video_render_fail=0x7f151ccd;
		public static final @StringRes int xjl_live_str_webaccess_error=0x7f151cce;
		public static final @StringRes int xjl_live_str_wrong_question_topten=0x7f151ccf;
		/**
		 * This field, yes at 0x7f151d25 and zn_common_yes at 0x7f151d3b have similar names but are
		 * three unrelated integers. A caller gets whichever one it names, and changing one leaves
		 * the others unchanged.
		 */
		public static final @StringRes int xjl_live_str_yes=0x7f151cd0;
		public static final @StringRes int xjl_live_tip_float_permission=0x7f151cd1;
		public static final @StringRes int xjl_live_tip_live_room_kickoff=0x7f151cd2;
		public static final @StringRes int xjl_live_to_sign=0x7f151cd3;
		public static final @StringRes int xjl_live_txt_cancel=0x7f151cd4;
		public static final @StringRes int xjl_live_txt_clickerror=0x7f151cd5;
		public static final @StringRes int xjl_live_txt_confirm=0x7f151cd6;
		public static final @StringRes int xjl_live_txt_content_mute_cancel_tip=0x7f151cd7;
		public static final @StringRes int xjl_live_txt_content_mute_confirm_tip=0x7f151cd8;
		public static final @StringRes int xjl_live_txt_finish=0x7f151cd9;
		public static final @StringRes int xjl_live_video_play_failed=0x7f151cda;
		public static final @StringRes int xjl_login_dynamic_code=0x7f151cdb;
		public static final @StringRes int xjl_login_get_code=0x7f151cdc;
		public static final @StringRes int xjl_login_logout_tip=0x7f151cdd;
		public static final @StringRes int xjl_network_request_fail=0x7f151cde;
		public static final @StringRes int xjl_notification=0x7f151cdf;
		public static final @StringRes int xjl_page_net_error=0x7f151ce0;
		public static final @StringRes int xjl_please_input_content=0x7f151ce1;
		public static final @StringRes int xjl_protocal=0x7f151ce2;
		public static final @StringRes int xjl_share_course_name_rule=0x7f151ce3;
		public static final @StringRes int xjl_share_document_course_detail=0x7f151ce4;
		public static final @StringRes int xjl_share_document_live=0x7f151ce5;
		public static final @StringRes int xjl_share_document_live_back=0x7f151ce6;
		public static final @StringRes int xjl_share_document_micro_share_subject=0x7f151ce7;
		public static final @StringRes int xjl_share_document_micro_share_text=0x7f151ce8;
		public static final @StringRes int xjl_share_document_micro_share_video=0x7f151ce9;
		public static final @StringRes int xjl_share_document_study_note=0x7f151cea;
		public static final @StringRes int xjl_share_live_name_rule=0x7f151ceb;
		public static final @StringRes int xjl_share_recommend_course_text_default=0x7f151cec;
		public static final @StringRes int xjl_share_recommend_course_title_default=0x7f151ced;
		public static final @StringRes int xjl_share_recommend_live_back_text_default=0x7f151cee;
		public static final @StringRes int xjl_share_recommend_live_back_title_default=0x7f151cef;
		public static final @StringRes int xjl_share_recommend_live_text_default=0x7f151cf0;
		public static final @StringRes int xjl_share_recommend_live_title_default=0x7f151cf1;
		public static final @StringRes int xjl_share_recommend_microshare_title_default=0x7f151cf2;
		public static final @StringRes int xjl_share_recommend_special_subject_text_default=0x7f151cf3;
		public static final @StringRes int xjl_share_recommend_text_default=0x7f151cf4;
		public static final @StringRes int xjl_share_subject_name_rule=0x7f151cf5;
		public static final @StringRes int xjl_share_title_format=0x7f151cf6;
		public static final @StringRes int xjl_study_card=0x7f151cf7;
		public static final @StringRes int xjl_study_note_share=0x7f151cf8;
		public static final @StringRes int xjl_team=0x7f151cf9;
		public static final @StringRes int xjl_time_format_hh_mm=0x7f151cfa;
		public static final @StringRes int xjl_time_format_yyyy_mm_dd=0x7f151cfb;
		public static final @StringRes int xjl_time_format_yyyy_mm_dd_hh_mm=0x7f151cfc;
		public static final @StringRes int xjl_welcome_use=0x7f151cfd;
		public static final @StringRes int xjlplayer_back=0x7f151cfe;
		/**
		 * The sequence carries across a byte boundary here without a gap. This field holds
		 * 0x7f151cff, and the next one holds 0x7f151d00, which is exactly one more.
		 */
		public static final @StringRes int xjlplayer_continue=0x7f151cff;
		public static final @StringRes int xjlplayer_course_can_no_ff=0x7f151d00;
		public static final @StringRes int xjlplayer_draft=0x7f151d01;
		public static final @StringRes int xjlplayer_error_media_path=0x7f151d02;
		public static final @StringRes int xjlplayer_error_user_info_to_learn=0x7f151d03;
		public static final @StringRes int xjlplayer_img_desc=0x7f151d04;
		public static final @StringRes int xjlplayer_last_pos=0x7f151d05;
		public static final @StringRes int xjlplayer_no_url=0x7f151d06;
		public static final @StringRes int xjlplayer_normal=0x7f151d07;
		public static final @StringRes int xjlplayer_playe_speed=0x7f151d08;
		public static final @StringRes int xjlplayer_player_speed_title=0x7f151d09;
		public static final @StringRes int xjlplayer_set_player=0x7f151d0a;
		public static final @StringRes int xjlplayer_tips_not_network=0x7f151d0b;
		public static final @StringRes int xjlplayer_tips_not_wifi=0x7f151d0c;
		public static final @StringRes int xjlplayer_tips_not_wifi_cancel=0x7f151d0d;
		public static final @StringRes int xjlplayer_tips_not_wifi_confirm=0x7f151d0e;
		public static final @StringRes int xjlplayer_use_mobile_tips=0x7f151d0f;
		public static final @StringRes int xjlplayer_video_can_no_ff=0x7f151d10;
		public static final @StringRes int xjlplayer_video_complete=0x7f151d11;
		public static final @StringRes int xjlplayer_video_error=0x7f151d12;
		public static final @StringRes int xjlplayer_video_flow=0x7f151d13;
		public static final @StringRes int xjlplayer_video_flow_audio=0x7f151d14;
		public static final @StringRes int xjlplayer_video_net_error=0x7f151d15;
		public static final @StringRes int xjlplayer_video_play_timeout=0x7f151d16;
		public static final @StringRes int xjlplayer_video_reload=0x7f151d17;
		public static final @StringRes int xjlplayer_video_tips_forbid=0x7f151d18;
		public static final @StringRes int xjlplayer_video_tips_no_speed=0x7f151d19;
		public static final @StringRes int xjlplayer_video_tips_percent=0x7f151d1a;
		public static final @StringRes int xjlplayer_wifi_to_mobile_tips=0x7f151d1b;
		public static final @StringRes int xlistview_footer_hint_normal=0x7f151d1c;
		public static final @StringRes int xlistview_footer_hint_ready=0x7f151d1d;
		public static final @StringRes int xlistview_header_hint_loading=0x7f151d1e;
		public static final @StringRes int xlistview_header_hint_normal=0x7f151d1f;
		public static final @StringRes int xlistview_header_hint_ready=0x7f151d20;
		public static final @StringRes int xlistview_header_last_time=0x7f151d21;
		public static final @StringRes int xx_certificate=0x7f151d22;
		public static final @StringRes int xx_certificate_wall=0x7f151d23;
		public static final @StringRes int xx_push_course_cart=0x7f151d24;
		/**
		 * A short name such as yes is an ordinary identifier in this nested class. It does not
		 * clash with the longer names that end in yes, because Java compares the whole identifier.
		 */
		public static final @StringRes int yes=0x7f151d25;
		public static final @StringRes int yizhangtong=0x7f151d26;
		public static final @StringRes int you_should_complete_info=0x7f151d27;
		public static final @StringRes int zhi_dian_applied=0x7f151d28;
		public static final @StringRes int zhi_dian_done=0x7f151d29;
		public static final @StringRes int zhi_dian_refunded=0x7f151d2a;
		public static final @StringRes int zn_all_type=0x7f151d2b;
		public static final @StringRes int zn_already_used_label=0x7f151d2c;
		public static final @StringRes int zn_available_date_label=0x7f151d2d;
		public static final @StringRes int zn_available_use_time_label=0x7f151d2e;
		public static final @StringRes int zn_check_in_statistics_total_num_text=0x7f151d2f;
		public static final @StringRes int zn_check_in_unstatistics_num_text=0x7f151d30;
		public static final @StringRes int zn_clickhear_read_push_course=0x7f151d31;
		public static final @StringRes int zn_coin_rule_time_tips=0x7f151d32;
		public static final @StringRes int zn_come_on_continue=0x7f151d33;
		public static final @StringRes int zn_comment_dialog_edit_hint=0x7f151d34;
		public static final @StringRes int zn_common_allow_phone_permission=0x7f151d35;
		public static final @StringRes int zn_common_message_vip=0x7f151d36;
		public static final @StringRes int zn_common_none=0x7f151d37;
		public static final @StringRes int zn_common_producer=0x7f151d38;
		public static final @StringRes int zn_common_share_image_failed_message=0x7f151d39;
		public static final @StringRes int zn_common_share_no_permission_storage_message=0x7f151d3a;
		public static final @StringRes int zn_common_yes=0x7f151d3b;
		public static final @StringRes int zn_continue_cache=0x7f151d3c;
		public static final @StringRes int zn_coupon_unused=0x7f151d3d;
		public static final @StringRes int zn_course_cancel_download=0x7f151d3e;
		public static final @StringRes int zn_course_comment_hint=0x7f151d3f;
		public static final @StringRes int zn_course_coutdown_time_tip=0x7f151d40;
		public static final @StringRes int zn_course_detail_has_pay=0x7f151d41;
		public static final @StringRes int zn_course_detail_mark_text=0x7f151d42;
		public static final @StringRes int zn_course_detail_signture_mark=0x7f151d43;
		public static final @StringRes int zn_course_detail_to_signature=0x7f151d44;
		public static final @StringRes int zn_course_download_ebook=0x7f151d45;
		public static final @StringRes int zn_course_set_not_strage=0x7f151d46;
		public static final @StringRes int zn_course_share_qr_code_tip=0x7f151d47;
		public static final @StringRes int zn_course_study_relearn=0x7f151d48;
		public static final @StringRes int zn_course_unit_day=0x7f151d49;
		public static final @StringRes int zn_course_unit_hour=0x7f151d4a;
		public static final @StringRes int zn_course_unit_minutes=0x7f151d4b;
		public static final @StringRes int zn_course_unit_seconds=0x7f151d4c;
		public static final @StringRes int zn_coursedetail_study_card_right=0x7f151d4d;
		public static final @StringRes int zn_dialog_limit_manage_tips=0x7f151d4e;
		public static final @StringRes int zn_dialog_signature_tips=0x7f151d4f;
		public static final @StringRes int zn_discount_label=0x7f151d50;
		public static final @StringRes int zn_download_all=0x7f151d51;
		public static final @StringRes int zn_download_cache_manager=0x7f151d52;
		public static final @StringRes int zn_error_msg_location_error_tips=0x7f151d53;
		public static final @StringRes int zn_error_msg_location_net_error_tips=0x7f151d54;
		public static final @StringRes int zn_favorite_all_manage=0x7f151d55;
		public static final @StringRes int zn_favorite_attention=0x7f151d56;
		public static final @StringRes int zn_favorite_cancel_fav=0x7f151d57;
		public static final @StringRes int zn_favorite_contents=0x7f151d58;
		public static final @StringRes int zn_favorite_create_favorite_folder=0x7f151d59;
		public static final @StringRes int zn_favorite_create_folder=0x7f151d5a;
		public static final @StringRes int zn_favorite_create_new_folder=0x7f151d5b;
		public static final @StringRes int zn_favorite_delete_confirm_tips=0x7f151d5c;
		public static final @StringRes int zn_favorite_edit_folder=0x7f151d5d;
		public static final @StringRes int zn_favorite_empty_tips=0x7f151d5e;
		public static final @StringRes int zn_favorite_folder_file_title_with_count=0x7f151d5f;
		public static final @StringRes int zn_favorite_folder_name_max_length=0x7f151d60;
		public static final @StringRes int zn_favorite_folder_name_tips=0x7f151d61;
		public static final @StringRes int zn_favorite_input_count=0x7f151d62;
		public static final @StringRes int zn_favorite_list_cancel_top=0x7f151d63;
		public static final @StringRes int zn_favorite_list_to_top=0x7f151d64;
		public static final @StringRes int zn_favorite_message_create_folder_failed=0x7f151d65;
		public static final @StringRes int zn_favorite_message_error_failed=0x7f151d66;
		public static final @StringRes int zn_favorite_message_error_network=0x7f151d67;
		public static final @StringRes int zn_favorite_message_input_warning=0x7f151d68;
		public static final @StringRes int zn_favorite_message_success=0x7f151d69;
		public static final @StringRes int zn_favorite_message_success_2=0x7f151d6a;
		public static final @StringRes int zn_favorite_message_success_3=0x7f151d6b;
		public static final @StringRes int zn_favorite_move_content=0x7f151d6c;
		public static final @StringRes int zn_favorite_move_resource=0x7f151d6d;
		public static final @StringRes int zn_favorite_move_to_left=0x7f151d6e;
		public static final @StringRes int zn_favorite_my_study=0x7f151d6f;
		public static final @StringRes int zn_favorite_name_create_folder=0x7f151d70;
		public static final @StringRes int zn_favorite_name_edit_folder=0x7f151d71;
		public static final @StringRes int zn_favorite_not_favorite_content=0x7f151d72;
		public static final @StringRes int zn_favorite_resource_move_no_data=0x7f151d73;
		public static final @StringRes int zn_favorite_resource_moved=0x7f151d74;
		public static final @StringRes int zn_favorite_resource_moving_title=0x7f151d75;
		public static final @StringRes int zn_favorite_select_folder=0x7f151d76;
		public static final @StringRes int zn_favorite_selection_title=0x7f151d77;
		public static final @StringRes int zn_favorite_selection_title_default=0x7f151d78;
		public static final @StringRes int zn_favorite_small_video=0x7f151d79;
		public static final @StringRes int zn_favorite_success_tips=0x7f151d7a;
		public static final @StringRes int zn_favorite_update_name=0x7f151d7b;
		public static final @StringRes int zn_get_upgrade_gift=0x7f151d7c;
		public static final @StringRes int zn_home_cell_special_cell_free=0x7f151d7d;
		public static final @StringRes int zn_home_guide_click=0x7f151d7e;
		public static final @StringRes int zn_home_guide_goto_study=0x7f151d7f;
		public static final @StringRes int zn_home_guide_uncomplete_job=0x7f151d80;
		public static final @StringRes int zn_home_index_empty_tips=0x7f151d81;
		public static final @StringRes int zn_home_page_more_to_load=0x7f151d82;
		public static final @StringRes int zn_home_page_move_to_left_load_more=0x7f151d83;
		public static final @StringRes int zn_home_team_study_manage=0x7f151d84;
		public static final @StringRes int zn_hot_search_all_search=0x7f151d85;
		public static final @StringRes int zn_image_is_need_save_image=0x7f151d86;
		public static final @StringRes int zn_life_date_format_string=0x7f151d87;
		/**
		 * Java identifiers are case-sensitive, so mixed-case names like this one must be written
		 * in exactly this case wherever they are referenced. They are distinct from any lowercase
		 * spelling of the same letters.
		 */
		public static final @StringRes int zn_live_CMFeedbackFragment_PickPhoto=0x7f151d88;
		public static final @StringRes int zn_live_CMFeedbackFragment_empty=0x7f151d89;
		public static final @StringRes int zn_live_CommonUtil_Millions=0x7f151d8a;
		public static final @StringRes int zn_live_FavouriteFragment_Error_Service=0x7f151d8b;
		public static final @StringRes int zn_live_MyMessagesFragment_DeleteDialog_Title=0x7f151d8c;
		public static final @StringRes int zn_live_OK=0x7f151d8d;
		public static final @StringRes int zn_live_PicLib_GetImageFail_TryAgain=0x7f151d8e;
		public static final @StringRes int zn_live_PicLib_ImageSizeLarge_ChooseOthers=0x7f151d8f;
		public static final @StringRes int zn_live_PicLib_ImageUploading=0x7f151d90;
		public static final @StringRes int zn_live_PicLib_NoSDCard_PleaseInsert=0x7f151d91;
		public static final @StringRes int zn_live_add_favor_success=0x7f151d92;
		public static final @StringRes int zn_live_advice_submit_error=0x7f151d93;
		public static final @StringRes int zn_live_affirm=0x7f151d94;
		public static final @StringRes int zn_live_agree=0x7f151d95;
		public static final @StringRes int zn_live_album=0x7f151d96;
		public static final @StringRes int zn_live_audio_live_up_apply_again=0x7f151d97;
		public static final @StringRes int zn_live_audio_live_up_confirm=0x7f151d98;
		public static final @StringRes int zn_live_back_to_continue_subject=0x7f151d99;
		public static final @StringRes int zn_live_back_to_see_live=0x7f151d9a;
		public static final @StringRes int zn_live_beauty_big_eye=0x7f151d9b;
		public static final @StringRes int zn_live_beauty_filter=0x7f151d9c;
		/**
		 * The digit suffixes on these five fields are part of each name only. The values happen to
		 * be adjacent, 0x7f151d9d through 0x7f151da1, but nothing in the class ties suffix 0 to
		 * the first value. Code that finds one of them by adding an index to another would rely on
		 * this adjacency, which nothing here guarantees.
		 */
		public static final @StringRes int zn_live_beauty_filter_0=0x7f151d9d;
		public static final @StringRes int zn_live_beauty_filter_1=0x7f151d9e;
		public static final @StringRes int zn_live_beauty_filter_2=0x7f151d9f;
		public static final @StringRes int zn_live_beauty_filter_3=0x7f151da0;
		/**
		 * This is the last and highest value in the list. Counting from 0x7f151c80 up to
		 * 0x7f151da1 gives 0x121 + 1 = 290 values, one for each of the 290 fields, so the whole
		 * range has no gaps or repeats.
		 */
		public static final @StringRes int zn_live_beauty_filter_4=0x7f151da1;

    /*
     * Holds string resource identifiers. A field is a reference, not the text itself; code passes
     * it to something like Context.getString(int) to get the characters. The values run from
     * 2132090829 to 2132091004, one apart, for 176 fields. The group keeps the same ordering rule
     * by character code as the id group above.
     */
        /**
         * zn_live_share_live_tips1 (2132090829) and zn_live_share_live_tips2 (2132090830) differ
         * only in their last digit. They are still unrelated constants, and nothing here derives
         * one from the other.
         */
        @StringRes
        public static final int zn_live_share_live_tips1 = 2132090829;
        @StringRes
        public static final int zn_live_share_live_tips2 = 2132090830;
        /**
         * The fields ending in _titile and _titile2 are spelled exactly as written and take values
         * 2132090831 and 2132090832. A caller has to reference these spellings.
         */
        @StringRes
        public static final int zn_live_share_live_tips_titile = 2132090831;
        @StringRes
        public static final int zn_live_share_live_tips_titile2 = 2132090832;
        @StringRes
        public static final int zn_live_share_live_to_share = 2132090833;
        @StringRes
        public static final int zn_live_share_now = 2132090834;
        @StringRes
        public static final int zn_live_share_readyroom = 2132090835;
        @StringRes
        public static final int zn_live_share_room = 2132090836;
        @StringRes
        public static final int zn_live_spring_active_congratulation = 2132090837;
        @StringRes
        public static final int zn_live_spring_active_save_img = 2132090838;
        @StringRes
        public static final int zn_live_spring_active_select_card = 2132090839;
        @StringRes
        public static final int zn_live_spring_active_to_use = 2132090840;
        @StringRes
        public static final int zn_live_spring_active_use_card = 2132090841;
        @StringRes
        public static final int zn_live_subject_report_msg_1 = 2132090842;
        @StringRes
        public static final int zn_live_subject_report_msg_1_2 = 2132090843;
        @StringRes
        public static final int zn_live_subject_report_msg_2 = 2132090844;
        @StringRes
        public static final int zn_live_subject_report_msg_3 = 2132090845;
        @StringRes
        public static final int zn_live_subject_report_msg_4 = 2132090846;
        @StringRes
        public static final int zn_live_subject_share_tips = 2132090847;
        @StringRes
        public static final int zn_live_submit_patrol = 2132090848;
        @StringRes
        public static final int zn_live_team_members = 2132090849;
        @StringRes
        public static final int zn_live_too_few_groups = 2132090850;
        @StringRes
        public static final int zn_live_treasure_click_me = 2132090851;
        @StringRes
        public static final int zn_live_treasure_home = 2132090852;
        @StringRes
        public static final int zn_live_treasure_learn_address = 2132090853;
        @StringRes
        public static final int zn_live_treasure_lucky = 2132090854;
        @StringRes
        public static final int zn_live_treasure_money_no = 2132090855;
        @StringRes
        public static final int zn_live_treasure_open_get = 2132090856;
        @StringRes
        public static final int zn_live_treasure_open_know = 2132090857;
        @StringRes
        public static final int zn_live_treasure_open_no_anything = 2132090858;
        @StringRes
        public static final int zn_live_treasure_open_no_time = 2132090859;
        @StringRes
        public static final int zn_live_treasure_open_thanks = 2132090860;
        @StringRes
        public static final int zn_live_treasure_quckliy = 2132090861;
        @StringRes
        public static final int zn_live_treasure_save_address_no_ontime = 2132090862;
        @StringRes
        public static final int zn_live_treasure_save_address_second = 2132090863;
        @StringRes
        public static final int zn_live_treasure_talk = 2132090864;
        @StringRes
        public static final int zn_live_treasure_talk_a = 2132090865;
        @StringRes
        public static final int zn_live_treasure_talk_b = 2132090866;
        @StringRes
        public static final int zn_live_treasure_talk_c = 2132090867;
        @StringRes
        public static final int zn_live_treasure_talk_info = 2132090868;
        @StringRes
        public static final int zn_live_treasure_tencent_get = 2132090869;
        @StringRes
        public static final int zn_live_treasure_year_card_name_a = 2132090870;
        @StringRes
        public static final int zn_live_treasure_year_card_name_b = 2132090871;
        @StringRes
        public static final int zn_live_treasure_year_card_name_c = 2132090872;
        @StringRes
        public static final int zn_live_treasure_year_card_name_d = 2132090873;
        @StringRes
        public static final int zn_live_treasure_year_card_name_e = 2132090874;
        /**
         * The _card_name_ letters a through e (2132090870 to 2132090874) come before the
         * _card_txt_ letters a through e (2132090875 to 2132090879). Ordering compares the whole
         * name first, so 'n' before 't' decides the split before the trailing letter does.
         */
        @StringRes
        public static final int zn_live_treasure_year_card_txt_a = 2132090875;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_b = 2132090876;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_c = 2132090877;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_d = 2132090878;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_e = 2132090879;
        @StringRes
        public static final int zn_live_vod_video_complete = 2132090880;
        @StringRes
        public static final int zn_live_vod_video_loading = 2132090881;
        @StringRes
        public static final int zn_live_vpl_retry = 2132090882;
        @StringRes
        public static final int zn_live_wait_for_you = 2132090883;
        @StringRes
        public static final int zn_live_warn_title = 2132090884;
        @StringRes
        public static final int zn_live_web_interd = 2132090885;
        @StringRes
        public static final int zn_live_welcome_joining_team = 2132090886;
        @StringRes
        public static final int zn_live_word_sign = 2132090887;
        @StringRes
        public static final int zn_live_wx_friend = 2132090888;
        @StringRes
        public static final int zn_live_wx_friend_circle = 2132090889;
        @StringRes
        public static final int zn_live_xlistview_footer_hint_normal = 2132090890;
        @StringRes
        public static final int zn_live_xlistview_footer_hint_ready = 2132090891;
        @StringRes
        public static final int zn_live_xlistview_header_hint_loading = 2132090892;
        @StringRes
        public static final int zn_live_xlistview_header_hint_normal = 2132090893;
        @StringRes
        public static final int zn_live_xlistview_header_hint_ready = 2132090894;
        @StringRes
        public static final int zn_live_xlistview_header_last_time = 2132090895;
        @StringRes
        public static final int zn_login_turn_off = 2132090896;
        @StringRes
        public static final int zn_login_turn_on = 2132090897;
        @StringRes
        public static final int zn_manage_interest = 2132090898;
        @StringRes
        public static final int zn_mine_count_learner_number = 2132090899;
        @StringRes
        public static final int zn_mine_resource_type_name_file = 2132090900;
        @StringRes
        public static final int zn_mine_span_1 = 2132090901;
        @StringRes
        public static final int zn_mine_span_2 = 2132090902;
        @StringRes
        public static final int zn_mine_span_3 = 2132090903;
        @StringRes
        public static final int zn_mine_span_4 = 2132090904;
        @StringRes
        public static final int zn_mine_unit_course_hour = 2132090905;
        @StringRes
        public static final int zn_my_file_ability_low_request = 2132090906;
        @StringRes
        public static final int zn_my_file_ability_up_request = 2132090907;
        @StringRes
        public static final int zn_note_action = 2132090908;
        @StringRes
        public static final int zn_note_cannot_share = 2132090909;
        @StringRes
        public static final int zn_note_delete_failed = 2132090910;
        @StringRes
        public static final int zn_note_release_success_text = 2132090911;
        @StringRes
        public static final int zn_note_share_text = 2132090912;
        /**
         * zn_ok is 2132090913. Short names get no special position; a name lands wherever its
         * characters put it among the others, here between zn_note_share_text and
         * zn_pahome_topic_not_open.
         */
        @StringRes
        public static final int zn_ok = 2132090913;
        @StringRes
        public static final int zn_pahome_topic_not_open = 2132090914;
        @StringRes
        public static final int zn_pahome_topic_off = 2132090915;
        @StringRes
        public static final int zn_push_course_click_hear = 2132090916;
        @StringRes
        public static final int zn_push_course_confirm = 2132090917;
        @StringRes
        public static final int zn_push_course_confirm_name = 2132090918;
        @StringRes
        public static final int zn_push_course_guide_tips = 2132090919;
        @StringRes
        public static final int zn_push_course_partner = 2132090920;
        @StringRes
        public static final int zn_push_course_to_branch = 2132090921;
        @StringRes
        public static final int zn_push_user_text = 2132090922;
        @StringRes
        public static final int zn_pushcourse_n_month = 2132090923;
        @StringRes
        public static final int zn_questionnaire = 2132090924;
        @StringRes
        public static final int zn_scan_qr_signin = 2132090925;
        @StringRes
        public static final int zn_score_edit_hint = 2132090926;
        @StringRes
        public static final int zn_search_history_text = 2132090927;
        @StringRes
        public static final int zn_share_unopen_im_service = 2132090928;
        @StringRes
        public static final int zn_sign_by_elective = 2132090929;
        @StringRes
        public static final int zn_sign_gold_num_text = 2132090930;
        @StringRes
        public static final int zn_signature_clear_all = 2132090931;
        @StringRes
        public static final int zn_signature_null_hint = 2132090932;
        @StringRes
        public static final int zn_signature_tips = 2132090933;
        @StringRes
        public static final int zn_small_video_attention = 2132090934;
        @StringRes
        public static final int zn_small_video_collection = 2132090935;
        @StringRes
        public static final int zn_small_video_comment = 2132090936;
        @StringRes
        public static final int zn_small_video_heart = 2132090937;
        @StringRes
        public static final int zn_small_video_id = 2132090938;
        @StringRes
        public static final int zn_small_video_play = 2132090939;
        @StringRes
        public static final int zn_small_video_report = 2132090940;
        @StringRes
        public static final int zn_small_video_share = 2132090941;
        @StringRes
        public static final int zn_small_video_study = 2132090942;
        @StringRes
        public static final int zn_small_video_view = 2132090943;
        @StringRes
        public static final int zn_smallvideo_download_failed = 2132090944;
        @StringRes
        public static final int zn_smallvideo_recommend_text = 2132090945;
        @StringRes
        public static final int zn_study_map_study_task = 2132090946;
        @StringRes
        public static final int zn_study_question_not_permission = 2132090947;
        @StringRes
        public static final int zn_subscribe_success_dialog_tips = 2132090948;
        @StringRes
        public static final int zn_subscription_cancel_subscribe = 2132090949;
        @StringRes
        public static final int zn_suggest_can_not_play = 2132090950;
        @StringRes
        public static final int zn_suggest_content_is_lower = 2132090951;
        @StringRes
        public static final int zn_suggest_uninterest_author = 2132090952;
        @StringRes
        public static final int zn_suggest_uninterest_content = 2132090953;
        @StringRes
        public static final int zn_support_learn_course = 2132090954;
        @StringRes
        public static final int zn_sv_scan_to_cache = 2132090955;
        @StringRes
        public static final int zn_team_study_progress = 2132090956;
        @StringRes
        public static final int zn_to_finish_course = 2132090957;
        @StringRes
        public static final int zn_to_learn = 2132090958;
        @StringRes
        public static final int zn_traffic_need_pay_tips = 2132090959;
        @StringRes
        public static final int zn_traffic_need_pay_tips_text = 2132090960;
        @StringRes
        public static final int zn_training_class_address_text = 2132090961;
        @StringRes
        public static final int zn_training_class_introduction = 2132090962;
        @StringRes
        public static final int zn_training_class_teacher_text = 2132090963;
        @StringRes
        public static final int zn_traningcourse_conent = 2132090964;
        @StringRes
        public static final int zn_traningcourse_efficiency = 2132090965;
        @StringRes
        public static final int zn_traningcourse_no_permission_to_visit = 2132090966;
        @StringRes
        public static final int zn_traningcourse_not_finish_count = 2132090967;
        @StringRes
        public static final int zn_traningcourse_orgainization = 2132090968;
        @StringRes
        public static final int zn_traningcourse_recall_failed = 2132090969;
        @StringRes
        public static final int zn_traningcourse_recall_success = 2132090970;
        @StringRes
        public static final int zn_traningcourse_resource_is_off = 2132090971;
        @StringRes
        public static final int zn_traningcourse_return_failed = 2132090972;
        @StringRes
        public static final int zn_traningcourse_return_success = 2132090973;
        @StringRes
        public static final int zn_traningcourse_score_failed = 2132090974;
        @StringRes
        public static final int zn_traningcourse_score_range = 2132090975;
        @StringRes
        public static final int zn_traningcourse_score_success = 2132090976;
        @StringRes
        public static final int zn_update_apk_net_error = 2132090977;
        @StringRes
        public static final int zn_update_app_to_study = 2132090978;
        @StringRes
        public static final int zn_update_ext_app = 2132090979;
        @StringRes
        public static final int zn_update_load_new_app = 2132090980;
        @StringRes
        public static final int zn_update_open_storage_permission = 2132090981;
        @StringRes
        public static final int zn_update_to_update = 2132090982;
        @StringRes
        public static final int zn_update_waiting = 2132090983;
        @StringRes
        public static final int zn_user_grade_next_level_info_tips = 2132090984;
        @StringRes
        public static final int zn_video_add_video_resource = 2132090985;
        @StringRes
        public static final int zn_video_record_finish = 2132090986;
        @StringRes
        public static final int zn_video_recorder_stop_record = 2132090987;
        @StringRes
        public static final int zn_video_recorder_top_limite = 2132090988;
        @StringRes
        public static final int zn_video_selector_nearly_file = 2132090989;
        @StringRes
        public static final int zn_video_upload_too_big = 2132090990;
        /**
         * Names beginning zxing_ follow every zn_ name because 'n' (110) sorts before 'x' (120).
         * The zxing_CaptureActivity_ names come first among them because uppercase 'C' sorts
         * before any lowercase letter or '_'.
         */
        @StringRes
        public static final int zxing_CaptureActivity_Choose_BarcodeImage = 2132090991;
        @StringRes
        public static final int zxing_CaptureActivity_NoFind_Barcade_Touch_ContinueScan = 2132090992;
        @StringRes
        public static final int zxing_CaptureActivity_textview_album = 2132090993;
        @StringRes
        public static final int zxing_CaptureActivity_textview_sweep = 2132090994;
        /**
         * zxing__pic_no_qrcode, with a double underscore, is 2132090995. It follows the
         * zxing_CaptureActivity_ names because 'C' (67) sorts before '_' (95). It precedes
         * zxing_bar_name (2132090996) because '_' sorts before 'b' (98).
         */
        @StringRes
        public static final int zxing__pic_no_qrcode = 2132090995;
        @StringRes
        public static final int zxing_bar_name = 2132090996;
        @StringRes
        public static final int zxing_camera_permission = 2132090997;
        @StringRes
        public static final int zxing_invalid_qr_code = 2132090998;
        @StringRes
        public static final int zxing_msg_camera_permission = 2132090999;
        @StringRes
        public static final int zxing_msg_default_status = 2132091000;
        @StringRes
        public static final int zxing_no_qr_code_found = 2132091001;
        @StringRes
        public static final int zxing_open_camera_error = 2132091002;
        @StringRes
        public static final int zxing_qr_code_is_invalid = 2132091003;
        /**
         * This is the highest string id, 2132091004. Because uses of these constants are copied
         * into calling classes when they compile, changing a value here has no effect on an
         * already compiled caller until that caller is rebuilt.
         */
        @StringRes
        public static final int zxing_read_storage_permission = 2132091004;
    }


    /**
     * Holds view identifiers. The values run from 2131492865 for ALT to 2131492985 for
     * agreement_check, one apart. So the 121 fields use 121 consecutive numbers with no gaps and
     * no repeats, and no two names here can stand for the same view id. Java forbids two fields
     * with the same name in one class, but the same name may appear in another nested class below
     * with a different value.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 2131492865;
        @IdRes
        public static final int BLOCK = 2131492866;
        @IdRes
        public static final int BOTH = 2131492867;
        @IdRes
        public static final int BOTTOM = 2131492868;
        /**
         * The fields are ordered by character code, not by case-insensitive spelling, and each
         * value follows that order. BOTTOM (2131492868) comes before Backward (2131492869) because
         * 'O' (79) sorts before 'a' (97). Backward comes before
         * BaseQuickAdapter_databinding_support (2131492870) because 'c' sorts before 's'.
         */
        @IdRes
        public static final int Backward = 2131492869;
        /**
         * Four names share the BaseQuickAdapter_ prefix and differ only in the suffix. They take
         * four consecutive values, 2131492870 through 2131492873, so a caller must use the exact
         * full name to get the right one.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492870;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492871;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492872;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492873;
        @IdRes
        public static final int CTRL = 2131492874;
        @IdRes
        public static final int EditSuggestion = 2131492875;
        @IdRes
        public static final int FILL = 2131492876;
        @IdRes
        public static final int FUNCTION = 2131492877;
        @IdRes
        public static final int FillInner = 2131492878;
        @IdRes
        public static final int FillInnerArc = 2131492879;
        @IdRes
        public static final int FixedBehind = 2131492880;
        @IdRes
        public static final int FixedFront = 2131492881;
        @IdRes
        public static final int Forward = 2131492882;
        @IdRes
        public static final int Full = 2131492883;
        @IdRes
        public static final int Half = 2131492884;
        @IdRes
        public static final int LEFT = 2131492885;
        @IdRes
        public static final int LinearLayout_phoneNumber = 2131492886;
        @IdRes
        public static final int LoadProgress = 2131492887;
        @IdRes
        public static final int META = 2131492888;
        @IdRes
        public static final int MULTI = 2131492889;
        @IdRes
        public static final int MatchLayout = 2131492890;
        /**
         * NONE and the two fields after it look alike but are separate fields with separate
         * values. Java names are case-sensitive, so NORMAL and Normal can both exist in this one
         * class.
         */
        @IdRes
        public static final int NONE = 2131492891;
        /**
         * NORMAL is 2131492892 while Normal is 2131492893. Referencing the wrong spelling still
         * compiles and simply yields the neighbouring id, so a mix-up shows up only when the
         * lookup runs, not as a build error.
         */
        @IdRes
        public static final int NORMAL = 2131492892;
        @IdRes
        public static final int Normal = 2131492893;
        @IdRes
        public static final int QRCode_poster = 2131492894;
        @IdRes
        public static final int RIGHT = 2131492895;
        @IdRes
        public static final int SELECT = 2131492896;
        @IdRes
        public static final int SHIFT = 2131492897;
        @IdRes
        public static final int SINGLE = 2131492898;
        @IdRes
        public static final int SINGLE_IRREVOCABLY = 2131492899;
        @IdRes
        public static final int STROKE = 2131492900;
        @IdRes
        public static final int SYM = 2131492901;
        @IdRes
        public static final int Scale = 2131492902;
        @IdRes
        public static final int TOP = 2131492903;
        @IdRes
        public static final int TRIANGLE = 2131492904;
        /**
         * Translate (2131492905) is the last capitalised name and about_version (2131492906) the
         * first lowercase one. Every uppercase letter sorts before every lowercase letter, so all
         * names starting with a capital come first regardless of the rest of their spelling.
         */
        @IdRes
        public static final int Translate = 2131492905;
        @IdRes
        public static final int about_version = 2131492906;
        @IdRes
        public static final int acceptView = 2131492907;
        @IdRes
        public static final int accept_btn = 2131492908;
        /**
         * The account_agreement_dialog_ names form a run of four consecutive values, 2131492909 to
         * 2131492912. They share a prefix, but nothing in this class groups them beyond that; each
         * is an independent constant.
         */
        @IdRes
        public static final int account_agreement_dialog_btn_agree = 2131492909;
        @IdRes
        public static final int account_agreement_dialog_cb_read = 2131492910;
        @IdRes
        public static final int account_agreement_dialog_tv_hint = 2131492911;
        @IdRes
        public static final int account_agreement_dialog_webView = 2131492912;
        @IdRes
        public static final int account_agreement_view_cb_agree = 2131492913;
        @IdRes
        public static final int account_agreement_view_tv_hint = 2131492914;
        @IdRes
        public static final int account_linearLayout_select = 2131492915;
        @IdRes
        public static final int account_login_cb_agreement = 2131492916;
        @IdRes
        public static final int account_login_cb_agreement_ll = 2131492917;
        @IdRes
        public static final int account_login_dynamicActivity_cb_agreement = 2131492918;
        @IdRes
        public static final int account_scrollView = 2131492919;
        @IdRes
        public static final int account_textView_company = 2131492920;
        @IdRes
        public static final int account_textView_companyId = 2131492921;
        @IdRes
        public static final int account_view_division = 2131492922;
        /**
         * Names are used exactly as spelled here. A reference must match this spelling character
         * for character, or the compiler reports an unknown symbol.
         */
        @IdRes
        public static final int accoutn = 2131492923;
        @IdRes
        public static final int action = 2131492924;
        /**
         * action (2131492924) and action0 (2131492925) are distinct constants. A name that is a
         * prefix of another sorts directly before it, which is why action0 follows action
         * immediately.
         */
        @IdRes
        public static final int action0 = 2131492925;
        @IdRes
        public static final int actionBottomBarrier = 2131492926;
        /**
         * actionLayout, action_layout and actionlayout are three different fields with three
         * different values: 2131492927, 2131492942 and 2131492955. Which one a caller needs
         * depends on which view it means, not on how close the spelling is.
         */
        @IdRes
        public static final int actionLayout = 2131492927;
        @IdRes
        public static final int actionTopBarrier = 2131492928;
        @IdRes
        public static final int actionView = 2131492929;
        @IdRes
        public static final int action_bar = 2131492930;
        @IdRes
        public static final int action_bar_activity_content = 2131492931;
        @IdRes
        public static final int action_bar_container = 2131492932;
        @IdRes
        public static final int action_bar_root = 2131492933;
        @IdRes
        public static final int action_bar_spinner = 2131492934;
        @IdRes
        public static final int action_bar_subtitle = 2131492935;
        @IdRes
        public static final int action_bar_title = 2131492936;
        @IdRes
        public static final int action_container = 2131492937;
        @IdRes
        public static final int action_context_bar = 2131492938;
        @IdRes
        public static final int action_divider = 2131492939;
        @IdRes
        public static final int action_holder = 2131492940;
        @IdRes
        public static final int action_image = 2131492941;
        @IdRes
        public static final int action_layout = 2131492942;
        @IdRes
        public static final int action_menu_divider = 2131492943;
        @IdRes
        public static final int action_menu_presenter = 2131492944;
        @IdRes
        public static final int action_mode_bar = 2131492945;
        @IdRes
        public static final int action_mode_bar_stub = 2131492946;
        @IdRes
        public static final int action_mode_close_button = 2131492947;
        @IdRes
        public static final int action_plan_enter_tv = 2131492948;
        @IdRes
        public static final int action_plan_min_layout = 2131492949;
        @IdRes
        public static final int action_result_add_iv = 2131492950;
        @IdRes
        public static final int action_result_add_tv = 2131492951;
        @IdRes
        public static final int action_result_min_layout = 2131492952;
        @IdRes
        public static final int action_selecteall_cancel = 2131492953;
        @IdRes
        public static final int action_text = 2131492954;
        /**
         * actionlayout (2131492955) sits well after actionLayout (2131492927) because lowercase
         * 'l' sorts after uppercase 'L' and after every action_ name, since '_' (95) sorts before
         * 'l' (108).
         */
        @IdRes
        public static final int actionlayout = 2131492955;
        @IdRes
        public static final int actions = 2131492956;
        @IdRes
        public static final int actionsView = 2131492957;
        @IdRes
        public static final int activities_guestureview = 2131492958;
        @IdRes
        public static final int activities_smartRL = 2131492959;
        @IdRes
        public static final int activity_chooser_view_content = 2131492960;
        @IdRes
        public static final int activity_default_layout = 2131492961;
        @IdRes
        public static final int activity_idcard = 2131492962;
        @IdRes
        public static final int activity_main = 2131492963;
        /**
         * add (2131492964) and addNoteEt (2131492965) are adjacent because a name sorts right
         * before any longer name that begins with it. The add_ names follow once '_' comes into
         * play.
         */
        @IdRes
        public static final int add = 2131492964;
        @IdRes
        public static final int addNoteEt = 2131492965;
        @IdRes
        public static final int add_classification = 2131492966;
        @IdRes
        public static final int add_file = 2131492967;
        @IdRes
        public static final int add_or_delete = 2131492968;
        @IdRes
        public static final int add_or_delete_icon = 2131492969;
        @IdRes
        public static final int add_tv = 2131492970;
        @IdRes
        public static final int add_video_button = 2131492971;
        @IdRes
        public static final int address_edt_id = 2131492972;
        @IdRes
        public static final int address_item_tv = 2131492973;
        @IdRes
        public static final int address_rb = 2131492974;
        @IdRes
        public static final int address_title = 2131492975;
        @IdRes
        public static final int address_title_tv = 2131492976;
        @IdRes
        public static final int address_tv = 2131492977;
        /**
         * agreeActivity_success (2131492978) precedes agree_close (2131492979) because 'A' (65)
         * sorts before '_' (95). The same rule keeps camel-case names ahead of underscore names
         * throughout this class.
         */
        @IdRes
        public static final int agreeActivity_success = 2131492978;
        @IdRes
        public static final int agree_close = 2131492979;
        @IdRes
        public static final int agree_confirm = 2131492980;
        @IdRes
        public static final int agree_detail = 2131492981;
        @IdRes
        public static final int agree_privacy = 2131492982;
        @IdRes
        public static final int agree_txt = 2131492983;
        @IdRes
        public static final int agreed_check = 2131492984;
        /**
         * This is the highest view id in the group, 2131492985. The id, string and integer groups
         * use ranges that do not overlap: ids here stay below 2131493000, integers sit around
         * 2131558400 and strings around 2132090800. So a number taken from one group never equals
         * a number from another.
         */
        @IdRes
        public static final int agreement_check = 2131492985;

  /*
   * The nested class is static, so fields are read as R2.id.name with no R2 instance, and final,
   * so it cannot be subclassed. Its members are compile-time constants, so they can serve as case
   * labels in a switch over a view's id and as annotation arguments. Because no two fields share a
   * value, such a switch never gets duplicate labels.
   */
    @IdRes
    public static final int course_store_head_tv_description=0x7f0c033d;
    /**
     * This field follows course_store_head_tv_description because 'e' sorts after 'd'. Its value,
     * 0x7f0c033e, is one above its neighbour's, and the same step of one holds between every pair
     * of adjacent fields down to the end of the class.
     */
    @IdRes
    public static final int course_store_head_tv_error_hint=0x7f0c033e;
    @IdRes
    public static final int course_store_head_tv_name=0x7f0c033f;
    @IdRes
    public static final int course_store_item_iv_course_icon=0x7f0c0340;
    @IdRes
    public static final int course_store_item_num_layout=0x7f0c0341;
    @IdRes
    public static final int course_store_item_rl_container=0x7f0c0342;
    @IdRes
    public static final int course_store_item_tv_comment_count=0x7f0c0343;
    @IdRes
    public static final int course_store_item_tv_course_name=0x7f0c0344;
    @IdRes
    public static final int course_store_item_tv_rating=0x7f0c0345;
    /**
     * course_study comes after every course_store_ field because 'u' sorts after 'o'. Its value,
     * 0x7f0c0346, is 9 above the first value 0x7f0c033d, which matches its place as the tenth
     * constant: value minus 0x7f0c033d gives the zero-based position.
     */
    @IdRes
    public static final int course_study=0x7f0c0346;
    @IdRes
    public static final int course_tabLayout=0x7f0c0347;
    @IdRes
    public static final int course_text2=0x7f0c0348;
    @IdRes
    public static final int course_title=0x7f0c0349;
    @IdRes
    public static final int course_type=0x7f0c034a;
    @IdRes
    public static final int course_type_flag=0x7f0c034b;
    @IdRes
    public static final int course_viewPager=0x7f0c034c;
    /**
     * courseauthor sorts after every course_ name because the underscore (0x5F) comes before the
     * lowercase letters (0x61 and up) in ASCII. The order is plain byte order, not dictionary
     * order.
     */
    @IdRes
    public static final int courseauthor=0x7f0c034d;
    @IdRes
    public static final int coursepayinfo=0x7f0c034e;
    @IdRes
    public static final int coursesummary=0x7f0c034f;
    @IdRes
    public static final int coursetitle=0x7f0c0350;
    @IdRes
    public static final int cover=0x7f0c0351;
    /**
     * coverPlan at 0x7f0c0352 comes before cover_iv at 0x7f0c0353 because uppercase 'P' (0x50)
     * sorts before the underscore (0x5F). Mixed-case names are therefore not in case-insensitive
     * order, and a search by eye should follow ASCII.
     */
    @IdRes
    public static final int coverPlan=0x7f0c0352;
    @IdRes
    public static final int cover_iv=0x7f0c0353;
    @IdRes
    public static final int cover_iv_space=0x7f0c0354;
    @IdRes
    public static final int coversation_content=0x7f0c0355;
    @IdRes
    public static final int coversation_content_textlength=0x7f0c0356;
    @IdRes
    public static final int create_new_chat=0x7f0c0357;
    @IdRes
    public static final int create_share_pic_con=0x7f0c0358;
    @IdRes
    public static final int crm_sdk_id_cpystr_tag=0x7f0c0359;
    @IdRes
    public static final int crm_sdk_id_root_tag=0x7f0c035a;
    @IdRes
    public static final int csl_normal_layout=0x7f0c035b;
    @IdRes
    public static final int csl_push_course_layout=0x7f0c035c;
    @IdRes
    public static final int ctl_main=0x7f0c035d;
    @IdRes
    public static final int ctlbottom=0x7f0c035e;
    /**
     * current and custom sit at 0x7f0c035f and 0x7f0c0360. The step from ...5f to ...60 carries
     * into the next hex digit with no skipped value, so a hex carry never leaves a gap in the
     * sequence.
     */
    @IdRes
    public static final int current=0x7f0c035f;
    @IdRes
    public static final int custom=0x7f0c0360;
    @IdRes
    public static final int customFrame=0x7f0c0361;
    @IdRes
    public static final int customPanel=0x7f0c0362;
    @IdRes
    public static final int cut_down=0x7f0c0363;
    @IdRes
    public static final int cut_off=0x7f0c0364;
    @IdRes
    public static final int cut_off_line=0x7f0c0365;
    @IdRes
    public static final int cv_check_permission_finish_course=0x7f0c0366;
    @IdRes
    public static final int cv_check_permission_finish_zn_course=0x7f0c0367;
    @IdRes
    public static final int cv_check_permission_not_host=0x7f0c0368;
    @IdRes
    public static final int cv_check_permission_white_name=0x7f0c0369;
    @IdRes
    public static final int cv_crop_image=0x7f0c036a;
    @IdRes
    public static final int dash_line=0x7f0c036b;
    @IdRes
    public static final int dataBinding=0x7f0c036c;
    @IdRes
    public static final int data_edt_id=0x7f0c036d;
    @IdRes
    public static final int data_empty=0x7f0c036e;
    /**
     * date, dateView, date_input_layout through date_tv, then dateend, follow ASCII order. A name
     * that is a prefix of another comes first, then 'V', then the underscore, then 'e'. The values
     * run 0x7f0c036f, 0x7f0c0370, 0x7f0c0371 and on to 0x7f0c0376.
     */
    @IdRes
    public static final int date=0x7f0c036f;
    @IdRes
    public static final int dateView=0x7f0c0370;
    @IdRes
    public static final int date_input_layout=0x7f0c0371;
    @IdRes
    public static final int date_picker_tv=0x7f0c0372;
    @IdRes
    public static final int date_textview=0x7f0c0373;
    @IdRes
    public static final int date_title=0x7f0c0374;
    @IdRes
    public static final int date_tv=0x7f0c0375;
    @IdRes
    public static final int dateend=0x7f0c0376;
    @IdRes
    public static final int datepicker=0x7f0c0377;
    /**
     * The decode group runs 0x7f0c0378 to 0x7f0c037e in the order decode, decode_failed,
     * decode_failed_x, decode_img, decode_succeeded, decode_succeeded_x, decode_x. Each _x name
     * sorts right after its base name because the base is its prefix.
     */
    @IdRes
    public static final int decode=0x7f0c0378;
    @IdRes
    public static final int decode_failed=0x7f0c0379;
    @IdRes
    public static final int decode_failed_x=0x7f0c037a;
    @IdRes
    public static final int decode_img=0x7f0c037b;
    @IdRes
    public static final int decode_succeeded=0x7f0c037c;
    @IdRes
    public static final int decode_succeeded_x=0x7f0c037d;
    @IdRes
    public static final int decode_x=0x7f0c037e;
    @IdRes
    public static final int decor_content_parent=0x7f0c037f;
    @IdRes
    public static final int default_activity_button=0x7f0c0380;
    @IdRes
    public static final int default_head_ll=0x7f0c0381;
    @IdRes
    public static final int default_home_fragment_btn_update=0x7f0c0382;
    @IdRes
    public static final int default_page=0x7f0c0383;
    @IdRes
    public static final int del_tv=0x7f0c0384;
    /**
     * delete at 0x7f0c0385 comes before delete_all through delete_search for the same prefix rule.
     * Each is its own constant, so code that handles one of these ids does not pick up the others.
     */
    @IdRes
    public static final int delete=0x7f0c0385;
    @IdRes
    public static final int delete_all=0x7f0c0386;
    @IdRes
    public static final int delete_btn=0x7f0c0387;
    @IdRes
    public static final int delete_comment_image=0x7f0c0388;
    @IdRes
    public static final int delete_icon=0x7f0c0389;
    @IdRes
    public static final int delete_note=0x7f0c038a;
    @IdRes
    public static final int delete_search=0x7f0c038b;
    @IdRes
    public static final int department=0x7f0c038c;
    @IdRes
    public static final int department_name=0x7f0c038d;
    @IdRes
    public static final int desc=0x7f0c038e;
    @IdRes
    public static final int desc_2=0x7f0c038f;
    @IdRes
    public static final int desc_layout=0x7f0c0390;
    @IdRes
    public static final int desc_tv=0x7f0c0391;
    @IdRes
    public static final int descriptionView=0x7f0c0392;
    @IdRes
    public static final int design_bottom_sheet=0x7f0c0393;
    @IdRes
    public static final int design_menu_item_action_area=0x7f0c0394;
    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0c0395;
    @IdRes
    public static final int design_menu_item_text=0x7f0c0396;
    @IdRes
    public static final int design_navigation_view=0x7f0c0397;
    @IdRes
    public static final int detComm_1=0x7f0c0398;
    @IdRes
    public static final int detComm_2=0x7f0c0399;
    @IdRes
    public static final int detComm_3=0x7f0c039a;
    @IdRes
    public static final int detail_bottom_line_flag=0x7f0c039b;
    @IdRes
    public static final int detail_content=0x7f0c039c;
    @IdRes
    public static final int detail_empty=0x7f0c039d;
    @IdRes
    public static final int detail_time=0x7f0c039e;
    @IdRes
    public static final int detail_top_line_flag=0x7f0c039f;
    @IdRes
    public static final int detail_user_names=0x7f0c03a0;
    /**
     * dialog at 0x7f0c03a1 is 0x64 (100) above the first value, which makes it the 101st constant.
     * Every dialog_ name follows it, starting with dialog_cancel at 0x7f0c03a2.
     */
    @IdRes
    public static final int dialog=0x7f0c03a1;
    @IdRes
    public static final int dialog_cancel=0x7f0c03a2;
    @IdRes
    public static final int dialog_content=0x7f0c03a3;
    @IdRes
    public static final int dialog_copy=0x7f0c03a4;
    @IdRes
    public static final int dialog_date_picker=0x7f0c03a5;
    @IdRes
    public static final int dialog_date_picker_all=0x7f0c03a6;
    @IdRes
    public static final int dialog_date_picker_cancel=0x7f0c03a7;
    @IdRes
    public static final int dialog_date_picker_ok=0x7f0c03a8;
    @IdRes
    public static final int dialog_del_line=0x7f0c03a9;
    @IdRes
    public static final int dialog_delete=0x7f0c03aa;
    @IdRes
    public static final int dialog_favorite_tv_cancel=0x7f0c03ab;
    @IdRes
    public static final int dialog_favorite_tv_move=0x7f0c03ac;
    @IdRes
    public static final int dialog_favorite_tv_update=0x7f0c03ad;
    @IdRes
    public static final int dialog_favorite_tv_update_line=0x7f0c03ae;
    @IdRes
    public static final int dialog_feedback=0x7f0c03af;
    @IdRes
    public static final int dialog_line=0x7f0c03b0;
    @IdRes
    public static final int dialog_message=0x7f0c03b1;
    @IdRes
    public static final int dialog_msg=0x7f0c03b2;
    @IdRes
    public static final int dialog_page_content=0x7f0c03b3;
    @IdRes
    public static final int dialog_page_empty=0x7f0c03b4;
    @IdRes
    public static final int dialog_page_error=0x7f0c03b5;
    @IdRes
    public static final int dialog_page_loading=0x7f0c03b6;
    @IdRes
    public static final int dialog_progress_msg_tv=0x7f0c03b7;
    @IdRes
    public static final int dialog_progress_progress=0x7f0c03b8;
    /**
     * The six dialog_push_course_cart_ fields hold the consecutive values 0x7f0c03b9 to
     * 0x7f0c03be. No other name falls between them, because they share the whole prefix up to the
     * last segment.
     */
    @IdRes
    public static final int dialog_push_course_cart_item_content=0x7f0c03b9;
    @IdRes
    public static final int dialog_push_course_cart_item_iv_selected=0x7f0c03ba;
    @IdRes
    public static final int dialog_push_course_cart_item_layout_selected=0x7f0c03bb;
    @IdRes
    public static final int dialog_push_course_cart_item_tv_course_name=0x7f0c03bc;
    @IdRes
    public static final int dialog_push_course_cart_recyclerView=0x7f0c03bd;
    @IdRes
    public static final int dialog_push_course_cart_tv_title=0x7f0c03be;
    @IdRes
    public static final int dialog_reply=0x7f0c03bf;
    @IdRes
    public static final int dialog_rv=0x7f0c03c0;
    @IdRes
    public static final int dialog_score=0x7f0c03c1;
    @IdRes
    public static final int dialog_share=0x7f0c03c2;
    @IdRes
    public static final int dialog_share_line=0x7f0c03c3;
    @IdRes
    public static final int dialog_sure=0x7f0c03c4;
    @IdRes
    public static final int dialog_title=0x7f0c03c5;
    @IdRes
    public static final int dialog_view=0x7f0c03c6;
    /**
     * The four dialog_wake_up_update_hint_ fields run 0x7f0c03c7 to 0x7f0c03ca, ordered by their
     * final segments agree, cancel, hint after iv_bg, since "iv" sorts before "tv".
     */
    @IdRes
    public static final int dialog_wake_up_update_hint_iv_bg=0x7f0c03c7;
    @IdRes
    public static final int dialog_wake_up_update_hint_tv_agree=0x7f0c03c8;
    @IdRes
    public static final int dialog_wake_up_update_hint_tv_cancel=0x7f0c03c9;
    @IdRes
    public static final int dialog_wake_up_update_hint_tv_hint=0x7f0c03ca;
    @IdRes
    public static final int dialog_zan=0x7f0c03cb;
    @IdRes
    public static final int dimensions=0x7f0c03cc;
    @IdRes
    public static final int direct=0x7f0c03cd;
    @IdRes
    public static final int directory=0x7f0c03ce;
    @IdRes
    public static final int disableHome=0x7f0c03cf;
    @IdRes
    public static final int discount_decimal=0x7f0c03d0;
    @IdRes
    public static final int discount_label=0x7f0c03d1;
    @IdRes
    public static final int discount_num=0x7f0c03d2;
    @IdRes
    public static final int discount_text=0x7f0c03d3;
    @IdRes
    public static final int discovery_msg=0x7f0c03d4;
    @IdRes
    public static final int discuss_history_layout=0x7f0c03d5;
    @IdRes
    public static final int discuss_inputbox=0x7f0c03d6;
    @IdRes
    public static final int discuss_tabbar=0x7f0c03d7;
    @IdRes
    public static final int discuss_time_view=0x7f0c03d8;
    @IdRes
    public static final int discuss_timer=0x7f0c03d9;
    @IdRes
    public static final int discuss_title=0x7f0c03da;
    @IdRes
    public static final int discuss_xlistview=0x7f0c03db;
    @IdRes
    public static final int dissolute_group=0x7f0c03dc;
    @IdRes
    public static final int div=0x7f0c03dd;
    @IdRes
    public static final int diver=0x7f0c03de;
    @IdRes
    public static final int divide_line=0x7f0c03df;
    @IdRes
    public static final int divide_view=0x7f0c03e0;
    /**
     * divider, divider1 to divider3, dividerLine1 and dividerLine2, then the divider_line names,
     * show the full ASCII rule. Digits (0x30–0x39) sort before uppercase, and uppercase sorts
     * before the underscore. Values run from 0x7f0c03e1 to 0x7f0c03ea.
     */
    @IdRes
    public static final int divider=0x7f0c03e1;
    @IdRes
    public static final int divider1=0x7f0c03e2;
    @IdRes
    public static final int divider2=0x7f0c03e3;
    @IdRes
    public static final int divider3=0x7f0c03e4;
    @IdRes
    public static final int dividerLine1=0x7f0c03e5;
    @IdRes
    public static final int dividerLine2=0x7f0c03e6;
    @IdRes
    public static final int divider_line=0x7f0c03e7;
    @IdRes
    public static final int divider_line1=0x7f0c03e8;
    @IdRes
    public static final int divider_line2=0x7f0c03e9;
    @IdRes
    public static final int divider_line_bottom=0x7f0c03ea;
    @IdRes
    public static final int done_layout=0x7f0c03eb;
    @IdRes
    public static final int done_num_tip=0x7f0c03ec;
    @IdRes
    public static final int done_num_tv=0x7f0c03ed;
    @IdRes
    public static final int dot=0x7f0c03ee;
    @IdRes
    public static final int dot_layout=0x7f0c03ef;
    @IdRes
    public static final int dottedLine=0x7f0c03f0;
    @IdRes
    public static final int down_mode=0x7f0c03f1;
    @IdRes
    public static final int download_again=0x7f0c03f2;
    @IdRes
    public static final int download_desc=0x7f0c03f3;
    @IdRes
    public static final int download_img=0x7f0c03f4;
    @IdRes
    public static final int download_layout=0x7f0c03f5;
    @IdRes
    public static final int download_more_btn=0x7f0c03f6;
    @IdRes
    public static final int download_pb=0x7f0c03f7;
    @IdRes
    public static final int download_state_iv=0x7f0c03f8;
    @IdRes
    public static final int downloading_count_tv=0x7f0c03f9;
    @IdRes
    public static final int drag_delete=0x7f0c03fa;
    @IdRes
    public static final int drag_edit_btn=0x7f0c03fb;
    @IdRes
    public static final int drag_img=0x7f0c03fc;
    @IdRes
    public static final int drag_txt=0x7f0c03fd;
    @IdRes
    public static final int draw_content=0x7f0c03fe;
    @IdRes
    public static final int drawer_layout=0x7f0c03ff;
    /**
     * dropdown holds 0x7f0c0400. The low half steps from 0x03ff to 0x0400 here with no gap, and
     * the upper half stays 0x7f0c through the whole class.
     */
    @IdRes
    public static final int dropdown=0x7f0c0400;
    @IdRes
    public static final int duration=0x7f0c0401;
    @IdRes
    public static final int duration_image_tip=0x7f0c0402;
    @IdRes
    public static final int duration_progressbar=0x7f0c0403;
    @IdRes
    public static final int ed_edit_anonymous_iv=0x7f0c0404;
    @IdRes
    public static final int ed_group_number=0x7f0c0405;
    /**
     * The editText_ fields (0x7f0c0406–0x7f0c040d) come before editView (0x7f0c040e), then
     * edit_container through edit_query, then the edittext_ fields (0x7f0c0414–0x7f0c041b). This
     * follows 'T' < 'V' < '_' < 't' in ASCII.
     */
    @IdRes
    public static final int editText_bindPhoneNum=0x7f0c0406;
    @IdRes
    public static final int editText_changPhoneNum=0x7f0c0407;
    @IdRes
    public static final int editText_code=0x7f0c0408;
    @IdRes
    public static final int editText_jobnum=0x7f0c0409;
    /**
     * editText_oldPassword at 0x7f0c040a and editText_old_password at 0x7f0c040b are two different
     * constants. They differ by case and an underscore, and 'P' sorts before '_'. Using one in
     * place of the other refers to a different view id.
     */
    @IdRes
    public static final int editText_oldPassword=0x7f0c040a;
    @IdRes
    public static final int editText_old_password=0x7f0c040b;
    @IdRes
    public static final int editText_password=0x7f0c040c;
    @IdRes
    public static final int editText_password_confirm=0x7f0c040d;
    @IdRes
    public static final int editView=0x7f0c040e;
    @IdRes
    public static final int edit_container=0x7f0c040f;
    @IdRes
    public static final int edit_content_container=0x7f0c0410;
    @IdRes
    public static final int edit_iv=0x7f0c0411;
    @IdRes
    public static final int edit_note=0x7f0c0412;
    @IdRes
    public static final int edit_query=0x7f0c0413;
    @IdRes
    public static final int edittext_code=0x7f0c0414;
    @IdRes
    public static final int edittext_confirm_passwd=0x7f0c0415;
    @IdRes
    public static final int edittext_count=0x7f0c0416;
    @IdRes
    public static final int edittext_dynamic=0x7f0c0417;
    @IdRes
    public static final int edittext_passwd=0x7f0c0418;
    @IdRes
    public static final int edittext_phone=0x7f0c0419;
    @IdRes
    public static final int edittext_tag=0x7f0c041a;
    @IdRes
    public static final int edittext_userName=0x7f0c041b;
    /**
     * edtSearch at 0x7f0c041c and edt_search at 0x7f0c041d are separate ids for the same reason. A
     * lookup by one will not match a view that carries the other.
     */
    @IdRes
    public static final int edtSearch=0x7f0c041c;
    @IdRes
    public static final int edt_search=0x7f0c041d;
    @IdRes
    public static final int edttag=0x7f0c041e;
    @IdRes
    public static final int efficiencyEvaluateHint=0x7f0c041f;
    @IdRes
    public static final int emoji_container=0x7f0c0420;
    @IdRes
    public static final int emoji_cursor=0x7f0c0421;
    @IdRes
    public static final int emoji_item_face=0x7f0c0422;
    @IdRes
    public static final int emoji_panel=0x7f0c0423;
    @IdRes
    public static final int emoji_viewpage=0x7f0c0424;
    @IdRes
    public static final int emoticonsView=0x7f0c0425;
    /**
     * The four camel-case empty names, from emptyCertificationsView to emptyLayout, come before
     * empty_btn. Their capitals 'C', 'H', 'I' and 'L' all sort below the underscore.
     */
    @IdRes
    public static final int emptyCertificationsView=0x7f0c0426;
    @IdRes
    public static final int emptyHonorsView=0x7f0c0427;
    @IdRes
    public static final int emptyImpressionsView=0x7f0c0428;
    @IdRes
    public static final int emptyLayout=0x7f0c0429;
    @IdRes
    public static final int empty_btn=0x7f0c042a;
    @IdRes
    public static final int empty_icon=0x7f0c042b;
    @IdRes
    public static final int empty_layout=0x7f0c042c;
    @IdRes
    public static final int empty_space_2=0x7f0c042d;
    @IdRes
    public static final int empty_sub_text=0x7f0c042e;
    @IdRes
    public static final int empty_text=0x7f0c042f;
    @IdRes
    public static final int empty_tips_textview=0x7f0c0430;
    @IdRes
    public static final int empty_title_layout=0x7f0c0431;
    @IdRes
    public static final int empty_tv=0x7f0c0432;
    @IdRes
    public static final int empty_view=0x7f0c0433;
    @IdRes
    public static final int emptyview_img=0x7f0c0434;
    @IdRes
    public static final int emptyview_notive=0x7f0c0435;
    /**
     * encode_failed and encode_succeeded hold 0x7f0c0436 and 0x7f0c0437. They sit far from the
     * decode_ group because every name from decor_ through emptyview_ sorts between "dec" and
     * "enc".
     */
    @IdRes
    public static final int encode_failed=0x7f0c0436;
    @IdRes
    public static final int encode_succeeded=0x7f0c0437;
    /**
     * end holds 0x7f0c0438, which is 2131493944 in decimal. As a prefix it comes before
     * end_hour_pick and the other end_ names, which in turn come before enhance_tab_view and
     * enterAlways.
     */
    @IdRes
    public static final int end=0x7f0c0438;
    @IdRes
    public static final int end_hour_pick=0x7f0c0439;
    @IdRes
    public static final int end_min_pick=0x7f0c043a;
    @IdRes
    public static final int end_padder=0x7f0c043b;
    @IdRes
    public static final int end_picker_layout=0x7f0c043c;
    @IdRes
    public static final int end_time_day_tv=0x7f0c043d;
    @IdRes
    public static final int end_time_hours_tv=0x7f0c043e;
    @IdRes
    public static final int end_time_layout=0x7f0c043f;
    @IdRes
    public static final int end_tv=0x7f0c0440;
    @IdRes
    public static final int enhance_tab_view=0x7f0c0441;
    /**
     * enterAlways at 0x7f0c0442 comes before enterAlwaysCollapsed at 0x7f0c0443 because it is a
     * prefix of that name.
     */
    @IdRes
    public static final int enterAlways=0x7f0c0442;
    @IdRes
    public static final int enterAlwaysCollapsed=0x7f0c0443;
    @IdRes
    public static final int error_iv=0x7f0c0444;
    @IdRes
    public static final int error_layout=0x7f0c0445;
    @IdRes
    public static final int errormsg=0x7f0c0446;
    @IdRes
    public static final int essay_comment=0x7f0c0447;
    @IdRes
    public static final int essay_comment_iv=0x7f0c0448;
    @IdRes
    public static final int essay_comment_ll=0x7f0c0449;
    @IdRes
    public static final int essay_content_tv=0x7f0c044a;
    @IdRes
    public static final int essay_image_container_rv=0x7f0c044b;
    @IdRes
    public static final int essay_image_list_container=0x7f0c044c;
    @IdRes
    public static final int essay_like_icon=0x7f0c044d;
    @IdRes
    public static final int essay_like_layout=0x7f0c044e;
    @IdRes
    public static final int essay_like_text=0x7f0c044f;
    @IdRes
    public static final int essay_list_image_item_iv=0x7f0c0450;
    @IdRes
    public static final int essay_show_more=0x7f0c0451;
    @IdRes
    public static final int essay_special_subject_banner=0x7f0c0452;
    @IdRes
    public static final int essay_state_tv=0x7f0c0453;
    @IdRes
    public static final int essay_tab_container=0x7f0c0454;
    @IdRes
    public static final int essay_text_tv=0x7f0c0455;
    @IdRes
    public static final int essay_title_subject_ed=0x7f0c0456;
    @IdRes
    public static final int essay_title_tv=0x7f0c0457;
    @IdRes
    public static final int essay_user_head_crown_img=0x7f0c0458;
    @IdRes
    public static final int essay_user_head_img=0x7f0c0459;
    @IdRes
    public static final int essay_user_name_tv=0x7f0c045a;
    /**
     * essayedit_frg_tabLayout at 0x7f0c045b follows every essay_ field, because the underscore
     * sorts before 'e'.
     */
    @IdRes
    public static final int essayedit_frg_tabLayout=0x7f0c045b;
    /**
     * The camel-case et names, etAddressArea through etReason (0x7f0c045c–0x7f0c0460), come before
     * et_comment (0x7f0c0461). Uppercase letters sort below the underscore.
     */
    @IdRes
    public static final int etAddressArea=0x7f0c045c;
    @IdRes
    public static final int etAddressDetail=0x7f0c045d;
    @IdRes
    public static final int etName=0x7f0c045e;
    @IdRes
    public static final int etPhone=0x7f0c045f;
    @IdRes
    public static final int etReason=0x7f0c0460;
    @IdRes
    public static final int et_comment=0x7f0c0461;
    @IdRes
    public static final int et_company=0x7f0c0462;
    @IdRes
    public static final int et_computer_pwd=0x7f0c0463;
    @IdRes
    public static final int et_content=0x7f0c0464;
    @IdRes
    public static final int et_h5_search=0x7f0c0465;
    @IdRes
    public static final int et_id=0x7f0c0466;
    @IdRes
    public static final int et_input_view=0x7f0c0467;
    @IdRes
    public static final int et_leave_apply_reason=0x7f0c0468;
    @IdRes
    public static final int et_main=0x7f0c0469;
    @IdRes
    public static final int et_name=0x7f0c046a;
    @IdRes
    public static final int et_search=0x7f0c046b;
    @IdRes
    public static final int et_txt=0x7f0c046c;
    @IdRes
    public static final int et_um_number=0x7f0c046d;
    @IdRes
    public static final int et_word=0x7f0c046e;
    /**
     * evaluateHintsEndBarrier comes before evaluate_title because 'H' is below '_'.
     * evaluationLayout follows both, since 'e' sorts before 'i' at the eighth character.
     */
    @IdRes
    public static final int evaluateHintsEndBarrier=0x7f0c046f;
    @IdRes
    public static final int evaluate_title=0x7f0c0470;
    @IdRes
    public static final int evaluationLayout=0x7f0c0471;
    @IdRes
    public static final int exam_content_count=0x7f0c0472;
    @IdRes
    public static final int exam_content_error_btn=0x7f0c0473;
    @IdRes
    public static final int exam_content_error_layout=0x7f0c0474;
    @IdRes
    public static final int exam_content_error_text=0x7f0c0475;
    @IdRes
    public static final int exam_content_info=0x7f0c0476;
    @IdRes
    public static final int exam_content_line=0x7f0c0477;
    @IdRes
    public static final int exam_content_list=0x7f0c0478;
    @IdRes
    public static final int exam_content_main=0x7f0c0479;
    @IdRes
    public static final int exam_content_title=0x7f0c047a;
    @IdRes
    public static final int exam_content_title_arrow=0x7f0c047b;
    @IdRes
    public static final int exam_content_title_name=0x7f0c047c;
    @IdRes
    public static final int exam_error_delete=0x7f0c047d;
    @IdRes
    public static final int exam_error_item_name=0x7f0c047e;
    @IdRes
    public static final int exam_error_item_num_info=0x7f0c047f;
    @IdRes
    public static final int exam_error_item_question_name=0x7f0c0480;
    @IdRes
    public static final int exam_score=0x7f0c0481;
    @IdRes
    public static final int exam_state=0x7f0c0482;
    /**
     * example_webView_container at 0x7f0c0483 comes after all exam_ fields, because "exam_" sorts
     * before "examp".
     */
    @IdRes
    public static final int example_webView_container=0x7f0c0483;
    @IdRes
    public static final int excerpts=0x7f0c0484;
    @IdRes
    public static final int exitUntilCollapsed=0x7f0c0485;
    @IdRes
    public static final int expand=0x7f0c0486;
    @IdRes
    public static final int expand_activities_button=0x7f0c0487;
    @IdRes
    public static final int expand_button=0x7f0c0488;
    @IdRes
    public static final int expand_icon=0x7f0c0489;
    @IdRes
    public static final int expandable_text=0x7f0c048a;
    /**
     * expandbutton, expandbutton1 and expandbutton2 take 0x7f0c048b, 0x7f0c048c and 0x7f0c048d.
     * The bare name comes first as a prefix, and the digit suffixes follow in numeric order.
     */
    @IdRes
    public static final int expandbutton=0x7f0c048b;
    @IdRes
    public static final int expandbutton1=0x7f0c048c;
    @IdRes
    public static final int expandbutton2=0x7f0c048d;
    @IdRes
    public static final int expanded_menu=0x7f0c048e;
    @IdRes
    public static final int extract=0x7f0c048f;
    @IdRes
    public static final int eye_iv=0x7f0c0490;
    /**
     * faceGrid, faceItem and facePager come before face_button and the other face_ names, again
     * because capitals sort below the underscore.
     */
    @IdRes
    public static final int faceGrid=0x7f0c0491;
    @IdRes
    public static final int faceItem=0x7f0c0492;
    @IdRes
    public static final int facePager=0x7f0c0493;
    @IdRes
    public static final int face_button=0x7f0c0494;
    @IdRes
    public static final int face_detector_content=0x7f0c0495;
    @IdRes
    public static final int face_detector_exit=0x7f0c0496;
    @IdRes
    public static final int face_detector_retry=0x7f0c0497;
    @IdRes
    public static final int face_detector_title=0x7f0c0498;
    @IdRes
    public static final int face_detetorView=0x7f0c0499;
    @IdRes
    public static final int face_framelayout=0x7f0c049a;
    @IdRes
    public static final int face_send=0x7f0c049b;
    @IdRes
    public static final int fail_focus=0x7f0c049c;
    @IdRes
    public static final int fans_tv=0x7f0c049d;
    /**
     * favorite_guide_container holds the last value, 0x7f0c049e (2131494046 in decimal). The class
     * covers 0x049e − 0x033d + 1 = 354 consecutive ids, one per field, with no value used twice.
     */
    @IdRes
    public static final int favorite_guide_container=0x7f0c049e;

	/*
	 * This static nested class holds every constant in the file. Because it is static, it is
	 * reached through the outer name as R2.id without any R2 object.
	 */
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

    /*
     * Static nested class, so it needs no enclosing R2 instance, and final, so its set of
     * constants cannot be widened by subclassing. It holds 349 fields whose values run from
     * 2131495098 to 2131495446, one apart with no gap: 2131495446 minus 2131495098 is 348, plus
     * one gives 349, one value per name. No two fields share a value, and all values are positive
     * and below the int maximum of 2147483647, so every literal compiles as a plain int.
     */
        @android.support.annotation.IdRes
        public static final int iv_small_video_tip = 2131495098;
        /**
         * Worked step: iv_small_video_tip is 2131495098 and this entry is 2131495099. The names
         * first differ at the fifth character, 'm' against 't', and 'm' sorts first. Every later
         * pair in the class follows the same rule: earlier name, value one lower.
         */
        @android.support.annotation.IdRes
        public static final int iv_star = 2131495099;
        @android.support.annotation.IdRes
        public static final int iv_start_in_continue = 2131495100;
        /**
         * Ordering of a shared prefix: iv_star (2131495099) comes before both iv_start_ entries
         * because a name that is a full prefix of another sorts first. Between the two iv_start_
         * names, 'i' sorts before 'p', so iv_start_in_continue gets 2131495100 and this one
         * 2131495101.
         */
        @android.support.annotation.IdRes
        public static final int iv_start_play = 2131495101;
        @android.support.annotation.IdRes
        public static final int iv_state = 2131495102;
        @android.support.annotation.IdRes
        public static final int iv_status = 2131495103;
        @android.support.annotation.IdRes
        public static final int iv_subscribe_alarm = 2131495104;
        @android.support.annotation.IdRes
        public static final int iv_subscript = 2131495105;
        /**
         * Starts a run of five iv_sv_record_ constants, 2131495106 to 2131495110. 'n' sorts before
         * 'o', so nextStep precedes the option_ group, and the four option_ suffixes follow in
         * letter order. A parallel layout_sv_record_ group further down has the same suffixes but
         * distinct values (2131495253 onward). A shared suffix therefore never implies a shared
         * value.
         */
        @android.support.annotation.IdRes
        public static final int iv_sv_record_nextStep = 2131495106;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_beauty = 2131495107;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_camera = 2131495108;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_flash = 2131495109;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_music = 2131495110;
        @android.support.annotation.IdRes
        public static final int iv_switch_camera = 2131495111;
        @android.support.annotation.IdRes
        public static final int iv_syn = 2131495112;
        @android.support.annotation.IdRes
        public static final int iv_tab_icon = 2131495113;
        @android.support.annotation.IdRes
        public static final int iv_tag = 2131495114;
        /**
         * Comparison is character by character, so iv_tab_icon (2131495113) comes before iv_tag
         * (2131495114) because 'b' sorts before 'g'. iv_tag then comes before iv_tagIcon
         * (2131495115) because it is the shorter prefix.
         */
        @android.support.annotation.IdRes
        public static final int iv_tagIcon = 2131495115;
        @android.support.annotation.IdRes
        public static final int iv_thumb = 2131495116;
        @android.support.annotation.IdRes
        public static final int iv_tips = 2131495117;
        @android.support.annotation.IdRes
        public static final int iv_title = 2131495118;
        @android.support.annotation.IdRes
        public static final int iv_title_center = 2131495119;
        @android.support.annotation.IdRes
        public static final int iv_title_line = 2131495120;
        @android.support.annotation.IdRes
        public static final int iv_trash = 2131495121;
        @android.support.annotation.IdRes
        public static final int iv_txt_back = 2131495122;
        @android.support.annotation.IdRes
        public static final int iv_type = 2131495123;
        @android.support.annotation.IdRes
        public static final int iv_user_avatar = 2131495124;
        @android.support.annotation.IdRes
        public static final int iv_user_head = 2131495125;
        @android.support.annotation.IdRes
        public static final int iv_video_close_select = 2131495126;
        @android.support.annotation.IdRes
        public static final int iv_video_record_close_layout = 2131495127;
        @android.support.annotation.IdRes
        public static final int iv_video_record_item_beauty = 2131495128;
        @android.support.annotation.IdRes
        public static final int iv_video_thumb = 2131495129;
        @android.support.annotation.IdRes
        public static final int iv_videobook = 2131495130;
        @android.support.annotation.IdRes
        public static final int iv_view_count = 2131495131;
        @android.support.annotation.IdRes
        public static final int iv_volume_status = 2131495132;
        @android.support.annotation.IdRes
        public static final int iv_write_course = 2131495133;
        /**
         * The names change pattern here but the values do not: this is 2131495134, one above
         * iv_write_course at 2131495133. Every iv_ name precedes every iv-plus-lowercase name
         * because '_' (code 95) sorts below 'a' (code 97). The grouping comes from character
         * codes, not from any split by name style.
         */
        @android.support.annotation.IdRes
        public static final int ivaudio = 2131495134;
        @android.support.annotation.IdRes
        public static final int ivback = 2131495135;
        @android.support.annotation.IdRes
        public static final int ivbtnkeep = 2131495136;
        @android.support.annotation.IdRes
        public static final int ivclose = 2131495137;
        @android.support.annotation.IdRes
        public static final int ivcomment = 2131495138;
        @android.support.annotation.IdRes
        public static final int ivcommenttag = 2131495139;
        @android.support.annotation.IdRes
        public static final int ivcount = 2131495140;
        @android.support.annotation.IdRes
        public static final int ivdlstatus = 2131495141;
        @android.support.annotation.IdRes
        public static final int ivplaystatus = 2131495142;
        @android.support.annotation.IdRes
        public static final int ivprogress = 2131495143;
        @android.support.annotation.IdRes
        public static final int ivrefresh = 2131495144;
        @android.support.annotation.IdRes
        public static final int ivscore = 2131495145;
        @android.support.annotation.IdRes
        public static final int ivsuggest = 2131495146;
        @android.support.annotation.IdRes
        public static final int ivteacher = 2131495147;
        @android.support.annotation.IdRes
        public static final int ivtime = 2131495148;
        @android.support.annotation.IdRes
        public static final int ivvercode = 2131495149;
        /**
         * A name that ends where another continues comes first: ivw (2131495150) precedes
         * ivw_isLearned (2131495151). Java identifiers only have to differ somewhere, so the short
         * and long names are separate fields with separate values.
         */
        @android.support.annotation.IdRes
        public static final int ivw = 2131495150;
        @android.support.annotation.IdRes
        public static final int ivw_isLearned = 2131495151;
        /**
         * First entry starting with 'j'. Its value, 2131495152, continues directly from
         * ivw_isLearned at 2131495151, so moving to a new first letter leaves no gap in the
         * numbering.
         */
        @android.support.annotation.IdRes
        public static final int job_push_course_img = 2131495152;
        @android.support.annotation.IdRes
        public static final int job_push_course_layout = 2131495153;
        @android.support.annotation.IdRes
        public static final int job_push_course_red_dot = 2131495154;
        @android.support.annotation.IdRes
        public static final int job_state_tag = 2131495155;
        @android.support.annotation.IdRes
        public static final int job_text = 2131495156;
        /**
         * Only shown name starting with 'k'. It still takes the next value in the single running
         * sequence, 2131495157, one above job_text.
         */
        @android.support.annotation.IdRes
        public static final int keycontent = 2131495157;
        /**
         * Ordering is case-sensitive. Uppercase 'L' (code 76) sorts below lowercase 'a' (code 97),
         * so both lLayout_ entries (2131495158 and 2131495159) precede labName (2131495160). A
         * dictionary order that ignored case would put them after labName and label.
         */
        @android.support.annotation.IdRes
        public static final int lLayout_bg = 2131495158;
        @android.support.annotation.IdRes
        public static final int lLayout_content = 2131495159;
        @android.support.annotation.IdRes
        public static final int labName = 2131495160;
        @android.support.annotation.IdRes
        public static final int labNameDsc = 2131495161;
        @android.support.annotation.IdRes
        public static final int label = 2131495162;
        /**
         * label (2131495162) precedes label_2 (2131495163) because it is a prefix of it. label_2
         * precedes label_fl (2131495164) because the digit '2' (code 50) sorts below 'f' (code
         * 102).
         */
        @android.support.annotation.IdRes
        public static final int label_2 = 2131495163;
        @android.support.annotation.IdRes
        public static final int label_fl = 2131495164;
        @android.support.annotation.IdRes
        public static final int label_tv = 2131495165;
        @android.support.annotation.IdRes
        public static final int labels = 2131495166;
        /**
         * Placed after labels (2131495166) because the fourth characters are 'e' in labels and 'l'
         * here, and 'e' sorts first. The name is used exactly as spelled, and the compiler only
         * resolves names spelled the same way.
         */
        @android.support.annotation.IdRes
        public static final int lable_content = 2131495167;
        @android.support.annotation.IdRes
        public static final int language_list = 2131495168;
        @android.support.annotation.IdRes
        public static final int largeLabel = 2131495169;
        @android.support.annotation.IdRes
        public static final int last_chapter = 2131495170;
        @android.support.annotation.IdRes
        public static final int last_message = 2131495171;
        @android.support.annotation.IdRes
        public static final int last_refresh_time = 2131495172;
        @android.support.annotation.IdRes
        public static final int latest_textview = 2131495173;
        @android.support.annotation.IdRes
        public static final int launch_product_query = 2131495174;
        /**
         * lay_down (2131495175) comes before layout (2131495176) because at the fourth character
         * '_' (code 95) sorts below 'o' (code 111).
         */
        @android.support.annotation.IdRes
        public static final int lay_down = 2131495175;
        /**
         * The bare name precedes the largest shared-prefix run in the class. The layout_ entries
         * go from layout_accessory at 2131495177 to layout_video_record_item_beauty at 2131495271,
         * which is 2131495271 minus 2131495177 plus one, or 95 constants. The bare name and the
         * prefixed names are independent fields.
         */
        @android.support.annotation.IdRes
        public static final int layout = 2131495176;
        @android.support.annotation.IdRes
        public static final int layout_accessory = 2131495177;
        @android.support.annotation.IdRes
        public static final int layout_accessory_all = 2131495178;
        @android.support.annotation.IdRes
        public static final int layout_accessory_multi = 2131495179;
        @android.support.annotation.IdRes
        public static final int layout_accessory_multi_inside = 2131495180;
        @android.support.annotation.IdRes
        public static final int layout_accessory_pic = 2131495181;
        @android.support.annotation.IdRes
        public static final int layout_add = 2131495182;
        @android.support.annotation.IdRes
        public static final int layout_admin = 2131495183;
        @android.support.annotation.IdRes
        public static final int layout_album_ar = 2131495184;
        @android.support.annotation.IdRes
        public static final int layout_assignment_content = 2131495185;
        @android.support.annotation.IdRes
        public static final int layout_bottom = 2131495186;
        @android.support.annotation.IdRes
        public static final int layout_bottom_faceview = 2131495187;
        @android.support.annotation.IdRes
        public static final int layout_btn = 2131495188;
        @android.support.annotation.IdRes
        public static final int layout_button = 2131495189;
        @android.support.annotation.IdRes
        public static final int layout_button_add = 2131495190;
        @android.support.annotation.IdRes
        public static final int layout_cancel = 2131495191;
        /**
         * Digits sort below '_'. So layout_cell1_title, layout_cell2_title and layout_cell3_title
         * (2131495192 to 2131495194) all come before layout_cell_title (2131495195), even though
         * that name is shorter.
         */
        @android.support.annotation.IdRes
        public static final int layout_cell1_title = 2131495192;
        @android.support.annotation.IdRes
        public static final int layout_cell2_title = 2131495193;
        @android.support.annotation.IdRes
        public static final int layout_cell3_title = 2131495194;
        @android.support.annotation.IdRes
        public static final int layout_cell_title = 2131495195;
        @android.support.annotation.IdRes
        public static final int layout_close = 2131495196;
        @android.support.annotation.IdRes
        public static final int layout_comment_bottom = 2131495197;
        @android.support.annotation.IdRes
        public static final int layout_comment_head = 2131495198;
        @android.support.annotation.IdRes
        public static final int layout_confirm = 2131495199;
        @android.support.annotation.IdRes
        public static final int layout_content = 2131495200;
        /**
         * Suffix after a full prefix: layout_content (2131495200) precedes this entry
         * (2131495201). layout_countTime (2131495202) follows because at the ninth character 'n'
         * sorts below 'u'.
         */
        @android.support.annotation.IdRes
        public static final int layout_content_01 = 2131495201;
        @android.support.annotation.IdRes
        public static final int layout_countTime = 2131495202;
        @android.support.annotation.IdRes
        public static final int layout_course = 2131495203;
        @android.support.annotation.IdRes
        public static final int layout_course_select = 2131495204;
        @android.support.annotation.IdRes
        public static final int layout_deaf_comment_bottom = 2131495205;
        @android.support.annotation.IdRes
        public static final int layout_delete = 2131495206;
        @android.support.annotation.IdRes
        public static final int layout_discuss_title = 2131495207;
        @android.support.annotation.IdRes
        public static final int layout_feedback_comment = 2131495208;
        @android.support.annotation.IdRes
        public static final int layout_group_item = 2131495209;
        @android.support.annotation.IdRes
        public static final int layout_healthTalk = 2131495210;
        @android.support.annotation.IdRes
        public static final int layout_host = 2131495211;
        @android.support.annotation.IdRes
        public static final int layout_info = 2131495212;
        @android.support.annotation.IdRes
        public static final int layout_intput = 2131495213;
        @android.support.annotation.IdRes
        public static final int layout_item_bottom = 2131495214;
        @android.support.annotation.IdRes
        public static final int layout_item_exam_operate = 2131495215;
        @android.support.annotation.IdRes
        public static final int layout_item_root = 2131495216;
        @android.support.annotation.IdRes
        public static final int layout_join_discuss = 2131495217;
        @android.support.annotation.IdRes
        public static final int layout_jump_group_member = 2131495218;
        @android.support.annotation.IdRes
        public static final int layout_leaf_all_comment = 2131495219;
        @android.support.annotation.IdRes
        public static final int layout_leaf_comment = 2131495220;
        @android.support.annotation.IdRes
        public static final int layout_live_detail_label = 2131495221;
        @android.support.annotation.IdRes
        public static final int layout_main = 2131495222;
        @android.support.annotation.IdRes
        public static final int layout_member_count = 2131495223;
        @android.support.annotation.IdRes
        public static final int layout_message = 2131495224;
        @android.support.annotation.IdRes
        public static final int layout_more_tool = 2131495225;
        @android.support.annotation.IdRes
        public static final int layout_nohome = 2131495226;
        @android.support.annotation.IdRes
        public static final int layout_path = 2131495227;
        @android.support.annotation.IdRes
        public static final int layout_pause = 2131495228;
        @android.support.annotation.IdRes
        public static final int layout_phone = 2131495229;
        @android.support.annotation.IdRes
        public static final int layout_pic1 = 2131495230;
        @android.support.annotation.IdRes
        public static final int layout_pic2 = 2131495231;
        @android.support.annotation.IdRes
        public static final int layout_pic3 = 2131495232;
        @android.support.annotation.IdRes
        public static final int layout_qrcode = 2131495233;
        @android.support.annotation.IdRes
        public static final int layout_recorder_cancel = 2131495234;
        @android.support.annotation.IdRes
        public static final int layout_recorder_done = 2131495235;
        @android.support.annotation.IdRes
        public static final int layout_resume = 2131495236;
        @android.support.annotation.IdRes
        public static final int layout_return_reason = 2131495237;
        @android.support.annotation.IdRes
        public static final int layout_save_share = 2131495238;
        @android.support.annotation.IdRes
        public static final int layout_score = 2131495239;
        @android.support.annotation.IdRes
        public static final int layout_select = 2131495240;
        @android.support.annotation.IdRes
        public static final int layout_select_type_drop_down_item_tv = 2131495241;
        /**
         * Both names share the long prefix layout_select_type_drop_down_. Only the first differing
         * character counts, 'i' against 'r', so item_tv gets 2131495241 and this entry 2131495242,
         * whatever the total lengths.
         */
        @android.support.annotation.IdRes
        public static final int layout_select_type_drop_down_recyclerView = 2131495242;
        @android.support.annotation.IdRes
        public static final int layout_share_card = 2131495243;
        @android.support.annotation.IdRes
        public static final int layout_signature = 2131495244;
        @android.support.annotation.IdRes
        public static final int layout_small_video = 2131495245;
        @android.support.annotation.IdRes
        public static final int layout_study_task = 2131495246;
        @android.support.annotation.IdRes
        public static final int layout_subscribe = 2131495247;
        @android.support.annotation.IdRes
        public static final int layout_sv_playback_music = 2131495248;
        @android.support.annotation.IdRes
        public static final int layout_sv_playback_rotation = 2131495249;
        @android.support.annotation.IdRes
        public static final int layout_sv_playback_trim = 2131495250;
        /**
         * All layout_sv_playback_ entries (music, rotation, trim: 2131495248 to 2131495250) come
         * before all layout_sv_record_ entries, because 'p' sorts below 'r'. deleteLast then leads
         * the record group at 2131495251.
         */
        @android.support.annotation.IdRes
        public static final int layout_sv_record_deleteLast = 2131495251;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_import = 2131495252;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_nextStep = 2131495253;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_beauty = 2131495254;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_camera = 2131495255;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_flash = 2131495256;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_music = 2131495257;
        @android.support.annotation.IdRes
        public static final int layout_teacher_label = 2131495258;
        @android.support.annotation.IdRes
        public static final int layout_text = 2131495259;
        @android.support.annotation.IdRes
        public static final int layout_title = 2131495260;
        @android.support.annotation.IdRes
        public static final int layout_tool = 2131495261;
        @android.support.annotation.IdRes
        public static final int layout_top = 2131495262;
        @android.support.annotation.IdRes
        public static final int layout_top_search = 2131495263;
        /**
         * layout_top_search (2131495263) precedes this entry (2131495264) because it is the
         * shorter prefix. The suffix _3 does not tie the value to any earlier number in the class.
         */
        @android.support.annotation.IdRes
        public static final int layout_top_search_3 = 2131495264;
        @android.support.annotation.IdRes
        public static final int layout_type_select = 2131495265;
        @android.support.annotation.IdRes
        public static final int layout_un_join_discuss = 2131495266;
        @android.support.annotation.IdRes
        public static final int layout_user = 2131495267;
        @android.support.annotation.IdRes
        public static final int layout_user_honor = 2131495268;
        @android.support.annotation.IdRes
        public static final int layout_verify_code = 2131495269;
        @android.support.annotation.IdRes
        public static final int layout_video = 2131495270;
        @android.support.annotation.IdRes
        public static final int layout_video_record_item_beauty = 2131495271;
        /**
         * After the layout_ run ends at 2131495271, this entry continues at 2131495272. "lea"
         * follows "lay" because 'e' sorts above 'a' at the second letter after 'l'.
         */
        @android.support.annotation.IdRes
        public static final int leader_list = 2131495272;
        @android.support.annotation.IdRes
        public static final int leader_push_course_layout = 2131495273;
        @android.support.annotation.IdRes
        public static final int learn_add_count = 2131495274;
        @android.support.annotation.IdRes
        public static final int learn_browser_nullp = 2131495275;
        @android.support.annotation.IdRes
        public static final int learn_count_unit = 2131495276;
        @android.support.annotation.IdRes
        public static final int learn_course_name = 2131495277;
        @android.support.annotation.IdRes
        public static final int learn_course_time = 2131495278;
        @android.support.annotation.IdRes
        public static final int learn_duration_arrow = 2131495279;
        @android.support.annotation.IdRes
        public static final int learn_duration_time = 2131495280;
        @android.support.annotation.IdRes
        public static final int learn_layout = 2131495281;
        @android.support.annotation.IdRes
        public static final int learn_type_tv = 2131495282;
        @android.support.annotation.IdRes
        public static final int leave_apply_head_iv = 2131495283;
        /**
         * leave_apply_head_iv (2131495283) precedes this entry (2131495284) because "lea" sorts
         * below "lec". Mixed-case names sit among the snake_case ones purely by character codes.
         */
        @android.support.annotation.IdRes
        public static final int lecturerCountPoints = 2131495284;
        @android.support.annotation.IdRes
        public static final int lecturerPointsCountLayout = 2131495285;
        /**
         * Three bands follow the bare name left (2131495286). First come names with an uppercase
         * letter after "left", such as leftAvatar to leftToRight, since uppercase codes are 65 to
         * 90. Next come left_ names, since '_' is 95. Last come names with a lowercase letter
         * after "left", such as leftbutton and leftimage, since lowercase codes start at 97.
         */
        @android.support.annotation.IdRes
        public static final int left = 2131495286;
        @android.support.annotation.IdRes
        public static final int leftAvatar = 2131495287;
        @android.support.annotation.IdRes
        public static final int leftBlankView = 2131495288;
        @android.support.annotation.IdRes
        public static final int leftButton = 2131495289;
        @android.support.annotation.IdRes
        public static final int leftMessage = 2131495290;
        @android.support.annotation.IdRes
        public static final int leftPanel = 2131495291;
        @android.support.annotation.IdRes
        public static final int leftToRight = 2131495292;
        @android.support.annotation.IdRes
        public static final int left_back = 2131495293;
        @android.support.annotation.IdRes
        public static final int left_back_button = 2131495294;
        @android.support.annotation.IdRes
        public static final int left_btn = 2131495295;
        @android.support.annotation.IdRes
        public static final int left_container = 2131495296;
        @android.support.annotation.IdRes
        public static final int left_part = 2131495297;
        @android.support.annotation.IdRes
        public static final int left_small_video = 2131495298;
        @android.support.annotation.IdRes
        public static final int left_text_choice = 2131495299;
        @android.support.annotation.IdRes
        public static final int leftbutton = 2131495300;
        /**
         * Java identifiers are case-sensitive, so leftButton (2131495289) and leftbutton
         * (2131495300) are two distinct constants with different values. Typing the wrong case
         * still compiles but yields another ID, and this entry adds a third, similar name.
         */
        @android.support.annotation.IdRes
        public static final int leftbutton_2 = 2131495301;
        @android.support.annotation.IdRes
        public static final int leftimage = 2131495302;
        @android.support.annotation.IdRes
        public static final int leftimg = 2131495303;
        /**
         * levelView (2131495304) comes before every level_ entry because 'V' (code 86) sorts below
         * '_' (code 95). The level_ run then continues from 2131495305 to 2131495311.
         */
        @android.support.annotation.IdRes
        public static final int levelView = 2131495304;
        @android.support.annotation.IdRes
        public static final int level_congratulations = 2131495305;
        @android.support.annotation.IdRes
        public static final int level_desc = 2131495306;
        @android.support.annotation.IdRes
        public static final int level_name = 2131495307;
        @android.support.annotation.IdRes
        public static final int level_name_tv = 2131495308;
        @android.support.annotation.IdRes
        public static final int level_result_layout = 2131495309;
        @android.support.annotation.IdRes
        public static final int level_rule_tv = 2131495310;
        @android.support.annotation.IdRes
        public static final int level_share_tv_downloadHint = 2131495311;
        /**
         * The two lifeSmallVideoTabLayout names (2131495312 and 2131495313) come before all life_
         * names for the same reason as levelView: uppercase 'S' sorts below '_'. The Dark variant
         * follows the plain one as a longer name with the same prefix.
         */
        @android.support.annotation.IdRes
        public static final int lifeSmallVideoTabLayout = 2131495312;
        @android.support.annotation.IdRes
        public static final int lifeSmallVideoTabLayoutDark = 2131495313;
        @android.support.annotation.IdRes
        public static final int life_comment_item_head = 2131495314;
        @android.support.annotation.IdRes
        public static final int life_comment_item_layout = 2131495315;
        @android.support.annotation.IdRes
        public static final int life_comment_item_likes = 2131495316;
        @android.support.annotation.IdRes
        public static final int life_comment_item_reply = 2131495317;
        @android.support.annotation.IdRes
        public static final int life_detail_action_btn = 2131495318;
        @android.support.annotation.IdRes
        public static final int life_detail_back = 2131495319;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_layout = 2131495320;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_line = 2131495321;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_line2 = 2131495322;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_line3 = 2131495323;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_number = 2131495324;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_number_lay = 2131495325;
        @android.support.annotation.IdRes
        public static final int life_detail_content = 2131495326;
        @android.support.annotation.IdRes
        public static final int life_detail_empty = 2131495327;
        @android.support.annotation.IdRes
        public static final int life_detail_finalScore = 2131495328;
        @android.support.annotation.IdRes
        public static final int life_detail_finalScore_lay = 2131495329;
        @android.support.annotation.IdRes
        public static final int life_detail_follow_view = 2131495330;
        @android.support.annotation.IdRes
        public static final int life_detail_hot_comment_more = 2131495331;
        @android.support.annotation.IdRes
        public static final int life_detail_living_count = 2131495332;
        @android.support.annotation.IdRes
        public static final int life_detail_living_layout = 2131495333;
        @android.support.annotation.IdRes
        public static final int life_detail_luck = 2131495334;
        @android.support.annotation.IdRes
        public static final int life_detail_luck_lay = 2131495335;
        @android.support.annotation.IdRes
        public static final int life_detail_name_layout = 2131495336;
        @android.support.annotation.IdRes
        public static final int life_detail_room_arrow = 2131495337;
        @android.support.annotation.IdRes
        public static final int life_detail_room_desc = 2131495338;
        @android.support.annotation.IdRes
        public static final int life_detail_room_subject_layout = 2131495339;
        @android.support.annotation.IdRes
        public static final int life_detail_room_tag_layout = 2131495340;
        @android.support.annotation.IdRes
        public static final int life_detail_room_time = 2131495341;
        @android.support.annotation.IdRes
        public static final int life_detail_room_title = 2131495342;
        @android.support.annotation.IdRes
        public static final int life_detail_score_number = 2131495343;
        @android.support.annotation.IdRes
        public static final int life_detail_score_number_lay = 2131495344;
        @android.support.annotation.IdRes
        public static final int life_detail_through_practise = 2131495345;
        @android.support.annotation.IdRes
        public static final int life_detail_time_info = 2131495346;
        @android.support.annotation.IdRes
        public static final int life_detail_top_img = 2131495347;
        @android.support.annotation.IdRes
        public static final int life_detail_top_layout = 2131495348;
        @android.support.annotation.IdRes
        public static final int life_detail_user_desc = 2131495349;
        @android.support.annotation.IdRes
        public static final int life_detail_user_head = 2131495350;
        @android.support.annotation.IdRes
        public static final int life_detail_user_name = 2131495351;
        @android.support.annotation.IdRes
        public static final int life_detail_user_name_parent = 2131495352;
        @android.support.annotation.IdRes
        public static final int life_detail_user_organize = 2131495353;
        @android.support.annotation.IdRes
        public static final int life_detail_user_tag1 = 2131495354;
        @android.support.annotation.IdRes
        public static final int life_detail_user_tag2 = 2131495355;
        /**
         * An identifier may end with an underscore, so this trailing '_' is part of the name. It
         * differs from any name without it, and it sorts after life_detail_user_tag2 because 'h'
         * sorts above 'd'.
         */
        @android.support.annotation.IdRes
        public static final int life_host_ = 2131495356;
        @android.support.annotation.IdRes
        public static final int life_mine_head_top = 2131495357;
        @android.support.annotation.IdRes
        public static final int life_pop_item_name = 2131495358;
        @android.support.annotation.IdRes
        public static final int life_reply_content = 2131495359;
        @android.support.annotation.IdRes
        public static final int life_reply_more = 2131495360;
        @android.support.annotation.IdRes
        public static final int life_rise_item_bg = 2131495361;
        @android.support.annotation.IdRes
        public static final int life_search_layout = 2131495362;
        @android.support.annotation.IdRes
        public static final int life_team_list_item_layout = 2131495363;
        /**
         * Starts the like- names at 2131495364, after the life_ run ends at
         * life_team_list_item_layout (2131495363). "lik" follows "lif" because 'k' sorts above
         * 'f'.
         */
        @android.support.annotation.IdRes
        public static final int likeIcon = 2131495364;
        @android.support.annotation.IdRes
        public static final int likeIconView = 2131495365;
        @android.support.annotation.IdRes
        public static final int likeLayout = 2131495366;
        @android.support.annotation.IdRes
        public static final int likeNum = 2131495367;
        @android.support.annotation.IdRes
        public static final int likeTextView = 2131495368;
        /**
         * likeTextView (2131495368) precedes likesCountView (2131495369). At the fifth character
         * uppercase 'T' (code 84) sorts below lowercase 's' (code 115), although "likes" reads as
         * the longer word.
         */
        @android.support.annotation.IdRes
        public static final int likesCountView = 2131495369;
        @android.support.annotation.IdRes
        public static final int likesIconView = 2131495370;
        @android.support.annotation.IdRes
        public static final int limit_name_tv = 2131495371;
        @android.support.annotation.IdRes
        public static final int limit_rl = 2131495372;
        @android.support.annotation.IdRes
        public static final int limit_tv = 2131495373;
        @android.support.annotation.IdRes
        public static final int line = 2131495374;
        /**
         * String order, not numeric order, decides the sequence: line01, line1, line11, line12,
         * line13, line2, line3. For example, line11 is 2131495377 and line2 is 2131495380, because
         * the first differing characters are '1' and '2' and '1' sorts first. line01 comes before
         * line1 because '0' sorts below '1'.
         */
        @android.support.annotation.IdRes
        public static final int line01 = 2131495375;
        @android.support.annotation.IdRes
        public static final int line1 = 2131495376;
        @android.support.annotation.IdRes
        public static final int line11 = 2131495377;
        @android.support.annotation.IdRes
        public static final int line12 = 2131495378;
        @android.support.annotation.IdRes
        public static final int line13 = 2131495379;
        @android.support.annotation.IdRes
        public static final int line2 = 2131495380;
        @android.support.annotation.IdRes
        public static final int line3 = 2131495381;
        /**
         * lineView (2131495382) comes before line_1 (2131495383) because uppercase 'V' sorts below
         * '_'. The line_ names then run through line_view at 2131495393.
         */
        @android.support.annotation.IdRes
        public static final int lineView = 2131495382;
        @android.support.annotation.IdRes
        public static final int line_1 = 2131495383;
        @android.support.annotation.IdRes
        public static final int line_2 = 2131495384;
        @android.support.annotation.IdRes
        public static final int line_3 = 2131495385;
        @android.support.annotation.IdRes
        public static final int line_bottom = 2131495386;
        @android.support.annotation.IdRes
        public static final int line_guide_3 = 2131495387;
        @android.support.annotation.IdRes
        public static final int line_guide_search = 2131495388;
        @android.support.annotation.IdRes
        public static final int line_horizontal = 2131495389;
        @android.support.annotation.IdRes
        public static final int line_shadow = 2131495390;
        @android.support.annotation.IdRes
        public static final int line_team_progress = 2131495391;
        @android.support.annotation.IdRes
        public static final int line_top = 2131495392;
        @android.support.annotation.IdRes
        public static final int line_view = 2131495393;
        /**
         * Sorts just before linearLayout (2131495395) because the names first differ at the
         * eleventh character, 't' against 'u'. The spelling is part of the identifier, and the
         * compiler only resolves references spelled exactly this way.
         */
        @android.support.annotation.IdRes
        public static final int linearLayotu_protocol = 2131495394;
        @android.support.annotation.IdRes
        public static final int linearLayout = 2131495395;
        @android.support.annotation.IdRes
        public static final int linearLayout1 = 2131495396;
        @android.support.annotation.IdRes
        public static final int linearLayout_TagTitle = 2131495397;
        @android.support.annotation.IdRes
        public static final int linearLayout_bottom = 2131495398;
        @android.support.annotation.IdRes
        public static final int linearLayout_commodit_endtime = 2131495399;
        @android.support.annotation.IdRes
        public static final int linearLayout_commodit_gold = 2131495400;
        @android.support.annotation.IdRes
        public static final int linearLayout_course = 2131495401;
        @android.support.annotation.IdRes
        public static final int linearLayout_course_gold = 2131495402;
        @android.support.annotation.IdRes
        public static final int linearLayout_course_tips = 2131495403;
        @android.support.annotation.IdRes
        public static final int linearLayout_deleteOrNot = 2131495404;
        @android.support.annotation.IdRes
        public static final int linearLayout_hint = 2131495405;
        @android.support.annotation.IdRes
        public static final int linearLayout_like = 2131495406;
        @android.support.annotation.IdRes
        public static final int linearLayout_mechanism = 2131495407;
        @android.support.annotation.IdRes
        public static final int linearLayout_more = 2131495408;
        /**
         * linearLayout_nodata is 2131495409. A separate linearlayout_nodata further down,
         * differing only in the case of one letter, is 2131495426. Both compile, so using one name
         * where the other was meant changes the ID without any error.
         */
        @android.support.annotation.IdRes
        public static final int linearLayout_nodata = 2131495409;
        @android.support.annotation.IdRes
        public static final int linearLayout_progress = 2131495410;
        @android.support.annotation.IdRes
        public static final int linearLayout_register_userName = 2131495411;
        @android.support.annotation.IdRes
        public static final int linearLayout_respondents = 2131495412;
        @android.support.annotation.IdRes
        public static final int linearLayout_search_null_public = 2131495413;
        @android.support.annotation.IdRes
        public static final int linearLayout_secondTitle = 2131495414;
        @android.support.annotation.IdRes
        public static final int linearLayout_select = 2131495415;
        @android.support.annotation.IdRes
        public static final int linearLayout_setting_password = 2131495416;
        @android.support.annotation.IdRes
        public static final int linearLayout_store = 2131495417;
        @android.support.annotation.IdRes
        public static final int linearLayout_title_classify = 2131495418;
        @android.support.annotation.IdRes
        public static final int linearLayout_title_order = 2131495419;
        @android.support.annotation.IdRes
        public static final int linearLayout_titleback = 2131495420;
        @android.support.annotation.IdRes
        public static final int linearLayout_titlebar = 2131495421;
        @android.support.annotation.IdRes
        public static final int linearLayout_titlebars = 2131495422;
        @android.support.annotation.IdRes
        public static final int linearLayout_userName_password = 2131495423;
        @android.support.annotation.IdRes
        public static final int linearLayout_verification_code = 2131495424;
        /**
         * Lowercase 'l' at the seventh character (code 108) sorts above uppercase 'L' (code 76).
         * So the two linearlayout_ entries (2131495425 and 2131495426) come after every
         * linearLayout entry, which ends with linearLayout_verification_code at 2131495424.
         */
        @android.support.annotation.IdRes
        public static final int linearlayout_mylearnedcourse_nodata = 2131495425;
        @android.support.annotation.IdRes
        public static final int linearlayout_nodata = 2131495426;
        @android.support.annotation.IdRes
        public static final int link_layout = 2131495427;
        @android.support.annotation.IdRes
        public static final int link_textview = 2131495428;
        /**
         * The bare name list (2131495429) precedes listMode and listView (2131495430 and
         * 2131495431), which precede all list_ names because uppercase codes sort below '_'.
         */
        @android.support.annotation.IdRes
        public static final int list = 2131495429;
        @android.support.annotation.IdRes
        public static final int listMode = 2131495430;
        @android.support.annotation.IdRes
        public static final int listView = 2131495431;
        @android.support.annotation.IdRes
        public static final int list_avatar = 2131495432;
        @android.support.annotation.IdRes
        public static final int list_company = 2131495433;
        @android.support.annotation.IdRes
        public static final int list_container = 2131495434;
        @android.support.annotation.IdRes
        public static final int list_content = 2131495435;
        @android.support.annotation.IdRes
        public static final int list_dialog_btn = 2131495436;
        @android.support.annotation.IdRes
        public static final int list_dialog_ll = 2131495437;
        @android.support.annotation.IdRes
        public static final int list_dialog_tips = 2131495438;
        @android.support.annotation.IdRes
        public static final int list_gv = 2131495439;
        @android.support.annotation.IdRes
        public static final int list_homepage = 2131495440;
        @android.support.annotation.IdRes
        public static final int list_img = 2131495441;
        @android.support.annotation.IdRes
        public static final int list_item = 2131495442;
        @android.support.annotation.IdRes
        public static final int list_item_holder = 2131495443;
        @android.support.annotation.IdRes
        public static final int list_item_right_state = 2131495444;
        @android.support.annotation.IdRes
        public static final int list_layout = 2131495445;
        /**
         * Last constant in the class and the highest value, 2131495446. With the first value
         * 2131495098, this confirms 349 distinct, gap-free values for the 349 names above.
         * Changing this or any literal affects only that one constant, since no value in the class
         * is computed from another.
         */
        @android.support.annotation.IdRes
        public static final int list_life_search_small_video = 2131495446;

    /*
     * The nested static class lets each constant be addressed as R2.id.name without an enclosing
     * instance. Every field is a static final int set from a literal, which makes it a constant
     * expression. That is what allows these names in switch case labels and annotation element
     * values, where reading an ordinary field would not compile. It also means javac copies each
     * value into the classes that use it, so a changed value here only reaches a caller once that
     * caller is recompiled.
     */
        
        /**
         * First and lowest entry at 0x7f0c0e49. The next name, rl_content, is 0x7f0c0e4a, one
         * higher, and that step of one holds for every later pair down to the last constant.
         */
        @IdRes
        public static final int rl_common_login=0x7f0c0e49;
        
        @IdRes
        public static final int rl_content=0x7f0c0e4a;
        
        @IdRes
        public static final int rl_course_content=0x7f0c0e4b;
        
        @IdRes
        public static final int rl_course_detail_head_arr=0x7f0c0e4c;
        
        @IdRes
        public static final int rl_course_item_essay=0x7f0c0e4d;
        
        @IdRes
        public static final int rl_course_item_video=0x7f0c0e4e;
        
        @IdRes
        public static final int rl_cover=0x7f0c0e4f;
        
        @IdRes
        public static final int rl_discuss=0x7f0c0e50;
        
        /**
         * rl_down is 0x7f0c0e51 and rl_up further below is 0x7f0c0e89. The difference is 0x38,
         * which is 56, so 55 names sit between this pair. Their placement comes only from
         * spelling, not from the screen or role they share.
         */
        @IdRes
        public static final int rl_down=0x7f0c0e51;
        
        @IdRes
        public static final int rl_drag_view=0x7f0c0e52;
        
        @IdRes
        public static final int rl_edit=0x7f0c0e53;
        
        @IdRes
        public static final int rl_edit_content=0x7f0c0e54;
        
        @IdRes
        public static final int rl_feedback_no_data=0x7f0c0e55;
        
        @IdRes
        public static final int rl_first_image=0x7f0c0e56;
        
        @IdRes
        public static final int rl_goto_rank=0x7f0c0e57;
        
        @IdRes
        public static final int rl_head_main=0x7f0c0e58;
        
        @IdRes
        public static final int rl_image=0x7f0c0e59;
        
        @IdRes
        public static final int rl_img_back=0x7f0c0e5a;
        
        @IdRes
        public static final int rl_info=0x7f0c0e5b;
        
        @IdRes
        public static final int rl_introduce=0x7f0c0e5c;
        
        @IdRes
        public static final int rl_land=0x7f0c0e5d;
        
        @IdRes
        public static final int rl_leave_item_view=0x7f0c0e5e;
        
        @IdRes
        public static final int rl_left=0x7f0c0e5f;
        
        @IdRes
        public static final int rl_line1=0x7f0c0e60;
        
        @IdRes
        public static final int rl_line2=0x7f0c0e61;
        
        @IdRes
        public static final int rl_live_item=0x7f0c0e62;
        
        @IdRes
        public static final int rl_load=0x7f0c0e63;
        
        @IdRes
        public static final int rl_loading=0x7f0c0e64;
        
        /**
         * rl_main sorts ahead of rl_main1 through rl_main4 because a name that is a prefix of
         * another comes first. The five values run 0x7f0c0e65 to 0x7f0c0e69 in order. Each is a
         * separate id, so using rl_main where rl_main1 was meant compiles but names a different
         * view.
         */
        @IdRes
        public static final int rl_main=0x7f0c0e65;
        
        @IdRes
        public static final int rl_main1=0x7f0c0e66;
        
        @IdRes
        public static final int rl_main2=0x7f0c0e67;
        
        @IdRes
        public static final int rl_main3=0x7f0c0e68;
        
        @IdRes
        public static final int rl_main4=0x7f0c0e69;
        
        @IdRes
        public static final int rl_name=0x7f0c0e6a;
        
        @IdRes
        public static final int rl_no_data=0x7f0c0e6b;
        
        @IdRes
        public static final int rl_normal_tb=0x7f0c0e6c;
        
        @IdRes
        public static final int rl_not_love_long_click=0x7f0c0e6d;
        
        @IdRes
        public static final int rl_note_photos=0x7f0c0e6e;
        
        @IdRes
        public static final int rl_picture_title=0x7f0c0e6f;
        
        @IdRes
        public static final int rl_player=0x7f0c0e70;
        
        @IdRes
        public static final int rl_port=0x7f0c0e71;
        
        @IdRes
        public static final int rl_price=0x7f0c0e72;
        
        @IdRes
        public static final int rl_progress=0x7f0c0e73;
        
        @IdRes
        public static final int rl_qrcode_con=0x7f0c0e74;
        
        @IdRes
        public static final int rl_rank_item=0x7f0c0e75;
        
        @IdRes
        public static final int rl_rank_layout=0x7f0c0e76;
        
        @IdRes
        public static final int rl_right=0x7f0c0e77;
        
        /**
         * The uppercase T in rl_rightTv is compared after the shared prefix rl_right has run out.
         * The shorter rl_right therefore comes first at 0x7f0c0e77, and this one follows at
         * 0x7f0c0e78, still ahead of rl_root because i sorts before o.
         */
        @IdRes
        public static final int rl_rightTv=0x7f0c0e78;
        
        @IdRes
        public static final int rl_root=0x7f0c0e79;
        
        @IdRes
        public static final int rl_round_bg=0x7f0c0e7a;
        
        @IdRes
        public static final int rl_search_layout=0x7f0c0e7b;
        
        @IdRes
        public static final int rl_search_tb=0x7f0c0e7c;
        
        @IdRes
        public static final int rl_small_video_guide=0x7f0c0e7d;
        
        @IdRes
        public static final int rl_small_video_heart_anim=0x7f0c0e7e;
        
        @IdRes
        public static final int rl_small_video_not_love=0x7f0c0e7f;
        
        @IdRes
        public static final int rl_small_video_not_love_lay=0x7f0c0e80;
        
        @IdRes
        public static final int rl_star=0x7f0c0e81;
        
        @IdRes
        public static final int rl_star_layout=0x7f0c0e82;
        
        @IdRes
        public static final int rl_tag_main=0x7f0c0e83;
        
        @IdRes
        public static final int rl_time=0x7f0c0e84;
        
        @IdRes
        public static final int rl_title=0x7f0c0e85;
        
        @IdRes
        public static final int rl_top=0x7f0c0e86;
        
        @IdRes
        public static final int rl_txt_title=0x7f0c0e87;
        
        @IdRes
        public static final int rl_ui=0x7f0c0e88;
        
        @IdRes
        public static final int rl_up=0x7f0c0e89;
        
        @IdRes
        public static final int rl_video_record_beauty=0x7f0c0e8a;
        
        @IdRes
        public static final int rl_webview_bottom=0x7f0c0e8b;
        
        @IdRes
        public static final int rl_word=0x7f0c0e8c;
        
        /**
         * Underscore is 0x5F and lowercase a is 0x61, so every rl_ name sorts before any rla name.
         * That is why rlayout directly follows rl_word, with value 0x7f0c0e8d right after
         * 0x7f0c0e8c.
         */
        @IdRes
        public static final int rlayout=0x7f0c0e8d;
        
        @IdRes
        public static final int rlayout_bought=0x7f0c0e8e;
        
        @IdRes
        public static final int rlayout_button=0x7f0c0e8f;
        
        @IdRes
        public static final int rlayout_card=0x7f0c0e90;
        
        @IdRes
        public static final int rlayout_footprint=0x7f0c0e91;
        
        @IdRes
        public static final int rlayout_study=0x7f0c0e92;
        
        @IdRes
        public static final int rlayout_study_task=0x7f0c0e93;
        
        @IdRes
        public static final int rlayout_study_task_title=0x7f0c0e94;
        
        @IdRes
        public static final int rlayout_title=0x7f0c0e95;
        
        @IdRes
        public static final int rlbottom=0x7f0c0e96;
        
        @IdRes
        public static final int rlcomment=0x7f0c0e97;
        
        @IdRes
        public static final int rlface=0x7f0c0e98;
        
        @IdRes
        public static final int rlface_content=0x7f0c0e99;
        
        @IdRes
        public static final int rllearninfo=0x7f0c0e9a;
        
        @IdRes
        public static final int rllogo=0x7f0c0e9b;
        
        @IdRes
        public static final int rlruleinfo=0x7f0c0e9c;
        
        @IdRes
        public static final int rltopbar=0x7f0c0e9d;
        
        @IdRes
        public static final int rm_head=0x7f0c0e9e;
        
        @IdRes
        public static final int room_listview=0x7f0c0e9f;
        
        @IdRes
        public static final int root=0x7f0c0ea0;
        
        /**
         * rootView (0x7f0c0ea1), root_view (0x7f0c0ea4) and rootview (0x7f0c0ea5) differ only in
         * case or underscore. Java names are case-sensitive, so these are three distinct ids.
         * Typing the wrong spelling raises no compile error and silently points at another id.
         */
        @IdRes
        public static final int rootView=0x7f0c0ea1;
        
        @IdRes
        public static final int root_container=0x7f0c0ea2;
        
        @IdRes
        public static final int root_layout=0x7f0c0ea3;
        
        @IdRes
        public static final int root_view=0x7f0c0ea4;
        
        @IdRes
        public static final int rootview=0x7f0c0ea5;
        
        @IdRes
        public static final int round=0x7f0c0ea6;
        
        @IdRes
        public static final int roundHeadImg=0x7f0c0ea7;
        
        @IdRes
        public static final int roundMagic=0x7f0c0ea8;
        
        /**
         * roundProgressBar is 0x7f0c0ea9 and roundProgressBar2 is 0x7f0c0eaa. The digit suffix
         * only makes a separate name, and the two values are unrelated beyond sitting next to each
         * other in this order.
         */
        @IdRes
        public static final int roundProgressBar=0x7f0c0ea9;
        
        @IdRes
        public static final int roundProgressBar2=0x7f0c0eaa;
        
        @IdRes
        public static final int row=0x7f0c0eab;
        
        @IdRes
        public static final int row_reverse=0x7f0c0eac;
        
        @IdRes
        public static final int rtl=0x7f0c0ead;
        
        @IdRes
        public static final int rtv_msg_tip=0x7f0c0eae;
        
        @IdRes
        public static final int rule_list=0x7f0c0eaf;
        
        @IdRes
        public static final int rush_learn_count=0x7f0c0eb0;
        
        @IdRes
        public static final int rush_learn_layout=0x7f0c0eb1;
        
        @IdRes
        public static final int rush_learn_rate=0x7f0c0eb2;
        
        @IdRes
        public static final int rush_learn_rate_tv=0x7f0c0eb3;
        
        /**
         * Uppercase H (0x48) sorts before underscore (0x5F), so rvHightlight comes first among the
         * rv names at 0x7f0c0eb4, ahead of rv_chat at 0x7f0c0eb5. The name is used exactly as it
         * is spelled; a lookup under any other spelling would not compile.
         */
        @IdRes
        public static final int rvHightlight=0x7f0c0eb4;
        
        @IdRes
        public static final int rv_chat=0x7f0c0eb5;
        
        @IdRes
        public static final int rv_child_classify=0x7f0c0eb6;
        
        @IdRes
        public static final int rv_date=0x7f0c0eb7;
        
        @IdRes
        public static final int rv_drop_pop=0x7f0c0eb8;
        
        @IdRes
        public static final int rv_folders=0x7f0c0eb9;
        
        @IdRes
        public static final int rv_gif=0x7f0c0eba;
        
        @IdRes
        public static final int rv_group_discuss=0x7f0c0ebb;
        
        @IdRes
        public static final int rv_group_discuss_del_rv=0x7f0c0ebc;
        
        @IdRes
        public static final int rv_group_discuss_rv=0x7f0c0ebd;
        
        /**
         * rv_head1 through rv_head4 happen to be consecutive, 0x7f0c0ebe through 0x7f0c0ec1, but
         * no type links them. Code that reaches rv_head3 as rv_head1 plus 2 depends on that
         * adjacency. Referencing each name directly keeps working no matter where the names fall
         * in the order.
         */
        @IdRes
        public static final int rv_head1=0x7f0c0ebe;
        
        @IdRes
        public static final int rv_head2=0x7f0c0ebf;
        
        @IdRes
        public static final int rv_head3=0x7f0c0ec0;
        
        @IdRes
        public static final int rv_head4=0x7f0c0ec1;
        
        @IdRes
        public static final int rv_more_recommend=0x7f0c0ec2;
        
        @IdRes
        public static final int rv_my_application=0x7f0c0ec3;
        
        @IdRes
        public static final int rv_my_content=0x7f0c0ec4;
        
        @IdRes
        public static final int rv_my_message=0x7f0c0ec5;
        
        @IdRes
        public static final int rv_parent_classify=0x7f0c0ec6;
        
        @IdRes
        public static final int rv_red_packet_list=0x7f0c0ec7;
        
        @IdRes
        public static final int rv_resource_list=0x7f0c0ec8;
        
        @IdRes
        public static final int rv_resources=0x7f0c0ec9;
        
        @IdRes
        public static final int rv_small_video=0x7f0c0eca;
        
        @IdRes
        public static final int rv_subscription=0x7f0c0ecb;
        
        @IdRes
        public static final int rv_super_studying=0x7f0c0ecc;
        
        @IdRes
        public static final int rv_tab_level_1=0x7f0c0ecd;
        
        @IdRes
        public static final int rv_team_list=0x7f0c0ece;
        
        @IdRes
        public static final int rv_type=0x7f0c0ecf;
        
        @IdRes
        public static final int rv_userfragment_blog_tag=0x7f0c0ed0;
        
        @IdRes
        public static final int rv_warm_scene_words=0x7f0c0ed1;
        
        /**
         * Uppercase L sorts before lowercase a, so sLayout_content is the first s name at
         * 0x7f0c0ed2. That is one past rv_warm_scene_words at 0x7f0c0ed1, and it comes ahead of
         * save_card at 0x7f0c0ed3.
         */
        @IdRes
        public static final int sLayout_content=0x7f0c0ed2;
        
        @IdRes
        public static final int save_card=0x7f0c0ed3;
        
        @IdRes
        public static final int save_image_matrix=0x7f0c0ed4;
        
        @IdRes
        public static final int save_non_transition_alpha=0x7f0c0ed5;
        
        @IdRes
        public static final int save_scale_type=0x7f0c0ed6;
        
        @IdRes
        public static final int save_treasure_card_front_son=0x7f0c0ed7;
        
        @IdRes
        public static final int save_treasure_year_card_img=0x7f0c0ed8;
        
        @IdRes
        public static final int sb_brightness=0x7f0c0ed9;
        
        @IdRes
        public static final int sb_play_tools_seekbar=0x7f0c0eda;
        
        @IdRes
        public static final int sb_progress=0x7f0c0edb;
        
        @IdRes
        public static final int sc_main=0x7f0c0edc;
        
        @IdRes
        public static final int scanBtn=0x7f0c0edd;
        
        @IdRes
        public static final int scan_flashlight=0x7f0c0ede;
        
        @IdRes
        public static final int scan_iv=0x7f0c0edf;
        
        @IdRes
        public static final int scan_tv=0x7f0c0ee0;
        
        @IdRes
        public static final int schedule_item_arrow=0x7f0c0ee1;
        
        @IdRes
        public static final int schedule_item_content=0x7f0c0ee2;
        
        @IdRes
        public static final int schedule_item_day=0x7f0c0ee3;
        
        @IdRes
        public static final int schedule_item_layout=0x7f0c0ee4;
        
        @IdRes
        public static final int schedule_item_time=0x7f0c0ee5;
        
        @IdRes
        public static final int score=0x7f0c0ee6;
        
        @IdRes
        public static final int scoreLabel=0x7f0c0ee7;
        
        @IdRes
        public static final int scoreView=0x7f0c0ee8;
        
        @IdRes
        public static final int score_close=0x7f0c0ee9;
        
        @IdRes
        public static final int score_content=0x7f0c0eea;
        
        @IdRes
        public static final int score_et=0x7f0c0eeb;
        
        @IdRes
        public static final int score_linnearlayout=0x7f0c0eec;
        
        @IdRes
        public static final int score_title=0x7f0c0eed;
        
        @IdRes
        public static final int score_tv=0x7f0c0eee;
        
        @IdRes
        public static final int score_tv2=0x7f0c0eef;
        
        @IdRes
        public static final int score_value_tv=0x7f0c0ef0;
        
        /**
         * Sorting is by characters, not meaning, so screen_bright_high at 0x7f0c0ef2 precedes
         * screen_bright_low at 0x7f0c0ef3. The seek bar, screen_bright_seek_bar, follows at
         * 0x7f0c0ef4, and the bare name screen comes first at 0x7f0c0ef1.
         */
        @IdRes
        public static final int screen=0x7f0c0ef1;
        
        @IdRes
        public static final int screen_bright_high=0x7f0c0ef2;
        
        @IdRes
        public static final int screen_bright_low=0x7f0c0ef3;
        
        @IdRes
        public static final int screen_bright_seek_bar=0x7f0c0ef4;
        
        @IdRes
        public static final int scroll=0x7f0c0ef5;
        
        @IdRes
        public static final int scrollIndicatorDown=0x7f0c0ef6;
        
        @IdRes
        public static final int scrollIndicatorUp=0x7f0c0ef7;
        
        /**
         * scrollView (0x7f0c0ef8), scroll_view (0x7f0c0efd) and scrollview (0x7f0c0eff) form a
         * second cluster of near-identical names. They are spread apart by the byte order of V,
         * underscore and v. Each is its own id, so mixing them up still compiles.
         */
        @IdRes
        public static final int scrollView=0x7f0c0ef8;
        
        @IdRes
        public static final int scrollView1=0x7f0c0ef9;
        
        @IdRes
        public static final int scrollView_detail=0x7f0c0efa;
        
        @IdRes
        public static final int scroll_container=0x7f0c0efb;
        
        @IdRes
        public static final int scroll_content=0x7f0c0efc;
        
        @IdRes
        public static final int scroll_view=0x7f0c0efd;
        
        @IdRes
        public static final int scrollable=0x7f0c0efe;
        
        @IdRes
        public static final int scrollview=0x7f0c0eff;
        
        /**
         * search opens the largest run sharing one prefix. It starts here at 0x7f0c0f00 and ends
         * with searchkeyEditText at 0x7f0c0f5b, a span of 0x5b plus one, which is 92 constants.
         */
        @IdRes
        public static final int search=0x7f0c0f00;
        
        @IdRes
        public static final int searchEditText=0x7f0c0f01;
        
        @IdRes
        public static final int searchResultView=0x7f0c0f02;
        
        @IdRes
        public static final int search_badge=0x7f0c0f03;
        
        @IdRes
        public static final int search_bar=0x7f0c0f04;
        
        @IdRes
        public static final int search_book_contents_failed=0x7f0c0f05;
        
        @IdRes
        public static final int search_book_contents_succeeded=0x7f0c0f06;
        
        @IdRes
        public static final int search_button=0x7f0c0f07;
        
        @IdRes
        public static final int search_clear_iv=0x7f0c0f08;
        
        @IdRes
        public static final int search_close_btn=0x7f0c0f09;
        
        @IdRes
        public static final int search_count_layout=0x7f0c0f0a;
        
        @IdRes
        public static final int search_edit_frame=0x7f0c0f0b;
        
        @IdRes
        public static final int search_edit_text=0x7f0c0f0c;
        
        @IdRes
        public static final int search_et=0x7f0c0f0d;
        
        @IdRes
        public static final int search_expert_portrait=0x7f0c0f0e;
        
        @IdRes
        public static final int search_expert_portrait_flag=0x7f0c0f0f;
        
        @IdRes
        public static final int search_go_btn=0x7f0c0f10;
        
        @IdRes
        public static final int search_graph_cell_text=0x7f0c0f11;
        
        @IdRes
        public static final int search_head_num_view=0x7f0c0f12;
        
        @IdRes
        public static final int search_history=0x7f0c0f13;
        
        @IdRes
        public static final int search_history_container=0x7f0c0f14;
        
        @IdRes
        public static final int search_history_flow=0x7f0c0f15;
        
        @IdRes
        public static final int search_history_layout=0x7f0c0f16;
        
        @IdRes
        public static final int search_history_rv=0x7f0c0f17;
        
        /**
         * search_hitsory_view is used exactly as spelled. Comparing search_his with search_hit
         * puts every search_history name ahead of it, so it sits at 0x7f0c0f18, after
         * search_history_rv at 0x7f0c0f17. A scan by the prefix search_history does not reach it.
         */
        @IdRes
        public static final int search_hitsory_view=0x7f0c0f18;
        
        @IdRes
        public static final int search_instructor_grade=0x7f0c0f19;
        
        @IdRes
        public static final int search_instructor_grade_group=0x7f0c0f1a;
        
        @IdRes
        public static final int search_instructor_source=0x7f0c0f1b;
        
        @IdRes
        public static final int search_instructor_source_group=0x7f0c0f1c;
        
        @IdRes
        public static final int search_item_cell_grid=0x7f0c0f1d;
        
        @IdRes
        public static final int search_item_count=0x7f0c0f1e;
        
        @IdRes
        public static final int search_item_course_flag=0x7f0c0f1f;
        
        @IdRes
        public static final int search_item_desc=0x7f0c0f20;
        
        /**
         * Digits sort before underscore, so search_item_desc1 (0x7f0c0f21) and search_item_desc2
         * (0x7f0c0f22) fall between search_item_desc (0x7f0c0f20) and search_item_desc_divider
         * (0x7f0c0f23).
         */
        @IdRes
        public static final int search_item_desc1=0x7f0c0f21;
        
        @IdRes
        public static final int search_item_desc2=0x7f0c0f22;
        
        @IdRes
        public static final int search_item_desc_divider=0x7f0c0f23;
        
        @IdRes
        public static final int search_item_flag=0x7f0c0f24;
        
        @IdRes
        public static final int search_item_image=0x7f0c0f25;
        
        @IdRes
        public static final int search_item_info=0x7f0c0f26;
        
        @IdRes
        public static final int search_item_info_divider=0x7f0c0f27;
        
        @IdRes
        public static final int search_item_info_source=0x7f0c0f28;
        
        @IdRes
        public static final int search_item_learn=0x7f0c0f29;
        
        @IdRes
        public static final int search_item_line=0x7f0c0f2a;
        
        @IdRes
        public static final int search_item_name=0x7f0c0f2b;
        
        @IdRes
        public static final int search_item_num=0x7f0c0f2c;
        
        @IdRes
        public static final int search_item_photo=0x7f0c0f2d;
        
        @IdRes
        public static final int search_item_star=0x7f0c0f2e;
        
        @IdRes
        public static final int search_item_star_tv=0x7f0c0f2f;
        
        @IdRes
        public static final int search_item_state=0x7f0c0f30;
        
        @IdRes
        public static final int search_item_tags=0x7f0c0f31;
        
        @IdRes
        public static final int search_item_time=0x7f0c0f32;
        
        @IdRes
        public static final int search_item_title=0x7f0c0f33;
        
        @IdRes
        public static final int search_iv=0x7f0c0f34;
        
        @IdRes
        public static final int search_know_desc=0x7f0c0f35;
        
        @IdRes
        public static final int search_know_graph=0x7f0c0f36;
        
        @IdRes
        public static final int search_know_image_bg=0x7f0c0f37;
        
        @IdRes
        public static final int search_know_title=0x7f0c0f38;
        
        @IdRes
        public static final int search_know_title_icon=0x7f0c0f39;
        
        @IdRes
        public static final int search_layout=0x7f0c0f3a;
        
        @IdRes
        public static final int search_list=0x7f0c0f3b;
        
        @IdRes
        public static final int search_listview=0x7f0c0f3c;
        
        @IdRes
        public static final int search_live_company=0x7f0c0f3d;
        
        @IdRes
        public static final int search_live_photos=0x7f0c0f3e;
        
        @IdRes
        public static final int search_live_user=0x7f0c0f3f;
        
        @IdRes
        public static final int search_live_user_layout=0x7f0c0f40;
        
        @IdRes
        public static final int search_mag_icon=0x7f0c0f41;
        
        @IdRes
        public static final int search_nodata_layout=0x7f0c0f42;
        
        @IdRes
        public static final int search_nodata_text=0x7f0c0f43;
        
        @IdRes
        public static final int search_nulllp=0x7f0c0f44;
        
        @IdRes
        public static final int search_num_text=0x7f0c0f45;
        
        /**
         * Character order makes the number words run out of numeric order. search_one is
         * 0x7f0c0f46, search_three is 0x7f0c0f4e and search_two is 0x7f0c0f54, so the value order
         * is one, three, two. Counting on the values to follow the words would pair the wrong
         * views.
         */
        @IdRes
        public static final int search_one=0x7f0c0f46;
        
        @IdRes
        public static final int search_plate=0x7f0c0f47;
        
        @IdRes
        public static final int search_portrait_icon=0x7f0c0f48;
        
        @IdRes
        public static final int search_portrait_layout=0x7f0c0f49;
        
        @IdRes
        public static final int search_root_view=0x7f0c0f4a;
        
        @IdRes
        public static final int search_score_text=0x7f0c0f4b;
        
        @IdRes
        public static final int search_src_text=0x7f0c0f4c;
        
        @IdRes
        public static final int search_teacher_content_layout=0x7f0c0f4d;
        
        @IdRes
        public static final int search_three=0x7f0c0f4e;
        
        @IdRes
        public static final int search_time_layout=0x7f0c0f4f;
        
        @IdRes
        public static final int search_title=0x7f0c0f50;
        
        @IdRes
        public static final int search_title_lay=0x7f0c0f51;
        
        @IdRes
        public static final int search_title_layout=0x7f0c0f52;
        
        @IdRes
        public static final int search_tv=0x7f0c0f53;
        
        @IdRes
        public static final int search_two=0x7f0c0f54;
        
        @IdRes
        public static final int search_user_browser=0x7f0c0f55;
        
        @IdRes
        public static final int search_user_info_layout=0x7f0c0f56;
        
        @IdRes
        public static final int search_user_layout=0x7f0c0f57;
        
        @IdRes
        public static final int search_user_name=0x7f0c0f58;
        
        @IdRes
        public static final int search_user_photo=0x7f0c0f59;
        
        @IdRes
        public static final int search_voice_btn=0x7f0c0f5a;
        
        /**
         * Lowercase k comes after underscore, so searchkeyEditText closes the search run at
         * 0x7f0c0f5b. The similar searchEditText, with uppercase E, sits near the start at
         * 0x7f0c0f01. The two names are 90 values apart despite differing only by the word key.
         */
        @IdRes
        public static final int searchkeyEditText=0x7f0c0f5b;
        
        @IdRes
        public static final int sec_content_tv=0x7f0c0f5c;
        
        @IdRes
        public static final int sec_title_tv=0x7f0c0f5d;
        
        @IdRes
        public static final int second_login_cb_agree=0x7f0c0f5e;
        
        @IdRes
        public static final int second_time=0x7f0c0f5f;
        
        @IdRes
        public static final int section_name=0x7f0c0f60;
        
        @IdRes
        public static final int seek_bar_bgm_voice=0x7f0c0f61;
        
        @IdRes
        public static final int seek_bar_con=0x7f0c0f62;
        
        @IdRes
        public static final int seek_bar_voice=0x7f0c0f63;
        
        @IdRes
        public static final int sel_address_tv=0x7f0c0f64;
        
        @IdRes
        public static final int sel_time_tv=0x7f0c0f65;
        
        @IdRes
        public static final int sel_tv=0x7f0c0f66;
        
        /**
         * select is the shortest name in its group and comes first at 0x7f0c0f67. The camel-case
         * names selectButton through selectView follow, then the select_ names. Names starting
         * with selected come after those, which is why selectedTextTv lands at 0x7f0c0f87, well
         * past selectButton at 0x7f0c0f68.
         */
        @IdRes
        public static final int select=0x7f0c0f67;
        
        @IdRes
        public static final int selectButton=0x7f0c0f68;
        
        @IdRes
        public static final int selectIV=0x7f0c0f69;
        
        @IdRes
        public static final int selectLayout=0x7f0c0f6a;
        
        @IdRes
        public static final int selectView=0x7f0c0f6b;
        
        @IdRes
        public static final int select_all=0x7f0c0f6c;
        
        @IdRes
        public static final int select_all_layout=0x7f0c0f6d;
        
        @IdRes
        public static final int select_all_text=0x7f0c0f6e;
        
        @IdRes
        public static final int select_all_tv=0x7f0c0f6f;
        
        @IdRes
        public static final int select_bar_layout=0x7f0c0f70;
        
        @IdRes
        public static final int select_button=0x7f0c0f71;
        
        @IdRes
        public static final int select_check=0x7f0c0f72;
        
        @IdRes
        public static final int select_count=0x7f0c0f73;
        
        @IdRes
        public static final int select_count_tv=0x7f0c0f74;
        
        @IdRes
        public static final int select_course_expand_img=0x7f0c0f75;
        
        @IdRes
        public static final int select_dialog_listview=0x7f0c0f76;
        
        @IdRes
        public static final int select_done=0x7f0c0f77;
        
        @IdRes
        public static final int select_image_title=0x7f0c0f78;
        
        @IdRes
        public static final int select_iv=0x7f0c0f79;
        
        @IdRes
        public static final int select_leader=0x7f0c0f7a;
        
        @IdRes
        public static final int select_list=0x7f0c0f7b;
        
        @IdRes
        public static final int select_message=0x7f0c0f7c;
        
        @IdRes
        public static final int select_no_next_message=0x7f0c0f7d;
        
        @IdRes
        public static final int select_pic=0x7f0c0f7e;
        
        @IdRes
        public static final int select_pic_tip=0x7f0c0f7f;
        
        @IdRes
        public static final int select_require=0x7f0c0f80;
        
        @IdRes
        public static final int select_subordinate=0x7f0c0f81;
        
        @IdRes
        public static final int select_subordinate_text=0x7f0c0f82;
        
        @IdRes
        public static final int select_sync_comment=0x7f0c0f83;
        
        @IdRes
        public static final int select_text=0x7f0c0f84;
        
        @IdRes
        public static final int select_topic=0x7f0c0f85;
        
        @IdRes
        public static final int select_type=0x7f0c0f86;
        
        @IdRes
        public static final int selectedTextTv=0x7f0c0f87;
        
        @IdRes
        public static final int selected_date=0x7f0c0f88;
        
        @IdRes
        public static final int selected_image_ll=0x7f0c0f89;
        
        @IdRes
        public static final int selected_push_date=0x7f0c0f8a;
        
        @IdRes
        public static final int selected_push_users=0x7f0c0f8b;
        
        @IdRes
        public static final int selection_panel=0x7f0c0f8c;
        
        @IdRes
        public static final int selection_panel_copy=0x7f0c0f8d;
        
        @IdRes
        public static final int selection_panel_down_ic=0x7f0c0f8e;
        
        @IdRes
        public static final int selection_panel_up_ic=0x7f0c0f8f;
        
        /**
         * Lowercase s sorts after underscore, so selectionsView (0x7f0c0f90) follows every
         * selection_panel name and comes just after selection_panel_up_ic at 0x7f0c0f8f.
         */
        @IdRes
        public static final int selectionsView=0x7f0c0f90;
        
        @IdRes
        public static final int selective_course_bottom_tab=0x7f0c0f91;
        
        @IdRes
        public static final int selfinform_author=0x7f0c0f92;
        
        @IdRes
        public static final int selfinform_content=0x7f0c0f93;
        
        @IdRes
        public static final int selfinform_pushTime=0x7f0c0f94;
        
        @IdRes
        public static final int selfinform_title=0x7f0c0f95;
        
        @IdRes
        public static final int send=0x7f0c0f96;
        
        @IdRes
        public static final int sendError=0x7f0c0f97;
        
        @IdRes
        public static final int sendStatus=0x7f0c0f98;
        
        @IdRes
        public static final int sendView=0x7f0c0f99;
        
        @IdRes
        public static final int send_content_tv=0x7f0c0f9a;
        
        @IdRes
        public static final int send_icon_iv=0x7f0c0f9b;
        
        @IdRes
        public static final int send_status_icon=0x7f0c0f9c;
        
        @IdRes
        public static final int send_time_tv=0x7f0c0f9d;
        
        @IdRes
        public static final int send_title_tv=0x7f0c0f9e;
        
        @IdRes
        public static final int sender=0x7f0c0f9f;
        
        @IdRes
        public static final int sending=0x7f0c0fa0;
        
        /**
         * setpassword_root sorts before every setting_ name because p sorts before t. It takes
         * 0x7f0c0fa1, and setting_feedback_call_imageview follows at 0x7f0c0fa2.
         */
        @IdRes
        public static final int setpassword_root=0x7f0c0fa1;
        
        /**
         * The setting_feedback names form the closing block of 13 constants, 0x7f0c0fa2 through
         * 0x7f0c0fae. Within it, the call, mail and phone entries are grouped by spelling, not by
         * how their views are laid out.
         */
        @IdRes
        public static final int setting_feedback_call_imageview=0x7f0c0fa2;
        
        @IdRes
        public static final int setting_feedback_call_line=0x7f0c0fa3;
        
        @IdRes
        public static final int setting_feedback_call_textview=0x7f0c0fa4;
        
        @IdRes
        public static final int setting_feedback_mail_imageview=0x7f0c0fa5;
        
        @IdRes
        public static final int setting_feedback_mail_line=0x7f0c0fa6;
        
        @IdRes
        public static final int setting_feedback_mail_ll=0x7f0c0fa7;
        
        @IdRes
        public static final int setting_feedback_mail_textview=0x7f0c0fa8;
        
        @IdRes
        public static final int setting_feedback_phone_ll=0x7f0c0fa9;
        
        @IdRes
        public static final int setting_feedback_slogan_imageview=0x7f0c0faa;
        
        @IdRes
        public static final int setting_feedback_submit_button=0x7f0c0fab;
        
        @IdRes
        public static final int setting_feedback_suggestion_edittext=0x7f0c0fac;
        
        @IdRes
        public static final int setting_feedback_suggestion_edittext_count=0x7f0c0fad;
        
        /**
         * Last and highest entry at 0x7f0c0fae. Subtracting the first value, 0x7f0c0e49, gives
         * 0x165, which is 357 steps, so the table holds 358 constants with no gaps or repeated
         * values. Any two names here therefore always compare unequal as ids.
         */
        @IdRes
        public static final int setting_feedback_tabbar=0x7f0c0fae;

  /*
   * The values run from 0x7f0c13c6 to 0x7f0c1522 with no gap and no repeat. 0x1522 minus 0x13c6 is
   * 0x15c, or 348, and the class holds 349 fields, one for each step. Each value is one more than
   * the field above it, and the fields follow the order their names sort by character code. All
   * values share the upper half 0x7f0c and differ only in the low 16 bits.
   */
    @IdRes
    public static final int tv_folder_name = 0x7f0c13c6;

    /**
     * Callers hold their own copy of each literal. A class compiled against an older value keeps
     * using that old number until it is recompiled against this one.
     */
    @IdRes
    public static final int tv_follow = 0x7f0c13c7;

    @IdRes
    public static final int tv_free = 0x7f0c13c8;

    @IdRes
    public static final int tv_gift = 0x7f0c13c9;

    /**
     * tv_go_learning (0x13ca) comes before tv_goldCoin (0x13cb) because '_' (0x5f) sorts below 'l'
     * (0x6c) at the first differing character.
     */
    @IdRes
    public static final int tv_go_learning = 0x7f0c13ca;

    @IdRes
    public static final int tv_goldCoin = 0x7f0c13cb;

    @IdRes
    public static final int tv_grade = 0x7f0c13cc;

    @IdRes
    public static final int tv_group = 0x7f0c13cd;

    @IdRes
    public static final int tv_group_content = 0x7f0c13ce;

    @IdRes
    public static final int tv_group_name = 0x7f0c13cf;

    @IdRes
    public static final int tv_group_number = 0x7f0c13d0;

    @IdRes
    public static final int tv_group_number_unit = 0x7f0c13d1;

    @IdRes
    public static final int tv_gys = 0x7f0c13d2;

    @IdRes
    public static final int tv_h5_cancle = 0x7f0c13d3;

    @IdRes
    public static final int tv_has_study = 0x7f0c13d4;

    @IdRes
    public static final int tv_head = 0x7f0c13d5;

    @IdRes
    public static final int tv_headview_comment_qone = 0x7f0c13d6;

    @IdRes
    public static final int tv_hero_name = 0x7f0c13d7;

    @IdRes
    public static final int tv_homepage_tips = 0x7f0c13d8;

    @IdRes
    public static final int tv_honor = 0x7f0c13d9;

    /**
     * tv_identify (0x13da) and tv_identity (0x13db) differ by one letter but are distinct ids. A
     * lookup made with one will not match a view tagged with the other.
     */
    @IdRes
    public static final int tv_identify = 0x7f0c13da;

    @IdRes
    public static final int tv_identity = 0x7f0c13db;

    @IdRes
    public static final int tv_image_count = 0x7f0c13dc;

    @IdRes
    public static final int tv_img_num = 0x7f0c13dd;

    @IdRes
    public static final int tv_index = 0x7f0c13de;

    @IdRes
    public static final int tv_info_01 = 0x7f0c13df;

    @IdRes
    public static final int tv_init = 0x7f0c13e0;

    @IdRes
    public static final int tv_input = 0x7f0c13e1;

    @IdRes
    public static final int tv_interest_custom = 0x7f0c13e2;

    @IdRes
    public static final int tv_introduction = 0x7f0c13e3;

    @IdRes
    public static final int tv_introduction_arrow = 0x7f0c13e4;

    @IdRes
    public static final int tv_invite = 0x7f0c13e5;

    @IdRes
    public static final int tv_invite_code = 0x7f0c13e6;

    @IdRes
    public static final int tv_invite_name = 0x7f0c13e7;

    @IdRes
    public static final int tv_invite_status = 0x7f0c13e8;

    /**
     * tv_isGif (0x13e9) precedes tv_is_require (0x13ea) because the capital 'G' (0x47) sorts below
     * '_' (0x5f).
     */
    @IdRes
    public static final int tv_isGif = 0x7f0c13e9;

    @IdRes
    public static final int tv_is_require = 0x7f0c13ea;

    @IdRes
    public static final int tv_item = 0x7f0c13eb;

    @IdRes
    public static final int tv_item_duration = 0x7f0c13ec;

    @IdRes
    public static final int tv_item_exam_title = 0x7f0c13ed;

    @IdRes
    public static final int tv_item_name = 0x7f0c13ee;

    /**
     * tv_item_orgName is a separate constant from both tv_orgName and tv_org_name, each with its
     * own value.
     */
    @IdRes
    public static final int tv_item_orgName = 0x7f0c13ef;

    @IdRes
    public static final int tv_item_rank = 0x7f0c13f0;

    @IdRes
    public static final int tv_job = 0x7f0c13f1;

    @IdRes
    public static final int tv_job_label = 0x7f0c13f2;

    @IdRes
    public static final int tv_join_count = 0x7f0c13f3;

    @IdRes
    public static final int tv_join_label = 0x7f0c13f4;

    @IdRes
    public static final int tv_jump_button = 0x7f0c13f5;

    @IdRes
    public static final int tv_know = 0x7f0c13f6;

    @IdRes
    public static final int tv_know_land = 0x7f0c13f7;

    @IdRes
    public static final int tv_known = 0x7f0c13f8;

    @IdRes
    public static final int tv_languageitem = 0x7f0c13f9;

    @IdRes
    public static final int tv_last_pos = 0x7f0c13fa;

    @IdRes
    public static final int tv_leader = 0x7f0c13fb;

    @IdRes
    public static final int tv_leaf_name = 0x7f0c13fc;

    @IdRes
    public static final int tv_learn_complete = 0x7f0c13fd;

    @IdRes
    public static final int tv_learn_time = 0x7f0c13fe;

    @IdRes
    public static final int tv_left = 0x7f0c13ff;

    /**
     * The hex carry happens here. tv_left is 0x7f0c13ff and tv_leftSecond is 0x7f0c1400, still a
     * step of exactly one, so the run has no gap at the byte boundary.
     */
    @IdRes
    public static final int tv_leftSecond = 0x7f0c1400;

    @IdRes
    public static final int tv_left_btn = 0x7f0c1401;

    @IdRes
    public static final int tv_legend_title = 0x7f0c1402;

    @IdRes
    public static final int tv_level = 0x7f0c1403;

    @IdRes
    public static final int tv_level_name = 0x7f0c1404;

    @IdRes
    public static final int tv_like_img = 0x7f0c1405;

    @IdRes
    public static final int tv_like_num = 0x7f0c1406;

    @IdRes
    public static final int tv_live_begin_time = 0x7f0c1407;

    @IdRes
    public static final int tv_live_hosts = 0x7f0c1408;

    @IdRes
    public static final int tv_live_members = 0x7f0c1409;

    @IdRes
    public static final int tv_live_subscribe_count = 0x7f0c140a;

    @IdRes
    public static final int tv_live_title = 0x7f0c140b;

    @IdRes
    public static final int tv_loading = 0x7f0c140c;

    @IdRes
    public static final int tv_login = 0x7f0c140d;

    @IdRes
    public static final int tv_long_chart = 0x7f0c140e;

    @IdRes
    public static final int tv_mail = 0x7f0c140f;

    @IdRes
    public static final int tv_main_message = 0x7f0c1410;

    @IdRes
    public static final int tv_make_sure = 0x7f0c1411;

    @IdRes
    public static final int tv_meeting_classify = 0x7f0c1412;

    @IdRes
    public static final int tv_meeting_classify_tmp = 0x7f0c1413;

    @IdRes
    public static final int tv_member_count = 0x7f0c1414;

    @IdRes
    public static final int tv_member_count_label = 0x7f0c1415;

    @IdRes
    public static final int tv_message = 0x7f0c1416;

    @IdRes
    public static final int tv_message_number = 0x7f0c1417;

    @IdRes
    public static final int tv_microphone = 0x7f0c1418;

    @IdRes
    public static final int tv_mid_curtime = 0x7f0c1419;

    @IdRes
    public static final int tv_mid_total_time = 0x7f0c141a;

    @IdRes
    public static final int tv_mili = 0x7f0c141b;

    @IdRes
    public static final int tv_moduleName = 0x7f0c141c;

    @IdRes
    public static final int tv_month = 0x7f0c141d;

    @IdRes
    public static final int tv_more = 0x7f0c141e;

    @IdRes
    public static final int tv_more_delete = 0x7f0c141f;

    @IdRes
    public static final int tv_more_edit = 0x7f0c1420;

    @IdRes
    public static final int tv_more_exit = 0x7f0c1421;

    @IdRes
    public static final int tv_more_updown = 0x7f0c1422;

    @IdRes
    public static final int tv_move_collect = 0x7f0c1423;

    @IdRes
    public static final int tv_msg = 0x7f0c1424;

    @IdRes
    public static final int tv_msg_title = 0x7f0c1425;

    @IdRes
    public static final int tv_my_luck = 0x7f0c1426;

    @IdRes
    public static final int tv_mylearnedcourse_nodata = 0x7f0c1427;

    /**
     * tv_name and tv_name1 through tv_name4 take 0x1428 to 0x142c in a row. tv_name_admin follows
     * at 0x142d because digits sort below '_'.
     */
    @IdRes
    public static final int tv_name = 0x7f0c1428;

    @IdRes
    public static final int tv_name1 = 0x7f0c1429;

    @IdRes
    public static final int tv_name2 = 0x7f0c142a;

    @IdRes
    public static final int tv_name3 = 0x7f0c142b;

    @IdRes
    public static final int tv_name4 = 0x7f0c142c;

    @IdRes
    public static final int tv_name_admin = 0x7f0c142d;

    @IdRes
    public static final int tv_negative = 0x7f0c142e;

    @IdRes
    public static final int tv_net_error = 0x7f0c142f;

    @IdRes
    public static final int tv_netnotice = 0x7f0c1430;

    @IdRes
    public static final int tv_next = 0x7f0c1431;

    /**
     * tv_no_data (0x1432) and tv_nodata (0x1434) are separate ids, with tv_no_score between them.
     * Code must use the exact one that matches the view.
     */
    @IdRes
    public static final int tv_no_data = 0x7f0c1432;

    @IdRes
    public static final int tv_no_score = 0x7f0c1433;

    @IdRes
    public static final int tv_nodata = 0x7f0c1434;

    @IdRes
    public static final int tv_none = 0x7f0c1435;

    /**
     * tv_not_activte1 through tv_not_activte4 are consecutive, from 0x1436 to 0x1439. Callers must
     * spell these names exactly as written, because the compiler resolves fields by name and
     * rejects any other spelling.
     */
    @IdRes
    public static final int tv_not_activte1 = 0x7f0c1436;

    @IdRes
    public static final int tv_not_activte2 = 0x7f0c1437;

    @IdRes
    public static final int tv_not_activte3 = 0x7f0c1438;

    @IdRes
    public static final int tv_not_activte4 = 0x7f0c1439;

    @IdRes
    public static final int tv_not_love_content = 0x7f0c143a;

    @IdRes
    public static final int tv_not_love_person = 0x7f0c143b;

    @IdRes
    public static final int tv_not_wifi = 0x7f0c143c;

    @IdRes
    public static final int tv_note_state = 0x7f0c143d;

    @IdRes
    public static final int tv_num = 0x7f0c143e;

    @IdRes
    public static final int tv_number = 0x7f0c143f;

    /**
     * The eight day, hour, minute and second fields and their _unit partners fill 0x1440 to
     * 0x1447. The order is alphabetical, not time order, so hour (0x1442) comes before minute
     * (0x1444).
     */
    @IdRes
    public static final int tv_number_day = 0x7f0c1440;

    @IdRes
    public static final int tv_number_day_unit = 0x7f0c1441;

    @IdRes
    public static final int tv_number_hour = 0x7f0c1442;

    @IdRes
    public static final int tv_number_hour_unit = 0x7f0c1443;

    @IdRes
    public static final int tv_number_minute = 0x7f0c1444;

    @IdRes
    public static final int tv_number_minute_unit = 0x7f0c1445;

    @IdRes
    public static final int tv_number_second = 0x7f0c1446;

    @IdRes
    public static final int tv_number_second_unit = 0x7f0c1447;

    /**
     * As a constant expression, tv_ok (0x7f0c1448) is legal in a switch as case R2.id.tv_ok:,
     * which a non-final int field would not be.
     */
    @IdRes
    public static final int tv_ok = 0x7f0c1448;

    @IdRes
    public static final int tv_open_packet = 0x7f0c1449;

    @IdRes
    public static final int tv_operate_check_result = 0x7f0c144a;

    @IdRes
    public static final int tv_operate_go_exam = 0x7f0c144b;

    @IdRes
    public static final int tv_operate_push = 0x7f0c144c;

    @IdRes
    public static final int tv_operation_microphone = 0x7f0c144d;

    /**
     * tv_orgName (0x144e) sorts before tv_org_name (0x144f) because 'N' (0x4e) is below '_'
     * (0x5f). The two names refer to different ids.
     */
    @IdRes
    public static final int tv_orgName = 0x7f0c144e;

    @IdRes
    public static final int tv_org_name = 0x7f0c144f;

    @IdRes
    public static final int tv_original_img = 0x7f0c1450;

    @IdRes
    public static final int tv_overdue = 0x7f0c1451;

    @IdRes
    public static final int tv_page_msg = 0x7f0c1452;

    @IdRes
    public static final int tv_pagemode = 0x7f0c1453;

    @IdRes
    public static final int tv_path = 0x7f0c1454;

    @IdRes
    public static final int tv_pay = 0x7f0c1455;

    @IdRes
    public static final int tv_pay_by_company = 0x7f0c1456;

    @IdRes
    public static final int tv_pay_luck = 0x7f0c1457;

    @IdRes
    public static final int tv_person_rank = 0x7f0c1458;

    @IdRes
    public static final int tv_pic_num = 0x7f0c1459;

    @IdRes
    public static final int tv_play_tools_current_time = 0x7f0c145a;

    @IdRes
    public static final int tv_play_tools_total_time = 0x7f0c145b;

    @IdRes
    public static final int tv_position = 0x7f0c145c;

    /**
     * tv_positive (0x145d) and tv_negative (0x142e) are not neighbours. The values follow name
     * order only, not any pairing by meaning.
     */
    @IdRes
    public static final int tv_positive = 0x7f0c145d;

    @IdRes
    public static final int tv_post = 0x7f0c145e;

    @IdRes
    public static final int tv_post_label = 0x7f0c145f;

    @IdRes
    public static final int tv_poster_name = 0x7f0c1460;

    @IdRes
    public static final int tv_pre = 0x7f0c1461;

    @IdRes
    public static final int tv_progress = 0x7f0c1462;

    @IdRes
    public static final int tv_progressText = 0x7f0c1463;

    @IdRes
    public static final int tv_prompt = 0x7f0c1464;

    @IdRes
    public static final int tv_public_notice = 0x7f0c1465;

    @IdRes
    public static final int tv_push = 0x7f0c1466;

    @IdRes
    public static final int tv_push_course = 0x7f0c1467;

    @IdRes
    public static final int tv_push_course_content = 0x7f0c1468;

    @IdRes
    public static final int tv_push_course_finish_progress = 0x7f0c1469;

    @IdRes
    public static final int tv_push_course_person_count = 0x7f0c146a;

    @IdRes
    public static final int tv_push_course_title = 0x7f0c146b;

    @IdRes
    public static final int tv_push_course_type = 0x7f0c146c;

    @IdRes
    public static final int tv_qrcode_des = 0x7f0c146d;

    @IdRes
    public static final int tv_question_tips = 0x7f0c146e;

    @IdRes
    public static final int tv_random_call_dot = 0x7f0c146f;

    @IdRes
    public static final int tv_random_call_label = 0x7f0c1470;

    @IdRes
    public static final int tv_rating = 0x7f0c1471;

    @IdRes
    public static final int tv_read = 0x7f0c1472;

    @IdRes
    public static final int tv_read_note = 0x7f0c1473;

    @IdRes
    public static final int tv_read_over = 0x7f0c1474;

    @IdRes
    public static final int tv_read_time = 0x7f0c1475;

    @IdRes
    public static final int tv_read_time_state = 0x7f0c1476;

    @IdRes
    public static final int tv_reason = 0x7f0c1477;

    @IdRes
    public static final int tv_reason_content = 0x7f0c1478;

    @IdRes
    public static final int tv_reason_people = 0x7f0c1479;

    @IdRes
    public static final int tv_reason_title = 0x7f0c147a;

    @IdRes
    public static final int tv_received = 0x7f0c147b;

    @IdRes
    public static final int tv_recommend_refresh = 0x7f0c147c;

    @IdRes
    public static final int tv_recommend_tip_desc = 0x7f0c147d;

    @IdRes
    public static final int tv_recommend_tip_title = 0x7f0c147e;

    @IdRes
    public static final int tv_record = 0x7f0c147f;

    @IdRes
    public static final int tv_record_time = 0x7f0c1480;

    @IdRes
    public static final int tv_recorder_cancel = 0x7f0c1481;

    @IdRes
    public static final int tv_red_packet_description = 0x7f0c1482;

    @IdRes
    public static final int tv_red_packet_point_num = 0x7f0c1483;

    @IdRes
    public static final int tv_red_packet_time = 0x7f0c1484;

    @IdRes
    public static final int tv_red_point = 0x7f0c1485;

    @IdRes
    public static final int tv_red_spot = 0x7f0c1486;

    @IdRes
    public static final int tv_reload = 0x7f0c1487;

    @IdRes
    public static final int tv_remark = 0x7f0c1488;

    @IdRes
    public static final int tv_remind_detail_first = 0x7f0c1489;

    @IdRes
    public static final int tv_remind_detail_second = 0x7f0c148a;

    @IdRes
    public static final int tv_remove_course = 0x7f0c148b;

    @IdRes
    public static final int tv_replace_person = 0x7f0c148c;

    @IdRes
    public static final int tv_replay = 0x7f0c148d;

    @IdRes
    public static final int tv_repository = 0x7f0c148e;

    @IdRes
    public static final int tv_rerecorder = 0x7f0c148f;

    @IdRes
    public static final int tv_reset = 0x7f0c1490;

    @IdRes
    public static final int tv_response = 0x7f0c1491;

    @IdRes
    public static final int tv_result = 0x7f0c1492;

    @IdRes
    public static final int tv_result_scribe = 0x7f0c1493;

    @IdRes
    public static final int tv_right = 0x7f0c1494;

    /**
     * tv_rightSecond (0x1495) sits before tv_right_btn (0x1496) for the same
     * capital-before-underscore reason as tv_leftSecond and tv_left_btn.
     */
    @IdRes
    public static final int tv_rightSecond = 0x7f0c1495;

    @IdRes
    public static final int tv_right_btn = 0x7f0c1496;

    @IdRes
    public static final int tv_role_tag = 0x7f0c1497;

    @IdRes
    public static final int tv_role_tag_bottom = 0x7f0c1498;

    @IdRes
    public static final int tv_rolled = 0x7f0c1499;

    @IdRes
    public static final int tv_rule = 0x7f0c149a;

    @IdRes
    public static final int tv_rush_learn = 0x7f0c149b;

    @IdRes
    public static final int tv_rush_learn_person_count = 0x7f0c149c;

    @IdRes
    public static final int tv_rush_learn_rate = 0x7f0c149d;

    @IdRes
    public static final int tv_save = 0x7f0c149e;

    @IdRes
    public static final int tv_score = 0x7f0c149f;

    @IdRes
    public static final int tv_score_rank = 0x7f0c14a0;

    @IdRes
    public static final int tv_score_rank_lab = 0x7f0c14a1;

    @IdRes
    public static final int tv_screen_alarm_info = 0x7f0c14a2;

    @IdRes
    public static final int tv_search = 0x7f0c14a3;

    @IdRes
    public static final int tv_search_cancel = 0x7f0c14a4;

    @IdRes
    public static final int tv_search_head_num = 0x7f0c14a5;

    @IdRes
    public static final int tv_secondary_message = 0x7f0c14a6;

    @IdRes
    public static final int tv_select_course_count = 0x7f0c14a7;

    @IdRes
    public static final int tv_selected = 0x7f0c14a8;

    @IdRes
    public static final int tv_send = 0x7f0c14a9;

    @IdRes
    public static final int tv_send_again = 0x7f0c14aa;

    @IdRes
    public static final int tv_setting = 0x7f0c14ab;

    @IdRes
    public static final int tv_share_award = 0x7f0c14ac;

    @IdRes
    public static final int tv_share_des = 0x7f0c14ad;

    @IdRes
    public static final int tv_share_name = 0x7f0c14ae;

    @IdRes
    public static final int tv_shengwang = 0x7f0c14af;

    @IdRes
    public static final int tv_showmore = 0x7f0c14b0;

    @IdRes
    public static final int tv_sign = 0x7f0c14b1;

    @IdRes
    public static final int tv_sign_day = 0x7f0c14b2;

    @IdRes
    public static final int tv_sign_day_title = 0x7f0c14b3;

    @IdRes
    public static final int tv_sign_day_util = 0x7f0c14b4;

    @IdRes
    public static final int tv_simulation = 0x7f0c14b5;

    @IdRes
    public static final int tv_size = 0x7f0c14b6;

    @IdRes
    public static final int tv_size_default = 0x7f0c14b7;

    @IdRes
    public static final int tv_skill = 0x7f0c14b8;

    @IdRes
    public static final int tv_slide = 0x7f0c14b9;

    @IdRes
    public static final int tv_small_video_activity = 0x7f0c14ba;

    @IdRes
    public static final int tv_small_video_collection = 0x7f0c14bb;

    @IdRes
    public static final int tv_small_video_comment = 0x7f0c14bc;

    @IdRes
    public static final int tv_small_video_heart = 0x7f0c14bd;

    @IdRes
    public static final int tv_small_video_more = 0x7f0c14be;

    @IdRes
    public static final int tv_small_video_name = 0x7f0c14bf;

    @IdRes
    public static final int tv_small_video_score = 0x7f0c14c0;

    @IdRes
    public static final int tv_small_video_share = 0x7f0c14c1;

    @IdRes
    public static final int tv_small_video_tip = 0x7f0c14c2;

    /**
     * The field is named tv_sned_phone and is reached only by that exact name. Any other spelling
     * fails to compile rather than finding a different id.
     */
    @IdRes
    public static final int tv_sned_phone = 0x7f0c14c3;

    @IdRes
    public static final int tv_source = 0x7f0c14c4;

    @IdRes
    public static final int tv_special_name = 0x7f0c14c5;

    @IdRes
    public static final int tv_speed = 0x7f0c14c6;

    @IdRes
    public static final int tv_speed_main = 0x7f0c14c7;

    @IdRes
    public static final int tv_star_desc = 0x7f0c14c8;

    @IdRes
    public static final int tv_star_num = 0x7f0c14c9;

    @IdRes
    public static final int tv_start_select = 0x7f0c14ca;

    @IdRes
    public static final int tv_state = 0x7f0c14cb;

    @IdRes
    public static final int tv_status = 0x7f0c14cc;

    /**
     * tv_status1 (0x14cd) and tv_status2 (0x14ce) come before tv_status_bar_place (0x14cf), since
     * digits sort below '_'.
     */
    @IdRes
    public static final int tv_status1 = 0x7f0c14cd;

    @IdRes
    public static final int tv_status2 = 0x7f0c14ce;

    @IdRes
    public static final int tv_status_bar_place = 0x7f0c14cf;

    @IdRes
    public static final int tv_status_message = 0x7f0c14d0;

    @IdRes
    public static final int tv_status_score = 0x7f0c14d1;

    @IdRes
    public static final int tv_stick = 0x7f0c14d2;

    @IdRes
    public static final int tv_stick_2 = 0x7f0c14d3;

    @IdRes
    public static final int tv_study_count = 0x7f0c14d4;

    @IdRes
    public static final int tv_study_duration = 0x7f0c14d5;

    @IdRes
    public static final int tv_study_duration_title = 0x7f0c14d6;

    @IdRes
    public static final int tv_study_duration_util = 0x7f0c14d7;

    @IdRes
    public static final int tv_study_finish = 0x7f0c14d8;

    @IdRes
    public static final int tv_study_overdue = 0x7f0c14d9;

    @IdRes
    public static final int tv_study_progress = 0x7f0c14da;

    @IdRes
    public static final int tv_study_task_finish = 0x7f0c14db;

    @IdRes
    public static final int tv_study_task_overdue = 0x7f0c14dc;

    @IdRes
    public static final int tv_study_time = 0x7f0c14dd;

    @IdRes
    public static final int tv_study_unfinish = 0x7f0c14de;

    /**
     * tv_subTitle (0x14df) sorts before tv_subject_title (0x14e0) because the capital 'T' (0x54)
     * is below 'j' (0x6a).
     */
    @IdRes
    public static final int tv_subTitle = 0x7f0c14df;

    @IdRes
    public static final int tv_subject_title = 0x7f0c14e0;

    @IdRes
    public static final int tv_submit = 0x7f0c14e1;

    @IdRes
    public static final int tv_subscribe_beginTime = 0x7f0c14e2;

    @IdRes
    public static final int tv_subscribe_label = 0x7f0c14e3;

    @IdRes
    public static final int tv_subscribe_num = 0x7f0c14e4;

    @IdRes
    public static final int tv_subscribe_status = 0x7f0c14e5;

    @IdRes
    public static final int tv_subscript_dismiss_num = 0x7f0c14e6;

    @IdRes
    public static final int tv_subscript_name = 0x7f0c14e7;

    @IdRes
    public static final int tv_subtract = 0x7f0c14e8;

    @IdRes
    public static final int tv_sure = 0x7f0c14e9;

    @IdRes
    public static final int tv_sureSound = 0x7f0c14ea;

    @IdRes
    public static final int tv_sv_cover_done = 0x7f0c14eb;

    @IdRes
    public static final int tv_sv_cover_local = 0x7f0c14ec;

    @IdRes
    public static final int tv_sv_cut_nextStep = 0x7f0c14ed;

    @IdRes
    public static final int tv_sv_playback_music = 0x7f0c14ee;

    @IdRes
    public static final int tv_sv_record_nextStep = 0x7f0c14ef;

    @IdRes
    public static final int tv_sv_record_option_beauty = 0x7f0c14f0;

    @IdRes
    public static final int tv_sv_record_option_camera = 0x7f0c14f1;

    @IdRes
    public static final int tv_sv_record_option_flash = 0x7f0c14f2;

    @IdRes
    public static final int tv_sv_record_option_music = 0x7f0c14f3;

    @IdRes
    public static final int tv_switch_camera = 0x7f0c14f4;

    @IdRes
    public static final int tv_syn = 0x7f0c14f5;

    @IdRes
    public static final int tv_tab_title = 0x7f0c14f6;

    @IdRes
    public static final int tv_tag = 0x7f0c14f7;

    /**
     * tv_tagName (0x14f8) comes first, then tv_tag_1 to tv_tag_3 (0x14f9 to 0x14fb), then
     * tv_tag_name (0x14fc). All four are distinct ids even where the names look alike.
     */
    @IdRes
    public static final int tv_tagName = 0x7f0c14f8;

    @IdRes
    public static final int tv_tag_1 = 0x7f0c14f9;

    @IdRes
    public static final int tv_tag_2 = 0x7f0c14fa;

    @IdRes
    public static final int tv_tag_3 = 0x7f0c14fb;

    @IdRes
    public static final int tv_tag_name = 0x7f0c14fc;

    @IdRes
    public static final int tv_teacher_name = 0x7f0c14fd;

    @IdRes
    public static final int tv_teaching_introduce = 0x7f0c14fe;

    @IdRes
    public static final int tv_teaching_result = 0x7f0c14ff;

    @IdRes
    public static final int tv_team = 0x7f0c1500;

    @IdRes
    public static final int tv_team_arrow = 0x7f0c1501;

    @IdRes
    public static final int tv_team_rank = 0x7f0c1502;

    @IdRes
    public static final int tv_temp = 0x7f0c1503;

    @IdRes
    public static final int tv_text = 0x7f0c1504;

    @IdRes
    public static final int tv_third_auth_message = 0x7f0c1505;

    @IdRes
    public static final int tv_time = 0x7f0c1506;

    @IdRes
    public static final int tv_time_admin = 0x7f0c1507;

    @IdRes
    public static final int tv_time_label = 0x7f0c1508;

    @IdRes
    public static final int tv_tip = 0x7f0c1509;

    @IdRes
    public static final int tv_tip_desc = 0x7f0c150a;

    @IdRes
    public static final int tv_tip_title = 0x7f0c150b;

    @IdRes
    public static final int tv_tips = 0x7f0c150c;

    @IdRes
    public static final int tv_tips_land = 0x7f0c150d;

    /**
     * tv_title (0x150e) is followed by tv_title2 and then the tv_title_ names. This holds the same
     * digit-before-underscore order seen elsewhere.
     */
    @IdRes
    public static final int tv_title = 0x7f0c150e;

    @IdRes
    public static final int tv_title2 = 0x7f0c150f;

    @IdRes
    public static final int tv_title_camera = 0x7f0c1510;

    @IdRes
    public static final int tv_title_land = 0x7f0c1511;

    @IdRes
    public static final int tv_title_time = 0x7f0c1512;

    @IdRes
    public static final int tv_title_time_land = 0x7f0c1513;

    @IdRes
    public static final int tv_to_course = 0x7f0c1514;

    @IdRes
    public static final int tv_to_learn_course = 0x7f0c1515;

    @IdRes
    public static final int tv_to_shoot = 0x7f0c1516;

    @IdRes
    public static final int tv_to_subscribe = 0x7f0c1517;

    @IdRes
    public static final int tv_toolbar_play_text = 0x7f0c1518;

    @IdRes
    public static final int tv_top = 0x7f0c1519;

    @IdRes
    public static final int tv_total = 0x7f0c151a;

    @IdRes
    public static final int tv_total_ll = 0x7f0c151b;

    @IdRes
    public static final int tv_type = 0x7f0c151c;

    @IdRes
    public static final int tv_type_select = 0x7f0c151d;

    @IdRes
    public static final int tv_unfinish = 0x7f0c151e;

    @IdRes
    public static final int tv_unit = 0x7f0c151f;

    @IdRes
    public static final int tv_unjoin_count = 0x7f0c1520;

    @IdRes
    public static final int tv_unjoin_label = 0x7f0c1521;

    /**
     * The last field, tv_update_time (0x7f0c1522), ends the run. Subtracting tv_folder_name
     * (0x7f0c13c6) gives 348, which matches the 349 fields declared above.
     */
    @IdRes
    public static final int tv_update_time = 0x7f0c1522;
    }


    /**
     * Holds integer resource identifiers, 15 of them from 2131558401 to 2131558415. Each field is
     * the id of an integer resource, not the integer it configures. Code passes it to
     * Resources.getInteger(int) to read the actual number.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        /**
         * anim_duration is 2131558404, an identifier and not a duration. Using this number
         * directly as a time in milliseconds would compile but give a meaningless value; it has to
         * be resolved through the resource system first.
         */
        @IntegerRes
        public static final int anim_duration = 2131558404;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558405;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558406;
        /**
         * cancel_button_image_alpha holds 2131558407, which is far outside any alpha range such as
         * 0 to 255. That is a reminder that every value in this class is a lookup key, whatever
         * its name says the resource is for.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558407;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558408;
        /**
         * default_circle_indicator_orientation (2131558409) is likewise a key. Whatever
         * orientation value the resource holds is read at run time, so the number here stays the
         * same even if that setting changes.
         */
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131558409;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558410;
        @IntegerRes
        public static final int heart_anim_bezier_factor = 2131558411;
        @IntegerRes
        public static final int hide_password_duration = 2131558412;
        @IntegerRes
        public static final int show_password_duration = 2131558413;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558414;
        /**
         * switch_btn_animation_velocity closes the integer group at 2131558415. Like every field
         * in this class, it is a compile-time constant, so it can be used directly in an
         * annotation argument or a switch case label.
         */
        @IntegerRes
        public static final int switch_btn_animation_velocity = 2131558415;
    }


  /**
   * Static nested holder for drawable identifiers, read as R2.drawable.name. Across its fields the
   * values rise by exactly one, from 0x7f09026b to 0x7f0903bd. In decimal the low parts are 619
   * and 957, and 957 minus 619 plus one gives 339, which matches the number of fields. So no two
   * fields share a value and none is skipped. The sequence follows the names compared character by
   * character, not any numeric part inside them.
   */
    public static final class drawable {
    @DrawableRes
    public static final int course_suggest_normal=0x7f09026b;

    /**
     * course_title_left and its three style variants hold 0x7f09026c through 0x7f09026f. The plain
     * name comes first because it is a prefix of the others. The blue, green and yellow suffixes
     * then follow in alphabetical order.
     */
    @DrawableRes
    public static final int course_title_left=0x7f09026c;

    @DrawableRes
    public static final int course_title_left_style_blue=0x7f09026d;

    @DrawableRes
    public static final int course_title_left_style_green=0x7f09026e;

    @DrawableRes
    public static final int course_title_left_style_yellow=0x7f09026f;

    @DrawableRes
    public static final int course_type_flag=0x7f090270;

    @DrawableRes
    public static final int course_type_learned=0x7f090271;

    /**
     * courseinfo_button_bg lands after every course_ name, at 0x7f090272, one past
     * course_type_learned at 0x7f090271. This is because the underscore in course_ has a lower
     * character code than the letter i.
     */
    @DrawableRes
    public static final int courseinfo_button_bg=0x7f090272;

    @DrawableRes
    public static final int courseinfo_button_bg_n=0x7f090273;

    @DrawableRes
    public static final int create_courseware_close=0x7f090274;

    @DrawableRes
    public static final int create_note_add_icon=0x7f090275;

    @DrawableRes
    public static final int custom_toast_bg=0x7f090276;

    @DrawableRes
    public static final int dash_line=0x7f090277;

    /**
     * The default_ names form one block from 0x7f090278 to 0x7f09028d: 0x28d minus 0x278 is 21, so
     * there are 22 identifiers. Inside the block default_female comes before default_female_info,
     * and default_male comes after default_loading_note, both by plain character order.
     */
    @DrawableRes
    public static final int default_background=0x7f090278;

    @DrawableRes
    public static final int default_bg_selector=0x7f090279;

    @DrawableRes
    public static final int default_center=0x7f09027a;

    @DrawableRes
    public static final int default_company_icon=0x7f09027b;

    @DrawableRes
    public static final int default_course=0x7f09027c;

    @DrawableRes
    public static final int default_female=0x7f09027d;

    @DrawableRes
    public static final int default_female_info=0x7f09027e;

    @DrawableRes
    public static final int default_headimg=0x7f09027f;

    @DrawableRes
    public static final int default_loading=0x7f090280;

    @DrawableRes
    public static final int default_loading_fix_bg=0x7f090281;

    @DrawableRes
    public static final int default_loading_note=0x7f090282;

    @DrawableRes
    public static final int default_male=0x7f090283;

    @DrawableRes
    public static final int default_male_info=0x7f090284;

    @DrawableRes
    public static final int default_scroll_handle_bottom=0x7f090285;

    @DrawableRes
    public static final int default_scroll_handle_left=0x7f090286;

    @DrawableRes
    public static final int default_scroll_handle_right=0x7f090287;

    @DrawableRes
    public static final int default_scroll_handle_top=0x7f090288;

    @DrawableRes
    public static final int default_shape_simple_dialog=0x7f090289;

    @DrawableRes
    public static final int default_tab_update_btn=0x7f09028a;

    /**
     * default_teacher_0, default_teacher_1 and default_teacher_2 hold 0x7f09028b, 0x7f09028c and
     * 0x7f09028d. These values happen to be consecutive, but each is a separate constant, and the
     * class enforces no spacing between them.
     */
    @DrawableRes
    public static final int default_teacher_0=0x7f09028b;

    @DrawableRes
    public static final int default_teacher_1=0x7f09028c;

    @DrawableRes
    public static final int default_teacher_2=0x7f09028d;

    @DrawableRes
    public static final int del_output_down_pressed2=0x7f09028e;

    @DrawableRes
    public static final int delete_image=0x7f09028f;

    @DrawableRes
    public static final int delete_topic=0x7f090290;

    /**
     * The design_ entries run from 0x7f090291 to 0x7f090296. design_ic_visibility_off sits
     * directly after design_ic_visibility because a name that is a prefix of another sorts before
     * it.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f090291;

    @DrawableRes
    public static final int design_fab_background=0x7f090292;

    @DrawableRes
    public static final int design_ic_visibility=0x7f090293;

    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090294;

    @DrawableRes
    public static final int design_password_eye=0x7f090295;

    @DrawableRes
    public static final int design_snackbar_background=0x7f090296;

    /**
     * dialog_bg is 0x7f090297 and dialog_bg2 is 0x7f090298, since the extra character puts the
     * longer name after its prefix. dialog_custom_bg comes next because the comparison stops at
     * the first differing character, b against c.
     */
    @DrawableRes
    public static final int dialog_bg=0x7f090297;

    @DrawableRes
    public static final int dialog_bg2=0x7f090298;

    @DrawableRes
    public static final int dialog_custom_bg=0x7f090299;

    @DrawableRes
    public static final int dialog_essay_filter_bg=0x7f09029a;

    @DrawableRes
    public static final int dialog_exit_shape=0x7f09029b;

    @DrawableRes
    public static final int dialog_feedback_filter_bg=0x7f09029c;

    @DrawableRes
    public static final int dialog_green_top_bg=0x7f09029d;

    @DrawableRes
    public static final int dialog_im_voice2word_shape=0x7f09029e;

    @DrawableRes
    public static final int dialog_network_tips_shape=0x7f09029f;

    @DrawableRes
    public static final int dialog_radius6_bg=0x7f0902a0;

    @DrawableRes
    public static final int dialog_recommend_bg=0x7f0902a1;

    @DrawableRes
    public static final int dialog_resurrection_bg=0x7f0902a2;

    @DrawableRes
    public static final int dialog_setpassword_shape=0x7f0902a3;

    @DrawableRes
    public static final int dialog_shadow=0x7f0902a4;

    @DrawableRes
    public static final int dialog_singlebutton_button=0x7f0902a5;

    /**
     * diaolog_finish_interveiw_bg must be referenced exactly as spelled. It follows every dialog_
     * name because the fourth character, o, has a higher code than l.
     */
    @DrawableRes
    public static final int diaolog_finish_interveiw_bg=0x7f0902a6;

    @DrawableRes
    public static final int disable_expcet=0x7f0902a7;

    @DrawableRes
    public static final int discoveryfragment_recommend=0x7f0902a8;

    @DrawableRes
    public static final int discoveryfragment_tag_default=0x7f0902a9;

    /**
     * discuess_tag_tv_background, at 0x7f0902aa, comes ahead of the discuss_ names. The two
     * spellings first differ at the sixth character, where e is lower than s.
     */
    @DrawableRes
    public static final int discuess_tag_tv_background=0x7f0902aa;

    @DrawableRes
    public static final int discuss_detail_tag_background=0x7f0902ab;

    /**
     * The selector and its three style variants take 0x7f0902ac through 0x7f0902af, the same
     * prefix-then-suffix pattern as course_title_left. The discussplugin_ names come after all
     * discuss_ names because the underscore sorts below p.
     */
    @DrawableRes
    public static final int discuss_search_btn_selector=0x7f0902ac;

    @DrawableRes
    public static final int discuss_search_btn_selector_style_blue=0x7f0902ad;

    @DrawableRes
    public static final int discuss_search_btn_selector_style_green=0x7f0902ae;

    @DrawableRes
    public static final int discuss_search_btn_selector_style_yellow=0x7f0902af;

    @DrawableRes
    public static final int discuss_search_course_topic_textcolor=0x7f0902b0;

    @DrawableRes
    public static final int discuss_search_right_self_info_button=0x7f0902b1;

    @DrawableRes
    public static final int discussplugin_alert_text_bg=0x7f0902b2;

    @DrawableRes
    public static final int discussplugin_progressbar_msg=0x7f0902b3;

    @DrawableRes
    public static final int divider_line_shape=0x7f0902b4;

    @DrawableRes
    public static final int dottde_line=0x7f0902b5;

    @DrawableRes
    public static final int download_close=0x7f0902b6;

    @DrawableRes
    public static final int download_learned_tag_bg=0x7f0902b7;

    @DrawableRes
    public static final int download_qr_code=0x7f0902b8;

    /**
     * e001 through e168 are the longest unbroken run, from 0x7f0902b9 to 0x7f090360. 0x360 minus
     * 0x2b9 is 864 minus 697, or 167, so the run holds 168 identifiers. The three-digit
     * zero-padded names make character order agree with numeric order, so eNNN equals 0x7f0902b8
     * plus NNN. For example, e010 is 0x7f0902b8 plus 10, which is 0x7f0902c2.
     */
    @DrawableRes
    public static final int e001=0x7f0902b9;

    @DrawableRes
    public static final int e002=0x7f0902ba;

    @DrawableRes
    public static final int e003=0x7f0902bb;

    @DrawableRes
    public static final int e004=0x7f0902bc;

    @DrawableRes
    public static final int e005=0x7f0902bd;

    @DrawableRes
    public static final int e006=0x7f0902be;

    @DrawableRes
    public static final int e007=0x7f0902bf;

    @DrawableRes
    public static final int e008=0x7f0902c0;

    @DrawableRes
    public static final int e009=0x7f0902c1;

    /**
     * e010 confirms the offset rule: the low part of 0x7f0902b8 is 696, and adding 10 gives 706,
     * which is 0x2c2.
     */
    @DrawableRes
    public static final int e010=0x7f0902c2;

    @DrawableRes
    public static final int e011=0x7f0902c3;

    @DrawableRes
    public static final int e012=0x7f0902c4;

    @DrawableRes
    public static final int e013=0x7f0902c5;

    @DrawableRes
    public static final int e014=0x7f0902c6;

    @DrawableRes
    public static final int e015=0x7f0902c7;

    @DrawableRes
    public static final int e016=0x7f0902c8;

    @DrawableRes
    public static final int e017=0x7f0902c9;

    @DrawableRes
    public static final int e018=0x7f0902ca;

    @DrawableRes
    public static final int e019=0x7f0902cb;

    @DrawableRes
    public static final int e020=0x7f0902cc;

    @DrawableRes
    public static final int e021=0x7f0902cd;

    @DrawableRes
    public static final int e022=0x7f0902ce;

    @DrawableRes
    public static final int e023=0x7f0902cf;

    @DrawableRes
    public static final int e024=0x7f0902d0;

    @DrawableRes
    public static final int e025=0x7f0902d1;

    @DrawableRes
    public static final int e026=0x7f0902d2;

    @DrawableRes
    public static final int e027=0x7f0902d3;

    @DrawableRes
    public static final int e028=0x7f0902d4;

    @DrawableRes
    public static final int e029=0x7f0902d5;

    @DrawableRes
    public static final int e030=0x7f0902d6;

    @DrawableRes
    public static final int e031=0x7f0902d7;

    @DrawableRes
    public static final int e032=0x7f0902d8;

    @DrawableRes
    public static final int e033=0x7f0902d9;

    @DrawableRes
    public static final int e034=0x7f0902da;

    @DrawableRes
    public static final int e035=0x7f0902db;

    @DrawableRes
    public static final int e036=0x7f0902dc;

    @DrawableRes
    public static final int e037=0x7f0902dd;

    @DrawableRes
    public static final int e038=0x7f0902de;

    @DrawableRes
    public static final int e039=0x7f0902df;

    @DrawableRes
    public static final int e040=0x7f0902e0;

    @DrawableRes
    public static final int e041=0x7f0902e1;

    @DrawableRes
    public static final int e042=0x7f0902e2;

    @DrawableRes
    public static final int e043=0x7f0902e3;

    @DrawableRes
    public static final int e044=0x7f0902e4;

    @DrawableRes
    public static final int e045=0x7f0902e5;

    @DrawableRes
    public static final int e046=0x7f0902e6;

    @DrawableRes
    public static final int e047=0x7f0902e7;

    @DrawableRes
    public static final int e048=0x7f0902e8;

    @DrawableRes
    public static final int e049=0x7f0902e9;

    @DrawableRes
    public static final int e050=0x7f0902ea;

    @DrawableRes
    public static final int e051=0x7f0902eb;

    @DrawableRes
    public static final int e052=0x7f0902ec;

    @DrawableRes
    public static final int e053=0x7f0902ed;

    @DrawableRes
    public static final int e054=0x7f0902ee;

    @DrawableRes
    public static final int e055=0x7f0902ef;

    @DrawableRes
    public static final int e056=0x7f0902f0;

    @DrawableRes
    public static final int e057=0x7f0902f1;

    @DrawableRes
    public static final int e058=0x7f0902f2;

    @DrawableRes
    public static final int e059=0x7f0902f3;

    @DrawableRes
    public static final int e060=0x7f0902f4;

    @DrawableRes
    public static final int e061=0x7f0902f5;

    @DrawableRes
    public static final int e062=0x7f0902f6;

    @DrawableRes
    public static final int e063=0x7f0902f7;

    @DrawableRes
    public static final int e064=0x7f0902f8;

    @DrawableRes
    public static final int e065=0x7f0902f9;

    @DrawableRes
    public static final int e066=0x7f0902fa;

    @DrawableRes
    public static final int e067=0x7f0902fb;

    @DrawableRes
    public static final int e068=0x7f0902fc;

    @DrawableRes
    public static final int e069=0x7f0902fd;

    @DrawableRes
    public static final int e070=0x7f0902fe;

    @DrawableRes
    public static final int e071=0x7f0902ff;

    @DrawableRes
    public static final int e072=0x7f090300;

    @DrawableRes
    public static final int e073=0x7f090301;

    @DrawableRes
    public static final int e074=0x7f090302;

    @DrawableRes
    public static final int e075=0x7f090303;

    @DrawableRes
    public static final int e076=0x7f090304;

    @DrawableRes
    public static final int e077=0x7f090305;

    @DrawableRes
    public static final int e078=0x7f090306;

    @DrawableRes
    public static final int e079=0x7f090307;

    @DrawableRes
    public static final int e080=0x7f090308;

    @DrawableRes
    public static final int e081=0x7f090309;

    @DrawableRes
    public static final int e082=0x7f09030a;

    @DrawableRes
    public static final int e083=0x7f09030b;

    @DrawableRes
    public static final int e084=0x7f09030c;

    @DrawableRes
    public static final int e085=0x7f09030d;

    @DrawableRes
    public static final int e086=0x7f09030e;

    @DrawableRes
    public static final int e087=0x7f09030f;

    @DrawableRes
    public static final int e088=0x7f090310;

    @DrawableRes
    public static final int e089=0x7f090311;

    @DrawableRes
    public static final int e090=0x7f090312;

    @DrawableRes
    public static final int e091=0x7f090313;

    @DrawableRes
    public static final int e092=0x7f090314;

    @DrawableRes
    public static final int e093=0x7f090315;

    @DrawableRes
    public static final int e094=0x7f090316;

    @DrawableRes
    public static final int e095=0x7f090317;

    @DrawableRes
    public static final int e096=0x7f090318;

    @DrawableRes
    public static final int e097=0x7f090319;

    @DrawableRes
    public static final int e098=0x7f09031a;

    @DrawableRes
    public static final int e099=0x7f09031b;

    /**
     * A second check of the offset rule: 696 plus 100 is 796, which is 0x31c, matching this value.
     * The rule holds only while the run stays unbroken from e001 to e168.
     */
    @DrawableRes
    public static final int e100=0x7f09031c;

    @DrawableRes
    public static final int e101=0x7f09031d;

    @DrawableRes
    public static final int e102=0x7f09031e;

    @DrawableRes
    public static final int e103=0x7f09031f;

    @DrawableRes
    public static final int e104=0x7f090320;

    @DrawableRes
    public static final int e105=0x7f090321;

    @DrawableRes
    public static final int e106=0x7f090322;

    @DrawableRes
    public static final int e107=0x7f090323;

    @DrawableRes
    public static final int e108=0x7f090324;

    @DrawableRes
    public static final int e109=0x7f090325;

    @DrawableRes
    public static final int e110=0x7f090326;

    @DrawableRes
    public static final int e111=0x7f090327;

    @DrawableRes
    public static final int e112=0x7f090328;

    @DrawableRes
    public static final int e113=0x7f090329;

    @DrawableRes
    public static final int e114=0x7f09032a;

    @DrawableRes
    public static final int e115=0x7f09032b;

    @DrawableRes
    public static final int e116=0x7f09032c;

    @DrawableRes
    public static final int e117=0x7f09032d;

    @DrawableRes
    public static final int e118=0x7f09032e;

    @DrawableRes
    public static final int e119=0x7f09032f;

    @DrawableRes
    public static final int e120=0x7f090330;

    @DrawableRes
    public static final int e121=0x7f090331;

    @DrawableRes
    public static final int e122=0x7f090332;

    @DrawableRes
    public static final int e123=0x7f090333;

    @DrawableRes
    public static final int e124=0x7f090334;

    @DrawableRes
    public static final int e125=0x7f090335;

    @DrawableRes
    public static final int e126=0x7f090336;

    @DrawableRes
    public static final int e127=0x7f090337;

    @DrawableRes
    public static final int e128=0x7f090338;

    @DrawableRes
    public static final int e129=0x7f090339;

    @DrawableRes
    public static final int e130=0x7f09033a;

    @DrawableRes
    public static final int e131=0x7f09033b;

    @DrawableRes
    public static final int e132=0x7f09033c;

    @DrawableRes
    public static final int e133=0x7f09033d;

    @DrawableRes
    public static final int e134=0x7f09033e;

    @DrawableRes
    public static final int e135=0x7f09033f;

    @DrawableRes
    public static final int e136=0x7f090340;

    @DrawableRes
    public static final int e137=0x7f090341;

    @DrawableRes
    public static final int e138=0x7f090342;

    @DrawableRes
    public static final int e139=0x7f090343;

    @DrawableRes
    public static final int e140=0x7f090344;

    @DrawableRes
    public static final int e141=0x7f090345;

    @DrawableRes
    public static final int e142=0x7f090346;

    @DrawableRes
    public static final int e143=0x7f090347;

    @DrawableRes
    public static final int e144=0x7f090348;

    @DrawableRes
    public static final int e145=0x7f090349;

    @DrawableRes
    public static final int e146=0x7f09034a;

    @DrawableRes
    public static final int e147=0x7f09034b;

    @DrawableRes
    public static final int e148=0x7f09034c;

    @DrawableRes
    public static final int e149=0x7f09034d;

    @DrawableRes
    public static final int e150=0x7f09034e;

    @DrawableRes
    public static final int e151=0x7f09034f;

    @DrawableRes
    public static final int e152=0x7f090350;

    @DrawableRes
    public static final int e153=0x7f090351;

    @DrawableRes
    public static final int e154=0x7f090352;

    @DrawableRes
    public static final int e155=0x7f090353;

    @DrawableRes
    public static final int e156=0x7f090354;

    @DrawableRes
    public static final int e157=0x7f090355;

    @DrawableRes
    public static final int e158=0x7f090356;

    @DrawableRes
    public static final int e159=0x7f090357;

    @DrawableRes
    public static final int e160=0x7f090358;

    @DrawableRes
    public static final int e161=0x7f090359;

    @DrawableRes
    public static final int e162=0x7f09035a;

    @DrawableRes
    public static final int e163=0x7f09035b;

    @DrawableRes
    public static final int e164=0x7f09035c;

    @DrawableRes
    public static final int e165=0x7f09035d;

    @DrawableRes
    public static final int e166=0x7f09035e;

    @DrawableRes
    public static final int e167=0x7f09035f;

    /**
     * e168 closes the run at 0x7f090360. By the offset rule that is 696 plus 168, or 864, which is
     * 0x360 with no gap.
     */
    @DrawableRes
    public static final int e168=0x7f090360;

    /**
     * This name follows e168 at 0x7f090361 because its second character, 5, has a higher code than
     * 1. ed_cursor_fc652f comes next because the digit 5 sorts below the letter d.
     */
    @DrawableRes
    public static final int e5e5e5_stroke_fafafa_solid_6dp_radius_bg=0x7f090361;

    @DrawableRes
    public static final int ed_cursor_fc652f=0x7f090362;

    /**
     * The edit_ names come after ed_cursor_fc652f because, at the third character, i has a higher
     * code than the underscore.
     */
    @DrawableRes
    public static final int edit_black=0x7f090363;

    @DrawableRes
    public static final int edit_search_shape=0x7f090364;

    @DrawableRes
    public static final int edit_text_common_stroke_bg=0x7f090365;

    @DrawableRes
    public static final int edit_topic=0x7f090366;

    @DrawableRes
    public static final int edit_white=0x7f090367;

    /**
     * emoji_00a9 and emoji_00ae open the emoji_ block at 0x7f090368 and 0x7f090369. Names starting
     * with 0 sort ahead of every name starting with 1.
     */
    @DrawableRes
    public static final int emoji_00a9=0x7f090368;

    @DrawableRes
    public static final int emoji_00ae=0x7f090369;

    @DrawableRes
    public static final int emoji_1=0x7f09036a;

    /**
     * emoji_10, at 0x7f09036b, directly follows emoji_1 at 0x7f09036a. The names are compared as
     * text, so a shorter prefix comes first whatever number the suffix seems to show.
     */
    @DrawableRes
    public static final int emoji_10=0x7f09036b;

    @DrawableRes
    public static final int emoji_11=0x7f09036c;

    @DrawableRes
    public static final int emoji_12=0x7f09036d;

    @DrawableRes
    public static final int emoji_13=0x7f09036e;

    @DrawableRes
    public static final int emoji_14=0x7f09036f;

    @DrawableRes
    public static final int emoji_15=0x7f090370;

    @DrawableRes
    public static final int emoji_16=0x7f090371;

    @DrawableRes
    public static final int emoji_17=0x7f090372;

    @DrawableRes
    public static final int emoji_18=0x7f090373;

    @DrawableRes
    public static final int emoji_19=0x7f090374;

    /**
     * emoji_1f004, at 0x7f090375, follows emoji_19 because the digit 9 has a lower code than the
     * letter f. All emoji_1f names therefore come after every emoji_1 name that has only digits.
     */
    @DrawableRes
    public static final int emoji_1f004=0x7f090375;

    @DrawableRes
    public static final int emoji_1f197=0x7f090376;

    @DrawableRes
    public static final int emoji_1f302=0x7f090377;

    @DrawableRes
    public static final int emoji_1f319=0x7f090378;

    @DrawableRes
    public static final int emoji_1f31f=0x7f090379;

    @DrawableRes
    public static final int emoji_1f334=0x7f09037a;

    @DrawableRes
    public static final int emoji_1f339=0x7f09037b;

    @DrawableRes
    public static final int emoji_1f340=0x7f09037c;

    @DrawableRes
    public static final int emoji_1f349=0x7f09037d;

    /**
     * emoji_1f34a, at 0x7f09037e, follows emoji_1f349 and comes before emoji_1f34e. Digits sort
     * before letters, and letters sort a through f among themselves.
     */
    @DrawableRes
    public static final int emoji_1f34a=0x7f09037e;

    @DrawableRes
    public static final int emoji_1f34e=0x7f09037f;

    @DrawableRes
    public static final int emoji_1f353=0x7f090380;

    @DrawableRes
    public static final int emoji_1f354=0x7f090381;

    @DrawableRes
    public static final int emoji_1f359=0x7f090382;

    @DrawableRes
    public static final int emoji_1f35a=0x7f090383;

    @DrawableRes
    public static final int emoji_1f35c=0x7f090384;

    @DrawableRes
    public static final int emoji_1f35d=0x7f090385;

    @DrawableRes
    public static final int emoji_1f35e=0x7f090386;

    @DrawableRes
    public static final int emoji_1f35f=0x7f090387;

    @DrawableRes
    public static final int emoji_1f363=0x7f090388;

    @DrawableRes
    public static final int emoji_1f366=0x7f090389;

    @DrawableRes
    public static final int emoji_1f367=0x7f09038a;

    @DrawableRes
    public static final int emoji_1f373=0x7f09038b;

    @DrawableRes
    public static final int emoji_1f378=0x7f09038c;

    @DrawableRes
    public static final int emoji_1f37a=0x7f09038d;

    @DrawableRes
    public static final int emoji_1f37b=0x7f09038e;

    @DrawableRes
    public static final int emoji_1f380=0x7f09038f;

    @DrawableRes
    public static final int emoji_1f382=0x7f090390;

    @DrawableRes
    public static final int emoji_1f384=0x7f090391;

    @DrawableRes
    public static final int emoji_1f388=0x7f090392;

    @DrawableRes
    public static final int emoji_1f389=0x7f090393;

    @DrawableRes
    public static final int emoji_1f3a4=0x7f090394;

    @DrawableRes
    public static final int emoji_1f3a5=0x7f090395;

    @DrawableRes
    public static final int emoji_1f3b0=0x7f090396;

    @DrawableRes
    public static final int emoji_1f3b5=0x7f090397;

    @DrawableRes
    public static final int emoji_1f3b8=0x7f090398;

    @DrawableRes
    public static final int emoji_1f3be=0x7f090399;

    @DrawableRes
    public static final int emoji_1f3c0=0x7f09039a;

    @DrawableRes
    public static final int emoji_1f3c6=0x7f09039b;

    @DrawableRes
    public static final int emoji_1f3ca=0x7f09039c;

    @DrawableRes
    public static final int emoji_1f3e0=0x7f09039d;

    @DrawableRes
    public static final int emoji_1f3e5=0x7f09039e;

    @DrawableRes
    public static final int emoji_1f3e6=0x7f09039f;

    @DrawableRes
    public static final int emoji_1f3e7=0x7f0903a0;

    @DrawableRes
    public static final int emoji_1f3e8=0x7f0903a1;

    @DrawableRes
    public static final int emoji_1f3ea=0x7f0903a2;

    @DrawableRes
    public static final int emoji_1f40d=0x7f0903a3;

    @DrawableRes
    public static final int emoji_1f40e=0x7f0903a4;

    @DrawableRes
    public static final int emoji_1f414=0x7f0903a5;

    @DrawableRes
    public static final int emoji_1f419=0x7f0903a6;

    @DrawableRes
    public static final int emoji_1f41a=0x7f0903a7;

    @DrawableRes
    public static final int emoji_1f41b=0x7f0903a8;

    @DrawableRes
    public static final int emoji_1f420=0x7f0903a9;

    @DrawableRes
    public static final int emoji_1f424=0x7f0903aa;

    @DrawableRes
    public static final int emoji_1f427=0x7f0903ab;

    @DrawableRes
    public static final int emoji_1f428=0x7f0903ac;

    @DrawableRes
    public static final int emoji_1f42c=0x7f0903ad;

    @DrawableRes
    public static final int emoji_1f42d=0x7f0903ae;

    @DrawableRes
    public static final int emoji_1f42e=0x7f0903af;

    @DrawableRes
    public static final int emoji_1f42f=0x7f0903b0;

    @DrawableRes
    public static final int emoji_1f433=0x7f0903b1;

    @DrawableRes
    public static final int emoji_1f435=0x7f0903b2;

    @DrawableRes
    public static final int emoji_1f436=0x7f0903b3;

    @DrawableRes
    public static final int emoji_1f437=0x7f0903b4;

    @DrawableRes
    public static final int emoji_1f438=0x7f0903b5;

    @DrawableRes
    public static final int emoji_1f440=0x7f0903b6;

    @DrawableRes
    public static final int emoji_1f442=0x7f0903b7;

    @DrawableRes
    public static final int emoji_1f443=0x7f0903b8;

    @DrawableRes
    public static final int emoji_1f444=0x7f0903b9;

    @DrawableRes
    public static final int emoji_1f446=0x7f0903ba;

    @DrawableRes
    public static final int emoji_1f447=0x7f0903bb;

    @DrawableRes
    public static final int emoji_1f448=0x7f0903bc;

    /**
     * emoji_1f449 holds the last value, 0x7f0903bd. All values in this class lie between
     * 0x7f09026b and 0x7f0903bd, well below 0x7fffffff, so every identifier is a positive int. A
     * field added here must not reuse any value in that range, because code comparing the ints
     * could not tell two fields apart.
     */
    @DrawableRes
    public static final int emoji_1f449=0x7f0903bd;

    /*
     * A static nested holder, so no R2 instance is needed to reach its fields, and it carries the
     * lowercase name that callers spell out in R2.drawable.x. As a final class it cannot be
     * subclassed. Its fields are constant variables, so they can serve as switch case labels and
     * annotation element values. A class compiled against these values keeps its inlined copies
     * until it is compiled again, so a changed literal here only reaches callers that are rebuilt.
     */
        @DrawableRes
        public static final int paf_plugin_browser_menu_refresh = 0x7f090893;
        /**
         * Shows the one-step sequence: paf_plugin_browser_menu_refresh is 0x7f090893 and
         * paf_selector_card_type is 0x7f090894. Every later constant continues it, adding one to
         * the previous value.
         */
        @DrawableRes
        public static final int paf_selector_card_type = 0x7f090894;
        @DrawableRes
        public static final int paf_title_arrow = 0x7f090895;
        @DrawableRes
        public static final int paf_title_arrow_2 = 0x7f090896;
        @DrawableRes
        public static final int paf_title_back_arrow_white = 0x7f090897;
        @DrawableRes
        public static final int paf_visitant_big = 0x7f090898;
        @DrawableRes
        public static final int paf_visitant_big_gray = 0x7f090899;
        @DrawableRes
        public static final int page_indicator_selected = 0x7f09089a;
        @DrawableRes
        public static final int page_indicator_unselected = 0x7f09089b;
        @DrawableRes
        public static final int panorama_checked = 0x7f09089c;
        @DrawableRes
        public static final int panorama_close = 0x7f09089d;
        @DrawableRes
        public static final int panorama_close_nor = 0x7f09089e;
        @DrawableRes
        public static final int panorama_close_pre = 0x7f09089f;
        @DrawableRes
        public static final int panorama_unchecked = 0x7f0908a0;
        /**
         * pciture_item_select_bg sits before people_list_more_icon because the order compares
         * names one character at a time and 'c' sorts before 'e' at the second position. The name
         * is kept as written, since callers reference it by exactly that spelling.
         */
        @DrawableRes
        public static final int pciture_item_select_bg = 0x7f0908a1;
        @DrawableRes
        public static final int people_list_more_icon = 0x7f0908a2;
        @DrawableRes
        public static final int pet_popup_tips = 0x7f0908a3;
        @DrawableRes
        public static final int pet_share_award_text_bg = 0x7f0908a4;
        @DrawableRes
        public static final int pet_share_score_tip_bg = 0x7f0908a5;
        @DrawableRes
        public static final int phone_edit_text_focus_bg = 0x7f0908a6;
        @DrawableRes
        public static final int phone_edit_text_unfocus_bg = 0x7f0908a7;
        @DrawableRes
        public static final int pic_common_award_share_bg = 0x7f0908a8;
        @DrawableRes
        public static final int pic_lib_unselected_icon = 0x7f0908a9;
        @DrawableRes
        public static final int piclib_cannel_open_album = 0x7f0908aa;
        @DrawableRes
        public static final int piclib_open_camera_shape = 0x7f0908ab;
        @DrawableRes
        public static final int piclib_selector_friends_new_message = 0x7f0908ac;
        @DrawableRes
        public static final int picture_arrow_up = 0x7f0908ad;
        @DrawableRes
        public static final int picture_audio = 0x7f0908ae;
        @DrawableRes
        public static final int picture_back = 0x7f0908af;
        @DrawableRes
        public static final int picture_back2 = 0x7f0908b0;
        @DrawableRes
        public static final int picture_black_arrow_down = 0x7f0908b1;
        @DrawableRes
        public static final int picture_black_arrow_up = 0x7f0908b2;
        @DrawableRes
        public static final int picture_checkbox_selector = 0x7f0908b3;
        @DrawableRes
        public static final int picture_orange_arrow_down = 0x7f0908b4;
        @DrawableRes
        public static final int picture_orange_arrow_up = 0x7f0908b5;
        @DrawableRes
        public static final int picture_select = 0x7f0908b6;
        @DrawableRes
        public static final int picture_select_add_bg = 0x7f0908b7;
        @DrawableRes
        public static final int picture_select_pic_bg = 0x7f0908b8;
        @DrawableRes
        public static final int picture_unselect = 0x7f0908b9;
        @DrawableRes
        public static final int pictures_no = 0x7f0908ba;
        /**
         * pinglun (0x7f0908bb) comes before pk_favor_icon (0x7f0908bc) because 'i' sorts before
         * 'k', and pk_ names in turn precede placeholder_ because 'k' sorts before 'l'.
         */
        @DrawableRes
        public static final int pinglun = 0x7f0908bb;
        @DrawableRes
        public static final int pk_favor_icon = 0x7f0908bc;
        @DrawableRes
        public static final int pk_gift_icon = 0x7f0908bd;
        @DrawableRes
        public static final int pk_host_empty = 0x7f0908be;
        @DrawableRes
        public static final int pk_item_share = 0x7f0908bf;
        @DrawableRes
        public static final int pk_item_vs = 0x7f0908c0;
        @DrawableRes
        public static final int pk_total_icon = 0x7f0908c1;
        @DrawableRes
        public static final int pk_vs_new_icon = 0x7f0908c2;
        @DrawableRes
        public static final int pk_watcher_icon = 0x7f0908c3;
        @DrawableRes
        public static final int placeholder_chicken = 0x7f0908c4;
        @DrawableRes
        public static final int placeholder_chicken_circler = 0x7f0908c5;
        @DrawableRes
        public static final int placeholder_chicken_without_stroke = 0x7f0908c6;
        @DrawableRes
        public static final int placeholder_translucent_bird = 0x7f0908c7;
        @DrawableRes
        public static final int play_seekbar_thumb = 0x7f0908c8;
        @DrawableRes
        public static final int player_speed = 0x7f0908c9;
        @DrawableRes
        public static final int playnew = 0x7f0908ca;
        @DrawableRes
        public static final int policy_checkbox_selector = 0x7f0908cb;
        @DrawableRes
        public static final int pop_bg = 0x7f0908cc;
        @DrawableRes
        public static final int pop_item_text_color = 0x7f0908cd;
        @DrawableRes
        public static final int popup_bg_show_level_upgrade = 0x7f0908ce;
        @DrawableRes
        public static final int popup_bg_show_level_upgrade_bc = 0x7f0908cf;
        @DrawableRes
        public static final int post_comment_bg = 0x7f0908d0;
        /**
         * poster_bg_1 through poster_bg_4 hold the consecutive values 0x7f0908d1 to 0x7f0908d4.
         * For these values, poster_bg_1 + (n - 1) equals poster_bg_n when n is 1 to 4; for
         * example, n = 3 gives 0x7f0908d3. For n = 5 the same sum lands on poster_bg_icon_1 rather
         * than a fifth background.
         */
        @DrawableRes
        public static final int poster_bg_1 = 0x7f0908d1;
        @DrawableRes
        public static final int poster_bg_2 = 0x7f0908d2;
        @DrawableRes
        public static final int poster_bg_3 = 0x7f0908d3;
        @DrawableRes
        public static final int poster_bg_4 = 0x7f0908d4;
        /**
         * poster_bg_icon_1 to poster_bg_icon_4 run from 0x7f0908d5 to 0x7f0908d8. Each one is
         * exactly 4 above the poster_bg with the same number, because the four poster_bg names all
         * sort ahead of the icon names.
         */
        @DrawableRes
        public static final int poster_bg_icon_1 = 0x7f0908d5;
        @DrawableRes
        public static final int poster_bg_icon_2 = 0x7f0908d6;
        @DrawableRes
        public static final int poster_bg_icon_3 = 0x7f0908d7;
        @DrawableRes
        public static final int poster_bg_icon_4 = 0x7f0908d8;
        @DrawableRes
        public static final int poster_recommend_bottom_icon = 0x7f0908d9;
        @DrawableRes
        public static final int poster_recommend_top_icon = 0x7f0908da;
        @DrawableRes
        public static final int poster_sel_icon_bg = 0x7f0908db;
        @DrawableRes
        public static final int poster_source_title_shadow = 0x7f0908dc;
        @DrawableRes
        public static final int pp_examine_type_tv_bg = 0x7f0908dd;
        @DrawableRes
        public static final int practice_answer_bg = 0x7f0908de;
        @DrawableRes
        public static final int practice_female = 0x7f0908df;
        @DrawableRes
        public static final int practice_icon_no_remard = 0x7f0908e0;
        @DrawableRes
        public static final int practice_icon_no_remind_grey = 0x7f0908e1;
        @DrawableRes
        public static final int practice_male = 0x7f0908e2;
        @DrawableRes
        public static final int practice_result_failed_bg = 0x7f0908e3;
        @DrawableRes
        public static final int practice_result_failed_fanti_bg = 0x7f0908e4;
        @DrawableRes
        public static final int prize_address_dialog_footre_spring = 0x7f0908e5;
        @DrawableRes
        public static final int prize_address_dialog_header = 0x7f0908e6;
        @DrawableRes
        public static final int prize_address_dialog_header_spring = 0x7f0908e7;
        @DrawableRes
        public static final int prize_info_dialog_layer_list_footer_spring = 0x7f0908e8;
        @DrawableRes
        public static final int prize_info_dialog_layer_list_header = 0x7f0908e9;
        @DrawableRes
        public static final int prize_info_dialog_layer_list_header_spring = 0x7f0908ea;
        /**
         * progress_color is 0x7f0908ec and its colour variants follow at +1 blue, +2 green, +3 red
         * and +4 yellow. The variants are ordered by the alphabetical order of their colour
         * suffix.
         */
        @DrawableRes
        public static final int progress_bg = 0x7f0908eb;
        @DrawableRes
        public static final int progress_color = 0x7f0908ec;
        @DrawableRes
        public static final int progress_color_blue = 0x7f0908ed;
        @DrawableRes
        public static final int progress_color_green = 0x7f0908ee;
        @DrawableRes
        public static final int progress_color_red = 0x7f0908ef;
        @DrawableRes
        public static final int progress_color_yellow = 0x7f0908f0;
        @DrawableRes
        public static final int progress_player_red = 0x7f0908f1;
        @DrawableRes
        public static final int progress_video = 0x7f0908f2;
        /**
         * progressbar (0x7f0908f3) follows progress_video (0x7f0908f2) because at the ninth
         * character '_' (0x5F) sorts before 'b' (0x62). For the same reason all progress_ names
         * come before progressbar and progressbar_video.
         */
        @DrawableRes
        public static final int progressbar = 0x7f0908f3;
        @DrawableRes
        public static final int progressbar_video = 0x7f0908f4;
        /**
         * public_back comes immediately before public_back_p because a name that is a prefix of
         * another sorts first. public_ names then precede publish_comment_text, since 'c' sorts
         * before 's' after the shared "publi".
         */
        @DrawableRes
        public static final int public_back = 0x7f0908f5;
        @DrawableRes
        public static final int public_back_p = 0x7f0908f6;
        @DrawableRes
        public static final int publish_comment_text = 0x7f0908f7;
        @DrawableRes
        public static final int pull_icon_progress = 0x7f0908f8;
        @DrawableRes
        public static final int push_course_arrow_down = 0x7f0908f9;
        @DrawableRes
        public static final int push_course_arrow_up = 0x7f0908fa;
        @DrawableRes
        public static final int push_course_classify = 0x7f0908fb;
        @DrawableRes
        public static final int push_course_data_bg = 0x7f0908fc;
        @DrawableRes
        public static final int push_course_guide_view_avatar = 0x7f0908fd;
        @DrawableRes
        public static final int push_course_hint_orange_icon = 0x7f0908fe;
        /**
         * push_course_list_checked is 0x7f0908ff and push_course_list_unchecked is 0x7f090900. The
         * low bits carry over like any integer increment, so the sequence stays unbroken across
         * that boundary.
         */
        @DrawableRes
        public static final int push_course_list_checked = 0x7f0908ff;
        @DrawableRes
        public static final int push_course_list_unchecked = 0x7f090900;
        @DrawableRes
        public static final int push_course_tag_selected = 0x7f090901;
        @DrawableRes
        public static final int push_course_tag_unselect = 0x7f090902;
        @DrawableRes
        public static final int push_course_tips = 0x7f090903;
        @DrawableRes
        public static final int push_down = 0x7f090904;
        @DrawableRes
        public static final int push_select = 0x7f090905;
        @DrawableRes
        public static final int push_up = 0x7f090906;
        @DrawableRes
        public static final int qr_code_gray_bg = 0x7f090907;
        @DrawableRes
        public static final int question_icon = 0x7f090908;
        /**
         * The radio_default_head family has no single stride between a base and its style
         * variants. head_n is 0x7f09090a with style_blue, style_green and style_yellow at +1, +2
         * and +3. head_p is 0x7f09090e with the same +1..+3 pattern. The bare radio_default_head
         * is 0x7f090909, but its style_blue is 0x7f090912, which is +9. Offset arithmetic that
         * works for head_n therefore picks the wrong id for the bare head.
         */
        @DrawableRes
        public static final int radio_default_head = 0x7f090909;
        @DrawableRes
        public static final int radio_default_head_n = 0x7f09090a;
        @DrawableRes
        public static final int radio_default_head_n_style_blue = 0x7f09090b;
        @DrawableRes
        public static final int radio_default_head_n_style_green = 0x7f09090c;
        @DrawableRes
        public static final int radio_default_head_n_style_yellow = 0x7f09090d;
        @DrawableRes
        public static final int radio_default_head_p = 0x7f09090e;
        @DrawableRes
        public static final int radio_default_head_p_style_blue = 0x7f09090f;
        @DrawableRes
        public static final int radio_default_head_p_style_green = 0x7f090910;
        @DrawableRes
        public static final int radio_default_head_p_style_yellow = 0x7f090911;
        @DrawableRes
        public static final int radio_default_head_style_blue = 0x7f090912;
        @DrawableRes
        public static final int radio_default_head_style_green = 0x7f090913;
        @DrawableRes
        public static final int radio_default_head_style_yellow = 0x7f090914;
        /**
         * radio_default_head_teacher (0x7f090915) sorts after all the _style_ variants because 't'
         * follows 's'. It closes this family before radio_select and radio_unselect.
         */
        @DrawableRes
        public static final int radio_default_head_teacher = 0x7f090915;
        @DrawableRes
        public static final int radio_select = 0x7f090916;
        @DrawableRes
        public static final int radio_unselect = 0x7f090917;
        @DrawableRes
        public static final int radiobutton_my_file = 0x7f090918;
        @DrawableRes
        public static final int radiobutton_my_file_check_true = 0x7f090919;
        @DrawableRes
        public static final int radiobutton_my_file_text = 0x7f09091a;
        /**
         * The rank__discovery ids follow character order, not numeric order: _1 is 0x7f09091b, _10
         * is 0x7f09091c, and _2 through _9 follow at 0x7f09091d to 0x7f090924. Adding n - 1 to
         * rank__discovery_1 does not reach rank n. For n = 2 it gives 0x7f09091c, which is
         * rank__discovery_10, and only ranks 1 and 10 line up with a simple offset.
         */
        @DrawableRes
        public static final int rank__discovery_1 = 0x7f09091b;
        @DrawableRes
        public static final int rank__discovery_10 = 0x7f09091c;
        @DrawableRes
        public static final int rank__discovery_2 = 0x7f09091d;
        @DrawableRes
        public static final int rank__discovery_3 = 0x7f09091e;
        @DrawableRes
        public static final int rank__discovery_4 = 0x7f09091f;
        @DrawableRes
        public static final int rank__discovery_5 = 0x7f090920;
        @DrawableRes
        public static final int rank__discovery_6 = 0x7f090921;
        @DrawableRes
        public static final int rank__discovery_7 = 0x7f090922;
        @DrawableRes
        public static final int rank__discovery_8 = 0x7f090923;
        @DrawableRes
        public static final int rank__discovery_9 = 0x7f090924;
        @DrawableRes
        public static final int read_over = 0x7f090925;
        @DrawableRes
        public static final int reader_bright_bar = 0x7f090926;
        @DrawableRes
        public static final int reader_dialog_bg = 0x7f090927;
        @DrawableRes
        public static final int reader_dialog_progress_bg = 0x7f090928;
        @DrawableRes
        public static final int reader_ic_back = 0x7f090929;
        @DrawableRes
        public static final int reader_ic_directory = 0x7f09092a;
        @DrawableRes
        public static final int recomand_add = 0x7f09092b;
        @DrawableRes
        public static final int recommend_coure_title = 0x7f09092c;
        @DrawableRes
        public static final int recommend_locate = 0x7f09092d;
        @DrawableRes
        public static final int recommend_qr_bg = 0x7f09092e;
        @DrawableRes
        public static final int red_dot_small = 0x7f09092f;
        @DrawableRes
        public static final int red_packet_text_bg = 0x7f090930;
        /**
         * register_check_off and register_check_on are adjacent (0x7f090931, 0x7f090932), with off
         * first because 'f' sorts before 'n'. They are still separate constants, so code choosing
         * between them has to name each one.
         */
        @DrawableRes
        public static final int register_check_off = 0x7f090931;
        @DrawableRes
        public static final int register_check_on = 0x7f090932;
        @DrawableRes
        public static final int register_send_verification_code = 0x7f090933;
        @DrawableRes
        public static final int remind_dialog_background = 0x7f090934;
        @DrawableRes
        public static final int request_course_background = 0x7f090935;
        /**
         * Unlike the radio family, the required_course group has a uniform stride.
         * required_course_img_learned (0x7f090937), required_course_img_unlearned (0x7f09093b) and
         * required_course_tvw (0x7f09093f) each have style_blue, style_green and style_yellow at
         * +1, +2 and +3. The plain required_course_img (0x7f090936) has no styled variants of its
         * own.
         */
        @DrawableRes
        public static final int required_course_img = 0x7f090936;
        @DrawableRes
        public static final int required_course_img_learned = 0x7f090937;
        @DrawableRes
        public static final int required_course_img_learned_style_blue = 0x7f090938;
        @DrawableRes
        public static final int required_course_img_learned_style_green = 0x7f090939;
        @DrawableRes
        public static final int required_course_img_learned_style_yellow = 0x7f09093a;
        @DrawableRes
        public static final int required_course_img_unlearned = 0x7f09093b;
        @DrawableRes
        public static final int required_course_img_unlearned_style_blue = 0x7f09093c;
        @DrawableRes
        public static final int required_course_img_unlearned_style_green = 0x7f09093d;
        @DrawableRes
        public static final int required_course_img_unlearned_style_yellow = 0x7f09093e;
        @DrawableRes
        public static final int required_course_tvw = 0x7f09093f;
        @DrawableRes
        public static final int required_course_tvw_style_blue = 0x7f090940;
        @DrawableRes
        public static final int required_course_tvw_style_green = 0x7f090941;
        @DrawableRes
        public static final int required_course_tvw_style_yellow = 0x7f090942;
        @DrawableRes
        public static final int reservation_btn_bg = 0x7f090943;
        @DrawableRes
        public static final int reservation_info_time_card_bg = 0x7f090944;
        @DrawableRes
        public static final int resurrection = 0x7f090945;
        /**
         * The letters and digits in the rgb names are part of the identifiers only and have no
         * link to the values. rgbeaeaea through rgbffffff take the next four ids in the sequence,
         * 0x7f090946 to 0x7f090949.
         */
        @DrawableRes
        public static final int rgbeaeaea = 0x7f090946;
        @DrawableRes
        public static final int rgbededed = 0x7f090947;
        @DrawableRes
        public static final int rgbf0f0f0 = 0x7f090948;
        @DrawableRes
        public static final int rgbffffff = 0x7f090949;
        @DrawableRes
        public static final int right_arr = 0x7f09094a;
        @DrawableRes
        public static final int right_arr2 = 0x7f09094b;
        @DrawableRes
        public static final int rightbutton_selector = 0x7f09094c;
        @DrawableRes
        public static final int robot_orange_close = 0x7f09094d;
        @DrawableRes
        public static final int robot_share_edit_tip_bg = 0x7f09094e;
        @DrawableRes
        public static final int robot_top_corner_white_bg = 0x7f09094f;
        /**
         * round_angle_tv_bg has no base entry, so its blue, green, red and yellow variants take
         * 0x7f090950 to 0x7f090953 directly. Blue sits at the first slot here, while under
         * progress_color blue is one above a base.
         */
        @DrawableRes
        public static final int round_angle_tv_bg_blue = 0x7f090950;
        @DrawableRes
        public static final int round_angle_tv_bg_green = 0x7f090951;
        @DrawableRes
        public static final int round_angle_tv_bg_red = 0x7f090952;
        @DrawableRes
        public static final int round_angle_tv_bg_yellow = 0x7f090953;
        @DrawableRes
        public static final int round_corner_toast_bg = 0x7f090954;
        @DrawableRes
        public static final int round_corner_white_bg = 0x7f090955;
        @DrawableRes
        public static final int round_fafafa_bg = 0x7f090956;
        @DrawableRes
        public static final int round_pk_tag_bg = 0x7f090957;
        @DrawableRes
        public static final int round_white_bg = 0x7f090958;
        @DrawableRes
        public static final int rounded_rectangle = 0x7f090959;
        @DrawableRes
        public static final int scan_flashlight_off = 0x7f09095a;
        @DrawableRes
        public static final int scan_flashlight_on = 0x7f09095b;
        @DrawableRes
        public static final int scan_icon = 0x7f09095c;
        @DrawableRes
        public static final int scan_line = 0x7f09095d;
        @DrawableRes
        public static final int scan_line_img = 0x7f09095e;
        @DrawableRes
        public static final int scan_line_shape = 0x7f09095f;
        /**
         * The score buttons come in matching triples of normal, press and selector: feedback at
         * 0x7f090961 to 0x7f090963 and score at 0x7f090964 to 0x7f090966. Within each triple the
         * three states keep the same order because the suffixes sort that way.
         */
        @DrawableRes
        public static final int score_bg = 0x7f090960;
        @DrawableRes
        public static final int score_btn_feedback_normal = 0x7f090961;
        @DrawableRes
        public static final int score_btn_feedback_press = 0x7f090962;
        @DrawableRes
        public static final int score_btn_feedback_selector = 0x7f090963;
        @DrawableRes
        public static final int score_btn_score_normal = 0x7f090964;
        @DrawableRes
        public static final int score_btn_score_press = 0x7f090965;
        @DrawableRes
        public static final int score_btn_score_selector = 0x7f090966;
        @DrawableRes
        public static final int score_rating_bar = 0x7f090967;
        /**
         * The search_ block spans 0x7f090968 to 0x7f090981. search_flow_item_bg2 directly follows
         * search_flow_item_bg because the shorter name sorts first. Adding a name in the middle of
         * this block with a fresh literal would break the one-step sequence that the surrounding
         * values show.
         */
        @DrawableRes
        public static final int search_audio_icon = 0x7f090968;
        @DrawableRes
        public static final int search_bg_unenable = 0x7f090969;
        @DrawableRes
        public static final int search_btn_bg_shape = 0x7f09096a;
        @DrawableRes
        public static final int search_burst = 0x7f09096b;
        @DrawableRes
        public static final int search_clear = 0x7f09096c;
        @DrawableRes
        public static final int search_commend = 0x7f09096d;
        @DrawableRes
        public static final int search_company_icon = 0x7f09096e;
        @DrawableRes
        public static final int search_course_type_flag = 0x7f09096f;
        @DrawableRes
        public static final int search_delete = 0x7f090970;
        @DrawableRes
        public static final int search_discuss_count_image = 0x7f090971;
        @DrawableRes
        public static final int search_expert_arrow = 0x7f090972;
        @DrawableRes
        public static final int search_flow_item_bg = 0x7f090973;
        @DrawableRes
        public static final int search_flow_item_bg2 = 0x7f090974;
        @DrawableRes
        public static final int search_graph_center_bg = 0x7f090975;
        @DrawableRes
        public static final int search_graph_point_s = 0x7f090976;
        @DrawableRes
        public static final int search_graph_title_icon = 0x7f090977;
        @DrawableRes
        public static final int search_gray = 0x7f090978;
        @DrawableRes
        public static final int search_host_info_bg = 0x7f090979;
        @DrawableRes
        public static final int search_host_item_bg = 0x7f09097a;
        @DrawableRes
        public static final int search_hot = 0x7f09097b;
        @DrawableRes
        public static final int search_hot_history_bg = 0x7f09097c;
        @DrawableRes
        public static final int search_portrait_arrow = 0x7f09097d;
        @DrawableRes
        public static final int search_portrait_icon = 0x7f09097e;
        @DrawableRes
        public static final int search_result_tab_bg = 0x7f09097f;
        @DrawableRes
        public static final int search_text_cursor_drawable = 0x7f090980;
        @DrawableRes
        public static final int search_voice_black_bg = 0x7f090981;
        @DrawableRes
        public static final int security_center_dialog_line_1 = 0x7f090982;
        @DrawableRes
        public static final int security_center_dialog_line_more = 0x7f090983;
        @DrawableRes
        public static final int seekbar_thumb_new = 0x7f090984;
        @DrawableRes
        public static final int sel_coupon = 0x7f090985;
        @DrawableRes
        public static final int select_identity_right = 0x7f090986;
        @DrawableRes
        public static final int select_image = 0x7f090987;
        @DrawableRes
        public static final int select_interest_done_bg = 0x7f090988;
        @DrawableRes
        public static final int select_interest_done_selected = 0x7f090989;
        @DrawableRes
        public static final int select_interest_done_unselect = 0x7f09098a;
        @DrawableRes
        public static final int select_signature_can_save = 0x7f09098b;
        /**
         * The selector_ names fill 0x7f09098c through 0x7f0909b2 and are interleaved purely by
         * spelling. For example, selector_button_kitkat, selector_button_lollipop and
         * selector_button_standard are 0x7f090991 to 0x7f090993 in that order.
         */
        @DrawableRes
        public static final int selector_back_press = 0x7f09098c;
        @DrawableRes
        public static final int selector_bg_send_btn = 0x7f09098d;
        @DrawableRes
        public static final int selector_bookmarks = 0x7f09098e;
        @DrawableRes
        public static final int selector_btn_enable = 0x7f09098f;
        @DrawableRes
        public static final int selector_btn_enable_orange = 0x7f090990;
        @DrawableRes
        public static final int selector_button_kitkat = 0x7f090991;
        @DrawableRes
        public static final int selector_button_lollipop = 0x7f090992;
        @DrawableRes
        public static final int selector_button_standard = 0x7f090993;
        @DrawableRes
        public static final int selector_buy_btn_bg = 0x7f090994;
        @DrawableRes
        public static final int selector_color_send_btn = 0x7f090995;
        @DrawableRes
        public static final int selector_color_upload_date = 0x7f090996;
        @DrawableRes
        public static final int selector_comment_send_btn = 0x7f090997;
        @DrawableRes
        public static final int selector_common_btn_bigcircle = 0x7f090998;
        @DrawableRes
        public static final int selector_course_continue = 0x7f090999;
        @DrawableRes
        public static final int selector_course_suggest = 0x7f09099a;
        @DrawableRes
        public static final int selector_grid_camera_bg = 0x7f09099b;
        @DrawableRes
        public static final int selector_icon_more_file = 0x7f09099c;
        @DrawableRes
        public static final int selector_icon_more_photo = 0x7f09099d;
        @DrawableRes
        public static final int selector_icon_more_shoot = 0x7f09099e;
        @DrawableRes
        public static final int selector_icon_more_video = 0x7f09099f;
        @DrawableRes
        public static final int selector_im_voice = 0x7f0909a0;
        @DrawableRes
        public static final int selector_item_checked = 0x7f0909a1;
        @DrawableRes
        public static final int selector_note_send_btn = 0x7f0909a2;
        @DrawableRes
        public static final int selector_note_send_textcolor = 0x7f0909a3;
        @DrawableRes
        public static final int selector_push_course_checkbox = 0x7f0909a4;
        @DrawableRes
        public static final int selector_push_tag_bg = 0x7f0909a5;
        @DrawableRes
        public static final int selector_reader_directory_order_icon = 0x7f0909a6;
        @DrawableRes
        public static final int selector_reader_text_color = 0x7f0909a7;
        /**
         * The four selector_reader_theme_ constants are ordered by their trailing characters as
         * text: db, e9, f2, f3 at 0x7f0909a8 to 0x7f0909ab. Their names are used only as
         * identifiers here.
         */
        @DrawableRes
        public static final int selector_reader_theme_db = 0x7f0909a8;
        @DrawableRes
        public static final int selector_reader_theme_e9 = 0x7f0909a9;
        @DrawableRes
        public static final int selector_reader_theme_f2 = 0x7f0909aa;
        @DrawableRes
        public static final int selector_reader_theme_f3 = 0x7f0909ab;
        @DrawableRes
        public static final int selector_take_picture_action = 0x7f0909ac;
        @DrawableRes
        public static final int selector_take_picture_btn = 0x7f0909ad;
        @DrawableRes
        public static final int selector_text_buy_color = 0x7f0909ae;
        @DrawableRes
        public static final int selector_top_ok = 0x7f0909af;
        @DrawableRes
        public static final int selector_voice_close = 0x7f0909b0;
        @DrawableRes
        public static final int selector_voice_ok = 0x7f0909b1;
        @DrawableRes
        public static final int selector_xjl_icon_like = 0x7f0909b2;
        @DrawableRes
        public static final int set_interest_icon = 0x7f0909b3;
        @DrawableRes
        public static final int setting_contactus_bg_selector = 0x7f0909b4;
        @DrawableRes
        public static final int setting_listview_divider = 0x7f0909b5;
        @DrawableRes
        public static final int shadow = 0x7f0909b6;
        @DrawableRes
        public static final int shadow_layout_shape = 0x7f0909b7;
        /**
         * Among the shape_ names, digits sort before letters, and '3' (0x33) sorts before '_'
         * (0x5F). That is why shape_0f3e475f_corners_2_bg (0x7f0909b8) precedes
         * shape_0f_main_resource_color (0x7f0909b9), and shape_993e475f_corners_2_bg precedes
         * shape_ablity_tag.
         */
        @DrawableRes
        public static final int shape_0f3e475f_corners_2_bg = 0x7f0909b8;
        @DrawableRes
        public static final int shape_0f_main_resource_color = 0x7f0909b9;
        @DrawableRes
        public static final int shape_993e475f_corners_2_bg = 0x7f0909ba;
        @DrawableRes
        public static final int shape_ablity_tag = 0x7f0909bb;
        @DrawableRes
        public static final int shape_accessory_bg = 0x7f0909bc;
        @DrawableRes
        public static final int shape_add_favor_complete = 0x7f0909bd;
        @DrawableRes
        public static final int shape_add_favor_complete_select = 0x7f0909be;
        @DrawableRes
        public static final int shape_angel_background = 0x7f0909bf;
        /**
         * shape_assignment_bt_disable and shape_assignment_bt_enable come before
         * shape_assignment_btn because '_' sorts before 'n' at the same position. Within the bt_
         * pair, disable precedes enable.
         */
        @DrawableRes
        public static final int shape_assignment_bt_disable = 0x7f0909c0;
        @DrawableRes
        public static final int shape_assignment_bt_enable = 0x7f0909c1;
        /**
         * shape_assignment_btn at 0x7f0909c2 is the last value in the range. 0x9c2 - 0x893 = 0x12f
         * = 303 steps, which gives 304 constants. Java does not require these literals to be
         * distinct: two equal constants would compare equal, and a switch using both as case
         * labels would fail to compile with a duplicate label.
         */
        @DrawableRes
        public static final int shape_assignment_btn = 0x7f0909c2;

    /*
     * Holds only static constants, so callers never need an instance. Each field is a constant
     * expression, so it can appear as a switch case label or as an annotation element value, which
     * a static field without final could not. If a value here changes, a class compiled against
     * the old value keeps the old number until it is recompiled, because the value was copied into
     * it.
     */
        /**
         * This is the lowest id in the table. Every later field is exactly one more than the field
         * above it, so the field at zero-based position n equals 0x7F090ADA + n. For example,
         * sv_icon_close sits ten fields below this one, so its value is 0x7F090ADA + 10 =
         * 0x7F090AE4, which matches its literal.
         */
        @DrawableRes
        public static final int sv_full_screen_close = 0x7F090ADA;
        @DrawableRes
        public static final int sv_ic_share_download = 0x7F090ADB;
        /**
         * The eye, face and skin variants form adjacent normal and selected pairs that differ by
         * one, here 0x7F090ADC and 0x7F090ADD. This follows from 'n' sorting before 's'. The reset
         * entry falls between face and skin because 'r' sorts after 'f' and before 's'.
         */
        @DrawableRes
        public static final int sv_icon_beauty_eye_normal = 0x7F090ADC;
        @DrawableRes
        public static final int sv_icon_beauty_eye_selected = 0x7F090ADD;
        @DrawableRes
        public static final int sv_icon_beauty_face_normal = 0x7F090ADE;
        @DrawableRes
        public static final int sv_icon_beauty_face_selected = 0x7F090ADF;
        @DrawableRes
        public static final int sv_icon_beauty_reset = 0x7F090AE0;
        @DrawableRes
        public static final int sv_icon_beauty_skin_normal = 0x7F090AE1;
        @DrawableRes
        public static final int sv_icon_beauty_skin_selected = 0x7F090AE2;
        @DrawableRes
        public static final int sv_icon_black_back = 0x7F090AE3;
        @DrawableRes
        public static final int sv_icon_close = 0x7F090AE4;
        @DrawableRes
        public static final int sv_icon_cover_local = 0x7F090AE5;
        /**
         * disabled sorts before on because 'd' is below 'o', giving 0x7F090AE6 and 0x7F090AE7.
         * Renaming either name without renumbering would break the rule that name order and value
         * order agree.
         */
        @DrawableRes
        public static final int sv_icon_flash_disabled = 0x7F090AE6;
        @DrawableRes
        public static final int sv_icon_flash_on = 0x7F090AE7;
        /**
         * The three music entries come before the play group because "music" sorts below "play".
         * Within the play group, the bare sv_icon_play (0x7F090AEB) precedes sv_icon_play_music
         * (0x7F090AEC), since a name that is a prefix of another sorts first.
         */
        @DrawableRes
        public static final int sv_icon_music_loading = 0x7F090AE8;
        @DrawableRes
        public static final int sv_icon_music_normal = 0x7F090AE9;
        @DrawableRes
        public static final int sv_icon_music_pause = 0x7F090AEA;
        @DrawableRes
        public static final int sv_icon_play = 0x7F090AEB;
        @DrawableRes
        public static final int sv_icon_play_music = 0x7F090AEC;
        @DrawableRes
        public static final int sv_icon_play_rotation = 0x7F090AED;
        @DrawableRes
        public static final int sv_icon_play_trim = 0x7F090AEE;
        /**
         * The record group runs from 0x7F090AEF to 0x7F090AF7, which is nine consecutive ids for
         * nine names. next_step precedes next_step_off because it is a prefix of it, and the three
         * progress entries follow in the order init, normal, pause.
         */
        @DrawableRes
        public static final int sv_icon_record_beauty = 0x7F090AEF;
        @DrawableRes
        public static final int sv_icon_record_delete = 0x7F090AF0;
        @DrawableRes
        public static final int sv_icon_record_import = 0x7F090AF1;
        @DrawableRes
        public static final int sv_icon_record_music = 0x7F090AF2;
        @DrawableRes
        public static final int sv_icon_record_next_step = 0x7F090AF3;
        @DrawableRes
        public static final int sv_icon_record_next_step_off = 0x7F090AF4;
        @DrawableRes
        public static final int sv_icon_record_progress_init = 0x7F090AF5;
        @DrawableRes
        public static final int sv_icon_record_progress_normal = 0x7F090AF6;
        @DrawableRes
        public static final int sv_icon_record_progress_pause = 0x7F090AF7;
        @DrawableRes
        public static final int sv_icon_switch_camera = 0x7F090AF8;
        @DrawableRes
        public static final int sv_icon_toast_success = 0x7F090AF9;
        @DrawableRes
        public static final int sv_icon_toast_warn = 0x7F090AFA;
        @DrawableRes
        public static final int sv_icon_trim_rotation = 0x7F090AFB;
        @DrawableRes
        public static final int sv_icon_trim_slider_left = 0x7F090AFC;
        @DrawableRes
        public static final int sv_icon_trim_slider_right = 0x7F090AFD;
        @DrawableRes
        public static final int sv_icon_trim_speed = 0x7F090AFE;
        @DrawableRes
        public static final int sv_icon_white_back = 0x7F090AFF;
        /**
         * This entry shows the step is plain integer increment with carry. sv_icon_white_back is
         * 0x7F090AFF and this field is 0x7F090B00, one more, not a per-digit wrap.
         */
        @DrawableRes
        public static final int sv_not_love_content = 0x7F090B00;
        @DrawableRes
        public static final int sv_not_love_person = 0x7F090B01;
        @DrawableRes
        public static final int sv_not_pass_reason = 0x7F090B02;
        @DrawableRes
        public static final int sv_orange_cornor_btn_bg = 0x7F090B03;
        /**
         * Four ovel entries take 0x7F090B04 through 0x7F090B07 in the order gray, green, pink,
         * white_pink. "gre" follows "gra" because 'e' is above 'a', and "white" sorts last because
         * 'w' is above 'p'.
         */
        @DrawableRes
        public static final int sv_ovel_gray_20dp = 0x7F090B04;
        @DrawableRes
        public static final int sv_ovel_green_20dp = 0x7F090B05;
        @DrawableRes
        public static final int sv_ovel_pink_20dp = 0x7F090B06;
        @DrawableRes
        public static final int sv_ovel_white_pink_20dp = 0x7F090B07;
        /**
         * edit, not_pass and pass take 0x7F090B08, 0x7F090B09 and 0x7F090B0A, since 'e' < 'n' <
         * 'p'. The two start_shoot entries that follow keep the prefix-first rule: 0x7F090B0B and
         * then 0x7F090B0C for the longer name.
         */
        @DrawableRes
        public static final int sv_review_tool_edit = 0x7F090B08;
        @DrawableRes
        public static final int sv_review_tool_not_pass = 0x7F090B09;
        @DrawableRes
        public static final int sv_review_tool_pass = 0x7F090B0A;
        @DrawableRes
        public static final int sv_start_shoot = 0x7F090B0B;
        @DrawableRes
        public static final int sv_start_shoot_icon = 0x7F090B0C;
        @DrawableRes
        public static final int sv_style_edit_next = 0x7F090B0D;
        @DrawableRes
        public static final int sv_style_record_state = 0x7F090B0E;
        @DrawableRes
        public static final int sv_uncheck = 0x7F090B0F;
        @DrawableRes
        public static final int sv_unlove_anchor = 0x7F090B10;
        @DrawableRes
        public static final int sv_unlove_content = 0x7F090B11;
        @DrawableRes
        public static final int sv_unlove_dialog_bg = 0x7F090B12;
        /**
         * tab_ sorts before tabbar_ because '_' (0x5F) is below 'b' (0x62) in ASCII. A sort that
         * ignored underscores or case could order these differently. Keeping both the one-step
         * spacing and the name order means a newly inserted name shifts every later value up by
         * one.
         */
        @DrawableRes
        public static final int tab_blank_right_bg = 0x7F090B13;
        @DrawableRes
        public static final int tab_red_dot_bg = 0x7F090B14;
        @DrawableRes
        public static final int tabbar_bg_selector_blue = 0x7F090B15;
        @DrawableRes
        public static final int tabbar_bg_selector_green = 0x7F090B16;
        @DrawableRes
        public static final int tabbar_bg_selector_red = 0x7F090B17;
        @DrawableRes
        public static final int tabbar_bg_selector_yellow = 0x7F090B18;
        @DrawableRes
        public static final int tabbar_select_blue = 0x7F090B19;
        @DrawableRes
        public static final int tabbar_select_green = 0x7F090B1A;
        @DrawableRes
        public static final int tabbar_select_red = 0x7F090B1B;
        @DrawableRes
        public static final int tabbar_select_yellow = 0x7F090B1C;
        @DrawableRes
        public static final int tabbar_unselect = 0x7F090B1D;
        /**
         * The bare name tag (0x7F090B1E) sorts before every tag_ name by the prefix rule. The four
         * tag_tips entries follow, and onselect (0x7F090B20) precedes its three _style variants
         * for the same reason.
         */
        @DrawableRes
        public static final int tag = 0x7F090B1E;
        @DrawableRes
        public static final int tag_tips_normal = 0x7F090B1F;
        @DrawableRes
        public static final int tag_tips_onselect = 0x7F090B20;
        @DrawableRes
        public static final int tag_tips_onselect_style_blue = 0x7F090B21;
        @DrawableRes
        public static final int tag_tips_onselect_style_green = 0x7F090B22;
        @DrawableRes
        public static final int tag_tips_onselect_style_yellow = 0x7F090B23;
        /**
         * teach_ sorts before teacher_ because '_' is below 'e'. The teacher entries then fill
         * 0x7F090B25 through 0x7F090B44: 0x44 - 0x25 = 0x1F = 31, which gives 32 consecutive ids
         * for 32 names.
         */
        @DrawableRes
        public static final int teach_info_root_bg = 0x7F090B24;
        @DrawableRes
        public static final int teacher_card_bottom_bg = 0x7F090B25;
        @DrawableRes
        public static final int teacher_card_header_stroke = 0x7F090B26;
        @DrawableRes
        public static final int teacher_card_title_bg = 0x7F090B27;
        @DrawableRes
        public static final int teacher_card_top_bg = 0x7F090B28;
        @DrawableRes
        public static final int teacher_default_avatar = 0x7F090B29;
        @DrawableRes
        public static final int teacher_info_add_icon = 0x7F090B2A;
        @DrawableRes
        public static final int teacher_info_edit = 0x7F090B2B;
        @DrawableRes
        public static final int teacher_info_item_line = 0x7F090B2C;
        @DrawableRes
        public static final int teacher_info_share = 0x7F090B2D;
        @DrawableRes
        public static final int teacher_info_tv_bg = 0x7F090B2E;
        @DrawableRes
        public static final int teacher_info_tv_commit_bg = 0x7F090B2F;
        @DrawableRes
        public static final int teacher_level_bg = 0x7F090B30;
        @DrawableRes
        public static final int teacher_register_tip1 = 0x7F090B31;
        @DrawableRes
        public static final int teacher_reservation_info_accept = 0x7F090B32;
        @DrawableRes
        public static final int teacher_reservation_info_address_icon = 0x7F090B33;
        @DrawableRes
        public static final int teacher_reservation_info_content_icon = 0x7F090B34;
        @DrawableRes
        public static final int teacher_reservation_info_date_icon = 0x7F090B35;
        @DrawableRes
        public static final int teacher_reservation_info_invalid = 0x7F090B36;
        @DrawableRes
        public static final int teacher_reservation_info_refuse = 0x7F090B37;
        @DrawableRes
        public static final int teacher_reservation_info_unanswared = 0x7F090B38;
        @DrawableRes
        public static final int teacher_reservation_info_withdraw = 0x7F090B39;
        @DrawableRes
        public static final int teacher_reservation_refuse_bg = 0x7F090B3A;
        @DrawableRes
        public static final int teacher_reservation_refuse_icon = 0x7F090B3B;
        @DrawableRes
        public static final int teacher_reservation_reply_status_accept = 0x7F090B3C;
        @DrawableRes
        public static final int teacher_reservation_reply_status_invalid = 0x7F090B3D;
        @DrawableRes
        public static final int teacher_reservation_reply_status_refuse = 0x7F090B3E;
        @DrawableRes
        public static final int teacher_reservation_reply_status_unanswered = 0x7F090B3F;
        @DrawableRes
        public static final int teacher_reservation_send_dash_line = 0x7F090B40;
        @DrawableRes
        public static final int teacher_reservation_time_connect_icon = 0x7F090B41;
        @DrawableRes
        public static final int teacher_send_reservation_icon = 0x7F090B42;
        @DrawableRes
        public static final int teacher_send_reservation_success_icon = 0x7F090B43;
        @DrawableRes
        public static final int teacher_sign_up_confirm_tip_icon = 0x7F090B44;
        @DrawableRes
        public static final int texfied_search = 0x7F090B45;
        @DrawableRes
        public static final int textstyle_guess_you_like_recommend_tag = 0x7F090B46;
        /**
         * time precedes title_02 because 'm' is below 't' at the third letter. The title entries
         * that follow run from 0x7F090B48 to 0x7F090B4F.
         */
        @DrawableRes
        public static final int time = 0x7F090B47;
        @DrawableRes
        public static final int title_02 = 0x7F090B48;
        @DrawableRes
        public static final int title_03 = 0x7F090B49;
        @DrawableRes
        public static final int title_03_style_blue = 0x7F090B4A;
        @DrawableRes
        public static final int title_03_style_green = 0x7F090B4B;
        @DrawableRes
        public static final int title_03_style_yellow = 0x7F090B4C;
        /**
         * title_backlground_selector comes after title_03_style_yellow because '0' (0x30) is below
         * 'b' (0x62), so digit-led suffixes sort ahead of letter-led ones.
         */
        @DrawableRes
        public static final int title_backlground_selector = 0x7F090B4D;
        @DrawableRes
        public static final int title_edit_search_bg = 0x7F090B4E;
        @DrawableRes
        public static final int title_search_bg = 0x7F090B4F;
        @DrawableRes
        public static final int toolbar_shade_bg = 0x7F090B50;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7F090B51;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7F090B52;
        /**
         * The nine top_button_menu entries fill 0x7F090B53 through 0x7F090B5B. menu_n_p precedes
         * menu_normal because '_' (0x5F) is below 'o' (0x6F), and each one-letter suffix is
         * directly followed by its _p form.
         */
        @DrawableRes
        public static final int top_button_menu = 0x7F090B53;
        @DrawableRes
        public static final int top_button_menu_n = 0x7F090B54;
        @DrawableRes
        public static final int top_button_menu_n_p = 0x7F090B55;
        @DrawableRes
        public static final int top_button_menu_normal = 0x7F090B56;
        @DrawableRes
        public static final int top_button_menu_normal_p = 0x7F090B57;
        @DrawableRes
        public static final int top_button_menu_p = 0x7F090B58;
        @DrawableRes
        public static final int top_button_menu_p_p = 0x7F090B59;
        @DrawableRes
        public static final int top_button_menu_s = 0x7F090B5A;
        @DrawableRes
        public static final int top_button_menu_s_p = 0x7F090B5B;
        @DrawableRes
        public static final int top_button_text_right = 0x7F090B5C;
        @DrawableRes
        public static final int top_button_text_right_n = 0x7F090B5D;
        @DrawableRes
        public static final int top_button_text_right_p = 0x7F090B5E;
        /**
         * topic_ sorts after every top_button_ name because '_' is below 'i', so this entry
         * follows top_button_text_right_p at 0x7F090B5E with 0x7F090B5F.
         */
        @DrawableRes
        public static final int topic_add_n = 0x7F090B5F;
        @DrawableRes
        public static final int topic_add_new = 0x7F090B60;
        @DrawableRes
        public static final int topic_add_p = 0x7F090B61;
        @DrawableRes
        public static final int topic_dialog1 = 0x7F090B62;
        @DrawableRes
        public static final int topic_dialog2 = 0x7F090B63;
        @DrawableRes
        public static final int topic_dialog3 = 0x7F090B64;
        @DrawableRes
        public static final int topic_dialog4 = 0x7F090B65;
        @DrawableRes
        public static final int topic_edit_blue = 0x7F090B66;
        @DrawableRes
        public static final int topic_edit_green = 0x7F090B67;
        @DrawableRes
        public static final int topic_edit_red = 0x7F090B68;
        @DrawableRes
        public static final int topic_edit_yellow = 0x7F090B69;
        @DrawableRes
        public static final int topic_editbk_pressed = 0x7F090B6A;
        @DrawableRes
        public static final int topic_entrance_arrow_right = 0x7F090B6B;
        @DrawableRes
        public static final int topic_line = 0x7F090B6C;
        @DrawableRes
        public static final int topic_normal = 0x7F090B6D;
        /**
         * topics_ follows topic_normal because '_' is below 's'. That is why topics_add_n
         * (0x7F090B6E) is not placed next to topic_add_n (0x7F090B5F).
         */
        @DrawableRes
        public static final int topics_add_n = 0x7F090B6E;
        @DrawableRes
        public static final int topics_add_p = 0x7F090B6F;
        /**
         * The training entries span 0x7F090B70 to 0x7F090B9A. The difference 0x2A = 42 means 43
         * ids, one per name, with no value skipped or reused.
         */
        @DrawableRes
        public static final int training_action_plan_edit_icon = 0x7F090B70;
        @DrawableRes
        public static final int training_action_plan_tip_bg = 0x7F090B71;
        @DrawableRes
        public static final int training_action_plan_tip_icon = 0x7F090B72;
        @DrawableRes
        public static final int training_assignment_add_file_icon = 0x7F090B73;
        @DrawableRes
        public static final int training_class_tag = 0x7F090B74;
        @DrawableRes
        public static final int training_course_date_bg = 0x7F090B75;
        @DrawableRes
        public static final int training_course_desc_card_background = 0x7F090B76;
        @DrawableRes
        public static final int training_course_info_state_finish_bg = 0x7F090B77;
        @DrawableRes
        public static final int training_course_info_state_unfinish_bg = 0x7F090B78;
        @DrawableRes
        public static final int training_course_item_class_learned_bg = 0x7F090B79;
        @DrawableRes
        public static final int training_course_item_class_unlearn_bg = 0x7F090B7A;
        @DrawableRes
        public static final int training_course_item_state_cancel_bg = 0x7F090B7B;
        @DrawableRes
        public static final int training_course_item_state_have_begun_bg = 0x7F090B7C;
        @DrawableRes
        public static final int training_course_item_state_no_beginning_bg = 0x7F090B7D;
        @DrawableRes
        public static final int training_course_item_state_over_bg = 0x7F090B7E;
        @DrawableRes
        public static final int training_course_item_state_registered_bg = 0x7F090B7F;
        @DrawableRes
        public static final int training_course_list_item_right_arrow = 0x7F090B80;
        @DrawableRes
        public static final int training_course_offer_list_item_bg_unable = 0x7F090B81;
        @DrawableRes
        public static final int training_course_sign_up_blue_shape = 0x7F090B82;
        @DrawableRes
        public static final int training_course_sign_up_gray_shape = 0x7F090B83;
        @DrawableRes
        public static final int training_course_sign_up_origin_shape = 0x7F090B84;
        @DrawableRes
        public static final int training_course_time = 0x7F090B85;
        @DrawableRes
        public static final int training_course_time_gray = 0x7F090B86;
        @DrawableRes
        public static final int training_edit_input_bg = 0x7F090B87;
        @DrawableRes
        public static final int training_file_select_nor_icon = 0x7F090B88;
        @DrawableRes
        public static final int training_file_select_select_icon = 0x7F090B89;
        @DrawableRes
        public static final int training_grade_bg = 0x7F090B8A;
        @DrawableRes
        public static final int training_icon_dot = 0x7F090B8B;
        @DrawableRes
        public static final int training_info_grade_content = 0x7F090B8C;
        @DrawableRes
        public static final int training_info_grade_efficiency = 0x7F090B8D;
        @DrawableRes
        public static final int training_info_grade_organization = 0x7F090B8E;
        @DrawableRes
        public static final int training_info_grade_teacher = 0x7F090B8F;
        @DrawableRes
        public static final int training_info_item_more = 0x7F090B90;
        @DrawableRes
        public static final int training_info_teacher_list_bg = 0x7F090B91;
        @DrawableRes
        public static final int training_list_item_me_bg = 0x7F090B92;
        /**
         * 1st, 2nd and 3rd get 0x7F090B93, 0x7F090B94 and 0x7F090B95. Here digit order matches
         * numeric order only because each number is one digit; under the same byte order a 10th
         * would sort before 2nd.
         */
        @DrawableRes
        public static final int training_rank_head_icon_1st = 0x7F090B93;
        @DrawableRes
        public static final int training_rank_head_icon_2nd = 0x7F090B94;
        @DrawableRes
        public static final int training_rank_head_icon_3rd = 0x7F090B95;
        @DrawableRes
        public static final int training_sign_up_dialog_bg = 0x7F090B96;
        @DrawableRes
        public static final int training_start_large = 0x7F090B97;
        @DrawableRes
        public static final int training_start_large_active = 0x7F090B98;
        @DrawableRes
        public static final int training_start_large_normal = 0x7F090B99;
        @DrawableRes
        public static final int training_time_bg = 0x7F090B9A;
        /**
         * trans_bg precedes transparent because '_' is below 'p'. transparent then precedes
         * transparent_background and transparent_black_half by the prefix rule, which gives
         * 0x7F090B9B through 0x7F090B9E.
         */
        @DrawableRes
        public static final int trans_bg = 0x7F090B9B;
        @DrawableRes
        public static final int transparent = 0x7F090B9C;
        @DrawableRes
        public static final int transparent_background = 0x7F090B9D;
        @DrawableRes
        public static final int transparent_black_half = 0x7F090B9E;
        @DrawableRes
        public static final int treasure_mini_close = 0x7F090B9F;
        @DrawableRes
        public static final int triangle_up = 0x7F090BA0;
        @DrawableRes
        public static final int tv_mark_bg = 0x7F090BA1;
        @DrawableRes
        public static final int tv_tips = 0x7F090BA2;
        @DrawableRes
        public static final int txt_bar_bg = 0x7F090BA3;
        @DrawableRes
        public static final int txt_button_bg = 0x7F090BA4;
        @DrawableRes
        public static final int txt_button_select_bg = 0x7F090BA5;
        @DrawableRes
        public static final int txt_paper = 0x7F090BA6;
        @DrawableRes
        public static final int unrequired_course_img = 0x7F090BA7;
        @DrawableRes
        public static final int update_dialog_bg = 0x7F090BA8;
        @DrawableRes
        public static final int update_dialog_star_bg = 0x7F090BA9;
        /**
         * user_female (0x7F090BAA) and user_male (0x7F090BAE) are four apart, because the three
         * user_g and user_l entries sort between 'f' and 'm'.
         */
        @DrawableRes
        public static final int user_female = 0x7F090BAA;
        @DrawableRes
        public static final int user_grade_prgresss = 0x7F090BAB;
        @DrawableRes
        public static final int user_grade_top_bg = 0x7F090BAC;
        @DrawableRes
        public static final int user_level_share_button_bg = 0x7F090BAD;
        @DrawableRes
        public static final int user_male = 0x7F090BAE;
        @DrawableRes
        public static final int user_progress_grade_flag = 0x7F090BAF;
        /**
         * ver_ sorts before verification_ and verify_ because '_' is below 'i'. The two
         * verification_code entries then precede the three verify_code entries because "verifi" is
         * below "verify" at the sixth letter.
         */
        @DrawableRes
        public static final int ver_pop_close = 0x7F090BB0;
        @DrawableRes
        public static final int verification_code_normal_button_layer = 0x7F090BB1;
        @DrawableRes
        public static final int verification_code_send_button_layer = 0x7F090BB2;
        @DrawableRes
        public static final int verify_code_edit_text_cursor = 0x7F090BB3;
        @DrawableRes
        public static final int verify_code_edit_text_cursor_yellow = 0x7F090BB4;
        @DrawableRes
        public static final int verify_code_refresh_btn_bg = 0x7F090BB5;
        @DrawableRes
        public static final int vertical_dash_line = 0x7F090BB6;
        @DrawableRes
        public static final int video_icon = 0x7F090BB7;
        /**
         * Each video pause, play and screen_switch name is immediately followed by its _new form,
         * one id higher. For example, video_pause is 0x7F090BB8 and video_pause_new is 0x7F090BB9.
         */
        @DrawableRes
        public static final int video_pause = 0x7F090BB8;
        @DrawableRes
        public static final int video_pause_new = 0x7F090BB9;
        @DrawableRes
        public static final int video_play = 0x7F090BBA;
        @DrawableRes
        public static final int video_play_new = 0x7F090BBB;
        @DrawableRes
        public static final int video_screen_switch = 0x7F090BBC;
        @DrawableRes
        public static final int video_screen_switch_new = 0x7F090BBD;
        /**
         * The view_ entries run from 0x7F090BBE to 0x7F090BF8. 0xF8 - 0xBE = 0x3A = 58, so there
         * are 59 consecutive ids.
         */
        @DrawableRes
        public static final int view_home_item_title_change = 0x7F090BBE;
        @DrawableRes
        public static final int view_item_arrow = 0x7F090BBF;
        @DrawableRes
        public static final int view_me_message = 0x7F090BC0;
        @DrawableRes
        public static final int view_me_message_red_dot = 0x7F090BC1;
        @DrawableRes
        public static final int view_me_setting = 0x7F090BC2;
        @DrawableRes
        public static final int view_me_setting_red_dot = 0x7F090BC3;
        @DrawableRes
        public static final int view_message_number_bg_circle = 0x7F090BC4;
        @DrawableRes
        public static final int view_message_number_bg_oval = 0x7F090BC5;
        @DrawableRes
        public static final int view_mine_bought = 0x7F090BC6;
        @DrawableRes
        public static final int view_mine_card = 0x7F090BC7;
        @DrawableRes
        public static final int view_mine_female = 0x7F090BC8;
        /**
         * Among the make_course entries, teach_to_bc (0x7F090BCD) precedes the bare to_bc
         * (0x7F090BCE) because "te" is below "to". Each base name sits one below its _to_bc form
         * wherever both exist.
         */
        @DrawableRes
        public static final int view_mine_make_course_live = 0x7F090BC9;
        @DrawableRes
        public static final int view_mine_make_course_live_to_bc = 0x7F090BCA;
        @DrawableRes
        public static final int view_mine_make_course_record = 0x7F090BCB;
        @DrawableRes
        public static final int view_mine_make_course_teach = 0x7F090BCC;
        @DrawableRes
        public static final int view_mine_make_course_teach_to_bc = 0x7F090BCD;
        @DrawableRes
        public static final int view_mine_make_course_to_bc = 0x7F090BCE;
        @DrawableRes
        public static final int view_mine_make_course_video = 0x7F090BCF;
        @DrawableRes
        public static final int view_mine_make_course_video_to_bc = 0x7F090BD0;
        @DrawableRes
        public static final int view_mine_male = 0x7F090BD1;
        @DrawableRes
        public static final int view_mine_note = 0x7F090BD2;
        @DrawableRes
        public static final int view_mine_score_shop = 0x7F090BD3;
        @DrawableRes
        public static final int view_mine_setting = 0x7F090BD4;
        @DrawableRes
        public static final int view_mine_study_panorama_bg = 0x7F090BD5;
        @DrawableRes
        public static final int view_mine_study_task_bottom = 0x7F090BD6;
        @DrawableRes
        public static final int view_mine_study_task_course = 0x7F090BD7;
        @DrawableRes
        public static final int view_mine_study_task_ebook = 0x7F090BD8;
        @DrawableRes
        public static final int view_mine_study_task_exam = 0x7F090BD9;
        @DrawableRes
        public static final int view_mine_study_task_learning_map = 0x7F090BDA;
        @DrawableRes
        public static final int view_mine_study_task_practice = 0x7F090BDB;
        @DrawableRes
        public static final int view_mine_study_task_questionnaire = 0x7F090BDC;
        @DrawableRes
        public static final int view_mine_study_task_training_class = 0x7F090BDD;
        /**
         * The four circle entries and the nine learn_history entries fill 0x7F090BDE through
         * 0x7F090BEA. view_my_learn_history_time follows them, since "file" sorts below "learn".
         */
        @DrawableRes
        public static final int view_my_file_circle_blue = 0x7F090BDE;
        @DrawableRes
        public static final int view_my_file_circle_deep_blue = 0x7F090BDF;
        @DrawableRes
        public static final int view_my_file_circle_orange = 0x7F090BE0;
        @DrawableRes
        public static final int view_my_file_circle_study_task = 0x7F090BE1;
        @DrawableRes
        public static final int view_my_file_learn_history_course = 0x7F090BE2;
        @DrawableRes
        public static final int view_my_file_learn_history_ebook = 0x7F090BE3;
        @DrawableRes
        public static final int view_my_file_learn_history_exam = 0x7F090BE4;
        @DrawableRes
        public static final int view_my_file_learn_history_live = 0x7F090BE5;
        @DrawableRes
        public static final int view_my_file_learn_history_live_back = 0x7F090BE6;
        @DrawableRes
        public static final int view_my_file_learn_history_map = 0x7F090BE7;
        @DrawableRes
        public static final int view_my_file_learn_history_practice = 0x7F090BE8;
        @DrawableRes
        public static final int view_my_file_learn_history_small_video = 0x7F090BE9;
        @DrawableRes
        public static final int view_my_file_learn_history_training_class = 0x7F090BEA;
        @DrawableRes
        public static final int view_my_learn_history_time = 0x7F090BEB;
        @DrawableRes
        public static final int view_my_team_study_arrow = 0x7F090BEC;
        @DrawableRes
        public static final int view_radius5 = 0x7F090BED;
        @DrawableRes
        public static final int view_study_card_bg_projection = 0x7F090BEE;
        @DrawableRes
        public static final int view_study_center_favorite = 0x7F090BEF;
        @DrawableRes
        public static final int view_study_center_note = 0x7F090BF0;
        @DrawableRes
        public static final int view_study_center_subscription = 0x7F090BF1;
        @DrawableRes
        public static final int view_study_center_task_course = 0x7F090BF2;
        @DrawableRes
        public static final int view_study_center_task_ebook = 0x7F090BF3;
        @DrawableRes
        public static final int view_study_center_task_exam = 0x7F090BF4;
        @DrawableRes
        public static final int view_study_center_task_learning_map = 0x7F090BF5;
        @DrawableRes
        public static final int view_study_center_task_practice = 0x7F090BF6;
        @DrawableRes
        public static final int view_study_center_task_questionnaire = 0x7F090BF7;
        @DrawableRes
        public static final int view_study_center_task_training_class = 0x7F090BF8;
        /**
         * voice_input precedes voice_record because 'i' is below 'r', which gives 0x7F090BF9 for
         * this entry.
         */
        @DrawableRes
        public static final int voice_input_button_normal = 0x7F090BF9;
        /**
         * The zero-padded suffixes 01 to 05 make byte order match numeric order, so 0x7F090BFA
         * through 0x7F090BFE increase with the number.
         */
        @DrawableRes
        public static final int voice_record_01 = 0x7F090BFA;
        @DrawableRes
        public static final int voice_record_02 = 0x7F090BFB;
        @DrawableRes
        public static final int voice_record_03 = 0x7F090BFC;
        @DrawableRes
        public static final int voice_record_04 = 0x7F090BFD;
        /**
         * This is the highest id in the table: 0x7F090ADA + 292 = 0x7F090BFE, one less than the
         * 293 fields. Under the one-step pattern, a name sorting after this one would take
         * 0x7F090BFF.
         */
        @DrawableRes
        public static final int voice_record_05 = 0x7F090BFE;

  /*
   * Static nested class for drawable ids, with 211 fields holding the contiguous values 2131300385
   * through 2131300595. The count follows from 2131300595 - 2131300385 + 1 = 211. As in the
   * dimension class, the values rise with the names' character-code order, from xjl_ through
   * xjlplayer_, xlj_, yzt_ and zn_ to zxing_.
   */
    @DrawableRes
    public static final int xjl_mine_state_sv_gray = 2131300385;
  
    @DrawableRes
    public static final int xjl_mine_state_sv_green = 2131300386;
  
    @DrawableRes
    public static final int xjl_mine_state_sv_orange = 2131300387;
  
    @DrawableRes
    public static final int xjl_page_lose_efficacy = 2131300388;
  
    @DrawableRes
    public static final int xjl_page_net_error = 2131300389;
  
    @DrawableRes
    public static final int xjl_page_search_empty = 2131300390;
  
    @DrawableRes
    public static final int xjl_pic_select_camera_shooting = 2131300391;
  
    @DrawableRes
    public static final int xjl_picture_black_share_arrow_up = 2131300392;
  
    @DrawableRes
    public static final int xjl_picture_black_sharp_arrow_down = 2131300393;
  
    @DrawableRes
    public static final int xjl_placeholder_logo = 2131300394;
  
    @DrawableRes
    public static final int xjl_pp_menu_divider = 2131300395;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_happy_text_selected_bg = 2131300396;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_happy_unhappy_text_default_bg = 2131300397;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_progress_bg = 2131300398;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_unhappy_text_selected_bg = 2131300399;
  
    @DrawableRes
    public static final int xjl_practice_answer_mark_icon = 2131300400;
  
    @DrawableRes
    public static final int xjl_practice_answer_tip = 2131300401;
  
    @DrawableRes
    public static final int xjl_practice_answer_unmark_icon = 2131300402;
  
    @DrawableRes
    public static final int xjl_practice_common_big_button_blue_bg = 2131300403;
  
    @DrawableRes
    public static final int xjl_practice_common_tittle_line_drawable = 2131300404;
  
    @DrawableRes
    public static final int xjl_practice_detail_pre_answer_btn_bg = 2131300405;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_happy_click = 2131300406;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_happy_default = 2131300407;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_unhappy_click = 2131300408;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_unhappy_default = 2131300409;
  
    @DrawableRes
    public static final int xjl_practice_icon_headset = 2131300410;
  
    @DrawableRes
    public static final int xjl_practice_icon_question = 2131300411;
  
    @DrawableRes
    public static final int xjl_practice_icon_wen = 2131300412;
  
    @DrawableRes
    public static final int xjl_practice_icon_wen_fanti = 2131300413;
  
    @DrawableRes
    public static final int xjl_practice_level_pager_index_dot_drawable = 2131300414;
  
    @DrawableRes
    public static final int xjl_practice_like_icon_click = 2131300415;
  
    @DrawableRes
    public static final int xjl_practice_like_icon_default = 2131300416;
  
    @DrawableRes
    public static final int xjl_practice_more = 2131300417;
  
    @DrawableRes
    public static final int xjl_practice_question_dialogue_title_bg = 2131300418;
  
    @DrawableRes
    public static final int xjl_practice_result_share = 2131300419;
  
    @DrawableRes
    public static final int xjl_practice_share = 2131300420;
  
    @DrawableRes
    public static final int xjl_practice_simple_dialogue_ai_name_bg = 2131300421;
  
    @DrawableRes
    public static final int xjl_practice_simple_dialogue_trainee_avatar_bg = 2131300422;
  
    @DrawableRes
    public static final int xjl_practice_time_counter = 2131300423;
  
    @DrawableRes
    public static final int xjl_push_courrse_pos_state_bg = 2131300424;
  
    @DrawableRes
    public static final int xjl_push_course_rv_item_push_bg = 2131300425;
  
    @DrawableRes
    public static final int xjl_push_course_rv_item_push_bg_grey = 2131300426;
  
    @DrawableRes
    public static final int xjl_push_course_search_layout_bg = 2131300427;
  
    @DrawableRes
    public static final int xjl_radio_select = 2131300428;
  
    @DrawableRes
    public static final int xjl_radio_unselect = 2131300429;
  
    @DrawableRes
    public static final int xjl_recent_study_course = 2131300430;
  
    @DrawableRes
    public static final int xjl_recent_study_exam = 2131300431;
  
    @DrawableRes
    public static final int xjl_recent_study_live = 2131300432;
  
    @DrawableRes
    public static final int xjl_recent_study_map = 2131300433;
  
    @DrawableRes
    public static final int xjl_recent_study_practice_partner = 2131300434;
  
    @DrawableRes
    public static final int xjl_recent_study_questionnaire = 2131300435;
  
    @DrawableRes
    public static final int xjl_recent_study_training_class = 2131300436;
  
    @DrawableRes
    public static final int xjl_recent_study_video_playback = 2131300437;
  
    @DrawableRes
    public static final int xjl_red_packet_points_icon = 2131300438;
  
    @DrawableRes
    public static final int xjl_search_bg_enable = 2131300439;
  
    @DrawableRes
    public static final int xjl_search_bg_selector = 2131300440;
  
    @DrawableRes
    public static final int xjl_search_item_view_icon = 2131300441;
  
    @DrawableRes
    public static final int xjl_search_no_data_icon = 2131300442;
  
    /**
     * These two constants differ only by a trailing _270 in their names. They still hold separate
     * values, 2131300443 and 2131300444, so callers must pick the exact field they need; nothing
     * maps one name to the other.
     */
    @DrawableRes
    public static final int xjl_shadow_gradient_000000 = 2131300443;
  
    @DrawableRes
    public static final int xjl_shadow_gradient_000000_270 = 2131300444;
  
    @DrawableRes
    public static final int xjl_shape_chosen_off = 2131300445;
  
    @DrawableRes
    public static final int xjl_shape_discuss_group_operation = 2131300446;
  
    @DrawableRes
    public static final int xjl_shape_live_list_shadow = 2131300447;
  
    @DrawableRes
    public static final int xjl_shape_preview_title_shadow = 2131300448;
  
    @DrawableRes
    public static final int xjl_shape_radius4_ffffff_ededed = 2131300449;
  
    @DrawableRes
    public static final int xjl_shape_tips_icon = 2131300450;
  
    @DrawableRes
    public static final int xjl_share_edit_icon = 2131300451;
  
    @DrawableRes
    public static final int xjl_shop_mall_coin_icon_big = 2131300452;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_before_date_bg = 2131300453;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_grey = 2131300454;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_grey_disable = 2131300455;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_orange = 2131300456;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_limit_bg = 2131300457;
  
    @DrawableRes
    public static final int xjl_shop_mall_exchange_icon_big = 2131300458;
  
    @DrawableRes
    public static final int xjl_shop_mall_group_selected = 2131300459;
  
    @DrawableRes
    public static final int xjl_shop_mall_item_place_holder = 2131300460;
  
    @DrawableRes
    public static final int xjl_study_task_red_progress = 2131300461;
  
    @DrawableRes
    public static final int xjl_sv_style_flow_selector = 2131300462;
  
    @DrawableRes
    public static final int xjl_sv_style_flow_text_color = 2131300463;
  
    @DrawableRes
    public static final int xjl_toast_bg_main_color_radiu_2 = 2131300464;
  
    @DrawableRes
    public static final int xjl_training_exam_icon = 2131300465;
  
    @DrawableRes
    public static final int xjl_training_icon_course_management = 2131300466;
  
    @DrawableRes
    public static final int xjl_training_icon_invitation_management = 2131300467;
  
    @DrawableRes
    public static final int xjl_training_info_tab_assessment = 2131300468;
  
    @DrawableRes
    public static final int xjl_training_info_tab_autograph_book = 2131300469;
  
    @DrawableRes
    public static final int xjl_training_info_tab_certificate = 2131300470;
  
    @DrawableRes
    public static final int xjl_training_info_tab_classwork_management = 2131300471;
  
    @DrawableRes
    public static final int xjl_training_info_tab_comment = 2131300472;
  
    @DrawableRes
    public static final int xjl_training_info_tab_discuss = 2131300473;
  
    @DrawableRes
    public static final int xjl_training_info_tab_honor = 2131300474;
  
    @DrawableRes
    public static final int xjl_training_info_tab_living_arrangement = 2131300475;
  
    @DrawableRes
    public static final int xjl_training_info_tab_research = 2131300476;
  
    @DrawableRes
    public static final int xjl_training_info_tab_schedule = 2131300477;
  
    @DrawableRes
    public static final int xjl_training_info_tab_sign = 2131300478;
  
    @DrawableRes
    public static final int xjl_training_mock_exam_icon = 2131300479;
  
    @DrawableRes
    public static final int xjl_training_scan_icon = 2131300480;
  
    @DrawableRes
    public static final int xjl_view_mine_practice_partner = 2131300481;
  
    @DrawableRes
    public static final int xjl_view_mine_practice_partner_bg = 2131300482;
  
    @DrawableRes
    public static final int xjl_view_mine_study_center_task_exam_bg = 2131300483;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_all = 2131300484;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_all_bg = 2131300485;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_exam = 2131300486;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_questionnaire = 2131300487;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_questionnaire_bg = 2131300488;
  
    @DrawableRes
    public static final int xjl_view_mine_training_bg = 2131300489;
  
    @DrawableRes
    public static final int xjl_view_mine_training_class = 2131300490;
  
    @DrawableRes
    public static final int xjl_zl_default_famale = 2131300491;
  
    @DrawableRes
    public static final int xjl_zl_default_male = 2131300492;
  
    /**
     * The first xjlplayer_ name takes 2131300493, right after xjl_zl_default_male at 2131300492.
     * The shared prefix gives no grouping in the numbers beyond that ordering.
     */
    @DrawableRes
    public static final int xjlplayer_alert_text_bg = 2131300493;
  
    @DrawableRes
    public static final int xjlplayer_audio_sm = 2131300494;
  
    @DrawableRes
    public static final int xjlplayer_back_white = 2131300495;
  
    @DrawableRes
    public static final int xjlplayer_bg_course_mask = 2131300496;
  
    @DrawableRes
    public static final int xjlplayer_black_77_round_2 = 2131300497;
  
    @DrawableRes
    public static final int xjlplayer_black_round_bg = 2131300498;
  
    @DrawableRes
    public static final int xjlplayer_black_round_white_bg = 2131300499;
  
    @DrawableRes
    public static final int xjlplayer_bottom_player_seekbar_imgs = 2131300500;
  
    @DrawableRes
    public static final int xjlplayer_btn_black_bg_2_selector = 2131300501;
  
    @DrawableRes
    public static final int xjlplayer_btn_black_bg_selector = 2131300502;
  
    @DrawableRes
    public static final int xjlplayer_btn_black_round_bg = 2131300503;
  
    @DrawableRes
    public static final int xjlplayer_course_brightness = 2131300504;
  
    @DrawableRes
    public static final int xjlplayer_course_play_voice = 2131300505;
  
    @DrawableRes
    public static final int xjlplayer_course_play_voice_mute = 2131300506;
  
    @DrawableRes
    public static final int xjlplayer_course_player_with_buffer_progress = 2131300507;
  
    @DrawableRes
    public static final int xjlplayer_course_seekbar_thumb_normal = 2131300508;
  
    @DrawableRes
    public static final int xjlplayer_course_seekbar_thumb_pressed = 2131300509;
  
    @DrawableRes
    public static final int xjlplayer_course_speed_bg = 2131300510;
  
    @DrawableRes
    public static final int xjlplayer_dialog_progress = 2131300511;
  
    @DrawableRes
    public static final int xjlplayer_dialog_progress_bg = 2131300512;
  
    @DrawableRes
    public static final int xjlplayer_gray_bg = 2131300513;
  
    @DrawableRes
    public static final int xjlplayer_green_player_seekbar_imgs = 2131300514;
  
    @DrawableRes
    public static final int xjlplayer_green_player_start = 2131300515;
  
    @DrawableRes
    public static final int xjlplayer_green_round_bg = 2131300516;
  
    @DrawableRes
    public static final int xjlplayer_ic_cource_player_full_sreen = 2131300517;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_network_4g = 2131300518;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_network_wifi = 2131300519;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_pause_small = 2131300520;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_small_screen = 2131300521;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_start = 2131300522;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_start_small = 2131300523;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_replay = 2131300524;
  
    @DrawableRes
    public static final int xjlplayer_ic_play_loading = 2131300525;
  
    /**
     * The eleven fields suffixed _00 through _10 hold the consecutive values 2131300526 through
     * 2131300536. Index i therefore matches 2131300526 + i; for example _07 is 2131300526 + 7 =
     * 2131300533. Any code that computed a frame id that way would depend on this run staying
     * unbroken.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_00 = 2131300526;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_01 = 2131300527;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_02 = 2131300528;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_03 = 2131300529;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_04 = 2131300530;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_05 = 2131300531;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_06 = 2131300532;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_07 = 2131300533;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_08 = 2131300534;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_09 = 2131300535;
  
    /**
     * Closes the numbered run at 2131300536, so a valid index for that arithmetic lies between 0
     * and 10 inclusive. An index of 11 would give 2131300537, which belongs to the next field, not
     * to an eleventh numbered entry.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_10 = 2131300536;
  
    /**
     * This name sorts after the numbered _00 to _10 entries because '_' follows '1' in character
     * order, so it takes the next value, 2131300537.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_animation = 2131300537;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_more = 2131300538;
  
    @DrawableRes
    public static final int xjlplayer_loader_rotate_effect = 2131300539;
  
    @DrawableRes
    public static final int xjlplayer_loader_rotate_effect_big = 2131300540;
  
    @DrawableRes
    public static final int xjlplayer_micro_video_play = 2131300541;
  
    @DrawableRes
    public static final int xjlplayer_player_back = 2131300542;
  
    @DrawableRes
    public static final int xjlplayer_player_back_15 = 2131300543;
  
    @DrawableRes
    public static final int xjlplayer_player_backward = 2131300544;
  
    @DrawableRes
    public static final int xjlplayer_player_big_pause = 2131300545;
  
    @DrawableRes
    public static final int xjlplayer_player_big_play = 2131300546;
  
    @DrawableRes
    public static final int xjlplayer_player_bottom_bg = 2131300547;
  
    @DrawableRes
    public static final int xjlplayer_player_brightness = 2131300548;
  
    @DrawableRes
    public static final int xjlplayer_player_forward = 2131300549;
  
    @DrawableRes
    public static final int xjlplayer_player_forward_15 = 2131300550;
  
    @DrawableRes
    public static final int xjlplayer_player_loader_rotate = 2131300551;
  
    @DrawableRes
    public static final int xjlplayer_player_next = 2131300552;
  
    @DrawableRes
    public static final int xjlplayer_player_pause = 2131300553;
  
    @DrawableRes
    public static final int xjlplayer_player_red_progress = 2131300554;
  
    @DrawableRes
    public static final int xjlplayer_player_screen_scale = 2131300555;
  
    @DrawableRes
    public static final int xjlplayer_player_screen_tiny = 2131300556;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_imgs = 2131300557;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb = 2131300558;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb_sign_left = 2131300559;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb_sign_right = 2131300560;
  
    @DrawableRes
    public static final int xjlplayer_player_speed = 2131300561;
  
    @DrawableRes
    public static final int xjlplayer_player_speed_layout = 2131300562;
  
    @DrawableRes
    public static final int xjlplayer_player_start = 2131300563;
  
    @DrawableRes
    public static final int xjlplayer_player_volume = 2131300564;
  
    @DrawableRes
    public static final int xjlplayer_player_word = 2131300565;
  
    @DrawableRes
    public static final int xjlplayer_player_word_gray = 2131300566;
  
    @DrawableRes
    public static final int xjlplayer_progress_video = 2131300567;
  
    @DrawableRes
    public static final int xjlplayer_progressbar_video = 2131300568;
  
    @DrawableRes
    public static final int xjlplayer_round_green_bg = 2131300569;
  
    @DrawableRes
    public static final int xjlplayer_shape_player_barbg = 2131300570;
  
    @DrawableRes
    public static final int xjlplayer_shape_rectangle_course_gesture_bg = 2131300571;
  
    @DrawableRes
    public static final int xjlplayer_shape_rectangle_gesture_bg = 2131300572;
  
    @DrawableRes
    public static final int xjlplayer_shape_seekbar_thumb = 2131300573;
  
    @DrawableRes
    public static final int xjlplayer_short_discuss = 2131300574;
  
    @DrawableRes
    public static final int xjlplayer_short_player_seekbar_imgs = 2131300575;
  
    @DrawableRes
    public static final int xjlplayer_short_player_seekbar_thumb = 2131300576;
  
    @DrawableRes
    public static final int xjlplayer_short_player_speed = 2131300577;
  
    @DrawableRes
    public static final int xjlplayer_short_share = 2131300578;
  
    @DrawableRes
    public static final int xjlplayer_short_top_title_bg = 2131300579;
  
    @DrawableRes
    public static final int xjlplayer_shortvideo_detail_play = 2131300580;
  
    @DrawableRes
    public static final int xjlplayer_small_player_reload_bg = 2131300581;
  
    @DrawableRes
    public static final int xjlplayer_small_video_play = 2131300582;
  
    @DrawableRes
    public static final int xjlplayer_tv_green_round_null_selector = 2131300583;
  
    @DrawableRes
    public static final int xjlplayer_video_screen_switch_new = 2131300584;
  
    @DrawableRes
    public static final int xjlplayer_while_player_pause = 2131300585;
  
    @DrawableRes
    public static final int xjlplayer_while_player_start = 2131300586;
  
    @DrawableRes
    public static final int xjlplayer_white_player_seekbar_imgs = 2131300587;
  
    @DrawableRes
    public static final int xjlplayer_white_top_round = 2131300588;
  
    /**
     * The xlj_ prefix is kept as it stands, and it sorts after every xjlplayer_ name, so it starts
     * at 2131300589. Changing a field name would break every reference to it at compile time,
     * while its value would stay the same.
     */
    @DrawableRes
    public static final int xlj_favorite_selector_adapter = 2131300589;
  
    @DrawableRes
    public static final int xlj_im_selector_chosen = 2131300590;
  
    @DrawableRes
    public static final int yzt_ico = 2131300591;
  
    @DrawableRes
    public static final int zn_live_transparent = 2131300592;
  
    @DrawableRes
    public static final int zxing_code_bg = 2131300593;
  
    @DrawableRes
    public static final int zxing_line = 2131300594;
  
    /**
     * Last drawable entry, at 2131300595, the top of this class's range. A value above 2131300595
     * or below 2131300385 is none of the drawables listed here.
     */
    @DrawableRes
    public static final int zxing_shoudiantong_selector = 2131300595;
    }

  /**
   * Static nested class, so values are reached as R2.dimen.Name with no outer instance. It holds
   * 46 fields whose values run 2131230721 through 2131230766 without a gap. The values rise in the
   * same order as the names sort by character code, which is why the capitalised Wheel names come
   * before the lowercase abc ones.
   */
    public static final class dimen {
    @DimenRes
    public static final int WheelIndicatorSize = 2131230721;
  
    /**
     * Values in this class step by exactly one per field: WheelIndicatorSize is 2131230721 and
     * WheelItemSpace is 2131230722. Nothing in the language enforces that spacing; it is only how
     * the shown values are laid out.
     */
    @DimenRes
    public static final int WheelItemSpace = 2131230722;
  
    @DimenRes
    public static final int WheelItemTextSize = 2131230723;
  
    @DimenRes
    public static final int WheelMargins = 2131230724;
  
    /**
     * The first lowercase name follows WheelMargins (2131230724) directly at 2131230725. Mixed
     * naming styles share one numbering run and are not separated into groups.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 2131230725;
  
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 2131230726;
  
    @DimenRes
    public static final int abc_action_bar_default_height_material = 2131230727;
  
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 2131230728;
  
    @DimenRes
    public static final int abc_action_bar_default_padding_material = 2131230729;
  
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 2131230730;
  
    @DimenRes
    public static final int abc_action_bar_elevation_material = 2131230731;
  
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230732;
  
    @DimenRes
    public static final int abc_action_bar_navigation_padding_start_material = 2131230733;
  
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 2131230734;
  
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 2131230735;
  
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 2131230736;
  
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 2131230737;
  
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 2131230738;
  
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230739;
  
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230740;
  
    @DimenRes
    public static final int abc_action_button_min_height_material = 2131230741;
  
    @DimenRes
    public static final int abc_action_button_min_width_material = 2131230742;
  
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 2131230743;
  
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 2131230744;
  
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 2131230745;
  
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 2131230746;
  
    @DimenRes
    public static final int abc_button_inset_vertical_material = 2131230747;
  
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 2131230748;
  
    @DimenRes
    public static final int abc_button_padding_vertical_material = 2131230749;
  
    /**
     * Every value in this class is distinct. Two constants used as case labels in one switch must
     * differ, so a repeated value would stop such a switch from compiling. If both constants were
     * instead compared with an if chain, only the first matching branch would ever run.
     */
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 2131230750;
  
    @DimenRes
    public static final int abc_config_prefDialogWidth = 2131230751;
  
    @DimenRes
    public static final int abc_control_corner_material = 2131230752;
  
    @DimenRes
    public static final int abc_control_inset_material = 2131230753;
  
    @DimenRes
    public static final int abc_control_padding_material = 2131230754;
  
    @DimenRes
    public static final int abc_dialog_corner_radius_material = 2131230755;
  
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 2131230756;
  
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 2131230757;
  
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 2131230758;
  
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 2131230759;
  
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230760;
  
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2131230761;
  
    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 2131230762;
  
    @DimenRes
    public static final int abc_dialog_min_width_major = 2131230763;
  
    @DimenRes
    public static final int abc_dialog_min_width_minor = 2131230764;
  
    @DimenRes
    public static final int abc_dialog_padding_material = 2131230765;
  
    /**
     * Last dimension entry, at 2131230766, the top of this class's range. It is still far below
     * the drawable range, which starts at 2131300385, so within this file an id between 2131230721
     * and 2131230766 can only be a dimension.
     */
    @DimenRes
    public static final int abc_dialog_padding_top_material = 2131230766;

	/*
	 * Holds 324 constants from 0x7f080417 to 0x7f08055a; the span 0x55a minus 0x417 is 0x143,
	 * which is 323, so one step per entry accounts for every value and no two fields share an ID.
	 */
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

  /*
   * Static nested class, so its fields are reached as R2.dimen.name with no enclosing instance.
   * The lowercase name stands as written and is part of every reference to these constants, so
   * renaming it would break every caller that spells out the qualified name.
   */
    /**
     * Start of the run. Each following field is exactly one greater than the one above it, and the
     * run ends at 0x7f08069b. 0x69b minus 0x55b gives 0x140, which is 320 steps across 321 fields.
     * Because every value is distinct, no two names stand for the same resource.
     */
    @DimenRes public static final int dimen_400dp                          = 0x7f08055b;
    /**
     * Ordering is by character code, not by the number in the name. dimen_400dp comes before
     * dimen_40dp because, after the shared prefix dimen_40, the next characters are '0' and 'd',
     * and '0' sorts lower. Keep that rule when placing any new entry.
     */
    @DimenRes public static final int dimen_40dp                           = 0x7f08055c;
    @DimenRes public static final int dimen_418dp                          = 0x7f08055d;
    @DimenRes public static final int dimen_420dp                          = 0x7f08055e;
    @DimenRes public static final int dimen_42dp                           = 0x7f08055f;
    @DimenRes public static final int dimen_430dp                          = 0x7f080560;
    @DimenRes public static final int dimen_435dp                          = 0x7f080561;
    @DimenRes public static final int dimen_43dp                           = 0x7f080562;
    @DimenRes public static final int dimen_440dp                          = 0x7f080563;
    @DimenRes public static final int dimen_44dp                           = 0x7f080564;
    @DimenRes public static final int dimen_450dp                          = 0x7f080565;
    @DimenRes public static final int dimen_45dp                           = 0x7f080566;
    @DimenRes public static final int dimen_461dp                          = 0x7f080567;
    @DimenRes public static final int dimen_46dp                           = 0x7f080568;
    @DimenRes public static final int dimen_470dp                          = 0x7f080569;
    @DimenRes public static final int dimen_47dp                           = 0x7f08056a;
    @DimenRes public static final int dimen_480dp                          = 0x7f08056b;
    @DimenRes public static final int dimen_48dp                           = 0x7f08056c;
    @DimenRes public static final int dimen_490dp                          = 0x7f08056d;
    /**
     * dimen_4dp lands after dimen_490dp rather than at the top of the 4 group. After dimen_4, the
     * letter 'd' is compared against digits, and letters sort above digits. Expect each short name
     * at the end of its digit group.
     */
    @DimenRes public static final int dimen_4dp                            = 0x7f08056e;
    @DimenRes public static final int dimen_500dp                          = 0x7f08056f;
    @DimenRes public static final int dimen_50dp                           = 0x7f080570;
    @DimenRes public static final int dimen_510dp                          = 0x7f080571;
    @DimenRes public static final int dimen_51dp                           = 0x7f080572;
    @DimenRes public static final int dimen_520dp                          = 0x7f080573;
    @DimenRes public static final int dimen_526dp                          = 0x7f080574;
    @DimenRes public static final int dimen_52dp                           = 0x7f080575;
    @DimenRes public static final int dimen_53dp                           = 0x7f080576;
    @DimenRes public static final int dimen_540dp                          = 0x7f080577;
    @DimenRes public static final int dimen_544dp                          = 0x7f080578;
    @DimenRes public static final int dimen_54dp                           = 0x7f080579;
    @DimenRes public static final int dimen_550dp                          = 0x7f08057a;
    @DimenRes public static final int dimen_55dp                           = 0x7f08057b;
    @DimenRes public static final int dimen_56dp                           = 0x7f08057c;
    @DimenRes public static final int dimen_570dp                          = 0x7f08057d;
    @DimenRes public static final int dimen_57dp                           = 0x7f08057e;
    @DimenRes public static final int dimen_58dp                           = 0x7f08057f;
    @DimenRes public static final int dimen_59dp                           = 0x7f080580;
    @DimenRes public static final int dimen_5dp                            = 0x7f080581;
    @DimenRes public static final int dimen_60dp                           = 0x7f080582;
    @DimenRes public static final int dimen_61dp                           = 0x7f080583;
    @DimenRes public static final int dimen_627dp                          = 0x7f080584;
    @DimenRes public static final int dimen_62dp                           = 0x7f080585;
    @DimenRes public static final int dimen_638dp                          = 0x7f080586;
    @DimenRes public static final int dimen_63dp                           = 0x7f080587;
    @DimenRes public static final int dimen_641dp                          = 0x7f080588;
    @DimenRes public static final int dimen_64dp                           = 0x7f080589;
    @DimenRes public static final int dimen_65dp                           = 0x7f08058a;
    @DimenRes public static final int dimen_660dp                          = 0x7f08058b;
    @DimenRes public static final int dimen_66dp                           = 0x7f08058c;
    @DimenRes public static final int dimen_67dp                           = 0x7f08058d;
    @DimenRes public static final int dimen_687dp                          = 0x7f08058e;
    @DimenRes public static final int dimen_68dp                           = 0x7f08058f;
    @DimenRes public static final int dimen_69dp                           = 0x7f080590;
    @DimenRes public static final int dimen_6dp                            = 0x7f080591;
    @DimenRes public static final int dimen_70dp                           = 0x7f080592;
    @DimenRes public static final int dimen_715dp                          = 0x7f080593;
    @DimenRes public static final int dimen_71dp                           = 0x7f080594;
    @DimenRes public static final int dimen_726dp                          = 0x7f080595;
    @DimenRes public static final int dimen_72dp                           = 0x7f080596;
    @DimenRes public static final int dimen_73dp                           = 0x7f080597;
    @DimenRes public static final int dimen_74dp                           = 0x7f080598;
    @DimenRes public static final int dimen_75dp                           = 0x7f080599;
    @DimenRes public static final int dimen_76dp                           = 0x7f08059a;
    @DimenRes public static final int dimen_77dp                           = 0x7f08059b;
    @DimenRes public static final int dimen_78dp                           = 0x7f08059c;
    @DimenRes public static final int dimen_79dp                           = 0x7f08059d;
    @DimenRes public static final int dimen_7dp                            = 0x7f08059e;
    /**
     * The sp suffix sorts after dp for the same digits because 's' follows 'd', so dimen_7sp sits
     * right after dimen_7dp. The suffix is only part of the name. The field is still an int
     * reference with the same DimenRes marker as its neighbors, and nothing in its type records
     * which unit the resource uses.
     */
    @DimenRes public static final int dimen_7sp                            = 0x7f08059f;
    @DimenRes public static final int dimen_80dp                           = 0x7f0805a0;
    @DimenRes public static final int dimen_81dp                           = 0x7f0805a1;
    @DimenRes public static final int dimen_82dp                           = 0x7f0805a2;
    @DimenRes public static final int dimen_83dp                           = 0x7f0805a3;
    @DimenRes public static final int dimen_84dp                           = 0x7f0805a4;
    @DimenRes public static final int dimen_855dp                          = 0x7f0805a5;
    @DimenRes public static final int dimen_85dp                           = 0x7f0805a6;
    @DimenRes public static final int dimen_86dp                           = 0x7f0805a7;
    @DimenRes public static final int dimen_87dp                           = 0x7f0805a8;
    @DimenRes public static final int dimen_88dp                           = 0x7f0805a9;
    @DimenRes public static final int dimen_89dp                           = 0x7f0805aa;
    @DimenRes public static final int dimen_8dp                            = 0x7f0805ab;
    @DimenRes public static final int dimen_90dp                           = 0x7f0805ac;
    @DimenRes public static final int dimen_91dp                           = 0x7f0805ad;
    @DimenRes public static final int dimen_92dp                           = 0x7f0805ae;
    @DimenRes public static final int dimen_93dp                           = 0x7f0805af;
    @DimenRes public static final int dimen_94dp                           = 0x7f0805b0;
    @DimenRes public static final int dimen_95dp                           = 0x7f0805b1;
    @DimenRes public static final int dimen_96dp                           = 0x7f0805b2;
    @DimenRes public static final int dimen_97dp                           = 0x7f0805b3;
    @DimenRes public static final int dimen_98dp                           = 0x7f0805b4;
    @DimenRes public static final int dimen_99dp                           = 0x7f0805b5;
    @DimenRes public static final int dimen_9dp                            = 0x7f0805b6;
    @DimenRes public static final int dimen_9sp                            = 0x7f0805b7;
    /**
     * dimen_half_dp closes the dimen_ prefix group because 'h' sorts above every digit. That is
     * why it follows dimen_9sp rather than sitting near the small sizes.
     */
    @DimenRes public static final int dimen_half_dp                        = 0x7f0805b8;
    /**
     * Names mentioning alpha carry the same DimenRes marker as the lengths around them. The marker
     * limits only where the int may be passed, not what kind of value the resource holds. A caller
     * should read it with the Resources method that matches the stored resource, not assume a
     * pixel size because of the annotation.
     */
    @DimenRes public static final int disabled_alpha_material_dark         = 0x7f0805b9;
    @DimenRes public static final int disabled_alpha_material_light        = 0x7f0805ba;
    /**
     * The dp_ group is also in character order, not numeric order: dp_0, dp_1, dp_10, dp_11, and
     * so on. So dp_180 sits between dp_18 and dp_2, and each single digit appears after the
     * two-digit names that start with it. The value 0x7f0805bb is 0x60, or 96, above the first
     * field, matching the 96 fields before it.
     */
    @DimenRes public static final int dp_0                                 = 0x7f0805bb;
    @DimenRes public static final int dp_1                                 = 0x7f0805bc;
    @DimenRes public static final int dp_10                                = 0x7f0805bd;
    @DimenRes public static final int dp_11                                = 0x7f0805be;
    @DimenRes public static final int dp_12                                = 0x7f0805bf;
    @DimenRes public static final int dp_14                                = 0x7f0805c0;
    @DimenRes public static final int dp_15                                = 0x7f0805c1;
    @DimenRes public static final int dp_18                                = 0x7f0805c2;
    @DimenRes public static final int dp_180                               = 0x7f0805c3;
    @DimenRes public static final int dp_2                                 = 0x7f0805c4;
    @DimenRes public static final int dp_20                                = 0x7f0805c5;
    @DimenRes public static final int dp_22                                = 0x7f0805c6;
    @DimenRes public static final int dp_24                                = 0x7f0805c7;
    @DimenRes public static final int dp_3                                 = 0x7f0805c8;
    @DimenRes public static final int dp_30                                = 0x7f0805c9;
    @DimenRes public static final int dp_32                                = 0x7f0805ca;
    @DimenRes public static final int dp_34                                = 0x7f0805cb;
    @DimenRes public static final int dp_35                                = 0x7f0805cc;
    @DimenRes public static final int dp_4                                 = 0x7f0805cd;
    @DimenRes public static final int dp_40                                = 0x7f0805ce;
    @DimenRes public static final int dp_45                                = 0x7f0805cf;
    @DimenRes public static final int dp_5                                 = 0x7f0805d0;
    @DimenRes public static final int dp_50                                = 0x7f0805d1;
    @DimenRes public static final int dp_6                                 = 0x7f0805d2;
    @DimenRes public static final int dp_60                                = 0x7f0805d3;
    @DimenRes public static final int dp_7                                 = 0x7f0805d4;
    @DimenRes public static final int dp_72                                = 0x7f0805d5;
    @DimenRes public static final int dp_8                                 = 0x7f0805d6;
    @DimenRes public static final int dp_80                                = 0x7f0805d7;
    @DimenRes public static final int dp_85                                = 0x7f0805d8;
    @DimenRes public static final int dp_9                                 = 0x7f0805d9;
    @DimenRes public static final int dp_90                                = 0x7f0805da;
    /**
     * emoji_ follows every dp_ name because 'e' sorts above 'd'. The consecutive numbering carries
     * straight across prefix groups with no gap, from 0x7f0805da on the line above to 0x7f0805db
     * here.
     */
    @DimenRes public static final int emoji_gif_height                     = 0x7f0805db;
    @DimenRes public static final int emoji_size                           = 0x7f0805dc;
    @DimenRes public static final int fab_margin                           = 0x7f0805dd;
    @DimenRes public static final int face_h                               = 0x7f0805de;
    @DimenRes public static final int face_item_point                      = 0x7f0805df;
    @DimenRes public static final int fastscroll_default_thickness         = 0x7f0805e0;
    @DimenRes public static final int fastscroll_margin                    = 0x7f0805e1;
    @DimenRes public static final int fastscroll_minimum_range             = 0x7f0805e2;
    @DimenRes public static final int foot_padding                         = 0x7f0805e3;
    @DimenRes public static final int footnote_i_height                    = 0x7f0805e4;
    /**
     * Capital letters sort before lowercase ones, which sets the order of this ftp_text group.
     * ftp_textHeight comes first, then the three ftp_textPubish names, then ftp_textPublishsize
     * because after Pub the letter 'i' precedes 'l', and only then ftp_textmargin and the rest.
     * Names are spelled as they stand and must be referenced exactly so.
     */
    @DimenRes public static final int ftp_textHeight                       = 0x7f0805e5;
    @DimenRes public static final int ftp_textPubishHeight                 = 0x7f0805e6;
    @DimenRes public static final int ftp_textPubishMarginB                = 0x7f0805e7;
    @DimenRes public static final int ftp_textPubishMarginLR               = 0x7f0805e8;
    @DimenRes public static final int ftp_textPublishsize                  = 0x7f0805e9;
    @DimenRes public static final int ftp_textmargin                       = 0x7f0805ea;
    @DimenRes public static final int ftp_textmarginR                      = 0x7f0805eb;
    @DimenRes public static final int ftp_textsize                         = 0x7f0805ec;
    @DimenRes public static final int gif_item_space                       = 0x7f0805ed;
    @DimenRes public static final int gif_rv_max_height                    = 0x7f0805ee;
    @DimenRes public static final int guide_button                         = 0x7f0805ef;
    @DimenRes public static final int guideline_thickness                  = 0x7f0805f0;
    @DimenRes public static final int gv_item_tv_size                      = 0x7f0805f1;
    /**
     * h10, h12 and h6 follow the same text order, so h6 comes last even though its number is
     * smallest. half_title_height comes next because '6' sorts below 'a'. h10 is 0x7f0805f2, which
     * is 0x97 or 151 above the first field, one per preceding entry.
     */
    @DimenRes public static final int h10                                  = 0x7f0805f2;
    @DimenRes public static final int h12                                  = 0x7f0805f3;
    @DimenRes public static final int h6                                   = 0x7f0805f4;
    @DimenRes public static final int half_title_height                    = 0x7f0805f5;
    @DimenRes public static final int head_padding                         = 0x7f0805f6;
    @DimenRes public static final int headimg_width                        = 0x7f0805f7;
    @DimenRes public static final int heart_anim_bezier_x_rand             = 0x7f0805f8;
    @DimenRes public static final int heart_anim_length                    = 0x7f0805f9;
    @DimenRes public static final int heart_anim_length_rand               = 0x7f0805fa;
    @DimenRes public static final int height_120dp                         = 0x7f0805fb;
    @DimenRes public static final int height_30dp                          = 0x7f0805fc;
    @DimenRes public static final int height_actionsheet_title             = 0x7f0805fd;
    @DimenRes public static final int height_alert_button                  = 0x7f0805fe;
    @DimenRes public static final int height_alert_title                   = 0x7f0805ff;
    @DimenRes public static final int highlight_alpha_material_colored     = 0x7f080600;
    @DimenRes public static final int highlight_alpha_material_dark        = 0x7f080601;
    @DimenRes public static final int highlight_alpha_material_light       = 0x7f080602;
    @DimenRes public static final int hint_alpha_material_dark             = 0x7f080603;
    @DimenRes public static final int hint_alpha_material_light            = 0x7f080604;
    @DimenRes public static final int hint_pressed_alpha_material_dark     = 0x7f080605;
    @DimenRes public static final int hint_pressed_alpha_material_light    = 0x7f080606;
    @DimenRes public static final int home_banner_horizontal_spacing       = 0x7f080607;
    @DimenRes public static final int home_card_padding_bottom             = 0x7f080608;
    @DimenRes public static final int home_card_padding_left               = 0x7f080609;
    @DimenRes public static final int home_card_padding_right              = 0x7f08060a;
    @DimenRes public static final int home_card_scroll_margin_left_old     = 0x7f08060b;
    @DimenRes public static final int home_card_scroll_margin_right_old    = 0x7f08060c;
    @DimenRes public static final int home_card_scroll_padding_bottom      = 0x7f08060d;
    @DimenRes public static final int home_cell_title_margin_left          = 0x7f08060e;
    @DimenRes public static final int home_cell_title_margin_right         = 0x7f08060f;
    @DimenRes public static final int home_cell_title_search_margin_left   = 0x7f080610;
    @DimenRes public static final int home_img_corner                      = 0x7f080611;
    @DimenRes public static final int home_mark_corner                     = 0x7f080612;
    @DimenRes public static final int home_shadow_corner_radius            = 0x7f080613;
    @DimenRes public static final int home_shadow_limit                    = 0x7f080614;
    @DimenRes public static final int home_shadow_offset_y                 = 0x7f080615;
    @DimenRes public static final int home_shadowlayout_marginLeft         = 0x7f080616;
    @DimenRes public static final int home_shadowlayout_marginRight        = 0x7f080617;
    @DimenRes public static final int home_shadowlayout_marginTop          = 0x7f080618;
    @DimenRes public static final int home_tab_layout_height               = 0x7f080619;
    @DimenRes public static final int home_tab_layout_margin_right         = 0x7f08061a;
    @DimenRes public static final int im_msg_menu_height                   = 0x7f08061b;
    @DimenRes public static final int input_bar_height                     = 0x7f08061c;
    @DimenRes public static final int input_layout_height                  = 0x7f08061d;
    @DimenRes public static final int interview_tips_size                  = 0x7f08061e;
    @DimenRes public static final int item_margin                          = 0x7f08061f;
    /**
     * Names longer than the padding width push their equals sign out of line. Whitespace is not
     * significant to Java, so alignment has no effect on the values. This field is 0x7f080620,
     * which is 0xc5 or 197 above the first, again one per preceding field.
     */
    @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080620;
    @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080621;
    @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f080622;
    @DimenRes public static final int layout_margin                        = 0x7f080623;
    /**
     * A name that is a prefix of another sorts first, so layout_margin precedes
     * layout_marginBottom.
     */
    @DimenRes public static final int layout_marginBottom                  = 0x7f080624;
    @DimenRes public static final int leftimg_width                        = 0x7f080625;
    @DimenRes public static final int leftmenuyinying                      = 0x7f080626;
    /**
     * The land, port and port_audio endings follow the same rule. The shorter port name precedes
     * port_audio because it is a prefix of it, and land precedes both because 'l' sorts below 'p'.
     */
    @DimenRes public static final int live_chat_listview_height_land       = 0x7f080627;
    @DimenRes public static final int live_chat_listview_height_port       = 0x7f080628;
    @DimenRes public static final int live_chat_listview_height_port_audio = 0x7f080629;
    /**
     * The live_gift_pannel entries run through every margin_bottom variant before margin_right
     * because 'b' sorts below 'r'. live_handsup follows all of them because 'g' sorts below 'h'.
     */
    @DimenRes public static final int live_gift_pannel_margin_bottom_land  = 0x7f08062a;
    @DimenRes public static final int live_gift_pannel_margin_bottom_port  = 0x7f08062b;
    @DimenRes public static final int live_gift_pannel_margin_bottom_port_audio = 0x7f08062c;
    @DimenRes public static final int live_gift_pannel_margin_right_land   = 0x7f08062d;
    @DimenRes public static final int live_gift_pannel_margin_right_port   = 0x7f08062e;
    @DimenRes public static final int live_handsup_pannel_margin_bottom_port = 0x7f08062f;
    @DimenRes public static final int main_tab_bar_height                  = 0x7f080630;
    /**
     * marginBottom_actionsheet_msg sorts ahead of every margin_ name. After the shared text
     * margin, the capital 'B' has a lower code than the underscore, which itself sorts below
     * lowercase letters. So margin_actionsheet_left_right and margin_alert_left_right follow here
     * rather than precede.
     */
    @DimenRes public static final int marginBottom_actionsheet_msg         = 0x7f080631;
    @DimenRes public static final int marginBottom_alert_msg               = 0x7f080632;
    @DimenRes public static final int margin_actionsheet_left_right        = 0x7f080633;
    @DimenRes public static final int margin_alert_left_right              = 0x7f080634;
    /**
     * The margin_ entries group by direction first (bottom, left, right, top), then by the text of
     * the number. So margin_left_3dp follows margin_left_20dp, and margin_right_3dp follows
     * margin_right_30dp because '0' sorts below 'd'.
     */
    @DimenRes public static final int margin_bottom_10dp                   = 0x7f080635;
    @DimenRes public static final int margin_bottom_15dp                   = 0x7f080636;
    @DimenRes public static final int margin_left_10dp                     = 0x7f080637;
    @DimenRes public static final int margin_left_20dp                     = 0x7f080638;
    @DimenRes public static final int margin_left_3dp                      = 0x7f080639;
    @DimenRes public static final int margin_right_10dp                    = 0x7f08063a;
    @DimenRes public static final int margin_right_15dp                    = 0x7f08063b;
    @DimenRes public static final int margin_right_30dp                    = 0x7f08063c;
    @DimenRes public static final int margin_right_3dp                     = 0x7f08063d;
    @DimenRes public static final int margin_right_5dp                     = 0x7f08063e;
    @DimenRes public static final int margin_top_10dp                      = 0x7f08063f;
    @DimenRes public static final int margin_top_15dp                      = 0x7f080640;
    @DimenRes public static final int margin_top_20dp                      = 0x7f080641;
    @DimenRes public static final int margin_top_3dp                       = 0x7f080642;
    @DimenRes public static final int margin_top_5dp                       = 0x7f080643;
    @DimenRes public static final int menu_height                          = 0x7f080644;
    @DimenRes public static final int menu_left                            = 0x7f080645;
    @DimenRes public static final int menu_width                           = 0x7f080646;
    @DimenRes public static final int micro_share_popup_height             = 0x7f080647;
    @DimenRes public static final int micro_share_popup_width              = 0x7f080648;
    @DimenRes public static final int micro_share_tab_layout_height        = 0x7f080649;
    @DimenRes public static final int more_shortcut_o_line                 = 0x7f08064a;
    @DimenRes public static final int more_shortcut_t_line                 = 0x7f08064b;
    @DimenRes public static final int ms_banner_indicator_height           = 0x7f08064c;
    @DimenRes public static final int ms_banner_indicator_margin           = 0x7f08064d;
    @DimenRes public static final int ms_banner_indicator_width            = 0x7f08064e;
    @DimenRes public static final int ms_banner_view_height                = 0x7f08064f;
    @DimenRes public static final int ms_essay_banner_container_height     = 0x7f080650;
    @DimenRes public static final int my_course_item_icon                  = 0x7f080651;
    @DimenRes public static final int mycoure_bottom_tool_heght            = 0x7f080652;
    @DimenRes public static final int mycourse_record_icon                 = 0x7f080653;
    @DimenRes public static final int mymeassages_padding_side             = 0x7f080654;
    /**
     * newlogin_ui precedes newlogin_ui_BottomBar because it is a prefix of it. The two are
     * distinct ids, so reading one never yields the other's resource.
     */
    @DimenRes public static final int newlogin_ui                          = 0x7f080655;
    @DimenRes public static final int newlogin_ui_BottomBar                = 0x7f080656;
    /**
     * notification_ entries run unbroken from here. notification_small_icon_size_as_large follows
     * notification_small_icon_background_padding because 'b' sorts below 's'.
     */
    @DimenRes public static final int notification_action_icon_size        = 0x7f080657;
    @DimenRes public static final int notification_action_text_size        = 0x7f080658;
    @DimenRes public static final int notification_big_circle_margin       = 0x7f080659;
    @DimenRes public static final int notification_content_margin_start    = 0x7f08065a;
    @DimenRes public static final int notification_large_icon_height       = 0x7f08065b;
    @DimenRes public static final int notification_large_icon_width        = 0x7f08065c;
    @DimenRes public static final int notification_main_column_padding_top = 0x7f08065d;
    @DimenRes public static final int notification_media_narrow_margin     = 0x7f08065e;
    @DimenRes public static final int notification_right_icon_size         = 0x7f08065f;
    @DimenRes public static final int notification_right_side_padding_top  = 0x7f080660;
    @DimenRes public static final int notification_small_icon_background_padding = 0x7f080661;
    @DimenRes public static final int notification_small_icon_size_as_large = 0x7f080662;
    @DimenRes public static final int notification_subtext_size            = 0x7f080663;
    @DimenRes public static final int notification_top_pad                 = 0x7f080664;
    @DimenRes public static final int notification_top_pad_large_text      = 0x7f080665;
    /**
     * The padding_ group keeps text order, so padding_5dp closes it after padding_20dp. The field
     * value itself is an id such as 0x7f080669, so using it directly as a pixel count would give
     * an enormous size rather than the named spacing.
     */
    @DimenRes public static final int padding_10dp                         = 0x7f080666;
    @DimenRes public static final int padding_15dp                         = 0x7f080667;
    @DimenRes public static final int padding_20dp                         = 0x7f080668;
    @DimenRes public static final int padding_5dp                          = 0x7f080669;
    @DimenRes public static final int paf_qrpay_brbitmap_h                 = 0x7f08066a;
    @DimenRes public static final int paf_qrpay_brbitmap_w                 = 0x7f08066b;
    @DimenRes public static final int paf_qrpay_qrbitmap_size              = 0x7f08066c;
    @DimenRes public static final int page_content_horizontal_padding      = 0x7f08066d;
    @DimenRes public static final int person_sign_item_rank                = 0x7f08066e;
    @DimenRes public static final int person_sign_item_right               = 0x7f08066f;
    @DimenRes public static final int placeholder_bird_margin              = 0x7f080670;
    @DimenRes public static final int play_tools_height                    = 0x7f080671;
    @DimenRes public static final int practice_popup_more_width            = 0x7f080672;
    @DimenRes public static final int practice_result_progress_layout      = 0x7f080673;
    @DimenRes public static final int push_course_bottom_container_height  = 0x7f080674;
    @DimenRes public static final int push_course_calendar_dialog_height   = 0x7f080675;
    @DimenRes public static final int push_message_width                   = 0x7f080676;
    @DimenRes public static final int question_padding_left                = 0x7f080677;
    @DimenRes public static final int question_padding_top                 = 0x7f080678;
    @DimenRes public static final int radius_alertview                     = 0x7f080679;
    @DimenRes public static final int radius_alertview_10dp                = 0x7f08067a;
    @DimenRes public static final int radius_alertview_radius_width        = 0x7f08067b;
    /**
     * readingMarginHeight and readingMarginWidth precede reading_board_battery_border_width
     * because the capital 'M' sorts below the underscore. The value 0x7f08067c is 0x121, or 289,
     * above the first field, matching the 289 entries before it.
     */
    @DimenRes public static final int readingMarginHeight                  = 0x7f08067c;
    @DimenRes public static final int readingMarginWidth                   = 0x7f08067d;
    @DimenRes public static final int reading_board_battery_border_width   = 0x7f08067e;
    @DimenRes public static final int reading_default_text_size            = 0x7f08067f;
    @DimenRes public static final int reading_line_spacing                 = 0x7f080680;
    /**
     * reading_max_text_size comes before reading_min_text_size since 'a' precedes 'i'. Their
     * values are adjacent, 0x7f080681 and 0x7f080682, but that follows from naming order alone and
     * says nothing about the sizes they refer to.
     */
    @DimenRes public static final int reading_max_text_size                = 0x7f080681;
    @DimenRes public static final int reading_min_text_size                = 0x7f080682;
    @DimenRes public static final int reading_paragraph_spacing            = 0x7f080683;
    @DimenRes public static final int reading_setting_height               = 0x7f080684;
    @DimenRes public static final int reading_status_margin_bottom         = 0x7f080685;
    @DimenRes public static final int reading_status_padding_bottom        = 0x7f080686;
    @DimenRes public static final int recommend_interest_bg_corner_r       = 0x7f080687;
    @DimenRes public static final int recommend_interest_bg_size           = 0x7f080688;
    @DimenRes public static final int red_package_height                   = 0x7f080689;
    @DimenRes public static final int red_package_height_land              = 0x7f08068a;
    @DimenRes public static final int red_package_width                    = 0x7f08068b;
    @DimenRes public static final int red_package_width_land               = 0x7f08068c;
    @DimenRes public static final int rela_right                           = 0x7f08068d;
    @DimenRes public static final int right_btn_txt_size                   = 0x7f08068e;
    /**
     * rippleRadius precedes rippleStrokeWidth because 'R' sorts below 'S'. Both follow
     * right_btn_txt_size because, after the shared ri, 'g' precedes 'p'.
     */
    @DimenRes public static final int rippleRadius                         = 0x7f08068f;
    @DimenRes public static final int rippleStrokeWidth                    = 0x7f080690;
    @DimenRes public static final int scrollbar_3dp                        = 0x7f080691;
    @DimenRes public static final int selection_up_down_ic_width           = 0x7f080692;
    /**
     * These shadow_ names share their endings with the home_shadow_ entries higher up, but each is
     * its own id. Code reading shadow_limit does not pick up home_shadow_limit, and the reverse
     * holds too.
     */
    @DimenRes public static final int shadow_corner_radius                 = 0x7f080693;
    @DimenRes public static final int shadow_limit                         = 0x7f080694;
    @DimenRes public static final int shadow_offset_x                      = 0x7f080695;
    @DimenRes public static final int shadow_offset_y                      = 0x7f080696;
    @DimenRes public static final int shadowlayout_marginLeft              = 0x7f080697;
    @DimenRes public static final int shadowlayout_marginRight             = 0x7f080698;
    @DimenRes public static final int shadowlayout_marginTop               = 0x7f080699;
    /**
     * shorct_left precedes shortcut_padding_top because, after the shared text shor, 'c' sorts
     * below 't'. The name is spelled as it stands and must be referenced exactly so.
     */
    @DimenRes public static final int shorct_left                          = 0x7f08069a;
    /**
     * Last entry, ending the run at 0x7f08069b. A name that sorts after this one would take the
     * next value up. A name placed inside the sorted order would push every later value up by one
     * to keep the run consecutive. Callers copy these constants in when they compile, so a class
     * built against the old numbers keeps them until recompiled, and a shifted value can point it
     * at a different resource.
     */
    @DimenRes public static final int shortcut_padding_top                 = 0x7f08069b;
    }

  /**
   * The nested class is named color, lowercase as it stands, so references read R2.color.name.
   * Each field is a plain int resource ID, not an ARGB value. Pass it to a lookup such as
   * ContextCompat.getColor(context, id) to get the color to draw, because using the ID itself as a
   * color would paint an arbitrary value. Every value shares the upper half 0x7f06 and differs
   * only in the low 16 bits.
   */
    public static final class color {
    @ColorRes
    public static final int chat_content_voice_talk_color=0x7f0600c7;
    /**
     * Because these are compile-time constants, they may appear in annotation arguments and as
     * case labels in a switch. A non-final or computed field would be rejected by the compiler in
     * both places.
     */
    @ColorRes
    public static final int chat_group_showhint_color=0x7f0600c8;
    @ColorRes
    public static final int chat_long_click_item_bg=0x7f0600c9;
    @ColorRes
    public static final int chat_message_forwardslink_desc=0x7f0600ca;
    @ColorRes
    public static final int chat_session_search_text=0x7f0600cb;
    @ColorRes
    public static final int chatmsg_search_background=0x7f0600cc;
    @ColorRes
    public static final int chatmsg_search_edittexthint_color=0x7f0600cd;
    @ColorRes
    public static final int chatmsg_search_textview_color=0x7f0600ce;
    @ColorRes
    public static final int chrysanthemum_background=0x7f0600cf;
    /**
     * Entries that share a prefix, such as the chuck_ group from 0x7f0600d0 to 0x7f0600d8, are
     * linked only by their names and neighbouring numbers. No array or map collects them, so code
     * that needs the whole group must list each field itself.
     */
    @ColorRes
    public static final int chuck_colorAccent=0x7f0600d0;
    @ColorRes
    public static final int chuck_colorPrimary=0x7f0600d1;
    @ColorRes
    public static final int chuck_colorPrimaryDark=0x7f0600d2;
    @ColorRes
    public static final int chuck_status_300=0x7f0600d3;
    @ColorRes
    public static final int chuck_status_400=0x7f0600d4;
    @ColorRes
    public static final int chuck_status_500=0x7f0600d5;
    @ColorRes
    public static final int chuck_status_default=0x7f0600d6;
    @ColorRes
    public static final int chuck_status_error=0x7f0600d7;
    @ColorRes
    public static final int chuck_status_requested=0x7f0600d8;
    /**
     * An ID only identifies a resource. Two fields with different IDs can still resolve to the
     * same color, so compare the resolved colors, not these ints, when the displayed color
     * matters.
     */
    @ColorRes
    public static final int circle_progress=0x7f0600d9;
    @ColorRes
    public static final int circle_progress_bg=0x7f0600da;
    @ColorRes
    public static final int circle_progress_end=0x7f0600db;
    @ColorRes
    public static final int circle_progress_start=0x7f0600dc;
    @ColorRes
    public static final int circle_progress_unit_color=0x7f0600dd;
    @ColorRes
    public static final int classify_item_tag_text_selector=0x7f0600de;
    @ColorRes
    public static final int classify_module_normal_bg=0x7f0600df;
    @ColorRes
    public static final int classify_sub_tag_item_border=0x7f0600e0;
    @ColorRes
    public static final int cmcommentfragment_like_textview_color=0x7f0600e1;
    @ColorRes
    public static final int cmcommentfragment_nolike_textview_color=0x7f0600e2;
    @ColorRes
    public static final int cmconversation_content_textlength_color=0x7f0600e3;
    @ColorRes
    public static final int cmconversation_pic_lib_textView_preView_color=0x7f0600e4;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color=0x7f0600e5;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_blue=0x7f0600e6;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_green=0x7f0600e7;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_yellow=0x7f0600e8;
    @ColorRes
    public static final int cmconversation_pic_lib_view_backaground=0x7f0600e9;
    @ColorRes
    public static final int cmconversation_view_background=0x7f0600ea;
    @ColorRes
    public static final int cmconversation_view_background_down=0x7f0600eb;
    @ColorRes
    public static final int cmmyInfoFragment_textview_isread_color=0x7f0600ec;
    @ColorRes
    public static final int cmmyInfoFragment_textview_title_color=0x7f0600ed;
    /**
     * The order follows string comparison of names, not numeric value. color1 is 0x7f0600ee,
     * color10 follows at 0x7f0600ef, and color2 comes only after that at 0x7f0600f0, because the
     * characters 1 then 0 sort before 2.
     */
    @ColorRes
    public static final int color1=0x7f0600ee;
    @ColorRes
    public static final int color10=0x7f0600ef;
    @ColorRes
    public static final int color2=0x7f0600f0;
    @ColorRes
    public static final int color3=0x7f0600f1;
    @ColorRes
    public static final int color4=0x7f0600f2;
    @ColorRes
    public static final int color5=0x7f0600f3;
    @ColorRes
    public static final int color6=0x7f0600f4;
    @ColorRes
    public static final int color7=0x7f0600f5;
    @ColorRes
    public static final int color8=0x7f0600f6;
    @ColorRes
    public static final int color9=0x7f0600f7;
    /**
     * colorAccent comes after color9 and before colorGray2 because, in character order, digits
     * come before uppercase letters and A comes before G. Its ID, 0x7f0600f8, is color9
     * (0x7f0600f7) plus one.
     */
    @ColorRes
    public static final int colorAccent=0x7f0600f8;
    @ColorRes
    public static final int colorGray2=0x7f0600f9;
    @ColorRes
    public static final int colorGray3=0x7f0600fa;
    @ColorRes
    public static final int colorGray4=0x7f0600fb;
    @ColorRes
    public static final int colorGray6=0x7f0600fc;
    @ColorRes
    public static final int colorLabelRed=0x7f0600fd;
    @ColorRes
    public static final int colorLightGray=0x7f0600fe;
    @ColorRes
    public static final int colorPrimary=0x7f0600ff;
    /**
     * colorPrimaryDark shows the count carrying past a byte. colorPrimary above is 0x7f0600ff, and
     * adding one gives 0x7f060100, so the third byte rises while the 0x7f06 prefix stays fixed.
     */
    @ColorRes
    public static final int colorPrimaryDark=0x7f060100;
    @ColorRes
    public static final int colorRed=0x7f060101;
    @ColorRes
    public static final int colorSendName=0x7f060102;
    @ColorRes
    public static final int colorSendName1=0x7f060103;
    @ColorRes
    public static final int colorSendName2=0x7f060104;
    @ColorRes
    public static final int colorSendName3=0x7f060105;
    @ColorRes
    public static final int colorSendName4=0x7f060106;
    @ColorRes
    public static final int colorSendName5=0x7f060107;
    @ColorRes
    public static final int colorSendName6=0x7f060108;
    @ColorRes
    public static final int colorSendName7=0x7f060109;
    @ColorRes
    public static final int colorTextBlack=0x7f06010a;
    @ColorRes
    public static final int colorTextG3=0x7f06010b;
    @ColorRes
    public static final int colorTextWhite=0x7f06010c;
    /**
     * The underscore names begin here, after colorTextWhite, because the underscore character
     * sorts above every uppercase letter. Within them, names that start with a digit come first,
     * so color_0000FF takes 0x7f06010d, right after colorTextWhite at 0x7f06010c.
     */
    @ColorRes
    public static final int color_0000FF=0x7f06010d;
    @ColorRes
    public static final int color_00FFFFFF=0x7f06010e;
    @ColorRes
    public static final int color_0682FF=0x7f06010f;
    @ColorRes
    public static final int color_094A90E2=0x7f060110;
    @ColorRes
    public static final int color_0D0F13=0x7f060111;
    @ColorRes
    public static final int color_19001F=0x7f060112;
    @ColorRes
    public static final int color_1A3E475F=0x7f060113;
    @ColorRes
    public static final int color_1AD6D8DE=0x7f060114;
    @ColorRes
    public static final int color_23272F=0x7f060115;
    @ColorRes
    public static final int color_2A2F39=0x7f060116;
    @ColorRes
    public static final int color_333333=0x7f060117;
    @ColorRes
    public static final int color_373B49=0x7f060118;
    @ColorRes
    public static final int color_3E475F=0x7f060119;
    @ColorRes
    public static final int color_404756=0x7f06011a;
    @ColorRes
    public static final int color_484e5a=0x7f06011b;
    @ColorRes
    public static final int color_4C4C4C=0x7f06011c;
    @ColorRes
    public static final int color_4D515B=0x7f06011d;
    @ColorRes
    public static final int color_4DFAFAFB=0x7f06011e;
    @ColorRes
    public static final int color_555555=0x7f06011f;
    @ColorRes
    public static final int color_60D377=0x7f060120;
    @ColorRes
    public static final int color_657DBC=0x7f060121;
    /**
     * A name such as color_66000000 is only an identifier, and the value it holds is the resource
     * ID on the right, 0x7f060122. Nothing in this class ties the characters of a name to the
     * color its resource defines.
     */
    @ColorRes
    public static final int color_66000000=0x7f060122;
    @ColorRes
    public static final int color_666666=0x7f060123;
    @ColorRes
    public static final int color_66FFFFFF=0x7f060124;
    @ColorRes
    public static final int color_697271=0x7f060125;
    @ColorRes
    public static final int color_7F7F7F=0x7f060126;
    @ColorRes
    public static final int color_7FFFFFFF=0x7f060127;
    @ColorRes
    public static final int color_919397=0x7f060128;
    @ColorRes
    public static final int color_989494=0x7f060129;
    @ColorRes
    public static final int color_999999=0x7f06012a;
    @ColorRes
    public static final int color_A5A4A2=0x7f06012b;
    @ColorRes
    public static final int color_A5A5A8=0x7f06012c;
    @ColorRes
    public static final int color_A7A7AA=0x7f06012d;
    @ColorRes
    public static final int color_A9A9A9=0x7f06012e;
    @ColorRes
    public static final int color_D6D8DE=0x7f06012f;
    @ColorRes
    public static final int color_D8D8D8=0x7f060130;
    @ColorRes
    public static final int color_EEEEEE=0x7f060131;
    @ColorRes
    public static final int color_EEEEF1=0x7f060132;
    @ColorRes
    public static final int color_F2F2F2=0x7f060133;
    @ColorRes
    public static final int color_F4F4F5=0x7f060134;
    @ColorRes
    public static final int color_F7F7F8=0x7f060135;
    @ColorRes
    public static final int color_F7F8FA=0x7f060136;
    @ColorRes
    public static final int color_FC652F=0x7f060137;
    @ColorRes
    public static final int color_FD6720=0x7f060138;
    @ColorRes
    public static final int color_FF6133=0x7f060139;
    @ColorRes
    public static final int color_FF8839=0x7f06013a;
    @ColorRes
    public static final int color_FFD7C9=0x7f06013b;
    @ColorRes
    public static final int color_FFD8C6=0x7f06013c;
    @ColorRes
    public static final int color_FFEDD6=0x7f06013d;
    @ColorRes
    public static final int color_FFF1D9=0x7f06013e;
    @ColorRes
    public static final int color_FFF8EF=0x7f06013f;
    @ColorRes
    public static final int color_FFF8F6=0x7f060140;
    @ColorRes
    public static final int color_FFFFFF=0x7f060141;
    /**
     * Names that continue in lowercase follow all the uppercase ones. So color_autologin, at
     * 0x7f060142, comes directly after color_FFFFFF at 0x7f060141 rather than near the top of the
     * underscore block.
     */
    @ColorRes
    public static final int color_autologin=0x7f060142;
    @ColorRes
    public static final int color_background=0x7f060143;
    @ColorRes
    public static final int color_cdcdcd=0x7f060144;
    @ColorRes
    public static final int color_comment_tag=0x7f060145;
    @ColorRes
    public static final int color_common_bg_divider=0x7f060146;
    @ColorRes
    public static final int color_common_bg_title=0x7f060147;
    @ColorRes
    public static final int color_common_line=0x7f060148;
    @ColorRes
    public static final int color_communicate_write=0x7f060149;
    /**
     * Java names are case-sensitive, so color_eeeeee (0x7f06014a) and color_EEEEEE (0x7f060131)
     * above are two separate fields with separate IDs. Changing the case of a name in calling code
     * silently selects a different resource; it does not fail to compile.
     */
    @ColorRes
    public static final int color_eeeeee=0x7f06014a;
    /**
     * Likewise, color_fc652f (0x7f06014b) and color_FC652F (0x7f060137) are distinct constants.
     * They sit 20 entries apart, because lowercase letters sort after every uppercase one.
     */
    @ColorRes
    public static final int color_fc652f=0x7f06014b;
    @ColorRes
    public static final int color_ff1d1d26=0x7f06014c;
    @ColorRes
    public static final int color_ff2e343f=0x7f06014d;
    @ColorRes
    public static final int color_ff424656=0x7f06014e;
    @ColorRes
    public static final int color_ffDF5E22=0x7f06014f;
    @ColorRes
    public static final int color_gray_7F=0x7f060150;
    @ColorRes
    public static final int color_lv_nothing=0x7f060151;
    @ColorRes
    public static final int color_me=0x7f060152;
    @ColorRes
    public static final int color_me_txt_codes=0x7f060153;
    /**
     * Any field added by hand needs a value not already used in this class. If two fields both
     * held 0x7f060154, both names would reach the same resource, and the compiler would not
     * object, because duplicate int constants are legal.
     */
    @ColorRes
    public static final int color_pressed=0x7f060154;
    @ColorRes
    public static final int color_progressbar_activty_color=0x7f060155;
    @ColorRes
    public static final int color_progressbar_inactivty_color=0x7f060156;
    @ColorRes
    public static final int color_progressbar_text_circle_color=0x7f060157;
    @ColorRes
    public static final int color_progressbar_text_color=0x7f060158;
    @ColorRes
    public static final int color_progressbar_thumb_color=0x7f060159;
    @ColorRes
    public static final int color_progressbar_thumb_limit_color=0x7f06015a;
    @ColorRes
    public static final int color_red=0x7f06015b;
    @ColorRes
    public static final int color_text_black=0x7f06015c;
    @ColorRes
    public static final int color_text_category_item_cut=0x7f06015d;
    @ColorRes
    public static final int color_text_dark=0x7f06015e;
    @ColorRes
    public static final int color_text_gray=0x7f06015f;
    @ColorRes
    public static final int color_text_hint=0x7f060160;
    @ColorRes
    public static final int color_text_normal=0x7f060161;
    @ColorRes
    public static final int color_text_white=0x7f060162;
    /**
     * color_title is 0x7f060163. Since 0x163 minus 0xc7 is 156, it is the 157th entry counting
     * from 0x7f0600c7, which matches its place in the list and shows the numbering has no gaps up
     * to here.
     */
    @ColorRes
    public static final int color_title=0x7f060163;
    /**
     * 头部与内容之间的分割线
     */
    @ColorRes
    public static final int color_webview_titlebar_line=0x7f060164;
    /**
     * The Javadoc above applies only to color_webview_titlebar_line. column_list_textColor
     * continues the sequence at 0x7f060165, one past that field's 0x7f060164.
     */
    @ColorRes
    public static final int column_list_textColor=0x7f060165;
    @ColorRes
    public static final int comfirm_open_classfily_color=0x7f060166;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_blue=0x7f060167;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_green=0x7f060168;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_yellow=0x7f060169;
    @ColorRes
    public static final int comm_head_bg_endcolor=0x7f06016a;
    @ColorRes
    public static final int comm_head_bg_startcolor=0x7f06016b;
    @ColorRes
    public static final int comment_button_textcolor_h=0x7f06016c;
    @ColorRes
    public static final int comment_textview_content_color=0x7f06016d;
    @ColorRes
    public static final int comment_textview_name=0x7f06016e;
    @ColorRes
    public static final int comment_textview_name_new=0x7f06016f;
    @ColorRes
    public static final int comment_textview_time=0x7f060170;
    @ColorRes
    public static final int commit_bt_textcolor=0x7f060171;
    @ColorRes
    public static final int commit_huise=0x7f060172;
    /**
     * The common_ block starts here at 0x7f060173 and runs to the end. Its names often echo the
     * color_ names, yet common_333333 (0x7f06018c) and color_333333 (0x7f060117) are unrelated
     * IDs. Swapping one for the other changes which resource is looked up.
     */
    @ColorRes
    public static final int common_000000=0x7f060173;
    @ColorRes
    public static final int common_00000000=0x7f060174;
    @ColorRes
    public static final int common_00C294=0x7f060175;
    @ColorRes
    public static final int common_0AFC652F=0x7f060176;
    @ColorRes
    public static final int common_0B7DFA=0x7f060177;
    @ColorRes
    public static final int common_0F000000=0x7f060178;
    @ColorRes
    public static final int common_0F3E475F=0x7f060179;
    @ColorRes
    public static final int common_0FA5A5A8=0x7f06017a;
    @ColorRes
    public static final int common_0FFC652F=0x7f06017b;
    @ColorRes
    public static final int common_143E475F=0x7f06017c;
    @ColorRes
    public static final int common_191919=0x7f06017d;
    @ColorRes
    public static final int common_1AF37839=0x7f06017e;
    @ColorRes
    public static final int common_1D1D26=0x7f06017f;
    @ColorRes
    public static final int common_1d1d1d=0x7f060180;
    @ColorRes
    public static final int common_1d1d26=0x7f060181;
    /**
     * Names such as common_20000, common_222 and common_444 vary in length, and sorting compares
     * them character by character. So common_20000 (0x7f060182) comes before common_222
     * (0x7f060183), because 0 sorts before 2 in the second position.
     */
    @ColorRes
    public static final int common_20000=0x7f060182;
    @ColorRes
    public static final int common_222=0x7f060183;
    @ColorRes
    public static final int common_24C1D6CF=0x7f060184;
    @ColorRes
    public static final int common_252525=0x7f060185;
    @ColorRes
    public static final int common_26C2EB=0x7f060186;
    @ColorRes
    public static final int common_2C2D31=0x7f060187;
    @ColorRes
    public static final int common_314dc6=0x7f060188;
    @ColorRes
    public static final int common_33000000=0x7f060189;
    @ColorRes
    public static final int common_3300C294=0x7f06018a;
    @ColorRes
    public static final int common_330F161D=0x7f06018b;
    @ColorRes
    public static final int common_333333=0x7f06018c;
    @ColorRes
    public static final int common_333437=0x7f06018d;
    @ColorRes
    public static final int common_373737=0x7f06018e;
    @ColorRes
    public static final int common_373B49=0x7f06018f;
    @ColorRes
    public static final int common_3790e0=0x7f060190;
    @ColorRes
    public static final int common_393a3e=0x7f060191;
    @ColorRes
    public static final int common_3BBC82=0x7f060192;
    @ColorRes
    public static final int common_3E475F=0x7f060193;
    @ColorRes
    public static final int common_3e59cc=0x7f060194;
    @ColorRes
    public static final int common_40_black=0x7f060195;
    @ColorRes
    public static final int common_40_white=0x7f060196;
    @ColorRes
    public static final int common_424656=0x7f060197;
    @ColorRes
    public static final int common_43A3F8=0x7f060198;
    @ColorRes
    public static final int common_444=0x7f060199;
    @ColorRes
    public static final int common_44CE88=0x7f06019a;
    @ColorRes
    public static final int common_474B55=0x7f06019b;
    @ColorRes
    public static final int common_4C4C4C=0x7f06019c;
    @ColorRes
    public static final int common_4D000000=0x7f06019d;
    @ColorRes
    public static final int common_4D474F65=0x7f06019e;
    @ColorRes
    public static final int common_4DCBFF=0x7f06019f;
    @ColorRes
    public static final int common_4d4d4d=0x7f0601a0;
    @ColorRes
    public static final int common_4ed067=0x7f0601a1;
    @ColorRes
    public static final int common_529BEA=0x7f0601a2;
    @ColorRes
    public static final int common_53575e=0x7f0601a3;
    @ColorRes
    public static final int common_55ffffff=0x7f0601a4;
    @ColorRes
    public static final int common_575757=0x7f0601a5;
    @ColorRes
    public static final int common_5F626D=0x7f0601a6;
    @ColorRes
    public static final int common_60_black=0x7f0601a7;
    @ColorRes
    public static final int common_60_white=0x7f0601a8;
    @ColorRes
    public static final int common_64d077=0x7f0601a9;
    @ColorRes
    public static final int common_657DBC=0x7f0601aa;
    @ColorRes
    public static final int common_663E475F=0x7f0601ab;
    @ColorRes
    public static final int common_66424656=0x7f0601ac;
    @ColorRes
    public static final int common_66474B55=0x7f0601ad;
    @ColorRes
    public static final int common_666=0x7f0601ae;
    @ColorRes
    public static final int common_66DBE4FC=0x7f0601af;
    @ColorRes
    public static final int common_66FFFFFF=0x7f0601b0;
    @ColorRes
    public static final int common_68F58A=0x7f0601b1;
    @ColorRes
    public static final int common_6D7278=0x7f0601b2;
    @ColorRes
    public static final int common_70000000=0x7f0601b3;
    @ColorRes
    public static final int common_7399FF=0x7f0601b4;
    @ColorRes
    public static final int common_7491f9=0x7f0601b5;
    @ColorRes
    public static final int common_76A1C4FD=0x7f0601b6;
    @ColorRes
    public static final int common_76C2E9FB=0x7f0601b7;
    @ColorRes
    public static final int common_76F76B1C=0x7f0601b8;
    @ColorRes
    public static final int common_76FAD961=0x7f0601b9;
    @ColorRes
    public static final int common_773E475F=0x7f0601ba;
    @ColorRes
    public static final int common_78000000=0x7f0601bb;
    @ColorRes
    public static final int common_7AAAE0=0x7f0601bc;
    @ColorRes
    public static final int common_7D7D7D=0x7f0601bd;
    @ColorRes
    public static final int common_7a7a7b=0x7f0601be;
    @ColorRes
    public static final int common_7f7f7f=0x7f0601bf;
    /**
     * common_80000 (0x7f0601c0) comes before common_80000000 (0x7f0601c1) because a name that is a
     * prefix of another sorts first. The two remain separate resources.
     */
    @ColorRes
    public static final int common_80000=0x7f0601c0;
    @ColorRes
    public static final int common_80000000=0x7f0601c1;
    @ColorRes
    public static final int common_803e59cc=0x7f0601c2;
    @ColorRes
    public static final int common_80474B55=0x7f0601c3;
    @ColorRes
    public static final int common_80ffffff=0x7f0601c4;
    @ColorRes
    public static final int common_88A5A5A8=0x7f0601c5;
    @ColorRes
    public static final int common_903E475F=0x7f0601c6;
    @ColorRes
    public static final int common_929292=0x7f0601c7;
    @ColorRes
    public static final int common_973130=0x7f0601c8;
    @ColorRes
    public static final int common_979594=0x7f0601c9;
    @ColorRes
    public static final int common_979797=0x7f0601ca;
    @ColorRes
    public static final int common_98d3c5=0x7f0601cb;
    @ColorRes
    public static final int common_99000000=0x7f0601cc;
    @ColorRes
    public static final int common_99424656=0x7f0601cd;
    /**
     * common_999 (0x7f0601ce) and common_999999 (0x7f0601cf) are adjacent by the same prefix rule,
     * and each has its own ID.
     */
    @ColorRes
    public static final int common_999=0x7f0601ce;
    @ColorRes
    public static final int common_999999=0x7f0601cf;
    @ColorRes
    public static final int common_9AA0A6=0x7f0601d0;
    @ColorRes
    public static final int common_9B9B9B=0x7f0601d1;
    @ColorRes
    public static final int common_9F9F9F=0x7f0601d2;
    @ColorRes
    public static final int common_A3000000=0x7f0601d3;
    @ColorRes
    public static final int common_A5A5A9=0x7f0601d4;
    @ColorRes
    public static final int common_AA000000=0x7f0601d5;
    @ColorRes
    public static final int common_AAAAAA=0x7f0601d6;
    @ColorRes
    public static final int common_AAAAAD=0x7f0601d7;
    @ColorRes
    public static final int common_AAAAB3=0x7f0601d8;
    @ColorRes
    public static final int common_B0567BA3=0x7f0601d9;
    @ColorRes
    public static final int common_B2000000=0x7f0601da;
    @ColorRes
    public static final int common_B2B5BF=0x7f0601db;
    @ColorRes
    public static final int common_BF96E85D=0x7f0601dc;
    @ColorRes
    public static final int common_C8C8CE=0x7f0601dd;
    @ColorRes
    public static final int common_C9C9C9=0x7f0601de;
    @ColorRes
    public static final int common_CAE3FF=0x7f0601df;
    @ColorRes
    public static final int common_CBE9FC=0x7f0601e0;
    @ColorRes
    public static final int common_CC3E475F=0x7f0601e1;
    @ColorRes
    public static final int common_CC4ED067=0x7f0601e2;
    @ColorRes
    public static final int common_CCCCCC=0x7f0601e3;
    @ColorRes
    public static final int common_CCF3EA=0x7f0601e4;
    @ColorRes
    public static final int common_CCF5A623=0x7f0601e5;
    @ColorRes
    public static final int common_CDFF5A57=0x7f0601e6;
    @ColorRes
    public static final int common_CFCFCF=0x7f0601e7;
    @ColorRes
    public static final int common_D8E9F5=0x7f0601e8;
    @ColorRes
    public static final int common_D9EDFE=0x7f0601e9;
    @ColorRes
    public static final int common_DDDDDD=0x7f0601ea;
    @ColorRes
    public static final int common_E22B2B=0x7f0601eb;
    @ColorRes
    public static final int common_E4E4E4=0x7f0601ec;
    @ColorRes
    public static final int common_E5F8F4=0x7f0601ed;
    @ColorRes
    public static final int common_EAEAEA=0x7f0601ee;
    @ColorRes
    public static final int common_EAEBEE=0x7f0601ef;
    @ColorRes
    public static final int common_EBEBEB=0x7f0601f0;
    @ColorRes
    public static final int common_ECF5FE=0x7f0601f1;
    @ColorRes
    public static final int common_F1F1F1=0x7f0601f2;
    @ColorRes
    public static final int common_F3D3B4=0x7f0601f3;
    @ColorRes
    public static final int common_F55848=0x7f0601f4;
    /**
     * Each value is a static final int fixed when the class is compiled, so any thread may read
     * these fields without locking. No code path can change them at run time.
     */
    @ColorRes
    public static final int common_F6F7F9=0x7f0601f5;
    @ColorRes
    public static final int common_F88433=0x7f0601f6;
    @ColorRes
    public static final int common_F88E47=0x7f0601f7;
    @ColorRes
    public static final int common_F96A40=0x7f0601f8;
    @ColorRes
    public static final int common_F9F9F9=0x7f0601f9;
    @ColorRes
    public static final int common_FA5051=0x7f0601fa;
    @ColorRes
    public static final int common_FC992F=0x7f0601fb;
    @ColorRes
    public static final int common_FEFBFB=0x7f0601fc;
    @ColorRes
    public static final int common_FF00C294=0x7f0601fd;
    @ColorRes
    public static final int common_FF43A3F8=0x7f0601fe;
    @ColorRes
    public static final int common_FF5A57=0x7f0601ff;
    @ColorRes
    public static final int common_FF8839=0x7f060200;
    @ColorRes
    public static final int common_FF96E85D=0x7f060201;
    @ColorRes
    public static final int common_FFAF39=0x7f060202;
    @ColorRes
    public static final int common_FFDEDD=0x7f060203;
    @ColorRes
    public static final int common_FFEEEE=0x7f060204;
    @ColorRes
    public static final int common_FFF6F6=0x7f060205;
    @ColorRes
    public static final int common_FFF8F4=0x7f060206;
    @ColorRes
    public static final int common_FFF8F6=0x7f060207;
    @ColorRes
    public static final int common_FFFFD042=0x7f060208;
    /**
     * common_FFFFFF (0x7f060209) and color_FFFFFF (0x7f060141) are different fields, and nothing
     * in this class guarantees that they resolve to the same color.
     */
    @ColorRes
    public static final int common_FFFFFF=0x7f060209;
    /**
     * The last two entries begin with lowercase letters, so they sort after common_FFFFFF.
     * common_a5a5a8 (0x7f06020a) differs from common_A5A5A9 (0x7f0601d4) in case and in its final
     * character, and that is enough to make it a separate resource.
     */
    @ColorRes
    public static final int common_a5a5a8=0x7f06020a;
    /**
     * common_a8333333 closes the list at 0x7f06020b. Since 0x20b minus 0xc7 is 324, the class
     * holds 325 consecutive IDs, one per field, in sorted name order.
     */
    @ColorRes
    public static final int common_a8333333=0x7f06020b;

    /*
     * The lower-case class name mirrors the resource type, giving the call form R2.color.name.
     * There are 299 fields in one flat list with no further nesting. Each value is exactly one
     * more than the value above it, so no two fields share an id and an id maps back to exactly
     * one field.
     */
        @ColorRes
        public static final int common_afafb3 = 0x7f06020c;
        @ColorRes
        public static final int common_b2b2b2 = 0x7f06020d;
        @ColorRes
        public static final int common_base_dialog_button = 0x7f06020e;
        @ColorRes
        public static final int common_base_dialog_title = 0x7f06020f;
        @ColorRes
        public static final int common_bg = 0x7f060210;
        @ColorRes
        public static final int common_black = 0x7f060211;
        @ColorRes
        public static final int common_button_bg_d = 0x7f060212;
        @ColorRes
        public static final int common_button_bg_n = 0x7f060213;
        @ColorRes
        public static final int common_button_bg_p = 0x7f060214;
        @ColorRes
        public static final int common_c2c2c2 = 0x7f060215;
        @ColorRes
        public static final int common_c7c8cc = 0x7f060216;
        @ColorRes
        public static final int common_click_ripple = 0x7f060217;
        /**
         * Names are listed in code-point order, and the ids rise in the same order, so upper-case
         * suffixes come first. common_color_3E475F through common_color_FF4F00 run from 0x7f060218
         * to 0x7f060225. common_color_b1b1b1 follows at 0x7f060226 because 'F' is 0x46 and 'b' is
         * 0x62.
         */
        @ColorRes
        public static final int common_color_3E475F = 0x7f060218;
        @ColorRes
        public static final int common_color_555962 = 0x7f060219;
        @ColorRes
        public static final int common_color_5E6066 = 0x7f06021a;
        @ColorRes
        public static final int common_color_606060 = 0x7f06021b;
        @ColorRes
        public static final int common_color_665e4c = 0x7f06021c;
        @ColorRes
        public static final int common_color_76BAE8 = 0x7f06021d;
        @ColorRes
        public static final int common_color_80555555 = 0x7f06021e;
        @ColorRes
        public static final int common_color_BABEC5 = 0x7f06021f;
        @ColorRes
        public static final int common_color_CE5A26 = 0x7f060220;
        @ColorRes
        public static final int common_color_F54E1E = 0x7f060221;
        @ColorRes
        public static final int common_color_F97648 = 0x7f060222;
        @ColorRes
        public static final int common_color_FC852F = 0x7f060223;
        @ColorRes
        public static final int common_color_FC992F = 0x7f060224;
        @ColorRes
        public static final int common_color_FF4F00 = 0x7f060225;
        @ColorRes
        public static final int common_color_b1b1b1 = 0x7f060226;
        @ColorRes
        public static final int common_color_d8d8d8 = 0x7f060227;
        /**
         * common_color_eeeeee (0x7f060228) and common_eeeeee (0x7f06023c) are different fields
         * with different ids. Nothing in this class links them. Putting one in place of the other
         * in caller code changes which resource entry gets looked up, even though the names look
         * alike.
         */
        @ColorRes
        public static final int common_color_eeeeee = 0x7f060228;
        @ColorRes
        public static final int common_color_fa6400 = 0x7f060229;
        @ColorRes
        public static final int common_color_ffd028 = 0x7f06022a;
        @ColorRes
        public static final int common_content_bg = 0x7f06022b;
        @ColorRes
        public static final int common_d1d3d9 = 0x7f06022c;
        @ColorRes
        public static final int common_d2d2d2 = 0x7f06022d;
        @ColorRes
        public static final int common_d2d2d3 = 0x7f06022e;
        @ColorRes
        public static final int common_dcdcdc = 0x7f06022f;
        @ColorRes
        public static final int common_dd393a3e = 0x7f060230;
        @ColorRes
        public static final int common_dialog_btn_cancel = 0x7f060231;
        @ColorRes
        public static final int common_dialog_btn_ok = 0x7f060232;
        @ColorRes
        public static final int common_divider = 0x7f060233;
        @ColorRes
        public static final int common_e0dbdbdb = 0x7f060234;
        @ColorRes
        public static final int common_e0ff6100 = 0x7f060235;
        @ColorRes
        public static final int common_e1e1e1 = 0x7f060236;
        @ColorRes
        public static final int common_e6e6e6 = 0x7f060237;
        @ColorRes
        public static final int common_edittext = 0x7f060238;
        @ColorRes
        public static final int common_edittext_hint = 0x7f060239;
        /**
         * A name that extends a shorter one sorts right after it. common_edittext_hint is
         * 0x7f060239 and common_edittext_hint_A5A5A8 is 0x7f06023a. The suffix is only part of the
         * field name: the value is a resource id like every other entry, and the color comes from
         * whatever the resources hold under this name.
         */
        @ColorRes
        public static final int common_edittext_hint_A5A5A8 = 0x7f06023a;
        @ColorRes
        public static final int common_ee787ad5 = 0x7f06023b;
        @ColorRes
        public static final int common_eeeeee = 0x7f06023c;
        @ColorRes
        public static final int common_eef6ff = 0x7f06023d;
        @ColorRes
        public static final int common_eff0f2 = 0x7f06023e;
        @ColorRes
        public static final int common_f0f0f0 = 0x7f06023f;
        @ColorRes
        public static final int common_f0ffffff = 0x7f060240;
        @ColorRes
        public static final int common_f2f2f2 = 0x7f060241;
        @ColorRes
        public static final int common_f45748 = 0x7f060242;
        @ColorRes
        public static final int common_f5a623 = 0x7f060243;
        @ColorRes
        public static final int common_f5f5f5 = 0x7f060244;
        @ColorRes
        public static final int common_f5f6f9 = 0x7f060245;
        @ColorRes
        public static final int common_f6f5f5 = 0x7f060246;
        @ColorRes
        public static final int common_f6f6f6 = 0x7f060247;
        @ColorRes
        public static final int common_f73a2f = 0x7f060248;
        @ColorRes
        public static final int common_f7f7f7 = 0x7f060249;
        @ColorRes
        public static final int common_f7f8f9 = 0x7f06024a;
        @ColorRes
        public static final int common_f7f8fa = 0x7f06024b;
        @ColorRes
        public static final int common_f96945 = 0x7f06024c;
        @ColorRes
        public static final int common_f97648 = 0x7f06024d;
        @ColorRes
        public static final int common_fa5151 = 0x7f06024e;
        @ColorRes
        public static final int common_fafafa = 0x7f06024f;
        @ColorRes
        public static final int common_fc652f = 0x7f060250;
        @ColorRes
        public static final int common_fefffe = 0x7f060251;
        @ColorRes
        public static final int common_ff0000 = 0x7f060252;
        @ColorRes
        public static final int common_ff572e = 0x7f060253;
        @ColorRes
        public static final int common_ff808080 = 0x7f060254;
        @ColorRes
        public static final int common_ffeaec = 0x7f060255;
        @ColorRes
        public static final int common_finish_color = 0x7f060256;
        @ColorRes
        public static final int common_gray = 0x7f060257;
        @ColorRes
        public static final int common_huise = 0x7f060258;
        @ColorRes
        public static final int common_light_gray = 0x7f060259;
        @ColorRes
        public static final int common_light_live_gray = 0x7f06025a;
        @ColorRes
        public static final int common_line_color = 0x7f06025b;
        @ColorRes
        public static final int common_line_default_color = 0x7f06025c;
        @ColorRes
        public static final int common_list_colorHint = 0x7f06025d;
        @ColorRes
        public static final int common_loading_color = 0x7f06025e;
        @ColorRes
        public static final int common_loading_progress = 0x7f06025f;
        @ColorRes
        public static final int common_main_orange = 0x7f060260;
        @ColorRes
        public static final int common_main_orange_FF882A = 0x7f060261;
        @ColorRes
        public static final int common_orange = 0x7f060262;
        @ColorRes
        public static final int common_orange_FD6720 = 0x7f060263;
        @ColorRes
        public static final int common_orange_new = 0x7f060264;
        @ColorRes
        public static final int common_red = 0x7f060265;
        /**
         * The common_skin_ entries take ten consecutive ids, from 0x7f060266 to 0x7f06026f. They
         * are still independent constants: no array, map or index here ties them together. A
         * caller that picks among them has to name each field itself rather than count from the
         * first id.
         */
        @ColorRes
        public static final int common_skin_80_yellow_pahome = 0x7f060266;
        @ColorRes
        public static final int common_skin_blue = 0x7f060267;
        @ColorRes
        public static final int common_skin_gray_pahome = 0x7f060268;
        @ColorRes
        public static final int common_skin_green = 0x7f060269;
        @ColorRes
        public static final int common_skin_red = 0x7f06026a;
        @ColorRes
        public static final int common_skin_unselect = 0x7f06026b;
        @ColorRes
        public static final int common_skin_unselect_icon_bg = 0x7f06026c;
        @ColorRes
        public static final int common_skin_unselect_white = 0x7f06026d;
        @ColorRes
        public static final int common_skin_yellow = 0x7f06026e;
        @ColorRes
        public static final int common_skin_yellow_pahome = 0x7f06026f;
        @ColorRes
        public static final int common_text_959595 = 0x7f060270;
        @ColorRes
        public static final int common_text_black = 0x7f060271;
        @ColorRes
        public static final int common_text_black_1D1D26 = 0x7f060272;
        @ColorRes
        public static final int common_text_color_474B55 = 0x7f060273;
        @ColorRes
        public static final int common_text_color_7D8292 = 0x7f060274;
        @ColorRes
        public static final int common_text_color_FC652F = 0x7f060275;
        @ColorRes
        public static final int common_text_dark = 0x7f060276;
        @ColorRes
        public static final int common_text_gray = 0x7f060277;
        @ColorRes
        public static final int common_text_shadow_color = 0x7f060278;
        @ColorRes
        public static final int common_title_text_color_373B49 = 0x7f060279;
        @ColorRes
        public static final int common_webview_background = 0x7f06027a;
        @ColorRes
        public static final int common_white = 0x7f06027b;
        /**
         * commons_clear_search_history (0x7f06027c) comes right after common_white (0x7f06027b).
         * The names first differ at their seventh character, where '_' (0x5F) is lower than 's'
         * (0x73). So every common_ entry is listed before any commons_ entry, even though the
         * prefixes look alike.
         */
        @ColorRes
        public static final int commons_clear_search_history = 0x7f06027c;
        @ColorRes
        public static final int commons_confirm_submit = 0x7f06027d;
        @ColorRes
        public static final int commons_country_color = 0x7f06027e;
        @ColorRes
        public static final int commons_guesture_selectColor = 0x7f06027f;
        @ColorRes
        public static final int commons_guesture_wrongColor = 0x7f060280;
        @ColorRes
        public static final int commons_login_code_unclick = 0x7f060281;
        @ColorRes
        public static final int commons_theme_color = 0x7f060282;
        @ColorRes
        public static final int contact_head_background = 0x7f060283;
        @ColorRes
        public static final int contact_person_search_hintcolor = 0x7f060284;
        @ColorRes
        public static final int contact_search_textview_hintcolor = 0x7f060285;
        /**
         * content_bg (0x7f060286) is separate from common_content_bg (0x7f06022b). They are two
         * fields 0x5b ids apart, and swapping one for the other in a caller resolves a different
         * resource entry.
         */
        @ColorRes
        public static final int content_bg = 0x7f060286;
        /**
         * The field name is spelled exactly as it stands, and callers must use that spelling. It
         * sorts ahead of the conversation_ entries because at the fifth character 'a' comes before
         * 'r', giving 0x7f060287 against 0x7f060288 for conversation_classify_color.
         */
        @ColorRes
        public static final int conveasation_camera_albun_view_background = 0x7f060287;
        @ColorRes
        public static final int conversation_classify_color = 0x7f060288;
        @ColorRes
        public static final int conversation_content_color = 0x7f060289;
        @ColorRes
        public static final int conversation_open_camera_color = 0x7f06028a;
        @ColorRes
        public static final int conversation_tag_normal = 0x7f06028b;
        @ColorRes
        public static final int conversation_tag_select = 0x7f06028c;
        @ColorRes
        public static final int conversation_tag_textview_color = 0x7f06028d;
        @ColorRes
        public static final int corner = 0x7f06028e;
        @ColorRes
        public static final int countdown_time_text_color_selector = 0x7f06028f;
        @ColorRes
        public static final int countdown_time_unit_color_selector = 0x7f060290;
        /**
         * The bare name course (0x7f060291) comes before every course_ entry, because a name that
         * is a prefix of another sorts first. The first of those, course_bottom_btn_text_disable,
         * is 0x7f060292.
         */
        @ColorRes
        public static final int course = 0x7f060291;
        @ColorRes
        public static final int course_bottom_btn_text_disable = 0x7f060292;
        @ColorRes
        public static final int course_bottom_btn_text_enable = 0x7f060293;
        @ColorRes
        public static final int course_bottom_btn_text_selector = 0x7f060294;
        @ColorRes
        public static final int course_catalog_item_coursename = 0x7f060295;
        @ColorRes
        public static final int course_classyfy_changekey_color = 0x7f060296;
        @ColorRes
        public static final int course_classyfy_nothingtofind_color = 0x7f060297;
        @ColorRes
        public static final int course_comment_like_selector = 0x7f060298;
        @ColorRes
        public static final int course_detail_rule_title = 0x7f060299;
        @ColorRes
        public static final int course_detail_rule_title2 = 0x7f06029a;
        @ColorRes
        public static final int course_detail_rule_title_bg = 0x7f06029b;
        @ColorRes
        public static final int course_detail_text = 0x7f06029c;
        @ColorRes
        public static final int course_detail_text_gray = 0x7f06029d;
        @ColorRes
        public static final int course_detail_yellow = 0x7f06029e;
        @ColorRes
        public static final int course_download_cancle = 0x7f06029f;
        /**
         * A base name and its _style_blue, _style_green and _style_yellow variants sit on four
         * adjacent ids, 0x7f0602a0 to 0x7f0602a3. The coversation_cancel group below repeats this
         * at 0x7f0602c0 to 0x7f0602c3. Nothing here chooses between variants, so any caller that
         * switches style has to name the matching field.
         */
        @ColorRes
        public static final int course_download_cricle_progressColor = 0x7f0602a0;
        @ColorRes
        public static final int course_download_cricle_progressColor_style_blue = 0x7f0602a1;
        @ColorRes
        public static final int course_download_cricle_progressColor_style_green = 0x7f0602a2;
        @ColorRes
        public static final int course_download_cricle_progressColor_style_yellow = 0x7f0602a3;
        @ColorRes
        public static final int course_download_roundProgressbar_color = 0x7f0602a4;
        @ColorRes
        public static final int course_download_textview_progress_color = 0x7f0602a5;
        @ColorRes
        public static final int course_download_textview_title_color = 0x7f0602a6;
        @ColorRes
        public static final int course_download_view_background = 0x7f0602a7;
        @ColorRes
        public static final int course_essence_gold_color = 0x7f0602a8;
        @ColorRes
        public static final int course_favourite_view_background = 0x7f0602a9;
        @ColorRes
        public static final int course_guide_yellow = 0x7f0602aa;
        @ColorRes
        public static final int course_info_button_bg = 0x7f0602ab;
        @ColorRes
        public static final int course_info_detai_jianjie_color = 0x7f0602ac;
        @ColorRes
        public static final int course_info_detail_color = 0x7f0602ad;
        @ColorRes
        public static final int course_info_line = 0x7f0602ae;
        @ColorRes
        public static final int course_introduction = 0x7f0602af;
        @ColorRes
        public static final int course_introduction_button_color = 0x7f0602b0;
        @ColorRes
        public static final int course_score_content = 0x7f0602b1;
        @ColorRes
        public static final int course_screen_nodata = 0x7f0602b2;
        @ColorRes
        public static final int course_screen_view_background = 0x7f0602b3;
        @ColorRes
        public static final int course_search_textview_content_color = 0x7f0602b4;
        @ColorRes
        public static final int course_search_textview_title_color = 0x7f0602b5;
        @ColorRes
        public static final int course_search_view_background = 0x7f0602b6;
        @ColorRes
        public static final int course_searsh_nodata1_textview_color = 0x7f0602b7;
        @ColorRes
        public static final int course_searsh_nodata2_textview_color = 0x7f0602b8;
        @ColorRes
        public static final int course_text_black = 0x7f0602b9;
        @ColorRes
        public static final int course_top_default = 0x7f0602ba;
        /**
         * coursefeature_courseName_color (0x7f0602bb) comes after course_top_default (0x7f0602ba).
         * At the seventh character, '_' (0x5F) is lower than 'f' (0x66), so every course_ name is
         * listed before the run-together coursefeature_ and courseinfoFragment_ names.
         */
        @ColorRes
        public static final int coursefeature_courseName_color = 0x7f0602bb;
        @ColorRes
        public static final int coursefeature_producer_color = 0x7f0602bc;
        @ColorRes
        public static final int coursefeature_totalComments_color = 0x7f0602bd;
        @ColorRes
        public static final int courseinfoFragment_has_down_textview_color = 0x7f0602be;
        @ColorRes
        public static final int courseinfoFragment_nodown_textview_color = 0x7f0602bf;
        /**
         * coversation_cancel (0x7f0602c0) follows the courseinfoFragment_ entries because the
         * third character 'v' is above 'u'. The names are used as spelled, so a lookup by the
         * similar conversation_ spelling reaches a different, earlier field.
         */
        @ColorRes
        public static final int coversation_cancel = 0x7f0602c0;
        @ColorRes
        public static final int coversation_cancel_style_blue = 0x7f0602c1;
        @ColorRes
        public static final int coversation_cancel_style_green = 0x7f0602c2;
        @ColorRes
        public static final int coversation_cancel_style_yellow = 0x7f0602c3;
        @ColorRes
        public static final int coversation_content_textlength_color = 0x7f0602c4;
        @ColorRes
        public static final int coversation_open_album = 0x7f0602c5;
        @ColorRes
        public static final int creditcard_interact_ans_color = 0x7f0602c6;
        @ColorRes
        public static final int creditcard_interact_moreans_color = 0x7f0602c7;
        @ColorRes
        public static final int creditcard_mine_devider = 0x7f0602c8;
        @ColorRes
        public static final int creditcard_mine_grid_divider = 0x7f0602c9;
        @ColorRes
        public static final int creditcard_tab_init_color = 0x7f0602ca;
        @ColorRes
        public static final int creditcard_tab_target_color = 0x7f0602cb;
        /**
         * The crm_sdk_ block runs from 0x7f0602cc to 0x7f060306. That is 0x306 - 0x2cc + 1 = 59
         * consecutive ids, one per crm_sdk_ field, with nothing else mixed in between them.
         */
        @ColorRes
        public static final int crm_sdk_action_bar_bg = 0x7f0602cc;
        @ColorRes
        public static final int crm_sdk_action_bar_bg_black = 0x7f0602cd;
        @ColorRes
        public static final int crm_sdk_actitities_my_text = 0x7f0602ce;
        @ColorRes
        public static final int crm_sdk_ask_my_question_line_bg = 0x7f0602cf;
        @ColorRes
        public static final int crm_sdk_bgColor_actionsheet_cancel_nor = 0x7f0602d0;
        @ColorRes
        public static final int crm_sdk_bgColor_alert_button_press = 0x7f0602d1;
        @ColorRes
        public static final int crm_sdk_bgColor_alertview_alert = 0x7f0602d2;
        @ColorRes
        public static final int crm_sdk_bgColor_alertview_alert_start = 0x7f0602d3;
        @ColorRes
        public static final int crm_sdk_bgColor_divier = 0x7f0602d4;
        @ColorRes
        public static final int crm_sdk_bgColor_overlay = 0x7f0602d5;
        @ColorRes
        public static final int crm_sdk_black_text = 0x7f0602d6;
        @ColorRes
        public static final int crm_sdk_channel_invalid_bg = 0x7f0602d7;
        @ColorRes
        public static final int crm_sdk_channel_invalid_font = 0x7f0602d8;
        @ColorRes
        public static final int crm_sdk_channel_valid_bg = 0x7f0602d9;
        @ColorRes
        public static final int crm_sdk_channel_valid_font = 0x7f0602da;
        @ColorRes
        public static final int crm_sdk_chat_long_click_item_bg = 0x7f0602db;
        /**
         * Inside the crm_sdk_color names, the upper-case letters sort before the underscore. 'A',
         * 'L' and 'P' are all below '_' (0x5F), so crm_sdk_colorPrimaryDark (0x7f0602df) comes
         * before crm_sdk_color_me (0x7f0602e0).
         */
        @ColorRes
        public static final int crm_sdk_colorAccent = 0x7f0602dc;
        @ColorRes
        public static final int crm_sdk_colorLoginEt = 0x7f0602dd;
        @ColorRes
        public static final int crm_sdk_colorPrimary = 0x7f0602de;
        @ColorRes
        public static final int crm_sdk_colorPrimaryDark = 0x7f0602df;
        @ColorRes
        public static final int crm_sdk_color_me = 0x7f0602e0;
        @ColorRes
        public static final int crm_sdk_color_me_txt = 0x7f0602e1;
        @ColorRes
        public static final int crm_sdk_color_me_txt_status = 0x7f0602e2;
        /**
         * The hex-looking suffix is part of the field name only. The int is still a resource id,
         * and the color it resolves to is whatever the resources hold under this name, not a value
         * read from the name.
         */
        @ColorRes
        public static final int crm_sdk_common_list_common_item_bg_F8F8F8 = 0x7f0602e3;
        @ColorRes
        public static final int crm_sdk_common_list_common_item_pressed_bg_E6E6E6 = 0x7f0602e4;
        @ColorRes
        public static final int crm_sdk_common_red = 0x7f0602e5;
        @ColorRes
        public static final int crm_sdk_common_white = 0x7f0602e6;
        @ColorRes
        public static final int crm_sdk_font_corlor_black = 0x7f0602e7;
        @ColorRes
        public static final int crm_sdk_font_corlor_gray = 0x7f0602e8;
        @ColorRes
        public static final int crm_sdk_gray = 0x7f0602e9;
        @ColorRes
        public static final int crm_sdk_life_single_share_p = 0x7f0602ea;
        @ColorRes
        public static final int crm_sdk_line_divider = 0x7f0602eb;
        @ColorRes
        public static final int crm_sdk_list_text_press = 0x7f0602ec;
        @ColorRes
        public static final int crm_sdk_msg_send_button_down = 0x7f0602ed;
        @ColorRes
        public static final int crm_sdk_phone_contact_item_bg = 0x7f0602ee;
        @ColorRes
        public static final int crm_sdk_popwindow_list_item_bg_202020 = 0x7f0602ef;
        @ColorRes
        public static final int crm_sdk_popwindow_list_item_pressed_bg_494949 = 0x7f0602f0;
        @ColorRes
        public static final int crm_sdk_public_share_text = 0x7f0602f1;
        @ColorRes
        public static final int crm_sdk_regitster_enabled_true = 0x7f0602f2;
        @ColorRes
        public static final int crm_sdk_sc_transparent_background = 0x7f0602f3;
        @ColorRes
        public static final int crm_sdk_seek_line = 0x7f0602f4;
        @ColorRes
        public static final int crm_sdk_select_photo_bg = 0x7f0602f5;
        @ColorRes
        public static final int crm_sdk_select_photo_title_bg = 0x7f0602f6;
        @ColorRes
        public static final int crm_sdk_send_btn_textcolor = 0x7f0602f7;
        @ColorRes
        public static final int crm_sdk_service_pressed_red = 0x7f0602f8;
        @ColorRes
        public static final int crm_sdk_service_red = 0x7f0602f9;
        @ColorRes
        public static final int crm_sdk_textColor_actionsheet_msg = 0x7f0602fa;
        @ColorRes
        public static final int crm_sdk_textColor_actionsheet_title = 0x7f0602fb;
        @ColorRes
        public static final int crm_sdk_textColor_alert_button_cancel = 0x7f0602fc;
        @ColorRes
        public static final int crm_sdk_textColor_alert_button_destructive = 0x7f0602fd;
        @ColorRes
        public static final int crm_sdk_textColor_alert_button_others = 0x7f0602fe;
        @ColorRes
        public static final int crm_sdk_textColor_alert_msg = 0x7f0602ff;
        @ColorRes
        public static final int crm_sdk_textColor_alert_title = 0x7f060300;
        @ColorRes
        public static final int crm_sdk_text_link_color = 0x7f060301;
        @ColorRes
        public static final int crm_sdk_text_new_link_color = 0x7f060302;
        @ColorRes
        public static final int crm_sdk_time_axis = 0x7f060303;
        @ColorRes
        public static final int crm_sdk_time_axis_item_content = 0x7f060304;
        @ColorRes
        public static final int crm_sdk_time_axis_item_title = 0x7f060305;
        @ColorRes
        public static final int crm_sdk_white = 0x7f060306;
        /**
         * curror_picture_color (0x7f060307) follows crm_sdk_white (0x7f060306) because the second
         * character 'u' is above 'r'. That ends the crm_sdk_ run. From here on, short unprefixed
         * names such as cut_off_rule and cyan take the next ids in order.
         */
        @ColorRes
        public static final int curror_picture_color = 0x7f060307;
        @ColorRes
        public static final int cut_off_rule = 0x7f060308;
        @ColorRes
        public static final int cyan = 0x7f060309;
        @ColorRes
        public static final int dark_gray = 0x7f06030a;
        @ColorRes
        public static final int darker_gray_80_text = 0x7f06030b;
        @ColorRes
        public static final int darker_gray_text = 0x7f06030c;
        @ColorRes
        public static final int darker_red_text = 0x7f06030d;
        /**
         * The two default_banner_circle_indicator_ ids (0x7f06030e, 0x7f06030f) are separate from
         * the three default_circle_indicator_ ids (0x7f060311 to 0x7f060313). Their names share
         * most of their text, but each is its own constant, and default_bg sits between the two
         * groups at 0x7f060310.
         */
        @ColorRes
        public static final int default_banner_circle_indicator_fill_color = 0x7f06030e;
        @ColorRes
        public static final int default_banner_circle_indicator_page_color = 0x7f06030f;
        @ColorRes
        public static final int default_bg = 0x7f060310;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f060311;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f060312;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f060313;
        @ColorRes
        public static final int default_gray = 0x7f060314;
        @ColorRes
        public static final int default_shadow_color = 0x7f060315;
        @ColorRes
        public static final int default_shadowback_color = 0x7f060316;
        @ColorRes
        public static final int delete_new_topic_view_background = 0x7f060317;
        /**
         * The design_ entries fill 13 consecutive ids, from 0x7f060318 to 0x7f060324. Like every
         * other field, each must equal the id the resources assign to that name, or a lookup
         * reaches another entry or throws Resources.NotFoundException.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060318;
        @ColorRes
        public static final int design_error = 0x7f060319;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f06031a;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f06031b;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f06031c;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f06031d;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f06031e;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f06031f;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f060320;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f060321;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f060322;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f060323;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f060324;
        @ColorRes
        public static final int dialog_btn_pressed_color = 0x7f060325;
        @ColorRes
        public static final int dialog_btn_text_color = 0x7f060326;
        @ColorRes
        public static final int dialog_divider = 0x7f060327;
        @ColorRes
        public static final int dialog_title_bottom_line = 0x7f060328;
        @ColorRes
        public static final int dialog_title_text_color = 0x7f060329;
        /**
         * Each _dark / _light pair sits on adjacent ids with _dark first, because 'd' comes before
         * 'l'. For example, dim_foreground_disabled_material_dark is 0x7f06032a and
         * dim_foreground_disabled_material_light is 0x7f06032b.
         */
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06032a;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f06032b;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f06032c;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f06032d;
        /**
         * discuss_classify_pressed (0x7f06032e) comes before discuss_classify_unpressed
         * (0x7f06032f) because 'p' is below 'u'. The pair is two plain constants, and nothing here
         * switches between them by state.
         */
        @ColorRes
        public static final int discuss_classify_pressed = 0x7f06032e;
        @ColorRes
        public static final int discuss_classify_unpressed = 0x7f06032f;
        @ColorRes
        public static final int discuss_commentitem_background = 0x7f060330;
        @ColorRes
        public static final int discuss_commentitem_textview_floor_color = 0x7f060331;
        @ColorRes
        public static final int discuss_commentitem_textview_username_color = 0x7f060332;
        @ColorRes
        public static final int discuss_content_textview_color = 0x7f060333;
        @ColorRes
        public static final int discuss_detail_back = 0x7f060334;
        @ColorRes
        public static final int discuss_detail_background = 0x7f060335;
        /**
         * This is the highest id in the class: 0x7f060336, or 2131100470 in decimal. A color id
         * above this value, or below 0x7f06020c, has no field in this listing.
         */
        @ColorRes
        public static final int discuss_detail_edittext_comment_color = 0x7f060336;

    /*
     * Static nested class, so callers write R2.color.x with no enclosing instance; every field is
     * public static final int with a literal initializer, which makes each a constant variable
     * usable in annotation arguments and switch case labels, and means a changed value reaches
     * other classes only after they are recompiled.
     */
        /**
         * In Android's resource id layout the top byte is the package and the next byte the type,
         * so every field here shares 0x7f06 and only the low 16 bits vary; this first entry starts
         * that part at 0x046b, not at zero.
         */
        @ColorRes
        public static final int live_patrol_common_btn_gray =           0x7f06046b;

        /**
         * Ids rise by one per name in sorted order: gray at 0x7f06046b, then green at 0x7f06046c,
         * because "gray" sorts before "green" at the second letter ('r' against 'r', then 'a'
         * before 'e').
         */
        @ColorRes
        public static final int live_patrol_common_btn_green =          0x7f06046c;

        @ColorRes
        public static final int live_patrol_common_text =               0x7f06046d;

        /**
         * live_patrol_common_text is a prefix of live_patrol_common_text_1, and a name that is a
         * prefix of another sorts first, giving 0x7f06046d before 0x7f06046e.
         */
        @ColorRes
        public static final int live_patrol_common_text_1 =             0x7f06046e;

        @ColorRes
        public static final int live_pay_dialog_bg =                    0x7f06046f;

        @ColorRes
        public static final int live_pay_dialog_content =               0x7f060470;

        /**
         * live_pay_dialog_content1 (0x7f060471) follows live_pay_dialog_content (0x7f060470) by
         * the same prefix rule, and precedes live_pay_dialog_exit (0x7f060472) since "content1"
         * and "exit" differ at 'c' against 'e'.
         */
        @ColorRes
        public static final int live_pay_dialog_content1 =              0x7f060471;

        @ColorRes
        public static final int live_pay_dialog_exit =                  0x7f060472;

        @ColorRes
        public static final int live_pay_dialog_pay =                   0x7f060473;

        @ColorRes
        public static final int live_pay_gray_text =                    0x7f060474;

        @ColorRes
        public static final int live_pay_use_luck_pay =                 0x7f060475;

        @ColorRes
        public static final int live_poster_background =                0x7f060476;

        /**
         * live_queslist_onwall (0x7f060477) sorts before live_questionnaire_dialog_bg (0x7f060479)
         * because at the fifth letter of the suffix 'l' (0x6c) comes before 't' (0x74);
         * onwall_already takes 0x7f060478 in between by the prefix rule.
         */
        @ColorRes
        public static final int live_queslist_onwall =                  0x7f060477;

        @ColorRes
        public static final int live_queslist_onwall_already =          0x7f060478;

        @ColorRes
        public static final int live_questionnaire_dialog_bg =          0x7f060479;

        @ColorRes
        public static final int live_questionnaire_dialog_confirm_text =        0x7f06047a;

        @ColorRes
        public static final int live_questionnaire_gray_text =          0x7f06047b;

        @ColorRes
        public static final int live_questionnaire_result_content =     0x7f06047c;

        @ColorRes
        public static final int live_questionnaire_result_people =      0x7f06047d;

        @ColorRes
        public static final int live_sign_default =                     0x7f06047e;

        @ColorRes
        public static final int live_sign_dialog_bg =                   0x7f06047f;

        @ColorRes
        public static final int live_sign_in_tips =                     0x7f060480;

        @ColorRes
        public static final int live_sign_signed =                      0x7f060481;

        @ColorRes
        public static final int live_sign_unsigned =                    0x7f060482;

        @ColorRes
        public static final int loading_dialog_background_color =       0x7f060483;

        /**
         * Sorting is by character code, not case-blind: loginEdit and loginEditHint (0x7f060484,
         * 0x7f060485) come before login_background (0x7f060486) because 'E' is 0x45 and '_' is
         * 0x5f.
         */
        @ColorRes
        public static final int loginEdit =                             0x7f060484;

        @ColorRes
        public static final int loginEditHint =                         0x7f060485;

        @ColorRes
        public static final int login_background =                      0x7f060486;

        /**
         * login_color_bg_endtcolor gets 0x7f060487 and login_color_bg_startcolor 0x7f060488 since
         * 'e' sorts before 's', so the pair's ids follow the names, not any start-before-end
         * meaning.
         */
        @ColorRes
        public static final int login_color_bg_endtcolor =              0x7f060487;

        @ColorRes
        public static final int login_color_bg_startcolor =             0x7f060488;

        @ColorRes
        public static final int login_main_login_pressed =              0x7f060489;

        @ColorRes
        public static final int login_main_register_pressed =           0x7f06048a;

        /**
         * login_urseName_color (0x7f06048b) and login_userName_color (0x7f06048c) are two separate
         * entries with different ids; code that names one resolves only that resource and is
         * unaffected by the other.
         */
        @ColorRes
        public static final int login_urseName_color =                  0x7f06048b;

        @ColorRes
        public static final int login_userName_color =                  0x7f06048c;

        @ColorRes
        public static final int login_view_background =                 0x7f06048d;

        @ColorRes
        public static final int login_white =                           0x7f06048e;

        @ColorRes
        public static final int lv_divider =                            0x7f06048f;

        @ColorRes
        public static final int main_background =                       0x7f060490;

        @ColorRes
        public static final int main_city_background =                  0x7f060491;

        /**
         * main_discovery_mine_click (0x7f060492) is a prefix of the three _style_ names, so it
         * sorts first and they follow as blue, green and yellow at 0x7f060493 through 0x7f060495.
         */
        @ColorRes
        public static final int main_discovery_mine_click =             0x7f060492;

        @ColorRes
        public static final int main_discovery_mine_click_style_blue =  0x7f060493;

        @ColorRes
        public static final int main_discovery_mine_click_style_green = 0x7f060494;

        @ColorRes
        public static final int main_discovery_mine_click_style_yellow =        0x7f060495;

        /**
         * main_ment_text_item_selected takes 0x7f060496, just before main_menu_divider at
         * 0x7f060497, since the names part at 't' (0x74) against 'u' (0x75).
         */
        @ColorRes
        public static final int main_ment_text_item_selected =          0x7f060496;

        @ColorRes
        public static final int main_menu_divider =                     0x7f060497;

        @ColorRes
        public static final int main_menu_text_m =                      0x7f060498;

        /**
         * main_menu_text_selected (0x7f060499) precedes main_menu_text_selected_s (0x7f06049a) by
         * the prefix rule, and both follow main_menu_text_m (0x7f060498) because 'm' sorts before
         * 's'.
         */
        @ColorRes
        public static final int main_menu_text_selected =               0x7f060499;

        @ColorRes
        public static final int main_menu_text_selected_s =             0x7f06049a;

        @ColorRes
        public static final int main_orange =                           0x7f06049b;

        @ColorRes
        public static final int mall_common_problem_textview_color =    0x7f06049c;

        @ColorRes
        public static final int mall_course_textview_comment_color =    0x7f06049d;

        @ColorRes
        public static final int mall_course_textview_goldcoin_color =   0x7f06049e;

        @ColorRes
        public static final int mall_excellent_course_textview_cost_color =     0x7f06049f;

        @ColorRes
        public static final int mall_excellent_course_textview_coursename_color =       0x7f0604a0;

        @ColorRes
        public static final int mall_goods_rank =                       0x7f0604a1;

        @ColorRes
        public static final int mall_load_fail_textview_color =         0x7f0604a2;

        @ColorRes
        public static final int mall_main_game_background =             0x7f0604a3;

        @ColorRes
        public static final int mall_main_goods_exchange_goodscost_color =      0x7f0604a4;

        @ColorRes
        public static final int mall_main_goods_exchange_goodsname_color =      0x7f0604a5;

        @ColorRes
        public static final int mall_main_location_exchange_background =        0x7f0604a6;

        @ColorRes
        public static final int mall_main_location_exchange_location_name_color =       0x7f0604a7;

        @ColorRes
        public static final int mall_main_location_exchange_view_background =   0x7f0604a8;

        @ColorRes
        public static final int mall_nain_goods_exchange_center =       0x7f0604a9;

        @ColorRes
        public static final int mall_online_message_textview_color =    0x7f0604aa;

        @ColorRes
        public static final int mall_view_background =                  0x7f0604ab;

        @ColorRes
        public static final int map_textcolor =                         0x7f0604ac;

        @ColorRes
        public static final int material_blue_grey_800 =                0x7f0604ad;

        @ColorRes
        public static final int material_blue_grey_900 =                0x7f0604ae;

        @ColorRes
        public static final int material_blue_grey_950 =                0x7f0604af;

        @ColorRes
        public static final int material_deep_teal_200 =                0x7f0604b0;

        @ColorRes
        public static final int material_deep_teal_500 =                0x7f0604b1;

        @ColorRes
        public static final int material_grey_100 =                     0x7f0604b2;

        @ColorRes
        public static final int material_grey_300 =                     0x7f0604b3;

        /**
         * Numeric suffixes sort as text, not as numbers: material_grey_50 gets 0x7f0604b4, after
         * grey_300 at 0x7f0604b3 and before grey_600 at 0x7f0604b5, because '5' sorts between '3'
         * and '6'.
         */
        @ColorRes
        public static final int material_grey_50 =                      0x7f0604b4;

        @ColorRes
        public static final int material_grey_600 =                     0x7f0604b5;

        @ColorRes
        public static final int material_grey_800 =                     0x7f0604b6;

        @ColorRes
        public static final int material_grey_850 =                     0x7f0604b7;

        @ColorRes
        public static final int material_grey_900 =                     0x7f0604b8;

        /**
         * Uppercase suffixes still sort by code: material_red_A100 and material_red_A700 take
         * 0x7f0604b9 and 0x7f0604ba, after every material_grey_ entry because 'r' follows 'g'.
         */
        @ColorRes
        public static final int material_red_A100 =                     0x7f0604b9;

        @ColorRes
        public static final int material_red_A700 =                     0x7f0604ba;

        @ColorRes
        public static final int message_list_item_del_bg =              0x7f0604bb;

        /**
         * message_list_item_del_debg (0x7f0604bc) follows message_list_item_del_bg (0x7f0604bb)
         * because 'd' sorts after 'b'; the same order gives top_bg and top_debg 0x7f0604bf and
         * 0x7f0604c0.
         */
        @ColorRes
        public static final int message_list_item_del_debg =            0x7f0604bc;

        @ColorRes
        public static final int message_list_item_even_bg =             0x7f0604bd;

        @ColorRes
        public static final int message_list_item_odd_bg =              0x7f0604be;

        @ColorRes
        public static final int message_list_item_top_bg =              0x7f0604bf;

        @ColorRes
        public static final int message_list_item_top_debg =            0x7f0604c0;

        @ColorRes
        public static final int message_list_lasttime_bg =              0x7f0604c1;

        @ColorRes
        public static final int message_list_line =                     0x7f0604c2;

        @ColorRes
        public static final int message_list_name_color =               0x7f0604c3;

        @ColorRes
        public static final int message_list_text =                     0x7f0604c4;

        @ColorRes
        public static final int message_list_time =                     0x7f0604c5;

        @ColorRes
        public static final int message_list_top_bg =                   0x7f0604c6;

        @ColorRes
        public static final int message_public_item =                   0x7f0604c7;

        @ColorRes
        public static final int micro_share_cancel_btn =                0x7f0604c8;

        @ColorRes
        public static final int micro_share_category_item_normal_solid_bg =     0x7f0604c9;

        @ColorRes
        public static final int micro_share_category_item_normal_stroke_bg =    0x7f0604ca;

        @ColorRes
        public static final int micro_share_category_item_selected_solid_bg =   0x7f0604cb;

        @ColorRes
        public static final int micro_share_category_item_selected_stroke_bg =  0x7f0604cc;

        @ColorRes
        public static final int micro_share_essay_detail_title_text2 =  0x7f0604cd;

        /**
         * mine_coin_color_474B55 sorts before mine_content_bg_color (0x7f0604d0) because "coi" and
         * "con" part at 'i' before 'n'; its sibling with suffix A5A5A8 takes 0x7f0604cf since
         * digits sort before uppercase letters.
         */
        @ColorRes
        public static final int mine_coin_color_474B55 =                0x7f0604ce;

        @ColorRes
        public static final int mine_coin_color_A5A5A8 =                0x7f0604cf;

        @ColorRes
        public static final int mine_content_bg_color =                 0x7f0604d0;

        @ColorRes
        public static final int mine_download_color_F1F1F1 =            0x7f0604d1;

        @ColorRes
        public static final int mine_download_color_F2F2F2 =            0x7f0604d2;

        @ColorRes
        public static final int mine_favorite_gray =                    0x7f0604d3;

        @ColorRes
        public static final int mine_favorite_red =                     0x7f0604d4;

        @ColorRes
        public static final int mine_favorite_yellow =                  0x7f0604d5;

        @ColorRes
        public static final int mine_file_color_a5a5a5 =                0x7f0604d6;

        @ColorRes
        public static final int mine_file_color_eeeeee =                0x7f0604d7;

        @ColorRes
        public static final int mine_file_color_f8f8f8 =                0x7f0604d8;

        @ColorRes
        public static final int mine_footprint_color_A5A5A8 =           0x7f0604d9;

        @ColorRes
        public static final int mine_footprint_color_EEEEEE =           0x7f0604da;

        @ColorRes
        public static final int mine_header_bg =                        0x7f0604db;

        /**
         * mine_live_color_88000000 sorts before the six-character suffixes 9AA0A6, E6E6E6 and
         * F1F1F1 (0x7f0604dd to 0x7f0604df) by first character alone; suffix length has no bearing
         * on the order.
         */
        @ColorRes
        public static final int mine_live_color_88000000 =              0x7f0604dc;

        @ColorRes
        public static final int mine_live_color_9AA0A6 =                0x7f0604dd;

        @ColorRes
        public static final int mine_live_color_E6E6E6 =                0x7f0604de;

        @ColorRes
        public static final int mine_live_color_F1F1F1 =                0x7f0604df;

        @ColorRes
        public static final int mine_medal_color_FDFEFE =               0x7f0604e0;

        @ColorRes
        public static final int mine_message_color_1D1D26 =             0x7f0604e1;

        @ColorRes
        public static final int mine_message_color_474B55 =             0x7f0604e2;

        @ColorRes
        public static final int mine_message_color_737373 =             0x7f0604e3;

        @ColorRes
        public static final int mine_message_color_A5A5A8 =             0x7f0604e4;

        @ColorRes
        public static final int mine_message_color_EEEEEE =             0x7f0604e5;

        @ColorRes
        public static final int mine_message_color_F1F1F1 =             0x7f0604e6;

        @ColorRes
        public static final int mine_message_color_FC652F =             0x7f0604e7;

        @ColorRes
        public static final int mine_message_color_FFFFFF =             0x7f0604e8;

        @ColorRes
        public static final int mine_micro_share_color_1D1D26 =         0x7f0604e9;

        @ColorRes
        public static final int mine_micro_share_color_333333 =         0x7f0604ea;

        @ColorRes
        public static final int mine_micro_share_color_373B49 =         0x7f0604eb;

        /**
         * Lowercase sorts after uppercase: mine_micro_share_color_474b55 sits at 0x7f0604ec among
         * digit-led suffixes, while mine_micro_share_color_f5f5f5 takes 0x7f0604f1, after FFFFFF
         * at 0x7f0604f0.
         */
        @ColorRes
        public static final int mine_micro_share_color_474b55 =         0x7f0604ec;

        @ColorRes
        public static final int mine_micro_share_color_66ffffff =       0x7f0604ed;

        @ColorRes
        public static final int mine_micro_share_color_A6AEBF =         0x7f0604ee;

        @ColorRes
        public static final int mine_micro_share_color_FE6102 =         0x7f0604ef;

        @ColorRes
        public static final int mine_micro_share_color_FFFFFF =         0x7f0604f0;

        @ColorRes
        public static final int mine_micro_share_color_f5f5f5 =         0x7f0604f1;

        @ColorRes
        public static final int mine_points_filter_solid_normal =       0x7f0604f2;

        @ColorRes
        public static final int mine_points_filter_solid_selected =     0x7f0604f3;

        @ColorRes
        public static final int mine_points_filter_stroke_selected =    0x7f0604f4;

        @ColorRes
        public static final int mine_sett_color_1D1D26 =                0x7f0604f5;

        @ColorRes
        public static final int mine_sett_color_333333 =                0x7f0604f6;

        @ColorRes
        public static final int mine_sett_color_661D1D2F =              0x7f0604f7;

        @ColorRes
        public static final int mine_sett_color_7A7A7B =                0x7f0604f8;

        @ColorRes
        public static final int mine_sett_color_999999 =                0x7f0604f9;

        @ColorRes
        public static final int mine_sett_color_F1F1F1 =                0x7f0604fa;

        @ColorRes
        public static final int mine_sett_color_F5F5F5 =                0x7f0604fb;

        @ColorRes
        public static final int mine_sett_color_F7F8FA =                0x7f0604fc;

        @ColorRes
        public static final int mine_sett_color_FAFAFA =                0x7f0604fd;

        @ColorRes
        public static final int mine_sett_color_FFFFFF =                0x7f0604fe;

        /**
         * mine_sett_color_translate takes 0x7f0604ff, and the next field,
         * mine_subscribe_color_7F7F7F, takes 0x7f060500: the low 16 bits carry from 0x04ff to
         * 0x0500 while the shared 0x7f06 high half is unchanged.
         */
        @ColorRes
        public static final int mine_sett_color_translate =             0x7f0604ff;

        @ColorRes
        public static final int mine_subscribe_color_7F7F7F =           0x7f060500;

        @ColorRes
        public static final int mine_subscribe_color_FFFFFF =           0x7f060501;

        @ColorRes
        public static final int mine_title_bg_color =                   0x7f060502;

        @ColorRes
        public static final int minefragment_columnline_color =         0x7f060503;

        @ColorRes
        public static final int minefragment_follow_text =              0x7f060504;

        @ColorRes
        public static final int minefragment_line_color =               0x7f060505;

        @ColorRes
        public static final int mineinfo_count_bg =                     0x7f060506;

        @ColorRes
        public static final int mineinfo_sign_bg =                      0x7f060507;

        @ColorRes
        public static final int more_game_normal =                      0x7f060508;

        @ColorRes
        public static final int more_game_press =                       0x7f060509;

        @ColorRes
        public static final int msg_send_button_down =                  0x7f06050a;

        @ColorRes
        public static final int multihost_line_color =                  0x7f06050b;

        @ColorRes
        public static final int my_center_background =                  0x7f06050c;

        @ColorRes
        public static final int my_center_textview_color =              0x7f06050d;

        @ColorRes
        public static final int my_center_textview_download =           0x7f06050e;

        @ColorRes
        public static final int my_center_view_background =             0x7f06050f;

        @ColorRes
        public static final int my_info_follow_bg =                     0x7f060510;

        @ColorRes
        public static final int my_info_follow_islive =                 0x7f060511;

        @ColorRes
        public static final int my_info_follow_title =                  0x7f060512;

        @ColorRes
        public static final int my_info_head =                          0x7f060513;

        @ColorRes
        public static final int my_info_item_textview_time_color =      0x7f060514;

        @ColorRes
        public static final int my_info_userName =                      0x7f060515;

        @ColorRes
        public static final int my_info_view_background =               0x7f060516;

        @ColorRes
        public static final int my_message_textview_content =           0x7f060517;

        @ColorRes
        public static final int my_message_textview_date_color =        0x7f060518;

        @ColorRes
        public static final int my_message_textview_title_color =       0x7f060519;

        @ColorRes
        public static final int my_msg_from_im_clear =                  0x7f06051a;

        @ColorRes
        public static final int my_task_text_black =                    0x7f06051b;

        @ColorRes
        public static final int my_task_text_orange =                   0x7f06051c;

        @ColorRes
        public static final int my_task_text_selected =                 0x7f06051d;

        @ColorRes
        public static final int my_task_text_unselected =               0x7f06051e;

        @ColorRes
        public static final int my_teacher_card_tv_name =               0x7f06051f;

        /**
         * myact_item_bg_textcolor gets 0x7f060520, after every my_ name ending with
         * my_teacher_card_tv_name at 0x7f06051f, because '_' (0x5f) sorts before 'a' (0x61).
         */
        @ColorRes
        public static final int myact_item_bg_textcolor =               0x7f060520;

        @ColorRes
        public static final int mycentenr_item_textview_setbutton_color =       0x7f060521;

        @ColorRes
        public static final int mycentenr_item_title =                  0x7f060522;

        @ColorRes
        public static final int mycourse_menu_invalid =                 0x7f060523;

        @ColorRes
        public static final int mycourse_pop_text_pressed =             0x7f060524;

        @ColorRes
        public static final int mycourse_title_text_normal =            0x7f060525;

        @ColorRes
        public static final int mycourse_title_text_pressed =           0x7f060526;

        @ColorRes
        public static final int myscore =                               0x7f060527;

        @ColorRes
        public static final int navi_white =                            0x7f060528;

        @ColorRes
        public static final int neterror_bg =                           0x7f060529;

        @ColorRes
        public static final int new_friend_add_and_yanzheng_text =      0x7f06052a;

        @ColorRes
        public static final int new_friend_added_and_wait_text =        0x7f06052b;

        @ColorRes
        public static final int new_friend_validate_text =              0x7f06052c;

        @ColorRes
        public static final int new_login_edittext_hintcolor =          0x7f06052d;

        @ColorRes
        public static final int new_login_view_background =             0x7f06052e;

        /**
         * no_interest_dialog_select_item_text (0x7f06052f) sorts ahead of no_interest_dialog_text
         * (0x7f060530) since 's' precedes 't'; text2 through text5 then follow the bare name by
         * the prefix rule, at 0x7f060531 to 0x7f060534.
         */
        @ColorRes
        public static final int no_interest_dialog_select_item_text =           0x7f06052f;

        @ColorRes
        public static final int no_interest_dialog_text =               0x7f060530;

        @ColorRes
        public static final int no_interest_dialog_text2 =              0x7f060531;

        @ColorRes
        public static final int no_interest_dialog_text3 =              0x7f060532;

        @ColorRes
        public static final int no_interest_dialog_text4 =              0x7f060533;

        @ColorRes
        public static final int no_interest_dialog_text5 =              0x7f060534;

        /**
         * Word suffixes sort alphabetically, not by the rank they spell: normal_color_first
         * 0x7f060535, four 0x7f060536, sencond 0x7f060537, three 0x7f060538.
         */
        @ColorRes
        public static final int normal_color_first =                    0x7f060535;

        @ColorRes
        public static final int normal_color_four =                     0x7f060536;

        @ColorRes
        public static final int normal_color_sencond =                  0x7f060537;

        @ColorRes
        public static final int normal_color_three =                    0x7f060538;

        @ColorRes
        public static final int note_public_micro_share_color =         0x7f060539;

        @ColorRes
        public static final int notification_action_color_filter =      0x7f06053a;

        @ColorRes
        public static final int notification_icon_bg_color =            0x7f06053b;

        @ColorRes
        public static final int notification_material_background_media_default_color =  0x7f06053c;

        @ColorRes
        public static final int ocr_accent =                            0x7f06053d;

        @ColorRes
        public static final int ocr_card_shadow_color =                 0x7f06053e;

        @ColorRes
        public static final int ocr_default_window_background =         0x7f06053f;

        @ColorRes
        public static final int ocr_primary =                           0x7f060540;

        @ColorRes
        public static final int ocr_primary_dark =                      0x7f060541;

        @ColorRes
        public static final int ocr_scan_btn_text_selected =            0x7f060542;

        @ColorRes
        public static final int ocr_scan_btn_text_unselected =          0x7f060543;

        @ColorRes
        public static final int ocr_scan_hint_bg =                      0x7f060544;

        @ColorRes
        public static final int ocr_scan_message_dialog_bg =            0x7f060545;

        @ColorRes
        public static final int ocr_scan_message_dialog_scan =          0x7f060546;

        @ColorRes
        public static final int ocr_scan_title_spinner =                0x7f060547;

        @ColorRes
        public static final int ocr_scan_title_spinner_item_select =    0x7f060548;

        @ColorRes
        public static final int open_camera_shape_color =               0x7f060549;

        /**
         * orange (0x7f06054a) precedes org_path_text_color_selector (0x7f06054b) because "ora" and
         * "org" part at 'a' against 'g', although the second name is longer.
         */
        @ColorRes
        public static final int orange =                                0x7f06054a;

        @ColorRes
        public static final int org_path_text_color_selector =          0x7f06054b;

        @ColorRes
        public static final int paf_btn_dialog_negative =               0x7f06054c;

        @ColorRes
        public static final int page_index_bg_normal =                  0x7f06054d;

        @ColorRes
        public static final int page_index_bg_pressed =                 0x7f06054e;

        @ColorRes
        public static final int personal_barcode_text =                 0x7f06054f;

        @ColorRes
        public static final int phone_contact_divider =                 0x7f060550;

        @ColorRes
        public static final int phone_contact_item_bg =                 0x7f060551;

        /**
         * pictureSelector_ names all sort before picture_list_ names because 'S' (0x53) precedes
         * '_' (0x5f); that puts the last of them, pictureSelector_color_ffffff, at 0x7f060573 and
         * picture_list_sina_text_color at 0x7f060574.
         */
        @ColorRes
        public static final int pictureSelector_color_000000 =          0x7f060552;

        @ColorRes
        public static final int pictureSelector_color_1d1d26 =          0x7f060553;

        @ColorRes
        public static final int pictureSelector_color_20000000 =        0x7f060554;

        @ColorRes
        public static final int pictureSelector_color_222222 =          0x7f060555;

        @ColorRes
        public static final int pictureSelector_color_252525 =          0x7f060556;

        @ColorRes
        public static final int pictureSelector_color_393a3e =          0x7f060557;

        @ColorRes
        public static final int pictureSelector_color_3e59cc =          0x7f060558;

        @ColorRes
        public static final int pictureSelector_color_424656 =          0x7f060559;

        @ColorRes
        public static final int pictureSelector_color_529BEA =          0x7f06055a;

        @ColorRes
        public static final int pictureSelector_color_53575e =          0x7f06055b;

        @ColorRes
        public static final int pictureSelector_color_70000000 =        0x7f06055c;

        @ColorRes
        public static final int pictureSelector_color_80000000 =        0x7f06055d;

        @ColorRes
        public static final int pictureSelector_color_80FFFFFF =        0x7f06055e;

        @ColorRes
        public static final int pictureSelector_color_96E85D =          0x7f06055f;

        @ColorRes
        public static final int pictureSelector_color_999999 =          0x7f060560;

        @ColorRes
        public static final int pictureSelector_color_9b9b9b =          0x7f060561;

        @ColorRes
        public static final int pictureSelector_color_A5A5A8 =          0x7f060562;

        @ColorRes
        public static final int pictureSelector_color_B0567BA3 =        0x7f060563;

        @ColorRes
        public static final int pictureSelector_color_BF96E85D =        0x7f060564;

        @ColorRes
        public static final int pictureSelector_color_F5F5F5 =          0x7f060565;

        @ColorRes
        public static final int pictureSelector_color_FA632D =          0x7f060566;

        @ColorRes
        public static final int pictureSelector_color_FAFAFA =          0x7f060567;

        /**
         * pictureSelector_color_FFD042 (0x7f060568) and pictureSelector_color_FFFFD042
         * (0x7f060569) are different fields with different ids; resolving one never yields the
         * other, whatever their names share.
         */
        @ColorRes
        public static final int pictureSelector_color_FFD042 =          0x7f060568;

        @ColorRes
        public static final int pictureSelector_color_FFFFD042 =        0x7f060569;

        @ColorRes
        public static final int pictureSelector_color_a8333333 =        0x7f06056a;

        @ColorRes
        public static final int pictureSelector_color_d2d2d2 =          0x7f06056b;

        @ColorRes
        public static final int pictureSelector_color_dd393a3e =        0x7f06056c;

        @ColorRes
        public static final int pictureSelector_color_e0ff6100 =        0x7f06056d;

        @ColorRes
        public static final int pictureSelector_color_ebebeb =          0x7f06056e;

        @ColorRes
        public static final int pictureSelector_color_eeeeee =          0x7f06056f;

        @ColorRes
        public static final int pictureSelector_color_f0ffffff =        0x7f060570;

        @ColorRes
        public static final int pictureSelector_color_fc652f =          0x7f060571;

        @ColorRes
        public static final int pictureSelector_color_ff572e =          0x7f060572;

        @ColorRes
        public static final int pictureSelector_color_ffffff =          0x7f060573;

        @ColorRes
        public static final int picture_list_sina_text_color =          0x7f060574;

        @ColorRes
        public static final int picture_list_text_color =               0x7f060575;

        @ColorRes
        public static final int picture_preview_sina_text_color =       0x7f060576;

        @ColorRes
        public static final int picture_preview_text_color =            0x7f060577;

        @ColorRes
        public static final int player_background =                     0x7f060578;

        @ColorRes
        public static final int player_seekbar_progress_background =    0x7f060579;

        @ColorRes
        public static final int player_seekbar_progress_secondaryProgress =     0x7f06057a;

        @ColorRes
        public static final int player_select_text =                    0x7f06057b;

        @ColorRes
        public static final int player_text =                           0x7f06057c;

        @ColorRes
        public static final int point_filter_highlight =                0x7f06057d;

        @ColorRes
        public static final int point_filter_normal =                   0x7f06057e;

        /**
         * points_mall_exchange_list_course_validate_time_tv_color (0x7f06057f) follows
         * point_filter_normal (0x7f06057e) because after "point" the names part at '_' (0x5f)
         * against 's' (0x73).
         */
        @ColorRes
        public static final int points_mall_exchange_list_course_validate_time_tv_color =       0x7f06057f;

        @ColorRes
        public static final int pop_bg_color =                          0x7f060580;

        @ColorRes
        public static final int pop_item_layout_default_color =         0x7f060581;

        @ColorRes
        public static final int pop_item_layout_select_color =          0x7f060582;

        @ColorRes
        public static final int pop_item_name =                         0x7f060583;

        @ColorRes
        public static final int pop_register_dialog_background =        0x7f060584;

        @ColorRes
        public static final int pop_register_dialog_control_color =     0x7f060585;

        @ColorRes
        public static final int pop_uplod_select_view_background =      0x7f060586;

        @ColorRes
        public static final int popupwindow_textview_color =            0x7f060587;

        @ColorRes
        public static final int popwindow_black =                       0x7f060588;

        @ColorRes
        public static final int popwindow_white =                       0x7f060589;

        @ColorRes
        public static final int possible_result_points =                0x7f06058a;

        /**
         * primary (0x7f06058b) is a prefix of primary_dark_material_dark, so it sorts first;
         * "dark" then precedes "material" and "text", so the primary_ group runs on from
         * 0x7f06058c.
         */
        @ColorRes
        public static final int primary =                               0x7f06058b;

        @ColorRes
        public static final int primary_dark_material_dark =            0x7f06058c;

        @ColorRes
        public static final int primary_dark_material_light =           0x7f06058d;

        @ColorRes
        public static final int primary_material_dark =                 0x7f06058e;

        @ColorRes
        public static final int primary_material_light =                0x7f06058f;

        @ColorRes
        public static final int primary_text_default_material_dark =    0x7f060590;

        @ColorRes
        public static final int primary_text_default_material_light =   0x7f060591;

        /**
         * This last field holds the highest value, 0x7f060592; with the first at 0x7f06046b, the
         * inclusive span 0x046b to 0x0592 covers 296 values, one per field, so no two names here
         * share an id and none is skipped.
         */
        @ColorRes
        public static final int primary_text_disabled_material_dark =   0x7f060592;

  /*
   * Named after the color resource type and holds one int per color resource. The ids run in
   * strict steps of one, with no gaps, from 0x7f0606cb to 0x7f0607f8. The fields are listed in
   * ascending ASCII order of their names, so id order and name order match. Lookup at runtime goes
   * by the number alone, never the field name. A value here therefore has to match the resource
   * table the app is packaged with, or a lookup returns the wrong color or fails.
   */
    /**
     * The first entry takes the lowest id in the run, 0x7f0606cb. The last entry is 0x7f0607f8,
     * and 0x7f0607f8 minus 0x7f0606cb is 0x12d, which is 301. That gives 302 constants, one per
     * annotated field in this class. Adding or removing an entry by hand in the middle would break
     * the one-step sequence the rest of the list keeps.
     */
    @ColorRes
    public static final int small_video_report_button_solid_orange = 0x7f0606cb;
    @ColorRes
    public static final int small_video_report_button_stroke_orange = 0x7f0606cc;
    @ColorRes
    public static final int small_video_report_grey_dash_corner = 0x7f0606cd;
    @ColorRes
    public static final int small_video_report_grey_solid = 0x7f0606ce;
    @ColorRes
    public static final int small_video_report_grey_stroke = 0x7f0606cf;
    @ColorRes
    public static final int small_video_tip_bg = 0x7f0606d0;
    @ColorRes
    public static final int small_video_xjl_common_color = 0x7f0606d1;
    @ColorRes
    public static final int solink_light = 0x7f0606d2;
    @ColorRes
    public static final int splash_skip_bg = 0x7f0606d3;
    @ColorRes
    public static final int split_line = 0x7f0606d4;
    /**
     * Shows the ordering rule with mixed case. statusBarColor comes before status_text because 'B'
     * (0x42) sorts before '_' (0x5f) in ASCII. Their ids, 0x7f0606d5 and 0x7f0606d6, follow the
     * same order.
     */
    @ColorRes
    public static final int statusBarColor = 0x7f0606d5;
    @ColorRes
    public static final int status_text = 0x7f0606d6;
    /**
     * The hex digits in names such as stroke_D2D2D3 are part of the identifier only. The field's
     * value is the resource id 0x7f0606d7, and the color it resolves to lives in the resource, not
     * here.
     */
    @ColorRes
    public static final int stroke_D2D2D3 = 0x7f0606d7;
    @ColorRes
    public static final int stroke_F2F2F2 = 0x7f0606d8;
    @ColorRes
    public static final int stroke_FC652F = 0x7f0606d9;
    @ColorRes
    public static final int stroke_FD6720 = 0x7f0606da;
    @ColorRes
    public static final int subscription_color_1D1D26 = 0x7f0606db;
    @ColorRes
    public static final int subscription_color_373B49 = 0x7f0606dc;
    @ColorRes
    public static final int subscription_color_999999 = 0x7f0606dd;
    @ColorRes
    public static final int subscription_color_F2F2F2 = 0x7f0606de;
    @ColorRes
    public static final int subscription_color_F5F5F5 = 0x7f0606df;
    @ColorRes
    public static final int subscription_color_FFFFFF = 0x7f0606e0;
    @ColorRes
    public static final int subscription_color_d2d2d2 = 0x7f0606e1;
    @ColorRes
    public static final int super_tab_text = 0x7f0606e2;
    @ColorRes
    public static final int surrounding_area = 0x7f0606e3;
    @ColorRes
    public static final int swipe_menu_item_color_bg_bbc6d1 = 0x7f0606e4;
    @ColorRes
    public static final int swipe_menu_item_color_bg_ff6868 = 0x7f0606e5;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f0606e6;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f0606e7;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f0606e8;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f0606e9;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f0606ea;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f0606eb;
    @ColorRes
    public static final int tab_color_false = 0x7f0606ec;
    @ColorRes
    public static final int tab_color_true = 0x7f0606ed;
    @ColorRes
    public static final int tab_textColor = 0x7f0606ee;
    @ColorRes
    public static final int tag_bar_default_green = 0x7f0606ef;
    @ColorRes
    public static final int teach_calendar_empty_text_color = 0x7f0606f0;
    @ColorRes
    public static final int teach_calendar_orange_theme = 0x7f0606f1;
    @ColorRes
    public static final int teach_calendar_scheme_color = 0x7f0606f2;
    @ColorRes
    public static final int teach_calendar_year_text_color = 0x7f0606f3;
    /**
     * This constant is just an int id. Whether it points at a single color or a color state list
     * can't be seen from the field. A state-list resource must be resolved as a ColorStateList,
     * because resolving it as a single color yields only its default color.
     */
    @ColorRes
    public static final int teacher_collect_color_selector = 0x7f0606f4;
    @ColorRes
    public static final int team_study_progress_bg_orange_light = 0x7f0606f5;
    @ColorRes
    public static final int team_study_progress_bg_white = 0x7f0606f6;
    @ColorRes
    public static final int team_study_progress_text_green = 0x7f0606f7;
    @ColorRes
    public static final int team_study_progress_text_orange = 0x7f0606f8;
    @ColorRes
    public static final int tencent_tls_ui_titleFontColor = 0x7f0606f9;
    @ColorRes
    public static final int textColor_actionsheet_msg = 0x7f0606fa;
    @ColorRes
    public static final int textColor_actionsheet_title = 0x7f0606fb;
    @ColorRes
    public static final int textColor_alert_button_cancel = 0x7f0606fc;
    @ColorRes
    public static final int textColor_alert_button_destructive = 0x7f0606fd;
    @ColorRes
    public static final int textColor_alert_button_others = 0x7f0606fe;
    @ColorRes
    public static final int textColor_alert_msg = 0x7f0606ff;
    /**
     * The ids cross from 0x7f0606ff to 0x7f060700 here by an ordinary +1 carry into the next byte.
     * Any code that sorts, compares or range-checks these ids must use the full int, not one byte
     * of it.
     */
    @ColorRes
    public static final int textColor_alert_title = 0x7f060700;
    @ColorRes
    public static final int text_003f00 = 0x7f060701;
    /**
     * The eight hex digits in this name look like an alpha-plus-RGB value, but the field holds the
     * id 0x7f060702. Any transparency the name suggests comes only from the resource it points at.
     */
    @ColorRes
    public static final int text_10f56c23 = 0x7f060702;
    @ColorRes
    public static final int text_1D1D26 = 0x7f060703;
    /**
     * As with other selector-style names, the constant alone doesn't say whether the resource is a
     * plain color or a state list. Callers that want per-state colors need to resolve it as a
     * state list.
     */
    @ColorRes
    public static final int text_1d1d26_99999c_selector = 0x7f060704;
    @ColorRes
    public static final int text_23242A = 0x7f060705;
    @ColorRes
    public static final int text_2A2A2A = 0x7f060706;
    @ColorRes
    public static final int text_373B49 = 0x7f060707;
    /**
     * text_373B49 and text_373b49 are separate constants with separate ids, 0x7f060707 and
     * 0x7f060708, because Java names are case-sensitive. Picking the wrong one compiles cleanly
     * and resolves whatever that other resource holds.
     */
    @ColorRes
    public static final int text_373b49 = 0x7f060708;
    @ColorRes
    public static final int text_3E475F = 0x7f060709;
    @ColorRes
    public static final int text_3bbc82 = 0x7f06070a;
    /**
     * Pairs with text_3E475F, 0x7f060709, as two distinct ids differing only by case. The
     * uppercase name sorts first because ASCII capitals precede lowercase letters.
     */
    @ColorRes
    public static final int text_3e475f = 0x7f06070b;
    @ColorRes
    public static final int text_424552 = 0x7f06070c;
    @ColorRes
    public static final int text_424656 = 0x7f06070d;
    @ColorRes
    public static final int text_474B55 = 0x7f06070e;
    /**
     * Another case-only pair with text_474B55 at 0x7f06070e. Each refers to its own resource
     * entry, and nothing here links the two.
     */
    @ColorRes
    public static final int text_474b55 = 0x7f06070f;
    @ColorRes
    public static final int text_657DBC = 0x7f060710;
    @ColorRes
    public static final int text_661D1D26 = 0x7f060711;
    @ColorRes
    public static final int text_66FC652F = 0x7f060712;
    @ColorRes
    public static final int text_68685D = 0x7f060713;
    @ColorRes
    public static final int text_9D9FA7 = 0x7f060714;
    @ColorRes
    public static final int text_A5A5A8 = 0x7f060715;
    @ColorRes
    public static final int text_ABABAE = 0x7f060716;
    @ColorRes
    public static final int text_D1D1D1 = 0x7f060717;
    @ColorRes
    public static final int text_D2D2D3 = 0x7f060718;
    @ColorRes
    public static final int text_E2DBFB = 0x7f060719;
    @ColorRes
    public static final int text_EE3E475F = 0x7f06071a;
    @ColorRes
    public static final int text_EEEEEE = 0x7f06071b;
    @ColorRes
    public static final int text_F7F8FA = 0x7f06071c;
    @ColorRes
    public static final int text_F8F9FB = 0x7f06071d;
    @ColorRes
    public static final int text_FAFAFA = 0x7f06071e;
    @ColorRes
    public static final int text_FAFBFB = 0x7f06071f;
    /**
     * Passing this id straight to a setter that expects a color value would misread it. For
     * example, 0x7f060720 read as ARGB is alpha 0x7f, about half opacity, with red 0x06, green
     * 0x07 and blue 0x20, a dim translucent near-black. The id must first go through a resource
     * lookup to get the real color.
     */
    @ColorRes
    public static final int text_FC652F = 0x7f060720;
    @ColorRes
    public static final int text_FD6720 = 0x7f060721;
    @ColorRes
    public static final int text_FDFEFE = 0x7f060722;
    @ColorRes
    public static final int text_FEFFFE = 0x7f060723;
    @ColorRes
    public static final int text_FF6000 = 0x7f060724;
    @ColorRes
    public static final int text_FF791F = 0x7f060725;
    @ColorRes
    public static final int text_black = 0x7f060726;
    /**
     * May name a state-list resource, but that can't be confirmed from the int. Resolve it the
     * same way as the other selector-style entries whenever per-state colors are needed.
     */
    @ColorRes
    public static final int text_color_comment_like_selector = 0x7f060727;
    @ColorRes
    public static final int text_communicate_top = 0x7f060728;
    @ColorRes
    public static final int text_d9dfee = 0x7f060729;
    @ColorRes
    public static final int text_dialog = 0x7f06072a;
    @ColorRes
    public static final int text_f9990c = 0x7f06072b;
    @ColorRes
    public static final int text_fe6000 = 0x7f06072c;
    @ColorRes
    public static final int text_fec1ac = 0x7f06072d;
    @ColorRes
    public static final int text_ff1D1D26 = 0x7f06072e;
    @ColorRes
    public static final int text_ff7326 = 0x7f06072f;
    @ColorRes
    public static final int text_green = 0x7f060730;
    @ColorRes
    public static final int text_quaternary = 0x7f060731;
    @ColorRes
    public static final int text_red = 0x7f060732;
    @ColorRes
    public static final int tipColor = 0x7f060733;
    @ColorRes
    public static final int tips_red = 0x7f060734;
    @ColorRes
    public static final int titleFontColor = 0x7f060735;
    @ColorRes
    public static final int title_font_color = 0x7f060736;
    @ColorRes
    public static final int title_layout_bc = 0x7f060737;
    @ColorRes
    public static final int title_right_orange_press = 0x7f060738;
    @ColorRes
    public static final int title_right_white = 0x7f060739;
    @ColorRes
    public static final int title_shadow_endColor = 0x7f06073a;
    @ColorRes
    public static final int title_shadow_endColor_80E8EAF0 = 0x7f06073b;
    @ColorRes
    public static final int title_shadow_endColor_for_tab = 0x7f06073c;
    @ColorRes
    public static final int title_shadow_startColor = 0x7f06073d;
    @ColorRes
    public static final int title_shadow_startColor_80E8EAF0 = 0x7f06073e;
    @ColorRes
    public static final int title_shadow_startColor_for_tab = 0x7f06073f;
    @ColorRes
    public static final int title_text_color_black = 0x7f060740;
    @ColorRes
    public static final int titlebar_searchkeyEditText_color = 0x7f060741;
    @ColorRes
    public static final int titlebg = 0x7f060742;
    @ColorRes
    public static final int titletv = 0x7f060743;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f060744;
    @ColorRes
    public static final int tooltip_background_light = 0x7f060745;
    @ColorRes
    public static final int topic_favourite_textview_content = 0x7f060746;
    @ColorRes
    public static final int topic_favourite_textview_date_color = 0x7f060747;
    @ColorRes
    public static final int topic_favourite_textview_username_color = 0x7f060748;
    @ColorRes
    public static final int topic_favourite_view1_background = 0x7f060749;
    @ColorRes
    public static final int topic_favourite_view2_background = 0x7f06074a;
    @ColorRes
    public static final int topic_search_textivew_commentnum_color = 0x7f06074b;
    @ColorRes
    public static final int topic_search_textview_content_color = 0x7f06074c;
    @ColorRes
    public static final int topic_search_textview_name_color = 0x7f06074d;
    @ColorRes
    public static final int topic_search_textview_title_color = 0x7f06074e;
    @ColorRes
    public static final int topic_search_view_background = 0x7f06074f;
    @ColorRes
    public static final int training_class_tag_background_color = 0x7f060750;
    /**
     * Starts a long run of names that carry hex digits, some with six and some with eight, in
     * mixed case. As everywhere in this class, the value is the next id in the sequence, here
     * 0x7f060751, and not the number spelled in the name.
     */
    @ColorRes
    public static final int training_course_color_000000 = 0x7f060751;
    @ColorRes
    public static final int training_course_color_00c294 = 0x7f060752;
    @ColorRes
    public static final int training_course_color_143E475F = 0x7f060753;
    @ColorRes
    public static final int training_course_color_146E778B = 0x7f060754;
    @ColorRes
    public static final int training_course_color_151515 = 0x7f060755;
    @ColorRes
    public static final int training_course_color_191919 = 0x7f060756;
    @ColorRes
    public static final int training_course_color_1AF37839 = 0x7f060757;
    @ColorRes
    public static final int training_course_color_1D1D26 = 0x7f060758;
    @ColorRes
    public static final int training_course_color_333333 = 0x7f060759;
    @ColorRes
    public static final int training_course_color_36B876 = 0x7f06075a;
    @ColorRes
    public static final int training_course_color_373737 = 0x7f06075b;
    @ColorRes
    public static final int training_course_color_373B49 = 0x7f06075c;
    @ColorRes
    public static final int training_course_color_3BBC82 = 0x7f06075d;
    @ColorRes
    public static final int training_course_color_3E475F = 0x7f06075e;
    @ColorRes
    public static final int training_course_color_424656 = 0x7f06075f;
    @ColorRes
    public static final int training_course_color_474B55 = 0x7f060760;
    @ColorRes
    public static final int training_course_color_4c4c4c = 0x7f060761;
    /**
     * The mixed-case hex in this name doesn't affect the value. It sorts after
     * training_course_color_4c4c4c because '4' then 'd' compares greater than '4' then 'c' in
     * ASCII.
     */
    @ColorRes
    public static final int training_course_color_4d474f65 = 0x7f060762;
    @ColorRes
    public static final int training_course_color_626262 = 0x7f060763;
    @ColorRes
    public static final int training_course_color_657DBC = 0x7f060764;
    @ColorRes
    public static final int training_course_color_666666 = 0x7f060765;
    @ColorRes
    public static final int training_course_color_66FFFFFF = 0x7f060766;
    @ColorRes
    public static final int training_course_color_7A7A7B = 0x7f060767;
    @ColorRes
    public static final int training_course_color_7D8292 = 0x7f060768;
    @ColorRes
    public static final int training_course_color_7c7c7d = 0x7f060769;
    /**
     * An eight-digit name starting 7e is a name only. The id 0x7f06076a carries no alpha
     * information, and any transparency comes from the resource when it is resolved.
     */
    @ColorRes
    public static final int training_course_color_7e000000 = 0x7f06076a;
    @ColorRes
    public static final int training_course_color_7f7f7f = 0x7f06076b;
    @ColorRes
    public static final int training_course_color_88000000 = 0x7f06076c;
    @ColorRes
    public static final int training_course_color_999999 = 0x7f06076d;
    @ColorRes
    public static final int training_course_color_A5A5A8 = 0x7f06076e;
    @ColorRes
    public static final int training_course_color_A8FAFAFC = 0x7f06076f;
    @ColorRes
    public static final int training_course_color_AAAAB3 = 0x7f060770;
    @ColorRes
    public static final int training_course_color_B8E886 = 0x7f060771;
    @ColorRes
    public static final int training_course_color_C6CAD1 = 0x7f060772;
    @ColorRes
    public static final int training_course_color_C9C9C9 = 0x7f060773;
    @ColorRes
    public static final int training_course_color_CCCCCC = 0x7f060774;
    @ColorRes
    public static final int training_course_color_CDFF5A57 = 0x7f060775;
    @ColorRes
    public static final int training_course_color_CFCFCF = 0x7f060776;
    @ColorRes
    public static final int training_course_color_DADADA = 0x7f060777;
    @ColorRes
    public static final int training_course_color_E6E6E6 = 0x7f060778;
    @ColorRes
    public static final int training_course_color_E6EEEEEE = 0x7f060779;
    @ColorRes
    public static final int training_course_color_EEEEEE = 0x7f06077a;
    @ColorRes
    public static final int training_course_color_F1420F = 0x7f06077b;
    @ColorRes
    public static final int training_course_color_F2F2F2 = 0x7f06077c;
    @ColorRes
    public static final int training_course_color_F3F5F7 = 0x7f06077d;
    @ColorRes
    public static final int training_course_color_F5F4F7 = 0x7f06077e;
    @ColorRes
    public static final int training_course_color_F5F5F5 = 0x7f06077f;
    @ColorRes
    public static final int training_course_color_F7F8FA = 0x7f060780;
    @ColorRes
    public static final int training_course_color_F88E47 = 0x7f060781;
    @ColorRes
    public static final int training_course_color_FAFAFA = 0x7f060782;
    @ColorRes
    public static final int training_course_color_FF0000 = 0x7f060783;
    @ColorRes
    public static final int training_course_color_FF5A57 = 0x7f060784;
    @ColorRes
    public static final int training_course_color_FF8839 = 0x7f060785;
    @ColorRes
    public static final int training_course_color_FFAF39 = 0x7f060786;
    @ColorRes
    public static final int training_course_color_FFEFEF = 0x7f060787;
    @ColorRes
    public static final int training_course_color_FFF7EA = 0x7f060788;
    @ColorRes
    public static final int training_course_color_FFFFFF = 0x7f060789;
    @ColorRes
    public static final int training_course_color_b2b2b2 = 0x7f06078a;
    @ColorRes
    public static final int training_course_color_f1f1f1 = 0x7f06078b;
    @ColorRes
    public static final int training_course_color_f26d5f = 0x7f06078c;
    @ColorRes
    public static final int training_course_color_f5a623 = 0x7f06078d;
    @ColorRes
    public static final int training_course_color_f6f6f6 = 0x7f06078e;
    /**
     * Distinct from training_course_color_FF5A57, which is 0x7f060784; this one is 0x7f06078f. The
     * uppercase spelling sorts well ahead of the lowercase one, so the two sit apart in the list
     * even though their names differ only by case.
     */
    @ColorRes
    public static final int training_course_color_ff5a57 = 0x7f06078f;
    @ColorRes
    public static final int training_course_color_ff64D077 = 0x7f060790;
    @ColorRes
    public static final int training_course_detail_lecturer_text_color = 0x7f060791;
    @ColorRes
    public static final int training_course_detail_teacher_text_color = 0x7f060792;
    @ColorRes
    public static final int training_course_group_member_avatar_border_color = 0x7f060793;
    @ColorRes
    public static final int training_course_item_registered = 0x7f060794;
    @ColorRes
    public static final int training_course_item_state_beginning = 0x7f060795;
    @ColorRes
    public static final int training_course_item_state_color = 0x7f060796;
    @ColorRes
    public static final int training_course_item_state_no_beginning = 0x7f060797;
    @ColorRes
    public static final int training_course_item_state_over = 0x7f060798;
    @ColorRes
    public static final int training_course_state_have_begun_color = 0x7f060799;
    @ColorRes
    public static final int training_course_state_no_beginning_color = 0x7f06079a;
    @ColorRes
    public static final int training_course_state_over_color = 0x7f06079b;
    @ColorRes
    public static final int training_course_state_registered_color = 0x7f06079c;
    @ColorRes
    public static final int training_course_theme_button_main_color = 0x7f06079d;
    @ColorRes
    public static final int training_course_theme_icon_0D_main_color = 0x7f06079e;
    @ColorRes
    public static final int training_course_theme_icon_0F_main_color = 0x7f06079f;
    @ColorRes
    public static final int training_course_theme_icon_80_main_color = 0x7f0607a0;
    @ColorRes
    public static final int training_course_theme_icon_base_color = 0x7f0607a1;
    @ColorRes
    public static final int training_icon_management_color = 0x7f0607a2;
    @ColorRes
    public static final int training_icon_status_accept = 0x7f0607a3;
    @ColorRes
    public static final int training_icon_status_answer = 0x7f0607a4;
    @ColorRes
    public static final int training_icon_status_invalid = 0x7f0607a5;
    @ColorRes
    public static final int training_icon_status_refuse = 0x7f0607a6;
    @ColorRes
    public static final int training_invitation_accept_status_background_color = 0x7f0607a7;
    @ColorRes
    public static final int training_invitation_accept_status_color = 0x7f0607a8;
    @ColorRes
    public static final int training_invitation_answer_and_invite_status_background_color = 0x7f0607a9;
    @ColorRes
    public static final int training_invitation_answer_and_invite_status_color = 0x7f0607aa;
    @ColorRes
    public static final int training_invitation_invalid_status_background_color = 0x7f0607ab;
    @ColorRes
    public static final int training_invitation_invalid_status_color = 0x7f0607ac;
    @ColorRes
    public static final int training_invitation_refuse_status_background_color = 0x7f0607ad;
    @ColorRes
    public static final int training_invitation_refuse_status_color = 0x7f0607ae;
    @ColorRes
    public static final int training_shape_button_enable_0f_color = 0x7f0607af;
    @ColorRes
    public static final int training_shape_button_enable_color = 0x7f0607b0;
    @ColorRes
    public static final int trans_seat_bg_f8f8f8 = 0x7f0607b1;
    /**
     * The name describes a resource, but the value is the nonzero id 0x7f0607b2. Using the field
     * itself as a color value would not give the translucency the name suggests.
     */
    @ColorRes
    public static final int translucent = 0x7f0607b2;
    /**
     * This id is 0x7f0607b3, not 0. A color int of 0 is fully transparent, so passing this
     * constant directly as a color would draw a visible translucent near-black instead. It has to
     * be resolved through the resource lookup first.
     */
    @ColorRes
    public static final int transparent = 0x7f0607b3;
    @ColorRes
    public static final int tv_move_color = 0x7f0607b4;
    @ColorRes
    public static final int tvtColor = 0x7f0607b5;
    @ColorRes
    public static final int typeface_orange = 0x7f0607b6;
    @ColorRes
    public static final int unfinish_bottom_item_unselect = 0x7f0607b7;
    @ColorRes
    public static final int unread_msg_text = 0x7f0607b8;
    @ColorRes
    public static final int unselect_product_type_bg_color = 0x7f0607b9;
    @ColorRes
    public static final int user_tips_color = 0x7f0607ba;
    @ColorRes
    public static final int username_register_color = 0x7f0607bb;
    @ColorRes
    public static final int verification_code_send_color = 0x7f0607bc;
    @ColorRes
    public static final int vibrate_coins_textview_color = 0x7f0607bd;
    @ColorRes
    public static final int vibrate_coins_view_background = 0x7f0607be;
    @ColorRes
    public static final int vibrate_episode_textview_color = 0x7f0607bf;
    @ColorRes
    public static final int video_intro_text_color = 0x7f0607c0;
    @ColorRes
    public static final int video_item_bg = 0x7f0607c1;
    @ColorRes
    public static final int video_recorder_bg = 0x7f0607c2;
    @ColorRes
    public static final int viewfinder_laser = 0x7f0607c3;
    @ColorRes
    public static final int viewfinder_mask = 0x7f0607c4;
    @ColorRes
    public static final int voice_search_color_mid = 0x7f0607c5;
    @ColorRes
    public static final int voice_search_color_pink = 0x7f0607c6;
    @ColorRes
    public static final int voice_search_color_red = 0x7f0607c7;
    @ColorRes
    public static final int vpl_button_pressed = 0x7f0607c8;
    @ColorRes
    public static final int vpl_cancel_button = 0x7f0607c9;
    @ColorRes
    public static final int vpl_init_tips = 0x7f0607ca;
    @ColorRes
    public static final int vpl_init_tips_tips = 0x7f0607cb;
    @ColorRes
    public static final int vpl_init_tips_title = 0x7f0607cc;
    @ColorRes
    public static final int vpl_login_xjl = 0x7f0607cd;
    @ColorRes
    public static final int vpl_login_xjl_tips = 0x7f0607ce;
    @ColorRes
    public static final int vpl_register_title = 0x7f0607cf;
    @ColorRes
    public static final int vpl_tips = 0x7f0607d0;
    @ColorRes
    public static final int vpl_verify_result_text = 0x7f0607d1;
    /**
     * Values keep climbing by one past the middle of the list, as here at 0x7f0607d2. A lookup
     * that returns an unexpected color more likely points to a mismatch with the packaged resource
     * table than to this field.
     */
    @ColorRes
    public static final int wakeup_switch_status_color = 0x7f0607d2;
    @ColorRes
    public static final int wallet_my_bird_coin_text = 0x7f0607d3;
    @ColorRes
    public static final int wallet_transaction_record_expense_text = 0x7f0607d4;
    @ColorRes
    public static final int wallet_transaction_record_income_text = 0x7f0607d5;
    @ColorRes
    public static final int wallet_transaction_record_result_failed = 0x7f0607d6;
    @ColorRes
    public static final int wallet_transaction_record_status_failed = 0x7f0607d7;
    @ColorRes
    public static final int wallet_transaction_record_status_processed = 0x7f0607d8;
    @ColorRes
    public static final int wallet_transaction_record_status_processing = 0x7f0607d9;
    @ColorRes
    public static final int wallet_transaction_record_status_return_balance = 0x7f0607da;
    /**
     * The wallet_ constants sit in one contiguous block, 0x7f0607d3 through 0x7f0607e0, only
     * because their shared prefix makes them adjacent in name order. Nothing in the code groups
     * them.
     */
    @ColorRes
    public static final int wallet_transaction_status_color_blue = 0x7f0607db;
    @ColorRes
    public static final int wallet_transaction_status_color_green = 0x7f0607dc;
    @ColorRes
    public static final int wallet_transaction_status_color_red = 0x7f0607dd;
    @ColorRes
    public static final int wallet_transaction_status_handling_finished = 0x7f0607de;
    @ColorRes
    public static final int wallet_transaction_status_other = 0x7f0607df;
    @ColorRes
    public static final int wallet_transaction_status_refund = 0x7f0607e0;
    @ColorRes
    public static final int watch_beat_percent = 0x7f0607e1;
    @ColorRes
    public static final int webview_bg = 0x7f0607e2;
    @ColorRes
    public static final int week_bar_orange_color_selector = 0x7f0607e3;
    @ColorRes
    public static final int wheel_bg_startcolor = 0x7f0607e4;
    @ColorRes
    public static final int wheel_val_endcolor = 0x7f0607e5;
    @ColorRes
    public static final int wheel_val_startcolor = 0x7f0607e6;
    @ColorRes
    public static final int wheel_val_stroke_color = 0x7f0607e7;
    /**
     * The value is the id 0x7f0607e8, not the white ARGB value 0xFFFFFFFF. A caller needs the
     * resolved color before using it anywhere a packed color int is expected.
     */
    @ColorRes
    public static final int white = 0x7f0607e8;
    /**
     * Names with a percentage, such as white_70_alpha, describe the resource they point at. The id
     * 0x7f0607e9 holds no alpha value of its own.
     */
    @ColorRes
    public static final int white_70_alpha = 0x7f0607e9;
    @ColorRes
    public static final int white_94_alpha = 0x7f0607ea;
    @ColorRes
    public static final int white_95_transparent = 0x7f0607eb;
    @ColorRes
    public static final int white_disable = 0x7f0607ec;
    @ColorRes
    public static final int white_translucent = 0x7f0607ed;
    /**
     * The xjl_ entries sort after every lowercase-w name because 'x' follows 'w' in ASCII. That
     * places them at the top of the id range, 0x7f0607ee onward.
     */
    @ColorRes
    public static final int xjl_career_course_position_normal_color = 0x7f0607ee;
    @ColorRes
    public static final int xjl_career_course_position_selector_normal_stroke_color = 0x7f0607ef;
    @ColorRes
    public static final int xjl_career_course_position_selector_solid = 0x7f0607f0;
    @ColorRes
    public static final int xjl_career_course_tag_color = 0x7f0607f1;
    /**
     * xjl_colorAccent sorts ahead of xjl_colorBackground and the rest of that group because 'A'
     * precedes 'B' and the later capitals. Its id is 0x7f0607f2.
     */
    @ColorRes
    public static final int xjl_colorAccent = 0x7f0607f2;
    @ColorRes
    public static final int xjl_colorBackground = 0x7f0607f3;
    @ColorRes
    public static final int xjl_colorBadge = 0x7f0607f4;
    @ColorRes
    public static final int xjl_colorDanger = 0x7f0607f5;
    @ColorRes
    public static final int xjl_colorDivider = 0x7f0607f6;
    @ColorRes
    public static final int xjl_colorPopupMenuBackground = 0x7f0607f7;
    /**
     * The final entry, 0x7f0607f8, closes the unbroken run that began at 0x7f0606cb. A new
     * constant added here must keep both the one-step id sequence and the ASCII name order that
     * the rest of the class follows.
     */
    @ColorRes
    public static final int xjl_colorPrimary = 0x7f0607f8;

    /*
     * The lowercase class name makes references read like a resource path, R2.color.x. Every field
     * is static final and set from an int literal, so each is a constant expression: it may appear
     * in annotation attributes and switch case labels, where runtime-assigned ids could not. Code
     * built against an older value keeps that value until it is rebuilt.
     */
        /**
         * First entry, 0x7f0607f9, which is 2131101689 in decimal; the top byte 0x7f is below
         * 0x80, so this and every later value is a positive int, and each following field adds
         * exactly one, giving the next field 0x7f0607fa.
         */
        @ColorRes public static final int xjl_colorPrimaryDisable=0x7f0607f9;
        @ColorRes public static final int xjl_colorPrimary_96=0x7f0607fa;
        /**
         * The hex-looking suffix belongs to the name only; nothing in this class ties it to the
         * identifier value, which is 0x7f0607fb like any other sequential entry.
         */
        @ColorRes public static final int xjl_favorite_color_FFF8F4=0x7f0607fb;
        @ColorRes public static final int xjl_favorite_color_translate=0x7f0607fc;
        @ColorRes public static final int xjl_im_text_color_accent_tertiary_selector=0x7f0607fd;
        @ColorRes public static final int xjl_learn_task_course_calendar_theme_color=0x7f0607fe;
        @ColorRes public static final int xjl_learn_task_course_item_push_bg=0x7f0607ff;
        /**
         * The low byte wraps from ff on the line above to 00 here while the next byte rises from
         * 07 to 08: 0x7f0607ff plus one is 0x7f060800, a plain integer increment with no gap.
         */
        @ColorRes public static final int xjl_learn_task_course_search_solid_bg=0x7f060800;
        @ColorRes public static final int xjl_learn_task_course_search_stroke_bg=0x7f060801;
        @ColorRes public static final int xjl_learn_task_dataview_color=0x7f060802;
        @ColorRes public static final int xjl_learn_task_overdue_color=0x7f060803;
        @ColorRes public static final int xjl_live_chat_send_off=0x7f060804;
        @ColorRes public static final int xjl_live_check_item_text_color_selector=0x7f060805;
        @ColorRes public static final int xjl_live_color_4a90e2=0x7f060806;
        @ColorRes public static final int xjl_live_effect_tip=0x7f060807;
        @ColorRes public static final int xjl_live_exam_not_pass_text=0x7f060808;
        @ColorRes public static final int xjl_live_exam_pass=0x7f060809;
        @ColorRes public static final int xjl_live_exam_progress_bg=0x7f06080a;
        @ColorRes public static final int xjl_live_line_cancel=0x7f06080b;
        @ColorRes public static final int xjl_live_mode_btn_stroke=0x7f06080c;
        @ColorRes public static final int xjl_live_mode_btn_text=0x7f06080d;
        @ColorRes public static final int xjl_live_play_speed_not_choose=0x7f06080e;
        @ColorRes public static final int xjl_live_red_packet_point_num=0x7f06080f;
        @ColorRes public static final int xjl_live_split_line=0x7f060810;
        @ColorRes public static final int xjl_live_super_tab_text=0x7f060811;
        @ColorRes public static final int xjl_live_uncheck_text_color=0x7f060812;
        @ColorRes public static final int xjl_live_warm_scene_word_item_text_selector=0x7f060813;
        /**
         * This name and its _normal and _selected siblings are three separate ids, 0x7f060814,
         * 0x7f060815 and 0x7f060816; no field is derived from another, so each must be used by its
         * own name.
         */
        @ColorRes public static final int xjl_main_bottom_bar_text_color=0x7f060814;
        @ColorRes public static final int xjl_main_bottom_bar_text_color_normal=0x7f060815;
        @ColorRes public static final int xjl_main_bottom_bar_text_color_selected=0x7f060816;
        @ColorRes public static final int xjl_main_btn_color=0x7f060817;
        @ColorRes public static final int xjl_main_btn_color_60=0x7f060818;
        @ColorRes public static final int xjl_main_button_enable_color=0x7f060819;
        @ColorRes public static final int xjl_main_color_error_orange=0x7f06081a;
        @ColorRes public static final int xjl_main_color_fail_gray=0x7f06081b;
        @ColorRes public static final int xjl_main_color_success_green=0x7f06081c;
        @ColorRes public static final int xjl_main_corner_mark_bgcolor=0x7f06081d;
        @ColorRes public static final int xjl_main_des_text_color=0x7f06081e;
        @ColorRes public static final int xjl_main_title_text_color=0x7f06081f;
        /**
         * Every identifier in this class is distinct; if two fields held the same number, a lookup
         * by id could not tell them apart and would return one entry for both names.
         */
        @ColorRes public static final int xjl_main_transparent=0x7f060820;
        @ColorRes public static final int xjl_main_white=0x7f060821;
        /**
         * The xjl_mine entries, 0x7f060822 to 0x7f060828, sort color before file before filter
         * before stroke, so the ids follow plain name order.
         */
        @ColorRes public static final int xjl_mine_color_circle_dot=0x7f060822;
        @ColorRes public static final int xjl_mine_color_white=0x7f060823;
        @ColorRes public static final int xjl_mine_file_color_radar_cover=0x7f060824;
        @ColorRes public static final int xjl_mine_filter_checked_color=0x7f060825;
        @ColorRes public static final int xjl_mine_filter_color_gray=0x7f060826;
        @ColorRes public static final int xjl_mine_filter_unchecked_color=0x7f060827;
        @ColorRes public static final int xjl_mine_stroke_color_gray=0x7f060828;
        /**
         * Ordering here is by character code: the practice_answer_detail entries sort bad, fold,
         * good, part, pre, progress, score, matching ids that rise from 0x7f060829 to 0x7f060831.
         */
        @ColorRes public static final int xjl_practice_answer_detail_bad_btn_select_bg_color=0x7f060829;
        @ColorRes public static final int xjl_practice_answer_detail_fold_and_expand_text_color=0x7f06082a;
        @ColorRes public static final int xjl_practice_answer_detail_good_and_bad_btn_bg_color=0x7f06082b;
        @ColorRes public static final int xjl_practice_answer_detail_good_btn_select_bg_color=0x7f06082c;
        @ColorRes public static final int xjl_practice_answer_detail_part_common_orange_color=0x7f06082d;
        @ColorRes public static final int xjl_practice_answer_detail_pre_answer_btn_text_and_bg_color=0x7f06082e;
        @ColorRes public static final int xjl_practice_answer_detail_progress_bg_orange_color=0x7f06082f;
        /**
         * A name that extends another, as _transparent extends the entry above, sorts right after
         * it and takes the next id, 0x7f060830 after 0x7f06082f; beyond that the two numbers are
         * unrelated.
         */
        @ColorRes public static final int xjl_practice_answer_detail_progress_bg_orange_color_transparent=0x7f060830;
        @ColorRes public static final int xjl_practice_answer_detail_score_text_color=0x7f060831;
        @ColorRes public static final int xjl_practice_common_ffffff=0x7f060832;
        @ColorRes public static final int xjl_practice_genius_tips_challenge_tv_bg_color=0x7f060833;
        @ColorRes public static final int xjl_practice_genius_tips_header_like_count_text_color=0x7f060834;
        @ColorRes public static final int xjl_practice_genius_tips_header_play_count_text_color=0x7f060835;
        @ColorRes public static final int xjl_practice_genius_tips_header_score_text_color=0x7f060836;
        @ColorRes public static final int xjl_practice_genius_tips_header_time_and_rank_text_color=0x7f060837;
        @ColorRes public static final int xjl_practice_genius_tips_item_play_count_text_color=0x7f060838;
        @ColorRes public static final int xjl_practice_level_pager_index_dot_color=0x7f060839;
        /**
         * Names are used exactly as spelled, tittle included; a reference spelled any other way
         * would not compile because no such field exists.
         */
        @ColorRes public static final int xjl_practice_level_rank_user_tittle_text_color=0x7f06083a;
        @ColorRes public static final int xjl_practice_level_result_dialog_i_know_text_color=0x7f06083b;
        @ColorRes public static final int xjl_practice_level_result_header_score_state_bg_blue=0x7f06083c;
        @ColorRes public static final int xjl_practice_level_result_header_score_state_bg_green=0x7f06083d;
        @ColorRes public static final int xjl_practice_level_result_header_score_text_color=0x7f06083e;
        @ColorRes public static final int xjl_practice_level_result_review_list_item_num_text_color=0x7f06083f;
        @ColorRes public static final int xjl_practice_level_result_review_list_item_score_text_color=0x7f060840;
        @ColorRes public static final int xjl_practice_level_result_tittle_line_color=0x7f060841;
        @ColorRes public static final int xjl_practice_my_practice_list_item_level_text_bg=0x7f060842;
        @ColorRes public static final int xjl_practice_rank_list_header_like_num_text_color=0x7f060843;
        @ColorRes public static final int xjl_practice_rank_list_item_like_num_text_color=0x7f060844;
        @ColorRes public static final int xjl_practice_rank_list_item_name_text_color_light=0x7f060845;
        @ColorRes public static final int xjl_practice_rank_list_item_score_text_color=0x7f060846;
        @ColorRes public static final int xjl_practice_record_list_item_score_text_color=0x7f060847;
        @ColorRes public static final int xjl_practice_record_list_item_tag_exam_text_bg_color=0x7f060848;
        @ColorRes public static final int xjl_practice_record_list_item_tag_exam_text_color=0x7f060849;
        @ColorRes public static final int xjl_practice_through_level_progress_page_tips_text_color_blue=0x7f06084a;
        /**
         * This entry and its numbered variants below take consecutive ids 0x7f06084b through
         * 0x7f06084f; the suffixes sort as characters, not numbers, so _4, _40 and _50 all come
         * before _8.
         */
        @ColorRes public static final int xjl_primary_color=0x7f06084b;
        @ColorRes public static final int xjl_primary_color_4=0x7f06084c;
        @ColorRes public static final int xjl_primary_color_40=0x7f06084d;
        @ColorRes public static final int xjl_primary_color_50=0x7f06084e;
        @ColorRes public static final int xjl_primary_color_8=0x7f06084f;
        @ColorRes public static final int xjl_round_shadow_Color=0x7f060850;
        @ColorRes public static final int xjl_smart_course_item_check_solid_color=0x7f060851;
        @ColorRes public static final int xjl_smart_course_item_check_stoke_color=0x7f060852;
        @ColorRes public static final int xjl_smart_course_item_uncheck_solid_color=0x7f060853;
        @ColorRes public static final int xjl_smart_course_normal_text_color=0x7f060854;
        @ColorRes public static final int xjl_smart_course_push_tag_normal_color=0x7f060855;
        @ColorRes public static final int xjl_smart_course_push_tag_normal_color_50=0x7f060856;
        @ColorRes public static final int xjl_sv_filter_content_checked_color=0x7f060857;
        @ColorRes public static final int xjl_sv_filter_content_unchecked_color=0x7f060858;
        @ColorRes public static final int xjl_sv_filter_text_unchecked_color=0x7f060859;
        /**
         * The xjl_textColor entries, with an uppercase letter after textColor, come before
         * xjl_text_color_15ec31 at 0x7f060863 because uppercase letters sort before the underscore
         * by character code.
         */
        @ColorRes public static final int xjl_textColorDialogNegative=0x7f06085a;
        @ColorRes public static final int xjl_textColorDialogPositive=0x7f06085b;
        @ColorRes public static final int xjl_textColorDisable=0x7f06085c;
        @ColorRes public static final int xjl_textColorPrimary=0x7f06085d;
        @ColorRes public static final int xjl_textColorPrimaryInverse=0x7f06085e;
        @ColorRes public static final int xjl_textColorPrimary_75=0x7f06085f;
        @ColorRes public static final int xjl_textColorSecondary=0x7f060860;
        @ColorRes public static final int xjl_textColorTertiary=0x7f060861;
        @ColorRes public static final int xjl_textColorTitleBar=0x7f060862;
        @ColorRes public static final int xjl_text_color_15ec31=0x7f060863;
        /**
         * A new prefix, xjlplayer, starts here, yet the run of ids carries straight on from
         * 0x7f060863 to 0x7f060864; prefixes share one numbering and do not reserve separate
         * ranges, and xjl_ names come first because the underscore sorts before p.
         */
        @ColorRes public static final int xjlplayer_common_black_77=0x7f060864;
        @ColorRes public static final int xjlplayer_common_text=0x7f060865;
        @ColorRes public static final int xjlplayer_common_text_dark=0x7f060866;
        @ColorRes public static final int xjlplayer_common_text_orgen=0x7f060867;
        @ColorRes public static final int xjlplayer_f_tran=0x7f060868;
        @ColorRes public static final int xjlplayer_half_tran=0x7f060869;
        @ColorRes public static final int xjlplayer_line=0x7f06086a;
        @ColorRes public static final int xjlplayer_player_background=0x7f06086b;
        @ColorRes public static final int xjlplayer_player_speed_select_text=0x7f06086c;
        @ColorRes public static final int xjlplayer_player_speed_text=0x7f06086d;
        @ColorRes public static final int xjlplayer_player_text=0x7f06086e;
        @ColorRes public static final int xjlplayer_player_text_gray=0x7f06086f;
        @ColorRes public static final int xjlplayer_track_shadow_color=0x7f060870;
        @ColorRes public static final int xjlplayer_white_seekbar_second_track=0x7f060871;
        @ColorRes public static final int xjlplayer_white_seekbar_thumb_text=0x7f060872;
        @ColorRes public static final int xjlplayer_white_seekbar_track=0x7f060873;
        /**
         * This entry, yellow and the zn entries continue the same run at 0x7f060874, 0x7f060875
         * and 0x7f060876; a name without a prefix is treated exactly like the prefixed ones.
         */
        @ColorRes public static final int xlistview_background=0x7f060874;
        @ColorRes public static final int yellow=0x7f060875;
        @ColorRes public static final int zn_favorite_bg_white=0x7f060876;
        @ColorRes public static final int zn_favorite_text_selected=0x7f060877;
        @ColorRes public static final int zn_favorite_text_unselected=0x7f060878;
        /**
         * The zn_live names sort those whose next character is a digit first, then uppercase, then
         * lowercase. So this entry at 0x7f060879 precedes zn_live_474B55, and zn_live_F9F9F9 at
         * 0x7f06087e precedes zn_live_about_copyright.
         */
        @ColorRes public static final int zn_live_25eeeeee=0x7f060879;
        @ColorRes public static final int zn_live_474B55=0x7f06087a;
        @ColorRes public static final int zn_live_7D8292=0x7f06087b;
        @ColorRes public static final int zn_live_80000000=0x7f06087c;
        @ColorRes public static final int zn_live_B2000000=0x7f06087d;
        @ColorRes public static final int zn_live_F9F9F9=0x7f06087e;
        @ColorRes public static final int zn_live_about_copyright=0x7f06087f;
        @ColorRes public static final int zn_live_about_copyright_english=0x7f060880;
        @ColorRes public static final int zn_live_about_text_logo=0x7f060881;
        @ColorRes public static final int zn_live_about_text_logo_next=0x7f060882;
        @ColorRes public static final int zn_live_action_content_color=0x7f060883;
        @ColorRes public static final int zn_live_action_time_color=0x7f060884;
        @ColorRes public static final int zn_live_action_view_color=0x7f060885;
        @ColorRes public static final int zn_live_actionsheet_blue=0x7f060886;
        @ColorRes public static final int zn_live_actionsheet_gray=0x7f060887;
        @ColorRes public static final int zn_live_actionsheet_red=0x7f060888;
        @ColorRes public static final int zn_live_alert_bot_bg_p_color=0x7f060889;
        @ColorRes public static final int zn_live_alertdialog_line=0x7f06088a;
        @ColorRes public static final int zn_live_ask_hint_color=0x7f06088b;
        @ColorRes public static final int zn_live_attention_btn_background_color_follow=0x7f06088c;
        /**
         * This name sits among the b names, after attention and before background, because its
         * second character 2 sorts before a; it takes 0x7f06088d between 0x7f06088c and
         * 0x7f06088e.
         */
        @ColorRes public static final int zn_live_b21D1D26=0x7f06088d;
        /**
         * These three entries differ only by a trailing digit or its absence; the bare name sorts
         * first, so alpha, alpha2 and alpha3 are 0x7f06088e, 0x7f06088f and 0x7f060890.
         */
        @ColorRes public static final int zn_live_background_black_alpha=0x7f06088e;
        @ColorRes public static final int zn_live_background_black_alpha2=0x7f06088f;
        @ColorRes public static final int zn_live_background_black_alpha3=0x7f060890;
        @ColorRes public static final int zn_live_background_dark=0x7f060891;
        @ColorRes public static final int zn_live_background_light=0x7f060892;
        @ColorRes public static final int zn_live_background_music_text_normal=0x7f060893;
        @ColorRes public static final int zn_live_background_music_text_select=0x7f060894;
        @ColorRes public static final int zn_live_baseTopicListAdapter_textview_color=0x7f060895;
        @ColorRes public static final int zn_live_black=0x7f060896;
        @ColorRes public static final int zn_live_blue=0x7f060897;
        @ColorRes public static final int zn_live_bottom_item_select=0x7f060898;
        @ColorRes public static final int zn_live_bottom_item_unselect=0x7f060899;
        @ColorRes public static final int zn_live_browse_title_line=0x7f06089a;
        @ColorRes public static final int zn_live_browser_head_textView_color=0x7f06089b;
        @ColorRes public static final int zn_live_browser_listitem_line=0x7f06089c;
        @ColorRes public static final int zn_live_browser_more_item_s=0x7f06089d;
        @ColorRes public static final int zn_live_browser_popup_bg=0x7f06089e;
        @ColorRes public static final int zn_live_browser_shortcut_color=0x7f06089f;
        @ColorRes public static final int zn_live_btn_live=0x7f0608a0;
        @ColorRes public static final int zn_live_btn_live_press=0x7f0608a1;
        @ColorRes public static final int zn_live_btn_red=0x7f0608a2;
        @ColorRes public static final int zn_live_btn_red_hover=0x7f0608a3;
        /**
         * The but_exit group pairs the letters d, n and p with a bare name and three style
         * variants each, giving twelve consecutive ids from 0x7f0608a4 to 0x7f0608af; within each
         * letter the bare name comes first, then blue, green and yelow.
         */
        @ColorRes public static final int zn_live_but_exit_d=0x7f0608a4;
        @ColorRes public static final int zn_live_but_exit_d_style_blue=0x7f0608a5;
        @ColorRes public static final int zn_live_but_exit_d_style_green=0x7f0608a6;
        @ColorRes public static final int zn_live_but_exit_d_style_yelow=0x7f0608a7;
        @ColorRes public static final int zn_live_but_exit_n=0x7f0608a8;
        @ColorRes public static final int zn_live_but_exit_n_style_blue=0x7f0608a9;
        @ColorRes public static final int zn_live_but_exit_n_style_green=0x7f0608aa;
        @ColorRes public static final int zn_live_but_exit_n_style_yelow=0x7f0608ab;
        @ColorRes public static final int zn_live_but_exit_p=0x7f0608ac;
        @ColorRes public static final int zn_live_but_exit_p_style_blue=0x7f0608ad;
        @ColorRes public static final int zn_live_but_exit_p_style_green=0x7f0608ae;
        @ColorRes public static final int zn_live_but_exit_p_style_yelow=0x7f0608af;
        @ColorRes public static final int zn_live_button_bg_red_noline_color=0x7f0608b0;
        @ColorRes public static final int zn_live_button_login_confirm=0x7f0608b1;
        @ColorRes public static final int zn_live_button_round_color=0x7f0608b2;
        @ColorRes public static final int zn_live_button_white_bg_red_line_color=0x7f0608b3;
        @ColorRes public static final int zn_live_cannel_open_album=0x7f0608b4;
        @ColorRes public static final int zn_live_cannel_open_album_default=0x7f0608b5;
        @ColorRes public static final int zn_live_capture_hint_color=0x7f0608b6;
        @ColorRes public static final int zn_live_category_background=0x7f0608b7;
        @ColorRes public static final int zn_live_category_n=0x7f0608b8;
        @ColorRes public static final int zn_live_category_s=0x7f0608b9;
        @ColorRes public static final int zn_live_category_textView_color=0x7f0608ba;
        @ColorRes public static final int zn_live_category_text_n=0x7f0608bb;
        @ColorRes public static final int zn_live_category_text_s=0x7f0608bc;
        @ColorRes public static final int zn_live_category_text_white=0x7f0608bd;
        @ColorRes public static final int zn_live_category_text_white_s=0x7f0608be;
        @ColorRes public static final int zn_live_category_view_background=0x7f0608bf;
        @ColorRes public static final int zn_live_center_right_bt_textcolor=0x7f0608c0;
        @ColorRes public static final int zn_live_chart_item_down_color=0x7f0608c1;
        /**
         * Names beginning chart_ sort before charts because the underscore precedes s, and the
         * uppercase letter after charts puts 0x7f0608c2 to 0x7f0608c6 before
         * charts_course_case_background at 0x7f0608c7.
         */
        @ColorRes public static final int zn_live_chartsCourseAdapter_textview_order_color=0x7f0608c2;
        @ColorRes public static final int zn_live_chartsCourseAdapter_textview_order_color2=0x7f0608c3;
        @ColorRes public static final int zn_live_chartsDiscussAdapter_textview_order_color=0x7f0608c4;
        @ColorRes public static final int zn_live_chartsFragment_nopageselect_textview_color=0x7f0608c5;
        @ColorRes public static final int zn_live_chartsFragment_pageselect_textview_color=0x7f0608c6;
        @ColorRes public static final int zn_live_charts_course_case_background=0x7f0608c7;
        @ColorRes public static final int zn_live_charts_course_first_background=0x7f0608c8;
        @ColorRes public static final int zn_live_charts_course_item_textview_order_item=0x7f0608c9;
        @ColorRes public static final int zn_live_charts_discuss_textview_username=0x7f0608ca;
        @ColorRes public static final int zn_live_charts_discuss_time=0x7f0608cb;
        @ColorRes public static final int zn_live_charts_head2_textview_color=0x7f0608cc;
        @ColorRes public static final int zn_live_charts_layout_background=0x7f0608cd;
        @ColorRes public static final int zn_live_charts_textview_comment_color=0x7f0608ce;
        @ColorRes public static final int zn_live_charts_textview_order_color=0x7f0608cf;
        @ColorRes public static final int zn_live_charts_textview_title_color=0x7f0608d0;
        @ColorRes public static final int zn_live_chat_capture_video_background=0x7f0608d1;
        @ColorRes public static final int zn_live_chat_content_textview_speakerphone=0x7f0608d2;
        @ColorRes public static final int zn_live_chat_content_voice_input_tips=0x7f0608d3;
        @ColorRes public static final int zn_live_chat_content_voice_talk_color=0x7f0608d4;
        @ColorRes public static final int zn_live_chat_group_showhint_color=0x7f0608d5;
        @ColorRes public static final int zn_live_chat_message_forwardslink_desc=0x7f0608d6;
        @ColorRes public static final int zn_live_chatmsg_search_background=0x7f0608d7;
        @ColorRes public static final int zn_live_chatmsg_search_edittexthint_color=0x7f0608d8;
        @ColorRes public static final int zn_live_chatmsg_search_textview_color=0x7f0608d9;
        @ColorRes public static final int zn_live_chrysanthemum_background=0x7f0608da;
        @ColorRes public static final int zn_live_circle_progress=0x7f0608db;
        @ColorRes public static final int zn_live_circle_progress_bg=0x7f0608dc;
        @ColorRes public static final int zn_live_circle_progress_end=0x7f0608dd;
        @ColorRes public static final int zn_live_circle_progress_start=0x7f0608de;
        @ColorRes public static final int zn_live_circle_progress_unit_color=0x7f0608df;
        @ColorRes public static final int zn_live_classify_module_normal_bg=0x7f0608e0;
        @ColorRes public static final int zn_live_classify_sub_tag_item_border=0x7f0608e1;
        @ColorRes public static final int zn_live_cmcommentfragment_like_textview_color=0x7f0608e2;
        @ColorRes public static final int zn_live_cmcommentfragment_nolike_textview_color=0x7f0608e3;
        @ColorRes public static final int zn_live_cmconversation_content_textlength_color=0x7f0608e4;
        @ColorRes public static final int zn_live_cmconversation_pic_lib_textView_preView_color=0x7f0608e5;
        @ColorRes public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color=0x7f0608e6;
        /**
         * Three style variants follow the comfirm_color entry at 0x7f0608e6, taking 0x7f0608e7,
         * 0x7f0608e8 and 0x7f0608e9 for blue, green and yellow; each must be referenced exactly as
         * its name is spelled.
         */
        @ColorRes public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color_style_blue=0x7f0608e7;
        @ColorRes public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color_style_green=0x7f0608e8;
        @ColorRes public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color_style_yellow=0x7f0608e9;
        @ColorRes public static final int zn_live_cmconversation_pic_lib_view_backaground=0x7f0608ea;
        @ColorRes public static final int zn_live_cmconversation_view_background=0x7f0608eb;
        @ColorRes public static final int zn_live_cmconversation_view_background_down=0x7f0608ec;
        /**
         * The cmmyInfoFragment entries come after the cmconversation ones because m sorts after c,
         * taking 0x7f0608ed and 0x7f0608ee.
         */
        @ColorRes public static final int zn_live_cmmyInfoFragment_textview_isread_color=0x7f0608ed;
        @ColorRes public static final int zn_live_cmmyInfoFragment_textview_title_color=0x7f0608ee;
        /**
         * colorGray2 through colorGray6 are not a full numeric series: only 2, 3, 4 and 6 exist,
         * at 0x7f0608ef to 0x7f0608f2, so code that builds a name from a number must not assume
         * every digit has a field.
         */
        @ColorRes public static final int zn_live_colorGray2=0x7f0608ef;
        @ColorRes public static final int zn_live_colorGray3=0x7f0608f0;
        @ColorRes public static final int zn_live_colorGray4=0x7f0608f1;
        @ColorRes public static final int zn_live_colorGray6=0x7f0608f2;
        @ColorRes public static final int zn_live_colorLabelRed=0x7f0608f3;
        @ColorRes public static final int zn_live_colorLightGray=0x7f0608f4;
        @ColorRes public static final int zn_live_colorPrimary=0x7f0608f5;
        @ColorRes public static final int zn_live_colorRed=0x7f0608f6;
        /**
         * The colorSendName series runs from the bare name through 1 to 7, occupying 0x7f0608f7 to
         * 0x7f0608fe; these are eight separate constants, not an array, so code choosing one by
         * index must map each index to its field itself.
         */
        @ColorRes public static final int zn_live_colorSendName=0x7f0608f7;
        @ColorRes public static final int zn_live_colorSendName1=0x7f0608f8;
        @ColorRes public static final int zn_live_colorSendName2=0x7f0608f9;
        @ColorRes public static final int zn_live_colorSendName3=0x7f0608fa;
        @ColorRes public static final int zn_live_colorSendName4=0x7f0608fb;
        @ColorRes public static final int zn_live_colorSendName5=0x7f0608fc;
        @ColorRes public static final int zn_live_colorSendName6=0x7f0608fd;
        /**
         * Last entry, 0x7f0608fe or 2131101950 in decimal; it lies 0x105 (261) above the first,
         * 0x7f0607f9, so the class holds 262 identifiers with no gaps.
         */
        @ColorRes public static final int zn_live_colorSendName7=0x7f0608fe;

    /*
     * Holds 75 color resource identifiers from 0x7f060b08 to 0x7f060b52 with no gaps. Unlike attr
     * and bool, the sequence here starts at offset 0x0b08 rather than 0x0001, so an entry's value
     * is 0x7f060b08 plus its zero-based position.
     */
        @ColorRes
        public static final int zn_live_splash_skip_bg = 0x7f060b08;
        @ColorRes
        public static final int zn_live_tab_textColor = 0x7f060b09;
        @ColorRes
        public static final int zn_live_teach_calendar_empty_text_color = 0x7f060b0a;
        @ColorRes
        public static final int zn_live_teach_calendar_orange_theme = 0x7f060b0b;
        @ColorRes
        public static final int zn_live_teach_calendar_scheme_color = 0x7f060b0c;
        @ColorRes
        public static final int zn_live_teach_calendar_year_text_color = 0x7f060b0d;
        @ColorRes
        public static final int zn_live_tencent_tls_ui_titleFontColor = 0x7f060b0e;
        @ColorRes
        public static final int zn_live_text_black = 0x7f060b0f;
        /**
         * Hex-looking suffixes such as 009475 or 373B49 are only part of the name. The constant's
         * value is still its id, 0x7f060b10 here, and bears no relation to those digits.
         */
        @ColorRes
        public static final int zn_live_text_color_009475 = 0x7f060b10;
        /**
         * Names with uppercase hex letters, such as 373B49 and A5A5A8, sort among the text_color_
         * names by character code. Digits come before uppercase letters, so 009475 and 373B49
         * precede A5A5A8 and F4F4F4.
         */
        @ColorRes
        public static final int zn_live_text_color_373B49 = 0x7f060b11;
        @ColorRes
        public static final int zn_live_text_color_A5A5A8 = 0x7f060b12;
        @ColorRes
        public static final int zn_live_text_color_F4F4F4 = 0x7f060b13;
        @ColorRes
        public static final int zn_live_text_important = 0x7f060b14;
        @ColorRes
        public static final int zn_live_tips_red = 0x7f060b15;
        @ColorRes
        public static final int zn_live_title_text_color_black = 0x7f060b16;
        @ColorRes
        public static final int zn_live_titlebar_searchkeyEditText_color = 0x7f060b17;
        @ColorRes
        public static final int zn_live_topic_favourite_textview_content = 0x7f060b18;
        @ColorRes
        public static final int zn_live_topic_favourite_textview_date_color = 0x7f060b19;
        @ColorRes
        public static final int zn_live_topic_favourite_textview_username_color = 0x7f060b1a;
        @ColorRes
        public static final int zn_live_topic_favourite_view1_background = 0x7f060b1b;
        @ColorRes
        public static final int zn_live_topic_favourite_view2_background = 0x7f060b1c;
        @ColorRes
        public static final int zn_live_topic_search_textivew_commentnum_color = 0x7f060b1d;
        @ColorRes
        public static final int zn_live_topic_search_textview_content_color = 0x7f060b1e;
        @ColorRes
        public static final int zn_live_topic_search_textview_name_color = 0x7f060b1f;
        @ColorRes
        public static final int zn_live_topic_search_textview_title_color = 0x7f060b20;
        @ColorRes
        public static final int zn_live_topic_search_view_background = 0x7f060b21;
        /**
         * Worked example of the offset rule: zn_live_tou is the 27th entry, zero-based position
         * 26, or 0x1a. So 0x7f060b08 + 0x1a = 0x7f060b22.
         */
        @ColorRes
        public static final int zn_live_tou = 0x7f060b22;
        @ColorRes
        public static final int zn_live_translucent = 0x7f060b23;
        @ColorRes
        public static final int zn_live_transparent = 0x7f060b24;
        @ColorRes
        public static final int zn_live_tv_cur_num_text_color = 0x7f060b25;
        @ColorRes
        public static final int zn_live_tv_move_color = 0x7f060b26;
        @ColorRes
        public static final int zn_live_unfinish_bottom_item_unselect = 0x7f060b27;
        @ColorRes
        public static final int zn_live_unselect_product_type_bg_color = 0x7f060b28;
        @ColorRes
        public static final int zn_live_user_tips_color = 0x7f060b29;
        @ColorRes
        public static final int zn_live_username_register_color = 0x7f060b2a;
        @ColorRes
        public static final int zn_live_verification_code_send_color = 0x7f060b2b;
        @ColorRes
        public static final int zn_live_vibrate_coins_textview_color = 0x7f060b2c;
        @ColorRes
        public static final int zn_live_vibrate_coins_view_background = 0x7f060b2d;
        @ColorRes
        public static final int zn_live_vibrate_episode_textview_color = 0x7f060b2e;
        @ColorRes
        public static final int zn_live_video_intro_text_color = 0x7f060b2f;
        @ColorRes
        public static final int zn_live_video_recorder_bg = 0x7f060b30;
        /**
         * The nine zn_live_vpl_ names, 0x7f060b31 to 0x7f060b39, plus vpl_verify_result_text at
         * 0x7f060b3a, stay together because they share the longest common prefix with each other.
         */
        @ColorRes
        public static final int zn_live_vpl_button_pressed = 0x7f060b31;
        @ColorRes
        public static final int zn_live_vpl_cancel_button = 0x7f060b32;
        @ColorRes
        public static final int zn_live_vpl_init_tips = 0x7f060b33;
        @ColorRes
        public static final int zn_live_vpl_init_tips_tips = 0x7f060b34;
        @ColorRes
        public static final int zn_live_vpl_init_tips_title = 0x7f060b35;
        @ColorRes
        public static final int zn_live_vpl_login_xjl = 0x7f060b36;
        @ColorRes
        public static final int zn_live_vpl_login_xjl_tips = 0x7f060b37;
        @ColorRes
        public static final int zn_live_vpl_register_title = 0x7f060b38;
        @ColorRes
        public static final int zn_live_vpl_tips = 0x7f060b39;
        @ColorRes
        public static final int zn_live_vpl_verify_result_text = 0x7f060b3a;
        @ColorRes
        public static final int zn_live_wallet_my_bird_coin_text = 0x7f060b3b;
        /**
         * The seven zn_live_wallet_transaction_record_ entries run 0x7f060b3c to 0x7f060b42.
         * Within them, expense sorts before income, result before status, and the status_ variants
         * follow character order: failed, processed, processing, return_balance.
         */
        @ColorRes
        public static final int zn_live_wallet_transaction_record_expense_text = 0x7f060b3c;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_income_text = 0x7f060b3d;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_result_failed = 0x7f060b3e;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_failed = 0x7f060b3f;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_processed = 0x7f060b40;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_processing = 0x7f060b41;
        @ColorRes
        public static final int zn_live_wallet_transaction_record_status_return_balance = 0x7f060b42;
        @ColorRes
        public static final int zn_live_wheel_bg_startcolor = 0x7f060b43;
        @ColorRes
        public static final int zn_live_wheel_val_endcolor = 0x7f060b44;
        @ColorRes
        public static final int zn_live_wheel_val_startcolor = 0x7f060b45;
        @ColorRes
        public static final int zn_live_wheel_val_stroke_color = 0x7f060b46;
        /**
         * zn_live_white precedes its suffixed forms because a name sorts before any longer name
         * that starts with it. Digits in 70, 88, 94 and 95 sort before 'd' in disable, which fixes
         * the order up to 0x7f060b4c.
         */
        @ColorRes
        public static final int zn_live_white = 0x7f060b47;
        /**
         * The number in a name like white_70_alpha is text only. The constant's value, 0x7f060b48,
         * comes solely from its place in the sequence.
         */
        @ColorRes
        public static final int zn_live_white_70_alpha = 0x7f060b48;
        @ColorRes
        public static final int zn_live_white_88_alpha = 0x7f060b49;
        @ColorRes
        public static final int zn_live_white_94_alpha = 0x7f060b4a;
        @ColorRes
        public static final int zn_live_white_95_transparent = 0x7f060b4b;
        @ColorRes
        public static final int zn_live_white_disable = 0x7f060b4c;
        @ColorRes
        public static final int zn_live_xlistview_background = 0x7f060b4d;
        @ColorRes
        public static final int zn_live_yellow = 0x7f060b4e;
        @ColorRes
        public static final int zn_live_zxing_color_red = 0x7f060b4f;
        /**
         * The three zxing_ names follow every zn_live_ name because 'x' sorts after 'n' at the
         * second character. They take the last three values of the class.
         */
        @ColorRes
        public static final int zxing_colorAccent = 0x7f060b50;
        @ColorRes
        public static final int zxing_colorPrimary = 0x7f060b51;
        /**
         * The last entry, 0x7f060b52, sits at zero-based position 0x4a, or 74, confirming 75
         * colors. Since each constant is inlined where it is read, any change to a value here
         * takes effect only in classes compiled again against it.
         */
        @ColorRes
        public static final int zxing_colorPrimaryDark = 0x7f060b52;
    }


    /**
     * Holds 217 attribute identifiers, running without gaps from 0x7f040001 to 0x7f0400d9. The
     * names follow character-code order, so uppercase-initial names come before all
     * lowercase-initial ones. Each value equals the base 0x7f040000 plus the name's one-based
     * position in the list.
     */
    public static final class attr {

        @AttrRes
        public static final int AutoLinkStyleTextView_default_color = 0x7f040001;
        /**
         * The five names with the AutoLinkStyleTextView_ prefix sit next to each other because
         * they share that prefix and the list is sorted by character code. Their values run
         * 0x7f040001 to 0x7f040005 in that order.
         */
        @AttrRes
        public static final int AutoLinkStyleTextView_has_under_line = 0x7f040002;
        @AttrRes
        public static final int AutoLinkStyleTextView_start_image = 0x7f040003;
        @AttrRes
        public static final int AutoLinkStyleTextView_text_value = 0x7f040004;
        @AttrRes
        public static final int AutoLinkStyleTextView_type = 0x7f040005;
        /**
         * DotView_Color keeps its capital C. Under character-code ordering, case matters at every
         * position, not just the first letter, so a renamed spelling would sort to a different
         * place.
         */
        @AttrRes
        public static final int DotView_Color = 0x7f040006;
        @AttrRes
        public static final int Dx = 0x7f040007;
        @AttrRes
        public static final int Dy = 0x7f040008;
        /**
         * The four FloatPlayerCircleProgressBar_ entries take 0x7f040009 through 0x7f04000c.
         * Radius comes before ringColor, which comes before strokeBgColor and then strokeWidth,
         * following plain character order after the shared prefix.
         */
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_radius = 0x7f040009;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_ringColor = 0x7f04000a;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_strokeBgColor = 0x7f04000b;
        @AttrRes
        public static final int FloatPlayerCircleProgressBar_strokeWidth = 0x7f04000c;
        /**
         * SubjectEditorMaxDesTextLength at 0x7f04000f is the last uppercase-initial name. Every
         * lowercase-initial name sorts after it because lowercase letters have higher character
         * codes than uppercase ones.
         */
        @AttrRes
        public static final int SubjectEditorBackgroundColor = 0x7f04000d;
        @AttrRes
        public static final int SubjectEditorForegroundColor = 0x7f04000e;
        @AttrRes
        public static final int SubjectEditorMaxDesTextLength = 0x7f04000f;
        /**
         * Worked example of position and value: actionBarDivider is the sixteenth entry, so its
         * value is 0x7f040000 + 16 = 0x7f040010. The same sum gives any entry's value from where
         * it stands in the list.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f040010;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f040011;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f040012;
        @AttrRes
        public static final int actionBarSize = 0x7f040013;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f040014;
        @AttrRes
        public static final int actionBarStyle = 0x7f040015;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f040016;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f040017;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f040018;
        @AttrRes
        public static final int actionBarTheme = 0x7f040019;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f04001a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f04001b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f04001c;
        /**
         * actionIcon and actionLayout follow the longer actionBar and actionButton names.
         * Comparison is character by character, and at the seventh character 'I' and 'L' come
         * after 'B' and 'D', whatever the name lengths.
         */
        @AttrRes
        public static final int actionIcon = 0x7f04001d;
        @AttrRes
        public static final int actionLayout = 0x7f04001e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f04001f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f040020;
        @AttrRes
        public static final int actionModeBackground = 0x7f040021;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f040022;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f040023;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f040024;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f040025;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f040026;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f040027;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040028;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040029;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f04002a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f04002b;
        @AttrRes
        public static final int actionModeStyle = 0x7f04002c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f04002d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04002e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04002f;
        @AttrRes
        public static final int actionProviderClass = 0x7f040030;
        @AttrRes
        public static final int actionViewClass = 0x7f040031;
        /**
         * activeLineColor at 0x7f040032 follows actionViewClass. The two names first differ at the
         * fourth character, where 'i' in active sorts after 'i' in action only once the later 'v'
         * and 'o' are compared; here 'v' beats 'o'.
         */
        @AttrRes
        public static final int activeLineColor = 0x7f040032;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f040033;
        @AttrRes
        public static final int adjustMode = 0x7f040034;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f040035;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f040036;
        @AttrRes
        public static final int alertDialogStyle = 0x7f040037;
        @AttrRes
        public static final int alertDialogTheme = 0x7f040038;
        @AttrRes
        public static final int align = 0x7f040039;
        @AttrRes
        public static final int alignContent = 0x7f04003a;
        @AttrRes
        public static final int alignItems = 0x7f04003b;
        @AttrRes
        public static final int allowSingleTap = 0x7f04003c;
        @AttrRes
        public static final int allowStacking = 0x7f04003d;
        /**
         * A second check of the position rule: alpha is the sixty-second entry, and 62 is 0x3e,
         * giving 0x7f04003e.
         */
        @AttrRes
        public static final int alpha = 0x7f04003e;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f04003f;
        @AttrRes
        public static final int animAlphaStart = 0x7f040040;
        @AttrRes
        public static final int animDuration = 0x7f040041;
        @AttrRes
        public static final int animLength = 0x7f040042;
        @AttrRes
        public static final int animLengthRand = 0x7f040043;
        /**
         * animTime sorts before anim_duration because 'T' (0x54) has a lower code than '_' (0x5F).
         * animateOnClick follows both because lowercase 'a' (0x61) is higher still.
         */
        @AttrRes
        public static final int animTime = 0x7f040044;
        @AttrRes
        public static final int anim_duration = 0x7f040045;
        @AttrRes
        public static final int animateOnClick = 0x7f040046;
        @AttrRes
        public static final int animationVelocity = 0x7f040047;
        @AttrRes
        public static final int antiAlias = 0x7f040048;
        @AttrRes
        public static final int arc1Dimension = 0x7f040049;
        @AttrRes
        public static final int arc3Dimension = 0x7f04004a;
        @AttrRes
        public static final int arcColors = 0x7f04004b;
        @AttrRes
        public static final int arcWidth = 0x7f04004c;
        @AttrRes
        public static final int arrowHeadLength = 0x7f04004d;
        @AttrRes
        public static final int arrowShaftLength = 0x7f04004e;
        @AttrRes
        public static final int aspectRatio = 0x7f04004f;
        @AttrRes
        public static final int aspectRatioX = 0x7f040050;
        @AttrRes
        public static final int aspectRatioY = 0x7f040051;
        @AttrRes
        public static final int assetName = 0x7f040052;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f040053;
        @AttrRes
        public static final int autoFocus = 0x7f040054;
        @AttrRes
        public static final int autoPlay = 0x7f040055;
        @AttrRes
        public static final int autoPlaying = 0x7f040056;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f040057;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f040058;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f040059;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f04005a;
        @AttrRes
        public static final int autoSizeTextType = 0x7f04005b;
        /**
         * The eleven awv_ entries, 0x7f04005c to 0x7f040066, mix camel-case and underscore
         * spellings. Names are used exactly as written, so R2.attr.awv_center_textsize and
         * R2.attr.awv_centerTextColor are distinct constants with distinct values.
         */
        @AttrRes
        public static final int awv_centerTextColor = 0x7f04005c;
        @AttrRes
        public static final int awv_center_textsize = 0x7f04005d;
        @AttrRes
        public static final int awv_dividerTextColor = 0x7f04005e;
        @AttrRes
        public static final int awv_initialPosition = 0x7f04005f;
        @AttrRes
        public static final int awv_isLoop = 0x7f040060;
        @AttrRes
        public static final int awv_itemsVisibleCount = 0x7f040061;
        @AttrRes
        public static final int awv_lineSpace = 0x7f040062;
        @AttrRes
        public static final int awv_outerTextColor = 0x7f040063;
        @AttrRes
        public static final int awv_outer_textsize = 0x7f040064;
        @AttrRes
        public static final int awv_scaleX = 0x7f040065;
        @AttrRes
        public static final int awv_textsize = 0x7f040066;
        @AttrRes
        public static final int ba_color = 0x7f040067;
        /**
         * Six names start with background, and the order background, backgroundColor,
         * backgroundSplit, backgroundStacked, backgroundTint, backgroundTintMode,
         * background_color, backgroundzn again follows character codes. A shorter name comes
         * before any longer name it prefixes, and 'C' < 'S' < 'T' < '_' < 'z'.
         */
        @AttrRes
        public static final int background = 0x7f040068;
        @AttrRes
        public static final int backgroundColor = 0x7f040069;
        @AttrRes
        public static final int backgroundSplit = 0x7f04006a;
        @AttrRes
        public static final int backgroundStacked = 0x7f04006b;
        @AttrRes
        public static final int backgroundTint = 0x7f04006c;
        @AttrRes
        public static final int backgroundTintMode = 0x7f04006d;
        /**
         * background_color and backgroundColor are separate constants, 0x7f04006e and 0x7f040069.
         * Code that reads one will not see a value set under the other.
         */
        @AttrRes
        public static final int background_color = 0x7f04006e;
        @AttrRes
        public static final int backgroundzn = 0x7f04006f;
        @AttrRes
        public static final int bannerBgColor = 0x7f040070;
        @AttrRes
        public static final int banner_default_image = 0x7f040071;
        @AttrRes
        public static final int banner_layout = 0x7f040072;
        @AttrRes
        public static final int barLength = 0x7f040073;
        @AttrRes
        public static final int barSize = 0x7f040074;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 0x7f040075;
        @AttrRes
        public static final int barrierDirection = 0x7f040076;
        @AttrRes
        public static final int behavior_autoHide = 0x7f040077;
        @AttrRes
        public static final int behavior_hideable = 0x7f040078;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f040079;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f04007a;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f04007b;
        @AttrRes
        public static final int bezierFactor = 0x7f04007c;
        @AttrRes
        public static final int bgArcColor = 0x7f04007d;
        @AttrRes
        public static final int bgArcWidth = 0x7f04007e;
        @AttrRes
        public static final int bgContainer = 0x7f04007f;
        @AttrRes
        public static final int bgProgressBarColor = 0x7f040080;
        @AttrRes
        public static final int bmHeight = 0x7f040081;
        @AttrRes
        public static final int bmWidth = 0x7f040082;
        @AttrRes
        public static final int borderWidth = 0x7f040083;
        @AttrRes
        public static final int border_color = 0x7f040084;
        @AttrRes
        public static final int border_inside_color = 0x7f040085;
        @AttrRes
        public static final int border_outside_color = 0x7f040086;
        @AttrRes
        public static final int border_padding = 0x7f040087;
        @AttrRes
        public static final int border_thickness = 0x7f040088;
        @AttrRes
        public static final int border_width = 0x7f040089;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f04008a;
        @AttrRes
        public static final int bottomEdgeSwipeOffset = 0x7f04008b;
        @AttrRes
        public static final int bottomLeftRadius = 0x7f04008c;
        @AttrRes
        public static final int bottomOffset = 0x7f04008d;
        @AttrRes
        public static final int bottomRightRadius = 0x7f04008e;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f04008f;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f040090;
        /**
         * bottomShow comes after bottomSheetStyle because 'h' sorts before 'h' fails only at the
         * next letter, where 'o' in Show is higher than 'e' in Sheet.
         */
        @AttrRes
        public static final int bottomShow = 0x7f040091;
        /**
         * The three bs_ entries take 0x7f040092 to 0x7f040094. bs_color comes before bs_color_80
         * because a name sorts ahead of any longer name that begins with it.
         */
        @AttrRes
        public static final int bs_color = 0x7f040092;
        @AttrRes
        public static final int bs_color_80 = 0x7f040093;
        @AttrRes
        public static final int bs_drawable = 0x7f040094;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f040095;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f040096;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f040097;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f040098;
        @AttrRes
        public static final int buttonBarStyle = 0x7f040099;
        @AttrRes
        public static final int buttonGravity = 0x7f04009a;
        @AttrRes
        public static final int buttonIconDimen = 0x7f04009b;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f04009c;
        @AttrRes
        public static final int buttonStyle = 0x7f04009d;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f04009e;
        @AttrRes
        public static final int buttonTint = 0x7f04009f;
        @AttrRes
        public static final int buttonTintMode = 0x7f0400a0;
        /**
         * The calendar_ names use underscores throughout, while the card names that follow use
         * camel case. Both styles share one list and one sort order.
         */
        @AttrRes
        public static final int calendar_content_view_id = 0x7f0400a1;
        @AttrRes
        public static final int calendar_height = 0x7f0400a2;
        @AttrRes
        public static final int calendar_show_mode = 0x7f0400a3;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f0400a4;
        @AttrRes
        public static final int cardCornerRadius = 0x7f0400a5;
        @AttrRes
        public static final int cardElevation = 0x7f0400a6;
        @AttrRes
        public static final int cardMaxElevation = 0x7f0400a7;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f0400a8;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f0400a9;
        @AttrRes
        public static final int centered = 0x7f0400aa;
        @AttrRes
        public static final int chainUseRtl = 0x7f0400ab;
        @AttrRes
        public static final int checkboxStyle = 0x7f0400ac;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f0400ad;
        @AttrRes
        public static final int checked_text_color = 0x7f0400ae;
        @AttrRes
        public static final int circleStrokeWidth = 0x7f0400af;
        @AttrRes
        public static final int circle_border_width = 0x7f0400b0;
        @AttrRes
        public static final int circularProgressBarStyle = 0x7f0400b1;
        /**
         * The five civ_ entries, 0x7f0400b2 to 0x7f0400b6, are grouped only by their shared
         * prefix. Their values still fit the single running sequence of the class.
         */
        @AttrRes
        public static final int civ_border_color = 0x7f0400b2;
        @AttrRes
        public static final int civ_border_overlay = 0x7f0400b3;
        @AttrRes
        public static final int civ_border_width = 0x7f0400b4;
        @AttrRes
        public static final int civ_circle_background_color = 0x7f0400b5;
        @AttrRes
        public static final int civ_fill_color = 0x7f0400b6;
        @AttrRes
        public static final int clearsAfterStop = 0x7f0400b7;
        @AttrRes
        public static final int clickToClose = 0x7f0400b8;
        @AttrRes
        public static final int clickable = 0x7f0400b9;
        @AttrRes
        public static final int closeIcon = 0x7f0400ba;
        @AttrRes
        public static final int closeItemLayout = 0x7f0400bb;
        @AttrRes
        public static final int collapseContentDescription = 0x7f0400bc;
        @AttrRes
        public static final int collapseIcon = 0x7f0400bd;
        @AttrRes
        public static final int collapseText = 0x7f0400be;
        @AttrRes
        public static final int collapseTextColor = 0x7f0400bf;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f0400c0;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f0400c1;
        /**
         * The attribute named color, 0x7f0400c2, is a field of attr, while R2.color is a separate
         * nested class. Qualified names keep the two apart, so R2.attr.color and
         * R2.color.zn_live_white never clash.
         */
        @AttrRes
        public static final int color = 0x7f0400c2;
        @AttrRes
        public static final int colorAccent = 0x7f0400c3;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f0400c4;
        @AttrRes
        public static final int colorButtonNormal = 0x7f0400c5;
        @AttrRes
        public static final int colorControlActivated = 0x7f0400c6;
        @AttrRes
        public static final int colorControlHighlight = 0x7f0400c7;
        @AttrRes
        public static final int colorControlNormal = 0x7f0400c8;
        @AttrRes
        public static final int colorError = 0x7f0400c9;
        @AttrRes
        public static final int colorPrimary = 0x7f0400ca;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0400cb;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0400cc;
        @AttrRes
        public static final int column = 0x7f0400cd;
        @AttrRes
        public static final int commitIcon = 0x7f0400ce;
        /**
         * The commons_ prefix on these two names is part of the name itself. They sort among the
         * other c names like any other string.
         */
        @AttrRes
        public static final int commons_borderRadius = 0x7f0400cf;
        @AttrRes
        public static final int commons_type = 0x7f0400d0;
        @AttrRes
        public static final int constraintSet = 0x7f0400d1;
        @AttrRes
        public static final int constraint_referenced_ids = 0x7f0400d2;
        @AttrRes
        public static final int container_background_color = 0x7f0400d3;
        @AttrRes
        public static final int container_border_color = 0x7f0400d4;
        @AttrRes
        public static final int container_border_radius = 0x7f0400d5;
        @AttrRes
        public static final int container_border_width = 0x7f0400d6;
        @AttrRes
        public static final int container_drag_sensitivity = 0x7f0400d7;
        @AttrRes
        public static final int container_enable_drag = 0x7f0400d8;
        /**
         * container_gravity, 0x7f0400d9, closes the attribute range, 217 entries in all. The bool
         * class uses a different third byte, so its values cannot collide with these.
         */
        @AttrRes
        public static final int container_gravity = 0x7f0400d9;

    /*
     * Holds 255 attribute constants whose values run from 0x7f0404a4 to 0x7f0405a2 with no gap:
     * 0x5a2 minus 0x4a4 is 0xfe, which is 254, and one more for the first gives 255, matching the
     * field count. Each field is one greater than the field before it, and the names rise in plain
     * ASCII order, where uppercase letters sort before underscore and underscore before lowercase.
     */
        @AttrRes
        public static final int tag_ripple_color = 0x7f0404a4;
        @AttrRes
        public static final int tag_ripple_duration = 0x7f0404a5;
        @AttrRes
        public static final int tag_support_letters_rlt = 0x7f0404a6;
        @AttrRes
        public static final int tag_text_color = 0x7f0404a7;
        /**
         * The ordering rule shows up at tag_text_direction, 0x7f0404a8, which sits right after
         * tag_text_color, 0x7f0404a7, because "c" sorts before "d". Each field after it is one
         * higher in turn, up to tag_vertical_padding at 0x7f0404ab.
         */
        @AttrRes
        public static final int tag_text_direction = 0x7f0404a8;
        @AttrRes
        public static final int tag_text_size = 0x7f0404a9;
        @AttrRes
        public static final int tag_theme = 0x7f0404aa;
        @AttrRes
        public static final int tag_vertical_padding = 0x7f0404ab;
        /**
         * The tagbar_ names follow the tag_ names because "b" after "tag" sorts above the
         * underscore in "tag_". So tagbar_background takes 0x7f0404ac, one more than
         * tag_vertical_padding's 0x7f0404ab.
         */
        @AttrRes
        public static final int tagbar_background = 0x7f0404ac;
        @AttrRes
        public static final int tagbar_second_background = 0x7f0404ad;
        @AttrRes
        public static final int tagbar_second_text_color = 0x7f0404ae;
        @AttrRes
        public static final int tagbar_second_text_size = 0x7f0404af;
        @AttrRes
        public static final int tagbar_text_color = 0x7f0404b0;
        @AttrRes
        public static final int tagbar_text_size = 0x7f0404b1;
        /**
         * A name that is a prefix of another sorts first. So text takes 0x7f0404b2, and
         * textAllCaps, which extends it, takes 0x7f0404b3. These are separate ids, and a lookup
         * with one never returns the value stored under the other.
         */
        @AttrRes
        public static final int text = 0x7f0404b2;
        @AttrRes
        public static final int textAllCaps = 0x7f0404b3;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0404b4;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0404b5;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0404b6;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0404b7;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0404b8;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0404b9;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0404ba;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0404bb;
        /**
         * textCircleColor, at 0x7f0404bc, follows textAppearanceSmallPopupMenu, at 0x7f0404bb,
         * because "C" sorts after "A". Within the textAppearance run, the longer names still fall
         * in character order, which accounts for the seven ids from 0x7f0404b4 to 0x7f0404ba.
         */
        @AttrRes
        public static final int textCircleColor = 0x7f0404bc;
        @AttrRes
        public static final int textCircleRadius = 0x7f0404bd;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0404be;
        @AttrRes
        public static final int textColorError = 0x7f0404bf;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0404c0;
        @AttrRes
        public static final int textColorValue = 0x7f0404c1;
        @AttrRes
        public static final int textIsDisplayable = 0x7f0404c2;
        @AttrRes
        public static final int textLeft = 0x7f0404c3;
        @AttrRes
        public static final int textLeftClickColor = 0x7f0404c4;
        @AttrRes
        public static final int textLeftColor = 0x7f0404c5;
        @AttrRes
        public static final int textOffsetPercentInRadius = 0x7f0404c6;
        @AttrRes
        public static final int textPaddingValue = 0x7f0404c7;
        @AttrRes
        public static final int textRight = 0x7f0404c8;
        @AttrRes
        public static final int textRightClickColor = 0x7f0404c9;
        @AttrRes
        public static final int textRightColor = 0x7f0404ca;
        @AttrRes
        public static final int textSizeValue = 0x7f0404cb;
        /**
         * Underscore sorts after every uppercase letter in ASCII. That places text_2 at
         * 0x7f0404cc, right after textSizeValue at 0x7f0404cb. text_2 through text_5 then take
         * four consecutive ids, 0x7f0404cc to 0x7f0404cf.
         */
        @AttrRes
        public static final int text_2 = 0x7f0404cc;
        @AttrRes
        public static final int text_3 = 0x7f0404cd;
        @AttrRes
        public static final int text_4 = 0x7f0404ce;
        @AttrRes
        public static final int text_5 = 0x7f0404cf;
        @AttrRes
        public static final int text_color = 0x7f0404d0;
        @AttrRes
        public static final int text_size = 0x7f0404d1;
        /**
         * theme, at 0x7f0404d2, and tag_theme, at 0x7f0404aa, are distinct constants 40 ids apart,
         * since 0xd2 minus 0xaa is 0x28. Code that reads one in place of the other resolves a
         * different attribute without any compile error, because both are plain ints.
         */
        @AttrRes
        public static final int theme = 0x7f0404d2;
        @AttrRes
        public static final int thickness = 0x7f0404d3;
        @AttrRes
        public static final int thumbColor = 0x7f0404d4;
        @AttrRes
        public static final int thumbDrawable = 0x7f0404d5;
        @AttrRes
        public static final int thumbPressedColor = 0x7f0404d6;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0404d7;
        @AttrRes
        public static final int thumbTint = 0x7f0404d8;
        @AttrRes
        public static final int thumbTintMode = 0x7f0404d9;
        /**
         * thumbWidth, at 0x7f0404da, and thumb_width, at 0x7f0404e2, differ only in camel case
         * versus underscore, yet they are separate entries 8 ids apart. The camelCase thumb names
         * all come before thumb_height, at 0x7f0404db, because uppercase sorts before underscore.
         */
        @AttrRes
        public static final int thumbWidth = 0x7f0404da;
        @AttrRes
        public static final int thumb_height = 0x7f0404db;
        @AttrRes
        public static final int thumb_margin = 0x7f0404dc;
        @AttrRes
        public static final int thumb_marginBottom = 0x7f0404dd;
        @AttrRes
        public static final int thumb_marginLeft = 0x7f0404de;
        @AttrRes
        public static final int thumb_marginRight = 0x7f0404df;
        @AttrRes
        public static final int thumb_marginTop = 0x7f0404e0;
        @AttrRes
        public static final int thumb_visible = 0x7f0404e1;
        @AttrRes
        public static final int thumb_width = 0x7f0404e2;
        /**
         * tickMark through tickMarkTintMode take 0x7f0404e3 to 0x7f0404e5. The shorter name gets
         * the lower id, by the same prefix rule as text and textAllCaps.
         */
        @AttrRes
        public static final int tickMark = 0x7f0404e3;
        @AttrRes
        public static final int tickMarkTint = 0x7f0404e4;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0404e5;
        @AttrRes
        public static final int tileBackgroundColor = 0x7f0404e6;
        @AttrRes
        public static final int time = 0x7f0404e7;
        @AttrRes
        public static final int tint = 0x7f0404e8;
        @AttrRes
        public static final int tintMode = 0x7f0404e9;
        @AttrRes
        public static final int tipClickable = 0x7f0404ea;
        @AttrRes
        public static final int tipColor = 0x7f0404eb;
        @AttrRes
        public static final int tipGravity = 0x7f0404ec;
        @AttrRes
        public static final int title = 0x7f0404ed;
        @AttrRes
        public static final int titleDimension = 0x7f0404ee;
        @AttrRes
        public static final int titleEnabled = 0x7f0404ef;
        @AttrRes
        public static final int titleMargin = 0x7f0404f0;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0404f1;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0404f2;
        @AttrRes
        public static final int titleMarginStart = 0x7f0404f3;
        @AttrRes
        public static final int titleMarginTop = 0x7f0404f4;
        /**
         * titleMargins, at 0x7f0404f5, follows titleMarginTop, at 0x7f0404f4, because lowercase
         * "s" sorts after uppercase "T". titleMargin, at 0x7f0404f0, precedes both as their common
         * prefix.
         */
        @AttrRes
        public static final int titleMargins = 0x7f0404f5;
        @AttrRes
        public static final int titleString = 0x7f0404f6;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0404f7;
        @AttrRes
        public static final int titleTextColor = 0x7f0404f8;
        @AttrRes
        public static final int titleTextStyle = 0x7f0404f9;
        @AttrRes
        public static final int title_background = 0x7f0404fa;
        @AttrRes
        public static final int title_height = 0x7f0404fb;
        @AttrRes
        public static final int title_textcolor = 0x7f0404fc;
        @AttrRes
        public static final int title_textsize = 0x7f0404fd;
        /**
         * The tl_ run spans 36 ids, from tl_bar_color at 0x7f0404fe to tl_underline_height at
         * 0x7f040521, because 0x521 minus 0x4fe is 0x23, which is 35, plus one. The hex value
         * carries from 0x7f0404ff to 0x7f040500 between tl_bar_stroke_color and
         * tl_bar_stroke_width; this is still a step of one.
         */
        @AttrRes
        public static final int tl_bar_color = 0x7f0404fe;
        @AttrRes
        public static final int tl_bar_stroke_color = 0x7f0404ff;
        @AttrRes
        public static final int tl_bar_stroke_width = 0x7f040500;
        @AttrRes
        public static final int tl_divider_color = 0x7f040501;
        @AttrRes
        public static final int tl_divider_padding = 0x7f040502;
        @AttrRes
        public static final int tl_divider_width = 0x7f040503;
        @AttrRes
        public static final int tl_iconGravity = 0x7f040504;
        @AttrRes
        public static final int tl_iconHeight = 0x7f040505;
        @AttrRes
        public static final int tl_iconMargin = 0x7f040506;
        @AttrRes
        public static final int tl_iconVisible = 0x7f040507;
        @AttrRes
        public static final int tl_iconWidth = 0x7f040508;
        @AttrRes
        public static final int tl_indicator_anim_duration = 0x7f040509;
        @AttrRes
        public static final int tl_indicator_anim_enable = 0x7f04050a;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 0x7f04050b;
        @AttrRes
        public static final int tl_indicator_color = 0x7f04050c;
        @AttrRes
        public static final int tl_indicator_corner_radius = 0x7f04050d;
        @AttrRes
        public static final int tl_indicator_gravity = 0x7f04050e;
        @AttrRes
        public static final int tl_indicator_height = 0x7f04050f;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 0x7f040510;
        @AttrRes
        public static final int tl_indicator_margin_left = 0x7f040511;
        @AttrRes
        public static final int tl_indicator_margin_right = 0x7f040512;
        @AttrRes
        public static final int tl_indicator_margin_top = 0x7f040513;
        @AttrRes
        public static final int tl_indicator_style = 0x7f040514;
        @AttrRes
        public static final int tl_indicator_width = 0x7f040515;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 0x7f040516;
        @AttrRes
        public static final int tl_tab_padding = 0x7f040517;
        @AttrRes
        public static final int tl_tab_space_equal = 0x7f040518;
        @AttrRes
        public static final int tl_tab_width = 0x7f040519;
        /**
         * tl_textAllCaps, at 0x7f04051a, and textAllCaps, at 0x7f0404b3, are separate ids.
         * tl_textsize, at 0x7f04051e, sorts after tl_textUnselectColor because lowercase "s" comes
         * after uppercase "U".
         */
        @AttrRes
        public static final int tl_textAllCaps = 0x7f04051a;
        @AttrRes
        public static final int tl_textBold = 0x7f04051b;
        @AttrRes
        public static final int tl_textSelectColor = 0x7f04051c;
        @AttrRes
        public static final int tl_textUnselectColor = 0x7f04051d;
        @AttrRes
        public static final int tl_textsize = 0x7f04051e;
        @AttrRes
        public static final int tl_underline_color = 0x7f04051f;
        @AttrRes
        public static final int tl_underline_gravity = 0x7f040520;
        @AttrRes
        public static final int tl_underline_height = 0x7f040521;
        /**
         * The values stay positive throughout. The leading hex digit is 7, so the sign bit of the
         * 32-bit int is clear, and comparing these fields as signed ints gives the same order as
         * their hex values.
         */
        @AttrRes
        public static final int toolbarId = 0x7f040522;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040523;
        @AttrRes
        public static final int toolbarStyle = 0x7f040524;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040525;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040526;
        @AttrRes
        public static final int tooltipText = 0x7f040527;
        @AttrRes
        public static final int topBottomBarArrowSize = 0x7f040528;
        @AttrRes
        public static final int topDelta = 0x7f040529;
        @AttrRes
        public static final int topEdgeSwipeOffset = 0x7f04052a;
        @AttrRes
        public static final int topLeftRadius = 0x7f04052b;
        @AttrRes
        public static final int topOffset = 0x7f04052c;
        @AttrRes
        public static final int topRightRadius = 0x7f04052d;
        @AttrRes
        public static final int topShow = 0x7f04052e;
        /**
         * track, trackTint and trackTintMode take 0x7f04052f to 0x7f040531, following the prefix
         * rule. ttcIndex and typeface come next because "tt" sorts after "tr" and "ty" after "tt".
         */
        @AttrRes
        public static final int track = 0x7f04052f;
        @AttrRes
        public static final int trackTint = 0x7f040530;
        @AttrRes
        public static final int trackTintMode = 0x7f040531;
        @AttrRes
        public static final int ttcIndex = 0x7f040532;
        @AttrRes
        public static final int typeface = 0x7f040533;
        @AttrRes
        public static final int typefaceLive = 0x7f040534;
        /**
         * unit, unitColor and unitSize, from 0x7f040535 to 0x7f040537, and value through
         * valueTextStyle, from 0x7f040539 to 0x7f04053c, each form an unbroken run.
         * useCompatPadding sits between them at 0x7f040538, because "us" sorts after "un" and
         * before "v".
         */
        @AttrRes
        public static final int unit = 0x7f040535;
        @AttrRes
        public static final int unitColor = 0x7f040536;
        @AttrRes
        public static final int unitSize = 0x7f040537;
        @AttrRes
        public static final int useCompatPadding = 0x7f040538;
        @AttrRes
        public static final int value = 0x7f040539;
        @AttrRes
        public static final int valueColor = 0x7f04053a;
        @AttrRes
        public static final int valueSize = 0x7f04053b;
        @AttrRes
        public static final int valueTextStyle = 0x7f04053c;
        /**
         * ver_space, vertical_interval, vertical_space and vertical_spacing take 0x7f04053d to
         * 0x7f040540. ver_space comes first because underscore sorts before "t". vertical_space
         * precedes vertical_spacing as its prefix.
         */
        @AttrRes
        public static final int ver_space = 0x7f04053d;
        @AttrRes
        public static final int vertical_interval = 0x7f04053e;
        @AttrRes
        public static final int vertical_space = 0x7f04053f;
        @AttrRes
        public static final int vertical_spacing = 0x7f040540;
        @AttrRes
        public static final int viewInflaterClass = 0x7f040541;
        @AttrRes
        public static final int voiceIcon = 0x7f040542;
        @AttrRes
        public static final int voice_color = 0x7f040543;
        @AttrRes
        public static final int voice_height = 0x7f040544;
        @AttrRes
        public static final int voice_percent = 0x7f040545;
        /**
         * The week_ names run from 0x7f040546 to 0x7f04054b, six ids. whScale, at 0x7f04054c,
         * follows them because "h" sorts after "e".
         */
        @AttrRes
        public static final int week_background = 0x7f040546;
        @AttrRes
        public static final int week_bar_height = 0x7f040547;
        @AttrRes
        public static final int week_bar_view = 0x7f040548;
        @AttrRes
        public static final int week_line_background = 0x7f040549;
        @AttrRes
        public static final int week_text_color = 0x7f04054a;
        @AttrRes
        public static final int week_view = 0x7f04054b;
        @AttrRes
        public static final int whScale = 0x7f04054c;
        /**
         * The wheel_ run covers 20 ids, from 0x7f04054d to 0x7f040560: 0x560 minus 0x54d is 0x13,
         * which is 19, plus one. wheel_selected_item_text_color sorts after
         * wheel_selected_item_position because "t" follows "p".
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f04054d;
        @AttrRes
        public static final int wheel_curtain = 0x7f04054e;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f04054f;
        @AttrRes
        public static final int wheel_curved = 0x7f040550;
        @AttrRes
        public static final int wheel_cyclic = 0x7f040551;
        @AttrRes
        public static final int wheel_data = 0x7f040552;
        @AttrRes
        public static final int wheel_font_path = 0x7f040553;
        @AttrRes
        public static final int wheel_indicator = 0x7f040554;
        @AttrRes
        public static final int wheel_indicator_color = 0x7f040555;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f040556;
        @AttrRes
        public static final int wheel_item_align = 0x7f040557;
        @AttrRes
        public static final int wheel_item_space = 0x7f040558;
        @AttrRes
        public static final int wheel_item_text_color = 0x7f040559;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f04055a;
        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f04055b;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f04055c;
        @AttrRes
        public static final int wheel_same_width = 0x7f04055d;
        @AttrRes
        public static final int wheel_selected_item_position = 0x7f04055e;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f04055f;
        @AttrRes
        public static final int wheel_visible_item_count = 0x7f040560;
        /**
         * The window names take twelve ids, from 0x7f040561 to 0x7f04056a. Within each pair the
         * Major form precedes the Minor form, because "a" sorts before "i".
         */
        @AttrRes
        public static final int windowActionBar = 0x7f040561;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040562;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040563;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040564;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040565;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040566;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040567;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040568;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040569;
        @AttrRes
        public static final int windowNoTitle = 0x7f04056a;
        @AttrRes
        public static final int wordMargin = 0x7f04056b;
        @AttrRes
        public static final int wrongColor = 0x7f04056c;
        @AttrRes
        public static final int wvCenterLineColor = 0x7f04056d;
        @AttrRes
        public static final int wvCenterLineHeight = 0x7f04056e;
        @AttrRes
        public static final int wvLineColor = 0x7f04056f;
        @AttrRes
        public static final int wvLineSpace = 0x7f040570;
        @AttrRes
        public static final int wvLineWidth = 0x7f040571;
        @AttrRes
        public static final int wvType = 0x7f040572;
        /**
         * xPointFactor, at 0x7f040573, and xRand, at 0x7f040574, precede x_radius, at 0x7f040575,
         * because uppercase sorts before underscore. Likewise y_radius, at 0x7f040576, precedes
         * year_view_background because underscore sorts before lowercase "e".
         */
        @AttrRes
        public static final int xPointFactor = 0x7f040573;
        @AttrRes
        public static final int xRand = 0x7f040574;
        @AttrRes
        public static final int x_radius = 0x7f040575;
        @AttrRes
        public static final int y_radius = 0x7f040576;
        @AttrRes
        public static final int year_view_background = 0x7f040577;
        @AttrRes
        public static final int year_view_day_text_color = 0x7f040578;
        @AttrRes
        public static final int year_view_day_text_size = 0x7f040579;
        @AttrRes
        public static final int year_view_month_text_color = 0x7f04057a;
        @AttrRes
        public static final int year_view_month_text_size = 0x7f04057b;
        @AttrRes
        public static final int year_view_scheme_color = 0x7f04057c;
        /**
         * The zn run spans 37 ids, from znMax at 0x7f04057d to zn_widthPercent at 0x7f0405a1:
         * 0x5a1 minus 0x57d is 0x24, which is 36, plus one. The four camelCase names come first,
         * then the zn_ names, by the uppercase-before-underscore rule.
         */
        @AttrRes
        public static final int znMax = 0x7f04057d;
        @AttrRes
        public static final int znStepSize = 0x7f04057e;
        @AttrRes
        public static final int znTextColor = 0x7f04057f;
        @AttrRes
        public static final int znTextSize = 0x7f040580;
        @AttrRes
        public static final int zn_arc_color = 0x7f040581;
        @AttrRes
        public static final int zn_arc_inner_radius = 0x7f040582;
        @AttrRes
        public static final int zn_arc_margin = 0x7f040583;
        @AttrRes
        public static final int zn_arc_out_radius = 0x7f040584;
        @AttrRes
        public static final int zn_arc_width = 0x7f040585;
        @AttrRes
        public static final int zn_aspectRatio = 0x7f040586;
        @AttrRes
        public static final int zn_fakeHeight = 0x7f040587;
        @AttrRes
        public static final int zn_fakeMargin = 0x7f040588;
        @AttrRes
        public static final int zn_fakeMarginBottom = 0x7f040589;
        @AttrRes
        public static final int zn_fakeMarginLeft = 0x7f04058a;
        @AttrRes
        public static final int zn_fakeMarginRight = 0x7f04058b;
        @AttrRes
        public static final int zn_fakeMarginTop = 0x7f04058c;
        @AttrRes
        public static final int zn_fakeTextSize = 0x7f04058d;
        @AttrRes
        public static final int zn_fakeWidth = 0x7f04058e;
        @AttrRes
        public static final int zn_heightPercent = 0x7f04058f;
        @AttrRes
        public static final int zn_in_arc_show = 0x7f040590;
        @AttrRes
        public static final int zn_load_speed_level = 0x7f040591;
        @AttrRes
        public static final int zn_marginBottomPercent = 0x7f040592;
        @AttrRes
        public static final int zn_marginEndPercent = 0x7f040593;
        @AttrRes
        public static final int zn_marginLeftPercent = 0x7f040594;
        @AttrRes
        public static final int zn_marginPercent = 0x7f040595;
        @AttrRes
        public static final int zn_marginRightPercent = 0x7f040596;
        @AttrRes
        public static final int zn_marginStartPercent = 0x7f040597;
        @AttrRes
        public static final int zn_marginTopPercent = 0x7f040598;
        @AttrRes
        public static final int zn_max_duration = 0x7f040599;
        @AttrRes
        public static final int zn_max_height = 0x7f04059a;
        @AttrRes
        public static final int zn_out_arc_show = 0x7f04059b;
        @AttrRes
        public static final int zn_pxToPercent = 0x7f04059c;
        @AttrRes
        public static final int zn_text_color = 0x7f04059d;
        @AttrRes
        public static final int zn_text_show = 0x7f04059e;
        @AttrRes
        public static final int zn_text_size = 0x7f04059f;
        @AttrRes
        public static final int zn_use_sys_progress_bar = 0x7f0405a0;
        @AttrRes
        public static final int zn_widthPercent = 0x7f0405a1;
        /**
         * zoomEnabled is the last attribute, at 0x7f0405a2, because "zo" sorts after "zn". It
         * closes the run of 255 values that began at 0x7f0404a4.
         */
        @AttrRes
        public static final int zoomEnabled = 0x7f0405a2;
    }


    /**
     * Holds 11 boolean resource identifiers, consecutive from 0x7f050001 to 0x7f05000b and in
     * character-code order of name. The values are ids; the true or false each names is resolved
     * through the Android Resources API at run time.
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        /**
         * The abc_config_ names sort after the abc_allow_ name because 'c' is higher than 'a' at
         * the fifth character. Their values 0x7f050005 to 0x7f050008 follow that order.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
        /**
         * The two default_circle_indicator_ entries differ only in their last word, and centered
         * sorts before snap, giving 0x7f050009 and 0x7f05000a.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 0x7f050009;
        @BoolRes
        public static final int default_circle_indicator_snap = 0x7f05000a;
        /**
         * ocr_is_tablet is the eleventh and last boolean, so its value is 0x7f050000 + 11 =
         * 0x7f05000b.
         */
        @BoolRes
        public static final int ocr_is_tablet = 0x7f05000b;
    }


    /**
     * Holds 67 array constants from 0x7f030001 to 0x7f030043. 0x43 is 67, so the ids start at one
     * and step by one, in the same ASCII name order as attr. Their upper digits differ from every
     * attr value, so no array id equals an attribute id here.
     */
    public static final class array {
        @ArrayRes
        public static final int ai_assistant_question_hint = 0x7f030001;
        @ArrayRes
        public static final int card_type = 0x7f030002;
        @ArrayRes
        public static final int course_evaluate1 = 0x7f030003;
        @ArrayRes
        public static final int course_evaluate2 = 0x7f030004;
        @ArrayRes
        public static final int course_evaluate3 = 0x7f030005;
        @ArrayRes
        public static final int course_evaluate4 = 0x7f030006;
        @ArrayRes
        public static final int course_evaluate5 = 0x7f030007;
        /**
         * course_evatluate_title, at 0x7f030008, follows course_evaluate5, at 0x7f030007, because
         * "t" sorts after "a" at the first differing character. The five course_evaluate ids just
         * before it are consecutive.
         */
        @ArrayRes
        public static final int course_evatluate_title = 0x7f030008;
        /**
         * discuss_cn, discuss_en and discuss_id take 0x7f030009, 0x7f03000a and 0x7f03000b in
         * suffix order. Each is a separate array, and code that picks one of them by a runtime
         * choice must map that choice to the right constant itself.
         */
        @ArrayRes
        public static final int discuss_cn = 0x7f030009;
        @ArrayRes
        public static final int discuss_en = 0x7f03000a;
        @ArrayRes
        public static final int discuss_id = 0x7f03000b;
        /**
         * dislike_res_type, at 0x7f03000c, precedes dislike_res_type_name, at 0x7f03000d, as its
         * prefix. The two are independent arrays, and nothing in these constants ties their
         * lengths or positions together.
         */
        @ArrayRes
        public static final int dislike_res_type = 0x7f03000c;
        @ArrayRes
        public static final int dislike_res_type_name = 0x7f03000d;
        @ArrayRes
        public static final int featrues = 0x7f03000e;
        @ArrayRes
        public static final int input_password_again_arr = 0x7f03000f;
        @ArrayRes
        public static final int input_password_arr = 0x7f030010;
        @ArrayRes
        public static final int live_partol_tag = 0x7f030011;
        @ArrayRes
        public static final int live_score_des = 0x7f030012;
        /**
         * lunar_first_of_month, at 0x7f030013, comes before lunar_str, at 0x7f030014, because "f"
         * sorts before "s". The my_file_ names that follow run from 0x7f030016 to 0x7f030020.
         */
        @ArrayRes
        public static final int lunar_first_of_month = 0x7f030013;
        @ArrayRes
        public static final int lunar_str = 0x7f030014;
        @ArrayRes
        public static final int month_array = 0x7f030015;
        @ArrayRes
        public static final int my_file_add_member_add = 0x7f030016;
        @ArrayRes
        public static final int my_file_add_member_coach = 0x7f030017;
        @ArrayRes
        public static final int my_file_add_member_manage = 0x7f030018;
        @ArrayRes
        public static final int my_file_add_member_remain = 0x7f030019;
        @ArrayRes
        public static final int my_file_character_note = 0x7f03001a;
        @ArrayRes
        public static final int my_file_learn_footprint_action = 0x7f03001b;
        @ArrayRes
        public static final int my_file_learn_footprint_type = 0x7f03001c;
        @ArrayRes
        public static final int my_file_natureis_content = 0x7f03001d;
        @ArrayRes
        public static final int my_file_practice_conversion = 0x7f03001e;
        @ArrayRes
        public static final int my_file_practice_interaction = 0x7f03001f;
        @ArrayRes
        public static final int my_file_practice_line = 0x7f030020;
        @ArrayRes
        public static final int my_study_task_attribute_type = 0x7f030021;
        @ArrayRes
        public static final int my_study_task_progress = 0x7f030022;
        @ArrayRes
        public static final int practice_analysis_array = 0x7f030023;
        @ArrayRes
        public static final int practice_dialect_array = 0x7f030024;
        @ArrayRes
        public static final int practice_dialect_simple_array = 0x7f030025;
        @ArrayRes
        public static final int practice_eight_point = 0x7f030026;
        @ArrayRes
        public static final int practice_high_score_strategy = 0x7f030027;
        @ArrayRes
        public static final int practice_listen_content = 0x7f030028;
        @ArrayRes
        public static final int practice_listen_listen_content_arr = 0x7f030029;
        @ArrayRes
        public static final int practice_poster_bg_name = 0x7f03002a;
        @ArrayRes
        public static final int practice_vp_speech_text = 0x7f03002b;
        /**
         * preferences_front_light_options, at 0x7f03002c, and preferences_front_light_values, at
         * 0x7f03002d, are adjacent only because of name order. Any pairing between their entries
         * depends on the resources, not on these ids.
         */
        @ArrayRes
        public static final int preferences_front_light_options = 0x7f03002c;
        @ArrayRes
        public static final int preferences_front_light_values = 0x7f03002d;
        @ArrayRes
        public static final int push_domain_white_list = 0x7f03002e;
        @ArrayRes
        public static final int radar_text_arr = 0x7f03002f;
        @ArrayRes
        public static final int solar_festival = 0x7f030030;
        @ArrayRes
        public static final int solar_term = 0x7f030031;
        @ArrayRes
        public static final int study_task_months = 0x7f030032;
        @ArrayRes
        public static final int teach_calendar_week_array = 0x7f030033;
        /**
         * teacher_default, at 0x7f030034, precedes teacher_default_s, at 0x7f030035, by the prefix
         * rule. user_default and user_default_s repeat the same pattern at 0x7f03003b and
         * 0x7f03003c.
         */
        @ArrayRes
        public static final int teacher_default = 0x7f030034;
        @ArrayRes
        public static final int teacher_default_s = 0x7f030035;
        @ArrayRes
        public static final int teacher_info_certification = 0x7f030036;
        @ArrayRes
        public static final int teacher_info_item_title = 0x7f030037;
        @ArrayRes
        public static final int tradition_festival = 0x7f030038;
        @ArrayRes
        public static final int training_class_homework_comment_author_identity = 0x7f030039;
        @ArrayRes
        public static final int txt_page_title = 0x7f03003a;
        @ArrayRes
        public static final int user_default = 0x7f03003b;
        @ArrayRes
        public static final int user_default_s = 0x7f03003c;
        @ArrayRes
        public static final int vpl_register_text = 0x7f03003d;
        @ArrayRes
        public static final int vpl_speech_text = 0x7f03003e;
        @ArrayRes
        public static final int web_white_list = 0x7f03003f;
        /**
         * xjl_emoticons_drawables, at 0x7f030040, and xjl_emoticons_texts, at 0x7f030041, sit next
         * to each other in name order. Each is looked up on its own, so keeping their entries
         * aligned is up to the resources.
         */
        @ArrayRes
        public static final int xjl_emoticons_drawables = 0x7f030040;
        @ArrayRes
        public static final int xjl_emoticons_texts = 0x7f030041;
        @ArrayRes
        public static final int xjl_live_filter = 0x7f030042;
        /**
         * xjl_live_permission_names is the last array, at 0x7f030043. Since the first array is
         * 0x7f030001, the count is 0x43 minus 1 plus one, which is 67, matching the number of
         * fields.
         */
        @ArrayRes
        public static final int xjl_live_permission_names = 0x7f030043;
    }
}
