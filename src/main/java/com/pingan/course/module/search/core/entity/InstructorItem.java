/*
 * Holds one instructor result as six text fields with getters only.
 */
package com.pingan.course.module.search.core.entity;

public class InstructorItem {
    private String name;
    private String headUrl;
    private String openUrl;
    private String source;
    private String gradeName;
    /**
     * The score is a String, so it is shown or parsed exactly as given.
     */
    private String score;

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getSource() {
        return source;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getScore() {
        return score;
    }
}
