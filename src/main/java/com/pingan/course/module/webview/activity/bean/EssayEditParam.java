package com.pingan.course.module.webview.activity.bean;

import java.io.Serializable;

/**
 * An essay handed to the micro-share editor for editing again: its text, classification, special subject
 * and pictures (filled from the page's JSON).
 */
public class EssayEditParam implements Serializable {
    private String content;
    private String classifyName;
    private String specialName;
    private String[] imgs;

    public String getContent() {
        return content;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String[] getImgs() {
        return imgs;
    }
}
