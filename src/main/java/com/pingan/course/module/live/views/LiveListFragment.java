/*
 * The learning app's live list page: the rooms live now and the playback rooms as two pages under
 * a tab bar (only the live page when onlyLiveTab is set). A page loads when it is first shown
 * empty; the live page loads on start. The fragment is the supports' waiting callback.
 */
package com.pingan.course.module.live.views;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.ui.widget.tab.SuperTabBar;
import com.pingan.course.module.live.adapters.LivePagerAdapter;
import com.pingan.course.module.live.model.LiveType;
import com.pingan.course.module.live.views.support.BackListSupport;
import com.pingan.course.module.live.views.support.LiveListSupport;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class LiveListFragment extends BaseTitleFragment implements LiveEnterCallback {
    /**
     * Argument keys: newInstance writes them into the fragment's Bundle and onActivityCreated
     * reads them back, so both sides must use these same constants.
     */
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_SOURCE_ID = "sourceId";
    private static final String PARAM_SINGLE_TAB = "single_tab";

    /**
     * All four are created in onActivityCreated and stay null until then, which is why onResume
     * and onDetach check for null before using the supports.
     */
    private LiveListSupport mLiveSupport = null;
    private BackListSupport mBackSupport = null;
    private ViewPager mLiveViewPager = null;
    private SuperTabBar mLiveTabBar = null;

    /**
     * Shorthand for the two-tab list with no source id.
     */
    public static LiveListFragment newInstance(String title) {
        return newInstance(title, false, null);
    }

    /**
     * The values go into the arguments Bundle rather than fields, so they are still there when the
     * framework recreates the fragment and onActivityCreated reads them again.
     */
    public static LiveListFragment newInstance(String title, boolean onlyLiveTab, String sourceId) {
        LiveListFragment f = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_SOURCE_ID, sourceId);
        args.putBoolean(PARAM_SINGLE_TAB, onlyLiveTab);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xjl_course_fragment_live_list, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String title = getArguments().getString(PARAM_TITLE);
        // A missing or empty title is shown as "" rather than passed on as null.
        setBaseTile(TextUtils.isEmpty(title) ? "" : title);
        boolean onlyLiveTab = getArguments().getBoolean(PARAM_SINGLE_TAB, false);
        String sourceId = getArguments().getString(PARAM_SOURCE_ID);

        // The views are looked up here and not in onCreateView, because getView() only returns the
        // inflated layout after onCreateView has finished.
        mLiveTabBar = (SuperTabBar) getView().findViewById(R.id.zn_live_live_tab_bar);
        mLiveViewPager = (ViewPager) getView().findViewById(R.id.zn_live_live_viewpager);
        // Both supports get the fragment as their LiveEnterCallback and the same sourceId, so both
        // lists are filtered the same way.
        mLiveSupport = new LiveListSupport(getActivity(), LiveType.MAIN, this, sourceId);
        mBackSupport = new BackListSupport(getActivity(), this, sourceId);
        List<View> pages = new ArrayList<>();
        pages.add(mLiveSupport.initView());
        // The playback view is built even when only the live tab shows, so mBackSupport exists in
        // both cases and onDetach always has a support to release.
        View backView = mBackSupport.initView();
        // With onlyLiveTab the pager holds one page and the tab bar is hidden with no tabs.
        // Otherwise page 0 is live and page 1 is playback, which is the same order as the two tabs
        // added below.
        if (onlyLiveTab) {
            mLiveTabBar.setVisibility(View.GONE);
        } else {
            pages.add(backView);
            mLiveTabBar.addTab($(R.string.zn_live_live_popular), Color.parseColor("#FF333333"));
            mLiveTabBar.addTab($(R.string.zn_live_live_back), Color.parseColor("#FF333333"));
        }
        mLiveViewPager.setAdapter(new LivePagerAdapter(pages));
        // Tabs and pages drive each other. A tab tap scrolls the pager to that page with
        // animation, and a page change marks the matching tab through setSelect(position, false).
        mLiveTabBar.setOnSuperTabSelectListener(new SuperTabBar.OnSuperTabSelectListener() {
            @Override
            public void onSuperTabSelect(SuperTabBar view, int select) {
                mLiveViewPager.setCurrentItem(select, true);
            }
        });
        mLiveViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mLiveTabBar.setSelect(position, false);
                // A page loads only while it is empty, so going back to a page that already has
                // rows does not reload it. Page 1 shows the waiting first, and its source id is
                // read again from the arguments, which is the same value the supports were given.
                if (position == 0 && mLiveSupport.isEmpty()) {
                    mLiveSupport.refresh(true);
                } else if (position == 1 && mBackSupport.isEmpty()) {
                    addWaiting();
                    mBackSupport.getBackHelper().getData(1, "2", getArguments().getString(PARAM_SOURCE_ID));
                }
            }
        });
        // Only the live page loads on start. The playback page waits until it is first shown.
        mLiveSupport.refresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the live support is told about resume; the playback support gets no resume call.
        if (mLiveSupport != null) {
            mLiveSupport.resume();
        }
    }

    /** A tapped room's page now covers the list: the waiting the tap showed is over. */
    @Override
    public void onPause() {
        super.onPause();
        cancelWaiting();
    }

    /**
     * No request ids are handled here. Both lists get their data through their supports.
     */
    @Override
    public void handleResult(int requestId, Object... result) {
    }

    @Override
    public void onDetach() {
        // Both supports are released on detach. The null checks cover a fragment that is detached
        // before onActivityCreated has run.
        super.onDetach();
        if (mLiveSupport != null) {
            mLiveSupport.onDetach();
        }
        if (mBackSupport != null) {
            mBackSupport.onDetach();
        }
    }
}
