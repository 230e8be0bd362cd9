/*
 * The hosts who applied for the mic.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HostInfoEntity;

import java.util.List;

public class HostsApplyPacket extends BaseReceivePacket {
    /**
     * The applicants as HostInfoEntity records; stays null unless the response fills it, and the
     * getter returns this same list, not a copy.
     */
    private List<HostInfoEntity> hostData;

    public List<HostInfoEntity> getHostData() {
        return hostData;
    }
}
