package com.pingan.xjl.module.skindefault;

public final class R {

    public static final class drawable {

        public static final int audio_play = 2131230925;

        public static final int bg_stoke_theme_radius_12 = 2131231008;

        public static final int btn_me_message_cycle = 2131231066;

        public static final int check_in_record_list_point_shape = 2131231149;

        public static final int classify_module_item_left_line_selected_orange = 2131231181;

        public static final int classify_sub_tag_item_tv_selector = 2131231183;

        public static final int course_bg_comment_number = 2131231292;

        public static final int course_bg_type_playing = 2131231293;

        public static final int course_can_not_comment_icon = 2131231294;

        public static final int course_ic_collected_level = 2131231314;

        public static final int course_ic_comment_like_off = 2131231315;

        public static final int course_ic_comment_like_on = 2131231316;

        public static final int course_ic_comment_like_selector = 2131231317;

        public static final int course_ic_course_comment_selector = 2131231318;

        public static final int course_ic_course_download_disabled = 2131231319;

        public static final int course_ic_course_download_enabled = 2131231320;

        public static final int course_ic_course_download_selector = 2131231321;

        public static final int course_ic_course_ware_playing = 2131231322;

        public static final int course_ic_course_ware_playing1 = 2131231323;

        public static final int course_ic_course_ware_playing2 = 2131231324;

        public static final int course_ic_course_ware_playing3 = 2131231325;

        public static final int course_ic_course_ware_playing4 = 2131231326;

        public static final int course_ic_new_note = 2131231327;

        public static final int enhance_tab_layout_tab_indicator_bg = 2131231847;

        public static final int has_learn = 2131232050;

        public static final int ic_add_orange_8dp = 2131232132;

        public static final int ic_checkbox_enable_selected = 2131232183;

        public static final int ic_checkbox_enable_unselected = 2131232184;

        public static final int ic_checkbox_unenable_selected = 2131232185;

        public static final int ic_course_collected = 2131232211;

        public static final int ic_course_uncollect = 2131232217;

        public static final int ic_status_accept_green = 2131232326;

        public static final int ic_status_answer_orange = 2131232327;

        public static final int ic_status_invalid_gray = 2131232328;

        public static final int ic_status_refuse_red = 2131232329;

        public static final int ic_training_class_homework_attachment = 2131232338;

        public static final int icon_comment = 2131232408;

        public static final int icon_comment_gray = 2131232410;

        public static final int icon_smallwin_close = 2131232522;

        public static final int icon_smallwin_pause = 2131232523;

        public static final int icon_smallwin_play = 2131232524;

        public static final int icon_train_accessory = 2131232532;

        public static final int icon_training_cancle_apply = 2131232535;

        public static final int icon_training_lived = 2131232536;

        public static final int main_bottom_bar_icon_home = 2131232922;

        public static final int main_bottom_bar_icon_home_sel = 2131232923;

        public static final int main_bottom_bar_icon_me = 2131232924;

        public static final int main_bottom_bar_icon_me_sel = 2131232925;

        public static final int main_bottom_bar_icon_ms = 2131232926;

        public static final int main_bottom_bar_icon_ms_sel = 2131232927;

        public static final int main_bottom_bar_icon_study_center = 2131232928;

        public static final int main_bottom_bar_icon_study_center_sel = 2131232929;

        public static final int micro_share_indicator_selected_bg = 2131232952;

        public static final int micro_share_top_ic = 2131232962;

        public static final int mine_points_filter_normal = 2131232986;

        public static final int mine_points_filter_selected = 2131232987;

        public static final int ms_new_publish_cancel = 2131232999;

        public static final int ms_new_publish_normal = 2131233000;

        public static final int ms_publish_popup_bg = 2131233001;

        public static final int poster_sel_icon_bg = 2131233296;

        public static final int pp_examine_type_tv_bg = 2131233298;

        public static final int practice_result_failed_bg = 2131233304;

        public static final int practice_result_failed_fanti_bg = 2131233305;

        public static final int selector_icon_more_file = 2131233497;

        public static final int selector_icon_more_photo = 2131233498;

        public static final int selector_icon_more_shoot = 2131233499;

        public static final int selector_icon_more_video = 2131233500;

        public static final int shape_0f_main_resource_color = 2131233529;

        public static final int shape_assignment_bt_disable = 2131233536;

        public static final int shape_assignment_bt_enable = 2131233537;

        public static final int shape_bg_orange_round_corner_20dp = 2131233547;

        public static final int shape_button_state = 2131233565;

        public static final int shape_corner_2dp_80fc652f = 2131233591;

        public static final int shape_corner_2dp_fc652f = 2131233593;

        public static final int shape_prepare_task_item_tag_background = 2131233632;

        public static final int shape_subscribe_ok_bg = 2131233686;

        public static final int shape_teaching_invite_class_cancel_btn = 2131233688;

        public static final int shape_teaching_invite_class_confirm_btn = 2131233689;

        public static final int shape_training_state_accept = 2131233693;

        public static final int shape_training_state_answer_and_invite = 2131233694;

        public static final int shape_training_state_invalid = 2131233695;

        public static final int shape_training_state_refuse = 2131233696;

        public static final int short_video_style_dark_publish_btn_bg = 2131233713;

        public static final int short_video_style_music_btn_bg = 2131233715;

        public static final int study_task_head_filter_up = 2131233814;

        public static final int style_guess_you_like_recommend_tag = 2131233815;

        public static final int sv_icon_beauty_eye_selected = 2131233830;

        public static final int sv_icon_beauty_face_selected = 2131233832;

        public static final int sv_icon_beauty_skin_selected = 2131233835;

