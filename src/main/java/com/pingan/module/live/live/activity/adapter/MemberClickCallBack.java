/*
 * Callback through which a member row hands its WatcherItem to a listener; MemberOnlineAdapter
 * invokes it on long press.
 */
package com.pingan.module.live.live.activity.adapter;

import com.pingan.module.live.live.core.model.WatcherItem;

public interface MemberClickCallBack {
    void itemClick(WatcherItem item);
}
