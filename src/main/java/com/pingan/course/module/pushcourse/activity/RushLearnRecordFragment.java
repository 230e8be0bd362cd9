/*
 * The study reminders the leader sent, newest first, page by page: each with its date, the staff
 * reminded and how many of them have studied since. Tapping one opens who did and who did not.
 */
package com.pingan.course.module.pushcourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.course.module.pushcourse.adapter.RushRecordPersonAdapter;
import com.pingan.course.module.pushcourse.controller.RushLearnListController;
import com.pingan.course.module.pushcourse.model.push_course.RushLearnHttpResult;
import com.pingan.course.module.pushcourse.view.PushCourseListView;
import com.pingan.xueyuan.R;

/**
 * Implements PushCourseListView so that RushLearnListController can report each page through
 * onHttpSuccess or onHttpFail. mCurrentPage is shared by the request and both callbacks.
 */
public class RushLearnRecordFragment extends BaseTitleFragment implements PushCourseListView {
    /**
     * The 1-based page that was requested last. It moves up before a load-more request and moves
     * back if that request fails.
     */
    private int mCurrentPage = 1;
    private RushLearnListController mController;
    private SmartRefreshListView refreshListView;

    public static RushLearnRecordFragment newInstance() {
        RushLearnRecordFragment fragment = new RushLearnRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_push_course_record, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class's title bar is hidden, so only the inflated list shows.
        getTitleBar().setVisibility(View.GONE);
        mController = new RushLearnListController(this);
        refreshListView = view.findViewById(R.id.smart_refresh_list);
        refreshListView.getRefreshLayout().setEnableLoadMore(true);
        refreshListView.setEnableRefresh(true);
        refreshListView.addDivider(getContext().getResources().getColor(R.color.common_f7f8fa), SizeUtils.dp2px(8));
        // Item type 0 is the same type that setDataList is given below. Every record row uses this
        // layout.
        refreshListView.addLayoutItemType(0, R.layout.activity_push_class_record_item);
        refreshListView.setOnSmartRefreshListener(new SmartRefreshListView.OnSmartRefreshListener() {
            @Override
            public void onSmartItemViewBind(BaseViewHolder viewHolder, Object itemT, int pos) {
                // The cast holds because the list is only ever filled with httpResult.getList().
                bind(viewHolder, (RushLearnHttpResult.RushLearnRecordItem) itemT);
            }

            @Override
            public void onSmartRefresh(boolean isRefresh) {
                requestData(isRefresh);
            }

            @Override
            public void onSmartItemClick(View clickView, Object itemT, int pos) {
                Intent intent = new Intent(getContext(), RushLearnRecordDetailActivity.class);
                // putExtra compiles here only because RushLearnRecordItem is Parcelable or
                // Serializable, and the detail screen reads it back under ITEM_DATA.
                intent.putExtra(RushLearnRecordDetailActivity.ITEM_DATA, (RushLearnHttpResult.RushLearnRecordItem) itemT);
                startActivity(intent);
            }
        });
        // Loads the first page as soon as the view exists.
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        // A refresh always starts again at page 1. A load-more asks for the next page, e.g. after
        // page 3 it requests page 4.
        mCurrentPage = isRefresh ? 1 : mCurrentPage + 1;
        mController.getRushLearnRecordList(mCurrentPage);
    }

    private void bind(BaseViewHolder holder, RushLearnHttpResult.RushLearnRecordItem item) {
        holder.setText(R.id.tv_time, item.getDate());
        holder.setGone(R.id.iv_icon, false);
        holder.setText(R.id.tv_name, getString(R.string.study_team_rush_learn_detail));
        RecyclerView recyclerView = holder.getView(R.id.push_recyclerview);
        // Shows the reminded staff five to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 5));
        recyclerView.setAdapter(new RushRecordPersonAdapter(holder.getContext(), item.getUsers()));
        holder.setGone(R.id.learn_type_tv, false);
        // Integer division truncates: 2 read of 3 gives 200 / 3 = 66%. A total of 0 shows 0%
        // instead of dividing by zero.
        holder.setText(R.id.finish_progress_tv, getString(R.string.study_team_learning_percent)
                + (item.getTotalCount() == 0 ? 0 : item.getReadCount() * 100 / item.getTotalCount()) + "%");
    }

    @Override
    public void onHttpSuccess(int requestType, Object result) {
        // Stops the refresh or load-more indicator first, so it also stops on the empty and
        // failure paths.
        refreshListView.completeLoading();
        RushLearnHttpResult httpResult = (RushLearnHttpResult) result;
        // The empty view is only used for page 1. An empty later page falls through and adds
        // nothing.
        if (mCurrentPage == 1 && (httpResult.getList() == null || httpResult.getList().isEmpty())) {
            refreshListView.setEmptyView(R.drawable.xjl_common_network_no_data_icon, getResources().getString(R.string.no_data));
            return;
        }
        // The flag is true only for page 1, which tells setDataList that this is the first page.
        // Type 0 matches the layout registered in onViewCreated.
        refreshListView.setDataList(httpResult.getList(), mCurrentPage == 1, 0);
        refreshListView.notifyDataSetChanged();
    }

    @Override
    public void onHttpFail(int requestType, Object result) {
        refreshListView.completeLoading();
        // A failed load-more moves the page back, so the next attempt asks for the same page
        // again: page 4 fails, the page becomes 3, and the next load-more requests 4.
        if (mCurrentPage > 1) {
            mCurrentPage--;
            return;
        }
        // A failed first page shows the load-failed empty view in place of the list.
        refreshListView.setEmptyView(R.drawable.xjl_common_network_no_data_icon, getResources().getString(R.string.data_load_failed));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
