/*
 * Gives view ID resources fixed int names, so other code can refer to an ID as R2.id.name instead
 * of a bare number. All content sits in the nested class id as static final int fields, each
 * marked @IdRes; there are no methods, no mutable state and no order of calls to respect. Each
 * field has a constant initializer, so each is a compile-time constant: the Java compiler copies
 * its value into every class that reads it, and it may appear in annotation arguments and switch
 * case labels. A changed value therefore reaches callers only when they are recompiled.
 */
package com.pingan.hrx.commons;

/**
 * The class is final, so it cannot be extended. It declares no fields of its own; every constant
 * lives in the nested id class. Callers always name the constants through both levels, as in
 * R2.id.line, and no instance of R2 is needed because nothing here is per-instance.
 */
public final class R2 {

    /**
     * Static nested class, so it needs no enclosing R2 instance, and final, so its set of
     * constants cannot be widened by subclassing. It holds 349 fields whose values run from
     * 2131495098 to 2131495446, one apart with no gap: 2131495446 minus 2131495098 is 348, plus
     * one gives 349, one value per name. No two fields share a value, and all values are positive
     * and below the int maximum of 2147483647, so every literal compiles as a plain int.
     */
    public static final class id {

        @android.support.annotation.IdRes
        public static final int iv_small_video_tip = 2131495098;
        /**
         * Worked step: iv_small_video_tip is 2131495098 and this entry is 2131495099. The names
         * first differ at the fifth character, 'm' against 't', and 'm' sorts first. Every later
         * pair in the class follows the same rule: earlier name, value one lower.
         */
        @android.support.annotation.IdRes
        public static final int iv_star = 2131495099;
        @android.support.annotation.IdRes
        public static final int iv_start_in_continue = 2131495100;
        /**
         * Ordering of a shared prefix: iv_star (2131495099) comes before both iv_start_ entries
         * because a name that is a full prefix of another sorts first. Between the two iv_start_
         * names, 'i' sorts before 'p', so iv_start_in_continue gets 2131495100 and this one
         * 2131495101.
         */
        @android.support.annotation.IdRes
        public static final int iv_start_play = 2131495101;
        @android.support.annotation.IdRes
        public static final int iv_state = 2131495102;
        @android.support.annotation.IdRes
        public static final int iv_status = 2131495103;
        @android.support.annotation.IdRes
        public static final int iv_subscribe_alarm = 2131495104;
        @android.support.annotation.IdRes
        public static final int iv_subscript = 2131495105;
        /**
         * Starts a run of five iv_sv_record_ constants, 2131495106 to 2131495110. 'n' sorts before
         * 'o', so nextStep precedes the option_ group, and the four option_ suffixes follow in
         * letter order. A parallel layout_sv_record_ group further down has the same suffixes but
         * distinct values (2131495253 onward). A shared suffix therefore never implies a shared
         * value.
         */
        @android.support.annotation.IdRes
        public static final int iv_sv_record_nextStep = 2131495106;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_beauty = 2131495107;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_camera = 2131495108;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_flash = 2131495109;
        @android.support.annotation.IdRes
        public static final int iv_sv_record_option_music = 2131495110;
        @android.support.annotation.IdRes
        public static final int iv_switch_camera = 2131495111;
        @android.support.annotation.IdRes
        public static final int iv_syn = 2131495112;
        @android.support.annotation.IdRes
        public static final int iv_tab_icon = 2131495113;
        @android.support.annotation.IdRes
        public static final int iv_tag = 2131495114;
        /**
         * Comparison is character by character, so iv_tab_icon (2131495113) comes before iv_tag
         * (2131495114) because 'b' sorts before 'g'. iv_tag then comes before iv_tagIcon
         * (2131495115) because it is the shorter prefix.
         */
        @android.support.annotation.IdRes
        public static final int iv_tagIcon = 2131495115;
        @android.support.annotation.IdRes
        public static final int iv_thumb = 2131495116;
        @android.support.annotation.IdRes
        public static final int iv_tips = 2131495117;
        @android.support.annotation.IdRes
        public static final int iv_title = 2131495118;
        @android.support.annotation.IdRes
        public static final int iv_title_center = 2131495119;
        @android.support.annotation.IdRes
        public static final int iv_title_line = 2131495120;
        @android.support.annotation.IdRes
        public static final int iv_trash = 2131495121;
        @android.support.annotation.IdRes
        public static final int iv_txt_back = 2131495122;
        @android.support.annotation.IdRes
        public static final int iv_type = 2131495123;
        @android.support.annotation.IdRes
        public static final int iv_user_avatar = 2131495124;
        @android.support.annotation.IdRes
        public static final int iv_user_head = 2131495125;
        @android.support.annotation.IdRes
        public static final int iv_video_close_select = 2131495126;
        @android.support.annotation.IdRes
        public static final int iv_video_record_close_layout = 2131495127;
        @android.support.annotation.IdRes
        public static final int iv_video_record_item_beauty = 2131495128;
        @android.support.annotation.IdRes
        public static final int iv_video_thumb = 2131495129;
        @android.support.annotation.IdRes
        public static final int iv_videobook = 2131495130;
        @android.support.annotation.IdRes
        public static final int iv_view_count = 2131495131;
        @android.support.annotation.IdRes
        public static final int iv_volume_status = 2131495132;
        @android.support.annotation.IdRes
        public static final int iv_write_course = 2131495133;
        /**
         * The names change pattern here but the values do not: this is 2131495134, one above
         * iv_write_course at 2131495133. Every iv_ name precedes every iv-plus-lowercase name
         * because '_' (code 95) sorts below 'a' (code 97). The grouping comes from character
         * codes, not from any split by name style.
         */
        @android.support.annotation.IdRes
        public static final int ivaudio = 2131495134;
        @android.support.annotation.IdRes
        public static final int ivback = 2131495135;
        @android.support.annotation.IdRes
        public static final int ivbtnkeep = 2131495136;
        @android.support.annotation.IdRes
        public static final int ivclose = 2131495137;
        @android.support.annotation.IdRes
        public static final int ivcomment = 2131495138;
        @android.support.annotation.IdRes
        public static final int ivcommenttag = 2131495139;
        @android.support.annotation.IdRes
        public static final int ivcount = 2131495140;
        @android.support.annotation.IdRes
        public static final int ivdlstatus = 2131495141;
        @android.support.annotation.IdRes
        public static final int ivplaystatus = 2131495142;
        @android.support.annotation.IdRes
        public static final int ivprogress = 2131495143;
        @android.support.annotation.IdRes
        public static final int ivrefresh = 2131495144;
        @android.support.annotation.IdRes
        public static final int ivscore = 2131495145;
        @android.support.annotation.IdRes
        public static final int ivsuggest = 2131495146;
        @android.support.annotation.IdRes
        public static final int ivteacher = 2131495147;
        @android.support.annotation.IdRes
        public static final int ivtime = 2131495148;
        @android.support.annotation.IdRes
        public static final int ivvercode = 2131495149;
        /**
         * A name that ends where another continues comes first: ivw (2131495150) precedes
         * ivw_isLearned (2131495151). Java identifiers only have to differ somewhere, so the short
         * and long names are separate fields with separate values.
         */
        @android.support.annotation.IdRes
        public static final int ivw = 2131495150;
        @android.support.annotation.IdRes
        public static final int ivw_isLearned = 2131495151;
        /**
         * First entry starting with 'j'. Its value, 2131495152, continues directly from
         * ivw_isLearned at 2131495151, so moving to a new first letter leaves no gap in the
         * numbering.
         */
        @android.support.annotation.IdRes
        public static final int job_push_course_img = 2131495152;
        @android.support.annotation.IdRes
        public static final int job_push_course_layout = 2131495153;
        @android.support.annotation.IdRes
        public static final int job_push_course_red_dot = 2131495154;
        @android.support.annotation.IdRes
        public static final int job_state_tag = 2131495155;
        @android.support.annotation.IdRes
        public static final int job_text = 2131495156;
        /**
         * Only shown name starting with 'k'. It still takes the next value in the single running
         * sequence, 2131495157, one above job_text.
         */
        @android.support.annotation.IdRes
        public static final int keycontent = 2131495157;
        /**
         * Ordering is case-sensitive. Uppercase 'L' (code 76) sorts below lowercase 'a' (code 97),
         * so both lLayout_ entries (2131495158 and 2131495159) precede labName (2131495160). A
         * dictionary order that ignored case would put them after labName and label.
         */
        @android.support.annotation.IdRes
        public static final int lLayout_bg = 2131495158;
        @android.support.annotation.IdRes
        public static final int lLayout_content = 2131495159;
        @android.support.annotation.IdRes
        public static final int labName = 2131495160;
        @android.support.annotation.IdRes
        public static final int labNameDsc = 2131495161;
        @android.support.annotation.IdRes
        public static final int label = 2131495162;
        /**
         * label (2131495162) precedes label_2 (2131495163) because it is a prefix of it. label_2
         * precedes label_fl (2131495164) because the digit '2' (code 50) sorts below 'f' (code
         * 102).
         */
        @android.support.annotation.IdRes
        public static final int label_2 = 2131495163;
        @android.support.annotation.IdRes
        public static final int label_fl = 2131495164;
        @android.support.annotation.IdRes
        public static final int label_tv = 2131495165;
        @android.support.annotation.IdRes
        public static final int labels = 2131495166;
        /**
         * Placed after labels (2131495166) because the fourth characters are 'e' in labels and 'l'
         * here, and 'e' sorts first. The name is used exactly as spelled, and the compiler only
         * resolves names spelled the same way.
         */
        @android.support.annotation.IdRes
        public static final int lable_content = 2131495167;
        @android.support.annotation.IdRes
        public static final int language_list = 2131495168;
        @android.support.annotation.IdRes
        public static final int largeLabel = 2131495169;
        @android.support.annotation.IdRes
        public static final int last_chapter = 2131495170;
        @android.support.annotation.IdRes
        public static final int last_message = 2131495171;
        @android.support.annotation.IdRes
        public static final int last_refresh_time = 2131495172;
        @android.support.annotation.IdRes
        public static final int latest_textview = 2131495173;
        @android.support.annotation.IdRes
        public static final int launch_product_query = 2131495174;
        /**
         * lay_down (2131495175) comes before layout (2131495176) because at the fourth character
         * '_' (code 95) sorts below 'o' (code 111).
         */
        @android.support.annotation.IdRes
        public static final int lay_down = 2131495175;
        /**
         * The bare name precedes the largest shared-prefix run in the class. The layout_ entries
         * go from layout_accessory at 2131495177 to layout_video_record_item_beauty at 2131495271,
         * which is 2131495271 minus 2131495177 plus one, or 95 constants. The bare name and the
         * prefixed names are independent fields.
         */
        @android.support.annotation.IdRes
        public static final int layout = 2131495176;
        @android.support.annotation.IdRes
        public static final int layout_accessory = 2131495177;
        @android.support.annotation.IdRes
        public static final int layout_accessory_all = 2131495178;
        @android.support.annotation.IdRes
        public static final int layout_accessory_multi = 2131495179;
        @android.support.annotation.IdRes
        public static final int layout_accessory_multi_inside = 2131495180;
        @android.support.annotation.IdRes
        public static final int layout_accessory_pic = 2131495181;
        @android.support.annotation.IdRes
        public static final int layout_add = 2131495182;
        @android.support.annotation.IdRes
        public static final int layout_admin = 2131495183;
        @android.support.annotation.IdRes
        public static final int layout_album_ar = 2131495184;
        @android.support.annotation.IdRes
        public static final int layout_assignment_content = 2131495185;
        @android.support.annotation.IdRes
        public static final int layout_bottom = 2131495186;
        @android.support.annotation.IdRes
        public static final int layout_bottom_faceview = 2131495187;
        @android.support.annotation.IdRes
        public static final int layout_btn = 2131495188;
        @android.support.annotation.IdRes
        public static final int layout_button = 2131495189;
        @android.support.annotation.IdRes
        public static final int layout_button_add = 2131495190;
        @android.support.annotation.IdRes
        public static final int layout_cancel = 2131495191;
        /**
         * Digits sort below '_'. So layout_cell1_title, layout_cell2_title and layout_cell3_title
         * (2131495192 to 2131495194) all come before layout_cell_title (2131495195), even though
         * that name is shorter.
         */
        @android.support.annotation.IdRes
        public static final int layout_cell1_title = 2131495192;
        @android.support.annotation.IdRes
        public static final int layout_cell2_title = 2131495193;
        @android.support.annotation.IdRes
        public static final int layout_cell3_title = 2131495194;
        @android.support.annotation.IdRes
        public static final int layout_cell_title = 2131495195;
        @android.support.annotation.IdRes
        public static final int layout_close = 2131495196;
        @android.support.annotation.IdRes
        public static final int layout_comment_bottom = 2131495197;
        @android.support.annotation.IdRes
        public static final int layout_comment_head = 2131495198;
        @android.support.annotation.IdRes
        public static final int layout_confirm = 2131495199;
        @android.support.annotation.IdRes
        public static final int layout_content = 2131495200;
        /**
         * Suffix after a full prefix: layout_content (2131495200) precedes this entry
         * (2131495201). layout_countTime (2131495202) follows because at the ninth character 'n'
         * sorts below 'u'.
         */
        @android.support.annotation.IdRes
        public static final int layout_content_01 = 2131495201;
        @android.support.annotation.IdRes
        public static final int layout_countTime = 2131495202;
        @android.support.annotation.IdRes
        public static final int layout_course = 2131495203;
        @android.support.annotation.IdRes
        public static final int layout_course_select = 2131495204;
        @android.support.annotation.IdRes
        public static final int layout_deaf_comment_bottom = 2131495205;
        @android.support.annotation.IdRes
        public static final int layout_delete = 2131495206;
        @android.support.annotation.IdRes
        public static final int layout_discuss_title = 2131495207;
        @android.support.annotation.IdRes
        public static final int layout_feedback_comment = 2131495208;
        @android.support.annotation.IdRes
        public static final int layout_group_item = 2131495209;
        @android.support.annotation.IdRes
        public static final int layout_healthTalk = 2131495210;
        @android.support.annotation.IdRes
        public static final int layout_host = 2131495211;
        @android.support.annotation.IdRes
        public static final int layout_info = 2131495212;
        @android.support.annotation.IdRes
        public static final int layout_intput = 2131495213;
        @android.support.annotation.IdRes
        public static final int layout_item_bottom = 2131495214;
        @android.support.annotation.IdRes
        public static final int layout_item_exam_operate = 2131495215;
        @android.support.annotation.IdRes
        public static final int layout_item_root = 2131495216;
        @android.support.annotation.IdRes
        public static final int layout_join_discuss = 2131495217;
        @android.support.annotation.IdRes
        public static final int layout_jump_group_member = 2131495218;
        @android.support.annotation.IdRes
        public static final int layout_leaf_all_comment = 2131495219;
        @android.support.annotation.IdRes
        public static final int layout_leaf_comment = 2131495220;
        @android.support.annotation.IdRes
        public static final int layout_live_detail_label = 2131495221;
        @android.support.annotation.IdRes
        public static final int layout_main = 2131495222;
        @android.support.annotation.IdRes
        public static final int layout_member_count = 2131495223;
        @android.support.annotation.IdRes
        public static final int layout_message = 2131495224;
        @android.support.annotation.IdRes
        public static final int layout_more_tool = 2131495225;
        @android.support.annotation.IdRes
        public static final int layout_nohome = 2131495226;
        @android.support.annotation.IdRes
        public static final int layout_path = 2131495227;
        @android.support.annotation.IdRes
        public static final int layout_pause = 2131495228;
        @android.support.annotation.IdRes
        public static final int layout_phone = 2131495229;
        @android.support.annotation.IdRes
        public static final int layout_pic1 = 2131495230;
        @android.support.annotation.IdRes
        public static final int layout_pic2 = 2131495231;
        @android.support.annotation.IdRes
        public static final int layout_pic3 = 2131495232;
        @android.support.annotation.IdRes
        public static final int layout_qrcode = 2131495233;
        @android.support.annotation.IdRes
        public static final int layout_recorder_cancel = 2131495234;
        @android.support.annotation.IdRes
        public static final int layout_recorder_done = 2131495235;
        @android.support.annotation.IdRes
        public static final int layout_resume = 2131495236;
        @android.support.annotation.IdRes
        public static final int layout_return_reason = 2131495237;
        @android.support.annotation.IdRes
        public static final int layout_save_share = 2131495238;
        @android.support.annotation.IdRes
        public static final int layout_score = 2131495239;
        @android.support.annotation.IdRes
        public static final int layout_select = 2131495240;
        @android.support.annotation.IdRes
        public static final int layout_select_type_drop_down_item_tv = 2131495241;
        /**
         * Both names share the long prefix layout_select_type_drop_down_. Only the first differing
         * character counts, 'i' against 'r', so item_tv gets 2131495241 and this entry 2131495242,
         * whatever the total lengths.
         */
        @android.support.annotation.IdRes
        public static final int layout_select_type_drop_down_recyclerView = 2131495242;
        @android.support.annotation.IdRes
        public static final int layout_share_card = 2131495243;
        @android.support.annotation.IdRes
        public static final int layout_signature = 2131495244;
        @android.support.annotation.IdRes
        public static final int layout_small_video = 2131495245;
        @android.support.annotation.IdRes
        public static final int layout_study_task = 2131495246;
        @android.support.annotation.IdRes
        public static final int layout_subscribe = 2131495247;
        @android.support.annotation.IdRes
        public static final int layout_sv_playback_music = 2131495248;
        @android.support.annotation.IdRes
        public static final int layout_sv_playback_rotation = 2131495249;
        @android.support.annotation.IdRes
        public static final int layout_sv_playback_trim = 2131495250;
        /**
         * All layout_sv_playback_ entries (music, rotation, trim: 2131495248 to 2131495250) come
         * before all layout_sv_record_ entries, because 'p' sorts below 'r'. deleteLast then leads
         * the record group at 2131495251.
         */
        @android.support.annotation.IdRes
        public static final int layout_sv_record_deleteLast = 2131495251;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_import = 2131495252;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_nextStep = 2131495253;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_beauty = 2131495254;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_camera = 2131495255;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_flash = 2131495256;
        @android.support.annotation.IdRes
        public static final int layout_sv_record_option_music = 2131495257;
        @android.support.annotation.IdRes
        public static final int layout_teacher_label = 2131495258;
        @android.support.annotation.IdRes
        public static final int layout_text = 2131495259;
        @android.support.annotation.IdRes
        public static final int layout_title = 2131495260;
        @android.support.annotation.IdRes
        public static final int layout_tool = 2131495261;
        @android.support.annotation.IdRes
        public static final int layout_top = 2131495262;
        @android.support.annotation.IdRes
        public static final int layout_top_search = 2131495263;
        /**
         * layout_top_search (2131495263) precedes this entry (2131495264) because it is the
         * shorter prefix. The suffix _3 does not tie the value to any earlier number in the class.
         */
        @android.support.annotation.IdRes
        public static final int layout_top_search_3 = 2131495264;
        @android.support.annotation.IdRes
        public static final int layout_type_select = 2131495265;
        @android.support.annotation.IdRes
        public static final int layout_un_join_discuss = 2131495266;
        @android.support.annotation.IdRes
        public static final int layout_user = 2131495267;
        @android.support.annotation.IdRes
        public static final int layout_user_honor = 2131495268;
        @android.support.annotation.IdRes
        public static final int layout_verify_code = 2131495269;
        @android.support.annotation.IdRes
        public static final int layout_video = 2131495270;
        @android.support.annotation.IdRes
        public static final int layout_video_record_item_beauty = 2131495271;
        /**
         * After the layout_ run ends at 2131495271, this entry continues at 2131495272. "lea"
         * follows "lay" because 'e' sorts above 'a' at the second letter after 'l'.
         */
        @android.support.annotation.IdRes
        public static final int leader_list = 2131495272;
        @android.support.annotation.IdRes
        public static final int leader_push_course_layout = 2131495273;
        @android.support.annotation.IdRes
        public static final int learn_add_count = 2131495274;
        @android.support.annotation.IdRes
        public static final int learn_browser_nullp = 2131495275;
        @android.support.annotation.IdRes
        public static final int learn_count_unit = 2131495276;
        @android.support.annotation.IdRes
        public static final int learn_course_name = 2131495277;
        @android.support.annotation.IdRes
        public static final int learn_course_time = 2131495278;
        @android.support.annotation.IdRes
        public static final int learn_duration_arrow = 2131495279;
        @android.support.annotation.IdRes
        public static final int learn_duration_time = 2131495280;
        @android.support.annotation.IdRes
        public static final int learn_layout = 2131495281;
        @android.support.annotation.IdRes
        public static final int learn_type_tv = 2131495282;
        @android.support.annotation.IdRes
        public static final int leave_apply_head_iv = 2131495283;
        /**
         * leave_apply_head_iv (2131495283) precedes this entry (2131495284) because "lea" sorts
         * below "lec". Mixed-case names sit among the snake_case ones purely by character codes.
         */
        @android.support.annotation.IdRes
        public static final int lecturerCountPoints = 2131495284;
        @android.support.annotation.IdRes
        public static final int lecturerPointsCountLayout = 2131495285;
        /**
         * Three bands follow the bare name left (2131495286). First come names with an uppercase
         * letter after "left", such as leftAvatar to leftToRight, since uppercase codes are 65 to
         * 90. Next come left_ names, since '_' is 95. Last come names with a lowercase letter
         * after "left", such as leftbutton and leftimage, since lowercase codes start at 97.
         */
        @android.support.annotation.IdRes
        public static final int left = 2131495286;
        @android.support.annotation.IdRes
        public static final int leftAvatar = 2131495287;
        @android.support.annotation.IdRes
        public static final int leftBlankView = 2131495288;
        @android.support.annotation.IdRes
        public static final int leftButton = 2131495289;
        @android.support.annotation.IdRes
        public static final int leftMessage = 2131495290;
        @android.support.annotation.IdRes
        public static final int leftPanel = 2131495291;
        @android.support.annotation.IdRes
        public static final int leftToRight = 2131495292;
        @android.support.annotation.IdRes
        public static final int left_back = 2131495293;
        @android.support.annotation.IdRes
        public static final int left_back_button = 2131495294;
        @android.support.annotation.IdRes
        public static final int left_btn = 2131495295;
        @android.support.annotation.IdRes
        public static final int left_container = 2131495296;
        @android.support.annotation.IdRes
        public static final int left_part = 2131495297;
        @android.support.annotation.IdRes
        public static final int left_small_video = 2131495298;
        @android.support.annotation.IdRes
        public static final int left_text_choice = 2131495299;
        @android.support.annotation.IdRes
        public static final int leftbutton = 2131495300;
        /**
         * Java identifiers are case-sensitive, so leftButton (2131495289) and leftbutton
         * (2131495300) are two distinct constants with different values. Typing the wrong case
         * still compiles but yields another ID, and this entry adds a third, similar name.
         */
        @android.support.annotation.IdRes
        public static final int leftbutton_2 = 2131495301;
        @android.support.annotation.IdRes
        public static final int leftimage = 2131495302;
        @android.support.annotation.IdRes
        public static final int leftimg = 2131495303;
        /**
         * levelView (2131495304) comes before every level_ entry because 'V' (code 86) sorts below
         * '_' (code 95). The level_ run then continues from 2131495305 to 2131495311.
         */
        @android.support.annotation.IdRes
        public static final int levelView = 2131495304;
        @android.support.annotation.IdRes
        public static final int level_congratulations = 2131495305;
        @android.support.annotation.IdRes
        public static final int level_desc = 2131495306;
        @android.support.annotation.IdRes
        public static final int level_name = 2131495307;
        @android.support.annotation.IdRes
        public static final int level_name_tv = 2131495308;
        @android.support.annotation.IdRes
        public static final int level_result_layout = 2131495309;
        @android.support.annotation.IdRes
        public static final int level_rule_tv = 2131495310;
        @android.support.annotation.IdRes
        public static final int level_share_tv_downloadHint = 2131495311;
        /**
         * The two lifeSmallVideoTabLayout names (2131495312 and 2131495313) come before all life_
         * names for the same reason as levelView: uppercase 'S' sorts below '_'. The Dark variant
         * follows the plain one as a longer name with the same prefix.
         */
        @android.support.annotation.IdRes
        public static final int lifeSmallVideoTabLayout = 2131495312;
        @android.support.annotation.IdRes
        public static final int lifeSmallVideoTabLayoutDark = 2131495313;
        @android.support.annotation.IdRes
        public static final int life_comment_item_head = 2131495314;
        @android.support.annotation.IdRes
        public static final int life_comment_item_layout = 2131495315;
        @android.support.annotation.IdRes
        public static final int life_comment_item_likes = 2131495316;
        @android.support.annotation.IdRes
        public static final int life_comment_item_reply = 2131495317;
        @android.support.annotation.IdRes
        public static final int life_detail_action_btn = 2131495318;
        @android.support.annotation.IdRes
        public static final int life_detail_back = 2131495319;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_layout = 2131495320;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_line = 2131495321;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_line2 = 2131495322;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_line3 = 2131495323;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_number = 2131495324;
        @android.support.annotation.IdRes
        public static final int life_detail_browse_number_lay = 2131495325;
        @android.support.annotation.IdRes
        public static final int life_detail_content = 2131495326;
        @android.support.annotation.IdRes
        public static final int life_detail_empty = 2131495327;
        @android.support.annotation.IdRes
        public static final int life_detail_finalScore = 2131495328;
        @android.support.annotation.IdRes
        public static final int life_detail_finalScore_lay = 2131495329;
        @android.support.annotation.IdRes
        public static final int life_detail_follow_view = 2131495330;
        @android.support.annotation.IdRes
        public static final int life_detail_hot_comment_more = 2131495331;
        @android.support.annotation.IdRes
        public static final int life_detail_living_count = 2131495332;
        @android.support.annotation.IdRes
        public static final int life_detail_living_layout = 2131495333;
        @android.support.annotation.IdRes
        public static final int life_detail_luck = 2131495334;
        @android.support.annotation.IdRes
        public static final int life_detail_luck_lay = 2131495335;
        @android.support.annotation.IdRes
        public static final int life_detail_name_layout = 2131495336;
        @android.support.annotation.IdRes
        public static final int life_detail_room_arrow = 2131495337;
        @android.support.annotation.IdRes
        public static final int life_detail_room_desc = 2131495338;
        @android.support.annotation.IdRes
        public static final int life_detail_room_subject_layout = 2131495339;
        @android.support.annotation.IdRes
        public static final int life_detail_room_tag_layout = 2131495340;
        @android.support.annotation.IdRes
        public static final int life_detail_room_time = 2131495341;
        @android.support.annotation.IdRes
        public static final int life_detail_room_title = 2131495342;
        @android.support.annotation.IdRes
        public static final int life_detail_score_number = 2131495343;
        @android.support.annotation.IdRes
        public static final int life_detail_score_number_lay = 2131495344;
        @android.support.annotation.IdRes
        public static final int life_detail_through_practise = 2131495345;
        @android.support.annotation.IdRes
        public static final int life_detail_time_info = 2131495346;
        @android.support.annotation.IdRes
        public static final int life_detail_top_img = 2131495347;
        @android.support.annotation.IdRes
        public static final int life_detail_top_layout = 2131495348;
        @android.support.annotation.IdRes
        public static final int life_detail_user_desc = 2131495349;
        @android.support.annotation.IdRes
        public static final int life_detail_user_head = 2131495350;
        @android.support.annotation.IdRes
        public static final int life_detail_user_name = 2131495351;
        @android.support.annotation.IdRes
        public static final int life_detail_user_name_parent = 2131495352;
        @android.support.annotation.IdRes
        public static final int life_detail_user_organize = 2131495353;
        @android.support.annotation.IdRes
        public static final int life_detail_user_tag1 = 2131495354;
        @android.support.annotation.IdRes
        public static final int life_detail_user_tag2 = 2131495355;
        /**
         * An identifier may end with an underscore, so this trailing '_' is part of the name. It
         * differs from any name without it, and it sorts after life_detail_user_tag2 because 'h'
         * sorts above 'd'.
         */
        @android.support.annotation.IdRes
        public static final int life_host_ = 2131495356;
        @android.support.annotation.IdRes
        public static final int life_mine_head_top = 2131495357;
        @android.support.annotation.IdRes
        public static final int life_pop_item_name = 2131495358;
        @android.support.annotation.IdRes
        public static final int life_reply_content = 2131495359;
        @android.support.annotation.IdRes
        public static final int life_reply_more = 2131495360;
        @android.support.annotation.IdRes
        public static final int life_rise_item_bg = 2131495361;
        @android.support.annotation.IdRes
        public static final int life_search_layout = 2131495362;
        @android.support.annotation.IdRes
        public static final int life_team_list_item_layout = 2131495363;
        /**
         * Starts the like- names at 2131495364, after the life_ run ends at
         * life_team_list_item_layout (2131495363). "lik" follows "lif" because 'k' sorts above
         * 'f'.
         */
        @android.support.annotation.IdRes
        public static final int likeIcon = 2131495364;
        @android.support.annotation.IdRes
        public static final int likeIconView = 2131495365;
        @android.support.annotation.IdRes
        public static final int likeLayout = 2131495366;
        @android.support.annotation.IdRes
        public static final int likeNum = 2131495367;
        @android.support.annotation.IdRes
        public static final int likeTextView = 2131495368;
        /**
         * likeTextView (2131495368) precedes likesCountView (2131495369). At the fifth character
         * uppercase 'T' (code 84) sorts below lowercase 's' (code 115), although "likes" reads as
         * the longer word.
         */
        @android.support.annotation.IdRes
        public static final int likesCountView = 2131495369;
        @android.support.annotation.IdRes
        public static final int likesIconView = 2131495370;
        @android.support.annotation.IdRes
        public static final int limit_name_tv = 2131495371;
        @android.support.annotation.IdRes
        public static final int limit_rl = 2131495372;
        @android.support.annotation.IdRes
        public static final int limit_tv = 2131495373;
        @android.support.annotation.IdRes
        public static final int line = 2131495374;
        /**
         * String order, not numeric order, decides the sequence: line01, line1, line11, line12,
         * line13, line2, line3. For example, line11 is 2131495377 and line2 is 2131495380, because
         * the first differing characters are '1' and '2' and '1' sorts first. line01 comes before
         * line1 because '0' sorts below '1'.
         */
        @android.support.annotation.IdRes
        public static final int line01 = 2131495375;
        @android.support.annotation.IdRes
        public static final int line1 = 2131495376;
        @android.support.annotation.IdRes
        public static final int line11 = 2131495377;
        @android.support.annotation.IdRes
        public static final int line12 = 2131495378;
        @android.support.annotation.IdRes
        public static final int line13 = 2131495379;
        @android.support.annotation.IdRes
        public static final int line2 = 2131495380;
        @android.support.annotation.IdRes
        public static final int line3 = 2131495381;
        /**
         * lineView (2131495382) comes before line_1 (2131495383) because uppercase 'V' sorts below
         * '_'. The line_ names then run through line_view at 2131495393.
         */
        @android.support.annotation.IdRes
        public static final int lineView = 2131495382;
        @android.support.annotation.IdRes
        public static final int line_1 = 2131495383;
        @android.support.annotation.IdRes
        public static final int line_2 = 2131495384;
        @android.support.annotation.IdRes
        public static final int line_3 = 2131495385;
        @android.support.annotation.IdRes
        public static final int line_bottom = 2131495386;
        @android.support.annotation.IdRes
        public static final int line_guide_3 = 2131495387;
        @android.support.annotation.IdRes
        public static final int line_guide_search = 2131495388;
        @android.support.annotation.IdRes
        public static final int line_horizontal = 2131495389;
        @android.support.annotation.IdRes
        public static final int line_shadow = 2131495390;
        @android.support.annotation.IdRes
        public static final int line_team_progress = 2131495391;
        @android.support.annotation.IdRes
        public static final int line_top = 2131495392;
        @android.support.annotation.IdRes
        public static final int line_view = 2131495393;
        /**
         * Sorts just before linearLayout (2131495395) because the names first differ at the
         * eleventh character, 't' against 'u'. The spelling is part of the identifier, and the
         * compiler only resolves references spelled exactly this way.
         */
        @android.support.annotation.IdRes
        public static final int linearLayotu_protocol = 2131495394;
        @android.support.annotation.IdRes
        public static final int linearLayout = 2131495395;
        @android.support.annotation.IdRes
        public static final int linearLayout1 = 2131495396;
        @android.support.annotation.IdRes
        public static final int linearLayout_TagTitle = 2131495397;
        @android.support.annotation.IdRes
        public static final int linearLayout_bottom = 2131495398;
        @android.support.annotation.IdRes
        public static final int linearLayout_commodit_endtime = 2131495399;
        @android.support.annotation.IdRes
        public static final int linearLayout_commodit_gold = 2131495400;
        @android.support.annotation.IdRes
        public static final int linearLayout_course = 2131495401;
        @android.support.annotation.IdRes
        public static final int linearLayout_course_gold = 2131495402;
        @android.support.annotation.IdRes
        public static final int linearLayout_course_tips = 2131495403;
        @android.support.annotation.IdRes
        public static final int linearLayout_deleteOrNot = 2131495404;
        @android.support.annotation.IdRes
        public static final int linearLayout_hint = 2131495405;
        @android.support.annotation.IdRes
        public static final int linearLayout_like = 2131495406;
        @android.support.annotation.IdRes
        public static final int linearLayout_mechanism = 2131495407;
        @android.support.annotation.IdRes
        public static final int linearLayout_more = 2131495408;
        /**
         * linearLayout_nodata is 2131495409. A separate linearlayout_nodata further down,
         * differing only in the case of one letter, is 2131495426. Both compile, so using one name
         * where the other was meant changes the ID without any error.
         */
        @android.support.annotation.IdRes
        public static final int linearLayout_nodata = 2131495409;
        @android.support.annotation.IdRes
        public static final int linearLayout_progress = 2131495410;
        @android.support.annotation.IdRes
        public static final int linearLayout_register_userName = 2131495411;
        @android.support.annotation.IdRes
        public static final int linearLayout_respondents = 2131495412;
        @android.support.annotation.IdRes
        public static final int linearLayout_search_null_public = 2131495413;
        @android.support.annotation.IdRes
        public static final int linearLayout_secondTitle = 2131495414;
        @android.support.annotation.IdRes
        public static final int linearLayout_select = 2131495415;
        @android.support.annotation.IdRes
        public static final int linearLayout_setting_password = 2131495416;
        @android.support.annotation.IdRes
        public static final int linearLayout_store = 2131495417;
        @android.support.annotation.IdRes
        public static final int linearLayout_title_classify = 2131495418;
        @android.support.annotation.IdRes
        public static final int linearLayout_title_order = 2131495419;
        @android.support.annotation.IdRes
        public static final int linearLayout_titleback = 2131495420;
        @android.support.annotation.IdRes
        public static final int linearLayout_titlebar = 2131495421;
        @android.support.annotation.IdRes
        public static final int linearLayout_titlebars = 2131495422;
        @android.support.annotation.IdRes
        public static final int linearLayout_userName_password = 2131495423;
        @android.support.annotation.IdRes
        public static final int linearLayout_verification_code = 2131495424;
        /**
         * Lowercase 'l' at the seventh character (code 108) sorts above uppercase 'L' (code 76).
         * So the two linearlayout_ entries (2131495425 and 2131495426) come after every
         * linearLayout entry, which ends with linearLayout_verification_code at 2131495424.
         */
        @android.support.annotation.IdRes
        public static final int linearlayout_mylearnedcourse_nodata = 2131495425;
        @android.support.annotation.IdRes
        public static final int linearlayout_nodata = 2131495426;
        @android.support.annotation.IdRes
        public static final int link_layout = 2131495427;
        @android.support.annotation.IdRes
        public static final int link_textview = 2131495428;
        /**
         * The bare name list (2131495429) precedes listMode and listView (2131495430 and
         * 2131495431), which precede all list_ names because uppercase codes sort below '_'.
         */
        @android.support.annotation.IdRes
        public static final int list = 2131495429;
        @android.support.annotation.IdRes
        public static final int listMode = 2131495430;
        @android.support.annotation.IdRes
        public static final int listView = 2131495431;
        @android.support.annotation.IdRes
        public static final int list_avatar = 2131495432;
        @android.support.annotation.IdRes
        public static final int list_company = 2131495433;
        @android.support.annotation.IdRes
        public static final int list_container = 2131495434;
        @android.support.annotation.IdRes
        public static final int list_content = 2131495435;
        @android.support.annotation.IdRes
        public static final int list_dialog_btn = 2131495436;
        @android.support.annotation.IdRes
        public static final int list_dialog_ll = 2131495437;
        @android.support.annotation.IdRes
        public static final int list_dialog_tips = 2131495438;
        @android.support.annotation.IdRes
        public static final int list_gv = 2131495439;
        @android.support.annotation.IdRes
        public static final int list_homepage = 2131495440;
        @android.support.annotation.IdRes
        public static final int list_img = 2131495441;
        @android.support.annotation.IdRes
        public static final int list_item = 2131495442;
        @android.support.annotation.IdRes
        public static final int list_item_holder = 2131495443;
        @android.support.annotation.IdRes
        public static final int list_item_right_state = 2131495444;
        @android.support.annotation.IdRes
        public static final int list_layout = 2131495445;
        /**
         * Last constant in the class and the highest value, 2131495446. With the first value
         * 2131495098, this confirms 349 distinct, gap-free values for the 349 names above.
         * Changing this or any literal affects only that one constant, since no value in the class
         * is computed from another.
         */
        @android.support.annotation.IdRes
        public static final int list_life_search_small_video = 2131495446;
    }
}
