/*
 * Maps a fixed set of names to int constants that serve as view identifier values, grouped under
 * the nested class id so callers refer to them as R2.id.name. Each constant is annotated with
 * @IdRes, which lets Android lint check that the int is passed only where an id resource value is
 * expected. At run time they are plain ints with no checking of any kind. The values rise by
 * exactly one per field, in case-sensitive character-code order of the names, from 0x7f0c062c to
 * 0x7f0c0792, so every field in the block has a distinct value. Nothing here holds mutable state
 * or needs any call order.
 */
package com.pingan.hrx.messages;
import android.support.annotation.IdRes;

/**
 * The outer class declares no fields or methods of its own and is final, so it cannot be
 * subclassed. Since no constructor is declared, Java supplies a public no-argument one, and such
 * an instance holds nothing.
 */
public final class R2 {
    /**
     * Every member of this nested class is a public static final int initialized with a literal,
     * which makes each one a compile-time constant. javac copies the value into every class that
     * reads it, so this class is not consulted at run time. As a result, changing a value here has
     * no effect on already-compiled callers until they are recompiled too. Being constants, these
     * fields are also valid as switch case labels and as annotation element values, where
     * non-final or computed ints would be rejected.
     */
    public static final class id {
        @IdRes
        public static final int help_layout = 0x7f0c062c;
        @IdRes
        public static final int help_recyler = 0x7f0c062d;
        @IdRes
        public static final int hide_course_tabBar = 0x7f0c062e;
        @IdRes
        public static final int his_head = 0x7f0c062f;
        @IdRes
        public static final int hisinfo_viewpager = 0x7f0c0630;
        @IdRes
        public static final int histortyText = 0x7f0c0631;
        @IdRes
        public static final int history_layout = 0x7f0c0632;
        @IdRes
        public static final int holiday_address = 0x7f0c0633;
        /**
         * home (0x7f0c0634) precedes homeAsUp (0x7f0c0635), which precedes
         * home_bottom_tab_bar_item_iv_icon (0x7f0c0636). The order comes from comparing character
         * codes: uppercase 'A' (65) is below '_' (95). A new field placed among these would shift
         * the value of every later field up by one, and because values are inlined, all readers
         * would need recompiling.
         */
        @IdRes
        public static final int home = 0x7f0c0634;
        @IdRes
        public static final int homeAsUp = 0x7f0c0635;
        @IdRes
        public static final int home_bottom_tab_bar_item_iv_icon = 0x7f0c0636;
        @IdRes
        public static final int home_bottom_tab_bar_item_new_msg_View = 0x7f0c0637;
        @IdRes
        public static final int home_bottom_tab_bar_item_tv_name = 0x7f0c0638;
        @IdRes
        public static final int home_card = 0x7f0c0639;
        @IdRes
        public static final int home_cell = 0x7f0c063a;
        @IdRes
        public static final int home_channel_recyclerView = 0x7f0c063b;
        @IdRes
        public static final int home_company_learn_share_tv_download_hint = 0x7f0c063c;
        @IdRes
        public static final int home_company_rank_icon = 0x7f0c063d;
        @IdRes
        public static final int home_company_rank_like = 0x7f0c063e;
        @IdRes
        public static final int home_company_rank_like_icon = 0x7f0c063f;
        @IdRes
        public static final int home_company_rank_like_layout = 0x7f0c0640;
        @IdRes
        public static final int home_company_rank_name = 0x7f0c0641;
        @IdRes
        public static final int home_company_rank_num = 0x7f0c0642;
        @IdRes
        public static final int home_company_rank_percent = 0x7f0c0643;
        @IdRes
        public static final int home_company_rank_progress = 0x7f0c0644;
        /**
         * The seven home_info_item fields hold consecutive values, from
         * home_info_item_category_tv_category at 0x7f0c0646 to home_info_item_tv_title at
         * 0x7f0c064c. Their order within the run follows the first differing letter after the
         * shared prefix: 'c' < 'i' < 'r' < 't'.
         */
        @IdRes
        public static final int home_info_head_category_recyclerView = 0x7f0c0645;
        @IdRes
        public static final int home_info_item_category_tv_category = 0x7f0c0646;
        @IdRes
        public static final int home_info_item_iv_delete = 0x7f0c0647;
        @IdRes
        public static final int home_info_item_iv_thumb = 0x7f0c0648;
        @IdRes
        public static final int home_info_item_root_view = 0x7f0c0649;
        @IdRes
        public static final int home_info_item_tv_date = 0x7f0c064a;
        @IdRes
        public static final int home_info_item_tv_source = 0x7f0c064b;
        @IdRes
        public static final int home_info_item_tv_title = 0x7f0c064c;
        @IdRes
        public static final int home_list = 0x7f0c064d;
        @IdRes
        public static final int home_scroll_more = 0x7f0c064e;
        @IdRes
        public static final int homeworkAttachmentTextView = 0x7f0c064f;
        @IdRes
        public static final int honor_count_all_tv = 0x7f0c0650;
        @IdRes
        public static final int honor_count_layout = 0x7f0c0651;
        @IdRes
        public static final int honor_count_select_tv = 0x7f0c0652;
        @IdRes
        public static final int honor_icon = 0x7f0c0653;
        @IdRes
        public static final int honor_wall_tabBar = 0x7f0c0654;
        @IdRes
        public static final int honor_wall_viewPager = 0x7f0c0655;
        /**
         * honorsBottomBarrier (0x7f0c0656) follows honor_wall_viewPager (0x7f0c0655) because,
         * after the shared prefix, 's' (115) sorts above '_' (95). The same comparison places
         * honorsTitle and honorsView directly after it.
         */
        @IdRes
        public static final int honorsBottomBarrier = 0x7f0c0656;
        @IdRes
        public static final int honorsTitle = 0x7f0c0657;
        @IdRes
        public static final int honorsView = 0x7f0c0658;
        @IdRes
        public static final int hor_line = 0x7f0c0659;
        @IdRes
        public static final int horizon_split = 0x7f0c065a;
        @IdRes
        public static final int horizon_split_1 = 0x7f0c065b;
        @IdRes
        public static final int horizon_tabs = 0x7f0c065c;
        @IdRes
        public static final int host = 0x7f0c065d;
        @IdRes
        public static final int host_follow_view = 0x7f0c065e;
        @IdRes
        public static final int host_info_value = 0x7f0c065f;
        @IdRes
        public static final int host_level_rules = 0x7f0c0660;
        @IdRes
        public static final int host_list_title = 0x7f0c0661;
        @IdRes
        public static final int host_list_top_line = 0x7f0c0662;
        @IdRes
        public static final int host_name = 0x7f0c0663;
        @IdRes
        public static final int host_role = 0x7f0c0664;
        @IdRes
        public static final int host_tab_layout = 0x7f0c0665;
        @IdRes
        public static final int hot_search_container = 0x7f0c0666;
        @IdRes
        public static final int hot_search_flow = 0x7f0c0667;
        @IdRes
        public static final int hot_search_layout = 0x7f0c0668;
        @IdRes
        public static final int hot_search_title_layout = 0x7f0c0669;
        /**
         * Because these values are constant and pairwise distinct, code that dispatches on a view
         * id with a switch can use several of them as case labels. If two fields ever held the
         * same value, such a switch would fail to compile with a duplicate case label.
         */
        @IdRes
        public static final int hotest_textview = 0x7f0c066a;
        @IdRes
        public static final int ic_back = 0x7f0c066b;
        @IdRes
        public static final int ic_buy = 0x7f0c066c;
        @IdRes
        public static final int ic_directory = 0x7f0c066d;
        @IdRes
        public static final int ic_mark = 0x7f0c066e;
        @IdRes
        public static final int ic_setting = 0x7f0c066f;
        @IdRes
        public static final int ic_vpl = 0x7f0c0670;
        /**
         * icon (0x7f0c0671) comes after ic_vpl (0x7f0c0670) because, at the third character, '_'
         * (95) is below 'o' (111). The icon-prefixed fields then run up to icon_third_auth_bg at
         * 0x7f0c067d.
         */
        @IdRes
        public static final int icon = 0x7f0c0671;
        @IdRes
        public static final int iconView = 0x7f0c0672;
        @IdRes
        public static final int icon_folder = 0x7f0c0673;
        @IdRes
        public static final int icon_group = 0x7f0c0674;
        @IdRes
        public static final int icon_img_default = 0x7f0c0675;
        @IdRes
        public static final int icon_iv = 0x7f0c0676;
        @IdRes
        public static final int icon_layout = 0x7f0c0677;
        @IdRes
        public static final int icon_no_remind = 0x7f0c0678;
        @IdRes
        public static final int icon_right_clear = 0x7f0c0679;
        @IdRes
        public static final int icon_right_close = 0x7f0c067a;
        @IdRes
        public static final int icon_right_view = 0x7f0c067b;
        @IdRes
        public static final int icon_text = 0x7f0c067c;
        @IdRes
        public static final int icon_third_auth_bg = 0x7f0c067d;
        @IdRes
        public static final int id_card_error_layout = 0x7f0c067e;
        @IdRes
        public static final int id_gridView = 0x7f0c067f;
        @IdRes
        public static final int id_input_layout = 0x7f0c0680;
        @IdRes
        public static final int id_item_delete = 0x7f0c0681;
        @IdRes
        public static final int id_item_image = 0x7f0c0682;
        @IdRes
        public static final int id_item_select = 0x7f0c0683;
        @IdRes
        public static final int id_ll_ok = 0x7f0c0684;
        @IdRes
        public static final int id_ll_root = 0x7f0c0685;
        @IdRes
        public static final int id_title = 0x7f0c0686;
        @IdRes
        public static final int id_titleBar = 0x7f0c0687;
        @IdRes
        public static final int id_tv = 0x7f0c0688;
        @IdRes
        public static final int id_type_tips = 0x7f0c0689;
        /**
         * identitesList (0x7f0c068a) comes after every id_ field, the last of which is
         * id_type_tips at 0x7f0c0689. At the third character, 'e' (101) is greater than '_' (95).
         */
        @IdRes
        public static final int identitesList = 0x7f0c068a;
        @IdRes
        public static final int identityView = 0x7f0c068b;
        /**
         * ifRoom (0x7f0c068c) lies between identityView and iknow_TV only because of ordering: its
         * second letter 'f' falls after 'd' and before 'k'.
         */
        @IdRes
        public static final int ifRoom = 0x7f0c068c;
        @IdRes
        public static final int iknow_TV = 0x7f0c068d;
        @IdRes
        public static final int im_audio_bg = 0x7f0c068e;
        @IdRes
        public static final int im_back = 0x7f0c068f;
        @IdRes
        public static final int im_book = 0x7f0c0690;
        @IdRes
        public static final int im_book_bg = 0x7f0c0691;
        @IdRes
        public static final int im_book_user = 0x7f0c0692;
        @IdRes
        public static final int im_close = 0x7f0c0693;
        @IdRes
        public static final int im_course = 0x7f0c0694;
        @IdRes
        public static final int im_course_bg = 0x7f0c0695;
        @IdRes
        public static final int im_course_detail_back = 0x7f0c0696;
        @IdRes
        public static final int im_course_detail_share = 0x7f0c0697;
        @IdRes
        public static final int im_course_share = 0x7f0c0698;
        @IdRes
        public static final int im_down = 0x7f0c0699;
        @IdRes
        public static final int im_expand = 0x7f0c069a;
        @IdRes
        public static final int im_green_start = 0x7f0c069b;
        @IdRes
        public static final int im_head = 0x7f0c069c;
        @IdRes
        public static final int im_layout = 0x7f0c069d;
        @IdRes
        public static final int im_learned = 0x7f0c069e;
        @IdRes
        public static final int im_no_recommond = 0x7f0c069f;
        @IdRes
        public static final int im_player_back = 0x7f0c06a0;
        @IdRes
        public static final int im_player_back_15 = 0x7f0c06a1;
        @IdRes
        public static final int im_player_next = 0x7f0c06a2;
        @IdRes
        public static final int im_player_next_15 = 0x7f0c06a3;
        @IdRes
        public static final int im_poster = 0x7f0c06a4;
        @IdRes
        public static final int im_poster_bg = 0x7f0c06a5;
        @IdRes
        public static final int im_preview = 0x7f0c06a6;
        @IdRes
        public static final int im_read_over = 0x7f0c06a7;
        @IdRes
        public static final int im_search = 0x7f0c06a8;
        @IdRes
        public static final int im_select = 0x7f0c06a9;
        @IdRes
        public static final int im_select1 = 0x7f0c06aa;
        @IdRes
        public static final int im_select2 = 0x7f0c06ab;
        @IdRes
        public static final int im_select3 = 0x7f0c06ac;
        @IdRes
        public static final int im_select4 = 0x7f0c06ad;
        @IdRes
        public static final int im_shou_1 = 0x7f0c06ae;
        @IdRes
        public static final int im_shou_2 = 0x7f0c06af;
        @IdRes
        public static final int im_sound = 0x7f0c06b0;
        @IdRes
        public static final int im_speed = 0x7f0c06b1;
        @IdRes
        public static final int im_tag_down = 0x7f0c06b2;
        @IdRes
        public static final int im_time = 0x7f0c06b3;
        @IdRes
        public static final int im_toolbar_play_ico = 0x7f0c06b4;
        @IdRes
        public static final int im_up = 0x7f0c06b5;
        @IdRes
        public static final int im_user = 0x7f0c06b6;
        @IdRes
        public static final int im_user_bg = 0x7f0c06b7;
        @IdRes
        public static final int im_word = 0x7f0c06b8;
        /**
         * image (0x7f0c06b9) is a prefix of many later names, and a name that is a prefix of
         * another always sorts first. That is why it precedes imageButon_classify (0x7f0c06ba) and
         * imageView (0x7f0c06bc).
         */
        @IdRes
        public static final int image = 0x7f0c06b9;
        @IdRes
        public static final int imageButon_classify = 0x7f0c06ba;
        @IdRes
        public static final int imageButon_tag = 0x7f0c06bb;
        @IdRes
        public static final int imageView = 0x7f0c06bc;
        /**
         * Numeric suffixes are compared as characters, not as numbers. After imageView1
         * (0x7f0c06bd) come imageView10, imageView11 and imageView12 (0x7f0c06be to 0x7f0c06c0),
         * and only then imageView2 at 0x7f0c06c1. A suffix therefore does not predict the value;
         * imageView9 ends the run at 0x7f0c06c8.
         */
        @IdRes
        public static final int imageView1 = 0x7f0c06bd;
        @IdRes
        public static final int imageView10 = 0x7f0c06be;
        @IdRes
        public static final int imageView11 = 0x7f0c06bf;
        @IdRes
        public static final int imageView12 = 0x7f0c06c0;
        @IdRes
        public static final int imageView2 = 0x7f0c06c1;
        @IdRes
        public static final int imageView3 = 0x7f0c06c2;
        @IdRes
        public static final int imageView4 = 0x7f0c06c3;
        @IdRes
        public static final int imageView5 = 0x7f0c06c4;
        @IdRes
        public static final int imageView6 = 0x7f0c06c5;
        @IdRes
        public static final int imageView7 = 0x7f0c06c6;
        @IdRes
        public static final int imageView8 = 0x7f0c06c7;
        @IdRes
        public static final int imageView9 = 0x7f0c06c8;
        /**
         * imageView_accept (0x7f0c06c9) follows imageView9 because '_' (95) is above every digit,
         * which occupy codes 48 to 57. The imageView_ group then runs to imageView_xjl at
         * 0x7f0c06e5.
         */
        @IdRes
        public static final int imageView_accept = 0x7f0c06c9;
        @IdRes
        public static final int imageView_arrow_down = 0x7f0c06ca;
        @IdRes
        public static final int imageView_back = 0x7f0c06cb;
        @IdRes
        public static final int imageView_bigImgUrl_small = 0x7f0c06cc;
        @IdRes
        public static final int imageView_check = 0x7f0c06cd;
        @IdRes
        public static final int imageView_checkBox = 0x7f0c06ce;
        @IdRes
        public static final int imageView_commodit = 0x7f0c06cf;
        @IdRes
        public static final int imageView_courseImage = 0x7f0c06d0;
        @IdRes
        public static final int imageView_crown = 0x7f0c06d1;
        @IdRes
        public static final int imageView_hasImage = 0x7f0c06d2;
        @IdRes
        public static final int imageView_headImage = 0x7f0c06d3;
        @IdRes
        public static final int imageView_icon = 0x7f0c06d4;
        @IdRes
        public static final int imageView_left = 0x7f0c06d5;
        @IdRes
        public static final int imageView_left1 = 0x7f0c06d6;
        @IdRes
        public static final int imageView_left2 = 0x7f0c06d7;
        @IdRes
        public static final int imageView_leftimage = 0x7f0c06d8;
        @IdRes
        public static final int imageView_limit = 0x7f0c06d9;
        @IdRes
        public static final int imageView_mechanism_logo = 0x7f0c06da;
        @IdRes
        public static final int imageView_open_camera = 0x7f0c06db;
        @IdRes
        public static final int imageView_right = 0x7f0c06dc;
        @IdRes
        public static final int imageView_score_point = 0x7f0c06dd;
        @IdRes
        public static final int imageView_secKill = 0x7f0c06de;
        @IdRes
        public static final int imageView_shake = 0x7f0c06df;
        @IdRes
        public static final int imageView_showPassword = 0x7f0c06e0;
        @IdRes
        public static final int imageView_showPassword_confirm = 0x7f0c06e1;
        @IdRes
        public static final int imageView_tag = 0x7f0c06e2;
        @IdRes
        public static final int imageView_title = 0x7f0c06e3;
        @IdRes
        public static final int imageView_top = 0x7f0c06e4;
        @IdRes
        public static final int imageView_xjl = 0x7f0c06e5;
        /**
         * image_2 (0x7f0c06e6) lands after all imageView fields. At the sixth character it
         * compares '_' (95) against 'V' (86) and 'B' (66), and the uppercase letters sort lower.
         */
        @IdRes
        public static final int image_2 = 0x7f0c06e6;
        @IdRes
        public static final int image_container = 0x7f0c06e7;
        @IdRes
        public static final int image_container_2 = 0x7f0c06e8;
        @IdRes
        public static final int image_essay_icon = 0x7f0c06e9;
        @IdRes
        public static final int image_finish = 0x7f0c06ea;
        @IdRes
        public static final int image_frame_obj = 0x7f0c06eb;
        @IdRes
        public static final int image_iv = 0x7f0c06ec;
        @IdRes
        public static final int image_line1 = 0x7f0c06ed;
        @IdRes
        public static final int image_line2 = 0x7f0c06ee;
        @IdRes
        public static final int image_line3 = 0x7f0c06ef;
        @IdRes
        public static final int image_list = 0x7f0c06f0;
        @IdRes
        public static final int image_live_replay = 0x7f0c06f1;
        @IdRes
        public static final int image_live_replay_2 = 0x7f0c06f2;
        @IdRes
        public static final int image_num = 0x7f0c06f3;
        @IdRes
        public static final int image_path = 0x7f0c06f4;
        @IdRes
        public static final int image_source = 0x7f0c06f5;
        @IdRes
        public static final int image_tag = 0x7f0c06f6;
        @IdRes
        public static final int image_target = 0x7f0c06f7;
        @IdRes
        public static final int image_unfinish = 0x7f0c06f8;
        @IdRes
        public static final int image_upload_item = 0x7f0c06f9;
        @IdRes
        public static final int image_uuid = 0x7f0c06fa;
        @IdRes
        public static final int image_view = 0x7f0c06fb;
        /**
         * imagesView (0x7f0c06fc) and imagesViews (0x7f0c06fd) come after the whole image_ group
         * because 's' (115) is greater than '_' (95). imagesView precedes imagesViews because its
         * name is a prefix of the other.
         */
        @IdRes
        public static final int imagesView = 0x7f0c06fc;
        @IdRes
        public static final int imagesViews = 0x7f0c06fd;
        @IdRes
        public static final int imageview = 0x7f0c06fe;
        @IdRes
        public static final int imageview_courseImg = 0x7f0c06ff;
        @IdRes
        public static final int imageview_like = 0x7f0c0700;
        @IdRes
        public static final int imageview_shake = 0x7f0c0701;
        @IdRes
        public static final int imageview_voice = 0x7f0c0702;
        /**
         * img (0x7f0c0703) starts a run in which names continuing with an uppercase letter come
         * first. imgClose through imgUserHead (0x7f0c0704 to 0x7f0c070b) precede every img_ field,
         * because 'C' through 'U' are all below '_'.
         */
        @IdRes
        public static final int img = 0x7f0c0703;
        @IdRes
        public static final int imgClose = 0x7f0c0704;
        @IdRes
        public static final int imgCover = 0x7f0c0705;
        @IdRes
        public static final int imgMsgIcon = 0x7f0c0706;
        @IdRes
        public static final int imgPetEntry = 0x7f0c0707;
        @IdRes
        public static final int imgPetSvga = 0x7f0c0708;
        @IdRes
        public static final int imgReserve = 0x7f0c0709;
        @IdRes
        public static final int imgStatus = 0x7f0c070a;
        @IdRes
        public static final int imgUserHead = 0x7f0c070b;
        /**
         * img_QRCode (0x7f0c070c) sorts before img_accessory (0x7f0c070d) because 'Q' (81) is less
         * than 'a' (97). It is a different field from img_qrcode at 0x7f0c072f, 35 positions
         * later; only letter case separates the two names.
         */
        @IdRes
        public static final int img_QRCode = 0x7f0c070c;
        @IdRes
        public static final int img_accessory = 0x7f0c070d;
        @IdRes
        public static final int img_accessory_multi = 0x7f0c070e;
        @IdRes
        public static final int img_add = 0x7f0c070f;
        @IdRes
        public static final int img_assignment_goto = 0x7f0c0710;
        @IdRes
        public static final int img_award_pic = 0x7f0c0711;
        @IdRes
        public static final int img_back = 0x7f0c0712;
        @IdRes
        public static final int img_barrier = 0x7f0c0713;
        @IdRes
        public static final int img_check = 0x7f0c0714;
        @IdRes
        public static final int img_close = 0x7f0c0715;
        @IdRes
        public static final int img_comment_icon = 0x7f0c0716;
        @IdRes
        public static final int img_comment_model_select = 0x7f0c0717;
        @IdRes
        public static final int img_cover = 0x7f0c0718;
        @IdRes
        public static final int img_drag_dy = 0x7f0c0719;
        @IdRes
        public static final int img_feekback_item = 0x7f0c071a;
        @IdRes
        public static final int img_head = 0x7f0c071b;
        @IdRes
        public static final int img_icon = 0x7f0c071c;
        @IdRes
        public static final int img_iv = 0x7f0c071d;
        @IdRes
        public static final int img_label = 0x7f0c071e;
        @IdRes
        public static final int img_lan_back = 0x7f0c071f;
        @IdRes
        public static final int img_lan_select1 = 0x7f0c0720;
        @IdRes
        public static final int img_lan_select2 = 0x7f0c0721;
        @IdRes
        public static final int img_lan_select3 = 0x7f0c0722;
        @IdRes
        public static final int img_left_back = 0x7f0c0723;
        @IdRes
        public static final int img_line = 0x7f0c0724;
        @IdRes
        public static final int img_list_img = 0x7f0c0725;
        @IdRes
        public static final int img_live_detail_back = 0x7f0c0726;
        @IdRes
        public static final int img_live_detail_cover = 0x7f0c0727;
        @IdRes
        public static final int img_live_detail_play = 0x7f0c0728;
        @IdRes
        public static final int img_msg = 0x7f0c0729;
        @IdRes
        public static final int img_my_watch = 0x7f0c072a;
        @IdRes
        public static final int img_pic = 0x7f0c072b;
        @IdRes
        public static final int img_play_button_center = 0x7f0c072c;
        @IdRes
        public static final int img_qq_share = 0x7f0c072d;
        @IdRes
        public static final int img_qq_share_kongjian = 0x7f0c072e;
        @IdRes
        public static final int img_qrcode = 0x7f0c072f;
        @IdRes
        public static final int img_qrcode_bg = 0x7f0c0730;
        @IdRes
        public static final int img_remark = 0x7f0c0731;
        @IdRes
        public static final int img_right_layout = 0x7f0c0732;
        @IdRes
        public static final int img_rv = 0x7f0c0733;
        @IdRes
        public static final int img_share_pic = 0x7f0c0734;
        @IdRes
        public static final int img_signature_close = 0x7f0c0735;
        @IdRes
        public static final int img_signature_pen = 0x7f0c0736;
        @IdRes
        public static final int img_temp = 0x7f0c0737;
        @IdRes
        public static final int img_to_shoot = 0x7f0c0738;
        @IdRes
        public static final int img_type_select = 0x7f0c0739;
        @IdRes
        public static final int img_video_play = 0x7f0c073a;
        @IdRes
        public static final int img_video_player = 0x7f0c073b;
        @IdRes
        public static final int img_video_player_default = 0x7f0c073c;
        @IdRes
        public static final int img_wb_share = 0x7f0c073d;
        @IdRes
        public static final int img_wx_share = 0x7f0c073e;
        @IdRes
        public static final int img_wx_share_pyq = 0x7f0c073f;
        @IdRes
        public static final int img_zhibo_model_select = 0x7f0c0740;
        @IdRes
        public static final int img_zn_icon = 0x7f0c0741;
        /**
         * imgqr (0x7f0c0742) follows the last img_ field, img_zn_icon at 0x7f0c0741, because 'q'
         * (113) is above '_' (95). So after a shared prefix, lowercase continuations sort after
         * the underscore group, and uppercase continuations sort before it.
         */
        @IdRes
        public static final int imgqr = 0x7f0c0742;
        @IdRes
        public static final int imicon = 0x7f0c0743;
        @IdRes
        public static final int impressionsTitle = 0x7f0c0744;
        @IdRes
        public static final int impressionsView = 0x7f0c0745;
        @IdRes
        public static final int in_v2w = 0x7f0c0746;
        /**
         * The include_video values cannot be computed as include_video_1 + (n − 1). For n = 2 that
         * formula gives 0x7f0c0748, which is actually include_video_10. The real order puts 10
         * through 19 at 0x7f0c0748 to 0x7f0c0751, then include_video_2 at 0x7f0c0752, then 20 to
         * 22 at 0x7f0c0753 to 0x7f0c0755. Suffixes 3 through 9 fill 0x7f0c0756 to 0x7f0c075c.
         */
        @IdRes
        public static final int include_video_1 = 0x7f0c0747;
        @IdRes
        public static final int include_video_10 = 0x7f0c0748;
        @IdRes
        public static final int include_video_11 = 0x7f0c0749;
        @IdRes
        public static final int include_video_12 = 0x7f0c074a;
        @IdRes
        public static final int include_video_13 = 0x7f0c074b;
        @IdRes
        public static final int include_video_14 = 0x7f0c074c;
        @IdRes
        public static final int include_video_15 = 0x7f0c074d;
        @IdRes
        public static final int include_video_16 = 0x7f0c074e;
        @IdRes
        public static final int include_video_17 = 0x7f0c074f;
        @IdRes
        public static final int include_video_18 = 0x7f0c0750;
        @IdRes
        public static final int include_video_19 = 0x7f0c0751;
        @IdRes
        public static final int include_video_2 = 0x7f0c0752;
        @IdRes
        public static final int include_video_20 = 0x7f0c0753;
        @IdRes
        public static final int include_video_21 = 0x7f0c0754;
        @IdRes
        public static final int include_video_22 = 0x7f0c0755;
        @IdRes
        public static final int include_video_3 = 0x7f0c0756;
        @IdRes
        public static final int include_video_4 = 0x7f0c0757;
        @IdRes
        public static final int include_video_5 = 0x7f0c0758;
        @IdRes
        public static final int include_video_6 = 0x7f0c0759;
        @IdRes
        public static final int include_video_7 = 0x7f0c075a;
        @IdRes
        public static final int include_video_8 = 0x7f0c075b;
        @IdRes
        public static final int include_video_9 = 0x7f0c075c;
        /**
         * increase (0x7f0c075d) follows include_video_9 because 'r' (114) is greater than 'l'
         * (108) at the fourth character. index then follows it because 'd' sorts after 'c' at the
         * third character.
         */
        @IdRes
        public static final int increase = 0x7f0c075d;
        @IdRes
        public static final int index = 0x7f0c075e;
        @IdRes
        public static final int indicator = 0x7f0c075f;
        @IdRes
        public static final int indicatorInside = 0x7f0c0760;
        @IdRes
        public static final int indicator_container = 0x7f0c0761;
        @IdRes
        public static final int info = 0x7f0c0762;
        @IdRes
        public static final int info_all = 0x7f0c0763;
        /**
         * info_iamge_3_center, info_iamge_3_left and info_iamge_3_right (0x7f0c0764 to 0x7f0c0766)
         * are ordered by their names as written. That places them before info_image_2 at
         * 0x7f0c0767, since 'a' (97) sorts below 'm' (109) at the second letter after the
         * underscore.
         */
        @IdRes
        public static final int info_iamge_3_center = 0x7f0c0764;
        @IdRes
        public static final int info_iamge_3_left = 0x7f0c0765;
        @IdRes
        public static final int info_iamge_3_right = 0x7f0c0766;
        @IdRes
        public static final int info_image_2 = 0x7f0c0767;
        @IdRes
        public static final int info_image_4 = 0x7f0c0768;
        @IdRes
        public static final int info_layout = 0x7f0c0769;
        @IdRes
        public static final int info_src = 0x7f0c076a;
        @IdRes
        public static final int info_src_2 = 0x7f0c076b;
        @IdRes
        public static final int info_src_4 = 0x7f0c076c;
        @IdRes
        public static final int info_time = 0x7f0c076d;
        @IdRes
        public static final int info_time_2 = 0x7f0c076e;
        @IdRes
        public static final int info_time_4 = 0x7f0c076f;
        @IdRes
        public static final int info_title = 0x7f0c0770;
        @IdRes
        public static final int info_title_2 = 0x7f0c0771;
        @IdRes
        public static final int info_title_3 = 0x7f0c0772;
        @IdRes
        public static final int info_title_4 = 0x7f0c0773;
        /**
         * The infolist fields (0x7f0c0774 to 0x7f0c0776) come after info_title_4 because 'l' (108)
         * is greater than '_' (95) at the fifth character.
         */
        @IdRes
        public static final int infolist_empty_tips_textview = 0x7f0c0774;
        @IdRes
        public static final int infolist_go_top_button = 0x7f0c0775;
        @IdRes
        public static final int infolist_xlistview = 0x7f0c0776;
        /**
         * input (0x7f0c0777) is followed by inputLayout and inputView, which both continue with
         * uppercase letters. The input_ group then starts at input_bar_comment, 0x7f0c077a.
         */
        @IdRes
        public static final int input = 0x7f0c0777;
        @IdRes
        public static final int inputLayout = 0x7f0c0778;
        @IdRes
        public static final int inputView = 0x7f0c0779;
        @IdRes
        public static final int input_bar_comment = 0x7f0c077a;
        @IdRes
        public static final int input_bar_comment_number = 0x7f0c077b;
        @IdRes
        public static final int input_bar_like = 0x7f0c077c;
        @IdRes
        public static final int input_bar_like_number = 0x7f0c077d;
        @IdRes
        public static final int input_bar_send = 0x7f0c077e;
        @IdRes
        public static final int input_bar_share = 0x7f0c077f;
        @IdRes
        public static final int input_bar_share_number = 0x7f0c0780;
        @IdRes
        public static final int input_box = 0x7f0c0781;
        @IdRes
        public static final int input_container = 0x7f0c0782;
        @IdRes
        public static final int input_content_layout = 0x7f0c0783;
        @IdRes
        public static final int input_edit_text = 0x7f0c0784;
        @IdRes
        public static final int input_et = 0x7f0c0785;
        @IdRes
        public static final int input_face_view = 0x7f0c0786;
        @IdRes
        public static final int input_folder_name = 0x7f0c0787;
        @IdRes
        public static final int input_frame_layout = 0x7f0c0788;
        @IdRes
        public static final int input_group = 0x7f0c0789;
        @IdRes
        public static final int input_ic = 0x7f0c078a;
        @IdRes
        public static final int input_id_layout = 0x7f0c078b;
        @IdRes
        public static final int input_layout = 0x7f0c078c;
        @IdRes
        public static final int input_message = 0x7f0c078d;
        @IdRes
        public static final int input_mode = 0x7f0c078e;
        @IdRes
        public static final int input_name_layout = 0x7f0c078f;
        @IdRes
        public static final int input_or_emoji = 0x7f0c0790;
        @IdRes
        public static final int input_password = 0x7f0c0791;
        /**
         * input_password_again at 0x7f0c0792 holds the largest value in the block. It is still
         * below 0x7fffffff, so every value here is a positive int. input_password precedes it at
         * 0x7f0c0791 because its name is a prefix of this one.
         */
        @IdRes
        public static final int input_password_again = 0x7f0c0792;
    }
}
