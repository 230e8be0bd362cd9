/*
 * Defines integer identifiers for drawable resources as constants in the nested drawable class, so
 * other code can name an image, shape or selector instead of writing a raw number. Nothing here
 * runs: there are no methods, no changing state and no call order, because every field is a
 * constant fixed at compile time. Each field carries the DrawableRes annotation, so Android lint
 * can flag the value when it is passed where another kind of resource identifier is expected. All
 * 252 values are distinct and rise by exactly one from the first entry to the last, in the same
 * order as the names.
 */
package com.pingan.hrx.messages;

/**
 * Declared final, so it cannot be subclassed. It declares no fields or constructor of its own and
 * only acts as a namespace for the nested constant class; an instance would hold nothing.
 */
public final class R2 {
    /**
     * The lower-case class name groups the drawable identifiers under one prefix, so callers write
     * R2.drawable.white_bg. Being static, it needs no enclosing R2 instance. Every field below is
     * a compile-time constant, so it can appear as an annotation argument or as a case label in a
     * switch. A field that was not final, or whose initializer was not a constant expression,
     * could be used in neither place.
     */
    public static final class drawable {
        /**
         * This is the first and lowest value, 0x7f090c84. Each later field adds one to the one
         * before it, so the last, xjl_im_ic_notification, is 0x7f090c84 + 251 = 0x7f090d7f. Java
         * inlines constant int fields into the classes that read them, so changing a value here
         * has no effect on code compiled against the old value until that code is compiled again.
         */
        @android.support.annotation.DrawableRes
        public static final int webview_camera_preview_layout_selector=0x7f090c84;
        /**
         * Its value, 0x7f090c85, is one more than the layout selector above. The two names share a
         * long prefix but are separate identifiers. Passing one where the other is meant compiles
         * without complaint, since both are plain ints with the same annotation.
         */
        @android.support.annotation.DrawableRes
        public static final int webview_camera_preview_selector=0x7f090c85;
        @android.support.annotation.DrawableRes
        public static final int webview_progressbar=0x7f090c86;
        /**
         * Values follow the order of the names. weixin_icon at 0x7f090c87 comes right after
         * webview_progressbar at 0x7f090c86. Names compare character by character, with '_'
         * sorting before any letter, which is why webview_camera_preview_layout_selector precedes
         * webview_camera_preview_selector.
         */
        @android.support.annotation.DrawableRes
        public static final int weixin_icon=0x7f090c87;
        @android.support.annotation.DrawableRes
        public static final int weka_logo=0x7f090c88;
        @android.support.annotation.DrawableRes
        public static final int wheel_bg=0x7f090c89;
        @android.support.annotation.DrawableRes
        public static final int wheel_val=0x7f090c8a;
        /**
         * Four variants follow in a row. The plain name is 0x7f090c8b, and the _2dp, _4dp and _6dp
         * names are 0x7f090c8c, 0x7f090c8d and 0x7f090c8e. The number in a name plays no part in
         * its value, so choose the constant by name rather than by adding to the base value.
         */
        @android.support.annotation.DrawableRes
        public static final int white_all_round_bg=0x7f090c8b;
        @android.support.annotation.DrawableRes
        public static final int white_all_round_bg_2dp=0x7f090c8c;
        @android.support.annotation.DrawableRes
        public static final int white_all_round_bg_4dp=0x7f090c8d;
        @android.support.annotation.DrawableRes
        public static final int white_all_round_bg_6dp=0x7f090c8e;
        /**
         * white_bg at 0x7f090c8f comes after all four white_all_round_bg entries, not before them,
         * because 'a' sorts before 'b' at the first character where the names differ.
         */
        @android.support.annotation.DrawableRes
        public static final int white_bg=0x7f090c8f;
        @android.support.annotation.DrawableRes
        public static final int white_bottom_right_left_round_bg=0x7f090c90;
        @android.support.annotation.DrawableRes
        public static final int white_bottom_right_left_round_bg_6dp=0x7f090c91;
        @android.support.annotation.DrawableRes
        public static final int white_cornered_bg=0x7f090c92;
        @android.support.annotation.DrawableRes
        public static final int white_cornered_bg_6dp=0x7f090c93;
        /**
         * white_radius (0x7f090c94) and white_round_6_bg (0x7f090c95) differ only from their
         * second letter after the underscore; "ra" sorts before "ro", which fixes their order and
         * their values.
         */
        @android.support.annotation.DrawableRes
        public static final int white_radius=0x7f090c94;
        @android.support.annotation.DrawableRes
        public static final int white_round_6_bg=0x7f090c95;
        @android.support.annotation.DrawableRes
        public static final int white_top_right_left_round_bg=0x7f090c96;
        /**
         * This name and xjl_favorite_white_top_right_left_round_bg_6dp further down differ only by
         * prefix, but their values differ: 0x7f090c97 here and 0x7f090d1c there. Swapping one for
         * the other picks another resource, and the compiler cannot tell.
         */
        @android.support.annotation.DrawableRes
        public static final int white_top_right_left_round_bg_6dp=0x7f090c97;
        @android.support.annotation.DrawableRes
        public static final int white_transparent_cornered_bg=0x7f090c98;
        @android.support.annotation.DrawableRes
        public static final int widget_classify_sublist_grid_view_bg=0x7f090c99;
        @android.support.annotation.DrawableRes
        public static final int widget_classify_sublist_module_list_bg=0x7f090c9a;
        @android.support.annotation.DrawableRes
        public static final int worddraft_shou=0x7f090c9b;
        @android.support.annotation.DrawableRes
        public static final int writecoursecomment=0x7f090c9c;
        @android.support.annotation.DrawableRes
        public static final int xjl_button_microshare_evaluate_black=0x7f090c9d;
        @android.support.annotation.DrawableRes
        public static final int xjl_button_microshare_evaluate_white=0x7f090c9e;
        @android.support.annotation.DrawableRes
        public static final int xjl_career_course_position_selector=0x7f090c9f;
        /**
         * This field sits in the drawable group and carries DrawableRes, so lint treats it as a
         * drawable identifier whatever its name suggests. Its value, 0x7f090ca0, follows
         * xjl_career_course_position_selector at 0x7f090c9f.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_career_course_position_text_color=0x7f090ca0;
        @android.support.annotation.DrawableRes
        public static final int xjl_career_course_tag=0x7f090ca1;
        @android.support.annotation.DrawableRes
        public static final int xjl_career_search_edit_cursor=0x7f090ca2;
        @android.support.annotation.DrawableRes
        public static final int xjl_category_text_pro_less_tag_content_text_selector=0x7f090ca3;
        @android.support.annotation.DrawableRes
        public static final int xjl_category_text_pro_less_tag_text_selector=0x7f090ca4;
        @android.support.annotation.DrawableRes
        public static final int xjl_channel_label_editing_bg=0x7f090ca5;
        @android.support.annotation.DrawableRes
        public static final int xjl_coin_icon_small=0x7f090ca6;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_badge=0x7f090ca7;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_badge_small=0x7f090ca8;
        /**
         * Three button background entries run disable 0x7f090ca9, normal 0x7f090caa, then selector
         * 0x7f090cab. They are separate constants; which one a view uses is decided where the
         * identifier is passed, not here.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_button_disable=0x7f090ca9;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_button_normal=0x7f090caa;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_button_selector=0x7f090cab;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_popup_menu=0x7f090cac;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_primary_circle=0x7f090cad;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_bg_super_tab_line=0x7f090cae;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_down_save_black_icon=0x7f090caf;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ellipse_fill_accent_color=0x7f090cb0;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ellipse_fill_color_white=0x7f090cb1;
        /**
         * The digits at the end of this name are only part of the identifier. The value is
         * 0x7f090cb2 and comes from the field's place in the order, not from those digits. The
         * next name, ending colortertiary, follows because '_' sorts before 't'.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ellipse_hollow_color_424656=0x7f090cb2;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ellipse_hollow_colortertiary=0x7f090cb3;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ellipse_hollow_main_btn_color=0x7f090cb4;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ellipse_hollow_primary_color=0x7f090cb5;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_add_black=0x7f090cb6;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_add_orange=0x7f090cb7;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_back_black=0x7f090cb8;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_back_white=0x7f090cb9;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_channel_menu=0x7f090cba;
        /**
         * Five check box entries take consecutive values from 0x7f090cbb to 0x7f090cbf: normal,
         * normal_disable, selected, selected_disable, then the selector. A name that extends
         * another, such as normal_disable after normal, follows it directly here because the
         * shorter name sorts first.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_check_box_normal=0x7f090cbb;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_check_box_normal_disable=0x7f090cbc;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_check_box_selected=0x7f090cbd;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_check_box_selected_disable=0x7f090cbe;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_check_box_selector=0x7f090cbf;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_choose_orange=0x7f090cc0;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_close_black=0x7f090cc1;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_course_category=0x7f090cc2;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_divider=0x7f090cc3;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_dot_badge=0x7f090cc4;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_dot_badge_small=0x7f090cc5;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_edit_text_cursor=0x7f090cc6;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_edit_text_cursor_yellow=0x7f090cc7;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_like=0x7f090cc8;
        /**
         * A single loading entry at 0x7f090cc9 sits between xjl_common_ic_like and
         * xjl_common_ic_message. Its position comes only from name order, not from any grouping by
         * use.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_loading=0x7f090cc9;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_message=0x7f090cca;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_message_notice=0x7f090ccb;
        /**
         * The pager indicator entries are normal 0x7f090ccc, selected 0x7f090ccd and selector
         * 0x7f090cce. A view that needs the state-dependent choice takes the selector identifier;
         * the other two are plain constants of the same type.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_pager_indicator_normal=0x7f090ccc;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_pager_indicator_selected=0x7f090ccd;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_pager_indicator_selector=0x7f090cce;
        /**
         * xjl_common_ic_scan and xjl_common_ic_scan2 are adjacent at 0x7f090ccf and 0x7f090cd0.
         * The trailing 2 is only part of the name. Across these two values the low hex digits roll
         * from cf to d0 with no gap.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_scan=0x7f090ccf;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_scan2=0x7f090cd0;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_setting=0x7f090cd1;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_share_download=0x7f090cd2;
        /**
         * The four share icons run download 0x7f090cd2, pengyouquan 0x7f090cd3, picture 0x7f090cd4
         * and wx 0x7f090cd5. They are in character order of the part after share_, so "pe"
         * precedes "pi".
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_share_pengyouquan=0x7f090cd3;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_share_picture=0x7f090cd4;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_share_wx=0x7f090cd5;
        /**
         * The switch entries are off 0x7f090cd6, on 0x7f090cd7 and selector 0x7f090cd8. Off
         * precedes on only because "of" sorts before "on", so the values say nothing about which
         * state is the default.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_switch_off=0x7f090cd6;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_switch_on=0x7f090cd7;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_switch_selector=0x7f090cd8;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_top_more=0x7f090cd9;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_top_search=0x7f090cda;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_top_share=0x7f090cdb;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_ic_trash_black=0x7f090cdc;
        /**
         * The 20 in this name is not an offset or count inside the value. The field is simply the
         * next entry, at 0x7f090cdd.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_line_eeeeee_divider_20=0x7f090cdd;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_network_no_data_icon=0x7f090cde;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_oval_hollow_primary_color=0x7f090cdf;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_pic_selected=0x7f090ce0;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_poster_custom=0x7f090ce1;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_poster_custom_select=0x7f090ce2;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_search_edit=0x7f090ce3;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_shape_primary_corners_2_bg=0x7f090ce4;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_shape_primary_corners_8_bg=0x7f090ce5;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_shape_round_red=0x7f090ce6;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_share_down_save=0x7f090ce7;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_state_fill_theme_radius_2=0x7f090ce8;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_state_trans_hollow_theme_radius_2=0x7f090ce9;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_state_white_hollow_theme_radius_2=0x7f090cea;
        /**
         * The avatar placeholder is 0x7f090ceb and is a plain int like every other field. Whether
         * it is used as a fallback image is decided by whatever code passes it, not by anything in
         * this class.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_common_user_avatar_placeholder=0x7f090ceb;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_white_corner_2=0x7f090cec;
        @android.support.annotation.DrawableRes
        public static final int xjl_common_white_top_right_left_bg_corner_6=0x7f090ced;
        @android.support.annotation.DrawableRes
        public static final int xjl_compression_shadow=0x7f090cee;
        @android.support.annotation.DrawableRes
        public static final int xjl_course_evaluate_item_selected_bg=0x7f090cef;
        @android.support.annotation.DrawableRes
        public static final int xjl_dialog_video_select_bg=0x7f090cf0;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_arrow_right_grey=0x7f090cf1;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_bg_button_gray=0x7f090cf2;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_bg_stroke_orange_fill_radius_20=0x7f090cf3;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_bg_stroke_radius_7=0x7f090cf4;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_bg_white_success_message=0x7f090cf5;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_essay_txt=0x7f090cf6;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_essay_video=0x7f090cf7;
        /**
         * The checked and uncheck entries are 0x7f090cf8 and 0x7f090cf9. They come before the
         * xjl_favorite_icon_ names because "ic_" sorts before "ico".
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_ic_checked=0x7f090cf8;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_ic_uncheck=0x7f090cf9;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_add_red=0x7f090cfa;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_bookmark_green=0x7f090cfb;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_clear_gray=0x7f090cfc;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_favorite_guide_line_create_folder=0x7f090cfd;
        /**
         * slide_1 is 0x7f090cfe and slide_2 is 0x7f090cff. The next field,
         * xjl_favorite_icon_favorite_notice, is 0x7f090cff + 1 = 0x7f090d00, so the value carries
         * into the next hex digit with no gap. Any range test on these identifiers must compare
         * whole ints, not only their last two hex digits.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_favorite_guide_line_slide_1=0x7f090cfe;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_favorite_guide_line_slide_2=0x7f090cff;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_favorite_notice=0x7f090d00;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_folder_yellow=0x7f090d01;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_live_replay_label_yellow=0x7f090d02;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_noimg=0x7f090d03;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_novideo=0x7f090d04;
        /**
         * selection_selected at 0x7f090d05 and selection_unselected at 0x7f090d06 are distinct
         * constants. The checkbox selectors that follow, at 0x7f090d07 and 0x7f090d09, are
         * separate again.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_selection_selected=0x7f090d05;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_icon_selection_unselected=0x7f090d06;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_selector_push_course_checkbox=0x7f090d07;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_selector_push_item_bg_color=0x7f090d08;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_selector_selection_checkbox=0x7f090d09;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_badage_red=0x7f090d0a;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_corner_gradient_red=0x7f090d0b;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_corner_gray=0x7f090d0c;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_corner_left=0x7f090d0d;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_orange_round_corner_20dp=0x7f090d0e;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_stroke_orange_favorite_corner_20dp=0x7f090d0f;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_stroke_red=0x7f090d10;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_bg_white_stroke_orange_round_corner_20dp=0x7f090d11;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_chosen_on=0x7f090d12;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_item_bg_white=0x7f090d13;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_item_bg_white_stroke=0x7f090d14;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_push_course_bg_disable=0x7f090d15;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_push_course_bg_enable=0x7f090d16;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_shape_push_course_dialog_bg_2=0x7f090d17;
        /**
         * Two favorite checkbox state entries, resource at 0x7f090d18 and selection at 0x7f090d19,
         * sit next to each other by name. They are not the same as
         * xjl_favorite_selector_selection_checkbox at 0x7f090d09.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_state_resource_checkbox=0x7f090d18;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_state_selection_checkbox=0x7f090d19;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_view_my_team_learn_selected=0x7f090d1a;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_view_my_team_learn_unselect=0x7f090d1b;
        @android.support.annotation.DrawableRes
        public static final int xjl_favorite_white_top_right_left_round_bg_6dp=0x7f090d1c;
        /**
         * The delete-emoticon trio is normal 0x7f090d1d, pressed 0x7f090d1e and selector
         * 0x7f090d1f. It comes just before the numbered emoticons because "delete" sorts before
         * "emoticons".
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_delete_emoticons_normal=0x7f090d1d;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_delete_emoticons_pressed=0x7f090d1e;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_delete_emoticons_selector=0x7f090d1f;
        /**
         * Forty-eight emoticon entries run from 0001 at 0x7f090d20 to 0048 at 0x7f090d4f with no
         * other names between them, since 0x7f090d4f - 0x7f090d20 = 47. As written, emoticon n has
         * value 0x7f090d20 + (n - 1); for n = 10 that gives 0x7f090d29, matching
         * xjl_ic_emoticons_0010. The sum holds only for these literals, while naming each field
         * keeps working if the values change.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0001=0x7f090d20;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0002=0x7f090d21;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0003=0x7f090d22;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0004=0x7f090d23;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0005=0x7f090d24;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0006=0x7f090d25;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0007=0x7f090d26;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0008=0x7f090d27;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0009=0x7f090d28;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0010=0x7f090d29;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0011=0x7f090d2a;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0012=0x7f090d2b;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0013=0x7f090d2c;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0014=0x7f090d2d;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0015=0x7f090d2e;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0016=0x7f090d2f;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0017=0x7f090d30;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0018=0x7f090d31;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0019=0x7f090d32;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0020=0x7f090d33;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0021=0x7f090d34;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0022=0x7f090d35;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0023=0x7f090d36;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0024=0x7f090d37;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0025=0x7f090d38;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0026=0x7f090d39;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0027=0x7f090d3a;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0028=0x7f090d3b;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0029=0x7f090d3c;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0030=0x7f090d3d;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0031=0x7f090d3e;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0032=0x7f090d3f;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0033=0x7f090d40;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0034=0x7f090d41;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0035=0x7f090d42;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0036=0x7f090d43;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0037=0x7f090d44;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0038=0x7f090d45;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0039=0x7f090d46;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0040=0x7f090d47;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0041=0x7f090d48;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0042=0x7f090d49;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0043=0x7f090d4a;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0044=0x7f090d4b;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0045=0x7f090d4c;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0046=0x7f090d4d;
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0047=0x7f090d4e;
        /**
         * This is the last of the emoticon run. The zero-padded numbers keep character order equal
         * to numeric order, so 0010 follows 0009 instead of landing after 0001. The next entry,
         * xjl_icon_boutique_course, starts at 0x7f090d50.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_ic_emoticons_0048=0x7f090d4f;
        /**
         * Every name starting xjl_icon_ comes after every xjl_ic_ name because '_' sorts before
         * 'o'. The prefix does not mark a different resource type; all of them sit in the same
         * drawable group.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_boutique_course=0x7f090d50;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_career_push_course=0x7f090d51;
        /**
         * xjl_icon_choose_orange at 0x7f090d52 and xjl_common_ic_choose_orange at 0x7f090cc0 are
         * different constants, despite the similar names.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_choose_orange=0x7f090d52;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_essay_float_button=0x7f090d53;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_interest_dislike=0x7f090d54;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_interest_trash=0x7f090d55;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_leader_push_course=0x7f090d56;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_cancel_subscribed=0x7f090d57;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_detail_state_end=0x7f090d58;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_detail_state_playback=0x7f090d59;
        /**
         * star_gif at 0x7f090d5a comes before start at 0x7f090d5b because '_' sorts before 't'.
         * These detail-state entries and the plain live state entries from 0x7f090d5c to
         * 0x7f090d60 are separate sets with separate values.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_detail_state_star_gif=0x7f090d5a;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_detail_state_start=0x7f090d5b;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_state_end=0x7f090d5c;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_state_playback=0x7f090d5d;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_state_start=0x7f090d5e;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_state_start_gif=0x7f090d5f;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_state_unstart=0x7f090d60;
        /**
         * subscribe_disable at 0x7f090d61 precedes subscribed at 0x7f090d62, since '_' sorts
         * before 'd'. cancel_subscribed, earlier at 0x7f090d57, is a third distinct value.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_subscribe_disable=0x7f090d61;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_live_subscribed=0x7f090d62;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_performance_push_course=0x7f090d63;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_rush_learn=0x7f090d64;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_training_course_management=0x7f090d65;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_trash=0x7f090d66;
        @android.support.annotation.DrawableRes
        public static final int xjl_icon_white_delete=0x7f090d67;
        /**
         * The right bubble entries run normal 0x7f090d68, pressed 0x7f090d69 and selector
         * 0x7f090d6a, the same normal, pressed, selector order seen for the delete-emoticon trio.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_im_bg_bubble_right_normal=0x7f090d68;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_bg_bubble_right_pressed=0x7f090d69;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_bg_bubble_right_selector=0x7f090d6a;
        /**
         * The contact bottom entries are disable 0x7f090d6b and state 0x7f090d6c. Two constants
         * sit here, with no separate normal entry for this name.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_im_contact_bottom_disable=0x7f090d6b;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_contact_bottom_state=0x7f090d6c;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_battery_optimize=0x7f090d6d;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_battery_strategy=0x7f090d6e;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_chosen=0x7f090d6f;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_close=0x7f090d70;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_contact_enterpraise=0x7f090d71;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_contact_group=0x7f090d72;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_emoji=0x7f090d73;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_keyboard=0x7f090d74;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_menu_divider=0x7f090d75;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_add=0x7f090d76;
        /**
         * Each of the four more-menu icons has a normal and a pressed entry with consecutive
         * values, normal first: file 0x7f090d77 and 0x7f090d78, photo 0x7f090d79 and 0x7f090d7a,
         * shoot 0x7f090d7b and 0x7f090d7c, video 0x7f090d7d and 0x7f090d7e. No selector entry for
         * these appears in this group.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_file_normal=0x7f090d77;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_file_pressed=0x7f090d78;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_photo_normal=0x7f090d79;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_photo_pressed=0x7f090d7a;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_shoot_normal=0x7f090d7b;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_shoot_pressed=0x7f090d7c;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_video_normal=0x7f090d7d;
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_more_video_pressed=0x7f090d7e;
        /**
         * This is the last and highest value, 0x7f090d7f, and the class ends after it. Every
         * identifier in this group therefore lies from 0x7f090c84 through 0x7f090d7f inclusive,
         * 252 values in all with none skipped.
         */
        @android.support.annotation.DrawableRes
        public static final int xjl_im_ic_notification=0x7f090d7f;
    }
}
