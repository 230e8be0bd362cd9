/*
 * Times how long the current user watches a replay, counting only unpaused time. start opens a
 * session, sends a one-second report at once and schedules a timer that uploads every stored
 * record while not paused. pause adds the running segment to mlTotalTime, saves it and uploads,
 * and resume starts a new segment. endStatistics either tears down or hands over to the base end.
 * Records go out as HTTP requests and are deleted locally once the server answers code "0", with
 * durations capped at twice the media length when it is known.
 */
package com.pingan.module.live.live.core.statistics;

import android.app.Activity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.xjllive.db.LiveBackStatisticsItem;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.BaseJson;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.statistic.StatisticsBase;

import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 描述 : 直播回放 观众端 计时统计
 */
public class LiveBackStatisticsUtil extends StatisticsBase {
    private final static String TAG = LiveBackStatisticsUtil.class.getSimpleName();

    private static LiveBackStatisticsUtil instance;

    /**
     * Start of the segment being timed. It moves forward on each save and on resume, so paused
     * time is not counted.
     */
    private long mlCurBeginTime;
    /**
     * Watched time summed over segments, in milliseconds; reset by startStatistics and
     * endStatistics.
     */
    private long mlTotalTime;
    //第一次首发的时长，无论如何都是1秒即1000毫秒
    private final int START_DURATION = 1000;

    private int PERIORD = 300000;

    //定时上传第一次执行时额外延迟10秒
    private final int DELAY = 10000;

    private String sessionId = "";

    private final int MINDURATION = 1000;

    /**
     * Media length in milliseconds, or -1 when unknown. start resets it, so setMediaDuration only
     * takes effect when called after start.
     */
    private long mDuration = -1;

    public LiveBackStatisticsUtil() {
    }

    /** The report's start and end times are the server's time (ms), sent as dates. */
    @Override
    protected long getCurrentTime() {
        return HttpDataSource.getInstance().getCurrentTime();
    }

    public static LiveBackStatisticsUtil getInstance() {
        synchronized (LiveBackStatisticsUtil.class) {
            if (null == instance) {
                synchronized (LiveBackStatisticsUtil.class) {
                    instance = new LiveBackStatisticsUtil();
                }
            }
            return instance;
        }

    }

