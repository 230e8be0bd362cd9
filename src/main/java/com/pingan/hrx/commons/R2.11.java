/*
 * Holds integer identifiers for drawable resources, grouped under the nested drawable holder so
 * callers write R2.drawable.name and need no instance. Every field is a static final int set from
 * a hex literal, so each one is a compile-time constant that the Java compiler copies into any
 * class reading it. A changed value therefore reaches callers only after they are recompiled.
 * There are no methods and no mutable state, so no call order or shared data needs tracking.
 */
package com.pingan.hrx.commons;
import android.support.annotation.DrawableRes;

/**
 * Declared final so no subclass can add or shadow identifiers. All content sits in the static
 * nested drawable class, so nothing here ever creates or uses an R2 object.
 */
public final class R2 {

  /**
   * Static nested holder for drawable identifiers, read as R2.drawable.name. Across its fields the
   * values rise by exactly one, from 0x7f09026b to 0x7f0903bd. In decimal the low parts are 619
   * and 957, and 957 minus 619 plus one gives 339, which matches the number of fields. So no two
   * fields share a value and none is skipped. The sequence follows the names compared character by
   * character, not any numeric part inside them.
   */
  public static final class drawable {
    @DrawableRes
    public static final int course_suggest_normal=0x7f09026b;

    /**
     * course_title_left and its three style variants hold 0x7f09026c through 0x7f09026f. The plain
     * name comes first because it is a prefix of the others. The blue, green and yellow suffixes
     * then follow in alphabetical order.
     */
    @DrawableRes
    public static final int course_title_left=0x7f09026c;

    @DrawableRes
    public static final int course_title_left_style_blue=0x7f09026d;

    @DrawableRes
    public static final int course_title_left_style_green=0x7f09026e;

    @DrawableRes
    public static final int course_title_left_style_yellow=0x7f09026f;

    @DrawableRes
    public static final int course_type_flag=0x7f090270;

    @DrawableRes
    public static final int course_type_learned=0x7f090271;

    /**
     * courseinfo_button_bg lands after every course_ name, at 0x7f090272, one past
     * course_type_learned at 0x7f090271. This is because the underscore in course_ has a lower
     * character code than the letter i.
     */
    @DrawableRes
    public static final int courseinfo_button_bg=0x7f090272;

    @DrawableRes
    public static final int courseinfo_button_bg_n=0x7f090273;

    @DrawableRes
    public static final int create_courseware_close=0x7f090274;

    @DrawableRes
    public static final int create_note_add_icon=0x7f090275;

    @DrawableRes
    public static final int custom_toast_bg=0x7f090276;

    @DrawableRes
    public static final int dash_line=0x7f090277;

    /**
     * The default_ names form one block from 0x7f090278 to 0x7f09028d: 0x28d minus 0x278 is 21, so
     * there are 22 identifiers. Inside the block default_female comes before default_female_info,
     * and default_male comes after default_loading_note, both by plain character order.
     */
    @DrawableRes
    public static final int default_background=0x7f090278;

    @DrawableRes
    public static final int default_bg_selector=0x7f090279;

    @DrawableRes
    public static final int default_center=0x7f09027a;

    @DrawableRes
    public static final int default_company_icon=0x7f09027b;

    @DrawableRes
    public static final int default_course=0x7f09027c;

    @DrawableRes
    public static final int default_female=0x7f09027d;

    @DrawableRes
    public static final int default_female_info=0x7f09027e;

    @DrawableRes
    public static final int default_headimg=0x7f09027f;

    @DrawableRes
    public static final int default_loading=0x7f090280;

    @DrawableRes
    public static final int default_loading_fix_bg=0x7f090281;

    @DrawableRes
    public static final int default_loading_note=0x7f090282;

    @DrawableRes
    public static final int default_male=0x7f090283;

    @DrawableRes
    public static final int default_male_info=0x7f090284;

    @DrawableRes
    public static final int default_scroll_handle_bottom=0x7f090285;

    @DrawableRes
    public static final int default_scroll_handle_left=0x7f090286;

    @DrawableRes
    public static final int default_scroll_handle_right=0x7f090287;

    @DrawableRes
    public static final int default_scroll_handle_top=0x7f090288;

    @DrawableRes
    public static final int default_shape_simple_dialog=0x7f090289;

