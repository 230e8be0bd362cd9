/*
 * Dialog of the random roll call, which LiveCallPart closes when a new roll call starts.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;

public class RandomDialog extends Dialog {

    public RandomDialog(Context context) {
        super(context);
    }
}
