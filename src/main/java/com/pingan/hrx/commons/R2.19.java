/*
 * Declares color resource ids as compile-time int constants, reached as R2.color.name, with no
 * methods, no mutable state and no required call order. All 296 values share the high half 0x7f06
 * and differ only in the low 16 bits, which climb by exactly one per field, in the order the field
 * names sort byte by byte. Code that reads these ids passes them to APIs that resolve a color,
 * while the @ColorRes marks let Android lint flag an id of another resource type handed to a color
 * parameter. Since each field is a constant expression, javac copies the number into every class
 * that reads it.
 */
package com.pingan.hrx.commons;

import android.support.annotation.ColorRes;

/**
 * Being final, R2 cannot be subclassed to add or shadow entries; it declares no members of its
 * own, so its whole content is the nested color class and no R2 instance is ever needed to read a
 * value.
 */
public final class R2 {

    /**
     * Static nested class, so callers write R2.color.x with no enclosing instance; every field is
     * public static final int with a literal initializer, which makes each a constant variable
     * usable in annotation arguments and switch case labels, and means a changed value reaches
     * other classes only after they are recompiled.
     */
    public static final class color {


        /**
         * In Android's resource id layout the top byte is the package and the next byte the type,
         * so every field here shares 0x7f06 and only the low 16 bits vary; this first entry starts
         * that part at 0x046b, not at zero.
         */
        @ColorRes
        public static final int live_patrol_common_btn_gray =           0x7f06046b;

        /**
         * Ids rise by one per name in sorted order: gray at 0x7f06046b, then green at 0x7f06046c,
         * because "gray" sorts before "green" at the second letter ('r' against 'r', then 'a'
         * before 'e').
         */
        @ColorRes
        public static final int live_patrol_common_btn_green =          0x7f06046c;

        @ColorRes
        public static final int live_patrol_common_text =               0x7f06046d;

        /**
         * live_patrol_common_text is a prefix of live_patrol_common_text_1, and a name that is a
         * prefix of another sorts first, giving 0x7f06046d before 0x7f06046e.
         */
        @ColorRes
        public static final int live_patrol_common_text_1 =             0x7f06046e;

        @ColorRes
        public static final int live_pay_dialog_bg =                    0x7f06046f;

        @ColorRes
        public static final int live_pay_dialog_content =               0x7f060470;

        /**
         * live_pay_dialog_content1 (0x7f060471) follows live_pay_dialog_content (0x7f060470) by
         * the same prefix rule, and precedes live_pay_dialog_exit (0x7f060472) since "content1"
         * and "exit" differ at 'c' against 'e'.
         */
        @ColorRes
        public static final int live_pay_dialog_content1 =              0x7f060471;

        @ColorRes
        public static final int live_pay_dialog_exit =                  0x7f060472;

        @ColorRes
        public static final int live_pay_dialog_pay =                   0x7f060473;

        @ColorRes
        public static final int live_pay_gray_text =                    0x7f060474;

        @ColorRes
        public static final int live_pay_use_luck_pay =                 0x7f060475;

        @ColorRes
        public static final int live_poster_background =                0x7f060476;

        /**
         * live_queslist_onwall (0x7f060477) sorts before live_questionnaire_dialog_bg (0x7f060479)
         * because at the fifth letter of the suffix 'l' (0x6c) comes before 't' (0x74);
         * onwall_already takes 0x7f060478 in between by the prefix rule.
         */
        @ColorRes
        public static final int live_queslist_onwall =                  0x7f060477;

        @ColorRes
        public static final int live_queslist_onwall_already =          0x7f060478;

        @ColorRes
        public static final int live_questionnaire_dialog_bg =          0x7f060479;

        @ColorRes
        public static final int live_questionnaire_dialog_confirm_text =        0x7f06047a;

        @ColorRes
        public static final int live_questionnaire_gray_text =          0x7f06047b;

        @ColorRes
        public static final int live_questionnaire_result_content =     0x7f06047c;

        @ColorRes
        public static final int live_questionnaire_result_people =      0x7f06047d;

        @ColorRes
        public static final int live_sign_default =                     0x7f06047e;

        @ColorRes
        public static final int live_sign_dialog_bg =                   0x7f06047f;

