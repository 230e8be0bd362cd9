package com.pingan.course.common.bean.receive;

public class DiscussImageReceiverPacket implements java.io.Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
