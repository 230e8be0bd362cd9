/*
 * Holds compile-time integer identifiers for views, grouped under the nested id class so callers
 * write R2.id.name. Every field is static final with a constant initialiser, so the compiler
 * copies the number into each class that reads it, and the values are legal where only constants
 * are allowed, such as annotation arguments and switch case labels. The @IdRes mark on each field
 * lets Android lint flag an int from this group passed where another resource kind is expected, or
 * the reverse. There are no methods and no mutable state; reading a field is the only operation.
 */
package com.pingan.hrx.messages;

import android.support.annotation.IdRes;

/**
 * Final and without members apart from the nested holder, so it serves purely as a namespace;
 * nothing here creates or keeps an instance, and every lookup goes through the static nested
 * class.
 */
public final class R2 {
  
  /**
   * Static nested, so fields are reached as R2.id.input_question without any outer instance.
   * Across this holder the values run from 0x7f0c0793 to 0x7f0c08ef, each exactly one greater than
   * the one before, and the names are in ASCII order, so value order matches name order. The count
   * follows from the ends: 0x08ef minus 0x0793 is 0x15c, which is 348, and adding one for the
   * first field gives the 349 fields declared.
   */
  public static final class id {
    /**
     * IdRes is a source-level annotation read by lint; it changes nothing at run time and the
     * field stays a plain int. Because the value is inlined into callers, editing a number here
     * has no effect on a class compiled earlier until that class is compiled again.
     */
    @IdRes
    public static final int input_question=0x7f0c0793;
    
    /**
     * input_question_notice sorts after input_question because a name that is a prefix of another
     * comes first, so it receives the next value, 0x7f0c0794.
     */
    @IdRes
    public static final int input_question_notice=0x7f0c0794;
    
    @IdRes
    public static final int input_root_layout=0x7f0c0795;
    
    @IdRes
    public static final int input_state_pen=0x7f0c0796;
    
    @IdRes
    public static final int input_text_fake=0x7f0c0797;
    
    @IdRes
    public static final int input_tool_bar=0x7f0c0798;
    
    /**
     * inputimg follows every input_ name because the underscore, 95 in ASCII, sorts below the
     * letter i, 105; its value 0x7f0c0799 is the next after input_tool_bar at 0x7f0c0798.
     */
    @IdRes
    public static final int inputimg=0x7f0c0799;
    
    @IdRes
    public static final int inscribe_textview=0x7f0c079a;
    
    @IdRes
    public static final int insuation=0x7f0c079b;
    
    @IdRes
    public static final int integral_tv=0x7f0c079c;
    
    @IdRes
    public static final int intelligent_push_course_layout=0x7f0c079d;
    
    @IdRes
    public static final int intelligent_push_course_layout_temp=0x7f0c079e;
    
    @IdRes
    public static final int interest_recyclerView=0x7f0c079f;
    
    @IdRes
    public static final int into_btn=0x7f0c07a0;
    
    @IdRes
    public static final int introduce_container=0x7f0c07a1;
    
    @IdRes
    public static final int introduce_group=0x7f0c07a2;
    
    @IdRes
    public static final int introduce_title_tv=0x7f0c07a3;
    
    @IdRes
    public static final int introduce_tv=0x7f0c07a4;
    
    /**
     * Upper case letters sort before the underscore, so introductionLayout, introductionTitle and
     * introductionView come ahead of introduction_tv, which takes 0x7f0c07a8 right after
     * introductionView at 0x7f0c07a7.
     */
    @IdRes
    public static final int introductionLayout=0x7f0c07a5;
    
    @IdRes
    public static final int introductionTitle=0x7f0c07a6;
    
    @IdRes
    public static final int introductionView=0x7f0c07a7;
    
    @IdRes
    public static final int introduction_tv=0x7f0c07a8;
    
    @IdRes
    public static final int invisible=0x7f0c07a9;
    
    @IdRes
    public static final int inviteInstructorView=0x7f0c07aa;
    
    @IdRes
    public static final int inviteView=0x7f0c07ab;
    
    /**
     * isLearned sorts ahead of is_listening_search since L is 76 and the underscore is 95, and
     * both precede the iscomplete_ names because the underscore and upper case letters are below
     * the lower case c at 99.
     */
    @IdRes
    public static final int isLearned=0x7f0c07ac;
    
