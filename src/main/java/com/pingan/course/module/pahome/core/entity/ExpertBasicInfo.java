/*
 * Read-only, Serializable holder of an expert's basic profile: an enterprise id, an organization,
 * and counts of lives, courses and training classes. The counts are kept as strings, so a caller
 * that needs numbers must parse them and handle null or non-numeric text.
 */
package com.pingan.course.module.pahome.core.entity;

public class ExpertBasicInfo implements java.io.Serializable {
    private String id;
    private String name;
    private String enterpriseID;
    private String photo;
    private String orgName;
    private String liveNum;
    private String courseNum;
    private String trainClassNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnterpriseID() {
        return enterpriseID;
    }

    public String getPhoto() {
        return photo;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getLiveNum() {
        return liveNum;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public String getTrainClassNum() {
        return trainClassNum;
    }
}
