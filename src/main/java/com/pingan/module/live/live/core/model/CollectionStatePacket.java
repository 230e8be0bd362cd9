/*
 * Whether the user keeps the room in the favourites: status "1".
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class CollectionStatePacket extends BaseReceivePacket {
    private String status;

    public boolean isCollection() {
        return "1".equals(status);
    }
}
