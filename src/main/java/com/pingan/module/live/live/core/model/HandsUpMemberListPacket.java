/*
 * A page of viewers with their hands up, or of viewers on the mic.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.List;

public class HandsUpMemberListPacket extends BaseReceivePacket {
    private List<MemberInfoEntity> viewArr;

    public List<MemberInfoEntity> getViewArr() {
        return viewArr;
    }
}
