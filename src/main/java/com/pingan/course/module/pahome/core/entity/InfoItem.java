/*
 * Read-only holder of one news hit. createdDate is a bare long whose unit this class does not fix,
 * so callers must format it themselves.
 */
package com.pingan.course.module.pahome.core.entity;

/** A news (information) search hit. */
public class InfoItem implements java.io.Serializable {
    private String id;
    private String title;
    private String source;
    private String coverImage;
    private long createdDate;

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
}
