/*
 * EffectDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class EffectDialog extends android.app.Dialog {

    public static class EffectCallback {
    }
    /**
     * EffectCallback is a concrete empty class, not an interface; the theme id goes unchanged to
     * Dialog.
     */
    public EffectDialog(android.app.Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    public void setCallback(com.pingan.module.live.live.activity.widget.EffectDialog.EffectCallback callback) {
    }
}
