/*
 * Holds a fixed table of view identifiers as named int constants, grouped under the nested id
 * class so callers write R2.id.name. Nothing here runs: there are no methods and no mutable state,
 * and every member is a compile-time constant that callers read directly. Names run in strict byte
 * order, with uppercase letters before underscore and underscore before lowercase letters. Each
 * value is exactly one more than the value of the name before it, so the table spans 358
 * consecutive integers. Each constant carries @IdRes, which lets Android lint check that it only
 * flows to places that expect a view id.
 */
package com.pingan.hrx.commons;

import android.support.annotation.IdRes;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies an
 * implicit one, but an instance would hold nothing because every member is static. Callers only
 * ever name the nested class.
 */
public final class R2 {
    /**
     * The nested static class lets each constant be addressed as R2.id.name without an enclosing
     * instance. Every field is a static final int set from a literal, which makes it a constant
     * expression. That is what allows these names in switch case labels and annotation element
     * values, where reading an ordinary field would not compile. It also means javac copies each
     * value into the classes that use it, so a changed value here only reaches a caller once that
     * caller is recompiled.
     */
    public static final class id {
        
        /**
         * First and lowest entry at 0x7f0c0e49. The next name, rl_content, is 0x7f0c0e4a, one
         * higher, and that step of one holds for every later pair down to the last constant.
         */
        @IdRes
        public static final int rl_common_login=0x7f0c0e49;
        
        @IdRes
        public static final int rl_content=0x7f0c0e4a;
        
        @IdRes
        public static final int rl_course_content=0x7f0c0e4b;
        
        @IdRes
        public static final int rl_course_detail_head_arr=0x7f0c0e4c;
        
        @IdRes
        public static final int rl_course_item_essay=0x7f0c0e4d;
        
        @IdRes
        public static final int rl_course_item_video=0x7f0c0e4e;
        
        @IdRes
        public static final int rl_cover=0x7f0c0e4f;
        
        @IdRes
        public static final int rl_discuss=0x7f0c0e50;
        
        /**
         * rl_down is 0x7f0c0e51 and rl_up further below is 0x7f0c0e89. The difference is 0x38,
         * which is 56, so 55 names sit between this pair. Their placement comes only from
         * spelling, not from the screen or role they share.
         */
        @IdRes
        public static final int rl_down=0x7f0c0e51;
        
        @IdRes
        public static final int rl_drag_view=0x7f0c0e52;
        
        @IdRes
        public static final int rl_edit=0x7f0c0e53;
        
        @IdRes
        public static final int rl_edit_content=0x7f0c0e54;
        
        @IdRes
        public static final int rl_feedback_no_data=0x7f0c0e55;
        
        @IdRes
        public static final int rl_first_image=0x7f0c0e56;
        
        @IdRes
        public static final int rl_goto_rank=0x7f0c0e57;
        
        @IdRes
        public static final int rl_head_main=0x7f0c0e58;
        
        @IdRes
        public static final int rl_image=0x7f0c0e59;
        
        @IdRes
        public static final int rl_img_back=0x7f0c0e5a;
        
        @IdRes
        public static final int rl_info=0x7f0c0e5b;
        
        @IdRes
        public static final int rl_introduce=0x7f0c0e5c;
        
        @IdRes
        public static final int rl_land=0x7f0c0e5d;
        
        @IdRes
        public static final int rl_leave_item_view=0x7f0c0e5e;
        
        @IdRes
        public static final int rl_left=0x7f0c0e5f;
        
        @IdRes
        public static final int rl_line1=0x7f0c0e60;
        
        @IdRes
        public static final int rl_line2=0x7f0c0e61;
        
        @IdRes
        public static final int rl_live_item=0x7f0c0e62;
        
        @IdRes
        public static final int rl_load=0x7f0c0e63;
        
        @IdRes
        public static final int rl_loading=0x7f0c0e64;
        
        /**
         * rl_main sorts ahead of rl_main1 through rl_main4 because a name that is a prefix of
         * another comes first. The five values run 0x7f0c0e65 to 0x7f0c0e69 in order. Each is a
         * separate id, so using rl_main where rl_main1 was meant compiles but names a different
         * view.
         */
        @IdRes
        public static final int rl_main=0x7f0c0e65;
        
        @IdRes
        public static final int rl_main1=0x7f0c0e66;
        
        @IdRes
        public static final int rl_main2=0x7f0c0e67;
        
        @IdRes
        public static final int rl_main3=0x7f0c0e68;
        
        @IdRes
        public static final int rl_main4=0x7f0c0e69;
        
