/*
 * Wraps an XListView and turns its pull-to-refresh and load-more callbacks into a single listener
 * call, true for refresh and false for the next page. complete() must be called after each load:
 * it stops both indicators and stores whether another page exists, which XListView reads back
 * through hasMore().
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pingan.common.ui.xlistview.XListView;

/**
 * A list that loads by pages: pulling down asks the listener for a refresh, reaching the end for
 * the next page while complete() said there is more.
 */
public class ListViewContent extends FrameLayout {

    public interface OnListViewLoadingListener {
        void onListViewLoading(boolean refresh);
    }

    private final XListView mListView;
    private OnListViewLoadingListener mListener;
    /**
     * Starts false, so until complete(true) runs the list reports that there is no further page.
     */
    private boolean mHasMore;

    public ListViewContent(Context context) {
        this(context, null);
    }

    public ListViewContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new XListView(context);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Without a listener, pulling only runs XListView's own handling and nothing is
                // loaded.
                if (mListener != null) {
                    mListener.onListViewLoading(true);
                }
            }

            @Override
            public void onLoadMore() {
                if (mListener != null) {
                    mListener.onListViewLoading(false);
                }
            }

            // XListView asks this to decide whether reaching the end should start loading the next
            // page.
            @Override
            public boolean hasMore() {
                return mHasMore;
            }
        });
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getListView() {
        return mListView;
    }

    public void setOnListViewLoadingListener(OnListViewLoadingListener listener) {
        mListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    /** Ends the current load; hasMore tells whether another page can be loaded. */
    public void complete(boolean hasMore) {
        // Stored before the indicators stop, so any hasMore() query they trigger already sees the
        // new value.
        mHasMore = hasMore;
        // Both indicators are stopped because the caller does not say which kind of load ended.
        mListView.stopRefresh();
        mListView.stopLoadMore();
        if (hasMore) {
            mListView.showListViewFooter();
        } else {
            mListView.serFootHide();
        }
    }

    public void setSelectItem(int position) {
        mListView.setSelection(position);
    }

    /** Rows in the list, without header and footer views. */
    public int getListCount() {
        ListAdapter adapter = mListView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        // Once header or footer views are added, the adapter ListView returns wraps them and
        // counts them too. For example, 20 rows with one header and one footer give a count of 22,
        // and this returns 20.
        return adapter.getCount() - mListView.getHeaderViewsCount() - mListView.getFooterViewsCount();
    }
}
