/*
 * Told whether the user opened the red packet shown on the cover or closed it unopened.
 */
package com.pingan.module.live.live.activity.support;

import com.pingan.module.live.live.core.model.RedPacketInfo;

public interface OpenRedPacketCallback {
    void onRedPacketOpen(RedPacketInfo entity);

    void onCancelOpenRedPacket();
}
