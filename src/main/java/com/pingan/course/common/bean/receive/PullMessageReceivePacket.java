/*
 * Carries received pull messages: one current pullMessage, a separate msgNum count, and a list
 * that starts empty and is never replaced. Nothing keeps msgNum equal to the list size.
 */
package com.pingan.course.common.bean.receive;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.xjl.module.common.PullMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 拉动消息接受数据Model
 */
public class PullMessageReceivePacket extends BaseReceivePacket {
    private PullMessage pullMessage;
    private int msgNum;
    /**
     * Final with no setter, so it is filled by adding to the list returned from getPullMessages.
     */
    private final List<PullMessage> pullMessages = new ArrayList<>();

    public PullMessage getPullMessage() {
        return pullMessage;
    }

    public void setPullMessage(PullMessage pullMessage) {
        this.pullMessage = pullMessage;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }


    /**
     * 获取推送消息
     */
    public List<PullMessage> getPullMessages() {
        return pullMessages;
    }


}
