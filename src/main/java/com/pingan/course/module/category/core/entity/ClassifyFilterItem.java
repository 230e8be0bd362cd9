/*
 * Serializable filter group whose name the filter panel shows.
 */
package com.pingan.course.module.category.core.entity;

public class ClassifyFilterItem implements java.io.Serializable {
    private String arrTypeName;

    public String getArrTypeName() {
        return arrTypeName;
    }
}
