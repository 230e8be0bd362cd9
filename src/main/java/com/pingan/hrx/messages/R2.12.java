/*
 * Holds a fixed table of view identifier constants inside the static nested class id, read as
 * R2.id.name without creating any object. Every entry is a static final int set from a literal, so
 * it is a compile-time constant. javac copies the value into each class that reads it, which means
 * a changed value reaches callers only after they are recompiled. The 300 values rise by exactly
 * one from 0x7f0c17e2 to 0x7f0c190d, in the same order as the names sorted by their ASCII
 * characters.
 */
package com.pingan.hrx.messages;

import android.support.annotation.IdRes;

/**
 * Generated resource-identifier class. Declares the view identifier
 * constants for the messages package.
 */
public final class R2 {

  /**
   * Declared static so it needs no enclosing R2 instance, and final so it cannot be subclassed. It
   * has only constant fields, and under the Java rules reading a constant variable does not
   * trigger class initialisation, so most uses never load this class at runtime.
   */
  public static final class id {
    @IdRes
    public static final int xjl_live_member_online_mute_tv = 0x7f0c17e2;

    /**
     * Each value is exactly one more than the one before: 0x7f0c17e2 above plus 1 gives 0x7f0c17e3
     * here. The pattern holds through the whole class, so no two constants share a value.
     */
    @IdRes
    public static final int xjl_live_member_online_switch_camera_layout = 0x7f0c17e3;

    @IdRes
    public static final int xjl_live_member_up_name = 0x7f0c17e4;

    @IdRes
    public static final int xjl_live_member_up_switch_video = 0x7f0c17e5;

    @IdRes
    public static final int xjl_live_member_up_zoom_iv = 0x7f0c17e6;

    @IdRes
    public static final int xjl_live_member_up_zoom_layout = 0x7f0c17e7;

    @IdRes
    public static final int xjl_live_members_layout = 0x7f0c17e8;

    @IdRes
    public static final int xjl_live_message_icon = 0x7f0c17e9;

    @IdRes
    public static final int xjl_live_message_tip = 0x7f0c17ea;

    /**
     * The ordering is plain character comparison. After the shared prefix xjl_live_m, message wins
     * because 'e' comes before 'i', so micOrder_close follows message_tip and gets the next value.
     */
    @IdRes
    public static final int xjl_live_micOrder_close = 0x7f0c17eb;

    /**
     * All entries are distinct constant expressions, so any mix of them can appear as case labels
     * in one switch statement. javac rejects a switch whose labels repeat a value, so giving two
     * entries the same number would turn such a switch into a compile error.
     */
    @IdRes
    public static final int xjl_live_micOrder_recyclerView = 0x7f0c17ec;

    @IdRes
    public static final int xjl_live_micOrder_title = 0x7f0c17ed;

    /**
     * msgContent sorts after the micOrder entries because 's' follows 'i'. The capital C further
     * along has no effect, since the names already differ at the second letter after the prefix.
     */
    @IdRes
    public static final int xjl_live_msgContent = 0x7f0c17ee;

    @IdRes
    public static final int xjl_live_net_bad_cancel = 0x7f0c17ef;

    @IdRes
    public static final int xjl_live_net_bad_retry = 0x7f0c17f0;

    @IdRes
    public static final int xjl_live_net_good_back = 0x7f0c17f1;

    @IdRes
    public static final int xjl_live_net_no_matter = 0x7f0c17f2;

    @IdRes
    public static final int xjl_live_net_no_matter_back = 0x7f0c17f3;

    @IdRes
    public static final int xjl_live_net_no_matter_layout = 0x7f0c17f4;

    @IdRes
    public static final int xjl_live_net_normal_back = 0x7f0c17f5;

    @IdRes
    public static final int xjl_live_net_normal_start = 0x7f0c17f6;

    @IdRes
    public static final int xjl_live_net_test_close = 0x7f0c17f7;

