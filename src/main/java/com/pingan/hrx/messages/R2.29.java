/*
 * Maps 260 color resource names to the integer IDs that Android code passes to resource lookups,
 * all held as compile-time constants in one nested holder. Nothing runs here: there is no state,
 * no method and no required order of calls. A caller reads a field and hands the int to an API
 * that resolves it into a color or color state list. Every field is static final with a literal
 * initializer, so javac copies the value into each caller's bytecode, and a caller compiled
 * against one value keeps it until that caller is recompiled. The IDs run without gaps from
 * 0x7f060822 to 0x7f060925, one per field, and they rise in the order the names are listed.
 */
package com.pingan.hrx.messages;
import android.support.annotation.ColorRes;

/**
 * Holds only static nested groups and no instance members, so it is reached purely through
 * qualified names such as R2.color.yellow. Its fields are final and have constant initializers, so
 * they count as constant expressions. That lets them appear where Java demands one, such as
 * annotation arguments and switch case labels, which a non-final field could not. All 260 values
 * are distinct, so several of them can sit in one switch without a duplicate-label compile error.
 */
public final class R2 {

    public static final class color {
        /**
         * The annotation is written on every field separately, because a Java annotation never
         * carries over to a neighbouring declaration. It is read by lint at build time and changes
         * nothing at run time, so a field added without it still works but loses the resource-type
         * check.
         */
        @ColorRes
        public static final int xjl_main_btn_color = 0x7f060822;
        @ColorRes
        public static final int xjl_main_btn_color_60 = 0x7f060823;
        @ColorRes
        public static final int xjl_main_button_enable_color = 0x7f060824;
        @ColorRes
        public static final int xjl_main_color_error_orange = 0x7f060825;
        @ColorRes
        public static final int xjl_main_color_fail_gray = 0x7f060826;
        @ColorRes
        public static final int xjl_main_color_success_green = 0x7f060827;
        @ColorRes
        public static final int xjl_main_corner_mark_bgcolor = 0x7f060828;
        @ColorRes
        public static final int xjl_main_des_text_color = 0x7f060829;
        @ColorRes
        public static final int xjl_main_title_text_color = 0x7f06082a;
        @ColorRes
        public static final int xjl_main_transparent = 0x7f06082b;
        @ColorRes
        public static final int xjl_main_white = 0x7f06082c;
        @ColorRes
        public static final int xjl_mine_color_circle_dot = 0x7f06082d;
        @ColorRes
        public static final int xjl_mine_color_white = 0x7f06082e;
        @ColorRes
        public static final int xjl_mine_file_color_radar_cover = 0x7f06082f;
        @ColorRes
        public static final int xjl_mine_filter_checked_color = 0x7f060830;
        @ColorRes
        public static final int xjl_mine_filter_color_gray = 0x7f060831;
        @ColorRes
        public static final int xjl_mine_filter_unchecked_color = 0x7f060832;
        @ColorRes
        public static final int xjl_mine_stroke_color_gray = 0x7f060833;
        @ColorRes
        public static final int xjl_practice_answer_detail_bad_btn_select_bg_color = 0x7f060834;
        @ColorRes
        public static final int xjl_practice_answer_detail_fold_and_expand_text_color = 0x7f060835;
        @ColorRes
        public static final int xjl_practice_answer_detail_good_and_bad_btn_bg_color = 0x7f060836;
        @ColorRes
        public static final int xjl_practice_answer_detail_good_btn_select_bg_color = 0x7f060837;
        @ColorRes
        public static final int xjl_practice_answer_detail_part_common_orange_color = 0x7f060838;
        @ColorRes
        public static final int xjl_practice_answer_detail_pre_answer_btn_text_and_bg_color = 0x7f060839;
        @ColorRes
        public static final int xjl_practice_answer_detail_progress_bg_orange_color = 0x7f06083a;
        @ColorRes
        public static final int xjl_practice_answer_detail_progress_bg_orange_color_transparent = 0x7f06083b;
        @ColorRes
        public static final int xjl_practice_answer_detail_score_text_color = 0x7f06083c;
        @ColorRes
        public static final int xjl_practice_common_ffffff = 0x7f06083d;
        @ColorRes
        public static final int xjl_practice_genius_tips_challenge_tv_bg_color = 0x7f06083e;
        @ColorRes
        public static final int xjl_practice_genius_tips_header_like_count_text_color = 0x7f06083f;
        @ColorRes
        public static final int xjl_practice_genius_tips_header_play_count_text_color = 0x7f060840;
        @ColorRes
        public static final int xjl_practice_genius_tips_header_score_text_color = 0x7f060841;
        @ColorRes
        public static final int xjl_practice_genius_tips_header_time_and_rank_text_color = 0x7f060842;
        @ColorRes
        public static final int xjl_practice_genius_tips_item_play_count_text_color = 0x7f060843;
        @ColorRes
        public static final int xjl_practice_level_pager_index_dot_color = 0x7f060844;
        @ColorRes
        public static final int xjl_practice_level_rank_user_tittle_text_color = 0x7f060845;
        @ColorRes
        public static final int xjl_practice_level_result_dialog_i_know_text_color = 0x7f060846;
        @ColorRes
        public static final int xjl_practice_level_result_header_score_state_bg_blue = 0x7f060847;
        @ColorRes
        public static final int xjl_practice_level_result_header_score_state_bg_green = 0x7f060848;
        @ColorRes
        public static final int xjl_practice_level_result_header_score_text_color = 0x7f060849;
        @ColorRes
        public static final int xjl_practice_level_result_review_list_item_num_text_color = 0x7f06084a;
        @ColorRes
        public static final int xjl_practice_level_result_review_list_item_score_text_color = 0x7f06084b;
        @ColorRes
        public static final int xjl_practice_level_result_tittle_line_color = 0x7f06084c;
        @ColorRes
        public static final int xjl_practice_my_practice_list_item_level_text_bg = 0x7f06084d;
        @ColorRes
        public static final int xjl_practice_rank_list_header_like_num_text_color = 0x7f06084e;
        @ColorRes
        public static final int xjl_practice_rank_list_item_like_num_text_color = 0x7f06084f;
        @ColorRes
        public static final int xjl_practice_rank_list_item_name_text_color_light = 0x7f060850;
        @ColorRes
        public static final int xjl_practice_rank_list_item_score_text_color = 0x7f060851;
        @ColorRes
        public static final int xjl_practice_record_list_item_score_text_color = 0x7f060852;
        @ColorRes
        public static final int xjl_practice_record_list_item_tag_exam_text_bg_color = 0x7f060853;
        @ColorRes
        public static final int xjl_practice_record_list_item_tag_exam_text_color = 0x7f060854;
        @ColorRes
        public static final int xjl_practice_through_level_progress_page_tips_text_color_blue = 0x7f060855;
        @ColorRes
        public static final int xjl_primary_color = 0x7f060856;
        @ColorRes
        public static final int xjl_primary_color_4 = 0x7f060857;
        @ColorRes
        public static final int xjl_primary_color_40 = 0x7f060858;
        @ColorRes
        public static final int xjl_primary_color_50 = 0x7f060859;
        @ColorRes
        public static final int xjl_primary_color_8 = 0x7f06085a;
        @ColorRes
        public static final int xjl_round_shadow_Color = 0x7f06085b;
        @ColorRes
        public static final int xjl_smart_course_item_check_solid_color = 0x7f06085c;
        @ColorRes
        public static final int xjl_smart_course_item_check_stoke_color = 0x7f06085d;
        @ColorRes
        public static final int xjl_smart_course_item_uncheck_solid_color = 0x7f06085e;
        @ColorRes
        public static final int xjl_smart_course_normal_text_color = 0x7f06085f;
        @ColorRes
        public static final int xjl_smart_course_push_tag_normal_color = 0x7f060860;
        @ColorRes
        public static final int xjl_smart_course_push_tag_normal_color_50 = 0x7f060861;
        @ColorRes
        public static final int xjl_sv_filter_content_checked_color = 0x7f060862;
        @ColorRes
        public static final int xjl_sv_filter_content_unchecked_color = 0x7f060863;
        @ColorRes
        public static final int xjl_sv_filter_text_unchecked_color = 0x7f060864;
        @ColorRes
        public static final int xjl_textColorDialogNegative = 0x7f060865;
        @ColorRes
        public static final int xjl_textColorDialogPositive = 0x7f060866;
        @ColorRes
        public static final int xjl_textColorDisable = 0x7f060867;
        @ColorRes
        public static final int xjl_textColorPrimary = 0x7f060868;
        @ColorRes
        public static final int xjl_textColorPrimaryInverse = 0x7f060869;
        @ColorRes
        public static final int xjl_textColorPrimary_75 = 0x7f06086a;
        @ColorRes
        public static final int xjl_textColorSecondary = 0x7f06086b;
        @ColorRes
        public static final int xjl_textColorTertiary = 0x7f06086c;
        @ColorRes
        public static final int xjl_textColorTitleBar = 0x7f06086d;
        @ColorRes
        public static final int xjl_text_color_15ec31 = 0x7f06086e;
        @ColorRes
        public static final int xjlplayer_common_black_77 = 0x7f06086f;
        @ColorRes
        public static final int xjlplayer_common_text = 0x7f060870;
        @ColorRes
        public static final int xjlplayer_common_text_dark = 0x7f060871;
        @ColorRes
        public static final int xjlplayer_common_text_orgen = 0x7f060872;
        @ColorRes
        public static final int xjlplayer_f_tran = 0x7f060873;
        @ColorRes
        public static final int xjlplayer_half_tran = 0x7f060874;
        @ColorRes
        public static final int xjlplayer_line = 0x7f060875;
        @ColorRes
        public static final int xjlplayer_player_background = 0x7f060876;
        @ColorRes
        public static final int xjlplayer_player_speed_select_text = 0x7f060877;
        @ColorRes
        public static final int xjlplayer_player_speed_text = 0x7f060878;
        @ColorRes
        public static final int xjlplayer_player_text = 0x7f060879;
        @ColorRes
        public static final int xjlplayer_player_text_gray = 0x7f06087a;
        @ColorRes
        public static final int xjlplayer_track_shadow_color = 0x7f06087b;
        @ColorRes
        public static final int xjlplayer_white_seekbar_second_track = 0x7f06087c;
        @ColorRes
        public static final int xjlplayer_white_seekbar_thumb_text = 0x7f06087d;
        @ColorRes
        public static final int xjlplayer_white_seekbar_track = 0x7f06087e;
        @ColorRes
        public static final int xlistview_background = 0x7f06087f;
        @ColorRes
        public static final int yellow = 0x7f060880;
        @ColorRes
        public static final int zn_favorite_bg_white = 0x7f060881;
        @ColorRes
        public static final int zn_favorite_text_selected = 0x7f060882;
        @ColorRes
        public static final int zn_favorite_text_unselected = 0x7f060883;
        @ColorRes
        public static final int zn_live_25eeeeee = 0x7f060884;
        @ColorRes
        public static final int zn_live_474B55 = 0x7f060885;
        @ColorRes
        public static final int zn_live_7D8292 = 0x7f060886;
        @ColorRes
        public static final int zn_live_80000000 = 0x7f060887;
        @ColorRes
        public static final int zn_live_B2000000 = 0x7f060888;
        @ColorRes
        public static final int zn_live_F9F9F9 = 0x7f060889;
        @ColorRes
        public static final int zn_live_about_copyright = 0x7f06088a;
        @ColorRes
        public static final int zn_live_about_copyright_english = 0x7f06088b;
        @ColorRes
        public static final int zn_live_about_text_logo = 0x7f06088c;
        @ColorRes
        public static final int zn_live_about_text_logo_next = 0x7f06088d;
        @ColorRes
        public static final int zn_live_action_content_color = 0x7f06088e;
        @ColorRes
        public static final int zn_live_action_time_color = 0x7f06088f;
        @ColorRes
        public static final int zn_live_action_view_color = 0x7f060890;
        @ColorRes
        public static final int zn_live_actionsheet_blue = 0x7f060891;
        @ColorRes
        public static final int zn_live_actionsheet_gray = 0x7f060892;
        @ColorRes
        public static final int zn_live_actionsheet_red = 0x7f060893;
        @ColorRes
        public static final int zn_live_alert_bot_bg_p_color = 0x7f060894;
        @ColorRes
        public static final int zn_live_alertdialog_line = 0x7f060895;
        @ColorRes
        public static final int zn_live_ask_hint_color = 0x7f060896;
        @ColorRes
        public static final int zn_live_attention_btn_background_color_follow = 0x7f060897;
        @ColorRes
        public static final int zn_live_b21D1D26 = 0x7f060898;
        @ColorRes
        public static final int zn_live_background_black_alpha = 0x7f060899;
        @ColorRes
        public static final int zn_live_background_black_alpha2 = 0x7f06089a;
        @ColorRes
        public static final int zn_live_background_black_alpha3 = 0x7f06089b;
        @ColorRes
        public static final int zn_live_background_dark = 0x7f06089c;
        @ColorRes
        public static final int zn_live_background_light = 0x7f06089d;
        @ColorRes
        public static final int zn_live_background_music_text_normal = 0x7f06089e;
        @ColorRes
        public static final int zn_live_background_music_text_select = 0x7f06089f;
        @ColorRes
        public static final int zn_live_baseTopicListAdapter_textview_color = 0x7f0608a0;
        @ColorRes
        public static final int zn_live_black = 0x7f0608a1;
        @ColorRes
        public static final int zn_live_blue = 0x7f0608a2;
        @ColorRes
        public static final int zn_live_bottom_item_select = 0x7f0608a3;
        @ColorRes
        public static final int zn_live_bottom_item_unselect = 0x7f0608a4;
        @ColorRes
        public static final int zn_live_browse_title_line = 0x7f0608a5;
        @ColorRes
        public static final int zn_live_browser_head_textView_color = 0x7f0608a6;
        @ColorRes
        public static final int zn_live_browser_listitem_line = 0x7f0608a7;
        @ColorRes
        public static final int zn_live_browser_more_item_s = 0x7f0608a8;
        @ColorRes
        public static final int zn_live_browser_popup_bg = 0x7f0608a9;
        @ColorRes
        public static final int zn_live_browser_shortcut_color = 0x7f0608aa;
        @ColorRes
        public static final int zn_live_btn_live = 0x7f0608ab;
        @ColorRes
        public static final int zn_live_btn_live_press = 0x7f0608ac;
        @ColorRes
        public static final int zn_live_btn_red = 0x7f0608ad;
        @ColorRes
        public static final int zn_live_btn_red_hover = 0x7f0608ae;
        @ColorRes
        public static final int zn_live_but_exit_d = 0x7f0608af;
        @ColorRes
        public static final int zn_live_but_exit_d_style_blue = 0x7f0608b0;
        @ColorRes
        public static final int zn_live_but_exit_d_style_green = 0x7f0608b1;
        @ColorRes
        public static final int zn_live_but_exit_d_style_yelow = 0x7f0608b2;
        @ColorRes
        public static final int zn_live_but_exit_n = 0x7f0608b3;
        @ColorRes
        public static final int zn_live_but_exit_n_style_blue = 0x7f0608b4;
        @ColorRes
        public static final int zn_live_but_exit_n_style_green = 0x7f0608b5;
        @ColorRes
        public static final int zn_live_but_exit_n_style_yelow = 0x7f0608b6;
        @ColorRes
        public static final int zn_live_but_exit_p = 0x7f0608b7;
        @ColorRes
        public static final int zn_live_but_exit_p_style_blue = 0x7f0608b8;
        @ColorRes
        public static final int zn_live_but_exit_p_style_green = 0x7f0608b9;
        @ColorRes
        public static final int zn_live_but_exit_p_style_yelow = 0x7f0608ba;
        @ColorRes
        public static final int zn_live_button_bg_red_noline_color = 0x7f0608bb;
        @ColorRes
        public static final int zn_live_button_login_confirm = 0x7f0608bc;
        @ColorRes
        public static final int zn_live_button_round_color = 0x7f0608bd;
        @ColorRes
        public static final int zn_live_button_white_bg_red_line_color = 0x7f0608be;
        @ColorRes
        public static final int zn_live_cannel_open_album = 0x7f0608bf;
        @ColorRes
        public static final int zn_live_cannel_open_album_default = 0x7f0608c0;
        @ColorRes
        public static final int zn_live_capture_hint_color = 0x7f0608c1;
        @ColorRes
        public static final int zn_live_category_background = 0x7f0608c2;
        @ColorRes
        public static final int zn_live_category_n = 0x7f0608c3;
        @ColorRes
        public static final int zn_live_category_s = 0x7f0608c4;
        @ColorRes
        public static final int zn_live_category_textView_color = 0x7f0608c5;
        @ColorRes
        public static final int zn_live_category_text_n = 0x7f0608c6;
        @ColorRes
        public static final int zn_live_category_text_s = 0x7f0608c7;
        @ColorRes
        public static final int zn_live_category_text_white = 0x7f0608c8;
        @ColorRes
        public static final int zn_live_category_text_white_s = 0x7f0608c9;
        @ColorRes
        public static final int zn_live_category_view_background = 0x7f0608ca;
        @ColorRes
        public static final int zn_live_center_right_bt_textcolor = 0x7f0608cb;
        @ColorRes
        public static final int zn_live_chart_item_down_color = 0x7f0608cc;
        @ColorRes
        public static final int zn_live_chartsCourseAdapter_textview_order_color = 0x7f0608cd;
        @ColorRes
        public static final int zn_live_chartsCourseAdapter_textview_order_color2 = 0x7f0608ce;
        @ColorRes
        public static final int zn_live_chartsDiscussAdapter_textview_order_color = 0x7f0608cf;
        @ColorRes
        public static final int zn_live_chartsFragment_nopageselect_textview_color = 0x7f0608d0;
        @ColorRes
        public static final int zn_live_chartsFragment_pageselect_textview_color = 0x7f0608d1;
        @ColorRes
        public static final int zn_live_charts_course_case_background = 0x7f0608d2;
        @ColorRes
        public static final int zn_live_charts_course_first_background = 0x7f0608d3;
        @ColorRes
        public static final int zn_live_charts_course_item_textview_order_item = 0x7f0608d4;
        @ColorRes
        public static final int zn_live_charts_discuss_textview_username = 0x7f0608d5;
        @ColorRes
        public static final int zn_live_charts_discuss_time = 0x7f0608d6;
        @ColorRes
        public static final int zn_live_charts_head2_textview_color = 0x7f0608d7;
        @ColorRes
        public static final int zn_live_charts_layout_background = 0x7f0608d8;
        @ColorRes
        public static final int zn_live_charts_textview_comment_color = 0x7f0608d9;
        @ColorRes
        public static final int zn_live_charts_textview_order_color = 0x7f0608da;
        @ColorRes
        public static final int zn_live_charts_textview_title_color = 0x7f0608db;
        @ColorRes
        public static final int zn_live_chat_capture_video_background = 0x7f0608dc;
        @ColorRes
        public static final int zn_live_chat_content_textview_speakerphone = 0x7f0608dd;
        @ColorRes
        public static final int zn_live_chat_content_voice_input_tips = 0x7f0608de;
        @ColorRes
        public static final int zn_live_chat_content_voice_talk_color = 0x7f0608df;
        @ColorRes
        public static final int zn_live_chat_group_showhint_color = 0x7f0608e0;
        @ColorRes
        public static final int zn_live_chat_message_forwardslink_desc = 0x7f0608e1;
        @ColorRes
        public static final int zn_live_chatmsg_search_background = 0x7f0608e2;
        @ColorRes
        public static final int zn_live_chatmsg_search_edittexthint_color = 0x7f0608e3;
        @ColorRes
        public static final int zn_live_chatmsg_search_textview_color = 0x7f0608e4;
        @ColorRes
        public static final int zn_live_chrysanthemum_background = 0x7f0608e5;
        @ColorRes
        public static final int zn_live_circle_progress = 0x7f0608e6;
        @ColorRes
        public static final int zn_live_circle_progress_bg = 0x7f0608e7;
        @ColorRes
        public static final int zn_live_circle_progress_end = 0x7f0608e8;
        @ColorRes
        public static final int zn_live_circle_progress_start = 0x7f0608e9;
        @ColorRes
        public static final int zn_live_circle_progress_unit_color = 0x7f0608ea;
        @ColorRes
        public static final int zn_live_classify_module_normal_bg = 0x7f0608eb;
        @ColorRes
        public static final int zn_live_classify_sub_tag_item_border = 0x7f0608ec;
        @ColorRes
        public static final int zn_live_cmcommentfragment_like_textview_color = 0x7f0608ed;
        @ColorRes
        public static final int zn_live_cmcommentfragment_nolike_textview_color = 0x7f0608ee;
        @ColorRes
        public static final int zn_live_cmconversation_content_textlength_color = 0x7f0608ef;
        @ColorRes
        public static final int zn_live_cmconversation_pic_lib_textView_preView_color = 0x7f0608f0;
        @ColorRes
        public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color = 0x7f0608f1;
        @ColorRes
        public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color_style_blue = 0x7f0608f2;
        @ColorRes
        public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color_style_green = 0x7f0608f3;
        @ColorRes
        public static final int zn_live_cmconversation_pic_lib_textview_comfirm_color_style_yellow = 0x7f0608f4;
        @ColorRes
        public static final int zn_live_cmconversation_pic_lib_view_backaground = 0x7f0608f5;
        @ColorRes
        public static final int zn_live_cmconversation_view_background = 0x7f0608f6;
        @ColorRes
        public static final int zn_live_cmconversation_view_background_down = 0x7f0608f7;
        @ColorRes
        public static final int zn_live_cmmyInfoFragment_textview_isread_color = 0x7f0608f8;
        @ColorRes
        public static final int zn_live_cmmyInfoFragment_textview_title_color = 0x7f0608f9;
        @ColorRes
        public static final int zn_live_colorGray2 = 0x7f0608fa;
        @ColorRes
        public static final int zn_live_colorGray3 = 0x7f0608fb;
        @ColorRes
        public static final int zn_live_colorGray4 = 0x7f0608fc;
        @ColorRes
        public static final int zn_live_colorGray6 = 0x7f0608fd;
        @ColorRes
        public static final int zn_live_colorLabelRed = 0x7f0608fe;
        @ColorRes
        public static final int zn_live_colorLightGray = 0x7f0608ff;
        @ColorRes
        public static final int zn_live_colorPrimary = 0x7f060900;
        @ColorRes
        public static final int zn_live_colorRed = 0x7f060901;
        @ColorRes
        public static final int zn_live_colorSendName = 0x7f060902;
        @ColorRes
        public static final int zn_live_colorSendName1 = 0x7f060903;
        @ColorRes
        public static final int zn_live_colorSendName2 = 0x7f060904;
        @ColorRes
        public static final int zn_live_colorSendName3 = 0x7f060905;
        @ColorRes
        public static final int zn_live_colorSendName4 = 0x7f060906;
        @ColorRes
        public static final int zn_live_colorSendName5 = 0x7f060907;
        @ColorRes
        public static final int zn_live_colorSendName6 = 0x7f060908;
        @ColorRes
        public static final int zn_live_colorSendName7 = 0x7f060909;
        @ColorRes
        public static final int zn_live_colorTextBlack = 0x7f06090a;
        @ColorRes
        public static final int zn_live_colorTextG3 = 0x7f06090b;
        @ColorRes
        public static final int zn_live_colorTextWhite = 0x7f06090c;
        @ColorRes
        public static final int zn_live_color_autologin = 0x7f06090d;
        @ColorRes
        public static final int zn_live_color_backgound_category_item = 0x7f06090e;
        @ColorRes
        public static final int zn_live_color_comment_tag = 0x7f06090f;
        @ColorRes
        public static final int zn_live_color_hui = 0x7f060910;
        @ColorRes
        public static final int zn_live_color_menu_back = 0x7f060911;
        @ColorRes
        public static final int zn_live_color_menu_bg_n = 0x7f060912;
        @ColorRes
        public static final int zn_live_color_menu_bg_p = 0x7f060913;
        @ColorRes
        public static final int zn_live_color_red = 0x7f060914;
        @ColorRes
        public static final int zn_live_color_text_category_dark = 0x7f060915;
        @ColorRes
        public static final int zn_live_color_text_category_item_cut = 0x7f060916;
        @ColorRes
        public static final int zn_live_color_text_gray = 0x7f060917;
        @ColorRes
        public static final int zn_live_color_text_light = 0x7f060918;
        @ColorRes
        public static final int zn_live_color_text_white = 0x7f060919;
        @ColorRes
        public static final int zn_live_color_text_white_half_alpha = 0x7f06091a;
        @ColorRes
        public static final int zn_live_column_list_textColor = 0x7f06091b;
        @ColorRes
        public static final int zn_live_comfirm_open_classfily_color = 0x7f06091c;
        @ColorRes
        public static final int zn_live_comfirm_open_classfily_color_style_blue = 0x7f06091d;
        @ColorRes
        public static final int zn_live_comfirm_open_classfily_color_style_green = 0x7f06091e;
        @ColorRes
        public static final int zn_live_comfirm_open_classfily_color_style_yellow = 0x7f06091f;
        @ColorRes
        public static final int zn_live_comm_head_bg_endcolor = 0x7f060920;
        @ColorRes
        public static final int zn_live_comm_head_bg_startcolor = 0x7f060921;
        @ColorRes
        public static final int zn_live_comment_textview_content_color = 0x7f060922;
        @ColorRes
        public static final int zn_live_comment_textview_name = 0x7f060923;
        @ColorRes
        public static final int zn_live_comment_textview_name_new = 0x7f060924;
        @ColorRes
        public static final int zn_live_comment_textview_time = 0x7f060925;
    }
}
