/*
 * Shows the home cards in a RecyclerView and takes its data from a presenter that
 * initViewsAndEvents creates with this fragment as its view. A result from onRequestDataSuccess is
 * kept in a field. If it arrives before the list exists, finishCreateView applies it through
 * refreshData once the adapter is built. Card taps go either to the presenter, which answers
 * through clickNewCardSuccess to redraw one row, or to the router for a URL. Scrolling pauses
 * Glide image loads while the user drags and resumes them when the list is idle.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;

public class HrHomeCommonFragment extends BaseFragment implements HrHomeCommonContract.View {

    private static final String TAG = "HrHomeCommonFragment";
    /**
     * Only a result with this request code and RESULT_OK redraws the list in onActivityResult.
     */
    private static final int REQUEST_CODE_REFRESH = 1091;
    private RecyclerView mRecycleView;
    private HrxHomeCardAdapter hrxHomeCardAdapter;
    private HrHomeCommonContract.Presenter mCommonPresent;
    private HrHomeResponseBeanNew mHrHomeResponseBeanNew;

    public static HrHomeCommonFragment newInstance() {
        return new HrHomeCommonFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hrhome_common_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewsAndEvents() {
        // The presenter holds this fragment as its view, so its callbacks land in
        // clickNewCardSuccess and getAdapterStatus below.
        mCommonPresent = new HrHomeCommonPresent(this);
    }

    @Override
    public void finishCreateView(Bundle state) {
        mRecycleView = (RecyclerView) baseView.findViewById(R.id.hrhome_contentRV);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setNestedScrollingEnabled(true);
        // Up to 10 off-screen rows are kept bound, so scrolling back a short way shows them
        // without binding them again.
        mRecycleView.setItemViewCacheSize(10);
        mRecycleView.setDrawingCacheEnabled(true);
        mRecycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        hrxHomeCardAdapter = new HrxHomeCardAdapter(getActivity(), this);
        mRecycleView.setAdapter(hrxHomeCardAdapter);
        // Data that came in before the adapter existed was stored but not shown, and it is applied
        // here.
        if (mHrHomeResponseBeanNew != null) {
            refreshData();
        }
        hrxHomeCardAdapter.setNewCardListener(new HrxHomeCardAdapter.NewCardClickListener() {
            @Override
            public void onClickNewCard(int groupPosition, int childPosition) {
                if (mCommonPresent != null) {
                    mCommonPresent.clickNewCard(groupPosition, childPosition);
                }
            }

            @Override
            public void onClickCardJump(String url) {
                // A null or empty URL is ignored rather than passed to the router.
                if (!TextUtils.isEmpty(url)) {
                    HrxRouterUtil.router(getActivity(), url, null);
                }
            }
        });

        //onScrollStateChanged和onScrolled方法都会运行在主线程中
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // SETTLING leaves the Glide state as it is, so a fling after a drag stays paused
                // until the list goes IDLE.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://看见哪里,加载哪里
                        try {
                            // Glide.with can throw for an activity that is being destroyed, so the
                            // call is guarded by the null check and the catch.
                            if (getActivity() != null) {
                                Glide.with(getActivity()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://正在被外部拖拽,一般为用户正在用手指滚动
                        try {
                            if (getActivity() != null) {
                                Glide.with(getActivity()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://自动滚动开始
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The bean is stored even when the adapter is not ready yet, so finishCreateView can show it
     * later. A null bean or a null common card list leaves the list as it is.
     */
    public void onRequestDataSuccess(HrHomeResponseBeanNew mHrHomeResponseBeanNew) {
        this.mHrHomeResponseBeanNew = mHrHomeResponseBeanNew;
        if (mHrHomeResponseBeanNew == null || hrxHomeCardAdapter == null || this.mHrHomeResponseBeanNew.getCommonCardList() == null) {
            return;
        }
        refreshData();
    }

    /**
     * Expects a non-null bean and adapter, which both callers check. The adapter's list is cleared
     * and then refilled from the personal card list before notifyDataSetChanged, so rows never add
     * up across refreshes.
     */
    private void refreshData() {
        if (mHrHomeResponseBeanNew.getCommonCardList() == null)
            return;
        hrxHomeCardAdapter.getDataList().clear();
        hrxHomeCardAdapter.getDataList().addAll(mHrHomeResponseBeanNew.getPersonalCardList());
        hrxHomeCardAdapter.setHrHomeResponseBean(this.mHrHomeResponseBeanNew);
        hrxHomeCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(HrHomeCommonContract.Presenter presenter) {

    }

    @Override
    public void clickNewCardSuccess(int groupPosition) {
        if (hrxHomeCardAdapter == null) {
            return;
        }
        // Only the tapped group's row is rebound, not the whole list.
        hrxHomeCardAdapter.notifyItemChanged(groupPosition);
    }

    @Override
    public boolean getAdapterStatus() {
        // Returns true when there is nothing to show: no adapter yet, no list, or a list of size
        // 0.
        if (hrxHomeCardAdapter == null || hrxHomeCardAdapter.getDataList() == null || hrxHomeCardAdapter.getDataList().size() == 0) {
            return true;
        }
        return false;
    }

    public void setWeekCalendar() {
        // Does nothing before finishCreateView has built the adapter.
        if (hrxHomeCardAdapter != null) {
            hrxHomeCardAdapter.refreshCalendar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回成功后刷新列表
        if (REQUEST_CODE_REFRESH == requestCode
                && Activity.RESULT_OK == resultCode) {
            if (hrxHomeCardAdapter != null) {
                hrxHomeCardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getEmpytViewId() {
        return R.id.emptyView_hrhome;
    }


    @Override
    protected int getEmpytViewImageResId() {
        return R.drawable.icon_fail;
    }

    @Override
    protected SpannableString getEmpytViewClickNotice(boolean isNetAvailable) {
        // With a network connection the server-busy text is shown, and without one the data-empty
        // text.
        if (isNetAvailable) {
            return new SpannableString(getString(R.string.hrhome_server_busy));
        } else {
            return new SpannableString(getString(R.string.hrhome_server_data_empty));
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void invisible() {
        super.invisible();
    }

    public RecyclerView getmRecycleView() {
        // Returns null until finishCreateView has looked up the view.
        if (mRecycleView != null) {
            return mRecycleView;
        }
        return null;
    }
}
