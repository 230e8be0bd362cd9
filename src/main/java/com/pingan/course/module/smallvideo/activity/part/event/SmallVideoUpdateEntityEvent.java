/*
 * A video was published or changed; the list part updates every entry with the same code.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

public class SmallVideoUpdateEntityEvent extends NSmallVideoEvent {
    private MicroShareVideoItem smallVideoItem;

    public MicroShareVideoItem getSmallVideoItem() {
        return smallVideoItem;
    }

    public void setSmallVideoItem(MicroShareVideoItem smallVideoItem) {
        this.smallVideoItem = smallVideoItem;
    }
}
