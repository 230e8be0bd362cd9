package com.pingan.hrx.commons.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.ISafetyService;

/** Encrypts sensitive values (e.g. punch coordinates) with the app's safety module. */
public class AESUtils {
    public static String aesEncrypt(String content) {
        Object service = ARouter.getInstance().build("/safety/passUtils").navigation();
        if (service instanceof ISafetyService) {
            return ((ISafetyService) service).encrypt(content);
        }
        throw new IllegalStateException("safety module not available");
    }
}
