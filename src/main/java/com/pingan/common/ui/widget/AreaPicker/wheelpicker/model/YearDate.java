package com.pingan.common.ui.widget.AreaPicker.wheelpicker.model;

import java.util.List;

/** A year that can be picked, with its months and each month's days. */
public class YearDate {
    private String year;
    private List<MonthDate> months;

    public YearDate(String year, List<MonthDate> months) {
        this.year = year;
        this.months = months;
    }

    public String getYear() {
        return year;
    }

    public List<MonthDate> getMonths() {
        return months;
    }

    /** A month of a YearDate with its days. */
    public static class MonthDate {
        private String month;
        private List<String> days;

        public MonthDate(String month, List<String> days) {
            this.month = month;
            this.days = days;
        }

        public String getMonth() {
            return month;
        }

        public List<String> getDays() {
            return days;
        }
    }
}
