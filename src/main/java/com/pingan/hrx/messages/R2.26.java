/*
 * Holds integer identifiers for color resources, grouped under the nested color class so callers
 * write R2.color.name. Each field is a public static final int set from a literal, so every value
 * is a compile-time constant. The Java compiler inlines it at each use, and it may appear where a
 * constant expression is required, such as an annotation argument or a switch label. No methods or
 * mutable state exist here: code that needs the actual color passes one of these IDs to an Android
 * resource lookup, for example ContextCompat.getColor(context, R2.color.orange). The values are
 * all distinct and rise by exactly one from field to field in declaration order.
 */
package com.pingan.hrx.messages;

import android.support.annotation.ColorRes;

/**
 * Final, so it cannot be subclassed. It has no instance fields or methods, only the nested
 * constant holder, so every access goes through the static path R2.color.
 */
public final class R2 {
  public static final class color {
    @ColorRes
    public static final int mall_excellent_course_textview_coursename_color = 0x7f0604a1;

    /**
     * Callers have each literal inlined into their own bytecode, so changing a value here does not
     * reach code that was compiled earlier. That code keeps the old number until it is recompiled.
     */
    @ColorRes
    public static final int mall_goods_rank = 0x7f0604a2;

    @ColorRes
    public static final int mall_load_fail_textview_color = 0x7f0604a3;

    @ColorRes
    public static final int mall_main_game_background = 0x7f0604a4;

    @ColorRes
    public static final int mall_main_goods_exchange_goodscost_color = 0x7f0604a5;

    @ColorRes
    public static final int mall_main_goods_exchange_goodsname_color = 0x7f0604a6;

    @ColorRes
    public static final int mall_main_location_exchange_background = 0x7f0604a7;

    @ColorRes
    public static final int mall_main_location_exchange_location_name_color = 0x7f0604a8;

    @ColorRes
    public static final int mall_main_location_exchange_view_background = 0x7f0604a9;

    @ColorRes
    public static final int mall_nain_goods_exchange_center = 0x7f0604aa;

    @ColorRes
    public static final int mall_online_message_textview_color = 0x7f0604ab;

    /**
     * Each ID is a plain int with no link back to its name. Code that stores or logs the number
     * loses the name, and comparisons between constants compare numbers only.
     */
    @ColorRes
    public static final int mall_view_background = 0x7f0604ac;

    @ColorRes
    public static final int map_textcolor = 0x7f0604ad;

    /**
     * The material_ names keep the same one-step spacing as the module-prefixed names around them.
     * 0x7f0604ae follows map_textcolor at 0x7f0604ad, so nothing in the numbers separates one
     * naming family from another.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f0604ae;

    @ColorRes
    public static final int material_blue_grey_900 = 0x7f0604af;

    @ColorRes
    public static final int material_blue_grey_950 = 0x7f0604b0;

    @ColorRes
    public static final int material_deep_teal_200 = 0x7f0604b1;

    @ColorRes
    public static final int material_deep_teal_500 = 0x7f0604b2;

    @ColorRes
    public static final int material_grey_100 = 0x7f0604b3;

    @ColorRes
    public static final int material_grey_300 = 0x7f0604b4;

    /**
     * The order is by name text, character by character, not by the number inside the name.
     * grey_300 is 0x7f0604b4 and grey_50 comes after it at 0x7f0604b5, ahead of grey_600 at
     * 0x7f0604b6.
     */
    @ColorRes
    public static final int material_grey_50 = 0x7f0604b5;

    @ColorRes
    public static final int material_grey_600 = 0x7f0604b6;

    @ColorRes
    public static final int material_grey_800 = 0x7f0604b7;

    @ColorRes
    public static final int material_grey_850 = 0x7f0604b8;

    @ColorRes
    public static final int material_grey_900 = 0x7f0604b9;

    /**
     * The suffix letters are part of the name and case-sensitive. References must spell
     * material_red_A100 exactly, or they will not compile.
     */
    @ColorRes
    public static final int material_red_A100 = 0x7f0604ba;

