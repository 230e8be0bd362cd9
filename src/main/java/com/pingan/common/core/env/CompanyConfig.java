/*
 * Gives other code the companyId of the CompanyEnum constant that EvnProvider currently holds.
 */
package com.pingan.common.core.env;

/**
 * 当前公司配置，取自 EvnProvider.sCompanyEnum。
 */
public class CompanyConfig {

    public static String getCompanyId() {
        return EvnProvider.sCompanyEnum.companyId;
    }
}
