/*
 * Acts as the launch screen that decides where a starting user goes: to login, to a role-specific
 * H5 page, or, after an optional gesture-password check, to the main H5 page. onCreate first makes
 * sure ARouter is initialized and, once the privacy policy is accepted, that the home dependencies
 * are loaded. It then calls checkLogin, which branches by user type into checkSecurity, gotoMain
 * or goToH5. While alive the activity stays registered with EventBus so push, token-expiry,
 * initialization and close messages reach it; push and token messages raise a dialog whose button
 * logs out. It also holds an upload of per-method call counts kept in shared preferences.
 */
package com.pingan.hrxapp.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingan.hrx.arouter.LoginService;
import com.pingan.hrx.commons.EventBusMessage.InitializationEvent;
import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.EventBusMessage.TokenOverEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.h5.H5UpdateManager;
import com.pingan.hrx.commons.h5.H5UpdateUtils;
import com.pingan.hrx.commons.h5.UpdateService;
import com.pingan.hrx.commons.http.CallBackImp;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tools.Global;
import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.openh5.H5MainActivity;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.hrhome.ui.DataUtil;
import com.pingan.hrxapp.loader.HrxLoader;
import com.pingan.hrxapp.loader.executor.ITaskExecuteListener;
import com.pingan.hrxapp.loader.executor.ThirdSdkTaskExecutor;
import com.pingan.hrxapp.loader.manager.SDKManager;

import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

@Route(path = "/hrx/loading")
public class LoadingActivity extends Activity {

    public static String TAG = "LoadingActivity";

    // 判断是否是推送消息发出的启动
    boolean isPushMessage = false;
    /**
     * Filled from the "from_client" extra in onCreate, so it may become null when that extra is
     * absent; gotoMain hands it on only when isPushMessage is true.
     */
    String pushMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relaunching from the launcher icon while the app's task already exists would stack a
        // second loading screen on top, so that case just finishes and leaves the existing task in
        // front.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Registered before the possibly asynchronous loading below, so events posted during
        // startup already reach this activity.
        EventBus.getDefault().register(this);
        HrxApplication.getInstance().addActivity(this);
        if (getIntent() != null) {
            isPushMessage = getIntent().getBooleanExtra("isPushMessage", false);
            pushMessage = getIntent().getStringExtra("from_client");
        }

        uploadCallNative(this);

