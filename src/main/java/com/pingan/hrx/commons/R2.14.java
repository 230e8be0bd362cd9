/*
 * Holds named int constants for dimension and drawable resources, split into one nested class per
 * resource kind, and has no methods or mutable state. Callers pass these values to resource-lookup
 * or annotation sites. Each field is static final and initialised with a literal, so it is a
 * compile-time constant. That lets it appear in annotation arguments and switch case labels, but
 * it also means its value is copied into every class that uses it, so code that uses it must be
 * recompiled after any value here changes.
 */
package com.pingan.hrx.commons;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Only the nested classes carry data; declaring the outer class final stops subclasses, so nothing
 * can hide these names behind a field of the same name.
 */
public final class R2 {
  /**
   * Static nested class, so values are reached as R2.dimen.Name with no outer instance. It holds
   * 46 fields whose values run 2131230721 through 2131230766 without a gap. The values rise in the
   * same order as the names sort by character code, which is why the capitalised Wheel names come
   * before the lowercase abc ones.
   */
  public static final class dimen {
    @DimenRes
    public static final int WheelIndicatorSize = 2131230721;
  
    /**
     * Values in this class step by exactly one per field: WheelIndicatorSize is 2131230721 and
     * WheelItemSpace is 2131230722. Nothing in the language enforces that spacing; it is only how
     * the shown values are laid out.
     */
    @DimenRes
    public static final int WheelItemSpace = 2131230722;
  
    @DimenRes
    public static final int WheelItemTextSize = 2131230723;
  
    @DimenRes
    public static final int WheelMargins = 2131230724;
  
    /**
     * The first lowercase name follows WheelMargins (2131230724) directly at 2131230725. Mixed
     * naming styles share one numbering run and are not separated into groups.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 2131230725;
  
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 2131230726;
  
    @DimenRes
    public static final int abc_action_bar_default_height_material = 2131230727;
  
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 2131230728;
  
    @DimenRes
    public static final int abc_action_bar_default_padding_material = 2131230729;
  
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 2131230730;
  
    @DimenRes
    public static final int abc_action_bar_elevation_material = 2131230731;
  
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230732;
  
    @DimenRes
    public static final int abc_action_bar_navigation_padding_start_material = 2131230733;
  
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 2131230734;
  
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 2131230735;
  
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 2131230736;
  
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 2131230737;
  
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 2131230738;
  
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230739;
  
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230740;
  
    @DimenRes
    public static final int abc_action_button_min_height_material = 2131230741;
  
    @DimenRes
    public static final int abc_action_button_min_width_material = 2131230742;
  
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 2131230743;
  
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 2131230744;
  
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 2131230745;
  
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 2131230746;
  
    @DimenRes
    public static final int abc_button_inset_vertical_material = 2131230747;
  
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 2131230748;
  
    @DimenRes
    public static final int abc_button_padding_vertical_material = 2131230749;
  
    /**
     * Every value in this class is distinct. Two constants used as case labels in one switch must
     * differ, so a repeated value would stop such a switch from compiling. If both constants were
     * instead compared with an if chain, only the first matching branch would ever run.
     */
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 2131230750;
  
    @DimenRes
    public static final int abc_config_prefDialogWidth = 2131230751;
  
    @DimenRes
    public static final int abc_control_corner_material = 2131230752;
  
    @DimenRes
    public static final int abc_control_inset_material = 2131230753;
  
    @DimenRes
    public static final int abc_control_padding_material = 2131230754;
  
    @DimenRes
    public static final int abc_dialog_corner_radius_material = 2131230755;
  
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 2131230756;
  
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 2131230757;
  
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 2131230758;
  
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 2131230759;
  
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230760;
  
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2131230761;
  
    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 2131230762;
  
    @DimenRes
    public static final int abc_dialog_min_width_major = 2131230763;
  
    @DimenRes
    public static final int abc_dialog_min_width_minor = 2131230764;
  
    @DimenRes
    public static final int abc_dialog_padding_material = 2131230765;
  
