package com.pingan.xjl.sdk.interfaces.ModelApi;

import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.NetEnum;

/**
 * Server environment and company of the learning app.
 */
public interface XjlEvnApi {
    void initEvn(NetEnum netEnum, CompanyEnum companyEnum);
}
