/*
 * Builds and runs a paged list of recommended items that sits inside an outer refresh layout and
 * does not scroll on its own. The outer layout's load-more gesture fetches the next page, and
 * refresh() reloads page 1. Each response changes one shared list in place. The adapter and the
 * expose helper both read that list, so each response also toggles the empty view and triggers an
 * exposure check. When the user gives feedback on an item, its row is removed locally first and
 * the feedback is then sent to the server.
 */
package com.pingan.course.module.guessYouLike.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.guessYouLike.activity.InterestCustomActivity;
import com.pingan.course.module.guessYouLike.adapter.GuessYouLikeAdapter;
import com.pingan.course.module.guessYouLike.api.GuessYouLikeListApi;
import com.pingan.course.module.guessYouLike.api.GuseeULikeFeedBackApi;
import com.pingan.course.module.mine.activity.fragment.helper.expose.MineExposeHelper;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewMineGuessLikeViewHelper {

    /**
     * Number of items asked for per page, sent with each page index to the list API.
     */
    private static final int pageSize = 10;
    private final Context mContext;
    private final SmartRefreshLayout mRefreshLayout;
    private View mRootView;
    private RecyclerView recyclerView;
    public static final String TAG = "com.pingan.course.module.guessYouLike.helper.NewMineGuessLikeViewHelper";
    /**
     * The adapter and exposeHelper were both given this same instance. It is therefore only
     * changed in place (clear/addAll) and never reassigned, which keeps all three in step.
     */
    private final List<HomeSecRespone.HomeSecBaseInfo> coursewareInfoList = new ArrayList<>();
    private LinearLayout noDataLayout;
    /**
     * Last page index that got a response. It starts at 1, so the first load-more asks for page 2.
     * Only onNext updates it, so after a failed request the next load-more asks for the same page
     * again.
     */
    private int pageIndex = 1;
    private GuessYouLikeAdapter adapter;
    private TextView tvInterestCustom;
    private MineExposeHelper exposeHelper;

    public NewMineGuessLikeViewHelper(Context context, SmartRefreshLayout mRefreshLayout) {
        this.mContext = context;
        this.mRefreshLayout = mRefreshLayout;
        initView();
    }

    private void initView() {
        // Inflated without a parent; the caller attaches it through getView().
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.mine_guess_you_like, null);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.guess_recyclerView);
        noDataLayout = (LinearLayout) mRootView.findViewById(R.id.guess_nodata);
        tvInterestCustom = (TextView) mRootView.findViewById(R.id.tv_interest_custom);
        // Vertical scrolling is turned off so the enclosing container does all scrolling. Exposure
        // checks therefore come from outside through onScrollStop.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GuessYouLikeAdapter(mContext,coursewareInfoList);
        recyclerView.setAdapter(adapter);
        // Always asks for the page after the last one loaded; for example, after page 3 succeeds,
        // the next load-more requests page 4.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestApi(pageIndex + 1);
            }
        });
        tvInterestCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterestCustomActivity.startInstance(mContext);
            }
        });

        // The next line casts mContext to FragmentActivity, so this helper must be built with such
        // an activity or it throws ClassCastException.
        exposeHelper = new MineExposeHelper<>(recyclerView,"猜你喜欢",coursewareInfoList);
        exposeHelper.onAttachObservableForRealInScreen(((FragmentActivity) mContext), MineExposeHelper.ExposeType.TYPE_GUESS_YOU_LIKE);

        // The row is removed from the adapter at once, before the server replies. The reply is
        // only logged, so a failed call does not put the row back.
        adapter.setOnFeedBackListener(new GuessYouLikeAdapter.OnFeedBakListener() {
            @Override
            public void feedBackType(HomeSecRespone.HomeSecBaseInfo item, int feedbackType, int position) {
                adapter.removeItem(position);
                requestFeedBack(item.getCourseId(),feedbackType,position);
            }
        });
    }

    public View getView() {
        return mRootView;
    }

    /**
     * Reloads from page 1; onNext then clears the old list before adding new items.
     */
    public void refresh() {
        requestApi(1);
    }

    /**
     * Page 1 replaces the list and any later page appends to it. Example: page 1 returns 10 items,
     * so pageIndex becomes 1 and the list holds 10; load-more then asks for page 2, which returns
     * 4 with haveMore false, so the list holds 14 and the layout shows the no-more-data state.
     */
    public void requestApi(final int index) {
        XJLApiExecutor.execute(new GuessYouLikeListApi("", HomeBlockType.GUESS_U_LIKE.getType(), index, pageSize).build(), new XJLApiSubscriber<GenericResp<HomeSecRespone>>() {
            @Override
            public void onNext(GenericResp<HomeSecRespone> response) {
                pageIndex = index;
                if (index == 1) {
                    coursewareInfoList.clear();
                }
                // A failed or bodyless response adds nothing but still reaches the notify and
                // visibility steps. On page 1 the list was just cleared, so the empty view shows.
                if (response.isSuccess() && response.getBody() != null) {
                    List<HomeSecRespone.HomeSecBaseInfo> array = response.getBody().getData();
                    coursewareInfoList.addAll(array);
                }
                adapter.notifyDataSetChanged();
                // A null body is treated as having no more data.
                if (response.getBody() != null && response.getBody().isHaveMore()) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (coursewareInfoList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Only for page 1 while the view is on screen is the exposure history cleared, so
                // rows of a reloaded first page count as new exposures.
                if(pageIndex == 1 && mRootView != null && mRootView.isShown()){
                    if(exposeHelper != null){
                        exposeHelper.clearLastData();
                    }
                }
                doExpose();
            }

            @Override
            public void onError(Throwable e) {
                if (coursewareInfoList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                if (index == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
        }, mContext);
    }

    /**
     * position is only used in the log; the row was already removed by the caller.
     */
    public void requestFeedBack(String courseId,int feedbackType,final int position){
        XJLLog.e("删除了条目position-----","courseId:"+courseId+"position:"+position);
        XJLApiExecutor.execute(new GuseeULikeFeedBackApi(courseId,feedbackType).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> response) {
                XJLLog.e("删除成功-----","----");
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.e("删除失败-----",e.getMessage());
            }
        }, mContext);
    }

    public void onScrollStop() {
        doExpose();
    }

    /**
     * Clears the exposure history first so every row now visible is reported again.
     */
    public void exposeEnable(){
        if(exposeHelper != null){
            exposeHelper.clearLastData();
        }
        doExpose();
    }

    /**
     * Does nothing when exposeHelper is null; otherwise it works out which rows of recyclerView
     * are on screen now.
     */
    public void doExpose() {
        // 判断可见性
        if (exposeHelper != null) {
            exposeHelper.getRealPositionInScreen(recyclerView);
        }
    }
}
