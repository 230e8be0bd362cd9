/*
 * Installs its own IXListViewListener in the constructor, which turns a refresh into a request for
 * page 1 and a load-more into one for mCurPage + 1, and judges hasMore from the row count.
 */
package com.pingan.common.ui.xlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An XListView that counts pages: a refresh asks its page listener for page 1, a load-more for
 * the next page. The current page moves on only when the caller sets it or a page is requested.
 */
public class XPageListView extends XListView {

    public interface IPageListener {
        void onRequestPage(int pageIndex);
    }

    private IPageListener mPageListener;
    private int mCurPage = 1;
    /**
     * Rows per page; only hasMore reads it.
     */
    private int mPageSize = 20;

    public XPageListView(Context context) {
        this(context, null);
    }

    public XPageListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XPageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A later setXListViewListener call replaces this listener and stops the page requests.
        setXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
                requestPage(1);
            }

            @Override
            public void onLoadMore() {
                requestPage(mCurPage + 1);
            }

            @Override
            public boolean hasMore() {
                // Header and footer items are left out of the row count.
                int rows = getAdapter() == null ? 0 : getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount();
                // Only full pages so far imply more: on page 2 of size 20, 40 rows give true,
                // while 35 rows mean the last page was short.
                return rows >= mCurPage * mPageSize;
            }
        });
    }

    private void requestPage(int page) {
        // The page moves as soon as it is requested, before any data comes back.
        mCurPage = page;
        if (mPageListener != null) {
            mPageListener.onRequestPage(page);
        }
    }

    public void setPageListener(IPageListener listener) {
        mPageListener = listener;
    }

    public int getCurPage() {
        return mCurPage;
    }

    public void setCurPage(int curPage) {
        mCurPage = curPage;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }
}
