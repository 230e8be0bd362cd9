/*
 * Supplies integer constants that identify Android resources, split into one nested class for
 * drawables and one for view IDs, each field carrying the matching support-library resource-type
 * annotation. Callers read them by qualified name, such as R2.drawable.ai_error_tip_icon or
 * R2.id.zxing_decode; there are no methods, no mutable state and no required call order. Every
 * field is a static final int set from a literal, so it is a compile-time constant that javac
 * copies into each class that uses it. A changed value therefore reaches that class only after it
 * is recompiled. Within each nested class the values climb by one in the character-code order of
 * the field names.
 */
package com.pingan.hrx.messages;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance would hold
 * nothing, because every member is a static nested class and every constant is static, so all
 * access goes through the class name.
 */
public final class R2 {
    /**
     * Holds 170 drawable constants, from 2131296257 to 2131296426. Since 2131296426 − 2131296257 +
     * 1 = 170 and each field is one above the one before, the class has no gaps and no repeated
     * value. As a static nested class it is reachable as R2.drawable without any R2 instance.
     */
    public static final class drawable {
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_holo_dark = 2131296257;

        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_holo_light = 2131296258;

        /**
         * The annotations are written fully qualified because the file has no import statements.
         * The only outside types it names are these two annotations from
         * android.support.annotation, so every annotated line depends on that package being on the
         * build path.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296259;

        @android.support.annotation.DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296260;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_borderless_material = 2131296261;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_material = 2131296262;

        /**
         * Trailing digits in a name carry no numeric meaning here. abc_btn_check_to_on_mtrl_000
         * gets 2131296263, and the _015 variant just below it gets 2131296264, simply the next
         * value in name order.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296263;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296264;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_colored_material = 2131296265;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296266;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_material = 2131296267;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296268;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296269;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296270;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296271;

        /**
         * Names are compared character by character, so _00001 sorts before _00012 at the fourth
         * digit ('0' before '1'). That gives 2131296272 and 2131296273.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296272;

        @android.support.annotation.DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296273;

        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296274;

        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_material = 2131296275;

        @android.support.annotation.DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296276;

        @android.support.annotation.DrawableRes
        public static final int abc_control_background_material = 2131296277;

        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background = 2131296278;

        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296279;

        @android.support.annotation.DrawableRes
        public static final int abc_dialog_material_background_light = 2131296280;

        @android.support.annotation.DrawableRes
        public static final int abc_edit_text_material = 2131296281;

        /**
         * Shared prefixes are split at the first differing character. After the common
         * "abc_ic_ab_back_m", abc_ic_ab_back_material precedes abc_ic_ab_back_mtrl_am_alpha
         * because 'a' (97) comes before 't' (116), so the two take 2131296282 and 2131296283.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_material = 2131296282;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296283;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296284;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_material = 2131296285;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296286;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296287;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296288;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296289;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296290;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296291;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296292;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296293;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296294;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296295;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296296;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_material = 2131296297;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296298;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296299;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296300;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296301;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296302;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296303;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296304;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296305;

        @android.support.annotation.DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296306;

        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_dark = 2131296307;

        @android.support.annotation.DrawableRes
        public static final int abc_item_background_holo_light = 2131296308;

        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_material = 2131296309;

        @android.support.annotation.DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296310;

        @android.support.annotation.DrawableRes
        public static final int abc_list_focused_holo = 2131296311;

        @android.support.annotation.DrawableRes
        public static final int abc_list_longpressed_holo = 2131296312;

        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296313;

        @android.support.annotation.DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296314;

        /**
         * Name length has no bearing on the value. This long name takes 2131296315, one above
         * abc_list_pressed_holo_light (2131296314) and one below its _light twin (2131296316).
         */
        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296315;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296316;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296317;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296318;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296319;

        @android.support.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 2131296320;

        @android.support.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296321;

        @android.support.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296322;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_full_material = 2131296323;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296324;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_material = 2131296325;

        @android.support.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 2131296326;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296327;

        /**
         * The _000 and _005 entries sit at 2131296328 and 2131296329. They follow
         * abc_scrubber_control_off_mtrl_alpha at 2131296327 because "off" sorts before "to_" ('o'
         * before 't').
         */
        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296328;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296329;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296330;

        @android.support.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296331;

        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296332;

        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296333;

