/*
 * The dialog of the course subscription messages.
 */
package com.pingan.xjl.module.courseFeature.widget;

import android.app.Dialog;
import android.content.Context;

public class CourseSubscribeMessageDialog extends Dialog {

    public CourseSubscribeMessageDialog(Context context) {
        super(context);
    }
}
