/*
 * Holds integer constants that name drawable resources, one public static final int per drawable,
 * so other code can refer to a drawable by ID instead of by file. Callers reach them as
 * R2.drawable.<name>. Nothing here runs beyond reading these constants, and there is no shared
 * mutable state and no required call order. The values in the nested class rise by exactly one per
 * field in the order written. That order is plain character-by-character string order of the
 * names, which puts names like face10 before face2. Each ID must match an entry in the app's
 * packaged resource table to resolve to an image.
 */
package com.pingan.hrx.messages;

import android.support.annotation.DrawableRes;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, just a nested class
 * grouping the constants by resource kind. Being final, it cannot be subclassed, so R2.drawable
 * always refers to the class shown here.
 */
public final class R2 {
  /**
   * Groups the drawable IDs. The shown run starts at 0x7f090453 and ends at 0x7f090595 with 323
   * fields. Since 0x595 minus 0x453 is 0x142, or 322, there is no gap and no duplicate: every
   * field is its predecessor plus one. Unique values matter because two names sharing one ID would
   * load the same image.
   */
  public static final class drawable {
    @DrawableRes
    public static final int emoji_3297=0x7f090453;

    /**
     * emoji_33 follows emoji_3297 because names compare as text, not as numbers: after the shared
     * emoji_3, the character 2 sorts before 3, so 0x7f090453 goes to emoji_3297 and 0x7f090454 to
     * emoji_33.
     */
    @DrawableRes
    public static final int emoji_33=0x7f090454;

    @DrawableRes
    public static final int emoji_34=0x7f090455;

    @DrawableRes
    public static final int emoji_35=0x7f090456;

    @DrawableRes
    public static final int emoji_36=0x7f090457;

    @DrawableRes
    public static final int emoji_37=0x7f090458;

    @DrawableRes
    public static final int emoji_38=0x7f090459;

    @DrawableRes
    public static final int emoji_39=0x7f09045a;

    /**
     * emoji_4 comes right after emoji_39, moving from 0x7f09045a to 0x7f09045b, for the same
     * reason: 4 sorts after 3 no matter how many digits follow. Finding the emoji for a number
     * therefore needs a name-based lookup or an explicit table. Adding the number to one emoji ID
     * would land on the wrong constant.
     */
    @DrawableRes
    public static final int emoji_4=0x7f09045b;

    @DrawableRes
    public static final int emoji_40=0x7f09045c;

    @DrawableRes
    public static final int emoji_41=0x7f09045d;

    @DrawableRes
    public static final int emoji_42=0x7f09045e;

    @DrawableRes
    public static final int emoji_43=0x7f09045f;

    @DrawableRes
    public static final int emoji_44=0x7f090460;

    @DrawableRes
    public static final int emoji_45=0x7f090461;

    @DrawableRes
    public static final int emoji_46=0x7f090462;

    @DrawableRes
    public static final int emoji_47=0x7f090463;

    @DrawableRes
    public static final int emoji_48=0x7f090464;

    /**
     * emoji_5 sits between emoji_48 and emoji_6, and the pattern repeats for each leading digit up
     * to emoji_9 at 0x7f090469.
     */
    @DrawableRes
    public static final int emoji_5=0x7f090465;

    @DrawableRes
    public static final int emoji_6=0x7f090466;

    @DrawableRes
    public static final int emoji_7=0x7f090467;

    @DrawableRes
    public static final int emoji_8=0x7f090468;

    @DrawableRes
    public static final int emoji_9=0x7f090469;

    /**
     * emoji_keyboard sorts after every numbered emoji because in character order the digits 0 to 9
     * come before lowercase letters, so it takes 0x7f09046a, one above emoji_9. It is an ordinary
     * ID in the same class, with nothing marking it apart from the numbered entries.
     */
    @DrawableRes
    public static final int emoji_keyboard=0x7f09046a;

    /**
     * Names starting with empty follow the emoji names because their fourth characters differ, and
     * o sorts before p. From here on the entries cover unrelated screens. The class keeps no
     * grouping beyond alphabetical order, so related drawables sit together only when their names
     * share a prefix.
     */
    @DrawableRes
    public static final int empty_btn_bg=0x7f09046b;

    @DrawableRes
    public static final int enhance_tab_layout_tab_indicator_bg=0x7f09046c;

