/*
 * Calendar for the day a pushed course is to be finished by: opens on the course's current day,
 * allows today and later, and hands the day (month 1-12) to its listener on confirm.
 */
package com.pingan.course.module.pushcourse.push_course.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.pingan.common.ui.calendarview.Calendar;
import com.pingan.xueyuan.R;

/**
 * The listener is only set in newInstance and is not stored in the arguments.
 */
public class PushCourseCalendarDialog extends DialogFragment {

    /**
     * onDismiss follows every close, after confirm, after cancel, or on its own.
     */
    public interface OnOptionListener {

        void onDateSelectedConfirm(Calendar calendar);

        void onDateSelectedCancel();

        void onDismiss();
    }

    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    private OnOptionListener mListener;
    /**
     * The chosen day with month 1-12; it starts as the passed day and follows each tap on the
     * calendar.
     */
    private Calendar mSelected;

    public static PushCourseCalendarDialog newInstance(Context context, int year, int month, int day, OnOptionListener listener) {
        PushCourseCalendarDialog dialog = new PushCourseCalendarDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, month);
        args.putInt(KEY_DAY, day);
        dialog.setArguments(args);
        dialog.mListener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_push_course_calendar, container, false);
        Bundle args = getArguments();
        // Rebuilt from the arguments each time the view is created.
        mSelected = new Calendar(args.getInt(KEY_YEAR), args.getInt(KEY_MONTH), args.getInt(KEY_DAY));
        CalendarView calendarView = (CalendarView) root.findViewById(R.id.push_course_calendar);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Clearing the time down to midnight lets today itself stay selectable as the minimum
        // date.
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        calendarView.setMinDate(today.getTimeInMillis());
        // A year above 0 counts as a day having been given; otherwise the calendar keeps its
        // default and mSelected stays as passed.
        if (mSelected.getYear() > 0) {
            java.util.Calendar shown = java.util.Calendar.getInstance();
            // java.util.Calendar months run 0-11, so a stored month 3 becomes 2.
            shown.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            calendarView.setDate(Math.max(shown.getTimeInMillis(), today.getTimeInMillis()));
            // A past day is replaced by today, so confirming without a tap returns the day the
            // calendar shows, not the earlier one.
            if (shown.getTimeInMillis() < today.getTimeInMillis()) {
                mSelected = new Calendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
            }
        }
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView also reports months as 0-11, so 1 is added to match the stored
                // form.
                mSelected = new Calendar(year, month + 1, dayOfMonth);
            }
        });
        root.findViewById(R.id.push_course_calendar_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The confirmed day goes out before dismiss, so onDateSelectedConfirm comes
                    // before onDismiss.
                    mListener.onDateSelectedConfirm(mSelected);
                }
                dismiss();
            }
        });
        root.findViewById(R.id.push_course_calendar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDateSelectedCancel();
                }
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }
}
