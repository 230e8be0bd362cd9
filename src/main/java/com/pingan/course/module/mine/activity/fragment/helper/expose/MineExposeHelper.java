/*
 * Turns list items that ExposeUtils reports as exposed into tracking events and sends them in
 * batches through Tracker. Callers attach an observer for a given ExposeType to one of two
 * LiveData streams from ExposeUtils. Each emission is handled on the disk-IO executor, where items
 * are cast to the type that section holds, mapped to sourceId, sourceName, sourceType and ioKey
 * fields, and sent as one list. The general stream reports every emitted item each time. The
 * real-in-screen stream reports only items whose course id was absent from the previous emission,
 * which is kept in lastData. immediatelyPush sends a single recent-learn event outside both
 * streams.
 */
package com.pingan.course.module.mine.activity.fragment.helper.expose;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ListView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.AppExecutors;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.common.core.track.expose.ExposeUtils;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.customviews.data.MultipDataItem;
import com.pingan.course.module.mine.core.entity.LearnDurationItem;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyStudyTask;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * T is the element type of the list data. The cast each ExposeType case performs must match it,
 * because a mismatch throws inside the try block and drops the whole batch.
 */
public class MineExposeHelper<T> {
    public static final String TAG = "MineExposeHelper";
    private final ExposeUtils<T> exposeUtils;
    private final String mTitle;
    /**
     * Shared by both observers. It is cleared at the start of each batch, refilled, and then
     * passed to onEventList.
     */
    private List<TrackEntity> localTrackEntity = new ArrayList<>();
    /**
     * Holds the items of the previous real-in-screen emission. Only the real-in-screen cases read
     * and replace it, and clearLastData empties it so the next emission counts every item as new.
     */
    private List<T> lastData = new ArrayList<>();


    /**
     * Both constructors hand the list data to ExposeUtils, and this class keeps no reference of
     * its own to it.
     */
    public MineExposeHelper(RecyclerView recyclerView, String mTitle, List<T> data) {
        this.exposeUtils = new ExposeUtils<>(recyclerView,data);
        this.mTitle = mTitle;
    }

    public MineExposeHelper(ListView listView, String mTitle, List<T> data) {
        this.exposeUtils = new ExposeUtils<T>(listView,data);
        this.mTitle = mTitle;
    }


