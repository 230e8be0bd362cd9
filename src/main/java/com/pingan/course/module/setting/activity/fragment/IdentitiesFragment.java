/*
 * A page that shows the bound company id as its only content, with the identities string as its
 * title.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.xueyuan.R;

/** The signed-in user's identity: the enterprise the account is bound to, after one was added. */
public class IdentitiesFragment extends BaseTitleFragment {

    private TextView mCompanyTv;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The whole page is one bare TextView.
        mCompanyTv = new TextView(inflater.getContext());
        return mCompanyTv;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile(getString(R.string.setting_identities));
        // The text is filled in here rather than in onCreateView, because the title and the bound
        // company are set once the base fragment's setup has run.
        mCompanyTv.setText(LoginBusiness.getInstance().getBoundCompanyId());
    }
}
