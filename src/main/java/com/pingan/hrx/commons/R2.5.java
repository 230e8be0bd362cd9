/*
 * Maps symbolic names to fixed int resource identifiers in three groups: view ids, string
 * resources and integer resources, each in its own nested class. Other code reads a field such as
 * R2.id.ALT or R2.string.zn_ok and passes the number to an Android API that takes a resource
 * reference. Nothing here holds mutable state or needs calls in any order. Every field is a
 * compile-time constant, so javac copies its value into each class that uses it. Within each group
 * the values rise by exactly one per field, in the order listed.
 */
package com.pingan.hrx.commons;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Works only as a namespace: it declares no fields or methods of its own and is final, so it
 * cannot be subclassed. Callers reach the nested classes statically, for example
 * R2.integer.anim_duration, and never need an instance. Every field below is a static final int
 * initialised with a literal, so each is a constant expression. That is what lets these names
 * appear as annotation arguments and as case labels in a switch, where a non-final static field
 * would be rejected by the compiler.
 */
public final class R2 {

    /**
     * Holds view identifiers. The values run from 2131492865 for ALT to 2131492985 for
     * agreement_check, one apart. So the 121 fields use 121 consecutive numbers with no gaps and
     * no repeats, and no two names here can stand for the same view id. Java forbids two fields
     * with the same name in one class, but the same name may appear in another nested class below
     * with a different value.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 2131492865;
        @IdRes
        public static final int BLOCK = 2131492866;
        @IdRes
        public static final int BOTH = 2131492867;
        @IdRes
        public static final int BOTTOM = 2131492868;
        /**
         * The fields are ordered by character code, not by case-insensitive spelling, and each
         * value follows that order. BOTTOM (2131492868) comes before Backward (2131492869) because
         * 'O' (79) sorts before 'a' (97). Backward comes before
         * BaseQuickAdapter_databinding_support (2131492870) because 'c' sorts before 's'.
         */
        @IdRes
        public static final int Backward = 2131492869;
        /**
         * Four names share the BaseQuickAdapter_ prefix and differ only in the suffix. They take
         * four consecutive values, 2131492870 through 2131492873, so a caller must use the exact
         * full name to get the right one.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492870;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492871;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492872;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492873;
        @IdRes
        public static final int CTRL = 2131492874;
        @IdRes
        public static final int EditSuggestion = 2131492875;
        @IdRes
        public static final int FILL = 2131492876;
        @IdRes
        public static final int FUNCTION = 2131492877;
        @IdRes
        public static final int FillInner = 2131492878;
        @IdRes
        public static final int FillInnerArc = 2131492879;
        @IdRes
        public static final int FixedBehind = 2131492880;
        @IdRes
        public static final int FixedFront = 2131492881;
        @IdRes
        public static final int Forward = 2131492882;
        @IdRes
        public static final int Full = 2131492883;
        @IdRes
        public static final int Half = 2131492884;
        @IdRes
        public static final int LEFT = 2131492885;
        @IdRes
        public static final int LinearLayout_phoneNumber = 2131492886;
        @IdRes
        public static final int LoadProgress = 2131492887;
        @IdRes
        public static final int META = 2131492888;
        @IdRes
        public static final int MULTI = 2131492889;
        @IdRes
        public static final int MatchLayout = 2131492890;
        /**
         * NONE and the two fields after it look alike but are separate fields with separate
         * values. Java names are case-sensitive, so NORMAL and Normal can both exist in this one
         * class.
         */
        @IdRes
        public static final int NONE = 2131492891;
        /**
         * NORMAL is 2131492892 while Normal is 2131492893. Referencing the wrong spelling still
         * compiles and simply yields the neighbouring id, so a mix-up shows up only when the
         * lookup runs, not as a build error.
         */
        @IdRes
        public static final int NORMAL = 2131492892;
        @IdRes
        public static final int Normal = 2131492893;
        @IdRes
        public static final int QRCode_poster = 2131492894;
        @IdRes
        public static final int RIGHT = 2131492895;
        @IdRes
        public static final int SELECT = 2131492896;
        @IdRes
        public static final int SHIFT = 2131492897;
        @IdRes
        public static final int SINGLE = 2131492898;
        @IdRes
        public static final int SINGLE_IRREVOCABLY = 2131492899;
        @IdRes
        public static final int STROKE = 2131492900;
        @IdRes
        public static final int SYM = 2131492901;
        @IdRes
        public static final int Scale = 2131492902;
        @IdRes
        public static final int TOP = 2131492903;
        @IdRes
        public static final int TRIANGLE = 2131492904;
        /**
         * Translate (2131492905) is the last capitalised name and about_version (2131492906) the
         * first lowercase one. Every uppercase letter sorts before every lowercase letter, so all
         * names starting with a capital come first regardless of the rest of their spelling.
         */
        @IdRes
        public static final int Translate = 2131492905;
        @IdRes
        public static final int about_version = 2131492906;
        @IdRes
        public static final int acceptView = 2131492907;
        @IdRes
        public static final int accept_btn = 2131492908;
        /**
         * The account_agreement_dialog_ names form a run of four consecutive values, 2131492909 to
         * 2131492912. They share a prefix, but nothing in this class groups them beyond that; each
         * is an independent constant.
         */
        @IdRes
        public static final int account_agreement_dialog_btn_agree = 2131492909;
        @IdRes
        public static final int account_agreement_dialog_cb_read = 2131492910;
        @IdRes
        public static final int account_agreement_dialog_tv_hint = 2131492911;
        @IdRes
        public static final int account_agreement_dialog_webView = 2131492912;
        @IdRes
        public static final int account_agreement_view_cb_agree = 2131492913;
        @IdRes
        public static final int account_agreement_view_tv_hint = 2131492914;
        @IdRes
        public static final int account_linearLayout_select = 2131492915;
        @IdRes
        public static final int account_login_cb_agreement = 2131492916;
        @IdRes
        public static final int account_login_cb_agreement_ll = 2131492917;
        @IdRes
        public static final int account_login_dynamicActivity_cb_agreement = 2131492918;
        @IdRes
        public static final int account_scrollView = 2131492919;
        @IdRes
        public static final int account_textView_company = 2131492920;
        @IdRes
        public static final int account_textView_companyId = 2131492921;
        @IdRes
        public static final int account_view_division = 2131492922;
        /**
         * Names are used exactly as spelled here. A reference must match this spelling character
         * for character, or the compiler reports an unknown symbol.
         */
        @IdRes
        public static final int accoutn = 2131492923;
        @IdRes
        public static final int action = 2131492924;
        /**
         * action (2131492924) and action0 (2131492925) are distinct constants. A name that is a
         * prefix of another sorts directly before it, which is why action0 follows action
         * immediately.
         */
        @IdRes
        public static final int action0 = 2131492925;
        @IdRes
        public static final int actionBottomBarrier = 2131492926;
        /**
         * actionLayout, action_layout and actionlayout are three different fields with three
         * different values: 2131492927, 2131492942 and 2131492955. Which one a caller needs
         * depends on which view it means, not on how close the spelling is.
         */
        @IdRes
        public static final int actionLayout = 2131492927;
        @IdRes
        public static final int actionTopBarrier = 2131492928;
        @IdRes
        public static final int actionView = 2131492929;
        @IdRes
        public static final int action_bar = 2131492930;
        @IdRes
        public static final int action_bar_activity_content = 2131492931;
        @IdRes
        public static final int action_bar_container = 2131492932;
        @IdRes
        public static final int action_bar_root = 2131492933;
        @IdRes
        public static final int action_bar_spinner = 2131492934;
        @IdRes
        public static final int action_bar_subtitle = 2131492935;
        @IdRes
        public static final int action_bar_title = 2131492936;
        @IdRes
        public static final int action_container = 2131492937;
        @IdRes
        public static final int action_context_bar = 2131492938;
        @IdRes
        public static final int action_divider = 2131492939;
        @IdRes
        public static final int action_holder = 2131492940;
        @IdRes
        public static final int action_image = 2131492941;
        @IdRes
        public static final int action_layout = 2131492942;
        @IdRes
        public static final int action_menu_divider = 2131492943;
        @IdRes
        public static final int action_menu_presenter = 2131492944;
        @IdRes
        public static final int action_mode_bar = 2131492945;
        @IdRes
        public static final int action_mode_bar_stub = 2131492946;
        @IdRes
        public static final int action_mode_close_button = 2131492947;
        @IdRes
        public static final int action_plan_enter_tv = 2131492948;
        @IdRes
        public static final int action_plan_min_layout = 2131492949;
        @IdRes
        public static final int action_result_add_iv = 2131492950;
        @IdRes
        public static final int action_result_add_tv = 2131492951;
        @IdRes
        public static final int action_result_min_layout = 2131492952;
        @IdRes
        public static final int action_selecteall_cancel = 2131492953;
        @IdRes
        public static final int action_text = 2131492954;
        /**
         * actionlayout (2131492955) sits well after actionLayout (2131492927) because lowercase
         * 'l' sorts after uppercase 'L' and after every action_ name, since '_' (95) sorts before
         * 'l' (108).
         */
        @IdRes
        public static final int actionlayout = 2131492955;
        @IdRes
        public static final int actions = 2131492956;
        @IdRes
        public static final int actionsView = 2131492957;
        @IdRes
        public static final int activities_guestureview = 2131492958;
        @IdRes
        public static final int activities_smartRL = 2131492959;
        @IdRes
        public static final int activity_chooser_view_content = 2131492960;
        @IdRes
        public static final int activity_default_layout = 2131492961;
        @IdRes
        public static final int activity_idcard = 2131492962;
        @IdRes
        public static final int activity_main = 2131492963;
        /**
         * add (2131492964) and addNoteEt (2131492965) are adjacent because a name sorts right
         * before any longer name that begins with it. The add_ names follow once '_' comes into
         * play.
         */
        @IdRes
        public static final int add = 2131492964;
        @IdRes
        public static final int addNoteEt = 2131492965;
        @IdRes
        public static final int add_classification = 2131492966;
        @IdRes
        public static final int add_file = 2131492967;
        @IdRes
        public static final int add_or_delete = 2131492968;
        @IdRes
        public static final int add_or_delete_icon = 2131492969;
        @IdRes
        public static final int add_tv = 2131492970;
        @IdRes
        public static final int add_video_button = 2131492971;
        @IdRes
        public static final int address_edt_id = 2131492972;
        @IdRes
        public static final int address_item_tv = 2131492973;
        @IdRes
        public static final int address_rb = 2131492974;
        @IdRes
        public static final int address_title = 2131492975;
        @IdRes
        public static final int address_title_tv = 2131492976;
        @IdRes
        public static final int address_tv = 2131492977;
        /**
         * agreeActivity_success (2131492978) precedes agree_close (2131492979) because 'A' (65)
         * sorts before '_' (95). The same rule keeps camel-case names ahead of underscore names
         * throughout this class.
         */
        @IdRes
        public static final int agreeActivity_success = 2131492978;
        @IdRes
        public static final int agree_close = 2131492979;
        @IdRes
        public static final int agree_confirm = 2131492980;
        @IdRes
        public static final int agree_detail = 2131492981;
        @IdRes
        public static final int agree_privacy = 2131492982;
        @IdRes
        public static final int agree_txt = 2131492983;
        @IdRes
        public static final int agreed_check = 2131492984;
        /**
         * This is the highest view id in the group, 2131492985. The id, string and integer groups
         * use ranges that do not overlap: ids here stay below 2131493000, integers sit around
         * 2131558400 and strings around 2132090800. So a number taken from one group never equals
         * a number from another.
         */
        @IdRes
        public static final int agreement_check = 2131492985;
    }

    /**
     * Holds string resource identifiers. A field is a reference, not the text itself; code passes
     * it to something like Context.getString(int) to get the characters. The values run from
     * 2132090829 to 2132091004, one apart, for 176 fields. The group keeps the same ordering rule
     * by character code as the id group above.
     */
    public static final class string {
        /**
         * zn_live_share_live_tips1 (2132090829) and zn_live_share_live_tips2 (2132090830) differ
         * only in their last digit. They are still unrelated constants, and nothing here derives
         * one from the other.
         */
        @StringRes
        public static final int zn_live_share_live_tips1 = 2132090829;
        @StringRes
        public static final int zn_live_share_live_tips2 = 2132090830;
        /**
         * The fields ending in _titile and _titile2 are spelled exactly as written and take values
         * 2132090831 and 2132090832. A caller has to reference these spellings.
         */
        @StringRes
        public static final int zn_live_share_live_tips_titile = 2132090831;
        @StringRes
        public static final int zn_live_share_live_tips_titile2 = 2132090832;
        @StringRes
        public static final int zn_live_share_live_to_share = 2132090833;
        @StringRes
        public static final int zn_live_share_now = 2132090834;
        @StringRes
        public static final int zn_live_share_readyroom = 2132090835;
        @StringRes
        public static final int zn_live_share_room = 2132090836;
        @StringRes
        public static final int zn_live_spring_active_congratulation = 2132090837;
        @StringRes
        public static final int zn_live_spring_active_save_img = 2132090838;
        @StringRes
        public static final int zn_live_spring_active_select_card = 2132090839;
        @StringRes
        public static final int zn_live_spring_active_to_use = 2132090840;
        @StringRes
        public static final int zn_live_spring_active_use_card = 2132090841;
        @StringRes
        public static final int zn_live_subject_report_msg_1 = 2132090842;
        @StringRes
        public static final int zn_live_subject_report_msg_1_2 = 2132090843;
        @StringRes
        public static final int zn_live_subject_report_msg_2 = 2132090844;
        @StringRes
        public static final int zn_live_subject_report_msg_3 = 2132090845;
        @StringRes
        public static final int zn_live_subject_report_msg_4 = 2132090846;
        @StringRes
        public static final int zn_live_subject_share_tips = 2132090847;
        @StringRes
        public static final int zn_live_submit_patrol = 2132090848;
        @StringRes
        public static final int zn_live_team_members = 2132090849;
        @StringRes
        public static final int zn_live_too_few_groups = 2132090850;
        @StringRes
        public static final int zn_live_treasure_click_me = 2132090851;
        @StringRes
        public static final int zn_live_treasure_home = 2132090852;
        @StringRes
        public static final int zn_live_treasure_learn_address = 2132090853;
        @StringRes
        public static final int zn_live_treasure_lucky = 2132090854;
        @StringRes
        public static final int zn_live_treasure_money_no = 2132090855;
        @StringRes
        public static final int zn_live_treasure_open_get = 2132090856;
        @StringRes
        public static final int zn_live_treasure_open_know = 2132090857;
        @StringRes
        public static final int zn_live_treasure_open_no_anything = 2132090858;
        @StringRes
        public static final int zn_live_treasure_open_no_time = 2132090859;
        @StringRes
        public static final int zn_live_treasure_open_thanks = 2132090860;
        @StringRes
        public static final int zn_live_treasure_quckliy = 2132090861;
        @StringRes
        public static final int zn_live_treasure_save_address_no_ontime = 2132090862;
        @StringRes
        public static final int zn_live_treasure_save_address_second = 2132090863;
        @StringRes
        public static final int zn_live_treasure_talk = 2132090864;
        @StringRes
        public static final int zn_live_treasure_talk_a = 2132090865;
        @StringRes
        public static final int zn_live_treasure_talk_b = 2132090866;
        @StringRes
        public static final int zn_live_treasure_talk_c = 2132090867;
        @StringRes
        public static final int zn_live_treasure_talk_info = 2132090868;
        @StringRes
        public static final int zn_live_treasure_tencent_get = 2132090869;
        @StringRes
        public static final int zn_live_treasure_year_card_name_a = 2132090870;
        @StringRes
        public static final int zn_live_treasure_year_card_name_b = 2132090871;
        @StringRes
        public static final int zn_live_treasure_year_card_name_c = 2132090872;
        @StringRes
        public static final int zn_live_treasure_year_card_name_d = 2132090873;
        @StringRes
        public static final int zn_live_treasure_year_card_name_e = 2132090874;
        /**
         * The _card_name_ letters a through e (2132090870 to 2132090874) come before the
         * _card_txt_ letters a through e (2132090875 to 2132090879). Ordering compares the whole
         * name first, so 'n' before 't' decides the split before the trailing letter does.
         */
        @StringRes
        public static final int zn_live_treasure_year_card_txt_a = 2132090875;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_b = 2132090876;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_c = 2132090877;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_d = 2132090878;
        @StringRes
        public static final int zn_live_treasure_year_card_txt_e = 2132090879;
        @StringRes
        public static final int zn_live_vod_video_complete = 2132090880;
        @StringRes
        public static final int zn_live_vod_video_loading = 2132090881;
        @StringRes
        public static final int zn_live_vpl_retry = 2132090882;
        @StringRes
        public static final int zn_live_wait_for_you = 2132090883;
        @StringRes
        public static final int zn_live_warn_title = 2132090884;
        @StringRes
        public static final int zn_live_web_interd = 2132090885;
        @StringRes
        public static final int zn_live_welcome_joining_team = 2132090886;
        @StringRes
        public static final int zn_live_word_sign = 2132090887;
        @StringRes
        public static final int zn_live_wx_friend = 2132090888;
        @StringRes
        public static final int zn_live_wx_friend_circle = 2132090889;
        @StringRes
        public static final int zn_live_xlistview_footer_hint_normal = 2132090890;
        @StringRes
        public static final int zn_live_xlistview_footer_hint_ready = 2132090891;
        @StringRes
        public static final int zn_live_xlistview_header_hint_loading = 2132090892;
        @StringRes
        public static final int zn_live_xlistview_header_hint_normal = 2132090893;
        @StringRes
        public static final int zn_live_xlistview_header_hint_ready = 2132090894;
        @StringRes
        public static final int zn_live_xlistview_header_last_time = 2132090895;
        @StringRes
        public static final int zn_login_turn_off = 2132090896;
        @StringRes
        public static final int zn_login_turn_on = 2132090897;
        @StringRes
        public static final int zn_manage_interest = 2132090898;
        @StringRes
        public static final int zn_mine_count_learner_number = 2132090899;
        @StringRes
        public static final int zn_mine_resource_type_name_file = 2132090900;
        @StringRes
        public static final int zn_mine_span_1 = 2132090901;
        @StringRes
        public static final int zn_mine_span_2 = 2132090902;
        @StringRes
        public static final int zn_mine_span_3 = 2132090903;
        @StringRes
        public static final int zn_mine_span_4 = 2132090904;
        @StringRes
        public static final int zn_mine_unit_course_hour = 2132090905;
        @StringRes
        public static final int zn_my_file_ability_low_request = 2132090906;
        @StringRes
        public static final int zn_my_file_ability_up_request = 2132090907;
        @StringRes
        public static final int zn_note_action = 2132090908;
        @StringRes
        public static final int zn_note_cannot_share = 2132090909;
        @StringRes
        public static final int zn_note_delete_failed = 2132090910;
        @StringRes
        public static final int zn_note_release_success_text = 2132090911;
        @StringRes
        public static final int zn_note_share_text = 2132090912;
        /**
         * zn_ok is 2132090913. Short names get no special position; a name lands wherever its
         * characters put it among the others, here between zn_note_share_text and
         * zn_pahome_topic_not_open.
         */
        @StringRes
        public static final int zn_ok = 2132090913;
        @StringRes
        public static final int zn_pahome_topic_not_open = 2132090914;
        @StringRes
        public static final int zn_pahome_topic_off = 2132090915;
        @StringRes
        public static final int zn_push_course_click_hear = 2132090916;
        @StringRes
        public static final int zn_push_course_confirm = 2132090917;
        @StringRes
        public static final int zn_push_course_confirm_name = 2132090918;
        @StringRes
        public static final int zn_push_course_guide_tips = 2132090919;
        @StringRes
        public static final int zn_push_course_partner = 2132090920;
        @StringRes
        public static final int zn_push_course_to_branch = 2132090921;
        @StringRes
        public static final int zn_push_user_text = 2132090922;
        @StringRes
        public static final int zn_pushcourse_n_month = 2132090923;
        @StringRes
        public static final int zn_questionnaire = 2132090924;
        @StringRes
        public static final int zn_scan_qr_signin = 2132090925;
        @StringRes
        public static final int zn_score_edit_hint = 2132090926;
        @StringRes
        public static final int zn_search_history_text = 2132090927;
        @StringRes
        public static final int zn_share_unopen_im_service = 2132090928;
        @StringRes
        public static final int zn_sign_by_elective = 2132090929;
        @StringRes
        public static final int zn_sign_gold_num_text = 2132090930;
        @StringRes
        public static final int zn_signature_clear_all = 2132090931;
        @StringRes
        public static final int zn_signature_null_hint = 2132090932;
        @StringRes
        public static final int zn_signature_tips = 2132090933;
        @StringRes
        public static final int zn_small_video_attention = 2132090934;
        @StringRes
        public static final int zn_small_video_collection = 2132090935;
        @StringRes
        public static final int zn_small_video_comment = 2132090936;
        @StringRes
        public static final int zn_small_video_heart = 2132090937;
        @StringRes
        public static final int zn_small_video_id = 2132090938;
        @StringRes
        public static final int zn_small_video_play = 2132090939;
        @StringRes
        public static final int zn_small_video_report = 2132090940;
        @StringRes
        public static final int zn_small_video_share = 2132090941;
        @StringRes
        public static final int zn_small_video_study = 2132090942;
        @StringRes
        public static final int zn_small_video_view = 2132090943;
        @StringRes
        public static final int zn_smallvideo_download_failed = 2132090944;
        @StringRes
        public static final int zn_smallvideo_recommend_text = 2132090945;
        @StringRes
        public static final int zn_study_map_study_task = 2132090946;
        @StringRes
        public static final int zn_study_question_not_permission = 2132090947;
        @StringRes
        public static final int zn_subscribe_success_dialog_tips = 2132090948;
        @StringRes
        public static final int zn_subscription_cancel_subscribe = 2132090949;
        @StringRes
        public static final int zn_suggest_can_not_play = 2132090950;
        @StringRes
        public static final int zn_suggest_content_is_lower = 2132090951;
        @StringRes
        public static final int zn_suggest_uninterest_author = 2132090952;
        @StringRes
        public static final int zn_suggest_uninterest_content = 2132090953;
        @StringRes
        public static final int zn_support_learn_course = 2132090954;
        @StringRes
        public static final int zn_sv_scan_to_cache = 2132090955;
        @StringRes
        public static final int zn_team_study_progress = 2132090956;
        @StringRes
        public static final int zn_to_finish_course = 2132090957;
        @StringRes
        public static final int zn_to_learn = 2132090958;
        @StringRes
        public static final int zn_traffic_need_pay_tips = 2132090959;
        @StringRes
        public static final int zn_traffic_need_pay_tips_text = 2132090960;
        @StringRes
        public static final int zn_training_class_address_text = 2132090961;
        @StringRes
        public static final int zn_training_class_introduction = 2132090962;
        @StringRes
        public static final int zn_training_class_teacher_text = 2132090963;
        @StringRes
        public static final int zn_traningcourse_conent = 2132090964;
        @StringRes
        public static final int zn_traningcourse_efficiency = 2132090965;
        @StringRes
        public static final int zn_traningcourse_no_permission_to_visit = 2132090966;
        @StringRes
        public static final int zn_traningcourse_not_finish_count = 2132090967;
        @StringRes
        public static final int zn_traningcourse_orgainization = 2132090968;
        @StringRes
        public static final int zn_traningcourse_recall_failed = 2132090969;
        @StringRes
        public static final int zn_traningcourse_recall_success = 2132090970;
        @StringRes
        public static final int zn_traningcourse_resource_is_off = 2132090971;
        @StringRes
        public static final int zn_traningcourse_return_failed = 2132090972;
        @StringRes
        public static final int zn_traningcourse_return_success = 2132090973;
        @StringRes
        public static final int zn_traningcourse_score_failed = 2132090974;
        @StringRes
        public static final int zn_traningcourse_score_range = 2132090975;
        @StringRes
        public static final int zn_traningcourse_score_success = 2132090976;
        @StringRes
        public static final int zn_update_apk_net_error = 2132090977;
        @StringRes
        public static final int zn_update_app_to_study = 2132090978;
        @StringRes
        public static final int zn_update_ext_app = 2132090979;
        @StringRes
        public static final int zn_update_load_new_app = 2132090980;
        @StringRes
        public static final int zn_update_open_storage_permission = 2132090981;
        @StringRes
        public static final int zn_update_to_update = 2132090982;
        @StringRes
        public static final int zn_update_waiting = 2132090983;
        @StringRes
        public static final int zn_user_grade_next_level_info_tips = 2132090984;
        @StringRes
        public static final int zn_video_add_video_resource = 2132090985;
        @StringRes
        public static final int zn_video_record_finish = 2132090986;
        @StringRes
        public static final int zn_video_recorder_stop_record = 2132090987;
        @StringRes
        public static final int zn_video_recorder_top_limite = 2132090988;
        @StringRes
        public static final int zn_video_selector_nearly_file = 2132090989;
        @StringRes
        public static final int zn_video_upload_too_big = 2132090990;
        /**
         * Names beginning zxing_ follow every zn_ name because 'n' (110) sorts before 'x' (120).
         * The zxing_CaptureActivity_ names come first among them because uppercase 'C' sorts
         * before any lowercase letter or '_'.
         */
        @StringRes
        public static final int zxing_CaptureActivity_Choose_BarcodeImage = 2132090991;
        @StringRes
        public static final int zxing_CaptureActivity_NoFind_Barcade_Touch_ContinueScan = 2132090992;
        @StringRes
        public static final int zxing_CaptureActivity_textview_album = 2132090993;
        @StringRes
        public static final int zxing_CaptureActivity_textview_sweep = 2132090994;
        /**
         * zxing__pic_no_qrcode, with a double underscore, is 2132090995. It follows the
         * zxing_CaptureActivity_ names because 'C' (67) sorts before '_' (95). It precedes
         * zxing_bar_name (2132090996) because '_' sorts before 'b' (98).
         */
        @StringRes
        public static final int zxing__pic_no_qrcode = 2132090995;
        @StringRes
        public static final int zxing_bar_name = 2132090996;
        @StringRes
        public static final int zxing_camera_permission = 2132090997;
        @StringRes
        public static final int zxing_invalid_qr_code = 2132090998;
        @StringRes
        public static final int zxing_msg_camera_permission = 2132090999;
        @StringRes
        public static final int zxing_msg_default_status = 2132091000;
        @StringRes
        public static final int zxing_no_qr_code_found = 2132091001;
        @StringRes
        public static final int zxing_open_camera_error = 2132091002;
        @StringRes
        public static final int zxing_qr_code_is_invalid = 2132091003;
        /**
         * This is the highest string id, 2132091004. Because uses of these constants are copied
         * into calling classes when they compile, changing a value here has no effect on an
         * already compiled caller until that caller is rebuilt.
         */
        @StringRes
        public static final int zxing_read_storage_permission = 2132091004;
    }

    /**
     * Holds integer resource identifiers, 15 of them from 2131558401 to 2131558415. Each field is
     * the id of an integer resource, not the integer it configures. Code passes it to
     * Resources.getInteger(int) to read the actual number.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        /**
         * anim_duration is 2131558404, an identifier and not a duration. Using this number
         * directly as a time in milliseconds would compile but give a meaningless value; it has to
         * be resolved through the resource system first.
         */
        @IntegerRes
        public static final int anim_duration = 2131558404;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558405;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558406;
        /**
         * cancel_button_image_alpha holds 2131558407, which is far outside any alpha range such as
         * 0 to 255. That is a reminder that every value in this class is a lookup key, whatever
         * its name says the resource is for.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558407;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558408;
        /**
         * default_circle_indicator_orientation (2131558409) is likewise a key. Whatever
         * orientation value the resource holds is read at run time, so the number here stays the
         * same even if that setting changes.
         */
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131558409;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558410;
        @IntegerRes
        public static final int heart_anim_bezier_factor = 2131558411;
        @IntegerRes
        public static final int hide_password_duration = 2131558412;
        @IntegerRes
        public static final int show_password_duration = 2131558413;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558414;
        /**
         * switch_btn_animation_velocity closes the integer group at 2131558415. Like every field
         * in this class, it is a compile-time constant, so it can be used directly in an
         * annotation argument or a switch case label.
         */
        @IntegerRes
        public static final int switch_btn_animation_velocity = 2131558415;
    }

}
