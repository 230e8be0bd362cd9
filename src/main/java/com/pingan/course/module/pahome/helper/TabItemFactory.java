/*
 * Builds the page of a home tab from its tab entity.
 */
package com.pingan.course.module.pahome.helper;

import com.pingan.base.activity.BaseFragment;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.pahome.core.entity.TabEntity;

public class TabItemFactory {

    /** The page of one micro-share video channel tab: that channel's recommended videos. */
    public static BaseFragment getMicroShareTabItem(TabEntity tabEntity) {
        return MicroShareRecommendVideoListFragment2.newInstance(tabEntity);
    }
}
