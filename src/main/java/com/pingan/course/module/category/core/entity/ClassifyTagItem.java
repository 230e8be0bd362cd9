/*
 * Holds one classification tag: its id, name and image URL, its second-level ClassifySubTagItem
 * children, and the index of the selected child. It also holds a sort value and a parent name. The
 * class implements Serializable, and apart from getParentName every accessor simply reads or
 * writes its field.
 */
package com.pingan.course.module.category.core.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表
 *
 */

public class ClassifyTagItem implements Serializable {
    /**
     * Kept fixed so that serialized instances stay readable across compatible class changes, as
     * long as this value is unchanged.
     */
    private static final long serialVersionUID = -8744783066772556967L;
    /**
     * 标签ID
     */
    private String    moduleTagId;
    /**
     * 标签名
     */
    private String    moduleTagName;
    /**
     * 标签图片地址
     */
    private String    moduleTagUrl;
    /**
     * 子标签数组
     */
    private List<ClassifySubTagItem> subModuleTagArr = new ArrayList<>();
    /**
     * 选中的二级分类位置
     */
    private int selectedPos;
    private int       sort;//type default 0
    private String parentName;//上级名称


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getModuleTagId() {
        return moduleTagId;
    }

    public void setModuleTagId(String moduleTagId) {
        this.moduleTagId = moduleTagId;
    }

    public String getModuleTagName() {
        return moduleTagName;
    }

    public void setModuleTagName(String moduleTagName) {
        this.moduleTagName = moduleTagName;
    }

    public String getModuleTagUrl() {
        return moduleTagUrl;
    }

    public void setModuleTagUrl(String moduleTagUrl) {
        this.moduleTagUrl = moduleTagUrl;
    }

    public List<ClassifySubTagItem> getSubModuleTagArr() {
        return subModuleTagArr;
    }

    /**
     * Replaces the list created at construction, so passing null here makes getSubModuleTagArr()
     * return null.
     */
    public void setSubModuleTagArr(List<ClassifySubTagItem> subModuleTagArr) {
        this.subModuleTagArr = subModuleTagArr;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Never returns null: a null or empty parent name comes back as "", so callers can concatenate
     * the result directly.
     */
    public String getParentName() {
        if (TextUtils.isEmpty(parentName)) {
            return "";
        }
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
