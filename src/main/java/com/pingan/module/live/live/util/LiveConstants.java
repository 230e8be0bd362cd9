/*
 * Names under which LiveActivity holds its live-room parts; events are sent to a part by its name.
 */
package com.pingan.module.live.live.util;

/**
 * Each value is its constant's name in lower case, e.g. LIVE_CHAT_PART is "live_chat_part". Values
 * must stay distinct, since two parts under the same name would share one key and an event sent to
 * that name could reach the wrong part.
 */
public class LiveConstants {

    public static final String LIVE_ANIMATION_PART = "live_animation_part";
    public static final String LIVE_BEAUTY_PART = "live_beauty_part";
    public static final String LIVE_CALL_PART = "live_call_part";
    public static final String LIVE_CAMERA_PART = "live_camera_part";
    public static final String LIVE_CHAT_PART = "live_chat_part";
    public static final String LIVE_CLEAR_PART = "live_clear_part";
    /**
     * The group discussion part; a DiscussStatusEvent's sign names the part it is meant for.
     */
    public static final String LIVE_DISCUSS_PART = "live_discuss_part";
    public static final String LIVE_EFFECT_PART = "live_effect_part";
    public static final String LIVE_ENTER_PART = "live_enter_part";
    public static final String LIVE_EVENT_PART = "live_event_part";
    public static final String LIVE_EXAM_PART = "live_exam_part";
    public static final String LIVE_EXIT_PART = "live_exit_part";
    public static final String LIVE_FEEDBACK_PART = "live_feedback_part";
    public static final String LIVE_FINISH_ROOM_PART = "live_finish_room_part";
    public static final String LIVE_GIFT_PART = "live_gift_part";
    /**
     * A separate key from LIVE_CHAT_PART; a message sent to one is not seen by a part held under
     * the other.
     */
    public static final String LIVE_GROUP_CHAT_PART = "live_group_chat_part";
    public static final String LIVE_HAND_UP_PART = "live_hand_up_part";
    public static final String LIVE_HEART_PART = "live_heart_part";
    public static final String LIVE_HOSTS_PART = "live_hosts_part";
    public static final String LIVE_INFO_PART = "live_info_part";
    public static final String LIVE_MICRO_PART = "live_micro_part";
    public static final String LIVE_MODE_PART = "live_mode_part";
    public static final String LIVE_MORE_PART = "live_more_part";
    public static final String LIVE_NETTEST_PART = "live_nettest_part";
    public static final String LIVE_PATROL_PART = "live_patrol_part";
    public static final String LIVE_PAY_PART = "live_pay_part";
    /**
     * The answer part and the PK part have their own keys, so an event for one does not reach the
     * other.
     */
    public static final String LIVE_PERSON_PK_ANSWER_PART = "live_person_pk_answer_part";
    public static final String LIVE_PERSON_PK_PART = "live_person_pk_part";
    public static final String LIVE_POINTS_RED_PACKET_PART = "live_points_red_packet_part";
    public static final String LIVE_PRIVATE_PART = "live_private_part";
    /**
     * This value and LIVE_QUESTION_WALL_PART differ only by an underscore and are two distinct
     * keys; a part held under one is not found under the other.
     */
    public static final String LIVE_QUESTIONWALL_PART = "live_questionwall_part";
    public static final String LIVE_QUESTION_PAPER_PART = "live_question_paper_part";
    public static final String LIVE_QUESTION_PART = "live_question_part";
    public static final String LIVE_QUESTION_WALL_PART = "live_question_wall_part";
    public static final String LIVE_REDBAG_PART = "live_redbag_part";
    public static final String LIVE_SCREEN_PART = "live_screen_part";
    public static final String LIVE_SHARE_PART = "live_share_part";
    /**
     * Distinct from LIVE_SHARE_PART and LIVE_SCREEN_PART, although all three names overlap.
     */
    public static final String LIVE_SHARE_SCREEN_PART = "live_share_screen_part";
    public static final String LIVE_SIGN_PART = "live_sign_part";
    public static final String LIVE_SILENCE_PART = "live_silence_part";
    public static final String LIVE_SMALL_VIDEO_PART = "live_small_video_part";
    public static final String LIVE_STREAM_PART = "live_stream_part";
    public static final String LIVE_SUBJECT_ANSWER_PART = "live_subject_answer_part";
    public static final String LIVE_SUBJECT_PART = "live_subject_part";
    public static final String LIVE_SUPPORT_PART = "live_support_part";
    public static final String LIVE_SYNC_INFO_PART = "live_sync_info_part";
    /**
     * As with the person PK pair, the team PK answer part and the team PK part are held under two
     * keys.
     */
    public static final String LIVE_TEAM_PK_ANSWER_PART = "live_team_pk_answer_part";
    public static final String LIVE_TEAM_PK_PART = "live_team_pk_part";
    public static final String LIVE_TIME_PART = "live_time_part";
    public static final String LIVE_TREASURE_PART = "live_treasure_part";
    public static final String LIVE_TURN_PART = "live_turn_part";
    public static final String LIVE_VIDEO_PART = "live_video_part";
    /**
     * Renaming any value changes the key its part is held under, so every sender and holder of
     * that name must use the same constant.
     */
    public static final String LIVE_WATER_PART = "live_water_part";
}
