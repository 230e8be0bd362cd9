/*
 * Holds a table of named int constants, one per drawable, gathered in the nested drawable class
 * and read as R2.drawable.name. Every field is public static final with a literal initializer, so
 * each is a compile-time constant: javac copies the number into any class that reads it, and it
 * may appear in annotation arguments and switch case labels. There are no methods, no mutable
 * state and no call order to respect. The rules the table keeps are that every value is distinct,
 * that values climb by one in name order, and that each field carries @DrawableRes.
 */
package com.pingan.hrx.messages;

import android.support.annotation.DrawableRes;

/**
 * Final and holding only static members, so it works purely as a namespace; no code reads or
 * writes instance state through it.
 */
public final class R2 {
    /**
     * Named in lower case so that reference sites read R2.drawable.x. It declares 257 constants
     * running from 0x7f090d80 to 0x7f090e80, and each step between neighbours is exactly one.
     */
    public static final class drawable {
        @DrawableRes
        public static final int xjl_im_ic_phone = 0x7f090d80;

        @DrawableRes
        public static final int xjl_im_ic_send_msg = 0x7f090d81;

        @DrawableRes
        public static final int xjl_im_ic_system_notice = 0x7f090d82;

        @DrawableRes
        public static final int xjl_im_ic_voice = 0x7f090d83;

        /**
         * The xjl_im_ names take positions 0 to 7 (0x7f090d80 to 0x7f090d87), and this one sits at
         * position 4. Because the table is a single sequence, inserting a name here would shift
         * every later value by one if the sequence were kept gap-free.
         */
        @DrawableRes
        public static final int xjl_im_picture_bottom = 0x7f090d84;

        @DrawableRes
        public static final int xjl_im_select_num_oval = 0x7f090d85;

        @DrawableRes
        public static final int xjl_im_select_num_oval_default = 0x7f090d86;

        @DrawableRes
        public static final int xjl_im_selector_grid_item_num = 0x7f090d87;

        /**
         * The prefix changes from xjl_im_ to xjl_interest_ with no gap in the numbers (0x7f090d87
         * then 0x7f090d88). The table is therefore one run ordered by full name, not separate
         * blocks per prefix.
         */
        @DrawableRes
        public static final int xjl_interest_tag_delete = 0x7f090d88;

        @DrawableRes
        public static final int xjl_learn_task_pop_text_selector = 0x7f090d89;

        @DrawableRes
        public static final int xjl_learn_task_view_my_file_circle = 0x7f090d8a;

        /**
         * First xjl_live_ name, at offset 0x0b = 11 from the base; xjl_live_ names fill the rest
         * of the table. It sorts first among them because ASCII places digits before letters, so
         * "3" comes ahead of "a" in allow_switch_on.
         */
        @DrawableRes
        public static final int xjl_live_3e475f_bg_corner_2 = 0x7f090d8b;

        /**
         * These three share a stem and differ only by a missing, _n or _p suffix, so they get
         * adjacent values 0x7f090d8c, 0x7f090d8d and 0x7f090d8e. Nothing in this class ties them
         * together beyond that adjacency.
         */
        @DrawableRes
        public static final int xjl_live_alert_left_bg = 0x7f090d8c;

        @DrawableRes
        public static final int xjl_live_alert_left_bg_n = 0x7f090d8d;

        @DrawableRes
        public static final int xjl_live_alert_left_bg_p = 0x7f090d8e;

        @DrawableRes
        public static final int xjl_live_allow_switch_on = 0x7f090d8f;

        @DrawableRes
        public static final int xjl_live_apply_for_handsup = 0x7f090d90;

        @DrawableRes
        public static final int xjl_live_apply_mic_off = 0x7f090d91;

        @DrawableRes
        public static final int xjl_live_apply_mic_on = 0x7f090d92;

        @DrawableRes
        public static final int xjl_live_apply_switch_off = 0x7f090d93;

        @DrawableRes
        public static final int xjl_live_assistant_handup = 0x7f090d94;

        @DrawableRes
        public static final int xjl_live_attention_icon = 0x7f090d95;

        @DrawableRes
        public static final int xjl_live_attention_icon_small = 0x7f090d96;

        @DrawableRes
        public static final int xjl_live_audio_up = 0x7f090d97;

        @DrawableRes
        public static final int xjl_live_audition_beauty = 0x7f090d98;