    @IdRes
    public static final int xjl_live_net_testing_layout = 0x7f0c17f8;

    @IdRes
    public static final int xjl_live_no_host_bg = 0x7f0c17f9;

    @IdRes
    public static final int xjl_live_ok_button = 0x7f0c17fa;

    @IdRes
    public static final int xjl_live_ok_tv = 0x7f0c17fb;

    @IdRes
    public static final int xjl_live_play_tools_speed = 0x7f0c17fc;

    @IdRes
    public static final int xjl_live_playback_netstate = 0x7f0c17fd;

    @IdRes
    public static final int xjl_live_playback_share = 0x7f0c17fe;

    /**
     * 0x7f0c17ff here is followed by 0x7f0c1800 on the next entry. The low hex digits carry over
     * like any integer increment, and the run stays unbroken across the carry.
     */
    @IdRes
    public static final int xjl_live_playback_title = 0x7f0c17ff;

    @IdRes
    public static final int xjl_live_pu_image_upload_widget = 0x7f0c1800;

    @IdRes
    public static final int xjl_live_question_ask_question = 0x7f0c1801;

    @IdRes
    public static final int xjl_live_question_close = 0x7f0c1802;

    @IdRes
    public static final int xjl_live_question_reply = 0x7f0c1803;

    @IdRes
    public static final int xjl_live_question_title = 0x7f0c1804;

    @IdRes
    public static final int xjl_live_queswall_reply_edit = 0x7f0c1805;

    @IdRes
    public static final int xjl_live_red_packet_anim_layout = 0x7f0c1806;

    @IdRes
    public static final int xjl_live_red_packet_svga = 0x7f0c1807;

    @IdRes
    public static final int xjl_live_replay_gesture_guider_iv = 0x7f0c1808;

    @IdRes
    public static final int xjl_live_rl_empty = 0x7f0c1809;

    @IdRes
    public static final int xjl_live_rl_share_screen = 0x7f0c180a;

    @IdRes
    public static final int xjl_live_rl_water = 0x7f0c180b;

    @IdRes
    public static final int xjl_live_screen_switch = 0x7f0c180c;

    @IdRes
    public static final int xjl_live_send_gift_view = 0x7f0c180d;

    @IdRes
    public static final int xjl_live_send_private_message = 0x7f0c180e;

    @IdRes
    public static final int xjl_live_send_private_message_line = 0x7f0c180f;

    @IdRes
    public static final int xjl_live_sendcontext = 0x7f0c1810;

    @IdRes
    public static final int xjl_live_sender_avatar = 0x7f0c1811;

    @IdRes
    public static final int xjl_live_sender_name = 0x7f0c1812;

    @IdRes
    public static final int xjl_live_share_screen_bg = 0x7f0c1813;

    @IdRes
    public static final int xjl_live_show_more_question_list = 0x7f0c1814;

    /**
     * Within the sign group, allnums comes first because 'a' is the lowest letter that follows
     * sign_. Names sharing longer prefixes, such as sign_item_avatar and sign_item_name, stay next
     * to each other with consecutive values.
     */
    @IdRes
    public static final int xjl_live_sign_allnums = 0x7f0c1815;

    @IdRes
    public static final int xjl_live_sign_close = 0x7f0c1816;

    @IdRes
    public static final int xjl_live_sign_host = 0x7f0c1817;

    @IdRes
    public static final int xjl_live_sign_icon_do = 0x7f0c1818;

    @IdRes
    public static final int xjl_live_sign_in_switch = 0x7f0c1819;

    @IdRes
    public static final int xjl_live_sign_item_avatar = 0x7f0c181a;

    @IdRes
    public static final int xjl_live_sign_item_name = 0x7f0c181b;

    @IdRes
    public static final int xjl_live_sign_member = 0x7f0c181c;

    @IdRes
    public static final int xjl_live_sign_member_avatar = 0x7f0c181d;

