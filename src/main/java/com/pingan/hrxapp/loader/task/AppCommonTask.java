/*
 * Runs the app-wide setup on the main thread: it resets the download id, configures `AppConfig`
 * and crash capture, and writes one browser-kernel setting. It also registers
 * foreground/background listeners, and for a logged-in user of type 1 it starts approval checks.
 * The listeners refresh the token on returning to the foreground. They may show the gesture-lock
 * screen, and they upload usage counts when going to the background. The `isUploadFail` flag is
 * shared between the two listeners: a failed background upload is retried on the next return to
 * the foreground.
 */
package com.pingan.hrxapp.loader.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.EventBusMessage.BackGroundEvent;
import com.pingan.hrx.commons.EventBusMessage.HrhomeDateEvent;
import com.pingan.hrx.commons.EventBusMessage.QuestionEvent;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.gesturelock.UI.PlaceHoldActivity;
import com.pingan.hrx.commons.gesturelock.UI.ReSetPwdActivity;
import com.pingan.hrx.commons.gesturelock.UI.SetsecretActivity;
import com.pingan.hrx.commons.gesturelock.UI.VerifyActivity;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.token.TokenUtils;
import com.pingan.hrx.commons.tools.CrashHandler;
import com.pingan.hrx.commons.tools.ForegroundCallbacks;
import com.pingan.hrx.commons.upgrade.VersionUpdate;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.MessageUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AppCommonTask extends BaseLoadTask {
    public AppCommonTask(String type) {
        super(type);
    }

    /**
     * Written by the background upload callback and read by the foreground thread, so one failure
     * leads to one retry.
     */
    private volatile boolean isUploadFail = false;

    @Override
    public void init() {
        // Resets the stored download id to -1 when the task starts.
        VersionUpdate.saveDownloadId(-1L);
        String versionName = !"v3.1.0".contains("v") ? "v" + "v3.1.0" : "v3.1.0";
        AppConfig.init(HrxApplication.getInstance().getPackageName(), versionName);
        // Writes 0 under the image-scan switch key in the browser kernel's public settings file.
        X5ImageScanSwitch(HrxApplication.getInstance(), 0);
        if (!"prd".equals("stg_luoshu_default")) {  //线上环境 才启动 捕捉异常
            CrashHandler.getInstance().init();
        }
        // Registration is posted to the main handler, so it happens after `init` returns even
        // though this task already runs there.
        initListener();
        // Both checks run only when a login record exists and its user type is 1.
        if (LoginBusiness.getInstance().getLoginItem() != null && LoginBusiness.getInstance().getUserType() == 1) {
            checkTabIconAndGetGuesturesAuth();
            checkApproval();
        }
    }

    private void checkTabIconAndGetGuesturesAuth() {
        ApiService service = RetrofitManager.getNewInstanceWithTimeOut(8L).createReq(ApiService.class);
    }

    private void checkApproval() {
        MessageUtil.checkApproval(null);
        MessageUtil.CheckPosition();
    }

    /**
     * The preference file name is derived from the package name. `apply` writes it asynchronously.
     */
    private void X5ImageScanSwitch(Context context, int what) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "_tbs_public_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("key_tbs_general_feature_switch_click_image_scan", what);
        edit.apply();
    }


    //监听app的生命周期，前后台切换
    private void initListener() {
        HrxApplication.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ForegroundCallbacks.getInstance(HrxApplication.getInstance()).addListener(new ForegroundCallbacks.Listener() {
                    @Override
                    public void onBecameForeground() {
                        LogUtils.v("前后台判断", ">>>>>>>>>>>>>>>>>>>" + "切到前台  lifecycle");
                        // Resetting `lastClickTime` to 0 makes the first tap after resuming count
                        // as a fresh click.
                        HrxApplication.isBackGround = false;
                        //当app后台切前台到时候，重置二次确认的点击时间
                        DoubleClickUtils.lastClickTime = 0L;
                        // Everything below needs a session; without one, coming to the foreground
                        // only updates the flag and the click time.
                        if (!TextUtils.isEmpty(LoginBusiness.getInstance().getPaFa5Session())) {
                            // 从后台切回前台刷token
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    TokenUtils.getInstance().refreshToken(null, true);
                                    // The flag is cleared before the retry is sent. The retry
                                    // passes no callback, so a second failure is not recorded.
                                    boolean retry;
                                    synchronized (AppCommonTask.this) {
                                        retry = isUploadFail;
                                        isUploadFail = false;
                                    }
                                    if (retry) { //如果后台之前上传起点数据失败，切回前台时重新上传
                                        CountUtils.getInstance().updateStartPv();
                                        CountUtils.getInstance().sendCount(false, null);
                                    }
                                }
                            }).start();
                            Log.e("jdoe", "---- 后台切前台");
                            // Posts events so home data and questions reload after resuming.
                            HrhomeDateEvent dateEvent = new HrhomeDateEvent();
                            EventBus.getDefault().post(dateEvent);
                            QuestionEvent questionEvent = new QuestionEvent();
                            EventBus.getDefault().post(questionEvent);
                            // Applies only if the lock switch is on for the current user id.
                            if (SecretUtil.getSwitchStatus(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid())) {
                                // 300000 ms is five minutes. The lock screen shows only if more
                                // than five minutes have passed since
                                // `SecurityUtil.lastCheckTime`.
                                if (System.currentTimeMillis() > SecurityUtil.lastCheckTime + 300000L) {
                                    String placeHoldActivitySimpleName = PlaceHoldActivity.class.getSimpleName();
                                    String verifyActivitySimpleName = VerifyActivity.class.getSimpleName();
                                    String setsecretActivitySimpleName = SetsecretActivity.class.getSimpleName();
                                    String resetPwdActivitySimpleName = ReSetPwdActivity.class.getSimpleName();
                                    // Skipped if any lock, verify, set or reset screen is already
                                    // open, which keeps the lock screens from stacking.
                                    if (!HrxApplication.getInstance().containActivity(placeHoldActivitySimpleName)
                                            && !HrxApplication.getInstance().containActivity(verifyActivitySimpleName)
                                            && !HrxApplication.getInstance().containActivity(setsecretActivitySimpleName)
                                            && !HrxApplication.getInstance().containActivity(resetPwdActivitySimpleName)) {
                                        PlaceHoldActivity.startPlaceHoldActivity();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onBecameBackground() {
                        LogUtils.v("前后台判断", ">>>>>>>>>>>>>>>>>>>" + "切到后台  lifecycle");
                        // Set before the upload thread starts, so other code sees the background
                        // state at once.
                        HrxApplication.isBackGround = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Updates the start page-view count and sends it, with a callback
                                // that records the outcome in `isUploadFail`.
                                CountUtils.getInstance().updateStartPv();//上传数据
                                CountUtils.getInstance().sendCount(false, new ICallBack() {
                                    @Override
                                    public void onSuceess(ResponseBaseBean model) {
                                        synchronized (AppCommonTask.this) {
                                            isUploadFail = false;
                                        }
                                    }

                                    @Override
                                    public void onFaild(Call call, Throwable t, String errorMsg, boolean isNetError) {
                                        synchronized (AppCommonTask.this) {
                                            isUploadFail = true;
                                        }
                                    }

                                    @Override
                                    public void onFinally() {

                                    }
                                });
                            }
                        }).start();
                        Log.e("jdoe", "---- @@@ 前台切后台");
                        // Listeners and exception uploads are triggered on the main thread while
                        // the count upload runs on its own thread.
                        EventBus.getDefault().post(new BackGroundEvent());
                        ExceptionUtils.becameBackgroundUpload();
                    }
                });
            }
        });
    }

}
