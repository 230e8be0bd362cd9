/*
 * Lists the team's push-course records with pull-to-refresh and load-more, under a team summary
 * header. Every refresh or load-more asks the controller for one page of records and for the team
 * summary. Both answers return through onHttpSuccess, which tells them apart by request type.
 * mCurrentPage is the shared state: requestData sets or advances it before requesting, and the
 * success handler reads it to choose between first-page and later-page handling. Tapping a row
 * opens PushCourseRecordDetailActivity with that row's record.
 */
package com.pingan.course.module.pushcourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.course.module.pushcourse.adapter.RushRecordPersonAdapter;
import com.pingan.course.module.pushcourse.controller.PushCourseListController;
import com.pingan.course.module.pushcourse.core.entity.TeamPushData;
import com.pingan.course.module.pushcourse.helper.PushAndRushRecordTopViewHelper;
import com.pingan.course.module.pushcourse.model.push_course.PushRecordHttpResult;
import com.pingan.course.module.pushcourse.view.PushCourseListView;
import com.pingan.xueyuan.R;

public class PushCourseRecordFragment extends BaseTitleFragment implements PushCourseListView {
    /**
     * 1-based page index. It is reset to 1 on refresh and incremented on load-more.
     */
    private int mCurrentPage = 1;
    private PushCourseListController mPushCourseController;
    private View rootView;
    private SmartRefreshListView refreshListView;
    private PushAndRushRecordTopViewHelper pushAndRushRecordTopViewHelper;

    public static PushCourseRecordFragment newInstance() {
        Bundle args = new Bundle();
        PushCourseRecordFragment fragment = new PushCourseRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.fragment_push_course_record, null, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().setVisibility(View.GONE);
        initView();
        // The first load is treated as a refresh, so it requests page 1.
        requestData(true);
    }

    /**
     * Created lazily on first use. Every later request then reuses the same controller, which
     * reports back to this view.
     */
    public PushCourseListController getPushCourseListController() {
        if (mPushCourseController == null) {
            mPushCourseController = new PushCourseListController(this);
        }
        return mPushCourseController;
    }

