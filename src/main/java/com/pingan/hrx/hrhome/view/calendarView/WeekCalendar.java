package com.pingan.hrx.hrhome.view.calendarView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The attendance card's week strip: the seven days (Monday first) of the shown week, each with its
 * weekday and day of month. Today is highlighted; days with abnormal punch records (setSelectDates,
 * yyyy-MM-dd) show in red. showLastView shows the week before, showToday the current week.
 */
public class WeekCalendar extends LinearLayout {
    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int COLOR_TEXT = Color.parseColor("#FF333333");
    private static final int COLOR_MARK = Color.parseColor("#FFE5453C");
    private static final int COLOR_TODAY_BG = Color.parseColor("#FF2F7DF6");

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    private final Set<String> markedDates = new HashSet<>();
    private final TextView[] dayViews = new TextView[7];
    private String today;
    /** 0: the current week, -1: the week before; Integer.MIN_VALUE before the first show. */
    private int shownWeek = Integer.MIN_VALUE;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setClickable(false);
            dayViews[i] = day;
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        getToday();
    }

    /** Reads today's date again (the card may outlive midnight); returns it as yyyy-MM-dd. */
    public String getToday() {
        today = format.format(Calendar.getInstance().getTime());
        return today;
    }

    /** Marks these days as abnormal; returns whether the marks changed. */
    public boolean setSelectDates(List<String> dates) {
        Set<String> next = new HashSet<>();
        if (dates != null) {
            next.addAll(dates);
        }
        if (next.equals(markedDates)) {
            return false;
        }
        markedDates.clear();
        markedDates.addAll(next);
        return true;
    }

    public void showLastView() {
        show(-1, false);
    }

    /** Shows the current week; with redraw the days are drawn again even if that week shows. */
    public void showToday(boolean redraw) {
        show(0, redraw);
    }

    private void show(int week, boolean redraw) {
        if (week == shownWeek && !redraw) {
            return;
        }
        shownWeek = week;
        Calendar day = Calendar.getInstance();
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.add(Calendar.WEEK_OF_YEAR, week);
        // back to this week's Monday
        int fromMonday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.add(Calendar.DAY_OF_MONTH, -fromMonday);
        for (int i = 0; i < 7; i++) {
            String date = format.format(day.getTime());
            TextView v = dayViews[i];
            v.setText(WEEK_DAYS[i] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            boolean isToday = date.equals(today);
            v.setBackgroundColor(isToday ? COLOR_TODAY_BG : Color.TRANSPARENT);
            v.setTextColor(markedDates.contains(date) ? COLOR_MARK : isToday ? Color.WHITE : COLOR_TEXT);
            v.setTag(date);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