        public static final int textstyle_guess_you_like_recommend_tag = 2131233943;

        public static final int training_class_tag = 2131233992;

        public static final int training_course_item_state_cancel_bg = 2131233999;

        public static final int training_course_item_state_have_begun_bg = 2131234000;

        public static final int training_course_item_state_no_beginning_bg = 2131234001;

        public static final int training_course_item_state_over_bg = 2131234002;

        public static final int training_course_item_state_registered_bg = 2131234003;

        public static final int training_course_sign_up_blue_shape = 2131234006;

        public static final int training_course_sign_up_gray_shape = 2131234007;

        public static final int training_course_sign_up_origin_shape = 2131234008;

        public static final int training_icon_dot = 2131234015;

        public static final int verify_code_edit_text_cursor = 2131234062;

        public static final int xjl_button_microshare_evaluate_black = 2131234263;

        public static final int xjl_button_microshare_evaluate_white = 2131234264;

        public static final int xjl_career_course_position_selector = 2131234265;

        public static final int xjl_career_course_position_text_color = 2131234266;

        public static final int xjl_career_course_tag = 2131234267;

        public static final int xjl_category_text_pro_less_tag_content_text_selector = 2131234269;

        public static final int xjl_category_text_pro_less_tag_text_selector = 2131234270;

        public static final int xjl_channel_label_editing_bg = 2131234271;

        public static final int xjl_coin_icon_small = 2131234272;

        public static final int xjl_common_bg_badge = 2131234273;

        public static final int xjl_common_bg_badge_small = 2131234274;

        public static final int xjl_common_bg_button_disable = 2131234275;

        public static final int xjl_common_bg_button_normal = 2131234276;

        public static final int xjl_common_bg_button_selector = 2131234277;

        public static final int xjl_common_bg_popup_menu = 2131234278;

        public static final int xjl_common_bg_primary_circle = 2131234279;

        public static final int xjl_common_bg_super_tab_line = 2131234280;

        public static final int xjl_common_ellipse_fill_accent_color = 2131234282;

        public static final int xjl_common_ellipse_fill_color_white = 2131234283;

        public static final int xjl_common_ellipse_hollow_colortertiary = 2131234285;

        public static final int xjl_common_ellipse_hollow_main_btn_color = 2131234286;

        public static final int xjl_common_ellipse_hollow_primary_color = 2131234287;

        public static final int xjl_common_ic_add_black = 2131234288;

        public static final int xjl_common_ic_add_orange = 2131234289;

        public static final int xjl_common_ic_back_black = 2131234290;

        public static final int xjl_common_ic_back_white = 2131234291;

        public static final int xjl_common_ic_channel_menu = 2131234292;

        public static final int xjl_common_ic_check_box_normal = 2131234293;

        public static final int xjl_common_ic_check_box_normal_disable = 2131234294;

        public static final int xjl_common_ic_check_box_selected = 2131234295;

        public static final int xjl_common_ic_check_box_selected_disable = 2131234296;

        public static final int xjl_common_ic_check_box_selector = 2131234297;

        public static final int xjl_common_ic_choose_orange = 2131234298;

        public static final int xjl_common_ic_close_black = 2131234299;

        public static final int xjl_common_ic_course_category = 2131234300;

        public static final int xjl_common_ic_dot_badge = 2131234302;

        public static final int xjl_common_ic_dot_badge_small = 2131234303;

        public static final int xjl_common_ic_edit_text_cursor = 2131234304;

        public static final int xjl_common_ic_like = 2131234306;

        public static final int xjl_common_ic_loading = 2131234307;

        public static final int xjl_common_ic_message = 2131234308;

        public static final int xjl_common_ic_message_notice = 2131234309;

        public static final int xjl_common_ic_scan = 2131234313;

        public static final int xjl_common_ic_scan2 = 2131234314;

        public static final int xjl_common_ic_setting = 2131234315;

        public static final int xjl_common_ic_share_download = 2131234316;

        public static final int xjl_common_ic_share_pengyouquan = 2131234317;

        public static final int xjl_common_ic_share_picture = 2131234318;

        public static final int xjl_common_ic_share_wx = 2131234319;

        public static final int xjl_common_ic_switch_off = 2131234320;

        public static final int xjl_common_ic_switch_on = 2131234321;

        public static final int xjl_common_ic_switch_selector = 2131234322;

        public static final int xjl_common_ic_top_more = 2131234323;

        public static final int xjl_common_ic_top_search = 2131234324;

        public static final int xjl_common_ic_top_share = 2131234325;

        public static final int xjl_common_ic_trash_black = 2131234326;

        public static final int xjl_common_oval_hollow_primary_color = 2131234329;

        public static final int xjl_common_pic_selected = 2131234330;

        public static final int xjl_common_poster_custom = 2131234331;

        public static final int xjl_common_poster_custom_select = 2131234332;

        public static final int xjl_common_search_edit = 2131234333;

        public static final int xjl_common_shape_primary_corners_2_bg = 2131234334;

        public static final int xjl_common_shape_primary_corners_8_bg = 2131234335;

        public static final int xjl_common_shape_round_red = 2131234336;

        public static final int xjl_common_state_fill_theme_radius_2 = 2131234338;

        public static final int xjl_common_state_trans_hollow_theme_radius_2 = 2131234339;

        public static final int xjl_common_state_white_hollow_theme_radius_2 = 2131234340;

        public static final int xjl_course_evaluate_item_selected_bg = 2131234345;

        public static final int xjl_dialog_video_select_bg = 2131234346;

        public static final int xjl_favorite_bg_stroke_orange_fill_radius_20 = 2131234349;

        public static final int xjl_favorite_bg_stroke_radius_7 = 2131234350;

