/*
 * Shows a bottom sheet where the user picks a start and an end time, with hours 00–23 and minutes
 * in quarter-hour steps. A caller sets the initial times through show(int, int, int, int). onStart
 * then snaps any value that is not on the wheels to "00" and positions all four wheels. The wheel
 * callbacks write the chosen two-digit strings into mStartH, mStartM, mEndH and mEndM. Confirm
 * passes these strings to OnTimeSelectListener only when the start is not later than the end. The
 * Start and End tabs swap which pair of wheels is visible.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickClockListener;
import com.pingan.common.ui.widget.AreaPicker.wheelpicker.WheelPicker;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.jar.utils.ScreenUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class QuarterHourTimePickDialog extends Dialog {

    /**
     * Shared by both hour wheels; filled once in initPicker with "00" to "23".
     */
    private final ArrayList<String> mHourData = new ArrayList<>();
    /**
     * Shared by both minute wheels; holds only "00", "15", "30" and "45".
     */
    private final ArrayList<String> mMinData = new ArrayList<>();

    private TextView mCancelTv;
    private TextView mConfirmTv;
    private TextView mStartTv;
    private TextView mEndTv;

    private LinearLayout mEndPickerLayout;
    private WheelPicker mEndHourPick;
    private WheelPicker mEndMinPick;

    private LinearLayout mStartPickerLayout;
    private WheelPicker mStartHourPick;
    private WheelPicker mStartMinPick;

    /**
     * The current selection, as two-digit strings. The wheel callbacks, show() and onStart write
     * these fields, and checkTime and the listener read them.
     */
    private String mStartH;
    private String mStartM;
    private String mEndH;
    private String mEndM;

    private OnTimeSelectListener mListener;

    /**
     * The dialog is pinned to the bottom at full screen width. It is not cancelable, so it closes
     * only through the cancel button or a successful confirm.
     */
    public QuarterHourTimePickDialog(Context context) {
        super(context, R.style.dialog_dim_style);
        setContentView(R.layout.dialog_quarter_hour_time_pick_layout);
        if (getWindow() != null) {
            getWindow().setDimAmount(0.6f);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().getAttributes().width = ScreenUtils.getScreenWidth(context);
        }
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCancelTv = (TextView) findViewById(R.id.cancel_tv);
        mConfirmTv = (TextView) findViewById(R.id.confirm_tv);
        mStartTv = (TextView) findViewById(R.id.start_tv);
        mEndTv = (TextView) findViewById(R.id.end_tv);
        mEndPickerLayout = (LinearLayout) findViewById(R.id.end_picker_layout);
        mEndHourPick = (WheelPicker) findViewById(R.id.end_hour_pick);
        mEndMinPick = (WheelPicker) findViewById(R.id.end_min_pick);
        mStartPickerLayout = (LinearLayout) findViewById(R.id.start_picker_layout);
        mStartHourPick = (WheelPicker) findViewById(R.id.start_hour_pick);
        mStartMinPick = (WheelPicker) findViewById(R.id.start_min_pick);

        // The data lists must be filled before setIsSelectStartTime looks up wheel positions with
        // indexOf.
        initPicker();
        initListener();
        setIsSelectStartTime();
    }

    /**
     * The wheels start out empty, and only the selection callbacks update the time fields.
     */
    private void initPicker() {
        for (int i = 0; i < 24; i++) {
            mHourData.add(getCountStr(i));
        }
        for (int i = 0; i < 60; i += 15) {
            mMinData.add(getCountStr(i));
        }

        mStartHourPick.setData(mHourData);
        mEndHourPick.setData(mHourData);
        mStartMinPick.setData(mMinData);
        mEndMinPick.setData(mMinData);

        // Each wheel's selection callback converts the position back to its label through the same
        // list the wheel was given.
        mStartHourPick.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mStartH = mHourData.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // Each wheel locks the Start/End tabs while it is dragged, so the user cannot
                // switch panels during a scroll.
                clockSwitchBtn(state);
            }
        });
        mStartMinPick.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mStartM = mMinData.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                clockSwitchBtn(state);
            }
        });

        mEndHourPick.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mEndH = mHourData.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                clockSwitchBtn(state);
            }
        });
        mEndMinPick.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mEndM = mMinData.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                clockSwitchBtn(state);
            }
        });

    }

    // 1: wheel is being dragged, 0: wheel is idle
    private void clockSwitchBtn(int state) {
        if (1 == state) {
            mStartTv.setClickable(false);
            mEndTv.setClickable(false);
        } else if (state == 0) {
            mStartTv.setClickable(true);
            mEndTv.setClickable(true);;
        }
    }


    /**
     * Pads to two digits so the result matches the list labels: 5 gives "05", and 15 stays "15".
     */
    private String getCountStr(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    private void initListener() {

        mCancelTv.setOnClickListener((v) -> {
            dismiss();
        });

        // With no listener set, confirm does nothing and the dialog stays open. When the times
        // fail checkTime, a toast appears and the dialog also stays open.
        mConfirmTv.setOnClickListener((v) -> {
            if (null == mListener) {
                return;
            }
            if (checkTime()) {
                mListener.onTimeChange(mStartH, mStartM, mEndH, mEndM);
                dismiss();
            } else {
                ToastN.show(getContext(), R.string.training_course_check_time_error, Toast.LENGTH_SHORT);
            }
        });

        // A click on the tab that is already selected does nothing. Otherwise it logs the current
        // times, marks this tab selected and shows only the start wheels.
        mStartTv.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View view) {
                if (view.isSelected()) {
                    return;
                }
                XJLLog.i(QuarterHourTimePickDialog.class.getSimpleName(), String.format("Time select :%s:%s , %s:%s", mStartH, mStartM, mEndH, mEndM));
                view.setSelected(true);
                mEndTv.setSelected(false);
                mEndPickerLayout.setVisibility(View.GONE);
                mStartPickerLayout.setVisibility(View.VISIBLE);
            }
        });
        // This is the mirror of the Start tab: it selects End and shows only the end wheels.
        mEndTv.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View view) {
                if (view.isSelected()) {
                    return;
                }
                XJLLog.i(QuarterHourTimePickDialog.class.getSimpleName(), String.format("Time select :%s:%s , %s:%s", mStartH, mStartM, mEndH, mEndM));
                view.setSelected(true);
                mStartTv.setSelected(false);
                mEndPickerLayout.setVisibility(View.VISIBLE);
                mStartPickerLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Compares the hours first and the minutes only on a tie, and equal times pass. For 09:30 to
     * 09:15 the hours tie and 30 > 15, so this returns false. For 08:45 to 09:00 it returns true.
     */
    private boolean checkTime() {
        if (NumberUtil.toInt(mStartH) > NumberUtil.toInt(mEndH)) {
            return false;
        }
        if (NumberUtil.toInt(mStartH) == NumberUtil.toInt(mEndH)) {
            return NumberUtil.toInt(mStartM) <= NumberUtil.toInt(mEndM);
        }
        return true;
    }

    /**
     * This runs on every show. Values missing from the lists become "00", so the indexOf lookups
     * below never return -1. For example, show(8, 10, 9, 0) stores minute "10", which is not a
     * quarter, so it is reset to "00". If the dialog is shown without show(int...), the fields are
     * still null and also become "00".
     */
    @Override
    protected void onStart() {
        super.onStart();
        mStartH = mHourData.contains(mStartH) ? mStartH : "00";
        mStartM = mMinData.contains(mStartM) ? mStartM : "00";
        mEndH = mHourData.contains(mEndH) ? mEndH : "00";
        mEndM = mMinData.contains(mEndM) ? mEndM : "00";
        setIsSelectStartTime();
    }

    /**
     * mStartTv is null until onCreate has run, so nothing is posted before that. The post defers
     * the work until the view is attached. It always reopens on the Start panel and reads the time
     * fields when it runs, not when it is posted.
     */
    private void setIsSelectStartTime() {
        if (null != mStartTv) {
            mStartTv.post(() -> {
                mStartTv.setSelected(true);
                mEndTv.setSelected(false);
                mEndPickerLayout.setVisibility(View.GONE);
                mStartPickerLayout.setVisibility(View.VISIBLE);

                mStartHourPick.setSelectedItemPosition(mHourData.indexOf(mStartH));
                mStartMinPick.setSelectedItemPosition(mMinData.indexOf(mStartM));
                mEndHourPick.setSelectedItemPosition(mHourData.indexOf(mEndH));
                mEndMinPick.setSelectedItemPosition(mMinData.indexOf(mEndM));
            });
        }
    }

    /**
     * Values are padded but not range-checked here; onStart replaces any that are not on the
     * wheels.
     */
    public void show(int startH, int startM, int endH, int endM) {
        mStartH = getCountStr(startH);
        mStartM = getCountStr(startM);
        mEndH = getCountStr(endH);
        mEndM = getCountStr(endM);
        super.show();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener l) {
        mListener = l;
    }

    /**
     * It receives the four two-digit strings exactly as they appear on the wheels.
     */
    public interface OnTimeSelectListener {
        void onTimeChange(String startH, String startM, String endH, String endM);
    }

}
