/*
 * Maps symbolic names to Android colour resource IDs as compile-time int constants, grouped under
 * the nested color class so callers write R2.color.someName. Each value is a packed resource ID,
 * not an ARGB colour, so it has to be resolved through a resource lookup such as
 * ContextCompat.getColor before anything can be painted with it. Nothing here holds mutable state
 * or needs calls in any order, since every member is a static final literal. Because the fields
 * are constant expressions, they can appear where Java requires constants, such as switch case
 * labels and annotation attribute values.
 */
package com.pingan.hrx.messages;
import android.support.annotation.ColorRes;

/**
 * A final holder with no fields of its own; callers reach its nested classes statically and never
 * create an instance.
 */
public final class R2 {
  /**
   * Every value in this class shares the 0x7f06 prefix. In Android's packed ID layout, the top
   * byte 0x7f is the app's own package and the next byte is the resource type shared by all these
   * entries. The low 16 bits rise by exactly one per field in ASCII order of the field names. For
   * example, colorSendName2 is 0x7f060104 and colorSendName3 is 0x7f060105. The IDs only work if
   * they match the built resource table, so changing a value by hand makes a lookup hit another
   * resource or none.
   */
  public static final class color {
    @ColorRes
    public static final int colorSendName2 = 0x7f060104;
    @ColorRes
    public static final int colorSendName3 = 0x7f060105;
    @ColorRes
    public static final int colorSendName4 = 0x7f060106;
    @ColorRes
    public static final int colorSendName5 = 0x7f060107;
    @ColorRes
    public static final int colorSendName6 = 0x7f060108;
    @ColorRes
    public static final int colorSendName7 = 0x7f060109;
    /**
     * colorTextBlack (0x7f06010a) sorts after the colorSendName entries because 'T' follows 'S'.
     * It sorts before every color_ entry because 'T' (0x54) is below '_' (0x5F) in ASCII.
     */
    @ColorRes
    public static final int colorTextBlack = 0x7f06010a;
    @ColorRes
    public static final int colorTextG3 = 0x7f06010b;
    @ColorRes
    public static final int colorTextWhite = 0x7f06010c;
    /**
     * The hex digits in a name like color_0000FF are part of the identifier only. The int stored
     * is the resource ID 0x7f06010d, and the colour it stands for is whatever the resource
     * resolves to at runtime, not anything encoded in this field.
     */
    @ColorRes
    public static final int color_0000FF = 0x7f06010d;
    @ColorRes
    public static final int color_00FFFFFF = 0x7f06010e;
    @ColorRes
    public static final int color_0682FF = 0x7f06010f;
    @ColorRes
    public static final int color_094A90E2 = 0x7f060110;
    @ColorRes
    public static final int color_0D0F13 = 0x7f060111;
    @ColorRes
    public static final int color_19001F = 0x7f060112;
    @ColorRes
    public static final int color_1A3E475F = 0x7f060113;
    @ColorRes
    public static final int color_1AD6D8DE = 0x7f060114;
    @ColorRes
    public static final int color_23272F = 0x7f060115;
    @ColorRes
    public static final int color_2A2F39 = 0x7f060116;
    @ColorRes
    public static final int color_333333 = 0x7f060117;
    @ColorRes
    public static final int color_373B49 = 0x7f060118;
    @ColorRes
    public static final int color_3E475F = 0x7f060119;
    @ColorRes
    public static final int color_404756 = 0x7f06011a;
    /**
     * Lowercase letters sort after digits and uppercase letters, which decides the order of
     * mixed-case names. color_404756 gets 0x7f06011a, then color_484e5a gets 0x7f06011b, because
     * '0' is below '8' at the second digit and case only matters where characters differ.
     */
    @ColorRes
    public static final int color_484e5a = 0x7f06011b;
    @ColorRes
    public static final int color_4C4C4C = 0x7f06011c;
    @ColorRes
    public static final int color_4D515B = 0x7f06011d;
    @ColorRes
    public static final int color_4DFAFAFB = 0x7f06011e;
    @ColorRes
    public static final int color_555555 = 0x7f06011f;
    @ColorRes
    public static final int color_60D377 = 0x7f060120;
    @ColorRes
    public static final int color_657DBC = 0x7f060121;
    @ColorRes
    public static final int color_66000000 = 0x7f060122;
    @ColorRes
    public static final int color_666666 = 0x7f060123;
    @ColorRes
    public static final int color_66FFFFFF = 0x7f060124;
    @ColorRes
    public static final int color_697271 = 0x7f060125;
    @ColorRes
    public static final int color_7F7F7F = 0x7f060126;
    @ColorRes
    public static final int color_7FFFFFFF = 0x7f060127;
    @ColorRes
    public static final int color_919397 = 0x7f060128;
    @ColorRes
    public static final int color_989494 = 0x7f060129;
    @ColorRes
    public static final int color_999999 = 0x7f06012a;
    @ColorRes
    public static final int color_A5A4A2 = 0x7f06012b;
    @ColorRes
    public static final int color_A5A5A8 = 0x7f06012c;
    @ColorRes
    public static final int color_A7A7AA = 0x7f06012d;
    @ColorRes
    public static final int color_A9A9A9 = 0x7f06012e;
    @ColorRes
    public static final int color_D6D8DE = 0x7f06012f;
    @ColorRes
    public static final int color_D8D8D8 = 0x7f060130;
    /**
     * color_EEEEEE (0x7f060131) and color_eeeeee (0x7f06014a) are separate fields with separate
     * IDs, even though the names differ only in case. Code that compares IDs, for instance in a
     * switch, treats them as two different resources.
     */
    @ColorRes
    public static final int color_EEEEEE = 0x7f060131;
    @ColorRes
    public static final int color_EEEEF1 = 0x7f060132;
    @ColorRes
    public static final int color_F2F2F2 = 0x7f060133;
    @ColorRes
    public static final int color_F4F4F5 = 0x7f060134;
    @ColorRes
    public static final int color_F7F7F8 = 0x7f060135;
    @ColorRes
    public static final int color_F7F8FA = 0x7f060136;
    @ColorRes
    public static final int color_FC652F = 0x7f060137;
    @ColorRes
    public static final int color_FD6720 = 0x7f060138;
    @ColorRes
    public static final int color_FF6133 = 0x7f060139;
    @ColorRes
    public static final int color_FF8839 = 0x7f06013a;
    @ColorRes
    public static final int color_FFD7C9 = 0x7f06013b;
    @ColorRes
    public static final int color_FFD8C6 = 0x7f06013c;
    @ColorRes
    public static final int color_FFEDD6 = 0x7f06013d;
    @ColorRes
    public static final int color_FFF1D9 = 0x7f06013e;
    @ColorRes
    public static final int color_FFF8EF = 0x7f06013f;
    @ColorRes
    public static final int color_FFF8F6 = 0x7f060140;
    @ColorRes
    public static final int color_FFFFFF = 0x7f060141;
    /**
     * color_autologin (0x7f060142) follows color_FFFFFF (0x7f060141) because lowercase 'a' is
     * above uppercase 'F' in ASCII. The same rule explains why the plain-word names in this run
     * come after all the uppercase hex-style names.
     */
    @ColorRes
    public static final int color_autologin = 0x7f060142;
    @ColorRes
    public static final int color_background = 0x7f060143;
    @ColorRes
    public static final int color_cdcdcd = 0x7f060144;
    @ColorRes
    public static final int color_comment_tag = 0x7f060145;
    @ColorRes
    public static final int color_common_bg_divider = 0x7f060146;
    @ColorRes
    public static final int color_common_bg_title = 0x7f060147;
    @ColorRes
    public static final int color_common_line = 0x7f060148;
    @ColorRes
    public static final int color_communicate_write = 0x7f060149;
    @ColorRes
    public static final int color_eeeeee = 0x7f06014a;
    @ColorRes
    public static final int color_fc652f = 0x7f06014b;
    @ColorRes
    public static final int color_ff1d1d26 = 0x7f06014c;
    @ColorRes
    public static final int color_ff2e343f = 0x7f06014d;
    @ColorRes
    public static final int color_ff424656 = 0x7f06014e;
    @ColorRes
    public static final int color_ffDF5E22 = 0x7f06014f;
    @ColorRes
    public static final int color_gray_7F = 0x7f060150;
    @ColorRes
    public static final int color_lv_nothing = 0x7f060151;
    @ColorRes
    public static final int color_me = 0x7f060152;
    @ColorRes
    public static final int color_me_txt_codes = 0x7f060153;
    @ColorRes
    public static final int color_pressed = 0x7f060154;
    /**
     * The progress-bar entries form a consecutive run from 0x7f060155 through 0x7f06015a only
     * because their shared prefix sorts them together. Nothing in the code groups them, so code
     * should refer to each field by name rather than by offset from a neighbour.
     */
    @ColorRes
    public static final int color_progressbar_activty_color = 0x7f060155;
    @ColorRes
    public static final int color_progressbar_inactivty_color = 0x7f060156;
    @ColorRes
    public static final int color_progressbar_text_circle_color = 0x7f060157;
    @ColorRes
    public static final int color_progressbar_text_color = 0x7f060158;
    @ColorRes
    public static final int color_progressbar_thumb_color = 0x7f060159;
    @ColorRes
    public static final int color_progressbar_thumb_limit_color = 0x7f06015a;
    @ColorRes
    public static final int color_red = 0x7f06015b;
    @ColorRes
    public static final int color_text_black = 0x7f06015c;
    @ColorRes
    public static final int color_text_category_item_cut = 0x7f06015d;
    @ColorRes
    public static final int color_text_dark = 0x7f06015e;
    @ColorRes
    public static final int color_text_gray = 0x7f06015f;
    @ColorRes
    public static final int color_text_hint = 0x7f060160;
    @ColorRes
    public static final int color_text_normal = 0x7f060161;
    @ColorRes
    public static final int color_text_white = 0x7f060162;
    @ColorRes
    public static final int color_title = 0x7f060163;
    @ColorRes
    public static final int color_webview_titlebar_line = 0x7f060164;
    /**
     * After the color_ run come column_, comfirm_, comm_, comment, commit and common, in that
     * order. For example, comm_head_bg_endcolor (0x7f06016a) precedes comment_button_textcolor_h
     * (0x7f06016c) because '_' (0x5F) is below 'e' (0x65) after the shared "comm".
     */
    @ColorRes
    public static final int column_list_textColor = 0x7f060165;
    @ColorRes
    public static final int comfirm_open_classfily_color = 0x7f060166;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_blue = 0x7f060167;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_green = 0x7f060168;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_yellow = 0x7f060169;
    @ColorRes
    public static final int comm_head_bg_endcolor = 0x7f06016a;
    @ColorRes
    public static final int comm_head_bg_startcolor = 0x7f06016b;
    @ColorRes
    public static final int comment_button_textcolor_h = 0x7f06016c;
    @ColorRes
    public static final int comment_textview_content_color = 0x7f06016d;
    @ColorRes
    public static final int comment_textview_name = 0x7f06016e;
    @ColorRes
    public static final int comment_textview_name_new = 0x7f06016f;
    @ColorRes
    public static final int comment_textview_time = 0x7f060170;
    @ColorRes
    public static final int commit_bt_textcolor = 0x7f060171;
    @ColorRes
    public static final int commit_huise = 0x7f060172;
    /**
     * The common_ run starts here at 0x7f060173 and continues to the end of the class. Its names
     * follow the same ASCII ordering, so digit-led names come first, then uppercase, then
     * lowercase.
     */
    @ColorRes
    public static final int common_000000 = 0x7f060173;
    @ColorRes
    public static final int common_00000000 = 0x7f060174;
    @ColorRes
    public static final int common_00C294 = 0x7f060175;
    @ColorRes
    public static final int common_0AFC652F = 0x7f060176;
    @ColorRes
    public static final int common_0B7DFA = 0x7f060177;
    @ColorRes
    public static final int common_0F000000 = 0x7f060178;
    @ColorRes
    public static final int common_0F3E475F = 0x7f060179;
    @ColorRes
    public static final int common_0FA5A5A8 = 0x7f06017a;
    @ColorRes
    public static final int common_0FFC652F = 0x7f06017b;
    @ColorRes
    public static final int common_143E475F = 0x7f06017c;
    @ColorRes
    public static final int common_191919 = 0x7f06017d;
    @ColorRes
    public static final int common_1AF37839 = 0x7f06017e;
    @ColorRes
    public static final int common_1D1D26 = 0x7f06017f;
    /**
     * common_1D1D26 (0x7f06017f), common_1d1d1d (0x7f060180) and common_1d1d26 (0x7f060181) are
     * three distinct IDs. The first two differ by case at the third character, and the last two
     * differ only at the sixth.
     */
    @ColorRes
    public static final int common_1d1d1d = 0x7f060180;
    @ColorRes
    public static final int common_1d1d26 = 0x7f060181;
    /**
     * Names sort by character, not by numeric value. common_20000 (0x7f060182) therefore sits
     * between common_1d1d26 and common_222, because '2' follows '1', and at the next character '0'
     * is below '2'.
     */
    @ColorRes
    public static final int common_20000 = 0x7f060182;
    @ColorRes
    public static final int common_222 = 0x7f060183;
    @ColorRes
    public static final int common_24C1D6CF = 0x7f060184;
    @ColorRes
    public static final int common_252525 = 0x7f060185;
    @ColorRes
    public static final int common_26C2EB = 0x7f060186;
    @ColorRes
    public static final int common_2C2D31 = 0x7f060187;
    @ColorRes
    public static final int common_314dc6 = 0x7f060188;
    @ColorRes
    public static final int common_33000000 = 0x7f060189;
    @ColorRes
    public static final int common_3300C294 = 0x7f06018a;
    @ColorRes
    public static final int common_330F161D = 0x7f06018b;
    @ColorRes
    public static final int common_333333 = 0x7f06018c;
    @ColorRes
    public static final int common_333437 = 0x7f06018d;
    @ColorRes
    public static final int common_373737 = 0x7f06018e;
    @ColorRes
    public static final int common_373B49 = 0x7f06018f;
    @ColorRes
    public static final int common_3790e0 = 0x7f060190;
    @ColorRes
    public static final int common_393a3e = 0x7f060191;
    @ColorRes
    public static final int common_3BBC82 = 0x7f060192;
    @ColorRes
    public static final int common_3E475F = 0x7f060193;
    @ColorRes
    public static final int common_3e59cc = 0x7f060194;
    /**
     * common_40_black (0x7f060195) comes before common_424656 (0x7f060197) because, after the
     * shared "4", '0' is below '2'. The '_' inside the name only matters when two names agree up
     * to that point.
     */
    @ColorRes
    public static final int common_40_black = 0x7f060195;
    @ColorRes
    public static final int common_40_white = 0x7f060196;
    @ColorRes
    public static final int common_424656 = 0x7f060197;
    @ColorRes
    public static final int common_43A3F8 = 0x7f060198;
    @ColorRes
    public static final int common_444 = 0x7f060199;
    @ColorRes
    public static final int common_44CE88 = 0x7f06019a;
    @ColorRes
    public static final int common_474B55 = 0x7f06019b;
    @ColorRes
    public static final int common_4C4C4C = 0x7f06019c;
    @ColorRes
    public static final int common_4D000000 = 0x7f06019d;
    @ColorRes
    public static final int common_4D474F65 = 0x7f06019e;
    @ColorRes
    public static final int common_4DCBFF = 0x7f06019f;
    @ColorRes
    public static final int common_4d4d4d = 0x7f0601a0;
    @ColorRes
    public static final int common_4ed067 = 0x7f0601a1;
    @ColorRes
    public static final int common_529BEA = 0x7f0601a2;
    @ColorRes
    public static final int common_53575e = 0x7f0601a3;
    @ColorRes
    public static final int common_55ffffff = 0x7f0601a4;
    @ColorRes
    public static final int common_575757 = 0x7f0601a5;
    @ColorRes
    public static final int common_5F626D = 0x7f0601a6;
    @ColorRes
    public static final int common_60_black = 0x7f0601a7;
    @ColorRes
    public static final int common_60_white = 0x7f0601a8;
    @ColorRes
    public static final int common_64d077 = 0x7f0601a9;
    @ColorRes
    public static final int common_657DBC = 0x7f0601aa;
    @ColorRes
    public static final int common_663E475F = 0x7f0601ab;
    @ColorRes
    public static final int common_66424656 = 0x7f0601ac;
    @ColorRes
    public static final int common_66474B55 = 0x7f0601ad;
    @ColorRes
    public static final int common_666 = 0x7f0601ae;
    @ColorRes
    public static final int common_66DBE4FC = 0x7f0601af;
    @ColorRes
    public static final int common_66FFFFFF = 0x7f0601b0;
    @ColorRes
    public static final int common_68F58A = 0x7f0601b1;
    @ColorRes
    public static final int common_6D7278 = 0x7f0601b2;
    @ColorRes
    public static final int common_70000000 = 0x7f0601b3;
    @ColorRes
    public static final int common_7399FF = 0x7f0601b4;
    @ColorRes
    public static final int common_7491f9 = 0x7f0601b5;
    @ColorRes
    public static final int common_76A1C4FD = 0x7f0601b6;
    @ColorRes
    public static final int common_76C2E9FB = 0x7f0601b7;
    @ColorRes
    public static final int common_76F76B1C = 0x7f0601b8;
    @ColorRes
    public static final int common_76FAD961 = 0x7f0601b9;
    @ColorRes
    public static final int common_773E475F = 0x7f0601ba;
    @ColorRes
    public static final int common_78000000 = 0x7f0601bb;
    @ColorRes
    public static final int common_7AAAE0 = 0x7f0601bc;
    @ColorRes
    public static final int common_7D7D7D = 0x7f0601bd;
    @ColorRes
    public static final int common_7a7a7b = 0x7f0601be;
    @ColorRes
    public static final int common_7f7f7f = 0x7f0601bf;
    /**
     * A name that is a prefix of another sorts first. common_80000 gets 0x7f0601c0 and
     * common_80000000 gets 0x7f0601c1, since the shorter name runs out before any character
     * differs.
     */
    @ColorRes
    public static final int common_80000 = 0x7f0601c0;
    @ColorRes
    public static final int common_80000000 = 0x7f0601c1;
    @ColorRes
    public static final int common_803e59cc = 0x7f0601c2;
    @ColorRes
    public static final int common_80474B55 = 0x7f0601c3;
    @ColorRes
    public static final int common_80ffffff = 0x7f0601c4;
    @ColorRes
    public static final int common_88A5A5A8 = 0x7f0601c5;
    @ColorRes
    public static final int common_903E475F = 0x7f0601c6;
    @ColorRes
    public static final int common_929292 = 0x7f0601c7;
    @ColorRes
    public static final int common_973130 = 0x7f0601c8;
    @ColorRes
    public static final int common_979594 = 0x7f0601c9;
    @ColorRes
    public static final int common_979797 = 0x7f0601ca;
    @ColorRes
    public static final int common_98d3c5 = 0x7f0601cb;
    @ColorRes
    public static final int common_99000000 = 0x7f0601cc;
    @ColorRes
    public static final int common_99424656 = 0x7f0601cd;
    @ColorRes
    public static final int common_999 = 0x7f0601ce;
    @ColorRes
    public static final int common_999999 = 0x7f0601cf;
    @ColorRes
    public static final int common_9AA0A6 = 0x7f0601d0;
    @ColorRes
    public static final int common_9B9B9B = 0x7f0601d1;
    @ColorRes
    public static final int common_9F9F9F = 0x7f0601d2;
    /**
     * Names that begin with an uppercase letter from A onward, such as common_A3000000
     * (0x7f0601d3), come after every digit-led common_ name, since '9' (0x39) is below 'A' (0x41).
     */
    @ColorRes
    public static final int common_A3000000 = 0x7f0601d3;
    @ColorRes
    public static final int common_A5A5A9 = 0x7f0601d4;
    @ColorRes
    public static final int common_AA000000 = 0x7f0601d5;
    @ColorRes
    public static final int common_AAAAAA = 0x7f0601d6;
    @ColorRes
    public static final int common_AAAAAD = 0x7f0601d7;
    @ColorRes
    public static final int common_AAAAB3 = 0x7f0601d8;
    @ColorRes
    public static final int common_B0567BA3 = 0x7f0601d9;
    @ColorRes
    public static final int common_B2000000 = 0x7f0601da;
    @ColorRes
    public static final int common_B2B5BF = 0x7f0601db;
    @ColorRes
    public static final int common_BF96E85D = 0x7f0601dc;
    @ColorRes
    public static final int common_C8C8CE = 0x7f0601dd;
    @ColorRes
    public static final int common_C9C9C9 = 0x7f0601de;
    @ColorRes
    public static final int common_CAE3FF = 0x7f0601df;
    @ColorRes
    public static final int common_CBE9FC = 0x7f0601e0;
    @ColorRes
    public static final int common_CC3E475F = 0x7f0601e1;
    @ColorRes
    public static final int common_CC4ED067 = 0x7f0601e2;
    @ColorRes
    public static final int common_CCCCCC = 0x7f0601e3;
    @ColorRes
    public static final int common_CCF3EA = 0x7f0601e4;
    @ColorRes
    public static final int common_CCF5A623 = 0x7f0601e5;
    @ColorRes
    public static final int common_CDFF5A57 = 0x7f0601e6;
    @ColorRes
    public static final int common_CFCFCF = 0x7f0601e7;
    @ColorRes
    public static final int common_D8E9F5 = 0x7f0601e8;
    @ColorRes
    public static final int common_D9EDFE = 0x7f0601e9;
    @ColorRes
    public static final int common_DDDDDD = 0x7f0601ea;
    @ColorRes
    public static final int common_E22B2B = 0x7f0601eb;
    @ColorRes
    public static final int common_E4E4E4 = 0x7f0601ec;
    @ColorRes
    public static final int common_E5F8F4 = 0x7f0601ed;
    @ColorRes
    public static final int common_EAEAEA = 0x7f0601ee;
    @ColorRes
    public static final int common_EAEBEE = 0x7f0601ef;
    @ColorRes
    public static final int common_EBEBEB = 0x7f0601f0;
    @ColorRes
    public static final int common_ECF5FE = 0x7f0601f1;
    @ColorRes
    public static final int common_F1F1F1 = 0x7f0601f2;
    @ColorRes
    public static final int common_F3D3B4 = 0x7f0601f3;
    @ColorRes
    public static final int common_F55848 = 0x7f0601f4;
    @ColorRes
    public static final int common_F6F7F9 = 0x7f0601f5;
    @ColorRes
    public static final int common_F88433 = 0x7f0601f6;
    @ColorRes
    public static final int common_F88E47 = 0x7f0601f7;
    @ColorRes
    public static final int common_F96A40 = 0x7f0601f8;
    @ColorRes
    public static final int common_F9F9F9 = 0x7f0601f9;
    @ColorRes
    public static final int common_FA5051 = 0x7f0601fa;
    @ColorRes
    public static final int common_FC992F = 0x7f0601fb;
    @ColorRes
    public static final int common_FEFBFB = 0x7f0601fc;
    @ColorRes
    public static final int common_FF00C294 = 0x7f0601fd;
    @ColorRes
    public static final int common_FF43A3F8 = 0x7f0601fe;
    @ColorRes
    public static final int common_FF5A57 = 0x7f0601ff;
    @ColorRes
    public static final int common_FF8839 = 0x7f060200;
    @ColorRes
    public static final int common_FF96E85D = 0x7f060201;
    @ColorRes
    public static final int common_FFAF39 = 0x7f060202;
    @ColorRes
    public static final int common_FFDEDD = 0x7f060203;
    @ColorRes
    public static final int common_FFEEEE = 0x7f060204;
    @ColorRes
    public static final int common_FFF6F6 = 0x7f060205;
    @ColorRes
    public static final int common_FFF8F4 = 0x7f060206;
    @ColorRes
    public static final int common_FFF8F6 = 0x7f060207;
    @ColorRes
    public static final int common_FFFFD042 = 0x7f060208;
    @ColorRes
    public static final int common_FFFFFF = 0x7f060209;
    /**
     * The lowercase-led common_ names start here at 0x7f06020a, after common_FFFFFF (0x7f060209).
     * Word-style names such as common_base_dialog_button are mixed in among them wherever their
     * letters fall.
     */
    @ColorRes
    public static final int common_a5a5a8 = 0x7f06020a;
    @ColorRes
    public static final int common_a8333333 = 0x7f06020b;
    @ColorRes
    public static final int common_afafb3 = 0x7f06020c;
    @ColorRes
    public static final int common_b2b2b2 = 0x7f06020d;
    /**
     * common_base_dialog_button (0x7f06020e) follows common_b2b2b2 (0x7f06020d) because '2' is
     * below 'a' at the second character after the prefix.
     */
    @ColorRes
    public static final int common_base_dialog_button = 0x7f06020e;
    @ColorRes
    public static final int common_base_dialog_title = 0x7f06020f;
    @ColorRes
    public static final int common_bg = 0x7f060210;
    @ColorRes
    public static final int common_black = 0x7f060211;
    @ColorRes
    public static final int common_button_bg_d = 0x7f060212;
    @ColorRes
    public static final int common_button_bg_n = 0x7f060213;
    @ColorRes
    public static final int common_button_bg_p = 0x7f060214;
    @ColorRes
    public static final int common_c2c2c2 = 0x7f060215;
    @ColorRes
    public static final int common_c7c8cc = 0x7f060216;
    @ColorRes
    public static final int common_click_ripple = 0x7f060217;
    /**
     * The common_color_ entries share a longer prefix, so they are ordered among themselves by the
     * characters after "common_color_". Digits come first (3E475F at 0x7f060218), then uppercase
     * (BABEC5 at 0x7f06021f), then lowercase (b1b1b1 at 0x7f060226).
     */
    @ColorRes
    public static final int common_color_3E475F = 0x7f060218;
    @ColorRes
    public static final int common_color_555962 = 0x7f060219;
    @ColorRes
    public static final int common_color_5E6066 = 0x7f06021a;
    @ColorRes
    public static final int common_color_606060 = 0x7f06021b;
    @ColorRes
    public static final int common_color_665e4c = 0x7f06021c;
    @ColorRes
    public static final int common_color_76BAE8 = 0x7f06021d;
    @ColorRes
    public static final int common_color_80555555 = 0x7f06021e;
    @ColorRes
    public static final int common_color_BABEC5 = 0x7f06021f;
    @ColorRes
    public static final int common_color_CE5A26 = 0x7f060220;
    @ColorRes
    public static final int common_color_F54E1E = 0x7f060221;
    @ColorRes
    public static final int common_color_F97648 = 0x7f060222;
    @ColorRes
    public static final int common_color_FC852F = 0x7f060223;
    @ColorRes
    public static final int common_color_FC992F = 0x7f060224;
    @ColorRes
    public static final int common_color_FF4F00 = 0x7f060225;
    @ColorRes
    public static final int common_color_b1b1b1 = 0x7f060226;
    @ColorRes
    public static final int common_color_d8d8d8 = 0x7f060227;
    @ColorRes
    public static final int common_color_eeeeee = 0x7f060228;
    @ColorRes
    public static final int common_color_fa6400 = 0x7f060229;
    @ColorRes
    public static final int common_color_ffd028 = 0x7f06022a;
    @ColorRes
    public static final int common_content_bg = 0x7f06022b;
    @ColorRes
    public static final int common_d1d3d9 = 0x7f06022c;
    @ColorRes
    public static final int common_d2d2d2 = 0x7f06022d;
    @ColorRes
    public static final int common_d2d2d3 = 0x7f06022e;
    @ColorRes
    public static final int common_dcdcdc = 0x7f06022f;
    @ColorRes
    public static final int common_dd393a3e = 0x7f060230;
    /**
     * common_dialog_btn_cancel (0x7f060231) and common_dialog_btn_ok (0x7f060232) are adjacent
     * only through name order. Being constants, they can both be case labels in one switch,
     * because every value in this class is distinct and Java rejects duplicate case labels.
     */
    @ColorRes
    public static final int common_dialog_btn_cancel = 0x7f060231;
    @ColorRes
    public static final int common_dialog_btn_ok = 0x7f060232;
    @ColorRes
    public static final int common_divider = 0x7f060233;
    @ColorRes
    public static final int common_e0dbdbdb = 0x7f060234;
    @ColorRes
    public static final int common_e0ff6100 = 0x7f060235;
    @ColorRes
    public static final int common_e1e1e1 = 0x7f060236;
    @ColorRes
    public static final int common_e6e6e6 = 0x7f060237;
    /**
     * common_edittext (0x7f060238) comes before common_edittext_hint (0x7f060239) and
     * common_edittext_hint_A5A5A8 (0x7f06023a), because each shorter name is a prefix of the next.
     */
    @ColorRes
    public static final int common_edittext = 0x7f060238;
    @ColorRes
    public static final int common_edittext_hint = 0x7f060239;
    @ColorRes
    public static final int common_edittext_hint_A5A5A8 = 0x7f06023a;
    @ColorRes
    public static final int common_ee787ad5 = 0x7f06023b;
    @ColorRes
    public static final int common_eeeeee = 0x7f06023c;
    @ColorRes
    public static final int common_eef6ff = 0x7f06023d;
    @ColorRes
    public static final int common_eff0f2 = 0x7f06023e;
    @ColorRes
    public static final int common_f0f0f0 = 0x7f06023f;
    @ColorRes
    public static final int common_f0ffffff = 0x7f060240;
    @ColorRes
    public static final int common_f2f2f2 = 0x7f060241;
    @ColorRes
    public static final int common_f45748 = 0x7f060242;
    @ColorRes
    public static final int common_f5a623 = 0x7f060243;
    @ColorRes
    public static final int common_f5f5f5 = 0x7f060244;
    @ColorRes
    public static final int common_f5f6f9 = 0x7f060245;
    @ColorRes
    public static final int common_f6f5f5 = 0x7f060246;
    @ColorRes
    public static final int common_f6f6f6 = 0x7f060247;
    /**
     * This is the last and highest ID, 0x7f060248. The class holds 325 fields covering every value
     * from 0x7f060104 through 0x7f060248 exactly once, since 0x248 - 0x104 + 1 = 325, so no two
     * names share an ID.
     */
    @ColorRes
    public static final int common_f73a2f = 0x7f060248;
  }
}