    @DrawableRes
    public static final int essay_icon=0x7f09046d;

    @DrawableRes
    public static final int essay_list_comment_icon=0x7f09046e;

    @DrawableRes
    public static final int essay_list_zan_icon=0x7f09046f;

    @DrawableRes
    public static final int essay_list_zan_icon_light=0x7f090470;

    @DrawableRes
    public static final int essay_rv_list_divider=0x7f090471;

    @DrawableRes
    public static final int exam_chapter_bottom_round_bg=0x7f090472;

    @DrawableRes
    public static final int exam_content_error_btn_bg=0x7f090473;

    @DrawableRes
    public static final int exam_content_icon=0x7f090474;

    @DrawableRes
    public static final int exam_content_item_progress=0x7f090475;

    @DrawableRes
    public static final int exam_content_title_flag=0x7f090476;

    @DrawableRes
    public static final int expand_selector=0x7f090477;

    @DrawableRes
    public static final int expand_touch_elector=0x7f090478;

    /**
     * The three eye_ variants are separate constants with consecutive IDs. Choosing one by color
     * is up to the caller, since nothing here maps a color to an ID.
     */
    @DrawableRes
    public static final int eye_black=0x7f090479;

    @DrawableRes
    public static final int eye_green=0x7f09047a;

    @DrawableRes
    public static final int eye_white=0x7f09047b;

    /**
     * face1 is followed by face10 and by face100 through face105 before face11, again because of
     * string order. Worked through: face1 is 0x7f09047c and face2 is 0x7f09048d, a difference of
     * 0x11, or 17, which covers face10, the six face10x entries and face11 to face19. Code that
     * steps through faces numerically must name each constant or build a table.
     */
    @DrawableRes
    public static final int face1=0x7f09047c;

    @DrawableRes
    public static final int face10=0x7f09047d;

    @DrawableRes
    public static final int face100=0x7f09047e;

    @DrawableRes
    public static final int face101=0x7f09047f;

    @DrawableRes
    public static final int face102=0x7f090480;

    @DrawableRes
    public static final int face103=0x7f090481;

    @DrawableRes
    public static final int face104=0x7f090482;

    @DrawableRes
    public static final int face105=0x7f090483;

    @DrawableRes
    public static final int face11=0x7f090484;

    @DrawableRes
    public static final int face12=0x7f090485;

    @DrawableRes
    public static final int face13=0x7f090486;

    @DrawableRes
    public static final int face14=0x7f090487;

    @DrawableRes
    public static final int face15=0x7f090488;

    @DrawableRes
    public static final int face16=0x7f090489;

    @DrawableRes
    public static final int face17=0x7f09048a;

    @DrawableRes
    public static final int face18=0x7f09048b;

    @DrawableRes
    public static final int face19=0x7f09048c;

    /**
     * face2 begins the next leading-digit block: face20 to face29 follow it at 0x7f09048e to
     * 0x7f090497, and then comes face3.
     */
    @DrawableRes
    public static final int face2=0x7f09048d;

    @DrawableRes
    public static final int face20=0x7f09048e;

    @DrawableRes
    public static final int face21=0x7f09048f;

    @DrawableRes
    public static final int face22=0x7f090490;

    @DrawableRes
    public static final int face23=0x7f090491;

    @DrawableRes
    public static final int face24=0x7f090492;

    @DrawableRes
    public static final int face25=0x7f090493;

    @DrawableRes
    public static final int face26=0x7f090494;

    @DrawableRes
    public static final int face27=0x7f090495;

    @DrawableRes
    public static final int face28=0x7f090496;

    @DrawableRes
    public static final int face29=0x7f090497;

    @DrawableRes
    public static final int face3=0x7f090498;

    @DrawableRes
    public static final int face30=0x7f090499;

    @DrawableRes
    public static final int face31=0x7f09049a;

    @DrawableRes
    public static final int face32=0x7f09049b;

    @DrawableRes
    public static final int face33=0x7f09049c;

    @DrawableRes
    public static final int face34=0x7f09049d;

    @DrawableRes
    public static final int face35=0x7f09049e;

    @DrawableRes
    public static final int face36=0x7f09049f;

    @DrawableRes
    public static final int face37=0x7f0904a0;

    @DrawableRes
    public static final int face38=0x7f0904a1;

    @DrawableRes
    public static final int face39=0x7f0904a2;

