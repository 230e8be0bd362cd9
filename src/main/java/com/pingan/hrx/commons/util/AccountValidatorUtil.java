package com.pingan.hrx.commons.util;

import java.util.regex.Pattern;

/** Checks of account input. */
public class AccountValidatorUtil {
    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
