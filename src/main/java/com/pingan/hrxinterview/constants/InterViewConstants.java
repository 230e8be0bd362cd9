/*
 * Shared string constants for the interview screens: marker strings for switching between video
 * and voice mode, completing the interview, sending a portrait, and asking or answering questions,
 * plus the video state and interview status codes.
 */
package com.pingan.hrxinterview.constants;

public class InterViewConstants {
    /**
     * 视频模式转换 面试结束
     */

    // 面试官视频语音模式转换
    public static final String INTERVIEWVIDEOMODEL = "PAHRXLIVE-Interviewer##ChangeToVideoMode";
    /**
     * Each marker joins a prefix and an action name with a double hash, except the portrait marker
     * below, which ends at the separator. The VIDEO_ values spell their own names, while the
     * INTERVIEW_STATUS values differ from their constant names.
     */
    public static final String INTERVIEWVIOCEMODEL = "PAHRXLIVE-Interviewer##ChangeToPhonetic";
    // 面试结束
    public static final String INTERVIEWCOMPLETE = "PAHRXLIVE-Interviewer##CompleteInterview";
    // 面试头像转换
    public static final String INTERVIEWSENDHEADIMAGE = "PAHRXLIVE-RemotePortraitUrlString##";
    // 问问题
    public static final String INTERVIEW_KEY_VALUE = "PAHRXLIVE-AuxiliaryInterview##interviewerAskQuestion";
    // 回答问题
    public static final String INTERVIEW_KEY_VALUE_HOU = "PAHRXLIVE-AuxiliaryInterview##candidateAnswerQuestion";

    // 视频面试中
    public static final String VIDEO_INTERVIEWING = "VIDEO_INTERVIEWING";

    // 面试结束
    public static final String VIDEO_FINISH = "VIDEO_FINISH";

    // 面试取消
    public static final String VIDEO_CANCEL = "VIDEO_CANCEL";

    /**
     * 面试状态 接口
     */
    //面试中
    public static final String INTERVIEW_STATUS_CONTINUE = "CONTINUE";
    //面试开始
    public static final String INTERVIEW_STATUS_STATRT = "START";
    //面试结束
    public static final String INTERVIEW_STATUS_FINISH = "FINISH";
    //面试暂停
    public static final String INTERVIEW_STATUS_SUSPEND = "SUSPEND";
    //面试未开始
    public static final String INTERVIEW_STATUS_NOTSTART = "NOT_START";
}
