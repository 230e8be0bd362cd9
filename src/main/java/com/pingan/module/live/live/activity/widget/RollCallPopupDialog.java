/*
 * Small popup pointing at the roll-call entry in the bottom bar; setPosition moves its pointer
 * over the entry's slot (1 to 5 from the left).
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RollCallPopupDialog extends Dialog {

    private final TextView mPointer;
    private int position;

    public RollCallPopupDialog(Context context) {
        super(context);
        mPointer = new TextView(context);
        setContentView(mPointer);
    }

    public void setPosition(int position) {
        this.position = position;
        mPointer.setGravity(position >= 3 ? Gravity.RIGHT : Gravity.LEFT);
    }
}
