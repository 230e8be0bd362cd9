/*
 * Draws a row of page dots for a ViewPager. bindingViewPager records the page count and current
 * page and registers a listener that updates the current page and asks for a redraw. onDraw
 * centres the dots horizontally with fixed spacing. The height is fixed at 10 dp, whatever the
 * layout asks.
 */
package com.pingan.course.module.channelmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** Dots under a pager, one per page, the current page's dot filled darker. */
public class CirclePageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Number of dots. It stays 0 until bindingViewPager is called, so nothing is drawn before
     * binding.
     */
    private int mCount;
    private int mCurrent;

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows count dots and follows the pager's page; with one page or none no dot is drawn. */
    public void bindingViewPager(int count, ViewPager viewPager) {
        mCount = count;
        mCurrent = viewPager.getCurrentItem();
        // Each call adds another listener, and earlier ones stay on the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 10 dp in pixels, for example 30 px at density 3. The width follows the parent's measure
        // spec.
        int height = (int) (getResources().getDisplayMetrics().density * 10);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        // Centres the row. With 3 dots, an 8 dp gap and a 100 dp width, start is (100 - 16) / 2 =
        // 42 dp, so the dots sit at 42, 50 and 58 dp.
        float start = (getWidth() - (mCount - 1) * gap) / 2f;
        for (int i = 0; i < mCount; i++) {
            // Opaque ARGB colours: dark grey for the current page, light grey for the others.
            mPaint.setColor(i == mCurrent ? 0xFF555555 : 0xFFCCCCCC);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, mPaint);
        }
    }
}
