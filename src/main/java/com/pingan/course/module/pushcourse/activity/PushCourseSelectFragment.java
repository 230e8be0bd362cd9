/*
 * Shows the subordinate employees who can receive a required-course push of one type. It pages
 * through them with pull-up loading and, after a confirmation dialog, pushes courses to all of
 * them. onActivityCreated binds the views, builds the adapter and the optional position tab row,
 * fires the first page request, then attaches listeners. List gestures, tab switches, successful
 * pushes and PushCourseSuccessEvent all lead into fetchSubordinateList. The shared state works as
 * follows: mType picks the request type, mPageNo and mHasMore drive paging, and mMemberNum, taken
 * from each response's total, decides whether the dialog may open. Badge data from each response
 * goes both to the UIUpdateListener and to the position tabs.
 */
package com.pingan.course.module.pushcourse.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.course.module.pahome.helper.NetworkErrorViewHelper;
import com.pingan.course.module.pushcourse.adapter.PushCourseSelectAdapter;
import com.pingan.course.module.pushcourse.controller.PushCourseEventHelper;
import com.pingan.course.module.pushcourse.core.api.MixPushCourseListApi;
import com.pingan.course.module.pushcourse.core.api.PushCourseListApi;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseEmp;
import com.pingan.course.module.pushcourse.core.entity.PushCourseEmpList;
import com.pingan.course.module.pushcourse.core.entity.PushCourseListEntity;
import com.pingan.course.module.pushcourse.core.entity.PushCourseSelfList;
import com.pingan.course.module.pushcourse.event.PushCourseSuccessEvent;
import com.pingan.course.module.pushcourse.listener.UIUpdateListener;
import com.pingan.course.module.pushcourse.widget.PushCoursePositionHeadTabLayout;
import com.pingan.course.module.pushcourse.widget.PushCourseSureDialog;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 必修课推送首页
 *
 */
public class PushCourseSelectFragment extends BaseTitleFragment implements android.view.View.OnClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener, PushCourseSureDialog.OnDialogClick, PushCoursePositionHeadTabLayout.OnListener {

    /**
     * Holds the loaded rows: a refresh replaces them and a load-more appends. Its count decides
     * whether the error view may appear.
     */
    private PushCourseSelectAdapter mAdapter;
    /**
     * 底部布局
     */
    private LinearLayout mLlPeople;
    /*推送必修课*/
    private TextView mPushCourse;
    /*推送必修课子员工的数量*/
    private TextView mTvPeopleNum;
    /*技能提升，必修课推送列表*/
    private XListView mLsContent;

    /**
     * Created in initErrorView, which runs before the first request so that the response callbacks
     * can use it.
     */
    private NetworkErrorViewHelper mErrorView;

    /**
     * Created on the first push tap and reused afterwards, so the listener is set only once.
     */
    private PushCourseSureDialog mSureDialog;

    /**
     * Total taken from the last successful response; showDialog refuses to open while this is zero
     * or less.
     */
    private int mMemberNum;

    /**
     * Current push type: replaced from the arguments in onCreate and on tab changes. Its
     * isPositionPush flag controls the waiting indicator and the tab row.
     */
    private PushCourse.PushCourseType mType = PushCourse.PushCourseType.KPI;

    /**
     * Page number of the current or last request; a refresh resets it to 1.
     */
    private int mPageNo = 1;
    /**
     * A page shorter than this size ends paging, whatever the server's haveMore says.
     */
    private final int mPageSize = 10;
    private boolean mHasMore = false;
    /**
     * Receives badge lists; while it is null, updateRedDot does nothing.
     */
    private UIUpdateListener mUIUpdateListener;

    /*必修课 头部tab*/
    private PushCoursePositionHeadTabLayout tabLayoutPositions;

    /**
     * Stores only the enum's int code; onCreate maps it back with getEnumPushType.
     */
    public static PushCourseSelectFragment newInstance(PushCourse.PushCourseType type) {
        PushCourseSelectFragment fragment = new PushCourseSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PUSH_COURSE_TYPE", type.type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_push_course_select, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            mType = PushCourse.PushCourseType.KPI;
        } else {
            // A missing key falls back to the KPI code, the same default as having no arguments at
            // all.
            mType = PushCourse.getEnumPushType(getArguments().getInt("PUSH_COURSE_TYPE", PushCourse.PushCourseType.KPI.type));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters: initData uses views found by initView, and its first request's
        // callbacks use mErrorView. Listeners are attached last.
        initView();
        initErrorView();
        initData();
        attachListener();
    }