        public static final int xjl_favorite_ic_checked = 2131234354;

        public static final int xjl_favorite_ic_uncheck = 2131234355;

        public static final int xjl_favorite_shape_chosen_on = 2131234380;

        public static final int xjl_favorite_state_resource_checkbox = 2131234386;

        public static final int xjl_favorite_state_selection_checkbox = 2131234387;

        public static final int xjl_icon_boutique_course = 2131234442;

        public static final int xjl_icon_career_push_course = 2131234443;

        public static final int xjl_icon_choose_orange = 2131234444;

        public static final int xjl_icon_essay_float_button = 2131234445;

        public static final int xjl_icon_interest_dislike = 2131234446;

        public static final int xjl_icon_interest_trash = 2131234447;

        public static final int xjl_icon_leader_push_course = 2131234448;

        public static final int xjl_icon_performance_push_course = 2131234461;

        public static final int xjl_icon_rush_learn = 2131234462;

        public static final int xjl_icon_training_course_management = 2131234463;

        public static final int xjl_im_bg_bubble_right_normal = 2131234466;

        public static final int xjl_im_bg_bubble_right_pressed = 2131234467;

        public static final int xjl_im_bg_bubble_right_selector = 2131234468;

        public static final int xjl_im_contact_bottom_disable = 2131234469;

        public static final int xjl_im_contact_bottom_state = 2131234470;

        public static final int xjl_im_ic_battery_optimize = 2131234471;

        public static final int xjl_im_ic_battery_strategy = 2131234472;

        public static final int xjl_im_ic_chosen = 2131234473;

        public static final int xjl_im_ic_close = 2131234474;

        public static final int xjl_im_ic_contact_enterpraise = 2131234475;

        public static final int xjl_im_ic_contact_group = 2131234476;

        public static final int xjl_im_ic_emoji = 2131234477;

        public static final int xjl_im_ic_keyboard = 2131234478;

        public static final int xjl_im_ic_menu_divider = 2131234479;

        public static final int xjl_im_ic_more_add = 2131234480;

        public static final int xjl_im_ic_more_file_normal = 2131234481;

        public static final int xjl_im_ic_more_file_pressed = 2131234482;

        public static final int xjl_im_ic_more_photo_normal = 2131234483;

        public static final int xjl_im_ic_more_photo_pressed = 2131234484;

        public static final int xjl_im_ic_more_shoot_normal = 2131234485;

        public static final int xjl_im_ic_more_shoot_pressed = 2131234486;

        public static final int xjl_im_ic_more_video_normal = 2131234487;

        public static final int xjl_im_ic_more_video_pressed = 2131234488;

        public static final int xjl_im_ic_notification = 2131234489;

        public static final int xjl_im_ic_phone = 2131234490;

        public static final int xjl_im_ic_send_msg = 2131234491;

        public static final int xjl_im_ic_system_notice = 2131234492;

        public static final int xjl_im_ic_voice = 2131234493;

        public static final int xjl_im_picture_bottom = 2131234494;

        public static final int xjl_im_select_num_oval = 2131234495;

        public static final int xjl_im_select_num_oval_default = 2131234496;

        public static final int xjl_im_selector_grid_item_num = 2131234497;

        public static final int xjl_learn_task_pop_text_selector = 2131234499;

        public static final int xjl_learn_task_view_my_file_circle = 2131234500;

        public static final int xjl_live_allow_switch_on = 2131234505;

        public static final int xjl_live_attention_icon = 2131234511;

        public static final int xjl_live_attention_icon_small = 2131234512;

        public static final int xjl_live_audio_up = 2131234513;

        public static final int xjl_live_calling = 2131234579;

        public static final int xjl_live_chat_notice_selector = 2131234581;

        public static final int xjl_live_check_select_close = 2131234586;

        public static final int xjl_live_check_select_open = 2131234587;

        public static final int xjl_live_close_small_window_icon = 2131234592;

        public static final int xjl_live_corner_mark_bg = 2131234602;

        public static final int xjl_live_discuss_camera_close = 2131234629;

        public static final int xjl_live_discuss_camera_enable_selector = 2131234630;

        public static final int xjl_live_discuss_camera_open = 2131234631;

        public static final int xjl_live_discuss_camera_switch = 2131234632;

        public static final int xjl_live_discuss_microphone_close = 2131234635;

        public static final int xjl_live_discuss_microphone_open = 2131234636;

        public static final int xjl_live_discuss_microphone_selector = 2131234637;

        public static final int xjl_live_discuss_switch_camera = 2131234644;

        public static final int xjl_live_exam_finished = 2131234658;

        public static final int xjl_live_exam_not_finished = 2131234659;

        public static final int xjl_live_exam_progressbar = 2131234660;

        public static final int xjl_live_follow_host = 2131234689;

        public static final int xjl_live_gift_multiple = 2131234697;

        public static final int xjl_live_group_discuss = 2131234715;

        public static final int xjl_live_group_discuss_disable = 2131234716;

        public static final int xjl_live_hands_up_dialog_camera = 2131234723;

        public static final int xjl_live_handsup_disable = 2131234725;

        public static final int xjl_live_handsup_icon = 2131234726;

        public static final int xjl_live_handsup_on = 2131234728;

        public static final int xjl_live_handsup_switch_open = 2131234731;

        public static final int xjl_live_hiderank = 2131234744;

        public static final int xjl_live_iag_exam_correct_icon = 2131234749;

        public static final int xjl_live_ic_item_arrow_down = 2131234751;

        public static final int xjl_live_ic_item_arrow_up = 2131234752;

        public static final int xjl_live_ic_item_check = 2131234753;

        public static final int xjl_live_ic_share_card = 2131234758;

