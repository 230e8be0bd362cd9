/*
 * Names under which the small-video screen registers its parts; events sent to one part use them.
 */
package com.pingan.course.module.smallvideo.util;

public class SmallVideoConstants {
    public static final String SMALL_VIDEO_LIST_PART = "small_video_list_part";
    public static final String SMALL_VIDEO_PLAYER_PART = "small_video_player_part";
    public static final String SMALL_VIDEO_ACTION_PART = "small_video_action_part";
    public static final String SMALL_VIDEO_COMMENT_PART = "small_video_comment_part";
    public static final String SMALL_VIDEO_SUPPORT_PART = "small_video_support_part";
    public static final String SMALL_VIDEO_INFO_PART = "small_video_info_part";
    public static final String SMALL_VIDEO_HEART_PART = "small_video_heart_part";
}
