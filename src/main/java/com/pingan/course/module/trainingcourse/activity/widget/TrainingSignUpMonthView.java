/*
 * Draws the cells of a month calendar for training sign-up. Days with a scheme get an orange
 * outline circle and an orange day number, and the selected day gets a filled circle.
 * onPreviewHook sets the radius and paints once, then draw is called for each cell and picks one
 * of these styles.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.pingan.common.ui.calendarview.BaseMonthview;
import com.pingan.common.ui.calendarview.Calendar;
import com.pingan.course.module.live.utils.MiscUtil;
import com.pingan.xueyuan.R;

import skin.support.content.res.SkinCompatResources;

public class TrainingSignUpMonthView extends BaseMonthview {

    public TrainingSignUpMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = MiscUtil.dipToPx(getContext(), 15);
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.training_course_color_FF8839));
        mSchemePaint.setStrokeWidth(2);

        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setStrokeWidth(2);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void draw(Canvas canvas, Calendar calendar, int row, int column, int position) {
        // A cell's top-left corner comes from its row and column. With cells 100 pixels wide and
        // 80 high, row 2, column 3 starts at (300, 160), and its circles are centred at (350,
        // 200).
        final int cx = column * mItemWidth;
        final int cy = row * mItemHeight;
        onLoopStart(cx, cy);
        boolean isSelected = position == mCurrentItem;
        if (calendar.hasScheme()) {
            // A selected scheme day is drawn like a selected plain day, with the text drawn using
            // hasScheme false, so no orange outline appears.
            if (isSelected) {
                onDrawSelected(canvas, calendar, cx, cy, true);
                onDrawText(canvas, calendar, cx, cy, false, isSelected);
            } else {
                // 绘制标记符号与文本
                setSchemePaint(calendar);
                onDrawScheme(canvas, calendar, cx, cy);
                float top = cy + mTextBaseLine;
                int center = cx + mItemWidth / 2;
                // mSchemeTextPaint is shared by all cells, so its colour is saved, set to orange
                // for this day and restored afterwards. Days outside the current month use
                // mOtherMonthTextPaint instead.
                int defColor = mSchemeTextPaint.getColor();
                mSchemeTextPaint.setColor(SkinCompatResources.getColor(getContext(),R.color.training_course_color_FF8839));
                drawTextFixToDay(canvas, calendar.isCurrentDay(), getDayText(calendar), center, top,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                mSchemeTextPaint.setColor(defColor);
            }
        } else {
            if (isSelected) {
                onDrawSelected(canvas, calendar, cx, cy, false);
            }
            onDrawText(canvas, calendar, cx, cy, false, position == mCurrentItem);
        }
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }
}
