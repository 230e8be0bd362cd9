/*
 * Shows the same kind of paged study item list as the task screen, but every request passes a null
 * task id, and the base title bar is always hidden. Loading starts once in onViewCreated and again
 * on each header tab change, both through requestDate; the base list class then calls
 * onListViewLoading for each page. The fragment also observes the skin refresh event for its own
 * lifecycle and redraws the rows when that event fires. Tapping a card opens the item through
 * EnterHelp with tracking parameters.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.course.module.mine.activity.fragment.helper.TaskStudyViewHelper;
import com.pingan.course.module.mine.activity.widget.MyStudyTaskHeadView;
import com.pingan.course.module.mine.core.entity.StudyTaskDetail;
import com.pingan.course.module.mine.core.http.api.StudyTaskDetailListApi;
import com.pingan.course.widget.PrefixTagTextView;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class MyStudyViewByContentFragment
        extends CommonListFragment<StudyTaskDetail> implements View.OnClickListener {

    /**
     * Page size sent with mCurrentPage in every list request.
     */
    private final int PAGE_SIZE = 20;

    private MyStudyTaskHeadView myStudyTaskHeadView;

    private View mWindowLayer;

    public static Fragment newInstance() {
        return new MyStudyViewByContentFragment();
    }

    @Override
    public View getDefaultMainLayout(LayoutInflater inflater) {
        // Inflates without a parent and stores the list, header and overlay views; initView and
        // the loads depend on these fields, so this must run before onViewCreated.
        View view = inflater.inflate(R.layout.fragment_my_study_task_classify, null);
        mRefreshLayout = view.findViewById(R.id.view_list);
        myStudyTaskHeadView = view.findViewById(R.id.view_head);
        mWindowLayer = view.findViewById(R.id.v_window_layer);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the header must be wired and bound to the list before the first load
        // reads its filters, and the event observer is added last.
        hideBaseTitleBar();
        initView();
        initDate();
        initEvent();
    }

    private void initView() {
        // The tab background colour is taken from the current skin resources.
        myStudyTaskHeadView.setTabContainerColor(
                SkinCompatResources.getColor(getContext(), R.color.common_f7f8f9)
        );
        myStudyTaskHeadView.setOnListener(new MyStudyTaskHeadView.onListener() {
            @Override
            public void onTabSelected(int resId, int page, int status, String appName, String time) {
                requestDate();
            }

            @Override
            public void onWindowVisibleCallback(boolean isVisible) {
                // The overlay view follows the header's popup window, becoming visible while the
                // popup is open and gone when it closes.
                if (null != mWindowLayer)
                    mWindowLayer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });

        myStudyTaskHeadView.setBindingRefreshLayout(mRefreshLayout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemViewBind(BaseViewHolder holder, StudyTaskDetail bean, int position) {
        // The card carries its bean as its tag, so onClick gets the item back without a position
        // lookup.
        LinearLayout card_layout = holder.getView(R.id.card_layout);
        card_layout.setTag(bean);
        card_layout.setOnClickListener(this);

        TaskStudyViewHelper.bindingStudyView(holder, bean,true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_layout) {
            //点击条目-打开课程
            StudyTaskDetail data = (StudyTaskDetail) v.getTag();
            Map map = new HashMap();
            // The resource id, type and name are serialised as JSON tracking data. They are added
            // to the item's own EnterParams with the scene type and push task id, and EnterHelp
            // chooses the screen from the resource type's local enum.
            map.put("sourceId", data.getResourceId());
            map.put("sourceType", data.getResourceType());
            map.put("sourceName", data.getResourceName());
            EnterParams enterParams = data.getEnterParams();
            enterParams.add("tkData_map", new Gson().toJson(map));
            enterParams.add("sceneType", TKType.SceneType.FROM_STUDY_TASK_COURSE_TASK);//来源
            enterParams.add("pushTaskId", data.pushTaskId);//任务ID
            EnterHelp.baseSwitcher(getBaseActivity(), data.getResourceTypeEnum().getLocalEnum(), enterParams);
        }
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.item_study_view_by_content;
    }

    @Override
    public void onListViewLoading(boolean isRefreshMode) {
        // A refresh resets to page 1, and load-more moves on by one, so after page 4 the next
        // request is page 5. The filters are read from the header at the time the request is
        // built.
        if (isRefreshMode) {
            mCurrentPage = 1;
        } else {
            mCurrentPage = mCurrentPage + 1;
        }
        // Unlike the task screen, no task id is sent, so results depend only on the header filters
        // and paging.
        XJLApiExecutor.execute(new StudyTaskDetailListApi(null,
                        myStudyTaskHeadView.getResourceType(),
                        myStudyTaskHeadView.getFinishState(),
                        myStudyTaskHeadView.getStudyType(),
                        mCurrentPage,
                        PAGE_SIZE,
                        2)
                        .build(),
                new XJLApiSubscriber<GenericListResp<StudyTaskDetail>>() {
                    @Override
                    public void onNext(GenericListResp<StudyTaskDetail> resp) {
                        ResultMore<StudyTaskDetail> course = resp.getBody();
                        // With a body present, the page replaces or extends the list, and
                        // completeLoading receives false only for an empty or null page.
                        if (course != null) {
                            List<StudyTaskDetail> list = course.data;
                            setDataList(list, isRefreshMode);
                            if (CollectionUtil.isEmpty(list))
                                completeLoading(false);
                            else
                                completeLoading(true);
                            if (isRefreshMode) {
                                mRefreshLayout.scrollToTop();
                            }
                            setEmptyView(false);
                        } else {
                            // A null body on refresh clears the list and shows the empty view,
                            // with no server message toast.
                            if (isRefreshMode) {
                                mRefreshLayout.clearList(true);
                            }
                            completeLoading();
                            setEmptyView(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a refresh leaves an empty list, a load-more appends nothing,
                        // and both show the empty view plus a network error toast.
                        if (!isRefreshMode) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                        setDataList(new ArrayList<>(), isRefreshMode);
                        completeLoading();
                        setEmptyView(true);
                        ToastN.showCenter(getContext(), R.string.msf_network_error);
                    }
                },
                this);

    }

    @Override
    public void configRefreshList(boolean hasMoreData) {
        mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.common_f7f8f9));
    }

    private void initDate() {
        requestDate();
    }

    private void initEvent() {
        // The observer is tied to this fragment's lifecycle, and each event re-binds the adapter's
        // rows so they redraw after a skin change.
        LiveEventBus.get(PrefixTagTextView.REFRESH_SKIN_EVENT)
                .observe(MyStudyViewByContentFragment.this, o -> mRefreshLayout.notifyDataSetChanged());

    }

    /**
     * Called by the first load and by tab changes. It starts the base refresh and then the list
     * view's quiet refresh.
     */
    public void requestDate() {
        startRefresh();
        mRefreshLayout.startRefreshQuiet();
    }

}
