/*
 * Holds integer identifiers for color resources, with one public static final int per name. They
 * sit under the nested color class, so code reads them as R2.color.name. Nothing is computed or
 * stored at runtime beyond these constants: a caller passes an identifier to whatever color lookup
 * it uses, and the @ColorRes marks let static checks confirm that the argument is a color
 * identifier. The values form one unbroken run of 262 entries from 0x7f0607f9 to 0x7f0608fe. Each
 * value is one larger than the field above it, and the names run in case-sensitive ascending
 * order.
 */
package com.pingan.hrx.commons;

import android.support.annotation.ColorRes;

/**
 * Declared final so no subclass can add or shadow entries; it has no fields or methods of its own
 * and is never instantiated by the shown code, serving only as the outer name through which the
 * nested constant class is reached.
 */
public final class R2 {
    /**
     * The lowercase class name makes references read like a resource path, R2.color.x. Every field
     * is static final and set from an int literal, so each is a constant expression: it may appear
     * in annotation attributes and switch case labels, where runtime-assigned ids could not. Code
     * built against an older value keeps that value until it is rebuilt.
     */
    public static final class color {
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
    }
}
