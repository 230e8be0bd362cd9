/*
 * Tracks how long a user stays on a co-host link (连麦) in a live room and reports it to the server.
 * startStatistics creates the record and calls start, which opens a new session, uploads a 1000 ms
 * start record at once, and every five minutes on the base class timer saves and uploads the
 * record. saveStatistics refreshes the record's duration and end time from mlBeginTime.
 * endStatistics stops the timer, saves and uploads a final record, then clears all state and drops
 * the singleton. Every upload goes through uploadStatisticsData, which builds an
 * XjlMemberUpDurationApi request and only logs the outcome.
 */
package com.pingan.module.live.live.core.statistics;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.core.model.XjlMemberUpDurationEntity;
import com.pingan.xjl.base.statistic.StatisticsBase;

import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;

/**
 * <pre>
 *     desc   : 连麦时长统计工具类
 * </pre>
 */
public class XjlLiveMemberUpDurationStatisticsUtil extends StatisticsBase
{

    /**
     * Lazily created shared instance; endStatistics sets it back to null, so the next getInstance
     * call returns a fresh object with default state.
     */
    private static XjlLiveMemberUpDurationStatisticsUtil instance;

    /**
     * Record reused by every upload of one session; startStatistics creates it and endStatistics
     * sets it to null.
     */
    private XjlMemberUpDurationEntity xjlMemberUpDurationEntity;

    private static final String TAG = "XjlLiveMemberUpDurationStatisticsUtil";

    private static final int RETRY = 3;

    /**
     * Timer delay and period in milliseconds: 5 * 60 * 1000 = 300000, so the first periodic upload
     * comes five minutes after start.
     */
    private static final int PERIORD = 5 * 60 * 1000;

    /**
     * Duration sent by the start record, and also the smallest duration any upload sends.
     */
    private static final int START_DURATION = 1000;

    private String sessionId = "";

    /**
     * Copied into the record when it is filled in, so it must be set before start; endStatistics
     * resets it to an empty string, not to "0".
     */
    private String playSource = "0";


    public static XjlLiveMemberUpDurationStatisticsUtil getInstance() {
        if(instance == null){
            instance = new XjlLiveMemberUpDurationStatisticsUtil();
        }
        return instance;
    }

    public void setPlaySource(String playSource) {
        this.playSource = playSource;
    }

    @Override
    protected synchronized void saveStatistics() {
        long currentTime = getCurrentTime();
        long llTotalTime = currentTime - mlBeginTime;
        // Skips saving when no time has passed since mlBeginTime or mapInfo is missing.
        if (llTotalTime <= 0 || mapInfo == null) {
            XJLLog.i(TAG, "saveStatistics err -> lTotalTime " + llTotalTime);
            return;
        }

        // Builds a full record only when none exists; otherwise it just extends duration and end
        // time, keeping the id, start time and session from the first fill.
        if (ObjectUtils.isEmpty(xjlMemberUpDurationEntity)) {
            xjlMemberUpDurationEntity = new XjlMemberUpDurationEntity();
            xjlMemberUpDurationEntity.setDuration(llTotalTime);
            xjlMemberUpDurationEntity.setRoomId(mapInfo.get("roomid"));
            // Joins room id and begin time as text, e.g. room "r1" begun at 1000 gives "r11000".
            xjlMemberUpDurationEntity.setId(xjlMemberUpDurationEntity.getRoomId() + mlBeginTime);
            xjlMemberUpDurationEntity.setStartTime(mlBeginTime);
            xjlMemberUpDurationEntity.setEndTime(currentTime);
            xjlMemberUpDurationEntity.setSessionId(sessionId);
            xjlMemberUpDurationEntity.setPlaySource(playSource);
        } else {
            xjlMemberUpDurationEntity.setDuration(llTotalTime);
            xjlMemberUpDurationEntity.setEndTime(currentTime);
        }

        // A new UUID on every save, so each upload of the same record carries a distinct id32.
        xjlMemberUpDurationEntity.setId32(UUID.randomUUID().toString());
        XJLLog.i(TAG, "saveStatistics>>>> item = " + xjlMemberUpDurationEntity.toString());
    }