    @IdRes
    public static final int is_listening_search=0x7f0c07ad;
    
    @IdRes
    public static final int is_required_tv=0x7f0c07ae;
    
    @IdRes
    public static final int iscomplete_back_tv_id=0x7f0c07af;
    
    @IdRes
    public static final int iscomplete_front_tv_id=0x7f0c07b0;
    
    @IdRes
    public static final int istop=0x7f0c07b1;
    
    /**
     * italic, like invisible, is a plain word rather than an item_ or iv_ name, yet it is numbered
     * in the same single sequence, so identifiers of every naming style share one value space and
     * no two fields here hold the same number, which keeps them usable together as switch case
     * labels.
     */
    @IdRes
    public static final int italic=0x7f0c07b2;
    
    /**
     * The item_ names begin here and occupy 0x7f0c07b3 through 0x7f0c086f; 0x86f minus 0x7b3 is
     * 188, so the run holds 189 values.
     */
    @IdRes
    public static final int item_account=0x7f0c07b3;
    
    @IdRes
    public static final int item_add_class=0x7f0c07b4;
    
    @IdRes
    public static final int item_add_class_ll=0x7f0c07b5;
    
    @IdRes
    public static final int item_avatar=0x7f0c07b6;
    
    @IdRes
    public static final int item_banner_iv=0x7f0c07b7;
    
    @IdRes
    public static final int item_banner_name_tv=0x7f0c07b8;
    
    @IdRes
    public static final int item_banner_tag_tv=0x7f0c07b9;
    
    @IdRes
    public static final int item_big_img=0x7f0c07ba;
    
    @IdRes
    public static final int item_big_img_mark=0x7f0c07bb;
    
    @IdRes
    public static final int item_big_img_space=0x7f0c07bc;
    
    @IdRes
    public static final int item_big_img_title=0x7f0c07bd;
    
    @IdRes
    public static final int item_bottom_space=0x7f0c07be;
    
    @IdRes
    public static final int item_card_img=0x7f0c07bf;
    
    @IdRes
    public static final int item_card_img_bottom=0x7f0c07c0;
    
    @IdRes
    public static final int item_card_img_top=0x7f0c07c1;
    
    @IdRes
    public static final int item_cell_content=0x7f0c07c2;
    
    @IdRes
    public static final int item_class_attribute=0x7f0c07c3;
    
    /**
     * item_class_attribute precedes item_class_attribute_1_iv as its prefix; the numbered names
     * then pair an _iv with a _tv field for each index, iv before tv within one index and index 1
     * before index 2, giving 0x7f0c07c4 to 0x7f0c07c7.
     */
    @IdRes
    public static final int item_class_attribute_1_iv=0x7f0c07c4;
    
    @IdRes
    public static final int item_class_attribute_1_tv=0x7f0c07c5;
    
    @IdRes
    public static final int item_class_attribute_2_iv=0x7f0c07c6;
    
    @IdRes
    public static final int item_class_attribute_2_tv=0x7f0c07c7;
    
    @IdRes
    public static final int item_class_browser=0x7f0c07c8;
    
    @IdRes
    public static final int item_class_count=0x7f0c07c9;
    
    @IdRes
    public static final int item_class_desc=0x7f0c07ca;
    
    @IdRes
    public static final int item_class_desc_ebook=0x7f0c07cb;
    
    @IdRes
    public static final int item_class_grade=0x7f0c07cc;
    
    @IdRes
    public static final int item_class_img=0x7f0c07cd;
    
    @IdRes
    public static final int item_class_learned=0x7f0c07ce;
    
    @IdRes
    public static final int item_class_name=0x7f0c07cf;
    
    @IdRes
    public static final int item_class_num_layout=0x7f0c07d0;
    
    @IdRes
    public static final int item_class_original_price=0x7f0c07d1;
    
    @IdRes
    public static final int item_class_price=0x7f0c07d2;
    
    @IdRes
    public static final int item_class_progress=0x7f0c07d3;
    
    @IdRes
    public static final int item_class_push=0x7f0c07d4;
    
    @IdRes
    public static final int item_class_study_layout=0x7f0c07d5;
    
