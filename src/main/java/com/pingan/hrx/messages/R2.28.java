/*
 * Maps color resource names to fixed int IDs, so other code can name a color through a constant
 * such as R2.color.white instead of a literal number. Every entry lives in the nested color class
 * as a public static final int tagged @ColorRes, and the file holds values only, with no logic or
 * state that changes. The 295 IDs run without gaps from 0x7f0606fb to 0x7f060821 and rise in the
 * ASCII order of the field names. Because each field is a compile-time constant, callers copy the
 * number into their own class files, so code that reads these IDs must be recompiled if a value
 * here changes.
 */
package com.pingan.hrx.messages;

import android.support.annotation.ColorRes;

/**
 * Declared final, so no subclass can add or shadow entries. Callers reach every ID through the
 * nested class as a static field and never need an R2 object.
 */
public final class R2 {
    /**
     * Named after the resource type it lists, so references read R2.color.name. Every value here
     * has 0x7f in its top byte and 0x06 in the next, and only the low 16 bits differ, from 0x06fb
     * up to 0x0821. Since the fields are constant expressions, they can also serve as case labels
     * in a switch or as annotation arguments.
     */
    public static final class color {
        @ColorRes
        public static final int teach_calendar_empty_text_color = 0x7f0606fb;
        @ColorRes
        public static final int teach_calendar_orange_theme = 0x7f0606fc;
        @ColorRes
        public static final int teach_calendar_scheme_color = 0x7f0606fd;
        @ColorRes
        public static final int teach_calendar_year_text_color = 0x7f0606fe;
        @ColorRes
        public static final int teacher_collect_color_selector = 0x7f0606ff;
        /**
         * The low bytes roll over here from 0x06ff on the field above to 0x0700. Counting carries
         * on by one across that boundary, so no value is skipped or reused, and the 0x06 type byte
         * stays the same.
         */
        @ColorRes
        public static final int team_study_progress_bg_orange_light = 0x7f060700;
        @ColorRes
        public static final int team_study_progress_bg_white = 0x7f060701;
        @ColorRes
        public static final int team_study_progress_text_green = 0x7f060702;
        @ColorRes
        public static final int team_study_progress_text_orange = 0x7f060703;
        /**
         * This field and titleFontColor further down share a suffix but are separate fields with
         * separate IDs, 0x7f060704 and 0x7f060740. Each refers to its own resource.
         */
        @ColorRes
        public static final int tencent_tls_ui_titleFontColor = 0x7f060704;
        /**
         * The textColor_ names sort before the text_ names because uppercase C (0x43) comes before
         * underscore (0x5f) in ASCII. That places this group at 0x7f060705 to 0x7f06070b, ahead of
         * text_003f00.
         */
        @ColorRes
        public static final int textColor_actionsheet_msg = 0x7f060705;
        @ColorRes
        public static final int textColor_actionsheet_title = 0x7f060706;
        @ColorRes
        public static final int textColor_alert_button_cancel = 0x7f060707;
        @ColorRes
        public static final int textColor_alert_button_destructive = 0x7f060708;
        @ColorRes
        public static final int textColor_alert_button_others = 0x7f060709;
        @ColorRes
        public static final int textColor_alert_msg = 0x7f06070a;
        @ColorRes
        public static final int textColor_alert_title = 0x7f06070b;
        /**
         * After text_, digits sort before uppercase letters, and uppercase sorts before lowercase.
         * That is why the run opens with suffixes starting with 0 and 1, and why the all-letter
         * names such as text_black come after text_FF791F.
         */
        @ColorRes
        public static final int text_003f00 = 0x7f06070c;
        @ColorRes
        public static final int text_10f56c23 = 0x7f06070d;
        @ColorRes
        public static final int text_1D1D26 = 0x7f06070e;
        @ColorRes
        public static final int text_1d1d26_99999c_selector = 0x7f06070f;
        @ColorRes
        public static final int text_23242A = 0x7f060710;
        @ColorRes
        public static final int text_2A2A2A = 0x7f060711;
        @ColorRes
        public static final int text_373B49 = 0x7f060712;
        /**
         * Differs from text_373B49 above only in letter case. Java names are case-sensitive, so
         * these are two fields with two IDs, 0x7f060712 and 0x7f060713, and using the wrong
         * spelling selects the other resource.
         */
        @ColorRes
        public static final int text_373b49 = 0x7f060713;
        @ColorRes
        public static final int text_3E475F = 0x7f060714;
        @ColorRes
        public static final int text_3bbc82 = 0x7f060715;
        /**
         * The lowercase twin of text_3E475F is not next to it. Its ID is 0x7f060716, while the
         * uppercase form is 0x7f060714, because text_3bbc82 (0x7f060715) sorts between them: 3E
         * comes before 3b, which comes before 3e, in ASCII.
         */
        @ColorRes
        public static final int text_3e475f = 0x7f060716;
        @ColorRes
        public static final int text_424552 = 0x7f060717;
        @ColorRes
        public static final int text_424656 = 0x7f060718;
        @ColorRes
        public static final int text_474B55 = 0x7f060719;
        /**
         * Again a case-only twin. text_474B55 is 0x7f060719 and this one is 0x7f06071a, and
         * nothing ties the two values together beyond their order.
         */
        @ColorRes
        public static final int text_474b55 = 0x7f06071a;
        @ColorRes
        public static final int text_657DBC = 0x7f06071b;
        @ColorRes
        public static final int text_661D1D26 = 0x7f06071c;
        @ColorRes
        public static final int text_66FC652F = 0x7f06071d;
        @ColorRes
        public static final int text_68685D = 0x7f06071e;
        @ColorRes
        public static final int text_9D9FA7 = 0x7f06071f;
        @ColorRes
        public static final int text_A5A5A8 = 0x7f060720;
        @ColorRes
        public static final int text_ABABAE = 0x7f060721;
        @ColorRes
        public static final int text_D1D1D1 = 0x7f060722;
        @ColorRes
        public static final int text_D2D2D3 = 0x7f060723;
        @ColorRes
        public static final int text_E2DBFB = 0x7f060724;
        @ColorRes
        public static final int text_EE3E475F = 0x7f060725;
        @ColorRes
        public static final int text_EEEEEE = 0x7f060726;
        @ColorRes
        public static final int text_F7F8FA = 0x7f060727;
        @ColorRes
        public static final int text_F8F9FB = 0x7f060728;
        @ColorRes
        public static final int text_FAFAFA = 0x7f060729;
        @ColorRes
        public static final int text_FAFBFB = 0x7f06072a;
        @ColorRes
        public static final int text_FC652F = 0x7f06072b;
        @ColorRes
        public static final int text_FD6720 = 0x7f06072c;
        @ColorRes
        public static final int text_FDFEFE = 0x7f06072d;
        @ColorRes
        public static final int text_FEFFFE = 0x7f06072e;
        @ColorRes
        public static final int text_FF6000 = 0x7f06072f;
        @ColorRes
        public static final int text_FF791F = 0x7f060730;
        /**
         * The first text_ name made of a lowercase word. Everything from here to text_red sorts by
         * plain ASCII, mixing word names and hex-like names. For example, text_d9dfee (0x7f060734)
         * comes before text_dialog (0x7f060735) because 9 sorts before i.
         */
        @ColorRes
        public static final int text_black = 0x7f060731;
        @ColorRes
        public static final int text_color_comment_like_selector = 0x7f060732;
        @ColorRes
        public static final int text_communicate_top = 0x7f060733;
        @ColorRes
        public static final int text_d9dfee = 0x7f060734;
        @ColorRes
        public static final int text_dialog = 0x7f060735;
        @ColorRes
        public static final int text_f9990c = 0x7f060736;
        @ColorRes
        public static final int text_fe6000 = 0x7f060737;
        @ColorRes
        public static final int text_fec1ac = 0x7f060738;
        @ColorRes
        public static final int text_ff1D1D26 = 0x7f060739;
        @ColorRes
        public static final int text_ff7326 = 0x7f06073a;
        @ColorRes
        public static final int text_green = 0x7f06073b;
        @ColorRes
        public static final int text_quaternary = 0x7f06073c;
        @ColorRes
        public static final int text_red = 0x7f06073d;
        @ColorRes
        public static final int tipColor = 0x7f06073e;
        @ColorRes
        public static final int tips_red = 0x7f06073f;
        @ColorRes
        public static final int titleFontColor = 0x7f060740;
        /**
         * Separate from titleFontColor on the line above, which is 0x7f060740. This one is
         * 0x7f060741, since uppercase F sorts before underscore.
         */
        @ColorRes
        public static final int title_font_color = 0x7f060741;
        @ColorRes
        public static final int title_layout_bc = 0x7f060742;
        @ColorRes
        public static final int title_right_orange_press = 0x7f060743;
        @ColorRes
        public static final int title_right_white = 0x7f060744;
        @ColorRes
        public static final int title_shadow_endColor = 0x7f060745;
        /**
         * This suffixed variant follows the plain title_shadow_endColor because a name that is a
         * strict prefix of another sorts first. The same rule places the _for_tab variant after
         * the _80E8EAF0 one, since 8 sorts before f.
         */
        @ColorRes
        public static final int title_shadow_endColor_80E8EAF0 = 0x7f060746;
        @ColorRes
        public static final int title_shadow_endColor_for_tab = 0x7f060747;
        @ColorRes
        public static final int title_shadow_startColor = 0x7f060748;
        /**
         * Mirrors the endColor trio above in the same order. Plain, then _80E8EAF0, then _for_tab
         * take 0x7f060748, 0x7f060749 and 0x7f06074a.
         */
        @ColorRes
        public static final int title_shadow_startColor_80E8EAF0 = 0x7f060749;
        @ColorRes
        public static final int title_shadow_startColor_for_tab = 0x7f06074a;
        @ColorRes
        public static final int title_text_color_black = 0x7f06074b;
        @ColorRes
        public static final int titlebar_searchkeyEditText_color = 0x7f06074c;
        @ColorRes
        public static final int titlebg = 0x7f06074d;
        @ColorRes
        public static final int titletv = 0x7f06074e;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f06074f;
        /**
         * The dark and light tooltip entries are adjacent, at 0x7f06074f and 0x7f060750, because d
         * sorts before l.
         */
        @ColorRes
        public static final int tooltip_background_light = 0x7f060750;
        @ColorRes
        public static final int topic_favourite_textview_content = 0x7f060751;
        @ColorRes
        public static final int topic_favourite_textview_date_color = 0x7f060752;
        @ColorRes
        public static final int topic_favourite_textview_username_color = 0x7f060753;
        @ColorRes
        public static final int topic_favourite_view1_background = 0x7f060754;
        @ColorRes
        public static final int topic_favourite_view2_background = 0x7f060755;
        @ColorRes
        public static final int topic_search_textivew_commentnum_color = 0x7f060756;
        @ColorRes
        public static final int topic_search_textview_content_color = 0x7f060757;
        @ColorRes
        public static final int topic_search_textview_name_color = 0x7f060758;
        @ColorRes
        public static final int topic_search_textview_title_color = 0x7f060759;
        @ColorRes
        public static final int topic_search_view_background = 0x7f06075a;
        @ColorRes
        public static final int training_class_tag_background_color = 0x7f06075b;
        @ColorRes
        public static final int training_course_color_000000 = 0x7f06075c;
        @ColorRes
        public static final int training_course_color_00c294 = 0x7f06075d;
        @ColorRes
        public static final int training_course_color_143E475F = 0x7f06075e;
        @ColorRes
        public static final int training_course_color_146E778B = 0x7f06075f;
        @ColorRes
        public static final int training_course_color_151515 = 0x7f060760;
        @ColorRes
        public static final int training_course_color_191919 = 0x7f060761;
        @ColorRes
        public static final int training_course_color_1AF37839 = 0x7f060762;
        @ColorRes
        public static final int training_course_color_1D1D26 = 0x7f060763;
        @ColorRes
        public static final int training_course_color_333333 = 0x7f060764;
        @ColorRes
        public static final int training_course_color_36B876 = 0x7f060765;
        @ColorRes
        public static final int training_course_color_373737 = 0x7f060766;
        @ColorRes
        public static final int training_course_color_373B49 = 0x7f060767;
        @ColorRes
        public static final int training_course_color_3BBC82 = 0x7f060768;
        @ColorRes
        public static final int training_course_color_3E475F = 0x7f060769;
        @ColorRes
        public static final int training_course_color_424656 = 0x7f06076a;
        @ColorRes
        public static final int training_course_color_474B55 = 0x7f06076b;
        @ColorRes
        public static final int training_course_color_4c4c4c = 0x7f06076c;
        @ColorRes
        public static final int training_course_color_4d474f65 = 0x7f06076d;
        @ColorRes
        public static final int training_course_color_626262 = 0x7f06076e;
        @ColorRes
        public static final int training_course_color_657DBC = 0x7f06076f;
        @ColorRes
        public static final int training_course_color_666666 = 0x7f060770;
        @ColorRes
        public static final int training_course_color_66FFFFFF = 0x7f060771;
        @ColorRes
        public static final int training_course_color_7A7A7B = 0x7f060772;
        @ColorRes
        public static final int training_course_color_7D8292 = 0x7f060773;
        @ColorRes
        public static final int training_course_color_7c7c7d = 0x7f060774;
        @ColorRes
        public static final int training_course_color_7e000000 = 0x7f060775;
        @ColorRes
        public static final int training_course_color_7f7f7f = 0x7f060776;
        @ColorRes
        public static final int training_course_color_88000000 = 0x7f060777;
        @ColorRes
        public static final int training_course_color_999999 = 0x7f060778;
        @ColorRes
        public static final int training_course_color_A5A5A8 = 0x7f060779;
        @ColorRes
        public static final int training_course_color_A8FAFAFC = 0x7f06077a;
        @ColorRes
        public static final int training_course_color_AAAAB3 = 0x7f06077b;
        @ColorRes
        public static final int training_course_color_B8E886 = 0x7f06077c;
        @ColorRes
        public static final int training_course_color_C6CAD1 = 0x7f06077d;
        @ColorRes
        public static final int training_course_color_C9C9C9 = 0x7f06077e;
        @ColorRes
        public static final int training_course_color_CCCCCC = 0x7f06077f;
        @ColorRes
        public static final int training_course_color_CDFF5A57 = 0x7f060780;
        @ColorRes
        public static final int training_course_color_CFCFCF = 0x7f060781;
        @ColorRes
        public static final int training_course_color_DADADA = 0x7f060782;
        @ColorRes
        public static final int training_course_color_E6E6E6 = 0x7f060783;
        @ColorRes
        public static final int training_course_color_E6EEEEEE = 0x7f060784;
        @ColorRes
        public static final int training_course_color_EEEEEE = 0x7f060785;
        @ColorRes
        public static final int training_course_color_F1420F = 0x7f060786;
        @ColorRes
        public static final int training_course_color_F2F2F2 = 0x7f060787;
        @ColorRes
        public static final int training_course_color_F3F5F7 = 0x7f060788;
        @ColorRes
        public static final int training_course_color_F5F4F7 = 0x7f060789;
        @ColorRes
        public static final int training_course_color_F5F5F5 = 0x7f06078a;
        @ColorRes
        public static final int training_course_color_F7F8FA = 0x7f06078b;
        @ColorRes
        public static final int training_course_color_F88E47 = 0x7f06078c;
        @ColorRes
        public static final int training_course_color_FAFAFA = 0x7f06078d;
        @ColorRes
        public static final int training_course_color_FF0000 = 0x7f06078e;
        @ColorRes
        public static final int training_course_color_FF5A57 = 0x7f06078f;
        @ColorRes
        public static final int training_course_color_FF8839 = 0x7f060790;
        @ColorRes
        public static final int training_course_color_FFAF39 = 0x7f060791;
        @ColorRes
        public static final int training_course_color_FFEFEF = 0x7f060792;
        @ColorRes
        public static final int training_course_color_FFF7EA = 0x7f060793;
        @ColorRes
        public static final int training_course_color_FFFFFF = 0x7f060794;
        @ColorRes
        public static final int training_course_color_b2b2b2 = 0x7f060795;
        @ColorRes
        public static final int training_course_color_f1f1f1 = 0x7f060796;
        @ColorRes
        public static final int training_course_color_f26d5f = 0x7f060797;
        @ColorRes
        public static final int training_course_color_f5a623 = 0x7f060798;
        @ColorRes
        public static final int training_course_color_f6f6f6 = 0x7f060799;
        @ColorRes
        public static final int training_course_color_ff5a57 = 0x7f06079a;
        @ColorRes
        public static final int training_course_color_ff64D077 = 0x7f06079b;
        @ColorRes
        public static final int training_course_detail_lecturer_text_color = 0x7f06079c;
        @ColorRes
        public static final int training_course_detail_teacher_text_color = 0x7f06079d;
        @ColorRes
        public static final int training_course_group_member_avatar_border_color = 0x7f06079e;
        @ColorRes
        public static final int training_course_item_registered = 0x7f06079f;
        @ColorRes
        public static final int training_course_item_state_beginning = 0x7f0607a0;
        @ColorRes
        public static final int training_course_item_state_color = 0x7f0607a1;
        @ColorRes
        public static final int training_course_item_state_no_beginning = 0x7f0607a2;
        @ColorRes
        public static final int training_course_item_state_over = 0x7f0607a3;
        @ColorRes
        public static final int training_course_state_have_begun_color = 0x7f0607a4;
        @ColorRes
        public static final int training_course_state_no_beginning_color = 0x7f0607a5;
        @ColorRes
        public static final int training_course_state_over_color = 0x7f0607a6;
        @ColorRes
        public static final int training_course_state_registered_color = 0x7f0607a7;
        @ColorRes
        public static final int training_course_theme_button_main_color = 0x7f0607a8;
        @ColorRes
        public static final int training_course_theme_icon_0D_main_color = 0x7f0607a9;
        @ColorRes
        public static final int training_course_theme_icon_0F_main_color = 0x7f0607aa;
        @ColorRes
        public static final int training_course_theme_icon_80_main_color = 0x7f0607ab;
        @ColorRes
        public static final int training_course_theme_icon_base_color = 0x7f0607ac;
        @ColorRes
        public static final int training_icon_management_color = 0x7f0607ad;
        @ColorRes
        public static final int training_icon_status_accept = 0x7f0607ae;
        @ColorRes
        public static final int training_icon_status_answer = 0x7f0607af;
        @ColorRes
        public static final int training_icon_status_invalid = 0x7f0607b0;
        @ColorRes
        public static final int training_icon_status_refuse = 0x7f0607b1;
        @ColorRes
        public static final int training_invitation_accept_status_background_color = 0x7f0607b2;
        @ColorRes
        public static final int training_invitation_accept_status_color = 0x7f0607b3;
        @ColorRes
        public static final int training_invitation_answer_and_invite_status_background_color = 0x7f0607b4;
        @ColorRes
        public static final int training_invitation_answer_and_invite_status_color = 0x7f0607b5;
        @ColorRes
        public static final int training_invitation_invalid_status_background_color = 0x7f0607b6;
        @ColorRes
        public static final int training_invitation_invalid_status_color = 0x7f0607b7;
        @ColorRes
        public static final int training_invitation_refuse_status_background_color = 0x7f0607b8;
        @ColorRes
        public static final int training_invitation_refuse_status_color = 0x7f0607b9;
        @ColorRes
        public static final int training_shape_button_enable_0f_color = 0x7f0607ba;
        @ColorRes
        public static final int training_shape_button_enable_color = 0x7f0607bb;
        @ColorRes
        public static final int trans_seat_bg_f8f8f8 = 0x7f0607bc;
        @ColorRes
        public static final int translucent = 0x7f0607bd;
        @ColorRes
        public static final int transparent = 0x7f0607be;
        @ColorRes
        public static final int tv_move_color = 0x7f0607bf;
        @ColorRes
        public static final int tvtColor = 0x7f0607c0;
        @ColorRes
        public static final int typeface_orange = 0x7f0607c1;
        @ColorRes
        public static final int unfinish_bottom_item_unselect = 0x7f0607c2;
        @ColorRes
        public static final int unread_msg_text = 0x7f0607c3;
        @ColorRes
        public static final int unselect_product_type_bg_color = 0x7f0607c4;
        @ColorRes
        public static final int user_tips_color = 0x7f0607c5;
        @ColorRes
        public static final int username_register_color = 0x7f0607c6;
        @ColorRes
        public static final int verification_code_send_color = 0x7f0607c7;
        @ColorRes
        public static final int vibrate_coins_textview_color = 0x7f0607c8;
        @ColorRes
        public static final int vibrate_coins_view_background = 0x7f0607c9;
        @ColorRes
        public static final int vibrate_episode_textview_color = 0x7f0607ca;
        @ColorRes
        public static final int video_intro_text_color = 0x7f0607cb;
        @ColorRes
        public static final int video_item_bg = 0x7f0607cc;
        @ColorRes
        public static final int video_recorder_bg = 0x7f0607cd;
        @ColorRes
        public static final int viewfinder_laser = 0x7f0607ce;
        @ColorRes
        public static final int viewfinder_mask = 0x7f0607cf;
        @ColorRes
        public static final int voice_search_color_mid = 0x7f0607d0;
        @ColorRes
        public static final int voice_search_color_pink = 0x7f0607d1;
        @ColorRes
        public static final int voice_search_color_red = 0x7f0607d2;
        @ColorRes
        public static final int vpl_button_pressed = 0x7f0607d3;
        @ColorRes
        public static final int vpl_cancel_button = 0x7f0607d4;
        @ColorRes
        public static final int vpl_init_tips = 0x7f0607d5;
        @ColorRes
        public static final int vpl_init_tips_tips = 0x7f0607d6;
        @ColorRes
        public static final int vpl_init_tips_title = 0x7f0607d7;
        @ColorRes
        public static final int vpl_login_xjl = 0x7f0607d8;
        @ColorRes
        public static final int vpl_login_xjl_tips = 0x7f0607d9;
        @ColorRes
        public static final int vpl_register_title = 0x7f0607da;
        @ColorRes
        public static final int vpl_tips = 0x7f0607db;
        @ColorRes
        public static final int vpl_verify_result_text = 0x7f0607dc;
        @ColorRes
        public static final int wakeup_switch_status_color = 0x7f0607dd;
        @ColorRes
        public static final int wallet_my_bird_coin_text = 0x7f0607de;
        @ColorRes
        public static final int wallet_transaction_record_expense_text = 0x7f0607df;
        @ColorRes
        public static final int wallet_transaction_record_income_text = 0x7f0607e0;
        @ColorRes
        public static final int wallet_transaction_record_result_failed = 0x7f0607e1;
        @ColorRes
        public static final int wallet_transaction_record_status_failed = 0x7f0607e2;
        @ColorRes
        public static final int wallet_transaction_record_status_processed = 0x7f0607e3;
        @ColorRes
        public static final int wallet_transaction_record_status_processing = 0x7f0607e4;
        @ColorRes
        public static final int wallet_transaction_record_status_return_balance = 0x7f0607e5;
        @ColorRes
        public static final int wallet_transaction_status_color_blue = 0x7f0607e6;
        @ColorRes
        public static final int wallet_transaction_status_color_green = 0x7f0607e7;
        @ColorRes
        public static final int wallet_transaction_status_color_red = 0x7f0607e8;
        @ColorRes
        public static final int wallet_transaction_status_handling_finished = 0x7f0607e9;
        @ColorRes
        public static final int wallet_transaction_status_other = 0x7f0607ea;
        @ColorRes
        public static final int wallet_transaction_status_refund = 0x7f0607eb;
        @ColorRes
        public static final int watch_beat_percent = 0x7f0607ec;
        @ColorRes
        public static final int webview_bg = 0x7f0607ed;
        @ColorRes
        public static final int week_bar_orange_color_selector = 0x7f0607ee;
        @ColorRes
        public static final int wheel_bg_startcolor = 0x7f0607ef;
        @ColorRes
        public static final int wheel_val_endcolor = 0x7f0607f0;
        @ColorRes
        public static final int wheel_val_startcolor = 0x7f0607f1;
        @ColorRes
        public static final int wheel_val_stroke_color = 0x7f0607f2;
        @ColorRes
        public static final int white = 0x7f0607f3;
        @ColorRes
        public static final int white_70_alpha = 0x7f0607f4;
        @ColorRes
        public static final int white_94_alpha = 0x7f0607f5;
        @ColorRes
        public static final int white_95_transparent = 0x7f0607f6;
        @ColorRes
        public static final int white_disable = 0x7f0607f7;
        @ColorRes
        public static final int white_translucent = 0x7f0607f8;
        @ColorRes
        public static final int xjl_career_course_position_normal_color = 0x7f0607f9;
        @ColorRes
        public static final int xjl_career_course_position_selector_normal_stroke_color = 0x7f0607fa;
        @ColorRes
        public static final int xjl_career_course_position_selector_solid = 0x7f0607fb;
        @ColorRes
        public static final int xjl_career_course_tag_color = 0x7f0607fc;
        @ColorRes
        public static final int xjl_colorAccent = 0x7f0607fd;
        @ColorRes
        public static final int xjl_colorBackground = 0x7f0607fe;
        @ColorRes
        public static final int xjl_colorBadge = 0x7f0607ff;
        @ColorRes
        public static final int xjl_colorDanger = 0x7f060800;
        @ColorRes
        public static final int xjl_colorDivider = 0x7f060801;
        @ColorRes
        public static final int xjl_colorPopupMenuBackground = 0x7f060802;
        @ColorRes
        public static final int xjl_colorPrimary = 0x7f060803;
        @ColorRes
        public static final int xjl_colorPrimaryDisable = 0x7f060804;
        @ColorRes
        public static final int xjl_colorPrimary_96 = 0x7f060805;
        @ColorRes
        public static final int xjl_favorite_color_FFF8F4 = 0x7f060806;
        @ColorRes
        public static final int xjl_favorite_color_translate = 0x7f060807;
        @ColorRes
        public static final int xjl_im_text_color_accent_tertiary_selector = 0x7f060808;
        @ColorRes
        public static final int xjl_learn_task_course_calendar_theme_color = 0x7f060809;
        @ColorRes
        public static final int xjl_learn_task_course_item_push_bg = 0x7f06080a;
        @ColorRes
        public static final int xjl_learn_task_course_search_solid_bg = 0x7f06080b;
        @ColorRes
        public static final int xjl_learn_task_course_search_stroke_bg = 0x7f06080c;
        @ColorRes
        public static final int xjl_learn_task_dataview_color = 0x7f06080d;
        @ColorRes
        public static final int xjl_learn_task_overdue_color = 0x7f06080e;
        @ColorRes
        public static final int xjl_live_chat_send_off = 0x7f06080f;
        @ColorRes
        public static final int xjl_live_check_item_text_color_selector = 0x7f060810;
        @ColorRes
        public static final int xjl_live_color_4a90e2 = 0x7f060811;
        @ColorRes
        public static final int xjl_live_effect_tip = 0x7f060812;
        @ColorRes
        public static final int xjl_live_exam_not_pass_text = 0x7f060813;
        @ColorRes
        public static final int xjl_live_exam_pass = 0x7f060814;
        @ColorRes
        public static final int xjl_live_exam_progress_bg = 0x7f060815;
        @ColorRes
        public static final int xjl_live_line_cancel = 0x7f060816;
        @ColorRes
        public static final int xjl_live_mode_btn_stroke = 0x7f060817;
        @ColorRes
        public static final int xjl_live_mode_btn_text = 0x7f060818;
        @ColorRes
        public static final int xjl_live_play_speed_not_choose = 0x7f060819;
        @ColorRes
        public static final int xjl_live_red_packet_point_num = 0x7f06081a;
        @ColorRes
        public static final int xjl_live_split_line = 0x7f06081b;
        @ColorRes
        public static final int xjl_live_super_tab_text = 0x7f06081c;
        @ColorRes
        public static final int xjl_live_uncheck_text_color = 0x7f06081d;
        @ColorRes
        public static final int xjl_live_warm_scene_word_item_text_selector = 0x7f06081e;
        @ColorRes
        public static final int xjl_main_bottom_bar_text_color = 0x7f06081f;
        @ColorRes
        public static final int xjl_main_bottom_bar_text_color_normal = 0x7f060820;
        @ColorRes
        public static final int xjl_main_bottom_bar_text_color_selected = 0x7f060821;
    }
}
