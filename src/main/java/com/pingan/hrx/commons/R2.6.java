/*
 * Holds int constants for view id resources, grouped in the nested id class, so callers name each
 * view by a compile-time constant instead of a literal. Every field is static final and set from a
 * hex literal, so the compiler copies the value into each class that reads it; such a class sees a
 * changed value only after it is recompiled. Values rise by exactly one from field to field in
 * ASCII order of the names, from 0x7f0c033d to 0x7f0c049e. No methods or mutable state exist here.
 */
package com.pingan.hrx.commons;

import android.support.annotation.IdRes;

/**
 * Resource identifier constants for view ids.
 */
public final class R2 {
  /**
   * The nested class is static, so fields are read as R2.id.name with no R2 instance, and final,
   * so it cannot be subclassed. Its members are compile-time constants, so they can serve as case
   * labels in a switch over a view's id and as annotation arguments. Because no two fields share a
   * value, such a switch never gets duplicate labels.
   */
  public static final class id {
    @IdRes
    public static final int course_store_head_tv_description=0x7f0c033d;
    /**
     * This field follows course_store_head_tv_description because 'e' sorts after 'd'. Its value,
     * 0x7f0c033e, is one above its neighbour's, and the same step of one holds between every pair
     * of adjacent fields down to the end of the class.
     */
    @IdRes
    public static final int course_store_head_tv_error_hint=0x7f0c033e;
    @IdRes
    public static final int course_store_head_tv_name=0x7f0c033f;
    @IdRes
    public static final int course_store_item_iv_course_icon=0x7f0c0340;
    @IdRes
    public static final int course_store_item_num_layout=0x7f0c0341;
    @IdRes
    public static final int course_store_item_rl_container=0x7f0c0342;
    @IdRes
    public static final int course_store_item_tv_comment_count=0x7f0c0343;
    @IdRes
    public static final int course_store_item_tv_course_name=0x7f0c0344;
    @IdRes
    public static final int course_store_item_tv_rating=0x7f0c0345;
    /**
     * course_study comes after every course_store_ field because 'u' sorts after 'o'. Its value,
     * 0x7f0c0346, is 9 above the first value 0x7f0c033d, which matches its place as the tenth
     * constant: value minus 0x7f0c033d gives the zero-based position.
     */
    @IdRes
    public static final int course_study=0x7f0c0346;
    @IdRes
    public static final int course_tabLayout=0x7f0c0347;
    @IdRes
    public static final int course_text2=0x7f0c0348;
    @IdRes
    public static final int course_title=0x7f0c0349;
    @IdRes
    public static final int course_type=0x7f0c034a;
    @IdRes
    public static final int course_type_flag=0x7f0c034b;
    @IdRes
    public static final int course_viewPager=0x7f0c034c;
    /**
     * courseauthor sorts after every course_ name because the underscore (0x5F) comes before the
     * lowercase letters (0x61 and up) in ASCII. The order is plain byte order, not dictionary
     * order.
     */
    @IdRes
    public static final int courseauthor=0x7f0c034d;
    @IdRes
    public static final int coursepayinfo=0x7f0c034e;
    @IdRes
    public static final int coursesummary=0x7f0c034f;
    @IdRes
    public static final int coursetitle=0x7f0c0350;
    @IdRes
    public static final int cover=0x7f0c0351;
    /**
     * coverPlan at 0x7f0c0352 comes before cover_iv at 0x7f0c0353 because uppercase 'P' (0x50)
     * sorts before the underscore (0x5F). Mixed-case names are therefore not in case-insensitive
     * order, and a search by eye should follow ASCII.
     */
    @IdRes
    public static final int coverPlan=0x7f0c0352;
    @IdRes
    public static final int cover_iv=0x7f0c0353;
    @IdRes
    public static final int cover_iv_space=0x7f0c0354;
    @IdRes
    public static final int coversation_content=0x7f0c0355;
    @IdRes
    public static final int coversation_content_textlength=0x7f0c0356;
    @IdRes
    public static final int create_new_chat=0x7f0c0357;
    @IdRes
    public static final int create_share_pic_con=0x7f0c0358;
    @IdRes
    public static final int crm_sdk_id_cpystr_tag=0x7f0c0359;
    @IdRes
    public static final int crm_sdk_id_root_tag=0x7f0c035a;
    @IdRes
    public static final int csl_normal_layout=0x7f0c035b;
    @IdRes
    public static final int csl_push_course_layout=0x7f0c035c;
    @IdRes
    public static final int ctl_main=0x7f0c035d;
    @IdRes
    public static final int ctlbottom=0x7f0c035e;
    /**
     * current and custom sit at 0x7f0c035f and 0x7f0c0360. The step from ...5f to ...60 carries
     * into the next hex digit with no skipped value, so a hex carry never leaves a gap in the
     * sequence.
     */
    @IdRes
    public static final int current=0x7f0c035f;
    @IdRes
    public static final int custom=0x7f0c0360;
    @IdRes
    public static final int customFrame=0x7f0c0361;
    @IdRes
    public static final int customPanel=0x7f0c0362;
    @IdRes
    public static final int cut_down=0x7f0c0363;
    @IdRes
    public static final int cut_off=0x7f0c0364;
    @IdRes
    public static final int cut_off_line=0x7f0c0365;
    @IdRes
    public static final int cv_check_permission_finish_course=0x7f0c0366;
    @IdRes
    public static final int cv_check_permission_finish_zn_course=0x7f0c0367;
    @IdRes
    public static final int cv_check_permission_not_host=0x7f0c0368;
    @IdRes
    public static final int cv_check_permission_white_name=0x7f0c0369;
    @IdRes
    public static final int cv_crop_image=0x7f0c036a;
    @IdRes
    public static final int dash_line=0x7f0c036b;
    @IdRes
    public static final int dataBinding=0x7f0c036c;
    @IdRes
    public static final int data_edt_id=0x7f0c036d;
    @IdRes
    public static final int data_empty=0x7f0c036e;
    /**
     * date, dateView, date_input_layout through date_tv, then dateend, follow ASCII order. A name
     * that is a prefix of another comes first, then 'V', then the underscore, then 'e'. The values
     * run 0x7f0c036f, 0x7f0c0370, 0x7f0c0371 and on to 0x7f0c0376.
     */
    @IdRes
    public static final int date=0x7f0c036f;
    @IdRes
    public static final int dateView=0x7f0c0370;
    @IdRes
    public static final int date_input_layout=0x7f0c0371;
    @IdRes
    public static final int date_picker_tv=0x7f0c0372;
    @IdRes
    public static final int date_textview=0x7f0c0373;
    @IdRes
    public static final int date_title=0x7f0c0374;
    @IdRes
    public static final int date_tv=0x7f0c0375;
    @IdRes
    public static final int dateend=0x7f0c0376;
    @IdRes
    public static final int datepicker=0x7f0c0377;
    /**
     * The decode group runs 0x7f0c0378 to 0x7f0c037e in the order decode, decode_failed,
     * decode_failed_x, decode_img, decode_succeeded, decode_succeeded_x, decode_x. Each _x name
     * sorts right after its base name because the base is its prefix.
     */
    @IdRes
    public static final int decode=0x7f0c0378;
    @IdRes
    public static final int decode_failed=0x7f0c0379;
    @IdRes
    public static final int decode_failed_x=0x7f0c037a;
    @IdRes
    public static final int decode_img=0x7f0c037b;
    @IdRes
    public static final int decode_succeeded=0x7f0c037c;
    @IdRes
    public static final int decode_succeeded_x=0x7f0c037d;
    @IdRes
    public static final int decode_x=0x7f0c037e;
    @IdRes
    public static final int decor_content_parent=0x7f0c037f;
    @IdRes
    public static final int default_activity_button=0x7f0c0380;
    @IdRes
    public static final int default_head_ll=0x7f0c0381;
    @IdRes
    public static final int default_home_fragment_btn_update=0x7f0c0382;
    @IdRes
    public static final int default_page=0x7f0c0383;
    @IdRes
    public static final int del_tv=0x7f0c0384;
    /**
     * delete at 0x7f0c0385 comes before delete_all through delete_search for the same prefix rule.
     * Each is its own constant, so code that handles one of these ids does not pick up the others.
     */
    @IdRes
    public static final int delete=0x7f0c0385;
    @IdRes
    public static final int delete_all=0x7f0c0386;
    @IdRes
    public static final int delete_btn=0x7f0c0387;
    @IdRes
    public static final int delete_comment_image=0x7f0c0388;
    @IdRes
    public static final int delete_icon=0x7f0c0389;
    @IdRes
    public static final int delete_note=0x7f0c038a;
    @IdRes
    public static final int delete_search=0x7f0c038b;
    @IdRes
    public static final int department=0x7f0c038c;
    @IdRes
    public static final int department_name=0x7f0c038d;
    @IdRes
    public static final int desc=0x7f0c038e;
    @IdRes
    public static final int desc_2=0x7f0c038f;
    @IdRes
    public static final int desc_layout=0x7f0c0390;
    @IdRes
    public static final int desc_tv=0x7f0c0391;
    @IdRes
    public static final int descriptionView=0x7f0c0392;
    @IdRes
    public static final int design_bottom_sheet=0x7f0c0393;
    @IdRes
    public static final int design_menu_item_action_area=0x7f0c0394;
    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0c0395;
    @IdRes
    public static final int design_menu_item_text=0x7f0c0396;
    @IdRes
    public static final int design_navigation_view=0x7f0c0397;
    @IdRes
    public static final int detComm_1=0x7f0c0398;
    @IdRes
    public static final int detComm_2=0x7f0c0399;
    @IdRes
    public static final int detComm_3=0x7f0c039a;
    @IdRes
    public static final int detail_bottom_line_flag=0x7f0c039b;
    @IdRes
    public static final int detail_content=0x7f0c039c;
    @IdRes
    public static final int detail_empty=0x7f0c039d;
    @IdRes
    public static final int detail_time=0x7f0c039e;
    @IdRes
    public static final int detail_top_line_flag=0x7f0c039f;
    @IdRes
    public static final int detail_user_names=0x7f0c03a0;
    /**
     * dialog at 0x7f0c03a1 is 0x64 (100) above the first value, which makes it the 101st constant.
     * Every dialog_ name follows it, starting with dialog_cancel at 0x7f0c03a2.
     */
    @IdRes
    public static final int dialog=0x7f0c03a1;
    @IdRes
    public static final int dialog_cancel=0x7f0c03a2;
    @IdRes
    public static final int dialog_content=0x7f0c03a3;
    @IdRes
    public static final int dialog_copy=0x7f0c03a4;
    @IdRes
    public static final int dialog_date_picker=0x7f0c03a5;
    @IdRes
    public static final int dialog_date_picker_all=0x7f0c03a6;
    @IdRes
    public static final int dialog_date_picker_cancel=0x7f0c03a7;
    @IdRes
    public static final int dialog_date_picker_ok=0x7f0c03a8;
    @IdRes
    public static final int dialog_del_line=0x7f0c03a9;
    @IdRes
    public static final int dialog_delete=0x7f0c03aa;
    @IdRes
    public static final int dialog_favorite_tv_cancel=0x7f0c03ab;
    @IdRes
    public static final int dialog_favorite_tv_move=0x7f0c03ac;
    @IdRes
    public static final int dialog_favorite_tv_update=0x7f0c03ad;
    @IdRes
    public static final int dialog_favorite_tv_update_line=0x7f0c03ae;
    @IdRes
    public static final int dialog_feedback=0x7f0c03af;
    @IdRes
    public static final int dialog_line=0x7f0c03b0;
    @IdRes
    public static final int dialog_message=0x7f0c03b1;
    @IdRes
    public static final int dialog_msg=0x7f0c03b2;
    @IdRes
    public static final int dialog_page_content=0x7f0c03b3;
    @IdRes
    public static final int dialog_page_empty=0x7f0c03b4;
    @IdRes
    public static final int dialog_page_error=0x7f0c03b5;
    @IdRes
    public static final int dialog_page_loading=0x7f0c03b6;
    @IdRes
    public static final int dialog_progress_msg_tv=0x7f0c03b7;
    @IdRes
    public static final int dialog_progress_progress=0x7f0c03b8;
    /**
     * The six dialog_push_course_cart_ fields hold the consecutive values 0x7f0c03b9 to
     * 0x7f0c03be. No other name falls between them, because they share the whole prefix up to the
     * last segment.
     */
    @IdRes
    public static final int dialog_push_course_cart_item_content=0x7f0c03b9;
    @IdRes
    public static final int dialog_push_course_cart_item_iv_selected=0x7f0c03ba;
    @IdRes
    public static final int dialog_push_course_cart_item_layout_selected=0x7f0c03bb;
    @IdRes
    public static final int dialog_push_course_cart_item_tv_course_name=0x7f0c03bc;
    @IdRes
    public static final int dialog_push_course_cart_recyclerView=0x7f0c03bd;
    @IdRes
    public static final int dialog_push_course_cart_tv_title=0x7f0c03be;
    @IdRes
    public static final int dialog_reply=0x7f0c03bf;
    @IdRes
    public static final int dialog_rv=0x7f0c03c0;
    @IdRes
    public static final int dialog_score=0x7f0c03c1;
    @IdRes
    public static final int dialog_share=0x7f0c03c2;
    @IdRes
    public static final int dialog_share_line=0x7f0c03c3;
    @IdRes
    public static final int dialog_sure=0x7f0c03c4;
    @IdRes
    public static final int dialog_title=0x7f0c03c5;
    @IdRes
    public static final int dialog_view=0x7f0c03c6;
    /**
     * The four dialog_wake_up_update_hint_ fields run 0x7f0c03c7 to 0x7f0c03ca, ordered by their
     * final segments agree, cancel, hint after iv_bg, since "iv" sorts before "tv".
     */
    @IdRes
    public static final int dialog_wake_up_update_hint_iv_bg=0x7f0c03c7;
    @IdRes
    public static final int dialog_wake_up_update_hint_tv_agree=0x7f0c03c8;
    @IdRes
    public static final int dialog_wake_up_update_hint_tv_cancel=0x7f0c03c9;
    @IdRes
    public static final int dialog_wake_up_update_hint_tv_hint=0x7f0c03ca;
    @IdRes
    public static final int dialog_zan=0x7f0c03cb;
    @IdRes
    public static final int dimensions=0x7f0c03cc;
    @IdRes
    public static final int direct=0x7f0c03cd;
    @IdRes
    public static final int directory=0x7f0c03ce;
    @IdRes
    public static final int disableHome=0x7f0c03cf;
    @IdRes
    public static final int discount_decimal=0x7f0c03d0;
    @IdRes
    public static final int discount_label=0x7f0c03d1;
    @IdRes
    public static final int discount_num=0x7f0c03d2;
    @IdRes
    public static final int discount_text=0x7f0c03d3;
    @IdRes
    public static final int discovery_msg=0x7f0c03d4;
    @IdRes
    public static final int discuss_history_layout=0x7f0c03d5;
    @IdRes
    public static final int discuss_inputbox=0x7f0c03d6;
    @IdRes
    public static final int discuss_tabbar=0x7f0c03d7;
    @IdRes
    public static final int discuss_time_view=0x7f0c03d8;
    @IdRes
    public static final int discuss_timer=0x7f0c03d9;
    @IdRes
    public static final int discuss_title=0x7f0c03da;
    @IdRes
    public static final int discuss_xlistview=0x7f0c03db;
    @IdRes
    public static final int dissolute_group=0x7f0c03dc;
    @IdRes
    public static final int div=0x7f0c03dd;
    @IdRes
    public static final int diver=0x7f0c03de;
    @IdRes
    public static final int divide_line=0x7f0c03df;
    @IdRes
    public static final int divide_view=0x7f0c03e0;
    /**
     * divider, divider1 to divider3, dividerLine1 and dividerLine2, then the divider_line names,
     * show the full ASCII rule. Digits (0x30–0x39) sort before uppercase, and uppercase sorts
     * before the underscore. Values run from 0x7f0c03e1 to 0x7f0c03ea.
     */
    @IdRes
    public static final int divider=0x7f0c03e1;
    @IdRes
    public static final int divider1=0x7f0c03e2;
    @IdRes
    public static final int divider2=0x7f0c03e3;
    @IdRes
    public static final int divider3=0x7f0c03e4;
    @IdRes
    public static final int dividerLine1=0x7f0c03e5;
    @IdRes
    public static final int dividerLine2=0x7f0c03e6;
    @IdRes
    public static final int divider_line=0x7f0c03e7;
    @IdRes
    public static final int divider_line1=0x7f0c03e8;
    @IdRes
    public static final int divider_line2=0x7f0c03e9;
    @IdRes
    public static final int divider_line_bottom=0x7f0c03ea;
    @IdRes
    public static final int done_layout=0x7f0c03eb;
    @IdRes
    public static final int done_num_tip=0x7f0c03ec;
    @IdRes
    public static final int done_num_tv=0x7f0c03ed;
    @IdRes
    public static final int dot=0x7f0c03ee;
    @IdRes
    public static final int dot_layout=0x7f0c03ef;
    @IdRes
    public static final int dottedLine=0x7f0c03f0;
    @IdRes
    public static final int down_mode=0x7f0c03f1;
    @IdRes
    public static final int download_again=0x7f0c03f2;
    @IdRes
    public static final int download_desc=0x7f0c03f3;
    @IdRes
    public static final int download_img=0x7f0c03f4;
    @IdRes
    public static final int download_layout=0x7f0c03f5;
    @IdRes
    public static final int download_more_btn=0x7f0c03f6;
    @IdRes
    public static final int download_pb=0x7f0c03f7;
    @IdRes
    public static final int download_state_iv=0x7f0c03f8;
    @IdRes
    public static final int downloading_count_tv=0x7f0c03f9;
    @IdRes
    public static final int drag_delete=0x7f0c03fa;
    @IdRes
    public static final int drag_edit_btn=0x7f0c03fb;
    @IdRes
    public static final int drag_img=0x7f0c03fc;
    @IdRes
    public static final int drag_txt=0x7f0c03fd;
    @IdRes
    public static final int draw_content=0x7f0c03fe;
    @IdRes
    public static final int drawer_layout=0x7f0c03ff;
    /**
     * dropdown holds 0x7f0c0400. The low half steps from 0x03ff to 0x0400 here with no gap, and
     * the upper half stays 0x7f0c through the whole class.
     */
    @IdRes
    public static final int dropdown=0x7f0c0400;
    @IdRes
    public static final int duration=0x7f0c0401;
    @IdRes
    public static final int duration_image_tip=0x7f0c0402;
    @IdRes
    public static final int duration_progressbar=0x7f0c0403;
    @IdRes
    public static final int ed_edit_anonymous_iv=0x7f0c0404;
    @IdRes
    public static final int ed_group_number=0x7f0c0405;
    /**
     * The editText_ fields (0x7f0c0406–0x7f0c040d) come before editView (0x7f0c040e), then
     * edit_container through edit_query, then the edittext_ fields (0x7f0c0414–0x7f0c041b). This
     * follows 'T' < 'V' < '_' < 't' in ASCII.
     */
    @IdRes
    public static final int editText_bindPhoneNum=0x7f0c0406;
    @IdRes
    public static final int editText_changPhoneNum=0x7f0c0407;
    @IdRes
    public static final int editText_code=0x7f0c0408;
    @IdRes
    public static final int editText_jobnum=0x7f0c0409;
    /**
     * editText_oldPassword at 0x7f0c040a and editText_old_password at 0x7f0c040b are two different
     * constants. They differ by case and an underscore, and 'P' sorts before '_'. Using one in
     * place of the other refers to a different view id.
     */
    @IdRes
    public static final int editText_oldPassword=0x7f0c040a;
    @IdRes
    public static final int editText_old_password=0x7f0c040b;
    @IdRes
    public static final int editText_password=0x7f0c040c;
    @IdRes
    public static final int editText_password_confirm=0x7f0c040d;
    @IdRes
    public static final int editView=0x7f0c040e;
    @IdRes
    public static final int edit_container=0x7f0c040f;
    @IdRes
    public static final int edit_content_container=0x7f0c0410;
    @IdRes
    public static final int edit_iv=0x7f0c0411;
    @IdRes
    public static final int edit_note=0x7f0c0412;
    @IdRes
    public static final int edit_query=0x7f0c0413;
    @IdRes
    public static final int edittext_code=0x7f0c0414;
    @IdRes
    public static final int edittext_confirm_passwd=0x7f0c0415;
    @IdRes
    public static final int edittext_count=0x7f0c0416;
    @IdRes
    public static final int edittext_dynamic=0x7f0c0417;
    @IdRes
    public static final int edittext_passwd=0x7f0c0418;
    @IdRes
    public static final int edittext_phone=0x7f0c0419;
    @IdRes
    public static final int edittext_tag=0x7f0c041a;
    @IdRes
    public static final int edittext_userName=0x7f0c041b;
    /**
     * edtSearch at 0x7f0c041c and edt_search at 0x7f0c041d are separate ids for the same reason. A
     * lookup by one will not match a view that carries the other.
     */
    @IdRes
    public static final int edtSearch=0x7f0c041c;
    @IdRes
    public static final int edt_search=0x7f0c041d;
    @IdRes
    public static final int edttag=0x7f0c041e;
    @IdRes
    public static final int efficiencyEvaluateHint=0x7f0c041f;
    @IdRes
    public static final int emoji_container=0x7f0c0420;
    @IdRes
    public static final int emoji_cursor=0x7f0c0421;
    @IdRes
    public static final int emoji_item_face=0x7f0c0422;
    @IdRes
    public static final int emoji_panel=0x7f0c0423;
    @IdRes
    public static final int emoji_viewpage=0x7f0c0424;
    @IdRes
    public static final int emoticonsView=0x7f0c0425;
    /**
     * The four camel-case empty names, from emptyCertificationsView to emptyLayout, come before
     * empty_btn. Their capitals 'C', 'H', 'I' and 'L' all sort below the underscore.
     */
    @IdRes
    public static final int emptyCertificationsView=0x7f0c0426;
    @IdRes
    public static final int emptyHonorsView=0x7f0c0427;
    @IdRes
    public static final int emptyImpressionsView=0x7f0c0428;
    @IdRes
    public static final int emptyLayout=0x7f0c0429;
    @IdRes
    public static final int empty_btn=0x7f0c042a;
    @IdRes
    public static final int empty_icon=0x7f0c042b;
    @IdRes
    public static final int empty_layout=0x7f0c042c;
    @IdRes
    public static final int empty_space_2=0x7f0c042d;
    @IdRes
    public static final int empty_sub_text=0x7f0c042e;
    @IdRes
    public static final int empty_text=0x7f0c042f;
    @IdRes
    public static final int empty_tips_textview=0x7f0c0430;
    @IdRes
    public static final int empty_title_layout=0x7f0c0431;
    @IdRes
    public static final int empty_tv=0x7f0c0432;
    @IdRes
    public static final int empty_view=0x7f0c0433;
    @IdRes
    public static final int emptyview_img=0x7f0c0434;
    @IdRes
    public static final int emptyview_notive=0x7f0c0435;
    /**
     * encode_failed and encode_succeeded hold 0x7f0c0436 and 0x7f0c0437. They sit far from the
     * decode_ group because every name from decor_ through emptyview_ sorts between "dec" and
     * "enc".
     */
    @IdRes
    public static final int encode_failed=0x7f0c0436;
    @IdRes
    public static final int encode_succeeded=0x7f0c0437;
    /**
     * end holds 0x7f0c0438, which is 2131493944 in decimal. As a prefix it comes before
     * end_hour_pick and the other end_ names, which in turn come before enhance_tab_view and
     * enterAlways.
     */
    @IdRes
    public static final int end=0x7f0c0438;
    @IdRes
    public static final int end_hour_pick=0x7f0c0439;
    @IdRes
    public static final int end_min_pick=0x7f0c043a;
    @IdRes
    public static final int end_padder=0x7f0c043b;
    @IdRes
    public static final int end_picker_layout=0x7f0c043c;
    @IdRes
    public static final int end_time_day_tv=0x7f0c043d;
    @IdRes
    public static final int end_time_hours_tv=0x7f0c043e;
    @IdRes
    public static final int end_time_layout=0x7f0c043f;
    @IdRes
    public static final int end_tv=0x7f0c0440;
    @IdRes
    public static final int enhance_tab_view=0x7f0c0441;
    /**
     * enterAlways at 0x7f0c0442 comes before enterAlwaysCollapsed at 0x7f0c0443 because it is a
     * prefix of that name.
     */
    @IdRes
    public static final int enterAlways=0x7f0c0442;
    @IdRes
    public static final int enterAlwaysCollapsed=0x7f0c0443;
    @IdRes
    public static final int error_iv=0x7f0c0444;
    @IdRes
    public static final int error_layout=0x7f0c0445;
    @IdRes
    public static final int errormsg=0x7f0c0446;
    @IdRes
    public static final int essay_comment=0x7f0c0447;
    @IdRes
    public static final int essay_comment_iv=0x7f0c0448;
    @IdRes
    public static final int essay_comment_ll=0x7f0c0449;
    @IdRes
    public static final int essay_content_tv=0x7f0c044a;
    @IdRes
    public static final int essay_image_container_rv=0x7f0c044b;
    @IdRes
    public static final int essay_image_list_container=0x7f0c044c;
    @IdRes
    public static final int essay_like_icon=0x7f0c044d;
    @IdRes
    public static final int essay_like_layout=0x7f0c044e;
    @IdRes
    public static final int essay_like_text=0x7f0c044f;
    @IdRes
    public static final int essay_list_image_item_iv=0x7f0c0450;
    @IdRes
    public static final int essay_show_more=0x7f0c0451;
    @IdRes
    public static final int essay_special_subject_banner=0x7f0c0452;
    @IdRes
    public static final int essay_state_tv=0x7f0c0453;
    @IdRes
    public static final int essay_tab_container=0x7f0c0454;
    @IdRes
    public static final int essay_text_tv=0x7f0c0455;
    @IdRes
    public static final int essay_title_subject_ed=0x7f0c0456;
    @IdRes
    public static final int essay_title_tv=0x7f0c0457;
    @IdRes
    public static final int essay_user_head_crown_img=0x7f0c0458;
    @IdRes
    public static final int essay_user_head_img=0x7f0c0459;
    @IdRes
    public static final int essay_user_name_tv=0x7f0c045a;
    /**
     * essayedit_frg_tabLayout at 0x7f0c045b follows every essay_ field, because the underscore
     * sorts before 'e'.
     */
    @IdRes
    public static final int essayedit_frg_tabLayout=0x7f0c045b;
    /**
     * The camel-case et names, etAddressArea through etReason (0x7f0c045c–0x7f0c0460), come before
     * et_comment (0x7f0c0461). Uppercase letters sort below the underscore.
     */
    @IdRes
    public static final int etAddressArea=0x7f0c045c;
    @IdRes
    public static final int etAddressDetail=0x7f0c045d;
    @IdRes
    public static final int etName=0x7f0c045e;
    @IdRes
    public static final int etPhone=0x7f0c045f;
    @IdRes
    public static final int etReason=0x7f0c0460;
    @IdRes
    public static final int et_comment=0x7f0c0461;
    @IdRes
    public static final int et_company=0x7f0c0462;
    @IdRes
    public static final int et_computer_pwd=0x7f0c0463;
    @IdRes
    public static final int et_content=0x7f0c0464;
    @IdRes
    public static final int et_h5_search=0x7f0c0465;
    @IdRes
    public static final int et_id=0x7f0c0466;
    @IdRes
    public static final int et_input_view=0x7f0c0467;
    @IdRes
    public static final int et_leave_apply_reason=0x7f0c0468;
    @IdRes
    public static final int et_main=0x7f0c0469;
    @IdRes
    public static final int et_name=0x7f0c046a;
    @IdRes
    public static final int et_search=0x7f0c046b;
    @IdRes
    public static final int et_txt=0x7f0c046c;
    @IdRes
    public static final int et_um_number=0x7f0c046d;
    @IdRes
    public static final int et_word=0x7f0c046e;
    /**
     * evaluateHintsEndBarrier comes before evaluate_title because 'H' is below '_'.
     * evaluationLayout follows both, since 'e' sorts before 'i' at the eighth character.
     */
    @IdRes
    public static final int evaluateHintsEndBarrier=0x7f0c046f;
    @IdRes
    public static final int evaluate_title=0x7f0c0470;
    @IdRes
    public static final int evaluationLayout=0x7f0c0471;
    @IdRes
    public static final int exam_content_count=0x7f0c0472;
    @IdRes
    public static final int exam_content_error_btn=0x7f0c0473;
    @IdRes
    public static final int exam_content_error_layout=0x7f0c0474;
    @IdRes
    public static final int exam_content_error_text=0x7f0c0475;
    @IdRes
    public static final int exam_content_info=0x7f0c0476;
    @IdRes
    public static final int exam_content_line=0x7f0c0477;
    @IdRes
    public static final int exam_content_list=0x7f0c0478;
    @IdRes
    public static final int exam_content_main=0x7f0c0479;
    @IdRes
    public static final int exam_content_title=0x7f0c047a;
    @IdRes
    public static final int exam_content_title_arrow=0x7f0c047b;
    @IdRes
    public static final int exam_content_title_name=0x7f0c047c;
    @IdRes
    public static final int exam_error_delete=0x7f0c047d;
    @IdRes
    public static final int exam_error_item_name=0x7f0c047e;
    @IdRes
    public static final int exam_error_item_num_info=0x7f0c047f;
    @IdRes
    public static final int exam_error_item_question_name=0x7f0c0480;
    @IdRes
    public static final int exam_score=0x7f0c0481;
    @IdRes
    public static final int exam_state=0x7f0c0482;
    /**
     * example_webView_container at 0x7f0c0483 comes after all exam_ fields, because "exam_" sorts
     * before "examp".
     */
    @IdRes
    public static final int example_webView_container=0x7f0c0483;
    @IdRes
    public static final int excerpts=0x7f0c0484;
    @IdRes
    public static final int exitUntilCollapsed=0x7f0c0485;
    @IdRes
    public static final int expand=0x7f0c0486;
    @IdRes
    public static final int expand_activities_button=0x7f0c0487;
    @IdRes
    public static final int expand_button=0x7f0c0488;
    @IdRes
    public static final int expand_icon=0x7f0c0489;
    @IdRes
    public static final int expandable_text=0x7f0c048a;
    /**
     * expandbutton, expandbutton1 and expandbutton2 take 0x7f0c048b, 0x7f0c048c and 0x7f0c048d.
     * The bare name comes first as a prefix, and the digit suffixes follow in numeric order.
     */
    @IdRes
    public static final int expandbutton=0x7f0c048b;
    @IdRes
    public static final int expandbutton1=0x7f0c048c;
    @IdRes
    public static final int expandbutton2=0x7f0c048d;
    @IdRes
    public static final int expanded_menu=0x7f0c048e;
    @IdRes
    public static final int extract=0x7f0c048f;
    @IdRes
    public static final int eye_iv=0x7f0c0490;
    /**
     * faceGrid, faceItem and facePager come before face_button and the other face_ names, again
     * because capitals sort below the underscore.
     */
    @IdRes
    public static final int faceGrid=0x7f0c0491;
    @IdRes
    public static final int faceItem=0x7f0c0492;
    @IdRes
    public static final int facePager=0x7f0c0493;
    @IdRes
    public static final int face_button=0x7f0c0494;
    @IdRes
    public static final int face_detector_content=0x7f0c0495;
    @IdRes
    public static final int face_detector_exit=0x7f0c0496;
    @IdRes
    public static final int face_detector_retry=0x7f0c0497;
    @IdRes
    public static final int face_detector_title=0x7f0c0498;
    @IdRes
    public static final int face_detetorView=0x7f0c0499;
    @IdRes
    public static final int face_framelayout=0x7f0c049a;
    @IdRes
    public static final int face_send=0x7f0c049b;
    @IdRes
    public static final int fail_focus=0x7f0c049c;
    @IdRes
    public static final int fans_tv=0x7f0c049d;
    /**
     * favorite_guide_container holds the last value, 0x7f0c049e (2131494046 in decimal). The class
     * covers 0x049e − 0x033d + 1 = 354 consecutive ids, one per field, with no value used twice.
     */
    @IdRes
    public static final int favorite_guide_container=0x7f0c049e;
  }
}
