/*
 * Base of the result pages of the micro-share search (videos, essays). The page is a pull-to-load
 * list of results for the current keyword: pulling down searches page 1 again, loading more asks
 * the next page (mCurrentPage). A page searches once it is first shown (init) and again for every
 * new keyword after that; the subclass makes the request (fetchSearchResultList) and the rows.
 */
package com.pingan.course.module.microshare.search.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.ui.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.pingan.course.module.microshare.search.interfaces.IMicroShareSearchInterface;

import java.util.List;

public abstract class BaseMicroShareSearchFragment<T> extends BaseFragment implements IMicroShareSearchInterface {

    protected PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /** Page of the last search, from 1. */
    protected int mCurrentPage = 1;
    protected String mKeyword;
    private boolean mInit;

    /** The list of one result type: getDataList is the loaded results. */
    public abstract static class BaseSearchMsQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        public BaseSearchMsQuickAdapter(@Nullable List<T> data) {
            super(data);
        }

        public List<T> getDataList() {
            return getData();
        }

        /** A first page replaces the results, a further page is added after them. */
        public void addDataList(boolean isLoadMore, List<T> list) {
            if (isLoadMore) {
                addData(list);
            } else {
                setNewData(list);
            }
        }
    }

    protected abstract BaseSearchMsQuickAdapter<T> getRVAdapter();

    protected abstract void onMicroShareSearchItemClick(int position);

    protected abstract void onMicroShareSearchItemChildClick(View view, int position);

    protected abstract void fetchSearchResultList(String keyword, boolean isLoadMore);

    /** 0 videos (two per row), 1 essays. */
    protected abstract int getMicroShareType();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(inflater);
    }

    public View onCreateView(LayoutInflater inflater) {
        mPullLoadMoreRecyclerView = new PullLoadMoreRecyclerView(inflater.getContext());
        if (getMicroShareType() == 0) {
            mPullLoadMoreRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        } else {
            mPullLoadMoreRecyclerView.setLinearLayout();
        }
        BaseSearchMsQuickAdapter<T> adapter = getRVAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onMicroShareSearchItemClick(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onMicroShareSearchItemChildClick(view, position);
            }
        });
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                mCurrentPage++;
                fetchSearchResultList(mKeyword, true);
            }
        });
        if (mInit) {
            refresh();
        }
        return mPullLoadMoreRecyclerView;
    }

    @Override
    public void init() {
        if (!mInit) {
            mInit = true;
            refresh();
        }
    }

    /** Searches the keyword again from page 1; waits for the list when it is not made yet. */
    @Override
    public void refresh() {
        if (mPullLoadMoreRecyclerView == null || TextUtils.isEmpty(mKeyword)) {
            return;
        }
        mCurrentPage = 1;
        fetchSearchResultList(mKeyword, false);
    }

    @Override
    public void dispatchKeyword(String keyword) {
        mKeyword = keyword;
        if (mInit) {
            refresh();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
