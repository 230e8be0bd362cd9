/*
 * Switches one container between a content view and three status pages (loading, empty and error),
 * which are inflated and appended to the parent at construction. Each show method makes exactly
 * one of the four views visible and hides the other three. Tapping the empty or error page moves
 * to the loading page. Entering the loading page is what tells OnStatusListener to fetch data, so
 * every reload request goes through showPageLoading.
 */
package com.pingan.course.module.knowledgebase.activity.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xueyuan.R;

/**
 * 状态页管理：加载中、空数据、错误和内容页切换
 */
@Deprecated
public class StatusPageManager implements View.OnClickListener {

    private final ViewGroup mParent;
    private final LayoutInflater mInflator;
    private final View mPageContent;

    private View mPageLoading;
    private View mPageEmpty;
    private View mPageError;

    private OnStatusListener mListener;

    public static StatusPageManager newInstance(View pageContent, ViewGroup parent, OnStatusListener listener) {
        return new StatusPageManager(pageContent, parent, listener);
    }

    private StatusPageManager(View pageContent, ViewGroup parent, OnStatusListener listener) {
        this.mPageContent = pageContent;

        this.mParent = parent;
        // The inflater comes from the parent's context, so the parent must not be null. The
        // content view is never added to the parent here, so the caller must already have placed
        // it.
        this.mInflator = LayoutInflater.from(mParent.getContext());
        this.mListener = listener;

        init();
    }

    private void init() {
        // Each page is inflated against the parent so it gets the parent's layout params, and is
        // then attached explicitly. They are added in the order loading, empty, error, after any
        // children the parent already has.
        mPageLoading = mInflator.inflate(R.layout.page_loading, mParent, false);
        mParent.addView(mPageLoading);

        mPageEmpty = mInflator.inflate(R.layout.page_empty, mParent, false);
        mParent.addView(mPageEmpty);

        mPageError = mInflator.inflate(R.layout.page_error, mParent, false);
        mParent.addView(mPageError);

        mPageLoading.setOnClickListener(this);
        mPageEmpty.setOnClickListener(this);
        mPageError.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matches on the root view ids of the three page layouts. If a layout's root lacks the
        // expected id, taps on that page do nothing. Taps on the loading page have no effect, so
        // repeated taps there start no extra loads.
        switch (v.getId()) {
            case R.id.page_loading:
                break;

            case R.id.page_empty:
            case R.id.page_error:
                // showPageLoading 会通知监听器重新加载
                showPageLoading();
                break;
        }
    }

    public void showPageLoading() {
        mPageLoading.setVisibility(View.VISIBLE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.GONE);
        mPageContent.setVisibility(View.GONE);

        // The callback fires on every call. A listener that calls showPageLoading from
        // onPageLoadingToLoadData would therefore loop without end.
        if (mListener != null) {
            mListener.onPageLoadingToLoadData();
        }
    }

    public void showPageEmpty() {
        mPageLoading.setVisibility(View.GONE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.VISIBLE);
        mPageContent.setVisibility(View.GONE);
    }

    public void showPageError() {
        mPageLoading.setVisibility(View.GONE);
        mPageError.setVisibility(View.VISIBLE);
        mPageEmpty.setVisibility(View.GONE);
        mPageContent.setVisibility(View.GONE);
    }

    public void showPageContent() {
        mPageLoading.setVisibility(View.GONE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.GONE);
        mPageContent.setVisibility(View.VISIBLE);
    }

    public void setListener(OnStatusListener listener) {
        this.mListener = listener;
    }

    public interface OnStatusListener {

        void onPageLoadingToLoadData();

    }
}
