// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not served): an axis's range, labels, colours and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = Color.LTGRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected boolean mDrawGridLines = true;
    protected IAxisValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mSpaceMin;
    protected float mSpaceMax;
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The label of a value: the formatter's text, or the value itself without one. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /** The set minimum, or the data's smallest value less the space below. */
    public float getAxisMinimum(float dataMin) {
        return mAxisMinimum != null ? mAxisMinimum : dataMin - mSpaceMin;
    }

    /** The set maximum, or the data's largest value plus the space above. */
    public float getAxisMaximum(float dataMax) {
        return mAxisMaximum != null ? mAxisMaximum : dataMax + mSpaceMax;
    }
}
