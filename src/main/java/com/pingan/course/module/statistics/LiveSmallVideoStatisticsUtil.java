/*
 * Measures how long one small video is watched and reports the time to the server. startStatistics
 * resets the running total and session id and may override the report period. It then calls start,
 * which sends an initial 1000 ms item at once, reports a view count and schedules a timer that
 * periodically uploads every stored row for the current user. pause folds elapsed time into the
 * total, persists a row through createOrUpdate and uploads stored rows; resume restarts the
 * segment clock; stop ends the session. Stored rows are deleted only when the server answers with
 * success. Pause flag, timer, begin time and mapInfo are fields inherited from StatisticsBase.
 */
package com.pingan.course.module.statistics;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.shortvideo.core.api.ShortVideoReportViewDuration;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.log.Log;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.base.statistic.StatisticsBase;
import com.pingan.xjl.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：直播小视频播放视频时长统计
 */


public class LiveSmallVideoStatisticsUtil extends StatisticsBase {
    /**
     * Shared instance; stop clears it after a matching stop, so the next getInstance call builds a
     * new object.
     */
    private static LiveSmallVideoStatisticsUtil instance;
    private static final String TAG = "SmallVideoEvent";
    /**
     * Fixed duration in milliseconds carried by the initial item that notifyStart sends.
     */
    private final int START_DURATION = 1000;
    /**
     * Running total of watched milliseconds across pause and resume segments of one session;
     * startStatistics and stop reset it to zero.
     */
    private long mlTotalTime;
    /**
     * Timer period in milliseconds; the first run waits PERIORD + DELAY. Being an instance field,
     * an override made by startStatistics stays on the shared instance for later starts.
     */
    protected int PERIORD = 60 * 1000;
    protected final int DELAY = 5 * 1000;
    /**
     * New random UUID for each startStatistics call; every item of that session carries it.
     */
    private String sessionId = "";
    /**
     * Lower bound that saveStatistics applies to the saved total.
     */
    private final int MINDURATION = 1000;
    /**
     * Start of the segment currently being timed; saveStatistics and resume move it forward.
     */
    protected long mlCurBeginTime;


    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_SMALL_VIDEO_ID = "smallVideoId";
    public static final String KEY_SMALL_VIDEO_TYPE = "smallVideoType";

    public static final String SUCCESS = "0";


