/*
 * Holds an advert's name and link URL; it is Serializable, so it can be written whole.
 */
package com.pingan.course.common.bean.receive;

public class Advert implements java.io.Serializable {
    private String advertName;
    private String linkUrl;

    public String getAdvertName() {
        return advertName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
