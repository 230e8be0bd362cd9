/*
 * Holds the integer view-id constants, all gathered in the nested class id so callers write
 * R2.id.name, and each one marked @IdRes. Every field is a static final int set from a literal,
 * which makes it a compile-time constant: the Java compiler copies the number into each class that
 * uses it, and the field may serve as a switch case label or an annotation argument. Nothing here
 * changes at run time, and there are no methods, shared state or call order to respect.
 */
package com.pingan.hrx.commons;
import android.support.annotation.IdRes;

/**
 * Being final, the class cannot be subclassed to add or hide ids. Since every member is static, no
 * instance is ever needed to read a value.
 */
public final class R2 {

  /**
   * The values run from 0x7f0c13c6 to 0x7f0c1522 with no gap and no repeat. 0x1522 minus 0x13c6 is
   * 0x15c, or 348, and the class holds 349 fields, one for each step. Each value is one more than
   * the field above it, and the fields follow the order their names sort by character code. All
   * values share the upper half 0x7f0c and differ only in the low 16 bits.
   */
  public static final class id {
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
}
