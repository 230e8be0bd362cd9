/*
 * Supplies chat rows to a list, inflating each row layout once and keeping its views in a
 * ChatViewHolder stored as the view's tag. Each message fills its own row through showMessage,
 * using the current user's identity.
 */
package com.pingan.hrx.commons.widget.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.model.im.Message;

import java.util.List;

/** The rows of a chat: each message draws itself into its row (Message.showMessage). */
public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * Passed to every message's showMessage along with the holder and context.
     */
    private final String currentIdenty;

    public ChatAdapter(Context context, List<Message> messages, String currentIdenty) {
        // The resource id is 0 because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, messages);
        this.currentIdenty = currentIdenty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ChatViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs only for new
        // rows.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.commons_item_chat_message, parent, false);
            holder = new ChatViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChatViewHolder) view.getTag();
        }
        // A reused holder still shows the previous message, so showMessage must set every part of
        // the row it depends on.
        getItem(position).showMessage(holder, getContext(), currentIdenty);
        return view;
    }

    /** A chat row: the bubble the message draws into, its send status and the system notice. */
    public static class ChatViewHolder {
        public final ViewGroup bubble;
        public final ProgressBar sending;
        public final ImageView error;
        public final TextView systemMessage;

        public ChatViewHolder(View itemView) {
            bubble = itemView.findViewById(R.id.chat_bubble);
            sending = itemView.findViewById(R.id.chat_sending);
            error = itemView.findViewById(R.id.chat_send_error);
            systemMessage = itemView.findViewById(R.id.chat_system_message);
        }
    }
}