        @ColorRes
        public static final int live_sign_in_tips =                     0x7f060480;

        @ColorRes
        public static final int live_sign_signed =                      0x7f060481;

        @ColorRes
        public static final int live_sign_unsigned =                    0x7f060482;

        @ColorRes
        public static final int loading_dialog_background_color =       0x7f060483;

        /**
         * Sorting is by character code, not case-blind: loginEdit and loginEditHint (0x7f060484,
         * 0x7f060485) come before login_background (0x7f060486) because 'E' is 0x45 and '_' is
         * 0x5f.
         */
        @ColorRes
        public static final int loginEdit =                             0x7f060484;

        @ColorRes
        public static final int loginEditHint =                         0x7f060485;

        @ColorRes
        public static final int login_background =                      0x7f060486;

        /**
         * login_color_bg_endtcolor gets 0x7f060487 and login_color_bg_startcolor 0x7f060488 since
         * 'e' sorts before 's', so the pair's ids follow the names, not any start-before-end
         * meaning.
         */
        @ColorRes
        public static final int login_color_bg_endtcolor =              0x7f060487;

        @ColorRes
        public static final int login_color_bg_startcolor =             0x7f060488;

        @ColorRes
        public static final int login_main_login_pressed =              0x7f060489;

        @ColorRes
        public static final int login_main_register_pressed =           0x7f06048a;

        /**
         * login_urseName_color (0x7f06048b) and login_userName_color (0x7f06048c) are two separate
         * entries with different ids; code that names one resolves only that resource and is
         * unaffected by the other.
         */
        @ColorRes
        public static final int login_urseName_color =                  0x7f06048b;

        @ColorRes
        public static final int login_userName_color =                  0x7f06048c;

        @ColorRes
        public static final int login_view_background =                 0x7f06048d;

        @ColorRes
        public static final int login_white =                           0x7f06048e;

        @ColorRes
        public static final int lv_divider =                            0x7f06048f;

        @ColorRes
        public static final int main_background =                       0x7f060490;

        @ColorRes
        public static final int main_city_background =                  0x7f060491;

        /**
         * main_discovery_mine_click (0x7f060492) is a prefix of the three _style_ names, so it
         * sorts first and they follow as blue, green and yellow at 0x7f060493 through 0x7f060495.
         */
        @ColorRes
        public static final int main_discovery_mine_click =             0x7f060492;

        @ColorRes
        public static final int main_discovery_mine_click_style_blue =  0x7f060493;

        @ColorRes
        public static final int main_discovery_mine_click_style_green = 0x7f060494;

        @ColorRes
        public static final int main_discovery_mine_click_style_yellow =        0x7f060495;

        /**
         * main_ment_text_item_selected takes 0x7f060496, just before main_menu_divider at
         * 0x7f060497, since the names part at 't' (0x74) against 'u' (0x75).
         */
        @ColorRes
        public static final int main_ment_text_item_selected =          0x7f060496;

        @ColorRes
        public static final int main_menu_divider =                     0x7f060497;

        @ColorRes
        public static final int main_menu_text_m =                      0x7f060498;

        /**
         * main_menu_text_selected (0x7f060499) precedes main_menu_text_selected_s (0x7f06049a) by
         * the prefix rule, and both follow main_menu_text_m (0x7f060498) because 'm' sorts before
         * 's'.
         */
        @ColorRes
        public static final int main_menu_text_selected =               0x7f060499;

        @ColorRes
        public static final int main_menu_text_selected_s =             0x7f06049a;

        @ColorRes
        public static final int main_orange =                           0x7f06049b;

        @ColorRes
        public static final int mall_common_problem_textview_color =    0x7f06049c;

        @ColorRes
        public static final int mall_course_textview_comment_color =    0x7f06049d;

        @ColorRes
        public static final int mall_course_textview_goldcoin_color =   0x7f06049e;

        @ColorRes
        public static final int mall_excellent_course_textview_cost_color =     0x7f06049f;

        @ColorRes
        public static final int mall_excellent_course_textview_coursename_color =       0x7f0604a0;

        @ColorRes
        public static final int mall_goods_rank =                       0x7f0604a1;

        @ColorRes
        public static final int mall_load_fail_textview_color =         0x7f0604a2;

