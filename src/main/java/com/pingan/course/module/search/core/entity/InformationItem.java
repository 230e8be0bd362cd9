/*
 * Holds one information result with getters only: text fields, a creation time and the EnterParams
 * that come with it.
 */
package com.pingan.course.module.search.core.entity;

import com.pingan.common.core.bean.EnterParams;

public class InformationItem {
    private String id;
    private String title;
    private String source;
    private String coverImage;
    /**
     * A long that is 0 when never set.
     */
    private long createdDate;
    /**
     * Returned as held. It is null when never set, so callers must check it.
     */
    private EnterParams enterParams;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public EnterParams getEnterParams() {
        return enterParams;
    }
}
