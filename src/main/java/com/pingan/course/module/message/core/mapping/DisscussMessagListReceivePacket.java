/*
 * Reply body for a list of discussion messages: BaseReceivePacket's fields plus discussArr, a list
 * of MessageItem read and written through its accessors.
 */
package com.pingan.course.module.message.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.core.entity.MessageItem;
import java.util.List;

public class DisscussMessagListReceivePacket extends BaseReceivePacket {
    private List<MessageItem> discussArr;

    public List<MessageItem> getDiscussArr() {
        return discussArr;
    }

    public void setDiscussArr(List<MessageItem> discussArr) {
        this.discussArr = discussArr;
    }
}
