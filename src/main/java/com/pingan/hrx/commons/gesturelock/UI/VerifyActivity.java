/*
 * Checks a drawn gesture against the stored one. Depending on the launch extras, it then either
 * ends verification or moves on to changing the gesture. The stored hash is read once for the
 * login id, and each drawing is hashed with the stored salt and compared with it. A match calls
 * VerifySuccess, or in Modify mode starts SetsecretActivity. Too many misses either clear the
 * user's gesture data and log out, or return verify=false. The forgot link starts
 * ReSetPwdActivity, and onActivityResult ends the flow with the new gesture of either child screen.
 */
package com.pingan.hrx.commons.gesturelock.UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.gesturelock.view.GestureLockView;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.thread.SHAUtils;
import com.thirdlib.config.ConfigManager;

public class VerifyActivity extends BaseActivity {
    GestureLockView gestureLockView;
    /**
     * passwordString is read only once, in initViews, so a secret saved while this screen is open
     * is not seen by later attempts.
     */
    String passwordString;
    private String mType;
    /**
     * IsopenH5 is replaced by the openH5 extra (default true). It decides whether success may open
     * a web page and whether reaching the miss limit logs out.
     */
    private boolean IsopenH5=true;
    private boolean needFinish;
    private String params;
    /**
     * mErrorCount counts wrong drawings on this screen; it goes back to 0 only when the limit is
     * reached.
     */
    private int mErrorCount=0;
    private boolean isAppSecurity;

    @Override
    public int getLayoutId() {
        return R.layout.verify;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        passwordString = SecretUtil.getSecretString(this, LoginBusiness.getInstance().getLoginUmid());
        mType=getIntent().getStringExtra("type");
        // APPSECURITY hides the toolbar and clears the back arrow listener at the end of initView.
        isAppSecurity = getIntent().getBooleanExtra("APPSECURITY", false);
        needFinish = getIntent().getBooleanExtra("needFinish", true);
        params = getIntent().getStringExtra("params");
        initView();
    }


