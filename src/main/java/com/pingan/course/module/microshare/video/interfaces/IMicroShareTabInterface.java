/*
 * A page of the micro-share tabs: the tab it shows, and a scroll listener its host may add to the
 * page's list.
 */
package com.pingan.course.module.microshare.video.interfaces;

import android.support.v7.widget.RecyclerView;

import com.pingan.course.module.pahome.core.entity.TabEntity;

public interface IMicroShareTabInterface {

    void addScrollListener(RecyclerView.OnScrollListener onScrollListener);

    TabEntity getTabEntity();
}