    @IdRes
    public static final int item_class_user=0x7f0c07d6;
    
    @IdRes
    public static final int item_comment=0x7f0c07d7;
    
    @IdRes
    public static final int item_complete=0x7f0c07d8;
    
    @IdRes
    public static final int item_container=0x7f0c07d9;
    
    @IdRes
    public static final int item_container_2=0x7f0c07da;
    
    @IdRes
    public static final int item_corner_layout=0x7f0c07db;
    
    @IdRes
    public static final int item_corner_text=0x7f0c07dc;
    
    @IdRes
    public static final int item_course_browse=0x7f0c07dd;
    
    @IdRes
    public static final int item_course_score=0x7f0c07de;
    
    @IdRes
    public static final int item_course_type=0x7f0c07df;
    
    @IdRes
    public static final int item_cover=0x7f0c07e0;
    
    @IdRes
    public static final int item_cv_layout=0x7f0c07e1;
    
    @IdRes
    public static final int item_data_container=0x7f0c07e2;
    
    @IdRes
    public static final int item_delete=0x7f0c07e3;
    
    @IdRes
    public static final int item_department_name=0x7f0c07e4;
    
    @IdRes
    public static final int item_divide_line=0x7f0c07e5;
    
    @IdRes
    public static final int item_dot_view=0x7f0c07e6;
    
    @IdRes
    public static final int item_exame_count=0x7f0c07e7;
    
    @IdRes
    public static final int item_exame_img=0x7f0c07e8;
    
    @IdRes
    public static final int item_exame_img_text=0x7f0c07e9;
    
    @IdRes
    public static final int item_exame_name=0x7f0c07ea;
    
    @IdRes
    public static final int item_fifth_layout=0x7f0c07eb;
    
    @IdRes
    public static final int item_fifth_space=0x7f0c07ec;
    
    /**
     * item_fifth_titile is used exactly as written; any reference must spell the field the same
     * way, since Java matches names exactly and a differently spelt name fails to compile rather
     * than falling back to another field.
     */
    @IdRes
    public static final int item_fifth_titile=0x7f0c07ed;
    
    @IdRes
    public static final int item_file=0x7f0c07ee;
    
    @IdRes
    public static final int item_file_root=0x7f0c07ef;
    
    @IdRes
    public static final int item_file_root_normal=0x7f0c07f0;
    
    @IdRes
    public static final int item_file_selection_box=0x7f0c07f1;
    
    @IdRes
    public static final int item_file_selection_box_parent=0x7f0c07f2;
    
    /**
     * The ordinal names are ordered by spelling, not by position: item_fifth_ at 0x7f0c07eb comes
     * before item_first_ at 0x7f0c07f3 because f sorts below r at the third letter.
     */
    @IdRes
    public static final int item_first_layout=0x7f0c07f3;
    
    @IdRes
    public static final int item_first_space=0x7f0c07f4;
    
    @IdRes
    public static final int item_first_titile=0x7f0c07f5;
    
    @IdRes
    public static final int item_folder_root=0x7f0c07f6;
    
    @IdRes
    public static final int item_fourth_layout=0x7f0c07f7;
    
    @IdRes
    public static final int item_fourth_space=0x7f0c07f8;
    
    @IdRes
    public static final int item_fourth_titile=0x7f0c07f9;
    
    @IdRes
    public static final int item_head=0x7f0c07fa;
    
    @IdRes
    public static final int item_header_container=0x7f0c07fb;
    
    @IdRes
    public static final int item_horizontal_line=0x7f0c07fc;
    
    /**
     * item_image sorts before item_image1 as a prefix, and digits, 48 to 57, sort below the
     * underscore, so item_image1 to item_image3 come before item_image_card.
     */
    @IdRes
    public static final int item_image=0x7f0c07fd;
    
    @IdRes
    public static final int item_image1=0x7f0c07fe;
    
    @IdRes
    public static final int item_image2=0x7f0c07ff;
    
    /**
     * Values carry across a hex digit boundary without a gap: item_image1 is 0x7f0c07fe,
     * item_image2 is 0x7f0c07ff, and this field is 0x7f0c0800, still exactly one more than its
     * predecessor.
     */
    @IdRes
    public static final int item_image3=0x7f0c0800;
    
