package com.pingan.hrx.mine.fragments;

import android.os.Bundle;

import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.mine.R;

/**
 * The "mine" tab fragment registered at route /mine/fragment: an empty page, the user centre
 * itself is an H5 page.
 */
public class UserCenterFragment extends BaseFragment {
    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void finishCreateView(Bundle state) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment_user_center;
    }
}
