// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served): a vertical axis; the space on top is a percentage of the data range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float mSpaceTop = 10f;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    @Override
    public float getAxisMaximum(float dataMax) {
        return mAxisMaximum != null ? mAxisMaximum : dataMax + Math.abs(dataMax) * mSpaceTop / 100f;
    }
}