    @DrawableRes
    public static final int face4=0x7f0904a3;

    @DrawableRes
    public static final int face40=0x7f0904a4;

    @DrawableRes
    public static final int face41=0x7f0904a5;

    @DrawableRes
    public static final int face42=0x7f0904a6;

    @DrawableRes
    public static final int face43=0x7f0904a7;

    @DrawableRes
    public static final int face44=0x7f0904a8;

    @DrawableRes
    public static final int face45=0x7f0904a9;

    @DrawableRes
    public static final int face46=0x7f0904aa;

    @DrawableRes
    public static final int face47=0x7f0904ab;

    @DrawableRes
    public static final int face48=0x7f0904ac;

    @DrawableRes
    public static final int face49=0x7f0904ad;

    @DrawableRes
    public static final int face5=0x7f0904ae;

    @DrawableRes
    public static final int face50=0x7f0904af;

    @DrawableRes
    public static final int face51=0x7f0904b0;

    @DrawableRes
    public static final int face52=0x7f0904b1;

    @DrawableRes
    public static final int face53=0x7f0904b2;

    @DrawableRes
    public static final int face54=0x7f0904b3;

    @DrawableRes
    public static final int face55=0x7f0904b4;

    @DrawableRes
    public static final int face56=0x7f0904b5;

    @DrawableRes
    public static final int face57=0x7f0904b6;

    @DrawableRes
    public static final int face58=0x7f0904b7;

    @DrawableRes
    public static final int face59=0x7f0904b8;

    @DrawableRes
    public static final int face6=0x7f0904b9;

    @DrawableRes
    public static final int face60=0x7f0904ba;

    @DrawableRes
    public static final int face61=0x7f0904bb;

    @DrawableRes
    public static final int face62=0x7f0904bc;

    @DrawableRes
    public static final int face63=0x7f0904bd;

    @DrawableRes
    public static final int face64=0x7f0904be;

    @DrawableRes
    public static final int face65=0x7f0904bf;

    @DrawableRes
    public static final int face66=0x7f0904c0;

    @DrawableRes
    public static final int face67=0x7f0904c1;

    @DrawableRes
    public static final int face68=0x7f0904c2;

    @DrawableRes
    public static final int face69=0x7f0904c3;

    @DrawableRes
    public static final int face7=0x7f0904c4;

    @DrawableRes
    public static final int face70=0x7f0904c5;

    @DrawableRes
    public static final int face71=0x7f0904c6;

    @DrawableRes
    public static final int face72=0x7f0904c7;

    @DrawableRes
    public static final int face73=0x7f0904c8;

    @DrawableRes
    public static final int face74=0x7f0904c9;

    @DrawableRes
    public static final int face75=0x7f0904ca;

    @DrawableRes
    public static final int face76=0x7f0904cb;

    @DrawableRes
    public static final int face77=0x7f0904cc;

    @DrawableRes
    public static final int face78=0x7f0904cd;

    @DrawableRes
    public static final int face79=0x7f0904ce;

    @DrawableRes
    public static final int face8=0x7f0904cf;

    @DrawableRes
    public static final int face80=0x7f0904d0;

    @DrawableRes
    public static final int face81=0x7f0904d1;

    @DrawableRes
    public static final int face82=0x7f0904d2;

    @DrawableRes
    public static final int face83=0x7f0904d3;

    @DrawableRes
    public static final int face84=0x7f0904d4;

    @DrawableRes
    public static final int face85=0x7f0904d5;

    @DrawableRes
    public static final int face86=0x7f0904d6;

    @DrawableRes
    public static final int face87=0x7f0904d7;

    @DrawableRes
    public static final int face88=0x7f0904d8;

    @DrawableRes
    public static final int face89=0x7f0904d9;

    /**
     * face9 at 0x7f0904da comes after face89 and before face90, and face99 at 0x7f0904e4 closes
     * the numbered run. The numbered faces therefore span 0x7f09047c to 0x7f0904e4, which is 0x68
     * plus one, or 105 constants, matching face1 through face105 with none skipped.
     */
    @DrawableRes
    public static final int face9=0x7f0904da;

    @DrawableRes
    public static final int face90=0x7f0904db;

    @DrawableRes
    public static final int face91=0x7f0904dc;

    @DrawableRes
    public static final int face92=0x7f0904dd;

    @DrawableRes
    public static final int face93=0x7f0904de;

