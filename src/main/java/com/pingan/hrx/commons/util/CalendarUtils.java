/*
 * Writes punch reminders into the first calendar the device's calendar provider lists, and removes
 * them again by title pattern. addCalendarEventRemind finds that calendar through findCalendarId,
 * then for each time inserts a one-minute event plus an alert at its start. It reports to the
 * listener once: onSuccess after all events are written, or onFailed with the first problem,
 * leaving any events already written in place. deleteCalendarEventRemind matches titles with LIKE,
 * so its default pattern covers both reminder types.
 */
package com.pingan.hrx.commons.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Punch reminders in the device calendar: one event per reminder time ("yyyy-MM-dd HH:mm"), with
 * an alarm at the event's start; type 0 is going on duty, 1 going off duty.
 */
public class CalendarUtils {

    /** Title prefix of the events this app writes; deleting removes only those. */
    private static final String EVENT_TITLE = "HRX punch reminder";
    /**
     * Index 0 names going on duty and 1 going off duty; the title picks index 1 only for type 1,
     * so any other type is treated as on duty.
     */
    private static final String[] TYPE_NAMES = {"on duty", "off duty"};

    public interface onCalendarRemindListener {
        enum Status {
            /** No calendar account on the device to write into. */
            NO_ACCOUNT,
            /** A reminder time could not be read. */
            BAD_TIME,
            /** The calendar refused the event or its alarm. */
            WRITE_FAILED
        }

        void onFailed(Status error_code);

        void onSuccess();
    }

    public static void addCalendarEventRemind(Context context, List<String> times, int type, onCalendarRemindListener listener) {
        // An empty or null list counts as success without touching the calendar.
        if (times == null || times.isEmpty()) {
            if (listener != null) listener.onSuccess();
            return;
        }
        long calendarId = findCalendarId(context);
        // findCalendarId returns -1 when no calendar row exists or the query fails.
        if (calendarId < 0) {
            if (listener != null) listener.onFailed(onCalendarRemindListener.Status.NO_ACCOUNT);
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        ContentResolver resolver = context.getContentResolver();
        String title = EVENT_TITLE + " (" + TYPE_NAMES[type == 1 ? 1 : 0] + ")";
        for (String time : times) {
            long start;
            try {
                // A null entry throws NullPointerException and is reported as BAD_TIME, like an
                // unparsable string.
                start = format.parse(time).getTime();
            } catch (ParseException | NullPointerException e) {
                if (listener != null) listener.onFailed(onCalendarRemindListener.Status.BAD_TIME);
                return;
            }
            try {
                ContentValues event = new ContentValues();
                event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                event.put(CalendarContract.Events.TITLE, title);
                event.put(CalendarContract.Events.DTSTART, start);
                // The event lasts one minute; e.g. a start of 08:30 gives an end of 08:31.
                event.put(CalendarContract.Events.DTEND, start + 60 * 1000L);
                event.put(CalendarContract.Events.HAS_ALARM, 1);
                event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
                if (eventUri == null) {
                    if (listener != null) listener.onFailed(onCalendarRemindListener.Status.WRITE_FAILED);
                    return;
                }
                ContentValues alarm = new ContentValues();
                // The provider's insert URI ends with the new event's row id, which links the
                // alarm to that event.
                alarm.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
                // Zero minutes places the alert at the event's start time.
                alarm.put(CalendarContract.Reminders.MINUTES, 0);
                alarm.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, alarm) == null) {
                    if (listener != null) listener.onFailed(onCalendarRemindListener.Status.WRITE_FAILED);
                    return;
                }
            } catch (RuntimeException e) {
                if (listener != null) listener.onFailed(onCalendarRemindListener.Status.WRITE_FAILED);
                return;
            }
        }
        if (listener != null) listener.onSuccess();
    }

    /** Removes this app's reminder events; with a title, only the events of that title. */
    public static void deleteCalendarEventRemind(Context context, String title) {
        try {
            String selection = CalendarContract.Events.TITLE + " LIKE ?";
            // A caller's title is used as the LIKE pattern as it stands; the default appends % so
            // it matches both the on-duty and off-duty titles.
            String arg = title != null ? title : EVENT_TITLE + "%";
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, new String[]{arg});
        } catch (RuntimeException e) {
            LogUtils.e("CalendarUtils", "delete reminders failed: " + e);
        }
    }

    private static long findCalendarId(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            LogUtils.e("CalendarUtils", "no calendar: " + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return -1;
    }
}