    @ColorRes
    public static final int material_red_A700 = 0x7f0604bb;

    /**
     * del_bg and del_debg are two separate IDs, 0x7f0604bc and 0x7f0604bd. Code choosing between
     * these names gets two independently defined resources.
     */
    @ColorRes
    public static final int message_list_item_del_bg = 0x7f0604bc;

    @ColorRes
    public static final int message_list_item_del_debg = 0x7f0604bd;

    /**
     * The even and odd entries sit at 0x7f0604be and 0x7f0604bf. Alternating between them is up to
     * the caller, for example by testing position % 2; nothing here pairs them.
     */
    @ColorRes
    public static final int message_list_item_even_bg = 0x7f0604be;

    @ColorRes
    public static final int message_list_item_odd_bg = 0x7f0604bf;

    @ColorRes
    public static final int message_list_item_top_bg = 0x7f0604c0;

    @ColorRes
    public static final int message_list_item_top_debg = 0x7f0604c1;

    @ColorRes
    public static final int message_list_lasttime_bg = 0x7f0604c2;

    @ColorRes
    public static final int message_list_line = 0x7f0604c3;

    @ColorRes
    public static final int message_list_name_color = 0x7f0604c4;

    @ColorRes
    public static final int message_list_text = 0x7f0604c5;

    @ColorRes
    public static final int message_list_time = 0x7f0604c6;

    @ColorRes
    public static final int message_list_top_bg = 0x7f0604c7;

    /**
     * message_public_item ends the message_ group at 0x7f0604c8. The next field,
     * micro_share_cancel_btn, is simply the next number, 0x7f0604c9.
     */
    @ColorRes
    public static final int message_public_item = 0x7f0604c8;

    @ColorRes
    public static final int micro_share_cancel_btn = 0x7f0604c9;

    @ColorRes
    public static final int micro_share_category_item_normal_solid_bg = 0x7f0604ca;

    @ColorRes
    public static final int micro_share_category_item_normal_stroke_bg = 0x7f0604cb;

    @ColorRes
    public static final int micro_share_category_item_selected_solid_bg = 0x7f0604cc;

    @ColorRes
    public static final int micro_share_category_item_selected_stroke_bg = 0x7f0604cd;

    @ColorRes
    public static final int micro_share_essay_detail_title_text2 = 0x7f0604ce;

    /**
     * From here the mine_ group runs to mine_title_bg_color at 0x7f06050d: 63 consecutive values,
     * from 0x4cf to 0x50d.
     */
    @ColorRes
    public static final int mine_black_title = 0x7f0604cf;

    /**
     * The hex-looking tail is only part of the identifier. The field holds 0x7f0604d0, a resource
     * ID, and the displayed color is whatever that resource defines.
     */
    @ColorRes
    public static final int mine_coin_color_474B55 = 0x7f0604d0;

    @ColorRes
    public static final int mine_coin_color_A5A5A8 = 0x7f0604d1;

    /**
     * mine_colorAccent, mine_colorPrimary and mine_colorPrimaryDark take 0x7f0604d2 to 0x7f0604d4.
     * They are independent constants, and a change to one resource does not alter the others.
     */
    @ColorRes
    public static final int mine_colorAccent = 0x7f0604d2;

    @ColorRes
    public static final int mine_colorPrimary = 0x7f0604d3;

    @ColorRes
    public static final int mine_colorPrimaryDark = 0x7f0604d4;

    @ColorRes
    public static final int mine_color_black_2 = 0x7f0604d5;

    /**
     * hint_normal and hint_select are adjacent IDs, 0x7f0604d6 and 0x7f0604d7. Code picking a
     * state must pass the matching one; both are valid color IDs, so lint cannot catch a swap.
     */
    @ColorRes
    public static final int mine_color_hint_normal = 0x7f0604d6;

    @ColorRes
    public static final int mine_color_hint_select = 0x7f0604d7;

    @ColorRes
    public static final int mine_color_text_gray = 0x7f0604d8;

    @ColorRes
    public static final int mine_color_text_message_gray = 0x7f0604d9;