    @DrawableRes
    public static final int face94=0x7f0904df;

    @DrawableRes
    public static final int face95=0x7f0904e0;

    @DrawableRes
    public static final int face96=0x7f0904e1;

    @DrawableRes
    public static final int face97=0x7f0904e2;

    @DrawableRes
    public static final int face98=0x7f0904e3;

    @DrawableRes
    public static final int face99=0x7f0904e4;

    /**
     * face_account_confirm_tv_background follows face99 because the underscore sorts after every
     * digit. The face_ block in turn precedes favorite, since c sorts before v at the third
     * character.
     */
    @DrawableRes
    public static final int face_account_confirm_tv_background=0x7f0904e5;

    @DrawableRes
    public static final int face_account_tv_background=0x7f0904e6;

    @DrawableRes
    public static final int face_back_d=0x7f0904e7;

    @DrawableRes
    public static final int face_back_u=0x7f0904e8;

    /**
     * The two wave entries are plain consecutive IDs. If they are shown as an animation, their
     * frame order lives wherever they are listed, not here.
     */
    @DrawableRes
    public static final int face_capture_wave_1=0x7f0904e9;

    @DrawableRes
    public static final int face_capture_wave_2=0x7f0904ea;

    @DrawableRes
    public static final int face_course_announcement_icon=0x7f0904eb;

    @DrawableRes
    public static final int face_course_lable_selector=0x7f0904ec;

    @DrawableRes
    public static final int face_detect_video_logo=0x7f0904ed;

    @DrawableRes
    public static final int face_image_active_page=0x7f0904ee;

    @DrawableRes
    public static final int face_image_inactive_page=0x7f0904ef;

    @DrawableRes
    public static final int face_selected=0x7f0904f0;

    @DrawableRes
    public static final int face_unselect=0x7f0904f1;

    @DrawableRes
    public static final int face_verify_password_check=0x7f0904f2;

    /**
     * favorite_tab_bar_line precedes the favourite_ entries because, after the shared favo, r
     * sorts before u. The two spellings are distinct names and must be written exactly as
     * declared.
     */
    @DrawableRes
    public static final int favorite_tab_bar_line=0x7f0904f3;

    @DrawableRes
    public static final int favourite_course_selector=0x7f0904f4;

    @DrawableRes
    public static final int favourite_course_topic_textcolor=0x7f0904f5;

    @DrawableRes
    public static final int favourite_topic_selector=0x7f0904f6;

    /**
     * feed takes 0x7f0904f7 just before the feedback_ entries, since a name that is a prefix of
     * another sorts first.
     */
    @DrawableRes
    public static final int feed=0x7f0904f7;

    /**
     * These color variants are separate constants that share a prefix. Code selecting one from a
     * color or role value needs its own mapping from that value to a constant.
     */
    @DrawableRes
    public static final int feedback_detail_item_ic_manager_blue=0x7f0904f8;

    @DrawableRes
    public static final int feedback_detail_item_ic_manager_red=0x7f0904f9;

    @DrawableRes
    public static final int feedback_detail_item_ic_manager_yellow=0x7f0904fa;

    @DrawableRes
    public static final int feedback_detail_item_ic_user_blue=0x7f0904fb;

    @DrawableRes
    public static final int feedback_detail_item_ic_user_green=0x7f0904fc;

    @DrawableRes
    public static final int feedback_detail_item_ic_user_red=0x7f0904fd;

    @DrawableRes
    public static final int feedback_detail_item_ic_user_yellow=0x7f0904fe;

    @DrawableRes
    public static final int feedback_edit_bg=0x7f0904ff;

    @DrawableRes
    public static final int feedback_edit_icon=0x7f090500;

    @DrawableRes
    public static final int feedback_filter_icon=0x7f090501;

    @DrawableRes
    public static final int feedback_ic_no_data=0x7f090502;

    @DrawableRes
    public static final int feedback_item_admin_reply_bg=0x7f090503;

    @DrawableRes
    public static final int feedback_item_bg=0x7f090504;

    @DrawableRes
    public static final int feedback_item_bg_bottom=0x7f090505;

    @DrawableRes
    public static final int feedback_item_bg_top=0x7f090506;

    @DrawableRes
    public static final int feedback_item_type_bg=0x7f090507;

    @DrawableRes
    public static final int feedback_line=0x7f090508;