        @DrawableRes
        public static final int xjl_live_audition_beauty_seekbar_shape = 0x7f090d99;

        @DrawableRes
        public static final int xjl_live_audition_bg = 0x7f090d9a;

        @DrawableRes
        public static final int xjl_live_audition_img_bg = 0x7f090d9b;

        @DrawableRes
        public static final int xjl_live_audition_switch = 0x7f090d9c;

        @DrawableRes
        public static final int xjl_live_avatar_bg = 0x7f090d9d;

        @DrawableRes
        public static final int xjl_live_back_white = 0x7f090d9e;

        @DrawableRes
        public static final int xjl_live_beauty_eye = 0x7f090d9f;

        @DrawableRes
        public static final int xjl_live_beauty_face = 0x7f090da0;

        @DrawableRes
        public static final int xjl_live_beauty_face_selector = 0x7f090da1;

        /**
         * The nine beauty filter selectors, numbered 0 to 8 in their names, hold 0x7f090da2 + n;
         * for n = 8 that is 0x7f090da2 + 8 = 0x7f090daa. There is no array here to index by n, so
         * each one is reached only through its own field name.
         */
        @DrawableRes
        public static final int xjl_live_beauty_filter0_selector = 0x7f090da2;

        @DrawableRes
        public static final int xjl_live_beauty_filter1_selector = 0x7f090da3;

        @DrawableRes
        public static final int xjl_live_beauty_filter2_selector = 0x7f090da4;

        @DrawableRes
        public static final int xjl_live_beauty_filter3_selector = 0x7f090da5;

        @DrawableRes
        public static final int xjl_live_beauty_filter4_selector = 0x7f090da6;

        @DrawableRes
        public static final int xjl_live_beauty_filter5_selector = 0x7f090da7;

        @DrawableRes
        public static final int xjl_live_beauty_filter6_selector = 0x7f090da8;

        @DrawableRes
        public static final int xjl_live_beauty_filter7_selector = 0x7f090da9;

        @DrawableRes
        public static final int xjl_live_beauty_filter8_selector = 0x7f090daa;

        @DrawableRes
        public static final int xjl_live_beauty_seekbar_progress_drawable = 0x7f090dab;

        @DrawableRes
        public static final int xjl_live_beauty_seekbar_thumb = 0x7f090dac;

        @DrawableRes
        public static final int xjl_live_beauty_text_selector = 0x7f090dad;

        @DrawableRes
        public static final int xjl_live_beauty_white = 0x7f090dae;

        @DrawableRes
        public static final int xjl_live_beauty_white_selector = 0x7f090daf;

        /**
         * Offset 0x30 = 48 from the base. Since javac inlines these constants, a class compiled
         * against one value keeps that number even if this line later changes, until that class is
         * recompiled too.
         */
        @DrawableRes
        public static final int xjl_live_bg = 0x7f090db0;

        /**
         * The hex-like digits in this name and its neighbours are part of the identifier only. The
         * field values follow name order, and no number here is derived from those digits.
         */
        @DrawableRes
        public static final int xjl_live_bg_40ffffff = 0x7f090db1;

        @DrawableRes
        public static final int xjl_live_bg_4a373737 = 0x7f090db2;

        @DrawableRes
        public static final int xjl_live_bg_66ffffff = 0x7f090db3;

        @DrawableRes
        public static final int xjl_live_bg_black_per_30_bottom_c4 = 0x7f090db4;

        @DrawableRes
        public static final int xjl_live_bg_black_percent_19_left_c4 = 0x7f090db5;

        @DrawableRes
        public static final int xjl_live_bg_black_percent_25 = 0x7f090db6;

        @DrawableRes
        public static final int xjl_live_bg_black_percent_30 = 0x7f090db7;

        @DrawableRes
        public static final int xjl_live_bg_black_percent_40 = 0x7f090db8;

        @DrawableRes
        public static final int xjl_live_bg_black_percent_40_c4 = 0x7f090db9;

        @DrawableRes
        public static final int xjl_live_bg_list = 0x7f090dba;

        @DrawableRes
        public static final int xjl_live_bg_red_packet_cover = 0x7f090dbb;

        @DrawableRes
        public static final int xjl_live_bg_stroke_4a90e2 = 0x7f090dbc;

        @DrawableRes
        public static final int xjl_live_bg_stroke_4a90e2_c2 = 0x7f090dbd;

        @DrawableRes
        public static final int xjl_live_bg_stroke_fd8c63 = 0x7f090dbe;

