/*
 * Runs the startup hand-off to the main screen and also opens the search screens. gotoMain fetches
 * the common config on an IO thread, and whether it succeeds or fails, getMainTab runs on the main
 * thread. getMainTab fetches skin and language, applies the skin, and resets the guess-you-like
 * flag after a version upgrade. It then either calls skipMain directly or first asks for the
 * user's interest tags, and may show the interest picker before the main screen. State is shared
 * through the singletons AuthController, CommonConfigSwitch, GuessYouLikePreference and
 * SkinPreference. Every error branch still ends in skipMain, so startup always reaches the main
 * screen.
 */
package com.pingan.course.module.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.base.XBaseApplication;
import com.pingan.base.module.http.api.learlogin.GetSkinAndLanguage;
import com.pingan.common.core.base.XjlActivity;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.util.TKType;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.SkinLanguageEntity;
import com.pingan.course.common.UIUtil;
import com.pingan.course.module.auth.AuthBean;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.auth.CommonConfigBean;
import com.pingan.course.module.auth.CommonConfigSwitch;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.guessYouLike.activity.InterestCustomActivity;
import com.pingan.course.module.guessYouLike.api.CourseTagEntityList;
import com.pingan.course.module.guessYouLike.api.GetInterestApi;
import com.pingan.course.module.guessYouLike.widget.GuessYouLikePreference;
import com.pingan.course.module.microshare.search.activity.XjlMsSearchActivity;
import com.pingan.course.module.search.school.SchoolSearchActivity;
import com.pingan.course.module.search.xjl.XJLSearchActivity;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.course.module.startup.core.http.CommonConfigApi;
import com.pingan.course.module.startup.core.http.VasOperation2NativeList;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xueyuan.R;
import com.tencent.bugly.imsdk.crashreport.CrashReport;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

/**
 * Holds only static helpers and keeps no instance state, so callers use it without creating an
 * object.
 */
public class PublicEnterHelper {

    private static final String TAG = "PublicEnterHelper";

