/*
 * First-use guide of the push-course pages: each step's tip shows once per user (the value-added
 * service pages have their own set of steps).
 */
package com.pingan.course.module.pushcourse.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.xueyuan.R;

/**
 * The step flags live in a preferences file named after the signed-in user's umid, so each user on
 * the device sees each tip once, independent of other users.
 */
public class PushCourseGuideHelper {
    /**
     * Picks the step set that show() reads and marks; it is false until setService is called, so
     * the push-course steps are used.
     */
    private boolean mService;

    public void setService(boolean service) {
        mService = service;
    }

    /**
     * Builds the per-step key; for example service false and step 2 give "push_2", so equal step
     * numbers in the two sets are tracked apart.
     */
    private static String key(boolean service, int step) {
        return (service ? "service_" : "push_") + step;
    }

    public void show(Context context, int step) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("push_course_guide_" + LoginBusiness.getInstance().getUmid(), Context.MODE_PRIVATE);
        String key = key(mService, step);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        // The step is marked before the dialog opens, so however the dialog is dismissed, the tip
        // does not come back.
        prefs.edit().putBoolean(key, true).apply();
        // The text depends only on mService, not on step, and the button just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(mService ? R.string.push_course_guide_service : R.string.push_course_guide))
                .setPositiveButton(R.string.know, null)
                .show();
    }
}
