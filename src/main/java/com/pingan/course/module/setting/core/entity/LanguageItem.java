package com.pingan.course.module.setting.core.entity;

/** One row of the language list: its icon and display name. */
public class LanguageItem {
    private int resId;
    private String name;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
