/*
 * Pull-to-refresh around any content view (e.g. a GridView), for content that is not an
 * XListView: setView puts the content under a header row; pulling down while the content is
 * scrolled to its top, or showHeadViewForRefresh, shows the header and asks the
 * XListView.IXListViewListener to refresh; stopRefresh hides the header again. Loading more is
 * not offered by this view: the footer settings are kept only so callers can switch it off.
 */
package com.pingan.module.live.temp.listiviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XPullView extends LinearLayout {

    private static final float PULL_RATIO = 1.8f;

    private final TextView mHeaderText;
    private View mContentView;
    private XListView.IXListViewListener mListener;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = false;
    private boolean mHeaderDividersEnabled = true;
    private boolean mFooterDividersEnabled = true;
    private boolean mFooterHidden;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private final int mTrigger;
    private float mDownY = -1;

    public XPullView(Context context) {
        this(context, null);
    }

    public XPullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setPadding(0, mTrigger / 4, 0, mTrigger / 4);
        mHeaderText.setText("正在刷新…");
        mHeaderText.setVisibility(GONE);
        addView(mHeaderText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Puts view under the header, taking it out of any parent it had. */
    public void setView(View view) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContentView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setXListViewListener(XListView.IXListViewListener listener) {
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
    }

    public void setHeaderDividersEnabled(boolean enabled) {
        mHeaderDividersEnabled = enabled;
    }

    public void setFooterDividersEnabled(boolean enabled) {
        mFooterDividersEnabled = enabled;
    }

    /** Hides the load-more row (no further pages). */
    public void serFootHide() {
        mFooterHidden = true;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows the header in its refreshing state and asks the listener to refresh. */
    public void showHeadViewForRefresh() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mHeaderText.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public void stopRefresh() {
        mRefreshing = false;
        mHeaderText.setVisibility(GONE);
    }

    private boolean contentAtTop() {
        return mContentView == null || !mContentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnablePullRefresh || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Take over a downward drag that starts while the content shows its first row.
                return mDownY >= 0 && ev.getY() - mDownY > mTouchSlop && contentAtTop();
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnablePullRefresh) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && (ev.getY() - mDownY) / PULL_RATIO > mTrigger / PULL_RATIO) {
                    showHeadViewForRefresh();
                }
                mDownY = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                return true;
            default:
                return true;
        }
    }
}
