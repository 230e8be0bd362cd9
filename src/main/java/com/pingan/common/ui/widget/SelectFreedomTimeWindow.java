/*
 * Shows a full-screen popup holding a WheelFreedomTimePicker with cancel and confirm buttons. The
 * constructor inflates the layout and initView wires it up. Tapping the root layout or cancel
 * dismisses the popup. Confirm passes the picker's year, month and day strings to the registered
 * listener, if there is one, and then dismisses. setDate forwards the selectable dates to the
 * picker.
 */
package com.pingan.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.ui.R;
import com.pingan.common.ui.widget.AreaPicker.wheelpicker.model.YearDate;
import com.pingan.common.ui.widget.AreaPicker.wheelpicker.widgets.WheelFreedomTimePicker;

import java.util.List;

/**
 * Description  时间选择器的外层窗口
 */

public class SelectFreedomTimeWindow extends PopupWindow {

    // 时间选择器
    private WheelFreedomTimePicker wheelFreedomTimePicker;

    private final TextView tvCancle;

    private final TextView tvConfirm;

    private final RelativeLayout mRlMain;


    public SelectFreedomTimeWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sel_freedom_time_pop, null);
        mRlMain = (RelativeLayout) view.findViewById(R.id.rl_main);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        initView(view);
    }


    public void setDate(List<YearDate> list){
        // The picker comes from the inflated layout; findViewById gives null when the id is
        // absent, and the call is then skipped.
        if(wheelFreedomTimePicker!=null){
            wheelFreedomTimePicker.setDate(list);
        }
    }


    private void initView(View view) {
        wheelFreedomTimePicker = (WheelFreedomTimePicker) view.findViewById(R.id.wheel_area_picker);
        setContentView(view);
        // A transparent background and match-parent size let the popup cover the screen, so
        // mRlMain acts as a tap-outside area that dismisses it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    // Any exception from reading the picker or from the listener is dropped, and
                    // the window still closes.
                    try {
                        onSelectListener.onSelect(wheelFreedomTimePicker.getYear(), wheelFreedomTimePicker.getMonth(), wheelFreedomTimePicker.getDay());
                    } catch (Exception e) {
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Shares the interface's lowercase name; only one listener is kept, and a later set replaces
     * it.
     */
    private onSelectListener onSelectListener;

    public interface onSelectListener {
        void onSelect(String year, String month, String day);
    }


    public void setOnSelectListener(onSelectListener listener) {
        onSelectListener = listener;
    }



}
