/*
 * Read-only holder of one hot pick: its title, image and resource type for display. The browse
 * count is a long, so counts beyond the int range still fit.
 */
package com.pingan.course.module.pahome.core.entity;

/** A hot pick on the home page. */
public class HotSelectInfo implements java.io.Serializable {
    private String id;
    private String title;
    private String image;
    private String resourceType;
    private long browseCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getResourceType() {
        return resourceType;
    }

    public long getBrowseCount() {
        return browseCount;
    }
}