        @android.support.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 2131296334;

        @android.support.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296335;

        @android.support.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296336;

        @android.support.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 2131296337;

        @android.support.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296338;

        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 2131296339;

        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296340;

        /**
         * abc_text_cursor_material and abc_text_cursor_mtrl_alpha (2131296341, 2131296342) repeat
         * the material-before-mtrl pattern. All abc_text_ names come before the abc_textfield_
         * names because '_' (95) sorts before 'f' (102).
         */
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2131296341;

        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_mtrl_alpha = 2131296342;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296343;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296344;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296345;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296346;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296347;

        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296348;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296349;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296350;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296351;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296352;

        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2131296353;

        /**
         * Last of the 98 abc_ entries, which span 2131296257 to 2131296354 and make up more than
         * half of the 170 drawable values.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 2131296354;

        /**
         * Starts the six account_ values, 2131296355 to 2131296360. They follow the abc_ run
         * because 'b' precedes 'c' at the second letter.
         */
        @android.support.annotation.DrawableRes
        public static final int account_check_box_selector = 2131296355;

        @android.support.annotation.DrawableRes
        public static final int account_login_back = 2131296356;

        @android.support.annotation.DrawableRes
        public static final int account_login_close = 2131296357;

        @android.support.annotation.DrawableRes
        public static final int account_scan_login_icon = 2131296358;

        @android.support.annotation.DrawableRes
        public static final int account_success_icon = 2131296359;

        @android.support.annotation.DrawableRes
        public static final int account_white_all_round_bg = 2131296360;

        /**
         * Opens twelve actionsheet_ values, 2131296361 to 2131296372. They are built from four
         * stems (bottom, middle, single, top), each with normal, pressed and selector endings.
         * Name order alone fixes which stem comes first.
         */
        @android.support.annotation.DrawableRes
        public static final int actionsheet_bottom_normal = 2131296361;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_bottom_pressed = 2131296362;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_bottom_selector = 2131296363;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_middle_normal = 2131296364;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_middle_pressed = 2131296365;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_middle_selector = 2131296366;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_single_normal = 2131296367;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_single_pressed = 2131296368;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_single_selector = 2131296369;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_top_normal = 2131296370;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_top_pressed = 2131296371;

        @android.support.annotation.DrawableRes
        public static final int actionsheet_top_selector = 2131296372;

        /**
         * Starts five add_ values, 2131296373 to 2131296377. add_output_up_pressed2 lands between
         * add_output and add_photo_selector because a name that is a prefix of another sorts
         * before it, and "output" precedes "photo".
         */
        @android.support.annotation.DrawableRes
        public static final int add_book_list = 2131296373;

        @android.support.annotation.DrawableRes
        public static final int add_course = 2131296374;

        @android.support.annotation.DrawableRes
        public static final int add_output = 2131296375;

        @android.support.annotation.DrawableRes
        public static final int add_output_up_pressed2 = 2131296376;

        @android.support.annotation.DrawableRes
        public static final int add_photo_selector = 2131296377;

        /**
         * The only ads_ entry, at 2131296378. It sits between the add_ and agreement_ runs since
         * "add" < "ads" < "agr" character by character.
         */
        @android.support.annotation.DrawableRes
        public static final int ads_close_icon = 2131296378;

        @android.support.annotation.DrawableRes
        public static final int agreement_check_box_selector = 2131296379;

        /**
         * agreement_dialog_icon_checked (2131296380) precedes the _unchecked entry (2131296381)
         * because 'c' precedes 'u'. The agreement_ run spans 2131296379 to 2131296381.
         */
        @android.support.annotation.DrawableRes
        public static final int agreement_dialog_icon_checked = 2131296380;

        @android.support.annotation.DrawableRes
        public static final int agreement_dialog_icon_unchecked = 2131296381;

