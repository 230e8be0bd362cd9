/*
 * Maps resource names to fixed integer IDs for two kinds of Android resources: dimensions and
 * colors. The IDs are public static final int fields grouped into nested classes. Nothing here
 * runs or holds state. Other code reads a field such as R2.color.black and passes the number to
 * the Android Resources API, which looks up the real value for the current device configuration.
 * Every field is a compile-time constant, so its number is copied into each caller when that
 * caller is compiled, and it may appear in annotation arguments and switch case labels. Within
 * each group the IDs rise by exactly one per entry, in the order the names sort as text.
 */
package com.pingan.hrx.messages;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Final holder with no fields or methods of its own; it only namespaces the nested groups, so a
 * reference reads R2.dimen.name or R2.color.name. A caller compiled against these numbers keeps
 * the inlined values until it is recompiled.
 */
public final class R2 {
  /**
   * Dimension resource IDs. Every value here starts with 0x7f08, and every color value below
   * starts with 0x7f06, so the upper 16 bits tell the two groups apart and the lower 16 bits
   * number the entries within a group. The block runs from 0x7f0806df to 0x7f08070f, a span of
   * 0x30 = 48 steps, which matches the 49 fields listed, so no number inside the block is skipped.
   */
  public static final class dimen {
    @DimenRes
    public static final int top_search_bar_height = 0x7f0806df;
    /**
     * Sorting is by character code, which is why topic_dateil_fav_left gets the next ID after
     * top_search_bar_height (0x7f0806e0 after 0x7f0806df): '_' (0x5f) is lower than 'i' (0x69), so
     * "top_" sorts before "topi".
     */
    @DimenRes
    public static final int topic_dateil_fav_left = 0x7f0806e0;
    @DimenRes
    public static final int topic_dateil_fav_right = 0x7f0806e1;
    @DimenRes
    public static final int topic_dateil_love_right = 0x7f0806e2;
    @DimenRes
    public static final int topic_dateil_top = 0x7f0806e3;
    @DimenRes
    public static final int topic_dialog = 0x7f0806e4;
    /**
     * Within the training_course names, "group" sorts before "item" on its first letter, so the
     * avatar border width takes 0x7f0806e5 and the item padding entries follow it.
     */
    @DimenRes
    public static final int training_course_group_member_avatar_border_width = 0x7f0806e5;
    @DimenRes
    public static final int training_course_item_class_state_padding_bottom = 0x7f0806e6;
    @DimenRes
    public static final int training_course_item_class_state_padding_left = 0x7f0806e7;
    @DimenRes
    public static final int training_course_item_class_state_padding_right = 0x7f0806e8;
    @DimenRes
    public static final int training_course_item_class_state_padding_top = 0x7f0806e9;
    /**
     * The four padding sides appear in alphabetical order: bottom, left, right, top (0x7f0806ea to
     * 0x7f0806ed). Their IDs therefore do not follow the left, top, right, bottom order that
     * View.setPadding takes, so code building a padding from them must pick each side by field
     * name rather than by offset from the first ID.
     */
    @DimenRes
    public static final int training_course_state_padding_bottom = 0x7f0806ea;
    @DimenRes
    public static final int training_course_state_padding_left = 0x7f0806eb;
    @DimenRes
    public static final int training_course_state_padding_right = 0x7f0806ec;
    @DimenRes
    public static final int training_course_state_padding_top = 0x7f0806ed;
    /**
     * training_course_state_radius sorts after the four padding fields because 'r' follows 'p',
     * giving 0x7f0806ee. It is resolved the same way as the paddings, through the dimension
     * lookup.
     */
    @DimenRes
    public static final int training_course_state_radius = 0x7f0806ee;
    @DimenRes
    public static final int training_exam_item_height = 0x7f0806ef;
    @DimenRes
    public static final int training_register_button = 0x7f0806f0;
    @DimenRes
    public static final int training_register_button_textsize = 0x7f0806f1;
    @DimenRes
    public static final int tvsize = 0x7f0806f2;
    /**
     * The digits in txt_13sp through txt_17sp belong to the name and are not the constant's value.
     * txt_13sp holds 0x7f0806f3, and the actual text size comes from the resource lookup. The five
     * IDs happen to be consecutive (0x7f0806f3 to 0x7f0806f7), but that only reflects name order.
     * A size should be chosen by field, not by adding an offset to txt_13sp.
     */
    @DimenRes
    public static final int txt_13sp = 0x7f0806f3;
    @DimenRes
    public static final int txt_14sp = 0x7f0806f4;
    @DimenRes
    public static final int txt_15sp = 0x7f0806f5;
    @DimenRes
    public static final int txt_16sp = 0x7f0806f6;
    @DimenRes
    public static final int txt_17sp = 0x7f0806f7;
    /**
     * ui_ScoreMarginRight sorts after the txt_ names because 'u' follows 't', and before
     * user_grade_progress because 'i' precedes 's'. Capital letters inside a name take part in the
     * comparison by their character code like any other character.
     */
    @DimenRes
    public static final int ui_ScoreMarginRight = 0x7f0806f8;
    @DimenRes
    public static final int user_grade_progress = 0x7f0806f9;
    @DimenRes
    public static final int video_icon_heigth = 0x7f0806fa;
    @DimenRes
    public static final int video_icon_width = 0x7f0806fb;
    /**
     * video_small_view_height and video_small_view_height_land hold separate consecutive IDs,
     * 0x7f0806fc and 0x7f0806fd. A resource with configuration-specific values keeps a single ID,
     * so these are two distinct resources. The calling code, not the resource system, decides
     * which one applies to the current orientation.
     */
    @DimenRes
    public static final int video_small_view_height = 0x7f0806fc;
    @DimenRes
    public static final int video_small_view_height_land = 0x7f0806fd;
    @DimenRes
    public static final int video_small_view_offsetX = 0x7f0806fe;
    @DimenRes
    public static final int video_small_view_offsetY = 0x7f0806ff;
    /**
     * The numbering here carries from 0x7f0806ff to 0x7f080700. The lower 16 bits grow as an
     * ordinary number (0x06ff + 1 = 0x0700), so the change in the third hex pair marks no new
     * group.
     */
    @DimenRes
    public static final int video_small_view_top_offset = 0x7f080700;
    @DimenRes
    public static final int video_small_view_top_offset_land = 0x7f080701;
    @DimenRes
    public static final int video_small_view_width = 0x7f080702;
    @DimenRes
    public static final int video_small_view_width_land = 0x7f080703;
    /**
     * The X and Y move thresholds are two independent dimension resources with IDs 0x7f080704 and
     * 0x7f080705. Each must be read separately if both axes are checked.
     */
    @DimenRes
    public static final int video_smallview_move_thresholdX = 0x7f080704;
    @DimenRes
    public static final int video_smallview_move_thresholdY = 0x7f080705;
    @DimenRes
    public static final int video_up_offset = 0x7f080706;
    @DimenRes
    public static final int water_right_margin = 0x7f080707;
    @DimenRes
    public static final int water_top_id_margin = 0x7f080708;
    @DimenRes
    public static final int water_top_margin = 0x7f080709;
    /**
     * wheelView_height sorts after the water_ names because 'h' follows 'a' in the second
     * position, and before the xjl names because 'w' precedes 'x'.
     */
    @DimenRes
    public static final int wheelView_height = 0x7f08070a;
    @DimenRes
    public static final int xjl_discussplugin_face_h = 0x7f08070b;
    @DimenRes
    public static final int xjl_face_h = 0x7f08070c;
    @DimenRes
    public static final int xjl_simple_title_bar_height = 0x7f08070d;
    @DimenRes
    public static final int xjlplayer_progress_dialog_margin_top = 0x7f08070e;
    /**
     * Last dimension entry, 0x7f08070f. Given the sorted, gap-free numbering, any new name sorting
     * before an existing one takes its number and shifts every later ID by one. Code should
     * therefore refer to these fields by name and never store or compare the raw numbers.
     */
    @DimenRes
    public static final int xjlplayer_volume_dialog_margin_left = 0x7f08070f;
  }

