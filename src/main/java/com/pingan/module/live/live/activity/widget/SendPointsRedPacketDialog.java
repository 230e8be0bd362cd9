/*
 * Shows a dialog where the user types a number of points for a red packet and checks every edit
 * against the balance passed to the constructor and a cap of 9999. Each check shows or hides an
 * inline tip and turns the confirm button's clickability off or on. Confirm sends the parsed
 * amount to the registered OnBtnClickListener and closes the dialog. The cancel button, the back
 * key and outside taps report onCancel.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.live.R;

import java.math.BigDecimal;

/**
 * 发送积分红包Dialog
 */

public class SendPointsRedPacketDialog extends Dialog {

    private static final String TAG = "SendPointsRedPacketDialog";
    private OnBtnClickListener mAPDClickListener;
    private TextView mCancelButton;//取消按钮
    private TextView mConfirmButton;//确定按钮
    private EditText mPointEdit;//发送积分数编辑框
    private TextView tips;
    private LinearLayout tips_ll;
    private TextView available_point;
    /**
     * Parsed with new BigDecimal on every edit, so it must hold a plain number.
     */
    private final String availablePoint;      //可用积分数

    public SendPointsRedPacketDialog(Context context, String availablePoint) {
        super(context, R.style.FullHeightDialog);
        this.availablePoint = availablePoint;
    }

    /**
     * With no listener, confirm does nothing and the dialog stays open, while cancel still closes
     * it.
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.mAPDClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xjl_live_dialog_send_points_redpacket);
        initView();
    }

    private void initView() {

        mConfirmButton = findViewById(R.id.zn_live_btn_confirm);
        mPointEdit = findViewById(R.id.point_edit);
        tips = findViewById(R.id.tips);
        tips_ll = findViewById(R.id.tips_ll);
        available_point = findViewById(R.id.available_point);
        if(!TextUtils.isEmpty(availablePoint)){
            available_point.setText(availablePoint);
        }
        mPointEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, including the setText("") resets below, returns here, so a
                // reset does not run the checks again.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return;
                }
                BigDecimal totalRedPackageMoney = new BigDecimal(s.toString().trim());

                // matches needs the whole text to fit, so only an exact "0" is cleared; "05" goes
                // on to the limit checks.
                if (mPointEdit.getText().toString().matches("^0")) {
                    ToastUtils.showShort(getContext().getString(R.string.xjl_live_input_int_num));
                    mPointEdit.setText("");
                } else if (BigDecimal.ZERO.equals(new BigDecimal(availablePoint))) {
                    ToastUtils.showShort(getContext().getString(R.string.xjl_live_none_points));
                    mPointEdit.setText("");
                } else if (new BigDecimal(availablePoint).compareTo(totalRedPackageMoney) < 0) {
                    tips_ll.setVisibility(View.VISIBLE);
                    tips.setText(getContext().getString(R.string.xjl_live_red_packet_maxpoints));
                    // While unclickable, the button ignores taps, so onConfirm cannot receive this
                    // amount until a later edit turns it back on.
                    mConfirmButton.setClickable(false);
                } else if (new BigDecimal("9999").compareTo(totalRedPackageMoney) < 0) {
                    tips_ll.setVisibility(View.VISIBLE);
                    tips.setText(getContext().getString(R.string.xjl_live_red_packet_maxpoints_nums));
                    mConfirmButton.setClickable(false);
                } else if (new BigDecimal(availablePoint).compareTo(totalRedPackageMoney) >= 0) {
                    tips_ll.setVisibility(View.GONE);
                    mConfirmButton.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CommonUtil.isFastClick() flags are ignored.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (mAPDClickListener != null) {
                    String pointNums = mPointEdit.getText().toString().trim();
                    if(TextUtils.isEmpty(pointNums)) {
                        ToastUtils.showShort(getContext().getString(R.string.xjl_live_please_input_points));
                    }else{
                        // The trimmed text goes to Integer.parseInt, and the dialog closes only
                        // after the listener returns.
                        mAPDClickListener.onConfirm(Integer.parseInt(pointNums));
                        dismiss();
                    }
                }
            }
        });

        mCancelButton = findViewById(R.id.zn_live_btn_cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAPDClickListener != null) {
                    mAPDClickListener.onCancel();
                }
                // dismiss() does not fire the OnCancelListener below, so a cancel tap reports
                // onCancel once.
                dismiss();
            }
        });

        // Handles back-key and outside-tap cancels, which never touch the cancel button.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mAPDClickListener != null) {
                    mAPDClickListener.onCancel();
                }
            }
        });
    }

    public interface OnBtnClickListener {
        /**
         * 确定发送积分
         */
        void onConfirm(int point);

        /**
         * 取消关闭对话框
         */
        void onCancel();
    }
}