        @IdRes
        public static final int rl_name=0x7f0c0e6a;
        
        @IdRes
        public static final int rl_no_data=0x7f0c0e6b;
        
        @IdRes
        public static final int rl_normal_tb=0x7f0c0e6c;
        
        @IdRes
        public static final int rl_not_love_long_click=0x7f0c0e6d;
        
        @IdRes
        public static final int rl_note_photos=0x7f0c0e6e;
        
        @IdRes
        public static final int rl_picture_title=0x7f0c0e6f;
        
        @IdRes
        public static final int rl_player=0x7f0c0e70;
        
        @IdRes
        public static final int rl_port=0x7f0c0e71;
        
        @IdRes
        public static final int rl_price=0x7f0c0e72;
        
        @IdRes
        public static final int rl_progress=0x7f0c0e73;
        
        @IdRes
        public static final int rl_qrcode_con=0x7f0c0e74;
        
        @IdRes
        public static final int rl_rank_item=0x7f0c0e75;
        
        @IdRes
        public static final int rl_rank_layout=0x7f0c0e76;
        
        @IdRes
        public static final int rl_right=0x7f0c0e77;
        
        /**
         * The uppercase T in rl_rightTv is compared after the shared prefix rl_right has run out.
         * The shorter rl_right therefore comes first at 0x7f0c0e77, and this one follows at
         * 0x7f0c0e78, still ahead of rl_root because i sorts before o.
         */
        @IdRes
        public static final int rl_rightTv=0x7f0c0e78;
        
        @IdRes
        public static final int rl_root=0x7f0c0e79;
        
        @IdRes
        public static final int rl_round_bg=0x7f0c0e7a;
        
        @IdRes
        public static final int rl_search_layout=0x7f0c0e7b;
        
        @IdRes
        public static final int rl_search_tb=0x7f0c0e7c;
        
        @IdRes
        public static final int rl_small_video_guide=0x7f0c0e7d;
        
        @IdRes
        public static final int rl_small_video_heart_anim=0x7f0c0e7e;
        
        @IdRes
        public static final int rl_small_video_not_love=0x7f0c0e7f;
        
        @IdRes
        public static final int rl_small_video_not_love_lay=0x7f0c0e80;
        
        @IdRes
        public static final int rl_star=0x7f0c0e81;
        
        @IdRes
        public static final int rl_star_layout=0x7f0c0e82;
        
        @IdRes
        public static final int rl_tag_main=0x7f0c0e83;
        
        @IdRes
        public static final int rl_time=0x7f0c0e84;
        
        @IdRes
        public static final int rl_title=0x7f0c0e85;
        
        @IdRes
        public static final int rl_top=0x7f0c0e86;
        
        @IdRes
        public static final int rl_txt_title=0x7f0c0e87;
        
        @IdRes
        public static final int rl_ui=0x7f0c0e88;
        
        @IdRes
        public static final int rl_up=0x7f0c0e89;
        
        @IdRes
        public static final int rl_video_record_beauty=0x7f0c0e8a;
        
        @IdRes
        public static final int rl_webview_bottom=0x7f0c0e8b;
        
        @IdRes
        public static final int rl_word=0x7f0c0e8c;
        
        /**
         * Underscore is 0x5F and lowercase a is 0x61, so every rl_ name sorts before any rla name.
         * That is why rlayout directly follows rl_word, with value 0x7f0c0e8d right after
         * 0x7f0c0e8c.
         */
        @IdRes
        public static final int rlayout=0x7f0c0e8d;
        
        @IdRes
        public static final int rlayout_bought=0x7f0c0e8e;
        
        @IdRes
        public static final int rlayout_button=0x7f0c0e8f;
        
        @IdRes
        public static final int rlayout_card=0x7f0c0e90;
        
        @IdRes
        public static final int rlayout_footprint=0x7f0c0e91;
        
        @IdRes
        public static final int rlayout_study=0x7f0c0e92;
        
        @IdRes
        public static final int rlayout_study_task=0x7f0c0e93;
        
        @IdRes
        public static final int rlayout_study_task_title=0x7f0c0e94;
        
        @IdRes
        public static final int rlayout_title=0x7f0c0e95;
        
        @IdRes
        public static final int rlbottom=0x7f0c0e96;
        
        @IdRes
        public static final int rlcomment=0x7f0c0e97;
        
        @IdRes
        public static final int rlface=0x7f0c0e98;
        
        @IdRes
        public static final int rlface_content=0x7f0c0e99;
        
        @IdRes
        public static final int rllearninfo=0x7f0c0e9a;
        