    @IdRes
    public static final int item_image_card=0x7f0c0801;
    
    @IdRes
    public static final int item_image_container=0x7f0c0802;
    
    @IdRes
    public static final int item_image_flag=0x7f0c0803;
    
    @IdRes
    public static final int item_image_live_flag=0x7f0c0804;
    
    @IdRes
    public static final int item_image_live_flag1=0x7f0c0805;
    
    @IdRes
    public static final int item_image_live_flag2=0x7f0c0806;
    
    @IdRes
    public static final int item_image_live_flag3=0x7f0c0807;
    
    @IdRes
    public static final int item_image_task=0x7f0c0808;
    
    @IdRes
    public static final int item_info_date=0x7f0c0809;
    
    @IdRes
    public static final int item_info_source=0x7f0c080a;
    
    /**
     * Among the item_label_ fields every select_ name precedes every selected_ name, because the
     * underscore, 95, is below e, 101, at the character after select; always sorts first and
     * unselected last.
     */
    @IdRes
    public static final int item_label_always_selected_tv_name=0x7f0c080b;
    
    @IdRes
    public static final int item_label_select_tv_action=0x7f0c080c;
    
    @IdRes
    public static final int item_label_select_tv_hint=0x7f0c080d;
    
    @IdRes
    public static final int item_label_select_tv_title=0x7f0c080e;
    
    @IdRes
    public static final int item_label_selected_iv_remove=0x7f0c080f;
    
    @IdRes
    public static final int item_label_selected_tv_name=0x7f0c0810;
    
    @IdRes
    public static final int item_label_unselected_ll_container=0x7f0c0811;
    
    @IdRes
    public static final int item_label_unselected_tv_hint=0x7f0c0812;
    
    @IdRes
    public static final int item_label_unselected_tv_name=0x7f0c0813;
    
    @IdRes
    public static final int item_label_unselected_tv_title=0x7f0c0814;
    
    @IdRes
    public static final int item_lan_1=0x7f0c0815;
    
    @IdRes
    public static final int item_lan_2=0x7f0c0816;
    
    @IdRes
    public static final int item_lan_3=0x7f0c0817;
    
    @IdRes
    public static final int item_layout=0x7f0c0818;
    
    @IdRes
    public static final int item_layout01=0x7f0c0819;
    
    @IdRes
    public static final int item_layout_attribute=0x7f0c081a;
    
    @IdRes
    public static final int item_layout_class_price=0x7f0c081b;
    
    @IdRes
    public static final int item_layout_info=0x7f0c081c;
    
    @IdRes
    public static final int item_layout_pp=0x7f0c081d;
    
    @IdRes
    public static final int item_learn=0x7f0c081e;
    
    @IdRes
    public static final int item_line=0x7f0c081f;
    
    @IdRes
    public static final int item_listen_status=0x7f0c0820;
    
    @IdRes
    public static final int item_name=0x7f0c0821;
    
    @IdRes
    public static final int item_name_tv=0x7f0c0822;
    
    @IdRes
    public static final int item_phone_tv=0x7f0c0823;
    
    @IdRes
    public static final int item_photo_iv=0x7f0c0824;
    
    @IdRes
    public static final int item_point_filter_textview=0x7f0c0825;
    
    /**
     * item_pp_browse__tv, with two underscores, and item_pp_browse_tv are separate fields holding
     * 0x7f0c0826 and 0x7f0c0828; the double underscore sorts first because the underscore is below
     * i, which places item_pp_browse_iv at 0x7f0c0827 between them.
     */
    @IdRes
    public static final int item_pp_browse__tv=0x7f0c0826;
    
    @IdRes
    public static final int item_pp_browse_iv=0x7f0c0827;
    
    @IdRes
    public static final int item_pp_browse_tv=0x7f0c0828;
    
    @IdRes
    public static final int item_pp_date=0x7f0c0829;
    
    @IdRes
    public static final int item_pp_level_count=0x7f0c082a;
    
    @IdRes
    public static final int item_push_type=0x7f0c082b;
    
    @IdRes
    public static final int item_question_divider_line=0x7f0c082c;
    
    @IdRes
    public static final int item_question_name=0x7f0c082d;
    
    @IdRes
    public static final int item_question_state_text=0x7f0c082e;
    
