/*
 * Lists every tracking event the app can record, each pairing a code such as "click_0007" with a
 * readable label. It also maps the screen a user came from to the event for an action taken there.
 * The nested SceneType enumerates those source screens. Five static mappers turn a SceneType into
 * a course click, search-result click, search, collect or study event. Each returns NONE_DEF for
 * scenes it does not handle, so a non-null scene always yields a non-null event.
 */
package com.pingan.common.core.track.util;

/**
 * Codes carry a prefix naming the kind of action plus a number. The numbering has gaps, such as
 * expose_0006 and click_0011, so codes cannot be derived from position or ordinal.
 */
public enum TKType {

    /**
     * Returned by every mapper as the fallback, so a NONE_DEF result means the scene had no
     * matching event; its code is "default".
     */
    NONE_DEF("default", "默认"),
    /**
     * None of the mappers below return EX_ or DISLIKE_ constants; only the SC_, STUDY_, COLLECT_
     * and CK_ groups are reachable from a SceneType.
     */
    EX_UNIVERSITY_SHOW_BANNER("expose_0001", "掌上大学-曝光banner"),
    EX_LEADER_STUDY_COURSE("expose_0002", "学习任务-个人-主管在学-曝光课程资源"),
    EX_STUDY_TASK_COURSE("expose_0003", "学习任务-个人-课程任务-曝光课程资源"),
    EX_GUESS_YOU_LIKE_COURSE("expose_0004", "学习任务-个人-猜你喜欢-曝光课程资源"),
    EX_UNIVERSITY_TOP_SEARCH("expose_0005", "掌上大学-顶部搜索框-曝光课程资源"),
    EX_UNIVERSITY_COLUMN_COURSE("expose_0007", "掌上大学-栏目-曝光课程资源"),
    EX_MINE_FILE_STUDY_DETAIL_COURSE("expose_0008", "学习档案-档案-曝光课程资源"),
    EX_MINE_COLLECT_COURSE("expose_0009", "学习档案-我的收藏-曝光课程资源"),
    EX_RECENT_LEARN_COURSE("expose_0011", "学习档案-最近学习-曝光课程资源"),

    /**
     * Of the mappers, only searchKeyFromScene returns these, one for each search scene.
     */
    SC_UNIVERSITY_TOP_SEARCH("search_0001", "掌上大学-顶部搜索框"),
    SC_UNIVERSITY_SKY_COURSE_SEARCH("search_0002", "掌上大学-首页-直播-顶部搜索按钮"),
    SC_MICRO_SHARE_TOP_SEARCH("search_0003", "微分享-顶部搜索框"),

    /**
     * STUDY_ and COLLECT_ entries line up one-to-one by source screen, which keeps
     * courseDetailStudyFromScene and courseDetailCollectFromScene parallel.
     */
    STUDY_LEADER_STUDY_COURSE("study_0003", "学习任务-个人-主管在学-学习课程资源"),
    STUDY_STUDY_TASK_COURSE("study_0004", "学习任务-个人-课程任务-学习课程资源"),
    STUDY_GUESS_YOU_LIKE_COURSE("study_0005", "学习任务-个人-猜你喜欢-学习课程资源"),

    STUDY_UNIVERSITY_TOP_SEARCH("study_0006", "掌上大学-顶部搜索框-学习课程资源"),
    STUDY_UNIVERSITY_BANNER_COURSE("study_0008", "掌上大学-banner-学习课程资源"),
    STUDY_UNIVERSITY_COLUMN_COURSE("study_0009", "掌上大学-栏目-学习课程资源"),
    STUDY_MINE_FILE_STUDY_DETAIL_COURSE("study_0010", "学习档案-档案-学习课程资源"),
    STUDY_MINE_COLLECT_COURSE("study_0011", "学习档案-我的收藏-学习课程资源"),
    STUDY_RECENT_LEARN_COURSE("study_0013", "学习档案-最近学习-学习课程资源"),

    COLLECT_LEADER_STUDY_COURSE("collect_0001", "学习任务-个人-主管在学-收藏课程资源"),
    COLLECT_STUDY_TASK_COURSE("collect_0002", "学习任务-个人-课程任务-收藏课程资源"),
    COLLECT_GUESS_YOU_LIKE_COURSE("collect_0003", "学习任务-个人-猜你喜欢-收藏课程资源"),
    COLLECT_UNIVERSITY_TOP_SEARCH("collect_0004", "掌上大学-顶部搜索框-收藏课程资源"),
    COLLECT_UNIVERSITY_BANNER_COURSE("collect_0006", "掌上大学-banner-收藏课程资源"),
    COLLECT_UNIVERSITY_COLUMN_COURSE("collect_0007", "掌上大学-栏目-收藏课程资源"),
    COLLECT_MINE_FILE_STUDY_DETAIL_COURSE("collect_0008", "学习档案-档案-收藏课程资源"),
    COLLECT_MINE_COLLECT_COURSE("collect_0009", "学习档案-我的收藏-收藏课程资源"),
    COLLECT_RECENT_LEARN_COURSE("collect_0011", "学习档案-最近学习-收藏课程资源"),

