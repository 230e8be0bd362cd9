/*
 * Dialog shown after a successful punch. The constructor keeps the punch time, and onCreate builds
 * a full-width view whose texts and picture link come from LibraryConstants when those are set, or
 * otherwise from string resources. Clicks on the setting label and on the picture go to the
 * listener given to setOnSettingClickListener. The handlers read that field at click time, so the
 * listener can be set before or after the dialog is shown.
 */
package com.pingan.hrx.commons.punchCard.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.constant.LibraryConstants;

/**
 * 打卡成功弹框：显示打卡时间（HH:mm），"设置"按钮（punch_settingTV）交给OnSettingclickListener
 */
public class CardSuccessDialog extends Dialog {
    private final String punchTime;
    /**
     * May stay null. Both click handlers check it, and without it their clicks do nothing.
     */
    private OnSettingclickListener mOnSettingclickListener;

    public CardSuccessDialog(@NonNull Context context, String punchTime) {
        super(context, R.style.hrhome_PunchCardDialog);
        this.punchTime = punchTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hrhome_card_success_dialog);
        Window win = getWindow();
        // Called after setContentView, so the window spans the screen width while its height
        // follows the content.
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A tap outside does not close the dialog. The closeTV button dismisses it.
        setCanceledOnTouchOutside(false);
        // An empty configured theme falls back to the success string resource. For example, a
        // punchTime of "09:01" with theme T shows "09:01 T".
        String theme = TextUtils.isEmpty(LibraryConstants.PUNCH_SUCCESS_THEME)
                ? getContext().getString(R.string.commons_punchcard_success) : LibraryConstants.PUNCH_SUCCESS_THEME;
        ((TextView) findViewById(R.id.card_successTV)).setText(String.format("%s %s", punchTime, theme));
        // Without a configured name, the label keeps the text from the layout.
        if (!TextUtils.isEmpty(LibraryConstants.PUNCH_SUCCESS_SETTINGNAME)) {
            ((TextView) findViewById(R.id.punch_settingTV)).setText(LibraryConstants.PUNCH_SUCCESS_SETTINGNAME);
        }
        findViewById(R.id.closeTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.punch_settingTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSettingclickListener != null) {
                    mOnSettingclickListener.onSettingClick();
                }
            }
        });
        ImageView pic = (ImageView) findViewById(R.id.card_success_image);
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture reacts only when a listener is set and a picture URL is configured.
                if (mOnSettingclickListener != null && !TextUtils.isEmpty(LibraryConstants.PUNCH_SUCCESS_URL)) {
                    mOnSettingclickListener.onPicClick(LibraryConstants.PUNCH_SUCCESS_URL);
                }
            }
        });
    }

    public interface OnSettingclickListener {
        void onSettingClick();

        void onPicClick(String url);
    }

    public void setOnSettingClickListener(OnSettingclickListener listener) {
        this.mOnSettingclickListener = listener;
    }
}
