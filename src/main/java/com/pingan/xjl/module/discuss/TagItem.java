/*
 * A tag of a discussion or search result.
 */
package com.pingan.xjl.module.discuss;

import java.io.Serializable;

/**
 * A plain serializable bean of an id and a display name, with no checks on either value.
 */
public class TagItem implements Serializable {

    private String tagId;
    private String tagName;

    public String getTagId() { return tagId; }
    public void setTagId(String tagId) { this.tagId = tagId; }
    public String getTagName() { return tagName; }
    public void setTagName(String tagName) { this.tagName = tagName; }
}
