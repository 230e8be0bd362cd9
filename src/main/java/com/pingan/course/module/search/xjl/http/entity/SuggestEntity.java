package com.pingan.course.module.search.xjl.http.entity;

/** A suggested search word for what the user typed. */
public class SuggestEntity implements java.io.Serializable {
    private String keyword;
    private String type;

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }
}
