/*
 * Measures how long a courseware is studied and reports it. startStatistics loads tracking data
 * and, if courseId and coursewareId are present, sends an immediate 1000 ms report and schedules a
 * timer. On each tick, as on pause, the class saves the elapsed window as a database row, adds it
 * to the courseware's learned duration, restarts the window and uploads all saved rows of the
 * current user. Rows are deleted only after the server answers code "0". mlBeginTime, mapInfo,
 * isPause and mTimer come from StatisticsBase and are shared by the timer task and the callers.
 */
package com.pingan.course.module.statistics;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.data.event.CourseLearnTimeEvent;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.BaseJson;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.base.statistic.StatisticsBase;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLMediaPlayer;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItemDao;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程时长统计
 */
public class CourseStatisticsUtil extends StatisticsBase {

    private static final String TAG = "CourseStatisticsUtil";

    //更新间隔，目前为5分钟
    private static final int PERIOD = 5 * 60 * 1000;
    /**
     * The first timer run waits PERIOD + DELAY, which is 310,000 ms, and later runs follow every
     * 300,000 ms.
     */
    private static final int DELAY = 10 * 1000;
    /**
     * The report sent at start uses this duration, and saveTrack drops any duration up to this
     * value, so that report never produces a tracker event.
     */
    private static final int START_DURATION = 1000;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance;
     * endStatistics sets this back to null.
     */
    private static volatile CourseStatisticsUtil instance;
    private static final ClassItemDao classItemDao = new ClassItemDao();

    /**
     * Length in ms of the last saved window; saveStatistics writes it and updateLearnedDuration
     * reads it afterwards.
     */
    private long lTotalTime = 0;

    private Map<String,String> mTrackMap;
    private String eventType;
    private String eventName;

    private CourseStatisticsUtil() {
        super();
        isCourse = true;
    }

    public static CourseStatisticsUtil getInstance() {
        if (instance == null) {
            synchronized (CourseStatisticsUtil.class) {
                if (instance == null) {
                    instance = new CourseStatisticsUtil();
                }
            }
        }
        return instance;
    }

    @Override
    protected void start(Map<String,String> mapInfo, XJLMediaPlayer player, long mlCurrentSystemTime) {
        super.start(mapInfo, player, mlCurrentSystemTime);
        notifyStart();
        startSchedule();
    }

    @Override
    public void start(Map<String, String> classInfo, Activity activity, long mlTimeInterval) {
        super.start(classInfo, activity, mlTimeInterval);
        notifyStart();
        startSchedule();
    }

    /**
     * Reports a fixed 1000 ms item at once without storing a row, so a failed send is not retried
     * by uploadStatistics.
     */
    private void notifyStart() {
        XJLLog.e(TAG,"notifyStart---------------");
        CourseStatisticsItem statisticsItem = new CourseStatisticsItem();
        statisticsItem.setTotalTime(START_DURATION);
        statisticsItem.setCourseId(mapInfo.get("courseId"));
        statisticsItem.setCoursewareId(mapInfo.get("coursewareId"));
        statisticsItem.setId(statisticsItem.getCourseId() + statisticsItem.getCoursewareId() + mlBeginTime);
        long currentTime = HttpDataSource.getInstance().getCurrentTime();
        // Both times are shifted by the gap between HttpDataSource's current time and
        // SystemClock.elapsedRealtime(). For example, with a current time of 1,000,000,
        // elapsedRealtime of 50,000 and mlBeginTime of 40,000, startTime is 990,000.
        long startTime = mlBeginTime + currentTime - SystemClock.elapsedRealtime();
        long endTime = currentTime + getCurrentTime() - SystemClock.elapsedRealtime();
        statisticsItem.setStartTime(startTime);
        statisticsItem.setEndTime(endTime);
        uploadStatisticsData(statisticsItem);
    }