    /**
     * Final step of every startup path. It tags crash reports with the employee id, starts the
     * main activity and closes the launching screen. The ad extras are added only when adsUrl is
     * non-empty, and then the name and image URL are passed as they are, even if null. The current
     * activity is finished only when it is an XjlActivity that is not already finishing, so other
     * callers stay on the back stack.
     */
    private static void skipMain(final Activity activity, String adsName, String adsUrl, String adsImageUrl) {
        String emplId = LoginBusiness.getInstance().getEmplId();
        XJLLog.i(TAG, "emplId = " + emplId);
        CrashReport.setUserId(emplId);
        Intent intent = new Intent();
        intent.setClass(activity, UIUtil.getMainActivityClass());
        // setFlags replaces any existing flags. With CLEAR_TOP, a main activity already in the
        // task is brought forward and every activity above it is removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(adsUrl)){
            intent.putExtra("ads_name", adsName);
            intent.putExtra("ads_url", adsUrl);
            intent.putExtra("ads_image_url", adsImageUrl);
        }
        activity.startActivity(intent);
        if (!activity.isFinishing() && activity instanceof XjlActivity){
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.scale_fade_out);
        }
    }

    /**
     * Builds the auth request. On failure it clears AuthController data before the error reaches
     * the subscriber, so stale auth data does not outlive a failed call.
     */
    private static Flowable<GenericResp<AuthBean>> getAuthApi() {
        return new VasOperation2NativeList()
                .build()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AuthController.getInstance().setData(null);
                    }
                });
    }

    /**
     * Builds the common config request. On failure it clears the stored config bean before the
     * error propagates, so readers of CommonConfigSwitch see null rather than an old value.
     */
    private static Flowable<GenericResp<CommonConfigBean>> getConfigApi() {
        return new CommonConfigApi()
                .build()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        CommonConfigSwitch.getInstance().setConfigBean(null);
                    }
                });
    }


    /**
     * Both outcomes continue to getMainTab, so a config failure never blocks startup. The error is
     * only logged, and only after navigation has started.
     */
    private static XJLApiSubscriber<Boolean> getSubscriber(final Activity activity, final String adsName, final String adsUrl, final String adsImageUrl) {
        return new XJLApiSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean flag) {
                getMainTab(activity, adsName, adsUrl, adsImageUrl);
            }
            @Override
            public void onError(Throwable e) {
                getMainTab(activity, adsName, adsUrl, adsImageUrl);
                XJLLog.printStacktrace(e);
            }
        };
    }


    /**
     * Combiner for a pair of auth and config responses. Each response is stored only when the
     * response, its body and its success flag are all present; otherwise that store is reset to
     * null. It always returns true, so the pair acts only as a done signal.
     */
    private static BiFunction<GenericResp<AuthBean>, GenericResp<CommonConfigBean>, Boolean> getBiFunction() {
         return new BiFunction<GenericResp<AuthBean>, GenericResp<CommonConfigBean>, Boolean>() {
            @Override
            public Boolean apply(GenericResp<AuthBean> authBeanGenericResp, GenericResp<CommonConfigBean> commonConfigBeanGenericResp) throws Exception {
                // 授权
                if (null != authBeanGenericResp && null != authBeanGenericResp.getBody() && authBeanGenericResp.isSuccess()) {
                    AuthController.getInstance().setData(authBeanGenericResp.getBody());
                } else {
                    AuthController.getInstance().setData(null);
                }

                // 配置开关
                if (null != commonConfigBeanGenericResp && null != commonConfigBeanGenericResp.getBody() && commonConfigBeanGenericResp.isSuccess()) {
                    CommonConfigSwitch.getInstance().setConfigBean(commonConfigBeanGenericResp.getBody());
                } else {
                    CommonConfigSwitch.getInstance().setConfigBean(null);
                }
                return true;
            }
        };
    }

    /**
     * Entry point from splash and ad screens. The calls run on Schedulers.io and their result is
     * delivered on the Android main thread. That matters because getMainTab goes on to start
     * activities. Under downgrade only the config is asked and its body is not stored; otherwise
     * the auth and config answers are stored together (getBiFunction).
     */
    public static void gotoMain(final Activity activity, final String adsName, final String adsUrl, final String adsImageUrl) {
        // Read once per call; both branches below subscribe the same subscriber.
        boolean needDowngrade = DowngradeController.getInstance().isNeedDowngrade();
        Flowable<GenericResp<CommonConfigBean>> configFlowable = getConfigApi();
        XJLApiSubscriber<Boolean> subscriber = getSubscriber(activity, adsName, adsUrl, adsImageUrl);
        if (needDowngrade) {
            // The response is replaced by true, so the subscriber learns only that the request
            // finished and not what it returned.
            configFlowable.map(new Function<GenericResp<CommonConfigBean>, Boolean>() {
                @Override
                public Boolean apply(GenericResp<CommonConfigBean> commonConfigBeanGenericResp) {
                    return true;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else {
            Flowable.zip(getAuthApi(), configFlowable, getBiFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }

    }

    /**
     * Second startup stage. It first asks the server for skin and language, and every later
     * decision happens inside that callback. A skin request error goes straight to skipMain, so
     * the guess-you-like check only runs after a skin response arrives.
     */
    private static void getMainTab(final Activity activity, final String adsName, final String adsUrl, final String adsImageUrl) {
        XJLLog.d(TAG, "get main tab ......");
        XJLApiSubscriber skinLanguageSubscriber = new XJLApiSubscriber<GenericResp<SkinLanguageEntity>>() {

            @Override
            public void onNext(GenericResp<SkinLanguageEntity> entity) {
                // A null body skips the skin step only; the version check and navigation below
                // still run.
                if (null != entity.getBody()) {
                    String skinName = entity.getBody().getAdminTopicColor();
                    XJLLog.d(TAG, "skinName == " +skinName + "   languageName == " + entity.getBody().getLanguage());
                    XJLLog.d(TAG, "bridge is zl == " + BridgeTypeUtil.isZl() + "  comp " + EvnProvider.sCompanyEnum);
                    setSkin(skinName);
                }

                PackageManager manager;
                PackageInfo info = null;
                // The installed version code is compared with the last one stored in
                // GuessYouLikePreference to detect an upgrade.
                manager = activity.getPackageManager();
                try {
                    info = manager.getPackageInfo(activity.getPackageName(), 0);
                    int versionCode = GuessYouLikePreference.getInstance(activity.getApplication())
                            .getLashVersion();
                    XJLLog.e("UPDATE1----",info.versionCode+"");
                    XJLLog.e("UPDATE2----",versionCode+"");
                    // Example: installed 120 and stored 110 means 120 is saved and hasShown is
                    // reset to false, so the interest picker may appear again after the upgrade.
                    // Installed 120 and stored 120 changes nothing.
                    if (info.versionCode > versionCode) {
                        XJLLog.e("getMainTab----","强制升级了");
                        GuessYouLikePreference.getInstance(activity.getApplication())
                                .setLastVersion(info.versionCode);
                        GuessYouLikePreference.getInstance(activity.getApplication())
                                .setHasShown(false);
                    } else {
                        XJLLog.e("getMainTab----","没有强制升级");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Goes straight to main unless the app-level flag asks for the picker and it has
                // not been shown yet.
                if (!checkToShowGuessYouLike(activity)) {
                    XJLLog.e("getMainTab----","直接去主页");
                    skipMain(activity, adsName, adsUrl, adsImageUrl);
                } else {
                    XJLLog.e("getMainTab----","拉接口查询有没有数据");
                    XJLApiSubscriber guessYouLikeSubscriber =
                            new XJLApiSubscriber<GenericResp<CourseTagEntityList>>() {

                                @Override
                                public void onNext(GenericResp<CourseTagEntityList> response) {
                                    // Any unsuccessful response, missing body or null list ends in
                                    // skipMain through the else branch.
                                    if (response.isSuccess()
                                            && response.getBody() != null
                                            && response.getBody().getData() != null) {
                                        // A non-empty tag list means interests already exist, so
                                        // the flag is marked shown and the picker is skipped for
                                        // good.
                                        if (response.getBody().getData().size() > 0) {
                                            XJLLog.e("getMainTab----","查询有数据-去主页");
                                            GuessYouLikePreference.getInstance(
                                                    activity.getApplication())
                                                            .setHasShown();
                                            skipMain(activity, adsName, adsUrl, adsImageUrl);
                                        } else {
                                            XJLLog.e("getMainTab----","查询无数据-去猜你喜欢");
                                            // With no tags the picker opens. Its callback marks
                                            // the flag through hasBeenShown and reaches main
                                            // through goTargetActivity, so this path calls
                                            // skipMain only via that callback.
                                            skipGuessYouLike(activity,
                                                    new InterestCustomActivity
                                                            .OnInterestCustomCallback() {

                                                        @Override
                                                        public void hasBeenShown() {
                                                            GuessYouLikePreference
                                                                    .getInstance(
                                                                            activity.getApplication())
                                                                    .setHasShown();
                                                        }

                                                        @Override
                                                        public void goTargetActivity() {
                                                            skipMain(activity, adsName, adsUrl, adsImageUrl);
                                                        }
                                                    });
                                        }
                                    } else {
                                        // 服务器问题、获取不到数据都去主页
                                        skipMain(activity, adsName, adsUrl, adsImageUrl);
                                    }
                                }

                                // A network failure here also ends in skipMain, matching the skin
                                // request error path.
                                @Override
                                public void onError(Throwable e) {
                                    //查询不到数据也去主页
                                    skipMain(activity, adsName, adsUrl, adsImageUrl);

                                }
                            };
                    // Sends the interest-tag query; the subscriber above decides where navigation
                    // goes.
                    XJLApiExecutor.globalExecute(
                            new GetInterestApi().build(), guessYouLikeSubscriber);
                }
            }

            @Override
            public void onError(Throwable e) {
                //获取皮肤有问题的、直接去首页
                skipMain(activity, adsName, adsUrl, adsImageUrl);
            }
        };
        // Starts the whole chain. Nothing in getMainTab navigates until this request emits or
        // fails.
        XJLApiExecutor.globalExecute(new GetSkinAndLanguage().build(), skinLanguageSubscriber);
    }

    /**
     * True only when the application flag asks for the picker and GuessYouLikePreference records
     * that it was not shown yet.
     */
    private static boolean checkToShowGuessYouLike(Activity activity) {
        XJLLog.e(TAG, "isNeedShowGuessYouLike" + XJLApplication.isNeedShowGuessYouLike());
        return XJLApplication.isNeedShowGuessYouLike()
                && !GuessYouLikePreference.getInstance(activity.getApplication()).getHasShown();
    }

    /**
     * Opens the interest picker; the callback is how control returns to this class afterwards.
     */
    private static void skipGuessYouLike(Activity activity, InterestCustomActivity.OnInterestCustomCallback callback) {
        InterestCustomActivity.startInstanceWithInit(activity, callback);
    }

    /**
     * Applies a server skin only when BridgeTypeUtil.isZl() is true; an empty name returns at
     * once. The name is upper-cased before matching, so the match ignores case, and the first
     * marker wins if both appear. A name matching neither marker leaves the target as the empty
     * name.
     */
    private static void setSkin(String skinName) {

        String setSkinName="";
        if (TextUtils.isEmpty(skinName)) return;
        if (!BridgeTypeUtil.isZl()) {
            return;
        } else {
            if(skinName.toUpperCase().contains("CTG")){
                setSkinName = "zhonglv.skin";
            } else if(skinName.toUpperCase().contains("PINGAN")){
                setSkinName = "";
            }
        }

        String skinNameFromLocal = SkinPreference.getInstance().getSkinName();
        XJLLog.d(TAG, "get skin name = " +skinNameFromLocal);
        // If the stored name already equals the target, no reload happens. For example, a stored
        // empty name and a target of empty returns here.
        if (skinNameFromLocal.equals(setSkinName)) return;
        // The name is saved before loading because loadSkin is given the value read back from
        // SkinPreference.
        SkinPreference.getInstance().setSkinName(setSkinName).commitEditor();
        String finalSetSkinName = setSkinName;
        SkinCompatManager.getInstance().loadSkin(SkinPreference.getInstance().getSkinName(),
                new SkinCompatManager.SkinLoaderListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        // Saves the name again after a successful load.
                        SkinPreference.getInstance().setSkinName(finalSetSkinName).commitEditor();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // On a failed load the default theme is restored, while the saved name
                        // stays as set above.
                        SkinCompatManager.getInstance().restoreDefaultTheme();
                    }

                },
                0);
    }


    /**
     * Logs whether the current locale is Chinese, then always switches the app language to
     * Locale.TAIWAN.
     */
    private static void setLanguage(String language) {
        XJLLog.d(TAG, "isChinese = " + LanguageUtils.getInstance().isLocaleChinese());
        LanguageUtils.getInstance().switchLanguage(Locale.TAIWAN);
    }


    /**
     * Convenience overload for startup without an ad.
     */
    public static void gotoMain(Activity activity) {
        gotoMain(activity, null, null, null);
    }

    /**
     * 重建主界面
     */
    public static void newMain(Activity activity) {
        // Finishes every activity tracked in XBaseApplication.activities except the caller, then
        // rebuilds the main screen. skipMain later finishes the caller as well when it is an
        // XjlActivity.
        for (Activity activity1 : XBaseApplication.activities) {
            if(activity1 == activity) continue;
            activity1.finish();
        }
        gotoMain(activity, null, null, null);
    }

    /**
     * Same as the four-argument form but sends no tracking bundle.
     */
    public static void jumpToSearch(Context context, String searchHint, int entranceType) {
        jumpToSearch(context, searchHint, entranceType, null);
    }

    /**
     * The search screen reads the hint from "type" and the entrance from "param_entrance". The
     * slide animation applies only when context is an Activity, because overridePendingTransition
     * exists only there.
     */
    public static void jumpToSearch(Context context, String searchHint, int entranceType, Bundle tkTrackerParams) {
        Intent intent = new Intent();
        intent.putExtra("type", searchHint);
        intent.putExtra("param_entrance", entranceType);
        if (tkTrackerParams != null) {
            intent.putExtra("param_bundle", tkTrackerParams);
        }
        intent.setClass(context, XJLSearchActivity.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Opens school search with the hint only, and sends no entrance or new-home flags.
     */
    public static void jumpToSchoolSearch(Context context, String searchHint) {
        Intent intent = new Intent();
        intent.putExtra("type", searchHint);
        intent.setClass(context, SchoolSearchActivity.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    
    /**
     * School search variant that also passes the entrance type under "life_search_from" and always
     * sets "param_is_new_home" to true.
     */
    public static void jumpToSchoolSearchNew(Context context, String searchHint, int entranceType) {
        Intent intent = new Intent();
        intent.putExtra("type", searchHint);
        intent.putExtra("life_search_from", entranceType);
        intent.putExtra("param_is_new_home", true);
        intent.setClass(context, SchoolSearchActivity.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Writes micro-share tracking data into the bundle, creating one when null, so a caller's own
     * bundle is changed in place. The activity id and localized name are turned into a JSON string
     * with Gson under "tkData_map", next to the scene type.
     */
    public static void jumpToMsSearch(Context context, String searchHint, int entranceType, Bundle bundle){
        if (null == bundle){
            bundle = new Bundle();
        }
        Map<String, Object> tkMap = new HashMap<>();
        tkMap.put("activityId", HomeNavType.SHORT_VIDEO.navId);
        tkMap.put("activityName", context.getString(R.string.cmmUI_micro_share));
        bundle.putSerializable("sceneType", TKType.SceneType.FROM_MICRO_SHARE_TOP_SEARCH);
        bundle.putString("tkData_map", new Gson().toJson(tkMap));

        Intent intent = new Intent();
        intent.putExtra("type", searchHint);
        intent.putExtra("param_entrance", entranceType);
        if (bundle != null) {
            intent.putExtra("param_bundle", bundle);
        }
        intent.setClass(context, XjlMsSearchActivity.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Always returns false.
     */
    private static boolean checkIfSelectTabs(Activity activity) {
        return false;
    }
}
