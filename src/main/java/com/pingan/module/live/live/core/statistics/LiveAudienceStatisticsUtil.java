/*
 * Times how long the current user watches a live room and reports it in several passes. start
 * opens a session with a fresh sessionId, sends a one-second report at once, and schedules a timer
 * that re-sends this session's stored records every period. saveStatistics writes the time elapsed
 * since the session began to the local database, under an id made of room id and begin time.
 * endStatistics saves, uploads every stored record of the user and deletes those the server
 * accepts. sessionId, mlBeginTime, mapInfo and mTimer are shared between the timer thread and
 * callers, and save and interval upload are synchronized on the instance.
 */
package com.pingan.module.live.live.core.statistics;

import android.app.Activity;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.xjllive.db.LiveAudienceStatisticsItem;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.xjl.base.statistic.StatisticsBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 描述 : 直播 观众端 计时统计
 */
public class LiveAudienceStatisticsUtil extends StatisticsBase {
    private static final String TAG = LiveAudienceStatisticsUtil.class.getSimpleName();

    private static LiveAudienceStatisticsUtil instance;
    private final int RETRY = 10;
    /**
     * Holds the record ids whose final upload is still in flight. uploadStatistics skips ids
     * listed here, and each callback removes its id on success, rejection or error.
     */
    private final List<String> uploadingTasks;

    /**
     * Report interval in milliseconds; start overwrites it from the live info and falls back to
     * 300000.
     */
    private int PERIORD = 300000;

    private String sessionId = "";
    //第一次首发的时长，无论如何都是1秒即1000毫秒
    private final int START_DURATION = 1000;

    public LiveAudienceStatisticsUtil() {
        uploadingTasks = new ArrayList<>();
    }

    public static LiveAudienceStatisticsUtil getInstance() {
        if (null == instance) {
             instance = new LiveAudienceStatisticsUtil();
            return instance;
        }
        return instance;
    }


    @Override
    protected synchronized void saveStatistics() {
        long end = getCurrentTime();
        // The span is measured from the session's begin time, not from the last save, so each save
        // stores the whole time so far: begin 1000 and now 301000 store 300000 ms.
        long total = end - mlBeginTime;
        if (total > 0 && null != mapInfo) {
            try {
                //存储数据的逻辑
                LiveAudienceStatisticsItem item = new LiveAudienceStatisticsItem();
                item.setUmid(mapInfo.get("umid"));
                item.setTotalTime(total);
                item.setRoomId(mapInfo.get("roomid"));
                item.setAnchorId(mapInfo.get("anchor"));
                // The id joins room id and begin time as text, e.g. room "88" and begin 5000 give
                // "885000". Every save of one session reuses it, and getMyDataForNow queries by
                // the same pattern.
                item.setId(item.getRoomId() + mlBeginTime);
                item.setStartTime(mlBeginTime);
                item.setEndTime(end);
                item.setId32(UUID.randomUUID().toString());
                item.setSessionId(sessionId);
                Components.find(XJLComponent.class).getDao(LiveAudienceStatisticsItem.class).createOrUpdate(item);
                XJLLog.i(TAG,"saveStatistics>>>> item = " + item.toString());
            } catch (Exception e) {
                XJLLog.i(TAG,"saveStatistics>>>> error = " + e.getMessage());
                XJLLog.printStacktrace(e);
            }
        } else {
            XJLLog.i(TAG,"saveStatistics err -> lTotalTime " + total);
        }
    }

    /**
     * Sends a fixed one-second report at once, without writing it to the database, so the server
     * hears of the viewer before the first timer tick. It uses the same record id as later saves
     * but a fresh id32.
     */
    private void notifyStart(){
        LiveAudienceStatisticsItem item = new LiveAudienceStatisticsItem();
        item.setUmid(mapInfo.get("umid"));
        item.setTotalTime(START_DURATION);
        item.setRoomId(mapInfo.get("roomid"));
        item.setAnchorId(mapInfo.get("anchor"));
        item.setId(item.getRoomId() + mlBeginTime);
        item.setStartTime(mlBeginTime);
        item.setEndTime(getCurrentTime());
        item.setId32(UUID.randomUUID().toString());
        item.setSessionId(sessionId);
        uploadDataInterval(item);
    }