        @IdRes
        public static final int rllogo=0x7f0c0e9b;
        
        @IdRes
        public static final int rlruleinfo=0x7f0c0e9c;
        
        @IdRes
        public static final int rltopbar=0x7f0c0e9d;
        
        @IdRes
        public static final int rm_head=0x7f0c0e9e;
        
        @IdRes
        public static final int room_listview=0x7f0c0e9f;
        
        @IdRes
        public static final int root=0x7f0c0ea0;
        
        /**
         * rootView (0x7f0c0ea1), root_view (0x7f0c0ea4) and rootview (0x7f0c0ea5) differ only in
         * case or underscore. Java names are case-sensitive, so these are three distinct ids.
         * Typing the wrong spelling raises no compile error and silently points at another id.
         */
        @IdRes
        public static final int rootView=0x7f0c0ea1;
        
        @IdRes
        public static final int root_container=0x7f0c0ea2;
        
        @IdRes
        public static final int root_layout=0x7f0c0ea3;
        
        @IdRes
        public static final int root_view=0x7f0c0ea4;
        
        @IdRes
        public static final int rootview=0x7f0c0ea5;
        
        @IdRes
        public static final int round=0x7f0c0ea6;
        
        @IdRes
        public static final int roundHeadImg=0x7f0c0ea7;
        
        @IdRes
        public static final int roundMagic=0x7f0c0ea8;
        
        /**
         * roundProgressBar is 0x7f0c0ea9 and roundProgressBar2 is 0x7f0c0eaa. The digit suffix
         * only makes a separate name, and the two values are unrelated beyond sitting next to each
         * other in this order.
         */
        @IdRes
        public static final int roundProgressBar=0x7f0c0ea9;
        
        @IdRes
        public static final int roundProgressBar2=0x7f0c0eaa;
        
        @IdRes
        public static final int row=0x7f0c0eab;
        
        @IdRes
        public static final int row_reverse=0x7f0c0eac;
        
        @IdRes
        public static final int rtl=0x7f0c0ead;
        
        @IdRes
        public static final int rtv_msg_tip=0x7f0c0eae;
        
        @IdRes
        public static final int rule_list=0x7f0c0eaf;
        
        @IdRes
        public static final int rush_learn_count=0x7f0c0eb0;
        
        @IdRes
        public static final int rush_learn_layout=0x7f0c0eb1;
        
        @IdRes
        public static final int rush_learn_rate=0x7f0c0eb2;
        
        @IdRes
        public static final int rush_learn_rate_tv=0x7f0c0eb3;
        
        /**
         * Uppercase H (0x48) sorts before underscore (0x5F), so rvHightlight comes first among the
         * rv names at 0x7f0c0eb4, ahead of rv_chat at 0x7f0c0eb5. The name is used exactly as it
         * is spelled; a lookup under any other spelling would not compile.
         */
        @IdRes
        public static final int rvHightlight=0x7f0c0eb4;
        
        @IdRes
        public static final int rv_chat=0x7f0c0eb5;
        
        @IdRes
        public static final int rv_child_classify=0x7f0c0eb6;
        
        @IdRes
        public static final int rv_date=0x7f0c0eb7;
        
        @IdRes
        public static final int rv_drop_pop=0x7f0c0eb8;
        
        @IdRes
        public static final int rv_folders=0x7f0c0eb9;
        
        @IdRes
        public static final int rv_gif=0x7f0c0eba;
        
        @IdRes
        public static final int rv_group_discuss=0x7f0c0ebb;
        
        @IdRes
        public static final int rv_group_discuss_del_rv=0x7f0c0ebc;
        
        @IdRes
        public static final int rv_group_discuss_rv=0x7f0c0ebd;
        
        /**
         * rv_head1 through rv_head4 happen to be consecutive, 0x7f0c0ebe through 0x7f0c0ec1, but
         * no type links them. Code that reaches rv_head3 as rv_head1 plus 2 depends on that
         * adjacency. Referencing each name directly keeps working no matter where the names fall
         * in the order.
         */
        @IdRes
        public static final int rv_head1=0x7f0c0ebe;
        
        @IdRes
        public static final int rv_head2=0x7f0c0ebf;
        
        @IdRes
        public static final int rv_head3=0x7f0c0ec0;
        
        @IdRes
        public static final int rv_head4=0x7f0c0ec1;
        
        @IdRes
        public static final int rv_more_recommend=0x7f0c0ec2;
        
        @IdRes
        public static final int rv_my_application=0x7f0c0ec3;
        
