/*
 * Has the user draw a new gesture twice and stores it once both drawings match. The
 * GestureLockView callback acts as a two-step state machine keyed on hasSetFirst: the first
 * drawing is kept, the second is compared with it, and a mismatch restarts from the first step. On
 * a match it reports a risk event, creates and stores a 40-character salt if none exists, and
 * saves the gesture under the login id. After 50 ms it either pushes a routed web fragment or
 * returns the launch intent with set=true. Leaving by back key or back arrow posts a failed
 * LockEvent when needFinish is set.
 */
package com.pingan.hrx.commons.gesturelock.UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.EventBusMessage.GestureEvent;
import com.pingan.hrx.commons.EventBusMessage.LockEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.gesturelock.view.GestureLockView;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.thread.SaltUtils;

import org.greenrobot.eventbus.EventBus;

public class SetsecretActivity extends BaseActivity{

    /**
     * first is meaningful only while hasSetFirst is true; a mismatch clears hasSetFirst, and the
     * next drawing overwrites first.
     */
    private String first = "";
    GestureLockView gestureLockView;
    boolean hasSetFirst;
    boolean needFinish;
    String params;
    @Override
    public int getLayoutId() {
        return R.layout.setsecret;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        gestureLockView=(GestureLockView) findViewById(R.id.lock);
        findViewById(R.id.h5_title_right).setVisibility(View.GONE);
        // modify selects both the title and the risk code sent on success: "3" for a change, "2"
        // for a first setup.
        boolean isModify = getIntent().getBooleanExtra("modify", false);
        TextView tv = ((TextView)findViewById(R.id.toolbar_title));
        tv.setText(getString( isModify? R.string.commons_changeguesture : R.string.commons_guesture_set));
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            // The listener reads the needFinish field when the arrow is clicked, so it sees the
            // intent value assigned further down in initView.
            if (needFinish) {
                EventBus.getDefault().post(new LockEvent(false,params,"手势验证失败"));
            }
            finish();
            overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);

        });
        int type=getIntent().getIntExtra("type", -1);
        String mark=getIntent().getStringExtra("mark");
        String url=getIntent().getStringExtra("url");
        boolean forget=getIntent().getBooleanExtra("forget", false);
        // This defaults to false, so a caller that omits the extra, such as VerifyActivity in
        // Modify mode, gets no LockEvent on any exit path.
        needFinish = getIntent().getBooleanExtra("needFinish", false);
        params = getIntent().getStringExtra("params");
        gestureLockView.setCallback((pwd,result) -> {
            if(!hasSetFirst){
                first=pwd;
                hasSetFirst=true;
                // The first drawing is always accepted. It is kept in the view as the temporary
                // pattern, and error display is switched on for the confirming round.
                gestureLockView.setShowError(true);
                gestureLockView.saveTempPwd(pwd);
                result.setRight(true);

            }else{
                // For example, drawing pattern A and then A again saves A. Drawing A and then B
                // clears the temporary pattern, marks the drawing wrong and waits for a new first
                // drawing.
                if(pwd.equals(first)){
                    if(isModify){
                        NetworkStatUtils.doRiskDetect("3","0","");
                    }else{
                        NetworkStatUtils.doRiskDetect("2","0","");
                    }

                    // The salt is looked up without the login id and is generated only when none
                    // is stored. VerifyActivity hashes attempts with the same getSalt value, so
                    // stored secrets stay comparable.
                    String salt = SecretUtil.getSalt(this);
                    if(TextUtils.isEmpty(salt)){
                        salt = SaltUtils.getStringRandom(40);
                        SecretUtil.saveSalt(salt,this);
                    }
                    SecretUtil.saveSecret(first,this, LoginBusiness.getInstance().getLoginUmid(),salt);
                    gestureLockView.setShowTips(getString(R.string.commons_guesture_set_ok));
                    gestureLockView.setShowError(false);
                    result.setRight(true);
                    SecurityUtil.resetLastCheckTime();
                    // The screen change runs 50 ms later, after the success tip and the right
                    // result have already been set on the view.
                    gestureLockView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The launching intent is reused and given set=true plus type, url and
                            // mark. VerifyActivity reads set when it handles result 1109.
                            Intent intent=getIntent();
                            intent.putExtra("set",true);
                            intent.putExtra("type",type);
                            intent.putExtra("url",url);
                            intent.putExtra("mark",mark);
                            boolean openH5=getIntent().getBooleanExtra("openH5",false);
                            // With openH5 the web fragment is pushed, and this activity is neither
                            // finished nor given a result on this path.
                            if(openH5){
                               String url= getIntent().getStringExtra("url");

                                Object serviceObject = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                                if(serviceObject instanceof HrxWebService){
                                    BaseFragment webFragment = (BaseFragment) ((HrxWebService) serviceObject).getWebFragment(false, url);
                                    PushFragmentToDetailsForGesture(webFragment, false, true);

                                }
                            }else{
                                // Among the callers shown, only ReSetPwdActivity sets forget, so
                                // GestureEvent(true) is posted only after a password-verified
                                // reset.
                                if(forget) {
                                    EventBus.getDefault().post(new GestureEvent(true));
                                }
                                SetsecretActivity.this.setResult(Activity.RESULT_OK, intent);
                                finish();
                                if (needFinish) {
                                    // The success LockEvent's flag is true only when params is
                                    // non-null, and the event carries params back to its
                                    // listeners.
                                    EventBus.getDefault().post(new LockEvent(params != null, params, ""));
                                }
                                overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);

                            }
                        }
                    }, 50);
                }else{
                    // On a mismatch the tip and error state are shown, the temporary pattern is
                    // cleared and the result is marked wrong.
                    gestureLockView.setShowTips(getString(R.string.commons_guesture_not_same));
                    gestureLockView.setError(true);
                    gestureLockView.setShowError(true);
                    gestureLockView.saveTempPwd("");
                    result.setRight(false);
                    hasSetFirst=false;
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with no data, so VerifyActivity's handler for 1109 reads set as
        // false and calls VerifySuccess(false).
        setResult(Activity.RESULT_OK);
        if (needFinish) {
            EventBus.getDefault().post(new LockEvent(false,params,"手势验证失败"));
        }
        finish();
        overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view's own cleanup runs after the base class has been destroyed.
        gestureLockView.onDestory();

    }
    void show(String str){
        ToastManager.show_center(str+"",0);
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
