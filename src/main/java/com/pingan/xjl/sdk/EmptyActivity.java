/*
 * Transparent loading page used while a break-point login runs. onCreate reads the intent and may
 * ask for initialisation by posting event 1006; with a success code it resolves the pending URL at
 * once and closes. Event 1004 or 1007 on the main thread then starts
 * LoginRouteHelper.breakPointLogin. On success the login is saved, the pending URL is resolved and
 * event 1005 is posted. The page closes on login failure, on an error event, on the string event
 * equal to TAG, or after 30 seconds.
 */
package com.pingan.xjl.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.example.xjl_bridge_lyl.R;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.listener.OnBreakPointLoginListener;
import com.pingan.module.account.helper.LoginRouteHelper;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlLoginApiImpl;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmptyActivity extends BaseActivity {

    private static final String TAG = "EmptyActivity";
    /**
     * Any code other than the first three counts as success (CODE_REPLAY); see isSuccessCode.
     */
    public static final String CODE_NO_INIT = "-22"; //没有初始化
    public static final String CODE_ERROR = "-1"; //网络等错误
    public static final String CODE_NO_LOGIN = "-33"; //没有登陆
    public static final String CODE_REPLAY = "0"; //已登录，在本页打开外壳的链接

    private String mTempUrl;
    private boolean mIsLogining = false;
    /**
     * Static, so it outlives this page. It is set once either init-result event arrives.
     */
    public static boolean isInitApp = false;

    /**
     * Its only message, sent in onCreate, closes the page after 30 seconds.
     */
    public WeakReferenceHandle mHandler = new WeakReferenceHandle(this);

    /**
     * Holds the activity weakly, so a delayed message does not keep a destroyed page in memory; if
     * it was collected, the message is ignored.
     */
    private static class WeakReferenceHandle extends Handler {
        private final WeakReference<EmptyActivity> mReference;

        public WeakReferenceHandle(EmptyActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mReference != null && mReference.get() != null) {
                EmptyActivity activity = mReference.get();
                activity.cancelWaiting();
                XJLLog.i(TAG, "xjlBridgeLyl cancel loading");
                activity.finish();
            }
        }
    }


    /**
     * The timeout is scheduled before the extras are read, so the page closes even if the bundle
     * is missing or not a LOGIN_BREAK request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //30秒后结束loading并关闭当前页面
        mHandler.sendEmptyMessageDelayed(0, 30000);
        Bundle bundle = getIntent().getExtras();
        // The guard keeps a repeat onCreate from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (bundle != null) {
            LocalEnum localEnum = (LocalEnum) bundle.getSerializable("enumType");
            if (localEnum == LocalEnum.LOGIN_BREAK) {
                String code = bundle.getString("code");
                mTempUrl = bundle.getString("sTempUrl");
                addWaiting();//显示loading
                if (!isSuccessCode(code)) {
                    // When the SDK is not initialised, init runs before event 1006 is posted. For
                    // "-1" or "-33" only the event is posted.
                    if (code.equals(CODE_NO_INIT)) {
                        XjlApiManager.getInstance().init(getApplication());
                    }
                    XjlCommonEvent XjlCommonEvent = new XjlCommonEvent(1006);
                    EventBus.getDefault().post(XjlCommonEvent);
                } else {
                    // signed in already: the link opens its page from this screen, which then closes
                    XjlApiManager.getInstance().resolveTranslateContent(this, mTempUrl);
                    finish();
                }
            }
        }
    }

    /**
     * Example: "0" gives true; "-22", "-1" or "-33" gives false.
     */
    private boolean isSuccessCode(String code) {
        if (!code.equals(CODE_NO_INIT) && !code.equals(CODE_ERROR) && !code.equals(CODE_NO_LOGIN)) {
            return true;
        }
        return false;
    }

    /**
     * mIsLogining drops repeat requests while a login is in flight, for example a 1004 and a 1007
     * arriving together, and after it succeeded: the page signs in and opens its link once (a
     * session the host hands on later, after a token refresh, opened it again: a second main
     * screen). A failure clears it.
     */
    private void requestLogin(String sessionCode, final String tempUrl, final boolean isFromSessionCode) {
        XJLLog.i(TAG, "xjlBridgeLyl requestLogin:" + tempUrl + " isFromSessionCode:" + isFromSessionCode);
        if (!mIsLogining) {
            mIsLogining = true;
            LoginRouteHelper.breakPointLogin(this, "", new OnBreakPointLoginListener() {
                @Override
                public void onLoginSuccess(LoginEntity data) {
                    // The success path does not finish the page itself. Closing relies on the TAG
                    // string event or the 30-second timer.
                    XjlLoginApiImpl.getInstance().saveLoginInfo(data);
                    XjlApiManager.getInstance().resolveTranslateContent(EmptyActivity.this, tempUrl);
                    XJLLog.i(TAG, "xjlBridgeLyl onLoginSuccess22");
                    XjlCommonEvent XjlCommonEvent = new XjlCommonEvent(1005);
                    EventBus.getDefault().post(XjlCommonEvent);
                }

                @Override
                public void onLoginFail(int errCode) {
                    XJLLog.i(TAG, "xjlBridgeLyl onLoginFail:" + errCode);
                    mIsLogining = false;
                    //结束loading，关闭当前页面
                    cancelWaiting();
                    finish();
                }
            });
        }
    }


    /**
     * Event 1004 carries a "code" value: "-1" shows a network toast and closes the page, and any
     * other value starts a login. Event 1007 needs a non-empty "sessionCode", or the page closes
     * the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XjlCommonEvent event) {
        if (event.getEventId() == 1004) {
            isInitApp = true;
            XJLLog.i(TAG, "xjlBridgeLyl onEventMainThread:" + mTempUrl);
            String code = event.getValue("code");
            if (CODE_ERROR.equals(code)) {
                ToastN.show(EmptyActivity.this, getString(R.string.LoadingUI_network_Failed));
                cancelWaiting();
                finish();
            } else {
                requestLogin(code, mTempUrl, false);
            }
        } else if (event.getEventId() == 1007) {
            isInitApp = true;
            String sessionCode = event.getValue("sessionCode");
            if (TextUtils.isEmpty(sessionCode)) {
                ToastN.show(EmptyActivity.this, getString(R.string.LoadingUI_network_Failed));
                cancelWaiting();
                finish();
            } else {
                requestLogin(sessionCode, mTempUrl, true);
            }
        }
    }


    /**
     * Lets other code close this page by posting the exact string "EmptyActivity". Other strings
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String data) {
        if (!TextUtils.isEmpty(data) && TAG.equals(data)) {
            Log.d(TAG, "finish EmptyActivity");
            try {
                cancelWaiting();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //结束当前页面
            finish();
        }
    }

    /**
     * Unregisters so the bus stops delivering to a destroyed page, and removes any loading view
     * still shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cancelWaiting();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