    /**
     * Last dimension entry, at 2131230766, the top of this class's range. It is still far below
     * the drawable range, which starts at 2131300385, so within this file an id between 2131230721
     * and 2131230766 can only be a dimension.
     */
    @DimenRes
    public static final int abc_dialog_padding_top_material = 2131230766;
  }

  /**
   * Static nested class for drawable ids, with 211 fields holding the contiguous values 2131300385
   * through 2131300595. The count follows from 2131300595 - 2131300385 + 1 = 211. As in the
   * dimension class, the values rise with the names' character-code order, from xjl_ through
   * xjlplayer_, xlj_, yzt_ and zn_ to zxing_.
   */
  public static final class drawable {
    @DrawableRes
    public static final int xjl_mine_state_sv_gray = 2131300385;
  
    @DrawableRes
    public static final int xjl_mine_state_sv_green = 2131300386;
  
    @DrawableRes
    public static final int xjl_mine_state_sv_orange = 2131300387;
  
    @DrawableRes
    public static final int xjl_page_lose_efficacy = 2131300388;
  
    @DrawableRes
    public static final int xjl_page_net_error = 2131300389;
  
    @DrawableRes
    public static final int xjl_page_search_empty = 2131300390;
  
    @DrawableRes
    public static final int xjl_pic_select_camera_shooting = 2131300391;
  
    @DrawableRes
    public static final int xjl_picture_black_share_arrow_up = 2131300392;
  
    @DrawableRes
    public static final int xjl_picture_black_sharp_arrow_down = 2131300393;
  
    @DrawableRes
    public static final int xjl_placeholder_logo = 2131300394;
  
    @DrawableRes
    public static final int xjl_pp_menu_divider = 2131300395;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_happy_text_selected_bg = 2131300396;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_happy_unhappy_text_default_bg = 2131300397;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_progress_bg = 2131300398;
  
    @DrawableRes
    public static final int xjl_practice_answer_detail_unhappy_text_selected_bg = 2131300399;
  
    @DrawableRes
    public static final int xjl_practice_answer_mark_icon = 2131300400;
  
    @DrawableRes
    public static final int xjl_practice_answer_tip = 2131300401;
  
    @DrawableRes
    public static final int xjl_practice_answer_unmark_icon = 2131300402;
  
    @DrawableRes
    public static final int xjl_practice_common_big_button_blue_bg = 2131300403;
  
    @DrawableRes
    public static final int xjl_practice_common_tittle_line_drawable = 2131300404;
  
    @DrawableRes
    public static final int xjl_practice_detail_pre_answer_btn_bg = 2131300405;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_happy_click = 2131300406;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_happy_default = 2131300407;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_unhappy_click = 2131300408;
  
    @DrawableRes
    public static final int xjl_practice_icon_face_unhappy_default = 2131300409;
  
    @DrawableRes
    public static final int xjl_practice_icon_headset = 2131300410;
  
    @DrawableRes
    public static final int xjl_practice_icon_question = 2131300411;
  
    @DrawableRes
    public static final int xjl_practice_icon_wen = 2131300412;
  
    @DrawableRes
    public static final int xjl_practice_icon_wen_fanti = 2131300413;
  
    @DrawableRes
    public static final int xjl_practice_level_pager_index_dot_drawable = 2131300414;
  
    @DrawableRes
    public static final int xjl_practice_like_icon_click = 2131300415;
  
    @DrawableRes
    public static final int xjl_practice_like_icon_default = 2131300416;
  
    @DrawableRes
    public static final int xjl_practice_more = 2131300417;
  
    @DrawableRes
    public static final int xjl_practice_question_dialogue_title_bg = 2131300418;
  
    @DrawableRes
    public static final int xjl_practice_result_share = 2131300419;
  
    @DrawableRes
    public static final int xjl_practice_share = 2131300420;
  
    @DrawableRes
    public static final int xjl_practice_simple_dialogue_ai_name_bg = 2131300421;
  
    @DrawableRes
    public static final int xjl_practice_simple_dialogue_trainee_avatar_bg = 2131300422;
  
