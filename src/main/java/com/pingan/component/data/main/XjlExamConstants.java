/*
 * Holds integer codes that tell which kind of source an exam result came from, numbered 0 through
 * 4.
 */
package com.pingan.component.data.main;

/**
 * <p>
 * 提供考试业务常量池
 */

public class XjlExamConstants {
    public static final int EXAM_RES_TYPE_HAND = 0;//手动打榜
    public static final int EXAM_RES_TYPE_LIVE = 1;//直播
    public static final int EXAM_RES_TYPE_STUDY_TASK = 2;//学习任务
    public static final int EXAM_RES_TYPE_HAND_TRAIN_CLASS = 3;//特训班手动导入
    public static final int EXAM_RES_TYPE_STUDY_MAP = 4;//学习地图
}
