/*
 * Shared constants for the micro-share module: navigation IDs for the essay and video pages, int
 * codes for video page and list kinds, and string codes that separate normal essays from
 * recommended ones.
 */
package com.pingan.course.module.microshare;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MicroShareConstants {
    /**
     * 模块的NavID
     */
    public static final String MICRO_SHARE_ESSAY_NAV_ID = "MICRO_SHARE_ESSAY"; //微看点文章NAVID
    public static final String MICRO_SHARE_VIDEO_NAV_ID = "MICRO_SHARE_VIDEO"; //微看点视频NAVID


    /**
     * 视频页面的类型
     */
    public static final int VIDEO_LIST_TYPE_TAB_XJL = 0;
    public static final int VIDEO_LIST_TYPE_SINGLE = 1;
    public static final int VIDEO_LIST_TYPE_TAB_LIFE = 2;


    /**
     * Source-retention annotation with no members and no constant range attached. It is dropped at
     * compile time and checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {
    }

    //精彩视频类型
    public static final int MINE_SMALL_VIDEO_LIST = 0;
    public static final int MINE_SMALL_VIDEO_TAB_LIST = 1;
    /**
     * Values repeat across this group, such as 1 for both MINE_SMALL_VIDEO_TAB_LIST and
     * MINE_ESSAY_LIST. A bare int alone cannot say which of them was meant.
     */
    public static final int MINE_ESSAY_LIST = 1;
    public static final int MINE_ESSAY_TAB_LIST = 2;
    public static final int MINE_All_TAB_LIST = 0;
    //微看点类型
    public static final String ESSAY_TYPE_NORMAL = "0"; //微分享
    public static final String ESSAY_TYPE_RECOMMEND = "1"; //运营推荐
}