        @ColorRes
        public static final int mall_main_game_background =             0x7f0604a3;

        @ColorRes
        public static final int mall_main_goods_exchange_goodscost_color =      0x7f0604a4;

        @ColorRes
        public static final int mall_main_goods_exchange_goodsname_color =      0x7f0604a5;

        @ColorRes
        public static final int mall_main_location_exchange_background =        0x7f0604a6;

        @ColorRes
        public static final int mall_main_location_exchange_location_name_color =       0x7f0604a7;

        @ColorRes
        public static final int mall_main_location_exchange_view_background =   0x7f0604a8;

        @ColorRes
        public static final int mall_nain_goods_exchange_center =       0x7f0604a9;

        @ColorRes
        public static final int mall_online_message_textview_color =    0x7f0604aa;

        @ColorRes
        public static final int mall_view_background =                  0x7f0604ab;

        @ColorRes
        public static final int map_textcolor =                         0x7f0604ac;

        @ColorRes
        public static final int material_blue_grey_800 =                0x7f0604ad;

        @ColorRes
        public static final int material_blue_grey_900 =                0x7f0604ae;

        @ColorRes
        public static final int material_blue_grey_950 =                0x7f0604af;

        @ColorRes
        public static final int material_deep_teal_200 =                0x7f0604b0;

        @ColorRes
        public static final int material_deep_teal_500 =                0x7f0604b1;

        @ColorRes
        public static final int material_grey_100 =                     0x7f0604b2;

        @ColorRes
        public static final int material_grey_300 =                     0x7f0604b3;

        /**
         * Numeric suffixes sort as text, not as numbers: material_grey_50 gets 0x7f0604b4, after
         * grey_300 at 0x7f0604b3 and before grey_600 at 0x7f0604b5, because '5' sorts between '3'
         * and '6'.
         */
        @ColorRes
        public static final int material_grey_50 =                      0x7f0604b4;

        @ColorRes
        public static final int material_grey_600 =                     0x7f0604b5;

        @ColorRes
        public static final int material_grey_800 =                     0x7f0604b6;

        @ColorRes
        public static final int material_grey_850 =                     0x7f0604b7;

        @ColorRes
        public static final int material_grey_900 =                     0x7f0604b8;

        /**
         * Uppercase suffixes still sort by code: material_red_A100 and material_red_A700 take
         * 0x7f0604b9 and 0x7f0604ba, after every material_grey_ entry because 'r' follows 'g'.
         */
        @ColorRes
        public static final int material_red_A100 =                     0x7f0604b9;

        @ColorRes
        public static final int material_red_A700 =                     0x7f0604ba;

        @ColorRes
        public static final int message_list_item_del_bg =              0x7f0604bb;

        /**
         * message_list_item_del_debg (0x7f0604bc) follows message_list_item_del_bg (0x7f0604bb)
         * because 'd' sorts after 'b'; the same order gives top_bg and top_debg 0x7f0604bf and
         * 0x7f0604c0.
         */
        @ColorRes
        public static final int message_list_item_del_debg =            0x7f0604bc;

        @ColorRes
        public static final int message_list_item_even_bg =             0x7f0604bd;

        @ColorRes
        public static final int message_list_item_odd_bg =              0x7f0604be;

        @ColorRes
        public static final int message_list_item_top_bg =              0x7f0604bf;

        @ColorRes
        public static final int message_list_item_top_debg =            0x7f0604c0;

        @ColorRes
        public static final int message_list_lasttime_bg =              0x7f0604c1;

        @ColorRes
        public static final int message_list_line =                     0x7f0604c2;

        @ColorRes
        public static final int message_list_name_color =               0x7f0604c3;

        @ColorRes
        public static final int message_list_text =                     0x7f0604c4;

        @ColorRes
        public static final int message_list_time =                     0x7f0604c5;

        @ColorRes
        public static final int message_list_top_bg =                   0x7f0604c6;

        @ColorRes
        public static final int message_public_item =                   0x7f0604c7;

        @ColorRes
        public static final int micro_share_cancel_btn =                0x7f0604c8;

        @ColorRes
        public static final int micro_share_category_item_normal_solid_bg =     0x7f0604c9;

