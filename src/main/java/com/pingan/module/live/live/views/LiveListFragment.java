/*
 * A fragment that shows a live-session list and a playback list as ViewPager pages linked to a tab
 * bar. onActivityCreated runs a fixed order: it reads the arguments, sets the title, builds the
 * tabs and pager (which create the two support objects), wires listeners, then refreshes the live
 * list. Pages load lazily: choosing a page fetches data only when that page's list is empty. When
 * XJLComponent reports a downgrade, the tabs are hidden and the playback page is left out. The
 * fragment passes itself to the support objects as both GiftView and LiveEnterCallback.
 */
package com.pingan.module.live.live.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.adapters.LivePagerAdapter;
import com.pingan.module.live.live.core.presenter.GiftHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.GiftView;
import com.pingan.module.live.live.model.LiveType;
import com.pingan.module.live.live.views.support.BackListSupport;
import com.pingan.module.live.live.views.support.LiveListSupport;
import com.pingan.module.live.temp.base.LiveBaseFragment;
import com.pingan.module.live.temp.widget.MyTabItem;
import com.pingan.module.live.temp.widget.SuperTabBar;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends LiveBaseFragment implements GiftView, LiveEnterCallback {
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_SOURCE_ID = "sourceId";
    private static final String PARAM_SINGLE_TAB = "single_tab";
    private static final String PARAM_INVISIBLE_TAB = "invisible_tab";

    private GiftHelper mGiftHelper = null;
    private LiveListSupport mLiveSupport = null;
    private BackListSupport mBackSupport = null;
    private ViewPager mLiveViewPager = null;
    private LivePagerAdapter mLivePagerAdapter = null;
    private final List<View> mPagerViewList = new ArrayList<>();
    private LinearLayout mResultLayout = null;
    private SuperTabBar mLiveTabBar = null;
    private MyTabItem mLiveTabId;
    private MyTabItem mBackTabId;
    private boolean mOnlyLiveTab = false;
    private String mInvisibleTabTitle = "";
    private final String PINGAN_ENTERPRISE_ID = "0EA3756D964D21C3E054A0369F1934EC";

    /**
     * Only the title is stored, so the source id read later is null and the single-tab flag
     * defaults to false.
     */
    public static LiveListFragment newInstance(String v) {
        LiveListFragment f = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, v);
        f.setArguments(args);
        return f;
    }

    public static LiveListFragment newInstance(String title, boolean onlyLiveTab, String sourceId) {
        LiveListFragment f = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_SOURCE_ID, sourceId);
        args.putBoolean(PARAM_SINGLE_TAB, onlyLiveTab);
        f.setArguments(args);
        return f;
    }

    /**
     * The invisibleTabTitle argument is stored under its own key; initConfig turns a missing value
     * into an empty string.
     */
    public static LiveListFragment newInstance(String title, String invisibleTabTitle, boolean onlyLiveTab, String sourceId) {
        LiveListFragment f = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_SOURCE_ID, sourceId);
        args.putBoolean(PARAM_SINGLE_TAB, onlyLiveTab);
        args.putString(PARAM_INVISIBLE_TAB, invisibleTabTitle);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Inflating with a null root returns the layout unattached, leaving the fragment base to
        // place it.
        return inflater.inflate(R.layout.xjl_live_fragment_live_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that runs before initPager has created mLiveSupport.
        if (mLiveSupport != null) {
            mLiveSupport.resume();
        }
    }

    @Override
    public void onActivityCreated(Bundle instance) {
        super.onActivityCreated(instance);
        // The order matters: initPager creates mLiveSupport and the pager, which attachListener
        // and the refresh below both use.
        initConfig();
        initLiveTitle();
        initView();
        initData();
        attachListener();
        reportData();
        mLiveSupport.refresh(true);

    }

    private void initConfig() {
        // All newInstance variants set arguments, so getArguments() is non-null here.
        mOnlyLiveTab = getArguments().getBoolean(PARAM_SINGLE_TAB, false);
        mInvisibleTabTitle = getArguments().getString(PARAM_INVISIBLE_TAB) != null ? getArguments().getString(PARAM_INVISIBLE_TAB) : "";
    }

    private void initLiveTitle() {
        setBaseTile(getTitle());
    }

    private void initView() {
        mResultLayout = (LinearLayout) getView().findViewById(R.id.xjl_live_live_result_layout);
        mResultLayout.setVisibility(View.VISIBLE);

        initTab();
        initPager();
    }

    private boolean isnotPingAnCompany() {
        String boundCompanyId = Components.find(AccountComponent.class).getLoginInfo().getBoundCompanyId();
        return TextUtils.isEmpty(boundCompanyId) || !boundCompanyId.equals(PINGAN_ENTERPRISE_ID);
    }

    public void initData() {
    }

    public void initTab() {

        mLiveTabBar = (SuperTabBar) getView().findViewById(R.id.zn_live_live_tab_bar);
        // The single-tab flag hides the bar, and the branch below keeps it hidden in that case.
        if (mOnlyLiveTab) {
            mLiveTabBar.setVisibility(View.GONE);
        }

        if (!Components.find(XJLComponent.class).isNeedDowngrade()) {
            // Tabs are added in page order, and the select listener passes the tab id straight to
            // setCurrentItem as the page index.
            mLiveTabId = mLiveTabBar.addTab($(R.string.zn_live_live_popular));
            mBackTabId = mLiveTabBar.addTab($(R.string.zn_live_live_back));
            mLiveTabBar.setVisibility(mOnlyLiveTab ? View.GONE : View.VISIBLE);
        } else {
            mLiveTabBar.setVisibility(View.GONE);
        }
    }

    private void initPager() {
        mLiveViewPager = (ViewPager) getView().findViewById(R.id.zn_live_live_viewpager);

        mLiveSupport = new LiveListSupport(getActivity(), LiveType.MAIN, this, getArguments().getString(PARAM_SOURCE_ID));
        mBackSupport = new BackListSupport(getActivity(), this, getArguments().getString(PARAM_SOURCE_ID));
        mPagerViewList.add(mLiveSupport.initView());
        // The playback view is initialized whenever there is no downgrade, but it becomes page 1
        // only when mOnlyLiveTab is false; otherwise the pager holds just the live page.
        if (!Components.find(XJLComponent.class).isNeedDowngrade()) {
            View view = mBackSupport.initView();
            if(!mOnlyLiveTab){
                mPagerViewList.add(view);
            }
        }
        mLivePagerAdapter = new LivePagerAdapter(mPagerViewList);
        mLiveViewPager.setAdapter(mLivePagerAdapter);
    }


    private void attachListener() {

        mLiveTabBar.setOnSuperTabSelectListener(new SuperTabBar.OnSuperTabSelectListener() {
            @Override
            public void onSuperTabSelect(SuperTabBar superTabBar, int id) {
                mLiveViewPager.setCurrentItem(id, true);
            }
        });

        mLiveViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Passing false updates the tab highlight from the pager side.
                mLiveTabBar.setSelect(position, false);

                if (position == 0) {
                    // Example: swiping back to page 0 with an empty live list shows the waiting
                    // indicator and calls refresh(false); a non-empty list is left as is.
                    if (mLiveSupport.isEmpty()) {
                        addWaiting();
                        mLiveSupport.refresh(false);
                    }
                } else if (position == 1) {
                    if (mBackSupport.isEmpty()) {
                        sendBackRequest();
                    }
                }

            }
        });

    }

    /**
     * 获取回看列表
     */
    private void sendBackRequest() {
        // The waiting indicator goes up before the playback request is sent.
        addWaiting();
        mBackSupport.getBackHelper().getData(1, "2", getArguments().getString(PARAM_SOURCE_ID));
    }

    @Override
    public void handleResult(int requestCode, Object[] data) {

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Live support teardown always runs; playback support teardown runs only when no downgrade
        // applies, the same condition under which the playback page was built.
        if (mLiveSupport != null) {
            mLiveSupport.onDetach();
        }
        if (!Components.find(XJLComponent.class).isNeedDowngrade()) {
            if (mBackSupport != null) {
                mBackSupport.onDetach();
            }
        }
    }

    public GiftHelper getGiftHelper() {
        // The helper is created on first request and then reused for the life of the fragment.
        if (mGiftHelper == null)
            mGiftHelper = new GiftHelper(this);
        return mGiftHelper;
    }

    private String getTitle() {
        String title = getArguments().getString(PARAM_TITLE);
        // A null or empty title argument becomes an empty string, so setBaseTile never gets null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void onDeductScore(int returnCode, String code, String msg, String videoId, String classId) {

    }

    private void reportData() {

    }
}