    @IdRes
    public static final int xjl_live_sign_member_name = 0x7f0c181e;

    @IdRes
    public static final int xjl_live_sign_not_open_layout = 0x7f0c181f;

    @IdRes
    public static final int xjl_live_sign_nownums = 0x7f0c1820;

    @IdRes
    public static final int xjl_live_sign_recyclerview = 0x7f0c1821;

    @IdRes
    public static final int xjl_live_sign_refreshlayout = 0x7f0c1822;

    @IdRes
    public static final int xjl_live_sign_sign_layout = 0x7f0c1823;

    @IdRes
    public static final int xjl_live_sign_status_img = 0x7f0c1824;

    @IdRes
    public static final int xjl_live_sign_time_tv = 0x7f0c1825;

    @IdRes
    public static final int xjl_live_smallvideo_content_shadow = 0x7f0c1826;

    @IdRes
    public static final int xjl_live_smallvideo_hidden_avatar_iv = 0x7f0c1827;

    @IdRes
    public static final int xjl_live_smallvideo_hidden_rl = 0x7f0c1828;

    @IdRes
    public static final int xjl_live_speed_cancel = 0x7f0c1829;

    @IdRes
    public static final int xjl_live_speed_content = 0x7f0c182a;

    @IdRes
    public static final int xjl_live_speed_rv = 0x7f0c182b;

    @IdRes
    public static final int xjl_live_speed_view = 0x7f0c182c;

    @IdRes
    public static final int xjl_live_sv_dialog_left_layout = 0x7f0c182d;

    @IdRes
    public static final int xjl_live_sv_dialog_right_layout = 0x7f0c182e;

    @IdRes
    public static final int xjl_live_text = 0x7f0c182f;

    @IdRes
    public static final int xjl_live_title_div_line = 0x7f0c1830;

    @IdRes
    public static final int xjl_live_tv_audio_mode = 0x7f0c1831;

    @IdRes
    public static final int xjl_live_tv_host_no_stream = 0x7f0c1832;

    @IdRes
    public static final int xjl_live_tv_host_up = 0x7f0c1833;

    @IdRes
    public static final int xjl_live_tv_online_num = 0x7f0c1834;

    @IdRes
    public static final int xjl_live_tv_share_screen = 0x7f0c1835;

    @IdRes
    public static final int xjl_live_tv_share_screen_close = 0x7f0c1836;

    @IdRes
    public static final int xjl_live_tv_title = 0x7f0c1837;

    @IdRes
    public static final int xjl_live_tv_water_id = 0x7f0c1838;

    @IdRes
    public static final int xjl_live_video_big_identity_tv = 0x7f0c1839;

    @IdRes
    public static final int xjl_live_video_big_rl = 0x7f0c183a;

    @IdRes
    public static final int xjl_live_video_bottom_layout = 0x7f0c183b;

    @IdRes
    public static final int xjl_live_video_container = 0x7f0c183c;

    @IdRes
    public static final int xjl_live_video_hidden_identity_tv = 0x7f0c183d;

    @IdRes
    public static final int xjl_live_video_hidden_name_text = 0x7f0c183e;

    @IdRes
    public static final int xjl_live_video_hidden_volume_iv = 0x7f0c183f;

    @IdRes
    public static final int xjl_live_video_img = 0x7f0c1840;

    @IdRes
    public static final int xjl_live_video_name = 0x7f0c1841;

    @IdRes
    public static final int xjl_live_video_player_status_tip = 0x7f0c1842;

    @IdRes
    public static final int xjl_live_video_text = 0x7f0c1843;

    @IdRes
    public static final int xjl_live_video_type_big_iv = 0x7f0c1844;

    @IdRes
    public static final int xjl_live_video_type_hidden_iv = 0x7f0c1845;

    @IdRes
    public static final int xjl_live_video_user_parent_view = 0x7f0c1846;

    @IdRes
    public static final int xjl_live_videoview_four = 0x7f0c1847;

