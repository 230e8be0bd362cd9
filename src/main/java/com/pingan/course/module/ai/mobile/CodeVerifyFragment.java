/*
 * Lets the user request an SMS code through a popup and then submit it for the bound mobile
 * number. Tips and the code type come from the fragment arguments, and the masked number is shown
 * above the input field. Tapping "get code" hides the keyboard, dims the window and opens
 * GetVerCodePopWnd. When that popup closes after a successful request, the resend countdown
 * starts. Typing six or more characters enables the complete button, which sends CheckOpt; on
 * success the host's onVerifySuccess receives the code. onDestroy dismisses the popup and releases
 * the timer.
 */
package com.pingan.course.module.ai.mobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.module.http.api.learlogin.CheckOpt;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.ai.R;
import com.pingan.course.module.ai.face.views.VerifyCodeEditTextLayout;
import com.pingan.course.module.login.activity.widget.GetVerCodePopWnd;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.log.Log;

public class CodeVerifyFragment extends BaseTitleFragment  {
    /**
     * Stays null when the host activity does not implement MobileVerifyContract.IActivity.
     */
    private MobileVerifyContract.IActivity mIActivity;
    private VerifyCodeEditTextLayout mVerifyCodeLayout;
    private Button mCompleteButton;
    private GetVerCodePopWnd mGetVerCodePopWnd;
    private TextView mPhoneTv;
    private View mRootView;
    private String mTypeTips;
    private String mVerifyCodeType;