        @IdRes
        public static final int rv_my_content=0x7f0c0ec4;
        
        @IdRes
        public static final int rv_my_message=0x7f0c0ec5;
        
        @IdRes
        public static final int rv_parent_classify=0x7f0c0ec6;
        
        @IdRes
        public static final int rv_red_packet_list=0x7f0c0ec7;
        
        @IdRes
        public static final int rv_resource_list=0x7f0c0ec8;
        
        @IdRes
        public static final int rv_resources=0x7f0c0ec9;
        
        @IdRes
        public static final int rv_small_video=0x7f0c0eca;
        
        @IdRes
        public static final int rv_subscription=0x7f0c0ecb;
        
        @IdRes
        public static final int rv_super_studying=0x7f0c0ecc;
        
        @IdRes
        public static final int rv_tab_level_1=0x7f0c0ecd;
        
        @IdRes
        public static final int rv_team_list=0x7f0c0ece;
        
        @IdRes
        public static final int rv_type=0x7f0c0ecf;
        
        @IdRes
        public static final int rv_userfragment_blog_tag=0x7f0c0ed0;
        
        @IdRes
        public static final int rv_warm_scene_words=0x7f0c0ed1;
        
        /**
         * Uppercase L sorts before lowercase a, so sLayout_content is the first s name at
         * 0x7f0c0ed2. That is one past rv_warm_scene_words at 0x7f0c0ed1, and it comes ahead of
         * save_card at 0x7f0c0ed3.
         */
        @IdRes
        public static final int sLayout_content=0x7f0c0ed2;
        
        @IdRes
        public static final int save_card=0x7f0c0ed3;
        
        @IdRes
        public static final int save_image_matrix=0x7f0c0ed4;
        
        @IdRes
        public static final int save_non_transition_alpha=0x7f0c0ed5;
        
        @IdRes
        public static final int save_scale_type=0x7f0c0ed6;
        
        @IdRes
        public static final int save_treasure_card_front_son=0x7f0c0ed7;
        
        @IdRes
        public static final int save_treasure_year_card_img=0x7f0c0ed8;
        
        @IdRes
        public static final int sb_brightness=0x7f0c0ed9;
        
        @IdRes
        public static final int sb_play_tools_seekbar=0x7f0c0eda;
        
        @IdRes
        public static final int sb_progress=0x7f0c0edb;
        
        @IdRes
        public static final int sc_main=0x7f0c0edc;
        
        @IdRes
        public static final int scanBtn=0x7f0c0edd;
        
        @IdRes
        public static final int scan_flashlight=0x7f0c0ede;
        
        @IdRes
        public static final int scan_iv=0x7f0c0edf;
        
        @IdRes
        public static final int scan_tv=0x7f0c0ee0;
        
        @IdRes
        public static final int schedule_item_arrow=0x7f0c0ee1;
        
        @IdRes
        public static final int schedule_item_content=0x7f0c0ee2;
        
        @IdRes
        public static final int schedule_item_day=0x7f0c0ee3;
        
        @IdRes
        public static final int schedule_item_layout=0x7f0c0ee4;
        
        @IdRes
        public static final int schedule_item_time=0x7f0c0ee5;
        
        @IdRes
        public static final int score=0x7f0c0ee6;
        
        @IdRes
        public static final int scoreLabel=0x7f0c0ee7;
        
        @IdRes
        public static final int scoreView=0x7f0c0ee8;
        
        @IdRes
        public static final int score_close=0x7f0c0ee9;
        
        @IdRes
        public static final int score_content=0x7f0c0eea;
        
        @IdRes
        public static final int score_et=0x7f0c0eeb;
        
        @IdRes
        public static final int score_linnearlayout=0x7f0c0eec;
        
        @IdRes
        public static final int score_title=0x7f0c0eed;
        
        @IdRes
        public static final int score_tv=0x7f0c0eee;
        
        @IdRes
        public static final int score_tv2=0x7f0c0eef;
        
        @IdRes
        public static final int score_value_tv=0x7f0c0ef0;
        
        /**
         * Sorting is by characters, not meaning, so screen_bright_high at 0x7f0c0ef2 precedes
         * screen_bright_low at 0x7f0c0ef3. The seek bar, screen_bright_seek_bar, follows at
         * 0x7f0c0ef4, and the bare name screen comes first at 0x7f0c0ef1.
         */
        @IdRes
        public static final int screen=0x7f0c0ef1;
        
        @IdRes
        public static final int screen_bright_high=0x7f0c0ef2;
        
        @IdRes
        public static final int screen_bright_low=0x7f0c0ef3;
        
