/*
 * Holds one short video of a feed and its author, read through getters. Only the follow state can
 * change after the object is built.
 */
package com.pingan.course.module.life.core.mapping;

public class ShortVideoItem {
    private String shortVideoId;
    private String title;
    private int shortVideoType;
    private String picture;
    private String browsePv;
    private String author;
    private String authorUserId;
    private String authorPhoto;
    /**
     * This is the raw follow flag; isFollow reads 1 as followed.
     */
    private int isMyFollow;

    public String getShortVideoId() {
        return shortVideoId;
    }

    public String getTitle() {
        return title;
    }

    public int getShortVideoType() {
        return shortVideoType;
    }

    public String getPicture() {
        return picture;
    }

    public String getBrowsePv() {
        return browsePv;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public String getAuthorPhoto() {
        return authorPhoto;
    }

    public void setIsMyFollow(int isMyFollow) {
        this.isMyFollow = isMyFollow;
    }

    /**
     * Any value other than 1 counts as not followed, including the default 0; for example, 2 gives
     * false.
     */
    public boolean isFollow() {
        return isMyFollow == 1;
    }
}
