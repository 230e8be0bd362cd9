/*
 * Cards of the older home blocks (column modes the newer "more" pages do not cover): their "more"
 * page is the block's course list, filtered by the block.
 */
package com.pingan.course.module.pahome.activity.adapter;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.pahome.activity.fragment.HomeSecFragment;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;

public class HomeTypeOldAdapter {

    /** Opens the "more" list of a block; columnMode is the card's column mode, tabParams the home tab. */
    public static void enterMorePageList(BaseFragment fragment, CardDataInfo cardDataInfo, HomeBlockType columnMode, EnterParams tabParams) {
        EnterParams params = EnterParams.create(cardDataInfo.getId()).setTitle(cardDataInfo.getName())
                .setFrom(fragment.getFrom())
                .add("columnMode", cardDataInfo.getColumnMode());
        fragment.startFragment(HomeSecFragment.newInstance(cardDataInfo.getTypeEnum(), params));
    }
}
