/*
 * Shows essay results of a micro-share keyword search in the list that
 * BaseMicroShareSearchFragment provides, and sends taps to the essay detail page or the comment
 * sheet. The base class owns the pull-to-load list, the current page and the click callbacks. This
 * class supplies the adapter through getRVAdapter and fills it from fetchSearchResultList. Each
 * fetch runs one RxJava chain that queries on an IO thread, then updates the adapter and the empty
 * and load-more state on the main thread until the view is destroyed. Click tracking writes into
 * the map that dispatchTrackData stored, so that call must come first or no event is sent.
 */
package com.pingan.course.module.microshare.search.activity.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.course.module.microshare.essay.activity.controller.MicroSharePraiseController;
import com.pingan.course.module.microshare.essay.activity.listener.IMicroSharePraiseListener;
import com.pingan.course.module.microshare.essay.core.entity.EssayListItemEntity;
import com.pingan.course.module.microshare.essay.core.entity.EssayWebEntity;
import com.pingan.course.module.microshare.search.activity.adapter.MicroShareEssaySearchAdapter;
import com.pingan.course.module.microshare.search.core.http.api.MicroShareEssaySearchApi;
import com.pingan.course.module.microshare.view.MicroShareEvaluateDialog;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xueyuan.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class MicroShareEssaySearchFragment extends BaseMicroShareSearchFragment<EssayListItemEntity> implements IMicroSharePraiseListener {

    /**
     * Created fresh in onCreateView, so every new view starts with an empty result list.
     */
    private MicroShareEssaySearchAdapter mAdapter;
    private MicroSharePraiseController microSharePraiseController;
    /**
     * Holds the subscriber of the latest search; each fetch replaces it.
     */
    private Subscriber mSubscriber;

    public static MicroShareEssaySearchFragment newInstance() {
       return new MicroShareEssaySearchFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Assigned before super.onCreateView runs, so the adapter is already set if that call asks
        // getRVAdapter for it.
        mAdapter = new MicroShareEssaySearchAdapter(new ArrayList<EssayListItemEntity>());
        return super.onCreateView(inflater);
    }

    @Override
    protected BaseSearchMsQuickAdapter<EssayListItemEntity> getRVAdapter() {
        return mAdapter;
    }

    @Override
    protected void onMicroShareSearchItemClick(int position) {
        // The item is looked up by adapter position, so position must index the adapter's current
        // data list.
        EssayListItemEntity essayListItemEntity = mAdapter.getDataList().get(position);
        onTrackEvent(essayListItemEntity);
        // Passes the item's category, page number, code and public flag, plus fixed values: 20,
        // the FROM_MY source name, "0" and an empty string.
        EssayWebEntity mEssayWebEntity = new EssayWebEntity(essayListItemEntity.categoryId, essayListItemEntity.getPageNum(), 20, WebConstant.EssayDetailFromType.FROM_MY.getName(), "0", "",essayListItemEntity.code,essayListItemEntity.isPublic);
        WebEnter.enterEssayDetail(getContext(), essayListItemEntity.code, mEssayWebEntity, null);
    }

    /**
     * Collects the code of every loaded essay, in list order; a null or empty list yields a
     * zero-length array rather than null.
     */
    private String[] getCodes() {
        List<EssayListItemEntity> essayListItemEntities = mAdapter.getDataList();
        String[] codes;
        if (essayListItemEntities != null && essayListItemEntities.size() > 0) {
            codes = new String[essayListItemEntities.size()];
            for (int i = 0; i < essayListItemEntities.size(); i++) {
                EssayListItemEntity essayListItemEntity = essayListItemEntities.get(i);
                codes[i] = essayListItemEntity.code;
            }
        } else {
            codes = new String[0];
        }
        return codes;
    }

    @Override
    protected void onMicroShareSearchItemChildClick(View view, int position) {
        int viewId = view.getId();
        // Only a tap on the essay_comment_ll child does anything; taps on other child views are
        // ignored.
        final EssayListItemEntity mEssayListItemEntity = mAdapter.getData().get(position);
        if (viewId == R.id.essay_comment_ll) {
            // Opens the comment sheet with the essay's current comment count, praise flag and
            // praise count, so the sheet starts from the numbers already shown in the list.
            SmallVideoCommentFragment.showSmallVideoCommentFragment(getActivity(), mEssayListItemEntity.code, "", mEssayListItemEntity.commentNum, mEssayListItemEntity.isPraise, mEssayListItemEntity.praiseNum, false, 2);
            onTrackEvent(mEssayListItemEntity);
        }
    }

    /**
     * 评价
     */
    private void showEvaluate (EssayListItemEntity essayListItemEntity) {
        // A myScore of 0 or less opens the dialog as a first rating; a null or empty
        // myScoreContent is passed as "" so the dialog always gets a string.
        DialogFactory.showMicroShareEvaluateDialog(getActivity(), essayListItemEntity.myScore <= 0, essayListItemEntity.myScore, 2, essayListItemEntity.code, TextUtils.isEmpty(essayListItemEntity.myScoreContent) ? "" : essayListItemEntity.myScoreContent, new MicroShareEvaluateDialog.SuccessCallBack() {
            @Override
            public void callback(float num, String rating, String content) {
                showToastMsg(getString(R.string.micro_share_comment_score_success));
                XJLLog.e("XJL_LOG", "rating>>>>>>>>." + rating);
                XJLLog.e("XJL_LOG", "mRatNum>>>>>>>>." + num);
                XJLLog.e("XJL_LOG", "content>>>>>>>>." + content);
            }

            @Override
            public void cancleListener() {
            }
        });
    }

    @Override
    protected void fetchSearchResultList(final String keyword, final boolean isLoadMore) {
        // The source emits the keyword once and never completes, so the chain stays alive until
        // bindUntilEvent ends it at DESTROY_VIEW or the next fetch disposes it.
        if (mSubscriber instanceof Disposable)
            ((Disposable) mSubscriber).dispose();
        mSubscriber = Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                emitter.onNext(keyword);
            }
        }, BackpressureStrategy.BUFFER).observeOn(Schedulers.io())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // An empty keyword is dropped here, so no request is made and none of the
                        // subscriber callbacks run for it.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .switchMap(new Function<String, Publisher<GenericResp<MicroShareEssaySearchApi.Entity>>>() {
                    @Override
                    public Publisher<GenericResp<MicroShareEssaySearchApi.Entity>> apply(String key) throws Exception {
                        // mCurrentPage is read when the keyword reaches switchMap, so the page
                        // sent is the value the base class holds at that moment.
                        MicroShareEssaySearchApi essaySearchApi=new MicroShareEssaySearchApi(key, mCurrentPage);
                        return essaySearchApi.build();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<GenericResp<MicroShareEssaySearchApi.Entity>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeWith(new XJLApiSubscriber<GenericResp<MicroShareEssaySearchApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MicroShareEssaySearchApi.Entity> result) {
                        // A null result, a failed response or a missing body all take the else
                        // branch.
                        if (result != null && result.isSuccess() && result.getBody() != null) {
                            List<EssayListItemEntity> list = result.getBody().getList();
                            // The load-more indicator is stopped before the list changes; an empty
                            // load-more page leaves the loaded data as it is, while an empty new
                            // search clears it.
                            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            if (!ObjectUtils.isEmpty(list))
                                mAdapter.addDataList(isLoadMore, list);
                            else if (!isLoadMore)
                                mAdapter.addDataList(false, new ArrayList<EssayListItemEntity>());
                            // The adapter's whole list is checked, not just this page, so an empty
                            // later page keeps the earlier results visible and only an empty total
                            // shows the changekey hint.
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
                        // A thrown error passes true to setEmptyView, unlike the failed-response
                        // branch, which passes false.
                        mPullLoadMoreRecyclerView.setEmptyView(true);
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    @Override
    public void onPraiseSuccess(int type, Object object) {

    }
    
    @Override
    public void onPraiseFail(int type, Object object) {

    }
    /**
     * Creates the controller on first use and reuses it afterwards; this fragment is passed as
     * both constructor arguments.
     */
    private MicroSharePraiseController getPraiseController() {
        if (microSharePraiseController == null) {
            microSharePraiseController = new MicroSharePraiseController(this, this);
        }
        return microSharePraiseController;
    }

    @Override
    protected int getMicroShareType() {
        // Returns 1 for essays; the video search fragment returns 0.
        return 1;
    }


    /**-----------------------------------埋点相关----------------------------------**/
    private String mEventType;//事件类型名称
    private String mEventName;//事件自定义名称
    private Map<String, String> mMap;//事件名值对
    @Override
    public void dispatchTrackData(String eventType, String eventName, Map<String, String> map) {
        // Keeps the map object it is given, so the keys written by later clicks go into that same
        // map.
        this.mEventType = eventType;
        this.mEventName = eventName;
        this.mMap = map;
    }
    private void onTrackEvent(EssayListItemEntity entity){
        if(entity==null)
            return;
        try {
            // Each click overwrites sourceId, sourceName and sourceType in the stored map. If mMap
            // is still null, the exception is caught and printed and no event is sent.
            mMap.put("sourceId", entity.code);
            mMap.put("sourceName",entity.name);
            mMap.put("sourceType",""+entity.type);
            Tracker.getInstance().onEvent(mEventType, mEventName, mMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**-----------------------------------埋点相关----------------------------------**/
}
