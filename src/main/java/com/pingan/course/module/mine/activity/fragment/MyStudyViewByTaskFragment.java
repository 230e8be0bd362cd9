/*
 * Shows a paged list of the user's study tasks, filtered by the finish state selected in
 * MyStudyTaskHeadView, and opens a task's own screen when its card is tapped. Choosing a header
 * tab calls requestDate, which starts a refresh of the list. onListViewLoading then asks
 * StudyViewByTaskApi for one page, using the header's current finish state, and passes the result
 * to setDataList. Each StudyTaskInfo is drawn by onItemViewBind, which stores the item on its card
 * so that onClick can read it back. The head view and mRefreshLayout are shared by all of these
 * methods and are set up in getDefaultMainLayout.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.course.module.mine.activity.widget.MyStudyTaskHeadView;
import com.pingan.course.module.mine.core.entity.StudyTaskInfo;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.mine.core.http.api.StudyViewByTaskApi;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MyStudyViewByTaskFragment extends CommonListFragment<StudyTaskInfo> implements View.OnClickListener {

    private MyStudyTaskHeadView myStudyTaskHeadView;
    private View mWindowLayer;
    private StudyTaskType.Progress progress;
    /**
     * Sent with every request. A page that comes back empty is what ends further loading, not a
     * page shorter than this size.
     */
    private final int PAGE_SIZE = 20;

    /**
     * progress may be null. In that case initView leaves the header's default selection as it is.
     */
    public static Fragment newInstance(StudyTaskType.Progress progress) {
        MyStudyViewByTaskFragment myStudyViewByTaskFragment = new MyStudyViewByTaskFragment();
        myStudyViewByTaskFragment.progress = progress;
        return myStudyViewByTaskFragment;
    }

    @Override
    public View getDefaultMainLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_my_study_task_classify, null);
        // mRefreshLayout must be assigned here, because initView, configRefreshList,
        // onListViewLoading and requestDate all use it afterwards.
        mRefreshLayout = (SmartRefreshListView) view.findViewById(R.id.view_list);
        myStudyTaskHeadView = (MyStudyTaskHeadView) view.findViewById(R.id.view_head);
        mWindowLayer = view.findViewById(R.id.v_window_layer);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideBaseTitleBar();
        // initView must run before initDate. The header listener and the refresh binding have to
        // be in place before requestDate starts the first load.
        initView();
        initDate();
    }

    private void initView() {
        if (progress != null) {
            myStudyTaskHeadView.selectProgress(progress);
        }
        myStudyTaskHeadView.justShowSecondOption();
        myStudyTaskHeadView.setTabContainerColor(SkinCompatResources.getColor(getContext(), R.color.common_f7f8f9));
        myStudyTaskHeadView.setOnListener(new MyStudyTaskHeadView.onListener() {
            @Override
            public void onTabSelected(int first, int second, int firstPosition, String tab, String id) {
                requestDate();
            }

            @Override
            public void onWindowVisibleCallback(boolean isShowing) {
                // Shows a layer over the list while the header reports that its window is open,
                // and removes it from layout once the window closes.
                if (mWindowLayer != null) {
                    mWindowLayer.setVisibility(isShowing ? View.VISIBLE : View.GONE);
                }
            }
        });
        myStudyTaskHeadView.setBindingRefreshLayout(mRefreshLayout);
    }


    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    @Override
    public void onItemViewBind(BaseViewHolder helper, StudyTaskInfo item, int position) {
        Resources res = helper.getContext().getResources();
        LinearLayout card = helper.getView(R.id.card_layout);
        // The bound item is kept on the card so that onClick can find it without a position
        // lookup.
        card.setTag(item);
        TextView taskTitle = helper.getView(R.id.task_title);
        TextView overdueTime = helper.getView(R.id.overdue_time);
        TextView taskContent = helper.getView(R.id.task_content);
        TextView taskPending = helper.getView(R.id.task_pending);
        View verticalBar = helper.getView(R.id.vertical_bar);
        TextView taskProgressTitle = helper.getView(R.id.task_progress_title);
        TextView taskState = helper.getView(R.id.task_state);
        ProgressBar taskProgress = helper.getView(R.id.task_progress);

        taskTitle.setText(item.getStudyTaskName());

        // 超期天数
        int overDue = item.getOverdueDay();
        // Reset to visible on every bind because item views are reused. The finished branch
        // further down may hide it again.
        overdueTime.setVisibility(View.VISIBLE);
        // Example: an expired task with overdueDay 0 shows study_overdue, and one with 3 shows
        // study_has_overdue filled with "3", both in orange. A task that has not expired but is
        // unfinished shows study_overdue_after with its day count in grey.
        if (item.isExpired()) {
            // 如果是已超期
            if (overDue == 0) {
                overdueTime.setText(R.string.study_overdue);
                overdueTime.setTextColor(res.getColor(R.color.common_fc652f));
            } else if (overDue > 0) {
                overdueTime.setText(String.format(getString(R.string.study_has_overdue), overDue + ""));
                overdueTime.setTextColor(res.getColor(R.color.common_fc652f));
            }
        } else if (item.unFinished()) {
            overdueTime.setText(String.format(getString(R.string.study_overdue_after), overDue + ""));
            overdueTime.setTextColor(res.getColor(R.color.common_AAAAB3));
        }

        int unFinishedNum = item.getUnFinishedNum();
        int contentNum = item.getContentNum();
        // With no pending items, the divider bar and the pending label are toggled off and only
        // the content count is shown. Otherwise both are toggled on and the pending count is
        // filled in as well.
        if (unFinishedNum == 0) {
            Views.toggleInvisible(verticalBar, false);
            Views.toggleInvisible(taskPending, false);
            taskContent.setText(String.format(getString(R.string.study_task_many_content), contentNum + ""));
        } else {
            Views.toggleInvisible(verticalBar, true);
            Views.toggleInvisible(taskPending, true);
            taskContent.setText(String.format(getString(R.string.study_task_many_content), contentNum + ""));
            taskPending.setText(String.format(getString(R.string.study_task_many_pending), unFinishedNum + ""));
        }

        // 学习进度
        String progressRate = item.getProgressRate();
        taskProgressTitle.setText(getString(R.string.study_task_progress) + "  " + progressRate);
        // Stays 0 when the rate is null or not numeric, because any exception is swallowed. For
        // example, "75%" becomes 75.
        int progressRateInt = 0;
        try {
            progressRateInt = Integer.parseInt(progressRate.replace("%", ""));
        } catch (Exception ignored) {
        }

        if (item.finished()) {
            Views.setSkinTextColor(taskState, R.color.common_44CE88);
            taskState.setText(getString(R.string.mine_study_task_finish));
            // A finished task drops the overdue label whenever overDue is zero or positive, even
            // though the expired branch may have set it above.
            if (overDue >= 0) {
                overdueTime.setVisibility(View.GONE);
            }
        } else {
            Views.setSkinTextColor(taskState, R.color.common_a5a5a8);
            taskState.setText(getString(R.string.mine_study_task_unfinish));
        }
        taskProgress.setProgress(progressRateInt);
        // The fragment itself handles clicks for every card. onClick tells cards apart by id and
        // by tag.
        card.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.card_layout) {
            // The tag is always a StudyTaskInfo, because onItemViewBind sets it before it attaches
            // this listener.
            StudyTaskInfo tag = (StudyTaskInfo) v.getTag();
            String studyTaskName = tag.getStudyTaskName();
            String studyTaskId = tag.getStudyTaskId();
            MyStudyTaskFragment.enterFragment(getBaseActivity(), studyTaskName, studyTaskId);
        }
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.item_study_view_by_task;
    }

    @Override
    public void onListViewLoading(final boolean refresh) {
        // Load-more increments the page before the request is sent. After pages 1 and 2 have
        // loaded, the next load-more asks for page 3.
        if (refresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }

        XJLApiExecutor.execute(new StudyViewByTaskApi(myStudyTaskHeadView.getFinishState(), mCurrentPage, PAGE_SIZE).build(), new XJLApiSubscriber<GenericListResp<StudyTaskInfo>>() {
            @Override
            public void onNext(GenericListResp<StudyTaskInfo> result) {
                // 成功
                ResultMore<StudyTaskInfo> resultMore = result.getBody();
                if (resultMore != null) {
                    List<StudyTaskInfo> dataList = resultMore.data;
                    setDataList(dataList, refresh);
                    // An empty page, on refresh or on load-more, completes with false. A non-empty
                    // page completes with true, even if it held fewer than PAGE_SIZE items.
                    if (CollectionUtil.isEmpty(dataList)) {
                        completeLoading(false);
                    } else {
                        completeLoading(true);
                    }

                    if (refresh) {
                        mRefreshLayout.scrollToTop();
                    }
                    setEmptyView(false);
                } else {
                    // A missing body clears the shown list only when refreshing. On load-more, the
                    // items already shown stay in place.
                    if (refresh) {
                        mRefreshLayout.clearList(true);
                    } else {
                        mCurrentPage--;
                    }
                    completeLoading();
                    setEmptyView(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hands setDataList an empty list with the same refresh flag a successful call
                // would use. It then shows the network-error empty view and a centred toast.
                if (!refresh) {
                    mCurrentPage--;
                }
                setDataList(new ArrayList<StudyTaskInfo>(), refresh);
                completeLoading();
                setEmptyView(false, R.string.msf_network_error, R.drawable.network_error_icon);
                ToastN.showCenter(getContext(), R.string.msf_network_error);
            }
        }, this);
    }

    @Override
    public void configRefreshList(boolean load) {
        // Sets the list background to the same colour as the header's tab container, whatever the
        // value of load.
        mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.common_f7f8f9));
    }


    private void initDate() {
        requestDate();
    }

    /**
     * Public so that other code can force a reload. The refresh is started quietly on the list,
     * and the page request itself comes from onListViewLoading.
     */
    public void requestDate() {
        startRefresh();
        mRefreshLayout.startRefreshQuiet();
    }
}
