/*
 * Holds one cell of the month grid: the date, flags that BaseMonthview.setup sets for today and
 * for the shown month, and an optional mark text with its colour; setters store values without
 * checks.
 */
package com.pingan.common.ui.calendarview;

import java.io.Serializable;

/** One day of a calendar view: the date, whether it is today or in the shown month, and its mark (scheme). */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean currentDay;
    private boolean currentMonth;
    private String scheme;
    /**
     * Zero means no own colour; BaseMonthview.setSchemePaint then falls back to its default mark
     * colour.
     */
    private int schemeColor;

    public Calendar() {
    }

    /**
     * The today, shown-month and colour fields start as false and 0, and the mark as null.
     */
    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /**
     * Only the text decides: a day with a colour but a null or empty scheme string counts as
     * unmarked.
     */
    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }
}
