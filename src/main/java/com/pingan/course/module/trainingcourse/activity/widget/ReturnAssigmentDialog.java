/*
 * Asks the user for a text reason in a centred dialog, and passes the trimmed text to CallBack
 * when confirm is pressed. The confirm button stays disabled while the field is empty and is
 * re-checked after every edit. The dialog is not cancelable, so only cancel or confirm closes it.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.common.core.viewclicklock.ViewClickClockListener;
import com.pingan.course.module.search.activity.adapter.TextWatchAdapter;
import com.pingan.jar.utils.ScreenUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xueyuan.R;

public class ReturnAssigmentDialog extends Dialog {
    private final CallBack mCallBack;
    private EditText mEditText;
    private TextView mCancelTv;
    private TextView mConfirmTv;

    public ReturnAssigmentDialog(Context context,CallBack callBack) {
        super(context, R.style.dialog_dim_style);
        mCallBack = callBack;
        setContentView(R.layout.dialog_return_assignment_layout);
        if(getWindow() != null) {
            getWindow().setDimAmount(0.6f);
            // The width is the screen width minus 76dp of side margin.
            getWindow().getAttributes().width =  ScreenUtils.getScreenWidth(context) - CommonUtil.dip2px(context,76);
        }
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEditText = (EditText) findViewById(R.id.other_et);
        mCancelTv = (TextView) findViewById(R.id.cancel_tv);
        mConfirmTv = (TextView) findViewById(R.id.confirm_tv);
        // Confirm starts disabled because the field starts empty; checkData re-enables it.
        mConfirmTv.setEnabled(false);
        initListener();
    }

    private void initListener() {
        mCancelTv.setOnClickListener((v) -> dismiss());
        mConfirmTv.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View view) {
                // The dialog closes even when no callback was given.
                if(mCallBack != null) {
                    mCallBack.onConfirm(mEditText.getText().toString().trim());
                }
                dismiss();
            }
        });

        mEditText.addTextChangedListener(new TextWatchAdapter(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                checkData();
            }
        });
    }

    /**
     * The check uses the untrimmed text, so a field of only spaces enables confirm, and the
     * callback then receives an empty string.
     */
    private void checkData() {
        mConfirmTv.setEnabled(!TextUtils.isEmpty(mEditText.getText().toString()));
    }

    public interface CallBack {
        void onConfirm(String s);
    }
}
