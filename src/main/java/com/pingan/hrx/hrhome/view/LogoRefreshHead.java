package com.pingan.hrx.hrhome.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pingan.hrx.commons.widget.refreshHead.CompleteAnimationListener;
import com.pingan.hrx.hrhome.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The default pull-to-refresh head of the home tab: a line of text that ends the refresh when done. */
public class LogoRefreshHead extends TextView implements CompleteAnimationListener {

    public LogoRefreshHead(Context context) {
        super(context);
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
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
