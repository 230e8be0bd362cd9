/*
 * Stand-in for the RollViewPager library (com.jude:rollviewpager, not served): the page indicator
 * contract of RollPagerView.
 */
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
