package com.pingan.common.ui;

import android.content.Context;
import android.view.View;

/**
 * Base of the view helpers ("supports") that build one part of a screen: they keep the context
 * and build their view in initView, which the owner adds to its layout.
 */
public class ViewHelper {
    protected Context mContext;

    public ViewHelper(Context context) {
        mContext = context;
    }

    /** Builds the helper's view; helpers that take arguments build it in their own initView. */
    public View initView() {
        return null;
    }
}
