/*
 * An empty fragment: both lifecycle hooks do nothing and getLayoutResId returns 0, naming no
 * layout resource.
 */
package com.pingan.hrx.mine.fragments;

import android.os.Bundle;

import com.pingan.hrx.commons.base.BaseFragment;

public class SetFragment extends BaseFragment {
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