    @IdRes
    public static final int item_recommend1=0x7f0c082f;
    
    @IdRes
    public static final int item_recommend2=0x7f0c0830;
    
    @IdRes
    public static final int item_recommend3=0x7f0c0831;
    
    @IdRes
    public static final int item_recyclerview=0x7f0c0832;
    
    @IdRes
    public static final int item_resource_type=0x7f0c0833;
    
    @IdRes
    public static final int item_right_collect_uncollect=0x7f0c0834;
    
    @IdRes
    public static final int item_right_stick_unstick=0x7f0c0835;
    
    @IdRes
    public static final int item_right_subscript=0x7f0c0836;
    
    @IdRes
    public static final int item_root=0x7f0c0837;
    
    @IdRes
    public static final int item_score=0x7f0c0838;
    
    /**
     * The item_screen_ names run five, four, one, three, two because they sort by spelling, so
     * their values 0x7f0c0839 to 0x7f0c083d do not rise in counting order of the words.
     */
    @IdRes
    public static final int item_screen_five=0x7f0c0839;
    
    @IdRes
    public static final int item_screen_four=0x7f0c083a;
    
    @IdRes
    public static final int item_screen_one=0x7f0c083b;
    
    @IdRes
    public static final int item_screen_three=0x7f0c083c;
    
    @IdRes
    public static final int item_screen_two=0x7f0c083d;
    
    @IdRes
    public static final int item_second_layout=0x7f0c083e;
    
    @IdRes
    public static final int item_second_space=0x7f0c083f;
    
    @IdRes
    public static final int item_second_titile=0x7f0c0840;
    
    @IdRes
    public static final int item_select=0x7f0c0841;
    
    @IdRes
    public static final int item_select_flag=0x7f0c0842;
    
    @IdRes
    public static final int item_share_certificate_iv_icon=0x7f0c0843;
    
    @IdRes
    public static final int item_share_certificate_tv_date=0x7f0c0844;
    
    @IdRes
    public static final int item_share_certificate_tv_name=0x7f0c0845;
    
    @IdRes
    public static final int item_small_img1=0x7f0c0846;
    
    @IdRes
    public static final int item_small_img1_mark=0x7f0c0847;
    
    @IdRes
    public static final int item_small_img1_space=0x7f0c0848;
    
    @IdRes
    public static final int item_small_img1_title=0x7f0c0849;
    
    @IdRes
    public static final int item_small_img2=0x7f0c084a;
    
    @IdRes
    public static final int item_small_img2_mark=0x7f0c084b;
    
    @IdRes
    public static final int item_small_img2_space=0x7f0c084c;
    
    @IdRes
    public static final int item_small_img2_title=0x7f0c084d;
    
    @IdRes
    public static final int item_staff_name=0x7f0c084e;
    
    @IdRes
    public static final int item_status=0x7f0c084f;
    
    @IdRes
    public static final int item_tag=0x7f0c0850;
    
    @IdRes
    public static final int item_task=0x7f0c0851;
    
    @IdRes
    public static final int item_text_desc=0x7f0c0852;
    
    @IdRes
    public static final int item_text_tag=0x7f0c0853;
    
    @IdRes
    public static final int item_third_layout=0x7f0c0854;
    
    @IdRes
    public static final int item_third_space=0x7f0c0855;
    
    @IdRes
    public static final int item_third_titile=0x7f0c0856;
    
    @IdRes
    public static final int item_time=0x7f0c0857;
    
    @IdRes
    public static final int item_time_iv=0x7f0c0858;
    
    @IdRes
    public static final int item_time_prefix=0x7f0c0859;
    
    @IdRes
    public static final int item_title=0x7f0c085a;
    
    @IdRes
    public static final int item_title1=0x7f0c085b;
    
    @IdRes
    public static final int item_title2=0x7f0c085c;
    
    @IdRes
    public static final int item_title3=0x7f0c085d;
    
    @IdRes
    public static final int item_title_task=0x7f0c085e;
    
    @IdRes
    public static final int item_to_push_course=0x7f0c085f;
    
    @IdRes
    public static final int item_to_team_data=0x7f0c0860;
    
    @IdRes
    public static final int item_top=0x7f0c0861;
    
