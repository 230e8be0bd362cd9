/*
 * Holds one result's enterprise id, type and name, all text, with getters only.
 */
package com.pingan.course.module.search.core.entity;

public class MicroShareItem {
    private String enterpriseId;
    private String type;
    private String name;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
