package com.pingan.iobs;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug logging of the upload requests. MarkerLog records the named steps of one request with the
 * thread and time of each, and writes them out with the elapsed times when the request finishes.
 */
public class Log {
    static final String TAG = "IOBS";

    static class MarkerLog {
        static final boolean ENABLED = android.util.Log.isLoggable(TAG, android.util.Log.VERBOSE);

        private final List<String> markers = new ArrayList<>();
        private final List<Long> times = new ArrayList<>();
        private boolean finished;

        synchronized void add(String name, long threadId) {
            if (finished) {
                return;
            }
            markers.add(name + " [" + threadId + "]");
            times.add(SystemClock.elapsedRealtime());
        }

        synchronized void finish(String header) {
            finished = true;
            if (times.isEmpty()) {
                return;
            }
            long start = times.get(0);
            android.util.Log.d(TAG, "(" + (times.get(times.size() - 1) - start) + " ms) " + header);
            for (int i = 0; i < markers.size(); i++) {
                android.util.Log.d(TAG, "(+" + (times.get(i) - start) + ") " + markers.get(i));
            }
        }
    }
}
