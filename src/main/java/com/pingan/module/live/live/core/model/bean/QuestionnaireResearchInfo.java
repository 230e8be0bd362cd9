/*
 * Plain data holder for one questionnaire: its identity, source, time window, anonymity, notify
 * and target settings, linked question design, status and creator, plus the viewer's own
 * submission status. Most coded values come paired with a matching description field.
 */
package com.pingan.module.live.live.core.model.bean;

import java.util.List;

public class QuestionnaireResearchInfo {
    public String id;

    public String name;
    public String sourceId;
    public String sourceType;
    public String startTime;
    public String endTime;
    public String isAnonymous;  //是否匿名
    public String isAnonymousDesc;
    /**
     * Unlike the other coded settings, notify type is held as a list, while its description stays
     * a single string.
     */
    public List<String> notifyType;
    public String notifyTypeDesc;
    public String targetType;
    public String targetTypeDesc;
    public String questionId;
    public String questionDesignType;
    public String questionDesignTypeDesc;
    public String status; //问卷状态
    public String statusDesc;
    public String createdBy;
    public String createdName;
    public String createdDate;

    public String submitStatus; //答卷状态
    public String submitStatusDesc;

}
