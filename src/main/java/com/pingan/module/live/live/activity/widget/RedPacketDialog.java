/*
 * RedPacketDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class RedPacketDialog extends android.app.Dialog {

    public static class RedPacketDialogInterface {
    }
    public RedPacketDialog(com.pingan.module.live.live.activity.LiveActivity arg0, int arg1) {
        super(arg0, arg1);
    }

    public void setCb(com.pingan.module.live.live.activity.widget.RedPacketDialog.RedPacketDialogInterface arg0) {
    }
}
