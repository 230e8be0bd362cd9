/*
 * A line under the selected tab that slides with the pager. Its width is the tab's width
 * (MODE_MATCH_EDGE), the title's width (MODE_WRAP_CONTENT, here also the tab's) or setLineWidth
 * (MODE_EXACTLY), centred on the tab; it sits setYOffset above the bottom with rounded ends. With
 * several colours, each tab gets the next one.
 */
package com.pingan.xjl.ui.indicatror;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Nothing is drawn until onPositionDataProvide supplies the tab bounds; after that, every scroll
 * or selection callback stores the position and calls invalidate, and onDraw works out the line
 * from them.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private List<RectF> mPositions = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();
    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mRoundRadius;
    private float mLineHeight;
    private float mLineWidth;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // The defaults are 3dp high and 10dp wide, turned into pixels by the screen density; at
        // density 2 that is 6px by 20px.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * Unlike setMode and setColors, these setters do not call invalidate, so a new value shows at
     * the next redraw.
     */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<RectF> positions) {
        // The list is kept as given, not copied, so span reads whatever it holds at draw time.
        mPositions = positions;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is the fraction scrolled from position toward position + 1; onDraw moves
        // the line by that fraction between the two tabs.
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        // Zeroing the offset puts the line exactly under the selected tab until the next scroll
        // callback.
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Returns the left and right x of the line for a tab: in MODE_EXACTLY, mLineWidth centred on
     * the tab (tab 100..200 with width 20 gives 140..160), otherwise the tab's own edges.
     */
    private float[] span(int index) {
        RectF r = mPositions.get(index);
        if (mMode == MODE_EXACTLY) {
            float c = r.centerX();
            return new float[]{c - mLineWidth / 2, c + mLineWidth / 2};
        }
        return new float[]{r.left, r.right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        // Both indices are clamped into the list, so an out-of-range page draws under the nearest
        // tab; on the last tab both spans are the same and the offset has no effect.
        int current = Math.min(Math.max(mPosition, 0), mPositions.size() - 1);
        int next = Math.min(current + 1, mPositions.size() - 1);
        float[] a = span(current);
        float[] b = span(next);
        // Each edge moves linearly: a = [0, 100], b = [100, 240] and offset 0.5 give left 50 and
        // right 170.
        float left = a[0] + (b[0] - a[0]) * mOffset;
        float right = a[1] + (b[1] - a[1]) * mOffset;
        if (!mColors.isEmpty()) {
            // The colour is chosen by tab index modulo the number of colours, so with 3 colours
            // tab 4 gets the second one; with none, the paint keeps its current colour.
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        float bottom = getHeight() - mYOffset;
        mLine.set(left, bottom - mLineHeight, right, bottom);
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }
}
