package com.pingan.hrx.mine.fragments;

import android.os.Bundle;

import com.pingan.hrx.commons.base.BaseFragment;

/**
 * The "mine" tab fragment registered at route /mine/fragment. Like SetFragment it has no views of
 * its own: the user centre itself is an H5 page.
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
        return 0;
    }
}