        @DrawableRes
        public static final int xjl_live_bg_stroke_fd8c63_c2 = 0x7f090dbf;

        /**
         * Shares the stem of the two entries above plus a further _315 suffix. It sorts after them
         * because a longer name with the same start comes later, which gives it the next value,
         * 0x7f090dc0.
         */
        @DrawableRes
        public static final int xjl_live_bg_stroke_fd8c63_c2_315 = 0x7f090dc0;

        @DrawableRes
        public static final int xjl_live_black_corner_bg_per_20 = 0x7f090dc1;

        @DrawableRes
        public static final int xjl_live_black_left_bg_percent_30 = 0x7f090dc2;

        @DrawableRes
        public static final int xjl_live_black_left_bg_percent_40 = 0x7f090dc3;

        @DrawableRes
        public static final int xjl_live_black_right_bg_percent_40 = 0x7f090dc4;

        @DrawableRes
        public static final int xjl_live_black_transparent_cornered_bg = 0x7f090dc5;

        @DrawableRes
        public static final int xjl_live_bottom_icon_change_camera = 0x7f090dc6;

        @DrawableRes
        public static final int xjl_live_bottom_icon_change_camera_gray = 0x7f090dc7;

        @DrawableRes
        public static final int xjl_live_bottom_icon_gift = 0x7f090dc8;

        @DrawableRes
        public static final int xjl_live_bottom_icon_hand_up = 0x7f090dc9;

        @DrawableRes
        public static final int xjl_live_bottom_icon_hand_up_gray = 0x7f090dca;

        @DrawableRes
        public static final int xjl_live_bottom_icon_mic_order = 0x7f090dcb;

        @DrawableRes
        public static final int xjl_live_bottom_icon_more = 0x7f090dcc;

        @DrawableRes
        public static final int xjl_live_bottom_icon_questionwall = 0x7f090dcd;

        /**
         * Identifiers are used exactly as spelled; a reference has to match the name character for
         * character or it will not compile.
         */
        @DrawableRes
        public static final int xjl_live_bottom_icon_silence_disnable = 0x7f090dce;

        @DrawableRes
        public static final int xjl_live_bottom_icon_silence_enable = 0x7f090dcf;

        /**
         * This stem is spelled differently from the two silence_ entries above it. It sorts after
         * them because "l" follows "i", and that order gives it 0x7f090dd0.
         */
        @DrawableRes
        public static final int xjl_live_bottom_icon_slience = 0x7f090dd0;

        @DrawableRes
        public static final int xjl_live_bottom_icon_talk = 0x7f090dd1;

        @DrawableRes
        public static final int xjl_live_bottom_white_cornor_bg = 0x7f090dd2;

        @DrawableRes
        public static final int xjl_live_btn_add = 0x7f090dd3;

        @DrawableRes
        public static final int xjl_live_btn_add_pressed = 0x7f090dd4;

        @DrawableRes
        public static final int xjl_live_btn_redbag_pay_selector = 0x7f090dd5;

        @DrawableRes
        public static final int xjl_live_but_face_normal_old = 0x7f090dd6;

        @DrawableRes
        public static final int xjl_live_button_bg = 0x7f090dd7;

        @DrawableRes
        public static final int xjl_live_button_normal = 0x7f090dd8;

        @DrawableRes
        public static final int xjl_live_calling = 0x7f090dd9;

        @DrawableRes
        public static final int xjl_live_camera_switch_new = 0x7f090dda;

        @DrawableRes
        public static final int xjl_live_chat_notice_selector = 0x7f090ddb;

        @DrawableRes
        public static final int xjl_live_chat_question_preicon = 0x7f090ddc;

        @DrawableRes
        public static final int xjl_live_chatlist_question_show_more_bg = 0x7f090ddd;

        @DrawableRes
        public static final int xjl_live_chatmsg_item_bg_40000000_corner16 = 0x7f090dde;

        @DrawableRes
        public static final int xjl_live_chatmsg_item_bg_white_percent_30_corner4 = 0x7f090ddf;

        /**
         * The "check_" names come before "checkbox_" because underscore (0x5f) sorts below
         * lowercase "b" (0x62). The same rule elsewhere places a stem such as comment_ ahead of
         * comments.
         */
        @DrawableRes
        public static final int xjl_live_check_select_close = 0x7f090de0;

