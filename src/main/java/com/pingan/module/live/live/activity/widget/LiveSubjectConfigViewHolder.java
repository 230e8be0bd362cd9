/*
 * LiveSubjectConfigViewHolder.
 */
package com.pingan.module.live.live.activity.widget;

public class LiveSubjectConfigViewHolder {

    public LiveSubjectConfigViewHolder(int arg0, com.pingan.module.live.live.core.model.SubjectConfig arg1, com.pingan.common.core.http.core.callback.XJLCallBack arg2) {
    }
    public void setMiliData(String arg0) {
    }
    public void rechargeTopay() {
    }
    public void setCallback(com.pingan.common.core.http.core.callback.XJLCallBack arg0) {
    }
    public void payToRecharge() {
    }
    public void dismiss() {
    }
}
