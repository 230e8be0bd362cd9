/*
 * Draws a list of items as a wheel and moves the selection as a finger drags. mSelected is the
 * centred item and mOffset is the wheel's pixel shift from it. Each move adds the finger's travel
 * to the offset and swaps in a neighbour whenever the shift passes half an item. Release clears
 * the offset and reports the selection.
 */
package com.pingan.common.ui.widget.AreaPicker.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: the selected item sits in the middle with its neighbours above and
 * below. Dragging turns the wheel item by item; on release it settles on the nearest item and
 * tells the listener (scroll state 1 while dragging, 0 when idle).
 */
public class WheelPicker extends View {

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    /**
     * Five rows in the measured height: the selected one plus two above and two below.
     */
    private static final int VISIBLE = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> mData = new ArrayList<>();
    private int mSelected;
    /**
     * Pixel shift of the drawn wheel from the selected item; positive moves the rows down. At
     * either end of the data it is not wrapped, so it can grow past half an item.
     */
    private float mOffset;
    private float mLastY;
    private final int mItemHeight;
    private OnWheelChangeListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Every row is 36 dp tall; text centring and the offset arithmetic both use this height.
        mItemHeight = (int) (36 * density);
        mPaint.setTextSize(15 * density);
        mPaint.setColor(0xFF999999);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setTextSize(17 * density);
        mSelectedPaint.setColor(0xFF333333);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        // Keeps the old selection when it still fits; for empty data min gives -1 and max lifts it
        // to 0.
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public void setSelectedItemPosition(int position) {
        if (mData.isEmpty()) {
            return;
        }
        mSelected = Math.max(0, Math.min(position, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mSelected;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; resolveSize then respects the parent's limits.
        int h = mItemHeight * VISIBLE + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what makes the view receive the moves and the release
                // of the gesture.
                mLastY = event.getY();
                if (mListener != null) {
                    mListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                mOffset += dy;
                // With 36 dp at density 3 (108 px) and a 150 px drag down, the offset passes 54,
                // so the selection moves up one item and the offset becomes 42.
                while (mOffset > mItemHeight / 2f && mSelected > 0) {
                    mSelected--;
                    mOffset -= mItemHeight;
                }
                // Mirror of the loop above for upward drags; it stops at the last item.
                while (mOffset < -mItemHeight / 2f && mSelected < mData.size() - 1) {
                    mSelected++;
                    mOffset += mItemHeight;
                }
                if (mListener != null) {
                    // Reports this move's raw travel truncated to whole pixels, not the remaining
                    // offset.
                    mListener.onWheelScrolled((int) dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The loops already switched items at the half-way point, so clearing the offset
                // snaps to the nearest item.
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    if (!mData.isEmpty()) {
                        // Selection is reported only when there is data. Idle is reported on every
                        // release, even for an empty wheel.
                        mListener.onWheelSelected(mSelected);
                    }
                    mListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + mOffset;
        float x = getWidth() / 2f;
        // Runs i from -3 to 3, one row more on each side than visible, so rows sliding in during a
        // drag are already drawn.
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            Paint paint = i == 0 ? mSelectedPaint : mPaint;
            // Subtracting half of ascent plus descent puts the middle of the text, not its
            // baseline, on the row's centre line.
            float y = centerY + i * mItemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(mData.get(index)), x, y, paint);
        }
    }
}