    @IdRes
    public static final int xjl_live_videoview_one = 0x7f0c1848;

    @IdRes
    public static final int xjl_live_videoview_push = 0x7f0c1849;

    @IdRes
    public static final int xjl_live_videoview_three = 0x7f0c184a;

    @IdRes
    public static final int xjl_live_videoview_two = 0x7f0c184b;

    @IdRes
    public static final int xjl_micro_comment_item_content = 0x7f0c184c;

    @IdRes
    public static final int xjl_micro_comment_item_mark_author = 0x7f0c184d;

    @IdRes
    public static final int xjl_micro_comment_item_mark_top = 0x7f0c184e;

    @IdRes
    public static final int xjl_micro_comment_item_name = 0x7f0c184f;

    @IdRes
    public static final int xjl_micro_comment_item_reply_layout = 0x7f0c1850;

    @IdRes
    public static final int xjl_micro_comment_item_time = 0x7f0c1851;

    @IdRes
    public static final int xjl_poster_save = 0x7f0c1852;

    @IdRes
    public static final int xjl_poster_share_iv_edit = 0x7f0c1853;

    @IdRes
    public static final int xjl_poster_share_reply = 0x7f0c1854;

    @IdRes
    public static final int xjl_poster_share_tliv = 0x7f0c1855;

    @IdRes
    public static final int xjl_report_be_content = 0x7f0c1856;

    @IdRes
    public static final int xjl_report_be_name = 0x7f0c1857;

    @IdRes
    public static final int xjl_report_reporter = 0x7f0c1858;

    @IdRes
    public static final int xjl_report_title = 0x7f0c1859;

    @IdRes
    public static final int xjl_search_micro_share_essay = 0x7f0c185a;

    @IdRes
    public static final int xjl_search_micro_share_video = 0x7f0c185b;

    @IdRes
    public static final int xjl_small_video_iv_volume_status = 0x7f0c185c;

    @IdRes
    public static final int xjl_video_volume_big_iv = 0x7f0c185d;

    /**
     * xjldates comes after every xjl_ entry because underscore (0x5F) sorts below lowercase 'd'
     * (0x64). So the single-word name lands after the whole underscore-separated block rather than
     * among it.
     */
    @IdRes
    public static final int xjldates = 0x7f0c185e;

    /**
     * xlistView precedes xlistView_secondaryLayout because a name sorts before any longer name it
     * is a prefix of. Both precede the xlistview_ entries because uppercase 'V' (0x56) is below
     * lowercase 'v' (0x76).
     */
    @IdRes
    public static final int xlistView = 0x7f0c185f;

    @IdRes
    public static final int xlistView_secondaryLayout = 0x7f0c1860;

    @IdRes
    public static final int xlistview_footer_content = 0x7f0c1861;

    @IdRes
    public static final int xlistview_footer_hint_textview = 0x7f0c1862;

    @IdRes
    public static final int xlistview_footer_progressbar = 0x7f0c1863;

    @IdRes
    public static final int xlistview_header_arrow = 0x7f0c1864;

    @IdRes
    public static final int xlistview_header_content = 0x7f0c1865;

    @IdRes
    public static final int xlistview_header_hint_textview = 0x7f0c1866;

    @IdRes
    public static final int xlistview_header_progressbar = 0x7f0c1867;

    @IdRes
    public static final int xlistview_header_text = 0x7f0c1868;

    @IdRes
    public static final int xlistview_header_time = 0x7f0c1869;

    @IdRes
    public static final int y = 0x7f0c186a;

    @IdRes
    public static final int year = 0x7f0c186b;

    @IdRes
    public static final int year_picker = 0x7f0c186c;

    @IdRes
    public static final int year_tv = 0x7f0c186d;

    @IdRes
    public static final int z = 0x7f0c186e;

