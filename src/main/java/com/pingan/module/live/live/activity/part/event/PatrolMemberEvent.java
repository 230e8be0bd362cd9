/*
 * Carries the ChatEntity describing a patrol member joining or leaving. The reference is final,
 * set once in the constructor and returned as is.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.ChatEntity;

//巡课人员加入退出事件
@SuppressWarnings("unused")
public class PatrolMemberEvent extends LiveEvent {

    private final ChatEntity mChatEntity;

    public PatrolMemberEvent(ChatEntity mChatEntity) {
        this.mChatEntity = mChatEntity;
    }

    public ChatEntity getChatEntity() {
        return mChatEntity;
    }
}
