/*
 * Turns search results that scroll into view into exposure tracking events. The constructor wires
 * an ExposeUtils to the list's RecyclerView and its backing data, and the scroll helpers below
 * hand the current RecyclerView to it. ExposeUtils publishes exposed items on a LiveData.
 * onAttachObservable subscribes to that LiveData. For each emission it builds one TrackEntity per
 * nested result on the disk IO executor and sends the whole batch to Tracker in one call. The
 * subscription is tied to the given LifecycleOwner.
 */
package com.pingan.course.module.search.xjl.helper.expose;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pingan.course.module.search.core.entity.AIPracticeItem;
import com.pingan.course.module.search.core.entity.MicroShareItem;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.mapping.SearchCourseItem;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchExposeHelper {
    public static final  String TAG = SearchExposeHelper.class.getSimpleName();
    private final String mTitle;
    private final ExposeUtils<MultipDataItem> exposeUtils;

    /**
     * Reused batch buffer that holds only the latest batch: each emission clears it, fills it and
     * passes it to Tracker.onEventList. Code running on the disk IO executor is what touches it.
     */
    private List<TrackEntity> localTrackEntity = new ArrayList<>();

    public SearchExposeHelper(SmartRefreshListView refreshListView, String title){

        mTitle = title;
        // ExposeUtils receives both the RecyclerView and the list's original data, and its
        // LiveData emits MultipDataItem entries taken from that data.
        exposeUtils = new ExposeUtils<>(refreshListView.getRecyclerView(), refreshListView.getOriginalData());
    }
    /**
     * Must be called before any exposure is tracked. The map holds base parameters copied into
     * every event. Detaching first means a repeated call for the same owner leaves one observer
     * instead of stacking duplicates that would send every event twice.
     */
    public void onAttachObservable(LifecycleOwner owner, final Map<String,String> map){
        onDetachObservable(owner);
        exposeUtils.getExposeLiveData().observe(owner, new Observer<List<MultipDataItem>>() {
            @Override
            public void onChanged(@Nullable final List<MultipDataItem> multipDataItems) {
                // LiveData delivers on the main thread, so the mapping and the Tracker call are
                // moved to the disk IO executor. Any exception while building the batch, such as a
                // failed cast or a null list, is caught and logged, and no batch is sent.
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.d(TAG, "曝光 start:" + mTitle + ":" + multipDataItems.size());
                            localTrackEntity.clear();
                            for (int i = 0; i < multipDataItems.size(); i++) {
                                // Each exposed item's data is cast to PreviewCard, and every entry
                                // in the card's list becomes one event. Example: two exposed cards
                                // holding three and two results produce five TrackEntity objects
                                // in one batch.
                                PreviewCard data = (PreviewCard) multipDataItems.get(i).getData();
                                if (data.getList() != null && data.getList().size() > 0) {
                                    for (int j = 0; j < data.getList().size(); j++) {
                                        // sourceType starts empty, so AI_TRAINING, which never
                                        // sets it, and the default branch report an empty type.
                                        // The default branch also reports an empty id and name.
                                        String sourceId;String sourceName;String sourceType = "";
                                        // The card's search type decides which entity class each
                                        // result is cast to and which fields become id, type and
                                        // name. LIVE and PLAY_BACK read the same SearchLiveItem
                                        // fields.
                                        switch (data.getSearchType()) {
                                            case PRIVATE_COURSE: {
                                                SearchCourseItem item = (SearchCourseItem) data.getList().get(j);
                                                sourceId = item.getCourseId();
                                                sourceType = item.getResourceType();
                                                sourceName = item.getCourseName();
                                                break;
                                            }
                                            case LIVE: {
                                                SearchLiveItem item = (SearchLiveItem) data.getList().get(j);
                                                sourceId = item.getRoomId();
                                                sourceType= item.getLiveType();
                                                sourceName = item.getRoomName();
                                                break;
                                            }
                                            case PLAY_BACK: {
                                                SearchLiveItem item = (SearchLiveItem) data.getList().get(j);
                                                sourceId = item.getRoomId();
                                                sourceType= item.getLiveType();
                                                sourceName = item.getRoomName();
                                                break;
                                            }
                                            case AI_TRAINING: {
                                                AIPracticeItem item = (AIPracticeItem) data.getList().get(j);
                                                sourceId = item.getEnterpriseId();
                                                sourceName = item.getName();
                                                break;
                                            }
                                            case MICRO_SHARE: {
                                                MicroShareItem item = (MicroShareItem) data.getList().get(j);
                                                sourceId = item.getEnterpriseId();
                                                // Concatenating with "" gives the string form of the
                                                // type value.
                                                sourceType = item.getType() + "";
                                                sourceName = item.getName();
                                                break;
                                            }
                                            default:{
                                                sourceId = "";
                                                sourceName = "";
                                            }
                                        }
                                        // Each event gets its own copy of the base map, so
                                        // per-item keys don't leak between events or into the
                                        // caller's map. The cast means the caller's map must be a
                                        // HashMap, or the batch fails in the catch below. A null
                                        // from cloneMap falls back to an empty map.
                                        Map<String, String> newMap = TKUtils.cloneMap((HashMap<String, String>) map);
                                        if (newMap == null) {
                                            newMap = new HashMap<>();
                                        }
                                        newMap.put("sourceId", sourceId);
                                        //替换em
                                        if (!TextUtils.isEmpty(sourceName)) {
                                            // Removes the <em> highlight tags from the name. For
                                            // example, "<em>Java</em> basics" becomes "Java
                                            // basics". The regex patterns contain no special
                                            // characters, so they match literally.
                                            if (sourceName.contains("<em>") || sourceName.contains("</em>")) {
                                                sourceName = sourceName.replaceAll("<em>", "");
                                                sourceName = sourceName.replaceAll("</em>", "");
                                            }
                                        }
                                        newMap.put("sourceName", sourceName);
                                        //区分类型
                                        newMap.put("sourceType", sourceType);
                                        //ioKey
                                        newMap.put("ioKey", "");
                                        // Every event uses the EX_UNIVERSITY_TOP_SEARCH type and
                                        // name, whatever the card's search type.
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_UNIVERSITY_TOP_SEARCH.getEventType(), TKType.EX_UNIVERSITY_TOP_SEARCH.getEventName(), newMap);
                                        localTrackEntity.add(trackEntity);
                                    }
                                }
                            }
                            // Sent once after all cards are processed, even when the list is
                            // empty.
                            Tracker.getInstance().onEventList(localTrackEntity);
                        }catch (Exception e){
                            XJLLog.d(TAG,e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes every observer this LiveData holds for the owner, not only the one added by
     * onAttachObservable.
     */
    public void onDetachObservable(LifecycleOwner owner){
        exposeUtils.getExposeLiveData().removeObservers(owner);
    }

    public void getVisibleDataForMultiTab(RecyclerView recyclerView){
        exposeUtils.getVisibleDataForMultiTab(recyclerView);
    }

    public void getRealPositionInScreen(RecyclerView recyclerView){
        exposeUtils.getRealPositionInScreen(recyclerView);
    }

    public void clearTrackCache(){
        exposeUtils.clearCache();
    }

}