    /**
     * zf_flow sits right after the one-letter entry above because, again, a name follows any
     * proper prefix of itself in this ordering.
     */
    @IdRes
    public static final int zf_flow = 0x7f0c186f;

    @IdRes
    public static final int zl_score_layout_xml = 0x7f0c1870;

    /**
     * znSmallVideoTabLayout sorts ahead of every zn_live_ entry because uppercase 'S' (0x53) is
     * below underscore (0x5F). Its value 0x7f0c1871 is therefore one less than zn_live_action at
     * 0x7f0c1872.
     */
    @IdRes
    public static final int znSmallVideoTabLayout = 0x7f0c1871;

    @IdRes
    public static final int zn_live_action = 0x7f0c1872;

    @IdRes
    public static final int zn_live_actionlayout = 0x7f0c1873;

    @IdRes
    public static final int zn_live_allow_apply = 0x7f0c1874;

    @IdRes
    public static final int zn_live_allow_layout = 0x7f0c1875;

    @IdRes
    public static final int zn_live_ani_layout = 0x7f0c1876;

    @IdRes
    public static final int zn_live_anonymous_check = 0x7f0c1877;

    @IdRes
    public static final int zn_live_anonymous_check_text = 0x7f0c1878;

    @IdRes
    public static final int zn_live_arrow = 0x7f0c1879;

    @IdRes
    public static final int zn_live_attention = 0x7f0c187a;

    @IdRes
    public static final int zn_live_audience_confirm = 0x7f0c187b;

    @IdRes
    public static final int zn_live_audio_animation_view = 0x7f0c187c;

    @IdRes
    public static final int zn_live_audition_tool = 0x7f0c187d;

    @IdRes
    public static final int zn_live_av_rootview = 0x7f0c187e;

    @IdRes
    public static final int zn_live_av_surface_view = 0x7f0c187f;

    @IdRes
    public static final int zn_live_av_video_glview = 0x7f0c1880;

    @IdRes
    public static final int zn_live_avatar = 0x7f0c1881;

    @IdRes
    public static final int zn_live_bar = 0x7f0c1882;

    @IdRes
    public static final int zn_live_beauty_greens = 0x7f0c1883;

    @IdRes
    public static final int zn_live_beauty_icon = 0x7f0c1884;

    @IdRes
    public static final int zn_live_beauty_pager = 0x7f0c1885;

    @IdRes
    public static final int zn_live_beauty_rv = 0x7f0c1886;

    @IdRes
    public static final int zn_live_bglVideoView = 0x7f0c1887;

    @IdRes
    public static final int zn_live_bottom_empty_view = 0x7f0c1888;

    @IdRes
    public static final int zn_live_bt_no_submit = 0x7f0c1889;

    @IdRes
    public static final int zn_live_bt_submit = 0x7f0c188a;

    @IdRes
    public static final int zn_live_bt_unsubmit = 0x7f0c188b;

    @IdRes
    public static final int zn_live_btm_line = 0x7f0c188c;

    /**
     * btnIknow, btnIknowSpring, btnNextTime and btnSave all precede btn_cancel for the same
     * reason: their uppercase letters compare below the underscore. btnIknow also precedes
     * btnIknowSpring because it is a prefix of that name.
     */
    @IdRes
    public static final int zn_live_btnIknow = 0x7f0c188d;

    @IdRes
    public static final int zn_live_btnIknowSpring = 0x7f0c188e;

    @IdRes
    public static final int zn_live_btnNextTime = 0x7f0c188f;

    @IdRes
    public static final int zn_live_btnSave = 0x7f0c1890;

    @IdRes
    public static final int zn_live_btn_cancel = 0x7f0c1891;

    @IdRes
    public static final int zn_live_btn_close = 0x7f0c1892;

    @IdRes
    public static final int zn_live_btn_confirm = 0x7f0c1893;

    @IdRes
    public static final int zn_live_btn_roll_call = 0x7f0c1894;

    @IdRes
    public static final int zn_live_btn_send = 0x7f0c1895;