        @ColorRes
        public static final int micro_share_category_item_normal_stroke_bg =    0x7f0604ca;

        @ColorRes
        public static final int micro_share_category_item_selected_solid_bg =   0x7f0604cb;

        @ColorRes
        public static final int micro_share_category_item_selected_stroke_bg =  0x7f0604cc;

        @ColorRes
        public static final int micro_share_essay_detail_title_text2 =  0x7f0604cd;

        /**
         * mine_coin_color_474B55 sorts before mine_content_bg_color (0x7f0604d0) because "coi" and
         * "con" part at 'i' before 'n'; its sibling with suffix A5A5A8 takes 0x7f0604cf since
         * digits sort before uppercase letters.
         */
        @ColorRes
        public static final int mine_coin_color_474B55 =                0x7f0604ce;

        @ColorRes
        public static final int mine_coin_color_A5A5A8 =                0x7f0604cf;

        @ColorRes
        public static final int mine_content_bg_color =                 0x7f0604d0;

        @ColorRes
        public static final int mine_download_color_F1F1F1 =            0x7f0604d1;

        @ColorRes
        public static final int mine_download_color_F2F2F2 =            0x7f0604d2;

        @ColorRes
        public static final int mine_favorite_gray =                    0x7f0604d3;

        @ColorRes
        public static final int mine_favorite_red =                     0x7f0604d4;

        @ColorRes
        public static final int mine_favorite_yellow =                  0x7f0604d5;

        @ColorRes
        public static final int mine_file_color_a5a5a5 =                0x7f0604d6;

        @ColorRes
        public static final int mine_file_color_eeeeee =                0x7f0604d7;

        @ColorRes
        public static final int mine_file_color_f8f8f8 =                0x7f0604d8;

        @ColorRes
        public static final int mine_footprint_color_A5A5A8 =           0x7f0604d9;

        @ColorRes
        public static final int mine_footprint_color_EEEEEE =           0x7f0604da;

        @ColorRes
        public static final int mine_header_bg =                        0x7f0604db;

        /**
         * mine_live_color_88000000 sorts before the six-character suffixes 9AA0A6, E6E6E6 and
         * F1F1F1 (0x7f0604dd to 0x7f0604df) by first character alone; suffix length has no bearing
         * on the order.
         */
        @ColorRes
        public static final int mine_live_color_88000000 =              0x7f0604dc;

        @ColorRes
        public static final int mine_live_color_9AA0A6 =                0x7f0604dd;

        @ColorRes
        public static final int mine_live_color_E6E6E6 =                0x7f0604de;

        @ColorRes
        public static final int mine_live_color_F1F1F1 =                0x7f0604df;

        @ColorRes
        public static final int mine_medal_color_FDFEFE =               0x7f0604e0;

        @ColorRes
        public static final int mine_message_color_1D1D26 =             0x7f0604e1;

        @ColorRes
        public static final int mine_message_color_474B55 =             0x7f0604e2;

        @ColorRes
        public static final int mine_message_color_737373 =             0x7f0604e3;

        @ColorRes
        public static final int mine_message_color_A5A5A8 =             0x7f0604e4;

        @ColorRes
        public static final int mine_message_color_EEEEEE =             0x7f0604e5;

        @ColorRes
        public static final int mine_message_color_F1F1F1 =             0x7f0604e6;

        @ColorRes
        public static final int mine_message_color_FC652F =             0x7f0604e7;

        @ColorRes
        public static final int mine_message_color_FFFFFF =             0x7f0604e8;

        @ColorRes
        public static final int mine_micro_share_color_1D1D26 =         0x7f0604e9;

        @ColorRes
        public static final int mine_micro_share_color_333333 =         0x7f0604ea;

        @ColorRes
        public static final int mine_micro_share_color_373B49 =         0x7f0604eb;

        /**
         * Lowercase sorts after uppercase: mine_micro_share_color_474b55 sits at 0x7f0604ec among
         * digit-led suffixes, while mine_micro_share_color_f5f5f5 takes 0x7f0604f1, after FFFFFF
         * at 0x7f0604f0.
         */
        @ColorRes
        public static final int mine_micro_share_color_474b55 =         0x7f0604ec;

