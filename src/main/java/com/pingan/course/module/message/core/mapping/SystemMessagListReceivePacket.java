/*
 * Reply body for a list of system messages: BaseReceivePacket's fields plus sysMsgArr, a list of
 * MessageItem reached through its accessors.
 */
package com.pingan.course.module.message.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.message.core.entity.MessageItem;
import java.util.List;

public class SystemMessagListReceivePacket extends BaseReceivePacket {
    private List<MessageItem> sysMsgArr;

    public List<MessageItem> getSysMsgArr() {
        return sysMsgArr;
    }

    public void setSysMsgArr(List<MessageItem> sysMsgArr) {
        this.sysMsgArr = sysMsgArr;
    }
}
