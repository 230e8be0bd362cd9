/*
 * Lists the search categories with numeric ids kept as strings, so they can be compared directly
 * with the type strings the search data carries. Negative ids mark the LOCAL_ and ERROR entries.
 * Zero and up are the category ids listed in the comments. Lookups scan all values and fall back
 * to ERROR.
 */
package com.pingan.course.module.search.core.entity;

import android.text.TextUtils;

public enum SearchType {

    ERROR(-10000),
    LOCAL_NO_DATA(-10001),
    LOCAL_GRAPH(-10002),
    LOCAL_COURSE_NORMAL(-10003),
    LOCAL_PORTRAIT_INFO(-10004),
    LOCAL_EXPERT_NUM(-10005),
    LOCAL_EXPERT_PORTRAIT(-10006),
    LOCAL_PORTRAIT_EBOOK(-10007),
    LOCAL_KNOWLEDGE_BASE(-10008),
    ALL(0),//全部
    LIVE(1),//,直播
    PLAY_BACK(2),//,回放
    PRIVATE_COURSE(3),//,私有课程
    SHARE_COURSE(4),//,分享课程
    DISCUSS(5),//,讨论
    CASE_COURSE(6),//,案例课程
    EBOOK(7),//,电子书
    TEACHER(8),//,老师
    PUSH_COURSE(9),//,资源推荐
    SUBJECT(10), //,专题
    SMALL_VIDEO(11),//,微课
    TRAINING_CLASS(12),//,培训班
    NEWS_INFO(13),//,资讯
    COMPANY_SUPPLIER(14),//,单位提供商
    FACE_CLASS(15),//面授班
    OPEN_CLASS(16),//公开课
    LEAVE_APPLY(17),//请假申请
    TRAINING_TEACHER(18),//,老师（培训）
    KNOWLEDGE_BASE(19),//知识库
    KNOWLEDGE_FILE(20),//知识库文件
    MICRO_SHARE(21),//微分享
    AI_TRAINING(22);//技能训练

    private final String id;

    SearchType(int typeId) {
        this.id = String.valueOf(typeId);
    }

    public String getId() {
        return String.valueOf(id);
    }


    /**
     * Parses the stored id back to an int, for example "-10004" gives -10004. The 0 fallback
     * applies only if parsing fails.
     */
    public int getShowType() {
        try {
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Null or empty input is false, and otherwise the match is exact, so "07" does not match
     * EBOOK.
     */
    public boolean checkType(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return type.equals(id);
    }

    /**
     * Does a linear scan over values(). Null or an unknown string such as "99" gives ERROR, never
     * null.
     */
    public static SearchType getType(String type) {
        for (SearchType searchType : SearchType.values()) {
            if (String.valueOf(searchType.id).equals(type)) {
                return searchType;
            }
        }
        return SearchType.ERROR;
    }

    public static SearchType getType(int type) {
        return getType(String.valueOf(type));
    }

    /**
     * True only for ids 1 to 9 other than TEACHER. For example "7" (EBOOK) is true, "8" is false,
     * and "0", "10" and unknown ids are false.
     */
    public static boolean supportTop(String type) {
        SearchType searchType = SearchType.getType(type);
        if (SearchType.ERROR == searchType) {
            return false;
        }
        if (searchType.getShowType() > 0 && searchType.getShowType() < 10) {
            if (searchType.getShowType() == SearchType.TEACHER.getShowType()) {
                return false;
            }
            return true;
        }
        return false;
    }
}
