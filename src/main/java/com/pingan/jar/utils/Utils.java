/*
 * Small checks used across the learning app: the tenant the app is configured for, whether the
 * user is a company (to-B) user, and phone number / e-mail formats.
 */
package com.pingan.jar.utils;

import android.text.TextUtils;

import com.pingan.common.core.env.CompanyConfig;
import com.pingan.component.data.account.LoginBusiness;

import java.util.regex.Pattern;

public class Utils {
    /** Tenant ids (CompanyEnum.companyId) that get their own behaviour. */
    public static final String COMPANY_PINGAN = "pingan";
    public static final String COMPANY_QIANJINYUAN = "qjy";
    public static final String COMPANY_YUANCHENGZHIJIAO = "yczj";

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isPingAn() {
        return COMPANY_PINGAN.equals(CompanyConfig.getCompanyId());
    }

    public static boolean isQianJinYuan() {
        return COMPANY_QIANJINYUAN.equals(CompanyConfig.getCompanyId());
    }

    public static boolean isYuanChengZHiJiao() {
        return COMPANY_YUANCHENGZHIJIAO.equals(CompanyConfig.getCompanyId());
    }

    /** A user bound to a company. */
    public static boolean is2B() {
        return !TextUtils.isEmpty(LoginBusiness.getInstance().getBoundCompanyId());
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles.trim()).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
