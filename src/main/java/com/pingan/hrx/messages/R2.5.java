/*
 * Holds compile-time integer constants that name Android resources by id, grouped into nested
 * classes for view ids, integer resources and string resources. Each value follows the standard
 * Android resource id layout: the top byte 0x7f marks the application's own package, the next byte
 * gives the resource type, and the low 16 bits give the entry index. So every field in one nested
 * class shares its upper two bytes. There are no methods and no mutable state. Callers read a
 * field and pass it to a platform lookup such as findViewById, Resources.getInteger or
 * Context.getString, which turns the id into a view, a number or text. Because each field is
 * static final with a literal initializer, javac copies the number into every class that uses it.
 * The values must therefore equal the ids in the packaged resources, and callers must be rebuilt
 * when they change.
 */
package com.pingan.hrx.messages;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Outer holder with no fields of its own. Every use goes through a nested class qualifier such as
 * R2.id or R2.string, and that qualifier is how a reader tells which kind of resource an int
 * refers to.
 */
public final class R2 {
    /**
     * View id constants under the prefix 0x7f0c. The low 16 bits run without gaps from 0x0001 at
     * ALT to 0x00b4 at anim_svga1, which gives 180 ids. The order is a case-sensitive character
     * sort, so every capital-initial name comes first. For example, BOTTOM (0x0004) precedes
     * Backward (0x0005) because capital O (0x4F) sorts below lowercase a (0x61).
     */
    public static final class id {
        /**
         * Each value is a compile-time constant, so it can serve as a case label in a switch over
         * View.getId() or as an annotation argument. No two fields in this class share a value, so
         * such a switch built from them never fails with a duplicate-label error.
         */
        @IdRes
        public static final int ALT = 0x7f0c0001;
        @IdRes
        public static final int BLOCK = 0x7f0c0002;
        @IdRes
        public static final int BOTH = 0x7f0c0003;
        @IdRes
        public static final int BOTTOM = 0x7f0c0004;
        @IdRes
        public static final int Backward = 0x7f0c0005;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 0x7f0c0006;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 0x7f0c0007;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 0x7f0c0008;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0009;
        @IdRes
        public static final int CTRL = 0x7f0c000a;
        @IdRes
        public static final int EditSuggestion = 0x7f0c000b;
        @IdRes
        public static final int FILL = 0x7f0c000c;
        @IdRes
        public static final int FUNCTION = 0x7f0c000d;
        @IdRes
        public static final int FillInner = 0x7f0c000e;
        @IdRes
        public static final int FillInnerArc = 0x7f0c000f;
        @IdRes
        public static final int FixedBehind = 0x7f0c0010;
        @IdRes
        public static final int FixedFront = 0x7f0c0011;
        @IdRes
        public static final int Forward = 0x7f0c0012;
        @IdRes
        public static final int Full = 0x7f0c0013;
        @IdRes
        public static final int Half = 0x7f0c0014;
        @IdRes
        public static final int LEFT = 0x7f0c0015;
        /**
         * Underscores and mixed case are kept exactly as written. LinearLayout_phoneNumber lands
         * at 0x0016, between LEFT (0x0015) and LoadProgress (0x0017), because capital E sorts
         * below lowercase i, and i sorts below o.
         */
        @IdRes
        public static final int LinearLayout_phoneNumber = 0x7f0c0016;
        @IdRes
        public static final int LoadProgress = 0x7f0c0017;
        @IdRes
        public static final int META = 0x7f0c0018;
        @IdRes
        public static final int MULTI = 0x7f0c0019;
        @IdRes
        public static final int MatchLayout = 0x7f0c001a;
        @IdRes
        public static final int NONE = 0x7f0c001b;
        @IdRes
        public static final int NORMAL = 0x7f0c001c;
        /**
         * Normal and NORMAL on the line above are separate identifiers because Java names are
         * case-sensitive. They carry different ids, 0x001d and 0x001c. Passing one where the other
         * was meant compiles and passes lint, but it targets a different view.
         */
        @IdRes
        public static final int Normal = 0x7f0c001d;
        @IdRes
        public static final int QRCode_poster = 0x7f0c001e;
        @IdRes
        public static final int RIGHT = 0x7f0c001f;
        @IdRes
        public static final int SELECT = 0x7f0c0020;
        @IdRes
        public static final int SHIFT = 0x7f0c0021;
        @IdRes
        public static final int SINGLE = 0x7f0c0022;
        @IdRes
        public static final int SINGLE_IRREVOCABLY = 0x7f0c0023;
        @IdRes
        public static final int STROKE = 0x7f0c0024;
        @IdRes
        public static final int SYM = 0x7f0c0025;
        @IdRes
        public static final int Scale = 0x7f0c0026;
        @IdRes
        public static final int TOP = 0x7f0c0027;
        @IdRes
        public static final int TRIANGLE = 0x7f0c0028;
        @IdRes
        public static final int Translate = 0x7f0c0029;
        /**
         * This is the first lowercase-initial name, at 0x002a. The ids 0x0001 through 0x0029 hold
         * all 41 capital-initial names, and every id from here to the end of the class starts with
         * a lowercase letter.
         */
        @IdRes
        public static final int about_version = 0x7f0c002a;
        @IdRes
        public static final int acceptView = 0x7f0c002b;
        @IdRes
        public static final int accept_btn = 0x7f0c002c;
        @IdRes
        public static final int account_agreement_dialog_btn_agree = 0x7f0c002d;
        @IdRes
        public static final int account_agreement_dialog_cb_read = 0x7f0c002e;
        @IdRes
        public static final int account_agreement_dialog_tv_hint = 0x7f0c002f;
        @IdRes
        public static final int account_agreement_dialog_webView = 0x7f0c0030;
        @IdRes
        public static final int account_agreement_view_cb_agree = 0x7f0c0031;
        @IdRes
        public static final int account_agreement_view_tv_hint = 0x7f0c0032;
        @IdRes
        public static final int account_linearLayout_select = 0x7f0c0033;
        @IdRes
        public static final int account_login_cb_agreement = 0x7f0c0034;
        @IdRes
        public static final int account_login_cb_agreement_ll = 0x7f0c0035;
        @IdRes
        public static final int account_login_dynamicActivity_cb_agreement = 0x7f0c0036;
        @IdRes
        public static final int account_scrollView = 0x7f0c0037;
        @IdRes
        public static final int account_textView_company = 0x7f0c0038;
        @IdRes
        public static final int account_textView_companyId = 0x7f0c0039;
        @IdRes
        public static final int account_view_division = 0x7f0c003a;
        @IdRes
        public static final int accoutn = 0x7f0c003b;
        @IdRes
        public static final int action = 0x7f0c003c;
        /**
         * action0 gets 0x003d, directly after action (0x003c) and ahead of actionBottomBarrier.
         * The digit 0 (0x30) sorts below every capital letter, so it comes before all the
         * camel-case action names.
         */
        @IdRes
        public static final int action0 = 0x7f0c003d;
        @IdRes
        public static final int actionBottomBarrier = 0x7f0c003e;
        @IdRes
        public static final int actionLayout = 0x7f0c003f;
        @IdRes
        public static final int actionTopBarrier = 0x7f0c0040;
        @IdRes
        public static final int actionView = 0x7f0c0041;
        @IdRes
        public static final int action_bar = 0x7f0c0042;
        @IdRes
        public static final int action_bar_activity_content = 0x7f0c0043;
        @IdRes
        public static final int action_bar_container = 0x7f0c0044;
        @IdRes
        public static final int action_bar_root = 0x7f0c0045;
        @IdRes
        public static final int action_bar_spinner = 0x7f0c0046;
        @IdRes
        public static final int action_bar_subtitle = 0x7f0c0047;
        @IdRes
        public static final int action_bar_title = 0x7f0c0048;
        @IdRes
        public static final int action_container = 0x7f0c0049;
        @IdRes
        public static final int action_context_bar = 0x7f0c004a;
        @IdRes
        public static final int action_divider = 0x7f0c004b;
        @IdRes
        public static final int action_holder = 0x7f0c004c;
        @IdRes
        public static final int action_image = 0x7f0c004d;
        @IdRes
        public static final int action_layout = 0x7f0c004e;
        @IdRes
        public static final int action_menu_divider = 0x7f0c004f;
        @IdRes
        public static final int action_menu_presenter = 0x7f0c0050;
        @IdRes
        public static final int action_mode_bar = 0x7f0c0051;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f0c0052;
        @IdRes
        public static final int action_mode_close_button = 0x7f0c0053;
        @IdRes
        public static final int action_plan_enter_tv = 0x7f0c0054;
        @IdRes
        public static final int action_plan_min_layout = 0x7f0c0055;
        @IdRes
        public static final int action_result_add_iv = 0x7f0c0056;
        @IdRes
        public static final int action_result_add_tv = 0x7f0c0057;
        @IdRes
        public static final int action_result_min_layout = 0x7f0c0058;
        @IdRes
        public static final int action_selecteall_cancel = 0x7f0c0059;
        @IdRes
        public static final int action_text = 0x7f0c005a;
        /**
         * actionlayout (0x005b), actionLayout (0x003f) and action_layout (0x004e) are three
         * distinct ids. actionLayout sorts before the action_ names because capital L (0x4C) is
         * below underscore (0x5F). actionlayout sorts after them because lowercase l (0x6C) is
         * above it. Picking the wrong spelling still compiles, but it reaches another view.
         */
        @IdRes
        public static final int actionlayout = 0x7f0c005b;
        @IdRes
        public static final int actions = 0x7f0c005c;
        @IdRes
        public static final int actionsView = 0x7f0c005d;
        @IdRes
        public static final int activities_guestureview = 0x7f0c005e;
        @IdRes
        public static final int activities_smartRL = 0x7f0c005f;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f0c0060;
        @IdRes
        public static final int activity_default_layout = 0x7f0c0061;
        @IdRes
        public static final int activity_idcard = 0x7f0c0062;
        @IdRes
        public static final int activity_main = 0x7f0c0063;
        @IdRes
        public static final int add = 0x7f0c0064;
        @IdRes
        public static final int addNoteEt = 0x7f0c0065;
        @IdRes
        public static final int add_classification = 0x7f0c0066;
        @IdRes
        public static final int add_file = 0x7f0c0067;
        @IdRes
        public static final int add_or_delete = 0x7f0c0068;
        @IdRes
        public static final int add_or_delete_icon = 0x7f0c0069;
        @IdRes
        public static final int add_tv = 0x7f0c006a;
        @IdRes
        public static final int add_video_button = 0x7f0c006b;
        @IdRes
        public static final int address_edt_id = 0x7f0c006c;
        @IdRes
        public static final int address_item_tv = 0x7f0c006d;
        @IdRes
        public static final int address_rb = 0x7f0c006e;
        @IdRes
        public static final int address_title = 0x7f0c006f;
        @IdRes
        public static final int address_title_tv = 0x7f0c0070;
        @IdRes
        public static final int address_tv = 0x7f0c0071;
        /**
         * agreeActivity_success (0x0072) precedes agree_close (0x0073) because capital A (0x41)
         * sorts below underscore (0x5F). The same rule places every camel-case continuation ahead
         * of its underscore sibling throughout this class.
         */
        @IdRes
        public static final int agreeActivity_success = 0x7f0c0072;
        @IdRes
        public static final int agree_close = 0x7f0c0073;
        @IdRes
        public static final int agree_confirm = 0x7f0c0074;
        @IdRes
        public static final int agree_detail = 0x7f0c0075;
        @IdRes
        public static final int agree_layout = 0x7f0c0076;
        @IdRes
        public static final int agree_privacy = 0x7f0c0077;
        @IdRes
        public static final int agree_txt = 0x7f0c0078;
        @IdRes
        public static final int agreed_check = 0x7f0c0079;
        @IdRes
        public static final int agreement_check = 0x7f0c007a;
        @IdRes
        public static final int agreement_check_container = 0x7f0c007b;
        @IdRes
        public static final int agreement_close = 0x7f0c007c;
        @IdRes
        public static final int agreement_confirm = 0x7f0c007d;
        @IdRes
        public static final int agreement_container_view = 0x7f0c007e;
        @IdRes
        public static final int agreement_txt = 0x7f0c007f;
        @IdRes
        public static final int ai_assistant_block_change_batch = 0x7f0c0080;
        @IdRes
        public static final int ai_assistant_block_more = 0x7f0c0081;
        @IdRes
        public static final int ai_assistant_block_title = 0x7f0c0082;
        @IdRes
        public static final int ai_assistant_cell_grid_view = 0x7f0c0083;
        @IdRes
        public static final int ai_assistant_cell_item_circleProgress = 0x7f0c0084;
        @IdRes
        public static final int ai_assistant_cell_item_container = 0x7f0c0085;
        @IdRes
        public static final int ai_assistant_cell_item_iv_icon = 0x7f0c0086;
        @IdRes
        public static final int ai_assistant_cell_item_tv_author = 0x7f0c0087;
        @IdRes
        public static final int ai_assistant_cell_item_tv_browse = 0x7f0c0088;
        @IdRes
        public static final int ai_assistant_cell_item_tv_desc = 0x7f0c0089;
        @IdRes
        public static final int ai_assistant_cell_item_tv_label = 0x7f0c008a;
        @IdRes
        public static final int ai_assistant_cell_item_tv_score = 0x7f0c008b;
        @IdRes
        public static final int ai_assistant_cell_item_tv_text_1 = 0x7f0c008c;
        @IdRes
        public static final int ai_assistant_cell_item_tv_text_2 = 0x7f0c008d;
        @IdRes
        public static final int ai_assistant_cell_item_tv_title = 0x7f0c008e;
        @IdRes
        public static final int ai_assistant_item_common_tv = 0x7f0c008f;
        @IdRes
        public static final int ai_assistant_item_tv_alarm_name = 0x7f0c0090;
        @IdRes
        public static final int ai_assistant_item_tv_alarm_time = 0x7f0c0091;
        @IdRes
        public static final int ai_assistant_item_tv_cancel_alarm = 0x7f0c0092;
        @IdRes
        public static final int ai_assistant_list_head2_ll_question = 0x7f0c0093;
        @IdRes
        public static final int ai_assistant_list_head_znFlowLayout = 0x7f0c0094;
        @IdRes
        public static final int ai_assistant_position = 0x7f0c0095;
        @IdRes
        public static final int ai_assistant_wake_up_dialog_iv_close = 0x7f0c0096;
        @IdRes
        public static final int ai_assistant_wake_up_dialog_iv_voice_svga = 0x7f0c0097;
        @IdRes
        public static final int ai_assistant_wake_up_dialog_ll_container = 0x7f0c0098;
        @IdRes
        public static final int ai_assistant_wake_up_dialog_ll_hint = 0x7f0c0099;
        @IdRes
        public static final int ai_assistant_wake_up_dialog_tv_input = 0x7f0c009a;
        @IdRes
        public static final int ai_assistant_wake_up_dialog_tv_more = 0x7f0c009b;
        @IdRes
        public static final int ai_home_banner = 0x7f0c009c;
        @IdRes
        public static final int ai_supervise_view = 0x7f0c009d;
        @IdRes
        public static final int al_play_tools_action = 0x7f0c009e;
        @IdRes
        public static final int al_play_tools_fl = 0x7f0c009f;
        @IdRes
        public static final int alertTitle = 0x7f0c00a0;
        @IdRes
        public static final int alert_title = 0x7f0c00a1;
        @IdRes
        public static final int all = 0x7f0c00a2;
        @IdRes
        public static final int all_company_gold_level_tv = 0x7f0c00a3;
        @IdRes
        public static final int all_company_star_level_tv = 0x7f0c00a4;
        @IdRes
        public static final int all_picture = 0x7f0c00a5;
        @IdRes
        public static final int all_pingan_university_iv = 0x7f0c00a6;
        @IdRes
        public static final int all_star_level_ll = 0x7f0c00a7;
        @IdRes
        public static final int all_time_tv = 0x7f0c00a8;
        @IdRes
        public static final int all_university_gold_level_tv = 0x7f0c00a9;
        @IdRes
        public static final int all_university_star_level_tv = 0x7f0c00aa;
        @IdRes
        public static final int alpha = 0x7f0c00ab;
        @IdRes
        public static final int alphabg = 0x7f0c00ac;
        @IdRes
        public static final int already_use_label = 0x7f0c00ad;
        @IdRes
        public static final int alv_fliter = 0x7f0c00ae;
        @IdRes
        public static final int always = 0x7f0c00af;
        @IdRes
        public static final int anchorView = 0x7f0c00b0;
        @IdRes
        public static final int anim_circle = 0x7f0c00b1;
        @IdRes
        public static final int anim_logo = 0x7f0c00b2;
        @IdRes
        public static final int anim_request = 0x7f0c00b3;
        /**
         * This is the last view id, 0x7f0c00b4. 0xb4 is 180, which matches the number of fields
         * above because numbering starts at 1. findViewById returns null when the current layout
         * has no view carrying this id, so a caller must check the result before using it.
         */
        @IdRes
        public static final int anim_svga1 = 0x7f0c00b4;
    }

