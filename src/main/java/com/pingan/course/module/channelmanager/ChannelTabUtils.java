/*
 * Turns the channel tabs into the pages of the channel pager: one channel detail page per channel,
 * in tab order.
 */
package com.pingan.course.module.channelmanager;

import android.support.v4.app.Fragment;

import com.pingan.course.module.channelmanager.detail.XjlChannelDetailFragment;
import com.pingan.course.module.channelmanager.tab.ChannelInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelTabUtils {

    public static List<Fragment> tabListToFragmentList(List<ChannelInfoBean> channelList) {
        List<Fragment> fragments = new ArrayList<>();
        if (channelList == null) {
            return fragments;
        }
        for (ChannelInfoBean channel : channelList) {
            fragments.add(XjlChannelDetailFragment.newInstance(channel.getChannelId()));
        }
        return fragments;
    }
}