        public static final int xjl_live_member_control_zoomin = 2131234841;

        public static final int xjl_live_member_control_zoomon = 2131234842;

        public static final int xjl_live_member_info_closevideo = 2131234844;

        public static final int xjl_live_member_info_hangup = 2131234845;

        public static final int xjl_live_member_info_mute = 2131234846;

        public static final int xjl_live_member_info_open_mic = 2131234847;

        public static final int xjl_live_member_info_switch_camera = 2131234848;

        public static final int xjl_live_member_info_switch_video = 2131234849;

        public static final int xjl_live_member_shutup = 2131234852;

        public static final int xjl_live_member_shutup_not = 2131234853;

        public static final int xjl_live_memberconnect_img_bg = 2131234854;

        public static final int xjl_live_memberinfo_mic_selector = 2131234855;

        public static final int xjl_live_model_item_bg_selector = 2131234863;

        public static final int xjl_live_model_select_item_bg = 2131234865;

        public static final int xjl_live_model_select_text_selector = 2131234866;

        public static final int xjl_live_model_un_select_item_bg = 2131234867;

        public static final int xjl_live_more_all_mute = 2131234869;

        public static final int xjl_live_more_all_speak = 2131234870;

        public static final int xjl_live_more_exam = 2131234872;

        public static final int xjl_live_more_exam_disable = 2131234873;

        public static final int xjl_live_more_feedback = 2131234874;

        public static final int xjl_live_more_finishroom = 2131234875;

        public static final int xjl_live_more_mic_off = 2131234894;

        public static final int xjl_live_more_mic_on = 2131234895;

        public static final int xjl_live_more_mode_audio = 2131234896;

        public static final int xjl_live_more_mode_video = 2131234897;

        public static final int xjl_live_more_question = 2131234898;

        public static final int xjl_live_more_question_off = 2131234899;

        public static final int xjl_live_more_question_wall = 2131234900;

        public static final int xjl_live_more_research_host_manage = 2131234901;

        public static final int xjl_live_more_research_member = 2131234902;

        public static final int xjl_live_more_rollcall = 2131234903;

        public static final int xjl_live_more_share = 2131234904;

        public static final int xjl_live_more_signin = 2131234905;

        public static final int xjl_live_more_signin_disable = 2131234906;

        public static final int xjl_live_more_tools_bg = 2131234907;

        public static final int xjl_live_net_normal_icon = 2131234914;

        public static final int xjl_live_net_test_needle = 2131234919;

        public static final int xjl_live_new_msg = 2131234927;

        public static final int xjl_live_new_question_off = 2131234929;

        public static final int xjl_live_new_question_on = 2131234930;

        public static final int xjl_live_notice = 2131234934;

        public static final int xjl_live_notice_off = 2131234937;

        public static final int xjl_live_pop_item_text_color = 2131234958;

        public static final int xjl_live_quesionnaire_finished = 2131234967;

        public static final int xjl_live_quesionnaire_not_finished = 2131234968;

        public static final int xjl_live_question_off_traditional = 2131234969;

        public static final int xjl_live_question_on_traditional = 2131234970;

        public static final int xjl_live_question_selector_new = 2131234971;

        public static final int xjl_live_question_selector_traditional = 2131234972;

        public static final int xjl_live_queswall_edit = 2131234979;

        public static final int xjl_live_rate_cbox_selector = 2131234993;

        public static final int xjl_live_report_icon_src = 2131235001;

        public static final int xjl_live_rollcall_pop_bg = 2131235004;

        public static final int xjl_live_select_confim = 2131235033;

        public static final int xjl_live_service = 2131235034;

        public static final int xjl_live_showrank = 2131235041;

        public static final int xjl_live_video_mode_disable_new = 2131235123;

        public static final int xjl_live_video_up = 2131235129;

        public static final int xjl_micro_comment_item_heart = 2131235156;

        public static final int xjl_mine_bg_stoke_theme_radius_2 = 2131235159;

        public static final int xjl_mine_bg_stoke_theme_radius_8 = 2131235160;

        public static final int xjl_mine_download_ic_pause_download = 2131235161;

        public static final int xjl_mine_download_ic_restart_download = 2131235162;

        public static final int xjl_mine_download_ic_start_download = 2131235163;

        public static final int xjl_mine_download_ic_wait_download = 2131235164;

        public static final int xjl_mine_file_ic_course_count = 2131235165;

        public static final int xjl_mine_file_ic_has_study = 2131235166;

        public static final int xjl_mine_file_ic_study_time = 2131235167;

        public static final int xjl_mine_file_ic_team_rank = 2131235168;

        public static final int xjl_mine_fill_circle_dot = 2131235169;

        public static final int xjl_mine_filter_gray_radius_2 = 2131235170;

        public static final int xjl_mine_filter_orange_radius_2 = 2131235171;

        public static final int xjl_mine_ic_collect = 2131235172;

        public static final int xjl_mine_ic_download = 2131235173;

        public static final int xjl_mine_ic_face_course = 2131235174;

        public static final int xjl_mine_ic_learn_record = 2131235175;

        public static final int xjl_mine_ic_live = 2131235176;

        public static final int xjl_mine_ic_micro_share = 2131235177;

        public static final int xjl_mine_ic_my_assessment = 2131235178;

        public static final int xjl_mine_ic_my_info_classroom = 2131235179;

        public static final int xjl_mine_ic_my_training_class = 2131235180;

        public static final int xjl_mine_ic_online_course = 2131235181;

        public static final int xjl_mine_ic_shop_mall = 2131235182;

        public static final int xjl_mine_ic_sign_up = 2131235183;

        public static final int xjl_mine_ic_study_note = 2131235184;

