/*
 * Holds the string key and flag values used by the discussion-group feature.
 */
package com.pingan.module.live.live.discuss;

/**
 * The search flags "1" and "0" choose whether groups the user already belongs to are left out of
 * results.
 */
public class LiveDiscussConstants {
    ///////////////////////////////////////////////////////////////////////////
    // 聊一聊
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 群分组列表
     */
    public static final String DISCUSS_GROUP_INFO_LIST = "discussGroupInfoList";

    /**
     * 群搜索
     */
    //不提出我所在的群
    public static final String DISCUSS_GROUP_SEARCH_EXCLUDE = "1";
    //包含我所在的群
    public static final String DISCUSS_GROUP_SEARCH_NOT_EXCLUDE = "0";

}
