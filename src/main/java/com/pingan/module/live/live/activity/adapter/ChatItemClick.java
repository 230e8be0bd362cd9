/*
 * Callback for a tap or a long press on a single chat message.
 */
package com.pingan.module.live.live.activity.adapter;

import com.pingan.module.live.live.core.model.ChatEntity;

public interface ChatItemClick {
    void itemClick(ChatEntity chatEntity);
    void itemLongClick(ChatEntity chatEntity);
}
