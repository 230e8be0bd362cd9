/*
 * Process-wide hand-over of the live screens: the fragment the live DetailActivity is about to
 * host, set just before the activity starts and cleared once it has taken it.
 */
package com.pingan.module.live.temp.base;

import android.support.v4.app.Fragment;

public class Global {
    private static final Global INSTANCE = new Global();

    /** Fragment handed to the next live DetailActivity. */
    public Fragment mDetailFragment;

    private Global() {
    }

    public static Global getInstance() {
        return INSTANCE;
    }
}
