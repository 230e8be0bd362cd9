/*
 * TreasureDialog.
 */
package com.pingan.module.live.live.activity.widget;

public class TreasureDialog {

    public TreasureDialog(android.app.Activity arg0, int arg1, int arg2, boolean arg3, int arg4, com.pingan.component.data.xjllive.model.Prize arg5, int arg6) {
    }
    public void requestWindowFeature(int arg0) {
    }
    public void show() {
    }
    public void setmGetAddress(Object arg0) {
    }
    public void dismiss() {
    }
}
