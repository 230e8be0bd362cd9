/*
 * The one entry into the learning app's framework: hands every call to the framework's
 * implementation (XjlFrameworkApiImpl).
 */
package com.pingan.xjl.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.ReportEntity;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.NetEnum;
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
import com.pingan.interfaces.XjlEventListener;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.impl.XjlFrameworkApiImpl;
import com.pingan.xjl.framework.interfaces.XjlFrameworkApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * A singleton facade: it implements the same interface as the framework's implementation and
 * passes each call to it with the same arguments.
 */
public final class XjlFrameworkApiManager implements XjlFrameworkApi {

    /**
     * Created when the class is first loaded, so getInstance always returns this one object
     * without locking.
     */
    private static final XjlFrameworkApiManager INSTANCE = new XjlFrameworkApiManager();

    /**
     * The implementation is looked up once, while INSTANCE is built, so
     * XjlFrameworkApiImpl.getInstance runs when this class loads.
     */
    private final XjlFrameworkApi api = XjlFrameworkApiImpl.getInstance();

    private XjlFrameworkApiManager() {
    }

    public static XjlFrameworkApiManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
        // Forwarded as given; this class checks no argument and keeps no state of its own, so null
        // arguments reach the implementation unchanged.
        api.init(application);
    }

    @Override
    public void deInit(Context context) {
        // deInit takes a Context rather than the Application; it is passed on as it is.
        api.deInit(context);
    }

    @Override
    public void registerEventListener(XjlEventListener xjlEventListener) {
        // Whether a listener may be registered twice, or an unknown one removed, is decided by the
        // implementation; nothing here tracks listeners.
        api.registerEventListener(xjlEventListener);
    }

    @Override
    public void unRegisterEventListener(XjlEventListener xjlEventListener) {
        api.unRegisterEventListener(xjlEventListener);
    }

    @Override
    public void gotoLoadingPage(Context context) {
        // The page methods only forward. The detail page receives the LocalEnum and EnterParams
        // untouched.
        api.gotoLoadingPage(context);
    }

    @Override
    public void gotoMainPage(Activity context) {
        api.gotoMainPage(context);
    }

    @Override
    public void gotoDetailPage(Activity context, LocalEnum localEnum, EnterParams enterParams) {
        api.gotoDetailPage(context, localEnum, enterParams);
    }

    @Override
    public AccountComponent getAccountComponent() {
        // Each getter from here down asks the implementation on every call and returns its object
        // unchanged; nothing is cached in this class.
        return api.getAccountComponent();
    }

    @Override
    public AIComponent getAIComponent() {
        return api.getAIComponent();
    }

    @Override
    public BlogComponent getBlogComponent() {
        return api.getBlogComponent();
    }

    @Override
    public CourseComponent getCourseComponent() {
        return api.getCourseComponent();
    }

    @Override
    public FavoriteComponent getFavoriteComponent() {
        return api.getFavoriteComponent();
    }

    @Override
    public LiveComponent getLiveComponent() {
        return api.getLiveComponent();
    }

    @Override
    public PerformanceComponent getPerformanceComponent() {
        return api.getPerformanceComponent();
    }

    @Override
    public PracticeComponent getPracticeComponent() {
        return api.getPracticeComponent();
    }

    @Override
    public ShareComponent getShareComponent() {
        return api.getShareComponent();
    }

    @Override
    public SmallVideoComponent getSmallVideoComponent() {
        return api.getSmallVideoComponent();
    }

    @Override
    public StartupComponent getStartupComponent() {
        return api.getStartupComponent();
    }

    @Override
    public XJLComponent getXJLComponent() {
        return api.getXJLComponent();
    }

    @Override
    public void initWeiXinSdKManager(IWXAPI iwxapi) {
        // The WeChat API object is handed over without a reference being kept here.
        api.initWeiXinSdKManager(iwxapi);
    }

    @Override
    public void initDeviceId(String deviceToken, String devicePlatform) {
        // The token and platform strings are forwarded as given.
        api.initDeviceId(deviceToken, devicePlatform);
    }

    @Override
    public void resolveXjlPushContent(Context context, Bundle extras) {
        // The push extras and the scheme intent are passed on unread; the implementation parses
        // them.
        api.resolveXjlPushContent(context, extras);
    }

    @Override
    public void parseSchemeData(Context context, Intent intent) {
        api.parseSchemeData(context, intent);
    }

    @Override
    public void reportData(ReportEntity entity) {
        // The report entity goes straight to the implementation.
        api.reportData(entity);
    }

    @Override
    public void initEvn(NetEnum netEnum, CompanyEnum companyEnum) {
        // The method keeps the interface's spelling, initEvn. The network environment and company
        // choices are forwarded with no checks.
        api.initEvn(netEnum, companyEnum);
    }
}