    @IdRes
    public static final int zn_live_btn_send_red_packet = 0x7f0c1896;

    /**
     * Nothing in Java enforces the sorted order or the one-step spacing. They hold only because
     * each literal is written that way, so a hand edit can break either without any compiler
     * complaint, unless the edit creates a duplicate label in a switch.
     */
    @IdRes
    public static final int zn_live_btn_shutter = 0x7f0c1897;

    @IdRes
    public static final int zn_live_btn_switch = 0x7f0c1898;

    @IdRes
    public static final int zn_live_camera_surfaceview = 0x7f0c1899;

    @IdRes
    public static final int zn_live_camera_switch = 0x7f0c189a;

    @IdRes
    public static final int zn_live_cancel_button = 0x7f0c189b;

    @IdRes
    public static final int zn_live_cancel_card = 0x7f0c189c;

    @IdRes
    public static final int zn_live_card_background = 0x7f0c189d;

    @IdRes
    public static final int zn_live_card_name = 0x7f0c189e;

    @IdRes
    public static final int zn_live_card_name_replace = 0x7f0c189f;

    @IdRes
    public static final int zn_live_cb_compliance = 0x7f0c18a0;

    @IdRes
    public static final int zn_live_cd_layout = 0x7f0c18a1;

    @IdRes
    public static final int zn_live_checkLayout = 0x7f0c18a2;

    @IdRes
    public static final int zn_live_circle_progress = 0x7f0c18a3;

    @IdRes
    public static final int zn_live_clear_rv = 0x7f0c18a4;

    @IdRes
    public static final int zn_live_click_ten_score = 0x7f0c18a5;

    @IdRes
    public static final int zn_live_close = 0x7f0c18a6;

    @IdRes
    public static final int zn_live_close_discuss = 0x7f0c18a7;

    @IdRes
    public static final int zn_live_common_nodata_layout = 0x7f0c18a8;

    @IdRes
    public static final int zn_live_company_tv = 0x7f0c18a9;

    @IdRes
    public static final int zn_live_confirm_tv = 0x7f0c18aa;

    @IdRes
    public static final int zn_live_content = 0x7f0c18ab;

    @IdRes
    public static final int zn_live_content_layout = 0x7f0c18ac;

    @IdRes
    public static final int zn_live_count_down = 0x7f0c18ad;

    @IdRes
    public static final int zn_live_countdown_ani = 0x7f0c18ae;

    @IdRes
    public static final int zn_live_counts = 0x7f0c18af;

    @IdRes
    public static final int zn_live_cover = 0x7f0c18b0;

    @IdRes
    public static final int zn_live_custom_card_background = 0x7f0c18b1;

    @IdRes
    public static final int zn_live_danceSvga = 0x7f0c18b2;

    @IdRes
    public static final int zn_live_data_empty = 0x7f0c18b3;

    @IdRes
    public static final int zn_live_department = 0x7f0c18b4;

    @IdRes
    public static final int zn_live_discuss_history_layout = 0x7f0c18b5;

    @IdRes
    public static final int zn_live_dots = 0x7f0c18b6;

    @IdRes
    public static final int zn_live_down_progress = 0x7f0c18b7;

    @IdRes
    public static final int zn_live_drag_delete = 0x7f0c18b8;

    @IdRes
    public static final int zn_live_drag_img = 0x7f0c18b9;

    @IdRes
    public static final int zn_live_drag_txt = 0x7f0c18ba;

    @IdRes
    public static final int zn_live_effect_icon = 0x7f0c18bb;

    @IdRes
    public static final int zn_live_effect_icon_select_view = 0x7f0c18bc;

    @IdRes
    public static final int zn_live_effect_item_layout = 0x7f0c18bd;

    @IdRes
    public static final int zn_live_effect_make = 0x7f0c18be;

    @IdRes
    public static final int zn_live_effect_name = 0x7f0c18bf;

