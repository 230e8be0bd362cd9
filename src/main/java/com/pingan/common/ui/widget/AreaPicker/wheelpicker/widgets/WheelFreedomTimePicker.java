/*
 * Builds three equal-width wheels side by side and keeps the list of YearDate that fills them.
 * Setting dates fills the year wheel, then cascades to months and days. A year selection rebuilds
 * the months, and the months rebuild the days. Each cascade step resets the lower wheels to their
 * first item. The getters read the wheels' positions against that list and return null when a
 * level has no entry.
 */
package com.pingan.common.ui.widget.AreaPicker.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pingan.common.ui.widget.AreaPicker.wheelpicker.WheelPicker;
import com.pingan.common.ui.widget.AreaPicker.wheelpicker.model.YearDate;

import java.util.ArrayList;
import java.util.List;

/** Three wheels, year, month and day: picking a year shows its months, a month its days. */
public class WheelFreedomTimePicker extends LinearLayout {
    private final WheelPicker mYearPicker;
    private final WheelPicker mMonthPicker;
    private final WheelPicker mDayPicker;
    /**
     * Source of truth for all three wheels; the wheels only hold the display strings built from
     * it.
     */
    private List<YearDate> mDates = new ArrayList<>();

    public WheelFreedomTimePicker(Context context) {
        this(context, null);
    }

    public WheelFreedomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = new WheelPicker(context);
        mMonthPicker = new WheelPicker(context);
        mDayPicker = new WheelPicker(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mYearPicker, lp);
        // Each child gets its own copy of the layout params rather than sharing one object.
        addView(mMonthPicker, new LayoutParams(lp));
        addView(mDayPicker, new LayoutParams(lp));
        // Only a finished selection matters, so Selected leaves the scroll callbacks empty.
        mYearPicker.setOnWheelChangeListener(new Selected() {
            @Override
            public void onWheelSelected(int position) {
                showMonths();
            }
        });
        mMonthPicker.setOnWheelChangeListener(new Selected() {
            @Override
            public void onWheelSelected(int position) {
                showDays();
            }
        });
    }

    public void setDate(List<YearDate> dates) {
        mDates = dates == null ? new ArrayList<YearDate>() : dates;
        List<String> years = new ArrayList<>();
        for (YearDate d : mDates) {
            years.add(d.getYear());
        }
        mYearPicker.setData(years);
        // setData keeps an in-range old position, so the selection is reset to the first year
        // explicitly.
        mYearPicker.setSelectedItemPosition(0);
        // Also fills the days, because showMonths ends by calling showDays.
        showMonths();
    }

    private YearDate year() {
        int i = mYearPicker.getCurrentItemPosition();
        // Null for an empty or null list, which makes months and days empty too.
        return i >= 0 && i < mDates.size() ? mDates.get(i) : null;
    }

    private YearDate.MonthDate month() {
        YearDate y = year();
        if (y == null || y.getMonths() == null) {
            return null;
        }
        int i = mMonthPicker.getCurrentItemPosition();
        return i >= 0 && i < y.getMonths().size() ? y.getMonths().get(i) : null;
    }

    private void showMonths() {
        List<String> months = new ArrayList<>();
        YearDate y = year();
        if (y != null && y.getMonths() != null) {
            for (YearDate.MonthDate m : y.getMonths()) {
                months.add(m.getMonth());
            }
        }
        mMonthPicker.setData(months);
        // A new year always starts at its first month, since the old month index may not exist in
        // it.
        mMonthPicker.setSelectedItemPosition(0);
        showDays();
    }

    private void showDays() {
        YearDate.MonthDate m = month();
        // A null day list is shown as an empty wheel, because setData turns null into an empty
        // list.
        mDayPicker.setData(m == null ? null : m.getDays());
        mDayPicker.setSelectedItemPosition(0);
    }

    public String getYear() {
        YearDate y = year();
        return y == null ? null : y.getYear();
    }

    public String getMonth() {
        YearDate.MonthDate m = month();
        return m == null ? null : m.getMonth();
    }

    public String getDay() {
        YearDate.MonthDate m = month();
        if (m == null || m.getDays() == null) {
            return null;
        }
        // The day wheel's position is read against the current month's list, so any index outside
        // it gives null.
        int i = mDayPicker.getCurrentItemPosition();
        return i >= 0 && i < m.getDays().size() ? m.getDays().get(i) : null;
    }

    private abstract static class Selected implements WheelPicker.OnWheelChangeListener {
        @Override
        public void onWheelScrolled(int offset) {
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
        }
    }
}