    @DrawableRes
    public static final int default_tab_update_btn=0x7f09028a;

    /**
     * default_teacher_0, default_teacher_1 and default_teacher_2 hold 0x7f09028b, 0x7f09028c and
     * 0x7f09028d. These values happen to be consecutive, but each is a separate constant, and the
     * class enforces no spacing between them.
     */
    @DrawableRes
    public static final int default_teacher_0=0x7f09028b;

    @DrawableRes
    public static final int default_teacher_1=0x7f09028c;

    @DrawableRes
    public static final int default_teacher_2=0x7f09028d;

    @DrawableRes
    public static final int del_output_down_pressed2=0x7f09028e;

    @DrawableRes
    public static final int delete_image=0x7f09028f;

    @DrawableRes
    public static final int delete_topic=0x7f090290;

    /**
     * The design_ entries run from 0x7f090291 to 0x7f090296. design_ic_visibility_off sits
     * directly after design_ic_visibility because a name that is a prefix of another sorts before
     * it.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f090291;

    @DrawableRes
    public static final int design_fab_background=0x7f090292;

    @DrawableRes
    public static final int design_ic_visibility=0x7f090293;

    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090294;

    @DrawableRes
    public static final int design_password_eye=0x7f090295;

    @DrawableRes
    public static final int design_snackbar_background=0x7f090296;

    /**
     * dialog_bg is 0x7f090297 and dialog_bg2 is 0x7f090298, since the extra character puts the
     * longer name after its prefix. dialog_custom_bg comes next because the comparison stops at
     * the first differing character, b against c.
     */
    @DrawableRes
    public static final int dialog_bg=0x7f090297;

    @DrawableRes
    public static final int dialog_bg2=0x7f090298;

    @DrawableRes
    public static final int dialog_custom_bg=0x7f090299;

    @DrawableRes
    public static final int dialog_essay_filter_bg=0x7f09029a;

    @DrawableRes
    public static final int dialog_exit_shape=0x7f09029b;

    @DrawableRes
    public static final int dialog_feedback_filter_bg=0x7f09029c;

    @DrawableRes
    public static final int dialog_green_top_bg=0x7f09029d;

    @DrawableRes
    public static final int dialog_im_voice2word_shape=0x7f09029e;

    @DrawableRes
    public static final int dialog_network_tips_shape=0x7f09029f;

    @DrawableRes
    public static final int dialog_radius6_bg=0x7f0902a0;

    @DrawableRes
    public static final int dialog_recommend_bg=0x7f0902a1;

    @DrawableRes
    public static final int dialog_resurrection_bg=0x7f0902a2;

    @DrawableRes
    public static final int dialog_setpassword_shape=0x7f0902a3;

    @DrawableRes
    public static final int dialog_shadow=0x7f0902a4;

    @DrawableRes
    public static final int dialog_singlebutton_button=0x7f0902a5;

    /**
     * diaolog_finish_interveiw_bg must be referenced exactly as spelled. It follows every dialog_
     * name because the fourth character, o, has a higher code than l.
     */
    @DrawableRes
    public static final int diaolog_finish_interveiw_bg=0x7f0902a6;

    @DrawableRes
    public static final int disable_expcet=0x7f0902a7;

    @DrawableRes
    public static final int discoveryfragment_recommend=0x7f0902a8;

    @DrawableRes
    public static final int discoveryfragment_tag_default=0x7f0902a9;

    /**
     * discuess_tag_tv_background, at 0x7f0902aa, comes ahead of the discuss_ names. The two
     * spellings first differ at the sixth character, where e is lower than s.
     */
    @DrawableRes
    public static final int discuess_tag_tv_background=0x7f0902aa;

    @DrawableRes
    public static final int discuss_detail_tag_background=0x7f0902ab;

    /**
     * The selector and its three style variants take 0x7f0902ac through 0x7f0902af, the same
     * prefix-then-suffix pattern as course_title_left. The discussplugin_ names come after all
     * discuss_ names because the underscore sorts below p.
     */
    @DrawableRes
    public static final int discuss_search_btn_selector=0x7f0902ac;

    @DrawableRes
    public static final int discuss_search_btn_selector_style_blue=0x7f0902ad;

    @DrawableRes
    public static final int discuss_search_btn_selector_style_green=0x7f0902ae;