    @IdRes
    public static final int item_top_space=0x7f0c0862;
    
    /**
     * Holds 0x7f0c0863 like any other entry; nothing in this class treats it differently from the
     * view names around it.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0c0863;
    
    @IdRes
    public static final int item_tv=0x7f0c0864;
    
    @IdRes
    public static final int item_tv_mark=0x7f0c0865;
    
    @IdRes
    public static final int item_tv_mark1=0x7f0c0866;
    
    @IdRes
    public static final int item_tv_mark2=0x7f0c0867;
    
    @IdRes
    public static final int item_tv_mark3=0x7f0c0868;
    
    @IdRes
    public static final int item_tv_push_course_required=0x7f0c0869;
    
    @IdRes
    public static final int item_tv_push_course_type=0x7f0c086a;
    
    @IdRes
    public static final int item_user_desc=0x7f0c086b;
    
    @IdRes
    public static final int item_user_layout=0x7f0c086c;
    
    @IdRes
    public static final int item_user_name=0x7f0c086d;
    
    @IdRes
    public static final int item_user_photo=0x7f0c086e;
    
    @IdRes
    public static final int item_user_recommend=0x7f0c086f;
    
    /**
     * The itme_ names follow all item_ names because m, 109, is above e, 101, at the third letter,
     * so they take 0x7f0c0870 onward rather than sitting among the item_info_ fields.
     */
    @IdRes
    public static final int itme_info_container_left_image_right_text=0x7f0c0870;
    
    @IdRes
    public static final int itme_info_container_left_text_right_image=0x7f0c0871;
    
    @IdRes
    public static final int itme_info_container_multi_image=0x7f0c0872;
    
    @IdRes
    public static final int itme_info_container_text_without_image=0x7f0c0873;
    
    /**
     * iv1 to iv3 come after the itme_ names because v is above t at the second letter, and before
     * ivWarn because digits sort below upper case letters.
     */
    @IdRes
    public static final int iv1=0x7f0c0874;
    
    @IdRes
    public static final int iv2=0x7f0c0875;
    
    @IdRes
    public static final int iv3=0x7f0c0876;
    
    /**
     * ivWarn sorts ahead of every iv_ field, as W at 87 is below the underscore at 95, so the iv_
     * run that follows starts at 0x7f0c0878.
     */
    @IdRes
    public static final int ivWarn=0x7f0c0877;
    
    @IdRes
    public static final int iv_add=0x7f0c0878;
    
    @IdRes
    public static final int iv_add_book_list_comment=0x7f0c0879;
    
    @IdRes
    public static final int iv_add_comment=0x7f0c087a;
    
    @IdRes
    public static final int iv_all=0x7f0c087b;
    
    @IdRes
    public static final int iv_all_map=0x7f0c087c;
    
    @IdRes
    public static final int iv_all_result_check=0x7f0c087d;
    
    @IdRes
    public static final int iv_arrow=0x7f0c087e;
    
    @IdRes
    public static final int iv_assign_select=0x7f0c087f;
    
    @IdRes
    public static final int iv_avatar=0x7f0c0880;
    
    @IdRes
    public static final int iv_back=0x7f0c0881;
    
    @IdRes
    public static final int iv_back2=0x7f0c0882;
    
    @IdRes
    public static final int iv_background=0x7f0c0883;
    
    @IdRes
    public static final int iv_bg=0x7f0c0884;
    
    @IdRes
    public static final int iv_bg_1=0x7f0c0885;
    
    @IdRes
    public static final int iv_bg_2=0x7f0c0886;
    
    @IdRes
    public static final int iv_bg_3=0x7f0c0887;
    
    @IdRes
    public static final int iv_bg_4=0x7f0c0888;
    
    @IdRes
    public static final int iv_bg_default=0x7f0c0889;
    
    @IdRes
    public static final int iv_bought=0x7f0c088a;
    
    @IdRes
    public static final int iv_card=0x7f0c088b;
    
    @IdRes
    public static final int iv_check=0x7f0c088c;
    
    @IdRes
    public static final int iv_circle=0x7f0c088d;
    
    @IdRes
    public static final int iv_clean_search=0x7f0c088e;
    
    @IdRes
    public static final int iv_clear=0x7f0c088f;
    
