/*
 * A Switch with no behaviour added beyond the platform's.
 */
package com.pingan.hrx.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The settings screens' on/off switch. */
public class UISwitchButton extends Switch {
    public UISwitchButton(Context context) {
        super(context);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
