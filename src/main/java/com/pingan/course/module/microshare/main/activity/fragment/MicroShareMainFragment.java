/*
 * Main micro-share screen: a collapsible header with search icons above a tab bar and a ViewPager
 * holding one video tab fragment. onViewCreated runs initView, initListener, initData and
 * setContentScroll in that order, since each later step uses views found by initView, then
 * registers on EventBus until onDestroy. In app mode the header's collapse offset cross-fades the
 * two search icons; otherwise the header is hidden. Back presses, hidden changes and double-click
 * events go to the child at the current page, the last only to children implementing DoubleClick.
 */
package com.pingan.course.module.microshare.main.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.data.event.XjlDoubleClickEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.main.activity.adapter.MicroPagerViewAdapter;
import com.pingan.course.module.microshare.video.activity.fragment.MicroShareVideoTabFragment;
import com.pingan.course.module.microshare.video.interfaces.DoubleClick;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.activity.widget.NoScrollViewpager;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.module.courseDetail.view.InterceptBehavior;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 描述 : 微分享模块主界面
 */

public class MicroShareMainFragment extends BaseTitleFragment implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private List<String> mTabNames;
    /**
     * Children for the pager; list indexes match pager positions, which onBackPressed,
     * onHiddenChanged and freshFragment rely on.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private EnhanceTabLayout mTabLayout;
    private ImageView mSearchIv ,mSearchIvTop;
    private AppBarLayout mAbMain;
    private CollapsingToolbarLayout mCtlMain;
    /**
     * Cached header height and a tenth of it, computed on the first offset callback because the
     * height is unknown before layout.
     */
    private int mCtlMainHeight = 0 ;
    private int mPer = 0;
    private MineController mMineController;


    public static MicroShareMainFragment newInstance() {
        return new MicroShareMainFragment();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_micro_share_main, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();

        setContentScroll();

        // Guarded so that a recreated view does not register twice; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the person info again for the stored umid whenever no user name is known yet on
        // resume.
        if (TextUtils.isEmpty(LoginBusiness.getInstance().getUserName())) {
            getMineController().fetchPersonInfo(LoginBusiness.getInstance().getUmid(), true, false);
        }
    }

    public void setContentScroll() {
        // 设置播放区域滚动
        AppBarLayout.LayoutParams p = (AppBarLayout.LayoutParams) mCtlMain.getLayoutParams();
        // Header scrolls off with the content, stays out until fully collapsed, and on reverse
        // scroll re-enters collapsed before expanding.
        p.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAbMain.getLayoutParams();
        // The cast needs the layout to assign an InterceptBehavior to app_bar, and both views must
        // already be found by initView.
        InterceptBehavior behavior = (InterceptBehavior) layoutParams.getBehavior();
        behavior.setIsIntercept(true);
    }

    private void initView(@NotNull View view) {
        setBaseTile(getString(R.string.micro_share));
        setBaseImg(R.id.header_right_1,R.drawable.ic_micro_share_search,20);
        setBaseVisibility(R.id.header_back, View.VISIBLE);

        mViewPager = (ViewPager) view.findViewById(R.id.micro_share_viewpager);
        mTabLayout = (EnhanceTabLayout) view.findViewById(R.id.micro_share_tab_bar);
        mSearchIv = (ImageView) view.findViewById(R.id.micro_share_search);
        mSearchIvTop = (ImageView) view.findViewById(R.id.micro_share_search_top);
        mAbMain = (AppBarLayout) view.findViewById(R.id.app_bar);
        mCtlMain = (CollapsingToolbarLayout) view.findViewById(R.id.ctl_main);

        // In app mode the header replaces the base title bar, so the bar is hidden and the
        // header's own search icons take over.
        if (!BridgeTypeUtil.isApp()) {  //H5 不显示视频
            mCtlMain.setVisibility(View.GONE);
        } else {
            hideBaseTitleBar();
            mAbMain.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (mCtlMainHeight == 0) {
                        mCtlMainHeight = mCtlMain.getHeight();
                        mPer = mCtlMainHeight / 10;
                    }

                    // Integer division makes alpha step by 0.1 per tenth of the header: with
                    // height 500, mPer is 50, and an offset of -120 gives 120 / 50 = 2, so alpha
                    // is 0.2.
                    float alpha = Math.abs(verticalOffset) / mPer * 0.1f;
                    // Both branches set the same pair: mSearchIv fades in and mSearchIvTop fades
                    // out as the header collapses.
                    if (verticalOffset < 0) {
                        mSearchIv.setAlpha(alpha);
                        mSearchIvTop.setAlpha(1 - alpha);
                    } else {
                        mSearchIvTop.setAlpha(1 - alpha);
                        mSearchIv.setAlpha(alpha);
                    }

                    // At offset 0 alpha is 0, so the lower icon is removed from layout and takes
                    // no clicks while the header is expanded.
                    if (mSearchIv.getAlpha() == 0) {
                        mSearchIv.setVisibility(View.GONE);
                    } else {
                        mSearchIv.setVisibility(View.VISIBLE);
                    }

                }
            });
        }

    }

    @Override
    public void onTitleClick(View v) {
        // The right title icon opens the same search as the two header icons; only the back button
        // falls through to base handling.
        if (v.getId() == R.id.header_right_1) {
            PublicEnterHelper.jumpToMsSearch(getContext(), "micro_share", 3, null);
        } else if (v.getId() == R.id.header_back) {
            super.onTitleClick(v);
        }
    }

    protected MineController getMineController() {
        if (mMineController == null) {
            mMineController = new MineController();
        }
        return mMineController;
    }

    private void initListener() {
        TabLayout tabLayout = mTabLayout.getTabLayout();
        // The first listener keeps the tab indicator in step with swiping; this fragment is added
        // too, though its page callbacks are empty.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        mViewPager.addOnPageChangeListener(this);

        //重复点击tab时通知刷新界面
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab posts a TYPE_OTHER event that this fragment also receives, so
                // onEventMainThread refreshes the current child through freshFragment.
                EventBus.getDefault().post(new XjlDoubleClickEvent(XjlDoubleClickEvent.TYPE_OTHER));
            }
        });

        mSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicEnterHelper.jumpToMsSearch(getContext(), "micro_share", 3, null);
            }
        });
        mSearchIvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicEnterHelper.jumpToMsSearch(getContext(), "micro_share", 3, null);
            }
        });
    }

    private void initData() {
        mTabNames = new ArrayList<>();
        if (mFragments.isEmpty()) {
            mFragments.add(MicroShareVideoTabFragment.newInstance());
        }
        try {
            // Passing this fragment makes the adapter use the child fragment manager, so the tab
            // fragment is nested inside this one.
            MicroPagerViewAdapter adapter = new MicroPagerViewAdapter<>(this, mFragments);
            mViewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(mViewPager);

            mViewPager.setCurrentItem(0);

            mTabLayout.getTabLayout().setFocusableInTouchMode(true);
            mTabLayout.getTabLayout().setFocusable(true);
            mTabLayout.getTabLayout().requestFocus();
        } catch (Exception e) {
            // Any failure during pager setup is only logged and not rethrown.
            XJLLog.printStacktrace(e);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public boolean onBackPressed() {

        // Delegates back handling to the child at the current page; if that throws, the base
        // fragment handles it instead.
        int item = mViewPager.getCurrentItem();

        if (item == -1) {
            return super.onBackPressed();
        }
        try {
            return mFragments.get(item).onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onBackPressed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        int item = mViewPager.getCurrentItem();

        if (item == -1) {
            return;
        }
        try {
            // The adapter hides and shows children itself, so the current child is told explicitly
            // when this whole fragment is hidden or shown.
            mFragments.get(item).onHiddenChanged(hidden);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XjlDoubleClickEvent event) {
        // A main-type event resets the pager to page 0; when another page was current, that page
        // is refreshed first and page 0 is then refreshed by the final call. Other types refresh
        // only the current page.
        if (event.getType() == XjlDoubleClickEvent.TYPE_MAIN) {
            if (mViewPager.getCurrentItem() != 0) {
                freshFragment(event);
            }

            mViewPager.setCurrentItem(0);
        }

        freshFragment(event);
    }

    private void freshFragment(XjlDoubleClickEvent event) {
        // Looks up the child at the current position, so it targets whichever page is current at
        // call time; children not implementing DoubleClick are skipped.
        Fragment currentFragment = mFragments.get(mViewPager.getCurrentItem());

        if(currentFragment instanceof DoubleClick){
            ((DoubleClick)currentFragment).doubleClick(event.getType());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