        /**
         * Field references are resolved at compile time, so callers must use this name exactly as
         * spelled, because this class declares no ai_assistant_keyboard_switch_icon. With "assisa"
         * at its start it sorts before every ai_assistant_ name, since 'a' precedes 't' at the
         * sixth letter, and so takes 2131296382.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_assisatant_keyboard_switch_icon = 2131296382;

        /**
         * Begins 42 ai_assistant_ values, 2131296383 to 2131296424. This is the largest prefix run
         * among the drawables after abc_.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_assistant_btn_skip_bg = 2131296383;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_change_batch = 2131296384;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_close = 2131296385;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_close_wake_up = 2131296386;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_enter_btn_bg = 2131296387;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_et_bg = 2131296388;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_flow_item_bg = 2131296389;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_gateway = 2131296390;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_head_tag_bg = 2131296391;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_help_me_do_bg = 2131296392;

        /**
         * Nine ai_assistant_icon_ values run from here to icon_study_map, 2131296393 to
         * 2131296401. Their order is purely alphabetical.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_bixiuke = 2131296393;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_ebook = 2131296394;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_exam = 2131296395;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_hean_knowledge = 2131296396;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_kpi_push = 2131296397;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_leader_push = 2131296398;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_practice = 2131296399;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_questionnaire = 2131296400;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_icon_study_map = 2131296401;

        /**
         * The four ai_assistant_item_ entries take 2131296402 to 2131296405. The order is
         * alarm_bg, then cancel_alarm_text_bg, exam_bg and question_bg.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_assistant_item_alarm_bg = 2131296402;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_item_cancel_alarm_text_bg = 2131296403;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_item_exam_bg = 2131296404;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_item_question_bg = 2131296405;

        /**
         * ai_assistant_key_board_bg (2131296406) precedes ai_assistant_keyboard_more (2131296407)
         * because '_' (95) is below 'b' (98). The two stems are distinct fields, and one cannot
         * stand in for the other.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_assistant_key_board_bg = 2131296406;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_keyboard_more = 2131296407;

        /**
         * ai_assistant_knowledge (2131296408) precedes ai_assistant_knowledge_item_bg_nine
         * (2131296409) under the prefix rule. The same rule puts ai_assistant_more (2131296413)
         * just before ai_assistant_more_arrow (2131296414).
         */
        @android.support.annotation.DrawableRes
        public static final int ai_assistant_knowledge = 2131296408;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_knowledge_item_bg_nine = 2131296409;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_learn_menu_bg = 2131296410;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_list_bg = 2131296411;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_mic_icon = 2131296412;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_more = 2131296413;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_more_arrow = 2131296414;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_robot_avatar = 2131296415;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_robot_big_avatar = 2131296416;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_switch_voice = 2131296417;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_text_answer_bg_nine = 2131296418;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_text_input_blue_bg_nine = 2131296419;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_title_bg = 2131296420;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_voice_start_bg = 2131296421;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_wake_up_bg_nine = 2131296422;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_wake_up_robot_avatar = 2131296423;

        @android.support.annotation.DrawableRes
        public static final int ai_assistant_wake_up_update_bg = 2131296424;

        /**
         * ai_default_id_card_frame_bg takes 2131296425, after every ai_assistant_ value because
         * "ai_d" follows "ai_a", and before ai_error_tip_icon.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_default_id_card_frame_bg = 2131296425;

        /**
         * Highest drawable value, 2131296426. The next value used in this file, 2131499869 in the
         * id class, is 203443 higher, so the two classes share no number.
         */
        @android.support.annotation.DrawableRes
        public static final int ai_error_tip_icon = 2131296426;
    }

    /**
     * Holds 99 view ID constants, 2131499869 to 2131499967, again one apart in name order. Both
     * classes expose plain ints, so Java does not stop a drawable constant from being passed where
     * an ID is wanted. Only the differing annotations let lint catch such a mix-up.
     */
    public static final class id {
        @android.support.annotation.IdRes
        public static final int zn_live_tv_redbag_num_notice_02 = 2131499869;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_resurrection_card = 2131499870;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_rmb = 2131499871;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_rolled = 2131499872;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_score = 2131499873;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_score_notice_02 = 2131499874;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_search = 2131499875;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_second = 2131499876;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_select_content = 2131499877;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_select_num = 2131499878;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_single_money_notice = 2131499879;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_status = 2131499880;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_sub_title = 2131499881;