    @ColorRes
    public static final int mine_colortexttitle = 0x7f0604da;

    @ColorRes
    public static final int mine_content_bg_color = 0x7f0604db;

    @ColorRes
    public static final int mine_download_color_F1F1F1 = 0x7f0604dc;

    @ColorRes
    public static final int mine_download_color_F2F2F2 = 0x7f0604dd;

    @ColorRes
    public static final int mine_favorite_gray = 0x7f0604de;

    @ColorRes
    public static final int mine_favorite_red = 0x7f0604df;

    @ColorRes
    public static final int mine_favorite_yellow = 0x7f0604e0;

    @ColorRes
    public static final int mine_file_color_a5a5a5 = 0x7f0604e1;

    @ColorRes
    public static final int mine_file_color_eeeeee = 0x7f0604e2;

    @ColorRes
    public static final int mine_file_color_f8f8f8 = 0x7f0604e3;

    @ColorRes
    public static final int mine_footprint_color_A5A5A8 = 0x7f0604e4;

    @ColorRes
    public static final int mine_footprint_color_EEEEEE = 0x7f0604e5;

    @ColorRes
    public static final int mine_header_bg = 0x7f0604e6;

    /**
     * The eight-character tail follows the same rule: this is an ID in the same range, not a
     * packed color. Passing 0x7f0604e7 straight to a method that expects a color int would paint
     * with that number instead of the resource's color.
     */
    @ColorRes
    public static final int mine_live_color_88000000 = 0x7f0604e7;

    @ColorRes
    public static final int mine_live_color_9AA0A6 = 0x7f0604e8;

    @ColorRes
    public static final int mine_live_color_E6E6E6 = 0x7f0604e9;

    @ColorRes
    public static final int mine_live_color_F1F1F1 = 0x7f0604ea;

    @ColorRes
    public static final int mine_medal_color_FDFEFE = 0x7f0604eb;

    @ColorRes
    public static final int mine_message_color_1D1D26 = 0x7f0604ec;

    @ColorRes
    public static final int mine_message_color_474B55 = 0x7f0604ed;

    @ColorRes
    public static final int mine_message_color_737373 = 0x7f0604ee;

    @ColorRes
    public static final int mine_message_color_A5A5A8 = 0x7f0604ef;

    @ColorRes
    public static final int mine_message_color_EEEEEE = 0x7f0604f0;

    @ColorRes
    public static final int mine_message_color_F1F1F1 = 0x7f0604f1;

    @ColorRes
    public static final int mine_message_color_FC652F = 0x7f0604f2;

    @ColorRes
    public static final int mine_message_color_FFFFFF = 0x7f0604f3;

    @ColorRes
    public static final int mine_micro_share_color_1D1D26 = 0x7f0604f4;

    @ColorRes
    public static final int mine_micro_share_color_333333 = 0x7f0604f5;

    @ColorRes
    public static final int mine_micro_share_color_373B49 = 0x7f0604f6;

    @ColorRes
    public static final int mine_micro_share_color_474b55 = 0x7f0604f7;

    /**
     * The constant is 0x7f0604f8 whatever its name suggests. Any transparency comes only from the
     * resource it identifies.
     */
    @ColorRes
    public static final int mine_micro_share_color_66ffffff = 0x7f0604f8;

    @ColorRes
    public static final int mine_micro_share_color_A6AEBF = 0x7f0604f9;

    @ColorRes
    public static final int mine_micro_share_color_FE6102 = 0x7f0604fa;

    @ColorRes
    public static final int mine_micro_share_color_FFFFFF = 0x7f0604fb;

    @ColorRes
    public static final int mine_micro_share_color_f5f5f5 = 0x7f0604fc;

    /**
     * These three fields take 0x7f0604fd, 0x7f0604fe and 0x7f0604ff. The next field,
     * mine_sett_color_1D1D26, is 0x7f060500, an ordinary +1 where the low byte wraps.
     */
    @ColorRes
    public static final int mine_points_filter_solid_normal = 0x7f0604fd;

    @ColorRes
    public static final int mine_points_filter_solid_selected = 0x7f0604fe;