    @DrawableRes
    public static final int feedback_line_blue=0x7f090509;

    @DrawableRes
    public static final int feedback_line_green=0x7f09050a;

    @DrawableRes
    public static final int feedback_line_yellow=0x7f09050b;

    @DrawableRes
    public static final int feedback_slogan=0x7f09050c;

    @DrawableRes
    public static final int feedback_text_bg=0x7f09050d;

    @DrawableRes
    public static final int feedback_text_bg_blank=0x7f09050e;

    @DrawableRes
    public static final int feedback_text_bg_gray=0x7f09050f;

    @DrawableRes
    public static final int female=0x7f090510;

    @DrawableRes
    public static final int fictitious_show_off_tv_bg=0x7f090511;

    @DrawableRes
    public static final int file_select_check_iv=0x7f090512;

    @DrawableRes
    public static final int filter_arrow_down=0x7f090513;

    @DrawableRes
    public static final int filter_arrow_up=0x7f090514;

    @DrawableRes
    public static final int filter_icon=0x7f090515;

    @DrawableRes
    public static final int first_note_enter=0x7f090516;

    @DrawableRes
    public static final int first_rank_tips=0x7f090517;

    @DrawableRes
    public static final int flashlight_on=0x7f090518;

    @DrawableRes
    public static final int float_player_default_image=0x7f090519;

    @DrawableRes
    public static final int float_player_thumb_background=0x7f09051a;

    @DrawableRes
    public static final int fragment_grade_top_bg=0x7f09051b;

    @DrawableRes
    public static final int fragment_mycenter_rightbtn_2_bck=0x7f09051c;

    @DrawableRes
    public static final int fragment_mycenter_rightbtn_bck=0x7f09051d;

    @DrawableRes
    public static final int fragment_topic_entrance_new_bg=0x7f09051e;

    @DrawableRes
    public static final int free_find_bg=0x7f09051f;

    @DrawableRes
    public static final int freedom_time_bg=0x7f090520;

    @DrawableRes
    public static final int fullscreen_publish_comment_text=0x7f090521;

    @DrawableRes
    public static final int get_verfication_code_button_selector=0x7f090522;

    @DrawableRes
    public static final int gif_explode=0x7f090523;

    @DrawableRes
    public static final int gif_tag=0x7f090524;

    @DrawableRes
    public static final int go_top_seletor=0x7f090525;

    @DrawableRes
    public static final int gotop=0x7f090526;

    @DrawableRes
    public static final int gotop_s=0x7f090527;

    @DrawableRes
    public static final int gradient_title_left_line=0x7f090528;

    @DrawableRes
    public static final int gradient_title_right_line=0x7f090529;

    @DrawableRes
    public static final int gray_add_icon=0x7f09052a;

    @DrawableRes
    public static final int gray_cornered_bg2=0x7f09052b;

    @DrawableRes
    public static final int gray_radius=0x7f09052c;

    @DrawableRes
    public static final int gray_stroke_dot=0x7f09052d;

    @DrawableRes
    public static final int green_cornerd_textview_bg=0x7f09052e;

    @DrawableRes
    public static final int green_view_bg=0x7f09052f;

    @DrawableRes
    public static final int group_btn_bg=0x7f090530;

    /**
     * guest_dialog_login_btn_ ends in an underscore. That is a valid Java identifier, and
     * references must use the name exactly as written.
     */
    @DrawableRes
    public static final int guest_dialog_login_btn_=0x7f090531;

    @DrawableRes
    public static final int guide_push_course_hand=0x7f090532;

    @DrawableRes
    public static final int guide_push_course_line_entry=0x7f090533;

    @DrawableRes
    public static final int guide_push_course_line_hand=0x7f090534;

    @DrawableRes
    public static final int guide_push_course_line_promote=0x7f090535;

    @DrawableRes
    public static final int guide_push_course_line_regular=0x7f090536;

    @DrawableRes
    public static final int has_learn=0x7f090537;

    @DrawableRes
    public static final int head_bg=0x7f090538;

    @DrawableRes
    public static final int head_radio_o=0x7f090539;

    @DrawableRes
    public static final int head_radio_p=0x7f09053a;

    @DrawableRes
    public static final int help_me_do_icon=0x7f09053b;

    @DrawableRes
    public static final int hiderank=0x7f09053c;

