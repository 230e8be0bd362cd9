/*
 * Serves as the shared base for the app's screens. It fixes the language and font scale of the
 * resources, tracks foreground and background state across the lifecycle, lays a watermark view
 * over each screen once, drives a simple title bar, and opens fragments inside host activities. A
 * fragment is handed over by storing it in Global.getInstance().mDetailFragment just before
 * startActivity, with its hashCode sent as the "hash" extra, so the most recent push always owns
 * that slot. Result-style launches keep one OnFragmentResultListener in mFragListener, which
 * onActivityResult and onBackStackChanged call later.
 */
package com.pingan.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.SuperToast;
import com.pingan.base.XBaseApplication;
import com.pingan.base.event.AppBackgroundEvent;
import com.pingan.base.event.AppForegroundEvent;
import com.pingan.base.util.AppUtils;
import com.pingan.base.util.ContextManager;
import com.pingan.base.util.Global;
import com.pingan.common.core.base.BaseView;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.framework.R;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import skin.support.widget.SkinCompatSupportable;

/**
 * Subclasses supply their own layout. The nav-button helpers below use the findViewById result
 * without a null check, so a layout that calls them must contain R.id.leftbutton or
 * R.id.rightbutton. Override isStatusBarWhite to skip the white status bar set in onCreate.
 */