        public static final int xjl_mine_ic_subscribe = 2131235185;

        public static final int xjl_mine_ic_teach_manage = 2131235186;

        public static final int xjl_mine_ic_version_new = 2131235187;

        public static final int xjl_mine_ic_wallet = 2131235188;

        public static final int xjl_mine_integral_ic_integral = 2131235189;

        public static final int xjl_mine_integral_ic_rank = 2131235190;

        public static final int xjl_mine_main_theme_radius_2 = 2131235191;

        public static final int xjl_mine_micro_share_edit = 2131235192;

        public static final int xjl_mine_micro_share_filter = 2131235193;

        public static final int xjl_mine_rb_stoke_theme_radius_2 = 2131235194;

        public static final int xjl_mine_recommend_bg = 2131235195;

        public static final int xjl_mine_state_sv_filter = 2131235196;

        public static final int xjl_mine_state_sv_gray = 2131235197;

        public static final int xjl_mine_state_sv_green = 2131235198;

        public static final int xjl_mine_state_sv_orange = 2131235199;

        public static final int xjl_practice_answer_detail_happy_text_selected_bg = 2131235208;

        public static final int xjl_practice_answer_detail_happy_unhappy_text_default_bg = 2131235209;

        public static final int xjl_practice_answer_detail_progress_bg = 2131235210;

        public static final int xjl_practice_answer_detail_unhappy_text_selected_bg = 2131235211;

        public static final int xjl_practice_answer_mark_icon = 2131235212;

        public static final int xjl_practice_answer_tip = 2131235213;

        public static final int xjl_practice_answer_unmark_icon = 2131235214;

        public static final int xjl_practice_common_big_button_blue_bg = 2131235215;

        public static final int xjl_practice_common_tittle_line_drawable = 2131235216;

        public static final int xjl_practice_detail_pre_answer_btn_bg = 2131235217;

        public static final int xjl_practice_icon_face_happy_click = 2131235218;

        public static final int xjl_practice_icon_face_happy_default = 2131235219;

        public static final int xjl_practice_icon_face_unhappy_click = 2131235220;

        public static final int xjl_practice_icon_face_unhappy_default = 2131235221;

        public static final int xjl_practice_icon_headset = 2131235222;

        public static final int xjl_practice_icon_question = 2131235223;

        public static final int xjl_practice_icon_wen = 2131235224;

        public static final int xjl_practice_icon_wen_fanti = 2131235225;

        public static final int xjl_practice_level_pager_index_dot_drawable = 2131235226;

        public static final int xjl_practice_like_icon_click = 2131235227;

        public static final int xjl_practice_like_icon_default = 2131235228;

        public static final int xjl_practice_more = 2131235229;

        public static final int xjl_practice_question_dialogue_title_bg = 2131235230;

        public static final int xjl_practice_result_share = 2131235231;

        public static final int xjl_practice_share = 2131235232;

        public static final int xjl_practice_simple_dialogue_ai_name_bg = 2131235233;

        public static final int xjl_practice_simple_dialogue_trainee_avatar_bg = 2131235234;

        public static final int xjl_practice_time_counter = 2131235235;

        public static final int xjl_push_course_rv_item_push_bg = 2131235237;

        public static final int xjl_push_course_rv_item_push_bg_grey = 2131235238;

        public static final int xjl_radio_select = 2131235240;

        public static final int xjl_radio_unselect = 2131235241;

        public static final int xjl_recent_study_course = 2131235242;

        public static final int xjl_recent_study_exam = 2131235243;

        public static final int xjl_recent_study_live = 2131235244;

        public static final int xjl_recent_study_map = 2131235245;

        public static final int xjl_recent_study_practice_partner = 2131235246;

        public static final int xjl_recent_study_questionnaire = 2131235247;

        public static final int xjl_recent_study_training_class = 2131235248;

        public static final int xjl_recent_study_video_playback = 2131235249;

        public static final int xjl_red_packet_points_icon = 2131235250;

        public static final int xjl_shape_chosen_off = 2131235257;

        public static final int xjl_shape_tips_icon = 2131235262;

        public static final int xjl_shop_mall_coin_icon_big = 2131235264;

        public static final int xjl_shop_mall_detail_before_date_bg = 2131235265;

        public static final int xjl_shop_mall_detail_btn_bg_grey = 2131235266;

        public static final int xjl_shop_mall_detail_btn_bg_grey_disable = 2131235267;

        public static final int xjl_shop_mall_detail_btn_bg_orange = 2131235268;

        public static final int xjl_shop_mall_detail_limit_bg = 2131235269;

        public static final int xjl_shop_mall_exchange_icon_big = 2131235270;

        public static final int xjl_shop_mall_group_selected = 2131235271;

        public static final int xjl_shop_mall_item_place_holder = 2131235272;

        public static final int xjl_study_task_red_progress = 2131235273;

        public static final int xjl_sv_style_flow_selector = 2131235274;

        public static final int xjl_sv_style_flow_text_color = 2131235275;

        public static final int xjl_toast_bg_main_color_radiu_2 = 2131235276;

        public static final int xjl_training_exam_icon = 2131235277;

        public static final int xjl_training_icon_course_management = 2131235278;

        public static final int xjl_training_icon_invitation_management = 2131235279;

        public static final int xjl_training_info_tab_assessment = 2131235280;

        public static final int xjl_training_info_tab_autograph_book = 2131235281;

        public static final int xjl_training_info_tab_certificate = 2131235282;

        public static final int xjl_training_info_tab_classwork_management = 2131235283;

        public static final int xjl_training_info_tab_comment = 2131235284;

        public static final int xjl_training_info_tab_discuss = 2131235285;

