/*
 * Hosts the push-course home page: a TabViewPager whose starting tab and child fragments depend on
 * the PushCourseType passed in the arguments. initView(), called from onActivityCreated(), builds
 * the adapter that onResume() later refreshes. The title bar's search icon is forwarded to the
 * elite list fragment. Badge lists from child fragments, received through UIUpdateListener, become
 * red dots on three tab slots. Page changes and the screen's open and close are reported through
 * PushCourseEventHelper, and the shared course cart singleton is released when the fragment is
 * destroyed.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.pushcourse.adapter.MainPushCoursePagerAdapter;
import com.pingan.course.module.pushcourse.controller.CourseCartManager;
import com.pingan.course.module.pushcourse.controller.PushCourseEventHelper;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.core.entity.PushCourseListEntity;
import com.pingan.course.module.pushcourse.listener.UIUpdateListener;
import com.pingan.course.module.pushcourse.push_navigator.PushCourseNavigatorFragment;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.xjl.ui.tabviewpager.TabViewPager;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 项目中的推课首页
 */
public class MainPushCoureFragment extends BaseTitleFragment implements View.OnClickListener, UIUpdateListener, ViewPager.OnPageChangeListener {
    private MainPushCoursePagerAdapter mPagerAdapter;
    private TabViewPager tabViewPagerLayout;
    private List<Fragment> fragments;
    private PushCourse.PushCourseType type;
    /**
     * Index of the current tab; set from the starting type and then from onPageSelected().
     */
    private int mCurrent;
    /**
     * Target of the title-bar search icon; set by getFragments().
     */
    ElitePushCourseListFragment eliteFragment;

    public static MainPushCoureFragment newInstance(PushCourse.PushCourseType type) {
        Bundle bundle = new Bundle();
        // Only the enum's int value is stored; initView() maps it back with
        // PushCourse.getEnumPushType().
        bundle.putInt("PUSH_COURSE_TYPE", type.type);
        MainPushCoureFragment fragment = new MainPushCoureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_main_push_course, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle();
        initView();
        PushCourseEventHelper.displayPushMain();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the CourseCartManager singleton that the child list screens use, when this
        // screen goes away.
        CourseCartManager.getInstance().release();
        PushCourseEventHelper.quitPushMain();
    }

    private void initTitle() {
        getTitleBar().findViewById(R.id.header_line).setVisibility(View.GONE);
        setBaseText(R.id.header_title, getString(R.string.push_course)
                , getResources().getColor(R.color.common_title_text_color_373B49)
                , 16
        );
        setBaseImg(R.id.header_right_1, R.drawable.ic_micro_share_search, 20);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
    }

    private void initView() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        Bundle bundle = getArguments();
        // With no arguments the type is LEADER; with arguments but no key, the int 1 goes through
        // getEnumPushType().
        type = PushCourse.PushCourseType.LEADER;
        if (bundle != null) {
            type = PushCourse.getEnumPushType(bundle.getInt("PUSH_COURSE_TYPE", 1));
        }
        int position = getPositionByType(type);
        // Only the starting position 0 is reported here; later tab changes are reported by
        // onPageSelected().
        if (position == 0) {
            PushCourseEventHelper.switchPushType(0);
        }
        mCurrent = position;
        List<String> tabNames = getTabNames();
        List<Fragment> fragments = getFragments(type);
        mPagerAdapter = new MainPushCoursePagerAdapter(getChildFragmentManager(), tabNames, fragments);