    private void initView() {

        View v = getView();
        if (v == null) {
            return;
        }

        mLlPeople = (LinearLayout) v.findViewById(R.id.ll_people);
        mPushCourse = (TextView) v.findViewById(R.id.tv_push_course);
        mTvPeopleNum = (TextView) v.findViewById(R.id.tv_all_count);
        mLsContent = (XListView) v.findViewById(R.id.ls_content);



        TextView tvHint = (TextView) v.findViewById(R.id.fragment_push_course_select_tv_top_hint);
        // The hint is picked by the type set in onCreate and rendered from an HTML string
        // resource.
        if (mType == PushCourse.PushCourseType.KPI) {
            tvHint.setText(Html.fromHtml($(R.string.push_course_tips_kpi)));
        } else {
            tvHint.setText(Html.fromHtml($(R.string.push_course_tips_position)));
        }

        mLsContent.setPullRefreshEnable(false); // 不能下拉刷新
        mLsContent.setPullLoadEnable(true); // 可以上拉加载

    }



    private void initErrorView() {
        mErrorView = new NetworkErrorViewHelper(getContext(), getView());
    }

    private void initData() {
        mAdapter = new PushCourseSelectAdapter(getContext());
        mLsContent.setAdapter(mAdapter);

        // Reset before the first response arrives, so the push dialog cannot open until a response
        // reports a positive total.
        mMemberNum = 0;
        mTvPeopleNum.setText("0");

        PushCourseEventHelper.displayKPIOrPosition(mType);

        // Only position types get the tab row. For other types tabLayoutPositions stays null,
        // which showBadge checks for.
        if (mType.isPositionPush) {
            if (getView() == null) {
                return;
            }
            tabLayoutPositions = (PushCoursePositionHeadTabLayout)getView().findViewById(R.id.tab_position);
            tabLayoutPositions.setVisibility(View.VISIBLE);
            tabLayoutPositions.initData(mType.type);
            tabLayoutPositions.setOnListener(this);
        }
        //第一次拉取列表，需要传true
        fetchSubordinateList(true);
    }

    private void attachListener() {
        mLsContent.setOnItemClickListener(this);
        mLsContent.setXListViewListener(this);
        mPushCourse.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the displayKPIOrPosition call made in initData for the same mType.
        PushCourseEventHelper.exitKPIOrPosition(mType);
        super.onDestroy();
    }

    /**
     * 显示推送弹窗
     */
    private void showDialog() {
        if (mMemberNum <= 0) {
            return;
        }
        if (mSureDialog == null) {
            mSureDialog = new PushCourseSureDialog(getContext());
            mSureDialog.setOnDialogClick(this);
        }

        if (!mSureDialog.isShowing()) {
            // The member count is refreshed each time the dialog opens, so it shows the latest
            // total.
            mSureDialog.setData(false, mMemberNum, false);
            mSureDialog.show();
        }
    }

    @Override
    public void onTabSelected(View tabView, int pushType) {
        // Selecting the tab already current does nothing. Switching to another tab refetches page
        // 1, so the rows of the previous type are replaced rather than appended to.
        if (mType.type == pushType) {
            return;
        }
        mType = PushCourse.getEnumPushType(pushType);

        fetchSubordinateList(true);
    }

