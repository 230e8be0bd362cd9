package com.pingan.hrx.hrhome.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pingan.hrx.commons.widget.refreshHead.CompleteAnimationListener;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.ui.hrhome.HrHomeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The festive pull-to-refresh head of the home tab; it does not reload the page itself, and once
 * its animation has ended it hands the layout back to the logo head of its fragment.
 */
public class BalloonRefreshHead extends TextView implements CompleteAnimationListener {

    private final HrHomeFragment fragment;

    public BalloonRefreshHead(Context context, HrHomeFragment fragment) {
        super(context);
        this.fragment = fragment;
        setGravity(Gravity.CENTER);
        setText(R.string.hrhome_refreshing);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void startCompleteAnimation(RefreshLayout layout, Runnable onEnd) {
        if (layout != null) {
            layout.finishRefresh(0);
        }
        if (fragment != null) {
            fragment.setRefreshStyleLogoHead();
        }
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
