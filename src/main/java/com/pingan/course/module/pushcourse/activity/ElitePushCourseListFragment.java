/*
 * A push-course list that loads a quality course list through PushCourseListController, marks the
 * courses already in the cart, and shows them. newInstance and newInstanceService differ only in
 * the TAG_SERVICE flag, which onCreate reads and which is applied to the controller on every load.
 * In service mode each successful load also shows the guide helper, if one was set. Replies arrive
 * through onHttpSuccess and onHttpFail, and only event id 0 updates the list. Badge data from the
 * reply goes to the UIUpdateListener.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.pahome.activity.widget.PushCourseTeamProgressNotPermittedDialog;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.controller.CourseCartHelper;
import com.pingan.course.module.pushcourse.controller.PushCourseGuideHelper;
import com.pingan.course.module.pushcourse.controller.PushCourseListController;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseListEntity;
import com.pingan.course.module.pushcourse.listener.UIUpdateListener;
import com.pingan.course.module.pushcourse.view.PushCourseListView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElitePushCourseListFragment extends BasePushCourseListFragment implements PushCourseListView, CourseCartHelper.UpdateCartListener {
    private static final String TAG_SERVICE = "TAG_SERVICE";
    private PushCourseListController pushCourseListController;
    private UIUpdateListener mUIUpdateListener;
    /**
     * False unless the fragment was built through newInstanceService.
     */
    private boolean isService;
    private PushCourseGuideHelper mGuideViewHelp;

    public ElitePushCourseListFragment() {
    }

    public static ElitePushCourseListFragment newInstance() {
        Bundle bundle = new Bundle();
        ElitePushCourseListFragment f = new ElitePushCourseListFragment();
        f.setArguments(bundle);
        return f;
    }

    public static ElitePushCourseListFragment newInstanceService() {
        Bundle c = new Bundle();
        c.putBoolean(TAG_SERVICE, true);
        ElitePushCourseListFragment f = new ElitePushCourseListFragment();
        f.setArguments(c);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read in onCreate, which runs before onActivityCreated starts the first load.
            isService = bundle.getBoolean(TAG_SERVICE, false);
        }
    }

    @Override
    public void onDataLoading(boolean isPullToRefresh) {
        // Applied on every load as well as when the controller is created.
        getPushCourseListController().setService(isService);
        // Always requests the LEADER type and page 1; isPullToRefresh is ignored.
        getPushCourseListController().getPushCourseList(PushCourse.PushCourseType.LEADER.type, 1);
    }

    /**
     * 成功回调
     */
    @Override
    public void onHttpSuccess(int eventId, Object object) {
        if (eventId == 0) {
            onEliteListReqSuccess((PushCourseListEntity) object);
            if (isService && mGuideViewHelp != null) {
                mGuideViewHelp.setService(true);
                // In service mode the guide shows after every successful load, not only the first.
                mGuideViewHelp.show(getContext(), 0);
            }
        }
    }

    /**
     * 失败
     */
    @Override
    public void onHttpFail(int eventId, Object object) {
        if (eventId == 0) {
            // A failed list request ends loading and shows the error view.
            completeLoading();
            setEmptyView(true);
        }
        // Checked whatever the event id; a non-null payload is cast to int, and for this code a
        // dialog opens whose confirm button closes the hosting activity.
        if (null != object && (int) object == 22092) {
            new PushCourseTeamProgressNotPermittedDialog(getContext(), new PushCourseTeamProgressNotPermittedDialog.onListener() {
                @Override
                public void onConfirm() {
                    getBaseActivity().finish();
                }
            }).show();
        }
    }

    /**
     * 添加list的数据
     */
    public void onEliteListReqSuccess(PushCourseListEntity entity) {
        // The cache is replaced as a whole on every successful load.
        mCourseList.clear();
        mCourseList.addAll(entity.getQualityCourseList());

        List<CoursewareInfo> checkedList = mCartHelper.checkCartWhitCourseList(false, mCourseList);
        // Flags are set before setDataList, so the first draw already shows the right checkboxes.
        setDataListChecked(checkedList);
        setDataList(mCourseList, true);

        mCartHelper.updateCartCount();
        // Loading ends after the cart count update, and setEmptyView then decides whether the cart
        // bar shows.
        completeLoading();
        setEmptyView(false);

        updateRedDot(entity.getBadgeList());
    }

    /**
     * 更新Datalist
     *
     * @param cartList
     */
    private void setDataListChecked(List<CoursewareInfo> cartList) {
        // For example, with cart ids {A, C} and a list A, B, C, items A and C become selected,
        // while B keeps the flag it came with.
        Set<String> setTmp = new HashSet<>();
        if (cartList.isEmpty() || mCourseList.isEmpty()) {
            return;
        }
        for (CoursewareInfo info : cartList) {
            setTmp.add(info.getCourseId());
        }
        for (CoursewareInfo info : mCourseList) {
            if (setTmp.contains(info.getCourseId())) {
                info.setIsSelected(true);
            }
        }
    }

    public void updateRedDot(List<PushCourseListEntity.Badge> entity) {
        if (null != mUIUpdateListener) {
            // Passes the type code from the arguments together with the badges; nothing happens
            // without a listener.
            mUIUpdateListener.updateRedDot(mType.type, entity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public PushCourseListController getPushCourseListController() {
        // Created lazily once and reused for all later loads.
        if (pushCourseListController == null) {
            pushCourseListController = new PushCourseListController(this);
            pushCourseListController.setService(isService);
        }
        return pushCourseListController;
    }

    @Override
    public void setEmptyView(boolean isHasError) {
        super.setEmptyView(isHasError);
        if (mRefreshLayout.getTotalSize() <= 0) {
            lvTopHint.setVisibility(View.INVISIBLE);
        } else {
            lvTopHint.setVisibility(View.VISIBLE);
        }
        // This final line always wins, so the hint ends up gone whatever the list size.
        lvTopHint.setVisibility(View.GONE);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public void setUIUpdateListener(UIUpdateListener listener) {
        mUIUpdateListener = listener;
    }

    public PushCourseGuideHelper getmGuideViewHelp() {
        return mGuideViewHelp;
    }

    public void setGuideViewHelp(PushCourseGuideHelper mGuideViewHelp) {
        this.mGuideViewHelp = mGuideViewHelp;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    public void jumpPushCourseSearch() {
        XJLLog.e("onTitleClick", "2---------");
        EliteSearchPustCourseFragment mEliteSearchPustCourseFragment = EliteSearchPustCourseFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ElitePushCourseListFragment.TAG_SERVICE, isService);
        mEliteSearchPustCourseFragment.setArguments(bundle);
        ((BaseActivity) getActivity()).PushFragmentToDetails(mEliteSearchPustCourseFragment);
    }
}
