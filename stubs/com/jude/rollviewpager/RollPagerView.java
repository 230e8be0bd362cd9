/*
 * Stand-in for the RollViewPager library (com.jude:rollviewpager, not served): a ViewPager with a
 * row of indicator dots that moves on to the next page every playDelay ms while it is attached.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

public class RollPagerView extends RelativeLayout {

    private final ViewPager pager;
    private View hintView;
    private int playDelay = 0;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1 && playDelay > 0) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
                postDelayed(this, playDelay);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's XML attributes, such as the play delay or hint mode, and adds no
     * default hint view as the library does, so both must be set in code.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView instanceof HintView) {
                    ((HintView) hintView).setCurrent(realPosition(position));
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        if (adapter instanceof com.jude.rollviewpager.adapter.LoopPagerAdapter) {
            pager.setCurrentItem(((com.jude.rollviewpager.adapter.LoopPagerAdapter) adapter).startPosition(), false);
        }
        initHint();
        restartPlay();
    }

    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = hint instanceof View ? (View) hint : null;
        if (hintView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(hintView, lp);
            initHint();
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        if (hintView != null) {
            hintView.setPadding(left, top, right, bottom);
        }
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        restartPlay();
    }

    /**
     * The duration is ignored here, whereas the library applies it to the pager's scroller.
     */
    public void setAnimationDurtion(int duration) {
        // Page changes use the ViewPager's own smooth scroll.
    }

    private int realCount() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter instanceof com.jude.rollviewpager.adapter.LoopPagerAdapter) {
            return ((com.jude.rollviewpager.adapter.LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private int realPosition(int position) {
        int count = realCount();
        return count == 0 ? 0 : position % count;
    }

    private void initHint() {
        if (hintView instanceof HintView && pager.getAdapter() != null) {
            ((HintView) hintView).initView(realCount(), Gravity.CENTER);
            ((HintView) hintView).setCurrent(realPosition(pager.getCurrentItem()));
        }
    }

    /**
     * Play does not pause while the user touches the pager, as it does in the library.
     */
    private void restartPlay() {
        removeCallbacks(next);
        if (playDelay > 0) {
            postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
