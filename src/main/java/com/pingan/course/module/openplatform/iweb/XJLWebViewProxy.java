/*
 * Fills initAdapters, which the base class runs once the web view is made, with the adapters every
 * page of the learning app gets. Each adapter is registered with the engine under this proxy and
 * also added to the proxy's list. That lets page tasks reach it and makes it follow the screen's
 * lifecycle until onDestroy unregisters and destroys it.
 */
package com.pingan.course.module.openplatform.iweb;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.course.module.openplatform.XJLOpenPlatformEngine;
import com.pingan.course.module.openplatform.iweb.apdater.WebNavigationAdapter;
import com.pingan.course.module.openplatform.iweb.apdater.WebNotificationAdapter;
import com.pingan.course.module.openplatform.iweb.apdater.WebPageRouteAdapter;
import com.pingan.course.module.openplatform.iweb.apdater.WebShareAdapter;
import com.pingan.course.module.openplatform.iweb.listener.WebBehaviorListener;

/**
 * The web view proxy of the learning app's web pages: each page gets the share, page routing,
 * pop-up and title bar adapters, registered with the engine for the page's tasks.
 */
public class XJLWebViewProxy extends AbsXJLWebViewProxy {

    public XJLWebViewProxy(Fragment fragment, WebViewParam webViewParam, WebBehaviorListener webBehaviorListener) {
        super(fragment, webViewParam, webBehaviorListener);
    }

    @Override
    protected void initAdapters() {
        // The base class calls this only after checking that the fragment has an Activity.
        Activity activity = mFragment.getActivity();
        XJLOpenPlatformEngine engine = XJLOpenPlatformEngine.getInstance();

        WebShareAdapter shareAdapter = new WebShareAdapter(activity, mWebBehaviorListener, mWebViewParam, this);
        engine.registerShareAdapter(this, shareAdapter);
        addAdapter(shareAdapter);

        // The page-routing adapter needs a BaseActivity; on any other Activity the page gets no
        // routing adapter.
        if (activity instanceof BaseActivity) {
            WebPageRouteAdapter pageRouteAdapter = new WebPageRouteAdapter((BaseActivity) activity, mWebBehaviorListener);
            engine.registerPageRouterAdapter(this, pageRouteAdapter);
            addAdapter(pageRouteAdapter);
        }

        WebNotificationAdapter notificationAdapter = new WebNotificationAdapter(activity);
        engine.registerNotificationAdapter(this, notificationAdapter);
        addAdapter(notificationAdapter);

        // The navigation adapter gets the proxy itself, which is the key under which the title bar
        // views are registered.
        WebNavigationAdapter navigationAdapter = new WebNavigationAdapter(this);
        engine.registerNavigationAdapter(this, navigationAdapter);
        addAdapter(navigationAdapter);
    }
}
