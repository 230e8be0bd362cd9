/*
 * Each static event method turns its arguments into one line of text and hands it to LogUtils.i
 * under the tag "PAData". Integer event and label ids are first looked up as string resources.
 * init switches logging off when it is given a null context, and log drops lines when the context
 * it receives is null.
 */
package com.pingan.hrx.commons.tdsdk;

import android.content.Context;

import com.pingan.hrx.commons.util.LogUtils;

import java.util.Map;

/**
 * Stand-in for the analytics service the app reports its events to (page time, logins, punches,
 * H5 upgrades): the service can't be reached here, so each event is resolved to its event id and
 * label texts and written to the log.
 */
public class PAData {
    private static final String TAG = "PAData";
    /**
     * Starts as true, so events are logged even before init runs.
     */
    private static boolean enabled = true;

    public static void init(Context context, boolean debug) {
        enabled = context != null;
    }

    public static void onResume(Context context) {
        log(context, "page start " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log(context, "page end " + context.getClass().getSimpleName());
    }

    public static void onTcAgentEvent(Context context, int eventId, int labelId) {
        // The event text and label text are joined with "/", for example "event/label".
        log(context, text(context, eventId) + "/" + text(context, labelId));
    }

    public static void onTcAgentEvent(Context context, String eventId, String label) {
        log(context, eventId + "/" + label);
    }

    public static void onTcAgentLoginSuccess(Context context, int eventId, int labelId) {
        log(context, text(context, eventId) + "/" + text(context, labelId) + " success");
    }

    public static void onTcAgentFail(Context context, int eventId, int labelId, boolean isErrorInterface, String msg) {
        log(context, text(context, eventId) + "/" + text(context, labelId) + " fail interface=" + isErrorInterface + " " + msg);
    }

    public static void onTCAgentEventParam(Context context, int eventId, int labelId, Map<String, ?> params) {
        log(context, text(context, eventId) + "/" + text(context, labelId) + " " + params);
    }

    /**
     * Writes the same line as onTCAgentEventParam, with the map rendered by its toString.
     */
    public static void onTCAgentEventParamH5(Context context, int eventId, int labelId, Map<String, ?> params) {
        log(context, text(context, eventId) + "/" + text(context, labelId) + " " + params);
    }

    public static void onTCAgentEventParamPunch(Context context, int eventId, int labelId, String detail) {
        log(context, text(context, eventId) + "/" + text(context, labelId) + " " + detail);
    }

    /**
     * If the lookup fails, the id is logged as its number, so the line is still written.
     */
    private static String text(Context context, int resId) {
        try {
            return context.getString(resId);
        } catch (Exception e) {
            return String.valueOf(resId);
        }
    }

    private static void log(Context context, String msg) {
        // A line is written only when the init flag is on and the context is non-null.
        if (enabled && context != null) {
            LogUtils.i(TAG, msg);
        }
    }
}
