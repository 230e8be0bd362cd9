package com.pingan.hrx.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.mine.entity.resEntity.UserCardEntity;
import com.pingan.hrx.mine.fragments.InviteColleagueFragment;
import com.pingan.hrx.mine.fragments.UnlockingMethodFragment;
import com.pingan.hrx.mine.helper.UserCardAdapterControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The "mine" child screens behind route /mine/UpGradeFragment: the "item_msg" extra names the
 * screen, and the matching fragment fills the content area. "msg_call_frend" is the invite page
 * (its QR code from the "outerUrl"/"qrCodeUrl" extras), "msg_set" the unlock settings
 * (UnlockingMethodFragment, with the "params" and "needFinish" extras of the lock prompt),
 * "msg_user_card" the business cards handed in "user_Msg_item" (UserCardAdapterControl). The invite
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
        if (savedInstanceState != null && !"msg_user_card".equals(getIntent().getStringExtra("item_msg"))) {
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
        } else if ("msg_user_card".equals(item)) {
            showCards(getIntent().getSerializableExtra("user_Msg_item"));
            return;
        } else {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_user_center_child, fragment).commit();
    }

    /** Lays out the cards (the card list as the server gives it) one under the other. */
    private void showCards(Serializable cards) {
        Gson gson = new Gson();
        List<UserCardEntity> list = cards == null ? new ArrayList<UserCardEntity>()
                : gson.<List<UserCardEntity>>fromJson(gson.toJson(cards), new TypeToken<List<UserCardEntity>>() {
        }.getType());
        UserCardAdapterControl control = new UserCardAdapterControl(this, list);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            column.addView(control.getView(column, i));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        ((ViewGroup) findViewById(R.id.fl_user_center_child)).addView(scroll);
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
