/*
 * An info-rows page titled "安全中心" that shows the account's umid and its bound mobile number.
 */
package com.pingan.course.module.setting.activity.fragment;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.InfoRowsFragment;

/** The account's security state: the account and the mobile number bound to it. */
public class SecurityCenterFragment extends InfoRowsFragment {

    public static SecurityCenterFragment newInstance() {
        return new SecurityCenterFragment();
    }

    @Override
    protected String getPageTitle() {
        return "安全中心";
    }

    @Override
    protected void fillRows() {
        LoginBusiness business = LoginBusiness.getInstance();
        addRow("账号", business.getUmid());
        String mobile = business.getBoundMobile();
        // A null or empty number shows the word "未绑定" (not bound) instead of a blank value.
        addRow("绑定手机", mobile == null || mobile.isEmpty() ? "未绑定" : mobile);
    }
}
