/*
 * Screen listing the user's own micro shares: a title bar with a back button, a tab bar and a
 * swipeable pager. onViewCreated runs initView, initListener and initData in order; initData
 * builds two list fragments that differ only in the status code given through setmStatus, plus the
 * drafts fragment, and hands all three to a pager adapter on the child fragment manager. The pager
 * starts on the first page.
 */
package com.pingan.course.module.microshare.main.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.microshare.widget.MineMicroShareBottomDialog;
import com.pingan.course.module.mine.activity.widget.NoScrollViewpager;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.base.SimpleFragmentPagerAdapter;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MineMicroShareMainFragment extends BaseTitleFragment implements ViewPager.OnPageChangeListener {

    /**
     * Status codes handed to the list fragments: TYPE_HAS_PUBLISH for the first page,
     * TYPE_PUBLISHING for the second.
     */
    public static final String TYPE_HAS_PUBLISH = "1" ;
    public static final String TYPE_PUBLISHING = "2" ;
    public static final int APPROVAL_STATUS_ING = 2 ;
    public static final int APPROVAL_STATUS_REFUSE = 3 ;

    private NoScrollViewpager mViewPager;
    private final List<String> mTabNames = new ArrayList<>();
    private EnhanceTabLayout mTabLayout;


    public static MineMicroShareMainFragment newInstance() {
        return new MineMicroShareMainFragment();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mine_micro_share_main, null);
    }

    /**
     * Besides answering that no shadow is needed, it hides the title divider line each time the
     * base class asks.
     */
    @Override
    protected boolean isNeedTitleShadowView() {
        setLineVisibility(View.GONE);
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    private void initView(@NotNull View view) {
        setBaseTile(getString(R.string.mine_micro_share));
        setBaseImg(R.id.header_back, R.drawable.xjl_common_ic_back_black, 20);
        mViewPager = (NoScrollViewpager) view.findViewById(R.id.micro_share_viewpager);
        mTabLayout = (EnhanceTabLayout) view.findViewById(R.id.micro_share_tab_bar);
        // Swiping between pages is switched on explicitly for this pager.
        mViewPager.setCanScroll(true);
    }

    @Override
    public void onTitleClick(View v) {
        if (v.getId() == R.id.header_back) {
            // The keyboard is closed before finishing; only the back button is handled, other
            // title clicks do nothing.
            CommonUtil.shrinkKeyboard(getActivity());
            finish();
        }
    }

    /**
     * Each call creates a new dialog and shows it on this fragment's own manager, not the child
     * manager, tagged with the dialog's class name.
     */
    private void showBottomMenuDialog() {

        MineMicroShareBottomDialog bottomMenuDialog = new MineMicroShareBottomDialog();

        bottomMenuDialog.show(getFragmentManager(), MineMicroShareBottomDialog.class.getSimpleName());

    }


    private void initListener() {
        TabLayout tabLayout = mTabLayout.getTabLayout();
        // Keeps the tab indicator in step with swiping; this fragment's own page callbacks are
        // empty.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        mViewPager.addOnPageChangeListener(this);
    }

    private void initData() {
        mTabNames.clear();
        mTabNames.add(getString(R.string.publish));
        mTabNames.add(getString(R.string.publishing));
        MicroShareRecommendVideoListFragment2 microShareVideosFragment1 = MicroShareRecommendVideoListFragment2.newInstance(new TabEntity());
        microShareVideosFragment1.setmStatus(TYPE_HAS_PUBLISH);
        MicroShareRecommendVideoListFragment2 microShareVideosFragment2 = MicroShareRecommendVideoListFragment2.newInstance(new TabEntity());
        microShareVideosFragment2.setmStatus(TYPE_PUBLISHING);
        MicroShareDraftsFragment microShareDraftsFragment = MicroShareDraftsFragment.newInstance();
        // Tabs are added to the EnhanceTabLayout before the pager is attached to it.
        for (int i = 0; i < mTabNames.size(); i++) {
            mTabLayout.addTab(mTabNames.get(i));
        }
        try {
            mViewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), microShareVideosFragment1 , microShareVideosFragment2 , microShareDraftsFragment));
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.getTabLayout().setFocusableInTouchMode(true);
            mTabLayout.getTabLayout().setFocusable(true);
            mTabLayout.getTabLayout().requestFocus();
        } catch (Exception e) {
            // Setup failures are logged and not rethrown.
            XJLLog.printStacktrace(e);
        }
        // Outside the try block, so page 0 is selected even if setup failed.
        mViewPager.setCurrentItem(0);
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


}
