/*
 * Maps 325 color resource names to int resource IDs, held as static final constants in the nested
 * class color, so code can name a color by a field such as R2.color.colorPrimary instead of a raw
 * number. There are no methods, no instance state and no required call order. Every field is a
 * compile-time constant that javac copies into each class that reads it, so callers must be
 * recompiled whenever a value here changes. The IDs run without gaps from 0x7f0600c7 to
 * 0x7f06020b, in the same order as the field names sort, and each carries @ColorRes so Android
 * lint can flag misuse.
 */
package com.pingan.hrx.commons;

import android.support.annotation.ColorRes;

/**
 * The class is final and declares nothing but the nested class, so it cannot be subclassed and
 * holds only constants. An instance made through the default constructor would carry nothing,
 * because every field is static and is reached as R2.color.name.
 */
public final class R2 {
  /**
   * The nested class is named color, lowercase as it stands, so references read R2.color.name.
   * Each field is a plain int resource ID, not an ARGB value. Pass it to a lookup such as
   * ContextCompat.getColor(context, id) to get the color to draw, because using the ID itself as a
   * color would paint an arbitrary value. Every value shares the upper half 0x7f06 and differs
   * only in the low 16 bits.
   */
  public static final class color {
    @ColorRes
    public static final int chat_content_voice_talk_color=0x7f0600c7;
    /**
     * Because these are compile-time constants, they may appear in annotation arguments and as
     * case labels in a switch. A non-final or computed field would be rejected by the compiler in
     * both places.
     */
    @ColorRes
    public static final int chat_group_showhint_color=0x7f0600c8;
    @ColorRes
    public static final int chat_long_click_item_bg=0x7f0600c9;
    @ColorRes
    public static final int chat_message_forwardslink_desc=0x7f0600ca;
    @ColorRes
    public static final int chat_session_search_text=0x7f0600cb;
    @ColorRes
    public static final int chatmsg_search_background=0x7f0600cc;
    @ColorRes
    public static final int chatmsg_search_edittexthint_color=0x7f0600cd;
    @ColorRes
    public static final int chatmsg_search_textview_color=0x7f0600ce;
    @ColorRes
    public static final int chrysanthemum_background=0x7f0600cf;
    /**
     * Entries that share a prefix, such as the chuck_ group from 0x7f0600d0 to 0x7f0600d8, are
     * linked only by their names and neighbouring numbers. No array or map collects them, so code
     * that needs the whole group must list each field itself.
     */
    @ColorRes
    public static final int chuck_colorAccent=0x7f0600d0;
    @ColorRes
    public static final int chuck_colorPrimary=0x7f0600d1;
    @ColorRes
    public static final int chuck_colorPrimaryDark=0x7f0600d2;
    @ColorRes
    public static final int chuck_status_300=0x7f0600d3;
    @ColorRes
    public static final int chuck_status_400=0x7f0600d4;
    @ColorRes
    public static final int chuck_status_500=0x7f0600d5;
    @ColorRes
    public static final int chuck_status_default=0x7f0600d6;
    @ColorRes
    public static final int chuck_status_error=0x7f0600d7;
    @ColorRes
    public static final int chuck_status_requested=0x7f0600d8;
    /**
     * An ID only identifies a resource. Two fields with different IDs can still resolve to the
     * same color, so compare the resolved colors, not these ints, when the displayed color
     * matters.
     */
    @ColorRes
    public static final int circle_progress=0x7f0600d9;
    @ColorRes
    public static final int circle_progress_bg=0x7f0600da;
    @ColorRes
    public static final int circle_progress_end=0x7f0600db;
    @ColorRes
    public static final int circle_progress_start=0x7f0600dc;
    @ColorRes
    public static final int circle_progress_unit_color=0x7f0600dd;
    @ColorRes
    public static final int classify_item_tag_text_selector=0x7f0600de;
    @ColorRes
    public static final int classify_module_normal_bg=0x7f0600df;
    @ColorRes
    public static final int classify_sub_tag_item_border=0x7f0600e0;
    @ColorRes
    public static final int cmcommentfragment_like_textview_color=0x7f0600e1;
    @ColorRes
    public static final int cmcommentfragment_nolike_textview_color=0x7f0600e2;
    @ColorRes
    public static final int cmconversation_content_textlength_color=0x7f0600e3;
    @ColorRes
    public static final int cmconversation_pic_lib_textView_preView_color=0x7f0600e4;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color=0x7f0600e5;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_blue=0x7f0600e6;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_green=0x7f0600e7;
    @ColorRes
    public static final int cmconversation_pic_lib_textview_comfirm_color_style_yellow=0x7f0600e8;
    @ColorRes
    public static final int cmconversation_pic_lib_view_backaground=0x7f0600e9;
    @ColorRes
    public static final int cmconversation_view_background=0x7f0600ea;
    @ColorRes
    public static final int cmconversation_view_background_down=0x7f0600eb;
    @ColorRes
    public static final int cmmyInfoFragment_textview_isread_color=0x7f0600ec;
    @ColorRes
    public static final int cmmyInfoFragment_textview_title_color=0x7f0600ed;
    /**
     * The order follows string comparison of names, not numeric value. color1 is 0x7f0600ee,
     * color10 follows at 0x7f0600ef, and color2 comes only after that at 0x7f0600f0, because the
     * characters 1 then 0 sort before 2.
     */
    @ColorRes
    public static final int color1=0x7f0600ee;
    @ColorRes
    public static final int color10=0x7f0600ef;
    @ColorRes
    public static final int color2=0x7f0600f0;
    @ColorRes
    public static final int color3=0x7f0600f1;
    @ColorRes
    public static final int color4=0x7f0600f2;
    @ColorRes
    public static final int color5=0x7f0600f3;
    @ColorRes
    public static final int color6=0x7f0600f4;
    @ColorRes
    public static final int color7=0x7f0600f5;
    @ColorRes
    public static final int color8=0x7f0600f6;
    @ColorRes
    public static final int color9=0x7f0600f7;
    /**
     * colorAccent comes after color9 and before colorGray2 because, in character order, digits
     * come before uppercase letters and A comes before G. Its ID, 0x7f0600f8, is color9
     * (0x7f0600f7) plus one.
     */
    @ColorRes
    public static final int colorAccent=0x7f0600f8;
    @ColorRes
    public static final int colorGray2=0x7f0600f9;
    @ColorRes
    public static final int colorGray3=0x7f0600fa;
    @ColorRes
    public static final int colorGray4=0x7f0600fb;
    @ColorRes
    public static final int colorGray6=0x7f0600fc;
    @ColorRes
    public static final int colorLabelRed=0x7f0600fd;
    @ColorRes
    public static final int colorLightGray=0x7f0600fe;
    @ColorRes
    public static final int colorPrimary=0x7f0600ff;
    /**
     * colorPrimaryDark shows the count carrying past a byte. colorPrimary above is 0x7f0600ff, and
     * adding one gives 0x7f060100, so the third byte rises while the 0x7f06 prefix stays fixed.
     */
    @ColorRes
    public static final int colorPrimaryDark=0x7f060100;
    @ColorRes
    public static final int colorRed=0x7f060101;
    @ColorRes
    public static final int colorSendName=0x7f060102;
    @ColorRes
    public static final int colorSendName1=0x7f060103;
    @ColorRes
    public static final int colorSendName2=0x7f060104;
    @ColorRes
    public static final int colorSendName3=0x7f060105;
    @ColorRes
    public static final int colorSendName4=0x7f060106;
    @ColorRes
    public static final int colorSendName5=0x7f060107;
    @ColorRes
    public static final int colorSendName6=0x7f060108;
    @ColorRes
    public static final int colorSendName7=0x7f060109;
    @ColorRes
    public static final int colorTextBlack=0x7f06010a;
    @ColorRes
    public static final int colorTextG3=0x7f06010b;
    @ColorRes
    public static final int colorTextWhite=0x7f06010c;
    /**
     * The underscore names begin here, after colorTextWhite, because the underscore character
     * sorts above every uppercase letter. Within them, names that start with a digit come first,
     * so color_0000FF takes 0x7f06010d, right after colorTextWhite at 0x7f06010c.
     */
    @ColorRes
    public static final int color_0000FF=0x7f06010d;
    @ColorRes
    public static final int color_00FFFFFF=0x7f06010e;
    @ColorRes
    public static final int color_0682FF=0x7f06010f;
    @ColorRes
    public static final int color_094A90E2=0x7f060110;
    @ColorRes
    public static final int color_0D0F13=0x7f060111;
    @ColorRes
    public static final int color_19001F=0x7f060112;
    @ColorRes
    public static final int color_1A3E475F=0x7f060113;
    @ColorRes
    public static final int color_1AD6D8DE=0x7f060114;
    @ColorRes
    public static final int color_23272F=0x7f060115;
    @ColorRes
    public static final int color_2A2F39=0x7f060116;
    @ColorRes
    public static final int color_333333=0x7f060117;
    @ColorRes
    public static final int color_373B49=0x7f060118;
    @ColorRes
    public static final int color_3E475F=0x7f060119;
    @ColorRes
    public static final int color_404756=0x7f06011a;
    @ColorRes
    public static final int color_484e5a=0x7f06011b;
    @ColorRes
    public static final int color_4C4C4C=0x7f06011c;
    @ColorRes
    public static final int color_4D515B=0x7f06011d;
    @ColorRes
    public static final int color_4DFAFAFB=0x7f06011e;
    @ColorRes
    public static final int color_555555=0x7f06011f;
    @ColorRes
    public static final int color_60D377=0x7f060120;
    @ColorRes
    public static final int color_657DBC=0x7f060121;
    /**
     * A name such as color_66000000 is only an identifier, and the value it holds is the resource
     * ID on the right, 0x7f060122. Nothing in this class ties the characters of a name to the
     * color its resource defines.
     */
    @ColorRes
    public static final int color_66000000=0x7f060122;
    @ColorRes
    public static final int color_666666=0x7f060123;
    @ColorRes
    public static final int color_66FFFFFF=0x7f060124;
    @ColorRes
    public static final int color_697271=0x7f060125;
    @ColorRes
    public static final int color_7F7F7F=0x7f060126;
    @ColorRes
    public static final int color_7FFFFFFF=0x7f060127;
    @ColorRes
    public static final int color_919397=0x7f060128;
    @ColorRes
    public static final int color_989494=0x7f060129;
    @ColorRes
    public static final int color_999999=0x7f06012a;
    @ColorRes
    public static final int color_A5A4A2=0x7f06012b;
    @ColorRes
    public static final int color_A5A5A8=0x7f06012c;
    @ColorRes
    public static final int color_A7A7AA=0x7f06012d;
    @ColorRes
    public static final int color_A9A9A9=0x7f06012e;
    @ColorRes
    public static final int color_D6D8DE=0x7f06012f;
    @ColorRes
    public static final int color_D8D8D8=0x7f060130;
    @ColorRes
    public static final int color_EEEEEE=0x7f060131;
    @ColorRes
    public static final int color_EEEEF1=0x7f060132;
    @ColorRes
    public static final int color_F2F2F2=0x7f060133;
    @ColorRes
    public static final int color_F4F4F5=0x7f060134;
    @ColorRes
    public static final int color_F7F7F8=0x7f060135;
    @ColorRes
    public static final int color_F7F8FA=0x7f060136;
    @ColorRes
    public static final int color_FC652F=0x7f060137;
    @ColorRes
    public static final int color_FD6720=0x7f060138;
    @ColorRes
    public static final int color_FF6133=0x7f060139;
    @ColorRes
    public static final int color_FF8839=0x7f06013a;
    @ColorRes
    public static final int color_FFD7C9=0x7f06013b;
    @ColorRes
    public static final int color_FFD8C6=0x7f06013c;
    @ColorRes
    public static final int color_FFEDD6=0x7f06013d;
    @ColorRes
    public static final int color_FFF1D9=0x7f06013e;
    @ColorRes
    public static final int color_FFF8EF=0x7f06013f;
    @ColorRes
    public static final int color_FFF8F6=0x7f060140;
    @ColorRes
    public static final int color_FFFFFF=0x7f060141;
    /**
     * Names that continue in lowercase follow all the uppercase ones. So color_autologin, at
     * 0x7f060142, comes directly after color_FFFFFF at 0x7f060141 rather than near the top of the
     * underscore block.
     */
    @ColorRes
    public static final int color_autologin=0x7f060142;
    @ColorRes
    public static final int color_background=0x7f060143;
    @ColorRes
    public static final int color_cdcdcd=0x7f060144;
    @ColorRes
    public static final int color_comment_tag=0x7f060145;
    @ColorRes
    public static final int color_common_bg_divider=0x7f060146;
    @ColorRes
    public static final int color_common_bg_title=0x7f060147;
    @ColorRes
    public static final int color_common_line=0x7f060148;
    @ColorRes
    public static final int color_communicate_write=0x7f060149;
    /**
     * Java names are case-sensitive, so color_eeeeee (0x7f06014a) and color_EEEEEE (0x7f060131)
     * above are two separate fields with separate IDs. Changing the case of a name in calling code
     * silently selects a different resource; it does not fail to compile.
     */
    @ColorRes
    public static final int color_eeeeee=0x7f06014a;
    /**
     * Likewise, color_fc652f (0x7f06014b) and color_FC652F (0x7f060137) are distinct constants.
     * They sit 20 entries apart, because lowercase letters sort after every uppercase one.
     */
    @ColorRes
    public static final int color_fc652f=0x7f06014b;
    @ColorRes
    public static final int color_ff1d1d26=0x7f06014c;
    @ColorRes
    public static final int color_ff2e343f=0x7f06014d;
    @ColorRes
    public static final int color_ff424656=0x7f06014e;
    @ColorRes
    public static final int color_ffDF5E22=0x7f06014f;
    @ColorRes
    public static final int color_gray_7F=0x7f060150;
    @ColorRes
    public static final int color_lv_nothing=0x7f060151;
    @ColorRes
    public static final int color_me=0x7f060152;
    @ColorRes
    public static final int color_me_txt_codes=0x7f060153;
    /**
     * Any field added by hand needs a value not already used in this class. If two fields both
     * held 0x7f060154, both names would reach the same resource, and the compiler would not
     * object, because duplicate int constants are legal.
     */
    @ColorRes
    public static final int color_pressed=0x7f060154;
    @ColorRes
    public static final int color_progressbar_activty_color=0x7f060155;
    @ColorRes
    public static final int color_progressbar_inactivty_color=0x7f060156;
    @ColorRes
    public static final int color_progressbar_text_circle_color=0x7f060157;
    @ColorRes
    public static final int color_progressbar_text_color=0x7f060158;
    @ColorRes
    public static final int color_progressbar_thumb_color=0x7f060159;
    @ColorRes
    public static final int color_progressbar_thumb_limit_color=0x7f06015a;
    @ColorRes
    public static final int color_red=0x7f06015b;
    @ColorRes
    public static final int color_text_black=0x7f06015c;
    @ColorRes
    public static final int color_text_category_item_cut=0x7f06015d;
    @ColorRes
    public static final int color_text_dark=0x7f06015e;
    @ColorRes
    public static final int color_text_gray=0x7f06015f;
    @ColorRes
    public static final int color_text_hint=0x7f060160;
    @ColorRes
    public static final int color_text_normal=0x7f060161;
    @ColorRes
    public static final int color_text_white=0x7f060162;
    /**
     * color_title is 0x7f060163. Since 0x163 minus 0xc7 is 156, it is the 157th entry counting
     * from 0x7f0600c7, which matches its place in the list and shows the numbering has no gaps up
     * to here.
     */
    @ColorRes
    public static final int color_title=0x7f060163;
    /**
     * 头部与内容之间的分割线
     */
    @ColorRes
    public static final int color_webview_titlebar_line=0x7f060164;
    /**
     * The Javadoc above applies only to color_webview_titlebar_line. column_list_textColor
     * continues the sequence at 0x7f060165, one past that field's 0x7f060164.
     */
    @ColorRes
    public static final int column_list_textColor=0x7f060165;
    @ColorRes
    public static final int comfirm_open_classfily_color=0x7f060166;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_blue=0x7f060167;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_green=0x7f060168;
    @ColorRes
    public static final int comfirm_open_classfily_color_style_yellow=0x7f060169;
    @ColorRes
    public static final int comm_head_bg_endcolor=0x7f06016a;
    @ColorRes
    public static final int comm_head_bg_startcolor=0x7f06016b;
    @ColorRes
    public static final int comment_button_textcolor_h=0x7f06016c;
    @ColorRes
    public static final int comment_textview_content_color=0x7f06016d;
    @ColorRes
    public static final int comment_textview_name=0x7f06016e;
    @ColorRes
    public static final int comment_textview_name_new=0x7f06016f;
    @ColorRes
    public static final int comment_textview_time=0x7f060170;
    @ColorRes
    public static final int commit_bt_textcolor=0x7f060171;
    @ColorRes
    public static final int commit_huise=0x7f060172;
    /**
     * The common_ block starts here at 0x7f060173 and runs to the end. Its names often echo the
     * color_ names, yet common_333333 (0x7f06018c) and color_333333 (0x7f060117) are unrelated
     * IDs. Swapping one for the other changes which resource is looked up.
     */
    @ColorRes
    public static final int common_000000=0x7f060173;
    @ColorRes
    public static final int common_00000000=0x7f060174;
    @ColorRes
    public static final int common_00C294=0x7f060175;
    @ColorRes
    public static final int common_0AFC652F=0x7f060176;
    @ColorRes
    public static final int common_0B7DFA=0x7f060177;
    @ColorRes
    public static final int common_0F000000=0x7f060178;
    @ColorRes
    public static final int common_0F3E475F=0x7f060179;
    @ColorRes
    public static final int common_0FA5A5A8=0x7f06017a;
    @ColorRes
    public static final int common_0FFC652F=0x7f06017b;
    @ColorRes
    public static final int common_143E475F=0x7f06017c;
    @ColorRes
    public static final int common_191919=0x7f06017d;
    @ColorRes
    public static final int common_1AF37839=0x7f06017e;
    @ColorRes
    public static final int common_1D1D26=0x7f06017f;
    @ColorRes
    public static final int common_1d1d1d=0x7f060180;
    @ColorRes
    public static final int common_1d1d26=0x7f060181;
    /**
     * Names such as common_20000, common_222 and common_444 vary in length, and sorting compares
     * them character by character. So common_20000 (0x7f060182) comes before common_222
     * (0x7f060183), because 0 sorts before 2 in the second position.
     */
    @ColorRes
    public static final int common_20000=0x7f060182;
    @ColorRes
    public static final int common_222=0x7f060183;
    @ColorRes
    public static final int common_24C1D6CF=0x7f060184;
    @ColorRes
    public static final int common_252525=0x7f060185;
    @ColorRes
    public static final int common_26C2EB=0x7f060186;
    @ColorRes
    public static final int common_2C2D31=0x7f060187;
    @ColorRes
    public static final int common_314dc6=0x7f060188;
    @ColorRes
    public static final int common_33000000=0x7f060189;
    @ColorRes
    public static final int common_3300C294=0x7f06018a;
    @ColorRes
    public static final int common_330F161D=0x7f06018b;
    @ColorRes
    public static final int common_333333=0x7f06018c;
    @ColorRes
    public static final int common_333437=0x7f06018d;
    @ColorRes
    public static final int common_373737=0x7f06018e;
    @ColorRes
    public static final int common_373B49=0x7f06018f;
    @ColorRes
    public static final int common_3790e0=0x7f060190;
    @ColorRes
    public static final int common_393a3e=0x7f060191;
    @ColorRes
    public static final int common_3BBC82=0x7f060192;
    @ColorRes
    public static final int common_3E475F=0x7f060193;
    @ColorRes
    public static final int common_3e59cc=0x7f060194;
    @ColorRes
    public static final int common_40_black=0x7f060195;
    @ColorRes
    public static final int common_40_white=0x7f060196;
    @ColorRes
    public static final int common_424656=0x7f060197;
    @ColorRes
    public static final int common_43A3F8=0x7f060198;
    @ColorRes
    public static final int common_444=0x7f060199;
    @ColorRes
    public static final int common_44CE88=0x7f06019a;
    @ColorRes
    public static final int common_474B55=0x7f06019b;
    @ColorRes
    public static final int common_4C4C4C=0x7f06019c;
    @ColorRes
    public static final int common_4D000000=0x7f06019d;
    @ColorRes
    public static final int common_4D474F65=0x7f06019e;
    @ColorRes
    public static final int common_4DCBFF=0x7f06019f;
    @ColorRes
    public static final int common_4d4d4d=0x7f0601a0;
    @ColorRes
    public static final int common_4ed067=0x7f0601a1;
    @ColorRes
    public static final int common_529BEA=0x7f0601a2;
    @ColorRes
    public static final int common_53575e=0x7f0601a3;
    @ColorRes
    public static final int common_55ffffff=0x7f0601a4;
    @ColorRes
    public static final int common_575757=0x7f0601a5;
    @ColorRes
    public static final int common_5F626D=0x7f0601a6;
    @ColorRes
    public static final int common_60_black=0x7f0601a7;
    @ColorRes
    public static final int common_60_white=0x7f0601a8;
    @ColorRes
    public static final int common_64d077=0x7f0601a9;
    @ColorRes
    public static final int common_657DBC=0x7f0601aa;
    @ColorRes
    public static final int common_663E475F=0x7f0601ab;
    @ColorRes
    public static final int common_66424656=0x7f0601ac;
    @ColorRes
    public static final int common_66474B55=0x7f0601ad;
    @ColorRes
    public static final int common_666=0x7f0601ae;
    @ColorRes
    public static final int common_66DBE4FC=0x7f0601af;
    @ColorRes
    public static final int common_66FFFFFF=0x7f0601b0;
    @ColorRes
    public static final int common_68F58A=0x7f0601b1;
    @ColorRes
    public static final int common_6D7278=0x7f0601b2;
    @ColorRes
    public static final int common_70000000=0x7f0601b3;
    @ColorRes
    public static final int common_7399FF=0x7f0601b4;
    @ColorRes
    public static final int common_7491f9=0x7f0601b5;
    @ColorRes
    public static final int common_76A1C4FD=0x7f0601b6;
    @ColorRes
    public static final int common_76C2E9FB=0x7f0601b7;
    @ColorRes
    public static final int common_76F76B1C=0x7f0601b8;
    @ColorRes
    public static final int common_76FAD961=0x7f0601b9;
    @ColorRes
    public static final int common_773E475F=0x7f0601ba;
    @ColorRes
    public static final int common_78000000=0x7f0601bb;
    @ColorRes
    public static final int common_7AAAE0=0x7f0601bc;
    @ColorRes
    public static final int common_7D7D7D=0x7f0601bd;
    @ColorRes
    public static final int common_7a7a7b=0x7f0601be;
    @ColorRes
    public static final int common_7f7f7f=0x7f0601bf;
    /**
     * common_80000 (0x7f0601c0) comes before common_80000000 (0x7f0601c1) because a name that is a
     * prefix of another sorts first. The two remain separate resources.
     */
    @ColorRes
    public static final int common_80000=0x7f0601c0;
    @ColorRes
    public static final int common_80000000=0x7f0601c1;
    @ColorRes
    public static final int common_803e59cc=0x7f0601c2;
    @ColorRes
    public static final int common_80474B55=0x7f0601c3;
    @ColorRes
    public static final int common_80ffffff=0x7f0601c4;
    @ColorRes
    public static final int common_88A5A5A8=0x7f0601c5;
    @ColorRes
    public static final int common_903E475F=0x7f0601c6;
    @ColorRes
    public static final int common_929292=0x7f0601c7;
    @ColorRes
    public static final int common_973130=0x7f0601c8;
    @ColorRes
    public static final int common_979594=0x7f0601c9;
    @ColorRes
    public static final int common_979797=0x7f0601ca;
    @ColorRes
    public static final int common_98d3c5=0x7f0601cb;
    @ColorRes
    public static final int common_99000000=0x7f0601cc;
    @ColorRes
    public static final int common_99424656=0x7f0601cd;
    /**
     * common_999 (0x7f0601ce) and common_999999 (0x7f0601cf) are adjacent by the same prefix rule,
     * and each has its own ID.
     */
    @ColorRes
    public static final int common_999=0x7f0601ce;
    @ColorRes
    public static final int common_999999=0x7f0601cf;
    @ColorRes
    public static final int common_9AA0A6=0x7f0601d0;
    @ColorRes
    public static final int common_9B9B9B=0x7f0601d1;
    @ColorRes
    public static final int common_9F9F9F=0x7f0601d2;
    @ColorRes
    public static final int common_A3000000=0x7f0601d3;
    @ColorRes
    public static final int common_A5A5A9=0x7f0601d4;
    @ColorRes
    public static final int common_AA000000=0x7f0601d5;
    @ColorRes
    public static final int common_AAAAAA=0x7f0601d6;
    @ColorRes
    public static final int common_AAAAAD=0x7f0601d7;
    @ColorRes
    public static final int common_AAAAB3=0x7f0601d8;
    @ColorRes
    public static final int common_B0567BA3=0x7f0601d9;
    @ColorRes
    public static final int common_B2000000=0x7f0601da;
    @ColorRes
    public static final int common_B2B5BF=0x7f0601db;
    @ColorRes
    public static final int common_BF96E85D=0x7f0601dc;
    @ColorRes
    public static final int common_C8C8CE=0x7f0601dd;
    @ColorRes
    public static final int common_C9C9C9=0x7f0601de;
    @ColorRes
    public static final int common_CAE3FF=0x7f0601df;
    @ColorRes
    public static final int common_CBE9FC=0x7f0601e0;
    @ColorRes
    public static final int common_CC3E475F=0x7f0601e1;
    @ColorRes
    public static final int common_CC4ED067=0x7f0601e2;
    @ColorRes
    public static final int common_CCCCCC=0x7f0601e3;
    @ColorRes
    public static final int common_CCF3EA=0x7f0601e4;
    @ColorRes
    public static final int common_CCF5A623=0x7f0601e5;
    @ColorRes
    public static final int common_CDFF5A57=0x7f0601e6;
    @ColorRes
    public static final int common_CFCFCF=0x7f0601e7;
    @ColorRes
    public static final int common_D8E9F5=0x7f0601e8;
    @ColorRes
    public static final int common_D9EDFE=0x7f0601e9;
    @ColorRes
    public static final int common_DDDDDD=0x7f0601ea;
    @ColorRes
    public static final int common_E22B2B=0x7f0601eb;
    @ColorRes
    public static final int common_E4E4E4=0x7f0601ec;
    @ColorRes
    public static final int common_E5F8F4=0x7f0601ed;
    @ColorRes
    public static final int common_EAEAEA=0x7f0601ee;
    @ColorRes
    public static final int common_EAEBEE=0x7f0601ef;
    @ColorRes
    public static final int common_EBEBEB=0x7f0601f0;
    @ColorRes
    public static final int common_ECF5FE=0x7f0601f1;
    @ColorRes
    public static final int common_F1F1F1=0x7f0601f2;
    @ColorRes
    public static final int common_F3D3B4=0x7f0601f3;
    @ColorRes
    public static final int common_F55848=0x7f0601f4;
    /**
     * Each value is a static final int fixed when the class is compiled, so any thread may read
     * these fields without locking. No code path can change them at run time.
     */
    @ColorRes
    public static final int common_F6F7F9=0x7f0601f5;
    @ColorRes
    public static final int common_F88433=0x7f0601f6;
    @ColorRes
    public static final int common_F88E47=0x7f0601f7;
    @ColorRes
    public static final int common_F96A40=0x7f0601f8;
    @ColorRes
    public static final int common_F9F9F9=0x7f0601f9;
    @ColorRes
    public static final int common_FA5051=0x7f0601fa;
    @ColorRes
    public static final int common_FC992F=0x7f0601fb;
    @ColorRes
    public static final int common_FEFBFB=0x7f0601fc;
    @ColorRes
    public static final int common_FF00C294=0x7f0601fd;
    @ColorRes
    public static final int common_FF43A3F8=0x7f0601fe;
    @ColorRes
    public static final int common_FF5A57=0x7f0601ff;
    @ColorRes
    public static final int common_FF8839=0x7f060200;
    @ColorRes
    public static final int common_FF96E85D=0x7f060201;
    @ColorRes
    public static final int common_FFAF39=0x7f060202;
    @ColorRes
    public static final int common_FFDEDD=0x7f060203;
    @ColorRes
    public static final int common_FFEEEE=0x7f060204;
    @ColorRes
    public static final int common_FFF6F6=0x7f060205;
    @ColorRes
    public static final int common_FFF8F4=0x7f060206;
    @ColorRes
    public static final int common_FFF8F6=0x7f060207;
    @ColorRes
    public static final int common_FFFFD042=0x7f060208;
    /**
     * common_FFFFFF (0x7f060209) and color_FFFFFF (0x7f060141) are different fields, and nothing
     * in this class guarantees that they resolve to the same color.
     */
    @ColorRes
    public static final int common_FFFFFF=0x7f060209;
    /**
     * The last two entries begin with lowercase letters, so they sort after common_FFFFFF.
     * common_a5a5a8 (0x7f06020a) differs from common_A5A5A9 (0x7f0601d4) in case and in its final
     * character, and that is enough to make it a separate resource.
     */
    @ColorRes
    public static final int common_a5a5a8=0x7f06020a;
    /**
     * common_a8333333 closes the list at 0x7f06020b. Since 0x20b minus 0xc7 is 324, the class
     * holds 325 consecutive IDs, one per field, in sorted name order.
     */
    @ColorRes
    public static final int common_a8333333=0x7f06020b;
  }
}
