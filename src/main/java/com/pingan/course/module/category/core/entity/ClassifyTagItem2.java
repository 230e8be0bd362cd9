/*
 * Serializable attribute tag holding an id, a name, a level and a parent flag, with setters for
 * all but the flag.
 */
package com.pingan.course.module.category.core.entity;

public class ClassifyTagItem2 implements java.io.Serializable {
    private String attributeId;
    private String attributeName;
    private int attributeLevel;
    private boolean isParent;

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public int getAttributeLevel() {
        return attributeLevel;
    }

    public void setAttributeLevel(int attributeLevel) {
        this.attributeLevel = attributeLevel;
    }

    /**
     * Reports the parent flag, which has no setter here, so a new object reports false.
     */
    public boolean getIsParent() {
        return isParent;
    }
}
