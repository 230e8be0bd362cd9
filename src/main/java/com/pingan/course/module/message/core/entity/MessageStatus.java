/*
 * Stores a message id with an integer status in the message_status table. MessageStatusDao keeps
 * one row per id.
 */
package com.pingan.course.module.message.core.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** Read/deleted state of a message kept on the device: status 1 = deleted. */
@DatabaseTable(tableName = "message_status")
public class MessageStatus {
    @DatabaseField(generatedId = true)
    private long dbId;
    @DatabaseField
    private String messageId;
    @DatabaseField
    private int status;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * ORMLite needs a no-argument constructor to build objects when it reads rows.
     */
    public MessageStatus() {
    }

    /**
     * Used by MessageStatusDao.setStatus when no row exists yet for the id.
     */
    public MessageStatus(String messageId, int status) {
        this.messageId = messageId;
        this.status = status;
    }
}
