/*
 * A full dialog shown when free live viewing time ends. It displays the points needed to pay and
 * the user's current points, both filled from constructor values into format strings. The exit and
 * pay buttons forward to a DialogInterface set through setDialogClickInfer. For a non-live session
 * (a replay), the exit button gets replay-specific text.
 */
package com.pingan.course.module.livenew.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * 直播免费时间结束弹窗
 */
public class FreeTimeOverDialog extends Dialog {

    /**
     * The listener is read at click time, so it may be set before or after show(); with none set,
     * clicks do nothing.
     */
    public void setDialogClickInfer(DialogInterface dialogInfer) {
        this.mDialogInface = dialogInfer;
    }

    private DialogInterface mDialogInface;
    private TextView mTvEixt;
    private TextView mTvPay;
    private TextView mTvPayLuck;
    private TextView mTvMyLuck;
    private final int mLuck;
    private final boolean mIsLIve;
    private final int mMyLuck;

    public FreeTimeOverDialog(Context context, int themeResId, int luck, int myLuck, boolean isLIve) {
        super(context, themeResId);
        mLuck = luck;
        mIsLIve = isLIve;
        mMyLuck = myLuck;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         /*请求无标题*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_free_time_over);
        initView();
    }

    private void initView() {
        mTvEixt = (TextView) findViewById(R.id.tv_exit);
        mTvPay = (TextView) findViewById(R.id.tv_pay);
        mTvPayLuck = (TextView) findViewById(R.id.tv_pay_luck);
        mTvMyLuck = (TextView) findViewById(R.id.tv_my_luck);
        mTvEixt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogInface != null) {
                    mDialogInface.dialogInterfaceExit();
                }
            }
        });
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogInface != null) {
                    mDialogInface.dialogInterfacePay();
                }
            }
        });
        // Both texts are built in initView, so the point values are fixed at construction and are
        // not updated while the dialog is open.
        mTvPayLuck.setText(String.format(getContext().getString(R.string.live_pay_pay_luck_integral), mLuck));
        mTvMyLuck.setText(String.format(getContext().getString(R.string.live_pay_curr_luck_integral), mMyLuck));
        // The exit label keeps its layout default for live sessions and is replaced only for
        // replays.
        if (!mIsLIve) {
            mTvEixt.setText(getContext().getString(R.string.live_pay_exit_replay));
        }
    }


    public interface DialogInterface {
        void dialogInterfaceExit();

        void dialogInterfacePay();
    }
}
