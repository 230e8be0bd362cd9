package com.pingan.common.ui;

import android.content.Context;
import android.view.View;

/**
 * Base of the view helpers ("supports") that build one part of a screen: they keep the context
 * and build their view in initView, which the owner adds to its layout.
 */
public class ViewHelper {
    /** The helper's class name, for logs. */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;

    public ViewHelper(Context context) {
        mContext = context;
    }

    /** The text of this string resource. */
    public String $(int resId) {
        return mContext.getString(resId);
    }

    /** Builds the helper's view; helpers that take arguments build it in their own initView. */
    public View initView() {
        return null;
    }
}