    @DrawableRes
    public static final int xjl_practice_time_counter = 2131300423;
  
    @DrawableRes
    public static final int xjl_push_courrse_pos_state_bg = 2131300424;
  
    @DrawableRes
    public static final int xjl_push_course_rv_item_push_bg = 2131300425;
  
    @DrawableRes
    public static final int xjl_push_course_rv_item_push_bg_grey = 2131300426;
  
    @DrawableRes
    public static final int xjl_push_course_search_layout_bg = 2131300427;
  
    @DrawableRes
    public static final int xjl_radio_select = 2131300428;
  
    @DrawableRes
    public static final int xjl_radio_unselect = 2131300429;
  
    @DrawableRes
    public static final int xjl_recent_study_course = 2131300430;
  
    @DrawableRes
    public static final int xjl_recent_study_exam = 2131300431;
  
    @DrawableRes
    public static final int xjl_recent_study_live = 2131300432;
  
    @DrawableRes
    public static final int xjl_recent_study_map = 2131300433;
  
    @DrawableRes
    public static final int xjl_recent_study_practice_partner = 2131300434;
  
    @DrawableRes
    public static final int xjl_recent_study_questionnaire = 2131300435;
  
    @DrawableRes
    public static final int xjl_recent_study_training_class = 2131300436;
  
    @DrawableRes
    public static final int xjl_recent_study_video_playback = 2131300437;
  
    @DrawableRes
    public static final int xjl_red_packet_points_icon = 2131300438;
  
    @DrawableRes
    public static final int xjl_search_bg_enable = 2131300439;
  
    @DrawableRes
    public static final int xjl_search_bg_selector = 2131300440;
  
    @DrawableRes
    public static final int xjl_search_item_view_icon = 2131300441;
  
    @DrawableRes
    public static final int xjl_search_no_data_icon = 2131300442;
  
    /**
     * These two constants differ only by a trailing _270 in their names. They still hold separate
     * values, 2131300443 and 2131300444, so callers must pick the exact field they need; nothing
     * maps one name to the other.
     */
    @DrawableRes
    public static final int xjl_shadow_gradient_000000 = 2131300443;
  
    @DrawableRes
    public static final int xjl_shadow_gradient_000000_270 = 2131300444;
  
    @DrawableRes
    public static final int xjl_shape_chosen_off = 2131300445;
  
    @DrawableRes
    public static final int xjl_shape_discuss_group_operation = 2131300446;
  
    @DrawableRes
    public static final int xjl_shape_live_list_shadow = 2131300447;
  
    @DrawableRes
    public static final int xjl_shape_preview_title_shadow = 2131300448;
  
    @DrawableRes
    public static final int xjl_shape_radius4_ffffff_ededed = 2131300449;
  
    @DrawableRes
    public static final int xjl_shape_tips_icon = 2131300450;
  
    @DrawableRes
    public static final int xjl_share_edit_icon = 2131300451;
  
    @DrawableRes
    public static final int xjl_shop_mall_coin_icon_big = 2131300452;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_before_date_bg = 2131300453;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_grey = 2131300454;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_grey_disable = 2131300455;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_orange = 2131300456;
  
    @DrawableRes
    public static final int xjl_shop_mall_detail_limit_bg = 2131300457;
  
    @DrawableRes
    public static final int xjl_shop_mall_exchange_icon_big = 2131300458;
  
    @DrawableRes
    public static final int xjl_shop_mall_group_selected = 2131300459;
  
    @DrawableRes
    public static final int xjl_shop_mall_item_place_holder = 2131300460;
  
    @DrawableRes
    public static final int xjl_study_task_red_progress = 2131300461;
  
    @DrawableRes
    public static final int xjl_sv_style_flow_selector = 2131300462;
  
    @DrawableRes
    public static final int xjl_sv_style_flow_text_color = 2131300463;
  
    @DrawableRes
    public static final int xjl_toast_bg_main_color_radiu_2 = 2131300464;
  
