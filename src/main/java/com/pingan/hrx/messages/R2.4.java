/*
 * Maps string-resource names to fixed int identifiers, so code can refer to localized text by a
 * constant instead of a literal number. Every field is a public static final int initialized with
 * a literal, so javac copies the value into each class that reads it, and a changed value only
 * reaches those callers after they are recompiled. All entries sit in the nested string class, and
 * neither class keeps mutable state or needs calls in any order. The values rise by exactly one
 * per entry, in the same order as the names sort by character code.
 */
package com.pingan.hrx.messages;

import android.support.annotation.StringRes;

/**
 * String resource identifiers.
 */
public final class R2 {
    /**
     * The lowercase nested class name lets callers write R2.string.someName, the same shape as
     * Android's R.string references. As a static nested class it is reached without any R2
     * instance. It declares no constructor and no instance fields, so creating one would give
     * nothing beyond these static constants.
     */
    public static final class string {

      @StringRes
      public static final int xjl_live_str_tip_exam = 0x7f151d81;
      /**
       * The low bits step by one per declaration, with no gaps. For example, xjl_live_str_tip_exam
       * is 0x7f151d81 and xjl_live_str_tip_question is 0x7f151d82.
       */
      @StringRes
      public static final int xjl_live_str_tip_question = 0x7f151d82;
      /**
       * Each field is a constant expression under the Java rules, so it can be used where javac
       * demands one, such as a switch case label or an annotation argument. A field that was not
       * static, not final, or not set from a literal could not be used in those places.
       */
      @StringRes
      public static final int xjl_live_str_tip_question_finish = 0x7f151d83;
      @StringRes
      public static final int xjl_live_str_total_score = 0x7f151d84;
      @StringRes
      public static final int xjl_live_str_unit_ge = 0x7f151d85;
      @StringRes
      public static final int xjl_live_str_unit_ming = 0x7f151d86;
      @StringRes
      public static final int xjl_live_str_unit_yuan = 0x7f151d87;
      @StringRes
      public static final int xjl_live_str_useing_audio_mode = 0x7f151d88;
      /**
       * Sorting is by plain character comparison of the whole name. xjl_live_str_useing_audio_mode
       * sorts before xjl_live_str_user_noexist because at their first difference 'i' comes before
       * 'r'. That is why 0x1d88 comes before 0x1d89.
       */
      @StringRes
      public static final int xjl_live_str_user_noexist = 0x7f151d89;
      @StringRes
      public static final int xjl_live_str_video_play_lag = 0x7f151d8a;
      @StringRes
      public static final int xjl_live_str_video_render_fail = 0x7f151d8b;
      @StringRes
      public static final int xjl_live_str_webaccess_error = 0x7f151d8c;
      @StringRes
      public static final int xjl_live_str_wrong_question_topten = 0x7f151d8d;
      /**
       * xjl_live_str_yes (0x7f151d8e) holds a different value from yes (0x7f151de3) and from
       * zn_common_yes (0x7f151df9). Names that look alike never share a value here, so swapping
       * one for another selects a different resource.
       */
      @StringRes
      public static final int xjl_live_str_yes = 0x7f151d8e;
      @StringRes
      public static final int xjl_live_tip_float_permission = 0x7f151d8f;
      @StringRes
      public static final int xjl_live_tip_live_room_kickoff = 0x7f151d90;
      @StringRes
      public static final int xjl_live_to_sign = 0x7f151d91;
      @StringRes
      public static final int xjl_live_txt_cancel = 0x7f151d92;
      @StringRes
      public static final int xjl_live_txt_clickerror = 0x7f151d93;
      @StringRes
      public static final int xjl_live_txt_confirm = 0x7f151d94;
      @StringRes
      public static final int xjl_live_txt_content_mute_cancel_tip = 0x7f151d95;
      @StringRes
      public static final int xjl_live_txt_content_mute_confirm_tip = 0x7f151d96;
      @StringRes
      public static final int xjl_live_txt_finish = 0x7f151d97;
      @StringRes
      public static final int xjl_live_video_play_failed = 0x7f151d98;
      /**
       * The xjl_live_ entries all come before the xjl_login_ entries because the names first
       * differ at the sixth character, where 'i' sorts before 'o'. So xjl_live_video_play_failed
       * is 0x1d98 and xjl_login_dynamic_code follows at 0x1d99.
       */
      @StringRes
      public static final int xjl_login_dynamic_code = 0x7f151d99;
      @StringRes
      public static final int xjl_login_get_code = 0x7f151d9a;
      @StringRes
      public static final int xjl_login_logout_tip = 0x7f151d9b;
      @StringRes
      public static final int xjl_network_request_fail = 0x7f151d9c;
      @StringRes
      public static final int xjl_notification = 0x7f151d9d;
      @StringRes
      public static final int xjl_page_net_error = 0x7f151d9e;
      @StringRes
      public static final int xjl_please_input_content = 0x7f151d9f;
      @StringRes
      public static final int xjl_protocal = 0x7f151da0;
      @StringRes
      public static final int xjl_share_course_name_rule = 0x7f151da1;
      @StringRes
      public static final int xjl_share_document_course_detail = 0x7f151da2;
      @StringRes
      public static final int xjl_share_document_live = 0x7f151da3;
      @StringRes
      public static final int xjl_share_document_live_back = 0x7f151da4;
      @StringRes
      public static final int xjl_share_document_micro_share_subject = 0x7f151da5;
      @StringRes
      public static final int xjl_share_document_micro_share_text = 0x7f151da6;
      @StringRes
      public static final int xjl_share_document_micro_share_video = 0x7f151da7;
      @StringRes
      public static final int xjl_share_document_study_note = 0x7f151da8;
      /**
       * The three name-rule ids are not neighbors. xjl_share_course_name_rule is 0x1da1,
       * xjl_share_live_name_rule is 0x1da9 and xjl_share_subject_name_rule is 0x1db3, because
       * other xjl_share_ names sort between them. Related ids can't be found by adding a fixed
       * offset.
       */
      @StringRes
      public static final int xjl_share_live_name_rule = 0x7f151da9;
      @StringRes
      public static final int xjl_share_recommend_course_text_default = 0x7f151daa;
      @StringRes
      public static final int xjl_share_recommend_course_title_default = 0x7f151dab;
      @StringRes
      public static final int xjl_share_recommend_live_back_text_default = 0x7f151dac;
      @StringRes
      public static final int xjl_share_recommend_live_back_title_default = 0x7f151dad;
      @StringRes
      public static final int xjl_share_recommend_live_text_default = 0x7f151dae;
      @StringRes
      public static final int xjl_share_recommend_live_title_default = 0x7f151daf;
      @StringRes
      public static final int xjl_share_recommend_microshare_title_default = 0x7f151db0;
      @StringRes
      public static final int xjl_share_recommend_special_subject_text_default = 0x7f151db1;
      @StringRes
      public static final int xjl_share_recommend_text_default = 0x7f151db2;
      @StringRes
      public static final int xjl_share_subject_name_rule = 0x7f151db3;
      @StringRes
      public static final int xjl_share_title_format = 0x7f151db4;
      /**
       * xjl_study_card (0x1db5) comes before xjl_study_note_share (0x1db6) because 'c' sorts
       * before 'n' at the first character where they differ.
       */
      @StringRes
      public static final int xjl_study_card = 0x7f151db5;
      @StringRes
      public static final int xjl_study_note_share = 0x7f151db6;
      @StringRes
      public static final int xjl_team = 0x7f151db7;
      /**
       * The three time-format ids run from 0x1db8 to 0x1dba. hh_mm comes first since 'h' sorts
       * before 'y'. yyyy_mm_dd comes before yyyy_mm_dd_hh_mm because a name that is a prefix of
       * another sorts ahead of it.
       */
      @StringRes
      public static final int xjl_time_format_hh_mm = 0x7f151db8;
      @StringRes
      public static final int xjl_time_format_yyyy_mm_dd = 0x7f151db9;
      @StringRes
      public static final int xjl_time_format_yyyy_mm_dd_hh_mm = 0x7f151dba;
      @StringRes
      public static final int xjl_welcome_use = 0x7f151dbb;
      /**
       * Every xjl_ name comes before every xjlplayer_ name. At the fourth character '_' (0x5F)
       * sorts before 'p' (0x70), which is why xjl_welcome_use ends at 0x1dbb and xjlplayer_back
       * starts at 0x1dbc.
       */
      @StringRes
      public static final int xjlplayer_back = 0x7f151dbc;
      @StringRes
      public static final int xjlplayer_continue = 0x7f151dbd;
      @StringRes
      public static final int xjlplayer_course_can_no_ff = 0x7f151dbe;
      @StringRes
      public static final int xjlplayer_draft = 0x7f151dbf;
      @StringRes
      public static final int xjlplayer_error_media_path = 0x7f151dc0;
      @StringRes
      public static final int xjlplayer_error_user_info_to_learn = 0x7f151dc1;
      @StringRes
      public static final int xjlplayer_img_desc = 0x7f151dc2;
      @StringRes
      public static final int xjlplayer_last_pos = 0x7f151dc3;
      @StringRes
      public static final int xjlplayer_no_url = 0x7f151dc4;
      @StringRes
      public static final int xjlplayer_normal = 0x7f151dc5;
      /**
       * xjlplayer_playe_speed (0x1dc6) and xjlplayer_player_speed_title (0x1dc7) are separate
       * constants with separate values. At their first difference '_' sorts before 'r', which
       * fixes their order.
       */
      @StringRes
      public static final int xjlplayer_playe_speed = 0x7f151dc6;
      @StringRes
      public static final int xjlplayer_player_speed_title = 0x7f151dc7;
      @StringRes
      public static final int xjlplayer_set_player = 0x7f151dc8;
      @StringRes
      public static final int xjlplayer_tips_not_network = 0x7f151dc9;
      @StringRes
      public static final int xjlplayer_tips_not_wifi = 0x7f151dca;
      @StringRes
      public static final int xjlplayer_tips_not_wifi_cancel = 0x7f151dcb;
      @StringRes
      public static final int xjlplayer_tips_not_wifi_confirm = 0x7f151dcc;
      @StringRes
      public static final int xjlplayer_use_mobile_tips = 0x7f151dcd;
      @StringRes
      public static final int xjlplayer_video_can_no_ff = 0x7f151dce;
      @StringRes
      public static final int xjlplayer_video_complete = 0x7f151dcf;
      @StringRes
      public static final int xjlplayer_video_error = 0x7f151dd0;
      @StringRes
      public static final int xjlplayer_video_flow = 0x7f151dd1;
      @StringRes
      public static final int xjlplayer_video_flow_audio = 0x7f151dd2;
      /**
       * The xjlplayer_video_ group runs from 0x1dce to 0x1dd8 in name order. For example,
       * net_error comes before play_timeout, which comes before reload.
       */
      @StringRes
      public static final int xjlplayer_video_net_error = 0x7f151dd3;
      @StringRes
      public static final int xjlplayer_video_play_timeout = 0x7f151dd4;
      @StringRes
      public static final int xjlplayer_video_reload = 0x7f151dd5;
      @StringRes
      public static final int xjlplayer_video_tips_forbid = 0x7f151dd6;
      @StringRes
      public static final int xjlplayer_video_tips_no_speed = 0x7f151dd7;
      @StringRes
      public static final int xjlplayer_video_tips_percent = 0x7f151dd8;
      @StringRes
      public static final int xjlplayer_wifi_to_mobile_tips = 0x7f151dd9;
      /**
       * The xlistview_ group follows all xjlplayer_ names because 'l' sorts after 'j' at the
       * second character. It spans 0x1dda to 0x1ddf, footer entries before header entries.
       */
      @StringRes
      public static final int xlistview_footer_hint_normal = 0x7f151dda;
      @StringRes
      public static final int xlistview_footer_hint_ready = 0x7f151ddb;
      @StringRes
      public static final int xlistview_header_hint_loading = 0x7f151ddc;
      @StringRes
      public static final int xlistview_header_hint_normal = 0x7f151ddd;
      @StringRes
      public static final int xlistview_header_hint_ready = 0x7f151dde;
      @StringRes
      public static final int xlistview_header_last_time = 0x7f151ddf;
      @StringRes
      public static final int xx_certificate = 0x7f151de0;
      @StringRes
      public static final int xx_certificate_wall = 0x7f151de1;
      @StringRes
      public static final int xx_push_course_cart = 0x7f151de2;
      /**
       * yes has the value 0x7f151de3. It sorts after every name beginning with 'x' and before
       * yizhangtong because 'e' comes before 'i' at the second character.
       */
      @StringRes
      public static final int yes = 0x7f151de3;
      @StringRes
      public static final int yizhangtong = 0x7f151de4;
      @StringRes
      public static final int you_should_complete_info = 0x7f151de5;
      @StringRes
      public static final int zhi_dian_applied = 0x7f151de6;
      @StringRes
      public static final int zhi_dian_done = 0x7f151de7;
      @StringRes
      public static final int zhi_dian_refunded = 0x7f151de8;
      /**
       * The zn_ names begin here at 0x1de9 and run to the end of the table. zhi_dian_ comes before
       * them because 'h' sorts before 'n' at the second character.
       */
      @StringRes
      public static final int zn_all_type = 0x7f151de9;
      @StringRes
      public static final int zn_already_used_label = 0x7f151dea;
      @StringRes
      public static final int zn_available_date_label = 0x7f151deb;
      @StringRes
      public static final int zn_available_use_time_label = 0x7f151dec;
      /**
       * zn_check_in_statistics_total_num_text (0x1ded) comes before
       * zn_check_in_unstatistics_num_text (0x1dee) because 's' sorts before 'u' where the two
       * names first differ.
       */
      @StringRes
      public static final int zn_check_in_statistics_total_num_text = 0x7f151ded;
      @StringRes
      public static final int zn_check_in_unstatistics_num_text = 0x7f151dee;
      @StringRes
      public static final int zn_clickhear_read_push_course = 0x7f151def;
      @StringRes
      public static final int zn_coin_rule_time_tips = 0x7f151df0;
      @StringRes
      public static final int zn_come_on_continue = 0x7f151df1;
      @StringRes
      public static final int zn_comment_dialog_edit_hint = 0x7f151df2;
      @StringRes
      public static final int zn_common_allow_phone_permission = 0x7f151df3;
      @StringRes
      public static final int zn_common_message_vip = 0x7f151df4;
      @StringRes
      public static final int zn_common_none = 0x7f151df5;
      @StringRes
      public static final int zn_common_producer = 0x7f151df6;
      @StringRes
      public static final int zn_common_share_image_failed_message = 0x7f151df7;
      @StringRes
      public static final int zn_common_share_no_permission_storage_message = 0x7f151df8;
      @StringRes
      public static final int zn_common_yes = 0x7f151df9;
      @StringRes
      public static final int zn_continue_cache = 0x7f151dfa;
      @StringRes
      public static final int zn_coupon_unused = 0x7f151dfb;
      @StringRes
      public static final int zn_course_cancel_download = 0x7f151dfc;
      @StringRes
      public static final int zn_course_comment_hint = 0x7f151dfd;
      @StringRes
      public static final int zn_course_coutdown_time_tip = 0x7f151dfe;
      /**
       * The low 16 bits roll from 0x1dff to 0x1e00 between zn_course_detail_has_pay and
       * zn_course_detail_mark_text. The count simply carries into the next hex digit, so a byte
       * boundary does not break the sequence.
       */
      @StringRes
      public static final int zn_course_detail_has_pay = 0x7f151dff;
      @StringRes
      public static final int zn_course_detail_mark_text = 0x7f151e00;
      @StringRes
      public static final int zn_course_detail_signture_mark = 0x7f151e01;
      @StringRes
      public static final int zn_course_detail_to_signature = 0x7f151e02;
      @StringRes
      public static final int zn_course_download_ebook = 0x7f151e03;
      @StringRes
      public static final int zn_course_set_not_strage = 0x7f151e04;
      @StringRes
      public static final int zn_course_share_qr_code_tip = 0x7f151e05;
      @StringRes
      public static final int zn_course_study_relearn = 0x7f151e06;
      /**
       * The four unit ids follow name order, not duration order: day 0x1e07, hour 0x1e08, minutes
       * 0x1e09, seconds 0x1e0a. Code must not assume that a larger value means a larger unit.
       */
      @StringRes
      public static final int zn_course_unit_day = 0x7f151e07;
      @StringRes
      public static final int zn_course_unit_hour = 0x7f151e08;
      @StringRes
      public static final int zn_course_unit_minutes = 0x7f151e09;
      @StringRes
      public static final int zn_course_unit_seconds = 0x7f151e0a;
      @StringRes
      public static final int zn_coursedetail_study_card_right = 0x7f151e0b;
      @StringRes
      public static final int zn_dialog_limit_manage_tips = 0x7f151e0c;
      @StringRes
      public static final int zn_dialog_signature_tips = 0x7f151e0d;
      @StringRes
      public static final int zn_discount_label = 0x7f151e0e;
      @StringRes
      public static final int zn_download_all = 0x7f151e0f;
      @StringRes
      public static final int zn_download_cache_manager = 0x7f151e10;
      /**
       * zn_error_msg_location_error_tips (0x1e11) comes before
       * zn_error_msg_location_net_error_tips (0x1e12) because 'e' sorts before 'n' after the
       * shared location_ prefix.
       */
      @StringRes
      public static final int zn_error_msg_location_error_tips = 0x7f151e11;
      @StringRes
      public static final int zn_error_msg_location_net_error_tips = 0x7f151e12;
      @StringRes
      public static final int zn_favorite_all_manage = 0x7f151e13;
      @StringRes
      public static final int zn_favorite_attention = 0x7f151e14;
      @StringRes
      public static final int zn_favorite_cancel_fav = 0x7f151e15;
      @StringRes
      public static final int zn_favorite_contents = 0x7f151e16;
      @StringRes
      public static final int zn_favorite_create_favorite_folder = 0x7f151e17;
      @StringRes
      public static final int zn_favorite_create_folder = 0x7f151e18;
      @StringRes
      public static final int zn_favorite_create_new_folder = 0x7f151e19;
      @StringRes
      public static final int zn_favorite_delete_confirm_tips = 0x7f151e1a;
      @StringRes
      public static final int zn_favorite_edit_folder = 0x7f151e1b;
      @StringRes
      public static final int zn_favorite_empty_tips = 0x7f151e1c;
      @StringRes
      public static final int zn_favorite_folder_file_title_with_count = 0x7f151e1d;
      @StringRes
      public static final int zn_favorite_folder_name_max_length = 0x7f151e1e;
      @StringRes
      public static final int zn_favorite_folder_name_tips = 0x7f151e1f;
      @StringRes
      public static final int zn_favorite_input_count = 0x7f151e20;
      @StringRes
      public static final int zn_favorite_list_cancel_top = 0x7f151e21;
      @StringRes
      public static final int zn_favorite_list_to_top = 0x7f151e22;
      @StringRes
      public static final int zn_favorite_message_create_folder_failed = 0x7f151e23;
      @StringRes
      public static final int zn_favorite_message_error_failed = 0x7f151e24;
      @StringRes
      public static final int zn_favorite_message_error_network = 0x7f151e25;
      @StringRes
      public static final int zn_favorite_message_input_warning = 0x7f151e26;
      @StringRes
      public static final int zn_favorite_message_success = 0x7f151e27;
      /**
       * zn_favorite_message_success is 0x1e27, zn_favorite_message_success_2 is 0x1e28 and
       * zn_favorite_message_success_3 is 0x1e29. The unsuffixed name comes first because it is a
       * prefix of the others.
       */
      @StringRes
      public static final int zn_favorite_message_success_2 = 0x7f151e28;
      @StringRes
      public static final int zn_favorite_message_success_3 = 0x7f151e29;
      @StringRes
      public static final int zn_favorite_move_content = 0x7f151e2a;
      @StringRes
      public static final int zn_favorite_move_resource = 0x7f151e2b;
      @StringRes
      public static final int zn_favorite_move_to_left = 0x7f151e2c;
      @StringRes
      public static final int zn_favorite_my_study = 0x7f151e2d;
      @StringRes
      public static final int zn_favorite_name_create_folder = 0x7f151e2e;
      @StringRes
      public static final int zn_favorite_name_edit_folder = 0x7f151e2f;
      @StringRes
      public static final int zn_favorite_not_favorite_content = 0x7f151e30;
      @StringRes
      public static final int zn_favorite_resource_move_no_data = 0x7f151e31;
      @StringRes
      public static final int zn_favorite_resource_moved = 0x7f151e32;
      @StringRes
      public static final int zn_favorite_resource_moving_title = 0x7f151e33;
      @StringRes
      public static final int zn_favorite_select_folder = 0x7f151e34;
      @StringRes
      public static final int zn_favorite_selection_title = 0x7f151e35;
      @StringRes
      public static final int zn_favorite_selection_title_default = 0x7f151e36;
      @StringRes
      public static final int zn_favorite_small_video = 0x7f151e37;
      @StringRes
      public static final int zn_favorite_success_tips = 0x7f151e38;
      @StringRes
      public static final int zn_favorite_update_name = 0x7f151e39;
      @StringRes
      public static final int zn_get_upgrade_gift = 0x7f151e3a;
      @StringRes
      public static final int zn_home_cell_special_cell_free = 0x7f151e3b;
      @StringRes
      public static final int zn_home_guide_click = 0x7f151e3c;
      @StringRes
      public static final int zn_home_guide_goto_study = 0x7f151e3d;
      @StringRes
      public static final int zn_home_guide_uncomplete_job = 0x7f151e3e;
      @StringRes
      public static final int zn_home_index_empty_tips = 0x7f151e3f;
      @StringRes
      public static final int zn_home_page_more_to_load = 0x7f151e40;
      @StringRes
      public static final int zn_home_page_move_to_left_load_more = 0x7f151e41;
      @StringRes
      public static final int zn_home_team_study_manage = 0x7f151e42;
      @StringRes
      public static final int zn_hot_search_all_search = 0x7f151e43;
      @StringRes
      public static final int zn_image_is_need_save_image = 0x7f151e44;
      @StringRes
      public static final int zn_life_date_format_string = 0x7f151e45;
      /**
       * Uppercase letters sort before lowercase ones ('C' is 0x43, 'a' is 0x61). So the mixed-case
       * zn_live_C, F, M, OK and PicLib names take 0x1e46 through 0x1e4f, ahead of
       * zn_live_add_favor_success at 0x1e50.
       */
      @StringRes
      public static final int zn_live_CMFeedbackFragment_PickPhoto = 0x7f151e46;
      @StringRes
      public static final int zn_live_CMFeedbackFragment_empty = 0x7f151e47;
      @StringRes
      public static final int zn_live_CommonUtil_Millions = 0x7f151e48;
      @StringRes
      public static final int zn_live_FavouriteFragment_Error_Service = 0x7f151e49;
      @StringRes
      public static final int zn_live_MyMessagesFragment_DeleteDialog_Title = 0x7f151e4a;
      @StringRes
      public static final int zn_live_OK = 0x7f151e4b;
      @StringRes
      public static final int zn_live_PicLib_GetImageFail_TryAgain = 0x7f151e4c;
      @StringRes
      public static final int zn_live_PicLib_ImageSizeLarge_ChooseOthers = 0x7f151e4d;
      @StringRes
      public static final int zn_live_PicLib_ImageUploading = 0x7f151e4e;
      @StringRes
      public static final int zn_live_PicLib_NoSDCard_PleaseInsert = 0x7f151e4f;
      @StringRes
      public static final int zn_live_add_favor_success = 0x7f151e50;
      @StringRes
      public static final int zn_live_advice_submit_error = 0x7f151e51;
      @StringRes
      public static final int zn_live_affirm = 0x7f151e52;
      @StringRes
      public static final int zn_live_agree = 0x7f151e53;
      @StringRes
      public static final int zn_live_album = 0x7f151e54;
      @StringRes
      public static final int zn_live_audio_live_up_apply_again = 0x7f151e55;
      @StringRes
      public static final int zn_live_audio_live_up_confirm = 0x7f151e56;
      @StringRes
      public static final int zn_live_back_to_continue_subject = 0x7f151e57;
      @StringRes
      public static final int zn_live_back_to_see_live = 0x7f151e58;
      /**
       * zn_live_beauty_big_eye (0x1e59) comes before the filter entries because 'b' sorts before
       * 'f'. The bare zn_live_beauty_filter (0x1e5a) comes before its numbered forms because it is
       * their prefix.
       */
      @StringRes
      public static final int zn_live_beauty_big_eye = 0x7f151e59;
      @StringRes
      public static final int zn_live_beauty_filter = 0x7f151e5a;
      /**
       * The numbered filters run from 0x1e5b for filter_0 to 0x1e63 for filter_8. So in this table
       * filter_n's value equals filter_0's value plus n for n from 0 to 8. For example, filter_3
       * is 0x1e5b + 3 = 0x1e5e.
       */
      @StringRes
      public static final int zn_live_beauty_filter_0 = 0x7f151e5b;
      @StringRes
      public static final int zn_live_beauty_filter_1 = 0x7f151e5c;
      @StringRes
      public static final int zn_live_beauty_filter_2 = 0x7f151e5d;
      @StringRes
      public static final int zn_live_beauty_filter_3 = 0x7f151e5e;
      @StringRes
      public static final int zn_live_beauty_filter_4 = 0x7f151e5f;
      @StringRes
      public static final int zn_live_beauty_filter_5 = 0x7f151e60;
      @StringRes
      public static final int zn_live_beauty_filter_6 = 0x7f151e61;
      @StringRes
      public static final int zn_live_beauty_filter_7 = 0x7f151e62;
      @StringRes
      public static final int zn_live_beauty_filter_8 = 0x7f151e63;
      /**
       * zn_live_beauty_green (0x1e64) follows filter_8 because 'g' sorts after 'f'.
       * zn_live_beauty_slim (0x1e65) follows it because 's' sorts after 'g'.
       */
      @StringRes
      public static final int zn_live_beauty_green = 0x7f151e64;
      @StringRes
      public static final int zn_live_beauty_slim = 0x7f151e65;
      @StringRes
      public static final int zn_live_beyondnumberlimit_forreport = 0x7f151e66;
      @StringRes
      public static final int zn_live_bf_loading = 0x7f151e67;
      /**
       * zn_live_btn_cancel (0x1e68), zn_live_cancel (0x1e6f), zn_live_course_cancel (0x1e7a) and
       * xjl_live_txt_cancel (0x1d92) are four separate values. Choosing among them decides which
       * resource is shown.
       */
      @StringRes
      public static final int zn_live_btn_cancel = 0x7f151e68;
      @StringRes
      public static final int zn_live_btn_comfirm = 0x7f151e69;
      @StringRes
      public static final int zn_live_btn_live_disconnected = 0x7f151e6a;
      @StringRes
      public static final int zn_live_btn_return_home = 0x7f151e6b;
      @StringRes
      public static final int zn_live_btn_return_list = 0x7f151e6c;
      @StringRes
      public static final int zn_live_btn_shutup = 0x7f151e6d;
      @StringRes
      public static final int zn_live_btn_shutuped = 0x7f151e6e;
      @StringRes
      public static final int zn_live_cancel = 0x7f151e6f;
      @StringRes
      public static final int zn_live_cannot_adjust_wheat_order = 0x7f151e70;
      @StringRes
      public static final int zn_live_cannot_create_group_discuss_less_than_10m = 0x7f151e71;
      @StringRes
      public static final int zn_live_center_info_desc_nothing_sign = 0x7f151e72;
      @StringRes
      public static final int zn_live_changekey = 0x7f151e73;
      @StringRes
      public static final int zn_live_clear_change_fail = 0x7f151e74;
      @StringRes
      public static final int zn_live_come_later = 0x7f151e75;
      @StringRes
      public static final int zn_live_compliance_tips = 0x7f151e76;
      @StringRes
      public static final int zn_live_confirm_submit = 0x7f151e77;
      @StringRes
      public static final int zn_live_contacts_search_fail = 0x7f151e78;
      @StringRes
      public static final int zn_live_continue_fill = 0x7f151e79;
      @StringRes
      public static final int zn_live_course_cancel = 0x7f151e7a;
      @StringRes
      public static final int zn_live_create_group_discuss = 0x7f151e7b;
      @StringRes
      public static final int zn_live_del_favor_success = 0x7f151e7c;
      @StringRes
      public static final int zn_live_discussplugin_xlistview_footer_hint_normal = 0x7f151e7d;
      @StringRes
      public static final int zn_live_enddowrong = 0x7f151e7e;
      @StringRes
      public static final int zn_live_fight_for_the_team = 0x7f151e7f;
      @StringRes
      public static final int zn_live_fill_later = 0x7f151e80;
      @StringRes
      public static final int zn_live_fill_next_time = 0x7f151e81;
      @StringRes
      public static final int zn_live_finish_line = 0x7f151e82;
      @StringRes
      public static final int zn_live_give_up_fill_address_tips = 0x7f151e83;
      @StringRes
      public static final int zn_live_group_announcements_display_in_each_group = 0x7f151e84;
      /**
       * zn_live_group_countdown_back (0x1e85) comes before zn_live_group_countdown_into (0x1e86)
       * because 'b' sorts before 'i'.
       */
      @StringRes
      public static final int zn_live_group_countdown_back = 0x7f151e85;
      @StringRes
      public static final int zn_live_group_countdown_into = 0x7f151e86;
      @StringRes
      public static final int zn_live_group_notice = 0x7f151e87;
      @StringRes
      public static final int zn_live_host_is_in_group_discussing_tip = 0x7f151e88;
      @StringRes
      public static final int zn_live_host_resigned_tips = 0x7f151e89;
      @StringRes
      public static final int zn_live_img_desc = 0x7f151e8a;
      @StringRes
      public static final int zn_live_intent_e_sales_alert = 0x7f151e8b;
      @StringRes
      public static final int zn_live_invite_the_line = 0x7f151e8c;
      @StringRes
      public static final int zn_live_join_suc_team_name = 0x7f151e8d;
      @StringRes
      public static final int zn_live_key_search = 0x7f151e8e;
      @StringRes
      public static final int zn_live_know = 0x7f151e8f;
      @StringRes
      public static final int zn_live_last_resurrection_card = 0x7f151e90;
      @StringRes
      public static final int zn_live_life_back_room_deleted = 0x7f151e91;
      @StringRes
      public static final int zn_live_life_back_room_denied = 0x7f151e92;
      @StringRes
      public static final int zn_live_life_have_no_rank = 0x7f151e93;
      @StringRes
      public static final int zn_live_life_have_no_subject = 0x7f151e94;
      @StringRes
      public static final int zn_live_life_room_no_permission = 0x7f151e95;
      @StringRes
      public static final int zn_live_life_server_error = 0x7f151e96;
      /**
       * zn_live_life_team (0x1e97) comes before zn_live_life_team_award_title, num_pre and score,
       * because a bare name that prefixes the longer ones sorts ahead of them.
       */
      @StringRes
      public static final int zn_live_life_team = 0x7f151e97;
      @StringRes
      public static final int zn_live_life_team_award_title = 0x7f151e98;
      @StringRes
      public static final int zn_live_life_team_num_pre = 0x7f151e99;
      @StringRes
      public static final int zn_live_life_team_score = 0x7f151e9a;
      @StringRes
      public static final int zn_live_listview_footer_no_more = 0x7f151e9b;
      @StringRes
      public static final int zn_live_listview_header_hint_normal = 0x7f151e9c;
      @StringRes
      public static final int zn_live_listview_header_hint_release = 0x7f151e9d;
      @StringRes
      public static final int zn_live_listview_header_last_time = 0x7f151e9e;
      /**
       * This final entry has the value 0x7f151e9f. The table holds 287 ids from 0x1d81 through
       * 0x1e9f: 0x1e9f minus 0x1d81 is 0x11e, which is 286, plus one for the first entry.
       */
      @StringRes
      public static final int zn_live_listview_loading = 0x7f151e9f;
    }

}
