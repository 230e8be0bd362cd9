/*
 * One favorite folder as the folder screens show it: built from FavoriteFolderListApi.Entity rows
 * (or from a create reply) and passed to FavoriteResourceFragment as a Serializable argument.
 */
package com.pingan.module.favorite.entity;

import java.io.Serializable;

public class FavoriteFolderItem implements Serializable {

    private String id;
    private String name;
    private int fileCount;
    private boolean top;
    /**
     * "0" marks the user's default folder.
     */
    private String folderType;
    private boolean canEdit;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getFolderType() {
        return folderType;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
