/*
 * A single shared facade that hands each framework call to one of four helpers for components,
 * page jumps, third-party SDKs and environment setup; each helper is fetched once as its own
 * singleton. init must run first: it sets up XJLApplication, subscribes to EventBus and
 * initialises the helpers, while deInit undoes the subscription, drops all listeners and
 * de-initialises every helper except the environment one. Common events reach onEventMainThread
 * from EventBus and are passed on to the listeners held in a HashSet. In non-app bridge mode,
 * event id 1001 also triggers logout handling. The page-jump, push and scheme entry points also
 * send an SDK start-up report when a user is logged in.
 */
package com.pingan.xjl.framework.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.xjl_framework.R;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.ReportEntity;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AIComponent;
import com.pingan.component.AccountComponent;
import com.pingan.component.BlogComponent;
import com.pingan.component.CourseComponent;
import com.pingan.component.FavoriteComponent;
import com.pingan.component.LiveComponent;
import com.pingan.component.PerformanceComponent;
import com.pingan.component.PracticeComponent;
import com.pingan.component.ShareComponent;
import com.pingan.component.SmallVideoComponent;
import com.pingan.component.StartupComponent;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.interfaces.XjlEventListener;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.interfaces.XjlFrameworkApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 框架api实现类.
 *
 */
public class XjlFrameworkApiImpl implements XjlFrameworkApi {

    /**
     * Every component getter below simply returns what this helper gives back, with no caching or
     * checks here.
     */
    private final XjlFwComponentApiImpl xjlFwComponentApiImpl;

    private final XjlFwPageJumpApiImpl xjlPageJumpApiImpl;

    private final XjlFwThirdPartySdkApiImpl xjlFwThirdPartySdkApiImpl;

    private final XjlFwEvnApiImpl xjlFwEvnApiImpl;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static volatile XjlFrameworkApiImpl instance;

    /**
     * Private so that only getInstance can build it; the four helpers are resolved once here and
     * never replaced.
     */
    private XjlFrameworkApiImpl() {
        xjlFwComponentApiImpl = XjlFwComponentApiImpl.getInstance();
        xjlPageJumpApiImpl = XjlFwPageJumpApiImpl.getInstance();
        xjlFwThirdPartySdkApiImpl = XjlFwThirdPartySdkApiImpl.getInstance();
        xjlFwEvnApiImpl = XjlFwEvnApiImpl.getInstance();
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check under the class
     * lock makes sure only one instance is built when two threads make the first call at the same
     * time.
     */
    public static XjlFrameworkApiImpl getInstance() {
        if (instance == null) {
            synchronized (XjlFrameworkApiImpl.class) {
                if (instance == null) {
                    instance = new XjlFrameworkApiImpl();
                }
            }
        }
        return instance;
    }

    /**
     * The Xjl event listener set.
     **/
    private final HashSet<XjlEventListener> xjlEventListenerSet =
            new HashSet<XjlEventListener>();

    /**
     * 通用事件的消息订阅.
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XjlCommonEvent event) {
        if (event != null) {
            // Listeners get every non-null event, including 1001, before any logout handling
            // below.
            handleEvent(event);
        }
        // 非APP环境下由framework处理退出登录
        if (!BridgeTypeUtil.isApp()) {
            // In non-app mode, id 1001 shows a toast unless sFrommHrxLogout is set, posts event
            // 1008, clears the flag and finishes every activity in XBaseApplication.activities.
            if (event.getEventId() == 1001) {
                Context appContext = XJLApplication.getContext();
                if (!BridgeTypeUtil.sFrommHrxLogout) {
                    ToastN.show(appContext, appContext.getString(R.string.login_logout_tip));
                }
                //退出登录
                event= new XjlCommonEvent(1008);
                // The 1008 event goes back through this subscriber to the listeners; its id is not
                // 1001, so the logout branch does not run again.
                EventBus.getDefault().post(event);
                // Reset here so that the next 1001 shows the toast again unless the flag is set
                // once more.
                BridgeTypeUtil.sFrommHrxLogout = false;
                for (Activity mActivity : XBaseApplication.activities) {
                    mActivity.finish();
                }
            }
        }
    }

    /**
     * 所有监听者都能收到事件（非EventBus）.
     *
     * @param event the event
     */
    public void handleEvent(final XjlCommonEvent event) {
        // Listeners are called in HashSet order, which is not fixed, so no listener can count on
        // running before another.
        final Iterator<XjlEventListener> listeners =
                new HashSet<XjlEventListener>(xjlEventListenerSet).iterator();
        if (listeners != null) {
            while (listeners.hasNext()) {
                final XjlEventListener listener = listeners.next();
                // A null listener that was added to the set is skipped instead of being called.
                if (listener != null && event != null) {
                    listener.onXjlEvent(event);
                }
            }
        }
    }

    @Override
    public void init(Application application) {
        XJLApplication.init(application);
        // The guard lets init be called more than once, because EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each helper is initialised in turn, after the EventBus subscription is in place.
        xjlFwComponentApiImpl.init(application);
        xjlPageJumpApiImpl.init(application);
        xjlFwThirdPartySdkApiImpl.init(application);
        xjlFwEvnApiImpl.init(application);

    }

    @Override
    public void deInit(Context context) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing the set means any listener must register again after a later init, or it gets
        // no more events.
        xjlEventListenerSet.clear();
        xjlFwComponentApiImpl.deInit(context);
        xjlPageJumpApiImpl.deInit(context);
        xjlFwThirdPartySdkApiImpl.deInit(context);
    }

