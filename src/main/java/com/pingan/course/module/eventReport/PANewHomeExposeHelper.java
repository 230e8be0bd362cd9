/*
 * Reports exposure events for the cards of the home list. Each card's cells are reported with the
 * current page and the card's module added to the column's track fields. ExposeUtils watches the
 * SmartRefreshListView's RecyclerView over its original data and publishes exposed MultipDataItems
 * through LiveData. Each item wraps a CardDataInfo. A disk-IO background task expands each card
 * into its cells, skips some show styles and sends one batch to Tracker. setTrackData supplies the
 * page id and name that later runs read. changeBatch reports one card's cells directly on the
 * calling thread.
 */
package com.pingan.course.module.eventReport;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.AppExecutors;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.common.core.track.expose.ExposeUtils;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.track.util.TKUtils;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.common.ui.customviews.data.MultipDataItem;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PANewHomeExposeHelper {
    public static final String TAG = PANewHomeExposeHelper.class.getSimpleName();
    private final String mTitle;
    /**
     * Typed on MultipDataItem because the data comes straight from the list view's original data.
     */
    private final ExposeUtils<MultipDataItem> exposeUtils;

    public PANewHomeExposeHelper(SmartRefreshListView mSmartRefreshListView, String title) {
        this.mTitle = title;
        exposeUtils = new ExposeUtils<>(mSmartRefreshListView.getRecyclerView(), mSmartRefreshListView.getOriginalData());
    }

    /**
     * Volatile because setTrackData writes these on the caller's thread while the background task
     * reads them. Values are read when a run executes, so setTrackData should come first.
     */
    private volatile String tabId;
    private volatile String tabName;

    public void onAttachObservable(LifecycleOwner lifeCycle, Map<String, String> columnTrackContent) {
        // Removing old observers first keeps one observer per owner, so exposures are not reported
        // twice.
        onDetachObservable(lifeCycle);
        exposeUtils.getExposeLiveData().observe(lifeCycle, new Observer<List<MultipDataItem>>() {
            @Override
            public void onChanged(@Nullable final List<MultipDataItem> results) {
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        //耗时操作
                        try {
                            Log.d(TAG,"曝光 start:"+mTitle+":"+results.size());
                            // Built once per run: column fields plus homepage keys. Module keys
                            // are added per card further down.
                            Map<String, String> tabMap = TKUtils.cloneMap((HashMap<String,String>)columnTrackContent);
                            if(tabMap == null)
                                tabMap = new HashMap<>();
                            tabMap.put("homepageId",tabId);
                            tabMap.put("homepageName",tabName);
                            List<TrackEntity> localTrackEntity = new ArrayList<>();
                            for (int i = 0; i < results.size(); i++) {
                                MultipDataItem multipDataItem = results.get(i);
                                // Assumes every item wraps a CardDataInfo; another type throws and
                                // drops the whole batch.
                                CardDataInfo data = (CardDataInfo)multipDataItem.getData();
                                List<CellItemInfo> localCellList = data.getLocalCellList();
                                if (null == localCellList || localCellList.size() == 0) continue;
                                // Set only after the empty-cell check, so a cell-less card never
                                // changes the module keys. Each card overwrites the previous
                                // card's values.
                                tabMap.put("moduleId",data.getAiHomeBlockId());
                                tabMap.put("moduleName",data.getName());
                                for (int j = 0; j < localCellList.size(); j++) {
                                    CellItemInfo item = localCellList.get(j);
                                    // Each cell gets a copy of column, homepage and module fields,
                                    // then its own source keys.
                                    Map<String, String> map = TKUtils.cloneMap((HashMap<String,String>)tabMap);
                                    if (map == null)
                                        map = new HashMap<>();
                                    map.put("sourceId", item.getResourceId());
                                    map.put("sourceName", item.getTitle());
                                    map.put("sourceType", item.getResourceType());
                                    map.put("ioKey", "");
                                    // 这些展示样式不上报曝光
                                    switch (data.getShowStyleType()) {
                                        case 10001:
                                        case 10002:
                                        case 10004:
                                            break;
                                        default:
                                            TrackEntity entity = Tracker.getInstance().createSingleTrackData(TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventType(), TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventName(), map);
                                            localTrackEntity.add(entity);
                                            break;
                                    }
                                }
                            }
                            // One batch per change, sent even when every card was skipped.
                            Tracker.getInstance().onEventList(localTrackEntity);
                        } catch (Exception e) {
                            // Failures, including a null results list, only reach the debug log.
                            XJLLog.d(TAG,e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the page id and name attached as homepageId and homepageName to the next exposure runs.
     */
    public void setTrackData(String id, String name) {
        tabId = id;
        tabName = name;
    }

    public void onDetachObservable(LifecycleOwner lifeCycle) {
        // Removes all of this owner's observers from the exposure LiveData.
        exposeUtils.getExposeLiveData().removeObservers(lifeCycle);
    }

    /**
     * Reports every cell of one card at once, synchronously on the caller's thread. It uses only
     * the column fields plus source keys, with no homepage or module keys and no show-style
     * filter.
     */
    public void changeBatch(CardDataInfo data,Map<String, String> columnTrackContent) {
        // Both arguments must be non-null, or nothing is reported.
        if(data == null || columnTrackContent == null)
            return;
        try {
            List<TrackEntity> localTrackEntity = new ArrayList<>();
            // A card whose cell list is null throws here and lands in the catch.
            for (int j = 0; j < data.getLocalCellList().size(); j++) {
                Map<String, String> map = TKUtils.cloneMap((HashMap<String,String>)columnTrackContent);
                if (map == null)
                    map = new HashMap<>();
                CellItemInfo item = data.getLocalCellList().get(j);
                map.put("sourceId", item.getResourceId());
                map.put("sourceName", item.getTitle());
                map.put("sourceType", item.getResourceType());
                map.put("ioKey", "");
                TrackEntity entity = Tracker.getInstance().createSingleTrackData(TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventType(), TKType.EX_UNIVERSITY_COLUMN_COURSE.getEventName(), map);
                localTrackEntity.add(entity);
            }
            // Sends all the cells of the card in one call.
            Tracker.getInstance().onEventList(localTrackEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
