/*
 * Carries a tag's id, name and URL beside its sub tags, all read-only here.
 */
package com.pingan.course.module.category.core.mapping;

import com.pingan.course.module.category.core.entity.ClassifySubTagItem;
import java.util.ArrayList;
import java.util.List;

/** Body of the second-level classify reply: one tag and its sub tags. */
public class Classify2ndReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private String moduleTagId;
    private String moduleTagName;
    private String moduleTagUrl;

    public String getModuleTagId() {
        return moduleTagId;
    }

    public String getModuleTagName() {
        return moduleTagName;
    }

    public String getModuleTagUrl() {
        return moduleTagUrl;
    }
    /**
     * Starts as an empty list, not null, on a new object, so callers can iterate it without a
     * check.
     */
    private List<ClassifySubTagItem> subModuleTagArr = new ArrayList<>();

    public List<ClassifySubTagItem> getSubModuleTagArr() {
        return subModuleTagArr;
    }
}
