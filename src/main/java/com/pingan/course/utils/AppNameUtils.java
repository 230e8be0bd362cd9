package com.pingan.course.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.XBaseApplication;

/** The app's name as the launcher shows it, and texts that name it. */
public class AppNameUtils {

    public static String getAppName() {
        Context context = XBaseApplication.getXJLApplicationContext();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** Sets the text view with that id to the string resource, formatted with the app's name. */
    public static void fillAppName(View root, int textViewId, int stringRes) {
        if (root == null) {
            return;
        }
        fill(root.findViewById(textViewId), stringRes);
    }

    public static void fillAppName(Activity activity, int textViewId, int stringRes) {
        if (activity == null) {
            return;
        }
        fill(activity.findViewById(textViewId), stringRes);
    }

    private static void fill(View view, int stringRes) {
        if (view instanceof TextView) {
            ((TextView) view).setText(view.getContext().getString(stringRes, getAppName()));
        }
    }
}
