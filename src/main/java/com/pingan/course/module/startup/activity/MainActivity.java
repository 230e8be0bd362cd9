/*
 * Hosts the home screen: onCreate restores the saved tab type, builds the bottom tab bar, runs
 * one-off setup, wires the tab and logout listeners, then applies any jump_to tab from the launch
 * intent and passes scheme data to the share helper. Tab state lives in the MainTabManager
 * singleton, which onSaveInstanceState writes into the bundle and onBackPressed consults to find
 * the current fragment. Helpers such as the page controller, course play helper and live improver
 * are created lazily on first use and forwarded the matching lifecycle calls. Back presses go to
 * the current fragment first and fall back to a press-twice-to-exit rule.
 */
package com.pingan.course.module.startup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.common.core.data.event.XjlDoubleClickEvent;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.ImComponentUtil;
import com.pingan.component.event.HomeEnterEvent;
import com.pingan.component.event.JPushEvent;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.livenew.core.presenter.LiveImprover;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.MineNewFragment;
import com.pingan.course.module.mine.activity.fragment.newMineFragment.MineStudyTaskFragment;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.course.module.share.activity.fragment.helper.ShareSchemeHelper;
import com.pingan.course.module.startup.activity.support.CourseHandler;
import com.pingan.course.module.startup.activity.support.MessageSwitcher;
import com.pingan.course.module.startup.activity.support.mainhelper.HomeEventHelper;
import com.pingan.course.module.startup.activity.support.mainhelper.MainCoursePlayHelper;
import com.pingan.course.module.startup.activity.support.mainhelper.MainPageController;
import com.pingan.course.module.startup.activity.support.mainhelper.MainPageHelper;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.support.mainhelper.listener.HomeLifecycleCallbacks;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeBottomTabBar;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavFromHrx;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.course.module.startup.activity.widget.hometabbar.TabItem;
import com.pingan.course.module.startup.core.config.LogConfig;
import com.pingan.jar.base.BaseDao;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.HttpError;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xueyuan.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under the path /xjl/startupMain so it can be opened by route.
 */
@Route(group = "X教练", name = "未知", path = "/xjl/startupMain")
public class MainActivity extends BaseActivity implements LiveEnterCallback {

    public final static String TAG = "MainActivity";
    public static final String JUMP_TO = "jump_to";
    private static final String KEY_CURRENT_TYPE_ID = "KEY_CURRENT_TYPE_ID";
    //底部导航栏封装的对象
    private HomeBottomTabBar mMainTabBar = null;
    private HomeEventHelper mHomeEventHelper;
    private LiveImprover mLiveImprover = null;
    private CourseHandler mCourseHandler = null;
    private MessageSwitcher mMessageSwitcher = null;
    /**
     * True for two seconds after a back press reaches exitAgain in app mode; a second press inside
     * that window exits.
     */
    private boolean isExit = false;
    /**
     * Reset in onCreate and set in onSaveInstanceState, it tells the page controller in onDestroy
     * whether state was saved since the last onCreate.
     */
    private boolean isSaveInstanceState = false;
    private ShareBridgeImpl mShareViewHelper;
    private MainCoursePlayHelper mMainCoursePlayHelper = null;
    private MainPageController mMainPageController;
    private HomeLifecycleCallbacks mHomeLifecycleCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainPageHelper.checkAdsUrl(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xjl_main);

        isSaveInstanceState = false;
        // The saved type is restored into MainTabManager before attachListener reads the current
        // type, so the tab that was current before recreation is the one shown again.
        if (null != savedInstanceState) {
            String typeId = savedInstanceState.getString(KEY_CURRENT_TYPE_ID);
            MainTabManager.getInstance().setCurrentType(typeId);
        }

        mHomeLifecycleCallbacks = new HomeLifecycleCallbacks();
        XBaseApplication.getAppInstance().registerActivityLifecycleCallbacks(mHomeLifecycleCallbacks);

        // Order matters: initView creates mMainTabBar, which attachListener and the switchTab in
        // handleIntent use, and initOther sets the page origin that getShareViewHelper reads
        // before the controller is initialised.
        initView();
        initOther();
        attachListener();
        handleIntent(getIntent());
        ShareSchemeHelper.parseSchemeData(this, this);

        getMainPageController().initialize(this, getShareViewHelper());
        getMainCoursePlayHelper().onCreate();

