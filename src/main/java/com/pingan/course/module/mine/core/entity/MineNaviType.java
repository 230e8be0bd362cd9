/*
 * Enumerates the personal-center navigation kinds, each carrying a fixed integer code. getIntValue
 * exposes the code and getType maps it back to a constant. Codes run from 0 to 45 in declaration
 * order.
 */
package com.pingan.course.module.mine.core.entity;

public enum MineNaviType {
    COURSE(0),//课程
    TRAINING(1), // 培训班
    EXAM(2),//考试
    HISTORY(3),//历史记录
    DOWNLOAD(4),//本地下载
    FAVORITE(5),//我的收藏
    WALLET(6),//我的钱包
    SCORE(7),//我的积分
    GRADE(8),//我的成绩
    BLANK(9),//默认空白行
    SETTING(10),//设置
    MESSAGE(11),//消息列表
    MINE(12),
    PUBLISHED_COURSE(13),//我发布的课程
    PUBLISHED_TOPIC(14),//我发布的话题
    RECENT_LEARN(15),//最近学过
    UPLOAD_VIDEO(16),//上传视频
    TOPIC(17),//话题
    MAKE_COURSE(18),//我制作的课程
    LIVE(19),//我的直播
    QUESTION(20),//我的问答
    LIFE_FAVOURITE(21),//我的收藏
    LEARN_DURATION(22),//累计学习时长（分钟）
    LINE(23),
    STDMP(24),
    MYPUBLISE(25),//我提问过/我回答过
    MYCLASSROOM(26),//我的课堂
    MEDAL(27),//课程勋章
    BOUGHTCOURSE(28),//已购课程
    PRACTICE(29),//我的陪练
    LEARN_FILE(30),//我的学习档案
    INSURANCE_FILE(31),
    E_BOOK(32),//我的电子书
    PUSH_COURSE(33),//推送中心
    MAKE_COURSE_VIDEO(34),//我发布的课程--视频课程
    MAKE_COURSE_RECORD(35),//我发布的课程--录音课程
    WALLET_ZHI_DIAN(36),//我的值点
    WALLET_BIRD_COIN(37),//我的学币
    WALLET_COUPON(38),
    STUDY_PANORAMA(39), //学习全景
    SHOP(40),
    FUNCTION(41),
    STUDY_NOTE(42),
    SPECIAL_TOPIC(43), // 专题
    MINE_SUBSCRIPTION(44),  // 订阅
    MINE_FOOTPRINT(45); // 足迹

    private final int type;

    MineNaviType(int type) {
        this.type = type;
    }

    public int getIntValue() {
        return type;
    }

    /**
     * Scans values() linearly and compares the stored code, not the ordinal. An unknown value such
     * as -1 or 46 returns null, so callers must check the result before use.
     */
    public static MineNaviType getType(int value) {
        MineNaviType[] types = values();
        for (MineNaviType naviType : types) {
            if (value == naviType.type) {
                return naviType;
            }
        }
        return null;
    }
}
