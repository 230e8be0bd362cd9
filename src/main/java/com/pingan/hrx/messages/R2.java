/*
 * Declares string resource ids as int constants, nested so that a reference reads R2.string.name.
 * Nothing here runs: other code reads a field and passes the number to a resource lookup, which
 * returns the text for the device's current configuration. Every constant carries @StringRes, so
 * lint can flag an int of another resource kind passed where a string id is expected. The 325
 * values run from 0x7f150110 to 0x7f150254 with no gaps and no repeats, one per name, in the
 * character order of the names.
 */
package com.pingan.hrx.messages;

import android.support.annotation.StringRes;

/**
 * Final, so it cannot be subclassed. It holds no instance state; every value lives in a static
 * nested member, so no R2 object is ever needed to read one.
 */
public final class R2 {
  /**
   * The lowercase name matches the resource type, so a lookup reads R2.string.app_name. Being
   * static, it needs no enclosing R2 instance. Its fields are its only members, and it has no
   * initializer code to run.
   */
  public static final class string {
    /**
     * Each field is static final with a constant initializer, so Java treats it as a compile-time
     * constant. It can appear in annotation values and switch case labels, and the compiler copies
     * the number into every class that uses it. A class compiled against an older value keeps that
     * number until it is recompiled. action_not_support is 0x7f150110, which is 2132082960 in
     * decimal (0x7f×2^24 + 0x15×65536 + 0x110 = 2130706432 + 1376256 + 272).
     */
    @StringRes
    public static final int action_not_support=0x7f150110;
    /**
     * Each value is exactly one more than the one above: action_settings is 0x7f150110 + 1 =
     * 0x7f150111. That step holds through the whole table, so the last entry, card_bank_jscb, sits
     * at 0x7f150110 + 324 = 0x7f150254.
     */
    @StringRes
    public static final int action_settings=0x7f150111;
    @StringRes
    public static final int add_bank_card=0x7f150112;
    @StringRes
    public static final int add_bank_card_info=0x7f150113;
    @StringRes
    public static final int add_book_list=0x7f150114;
    /**
     * add_book_mark_failed comes before add_book_mark_success because names are compared character
     * by character and 'f' precedes 's'. Adjacent values differ by one, so there is no unused
     * number between them for a new name that would sort there.
     */
    @StringRes
    public static final int add_book_mark_failed=0x7f150115;
    @StringRes
    public static final int add_book_mark_success=0x7f150116;
    @StringRes
    public static final int add_classification=0x7f150117;
    @StringRes
    public static final int add_course_list=0x7f150118;
    @StringRes
    public static final int add_course_to_member=0x7f150119;
    @StringRes
    public static final int add_excerpt_success=0x7f15011a;
    @StringRes
    public static final int add_favor_success=0x7f15011b;
    @StringRes
    public static final int add_identity_no_company_id=0x7f15011c;
    /**
     * The add_interest_label entries form one contiguous run of ten ids, 0x7f15011d through
     * 0x7f150126 (0x126 − 0x11d = 9 steps plus the first). Sorting by name keeps every entry with
     * a shared prefix together. The bare prefix comes first because a name sorts before any longer
     * name that extends it.
     */
    @StringRes
    public static final int add_interest_label=0x7f15011d;
    @StringRes
    public static final int add_interest_label_finish=0x7f15011e;
    @StringRes
    public static final int add_interest_label_for_you=0x7f15011f;
    @StringRes
    public static final int add_interest_label_horizons=0x7f150120;
    @StringRes
    public static final int add_interest_label_max=0x7f150121;
    @StringRes
    public static final int add_interest_label_no_select=0x7f150122;
    @StringRes
    public static final int add_interest_label_save_fail=0x7f150123;
    @StringRes
    public static final int add_interest_label_save_success=0x7f150124;
    @StringRes
    public static final int add_interest_label_special_assets_management=0x7f150125;
    @StringRes
    public static final int add_interest_label_you_like=0x7f150126;
    @StringRes
    public static final int add_push_course_cart=0x7f150127;
    /**
     * adddownsucc follows add_push_course_cart and precedes address_beijing. At the fourth
     * character '_' (0x5F) comes before 'd' (0x64), and then 'd' comes before 'r', so an
     * underscore sorts ahead of every lowercase letter in this table.
     */
    @StringRes
    public static final int adddownsucc=0x7f150128;
    @StringRes
    public static final int address_beijing=0x7f150129;
    @StringRes
    public static final int address_shanghai=0x7f15012a;
    @StringRes
    public static final int address_shenzhen=0x7f15012b;
    @StringRes
    public static final int advice_submit_error=0x7f15012c;
    @StringRes
    public static final int affirm=0x7f15012d;
    @StringRes
    public static final int affirm_change=0x7f15012e;
    @StringRes
    public static final int again_confirm_password=0x7f15012f;
    /**
     * against_rule lands after again_confirm_password because both names begin with "again" and
     * then '_' precedes 's'. The order follows character codes, not whole words.
     */
    @StringRes
    public static final int against_rule=0x7f150130;
    @StringRes
    public static final int agree=0x7f150131;
    @StringRes
    public static final int agree_privacy_protocolo=0x7f150132;
    @StringRes
    public static final int agree_protocol_first=0x7f150133;
    @StringRes
    public static final int agree_xjl_protocolo=0x7f150134;
    /**
     * ai_artificia_verify is kept as written. It sorts before the ai_assistant_ names because "ar"
     * precedes "as", so it holds 0x7f150135 and the assistant run starts one higher.
     */
    @StringRes
    public static final int ai_artificia_verify=0x7f150135;
    /**
     * The ai_assistant_ run spans 55 ids, 0x7f150136 to 0x7f15016c (0x16c − 0x136 = 0x36 = 54
     * steps plus the first). Only names beginning with ai_assistant_ have values inside that
     * interval.
     */
    @StringRes
    public static final int ai_assistant_add_to_alarm=0x7f150136;
    @StringRes
    public static final int ai_assistant_alarm_issue=0x7f150137;
    @StringRes
    public static final int ai_assistant_alarm_me_watch_book=0x7f150138;
    @StringRes
    public static final int ai_assistant_cancel_alarm=0x7f150139;
    @StringRes
    public static final int ai_assistant_change_batch=0x7f15013a;
    @StringRes
    public static final int ai_assistant_check_audio_permission=0x7f15013b;
    @StringRes
    public static final int ai_assistant_check_require_course=0x7f15013c;
    @StringRes
    public static final int ai_assistant_closed=0x7f15013d;
    @StringRes
    public static final int ai_assistant_ebook=0x7f15013e;
    @StringRes
    public static final int ai_assistant_enter=0x7f15013f;
    @StringRes
    public static final int ai_assistant_exam=0x7f150140;
    @StringRes
    public static final int ai_assistant_function_closed=0x7f150141;
    @StringRes
    public static final int ai_assistant_greeting=0x7f150142;
    @StringRes
    public static final int ai_assistant_how_to_reset_secret=0x7f150143;
    @StringRes
    public static final int ai_assistant_kpi_push=0x7f150144;
    @StringRes
    public static final int ai_assistant_leader_push=0x7f150145;
    @StringRes
    public static final int ai_assistant_listening=0x7f150146;
    @StringRes
    public static final int ai_assistant_live=0x7f150147;
    @StringRes
    public static final int ai_assistant_model_downloading=0x7f150148;
    @StringRes
    public static final int ai_assistant_more_skill=0x7f150149;
    @StringRes
    public static final int ai_assistant_network_error_hint=0x7f15014a;
    @StringRes
    public static final int ai_assistant_no_begin=0x7f15014b;
    @StringRes
    public static final int ai_assistant_no_more_course=0x7f15014c;
    @StringRes
    public static final int ai_assistant_no_resource=0x7f15014d;
    @StringRes
    public static final int ai_assistant_no_support=0x7f15014e;
    @StringRes
    public static final int ai_assistant_opened=0x7f15014f;
    @StringRes
    public static final int ai_assistant_page_opening=0x7f150150;
    @StringRes
    public static final int ai_assistant_play_morning_meeting=0x7f150151;
    @StringRes
    public static final int ai_assistant_practice=0x7f150152;
    @StringRes
    public static final int ai_assistant_questionnaire=0x7f150153;
    @StringRes
    public static final int ai_assistant_require_course=0x7f150154;
    @StringRes
    public static final int ai_assistant_set_alarm_permission=0x7f150155;
    @StringRes
    public static final int ai_assistant_skill_center=0x7f150156;
    @StringRes
    public static final int ai_assistant_sorry_for_no_result=0x7f150157;
    /**
     * The nine ai_assistant_source_hint_ ids are contiguous from 0x7f150158 to 0x7f150160. For
     * example, source_hint_exam is 0x7f150158 + 2 = 0x7f15015a, because _ai_practice and _e_book
     * sort ahead of it.
     */
    @StringRes
    public static final int ai_assistant_source_hint_ai_practice=0x7f150158;
    @StringRes
    public static final int ai_assistant_source_hint_e_book=0x7f150159;
    @StringRes
    public static final int ai_assistant_source_hint_exam=0x7f15015a;
    @StringRes
    public static final int ai_assistant_source_hint_find_course=0x7f15015b;
    @StringRes
    public static final int ai_assistant_source_hint_kpi_push=0x7f15015c;
    @StringRes
    public static final int ai_assistant_source_hint_leader_push=0x7f15015d;
    @StringRes
    public static final int ai_assistant_source_hint_questionnaire=0x7f15015e;
    @StringRes
    public static final int ai_assistant_source_hint_require_course=0x7f15015f;
    @StringRes
    public static final int ai_assistant_source_hint_study_map=0x7f150160;
    @StringRes
    public static final int ai_assistant_study_map=0x7f150161;
    @StringRes
    public static final int ai_assistant_study_map_remain_day=0x7f150162;
    @StringRes
    public static final int ai_assistant_study_map_short=0x7f150163;
    @StringRes
    public static final int ai_assistant_studying=0x7f150164;
    @StringRes
    public static final int ai_assistant_tell_where_you_go=0x7f150165;
    @StringRes
    public static final int ai_assistant_tips=0x7f150166;
    @StringRes
    public static final int ai_assistant_updating=0x7f150167;
    /**
     * ai_assistant_wake_up_update_hint precedes ai_assistant_wakeup_switch, although the two read
     * alike: after "wake" the first has '_' and the second 'u', and '_' sorts first.
     * ai_assistant_wtf then follows because 'a' precedes 't'.
     */
    @StringRes
    public static final int ai_assistant_wake_up_update_hint=0x7f150168;
    @StringRes
    public static final int ai_assistant_wakeup_switch=0x7f150169;
    @StringRes
    public static final int ai_assistant_wtf=0x7f15016a;
    @StringRes
    public static final int ai_assistant_you_can_say=0x7f15016b;
    @StringRes
    public static final int ai_assistant_you_want_to_learn=0x7f15016c;
    @StringRes
    public static final int ai_call_help=0x7f15016d;
    @StringRes
    public static final int ai_enter_id_card=0x7f15016e;
    @StringRes
    public static final int ai_exit_tip=0x7f15016f;
    @StringRes
    public static final int ai_face_artificial_tip=0x7f150170;
    @StringRes
    public static final int ai_face_capture_back=0x7f150171;
    @StringRes
    public static final int ai_face_capture_description=0x7f150172;
    @StringRes
    public static final int ai_face_capture_failed=0x7f150173;
    @StringRes
    public static final int ai_face_capture_failed_description=0x7f150174;
    @StringRes
    public static final int ai_face_capture_start=0x7f150175;
    @StringRes
    public static final int ai_face_capture_success=0x7f150176;
    @StringRes
    public static final int ai_face_capture_success_description=0x7f150177;
    @StringRes
    public static final int ai_face_capture_verify_description=0x7f150178;
    /**
     * ai_face_capture_verify_failed is the prefix of the three _description_ names, so it comes
     * first. Those three then order left, right, setting by their final word, which gives them
     * 0x7f15017a through 0x7f15017c.
     */
    @StringRes
    public static final int ai_face_capture_verify_failed=0x7f150179;
    @StringRes
    public static final int ai_face_capture_verify_failed_description_left=0x7f15017a;
    @StringRes
    public static final int ai_face_capture_verify_failed_description_right=0x7f15017b;
    @StringRes
    public static final int ai_face_capture_verify_failed_description_setting=0x7f15017c;
    @StringRes
    public static final int ai_face_capture_verify_success=0x7f15017d;
    @StringRes
    public static final int ai_face_recapture=0x7f15017e;
    @StringRes
    public static final int ai_face_reverify=0x7f15017f;
    @StringRes
    public static final int ai_face_verify_info_error_tip=0x7f150180;
    @StringRes
    public static final int ai_face_verify_normal_error_tip=0x7f150181;
    @StringRes
    public static final int ai_face_verify_parse_error_tip=0x7f150182;
    @StringRes
    public static final int ai_face_verify_success_mark=0x7f150183;
    /**
     * ai_gateway at 0x7f150184 follows every ai_face_ entry because 'f' precedes 'g', so each
     * ai_face_ id is lower than it.
     */
    @StringRes
    public static final int ai_gateway=0x7f150184;
    @StringRes
    public static final int ai_go_artificia_verify=0x7f150185;
    @StringRes
    public static final int ai_home=0x7f150186;
    @StringRes
    public static final int ai_id_card_error=0x7f150187;
    @StringRes
    public static final int ai_id_card_name=0x7f150188;
    @StringRes
    public static final int ai_id_card_notice_link=0x7f150189;
    @StringRes
    public static final int ai_id_card_notice_title=0x7f15018a;
    @StringRes
    public static final int ai_id_card_number=0x7f15018b;
    @StringRes
    public static final int ai_id_card_parse_fail=0x7f15018c;
    @StringRes
    public static final int ai_id_card_read_notice=0x7f15018d;
    @StringRes
    public static final int ai_image_type_error=0x7f15018e;
    @StringRes
    public static final int ai_open_camera_fail=0x7f15018f;
    @StringRes
    public static final int ai_real_name_continue_course=0x7f150190;
    @StringRes
    public static final int ai_real_name_continue_practice=0x7f150191;
    @StringRes
    public static final int ai_real_name_continue_test=0x7f150192;
    @StringRes
    public static final int ai_real_name_verify_success=0x7f150193;
    @StringRes
    public static final int ai_real_name_verify_success_tips=0x7f150194;
    @StringRes
    public static final int ai_software_service_protocol=0x7f150195;
    @StringRes
    public static final int ai_upload_id_card=0x7f150196;
    @StringRes
    public static final int ai_verify_again=0x7f150197;
    @StringRes
    public static final int ai_verify_by_phone=0x7f150198;
    @StringRes
    public static final int ai_verify_forget_password=0x7f150199;
    @StringRes
    public static final int ai_verify_id_card_confirm=0x7f15019a;
    @StringRes
    public static final int ai_verify_pass=0x7f15019b;
    @StringRes
    public static final int album=0x7f15019c;
    @StringRes
    public static final int album_select=0x7f15019d;
    @StringRes
    public static final int alipay_unbind_fail=0x7f15019e;
    @StringRes
    public static final int alipay_unbind_success=0x7f15019f;
    /**
     * all takes 0x7f1501a0, and the seven names that extend it follow at 0x7f1501a1 through
     * 0x7f1501a7. and comes next at 0x7f1501a8, because 'l' precedes 'n'.
     */
    @StringRes
    public static final int all=0x7f1501a0;
    @StringRes
    public static final int all_category=0x7f1501a1;
    @StringRes
    public static final int all_image=0x7f1501a2;
    @StringRes
    public static final int all_learned=0x7f1501a3;
    @StringRes
    public static final int all_mechanism=0x7f1501a4;
    @StringRes
    public static final int all_people=0x7f1501a5;
    @StringRes
    public static final int all_push_course=0x7f1501a6;
    @StringRes
    public static final int all_push_course_tag=0x7f1501a7;
    @StringRes
    public static final int and=0x7f1501a8;
    @StringRes
    public static final int answer_label_wrong=0x7f1501a9;
    @StringRes
    public static final int app_download_dialog_cancel=0x7f1501aa;
    @StringRes
    public static final int app_download_dialog_confirm=0x7f1501ab;
    @StringRes
    public static final int app_download_dialog_content=0x7f1501ac;
    @StringRes
    public static final int app_download_dialog_title=0x7f1501ad;
    /**
     * An id is an opaque number. Printing app_name itself gives 0x7f1501ae, or 2132083118 in
     * decimal (2132082688 + 430), not text. Only a resource lookup turns it into the string.
     */
    @StringRes
    public static final int app_name=0x7f1501ae;
    @StringRes
    public static final int app_style_blue=0x7f1501af;
    @StringRes
    public static final int app_style_green=0x7f1501b0;
    @StringRes
    public static final int app_style_red=0x7f1501b1;
    @StringRes
    public static final int app_style_yellow=0x7f1501b2;
    @StringRes
    public static final int app_version_name=0x7f1501b3;
    @StringRes
    public static final int appbar_scrolling_view_behavior=0x7f1501b4;
    @StringRes
    public static final int appdown_update=0x7f1501b5;
    @StringRes
    public static final int apply_free=0x7f1501b6;
    @StringRes
    public static final int approval_refuse=0x7f1501b7;
    @StringRes
    public static final int approvaling=0x7f1501b8;
    @StringRes
    public static final int ask_question=0x7f1501b9;
    @StringRes
    public static final int audio_error=0x7f1501ba;
    @StringRes
    public static final int audio_permission=0x7f1501bb;
    /**
     * The fourteen audio_recorder_ ids run from 0x7f1501bc to 0x7f1501c9 (0xd steps plus the
     * first). The two shorter audio_ names sit just below them because "audio_e" and "audio_p"
     * sort before "audio_r".
     */
    @StringRes
    public static final int audio_recorder_exit_dialog_content=0x7f1501bc;
    @StringRes
    public static final int audio_recorder_exit_dialog_ok=0x7f1501bd;
    @StringRes
    public static final int audio_recorder_finish=0x7f1501be;
    @StringRes
    public static final int audio_recorder_max_time_tips=0x7f1501bf;
    @StringRes
    public static final int audio_recorder_no_source=0x7f1501c0;
    @StringRes
    public static final int audio_recorder_ok=0x7f1501c1;
    @StringRes
    public static final int audio_recorder_permission_denied=0x7f1501c2;
    @StringRes
    public static final int audio_recorder_qrcode_error=0x7f1501c3;
    @StringRes
    public static final int audio_recorder_reset=0x7f1501c4;
    @StringRes
    public static final int audio_recorder_reset_dialog_content=0x7f1501c5;
    @StringRes
    public static final int audio_recorder_title=0x7f1501c6;
    @StringRes
    public static final int audio_recorder_upload_error=0x7f1501c7;
    @StringRes
    public static final int audio_recorder_upload_success=0x7f1501c8;
    @StringRes
    public static final int audio_recorder_uploading=0x7f1501c9;
    /**
     * author follows the audio_recorder_ run because "aud" precedes "aut".
     */
    @StringRes
    public static final int author=0x7f1501ca;
    @StringRes
    public static final int award_tips_user_compare_poster=0x7f1501cb;
    /**
     * backpressagain is the first name starting with 'b'. Every 'a' name therefore lies below it,
     * from 0x7f150110 to 0x7f1501cb: 0x1cb − 0x110 = 187 steps, so 188 entries.
     */
    @StringRes
    public static final int backpressagain=0x7f1501cc;
    @StringRes
    public static final int bank_card_name=0x7f1501cd;
    @StringRes
    public static final int bank_card_type=0x7f1501ce;
    @StringRes
    public static final int bank_login_author=0x7f1501cf;
    @StringRes
    public static final int bank_tv_login_success=0x7f1501d0;
    @StringRes
    public static final int bank_tv_name_tip=0x7f1501d1;
    @StringRes
    public static final int beauty_big_eye=0x7f1501d2;
    @StringRes
    public static final int beauty_face=0x7f1501d3;
    @StringRes
    public static final int beauty_filter=0x7f1501d4;
    /**
     * The nine numbered beauty_filter_ ids are contiguous, so beauty_filter_n equals
     * beauty_filter_0 + n for n from 0 to 8. For example, n = 3 gives 0x7f1501d5 + 3 = 0x7f1501d8.
     * The unnumbered beauty_filter sits one below them, as their shared prefix.
     */
    @StringRes
    public static final int beauty_filter_0=0x7f1501d5;
    @StringRes
    public static final int beauty_filter_1=0x7f1501d6;
    @StringRes
    public static final int beauty_filter_2=0x7f1501d7;
    @StringRes
    public static final int beauty_filter_3=0x7f1501d8;
    @StringRes
    public static final int beauty_filter_4=0x7f1501d9;
    @StringRes
    public static final int beauty_filter_5=0x7f1501da;
    @StringRes
    public static final int beauty_filter_6=0x7f1501db;
    @StringRes
    public static final int beauty_filter_7=0x7f1501dc;
    @StringRes
    public static final int beauty_filter_8=0x7f1501dd;
    @StringRes
    public static final int beauty_green=0x7f1501de;
    @StringRes
    public static final int beauty_slim=0x7f1501df;
    @StringRes
    public static final int beauty_white=0x7f1501e0;
    @StringRes
    public static final int begin_date=0x7f1501e1;
    @StringRes
    public static final int begin_end_date=0x7f1501e2;
    /**
     * beyond_number_limit_1000 precedes beyondnumberlimit because '_' sorts before 'n' at the
     * seventh character. beyondnumberlimit_forreport follows its own prefix at 0x7f1501e5.
     */
    @StringRes
    public static final int beyond_number_limit_1000=0x7f1501e3;
    @StringRes
    public static final int beyondnumberlimit=0x7f1501e4;
    @StringRes
    public static final int beyondnumberlimit_forreport=0x7f1501e5;
    @StringRes
    public static final int bf_loading=0x7f1501e6;
    @StringRes
    public static final int bg_music_no=0x7f1501e7;
    @StringRes
    public static final int bg_try_music=0x7f1501e8;
    @StringRes
    public static final int big_shot_label_area=0x7f1501e9;
    @StringRes
    public static final int bind_corporation_textview_cancle=0x7f1501ea;
    @StringRes
    public static final int bind_id_learn_more=0x7f1501eb;
    @StringRes
    public static final int bind_mobile_success=0x7f1501ec;
    @StringRes
    public static final int bind_now=0x7f1501ed;
    @StringRes
    public static final int bind_phone_dialog_force_bind_message=0x7f1501ee;
    @StringRes
    public static final int bind_phone_dialog_force_bind_positive_btn=0x7f1501ef;
    @StringRes
    public static final int bind_phone_dialog_help_message=0x7f1501f0;
    @StringRes
    public static final int bind_phone_dialog_help_number=0x7f1501f1;
    @StringRes
    public static final int bind_phone_dialog_help_positive_btn=0x7f1501f2;
    @StringRes
    public static final int bind_phone_dialog_title=0x7f1501f3;
    @StringRes
    public static final int bind_phonenum=0x7f1501f4;
    @StringRes
    public static final int bind_phonenum_improve_safety=0x7f1501f5;
    /**
     * bindcardphonemsg comes after all the bind_ names: "bind_" and "bindc" differ at the fifth
     * character, and '_' sorts first.
     */
    @StringRes
    public static final int bindcardphonemsg=0x7f1501f6;
    @StringRes
    public static final int blog_check_other_user=0x7f1501f7;
    @StringRes
    public static final int blog_go_to_information=0x7f1501f8;
    @StringRes
    public static final int blog_no_permission_to_view=0x7f1501f9;
    @StringRes
    public static final int blog_not_follow_tips=0x7f1501fa;
    @StringRes
    public static final int blog_user_no_blog_tips=0x7f1501fb;
    @StringRes
    public static final int book_detail_page=0x7f1501fc;
    @StringRes
    public static final int book_download=0x7f1501fd;
    @StringRes
    public static final int book_download_cancel=0x7f1501fe;
    @StringRes
    public static final int book_event_id=0x7f1501ff;
    @StringRes
    public static final int book_go_sign=0x7f150200;
    @StringRes
    public static final int book_list_mine=0x7f150201;
    @StringRes
    public static final int book_look=0x7f150202;
    @StringRes
    public static final int book_mark_already_had=0x7f150203;
    @StringRes
    public static final int book_onclick_play=0x7f150204;
    @StringRes
    public static final int book_onclick_return=0x7f150205;
    @StringRes
    public static final int book_onclick_study_note=0x7f150206;
    @StringRes
    public static final int book_onclick_word=0x7f150207;
    @StringRes
    public static final int book_reading_page=0x7f150208;
    @StringRes
    public static final int book_reading_time=0x7f150209;
    @StringRes
    public static final int book_show_bookmark_list=0x7f15020a;
    @StringRes
    public static final int book_show_content_list=0x7f15020b;
    @StringRes
    public static final int book_show_index_list=0x7f15020c;
    @StringRes
    public static final int book_signed=0x7f15020d;
    @StringRes
    public static final int book_total_chapter=0x7f15020e;
    @StringRes
    public static final int bottom_sheet_behavior=0x7f15020f;
    /**
     * bought and its two extensions take three consecutive ids, 0x7f150210 to 0x7f150212, with the
     * bare word first as a prefix.
     */
    @StringRes
    public static final int bought=0x7f150210;
    @StringRes
    public static final int bought_paying=0x7f150211;
    @StringRes
    public static final int bought_price=0x7f150212;
    @StringRes
    public static final int bound_failed=0x7f150213;
    @StringRes
    public static final int boutique_push_course_list=0x7f150214;
    @StringRes
    public static final int brackets_str=0x7f150215;
    @StringRes
    public static final int brackets_str_new=0x7f150216;
    @StringRes
    public static final int browser_download=0x7f150217;
    @StringRes
    public static final int brvah_load_end=0x7f150218;
    @StringRes
    public static final int brvah_load_failed=0x7f150219;
    @StringRes
    public static final int brvah_loading=0x7f15021a;
    /**
     * The btn_ run holds eleven ids, 0x7f15021b through 0x7f150225. btn_comfirm is kept as
     * spelled, and it follows btn_cancel because 'a' precedes 'o'.
     */
    @StringRes
    public static final int btn_agree=0x7f15021b;
    @StringRes
    public static final int btn_cancel=0x7f15021c;
    @StringRes
    public static final int btn_comfirm=0x7f15021d;
    @StringRes
    public static final int btn_later=0x7f15021e;
    @StringRes
    public static final int btn_live_disconnected=0x7f15021f;
    @StringRes
    public static final int btn_reconnect=0x7f150220;
    @StringRes
    public static final int btn_refuse=0x7f150221;
    @StringRes
    public static final int btn_return_home=0x7f150222;
    @StringRes
    public static final int btn_return_list=0x7f150223;
    @StringRes
    public static final int btn_shutup=0x7f150224;
    @StringRes
    public static final int btn_sure=0x7f150225;
    /**
     * business_card falls between the btn_ and button_ runs. After 'b', 't' precedes 'u', placing
     * it after btn_sure, and "bus" precedes "but", placing it before button_add_calendar.
     */
    @StringRes
    public static final int business_card=0x7f150226;
    /**
     * The button_ run covers eighteen ids, 0x7f150227 to 0x7f150238 (0x11 steps plus the first),
     * ending with button_wifi.
     */
    @StringRes
    public static final int button_add_calendar=0x7f150227;
    @StringRes
    public static final int button_add_contact=0x7f150228;
    @StringRes
    public static final int button_book_search=0x7f150229;
    @StringRes
    public static final int button_custom_product_search=0x7f15022a;
    @StringRes
    public static final int button_dial=0x7f15022b;
    @StringRes
    public static final int button_email=0x7f15022c;
    @StringRes
    public static final int button_get_directions=0x7f15022d;
    @StringRes
    public static final int button_mms=0x7f15022e;
    @StringRes
    public static final int button_ok=0x7f15022f;
    @StringRes
    public static final int button_open_browser=0x7f150230;
    @StringRes
    public static final int button_product_search=0x7f150231;
    @StringRes
    public static final int button_search_book_contents=0x7f150232;
    @StringRes
    public static final int button_share_by_email=0x7f150233;
    @StringRes
    public static final int button_share_by_sms=0x7f150234;
    @StringRes
    public static final int button_show_map=0x7f150235;
    @StringRes
    public static final int button_sms=0x7f150236;
    @StringRes
    public static final int button_web_search=0x7f150237;
    @StringRes
    public static final int button_wifi=0x7f150238;
    @StringRes
    public static final int buy_study=0x7f150239;
    /**
     * by_ma follows buy_study because 'u' precedes 'y' at the second character. by_ma_word then
     * extends it at 0x7f15023b.
     */
    @StringRes
    public static final int by_ma=0x7f15023a;
    @StringRes
    public static final int by_ma_word=0x7f15023b;
    @StringRes
    public static final int calendar_accout=0x7f15023c;
    @StringRes
    public static final int camera_open_fail=0x7f15023d;
    @StringRes
    public static final int camera_storage_permission_denied=0x7f15023e;
    @StringRes
    public static final int can_apply=0x7f15023f;
    /**
     * cancel holds 0x7f150240, and its five extensions take 0x7f150241 through 0x7f150245.
     * cant_input_emoji comes next because "canc" precedes "cant".
     */
    @StringRes
    public static final int cancel=0x7f150240;
    @StringRes
    public static final int cancel_im_share=0x7f150241;
    @StringRes
    public static final int cancel_open=0x7f150242;
    @StringRes
    public static final int cancel_share=0x7f150243;
    @StringRes
    public static final int cancel_success=0x7f150244;
    @StringRes
    public static final int cancel_upload_courseinfo=0x7f150245;
    @StringRes
    public static final int cant_input_emoji=0x7f150246;
    /**
     * The card_bank_ run holds fourteen ids, 0x7f150247 to 0x7f150254. Its suffixes are kept as
     * written and sorted letter by letter, so cbhb precedes ccb because 'b' precedes 'c' at the
     * second letter.
     */
    @StringRes
    public static final int card_bank_abc=0x7f150247;
    @StringRes
    public static final int card_bank_bcm=0x7f150248;
    @StringRes
    public static final int card_bank_bob=0x7f150249;
    @StringRes
    public static final int card_bank_boc=0x7f15024a;
    @StringRes
    public static final int card_bank_cbhb=0x7f15024b;
    @StringRes
    public static final int card_bank_ccb=0x7f15024c;
    @StringRes
    public static final int card_bank_ceb=0x7f15024d;
    @StringRes
    public static final int card_bank_cib=0x7f15024e;
    @StringRes
    public static final int card_bank_cmb=0x7f15024f;
    /**
     * card_bank_cmbc follows card_bank_cmb because a prefix sorts first. It comes before
     * card_bank_cncb because 'm' precedes 'n' at the second letter of the suffix.
     */
    @StringRes
    public static final int card_bank_cmbc=0x7f150250;
    @StringRes
    public static final int card_bank_cncb=0x7f150251;
    @StringRes
    public static final int card_bank_gdb=0x7f150252;
    @StringRes
    public static final int card_bank_icbc=0x7f150253;
    /**
     * card_bank_jscb is the last and highest value, 0x7f150254, or 2132083284 in decimal
     * (2132082688 + 596). To keep the run free of gaps, a name sorting after it would take
     * 0x7f150255.
     */
    @StringRes
    public static final int card_bank_jscb=0x7f150254;
  }
}