    @DrawableRes
    public static final int discuss_search_btn_selector_style_yellow=0x7f0902af;

    @DrawableRes
    public static final int discuss_search_course_topic_textcolor=0x7f0902b0;

    @DrawableRes
    public static final int discuss_search_right_self_info_button=0x7f0902b1;

    @DrawableRes
    public static final int discussplugin_alert_text_bg=0x7f0902b2;

    @DrawableRes
    public static final int discussplugin_progressbar_msg=0x7f0902b3;

    @DrawableRes
    public static final int divider_line_shape=0x7f0902b4;

    @DrawableRes
    public static final int dottde_line=0x7f0902b5;

    @DrawableRes
    public static final int download_close=0x7f0902b6;

    @DrawableRes
    public static final int download_learned_tag_bg=0x7f0902b7;

    @DrawableRes
    public static final int download_qr_code=0x7f0902b8;

    /**
     * e001 through e168 are the longest unbroken run, from 0x7f0902b9 to 0x7f090360. 0x360 minus
     * 0x2b9 is 864 minus 697, or 167, so the run holds 168 identifiers. The three-digit
     * zero-padded names make character order agree with numeric order, so eNNN equals 0x7f0902b8
     * plus NNN. For example, e010 is 0x7f0902b8 plus 10, which is 0x7f0902c2.
     */
    @DrawableRes
    public static final int e001=0x7f0902b9;

    @DrawableRes
    public static final int e002=0x7f0902ba;

    @DrawableRes
    public static final int e003=0x7f0902bb;

    @DrawableRes
    public static final int e004=0x7f0902bc;

    @DrawableRes
    public static final int e005=0x7f0902bd;

    @DrawableRes
    public static final int e006=0x7f0902be;

    @DrawableRes
    public static final int e007=0x7f0902bf;

    @DrawableRes
    public static final int e008=0x7f0902c0;

    @DrawableRes
    public static final int e009=0x7f0902c1;

    /**
     * e010 confirms the offset rule: the low part of 0x7f0902b8 is 696, and adding 10 gives 706,
     * which is 0x2c2.
     */
    @DrawableRes
    public static final int e010=0x7f0902c2;

    @DrawableRes
    public static final int e011=0x7f0902c3;

    @DrawableRes
    public static final int e012=0x7f0902c4;

    @DrawableRes
    public static final int e013=0x7f0902c5;

    @DrawableRes
    public static final int e014=0x7f0902c6;

    @DrawableRes
    public static final int e015=0x7f0902c7;

    @DrawableRes
    public static final int e016=0x7f0902c8;

    @DrawableRes
    public static final int e017=0x7f0902c9;

    @DrawableRes
    public static final int e018=0x7f0902ca;

    @DrawableRes
    public static final int e019=0x7f0902cb;

    @DrawableRes
    public static final int e020=0x7f0902cc;

    @DrawableRes
    public static final int e021=0x7f0902cd;

    @DrawableRes
    public static final int e022=0x7f0902ce;

    @DrawableRes
    public static final int e023=0x7f0902cf;

    @DrawableRes
    public static final int e024=0x7f0902d0;

    @DrawableRes
    public static final int e025=0x7f0902d1;

    @DrawableRes
    public static final int e026=0x7f0902d2;

    @DrawableRes
    public static final int e027=0x7f0902d3;

    @DrawableRes
    public static final int e028=0x7f0902d4;

    @DrawableRes
    public static final int e029=0x7f0902d5;

    @DrawableRes
    public static final int e030=0x7f0902d6;

    @DrawableRes
    public static final int e031=0x7f0902d7;

    @DrawableRes
    public static final int e032=0x7f0902d8;

    @DrawableRes
    public static final int e033=0x7f0902d9;

    @DrawableRes
    public static final int e034=0x7f0902da;

    @DrawableRes
    public static final int e035=0x7f0902db;

    @DrawableRes
    public static final int e036=0x7f0902dc;

    @DrawableRes
    public static final int e037=0x7f0902dd;

    @DrawableRes
    public static final int e038=0x7f0902de;

    @DrawableRes
    public static final int e039=0x7f0902df;

    @DrawableRes
    public static final int e040=0x7f0902e0;

    @DrawableRes
    public static final int e041=0x7f0902e1;

    @DrawableRes
    public static final int e042=0x7f0902e2;

    @DrawableRes
    public static final int e043=0x7f0902e3;

