package com.pingan.xjl.sdk.entity;

/**
 * 功能点枚举
 */
public enum ActionEnum {
    /**
     * 分享页面
     */
    ACTION_SHARE,
    /**
     * 消息弹出的链接
     */
    ACTION_PUSH,
    /**
     * 消息中心
     */
    ACTION_MESSAGE,
    /**
     * 学习任务-如，刷卡升级
     */
    ACTION_STUDY_TASK,
    /**
     * 我的界面
     */
    ACTION_MINE,
    /**
     * 主页面
     */
    ACTION_HOME,
    /**
     * 考试
     */
    ACTION_EXAM,
    /**
     * 学习地图
     */
    ACTION_STUDYMAP,
    /**
     * 企训的具体某个学习任务列表
     */
    ACTION_MY_STUDYTASK,
    /**
     * 企训的具体某个我的任务列表页
     */
    ACTION_MY_STUDYTASK_DETAIL,
    /**
     * 测评问卷
     */
    ACTION_QUESTIONNAIRE,
    /**
     * 扫摄像头
     */
    ACTION_CODE,
    /**
     * 新版外壳更换头像
     */
    ACTION_GET_ICON,
    /**
     * 兼容团队学习
     */
    ACTION_TEAM,
    /**
     * 导入轻话课程
     */
    ACTION_P_COURSE,
    /**
     * 直达轻话IM对话详情页
     */
    ACTION_TO_IM,
    /**
     * 打开扫一扫
     */
    ACTION_SCAN,
    /**
     * 切换语言
     */
    ACTION_LANGUAGE_CHANGE,
    /**
     * 同步新版外壳的sessionId
     */
    ACTION_HRX_SESSION,
}
