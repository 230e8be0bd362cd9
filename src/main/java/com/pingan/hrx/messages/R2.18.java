/*
 * Maps drawable names to fixed int values that callers pass wherever an Android drawable resource
 * reference is expected. All of the data lives in static final int fields of the nested drawable
 * class. There are no methods, no mutable state and no required call order, so reading
 * R2.drawable.name is the whole interface. The 304 values run without gaps from 0x7f090b54 to
 * 0x7f090c83, rising by one per field in ASCII order of the field names. Each field carries
 * @DrawableRes, so Android lint can check that the int only reaches parameters declared to take a
 * drawable reference.
 */
package com.pingan.hrx.messages;

/**
 * The outer class holds no fields or methods of its own and serves only as the namespace in
 * R2.drawable.name. It is final, so no subclass can add members that would appear to sit beside
 * the drawable table.
 */
public final class R2 {
    /**
     * Being a static nested class, drawable needs no R2 instance, and its fields are read straight
     * off the type. Every field is a static final int set from a literal, which makes each one a
     * compile-time constant. Such constants may appear in annotation arguments and switch case
     * labels, and javac copies their values into the calling classes. Changing a value here
     * therefore has no effect on a caller until that caller is recompiled too.
     */
    public static final class drawable {
        /**
         * First and lowest entry at 0x7f090b54. Each later field is exactly one above the field
         * before it, so teacher_reservation_info_invalid is 0x7f090b55 and
         * teacher_reservation_info_refuse is 0x7f090b56. Inserting a name in the middle of this
         * table would shift every value after it by one, which breaks any compiled caller still
         * holding the old numbers.
         */
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_info_date_icon=0x7f090b54;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_info_invalid=0x7f090b55;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_info_refuse=0x7f090b56;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_info_unanswared=0x7f090b57;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_info_withdraw=0x7f090b58;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_refuse_bg=0x7f090b59;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_refuse_icon=0x7f090b5a;
        /**
         * The four reply_status entries run accept, invalid, refuse, unanswered at 0x7f090b5b to
         * 0x7f090b5e. That is plain letter order of their last word, and it says nothing about any
         * order of states a caller might use.
         */
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_reply_status_accept=0x7f090b5b;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_reply_status_invalid=0x7f090b5c;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_reply_status_refuse=0x7f090b5d;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_reply_status_unanswered=0x7f090b5e;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_send_dash_line=0x7f090b5f;
        @android.support.annotation.DrawableRes
        public static final int teacher_reservation_time_connect_icon=0x7f090b60;
        @android.support.annotation.DrawableRes
        public static final int teacher_send_reservation_icon=0x7f090b61;
        @android.support.annotation.DrawableRes
        public static final int teacher_send_reservation_success_icon=0x7f090b62;
        @android.support.annotation.DrawableRes
        public static final int teacher_sign_up_confirm_tip_icon=0x7f090b63;
        /**
         * texfied_search (0x7f090b64) follows the teacher_ entries because the comparison is
         * decided at the third character, 'x' against 'a'. textstyle_guess_you_like_recommend_tag
         * comes next because 'f' sorts below 't' at the fourth character.
         */
        @android.support.annotation.DrawableRes
        public static final int texfied_search=0x7f090b64;
        @android.support.annotation.DrawableRes
        public static final int textstyle_guess_you_like_recommend_tag=0x7f090b65;
        /**
         * theme_dot (0x7f090b66) comes before theme_dot_shape (0x7f090b67). When one name is a
         * prefix of another, the shorter name sorts first.
         */
        @android.support.annotation.DrawableRes
        public static final int theme_dot=0x7f090b66;
        @android.support.annotation.DrawableRes
        public static final int theme_dot_shape=0x7f090b67;
        @android.support.annotation.DrawableRes
        public static final int time=0x7f090b68;
        @android.support.annotation.DrawableRes
        public static final int title_02=0x7f090b69;
        @android.support.annotation.DrawableRes
        public static final int title_03=0x7f090b6a;
        /**
         * title_03 at 0x7f090b6a is followed by its three _style_ extensions at 0x7f090b6b to
         * 0x7f090b6d. Under the prefix rule, the bare name takes the lowest value of the group.
         */
        @android.support.annotation.DrawableRes
        public static final int title_03_style_blue=0x7f090b6b;
        @android.support.annotation.DrawableRes
        public static final int title_03_style_green=0x7f090b6c;
        @android.support.annotation.DrawableRes
        public static final int title_03_style_yellow=0x7f090b6d;
        /**
         * title_backlground_selector (0x7f090b6e) comes after title_03_style_yellow because the
         * digit '0' (0x30) sorts below the letter 'b' (0x62). This is byte order, so every digit
         * sorts before every lowercase letter.
         */
        @android.support.annotation.DrawableRes
        public static final int title_backlground_selector=0x7f090b6e;
        @android.support.annotation.DrawableRes
        public static final int title_edit_search_bg=0x7f090b6f;
        @android.support.annotation.DrawableRes
        public static final int title_search_bg=0x7f090b70;
        @android.support.annotation.DrawableRes
        public static final int toolbar_shade_bg=0x7f090b71;
        @android.support.annotation.DrawableRes
        public static final int tooltip_frame_dark=0x7f090b72;
        @android.support.annotation.DrawableRes
        public static final int tooltip_frame_light=0x7f090b73;
        /**
         * top_button_menu entries show that '_' (0x5F) sorts below lowercase letters.
         * top_button_menu_n_p (0x7f090b76) therefore comes before top_button_menu_normal
         * (0x7f090b77), since the two names first differ at '_' against 'o'.
         */
        @android.support.annotation.DrawableRes
        public static final int top_button_menu=0x7f090b74;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_n=0x7f090b75;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_n_p=0x7f090b76;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_normal=0x7f090b77;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_normal_p=0x7f090b78;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_p=0x7f090b79;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_p_p=0x7f090b7a;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_s=0x7f090b7b;
        @android.support.annotation.DrawableRes
        public static final int top_button_menu_s_p=0x7f090b7c;
        @android.support.annotation.DrawableRes
        public static final int top_button_text_right=0x7f090b7d;
        @android.support.annotation.DrawableRes
        public static final int top_button_text_right_n=0x7f090b7e;
        @android.support.annotation.DrawableRes
        public static final int top_button_text_right_p=0x7f090b7f;
        /**
         * topic_add_n (0x7f090b80), topic_add_new (0x7f090b81) and topic_add_p (0x7f090b82) follow
         * the prefix rule. The shorter _n sorts ahead of _new, and both sort ahead of _p.
         */
        @android.support.annotation.DrawableRes
        public static final int topic_add_n=0x7f090b80;
        @android.support.annotation.DrawableRes
        public static final int topic_add_new=0x7f090b81;
        @android.support.annotation.DrawableRes
        public static final int topic_add_p=0x7f090b82;
        @android.support.annotation.DrawableRes
        public static final int topic_dialog1=0x7f090b83;
        @android.support.annotation.DrawableRes
        public static final int topic_dialog2=0x7f090b84;
        @android.support.annotation.DrawableRes
        public static final int topic_dialog3=0x7f090b85;
        @android.support.annotation.DrawableRes
        public static final int topic_dialog4=0x7f090b86;
        @android.support.annotation.DrawableRes
        public static final int topic_edit_blue=0x7f090b87;
        @android.support.annotation.DrawableRes
        public static final int topic_edit_green=0x7f090b88;
        @android.support.annotation.DrawableRes
        public static final int topic_edit_red=0x7f090b89;
        @android.support.annotation.DrawableRes
        public static final int topic_edit_yellow=0x7f090b8a;
        /**
         * topic_editbk_pressed (0x7f090b8b) sorts after the four topic_edit_ colour entries
         * because '_' sorts below 'b'. That keeps topic_edit_blue through topic_edit_yellow
         * contiguous at 0x7f090b87 to 0x7f090b8a.
         */
        @android.support.annotation.DrawableRes
        public static final int topic_editbk_pressed=0x7f090b8b;
        @android.support.annotation.DrawableRes
        public static final int topic_entrance_arrow_right=0x7f090b8c;
        @android.support.annotation.DrawableRes
        public static final int topic_line=0x7f090b8d;
        @android.support.annotation.DrawableRes
        public static final int topic_normal=0x7f090b8e;
        /**
         * topics_add_n (0x7f090b8f) follows topic_normal rather than sitting beside topic_add_n.
         * At the sixth character, '_' in topic_ sorts below 's' in topics, so every topic_ name
         * comes first.
         */
        @android.support.annotation.DrawableRes
        public static final int topics_add_n=0x7f090b8f;
        @android.support.annotation.DrawableRes
        public static final int topics_add_p=0x7f090b90;
        /**
         * The training_ names form one unbroken run from 0x7f090b91 here to training_time_bg at
         * 0x7f090bbb. That is 0x2b, or 43, fields, because no other prefix sorts between them.
         */
        @android.support.annotation.DrawableRes
        public static final int training_action_plan_edit_icon=0x7f090b91;
        @android.support.annotation.DrawableRes
        public static final int training_action_plan_tip_bg=0x7f090b92;
        @android.support.annotation.DrawableRes
        public static final int training_action_plan_tip_icon=0x7f090b93;
        @android.support.annotation.DrawableRes
        public static final int training_assignment_add_file_icon=0x7f090b94;
        @android.support.annotation.DrawableRes
        public static final int training_class_tag=0x7f090b95;
        @android.support.annotation.DrawableRes
        public static final int training_course_date_bg=0x7f090b96;
        @android.support.annotation.DrawableRes
        public static final int training_course_desc_card_background=0x7f090b97;
        @android.support.annotation.DrawableRes
        public static final int training_course_info_state_finish_bg=0x7f090b98;
        @android.support.annotation.DrawableRes
        public static final int training_course_info_state_unfinish_bg=0x7f090b99;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_class_learned_bg=0x7f090b9a;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_class_unlearn_bg=0x7f090b9b;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_state_cancel_bg=0x7f090b9c;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_state_have_begun_bg=0x7f090b9d;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_state_no_beginning_bg=0x7f090b9e;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_state_over_bg=0x7f090b9f;
        @android.support.annotation.DrawableRes
        public static final int training_course_item_state_registered_bg=0x7f090ba0;
        @android.support.annotation.DrawableRes
        public static final int training_course_list_item_right_arrow=0x7f090ba1;
        @android.support.annotation.DrawableRes
        public static final int training_course_offer_list_item_bg_unable=0x7f090ba2;
        @android.support.annotation.DrawableRes
        public static final int training_course_sign_up_blue_shape=0x7f090ba3;
        @android.support.annotation.DrawableRes
        public static final int training_course_sign_up_gray_shape=0x7f090ba4;
        @android.support.annotation.DrawableRes
        public static final int training_course_sign_up_origin_shape=0x7f090ba5;
        @android.support.annotation.DrawableRes
        public static final int training_course_time=0x7f090ba6;
        @android.support.annotation.DrawableRes
        public static final int training_course_time_gray=0x7f090ba7;
        @android.support.annotation.DrawableRes
        public static final int training_edit_input_bg=0x7f090ba8;
        @android.support.annotation.DrawableRes
        public static final int training_file_select_nor_icon=0x7f090ba9;
        @android.support.annotation.DrawableRes
        public static final int training_file_select_select_icon=0x7f090baa;
        @android.support.annotation.DrawableRes
        public static final int training_grade_bg=0x7f090bab;
        @android.support.annotation.DrawableRes
        public static final int training_icon_dot=0x7f090bac;
        @android.support.annotation.DrawableRes
        public static final int training_info_grade_content=0x7f090bad;
        @android.support.annotation.DrawableRes
        public static final int training_info_grade_efficiency=0x7f090bae;
        @android.support.annotation.DrawableRes
        public static final int training_info_grade_organization=0x7f090baf;
        @android.support.annotation.DrawableRes
        public static final int training_info_grade_teacher=0x7f090bb0;
        @android.support.annotation.DrawableRes
        public static final int training_info_item_more=0x7f090bb1;
        @android.support.annotation.DrawableRes
        public static final int training_info_teacher_list_bg=0x7f090bb2;
        @android.support.annotation.DrawableRes
        public static final int training_list_item_me_bg=0x7f090bb3;
        /**
         * The three rank head icons end in 1st, 2nd and 3rd. Their leading digits '1' < '2' < '3'
         * place them at 0x7f090bb4, 0x7f090bb5 and 0x7f090bb6, so here the value order matches the
         * number in the name.
         */
        @android.support.annotation.DrawableRes
        public static final int training_rank_head_icon_1st=0x7f090bb4;
        @android.support.annotation.DrawableRes
        public static final int training_rank_head_icon_2nd=0x7f090bb5;
        @android.support.annotation.DrawableRes
        public static final int training_rank_head_icon_3rd=0x7f090bb6;
        @android.support.annotation.DrawableRes
        public static final int training_sign_up_dialog_bg=0x7f090bb7;
        @android.support.annotation.DrawableRes
        public static final int training_start_large=0x7f090bb8;
        @android.support.annotation.DrawableRes
        public static final int training_start_large_active=0x7f090bb9;
        @android.support.annotation.DrawableRes
        public static final int training_start_large_normal=0x7f090bba;
        @android.support.annotation.DrawableRes
        public static final int training_time_bg=0x7f090bbb;
        /**
         * trans_bg (0x7f090bbc) sorts before transparent (0x7f090bbd) because the two names first
         * differ at '_' against 'p'.
         */
        @android.support.annotation.DrawableRes
        public static final int trans_bg=0x7f090bbc;
        @android.support.annotation.DrawableRes
        public static final int transparent=0x7f090bbd;
        /**
         * transparent_background (0x7f090bbe) and transparent_black_half (0x7f090bbf) differ at
         * 'a' against 'l' after the shared "transparent_b". Both follow the bare transparent
         * through the prefix rule.
         */
        @android.support.annotation.DrawableRes
        public static final int transparent_background=0x7f090bbe;
        @android.support.annotation.DrawableRes
        public static final int transparent_black_half=0x7f090bbf;
        @android.support.annotation.DrawableRes
        public static final int treasure_mini_close=0x7f090bc0;
        @android.support.annotation.DrawableRes
        public static final int triangle_up=0x7f090bc1;
        @android.support.annotation.DrawableRes
        public static final int tv_mark_bg=0x7f090bc2;
        @android.support.annotation.DrawableRes
        public static final int tv_tips=0x7f090bc3;
        @android.support.annotation.DrawableRes
        public static final int txt_bar_bg=0x7f090bc4;
        @android.support.annotation.DrawableRes
        public static final int txt_button_bg=0x7f090bc5;
        @android.support.annotation.DrawableRes
        public static final int txt_button_select_bg=0x7f090bc6;
        @android.support.annotation.DrawableRes
        public static final int txt_paper=0x7f090bc7;
        @android.support.annotation.DrawableRes
        public static final int unrequired_course_img=0x7f090bc8;
        @android.support.annotation.DrawableRes
        public static final int update_dialog_bg=0x7f090bc9;
        @android.support.annotation.DrawableRes
        public static final int update_dialog_star_bg=0x7f090bca;
        /**
         * user_female (0x7f090bcb) and user_male (0x7f090bcf) are four apart, not adjacent. The
         * user_grade_ and user_level_ names sort between 'f' and 'm', so a caller cannot assume
         * related pairs have neighbouring values.
         */
        @android.support.annotation.DrawableRes
        public static final int user_female=0x7f090bcb;
        @android.support.annotation.DrawableRes
        public static final int user_grade_prgresss=0x7f090bcc;
        @android.support.annotation.DrawableRes
        public static final int user_grade_top_bg=0x7f090bcd;
        @android.support.annotation.DrawableRes
        public static final int user_level_share_button_bg=0x7f090bce;
        @android.support.annotation.DrawableRes
        public static final int user_male=0x7f090bcf;
        @android.support.annotation.DrawableRes
        public static final int user_progress_grade_flag=0x7f090bd0;
        /**
         * ver_pop_close (0x7f090bd1) comes before verification_code_normal_button_layer because
         * '_' sorts below 'i'. vertical_dash_line (0x7f090bd7) comes after the verify_ entries
         * because 'i' sorts below 't' at the fourth character.
         */
        @android.support.annotation.DrawableRes
        public static final int ver_pop_close=0x7f090bd1;
        @android.support.annotation.DrawableRes
        public static final int verification_code_normal_button_layer=0x7f090bd2;
        @android.support.annotation.DrawableRes
        public static final int verification_code_send_button_layer=0x7f090bd3;
        /**
         * verify_code_edit_text_cursor (0x7f090bd4) precedes its _yellow variant (0x7f090bd5)
         * under the prefix rule. Both sort ahead of verify_code_refresh_btn_bg because 'e' sorts
         * below 'r'.
         */
        @android.support.annotation.DrawableRes
        public static final int verify_code_edit_text_cursor=0x7f090bd4;
        @android.support.annotation.DrawableRes
        public static final int verify_code_edit_text_cursor_yellow=0x7f090bd5;
        @android.support.annotation.DrawableRes
        public static final int verify_code_refresh_btn_bg=0x7f090bd6;
        @android.support.annotation.DrawableRes
        public static final int vertical_dash_line=0x7f090bd7;
        @android.support.annotation.DrawableRes
        public static final int video_icon=0x7f090bd8;
        /**
         * The video_ entries interleave each name with its _new form: video_pause 0x7f090bd9,
         * video_pause_new 0x7f090bda, video_play 0x7f090bdb. pause sorts ahead of play because 'a'
         * sorts below 'l'.
         */
        @android.support.annotation.DrawableRes
        public static final int video_pause=0x7f090bd9;
        @android.support.annotation.DrawableRes
        public static final int video_pause_new=0x7f090bda;
        @android.support.annotation.DrawableRes
        public static final int video_play=0x7f090bdb;
        @android.support.annotation.DrawableRes
        public static final int video_play_new=0x7f090bdc;
        @android.support.annotation.DrawableRes
        public static final int video_screen_switch=0x7f090bdd;
        @android.support.annotation.DrawableRes
        public static final int video_screen_switch_new=0x7f090bde;
        @android.support.annotation.DrawableRes
        public static final int view_home_item_title_change=0x7f090bdf;
        @android.support.annotation.DrawableRes
        public static final int view_item_arrow=0x7f090be0;
        /**
         * view_me_message (0x7f090be1) and view_me_setting (0x7f090be3) sort before
         * view_message_number_bg_circle (0x7f090be5). This is because "view_me_" has '_' where
         * "view_mes" has 's'.
         */
        @android.support.annotation.DrawableRes
        public static final int view_me_message=0x7f090be1;
        @android.support.annotation.DrawableRes
        public static final int view_me_message_red_dot=0x7f090be2;
        @android.support.annotation.DrawableRes
        public static final int view_me_setting=0x7f090be3;
        @android.support.annotation.DrawableRes
        public static final int view_me_setting_red_dot=0x7f090be4;
        @android.support.annotation.DrawableRes
        public static final int view_message_number_bg_circle=0x7f090be5;
        @android.support.annotation.DrawableRes
        public static final int view_message_number_bg_oval=0x7f090be6;
        /**
         * The view_mine_ run starts here at 0x7f090be7 and ends at
         * view_mine_study_task_training_class, 0x7f090bfe. It comes after view_message_ because
         * 'i' sorts above 'e', and before view_my_ because 'i' sorts below 'y'.
         */
        @android.support.annotation.DrawableRes
        public static final int view_mine_bought=0x7f090be7;
        @android.support.annotation.DrawableRes
        public static final int view_mine_card=0x7f090be8;
        @android.support.annotation.DrawableRes
        public static final int view_mine_female=0x7f090be9;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_live=0x7f090bea;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_live_to_bc=0x7f090beb;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_record=0x7f090bec;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_teach=0x7f090bed;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_teach_to_bc=0x7f090bee;
        /**
         * view_mine_make_course_to_bc (0x7f090bef) comes after view_mine_make_course_teach_to_bc
         * (0x7f090bee) because "te" sorts below "to". That places it in the middle of the course
         * names rather than at the end.
         */
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_to_bc=0x7f090bef;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_video=0x7f090bf0;
        @android.support.annotation.DrawableRes
        public static final int view_mine_make_course_video_to_bc=0x7f090bf1;
        /**
         * view_mine_male (0x7f090bf2) comes after every view_mine_make_ entry because "mak" and
         * "mal" differ at 'k' against 'l'.
         */
        @android.support.annotation.DrawableRes
        public static final int view_mine_male=0x7f090bf2;
        @android.support.annotation.DrawableRes
        public static final int view_mine_note=0x7f090bf3;
        @android.support.annotation.DrawableRes
        public static final int view_mine_score_shop=0x7f090bf4;
        @android.support.annotation.DrawableRes
        public static final int view_mine_setting=0x7f090bf5;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_panorama_bg=0x7f090bf6;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_bottom=0x7f090bf7;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_course=0x7f090bf8;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_ebook=0x7f090bf9;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_exam=0x7f090bfa;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_learning_map=0x7f090bfb;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_practice=0x7f090bfc;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_questionnaire=0x7f090bfd;
        @android.support.annotation.DrawableRes
        public static final int view_mine_study_task_training_class=0x7f090bfe;
        /**
         * view_my_file_ entries run from 0x7f090bff to 0x7f090c0b. Here the values cross from the
         * 0x...0bxx range into 0x...0cxx with no break, since the step is always one.
         */
        @android.support.annotation.DrawableRes
        public static final int view_my_file_circle_blue=0x7f090bff;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_circle_deep_blue=0x7f090c00;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_circle_orange=0x7f090c01;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_circle_study_task=0x7f090c02;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_course=0x7f090c03;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_ebook=0x7f090c04;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_exam=0x7f090c05;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_live=0x7f090c06;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_live_back=0x7f090c07;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_map=0x7f090c08;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_practice=0x7f090c09;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_small_video=0x7f090c0a;
        @android.support.annotation.DrawableRes
        public static final int view_my_file_learn_history_training_class=0x7f090c0b;
        @android.support.annotation.DrawableRes
        public static final int view_my_learn_history_time=0x7f090c0c;
        @android.support.annotation.DrawableRes
        public static final int view_my_team_study_arrow=0x7f090c0d;
        @android.support.annotation.DrawableRes
        public static final int view_radius5=0x7f090c0e;
        @android.support.annotation.DrawableRes
        public static final int view_study_card_bg_projection=0x7f090c0f;
        /**
         * The view_study_center_ names fill 0x7f090c10 to 0x7f090c19 and sit after
         * view_study_card_bg_projection. That is because "ca" sorts below "ce".
         */
        @android.support.annotation.DrawableRes
        public static final int view_study_center_favorite=0x7f090c10;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_note=0x7f090c11;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_subscription=0x7f090c12;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_course=0x7f090c13;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_ebook=0x7f090c14;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_exam=0x7f090c15;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_learning_map=0x7f090c16;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_practice=0x7f090c17;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_questionnaire=0x7f090c18;
        @android.support.annotation.DrawableRes
        public static final int view_study_center_task_training_class=0x7f090c19;
        @android.support.annotation.DrawableRes
        public static final int voice_input_button_normal=0x7f090c1a;
        /**
         * The voice_record_ numbers are zero-padded to two digits, so text order equals numeric
         * order. _01 is 0x7f090c1b, _09 is 0x7f090c22 and _10 is 0x7f090c23. voice_record_anim
         * sorts after _24 because digits sort below letters, landing at 0x7f090c32, which is 0x17
         * = 23 steps above _01.
         */
        @android.support.annotation.DrawableRes
        public static final int voice_record_01=0x7f090c1b;
        @android.support.annotation.DrawableRes
        public static final int voice_record_02=0x7f090c1c;
        @android.support.annotation.DrawableRes
        public static final int voice_record_03=0x7f090c1d;
        @android.support.annotation.DrawableRes
        public static final int voice_record_04=0x7f090c1e;
        @android.support.annotation.DrawableRes
        public static final int voice_record_05=0x7f090c1f;
        @android.support.annotation.DrawableRes
        public static final int voice_record_07=0x7f090c20;
        @android.support.annotation.DrawableRes
        public static final int voice_record_08=0x7f090c21;
        @android.support.annotation.DrawableRes
        public static final int voice_record_09=0x7f090c22;
        @android.support.annotation.DrawableRes
        public static final int voice_record_10=0x7f090c23;
        @android.support.annotation.DrawableRes
        public static final int voice_record_11=0x7f090c24;
        @android.support.annotation.DrawableRes
        public static final int voice_record_12=0x7f090c25;
        @android.support.annotation.DrawableRes
        public static final int voice_record_13=0x7f090c26;
        @android.support.annotation.DrawableRes
        public static final int voice_record_14=0x7f090c27;
        @android.support.annotation.DrawableRes
        public static final int voice_record_15=0x7f090c28;
        @android.support.annotation.DrawableRes
        public static final int voice_record_16=0x7f090c29;
        @android.support.annotation.DrawableRes
        public static final int voice_record_17=0x7f090c2a;
        @android.support.annotation.DrawableRes
        public static final int voice_record_18=0x7f090c2b;
        @android.support.annotation.DrawableRes
        public static final int voice_record_19=0x7f090c2c;
        @android.support.annotation.DrawableRes
        public static final int voice_record_20=0x7f090c2d;
        @android.support.annotation.DrawableRes
        public static final int voice_record_21=0x7f090c2e;
        @android.support.annotation.DrawableRes
        public static final int voice_record_22=0x7f090c2f;
        @android.support.annotation.DrawableRes
        public static final int voice_record_23=0x7f090c30;
        @android.support.annotation.DrawableRes
        public static final int voice_record_24=0x7f090c31;
        @android.support.annotation.DrawableRes
        public static final int voice_record_anim=0x7f090c32;
        /**
         * voice_wait_ repeats the voice_record_ layout at an offset of 0x18. voice_wait_01 is
         * 0x7f090c33, and voice_wait_anim at 0x7f090c4a is again 23 steps above it. A caller can
         * rely on this relation only as long as the two name sets stay identical.
         */
        @android.support.annotation.DrawableRes
        public static final int voice_wait_01=0x7f090c33;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_02=0x7f090c34;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_03=0x7f090c35;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_04=0x7f090c36;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_05=0x7f090c37;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_07=0x7f090c38;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_08=0x7f090c39;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_09=0x7f090c3a;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_10=0x7f090c3b;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_11=0x7f090c3c;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_12=0x7f090c3d;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_13=0x7f090c3e;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_14=0x7f090c3f;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_15=0x7f090c40;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_16=0x7f090c41;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_17=0x7f090c42;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_18=0x7f090c43;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_19=0x7f090c44;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_20=0x7f090c45;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_21=0x7f090c46;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_22=0x7f090c47;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_23=0x7f090c48;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_24=0x7f090c49;
        @android.support.annotation.DrawableRes
        public static final int voice_wait_anim=0x7f090c4a;
        /**
         * voiceinput_shade_bg (0x7f090c4b) sorts after all voice_ names because '_' sorts below
         * 'i' at the sixth character.
         */
        @android.support.annotation.DrawableRes
        public static final int voiceinput_shade_bg=0x7f090c4b;
        /**
         * The voucher_bg_ names take 0x7f090c4c to 0x7f090c52. Within them,
         * voucher_bg_free_expired, _free_unused and _free_used sort between discount_unused and
         * used because 'f' sorts below 'u'.
         */
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_cash_unused=0x7f090c4c;
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_discount_unused=0x7f090c4d;
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_expired=0x7f090c4e;
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_free_expired=0x7f090c4f;
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_free_unused=0x7f090c50;
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_free_used=0x7f090c51;
        @android.support.annotation.DrawableRes
        public static final int voucher_bg_used=0x7f090c52;
        @android.support.annotation.DrawableRes
        public static final int voucher_list_empty=0x7f090c53;
        /**
         * vpl_ names follow voucher_ because 'o' sorts below 'p'. They run from
         * vpl_button_loading_anim at 0x7f090c54 to vpl_loading at 0x7f090c59.
         */
        @android.support.annotation.DrawableRes
        public static final int vpl_button_loading_anim=0x7f090c54;
        @android.support.annotation.DrawableRes
        public static final int vpl_button_normal=0x7f090c55;
        @android.support.annotation.DrawableRes
        public static final int vpl_button_pressed=0x7f090c56;
        @android.support.annotation.DrawableRes
        public static final int vpl_button_pressed_anim=0x7f090c57;
        @android.support.annotation.DrawableRes
        public static final int vpl_button_record_success=0x7f090c58;
        @android.support.annotation.DrawableRes
        public static final int vpl_loading=0x7f090c59;
        /**
         * The weather numbers are not zero-padded, so text order is 0, 1, 10 to 19, 2, 20 to 29,
         * 3, and so on. weather0 is 0x7f090c5a, weather1 is 0x7f090c5b and weather10 is
         * 0x7f090c5c. weather0 + 2 therefore gives weather10, not weather2, which is 0x7f090c66.
         * Select these by field name or an explicit table, never by adding a number to weather0.
         */
        @android.support.annotation.DrawableRes
        public static final int weather0=0x7f090c5a;
        @android.support.annotation.DrawableRes
        public static final int weather1=0x7f090c5b;
        @android.support.annotation.DrawableRes
        public static final int weather10=0x7f090c5c;
        @android.support.annotation.DrawableRes
        public static final int weather11=0x7f090c5d;
        @android.support.annotation.DrawableRes
        public static final int weather12=0x7f090c5e;
        @android.support.annotation.DrawableRes
        public static final int weather13=0x7f090c5f;
        @android.support.annotation.DrawableRes
        public static final int weather14=0x7f090c60;
        @android.support.annotation.DrawableRes
        public static final int weather15=0x7f090c61;
        @android.support.annotation.DrawableRes
        public static final int weather16=0x7f090c62;
        @android.support.annotation.DrawableRes
        public static final int weather17=0x7f090c63;
        @android.support.annotation.DrawableRes
        public static final int weather18=0x7f090c64;
        @android.support.annotation.DrawableRes
        public static final int weather19=0x7f090c65;
        @android.support.annotation.DrawableRes
        public static final int weather2=0x7f090c66;
        @android.support.annotation.DrawableRes
        public static final int weather20=0x7f090c67;
        @android.support.annotation.DrawableRes
        public static final int weather21=0x7f090c68;
        @android.support.annotation.DrawableRes
        public static final int weather22=0x7f090c69;
        @android.support.annotation.DrawableRes
        public static final int weather23=0x7f090c6a;
        @android.support.annotation.DrawableRes
        public static final int weather24=0x7f090c6b;
        @android.support.annotation.DrawableRes
        public static final int weather25=0x7f090c6c;
        @android.support.annotation.DrawableRes
        public static final int weather26=0x7f090c6d;
        @android.support.annotation.DrawableRes
        public static final int weather27=0x7f090c6e;
        @android.support.annotation.DrawableRes
        public static final int weather28=0x7f090c6f;
        @android.support.annotation.DrawableRes
        public static final int weather29=0x7f090c70;
        @android.support.annotation.DrawableRes
        public static final int weather3=0x7f090c71;
        /**
         * weather30 to weather38 (0x7f090c72 to 0x7f090c7a) come right after weather3. weather4
         * then follows at 0x7f090c7b, because only two-character numbers beginning with '3' sort
         * between them.
         */
        @android.support.annotation.DrawableRes
        public static final int weather30=0x7f090c72;
        @android.support.annotation.DrawableRes
        public static final int weather31=0x7f090c73;
        @android.support.annotation.DrawableRes
        public static final int weather32=0x7f090c74;
        @android.support.annotation.DrawableRes
        public static final int weather33=0x7f090c75;
        @android.support.annotation.DrawableRes
        public static final int weather34=0x7f090c76;
        @android.support.annotation.DrawableRes
        public static final int weather35=0x7f090c77;
        @android.support.annotation.DrawableRes
        public static final int weather36=0x7f090c78;
        @android.support.annotation.DrawableRes
        public static final int weather37=0x7f090c79;
        @android.support.annotation.DrawableRes
        public static final int weather38=0x7f090c7a;
        @android.support.annotation.DrawableRes
        public static final int weather4=0x7f090c7b;
        @android.support.annotation.DrawableRes
        public static final int weather5=0x7f090c7c;
        @android.support.annotation.DrawableRes
        public static final int weather6=0x7f090c7d;
        @android.support.annotation.DrawableRes
        public static final int weather7=0x7f090c7e;
        @android.support.annotation.DrawableRes
        public static final int weather8=0x7f090c7f;
        @android.support.annotation.DrawableRes
        public static final int weather9=0x7f090c80;
        /**
         * weather99 is 0x7f090c81, which is 39 (0x27) above weather0. It is counted by sort
         * position, not from its number: 39 other weather digit names sort before it.
         */
        @android.support.annotation.DrawableRes
        public static final int weather99=0x7f090c81;
        /**
         * weather_sun (0x7f090c82) follows weather99 because the digit '9' (0x39) sorts below '_'
         * (0x5F).
         */
        @android.support.annotation.DrawableRes
        public static final int weather_sun=0x7f090c82;
        /**
         * web_note is the highest value, 0x7f090c83. The table spans 0x7f090c83 - 0x7f090b54 + 1 =
         * 0x130 = 304 fields. Every value sits below Integer.MAX_VALUE (0x7fffffff), so all are
         * positive ints, and since each step is one, no two fields share a value.
         */
        @android.support.annotation.DrawableRes
        public static final int web_note=0x7f090c83;
    }
}
