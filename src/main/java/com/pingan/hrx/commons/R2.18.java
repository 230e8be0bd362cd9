/*
 * Declares color resource ids as int constants, grouped under a nested color class so callers
 * write R2.color.<name>. Every field is a static final int with a literal initializer, so it is a
 * compile-time constant that javac copies into each use site, and it can appear in annotation
 * arguments and switch case labels. Nothing here computes or stores anything at run time. A caller
 * gets an actual color only by resolving one of these ids through the Android resources, so each
 * literal must match the id that the resource table gives the color of the same name.
 */
package com.pingan.hrx.commons;

import android.support.annotation.ColorRes;

/**
 * Being final only stops subclassing. The class has no fields or methods of its own. Reading a
 * constant such as R2.color.common_white does not load or initialise R2 at run time, because the
 * number is already copied into the caller. Nothing in this class ever has to be set up first.
 */
public final class R2 {
    /**
     * The lower-case class name mirrors the resource type, giving the call form R2.color.name.
     * There are 299 fields in one flat list with no further nesting. Each value is exactly one
     * more than the value above it, so no two fields share an id and an id maps back to exactly
     * one field.
     */
    public static final class color {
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
    }
}
