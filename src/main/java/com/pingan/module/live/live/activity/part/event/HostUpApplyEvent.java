/*
 * Signals an up-mic request received from a waiting host.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.component.event.live.LiveEvent;

public class HostUpApplyEvent extends LiveEvent {

    /**
     * Null until setHostInfoEntity is called; getHostInfoEntity returns whatever was last set.
     */
    HostInfoEntity hostInfoEntity;

    public HostUpApplyEvent() {
        setDescription("主播上麦申请(收到候麦主播的申请)");
    }

    public HostInfoEntity getHostInfoEntity() {
        return hostInfoEntity;
    }

    public void setHostInfoEntity(HostInfoEntity hostInfoEntity) {
        this.hostInfoEntity = hostInfoEntity;
    }
}
