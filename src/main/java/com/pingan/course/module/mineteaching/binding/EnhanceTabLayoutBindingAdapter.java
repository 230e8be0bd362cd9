package com.pingan.course.module.mineteaching.binding;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;

import com.pingan.common.ui.widget.EnhanceTabLayout;

public class EnhanceTabLayoutBindingAdapter {

    /** Ties the tab bar to the pager, so a tapped tab shows its page. */
    @BindingAdapter("bindingWith")
    public static void bindingWith(EnhanceTabLayout tabLayout, ViewPager pager) {
        if (pager != null) {
            tabLayout.setupWithViewPager(pager);
        }
    }
}
