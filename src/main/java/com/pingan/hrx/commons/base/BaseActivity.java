/*
 * Base screen for the app's activities. onCreate prepares the window (no title bar, portrait lock,
 * status bar flags, optional FLAG_SECURE) and inflates the subclass layout. On screens other than
 * the login pages it lays a watermark view over the content, then doInit registers the activity
 * with the application stack and EventBus before handing over to initViews. The Push* helpers put
 * the target fragment into Global singleton fields and open an ARouter detail route. EventBus
 * subscribers show a blocking logout dialog on kick-out or token expiry, and a questionnaire flag
 * set by an event is consumed on the next onResume. Per-instance resources (Rx disposables,
 * loading dialog, wake lock, result listener) are released in onPause or onDestroy.
 */
package com.pingan.hrx.commons.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.EventBusMessage.QuestionEvent;
import com.pingan.hrx.commons.EventBusMessage.TokenOverEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.bean.QuestionUrlRequest;
import com.pingan.hrx.commons.bean.QuestionUrlResponse;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.socialshare.SocialShareInitHelper;
import com.pingan.hrx.commons.socialshare.helper.SocialHelper;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.Global;
import com.pingan.hrx.commons.util.DevicesFitSystemUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.FileUtils;
import com.pingan.hrx.commons.util.HrxStatusColorUtils;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.widget.H5LoadingDialog;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.commons.widget.QuestionShareDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {

    private AtomicInteger count = new AtomicInteger(0);
    /**
     * Set to true by onQuestion and cleared by hanQuestionEvent on the next onResume, so each
     * QuestionEvent triggers at most one clipboard check per activity instance.
     */
    private boolean isResumed;
    /**
     * 是否需要同步图标文字颜色
     */
    private boolean canSyncIcon = false;
    public boolean isCanSyncIcon() {
        return canSyncIcon;
    }

    public void setCanSyncIcon(boolean canSyncIcon) {
        this.canSyncIcon = canSyncIcon;
    }

    /**
     * 头部跳转页面的链接
     */
    private String strIconUrl = "";

    public String getStrIconUrl() {
        return strIconUrl;
    }

    public void setStrIconUrl(String strIconUrl) {
        this.strIconUrl = strIconUrl;
    }

    /**
     * Returning 0 makes onCreate skip both setContentView and the watermark overlay.
     */
    public abstract int getLayoutId();

    /**
     * Called last in doInit, after EventBus registration and status bar setup, so the content view
     * from getLayoutId is already attached when it runs.
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Created lazily by addDisposable. onDestroy clears it and sets it to null, so a later
     * addDisposable starts a fresh container.
     */
    private CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // RxJava's CompositeDisposable.remove disposes what it removes, so re-adding a disposable
        // that is already tracked disposes it first. For a new disposable the call changes
        // nothing.
        mCompositeDisposable.remove(disposable);
        mCompositeDisposable.add(disposable);
    }

    /**
     * Removal through CompositeDisposable also disposes the item, so this cancels the work rather
     * than just untracking it.
     */
    public void removeDisposable(Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    /**
     * Empty hook that onCreate calls before setIsForceCatchScreen and before the layout is set, so
     * window flags can still be changed here.
     */
    public void setWindowSoftKey() {

    }


    /**
     * Called in onCreate after the package-name check, so an implementation can still turn
     * FLAG_SECURE on or off through setForceCatchScreen.
     */
    public abstract void setIsForceCatchScreen();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // requestWindowFeature must run before any content is added, so it comes before
            // super.onCreate. The framework throws if content already exists, and the catch only
            // logs that.
            requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        } catch (Throwable e) {
            XJLLog.printStacktrace(e);
        }
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null && (!getClass().getSimpleName().equals("DetailActivity") &&
                !getClass().getSimpleName().equals("DetailDialogActivity"))) {
            getSupportActionBar().hide();
        }

        // This screen is matched by simple class name and gets a status bar with alpha 0 (fully
        // transparent).
        if (getClass().getSimpleName().equals("DetailActivity")) {
            BarUtils.setStatusBarAlpha(this, 0);
        }

        //设置字体识别状态
        StatusBarUtil.setWhiteBgBlackFlag(this);

        // For this one package name, FLAG_SECURE is switched on before the subclass hook runs.
        if (getPackageName().equals("com.example.hrapp")) {
            setForceCatchScreen(true);
        }

        LogToFile.i("hrx", "创建页面：" + getClass().toString());
        // A non-null bundle means the activity is being recreated from saved state. Besides
        // restoring itself it opens the /hrx/loading route with a stay animation, and a navigation
        // failure is only printed.
        if (savedInstanceState != null) {
            LogToFile.i("hrx", "savedInstanceState ！= null：");
            try {
                ARouter.getInstance().build("/hrx/loading")
                        .withTransition(R.anim.activity_anim_stay, R.anim.activity_anim_stay)
                        .navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        //屏幕旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制为竖屏

        setWindowSoftKey();
        setIsForceCatchScreen();


        if (getLayoutId() != 0) {
            setContentView(getLayoutId());

            // Login and registration screens are matched by simple class name, so renaming one of
            // them silently changes whether it gets the watermark. showDialog uses the same list.
            if (!(//排除掉login页
                    getClass().getSimpleName().equals("LoginActivity") ||
                            getClass().getSimpleName().equals("EmailLoginActivity") ||
                            getClass().getSimpleName().equals("EmailRegisterActivity") ||
                            getClass().getSimpleName().equals("ForgetPasswordActivity") ||
                            getClass().getSimpleName().equals("HxrLoginActivity") ||
                            getClass().getSimpleName().equals("PGLoginActivity") ||
                            getClass().getSimpleName().equals("SSOLoginActivity") ||
                            getClass().getSimpleName().equals("PhoneRegisterActivity")
            )) {

                // A full-size TextView is added on top of the content as the watermark surface. If
                // the ARouter route does not resolve to an IWaterMarkService, the view stays
                // blank.
                TextView view = new TextView(this);
                addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                Object navigation = ARouter.getInstance()
                        .build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
                if (navigation instanceof IWaterMarkService) {
                    ((IWaterMarkService) navigation).setWaterMarkTextBg(view, BaseActivity.this, 0);
                }
            }
        }

        // Only logs the device model.
        enableHardward();
        // Runs last, so doInit and any override see a configured window and an inflated layout.
        doInit(savedInstanceState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void enableHardward() {
        LogUtils.i("设备型号" + Build.MODEL);
    }

    public void setForceCatchScreen(boolean force) {
        // The flag is cleared first, so passing false removes a FLAG_SECURE set earlier (for
        // example by the package check). Passing true blocks screenshots and screen recording of
        // this window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (force) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void doInit(Bundle savedInstanceState) {
        // Registers the activity on the application's activity stack; onDestroy removes it again.
        HrxApplication.getInstance().addActivity(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, screens accepted by DevicesFitSystemUtils get fitsSystemWindows
            // on their content root before the status bar style is applied.
            if (DevicesFitSystemUtils.isSimpleNameEqual(this.getClass().getSimpleName())) {
                setFitSystemWindow(true);
            }

            HrxStatusColorUtils.setStatusBar(this, false, false);
        }


        // Every live instance registers, so one posted PushEvent or TokenOverEvent reaches each
        // activity on the stack, and each runs its own handler.
        EventBus.getDefault().register(this);

        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every tracked disposable. Setting the field to null lets a later
        // addDisposable begin a new container.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        EventBus.getDefault().unregister(this);
        HrxApplication.getInstance().removeActivityFromStack(this);
        // PermissionHelper is a process-wide instance, so destroying any screen releases it.
        PermissionHelper.getInstance().release();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        finishDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogToFile.i("hrx", "显示页面：" + getClass().toString());

        // Paired with PAData.onPause in onPause, so both calls cover the same visible interval.
        PAData.onResume(this);
        // Runs on every resume and acts only when onQuestion has set the flag since the last
        // check.
        hanQuestionEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PAData.onPause(this);
        // Any wake lock taken through setScreenOn is released on every pause, so keeping the
        // screen on lasts only while this activity is in the foreground. It has to be requested
        // again after resuming.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    /**
     * Animation view inside the loading dialog. It is looked up again each time the dialog is
     * re-shown.
     */
    private LottieAnimationView lottieAnimationView;

    /**
     * Built once and reused while hidden; finishDialog sets it to null only after dismissing a
     * visible dialog.
     */
    private Dialog mLoadingDialog;

    /**
     * Does nothing while the activity is finishing. The first call builds the dialog; later calls
     * re-show it only when it is hidden, so repeated calls while it is visible do nothing.
     */
    public void createLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new H5LoadingDialog(this, R.layout.hrx_loading_dialog);
            // FLAG_ALT_FOCUSABLE_IM keeps the loading window from taking the soft keyboard.
            mLoadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mLoadingDialog.show();


            lottieAnimationView = mLoadingDialog.findViewById(R.id.loading_anim);
            // The Lottie composition is parsed synchronously from the h5_loading.json asset on the
            // calling thread every time the dialog is shown.
            LottieComposition composition = LottieComposition.fromFileSync(this, "h5_loading.json");
            lottieAnimationView.setComposition(composition);
            if (!lottieAnimationView.isAnimating())
                lottieAnimationView.playAnimation();
        } else {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();


                lottieAnimationView = mLoadingDialog.findViewById(R.id.loading_anim);
                LottieComposition composition = LottieComposition.fromFileSync(this, "h5_loading.json");
                lottieAnimationView.setComposition(composition);
                if (!lottieAnimationView.isAnimating())
                    lottieAnimationView.playAnimation();
            }
        }
    }

    public void finishDialog() {
        // The animation is cancelled and dropped only while it is running. The dialog is dismissed
        // and dropped only when visible, so a hidden dialog object is kept for reuse.
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView = null;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    public synchronized void PushFragmentToDetails(BaseFragment mFragment, String fragmentTag, int type) {
        LogUtils.i("BaseActivity PushFragmentToDetails 01");
        // The fragment cannot travel in intent extras, so it is handed over through the Global
        // singleton. Both fields are overwritten by every Push* call, whichever activity makes it.
        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        postcard.withBoolean("showWindow", false);
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        // Navigating with this activity and request code 200 sends the detail screen's result back
        // to onActivityResult here.
        postcard.navigation(this, 200);

    }

    public synchronized void PushFragmentToDetails(BaseFragment mFragment, boolean isDialog, String fragmentTag, int type) {
        LogUtils.i("BaseActivity PushFragmentToDetails 02");
        // true opens the dialog-style detail route with a slide-down animation. false behaves like
        // the first overload, and both branches use request code 200.
        if (isDialog) {
            Postcard postcard = ARouter.getInstance().build("/appdetail/dialogdetail");
            Global.getInstance().mDetailFragment = mFragment;
            Global.getInstance().lastFragment = mFragment;
            postcard.withBoolean("showWindow", false);
            postcard.withTransition(R.anim.activity_down_in, R.anim.activity_anim_stay);
            postcard.navigation(this, 200);
        } else {
            Global.getInstance().mDetailFragment = mFragment;
            Global.getInstance().lastFragment = mFragment;
            Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
            postcard.withBoolean("showWindow", false);
            postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
            postcard.navigation(this, 200);
        }
    }

    /**
     * No fragment is stored, so Global keeps whatever an earlier call left there. postUrl is sent
     * as both postUrl and H5URL, and navigation() without an activity returns no result.
     */
    public synchronized void PushThirdFragmentToDetails(String titles, String postUrl,
                                                        int postId, String iconString) {
        LogUtils.i("BaseActivity PushFragmentToDetails 03");
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        postcard.withInt("postId", postId).withString("postUrl", postUrl).
                withString("iconString", iconString)
                .withString("leftbuttons", "back")
                .withString("H5URL", postUrl)
                .withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();
    }

    //gesture setting
    public synchronized void PushFragmentToDetailsForGesture(BaseFragment mFragment,
                                                             boolean isGuestureVerify, boolean isGuestureSet) {
        LogUtils.i("BaseActivity PushFragmentToDetails 04");
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        postcard.withBoolean("showWindow", false);
        // The gesture flags are added only when true, so the detail screen sees a missing extra
        // rather than false.
        if (isGuestureVerify) {
            postcard.withBoolean("isGuestureVerify", true);
        }
        if (isGuestureSet) {
            postcard.withBoolean("isGuestureSet", true);
        }

        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();
    }


    /**
     * Hands the staged fragment to the detail screen (showWindow false, as the other handoffs) and
     * uses 0,0 transitions, so the detail screen opens without animation.
     */
    public synchronized void PushFragmentToDetailsNoAnima(BaseFragment mFragment) {
        LogUtils.i("BaseActivity PushFragmentToDetailsNoAnima 01");
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        postcard.withBoolean("showWindow", false);
        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;
        postcard.withTransition(0, 0);
        postcard.navigation();
    }

    /**
     * Same handoff as the no-animation detail call, but routed to /appdetail/h5main with
     * showWindow false.
     */
    public synchronized void PushFragmentToH5MainNoAnima(BaseFragment mFragment) {
        LogUtils.i("BaseActivity PushFragmentToH5MainNoAnima 01");
        Postcard postcard = ARouter.getInstance().build("/appdetail/h5main");
        postcard.withBoolean("showWindow", false);
        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;
        postcard.withTransition(0, 0);
        postcard.navigation();
    }


    public synchronized void PushFragmentToDetails(BaseFragment mFragment, String fragmentTag, int type, String h5Url) {
        LogUtils.i("BaseActivity PushFragmentToDetails 05");

        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        // The URL travels under the extra key title.
        postcard.withString("title", h5Url)
                .withBoolean("showWindow", false);
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();

        // The Global fields are written after navigation(). On the main thread startActivity only
        // schedules the new screen, so they are set before the target is created.
        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;

    }


    public synchronized void PushFragmentToDetails(BaseFragment mFragment, String fragmentTag, int type, String h5Url, boolean isForceCatchScreen) {
        LogUtils.i("BaseActivity PushFragmentToDetails 06");

        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        postcard.withString("title", h5Url)
                .withBoolean("showWindow", false)
                .withBoolean("isForceCatchScreen", isForceCatchScreen);

        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();

        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;

    }


    /**
     * 跳转系统浏览器
     */
    public synchronized void PushFragmentToDetails(BaseFragment fragment, String url) {
        LogUtils.i("BaseActivity PushFragmentToDetails 07");
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        // Adds gotoSys true on top of the plain URL call.
        postcard.withString("title", url).withBoolean("showWindow", false)
                .withBoolean("gotoSys", true);
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();
        Global.getInstance().mDetailFragment = fragment;
        Global.getInstance().lastFragment = fragment;
    }

    /**
     * 跳转系统浏览器，部分路由可以从campaign返回来
     */
    public synchronized void PushFragmentToDetailsRetrunCampaign(BaseFragment fragment, String url) {
        LogUtils.i("BaseActivity PushFragmentToDetailsRetrunCampaign");

        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        // Same as the gotoSys call, but flagged with gotoCampaign instead.
        postcard.withString("title", url).withBoolean("showWindow", false)
                .withBoolean("gotoCampaign", true);
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();

        Global.getInstance().mDetailFragment = fragment;
        Global.getInstance().lastFragment = fragment;
    }

    public synchronized void PushFragmentToDetailsWithTitle(BaseFragment mFragment, String fragmentTag, int type, String h5Url, WebViewParam param) {
        LogUtils.i("BaseActivity PushFragmentToDetailsWithTitle");
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        postcard.withString("title", h5Url)
                .withBoolean("showWindow", false)
                .withSerializable("param", param);
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();
        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;

    }

    public synchronized void PushFragmentToDetailsWithTitle(BaseFragment mFragment, String h5Url, WebViewParam param) {
        LogUtils.i("BaseActivity PushFragmentToDetailsWithTitle 01");
        Postcard postcard = ARouter.getInstance().build("/appdetail/detail");
        // Combines the serialized WebViewParam with the gotoSys flag.
        postcard.withString("title", h5Url).withBoolean("showWindow", false)
                .withBoolean("gotoSys", true).withSerializable("param", param);
        postcard.withTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
        postcard.navigation();

        Global.getInstance().mDetailFragment = mFragment;
        Global.getInstance().lastFragment = mFragment;
    }


    protected void loadData(boolean show) {
        // false leaves any visible loading dialog in place; hiding is done only by finishDialog.
        if (show) {
            createLoadingDialog(getString(R.string.loading));
        }
    }

    /**
     * Stays null until initSocialShare copies the shared helper from SocialShareInitHelper.
     */
    public SocialHelper socialInitHelper;

    public void initSocialShare() {
        socialInitHelper = SocialShareInitHelper.INSTANCE.socialHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("tomlee", "---baseActivityu  " + resultCode + "  requestCode:" + requestCode + "  " + data);
        // Every result goes to SecurityUtil first, then to the single fragment listener. The
        // listener is never cleared, so it also receives results for unrelated request codes.
        SecurityUtil.onActivityResult(requestCode, resultCode, data);
        if (mFragListener != null) {
            mFragListener.onFragmentResult(requestCode, resultCode, data);
        }
    }

    /**
     * Empty in this class; this and the similar hooks below do nothing unless a subclass overrides
     * them.
     */
    public void refreshCalendar() {
    }


    public void fullScreen() {
    }

    public void setCanRotate(boolean canRotate) {

    }

    public void showCloseButton(boolean show) {

    }

    public void setToolbar(String title) {

    }

    public void setStatusBar(boolean isWhite) {

    }

    public void hideKeyBoard() {
        // Delegates to CommonUtil.shrinkKeyboard with this activity.
        CommonUtil.shrinkKeyboard(this);
    }

    public void switchPage(int index) {

    }

    public void hideToolBar() {

    }

    public void showToolBar() {

    }

    /**
     * Called by onPushEvent before the logout dialog is shown, so a screen can tidy its state
     * first.
     */
    protected void onKickOut() {

    }

    public void switchNearByTab(String tabName) {

    }

    public void setETContent(String title) {

    }

    private void showDialog(String text) {
        // Returns without doing anything while a logout dialog is already visible or on the login
        // and registration screens, so repeated events never stack dialogs.
        if ((dialog != null && dialog.isShowing()) ||
                getClass().getSimpleName().equals("LoginActivity") ||
                getClass().getSimpleName().equals("EmailLoginActivity") ||
                getClass().getSimpleName().equals("EmailRegisterActivity") ||
                getClass().getSimpleName().equals("ForgetPasswordActivity") ||
                getClass().getSimpleName().equals("HxrLoginActivity") ||
                getClass().getSimpleName().equals("PGLoginActivity") ||
                getClass().getSimpleName().equals("SSOLoginActivity") ||
                getClass().getSimpleName().equals("PhoneRegisterActivity")
        ) {
            return;
        }
        if (dialog == null || !dialog.isShowing()) {
            dialog = new HrxCustomDialog(this,
                    R.layout.dialog_h5_error,
                    new int[]{R.id.dialog_cancel});
            // The dialog is not cancelable, and the key listener consumes the first back press.
            // Only the button can close it.
            dialog.setCancelable(false);
            DialogInterface.OnKeyListener keylistener = (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            dialog.setOnKeyListener(keylistener);
        }

        dialog.show();
        TextView tvDes = dialog.findViewById(R.id.dialog_content);
        TextView tvSure = dialog.findViewById(R.id.dialog_cancel);
        tvSure.setText(R.string.commons_ok1);

        // When no theme is cached (-1), the theme config is fetched and its data object is stored
        // in the getThemeConfig preferences. The button then takes colorParams --primary-color,
        // e.g. "#FF6600" parses to 0xFFFF6600. A missing body, missing key or bad colour string is
        // caught and leaves the default colour; a network failure falls back to
        // ThemeUtil.syncTheme.
        if (ThemeUtil.getTheme() == -1) {
            RetrofitManager.getNewInstance("https://hr-app.example/hbp/", false)
                    .createReq(ApiService.class)
                    .getThemeConfig()
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            try {
                                String data = response.body().getAsJsonObject().toString();
                                JSONObject json = new JSONObject(data);
                                json = json.optJSONObject("data");
                                SPUtils sp = new SPUtils("getThemeConfig", HrxApplication.getInstance());
                                sp.putString("getThemeConfig", json.toString());

                                JSONObject colorParams = json.optJSONObject("colorParams");
                                String theme = colorParams.optString("--primary-color");
                                // This runs in a later callback, so the button colour changes
                                // after the dialog is already visible.
                                tvSure.setTextColor(Color.parseColor(theme));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            ThemeUtil.syncTheme(tvSure);
                        }
                    });
        } else {
            ThemeUtil.syncTheme(tvSure);
        }

        tvDes.setText(text);
        // Confirming renames the token file, resets ExceptionUtils.isCheck and logs out with the
        // stored umid and phone number, in that order.
        dialog.setOnMyItemClickListener((mdialog, er) -> {
            if (er.getId() == R.id.dialog_cancel) {
                ExceptionUtils.renameTokenFile();
                ExceptionUtils.isCheck = false;
                String tel = LoginBusiness.getInstance().getTel();
                LoginUtils.logout(this, LoginBusiness.getInstance().getLoginUmid(), tel);
            }
        });
    }


    /**
     * Shared by showDialog and onDestroy. showDialog replaces it with a new dialog whenever the
     * previous one is not showing.
     */
    HrxCustomDialog dialog;

    /**
     * 收到推送的下线通知，提示后退出登录并记录token信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent event) {
        // Runs in every registered activity, so with several screens alive onKickOut, the dialog
        // check and the token record happen once per instance.
        onKickOut();
        showDialog(event.text);


        try {
            // SimpleDateFormat uses the device's default time zone, and times are epoch
            // milliseconds from LoginBusiness. Any failure while building or writing the record is
            // only printed.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ExceptionUtils.recordToken("HRX_APP_TOKEN", null, "step:" + "TOKEN失效" + "\n" +
                    LoginBusiness.getInstance().getLoginUmid() +
                    ":" + "[" + 0 + "]" + event.text +
                    "\nApi:Push Notifications\n" +
                    "Token:" + LoginBusiness.getInstance().getPaFa5Session() + "\n" +
                    "RefreshToken:" + LoginBusiness.getInstance().getRefreshToken() + "\n" +
                    "TokenCreateTime:" + f.format(new Date(LoginBusiness.getInstance().getAccessTokenCreateTime())) + "\n" +
                    "TokenExpireTime:" + f.format(new Date(LoginBusiness.getInstance().getAccessTokenExpireTime())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * refreshToken过期时，有提示信息则弹窗提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenOverEvent(TokenOverEvent event) {
        // TextUtils.isEmpty is true for both null and "", so token-expiry events without a message
        // are ignored.
        if (TextUtils.isEmpty(event.showInfo)) {
            return;
        }
        LogUtils.i("------收到refreshToken过期提示");
        //弹出确认弹窗，确认后退出登录
        showDialog(event.showInfo);
    }

    private static View createStatusView(Activity activity,
                                         int color) { // 获得状态栏高度
        // Reads the system status_bar_height dimension, so the strip matches the device's status
        // bar height in pixels.
        int resourceId = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources()
                .getDimensionPixelSize(resourceId);

        // 绘制一个和状态栏一样高的矩形
        View statusView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }


    /**
     * 设置透明状态栏
     */
    public static void setTranslucent(Activity activity) { // 设置状态栏透明
        // Below KitKat this does nothing. The content's first child must already exist (call after
        // setContentView), because it is read without a null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) decorView.getChildAt(0);
            // fitsSystemWindows pads the root view below the now translucent status bar, and
            // clipToPadding keeps children out of that padding.
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    /**
     * 设置状态栏背景
     *
     * @param activity    需要设置的 activity
     * @param statusColor 状态栏颜色
     */
    public static void setColor(Activity activity, int statusColor) {
        // Each call appends another coloured strip to the decor view, so calling it twice stacks
        // two views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 生成一个状态栏大小的矩形
            View statusView = createStatusView(activity, statusColor);

            // 添加 statusView 到布局中
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusView);

            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // Applying a default-constructed Configuration on every call resets values such as
        // fontScale to 1, so the system font-size setting does not scale this activity's text.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void setFitSystemWindow(boolean fit) {
        // The content root is cached once. If this is called before a layout is set, the child is
        // null, nothing is cached, and a later call tries again.
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        if (contentViewGroup != null) {
            contentViewGroup.setFitsSystemWindows(fit);
        }
    }

    private View contentViewGroup;

    public void setResultText(String fileURL) {

    }

    public <T> T $(int resId) {
        // Unchecked cast: a wrong target type fails with ClassCastException where the result is
        // assigned, not inside this method.
        return (T) findViewById(resId);
    }

    public void setH5Title(String title) {

    }

    public void closeResumeFragment() {

    }

    public void setShadow(boolean isShadow) {

    }

    public void setH5TitleFromRemote(String title) {
    }

    public void setForceLandSpace() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestion(QuestionEvent event) {
        //首先需要home开启了在开启，所以这里先缓存一个变量
        isResumed = true;
        LogUtils.i("kevin 接收到home前台事件---1->" + event);
        LogUtils.i("kevin ---isResumed----->" + isResumed);
    }

    private void hanQuestionEvent() {
        // Clears the flag before showing, so one event leads to at most one clipboard check.
        if (!isResumed) {
            LogUtils.i("kevin   过滤掉响应");
            return;
        }
        isResumed = false;
        showQuestionDialog();
    }

    /**
     * 展示问卷分享dialog
     * 1.判断当前是否已显示其他dialog（1：代表显示了）
     * 2.延迟1.5s之后读取剪贴板内容
     * 3.判断剪贴板中的命令是否有效
     * 4.根据命令查询问卷
     */
    public void showQuestionDialog() {
        // dialog_status is read only once, before the delay, so a dialog opened during the 1.5 s
        // wait is not noticed.
        SPUtils spUtils = new SPUtils("hrhomeInfo", HrxApplication.getInstance());
        int currentCardStatus = spUtils.getInt("dialog_status");
        if (currentCardStatus == 1) {
            LogUtils.i("kevin", "------>当前页面有显示其他dialog return");
            return;
        }
        // new Handler() binds to the calling thread's looper (the main thread from onResume). The
        // runnable still runs if the activity finishes during the delay.
        new Handler().postDelayed(() -> {
            if (!NetworkStatUtils.isNetworkAvailable(BaseActivity.this)) {
                return;
            }
            //判断登录状体
            if (LoginBusiness.getInstance().getLoginItem() == null) {
                return;
            }
            String clipboard = FileUtils.getClipboard(HrxApplication.getInstance());
            if (TextUtils.isEmpty(clipboard)) {
                return;
            }
            if (!clipboard.contains("[hrxwj]")) {
                return;
            }
            // Example: "x#[hrxwj]A#B#y" gives start at the first '#' and lastIndexOf at the '#'
            // before y. The substring "#[hrxwj]A#B" becomes "AB" once '#' and the marker are
            // removed. If the marker's own '#' is the last one, the substring is empty and the
            // method returns.
            int start = clipboard.indexOf("#[hrxwj]");
            if (start < 0) {
                return;
            }
            String command = clipboard.substring(start, clipboard.lastIndexOf("#")).replace("#", "").replace("[hrxwj]", "");
            if (TextUtils.isEmpty(command)) {
                return;
            }

            getQuestionnaireUrlByCommand(command);

        }, 1500);
    }

    private void getQuestionnaireUrlByCommand(String command) {
        QuestionUrlRequest request = new QuestionUrlRequest();
        request.setCommand(command);

        RequestBody requestBody = HttpUtils.getRequestBody(request);


        RetrofitManager.getInstance()
                .createReq(ApiService.class)
                .getQuestionnaireUrlByCommand(requestBody)
                .enqueue(new ICallBack<ResponseBaseBean<QuestionUrlResponse>>(true) {
                    @Override
                    public void onSuceess(ResponseBaseBean<QuestionUrlResponse> bean) {
                        // A missing data payload or a finishing activity stops the flow before any
                        // dialog is created.
                        if (bean.getData() == null) {
                            return;
                        }
                        if (isFinishing()) {
                            return;
                        }
                        QuestionUrlResponse data = bean.getData();
                        Log.i("response--->", new Gson().toJson(data));

                        String imgUrl = data.getImgUrl();
                        String url = data.getQuestionnaireUrl();
                        String questionTitle = data.getQuestionnaireTitle();
                        String questionInfo = data.getuName();

                        QuestionShareDialog questionShareDialog = new QuestionShareDialog(BaseActivity.this, imgUrl, url, questionTitle, questionInfo);
                        questionShareDialog.show();

                        //清空剪切板的内容
                        FileUtils.copyClipboard(HrxApplication.getInstance(), "");
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<QuestionUrlResponse>> call, Throwable t, String str, boolean isRetry) {

                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    /**
     * Single slot: the last listener set wins, and onActivityResult forwards every result to it.
     */
    OnFragmentResultListener mFragListener = null;

    public void setOnResultListener(BaseActivity.OnFragmentResultListener l) {
        mFragListener = l;
    }

    public void startFragmentForResult(Intent intent, int requestCode, BaseActivity.OnFragmentResultListener l) {
        // The listener is stored before starting, so it is in place before the result can arrive.
        mFragListener = l;
        startActivityForResult(intent, requestCode);
    }

    public interface OnFragmentResultListener {
        void onFragmentResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Set by setScreenOn and released in onPause or by setScreenOn(false).
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * 是否让屏保进入休眠
     */
    public void setScreenOn(boolean isLock) {
        // With reference counting off, one release() undoes any number of acquire() calls. true
        // creates a FULL_WAKE_LOCK once, reuses it, and acquires it with no timeout; exceptions are only
        // logged.
        try {
            if (isLock) {
                //noinspection deprecation
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (pm != null && mWakeLock == null) {
                    mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
                }
                if (mWakeLock != null) {
                    mWakeLock.setReferenceCounted(false);
                    mWakeLock.acquire();
                }
            } else {
                if (mWakeLock != null) {
                    mWakeLock.release();
                }
            }

        } catch (Exception e) {
            LogUtils.i(e.getMessage());
        }
    }
}
