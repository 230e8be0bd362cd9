/*
 * Carries one discussion hit from a search reply: text fields for the post and its author, and
 * lists of its pictures and tags.
 */
package com.pingan.course.module.search.core.mapping;

import com.pingan.xjl.module.discuss.TagItem;

import java.util.ArrayList;
import java.util.List;

/** A discussion hit: title, text, author, time, pictures and tags. */
public class SearchTopicItem {
    private String discussId;
    private String discussTitle;
    private String discussDesc;
    private String discussTime;
    private String createName;
    private String ownerImg;
    /**
     * Both lists start empty, so a new item returns empty lists, not null, from its getters until
     * they are filled.
     */
    private List<ImageItem> imageArr = new ArrayList<>();
    private List<TagItem> tagArr = new ArrayList<>();

    public String getDiscussId() {
        return discussId;
    }

    public String getDiscussTitle() {
        return discussTitle;
    }

    public String getDiscussDesc() {
        return discussDesc;
    }

    public String getDiscussTime() {
        return discussTime;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * Picture of the author, kept apart from the post's own pictures in imageArr.
     */
    public String getOwnerImg() {
        return ownerImg;
    }

    public List<ImageItem> getImageArr() {
        return imageArr;
    }

    public List<TagItem> getTagArr() {
        return tagArr;
    }
}