        @IdRes
        public static final int screen_bright_seek_bar=0x7f0c0ef4;
        
        @IdRes
        public static final int scroll=0x7f0c0ef5;
        
        @IdRes
        public static final int scrollIndicatorDown=0x7f0c0ef6;
        
        @IdRes
        public static final int scrollIndicatorUp=0x7f0c0ef7;
        
        /**
         * scrollView (0x7f0c0ef8), scroll_view (0x7f0c0efd) and scrollview (0x7f0c0eff) form a
         * second cluster of near-identical names. They are spread apart by the byte order of V,
         * underscore and v. Each is its own id, so mixing them up still compiles.
         */
        @IdRes
        public static final int scrollView=0x7f0c0ef8;
        
        @IdRes
        public static final int scrollView1=0x7f0c0ef9;
        
        @IdRes
        public static final int scrollView_detail=0x7f0c0efa;
        
        @IdRes
        public static final int scroll_container=0x7f0c0efb;
        
        @IdRes
        public static final int scroll_content=0x7f0c0efc;
        
        @IdRes
        public static final int scroll_view=0x7f0c0efd;
        
        @IdRes
        public static final int scrollable=0x7f0c0efe;
        
        @IdRes
        public static final int scrollview=0x7f0c0eff;
        
        /**
         * search opens the largest run sharing one prefix. It starts here at 0x7f0c0f00 and ends
         * with searchkeyEditText at 0x7f0c0f5b, a span of 0x5b plus one, which is 92 constants.
         */
        @IdRes
        public static final int search=0x7f0c0f00;
        
        @IdRes
        public static final int searchEditText=0x7f0c0f01;
        
        @IdRes
        public static final int searchResultView=0x7f0c0f02;
        
        @IdRes
        public static final int search_badge=0x7f0c0f03;
        
        @IdRes
        public static final int search_bar=0x7f0c0f04;
        
        @IdRes
        public static final int search_book_contents_failed=0x7f0c0f05;
        
        @IdRes
        public static final int search_book_contents_succeeded=0x7f0c0f06;
        
        @IdRes
        public static final int search_button=0x7f0c0f07;
        
        @IdRes
        public static final int search_clear_iv=0x7f0c0f08;
        
        @IdRes
        public static final int search_close_btn=0x7f0c0f09;
        
        @IdRes
        public static final int search_count_layout=0x7f0c0f0a;
        
        @IdRes
        public static final int search_edit_frame=0x7f0c0f0b;
        
        @IdRes
        public static final int search_edit_text=0x7f0c0f0c;
        
        @IdRes
        public static final int search_et=0x7f0c0f0d;
        
        @IdRes
        public static final int search_expert_portrait=0x7f0c0f0e;
        
        @IdRes
        public static final int search_expert_portrait_flag=0x7f0c0f0f;
        
        @IdRes
        public static final int search_go_btn=0x7f0c0f10;
        
        @IdRes
        public static final int search_graph_cell_text=0x7f0c0f11;
        
        @IdRes
        public static final int search_head_num_view=0x7f0c0f12;
        
        @IdRes
        public static final int search_history=0x7f0c0f13;
        
        @IdRes
        public static final int search_history_container=0x7f0c0f14;
        
        @IdRes
        public static final int search_history_flow=0x7f0c0f15;
        
        @IdRes
        public static final int search_history_layout=0x7f0c0f16;
        
        @IdRes
        public static final int search_history_rv=0x7f0c0f17;
        
        /**
         * search_hitsory_view is used exactly as spelled. Comparing search_his with search_hit
         * puts every search_history name ahead of it, so it sits at 0x7f0c0f18, after
         * search_history_rv at 0x7f0c0f17. A scan by the prefix search_history does not reach it.
         */
        @IdRes
        public static final int search_hitsory_view=0x7f0c0f18;
        
        @IdRes
        public static final int search_instructor_grade=0x7f0c0f19;
        
        @IdRes
        public static final int search_instructor_grade_group=0x7f0c0f1a;
        
        @IdRes
        public static final int search_instructor_source=0x7f0c0f1b;
        
        @IdRes
        public static final int search_instructor_source_group=0x7f0c0f1c;
        
        @IdRes
        public static final int search_item_cell_grid=0x7f0c0f1d;
        
        @IdRes
        public static final int search_item_count=0x7f0c0f1e;
        
        @IdRes
        public static final int search_item_course_flag=0x7f0c0f1f;
        
        @IdRes
        public static final int search_item_desc=0x7f0c0f20;
        