    /**
     * The argument keys are the same ones AIMobileVerifyActivity reads from its intent, so values
     * can be passed straight through.
     */
    public static BaseTitleFragment newInstance(String tips, String verifyCodeType) {
        Bundle args = new Bundle();
        args.putString(AIMobileVerifyActivity.KEY_TIPS, tips);
        args.putString(AIMobileVerifyActivity.KEY_VERIFY_CODE_TYPE, verifyCodeType);
        CodeVerifyFragment fragment = new CodeVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.ai_fragment_code_verify_layout, null);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
        // The host is attached after initView has run. This is fine because the host is only used
        // inside callbacks that fire later.
        if (getActivity() instanceof MobileVerifyContract.IActivity) {
            mIActivity = (MobileVerifyContract.IActivity) getActivity();
        }
        setBaseTile($(R.string.face_verify_mobile_title));
    }

    private void initData() {
        Bundle data = getArguments();
        if (data != null) {
            mTypeTips = data.getString(AIMobileVerifyActivity.KEY_TIPS);
            mVerifyCodeType = data.getString(AIMobileVerifyActivity.KEY_VERIFY_CODE_TYPE);
        }
    }

    private void showGetCodePopWindow() {
        if (mGetVerCodePopWnd != null) {
            // Asks the popup to fetch its picture challenge before showing it centred over the
            // whole window.
            mGetVerCodePopWnd.requestVerPic();
            mGetVerCodePopWnd
                    .showAtLocation(getActivity().getWindow()
                            .getDecorView(), Gravity.CENTER, 0, 0);
        }
        // Dims the activity window to 0.6 alpha; the popup's dismiss listener sets it back to 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
    }

    private void initView() {
        mVerifyCodeLayout = (VerifyCodeEditTextLayout) mRootView.findViewById(R.id.verify_code_layout);
        mCompleteButton = (Button) mRootView.findViewById(R.id.complete_button);
        mPhoneTv = (TextView) mRootView.findViewById(R.id.mobile_text);
        // The displayed number is built by getTel, and a "+" is added in front when missing. For
        // example, "86 13812345678" becomes "+86 13812345678".
        if (!TextUtils.isEmpty(LoginBusiness.getInstance().getLoginItem().getBoundMobile())) {
            String tel = getTel();
            tel = tel.startsWith("+") ? tel : "+" + tel;
            mPhoneTv.setText(tel);
        }

        mVerifyCodeLayout.getEtInputView().requestFocus();
        mVerifyCodeLayout.setVerifyCodeTextStyle(getResources().
                getString(R.string.login_dynamic_get_dynamic), false);
        mVerifyCodeLayout.setVerifyCodeTextEnable(true);
        mVerifyCodeLayout.setVerifyCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.shrinkKeyboard(getActivity());
                showGetCodePopWindow();
            }
        });
        mVerifyCodeLayout.setTextChangeListener(new VerifyCodeEditTextLayout.EditTextChangeListener() {
            @Override
            public void onTextChanged(String editText) {
                // The button is enabled only at 6 or more characters and disabled again if the
                // text is shortened.
                mCompleteButton.setEnabled(editText.length() > 5);
            }
        });

        mCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field's text at the moment of the click.
                verifyMobile(mVerifyCodeLayout.getEditText());
            }
        });

        Log.e(TAG, LoginBusiness.getInstance().getLoginItem().getMobilePhoneInternationalCode());
        Log.e(TAG, LoginBusiness.getInstance().getTelWithoutAreaCode());
        Log.e(TAG, LoginBusiness.getInstance().getLoginItem().getPhoneCode());
        // The popup gets the phone code with "00" in front (for example "86" becomes "0086"), the
        // number without its area code, and the code type taken from the arguments.
        mGetVerCodePopWnd = new GetVerCodePopWnd(getActivity(), "00" + LoginBusiness.getInstance().getLoginItem().getPhoneCode(),
                LoginBusiness.getInstance().getTelWithoutAreaCode(), mVerifyCodeType);
        mGetVerCodePopWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);

                // The countdown starts only when the popup reports a successful send. The alpha
                // reset and cancelWaiting run on every dismiss.
                if (mGetVerCodePopWnd.isVerSucc()) {
                    mVerifyCodeLayout.startCountDown();
                }
                cancelWaiting();
            }
        });

        //延迟执行
        mRootView.post(new Runnable() {
            // Posted so it runs after the view is attached; it resets the window to full opacity
            // when the screen first shows.
            @Override
            public void run() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Returns "" when there is no stored number, and callers then show nothing useful.
     */
    private String getTel(){
        String telWithoutAreaCode = LoginBusiness.getInstance().getTelWithoutAreaCode();
        if(TextUtils.isEmpty(telWithoutAreaCode)){
            return "";
        }
        String phoneCode = LoginBusiness.getInstance().getLoginItem().getPhoneCode();
        // Example of the default case: "13812345678" becomes "+86 138****5678". Numbers that are
        // not eleven digits are not matched by the pattern and stay unmasked.
        if (TextUtils.isEmpty(phoneCode)) {
            // no area code: default to +86 and mask the middle digits
            telWithoutAreaCode = "+86 " + telWithoutAreaCode.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            // Example: "0086" becomes "+86", giving "+86 13812345678" without masking.
            if (phoneCode.startsWith("00")) {
                phoneCode = phoneCode.replace("00", "+");
            }
            int num = telWithoutAreaCode.length() - 6;
            if (num < 0) {
                num = 0;
            }
            if (num > 0) {
                telWithoutAreaCode = phoneCode + " " + telWithoutAreaCode;
            } else {
                telWithoutAreaCode = phoneCode + " " + telWithoutAreaCode;
            }
        }
        return telWithoutAreaCode;
    }

    private void verifyMobile(String verifyCode) {
        addWaiting();
        // The check uses getBoundMobile, while the displayed number comes from
        // getTelWithoutAreaCode and the phone code.
        CheckOpt checkOpt = new CheckOpt(LoginBusiness.getInstance().getBoundMobile(), verifyCode);
        XJLApiExecutor.execute(checkOpt.build(), new XJLApiSubscriber<CheckOpt.Entity>() {
            @Override
            public void onNext(CheckOpt.Entity o) {
                cancelWaiting();
                // returnCode "0" is a right code (as the other CheckOpt callers read it)
                if(o.isSuccess() && "0".equals(o.getReturnCode())){
                    // Sends the field's current text rather than the verifyCode argument, and
                    // always passes a null password.
                    mIActivity.onVerifySuccess(mVerifyCodeLayout.getEditText(), null);
                } else{
                    ToastN.show(getActivity(), o.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                ToastN.show(getActivity(), e.getMessage(), Toast.LENGTH_SHORT);
            }
        }, this);
    }

    private void dismissGetCodePopWindow() {
        if (mGetVerCodePopWnd != null) {
            mGetVerCodePopWnd.dismiss();
        }
    }

    @Override
    public void onTitleClick(View view) {
        // Only the header back button is handled here. It goes through the activity's
        // onBackPressed, which asks the fragments first.
        if (view.getId() == R.id.header_back) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here stops it from outliving the fragment's window.
        dismissGetCodePopWindow();
        cancelWaiting();
        // The timer is released only while a countdown is running.
        if (mVerifyCodeLayout.isCountDowning()) {
            mVerifyCodeLayout.releaseTimer();
        }
    }

}
