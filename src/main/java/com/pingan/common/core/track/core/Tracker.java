/*
 * Collects analytics events, stores them through TrackDataManager and hands batches to TrackerTask
 * for upload. init applies a fixed configuration, opens the database, observes all stored rows for
 * the process lifetime and starts a periodic timer. Until init runs, the storing paths return
 * without doing anything. Each event carries user, device and app fields, a random id and a
 * timestamp that prefers the server clock. Batches are sent on every database change using the
 * configured strategy, and on the timer or immediatelyPush using FAST_MODE.
 */
package com.pingan.common.core.track.core;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.common.core.track.http.TaskThreadManager;
import com.pingan.common.core.track.util.TKUtils;
import com.pingan.common.core.util.ZDeviceUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public static final String TAG = Tracker.class.getSimpleName();
    private static volatile Tracker tracker;

    /**
     * Used only to log events as JSON.
     */
    private final Gson mGson = new Gson();

    private TrackConfiguration config;

    /**
     * Set in init; addEvent, immediatelyPush and onEventList ignore calls until it is true.
     */
    private volatile boolean hasRegister = false;

    private Observer<List<TrackEntity>> mTrackObserver;

    private Tracker() {
    }

    public static Tracker getInstance(){
        if(tracker == null){
            synchronized (Tracker.class){
                if(tracker == null){
                    tracker = new Tracker();
                }
            }
        }
        return tracker;
    }

    public void init(Application application) {
        // This local config (standard mode, period 5, limit 100) shadows the field and reaches
        // this.config through setTrackerConfig, which the observer and timer below read.
        TrackConfiguration config = new TrackConfiguration()
                .setTrackStrategy(TrackStrategy.STANDARD_MODE)
                .setMinute(5)
                .setMaxCacheSize(100);
        if(config == null){
            throw new IllegalArgumentException("config can't be null");
        }
        setTrackerConfig(config);
        hasRegister = true;
        if (mTrackObserver != null) {
            TrackDataManager.getInstance().queryAllTrack().removeObserver(mTrackObserver);
        }
        // Must run before queryAllTrack, which is assigned only inside TrackDataManager.init.
        TrackDataManager.getInstance().init(application);
        // The observer is bound to the process lifecycle, so it stays for the whole process and
        // gets the full table on every change while any activity is started.
        mTrackObserver = new Observer<List<TrackEntity>>() {
            @Override
            public void onChanged(@Nullable List<TrackEntity> wordEntities) {
                // An empty table sends nothing; any non-empty list goes to TrackerTask with the
                // configured strategy and limit, which does the batching.
                if(wordEntities.size() > 0) {
                    XJLLog.d(TAG,"database size:"+wordEntities.size());
                    TrackerTask.getInstance().sendPost(Tracker.this.config.getTrackStrategy(),Tracker.this.config.getMaxCacheSize(),wordEntities);
                }
            }
        };
        TrackDataManager.getInstance().queryAllTrack().observe(ProcessLifecycleOwner.get(), mTrackObserver);
        // Only standard mode runs the timer, and any earlier timer is stopped first so a repeated
        // init does not leave two running.
        if(config.getTrackStrategy() == TrackStrategy.STANDARD_MODE) {
            TaskThreadManager.getSingleIntance().stopTimerTask();
            TaskThreadManager.getSingleIntance().startTimerTask(
                    this.config.getMinute(),
                    new Runnable() {
                        @Override
                        public void run() {
                            runTrackerPeriod();
                        }
                    });
        }
    }

    private void setTrackerConfig(TrackConfiguration config) {
        // A null config keeps the previous one.
        if (config != null) {
            this.config = config;
        }
    }


    /**
     * The response of user click.
     *
     * @param eventType 模块编码
     * @param eventName 控件编码
     * @param paraInfo  参数信息
     */
    public void onEventStart(String eventType, String eventName, Map<String, String> paraInfo) {
        try {
            // Status "1" marks a start, "0" a stop and "" a plain event; exceptions are swallowed
            // so tracking never breaks the caller.
            onEventMessage(eventType, eventName, "1", paraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventStop(String eventType, String eventName, Map<String, String> paraInfo) {
        try {
            onEventMessage(eventType, eventName, "0", paraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(String eventType, String eventName, Map<String, String> paraInfo) {
        try {
            onEventMessage(eventType, eventName, "", paraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onEventMessage(String eventType, String eventName, String eventStatus, Map<String, String> paraInfo) {
        // A null paraInfo becomes an empty map, so the stored entity always has one.
        if (paraInfo == null) {
            paraInfo = new HashMap<>();
        }

        TrackEntity.CommonData commonData = new TrackEntity.CommonData();
        commonData.setUserId(CoreConfig.getUmId());
        commonData.setEnterpriseId(CoreConfig.getBoundCompanyId());
        commonData.setEmpId(CoreConfig.getEmpId());
        commonData.setDeviceId(ZDeviceUtils.getDeviceId());
        commonData.setMobileModel(Build.BRAND + Build.MODEL);
        commonData.setOsVersion("android " + Build.VERSION.RELEASE);
        commonData.setNetType(TKUtils.getNetType());
        commonData.setLang(ZDeviceUtils.getSystemLanguage());
        commonData.setAppVersion(ZDeviceUtils.getSystemVersionName());
        commonData.setAppId(CoreConfig.getAppId());
        commonData.setSid(CoreConfig.getSid());
        // City and province are always stored as empty strings.
        commonData.setCity("");
        commonData.setProvince("");

        TrackEntity trackData = new TrackEntity();
        trackData.setEventType(eventType);
        trackData.setEventName(eventName);
        trackData.setEventStatus(eventStatus);
        trackData.setParaInfo(paraInfo);
        trackData.setLogId(TKUtils.createMd5Random());
        // The timestamp is stored as a decimal string of whatever getCurrentTime returns.
        trackData.setUnixTimestamp(String.valueOf(getCurrentTime()));
        trackData.setCommonData(commonData);
        addEvent(trackData);
    }

    private void addEvent(TrackEntity trackEntity) {
        // Events before init are dropped silently, not queued.
        if (!hasRegister) {
            return;
        }
        try {
            XJLLog.d(TAG, "insert data :" + mGson.toJson(trackEntity));
            // insertTrack only queues the write, so this catch sees logging or submit failures,
            // not database errors.
            TrackDataManager.getInstance().insertTrack(trackEntity);
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    public void immediatelyPush() {
        if (!hasRegister) {
            return;
        }
        XJLLog.d(TAG, "实时任务调度");
        // Sends right away on the same path as the timer.
        runTrackerPeriod();
    }

    //定时任务生产者
    private void runTrackerPeriod() {
        XJLLog.d(TAG, "任务调度");
        // Reads at most maxCacheSize rows (100 with init's config) and always uploads them with
        // FAST_MODE, whatever the configured strategy.
        TrackDataManager.getInstance().queryAllTrackDataByCount(config.getMaxCacheSize())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<TrackEntity>>() {
                    @Override
                    public void accept(List<TrackEntity> trackEntities) throws Exception {
                        if(trackEntities.size() > 0) {
                            XJLLog.d(TAG,"database size:"+trackEntities.size());
                            TrackerTask.getInstance().sendPost(TrackStrategy.FAST_MODE,config.getMaxCacheSize(),trackEntities);
                        }
                    }
                });
    }

    protected long getCurrentTime() {
        // 优先使用服务器时间，获取失败时使用系统时间
        long currentTime;
        // The server value is used as-is, so its unit follows the server while the fallback is
        // milliseconds. A non-numeric value makes Long.valueOf throw NumberFormatException, which
        // the event methods catch, losing the event.
        String serverTime = HttpDataSource.getInstance().getTimeStamp();
        if (TextUtils.isEmpty(serverTime)) {
            XJLLog.e(TAG, "getServerTime error!!!");
            currentTime = System.currentTimeMillis();
        } else {
            currentTime = Long.valueOf(serverTime);
        }
        return currentTime;
    }

    /**
     * The response of user click.
     *
     * @param eventType  模块编码
     * @param eventName  控件编码
     * @param eventParam 参数信息
     */
    public TrackEntity createSingleTrackData(String eventType, String eventName, Map<String, String> eventParam) {
        // Builds the same entity as a plain onEvent but neither stores it nor checks init; pass it
        // to onEventList to record it.
        if (eventParam == null) {
            eventParam = new HashMap<>();
        }

        TrackEntity.CommonData commonData = new TrackEntity.CommonData();
        commonData.setUserId(CoreConfig.getUmId());
        commonData.setEnterpriseId(CoreConfig.getBoundCompanyId());
        commonData.setEmpId(CoreConfig.getEmpId());
        commonData.setDeviceId(ZDeviceUtils.getDeviceId());
        commonData.setMobileModel(Build.BRAND + Build.MODEL);
        commonData.setOsVersion("android " + Build.VERSION.RELEASE);
        commonData.setNetType(TKUtils.getNetType());
        commonData.setLang(ZDeviceUtils.getSystemLanguage());
        commonData.setAppVersion(ZDeviceUtils.getSystemVersionName());
        commonData.setAppId(CoreConfig.getAppId());
        commonData.setSid(CoreConfig.getSid());
        commonData.setCity("");
        commonData.setProvince("");

        TrackEntity trackEntity = new TrackEntity();
        trackEntity.setEventType(eventType);
        trackEntity.setEventName(eventName);
        trackEntity.setEventStatus("");
        trackEntity.setParaInfo(eventParam);
        trackEntity.setLogId(TKUtils.createMd5Random());
        trackEntity.setUnixTimestamp(String.valueOf(getCurrentTime()));
        trackEntity.setCommonData(commonData);
        return trackEntity;
    }

    public void onEventList(List<TrackEntity> trackEntities) {
        // A null or empty list returns before the init check; a non-empty one is stored as a
        // single queued write.
        if (trackEntities == null || trackEntities.size() == 0) {
            return;
        }
        if (!hasRegister) {
            return;
        }
        try {
            XJLLog.d(TAG, "tracker batch start "+trackEntities.size());
            for (TrackEntity trackEntity:trackEntities){
                // A new Gson is made per item, only for logging.
                XJLLog.d(TAG, "tracker insert "+ new Gson().toJson(trackEntity));
            }
            XJLLog.d(TAG, "tracker batch end");
            TrackDataManager.getInstance().insertTrackList(trackEntities);
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }
}
