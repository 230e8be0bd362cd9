/*
 * Runs a heartbeat that confirms the local user is still the room's anchor. A main-looper Handler
 * posts CMD_CHECK_HOST ten seconds apart, and each tick asks the server for the current host; a
 * match resets the failure count and schedules the next tick. A missing or wrong-type reply, an
 * empty or different host ID, or an HTTP error counts as one failure. Three failures in a row end
 * the loop and post a HostDownEvent on the default EventBus. A single shared instance is used, and
 * start and stop both reset the counter and clear pending ticks.
 */
package com.pingan.module.live.live.core.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.CurrentHostPacket;
import com.pingan.module.live.live.core.model.MySelfInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播心跳检测
 */

public class HostChecker {
    private static final String TAG = "HostChecker";
    private static final HostChecker instance = new HostChecker();
    private final int CMD_CHECK_HOST = 2000;
    // 检查主持人, 默认10s
    private final int HOST_CHECK_INTERVAL = 10 * 1000;
    private final Handler handler;
    private int hostCheckFailCount = 0;

    /**
     * Checked in both HTTP callbacks, so a reply that arrives after stopCheckHost neither
     * reschedules a tick nor counts a failure.
     */
    boolean stopped = false;

    public HostChecker() {
        // Bound to the main looper, so every checkHost tick starts on the main thread whichever
        // thread called start.
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == CMD_CHECK_HOST) {
                    checkHost();
                }
                return true;
            }
        });
    }

    public static HostChecker getInstance() {
        return instance;
    }

    public void startCheckHost() {
        stopped = false;
        hostCheckFailCount = 0;
        // Removing any pending tick first keeps a single loop running when start is called
        // repeatedly. The first check happens after one interval, not immediately.
        handler.removeMessages(CMD_CHECK_HOST);
        handler.sendEmptyMessageDelayed(CMD_CHECK_HOST, HOST_CHECK_INTERVAL);
    }

    public void stopCheckHost() {
        stopped = true;
        hostCheckFailCount = 0;
        handler.removeMessages(CMD_CHECK_HOST);
    }

    private void checkHost() {
        XjlLiveHttpHelper.getInstance().requestCurrentHost(CurLiveInfo.chatRoomId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                if (stopped) {
                    return;
                }
                if (baseReceivePacket == null || !(baseReceivePacket instanceof CurrentHostPacket)) {
                    checkHostFail();
                    return;
                }

                CurrentHostPacket res = (CurrentHostPacket) baseReceivePacket;
                String hostID = res.getAnchorId();

                // Example: the server reports host "A" while the local ID is "B", which counts as
                // a failure just like an empty ID does.
                if (TextUtils.isEmpty(hostID) || !hostID.equals(MySelfInfo.getInstance().getId())) {
                    checkHostFail();
                    return;
                } else {
                    hostCheckFailCount = 0;
                    handler.removeMessages(CMD_CHECK_HOST);
                    handler.sendEmptyMessageDelayed(CMD_CHECK_HOST, HOST_CHECK_INTERVAL);
                }
            }

            @Override
            public void onHttpError(int statusCode, Response res) {
                XJLLog.e(TAG, "checkHost requestCurrentHost onHttpError: " + statusCode);
                if (stopped) {
                    return;
                }
                checkHostFail();
            }
        });
    }

    private void checkHostFail() {
        hostCheckFailCount++;
        XJLLog.i(TAG, "checkHostFail hostCheckFailCount:" + hostCheckFailCount);
        // Trace: a first and second failure each reschedule a tick ten seconds later, and a third
        // consecutive failure calls downMe. Any success in between resets the count to 0.
        if (hostCheckFailCount >= 3) {
            downMe();
        } else {
            handler.removeMessages(CMD_CHECK_HOST);
            handler.sendEmptyMessageDelayed(CMD_CHECK_HOST, HOST_CHECK_INTERVAL);
        }
    }

    private void downMe() {
        // No further tick is scheduled, so the loop stays ended until startCheckHost runs. The
        // stopped flag is not set here.
        handler.removeMessages(CMD_CHECK_HOST);
        HostDownEvent hostDownEvent = new HostDownEvent(0);
        EventBus.getDefault().post(hostDownEvent);
    }
}