    /**
     * This owner's observers are removed first, so attaching again, for example with another type,
     * replaces the observer instead of adding one. Without this, a single emission would produce
     * duplicate batches.
     */
    public void onAttachObservable(LifecycleOwner lifecycleOwner, final ExposeType type) {
        onDetachObservable(lifecycleOwner);
        exposeUtils.getExposeLiveData().observe(lifecycleOwner, new android.arch.lifecycle.Observer<List<T>>() {
            @Override
            public void onChanged(@Nullable final List<T> itemList) {
                // Events are built and sent off the main thread. The callback returns at once, and
                // the type is the one captured when attach was called.
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception, including a ClassCastException when items are not the
                        // type the case expects, stops the batch before onEventList runs. Nothing
                        // from that emission is then sent, and only the exception message is
                        // logged.
                        try {

                            switch (type) {
                                case TYPE_LEARN_DURATION: {
                                    List<T> list = repeatList(itemList, type);
                                    XJLLog.d(TAG, "曝光 start:" + mTitle + ":" + list.size());
                                    localTrackEntity.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        LearnDurationItem learnDurationItem = (LearnDurationItem) list.get(i);
                                        // Items without a course id are skipped instead of being
                                        // sent with an empty sourceId. The other cases have no
                                        // such filter.
                                        if (learnDurationItem.getCourseId() == null || TextUtils.isEmpty(learnDurationItem.getCourseId())) {
                                            continue;
                                        }
                                        final Map<String, String> map = new HashMap<>();
                                        map.put("sourceId", learnDurationItem.getCourseId());
                                        map.put("sourceName", learnDurationItem.getCourseName());
                                        // This section always sends sourceType and ioKey as empty
                                        // strings.
                                        map.put("sourceType", "");
                                        map.put("ioKey", "");
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_MINE_FILE_STUDY_DETAIL_COURSE.getEventType(), TKType.EX_MINE_FILE_STUDY_DETAIL_COURSE.getEventName(), map);
                                        localTrackEntity.add(trackEntity);
                                    }
                                    Tracker.getInstance().onEventList(localTrackEntity);
                                    break;
                                }
                                case TYPE_RECENT_LEARN: {
                                    List<T> list = repeatList(itemList, type);
                                    XJLLog.d(TAG, "曝光 start:" + mTitle + ":" + list.size());
                                    localTrackEntity.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        MultipDataItem multipDataItem = (MultipDataItem) list.get(i);
                                        final Map<String, String> map = new HashMap<>();
                                        // Recent-learn rows wrap a Footprint. An empty or null
                                        // source name is sent as an empty string so the field is
                                        // always present.
                                        Footprint footprint = (Footprint) multipDataItem.getData();
                                        map.put("sourceId", footprint.getResourceId());
                                        map.put("sourceName", TextUtils.isEmpty(footprint.getSourceName()) ? "" : footprint.getSourceName());
                                        map.put("sourceType", footprint.getResourceType());
                                        map.put("ioKey", "");
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_RECENT_LEARN_COURSE.getEventType(), TKType.EX_RECENT_LEARN_COURSE.getEventName(), map);
                                        localTrackEntity.add(trackEntity);
                                    }
                                    Tracker.getInstance().onEventList(localTrackEntity);
                                    break;
                                }
                                case TYPE_COURSE_TASK: {
                                    List<T> list = repeatList(itemList, type);
                                    XJLLog.d(TAG, "曝光 start:" + mTitle + ":" + list.size());
                                    localTrackEntity.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        MultipDataItem multipDataItem = (MultipDataItem) list.get(i);
                                        MyStudyTask studyTask = (MyStudyTask) multipDataItem.getData();
                                        final Map<String, String> map = new HashMap<>();
                                        //课程
                                        map.put("sourceId", studyTask.getId());//课程ID
                                        map.put("sourceName", studyTask.getName());
                                        map.put("sourceType", studyTask.getResourceType());
                                        map.put("ioKey", "");
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_STUDY_TASK_COURSE.getEventType(), TKType.EX_STUDY_TASK_COURSE.getEventName(), map);
                                        localTrackEntity.add(trackEntity);
                                    }
                                    Tracker.getInstance().onEventList(localTrackEntity);
                                    break;
                                }
                                // Guess-you-like events come only from the real-in-screen stream,
                                // so this stream ignores them. TYPE_LEADER_STUDYING has no case
                                // here and sends nothing on this stream.
                                case TYPE_GUESS_YOU_LIKE:
                                    //不做处理
                                    break;
                                case TYPE_LEADER_STUDYING_MORE: {
                                    List<T> list = repeatList(itemList, type);
                                    XJLLog.d(TAG, "曝光 start:" + mTitle + ":" + list.size());
                                    localTrackEntity.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        HomeSecRespone.HomeSecBaseInfo homeSecBaseInfo = (HomeSecRespone.HomeSecBaseInfo) list.get(i);
                                        final Map<String, String> map = new HashMap<>();
                                        //课程
                                        map.put("sourceId", homeSecBaseInfo.getCourseId());//课程ID
                                        map.put("sourceName", homeSecBaseInfo.getCourseName());
                                        map.put("sourceType", homeSecBaseInfo.getResourceType());
                                        map.put("ioKey", "");
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_LEADER_STUDY_COURSE.getEventType(), TKType.EX_LEADER_STUDY_COURSE.getEventName(), map);
                                        localTrackEntity.add(trackEntity);
                                    }
                                    Tracker.getInstance().onEventList(localTrackEntity);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            XJLLog.d(TAG, e.getMessage());
                        }
                    }
                });

            }
        });
    }

    /**
     * Returns the same list when it has items and a new empty list for null or empty input. The
     * type argument is not read. An empty emission therefore still reaches onEventList, with an
     * empty list.
     */
    private List<T> repeatList(List<T> list, ExposeType type) {
        if (list != null && list.size() != 0) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Only this owner's observers on the general stream are removed. The real-in-screen stream has
     * its own detach method.
     */
    public void onDetachObservable(LifecycleOwner owner) {
        exposeUtils.getExposeLiveData().removeObservers(owner);
    }

    /**
     * Each constant stores an int code and a display label. The handlers in this class switch on
     * the constant itself.
     */
    public enum ExposeType {

        TYPE_LEARN_DURATION(0, "学习明细"), TYPE_RECENT_LEARN(1, "最近学习"), TYPE_COURSE_TASK(2, "课程任务")
        , TYPE_GUESS_YOU_LIKE(3, "猜你喜欢"), TYPE_LEADER_STUDYING(4, "主管在学")
        , TYPE_LEADER_STUDYING_MORE (5, "主管在学-更多");
        private final int mType;
        private final String mName;

        private ExposeType(int type, String name) {
            this.mType = type;
            this.mName = name;
        }
    }

    /**
     * Passes the RecyclerView on to ExposeUtils. This class sends events only when a LiveData it
     * observes emits to an attached observer.
     */
    public void getVisibleDataForMultiTab(RecyclerView recyclerView) {
        exposeUtils.getVisibleDataForMultiTab(recyclerView);
    }


    /**
     * Sends one event directly instead of building a batch. Only TYPE_RECENT_LEARN sends anything,
     * and other types return silently. lastData is neither read nor updated here.
     */
    public void immediatelyPush(final Footprint footprint, final ExposeType type) {
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    switch (type) {
                        case TYPE_RECENT_LEARN:
                            XJLLog.d(TAG, "曝光 start:" + mTitle );
                            final Map<String, String> map = new HashMap<>();
                            map.put("sourceId", footprint.getResourceId());
                            map.put("sourceName", TextUtils.isEmpty(footprint.getSourceName()) ? "" : footprint.getSourceName());
                            map.put("sourceType", footprint.getResourceType());
                            map.put("ioKey", "");
                            // onEvent takes the type, name and map directly, unlike the batch
                            // path, which first builds a TrackEntity for each item.
                            Tracker.getInstance().onEvent(TKType.EX_RECENT_LEARN_COURSE.getEventType(), TKType.EX_RECENT_LEARN_COURSE.getEventName(), map);
                            break;
                    }

                } catch (Exception e) {
                    XJLLog.d(TAG, e.getMessage());
                }
            }
        });

    }


    public void getRealPositionInScreen(RecyclerView recyclerView) {
        exposeUtils.getRealPositionInScreen(recyclerView);
    }


    /**
     * Uses the same replace-instead-of-add attach step as onAttachObservable, but on the
     * real-in-screen stream and with de-duplication against the previous emission.
     */
    public void onAttachObservableForRealInScreen(LifecycleOwner lifecycleOwner, final ExposeType type) {
        onDetachObservableForRealInScreen(lifecycleOwner);
        exposeUtils.getExposeLiveDataForRealInScreen().observe(lifecycleOwner, new Observer<List<T>>() {
            @Override
            public void onChanged(@Nullable final List<T> itemList) {
                AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            switch (type) {
                                case TYPE_GUESS_YOU_LIKE: {
                                    // Reports only items that are new since the last emission,
                                    // then stores the full current list, not just the new part, as
                                    // the base for the next comparison. Example: emissions [A,B]
                                    // then [B,C] report A and B, then only C. A later [A,C]
                                    // reports A again, because A was absent from [B,C].
                                    List<HomeSecRespone.HomeSecBaseInfo> list = removeRightInLeft((List<HomeSecRespone.HomeSecBaseInfo>) lastData, (List<HomeSecRespone.HomeSecBaseInfo>) itemList);
                                    lastData.clear();
                                    lastData.addAll(itemList);
                                    XJLLog.d(TAG, "曝光 start:" + mTitle + ":" + list.size());
                                    localTrackEntity.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        HomeSecRespone.HomeSecBaseInfo homeSecBaseInfo = list.get(i);
                                        final Map<String, String> map = new HashMap<>();
                                        map.put("sourceId", homeSecBaseInfo.getCourseId());//课程ID
                                        map.put("sourceName", homeSecBaseInfo.getCourseName());
                                        map.put("sourceType", homeSecBaseInfo.getResourceType());
                                        map.put("ioKey", "");
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_GUESS_YOU_LIKE_COURSE.getEventType(), TKType.EX_GUESS_YOU_LIKE_COURSE.getEventName(), map);
                                        localTrackEntity.add(trackEntity);
                                    }
                                    Tracker.getInstance().onEventList(localTrackEntity);
                                    break;
                                }
                                // Uses the same diff and lastData replacement as guess-you-like.
                                // Both cases share a single lastData, so mixing types on one
                                // helper compares one section's items against the other's.
                                case TYPE_LEADER_STUDYING: {
                                    List<HomeSecRespone.HomeSecBaseInfo> list = removeRightInLeft((List<HomeSecRespone.HomeSecBaseInfo>) lastData, (List<HomeSecRespone.HomeSecBaseInfo>) itemList);
                                    lastData.clear();
                                    lastData.addAll(itemList);
                                    XJLLog.d(TAG, "曝光 start:" + mTitle + ":" + list.size());
                                    localTrackEntity.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        HomeSecRespone.HomeSecBaseInfo homeSecBaseInfo = list.get(i);
                                        final Map<String, String> map = new HashMap<>();
                                        map.put("sourceId", homeSecBaseInfo.getCourseId());//课程ID
                                        map.put("sourceName", homeSecBaseInfo.getCourseName());
                                        map.put("sourceType", homeSecBaseInfo.getResourceType());
                                        map.put("ioKey", "");
                                        TrackEntity trackEntity = Tracker.getInstance().createSingleTrackData(TKType.EX_LEADER_STUDY_COURSE.getEventType(), TKType.EX_LEADER_STUDY_COURSE.getEventName(), map);
                                        localTrackEntity.add(trackEntity);
                                    }
                                    Tracker.getInstance().onEventList(localTrackEntity);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            XJLLog.d(TAG, e.getMessage());
                        }
                    }
                });

            }
        });
    }

    public void onDetachObservableForRealInScreen(LifecycleOwner owner) {
        exposeUtils.getExposeLiveDataForRealInScreen().removeObservers(owner);
    }

    /**
     * Returns the items of right whose course id is absent from left, in right's order, and keeps
     * duplicates within right. An empty left returns right itself, and an empty right returns a
     * new empty list. Example: left ids {A,B} and right [B,C,C] give [C,C].
     */
    private List<HomeSecRespone.HomeSecBaseInfo> removeRightInLeft(@NonNull List<HomeSecRespone.HomeSecBaseInfo> left, @NonNull List<HomeSecRespone.HomeSecBaseInfo> right) {
        if (left.size() == 0) {
            return right;
        }
        if (right.size() == 0) {
            return new ArrayList<>();
        }
        // Copying into a LinkedList lets iterator removal run without touching the caller's list,
        // here the emitted itemList that is then stored into lastData.
        LinkedList<HomeSecRespone.HomeSecBaseInfo> lincLeft = new LinkedList<>(right);
        // Course ids are compared as strings in a hash set, so items match by id, not by object
        // identity.
        Set<String> set = new HashSet<>();
        for (int i = 0; i < left.size(); i++) {
            HomeSecRespone.HomeSecBaseInfo tmp = left.get(i);
            set.add(tmp.getCourseId());
        }
        Iterator<HomeSecRespone.HomeSecBaseInfo> iterator = lincLeft.iterator();
        while (iterator.hasNext()) {
            if (set.contains(iterator.next().getCourseId())) {
                iterator.remove();
            }
        }
        return lincLeft;
    }

    /**
     * Emptying lastData makes the next real-in-screen emission report every item, because left is
     * then empty in removeRightInLeft.
     */
    public void clearLastData() {
        if (lastData != null) {
            lastData.clear();
        }
    }
}