    @DrawableRes
    public static final int e044=0x7f0902e4;

    @DrawableRes
    public static final int e045=0x7f0902e5;

    @DrawableRes
    public static final int e046=0x7f0902e6;

    @DrawableRes
    public static final int e047=0x7f0902e7;

    @DrawableRes
    public static final int e048=0x7f0902e8;

    @DrawableRes
    public static final int e049=0x7f0902e9;

    @DrawableRes
    public static final int e050=0x7f0902ea;

    @DrawableRes
    public static final int e051=0x7f0902eb;

    @DrawableRes
    public static final int e052=0x7f0902ec;

    @DrawableRes
    public static final int e053=0x7f0902ed;

    @DrawableRes
    public static final int e054=0x7f0902ee;

    @DrawableRes
    public static final int e055=0x7f0902ef;

    @DrawableRes
    public static final int e056=0x7f0902f0;

    @DrawableRes
    public static final int e057=0x7f0902f1;

    @DrawableRes
    public static final int e058=0x7f0902f2;

    @DrawableRes
    public static final int e059=0x7f0902f3;

    @DrawableRes
    public static final int e060=0x7f0902f4;

    @DrawableRes
    public static final int e061=0x7f0902f5;

    @DrawableRes
    public static final int e062=0x7f0902f6;

    @DrawableRes
    public static final int e063=0x7f0902f7;

    @DrawableRes
    public static final int e064=0x7f0902f8;

    @DrawableRes
    public static final int e065=0x7f0902f9;

    @DrawableRes
    public static final int e066=0x7f0902fa;

    @DrawableRes
    public static final int e067=0x7f0902fb;

    @DrawableRes
    public static final int e068=0x7f0902fc;

    @DrawableRes
    public static final int e069=0x7f0902fd;

    @DrawableRes
    public static final int e070=0x7f0902fe;

    @DrawableRes
    public static final int e071=0x7f0902ff;

    @DrawableRes
    public static final int e072=0x7f090300;

    @DrawableRes
    public static final int e073=0x7f090301;

    @DrawableRes
    public static final int e074=0x7f090302;

    @DrawableRes
    public static final int e075=0x7f090303;

    @DrawableRes
    public static final int e076=0x7f090304;

    @DrawableRes
    public static final int e077=0x7f090305;

    @DrawableRes
    public static final int e078=0x7f090306;

    @DrawableRes
    public static final int e079=0x7f090307;

    @DrawableRes
    public static final int e080=0x7f090308;

    @DrawableRes
    public static final int e081=0x7f090309;

    @DrawableRes
    public static final int e082=0x7f09030a;

    @DrawableRes
    public static final int e083=0x7f09030b;

    @DrawableRes
    public static final int e084=0x7f09030c;

    @DrawableRes
    public static final int e085=0x7f09030d;

    @DrawableRes
    public static final int e086=0x7f09030e;

    @DrawableRes
    public static final int e087=0x7f09030f;

    @DrawableRes
    public static final int e088=0x7f090310;

    @DrawableRes
    public static final int e089=0x7f090311;

    @DrawableRes
    public static final int e090=0x7f090312;

    @DrawableRes
    public static final int e091=0x7f090313;

    @DrawableRes
    public static final int e092=0x7f090314;

    @DrawableRes
    public static final int e093=0x7f090315;

    @DrawableRes
    public static final int e094=0x7f090316;

    @DrawableRes
    public static final int e095=0x7f090317;

    @DrawableRes
    public static final int e096=0x7f090318;

    @DrawableRes
    public static final int e097=0x7f090319;

    @DrawableRes
    public static final int e098=0x7f09031a;

    @DrawableRes
    public static final int e099=0x7f09031b;

    /**
     * A second check of the offset rule: 696 plus 100 is 796, which is 0x31c, matching this value.
     * The rule holds only while the run stays unbroken from e001 to e168.
     */
    @DrawableRes
    public static final int e100=0x7f09031c;

    @DrawableRes
    public static final int e101=0x7f09031d;

    @DrawableRes
    public static final int e102=0x7f09031e;

    @DrawableRes
    public static final int e103=0x7f09031f;

    @DrawableRes
    public static final int e104=0x7f090320;

    @DrawableRes
    public static final int e105=0x7f090321;

    @DrawableRes
    public static final int e106=0x7f090322;

