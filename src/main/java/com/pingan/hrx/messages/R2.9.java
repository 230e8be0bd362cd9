/*
 * Holds the int view ids used by the messages package, gathered as public static final fields of
 * the nested id class so callers write R2.id.name wherever an id is needed. Every field is a
 * constant expression, so Java copies its value into each class that reads it at build time, and
 * it can serve as a switch case label or an annotation argument. Each field carries @IdRes so
 * Android lint can check that it is passed only where a view id is expected. The class holds no
 * state and has no methods, so there is no call order to keep.
 */
package com.pingan.hrx.messages;

import android.support.annotation.IdRes;

/**
 * Final, so nothing can subclass it; its only member is the nested id class, so there is never a
 * reason to create an instance.
 */
public final class R2 {

  /**
   * Every member is static and final, so the constants are read straight off the class and cannot
   * be reassigned at run time.
   */
  public static final class id {
    /**
     * The values start here at 0x7f0c0e6e and rise by exactly one per field in the order written,
     * so the field n places below this one has the value 0x7f0c0e6e + n. The ids are therefore all
     * distinct, 359 in total, ending at 0x7f0c0fd4.
     */
    @IdRes
    public static final int relativeLayout_title = 0x7f0c0e6e;
    @IdRes
    public static final int relativeLayout_verification_code = 0x7f0c0e6f;
    @IdRes
    public static final int relative_gesture_lock = 0x7f0c0e70;
    @IdRes
    public static final int reload_ll = 0x7f0c0e71;
    @IdRes
    public static final int rember_guesture_pwd = 0x7f0c0e72;
    @IdRes
    public static final int remove_iv = 0x7f0c0e73;
    @IdRes
    public static final int ren = 0x7f0c0e74;
    @IdRes
    public static final int repeat = 0x7f0c0e75;
    @IdRes
    public static final int replay_layout = 0x7f0c0e76;
    @IdRes
    public static final int reply = 0x7f0c0e77;
    @IdRes
    public static final int replyContainer = 0x7f0c0e78;
    @IdRes
    public static final int replyLayout = 0x7f0c0e79;
    @IdRes
    public static final int reply_close = 0x7f0c0e7a;
    @IdRes
    public static final int reply_content = 0x7f0c0e7b;
    @IdRes
    public static final int reply_status_icon = 0x7f0c0e7c;
    @IdRes
    public static final int reply_time_tv = 0x7f0c0e7d;
    @IdRes
    public static final int reply_title_tv = 0x7f0c0e7e;
    @IdRes
    public static final int report_host_edittext = 0x7f0c0e7f;
    @IdRes
    public static final int report_host_edittext_count = 0x7f0c0e80;
    @IdRes
    public static final int report_host_upload_icon = 0x7f0c0e81;
    @IdRes
    public static final int report_host_upload_tip = 0x7f0c0e82;
    @IdRes
    public static final int requestTimeView = 0x7f0c0e83;
    @IdRes
    public static final int request_size = 0x7f0c0e84;
    @IdRes
    public static final int request_time = 0x7f0c0e85;
    @IdRes
    public static final int required_course = 0x7f0c0e86;
    @IdRes
    public static final int reservation_count_tv = 0x7f0c0e87;
    @IdRes
    public static final int reservation_divider = 0x7f0c0e88;
    @IdRes
    public static final int reservation_tv = 0x7f0c0e89;
    @IdRes
    public static final int reset_tv = 0x7f0c0e8a;
    @IdRes
    public static final int response = 0x7f0c0e8b;
    @IdRes
    public static final int responseTimeView = 0x7f0c0e8c;
    @IdRes
    public static final int response_size = 0x7f0c0e8d;
    @IdRes
    public static final int response_time = 0x7f0c0e8e;
    @IdRes
    public static final int restart_camera = 0x7f0c0e8f;
    @IdRes
    public static final int restart_preview = 0x7f0c0e90;
    @IdRes
    public static final int restart_preview_x = 0x7f0c0e91;
    @IdRes
    public static final int result_container = 0x7f0c0e92;
    @IdRes
    public static final int result_content_layout = 0x7f0c0e93;
    @IdRes
    public static final int result_layout = 0x7f0c0e94;
    @IdRes
    public static final int resume_group = 0x7f0c0e95;
    @IdRes
    public static final int retryTV = 0x7f0c0e96;
    @IdRes
    public static final int return_scan_result = 0x7f0c0e97;
    @IdRes
    public static final int return_scan_result_x = 0x7f0c0e98;
    @IdRes
    public static final int revoke = 0x7f0c0e99;
    @IdRes
    public static final int revokeView = 0x7f0c0e9a;
    @IdRes
    public static final int rg_chat_input_switch = 0x7f0c0e9b;
    @IdRes
    public static final int rg_share_info = 0x7f0c0e9c;
    @IdRes
    public static final int rgdates = 0x7f0c0e9d;
    @IdRes
    public static final int ri_head = 0x7f0c0e9e;
    /**
     * Worked check of the one-step rule: right is 49 fields after relativeLayout_title, and 49 is
     * 0x31, so 0x7f0c0e6e + 0x31 gives 0x7f0c0e9f, the value shown. The same sum finds any field's
     * value from its position, or its position from its value.
     */
    @IdRes
    public static final int right = 0x7f0c0e9f;
    @IdRes
    public static final int rightAvatar = 0x7f0c0ea0;
    @IdRes
    public static final int rightButton = 0x7f0c0ea1;
    @IdRes
    public static final int rightDesc = 0x7f0c0ea2;
    @IdRes
    public static final int rightDscImg = 0x7f0c0ea3;
    @IdRes
    public static final int rightDscText = 0x7f0c0ea4;
    @IdRes
    public static final int rightMessage = 0x7f0c0ea5;
    @IdRes
    public static final int rightPanel = 0x7f0c0ea6;
    /**
     * Names follow plain ASCII order, where capital letters sort before the underscore and the
     * underscore before lowercase letters. So rightToLeft (0x7f0c0ea7) comes just before right_1st
     * (0x7f0c0ea8), because T sorts before the underscore. Likewise right_tv (0x7f0c0eb4) comes
     * just before rightbutton (0x7f0c0eb5), because the underscore sorts before b.
     */
    @IdRes
    public static final int rightToLeft = 0x7f0c0ea7;
    @IdRes
    public static final int right_1st = 0x7f0c0ea8;
    @IdRes
    public static final int right_2nd = 0x7f0c0ea9;
    @IdRes
    public static final int right_btn = 0x7f0c0eaa;
    @IdRes
    public static final int right_container = 0x7f0c0eab;
    @IdRes
    public static final int right_icon = 0x7f0c0eac;
    @IdRes
    public static final int right_iv = 0x7f0c0ead;
    @IdRes
    public static final int right_more = 0x7f0c0eae;
    @IdRes
    public static final int right_part = 0x7f0c0eaf;
    @IdRes
    public static final int right_side = 0x7f0c0eb0;
    @IdRes
    public static final int right_small_video = 0x7f0c0eb1;
    @IdRes
    public static final int right_text = 0x7f0c0eb2;
    @IdRes
    public static final int right_text_choice = 0x7f0c0eb3;
    @IdRes
    public static final int right_tv = 0x7f0c0eb4;
    /**
     * rightbutton, rightbutton2 and rightbutton_2 are three separate ids (0x7f0c0eb5, 0x7f0c0eb6
     * and 0x7f0c0eb7), not aliases. Code that uses one of them finds only the view carrying that
     * exact number, so the names must be copied exactly when changing callers.
     */
    @IdRes
    public static final int rightbutton = 0x7f0c0eb5;
    @IdRes
    public static final int rightbutton2 = 0x7f0c0eb6;
    @IdRes
    public static final int rightbutton_2 = 0x7f0c0eb7;
    @IdRes
    public static final int rightbuttonexecise = 0x7f0c0eb8;
    @IdRes
    public static final int riv_avatar = 0x7f0c0eb9;
    /**
     * The fields whose names begin with rl run from rl (0x7f0c0eba) through rltopbar (0x7f0c0f1c).
     * The difference is 0x62, which is 98, so the run holds 99 constants. The run includes the
     * rlayout names, because "rla" sorts after "rl_" in ASCII.
     */
    @IdRes
    public static final int rl = 0x7f0c0eba;
    @IdRes
    public static final int rlEmpty = 0x7f0c0ebb;
    @IdRes
    public static final int rl_anim_logo = 0x7f0c0ebc;
    @IdRes
    public static final int rl_author_info = 0x7f0c0ebd;
    @IdRes
    public static final int rl_back = 0x7f0c0ebe;
    @IdRes
    public static final int rl_bg = 0x7f0c0ebf;
    @IdRes
    public static final int rl_body = 0x7f0c0ec0;
    @IdRes
    public static final int rl_bottom = 0x7f0c0ec1;
    @IdRes
    public static final int rl_cancel_search = 0x7f0c0ec2;
    @IdRes
    public static final int rl_center_play_layer = 0x7f0c0ec3;
    @IdRes
    public static final int rl_click = 0x7f0c0ec4;
    @IdRes
    public static final int rl_collection = 0x7f0c0ec5;
    @IdRes
    public static final int rl_comment_mode = 0x7f0c0ec6;
    @IdRes
    public static final int rl_common_login = 0x7f0c0ec7;
    @IdRes
    public static final int rl_content = 0x7f0c0ec8;
    @IdRes
    public static final int rl_course_content = 0x7f0c0ec9;
    @IdRes
    public static final int rl_course_detail_head_arr = 0x7f0c0eca;
    @IdRes
    public static final int rl_course_item_essay = 0x7f0c0ecb;
    @IdRes
    public static final int rl_course_item_video = 0x7f0c0ecc;
    @IdRes
    public static final int rl_cover = 0x7f0c0ecd;
    @IdRes
    public static final int rl_discuss = 0x7f0c0ece;
    @IdRes
    public static final int rl_down = 0x7f0c0ecf;
    @IdRes
    public static final int rl_drag_view = 0x7f0c0ed0;
    @IdRes
    public static final int rl_edit = 0x7f0c0ed1;
    @IdRes
    public static final int rl_edit_content = 0x7f0c0ed2;
    @IdRes
    public static final int rl_feedback_no_data = 0x7f0c0ed3;
    @IdRes
    public static final int rl_first_image = 0x7f0c0ed4;
    @IdRes
    public static final int rl_goto_rank = 0x7f0c0ed5;
    @IdRes
    public static final int rl_head_main = 0x7f0c0ed6;
    @IdRes
    public static final int rl_image = 0x7f0c0ed7;
    @IdRes
    public static final int rl_img_back = 0x7f0c0ed8;
    @IdRes
    public static final int rl_info = 0x7f0c0ed9;
    @IdRes
    public static final int rl_introduce = 0x7f0c0eda;
    @IdRes
    public static final int rl_land = 0x7f0c0edb;
    @IdRes
    public static final int rl_leave_item_view = 0x7f0c0edc;
    @IdRes
    public static final int rl_left = 0x7f0c0edd;
    @IdRes
    public static final int rl_line1 = 0x7f0c0ede;
    @IdRes
    public static final int rl_line2 = 0x7f0c0edf;
    @IdRes
    public static final int rl_live_item = 0x7f0c0ee0;
    @IdRes
    public static final int rl_load = 0x7f0c0ee1;
    @IdRes
    public static final int rl_loading = 0x7f0c0ee2;
    @IdRes
    public static final int rl_main = 0x7f0c0ee3;
    @IdRes
    public static final int rl_main1 = 0x7f0c0ee4;
    @IdRes
    public static final int rl_main2 = 0x7f0c0ee5;
    @IdRes
    public static final int rl_main3 = 0x7f0c0ee6;
    @IdRes
    public static final int rl_main4 = 0x7f0c0ee7;
    @IdRes
    public static final int rl_modify_pwd = 0x7f0c0ee8;
    @IdRes
    public static final int rl_name = 0x7f0c0ee9;
    @IdRes
    public static final int rl_no_data = 0x7f0c0eea;
    @IdRes
    public static final int rl_normal_tb = 0x7f0c0eeb;
    @IdRes
    public static final int rl_not_love_long_click = 0x7f0c0eec;
    @IdRes
    public static final int rl_note_photos = 0x7f0c0eed;
    @IdRes
    public static final int rl_picture_title = 0x7f0c0eee;
    @IdRes
    public static final int rl_player = 0x7f0c0eef;
    @IdRes
    public static final int rl_port = 0x7f0c0ef0;
    @IdRes
    public static final int rl_price = 0x7f0c0ef1;
    @IdRes
    public static final int rl_progress = 0x7f0c0ef2;
    @IdRes
    public static final int rl_qrcode_con = 0x7f0c0ef3;
    @IdRes
    public static final int rl_rank_item = 0x7f0c0ef4;
    @IdRes
    public static final int rl_rank_layout = 0x7f0c0ef5;
    @IdRes
    public static final int rl_right = 0x7f0c0ef6;
    @IdRes
    public static final int rl_rightTv = 0x7f0c0ef7;
    @IdRes
    public static final int rl_root = 0x7f0c0ef8;
    @IdRes
    public static final int rl_round_bg = 0x7f0c0ef9;
    @IdRes
    public static final int rl_search_layout = 0x7f0c0efa;
    @IdRes
    public static final int rl_search_tb = 0x7f0c0efb;
    @IdRes
    public static final int rl_small_video_guide = 0x7f0c0efc;
    @IdRes
    public static final int rl_small_video_heart_anim = 0x7f0c0efd;
    @IdRes
    public static final int rl_small_video_not_love = 0x7f0c0efe;
    @IdRes
    public static final int rl_small_video_not_love_lay = 0x7f0c0eff;
    /**
     * The low byte rolls over here, from 0x7f0c0eff in the field above to 0x7f0c0f00. This is
     * still a plain +1 step, so there is no gap between rl_small_video_not_love_lay and rl_star.
     */
    @IdRes
    public static final int rl_star = 0x7f0c0f00;
    @IdRes
    public static final int rl_star_layout = 0x7f0c0f01;
    @IdRes
    public static final int rl_tag_main = 0x7f0c0f02;
    @IdRes
    public static final int rl_time = 0x7f0c0f03;
    @IdRes
    public static final int rl_title = 0x7f0c0f04;
    @IdRes
    public static final int rl_top = 0x7f0c0f05;
    @IdRes
    public static final int rl_txt_title = 0x7f0c0f06;
    @IdRes
    public static final int rl_ui = 0x7f0c0f07;
    @IdRes
    public static final int rl_up = 0x7f0c0f08;
    @IdRes
    public static final int rl_video_record_beauty = 0x7f0c0f09;
    @IdRes
    public static final int rl_webview_bottom = 0x7f0c0f0a;
    @IdRes
    public static final int rl_word = 0x7f0c0f0b;
    @IdRes
    public static final int rlayout = 0x7f0c0f0c;
    @IdRes
    public static final int rlayout_bought = 0x7f0c0f0d;
    @IdRes
    public static final int rlayout_button = 0x7f0c0f0e;
    @IdRes
    public static final int rlayout_card = 0x7f0c0f0f;
    @IdRes
    public static final int rlayout_footprint = 0x7f0c0f10;
    @IdRes
    public static final int rlayout_study = 0x7f0c0f11;
    @IdRes
    public static final int rlayout_study_task = 0x7f0c0f12;
    @IdRes
    public static final int rlayout_study_task_title = 0x7f0c0f13;
    @IdRes
    public static final int rlayout_title = 0x7f0c0f14;
    @IdRes
    public static final int rlbottom = 0x7f0c0f15;
    @IdRes
    public static final int rlcomment = 0x7f0c0f16;
    @IdRes
    public static final int rlface = 0x7f0c0f17;
    @IdRes
    public static final int rlface_content = 0x7f0c0f18;
    @IdRes
    public static final int rllearninfo = 0x7f0c0f19;
    @IdRes
    public static final int rllogo = 0x7f0c0f1a;
    @IdRes
    public static final int rlruleinfo = 0x7f0c0f1b;
    @IdRes
    public static final int rltopbar = 0x7f0c0f1c;
    @IdRes
    public static final int rm_head = 0x7f0c0f1d;
    @IdRes
    public static final int room_listview = 0x7f0c0f1e;
    /**
     * root, rootView, root_view and rootview differ only in case and underscores, yet they hold
     * four different values: 0x7f0c0f1f, 0x7f0c0f20, 0x7f0c0f23 and 0x7f0c0f24. Swapping one name
     * for another in a caller silently points it at a different id.
     */
    @IdRes
    public static final int root = 0x7f0c0f1f;
    @IdRes
    public static final int rootView = 0x7f0c0f20;
    @IdRes
    public static final int root_container = 0x7f0c0f21;
    @IdRes
    public static final int root_layout = 0x7f0c0f22;
    @IdRes
    public static final int root_view = 0x7f0c0f23;
    @IdRes
    public static final int rootview = 0x7f0c0f24;
    @IdRes
    public static final int round = 0x7f0c0f25;
    @IdRes
    public static final int roundHeadImg = 0x7f0c0f26;
    @IdRes
    public static final int roundMagic = 0x7f0c0f27;
    @IdRes
    public static final int roundProgressBar = 0x7f0c0f28;
    @IdRes
    public static final int roundProgressBar2 = 0x7f0c0f29;
    @IdRes
    public static final int row = 0x7f0c0f2a;
    @IdRes
    public static final int row_reverse = 0x7f0c0f2b;
    @IdRes
    public static final int rtl = 0x7f0c0f2c;
    @IdRes
    public static final int rtv_msg_tip = 0x7f0c0f2d;
    @IdRes
    public static final int rule_list = 0x7f0c0f2e;
    @IdRes
    public static final int rush_learn_count = 0x7f0c0f2f;
    @IdRes
    public static final int rush_learn_layout = 0x7f0c0f30;
    @IdRes
    public static final int rush_learn_rate = 0x7f0c0f31;
    @IdRes
    public static final int rush_learn_rate_tv = 0x7f0c0f32;
    /**
     * The rv names run from rvHightlight (0x7f0c0f33) to rv_warm_scene_words (0x7f0c0f51), which
     * is 0x1e apart, so the run holds 31 ids. rvHightlight comes first because the capital H sorts
     * before the underscore.
     */
    @IdRes
    public static final int rvHightlight = 0x7f0c0f33;
    @IdRes
    public static final int rv_chat = 0x7f0c0f34;
    @IdRes
    public static final int rv_child_classify = 0x7f0c0f35;
    @IdRes
    public static final int rv_date = 0x7f0c0f36;
    @IdRes
    public static final int rv_drop_pop = 0x7f0c0f37;
    @IdRes
    public static final int rv_folders = 0x7f0c0f38;
    @IdRes
    public static final int rv_gif = 0x7f0c0f39;
    @IdRes
    public static final int rv_group_discuss = 0x7f0c0f3a;
    @IdRes
    public static final int rv_group_discuss_del_rv = 0x7f0c0f3b;
    @IdRes
    public static final int rv_group_discuss_rv = 0x7f0c0f3c;
    @IdRes
    public static final int rv_head1 = 0x7f0c0f3d;
    @IdRes
    public static final int rv_head2 = 0x7f0c0f3e;
    @IdRes
    public static final int rv_head3 = 0x7f0c0f3f;
    @IdRes
    public static final int rv_head4 = 0x7f0c0f40;
    @IdRes
    public static final int rv_item = 0x7f0c0f41;
    @IdRes
    public static final int rv_more_recommend = 0x7f0c0f42;
    @IdRes
    public static final int rv_my_application = 0x7f0c0f43;
    @IdRes
    public static final int rv_my_content = 0x7f0c0f44;
    @IdRes
    public static final int rv_my_message = 0x7f0c0f45;
    @IdRes
    public static final int rv_parent_classify = 0x7f0c0f46;
    @IdRes
    public static final int rv_red_packet_list = 0x7f0c0f47;
    @IdRes
    public static final int rv_resource_list = 0x7f0c0f48;
    @IdRes
    public static final int rv_resources = 0x7f0c0f49;
    @IdRes
    public static final int rv_small_video = 0x7f0c0f4a;
    @IdRes
    public static final int rv_subscription = 0x7f0c0f4b;
    @IdRes
    public static final int rv_super_studying = 0x7f0c0f4c;
    @IdRes
    public static final int rv_tab_level_1 = 0x7f0c0f4d;
    @IdRes
    public static final int rv_team_list = 0x7f0c0f4e;
    @IdRes
    public static final int rv_type = 0x7f0c0f4f;
    @IdRes
    public static final int rv_userfragment_blog_tag = 0x7f0c0f50;
    @IdRes
    public static final int rv_warm_scene_words = 0x7f0c0f51;
    /**
     * sLayout_content is the first of the s names and sorts ahead of save_card, because the
     * capital L (0x4c) is lower than a (0x61) in ASCII. That is why its value, 0x7f0c0f52,
     * directly follows rv_warm_scene_words at 0x7f0c0f51.
     */
    @IdRes
    public static final int sLayout_content = 0x7f0c0f52;
    @IdRes
    public static final int save_card = 0x7f0c0f53;
    @IdRes
    public static final int save_image_matrix = 0x7f0c0f54;
    @IdRes
    public static final int save_non_transition_alpha = 0x7f0c0f55;
    @IdRes
    public static final int save_scale_type = 0x7f0c0f56;
    @IdRes
    public static final int save_treasure_card_front_son = 0x7f0c0f57;
    @IdRes
    public static final int save_treasure_year_card_img = 0x7f0c0f58;
    @IdRes
    public static final int sb_brightness = 0x7f0c0f59;
    @IdRes
    public static final int sb_play_tools_seekbar = 0x7f0c0f5a;
    @IdRes
    public static final int sb_progress = 0x7f0c0f5b;
    @IdRes
    public static final int sc_main = 0x7f0c0f5c;
    @IdRes
    public static final int scanBtn = 0x7f0c0f5d;
    @IdRes
    public static final int scan_flashlight = 0x7f0c0f5e;
    @IdRes
    public static final int scan_iv = 0x7f0c0f5f;
    @IdRes
    public static final int scan_tv = 0x7f0c0f60;
    @IdRes
    public static final int schedule_item_arrow = 0x7f0c0f61;
    @IdRes
    public static final int schedule_item_content = 0x7f0c0f62;
    @IdRes
    public static final int schedule_item_day = 0x7f0c0f63;
    @IdRes
    public static final int schedule_item_layout = 0x7f0c0f64;
    @IdRes
    public static final int schedule_item_time = 0x7f0c0f65;
    /**
     * score is 248 fields after the first constant; 248 is 0xf8, so its value is 0x7f0c0e6e + 0xf8
     * = 0x7f0c0f66. scoreLabel and scoreView come next, ahead of score_close, because capitals
     * sort before the underscore.
     */
    @IdRes
    public static final int score = 0x7f0c0f66;
    @IdRes
    public static final int scoreLabel = 0x7f0c0f67;
    @IdRes
    public static final int scoreView = 0x7f0c0f68;
    @IdRes
    public static final int score_close = 0x7f0c0f69;
    @IdRes
    public static final int score_content = 0x7f0c0f6a;
    @IdRes
    public static final int score_et = 0x7f0c0f6b;
    @IdRes
    public static final int score_linnearlayout = 0x7f0c0f6c;
    @IdRes
    public static final int score_title = 0x7f0c0f6d;
    @IdRes
    public static final int score_tv = 0x7f0c0f6e;
    @IdRes
    public static final int score_tv2 = 0x7f0c0f6f;
    @IdRes
    public static final int score_value_tv = 0x7f0c0f70;
    @IdRes
    public static final int screen = 0x7f0c0f71;
    @IdRes
    public static final int screen_bright_high = 0x7f0c0f72;
    @IdRes
    public static final int screen_bright_low = 0x7f0c0f73;
    @IdRes
    public static final int screen_bright_seek_bar = 0x7f0c0f74;
    @IdRes
    public static final int scroll = 0x7f0c0f75;
    @IdRes
    public static final int scrollIndicatorDown = 0x7f0c0f76;
    @IdRes
    public static final int scrollIndicatorUp = 0x7f0c0f77;
    /**
     * scrollView, scrollView1, scroll_view and scrollview are distinct constants (0x7f0c0f78,
     * 0x7f0c0f79, 0x7f0c0f7d and 0x7f0c0f7f), so each names a separate id even though the names
     * read alike.
     */
    @IdRes
    public static final int scrollView = 0x7f0c0f78;
    @IdRes
    public static final int scrollView1 = 0x7f0c0f79;
    @IdRes
    public static final int scrollView_detail = 0x7f0c0f7a;
    @IdRes
    public static final int scroll_container = 0x7f0c0f7b;
    @IdRes
    public static final int scroll_content = 0x7f0c0f7c;
    @IdRes
    public static final int scroll_view = 0x7f0c0f7d;
    @IdRes
    public static final int scrollable = 0x7f0c0f7e;
    @IdRes
    public static final int scrollview = 0x7f0c0f7f;
    /**
     * The search names fill the rest of the class, from search (0x7f0c0f80) to search_tv
     * (0x7f0c0fd4). The span is 0x54, which is 84, so there are 85 constants. searchEditText and
     * searchResultView sort before search_badge because capitals sort before the underscore.
     */
    @IdRes
    public static final int search = 0x7f0c0f80;
    @IdRes
    public static final int searchEditText = 0x7f0c0f81;
    @IdRes
    public static final int searchResultView = 0x7f0c0f82;
    @IdRes
    public static final int search_badge = 0x7f0c0f83;
    @IdRes
    public static final int search_bar = 0x7f0c0f84;
    @IdRes
    public static final int search_book_contents_failed = 0x7f0c0f85;
    @IdRes
    public static final int search_book_contents_succeeded = 0x7f0c0f86;
    @IdRes
    public static final int search_button = 0x7f0c0f87;
    @IdRes
    public static final int search_clear_iv = 0x7f0c0f88;
    @IdRes
    public static final int search_close_btn = 0x7f0c0f89;
    @IdRes
    public static final int search_count_layout = 0x7f0c0f8a;
    @IdRes
    public static final int search_delete = 0x7f0c0f8b;
    @IdRes
    public static final int search_edit_frame = 0x7f0c0f8c;
    @IdRes
    public static final int search_edit_text = 0x7f0c0f8d;
    @IdRes
    public static final int search_et = 0x7f0c0f8e;
    @IdRes
    public static final int search_expert_portrait = 0x7f0c0f8f;
    @IdRes
    public static final int search_expert_portrait_flag = 0x7f0c0f90;
    @IdRes
    public static final int search_go_btn = 0x7f0c0f91;
    @IdRes
    public static final int search_graph_cell_text = 0x7f0c0f92;
    @IdRes
    public static final int search_head_num_view = 0x7f0c0f93;
    @IdRes
    public static final int search_history = 0x7f0c0f94;
    @IdRes
    public static final int search_history_container = 0x7f0c0f95;
    @IdRes
    public static final int search_history_flow = 0x7f0c0f96;
    @IdRes
    public static final int search_history_layout = 0x7f0c0f97;
    @IdRes
    public static final int search_history_rv = 0x7f0c0f98;
    /**
     * search_hitsory_view sorts after search_history_rv because, after the shared "search_hi", s
     * comes before t. The name is used exactly as spelled, and any caller must match it character
     * for character.
     */
    @IdRes
    public static final int search_hitsory_view = 0x7f0c0f99;
    @IdRes
    public static final int search_instructor_grade = 0x7f0c0f9a;
    @IdRes
    public static final int search_instructor_grade_group = 0x7f0c0f9b;
    @IdRes
    public static final int search_instructor_source = 0x7f0c0f9c;
    @IdRes
    public static final int search_instructor_source_group = 0x7f0c0f9d;
    @IdRes
    public static final int search_item_cell_grid = 0x7f0c0f9e;
    @IdRes
    public static final int search_item_count = 0x7f0c0f9f;
    @IdRes
    public static final int search_item_course_flag = 0x7f0c0fa0;
    @IdRes
    public static final int search_item_desc = 0x7f0c0fa1;
    @IdRes
    public static final int search_item_desc1 = 0x7f0c0fa2;
    @IdRes
    public static final int search_item_desc2 = 0x7f0c0fa3;
    @IdRes
    public static final int search_item_desc_divider = 0x7f0c0fa4;
    @IdRes
    public static final int search_item_flag = 0x7f0c0fa5;
    @IdRes
    public static final int search_item_image = 0x7f0c0fa6;
    @IdRes
    public static final int search_item_info = 0x7f0c0fa7;
    @IdRes
    public static final int search_item_info_divider = 0x7f0c0fa8;
    @IdRes
    public static final int search_item_info_source = 0x7f0c0fa9;
    @IdRes
    public static final int search_item_learn = 0x7f0c0faa;
    @IdRes
    public static final int search_item_line = 0x7f0c0fab;
    @IdRes
    public static final int search_item_name = 0x7f0c0fac;
    @IdRes
    public static final int search_item_num = 0x7f0c0fad;
    @IdRes
    public static final int search_item_photo = 0x7f0c0fae;
    @IdRes
    public static final int search_item_star = 0x7f0c0faf;
    @IdRes
    public static final int search_item_star_tv = 0x7f0c0fb0;
    @IdRes
    public static final int search_item_state = 0x7f0c0fb1;
    @IdRes
    public static final int search_item_tags = 0x7f0c0fb2;
    @IdRes
    public static final int search_item_time = 0x7f0c0fb3;
    @IdRes
    public static final int search_item_title = 0x7f0c0fb4;
    @IdRes
    public static final int search_iv = 0x7f0c0fb5;
    @IdRes
    public static final int search_know_desc = 0x7f0c0fb6;
    @IdRes
    public static final int search_know_graph = 0x7f0c0fb7;
    @IdRes
    public static final int search_know_image_bg = 0x7f0c0fb8;
    @IdRes
    public static final int search_know_title = 0x7f0c0fb9;
    @IdRes
    public static final int search_know_title_icon = 0x7f0c0fba;
    @IdRes
    public static final int search_layout = 0x7f0c0fbb;
    @IdRes
    public static final int search_list = 0x7f0c0fbc;
    @IdRes
    public static final int search_listview = 0x7f0c0fbd;
    @IdRes
    public static final int search_live_company = 0x7f0c0fbe;
    @IdRes
    public static final int search_live_photos = 0x7f0c0fbf;
    @IdRes
    public static final int search_live_user = 0x7f0c0fc0;
    @IdRes
    public static final int search_live_user_layout = 0x7f0c0fc1;
    @IdRes
    public static final int search_mag_icon = 0x7f0c0fc2;
    @IdRes
    public static final int search_nodata_layout = 0x7f0c0fc3;
    @IdRes
    public static final int search_nodata_text = 0x7f0c0fc4;
    @IdRes
    public static final int search_nulllp = 0x7f0c0fc5;
    @IdRes
    public static final int search_num_text = 0x7f0c0fc6;
    @IdRes
    public static final int search_one = 0x7f0c0fc7;
    @IdRes
    public static final int search_plate = 0x7f0c0fc8;
    @IdRes
    public static final int search_portrait_icon = 0x7f0c0fc9;
    @IdRes
    public static final int search_portrait_layout = 0x7f0c0fca;
    @IdRes
    public static final int search_root_view = 0x7f0c0fcb;
    @IdRes
    public static final int search_score_text = 0x7f0c0fcc;
    @IdRes
    public static final int search_src_text = 0x7f0c0fcd;
    @IdRes
    public static final int search_teacher_content_layout = 0x7f0c0fce;
    @IdRes
    public static final int search_three = 0x7f0c0fcf;
    @IdRes
    public static final int search_time_layout = 0x7f0c0fd0;
    @IdRes
    public static final int search_title = 0x7f0c0fd1;
    @IdRes
    public static final int search_title_lay = 0x7f0c0fd2;
    @IdRes
    public static final int search_title_layout = 0x7f0c0fd3;
    /**
     * search_tv has the highest value shown, 0x7f0c0fd4, which is 358 steps (0x166) above the
     * first. Since neighbouring values here are always one apart, no unused number lies between
     * any two fields. A new name placed in sorted order would therefore need every later value
     * moved up, or else it would share a number with an existing id.
     */
    @IdRes
    public static final int search_tv = 0x7f0c0fd4;
  }
}