        Components.sendEvent(new HomeEnterEvent(this));
        if (BridgeTypeUtil.isApp()) {
            showPrivacyProtocolDialog();
        }
    }

    /**
     * 隐私协议弹窗
     */
    private void showPrivacyProtocolDialog() {
        if (null != mMainTabBar) {
            // Posting through the tab bar defers the dialog to a later main-thread pass, after
            // onCreate has returned.
            mMainTabBar.post(new Runnable() {
                @Override
                public void run() {
                    Components.find(AccountComponent.class).showPrivacyProtocolDialog(MainActivity.this);
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Scheme data is parsed for every new intent, even a null one, before anything else.
        ShareSchemeHelper.parseSchemeData(this, this);

        if (null == intent) {
            return;
        }

        try {
            // A true result means the controller handled the intent as a live entry, so no tab
            // switch follows.
            if (getMainPageController().checkLive(this, intent)) {
                return;
            }

            handleIntent(intent);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    @Override
    public boolean isForeground() {
        return super.isForeground();
    }

    private void handleIntent(Intent intent) {
        try {
            // The jump_to extra holds a navigation id that HomeNavType maps to a type; an empty or
            // missing value leaves the tab alone, and any exception is only printed.
            String jumpTo = intent.getStringExtra(JUMP_TO);
            if (!TextUtils.isEmpty(jumpTo)) {
                switchTab(HomeNavType.getTypeById(jumpTo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mHomeEventHelper) {
            mHomeEventHelper.onResume();
        }

        getMainPageController().onResume(this);

        LogConfig.checkCacheUpload();
        ImComponentUtil.INSTANCE.loginIM();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mHomeEventHelper) {
            mHomeEventHelper.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the current type's navId is saved; onCreate feeds it back to MainTabManager on
        // recreation.
        if (outState != null && MainTabManager.getInstance().getCurrentType() != null) {
            outState.putString(KEY_CURRENT_TYPE_ID, MainTabManager.getInstance().getCurrentType().navId);
        }
        isSaveInstanceState = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        getMainCoursePlayHelper().onDestroy();
        if (null != mHomeEventHelper) {
            mHomeEventHelper.onDestroy();
        }

        getMainPageController().onDestroy(this, isSaveInstanceState);
        getLiveImprover().unInitSDK();
        super.onDestroy();
        XBaseApplication.getAppInstance().unregisterActivityLifecycleCallbacks(mHomeLifecycleCallbacks);
    }

    @Override
    public void onDetachedFromWindow() {
        CourseDownloader.destory();
        super.onDetachedFromWindow();
    }

    private void initView() {
        // Clearing the window background drawable leaves the layout to paint the whole screen.
        getWindow().setBackgroundDrawable(null);
        initTab();
    }

    private void initOther() {
        EventBus.getDefault().post(new JPushEvent(0));
        CMGlobal.getInstance().setActivity(this);
        // The DAO layer is bound to the database helper using the application context rather than
        // this activity.
        BaseDao.init(getApplicationContext(), DatabaseHelper.getInstance(getApplicationContext()));
        MainPageHelper.killLoginActivity();
        if (getMessageSwitcher().hasMessage()) {
            getMessageSwitcher().switchMessage();
        }
        setFrom(getString(R.string.homePage));

        XJLLog.i("wxbind", "check if wx need bind.");
        getLiveImprover().requestImAppId();
        getLiveImprover().initPADemoteTag();
        getCourseHandler().update();

        // 检查更新
        BridgeFactory.getInstance().getHostBridge().checkUpdate(this, false);
    }

    /**
     * 初始化操作栏
     */
    private void initTab() {
        mMainTabBar = (HomeBottomTabBar) findViewById(R.id.main_tabbar);
        List<TabItem> tabItemList = MainTabManager.getInstance().getTabItemList();
        // The tabs come from MainTabManager, so the bar shows whatever list it holds at creation
        // time.
        mMainTabBar.addTab(tabItemList);
        mMainTabBar.setTabDoubleClickListener(new HomeBottomTabBar.OnTabDoubleClickListener() {
            @Override
            public void onTabDoubleClicked() {
                // Double-tapping a tab posts a main-type double-click event to EventBus
                // subscribers.
                EventBus.getDefault().post(new XjlDoubleClickEvent(XjlDoubleClickEvent.TYPE_MAIN));
            }
        });
    }

    private void attachListener() {
        // The tab listener needs the bar built by initTab; the same home event helper then takes
        // HTTP logout callbacks and is driven from onResume, onPause and onDestroy.
        MainTabManager.MainTabListener listener = new MainTabManager.MainTabListener(this, mMainTabBar);
        mMainTabBar.setOnTabListener(listener);
        mHomeEventHelper = new HomeEventHelper(this);
        HttpError.getInstance().setHttplogout(mHomeEventHelper);

        // 初始化展示内容
        switchTab(MainTabManager.getInstance().getCurrentType());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The soft keyboard is hidden on every touch before normal dispatch, so tapping anywhere
        // dismisses it.
        CommonUtil.shrinkKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the back press first; exitAgain runs when there is no fragment
        // or its onBackPressed returns false.
        BaseFragment fragment = MainTabManager.getInstance().getFragmentByType(this, MainTabManager.getInstance().getCurrentType());
        if (fragment != null && !fragment.onBackPressed()) {
            exitAgain();
        } else if (fragment == null) {
            exitAgain();
        }
    }

    private void exitAgain() {
        // Outside app mode, per BridgeTypeUtil, a single back press finishes this activity.
        if (!BridgeTypeUtil.isApp()) {
            finish();
        } else if (!isExit) {
            isExit = true;
            ToastN.show(this, getString(R.string.backpressagain), Toast.LENGTH_SHORT);
            // The flag is cleared on a java.util.Timer thread after 2000 ms, so presses at 0 ms
            // and 1500 ms exit, while presses at 0 ms and 2500 ms show the toast twice.
            new Timer().schedule(new TimerTask() {
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            CMGlobalLogic.getInstance().Exit(this);
        }
    }

    public void switchTab(HomeNavType homeNavId) {
        // Nothing happens before initTab has created the bar.
        if (null == mMainTabBar) {
            return;
        }

        // Clicking the requested tab view (HOME when none is given) goes through the bar's normal
        // click handling, and the bridge target is applied on top of it afterwards.
        View tabView = mMainTabBar.getTabView(null != homeNavId ? homeNavId : HomeNavType.HOME);
        if (null != tabView) {
            tabView.performClick();
        }

        navigateToFragmentFromBridge();

    }

    private void navigateToFragmentFromBridge(){

        XJLLog.i("getTabViewFromBridge",BridgeTypeUtil.sToXjlTabType);
        // sToXjlTabType names the tab the bridge asked for: HOME or an unmatched value leaves the
        // home tab showing, LEARN_CENTER and TEAM push the study task fragment (which opens its
        // team tab for TEAM) and MY pushes the mine fragment.
        if (!BridgeTypeUtil.sToXjlTabType.equals(HomeNavFromHrx.HOME.name)){
            if (BridgeTypeUtil.sToXjlTabType.equals(HomeNavFromHrx.LEARN_CENTER.name)
                    || BridgeTypeUtil.sToXjlTabType.equals(HomeNavFromHrx.TEAM.name)){
                PushFragmentToDetails(MineStudyTaskFragment.newInstance());
            }else if (BridgeTypeUtil.sToXjlTabType.equals(HomeNavFromHrx.MY.name)){
                PushFragmentToDetails(MineNewFragment.newInstance());
            }
        }
    }

    /**
     * This and the getters below build their helper on first call and reuse it for the activity's
     * lifetime.
     */
    public LiveImprover getLiveImprover() {
        if (null == mLiveImprover) {
            mLiveImprover = new LiveImprover();
        }
        return mLiveImprover;
    }

    private CourseHandler getCourseHandler() {
        if (null == mCourseHandler) {
            mCourseHandler = new CourseHandler();
        }
        return mCourseHandler;
    }

    private MessageSwitcher getMessageSwitcher() {
        if (null == mMessageSwitcher) {
            mMessageSwitcher = new MessageSwitcher(this);
        }
        return mMessageSwitcher;
    }

    public MainCoursePlayHelper getMainCoursePlayHelper() {
        if (null == mMainCoursePlayHelper) {
            mMainCoursePlayHelper = new MainCoursePlayHelper(this);
        }
        return mMainCoursePlayHelper;
    }

    private MainPageController getMainPageController() {
        if (null == mMainPageController) {
            mMainPageController = new MainPageController();
        }
        return mMainPageController;
    }

    @Override
    public void handleResult(int result, Object[] data) {
    }

    public HomeBottomTabBar getMainTabBar() {
        return mMainTabBar;
    }

    public ShareBridgeImpl getShareViewHelper() {
        if (null == mShareViewHelper) {
            // Built on first call with getFrom(); initOther calls setFrom with the home page label
            // before onCreate first requests this helper.
            mShareViewHelper = ShareBridgeImpl.getShare(this, getFrom());
        }
        return mShareViewHelper;
    }
}
