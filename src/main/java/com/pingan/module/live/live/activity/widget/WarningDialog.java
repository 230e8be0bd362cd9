/*
 * Shows a notice dialog with a title, a content message and a confirm button, plus an optional
 * cancel button. Either constructor stores the texts, and onCreate inflates the layout, fills the
 * texts and binds the buttons. Colour and background setters only record values; the overridden
 * show() applies them after the views exist. Each button reports its choice to
 * OnCustomDialogListener and then dismisses the dialog.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.module.live.R;

public class WarningDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_content;
    private Button confirmBtn;
    private Button cancelBtn;
    private View line;
    /**
     * A value of 0 means "not set". These four values are applied only in show(), and a colour or
     * resource of exactly 0 can never be applied.
     */
    private int leftFontColor = 0;
    private int rightFontColor = 0;
    private int rightBackgroundRes = 0;
    private int leftBackgroundRes = 0;
    /**
     * Not final because only the first constructor assigns it. The second leaves it null, so the
     * title text from the layout stays.
     */
    private String title;
    private final String content;
    private final String confirmStr;
    private final String cancelStr;
    private final boolean isShowCancelBtn;
    private final OnCustomDialogListener customDialogListener;

    public WarningDialog(Context context, String title, String content, String confirm,
                         String cancel, boolean isShowCancelBtn,
                         OnCustomDialogListener customDialogListener, int style) {
        super(context, style);
        this.title = title;
        this.content = content;
        this.confirmStr = confirm;
        this.cancelStr = cancel;
        this.isShowCancelBtn = isShowCancelBtn;
        this.customDialogListener = customDialogListener;
    }

    public WarningDialog(Context context, String content, String confirm,
                         String cancel, boolean isShowCancelBtn,
                         OnCustomDialogListener customDialogListener, int style) {
        super(context, style);
        this.content = content;
        this.confirmStr = confirm;
        this.cancelStr = cancel;
        this.isShowCancelBtn = isShowCancelBtn;
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xjl_live_dialog_notice);
        initView();
        attachListener();
    }

    private void initView() {
        confirmBtn = (Button) findViewById(R.id.zn_live_btn_confirm);
        cancelBtn = (Button) findViewById(R.id.zn_live_btn_cancel);
        line = findViewById(R.id.zn_live_line);
        tv_title = (TextView) findViewById(R.id.xjl_live_tv_title);
        tv_content = (TextView) findViewById(R.id.zn_live_tv_content);
        // The title view is always made visible; its text is replaced only when title is
        // non-empty.
        tv_title.setVisibility(View.VISIBLE);
        // isShowCancelBtn controls the cancel button and its divider line together, so a
        // single-button dialog shows no stray divider.
        if (isShowCancelBtn) {
            cancelBtn.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        tv_content.setText(content);
        confirmBtn.setText(confirmStr);
        // The cancel text is set even when the button is hidden.
        cancelBtn.setText(cancelStr);
    }

    public void setLeftColor(int color) {
        this.leftFontColor = color;
    }

    public void setRightColor(int color) {
        this.rightFontColor = color;
    }

    public void setRightBg(int bg) {
        this.rightBackgroundRes = bg;
    }

    public void setLeftBg(int bg) {
        this.leftBackgroundRes = bg;
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, which creates the buttons, so the styling
        // below can dereference them. Setters called after show() take effect only on the next
        // show().
        super.show();
        if (leftFontColor != 0) {
            cancelBtn.setTextColor(leftFontColor);
        }

        if (rightFontColor != 0) {
            confirmBtn.setTextColor(rightFontColor);
        }

        if (rightBackgroundRes != 0) {
            confirmBtn.setBackgroundResource(rightBackgroundRes);
        }

        if (leftBackgroundRes != 0) {
            cancelBtn.setBackgroundResource(leftBackgroundRes);
        }
    }

    private void attachListener() {
        confirmBtn.setOnClickListener(confirmListener);
        cancelBtn.setOnClickListener(cancelListener);
    }


    private final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is notified before the dialog dismisses. It must not be null, because
            // it is called without a check.
            customDialogListener.back(true);
            dismiss();
        }
    };


    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            customDialogListener.back(false);
            dismiss();
        }
    };

    /**
     * back(true) comes from the confirm button and back(false) from cancel.
     */
    public interface OnCustomDialogListener {
        void back(boolean isConfirm);
    }

}