    @DrawableRes
    public static final int e107=0x7f090323;

    @DrawableRes
    public static final int e108=0x7f090324;

    @DrawableRes
    public static final int e109=0x7f090325;

    @DrawableRes
    public static final int e110=0x7f090326;

    @DrawableRes
    public static final int e111=0x7f090327;

    @DrawableRes
    public static final int e112=0x7f090328;

    @DrawableRes
    public static final int e113=0x7f090329;

    @DrawableRes
    public static final int e114=0x7f09032a;

    @DrawableRes
    public static final int e115=0x7f09032b;

    @DrawableRes
    public static final int e116=0x7f09032c;

    @DrawableRes
    public static final int e117=0x7f09032d;

    @DrawableRes
    public static final int e118=0x7f09032e;

    @DrawableRes
    public static final int e119=0x7f09032f;

    @DrawableRes
    public static final int e120=0x7f090330;

    @DrawableRes
    public static final int e121=0x7f090331;

    @DrawableRes
    public static final int e122=0x7f090332;

    @DrawableRes
    public static final int e123=0x7f090333;

    @DrawableRes
    public static final int e124=0x7f090334;

    @DrawableRes
    public static final int e125=0x7f090335;

    @DrawableRes
    public static final int e126=0x7f090336;

    @DrawableRes
    public static final int e127=0x7f090337;

    @DrawableRes
    public static final int e128=0x7f090338;

    @DrawableRes
    public static final int e129=0x7f090339;

    @DrawableRes
    public static final int e130=0x7f09033a;

    @DrawableRes
    public static final int e131=0x7f09033b;

    @DrawableRes
    public static final int e132=0x7f09033c;

    @DrawableRes
    public static final int e133=0x7f09033d;

    @DrawableRes
    public static final int e134=0x7f09033e;

    @DrawableRes
    public static final int e135=0x7f09033f;

    @DrawableRes
    public static final int e136=0x7f090340;

    @DrawableRes
    public static final int e137=0x7f090341;

    @DrawableRes
    public static final int e138=0x7f090342;

    @DrawableRes
    public static final int e139=0x7f090343;

    @DrawableRes
    public static final int e140=0x7f090344;

    @DrawableRes
    public static final int e141=0x7f090345;

    @DrawableRes
    public static final int e142=0x7f090346;

    @DrawableRes
    public static final int e143=0x7f090347;

    @DrawableRes
    public static final int e144=0x7f090348;

    @DrawableRes
    public static final int e145=0x7f090349;

    @DrawableRes
    public static final int e146=0x7f09034a;

    @DrawableRes
    public static final int e147=0x7f09034b;

    @DrawableRes
    public static final int e148=0x7f09034c;

    @DrawableRes
    public static final int e149=0x7f09034d;

    @DrawableRes
    public static final int e150=0x7f09034e;

    @DrawableRes
    public static final int e151=0x7f09034f;

    @DrawableRes
    public static final int e152=0x7f090350;

    @DrawableRes
    public static final int e153=0x7f090351;

    @DrawableRes
    public static final int e154=0x7f090352;

    @DrawableRes
    public static final int e155=0x7f090353;

    @DrawableRes
    public static final int e156=0x7f090354;

    @DrawableRes
    public static final int e157=0x7f090355;

    @DrawableRes
    public static final int e158=0x7f090356;

    @DrawableRes
    public static final int e159=0x7f090357;

    @DrawableRes
    public static final int e160=0x7f090358;

    @DrawableRes
    public static final int e161=0x7f090359;

    @DrawableRes
    public static final int e162=0x7f09035a;

    @DrawableRes
    public static final int e163=0x7f09035b;

    @DrawableRes
    public static final int e164=0x7f09035c;

    @DrawableRes
    public static final int e165=0x7f09035d;

    @DrawableRes
    public static final int e166=0x7f09035e;

    @DrawableRes
    public static final int e167=0x7f09035f;

    /**
     * e168 closes the run at 0x7f090360. By the offset rule that is 696 plus 168, or 864, which is
     * 0x360 with no gap.
     */
    @DrawableRes
    public static final int e168=0x7f090360;

    /**
     * This name follows e168 at 0x7f090361 because its second character, 5, has a higher code than
     * 1. ed_cursor_fc652f comes next because the digit 5 sorts below the letter d.
     */
    @DrawableRes
    public static final int e5e5e5_stroke_fafafa_solid_6dp_radius_bg=0x7f090361;

