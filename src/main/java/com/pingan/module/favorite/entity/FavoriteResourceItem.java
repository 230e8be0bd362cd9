/*
 * One file saved in a favorite folder, as the favorite-file-list reply carries it. moving and
 * selected are screen state only (multi-select for moving or cancelling), never sent.
 */
package com.pingan.module.favorite.entity;

import java.io.Serializable;

/**
 * Serializable so an item can be handed over in a Bundle. Java serialization skips the two
 * transient fields, so they come back false in a deserialized copy.
 */
public class FavoriteResourceItem implements Serializable {

    private String idMlnFavoriteFile;
    private String resourceId;
    private String resourceName;
    /**
     * An int here, but text in the FavoriteResourceSaveApi and FavoriteResourceMoveApi requests,
     * so it must be converted when passed on.
     */
    private int resourceType;
    private String resourceImage;
    private String resourceAuthor;
    private String resourceIntroduction;
    private String courseType;
    /**
     * Raw pin flag as received. Read it through isTop(), which turns it into a boolean.
     */
    private int isTop;

    /**
     * Screen-only flags. They are transient, so they are never written out with the item and start
     * false after deserialization.
     */
    private transient boolean moving;
    private transient boolean selected;

    public String getIdMlnFavoriteFile() {
        return idMlnFavoriteFile;
    }

    public void setIdMlnFavoriteFile(String idMlnFavoriteFile) {
        this.idMlnFavoriteFile = idMlnFavoriteFile;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceImage() {
        return resourceImage;
    }

    public void setResourceImage(String resourceImage) {
        this.resourceImage = resourceImage;
    }

    public String getResourceAuthor() {
        return resourceAuthor;
    }

    public void setResourceAuthor(String resourceAuthor) {
        this.resourceAuthor = resourceAuthor;
    }

    public String getResourceIntroduction() {
        return resourceIntroduction;
    }

    public void setResourceIntroduction(String resourceIntroduction) {
        this.resourceIntroduction = resourceIntroduction;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * True only for 1. A value of 0, any other number, or a field never set (0 by default) all
     * count as not pinned. getIsTop() keeps the raw int beside this boolean view.
     */
    public boolean isTop() {
        return isTop == 1;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