        tabViewPagerLayout = (TabViewPager) rootView.findViewById(R.id.fragment_main_push_course_viewPager);
        tabViewPagerLayout.setTabNames(tabNames);
        tabViewPagerLayout.setPagerAdapter(mPagerAdapter);
        tabViewPagerLayout.addOnPageChangeListener(this);
        tabViewPagerLayout.setCurrentItem(position);
        // 隐藏下面的滑动Tab
        tabViewPagerLayout.setTopTabViewGone(true);
    }

    // 获取要显示的位置
    private int getPositionByType(PushCourse.PushCourseType type) {
        // KPI maps to tab 1, the four position types to tab 2, and every other type, including
        // LEADER and SERVICE_VALUE, to tab 0.
        switch (type) {
            case KPI:
                return 1;
            case POSITION:
            case POSITION_ENTRY:
            case POSITION_REGULAR:
            case POSITION_PROMOTE:
                return 2;

            default:
                return 0;
        }

    }

    // 获取Tab 名字
    private List<String> getTabNames() {
        // A new empty list on each call.
        List<String> tabNames = new ArrayList<String>();
        return tabNames;
    }

    // 获取Fragments
    private List<Fragment> getFragments(PushCourse.PushCourseType type) {
        // The list is kept in a field and reused, so calling this again appends to the same list.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The service type gets only the service variant of the elite list, and no KPI or position
        // fragment is created.
        if (type == PushCourse.PushCourseType.SERVICE_VALUE) {
            eliteFragment = ElitePushCourseListFragment.newInstanceService();
            eliteFragment.setUIUpdateListener(this);
            fragments.add(eliteFragment);
            return fragments;
        }

        eliteFragment = ElitePushCourseListFragment.newInstance();
        eliteFragment.setUIUpdateListener(this);
        PushCourseSelectFragment kpiFragment = PushCourseSelectFragment.newInstance(PushCourse.PushCourseType.KPI);
        kpiFragment.setUIUpdateListener(this);
        PushCourseSelectFragment positionFragment;
        // Position-family types keep their own subtype; any other type defaults to POSITION_ENTRY.
        switch (type) {
            case POSITION:
            case POSITION_ENTRY:
            case POSITION_REGULAR:
            case POSITION_PROMOTE:
                positionFragment = PushCourseSelectFragment.newInstance(type);
                break;
            default:
                positionFragment = PushCourseSelectFragment.newInstance(PushCourse.PushCourseType.POSITION_ENTRY);
                break;
        }
        positionFragment.setUIUpdateListener(this);

        fragments.add(eliteFragment);

        return fragments;
    }

    @Override
    public void onTitleClick(View v) {
        // Only the right-hand title icon is handled here; every other title view falls through to
        // the base class.
        if (v.getId() == R.id.header_right_1) {
            if (eliteFragment != null) {
                XJLLog.e("onTitleClick", "---------");
                eliteFragment.jumpPushCourseSearch();
            }
        } else {
            super.onTitleClick(v);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The search entry opens the shared search page with the source "push_course" and the
        // argument 1.
        if (i == R.id.push_course_search_layout) {
            PublicEnterHelper.jumpToSearch(getContext(), "push_course", 1);
        } else if (i == R.id.push_course_search_iv_classify) {
            PushCourseEventHelper.clickClassify();
            PushCourseNavigatorFragment courseNavigatorFragment = PushCourseNavigatorFragment.newInstance("", PushCourse.PushCourseType.LEADER, "");
            getBaseActivity().PushFragmentToDetails(
                    courseNavigatorFragment,
                    PushCourseNavigatorFragment.class.getSimpleName());
        }
    }

    @Override
    public void updateRedDot(int type, List<PushCourseListEntity.Badge> badges) {
        // A null or empty badge list hides all three dots.
        if (CollectionUtil.isEmpty(badges)) {
            int count = 3;
            for (int i = 0; i < count; i++) {
                tabViewPagerLayout.showRedDot(i, false);
            }
            return;
        }

        // 0 - 精品推课
        // 1 - KPI
        // 2 - 岗位课程
        int count = 3;
        boolean[] hasShowDots = new boolean[count];
        Arrays.fill(hasShowDots, false);

        for (int i = 0; i < badges.size(); i++) {
            PushCourseListEntity.Badge badge = badges.get(i);
            boolean isShow = badge.isShowBadge();
            int badgetype;
            try {
                // A badge type that is not a number falls back to 1, and that value then goes
                // through getEnumPushType().
                badgetype = Integer.parseInt(badge.getType());
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
                badgetype = 1;
            }
            PushCourse.PushCourseType courseType = PushCourse.getEnumPushType(badgetype);
            switch (courseType) {
                case KPI:
                    // KPI is assigned directly, so the last KPI badge in the list wins. The
                    // position types only ever set slot 2 to true, so any shown one lights it.
                    // Slot 0 is never set and always ends hidden. Example: KPI shown,
                    // POSITION_ENTRY hidden, POSITION shown gives dots false, true, true.
                    hasShowDots[1] = isShow;
                    break;
                case POSITION:
                case POSITION_ENTRY:
                case POSITION_REGULAR:
                case POSITION_PROMOTE:
                    if (isShow) hasShowDots[2] = true;
                    break;
                default:
                    break;
            }

        }
        for (int i = 0; i < hasShowDots.length; i++) {
            tabViewPagerLayout.showRedDot(i, hasShowDots[i]);
        }
    }
    // ----------------ViewPager------------- //

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        XJLLog.i(TAG, "main push course onPageSelected");
        // The new page index is reported before it is stored in mCurrent.
        PushCourseEventHelper.switchPushType(i);
        mCurrent = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