    @IdRes
    public static final int iv_click=0x7f0c0890;
    
    @IdRes
    public static final int iv_close=0x7f0c0891;
    
    @IdRes
    public static final int iv_close_discuss=0x7f0c0892;
    
    @IdRes
    public static final int iv_collect=0x7f0c0893;
    
    @IdRes
    public static final int iv_comment_close=0x7f0c0894;
    
    @IdRes
    public static final int iv_commonColumns_icon=0x7f0c0895;
    
    @IdRes
    public static final int iv_companyLogo=0x7f0c0896;
    
    @IdRes
    public static final int iv_confirm=0x7f0c0897;
    
    @IdRes
    public static final int iv_contact_search=0x7f0c0898;
    
    @IdRes
    public static final int iv_course_arrow=0x7f0c0899;
    
    @IdRes
    public static final int iv_course_cover=0x7f0c089a;
    
    @IdRes
    public static final int iv_course_image=0x7f0c089b;
    
    @IdRes
    public static final int iv_course_select=0x7f0c089c;
    
    @IdRes
    public static final int iv_cover=0x7f0c089d;
    
    @IdRes
    public static final int iv_delete=0x7f0c089e;
    
    @IdRes
    public static final int iv_discuss=0x7f0c089f;
    
    @IdRes
    public static final int iv_discuss_camera=0x7f0c08a0;
    
    @IdRes
    public static final int iv_discuss_microphone=0x7f0c08a1;
    
    @IdRes
    public static final int iv_discuss_switch_camera=0x7f0c08a2;
    
    @IdRes
    public static final int iv_dislike=0x7f0c08a3;
    
    @IdRes
    public static final int iv_div=0x7f0c08a4;
    
    @IdRes
    public static final int iv_down_comment=0x7f0c08a5;
    
    @IdRes
    public static final int iv_edit=0x7f0c08a6;
    
    @IdRes
    public static final int iv_empty=0x7f0c08a7;
    
    @IdRes
    public static final int iv_empty_close=0x7f0c08a8;
    
    @IdRes
    public static final int iv_empty_icon=0x7f0c08a9;
    
    @IdRes
    public static final int iv_expand=0x7f0c08aa;
    
    @IdRes
    public static final int iv_file=0x7f0c08ab;
    
    @IdRes
    public static final int iv_file_logo=0x7f0c08ac;
    
    @IdRes
    public static final int iv_flashlight=0x7f0c08ad;
    
    @IdRes
    public static final int iv_float_player=0x7f0c08ae;
    
    @IdRes
    public static final int iv_folder_check=0x7f0c08af;
    
    @IdRes
    public static final int iv_folder_logo=0x7f0c08b0;
    
    @IdRes
    public static final int iv_follow=0x7f0c08b1;
    
    @IdRes
    public static final int iv_gender=0x7f0c08b2;
    
    /**
     * The h5 fields sort by their final word, cancle, delete, left, right, search, and take
     * 0x7f0c08b3 through 0x7f0c08b7 in that order.
     */
    @IdRes
    public static final int iv_h5_cancle=0x7f0c08b3;
    
    @IdRes
    public static final int iv_h5_delete=0x7f0c08b4;
    
    @IdRes
    public static final int iv_h5_left=0x7f0c08b5;
    
    @IdRes
    public static final int iv_h5_right=0x7f0c08b6;
    
    @IdRes
    public static final int iv_h5_search=0x7f0c08b7;
    
    @IdRes
    public static final int iv_head=0x7f0c08b8;
    
    @IdRes
    public static final int iv_head_icon=0x7f0c08b9;
    
    @IdRes
    public static final int iv_ico=0x7f0c08ba;
    
    @IdRes
    public static final int iv_icon=0x7f0c08bb;
    
    @IdRes
    public static final int iv_icon_left=0x7f0c08bc;
    
    @IdRes
    public static final int iv_idcard_back=0x7f0c08bd;
    
    @IdRes
    public static final int iv_idcard_font=0x7f0c08be;
    
    @IdRes
    public static final int iv_im=0x7f0c08bf;
    
    @IdRes
    public static final int iv_image=0x7f0c08c0;
    
    @IdRes
    public static final int iv_info=0x7f0c08c1;
    
    @IdRes
    public static final int iv_into=0x7f0c08c2;
    
