/*
 * Maps numeric resource type codes that arrive as strings onto LocalEnum pages. Each constant
 * pairs an int code with a LocalEnum target; getTypeEnum parses a string code and scans values()
 * for the first constant with that code, falling back to NULL, whose target is UPDATE_TOAST.
 */
package com.pingan.xjl.base.entity;

import android.text.TextUtils;

public enum ResourceType {

    /**
     * NULL's code is also the starting value in getTypeEnum, so an empty or unparsable string
     * matches NULL itself during the scan.
     */
    NULL(-1000000001, LocalEnum.UPDATE_TOAST),

    TEAM_LEARN_PROGRESS(-3, LocalEnum.TEAM_LEARN_PROGRESS), TEAM_LEARN_PUSH(-2, LocalEnum.TEAM_LEARN_PUSH),
    TEAM_LEARN_DATA(/* 团队学习数据 */-1, LocalEnum.TEAM_LEARN_DATA),

    COURSE(1, LocalEnum.COURSE), NEWS(111111111, LocalEnum.NEWS), DISCUSSION_DETAIL(2222222, LocalEnum.DISCUSSION_DETAIL),
    OLD_HOME_SECOND(31122, LocalEnum.OLD_HOME_SECOND), OLD_HOME_SPECIAL(4, LocalEnum.OLD_HOME_SPECIAL),
    RANK(5, LocalEnum.RANK), TV(6, LocalEnum.TV), GAME(7, LocalEnum.GAME), GOODS(8, LocalEnum.GOODS),
    CLASSY(9, LocalEnum.CLASSY), COURSE_SUBJECT(12, LocalEnum.COURSE_SUBJECT), INTG_INFO(22, LocalEnum.INTG_INFO),
    H5(23, LocalEnum.H5), COURSE_CLASSY(27, LocalEnum.COURSE_CLASSY), LIVE_LIST_TYPE(28, LocalEnum.LIVE_LIST_TYPE),

    /**
     * Codes are not in declaration order here, EXAM_DETAIL_NEW has 3 and LIVE_ROOM has 2; lookup
     * depends only on the code, not on position.
     */
    EXAM_DETAIL_NEW(3, LocalEnum.EXAM_DETAIL_NEW),
    LIVE_ROOM(2, LocalEnum.LIVE_ROOM),     // 直播
    BACK_ROOM(33, LocalEnum.BACK_ROOM),    // 回顾
    ZN_OPEN_PLATFORM(34, LocalEnum.ZN_OPEN_PLATFORM),
    EXAM_DETAIL(37, LocalEnum.EXAM_DETAIL), ORG_PRACTICE_PARTNER(38, LocalEnum.NEW_ORG_PRACTICE_PARTNER),
    LIFE_LIVE_FINANCIAL(39, LocalEnum.LIFE_LIVE_FINANCIAL),
    STORE(40, LocalEnum.STORE),/* 商城 */
    BOSS_EXAM(42, LocalEnum.BOSS_EXAM),

    /**
     * 资源选取 , 活动，问卷调查
     */
    RESOURCE_SELECTOR(45, LocalEnum.RESOURCE_SELECTOR),

    /**
     * 学习全景
     */
    STUDY_PANORAMA(46, LocalEnum.STUDY_PANORAMA),

    /**
     * 电子书籍
     */
    EBOOK_CLASSIFY_LAB(47, LocalEnum.EBOOK_CLASSIFY_LAB),

    /**
     * 报名培训 --> 官方 --> 培训主页热门，培训推荐, 课程列表，课程详情
     * 培训课程列表 培训课程详情
     */
    TRAIN_SIGN_UP(48, LocalEnum.TRAIN_SIGN_UP),
    TRAIN_HOT_RECOMMEND(49, LocalEnum.TRAIN_HOT_RECOMMEND),
    TRAIN_COURSE_INTRODUCE(50, LocalEnum.TRAIN_COURSE_INTRODUCE),
    TRAIN_COURSE_DETAIL(51, LocalEnum.TRAIN_COURSE_DETAIL),
    TRAIN_COURSE_CONTRIBUTION(52, LocalEnum.TRAIN_COURSE_CONTRIBUTION),/*课程微简介*/

    COURSE_TOPIC_NEW(53, LocalEnum.COURSE_TOPIC_NEW),/* 课程，话题 NEW */

    COURSE_CLASSIFY_ITEM(55, LocalEnum.COURSE_CLASSIFY_ITEM),   // 课程分类进入

    STUDY_MAP(56, LocalEnum.STUDY_MAP), /*学习地图*/

    NEW_QUESTION_DETAIL(57, LocalEnum.NEW_QUESTION_DETAIL),
    TRAIN_BACK(58, LocalEnum.TRAIN_BACK),/* 主页training 角标的 */

    CHANNEL_PAGE(60, LocalEnum.CHANNEL_PAGE),/*  专题   */
    CASE_CLASSIFY(61, LocalEnum.CASE_CLASSIFY),/*分类案例列表*/
    MICORO_POSTER(62, LocalEnum.MICORO_POSTER),  /* 微海报 */
    EXAM_DETAIL_PUBLIC(65, LocalEnum.EXAM_DETAIL_PUBLIC)/*考试 详情 */,
    ASSIGNMENT_DETAIL_PUBLIC(66, LocalEnum.ASSIGNMENT_DETAIL_PUBLIC)/*作业 详情 */,
    PRACTICE_PARTNER(67, LocalEnum.PRACTICE_PARTNER),
    PRACTICE_PARTNER_ROBOT(68,LocalEnum.PRACTICE_PARTNER_ROBOT)
    ;

    /**
     * Each code must appear on one constant only, since getTypeEnum returns the first match in
     * declaration order.
     */
    private final int resourceType;
    private final LocalEnum localEnum;

    ResourceType(int type, LocalEnum localEnum) {
        this.resourceType = type;
        this.localEnum = localEnum;
    }

    public int getType() {
        return resourceType;
    }

    public LocalEnum getLocalEnum() {
        return localEnum;
    }

    public static ResourceType getTypeEnum(String resType) {
        int type = NULL.getType();
        if (!TextUtils.isEmpty(resType)) {
            try {
                // Integer.valueOf accepts a leading sign, so "-2" resolves to TEAM_LEARN_PUSH;
                // text such as "12a" throws, is printed, and leaves type at NULL's code.
                type = Integer.valueOf(resType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Linear scan over values(): "47" parses to 47 and returns EBOOK_CLASSIFY_LAB, while "10"
        // matches no constant and ends at NULL.
        for (ResourceType e : ResourceType.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return NULL;
    }

}