    private void initView() {
        refreshListView = rootView.findViewById(R.id.smart_refresh_list);
        this.refreshListView.getRefreshLayout().setEnableLoadMore(true);
        refreshListView.setEnableRefresh(true);
        refreshListView.setBackgroundColor(getContext().getResources().getColor(R.color.common_FFFFFF));
        pushAndRushRecordTopViewHelper = new PushAndRushRecordTopViewHelper(getContext(), 1);
        this.refreshListView.addDivider(getContext().getResources().getColor(R.color.common_f7f8fa), SizeUtils.dp2px(8));
        // Only item type 0 is registered. setDataList in onHttpSuccess uses the same type 0.
        this.refreshListView.addLayoutItemType(0, R.layout.activity_push_class_record_item);
        this.refreshListView.setOnSmartRefreshListener(new SmartRefreshListView.OnSmartRefreshListener() {
            @Override
            public void onSmartItemViewBind(BaseViewHolder viewHolder, Object itemT, int pos) {
                // Binding errors, such as a failed cast or missing fields, are caught and printed.
                // This stops one bad row from crashing the list, though that row may stay partly
                // bound.
                try {
                    onItemViewBind(viewHolder, (PushRecordHttpResult.PushRecordItem) itemT, pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSmartRefresh(boolean isRefresh) {
                XJLLog.d("onSmartRefresh", "refresh:" + isRefresh);
                // requestData turns true into page 1 and false into the next page.
                requestData(isRefresh);
            }

            @Override
            public void onSmartItemClick(View clickView, Object itemT, int pos) {
                onItemClick(clickView, pos, itemT);
            }
        });
        refreshListView.addHeadView(pushAndRushRecordTopViewHelper.getView());
        // Hidden until a summary reports at least one pushed person.
        pushAndRushRecordTopViewHelper.getView().setVisibility(View.GONE);

    }

    /**
     * For example, on page 2 a load-more requests page 3, while a refresh goes back to page 1. The
     * summary is re-requested either way, so the header also updates on load-more.
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        // mCurrentPage is changed before the response arrives. onHttpSuccess depends on it still
        // holding the requested page.
        getPushCourseListController().getPushCourseRecordList(mCurrentPage);
        getPushCourseListController().queryTeamPushData();
    }

    public void onItemViewBind(BaseViewHolder holder, PushRecordHttpResult.PushRecordItem recordItem, int position) {
        holder.setText(R.id.tv_time, recordItem.getDate());
        ImageView courseImg = holder.getView(R.id.iv_icon);
        String courseImage = recordItem.getCourseImage();

        XJLImageLoader.target(courseImg, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadRoundImg(courseImage, 2, R.drawable.placeholder_chicken);
        holder.setText(R.id.tv_name, recordItem.getCourseName());
        RecyclerView recyclerView = holder.getView(R.id.push_recyclerview);

        // Five-column grid of the record's users. The layout manager and adapter are set anew on
        // each bind because rows are recycled with other records.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 5));
        RushRecordPersonAdapter adapter = new RushRecordPersonAdapter(holder.getContext(), recordItem.getUsers());
        recyclerView.setAdapter(adapter);
        holder.setText(R.id.learn_type_tv, getString(recordItem.getCourseType().equals("0") ? R.string.value_type_elective : R.string.value_type_required));

        // Integer percentage that truncates: 7 read of 20 total shows 35%; a total of 0 shows 0%.
        holder.setText(R.id.finish_progress_tv, getString(R.string.study_team_learning_percent) + (recordItem.getTotalCount() == 0 ? 0 : recordItem.getReadCount() * 100 / recordItem.getTotalCount()) + "%");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onItemClick(View clickView, int pos, Object itemT) {
        PushRecordHttpResult.PushRecordItem itemData = ((PushRecordHttpResult.PushRecordItem) itemT);

        // 跳转到推课详情。
        Intent intent = new Intent(getContext(), PushCourseRecordDetailActivity.class);
        intent.putExtra(PushCourseRecordDetailActivity.ITEM_DATA, itemData);
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int requestType, Object result) {
        // Stops the refresh or load-more indicator for whichever response arrives.
        refreshListView.completeLoading();
        // request type 3 is the team push summary; anything else is the record list
        if (requestType == 3) {
            TeamPushData teamData = (TeamPushData) result;
            // A total of zero or less keeps the header hidden. It also keeps freshHeadData from
            // dividing by that total.
            if (teamData.getTotalPushPerson() <= 0) {
                pushAndRushRecordTopViewHelper.getView().setVisibility(View.GONE);
            } else {
                pushAndRushRecordTopViewHelper.getView().setVisibility(View.VISIBLE);
                freshHeadData(teamData);
            }
        } else {
            PushRecordHttpResult httpResult = (PushRecordHttpResult) result;
            // Page 1 passes true to setDataList, or shows the no-data view when the list is null
            // or empty. Later pages always pass false, even if they are empty.
            if (mCurrentPage == 1) {
                if (httpResult.getList() == null || httpResult.getList().size() == 0) {
                    refreshListView.setEmptyView(R.drawable.xjl_common_network_no_data_icon, getResources().getString(R.string.no_data));
                } else {
                    refreshListView.setDataList(httpResult.getList(), true, 0);
                    refreshListView.notifyDataSetChanged();
                }
            } else {
                refreshListView.setDataList(httpResult.getList(), false, 0);
                refreshListView.notifyDataSetChanged();
            }
        }
    }

    private void freshHeadData(TeamPushData teamPushData) {
        PushAndRushRecordTopViewHelper.HeaderData headerData = new PushAndRushRecordTopViewHelper.HeaderData();
        // Division happens before the int cast and truncates: 3 completed of 8 pushed gives 37.
        headerData.progress = (int) (teamPushData.getCompletePerson() * 100 / teamPushData.getTotalPushPerson());
        headerData.personNo = (int) teamPushData.getTotalPushPerson();
        headerData.times = (int) teamPushData.getTotalPushTime();
        pushAndRushRecordTopViewHelper.setDataValue(headerData);
    }

    @Override
    public void onHttpFail(int requestType, Object result) {
        // Any failure sets the failed-load empty view, whether it came from the record list or the
        // summary and on any page.
        refreshListView.completeLoading();
        if (requestType != 3 && mCurrentPage > 1) {
            mCurrentPage--;
        }
        refreshListView.setEmptyView(R.drawable.xjl_common_network_no_data_icon, getResources().getString(R.string.data_load_failed));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
