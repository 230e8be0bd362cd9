/*
 * A debugging page built on InfoRowsFragment that lists four rows: the current environment tag,
 * the SERVER_HOST setting, the account's umid and its company id. Each value is read from
 * EnvConfig or LoginBusiness when fillRows runs.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.InfoRowsFragment;

/** Diagnostics: the environment the app talks to and who is signed in. */
public class DebuggingFragment extends InfoRowsFragment {
    private static final String KEY_FROM_SETTING = "from_setting";

    /**
     * The flag goes into the arguments bundle, so it survives the fragment being recreated.
     */
    public static DebuggingFragment newInstance(boolean fromSetting) {
        DebuggingFragment fragment = new DebuggingFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_FROM_SETTING, fromSetting);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return "调试信息";
    }

    @Override
    protected void fillRows() {
        // Rows are added in this order.
        addRow("环境", EnvConfig.getCurrentConfigTag());
        addRow("服务器", EnvConfig.getConfig("SERVER_HOST"));
        addRow("账号", LoginBusiness.getInstance().getUmid());
        addRow("公司", LoginBusiness.getInstance().getCompanyId());
    }
}
