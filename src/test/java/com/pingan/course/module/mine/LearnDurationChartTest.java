/*
 * Builds the study-time line chart from three days of minutes through LearnDurationViewHelper and
 * reads the plotted values back from the chart. Each day's y value is its minutes over 60 and its
 * x value is its index in the list. The x labels and the left axis range come from the chart's own
 * formatter and axis.
 */
package com.pingan.course.module.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.pingan.course.module.mine.activity.fragment.helper.MyFileViewHelper.LearnDurationViewHelper;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDurationItem;
import com.pingan.xueyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The learning file's study-time chart: minutes become hours, dates become month.day
 * labels, and the left axis tops out at a round value above the longest day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LearnDurationChartTest {

    /**
     * Builds one day's item, with the duration given in minutes as StudyDuration carries it.
     */
    private static StudyDurationItem day(String date, int minutes) {
        StudyDurationItem item = new StudyDurationItem();
        item.setDate(date);
        item.setDuration(minutes);
        return item;
    }

    @Test
    public void plotsHoursPerDayUnderARoundCeiling() {
        ArrayList<StudyDurationItem> days = new ArrayList<>();
        days.add(day("2026-12-01", 30));
        // At 73 hours this is the longest day, so the left axis ceiling below is derived from it.
        days.add(day("2026-12-02", 73 * 60));
        days.add(day("2026-12-03", 600));
        StudyDuration duration = new StudyDuration();
        duration.setAllDuration(days);

        LearnDurationViewHelper helper = new LearnDurationViewHelper(RuntimeEnvironment.getApplication());
        // initView inflates the helper's view, and the chart is taken from it before createChart
        // fills it.
        LineChart chart = (LineChart) helper.initView().findViewById(R.id.chart_all);
        helper.createChart(duration);

        List<Entry> points = chart.getData().getDataSets().get(0).getValues();
        assertEquals(3, points.size());
        // 30 minutes over 60 gives 0.5 hours, and 73*60 minutes gives 73.
        assertEquals(0.5f, points.get(0).getY(), 0.001f);
        assertEquals(73f, points.get(1).getY(), 0.001f);
        assertEquals(2f, points.get(2).getX(), 0.001f);
        // Label 1 is the second day's date as month.day. An x of -0.5 matches no day and yields an
        // empty label.
        assertEquals("12.02", chart.getXAxis().getFormattedLabel(1));
        assertEquals("", chart.getXAxis().getFormattedLabel(-0.5f));
        // A highest value of 73 gives a round ceiling of 100. The minimum stays at 0 although the
        // lowest value is 0.5.
        assertEquals(100f, chart.getAxisLeft().getAxisMaximum(73f), 0.001f);
        assertEquals(0f, chart.getAxisLeft().getAxisMinimum(0.5f), 0.001f);
    }
}
