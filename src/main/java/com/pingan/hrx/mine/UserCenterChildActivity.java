package com.pingan.hrx.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.mine.fragments.InviteColleagueFragment;
import com.pingan.hrx.mine.fragments.UnlockingMethodFragment;

/**
 * The "mine" child screens behind route /mine/UpGradeFragment: the "item_msg" extra names the
 * screen, and the matching fragment fills the content area. "msg_call_frend" is the invite page
 * (its QR code from the "outerUrl"/"qrCodeUrl" extras), "msg_set" the unlock settings
 * (UnlockingMethodFragment, with the "params" and "needFinish" extras of the lock prompt). The invite
 * page shows the "mask" over the page while it saves the picture, and "head_shade" otherwise.
 */
@Route(path = "/mine/UpGradeFragment")
public class UserCenterChildActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_user_center_child;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        String item = getIntent().getStringExtra("item_msg");
        Fragment fragment;
        if ("msg_call_frend".equals(item)) {
            fragment = InviteColleagueFragment.newInstance(getIntent().getStringExtra("outerUrl"),
                    getIntent().getStringExtra("qrCodeUrl"));
        } else if ("msg_set".equals(item)) {
            fragment = UnlockingMethodFragment.newInstance(getIntent().getStringExtra("params"),
                    getIntent().getBooleanExtra("needFinish", false));
        } else {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_user_center_child, fragment).commit();
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
