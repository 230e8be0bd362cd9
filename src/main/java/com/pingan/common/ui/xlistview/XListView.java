/*
 * Wraps a ListView with one header row and one footer holding a load-more row and a no-data row,
 * all plain TextViews. onTouchEvent tracks a downward drag while the first row is showing and, on
 * release past mTrigger, enters the refreshing state and calls onRefresh; the list is its own
 * scroll listener and asks for onLoadMore when scrolling stops with the last item in view. The
 * mRefreshing and mLoading flags block repeat requests until stopRefresh and stopLoadMore clear
 * them, and the caller's own scroll listener is kept apart and still called.
 */
package com.pingan.common.ui.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh and load-more. A drag down at the top past the header height
 * asks the listener to refresh; reaching the last row asks it to load more while it reports
 * more pages. The header and footer are text rows; stopRefresh/stopLoadMore end each state.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();

        boolean hasMore();
    }

    /**
     * Finger travel is divided by this, so 90px of drag counts as 50px of pull.
     */
    private static final float PULL_RATIO = 1.8f;

    private IXListViewListener mListener;
    private OnScrollListener mUserScrollListener;
    private final LinearLayout mHeaderView;
    private final TextView mHeaderText;
    private final LinearLayout mFooterView;
    private final TextView mFooterText;
    private final TextView mNullValView;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = false;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mFooterHidden;
    /**
     * -1 means no gesture is under way; the next move starts measuring from its own position.
     */
    private float mLastY = -1;
    private int mPullDistance;
    /**
     * 60dp in pixels; the pull must pass it to trigger a refresh.
     */
    private final int mTrigger;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeaderView = new LinearLayout(context);
        mHeaderText = row(context, "下拉刷新");
        mHeaderView.addView(mHeaderText);
        mHeaderText.setVisibility(GONE);
        // Added as a non-selectable header before any adapter, so it is the list's first item.
        addHeaderView(mHeaderView, null, false);
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.VERTICAL);
        mFooterText = row(context, "查看更多");
        mFooterText.setVisibility(GONE);
        mNullValView = row(context, "暂无数据");
        mNullValView.setVisibility(GONE);
        mFooterView.addView(mFooterText);
        mFooterView.addView(mNullValView);
        // The list listens to its own scrolling; the overridden setOnScrollListener below keeps
        // the caller's listener separately.
        super.setOnScrollListener(this);
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void setAdapter(android.widget.ListAdapter adapter) {
        // The footer is added once, before the adapter is handed to ListView.
        if (getFooterViewsCount() == 0) {
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the listener to forward to, rather than replacing this list as the scroll
        // listener.
        mUserScrollListener = l;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            mHeaderText.setVisibility(GONE);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Each call clears the hidden flag and resets the row's text; the row is shown only when
        // load-more is enabled.
        mFooterHidden = false;
        mFooterText.setVisibility(enable ? VISIBLE : GONE);
        mFooterText.setText("查看更多");
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void stopRefresh() {
        mRefreshing = false;
        mHeaderText.setVisibility(GONE);
    }

    public void stopLoadMore() {
        mLoading = false;
        // Resets the row's text unless load-more is off or the row is hidden.
        if (mEnablePullLoad && !mFooterHidden) {
            mFooterText.setText("查看更多");
        }
    }

    /** Hides the load-more row (no further pages). */
    public void serFootHide() {
        mFooterHidden = true;
        mFooterText.setVisibility(GONE);
    }

    public void setFootHide() {
        serFootHide();
    }

    /** Shows the load-more row again. */
    public void showListViewFooter() {
        mFooterHidden = false;
        if (mEnablePullLoad) {
            mFooterText.setVisibility(VISIBLE);
        }
    }

    /** Shows the header in its refreshing state and asks the listener to refresh. */
    public void showHeadViewForRefresh() {
        // A refresh already running is not started a second time.
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mHeaderText.setText("正在刷新…");
        mHeaderText.setVisibility(VISIBLE);
        // Jumps to the top so the header row is in view.
        setSelection(0);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /** As showHeadViewForRefresh, with the header at the given height. */
    public void showHeadViewForLongRefresh(int height) {
        mHeaderText.setMinHeight(height);
        showHeadViewForRefresh();
    }

    public void hideHeadViewForRefresh() {
        stopRefresh();
    }

    public View getNullValView() {
        return mNullValView;
    }

    public void scrollToTop() {
        setSelection(0);
    }

    protected IXListViewListener getXListViewListener() {
        return mListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded down starts measuring from this event.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float delta = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Pull counts only at the top, with pull refresh on and no refresh running; once
                // pulled, upward moves shrink it back toward 0.
                if (mEnablePullRefresh && !mRefreshing && getFirstVisiblePosition() == 0 && (delta > 0 || mPullDistance > 0)) {
                    // Each move adds its delta over 1.8, truncated: at density 2 mTrigger is
                    // 120px, so one 225px move gives 125 and passes it, while moves under 1.8px
                    // add nothing.
                    mPullDistance = Math.max(0, mPullDistance + (int) (delta / PULL_RATIO));
                    mHeaderText.setVisibility(mPullDistance > 0 ? VISIBLE : GONE);
                    mHeaderText.setText(mPullDistance > mTrigger ? "松开刷新" : "下拉刷新");
                }
                break;
            // Every other action, UP and CANCEL among them, ends the gesture.
            default:
                mLastY = -1;
                // Released past the trigger: the pull header is reset and the refresh proper
                // begins.
                if (mPullDistance > mTrigger && mEnablePullRefresh && !mRefreshing) {
                    mPullDistance = 0;
                    mHeaderText.setVisibility(GONE);
                    showHeadViewForRefresh();
                } else if (!mRefreshing) {
                    mPullDistance = 0;
                    mHeaderText.setVisibility(GONE);
                }
                break;
        }
        // Events always go on to ListView, so the list still scrolls during a pull.
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        // Nothing starts while loading or refreshing, with load-more off, the row hidden, no
        // listener, or the listener reporting no more pages.
        if (mLoading || mRefreshing || !mEnablePullLoad || mFooterHidden || mListener == null || !mListener.hasMore()) {
            return;
        }
        mLoading = true;
        mFooterText.setText("正在加载…");
        mListener.onLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so this fires when scrolling stops with the
        // footer's position in view.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            startLoadMore();
        }
        if (mUserScrollListener != null) {
            mUserScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mUserScrollListener != null) {
            mUserScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
