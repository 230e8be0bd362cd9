package com.pingan.common.core.live;

import android.content.Context;

/** Base of the live room's view helpers: they keep the context they build their views with. */
public class ViewHelper {
    protected Context mContext;

    public ViewHelper(Context context) {
        mContext = context;
    }
}
