/*
 * Reply holding one image URL, read through getImageUrl.
 */
package com.pingan.course.common.bean.receive;

public class DiscussImageReceiverPacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
