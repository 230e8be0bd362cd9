/*
 * Names the local pages and entry points the app tells apart, from home sections and training
 * flows to the many MINE_ screens. ResourceType maps numeric type codes onto a subset of these
 * constants, and isGuestEnableRes decides which of them a user who is not registered may open. The
 * constants carry no data; the switch matches by constant, so reordering them leaves
 * isGuestEnableRes unchanged but changes ordinal().
 */
package com.pingan.xjl.base.entity;

/**
 * Pageview需要细分的入口
 */
public enum LocalEnum {

    NOTHING,
    /**
     * UPDATE_TOAST is the target of ResourceType.NULL, which getTypeEnum returns for any code it
     * cannot match.
     */
    UPDATE_TOAST,
    COURSE, NEWS, HOME_INFO(/*全部资讯*/), INFO_DETAIL,
    OLD_HOME_SECOND, DISCUSSION_DETAIL,
    OLD_HOME_SPECIAL, RANK, TV, GAME, GOODS, CLASSY, COURSE_SUBJECT, INTG_INFO, H5, COURSE_CLASSY, LIVE_LIST_TYPE,
    LIVE_ROOM, BACK_ROOM, LIVE_ROOM_FORM_BANNER, BACK_ROOM_FORM_BANNER, ZN_OPEN_PLATFORM, EXAM_DETAIL_NEW, EXAM_DETAIL,
    EXAM_DETAIL_PUBLIC, STORE, LIFE_LIVE_FINANCIAL, BOSS_EXAM, RESOURCE_SELECTOR,

    /**
     * 学习全景
     */
    STUDY_PANORAMA, STUDY_PANORAMA_FOR_MAP,

    // 电子书籍
    EBOOK_CLASSIFY_LAB,

    /**
     * 报名培训 --> 官方 --> 培训主页热门，培训推荐, 课程列表，课程详情
     * 培训课程列表 培训课程详情 培训报名进入
     */
    TRAIN_SIGN_UP,
    TRAIN_HOT_RECOMMEND, TRAIN_COURSE_INTRODUCE, TRAIN_COURSE_DETAIL,
    TRAIN_COURSE_CONTRIBUTION,          // 课程介绍的详情

    /**
     * 课程，话题 NEW
     */
    COURSE_TOPIC_NEW,

    /**
     * 课程分类详情
     */
    COURSE_CLASSIFY_ITEM,


    /**
     * 团队学习
     */
    TEAM_LEARN_PROGRESS, TEAM_LEARN_PUSH, TEAM_LEARN_DATA,

    /**
     * 消息.卡片-对话列表
     */
    IM_CONVERSATION,/*卡片-反馈详情*/
    NEW_QUESTION_DETAIL,

    TRAIN_BACK,/* 主页training 角标的 */

    /**
     * 哈佛管培生招募 --> 常规入口
     */
    HARVARD_CAMP,


    /**
     * 我的：点击 入口
     */
    MINE_STUDY_TASK, /**
     * 我的：点击 图片
     */
    MINE_STUDY_TASK_DETAIL, // 学习任务
    MINE_COURSE, MINE_E_BOOK, MINE_EXAM, MINE_TRAINING, MINE_PRACTICE,
    /**
     * Reached from ResourceType.ORG_PRACTICE_PARTNER; apart from NULL, that is the only
     * ResourceType whose constant name differs from its target.
     */
    NEW_MINE_PRACTICE_PARTNER, NEW_ORG_PRACTICE_PARTNER,/*教学伙伴*/
    MINE_QUESTION,  // 我的提问
    MINE_SPECIAL_TOPIC, STUDY_MAP, STUDY_All, MINE_FAVORITE, MINE_SUBSCRIPTION, MINE_MICRO_SHARE,
    MINE_FOOTPRINT, MINE_STUDY_NOTE, MINE_LEARN_FILE, MINE_NEW_LEARN_FILE, SHOP, MINE_DISCUSSION_CIRCLE,
    MINE_STUDY_CARD, MINE_DOWNLOAD, MINE_TOPIC, SECURITY_CENTER, FEEDBACK,/*意见反馈*/
    MINE_INFO, MINE_SETTING, MINE_SCAN, MINE_MESSAGE, MINE_NEW, MINE_SCORE, MINE_GRADE, MINE_MEDAL,
    WALLET, WALLET_TRANSACTION_RECORD_FOR_ZHI_DIAN, WALLETL_RECHARGE, MINE_COUPON,
    MINE_BOUGHT,/* 已购 */
    MAKE_COURSE, MAKE_SMALL_VIDEO, MAKE_COURSE_RECORD, ONLINE_COURSE, FACE_COURSE,/*面授*/
    MINE_LIVE, MINE_TRAINING_CLASS, MINE_TEACH, MINE_ASSESSMENT,/*我的发布*/ TRAINING_CLASS, AI_PRACTICE_ROBOT, AI_PRACTICE_MISSION,

    STUDY_MAP_DETAIL,
    ZN_SMALL_VIDEO_REVIEW,/*小视频资源项 回顾*/
    CHANNEL_PAGE,
    CASE_CLASSIFY,/*分类案例列表*/

    /**
     * 优秀主管经验举*/
    TRAIN_TEACHER,
    HOME_SEARCH, /* 搜索 */
    MICORO_POSTER,
    /**
     * 登录  签到
     */
    LOGIN, SIGN,
    ASSIGNMENT_DETAIL_PUBLIC/* 作业详情 */,
    PRACTICE_PARTNER/* 教学伙伴 */,
    PRACTICE_PARTNER_ROBOT,
    // 考试列表
    SUPERVISOR_STUDYING_EXAM1, SUPERVISOR_STUDYING_EXAM2, SUPERVISOR_STUDYING_EXAM3,
    // 我的主页 我发布的，我审批的
    MINE_LAUNCH,
    MINE_APPROVE, SWITCH_ENV,
    SHARE_SUBJECT,// 分享专题
    LOGIN_BREAK,// 登录突破
    ;

    /**
     * 未注册用户可查看的界面
     */
    public static boolean isGuestEnableRes(LocalEnum localEnum) {
        // A null argument returns false, like any page outside the list.
        if (localEnum == null) return false;
        // Only these eight pages are open to guests; every other constant, including any added
        // later, falls to default and is refused.
        switch (localEnum) {
            case COURSE:
            case STORE:
            case COURSE_SUBJECT:
            case COURSE_TOPIC_NEW:
            case MINE_SETTING:
            case MINE_MESSAGE:
            case OLD_HOME_SECOND:
            case SWITCH_ENV:
                return true;
            default:
                return false;
        }
    }

}
