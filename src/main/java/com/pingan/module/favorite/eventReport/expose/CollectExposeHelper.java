/*
 * Reports exposure events for favorite items shown in a RecyclerView. ExposeUtils watches the list
 * and publishes batches of exposed items through LiveData. For each batch, onAttachObservable's
 * observer builds tracking entities on the disk IO executor and sends them in one call.
 * immediatelyPush sends a single item's event outside that flow, and the title appears only in log
 * lines.
 */
package com.pingan.module.favorite.eventReport.expose;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.AppExecutors;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.common.core.track.expose.ExposeUtils;
import com.pingan.common.core.track.util.TKType;
import com.pingan.module.favorite.entity.FavoriteResourceItem;
import com.pingan.module.favorite.entity.FavoriteResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectExposeHelper {
    private String mTitle;
    private final List<FavoriteResourceItem> mData;
    private final ExposeUtils<FavoriteResourceItem> exposeUtils;

    /**
     * Reused buffer for one batch; it is cleared at the start of each batch so entities from an
     * earlier batch are not sent again.
     */
    private List<TrackEntity> localTrackEntity = new ArrayList<>();

    public CollectExposeHelper(RecyclerView recyclerView, String title, List<FavoriteResourceItem> data) {
        exposeUtils = new ExposeUtils<>(recyclerView, data);
        mTitle = title;
        mData = data;
    }

    public void onAttachObservable(LifecycleOwner lifecycleOwner) {
        // Removing this owner's observers first keeps repeated attach calls from registering a
        // second observer, which would report every batch twice.
        onDetachObservable(lifecycleOwner);
        exposeUtils.getExposeLiveData().observe(lifecycleOwner, new Observer<List<FavoriteResourceItem>>() {
            @Override
            public void onChanged(@Nullable List<FavoriteResourceItem> homeSecBaseInfos) {
                // Work moves off the main thread; any exception, including one from a null batch
                // reaching size(), is only logged and that batch is dropped.
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<FavoriteResourceItem> datas=repeatList(homeSecBaseInfos);
                            Log.d(TAG, "曝光 start:"+mTitle+":"+datas.size());
                            localTrackEntity.clear();
                            //数据上报
                            for (int i = 0; i < datas.size(); i++) {
                                FavoriteResourceItem info = datas.get(i);
                                // Every entity carries the same four keys: id, name, the resource
                                // type as a string, and an empty ioKey.
                                Map<String,String>map=new HashMap<>();
                                map.put("sourceId",info.getResourceId());
                                map.put("sourceName",info.getResourceName());
                                map.put("sourceType",""+info.getResourceType());
                                map.put("ioKey","");
                                TrackEntity trackEntity
                                        = Tracker.getInstance().createSingleTrackData(TKType.EX_MINE_COLLECT_COURSE.getEventType(),
                                        TKType.EX_MINE_COLLECT_COURSE.getEventName(),map);
                                localTrackEntity.add(trackEntity);
                            }
                            // One call sends the whole batch, e.g. three visible items give three
                            // entities in a single onEventList call.
                            Tracker.getInstance().onEventList(localTrackEntity);
                        } catch (Exception e) {
                            XJLLog.d(TAG, e.getMessage());
                        }
                    }
                });
            }
        });
    }

    public void onDetachObservable(LifecycleOwner lifecycleOwner) {
        exposeUtils.getExposeLiveData().removeObservers(lifecycleOwner);
    }

    public static final String TAG = "CollectExposeHelper";

    /**
     * 获取可视区列表数据
     */
    public void getVisibleDataForMultiTab(RecyclerView recyclerView) {
        exposeUtils.getVisibleDataForMultiTab(recyclerView);
    }

    /**
     * Returns the very list it is given, with no copying or filtering, so duplicates in a batch
     * are reported as they are.
     */
    public static List<FavoriteResourceItem> repeatList(List<FavoriteResourceItem>strings){
        return strings;
    }

    /**
     * Prefixes the type's display name with a fixed label; the result appears only in log output.
     */
    public void updateTitle(FavoriteResourceType resourceType){
        mTitle="收藏"+resourceType.getName();
    }

    /**
     * Sends one event through onEvent with the same keys and event type as a batch entry, and
     * leaves the shared batch buffer untouched.
     */
    public void immediatelyPush(FavoriteResourceItem info){
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    XJLLog.d(TAG, "曝光 start:"+mTitle);
                    Map<String,String>map=new HashMap<>();
                    map.put("sourceId",info.getResourceId());
                    map.put("sourceName",info.getResourceName());
                    map.put("sourceType",""+info.getResourceType());
                    map.put("ioKey","");
                    Tracker.getInstance().onEvent(TKType.EX_MINE_COLLECT_COURSE.getEventType(),
                            TKType.EX_MINE_COLLECT_COURSE.getEventName(),map);
                } catch (Exception e) {
                    XJLLog.d(TAG, e.getMessage());
                }
            }
        });

    }
}
