/*
 * Reports exposure events for the course cells inside the cards of a list. ExposeUtils watches the
 * RecyclerView over the given card list and publishes the items that are exposed through LiveData.
 * onAttachObservable subscribes to that LiveData. On each change, a disk-IO background task
 * expands every card into its cells and builds one track entity per cell from a copy of the
 * column's track fields. Tracker then receives the entities as one batch. Exposure is reported
 * only between onAttachObservable and onDetachObservable for the same owner.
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
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAHomeMoreListExposeHelper {
    public static final String TAG =  PAHomeMoreListExposeHelper.class.getSimpleName();
    private final String mTitle;
    /**
     * Typed on CardDataInfo, so each published item is a whole card whose cells are then expanded.
     */
    private final ExposeUtils<CardDataInfo> exposeUtils;

    public PAHomeMoreListExposeHelper(SmartRefreshListView mSmartRefreshListView, String title,List<CardDataInfo> mAllList) {
        this.mTitle = title;
        exposeUtils = new ExposeUtils<>(mSmartRefreshListView.getRecyclerView(), mAllList);
    }

    /**
     * Reused buffer that each background run clears before filling it.
     */
    private List<TrackEntity> localTrackEntity = new ArrayList<>();

    public void onAttachObservable(LifecycleOwner lifeCycle, Map<String, String> columnTrackContent) {
        // Dropping earlier observers first means calling attach twice with the same owner still
        // leaves one observer, so each exposure is reported only once.
        onDetachObservable(lifeCycle);
        exposeUtils.getExposeLiveData().observe(lifeCycle, new Observer<List<CardDataInfo>>() {
            @Override
            public void onChanged(@Nullable final List<CardDataInfo> results) {
                // Runs the map building and tracking off the main thread; results and
                // columnTrackContent are captured by the task.
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        //耗时操作
                        try {
                            // A null results list throws here and falls into the catch, so nothing
                            // is sent for that change.
                            XJLLog.d(TAG,"曝光 start:"+mTitle+":"+results.size());
                            localTrackEntity.clear();
                            for (int i = 0; i < results.size(); i++) {
                                CardDataInfo data = results.get(i);
                                List<CellItemInfo> localCellList = data.getLocalCellList();
                                // Cards with no cells add no events.
                                if (null == localCellList || localCellList.size() == 0) continue;
                                for (int j = 0; j < localCellList.size(); j++) {
                                    CellItemInfo item = localCellList.get(j);
                                    // Each cell gets its own copy so its source keys don't
                                    // overwrite another cell's. The cast requires the caller's map
                                    // to be a HashMap; any other type throws and drops the whole
                                    // batch.
                                    Map<String, String> map = TKUtils.cloneMap((HashMap<String,String>)columnTrackContent);
                                    if (map == null)
                                        map = new HashMap<>();
                                    map.put("sourceId", item.getResourceId());
                                    map.put("sourceName", item.getTitle());
                                    map.put("sourceType", item.getResourceType());
                                    map.put("ioKey", "");
                                    // Example: cards holding 3 cells and 0 cells produce 3
                                    // entities and one onEventList call.
                                    TrackEntity entity = Tracker.getInstance().createSingleTrackData(TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventType(), TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventName(), map);
                                    localTrackEntity.add(entity);
                                }
                            }
                            // Called even when the list is empty.
                            Tracker.getInstance().onEventList(localTrackEntity);
                        } catch (Exception e) {
                            // Any failure drops the whole batch and is only logged at debug level.
                            XJLLog.d(TAG,e.getMessage());
                        }
                    }
                });
            }
        });
    }

    public void onDetachObservable(LifecycleOwner lifeCycle) {
        // Removes every observer this owner has on the LiveData, including the one added by
        // onAttachObservable.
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