        /**
         * Digits sort before underscore, so search_item_desc1 (0x7f0c0f21) and search_item_desc2
         * (0x7f0c0f22) fall between search_item_desc (0x7f0c0f20) and search_item_desc_divider
         * (0x7f0c0f23).
         */
        @IdRes
        public static final int search_item_desc1=0x7f0c0f21;
        
        @IdRes
        public static final int search_item_desc2=0x7f0c0f22;
        
        @IdRes
        public static final int search_item_desc_divider=0x7f0c0f23;
        
        @IdRes
        public static final int search_item_flag=0x7f0c0f24;
        
        @IdRes
        public static final int search_item_image=0x7f0c0f25;
        
        @IdRes
        public static final int search_item_info=0x7f0c0f26;
        
        @IdRes
        public static final int search_item_info_divider=0x7f0c0f27;
        
        @IdRes
        public static final int search_item_info_source=0x7f0c0f28;
        
        @IdRes
        public static final int search_item_learn=0x7f0c0f29;
        
        @IdRes
        public static final int search_item_line=0x7f0c0f2a;
        
        @IdRes
        public static final int search_item_name=0x7f0c0f2b;
        
        @IdRes
        public static final int search_item_num=0x7f0c0f2c;
        
        @IdRes
        public static final int search_item_photo=0x7f0c0f2d;
        
        @IdRes
        public static final int search_item_star=0x7f0c0f2e;
        
        @IdRes
        public static final int search_item_star_tv=0x7f0c0f2f;
        
        @IdRes
        public static final int search_item_state=0x7f0c0f30;
        
        @IdRes
        public static final int search_item_tags=0x7f0c0f31;
        
        @IdRes
        public static final int search_item_time=0x7f0c0f32;
        
        @IdRes
        public static final int search_item_title=0x7f0c0f33;
        
        @IdRes
        public static final int search_iv=0x7f0c0f34;
        
        @IdRes
        public static final int search_know_desc=0x7f0c0f35;
        
        @IdRes
        public static final int search_know_graph=0x7f0c0f36;
        
        @IdRes
        public static final int search_know_image_bg=0x7f0c0f37;
        
        @IdRes
        public static final int search_know_title=0x7f0c0f38;
        
        @IdRes
        public static final int search_know_title_icon=0x7f0c0f39;
        
        @IdRes
        public static final int search_layout=0x7f0c0f3a;
        
        @IdRes
        public static final int search_list=0x7f0c0f3b;
        
        @IdRes
        public static final int search_listview=0x7f0c0f3c;
        
        @IdRes
        public static final int search_live_company=0x7f0c0f3d;
        
        @IdRes
        public static final int search_live_photos=0x7f0c0f3e;
        
        @IdRes
        public static final int search_live_user=0x7f0c0f3f;
        
        @IdRes
        public static final int search_live_user_layout=0x7f0c0f40;
        
        @IdRes
        public static final int search_mag_icon=0x7f0c0f41;
        
        @IdRes
        public static final int search_nodata_layout=0x7f0c0f42;
        
        @IdRes
        public static final int search_nodata_text=0x7f0c0f43;
        
        @IdRes
        public static final int search_nulllp=0x7f0c0f44;
        
        @IdRes
        public static final int search_num_text=0x7f0c0f45;
        
        /**
         * Character order makes the number words run out of numeric order. search_one is
         * 0x7f0c0f46, search_three is 0x7f0c0f4e and search_two is 0x7f0c0f54, so the value order
         * is one, three, two. Counting on the values to follow the words would pair the wrong
         * views.
         */
        @IdRes
        public static final int search_one=0x7f0c0f46;
        
        @IdRes
        public static final int search_plate=0x7f0c0f47;
        
        @IdRes
        public static final int search_portrait_icon=0x7f0c0f48;
        
        @IdRes
        public static final int search_portrait_layout=0x7f0c0f49;
        
        @IdRes
        public static final int search_root_view=0x7f0c0f4a;
        
        @IdRes
        public static final int search_score_text=0x7f0c0f4b;
        
        @IdRes
        public static final int search_src_text=0x7f0c0f4c;
        
        @IdRes
        public static final int search_teacher_content_layout=0x7f0c0f4d;
        
        @IdRes
        public static final int search_three=0x7f0c0f4e;
        
        @IdRes
        public static final int search_time_layout=0x7f0c0f4f;
        
        @IdRes
        public static final int search_title=0x7f0c0f50;
        
        @IdRes
        public static final int search_title_lay=0x7f0c0f51;
        
        @IdRes
        public static final int search_title_layout=0x7f0c0f52;
        
