/*
 * Keeps its own list of messages, filled by setData or extended by addData. getView binds each row
 * and reapplies its read state. clickItem colours a row and marks the matching stored items as
 * read, so a recycled row shows the right state when it is bound again. None of the data methods
 * refresh the list view, so callers must notify the adapter themselves.
 */
package com.pingan.course.module.message.activity.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.jar.utils.DateUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/** Rows of the message list: an icon that tells read from unread, the title, the text and the date. */
public class MyMessagesAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Owned by the adapter; setData copies the caller's elements into it. getMessageItems and
     * getData both return this same list, so edits through them change the rows directly.
     */
    private final List<MessageItem> messageItems = new ArrayList<>();

    public MyMessagesAdapter(Context context) {
        this.context = context;
    }

    public List<MessageItem> getMessageItems() {
        return messageItems;
    }

    public List<MessageItem> getData() {
        return messageItems;
    }

    public void setData(List<MessageItem> items) {
        // A null list clears every row.
        messageItems.clear();
        if (items != null) {
            messageItems.addAll(items);
        }
    }

    public void addData(List<MessageItem> items) {
        if (items != null) {
            messageItems.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return messageItems.size();
    }

    @Override
    public Object getItem(int position) {
        // A position out of range gives null instead of throwing.
        return position >= 0 && position < messageItems.size() ? messageItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_message, parent, false);
            holder = new ViewHolder();
            holder.signImaView = (ImageView) convertView.findViewById(R.id.message_sign);
            holder.titleView = (TextView) convertView.findViewById(R.id.message_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.message_content);
            holder.dateView = (TextView) convertView.findViewById(R.id.message_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Unlike getItem, this throws for a position outside the list.
        MessageItem item = messageItems.get(position);
        holder.messageId = item.getMessageId();
        holder.isRead = isRead(item);
        // The message name is preferred, and the title is the fallback when the name is null.
        holder.titleView.setText(item.getMessageName() != null ? item.getMessageName() : item.getMessageTitle());
        holder.contentView.setText(item.getMessageContent());
        // A null push date shows as an empty date, not as stale text from a recycled row.
        holder.dateView.setText(item.getPushDate() == null ? ""
                : DateUtils.toFormatDate(item.getPushDate(), "yyyy-MM-dd HH:mm"));
        // Reapplied on every bind, because convertView may come from a row with a different read
        // state.
        clickItem(holder, holder.isRead);
        changeImage(holder.signImaView, parseType(item.getMessageType()), holder.isRead);
        return convertView;
    }

    /** Shows the row as read (grey text) or unread, and remembers it on the stored item. */
    public void clickItem(ViewHolder holder, boolean read) {
        holder.isRead = read;
        int color = ContextCompat.getColor(context, read ? R.color.message_read_text : R.color.message_unread_text);
        holder.titleView.setTextColor(color);
        if (read) {
            for (MessageItem item : messageItems) {
                // Matches by id, so every stored item with that id is marked; items with a null id
                // never match.
                if (item.getMessageId() != null && item.getMessageId().equals(holder.messageId)) {
                    item.setIsRead("Y");
                }
            }
        }
    }

    /** The row icon: every message type shares it; its colour tells read from unread. */
    public void changeImage(ImageView imageView, int messageType, boolean read) {
        imageView.setImageResource(read ? R.drawable.message_sign_read : R.drawable.message_sign_unread);
    }

    private static boolean isRead(MessageItem item) {
        // "Y" in any case, or "1", counts as read; anything else, null included, is unread.
        return "Y".equalsIgnoreCase(item.getIsRead()) || "1".equals(item.getIsRead());
    }

    private static int parseType(String type) {
        try {
            // A null or non-numeric type gives -1.
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * messageId and isRead let clickItem find and update the stored item from a tapped row.
     */
    public static class ViewHolder {
        public ImageView signImaView;
        public TextView titleView;
        public TextView contentView;
        public TextView dateView;
        public String messageId;
        public boolean isRead;
    }
}
