/*
 * Builds and draws a six-week month grid and tracks one tapped day. setup fills mItems with 42
 * Calendar cells starting on the Sunday on or before the 1st, flags today and the shown month,
 * copies marks from the schemes list and clears the selection. onDraw then walks the cells row by
 * row through draw, which asks the subclass hooks to paint selection and mark before the day text.
 * onTouchEvent maps an ACTION_UP point back to a cell index and selects that cell if it belongs to
 * the shown month.
 */
package com.pingan.common.ui.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A month grid (6 rows of 7 days, the week starting on Sunday, with the neighbouring months'
 * days greyed). Each cell is drawn by draw(); subclasses draw the marked (scheme) and the
 * selected day their own way. A tap selects a day of the shown month.
 */
public abstract class BaseMonthview extends View {
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected int mRadius;
    /**
     * Index into mItems of the selected cell; -1 means none, and setup resets it to that.
     */
    protected int mCurrentItem = -1;
    protected final List<Calendar> mItems = new ArrayList<>();
    /**
     * The mark colour as the subclass hook left it, used for days whose own scheme colour is 0.
     */
    private int mDefaultSchemeColor;

    public BaseMonthview(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Row height is 44dp; text size 14dp and mark radius 15dp below are scaled the same way.
        mItemHeight = (int) (44 * density);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mCurDayTextPaint.setColor(0xFFFF6600);
        mSchemePaint.setColor(0xFFFF8839);
        mSelectedPaint.setColor(0xFFFF8839);
        mRadius = (int) (15 * density);
        // Runs inside this constructor, before any subclass field initializers, so the hook can
        // only rely on the paints set up here.
        onPreviewHook();
        // Read after the hook, so a mark colour the subclass sets there becomes the fallback.
        mDefaultSchemeColor = mSchemePaint.getColor();
    }

    /** Sets the paints before drawing. */
    protected abstract void onPreviewHook();

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection; returns whether the mark should still be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Shows the month (1..12) of year, with today and the marked days. */
    public void setup(int year, int month, List<Calendar> schemes) {
        mItems.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear() zeroes the time fields, so only the date matters when stepping day by day.
        c.clear();
        c.set(year, month - 1, 1);
        // Steps back to Sunday: DAY_OF_WEEK is 1 for Sunday, so a month whose 1st is a Wednesday
        // (4) moves back 3 days.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        // 42 cells give six full weeks whatever the month's length, so the trailing cells come
        // from the next month.
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            // Today is matched on year and day of year, so the time of day plays no part.
            day.setCurrentDay(c.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                    && c.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR));
            if (schemes != null) {
                // Each matching scheme overwrites the one before, so of two schemes for one date
                // the later wins; only text and colour are copied.
                for (Calendar s : schemes) {
                    if (s.getYear() == day.getYear() && s.getMonth() == day.getMonth() && s.getDay() == day.getDay()) {
                        day.setScheme(s.getScheme());
                        day.setSchemeColor(s.getSchemeColor());
                    }
                }
            }
            mItems.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mCurrentItem = -1;
        // Layout is requested because the measured height depends on whether mItems is empty.
        requestLayout();
        invalidate();
    }

    public Calendar getSelectedCalendar() {
        return mCurrentItem >= 0 && mCurrentItem < mItems.size() ? mItems.get(mCurrentItem) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 0 before setup and six rows of mItemHeight after; the width follows the spec.
        int rows = mItems.isEmpty() ? 0 : 6;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell width comes from the current width at draw time; integer division leaves the
        // remainder unused on the right, e.g. 1080 / 7 = 154 leaves 2 pixels.
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        // Centres the text's full font box vertically in a cell of mItemHeight.
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        for (int i = 0; i < mItems.size(); i++) {
            // Cell i sits at row i / 7, column i % 7; e.g. cell 10 is row 1, column 3.
            draw(canvas, mItems.get(i), i / 7, i % 7, i);
        }
    }

    /** Draws one cell. */
    protected void draw(Canvas canvas, Calendar calendar, int row, int column, int position) {
        int x = column * mItemWidth;
        int y = row * mItemHeight;
        onLoopStart(x, y);
        boolean selected = position == mCurrentItem;
        boolean hasScheme = calendar.hasScheme();
        if (selected) {
            // For a selected day the mark is drawn only if the day has one and onDrawSelected
            // returns true.
            hasScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
        }
        if (hasScheme) {
            // The shared scheme paint is recoloured per cell, so one day's colour does not carry
            // over to the next.
            setSchemePaint(calendar);
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, calendar.hasScheme(), selected);
    }

    /** Called before each cell is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    protected void setSchemePaint(Calendar calendar) {
        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDefaultSchemeColor);
    }

    protected String getDayText(Calendar calendar) {
        return String.valueOf(calendar.getDay());
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Paint precedence: selected, then other-month grey, then marked, then plain.
        Paint paint = isSelected ? mSelectTextPaint
                : !calendar.isCurrentMonth() ? mOtherMonthTextPaint
                : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        drawTextFixToDay(canvas, calendar.isCurrentDay(), getDayText(calendar), x + mItemWidth / 2, y + mTextBaseLine, paint);
    }

    /** Draws the day number; today is drawn in the today colour unless the paint is the selection's. */
    protected void drawTextFixToDay(Canvas canvas, boolean isCurrentDay, String text, int centerX, float baseLine, Paint paint) {
        // Today's colour replaces only the current-month paints, so a selected or greyed today
        // keeps those looks.
        Paint p = isCurrentDay && paint != mSelectTextPaint && paint != mOtherMonthTextPaint ? mCurDayTextPaint : paint;
        canvas.drawText(text, centerX, baseLine, p);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // mItemWidth is set by onDraw, so taps before the first draw are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            // Example with 132-pixel rows and 154-pixel columns: a tap at (500, 300) gives row 2,
            // column 3, index 17. The min clamps taps in the unused right-hand remainder to column
            // 6.
            int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            // Greyed neighbour-month days and taps below the grid are consumed without changing
            // the selection.
            if (index >= 0 && index < mItems.size() && mItems.get(index).isCurrentMonth()) {
                mCurrentItem = index;
                invalidate();
                performClick();
            }
            return true;
        }
        // Claiming ACTION_DOWN is what lets this view receive the following ACTION_UP.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
