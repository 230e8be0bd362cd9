/*
 * Declares integer constants that name view ids, grouped in the nested id class so that code
 * refers to them as R2.id.<name>. Each field is static, final and set from a literal, so it is a
 * compile-time constant. Callers can place it in switch case labels and annotation arguments, and
 * the compiler copies its value into their class files. Within the block, entries are named in
 * ASCII order and their values rise by exactly one per entry. There are no methods, no shared
 * mutable state and no required call order, so reading any constant needs no setup.
 */
package com.pingan.hrx.messages;

import android.support.annotation.IdRes;

/**
 * Declares no methods and no fields of its own, so its only content is the nested class below;
 * nothing is computed when it loads because every value is a literal.
 */
public final class R2 {
    /**
     * As a static nested class it is reached through the outer class name alone, with no instance
     * of either class, which is why lookups read R2.id.tv_title rather than going through an
     * object.
     */
    public static final class id {
        @IdRes
        public static final int tv_role_tag_bottom = 0x7f0c1540;
        /**
         * Follows tv_role_tag_bottom because the names agree up to tv_rol and then 'e' sorts
         * before 'l'; its value 0x7f0c1541 is exactly one more, so the order of names and the
         * order of values stay the same.
         */
        @IdRes
        public static final int tv_rolled = 0x7f0c1541;
        @IdRes
        public static final int tv_rule = 0x7f0c1542;
        /**
         * Because the value is a constant expression, a switch over a view id may use
         * R2.id.tv_rush_learn directly as a case label. Two case labels with equal values would
         * not compile, and the strictly rising values here keep every label unique.
         */
        @IdRes
        public static final int tv_rush_learn = 0x7f0c1543;
        @IdRes
        public static final int tv_rush_learn_person_count = 0x7f0c1544;
        /**
         * After compilation, callers that read this constant hold their own copy of 0x7f0c1545.
         * Changing the number here only reaches them once they are rebuilt, and a caller compiled
         * earlier keeps the old id.
         */
        @IdRes
        public static final int tv_rush_learn_rate = 0x7f0c1545;
        @IdRes
        public static final int tv_save = 0x7f0c1546;
        @IdRes
        public static final int tv_score = 0x7f0c1547;
        @IdRes
        public static final int tv_score_rank = 0x7f0c1548;
        @IdRes
        public static final int tv_score_rank_lab = 0x7f0c1549;
        @IdRes
        public static final int tv_screen_alarm_info = 0x7f0c154a;
        /**
         * Distinct from tvsearch (0x7f0c160f) and tv_search_cancel (0x7f0c154c); the three do not
         * alias, so a lookup with the wrong one finds a different view, or findViewById returns
         * null when no view carries that id.
         */
        @IdRes
        public static final int tv_search = 0x7f0c154b;
        @IdRes
        public static final int tv_search_cancel = 0x7f0c154c;
        @IdRes
        public static final int tv_search_head_num = 0x7f0c154d;
        @IdRes
        public static final int tv_secondary_message = 0x7f0c154e;
        @IdRes
        public static final int tv_select_course_count = 0x7f0c154f;
        @IdRes
        public static final int tv_selected = 0x7f0c1550;
        @IdRes
        public static final int tv_send = 0x7f0c1551;
        @IdRes
        public static final int tv_send_again = 0x7f0c1552;
        @IdRes
        public static final int tv_setting = 0x7f0c1553;
        @IdRes
        public static final int tv_share_award = 0x7f0c1554;
        @IdRes
        public static final int tv_share_des = 0x7f0c1555;
        @IdRes
        public static final int tv_share_name = 0x7f0c1556;
        @IdRes
        public static final int tv_shengwang = 0x7f0c1557;
        @IdRes
        public static final int tv_show_name = 0x7f0c1558;
        @IdRes
        public static final int tv_showmore = 0x7f0c1559;
        @IdRes
        public static final int tv_sign = 0x7f0c155a;
        @IdRes
        public static final int tv_sign_day = 0x7f0c155b;
        @IdRes
        public static final int tv_sign_day_title = 0x7f0c155c;
        @IdRes
        public static final int tv_sign_day_util = 0x7f0c155d;
        @IdRes
        public static final int tv_simulation = 0x7f0c155e;
        @IdRes
        public static final int tv_size = 0x7f0c155f;
        @IdRes
        public static final int tv_size_default = 0x7f0c1560;
        @IdRes
        public static final int tv_skill = 0x7f0c1561;
        @IdRes
        public static final int tv_slide = 0x7f0c1562;
        @IdRes
        public static final int tv_small_video_activity = 0x7f0c1563;
        @IdRes
        public static final int tv_small_video_collection = 0x7f0c1564;
        @IdRes
        public static final int tv_small_video_comment = 0x7f0c1565;
        @IdRes
        public static final int tv_small_video_heart = 0x7f0c1566;
        @IdRes
        public static final int tv_small_video_more = 0x7f0c1567;
        @IdRes
        public static final int tv_small_video_name = 0x7f0c1568;
        @IdRes
        public static final int tv_small_video_score = 0x7f0c1569;
        @IdRes
        public static final int tv_small_video_share = 0x7f0c156a;
        @IdRes
        public static final int tv_small_video_tip = 0x7f0c156b;
        @IdRes
        public static final int tv_sned_phone = 0x7f0c156c;
        @IdRes
        public static final int tv_source = 0x7f0c156d;
        @IdRes
        public static final int tv_special_name = 0x7f0c156e;
        @IdRes
        public static final int tv_speed = 0x7f0c156f;
        @IdRes
        public static final int tv_speed_main = 0x7f0c1570;
        @IdRes
        public static final int tv_star_desc = 0x7f0c1571;
        @IdRes
        public static final int tv_star_num = 0x7f0c1572;
        @IdRes
        public static final int tv_start_select = 0x7f0c1573;
        /**
         * tv_state and tv_status (0x7f0c1575) are separate ids one apart, as is tvstatus
         * (0x7f0c1614) much further down; swapping any two of them in a lookup compiles without
         * complaint because all are plain ints.
         */
        @IdRes
        public static final int tv_state = 0x7f0c1574;
        @IdRes
        public static final int tv_status = 0x7f0c1575;
        /**
         * Digits sort before '_' in ASCII, so tv_status1 and tv_status2 precede
         * tv_status_bar_place, taking 0x7f0c1576, 0x7f0c1577 and 0x7f0c1578 in that order.
         */
        @IdRes
        public static final int tv_status1 = 0x7f0c1576;
        @IdRes
        public static final int tv_status2 = 0x7f0c1577;
        @IdRes
        public static final int tv_status_bar_place = 0x7f0c1578;
        @IdRes
        public static final int tv_status_message = 0x7f0c1579;
        @IdRes
        public static final int tv_status_score = 0x7f0c157a;
        @IdRes
        public static final int tv_stick = 0x7f0c157b;
        @IdRes
        public static final int tv_stick_2 = 0x7f0c157c;
        @IdRes
        public static final int tv_study_count = 0x7f0c157d;
        @IdRes
        public static final int tv_study_duration = 0x7f0c157e;
        @IdRes
        public static final int tv_study_duration_title = 0x7f0c157f;
        @IdRes
        public static final int tv_study_duration_util = 0x7f0c1580;
        @IdRes
        public static final int tv_study_finish = 0x7f0c1581;
        @IdRes
        public static final int tv_study_overdue = 0x7f0c1582;
        @IdRes
        public static final int tv_study_progress = 0x7f0c1583;
        @IdRes
        public static final int tv_study_task_finish = 0x7f0c1584;
        @IdRes
        public static final int tv_study_task_overdue = 0x7f0c1585;
        @IdRes
        public static final int tv_study_time = 0x7f0c1586;
        @IdRes
        public static final int tv_study_unfinish = 0x7f0c1587;
        /**
         * Uppercase letters sort below lowercase ones in ASCII, so tv_subTitle ('T', 0x54) comes
         * before tv_subject_title ('j', 0x6A) and takes 0x7f0c1588, one below it. Java names are
         * case-sensitive, so callers must write the capital as shown.
         */
        @IdRes
        public static final int tv_subTitle = 0x7f0c1588;
        @IdRes
        public static final int tv_subject_title = 0x7f0c1589;
        @IdRes
        public static final int tv_submit = 0x7f0c158a;
        @IdRes
        public static final int tv_subscribe_beginTime = 0x7f0c158b;
        @IdRes
        public static final int tv_subscribe_label = 0x7f0c158c;
        @IdRes
        public static final int tv_subscribe_num = 0x7f0c158d;
        @IdRes
        public static final int tv_subscribe_status = 0x7f0c158e;
        @IdRes
        public static final int tv_subscript_dismiss_num = 0x7f0c158f;
        @IdRes
        public static final int tv_subscript_name = 0x7f0c1590;
        @IdRes
        public static final int tv_subtract = 0x7f0c1591;
        @IdRes
        public static final int tv_sure = 0x7f0c1592;
        /**
         * tv_sure is a prefix of tv_sureSound, and a shorter name sorts before any longer name
         * that extends it, so tv_sure holds 0x7f0c1592 and this entry the next value, 0x7f0c1593.
         */
        @IdRes
        public static final int tv_sureSound = 0x7f0c1593;
        @IdRes
        public static final int tv_sv_cover_done = 0x7f0c1594;
        @IdRes
        public static final int tv_sv_cover_local = 0x7f0c1595;
        @IdRes
        public static final int tv_sv_cut_nextStep = 0x7f0c1596;
        @IdRes
        public static final int tv_sv_playback_music = 0x7f0c1597;
        @IdRes
        public static final int tv_sv_record_nextStep = 0x7f0c1598;
        @IdRes
        public static final int tv_sv_record_option_beauty = 0x7f0c1599;
        @IdRes
        public static final int tv_sv_record_option_camera = 0x7f0c159a;
        @IdRes
        public static final int tv_sv_record_option_flash = 0x7f0c159b;
        @IdRes
        public static final int tv_sv_record_option_music = 0x7f0c159c;
        @IdRes
        public static final int tv_switch_camera = 0x7f0c159d;
        @IdRes
        public static final int tv_syn = 0x7f0c159e;
        @IdRes
        public static final int tv_sys = 0x7f0c159f;
        @IdRes
        public static final int tv_sys_time = 0x7f0c15a0;
        @IdRes
        public static final int tv_t = 0x7f0c15a1;
        @IdRes
        public static final int tv_tab_title = 0x7f0c15a2;
        @IdRes
        public static final int tv_tag = 0x7f0c15a3;
        /**
         * tv_tagName precedes tv_tag_1 because 'N' (0x4E) sorts below '_' (0x5F) at the seventh
         * character. The numbered tv_tag_1 to tv_tag_3 then run from 0x7f0c15a5 to 0x7f0c15a7,
         * ahead of tv_tag_name, because '1' sorts below 'n'.
         */
        @IdRes
        public static final int tv_tagName = 0x7f0c15a4;
        @IdRes
        public static final int tv_tag_1 = 0x7f0c15a5;
        @IdRes
        public static final int tv_tag_2 = 0x7f0c15a6;
        @IdRes
        public static final int tv_tag_3 = 0x7f0c15a7;
        @IdRes
        public static final int tv_tag_name = 0x7f0c15a8;
        @IdRes
        public static final int tv_teacher_name = 0x7f0c15a9;
        @IdRes
        public static final int tv_teaching_introduce = 0x7f0c15aa;
        @IdRes
        public static final int tv_teaching_result = 0x7f0c15ab;
        @IdRes
        public static final int tv_team = 0x7f0c15ac;
        @IdRes
        public static final int tv_team_arrow = 0x7f0c15ad;
        @IdRes
        public static final int tv_team_rank = 0x7f0c15ae;
        @IdRes
        public static final int tv_tel = 0x7f0c15af;
        @IdRes
        public static final int tv_temp = 0x7f0c15b0;
        @IdRes
        public static final int tv_text = 0x7f0c15b1;
        @IdRes
        public static final int tv_third_auth_message = 0x7f0c15b2;
        @IdRes
        public static final int tv_time = 0x7f0c15b3;
        @IdRes
        public static final int tv_time_admin = 0x7f0c15b4;
        @IdRes
        public static final int tv_time_label = 0x7f0c15b5;
        @IdRes
        public static final int tv_timg = 0x7f0c15b6;
        @IdRes
        public static final int tv_tip = 0x7f0c15b7;
        @IdRes
        public static final int tv_tip_desc = 0x7f0c15b8;
        @IdRes
        public static final int tv_tip_title = 0x7f0c15b9;
        @IdRes
        public static final int tv_tips = 0x7f0c15ba;
        @IdRes
        public static final int tv_tips_land = 0x7f0c15bb;
        /**
         * One of several title ids, none of which share a value: tv_title 0x7f0c15bc, tv_title2
         * 0x7f0c15bd, tvtitle 0x7f0c1616 and txt_title 0x7f0c1624. The int type alone cannot tell
         * them apart, so the name used must match the id the view was given.
         */
        @IdRes
        public static final int tv_title = 0x7f0c15bc;
        @IdRes
        public static final int tv_title2 = 0x7f0c15bd;
        @IdRes
        public static final int tv_title_camera = 0x7f0c15be;
        @IdRes
        public static final int tv_title_land = 0x7f0c15bf;
        @IdRes
        public static final int tv_title_time = 0x7f0c15c0;
        @IdRes
        public static final int tv_title_time_land = 0x7f0c15c1;
        @IdRes
        public static final int tv_to_course = 0x7f0c15c2;
        @IdRes
        public static final int tv_to_learn_course = 0x7f0c15c3;
        @IdRes
        public static final int tv_to_shoot = 0x7f0c15c4;
        @IdRes
        public static final int tv_to_subscribe = 0x7f0c15c5;
        @IdRes
        public static final int tv_toolbar_play_text = 0x7f0c15c6;
        @IdRes
        public static final int tv_top = 0x7f0c15c7;
        @IdRes
        public static final int tv_total = 0x7f0c15c8;
        @IdRes
        public static final int tv_total_ll = 0x7f0c15c9;
        @IdRes
        public static final int tv_type = 0x7f0c15ca;
        @IdRes
        public static final int tv_type_select = 0x7f0c15cb;
        @IdRes
        public static final int tv_um_num = 0x7f0c15cc;
        @IdRes
        public static final int tv_unfinish = 0x7f0c15cd;
        @IdRes
        public static final int tv_unit = 0x7f0c15ce;
        @IdRes
        public static final int tv_unjoin_count = 0x7f0c15cf;
        @IdRes
        public static final int tv_unjoin_label = 0x7f0c15d0;
        @IdRes
        public static final int tv_update_info = 0x7f0c15d1;
        @IdRes
        public static final int tv_update_time = 0x7f0c15d2;
        @IdRes
        public static final int tv_urge = 0x7f0c15d3;
        /**
         * tv_user_name (0x7f0c15d4) and tv_username (0x7f0c15d5) differ only by an underscore and
         * still hold different values; user_name, at 0x7f0c166d, is a third, unrelated id.
         */
        @IdRes
        public static final int tv_user_name = 0x7f0c15d4;
        @IdRes
        public static final int tv_username = 0x7f0c15d5;
        @IdRes
        public static final int tv_video_record_item_beauty = 0x7f0c15d6;
        @IdRes
        public static final int tv_video_record_music_title = 0x7f0c15d7;
        @IdRes
        public static final int tv_video_title = 0x7f0c15d8;
        @IdRes
        public static final int tv_videobook = 0x7f0c15d9;
        @IdRes
        public static final int tv_view_count = 0x7f0c15da;
        @IdRes
        public static final int tv_voice = 0x7f0c15db;
        @IdRes
        public static final int tv_voice_bgm_value = 0x7f0c15dc;
        @IdRes
        public static final int tv_voice_value = 0x7f0c15dd;
        @IdRes
        public static final int tv_warm_scene_word = 0x7f0c15de;
        @IdRes
        public static final int tv_warm_tips = 0x7f0c15df;
        @IdRes
        public static final int tv_warm_tips_small = 0x7f0c15e0;
        @IdRes
        public static final int tv_warn_content = 0x7f0c15e1;
        @IdRes
        public static final int tv_water = 0x7f0c15e2;
        @IdRes
        public static final int tv_water_text = 0x7f0c15e3;
        @IdRes
        public static final int tv_work = 0x7f0c15e4;
        @IdRes
        public static final int tv_wrod = 0x7f0c15e5;
        @IdRes
        public static final int tv_wrok_group = 0x7f0c15e6;
        @IdRes
        public static final int tv_wxshare_title = 0x7f0c15e7;
        @IdRes
        public static final int tv_ximalaya = 0x7f0c15e8;
        @IdRes
        public static final int tv_xitong = 0x7f0c15e9;
        @IdRes
        public static final int tv_zhibo_model = 0x7f0c15ea;
        @IdRes
        public static final int tv_zhidian = 0x7f0c15eb;
        /**
         * This is the first entry with no underscore after tv. Since '_' (0x5F) sorts below every
         * lowercase letter (0x61 and up), all tv_ names come first and this run begins at
         * 0x7f0c15ec.
         */
        @IdRes
        public static final int tvauth = 0x7f0c15ec;
        @IdRes
        public static final int tvbalance = 0x7f0c15ed;
        @IdRes
        public static final int tvbook = 0x7f0c15ee;
        @IdRes
        public static final int tvcachemng = 0x7f0c15ef;
        @IdRes
        public static final int tvcancel = 0x7f0c15f0;
        @IdRes
        public static final int tvcancelsearch = 0x7f0c15f1;
        @IdRes
        public static final int tvcash = 0x7f0c15f2;
        @IdRes
        public static final int tvclasscnt = 0x7f0c15f3;
        @IdRes
        public static final int tvclasstype = 0x7f0c15f4;
        @IdRes
        public static final int tvcommentcount = 0x7f0c15f5;
        @IdRes
        public static final int tvcontent = 0x7f0c15f6;
        @IdRes
        public static final int tvcontinue = 0x7f0c15f7;
        @IdRes
        public static final int tvcontinuelearn = 0x7f0c15f8;
        @IdRes
        public static final int tvcurtime = 0x7f0c15f9;
        @IdRes
        public static final int tvdate = 0x7f0c15fa;
        @IdRes
        public static final int tvday = 0x7f0c15fb;
        @IdRes
        public static final int tvdiscount = 0x7f0c15fc;
        @IdRes
        public static final int tvdismiss = 0x7f0c15fd;
        @IdRes
        public static final int tvdlall = 0x7f0c15fe;
        /**
         * The next value, 0x7f0c1600 for tvfacetips, carries into a higher hex digit yet is still
         * exactly one more; ids are compared as whole ints, so the carry has no special meaning
         * for lookups or switch labels.
         */
        @IdRes
        public static final int tverror = 0x7f0c15ff;
        @IdRes
        public static final int tvfacetips = 0x7f0c1600;
        @IdRes
        public static final int tvhour = 0x7f0c1601;
        @IdRes
        public static final int tvlearndate = 0x7f0c1602;
        @IdRes
        public static final int tvlearninfo = 0x7f0c1603;
        @IdRes
        public static final int tvlearnstatus = 0x7f0c1604;
        @IdRes
        public static final int tvlook = 0x7f0c1605;
        @IdRes
        public static final int tvminute = 0x7f0c1606;
        @IdRes
        public static final int tvname = 0x7f0c1607;
        @IdRes
        public static final int tvnew = 0x7f0c1608;
        @IdRes
        public static final int tvnums = 0x7f0c1609;
        @IdRes
        public static final int tvoriprice = 0x7f0c160a;
        @IdRes
        public static final int tvother = 0x7f0c160b;
        @IdRes
        public static final int tvprice = 0x7f0c160c;
        @IdRes
        public static final int tvrelearn = 0x7f0c160d;
        @IdRes
        public static final int tvscore = 0x7f0c160e;
        @IdRes
        public static final int tvsearch = 0x7f0c160f;
        @IdRes
        public static final int tvsecond = 0x7f0c1610;
        @IdRes
        public static final int tvselcoupon = 0x7f0c1611;
        @IdRes
        public static final int tvsg = 0x7f0c1612;
        @IdRes
        public static final int tvspace = 0x7f0c1613;
        @IdRes
        public static final int tvstatus = 0x7f0c1614;
        @IdRes
        public static final int tvsubmit = 0x7f0c1615;
        @IdRes
        public static final int tvtitle = 0x7f0c1616;
        @IdRes
        public static final int tvtotaltime = 0x7f0c1617;
        @IdRes
        public static final int tvvideo = 0x7f0c1618;
        @IdRes
        public static final int tvw1 = 0x7f0c1619;
        @IdRes
        public static final int tvw2 = 0x7f0c161a;
        @IdRes
        public static final int tvw3 = 0x7f0c161b;
        @IdRes
        public static final int tvw4 = 0x7f0c161c;
        /**
         * Digits (0x30 to 0x39) sort below '_', so tvw1 through tvw4 (0x7f0c1619 to 0x7f0c161c)
         * come first and tvw_hornName takes 0x7f0c161d.
         */
        @IdRes
        public static final int tvw_hornName = 0x7f0c161d;
        @IdRes
        public static final int tvw_requiredCourse_endtime = 0x7f0c161e;
        @IdRes
        public static final int tvw_requiredCourse_learned = 0x7f0c161f;
        /**
         * Leaves the tv-prefixed run because its second letter 'w' follows 'v'. In this block, the
         * tv names therefore fill the contiguous range 0x7f0c1540 to 0x7f0c161f: 0x161f - 0x1540 +
         * 1 = 224 values.
         */
        @IdRes
        public static final int twoLayout = 0x7f0c1620;
        @IdRes
        public static final int txt = 0x7f0c1621;
        @IdRes
        public static final int txt_cancel = 0x7f0c1622;
        @IdRes
        public static final int txt_msg = 0x7f0c1623;
        @IdRes
        public static final int txt_title = 0x7f0c1624;
        /**
         * A bare name sorts before every name that extends it, so type (0x7f0c1625) precedes
         * type_arrow_iv and the other type_ entries; it is a separate id of its own, not a value
         * shared by the group.
         */
        @IdRes
        public static final int type = 0x7f0c1625;
        @IdRes
        public static final int type_arrow_iv = 0x7f0c1626;
        @IdRes
        public static final int type_iv = 0x7f0c1627;
        @IdRes
        public static final int type_number = 0x7f0c1628;
        @IdRes
        public static final int type_password = 0x7f0c1629;
        @IdRes
        public static final int type_phone = 0x7f0c162a;
        @IdRes
        public static final int type_text = 0x7f0c162b;
        @IdRes
        public static final int type_tv = 0x7f0c162c;
        /**
         * Capital letters decide the order inside ui_class, since 'C' < 'S' < 'T' and 'e' < 'i'.
         * So ui_classCount, ui_classState, ui_classTeacher and ui_classTitle take 0x7f0c162d,
         * 0x7f0c162e, 0x7f0c1630 and 0x7f0c1631, with ui_classState_mine at 0x7f0c162f because it
         * extends ui_classState.
         */
        @IdRes
        public static final int ui_classCount = 0x7f0c162d;
        @IdRes
        public static final int ui_classState = 0x7f0c162e;
        @IdRes
        public static final int ui_classState_mine = 0x7f0c162f;
        @IdRes
        public static final int ui_classTeacher = 0x7f0c1630;
        @IdRes
        public static final int ui_classTitle = 0x7f0c1631;
        @IdRes
        public static final int ui_date = 0x7f0c1632;
        @IdRes
        public static final int ui_mine_classCount = 0x7f0c1633;
        /**
         * Follows ui_mine_classCount (0x7f0c1633) because 'm' follows 'i' at the second character,
         * and unableplay comes next because 'n' follows 'm' there.
         */
        @IdRes
        public static final int um_input_phone_layout = 0x7f0c1634;
        @IdRes
        public static final int unableplay = 0x7f0c1635;
        @IdRes
        public static final int undo_layout = 0x7f0c1636;
        @IdRes
        public static final int undo_num_tip = 0x7f0c1637;
        @IdRes
        public static final int undo_num_tv = 0x7f0c1638;
        @IdRes
        public static final int unfinish = 0x7f0c1639;
        @IdRes
        public static final int uniform = 0x7f0c163a;
        @IdRes
        public static final int unread_msg_indicator = 0x7f0c163b;
        @IdRes
        public static final int unread_num = 0x7f0c163c;
        /**
         * up is a prefix of upbutton, the update_ and upload_ names, upper_bg and upview1, so it
         * holds the lowest value among them, 0x7f0c163d, and each following name continues one
         * higher.
         */
        @IdRes
        public static final int up = 0x7f0c163d;
        @IdRes
        public static final int upbutton = 0x7f0c163e;
        @IdRes
        public static final int update_btn_cancel = 0x7f0c163f;
        @IdRes
        public static final int update_btn_layout = 0x7f0c1640;
        @IdRes
        public static final int update_btn_ok = 0x7f0c1641;
        @IdRes
        public static final int update_closeIV = 0x7f0c1642;
        @IdRes
        public static final int update_content = 0x7f0c1643;
        @IdRes
        public static final int update_contentTV = 0x7f0c1644;
        @IdRes
        public static final int update_content_title = 0x7f0c1645;
        @IdRes
        public static final int update_current_version = 0x7f0c1646;
        @IdRes
        public static final int update_new_version = 0x7f0c1647;
        @IdRes
        public static final int update_percent_progress = 0x7f0c1648;
        @IdRes
        public static final int update_percent_text = 0x7f0c1649;
        @IdRes
        public static final int update_tip_info = 0x7f0c164a;
        @IdRes
        public static final int update_title = 0x7f0c164b;
        @IdRes
        public static final int upload_image_btn = 0x7f0c164c;
        @IdRes
        public static final int upload_progress = 0x7f0c164d;
        @IdRes
        public static final int upper_bg = 0x7f0c164e;
        @IdRes
        public static final int upview1 = 0x7f0c164f;
        @IdRes
        public static final int url = 0x7f0c1650;
        /**
         * useLogo precedes userImage because 'L' (0x4C) sorts below 'r' (0x72) at the fourth
         * character. userImage precedes user_avatar because 'I' (0x49) sorts below '_' (0x5F) at
         * the fifth.
         */
        @IdRes
        public static final int useLogo = 0x7f0c1651;
        @IdRes
        public static final int userImage = 0x7f0c1652;
        @IdRes
        public static final int user_avatar = 0x7f0c1653;
        @IdRes
        public static final int user_avatar_iv = 0x7f0c1654;
        @IdRes
        public static final int user_businness_card = 0x7f0c1655;
        @IdRes
        public static final int user_child_view = 0x7f0c1656;
        @IdRes
        public static final int user_grade_content = 0x7f0c1657;
        @IdRes
        public static final int user_grade_empty = 0x7f0c1658;
        @IdRes
        public static final int user_grade_head_empty = 0x7f0c1659;
        @IdRes
        public static final int user_grade_head_layout = 0x7f0c165a;
        @IdRes
        public static final int user_grade_icon = 0x7f0c165b;
        @IdRes
        public static final int user_grade_level = 0x7f0c165c;
        @IdRes
        public static final int user_grade_level_new = 0x7f0c165d;
        @IdRes
        public static final int user_grade_name = 0x7f0c165e;
        @IdRes
        public static final int user_grade_name_new = 0x7f0c165f;
        @IdRes
        public static final int user_grade_next_level_info = 0x7f0c1660;
        @IdRes
        public static final int user_grade_next_level_info_new = 0x7f0c1661;
        @IdRes
        public static final int user_grade_progress = 0x7f0c1662;
        @IdRes
        public static final int user_grade_progress_flag = 0x7f0c1663;
        @IdRes
        public static final int user_grade_progress_new = 0x7f0c1664;
        @IdRes
        public static final int user_grade_rule_help = 0x7f0c1665;
        @IdRes
        public static final int user_grade_rule_help_new = 0x7f0c1666;
        @IdRes
        public static final int user_head_icon = 0x7f0c1667;
        /**
         * user_id, user_id_number and user_id_type are three fields with values 0x7f0c1668 to
         * 0x7f0c166a. Java rejects a second field with an existing name in this class, so any new
         * id needs a name not yet used here.
         */
        @IdRes
        public static final int user_id = 0x7f0c1668;
        @IdRes
        public static final int user_id_number = 0x7f0c1669;
        @IdRes
        public static final int user_id_type = 0x7f0c166a;
        @IdRes
        public static final int user_list = 0x7f0c166b;
        @IdRes
        public static final int user_list_refresh_layout = 0x7f0c166c;
        @IdRes
        public static final int user_name = 0x7f0c166d;
        @IdRes
        public static final int user_nation = 0x7f0c166e;
        @IdRes
        public static final int user_replied_portrait = 0x7f0c166f;
        @IdRes
        public static final int user_select = 0x7f0c1670;
        @IdRes
        public static final int user_team = 0x7f0c1671;
        @IdRes
        public static final int user_team_arrow = 0x7f0c1672;
        @IdRes
        public static final int user_team_text = 0x7f0c1673;
        @IdRes
        public static final int userpic = 0x7f0c1674;
        /**
         * Only the text of the name sets its place: v_cover follows userpic (0x7f0c1674) because
         * 'v' follows 'u', and takes the next value, 0x7f0c1675.
         */
        @IdRes
        public static final int v_cover = 0x7f0c1675;
        @IdRes
        public static final int v_divider = 0x7f0c1676;
        @IdRes
        public static final int v_divider_hor = 0x7f0c1677;
        @IdRes
        public static final int v_divider_one = 0x7f0c1678;
        @IdRes
        public static final int v_divider_two = 0x7f0c1679;
        @IdRes
        public static final int v_indicator = 0x7f0c167a;
        @IdRes
        public static final int v_item_line = 0x7f0c167b;
        @IdRes
        public static final int v_line = 0x7f0c167c;
        @IdRes
        public static final int v_mask_view = 0x7f0c167d;
        @IdRes
        public static final int v_pic_matte = 0x7f0c167e;
        @IdRes
        public static final int v_placeholder = 0x7f0c167f;
        @IdRes
        public static final int v_poster_shadow = 0x7f0c1680;
        @IdRes
        public static final int v_poster_title_line = 0x7f0c1681;
        @IdRes
        public static final int v_shadow = 0x7f0c1682;
        @IdRes
        public static final int v_title_divider = 0x7f0c1683;
        @IdRes
        public static final int v_window_layer = 0x7f0c1684;
        /**
         * The v_ entries end at v_window_layer (0x7f0c1684), before value_tag (0x7f0c1685),
         * because '_' sorts below every lowercase letter. Any name that starts with 'v' followed
         * by a lowercase letter therefore lands after all v_ names.
         */
        @IdRes
        public static final int value_tag = 0x7f0c1685;
        @IdRes
        public static final int various_indicators_layout = 0x7f0c1686;
        @IdRes
        public static final int ve_arr = 0x7f0c1687;
        @IdRes
        public static final int ve_fill = 0x7f0c1688;
        @IdRes
        public static final int ve_line = 0x7f0c1689;
        @IdRes
        public static final int ve_one = 0x7f0c168a;
        @IdRes
        public static final int ve_tmp = 0x7f0c168b;
        @IdRes
        public static final int ver_line_view = 0x7f0c168c;
        @IdRes
        public static final int verify_code_layout = 0x7f0c168d;
        @IdRes
        public static final int verify_container = 0x7f0c168e;
        @IdRes
        public static final int verify_failed_button = 0x7f0c168f;
        @IdRes
        public static final int verify_failed_layout = 0x7f0c1690;
        @IdRes
        public static final int verify_layout = 0x7f0c1691;
        @IdRes
        public static final int verify_mobile_layout = 0x7f0c1692;
        @IdRes
        public static final int verify_password_edit = 0x7f0c1693;
        @IdRes
        public static final int verify_password_layout = 0x7f0c1694;
        @IdRes
        public static final int verify_success_button = 0x7f0c1695;
        @IdRes
        public static final int verify_success_layout = 0x7f0c1696;
        /**
         * verticalSeparator (0x7f0c1697) precedes vertical_bar (0x7f0c1698) because 'S' (0x53)
         * sorts below '_' (0x5F) right after the shared vertical.
         */
        @IdRes
        public static final int verticalSeparator = 0x7f0c1697;
        @IdRes
        public static final int vertical_bar = 0x7f0c1698;
        @IdRes
        public static final int vertical_line = 0x7f0c1699;
        @IdRes
        public static final int vertical_spacing_view = 0x7f0c169a;
        @IdRes
        public static final int vertips = 0x7f0c169b;
        @IdRes
        public static final int video_author_avatar = 0x7f0c169c;
        @IdRes
        public static final int video_author_name = 0x7f0c169d;
        @IdRes
        public static final int video_browse = 0x7f0c169e;
        @IdRes
        public static final int video_cl_item = 0x7f0c169f;
        /**
         * Highest value in the block: 0x7f0c16a0 - 0x7f0c1540 = 0x160, which is 352 steps of one.
         * So no value between the first and last entry is skipped or used twice, and the next
         * value in the pattern would be 0x7f0c16a1.
         */
        @IdRes
        public static final int video_comment = 0x7f0c16a0;
    }
}
