/*
 * One small-video category as the micro-share category list returns it for the publish screen.
 */
package com.pingan.module.smallvideo.entity;

import java.io.Serializable;

public class VideoTabEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
