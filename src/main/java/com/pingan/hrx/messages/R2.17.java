/*
 * Holds int constants that name drawable resources, grouped under the nested class drawable so
 * that callers write R2.drawable.name. Each field is a static final int set from a literal. That
 * makes it a compile-time constant, which javac copies into every class that reads it and which
 * can stand in annotation arguments and switch case labels. The values rise by exactly one in the
 * same order as the names, from 0x7f090a3a to 0x7f090b53. There is no state, no method and no call
 * order to keep: the file only supplies values.
 */
package com.pingan.hrx.messages;
import android.support.annotation.DrawableRes;

/**
 * Declared final, with nothing in it but the nested class, so it serves only as a namespace;
 * nothing in this file creates an instance.
 */
public final class R2 {
  /**
   * The nested class is static, so its constants are reached through the class name alone, without
   * any R2 object.
   */
  public static final class drawable {
    /**
     * First value of the run. Each constant is inlined into its callers at compile time, so
     * editing a value here has no effect on already-compiled callers until they are rebuilt.
     * Renaming or removing a field breaks their compilation instead.
     */
    @DrawableRes public static final int shape_pop_bg=0x7f090a3a;
    @DrawableRes public static final int shape_prepare_task_item_tag_background=0x7f090a3b;
    @DrawableRes public static final int shape_push_course_btn=0x7f090a3c;
    @DrawableRes public static final int shape_push_course_dialog_bg=0x7f090a3d;
    /**
     * A name ending in _2 is a separate entry with its own value, 0x7f090a3e here after 0x7f090a3d
     * above. The suffix does not tie the two together in code.
     */
    @DrawableRes public static final int shape_push_course_dialog_bg_2=0x7f090a3e;
    @DrawableRes public static final int shape_push_course_divider=0x7f090a3f;
    @DrawableRes public static final int shape_push_course_divider_2=0x7f090a40;
    @DrawableRes public static final int shape_push_course_item_bg=0x7f090a41;
    @DrawableRes public static final int shape_push_course_item_bg_round_white=0x7f090a42;
    @DrawableRes public static final int shape_push_position_tab_item_selected=0x7f090a43;
    @DrawableRes public static final int shape_push_position_tab_item_unselected=0x7f090a44;
    @DrawableRes public static final int shape_push_tag_item_bg_normal=0x7f090a45;
    @DrawableRes public static final int shape_push_tag_item_bg_pressed=0x7f090a46;
    @DrawableRes public static final int shape_push_user_team_bg=0x7f090a47;
    @DrawableRes public static final int shape_questionnaire_background=0x7f090a48;
    /**
     * Names are sorted by plain character order, not by the numbers inside them.
     * shape_radius100_08 therefore comes before shape_radius17_fafafa, even though 100 is larger
     * than 17, and its value 0x7f090a49 is lower.
     */
    @DrawableRes public static final int shape_radius100_08=0x7f090a49;
    @DrawableRes public static final int shape_radius17_fafafa=0x7f090a4a;
    @DrawableRes public static final int shape_radius18_a5a5a8_active=0x7f090a4b;
    @DrawableRes public static final int shape_radius18_a5a5a8_inactive=0x7f090a4c;
    @DrawableRes public static final int shape_radius18_d1d3d9=0x7f090a4d;
    @DrawableRes public static final int shape_radius20_ff8839=0x7f090a4e;
    @DrawableRes public static final int shape_radius24_translate_gray=0x7f090a4f;
    /**
     * shape_radius2_d6d8de sorts after shape_radius24_translate_gray because '_' has a higher
     * character code than '4'. A new name has to be placed by that same rule for the rising values
     * to stay in step with the sorted names.
     */
    @DrawableRes public static final int shape_radius2_d6d8de=0x7f090a50;
    @DrawableRes public static final int shape_radius360_f2f2f2=0x7f090a51;
    @DrawableRes public static final int shape_radius360_ff8839=0x7f090a52;
    @DrawableRes public static final int shape_radius360_ff8839_1dp=0x7f090a53;
    @DrawableRes public static final int shape_radius360_ffffff=0x7f090a54;
    /**
     * shape_radius6 precedes shape_radius6_fafafa_f2f2f2 because a name that is a prefix of
     * another sorts first; the values follow, 0x7f090a55 then 0x7f090a56.
     */
    @DrawableRes public static final int shape_radius6=0x7f090a55;
    @DrawableRes public static final int shape_radius6_fafafa_f2f2f2=0x7f090a56;
    @DrawableRes public static final int shape_radius6_ff8839=0x7f090a57;
    @DrawableRes public static final int shape_radius6_ffffff_ededed=0x7f090a58;
    @DrawableRes public static final int shape_radius7_b2b2b2=0x7f090a59;
    /**
     * shape_radius_2_fafafa lands after shape_radius7_b2b2b2 because '_' sorts after every digit.
     */
    @DrawableRes public static final int shape_radius_2_fafafa=0x7f090a5a;
    @DrawableRes public static final int shape_radius_2_ffffff=0x7f090a5b;
    @DrawableRes public static final int shape_reader_bright_seek_thumb=0x7f090a5c;
    @DrawableRes public static final int shape_rectangle_gesture_bg=0x7f090a5d;
    @DrawableRes public static final int shape_signature_bg=0x7f090a5e;
    @DrawableRes public static final int shape_solid_143e475f_corners_2=0x7f090a5f;
    @DrawableRes public static final int shape_solid_143e475f_corners_2_top0=0x7f090a60;
    @DrawableRes public static final int shape_solid_eeeeee=0x7f090a61;
    @DrawableRes public static final int shape_solid_ff3e475f_corners_2=0x7f090a62;
    @DrawableRes public static final int shape_solid_ff424656_corners_2_bg=0x7f090a63;
    @DrawableRes public static final int shape_solid_ffffff=0x7f090a64;
    /**
     * The id says nothing about the kind of drawable behind it. A name containing selector gets an
     * int of the same form as a plain shape, so any check on the resource's kind has to happen
     * when it is loaded, not here.
     */
    @DrawableRes public static final int shape_solid_ffffff_eeeeee_selector=0x7f090a65;
    @DrawableRes public static final int shape_state_live_detail_end=0x7f090a66;
    @DrawableRes public static final int shape_state_live_detail_playback=0x7f090a67;
    @DrawableRes public static final int shape_state_live_detail_start=0x7f090a68;
    @DrawableRes public static final int shape_state_live_detail_unstart=0x7f090a69;
    @DrawableRes public static final int shape_stroke_e4e4e4_solid_0fa5a5a8_corners_16dp=0x7f090a6a;
    @DrawableRes public static final int shape_stroke_fc652f_corners_8_bg=0x7f090a6b;
    @DrawableRes public static final int shape_stroke_ff3e475f_corners_2_bg=0x7f090a6c;
    @DrawableRes public static final int shape_subscribe_cancel_bg=0x7f090a6d;
    @DrawableRes public static final int shape_subscribe_ok_bg=0x7f090a6e;
    @DrawableRes public static final int shape_suggestion_pop=0x7f090a6f;
    @DrawableRes public static final int shape_teaching_invite_class_cancel_btn=0x7f090a70;
    @DrawableRes public static final int shape_teaching_invite_class_confirm_btn=0x7f090a71;
    @DrawableRes public static final int shape_text_corner_grey=0x7f090a72;
    @DrawableRes public static final int shape_toast_draw_error=0x7f090a73;
    @DrawableRes public static final int shape_traffic_pop=0x7f090a74;
    @DrawableRes public static final int shape_training_state_accept=0x7f090a75;
    @DrawableRes public static final int shape_training_state_answer_and_invite=0x7f090a76;
    @DrawableRes public static final int shape_training_state_invalid=0x7f090a77;
    @DrawableRes public static final int shape_training_state_refuse=0x7f090a78;
    @DrawableRes public static final int shape_upload_date=0x7f090a79;
    @DrawableRes public static final int shape_upload_date_sel=0x7f090a7a;
    @DrawableRes public static final int shape_vertical_dotted_line=0x7f090a7b;
    @DrawableRes public static final int shape_webview_menu_bg=0x7f090a7c;
    @DrawableRes public static final int shape_xjl_top_circle_6=0x7f090a7d;
    @DrawableRes public static final int shape_xjl_top_circle_indicator=0x7f090a7e;
    @DrawableRes public static final int shape_xjl_top_circle_indicator_13=0x7f090a7f;
    @DrawableRes public static final int shape_xjl_top_indicator_land=0x7f090a80;
    /**
     * The prefix changes from shape_ to share_ here while the values carry on without a gap,
     * 0x7f090a80 to 0x7f090a81. Grouping by prefix is only a naming pattern, not a separate
     * numeric range.
     */
    @DrawableRes public static final int share_white=0x7f090a81;
    @DrawableRes public static final int share_wx_friend_selector=0x7f090a82;
    @DrawableRes public static final int shield=0x7f090a83;
    @DrawableRes public static final int short_video_icon=0x7f090a84;
    @DrawableRes public static final int short_video_publish_subject_tv_bg_normal=0x7f090a85;
    @DrawableRes public static final int short_video_publish_subject_tv_bg_pressed=0x7f090a86;
    @DrawableRes public static final int short_video_publish_subject_tv_bg_selector=0x7f090a87;
    @DrawableRes public static final int short_video_style_circle_gray=0x7f090a88;
    @DrawableRes public static final int short_video_style_dark_publish_btn_bg=0x7f090a89;
    @DrawableRes public static final int short_video_style_loading_bg=0x7f090a8a;
    @DrawableRes public static final int short_video_style_music_btn_bg=0x7f090a8b;
    @DrawableRes public static final int short_video_style_music_btn_normal=0x7f090a8c;
    @DrawableRes public static final int short_video_style_music_btn_used=0x7f090a8d;
    @DrawableRes public static final int short_video_style_white_stroke_2=0x7f090a8e;
    @DrawableRes public static final int short_video_top_radius_2=0x7f090a8f;
    @DrawableRes public static final int show_company_background=0x7f090a90;
    @DrawableRes public static final int show_company_empty_selector=0x7f090a91;
    @DrawableRes public static final int show_company_image=0x7f090a92;
    @DrawableRes public static final int show_company_selector=0x7f090a93;
    /**
     * showrank gets 0x7f090a94 and sorts ahead of showrank_orange and showrank_red, again because
     * the shorter prefix comes first.
     */
    @DrawableRes public static final int showrank=0x7f090a94;
    @DrawableRes public static final int showrank_orange=0x7f090a95;
    @DrawableRes public static final int showrank_red=0x7f090a96;
    @DrawableRes public static final int shuaxin=0x7f090a97;
    @DrawableRes public static final int sing_image_bg=0x7f090a98;
    @DrawableRes public static final int single_choice=0x7f090a99;
    @DrawableRes public static final int single_choice_orange=0x7f090a9a;
    @DrawableRes public static final int skin_btn_check=0x7f090a9b;
    @DrawableRes public static final int skin_btn_check_box=0x7f090a9c;
    @DrawableRes public static final int skin_btn_check_box_outline_blank=0x7f090a9d;
    @DrawableRes public static final int skin_btn_radio=0x7f090a9e;
    @DrawableRes public static final int skin_btn_radio_checked=0x7f090a9f;
    @DrawableRes public static final int skin_btn_radio_unchecked=0x7f090aa0;
    @DrawableRes public static final int slive_favorite_delete=0x7f090aa1;
    @DrawableRes public static final int slive_favorite_hot=0x7f090aa2;
    @DrawableRes public static final int sm_cus_img_loading=0x7f090aa3;
    /**
     * Numbered entries with the suffixes _1, _2 and _3 take consecutive values, 0x7f090aa4 to
     * 0x7f090aa6. Code that needs the n-th one must still name each constant, because nothing here
     * guarantees that the spacing survives added names.
     */
    @DrawableRes public static final int small_video_activity_1=0x7f090aa4;
    @DrawableRes public static final int small_video_activity_2=0x7f090aa5;
    @DrawableRes public static final int small_video_activity_3=0x7f090aa6;
    @DrawableRes public static final int small_video_activity_header_bg=0x7f090aa7;
    @DrawableRes public static final int small_video_activity_record_bg=0x7f090aa8;
    @DrawableRes public static final int small_video_add=0x7f090aa9;
    @DrawableRes public static final int small_video_all_round_bg_grey_6dp=0x7f090aaa;
    @DrawableRes public static final int small_video_all_round_bg_grey_6dp_revert=0x7f090aab;
    @DrawableRes public static final int small_video_arrow_down=0x7f090aac;
    @DrawableRes public static final int small_video_arrow_up=0x7f090aad;
    @DrawableRes public static final int small_video_close=0x7f090aae;
    @DrawableRes public static final int small_video_collection=0x7f090aaf;
    @DrawableRes public static final int small_video_collection_selected=0x7f090ab0;
    @DrawableRes public static final int small_video_comment=0x7f090ab1;
    @DrawableRes public static final int small_video_comment_selector=0x7f090ab2;
    @DrawableRes public static final int small_video_default=0x7f090ab3;
    @DrawableRes public static final int small_video_grey_dash_stroke_6dp=0x7f090ab4;
    @DrawableRes public static final int small_video_heart=0x7f090ab5;
    @DrawableRes public static final int small_video_heart_selected=0x7f090ab6;
    @DrawableRes public static final int small_video_history=0x7f090ab7;
    @DrawableRes public static final int small_video_life_home_tab=0x7f090ab8;
    @DrawableRes public static final int small_video_list_text_bg=0x7f090ab9;
    @DrawableRes public static final int small_video_more=0x7f090aba;
    @DrawableRes public static final int small_video_more_button_background=0x7f090abb;
    @DrawableRes public static final int small_video_oval_disable_grey_6dp=0x7f090abc;
    @DrawableRes public static final int small_video_oval_enable_orange_6dp=0x7f090abd;
    @DrawableRes public static final int small_video_oval_green_6dp=0x7f090abe;
    @DrawableRes public static final int small_video_oval_green_stroke_6dp=0x7f090abf;
    @DrawableRes public static final int small_video_oval_green_stroke_transparent_solid_6dp=0x7f090ac0;
    @DrawableRes public static final int small_video_oval_grey_6dp=0x7f090ac1;
    @DrawableRes public static final int small_video_oval_grey_f2f2f2=0x7f090ac2;
    @DrawableRes public static final int small_video_oval_grey_stroke_white_solid_6dp=0x7f090ac3;
    /**
     * small_video_oval_orange_6dp comes before small_video_oval_orange_selector because '6' sorts
     * before 's'.
     */
    @DrawableRes public static final int small_video_oval_orange_6dp=0x7f090ac4;
    @DrawableRes public static final int small_video_oval_orange_selector=0x7f090ac5;
    @DrawableRes public static final int small_video_oval_orange_stroke_orange_solid_6dp=0x7f090ac6;
    @DrawableRes public static final int small_video_popwindow_activity_list_bg=0x7f090ac7;
    @DrawableRes public static final int small_video_popwindow_bg=0x7f090ac8;
    @DrawableRes public static final int small_video_recommen_toast_bg=0x7f090ac9;
    @DrawableRes public static final int small_video_report_icon=0x7f090aca;
    @DrawableRes public static final int small_video_ret_blue=0x7f090acb;
    @DrawableRes public static final int small_video_ret_green=0x7f090acc;
    @DrawableRes public static final int small_video_ret_red=0x7f090acd;
    @DrawableRes public static final int small_video_review_close=0x7f090ace;
    @DrawableRes public static final int small_video_score=0x7f090acf;
    @DrawableRes public static final int small_video_score_selected=0x7f090ad0;
    @DrawableRes public static final int small_video_selector_life_green_ret=0x7f090ad1;
    @DrawableRes public static final int small_video_selector_solid_white_green_stroke_ret=0x7f090ad2;
    @DrawableRes public static final int small_video_selector_textcolor_life_green=0x7f090ad3;
    @DrawableRes public static final int small_video_selector_xjl_orange_ret=0x7f090ad4;
    @DrawableRes public static final int small_video_shadow_bg=0x7f090ad5;
    @DrawableRes public static final int small_video_shadow_bg_half=0x7f090ad6;
    @DrawableRes public static final int small_video_shape_common_40_black=0x7f090ad7;
    @DrawableRes public static final int small_video_share=0x7f090ad8;
    @DrawableRes public static final int small_video_share_selector=0x7f090ad9;
    @DrawableRes public static final int small_video_tag_collapse=0x7f090ada;
    @DrawableRes public static final int small_video_tag_expand=0x7f090adb;
    /**
     * smallvideo_bg follows every small_video_ entry because 'v' sorts after '_', so it gets
     * 0x7f090adc rather than a value among them.
     */
    @DrawableRes public static final int smallvideo_bg=0x7f090adc;
    @DrawableRes public static final int smile=0x7f090add;
    @DrawableRes public static final int sort_down_icon=0x7f090ade;
    @DrawableRes public static final int sort_nor_icon=0x7f090adf;
    @DrawableRes public static final int sort_up_icon=0x7f090ae0;
    @DrawableRes public static final int source_user=0x7f090ae1;
    @DrawableRes public static final int special_subject_essay_tips_bg=0x7f090ae2;
    @DrawableRes public static final int special_subject_home_dot_bg=0x7f090ae3;
    @DrawableRes public static final int special_subject_video_icon=0x7f090ae4;
    /**
     * specialsubject_type_bg follows special_subject_video_icon for the same reason, 's' after
     * '_'.
     */
    @DrawableRes public static final int specialsubject_type_bg=0x7f090ae5;
    @DrawableRes public static final int star_selector=0x7f090ae6;
    @DrawableRes public static final int study_center_head_list_bg=0x7f090ae7;
    @DrawableRes public static final int study_map_theme1=0x7f090ae8;
    @DrawableRes public static final int study_map_theme2=0x7f090ae9;
    @DrawableRes public static final int study_note_add_image=0x7f090aea;
    @DrawableRes public static final int study_task_head_filter_down=0x7f090aeb;
    @DrawableRes public static final int study_task_head_filter_up=0x7f090aec;
    @DrawableRes public static final int style_guess_you_like_recommend_tag=0x7f090aed;
    @DrawableRes public static final int subs_expand=0x7f090aee;
    @DrawableRes public static final int subs_expand_l=0x7f090aef;
    @DrawableRes public static final int subs_expand_p=0x7f090af0;
    @DrawableRes public static final int subscription_icon_category=0x7f090af1;
    @DrawableRes public static final int subscription_icon_subject=0x7f090af2;
    @DrawableRes public static final int super_tab_flag=0x7f090af3;
    @DrawableRes public static final int sv_all_reviewed=0x7f090af4;
    @DrawableRes public static final int sv_back_white=0x7f090af5;
    @DrawableRes public static final int sv_checkbox=0x7f090af6;
    @DrawableRes public static final int sv_checked=0x7f090af7;
    @DrawableRes public static final int sv_edit_dialog_close=0x7f090af8;
    @DrawableRes public static final int sv_full_screen_close=0x7f090af9;
    @DrawableRes public static final int sv_ic_share_download=0x7f090afa;
    @DrawableRes public static final int sv_icon_beauty_eye_normal=0x7f090afb;
    @DrawableRes public static final int sv_icon_beauty_eye_selected=0x7f090afc;
    @DrawableRes public static final int sv_icon_beauty_face_normal=0x7f090afd;
    @DrawableRes public static final int sv_icon_beauty_face_selected=0x7f090afe;
    @DrawableRes public static final int sv_icon_beauty_reset=0x7f090aff;
    /**
     * The low byte wraps here: sv_icon_beauty_reset above holds 0x7f090aff and this entry
     * 0x7f090b00. It is still a step of one, so the run has no break at the byte boundary.
     */
    @DrawableRes public static final int sv_icon_beauty_skin_normal=0x7f090b00;
    @DrawableRes public static final int sv_icon_beauty_skin_selected=0x7f090b01;
    @DrawableRes public static final int sv_icon_black_back=0x7f090b02;
    @DrawableRes public static final int sv_icon_close=0x7f090b03;
    @DrawableRes public static final int sv_icon_cover_local=0x7f090b04;
    /**
     * Pairs such as sv_icon_flash_disabled and sv_icon_flash_on, or the _normal and _selected
     * pairs above, are independent ids. Code that switches a view between two states has to pick
     * between two constants, since nothing here links them.
     */
    @DrawableRes public static final int sv_icon_flash_disabled=0x7f090b05;
    @DrawableRes public static final int sv_icon_flash_on=0x7f090b06;
    @DrawableRes public static final int sv_icon_music_loading=0x7f090b07;
    @DrawableRes public static final int sv_icon_music_normal=0x7f090b08;
    @DrawableRes public static final int sv_icon_music_pause=0x7f090b09;
    @DrawableRes public static final int sv_icon_play=0x7f090b0a;
    @DrawableRes public static final int sv_icon_play_music=0x7f090b0b;
    @DrawableRes public static final int sv_icon_play_rotation=0x7f090b0c;
    @DrawableRes public static final int sv_icon_play_trim=0x7f090b0d;
    @DrawableRes public static final int sv_icon_record_beauty=0x7f090b0e;
    @DrawableRes public static final int sv_icon_record_delete=0x7f090b0f;
    @DrawableRes public static final int sv_icon_record_import=0x7f090b10;
    @DrawableRes public static final int sv_icon_record_music=0x7f090b11;
    @DrawableRes public static final int sv_icon_record_next_step=0x7f090b12;
    @DrawableRes public static final int sv_icon_record_next_step_off=0x7f090b13;
    /**
     * The record progress entries _init, _normal and _pause sit in alphabetical order, 0x7f090b14
     * to 0x7f090b16, not in any order of use.
     */
    @DrawableRes public static final int sv_icon_record_progress_init=0x7f090b14;
    @DrawableRes public static final int sv_icon_record_progress_normal=0x7f090b15;
    @DrawableRes public static final int sv_icon_record_progress_pause=0x7f090b16;
    @DrawableRes public static final int sv_icon_switch_camera=0x7f090b17;
    @DrawableRes public static final int sv_icon_toast_success=0x7f090b18;
    @DrawableRes public static final int sv_icon_toast_warn=0x7f090b19;
    @DrawableRes public static final int sv_icon_trim_rotation=0x7f090b1a;
    @DrawableRes public static final int sv_icon_trim_slider_left=0x7f090b1b;
    @DrawableRes public static final int sv_icon_trim_slider_right=0x7f090b1c;
    @DrawableRes public static final int sv_icon_trim_speed=0x7f090b1d;
    @DrawableRes public static final int sv_icon_white_back=0x7f090b1e;
    @DrawableRes public static final int sv_not_love_content=0x7f090b1f;
    @DrawableRes public static final int sv_not_love_person=0x7f090b20;
    @DrawableRes public static final int sv_not_pass_reason=0x7f090b21;
    @DrawableRes public static final int sv_orange_cornor_btn_bg=0x7f090b22;
    @DrawableRes public static final int sv_ovel_gray_20dp=0x7f090b23;
    @DrawableRes public static final int sv_ovel_green_20dp=0x7f090b24;
    @DrawableRes public static final int sv_ovel_pink_20dp=0x7f090b25;
    @DrawableRes public static final int sv_ovel_white_pink_20dp=0x7f090b26;
    @DrawableRes public static final int sv_review_tool_edit=0x7f090b27;
    @DrawableRes public static final int sv_review_tool_not_pass=0x7f090b28;
    @DrawableRes public static final int sv_review_tool_pass=0x7f090b29;
    @DrawableRes public static final int sv_start_shoot=0x7f090b2a;
    @DrawableRes public static final int sv_start_shoot_icon=0x7f090b2b;
    @DrawableRes public static final int sv_style_edit_next=0x7f090b2c;
    @DrawableRes public static final int sv_style_record_state=0x7f090b2d;
    @DrawableRes public static final int sv_uncheck=0x7f090b2e;
    @DrawableRes public static final int sv_unlove_anchor=0x7f090b2f;
    @DrawableRes public static final int sv_unlove_content=0x7f090b30;
    @DrawableRes public static final int sv_unlove_dialog_bg=0x7f090b31;
    /**
     * The tab_ names start after the last sv_ name because 't' follows 's', and the step from
     * 0x7f090b31 to 0x7f090b32 keeps the run unbroken.
     */
    @DrawableRes public static final int tab_blank_right_bg=0x7f090b32;
    @DrawableRes public static final int tab_red_dot_bg=0x7f090b33;
    @DrawableRes public static final int tabbar_bg_selector_blue=0x7f090b34;
    @DrawableRes public static final int tabbar_bg_selector_green=0x7f090b35;
    @DrawableRes public static final int tabbar_bg_selector_red=0x7f090b36;
    @DrawableRes public static final int tabbar_bg_selector_yellow=0x7f090b37;
    @DrawableRes public static final int tabbar_select_blue=0x7f090b38;
    @DrawableRes public static final int tabbar_select_green=0x7f090b39;
    @DrawableRes public static final int tabbar_select_red=0x7f090b3a;
    @DrawableRes public static final int tabbar_select_yellow=0x7f090b3b;
    @DrawableRes public static final int tabbar_unselect=0x7f090b3c;
    /**
     * tag is a complete name on its own, with 0x7f090b3d, and sorts before tag_tips_normal.
     */
    @DrawableRes public static final int tag=0x7f090b3d;
    @DrawableRes public static final int tag_tips_normal=0x7f090b3e;
    @DrawableRes public static final int tag_tips_onselect=0x7f090b3f;
    @DrawableRes public static final int tag_tips_onselect_style_blue=0x7f090b40;
    @DrawableRes public static final int tag_tips_onselect_style_green=0x7f090b41;
    @DrawableRes public static final int tag_tips_onselect_style_yellow=0x7f090b42;
    /**
     * The teach_ entry precedes the teacher_ entries because at their first difference '_' sorts
     * before 'e'.
     */
    @DrawableRes public static final int teach_info_root_bg=0x7f090b43;
    @DrawableRes public static final int teacher_card_bottom_bg=0x7f090b44;
    @DrawableRes public static final int teacher_card_header_stroke=0x7f090b45;
    @DrawableRes public static final int teacher_card_title_bg=0x7f090b46;
    @DrawableRes public static final int teacher_card_top_bg=0x7f090b47;
    @DrawableRes public static final int teacher_default_avatar=0x7f090b48;
    @DrawableRes public static final int teacher_info_add_icon=0x7f090b49;
    @DrawableRes public static final int teacher_info_edit=0x7f090b4a;
    @DrawableRes public static final int teacher_info_item_line=0x7f090b4b;
    @DrawableRes public static final int teacher_info_share=0x7f090b4c;
    @DrawableRes public static final int teacher_info_tv_bg=0x7f090b4d;
    @DrawableRes public static final int teacher_info_tv_commit_bg=0x7f090b4e;
    @DrawableRes public static final int teacher_level_bg=0x7f090b4f;
    @DrawableRes public static final int teacher_register_tip1=0x7f090b50;
    @DrawableRes public static final int teacher_reservation_info_accept=0x7f090b51;
    @DrawableRes public static final int teacher_reservation_info_address_icon=0x7f090b52;
    /**
     * Last entry of the run, at 0x7f090b53. Counting from 0x7f090a3a, the class holds 0xb53 -
     * 0xa3a + 1 = 2899 - 2618 + 1 = 282 constants. Because each value is the previous one plus
     * one, no two fields are equal, so a switch over any of them has no duplicate case labels.
     */
    @DrawableRes public static final int teacher_reservation_info_content_icon=0x7f090b53;
  }
}
