/*
 * Declares named int constants for drawable resources, collected in the nested drawable class so
 * callers write R2.drawable.name and get a plain int. There are no methods and no mutable state:
 * every field is a static final int set from a literal, so each one is a compile-time constant.
 * The values run without gaps from 0x7f090893 to 0x7f0909c2, rising by one for each name in
 * character-by-character name order, which gives 304 constants. Because these are constant
 * expressions, the Java compiler copies their values into the code that reads them, and such reads
 * do not initialize R2 or R2.drawable.
 */
package com.pingan.hrx.commons;

import android.support.annotation.DrawableRes;

/**
 * This file shows part of the R2 class: the nested drawable resource ids,
 * one constant per drawable, from paf_plugin_browser_menu_refresh through shape_assignment_btn.
 */
public final class R2 {
    /**
     * A static nested holder, so no R2 instance is needed to reach its fields, and it carries the
     * lowercase name that callers spell out in R2.drawable.x. As a final class it cannot be
     * subclassed. Its fields are constant variables, so they can serve as switch case labels and
     * annotation element values. A class compiled against these values keeps its inlined copies
     * until it is compiled again, so a changed literal here only reaches callers that are rebuilt.
     */
    public static final class drawable {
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
    }

}