        public static final int xjl_training_info_tab_honor = 2131235286;

        public static final int xjl_training_info_tab_living_arrangement = 2131235287;

        public static final int xjl_training_info_tab_research = 2131235288;

        public static final int xjl_training_info_tab_schedule = 2131235289;

        public static final int xjl_training_info_tab_sign = 2131235290;

        public static final int xjl_training_mock_exam_icon = 2131235291;

        public static final int xjl_training_scan_icon = 2131235292;

        public static final int xjl_view_mine_practice_partner = 2131235293;

        public static final int xjl_view_mine_practice_partner_bg = 2131235294;

        public static final int xjl_view_mine_study_center_task_exam_bg = 2131235295;

        public static final int xjl_view_mine_study_task_all = 2131235296;

        public static final int xjl_view_mine_study_task_all_bg = 2131235297;

        public static final int xjl_view_mine_study_task_exam = 2131235298;

        public static final int xjl_view_mine_study_task_questionnaire = 2131235299;

        public static final int xjl_view_mine_study_task_questionnaire_bg = 2131235300;

        public static final int xjl_view_mine_training_bg = 2131235301;

        public static final int xjl_view_mine_training_class = 2131235302;

        public static final int xjlplayer_course_player_with_buffer_progress = 2131235319;

        public static final int xjlplayer_course_seekbar_thumb_normal = 2131235320;

        public static final int xjlplayer_course_seekbar_thumb_pressed = 2131235321;

        public static final int xjlplayer_player_back = 2131235354;

        public static final int xjlplayer_player_back_15 = 2131235355;

        public static final int xjlplayer_player_big_pause = 2131235357;

        public static final int xjlplayer_player_big_play = 2131235358;

        public static final int xjlplayer_player_forward_15 = 2131235362;

        public static final int xjlplayer_player_next = 2131235364;

        public static final int xjlplayer_player_red_progress = 2131235366;

        public static final int xjlplayer_player_speed = 2131235373;

        public static final int xjlplayer_player_word = 2131235377;

        public static final int xjlplayer_player_word_gray = 2131235378;

        public static final int xlj_favorite_selector_adapter = 2131235401;

        public static final int xlj_im_selector_chosen = 2131235402;
    }

    public static final class color {

        public static final int classify_item_tag_text_selector = 2131099870;

        public static final int course_bottom_btn_text_disable = 2131100316;

        public static final int course_bottom_btn_text_enable = 2131100317;

        public static final int course_bottom_btn_text_selector = 2131100318;

        public static final int course_comment_like_selector = 2131100322;

        public static final int enhance_tab_layout_text_color_gray_d2d2d3 = 2131100517;

        public static final int enhance_tab_layout_text_color_normal = 2131100518;

        public static final int enhance_tab_layout_text_color_selected = 2131100519;

        public static final int input_send_text_color_selector = 2131100694;

        public static final int micro_share_category_item_selected_solid_bg = 2131100894;

        public static final int micro_share_category_item_selected_stroke_bg = 2131100895;

        public static final int mine_points_filter_solid_normal = 2131100943;

        public static final int mine_points_filter_solid_selected = 2131100944;

        public static final int mine_points_filter_stroke_selected = 2131100945;

        public static final int points_mall_exchange_list_course_validate_time_tv_color = 2131101084;

        public static final int text_color_comment_like_selector = 2131101515;

        public static final int training_class_tag_background_color = 2131101556;

        public static final int training_course_detail_lecturer_text_color = 2131101621;

        public static final int training_course_detail_teacher_text_color = 2131101622;

        public static final int training_course_item_registered = 2131101624;

        public static final int training_course_item_state_beginning = 2131101625;

        public static final int training_course_item_state_color = 2131101626;

        public static final int training_course_item_state_no_beginning = 2131101627;

        public static final int training_course_item_state_over = 2131101628;

        public static final int training_course_state_have_begun_color = 2131101629;

        public static final int training_course_state_no_beginning_color = 2131101630;

        public static final int training_course_state_over_color = 2131101631;

        public static final int training_course_state_registered_color = 2131101632;

        public static final int training_course_theme_button_main_color = 2131101633;

        public static final int training_course_theme_icon_0D_main_color = 2131101634;

        public static final int training_course_theme_icon_0F_main_color = 2131101635;

        public static final int training_course_theme_icon_80_main_color = 2131101636;

        public static final int training_course_theme_icon_base_color = 2131101637;

        public static final int training_icon_management_color = 2131101638;

        public static final int training_icon_status_accept = 2131101639;

        public static final int training_icon_status_answer = 2131101640;

        public static final int training_icon_status_invalid = 2131101641;

        public static final int training_icon_status_refuse = 2131101642;

        public static final int training_invitation_accept_status_background_color = 2131101643;

        public static final int training_invitation_accept_status_color = 2131101644;

        public static final int training_invitation_answer_and_invite_status_background_color = 2131101645;

        public static final int training_invitation_answer_and_invite_status_color = 2131101646;

        public static final int training_invitation_invalid_status_background_color = 2131101647;

        public static final int training_invitation_invalid_status_color = 2131101648;

        public static final int training_invitation_refuse_status_background_color = 2131101649;

        public static final int training_invitation_refuse_status_color = 2131101650;

        public static final int training_shape_button_enable_0f_color = 2131101651;

        public static final int training_shape_button_enable_color = 2131101652;

        public static final int xjl_career_course_position_normal_color = 2131101717;

        public static final int xjl_career_course_position_selector_normal_stroke_color = 2131101718;

        public static final int xjl_career_course_position_selector_solid = 2131101719;

        public static final int xjl_career_course_tag_color = 2131101720;

