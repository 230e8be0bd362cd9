/*
 * BeautyDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class BeautyDialog extends android.app.Dialog {

    public BeautyDialog(com.pingan.module.live.live.activity.LiveActivity arg0, int arg1) {
        super(arg0, arg1);
    }
    public void setBeautyChangeListener(com.pingan.module.live.live.activity.part.tool.LiveBeautyPart arg0) {
    }
    public void setmShowGreen(boolean arg0) {
    }
}
