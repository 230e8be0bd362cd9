/*
 * Measures the network before going live, on a worker thread, and reports to the NetTestDialog
 * through UpdateProgressBar: part 0 is the delay (mean round trip of PROBE_COUNT requests to the
 * app's server, -1 when none got through), part 2 the share of probes that got an answer (0..1).
 * The gauge follows each probe. onTestEnd comes once both parts are reported.
 */
package com.pingan.module.live.live.activity.support;

import android.content.Context;
import android.os.SystemClock;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetTestHelper {

    private static final String TAG = "NetTestHelper";

    /** A delay at or above this is a bad network. */
    public static final int PASS_DELAY_NORMAL = 400;
    /** A delay at or below this is a good network. */
    public static final int PASS_DELAY_GOOD = 200;

    public static final int PART_DELAY = 0;
    public static final int PART_SUCCESS_RATIO = 2;

    private static final int PROBE_COUNT = 5;
    private static final int PROBE_TIMEOUT_MS = 3000;
    /** The delay that puts the gauge at its end (score 100). */
    private static final float GAUGE_FULL_DELAY = PASS_DELAY_NORMAL * 2f;

    public interface UpdateProgressBar {
        void startTestPart(int part);

        void updateSweepPointer(float angle, String text, String unit);

        void updateResult(int part, float result);

        void onTestEnd();
    }

    private final UpdateProgressBar mCallback;
    private volatile boolean mTesting;
    private volatile Thread mWorker;

    public NetTestHelper(Context context, UpdateProgressBar callback) {
        mCallback = callback;
    }

    public boolean isNetTesting() {
        return mTesting;
    }

    /** Starts a test unless one is running. */
    public synchronized void startNetTest() {
        if (mTesting) {
            return;
        }
        mTesting = true;
        final String host = EnvConfig.getConfig("SERVER_HOST");
        mWorker = new Thread(() -> runTest(host), "live-net-test");
        mWorker.start();
    }

    /** Stops a running test; its results are not reported. */
    public synchronized void reset() {
        mTesting = false;
        if (mWorker != null) {
            mWorker.interrupt();
            mWorker = null;
        }
    }

    public void onDestroy() {
        reset();
    }

    private void runTest(String host) {
        Thread self = Thread.currentThread();
        synchronized (this) {
            if (mWorker != self) {
                return;
            }
            mCallback.startTestPart(PART_DELAY);
        }
        long total = 0;
        int answered = 0;
        for (int i = 0; i < PROBE_COUNT && mWorker == self; i++) {
            long rtt = probe(host);
            if (rtt >= 0) {
                total += rtt;
                answered++;
                float score = Math.min(100f, rtt * 100f / GAUGE_FULL_DELAY);
                synchronized (this) {
                    if (mWorker == self) {
                        mCallback.updateSweepPointer(score, String.valueOf(rtt), "ms");
                    }
                }
            }
        }
        synchronized (this) {
            if (mWorker != self) {
                return;
            }
            mCallback.updateResult(PART_DELAY, answered == 0 ? -1f : (float) total / answered);
            mCallback.startTestPart(PART_SUCCESS_RATIO);
            mCallback.updateResult(PART_SUCCESS_RATIO, (float) answered / PROBE_COUNT);
            mTesting = false;
            mWorker = null;
            mCallback.onTestEnd();
        }
    }

    /** Round trip in ms of one request to host, or -1 when it got no answer. */
    private long probe(String host) {
        if (host == null || host.isEmpty()) {
            return -1;
        }
        HttpURLConnection conn = null;
        long start = SystemClock.elapsedRealtime();
        try {
            conn = (HttpURLConnection) new URL(host).openConnection();
            conn.setConnectTimeout(PROBE_TIMEOUT_MS);
            conn.setReadTimeout(PROBE_TIMEOUT_MS);
            conn.setRequestMethod("HEAD");
            conn.getResponseCode();
            return SystemClock.elapsedRealtime() - start;
        } catch (Exception e) {
            XJLLog.e(TAG, "probe failed " + e.getMessage());
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
