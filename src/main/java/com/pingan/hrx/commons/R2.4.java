/*
 * Holds the integer identifiers of string resources as compile-time constants, grouped under the
 * nested class string so code refers to them as R2.string followed by the field name. Every value
 * is a literal, so there is no state, no initialization order and no method to call; code only
 * reads the fields. Because each field is static, final and set by a constant, javac copies the
 * value into every class that reads it, so those classes must be recompiled when a value here
 * changes. The same property lets the fields appear where Java requires constants, such as
 * annotation arguments and switch case labels.
 */
package com.pingan.hrx.commons;

import android.support.annotation.StringRes;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, the compiler supplies a
 * public no-argument one, but an instance would hold nothing, since every member is static.
 */
public final class R2 {
	/**
	 * Being a static nested class, it needs no enclosing R2 instance. The lowercase type name is
	 * legal Java, so it appears as written in references such as R2.string.yes. Reading any of its
	 * fields does not trigger initialization of this class, because Java inlines constant
	 * variables at the point of use.
	 */
	public static final class string {
		/**
		 * Values rise by exactly one per field in declaration order, starting here at 0x7f151c80,
		 * with 0x7f151c81 on the next line. Java does not check that int constants are distinct,
		 * so a repeated value would still compile, and two names would then resolve to the same
		 * resource.
		 */
		public static final @StringRes int xjl_live_str_mic_order=0x7f151c80;
		public static final @StringRes int xjl_live_str_mode_audio_ornot=0x7f151c81;
		public static final @StringRes int xjl_live_str_mode_choice=0x7f151c82;
		public static final @StringRes int xjl_live_str_mode_comment=0x7f151c83;
		public static final @StringRes int xjl_live_str_mode_comment_start=0x7f151c84;
		public static final @StringRes int xjl_live_str_moment=0x7f151c85;
		public static final @StringRes int xjl_live_str_moment_day=0x7f151c86;
		public static final @StringRes int xjl_live_str_moment_hour=0x7f151c87;
		public static final @StringRes int xjl_live_str_moment_minute=0x7f151c88;
		public static final @StringRes int xjl_live_str_moment_month=0x7f151c89;
		public static final @StringRes int xjl_live_str_moment_second=0x7f151c8a;
		public static final @StringRes int xjl_live_str_moment_year=0x7f151c8b;
		/**
		 * The StringRes annotation only lets Android lint check at build time that an int passed
		 * where a string resource is expected came from a field like this one. It does not change
		 * the stored value or add any runtime check.
		 */
		public static final @StringRes int xjl_live_str_network_delay=0x7f151c8c;
		public static final @StringRes int xjl_live_str_no=0x7f151c8d;
		public static final @StringRes int xjl_live_str_no_less=0x7f151c8e;
		public static final @StringRes int xjl_live_str_no_more=0x7f151c8f;
		public static final @StringRes int xjl_live_str_not_inroom=0x7f151c90;
		public static final @StringRes int xjl_live_str_online_member=0x7f151c91;
		public static final @StringRes int xjl_live_str_online_member_two=0x7f151c92;
		public static final @StringRes int xjl_live_str_participation_num=0x7f151c93;
		public static final @StringRes int xjl_live_str_pass_num=0x7f151c94;
		public static final @StringRes int xjl_live_str_pass_rate=0x7f151c95;
		public static final @StringRes int xjl_live_str_people=0x7f151c96;
		public static final @StringRes int xjl_live_str_perb=0x7f151c97;
		public static final @StringRes int xjl_live_str_personal_ranking=0x7f151c98;
		public static final @StringRes int xjl_live_str_please_input=0x7f151c99;
		public static final @StringRes int xjl_live_str_point=0x7f151c9a;
		public static final @StringRes int xjl_live_str_push=0x7f151c9b;
		public static final @StringRes int xjl_live_str_push_failure=0x7f151c9c;
		public static final @StringRes int xjl_live_str_push_success=0x7f151c9d;
		public static final @StringRes int xjl_live_str_question_already=0x7f151c9e;
		public static final @StringRes int xjl_live_str_question_redbag=0x7f151c9f;
		public static final @StringRes int xjl_live_str_question_title=0x7f151ca0;
		public static final @StringRes int xjl_live_str_questionwall_auto=0x7f151ca1;
		public static final @StringRes int xjl_live_str_questionwall_toall=0x7f151ca2;
		public static final @StringRes int xjl_live_str_random_call=0x7f151ca3;
		public static final @StringRes int xjl_live_str_ranking=0x7f151ca4;
		public static final @StringRes int xjl_live_str_ranking_publish=0x7f151ca5;
		public static final @StringRes int xjl_live_str_redbag=0x7f151ca6;
		public static final @StringRes int xjl_live_str_redbag_money_hint=0x7f151ca7;
		public static final @StringRes int xjl_live_str_redbag_num=0x7f151ca8;
		public static final @StringRes int xjl_live_str_redbag_num_hint=0x7f151ca9;
		public static final @StringRes int xjl_live_str_redbag_num_maxtip=0x7f151caa;
		public static final @StringRes int xjl_live_str_redbag_reconfig=0x7f151cab;
		public static final @StringRes int xjl_live_str_redbag_send=0x7f151cac;
		public static final @StringRes int xjl_live_str_redbag_setmark=0x7f151cad;
		public static final @StringRes int xjl_live_str_redbag_single_money=0x7f151cae;
		public static final @StringRes int xjl_live_str_redbag_single_money_max=0x7f151caf;
		public static final @StringRes int xjl_live_str_report_from_host=0x7f151cb0;
		public static final @StringRes int xjl_live_str_say_sth=0x7f151cb1;
		public static final @StringRes int xjl_live_str_score=0x7f151cb2;
		public static final @StringRes int xjl_live_str_score_and=0x7f151cb3;
		public static final @StringRes int xjl_live_str_score_quit=0x7f151cb4;
		public static final @StringRes int xjl_live_str_score_submit=0x7f151cb5;
		public static final @StringRes int xjl_live_str_score_tip=0x7f151cb6;
		public static final @StringRes int xjl_live_str_score_to_integral=0x7f151cb7;
		public static final @StringRes int xjl_live_str_search_name_hint=0x7f151cb8;
		public static final @StringRes int xjl_live_str_server_error=0x7f151cb9;
		public static final @StringRes int xjl_live_str_server_exception=0x7f151cba;
		public static final @StringRes int xjl_live_str_share_ing=0x7f151cbb;
		public static final @StringRes int xjl_live_str_status_error=0x7f151cbc;
		public static final @StringRes int xjl_live_str_subimit_confirm=0x7f151cbd;
		public static final @StringRes int xjl_live_str_subject_success_tips=0x7f151cbe;
		public static final @StringRes int xjl_live_str_submit_answer=0x7f151cbf;
		public static final @StringRes int xjl_live_str_team_ranking=0x7f151cc0;
		public static final @StringRes int xjl_live_str_tent=0x7f151cc1;
		public static final @StringRes int xjl_live_str_time_ci=0x7f151cc2;
		public static final @StringRes int xjl_live_str_tip_exam=0x7f151cc3;
		public static final @StringRes int xjl_live_str_tip_question=0x7f151cc4;
		public static final @StringRes int xjl_live_str_tip_question_finish=0x7f151cc5;
		public static final @StringRes int xjl_live_str_total_score=0x7f151cc6;
		public static final @StringRes int xjl_live_str_unit_ge=0x7f151cc7;
		public static final @StringRes int xjl_live_str_unit_ming=0x7f151cc8;
		public static final @StringRes int xjl_live_str_unit_yuan=0x7f151cc9;
		public static final @StringRes int xjl_live_str_useing_audio_mode=0x7f151cca;
		public static final @StringRes int xjl_live_str_user_noexist=0x7f151ccb;
		public static final @StringRes int xjl_live_str_video_play_lag=0x7f151ccc;
		public static final @StringRes int xjl_live_str_video_render_fail=0x7f151ccd;
		public static final @StringRes int xjl_live_str_webaccess_error=0x7f151cce;
		public static final @StringRes int xjl_live_str_wrong_question_topten=0x7f151ccf;
		/**
		 * This field, yes at 0x7f151d25 and zn_common_yes at 0x7f151d3b have similar names but are
		 * three unrelated integers. A caller gets whichever one it names, and changing one leaves
		 * the others unchanged.
		 */
		public static final @StringRes int xjl_live_str_yes=0x7f151cd0;
		public static final @StringRes int xjl_live_tip_float_permission=0x7f151cd1;
		public static final @StringRes int xjl_live_tip_live_room_kickoff=0x7f151cd2;
		public static final @StringRes int xjl_live_to_sign=0x7f151cd3;
		public static final @StringRes int xjl_live_txt_cancel=0x7f151cd4;
		public static final @StringRes int xjl_live_txt_clickerror=0x7f151cd5;
		public static final @StringRes int xjl_live_txt_confirm=0x7f151cd6;
		public static final @StringRes int xjl_live_txt_content_mute_cancel_tip=0x7f151cd7;
		public static final @StringRes int xjl_live_txt_content_mute_confirm_tip=0x7f151cd8;
		public static final @StringRes int xjl_live_txt_finish=0x7f151cd9;
		public static final @StringRes int xjl_live_video_play_failed=0x7f151cda;
		public static final @StringRes int xjl_login_dynamic_code=0x7f151cdb;
		public static final @StringRes int xjl_login_get_code=0x7f151cdc;
		public static final @StringRes int xjl_login_logout_tip=0x7f151cdd;
		public static final @StringRes int xjl_network_request_fail=0x7f151cde;
		public static final @StringRes int xjl_notification=0x7f151cdf;
		public static final @StringRes int xjl_page_net_error=0x7f151ce0;
		public static final @StringRes int xjl_please_input_content=0x7f151ce1;
		public static final @StringRes int xjl_protocal=0x7f151ce2;
		public static final @StringRes int xjl_share_course_name_rule=0x7f151ce3;
		public static final @StringRes int xjl_share_document_course_detail=0x7f151ce4;
		public static final @StringRes int xjl_share_document_live=0x7f151ce5;
		public static final @StringRes int xjl_share_document_live_back=0x7f151ce6;
		public static final @StringRes int xjl_share_document_micro_share_subject=0x7f151ce7;
		public static final @StringRes int xjl_share_document_micro_share_text=0x7f151ce8;
		public static final @StringRes int xjl_share_document_micro_share_video=0x7f151ce9;
		public static final @StringRes int xjl_share_document_study_note=0x7f151cea;
		public static final @StringRes int xjl_share_live_name_rule=0x7f151ceb;
		public static final @StringRes int xjl_share_recommend_course_text_default=0x7f151cec;
		public static final @StringRes int xjl_share_recommend_course_title_default=0x7f151ced;
		public static final @StringRes int xjl_share_recommend_live_back_text_default=0x7f151cee;
		public static final @StringRes int xjl_share_recommend_live_back_title_default=0x7f151cef;
		public static final @StringRes int xjl_share_recommend_live_text_default=0x7f151cf0;
		public static final @StringRes int xjl_share_recommend_live_title_default=0x7f151cf1;
		public static final @StringRes int xjl_share_recommend_microshare_title_default=0x7f151cf2;
		public static final @StringRes int xjl_share_recommend_special_subject_text_default=0x7f151cf3;
		public static final @StringRes int xjl_share_recommend_text_default=0x7f151cf4;
		public static final @StringRes int xjl_share_subject_name_rule=0x7f151cf5;
		public static final @StringRes int xjl_share_title_format=0x7f151cf6;
		public static final @StringRes int xjl_study_card=0x7f151cf7;
		public static final @StringRes int xjl_study_note_share=0x7f151cf8;
		public static final @StringRes int xjl_team=0x7f151cf9;
		public static final @StringRes int xjl_time_format_hh_mm=0x7f151cfa;
		public static final @StringRes int xjl_time_format_yyyy_mm_dd=0x7f151cfb;
		public static final @StringRes int xjl_time_format_yyyy_mm_dd_hh_mm=0x7f151cfc;
		public static final @StringRes int xjl_welcome_use=0x7f151cfd;
		public static final @StringRes int xjlplayer_back=0x7f151cfe;
		/**
		 * The sequence carries across a byte boundary here without a gap. This field holds
		 * 0x7f151cff, and the next one holds 0x7f151d00, which is exactly one more.
		 */
		public static final @StringRes int xjlplayer_continue=0x7f151cff;
		public static final @StringRes int xjlplayer_course_can_no_ff=0x7f151d00;
		public static final @StringRes int xjlplayer_draft=0x7f151d01;
		public static final @StringRes int xjlplayer_error_media_path=0x7f151d02;
		public static final @StringRes int xjlplayer_error_user_info_to_learn=0x7f151d03;
		public static final @StringRes int xjlplayer_img_desc=0x7f151d04;
		public static final @StringRes int xjlplayer_last_pos=0x7f151d05;
		public static final @StringRes int xjlplayer_no_url=0x7f151d06;
		public static final @StringRes int xjlplayer_normal=0x7f151d07;
		public static final @StringRes int xjlplayer_playe_speed=0x7f151d08;
		public static final @StringRes int xjlplayer_player_speed_title=0x7f151d09;
		public static final @StringRes int xjlplayer_set_player=0x7f151d0a;
		public static final @StringRes int xjlplayer_tips_not_network=0x7f151d0b;
		public static final @StringRes int xjlplayer_tips_not_wifi=0x7f151d0c;
		public static final @StringRes int xjlplayer_tips_not_wifi_cancel=0x7f151d0d;
		public static final @StringRes int xjlplayer_tips_not_wifi_confirm=0x7f151d0e;
		public static final @StringRes int xjlplayer_use_mobile_tips=0x7f151d0f;
		public static final @StringRes int xjlplayer_video_can_no_ff=0x7f151d10;
		public static final @StringRes int xjlplayer_video_complete=0x7f151d11;
		public static final @StringRes int xjlplayer_video_error=0x7f151d12;
		public static final @StringRes int xjlplayer_video_flow=0x7f151d13;
		public static final @StringRes int xjlplayer_video_flow_audio=0x7f151d14;
		public static final @StringRes int xjlplayer_video_net_error=0x7f151d15;
		public static final @StringRes int xjlplayer_video_play_timeout=0x7f151d16;
		public static final @StringRes int xjlplayer_video_reload=0x7f151d17;
		public static final @StringRes int xjlplayer_video_tips_forbid=0x7f151d18;
		public static final @StringRes int xjlplayer_video_tips_no_speed=0x7f151d19;
		public static final @StringRes int xjlplayer_video_tips_percent=0x7f151d1a;
		public static final @StringRes int xjlplayer_wifi_to_mobile_tips=0x7f151d1b;
		public static final @StringRes int xlistview_footer_hint_normal=0x7f151d1c;
		public static final @StringRes int xlistview_footer_hint_ready=0x7f151d1d;
		public static final @StringRes int xlistview_header_hint_loading=0x7f151d1e;
		public static final @StringRes int xlistview_header_hint_normal=0x7f151d1f;
		public static final @StringRes int xlistview_header_hint_ready=0x7f151d20;
		public static final @StringRes int xlistview_header_last_time=0x7f151d21;
		public static final @StringRes int xx_certificate=0x7f151d22;
		public static final @StringRes int xx_certificate_wall=0x7f151d23;
		public static final @StringRes int xx_push_course_cart=0x7f151d24;
		/**
		 * A short name such as yes is an ordinary identifier in this nested class. It does not
		 * clash with the longer names that end in yes, because Java compares the whole identifier.
		 */
		public static final @StringRes int yes=0x7f151d25;
		public static final @StringRes int yizhangtong=0x7f151d26;
		public static final @StringRes int you_should_complete_info=0x7f151d27;
		public static final @StringRes int zhi_dian_applied=0x7f151d28;
		public static final @StringRes int zhi_dian_done=0x7f151d29;
		public static final @StringRes int zhi_dian_refunded=0x7f151d2a;
		public static final @StringRes int zn_all_type=0x7f151d2b;
		public static final @StringRes int zn_already_used_label=0x7f151d2c;
		public static final @StringRes int zn_available_date_label=0x7f151d2d;
		public static final @StringRes int zn_available_use_time_label=0x7f151d2e;
		public static final @StringRes int zn_check_in_statistics_total_num_text=0x7f151d2f;
		public static final @StringRes int zn_check_in_unstatistics_num_text=0x7f151d30;
		public static final @StringRes int zn_clickhear_read_push_course=0x7f151d31;
		public static final @StringRes int zn_coin_rule_time_tips=0x7f151d32;
		public static final @StringRes int zn_come_on_continue=0x7f151d33;
		public static final @StringRes int zn_comment_dialog_edit_hint=0x7f151d34;
		public static final @StringRes int zn_common_allow_phone_permission=0x7f151d35;
		public static final @StringRes int zn_common_message_vip=0x7f151d36;
		public static final @StringRes int zn_common_none=0x7f151d37;
		public static final @StringRes int zn_common_producer=0x7f151d38;
		public static final @StringRes int zn_common_share_image_failed_message=0x7f151d39;
		public static final @StringRes int zn_common_share_no_permission_storage_message=0x7f151d3a;
		public static final @StringRes int zn_common_yes=0x7f151d3b;
		public static final @StringRes int zn_continue_cache=0x7f151d3c;
		public static final @StringRes int zn_coupon_unused=0x7f151d3d;
		public static final @StringRes int zn_course_cancel_download=0x7f151d3e;
		public static final @StringRes int zn_course_comment_hint=0x7f151d3f;
		public static final @StringRes int zn_course_coutdown_time_tip=0x7f151d40;
		public static final @StringRes int zn_course_detail_has_pay=0x7f151d41;
		public static final @StringRes int zn_course_detail_mark_text=0x7f151d42;
		public static final @StringRes int zn_course_detail_signture_mark=0x7f151d43;
		public static final @StringRes int zn_course_detail_to_signature=0x7f151d44;
		public static final @StringRes int zn_course_download_ebook=0x7f151d45;
		public static final @StringRes int zn_course_set_not_strage=0x7f151d46;
		public static final @StringRes int zn_course_share_qr_code_tip=0x7f151d47;
		public static final @StringRes int zn_course_study_relearn=0x7f151d48;
		public static final @StringRes int zn_course_unit_day=0x7f151d49;
		public static final @StringRes int zn_course_unit_hour=0x7f151d4a;
		public static final @StringRes int zn_course_unit_minutes=0x7f151d4b;
		public static final @StringRes int zn_course_unit_seconds=0x7f151d4c;
		public static final @StringRes int zn_coursedetail_study_card_right=0x7f151d4d;
		public static final @StringRes int zn_dialog_limit_manage_tips=0x7f151d4e;
		public static final @StringRes int zn_dialog_signature_tips=0x7f151d4f;
		public static final @StringRes int zn_discount_label=0x7f151d50;
		public static final @StringRes int zn_download_all=0x7f151d51;
		public static final @StringRes int zn_download_cache_manager=0x7f151d52;
		public static final @StringRes int zn_error_msg_location_error_tips=0x7f151d53;
		public static final @StringRes int zn_error_msg_location_net_error_tips=0x7f151d54;
		public static final @StringRes int zn_favorite_all_manage=0x7f151d55;
		public static final @StringRes int zn_favorite_attention=0x7f151d56;
		public static final @StringRes int zn_favorite_cancel_fav=0x7f151d57;
		public static final @StringRes int zn_favorite_contents=0x7f151d58;
		public static final @StringRes int zn_favorite_create_favorite_folder=0x7f151d59;
		public static final @StringRes int zn_favorite_create_folder=0x7f151d5a;
		public static final @StringRes int zn_favorite_create_new_folder=0x7f151d5b;
		public static final @StringRes int zn_favorite_delete_confirm_tips=0x7f151d5c;
		public static final @StringRes int zn_favorite_edit_folder=0x7f151d5d;
		public static final @StringRes int zn_favorite_empty_tips=0x7f151d5e;
		public static final @StringRes int zn_favorite_folder_file_title_with_count=0x7f151d5f;
		public static final @StringRes int zn_favorite_folder_name_max_length=0x7f151d60;
		public static final @StringRes int zn_favorite_folder_name_tips=0x7f151d61;
		public static final @StringRes int zn_favorite_input_count=0x7f151d62;
		public static final @StringRes int zn_favorite_list_cancel_top=0x7f151d63;
		public static final @StringRes int zn_favorite_list_to_top=0x7f151d64;
		public static final @StringRes int zn_favorite_message_create_folder_failed=0x7f151d65;
		public static final @StringRes int zn_favorite_message_error_failed=0x7f151d66;
		public static final @StringRes int zn_favorite_message_error_network=0x7f151d67;
		public static final @StringRes int zn_favorite_message_input_warning=0x7f151d68;
		public static final @StringRes int zn_favorite_message_success=0x7f151d69;
		public static final @StringRes int zn_favorite_message_success_2=0x7f151d6a;
		public static final @StringRes int zn_favorite_message_success_3=0x7f151d6b;
		public static final @StringRes int zn_favorite_move_content=0x7f151d6c;
		public static final @StringRes int zn_favorite_move_resource=0x7f151d6d;
		public static final @StringRes int zn_favorite_move_to_left=0x7f151d6e;
		public static final @StringRes int zn_favorite_my_study=0x7f151d6f;
		public static final @StringRes int zn_favorite_name_create_folder=0x7f151d70;
		public static final @StringRes int zn_favorite_name_edit_folder=0x7f151d71;
		public static final @StringRes int zn_favorite_not_favorite_content=0x7f151d72;
		public static final @StringRes int zn_favorite_resource_move_no_data=0x7f151d73;
		public static final @StringRes int zn_favorite_resource_moved=0x7f151d74;
		public static final @StringRes int zn_favorite_resource_moving_title=0x7f151d75;
		public static final @StringRes int zn_favorite_select_folder=0x7f151d76;
		public static final @StringRes int zn_favorite_selection_title=0x7f151d77;
		public static final @StringRes int zn_favorite_selection_title_default=0x7f151d78;
		public static final @StringRes int zn_favorite_small_video=0x7f151d79;
		public static final @StringRes int zn_favorite_success_tips=0x7f151d7a;
		public static final @StringRes int zn_favorite_update_name=0x7f151d7b;
		public static final @StringRes int zn_get_upgrade_gift=0x7f151d7c;
		public static final @StringRes int zn_home_cell_special_cell_free=0x7f151d7d;
		public static final @StringRes int zn_home_guide_click=0x7f151d7e;
		public static final @StringRes int zn_home_guide_goto_study=0x7f151d7f;
		public static final @StringRes int zn_home_guide_uncomplete_job=0x7f151d80;
		public static final @StringRes int zn_home_index_empty_tips=0x7f151d81;
		public static final @StringRes int zn_home_page_more_to_load=0x7f151d82;
		public static final @StringRes int zn_home_page_move_to_left_load_more=0x7f151d83;
		public static final @StringRes int zn_home_team_study_manage=0x7f151d84;
		public static final @StringRes int zn_hot_search_all_search=0x7f151d85;
		public static final @StringRes int zn_image_is_need_save_image=0x7f151d86;
		public static final @StringRes int zn_life_date_format_string=0x7f151d87;
		/**
		 * Java identifiers are case-sensitive, so mixed-case names like this one must be written
		 * in exactly this case wherever they are referenced. They are distinct from any lowercase
		 * spelling of the same letters.
		 */
		public static final @StringRes int zn_live_CMFeedbackFragment_PickPhoto=0x7f151d88;
		public static final @StringRes int zn_live_CMFeedbackFragment_empty=0x7f151d89;
		public static final @StringRes int zn_live_CommonUtil_Millions=0x7f151d8a;
		public static final @StringRes int zn_live_FavouriteFragment_Error_Service=0x7f151d8b;
		public static final @StringRes int zn_live_MyMessagesFragment_DeleteDialog_Title=0x7f151d8c;
		public static final @StringRes int zn_live_OK=0x7f151d8d;
		public static final @StringRes int zn_live_PicLib_GetImageFail_TryAgain=0x7f151d8e;
		public static final @StringRes int zn_live_PicLib_ImageSizeLarge_ChooseOthers=0x7f151d8f;
		public static final @StringRes int zn_live_PicLib_ImageUploading=0x7f151d90;
		public static final @StringRes int zn_live_PicLib_NoSDCard_PleaseInsert=0x7f151d91;
		public static final @StringRes int zn_live_add_favor_success=0x7f151d92;
		public static final @StringRes int zn_live_advice_submit_error=0x7f151d93;
		public static final @StringRes int zn_live_affirm=0x7f151d94;
		public static final @StringRes int zn_live_agree=0x7f151d95;
		public static final @StringRes int zn_live_album=0x7f151d96;
		public static final @StringRes int zn_live_audio_live_up_apply_again=0x7f151d97;
		public static final @StringRes int zn_live_audio_live_up_confirm=0x7f151d98;
		public static final @StringRes int zn_live_back_to_continue_subject=0x7f151d99;
		public static final @StringRes int zn_live_back_to_see_live=0x7f151d9a;
		public static final @StringRes int zn_live_beauty_big_eye=0x7f151d9b;
		public static final @StringRes int zn_live_beauty_filter=0x7f151d9c;
		/**
		 * The digit suffixes on these five fields are part of each name only. The values happen to
		 * be adjacent, 0x7f151d9d through 0x7f151da1, but nothing in the class ties suffix 0 to
		 * the first value. Code that finds one of them by adding an index to another would rely on
		 * this adjacency, which nothing here guarantees.
		 */
		public static final @StringRes int zn_live_beauty_filter_0=0x7f151d9d;
		public static final @StringRes int zn_live_beauty_filter_1=0x7f151d9e;
		public static final @StringRes int zn_live_beauty_filter_2=0x7f151d9f;
		public static final @StringRes int zn_live_beauty_filter_3=0x7f151da0;
		/**
		 * This is the last and highest value in the list. Counting from 0x7f151c80 up to
		 * 0x7f151da1 gives 0x121 + 1 = 290 values, one for each of the 290 fields, so the whole
		 * range has no gaps or repeats.
		 */
		public static final @StringRes int zn_live_beauty_filter_4=0x7f151da1;
	}

}
