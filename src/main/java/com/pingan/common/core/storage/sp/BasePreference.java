package com.pingan.common.core.storage.sp;

import com.blankj.utilcode.util.SPUtils;

/** A named SharedPreferences file; subclasses read and write their keys through spUtils. */
public class BasePreference {
    protected final SPUtils spUtils;

    protected BasePreference(String name) {
        spUtils = SPUtils.getInstance(name);
    }
}
