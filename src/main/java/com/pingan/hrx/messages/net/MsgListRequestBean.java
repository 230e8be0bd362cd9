package com.pingan.hrx.messages.net;

/** One page of the messages of a category. */
public class MsgListRequestBean {
    private int page;
    private int pageSize;
    private String msgType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