@SuppressLint({"Registered", "NewApi"})
public abstract class BaseActivity extends RxFragmentActivity implements
        FragmentManager.OnBackStackChangedListener, BaseView, SkinCompatSupportable {

    private static final String TAG = "BaseActivity";
    // The title and nav views are looked up lazily by the first helper that needs them and then
    // cached for the life of the activity.
    private TextView mTitleView = null;
    private Button mLeftNav = null;
    protected Button mRightNav = null;
    // Created in onCreate, so addWaiting and cancelWaiting only work after onCreate has run.
    private ShowChrysanthemum mWaitingDialog = null;
    // Set to false by onStop once the whole app has gone to the background, and set back to true
    // by onRestart. Starts as true.
    private boolean isActive = true;
    private String from = null;
    // True only between onResume and onPause.
    private boolean isForeground = false;
    // Keeps setWater from adding a second overlay on every onStart. onDestroy resets it.
    private boolean hasWater = false;

    // Holds one listener shared by all result launches. Each launch replaces it, and it is cleared
    // once the result for its request code arrives.
    OnFragmentResultListener mFragListener = null;
    // The request code of the launch that last set mFragListener.
    private int mFragListenerRequestCode = 0;
    // Read only by onBackStackChanged in this class, where they are passed to the listener as they
    // stand. They default to 0, 0 and null.
    int mFragResult = 0;
    int mRequestCode = 0;
    Intent mData = null;

    // Maps a push tag to the detail activity that callers register through addDetailActivity.
    // finishPreDetailActivity uses it to close an earlier screen that has the same tag.
    private final HashMap<String, Activity> detailActivityHashMap = new HashMap<>();

    /**
     * 重写父类的attachBaseContext以切换语言
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before super attaches it, so every resource lookup in this
        // activity resolves against the language LanguageUtils selects.
        super.attachBaseContext(LanguageUtils.getInstance().attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The no-title feature must be requested before any content is added. A late request
            // throws, and the catch logs it so creation can go on.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Throwable t) {
            XJLLog.printStacktrace(t);
        }

        super.onCreate(savedInstanceState);

        //设置状态栏
        if (isStatusBarWhite()) {
            StatusBarUtil.setWhiteBgBlackFlag(this);
        }

        // ARouter fills the subclass's injected fields from the intent extras. Doing it here,
        // before any subclass code runs, makes those fields ready in the subclass's onCreate.
        ARouter.getInstance().inject(this);
        // Registers the screen in the app-wide list. onDestroy removes it again and checks this
        // list to decide whether the process should end.
        XBaseApplication.activities.add(this);
        mWaitingDialog = new ShowChrysanthemum(this);
        mWaitingDialog.setNoWaitText();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but the hasWater flag limits the overlay to one per activity
        // instance.
        setWater();
    }

    protected void setWater() {

        // Screens are matched by simple class name, so any class named EmptyActivity gets no
        // overlay.
        if (getClass().getSimpleName().equals("EmptyActivity")) {
            return;
        }
        if (hasWater) {
            return;
        }
        TextView tView = new TextView(this);
        // Adding a full-size TextView with addContentView puts it above the existing layout, which
        // makes the watermark cover the whole window.
        addContentView(tView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Looks up the watermark service by its route path at run time. If the result is not an
        // IWaterMarkService, the view stays empty, yet hasWater is still set, so no retry happens
        // until onDestroy.
        Object objt = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();

        if (objt instanceof IWaterMarkService) {

            IWaterMarkService waterMarkService = (IWaterMarkService) objt;
            waterMarkService.setWaterMarkTextBg(tView, this, 0);

        }

        hasWater = true;
    }

    @Override
    public Resources getResources() {//字体缩放固定为1，不随系统字体大小变化
        // Forces fontScale to 1 on every call, so sp-sized text ignores the system font setting.
        // For example, a system scale of 1.3 is reset to 1.0. updateConfiguration runs only when
        // the value actually differs.
        Resources resource = super.getResources();
        Configuration config = resource.getConfiguration();
        DisplayMetrics metrics = resource.getDisplayMetrics();
        final float configFontScale = 1f;//此处把系统的动态字体设置成固定的值

        if (resource != null && config.fontScale != configFontScale) {
            config.fontScale = configFontScale;
            resource.updateConfiguration(config, metrics);
        }
        return resource;

    }

    @Override
    public void addWaiting() {

        mWaitingDialog.show();
    }

    @Override
    public void cancelWaiting() {

        mWaitingDialog.close();
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // PAData and ContextManager calls are paired with those in onPause, so each resume is
        // matched by a pause on the same instance.
        PAData.onResume(this);
        ContextManager.addActivityContext(this);
        isForeground = true;
        XJLLog.d(TAG, "当前可见Activity:" + getClass().getSimpleName());
        //窗口重新响应更新时间戳
        HttpCore.getInstance().updateTimeStamp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        try {
            // Wrapped in a try so that a failure in PAData.onPause cannot stop the context from
            // being removed from ContextManager below.
            PAData.onPause(this);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        ContextManager.delActivityContext(this);
    }

    /**
     * 判断当前Activity是否在前台
     *
     * @return
     */
    public boolean isForeground() {
        return isForeground;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checks whether the whole app is in the background, not just this screen. Moving between
        // the app's own screens leaves isActive unchanged. Only a real trip to the background
        // resets "tips_times" and posts AppBackgroundEvent.
        if (!AppUtils.isAppOnForeground()) {
            XJLLog.i(TAG, "activity onStop 进入后台 了");
            isActive = false;
            PreferenceUtils.saveBooleanVal("tips_times", false);
            EventBus.getDefault().post(new AppBackgroundEvent());
        }
    }

    @Override
    protected void onDestroy() {
        Global.RecycleBmp(mLeftNav);
        Global.RecycleBmp(mRightNav);
        // The screen is removed before the size check below, so the last screen to be destroyed
        // sees an empty list.
        XBaseApplication.activities.remove(this);
        XJLLog.i(TAG, "activity onDestroy " + this);
        super.onDestroy();
        SuperActivityToast.cancelAllSuperToasts();
        List<Activity> activities = XBaseApplication.activities;
        // When the build is the app variant and no registered activity is left, the process ends
        // itself right after super.onDestroy.
        if (BridgeTypeUtil.isApp()) {
            if (activities.size() == 0) {
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
            }
        }
        hasWater = false;
    }

    @Override
    protected void onRestart() {
        XJLLog.i(TAG, "activity onRestart 启动了");
        // Only a restart that follows a background onStop counts as a return to the foreground. A
        // restart after a move within the app skips the event. The event and the timestamp update
        // both happen before super.onRestart.
        if (!isActive) {
            //上次的状态是进入后台
            isActive = true;
            XJLLog.i(TAG, "activity onRestart 从后台点击进来了");
            EventBus.getDefault().post(new AppForegroundEvent());
            //程序从后台切换到前台后窗口更新时间戳
            HttpCore.getInstance().updateTimeStamp();
        }
        super.onRestart();
    }

    @Override
    public void setTitle(CharSequence title) {
        // If the layout has no R.id.titletext view, the title is silently not shown.
        if (mTitleView == null) {
            mTitleView = (TextView) findViewById(R.id.titletext);
        }
        if (null != mTitleView) {
            mTitleView.setText(title);
        }
    }

    public void setTitleNone() {

        if (null == mTitleView) {
            mTitleView = (TextView) findViewById(R.id.titletext);
        }

        // INVISIBLE keeps the title's space in the layout, so the bar keeps its height.
        mTitleView.setVisibility(View.INVISIBLE);

    }

    // Shows the black back arrow and makes it close this screen, which gives a default back
    // behaviour.
    public void setLeftBack() {
        setLeftNaviImg(R.drawable.left_back_black);

        setLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });

    }

    public void setLeftNavNone() {

        if (mLeftNav == null) {
            mLeftNav = (Button) findViewById(R.id.leftbutton);
        }
        mLeftNav.setVisibility(View.INVISIBLE);
    }

    public void setLeftNaviImg(int resId) {
        if (mLeftNav == null) {
            mLeftNav = (Button) findViewById(R.id.leftbutton);
        }
        mLeftNav.setBackgroundResource(resId);
        mLeftNav.setVisibility(View.VISIBLE);
    }

    // drawablePadding is used as the button's width and height in dp, not as padding. With 0 the
    // button wraps its content. With 24, both sides become DensityUtil.dp2px(24). The button is
    // also given a 15dp left margin and vertical centring.
    public void setSkinLeftNaviImg(int resId, int drawablePadding) {
        if (mLeftNav == null) {
            mLeftNav = (Button) findViewById(R.id.leftbutton);
        }

        // Only RelativeLayout and LinearLayout parents get the size and margin change. A button
        // under any other parent keeps its layout params and only has its background changed.
        if (mLeftNav.getParent() != null && mLeftNav.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLeftNav.getLayoutParams();
            if (drawablePadding == 0) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = DensityUtil.dp2px(drawablePadding);
                layoutParams.height = DensityUtil.dp2px(drawablePadding);
            }
            layoutParams.leftMargin = DensityUtil.dp2px(15);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mLeftNav.setLayoutParams(layoutParams);
        } else if (mLeftNav.getParent() != null && mLeftNav.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLeftNav.getLayoutParams();
            if (drawablePadding == 0) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = DensityUtil.dp2px(drawablePadding);
                layoutParams.height = DensityUtil.dp2px(drawablePadding);
            }
            layoutParams.leftMargin = DensityUtil.dp2px(15);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            mLeftNav.setLayoutParams(layoutParams);
        }

        mLeftNav.setBackgroundResource(resId);
        // Registers the resource with the skin helper as well, so a later skin switch can apply
        // the matching drawable to this button again.
        Views.setSkinBackgroundResource(mLeftNav, resId);
        mLeftNav.setVisibility(View.VISIBLE);


    }


    public void setLeftOnClick(View.OnClickListener listener) {
        if (mLeftNav == null) {
            mLeftNav = (Button) findViewById(R.id.leftbutton);
        }
        mLeftNav.setOnClickListener(listener);
    }

    public void setRightNaviNone() {
        if (mRightNav == null) {
            mRightNav = (Button) findViewById(R.id.rightbutton);
        }
        mRightNav.setVisibility(View.INVISIBLE);
    }

    public void setRightNaviImg(int resId) {
        if (mRightNav == null) {
            mRightNav = (Button) findViewById(R.id.rightbutton);
        }
        // Clears the text so that only the background image shows.
        mRightNav.setText(null);
        mRightNav.setBackgroundDrawable(getResources().getDrawable(resId));
        mRightNav.setVisibility(View.VISIBLE);
    }

    public void setRightOnClick(View.OnClickListener listener) {
        if (mRightNav == null) {
            mRightNav = (Button) findViewById(R.id.rightbutton);
        }
        mRightNav.setOnClickListener(listener);
    }

    /**
     * 弹出通过MFragmentManager状态保存的所有fragment
     */
    public void PopFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops once for each entry on the back stack. popBackStack is queued, so the stack is not
        // yet empty when this method returns.
        for (int i = fragmentManager.getBackStackEntryCount(); i > 0; --i) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * 弹出通过MFragmentManager状态保存的一个fragment
     */
    public void PopOneFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**************************************************************************
     * 详情DetailActivity方法: startActivityForResult PushFragmentToDetails
     * startDialogFragmentForResult
     *
     */
    public void PushFragmentToDetails(PublicBaseFragment mDetailFragment, String tag) {
        // Delegates with flag 0, so the fragment opens in a DetailActivity with the push-right
        // animation and replaces any earlier screen under the same tag.
        PushFragmentTo(mDetailFragment, tag, 0);
    }

    public void PushFragmentToDetails(Fragment mDetailFragment) {
        // Because mDetailFragment is typed as Fragment here, the null tag resolves to the Fragment
        // overload, which calls the lower-case pushFragmentTo.
        PushFragmentToDetails(mDetailFragment, null);
    }

    public void PushFragmentToDetails(Fragment mDetailFragment, String tag) {
        pushFragmentTo(mDetailFragment, tag, 0);
    }


    public HashMap<String, Activity> getDetailActivityHashMap() {
        return detailActivityHashMap;
    }

    // Callers register a detail screen here under its tag, so that a later push with the same tag
    // can close it first.
    public void addDetailActivity(String tag, Activity detailActivity) {
        if (detailActivityHashMap != null) {
            detailActivityHashMap.put(tag, detailActivity);
        }
    }

    /**
     * 携带标签时，跳转界面前判断是否已有这种界面，有就干掉
     *
     * @param tag
     */
    private void finishPreDetailActivity(String tag) {
        // HashMap accepts a null key, so an untagged push closes only a screen that was registered
        // under null. The entry is removed even when the stored activity is null.
        if (getDetailActivityHashMap().containsKey(tag)) {
            Activity activity = getDetailActivityHashMap().get(tag);
            if (activity != null) {
                activity.finish();
            }
            getDetailActivityHashMap().remove(tag);
        }
    }

    // Works like PushFragmentToDetailsForResult but also plays the slide-in animation. It sends no
    // "name" extra and does not close earlier tagged screens.
    public synchronized void startFragmentForResultWithCallback(PublicBaseFragment mDetailFragment,
                                                                int requestCode, OnFragmentResultListener listener) {
        Intent intent = new Intent();
        intent.setClass( this, DetailActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startFragmentForResult( intent, requestCode, listener );
        try {
            overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }

    }

    public synchronized void startActivityForResultWithCallback(Intent intent,
                                                                int requestCode, OnFragmentResultListener listener) {
        // The listener must be stored before the launch, so that onActivityResult can find it when
        // the result comes back.
        mFragListener = listener;
        mFragListenerRequestCode = requestCode;
        startActivityForResult( intent, requestCode );
    }

    public synchronized void PushFragmentTo(PublicBaseFragment mDetailFragment, String tag, int
            flag) {
        Intent intent = new Intent();
        // The fragment is stored in the shared slot before the activity starts, so the new screen
        // can read it. A second push before that read would overwrite the slot.
        intent.setClass( this, DetailActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        intent.putExtra("name", tag);
        Global.getInstance().mDetailFragment = mDetailFragment;
        // Any screen already open under this tag is closed before the new one starts, which keeps
        // at most one screen per tag.
        finishPreDetailActivity(tag);
        startActivity( intent );
        try {
            // overridePendingTransition must follow startActivity to affect this transition.
            // Failures are logged and the screen still opens.
            overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }


    // Same steps as PushFragmentTo, but it accepts any support Fragment rather than only
    // PublicBaseFragment.
    public synchronized void pushFragmentTo(Fragment mDetailFragment, String tag, int flag) {
        Intent intent = new Intent();
        intent.setClass(this, DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        intent.putExtra("name", tag);
        Global.getInstance().mDetailFragment = mDetailFragment;
        finishPreDetailActivity(tag);
        startActivity(intent);
        try {
            overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }


    // Opens the fragment in TransparentActivity with the default transition.
    public void PushFragmentToTransparent(PublicBaseFragment mDetailFragment) {
        Intent intent = new Intent();
        intent.setClass( this, TransparentActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity( intent );
    }

    public void PushFragmentToTransparent(PublicBaseFragment mDetailFragment, boolean withAnimation) {
        Intent intent = new Intent();
        intent.setClass( this, TransparentActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity( intent );
        // The fade-in runs only when asked for. Otherwise the system default transition is used.
        if (withAnimation) {
            try {
                overridePendingTransition(R.anim.common_fade_in, R.anim.hold_ani);
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
        }
    }

    public synchronized void PushFullScreenFragmentTo(PublicBaseFragment mDetailFragment) {
        Intent intent = new Intent();
        intent.setClass( this, DetailActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        // The "full_screen" extra is set to true. No tag or custom animation is applied.
        intent.putExtra("full_screen", true);
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity( intent );
    }

    public synchronized void PushImmersiveFragmentTo(PublicBaseFragment mDetailFragment) {
        Intent intent = new Intent();
        intent.setClass(this, DetailActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        // The "immersive_bar" extra is set to true. No tag or custom animation is applied.
        intent.putExtra("immersive_bar", true);
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }

    /**
     * 详情fragment跳转 for result
     *
     * @param mDetailFragment
     */
    public void PushFragmentToDetailsForResult(PublicBaseFragment mDetailFragment, int requestCode, OnFragmentResultListener listener) {
        // The listener is set before the launch, and onActivityResult will pass it the result for
        // this request code.
        mFragListener = listener;
        mFragListenerRequestCode = requestCode;
        Intent intent = new Intent();
        intent.setClass( this, DetailActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivityForResult( intent, requestCode );
    }

    @SuppressLint("NewApi")
    public synchronized void PushFragmentTo(PublicBaseFragment mDetailFragment, String tag, int
            flag, boolean isLandscape) {
        Intent intent = new Intent();
        // isLandscape picks DetailLandActivity or DetailActivity. No "name" extra is sent and no
        // custom transition runs.
        if (isLandscape) {
            intent.setClass( this, DetailLandActivity.class );
        } else {
            intent.setClass( this, DetailActivity.class );
        }
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity( intent );

    }

    /**
     * coverNotchScreen ：是否跳过刘海屏顶部遮挡的padding
     */
    public void PushFragmentTo(PublicBaseFragment mDetailFragment, boolean coverNotchScreen, boolean isLandscape) {
        Intent intent = new Intent();
        if (isLandscape) {
            intent.setClass(this, DetailLandActivity.class);
        } else {
            intent.setClass(this, DetailActivity.class);
        }
        intent.putExtra("hash", mDetailFragment.hashCode());
        // Tells the host whether to skip the padding for the notch area at the top of the screen.
        intent.putExtra("coverNotchScreen", coverNotchScreen);
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }

    @SuppressLint("NewApi")
    public synchronized void PushFragmentToHW(PublicBaseFragment mDetailFragment, String tag, int
            flag, boolean isLandscape) {
        Intent intent = new Intent();
        // Same as the landscape-aware PushFragmentTo, but it uses the DetailHW host classes.
        if (isLandscape) {
            intent.setClass( this, DetailHWLandActivity.class );
        } else {
            intent.setClass( this, DetailHWActivity.class );
        }
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity( intent );
    }

    /**跳转旋转屏专用的页面*/
    public synchronized void PushFragmentToAutoOrient(PublicBaseFragment mDetailFragment) {
        Intent intent = new Intent();
        // Uses the host screen that allows rotation.
        intent.setClass(this, DetailAutoOrientActivity.class);
        intent.putExtra("hash", mDetailFragment.hashCode());
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity(intent);
    }

    /**
     * 帮助详情fragment跳转
     *
     * @param mDetailFragment
     */
    public void PushFragmentToDetails(PublicBaseFragment mDetailFragment) {
        // The static type here is PublicBaseFragment, so the call resolves to the
        // PublicBaseFragment overload that takes a tag, and not to the Fragment overload.
        PushFragmentToDetails(mDetailFragment, null);
    }

    /**
     * 弹出所有栈内fragment，主界面替换fragment
     *
     * @param mDetailFragment
     */
    public void PushFragmentToDetailsWithPopAll(PublicBaseFragment mDetailFragment) {
        // The pops are queued, not immediate, so the new detail screen starts while the old
        // fragments are still being removed.
        PopFragments();
        PushFragmentToDetails(mDetailFragment);
    }

    public void ShowDialogFragment(PublicBaseFragment mDetailFragment) {
        // Opens the fragment in a plain DetailActivity, with no tag and no custom animation.
        Intent intent = new Intent();
        intent.setClass( this, DetailActivity.class );
        intent.putExtra( "hash", mDetailFragment.hashCode() );
        XJLLog.i( "qqqqq", "" );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivity( intent );

    }

    @SuppressLint("NewApi")
    public void startDialogFragmentForResult(PublicBaseFragment mDetailFragment, int requestCode,
                                             OnFragmentResultListener listener, boolean
                                                     isLandscape) {
        // The listener is stored first so that the result reaches it. isLandscape picks the host
        // class.
        mFragListener = listener;
        mFragListenerRequestCode = requestCode;
        Intent intent = new Intent();

        if (isLandscape) {
            intent.setClass( this, DetailLandActivity.class );
        } else {
            XJLLog.i( TAG, "startDialogFragmentForResult ..." );
            intent.setClass( this, DetailActivity.class );
        }

        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivityForResult( intent, requestCode );
    }

    public void startForResultWithAni(PublicBaseFragment mDetailFragment, int requestCode,
                                      OnFragmentResultListener listener, boolean
                                              isLandscape, int notused) {
        // Same as startDialogFragmentForResult, plus a slide-up transition after the launch.
        mFragListener = listener;
        mFragListenerRequestCode = requestCode;
        Intent intent = new Intent();

        if (isLandscape) {
            intent.setClass( this, DetailLandActivity.class );
        } else {
            XJLLog.i( TAG, "startDialogFragmentForResult ..." );
            intent.setClass( this, DetailActivity.class );
        }

        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivityForResult( intent, requestCode );
        try {
            overridePendingTransition(R.anim.push_up_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    @SuppressLint("NewApi")
    public void startHWDialogFragmentForResult(PublicBaseFragment mDetailFragment, int
            requestCode, OnFragmentResultListener listener, boolean isLandscape) {
        // Same as startDialogFragmentForResult, but it uses the DetailHW host classes.
        mFragListener = listener;
        mFragListenerRequestCode = requestCode;
        Intent intent = new Intent();

        if (isLandscape) {
            intent.setClass( this, DetailHWLandActivity.class );
        } else {
            XJLLog.e( TAG, "startDialogFragmentForResult ..." );
            intent.setClass( this, DetailHWActivity.class );
        }

        intent.putExtra( "hash", mDetailFragment.hashCode() );
        Global.getInstance().mDetailFragment = mDetailFragment;
        startActivityForResult( intent, requestCode );
    }

    /**
     * 修改当前app的语言
     */
    protected void changeLanguage() {
        try {
            // This goes through the overridden getResources, so the font scale is also forced to
            // 1.
            Resources mResource = getResources();

            //获取当前系统配置
            Configuration configuration = mResource.getConfiguration();

            // Leaves the configuration as it is when no language has been saved or when the saved
            // value already equals the current locale string.
            String sysLanguage = PreferenceUtils.getStringVal("KEY_APP_LANGUAGE", null);//获取设置的应用语种

            if (configuration == null || configuration.locale == null || sysLanguage == null) {
                return;
            }

            if (configuration.locale.toString() == null || configuration.locale.toString().equals(sysLanguage)) {
                return;
            }

            // The saved value is matched against each locale's toString. For example, a saved
            // "en_US" on a zh_CN configuration selects Locale.US. An unknown value is logged and
            // changes nothing.
            if (sysLanguage.equals(Locale.US.toString())) {

                configuration.locale = Locale.US;

            } else if (sysLanguage.equals(Locale.TAIWAN.toString())) {

                configuration.locale = Locale.TAIWAN;

            } else if (sysLanguage.equals(Locale.CHINA.toString())) {

                configuration.locale = Locale.CHINA;

            } else if(sysLanguage.equals(Locale.JAPANESE.toString())) {

                configuration.locale = Locale.JAPANESE;

            } else if(sysLanguage.equals(Locale.KOREAN.toString())) {

                configuration.locale = Locale.KOREAN;

            } else if(sysLanguage.equals(LanguageUtils.INDONESIAN.toString())) {

                configuration.locale = LanguageUtils.INDONESIAN;

            } else {
                XJLLog.e( TAG, "unknown language" );
                return;
            }

            mResource.updateConfiguration(configuration, mResource.getDisplayMetrics());
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    public void setFragmentResult(int resultCode, Intent data) {
        // This only sets this activity's result. The caller decides when to finish.
        setResult( resultCode, data );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The listener gets only the result for the request code it was launched with, before
        // super runs. It is cleared before the call, so it receives that result once.
        if (mFragListener != null && requestCode == mFragListenerRequestCode) {
            OnFragmentResultListener listener = mFragListener;
            mFragListener = null;
            listener.onFragmentResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fm = getSupportFragmentManager();
        // Reports a result once no fragment tagged "dialog" is left. It sends whatever is stored
        // in mRequestCode, mFragResult and mData, then unregisters itself so it reports only once.
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev == null) {
            if (mFragListener != null) {
                mFragListener.onFragmentResult(mRequestCode, mFragResult, mData);
            }
            fm.removeOnBackStackChangedListener(this);
        }
    }

    /**
     * 打开一个界面等待接收返回值
     */
    public void startFragmentForResult(Intent intent, int requestCode, OnFragmentResultListener listener) {

        // The listener is stored before the launch, so the result comes back through
        // onActivityResult.
        mFragListener = listener;
        mFragListenerRequestCode = requestCode;
        startActivityForResult(intent, requestCode);

    }

    public String getFrom() {

        // Returns an empty string instead of null, so callers never need a null check.
        if (TextUtils.isEmpty(from)) {
            return "";
        }
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getResColor(int colorRes) {
        // This goes through the overridden getResources.
        return getResources().getColor(colorRes);
    }

    /**
     * 返回值 false：app已进入后台，onRestart 后恢复为 true。默认就是前台
     *
     * @return
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * 启动界面后关闭所有SuperToast
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Every ForResult launcher in this class goes through this override. Toasts from
        // SuperActivityToast and SuperToast are cancelled right after the launch, so none remain
        // over the new screen.
        super.startActivityForResult(intent, requestCode);
        SuperActivityToast.cancelAllSuperToasts();
        SuperToast.cancelAllSuperToasts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 刷新Fragment中的皮肤
     */
    @Override
    public void applySkin() {
        // Only the fragments this manager returns are visited. The null guard covers a manager
        // that has no fragment list.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if (fragmentList == null) {
            return;
        }

        for (Fragment fragment : fragmentList) {
            if (fragment instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) fragment).applySkin();
            }
        }
    }

    // Receives the request code, result code and data for result launches.
    public interface OnFragmentResultListener {
        public void onFragmentResult(int requestCode, int resultCode, Intent data);
    }

    public boolean isStatusBarWhite() {
        // Returns true, so onCreate applies the white status bar with dark icons by default.
        return true;
    }
}
