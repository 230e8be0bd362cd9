/*
 * Reports to a view whether sending a group discussion notice succeeded or failed.
 */
package com.pingan.module.live.live.discuss.viewinterface;

public interface IGroupDiscussNoticeSendResultView {
    void onGroupDiscussNoticeSendSuccess();

    void onGroupDiscussNoticeSendFail(String errMsg);
}
