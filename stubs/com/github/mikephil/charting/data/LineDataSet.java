// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting, not served): the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    /**
     * Starts at 1, where the library's LineDataSet starts at 2.5.
     */
    private float mLineWidth = 1f;
    private boolean mDrawValues = true;
    private Mode mMode = Mode.LINEAR;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawFilled;
    private int mFillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> values, String label) {
        mValues = values == null ? new ArrayList<Entry>() : values;
        mLabel = label;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Stores the width exactly as given, whereas the library limits it and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColorHole(int color) {
        mCircleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }
}
