/*
 * Collects the relative request paths of the group-discussion API, each ending in .do under
 * /clientapi/live/group_discuss/. Four of them contain format placeholders for ids and are
 * templates to fill in; the rest are used as written.
 */
package com.pingan.module.live.live.util;

/**
 * A template must go through String.format before use. For example,
 * String.format(LIVE_GROUP_DISCUSS_GROUP_DETAIL, "7", "3") yields
 * /clientapi/live/group_discuss/7/groups/3.do, where %1$s and %2$s fix which argument fills which
 * path segment.
 */
public class LiveApiUrlConstants {
    //分组讨论-查询直播间进行中还没结束的分组讨论互动，如果有则返回对应的分组讨论id和状态。ViewerPage
    public static final String LIVE_GROUP_DISCUSS_CHECK_CONDITION = "/clientapi/live/group_discuss/checkConditionDiscuss.do";
    //分组讨论-查询小组。ViewerPage
    public static final String LIVE_GROUP_DISCUSS_GROUPS = "/clientapi/live/group_discuss/%s/groups.do";
    //分组讨论-创建分组讨论。AdminPage
    public static final String LIVE_GROUP_DISCUSS_CREATE_GROUPS = "/clientapi/live/group_discuss/createDiscussGroup.do";
    //分组讨论-分配讨论组  。AdminPage
    public static final String LIVE_GROUP_DISCUSS_DISTRIBUTE_DISCUSS = "/clientapi/live/group_discuss/distributeDiscuss.do";
    //分组讨论-观众发言。ViewerPage
    public static final String LIVE_GROUP_DISCUSS_VIEW_SPEAK = "/clientapi/live/group_discuss/discussViewerSpeak.do";
    //分组讨论-查看个人小组信息。ViewerPage
    public static final String LIVE_GROUP_DISCUSS_MY_GROUP_INFO = "/clientapi/live/group_discuss/%s/myGroupInfo.do";
    //分组讨论-观众加入或者退出分组讨论互动。ViewerPage
    public static final String LIVE_GROUP_DISCUSS_SPECIAL_JOIN_OR_OUT = "/clientapi/live/group_discuss/%1$s/groups/%2$s/joinOrOut.do";
    //分组讨论-分组状态改变。AdminPage
    public static final String LIVE_GROUP_DISCUSS_CHANGE_STATUS = "/clientapi/live/group_discuss/changeStatus.do";
    //分组讨论-查询小组详情。ViewerPage
    public static final String LIVE_GROUP_DISCUSS_GROUP_DETAIL = "/clientapi/live/group_discuss/%1$s/groups/%2$s.do";
    //分组讨论-观众搜索其他小组
    public static final String LIVE_GROUP_DISCUSS_SEARCH = "/clientapi/live/group_discuss/viewer/search.do";
}