    @DrawableRes
    public static final int ed_cursor_fc652f=0x7f090362;

    /**
     * The edit_ names come after ed_cursor_fc652f because, at the third character, i has a higher
     * code than the underscore.
     */
    @DrawableRes
    public static final int edit_black=0x7f090363;

    @DrawableRes
    public static final int edit_search_shape=0x7f090364;

    @DrawableRes
    public static final int edit_text_common_stroke_bg=0x7f090365;

    @DrawableRes
    public static final int edit_topic=0x7f090366;

    @DrawableRes
    public static final int edit_white=0x7f090367;

    /**
     * emoji_00a9 and emoji_00ae open the emoji_ block at 0x7f090368 and 0x7f090369. Names starting
     * with 0 sort ahead of every name starting with 1.
     */
    @DrawableRes
    public static final int emoji_00a9=0x7f090368;

    @DrawableRes
    public static final int emoji_00ae=0x7f090369;

    @DrawableRes
    public static final int emoji_1=0x7f09036a;

    /**
     * emoji_10, at 0x7f09036b, directly follows emoji_1 at 0x7f09036a. The names are compared as
     * text, so a shorter prefix comes first whatever number the suffix seems to show.
     */
    @DrawableRes
    public static final int emoji_10=0x7f09036b;

    @DrawableRes
    public static final int emoji_11=0x7f09036c;

    @DrawableRes
    public static final int emoji_12=0x7f09036d;

    @DrawableRes
    public static final int emoji_13=0x7f09036e;

    @DrawableRes
    public static final int emoji_14=0x7f09036f;

    @DrawableRes
    public static final int emoji_15=0x7f090370;

    @DrawableRes
    public static final int emoji_16=0x7f090371;

    @DrawableRes
    public static final int emoji_17=0x7f090372;

    @DrawableRes
    public static final int emoji_18=0x7f090373;

    @DrawableRes
    public static final int emoji_19=0x7f090374;

    /**
     * emoji_1f004, at 0x7f090375, follows emoji_19 because the digit 9 has a lower code than the
     * letter f. All emoji_1f names therefore come after every emoji_1 name that has only digits.
     */
    @DrawableRes
    public static final int emoji_1f004=0x7f090375;

    @DrawableRes
    public static final int emoji_1f197=0x7f090376;

    @DrawableRes
    public static final int emoji_1f302=0x7f090377;

    @DrawableRes
    public static final int emoji_1f319=0x7f090378;

    @DrawableRes
    public static final int emoji_1f31f=0x7f090379;

    @DrawableRes
    public static final int emoji_1f334=0x7f09037a;

    @DrawableRes
    public static final int emoji_1f339=0x7f09037b;

    @DrawableRes
    public static final int emoji_1f340=0x7f09037c;

    @DrawableRes
    public static final int emoji_1f349=0x7f09037d;

    /**
     * emoji_1f34a, at 0x7f09037e, follows emoji_1f349 and comes before emoji_1f34e. Digits sort
     * before letters, and letters sort a through f among themselves.
     */
    @DrawableRes
    public static final int emoji_1f34a=0x7f09037e;

    @DrawableRes
    public static final int emoji_1f34e=0x7f09037f;

    @DrawableRes
    public static final int emoji_1f353=0x7f090380;

    @DrawableRes
    public static final int emoji_1f354=0x7f090381;

    @DrawableRes
    public static final int emoji_1f359=0x7f090382;

    @DrawableRes
    public static final int emoji_1f35a=0x7f090383;

    @DrawableRes
    public static final int emoji_1f35c=0x7f090384;

    @DrawableRes
    public static final int emoji_1f35d=0x7f090385;

    @DrawableRes
    public static final int emoji_1f35e=0x7f090386;

    @DrawableRes
    public static final int emoji_1f35f=0x7f090387;

    @DrawableRes
    public static final int emoji_1f363=0x7f090388;

    @DrawableRes
    public static final int emoji_1f366=0x7f090389;

    @DrawableRes
    public static final int emoji_1f367=0x7f09038a;

    @DrawableRes
    public static final int emoji_1f373=0x7f09038b;

    @DrawableRes
    public static final int emoji_1f378=0x7f09038c;

