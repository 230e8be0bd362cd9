// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served): a view that draws its line data sets over the x axis and the left y axis with their labels; no touch, no animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private boolean mTouchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * Kept for its settings but never drawn, even while enabled; the library draws an enabled
     * right axis too.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Shows the data at once: the stand-in does not animate. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        mPaint.setTextSize(textSize);
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? mPaint.measureText("0000") : 0);
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textSize;
        float bottom = getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? textSize * 2 : 0);
        float xMin = mXAxis.getAxisMinimum(mData.getXMin());
        float xMax = mXAxis.getAxisMaximum(mData.getXMax());
        float yMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        float yMax = mAxisLeft.getAxisMaximum(mData.getYMax());
        if (xMax <= xMin || yMax <= yMin || right <= left || bottom <= top) {
            return;
        }
        float sx = (right - left) / (xMax - xMin);
        float sy = (bottom - top) / (yMax - yMin);

        mPaint.setStrokeWidth(1);
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, mPaint);
            // Labels always split the range evenly into the set count, which the library does only
            // when the count is forced; otherwise it picks rounded steps.
            int count = Math.max(2, mAxisLeft.getLabelCount());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = bottom - (value - yMin) * sy;
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mAxisLeft.getGridColor());
                    canvas.drawLine(left, y, right, y, mPaint);
                }
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(value), left - textSize / 2, y + textSize / 3, mPaint);
            }
        }
        // Always drawn along the bottom whatever the position setting, with a label at each whole
        // number; the library follows the position and spaces labels by its own step.
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
                float px = left + (x - xMin) * sx;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, top, px, bottom, mPaint);
                }
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(x), px, bottom + textSize * 1.5f, mPaint);
            }
        }

        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, set.getLineWidth(), getResources().getDisplayMetrics()));
            mPaint.setColor(set.getColor());
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1);
                Entry b = values.get(i);
                canvas.drawLine(left + (a.getX() - xMin) * sx, bottom - (a.getY() - yMin) * sy,
                        left + (b.getX() - xMin) * sx, bottom - (b.getY() - yMin) * sy, mPaint);
            }
            for (Entry e : values) {
                float px = left + (e.getX() - xMin) * sx;
                float py = bottom - (e.getY() - yMin) * sy;
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, textSize / 3, mPaint);
                mPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px, py, textSize / 6, mPaint);
            }
        }
    }
}