    private void pushCourse() {
        // Sends a push for the current mType with an empty course list, 0L and true. On success it
        // shows a toast and reloads page 1; on failure it shows the server message, or a generic
        // network error when the result is null.
        ArrayList<PushCourseSelfList> courseIds = new ArrayList<PushCourseSelfList>();
        addWaiting();
        XJLApiExecutor.execute(new PushCourseListApi(mType.type, courseIds, 0L, true).build(), new XJLApiSubscriber<GenericResp<PushCourseListApi.Entity>>() {

            @Override
            public void onNext(GenericResp<PushCourseListApi.Entity> result) {
                cancelWaiting();
                if (result != null && result.isSuccess()) {
                    ToastN.show(getContext(), $(R.string.push_course_success), Toast.LENGTH_SHORT);
                    fetchSubordinateList(true);
                } else {
                    // 请求失败
                    ToastN.show(getContext(), result != null ? result.getMessage() : $(R.string.network_error), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                ToastN.show(getContext(), $(R.string.network_error), Toast.LENGTH_SHORT);
            }

        }, getContext());
    }


    /**
     * 拉取下属员工列表
     */
    private void fetchSubordinateList(final boolean isFlush) {
        // Refresh resets to page 1, while load-more increments first: from page 2 it requests page
        // 3. Both failure paths decrement that page again, so a retry asks for the same page.
        if (isFlush) {
            mPageNo = 1;// 初始化为默认页码
        } else {
            mPageNo++;// 页码自增
        }
        // The waiting indicator is shown only for position types, and both callbacks cancel it
        // under the same condition.
        if (mType.isPositionPush) {
            addWaiting();
        }
        XJLApiExecutor.execute(new MixPushCourseListApi(mType.type, mPageNo).build(), new XJLApiSubscriber<GenericResp<PushCourseListEntity>>() {

            @Override
            public void onNext(GenericResp<PushCourseListEntity> result) {
                // Stops whichever list spinner matches the kind of request.
                if (isFlush) {
                    // 停止刷新
                    mLsContent.stopRefresh();
                } else {
                    // 停止加载
                    mLsContent.stopLoadMore();
                }

                if (result != null && result.isSuccess() && result.getBody() != null) {
                    PushCourseListEntity entity = result.getBody();
                    PushCourseEmpList empPushInfoList = entity.getEmpPushInfoList();
                    if (empPushInfoList != null) {
                        List<PushCourseEmp> dataList = empPushInfoList.data;
                        if (dataList == null) {
                            dataList = new ArrayList<PushCourseEmp>();
                        }

                        // Example: 10 rows with haveMore set gives true; 7 rows gives false
                        // whatever haveMore says; 0 rows gives false.
                        mHasMore = dataList.size() != 0 && dataList.size() >= mPageSize && empPushInfoList.haveMore;

                        // 更新列表数据
                        if (isFlush) {
                            mAdapter.setData(dataList);
                        } else {
                            mAdapter.addData(dataList);
                        }

                        // Checks the adapter's whole count, not just this page, so an empty
                        // load-more page keeps the earlier rows and hides the error view.
                        if (mAdapter.getCount() > 0){
                            hideErrorView();
                        } else {
                            showErrorView(1);
                        }

                        // total counts all subordinates, not just the rows loaded so far; it feeds
                        // both the footer number and the dialog guard.
                        mMemberNum = empPushInfoList.total;
                        mTvPeopleNum.setText("" + mMemberNum);//下属员工数量
                        if (mMemberNum > 0) {
                            mPushCourse.setBackgroundColor(Color.parseColor("#ff8839"));
                            mLlPeople.setVisibility(View.VISIBLE);
                        }
                    }
                    /*必修课redpoint*/
                    updateBadge(entity.getBadgeList());
                } else {
                    // A failed refresh keeps page 1; only a failed load-more steps back.
                    if (!isFlush) {
                        mPageNo--;// 加载下一页失败，页码递减
                    }

                    showErrorView(1);
                    // 请求失败
                    ToastN.show(getContext(), result != null ? result.getMessage() : $(R.string.network_error), Toast.LENGTH_SHORT);

                }
                if (mType.isPositionPush) {
                    cancelWaiting();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isFlush) {
                    // 停止刷新
                    mLsContent.stopRefresh();
                } else {
                    // 停止加载
                    mLsContent.stopLoadMore();
                    mPageNo--;// 加载下一页失败，页码递减
                }

                // Thrown errors use type 0, which skips the custom no-course text that
                // showErrorView sets for type 1.
                showErrorView(0);
                // 网络错误
                ToastN.show(getContext(), $(R.string.network_error), Toast.LENGTH_SHORT);
                if (mType.isPositionPush) {
                    cancelWaiting();
                }
            }

        }, getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is one ahead of the adapter index, so position 1 maps to adapter item
        // 0. Rows with an empty userId do not open details.
        PushCourseEmp emp = mAdapter.getItem(position - 1);
        if(TextUtils.isEmpty(emp.userId)){
            return;
        }
        getBaseActivity().PushFragmentToDetails(PushCourseRecommendFragment.newPostInstance(mType, emp));
    }

    public void showErrorView(int errorType) {
        // Shown only when the list is empty, so a failed load-more leaves the already loaded rows
        // visible.
        if (mAdapter.getCount() == 0) {
            mErrorView.show(errorType);
            if (errorType == 1) {
                // For type 1 the message names the current push type, looked up by its code.
                mErrorView.setText($(R.string.no_push_course, PushCourse.getEnumPushTypeName(mType.type)));
            }
        }
    }

    public void hideErrorView() {
        mErrorView.hide();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        fetchSubordinateList(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        fetchSubordinateList(false);
    }

    @Override
    public boolean hasMore() {
        // The list view polls this to decide whether pull-up loading is still offered.
        return mHasMore;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_push_course) {
            showDialog();
        }
    }


    @Override
    public void sure(boolean state) {
        // Any confirmation starts the push, whatever state the dialog reports.
        pushCourse();
    }

    public void updateRedDot(List<PushCourseListEntity.Badge> badgeist) {
        if (mUIUpdateListener != null) {
            // Tags the badges with the current type code, so the listener knows which list they
            // came from.
            mUIUpdateListener.updateRedDot(mType.type, badgeist);
        }
    }

    public void setUIUpdateListener(UIUpdateListener listener) {
        this.mUIUpdateListener = listener;
    }


    /*不同类型必修课推送成功后，需要刷新不同的列表*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushCourseSuccessEvent event) {
        // Refreshes only when the pushed type matches the list on screen; pushes of other types
        // are ignored here.
        if (event.getPushType() == mType) {
            //如果给当前列表推送了，就当然要刷新列表。
            fetchSubordinateList(true);
        }
    }

    public void updateBadge(List<PushCourseListEntity.Badge> badges) {
        // Notifies the external listener first, then the local position tabs.
        updateRedDot(badges);
        showBadge(badges);
    }

    /*岗位任务必修课，显示红点*/
    private void showBadge(List<PushCourseListEntity.Badge> badges) {
        // Does nothing for non-position types or when the tab row was never set up.
        if(tabLayoutPositions == null || !mType.isPositionPush){
            return;
        }
        if (CollectionUtil.isEmpty(badges)) {
            tabLayoutPositions.setAllBadgeVis(false);
            return;
        }
        // The array size equals the number of position-push enum constants, so there is one slot
        // per possible tab.
        int typeSize = 0;
        PushCourse.PushCourseType[] types = PushCourse.PushCourseType.values();
        for (PushCourse.PushCourseType type : types) {
            if (type.isPositionPush) {
                typeSize++;
            }
        }
        if (typeSize <= 0) {
            return;
        }
        boolean[] showBadge = new boolean[typeSize];
        for (int i = 0; i < showBadge.length; i++) {
            showBadge[i] = false;
        }
        for (int i = 0; i < badges.size(); i++) {
            PushCourseListEntity.Badge badge = badges.get(i);
            // The badge type is a numeric string; Integer.parseInt throws NumberFormatException
            // for non-numeric text.
            int typeBadge = Integer.parseInt(badge.getType());
            boolean showBadgeNum = badge.isShowBadge();

            // Maps the type to a tab index. Indexes outside 0 to 3 are skipped, and a later badge
            // for the same tab overwrites an earlier one.
            int index = tabLayoutPositions.getTabPosByType(typeBadge);
            if (index >= 0 && index <= 3) {
                showBadge[index] = showBadgeNum;
            }
        }
        // Tabs without a matching badge keep false and are hidden explicitly.
        for (int i = 0; i < showBadge.length; i++) {
            tabLayoutPositions.setBadgeVisAt(i, showBadge[i]);
        }
    }

    @Override
    public boolean haveDefaultTitle() {
        return false;
    }
}
