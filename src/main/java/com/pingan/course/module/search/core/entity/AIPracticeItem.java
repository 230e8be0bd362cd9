/*
 * Holds one practice search result as private fields with getters only. No constructor or setter
 * is declared, so the class offers no way to change a value once it is set.
 */
package com.pingan.course.module.search.core.entity;

public class AIPracticeItem {
    private String name;
    private String enterpriseId;
    private String taskCode;
    private int version;
    private String mergeImages;
    /**
     * A long that is 0 when never set.
     */
    private long createdDate;
    /**
     * Kept as text rather than a number.
     */
    private String accompanyNumbers;
    /**
     * levelNumber and levelCount are ints and read 0 when never set.
     */
    private int levelNumber;
    private int levelCount;

    public String getName() {
        return name;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public int getVersion() {
        return version;
    }

    public String getMergeImages() {
        return mergeImages;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getAccompanyNumbers() {
        return accompanyNumbers;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public int getLevelCount() {
        return levelCount;
    }
}