        public static final int xjl_colorAccent = 2131101721;

        public static final int xjl_colorBackground = 2131101722;

        public static final int xjl_colorBadge = 2131101723;

        public static final int xjl_colorDanger = 2131101724;

        public static final int xjl_colorDivider = 2131101725;

        public static final int xjl_colorPopupMenuBackground = 2131101726;

        public static final int xjl_colorPrimary = 2131101727;

        public static final int xjl_colorPrimaryDisable = 2131101728;

        public static final int xjl_colorPrimary_96 = 2131101729;

        public static final int xjl_favorite_color_FFF8F4 = 2131101730;

        public static final int xjl_favorite_color_translate = 2131101731;

        public static final int xjl_im_text_color_accent_tertiary_selector = 2131101732;

        public static final int xjl_learn_task_course_calendar_theme_color = 2131101733;

        public static final int xjl_learn_task_course_item_push_bg = 2131101734;

        public static final int xjl_learn_task_course_search_solid_bg = 2131101735;

        public static final int xjl_learn_task_course_search_stroke_bg = 2131101736;

        public static final int xjl_learn_task_dataview_color = 2131101737;

        public static final int xjl_learn_task_overdue_color = 2131101738;

        public static final int xjl_live_chat_send_off = 2131101739;

        public static final int xjl_live_check_item_text_color_selector = 2131101740;

        public static final int xjl_live_effect_tip = 2131101742;

        public static final int xjl_live_exam_not_pass_text = 2131101743;

        public static final int xjl_live_exam_pass = 2131101744;

        public static final int xjl_live_exam_progress_bg = 2131101745;

        public static final int xjl_live_line_cancel = 2131101746;

        public static final int xjl_live_mode_btn_stroke = 2131101747;

        public static final int xjl_live_mode_btn_text = 2131101748;

        public static final int xjl_live_play_speed_not_choose = 2131101749;

        public static final int xjl_live_uncheck_text_color = 2131101753;

        public static final int xjl_main_bottom_bar_text_color = 2131101755;

        public static final int xjl_main_bottom_bar_text_color_normal = 2131101756;

        public static final int xjl_main_bottom_bar_text_color_selected = 2131101757;

        public static final int xjl_main_btn_color = 2131101758;

        public static final int xjl_main_btn_color_60 = 2131101759;

        public static final int xjl_main_button_enable_color = 2131101760;

        public static final int xjl_main_color_error_orange = 2131101761;

        public static final int xjl_main_color_fail_gray = 2131101762;

        public static final int xjl_main_color_success_green = 2131101763;

        public static final int xjl_main_corner_mark_bgcolor = 2131101764;

        public static final int xjl_main_des_text_color = 2131101765;

        public static final int xjl_main_title_text_color = 2131101766;

        public static final int xjl_main_transparent = 2131101767;

        public static final int xjl_main_white = 2131101768;

        public static final int xjl_mine_color_circle_dot = 2131101769;

        public static final int xjl_mine_color_white = 2131101770;

        public static final int xjl_mine_file_color_radar_cover = 2131101771;

        public static final int xjl_mine_filter_checked_color = 2131101772;

        public static final int xjl_mine_filter_color_gray = 2131101773;

        public static final int xjl_mine_filter_unchecked_color = 2131101774;

        public static final int xjl_mine_stroke_color_gray = 2131101775;

        public static final int xjl_practice_answer_detail_bad_btn_select_bg_color = 2131101776;

        public static final int xjl_practice_answer_detail_fold_and_expand_text_color = 2131101777;

        public static final int xjl_practice_answer_detail_good_and_bad_btn_bg_color = 2131101778;

        public static final int xjl_practice_answer_detail_good_btn_select_bg_color = 2131101779;

        public static final int xjl_practice_answer_detail_part_common_orange_color = 2131101780;

        public static final int xjl_practice_answer_detail_pre_answer_btn_text_and_bg_color = 2131101781;

        public static final int xjl_practice_answer_detail_progress_bg_orange_color = 2131101782;

        public static final int xjl_practice_answer_detail_progress_bg_orange_color_transparent = 2131101783;

        public static final int xjl_practice_answer_detail_score_text_color = 2131101784;

        public static final int xjl_practice_common_ffffff = 2131101785;

        public static final int xjl_practice_genius_tips_challenge_tv_bg_color = 2131101786;

        public static final int xjl_practice_genius_tips_header_like_count_text_color = 2131101787;

        public static final int xjl_practice_genius_tips_header_play_count_text_color = 2131101788;

        public static final int xjl_practice_genius_tips_header_score_text_color = 2131101789;

        public static final int xjl_practice_genius_tips_header_time_and_rank_text_color = 2131101790;

        public static final int xjl_practice_genius_tips_item_play_count_text_color = 2131101791;

        public static final int xjl_practice_level_pager_index_dot_color = 2131101792;

        public static final int xjl_practice_level_rank_user_tittle_text_color = 2131101793;

        public static final int xjl_practice_level_result_dialog_i_know_text_color = 2131101794;

        public static final int xjl_practice_level_result_header_score_state_bg_blue = 2131101795;

        public static final int xjl_practice_level_result_header_score_state_bg_green = 2131101796;

        public static final int xjl_practice_level_result_header_score_text_color = 2131101797;

        public static final int xjl_practice_level_result_review_list_item_num_text_color = 2131101798;

        public static final int xjl_practice_level_result_review_list_item_score_text_color = 2131101799;

        public static final int xjl_practice_level_result_tittle_line_color = 2131101800;

        public static final int xjl_practice_my_practice_list_item_level_text_bg = 2131101801;

        public static final int xjl_practice_rank_list_header_like_num_text_color = 2131101802;

