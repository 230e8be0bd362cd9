/*
 * Defines four tenants, each pairing a map-key name with the companyId string sent as appId. Both
 * fields are public and not final, so they can be reassigned at run time.
 */
package com.pingan.common.core.env;

/**
 * 可选的公司（租户），name 即 EvnProvider.sComEnumMap 的键，companyId 为请求里的 appId。
 */
public enum CompanyEnum {
    Com_zl("ctg", "zl"),
    Com_lyl("bluemoon", "lyl"),
    Com_bp("P&G", "bp"),
    Com_PublicCloud("PublicCloud", "publicCloud");

    public String name;
    public String companyId;

    CompanyEnum(String name, String companyId) {
        this.name = name;
        this.companyId = companyId;
    }
}