        @DrawableRes
        public static final int xjl_live_check_select_open = 0x7f090de1;

        @DrawableRes
        public static final int xjl_live_checkbox_style_gray = 0x7f090de2;

        @DrawableRes
        public static final int xjl_live_close = 0x7f090de3;

        @DrawableRes
        public static final int xjl_live_close_new = 0x7f090de4;

        @DrawableRes
        public static final int xjl_live_close_small_window_bg = 0x7f090de5;

        @DrawableRes
        public static final int xjl_live_close_small_window_icon = 0x7f090de6;

        @DrawableRes
        public static final int xjl_live_comment_bg = 0x7f090de7;

        @DrawableRes
        public static final int xjl_live_comment_left_button = 0x7f090de8;

        @DrawableRes
        public static final int xjl_live_comment_left_button_n = 0x7f090de9;

        @DrawableRes
        public static final int xjl_live_comment_left_button_p = 0x7f090dea;

        @DrawableRes
        public static final int xjl_live_comments = 0x7f090deb;

        @DrawableRes
        public static final int xjl_live_comments_slience = 0x7f090dec;

        @DrawableRes
        public static final int xjl_live_common_area_white_bg = 0x7f090ded;

        @DrawableRes
        public static final int xjl_live_common_left_button_black = 0x7f090dee;

        @DrawableRes
        public static final int xjl_live_common_right_arrows = 0x7f090def;

        @DrawableRes
        public static final int xjl_live_corner_mark_bg = 0x7f090df0;

        @DrawableRes
        public static final int xjl_live_cursor_skin = 0x7f090df1;

        /**
         * The numbered default entries hold 0x7f090df2 and 0x7f090df3. They sort ahead of
         * default_head because digits come before letters.
         */
        @DrawableRes
        public static final int xjl_live_default_0 = 0x7f090df2;

        @DrawableRes
        public static final int xjl_live_default_1 = 0x7f090df3;

        @DrawableRes
        public static final int xjl_live_default_head = 0x7f090df4;

        @DrawableRes
        public static final int xjl_live_default_loading = 0x7f090df5;

        @DrawableRes
        public static final int xjl_live_default_loading_image = 0x7f090df6;

        @DrawableRes
        public static final int xjl_live_detail_research = 0x7f090df7;

        @DrawableRes
        public static final int xjl_live_dialog_bg = 0x7f090df8;

        @DrawableRes
        public static final int xjl_live_dialog_bg2 = 0x7f090df9;

        @DrawableRes
        public static final int xjl_live_dialog_close = 0x7f090dfa;

        @DrawableRes
        public static final int xjl_live_dialog_discuss_error_bg = 0x7f090dfb;

        @DrawableRes
        public static final int xjl_live_dialog_exit_discuss_bg = 0x7f090dfc;

        @DrawableRes
        public static final int xjl_live_dialog_green_top_bg = 0x7f090dfd;

        @DrawableRes
        public static final int xjl_live_dialog_patrol_bg = 0x7f090dfe;

        @DrawableRes
        public static final int xjl_live_dialog_questionnarie_bg = 0x7f090dff;

        /**
         * The value moves from 0x7f090dff to 0x7f090e00. This is an ordinary carry in the low
         * bits, not the start of a new block, so the step of one between neighbours is unbroken.
         */
        @DrawableRes
        public static final int xjl_live_dialog_questionnarie_confirm_left_bg = 0x7f090e00;

        @DrawableRes
        public static final int xjl_live_dialog_questionnarie_confirm_right_bg = 0x7f090e01;

        @DrawableRes
        public static final int xjl_live_dialog_questionnarie_list_bg = 0x7f090e02;

        @DrawableRes
        public static final int xjl_live_dialog_recommend_bg = 0x7f090e03;

        @DrawableRes
        public static final int xjl_live_dialog_redbag_bg = 0x7f090e04;

        @DrawableRes
        public static final int xjl_live_dialog_redbag_edittext_bg = 0x7f090e05;

        @DrawableRes
        public static final int xjl_live_dialog_redbag_pay_bg = 0x7f090e06;

        @DrawableRes
        public static final int xjl_live_dialog_redbag_title_bg = 0x7f090e07;

        @DrawableRes
        public static final int xjl_live_dialog_sign_up_bg = 0x7f090e08;

        @DrawableRes
        public static final int xjl_live_dialog_signup_confirm_bg = 0x7f090e09;

