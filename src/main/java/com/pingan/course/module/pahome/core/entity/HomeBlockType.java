/*
 * Maps the integer block-type codes used by the home page to named constants. getTypeEnum scans
 * the constants and falls back to NULL, and isTypeOk reports whether a code matched. Negative
 * codes are marked as locally defined entries.
 */
package com.pingan.course.module.pahome.core.entity;

public enum HomeBlockType {
    NULL(-1000000001),//未匹配
    LOCAL_CLASS_TAB(-1),//本地定义--课程Tab
    LOCAL_GUESS_LIKE(-2),	//本地定义---猜你喜欢
    BANNER(1),//Banner
    BIGGIE_RECOMMEND(2),//重点节目推荐
    SUPERVISOR_LEARN(3),//上级学习
    TOP(4),//排行
    TEAM_LEARN(5),//跟着团队学
    INTEREST(6),//我的
    CHAOS(7),//课程分块
    COURSE(8),//课程
    TIME_LIMIT(9),//限时学习
    ELECTRONIC_BOOK(10),//电子书
    BOSS_EXAM(11),//培训值班
    STUDY_PANORAMA(12),//学习全景图
    FACE_COURSE_ENROLL(13),//线下课程报名
    FACE_COURSE(14),//面授课程推荐
    COMPANY_OVER_VIEW(15),//全员覆盖后成长
    TEAM_OVER_VIEW(16),//成长覆盖
    EBOOK_CLASSFIFY(17),//电子书分类
    CLASS_BIGGIE_GROUP(18),//集团重点节目
    CLASS_HOT_CHOICE(19),//集团热门关注
    CLASS_TAG_CLASSFIFY(20),//课程标签分类推荐
    CLASS_STUDY_LIST(21),//集团学习榜单
    NEW_TEAM_LEARN(22),//分公司跟着团队学
    STUDY_TASK(23),// 学习任务
    CASE(24),// 案例
    HARVARD(25),// 哈佛
    AUTO(26),
    HAND(27),
    INDEPENDENT(28),//自由学习（独立选课）
    AI_RECOMMEND(29),//为你推荐
    INDIVIDUAL(30),//横向列表（组baner课程）
    GUESS_U_LIKE(31),//猜你喜欢
    ;

    private final int type;

    HomeBlockType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * For example isTypeOk(31) is true, while isTypeOk(0) is false because no constant has code 0.
     * Passing NULL's own code also returns false.
     */
    public static boolean isTypeOk(int blockType) {
        return getTypeEnum(blockType) != NULL;
    }

    /**
     * Linear scan over values() that returns the first constant whose code equals blockType. Any
     * unknown code yields NULL, never null.
     */
    public static HomeBlockType getTypeEnum(int blockType) {
        for (final HomeBlockType type : HomeBlockType.values()) {
            if (type.getType() == blockType) {
                return type;
            }
        }
        return NULL;
    }
}