    @ColorRes
    public static final int mine_points_filter_stroke_selected = 0x7f0604ff;

    /**
     * This is the 96th field, at offset 0x5f from the first: 0x7f0604a1 + 0x5f = 0x7f060500.
     */
    @ColorRes
    public static final int mine_sett_color_1D1D26 = 0x7f060500;

    @ColorRes
    public static final int mine_sett_color_333333 = 0x7f060501;

    @ColorRes
    public static final int mine_sett_color_661D1D2F = 0x7f060502;

    @ColorRes
    public static final int mine_sett_color_7A7A7B = 0x7f060503;

    @ColorRes
    public static final int mine_sett_color_999999 = 0x7f060504;

    @ColorRes
    public static final int mine_sett_color_F1F1F1 = 0x7f060505;

    @ColorRes
    public static final int mine_sett_color_F5F5F5 = 0x7f060506;

    @ColorRes
    public static final int mine_sett_color_F7F8FA = 0x7f060507;

    @ColorRes
    public static final int mine_sett_color_FAFAFA = 0x7f060508;

    @ColorRes
    public static final int mine_sett_color_FFFFFF = 0x7f060509;

    /**
     * The name has no hex tail, unlike its mine_sett_ neighbours. It is still one more ID in the
     * sequence, 0x7f06050a.
     */
    @ColorRes
    public static final int mine_sett_color_translate = 0x7f06050a;

    @ColorRes
    public static final int mine_subscribe_color_7F7F7F = 0x7f06050b;

    @ColorRes
    public static final int mine_subscribe_color_FFFFFF = 0x7f06050c;

    @ColorRes
    public static final int mine_title_bg_color = 0x7f06050d;

    @ColorRes
    public static final int minefragment_columnline_color = 0x7f06050e;

    @ColorRes
    public static final int minefragment_follow_text = 0x7f06050f;

    @ColorRes
    public static final int minefragment_line_color = 0x7f060510;

    @ColorRes
    public static final int mineinfo_count_bg = 0x7f060511;

    @ColorRes
    public static final int mineinfo_sign_bg = 0x7f060512;

    /**
     * more_game_normal and more_game_press are separate constants at 0x7f060513 and 0x7f060514.
     * Nothing here links them, so the caller chooses per state.
     */
    @ColorRes
    public static final int more_game_normal = 0x7f060513;

    @ColorRes
    public static final int more_game_press = 0x7f060514;

    @ColorRes
    public static final int msg_send_button_down = 0x7f060515;

    @ColorRes
    public static final int multihost_line_color = 0x7f060516;

    @ColorRes
    public static final int my_center_background = 0x7f060517;

    @ColorRes
    public static final int my_center_textview_color = 0x7f060518;

    @ColorRes
    public static final int my_center_textview_download = 0x7f060519;

    @ColorRes
    public static final int my_center_view_background = 0x7f06051a;

    @ColorRes
    public static final int my_info_follow_bg = 0x7f06051b;

    @ColorRes
    public static final int my_info_follow_islive = 0x7f06051c;

    @ColorRes
    public static final int my_info_follow_title = 0x7f06051d;

    @ColorRes
    public static final int my_info_head = 0x7f06051e;

    @ColorRes
    public static final int my_info_item_textview_time_color = 0x7f06051f;

    @ColorRes
    public static final int my_info_userName = 0x7f060520;

    @ColorRes
    public static final int my_info_view_background = 0x7f060521;

    @ColorRes
    public static final int my_message_textview_content = 0x7f060522;

    @ColorRes
    public static final int my_message_textview_date_color = 0x7f060523;

    @ColorRes
    public static final int my_message_textview_title_color = 0x7f060524;

    /**
     * Every field in this class is public, so any code in the program can reference this ID.
     * Removing or renaming a field breaks every caller that names it.
     */
    @ColorRes
    public static final int my_msg_from_im_clear = 0x7f060525;

    @ColorRes
    public static final int my_task_text_black = 0x7f060526;

    @ColorRes
    public static final int my_task_text_orange = 0x7f060527;