        @DrawableRes
        public static final int xjl_live_disable_background = 0x7f090e0a;

        @DrawableRes
        public static final int xjl_live_discuss_camera_close = 0x7f090e0b;

        @DrawableRes
        public static final int xjl_live_discuss_camera_enable_selector = 0x7f090e0c;

        @DrawableRes
        public static final int xjl_live_discuss_camera_open = 0x7f090e0d;

        @DrawableRes
        public static final int xjl_live_discuss_camera_switch = 0x7f090e0e;

        @DrawableRes
        public static final int xjl_live_discuss_ed_cursor = 0x7f090e0f;

        @DrawableRes
        public static final int xjl_live_discuss_item_bg = 0x7f090e10;

        @DrawableRes
        public static final int xjl_live_discuss_microphone_close = 0x7f090e11;

        @DrawableRes
        public static final int xjl_live_discuss_microphone_open = 0x7f090e12;

        @DrawableRes
        public static final int xjl_live_discuss_microphone_selector = 0x7f090e13;

        @DrawableRes
        public static final int xjl_live_discuss_more = 0x7f090e14;

        @DrawableRes
        public static final int xjl_live_discuss_public_notice = 0x7f090e15;

        @DrawableRes
        public static final int xjl_live_discuss_role_tag_bg = 0x7f090e16;

        @DrawableRes
        public static final int xjl_live_discuss_role_tag_bg_20 = 0x7f090e17;

        @DrawableRes
        public static final int xjl_live_discuss_role_tag_bg_20_r4 = 0x7f090e18;

        @DrawableRes
        public static final int xjl_live_discuss_role_tag_bg_30 = 0x7f090e19;

        @DrawableRes
        public static final int xjl_live_discuss_switch_camera = 0x7f090e1a;

        /**
         * Sorts after every discuss_ name because underscore is lower than "p", even though the
         * shared stem continues without a separator.
         */
        @DrawableRes
        public static final int xjl_live_discussplugin_progressbar_msg = 0x7f090e1b;

        @DrawableRes
        public static final int xjl_live_download_seekbar = 0x7f090e1c;

        @DrawableRes
        public static final int xjl_live_e8e8e8_bg_stroke_100 = 0x7f090e1d;

        @DrawableRes
        public static final int xjl_live_edit_background = 0x7f090e1e;

        @DrawableRes
        public static final int xjl_live_edit_clear = 0x7f090e1f;

        @DrawableRes
        public static final int xjl_live_effect_img_bg = 0x7f090e20;

        @DrawableRes
        public static final int xjl_live_effect_img_bg_selected = 0x7f090e21;

        @DrawableRes
        public static final int xjl_live_effect_new = 0x7f090e22;

        @DrawableRes
        public static final int xjl_live_effect_selector_new = 0x7f090e23;

        @DrawableRes
        public static final int xjl_live_effect_tip_bg = 0x7f090e24;

        @DrawableRes
        public static final int xjl_live_enlarge = 0x7f090e25;

        @DrawableRes
        public static final int xjl_live_enlarge_click = 0x7f090e26;

        @DrawableRes
        public static final int xjl_live_enlarge_selector = 0x7f090e27;

        @DrawableRes
        public static final int xjl_live_exam_finished = 0x7f090e28;

        @DrawableRes
        public static final int xjl_live_exam_not_finished = 0x7f090e29;

        @DrawableRes
        public static final int xjl_live_exam_progressbar = 0x7f090e2a;

        @DrawableRes
        public static final int xjl_live_examination_selector_new = 0x7f090e2b;

        /**
         * The run of letters turns back to digits here: "f7" sorts before "fa" and "face", so
         * these entries follow examination_selector_new and come before face_image.
         */
        @DrawableRes
        public static final int xjl_live_f7f8f9_bg_f1f2f4_stroke_4 = 0x7f090e2c;

        @DrawableRes
        public static final int xjl_live_f7f8fa_bg_corner_4 = 0x7f090e2d;

        @DrawableRes
        public static final int xjl_live_face_image_active_page = 0x7f090e2e;

        @DrawableRes
        public static final int xjl_live_face_image_inactive_page = 0x7f090e2f;

        @DrawableRes
        public static final int xjl_live_feedback_bg_edit_txt = 0x7f090e30;

        @DrawableRes
        public static final int xjl_live_female = 0x7f090e31;

        @DrawableRes
        public static final int xjl_live_fictitious_show_off_tv_bg = 0x7f090e32;

