/*
 * A message as parsed from server replies and stored by MessageDao in the message_item table.
 * Every field is a @DatabaseField, so a stored copy keeps everything the reply held, plus the
 * category that MessageDao assigns. The class is Serializable, so a whole item can be put into an
 * Intent or Bundle. The accessors only read and write their fields.
 */
package com.pingan.course.module.message.core.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** One message of the message centre (course, discussion, system or pushed); ids are those of the thing it points to. */
@DatabaseTable(tableName = "message_item")
public class MessageItem implements Serializable {
    /** Bundle key of a message passed as JSON (a tapped push opens the message through it). */
    public static final String BUNDLE_MESSAGE_ITEM = "bundle_message_item";

    /**
     * ORMLite assigns this key on insert. Items from a reply still hold 0, so every addData in
     * MessageDao.save creates a new row.
     */
    @DatabaseField(generatedId = true)
    private long dbId;
    /** Which list the stored copy belongs to: course, discuss or system. */
    @DatabaseField
    private String category;
    @DatabaseField
    private String id;
    /**
     * removeByMessageId matches on this field. PaDataController.report also sends it as the
     * message id.
     */
    @DatabaseField
    private String messageId;
    /**
     * Compared as a string by MessageDao.removeByType, where a null or "-1" argument matches any
     * value, and sent by PaDataController.report.
     */
    @DatabaseField
    private String messageType;
    /**
     * PaDataController.report sends this value as the event's title parameter.
     */
    @DatabaseField
    private String messageTitle;
    @DatabaseField
    private String messageName;
    @DatabaseField
    private String messageContent;
    @DatabaseField
    private String pushDate;
    @DatabaseField
    private String courseId;
    @DatabaseField
    private String courseType;
    @DatabaseField
    private String detailUrl;
    @DatabaseField
    private String discussId;
    @DatabaseField
    private String examId;
    @DatabaseField
    private String hostId;
    @DatabaseField
    private String infoTitle;
    @DatabaseField
    private String informId;
    @DatabaseField
    private String intgId;
    @DatabaseField
    private String module;
    @DatabaseField
    private String pushCourseType;
    @DatabaseField
    private String replyId;
    @DatabaseField
    private String roomId;
    @DatabaseField
    private String sourceId;
    @DatabaseField
    private String sourceTitle;
    @DatabaseField
    private String blogId;
    @DatabaseField
    private String commentId;
    @DatabaseField
    private String deliveryId;
    /**
     * A primitive flag, so it reads false unless a reply or setPushMsg sets it.
     */
    @DatabaseField
    private boolean pushMsg;
    /**
     * Kept as text, not a boolean; nothing here reads it to decide anything.
     */
    @DatabaseField
    private String isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getPushDate() {
        return pushDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInformId() {
        return informId;
    }

    public void setInformId(String informId) {
        this.informId = informId;
    }

    public String getIntgId() {
        return intgId;
    }

    public void setIntgId(String intgId) {
        this.intgId = intgId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getPushCourseType() {
        return pushCourseType;
    }

    public void setPushCourseType(String pushCourseType) {
        this.pushCourseType = pushCourseType;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public boolean isPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(boolean pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * MessageDao.byCategory compares this value with "course", "discuss" or "system"; a null
     * category belongs to none of the three lists.
     */
    public String getCategory() {
        return category;
    }

    /**
     * MessageDao.save calls this for each item before inserting it.
     */
    public void setCategory(String category) {
        this.category = category;
    }
}
