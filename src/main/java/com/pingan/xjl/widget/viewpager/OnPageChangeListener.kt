package com.pingan.xjl.widget.viewpager

import android.support.v4.view.ViewPager

/**
 * ViewPager.OnPageChangeListener where only onPageSelected has to be written.
 */
interface OnPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