    /**
     * 上传连麦开始统计,上传的时长为 START_DURATION
     */
    private void notifyStart() {
        // Needs the record from startStatistics and mapInfo from super.start; it overwrites every
        // field, so periodic uploads start from this state.
        xjlMemberUpDurationEntity.setDuration(START_DURATION);
        xjlMemberUpDurationEntity.setRoomId(mapInfo.get("roomid"));
        xjlMemberUpDurationEntity.setId(xjlMemberUpDurationEntity.getRoomId() + mlBeginTime);
        xjlMemberUpDurationEntity.setStartTime(mlBeginTime);
        xjlMemberUpDurationEntity.setEndTime(getCurrentTime());
        xjlMemberUpDurationEntity.setSessionId(sessionId);
        xjlMemberUpDurationEntity.setPlaySource(playSource);
        xjlMemberUpDurationEntity.setId32(UUID.randomUUID().toString());
        uploadStatisticsData(xjlMemberUpDurationEntity);
    }

    @Override
    public void start(Map<String, String> map, Activity activity, long beginTime) {
        // Must be set before notifyStart, which copies the session id into the start record.
        sessionId = UUID.randomUUID().toString();
        super.start(map, activity, beginTime);
        notifyStart();
        // mTimer comes from the base class; uploads repeat every 300000 ms until endStatistics
        // cancels it.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (XjlLiveMemberUpDurationStatisticsUtil.this) {
                    if (xjlMemberUpDurationEntity != null) {
                        saveStatistics();
                        uploadStatistics();
                    }
                }
            }
        }, PERIORD, PERIORD);
    }

    private void uploadStatisticsData(final XjlMemberUpDurationEntity xjlMemberUpDurationEntity) {
        XJLLog.i(TAG, "uploadStatisticsData>>>> " + xjlMemberUpDurationEntity.getStartTime() + " - " + xjlMemberUpDurationEntity.getEndTime());
        // Durations below START_DURATION are raised to it: 400 ms is sent as 1000 ms, while 2500
        // ms is sent unchanged.
        XjlMemberUpDurationApi xjlMemberUpDurationApi = new XjlMemberUpDurationApi
                (
                        xjlMemberUpDurationEntity.getRoomId(),
                        xjlMemberUpDurationEntity.getDuration() >= START_DURATION ? xjlMemberUpDurationEntity.getDuration() : START_DURATION,
                        xjlMemberUpDurationEntity.getStartTime(),
                        xjlMemberUpDurationEntity.getEndTime(),
                        xjlMemberUpDurationEntity.getId32(),
                        xjlMemberUpDurationEntity.getSessionId(),
                        xjlMemberUpDurationEntity.getPlaySource()
                );
        // Runs asynchronously with RETRY retries; success and failure are only logged, and the
        // record is neither resent nor marked.
        XJLApiExecutor.globalExecute(
                xjlMemberUpDurationApi.build().retry(RETRY),
                new XJLApiSubscriber<XJLResp>()
                {
                    @Override
                    public void onNext(XJLResp responeObject)
                    {
                        if (responeObject.isSuccess()) {
                            XJLLog.i(TAG, "上传连麦时长成功！");
                        } else {
                            XJLLog.e(TAG, "上传连麦统计数据失败, code:" + responeObject.getCode()
                                    + ", message:" + responeObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        XJLLog.e(TAG, "上传连麦统计数据失败, exceptionType");
                    }
                });
    }

    /**
     * 上传统计的方法
     */
    @Override
    public void uploadStatistics() {
        // Does nothing before startStatistics or after endStatistics, when the record is null.
        if (xjlMemberUpDurationEntity != null) {
            uploadStatisticsData(xjlMemberUpDurationEntity);
        }
    }

    /**
     * 结束统计
     */
    public void endStatistics() {
        XJLLog.i(TAG, "endStatistics（） ");
        // Cancelling the timer first keeps a periodic upload from sending the record while it is
        // finalized and cleared; the mTimer check makes a repeated call skip this block.
        synchronized (this) {
            if (mTimer != null) {
                mTimer.cancel();
                // Saving refreshes duration and end time so the final upload sends the full
                // length.
                saveStatistics();
                uploadStatistics();
                sessionId = "";
                mlBeginTime = 0L;
                playSource = "";
                xjlMemberUpDurationEntity = null;
                mTimer = null;
                mapInfo.clear();
            }
        }
        // Cleared outside the null check, so even a repeated call drops the singleton.
        instance = null;
    }

    /**
     * 开始统计
     *
     * @param map
     * @param activity
     * @param beginTime
     */
    public void startStatistics(Map<String, String> map, Activity activity, long beginTime) {
        // A missing room id or umid is only logged; start still runs, and the record then gets a
        // null room id.
        if (map.size() == 0 || !map.containsKey("roomid") || !map.containsKey("umid")) {
            XJLLog.e(TAG, "请检查参数是否包含房间号和当前umid");
        }
        xjlMemberUpDurationEntity = new XjlMemberUpDurationEntity();
        start(map, activity, beginTime);
    }
}
