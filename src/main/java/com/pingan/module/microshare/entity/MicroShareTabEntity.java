/*
 * One micro-share category (tab) as the category list path returns it: its code and display name.
 */
package com.pingan.module.microshare.entity;

import java.io.Serializable;

public class MicroShareTabEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
