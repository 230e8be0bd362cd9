/*
 * An info-rows page that lists five fields of the signed-in user, all read from one LoginBusiness
 * instance. The page title is whatever string the caller passed to newInstance.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.os.Bundle;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.InfoRowsFragment;

/** The signed-in user's own details: name, staff number, mobile, department and post. */
public class MyDetailFragment extends InfoRowsFragment {
    private static final String KEY_TITLE = "title";

    public static MyDetailFragment newInstance(String title) {
        MyDetailFragment fragment = new MyDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        // A fragment made without newInstance has no arguments, so its title falls back to an
        // empty string.
        return getArguments() == null ? "" : getArguments().getString(KEY_TITLE);
    }

    @Override
    protected void fillRows() {
        // All five rows come from this one instance, read at the moment fillRows runs.
        LoginBusiness business = LoginBusiness.getInstance();
        addRow("姓名", business.getUserName());
        addRow("工号", business.getEmplId());
        addRow("手机", business.getTel());
        addRow("部门", business.getAllFullPathCn());
        addRow("岗位", business.getAllPostName());
    }
}
