/*
 * Collects watch durations held in a shared SmallVideoReportTimeHelper and reports them to the
 * server one video at a time. The no-argument uploadStatisticsForList walks the helper's map and
 * turns each unreported entry longer than one second into a ShortVideoReportItem. It marks that
 * entry reported and passes the batch to the list overload. The list overload converts each
 * duration to whole seconds, drops entries under three seconds and sends the rest through
 * MicroShareLookApi, removing helper entries by session id. Pause and timer state are the fields
 * inherited from the parent class.
 */
package com.pingan.course.module.statistics;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareLookApi;
import com.pingan.course.module.shortvideo.util.ShortVideoUtil;
import com.pingan.course.module.smallvideo.util.SmallVideoReportTimeHelper;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.log.Log;
import com.pingan.xjl.XJLApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class LiveSmallVideoListStatisticsUtils extends LiveSmallVideoStatisticsUtil {
    /**
     * Fallback period in milliseconds for startReport. Being private with the same name, it hides
     * the parent's protected PERIORD inside this class.
     */
    private final int PERIORD = 60 * 1000;
    protected final int DELAY = 5 * 1000;
    private static final String TAG = "SmallVideoEvent";
    private static LiveSmallVideoListStatisticsUtils instance;
    /**
     * Holds the per-session video items that the no-argument upload reads. Successful or skipped
     * uploads remove them from here by session id.
     */
    private final SmallVideoReportTimeHelper reportTimeHelper = new SmallVideoReportTimeHelper();

    private LiveSmallVideoListStatisticsUtils() {

    }

    /**
     * The first call creates the instance under the class lock, and every later call returns that
     * same object.
     */
    public static LiveSmallVideoListStatisticsUtils getInstance() {
        synchronized (LiveSmallVideoListStatisticsUtils.class) {
            if (instance == null) {
                synchronized (LiveSmallVideoListStatisticsUtils.class) {
                    instance = new LiveSmallVideoListStatisticsUtils();
                }
            }
        }
        return instance;
    }


    public SmallVideoReportTimeHelper getReportTimeHelper() {
        return reportTimeHelper;
    }

    /**
     * 开启上传
     */
    public void startReport() {
        try {
            // The preference value defaults to 60 000 ms when it is absent, and any negative
            // stored value is replaced by that default.
            long duraiton = PreferenceUtils.getLongVal("short_video_view_duration", PERIORD);
            if (duraiton < 0) {
                duraiton = PERIORD;
            } else if (duraiton == 0) {
                duraiton = 0;
            }

            Log.d(TAG, "-start()");
            // Clearing the pause flag and dropping any existing timer leaves no task from an
            // earlier start still scheduled.
            isPause = false;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null item is ignored; otherwise the item is wrapped in a one-element list so it takes the
     * same per-item path as a batch.
     */
    public void uploadStatisticsData(ShortVideoReportItem item) {
        if (item == null) {
            return;
        }
        List<ShortVideoReportItem> items = new ArrayList<>(1);
        items.add(item);
        uploadStatisticsForList(items);
    }


    public void uploadStatisticsForList() {
        Map<String, MicroShareVideoItem> smallVideoItemMap = reportTimeHelper.getSmallVideoItemMap();

        if (smallVideoItemMap == null) {
            return;
        }
        List<ShortVideoReportItem> items = new ArrayList<>();

        for (Map.Entry<String, MicroShareVideoItem> entry : smallVideoItemMap.entrySet()) {
            MicroShareVideoItem microShareVideoItem = entry.getValue();
            // Entries pass only when their duration is strictly above 1000 ms, so exactly 1000 ms
            // is left out, and only when they are not yet flagged as reported.
            if (microShareVideoItem != null && microShareVideoItem.getDurationLong() > 1000 && !microShareVideoItem.isReport()) {
                ShortVideoReportItem statisticsItem = new ShortVideoReportItem();
                // Each call draws a fresh random UUID, so the same video reported twice gets two
                // different ids.
                statisticsItem.setId(UUID.randomUUID().toString());
                statisticsItem.setDuration(microShareVideoItem.getDurationLong());
                statisticsItem.setEndTime(ShortVideoUtil.formatTime(ShortVideoUtil.getCurrentTime()));
                statisticsItem.setRoomId("");
                statisticsItem.setSessionId(microShareVideoItem.getSessionId());
                statisticsItem.setStartTime(microShareVideoItem.getShortStartTime());
                statisticsItem.setShortVideoId(microShareVideoItem.getCode());
                statisticsItem.setShortVideoType(4);
                statisticsItem.setUmid(LoginBusiness.getInstance().getUmid());
                items.add(statisticsItem);
                // 这个值用MicroShareVideoItem 来保存
                microShareVideoItem.setIsReport(true);
            }
        }

        XJLLog.i(TAG, "event uploadStatisticsForList--" + items.size());
        // The list overload is called only when at least one entry qualified.
        if (!CollectionUtil.isEmpty(items)) {
            uploadStatisticsForList(items);
        }

    }

    /**
     * 上传视频观看时长
     *
     * @param list
     */
    public void uploadStatisticsForList(List<ShortVideoReportItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }


        for (final ShortVideoReportItem item : list) {
            XJLLog.e(TAG,item.getSessionId()+ "开始上传时长" + item.getDuration());
            // Integer division truncates, so 2 999 ms becomes 2 and is skipped, while 3 000 ms
            // becomes 3 and is sent.
            int duration = (int) (item.getDuration() / 1000);
            if(duration <3){
                // Short entries are dropped from the helper without a request, so they are not
                // picked up again.
                reportTimeHelper.removeBySessionId(item.getSessionId());
                continue;
            }

            // One request goes out per item. Success removes the helper entry by session id, and
            // an error leaves that entry in place.
            XJLApiExecutor.execute(new MicroShareLookApi(1, item.getShortVideoId(), duration).build(), new XJLApiSubscriber<GenericResp>() {
                @Override
                public void onNext(GenericResp genericResp) {
                    reportTimeHelper.removeBySessionId(item.getSessionId());
                }

                @Override
                public void onError(Throwable t) {
                    MicroShareVideoItem videoItem = reportTimeHelper.getSmallVideoItemMap().get(item.getSessionId());
                    if (videoItem != null) {
                        videoItem.setIsReport(false);
                    }
                }
            },XJLApplication.getContext());
        }
    }


    /**
     * Cancels the inherited timer if one exists and always leaves the field null.
     */
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
    }

    /**
     * Only clears the inherited pause flag; the timer is left as it is.
     */
    public void resume() {
        isPause = false;
    }

    public void pause() {
        isPause = true;
    }


    /**
     * Flushes pending helper entries through the no-argument upload.
     */
    public void pauseUpload() {
        uploadStatisticsForList();
    }

    /**
     * Unregisters this instance from the default EventBus.
     */
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }
}
