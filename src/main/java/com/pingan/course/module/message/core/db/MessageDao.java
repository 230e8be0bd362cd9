package com.pingan.course.module.message.core.db;

import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.jar.db.OrmliteDao;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The last loaded messages of each list (course, discussion, system), kept in the app database
 * so the lists can show something before the network answers.
 */
public class MessageDao extends OrmliteDao<MessageItem> {

    static final String COURSE = "course";
    static final String DISCUSS = "discuss";
    static final String SYSTEM = "system";

    public MessageDao() {
        init(DatabaseHelper.getInstance(CommonUtil.getContext()), MessageItem.class);
    }

    public List<MessageItem> getCourseMessageListFromDB() {
        return byCategory(COURSE);
    }

    public List<MessageItem> getDiscussMessageListFromDB() {
        return byCategory(DISCUSS);
    }

    public List<MessageItem> getSysetmMessageListFromDB() {
        return byCategory(SYSTEM);
    }

    /** Stores a page of course messages: appended when loadMore, else replacing the stored ones. */
    public void AddCourseMessageListToDB(List<MessageItem> items, Boolean loadMore) {
        save(COURSE, items, loadMore);
    }

    public void AddDiscussMessageListToDB(List<MessageItem> items, Boolean loadMore) {
        save(DISCUSS, items, loadMore);
    }

    public void AddSytemMessageListToDB(List<MessageItem> items, Boolean loadMore) {
        save(SYSTEM, items, loadMore);
    }

    /** Removes the stored messages of one type; a null or "-1" type removes every message. */
    public synchronized void removeByType(String messageType) {
        // Checks every stored row, whatever its category, so a type cleared here disappears from
        // all three lists.
        for (MessageItem item : all()) {
            if (messageType == null || "-1".equals(messageType) || messageType.equals(item.getMessageType())) {
                delData(item);
            }
        }
    }

    public synchronized void removeByMessageId(String messageId) {
        for (MessageItem item : all()) {
            // A null id matches nothing, so nothing is deleted; every row with an equal id is
            // removed, including duplicates.
            if (messageId != null && messageId.equals(item.getMessageId())) {
                delData(item);
            }
        }
    }

    private List<MessageItem> all() {
        // A null result from queryAll becomes an empty list, so callers can loop without a null
        // check.
        List<MessageItem> all = queryAll();
        return all == null ? new ArrayList<MessageItem>() : all;
    }

    /**
     * Filters in memory, so each call reads the whole table.
     */
    private synchronized List<MessageItem> byCategory(String category) {
        List<MessageItem> result = new ArrayList<>();
        for (MessageItem item : all()) {
            if (category.equals(item.getCategory())) {
                result.add(item);
            }
        }
        return result;
    }

    private synchronized void save(String category, List<MessageItem> items, Boolean loadMore) {
        // A null loadMore counts as a replace. For example, with 15 stored course items and a page
        // of 20: false deletes the 15 and leaves 20, while true keeps them and leaves 35.
        if (loadMore == null || !loadMore) {
            for (MessageItem old : byCategory(category)) {
                delData(old);
            }
        }
        // This check runs after the deletion, so a replace with null items empties the category.
        if (items == null) {
            return;
        }
        for (MessageItem item : items) {
            // The category is set before insertion, which overwrites any value the item came with;
            // without it byCategory would not find the row.
            item.setCategory(category);
            addData(item);
        }
    }
}
