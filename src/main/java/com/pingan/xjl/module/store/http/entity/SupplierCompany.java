/*
 * A course supplier (enterprise store) as the store info and company search return it.
 */
package com.pingan.xjl.module.store.http.entity;

import java.io.Serializable;

/**
 * Serializable, so it can travel in a Bundle. The two list fragments take different fields from
 * it: CourseStoreFragment titles itself with storeName and EnterpriseCourseFragment with
 * enterpriseName, while both send id as the supplier id.
 */
public class SupplierCompany implements Serializable {

    private String id;
    private String enterpriseName;
    private String storeName;
    private String storeLogo;
    /**
     * Held as a string, like every field here.
     */
    private String courseNum;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getEnterpriseName() { return enterpriseName; }
    public void setEnterpriseName(String enterpriseName) { this.enterpriseName = enterpriseName; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getStoreLogo() { return storeLogo; }
    public void setStoreLogo(String storeLogo) { this.storeLogo = storeLogo; }
    public String getCourseNum() { return courseNum; }
    public void setCourseNum(String courseNum) { this.courseNum = courseNum; }
}