    /**
     * Integer resource ids under the prefix 0x7f0d, running from 0x0001 to 0x000f for 15 entries,
     * in the same case-sensitive name order. Each field is the id of an integer resource, not the
     * integer itself. The number is read with Resources.getInteger, which throws
     * Resources.NotFoundException when no resource has that id.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0d0001;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0d0002;
        @IntegerRes
        public static final int abc_max_action_buttons = 0x7f0d0003;
        /**
         * Worked case: this field equals 0x7f0d0004, which is 2131558404 in decimal. Passing the
         * field itself to a method that takes a count, such as Animator.setDuration, would supply
         * that id number rather than the configured value. It must go through Resources.getInteger
         * first.
         */
        @IntegerRes
        public static final int anim_duration = 0x7f0d0004;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0d0005;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0d0006;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0d0007;
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0d0008;
        @IntegerRes
        public static final int default_circle_indicator_orientation = 0x7f0d0009;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0d000a;
        @IntegerRes
        public static final int heart_anim_bezier_factor = 0x7f0d000b;
        @IntegerRes
        public static final int hide_password_duration = 0x7f0d000c;
        @IntegerRes
        public static final int show_password_duration = 0x7f0d000d;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d000e;
        /**
         * This is the last integer id, 0x7f0d000f, the 15th entry. Its type byte 0x0d differs from
         * the 0x0c of view ids, so an integer constant never equals a view id even when the low 16
         * bits match. For example, BLOCK is 0x7f0c0002 and abc_config_activityShortDur is
         * 0x7f0d0002.
         */
        @IntegerRes
        public static final int switch_btn_animation_velocity = 0x7f0d000f;
    }

    /**
     * String resource ids under the prefix 0x7f15. The low 16 bits start at 0x20c5 with
     * zn_live_word_sign and rise by one per field up to 0x213a, in case-sensitive name order.
     * Every zn_ name therefore precedes every zxing_ name, because n sorts below x. Text is
     * fetched with Context.getString or Resources.getString, and TextView.setText(int) accepts the
     * id form directly.
     */
    public static final class string {
        @StringRes
        public static final int zn_live_word_sign = 0x7f1520c5;
        @StringRes
        public static final int zn_live_wx_friend = 0x7f1520c6;
        @StringRes
        public static final int zn_live_wx_friend_circle = 0x7f1520c7;
        @StringRes
        public static final int zn_live_xlistview_footer_hint_normal = 0x7f1520c8;
        @StringRes
        public static final int zn_live_xlistview_footer_hint_ready = 0x7f1520c9;
        @StringRes
        public static final int zn_live_xlistview_header_hint_loading = 0x7f1520ca;
        @StringRes
        public static final int zn_live_xlistview_header_hint_normal = 0x7f1520cb;
        @StringRes
        public static final int zn_live_xlistview_header_hint_ready = 0x7f1520cc;
        @StringRes
        public static final int zn_live_xlistview_header_last_time = 0x7f1520cd;
        @StringRes
        public static final int zn_login_turn_off = 0x7f1520ce;
        @StringRes
        public static final int zn_login_turn_on = 0x7f1520cf;
        @StringRes
        public static final int zn_manage_interest = 0x7f1520d0;
        @StringRes
        public static final int zn_mine_count_learner_number = 0x7f1520d1;
        @StringRes
        public static final int zn_mine_resource_type_name_file = 0x7f1520d2;
        /**
         * zn_mine_span_1 through zn_mine_span_4 hold consecutive ids 0x7f1520d3 to 0x7f1520d6.
         * That adjacency comes only from the sorted order, so code should name each constant
         * rather than add an offset to the first.
         */
        @StringRes
        public static final int zn_mine_span_1 = 0x7f1520d3;
        @StringRes
        public static final int zn_mine_span_2 = 0x7f1520d4;
        @StringRes
        public static final int zn_mine_span_3 = 0x7f1520d5;
        @StringRes
        public static final int zn_mine_span_4 = 0x7f1520d6;
        @StringRes
        public static final int zn_mine_unit_course_hour = 0x7f1520d7;
        @StringRes
        public static final int zn_my_file_ability_low_request = 0x7f1520d8;
        @StringRes
        public static final int zn_my_file_ability_up_request = 0x7f1520d9;
        @StringRes
        public static final int zn_note_action = 0x7f1520da;
        @StringRes
        public static final int zn_note_cannot_share = 0x7f1520db;
        @StringRes
        public static final int zn_note_delete_failed = 0x7f1520dc;
        @StringRes
        public static final int zn_note_release_success_text = 0x7f1520dd;
        @StringRes
        public static final int zn_note_share_text = 0x7f1520de;
        @StringRes
        public static final int zn_ok = 0x7f1520df;
        @StringRes
        public static final int zn_pahome_topic_not_open = 0x7f1520e0;
        @StringRes
        public static final int zn_pahome_topic_off = 0x7f1520e1;
        @StringRes
        public static final int zn_push_course_click_hear = 0x7f1520e2;
        @StringRes
        public static final int zn_push_course_confirm = 0x7f1520e3;
        @StringRes
        public static final int zn_push_course_confirm_name = 0x7f1520e4;
        @StringRes
        public static final int zn_push_course_guide_tips = 0x7f1520e5;
        @StringRes
        public static final int zn_push_course_partner = 0x7f1520e6;
        @StringRes
        public static final int zn_push_course_to_branch = 0x7f1520e7;
        @StringRes
        public static final int zn_push_user_text = 0x7f1520e8;
        @StringRes
        public static final int zn_pushcourse_n_month = 0x7f1520e9;
        @StringRes
        public static final int zn_questionnaire = 0x7f1520ea;
        @StringRes
        public static final int zn_scan_qr_signin = 0x7f1520eb;
        @StringRes
        public static final int zn_score_edit_hint = 0x7f1520ec;
        @StringRes
        public static final int zn_search_history_text = 0x7f1520ed;
        @StringRes
        public static final int zn_share_unopen_im_service = 0x7f1520ee;
        @StringRes
        public static final int zn_sign_by_elective = 0x7f1520ef;
        @StringRes
        public static final int zn_sign_gold_num_text = 0x7f1520f0;
        @StringRes
        public static final int zn_signature_clear_all = 0x7f1520f1;
        @StringRes
        public static final int zn_signature_null_hint = 0x7f1520f2;
        @StringRes
        public static final int zn_signature_tips = 0x7f1520f3;
        @StringRes
        public static final int zn_small_video_attention = 0x7f1520f4;
        @StringRes
        public static final int zn_small_video_collection = 0x7f1520f5;
        @StringRes
        public static final int zn_small_video_comment = 0x7f1520f6;
        @StringRes
        public static final int zn_small_video_heart = 0x7f1520f7;
        @StringRes
        public static final int zn_small_video_id = 0x7f1520f8;
        @StringRes
        public static final int zn_small_video_play = 0x7f1520f9;
        @StringRes
        public static final int zn_small_video_report = 0x7f1520fa;
        @StringRes
        public static final int zn_small_video_share = 0x7f1520fb;
        @StringRes
        public static final int zn_small_video_study = 0x7f1520fc;
        @StringRes
        public static final int zn_small_video_view = 0x7f1520fd;
        /**
         * The zn_smallvideo_ names come after all the zn_small_video_ names. After the shared
         * prefix zn_small, underscore (0x5F) sorts below v (0x76), so zn_small_video_view takes
         * 0x20fd and this one takes 0x20fe.
         */
        @StringRes
        public static final int zn_smallvideo_download_failed = 0x7f1520fe;
        @StringRes
        public static final int zn_smallvideo_recommend_text = 0x7f1520ff;
        @StringRes
        public static final int zn_study_map_study_task = 0x7f152100;
        @StringRes
        public static final int zn_study_question_not_permission = 0x7f152101;
        @StringRes
        public static final int zn_subscribe_success_dialog_tips = 0x7f152102;
        @StringRes
        public static final int zn_subscription_cancel_subscribe = 0x7f152103;
        @StringRes
        public static final int zn_suggest_can_not_play = 0x7f152104;
        @StringRes
        public static final int zn_suggest_content_is_lower = 0x7f152105;
        @StringRes
        public static final int zn_suggest_uninterest_author = 0x7f152106;
        @StringRes
        public static final int zn_suggest_uninterest_content = 0x7f152107;
        @StringRes
        public static final int zn_support_learn_course = 0x7f152108;
        @StringRes
        public static final int zn_sv_scan_to_cache = 0x7f152109;
        @StringRes
        public static final int zn_team_study_progress = 0x7f15210a;
        @StringRes
        public static final int zn_to_finish_course = 0x7f15210b;
        @StringRes
        public static final int zn_to_learn = 0x7f15210c;
        @StringRes
        public static final int zn_traffic_need_pay_tips = 0x7f15210d;
        @StringRes
        public static final int zn_traffic_need_pay_tips_text = 0x7f15210e;
        @StringRes
        public static final int zn_training_class_address_text = 0x7f15210f;
        @StringRes
        public static final int zn_training_class_introduction = 0x7f152110;
        @StringRes
        public static final int zn_training_class_teacher_text = 0x7f152111;
        @StringRes
        public static final int zn_traningcourse_conent = 0x7f152112;
        @StringRes
        public static final int zn_traningcourse_efficiency = 0x7f152113;
        @StringRes
        public static final int zn_traningcourse_no_permission_to_visit = 0x7f152114;
        @StringRes
        public static final int zn_traningcourse_not_finish_count = 0x7f152115;
        @StringRes
        public static final int zn_traningcourse_orgainization = 0x7f152116;
        @StringRes
        public static final int zn_traningcourse_recall_failed = 0x7f152117;
        @StringRes
        public static final int zn_traningcourse_recall_success = 0x7f152118;
        @StringRes
        public static final int zn_traningcourse_resource_is_off = 0x7f152119;
        @StringRes
        public static final int zn_traningcourse_return_failed = 0x7f15211a;
        @StringRes
        public static final int zn_traningcourse_return_success = 0x7f15211b;
        @StringRes
        public static final int zn_traningcourse_score_failed = 0x7f15211c;
        @StringRes
        public static final int zn_traningcourse_score_range = 0x7f15211d;
        @StringRes
        public static final int zn_traningcourse_score_success = 0x7f15211e;
        @StringRes
        public static final int zn_update_apk_net_error = 0x7f15211f;
        @StringRes
        public static final int zn_update_app_to_study = 0x7f152120;
        @StringRes
        public static final int zn_update_ext_app = 0x7f152121;
        @StringRes
        public static final int zn_update_load_new_app = 0x7f152122;
        @StringRes
        public static final int zn_update_open_storage_permission = 0x7f152123;
        @StringRes
        public static final int zn_update_to_update = 0x7f152124;
        @StringRes
        public static final int zn_update_waiting = 0x7f152125;
        @StringRes
        public static final int zn_user_grade_next_level_info_tips = 0x7f152126;
        @StringRes
        public static final int zn_video_add_video_resource = 0x7f152127;
        @StringRes
        public static final int zn_video_record_finish = 0x7f152128;
        @StringRes
        public static final int zn_video_recorder_stop_record = 0x7f152129;
        @StringRes
        public static final int zn_video_recorder_top_limite = 0x7f15212a;
        @StringRes
        public static final int zn_video_selector_nearly_file = 0x7f15212b;
        @StringRes
        public static final int zn_video_upload_too_big = 0x7f15212c;
        /**
         * This is the first zxing-prefixed string, at 0x7f15212d. Capital C sorts below
         * underscore, and underscore sorts below lowercase letters. So the four CaptureActivity
         * names come first, then zxing__pic_no_qrcode at 0x2131, then zxing_bar_name at 0x2132.
         */
        @StringRes
        public static final int zxing_CaptureActivity_Choose_BarcodeImage = 0x7f15212d;
        @StringRes
        public static final int zxing_CaptureActivity_NoFind_Barcade_Touch_ContinueScan = 0x7f15212e;
        @StringRes
        public static final int zxing_CaptureActivity_textview_album = 0x7f15212f;
        @StringRes
        public static final int zxing_CaptureActivity_textview_sweep = 0x7f152130;
        @StringRes
        public static final int zxing__pic_no_qrcode = 0x7f152131;
        @StringRes
        public static final int zxing_bar_name = 0x7f152132;
        @StringRes
        public static final int zxing_camera_permission = 0x7f152133;
        @StringRes
        public static final int zxing_invalid_qr_code = 0x7f152134;
        @StringRes
        public static final int zxing_msg_camera_permission = 0x7f152135;
        @StringRes
        public static final int zxing_msg_default_status = 0x7f152136;
        @StringRes
        public static final int zxing_no_qr_code_found = 0x7f152137;
        @StringRes
        public static final int zxing_open_camera_error = 0x7f152138;
        @StringRes
        public static final int zxing_qr_code_is_invalid = 0x7f152139;
        /**
         * This is the last string id, 0x7f15213a. The difference from the first index is 0x213a −
         * 0x20c5 = 0x75 = 117, and adding one gives the 118 fields in this class. Looking up an id
         * that the packaged resources lack makes getString throw Resources.NotFoundException
         * rather than return null.
         */
        @StringRes
        public static final int zxing_read_storage_permission = 0x7f15213a;
    }
}
