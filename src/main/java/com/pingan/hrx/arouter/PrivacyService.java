/*
 * Contract for the privacy provider reached at ROUTER_PATH. It needs the host Activity to show its
 * dialog.
 */
package com.pingan.hrx.arouter;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PrivacyService extends IProvider {

    /**
     * 检查隐私政策修订并强制或非强制显示弹窗
     *
     * @param isForce
     */
    void showPrivacyDialog(boolean isForce, Activity activity);

    String ROUTER_PATH = "/hrxPrivacy/PrivacyServiceImpl";
}