    public static LiveSmallVideoStatisticsUtil getInstance() {
        synchronized (LiveSmallVideoStatisticsUtil.class) {
            if (instance == null) {
                synchronized (LiveSmallVideoStatisticsUtil.class) {
                    instance = new LiveSmallVideoStatisticsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The override is given in seconds and converted to milliseconds, for example 30 becomes 30
     * 000. Zero or negative values keep the current PERIORD.
     */
    public void startStatistics(Activity activity, Map<String, String> map, long interval, long dellaySeconds) {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-startStatistics()");
        boolean invaild = isInvalid(map);
        if (invaild) {
            return;
        }
        mlTotalTime = 0;
        sessionId = UUID.randomUUID().toString();
        if (dellaySeconds > 0) {
            this.PERIORD = (int) dellaySeconds * 1000;
        }
        start(map, activity, interval);
    }

    public void startStatistics(Activity activity, Map<String, String> map, long interval) {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-startStatistics()");
        boolean invaild = isInvalid(map);
        if (invaild) {
            return;
        }
        mlTotalTime = 0;
        sessionId = UUID.randomUUID().toString();

        // The preference is read in seconds with default 0, so 90 gives a period of 90 000 ms,
        // while 0 or less keeps the current value.
        long duration = PreferenceUtils.getLongVal("short_video_view_duration", 0);
        if (duration > 0) {
            this.PERIORD = (int) duration * 1000;
        }
        start(map, activity, interval);
    }

    @Override
    public void start(Map<String, String> map, Activity activity, long interval) {
        Log.d(TAG, "-start()");
        super.start(map, activity, interval);
        // The first segment starts at the begin time left by super.start, so the first
        // saveStatistics counts from session start.
        mlCurBeginTime = mlBeginTime;
        // 先上报一次统计数据
        notifyStart();
        List<LiveSmallVideoStatisticsItem> items = new ArrayList<>();
        // A view count is reported only when mapInfo holds a non-empty video id.
        if (mapInfo != null && !TextUtils.isEmpty(mapInfo.get(KEY_SMALL_VIDEO_ID))) {
            reportViewTimes(mapInfo.get(KEY_SMALL_VIDEO_ID));
        }


        // With the defaults the first run fires after 65 000 ms and then every 60 000 ms. Runs are
        // skipped while paused, but the timer keeps firing.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isPause) {
                    return;
                }

                synchronized (LiveSmallVideoStatisticsUtil.this) {
                    try {
                        // All rows stored for the current user are read and uploaded; they are
                        // deleted only if the server reports success.
                        List<LiveSmallVideoStatisticsItem> items = DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(LiveSmallVideoStatisticsItem.class).queryForEq("umid", LoginBusiness.getInstance().getUmid());
                        uploadStatisticsData(items);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, PERIORD + DELAY, PERIORD);
    }

    /**
     * Null or empty ids are ignored. The request is fired without a subscriber, so its result is
     * not looked at.
     */
    public void reportViewTimes(String smallVideoId) {
        if (smallVideoId == null || TextUtils.isEmpty(smallVideoId)) {
            return;
        }
        XJLApiExecutor.globalExecute(new ShortVideoReportTimes(smallVideoId).build());
    }


    /**
     * Sends the initial item straight to the upload path without storing it. The umid field is not
     * set on this item.
     */
    private void notifyStart() {
        Log.d(TAG, "-notifyStart()");
        LiveSmallVideoStatisticsItem item = new LiveSmallVideoStatisticsItem();
        item.setDuration(START_DURATION);
        item.setId(getId(item));
        item.setStartTime(mlBeginTime);
        item.setEndTime(getCurrentTime());
        item.setSessionId(sessionId);
        item.setShortVideoId(mapInfo.get(KEY_SMALL_VIDEO_ID));
        uploadStatisticsData(item);
    }

    /**
     * Concatenates the video id with mlBeginTime. In notifyStart and saveStatistics it is called
     * before the video id is set, so the id is the begin time alone, for example 1234567 gives
     * "1234567". Every save in one session therefore hits the same row.
     */
    private String getId(LiveSmallVideoStatisticsItem item) {
        String id = "";
        if (item.getShortVideoId() == null) {
            id = id + mlBeginTime;
        } else {
            id = item.getShortVideoId() + mlBeginTime;
        }
        return id;
    }

    /**
     * 保存统计数据
     */
    @Override
    public void saveStatistics() {
        Log.d(TAG, "LiveShortVideoStatisticsUtil-saveStatistics()");
        long current = getCurrentTime();
        // Adds only the time since the last segment start. For example, total 0, segment start 10
        // 000 and now 12 500 give 2 500. A total below 1000 is raised to 1000.
        mlTotalTime = mlTotalTime + (current - mlCurBeginTime);
        if (mlTotalTime < MINDURATION) {
            mlTotalTime = MINDURATION;
        }
        // Moving the segment start to now keeps the next save from counting the same time twice.
        mlCurBeginTime = current;

        LiveSmallVideoStatisticsItem item = new LiveSmallVideoStatisticsItem();
        item.setDuration(mlTotalTime);
        item.setId(getId(item));
        item.setStartTime(mlBeginTime);
        item.setEndTime(current);
        item.setSessionId(sessionId);
        item.setUmid(LoginBusiness.getInstance().getUmid());
        item.setShortVideoId(mapInfo.get(KEY_SMALL_VIDEO_ID));
        saveStatistics(item);
    }

    /**
     * 保存统计数据
     */
    public synchronized void saveStatistics(LiveSmallVideoStatisticsItem item) {
        try {
            DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(LiveSmallVideoStatisticsItem.class).createOrUpdate(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传统计数据
     */
    @Override
    public void uploadStatistics() {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-uploadStatistics()");
        try {
            List<LiveSmallVideoStatisticsItem> items = DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(LiveSmallVideoStatisticsItem.class).queryForEq("umid", LoginBusiness.getInstance().getUmid());
            uploadStatisticsData(items);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传统计数据
     *
     * @param item
     */
    private void uploadStatisticsData(LiveSmallVideoStatisticsItem item) {
        if (item == null) {
            return;
        }
        List<LiveSmallVideoStatisticsItem> items = new ArrayList<>(1);
        items.add(item);
        uploadStatisticsData(items);
    }

    /**
     * Reads the same rows as uploadStatistics but sends them through the Gson-based
     * uploadReportStatistics.
     */
    public void uploadData() {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-uploadStatistics()");
        try {
            List<LiveSmallVideoStatisticsItem> items = DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(LiveSmallVideoStatisticsItem.class).queryForEq("umid", LoginBusiness.getInstance().getUmid());
            uploadReportStatistics(items);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传视频观看时长
     *
     * @param list
     */
    public void uploadReportStatistics(final List<LiveSmallVideoStatisticsItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<ShortVideoReportItem> items = new ArrayList<>();

        for (LiveSmallVideoStatisticsItem item : list) {
            if (item == null) {
                continue;
            }
            ShortVideoReportItem statisticsItem = new ShortVideoReportItem();
            statisticsItem.setId(item.getSessionId());
            statisticsItem.setDuration(item.getDuration());
            statisticsItem.setEndTime(item.getEndTime());
            statisticsItem.setRoomId("");
            statisticsItem.setSessionId(item.getSessionId());
            statisticsItem.setStartTime(item.getStartTime());
            statisticsItem.setShortVideoId(item.getShortVideoId());
            statisticsItem.setShortVideoType(4);
            statisticsItem.setUmid(LoginBusiness.getInstance().getUmid());
            items.add(statisticsItem);
        }

        String jsonStr = new Gson().toJson(items);
        XJLLog.e("uploadStatisticsData", "uploadStatisticsData--jsonStr:" + jsonStr);
        if (StringUtils.isBlank(jsonStr)) {
            return;
        }
        XJLLog.e(TAG, "小视频开始上传时长");
        XJLApiExecutor.execute(new ShortVideoReportViewDuration(jsonStr).build(), new XJLApiSubscriber<GenericResp<ShortVideoReportViewDuration.Entity>>() {

            @Override
            public void onNext(GenericResp<ShortVideoReportViewDuration.Entity> genericResp) {
                if (genericResp == null) {
                    return;
                }
                // Stored rows are deleted only on success. A failure code or an error leaves them
                // in the database for the next upload.
                if (genericResp.isSuccess()) {
                    try {
                        DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(LiveSmallVideoStatisticsItem.class).delete(list);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                } else {
                    XJLLog.e(TAG, "上传统计数据失败,code:" + genericResp.getCode() + ",message:" + genericResp.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                XJLLog.e(TAG, "上传统计数据出错了：" + t.getMessage());
            }
        }, XJLApplication.getContext());
    }


    /**
     * 上传统计数据
     *
     * @param list
     */
    private void uploadStatisticsData(final List<LiveSmallVideoStatisticsItem> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        JSONArray lessonArray = new JSONArray();
        for (LiveSmallVideoStatisticsItem item : list) {
            if (item == null) {
                continue;
            }
            XJLLog.i(TAG, item.toString());
            try {
                JSONObject json = new JSONObject();
                json.put("id", item.getId());
                json.put("duration", item.getDuration());
                json.put("startTime", item.getStartTime());
                json.put("endTime", item.getEndTime());
                json.put("sessionId", item.getSessionId());
                json.put("roomId", "");
                json.put("smallVideoId", item.getShortVideoId());
                json.put("smallVideoType", 4);
                lessonArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isBlank(lessonArray.toString())) {
            return;
        }
        XJLApiExecutor.execute(new ShortVideoReportViewDuration(lessonArray.toString()).build(), new XJLApiSubscriber<GenericResp<ShortVideoReportViewDuration.Entity>>() {
            @Override
            public void onNext(GenericResp<ShortVideoReportViewDuration.Entity> genericResp) {
                if (genericResp == null) {
                    return;
                }
                if (genericResp.isSuccess()) {
                    try {
                        DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(LiveSmallVideoStatisticsItem.class).delete(list);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                } else {
                    XJLLog.e(TAG, "上传统计数据失败,code:" + genericResp.getCode() + ",message:" + genericResp.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                XJLLog.e(TAG, "上传统计数据出错了：" + t.getMessage());
            }
        },XJLApplication.getContext());
    }

    /**
     * Builds the tracking map with dicId stored as the room id, then starts a session with a 60
     * 000 ms interval.
     */
    public void start(Activity activity, String id, String dicId, int type) {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put(KEY_ROOM_ID, dicId);
        stringMap.put(KEY_SMALL_VIDEO_TYPE, Integer.toString(type));
        stringMap.put(KEY_SMALL_VIDEO_ID, id);
        startStatistics(activity, stringMap, 60 * 1000);
    }

    public void pause(String id) {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-pause()");
        boolean invaild = isInvalid(mapInfo);
        // The call is ignored when no session is running, when the map lacks a video id, or when
        // the id does not match the current video.
        if (mlBeginTime == 0 || invaild || !mapInfo.get(KEY_SMALL_VIDEO_ID).equals(id)) {
            return;
        }
        // A second pause without a resume in between returns here, so the same time is not saved
        // twice.
        if (isPause) {
            return;
        }
        isPause = true;


        synchronized (this) {
            saveStatistics();
            uploadStatistics();
        }

    }


    public void resume(String id) {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-resume()");
        boolean invaild = isInvalid(mapInfo);
        if (mlBeginTime == 0 || invaild || !mapInfo.get(KEY_SMALL_VIDEO_ID).equals(id)) {
            return;
        }
        // Starting a new segment now keeps the paused interval out of the next saved total.
        mlCurBeginTime = getCurrentTime();
        isPause = false;
    }

    public void stop(String id) {
        Log.d(TAG, "LiveSmallVideoStatisticsUtil-stop()");
        synchronized (this) {
            // The total is cleared on every path, whether or not the id matches.
            mlTotalTime = 0;
            boolean invaild = isInvalid(mapInfo);

            // On a mismatch or with no session, the timer is cancelled and the state is cleared.
            // It returns without calling end and keeps the instance.
            if (mlBeginTime == 0 || invaild || !mapInfo.get(KEY_SMALL_VIDEO_ID).equals(id)) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mlBeginTime = 0;
                mTimer = null;
                if (mapInfo != null) {
                    mapInfo.clear();
                }
                return;
            }
            end();
        }
        instance = null;
    }

    /**
     * Invalid when the map is null, empty or lacks the video id key; an empty id value still
     * passes.
     */
    private boolean isInvalid(Map<String, String> map) {
        return map == null || map.size() <= 0 || !map.containsKey(KEY_SMALL_VIDEO_ID);

    }
}