        /**
         * The filter entries alternate between plain and _c forms. The plain form is 0x7f090e33 +
         * 2n and the _c form is one higher; for n = 8 that gives 0x7f090e43 and 0x7f090e44,
         * matching the two entries ending the pair run.
         */
        @DrawableRes
        public static final int xjl_live_filter_0 = 0x7f090e33;

        @DrawableRes
        public static final int xjl_live_filter_0_c = 0x7f090e34;

        @DrawableRes
        public static final int xjl_live_filter_1 = 0x7f090e35;

        @DrawableRes
        public static final int xjl_live_filter_1_c = 0x7f090e36;

        @DrawableRes
        public static final int xjl_live_filter_2 = 0x7f090e37;

        @DrawableRes
        public static final int xjl_live_filter_2_c = 0x7f090e38;

        @DrawableRes
        public static final int xjl_live_filter_3 = 0x7f090e39;

        @DrawableRes
        public static final int xjl_live_filter_3_c = 0x7f090e3a;

        @DrawableRes
        public static final int xjl_live_filter_4 = 0x7f090e3b;

        @DrawableRes
        public static final int xjl_live_filter_4_c = 0x7f090e3c;

        @DrawableRes
        public static final int xjl_live_filter_5 = 0x7f090e3d;

        @DrawableRes
        public static final int xjl_live_filter_5_c = 0x7f090e3e;

        @DrawableRes
        public static final int xjl_live_filter_6 = 0x7f090e3f;

        @DrawableRes
        public static final int xjl_live_filter_6_c = 0x7f090e40;

        @DrawableRes
        public static final int xjl_live_filter_7 = 0x7f090e41;

        @DrawableRes
        public static final int xjl_live_filter_7_c = 0x7f090e42;

        @DrawableRes
        public static final int xjl_live_filter_8 = 0x7f090e43;

        @DrawableRes
        public static final int xjl_live_filter_8_c = 0x7f090e44;

        /**
         * The next name after the filter pairs continues at 0x7f090e45, one above filter_8_c, so
         * the interleaving left no hole in the numbering.
         */
        @DrawableRes
        public static final int xjl_live_finish_the_microphone_button_bg = 0x7f090e45;

        @DrawableRes
        public static final int xjl_live_floatview_icon = 0x7f090e46;

        @DrawableRes
        public static final int xjl_live_follow_host = 0x7f090e47;

        @DrawableRes
        public static final int xjl_live_gesture = 0x7f090e48;

        @DrawableRes
        public static final int xjl_live_gesture_guider = 0x7f090e49;

        @DrawableRes
        public static final int xjl_live_gesture_guider_traditional = 0x7f090e4a;

        /**
         * A digit directly after gift_ places this entry before gift_effect and the other lettered
         * gift_ names.
         */
        @DrawableRes
        public static final int xjl_live_gift_3_icon = 0x7f090e4b;

        @DrawableRes
        public static final int xjl_live_gift_effect_bg = 0x7f090e4c;

        @DrawableRes
        public static final int xjl_live_gift_effect_corner_bg = 0x7f090e4d;

        @DrawableRes
        public static final int xjl_live_gift_img_bg = 0x7f090e4e;

        @DrawableRes
        public static final int xjl_live_gift_multiple = 0x7f090e4f;

        @DrawableRes
        public static final int xjl_live_gift_new = 0x7f090e50;

        @DrawableRes
        public static final int xjl_live_gift_recharge_bg = 0x7f090e51;

        @DrawableRes
        public static final int xjl_live_gift_recharge_text_bg = 0x7f090e52;

        @DrawableRes
        public static final int xjl_live_gift_selector_new = 0x7f090e53;

        @DrawableRes
        public static final int xjl_live_gift_send_bg = 0x7f090e54;

        @DrawableRes
        public static final int xjl_live_gift_toast_score_not_enough_bg = 0x7f090e55;

        @DrawableRes
        public static final int xjl_live_gray_cornered_bg2 = 0x7f090e56;

        @DrawableRes
        public static final int xjl_live_gray_mic_on = 0x7f090e57;

        @DrawableRes
        public static final int xjl_live_green_circle = 0x7f090e58;

        @DrawableRes
        public static final int xjl_live_green_close = 0x7f090e59;

        @DrawableRes
        public static final int xjl_live_green_down_progress = 0x7f090e5a;

