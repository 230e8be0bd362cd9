/*
 * The SDK's environment setting, handed to the framework.
 */
package com.pingan.xjl.sdk.impl.ModelImpl;

import android.app.Application;
import android.content.Context;

import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.NetEnum;
import com.pingan.xjl.framework.XjlFrameworkApiManager;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlCommonApi;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlEvnApi;

/**
 * A single eager instance serves both interfaces. init and deInit do nothing, and initEvn passes
 * the server environment and company straight to the framework manager.
 */
public final class XjlEvnApiImpl implements XjlCommonApi, XjlEvnApi {

    /**
     * Created when the class loads, so getInstance always returns this one object.
     */
    private static final XjlEvnApiImpl INSTANCE = new XjlEvnApiImpl();

    private XjlEvnApiImpl() {
    }

    public static XjlEvnApiImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void deInit(Context context) {
    }

    @Override
    public void initEvn(NetEnum netEnum, CompanyEnum companyEnum) {
        XjlFrameworkApiManager.getInstance().initEvn(netEnum, companyEnum);
    }
}
