package com.pingan.course.module.login.util;

import com.pingan.util.BridgeTypeUtil;

/**
 * Whether the learning app runs hosted inside the HR app, which opens its login with the user's
 * phone number already known (that number is then not editable).
 */
public class LoginTJUtils {

    public static boolean isTJ() {
        return !BridgeTypeUtil.isApp();
    }
}
