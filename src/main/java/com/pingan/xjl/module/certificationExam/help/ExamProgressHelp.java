/*
 * How far the user got in each certification exam: the number of questions answered, kept in
 * the app's preferences under the exam id. initMap reloads the counts before the exam list is
 * shown; getProgress gives the answered count, 0 when none is kept.
 */
package com.pingan.xjl.module.certificationExam.help;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.jar.utils.common.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class ExamProgressHelp {

    private static final String PREFS = "cert_exam_progress";
    private static final Map<String, Integer> progress = new HashMap<>();

    public static void initMap() {
        progress.clear();
        Context context = CommonUtil.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            if (e.getValue() instanceof Integer) {
                progress.put(e.getKey(), (Integer) e.getValue());
            }
        }
    }

    public static int getProgress(String examId) {
        Integer p = progress.get(examId);
        return p == null ? 0 : p;
    }
}