  /**
   * Color resource IDs, 259 fields from 0x7f060001 to 0x7f060103 (0x103 = 259), again one per step
   * in name order.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f060004;
    @ColorRes
    public static final int abc_color_highlight_material = 0x7f060005;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060006;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060007;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 0x7f060008;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f06000c;
    @ColorRes
    public static final int abc_search_url_text = 0x7f06000d;
    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f06000e;
    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f060010;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f060012;
    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f060013;
    @ColorRes
    public static final int abc_tint_default = 0x7f060014;
    @ColorRes
    public static final int abc_tint_edittext = 0x7f060015;
    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060016;
    @ColorRes
    public static final int abc_tint_spinner = 0x7f060017;
    @ColorRes
    public static final int abc_tint_switch_thumb = 0x7f060018;
    @ColorRes
    public static final int abc_tint_switch_track = 0x7f060019;
    @ColorRes
    public static final int about_copyright = 0x7f06001a;
    @ColorRes
    public static final int about_copyright_english = 0x7f06001b;
    @ColorRes
    public static final int about_text_logo = 0x7f06001c;
    @ColorRes
    public static final int about_text_logo_next = 0x7f06001d;
    @ColorRes
    public static final int accent_material_dark = 0x7f06001e;
    @ColorRes
    public static final int accent_material_light = 0x7f06001f;
    /**
     * The hex digits in names such as account_color_1D1D26 are part of the name only. This field's
     * value is 0x7f060020, and the color it stands for is whatever the resource definition holds,
     * which the name does not guarantee.
     */
    @ColorRes
    public static final int account_color_1D1D26 = 0x7f060020;
    @ColorRes
    public static final int account_color_A5A5A8 = 0x7f060021;
    @ColorRes
    public static final int account_color_F7F8FA = 0x7f060022;
    @ColorRes
    public static final int account_color_FFFFFF = 0x7f060023;
    @ColorRes
    public static final int account_common_black_text_color = 0x7f060024;
    @ColorRes
    public static final int action_content_color = 0x7f060025;
    @ColorRes
    public static final int action_time_color = 0x7f060026;
    /**
     * action_view_color comes before actionsheet_blue because '_' (0x5f) sorts below 's' (0x73),
     * so all "action_" names precede all "actionsheet" names.
     */
    @ColorRes
    public static final int action_view_color = 0x7f060027;
    @ColorRes
    public static final int actionsheet_blue = 0x7f060028;
    @ColorRes
    public static final int actionsheet_gray = 0x7f060029;
    @ColorRes
    public static final int actionsheet_red = 0x7f06002a;
    @ColorRes
    public static final int actitities_my_text = 0x7f06002b;
    @ColorRes
    public static final int activities_bg = 0x7f06002c;
    @ColorRes
    public static final int activities_detail_title = 0x7f06002d;
    @ColorRes
    public static final int activities_list_item_gray = 0x7f06002e;
    @ColorRes
    public static final int activities_round_line_bg = 0x7f06002f;
    @ColorRes
    public static final int activities_title_high_light = 0x7f060030;
    @ColorRes
    public static final int add_pressed = 0x7f060031;
    @ColorRes
    public static final int added_text = 0x7f060032;
    @ColorRes
    public static final int ai_assistant_head_tag_color = 0x7f060033;
    @ColorRes
    public static final int alert_bot_bg_p_color = 0x7f060034;
    @ColorRes
    public static final int alertdialog_line = 0x7f060035;
    /**
     * The argb names sort by their digits as text, not by color value. argb1a303030 (0x7f060037)
     * precedes argb33000000 (0x7f060038) because '1' < '3'. argb3dd4d9dd (0x7f06003b) follows
     * argb33999999 (0x7f06003a) because '3' < 'd' in the fifth character.
     */
    @ColorRes
    public static final int argb00ffffff = 0x7f060036;
    @ColorRes
    public static final int argb1a303030 = 0x7f060037;
    @ColorRes
    public static final int argb33000000 = 0x7f060038;
    @ColorRes
    public static final int argb33333333 = 0x7f060039;
    @ColorRes
    public static final int argb33999999 = 0x7f06003a;
    @ColorRes
    public static final int argb3dd4d9dd = 0x7f06003b;
    @ColorRes
    public static final int argb40e61d25 = 0x7f06003c;
    @ColorRes
    public static final int argb4d000000 = 0x7f06003d;
    @ColorRes
    public static final int argb66000000 = 0x7f06003e;
    @ColorRes
    public static final int argb66684949 = 0x7f06003f;
    @ColorRes
    public static final int argb66cb1f1f = 0x7f060040;
    @ColorRes
    public static final int argb66e6b362 = 0x7f060041;
    @ColorRes
    public static final int argb66ffffff = 0x7f060042;
    @ColorRes
    public static final int argb80000000 = 0x7f060043;
    @ColorRes
    public static final int argb80fe6060 = 0x7f060044;
    /**
     * As with the other argb names, these constants are IDs between 0x7f060045 and 0x7f060047.
     * Reading them as colors without the resource lookup would produce an unrelated color.
     */
    @ColorRes
    public static final int argb99000000 = 0x7f060045;
    @ColorRes
    public static final int argb99aaaaaa = 0x7f060046;
    @ColorRes
    public static final int argb99ffffff = 0x7f060047;
    @ColorRes
    public static final int argba6684949 = 0x7f060048;
    @ColorRes
    public static final int argba6e6b362 = 0x7f060049;
    @ColorRes
    public static final int argbb3333333 = 0x7f06004a;
    @ColorRes
    public static final int argbcccb1f1f = 0x7f06004b;
    @ColorRes
    public static final int argbccffffff = 0x7f06004c;
    @ColorRes
    public static final int ask_divider = 0x7f06004d;
    @ColorRes
    public static final int ask_hint_color = 0x7f06004e;
    @ColorRes
    public static final int ask_my_question_bg = 0x7f06004f;
    @ColorRes
    public static final int ask_my_question_item_hint_bg = 0x7f060050;
    @ColorRes
    public static final int ask_my_question_line_bg = 0x7f060051;
    @ColorRes
    public static final int background_black_alpha = 0x7f060052;
    @ColorRes
    public static final int background_black_alpha2 = 0x7f060053;
    @ColorRes
    public static final int background_floating_material_dark = 0x7f060054;
    @ColorRes
    public static final int background_floating_material_light = 0x7f060055;
    @ColorRes
    public static final int background_material_dark = 0x7f060056;
    @ColorRes
    public static final int background_material_light = 0x7f060057;
    @ColorRes
    public static final int background_music_text_normal = 0x7f060058;
    @ColorRes
    public static final int background_music_text_select = 0x7f060059;
    @ColorRes
    public static final int baseTopicListAdapter_textview_color = 0x7f06005a;
    @ColorRes
    public static final int bgColor_actionsheet_cancel_nor = 0x7f06005b;
    @ColorRes
    public static final int bgColor_alert_button_press = 0x7f06005c;
    @ColorRes
    public static final int bgColor_alertview_alert = 0x7f06005d;
    @ColorRes
    public static final int bgColor_alertview_alert_start = 0x7f06005e;
    @ColorRes
    public static final int bgColor_divier = 0x7f06005f;
    @ColorRes
    public static final int bgColor_overlay = 0x7f060060;
    /**
     * bg_F1F2F4 comes after every bgColor_ name because 'C' (0x43) sorts below '_' (0x5f). In this
     * ordering, uppercase letters fall before the underscore.
     */
    @ColorRes
    public static final int bg_F1F2F4 = 0x7f060061;
    @ColorRes
    public static final int bg_F7F8F9 = 0x7f060062;
    @ColorRes
    public static final int bg_F7F8FA = 0x7f060063;
    @ColorRes
    public static final int bg_F8F9FB = 0x7f060064;
    @ColorRes
    public static final int bg_biometric_prompt_dialog = 0x7f060065;
    @ColorRes
    public static final int bg_communicate_top = 0x7f060066;
    @ColorRes
    public static final int bg_label_textcolor_selector = 0x7f060067;
    /**
     * black takes 0x7f060068, ahead of black_50, black_overlay and the other longer names that
     * start with it, because a name that is a prefix of another sorts first.
     */
    @ColorRes
    public static final int black = 0x7f060068;
    @ColorRes
    public static final int black_50 = 0x7f060069;
    @ColorRes
    public static final int black_overlay = 0x7f06006a;
    @ColorRes
    public static final int black_text = 0x7f06006b;
    @ColorRes
    public static final int black_translucent = 0x7f06006c;
    @ColorRes
    public static final int blue = 0x7f06006d;
    @ColorRes
    public static final int blue_text_color = 0x7f06006e;
    @ColorRes
    public static final int border = 0x7f06006f;
    @ColorRes
    public static final int bottom_bar_text_color_off = 0x7f060070;
    @ColorRes
    public static final int bottom_item_select = 0x7f060071;
    @ColorRes
    public static final int bottom_item_unselect = 0x7f060072;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f060073;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f060074;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f060075;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f060076;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f060077;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f060078;
    @ColorRes
    public static final int browse_title_line = 0x7f060079;
    @ColorRes
    public static final int browser_head_textView_color = 0x7f06007a;
    @ColorRes
    public static final int browser_listitem_line = 0x7f06007b;
    @ColorRes
    public static final int browser_more_item_s = 0x7f06007c;
    @ColorRes
    public static final int browser_popup_bg = 0x7f06007d;
    @ColorRes
    public static final int browser_shortcut_color = 0x7f06007e;
    @ColorRes
    public static final int bs_red_80 = 0x7f06007f;
    @ColorRes
    public static final int btn_live = 0x7f060080;
    @ColorRes
    public static final int btn_live_press = 0x7f060081;
    @ColorRes
    public static final int btn_red = 0x7f060082;
    @ColorRes
    public static final int btn_red_hover = 0x7f060083;
    @ColorRes
    public static final int but_exit_d = 0x7f060084;
    @ColorRes
    public static final int but_exit_d_style_blue = 0x7f060085;
    @ColorRes
    public static final int but_exit_d_style_green = 0x7f060086;
    @ColorRes
    public static final int but_exit_d_style_orange = 0x7f060087;
    @ColorRes
    public static final int but_exit_d_style_yelow = 0x7f060088;
    @ColorRes
    public static final int but_exit_n = 0x7f060089;
    @ColorRes
    public static final int but_exit_n_style_blue = 0x7f06008a;
    @ColorRes
    public static final int but_exit_n_style_green = 0x7f06008b;
    @ColorRes
    public static final int but_exit_n_style_orange = 0x7f06008c;
    @ColorRes
    public static final int but_exit_n_style_yelow = 0x7f06008d;
    @ColorRes
    public static final int but_exit_p = 0x7f06008e;
    @ColorRes
    public static final int but_exit_p_style_blue = 0x7f06008f;
    @ColorRes
    public static final int but_exit_p_style_green = 0x7f060090;
    @ColorRes
    public static final int but_exit_p_style_orange = 0x7f060091;
    @ColorRes
    public static final int but_exit_p_style_yelow = 0x7f060092;
    @ColorRes
    public static final int button_bg_red_noline_color = 0x7f060093;
    @ColorRes
    public static final int button_blue = 0x7f060094;
    @ColorRes
    public static final int button_blue_alpha = 0x7f060095;
    @ColorRes
    public static final int button_login_confirm = 0x7f060096;
    @ColorRes
    public static final int button_material_dark = 0x7f060097;
    @ColorRes
    public static final int button_material_light = 0x7f060098;
    @ColorRes
    public static final int button_round_color = 0x7f060099;
    @ColorRes
    public static final int button_white_bg_red_line_color = 0x7f06009a;
    @ColorRes
    public static final int cannel_open_album = 0x7f06009b;
    @ColorRes
    public static final int cannel_open_album_default = 0x7f06009c;
    @ColorRes
    public static final int capture_hint_color = 0x7f06009d;
    @ColorRes
    public static final int cardview_dark_background = 0x7f06009e;
    @ColorRes
    public static final int cardview_light_background = 0x7f06009f;
    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f0600a0;
    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f0600a1;
    @ColorRes
    public static final int category_background = 0x7f0600a2;
    @ColorRes
    public static final int category_n = 0x7f0600a3;
    @ColorRes
    public static final int category_s = 0x7f0600a4;
    @ColorRes
    public static final int category_textView_color = 0x7f0600a5;
    @ColorRes
    public static final int category_text_n = 0x7f0600a6;
    @ColorRes
    public static final int category_text_s = 0x7f0600a7;
    @ColorRes
    public static final int category_text_white = 0x7f0600a8;
    @ColorRes
    public static final int category_text_white_s = 0x7f0600a9;
    @ColorRes
    public static final int category_view_background = 0x7f0600aa;
    @ColorRes
    public static final int center_right_bt_textcolor = 0x7f0600ab;
    @ColorRes
    public static final int cert_title_item_name = 0x7f0600ac;
    @ColorRes
    public static final int certification_label_text_color_selector = 0x7f0600ad;
    @ColorRes
    public static final int chart_item_down_color = 0x7f0600ae;
    /**
     * chartsCourseAdapter_textview_order_color (0x7f0600af) precedes charts_course_case_background
     * (0x7f0600b4) because the uppercase 'C' sorts below '_'. As a result, the camel-case and
     * underscore forms of similar names land in separate runs of IDs.
     */
    @ColorRes
    public static final int chartsCourseAdapter_textview_order_color = 0x7f0600af;
    @ColorRes
    public static final int chartsCourseAdapter_textview_order_color2 = 0x7f0600b0;
    @ColorRes
    public static final int chartsDiscussAdapter_textview_order_color = 0x7f0600b1;
    @ColorRes
    public static final int chartsFragment_nopageselect_textview_color = 0x7f0600b2;
    @ColorRes
    public static final int chartsFragment_pageselect_textview_color = 0x7f0600b3;
    @ColorRes
    public static final int charts_course_case_background = 0x7f0600b4;
    @ColorRes
    public static final int charts_course_first_background = 0x7f0600b5;
    @ColorRes
    public static final int charts_course_item_textview_order_item = 0x7f0600b6;
    @ColorRes
    public static final int charts_discuss_textview_username = 0x7f0600b7;
    @ColorRes
    public static final int charts_discuss_time = 0x7f0600b8;
    @ColorRes
    public static final int charts_head2_textview_color = 0x7f0600b9;
    @ColorRes
    public static final int charts_layout_background = 0x7f0600ba;
    @ColorRes
    public static final int charts_textview_comment_color = 0x7f0600bb;
    @ColorRes
    public static final int charts_textview_order_color = 0x7f0600bc;
    @ColorRes
    public static final int charts_textview_title_color = 0x7f0600bd;
    /**
     * The chat_ names start at 0x7f0600be. chat_adapter_bubble_gray precedes
     * chat_adapter_bubble_lightgray on 'g' versus 'l', so related names need not sit next to each
     * other when a third name sorts between them.
     */
    @ColorRes
    public static final int chat_adapter_bubble_gray = 0x7f0600be;
    @ColorRes
    public static final int chat_adapter_bubble_lightgray = 0x7f0600bf;
    @ColorRes
    public static final int chat_add_friend = 0x7f0600c0;
    @ColorRes
    public static final int chat_bottom_background = 0x7f0600c1;
    @ColorRes
    public static final int chat_bottom_function_bg = 0x7f0600c2;
    @ColorRes
    public static final int chat_capture_video_background = 0x7f0600c3;
    @ColorRes
    public static final int chat_content_text = 0x7f0600c4;
    @ColorRes
    public static final int chat_content_textview_speakerphone = 0x7f0600c5;
    @ColorRes
    public static final int chat_content_voice_input_tips = 0x7f0600c6;
    @ColorRes
    public static final int chat_content_voice_talk_color = 0x7f0600c7;
    @ColorRes
    public static final int chat_group_showhint_color = 0x7f0600c8;
    @ColorRes
    public static final int chat_long_click_item_bg = 0x7f0600c9;
    @ColorRes
    public static final int chat_message_forwardslink_desc = 0x7f0600ca;
    @ColorRes
    public static final int chat_session_search_text = 0x7f0600cb;
    @ColorRes
    public static final int chatmsg_search_background = 0x7f0600cc;
    @ColorRes
    public static final int chatmsg_search_edittexthint_color = 0x7f0600cd;
    @ColorRes
    public static final int chatmsg_search_textview_color = 0x7f0600ce;
    @ColorRes
    public static final int chrysanthemum_background = 0x7f0600cf;
    /**
     * The chuck_ color entries run from 0x7f0600d0 to 0x7f0600d8. chuck_status_300, _400 and _500
     * sort before chuck_status_default because digits sort below lowercase letters.
     */
    @ColorRes
    public static final int chuck_colorAccent = 0x7f0600d0;
    @ColorRes
    public static final int chuck_colorPrimary = 0x7f0600d1;
    @ColorRes
    public static final int chuck_colorPrimaryDark = 0x7f0600d2;
    @ColorRes
    public static final int chuck_status_300 = 0x7f0600d3;
    @ColorRes
    public static final int chuck_status_400 = 0x7f0600d4;
    @ColorRes
    public static final int chuck_status_500 = 0x7f0600d5;
    @ColorRes
    public static final int chuck_status_default = 0x7f0600d6;
    @ColorRes
    public static final int chuck_status_error = 0x7f0600d7;
    @ColorRes
    public static final int chuck_status_requested = 0x7f0600d8;
    @ColorRes
    public static final int circle_progress = 0x7f0600d9;
    @ColorRes
    public static final int circle_progress_bg = 0x7f0600da;
    @ColorRes
    public static final int circle_progress_end = 0x7f0600db;
    @ColorRes
    public static final int circle_progress_start = 0x7f0600dc;
    @ColorRes
    public static final int circle_progress_unit_color = 0x7f0600dd;
    @ColorRes
    public static final int classify_item_tag_text_selector = 0x7f0600de;
    @ColorRes
    public static final int classify_module_normal_bg = 0x7f0600df;
    @ColorRes
    public static final int classify_sub_tag_item_border = 0x7f0600e0;
    @ColorRes
    public static final int cmcommentfragment_like_textview_color = 0x7f0600e1;
    @ColorRes
    public static final int cmcommentfragment_nolike_textview_color = 0x7f0600e2;
    @ColorRes
    public static final int cmconversation_content_textlength_color = 0x7f0600e3;
    @ColorRes
    public static final int cmconversation_pic_lib_textView_preView_color = 0x7f0600e4;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color = 0x7f0600e5;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_blue = 0x7f0600e6;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_green = 0x7f0600e7;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_yellow = 0x7f0600e8;
    @ColorRes
    public static final int cmconversation_pic_lib_view_backaground = 0x7f0600e9;
    @ColorRes
    public static final int cmconversation_view_background = 0x7f0600ea;
    @ColorRes
    public static final int cmconversation_view_background_down = 0x7f0600eb;
    @ColorRes
    public static final int cmmyInfoFragment_textview_isread_color = 0x7f0600ec;
    @ColorRes
    public static final int cmmyInfoFragment_textview_title_color = 0x7f0600ed;
    /**
     * Numbered names sort as text: color1 is 0x7f0600ee, color10 is 0x7f0600ef and color2 is
     * 0x7f0600f0. The digit in a name therefore says nothing about its ID's position, and a color
     * cannot be picked by adding the name's number to an ID.
     */
    @ColorRes
    public static final int color1 = 0x7f0600ee;
    @ColorRes
    public static final int color10 = 0x7f0600ef;
    @ColorRes
    public static final int color2 = 0x7f0600f0;
    @ColorRes
    public static final int color3 = 0x7f0600f1;
    @ColorRes
    public static final int color4 = 0x7f0600f2;
    @ColorRes
    public static final int color5 = 0x7f0600f3;
    @ColorRes
    public static final int color6 = 0x7f0600f4;
    @ColorRes
    public static final int color7 = 0x7f0600f5;
    @ColorRes
    public static final int color8 = 0x7f0600f6;
    @ColorRes
    public static final int color9 = 0x7f0600f7;
    /**
     * colorAccent comes after color9 (0x7f0600f7) because digits sort below uppercase letters. All
     * colorX names with a capital letter follow the numbered ones.
     */
    @ColorRes
    public static final int colorAccent = 0x7f0600f8;
    @ColorRes
    public static final int colorGray2 = 0x7f0600f9;
    @ColorRes
    public static final int colorGray3 = 0x7f0600fa;
    @ColorRes
    public static final int colorGray4 = 0x7f0600fb;
    @ColorRes
    public static final int colorGray6 = 0x7f0600fc;
    /**
     * colorLabelRed precedes colorLightGray on 'a' versus 'i' in the second position after
     * "colorL", so the two take 0x7f0600fd and 0x7f0600fe.
     */
    @ColorRes
    public static final int colorLabelRed = 0x7f0600fd;
    @ColorRes
    public static final int colorLightGray = 0x7f0600fe;
    @ColorRes
    public static final int colorPrimary = 0x7f0600ff;
    @ColorRes
    public static final int colorPrimaryDark = 0x7f060100;
    @ColorRes
    public static final int colorRed = 0x7f060101;
    @ColorRes
    public static final int colorSendName = 0x7f060102;
    /**
     * Last color entry, 0x7f060103. colorSendName comes just before it because a name that is a
     * prefix of another sorts first, so the two differ by one.
     */
    @ColorRes
    public static final int colorSendName1 = 0x7f060103;
  }
}