        /**
         * Opens thirteen zn_live_tv_subject_ values, 2131499882 to 2131499894. subject_action
         * (2131499882) precedes subject_action_btn (2131499883) under the prefix rule.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_action = 2131499882;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_action_btn = 2131499883;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_cur_num = 2131499884;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_option_content = 2131499885;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_option_index = 2131499886;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_reward = 2131499887;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_success_award = 2131499888;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_success_resume = 2131499889;

        /**
         * This is word order, not counting order: tip_one is 2131499890, tip_three 2131499891 and
         * tip_two 2131499892. That follows from "one" < "three" < "two", with "th" before "tw"
         * because 'h' precedes 'w'.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_tip_one = 2131499890;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_tip_three = 2131499891;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_tip_two = 2131499892;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_title = 2131499893;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subject_total_num = 2131499894;

        /**
         * zn_live_tv_subtitle (2131499895) and zn_live_tv_sub_title (2131499881) differ only by an
         * underscore, yet they are separate IDs 14 apart. Because '_' sorts before letters,
         * sub_title comes ahead of the whole subject_ run.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_tv_subtitle = 2131499895;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_subtitle_status = 2131499896;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_team_rank = 2131499897;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_team_rank_title = 2131499898;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_team_total_score = 2131499899;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_tips = 2131499900;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_top_timer = 2131499901;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_total_money = 2131499902;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_total_score = 2131499903;

        /**
         * zn_live_tv_total_money, total_score and total_yuan take 2131499902 to 2131499904.
         * zn_live_tv_yuan comes later at 2131499910 because "total" sorts before "use", "user" and
         * "wlt".
         */
        @android.support.annotation.IdRes
        public static final int zn_live_tv_total_yuan = 2131499904;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_use_luck_integral_pay = 2131499905;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_user_mili_count = 2131499906;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_user_name = 2131499907;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_wlt = 2131499908;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_wlt_count = 2131499909;

        @android.support.annotation.IdRes
        public static final int zn_live_tv_yuan = 2131499910;

        /**
         * zn_live_tvcurtime gets 2131499911, after zn_live_tv_yuan, because '_' (95) sorts before
         * 'c' (99). For the same reason all 42 zn_live_tv_ names precede the three
         * zn_live_tv-plus-letter names.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_tvcurtime = 2131499911;

        @android.support.annotation.IdRes
        public static final int zn_live_tvtotaltime = 2131499912;

        /**
         * This name contains an upper-case N. Java names are case-sensitive, so a reference must
         * match that case exactly. Upper-case letters have lower codes ('N' is 78) than lower-case
         * ones, which matters wherever names are compared.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_tvw_hornName = 2131499913;

        @android.support.annotation.IdRes
        public static final int zn_live_tx_host_name = 2131499914;

        @android.support.annotation.IdRes
        public static final int zn_live_tx_tips = 2131499915;

        /**
         * zn_live_txt_cancel (2131499916) follows zn_live_tx_tips (2131499915) because "tx_" beats
         * "txt" at the underscore.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_txt_cancel = 2131499916;

        @android.support.annotation.IdRes
        public static final int zn_live_txt_title = 2131499917;

        @android.support.annotation.IdRes
        public static final int zn_live_type = 2131499918;

        @android.support.annotation.IdRes
        public static final int zn_live_uaction = 2131499919;

        @android.support.annotation.IdRes
        public static final int zn_live_ufrom = 2131499920;

        @android.support.annotation.IdRes
        public static final int zn_live_uhead = 2131499921;

        @android.support.annotation.IdRes
        public static final int zn_live_uname = 2131499922;

        @android.support.annotation.IdRes
        public static final int zn_live_user_icon = 2131499923;

        @android.support.annotation.IdRes
        public static final int zn_live_utime = 2131499924;

        @android.support.annotation.IdRes
        public static final int zn_live_value = 2131499925;

        /**
         * ve_empty (2131499926) and ve_tmp (2131499927) precede vertical_spacing_view (2131499928)
         * since "ve_" sorts before "ver".
         */
        @android.support.annotation.IdRes
        public static final int zn_live_ve_empty = 2131499926;

        @android.support.annotation.IdRes
        public static final int zn_live_ve_tmp = 2131499927;

        @android.support.annotation.IdRes
        public static final int zn_live_vertical_spacing_view = 2131499928;

        /**
         * video_prepare (2131499929) and video_view_parent (2131499930) precede zn_live_videoview
         * (2131499931) because "video_" sorts before "videov".
         */
        @android.support.annotation.IdRes
        public static final int zn_live_video_prepare = 2131499929;