    @DrawableRes
    public static final int hiderank_orange=0x7f09053d;

    @DrawableRes
    public static final int hiderank_red=0x7f09053e;

    /**
     * The home_ entries run consecutively from home_card_arrow at 0x7f09053f to
     * home_title_classify at 0x7f090555, 23 constants, because no other name falls between them
     * alphabetically.
     */
    @DrawableRes
    public static final int home_card_arrow=0x7f09053f;

    @DrawableRes
    public static final int home_cell_bg_study_task=0x7f090540;

    @DrawableRes
    public static final int home_cell_bg_team_study=0x7f090541;

    @DrawableRes
    public static final int home_cell_listen_pause=0x7f090542;

    @DrawableRes
    public static final int home_cell_listen_play=0x7f090543;

    @DrawableRes
    public static final int home_cell_no_data=0x7f090544;

    @DrawableRes
    public static final int home_channel_open=0x7f090545;

    @DrawableRes
    public static final int home_expand=0x7f090546;

    @DrawableRes
    public static final int home_info_delete=0x7f090547;

    @DrawableRes
    public static final int home_info_item_bg_nor=0x7f090548;

    @DrawableRes
    public static final int home_message_icon_white=0x7f090549;

    @DrawableRes
    public static final int home_mine=0x7f09054a;

    @DrawableRes
    public static final int home_msg_defaulg=0x7f09054b;

    @DrawableRes
    public static final int home_msg_new=0x7f09054c;

    @DrawableRes
    public static final int home_panorama_bg=0x7f09054d;

    @DrawableRes
    public static final int home_rank_icon1=0x7f09054e;

    @DrawableRes
    public static final int home_rank_icon2=0x7f09054f;

    @DrawableRes
    public static final int home_rank_icon3=0x7f090550;

    @DrawableRes
    public static final int home_rank_num_shape=0x7f090551;

    @DrawableRes
    public static final int home_scan=0x7f090552;

    @DrawableRes
    public static final int home_search_bg=0x7f090553;

    @DrawableRes
    public static final int home_shrink=0x7f090554;

    @DrawableRes
    public static final int home_title_classify=0x7f090555;

    @DrawableRes
    public static final int honor_load_fail_icon=0x7f090556;

    @DrawableRes
    public static final int horn_name=0x7f090557;

    @DrawableRes
    public static final int host_level_rules_image=0x7f090558;

    @DrawableRes
    public static final int hotel_customer_service_icon=0x7f090559;

    /**
     * The hrhome_ and hrx_ names sort after the host_ and hotel_ names because r follows o at the
     * second character.
     */
    @DrawableRes
    public static final int hrhome_card_dialog_bg=0x7f09055a;

    @DrawableRes
    public static final int hrhome_gradient_entry=0x7f09055b;

    @DrawableRes
    public static final int hrhome_unread_msg_indicator=0x7f09055c;

    @DrawableRes
    public static final int hrx_icon_close=0x7f09055d;

    @DrawableRes
    public static final int i_know_shap_bg=0x7f09055e;

    /**
     * ic_1 opens the ic_ block because, after the shared ic_ prefix, a digit sorts before any
     * letter.
     */
    @DrawableRes
    public static final int ic_1=0x7f09055f;

    @DrawableRes
    public static final int ic_action_plan=0x7f090560;

    /**
     * The base name and its _blue, _green and _yellow forms take four consecutive IDs, 0x7f090561
     * to 0x7f090564. The same four-way set recurs for ic_add_output, ic_arrow_on_select and
     * ic_arrow_red_down, and each base name sorts first because it is a prefix of its variants.
     */
    @DrawableRes
    public static final int ic_add_company=0x7f090561;

    @DrawableRes
    public static final int ic_add_company_blue=0x7f090562;

    @DrawableRes
    public static final int ic_add_company_green=0x7f090563;

    @DrawableRes
    public static final int ic_add_company_yellow=0x7f090564;

    @DrawableRes
    public static final int ic_add_essay=0x7f090565;

    @DrawableRes
    public static final int ic_add_orange_8dp=0x7f090566;

    @DrawableRes
    public static final int ic_add_output=0x7f090567;

    @DrawableRes
    public static final int ic_add_output_style_blue=0x7f090568;

    @DrawableRes
    public static final int ic_add_output_style_green=0x7f090569;