        @IdRes
        public static final int search_tv=0x7f0c0f53;
        
        @IdRes
        public static final int search_two=0x7f0c0f54;
        
        @IdRes
        public static final int search_user_browser=0x7f0c0f55;
        
        @IdRes
        public static final int search_user_info_layout=0x7f0c0f56;
        
        @IdRes
        public static final int search_user_layout=0x7f0c0f57;
        
        @IdRes
        public static final int search_user_name=0x7f0c0f58;
        
        @IdRes
        public static final int search_user_photo=0x7f0c0f59;
        
        @IdRes
        public static final int search_voice_btn=0x7f0c0f5a;
        
        /**
         * Lowercase k comes after underscore, so searchkeyEditText closes the search run at
         * 0x7f0c0f5b. The similar searchEditText, with uppercase E, sits near the start at
         * 0x7f0c0f01. The two names are 90 values apart despite differing only by the word key.
         */
        @IdRes
        public static final int searchkeyEditText=0x7f0c0f5b;
        
        @IdRes
        public static final int sec_content_tv=0x7f0c0f5c;
        
        @IdRes
        public static final int sec_title_tv=0x7f0c0f5d;
        
        @IdRes
        public static final int second_login_cb_agree=0x7f0c0f5e;
        
        @IdRes
        public static final int second_time=0x7f0c0f5f;
        
        @IdRes
        public static final int section_name=0x7f0c0f60;
        
        @IdRes
        public static final int seek_bar_bgm_voice=0x7f0c0f61;
        
        @IdRes
        public static final int seek_bar_con=0x7f0c0f62;
        
        @IdRes
        public static final int seek_bar_voice=0x7f0c0f63;
        
        @IdRes
        public static final int sel_address_tv=0x7f0c0f64;
        
        @IdRes
        public static final int sel_time_tv=0x7f0c0f65;
        
        @IdRes
        public static final int sel_tv=0x7f0c0f66;
        
        /**
         * select is the shortest name in its group and comes first at 0x7f0c0f67. The camel-case
         * names selectButton through selectView follow, then the select_ names. Names starting
         * with selected come after those, which is why selectedTextTv lands at 0x7f0c0f87, well
         * past selectButton at 0x7f0c0f68.
         */
        @IdRes
        public static final int select=0x7f0c0f67;
        
        @IdRes
        public static final int selectButton=0x7f0c0f68;
        
        @IdRes
        public static final int selectIV=0x7f0c0f69;
        
        @IdRes
        public static final int selectLayout=0x7f0c0f6a;
        
        @IdRes
        public static final int selectView=0x7f0c0f6b;
        
        @IdRes
        public static final int select_all=0x7f0c0f6c;
        
        @IdRes
        public static final int select_all_layout=0x7f0c0f6d;
        
        @IdRes
        public static final int select_all_text=0x7f0c0f6e;
        
        @IdRes
        public static final int select_all_tv=0x7f0c0f6f;
        
        @IdRes
        public static final int select_bar_layout=0x7f0c0f70;
        
        @IdRes
        public static final int select_button=0x7f0c0f71;
        
        @IdRes
        public static final int select_check=0x7f0c0f72;
        
        @IdRes
        public static final int select_count=0x7f0c0f73;
        
        @IdRes
        public static final int select_count_tv=0x7f0c0f74;
        
        @IdRes
        public static final int select_course_expand_img=0x7f0c0f75;
        
        @IdRes
        public static final int select_dialog_listview=0x7f0c0f76;
        
        @IdRes
        public static final int select_done=0x7f0c0f77;
        
        @IdRes
        public static final int select_image_title=0x7f0c0f78;
        
        @IdRes
        public static final int select_iv=0x7f0c0f79;
        
        @IdRes
        public static final int select_leader=0x7f0c0f7a;
        
        @IdRes
        public static final int select_list=0x7f0c0f7b;
        
        @IdRes
        public static final int select_message=0x7f0c0f7c;
        
        @IdRes
        public static final int select_no_next_message=0x7f0c0f7d;
        
        @IdRes
        public static final int select_pic=0x7f0c0f7e;
        
        @IdRes
        public static final int select_pic_tip=0x7f0c0f7f;
        
        @IdRes
        public static final int select_require=0x7f0c0f80;
        
        @IdRes
        public static final int select_subordinate=0x7f0c0f81;
        
        @IdRes
        public static final int select_subordinate_text=0x7f0c0f82;
        
        @IdRes
        public static final int select_sync_comment=0x7f0c0f83;
        
        @IdRes
        public static final int select_text=0x7f0c0f84;
        
