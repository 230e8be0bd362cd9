/*
 * Usage statistics of the learning app: custom events (event id, label, parameters and where the
 * user came from) and page visits (resume/pause of an activity). Records are kept as JSON lines
 * in FileStorage's PaData folder, one file per day, for the statistics upload to pick up.
 */
package com.pingan.common.core.padata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pingan.common.core.storage.file.FileStorage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * All methods are static; records are built as JSON and appended by write, which also stamps the
 * time.
 */
public class PAData {
    private static final String TAG = "PAData";

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> params) {
        onEvent(context, eventId, label, params, null);
    }

    /**
     * Each parameter value is stored as its String.valueOf text, e.g. 3 becomes "3", and a null
     * value becomes JSON null.
     */
    public static void onEvent(Context context, String eventId, String label, Map<String, ?> params, String from) {
        try {
            JSONObject record = new JSONObject();
            record.put("type", "event");
            record.put("eventId", eventId);
            record.put("label", label);
            if (from != null) {
                record.put("from", from);
            }
            if (params != null) {
                JSONObject p = new JSONObject();
                for (Map.Entry<String, ?> e : params.entrySet()) {
                    p.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : String.valueOf(e.getValue()));
                }
                record.put("params", p);
            }
            write(record);
        } catch (JSONException e) {
            // A JSONException, for example from a null parameter key, drops the whole record, and
            // only a warning is logged.
            Log.w(TAG, e);
        }
    }

    public static void onResume(Activity activity) {
        page("pageStart", activity);
    }

    public static void onPause(Activity activity) {
        page("pageEnd", activity);
    }

    private static void page(String type, Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            JSONObject record = new JSONObject();
            record.put("type", type);
            // The page is the activity's fully qualified class name, so pageStart and pageEnd of
            // one screen share it.
            record.put("page", activity.getClass().getName());
            write(record);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * synchronized so that concurrent records append whole lines to the day's file one after
     * another.
     */
    private static synchronized void write(JSONObject record) throws JSONException {
        Date now = new Date();
        record.put("time", now.getTime());
        File dir = FileStorage.getPADataDir();
        // The file name is the local date as yyyyMMdd plus .log, so records written after midnight
        // go to a new file.
        File file = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
        Writer writer = null;
        try {
            // Opened in append mode so earlier records of the day are kept; an IOException loses
            // only this record.
            writer = new FileWriter(file, true);
            writer.write(record.toString());
            writer.write('\n');
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
