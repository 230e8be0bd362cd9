/*
 * Holds a fixed table of int constants, each a reference to a dimension resource, grouped under a
 * nested class so callers write R2.dimen.someName. There are no methods and no mutable state.
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it. Entries are sorted by name in character-code order, and their values rise by
 * exactly one from each line to the next, forming one unbroken run. A caller turns a field into a
 * size by passing it to the Android Resources lookup for dimensions.
 */
package com.pingan.hrx.commons;

import android.support.annotation.DimenRes;

/**
 * Declared final and holding only a nested class, so there is nothing to subclass or override. Its
 * role is to give the constants a qualified namespace. Every member is static, so no instance is
 * needed to read a value.
 */
public final class R2 {

  /**
   * Static nested class, so its fields are reached as R2.dimen.name with no enclosing instance.
   * The lowercase name stands as written and is part of every reference to these constants, so
   * renaming it would break every caller that spells out the qualified name.
   */
  public static final class dimen {
    /**
     * Start of the run. Each following field is exactly one greater than the one above it, and the
     * run ends at 0x7f08069b. 0x69b minus 0x55b gives 0x140, which is 320 steps across 321 fields.
     * Because every value is distinct, no two names stand for the same resource.
     */
    @DimenRes public static final int dimen_400dp                          = 0x7f08055b;
    /**
     * Ordering is by character code, not by the number in the name. dimen_400dp comes before
     * dimen_40dp because, after the shared prefix dimen_40, the next characters are '0' and 'd',
     * and '0' sorts lower. Keep that rule when placing any new entry.
     */
    @DimenRes public static final int dimen_40dp                           = 0x7f08055c;
    @DimenRes public static final int dimen_418dp                          = 0x7f08055d;
    @DimenRes public static final int dimen_420dp                          = 0x7f08055e;
    @DimenRes public static final int dimen_42dp                           = 0x7f08055f;
    @DimenRes public static final int dimen_430dp                          = 0x7f080560;
    @DimenRes public static final int dimen_435dp                          = 0x7f080561;
    @DimenRes public static final int dimen_43dp                           = 0x7f080562;
    @DimenRes public static final int dimen_440dp                          = 0x7f080563;
    @DimenRes public static final int dimen_44dp                           = 0x7f080564;
    @DimenRes public static final int dimen_450dp                          = 0x7f080565;
    @DimenRes public static final int dimen_45dp                           = 0x7f080566;
    @DimenRes public static final int dimen_461dp                          = 0x7f080567;
    @DimenRes public static final int dimen_46dp                           = 0x7f080568;
    @DimenRes public static final int dimen_470dp                          = 0x7f080569;
    @DimenRes public static final int dimen_47dp                           = 0x7f08056a;
    @DimenRes public static final int dimen_480dp                          = 0x7f08056b;
    @DimenRes public static final int dimen_48dp                           = 0x7f08056c;
    @DimenRes public static final int dimen_490dp                          = 0x7f08056d;
    /**
     * dimen_4dp lands after dimen_490dp rather than at the top of the 4 group. After dimen_4, the
     * letter 'd' is compared against digits, and letters sort above digits. Expect each short name
     * at the end of its digit group.
     */
    @DimenRes public static final int dimen_4dp                            = 0x7f08056e;
    @DimenRes public static final int dimen_500dp                          = 0x7f08056f;
    @DimenRes public static final int dimen_50dp                           = 0x7f080570;
    @DimenRes public static final int dimen_510dp                          = 0x7f080571;
    @DimenRes public static final int dimen_51dp                           = 0x7f080572;
    @DimenRes public static final int dimen_520dp                          = 0x7f080573;
    @DimenRes public static final int dimen_526dp                          = 0x7f080574;
    @DimenRes public static final int dimen_52dp                           = 0x7f080575;
    @DimenRes public static final int dimen_53dp                           = 0x7f080576;
    @DimenRes public static final int dimen_540dp                          = 0x7f080577;
    @DimenRes public static final int dimen_544dp                          = 0x7f080578;
    @DimenRes public static final int dimen_54dp                           = 0x7f080579;
    @DimenRes public static final int dimen_550dp                          = 0x7f08057a;
    @DimenRes public static final int dimen_55dp                           = 0x7f08057b;
    @DimenRes public static final int dimen_56dp                           = 0x7f08057c;
    @DimenRes public static final int dimen_570dp                          = 0x7f08057d;
    @DimenRes public static final int dimen_57dp                           = 0x7f08057e;
    @DimenRes public static final int dimen_58dp                           = 0x7f08057f;
    @DimenRes public static final int dimen_59dp                           = 0x7f080580;
    @DimenRes public static final int dimen_5dp                            = 0x7f080581;
    @DimenRes public static final int dimen_60dp                           = 0x7f080582;
    @DimenRes public static final int dimen_61dp                           = 0x7f080583;
    @DimenRes public static final int dimen_627dp                          = 0x7f080584;
    @DimenRes public static final int dimen_62dp                           = 0x7f080585;
    @DimenRes public static final int dimen_638dp                          = 0x7f080586;
    @DimenRes public static final int dimen_63dp                           = 0x7f080587;
    @DimenRes public static final int dimen_641dp                          = 0x7f080588;
    @DimenRes public static final int dimen_64dp                           = 0x7f080589;
    @DimenRes public static final int dimen_65dp                           = 0x7f08058a;
    @DimenRes public static final int dimen_660dp                          = 0x7f08058b;
    @DimenRes public static final int dimen_66dp                           = 0x7f08058c;
    @DimenRes public static final int dimen_67dp                           = 0x7f08058d;
    @DimenRes public static final int dimen_687dp                          = 0x7f08058e;
    @DimenRes public static final int dimen_68dp                           = 0x7f08058f;
    @DimenRes public static final int dimen_69dp                           = 0x7f080590;
    @DimenRes public static final int dimen_6dp                            = 0x7f080591;
    @DimenRes public static final int dimen_70dp                           = 0x7f080592;
    @DimenRes public static final int dimen_715dp                          = 0x7f080593;
    @DimenRes public static final int dimen_71dp                           = 0x7f080594;
    @DimenRes public static final int dimen_726dp                          = 0x7f080595;
    @DimenRes public static final int dimen_72dp                           = 0x7f080596;
    @DimenRes public static final int dimen_73dp                           = 0x7f080597;
    @DimenRes public static final int dimen_74dp                           = 0x7f080598;
    @DimenRes public static final int dimen_75dp                           = 0x7f080599;
    @DimenRes public static final int dimen_76dp                           = 0x7f08059a;
    @DimenRes public static final int dimen_77dp                           = 0x7f08059b;
    @DimenRes public static final int dimen_78dp                           = 0x7f08059c;
    @DimenRes public static final int dimen_79dp                           = 0x7f08059d;
    @DimenRes public static final int dimen_7dp                            = 0x7f08059e;
    /**
     * The sp suffix sorts after dp for the same digits because 's' follows 'd', so dimen_7sp sits
     * right after dimen_7dp. The suffix is only part of the name. The field is still an int
     * reference with the same DimenRes marker as its neighbors, and nothing in its type records
     * which unit the resource uses.
     */
    @DimenRes public static final int dimen_7sp                            = 0x7f08059f;
    @DimenRes public static final int dimen_80dp                           = 0x7f0805a0;
    @DimenRes public static final int dimen_81dp                           = 0x7f0805a1;
    @DimenRes public static final int dimen_82dp                           = 0x7f0805a2;
    @DimenRes public static final int dimen_83dp                           = 0x7f0805a3;
    @DimenRes public static final int dimen_84dp                           = 0x7f0805a4;
    @DimenRes public static final int dimen_855dp                          = 0x7f0805a5;
    @DimenRes public static final int dimen_85dp                           = 0x7f0805a6;
    @DimenRes public static final int dimen_86dp                           = 0x7f0805a7;
    @DimenRes public static final int dimen_87dp                           = 0x7f0805a8;
    @DimenRes public static final int dimen_88dp                           = 0x7f0805a9;
    @DimenRes public static final int dimen_89dp                           = 0x7f0805aa;
    @DimenRes public static final int dimen_8dp                            = 0x7f0805ab;
    @DimenRes public static final int dimen_90dp                           = 0x7f0805ac;
    @DimenRes public static final int dimen_91dp                           = 0x7f0805ad;
    @DimenRes public static final int dimen_92dp                           = 0x7f0805ae;
    @DimenRes public static final int dimen_93dp                           = 0x7f0805af;
    @DimenRes public static final int dimen_94dp                           = 0x7f0805b0;
    @DimenRes public static final int dimen_95dp                           = 0x7f0805b1;
    @DimenRes public static final int dimen_96dp                           = 0x7f0805b2;
    @DimenRes public static final int dimen_97dp                           = 0x7f0805b3;
    @DimenRes public static final int dimen_98dp                           = 0x7f0805b4;
    @DimenRes public static final int dimen_99dp                           = 0x7f0805b5;
    @DimenRes public static final int dimen_9dp                            = 0x7f0805b6;
    @DimenRes public static final int dimen_9sp                            = 0x7f0805b7;
    /**
     * dimen_half_dp closes the dimen_ prefix group because 'h' sorts above every digit. That is
     * why it follows dimen_9sp rather than sitting near the small sizes.
     */
    @DimenRes public static final int dimen_half_dp                        = 0x7f0805b8;
    /**
     * Names mentioning alpha carry the same DimenRes marker as the lengths around them. The marker
     * limits only where the int may be passed, not what kind of value the resource holds. A caller
     * should read it with the Resources method that matches the stored resource, not assume a
     * pixel size because of the annotation.
     */
    @DimenRes public static final int disabled_alpha_material_dark         = 0x7f0805b9;
    @DimenRes public static final int disabled_alpha_material_light        = 0x7f0805ba;
    /**
     * The dp_ group is also in character order, not numeric order: dp_0, dp_1, dp_10, dp_11, and
     * so on. So dp_180 sits between dp_18 and dp_2, and each single digit appears after the
     * two-digit names that start with it. The value 0x7f0805bb is 0x60, or 96, above the first
     * field, matching the 96 fields before it.
     */
    @DimenRes public static final int dp_0                                 = 0x7f0805bb;
    @DimenRes public static final int dp_1                                 = 0x7f0805bc;
    @DimenRes public static final int dp_10                                = 0x7f0805bd;
    @DimenRes public static final int dp_11                                = 0x7f0805be;
    @DimenRes public static final int dp_12                                = 0x7f0805bf;
    @DimenRes public static final int dp_14                                = 0x7f0805c0;
    @DimenRes public static final int dp_15                                = 0x7f0805c1;
    @DimenRes public static final int dp_18                                = 0x7f0805c2;
    @DimenRes public static final int dp_180                               = 0x7f0805c3;
    @DimenRes public static final int dp_2                                 = 0x7f0805c4;
    @DimenRes public static final int dp_20                                = 0x7f0805c5;
    @DimenRes public static final int dp_22                                = 0x7f0805c6;
    @DimenRes public static final int dp_24                                = 0x7f0805c7;
    @DimenRes public static final int dp_3                                 = 0x7f0805c8;
    @DimenRes public static final int dp_30                                = 0x7f0805c9;
    @DimenRes public static final int dp_32                                = 0x7f0805ca;
    @DimenRes public static final int dp_34                                = 0x7f0805cb;
    @DimenRes public static final int dp_35                                = 0x7f0805cc;
    @DimenRes public static final int dp_4                                 = 0x7f0805cd;
    @DimenRes public static final int dp_40                                = 0x7f0805ce;
    @DimenRes public static final int dp_45                                = 0x7f0805cf;
    @DimenRes public static final int dp_5                                 = 0x7f0805d0;
    @DimenRes public static final int dp_50                                = 0x7f0805d1;
    @DimenRes public static final int dp_6                                 = 0x7f0805d2;
    @DimenRes public static final int dp_60                                = 0x7f0805d3;
    @DimenRes public static final int dp_7                                 = 0x7f0805d4;
    @DimenRes public static final int dp_72                                = 0x7f0805d5;
    @DimenRes public static final int dp_8                                 = 0x7f0805d6;
    @DimenRes public static final int dp_80                                = 0x7f0805d7;
    @DimenRes public static final int dp_85                                = 0x7f0805d8;
    @DimenRes public static final int dp_9                                 = 0x7f0805d9;
    @DimenRes public static final int dp_90                                = 0x7f0805da;
    /**
     * emoji_ follows every dp_ name because 'e' sorts above 'd'. The consecutive numbering carries
     * straight across prefix groups with no gap, from 0x7f0805da on the line above to 0x7f0805db
     * here.
     */
    @DimenRes public static final int emoji_gif_height                     = 0x7f0805db;
    @DimenRes public static final int emoji_size                           = 0x7f0805dc;
    @DimenRes public static final int fab_margin                           = 0x7f0805dd;
    @DimenRes public static final int face_h                               = 0x7f0805de;
    @DimenRes public static final int face_item_point                      = 0x7f0805df;
    @DimenRes public static final int fastscroll_default_thickness         = 0x7f0805e0;
    @DimenRes public static final int fastscroll_margin                    = 0x7f0805e1;
    @DimenRes public static final int fastscroll_minimum_range             = 0x7f0805e2;
    @DimenRes public static final int foot_padding                         = 0x7f0805e3;
    @DimenRes public static final int footnote_i_height                    = 0x7f0805e4;
    /**
     * Capital letters sort before lowercase ones, which sets the order of this ftp_text group.
     * ftp_textHeight comes first, then the three ftp_textPubish names, then ftp_textPublishsize
     * because after Pub the letter 'i' precedes 'l', and only then ftp_textmargin and the rest.
     * Names are spelled as they stand and must be referenced exactly so.
     */
    @DimenRes public static final int ftp_textHeight                       = 0x7f0805e5;
    @DimenRes public static final int ftp_textPubishHeight                 = 0x7f0805e6;
    @DimenRes public static final int ftp_textPubishMarginB                = 0x7f0805e7;
    @DimenRes public static final int ftp_textPubishMarginLR               = 0x7f0805e8;
    @DimenRes public static final int ftp_textPublishsize                  = 0x7f0805e9;
    @DimenRes public static final int ftp_textmargin                       = 0x7f0805ea;
    @DimenRes public static final int ftp_textmarginR                      = 0x7f0805eb;
    @DimenRes public static final int ftp_textsize                         = 0x7f0805ec;
    @DimenRes public static final int gif_item_space                       = 0x7f0805ed;
    @DimenRes public static final int gif_rv_max_height                    = 0x7f0805ee;
    @DimenRes public static final int guide_button                         = 0x7f0805ef;
    @DimenRes public static final int guideline_thickness                  = 0x7f0805f0;
    @DimenRes public static final int gv_item_tv_size                      = 0x7f0805f1;
    /**
     * h10, h12 and h6 follow the same text order, so h6 comes last even though its number is
     * smallest. half_title_height comes next because '6' sorts below 'a'. h10 is 0x7f0805f2, which
     * is 0x97 or 151 above the first field, one per preceding entry.
     */
    @DimenRes public static final int h10                                  = 0x7f0805f2;
    @DimenRes public static final int h12                                  = 0x7f0805f3;
    @DimenRes public static final int h6                                   = 0x7f0805f4;
    @DimenRes public static final int half_title_height                    = 0x7f0805f5;
    @DimenRes public static final int head_padding                         = 0x7f0805f6;
    @DimenRes public static final int headimg_width                        = 0x7f0805f7;
    @DimenRes public static final int heart_anim_bezier_x_rand             = 0x7f0805f8;
    @DimenRes public static final int heart_anim_length                    = 0x7f0805f9;
    @DimenRes public static final int heart_anim_length_rand               = 0x7f0805fa;
    @DimenRes public static final int height_120dp                         = 0x7f0805fb;
    @DimenRes public static final int height_30dp                          = 0x7f0805fc;
    @DimenRes public static final int height_actionsheet_title             = 0x7f0805fd;
    @DimenRes public static final int height_alert_button                  = 0x7f0805fe;
    @DimenRes public static final int height_alert_title                   = 0x7f0805ff;
    @DimenRes public static final int highlight_alpha_material_colored     = 0x7f080600;
    @DimenRes public static final int highlight_alpha_material_dark        = 0x7f080601;
    @DimenRes public static final int highlight_alpha_material_light       = 0x7f080602;
    @DimenRes public static final int hint_alpha_material_dark             = 0x7f080603;
    @DimenRes public static final int hint_alpha_material_light            = 0x7f080604;
    @DimenRes public static final int hint_pressed_alpha_material_dark     = 0x7f080605;
    @DimenRes public static final int hint_pressed_alpha_material_light    = 0x7f080606;
    @DimenRes public static final int home_banner_horizontal_spacing       = 0x7f080607;
    @DimenRes public static final int home_card_padding_bottom             = 0x7f080608;
    @DimenRes public static final int home_card_padding_left               = 0x7f080609;
    @DimenRes public static final int home_card_padding_right              = 0x7f08060a;
    @DimenRes public static final int home_card_scroll_margin_left_old     = 0x7f08060b;
    @DimenRes public static final int home_card_scroll_margin_right_old    = 0x7f08060c;
    @DimenRes public static final int home_card_scroll_padding_bottom      = 0x7f08060d;
    @DimenRes public static final int home_cell_title_margin_left          = 0x7f08060e;
    @DimenRes public static final int home_cell_title_margin_right         = 0x7f08060f;
    @DimenRes public static final int home_cell_title_search_margin_left   = 0x7f080610;
    @DimenRes public static final int home_img_corner                      = 0x7f080611;
    @DimenRes public static final int home_mark_corner                     = 0x7f080612;
    @DimenRes public static final int home_shadow_corner_radius            = 0x7f080613;
    @DimenRes public static final int home_shadow_limit                    = 0x7f080614;
    @DimenRes public static final int home_shadow_offset_y                 = 0x7f080615;
    @DimenRes public static final int home_shadowlayout_marginLeft         = 0x7f080616;
    @DimenRes public static final int home_shadowlayout_marginRight        = 0x7f080617;
    @DimenRes public static final int home_shadowlayout_marginTop          = 0x7f080618;
    @DimenRes public static final int home_tab_layout_height               = 0x7f080619;
    @DimenRes public static final int home_tab_layout_margin_right         = 0x7f08061a;
    @DimenRes public static final int im_msg_menu_height                   = 0x7f08061b;
    @DimenRes public static final int input_bar_height                     = 0x7f08061c;
    @DimenRes public static final int input_layout_height                  = 0x7f08061d;
    @DimenRes public static final int interview_tips_size                  = 0x7f08061e;
    @DimenRes public static final int item_margin                          = 0x7f08061f;
    /**
     * Names longer than the padding width push their equals sign out of line. Whitespace is not
     * significant to Java, so alignment has no effect on the values. This field is 0x7f080620,
     * which is 0xc5 or 197 above the first, again one per preceding field.
     */
    @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080620;
    @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080621;
    @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f080622;
    @DimenRes public static final int layout_margin                        = 0x7f080623;
    /**
     * A name that is a prefix of another sorts first, so layout_margin precedes
     * layout_marginBottom.
     */
    @DimenRes public static final int layout_marginBottom                  = 0x7f080624;
    @DimenRes public static final int leftimg_width                        = 0x7f080625;
    @DimenRes public static final int leftmenuyinying                      = 0x7f080626;
    /**
     * The land, port and port_audio endings follow the same rule. The shorter port name precedes
     * port_audio because it is a prefix of it, and land precedes both because 'l' sorts below 'p'.
     */
    @DimenRes public static final int live_chat_listview_height_land       = 0x7f080627;
    @DimenRes public static final int live_chat_listview_height_port       = 0x7f080628;
    @DimenRes public static final int live_chat_listview_height_port_audio = 0x7f080629;
    /**
     * The live_gift_pannel entries run through every margin_bottom variant before margin_right
     * because 'b' sorts below 'r'. live_handsup follows all of them because 'g' sorts below 'h'.
     */
    @DimenRes public static final int live_gift_pannel_margin_bottom_land  = 0x7f08062a;
    @DimenRes public static final int live_gift_pannel_margin_bottom_port  = 0x7f08062b;
    @DimenRes public static final int live_gift_pannel_margin_bottom_port_audio = 0x7f08062c;
    @DimenRes public static final int live_gift_pannel_margin_right_land   = 0x7f08062d;
    @DimenRes public static final int live_gift_pannel_margin_right_port   = 0x7f08062e;
    @DimenRes public static final int live_handsup_pannel_margin_bottom_port = 0x7f08062f;
    @DimenRes public static final int main_tab_bar_height                  = 0x7f080630;
    /**
     * marginBottom_actionsheet_msg sorts ahead of every margin_ name. After the shared text
     * margin, the capital 'B' has a lower code than the underscore, which itself sorts below
     * lowercase letters. So margin_actionsheet_left_right and margin_alert_left_right follow here
     * rather than precede.
     */
    @DimenRes public static final int marginBottom_actionsheet_msg         = 0x7f080631;
    @DimenRes public static final int marginBottom_alert_msg               = 0x7f080632;
    @DimenRes public static final int margin_actionsheet_left_right        = 0x7f080633;
    @DimenRes public static final int margin_alert_left_right              = 0x7f080634;
    /**
     * The margin_ entries group by direction first (bottom, left, right, top), then by the text of
     * the number. So margin_left_3dp follows margin_left_20dp, and margin_right_3dp follows
     * margin_right_30dp because '0' sorts below 'd'.
     */
    @DimenRes public static final int margin_bottom_10dp                   = 0x7f080635;
    @DimenRes public static final int margin_bottom_15dp                   = 0x7f080636;
    @DimenRes public static final int margin_left_10dp                     = 0x7f080637;
    @DimenRes public static final int margin_left_20dp                     = 0x7f080638;
    @DimenRes public static final int margin_left_3dp                      = 0x7f080639;
    @DimenRes public static final int margin_right_10dp                    = 0x7f08063a;
    @DimenRes public static final int margin_right_15dp                    = 0x7f08063b;
    @DimenRes public static final int margin_right_30dp                    = 0x7f08063c;
    @DimenRes public static final int margin_right_3dp                     = 0x7f08063d;
    @DimenRes public static final int margin_right_5dp                     = 0x7f08063e;
    @DimenRes public static final int margin_top_10dp                      = 0x7f08063f;
    @DimenRes public static final int margin_top_15dp                      = 0x7f080640;
    @DimenRes public static final int margin_top_20dp                      = 0x7f080641;
    @DimenRes public static final int margin_top_3dp                       = 0x7f080642;
    @DimenRes public static final int margin_top_5dp                       = 0x7f080643;
    @DimenRes public static final int menu_height                          = 0x7f080644;
    @DimenRes public static final int menu_left                            = 0x7f080645;
    @DimenRes public static final int menu_width                           = 0x7f080646;
    @DimenRes public static final int micro_share_popup_height             = 0x7f080647;
    @DimenRes public static final int micro_share_popup_width              = 0x7f080648;
    @DimenRes public static final int micro_share_tab_layout_height        = 0x7f080649;
    @DimenRes public static final int more_shortcut_o_line                 = 0x7f08064a;
    @DimenRes public static final int more_shortcut_t_line                 = 0x7f08064b;
    @DimenRes public static final int ms_banner_indicator_height           = 0x7f08064c;
    @DimenRes public static final int ms_banner_indicator_margin           = 0x7f08064d;
    @DimenRes public static final int ms_banner_indicator_width            = 0x7f08064e;
    @DimenRes public static final int ms_banner_view_height                = 0x7f08064f;
    @DimenRes public static final int ms_essay_banner_container_height     = 0x7f080650;
    @DimenRes public static final int my_course_item_icon                  = 0x7f080651;
    @DimenRes public static final int mycoure_bottom_tool_heght            = 0x7f080652;
    @DimenRes public static final int mycourse_record_icon                 = 0x7f080653;
    @DimenRes public static final int mymeassages_padding_side             = 0x7f080654;
    /**
     * newlogin_ui precedes newlogin_ui_BottomBar because it is a prefix of it. The two are
     * distinct ids, so reading one never yields the other's resource.
     */
    @DimenRes public static final int newlogin_ui                          = 0x7f080655;
    @DimenRes public static final int newlogin_ui_BottomBar                = 0x7f080656;
    /**
     * notification_ entries run unbroken from here. notification_small_icon_size_as_large follows
     * notification_small_icon_background_padding because 'b' sorts below 's'.
     */
    @DimenRes public static final int notification_action_icon_size        = 0x7f080657;
    @DimenRes public static final int notification_action_text_size        = 0x7f080658;
    @DimenRes public static final int notification_big_circle_margin       = 0x7f080659;
    @DimenRes public static final int notification_content_margin_start    = 0x7f08065a;
    @DimenRes public static final int notification_large_icon_height       = 0x7f08065b;
    @DimenRes public static final int notification_large_icon_width        = 0x7f08065c;
    @DimenRes public static final int notification_main_column_padding_top = 0x7f08065d;
    @DimenRes public static final int notification_media_narrow_margin     = 0x7f08065e;
    @DimenRes public static final int notification_right_icon_size         = 0x7f08065f;
    @DimenRes public static final int notification_right_side_padding_top  = 0x7f080660;
    @DimenRes public static final int notification_small_icon_background_padding = 0x7f080661;
    @DimenRes public static final int notification_small_icon_size_as_large = 0x7f080662;
    @DimenRes public static final int notification_subtext_size            = 0x7f080663;
    @DimenRes public static final int notification_top_pad                 = 0x7f080664;
    @DimenRes public static final int notification_top_pad_large_text      = 0x7f080665;
    /**
     * The padding_ group keeps text order, so padding_5dp closes it after padding_20dp. The field
     * value itself is an id such as 0x7f080669, so using it directly as a pixel count would give
     * an enormous size rather than the named spacing.
     */
    @DimenRes public static final int padding_10dp                         = 0x7f080666;
    @DimenRes public static final int padding_15dp                         = 0x7f080667;
    @DimenRes public static final int padding_20dp                         = 0x7f080668;
    @DimenRes public static final int padding_5dp                          = 0x7f080669;
    @DimenRes public static final int paf_qrpay_brbitmap_h                 = 0x7f08066a;
    @DimenRes public static final int paf_qrpay_brbitmap_w                 = 0x7f08066b;
    @DimenRes public static final int paf_qrpay_qrbitmap_size              = 0x7f08066c;
    @DimenRes public static final int page_content_horizontal_padding      = 0x7f08066d;
    @DimenRes public static final int person_sign_item_rank                = 0x7f08066e;
    @DimenRes public static final int person_sign_item_right               = 0x7f08066f;
    @DimenRes public static final int placeholder_bird_margin              = 0x7f080670;
    @DimenRes public static final int play_tools_height                    = 0x7f080671;
    @DimenRes public static final int practice_popup_more_width            = 0x7f080672;
    @DimenRes public static final int practice_result_progress_layout      = 0x7f080673;
    @DimenRes public static final int push_course_bottom_container_height  = 0x7f080674;
    @DimenRes public static final int push_course_calendar_dialog_height   = 0x7f080675;
    @DimenRes public static final int push_message_width                   = 0x7f080676;
    @DimenRes public static final int question_padding_left                = 0x7f080677;
    @DimenRes public static final int question_padding_top                 = 0x7f080678;
    @DimenRes public static final int radius_alertview                     = 0x7f080679;
    @DimenRes public static final int radius_alertview_10dp                = 0x7f08067a;
    @DimenRes public static final int radius_alertview_radius_width        = 0x7f08067b;
    /**
     * readingMarginHeight and readingMarginWidth precede reading_board_battery_border_width
     * because the capital 'M' sorts below the underscore. The value 0x7f08067c is 0x121, or 289,
     * above the first field, matching the 289 entries before it.
     */
    @DimenRes public static final int readingMarginHeight                  = 0x7f08067c;
    @DimenRes public static final int readingMarginWidth                   = 0x7f08067d;
    @DimenRes public static final int reading_board_battery_border_width   = 0x7f08067e;
    @DimenRes public static final int reading_default_text_size            = 0x7f08067f;
    @DimenRes public static final int reading_line_spacing                 = 0x7f080680;
    /**
     * reading_max_text_size comes before reading_min_text_size since 'a' precedes 'i'. Their
     * values are adjacent, 0x7f080681 and 0x7f080682, but that follows from naming order alone and
     * says nothing about the sizes they refer to.
     */
    @DimenRes public static final int reading_max_text_size                = 0x7f080681;
    @DimenRes public static final int reading_min_text_size                = 0x7f080682;
    @DimenRes public static final int reading_paragraph_spacing            = 0x7f080683;
    @DimenRes public static final int reading_setting_height               = 0x7f080684;
    @DimenRes public static final int reading_status_margin_bottom         = 0x7f080685;
    @DimenRes public static final int reading_status_padding_bottom        = 0x7f080686;
    @DimenRes public static final int recommend_interest_bg_corner_r       = 0x7f080687;
    @DimenRes public static final int recommend_interest_bg_size           = 0x7f080688;
    @DimenRes public static final int red_package_height                   = 0x7f080689;
    @DimenRes public static final int red_package_height_land              = 0x7f08068a;
    @DimenRes public static final int red_package_width                    = 0x7f08068b;
    @DimenRes public static final int red_package_width_land               = 0x7f08068c;
    @DimenRes public static final int rela_right                           = 0x7f08068d;
    @DimenRes public static final int right_btn_txt_size                   = 0x7f08068e;
    /**
     * rippleRadius precedes rippleStrokeWidth because 'R' sorts below 'S'. Both follow
     * right_btn_txt_size because, after the shared ri, 'g' precedes 'p'.
     */
    @DimenRes public static final int rippleRadius                         = 0x7f08068f;
    @DimenRes public static final int rippleStrokeWidth                    = 0x7f080690;
    @DimenRes public static final int scrollbar_3dp                        = 0x7f080691;
    @DimenRes public static final int selection_up_down_ic_width           = 0x7f080692;
    /**
     * These shadow_ names share their endings with the home_shadow_ entries higher up, but each is
     * its own id. Code reading shadow_limit does not pick up home_shadow_limit, and the reverse
     * holds too.
     */
    @DimenRes public static final int shadow_corner_radius                 = 0x7f080693;
    @DimenRes public static final int shadow_limit                         = 0x7f080694;
    @DimenRes public static final int shadow_offset_x                      = 0x7f080695;
    @DimenRes public static final int shadow_offset_y                      = 0x7f080696;
    @DimenRes public static final int shadowlayout_marginLeft              = 0x7f080697;
    @DimenRes public static final int shadowlayout_marginRight             = 0x7f080698;
    @DimenRes public static final int shadowlayout_marginTop               = 0x7f080699;
    /**
     * shorct_left precedes shortcut_padding_top because, after the shared text shor, 'c' sorts
     * below 't'. The name is spelled as it stands and must be referenced exactly so.
     */
    @DimenRes public static final int shorct_left                          = 0x7f08069a;
    /**
     * Last entry, ending the run at 0x7f08069b. A name that sorts after this one would take the
     * next value up. A name placed inside the sorted order would push every later value up by one
     * to keep the run consecutive. Callers copy these constants in when they compile, so a class
     * built against the old numbers keeps them until recompiled, and a shifted value can point it
     * at a different resource.
     */
    @DimenRes public static final int shortcut_padding_top                 = 0x7f08069b;
  }
}
