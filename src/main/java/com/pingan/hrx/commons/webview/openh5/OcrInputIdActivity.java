/*
 * Collects a name and an ID number on a screen that cannot be captured, then passes them to the
 * caller's callback. start() keeps the callback in a static field, so only one request can be
 * pending at a time. The callback is cleared by the back icon, by the back key and by a successful
 * confirm, and each of these ends in finish(). finish() also hides the keyboard and plays a
 * slide-out animation. Two text watchers keep the confirm button enabled only while both fields
 * hold text.
 */
package com.pingan.hrx.commons.webview.openh5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.HrxStatusBarUtil;

public class OcrInputIdActivity extends BaseActivity {

    private ImageView iv_back;
    private EditText et_name;
    private EditText et_id;
    private TextView tv_confirm;

    public static InputCompleteListener listener;

    public static void start(Activity activity, InputCompleteListener inputCompleteListener) {
        Intent intent = new Intent(activity, OcrInputIdActivity.class);
        activity.startActivity(intent);
        // The listener is set after startActivity() returns, which is before the new screen can
        // run on the main thread. A second call replaces the earlier listener, and the earlier one
        // is never called.
        listener = inputCompleteListener;
    }

    @Override
    public void setIsForceCatchScreen() {
        // FLAG_SECURE stops screenshots and screen recording of the name and ID fields.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr_id;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Below API 23 the status-bar placeholder keeps whatever visibility the layout gives it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final TextView status = (TextView) findViewById(R.id.tvstatus);
            // 状态栏高度为0时保留占位视图的原有高度
            int headerStatusbarHeight = HrxStatusBarUtil.getStatusBarHeight(this);
            if (headerStatusbarHeight != 0) {
                final ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
                layoutParams.height = headerStatusbarHeight;
                status.setLayoutParams(layoutParams);
            }
            status.setVisibility(View.VISIBLE);
        }

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the listener means an abandoned entry never reports back to the caller.
                listener = null;
                finish();
            }
        });

        et_name = (EditText) findViewById(R.id.et_name);
        et_id = (EditText) findViewById(R.id.et_id);
        // Both fields need the same watcher, because editing either one can flip the both-filled
        // condition. For example, clearing the ID field disables the button even when the name is
        // still filled.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_name.getText()) && !TextUtils.isEmpty(et_id.getText())) {
                    tv_confirm.setEnabled(true);
                    tv_confirm.setBackgroundColor(Color.parseColor("#3E475F"));
                } else {
                    tv_confirm.setBackgroundColor(Color.parseColor("#B2B5BF"));
                    tv_confirm.setEnabled(false);
                }

            }
        });
        et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(et_name.getText()) && !TextUtils.isEmpty(et_id.getText())) {
                    tv_confirm.setEnabled(true);
                    tv_confirm.setBackgroundColor(Color.parseColor("#3E475F"));
                } else {
                    tv_confirm.setBackgroundColor(Color.parseColor("#B2B5BF"));
                    tv_confirm.setEnabled(false);
                }
            }
        });
        // The button is looked up after the watchers are attached. This works because the watchers
        // run only on later edits, by which time this field is set.
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nameStr = et_name.getText().toString();
                // Every rejection shows the same message, so the user is not told which field
                // failed.
                if (TextUtils.isEmpty(nameStr)) {
                    ToastManager.show_short("姓名或身份证号有误，请重新输入");
                    return;
                }
                nameStr = nameStr.trim();
                String userName = LoginBusiness.getInstance().getUserName();

                // The check is skipped when no logged-in user name is known. Otherwise the trimmed
                // entry must equal it ignoring case, so "zhang" matches "ZHANG" but "zhang san"
                // does not.
                if (!TextUtils.isEmpty(userName) && !userName.equalsIgnoreCase(nameStr)){
                    ToastManager.show_short("姓名或身份证号有误， 请重新输入");
                    return;
                }
                String idStr = et_id.getText().toString();
                if (TextUtils.isEmpty(idStr)) {
                    ToastManager.show_short("姓名或身份证号有误，请重新输入");
                    return;
                }
                idStr = idStr.trim();
                // Only the length is checked after trimming, with no check on the characters. A
                // 15- or 18-character value passes, while a 16-character value is rejected and the
                // screen stays open.
                if (idStr.length() == 15 || idStr.length() == 18) {
                    // The static field is copied and cleared before the callback runs. That way
                    // the callback fires at most once, and a start() call made inside onComplete
                    // keeps its new listener.
                    InputCompleteListener completeListener = listener;
                    listener = null;
                    if (completeListener != null) {
                        completeListener.onComplete(nameStr, idStr);
                    }
                    finish();
                } else {
                    ToastManager.show_short("姓名或身份证号有误，请重新输入");
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            listener = null;
            // The back key finishes the screen and clears the listener, and returning false skips
            // the default back handling.
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void finish() {
        // The keyboard is hidden and the transition is overridden after super.finish(). This
        // applies to every exit path, because they all call finish().
        super.finish();
        CommonUtil.shrinkKeyboard(this);
        overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
    }

    public interface InputCompleteListener {
        public void onComplete(String name, String id);
    }

}