    @DrawableRes
    public static final int xjl_training_exam_icon = 2131300465;
  
    @DrawableRes
    public static final int xjl_training_icon_course_management = 2131300466;
  
    @DrawableRes
    public static final int xjl_training_icon_invitation_management = 2131300467;
  
    @DrawableRes
    public static final int xjl_training_info_tab_assessment = 2131300468;
  
    @DrawableRes
    public static final int xjl_training_info_tab_autograph_book = 2131300469;
  
    @DrawableRes
    public static final int xjl_training_info_tab_certificate = 2131300470;
  
    @DrawableRes
    public static final int xjl_training_info_tab_classwork_management = 2131300471;
  
    @DrawableRes
    public static final int xjl_training_info_tab_comment = 2131300472;
  
    @DrawableRes
    public static final int xjl_training_info_tab_discuss = 2131300473;
  
    @DrawableRes
    public static final int xjl_training_info_tab_honor = 2131300474;
  
    @DrawableRes
    public static final int xjl_training_info_tab_living_arrangement = 2131300475;
  
    @DrawableRes
    public static final int xjl_training_info_tab_research = 2131300476;
  
    @DrawableRes
    public static final int xjl_training_info_tab_schedule = 2131300477;
  
    @DrawableRes
    public static final int xjl_training_info_tab_sign = 2131300478;
  
    @DrawableRes
    public static final int xjl_training_mock_exam_icon = 2131300479;
  
    @DrawableRes
    public static final int xjl_training_scan_icon = 2131300480;
  
    @DrawableRes
    public static final int xjl_view_mine_practice_partner = 2131300481;
  
    @DrawableRes
    public static final int xjl_view_mine_practice_partner_bg = 2131300482;
  
    @DrawableRes
    public static final int xjl_view_mine_study_center_task_exam_bg = 2131300483;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_all = 2131300484;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_all_bg = 2131300485;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_exam = 2131300486;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_questionnaire = 2131300487;
  
    @DrawableRes
    public static final int xjl_view_mine_study_task_questionnaire_bg = 2131300488;
  
    @DrawableRes
    public static final int xjl_view_mine_training_bg = 2131300489;
  
    @DrawableRes
    public static final int xjl_view_mine_training_class = 2131300490;
  
    @DrawableRes
    public static final int xjl_zl_default_famale = 2131300491;
  
    @DrawableRes
    public static final int xjl_zl_default_male = 2131300492;
  
    /**
     * The first xjlplayer_ name takes 2131300493, right after xjl_zl_default_male at 2131300492.
     * The shared prefix gives no grouping in the numbers beyond that ordering.
     */
    @DrawableRes
    public static final int xjlplayer_alert_text_bg = 2131300493;
  
    @DrawableRes
    public static final int xjlplayer_audio_sm = 2131300494;
  
    @DrawableRes
    public static final int xjlplayer_back_white = 2131300495;
  
    @DrawableRes
    public static final int xjlplayer_bg_course_mask = 2131300496;
  
    @DrawableRes
    public static final int xjlplayer_black_77_round_2 = 2131300497;
  
    @DrawableRes
    public static final int xjlplayer_black_round_bg = 2131300498;
  
    @DrawableRes
    public static final int xjlplayer_black_round_white_bg = 2131300499;
  
    @DrawableRes
    public static final int xjlplayer_bottom_player_seekbar_imgs = 2131300500;
  
    @DrawableRes
    public static final int xjlplayer_btn_black_bg_2_selector = 2131300501;
  
    @DrawableRes
    public static final int xjlplayer_btn_black_bg_selector = 2131300502;
  
    @DrawableRes
    public static final int xjlplayer_btn_black_round_bg = 2131300503;
  
    @DrawableRes
    public static final int xjlplayer_course_brightness = 2131300504;
  
    @DrawableRes
    public static final int xjlplayer_course_play_voice = 2131300505;
  
    @DrawableRes
    public static final int xjlplayer_course_play_voice_mute = 2131300506;
  
    @DrawableRes
    public static final int xjlplayer_course_player_with_buffer_progress = 2131300507;
  