    @ColorRes
    public static final int my_task_text_selected = 0x7f060528;

    @ColorRes
    public static final int my_task_text_unselected = 0x7f060529;

    @ColorRes
    public static final int my_teacher_card_tv_name = 0x7f06052a;

    @ColorRes
    public static final int myact_item_bg_textcolor = 0x7f06052b;

    @ColorRes
    public static final int mycentenr_item_textview_setbutton_color = 0x7f06052c;

    @ColorRes
    public static final int mycentenr_item_title = 0x7f06052d;

    /**
     * mycourse_ entries span 0x7f06052e to 0x7f060531, and within the group the order is by name:
     * menu_invalid, pop_text_pressed, then the two title_text entries.
     */
    @ColorRes
    public static final int mycourse_menu_invalid = 0x7f06052e;

    @ColorRes
    public static final int mycourse_pop_text_pressed = 0x7f06052f;

    @ColorRes
    public static final int mycourse_title_text_normal = 0x7f060530;

    @ColorRes
    public static final int mycourse_title_text_pressed = 0x7f060531;

    /**
     * A short name like myscore carries no group prefix. Its ID, 0x7f060532, follows the same +1
     * rule as every other field.
     */
    @ColorRes
    public static final int myscore = 0x7f060532;

    @ColorRes
    public static final int navi_white = 0x7f060533;

    @ColorRes
    public static final int neterror_bg = 0x7f060534;

    @ColorRes
    public static final int new_friend_add_and_yanzheng_text = 0x7f060535;

    @ColorRes
    public static final int new_friend_added_and_wait_text = 0x7f060536;

    @ColorRes
    public static final int new_friend_validate_text = 0x7f060537;

    @ColorRes
    public static final int new_login_edittext_hintcolor = 0x7f060538;

    @ColorRes
    public static final int new_login_view_background = 0x7f060539;

    @ColorRes
    public static final int no_interest_dialog_select_item_text = 0x7f06053a;

    @ColorRes
    public static final int no_interest_dialog_text = 0x7f06053b;

    @ColorRes
    public static final int no_interest_dialog_text2 = 0x7f06053c;

    @ColorRes
    public static final int no_interest_dialog_text3 = 0x7f06053d;

    @ColorRes
    public static final int no_interest_dialog_text4 = 0x7f06053e;

    @ColorRes
    public static final int no_interest_dialog_text5 = 0x7f06053f;

    /**
     * The IDs follow name order, not the ordinal words: first is 0x7f060540, four 0x7f060541,
     * sencond 0x7f060542, three 0x7f060543. Code that walks these in ordinal order must list them
     * explicitly, not step through the numbers.
     */
    @ColorRes
    public static final int normal_color_first = 0x7f060540;

    @ColorRes
    public static final int normal_color_four = 0x7f060541;

    @ColorRes
    public static final int normal_color_sencond = 0x7f060542;

    @ColorRes
    public static final int normal_color_three = 0x7f060543;

    @ColorRes
    public static final int note_public_micro_share_color = 0x7f060544;

    @ColorRes
    public static final int notification_action_color_filter = 0x7f060545;

    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060546;

    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f060547;

    /**
     * The ocr_ group holds 12 consecutive IDs, from ocr_accent at 0x7f060548 to
     * ocr_scan_title_spinner_item_select at 0x7f060553.
     */
    @ColorRes
    public static final int ocr_accent = 0x7f060548;

    @ColorRes
    public static final int ocr_card_shadow_color = 0x7f060549;

    @ColorRes
    public static final int ocr_default_window_background = 0x7f06054a;

    @ColorRes
    public static final int ocr_primary = 0x7f06054b;

    @ColorRes
    public static final int ocr_primary_dark = 0x7f06054c;

    @ColorRes
    public static final int ocr_scan_btn_text_selected = 0x7f06054d;

    @ColorRes
    public static final int ocr_scan_btn_text_unselected = 0x7f06054e;

    @ColorRes
    public static final int ocr_scan_hint_bg = 0x7f06054f;

    @ColorRes
    public static final int ocr_scan_message_dialog_bg = 0x7f060550;