    @IdRes
    public static final int iv_is_store=0x7f0c08c3;
    
    @IdRes
    public static final int iv_item_exam_icon=0x7f0c08c4;
    
    @IdRes
    public static final int iv_item_img=0x7f0c08c5;
    
    @IdRes
    public static final int iv_item_rank=0x7f0c08c6;
    
    @IdRes
    public static final int iv_languageitem=0x7f0c08c7;
    
    @IdRes
    public static final int iv_learn_line=0x7f0c08c8;
    
    @IdRes
    public static final int iv_learn_more=0x7f0c08c9;
    
    @IdRes
    public static final int iv_leave_warn=0x7f0c08ca;
    
    @IdRes
    public static final int iv_left=0x7f0c08cb;
    
    @IdRes
    public static final int iv_level=0x7f0c08cc;
    
    @IdRes
    public static final int iv_light=0x7f0c08cd;
    
    @IdRes
    public static final int iv_like_comment=0x7f0c08ce;
    
    @IdRes
    public static final int iv_live_cover=0x7f0c08cf;
    
    @IdRes
    public static final int iv_live_discuss_avatar=0x7f0c08d0;
    
    @IdRes
    public static final int iv_live_discuss_avatar_bur=0x7f0c08d1;
    
    @IdRes
    public static final int iv_live_members=0x7f0c08d2;
    
    @IdRes
    public static final int iv_live_state=0x7f0c08d3;
    
    @IdRes
    public static final int iv_live_state_tag=0x7f0c08d4;
    
    @IdRes
    public static final int iv_load=0x7f0c08d5;
    
    @IdRes
    public static final int iv_login=0x7f0c08d6;
    
    @IdRes
    public static final int iv_map_red=0x7f0c08d7;
    
    @IdRes
    public static final int iv_map_theme=0x7f0c08d8;
    
    @IdRes
    public static final int iv_marriage_cover=0x7f0c08d9;
    
    @IdRes
    public static final int iv_micro_share_comment_item_heart=0x7f0c08da;
    
    @IdRes
    public static final int iv_micro_share_comment_item_reply=0x7f0c08db;
    
    @IdRes
    public static final int iv_mid_dir=0x7f0c08dc;
    
    @IdRes
    public static final int iv_more=0x7f0c08dd;
    
    /**
     * iv_more1 sits between iv_more and iv_more_updown because a name that is a prefix comes first
     * and a digit is below the underscore.
     */
    @IdRes
    public static final int iv_more1=0x7f0c08de;
    
    @IdRes
    public static final int iv_more_updown=0x7f0c08df;
    
    @IdRes
    public static final int iv_msg=0x7f0c08e0;
    
    @IdRes
    public static final int iv_national_emblem=0x7f0c08e1;
    
    @IdRes
    public static final int iv_network_status=0x7f0c08e2;
    
    @IdRes
    public static final int iv_no_data=0x7f0c08e3;
    
    @IdRes
    public static final int iv_page_icon=0x7f0c08e4;
    
    @IdRes
    public static final int iv_photo=0x7f0c08e5;
    
    @IdRes
    public static final int iv_pic=0x7f0c08e6;
    
    @IdRes
    public static final int iv_picture=0x7f0c08e7;
    
    @IdRes
    public static final int iv_play=0x7f0c08e8;
    
    @IdRes
    public static final int iv_poster_edit=0x7f0c08e9;
    
    @IdRes
    public static final int iv_public_notice=0x7f0c08ea;
    
    @IdRes
    public static final int iv_publish_line=0x7f0c08eb;
    
    @IdRes
    public static final int iv_question=0x7f0c08ec;
    
    @IdRes
    public static final int iv_random_select=0x7f0c08ed;
    
    @IdRes
    public static final int iv_record_init=0x7f0c08ee;
    
    /**
     * iv_redhot is the last and highest value, 0x7f0c08ef. A new field placed after it in name
     * order would take 0x7f0c08f0 to keep the step of one, while one placed earlier in name order
     * has no free number between its neighbours, so keeping the pattern means moving every later
     * value; classes compiled against the old numbers keep them until recompiled.
     */
    @IdRes
    public static final int iv_redhot=0x7f0c08ef;
  }
}