    @Override
    public void start(Map<String, String> data, Activity context, long linDelay) {
        //每次启动时生成新的sessionId，每次进直播间一次
        sessionId = UUID.randomUUID().toString();
        // The interval is given in seconds and converted to milliseconds: 60 gives 60000, while 0
        // or a negative value falls back to 300000.
        PERIORD = (int) CurLiveInfo.getViewReportInterval() * 1000;
        PERIORD = PERIORD > 0 ? PERIORD : 300 * 1000;
        // notifyStart and the schedule below read mapInfo, mlBeginTime and mTimer, so they must
        // come after the base start.
        super.start(data, context, linDelay);
        //第一次首发，发送1秒的数据
        notifyStart();
        // The first tick fires one full period after start, then every period. Each tick only
        // re-sends stored records and does not save new time.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                UpDataForThisTime();
            }
        }, PERIORD, PERIORD);
    }

    private synchronized void UpDataForThisTime() {
        List<LiveAudienceStatisticsItem> lists = getMyDataForNow();
        XJLLog.i(TAG,"UpDataForThisTime >>>>> from db " + lists);
        for (int i = 0; null != lists && i < lists.size(); i++) {
            LiveAudienceStatisticsItem item = lists.get(i);
            //在此处开始上传
            uploadDataInterval(item);
        }
    }


    /**
     * Interval upload: sends a record but never deletes it, so the same stored record is sent
     * again on each tick with whatever total the latest save left. Nothing is sent while the
     * downgrade flag is on.
     */
    private void uploadDataInterval(LiveAudienceStatisticsItem item) {
        if (Components.find(XJLComponent.class).isNeedDowngrade()) {
            return;
        }
        XJLLog.i(TAG,"uploadDataInterval>>>> " + item.getStartTime() + " - " + item.getEndTime() +
                ", duration " + item.getTotalTime());
        // Durations under 1000 ms are raised to 1000, so a 300 ms record is reported as 1000.
        AudienceDuration api = new AudienceDuration(item.getRoomId(), item.getTotalTime() >= START_DURATION ? item.getTotalTime() : START_DURATION,
                item.getStartTime(), item.getEndTime(), item.getId32(), item.getSessionId());
        // retry(RETRY) resubscribes up to 10 times after an error before onError is called.
        XJLApiExecutor.globalExecute(api.build().retry(RETRY), new XJLApiSubscriber<XJLResp>() {
            @Override
            public void onNext(XJLResp response) {
                if (response.isSuccess()) {
                    //上传观众观看时长
                    XJLLog.i(TAG, "上传观众观看时长成功！");
                } else {
                    XJLLog.e(TAG, "上传观众统计数据失败, code:" + response.getCode() + ", message:" + response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                XJLLog.e(TAG, "上传观众统计数据失败, msg = " + t.getMessage());
            }
        });


    }

    public void saveAndUpOnce(){
        if(null!=mTimer){
            saveStatistics();
            UpDataForThisTime();
        }
    }
    /**
     * 上传用户观看直播的统计数据，成功后删除本地记录
     *
     * @param item 本次需要上传的数据
     */
    private void uploadStatisticsData(LiveAudienceStatisticsItem item) {
        // Final upload used by uploadStatistics. Unlike uploadDataInterval it ignores the
        // downgrade flag, and it deletes the local record once the server reports success, so a
        // rejected record stays for the next pass.
        XJLLog.i(TAG, "uploadStatisticsData>>>> " + item.getStartTime() + " - " + item.getEndTime());

        AudienceDuration api = new AudienceDuration(item.getRoomId(), item.getTotalTime()>=START_DURATION?item.getTotalTime():START_DURATION,
                item.getStartTime(), item.getEndTime(), item.getId32(), item.getSessionId());

        XJLApiExecutor.globalExecute(api.build().retry(RETRY), new XJLApiSubscriber<XJLResp>() {
            @Override
            public void onNext(XJLResp response) {
                // The id is freed before the result is checked, so a rejected record can be tried
                // again by a later uploadStatistics.
                uploadingTasks.remove(item.getId());
                if (response.isSuccess()) {
                    XJLLog.i(TAG, "上传观众观看时长成功！");
                    try {
                        Components.find(XJLComponent.class).getDao(LiveAudienceStatisticsItem.class).delete(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XJLLog.e(TAG, "上传观众统计数据失败, code:" + response.getCode() + ", message:" + response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                uploadingTasks.remove(item.getId());
                XJLLog.e(TAG, "上传观众统计数据失败, exceptionType");
            }
        });

    }


    /**
     * 获取本次直播的本地统计数据
     *
     */
    private List<LiveAudienceStatisticsItem> getMyDataForNow() {
        List<LiveAudienceStatisticsItem> list = null;
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("umid", Components.find(AccountComponent.class).getLoginInfo().getUmid());
            // The id pattern must match the one saveStatistics writes. The umid here comes from
            // the login info, so records saved under a different umid in mapInfo are not found.
            map.put("id", mapInfo.get("roomid") + "" + mlBeginTime);
            list = Components.find(XJLComponent.class).getDao(LiveAudienceStatisticsItem.class).queryForFieldValues(map);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        return list;
    }


    /**
     * 获取本地所有的统计数据
     */
    private List<LiveAudienceStatisticsItem> getAllMyData() {
        List<LiveAudienceStatisticsItem> list = null;
        try {
            // Reads every record of the logged-in user, including ones left by earlier sessions or
            // by kicked, which saves but does not upload.
            list = Components.find(XJLComponent.class).getDao(LiveAudienceStatisticsItem.class)
                    .queryForEq("umid", Components.find(AccountComponent.class).getLoginInfo().getUmid());
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        return list;
    }

    @Override
    public void uploadStatistics() {
        List<LiveAudienceStatisticsItem> lists = getAllMyData();
        XJLLog.e(TAG, "from db " + lists);
        for (int i = 0; null != lists && i < lists.size(); i++) {
            LiveAudienceStatisticsItem item = lists.get(i);
            XJLLog.e(TAG, "from db " + item.getEndTime());
            // The id is added before the request starts, so a second call made during the upload
            // does not send the record again.
            if (!uploadingTasks.contains(item.getId())) {
                uploadingTasks.add(item.getId());
                uploadStatisticsData(item);
            }
        }
    }

    /**
     * Cancels the timer so no tick runs during the final save, then saves and uploads everything.
     * The instance is cleared even when no session was active.
     */
    public void endStatistics(String roomId) {
        XJLLog.i(TAG, "endStatistics（） ");
        synchronized (this) {
            if (mTimer != null) {
                mTimer.cancel();
                saveStatistics();
                uploadStatistics();
                sessionId = "";
                mlBeginTime = 0;
                mTimer = null;
                mapInfo.clear();
            }
        }
        instance = null;
    }

    /**
     * Like endStatistics, but only saves locally; the record waits for a later uploadStatistics.
     * The instance is cleared only when a session was active.
     */
    public  void kicked() {
        synchronized (this) {
            if (mTimer != null) {
                mTimer.cancel();
                saveStatistics();
                sessionId = "";
                mlBeginTime = 0;
                mTimer = null;
                mapInfo.clear();
                instance = null;
            }
        }
    }


    public void startStatistics(final Map<String, String> data, Activity context, long lInDelay) {
        //请检查参数是否包含房间号和umid
        if (data.size() == 0 || !data.containsKey("roomid") || !data.containsKey("umid")) {
            XJLLog.e(TAG, "请检查参数是否包含房间号和当前umid");
        }
        start(data, context, lInDelay);
    }
}
