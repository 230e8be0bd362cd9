package com.pingan.hrx.messages.net;

/**
 * Unread count of one message category. The categories "approvalCount" and "toDoCount" are summed
 * into MsgBean, the others listed as they come.
 */
public class MsgTipsBean {
    private String msgType;
    private String title;
    private String totalCount;

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
