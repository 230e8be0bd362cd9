/*
 * Runs the phone verification-code step of a flow. It reads its setup from the starting intent and
 * puts a CodeVerifyFragment into verify_container. When the fragment reports success, it starts
 * the activity whose class name was passed in, forwarding the code, the password, the bound mobile
 * and the source value. Whatever result that activity returns is copied as this activity's own
 * result, and the activity then finishes. Back presses go to the hosted fragments first.
 */
package com.pingan.course.module.ai.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.ai.R;

import java.util.List;

@Route(path = "/ai/AIMobileVerify", group = "声纹", name ="AI模块 手机验证码界面")
public class AIMobileVerifyActivity extends BaseActivity implements MobileVerifyContract.IActivity{
    private static final String TAG = "AIMobileVerifyActivity";
    public static String KEY_VERIFY_FROM = "verify_from";
    public static String KEY_NEED_SHOW_EXIT_DIALOG = "need_show_exit_dialog";
    public static String KEY_EXIT_DIALOG_CONTENT = "exit_dialog_content";
    public static String KEY_NAVI_CLASS = "class";
    public static final String KEY_PHONE_NUMBER = "phoneNumber";
    public static final String KEY_VERIFY_CODE = "verifyCode";
    public static final String KEY_PASSWORD = "password";
    public static String KEY_NEED_VERIFY_PASSWORD = "need_verify_password";
    public static int VERIFY_TYPE_PASSWORD = 0x001;
    public static int VERIFY_TYPE_CODE = 0x002;
    private int mVerifyType;
    public static String KEY_TIPS = "tips";
    public static String KEY_VERIFY_CODE_TYPE = "verify_code_type";
    private String mTypeTips;
    private String mVerifyCodeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_verify);
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelWaiting();
    }

    private void initialize() {
        initData();
    }

    private void initData() {
        // A true KEY_NEED_VERIFY_PASSWORD extra selects VERIFY_TYPE_PASSWORD; a false or absent
        // extra selects VERIFY_TYPE_CODE.
        mVerifyType = this.getIntent().getBooleanExtra(KEY_NEED_VERIFY_PASSWORD, false) ? VERIFY_TYPE_PASSWORD : VERIFY_TYPE_CODE;
        mTypeTips = this.getIntent().getStringExtra(KEY_TIPS);
        mVerifyCodeType = this.getIntent().getStringExtra(KEY_VERIFY_CODE_TYPE);
        // Must run after the tips and code-type fields are read, because the fragment is built
        // from them.
        setVerifyType();
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;

        // Every BaseTitleFragment is asked, and the loop does not stop at the first one that
        // handles the press. The default back behaviour runs only when none of them handled it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!CollectionUtil.isEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseTitleFragment) {
                    if (((BaseTitleFragment) fragment).onBackPressed()) {
                        handled = true;
                    }
                }
            }
        }

        if (handled) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onVerifySuccess(String verifyCode, String password) {
        try {
            // The target screen is chosen at runtime from KEY_NAVI_CLASS. An unknown class name
            // lands in the catch block, so nothing is started and this screen stays open.
            Class clazz = Class.forName(getIntent().getStringExtra(KEY_NAVI_CLASS));
            Intent intent = new Intent(this, clazz);
            intent.putExtra(AIMobileVerifyActivity.KEY_VERIFY_CODE, verifyCode);
            intent.putExtra(AIMobileVerifyActivity.KEY_PASSWORD, password);
            intent.putExtra(AIMobileVerifyActivity.KEY_PHONE_NUMBER, LoginBusiness.getInstance().getBoundMobile());
            // The same KEY_VERIFY_FROM value (default 0) is both forwarded as an extra and used as
            // the request code.
            intent.putExtra(AIMobileVerifyActivity.KEY_VERIFY_FROM, getIntent().getIntExtra(KEY_VERIFY_FROM, 0));
            startActivityForResult(intent, getIntent().getIntExtra(KEY_VERIFY_FROM, 0));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void changeVerifyMethod() {
        XJLLog.e(TAG, "changeVerifyMethod");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Unlike setVerifyType, this replace is added to the back stack, so back returns to the
        // fragment that was shown before.
        ft.replace(R.id.verify_container, CodeVerifyFragment.newInstance(mTypeTips, mVerifyCodeType)).addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    private void setVerifyType() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.verify_container, CodeVerifyFragment.newInstance(mTypeTips, mVerifyCodeType));
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // but such a commit may not be restored later.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's resultCode is passed on whatever the requestCode was, and its data Intent is
        // not forwarded.
        setResult(resultCode);
        finish();
    }
}