    private void startSchedule() {
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // While paused the tick does nothing, because pause has already saved and uploaded
                // the window and resume restarts it.
                if (isPause) {
                    return;
                }
                synchronized (CourseStatisticsUtil.this) {
                    // The order matters. saveStatistics sets lTotalTime, which
                    // updateLearnedDuration then adds, and mlBeginTime moves only afterwards so
                    // the next window starts where this one ended.
                    saveStatistics();
                    updateLearnedDuration();
                    mlBeginTime = getCurrentTime();
                    uploadStatistics();
                }
            }
        }, PERIOD + DELAY, PERIOD);
    }

    private void uploadStatisticsData(final CourseStatisticsItem item) {
        // Nothing is sent in preview mode or when either id is empty; a stored row stays in the
        // database in that case.
        if (PaCourseInfoFragment.sIsPreview) {
            return;
        }
        final String playSession = CourseStatisticsHelper.getInstance().getCourseSessionFromCache();
        if (TextUtils.isEmpty(item.getCourseId()) || TextUtils.isEmpty(item.getCoursewareId())) {
            return;
        }

        HttpRequestParam request = new HttpRequestParam();
        request.setUrl(getServerHost() + APIUrlConstants.APP_COURSE_LEARN_TIME);
        request.addQuery("courseId", item.getCourseId());
        request.addQuery("duration", item.getTotalTime()+"");
        request.addURLEncodedQuery("startTime", item.getStartTime());
        request.addURLEncodedQuery("endTime", item.getEndTime());
        //上报课程的coursewareId
        request.addQuery("coursewareId", item.getCoursewareId());
        //上报playSession字段
        request.addQuery("playSession", playSession);
        request.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket basePacket) {
                // Only code "0" counts as success. It then posts a sticky CourseLearnTimeEvent,
                // sends the tracker event and deletes the row so it is not sent again. Any other
                // code, or a network error, is only logged, and the row is left for the next
                // uploadStatistics.
                if ("0".equals(basePacket.getCode())) {
                    XJLLog.d(TAG, "uploadStatisticsData success: " + playSession
                            + " :duration: " + item.getTotalTime());
                    EventBus.getDefault().postSticky(new CourseLearnTimeEvent(item.getTotalTime(), item.getCoursewareId()));
                    saveTrack(item.getTotalTime());
                    try {
                        DatabaseHelper.getInstance(XJLApplication.getContext()).getDao(CourseStatisticsItem.class).delete(item);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                } else {
                    XJLLog.e(TAG, "上传统计数据失败,code:" + basePacket.getCode() + ",message:" + basePacket.getMessage());
                }
            }

            @Override
            public void onHttpError(int exceptionType, Response response) {
                XJLLog.e(TAG, "上传统计数据失败,exceptionType:" + exceptionType + ",response:" + response);
            }
        }, request, new BaseJson());
        httpRequest.setShowDefaultErrorToast(false);
        httpRequest.run();
    }

    @Override
    public void uploadStatistics() {
        try {
            // Loads every saved row for the logged-in user's umid, including rows left from
            // earlier failed sends, and uploads each one; each send succeeds or fails on its own.
            List<CourseStatisticsItem> items = DatabaseHelper
                    .getInstance(XJLApplication.getContext())
                    .getDao(CourseStatisticsItem.class)
                    .queryForEq("umid",LoginBusiness.getInstance().getUmid());
            for (int i = 0; i < items.size(); i++) {
                CourseStatisticsItem item = items.get(i);
                uploadStatisticsData(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void pause(String courseWareId) {
        // Acts only while a session is running for this coursewareId; calls for another courseware
        // are ignored.
        if (mlBeginTime == 0 || mapInfo.size() == 0
                || !mapInfo.containsKey("coursewareId")|| !mapInfo.containsKey("courseId")
                || !mapInfo.get("coursewareId").equals(courseWareId)) {
            return;
        }

        // isPause is set before saving so that a later timer tick skips, and a second pause does
        // nothing until resume.
        if(!isPause){
            isPause = true;
            synchronized (this) {
                saveStatistics();
                updateLearnedDuration();
                mlBeginTime = getCurrentTime();
                uploadStatistics();
            }
        }
    }

    public void resume(String courseWareId) {
        if (mlBeginTime == 0 || mapInfo.size() == 0
                || !mapInfo.containsKey("coursewareId")|| !mapInfo.containsKey("courseId")
                || !mapInfo.get("coursewareId").equals(courseWareId)) {
            return;
        }

        // Restarts the window at the current time so the paused span is not counted.
        mlBeginTime = getCurrentTime();
        isPause = false;
    }

    @Override
    protected void saveStatistics() {
        long mlCurrentSystemTime = getCurrentTime();
        // The window runs from mlBeginTime to now, so mlBeginTime 100,000 and now 400,000 give an
        // lTotalTime of 300,000. lTotalTime is set even when an id is missing and nothing is
        // saved.
        lTotalTime = mlCurrentSystemTime - mlBeginTime;
        try {
            if (TextUtils.isEmpty(mapInfo.get("courseId")) || TextUtils.isEmpty(mapInfo.get("coursewareId"))) {
                return;
            }
            CourseStatisticsItem item = new CourseStatisticsItem();
            item.setTotalTime(lTotalTime);
            item.setCourseId(mapInfo.get("courseId"));
            item.setCoursewareId(mapInfo.get("coursewareId"));
            // The id joins courseId, coursewareId and mlBeginTime. Saving the same window again
            // replaces its row through createOrUpdate, while each new window gets a new row.
            item.setId(item.getCourseId() + item.getCoursewareId() + mlBeginTime);
            long currentTime = HttpDataSource.getInstance().getCurrentTime();
            long startTime = mlBeginTime + currentTime - SystemClock.elapsedRealtime();
            long endTime = currentTime + mlCurrentSystemTime - SystemClock.elapsedRealtime();
            item.setStartTime(startTime);
            item.setEndTime(endTime);
            // umid ties the row to the current user, and uploadStatistics filters on it.
            item.setUmid(LoginBusiness.getInstance().getUmid());
            DatabaseHelper
                    .getInstance(XJLApplication.getContext())
                    .getDao(CourseStatisticsItem.class).createOrUpdate(item);
            XJLLog.e(TAG, "saveStatistics---" + item.getTotalTime() + ":" + item.getCourseId()+":"+item.getCoursewareId());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void updateLearnedDuration() {
        ClassItem classItem = classItemDao.getClassItemFromDBbyclassId(mapInfo.get("coursewareId"));
        if (classItem != null) {
            long learnedDuration;
            try {
                // An empty stored value counts as 0, and so does one that fails to parse, which
                // leaves only this window in the total. For example, "120000" plus an lTotalTime
                // of 300,000 stores "420000".
                learnedDuration = Long.parseLong(TextUtils.isEmpty(classItem.getLearnedDuration()) ? "0" : classItem.getLearnedDuration());
            } catch (NumberFormatException e) {
                learnedDuration = 0;
                e.printStackTrace();
            }
            classItem.setLearnedDuration(String.valueOf(learnedDuration + lTotalTime));
            classItemDao.updateClassItem(classItem);
        } else {
            XJLLog.e(TAG, String.format("save classItem learnedDuration failed:cannot find coursewareId=%s in DB", mapInfo.get("coursewareId")));
        }
    }

    public void endStatistics(String coursewareId) {
        synchronized (this) {
            // When no session is running for this coursewareId, the timer and state are reset here
            // without end(), and the method returns before instance is cleared. A matching call
            // runs end() and then drops the singleton, so the next getInstance builds a new one.
            if (mlBeginTime == 0 || mapInfo.size() == 0
                    || !mapInfo.containsKey("coursewareId")|| !mapInfo.containsKey("courseId")
                    || !mapInfo.get("coursewareId").equals(coursewareId)) {
                if(mTimer != null){
                    mTimer.cancel();
                }
                mlBeginTime = 0;
                lTotalTime = 0;
                mTimer = null;
                if(mapInfo != null){
                    mapInfo.clear();
                }
                return;
            }
            end();
        }
        instance = null;
    }

    /**
     * initTrackData runs even when mapInfo fails checkMapInfo; in that case no session starts.
     */
    public void startStatistics(Map<String,String> mapInfo, XJLMediaPlayer xjlMediaPlayer, long mlTimeInterval) {
        initTrackData();
        if (checkMapInfo(mapInfo)) {
            start(mapInfo, xjlMediaPlayer, mlTimeInterval);
        }
    }

    public void startStatistics(Map<String,String> mapInfo, Activity context, long mlTimeInterval) {
        initTrackData();
        XJLLog.e(TAG,"startStatistics---------------");
        if (checkMapInfo(mapInfo)) {
            start(mapInfo, context, mlTimeInterval);
        }
    }

    private boolean checkMapInfo(Map<String,String> mapInfo){
        if (mapInfo == null) {
            return false;
        }
        String courseWareId = mapInfo.get("coursewareId");
        String courseId = mapInfo.get("courseId");
        if(TextUtils.isEmpty(courseWareId)
                || TextUtils.isEmpty(courseId)){
            return false;
        }
        return true;
    }

    /**
     * 从缓存读取埋点数据
     */
    public void initTrackData() {
        eventType = TrackStatisticsHelper.getInstance().getEventTypeFromCache();
        eventName = TrackStatisticsHelper.getInstance().getEventNameFromCache();
        mTrackMap = TrackStatisticsHelper.getInstance().getTrackMapFromCache();
    }

    /**
     * 上报课程埋点信息
     */
    private void saveTrack(long duration) {
        //过滤duration<=1秒的埋点
        if (duration <= START_DURATION) {
            XJLLog.d(TAG, "tracker 过滤1秒的埋点");
            return;
        }
        try {
            // If any tracking value is missing, the cache is read once more, and the event is
            // dropped if a value is still missing. Otherwise the duration is put into mTrackMap
            // under "duration" before the event is sent.
            if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventName) || mTrackMap ==null || !(duration>0)) {
                initTrackData();
                if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventName) || mTrackMap ==null) {
                    return;
                }
            }
            mTrackMap.put("duration","" +duration);
            Tracker.getInstance().onEvent(eventType, eventName, mTrackMap);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