        @DrawableRes
        public static final int xjl_live_green_download = 0x7f090e5b;

        @DrawableRes
        public static final int xjl_live_green_help = 0x7f090e5c;

        @DrawableRes
        public static final int xjl_live_green_view_bg = 0x7f090e5d;

        @DrawableRes
        public static final int xjl_live_group_bg = 0x7f090e5e;

        @DrawableRes
        public static final int xjl_live_group_btn_bg = 0x7f090e5f;

        @DrawableRes
        public static final int xjl_live_group_delete = 0x7f090e60;

        @DrawableRes
        public static final int xjl_live_group_discuss = 0x7f090e61;

        @DrawableRes
        public static final int xjl_live_group_discuss_disable = 0x7f090e62;

        @DrawableRes
        public static final int xjl_live_group_discuss_room = 0x7f090e63;

        @DrawableRes
        public static final int xjl_live_group_discussing = 0x7f090e64;

        @DrawableRes
        public static final int xjl_live_guess_love_bg = 0x7f090e65;

        @DrawableRes
        public static final int xjl_live_guess_love_bg_gray = 0x7f090e66;

        /**
         * "hands_up" sorts before "handsup" because underscore is lower than "u". The hands_up_
         * entries therefore sit at 0x7f090e67 to 0x7f090e6a, ahead of the handsup_ run.
         */
        @DrawableRes
        public static final int xjl_live_hands_up_allow_btn_click = 0x7f090e67;

        @DrawableRes
        public static final int xjl_live_hands_up_dialog_bg = 0x7f090e68;

        @DrawableRes
        public static final int xjl_live_hands_up_dialog_camera = 0x7f090e69;

        @DrawableRes
        public static final int xjl_live_hands_up_member_dialog_bg = 0x7f090e6a;

        @DrawableRes
        public static final int xjl_live_handsup_disable = 0x7f090e6b;

        @DrawableRes
        public static final int xjl_live_handsup_icon = 0x7f090e6c;

        @DrawableRes
        public static final int xjl_live_handsup_list_divider = 0x7f090e6d;

        @DrawableRes
        public static final int xjl_live_handsup_on = 0x7f090e6e;

        @DrawableRes
        public static final int xjl_live_handsup_selector_new = 0x7f090e6f;

        @DrawableRes
        public static final int xjl_live_handsup_switch_close = 0x7f090e70;

        @DrawableRes
        public static final int xjl_live_handsup_switch_open = 0x7f090e71;

        /**
         * "handup" sorts after every "handsup" name because at the fifth letter "s" comes before
         * "u". This is why these two come last among the hand names.
         */
        @DrawableRes
        public static final int xjl_live_handup_lighten = 0x7f090e72;

        @DrawableRes
        public static final int xjl_live_handup_night = 0x7f090e73;

        /**
         * The heart_ entries run from 0x7f090e74 to 0x7f090e7d. heart_new_click follows heart_new
         * because the shorter name is its prefix.
         */
        @DrawableRes
        public static final int xjl_live_heart_blue = 0x7f090e74;

        @DrawableRes
        public static final int xjl_live_heart_brown = 0x7f090e75;

        @DrawableRes
        public static final int xjl_live_heart_cover = 0x7f090e76;

        @DrawableRes
        public static final int xjl_live_heart_green = 0x7f090e77;

        @DrawableRes
        public static final int xjl_live_heart_me = 0x7f090e78;

        @DrawableRes
        public static final int xjl_live_heart_new = 0x7f090e79;

        @DrawableRes
        public static final int xjl_live_heart_new_click = 0x7f090e7a;

        @DrawableRes
        public static final int xjl_live_heart_pink = 0x7f090e7b;

        @DrawableRes
        public static final int xjl_live_heart_red = 0x7f090e7c;

        @DrawableRes
        public static final int xjl_live_heart_selector_new = 0x7f090e7d;

        @DrawableRes
        public static final int xjl_live_hiderank = 0x7f090e7e;

        @DrawableRes
        public static final int xjl_live_home_new = 0x7f090e7f;

        /**
         * Last entry, at 0x7f090e80. With the first at 0x7f090d80 the span is 0x100 = 256 steps,
         * which gives 257 fields. The top bit stays clear across the whole range, so every value
         * is a positive int and a plain signed comparison orders them the same way as their hex
         * form.
         */
        @DrawableRes
        public static final int xjl_live_horn_name = 0x7f090e80;

    }
}