        @ColorRes
        public static final int mine_micro_share_color_66ffffff =       0x7f0604ed;

        @ColorRes
        public static final int mine_micro_share_color_A6AEBF =         0x7f0604ee;

        @ColorRes
        public static final int mine_micro_share_color_FE6102 =         0x7f0604ef;

        @ColorRes
        public static final int mine_micro_share_color_FFFFFF =         0x7f0604f0;

        @ColorRes
        public static final int mine_micro_share_color_f5f5f5 =         0x7f0604f1;

        @ColorRes
        public static final int mine_points_filter_solid_normal =       0x7f0604f2;

        @ColorRes
        public static final int mine_points_filter_solid_selected =     0x7f0604f3;

        @ColorRes
        public static final int mine_points_filter_stroke_selected =    0x7f0604f4;

        @ColorRes
        public static final int mine_sett_color_1D1D26 =                0x7f0604f5;

        @ColorRes
        public static final int mine_sett_color_333333 =                0x7f0604f6;

        @ColorRes
        public static final int mine_sett_color_661D1D2F =              0x7f0604f7;

        @ColorRes
        public static final int mine_sett_color_7A7A7B =                0x7f0604f8;

        @ColorRes
        public static final int mine_sett_color_999999 =                0x7f0604f9;

        @ColorRes
        public static final int mine_sett_color_F1F1F1 =                0x7f0604fa;

        @ColorRes
        public static final int mine_sett_color_F5F5F5 =                0x7f0604fb;

        @ColorRes
        public static final int mine_sett_color_F7F8FA =                0x7f0604fc;

        @ColorRes
        public static final int mine_sett_color_FAFAFA =                0x7f0604fd;

        @ColorRes
        public static final int mine_sett_color_FFFFFF =                0x7f0604fe;

        /**
         * mine_sett_color_translate takes 0x7f0604ff, and the next field,
         * mine_subscribe_color_7F7F7F, takes 0x7f060500: the low 16 bits carry from 0x04ff to
         * 0x0500 while the shared 0x7f06 high half is unchanged.
         */
        @ColorRes
        public static final int mine_sett_color_translate =             0x7f0604ff;

        @ColorRes
        public static final int mine_subscribe_color_7F7F7F =           0x7f060500;

        @ColorRes
        public static final int mine_subscribe_color_FFFFFF =           0x7f060501;

        @ColorRes
        public static final int mine_title_bg_color =                   0x7f060502;

        @ColorRes
        public static final int minefragment_columnline_color =         0x7f060503;

        @ColorRes
        public static final int minefragment_follow_text =              0x7f060504;

        @ColorRes
        public static final int minefragment_line_color =               0x7f060505;

        @ColorRes
        public static final int mineinfo_count_bg =                     0x7f060506;

        @ColorRes
        public static final int mineinfo_sign_bg =                      0x7f060507;

        @ColorRes
        public static final int more_game_normal =                      0x7f060508;

        @ColorRes
        public static final int more_game_press =                       0x7f060509;

        @ColorRes
        public static final int msg_send_button_down =                  0x7f06050a;

        @ColorRes
        public static final int multihost_line_color =                  0x7f06050b;

        @ColorRes
        public static final int my_center_background =                  0x7f06050c;

        @ColorRes
        public static final int my_center_textview_color =              0x7f06050d;

        @ColorRes
        public static final int my_center_textview_download =           0x7f06050e;

        @ColorRes
        public static final int my_center_view_background =             0x7f06050f;

        @ColorRes
        public static final int my_info_follow_bg =                     0x7f060510;

        @ColorRes
        public static final int my_info_follow_islive =                 0x7f060511;

        @ColorRes
        public static final int my_info_follow_title =                  0x7f060512;

        @ColorRes
        public static final int my_info_head =                          0x7f060513;

        @ColorRes
        public static final int my_info_item_textview_time_color =      0x7f060514;

        @ColorRes
        public static final int my_info_userName =                      0x7f060515;

        @ColorRes
        public static final int my_info_view_background =               0x7f060516;

        @ColorRes
        public static final int my_message_textview_content =           0x7f060517;

        @ColorRes
        public static final int my_message_textview_date_color =        0x7f060518;

        @ColorRes
        public static final int my_message_textview_title_color =       0x7f060519;

