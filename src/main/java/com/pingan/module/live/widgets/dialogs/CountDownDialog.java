/*
 * Shows a titled message dialog with an OK and a cancel button while a countdown runs. Once shown,
 * a Handler re-posts a one-second delayed message carrying the seconds still left until it reaches
 * zero, then dismisses the dialog and reports failure through the callback. Title, text and button
 * label from the setters are kept in fields and copied onto the views only when the dialog is
 * shown, so they must be set before show. Every dismissal, by button or by timeout, clears all
 * pending messages, so the failure callback never fires after a button press.
 */
package com.pingan.module.live.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.pingan.module.live.R;

public class CountDownDialog extends Dialog {

    private TextView mTitleTv;
    private TextView mContent;
    private TextView mOkTv;
    private TextView mCancelTv;
    private Context mContext;

    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;
    private CountDownDialogInterface mCallBack;

    private String mContentString = "";
    private String mOkString = "";
    private String mTitleString = "";
    private int mSeconds = 15;

    /**
     * Each message's arg1 is the seconds still left. With mSeconds 15 the messages carry 15, 14
     * and so on down to 0, the first one second after show, so the zero message and the failure
     * callback come about sixteen seconds after show. A zero or negative count ends at the first
     * message.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int seconds = msg.arg1;
            if (seconds > 0) {
                seconds -= 1;
                Message message = mHandler.obtainMessage();
                message.arg1 = seconds;
                mHandler.sendMessageDelayed(message, 1000);
            } else {
                dismiss();
                mCallBack.failed();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public interface CountDownDialogInterface {
        void failed();
    }

    public CountDownDialog(Context context, CountDownDialogInterface callBack) {
        super(context, R.style.dialog_remind_exchange);
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        attachListener();
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the views exist before initData. Text and
        // listeners are applied again here because onCreate does not run on later shows.
        super.show();
        initData();
        attachListener();
        startTimer();
    }

    @Override
    public void dismiss() {
        // Clearing every queued message stops a running countdown, so closing the dialog before
        // the timeout cancels the failure callback.
        mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    private void initView() {
        setContentView(R.layout.xjl_live_widget_countdown_dialog);
        mTitleTv = (TextView) findViewById(R.id.xjl_live_live_agree_title_tv);
        mContent = (TextView) findViewById(R.id.xjl_live_msgContent);
        mOkTv = (TextView) findViewById(R.id.xjl_live_ok_tv);
        mCancelTv = (TextView) findViewById(R.id.xjl_live_cancel_tv);
    }

    private void initData() {
        mTitleTv.setText(mTitleString);
        mContent.setText(mContentString);
        mOkTv.setText(mOkString);
    }

    private void attachListener() {
        mOkTv.setOnClickListener(v -> {
            // dismiss runs before the listener, so the timer is already stopped when the
            // listener's code executes.
            dismiss();
            if (okListener != null) {
                okListener.onClick(v);
            }
        });
        mCancelTv.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
    }

    private void startTimer() {
        Message msg = mHandler.obtainMessage();
        msg.arg1 = mSeconds;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    //设置标题，默认消息，按钮消息
    public void setTitleContent(String title, String message, String ok) {
        mTitleString = title;
        mOkString = ok;
        mContentString = message;
    }

    /**
     * 设置秒数，默认为15秒
     * @param seconds 秒数
     */
    public void setSeconds(int seconds) {
        mSeconds = seconds;
    }

    //设置确定事件
    public void setOkListener(View.OnClickListener listener) {
        okListener = listener;
    }

    //设置取消事件
    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

}
