/*
 * Draws a line chart of study durations on the personal file screen using MPAndroidChart. initView
 * inflates the layout once and binds chartAll. createChart(StudyDuration) must come after
 * initView: it fills in missing data, calls transform on each item, configures the axes and
 * installs the data. Each point's x position is its list index and is labelled with that item's
 * date; its y value is getDurationF. The left axis top is rounded to tidy values so that its six
 * evenly spaced labels fall on round numbers.
 */
package com.pingan.course.module.mine.activity.fragment.helper.MyFileViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.pingan.common.ui.ViewHelper;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDurationItem;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import skin.support.content.res.SkinCompatResources;

/**
 * 方法作用：交互-》我的档案中的学习时长
 *
 */

public class LearnDurationViewHelper extends ViewHelper {

	private View view;

	private LineChart chartAll;

	public LearnDurationViewHelper(Context context) {
		super(context);
	}

	@Override
	public View initView() {
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.view_my_file_learn_duration, null);
			chartAll = (LineChart)view.findViewById(R.id.chart_all);
		}
		return view;
	}

	/**
	 * A non-empty list is returned as the same instance. A null or empty list is replaced by five
	 * items of the given type with zero duration, all dated today as yyyy-MM-dd. The chart
	 * therefore always has points, though in that case every x label shows the same date.
	 */
	private ArrayList<StudyDurationItem> getDefaultData(ArrayList<StudyDurationItem> studyDurationItems, int type) {
		if (studyDurationItems != null && studyDurationItems.size() > 0) {
			return studyDurationItems;
		}
		ArrayList<StudyDurationItem> arrayList = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			StudyDurationItem studyDurationItem = new StudyDurationItem();
			studyDurationItem.setType(type);
			studyDurationItem.setDuration(0);
			studyDurationItem.setDurationF(0f);
			studyDurationItem.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			arrayList.add(studyDurationItem);
		}
		return arrayList;
	}

	public void createChart(StudyDuration studyDuration) {

		ArrayList<StudyDurationItem> arrayListAll = getDefaultData(studyDuration.getAllDuration(), 0);
		if (arrayListAll == null || arrayListAll.size() <= 0) {
			return;
		}
		// transform is called on each item in place before any value is read for plotting.
		for (StudyDurationItem value : arrayListAll) {
			value.transform();
		}
		createChart(chartAll, arrayListAll);

		chartAll.animateY(0);

	}

	/**
	 * Touch, the description and the legend are all turned off, so the chart is display only.
	 */
	private void createChart(LineChart chart, final ArrayList<StudyDurationItem> itemArrayList) {
		chart.setTouchEnabled(false);
		chart.getDescription().setEnabled(false);
		chart.getLegend().setEnabled(false);

		// x axis
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Half a unit of padding on each side keeps the first and last points off the chart edges.
		xAxis.setSpaceMin(0.5f);
		xAxis.setSpaceMax(0.5f);
		xAxis.setTextColor(mContext.getResources().getColor(R.color.mine_file_color_a5a5a5));
		xAxis.setGridColor(mContext.getResources().getColor(R.color.mine_file_color_f8f8f8));
		xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.mine_file_color_f8f8f8));
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// The axis value is read as a list index, so 2.0 shows item 2's date. Values
				// outside the list, such as -0.5 from the padding, get an empty label.
				if (value >= 0 && value < itemArrayList.size()) {
					StudyDurationItem studyDurationItem = itemArrayList.get((int)value);
					return studyDurationItem.getDate();
				}
				return "";
			}
		});

		// y axis
		YAxis axisLeft = chart.getAxisLeft();
		axisLeft.setDrawGridLines(false);
		axisLeft.setTextColor(mContext.getResources().getColor(R.color.mine_file_color_a5a5a5));
		axisLeft.setAxisLineColor(mContext.getResources().getColor(R.color.mine_file_color_eeeeee));
		// The left axis is pinned at 0. The right axis is disabled below, so only the left axis
		// shows values.
		axisLeft.setAxisMinimum(0f);
		axisLeft.setSpaceTop(20);

		YAxis axisRight = chart.getAxisRight(); // 获取右边的轴线
		axisRight.setEnabled(false);

		// The axis ceiling is set from the largest duration before the data is attached.
		calculateYaxisMax(axisLeft, getMax(itemArrayList));

		chart.setData(generateLineData(itemArrayList));
	}

	private float getMax(ArrayList<StudyDurationItem> itemArrayList) {
		// Starting at 10 means the result is never below 10. For example, durations 3 and 7 give
		// 10, and a duration of 12.5 gives 12.5.
		float max = 10;
		if (itemArrayList == null || itemArrayList.size() == 0) {
			return max;
		}
		for (StudyDurationItem studyDurationItem : itemArrayList) {
			if (max < studyDurationItem.getDurationF()) {
				max = studyDurationItem.getDurationF();
			}
		}
		return max;
	}

	/**
	 * Forcing six labels spreads them evenly from 0 to the maximum, giving five steps. Values up
	 * to 10, 25 and 50 use those fixed tops. Above 50, the value is rounded up to a multiple of
	 * 10, divided by 5, and the step is rounded up to the next multiple of 5.
	 */
	void calculateYaxisMax(YAxis yAxis, float max) {
		yAxis.setLabelCount(6, true);
		if (max <= 10) {
			yAxis.setAxisMaximum(10);
		} else if (max > 10 && max <= 25) {
			yAxis.setAxisMaximum(25);
		} else if (max > 25 && max <= 50) {
			yAxis.setAxisMaximum(50);
		} else {
			// For example, max 73 gives ceil 73, which becomes dataMax 80 and interval 16; 16
			// rounds up to 20, so the top is 100. Max 120 gives interval 24, which becomes 25, so
			// the top is 125. Max 150 gives interval 30, which is kept, so the top is 150.
			int ceil = (int) Math.ceil(max);
			int dataMax = ceil % 10 > 0 ? (ceil / 10 + 1) * 10 : ceil;
			int dataInterval = dataMax / 5;
			if (dataInterval % 10 > 0 && dataInterval % 10 < 5) {
				dataInterval = (dataInterval / 10) * 10 + 5;
			} else if (dataInterval % 10 > 5 && dataInterval % 10 < 10) {
				dataInterval = (dataInterval / 10 + 1) * 10;
			}
			yAxis.setAxisMaximum(dataInterval * 5);
		}
	}

	private LineData generateLineData(ArrayList<StudyDurationItem> itemArrayList) {
		// Y轴值
		ArrayList<Entry> values = new ArrayList<>();
		// The list index becomes the x value, which matches the date lookup in the x-axis
		// formatter.
		for (int i = 0; i < itemArrayList.size(); i++) {
			float val = itemArrayList.get(i).getDurationF();
			values.add(new Entry(i, val));
		}
		// The data set has an empty label because the legend is hidden. Line and circle colours
		// come from the skin resources, so they follow the active skin.
		LineDataSet set = new LineDataSet(values, "");
		set.setColor(SkinCompatResources.getColor(mContext, R.color.xjl_primary_color));
		set.setLineWidth(2);
		set.setDrawValues(false);

		set.setMode(LineDataSet.Mode.LINEAR);// 折线模式
		set.setCircleColor(SkinCompatResources.getColor(mContext, R.color.xjl_primary_color));
		set.setCircleColorHole(SkinCompatResources.getColor(mContext, R.color.xjl_primary_color));
		//是否填充曲线下方面积
		set.setDrawFilled(false);
		//填充曲线下方面积的颜色
		set.setFillColor(SkinCompatResources.getColor(mContext, R.color.xjl_primary_color));

		// create a data object with the datasets
		return new LineData(set);
	}

}