        @ColorRes
        public static final int my_msg_from_im_clear =                  0x7f06051a;

        @ColorRes
        public static final int my_task_text_black =                    0x7f06051b;

        @ColorRes
        public static final int my_task_text_orange =                   0x7f06051c;

        @ColorRes
        public static final int my_task_text_selected =                 0x7f06051d;

        @ColorRes
        public static final int my_task_text_unselected =               0x7f06051e;

        @ColorRes
        public static final int my_teacher_card_tv_name =               0x7f06051f;

        /**
         * myact_item_bg_textcolor gets 0x7f060520, after every my_ name ending with
         * my_teacher_card_tv_name at 0x7f06051f, because '_' (0x5f) sorts before 'a' (0x61).
         */
        @ColorRes
        public static final int myact_item_bg_textcolor =               0x7f060520;

        @ColorRes
        public static final int mycentenr_item_textview_setbutton_color =       0x7f060521;

        @ColorRes
        public static final int mycentenr_item_title =                  0x7f060522;

        @ColorRes
        public static final int mycourse_menu_invalid =                 0x7f060523;

        @ColorRes
        public static final int mycourse_pop_text_pressed =             0x7f060524;

        @ColorRes
        public static final int mycourse_title_text_normal =            0x7f060525;

        @ColorRes
        public static final int mycourse_title_text_pressed =           0x7f060526;

        @ColorRes
        public static final int myscore =                               0x7f060527;

        @ColorRes
        public static final int navi_white =                            0x7f060528;

        @ColorRes
        public static final int neterror_bg =                           0x7f060529;

        @ColorRes
        public static final int new_friend_add_and_yanzheng_text =      0x7f06052a;

        @ColorRes
        public static final int new_friend_added_and_wait_text =        0x7f06052b;

        @ColorRes
        public static final int new_friend_validate_text =              0x7f06052c;

        @ColorRes
        public static final int new_login_edittext_hintcolor =          0x7f06052d;

        @ColorRes
        public static final int new_login_view_background =             0x7f06052e;

        /**
         * no_interest_dialog_select_item_text (0x7f06052f) sorts ahead of no_interest_dialog_text
         * (0x7f060530) since 's' precedes 't'; text2 through text5 then follow the bare name by
         * the prefix rule, at 0x7f060531 to 0x7f060534.
         */
        @ColorRes
        public static final int no_interest_dialog_select_item_text =           0x7f06052f;

        @ColorRes
        public static final int no_interest_dialog_text =               0x7f060530;

        @ColorRes
        public static final int no_interest_dialog_text2 =              0x7f060531;

        @ColorRes
        public static final int no_interest_dialog_text3 =              0x7f060532;

        @ColorRes
        public static final int no_interest_dialog_text4 =              0x7f060533;

        @ColorRes
        public static final int no_interest_dialog_text5 =              0x7f060534;

        /**
         * Word suffixes sort alphabetically, not by the rank they spell: normal_color_first
         * 0x7f060535, four 0x7f060536, sencond 0x7f060537, three 0x7f060538.
         */
        @ColorRes
        public static final int normal_color_first =                    0x7f060535;

        @ColorRes
        public static final int normal_color_four =                     0x7f060536;

        @ColorRes
        public static final int normal_color_sencond =                  0x7f060537;

        @ColorRes
        public static final int normal_color_three =                    0x7f060538;

        @ColorRes
        public static final int note_public_micro_share_color =         0x7f060539;

        @ColorRes
        public static final int notification_action_color_filter =      0x7f06053a;

        @ColorRes
        public static final int notification_icon_bg_color =            0x7f06053b;

        @ColorRes
        public static final int notification_material_background_media_default_color =  0x7f06053c;

        @ColorRes
        public static final int ocr_accent =                            0x7f06053d;

        @ColorRes
        public static final int ocr_card_shadow_color =                 0x7f06053e;

        @ColorRes
        public static final int ocr_default_window_background =         0x7f06053f;

        @ColorRes
        public static final int ocr_primary =                           0x7f060540;

        @ColorRes
        public static final int ocr_primary_dark =                      0x7f060541;

        @ColorRes
        public static final int ocr_scan_btn_text_selected =            0x7f060542;