        @android.support.annotation.IdRes
        public static final int zn_live_video_view_parent = 2131499930;

        /**
         * Starts ten videoview values, ending at zn_live_videoview_two (2131499940). The bare name
         * comes first, then the audience variants (2131499932 to 2131499935), then five, four,
         * one, three and two.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_videoview = 2131499931;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_audience = 2131499932;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_audience_one = 2131499933;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_audience_three = 2131499934;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_audience_two = 2131499935;

        /**
         * "five" (2131499936) precedes "four" (2131499937) because 'i' comes before 'o'. The order
         * again follows letters, not the number a suffix spells.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_videoview_five = 2131499936;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_four = 2131499937;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_one = 2131499938;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_three = 2131499939;

        @android.support.annotation.IdRes
        public static final int zn_live_videoview_two = 2131499940;

        /**
         * zn_live_viewpager (2131499941) follows every videoview name since "vid" sorts before
         * "vie".
         */
        @android.support.annotation.IdRes
        public static final int zn_live_viewpager = 2131499941;

        @android.support.annotation.IdRes
        public static final int zn_live_vip_gift_content = 2131499942;

        @android.support.annotation.IdRes
        public static final int zn_live_vip_gift_num = 2131499943;

        @android.support.annotation.IdRes
        public static final int zn_live_vip_gift_sender_name = 2131499944;

        @android.support.annotation.IdRes
        public static final int zn_live_vip_gift_warninigpop_layout = 2131499945;

        /**
         * virtual_bar_left and virtual_bar_right take 2131499946 and 2131499947, after the vip_
         * entries because "vip" precedes "vir".
         */
        @android.support.annotation.IdRes
        public static final int zn_live_virtual_bar_left = 2131499946;

        @android.support.annotation.IdRes
        public static final int zn_live_virtual_bar_right = 2131499947;

        @android.support.annotation.IdRes
        public static final int zn_live_watcher_avatar = 2131499948;

        @android.support.annotation.IdRes
        public static final int zn_live_watcher_line = 2131499949;

        @android.support.annotation.IdRes
        public static final int zn_live_watcher_name = 2131499950;

        @android.support.annotation.IdRes
        public static final int zn_live_watcher_no = 2131499951;

        @android.support.annotation.IdRes
        public static final int zn_live_white = 2131499952;

        /**
         * Three footer values (2131499953 to 2131499955) come before six header values (2131499956
         * to 2131499961), since 'f' precedes 'h'.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_footer_content = 2131499953;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_footer_hint_textview = 2131499954;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_footer_progressbar = 2131499955;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_header_arrow = 2131499956;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_header_content = 2131499957;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_header_hint_textview = 2131499958;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_header_progressbar = 2131499959;

        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_header_text = 2131499960;

        /**
         * zn_live_xlistview_header_time, at 2131499961, closes the 93 zn_live_ IDs that began at
         * 2131499869.
         */
        @android.support.annotation.IdRes
        public static final int zn_live_xlistview_header_time = 2131499961;

        /**
         * Starts six zxing_ values, 2131499962 to 2131499967. They come after every zn_live_ name
         * because 'n' precedes 'x' at the second letter.
         */
        @android.support.annotation.IdRes
        public static final int zxing_decode = 2131499962;

        /**
         * zxing_decode (2131499962) precedes decode_failed (2131499963) and decode_succeeded
         * (2131499964) under the prefix rule, with 'f' ahead of 's'.
         */
        @android.support.annotation.IdRes
        public static final int zxing_decode_failed = 2131499963;

        @android.support.annotation.IdRes
        public static final int zxing_decode_succeeded = 2131499964;

        /**
         * Each ID here is a constant variable under Java rules, so it can appear as a case label
         * in a switch over an int. No two IDs share a value, so such a switch cannot hit a
         * duplicate-label error from these fields.
         */
        @android.support.annotation.IdRes
        public static final int zxing_quit = 2131499965;

        @android.support.annotation.IdRes
        public static final int zxing_restart_preview = 2131499966;

        /**
         * Highest value in the file, 2131499967. It is still 15983680 below Integer.MAX_VALUE
         * (2147483647), so every constant here is positive and fits an int without wrapping.
         */
        @android.support.annotation.IdRes
        public static final int zxing_return_scan_result = 2131499967;
    }
}