    @IdRes
    public static final int zn_live_effect_parent = 0x7f0c18c0;

    @IdRes
    public static final int zn_live_effect_svga = 0x7f0c18c1;

    @IdRes
    public static final int zn_live_effect_tip = 0x7f0c18c2;

    @IdRes
    public static final int zn_live_effect_tip_layout = 0x7f0c18c3;

    @IdRes
    public static final int zn_live_effect_viewpager = 0x7f0c18c4;

    @IdRes
    public static final int zn_live_err_question_list = 0x7f0c18c5;

    @IdRes
    public static final int zn_live_etAddressArea = 0x7f0c18c6;

    @IdRes
    public static final int zn_live_etAddressDetail = 0x7f0c18c7;

    @IdRes
    public static final int zn_live_etName = 0x7f0c18c8;

    @IdRes
    public static final int zn_live_etPhone = 0x7f0c18c9;

    @IdRes
    public static final int zn_live_et_comment = 0x7f0c18ca;

    @IdRes
    public static final int zn_live_et_content = 0x7f0c18cb;

    @IdRes
    public static final int zn_live_et_key = 0x7f0c18cc;

    @IdRes
    public static final int zn_live_et_redbag_money = 0x7f0c18cd;

    @IdRes
    public static final int zn_live_et_redbag_num = 0x7f0c18ce;

    @IdRes
    public static final int zn_live_et_score = 0x7f0c18cf;

    @IdRes
    public static final int zn_live_examination_list = 0x7f0c18d0;

    @IdRes
    public static final int zn_live_examination_result_tab1 = 0x7f0c18d1;

    @IdRes
    public static final int zn_live_examination_result_tab2 = 0x7f0c18d2;

    @IdRes
    public static final int zn_live_eye = 0x7f0c18d3;

    @IdRes
    public static final int zn_live_face = 0x7f0c18d4;

    @IdRes
    public static final int zn_live_faceGrid = 0x7f0c18d5;

    @IdRes
    public static final int zn_live_facePager = 0x7f0c18d6;

    @IdRes
    public static final int zn_live_face_send = 0x7f0c18d7;

    @IdRes
    public static final int zn_live_filter_seek_bar_parent = 0x7f0c18d8;

    @IdRes
    public static final int zn_live_fingerheartSvga = 0x7f0c18d9;

    @IdRes
    public static final int zn_live_fl_audio_mode = 0x7f0c18da;

    @IdRes
    public static final int zn_live_fl_progressbar = 0x7f0c18db;

    @IdRes
    public static final int zn_live_flt_hornName = 0x7f0c18dc;

    @IdRes
    public static final int zn_live_foot_text_view = 0x7f0c18dd;

    @IdRes
    public static final int zn_live_fragment_main_view = 0x7f0c18de;

    @IdRes
    public static final int zn_live_fruitsSvga = 0x7f0c18df;

    @IdRes
    public static final int zn_live_gesture_guider = 0x7f0c18e0;

    @IdRes
    public static final int zn_live_gesture_layout = 0x7f0c18e1;

    @IdRes
    public static final int zn_live_gift_balance_count = 0x7f0c18e2;

    @IdRes
    public static final int zn_live_gift_content = 0x7f0c18e3;

    @IdRes
    public static final int zn_live_gift_icon = 0x7f0c18e4;

    @IdRes
    public static final int zn_live_gift_item_layout = 0x7f0c18e5;

    @IdRes
    public static final int zn_live_gift_price = 0x7f0c18e6;

    @IdRes
    public static final int zn_live_gift_recharge_layout = 0x7f0c18e7;

    @IdRes
    public static final int zn_live_gift_viewpager = 0x7f0c18e8;

    @IdRes
    public static final int zn_live_glVideoView = 0x7f0c18e9;

    @IdRes
    public static final int zn_live_glpreview = 0x7f0c18ea;

    @IdRes
    public static final int zn_live_gp_tag = 0x7f0c18eb;

