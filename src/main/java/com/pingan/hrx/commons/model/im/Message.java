package com.pingan.hrx.commons.model.im;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.widget.im.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * One IM message as the chat list shows it: its kind draws its content into the row's bubble
 * (showMessage), gives the one-line summary for the conversation list and may keep itself
 * (save). A revoked message shows a notice instead of its content; an unsent one its status.
 */
public abstract class Message {

    protected TIMMessage message;

    public TIMMessage getMessage() {
        return message;
    }

    /** Shows the row's bubble; kinds draw their content into it after calling this. */
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context, String currentIdenty) {
        viewHolder.systemMessage.setVisibility(View.GONE);
        viewHolder.bubble.setVisibility(View.VISIBLE);
    }

    public abstract SpannableString getSummary();

    public abstract void save();

    public TIMMessageStatus getStatus() {
        return message.status();
    }

    /** Empties the bubble a reused row still holds. */
    protected void clearView(ChatAdapter.ChatViewHolder viewHolder) {
        getBubbleView(viewHolder).removeAllViews();
        getBubbleView(viewHolder).setOnClickListener(null);
    }

    protected ViewGroup getBubbleView(ChatAdapter.ChatViewHolder viewHolder) {
        return viewHolder.bubble;
    }

    /** A revoked message shows the revoke notice in place of the bubble; true then. */
    protected boolean checkRevoke(ChatAdapter.ChatViewHolder viewHolder) {
        String revokeSummary = getRevokeSummary();
        if (revokeSummary == null) {
            return false;
        }
        viewHolder.bubble.setVisibility(View.GONE);
        viewHolder.sending.setVisibility(View.GONE);
        viewHolder.error.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(revokeSummary);
        return true;
    }

    /** The notice for a revoked message; null when it was not revoked. */
    protected String getRevokeSummary() {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return null;
        }
        return HrxApplication.getInstance().getString(R.string.im_message_revoked);
    }

    /** Sending shows the progress, a failed send the error mark. */
    protected void showStatus(ChatAdapter.ChatViewHolder viewHolder) {
        TIMMessageStatus status = message.status();
        viewHolder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        viewHolder.error.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }
}