        public static final int xjl_practice_rank_list_item_like_num_text_color = 2131101803;

        public static final int xjl_practice_rank_list_item_name_text_color_light = 2131101804;

        public static final int xjl_practice_rank_list_item_score_text_color = 2131101805;

        public static final int xjl_practice_record_list_item_score_text_color = 2131101806;

        public static final int xjl_practice_record_list_item_tag_exam_text_bg_color = 2131101807;

        public static final int xjl_practice_record_list_item_tag_exam_text_color = 2131101808;

        public static final int xjl_practice_through_level_progress_page_tips_text_color_blue = 2131101809;

        public static final int xjl_primary_color = 2131101810;

        public static final int xjl_primary_color_4 = 2131101811;

        public static final int xjl_primary_color_40 = 2131101812;

        public static final int xjl_primary_color_50 = 2131101813;

        public static final int xjl_primary_color_8 = 2131101814;

        public static final int xjl_smart_course_item_check_solid_color = 2131101816;

        public static final int xjl_smart_course_item_check_stoke_color = 2131101817;

        public static final int xjl_smart_course_item_uncheck_solid_color = 2131101818;

        public static final int xjl_smart_course_normal_text_color = 2131101819;

        public static final int xjl_smart_course_push_tag_normal_color = 2131101820;

        public static final int xjl_smart_course_push_tag_normal_color_50 = 2131101821;

        public static final int xjl_sv_filter_content_checked_color = 2131101822;

        public static final int xjl_sv_filter_content_unchecked_color = 2131101823;

        public static final int xjl_sv_filter_text_unchecked_color = 2131101824;

        public static final int xjl_textColorDialogNegative = 2131101825;

        public static final int xjl_textColorDialogPositive = 2131101826;

        public static final int xjl_textColorDisable = 2131101827;

        public static final int xjl_textColorPrimary = 2131101828;

        public static final int xjl_textColorPrimaryInverse = 2131101829;

        public static final int xjl_textColorPrimary_75 = 2131101830;

        public static final int xjl_textColorSecondary = 2131101831;

        public static final int xjl_textColorTertiary = 2131101832;

        public static final int xjl_textColorTitleBar = 2131101833;

        public static final int xjlplayer_player_speed_select_text = 2131101843;
    }

    public static final class string {

        public static final int class_cancel = 2131690179;

        public static final int class_have_begun = 2131690187;

        public static final int class_no_beginning = 2131690193;

        public static final int class_over = 2131690194;

        public static final int class_state_finished = 2131690196;

        public static final int training_registered = 2131696657;
    }

    public static final class style {

        public static final int XJL = 2131755509;

        public static final int XJL_TextAppearance = 2131755510;

        public static final int XJL_TextAppearance_Badge = 2131755511;

        public static final int XJL_TextAppearance_Badge_Small = 2131755512;

        public static final int XJL_TextAppearance_Body1 = 2131755513;

        public static final int XJL_TextAppearance_Body1_Accent = 2131755514;

        public static final int XJL_TextAppearance_Body1_Danger = 2131755515;

        public static final int XJL_TextAppearance_Body1_PrimaryInverse = 2131755516;

        public static final int XJL_TextAppearance_Body2 = 2131755517;

        public static final int XJL_TextAppearance_Body2_Accent = 2131755518;

        public static final int XJL_TextAppearance_Body2_PrimaryInverse = 2131755519;

        public static final int XJL_TextAppearance_Body2_Secondary = 2131755520;

        public static final int XJL_TextAppearance_Body2_Tertiary = 2131755521;

        public static final int XJL_TextAppearance_Body3 = 2131755522;

        public static final int XJL_TextAppearance_Body3_Tertiary = 2131755523;

        public static final int XJL_TextAppearance_Dialog = 2131755524;

        public static final int XJL_TextAppearance_Dialog_Body = 2131755525;

        public static final int XJL_TextAppearance_Dialog_Negative = 2131755526;

        public static final int XJL_TextAppearance_Dialog_Positive = 2131755527;

        public static final int XJL_TextAppearance_Dialog_Title = 2131755528;

        public static final int XJL_TextAppearance_Headline1 = 2131755529;

        public static final int XJL_TextAppearance_Headline2 = 2131755530;

        public static final int XJL_TextAppearance_Headline3 = 2131755531;

        public static final int XJL_TextAppearance_Headline4 = 2131755532;

        public static final int XJL_TextAppearance_Headline5 = 2131755533;

        public static final int XJL_TextAppearance_Headline6 = 2131755534;

        public static final int XJL_TextAppearance_Subtitle1 = 2131755535;

        public static final int XJL_TextAppearance_Subtitle2 = 2131755536;

        public static final int XJL_TextAppearance_TitleBar = 2131755537;

        public static final int XJL_TextAppearance_TitleBar_Action = 2131755538;

        public static final int XJL_TextAppearance_TitleBar_Action_Accent = 2131755539;

        public static final int XJL_TextAppearance_TitleBar_Title = 2131755541;

        public static final int XJL_TextView = 2131755542;

        public static final int XJL_TextView_Badge = 2131755543;

        public static final int training_course_list_item_registered = 2131755724;

        public static final int training_course_list_item_state = 2131755725;

        public static final int training_course_list_item_state_cancel = 2131755726;

        public static final int training_course_list_item_state_have_begun = 2131755727;

        public static final int training_course_list_item_state_no_beginning = 2131755728;

        public static final int training_course_list_item_state_over = 2131755729;

        public static final int xjl_text_appearance_main_btn = 2131755753;

        public static final int xjl_text_appearance_primary = 2131755754;

        public static final int xjl_text_appearance_white = 2131755755;
    }
}
