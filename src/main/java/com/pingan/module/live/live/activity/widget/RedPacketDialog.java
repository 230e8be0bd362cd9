/*
 * RedPacketDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class RedPacketDialog extends android.app.Dialog {

    /**
     * Nested type with no members, the type that setCb takes.
     */
    public static class RedPacketDialogInterface {
    }
    public RedPacketDialog(com.pingan.module.live.live.activity.LiveActivity activity, int themeResId) {
        // The theme id is handed to Dialog and styles the window.
        super(activity, themeResId);
    }

    public void setCb(com.pingan.module.live.live.activity.widget.RedPacketDialog.RedPacketDialogInterface cb) {
    }
}
