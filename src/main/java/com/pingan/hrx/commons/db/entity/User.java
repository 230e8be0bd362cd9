package com.pingan.hrx.commons.db.entity;

/** A user who signed in on this device: UM id and name. A row of the app's local database (UserDao). */
public class User {
    private Long id;
    private String umId;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
