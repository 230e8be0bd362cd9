/*
 * HostInfoDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class HostInfoDialog extends android.app.Dialog {

    public HostInfoDialog(com.pingan.module.live.live.activity.LiveActivity arg0, com.pingan.module.live.live.core.model.LiveHostInfo arg1) {
        super(arg0);
    }
    public void setOnReportListener(android.view.View.OnClickListener arg0) {
    }
    public void setAttentionClickListener(android.view.View.OnClickListener arg0) {
    }
    public void setMainPageClickListener(android.view.View.OnClickListener arg0) {
    }
    public void setSendPrivateMessageListener(android.view.View.OnClickListener arg0) {
    }
    public void updateAttentation(com.pingan.module.live.live.core.model.LiveHostInfo arg0) {
    }
    public HostInfoDialog(android.support.v4.app.FragmentActivity arg0, com.pingan.module.live.live.core.model.LiveHostInfo arg1) {
        super(arg0);
    }
}
