/*
 * One topic the user published, as the topic list shows it.
 */
package com.pingan.xjl.module.publish.entity;

import java.io.Serializable;

/**
 * Serializable, so a topic can go whole into a Bundle or Intent extra; every field must stay
 * serializable, which the String and Integer fields are.
 */
public class PublishTopicEntity implements Serializable {

    private String discussId;
    /**
     * PublishAdapter's row shows discussName as the title and createName, discussTime and
     * commentNum in its info line.
     */
    private String discussName;
    private String createName;
    /**
     * The time is kept as text and shown as it came; nothing here parses it.
     */
    private String discussTime;
    /**
     * The counts are Integer rather than int, so a topic without a count keeps null here, and a
     * caller must allow for that before doing arithmetic.
     */
    private Integer commentNum;
    private Integer likeNum;
    private Integer browseNum;
    private String classifyId;
    private String classifyName;
    /**
     * hasImage and isEssence are kept as strings; nothing in this class turns them into booleans.
     */
    private String hasImage;
    private String isEssence;

    public String getDiscussId() { return discussId; }
    public void setDiscussId(String discussId) { this.discussId = discussId; }
    public String getDiscussName() { return discussName; }
    public void setDiscussName(String discussName) { this.discussName = discussName; }
    public String getCreateName() { return createName; }
    public void setCreateName(String createName) { this.createName = createName; }
    public String getDiscussTime() { return discussTime; }
    public void setDiscussTime(String discussTime) { this.discussTime = discussTime; }
    public Integer getCommentNum() { return commentNum; }
    public void setCommentNum(Integer commentNum) { this.commentNum = commentNum; }
    public Integer getLikeNum() { return likeNum; }
    public void setLikeNum(Integer likeNum) { this.likeNum = likeNum; }
    public Integer getBrowseNum() { return browseNum; }
    public void setBrowseNum(Integer browseNum) { this.browseNum = browseNum; }
    public String getClassifyId() { return classifyId; }
    public void setClassifyId(String classifyId) { this.classifyId = classifyId; }
    public String getClassifyName() { return classifyName; }
    public void setClassifyName(String classifyName) { this.classifyName = classifyName; }
    public String getHasImage() { return hasImage; }
    public void setHasImage(String hasImage) { this.hasImage = hasImage; }
    public String getIsEssence() { return isEssence; }
    public void setIsEssence(String isEssence) { this.isEssence = isEssence; }
}