        // A fresh process has no ARouter yet: it is initialized here, and home dependencies load
        // only if the "privacy_login" flag in the "privacy" store is true (default false);
        // otherwise the user is sent to login without loading them.
        if (SDKManager.getInstance().hasARouterInit()) {
            checkLogin();
            Log.e(TAG, "同意隐私政策才初始化1");
        } else {
            SDKManager.getInstance().initARouter();
            SPUtils privacySpUtil = new SPUtils("privacy",HrxApplication.getInstance());
            boolean hasAgreePrivacyPolicy = privacySpUtil.getBoolean("privacy_login", false);
            if (hasAgreePrivacyPolicy){
                HrxLoader.getInstance().loadHomeDependency(new ITaskExecuteListener() {
                    @Override
                    public void onAllTaskExecute() {
                        // EventBus throws when the same subscriber registers twice, so
                        // registration is repeated only if it was dropped in the meantime, and
                        // not once this screen is destroyed.
                        if (!isDestroyed() && !EventBus.getDefault().isRegistered(LoadingActivity.this)) {
                            EventBus.getDefault().register(LoadingActivity.this);
                        }
                        checkLogin();
                        Log.e(TAG, "同意隐私政策才初始化2");
                    }

                    @Override
                    public void onTaskExecuteResult(boolean b, String s) {

                    }
                });
            }else {
                gotoLogin();
                Log.e(TAG, "同意隐私政策才初始化3");
            }
        }
    }

    private void checkLogin() {
        // No stored login item means no session, so login wins over every other route.
        if (null == LoginBusiness.getInstance().getLoginItem()) {
            //未登录时的跳转
            gotoLogin();
        } else {
            Log.e("OpenH5Helper", "openH5 LoadingActivity " + LoginBusiness.getInstance().getUserType());
            // Type 2 and type 3 users go straight to their own H5 entry page once module info is
            // fetched; every other type loads the language map and passes through the gesture
            // check.
            switch (LoginBusiness.getInstance().getUserType()) {
                case 2:
                    //自主入职跳转
                    new H5UpdateManager(this).getAllH5ModuleInfo(() -> goToH5("/html/selfEntry/index.html"));
                    break;
                case 3:
                    //入离职跳转
                    new H5UpdateManager(this).getAllH5ModuleInfo(() -> goToH5("/html/candidate/index.html"));
                    break;
                default:
                    LanManager.getLanMap();
                    //一般走这里
                    checkSecurity();
                    break;
            }
        }
    }

    private void checkSecurity() {

        // 启动手势密码验证页
        prepareData();
        // The gesture lock is switched on per user, keyed by the login umid.
        boolean isOpen = SecretUtil.getSwitchStatus(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid());
        long curTime = System.currentTimeMillis();
        long lastTime = SecurityUtil.lastCheckTime + 300000L;
        int curTimeIsSmaller = curTime < lastTime ? -1 : (curTime == lastTime ? 0 : 1);
        Log.e("OpenH5Helper", "openH5 LoadingActivity isOpen " + isOpen );
        if (isOpen) {
            // The check is skipped for 300000 ms (five minutes) after the last one: with
            // lastCheckTime at 1,000,000 the prompt appears only once currentTimeMillis exceeds
            // 1,300,000.
            if (System.currentTimeMillis() > (SecurityUtil.lastCheckTime + 300000L)) {
                SecurityUtil.startAppSecurityCheck(this, new SecurityUtil.OnGesturePwdCheckListener() {
                    @Override
                    public void onGesturePwdSuccess() {
                        gotoMain();
                    }

                    @Override
                    public void onGesturePwdFail() {
                        // A failed gesture check wipes that user's stored gesture data and logs
                        // out with their umid and phone number.
                        SecretUtil.clearData(HrxApplication.getInstance().getApplicationContext(), LoginBusiness.getInstance().getLoginUmid());
                        String tel = LoginBusiness.getInstance().getTel();
                        String stuffId = LoginBusiness.getInstance().getLoginUmid();
                        LoginUtils.logout(LoadingActivity.this, stuffId, tel);
                    }
                });
            } else {
                gotoMain();
            }

        } else {
            gotoMain();
        }
    }

    private void prepareData() {
        // The count report runs on its own thread so the network call cannot hold up the main
        // thread during startup.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CountUtils.getInstance().sendCount(false, null);
            }
        }).start();
    }

    /**
     * 跳转h5
     */
    private void goToH5(String url) {
        Log.e("OpenH5Helper", "openH5 LoadingActivity HrxRouterUtil router " +url );
        // The activity is put on the application's activity stack only while the route call runs
        // and is taken off right after it.
        HrxApplication.getInstance().addActivity(this);
        HrxRouterUtil.router(url, null);
        HrxApplication.getInstance().removeActivityFromStack(this);

    }

    /**
     * The fragment must be a WebViewFragment, or the cast throws ClassCastException; it is parked
     * in the Global singleton for H5MainActivity to pick up, and the transition is opened with no
     * animation.
     */
    public void PushFragmentToDetailsNoAnima(BaseFragment fragment) {
        Intent intent = new Intent();
        intent.setClass(this, H5MainActivity.class);
        Global.getInstance().mDetailFragment = (WebViewFragment) fragment;
        Global.getInstance().lastFragment = fragment;
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void gotoLogin() {
        // The login screen is reached through a LoginService resolved by router path; if
        // navigation returns null or another type, nothing happens and this screen stays open.
        Object object = ARouter.getInstance().build("/hrxLogin/LoginServiceImpl").navigation();
        if (null != object && object instanceof LoginService) {
            LoginService loginService = (LoginService) object;
            loginService.gotoLogin(LoadingActivity.this);
        }
    }

    private void gotoMain() {
        // The main H5 page opens only after all H5 module info has been fetched, and this screen
        // finishes right after routing.
        new H5UpdateManager(this).getAllH5ModuleInfo(new CallBackImp() {
            @Override
            public void onFinish() {
                Log.e("OpenH5Helper", "openH5 LoadingActivity onFinish " );
                if (isPushMessage) {
                    // The push payload is handed over through a static field on H5UpdateUtils
                    // before the page opens.
                    H5UpdateUtils.KEY_PUSH_MESSAGE = pushMessage;
                    goToH5("/html/hrx-app/index.html");
                } else {
                    goToH5("/html/hrx-app/index.html");
                }
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("Hrx", "Loading ondestory");
        EventBus.getDefault().unregister(this);
        // Dismissing a dialog still on screen keeps the window from outliving its activity.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A "LogUtilTask" is queued on ThirdSdkTaskExecutor each time this screen is destroyed.
        new ThirdSdkTaskExecutor().addTask("LogUtilTask", false).commit();
        HrxApplication.getInstance().removeActivityFromStack(this);
    }

    /**
     * Holds at most one error dialog; showDialog reuses it while it is showing and replaces it
     * otherwise.
     */
    private HrxCustomDialog dialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent event) {
        // Push messages are shown only to a logged-in user, since the dialog's button logs out.
        if (null == LoginBusiness.getInstance().getLoginItem()) {
            return;
        }
        showDialog(event.text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenOverEvent(TokenOverEvent event) {
        if (TextUtils.isEmpty(event.showInfo)) {
            return;
        }
        showDialog(event.showInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitializationEvent(InitializationEvent event) {
        Log.e("initlog", "onInitializationEvent "+event.showInfo);
        // An empty message means there is nothing to initialize. Otherwise the home dependencies
        // are loaded; on completion the listener only restores the EventBus registration of a
        // screen not yet destroyed and logs, and it does not call checkLogin.
        if (TextUtils.isEmpty(event.showInfo)) {
            return;
        }
        HrxLoader.getInstance().loadHomeDependency(new ITaskExecuteListener() {
            @Override
            public void onAllTaskExecute() {
                if (!isDestroyed() && !EventBus.getDefault().isRegistered(LoadingActivity.this)) {
                    EventBus.getDefault().register(LoadingActivity.this);
                }
                Log.e("initlog", "onAllTaskExecute ");
            }

            @Override
            public void onTaskExecuteResult(boolean b, String s) {
                Log.e("initlog", "onTaskExecuteResult "+b+"  "+s);

            }
        });
        Log.e(TAG, "同意隐私政策才初始化4");
    }

    private void showDialog(String showInfo) {
        // A dialog already on screen keeps its message; the later message is dropped rather than
        // stacked.
        if (null != dialog && dialog.isShowing() || getClass().getSimpleName().equals("LoginActivity")) {
            return;
        }

        if (null == dialog || !dialog.isShowing()) {
            dialog = new HrxCustomDialog(this, R.layout.dialog_h5_error, new int[]{R.id.dialog_cancel});
            // It cannot be dismissed with Back, so the only way out is the button, which logs out.
            dialog.setCancelable(false);
        }
        dialog.show();
        TextView tv_content = dialog.findViewById(R.id.dialog_content);
        TextView tv_ok = dialog.findViewById(R.id.dialog_cancel);
        tv_ok.setText(com.pingan.hrxapp.R.string.OK);
        ThemeUtil.syncTheme(tv_ok);
        tv_content.setText(showInfo);
        dialog.setOnMyItemClickListener((dialog, view) -> {
            if (view.getId() == R.id.dialog_cancel) {
                String tel = LoginBusiness.getInstance().getTel();
                String stuffId = LoginBusiness.getInstance().getLoginUmid();
                // Logout uses the application context, so it does not depend on this activity
                // still being alive.
                LoginUtils.logout(HrxApplication.getInstance(), stuffId, tel);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so a gesture check started by SecurityUtil from this activity receives its
        // result.
        SecurityUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 销毁当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String str) {
        LogUtils.i("LoadingActivity onEventMainThread;");
        // Any other string posted on EventBus is ignored here.
        if ("finishLoadingActivity".equals(str)) {
            finish();
        }
    }

    // 获取方法数据。假如一天执行过一次，就不会执行。所以对该方法上传进行sp存储。
    public void uploadCallNative(Context context) {
        if ("HRX2_DEVOPS_ZHENGDA".equals("HRX2_DEVOPS_SIT") || "HRX2_DEVOPS_ZHENGDA".equals("HRX2_DEVOPS_UAT")) {
            // Counts live in the "callNativeNum" store, and today's date under "time" marks a day
            // already reported, so at most one successful upload happens per day.
            SPUtils spUtils = new SPUtils("callNativeNum", context);
            String time = spUtils.getString("time");
            if (null != time && time.equals(DataUtil.getCurrentDate())) {
                return;
            } else {
                Map<String, ?> map = spUtils.getAll();
                // An empty store has nothing to report, so no request is sent.
                if (map.size() < 1) {
                    return;
                } else {
                    JsonObject pJo = new JsonObject();
                    JsonArray arr = new JsonArray();
                    Set<String> set = map.keySet();
                    for (String key : set) {
                        String cnt = String.valueOf(map.get(key));
                        // Only keys of the form "module:method" become items, and "time" has no
                        // colon, so it is left out. For example, key "home:openPage" with value 3
                        // yields moduleName "home", methodName "openPage", cnt "3". A key with
                        // more colons keeps only its first two parts, and one with fewer than two
                        // parts is skipped.
                        if (key.contains(":")) {
                            String[] strings = key.split(":");
                            JsonObject item = new JsonObject();
                            if (strings.length > 1) {
                                item.addProperty("moduleName", strings[0]);
                                item.addProperty("methodName", strings[1]);
                                item.addProperty("cnt", (cnt));
                                arr.add(item);
                            }
                        }
                    }
                    pJo.add("datas", arr);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), pJo.toString());
                    RetrofitManager
                            .getNewInstance("https://hr.example/app-api/", true)
                            .createReq(UpdateService.class)
                            .callNativeNum(requestBody)
                            .enqueue(new ICallBack<ResponseBaseBean>() {
                                @Override
                                public void onSuceess(ResponseBaseBean bean) {
                                    LogToFile.i("countlog", "方法统计成功了");
                                    // All counts are wiped once the server accepts them and the
                                    // date is stored; after a failure they stay in place and are
                                    // sent again on a later start.
                                    spUtils.clear();
                                    spUtils.putString("time", DataUtil.getCurrentDate());
                                }

                                @Override
                                public void onFaild(Call<ResponseBaseBean> call, Throwable throwable, String errorMsg, boolean isNetworkError) {
                                    LogToFile.i("countlog", "方法统计失败了");

                                }

                                @Override
                                public void onFinally() {

                                }
                            });
                }
            }
        }
    }
}
