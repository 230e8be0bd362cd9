/*
 * LiveSubjectConfigViewHolder.
 */
package com.pingan.module.live.live.activity.widget;

/**
 * Keeps no state: the constructor and each method have empty bodies, so creating it with an option
 * count, first-page data and a callback, then calling any method, changes nothing.
 */
public class LiveSubjectConfigViewHolder {

    public LiveSubjectConfigViewHolder(int optionCount, com.pingan.module.live.live.core.model.SubjectConfig firstPageData, com.pingan.common.core.http.core.callback.XJLCallBack rechargeCallback) {
    }
    public void setMiliData(String birdCoinBalance) {
    }
    public void rechargeTopay() {
    }
    public void setCallback(com.pingan.common.core.http.core.callback.XJLCallBack callback) {
    }
    public void payToRecharge() {
    }
    public void dismiss() {
    }
}