        @ColorRes
        public static final int ocr_scan_btn_text_unselected =          0x7f060543;

        @ColorRes
        public static final int ocr_scan_hint_bg =                      0x7f060544;

        @ColorRes
        public static final int ocr_scan_message_dialog_bg =            0x7f060545;

        @ColorRes
        public static final int ocr_scan_message_dialog_scan =          0x7f060546;

        @ColorRes
        public static final int ocr_scan_title_spinner =                0x7f060547;

        @ColorRes
        public static final int ocr_scan_title_spinner_item_select =    0x7f060548;

        @ColorRes
        public static final int open_camera_shape_color =               0x7f060549;

        /**
         * orange (0x7f06054a) precedes org_path_text_color_selector (0x7f06054b) because "ora" and
         * "org" part at 'a' against 'g', although the second name is longer.
         */
        @ColorRes
        public static final int orange =                                0x7f06054a;

        @ColorRes
        public static final int org_path_text_color_selector =          0x7f06054b;

        @ColorRes
        public static final int paf_btn_dialog_negative =               0x7f06054c;

        @ColorRes
        public static final int page_index_bg_normal =                  0x7f06054d;

        @ColorRes
        public static final int page_index_bg_pressed =                 0x7f06054e;

        @ColorRes
        public static final int personal_barcode_text =                 0x7f06054f;

        @ColorRes
        public static final int phone_contact_divider =                 0x7f060550;

        @ColorRes
        public static final int phone_contact_item_bg =                 0x7f060551;

        /**
         * pictureSelector_ names all sort before picture_list_ names because 'S' (0x53) precedes
         * '_' (0x5f); that puts the last of them, pictureSelector_color_ffffff, at 0x7f060573 and
         * picture_list_sina_text_color at 0x7f060574.
         */
        @ColorRes
        public static final int pictureSelector_color_000000 =          0x7f060552;

        @ColorRes
        public static final int pictureSelector_color_1d1d26 =          0x7f060553;

        @ColorRes
        public static final int pictureSelector_color_20000000 =        0x7f060554;

        @ColorRes
        public static final int pictureSelector_color_222222 =          0x7f060555;

        @ColorRes
        public static final int pictureSelector_color_252525 =          0x7f060556;

        @ColorRes
        public static final int pictureSelector_color_393a3e =          0x7f060557;

        @ColorRes
        public static final int pictureSelector_color_3e59cc =          0x7f060558;

        @ColorRes
        public static final int pictureSelector_color_424656 =          0x7f060559;

        @ColorRes
        public static final int pictureSelector_color_529BEA =          0x7f06055a;

        @ColorRes
        public static final int pictureSelector_color_53575e =          0x7f06055b;

        @ColorRes
        public static final int pictureSelector_color_70000000 =        0x7f06055c;

        @ColorRes
        public static final int pictureSelector_color_80000000 =        0x7f06055d;

        @ColorRes
        public static final int pictureSelector_color_80FFFFFF =        0x7f06055e;

        @ColorRes
        public static final int pictureSelector_color_96E85D =          0x7f06055f;

        @ColorRes
        public static final int pictureSelector_color_999999 =          0x7f060560;

        @ColorRes
        public static final int pictureSelector_color_9b9b9b =          0x7f060561;

        @ColorRes
        public static final int pictureSelector_color_A5A5A8 =          0x7f060562;

        @ColorRes
        public static final int pictureSelector_color_B0567BA3 =        0x7f060563;

        @ColorRes
        public static final int pictureSelector_color_BF96E85D =        0x7f060564;

        @ColorRes
        public static final int pictureSelector_color_F5F5F5 =          0x7f060565;

        @ColorRes
        public static final int pictureSelector_color_FA632D =          0x7f060566;

        @ColorRes
        public static final int pictureSelector_color_FAFAFA =          0x7f060567;

        /**
         * pictureSelector_color_FFD042 (0x7f060568) and pictureSelector_color_FFFFD042
         * (0x7f060569) are different fields with different ids; resolving one never yields the
         * other, whatever their names share.
         */
        @ColorRes
        public static final int pictureSelector_color_FFD042 =          0x7f060568;

        @ColorRes
        public static final int pictureSelector_color_FFFFD042 =        0x7f060569;

