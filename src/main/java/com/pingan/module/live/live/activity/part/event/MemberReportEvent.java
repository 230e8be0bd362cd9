/*
 * Signals that a member was reported. The MemberReportEntity starts null and is attached with the
 * setter. The field is package-visible, so code in the same package can also read or replace it
 * directly.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.MemberReportEntity;

//人员被举报
public class MemberReportEvent extends LiveEvent {

    //人员被举报
    MemberReportEntity memberReportEntity;

    public MemberReportEvent() {
        setDescription("人员被举报");
    }

    public MemberReportEntity getMemberReportEntity() {
        return memberReportEntity;
    }

    public void setMemberReportEntity(MemberReportEntity memberReportEntity) {
        this.memberReportEntity = memberReportEntity;
    }
}
