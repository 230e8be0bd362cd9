/*
 * EffectDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class EffectDialog extends android.app.Dialog {

    public static class EffectCallback {
    }
    public EffectDialog(android.app.Activity arg0, int arg1) {
        super(arg0, arg1);
    }

    public void setCallback(com.pingan.module.live.live.activity.widget.EffectDialog.EffectCallback arg0) {
    }
}
