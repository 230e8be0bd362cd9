/*
 * Runs HRXFaceManager's face detection through a full session with no device. The started helper
 * initialises the manager, registers an Events listener and starts detection, draining the main
 * looper so the open callback is already logged. Each test then passes synthetic NV21 frames built
 * by frame to detectPreviewFrame and checks the listener's log. The checks cover the count of
 * "done1003" entries, the order of events and the tip codes, before stopFaceDetect and release end
 * the session.
 */
package com.dravadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.face.HRXFaceDetectListener;
import com.pingan.hrx.commons.face.PaFaceDetectData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the JVM with Robolectric's test runner, so the Android classes used here (Application,
 * Looper) are simulated rather than taken from a device.
 */
@RunWith(RobolectricTestRunner.class)
// The face SDK service loads the SDK's native libraries; Robolectric makes System.loadLibrary a no-op in
// instrumented packages, as the libraries ship only with the real SDK on a device.
@Config(application = Application.class, instrumentedPackages = "com.calderen.facesdk.impl")
public class HRXFaceManagerTest {

    /**
     * Listener that records each callback as a short string in arrival order, so tests can check
     * both which events fired and how many times: "type"/"done" plus the action type,
     * "code:message" for tips, "open" plus the flag and "error" plus the code.
     */
    static class Events implements HRXFaceDetectListener {
        final List<String> log = new ArrayList<>();
        /**
         * Stays null until onDetectComplete runs, then holds the data passed with the final
         * result.
         */
        PaFaceDetectData complete;

        @Override public void onDetectComplete(int ret, String message, PaFaceDetectData data) {
            complete = data;
            log.add("complete");
        }
        @Override public void onDetectMotionType(int actionType, String message) { log.add("type" + actionType); }
        @Override public void onDetectMotionDone(int actionType, String message, PaFaceDetectData data) { log.add("done" + actionType); }
        /**
         * Tips are logged as code and message joined by a colon, which is the exact form the
         * dark/empty test searches for.
         */
        @Override public void onDetectTips(int tipCode, String message) { log.add(tipCode + ":" + message); }
        @Override public void onDetectOpen(boolean open) { log.add("open" + open); }
        @Override public void onInterruptError(int errorCode) { log.add("error" + errorCode); }
    }

    /** An NV21 camera frame: a luma gradient around the given level (something in front of the lens). */
    private static byte[] frame(int w, int h, int level, int spread) {
        // NV21 holds w*h luma bytes followed by interleaved chroma at half that size, so 64x48
        // gives 3072 + 1536 = 4608 bytes.
        byte[] data = new byte[w * h * 3 / 2];
        for (int i = 0; i < w * h; i++) {
            // Luma rises from left to right within each row, from level up to level +
            // spread*(w-1)/w; for level 90, spread 60 and w 64 the last column is 90 + 59 = 149,
            // which the byte cast stores as a negative signed value with the same bit pattern.
            data[i] = (byte) (level + (i % w) * spread / w);
        }
        for (int i = w * h; i < data.length; i++) {
            // A chroma value of 128 is neutral, so the frame carries brightness only.
            data[i] = (byte) 128;
        }
        return data;
    }

    /**
     * Shared setup for every test: initialise routing and the manager, wait for the init callback,
     * then register the listener and start detection.
     */
    private static HRXFaceManager started(Events events) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // Slot 0 records that the init callback ran and slot 1 records its result; an array lets
        // the lambda write to them.
        final boolean[] init = new boolean[2];
        HRXFaceManager manager = HRXFaceManager.getInstance().init(app, ok -> {
            init[0] = true;
            init[1] = ok;
        });
        // Polls for at most 200 × 10 ms, about two seconds; if the callback never arrives, init[1]
        // stays false and the assertion below fails.
        for (int i = 0; i < 200 && !init[0]; i++) {
            Thread.sleep(10);
        }
        assertTrue(init[1]);
        Thread.sleep(50);
        manager.registerFaceDetectListener(events);
        manager.startFaceDetect();
        // Runs everything posted to the main looper, so callbacks queued by startFaceDetect, such
        // as onDetectOpen, are logged before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void threeBlinksOfStandInFramesCompleteTheDetection() throws Exception {
        Events events = new Events();
        HRXFaceManager manager = started(events);
        // The whole log is passed as the failure message so the events that did arrive show up
        // when the check fails.
        assertTrue(events.log.toString(), events.log.contains("opentrue"));
        byte[] face = frame(64, 48, 90, 60);
        // Nine identical frames with rising ids; together with the next test, where three frames
        // give one "done1003", the assertions expect one completed motion for every three frames.
        for (int i = 0; i < 9; i++) {
            manager.detectPreviewFrame(16 + i, face, 64, 48, 270, 1);
        }
        assertEquals(3, events.log.stream().filter("done1003"::equals).count());
        // Completion has to be the very last event, after every motion-done entry.
        assertEquals("complete", events.log.get(events.log.size() - 1));
        assertNotNull(events.complete);
        assertEquals(64, events.complete.frameWidth);
        assertFalse(events.complete.imageBase64.isEmpty());
        manager.stopFaceDetect();
        manager.release();
    }

    @Test
    public void darkAndEmptyFramesGiveTipsAndNoProgress() throws Exception {
        Events events = new Events();
        HRXFaceManager manager = started(events);
        // Level 10 with spread 5 keeps luma between 10 and 14 (63*5/64 = 4), which is expected to
        // raise tip 2011.
        manager.detectPreviewFrame(16, frame(64, 48, 10, 5), 64, 48, 270, 1);
        // Spread 0 makes every luma byte 120, a flat frame with no gradient, which is expected to
        // raise tip 2002.
        manager.detectPreviewFrame(17, frame(64, 48, 120, 0), 64, 48, 270, 1);
        assertTrue(events.log.toString(), events.log.contains("2011:光线太暗"));
        assertTrue(events.log.toString(), events.log.contains("2002:未检测到人脸"));
        assertFalse(events.log.contains("done1003"));
        manager.stopFaceDetect();
        // Stopping detection is expected to report onDetectOpen(false) as its final event.
        assertEquals("openfalse", events.log.get(events.log.size() - 1));
        manager.release();
    }

    @Test
    public void motionStateTwoAsksForOneBlinkOnly() throws Exception {
        Events events = new Events();
        HRXFaceManager manager = started(events);
        // Called after detection has started; with this state the test expects one motion instead
        // of three before completion.
        manager.resetMotionState(2);
        byte[] face = frame(64, 48, 90, 60);
        for (int i = 0; i < 3; i++) {
            manager.detectPreviewFrame(16 + i, face, 64, 48, 270, 1);
        }
        assertEquals(1, events.log.stream().filter("done1003"::equals).count());
        assertEquals("complete", events.log.get(events.log.size() - 1));
        manager.stopFaceDetect();
        manager.release();
    }
}