    @DrawableRes
    public static final int ic_add_output_style_yellow=0x7f09056a;

    @DrawableRes
    public static final int ic_add_photo_normal=0x7f09056b;

    @DrawableRes
    public static final int ic_add_photo_pressed=0x7f09056c;

    @DrawableRes
    public static final int ic_add_scan=0x7f09056d;

    @DrawableRes
    public static final int ic_add_video=0x7f09056e;

    @DrawableRes
    public static final int ic_approval_arrow=0x7f09056f;

    @DrawableRes
    public static final int ic_arrow=0x7f090570;

    @DrawableRes
    public static final int ic_arrow_close=0x7f090571;

    @DrawableRes
    public static final int ic_arrow_down=0x7f090572;

    @DrawableRes
    public static final int ic_arrow_down_blue=0x7f090573;

    /**
     * ic_arrow_down_or_up_selector lands between ic_arrow_down_blue and ic_arrow_down_pressed
     * because o falls between b and p.
     */
    @DrawableRes
    public static final int ic_arrow_down_or_up_selector=0x7f090574;

    @DrawableRes
    public static final int ic_arrow_down_pressed=0x7f090575;

    @DrawableRes
    public static final int ic_arrow_essay=0x7f090576;

    @DrawableRes
    public static final int ic_arrow_on_select=0x7f090577;

    @DrawableRes
    public static final int ic_arrow_on_select_style_blue=0x7f090578;

    @DrawableRes
    public static final int ic_arrow_on_select_style_green=0x7f090579;

    @DrawableRes
    public static final int ic_arrow_on_select_style_yellow=0x7f09057a;

    @DrawableRes
    public static final int ic_arrow_open=0x7f09057b;

    @DrawableRes
    public static final int ic_arrow_red_down=0x7f09057c;

    @DrawableRes
    public static final int ic_arrow_red_down_style_blue=0x7f09057d;

    @DrawableRes
    public static final int ic_arrow_red_down_style_green=0x7f09057e;

    @DrawableRes
    public static final int ic_arrow_red_down_style_yellow=0x7f09057f;

    @DrawableRes
    public static final int ic_arrow_right_light_grey=0x7f090580;

    @DrawableRes
    public static final int ic_arrow_up=0x7f090581;

    @DrawableRes
    public static final int ic_arrow_up_blue=0x7f090582;

    @DrawableRes
    public static final int ic_audio_notification_next=0x7f090583;

    @DrawableRes
    public static final int ic_audio_notification_pause=0x7f090584;

    @DrawableRes
    public static final int ic_audio_notification_play=0x7f090585;

    /**
     * ic_back, ic_back_black, ic_back_p, ic_back_pressed and ic_back_pressed_p are distinct
     * drawables with distinct IDs. Any switching between them on press happens in whatever code or
     * selector refers to them, not in this class.
     */
    @DrawableRes
    public static final int ic_back=0x7f090586;

    @DrawableRes
    public static final int ic_back_black=0x7f090587;

    @DrawableRes
    public static final int ic_back_p=0x7f090588;

    @DrawableRes
    public static final int ic_back_pressed=0x7f090589;

    @DrawableRes
    public static final int ic_back_pressed_p=0x7f09058a;

    @DrawableRes
    public static final int ic_block_closed=0x7f09058b;

    @DrawableRes
    public static final int ic_block_opened=0x7f09058c;

    @DrawableRes
    public static final int ic_book_setting=0x7f09058d;

    @DrawableRes
    public static final int ic_bookmark_n=0x7f09058e;

    @DrawableRes
    public static final int ic_bookmark_s=0x7f09058f;

    @DrawableRes
    public static final int ic_brightness=0x7f090590;

    @DrawableRes
    public static final int ic_btn_vedio=0x7f090591;

    @DrawableRes
    public static final int ic_buy=0x7f090592;

    @DrawableRes
    public static final int ic_buy_white=0x7f090593;

    /**
     * ic_cam_popup at 0x7f090594 and ic_cam_popup_style_green at 0x7f090595 close the shown class.
     * Any drawable added to the resource set needs its own unique constant. Callers of existing
     * names are unaffected only if those values stay the same or the callers are recompiled.
     */
    @DrawableRes
    public static final int ic_cam_popup=0x7f090594;

    @DrawableRes
    public static final int ic_cam_popup_style_green=0x7f090595;

  }
}
