/*
 * Holds integer constants that name color resources by their numeric resource ids, grouped under a
 * nested class named after the resource type. Callers pass these ids to Android APIs that look a
 * color up at runtime, for example through Resources or ContextCompat, and get back the actual
 * color value or state list. The class has no methods, no mutable state and no call order; every
 * member is a static final int with a literal value. Because each value is a compile-time
 * constant, code that reads one has the number copied into its own class files when compiled.
 */
package com.pingan.hrx.commons;

import android.support.annotation.ColorRes;

/**
 * Exists only to hold the nested constant class, and nothing in it reads or writes state. Each
 * field is a static final int set from a literal, so Java treats it as a constant expression. That
 * lets the ids appear where only constants are allowed, such as annotation element values and
 * switch case labels. The catch is inlining: a caller compiled against one value keeps that value
 * even if this file later changes, so any caller must be recompiled after a change.
 */
public final class R2 {
  /**
   * Named after the color resource type and holds one int per color resource. The ids run in
   * strict steps of one, with no gaps, from 0x7f0606cb to 0x7f0607f8. The fields are listed in
   * ascending ASCII order of their names, so id order and name order match. Lookup at runtime goes
   * by the number alone, never the field name. A value here therefore has to match the resource
   * table the app is packaged with, or a lookup returns the wrong color or fails.
   */
  public static final class color {
    /**
     * The first entry takes the lowest id in the run, 0x7f0606cb. The last entry is 0x7f0607f8,
     * and 0x7f0607f8 minus 0x7f0606cb is 0x12d, which is 301. That gives 302 constants, one per
     * annotated field in this class. Adding or removing an entry by hand in the middle would break
     * the one-step sequence the rest of the list keeps.
     */
    @ColorRes
    public static final int small_video_report_button_solid_orange = 0x7f0606cb;
    @ColorRes
    public static final int small_video_report_button_stroke_orange = 0x7f0606cc;
    @ColorRes
    public static final int small_video_report_grey_dash_corner = 0x7f0606cd;
    @ColorRes
    public static final int small_video_report_grey_solid = 0x7f0606ce;
    @ColorRes
    public static final int small_video_report_grey_stroke = 0x7f0606cf;
    @ColorRes
    public static final int small_video_tip_bg = 0x7f0606d0;
    @ColorRes
    public static final int small_video_xjl_common_color = 0x7f0606d1;
    @ColorRes
    public static final int solink_light = 0x7f0606d2;
    @ColorRes
    public static final int splash_skip_bg = 0x7f0606d3;
    @ColorRes
    public static final int split_line = 0x7f0606d4;
    /**
     * Shows the ordering rule with mixed case. statusBarColor comes before status_text because 'B'
     * (0x42) sorts before '_' (0x5f) in ASCII. Their ids, 0x7f0606d5 and 0x7f0606d6, follow the
     * same order.
     */
    @ColorRes
    public static final int statusBarColor = 0x7f0606d5;
    @ColorRes
    public static final int status_text = 0x7f0606d6;
    /**
     * The hex digits in names such as stroke_D2D2D3 are part of the identifier only. The field's
     * value is the resource id 0x7f0606d7, and the color it resolves to lives in the resource, not
     * here.
     */
    @ColorRes
    public static final int stroke_D2D2D3 = 0x7f0606d7;
    @ColorRes
    public static final int stroke_F2F2F2 = 0x7f0606d8;
    @ColorRes
    public static final int stroke_FC652F = 0x7f0606d9;
    @ColorRes
    public static final int stroke_FD6720 = 0x7f0606da;
    @ColorRes
    public static final int subscription_color_1D1D26 = 0x7f0606db;
    @ColorRes
    public static final int subscription_color_373B49 = 0x7f0606dc;
    @ColorRes
    public static final int subscription_color_999999 = 0x7f0606dd;
    @ColorRes
    public static final int subscription_color_F2F2F2 = 0x7f0606de;
    @ColorRes
    public static final int subscription_color_F5F5F5 = 0x7f0606df;
    @ColorRes
    public static final int subscription_color_FFFFFF = 0x7f0606e0;
    @ColorRes
    public static final int subscription_color_d2d2d2 = 0x7f0606e1;
    @ColorRes
    public static final int super_tab_text = 0x7f0606e2;
    @ColorRes
    public static final int surrounding_area = 0x7f0606e3;
    @ColorRes
    public static final int swipe_menu_item_color_bg_bbc6d1 = 0x7f0606e4;
    @ColorRes
    public static final int swipe_menu_item_color_bg_ff6868 = 0x7f0606e5;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f0606e6;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f0606e7;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f0606e8;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f0606e9;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f0606ea;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f0606eb;
    @ColorRes
    public static final int tab_color_false = 0x7f0606ec;
    @ColorRes
    public static final int tab_color_true = 0x7f0606ed;
    @ColorRes
    public static final int tab_textColor = 0x7f0606ee;
    @ColorRes
    public static final int tag_bar_default_green = 0x7f0606ef;
    @ColorRes
    public static final int teach_calendar_empty_text_color = 0x7f0606f0;
    @ColorRes
    public static final int teach_calendar_orange_theme = 0x7f0606f1;
    @ColorRes
    public static final int teach_calendar_scheme_color = 0x7f0606f2;
    @ColorRes
    public static final int teach_calendar_year_text_color = 0x7f0606f3;
    /**
     * This constant is just an int id. Whether it points at a single color or a color state list
     * can't be seen from the field. A state-list resource must be resolved as a ColorStateList,
     * because resolving it as a single color yields only its default color.
     */
    @ColorRes
    public static final int teacher_collect_color_selector = 0x7f0606f4;
    @ColorRes
    public static final int team_study_progress_bg_orange_light = 0x7f0606f5;
    @ColorRes
    public static final int team_study_progress_bg_white = 0x7f0606f6;
    @ColorRes
    public static final int team_study_progress_text_green = 0x7f0606f7;
    @ColorRes
    public static final int team_study_progress_text_orange = 0x7f0606f8;
    @ColorRes
    public static final int tencent_tls_ui_titleFontColor = 0x7f0606f9;
    @ColorRes
    public static final int textColor_actionsheet_msg = 0x7f0606fa;
    @ColorRes
    public static final int textColor_actionsheet_title = 0x7f0606fb;
    @ColorRes
    public static final int textColor_alert_button_cancel = 0x7f0606fc;
    @ColorRes
    public static final int textColor_alert_button_destructive = 0x7f0606fd;
    @ColorRes
    public static final int textColor_alert_button_others = 0x7f0606fe;
    @ColorRes
    public static final int textColor_alert_msg = 0x7f0606ff;
    /**
     * The ids cross from 0x7f0606ff to 0x7f060700 here by an ordinary +1 carry into the next byte.
     * Any code that sorts, compares or range-checks these ids must use the full int, not one byte
     * of it.
     */
    @ColorRes
    public static final int textColor_alert_title = 0x7f060700;
    @ColorRes
    public static final int text_003f00 = 0x7f060701;
    /**
     * The eight hex digits in this name look like an alpha-plus-RGB value, but the field holds the
     * id 0x7f060702. Any transparency the name suggests comes only from the resource it points at.
     */
    @ColorRes
    public static final int text_10f56c23 = 0x7f060702;
    @ColorRes
    public static final int text_1D1D26 = 0x7f060703;
    /**
     * As with other selector-style names, the constant alone doesn't say whether the resource is a
     * plain color or a state list. Callers that want per-state colors need to resolve it as a
     * state list.
     */
    @ColorRes
    public static final int text_1d1d26_99999c_selector = 0x7f060704;
    @ColorRes
    public static final int text_23242A = 0x7f060705;
    @ColorRes
    public static final int text_2A2A2A = 0x7f060706;
    @ColorRes
    public static final int text_373B49 = 0x7f060707;
    /**
     * text_373B49 and text_373b49 are separate constants with separate ids, 0x7f060707 and
     * 0x7f060708, because Java names are case-sensitive. Picking the wrong one compiles cleanly
     * and resolves whatever that other resource holds.
     */
    @ColorRes
    public static final int text_373b49 = 0x7f060708;
    @ColorRes
    public static final int text_3E475F = 0x7f060709;
    @ColorRes
    public static final int text_3bbc82 = 0x7f06070a;
    /**
     * Pairs with text_3E475F, 0x7f060709, as two distinct ids differing only by case. The
     * uppercase name sorts first because ASCII capitals precede lowercase letters.
     */
    @ColorRes
    public static final int text_3e475f = 0x7f06070b;
    @ColorRes
    public static final int text_424552 = 0x7f06070c;
    @ColorRes
    public static final int text_424656 = 0x7f06070d;
    @ColorRes
    public static final int text_474B55 = 0x7f06070e;
    /**
     * Another case-only pair with text_474B55 at 0x7f06070e. Each refers to its own resource
     * entry, and nothing here links the two.
     */
    @ColorRes
    public static final int text_474b55 = 0x7f06070f;
    @ColorRes
    public static final int text_657DBC = 0x7f060710;
    @ColorRes
    public static final int text_661D1D26 = 0x7f060711;
    @ColorRes
    public static final int text_66FC652F = 0x7f060712;
    @ColorRes
    public static final int text_68685D = 0x7f060713;
    @ColorRes
    public static final int text_9D9FA7 = 0x7f060714;
    @ColorRes
    public static final int text_A5A5A8 = 0x7f060715;
    @ColorRes
    public static final int text_ABABAE = 0x7f060716;
    @ColorRes
    public static final int text_D1D1D1 = 0x7f060717;
    @ColorRes
    public static final int text_D2D2D3 = 0x7f060718;
    @ColorRes
    public static final int text_E2DBFB = 0x7f060719;
    @ColorRes
    public static final int text_EE3E475F = 0x7f06071a;
    @ColorRes
    public static final int text_EEEEEE = 0x7f06071b;
    @ColorRes
    public static final int text_F7F8FA = 0x7f06071c;
    @ColorRes
    public static final int text_F8F9FB = 0x7f06071d;
    @ColorRes
    public static final int text_FAFAFA = 0x7f06071e;
    @ColorRes
    public static final int text_FAFBFB = 0x7f06071f;
    /**
     * Passing this id straight to a setter that expects a color value would misread it. For
     * example, 0x7f060720 read as ARGB is alpha 0x7f, about half opacity, with red 0x06, green
     * 0x07 and blue 0x20, a dim translucent near-black. The id must first go through a resource
     * lookup to get the real color.
     */
    @ColorRes
    public static final int text_FC652F = 0x7f060720;
    @ColorRes
    public static final int text_FD6720 = 0x7f060721;
    @ColorRes
    public static final int text_FDFEFE = 0x7f060722;
    @ColorRes
    public static final int text_FEFFFE = 0x7f060723;
    @ColorRes
    public static final int text_FF6000 = 0x7f060724;
    @ColorRes
    public static final int text_FF791F = 0x7f060725;
    @ColorRes
    public static final int text_black = 0x7f060726;
    /**
     * May name a state-list resource, but that can't be confirmed from the int. Resolve it the
     * same way as the other selector-style entries whenever per-state colors are needed.
     */
    @ColorRes
    public static final int text_color_comment_like_selector = 0x7f060727;
    @ColorRes
    public static final int text_communicate_top = 0x7f060728;
    @ColorRes
    public static final int text_d9dfee = 0x7f060729;
    @ColorRes
    public static final int text_dialog = 0x7f06072a;
    @ColorRes
    public static final int text_f9990c = 0x7f06072b;
    @ColorRes
    public static final int text_fe6000 = 0x7f06072c;
    @ColorRes
    public static final int text_fec1ac = 0x7f06072d;
    @ColorRes
    public static final int text_ff1D1D26 = 0x7f06072e;
    @ColorRes
    public static final int text_ff7326 = 0x7f06072f;
    @ColorRes
    public static final int text_green = 0x7f060730;
    @ColorRes
    public static final int text_quaternary = 0x7f060731;
    @ColorRes
    public static final int text_red = 0x7f060732;
    @ColorRes
    public static final int tipColor = 0x7f060733;
    @ColorRes
    public static final int tips_red = 0x7f060734;
    @ColorRes
    public static final int titleFontColor = 0x7f060735;
    @ColorRes
    public static final int title_font_color = 0x7f060736;
    @ColorRes
    public static final int title_layout_bc = 0x7f060737;
    @ColorRes
    public static final int title_right_orange_press = 0x7f060738;
    @ColorRes
    public static final int title_right_white = 0x7f060739;
    @ColorRes
    public static final int title_shadow_endColor = 0x7f06073a;
    @ColorRes
    public static final int title_shadow_endColor_80E8EAF0 = 0x7f06073b;
    @ColorRes
    public static final int title_shadow_endColor_for_tab = 0x7f06073c;
    @ColorRes
    public static final int title_shadow_startColor = 0x7f06073d;
    @ColorRes
    public static final int title_shadow_startColor_80E8EAF0 = 0x7f06073e;
    @ColorRes
    public static final int title_shadow_startColor_for_tab = 0x7f06073f;
    @ColorRes
    public static final int title_text_color_black = 0x7f060740;
    @ColorRes
    public static final int titlebar_searchkeyEditText_color = 0x7f060741;
    @ColorRes
    public static final int titlebg = 0x7f060742;
    @ColorRes
    public static final int titletv = 0x7f060743;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f060744;
    @ColorRes
    public static final int tooltip_background_light = 0x7f060745;
    @ColorRes
    public static final int topic_favourite_textview_content = 0x7f060746;
    @ColorRes
    public static final int topic_favourite_textview_date_color = 0x7f060747;
    @ColorRes
    public static final int topic_favourite_textview_username_color = 0x7f060748;
    @ColorRes
    public static final int topic_favourite_view1_background = 0x7f060749;
    @ColorRes
    public static final int topic_favourite_view2_background = 0x7f06074a;
    @ColorRes
    public static final int topic_search_textivew_commentnum_color = 0x7f06074b;
    @ColorRes
    public static final int topic_search_textview_content_color = 0x7f06074c;
    @ColorRes
    public static final int topic_search_textview_name_color = 0x7f06074d;
    @ColorRes
    public static final int topic_search_textview_title_color = 0x7f06074e;
    @ColorRes
    public static final int topic_search_view_background = 0x7f06074f;
    @ColorRes
    public static final int training_class_tag_background_color = 0x7f060750;
    /**
     * Starts a long run of names that carry hex digits, some with six and some with eight, in
     * mixed case. As everywhere in this class, the value is the next id in the sequence, here
     * 0x7f060751, and not the number spelled in the name.
     */
    @ColorRes
    public static final int training_course_color_000000 = 0x7f060751;
    @ColorRes
    public static final int training_course_color_00c294 = 0x7f060752;
    @ColorRes
    public static final int training_course_color_143E475F = 0x7f060753;
    @ColorRes
    public static final int training_course_color_146E778B = 0x7f060754;
    @ColorRes
    public static final int training_course_color_151515 = 0x7f060755;
    @ColorRes
    public static final int training_course_color_191919 = 0x7f060756;
    @ColorRes
    public static final int training_course_color_1AF37839 = 0x7f060757;
    @ColorRes
    public static final int training_course_color_1D1D26 = 0x7f060758;
    @ColorRes
    public static final int training_course_color_333333 = 0x7f060759;
    @ColorRes
    public static final int training_course_color_36B876 = 0x7f06075a;
    @ColorRes
    public static final int training_course_color_373737 = 0x7f06075b;
    @ColorRes
    public static final int training_course_color_373B49 = 0x7f06075c;
    @ColorRes
    public static final int training_course_color_3BBC82 = 0x7f06075d;
    @ColorRes
    public static final int training_course_color_3E475F = 0x7f06075e;
    @ColorRes
    public static final int training_course_color_424656 = 0x7f06075f;
    @ColorRes
    public static final int training_course_color_474B55 = 0x7f060760;
    @ColorRes
    public static final int training_course_color_4c4c4c = 0x7f060761;
    /**
     * The mixed-case hex in this name doesn't affect the value. It sorts after
     * training_course_color_4c4c4c because '4' then 'd' compares greater than '4' then 'c' in
     * ASCII.
     */
    @ColorRes
    public static final int training_course_color_4d474f65 = 0x7f060762;
    @ColorRes
    public static final int training_course_color_626262 = 0x7f060763;
    @ColorRes
    public static final int training_course_color_657DBC = 0x7f060764;
    @ColorRes
    public static final int training_course_color_666666 = 0x7f060765;
    @ColorRes
    public static final int training_course_color_66FFFFFF = 0x7f060766;
    @ColorRes
    public static final int training_course_color_7A7A7B = 0x7f060767;
    @ColorRes
    public static final int training_course_color_7D8292 = 0x7f060768;
    @ColorRes
    public static final int training_course_color_7c7c7d = 0x7f060769;
    /**
     * An eight-digit name starting 7e is a name only. The id 0x7f06076a carries no alpha
     * information, and any transparency comes from the resource when it is resolved.
     */
    @ColorRes
    public static final int training_course_color_7e000000 = 0x7f06076a;
    @ColorRes
    public static final int training_course_color_7f7f7f = 0x7f06076b;
    @ColorRes
    public static final int training_course_color_88000000 = 0x7f06076c;
    @ColorRes
    public static final int training_course_color_999999 = 0x7f06076d;
    @ColorRes
    public static final int training_course_color_A5A5A8 = 0x7f06076e;
    @ColorRes
    public static final int training_course_color_A8FAFAFC = 0x7f06076f;
    @ColorRes
    public static final int training_course_color_AAAAB3 = 0x7f060770;
    @ColorRes
    public static final int training_course_color_B8E886 = 0x7f060771;
    @ColorRes
    public static final int training_course_color_C6CAD1 = 0x7f060772;
    @ColorRes
    public static final int training_course_color_C9C9C9 = 0x7f060773;
    @ColorRes
    public static final int training_course_color_CCCCCC = 0x7f060774;
    @ColorRes
    public static final int training_course_color_CDFF5A57 = 0x7f060775;
    @ColorRes
    public static final int training_course_color_CFCFCF = 0x7f060776;
    @ColorRes
    public static final int training_course_color_DADADA = 0x7f060777;
    @ColorRes
    public static final int training_course_color_E6E6E6 = 0x7f060778;
    @ColorRes
    public static final int training_course_color_E6EEEEEE = 0x7f060779;
    @ColorRes
    public static final int training_course_color_EEEEEE = 0x7f06077a;
    @ColorRes
    public static final int training_course_color_F1420F = 0x7f06077b;
    @ColorRes
    public static final int training_course_color_F2F2F2 = 0x7f06077c;
    @ColorRes
    public static final int training_course_color_F3F5F7 = 0x7f06077d;
    @ColorRes
    public static final int training_course_color_F5F4F7 = 0x7f06077e;
    @ColorRes
    public static final int training_course_color_F5F5F5 = 0x7f06077f;
    @ColorRes
    public static final int training_course_color_F7F8FA = 0x7f060780;
    @ColorRes
    public static final int training_course_color_F88E47 = 0x7f060781;
    @ColorRes
    public static final int training_course_color_FAFAFA = 0x7f060782;
    @ColorRes
    public static final int training_course_color_FF0000 = 0x7f060783;
    @ColorRes
    public static final int training_course_color_FF5A57 = 0x7f060784;
    @ColorRes
    public static final int training_course_color_FF8839 = 0x7f060785;
    @ColorRes
    public static final int training_course_color_FFAF39 = 0x7f060786;
    @ColorRes
    public static final int training_course_color_FFEFEF = 0x7f060787;
    @ColorRes
    public static final int training_course_color_FFF7EA = 0x7f060788;
    @ColorRes
    public static final int training_course_color_FFFFFF = 0x7f060789;
    @ColorRes
    public static final int training_course_color_b2b2b2 = 0x7f06078a;
    @ColorRes
    public static final int training_course_color_f1f1f1 = 0x7f06078b;
    @ColorRes
    public static final int training_course_color_f26d5f = 0x7f06078c;
    @ColorRes
    public static final int training_course_color_f5a623 = 0x7f06078d;
    @ColorRes
    public static final int training_course_color_f6f6f6 = 0x7f06078e;
    /**
     * Distinct from training_course_color_FF5A57, which is 0x7f060784; this one is 0x7f06078f. The
     * uppercase spelling sorts well ahead of the lowercase one, so the two sit apart in the list
     * even though their names differ only by case.
     */
    @ColorRes
    public static final int training_course_color_ff5a57 = 0x7f06078f;
    @ColorRes
    public static final int training_course_color_ff64D077 = 0x7f060790;
    @ColorRes
    public static final int training_course_detail_lecturer_text_color = 0x7f060791;
    @ColorRes
    public static final int training_course_detail_teacher_text_color = 0x7f060792;
    @ColorRes
    public static final int training_course_group_member_avatar_border_color = 0x7f060793;
    @ColorRes
    public static final int training_course_item_registered = 0x7f060794;
    @ColorRes
    public static final int training_course_item_state_beginning = 0x7f060795;
    @ColorRes
    public static final int training_course_item_state_color = 0x7f060796;
    @ColorRes
    public static final int training_course_item_state_no_beginning = 0x7f060797;
    @ColorRes
    public static final int training_course_item_state_over = 0x7f060798;
    @ColorRes
    public static final int training_course_state_have_begun_color = 0x7f060799;
    @ColorRes
    public static final int training_course_state_no_beginning_color = 0x7f06079a;
    @ColorRes
    public static final int training_course_state_over_color = 0x7f06079b;
    @ColorRes
    public static final int training_course_state_registered_color = 0x7f06079c;
    @ColorRes
    public static final int training_course_theme_button_main_color = 0x7f06079d;
    @ColorRes
    public static final int training_course_theme_icon_0D_main_color = 0x7f06079e;
    @ColorRes
    public static final int training_course_theme_icon_0F_main_color = 0x7f06079f;
    @ColorRes
    public static final int training_course_theme_icon_80_main_color = 0x7f0607a0;
    @ColorRes
    public static final int training_course_theme_icon_base_color = 0x7f0607a1;
    @ColorRes
    public static final int training_icon_management_color = 0x7f0607a2;
    @ColorRes
    public static final int training_icon_status_accept = 0x7f0607a3;
    @ColorRes
    public static final int training_icon_status_answer = 0x7f0607a4;
    @ColorRes
    public static final int training_icon_status_invalid = 0x7f0607a5;
    @ColorRes
    public static final int training_icon_status_refuse = 0x7f0607a6;
    @ColorRes
    public static final int training_invitation_accept_status_background_color = 0x7f0607a7;
    @ColorRes
    public static final int training_invitation_accept_status_color = 0x7f0607a8;
    @ColorRes
    public static final int training_invitation_answer_and_invite_status_background_color = 0x7f0607a9;
    @ColorRes
    public static final int training_invitation_answer_and_invite_status_color = 0x7f0607aa;
    @ColorRes
    public static final int training_invitation_invalid_status_background_color = 0x7f0607ab;
    @ColorRes
    public static final int training_invitation_invalid_status_color = 0x7f0607ac;
    @ColorRes
    public static final int training_invitation_refuse_status_background_color = 0x7f0607ad;
    @ColorRes
    public static final int training_invitation_refuse_status_color = 0x7f0607ae;
    @ColorRes
    public static final int training_shape_button_enable_0f_color = 0x7f0607af;
    @ColorRes
    public static final int training_shape_button_enable_color = 0x7f0607b0;
    @ColorRes
    public static final int trans_seat_bg_f8f8f8 = 0x7f0607b1;
    /**
     * The name describes a resource, but the value is the nonzero id 0x7f0607b2. Using the field
     * itself as a color value would not give the translucency the name suggests.
     */
    @ColorRes
    public static final int translucent = 0x7f0607b2;
    /**
     * This id is 0x7f0607b3, not 0. A color int of 0 is fully transparent, so passing this
     * constant directly as a color would draw a visible translucent near-black instead. It has to
     * be resolved through the resource lookup first.
     */
    @ColorRes
    public static final int transparent = 0x7f0607b3;
    @ColorRes
    public static final int tv_move_color = 0x7f0607b4;
    @ColorRes
    public static final int tvtColor = 0x7f0607b5;
    @ColorRes
    public static final int typeface_orange = 0x7f0607b6;
    @ColorRes
    public static final int unfinish_bottom_item_unselect = 0x7f0607b7;
    @ColorRes
    public static final int unread_msg_text = 0x7f0607b8;
    @ColorRes
    public static final int unselect_product_type_bg_color = 0x7f0607b9;
    @ColorRes
    public static final int user_tips_color = 0x7f0607ba;
    @ColorRes
    public static final int username_register_color = 0x7f0607bb;
    @ColorRes
    public static final int verification_code_send_color = 0x7f0607bc;
    @ColorRes
    public static final int vibrate_coins_textview_color = 0x7f0607bd;
    @ColorRes
    public static final int vibrate_coins_view_background = 0x7f0607be;
    @ColorRes
    public static final int vibrate_episode_textview_color = 0x7f0607bf;
    @ColorRes
    public static final int video_intro_text_color = 0x7f0607c0;
    @ColorRes
    public static final int video_item_bg = 0x7f0607c1;
    @ColorRes
    public static final int video_recorder_bg = 0x7f0607c2;
    @ColorRes
    public static final int viewfinder_laser = 0x7f0607c3;
    @ColorRes
    public static final int viewfinder_mask = 0x7f0607c4;
    @ColorRes
    public static final int voice_search_color_mid = 0x7f0607c5;
    @ColorRes
    public static final int voice_search_color_pink = 0x7f0607c6;
    @ColorRes
    public static final int voice_search_color_red = 0x7f0607c7;
    @ColorRes
    public static final int vpl_button_pressed = 0x7f0607c8;
    @ColorRes
    public static final int vpl_cancel_button = 0x7f0607c9;
    @ColorRes
    public static final int vpl_init_tips = 0x7f0607ca;
    @ColorRes
    public static final int vpl_init_tips_tips = 0x7f0607cb;
    @ColorRes
    public static final int vpl_init_tips_title = 0x7f0607cc;
    @ColorRes
    public static final int vpl_login_xjl = 0x7f0607cd;
    @ColorRes
    public static final int vpl_login_xjl_tips = 0x7f0607ce;
    @ColorRes
    public static final int vpl_register_title = 0x7f0607cf;
    @ColorRes
    public static final int vpl_tips = 0x7f0607d0;
    @ColorRes
    public static final int vpl_verify_result_text = 0x7f0607d1;
    /**
     * Values keep climbing by one past the middle of the list, as here at 0x7f0607d2. A lookup
     * that returns an unexpected color more likely points to a mismatch with the packaged resource
     * table than to this field.
     */
    @ColorRes
    public static final int wakeup_switch_status_color = 0x7f0607d2;
    @ColorRes
    public static final int wallet_my_bird_coin_text = 0x7f0607d3;
    @ColorRes
    public static final int wallet_transaction_record_expense_text = 0x7f0607d4;
    @ColorRes
    public static final int wallet_transaction_record_income_text = 0x7f0607d5;
    @ColorRes
    public static final int wallet_transaction_record_result_failed = 0x7f0607d6;
    @ColorRes
    public static final int wallet_transaction_record_status_failed = 0x7f0607d7;
    @ColorRes
    public static final int wallet_transaction_record_status_processed = 0x7f0607d8;
    @ColorRes
    public static final int wallet_transaction_record_status_processing = 0x7f0607d9;
    @ColorRes
    public static final int wallet_transaction_record_status_return_balance = 0x7f0607da;
    /**
     * The wallet_ constants sit in one contiguous block, 0x7f0607d3 through 0x7f0607e0, only
     * because their shared prefix makes them adjacent in name order. Nothing in the code groups
     * them.
     */
    @ColorRes
    public static final int wallet_transaction_status_color_blue = 0x7f0607db;
    @ColorRes
    public static final int wallet_transaction_status_color_green = 0x7f0607dc;
    @ColorRes
    public static final int wallet_transaction_status_color_red = 0x7f0607dd;
    @ColorRes
    public static final int wallet_transaction_status_handling_finished = 0x7f0607de;
    @ColorRes
    public static final int wallet_transaction_status_other = 0x7f0607df;
    @ColorRes
    public static final int wallet_transaction_status_refund = 0x7f0607e0;
    @ColorRes
    public static final int watch_beat_percent = 0x7f0607e1;
    @ColorRes
    public static final int webview_bg = 0x7f0607e2;
    @ColorRes
    public static final int week_bar_orange_color_selector = 0x7f0607e3;
    @ColorRes
    public static final int wheel_bg_startcolor = 0x7f0607e4;
    @ColorRes
    public static final int wheel_val_endcolor = 0x7f0607e5;
    @ColorRes
    public static final int wheel_val_startcolor = 0x7f0607e6;
    @ColorRes
    public static final int wheel_val_stroke_color = 0x7f0607e7;
    /**
     * The value is the id 0x7f0607e8, not the white ARGB value 0xFFFFFFFF. A caller needs the
     * resolved color before using it anywhere a packed color int is expected.
     */
    @ColorRes
    public static final int white = 0x7f0607e8;
    /**
     * Names with a percentage, such as white_70_alpha, describe the resource they point at. The id
     * 0x7f0607e9 holds no alpha value of its own.
     */
    @ColorRes
    public static final int white_70_alpha = 0x7f0607e9;
    @ColorRes
    public static final int white_94_alpha = 0x7f0607ea;
    @ColorRes
    public static final int white_95_transparent = 0x7f0607eb;
    @ColorRes
    public static final int white_disable = 0x7f0607ec;
    @ColorRes
    public static final int white_translucent = 0x7f0607ed;
    /**
     * The xjl_ entries sort after every lowercase-w name because 'x' follows 'w' in ASCII. That
     * places them at the top of the id range, 0x7f0607ee onward.
     */
    @ColorRes
    public static final int xjl_career_course_position_normal_color = 0x7f0607ee;
    @ColorRes
    public static final int xjl_career_course_position_selector_normal_stroke_color = 0x7f0607ef;
    @ColorRes
    public static final int xjl_career_course_position_selector_solid = 0x7f0607f0;
    @ColorRes
    public static final int xjl_career_course_tag_color = 0x7f0607f1;
    /**
     * xjl_colorAccent sorts ahead of xjl_colorBackground and the rest of that group because 'A'
     * precedes 'B' and the later capitals. Its id is 0x7f0607f2.
     */
    @ColorRes
    public static final int xjl_colorAccent = 0x7f0607f2;
    @ColorRes
    public static final int xjl_colorBackground = 0x7f0607f3;
    @ColorRes
    public static final int xjl_colorBadge = 0x7f0607f4;
    @ColorRes
    public static final int xjl_colorDanger = 0x7f0607f5;
    @ColorRes
    public static final int xjl_colorDivider = 0x7f0607f6;
    @ColorRes
    public static final int xjl_colorPopupMenuBackground = 0x7f0607f7;
    /**
     * The final entry, 0x7f0607f8, closes the unbroken run that began at 0x7f0606cb. A new
     * constant added here must keep both the one-step id sequence and the ASCII name order that
     * the rest of the class follows.
     */
    @ColorRes
    public static final int xjl_colorPrimary = 0x7f0607f8;
  }
}
