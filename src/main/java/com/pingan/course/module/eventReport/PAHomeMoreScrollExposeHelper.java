/*
 * Reports exposure events for a flat list of course cells. ExposeUtils watches the RecyclerView
 * over the given cell list and publishes the exposed cells through LiveData. onAttachObservable
 * subscribes to that LiveData. Each change becomes a disk-IO background task that turns every cell
 * into one track entity built from a copy of the column's track fields. The entities are sent to
 * Tracker as one batch. Reporting lasts until onDetachObservable removes the owner's observers.
 */
package com.pingan.course.module.eventReport;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.AppExecutors;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.common.core.track.expose.ExposeUtils;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.track.util.TKUtils;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAHomeMoreScrollExposeHelper {
    public static final String TAG = PAHomeMoreScrollExposeHelper.class.getSimpleName();
    private final String mTitle;
    /**
     * Typed on CellItemInfo, so each published item is reported directly with no card expansion.
     */
    private final ExposeUtils<CellItemInfo> exposeUtils;

    public PAHomeMoreScrollExposeHelper(SmartRefreshListView mSmartRefreshListView, String title,List<CellItemInfo> mAllList) {
        this.mTitle = title;
        exposeUtils = new ExposeUtils<>(mSmartRefreshListView.getRecyclerView(), mAllList);
    }

    /**
     * Reused buffer, cleared at the start of every background run.
     */
    private List<TrackEntity> localTrackEntity = new ArrayList<>();

    public void onAttachObservable(LifecycleOwner lifeCycle, Map<String, String> columnTrackContent) {
        // Removing first prevents a second observer, and so duplicate reports, when attach is
        // repeated for the same owner.
        onDetachObservable(lifeCycle);
        exposeUtils.getExposeLiveData().observe(lifeCycle, new Observer<List<CellItemInfo>>() {
            @Override
            public void onChanged(@Nullable final List<CellItemInfo> results) {
                // Tracking work runs on the disk-IO executor rather than the main thread.
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null results list throws here and is caught below, so that change
                            // reports nothing.
                            XJLLog.d(TAG,"曝光 start:"+mTitle+":" + results.size());
                            localTrackEntity.clear();
                            for (int j = 0; j < results.size(); j++) {
                                CellItemInfo item = results.get(j);
                                // A fresh copy per cell keeps each cell's source keys separate.
                                // The cast needs a HashMap from the caller, or the batch ends in
                                // the catch.
                                Map<String, String> map = TKUtils.cloneMap((HashMap<String,String>)columnTrackContent);
                                if (map == null)
                                    map = new HashMap<>();
                                map.put("sourceId", item.getResourceId());
                                map.put("sourceName", item.getTitle());
                                map.put("sourceType", item.getResourceType());
                                map.put("ioKey", "");
                                // Example: 4 exposed cells give 4 entities sent in a single
                                // onEventList call.
                                TrackEntity entity = Tracker.getInstance().createSingleTrackData(TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventType(), TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventName(), map);
                                localTrackEntity.add(entity);
                            }
                            // Sent as one batch, even when empty.
                            Tracker.getInstance().onEventList(localTrackEntity);
                        } catch (Exception e) {
                            // Any exception drops the batch and is logged at debug level only.
                            XJLLog.d(TAG, e.getMessage());
                        }
                    }
                });
            }
        });
    }

    public void onDetachObservable(LifecycleOwner lifeCycle) {
        // Detaches all of this owner's observers, ending exposure reporting for it.
        exposeUtils.getExposeLiveData().removeObservers(lifeCycle);
    }

    /**
     * 传递当前列表屏幕上的可见数据
     * @param mRecyclerView
     */
    public void getVisibleDataForMultiTab(RecyclerView mRecyclerView) {
        exposeUtils.getVisibleDataForMultiTab(mRecyclerView);
    }

}
