/*
 * Keeps one local status row per message id in the app database. setStatus inserts or updates that
 * row, and queryItems returns every row.
 */
package com.pingan.course.module.message.core.db;

import com.pingan.course.module.message.core.entity.MessageStatus;
import com.pingan.jar.db.OrmliteDao;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/** Local state of messages (status 1: deleted on this device), kept in the app database. */
public class MessageStatusDao extends OrmliteDao<MessageStatus> {

    public MessageStatusDao() {
        init(DatabaseHelper.getInstance(CommonUtil.getContext()), MessageStatus.class);
    }

    public List<MessageStatus> queryItems() {
        List<MessageStatus> items = queryAll();
        // Returns an empty list instead of null when queryAll gives nothing.
        return items == null ? new ArrayList<MessageStatus>() : items;
    }

    public synchronized void setStatus(String messageId, int status) {
        // Looks up the first row whose messageId column equals the id. Calling twice with one id
        // updates that row rather than adding a second one.
        MessageStatus item = query1stEqual("messageId", messageId);
        if (item == null) {
            addData(new MessageStatus(messageId, status));
        } else {
            item.setStatus(status);
            update(item);
        }
    }
}
