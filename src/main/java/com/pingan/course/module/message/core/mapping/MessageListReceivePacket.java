/*
 * MsgController.requestMessage parses its reply into this. Page 1's messageArr is stored by
 * MessageDao as course messages before the packet reaches the listener.
 */
package com.pingan.course.module.message.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.core.entity.MessageItem;
import java.util.List;

public class MessageListReceivePacket extends BaseReceivePacket {
    private List<MessageItem> messageArr;

    public List<MessageItem> getMessageArr() {
        return messageArr;
    }

    public void setMessageArr(List<MessageItem> messageArr) {
        this.messageArr = messageArr;
    }
}
