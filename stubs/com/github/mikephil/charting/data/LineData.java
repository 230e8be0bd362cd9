// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting, not served): the line data sets of a chart and their value range.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * With no entries these give 0 in this stub, whereas MPAndroidChart keeps its starting
     * extremes: Float.MAX_VALUE for a minimum and -Float.MAX_VALUE for a maximum.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) for (Entry e : set.getValues()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) for (Entry e : set.getValues()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) for (Entry e : set.getValues()) min = Math.min(min, e.getY());
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) for (Entry e : set.getValues()) max = Math.max(max, e.getY());
        return max == -Float.MAX_VALUE ? 0 : max;
    }
}
