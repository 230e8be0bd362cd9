/*
 * Shows a paged list of study items for the task id it was given, filtered by the selections in a
 * header view of tabs. Callers open it through enterFragment, which stores the name, id and
 * optional preselected filters on a new instance before launching it. onViewCreated then wires the
 * header and the scroll listener, and every onResume reloads page one through requestDate, which
 * header tab changes also call. The base list class calls onListViewLoading for each page, and
 * onItemViewBind tags each card with its item so that onClick can open it with tracking
 * parameters.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.activity.widget.TitleBar;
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
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.mine.core.http.api.StudyTaskDetailListApi;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.extension.ActivitysKt;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class MyStudyTaskFragment
        extends CommonListFragment<StudyTaskDetail>
        implements View.OnClickListener {

    /**
     * Page size sent with mCurrentPage in every list request.
     */
    private final int PAGE_SIZE = 20;
    private String studyTaskId;//任务Id
    private String studyTaskName;//任务名称
    /**
     * Optional preselected filters that initView applies to the header; they stay null when
     * enterFragment received null or a value of another type.
     */
    private PushCourse.PushCourseType pushType;
    private StudyTaskType.Progress progress;
    private MyStudyTaskHeadView myStudyTaskHeadView;
    private View mWindowLayer;

    /**
     * Total vertical scroll of the list in pixels since the listener was added; tabs are hidden or
     * shown only once this passes the header height.
     */
    private int mScrollY_Distance = 0;
    /**
     * Net scroll since the tabs were last hidden or shown; it goes back to 0 on each toggle, so
     * every toggle needs a fresh 100 px of movement.
     */
    private int mScrollY = 0;

    /**
     * Passes no name, id or filters, so initView falls back to the default title string.
     */
    public static void enterFragment(Activity activity) {
        enterFragment(activity, null, null, null, null);
    }

    public static void enterFragment(Activity activity, String studyTaskName, String studyTaskId) {
        enterFragment(activity, null, null, studyTaskName, studyTaskId);
    }

    /**
     * The filters arrive as Object and are kept only after an instanceof check, so a mismatched
     * value is dropped and the header keeps its default selection. Everything is written to fields
     * on the instance, and this method attaches no arguments.
     */
    public static void enterFragment(Activity baseActivity,
                                     Object pushType,
                                     Object progress,
                                     String studyTaskName,
                                     String studyTaskId) {
        MyStudyTaskFragment fragment = new MyStudyTaskFragment();
        fragment.studyTaskName = studyTaskName;
        if (pushType instanceof PushCourse.PushCourseType)
            fragment.pushType = (PushCourse.PushCourseType) pushType;
        if (progress instanceof StudyTaskType.Progress)
            fragment.progress = (StudyTaskType.Progress) progress;
        fragment.studyTaskId = studyTaskId;
        ActivitysKt.startDetailActivityWithFragment(baseActivity, fragment);
    }

    public static MyStudyTaskFragment newInstance() {
        return new MyStudyTaskFragment();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        setLineVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The base title bar is hidden only when arguments were attached to the fragment; the
        // values set by enterFragment are fields, not arguments.
        if (getArguments() != null) {
            hideBaseTitleBar();
        }
    }

    @Override
    protected boolean isNeedTitleShadowView() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, which includes coming back from an item opened by
        // onClick.
        initDate();
    }

    @Override
    public View getDefaultMainLayout(LayoutInflater inflater) {
        // Inflates without a parent and stores the list, header and overlay views in fields.
        // initView and every page load read these fields, so they must be set before onViewCreated
        // runs.
        View view = inflater.inflate(R.layout.fragment_my_study_task, null);
        mRefreshLayout = view.findViewById(R.id.view_list);
        mRefreshLayout.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.common_f7f8f9));
        myStudyTaskHeadView = view.findViewById(R.id.view_head);
        mWindowLayer = view.findViewById(R.id.v_window_layer);
        return view;
    }

    public void initView() {
        // An empty or null studyTaskName falls back to the default title string.
        if (TextUtils.isEmpty(studyTaskName)) {
            setBaseTile(getString(R.string.mine_study_task));
        } else {
            setBaseTile(studyTaskName);
        }
        myStudyTaskHeadView.setOnListener(new MyStudyTaskHeadView.onListener() {
            @Override
            public void onTabSelected(int resId, int page, int status, String appName, String time) {
                requestDate();
            }

            @Override
            public void onWindowVisibleCallback(boolean isVisible) {
                // The header reports when its popup window opens or closes, and the overlay view
                // follows that state.
                if (null != mWindowLayer)
                    mWindowLayer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
        // Preselected filters are pushed into the header only after its listener is attached.
        if (progress != null) myStudyTaskHeadView.selectProgress(progress);
        if (pushType != null) myStudyTaskHeadView.selectPushType(pushType);
        mRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example with a 300 px header: once the total scroll passes 320 px, steps
                // of 60 and 50 px bring mScrollY to 110, which hides the tabs and resets it to 0.
                // A later net 101 px scroll back up shows them again.
                mScrollY_Distance += dy;
                if (mScrollY_Distance > myStudyTaskHeadView.getHeight()) {
                    mScrollY += dy;
                    if (mScrollY > 100) {
                        myStudyTaskHeadView.hideTabLayout();
                        mScrollY = 0;
                    } else if (mScrollY < -100) {
                        myStudyTaskHeadView.showTabLayout();
                        mScrollY = 0;
                    }
                }
            }
        });
        myStudyTaskHeadView.setBindingRefreshLayout(mRefreshLayout);
    }

    public void initDate() {
        requestDate();
    }

    /**
     * Single entry point shared by onResume and header tab changes. It starts the base refresh and
     * also starts the list view's quiet refresh.
     */
    public void requestDate() {
        startRefresh();
        mRefreshLayout.startRefreshQuiet();
    }

    @Override
    public void configRefreshList(boolean hasMoreData) {
        mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.common_f7f8f9));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemViewBind(BaseViewHolder holder, StudyTaskDetail bean, int position) {
        // The card carries its bean as its tag, so onClick gets the item back without a position
        // lookup; the helper fills the rest of the row.
        LinearLayout card_layout = holder.getView(R.id.card_layout);
        card_layout.setTag(bean);
        card_layout.setOnClickListener(this);
        TaskStudyViewHelper.bindingStudyView(holder, bean, false);
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.item_study_view_by_content;
    }

    @Override
    public void onListViewLoading(boolean isRefreshMode) {
        // A refresh restarts at page 1, while load-more asks for the next page: after page 2, the
        // next request is page 3. The filter values are read from the header when each request is
        // built.
        if (isRefreshMode) {
            mCurrentPage = 1;
        } else {
            mCurrentPage = mCurrentPage + 1;
        }
        XJLApiExecutor.execute(new StudyTaskDetailListApi(studyTaskId,
                        myStudyTaskHeadView.getResourceType(),
                        myStudyTaskHeadView.getFinishState(),
                        myStudyTaskHeadView.getStudyType(),
                        mCurrentPage,
                        PAGE_SIZE,
                        1)
                        .build(),
                new XJLApiSubscriber<GenericListResp<StudyTaskDetail>>() {
                    @Override
                    public void onNext(GenericListResp<StudyTaskDetail> resp) {
                        // With a body present, the page is replaced or appended according to
                        // isRefreshMode.
                        ResultMore<StudyTaskDetail> course = resp.getBody();
                        if (course != null) {
                            List<StudyTaskDetail> list = course.data;
                            setDataList(list, isRefreshMode);
                            // completeLoading receives false for an empty or null page and true
                            // otherwise. Scrolling to the top follows only a refresh, so load-more
                            // keeps the reader's position.
                            if (CollectionUtil.isEmpty(list))
                                completeLoading(false);
                            else
                                completeLoading(true);
                            if (isRefreshMode) {
                                mRefreshLayout.scrollToTop();
                            }
                            setEmptyView(false);
                        } else {
                            // A null body on refresh empties the list, and the server's message is
                            // shown as a toast.
                            if (isRefreshMode) {
                                mRefreshLayout.clearList(true);
                            }
                            completeLoading();
                            ToastN.show(getContext(), resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a refresh ends with an empty list and the empty view, while a
                        // load-more appends nothing.
                        if (!isRefreshMode) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                        setDataList(new ArrayList<StudyTaskDetail>(), isRefreshMode);
                        completeLoading();
                        setEmptyView(true);
                        ToastN.showCenter(getContext(), R.string.msf_network_error);
                    }
                },
                this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_layout) {
            //点击条目-打开课程

            StudyTaskDetail data = (StudyTaskDetail) v.getTag();
            // Tracking data (resource id, type and name) is serialised to JSON. It is added,
            // together with the push task id and scene type, to the EnterParams object the item
            // returns. EnterHelp then picks the screen to open from the local enum of the resource
            // type.
            Map map = new HashMap();
            map.put("sourceId", data.getResourceId());
            map.put("sourceType", data.getResourceType());
            map.put("sourceName", data.getResourceName());
            EnterParams enterParams = data.getEnterParams();
            enterParams.add("tkData_map", new Gson().toJson(map));
            enterParams.add("pushTaskId", data.pushTaskId);//任务ID
            enterParams.add("sceneType", TKType.SceneType.FROM_STUDY_TASK_COURSE_TASK);//来源
            EnterHelp.baseSwitcher(getBaseActivity(), data.getResourceTypeEnum().getLocalEnum(), enterParams);
        }
    }

}
