/*
 * Collects the items that scroll into view in a RecyclerView or ListView and publishes them
 * through LiveData for exposure reporting. A helper reports each entering adapter position. Each
 * constructor's listener maps that position onto the shared data list and buffers the item in
 * tempData. clearTrackData flushes the buffer into trackData and posts a copy whenever scrolling
 * becomes idle, and once 500 ms after the first scroll. On-demand passes fill either the same
 * buffer or a separate realData buffer that feeds a second LiveData.
 */
package com.pingan.common.core.track.expose;

import android.arch.lifecycle.MutableLiveData;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 曝光上报工具类<br/>
 * 1、支持RecyclerView、ListView<br/>
 * 2、首次滑动500毫秒后及停止滑动时上报可见item列表数据
 */
public class ExposeUtils<T> {

    /**
     * Receives trackData on every flush; clearCache swaps in a new instance, so callers must fetch
     * it again through getExposeLiveData to keep observing.
     */
    private MutableLiveData<List<T>> trackLiveData;
    /**
     * Set false by the first scroll event and never reset, so only one delayed flush is ever
     * scheduled per instance.
     */
    private boolean isFirstVisible = true;
    /**
     * The caller's list, read by index at callback time; positions past its end are ignored.
     */
    private volatile List<T> originData;//原始数据
    /**
     * Last flushed items; the same instance is cleared and refilled on every flush, and a copy is posted.
     */
    private final List<T> trackData = new ArrayList<>();
    /**
     * Items collected since the last flush.
     */
    private final List<T> tempData = Collections.synchronizedList(new ArrayList<T>());
    /**
     * While set, clearTrackData returns immediately, so a flush that starts during another one is
     * skipped.
     */
    private volatile boolean isExposeCleaning = false;
    private final OnItemEnterOrExitVisibleHelper helper;

    /**
     * Second LiveData fed only by getRealPositionInScreen, independent of the scroll-driven
     * flushes.
     */
    private final MutableLiveData<List<T>> realLiveData = new MutableLiveData<>();
    private final List<T> realTempData = new ArrayList<>();
    private final List<T> realData = new ArrayList<>();

    public static final String TAG = "ExposeUtils";

    public ExposeUtils(RecyclerView recyclerView, List<T> dataSet) {
        trackLiveData = new MutableLiveData<>();
        originData = dataSet;
        helper = new OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(recyclerView);
        helper.setOnScrollStatusListener(new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
            @Override
            public void onSelectEnterPosition(int position) {
                try {
                    // Skips positions outside the data, e.g. size 3 and position 3 gives 3 < 4 and
                    // returns.
                    if (originData.size() < position + 1) return;
                    tempData.add(originData.get(position));
                } catch (Exception e) {
                    XJLLog.d(TAG, e.getMessage());
                }
            }

            @Override
            public void onSelectExitPosition(int position) {

            }

            @Override
            public void onScrollStateChanged(int state) {
                // A scroll that ends posts everything that entered view during it.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    clearTrackData();
                }
            }

            @Override
            public void onScroll() {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    // The flush runs on the delay executor's thread, which is why posting uses
                    // postValue rather than setValue.
                    AppExecutors.getInstance().getDelayExecutor().schedule(new Runnable() {
                        @Override
                        public void run() {
                            clearTrackData();
                        }
                    }, 500, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    /**
     * 支持ListView，位置会扣除header数量
     * @param listView
     * @param dataSet
     */
    public ExposeUtils(ListView listView, List<T> dataSet) {
        trackLiveData = new MutableLiveData<>();
        originData = dataSet;
        helper = new OnItemEnterOrExitVisibleHelper();
        helper.setListViewScrollListener(listView);
        helper.setOnScrollStatusListener(new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
            @Override
            public void onSelectEnterPosition(int position) {
                try {
                    // The helper's positions count header views, e.g. with 2 headers, position 2
                    // becomes data index 0.
                    if (listView.getHeaderViewsCount() > 0) {
                        position = position - listView.getHeaderViewsCount();
                    }
                    // Positions that fall on a header become negative and are dropped.
                    if (position < 0) return;
                    if (originData.size() < position + 1) return;
                    tempData.add(originData.get(position));
                } catch (Exception e) {
                    XJLLog.d(TAG, e.toString());
                }
            }

            @Override
            public void onSelectExitPosition(int position) {

            }

            @Override
            public void onScrollStateChanged(int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    clearTrackData();
                }
            }

            @Override
            public void onScroll() {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    AppExecutors.getInstance().getDelayExecutor().schedule(new Runnable() {
                        @Override
                        public void run() {
                            clearTrackData();
                        }
                    }, 500, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    public MutableLiveData<List<T>> getExposeLiveData() {
        return trackLiveData;
    }

    /**
     * Moves the buffered items into trackData, posts a copy of it, then empties the buffer for the next
     * scroll.
     */
    private void clearTrackData() {
        if (isExposeCleaning) return;
        isExposeCleaning = true;
        synchronized (tempData) {
            trackData.clear();
            trackData.addAll(tempData);
            trackLiveData.postValue(new ArrayList<>(trackData));
            tempData.clear();
        }
        isExposeCleaning = false;
    }

    /**
     * 获取当前可见item数据并上报
     * @param recyclerView
     */
    public void getVisibleDataForMultiTab(RecyclerView recyclerView) {
        // Clears first so that only items found by this pass are posted.
        try {
            tempData.clear();
            helper.getVisibleItem(recyclerView, new OnItemEnterOrExitVisibleHelper.OnOnceVisibleListener() {
                @Override
                public void onVisiblePosition(int position) {
                    try {
                        if (originData.size() < position + 1) return;
                        tempData.add(originData.get(position));
                    } catch (Exception e) {
                        XJLLog.d(TAG, e.getLocalizedMessage());
                    }
                }

                @Override
                public void onComplete() {
                    // The helper signals the end of the pass here, and the collected items are
                    // posted.
                    clearTrackData();
                }
            });
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    /**
     * 输出真实出现在屏幕中的item数据
     *
     * @param recyclerView
     */
    public void getRealPositionInScreen(RecyclerView recyclerView) {
        // A null view returns without posting anything.
        if (recyclerView == null) return;
        try {
            // Starts each pass empty so that earlier results are not repeated.
            realData.clear();
            helper.getRealPositionInScreen(recyclerView, new OnItemEnterOrExitVisibleHelper.OnOnceVisibleListener() {
                @Override
                public void onVisiblePosition(int position) {
                    try {
                        if (originData.size() < position + 1) return;
                        realData.add(originData.get(position));
                    } catch (Exception e) {
                        XJLLog.d(TAG, e.getLocalizedMessage());
                    }
                }

                @Override
                public void onComplete() {
                    // Posts a fresh copy of realTempData so that realData can be cleared for the next
                    // pass.
                    realTempData.clear();
                    realTempData.addAll(realData);
                    realLiveData.postValue(new ArrayList<>(realTempData));
                    realData.clear();
                }
            });
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    public MutableLiveData<List<T>> getExposeLiveDataForRealInScreen() {
        return realLiveData;
    }


    /**
     * Empties both buffers and replaces trackLiveData. realLiveData and its lists are left
     * unchanged.
     */
    public void clearCache() {
        if (trackData != null) {
            trackData.clear();
        }

        if (tempData != null) {
            tempData.clear();
        }

        if (trackLiveData != null) {
            trackLiveData = null;
            trackLiveData = new MutableLiveData<>();
        }
    }
}