    CK_UNIVERSITY_CLICK("click_0001", "掌上大学-点击掌上大学"),
    CK_UNIVERSITY_CHECK_BANNER_CONTENT("click_0002", "掌上大学-查看banner内容"),
    CK_UNIVERSITY_CHECK_TOP_CHANNEL("click_0003", "掌上大学-点击顶部首页频道"),
    CK_UNIVERSITY_TOP_SEARCH_RESULT("click_0004", "掌上大学-顶部搜索结果"),
    CK_UNIVERSITY_SKY_COURSE_SEARCH_RESULT("click_0005", "掌上大学-首页-直播-顶部搜索结果"),
    CK_MICRO_SHARE_TOP_SEARCH_RESULT("click_0006", "微分享-顶部搜索结果"),
    CK_LEADER_STUDY_COURSE("click_0007", "学习任务-个人-主管在学-点击课程资源"),
    CK_STUDY_TASK_COURSE("click_0008", "学习任务-个人-课程任务-点击课程资源"),
    CK_GUESS_YOU_LIKE_COURSE("click_0009", "学习任务-个人-猜你喜欢-点击课程资源"),

    CK_UNIVERSITY_TOP_SEARCH("click_0010", "掌上大学-顶部搜索框-点击课程资源"),
    CK_UNIVERSITY_COLUMN_COURSE("click_0012", "掌上大学-栏目-点击课程资源"),
    CK_MINE_FILE_STUDY_DETAIL_COURSE("click_0013", "学习档案-档案-点击课程资源"),
    CK_MINE_COLLECT_COURSE("click_0014", "学习档案-我的收藏-点击课程资源"),
    CK_RECENT_LEARN_COURSE("click_0016", "学习档案-最近学习-点击课程资源"),
    DISLIKE_GUESS_YOU_LIKE_COURSE("dislike_0001", "学习任务-个人-猜你喜欢-不喜欢课程资源");



    /**
     * The machine code, for example "collect_0009"; fixed for each constant.
     */
    private final String eventType;
    /**
     * Readable label; no method here reads it besides its getter.
     */
    private final String eventName;

