package com.pingan.common.core.storage.sp;

import com.pingan.component.data.account.LoginBusiness;

/** The stored copy of the session: the sid and umId that LoginBusiness keeps across restarts. */
public class CorePreference extends BasePreference {
    private static final CorePreference INSTANCE = new CorePreference();

    private CorePreference() {
        super("core");
    }

    public static CorePreference getInstance() {
        return INSTANCE;
    }

    public String getSid() {
        return LoginBusiness.getInstance().getSid();
    }

    public String getUmid() {
        return LoginBusiness.getInstance().getUmid();
    }
}
