package com.pingan.course.module.piclib.core.mapping;

/** Reply of a picture upload: the id the server gave the picture. */
public class PublicImageReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String imageId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