    @Override
    public void start(Map<String, String> data, Activity context, long lDelay) {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-start()");
        sessionId = UUID.randomUUID().toString();
        super.start(data, context, lDelay);
        mlCurBeginTime = mlBeginTime;
        mDuration = -1;
        //点击进入，第一次首发时间为1秒
        notifyStart();
        // The first tick comes DELAY later than the period, e.g. 300000 + 10000 = 310000 ms, then
        // every period. Ticks while paused send nothing. A tick uploads all stored records, not
        // only this user's, and does not save first.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isPause) {
                    return;
                }
                synchronized (LiveBackStatisticsUtil.this) {
                    try {
                        List<LiveBackStatisticsItem> list = Components.find(XJLComponent.class).getDao(LiveBackStatisticsItem.class).queryForAll();
                        for (int i = 0; i < list.size(); i++) {
                            LiveBackStatisticsItem item = list.get(i);
                            uploadStatisticsData(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, PERIORD + DELAY, PERIORD);
    }

    /**
     * Sends a one-second report without saving it, and without setting a umid.
     */
    private void notifyStart(){
        XJLLog.i("wangdy","LiveBackStatisticsUtil-notifyStart()");
        LiveBackStatisticsItem item = new LiveBackStatisticsItem();
        item.setTotalTime(START_DURATION);
        item.setRoomId(mapInfo.get("roomid"));
        item.setAnchorId(mapInfo.get("anchor"));
        item.setId(item.getRoomId() + mlBeginTime);
        item.setStartTime(mlBeginTime);
        item.setEndTime(getCurrentTime());
        item.setSessionId(sessionId);
        uploadStatisticsData(item);
    }

    @Override
    protected void saveStatistics() {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-saveStatistics()");
        long end = getCurrentTime();
        // Adds only the time since the last save or resume, so segments of 40000 and 20000 ms with
        // a pause between them give 60000. A total under 1000 ms is raised to 1000.
        mlTotalTime += end - mlCurBeginTime;
        if (mlTotalTime < MINDURATION) {
            mlTotalTime = MINDURATION;
        }
        mlCurBeginTime = end;
        try {
            //存储数据的逻辑
            LiveBackStatisticsItem item = new LiveBackStatisticsItem();
            item.setTotalTime(mlTotalTime);
            item.setRoomId(mapInfo.get("roomid"));
            item.setAnchorId(mapInfo.get("anchor"));
            // Every save of one session reuses the id built from room id and begin time, and
            // stores the running total.
            item.setId(item.getRoomId() + mlBeginTime);
            item.setStartTime(mlBeginTime);
            item.setEndTime(end);
            item.setSessionId(sessionId);
            item.setUmid(Components.find(AccountComponent.class).getLoginInfo().getUmid());
            Components.find(XJLComponent.class).getDao(LiveBackStatisticsItem.class).createOrUpdate(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uploadStatistics() {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-uploadStatistics()");
        try {
            // Only the logged-in user's records are uploaded here, unlike the timer tick.
            List<LiveBackStatisticsItem> list = Components.find(XJLComponent.class).getDao(LiveBackStatisticsItem.class)
                    .queryForEq("umid", Components.find(AccountComponent.class).getLoginInfo().getUmid());
            for (int i = 0; i < list.size(); i++) {
                LiveBackStatisticsItem item = list.get(i);
                uploadStatisticsData(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传用户观看回放的统计数据，成功后删除本地记录
     *
     * @param item 本次需要上传的数据
     */
    private void uploadStatisticsData(final LiveBackStatisticsItem item) {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-uploadStatisticsData()--时长: " + item.getTotalTime());
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(getServerHost() + APIUrlConstants.LIVE_UPLOADREPLAYVIEWDETAIL);
        param.addQuery("roomId", item.getRoomId());
        // The duration goes through getDuration, so the reported value may be lower than the
        // stored total.
        param.addQuery("duration", getDuration(item) + "");
        param.addURLEncodedQuery("startTime", item.getStartTime());
        param.addURLEncodedQuery("endTime", item.getEndTime());
        param.addQuery("anchor", item.getAnchorId());
        param.addQuery("sessionId", item.getSessionId());
        param.setMethod(0);
        final HttpRequest request = new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket response) {
                // Only code "0" deletes the local record; any other code or a transport error
                // keeps it for the next pass.
                if ("0".equals(response.getCode())) {
                    try {
                        Components.find(XJLComponent.class).getDao(LiveBackStatisticsItem.class).delete(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XJLLog.e(TAG, "上传统计数据失败,code:" + response.getCode() + ",message:" + response.getMessage());
                }
            }

            @Override
            public void onHttpError(int exceptionType, Response response) {
                XJLLog.e(TAG, "上传统计数据失败,exceptionType:" + exceptionType + ",response:" + response);
            }
        }, param, new BaseJson());
        request.run();
    }

    /**
     * With no known length the stored total is sent as it is. Otherwise it is capped at twice the
     * length: length 600000 ms and total 1500000 give 1200000.
     */
    private long getDuration(LiveBackStatisticsItem item) {
        if (mDuration <= 0) {
            return item.getTotalTime();
        } else {
            return Math.min(item.getTotalTime(), mDuration * 2);
        }
    }


    public void pause(String roomId) {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-pause()");
        // Acts only for an active session (begin time set) whose map holds room and anchor and
        // matches roomId.
        if (mlBeginTime == 0 || mapInfo.size() == 0 || !mapInfo.containsKey("roomid") || !mapInfo.containsKey("anchor")
                || !mapInfo.get("roomid").equals(roomId)) {
            return;
        }

        // Only the first pause counts, and repeated calls before resume do nothing, so a segment
        // is never added twice.
        if (!isPause) {
            isPause = true;
            synchronized (this) {
                saveStatistics();
                uploadStatistics();
            }
        }
    }

    public void resume(String roomId) {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-resume()");
        if (mlBeginTime == 0 || mapInfo.size() == 0 || !mapInfo.containsKey("roomid") || !mapInfo.containsKey("anchor")
                || !mapInfo.get("roomid").equals(roomId)) {
            return;
        }

        // The paused gap is skipped because the next save measures from this new start.
        mlCurBeginTime = getCurrentTime();
        isPause = false;
    }

    public void endStatistics(String roomId) {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-endStatistics()");
        synchronized (this) {
            mlTotalTime = 0;
            // Without an active session for this room, the timer is stopped and state cleared
            // without saving. The method then returns before the instance is cleared, so
            // getInstance keeps returning this object.
            if (mlBeginTime == 0 || mapInfo.size() == 0 || !mapInfo.containsKey("roomid") || !mapInfo.containsKey("anchor")
                    || !mapInfo.get("roomid").equals(roomId)) {
                if (mTimer != null) mTimer.cancel();
                mlBeginTime = 0;
                mTimer = null;
                if (null != mapInfo) {
                    mapInfo.clear();
                }
                return;
            } else {
                end();
            }
        }
        instance = null;

    }

    public void startStatistics(final Map<String, String> data, Activity context, long lInDelay, long liperiord) {
        XJLLog.i("wangdy","LiveBackStatisticsUtil-startStatistics()");
        this.mlTotalTime = 0;
        // Without room id and anchor nothing starts, and the total stays reset.
        if (data.size() == 0 || !data.containsKey("roomid") || !data.containsKey("anchor")) {
            return;
        }
        // The period is given in seconds: 60 gives 60000 ms, while 0 or less keeps the current
        // PERIORD.
        int period = (int) liperiord * 1000;
        if (period > 0) {
            PERIORD = period;
        }
        start(data, context, lInDelay);
    }

    public void setMediaDuration(long duration) {
        XJLLog.i("wangdy","----------duration = " + duration);
        // Converts seconds to milliseconds (600 becomes 600000), which getDuration uses as the
        // base of its cap.
        mDuration = duration * 1000;
    }
}