        @IdRes
        public static final int select_topic=0x7f0c0f85;
        
        @IdRes
        public static final int select_type=0x7f0c0f86;
        
        @IdRes
        public static final int selectedTextTv=0x7f0c0f87;
        
        @IdRes
        public static final int selected_date=0x7f0c0f88;
        
        @IdRes
        public static final int selected_image_ll=0x7f0c0f89;
        
        @IdRes
        public static final int selected_push_date=0x7f0c0f8a;
        
        @IdRes
        public static final int selected_push_users=0x7f0c0f8b;
        
        @IdRes
        public static final int selection_panel=0x7f0c0f8c;
        
        @IdRes
        public static final int selection_panel_copy=0x7f0c0f8d;
        
        @IdRes
        public static final int selection_panel_down_ic=0x7f0c0f8e;
        
        @IdRes
        public static final int selection_panel_up_ic=0x7f0c0f8f;
        
        /**
         * Lowercase s sorts after underscore, so selectionsView (0x7f0c0f90) follows every
         * selection_panel name and comes just after selection_panel_up_ic at 0x7f0c0f8f.
         */
        @IdRes
        public static final int selectionsView=0x7f0c0f90;
        
        @IdRes
        public static final int selective_course_bottom_tab=0x7f0c0f91;
        
        @IdRes
        public static final int selfinform_author=0x7f0c0f92;
        
        @IdRes
        public static final int selfinform_content=0x7f0c0f93;
        
        @IdRes
        public static final int selfinform_pushTime=0x7f0c0f94;
        
        @IdRes
        public static final int selfinform_title=0x7f0c0f95;
        
        @IdRes
        public static final int send=0x7f0c0f96;
        
        @IdRes
        public static final int sendError=0x7f0c0f97;
        
        @IdRes
        public static final int sendStatus=0x7f0c0f98;
        
        @IdRes
        public static final int sendView=0x7f0c0f99;
        
        @IdRes
        public static final int send_content_tv=0x7f0c0f9a;
        
        @IdRes
        public static final int send_icon_iv=0x7f0c0f9b;
        
        @IdRes
        public static final int send_status_icon=0x7f0c0f9c;
        
        @IdRes
        public static final int send_time_tv=0x7f0c0f9d;
        
        @IdRes
        public static final int send_title_tv=0x7f0c0f9e;
        
        @IdRes
        public static final int sender=0x7f0c0f9f;
        
        @IdRes
        public static final int sending=0x7f0c0fa0;
        
        /**
         * setpassword_root sorts before every setting_ name because p sorts before t. It takes
         * 0x7f0c0fa1, and setting_feedback_call_imageview follows at 0x7f0c0fa2.
         */
        @IdRes
        public static final int setpassword_root=0x7f0c0fa1;
        
        /**
         * The setting_feedback names form the closing block of 13 constants, 0x7f0c0fa2 through
         * 0x7f0c0fae. Within it, the call, mail and phone entries are grouped by spelling, not by
         * how their views are laid out.
         */
        @IdRes
        public static final int setting_feedback_call_imageview=0x7f0c0fa2;
        
        @IdRes
        public static final int setting_feedback_call_line=0x7f0c0fa3;
        
        @IdRes
        public static final int setting_feedback_call_textview=0x7f0c0fa4;
        
        @IdRes
        public static final int setting_feedback_mail_imageview=0x7f0c0fa5;
        
        @IdRes
        public static final int setting_feedback_mail_line=0x7f0c0fa6;
        
        @IdRes
        public static final int setting_feedback_mail_ll=0x7f0c0fa7;
        
        @IdRes
        public static final int setting_feedback_mail_textview=0x7f0c0fa8;
        
        @IdRes
        public static final int setting_feedback_phone_ll=0x7f0c0fa9;
        
        @IdRes
        public static final int setting_feedback_slogan_imageview=0x7f0c0faa;
        
        @IdRes
        public static final int setting_feedback_submit_button=0x7f0c0fab;
        
        @IdRes
        public static final int setting_feedback_suggestion_edittext=0x7f0c0fac;
        
        @IdRes
        public static final int setting_feedback_suggestion_edittext_count=0x7f0c0fad;
        
        /**
         * Last and highest entry at 0x7f0c0fae. Subtracting the first value, 0x7f0c0e49, gives
         * 0x165, which is 357 steps, so the table holds 358 constants with no gaps or repeated
         * values. Any two names here therefore always compare unequal as ids.
         */
        @IdRes
        public static final int setting_feedback_tabbar=0x7f0c0fae;
    }
}
