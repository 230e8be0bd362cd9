/*
 * Read-only holder for the punch response that PunchCardService returns inside ResponseBaseBean.
 * It has no setters, so its fields are filled only when the response is converted.
 */
package com.pingan.hrx.commons.punchCard.bean;

import java.io.Serializable;

/**
 * 打卡接口返回的数据
 */
public class ResponseParamsLocateCardBean implements Serializable {
    private String punchTime;//打卡时间 yyyy-MM-dd HH:mm:ss
    private String punchFailType;//失败类型，OutOfRange为超出范围
    private String inputFlag;//人脸是否录入成功 Y/N
    private String punchFlag;//是否打卡成功 Y/N
    private String msg;
    private boolean result;//人脸令牌是否有效
    private String routeType;//令牌无效时 F人脸 M短信
    private String token;//人脸令牌

    public String getPunchTime() {
        return punchTime;
    }

    public String getPunchFailType() {
        return punchFailType;
    }

    public String getInputFlag() {
        return inputFlag;
    }

    public String getPunchFlag() {
        return punchFlag;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A response that omits result leaves it false, which reads as an invalid face token.
     */
    public boolean getResult() {
        return result;
    }

    public String getRouteType() {
        return routeType;
    }

    public String getToken() {
        return token;
    }
}
