/*
 * Runs shared start-up configuration once the application is created: environment settings, HTTP
 * core, API error handling, sub-modules, the X5 web view, the RxJava error hook and logging, all
 * in a fixed order inside initConfig.
 */
package com.pingan.base;

import com.pingan.base.bridge.PluginLoaderManager;
import com.pingan.base.module.http.XJLApiErrorHandler;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.webview.X5WebSdk;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class XBaseComponentApplication extends XBaseApplication {

    @Override
    public void onCreate() {
        // The parent onCreate runs before initConfig, so the base setup is complete before any
        // module is configured.
        super.onCreate();
        initConfig();
    }

    /**
     * 公共配置初始化
     */
    public void initConfig(){

        //【1】公共库 - 初始化environment配置
        PAConfig_XJL.init(this);

        //【2】公共库 - HTTP配置基本项初始化
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "YOUR_XAPI_KEY");
        // Runs after CoreConfig.init, so the HTTP core starts with the company id and key already
        // set.
        HttpCore.getInstance().initialize(this);
        // API calls run through this executor send their errors to the shared consumer.
        XJLApiExecutor.init(XJLApiErrorHandler.sErrorConsumer);

        //【3】公共库 - 各中间件子模块初始化统一管理
        PluginLoaderManager.getInstance().initAllSubModules();

        //【4】公共库 - X5WebView预加载
        X5WebSdk.initX5Environment(getApplicationContext());

        //【5】公共库 - rxjava框架全局错误捕获
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // With this handler set, RxJava errors that cannot be delivered are only logged
                // and no longer reach the thread's uncaught exception handler.
                XJLLog.printStacktrace(e);
            }
        });

        //【6】公共库 - 日志初始化
        XJLLog.init();
    }
}