    @ColorRes
    public static final int ocr_scan_message_dialog_scan = 0x7f060551;

    @ColorRes
    public static final int ocr_scan_title_spinner = 0x7f060552;

    @ColorRes
    public static final int ocr_scan_title_spinner_item_select = 0x7f060553;

    @ColorRes
    public static final int open_camera_shape_color = 0x7f060554;

    @ColorRes
    public static final int orange = 0x7f060555;

    @ColorRes
    public static final int org_path_text_color_selector = 0x7f060556;

    @ColorRes
    public static final int paf_btn_dialog_negative = 0x7f060557;

    @ColorRes
    public static final int page_index_bg_normal = 0x7f060558;

    @ColorRes
    public static final int page_index_bg_pressed = 0x7f060559;

    @ColorRes
    public static final int personal_barcode_text = 0x7f06055a;

    @ColorRes
    public static final int phone_contact_divider = 0x7f06055b;

    @ColorRes
    public static final int phone_contact_item_bg = 0x7f06055c;

    /**
     * The pictureSelector_ names mix upper- and lower-case tails, such as 000000, 1d1d26 and
     * 529BEA. Java names are case-sensitive, so each reference must match the exact spelling.
     */
    @ColorRes
    public static final int pictureSelector_color_000000 = 0x7f06055d;

    @ColorRes
    public static final int pictureSelector_color_1d1d26 = 0x7f06055e;

    @ColorRes
    public static final int pictureSelector_color_20000000 = 0x7f06055f;

    @ColorRes
    public static final int pictureSelector_color_222222 = 0x7f060560;

    @ColorRes
    public static final int pictureSelector_color_252525 = 0x7f060561;

    @ColorRes
    public static final int pictureSelector_color_393a3e = 0x7f060562;

    @ColorRes
    public static final int pictureSelector_color_3e59cc = 0x7f060563;

    @ColorRes
    public static final int pictureSelector_color_424656 = 0x7f060564;

    @ColorRes
    public static final int pictureSelector_color_529BEA = 0x7f060565;

    @ColorRes
    public static final int pictureSelector_color_53575e = 0x7f060566;

    /**
     * The 70000000 and 80000000 names are consecutive IDs, 0x7f060567 and 0x7f060568. Their
     * numeric order says nothing about the colors they resolve to.
     */
    @ColorRes
    public static final int pictureSelector_color_70000000 = 0x7f060567;

    @ColorRes
    public static final int pictureSelector_color_80000000 = 0x7f060568;

    @ColorRes
    public static final int pictureSelector_color_80FFFFFF = 0x7f060569;

    @ColorRes
    public static final int pictureSelector_color_96E85D = 0x7f06056a;

    @ColorRes
    public static final int pictureSelector_color_999999 = 0x7f06056b;

    @ColorRes
    public static final int pictureSelector_color_9b9b9b = 0x7f06056c;

    @ColorRes
    public static final int pictureSelector_color_A5A5A8 = 0x7f06056d;

    @ColorRes
    public static final int pictureSelector_color_B0567BA3 = 0x7f06056e;

    @ColorRes
    public static final int pictureSelector_color_BF96E85D = 0x7f06056f;

    @ColorRes
    public static final int pictureSelector_color_F5F5F5 = 0x7f060570;

    @ColorRes
    public static final int pictureSelector_color_FA632D = 0x7f060571;

    @ColorRes
    public static final int pictureSelector_color_FAFAFA = 0x7f060572;

    /**
     * pictureSelector_color_FFD042 is 0x7f060573, and the next name, ending FFFFD042, is
     * 0x7f060574. The two resolve separately even though their names share a tail.
     */
    @ColorRes
    public static final int pictureSelector_color_FFD042 = 0x7f060573;

    @ColorRes
    public static final int pictureSelector_color_FFFFD042 = 0x7f060574;

    @ColorRes
    public static final int pictureSelector_color_a8333333 = 0x7f060575;

    @ColorRes
    public static final int pictureSelector_color_d2d2d2 = 0x7f060576;

