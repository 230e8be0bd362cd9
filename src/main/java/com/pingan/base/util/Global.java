/*
 * Process-wide hand-over state of the learning app's screens: the fragment a DetailActivity is
 * about to host (set just before the activity starts and cleared once it has taken it), the
 * fragment shown last, and releasing the images a title bar view holds.
 */
package com.pingan.base.util;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

public class Global {
    private static final Global INSTANCE = new Global();

    /** Fragment handed to the next DetailActivity. */
    public Fragment mDetailFragment;
    /** Fragment pushed last. */
    public Fragment lastFragment;

    private Global() {
    }

    public static Global getInstance() {
        return INSTANCE;
    }

    /** Drops the view's image and background so their bitmaps can be collected. */
    public static void RecycleBmp(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        view.setBackground(null);
    }
}
