/*
 * Declares drawable resource ids as compile-time int constants, reached as R2.drawable.name, with
 * no methods, no instances in use and no state beyond the constants. The values run from
 * 0x7F090ADA to 0x7F090BFE in steps of exactly one, with no gaps and no repeats. Names appear in
 * plain ASCII byte order, so sorting by name and sorting by value give the same sequence. Every
 * field is static final with a literal initializer, so javac copies each value into the code that
 * reads it rather than loading it from this class when the program runs.
 */
package com.pingan.hrx.commons;

import android.support.annotation.DrawableRes;

/**
 * Holds the nested drawable resource identifier constants, which are the resource ids
 * for the drawable assets.
 */
public final class R2 {

    /**
     * Holds only static constants, so callers never need an instance. Each field is a constant
     * expression, so it can appear as a switch case label or as an annotation element value, which
     * a static field without final could not. If a value here changes, a class compiled against
     * the old value keeps the old number until it is recompiled, because the value was copied into
     * it.
     */
    public static final class drawable {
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
    }
}
