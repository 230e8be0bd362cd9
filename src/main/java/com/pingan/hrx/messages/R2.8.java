/*
 * Holds integer constants for Android view IDs, gathered in the nested id class, so other code can
 * name a view by a constant instead of a bare number. Every field is public static final with an
 * int literal, which makes it a compile-time constant that annotation arguments and switch case
 * labels accept. All values share the upper half 0x7f0c and rise by exactly one per field, in raw
 * character-code order of the names, from 0x7f0c0d0b to 0x7f0c0e6d. No state changes, and no call
 * has to come first; callers read the fields directly.
 */
package com.pingan.hrx.messages;

import android.support.annotation.IdRes;

/**
 * Declared final, so it cannot be subclassed. Its content sits entirely in the static nested class
 * below, so callers write R2.id.name and never need an R2 instance.
 */
public final class R2 {

    /**
     * Groups only view ID constants. Each field carries the IdRes annotation from the Android
     * support library, which lets lint warn when one of these ints is passed where another
     * resource kind, such as a string or layout, is expected. The annotation changes neither the
     * value nor anything at run time. The class is static, so its fields are reached through the
     * class name alone.
     */
    public static final class id {
        /**
         * Lowest value in the class, 0x7f0c0d0b. From here to relativeLayout_sex at 0x7f0c0e6d the
         * difference is 0x162, or 354, and adding one gives 355 consecutive IDs with no gap, which
         * matches the field count.
         */
        @IdRes
        public static final int pa_home_frg_iv_show_channel = 0x7f0c0d0b;
        @IdRes
        public static final int pa_home_frg_search_layout = 0x7f0c0d0c;
        @IdRes
        public static final int pa_home_frg_tabLayout = 0x7f0c0d0d;
        @IdRes
        public static final int pa_home_frg_viewPager = 0x7f0c0d0e;
        @IdRes
        public static final int pa_home_ll_titleBar = 0x7f0c0d0f;
        @IdRes
        public static final int pa_home_tab_container = 0x7f0c0d10;
        /**
         * packed sits between pa_home_tab_container and paf_btn_close because underscore, code 95,
         * sorts before the letter c, code 99. Its value, 0x7f0c0d11, is one above the field before
         * it, so a field's place in the list can be checked from its value alone.
         */
        @IdRes
        public static final int packed = 0x7f0c0d11;
        /**
         * The paf_ fields run unbroken from 0x7f0c0d12 to 0x7f0c0d18. Each is its own ID, so a
         * lookup by paf_btn_positive never yields the view tagged paf_btn_negative, even when both
         * sit in one layout.
         */
        @IdRes
        public static final int paf_btn_close = 0x7f0c0d12;
        @IdRes
        public static final int paf_btn_divider = 0x7f0c0d13;
        @IdRes
        public static final int paf_btn_negative = 0x7f0c0d14;
        @IdRes
        public static final int paf_btn_positive = 0x7f0c0d15;
        @IdRes
        public static final int paf_loading_container = 0x7f0c0d16;
        @IdRes
        public static final int paf_text_content = 0x7f0c0d17;
        @IdRes
        public static final int paf_text_title = 0x7f0c0d18;
        /**
         * pageItem comes before page_back because uppercase I, code 73, sorts below underscore,
         * code 95. The order is therefore by raw character codes, not case-insensitive
         * alphabetical order, and mixed-case names come ahead of their underscore siblings.
         */
        @IdRes
        public static final int pageItem = 0x7f0c0d19;
        @IdRes
        public static final int page_back = 0x7f0c0d1a;
        @IdRes
        public static final int page_content = 0x7f0c0d1b;
        @IdRes
        public static final int page_empty = 0x7f0c0d1c;
        @IdRes
        public static final int page_error = 0x7f0c0d1d;
        @IdRes
        public static final int page_loading = 0x7f0c0d1e;
        @IdRes
        public static final int page_no_data = 0x7f0c0d1f;
        @IdRes
        public static final int page_title = 0x7f0c0d20;
        /**
         * pager, pager_layout, pagers and pagersView are four distinct constants, 0x7f0c0d21 to
         * 0x7f0c0d24. A lookup must use the exact name the layout declares, because a near match
         * gives a different number and so a different view or none.
         */
        @IdRes
        public static final int pager = 0x7f0c0d21;
        @IdRes
        public static final int pager_layout = 0x7f0c0d22;
        @IdRes
        public static final int pagers = 0x7f0c0d23;
        @IdRes
        public static final int pagersView = 0x7f0c0d24;
        @IdRes
        public static final int pagesIndicator = 0x7f0c0d25;
        @IdRes
        public static final int pagesView = 0x7f0c0d26;
        @IdRes
        public static final int panorama_welcome_item_btn = 0x7f0c0d27;
        @IdRes
        public static final int panorama_welcome_item_iv = 0x7f0c0d28;
        @IdRes
        public static final int panorama_welcome_item_tv = 0x7f0c0d29;
        @IdRes
        public static final int papay_loading = 0x7f0c0d2a;
        @IdRes
        public static final int papay_loadingText = 0x7f0c0d2b;
        @IdRes
        public static final int parallax = 0x7f0c0d2c;
        @IdRes
        public static final int parant_webview = 0x7f0c0d2d;
        @IdRes
        public static final int parent = 0x7f0c0d2e;
        @IdRes
        public static final int parentId = 0x7f0c0d2f;
        @IdRes
        public static final int parentPanel = 0x7f0c0d30;
        @IdRes
        public static final int parent_matrix = 0x7f0c0d31;
        @IdRes
        public static final int pass_rb = 0x7f0c0d32;
        @IdRes
        public static final int path = 0x7f0c0d33;
        @IdRes
        public static final int path_rlv = 0x7f0c0d34;
        @IdRes
        public static final int path_select_star_level_rv = 0x7f0c0d35;
        @IdRes
        public static final int paylogo = 0x7f0c0d36;
        /**
         * The pb_ group holds ten IDs, from 0x7f0c0d37 for pb_beauty to 0x7f0c0d40 for pb_volume.
         * The step from 0x7f0c0d3f to 0x7f0c0d40 is a carry into the next hex digit, not a skipped
         * value.
         */
        @IdRes
        public static final int pb_beauty = 0x7f0c0d37;
        @IdRes
        public static final int pb_brightness = 0x7f0c0d38;
        @IdRes
        public static final int pb_downloading = 0x7f0c0d39;
        @IdRes
        public static final int pb_float_player = 0x7f0c0d3a;
        @IdRes
        public static final int pb_img_float_player = 0x7f0c0d3b;
        @IdRes
        public static final int pb_loading = 0x7f0c0d3c;
        @IdRes
        public static final int pb_mid_progress = 0x7f0c0d3d;
        @IdRes
        public static final int pb_normal = 0x7f0c0d3e;
        @IdRes
        public static final int pb_progress = 0x7f0c0d3f;
        @IdRes
        public static final int pb_volume = 0x7f0c0d40;
        @IdRes
        public static final int pc_textView = 0x7f0c0d41;
        @IdRes
        public static final int pdfview = 0x7f0c0d42;
        @IdRes
        public static final int people_layout = 0x7f0c0d43;
        @IdRes
        public static final int percent = 0x7f0c0d44;
        @IdRes
        public static final int performance_img = 0x7f0c0d45;
        @IdRes
        public static final int performance_push_course_layout = 0x7f0c0d46;
        @IdRes
        public static final int performance_push_course_red_dot = 0x7f0c0d47;
        @IdRes
        public static final int permission_private = 0x7f0c0d48;
        @IdRes
        public static final int permission_public = 0x7f0c0d49;
        @IdRes
        public static final int person_count_title_tv = 0x7f0c0d4a;
        @IdRes
        public static final int person_count_value_tv = 0x7f0c0d4b;
        @IdRes
        public static final int person_empty = 0x7f0c0d4c;
        @IdRes
        public static final int person_head_img = 0x7f0c0d4d;
        @IdRes
        public static final int person_list_recyclerView = 0x7f0c0d4e;
        @IdRes
        public static final int person_score = 0x7f0c0d4f;
        @IdRes
        public static final int person_sort_num = 0x7f0c0d50;
        @IdRes
        public static final int person_textView = 0x7f0c0d51;
        @IdRes
        public static final int person_user_name = 0x7f0c0d52;
        @IdRes
        public static final int personal_rb = 0x7f0c0d53;
        @IdRes
        public static final int phone_layout = 0x7f0c0d54;
        @IdRes
        public static final int photo_album_item_count = 0x7f0c0d55;
        @IdRes
        public static final int photo_content = 0x7f0c0d56;
        @IdRes
        public static final int photoalbum_item_image = 0x7f0c0d57;
        @IdRes
        public static final int photoalbum_item_name = 0x7f0c0d58;
        /**
         * pic1, pic2 and pic3 come before pic_content because the digit characters sort below
         * underscore. Their values, 0x7f0c0d59 to 0x7f0c0d5b, are consecutive only because of that
         * order; each is its own constant and none is derived from another.
         */
        @IdRes
        public static final int pic1 = 0x7f0c0d59;
        @IdRes
        public static final int pic2 = 0x7f0c0d5a;
        @IdRes
        public static final int pic3 = 0x7f0c0d5b;
        @IdRes
        public static final int pic_content = 0x7f0c0d5c;
        @IdRes
        public static final int pic_iv = 0x7f0c0d5d;
        @IdRes
        public static final int pic_lib_image_container = 0x7f0c0d5e;
        @IdRes
        public static final int pic_lib_tv_selectCount = 0x7f0c0d5f;
        @IdRes
        public static final int pic_lib_view_filter = 0x7f0c0d60;
        /**
         * The picture_ fields follow all the pic_lib_ fields because the fourth character t, code
         * 116, is above underscore. The twelve picture_ IDs span 0x7f0c0d61 to 0x7f0c0d6c, and pin
         * takes the next value, 0x7f0c0d6d.
         */
        @IdRes
        public static final int picture_external_title = 0x7f0c0d61;
        @IdRes
        public static final int picture_id_preview = 0x7f0c0d62;
        @IdRes
        public static final int picture_left_back = 0x7f0c0d63;
        @IdRes
        public static final int picture_preview_title = 0x7f0c0d64;
        @IdRes
        public static final int picture_recycler = 0x7f0c0d65;
        @IdRes
        public static final int picture_right = 0x7f0c0d66;
        @IdRes
        public static final int picture_title = 0x7f0c0d67;
        @IdRes
        public static final int picture_tv_cancel = 0x7f0c0d68;
        @IdRes
        public static final int picture_tv_img_num = 0x7f0c0d69;
        @IdRes
        public static final int picture_tv_ok = 0x7f0c0d6a;
        @IdRes
        public static final int picture_tv_photo = 0x7f0c0d6b;
        @IdRes
        public static final int picture_tv_video = 0x7f0c0d6c;
        @IdRes
        public static final int pin = 0x7f0c0d6d;
        @IdRes
        public static final int pingan_university_iv = 0x7f0c0d6e;
        /**
         * The pk1_ fields hold twelve IDs, 0x7f0c0d6f to 0x7f0c0d7a. The pk2_ fields below repeat
         * the same twelve suffixes at 0x7f0c0d7b to 0x7f0c0d86, so each pk2_ value is its pk1_
         * partner plus 12. For example, pk1_name is 0x7f0c0d74 and pk2_name is 0x7f0c0d80.
         */
        @IdRes
        public static final int pk1_avatar = 0x7f0c0d6f;
        @IdRes
        public static final int pk1_date = 0x7f0c0d70;
        @IdRes
        public static final int pk1_empty = 0x7f0c0d71;
        @IdRes
        public static final int pk1_favor_point = 0x7f0c0d72;
        @IdRes
        public static final int pk1_gift_point = 0x7f0c0d73;
        @IdRes
        public static final int pk1_name = 0x7f0c0d74;
        @IdRes
        public static final int pk1_plus = 0x7f0c0d75;
        @IdRes
        public static final int pk1_tag = 0x7f0c0d76;
        @IdRes
        public static final int pk1_title = 0x7f0c0d77;
        @IdRes
        public static final int pk1_total_point = 0x7f0c0d78;
        @IdRes
        public static final int pk1_watcher_point = 0x7f0c0d79;
        @IdRes
        public static final int pk1_win = 0x7f0c0d7a;
        /**
         * pk2_avatar opens the second block at 0x7f0c0d7b, directly after pk1_win. The plus-12
         * spacing comes from sort order alone, not from any link between the fields, so each ID
         * should be referred to by its own name.
         */
        @IdRes
        public static final int pk2_avatar = 0x7f0c0d7b;
        @IdRes
        public static final int pk2_date = 0x7f0c0d7c;
        @IdRes
        public static final int pk2_empty = 0x7f0c0d7d;
        @IdRes
        public static final int pk2_favor_point = 0x7f0c0d7e;
        @IdRes
        public static final int pk2_gift_point = 0x7f0c0d7f;
        @IdRes
        public static final int pk2_name = 0x7f0c0d80;
        @IdRes
        public static final int pk2_plus = 0x7f0c0d81;
        @IdRes
        public static final int pk2_tag = 0x7f0c0d82;
        @IdRes
        public static final int pk2_title = 0x7f0c0d83;
        @IdRes
        public static final int pk2_total_point = 0x7f0c0d84;
        @IdRes
        public static final int pk2_watcher_point = 0x7f0c0d85;
        @IdRes
        public static final int pk2_win = 0x7f0c0d86;
        /**
         * pk_balance follows pk2_win because digits sort below underscore. The six pk_ names
         * without a digit take 0x7f0c0d87 to 0x7f0c0d8c.
         */
        @IdRes
        public static final int pk_balance = 0x7f0c0d87;
        @IdRes
        public static final int pk_both_title_layout = 0x7f0c0d88;
        @IdRes
        public static final int pk_layout = 0x7f0c0d89;
        @IdRes
        public static final int pk_share = 0x7f0c0d8a;
        @IdRes
        public static final int pk_top = 0x7f0c0d8b;
        @IdRes
        public static final int pk_vs_flag = 0x7f0c0d8c;
        @IdRes
        public static final int placehold = 0x7f0c0d8d;
        @IdRes
        public static final int plan_container = 0x7f0c0d8e;
        /**
         * play, playSpeed and play_or_pause_button get 0x7f0c0d8f, 0x7f0c0d90 and 0x7f0c0d91. The
         * bare prefix comes first, then uppercase S, code 83, then underscore, code 95.
         */
        @IdRes
        public static final int play = 0x7f0c0d8f;
        @IdRes
        public static final int playSpeed = 0x7f0c0d90;
        @IdRes
        public static final int play_or_pause_button = 0x7f0c0d91;
        @IdRes
        public static final int play_tools_action = 0x7f0c0d92;
        @IdRes
        public static final int play_tools_current_time = 0x7f0c0d93;
        @IdRes
        public static final int play_tools_seekbar = 0x7f0c0d94;
        @IdRes
        public static final int play_tools_total_time = 0x7f0c0d95;
        /**
         * player sits after all four play_tools_ fields, at 0x7f0c0d96, because after the shared
         * play the letter e, code 101, is above underscore. Names that look alike can therefore be
         * far apart in this list.
         */
        @IdRes
        public static final int player = 0x7f0c0d96;
        @IdRes
        public static final int player_iv = 0x7f0c0d97;
        @IdRes
        public static final int player_speed_main = 0x7f0c0d98;
        @IdRes
        public static final int plusView = 0x7f0c0d99;
        @IdRes
        public static final int point = 0x7f0c0d9a;
        @IdRes
        public static final int point_edit = 0x7f0c0d9b;
        @IdRes
        public static final int point_exchange_tv = 0x7f0c0d9c;
        @IdRes
        public static final int point_expand = 0x7f0c0d9d;
        @IdRes
        public static final int point_get = 0x7f0c0d9e;
        @IdRes
        public static final int point_get_tv = 0x7f0c0d9f;
        @IdRes
        public static final int point_guideline = 0x7f0c0da0;
        @IdRes
        public static final int point_layout = 0x7f0c0da1;
        @IdRes
        public static final int point_rank = 0x7f0c0da2;
        @IdRes
        public static final int point_to_upgrade = 0x7f0c0da3;
        @IdRes
        public static final int point_view = 0x7f0c0da4;
        /**
         * points_rank_view, at 0x7f0c0da5, follows every point_ field because s sorts after
         * underscore. point and the ten names starting with point_ cover 0x7f0c0d9a to 0x7f0c0da4.
         */
        @IdRes
        public static final int points_rank_view = 0x7f0c0da5;
        @IdRes
        public static final int pop_bottom_view = 0x7f0c0da6;
        @IdRes
        public static final int pop_item_layout = 0x7f0c0da7;
        @IdRes
        public static final int pop_item_name = 0x7f0c0da8;
        @IdRes
        public static final int pop_item_select = 0x7f0c0da9;
        @IdRes
        public static final int pop_list_view = 0x7f0c0daa;
        @IdRes
        public static final int popupwindow = 0x7f0c0dab;
        @IdRes
        public static final int pos_space = 0x7f0c0dac;
        @IdRes
        public static final int position = 0x7f0c0dad;
        @IdRes
        public static final int positiveView = 0x7f0c0dae;
        /**
         * postView, at 0x7f0c0daf, and post_comment_insert_image_container, at 0x7f0c0db0, are
         * separate constants. The poster_ names come after both because e sorts after underscore.
         */
        @IdRes
        public static final int postView = 0x7f0c0daf;
        @IdRes
        public static final int post_comment_insert_image_container = 0x7f0c0db0;
        @IdRes
        public static final int poster_bg_iv = 0x7f0c0db1;
        @IdRes
        public static final int poster_container = 0x7f0c0db2;
        @IdRes
        public static final int poster_desc_layout = 0x7f0c0db3;
        @IdRes
        public static final int poster_layout = 0x7f0c0db4;
        @IdRes
        public static final int pr_content = 0x7f0c0db5;
        @IdRes
        public static final int prepare_task_browse = 0x7f0c0db6;
        @IdRes
        public static final int prepare_task_grade = 0x7f0c0db7;
        @IdRes
        public static final int preview_image = 0x7f0c0db8;
        @IdRes
        public static final int preview_pager = 0x7f0c0db9;
        @IdRes
        public static final int preview_video = 0x7f0c0dba;
        @IdRes
        public static final int preview_view = 0x7f0c0dbb;
        @IdRes
        public static final int previous_chapter = 0x7f0c0dbc;
        @IdRes
        public static final int price = 0x7f0c0dbd;
        @IdRes
        public static final int price_cell_view = 0x7f0c0dbe;
        @IdRes
        public static final int privacy_check_iv = 0x7f0c0dbf;
        @IdRes
        public static final int privacy_content_frame = 0x7f0c0dc0;
        @IdRes
        public static final int privacy_protocol_layout = 0x7f0c0dc1;
        @IdRes
        public static final int privacy_protocol_tv = 0x7f0c0dc2;
        @IdRes
        public static final int private_img = 0x7f0c0dc3;
        @IdRes
        public static final int private_tv = 0x7f0c0dc4;
        @IdRes
        public static final int prl_photo = 0x7f0c0dc5;
        @IdRes
        public static final int prl_title = 0x7f0c0dc6;
        /**
         * The progress names differ only in case, digits or underscores, for example progressBar
         * at 0x7f0c0dc8, progressBar1 at 0x7f0c0dc9, progressView at 0x7f0c0dca, progress_bar at
         * 0x7f0c0dcb and progress_view at 0x7f0c0dd3. Each is a different ID, so a view declared
         * under one is not found through another.
         */
        @IdRes
        public static final int progress1 = 0x7f0c0dc7;
        @IdRes
        public static final int progressBar = 0x7f0c0dc8;
        @IdRes
        public static final int progressBar1 = 0x7f0c0dc9;
        @IdRes
        public static final int progressView = 0x7f0c0dca;
        @IdRes
        public static final int progress_bar = 0x7f0c0dcb;
        @IdRes
        public static final int progress_bar_loading = 0x7f0c0dcc;
        @IdRes
        public static final int progress_circular = 0x7f0c0dcd;
        @IdRes
        public static final int progress_compression = 0x7f0c0dce;
        @IdRes
        public static final int progress_grade_current = 0x7f0c0dcf;
        @IdRes
        public static final int progress_grade_line = 0x7f0c0dd0;
        @IdRes
        public static final int progress_grade_num = 0x7f0c0dd1;
        @IdRes
        public static final int progress_horizontal = 0x7f0c0dd2;
        @IdRes
        public static final int progress_view = 0x7f0c0dd3;
        /**
         * progressbar_download, at 0x7f0c0dd4, falls after progress_view because lowercase b sorts
         * after underscore. That puts it well below the progressBar names it resembles.
         */
        @IdRes
        public static final int progressbar_download = 0x7f0c0dd4;
        @IdRes
        public static final int protocol = 0x7f0c0dd5;
        @IdRes
        public static final int ps_picture_editor = 0x7f0c0dd6;
        @IdRes
        public static final int psb = 0x7f0c0dd7;
        @IdRes
        public static final int pt_fake_tag = 0x7f0c0dd8;
        @IdRes
        public static final int pt_head_tag = 0x7f0c0dd9;
        @IdRes
        public static final int pt_tag = 0x7f0c0dda;
        @IdRes
        public static final int public_img = 0x7f0c0ddb;
        @IdRes
        public static final int public_main_list = 0x7f0c0ddc;
        @IdRes
        public static final int publish_button = 0x7f0c0ddd;
        @IdRes
        public static final int publish_comment = 0x7f0c0dde;
        @IdRes
        public static final int publish_time_tv = 0x7f0c0ddf;
        /**
         * pullLoadMoreRecyclerView, at 0x7f0c0de0, comes before the pull_header_ names because
         * uppercase L sorts below underscore. pull_out and pullview follow those names at
         * 0x7f0c0de6 and 0x7f0c0de7.
         */
        @IdRes
        public static final int pullLoadMoreRecyclerView = 0x7f0c0de0;
        @IdRes
        public static final int pull_header_content = 0x7f0c0de1;
        @IdRes
        public static final int pull_header_icon_imageview = 0x7f0c0de2;
        @IdRes
        public static final int pull_header_progressbar = 0x7f0c0de3;
        @IdRes
        public static final int pull_header_rotate_imageview = 0x7f0c0de4;
        @IdRes
        public static final int pull_header_slogan_textview = 0x7f0c0de5;
        @IdRes
        public static final int pull_out = 0x7f0c0de6;
        @IdRes
        public static final int pullview = 0x7f0c0de7;
        @IdRes
        public static final int punch_settingTV = 0x7f0c0de8;
        @IdRes
        public static final int pure_cyan = 0x7f0c0de9;
        @IdRes
        public static final int pure_teal = 0x7f0c0dea;
        @IdRes
        public static final int push_and_rush_record_pager = 0x7f0c0deb;
        @IdRes
        public static final int push_calendar_time_confirm = 0x7f0c0dec;
        @IdRes
        public static final int push_calendar_time_label = 0x7f0c0ded;
        @IdRes
        public static final int push_calendar_time_value = 0x7f0c0dee;
        @IdRes
        public static final int push_count_title_tv = 0x7f0c0def;
        @IdRes
        public static final int push_count_value_tv = 0x7f0c0df0;
        /**
         * push_course is the shortest of the push_course names, so it takes the lowest value of
         * that run, 0x7f0c0df1. The longer push_course_ names follow in character-code order, up
         * to push_course_tip_tv at 0x7f0c0df8.
         */
        @IdRes
        public static final int push_course = 0x7f0c0df1;
        @IdRes
        public static final int push_course_finish_progress = 0x7f0c0df2;
        @IdRes
        public static final int push_course_layout = 0x7f0c0df3;
        @IdRes
        public static final int push_course_list = 0x7f0c0df4;
        @IdRes
        public static final int push_course_lsit_space_bottom = 0x7f0c0df5;
        @IdRes
        public static final int push_course_search_iv_classify = 0x7f0c0df6;
        @IdRes
        public static final int push_course_search_layout = 0x7f0c0df7;
        @IdRes
        public static final int push_course_tip_tv = 0x7f0c0df8;
        @IdRes
        public static final int push_finish_date_text = 0x7f0c0df9;
        @IdRes
        public static final int push_recyclerview = 0x7f0c0dfa;
        @IdRes
        public static final int push_user_item_container = 0x7f0c0dfb;
        @IdRes
        public static final int push_user_text = 0x7f0c0dfc;
        @IdRes
        public static final int pwd_switch = 0x7f0c0dfd;
        @IdRes
        public static final int qr_code = 0x7f0c0dfe;
        @IdRes
        public static final int qr_code_iv = 0x7f0c0dff;
        /**
         * qr_image is the first value past 0x7f0c0dff, at 0x7f0c0e00. The carry into the third hex
         * digit from the right is simply the next integer, so the run goes on with no gap.
         */
        @IdRes
        public static final int qr_image = 0x7f0c0e00;
        @IdRes
        public static final int qrcode_author_tv = 0x7f0c0e01;
        @IdRes
        public static final int qrcode_iv = 0x7f0c0e02;
        @IdRes
        public static final int qrcode_layout = 0x7f0c0e03;
        @IdRes
        public static final int qrcode_tip_tv = 0x7f0c0e04;
        @IdRes
        public static final int questionLayout = 0x7f0c0e05;
        @IdRes
        public static final int questionTitleView = 0x7f0c0e06;
        @IdRes
        public static final int question_title_tv = 0x7f0c0e07;
        @IdRes
        public static final int quick_layout = 0x7f0c0e08;
        @IdRes
        public static final int quit = 0x7f0c0e09;
        @IdRes
        public static final int quit_x = 0x7f0c0e0a;
        @IdRes
        public static final int radarView_top = 0x7f0c0e0b;
        /**
         * radio, radioGroup, radio_group and radiogroup_myFile are four distinct IDs, 0x7f0c0e0c
         * to 0x7f0c0e0f. They are ordered prefix first, then uppercase G, then underscore, then
         * lowercase g.
         */
        @IdRes
        public static final int radio = 0x7f0c0e0c;
        @IdRes
        public static final int radioGroup = 0x7f0c0e0d;
        @IdRes
        public static final int radio_group = 0x7f0c0e0e;
        @IdRes
        public static final int radiogroup_myFile = 0x7f0c0e0f;
        @IdRes
        public static final int random = 0x7f0c0e10;
        @IdRes
        public static final int random_select = 0x7f0c0e11;
        @IdRes
        public static final int range_slider = 0x7f0c0e12;
        @IdRes
        public static final int rankTv = 0x7f0c0e13;
        @IdRes
        public static final int rank_rise_lay = 0x7f0c0e14;
        @IdRes
        public static final int rank_rise_layout = 0x7f0c0e15;
        @IdRes
        public static final int rank_swicher = 0x7f0c0e16;
        /**
         * rank_user_1st, rank_user_2nd and rank_user_3rd take 0x7f0c0e17 to 0x7f0c0e19, ahead of
         * rank_user_mine, because digits sort below letters.
         */
        @IdRes
        public static final int rank_user_1st = 0x7f0c0e17;
        @IdRes
        public static final int rank_user_2nd = 0x7f0c0e18;
        @IdRes
        public static final int rank_user_3rd = 0x7f0c0e19;
        @IdRes
        public static final int rank_user_mine = 0x7f0c0e1a;
        @IdRes
        public static final int rank_user_name = 0x7f0c0e1b;
        @IdRes
        public static final int rank_user_num = 0x7f0c0e1c;
        @IdRes
        public static final int rank_user_photo = 0x7f0c0e1d;
        @IdRes
        public static final int rank_user_photo_box = 0x7f0c0e1e;
        @IdRes
        public static final int rank_user_score = 0x7f0c0e1f;
        /**
         * rank_user_top3s, at 0x7f0c0e20, comes after rank_user_score because t follows s. The
         * digit inside the name has no effect here, since the names already differ at the first
         * letter after rank_user_.
         */
        @IdRes
        public static final int rank_user_top3s = 0x7f0c0e20;
        @IdRes
        public static final int rank_viewpager = 0x7f0c0e21;
        @IdRes
        public static final int rankimg = 0x7f0c0e22;
        @IdRes
        public static final int rankimgLay = 0x7f0c0e23;
        @IdRes
        public static final int rate_tv = 0x7f0c0e24;
        /**
         * ratingBar_score, with uppercase B, sits at 0x7f0c0e25, before rating_comment. ratingbar,
         * with lowercase b, is placed after all the rating_ names.
         */
        @IdRes
        public static final int ratingBar_score = 0x7f0c0e25;
        @IdRes
        public static final int rating_comment = 0x7f0c0e26;
        @IdRes
        public static final int rating_comment_edit = 0x7f0c0e27;
        @IdRes
        public static final int rating_content_bar = 0x7f0c0e28;
        @IdRes
        public static final int rating_efficiency_bar = 0x7f0c0e29;
        @IdRes
        public static final int rating_group_bar = 0x7f0c0e2a;
        @IdRes
        public static final int rating_teacher_bar = 0x7f0c0e2b;
        /**
         * ratingbar is the last of the rating names, at 0x7f0c0e2c, after rating_teacher_bar,
         * because lowercase b, code 98, follows underscore, code 95.
         */
        @IdRes
        public static final int ratingbar = 0x7f0c0e2c;
        @IdRes
        public static final int rb_chat_input_emoji = 0x7f0c0e2d;
        @IdRes
        public static final int rb_chat_input_gif = 0x7f0c0e2e;
        @IdRes
        public static final int rb_img = 0x7f0c0e2f;
        @IdRes
        public static final int rb_img_text = 0x7f0c0e30;
        @IdRes
        public static final int rb_tag_name = 0x7f0c0e31;
        @IdRes
        public static final int rb_web = 0x7f0c0e32;
        @IdRes
        public static final int rbcheck = 0x7f0c0e33;
        @IdRes
        public static final int rbunsel = 0x7f0c0e34;
        /**
         * reInviteView comes before reason_group because uppercase I, code 73, is below lowercase
         * a, code 97. A case-insensitive order would have put it after reason_group.
         */
        @IdRes
        public static final int reInviteView = 0x7f0c0e35;
        @IdRes
        public static final int reason_group = 0x7f0c0e36;
        @IdRes
        public static final int recent_chat = 0x7f0c0e37;
        @IdRes
        public static final int recommend_author_tv = 0x7f0c0e38;
        @IdRes
        public static final int recommend_content_tv = 0x7f0c0e39;
        @IdRes
        public static final int recommend_interest_recyclerView = 0x7f0c0e3a;
        @IdRes
        public static final int recommend_layout = 0x7f0c0e3b;
        @IdRes
        public static final int recommend_read_book_layout = 0x7f0c0e3c;
        @IdRes
        public static final int recommend_tv = 0x7f0c0e3d;
        @IdRes
        public static final int record_button = 0x7f0c0e3e;
        @IdRes
        public static final int record_layout = 0x7f0c0e3f;
        @IdRes
        public static final int record_list = 0x7f0c0e40;
        @IdRes
        public static final int record_recyclerView = 0x7f0c0e41;
        @IdRes
        public static final int rectangle = 0x7f0c0e42;
        /**
         * The seven names from recycler at 0x7f0c0e43 to recylerview at 0x7f0c0e49 each map to a
         * separate ID. recyclerView, recycler_view and recyclerview are different constants, so
         * the name used in code must match the one declared on the view exactly.
         */
        @IdRes
        public static final int recycler = 0x7f0c0e43;
        @IdRes
        public static final int recyclerView = 0x7f0c0e44;
        @IdRes
        public static final int recyclerView_teacher = 0x7f0c0e45;
        @IdRes
        public static final int recycler_discuss_member = 0x7f0c0e46;
        @IdRes
        public static final int recycler_view = 0x7f0c0e47;
        @IdRes
        public static final int recyclerview = 0x7f0c0e48;
        @IdRes
        public static final int recylerview = 0x7f0c0e49;
        @IdRes
        public static final int redDot = 0x7f0c0e4a;
        @IdRes
        public static final int redEye = 0x7f0c0e4b;
        @IdRes
        public static final int red_packet_search_layout = 0x7f0c0e4c;
        @IdRes
        public static final int red_pic_im = 0x7f0c0e4d;
        @IdRes
        public static final int red_pic_message = 0x7f0c0e4e;
        @IdRes
        public static final int red_point = 0x7f0c0e4f;
        /**
         * refreshLayout, at 0x7f0c0e50, and refresh_layout, at 0x7f0c0e51, differ only in case and
         * underscore, yet they are distinct IDs, the same split seen in the recycler names.
         */
        @IdRes
        public static final int refreshLayout = 0x7f0c0e50;
        @IdRes
        public static final int refresh_layout = 0x7f0c0e51;
        @IdRes
        public static final int refresh_status_textview = 0x7f0c0e52;
        @IdRes
        public static final int refuseView = 0x7f0c0e53;
        @IdRes
        public static final int refuse_btn = 0x7f0c0e54;
        @IdRes
        public static final int refuse_content_tv = 0x7f0c0e55;
        @IdRes
        public static final int refuse_group = 0x7f0c0e56;
        @IdRes
        public static final int refuse_icon = 0x7f0c0e57;
        @IdRes
        public static final int refuse_rb = 0x7f0c0e58;
        @IdRes
        public static final int refuse_reason_tv = 0x7f0c0e59;
        @IdRes
        public static final int refuse_title_tv = 0x7f0c0e5a;
        @IdRes
        public static final int register_layout = 0x7f0c0e5b;
        @IdRes
        public static final int register_success_button = 0x7f0c0e5c;
        @IdRes
        public static final int register_success_layout = 0x7f0c0e5d;
        @IdRes
        public static final int reject_layout = 0x7f0c0e5e;
        /**
         * relativeLayout and the fourteen relativeLayout_ names fill 0x7f0c0e5f to 0x7f0c0e6d. The
         * bare name comes first because it is a prefix of all the others, and 0x6d minus 0x5f
         * gives the fourteen steps that follow.
         */
        @IdRes
        public static final int relativeLayout = 0x7f0c0e5f;
        @IdRes
        public static final int relativeLayout_back = 0x7f0c0e60;
        @IdRes
        public static final int relativeLayout_bigImgUrl = 0x7f0c0e61;
        @IdRes
        public static final int relativeLayout_bind_title = 0x7f0c0e62;
        @IdRes
        public static final int relativeLayout_context = 0x7f0c0e63;
        @IdRes
        public static final int relativeLayout_cutdownTime = 0x7f0c0e64;
        @IdRes
        public static final int relativeLayout_group = 0x7f0c0e65;
        @IdRes
        public static final int relativeLayout_head = 0x7f0c0e66;
        @IdRes
        public static final int relativeLayout_login = 0x7f0c0e67;
        @IdRes
        public static final int relativeLayout_nickName = 0x7f0c0e68;
        @IdRes
        public static final int relativeLayout_password = 0x7f0c0e69;
        @IdRes
        public static final int relativeLayout_post = 0x7f0c0e6a;
        @IdRes
        public static final int relativeLayout_register_userName = 0x7f0c0e6b;
        @IdRes
        public static final int relativeLayout_setting_password = 0x7f0c0e6c;
        /**
         * Highest value in the class, 0x7f0c0e6d. It sorts after relativeLayout_setting_password
         * because x follows t, and it closes the 355-value run that began at 0x7f0c0d0b.
         */
        @IdRes
        public static final int relativeLayout_sex = 0x7f0c0e6d;
    }
}