    TKType(String type, String name) {
        this.eventType = type;
        this.eventName = name;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * The banner and top-search scenes map to the banner-view and top-search-result clicks
     * (click_0002 and click_0004), not to a course-click code. A null scene throws
     * NullPointerException from the switch instead of returning NONE_DEF.
     */
    public static TKType courseDetailClickFromScene(SceneType sceneType) {
        switch (sceneType) {
            case FORM_STUDY_TASK_LEADER_STUDY: {
                return CK_LEADER_STUDY_COURSE;
            }
            case FROM_STUDY_TASK_COURSE_TASK: {
                return CK_STUDY_TASK_COURSE;
            }
            case FROM_STUDY_TASK_GUESS_YOU_LIKE: {
                return CK_GUESS_YOU_LIKE_COURSE;
            }
            case FROM_UNIVERSITY_BANNER: {
                return CK_UNIVERSITY_CHECK_BANNER_CONTENT;
            }
            case FROM_UNIVERSITY_COLUMN: {
                return CK_UNIVERSITY_COLUMN_COURSE;
            }
            case FROM_MINE_FILE: {
                return CK_MINE_FILE_STUDY_DETAIL_COURSE;
            }
            case FROM_MINE_COLLECT: {
                return CK_MINE_COLLECT_COURSE;
            }
            case FROM_UNIVERSITY_TOP_SEARCH: {
                return CK_UNIVERSITY_TOP_SEARCH_RESULT;
            }
            // Catches NONE_DEF, the live and micro-share search scenes, and any other scene
            // without a case.
            default:
                return NONE_DEF;
        }
    }


    /**
     * Only the three search scenes match. With no default branch, every other scene drops out of
     * the switch to the trailing return. For example, FROM_UNIVERSITY_TOP_SEARCH gives click_0004,
     * the same event courseDetailClickFromScene returns for that scene.
     */
    public static TKType searchResultClickFromScene(SceneType type) {
        switch (type) {
            case FROM_UNIVERSITY_TOP_SEARCH: {
                return CK_UNIVERSITY_TOP_SEARCH_RESULT;
            }
            case FROM_UNIVERSITY_SKY_SEARCH: {
                return CK_UNIVERSITY_SKY_COURSE_SEARCH_RESULT;
            }
            case FROM_MICRO_SHARE_TOP_SEARCH: {
                return CK_MICRO_SHARE_TOP_SEARCH_RESULT;
            }
        }
        return NONE_DEF;
    }


    /**
     * Mirrors searchResultClickFromScene over the same three scenes but yields the search event
     * itself; for example, FROM_MICRO_SHARE_TOP_SEARCH gives search_0003.
     */
    public static TKType searchKeyFromScene(SceneType type) {
        switch (type) {
            case FROM_UNIVERSITY_TOP_SEARCH: {
                return SC_UNIVERSITY_TOP_SEARCH;
            }
            case FROM_UNIVERSITY_SKY_SEARCH: {
                return SC_UNIVERSITY_SKY_COURSE_SEARCH;
            }
            case FROM_MICRO_SHARE_TOP_SEARCH: {
                return SC_MICRO_SHARE_TOP_SEARCH;
            }
        }
        return NONE_DEF;
    }

    /**
     * Handles nine scenes, FROM_MINE_RECENT_STUDY included; the live and micro-share search scenes
     * and NONE_DEF fall to the default.
     */
    public static TKType courseDetailCollectFromScene(SceneType sceneType) {
        switch (sceneType) {
            case FORM_STUDY_TASK_LEADER_STUDY: {
                return COLLECT_LEADER_STUDY_COURSE;
            }
            case FROM_STUDY_TASK_COURSE_TASK: {
                return COLLECT_STUDY_TASK_COURSE;
            }
            case FROM_STUDY_TASK_GUESS_YOU_LIKE: {
                return COLLECT_GUESS_YOU_LIKE_COURSE;
            }
            case FROM_UNIVERSITY_BANNER: {
                return COLLECT_UNIVERSITY_BANNER_COURSE;
            }
            case FROM_UNIVERSITY_COLUMN: {
                return COLLECT_UNIVERSITY_COLUMN_COURSE;
            }
            case FROM_MINE_FILE: {
                return COLLECT_MINE_FILE_STUDY_DETAIL_COURSE;
            }
            case FROM_MINE_COLLECT: {
                return COLLECT_MINE_COLLECT_COURSE;
            }
            case FROM_MINE_RECENT_STUDY: {
                return COLLECT_RECENT_LEARN_COURSE;
            }
            case FROM_UNIVERSITY_TOP_SEARCH: {
                return COLLECT_UNIVERSITY_TOP_SEARCH;
            }
            default:
                return NONE_DEF;
        }
    }

    /**
     * Uses the same scene list and order as courseDetailCollectFromScene but returns the STUDY_
     * counterpart; for example, FROM_MINE_RECENT_STUDY gives study_0013.
     */
    public static TKType courseDetailStudyFromScene(SceneType sceneType) {
        switch (sceneType) {
            case FORM_STUDY_TASK_LEADER_STUDY: {
                return STUDY_LEADER_STUDY_COURSE;
            }
            case FROM_STUDY_TASK_COURSE_TASK: {
                return STUDY_STUDY_TASK_COURSE;
            }
            case FROM_STUDY_TASK_GUESS_YOU_LIKE: {
                return STUDY_GUESS_YOU_LIKE_COURSE;
            }
            case FROM_UNIVERSITY_BANNER: {
                return STUDY_UNIVERSITY_BANNER_COURSE;
            }
            case FROM_UNIVERSITY_COLUMN: {
                return STUDY_UNIVERSITY_COLUMN_COURSE;
            }
            case FROM_MINE_FILE: {
                return STUDY_MINE_FILE_STUDY_DETAIL_COURSE;
            }
            case FROM_MINE_COLLECT: {
                return STUDY_MINE_COLLECT_COURSE;
            }
            case FROM_MINE_RECENT_STUDY: {
                return STUDY_RECENT_LEARN_COURSE;
            }
            case FROM_UNIVERSITY_TOP_SEARCH: {
                return STUDY_UNIVERSITY_TOP_SEARCH;
            }
            default:
                return NONE_DEF;
        }
    }

    /**
     * Identifies the screen an action started from; the mappers switch on these constants, and
     * each mapper handles its own subset.
     */
    public enum SceneType {
        /**
         * Distinct from TKType.NONE_DEF. No mapper has a case for it, so it always yields
         * TKType.NONE_DEF.
         */
        NONE_DEF("default"),
        FORM_STUDY_TASK_LEADER_STUDY("来源-学习任务-个人-主管在学"),
        FROM_STUDY_TASK_COURSE_TASK("来源-来自学习任务-个人-课程任务"),
        FROM_STUDY_TASK_GUESS_YOU_LIKE("来源-学习任务-个人-猜你喜欢"),
        FROM_UNIVERSITY_TOP_SEARCH("来源-掌上大学-顶部搜索"),
        FROM_UNIVERSITY_SKY_SEARCH("来源-掌上大学-直播-搜索"),
        FROM_MICRO_SHARE_TOP_SEARCH("来源-微分享-搜索"),
        FROM_UNIVERSITY_BANNER("来源-掌上大学-banner"),
        FROM_UNIVERSITY_COLUMN("来源-掌上大学-栏目"),
        FROM_MINE_FILE("来源-我的-档案"),
        FROM_MINE_COLLECT("来源-我的-我的收藏"),
        FROM_MINE_RECENT_STUDY("来源-我的-最近学习");

        /**
         * Readable description only; the mappers never consult it.
         */
        private final String message;

        SceneType(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

    }
}