    @ColorRes
    public static final int pictureSelector_color_dd393a3e = 0x7f060577;

    @ColorRes
    public static final int pictureSelector_color_e0ff6100 = 0x7f060578;

    @ColorRes
    public static final int pictureSelector_color_ebebeb = 0x7f060579;

    @ColorRes
    public static final int pictureSelector_color_eeeeee = 0x7f06057a;

    @ColorRes
    public static final int pictureSelector_color_f0ffffff = 0x7f06057b;

    @ColorRes
    public static final int pictureSelector_color_fc652f = 0x7f06057c;

    @ColorRes
    public static final int pictureSelector_color_ff572e = 0x7f06057d;

    @ColorRes
    public static final int pictureSelector_color_ffffff = 0x7f06057e;

    /**
     * The two "sina" names and the two plain ones alternate by name order: list_sina 0x7f06057f,
     * list 0x7f060580, preview_sina 0x7f060581, preview 0x7f060582.
     */
    @ColorRes
    public static final int picture_list_sina_text_color = 0x7f06057f;

    @ColorRes
    public static final int picture_list_text_color = 0x7f060580;

    @ColorRes
    public static final int picture_preview_sina_text_color = 0x7f060581;

    @ColorRes
    public static final int picture_preview_text_color = 0x7f060582;

    /**
     * The player_ entries occupy 0x7f060583 to 0x7f060587. progress_background and
     * secondaryProgress are distinct IDs, so each must be supplied where its name is expected.
     */
    @ColorRes
    public static final int player_background = 0x7f060583;

    @ColorRes
    public static final int player_seekbar_progress_background = 0x7f060584;

    @ColorRes
    public static final int player_seekbar_progress_secondaryProgress = 0x7f060585;

    @ColorRes
    public static final int player_select_text = 0x7f060586;

    @ColorRes
    public static final int player_text = 0x7f060587;

    @ColorRes
    public static final int point_filter_highlight = 0x7f060588;

    @ColorRes
    public static final int point_filter_normal = 0x7f060589;

    @ColorRes
    public static final int points_mall_exchange_list_course_validate_time_tv_color = 0x7f06058a;

    @ColorRes
    public static final int pop_bg_color = 0x7f06058b;

    @ColorRes
    public static final int pop_item_layout_default_color = 0x7f06058c;

    @ColorRes
    public static final int pop_item_layout_select_color = 0x7f06058d;

    @ColorRes
    public static final int pop_item_name = 0x7f06058e;

    @ColorRes
    public static final int pop_register_dialog_background = 0x7f06058f;

    @ColorRes
    public static final int pop_register_dialog_control_color = 0x7f060590;

    @ColorRes
    public static final int pop_uplod_select_view_background = 0x7f060591;

    @ColorRes
    public static final int popupwindow_textview_color = 0x7f060592;

    @ColorRes
    public static final int popwindow_black = 0x7f060593;

    @ColorRes
    public static final int popwindow_white = 0x7f060594;

    @ColorRes
    public static final int possible_result_points = 0x7f060595;

    @ColorRes
    public static final int primary = 0x7f060596;

    @ColorRes
    public static final int primary_dark_material_dark = 0x7f060597;

    @ColorRes
    public static final int primary_dark_material_light = 0x7f060598;

    @ColorRes
    public static final int primary_material_dark = 0x7f060599;

    @ColorRes
    public static final int primary_material_light = 0x7f06059a;

    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f06059b;

    @ColorRes
    public static final int primary_text_default_material_light = 0x7f06059c;

    /**
     * The disabled pair, dark at 0x7f06059d and light at 0x7f06059e, is separate from the default
     * pair just above. Code must pick both the state and the theme variant.
     */
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f06059d;

    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f06059e;

    @ColorRes
    public static final int prititlebar_color_red = 0x7f06059f;

    @ColorRes
    public static final int progress_download_file_background = 0x7f0605a0;

    @ColorRes
    public static final int progress_download_file_centercolor = 0x7f0605a1;

    @ColorRes
    public static final int progress_download_file_endcolor = 0x7f0605a2;