        @ColorRes
        public static final int pictureSelector_color_a8333333 =        0x7f06056a;

        @ColorRes
        public static final int pictureSelector_color_d2d2d2 =          0x7f06056b;

        @ColorRes
        public static final int pictureSelector_color_dd393a3e =        0x7f06056c;

        @ColorRes
        public static final int pictureSelector_color_e0ff6100 =        0x7f06056d;

        @ColorRes
        public static final int pictureSelector_color_ebebeb =          0x7f06056e;

        @ColorRes
        public static final int pictureSelector_color_eeeeee =          0x7f06056f;

        @ColorRes
        public static final int pictureSelector_color_f0ffffff =        0x7f060570;

        @ColorRes
        public static final int pictureSelector_color_fc652f =          0x7f060571;

        @ColorRes
        public static final int pictureSelector_color_ff572e =          0x7f060572;

        @ColorRes
        public static final int pictureSelector_color_ffffff =          0x7f060573;

        @ColorRes
        public static final int picture_list_sina_text_color =          0x7f060574;

        @ColorRes
        public static final int picture_list_text_color =               0x7f060575;

        @ColorRes
        public static final int picture_preview_sina_text_color =       0x7f060576;

        @ColorRes
        public static final int picture_preview_text_color =            0x7f060577;

        @ColorRes
        public static final int player_background =                     0x7f060578;

        @ColorRes
        public static final int player_seekbar_progress_background =    0x7f060579;

        @ColorRes
        public static final int player_seekbar_progress_secondaryProgress =     0x7f06057a;

        @ColorRes
        public static final int player_select_text =                    0x7f06057b;

        @ColorRes
        public static final int player_text =                           0x7f06057c;

        @ColorRes
        public static final int point_filter_highlight =                0x7f06057d;

        @ColorRes
        public static final int point_filter_normal =                   0x7f06057e;

        /**
         * points_mall_exchange_list_course_validate_time_tv_color (0x7f06057f) follows
         * point_filter_normal (0x7f06057e) because after "point" the names part at '_' (0x5f)
         * against 's' (0x73).
         */
        @ColorRes
        public static final int points_mall_exchange_list_course_validate_time_tv_color =       0x7f06057f;

        @ColorRes
        public static final int pop_bg_color =                          0x7f060580;

        @ColorRes
        public static final int pop_item_layout_default_color =         0x7f060581;

        @ColorRes
        public static final int pop_item_layout_select_color =          0x7f060582;

        @ColorRes
        public static final int pop_item_name =                         0x7f060583;

        @ColorRes
        public static final int pop_register_dialog_background =        0x7f060584;

        @ColorRes
        public static final int pop_register_dialog_control_color =     0x7f060585;

        @ColorRes
        public static final int pop_uplod_select_view_background =      0x7f060586;

        @ColorRes
        public static final int popupwindow_textview_color =            0x7f060587;

        @ColorRes
        public static final int popwindow_black =                       0x7f060588;

        @ColorRes
        public static final int popwindow_white =                       0x7f060589;

        @ColorRes
        public static final int possible_result_points =                0x7f06058a;

        /**
         * primary (0x7f06058b) is a prefix of primary_dark_material_dark, so it sorts first;
         * "dark" then precedes "material" and "text", so the primary_ group runs on from
         * 0x7f06058c.
         */
        @ColorRes
        public static final int primary =                               0x7f06058b;

        @ColorRes
        public static final int primary_dark_material_dark =            0x7f06058c;

        @ColorRes
        public static final int primary_dark_material_light =           0x7f06058d;

        @ColorRes
        public static final int primary_material_dark =                 0x7f06058e;

        @ColorRes
        public static final int primary_material_light =                0x7f06058f;

        @ColorRes
        public static final int primary_text_default_material_dark =    0x7f060590;

        @ColorRes
        public static final int primary_text_default_material_light =   0x7f060591;

        /**
         * This last field holds the highest value, 0x7f060592; with the first at 0x7f06046b, the
         * inclusive span 0x046b to 0x0592 covers 296 values, one per field, so no two names here
         * share an id and none is skipped.
         */
        @ColorRes
        public static final int primary_text_disabled_material_dark =   0x7f060592;

    }

}