    @IdRes
    public static final int zn_live_green_close = 0x7f0c18ec;

    @IdRes
    public static final int zn_live_green_help = 0x7f0c18ed;

    @IdRes
    public static final int zn_live_green_videoview = 0x7f0c18ee;

    @IdRes
    public static final int zn_live_gridView = 0x7f0c18ef;

    @IdRes
    public static final int zn_live_grid_parent = 0x7f0c18f0;

    @IdRes
    public static final int zn_live_group = 0x7f0c18f1;

    @IdRes
    public static final int zn_live_group_action_pager = 0x7f0c18f2;

    @IdRes
    public static final int zn_live_group_count = 0x7f0c18f3;

    @IdRes
    public static final int zn_live_group_discuss = 0x7f0c18f4;

    @IdRes
    public static final int zn_live_group_discuss_label = 0x7f0c18f5;

    @IdRes
    public static final int zn_live_group_discuss_list = 0x7f0c18f6;

    @IdRes
    public static final int zn_live_group_discuss_notice = 0x7f0c18f7;

    @IdRes
    public static final int zn_live_group_discuss_select_leader = 0x7f0c18f8;

    @IdRes
    public static final int zn_live_group_discussing_tip = 0x7f0c18f9;

    /**
     * icon0 through icon3 hold consecutive values because their single-digit suffixes sort the
     * same way numbers do. A two-digit suffix such as icon10 would fall between icon1 and icon2
     * under character ordering. icon_layout follows icon3 because underscore is above every digit.
     */
    @IdRes
    public static final int zn_live_group_icon0 = 0x7f0c18fa;

    @IdRes
    public static final int zn_live_group_icon1 = 0x7f0c18fb;

    @IdRes
    public static final int zn_live_group_icon2 = 0x7f0c18fc;

    @IdRes
    public static final int zn_live_group_icon3 = 0x7f0c18fd;

    @IdRes
    public static final int zn_live_group_icon_layout = 0x7f0c18fe;

    @IdRes
    public static final int zn_live_group_member_list = 0x7f0c18ff;

    /**
     * As with the earlier carry, 0x7f0c18ff on the previous entry becomes 0x7f0c1900 here. The
     * one-step run continues unbroken.
     */
    @IdRes
    public static final int zn_live_group_number = 0x7f0c1900;

    @IdRes
    public static final int zn_live_group_room = 0x7f0c1901;

    @IdRes
    public static final int zn_live_group_room_icon = 0x7f0c1902;

    @IdRes
    public static final int zn_live_group_seq = 0x7f0c1903;

    /**
     * groupe_check follows group_seq because the character after group is compared first, and 'e'
     * is above underscore. So every group_ entry comes before the groupe_ pair, however the rest
     * of the names compare.
     */
    @IdRes
    public static final int zn_live_groupe_check = 0x7f0c1904;

    @IdRes
    public static final int zn_live_groupe_img = 0x7f0c1905;

    @IdRes
    public static final int zn_live_handclapSvga = 0x7f0c1906;

    @IdRes
    public static final int zn_live_hands_up_apply_camerasurface = 0x7f0c1907;

    @IdRes
    public static final int zn_live_hands_up_dialog_apply_btn = 0x7f0c1908;

    @IdRes
    public static final int zn_live_hands_up_invite_wait = 0x7f0c1909;

    @IdRes
    public static final int zn_live_hands_up_warning_layout = 0x7f0c190a;

    @IdRes
    public static final int zn_live_head = 0x7f0c190b;

    @IdRes
    public static final int zn_live_head_icon = 0x7f0c190c;

    /**
     * The final value, 0x7f0c190d, equals the first value 0x7f0c17e2 plus 299 (0x12b). That
     * matches the 300 entries declared here with no gaps and no repeats.
     */
    @IdRes
    public static final int zn_live_head_img = 0x7f0c190d;

  }
}
