/*
 * Base of the learning-time reporters (course, live, replay, short video). start records what is
 * being watched (mapInfo) and when (mlBeginTime, on the elapsed-time clock of getCurrentTime);
 * subclasses schedule their periodic save-and-upload on mTimer and skip it while isPause is set.
 * end saves the last stretch, adds it to the learned duration and uploads (unless paused, when
 * that was done already), stops the timer and forgets the session. getServerHost is the host the
 * reports go to.
 */
package com.pingan.xjl.base.statistic;

import android.app.Activity;
import android.os.SystemClock;

import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLMediaPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public abstract class StatisticsBase {

    protected Timer mTimer = new Timer();

    protected Map<String, String> mapInfo = new HashMap<>();

    /** Start of the stretch not saved yet, in getCurrentTime's clock; 0 when no session runs. */
    protected long mlBeginTime;

    protected volatile boolean isPause;

    /** Set by the course reporter. */
    protected boolean isCourse;

    /** Starts a session for the item described by info (copied). */
    public void start(Map<String, String> info, Activity activity, long interval) {
        begin(info);
    }

    /** Starts a session for the media that player plays. */
    protected void start(Map<String, String> info, XJLMediaPlayer player, long interval) {
        begin(info);
    }

    private void begin(Map<String, String> info) {
        mapInfo = new HashMap<>(info);
        mlBeginTime = getCurrentTime();
        isPause = false;
        if (mTimer == null) {
            mTimer = new Timer();
        }
    }

    /** Milliseconds since boot, so a change of the wall clock does not change durations. */
    protected long getCurrentTime() {
        return SystemClock.elapsedRealtime();
    }

    protected void end() {
        if (mlBeginTime != 0 && !isPause) {
            saveStatistics();
            updateLearnedDuration();
            uploadStatistics();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mlBeginTime = 0;
        isPause = false;
        if (mapInfo != null) {
            mapInfo.clear();
        }
    }

    /** The SERVER_HOST entry of the app's configuration, which the report urls start with. */
    protected String getServerHost() {
        return PAConfig_XJL.getConfig("SERVER_HOST");
    }

    /** Adds the stretch just saved to the item's learned duration; nothing to add by default. */
    protected void updateLearnedDuration() {
    }

    /** Stores the stretch since mlBeginTime. */
    protected abstract void saveStatistics();

    /** Sends what is stored. */
    public abstract void uploadStatistics();
}
