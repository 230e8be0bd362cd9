/*
 * The small-video player page as a tab: set up, reload, and let the host follow its scrolling.
 */
package com.pingan.course.module.smallvideo.activity.interfaces;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

public interface SmallVideoTabInterface {
    void init();

    void refresh();

    void addScrollListener(RecyclerView.OnScrollListener scrollListener);

    Fragment getFragment();
}
