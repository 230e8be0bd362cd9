/*
 * Holds integer IDs for string resources as compile-time constants, grouped in the nested class
 * string so callers write R2.string.name. Nothing here runs: each field is a public static final
 * int with a literal initializer, marked @StringRes so lint checks can flag one passed where a
 * string-resource ID is not expected. Because the values are constant expressions, they can appear
 * in switch case labels and annotation arguments, and javac copies each value into every class
 * that reads it. There is no shared state, no required call order and no failure case.
 */
package com.pingan.hrx.messages;
import android.support.annotation.StringRes;

/**
 * Final and without members of its own; it only encloses the string class, so every lookup goes
 * through R2.string.
 */
public final class R2 {

	/**
	 * Declares 303 fields whose values rise by exactly one in declaration order, from 0x7f151b3a
	 * to 0x7f151c68. For example, 0x7f151c68 minus 0x7f151b3a is 0x12E, which is 302, and one more
	 * gives the 303 fields, so no two fields share a value. The names also run in ASCII order,
	 * which is why watchCamera sits before watch_live: an uppercase C sorts before an underscore.
	 * A field added or edited by hand must keep its value distinct from all the others, or two
	 * names would resolve to the same resource.
	 */
	public final static class string {
		@StringRes
		public static final int value_type_no_robot = 0x7f151b3a;
		@StringRes
		public static final int value_type_required = 0x7f151b3b;
		@StringRes
		public static final int value_type_robot = 0x7f151b3c;
		@StringRes
		public static final int value_wap = 0x7f151b3d;
		/**
		 * The five vendor_size fields, for b, kb, mb, gb and tb, are separate IDs one apart;
		 * nothing in this class maps them to a size order or to any scale factor, so callers
		 * choose among them.
		 */
		@StringRes
		public static final int vendor_size_b = 0x7f151b3e;
		@StringRes
		public static final int vendor_size_gb = 0x7f151b3f;
		@StringRes
		public static final int vendor_size_kb = 0x7f151b40;
		@StringRes
		public static final int vendor_size_mb = 0x7f151b41;
		@StringRes
		public static final int vendor_size_tb = 0x7f151b42;
		@StringRes
		public static final int ver_phone_tips = 0x7f151b43;
		@StringRes
		public static final int ver_pop_tips = 0x7f151b44;
		@StringRes
		public static final int versionerror = 0x7f151b45;
		@StringRes
		public static final int vertification_code_error = 0x7f151b46;
		@StringRes
		public static final int vertification_code_not_null = 0x7f151b47;
		@StringRes
		public static final int very_satisfaction = 0x7f151b48;
		@StringRes
		public static final int video_live2_title = 0x7f151b49;
		@StringRes
		public static final int video_min_text = 0x7f151b4a;
		/**
		 * The 50 in this name and the two minutes in the next are only part of the identifiers; no
		 * code here checks a file size or a length.
		 */
		@StringRes
		public static final int video_time_can_not_more_than_50_mb = 0x7f151b4b;
		@StringRes
		public static final int video_time_can_not_more_than_two_minutes = 0x7f151b4c;
		@StringRes
		public static final int video_time_small = 0x7f151b4d;
		@StringRes
		public static final int view_all = 0x7f151b4e;
		@StringRes
		public static final int view_by_content = 0x7f151b4f;
		@StringRes
		public static final int view_by_task = 0x7f151b50;
		@StringRes
		public static final int vod_loading = 0x7f151b51;
		@StringRes
		public static final int vod_video_complete = 0x7f151b52;
		@StringRes
		public static final int vod_video_loading = 0x7f151b53;
		@StringRes
		public static final int voice_can_say = 0x7f151b54;
		/**
		 * A caller that needs a string for a different number of seconds must pick the matching
		 * field itself, as this one and voice_ten_seconds are independent IDs.
		 */
		@StringRes
		public static final int voice_input_seconds = 0x7f151b55;
		@StringRes
		public static final int voice_is_listening = 0x7f151b56;
		@StringRes
		public static final int voice_no_speek = 0x7f151b57;
		@StringRes
		public static final int voice_person_know = 0x7f151b58;
		@StringRes
		public static final int voice_press_say = 0x7f151b59;
		@StringRes
		public static final int voice_sorry_listen = 0x7f151b5a;
		@StringRes
		public static final int voice_ten_seconds = 0x7f151b5b;
		@StringRes
		public static final int voice_three_village = 0x7f151b5c;
		@StringRes
		public static final int voiceprint_lock = 0x7f151b5d;
		@StringRes
		public static final int voucher_dialog_cash_type = 0x7f151b5e;
		@StringRes
		public static final int voucher_dialog_cash_unit = 0x7f151b5f;
		@StringRes
		public static final int voucher_dialog_discount_type = 0x7f151b60;
		@StringRes
		public static final int voucher_dialog_free_type = 0x7f151b61;
		@StringRes
		public static final int voucher_dialog_push_received_failed = 0x7f151b62;
		@StringRes
		public static final int voucher_dialog_push_received_failed_repeat = 0x7f151b63;
		@StringRes
		public static final int voucher_dialog_push_received_success = 0x7f151b64;
		@StringRes
		public static final int voucher_dialog_robbed = 0x7f151b65;
		/**
		 * The vpl fields run without a gap from vpl_common_error to vpl_write_permission_error, 26
		 * in all, so their values follow one another just as their names do.
		 */
		@StringRes
		public static final int vpl_common_error = 0x7f151b66;
		@StringRes
		public static final int vpl_disabled = 0x7f151b67;
		@StringRes
		public static final int vpl_enabled = 0x7f151b68;
		@StringRes
		public static final int vpl_error_register_not_valid = 0x7f151b69;
		@StringRes
		public static final int vpl_init_setup_loading = 0x7f151b6a;
		@StringRes
		public static final int vpl_init_setup_tips_noisy = 0x7f151b6b;
		@StringRes
		public static final int vpl_init_start = 0x7f151b6c;
		@StringRes
		public static final int vpl_init_tips_tips = 0x7f151b6d;
		@StringRes
		public static final int vpl_init_tips_title = 0x7f151b6e;
		@StringRes
		public static final int vpl_login_switch = 0x7f151b6f;
		@StringRes
		public static final int vpl_login_xjl = 0x7f151b70;
		@StringRes
		public static final int vpl_login_xjl_tips = 0x7f151b71;
		@StringRes
		public static final int vpl_open = 0x7f151b72;
		@StringRes
		public static final int vpl_practice_register_title = 0x7f151b73;
		@StringRes
		public static final int vpl_record_permission_error = 0x7f151b74;
		@StringRes
		public static final int vpl_register_success_tips = 0x7f151b75;
		@StringRes
		public static final int vpl_register_success_title = 0x7f151b76;
		@StringRes
		public static final int vpl_register_tips = 0x7f151b77;
		@StringRes
		public static final int vpl_register_title_one = 0x7f151b78;
		@StringRes
		public static final int vpl_reset = 0x7f151b79;
		@StringRes
		public static final int vpl_retry = 0x7f151b7a;
		@StringRes
		public static final int vpl_verify = 0x7f151b7b;
		@StringRes
		public static final int vpl_verify_complete = 0x7f151b7c;
		@StringRes
		public static final int vpl_verify_success_tips = 0x7f151b7d;
		@StringRes
		public static final int vpl_verify_title = 0x7f151b7e;
		@StringRes
		public static final int vpl_write_permission_error = 0x7f151b7f;
		/**
		 * The wallet fields start here and run to wallet_zhi_piao; alipay, exchange, pay,
		 * recharge, settings, transaction and voucher names share the prefix only through the
		 * ASCII ordering of their names, and the class gives them no grouping.
		 */
		@StringRes
		public static final int wallet_alipay_account = 0x7f151b80;
		@StringRes
		public static final int wallet_alipay_bind = 0x7f151b81;
		@StringRes
		public static final int wallet_alipay_status_b = 0x7f151b82;
		@StringRes
		public static final int wallet_alipay_status_un = 0x7f151b83;
		@StringRes
		public static final int wallet_alipay_title = 0x7f151b84;
		@StringRes
		public static final int wallet_alipay_title2 = 0x7f151b85;
		@StringRes
		public static final int wallet_alipay_unbind = 0x7f151b86;
		@StringRes
		public static final int wallet_alipay_verify = 0x7f151b87;
		@StringRes
		public static final int wallet_alipay_verify_hint = 0x7f151b88;
		@StringRes
		public static final int wallet_exchange_bird_coin = 0x7f151b89;
		@StringRes
		public static final int wallet_exchange_bird_coin_tips = 0x7f151b8a;
		@StringRes
		public static final int wallet_exchange_block_bird_coin = 0x7f151b8b;
		@StringRes
		public static final int wallet_exchange_block_zhi_piao = 0x7f151b8c;
		@StringRes
		public static final int wallet_exchange_button_content = 0x7f151b8d;
		@StringRes
		public static final int wallet_exchange_button_invalid_content = 0x7f151b8e;
		@StringRes
		public static final int wallet_exchange_button_tips = 0x7f151b8f;
		@StringRes
		public static final int wallet_exchange_input_hint = 0x7f151b90;
		@StringRes
		public static final int wallet_exchange_rmb = 0x7f151b91;
		@StringRes
		public static final int wallet_exchange_success = 0x7f151b92;
		@StringRes
		public static final int wallet_exchange_title = 0x7f151b93;
		@StringRes
		public static final int wallet_exchange_unit = 0x7f151b94;
		@StringRes
		public static final int wallet_filter_dialog_tips = 0x7f151b95;
		@StringRes
		public static final int wallet_my_bird_coin = 0x7f151b96;
		@StringRes
		public static final int wallet_my_voucher = 0x7f151b97;
		@StringRes
		public static final int wallet_my_zhi_piao = 0x7f151b98;
		@StringRes
		public static final int wallet_no_transaction_record_tips = 0x7f151b99;
		@StringRes
		public static final int wallet_pay = 0x7f151b9a;
		@StringRes
		public static final int wallet_pay_cancelled = 0x7f151b9b;
		@StringRes
		public static final int wallet_pay_failed = 0x7f151b9c;
		@StringRes
		public static final int wallet_pay_flow_list = 0x7f151b9d;
		@StringRes
		public static final int wallet_pay_method_tips = 0x7f151b9e;
		@StringRes
		public static final int wallet_pay_need_install_weixin = 0x7f151b9f;
		@StringRes
		public static final int wallet_pay_result_tips = 0x7f151ba0;
		@StringRes
		public static final int wallet_pay_success = 0x7f151ba1;
		@StringRes
		public static final int wallet_pay_tips = 0x7f151ba2;
		@StringRes
		public static final int wallet_pay_title = 0x7f151ba3;
		@StringRes
		public static final int wallet_pay_weixin = 0x7f151ba4;
		@StringRes
		public static final int wallet_pay_zhifubao = 0x7f151ba5;
		@StringRes
		public static final int wallet_paying = 0x7f151ba6;
		@StringRes
		public static final int wallet_recharge = 0x7f151ba7;
		@StringRes
		public static final int wallet_recharge_balance = 0x7f151ba8;
		@StringRes
		public static final int wallet_recharge_block_bird_coin = 0x7f151ba9;
		@StringRes
		public static final int wallet_recharge_block_price = 0x7f151baa;
		@StringRes
		public static final int wallet_recharge_list_is_empty = 0x7f151bab;
		@StringRes
		public static final int wallet_settings_cards = 0x7f151bac;
		@StringRes
		public static final int wallet_settings_help = 0x7f151bad;
		@StringRes
		public static final int wallet_settings_password = 0x7f151bae;
		@StringRes
		public static final int wallet_tips_content = 0x7f151baf;
		@StringRes
		public static final int wallet_titlebar_right = 0x7f151bb0;
		@StringRes
		public static final int wallet_transaction_balance = 0x7f151bb1;
		@StringRes
		public static final int wallet_transaction_card_number = 0x7f151bb2;
		@StringRes
		public static final int wallet_transaction_record_bird_coin_title = 0x7f151bb3;
		@StringRes
		public static final int wallet_transaction_record_filter = 0x7f151bb4;
		@StringRes
		public static final int wallet_transaction_record_title = 0x7f151bb5;
		@StringRes
		public static final int wallet_transaction_record_zhi_piao_title = 0x7f151bb6;
		/**
		 * The five wallet_transaction_status fields are distinct ints with no link between them
		 * here; a caller that maps a status to text has to make that choice itself, for example in
		 * a switch, which the constant values allow.
		 */
		@StringRes
		public static final int wallet_transaction_status_failed = 0x7f151bb7;
		@StringRes
		public static final int wallet_transaction_status_invalid_money = 0x7f151bb8;
		@StringRes
		public static final int wallet_transaction_status_processed = 0x7f151bb9;
		@StringRes
		public static final int wallet_transaction_status_processing = 0x7f151bba;
		@StringRes
		public static final int wallet_transaction_status_return_balance = 0x7f151bbb;
		@StringRes
		public static final int wallet_transaction_time = 0x7f151bbc;
		@StringRes
		public static final int wallet_transaction_tips_bird_coin = 0x7f151bbd;
		@StringRes
		public static final int wallet_transaction_tips_zhi_piao = 0x7f151bbe;
		@StringRes
		public static final int wallet_voucher = 0x7f151bbf;
		@StringRes
		public static final int wallet_voucher_count = 0x7f151bc0;
		@StringRes
		public static final int wallet_voucher_expired = 0x7f151bc1;
		@StringRes
		public static final int wallet_voucher_unused = 0x7f151bc2;
		@StringRes
		public static final int wallet_voucher_used = 0x7f151bc3;
		@StringRes
		public static final int wallet_withdraw = 0x7f151bc4;
		@StringRes
		public static final int wallet_zhi_piao = 0x7f151bc5;
		@StringRes
		public static final int warn_title = 0x7f151bc6;
		/**
		 * watchCamera is the only camel-case name in this run; it is spelled exactly as declared,
		 * and any caller must use the same spelling.
		 */
		@StringRes
		public static final int watchCamera = 0x7f151bc7;
		@StringRes
		public static final int watch_live = 0x7f151bc8;
		@StringRes
		public static final int watch_live_more_half_hour = 0x7f151bc9;
		@StringRes
		public static final int watch_live_replay = 0x7f151bca;
		@StringRes
		public static final int watch_live_two_day = 0x7f151bcb;
		@StringRes
		public static final int we_downfail = 0x7f151bcc;
		@StringRes
		public static final int we_hava_send_phone = 0x7f151bcd;
		@StringRes
		public static final int web_interd = 0x7f151bce;
		@StringRes
		public static final int web_whitelist = 0x7f151bcf;
		@StringRes
		public static final int web_whitelist_get = 0x7f151bd0;
		@StringRes
		public static final int web_whitelist_http = 0x7f151bd1;
		@StringRes
		public static final int web_whitelist_scan = 0x7f151bd2;
		@StringRes
		public static final int wed = 0x7f151bd3;
		@StringRes
		public static final int weixin = 0x7f151bd4;
		@StringRes
		public static final int welcome_use = 0x7f151bd5;
		@StringRes
		public static final int well = 0x7f151bd6;
		@StringRes
		public static final int welled = 0x7f151bd7;
		@StringRes
		public static final int what_question_do_you_have = 0x7f151bd8;
		@StringRes
		public static final int wifi_changing_network = 0x7f151bd9;
		@StringRes
		public static final int withdraw_finish = 0x7f151bda;
		@StringRes
		public static final int withdraw_not_phone = 0x7f151bdb;
		@StringRes
		public static final int withdraw_psw_mng = 0x7f151bdc;
		@StringRes
		public static final int withdraw_save_fail = 0x7f151bdd;
		@StringRes
		public static final int withdraw_save_success = 0x7f151bde;
		@StringRes
		public static final int withdraw_sel_bank = 0x7f151bdf;
		/**
		 * The numbers 9999 and 100 in this name and the next are part of the identifiers only; no
		 * amount limit is enforced by anything in this class.
		 */
		@StringRes
		public static final int withdraw_should_less_than_9999 = 0x7f151be0;
		@StringRes
		public static final int withdraw_should_more_than_100 = 0x7f151be1;
		@StringRes
		public static final int withdraw_ver_id = 0x7f151be2;
		@StringRes
		public static final int withdraw_ver_phone = 0x7f151be3;
		@StringRes
		public static final int word_sign = 0x7f151be4;
		@StringRes
		public static final int worddraft_guide_all_note_copy = 0x7f151be5;
		@StringRes
		public static final int worddraft_guide_down_image = 0x7f151be6;
		@StringRes
		public static final int worddraft_guide_i_know = 0x7f151be7;
		@StringRes
		public static final int worddraft_guide_image_note = 0x7f151be8;
		@StringRes
		public static final int worddraft_guide_next_step = 0x7f151be9;
		@StringRes
		public static final int worddraft_guide_text_note = 0x7f151bea;
		@StringRes
		public static final int worddraft_save_image = 0x7f151beb;
		@StringRes
		public static final int worddraft_save_image_to_note = 0x7f151bec;
		@StringRes
		public static final int write_note = 0x7f151bed;
		@StringRes
		public static final int write_note_setting_alarm = 0x7f151bee;
		@StringRes
		public static final int wrongpsw = 0x7f151bef;
		@StringRes
		public static final int wx_friend = 0x7f151bf0;
		@StringRes
		public static final int wx_friend_circle = 0x7f151bf1;
		@StringRes
		public static final int wx_phone_exists = 0x7f151bf2;
		@StringRes
		public static final int wx_set_pwd = 0x7f151bf3;
		@StringRes
		public static final int wx_share_cancel = 0x7f151bf4;
		@StringRes
		public static final int wx_share_course_default = 0x7f151bf5;
		@StringRes
		public static final int wx_share_external_link_default_text = 0x7f151bf6;
		@StringRes
		public static final int wx_share_fail = 0x7f151bf7;
		@StringRes
		public static final int wx_share_feature_course_default = 0x7f151bf8;
		@StringRes
		public static final int wx_share_live = 0x7f151bf9;
		@StringRes
		public static final int wx_share_second_page_default = 0x7f151bfa;
		@StringRes
		public static final int wx_share_success = 0x7f151bfb;
		@StringRes
		public static final int wx_share_to = 0x7f151bfc;
		/**
		 * The xjl fields begin here at 0x7f151bfd, the next value after wx_share_to at 0x7f151bfc,
		 * and continue without a gap to the end of the class.
		 */
		@StringRes
		public static final int xjl_all_types = 0x7f151bfd;
		@StringRes
		public static final int xjl_app_message_cancelled = 0x7f151bfe;
		@StringRes
		public static final int xjl_app_wx_share_more_valuable_content = 0x7f151bff;
		/**
		 * Each _s field is its own ID, one above the field without the suffix; the two are not
		 * derived from each other, so a caller picks one or the other.
		 */
		@StringRes
		public static final int xjl_app_wx_share_more_valuable_content_s = 0x7f151c00;
		@StringRes
		public static final int xjl_app_wx_share_more_video = 0x7f151c01;
		@StringRes
		public static final int xjl_app_wx_share_more_video_s = 0x7f151c02;
		@StringRes
		public static final int xjl_app_wx_share_use_x_study = 0x7f151c03;
		@StringRes
		public static final int xjl_app_wx_share_use_x_study_s = 0x7f151c04;
		@StringRes
		public static final int xjl_common_str_at_top = 0x7f151c05;
		@StringRes
		public static final int xjl_common_str_author = 0x7f151c06;
		@StringRes
		public static final int xjl_common_str_cb = 0x7f151c07;
		@StringRes
		public static final int xjl_common_str_gongyingshan = 0x7f151c08;
		@StringRes
		public static final int xjl_common_str_ximalaya = 0x7f151c09;
		/**
		 * The xjl_default_page fields, from building to system_busy, are nine consecutive IDs; any
		 * choice among them is made by the caller, not here.
		 */
		@StringRes
		public static final int xjl_default_page_building = 0x7f151c0a;
		@StringRes
		public static final int xjl_default_page_empty = 0x7f151c0b;
		@StringRes
		public static final int xjl_default_page_net_error = 0x7f151c0c;
		@StringRes
		public static final int xjl_default_page_no_permission = 0x7f151c0d;
		@StringRes
		public static final int xjl_default_page_no_relationship = 0x7f151c0e;
		@StringRes
		public static final int xjl_default_page_no_work_experience = 0x7f151c0f;
		@StringRes
		public static final int xjl_default_page_resource_failure = 0x7f151c10;
		@StringRes
		public static final int xjl_default_page_search_empty = 0x7f151c11;
		@StringRes
		public static final int xjl_default_page_system_busy = 0x7f151c12;
		@StringRes
		public static final int xjl_default_time_format = 0x7f151c13;
		@StringRes
		public static final int xjl_face_info_has_checked = 0x7f151c14;
		@StringRes
		public static final int xjl_law_protocol = 0x7f151c15;
		@StringRes
		public static final int xjl_line_group_is_full = 0x7f151c16;
		@StringRes
		public static final int xjl_live_admin_silence = 0x7f151c17;
		@StringRes
		public static final int xjl_live_agree_connet_mic = 0x7f151c18;
		@StringRes
		public static final int xjl_live_agree_hands_up_times = 0x7f151c19;
		@StringRes
		public static final int xjl_live_all_exam_score = 0x7f151c1a;
		@StringRes
		public static final int xjl_live_all_nums = 0x7f151c1b;
		@StringRes
		public static final int xjl_live_already_signed = 0x7f151c1c;
		@StringRes
		public static final int xjl_live_assistant2_msg = 0x7f151c1d;
		@StringRes
		public static final int xjl_live_assistant_private_msg = 0x7f151c1e;
		@StringRes
		public static final int xjl_live_assistant_private_msg_self = 0x7f151c1f;
		@StringRes
		public static final int xjl_live_assistant_take_you_off = 0x7f151c20;
		@StringRes
		public static final int xjl_live_audio_live_handsup_confirm = 0x7f151c21;
		@StringRes
		public static final int xjl_live_audition_cancelup = 0x7f151c22;
		@StringRes
		public static final int xjl_live_audition_next_step = 0x7f151c23;
		@StringRes
		public static final int xjl_live_auth_failure = 0x7f151c24;
		@StringRes
		public static final int xjl_live_auth_success = 0x7f151c25;
		@StringRes
		public static final int xjl_live_be_down_tip = 0x7f151c26;
		@StringRes
		public static final int xjl_live_beauty_face = 0x7f151c27;
		@StringRes
		public static final int xjl_live_beauty_white = 0x7f151c28;
		@StringRes
		public static final int xjl_live_call_group_leader_forbidden = 0x7f151c29;
		@StringRes
		public static final int xjl_live_cancel_sign = 0x7f151c2a;
		@StringRes
		public static final int xjl_live_cancel_think_again = 0x7f151c2b;
		@StringRes
		public static final int xjl_live_chai_red_packet = 0x7f151c2c;
		@StringRes
		public static final int xjl_live_common_cancel_dialog = 0x7f151c2d;
		@StringRes
		public static final int xjl_live_connect_mic_cancel = 0x7f151c2e;
		@StringRes
		public static final int xjl_live_connect_mic_confirm = 0x7f151c2f;
		@StringRes
		public static final int xjl_live_connect_mic_count = 0x7f151c30;
		@StringRes
		public static final int xjl_live_connect_mic_duration = 0x7f151c31;
		@StringRes
		public static final int xjl_live_connect_mic_wait = 0x7f151c32;
		@StringRes
		public static final int xjl_live_connet_mic_duration = 0x7f151c33;
		@StringRes
		public static final int xjl_live_debug_info = 0x7f151c34;
		@StringRes
		public static final int xjl_live_detail_cancel_subscribe_success = 0x7f151c35;
		@StringRes
		public static final int xjl_live_detail_subscribe_count = 0x7f151c36;
		@StringRes
		public static final int xjl_live_detail_subscribe_success = 0x7f151c37;
		@StringRes
		public static final int xjl_live_detail_viewer_count = 0x7f151c38;
		@StringRes
		public static final int xjl_live_detail_viewering_count = 0x7f151c39;
		@StringRes
		public static final int xjl_live_discuss_create_tips = 0x7f151c3a;
		@StringRes
		public static final int xjl_live_discuss_ended = 0x7f151c3b;
		@StringRes
		public static final int xjl_live_discuss_paused = 0x7f151c3c;
		@StringRes
		public static final int xjl_live_discuss_status_error = 0x7f151c3d;
		@StringRes
		public static final int xjl_live_display_as_a_question = 0x7f151c3e;
		@StringRes
		public static final int xjl_live_display_as_an_announcement = 0x7f151c3f;
		@StringRes
		public static final int xjl_live_empty_message_cant_be_sent = 0x7f151c40;
		@StringRes
		public static final int xjl_live_enter_room_error = 0x7f151c41;
		@StringRes
		public static final int xjl_live_enter_room_error_add = 0x7f151c42;
		@StringRes
		public static final int xjl_live_exam_has_bonus = 0x7f151c43;
		@StringRes
		public static final int xjl_live_exam_tag_one = 0x7f151c44;
		@StringRes
		public static final int xjl_live_exam_tag_two = 0x7f151c45;
		@StringRes
		public static final int xjl_live_finish_connet_mic = 0x7f151c46;
		@StringRes
		public static final int xjl_live_gesture_guider_title = 0x7f151c47;
		@StringRes
		public static final int xjl_live_gesture_tip = 0x7f151c48;
		@StringRes
		public static final int xjl_live_gift_available_score_not_enough = 0x7f151c49;
		@StringRes
		public static final int xjl_live_gift_exchange_dialog = 0x7f151c4a;
		@StringRes
		public static final int xjl_live_gift_exchange_dialog_exchange = 0x7f151c4b;
		@StringRes
		public static final int xjl_live_goto_examination = 0x7f151c4c;
		@StringRes
		public static final int xjl_live_goto_setting = 0x7f151c4d;
		/**
		 * The _1 and _2 suffixes are part of the names; the two values are adjacent only because
		 * of the name order, not because one is computed from the other.
		 */
		@StringRes
		public static final int xjl_live_group_discuss_loading_tip_1 = 0x7f151c4e;
		@StringRes
		public static final int xjl_live_group_discuss_loading_tip_2 = 0x7f151c4f;
		/**
		 * The 10 in this name belongs to the identifier and sets no length limit in this class.
		 */
		@StringRes
		public static final int xjl_live_group_discuss_notice_length_need_more_10 = 0x7f151c50;
		@StringRes
		public static final int xjl_live_group_discuss_notice_send_success = 0x7f151c51;
		@StringRes
		public static final int xjl_live_handsup = 0x7f151c52;
		@StringRes
		public static final int xjl_live_handsup_request_success = 0x7f151c53;
		@StringRes
		public static final int xjl_live_has_cancel_sign = 0x7f151c54;
		@StringRes
		public static final int xjl_live_has_open_slience = 0x7f151c55;
		@StringRes
		public static final int xjl_live_host_msg_status = 0x7f151c56;
		@StringRes
		public static final int xjl_live_host_not_open_handsup_function = 0x7f151c57;
		@StringRes
		public static final int xjl_live_host_uping = 0x7f151c58;
		@StringRes
		public static final int xjl_live_input_int_num = 0x7f151c59;
		@StringRes
		public static final int xjl_live_invite_cancel = 0x7f151c5a;
		@StringRes
		public static final int xjl_live_live_admin_cancel_tips = 0x7f151c5b;
		@StringRes
		public static final int xjl_live_live_announcement = 0x7f151c5c;
		@StringRes
		public static final int xjl_live_live_apply_countdown = 0x7f151c5d;
		@StringRes
		public static final int xjl_live_live_apply_giveup = 0x7f151c5e;
		@StringRes
		public static final int xjl_live_live_assistant2 = 0x7f151c5f;
		@StringRes
		public static final int xjl_live_live_assistant_invite_host_toast = 0x7f151c60;
		@StringRes
		public static final int xjl_live_live_create_group_discuss_tips = 0x7f151c61;
		@StringRes
		public static final int xjl_live_live_current_study = 0x7f151c62;
		@StringRes
		public static final int xjl_live_live_discuss_title_dis = 0x7f151c63;
		@StringRes
		public static final int xjl_live_live_down = 0x7f151c64;
		@StringRes
		public static final int xjl_live_live_down_cancel = 0x7f151c65;
		@StringRes
		public static final int xjl_live_live_enter_room = 0x7f151c66;
		@StringRes
		public static final int xjl_live_live_group_not_condition = 0x7f151c67;
		/**
		 * The last field, at 0x7f151c68, closes the consecutive run that began with
		 * value_type_no_robot at 0x7f151b3a.
		 */
		@StringRes
		public static final int xjl_live_live_handsup_agree_countdown_tip = 0x7f151c68;
	}
}
