package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;

import com.pingan.common.ui.widget.EnhanceTabLayout;

public class ViewPagerBindingAdapter {

    /** Ties the pager to its tab bar, so the selected tab follows the page. */
    @BindingAdapter("bindingWith")
    public static void bindingWith(ViewPager pager, EnhanceTabLayout tabLayout) {
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(pager);
        }
    }
}