    @ColorRes
    public static final int progress_download_file_startcolor = 0x7f0605a3;

    /**
     * Name order puts end before start: progressbar_end is 0x7f0605a4, progressbar_endcolor
     * 0x7f0605a5, progressbar_start 0x7f0605a6, progressbar_startcolor 0x7f0605a7. The IDs carry
     * no gradient order.
     */
    @ColorRes
    public static final int progressbar_end = 0x7f0605a4;

    @ColorRes
    public static final int progressbar_endcolor = 0x7f0605a5;

    @ColorRes
    public static final int progressbar_start = 0x7f0605a6;

    @ColorRes
    public static final int progressbar_startcolor = 0x7f0605a7;

    /**
     * The public_ group runs 18 IDs, from 0x7f0605a8 to public_temperature_color at 0x7f0605b9.
     * Within it, capitalised tails such as goldNum sort by the same character order.
     */
    @ColorRes
    public static final int public_city_weather_color = 0x7f0605a8;

    @ColorRes
    public static final int public_course_select = 0x7f0605a9;

    @ColorRes
    public static final int public_main_guesslike_textview_title = 0x7f0605aa;

    @ColorRes
    public static final int public_main_list_add_textview_more_color = 0x7f0605ab;

    @ColorRes
    public static final int public_main_recommend_textview_course_color = 0x7f0605ac;

    @ColorRes
    public static final int public_main_recommend_textview_play_color = 0x7f0605ad;

    @ColorRes
    public static final int public_main_weather_coins_view_background = 0x7f0605ae;

    @ColorRes
    public static final int public_main_xlistview = 0x7f0605af;

    @ColorRes
    public static final int public_receiver_coins = 0x7f0605b0;

    @ColorRes
    public static final int public_repertoire_fragment_background = 0x7f0605b1;

    @ColorRes
    public static final int public_repertoire_fragment_girdview_background = 0x7f0605b2;

    @ColorRes
    public static final int public_repertoire_fragment_girdview_item_background = 0x7f0605b3;

    @ColorRes
    public static final int public_repertoire_item_textview_color = 0x7f0605b4;

    @ColorRes
    public static final int public_share_text = 0x7f0605b5;

    @ColorRes
    public static final int public_sign_receiver_color = 0x7f0605b6;

    @ColorRes
    public static final int public_sign_receiver_goldNum = 0x7f0605b7;

    @ColorRes
    public static final int public_sign_time = 0x7f0605b8;

    @ColorRes
    public static final int public_temperature_color = 0x7f0605b9;

    /**
     * pupWindowview_bt_red and pupWindowview_bt_white take 0x7f0605ba and 0x7f0605bb. They are
     * spelled as they stand, so references must match them.
     */
    @ColorRes
    public static final int pupWindowview_bt_red = 0x7f0605ba;

    @ColorRes
    public static final int pupWindowview_bt_white = 0x7f0605bb;

    @ColorRes
    public static final int pup_cancel_text = 0x7f0605bc;

    @ColorRes
    public static final int pup_text_color = 0x7f0605bd;

    /**
     * purple (0x7f0605be) is a plain constant like orange at 0x7f060555. Its name does not
     * determine the color; the resource it identifies does.
     */
    @ColorRes
    public static final int purple = 0x7f0605be;

    @ColorRes
    public static final int push_course_bg_item_orange = 0x7f0605bf;

    @ColorRes
    public static final int push_course_bg_item_white = 0x7f0605c0;

    @ColorRes
    public static final int push_course_half_bg = 0x7f0605c1;

    @ColorRes
    public static final int push_course_more = 0x7f0605c2;

    @ColorRes
    public static final int push_course_sure = 0x7f0605c3;

    @ColorRes
    public static final int push_course_tag_selected = 0x7f0605c4;

    /**
     * This is the last and highest ID, 0x7f0605c5, at index 292 from the first. Callers see only
     * the number, so two names with one value would be indistinguishable; every value here is
     * distinct.
     */
    @ColorRes
    public static final int push_course_tag_unselect = 0x7f0605c5;
  }
}
