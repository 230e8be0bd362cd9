/*
 * A change in the group discussion's chat, by type (2 the speakers changed, 4 the host went off
 * the mic, 5 ...); updateSpeakerNum asks for the speaker count to be shown again.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class GroupChatEvent extends LiveEvent {

    private final int type;
    private boolean updateSpeakerNum;
    private boolean endAll;

    public GroupChatEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isUpdateSpeakerNum() {
        return updateSpeakerNum;
    }

    public void setUpdateSpeakerNum(boolean updateSpeakerNum) {
        this.updateSpeakerNum = updateSpeakerNum;
    }

    public boolean isEndAll() {
        return endAll;
    }

    public void setEndAll(boolean endAll) {
        this.endAll = endAll;
    }
}