    @Override
    public void registerEventListener(XjlEventListener xjlEventListener) {
        // Because a HashSet is used, adding the same listener twice keeps one entry, and it is
        // notified once per event.
        xjlEventListenerSet.add(xjlEventListener);
    }

    @Override
    public void unRegisterEventListener(XjlEventListener xjlEventListener) {
        xjlEventListenerSet.remove(xjlEventListener);
    }

    @Override
    public void gotoLoadingPage(Context context) {
        xjlPageJumpApiImpl.gotoLoadingPage(context);
    }

    @Override
    public void gotoMainPage(Activity context) {
        xjlPageJumpApiImpl.gotoMainPage(context);
        // The report is sent after the jump has been started, so a reporting failure cannot stop
        // the navigation.
        reportSdkStartUpData();
    }

    @Override
    public void gotoDetailPage(Activity context, LocalEnum localEnum, EnterParams enterParams) {
        xjlPageJumpApiImpl.gotoDetailPage(context, localEnum, enterParams);
        reportSdkStartUpData();
    }

    @Override
    public AccountComponent getAccountComponent() {
        return xjlFwComponentApiImpl.getAccountComponent();
    }

    @Override
    public AIComponent getAIComponent() {
        return xjlFwComponentApiImpl.getAIComponent();
    }

    @Override
    public BlogComponent getBlogComponent() {
        return xjlFwComponentApiImpl.getBlogComponent();
    }

    @Override
    public CourseComponent getCourseComponent() {
        return xjlFwComponentApiImpl.getCourseComponent();
    }

    @Override
    public FavoriteComponent getFavoriteComponent() {
        return xjlFwComponentApiImpl.getFavoriteComponent();
    }

    @Override
    public LiveComponent getLiveComponent() {
        return xjlFwComponentApiImpl.getLiveComponent();
    }

    @Override
    public PerformanceComponent getPerformanceComponent() {
        return xjlFwComponentApiImpl.getPerformanceComponent();
    }

    @Override
    public PracticeComponent getPracticeComponent() {
        return xjlFwComponentApiImpl.getPracticeComponent();
    }

    @Override
    public ShareComponent getShareComponent() {
        return xjlFwComponentApiImpl.getShareComponent();
    }

    @Override
    public SmallVideoComponent getSmallVideoComponent() {
        return xjlFwComponentApiImpl.getSmallVideoComponent();
    }

    @Override
    public StartupComponent getStartupComponent() {
        return xjlFwComponentApiImpl.getStartupComponent();
    }

    @Override
    public XJLComponent getXJLComponent() {
        return xjlFwComponentApiImpl.getXJLComponent();
    }

    @Override
    public void initWeiXinSdKManager(IWXAPI api) {
        xjlFwThirdPartySdkApiImpl.initWeiXinSdKManager(api);
    }

    @Override
    public void initDeviceId(String deviceToken, String devicePlatform) {
        xjlFwThirdPartySdkApiImpl.initDeviceId(deviceToken, devicePlatform);
    }

    @Override
    public void resolveXjlPushContent(final Context context, final Bundle extras) {
        xjlFwThirdPartySdkApiImpl.resolveXjlPushContent(context, extras);
        // Each external entry point (push, scheme, page jump) sends its own start-up report.
        reportSdkStartUpData();
    }

    @Override
    public void parseSchemeData(Context context, Intent intent) {
        xjlFwThirdPartySdkApiImpl.parseSchemeData(context, intent);
        reportSdkStartUpData();
    }

    @Override
    public void reportData(ReportEntity entity) {
        xjlFwThirdPartySdkApiImpl.reportData(entity);
    }

    @Override
    public void initEvn(NetEnum netEnum, CompanyEnum companyEnum) {
        xjlFwEvnApiImpl.initEvn(netEnum, companyEnum);
    }

    /**
     * 上报sdk启动事件
     */
    public void reportSdkStartUpData() {
        // Any exception while reading login data or sending the report is swallowed, so callers
        // never see reporting errors.
        try {
            // No report is built for a guest session, so entering without login sends nothing.
            if (LoginBusiness.getInstance().hasLogin()) {
                ReportEntity reportEntity = new ReportEntity();
                reportEntity.setChannel("sdk");
                reportEntity.setEmpId(LoginBusiness.getInstance().getEmplId());
                reportEntity.setEnterpriseId(LoginBusiness.getInstance().getCompanyId());
                reportEntity.setLatitude("");
                reportEntity.setLongitude("");
                reportEntity.setPhoneNum(LoginBusiness.getInstance().getTel());
                reportEntity.setUserId(LoginBusiness.getInstance().getLoginUmid());
                // Sent through the same helper as the public reportData, with channel "sdk" and no
                // location values.
                xjlFwThirdPartySdkApiImpl.reportData(reportEntity);
            }
        } catch (Exception e) {

        }
    }
}
