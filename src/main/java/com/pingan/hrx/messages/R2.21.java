/*
 * Holds integer constants that name Android resources, grouped by resource type into nested
 * classes: dimen for dimensions and drawable for drawables, as the @DimenRes and @DrawableRes
 * annotations on each field declare. No method reads or writes anything here; callers reference
 * the fields directly and the resource system resolves each int to the actual value. Every field
 * is a static final int set from a literal, so it is a compile-time constant that Java copies into
 * each class using it. Within each group the names appear in ascending ASCII order and the values
 * rise by one along that order.
 */
package com.pingan.hrx.messages;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Only static nested classes are declared and there is no instance state, so nothing needs
 * construction; access is always through a qualified name such as R2.dimen.WheelMargins. Because
 * the values are inlined at compile time, changing a number here has no effect on already-compiled
 * callers until they are rebuilt. If an inlined value and the app's resource table disagree, a
 * lookup would return the wrong resource or throw Resources.NotFoundException.
 */
public final class R2  {
  /**
   * Dimension resource IDs. The values run from 2131230721 up to 2131230844 with no gaps and no
   * repeats, one per field, so each name maps to a distinct ID. As compile-time constants they may
   * appear where Java demands constant expressions, such as annotation attributes and switch case
   * labels. Two fields with equal values would make such a switch fail to compile with a duplicate
   * label.
   */
  public static final class dimen {
    /**
     * The capitalised Wheel names sort first because uppercase letters precede lowercase in ASCII:
     * 'W' is 87 and 'a' is 97. So the four Wheel fields take 2131230721 to 2131230724, and the
     * abc_ group starts right after at 2131230725.
     */
    @DimenRes
    public static final int WheelIndicatorSize = 2131230721;
    @DimenRes
    public static final int WheelItemSpace = 2131230722;
    @DimenRes
    public static final int WheelItemTextSize = 2131230723;
    @DimenRes
    public static final int WheelMargins = 2131230724;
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
    @DimenRes
    public static final int abc_dialog_padding_top_material = 2131230766;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 2131230767;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 2131230768;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 2131230769;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 2131230770;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 2131230771;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 2131230772;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 2131230773;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 2131230774;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 2131230775;
    @DimenRes
    public static final int abc_floating_window_z = 2131230776;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 2131230777;
    @DimenRes
    public static final int abc_panel_menu_list_width = 2131230778;
    @DimenRes
    public static final int abc_progress_bar_height_material = 2131230779;
    @DimenRes
    public static final int abc_search_view_preferred_height = 2131230780;
    @DimenRes
    public static final int abc_search_view_preferred_width = 2131230781;
    @DimenRes
    public static final int abc_search_view_text_min_width = 2131230782;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 2131230783;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 2131230784;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 2131230785;
    @DimenRes
    public static final int abc_switch_padding = 2131230786;
    @DimenRes
    public static final int abc_text_size_body_1_material = 2131230787;
    @DimenRes
    public static final int abc_text_size_body_2_material = 2131230788;
    @DimenRes
    public static final int abc_text_size_button_material = 2131230789;
    @DimenRes
    public static final int abc_text_size_caption_material = 2131230790;
    /**
     * The display_1 to display_4 sizes hold consecutive values 2131230791 to 2131230794, since
     * their names differ only in the final digit.
     */
    @DimenRes
    public static final int abc_text_size_display_1_material = 2131230791;
    @DimenRes
    public static final int abc_text_size_display_2_material = 2131230792;
    @DimenRes
    public static final int abc_text_size_display_3_material = 2131230793;
    @DimenRes
    public static final int abc_text_size_display_4_material = 2131230794;
    @DimenRes
    public static final int abc_text_size_headline_material = 2131230795;
    @DimenRes
    public static final int abc_text_size_large_material = 2131230796;
    @DimenRes
    public static final int abc_text_size_medium_material = 2131230797;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 2131230798;
    @DimenRes
    public static final int abc_text_size_menu_material = 2131230799;
    @DimenRes
    public static final int abc_text_size_small_material = 2131230800;
    @DimenRes
    public static final int abc_text_size_subhead_material = 2131230801;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2131230802;
    @DimenRes
    public static final int abc_text_size_title_material = 2131230803;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 2131230804;
    /**
     * activity_ sorts after every abc_ name because 'b' precedes 'c' at the second character. That
     * is why activity_horizontal_margin takes 2131230805, one past the last abc_ value,
     * 2131230804.
     */
    @DimenRes
    public static final int activity_horizontal_margin = 2131230805;
    @DimenRes
    public static final int activity_vertical_margin = 2131230806;
    /**
     * The adapted_ names are ordered as strings, not by the number inside them. After the shared
     * prefix adapted_100, '0' (48) sorts before 'd' (100), so adapted_1000dp gets 2131230807 and
     * adapted_100dp gets 2131230808.
     */
    @DimenRes
    public static final int adapted_1000dp = 2131230807;
    @DimenRes
    public static final int adapted_100dp = 2131230808;
    @DimenRes
    public static final int adapted_101dp = 2131230809;
    @DimenRes
    public static final int adapted_102dp = 2131230810;
    @DimenRes
    public static final int adapted_103dp = 2131230811;
    @DimenRes
    public static final int adapted_104dp = 2131230812;
    @DimenRes
    public static final int adapted_105dp = 2131230813;
    @DimenRes
    public static final int adapted_106dp = 2131230814;
    @DimenRes
    public static final int adapted_107dp = 2131230815;
    @DimenRes
    public static final int adapted_108dp = 2131230816;
    @DimenRes
    public static final int adapted_109dp = 2131230817;
    /**
     * adapted_10dp comes after adapted_109dp rather than before adapted_100dp, because after
     * adapted_10 the letter 'd' (100) sorts above every digit. So 2131230817 is adapted_109dp and
     * 2131230818 is adapted_10dp. The numeric order of these names does not match the order of
     * their IDs.
     */
    @DimenRes
    public static final int adapted_10dp = 2131230818;
    /**
     * The sp entry follows its dp twin directly because 'd' (100) precedes 's' (115): adapted_10dp
     * is 2131230818 and adapted_10sp is 2131230819. The same pairing repeats for 11 (2131230830
     * and 2131230831) and 12 (2131230842 and 2131230843).
     */
    @DimenRes
    public static final int adapted_10sp = 2131230819;
    /**
     * adapted_110dp takes 2131230820, right after adapted_10sp at 2131230819, because after
     * adapted_1 the digit '1' sorts above '0'.
     */
    @DimenRes
    public static final int adapted_110dp = 2131230820;
    @DimenRes
    public static final int adapted_111dp = 2131230821;
    @DimenRes
    public static final int adapted_112dp = 2131230822;
    @DimenRes
    public static final int adapted_113dp = 2131230823;
    @DimenRes
    public static final int adapted_114dp = 2131230824;
    @DimenRes
    public static final int adapted_115dp = 2131230825;
    @DimenRes
    public static final int adapted_116dp = 2131230826;
    @DimenRes
    public static final int adapted_117dp = 2131230827;
    @DimenRes
    public static final int adapted_118dp = 2131230828;
    @DimenRes
    public static final int adapted_119dp = 2131230829;
    @DimenRes
    public static final int adapted_11dp = 2131230830;
    @DimenRes
    public static final int adapted_11sp = 2131230831;
    @DimenRes
    public static final int adapted_120dp = 2131230832;
    @DimenRes
    public static final int adapted_121dp = 2131230833;
    @DimenRes
    public static final int adapted_122dp = 2131230834;
    @DimenRes
    public static final int adapted_123dp = 2131230835;
    @DimenRes
    public static final int adapted_124dp = 2131230836;
    @DimenRes
    public static final int adapted_125dp = 2131230837;
    @DimenRes
    public static final int adapted_126dp = 2131230838;
    @DimenRes
    public static final int adapted_127dp = 2131230839;
    @DimenRes
    public static final int adapted_128dp = 2131230840;
    @DimenRes
    public static final int adapted_129dp = 2131230841;
    @DimenRes
    public static final int adapted_12dp = 2131230842;
    @DimenRes
    public static final int adapted_12sp = 2131230843;
    /**
     * adapted_130dp at 2131230844 is the last and highest dimen value, 123 above
     * WheelIndicatorSize at 2131230721. That matches the 124 consecutive dimen fields in this
     * class.
     */
    @DimenRes
    public static final int adapted_130dp = 2131230844;
  }
  public static final class drawable {
    /**
     * Names compare character by character, so xjl_shop_mall_ entries precede xjl_study_ because
     * 'h' (104) sorts before 't' (116) at the second letter after xjl_s.
     */
    @DrawableRes
    public static final int xjl_shop_mall_detail_before_date_bg = 2131300486;
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_grey = 2131300487;
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_grey_disable = 2131300488;
    @DrawableRes
    public static final int xjl_shop_mall_detail_btn_bg_orange = 2131300489;
    @DrawableRes
    public static final int xjl_shop_mall_detail_limit_bg = 2131300490;
    @DrawableRes
    public static final int xjl_shop_mall_exchange_icon_big = 2131300491;
    @DrawableRes
    public static final int xjl_shop_mall_group_selected = 2131300492;
    @DrawableRes
    public static final int xjl_shop_mall_item_place_holder = 2131300493;
    @DrawableRes
    public static final int xjl_study_task_red_progress = 2131300494;
    @DrawableRes
    public static final int xjl_sv_style_flow_selector = 2131300495;
    @DrawableRes
    public static final int xjl_sv_style_flow_text_color = 2131300496;
    @DrawableRes
    public static final int xjl_toast_bg_main_color_radiu_2 = 2131300497;
    @DrawableRes
    public static final int xjl_training_exam_icon = 2131300498;
    @DrawableRes
    public static final int xjl_training_icon_course_management = 2131300499;
    @DrawableRes
    public static final int xjl_training_icon_invitation_management = 2131300500;
    @DrawableRes
    public static final int xjl_training_info_tab_assessment = 2131300501;
    @DrawableRes
    public static final int xjl_training_info_tab_autograph_book = 2131300502;
    @DrawableRes
    public static final int xjl_training_info_tab_certificate = 2131300503;
    @DrawableRes
    public static final int xjl_training_info_tab_classwork_management = 2131300504;
    @DrawableRes
    public static final int xjl_training_info_tab_comment = 2131300505;
    @DrawableRes
    public static final int xjl_training_info_tab_discuss = 2131300506;
    @DrawableRes
    public static final int xjl_training_info_tab_honor = 2131300507;
    @DrawableRes
    public static final int xjl_training_info_tab_living_arrangement = 2131300508;
    @DrawableRes
    public static final int xjl_training_info_tab_research = 2131300509;
    @DrawableRes
    public static final int xjl_training_info_tab_schedule = 2131300510;
    @DrawableRes
    public static final int xjl_training_info_tab_sign = 2131300511;
    @DrawableRes
    public static final int xjl_training_mock_exam_icon = 2131300512;
    @DrawableRes
    public static final int xjl_training_scan_icon = 2131300513;
    @DrawableRes
    public static final int xjl_view_mine_practice_partner = 2131300514;
    @DrawableRes
    public static final int xjl_view_mine_practice_partner_bg = 2131300515;
    @DrawableRes
    public static final int xjl_view_mine_study_center_task_exam_bg = 2131300516;
    @DrawableRes
    public static final int xjl_view_mine_study_task_all = 2131300517;
    @DrawableRes
    public static final int xjl_view_mine_study_task_all_bg = 2131300518;
    @DrawableRes
    public static final int xjl_view_mine_study_task_exam = 2131300519;
    @DrawableRes
    public static final int xjl_view_mine_study_task_questionnaire = 2131300520;
    @DrawableRes
    public static final int xjl_view_mine_study_task_questionnaire_bg = 2131300521;
    @DrawableRes
    public static final int xjl_view_mine_training_bg = 2131300522;
    @DrawableRes
    public static final int xjl_view_mine_training_class = 2131300523;
    /**
     * The two xjl_zl_default_ entries take 2131300524 and 2131300525, with famale first because
     * 'f' precedes 'm'. Both names are used as they stand, since callers refer to these values
     * only by the field name.
     */
    @DrawableRes
    public static final int xjl_zl_default_famale = 2131300524;
    @DrawableRes
    public static final int xjl_zl_default_male = 2131300525;
    /**
     * xjlplayer_ names follow every xjl_ name because the underscore (95) sorts before 'p' (112).
     * That is why xjlplayer_alert_text_bg takes 2131300526, directly after xjl_zl_default_male at
     * 2131300525.
     */
    @DrawableRes
    public static final int xjlplayer_alert_text_bg = 2131300526;
    @DrawableRes
    public static final int xjlplayer_audio_sm = 2131300527;
    @DrawableRes
    public static final int xjlplayer_back_white = 2131300528;
    @DrawableRes
    public static final int xjlplayer_bg_course_mask = 2131300529;
    @DrawableRes
    public static final int xjlplayer_black_77_round_2 = 2131300530;
    @DrawableRes
    public static final int xjlplayer_black_round_bg = 2131300531;
    @DrawableRes
    public static final int xjlplayer_black_round_white_bg = 2131300532;
    @DrawableRes
    public static final int xjlplayer_bottom_player_seekbar_imgs = 2131300533;
    @DrawableRes
    public static final int xjlplayer_btn_black_bg_2_selector = 2131300534;
    @DrawableRes
    public static final int xjlplayer_btn_black_bg_selector = 2131300535;
    @DrawableRes
    public static final int xjlplayer_btn_black_round_bg = 2131300536;
    @DrawableRes
    public static final int xjlplayer_course_brightness = 2131300537;
    @DrawableRes
    public static final int xjlplayer_course_play_voice = 2131300538;
    @DrawableRes
    public static final int xjlplayer_course_play_voice_mute = 2131300539;
    @DrawableRes
    public static final int xjlplayer_course_player_with_buffer_progress = 2131300540;
    @DrawableRes
    public static final int xjlplayer_course_seekbar_thumb_normal = 2131300541;
    @DrawableRes
    public static final int xjlplayer_course_seekbar_thumb_pressed = 2131300542;
    @DrawableRes
    public static final int xjlplayer_course_speed_bg = 2131300543;
    @DrawableRes
    public static final int xjlplayer_dialog_progress = 2131300544;
    @DrawableRes
    public static final int xjlplayer_dialog_progress_bg = 2131300545;
    @DrawableRes
    public static final int xjlplayer_gray_bg = 2131300546;
    @DrawableRes
    public static final int xjlplayer_green_player_seekbar_imgs = 2131300547;
    @DrawableRes
    public static final int xjlplayer_green_player_start = 2131300548;
    @DrawableRes
    public static final int xjlplayer_green_round_bg = 2131300549;
    @DrawableRes
    public static final int xjlplayer_ic_cource_player_full_sreen = 2131300550;
    @DrawableRes
    public static final int xjlplayer_ic_course_network_4g = 2131300551;
    @DrawableRes
    public static final int xjlplayer_ic_course_network_wifi = 2131300552;
    @DrawableRes
    public static final int xjlplayer_ic_course_player_pause_small = 2131300553;
    @DrawableRes
    public static final int xjlplayer_ic_course_player_small_screen = 2131300554;
    @DrawableRes
    public static final int xjlplayer_ic_course_player_start = 2131300555;
    @DrawableRes
    public static final int xjlplayer_ic_course_player_start_small = 2131300556;
    @DrawableRes
    public static final int xjlplayer_ic_course_replay = 2131300557;
    @DrawableRes
    public static final int xjlplayer_ic_play_loading = 2131300558;
    /**
     * The eleven frames xjlplayer_live_detail_like_00 to _10 hold consecutive values 2131300559 to
     * 2131300569, so like_00 plus 7 equals like_07. The two-digit suffix keeps _10 after _09;
     * unpadded suffixes 1 to 10 would sort 10 right after 1.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_00 = 2131300559;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_01 = 2131300560;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_02 = 2131300561;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_03 = 2131300562;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_04 = 2131300563;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_05 = 2131300564;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_06 = 2131300565;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_07 = 2131300566;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_08 = 2131300567;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_09 = 2131300568;
    @DrawableRes
    public static final int xjlplayer_live_detail_like_10 = 2131300569;
    /**
     * like_animation, at 2131300570, comes after like_10 because 'a' (97) sorts above any digit.
     * Stepping from like_00 by 11 therefore reaches this entry rather than another frame.
     */
    @DrawableRes
    public static final int xjlplayer_live_detail_like_animation = 2131300570;
    @DrawableRes
    public static final int xjlplayer_live_detail_more = 2131300571;
    @DrawableRes
    public static final int xjlplayer_loader_rotate_effect = 2131300572;
    @DrawableRes
    public static final int xjlplayer_loader_rotate_effect_big = 2131300573;
    @DrawableRes
    public static final int xjlplayer_micro_video_play = 2131300574;
    @DrawableRes
    public static final int xjlplayer_player_back = 2131300575;
    @DrawableRes
    public static final int xjlplayer_player_back_15 = 2131300576;
    @DrawableRes
    public static final int xjlplayer_player_backward = 2131300577;
    @DrawableRes
    public static final int xjlplayer_player_big_pause = 2131300578;
    @DrawableRes
    public static final int xjlplayer_player_big_play = 2131300579;
    @DrawableRes
    public static final int xjlplayer_player_bottom_bg = 2131300580;
    @DrawableRes
    public static final int xjlplayer_player_brightness = 2131300581;
    @DrawableRes
    public static final int xjlplayer_player_forward = 2131300582;
    @DrawableRes
    public static final int xjlplayer_player_forward_15 = 2131300583;
    @DrawableRes
    public static final int xjlplayer_player_loader_rotate = 2131300584;
    @DrawableRes
    public static final int xjlplayer_player_next = 2131300585;
    @DrawableRes
    public static final int xjlplayer_player_pause = 2131300586;
    @DrawableRes
    public static final int xjlplayer_player_red_progress = 2131300587;
    @DrawableRes
    public static final int xjlplayer_player_screen_scale = 2131300588;
    @DrawableRes
    public static final int xjlplayer_player_screen_tiny = 2131300589;
    @DrawableRes
    public static final int xjlplayer_player_seekbar_imgs = 2131300590;
    /**
     * xjlplayer_player_seekbar_thumb at 2131300591 precedes its _sign_left and _sign_right
     * variants at 2131300592 and 2131300593, because a name that is a prefix of another sorts
     * first.
     */
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb = 2131300591;
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb_sign_left = 2131300592;
    @DrawableRes
    public static final int xjlplayer_player_seekbar_thumb_sign_right = 2131300593;
    @DrawableRes
    public static final int xjlplayer_player_speed = 2131300594;
    @DrawableRes
    public static final int xjlplayer_player_speed_layout = 2131300595;
    @DrawableRes
    public static final int xjlplayer_player_start = 2131300596;
    @DrawableRes
    public static final int xjlplayer_player_volume = 2131300597;
    @DrawableRes
    public static final int xjlplayer_player_word = 2131300598;
    @DrawableRes
    public static final int xjlplayer_player_word_gray = 2131300599;
    @DrawableRes
    public static final int xjlplayer_progress_video = 2131300600;
    @DrawableRes
    public static final int xjlplayer_progressbar_video = 2131300601;
    @DrawableRes
    public static final int xjlplayer_round_green_bg = 2131300602;
    @DrawableRes
    public static final int xjlplayer_shape_player_barbg = 2131300603;
    @DrawableRes
    public static final int xjlplayer_shape_rectangle_course_gesture_bg = 2131300604;
    @DrawableRes
    public static final int xjlplayer_shape_rectangle_gesture_bg = 2131300605;
    @DrawableRes
    public static final int xjlplayer_shape_seekbar_thumb = 2131300606;
    @DrawableRes
    public static final int xjlplayer_short_discuss = 2131300607;
    @DrawableRes
    public static final int xjlplayer_short_player_seekbar_imgs = 2131300608;
    @DrawableRes
    public static final int xjlplayer_short_player_seekbar_thumb = 2131300609;
    @DrawableRes
    public static final int xjlplayer_short_player_speed = 2131300610;
    @DrawableRes
    public static final int xjlplayer_short_share = 2131300611;
    @DrawableRes
    public static final int xjlplayer_short_top_title_bg = 2131300612;
    @DrawableRes
    public static final int xjlplayer_shortvideo_detail_play = 2131300613;
    @DrawableRes
    public static final int xjlplayer_small_player_reload_bg = 2131300614;
    @DrawableRes
    public static final int xjlplayer_small_video_play = 2131300615;
    @DrawableRes
    public static final int xjlplayer_tv_green_round_null_selector = 2131300616;
    @DrawableRes
    public static final int xjlplayer_video_screen_switch_new = 2131300617;
    @DrawableRes
    public static final int xjlplayer_while_player_pause = 2131300618;
    @DrawableRes
    public static final int xjlplayer_while_player_start = 2131300619;
    @DrawableRes
    public static final int xjlplayer_white_player_seekbar_imgs = 2131300620;
    @DrawableRes
    public static final int xjlplayer_white_top_round = 2131300621;
    /**
     * xlj_ entries follow all xjl_ and xjlplayer_ names because 'l' (108) sorts above 'j' (106) at
     * the second character. That places xlj_favorite_selector_adapter at 2131300622.
     */
    @DrawableRes
    public static final int xlj_favorite_selector_adapter = 2131300622;
    @DrawableRes
    public static final int xlj_im_selector_chosen = 2131300623;
    @DrawableRes
    public static final int yzt_ico = 2131300624;
    @DrawableRes
    public static final int zn_live_transparent = 2131300625;
    /**
     * zn_ precedes zxing_ because 'n' (110) is below 'x' (120), which leaves the three zxing_
     * entries at the end with 2131300626 to 2131300628.
     */
    @DrawableRes
    public static final int zxing_code_bg = 2131300626;
    @DrawableRes
    public static final int zxing_line = 2131300627;
    /**
     * As the last field, 2131300628 is the top of the drawable range. It sits 142 above
     * xjl_shop_mall_detail_before_date_bg at 2131300486, which matches the 143 consecutive
     * drawable fields declared in this class.
     */
    @DrawableRes
    public static final int zxing_shoudiantong_selector = 2131300628;
  }
}
