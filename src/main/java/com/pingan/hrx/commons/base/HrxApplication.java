/*
 * Serves as the app's Application object. On startup it checks whether it runs in the main
 * process, then initialises routing, push, crash reporting, app language and font scale, and
 * registers itself for activity lifecycle callbacks. It keeps two separate activity registries.
 * activityStack is filled only through addActivity and backs the finish and lookup helpers.
 * activityList is filled automatically by the lifecycle callbacks and is used to push font-scale
 * changes to every live activity. A key-to-activity map gives a third way to close chosen screens,
 * and static state (instance, screen size, main-thread handler) is shared with the rest of the
 * program.
 */
package com.pingan.hrx.commons.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.XXPermissions;
import com.pingan.hrx.ArouterManager;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.util.DeviceUtils;
import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.PermissionInterceptor;
import com.pingan.hrx.commons.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.thirdlib.config.ConfigManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class HrxApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Manually kept stack whose last element is the newest activity; entries arrive only through
     * addActivity, and most finish helpers leave entries in place, so it can still hold finished
     * activities until removeActivityFromStack or a clear.
     */
    private Stack<Activity> activityStack = new Stack<>();
    /**
     * Maps a caller-chosen key to an activity and is created lazily on the first
     * addRecordActivity; a later put with the same key replaces the earlier activity.
     */
    private Map<String, Activity> activityRecordStack;

    /**
     * Assigned late in onCreate and only in the main process, so in any other process getInstance
     * keeps returning null.
     */
    private static HrxApplication instance;
    public static boolean isBackGround; //true:退到后台，false:程序在运行
    /**
     * Screen height and width in pixels, captured once by getScreen during onCreate.
     */
    public static int H;
    public static int W;
    public static final Object h5Lock = new Object();
    public static final Object tokenLock = new Object();
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Activities currently alive, kept by onActivityCreated and onActivityDestroyed and
     * independent of activityStack.
     */
    private List<Activity> activityList;
    /**
     * Font scale the app forces on every activity; it is loaded from preferences in onCreate and
     * changed by setAppFontSize.
     */
    private float fontScale;
    private static final byte[] lock = new byte[0];
    private SharedPreferences preferences;

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs here, before onCreate, so that classes in secondary dex files can
        // be loaded by the rest of startup.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static HrxApplication getInstance() {
        return instance;
    }

    /**
     * 初始化推送
     *
     */
    public boolean initPush()
    {
        // The push service is found by route path; if nothing implementing IPushManagerService
        // comes back, no push is set up, yet the method still returns true.
        Object object = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        if (object instanceof IPushManagerService){
            ((IPushManagerService)object).init(this, HrxConfigUtil.isDebug());
        }
        return true;
    }

    /**
     *阿里推送的服务被销毁后会启动一个新的进程完成服务唤醒，此时不进行其他操作
     */
    @Override
    public void onCreate() {
        super.onCreate();
        closeAndroidPDialog();
        // ARouter is initialised before the process check because both branches below look up the
        // push service through it.
        ArouterManager.getInstance().initARouter(false,this);
        // In a non-main process only push is started, and only when the service reports isAliPush;
        // the early return skips crash reporting, language setup, instance assignment and
        // lifecycle registration there.
        if (isOtherProcess(this)){
            Object object = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
            if (object instanceof IPushManagerService){
                if(((IPushManagerService) object).isAliPush()) {
                    initPush();
                }
            }

            return;
        }

        initPush();
        // ConfigManager must be initialised before its getters below (getBuglyId, isPG,
        // isBluemoon, isCTG) are called.
        ConfigManager.getInstancs().init(getApplicationContext());
        ConfigManager.getInstancs().setEnv("stg_luoshu_default");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel("stg_luoshu_default");//设置渠道
        strategy.setAppPackageName(DeviceUtils.getPackageName(this));
        // The literal always contains "v", so appVersion is always "v3.1.0" and the prefixing
        // branch never runs.
        String appVersion = "v3.1.0".contains("v")?"v3.1.0":"v"+"v3.1.0";
        strategy.setAppVersion(appVersion);//设置应用版本
        CrashReport.initCrashReport(this, ConfigManager.getInstancs().getBuglyId(), false, strategy);
        // The chosen language is stored as a position under "language" in the "set_notification"
        // preferences, using the 0, 1, 2 mapping seen in the switch below.
        SPUtils sharedPreferences = new SPUtils("set_notification",this);

        // 初始化应用语言
        if (ConfigManager.getInstancs().isPG(this)) {

            // For isPG the stored position is applied with 2 as fallback; LanManager's position is
            // not set in this branch.
            LanguageUtil.initAppLanguage(this,sharedPreferences.getInt("language", 2));// 默认英文
            Log.e("jdoe", "=== Contoso默认英文");
        }else {
            // 先获取用户是否已经设置过语言
            int position = sharedPreferences.getInt("language", -1);
            Log.e("jdoe", "=== position " + position);
            if (position != -1 ){ //该情况已经设置过语言了 则不用进行其他操作

                LanguageUtil.initAppLanguage(this,position);
                LanManager.setPosition(position);
                Log.e("jdoe", "=== 用户有设置语言 " + position);
            }else {
                //2.用户没设置过且属于特定客户 则使用默认语言
                if (ConfigManager.getInstancs().isBluemoon(this)){
                    // Position 0 is applied only through initAppLanguage; LanManager's position is
                    // left unset here.
                    LanguageUtil.initAppLanguage(this,0);
                    Log.e("jdoe", "=== isBluemoon " );
                }else {
                    //3.用户没设置过，其他情况 则跟随系统设置
                    String lan = LanguageUtil.getAppLanguageLocal(this);
                    Log.e("jdoe", "=== lan " + lan);
                    // Example mapping: "zhs" gives 0, "zht" gives 1, "eng" gives 2 unless isCTG
                    // forces 0, and any other code gives 0; lan must not be null, since switching
                    // on a null String throws NullPointerException.
                    switch (lan) {
                        case "zhs":
                            LanManager.setPosition(0);
                            break;
                        case "zht":
                            LanManager.setPosition(1);
                            break;
                        case "eng":
                            boolean isCTG = ConfigManager.getInstancs().isCTG(this);
                            if (isCTG){
                                LanManager.setPosition(0);
                            }else {
                                LanManager.setPosition(2);
                            }

                            break;
                        default:
                            LanManager.setPosition(0);
                            break;
                    }

                }

            }

        }

        // Runs after whichever language branch was taken.
        LanManager.setInInternationApp(this);
        instance = this;
        getScreen(this);
        initLeakCanary();
        LogToFile.init(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // getFontScale reads through instance.preferences, so it needs instance (set above) and
        // preferences (set on the previous line); with instance null it would only return 1, with
        // preferences null it would throw.
        fontScale = getFontScale();
        // From here onActivityCreated and onActivityDestroyed keep activityList current and apply
        // fontScale to each new activity.
        registerActivityLifecycleCallbacks(this);
        XXPermissions.setInterceptor(new PermissionInterceptor());
    }
    private void closeAndroidPDialog(){
        // Only API 28 and later go on; earlier releases return at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            // The constructor is made accessible but not used further; this block has its own
            // catch so a failure here still lets the second block run.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its static currentActivityThread method and
            // sets its mHiddenApiWarningShown flag to true, marking that warning as already shown;
            // any reflection failure is printed and ignored.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 判断当前进程是否不是主进程
     */
    public boolean isOtherProcess(Context context)   {

        // Every case where the process cannot be identified (null context, no ActivityManager,
        // empty process list, own pid not listed) counts as another process, which sends onCreate
        // down the push-only path.
        if (context == null) {
            return true;
        }
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if ((processInfoList == null) || processInfoList.isEmpty()) {
            return true;
        }
        // The main process carries the package name. Example: package "a.b" with process "a.b"
        // gives false; process "a.b:push" gives true.
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid != Process.myPid()) {
                continue;
            }
            Log.d("HrxApplication",processInfo.processName);
            return !context.getPackageName().equals(processInfo.processName);
        }
        return true;
    }


    public void addActivity(Activity activity) {
        // The stack is recreated if null; duplicates are allowed, so adding the same activity
        // twice tracks it twice.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 最后一个加入的Activity
     */
    public Activity getLastActivity() {
        // Gives the same element as currentActivity, or null when nothing is tracked.
        if (activityStack != null && activityStack.size() > 0)
            return activityStack.get(activityStack.size() - 1);
        else
            return null;
    }

    /**
     * 获取指定位置 activity
     *
     * @param position
     * @return
     */
    public Activity specialActivity(int position) {
        // position counts back from the top and must be below the number of entries.
        // Example: with 3 entries, position 0 returns index 2, position 1 returns index 1,
        // position 2 returns index 0.
        if (activityStack != null && activityStack.size() > position)
            return activityStack.get(activityStack.size() - 1 - position);
        else
            return null;
    }

    /**
     * 获取当前Activity
     */
    public Activity currentActivity() {
        return activityStack != null && !activityStack.empty() ? activityStack.lastElement() : null;
    }

    public void finishActivity() {
        // lastElement throws on an empty stack, so at least one activity must be tracked;
        // finishing and then removing keeps the stack in step with that activity.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
        removeActivityFromStack(activity);
    }

    public void removeActivityFromStack(Activity activity) {
        if (activity != null) {
            try {
                // Stack.remove(Object) drops only the first equal entry, so an activity added
                // twice leaves one copy behind.
                activityStack.remove(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        try {
            // Activities already finishing are skipped so finish is not called twice;
            // activity_anim_stay is passed as enter animation and 0 (none) as exit, and any
            // exception is printed and swallowed.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(R.anim.activity_anim_stay, 0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivityWithName(String cls) {
        try {
            // Matches by simple class name, so same-named classes in different packages both
            // match; every match is finished but none is removed from activityStack, and any
            // exception, such as from a null stack, is silently ignored.
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                if (activity.getClass().getSimpleName().equals(cls) && !activity.isFinishing()) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 是否已经拥有指定activity
     *
     * @param cls
     */
    public boolean hasActivity(String cls) {

        try {
            // Uses the same simple-name match; an exception during the lookup also yields false.
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                if (activity.getClass().getSimpleName().equals(cls)) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 结束指定的Activity类
     * {@link Activity#finish()}
     *
     * @param cls
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        // equals on Class matches the exact class only, not subclasses; only the first match is
        // finished and it stays in activityStack.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // Every tracked activity is finished from bottom to top and the stack is emptied only
        // after the loop, which keeps the indices valid while iterating.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            finishActivity(activityStack.get(i));
        }
        activityStack.clear();
    }

    /**
     * 结束所有Activity(除登录界面)
     */

    public void finishAllActivityNoAnimForH5(){
        if (activityStack == null) {
            return;
        }
        int size = activityStack.size();
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // Null entries are dropped and activities whose simple name is LoginActivity are left
            // open and stay tracked; every other entry is finished and removed from the stack.
            if (activity == null || !("LoginActivity".equals(activity.getClass().getSimpleName())))
            {
                finishActivity(activity);
                activityStack.remove(i);
            }
        }
    }

    public void finishAllActivityNoAnim() {
        if (activityStack == null) {
            return;
        }
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            finishActivity(activityStack.get(i));
        }
        activityStack.clear();
    }

    /**
     * 只剩mainactivity
     */
    public void finishExceptMainActivity() {
        LogToFile.d("finishExceptMainActivity","finishExceptMainActivity:" + activityStack);
        if (activityStack == null) {
            return;
        }
        // Walks from the top down to index 1, so the bottom entry at index 0 is never touched; of
        // the rest only DetailActivity instances are finished, and none are removed from the
        // stack.
        int size = activityStack.size() - 1;
        for (int i = size; i >= 1; i--) {//不结束Home
            Activity activity = activityStack.get(i);
            LogToFile.i("hrx2.0", "webview backToHome ：" + i);
            if (activity != null) {
                LogToFile.i("hrx2.0", "webview backToHome ：" + activity.getClass().getSimpleName());
                if("DetailActivity".equals(activity.getClass().getSimpleName()))//只关闭detail界面
                    finishActivity(activity);
            }
        }
    }


    public void getScreen(Context context) {
        // Values are physical pixels for the orientation at call time; nothing in this class
        // refreshes them afterwards.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        H = dm.heightPixels;
        W = dm.widthPixels;
    }

    /**
     * 添加需要立即销毁的Activity
     */
    public void addRecordActivity(String key, Activity activity) {
        if (activityRecordStack == null) {
            activityRecordStack = new HashMap<>();
        }
        activityRecordStack.put(key, activity);
    }

    /**
     * 根据activityKey销毁Activity
     *
     * @param
     */
    public void finishRecordActivity(String[] keyArray) {
        if (activityRecordStack == null || keyArray.length == 0) {
            return;
        }
        // For each key found, the activity is finished if still running and the key is removed
        // either way; unknown keys, and repeats of a key already handled, are ignored.
        for (int index = 0; index < keyArray.length; index++) {
            String destroyKey = keyArray[index];
            if (activityRecordStack.containsKey(destroyKey)) {
                Activity activity = activityRecordStack.get(destroyKey);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.activity_anim_stay, 0);
                }
                activityRecordStack.remove(destroyKey);
            }
        }
    }

    /**
     * 根据activityKey销毁Activity
     *
     */
    public boolean finishRecordActivity(String activityFlag) {
        boolean isExist = false;
        if (activityStack == null || activityFlag == null) {
            return isExist;
        }
        for (Activity activity : activityStack) {
            if (activityFlag == null) {
                continue;
            }
            if (activityFlag.equals(activity.toString())) {
                activity.finish();
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    public void finishCurrentActivity() {
        Log.e("finishCurrentActivity", "finishCurrentActivity:" + (activityStack == null ? -1 : activityStack.size()));
        // Acts only when more than two activities are tracked. Example: size 3 pops and finishes
        // the top, leaving 2; size 2 does nothing. Unlike finishActivity(Activity), the popped
        // entry really leaves the stack.
        if (activityStack != null && activityStack.size() > 2) {
            Activity activity = activityStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 判断指定activity是否存在
     *
     * @param activityName
     * @return
     */
    public boolean containActivity(String activityName) {
        boolean isExist = false;
        // With a null activityName every entry is skipped and false is returned; matching uses the
        // simple class name.
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activityName == null) {
                    continue;
                }
                if (activityName.equals(activity.getClass().getSimpleName())) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activityList == null) {
            activityList = new ArrayList<>();
        }
        Resources resources = activity.getResources();
        // A new activity's configuration is overwritten whenever its scale differs from the app's.
        // Example: stored 1.15 and a configuration at 1.0 leaves the activity's resources at 1.15.
        if (resources != null && resources.getConfiguration().fontScale != fontScale) {
            Configuration config = resources.getConfiguration();
            config.fontScale = fontScale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        activityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Keeps activityList down to live activities, so setAppFontSize never recreates destroyed
        // ones.
        if (activityList != null) {
            activityList.remove(activity);
        }
    }

    private void initLeakCanary() {
    }

    public static float getFontScale() {
        // Returns 1 (normal size) before onCreate or in a process where instance was never set;
        // otherwise the stored "fontScale2" value, defaulting to 1.
        return instance != null ? instance.preferences.getFloat("fontScale2", 1f) : 1f;
    }

    public static boolean isBigFont() {
        // Needs instance, so calling it before onCreate or in a non-main process throws; any
        // stored value other than exactly 1 counts as big.
        return instance.preferences.getFloat("fontScale2", 1f) != 1f;
    }

    public static void setAppFontSize(float fontScale) {
        // Applies the scale to every live activity and recreates each one; the preference is
        // written only once, on the first activity, because instance.fontScale changes right then.
        // Example: going from 1.0 to 1.3 with two live activities recreates both and stores 1.3
        // once. With no live activity neither the field nor the preference changes.
        if (instance != null) {
            List<Activity> activityList = instance.activityList;
            if (activityList != null) {
                for (Activity a : activityList) {
                    Resources resources = a.getResources();
                    if (resources != null) {
                        Configuration config = resources.getConfiguration();
                        config.fontScale = fontScale;
                        resources.updateConfiguration(config, resources.getDisplayMetrics());
                        a.recreate();
                        if (fontScale != instance.fontScale) {
                            instance.fontScale = fontScale;
                            instance.preferences.edit().putFloat("fontScale2", fontScale).apply();
                        }
                    }
                }
            }
        }
    }
}
