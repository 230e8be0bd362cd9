/*
 * The viewers a random roll call may pick from.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.List;

public class RollCallRandomPacket extends BaseReceivePacket {

    private List<GsonRollCallFocusItem> rollCallRandomList;

    public List<GsonRollCallFocusItem> getRollCallRandomList() {
        return rollCallRandomList;
    }
}
