package com.pingan.course.module.auth;

/** Holds the last common config the server sent; null after a failed query. */
public class CommonConfigSwitch {
    private static final CommonConfigSwitch sInstance = new CommonConfigSwitch();

    private volatile CommonConfigBean mConfigBean;

    public static CommonConfigSwitch getInstance() {
        return sInstance;
    }

    public CommonConfigBean getConfigBean() {
        return mConfigBean;
    }

    public void setConfigBean(CommonConfigBean configBean) {
        mConfigBean = configBean;
    }
}
