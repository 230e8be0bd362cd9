/*
 * Holds the integer ids of color resources as named constants, so code can refer to each color by
 * a stable name instead of a raw number. Every value is a static final int set from a literal.
 * That makes each one a compile-time constant: it can appear in annotation arguments and switch
 * case labels, and the compiler copies it into any class that reads it. The outer class only
 * groups the constants. All entries live in the nested color class, and nothing here keeps state
 * or needs calls made in any order.
 */
package com.pingan.hrx.messages;

import android.support.annotation.ColorRes;

/**
 * Serves only as a namespace: it has no fields or methods of its own, and callers reach the ids as
 * R2.color.name. Because the constants are inlined where they are used, changing a value here only
 * affects callers after they are recompiled; a stale compiled caller keeps the old number.
 */
public final class R2 {

	public final static class color {
		@ColorRes
		public static final int expand_pressed=2131100524;
		@ColorRes
		public static final int expand_province_view_background=2131100525;
		@ColorRes
		public static final int expand_textview_city_color=2131100526;
		/**
		 * Sorts after the expand_ names because the fifth character 'r' comes after 'a'. The value
		 * 2131100527 is three above expand_pressed, and three names lie between them in sort
		 * order.
		 */
		@ColorRes
		public static final int expression_divider=2131100527;
		@ColorRes
		public static final int face_course_lable_text_color_selector=2131100528;
		@ColorRes
		public static final int face_detecor_blue=2131100529;
		@ColorRes
		public static final int face_detecor_blue_alpha=2131100530;
		@ColorRes
		public static final int face_detecor_red=2131100531;
		@ColorRes
		public static final int face_detecor_red_alpha=2131100532;
		/**
		 * Starts the 33 favorite_color_ ids, from 2131100533 up to favorite_color_transparent at
		 * 2131100565. The suffix after the prefix is only part of the name. The field holds a
		 * resource id, not a color value, so nothing in the code ties the suffix to the color the
		 * resource resolves to.
		 */
		@ColorRes
		public static final int favorite_color_000000=2131100533;
		@ColorRes
		public static final int favorite_color_1D1D26=2131100534;
		@ColorRes
		public static final int favorite_color_333333=2131100535;
		@ColorRes
		public static final int favorite_color_373B49=2131100536;
		@ColorRes
		public static final int favorite_color_3E475F=2131100537;
		@ColorRes
		public static final int favorite_color_424656=2131100538;
		@ColorRes
		public static final int favorite_color_474B55=2131100539;
		@ColorRes
		public static final int favorite_color_4C4C4C=2131100540;
		@ColorRes
		public static final int favorite_color_5F5F5F=2131100541;
		/**
		 * Its suffix has eight characters rather than six, but it is still just a name. It sorts
		 * between 5F5F5F and 666666 because the suffixes are compared character by character, and
		 * '6' then '6' then '4' comes before '6' then '6' then '6'.
		 */
		@ColorRes
		public static final int favorite_color_66474B55=2131100542;
		@ColorRes
		public static final int favorite_color_666666=2131100543;
		@ColorRes
		public static final int favorite_color_773E475F=2131100544;
		@ColorRes
		public static final int favorite_color_7F7F7F=2131100545;
		@ColorRes
		public static final int favorite_color_999999=2131100546;
		@ColorRes
		public static final int favorite_color_9F9F9F=2131100547;
		@ColorRes
		public static final int favorite_color_A5A5A8=2131100548;
		@ColorRes
		public static final int favorite_color_B2B2B2=2131100549;
		@ColorRes
		public static final int favorite_color_B2B5BF=2131100550;
		@ColorRes
		public static final int favorite_color_D9DFEE=2131100551;
		@ColorRes
		public static final int favorite_color_EEEEEE=2131100552;
		@ColorRes
		public static final int favorite_color_F7F7F7=2131100553;
		@ColorRes
		public static final int favorite_color_F7F8FA=2131100554;
		@ColorRes
		public static final int favorite_color_F87C32=2131100555;
		@ColorRes
		public static final int favorite_color_F88433=2131100556;
		@ColorRes
		public static final int favorite_color_F96A40=2131100557;
		@ColorRes
		public static final int favorite_color_FAFAFA=2131100558;
		@ColorRes
		public static final int favorite_color_FC652F=2131100559;
		@ColorRes
		public static final int favorite_color_FF5A57=2131100560;
		@ColorRes
		public static final int favorite_color_FF8839=2131100561;
		@ColorRes
		public static final int favorite_color_FFCC01=2131100562;
		@ColorRes
		public static final int favorite_color_FFF8F4=2131100563;
		@ColorRes
		public static final int favorite_color_FFFFFF=2131100564;
		@ColorRes
		public static final int favorite_color_transparent=2131100565;
		/**
		 * The favourite_ names are spelled differently from the favorite_ names above and are
		 * separate constants with separate ids. They sort after them because 'r' comes before 'u'.
		 * Mixing up the two prefixes still compiles as long as the other spelling also exists, so
		 * check the exact spelling when changing references.
		 */
		@ColorRes
		public static final int favourite_background=2131100566;
		@ColorRes
		public static final int favourite_red=2131100567;
		/**
		 * Shares its base name with favourite_red and the _style_green and _style_yellow entries,
		 * yet each is a distinct id, from 2131100568 to 2131100570. Choosing among them is left to
		 * the code that reads them.
		 */
		@ColorRes
		public static final int favourite_red_style_blue=2131100568;
		@ColorRes
		public static final int favourite_red_style_green=2131100569;
		@ColorRes
		public static final int favourite_red_style_yellow=2131100570;
		@ColorRes
		public static final int favourite_textView_noData=2131100571;
		@ColorRes
		public static final int favourite_textview_cancel=2131100572;
		@ColorRes
		public static final int favourite_view_background=2131100573;
		@ColorRes
		public static final int feedback_descript_color=2131100574;
		@ColorRes
		public static final int feedback_hint_color=2131100575;
		@ColorRes
		public static final int feedback_rb_color=2131100576;
		@ColorRes
		public static final int feedback_tab_red=2131100577;
		/**
		 * The find_pa_ names come in _n and _p pairs that sit on adjacent values, here 2131100578
		 * and 2131100579. Renaming one half of a pair would move it elsewhere in sort order, so
		 * the neighbours of a pair are not fixed.
		 */
		@ColorRes
		public static final int find_pa_app_n=2131100578;
		@ColorRes
		public static final int find_pa_app_p=2131100579;
		@ColorRes
		public static final int find_pa_bank_n=2131100580;
		@ColorRes
		public static final int find_pa_bank_p=2131100581;
		@ColorRes
		public static final int find_pa_bg=2131100582;
		@ColorRes
		public static final int find_pa_car_property_n=2131100583;
		@ColorRes
		public static final int find_pa_car_property_p=2131100584;
		@ColorRes
		public static final int find_pa_car_report_n=2131100585;
		@ColorRes
		public static final int find_pa_car_report_p=2131100586;
		@ColorRes
		public static final int find_pa_creditcard_n=2131100587;
		@ColorRes
		public static final int find_pa_creditcard_p=2131100588;
		@ColorRes
		public static final int find_pa_life_n=2131100589;
		@ColorRes
		public static final int find_pa_life_p=2131100590;
		@ColorRes
		public static final int find_pa_old_age_n=2131100591;
		@ColorRes
		public static final int find_pa_old_age_p=2131100592;
		@ColorRes
		public static final int find_pa_securities_n=2131100593;
		@ColorRes
		public static final int find_pa_securities_p=2131100594;
		@ColorRes
		public static final int find_password_color=2131100595;
		@ColorRes
		public static final int finish_bottom_item_select=2131100596;
		@ColorRes
		public static final int firstpage_background=2131100597;
		/**
		 * The names are used exactly as spelled. A reference has to match font_corlor_ letter for
		 * letter, or it fails to compile.
		 */
		@ColorRes
		public static final int font_corlor_black=2131100598;
		@ColorRes
		public static final int font_corlor_gray=2131100599;
		@ColorRes
		public static final int foot_mark_shadow_color=2131100600;
		@ColorRes
		public static final int foreground_material_dark=2131100601;
		@ColorRes
		public static final int foreground_material_light=2131100602;
		@ColorRes
		public static final int forwardslink_nessage_solid_color=2131100603;
		@ColorRes
		public static final int forwardslink_nessage_stroke_color=2131100604;
		@ColorRes
		public static final int fragment_topic_entrance_bottom_line=2131100605;
		@ColorRes
		public static final int fragment_topic_entrance_new_topic=2131100606;
		@ColorRes
		public static final int fragment_topic_entrance_text=2131100607;
		/**
		 * The friend_circle_ entries sort ahead of the friend_cirlce_ entries, because at the
		 * eleventh character 'c' comes before 'l'. The two groups are unrelated constants despite
		 * the similar prefix. The friend_ ids run from 2131100608 to 2131100625.
		 */
		@ColorRes
		public static final int friend_circle_font_content=2131100608;
		@ColorRes
		public static final int friend_circle_font_location=2131100609;
		@ColorRes
		public static final int friend_circle_font_reminder=2131100610;
		@ColorRes
		public static final int friend_cirlce_background=2131100611;
		@ColorRes
		public static final int friend_cirlce_bg=2131100612;
		@ColorRes
		public static final int friend_cirlce_content_textcorlor=2131100613;
		@ColorRes
		public static final int friend_cirlce_font_delete=2131100614;
		@ColorRes
		public static final int friend_cirlce_font_delete_s=2131100615;
		@ColorRes
		public static final int friend_cirlce_font_nickname=2131100616;
		@ColorRes
		public static final int friend_cirlce_font_time=2131100617;
		@ColorRes
		public static final int friend_cirlce_font_writeback_content=2131100618;
		@ColorRes
		public static final int friend_cirlce_line=2131100619;
		@ColorRes
		public static final int friend_cirlce_nickname=2131100620;
		@ColorRes
		public static final int friend_cirlce_photo_select_bg=2131100621;
		@ColorRes
		public static final int friend_cirlce_writeback_bg=2131100622;
		@ColorRes
		public static final int friend_cirlce_writeback_bg_s=2131100623;
		@ColorRes
		public static final int friend_cirlce_yellow=2131100624;
		@ColorRes
		public static final int friend_share_bg=2131100625;
		@ColorRes
		public static final int game_textview_moregame_color=2131100626;
		@ColorRes
		public static final int game_view_background=2131100627;
		@ColorRes
		public static final int game_xlistview_background=2131100628;
		@ColorRes
		public static final int getgold=2131100629;
		@ColorRes
		public static final int gold=2131100630;
		@ColorRes
		public static final int good_gift_exchange_background=2131100631;
		@ColorRes
		public static final int goodgift_exchange_gold_count_color=2131100632;
		@ColorRes
		public static final int goodgift_exchange_userName=2131100633;
		@ColorRes
		public static final int goodgift_grade_gold_color=2131100634;
		@ColorRes
		public static final int goods_detail_background=2131100635;
		@ColorRes
		public static final int goods_detail_goodsname_color=2131100636;
		@ColorRes
		public static final int goods_detail_goodsstatus_color=2131100637;
		@ColorRes
		public static final int goods_detail_textview_canexchangenum_color=2131100638;
		@ColorRes
		public static final int goods_detail_textview_stop_color=2131100639;
		@ColorRes
		public static final int goods_filter_button_textview_confirm=2131100640;
		@ColorRes
		public static final int goods_filter_view_down_background=2131100641;
		@ColorRes
		public static final int goods_filter_view_up_background=2131100642;
		@ColorRes
		public static final int goods_winning_shape_color=2131100643;
		@ColorRes
		public static final int gps_textview_color=2131100644;
		@ColorRes
		public static final int gps_textview_currentcity_color=2131100645;
		/**
		 * Shows the character-code ordering on one base name: gray at 2131100646 sorts first,
		 * being shorter than every gray_ name, and the suffixed variants follow on the next
		 * values, ending with gray_title at 2131100654.
		 */
		@ColorRes
		public static final int gray=2131100646;
		@ColorRes
		public static final int gray_bark_text=2131100647;
		@ColorRes
		public static final int gray_bg=2131100648;
		@ColorRes
		public static final int gray_dark=2131100649;
		@ColorRes
		public static final int gray_item=2131100650;
		@ColorRes
		public static final int gray_mood=2131100651;
		@ColorRes
		public static final int gray_simple=2131100652;
		@ColorRes
		public static final int gray_text=2131100653;
		@ColorRes
		public static final int gray_title=2131100654;
		@ColorRes
		public static final int green=2131100655;
		@ColorRes
		public static final int group_chat_item_nickname=2131100656;
		@ColorRes
		public static final int group_content_type_title_bg=2131100657;
		@ColorRes
		public static final int group_content_type_title_text=2131100658;
		@ColorRes
		public static final int guideline=2131100659;
		@ColorRes
		public static final int h5_title=2131100660;
		@ColorRes
		public static final int h5_title_text_color=2131100661;
		@ColorRes
		public static final int halftransparent=2131100662;
		@ColorRes
		public static final int handsup_memberinfo_card_line=2131100663;
		@ColorRes
		public static final int header_normal=2131100664;
		@ColorRes
		public static final int header_pressed=2131100665;
		@ColorRes
		public static final int highlighted_text_material_dark=2131100666;
		@ColorRes
		public static final int highlighted_text_material_light=2131100667;
		/**
		 * Like the favorite_color_ entries, the suffix is only part of the identifier and carries
		 * no value the code reads.
		 */
		@ColorRes
		public static final int hint_99D1D1D1=2131100668;
		@ColorRes
		public static final int hint_foreground_material_dark=2131100669;
		@ColorRes
		public static final int hint_foreground_material_light=2131100670;
		@ColorRes
		public static final int home_bg=2131100671;
		@ColorRes
		public static final int home_bottom_tab_icon_unselect=2131100672;
		@ColorRes
		public static final int home_button_pink=2131100673;
		@ColorRes
		public static final int home_select_color=2131100674;
		@ColorRes
		public static final int home_viewpager_indicator_focuse=2131100675;
		@ColorRes
		public static final int home_viewpager_indicator_nomal=2131100676;
		@ColorRes
		public static final int horizontal_tab_item_text=2131100677;
		@ColorRes
		public static final int hrx_favorite_cancel=2131100678;
		@ColorRes
		public static final int hrx_favorite_stick=2131100679;
		@ColorRes
		public static final int input_send_text_color_selector=2131100680;
		@ColorRes
		public static final int ip_black=2131100681;
		@ColorRes
		public static final int ip_status_bar=2131100682;
		@ColorRes
		public static final int ip_theme_body=2131100683;
		@ColorRes
		public static final int ip_top_bar=2131100684;
		@ColorRes
		public static final int ip_transparent=2131100685;
		@ColorRes
		public static final int kick_dialog_textview_title_color=2131100686;
		@ColorRes
		public static final int learn_file_light_black=2131100687;
		@ColorRes
		public static final int learn_file_light_white=2131100688;
		@ColorRes
		public static final int learn_file_orange=2131100689;
		@ColorRes
		public static final int learn_file_vertical_line=2131100690;
		@ColorRes
		public static final int learn_pop_item_name=2131100691;
		@ColorRes
		public static final int learn_pop_text_noselect=2131100692;
		@ColorRes
		public static final int learn_pop_text_select=2131100693;
		@ColorRes
		public static final int learn_pop_text_select1=2131100694;
		@ColorRes
		public static final int learnmap_unfinish=2131100695;
		@ColorRes
		public static final int learnmap_view_background=2131100696;
		@ColorRes
		public static final int learnmap_xjl=2131100697;
		/**
		 * The lfile_ entries sort before the life_ entries, because 'f' comes before 'i' at the
		 * second character. So the seven lfile_ ids, 2131100698 to 2131100704, sit directly below
		 * life_bar_color_normal at 2131100705.
		 */
		@ColorRes
		public static final int lfile_colorAccent=2131100698;
		@ColorRes
		public static final int lfile_colorPrimary=2131100699;
		@ColorRes
		public static final int lfile_colorPrimaryDark=2131100700;
		@ColorRes
		public static final int lfile_defaultColor=2131100701;
		@ColorRes
		public static final int lfile_gray=2131100702;
		@ColorRes
		public static final int lfile_lightgray=2131100703;
		@ColorRes
		public static final int lfile_white=2131100704;
		@ColorRes
		public static final int life_bar_color_normal=2131100705;
		@ColorRes
		public static final int life_bar_color_selected=2131100706;
		@ColorRes
		public static final int life_comment_reply_bg=2131100707;
		@ColorRes
		public static final int life_dark_green=2131100708;
		@ColorRes
		public static final int life_green=2131100709;
		@ColorRes
		public static final int life_home_classification_tab_background=2131100710;
		@ColorRes
		public static final int life_host_tag_stroke_blue=2131100711;
		@ColorRes
		public static final int life_host_tag_text_blue=2131100712;
		@ColorRes
		public static final int life_mine_divider=2131100713;
		@ColorRes
		public static final int life_mine_text_anchor=2131100714;
		@ColorRes
		public static final int life_mine_text_gray=2131100715;
		@ColorRes
		public static final int life_mine_text_watch=2131100716;
		@ColorRes
		public static final int life_selected_category_more=2131100717;
		@ColorRes
		public static final int life_selected_category_tab_select=2131100718;
		@ColorRes
		public static final int life_send_ques_already=2131100719;
		@ColorRes
		public static final int life_single_share_p=2131100720;
		@ColorRes
		public static final int life_team_my_team_bg=2131100721;
		@ColorRes
		public static final int light_red=2131100722;
		@ColorRes
		public static final int line_color=2131100723;
		@ColorRes
		public static final int line_divider=2131100724;
		@ColorRes
		public static final int line_gray=2131100725;
		@ColorRes
		public static final int link_text_material_dark=2131100726;
		@ColorRes
		public static final int link_text_material_light=2131100727;
		@ColorRes
		public static final int list_item_divider=2131100728;
		@ColorRes
		public static final int list_item_select=2131100729;
		@ColorRes
		public static final int list_normal_bg=2131100730;
		@ColorRes
		public static final int list_nothing=2131100731;
		@ColorRes
		public static final int list_press_bg=2131100732;
		@ColorRes
		public static final int list_press_bg1=2131100733;
		@ColorRes
		public static final int list_press_bg2=2131100734;
		@ColorRes
		public static final int list_press_bg3=2131100735;
		@ColorRes
		public static final int list_press_bg4=2131100736;
		@ColorRes
		public static final int list_press_bg5=2131100737;
		@ColorRes
		public static final int list_selector_color=2131100738;
		@ColorRes
		public static final int list_text_color=2131100739;
		@ColorRes
		public static final int list_text_normal=2131100740;
		@ColorRes
		public static final int list_text_press=2131100741;
		/**
		 * Starts the largest single group, the 62 live_ entries from 2131100742 to
		 * live_sign_unsigned at 2131100803. That count is 2131100803 minus 2131100742 plus one.
		 */
		@ColorRes
		public static final int live_admin_msg=2131100742;
		@ColorRes
		public static final int live_admin_name=2131100743;
		@ColorRes
		public static final int live_assistant_msg=2131100744;
		@ColorRes
		public static final int live_assistant_name=2131100745;
		@ColorRes
		public static final int live_audience_admin_bg=2131100746;
		@ColorRes
		public static final int live_audience_ask=2131100747;
		@ColorRes
		public static final int live_audience_ask_bg=2131100748;
		@ColorRes
		public static final int live_audience_msg=2131100749;
		@ColorRes
		public static final int live_audience_name=2131100750;
		@ColorRes
		public static final int live_current_status=2131100751;
		@ColorRes
		public static final int live_default_bg_color=2131100752;
		@ColorRes
		public static final int live_discuss_blue=2131100753;
		@ColorRes
		public static final int live_exam_gray_text=2131100754;
		@ColorRes
		public static final int live_exam_not_pass_text=2131100755;
		@ColorRes
		public static final int live_exam_pass_text=2131100756;
		@ColorRes
		public static final int live_exam_score_text=2131100757;
		@ColorRes
		public static final int live_exam_select_correct_text=2131100758;
		@ColorRes
		public static final int live_exam_select_text=2131100759;
		@ColorRes
		public static final int live_gift_chat_bg=2131100760;
		@ColorRes
		public static final int live_gift_msg=2131100761;
		@ColorRes
		public static final int live_gift_name=2131100762;
		@ColorRes
		public static final int live_hands_up_apply_bg=2131100763;
		@ColorRes
		public static final int live_hands_up_bg=2131100764;
		@ColorRes
		public static final int live_host_bg=2131100765;
		@ColorRes
		public static final int live_host_head_bg=2131100766;
		@ColorRes
		public static final int live_host_head_half_bg=2131100767;
		@ColorRes
		public static final int live_host_info_tab_gift=2131100768;
		@ColorRes
		public static final int live_host_info_tab_score=2131100769;
		@ColorRes
		public static final int live_host_info_tab_upcount=2131100770;
		@ColorRes
		public static final int live_host_msg=2131100771;
		@ColorRes
		public static final int live_host_name=2131100772;
		@ColorRes
		public static final int live_main_theme_color=2131100773;
		@ColorRes
		public static final int live_more_dialog_tab_default_color=2131100774;
		@ColorRes
		public static final int live_more_dialog_tab_selected_color=2131100775;
		@ColorRes
		public static final int live_net_test_circle_bar_background=2131100776;
		@ColorRes
		public static final int live_net_test_circle_bar_process=2131100777;
		@ColorRes
		public static final int live_net_test_des_textview=2131100778;
		@ColorRes
		public static final int live_net_test_textview=2131100779;
		@ColorRes
		public static final int live_patrol_common_btn_gray=2131100780;
		@ColorRes
		public static final int live_patrol_common_btn_green=2131100781;
		@ColorRes
		public static final int live_patrol_common_text=2131100782;
		@ColorRes
		public static final int live_patrol_common_text_1=2131100783;
		@ColorRes
		public static final int live_pay_dialog_bg=2131100784;
		@ColorRes
		public static final int live_pay_dialog_content=2131100785;
		@ColorRes
		public static final int live_pay_dialog_content1=2131100786;
		@ColorRes
		public static final int live_pay_dialog_exit=2131100787;
		@ColorRes
		public static final int live_pay_dialog_pay=2131100788;
		@ColorRes
		public static final int live_pay_gray_text=2131100789;
		@ColorRes
		public static final int live_pay_use_luck_pay=2131100790;
		@ColorRes
		public static final int live_poster_background=2131100791;
		@ColorRes
		public static final int live_queslist_onwall=2131100792;
		@ColorRes
		public static final int live_queslist_onwall_already=2131100793;
		@ColorRes
		public static final int live_questionnaire_dialog_bg=2131100794;
		@ColorRes
		public static final int live_questionnaire_dialog_confirm_text=2131100795;
		@ColorRes
		public static final int live_questionnaire_gray_text=2131100796;
		@ColorRes
		public static final int live_questionnaire_result_content=2131100797;
		@ColorRes
		public static final int live_questionnaire_result_people=2131100798;
		@ColorRes
		public static final int live_sign_default=2131100799;
		@ColorRes
		public static final int live_sign_dialog_bg=2131100800;
		@ColorRes
		public static final int live_sign_in_tips=2131100801;
		@ColorRes
		public static final int live_sign_signed=2131100802;
		@ColorRes
		public static final int live_sign_unsigned=2131100803;
		@ColorRes
		public static final int loading_dialog_background_color=2131100804;
		/**
		 * Sorts before the login_ names because the sort compares character codes, and 'E' (69)
		 * comes before '_' (95). So loginEdit at 2131100805 and loginEditHint at 2131100806 come
		 * ahead of login_background at 2131100807.
		 */
		@ColorRes
		public static final int loginEdit=2131100805;
		@ColorRes
		public static final int loginEditHint=2131100806;
		@ColorRes
		public static final int login_background=2131100807;
		@ColorRes
		public static final int login_color_bg_endtcolor=2131100808;
		@ColorRes
		public static final int login_color_bg_startcolor=2131100809;
		@ColorRes
		public static final int login_main_login_pressed=2131100810;
		@ColorRes
		public static final int login_main_register_pressed=2131100811;
		/**
		 * This and login_userName_color are two separate constants on adjacent values, 2131100812
		 * and 2131100813. They sort in that order because 'r' comes before 's'. A reference to
		 * either one compiles, so which one a caller uses is decided only by the name it writes.
		 */
		@ColorRes
		public static final int login_urseName_color=2131100812;
		@ColorRes
		public static final int login_userName_color=2131100813;
		@ColorRes
		public static final int login_view_background=2131100814;
		@ColorRes
		public static final int login_white=2131100815;
		@ColorRes
		public static final int lv_divider=2131100816;
		@ColorRes
		public static final int main_background=2131100817;
		@ColorRes
		public static final int main_city_background=2131100818;
		@ColorRes
		public static final int main_discovery_mine_click=2131100819;
		/**
		 * The three style variants follow main_discovery_mine_click on the next three values,
		 * 2131100820 to 2131100822, in the order blue, green, yellow that their names sort.
		 */
		@ColorRes
		public static final int main_discovery_mine_click_style_blue=2131100820;
		@ColorRes
		public static final int main_discovery_mine_click_style_green=2131100821;
		@ColorRes
		public static final int main_discovery_mine_click_style_yellow=2131100822;
		@ColorRes
		public static final int main_ment_text_item_selected=2131100823;
		@ColorRes
		public static final int main_menu_divider=2131100824;
		@ColorRes
		public static final int main_menu_text_m=2131100825;
		@ColorRes
		public static final int main_menu_text_selected=2131100826;
		@ColorRes
		public static final int main_menu_text_selected_s=2131100827;
		@ColorRes
		public static final int main_orange=2131100828;
		@ColorRes
		public static final int mall_common_problem_textview_color=2131100829;
		@ColorRes
		public static final int mall_course_textview_comment_color=2131100830;
		@ColorRes
		public static final int mall_course_textview_goldcoin_color=2131100831;
		/**
		 * Ends the run at 2131100832. Callers that hold these numbers as inlined constants depend
		 * on each value staying tied to its name.
		 */
		@ColorRes
		public static final int mall_excellent_course_textview_cost_color=2131100832;
	}

}
