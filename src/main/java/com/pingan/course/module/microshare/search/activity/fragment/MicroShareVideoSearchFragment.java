/*
 * Shows video results of a micro-share keyword search in the list from
 * BaseMicroShareSearchFragment, and opens the video detail player on a tap. The base class owns
 * the pull-to-load list, the current page and the keyword. This class supplies the adapter and
 * fills it from fetchSearchResultList. That method follows the same one-shot RxJava chain as the
 * essay search: it queries on an IO thread, updates the adapter and empty view on the main thread
 * and is bound to view destruction. Tracking needs dispatchTrackData to have run before a tap,
 * since the tap writes into the map that call stored.
 */
package com.pingan.course.module.microshare.search.activity.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.course.module.microshare.search.activity.adapter.MicroShareVideoSearchAdapter;
import com.pingan.course.module.microshare.search.core.http.api.MicroShareVideoSearchApi;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.xueyuan.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * 视频搜索fragment
 */
public class MicroShareVideoSearchFragment extends BaseMicroShareSearchFragment<MicroShareVideoItem> {

    /**
     * Created fresh in onCreateView, so every new view starts with no videos.
     */
    private MicroShareVideoSearchAdapter mAdapter;
    /**
     * Holds the subscriber of the latest search; each fetch replaces it.
     */
    private Subscriber mSubscriber;

    public static MicroShareVideoSearchFragment newInstance() {
        return new MicroShareVideoSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Assigned before super.onCreateView runs, so the adapter is already set if that call asks
        // getRVAdapter for it.
        mAdapter = new MicroShareVideoSearchAdapter(new ArrayList<MicroShareVideoItem>());
        return super.onCreateView(inflater);
    }
    @Override
    protected BaseSearchMsQuickAdapter<MicroShareVideoItem> getRVAdapter() {
        return mAdapter;
    }

    @Override
    protected void onMicroShareSearchItemClick(int position) {
        // With no network, the tap only shows a toast with duration 0 and returns, so neither
        // tracking nor navigation happens.
        if (!NetworkUtils.isConnected()){
            ToastN.show(getContext(), getContext().getString(R.string.network_error), 0);
            return;
        }
        onTrackEvent(mAdapter.getDataList(),position);
        // Hands over the whole loaded list with the tapped position, current page and keyword,
        // plus a fixed 110 and an empty string. This lets the player start at the tapped video.
        SmallVideoFragment.showSmallVideoDetail(getContext(), mAdapter.getDataList(), 110, position, mCurrentPage
                , mKeyword, "");

    }

    @Override
    protected void onMicroShareSearchItemChildClick(View view, int position) {
        
    }

    /**
     * Same flow as the essay search: an empty keyword is filtered out with no request,
     * mCurrentPage is read inside switchMap, and the chain ends at DESTROY_VIEW.
     */
    @Override
    protected void fetchSearchResultList(final String keyword, final boolean isLoadMore) {
        mSubscriber = Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                emitter.onNext(keyword);
            }
        }, BackpressureStrategy.BUFFER).observeOn(Schedulers.io())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .switchMap(new Function<String, Publisher<GenericResp<MicroShareVideoSearchApi.Entity>>>() {
                    @Override
                    public Publisher<GenericResp<MicroShareVideoSearchApi.Entity>> apply(String key) throws Exception {
                        MicroShareVideoSearchApi videoSearchApi = new MicroShareVideoSearchApi(key, mCurrentPage);
                        return videoSearchApi.build();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GenericResp<MicroShareVideoSearchApi.Entity>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeWith(new XJLApiSubscriber<GenericResp<MicroShareVideoSearchApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MicroShareVideoSearchApi.Entity> result) {
                        if (mSubscriber != this)
                            return;
                        // A null result, a failed response or a null body takes the else branch
                        // and shows the empty view with false.
                        if (result != null && result.isSuccess() && result.getBody() != null) {
                            List<MicroShareVideoItem> list = result.getBody().list;
                            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            if (!ObjectUtils.isEmpty(list))
                                mAdapter.addDataList(isLoadMore, list);
                            else if (!isLoadMore)
                                mAdapter.addDataList(false, new ArrayList<MicroShareVideoItem>());
                            // The adapter's whole list is checked, not just this page, so an empty
                            // later page keeps earlier videos and only an empty total shows the
                            // changekey hint.
                            if (ObjectUtils.isEmpty(mAdapter.getDataList()))
                                mPullLoadMoreRecyclerView.setEmptyView(false, R.string.changekey, -1);
                            else
                                mPullLoadMoreRecyclerView.setEmptyViewVisible(false);
                        } else {
                            mPullLoadMoreRecyclerView.setEmptyView(false);
                            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mSubscriber != this)
                            return;
                        // A thrown error passes true to setEmptyView, unlike the failed-response
                        // branch.
                        mPullLoadMoreRecyclerView.setEmptyView(true);
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }
    
    @Override
    protected int getMicroShareType() {
        // Returns 0 for videos; the essay search fragment returns 1.
        return 0;
    }

    /**-----------------------------------埋点相关----------------------------------**/
    private String mEventType;//事件类型名称
    private String mEventName;//事件自定义名称
    private Map<String,String> mMap;//事件名值对
    @Override
    public void dispatchTrackData(String eventType, String eventName, Map<String, String> map) {
        // Keeps the map object it is given, so later taps write their keys into that same map.
        this.mEventType = eventType;
        this.mEventName = eventName;
        this.mMap = map;
    }
    private void onTrackEvent(List<MicroShareVideoItem> list,int positon){
        // A null or empty list sends nothing. A position outside the list, or a null mMap, throws
        // inside the try, so the exception is printed and no event is sent.
        if(list==null||list.size()==0)
            return;
        try {
            mMap.put("sourceId", list.get(positon).code);
            mMap.put("sourceName", list.get(positon).name);
            mMap.put("sourceType", ""+list.get(positon).type);
            Tracker.getInstance().onEvent(mEventType, mEventName, mMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**-----------------------------------埋点相关----------------------------------**/
}