    @DrawableRes
    public static final int emoji_1f37a=0x7f09038d;

    @DrawableRes
    public static final int emoji_1f37b=0x7f09038e;

    @DrawableRes
    public static final int emoji_1f380=0x7f09038f;

    @DrawableRes
    public static final int emoji_1f382=0x7f090390;

    @DrawableRes
    public static final int emoji_1f384=0x7f090391;

    @DrawableRes
    public static final int emoji_1f388=0x7f090392;

    @DrawableRes
    public static final int emoji_1f389=0x7f090393;

    @DrawableRes
    public static final int emoji_1f3a4=0x7f090394;

    @DrawableRes
    public static final int emoji_1f3a5=0x7f090395;

    @DrawableRes
    public static final int emoji_1f3b0=0x7f090396;

    @DrawableRes
    public static final int emoji_1f3b5=0x7f090397;

    @DrawableRes
    public static final int emoji_1f3b8=0x7f090398;

    @DrawableRes
    public static final int emoji_1f3be=0x7f090399;

    @DrawableRes
    public static final int emoji_1f3c0=0x7f09039a;

    @DrawableRes
    public static final int emoji_1f3c6=0x7f09039b;

    @DrawableRes
    public static final int emoji_1f3ca=0x7f09039c;

    @DrawableRes
    public static final int emoji_1f3e0=0x7f09039d;

    @DrawableRes
    public static final int emoji_1f3e5=0x7f09039e;

    @DrawableRes
    public static final int emoji_1f3e6=0x7f09039f;

    @DrawableRes
    public static final int emoji_1f3e7=0x7f0903a0;

    @DrawableRes
    public static final int emoji_1f3e8=0x7f0903a1;

    @DrawableRes
    public static final int emoji_1f3ea=0x7f0903a2;

    @DrawableRes
    public static final int emoji_1f40d=0x7f0903a3;

    @DrawableRes
    public static final int emoji_1f40e=0x7f0903a4;

    @DrawableRes
    public static final int emoji_1f414=0x7f0903a5;

    @DrawableRes
    public static final int emoji_1f419=0x7f0903a6;

    @DrawableRes
    public static final int emoji_1f41a=0x7f0903a7;

    @DrawableRes
    public static final int emoji_1f41b=0x7f0903a8;

    @DrawableRes
    public static final int emoji_1f420=0x7f0903a9;

    @DrawableRes
    public static final int emoji_1f424=0x7f0903aa;

    @DrawableRes
    public static final int emoji_1f427=0x7f0903ab;

    @DrawableRes
    public static final int emoji_1f428=0x7f0903ac;

    @DrawableRes
    public static final int emoji_1f42c=0x7f0903ad;

    @DrawableRes
    public static final int emoji_1f42d=0x7f0903ae;

    @DrawableRes
    public static final int emoji_1f42e=0x7f0903af;

    @DrawableRes
    public static final int emoji_1f42f=0x7f0903b0;

    @DrawableRes
    public static final int emoji_1f433=0x7f0903b1;

    @DrawableRes
    public static final int emoji_1f435=0x7f0903b2;

    @DrawableRes
    public static final int emoji_1f436=0x7f0903b3;

    @DrawableRes
    public static final int emoji_1f437=0x7f0903b4;

    @DrawableRes
    public static final int emoji_1f438=0x7f0903b5;

    @DrawableRes
    public static final int emoji_1f440=0x7f0903b6;

    @DrawableRes
    public static final int emoji_1f442=0x7f0903b7;

    @DrawableRes
    public static final int emoji_1f443=0x7f0903b8;

    @DrawableRes
    public static final int emoji_1f444=0x7f0903b9;

    @DrawableRes
    public static final int emoji_1f446=0x7f0903ba;

    @DrawableRes
    public static final int emoji_1f447=0x7f0903bb;

    @DrawableRes
    public static final int emoji_1f448=0x7f0903bc;

    /**
     * emoji_1f449 holds the last value, 0x7f0903bd. All values in this class lie between
     * 0x7f09026b and 0x7f0903bd, well below 0x7fffffff, so every identifier is a positive int. A
     * field added here must not reuse any value in that range, because code comparing the ints
     * could not tell two fields apart.
     */
    @DrawableRes
    public static final int emoji_1f449=0x7f0903bd;
  }
}
