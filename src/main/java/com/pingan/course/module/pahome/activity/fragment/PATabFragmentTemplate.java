package com.pingan.course.module.pahome.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.course.module.pahome.activity.adapter.PAHomePagerAdapter;
import com.pingan.course.module.pahome.activity.base.AbstractHomeFragment;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.course.module.pahome.helper.NetworkErrorViewHelper;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of channel tabs over a pager, one page per channel. The subclass's layout (getLayoutId)
 * holds the tab row (pa_home_tab_layout inside pa_home_tab_container) and the pager
 * (pa_home_view_pager); the nav id comes from the "key_nav_id" argument. Once the view exists
 * getTab loads the channels, and the subclass shows them through setupViewPager or calls
 * showNoChannelsView. Moving to a page selects its tab, marks the page selected and reports it.
 */
public abstract class PATabFragmentTemplate extends BaseFragment {
    protected EnhanceTabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected View mPaHomeTabContainer;
    protected NetworkErrorViewHelper mNetworkErrorViewHelper;
    protected final List<TabEntity> mTabEntitys = new ArrayList<>();
    protected String mNavId;
    protected PAHomePagerAdapter mAdapter;
    protected int mLastPosition;

    protected abstract int getLayoutId();

    public abstract void getTab();

    protected abstract void setupViewPager(List<TabEntity> tabs);

    /** A bar to show above the page, or null for none. */
    public View provideTitleBarView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNavId = getArguments().getString("key_nav_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = inflater.inflate(getLayoutId(), container, false);
        mTabLayout = (EnhanceTabLayout) content.findViewById(R.id.pa_home_tab_layout);
        mViewPager = (ViewPager) content.findViewById(R.id.pa_home_view_pager);
        mPaHomeTabContainer = content.findViewById(R.id.pa_home_tab_container);
        View errorHost = mViewPager.getParent() instanceof ViewGroup ? (View) mViewPager.getParent() : content;
        mNetworkErrorViewHelper = new NetworkErrorViewHelper(inflater.getContext(), errorHost);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mTabEntitys.size(); i++) {
                    BaseFragment page = mAdapter == null ? null : mAdapter.getFragment(mTabEntitys.get(i));
                    if (page instanceof AbstractHomeFragment) {
                        ((AbstractHomeFragment) page).setSelected(i == position);
                    }
                }
                mLastPosition = position;
                reportTabSelectEvent(position);
            }
        });
        View titleBar = provideTitleBarView();
        if (titleBar == null) {
            return content;
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTab();
    }

    /** No channel to show: the tab row hides and the empty notice covers the pager. */
    public void showNoChannelsView() {
        if (mPaHomeTabContainer != null) {
            mPaHomeTabContainer.setVisibility(View.GONE);
        }
        if (mNetworkErrorViewHelper != null) {
            mNetworkErrorViewHelper.show(2);
        }
    }

    public void reportTabSelectEvent(int position) {
        if (position < 0 || position >= mTabEntitys.size()) {
            return;
        }
        TabEntity tab = mTabEntitys.get(position);
        EventHelp.create(mNavId, tab.getName()).put("position", position).send();
    }

    /** The page now shown, or null before the channels are set up. */
    public Fragment getCurrentFragment() {
        if (mAdapter == null || mViewPager == null) {
            return null;
        }
        int current = mViewPager.getCurrentItem();
        return current < mTabEntitys.size() ? mAdapter.getFragment(mTabEntitys.get(current)) : null;
    }
}
