/*
 * Read-only holder for one expert's id, name, photo, organization and introduction. It has no
 * setters, so values are filled by whatever builds it, and being Serializable it can be put into
 * an Intent or Bundle.
 */
package com.pingan.course.module.pahome.core.entity;

/** An expert ("big shot") in the home list of experts. */
public class BigShotEntity implements java.io.Serializable {
    private String id;
    private String name;
    private String photo;
    private String orgName;
    private String introduction;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getIntroduction() {
        return introduction;
    }
}
