/*
 * BeautyDialog.
 */
package com.pingan.module.live.live.activity.widget;

/**
 * The theme id the caller passes goes straight to Dialog.
 */
public class BeautyDialog extends android.app.Dialog {

    public BeautyDialog(com.pingan.module.live.live.activity.LiveActivity activity, int themeResId) {
        super(activity, themeResId);
    }
    public void setBeautyChangeListener(com.pingan.module.live.live.activity.part.tool.LiveBeautyPart listener) {
    }
    public void setmShowGreen(boolean showGreen) {
    }
}
