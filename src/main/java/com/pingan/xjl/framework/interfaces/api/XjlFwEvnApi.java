package com.pingan.xjl.framework.interfaces.api;

import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.NetEnum;

/**
 * The server environment and company the learning app works against.
 */
public interface XjlFwEvnApi {

    void initEvn(NetEnum netEnum, CompanyEnum companyEnum);
}