    @DrawableRes
    public static final int xjlplayer_course_seekbar_thumb_normal = 2131300508;
  
    @DrawableRes
    public static final int xjlplayer_course_seekbar_thumb_pressed = 2131300509;
  
    @DrawableRes
    public static final int xjlplayer_course_speed_bg = 2131300510;
  
    @DrawableRes
    public static final int xjlplayer_dialog_progress = 2131300511;
  
    @DrawableRes
    public static final int xjlplayer_dialog_progress_bg = 2131300512;
  
    @DrawableRes
    public static final int xjlplayer_gray_bg = 2131300513;
  
    @DrawableRes
    public static final int xjlplayer_green_player_seekbar_imgs = 2131300514;
  
    @DrawableRes
    public static final int xjlplayer_green_player_start = 2131300515;
  
    @DrawableRes
    public static final int xjlplayer_green_round_bg = 2131300516;
  
    @DrawableRes
    public static final int xjlplayer_ic_cource_player_full_sreen = 2131300517;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_network_4g = 2131300518;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_network_wifi = 2131300519;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_pause_small = 2131300520;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_small_screen = 2131300521;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_start = 2131300522;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_player_start_small = 2131300523;
  
    @DrawableRes
    public static final int xjlplayer_ic_course_replay = 2131300524;
  
    @DrawableRes
    public static final int xjlplayer_ic_play_loading = 2131300525;
  
