/*
 * Inflates a shared layout holding an XRecyclerView and sets it up for a caller-supplied adapter.
 * initView inflates the layout, sets a vertical LinearLayoutManager or the one given earlier to
 * setLayoutManager, attaches the adapter and returns the root view. setLayoutManager takes effect
 * only if it is called before initView. refreshLayout and getRecycleView rely on initView having
 * already run.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.module.live.R;
import com.pingan.module.live.widgets.xrecycleview.XRecyclerView;

public class XRecycleHelper {


    private final Context mContext;
    private final RecyclerView.Adapter mAdapter;//适配器
    private View mRootView;//rootView
    private XRecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    public XRecycleHelper(Context context, RecyclerView.Adapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    public View initView() {
        // Inflated with a null root, so the caller must add the returned view to a parent itself.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_common_recycle_layout, null);
        initHelperView();
        attachListener();
        return mRootView;
    }

    private void initHelperView() {
        mRecyclerView = (XRecyclerView) mRootView.findViewById(R.id.zn_live_rv_list);
        // The default linear manager is set first and replaced when a custom one was supplied
        // beforehand.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mLayoutManager != null) {
            mRecyclerView.setLayoutManager(mLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    private void attachListener() {

    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Swaps the layout manager on a list that already exists. If initView has not run,
     * mRecyclerView is still null.
     */
    public void refreshLayout(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Returns null until initView has run.
     */
    public XRecyclerView getRecycleView() {
        return mRecyclerView;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }


}
