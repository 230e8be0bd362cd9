/*
 * Reports the anchor's live time for one room to the server through LiveDuration requests, counted
 * in seconds from the server timestamp when one is available. setRoomId resets all state,
 * liveStartFirst sends an initial one second and starts a session, and while live a main-looper
 * tick every REPORT_DURATION sends the seconds since the previous tick. hostLeave banks unsent
 * seconds in mAddition, which later ticks retry up to MAX_TRY times while the host is away. A
 * failed report adds its duration back into mAddition, and kicked stops the ticks.
 */
package com.pingan.module.live.live.core.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveDuration;

public class HostTimer {
    private static final String TAG = "HostTimer";
    private static final HostTimer instance = new HostTimer();

    private final int CMD_REPORT = 2000;
    /**
     * The tick interval in milliseconds; setRoomId derives it from CurLiveInfo's interval in
     * seconds.
     */
    private int REPORT_DURATION = 60 * 1000;
    private final Handler handler;

    private String roomId;

    /**
     * Start of the current unreported span, in seconds: it is set at session start and advanced on
     * each live tick.
     */
    private long mLastTime = 0;
    private long mThisTime = 0;
    /**
     * Starts true, so ticks only act as retries of banked time until liveStartNext flips it.
     */
    private boolean hostLeave = true;
    private boolean kicked = false;
    /**
     * Seconds owed to the server and not yet acknowledged; reportTime adds to it or subtracts from
     * it.
     */
    private int mAddition = 0;
    private final int MAX_TRY = 10;
    private int try_count = 0;

    public HostTimer() {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == CMD_REPORT) {
                    mThisTime = getCurrentTime()/1000;
                    handler.removeMessages(CMD_REPORT);
                    if (!TextUtils.isEmpty(roomId)) {

                        // While the host is away, each tick resends only the banked seconds with
                        // duration 0, up to MAX_TRY times. After that the loop stops and mLastTime
                        // and try_count reset, but mAddition keeps its value.
                        if (hostLeave) {
                            if (mAddition > 0 && try_count < MAX_TRY) {
                                try_count ++;
                                reportTime(roomId, 0, mAddition);
                                handler.sendEmptyMessageDelayed(CMD_REPORT, REPORT_DURATION);
                            } else {
                                mLastTime = 0;
                                try_count = 0;
                            }
                        } else if (kicked) {
                            XJLLog.e(TAG, "Handler, kicked ");
                            handler.removeMessages(CMD_REPORT);
                        } else {
                            // Example: mLastTime 1000, mThisTime 1060 and mAddition 5 report 65
                            // seconds, after which mLastTime becomes 1060.
                            reportTime(roomId, (int)(mThisTime - mLastTime), mAddition);
                            mLastTime = mThisTime;
                            handler.sendEmptyMessageDelayed(CMD_REPORT, REPORT_DURATION);
                        }
                    }
                }
                return true;
            }
        });
    }

    public static HostTimer getInstance() {
        return instance;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
        this.mAddition = 0;
        this.mLastTime = 0;
        this.mThisTime = 0;
        hostLeave = true;
        kicked = false;
        // Example: an interval of 30 gives 30000 ms, while 0 or a negative value falls back to
        // 60000 on the next line.
        REPORT_DURATION = (int) CurLiveInfo.getAnchorReportInterval()*1000;
        REPORT_DURATION = REPORT_DURATION > 0 ? REPORT_DURATION: 60*1000;
    }

    protected long getCurrentTime() {
        // The server timestamp string is used when it is non-empty, otherwise the device clock;
        // callers divide the result by 1000 to get seconds.
        return TextUtils.isEmpty(HttpDataSource.getInstance().getTimeStamp()) ? System.currentTimeMillis() :
                Long.valueOf(HttpDataSource.getInstance().getTimeStamp());
    }

    public void liveStartFirst() {
        if (!TextUtils.isEmpty(roomId)) {
            // An initial one-second report is sent before the periodic ticks begin.
            reportTime(roomId, 1, 0);
        }
        liveStartNext();
    }

    public void liveStartNext() {
        if (!hostLeave) {
            XJLLog.e(TAG, "liveStart, already start,return");
            return;
        }
        XJLLog.e(TAG, "liveStart, mAddition "+ mAddition);

        hostLeave = false;
        mLastTime = getCurrentTime()/1000;
        // No second tick is queued if one is already pending, for example a retry loop still
        // running after hostLeave.
        if (!handler.hasMessages(CMD_REPORT)) {
            handler.sendEmptyMessageDelayed(CMD_REPORT, REPORT_DURATION);
        }
    }

    public void hostLeave() {
        if (hostLeave) {
            XJLLog.e(TAG, "hostLeave, already leave,return");
            return;
        }
        hostLeave = true;
        // Example: a session started at 1000 and left at 1045 adds 45 to mAddition.
        int time = (int)(getCurrentTime()/1000 - mLastTime);
        mAddition += time;
        XJLLog.e(TAG, "hostLeave, mAddition "+ mAddition);
    }

    public void kicked() {
        kicked = true;
        handler.removeMessages(CMD_REPORT);
        // This elapsed time is only logged; mAddition is not changed by being kicked.
        int time = (int)(getCurrentTime()/1000 - mLastTime);
        XJLLog.e(TAG, "hostLeave, mAddition "+ mAddition + ", kicked " + time);
    }

    public void reportTime(String roomId, final int duration, final int addition) {
        int t = duration + addition;
        // Nothing is sent when the total is zero or below, for example duration 0 with addition 0.
        if (t <= 0) {
            XJLLog.e(TAG, "duration "+ duration + " <= 0");
            return;
        }
        XJLLog.e(TAG, "reportTime "+roomId + ", " + duration + ", " + addition);
        XJLApiExecutor.globalExecute(new LiveDuration(roomId, t).build(), new XJLApiSubscriber<XJLResp>() {
            @Override
            public void onNext(XJLResp result) {
                XJLLog.e(TAG, "xjlResp " + result.getCode() + ", "+ result.getMessage());
                // On success the acknowledged addition is subtracted, and on a server error the
                // duration is banked for resending. Example: with mAddition 45, a report of (0,
                // 45) that succeeds leaves 0, or 10 if hostLeave banked 10 more meanwhile. The
                // clamp keeps the value from going below zero.
                if (result.getCode() == 0) {
                    mAddition -= addition;
                } else {
                    mAddition += duration;
                }
                mAddition = mAddition < 0 ? 0 : mAddition;
            }

            @Override
            public void onError(Throwable t) {
                XJLLog.i(TAG, "onError() called : t = [" + t + "]");
                // On a transport error the duration is banked for a later retry, and the addition
                // stays in mAddition.
                mAddition += duration;
            }
        });
    }
}