    /**
     * The eleven fields suffixed _00 through _10 hold the consecutive values 2131300526 through
     * 2131300536. Index i therefore matches 2131300526 + i; for example _07 is 2131300526 + 7 =
     * 2131300533. Any code that computed a frame id that way would depend on this run staying
     * unbroken.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_00 = 2131300526;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_01 = 2131300527;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_02 = 2131300528;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_03 = 2131300529;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_04 = 2131300530;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_05 = 2131300531;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_06 = 2131300532;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_07 = 2131300533;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_08 = 2131300534;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_like_09 = 2131300535;
  
    /**
     * Closes the numbered run at 2131300536, so a valid index for that arithmetic lies between 0
     * and 10 inclusive. An index of 11 would give 2131300537, which belongs to the next field, not
     * to an eleventh numbered entry.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_10 = 2131300536;
  
    /**
     * This name sorts after the numbered _00 to _10 entries because '_' follows '1' in character
     * order, so it takes the next value, 2131300537.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_animation = 2131300537;
  
    @DrawableRes
    public static final int xjlplayer_live_detail_more = 2131300538;
  
    @DrawableRes
    public static final int xjlplayer_loader_rotate_effect = 2131300539;
  
    @DrawableRes
    public static final int xjlplayer_loader_rotate_effect_big = 2131300540;
  
    @DrawableRes
    public static final int xjlplayer_micro_video_play = 2131300541;
  
    @DrawableRes
    public static final int xjlplayer_player_back = 2131300542;
  
    @DrawableRes
    public static final int xjlplayer_player_back_15 = 2131300543;
  
    @DrawableRes
    public static final int xjlplayer_player_backward = 2131300544;
  
    @DrawableRes
    public static final int xjlplayer_player_big_pause = 2131300545;
  
    @DrawableRes
    public static final int xjlplayer_player_big_play = 2131300546;
  
    @DrawableRes
    public static final int xjlplayer_player_bottom_bg = 2131300547;
  
    @DrawableRes
    public static final int xjlplayer_player_brightness = 2131300548;
  
    @DrawableRes
    public static final int xjlplayer_player_forward = 2131300549;
  
    @DrawableRes
    public static final int xjlplayer_player_forward_15 = 2131300550;
  
    @DrawableRes
    public static final int xjlplayer_player_loader_rotate = 2131300551;
  
    @DrawableRes
    public static final int xjlplayer_player_next = 2131300552;
  
    @DrawableRes
    public static final int xjlplayer_player_pause = 2131300553;
  
    @DrawableRes
    public static final int xjlplayer_player_red_progress = 2131300554;
  
    @DrawableRes
    public static final int xjlplayer_player_screen_scale = 2131300555;
  
    @DrawableRes
    public static final int xjlplayer_player_screen_tiny = 2131300556;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_imgs = 2131300557;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb = 2131300558;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb_sign_left = 2131300559;
  
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb_sign_right = 2131300560;
  
    @DrawableRes
    public static final int xjlplayer_player_speed = 2131300561;
  
    @DrawableRes
    public static final int xjlplayer_player_speed_layout = 2131300562;
  
    @DrawableRes
    public static final int xjlplayer_player_start = 2131300563;
  
    @DrawableRes
    public static final int xjlplayer_player_volume = 2131300564;
  
    @DrawableRes
    public static final int xjlplayer_player_word = 2131300565;
  
    @DrawableRes
    public static final int xjlplayer_player_word_gray = 2131300566;
  
    @DrawableRes
    public static final int xjlplayer_progress_video = 2131300567;
  
    @DrawableRes
    public static final int xjlplayer_progressbar_video = 2131300568;
  
    @DrawableRes
    public static final int xjlplayer_round_green_bg = 2131300569;
  
    @DrawableRes
    public static final int xjlplayer_shape_player_barbg = 2131300570;
  
    @DrawableRes
    public static final int xjlplayer_shape_rectangle_course_gesture_bg = 2131300571;
  
    @DrawableRes
    public static final int xjlplayer_shape_rectangle_gesture_bg = 2131300572;
  
    @DrawableRes
    public static final int xjlplayer_shape_seekbar_thumb = 2131300573;
  
    @DrawableRes
    public static final int xjlplayer_short_discuss = 2131300574;
  
    @DrawableRes
    public static final int xjlplayer_short_player_seekbar_imgs = 2131300575;
  
    @DrawableRes
    public static final int xjlplayer_short_player_seekbar_thumb = 2131300576;
  
    @DrawableRes
    public static final int xjlplayer_short_player_speed = 2131300577;
  
    @DrawableRes
    public static final int xjlplayer_short_share = 2131300578;
  
    @DrawableRes
    public static final int xjlplayer_short_top_title_bg = 2131300579;
  
    @DrawableRes
    public static final int xjlplayer_shortvideo_detail_play = 2131300580;
  
    @DrawableRes
    public static final int xjlplayer_small_player_reload_bg = 2131300581;
  
    @DrawableRes
    public static final int xjlplayer_small_video_play = 2131300582;
  
    @DrawableRes
    public static final int xjlplayer_tv_green_round_null_selector = 2131300583;
  
    @DrawableRes
    public static final int xjlplayer_video_screen_switch_new = 2131300584;
  
    @DrawableRes
    public static final int xjlplayer_while_player_pause = 2131300585;
  
    @DrawableRes
    public static final int xjlplayer_while_player_start = 2131300586;
  
    @DrawableRes
    public static final int xjlplayer_white_player_seekbar_imgs = 2131300587;
  
    @DrawableRes
    public static final int xjlplayer_white_top_round = 2131300588;
  
    /**
     * The xlj_ prefix is kept as it stands, and it sorts after every xjlplayer_ name, so it starts
     * at 2131300589. Changing a field name would break every reference to it at compile time,
     * while its value would stay the same.
     */
    @DrawableRes
    public static final int xlj_favorite_selector_adapter = 2131300589;
  
    @DrawableRes
    public static final int xlj_im_selector_chosen = 2131300590;
  
    @DrawableRes
    public static final int yzt_ico = 2131300591;
  
    @DrawableRes
    public static final int zn_live_transparent = 2131300592;
  
    @DrawableRes
    public static final int zxing_code_bg = 2131300593;
  
    @DrawableRes
    public static final int zxing_line = 2131300594;
  
    /**
     * Last drawable entry, at 2131300595, the top of this class's range. A value above 2131300595
     * or below 2131300385 is none of the drawables listed here.
     */
    @DrawableRes
    public static final int zxing_shoudiantong_selector = 2131300595;
  }
}
