/*
 * Sets the server environment and company that the learning app's requests use.
 */
package com.pingan.xjl.framework.impl;

import android.app.Application;
import android.content.Context;

import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.xjl.framework.interfaces.api.XjlFwCommonApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwEvnApi;

/**
 * Singleton whose only work is initEvn; init and deInit do nothing, so the environment is set only
 * when the host calls initEvn.
 */
public class XjlFwEvnApiImpl implements XjlFwCommonApi, XjlFwEvnApi {

    private static final XjlFwEvnApiImpl INSTANCE = new XjlFwEvnApiImpl();

    private XjlFwEvnApiImpl() {
    }

    public static XjlFwEvnApiImpl getInstance() {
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
        // The arguments are passed in the opposite order to initEvn's parameters: company first,
        // then net.
        EvnProvider.init(companyEnum, netEnum);
    }
}