    private void initView() {
        IsopenH5=getIntent().getBooleanExtra("openH5", true);
        gestureLockView=(GestureLockView) findViewById(R.id.lock);
        findViewById(R.id.h5_title_right).setVisibility(View.GONE);
        TextView remberGuesturePwd = findViewById(R.id.rember_guesture_pwd);
        if(ConfigManager.getInstancs().isPG(this) || ConfigManager.getInstancs().isBluemoon(this) || ConfigManager.getInstancs().isCTG(this)){
            remberGuesturePwd.setTextColor(getResources().getColor(R.color.commons_theme_color));
        }


        remberGuesturePwd.setOnClickListener(v -> {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(VerifyActivity.this, ReSetPwdActivity.class);
            intent.putExtra("needFinish", needFinish);
            // needFinish is always forwarded, while params is added only when present.
            if (params != null) {
                intent.putExtra("params", params);
            }
            startActivityForResult(intent, 1111);
        });
        TextView tv = ((TextView)findViewById(R.id.toolbar_title));
        // mType must equal "Modify" exactly. Any other value, including null, gets the verify
        // title and tip.
        if("Modify".equals(mType)){
            getString(R.string.el_mine_setting_modify_gesture);
            tv.setText(R.string.commons_changeguesture);
            gestureLockView.setShowTips(getString( R.string.commons_input_guesture));
        }else{
            String title=getString(R.string.commons_verify_guesture);
            tv.setText(title);
            gestureLockView.setShowTips(title);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
        });
        int type=getIntent().getIntExtra("type", -1);
        String mark=getIntent().getStringExtra("mark");
        String url=getIntent().getStringExtra("url");
        gestureLockView.setCallback((pwd,result) -> {

            // The drawing is encoded by SHAUtils with the shared salt and must equal the string
            // that SetsecretActivity saved for this login id.
            if (new SHAUtils(SecretUtil.getSalt(this)).encode(pwd).equals(passwordString)) {
                result.setRight(true);
                // Every type except "Modify", including a missing one, reports risk code "4"
                // success and goes straight to VerifySuccess(true).
                if(TextUtils.isEmpty(mType)||!mType.equals("Modify")) {
                    NetworkStatUtils.doRiskDetect("4","0","");
                    VerifySuccess(true);
                }else{
                    // Modify mode opens SetsecretActivity under request 1109 with modify=true.
                    // needFinish is not passed, so that screen defaults it to false.
                    Intent intent = new Intent(this, SetsecretActivity.class);
                    intent.putExtra("type", "set");
                    intent.putExtra("modify", true);
                    intent.putExtra("type",type);
                    intent.putExtra("mark",mark);
                    intent.putExtra("url",url);
                    startActivityForResult(intent,1109);
                    overridePendingTransition(R.anim.activity_anim_msg_and_me_show, R.anim.activity_anim_stay);
                }

            } else {
                mErrorCount++;
                gestureLockView.setShowError(true);
                // The tip shows the tries left, computed as the limit minus misses. For example,
                // with a limit of 5, the second miss shows 3. It is skipped on the final miss
                // because the screen closes.
                if(mErrorCount!=gestureLockView.getErrorCount()) {
                    String errorTip = String.format(getString(R.string.commons_guesture_error_notice), gestureLockView.getErrorCount() - mErrorCount);
                    gestureLockView.setShowTips(errorTip);
                }
                gestureLockView.setError(true);
                result.setRight(false);
                // Reaching the limit resets the counter and marks the launch intent with
                // verify=false and OverCount=true before finishing.
                if (mErrorCount >= gestureLockView.getErrorCount()) {
                    mErrorCount=0;
                    Intent intent = getIntent();
                    intent.putExtra("verify", false);
                    intent.putExtra("OverCount", true);
                    // Failure risk codes are "4" for an empty type and "3" for Modify; any other
                    // type reports nothing.
                    if(TextUtils.isEmpty(mType)) {
                        NetworkStatUtils.doRiskDetect("4","1","");
                    }else if(mType.equals("Modify")){
                        NetworkStatUtils.doRiskDetect("3","1","");

                    }
                    // With IsopenH5 the stored gesture data for the login id is cleared and logout
                    // runs. Otherwise the caller receives the marked intent as RESULT_OK.
                    if(IsopenH5) {
                        String umCode=LoginBusiness.getInstance().getLoginUmid();
                        SecretUtil.clearData(HrxApplication.getInstance().getApplicationContext(),umCode);
                        String tel=LoginBusiness.getInstance().getTel();
                        LoginUtils.logout(this,umCode,tel);

                    }else{
                        setResult(Activity.RESULT_OK, intent);

                    }
                    finish();
                }
            }

        });

        if(isAppSecurity){
            findViewById(R.id.toolbar).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_back).setOnClickListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. SetsecretActivity returns it both on save and on back, here
        // or (1111) through ReSetPwdActivity, which opens it after the password check.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1109 || requestCode == 1111){
                // set separates a saved gesture from a back press: a save returns the intent with
                // set=true, while back returns no data, which is read as false.
                boolean set = data == null ? false : data.getBooleanExtra("set", false);
                VerifySuccess(set);
            }
        }
    }

    /**
     * In H5 mode the last check time is recorded first. A url extra then pushes a web fragment and
     * keeps this screen; without a url, the verify result is returned. Outside H5 mode the result
     * is returned with the exit animation.
     */
    private void VerifySuccess(boolean set) {
        Intent intent = getIntent();
        intent.putExtra("verify", set);
        if(IsopenH5) {
            SecurityUtil.setLastCheckTime();
            String url1 = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url1)) {
                Object serviceObject = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if(serviceObject instanceof HrxWebService) {
                    BaseFragment webFragment = (BaseFragment) ((HrxWebService) serviceObject).getWebFragment(false, url1);
                    PushFragmentToDetailsForGesture(webFragment, true, false);
                }
            } else {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }else{
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes with RESULT_OK and no verify extra, even in APPSECURITY mode, where
        // the back arrow listener has been cleared.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
            return false;

        }else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unlike SetsecretActivity, the view is cleaned up before the base class is destroyed.
        gestureLockView.onDestory();
        super.onDestroy();
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
