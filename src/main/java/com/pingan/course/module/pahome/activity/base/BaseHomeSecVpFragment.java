package com.pingan.course.module.pahome.activity.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

/**
 * A secondary home page: the title of its params over a tab row and a pager with one page per
 * tab. Subclasses add the tabs and pages in initViewPager and hand the pages to setUpPagers. The
 * "scrollableTab" extra makes the tab row scroll; otherwise the tabs share the width.
 */
public abstract class BaseHomeSecVpFragment extends BaseTitleFragment {
    protected EnterParams mParams;
    protected EnhanceTabLayout mTabLayout;
    protected ViewPager mViewPager;

    protected abstract void initViewPager();

    @Override
    public View onCreateView(LayoutInflater inflater) {
        if (mParams == null) {
            mParams = EnterParams.create();
        }
        setBaseTile(mParams.getTitle());
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mTabLayout = new EnhanceTabLayout(inflater.getContext());
        mTabLayout.setTabMode(mParams.getExtBoolean("scrollableTab")
                ? EnhanceTabLayout.MODE_SCROLLABLE : EnhanceTabLayout.MODE_FIXED);
        root.addView(mTabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mViewPager = new ViewPager(inflater.getContext());
        mViewPager.setId(R.id.home_sec_view_pager);
        root.addView(mViewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        initViewPager();
        return root;
    }

    /** Shows the pages, one per tab in the same order, starting at page select. */
    protected void setUpPagers(final ArrayList<Fragment> fragments, int select) {
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mViewPager.setCurrentItem(select);
        TabLayout.Tab tab = mTabLayout.getTabLayout().getTabAt(select);
        if (tab != null) {
            tab.select();
        }
    }
}
