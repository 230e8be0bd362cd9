/*
 * A plain holder filled through its setters: both counts are 0 and resultList is null until set.
 */
package com.pingan.hrx.messages.net;

import java.util.List;

/** The message summary: approvals and to-dos waiting, and the unread count of each category. */
public class MsgBean {
    private int approvalCount;
    private int toDoCount;
    /**
     * May be null, so readers must check it before iterating.
     */
    private List<MsgTipsBean> resultList;

    public int getApprovalCount() {
        return approvalCount;
    }

    public void setApprovalCount(int approvalCount) {
        this.approvalCount = approvalCount;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    public List<MsgTipsBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<MsgTipsBean> resultList) {
        this.resultList = resultList;
    }
}
