/*
 * Reply wrapping one ModifyPersonalInformation object, read through getPersonInformation; the
 * packet adds no other field.
 */
package com.pingan.course.common.bean.receive;

import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

public class PersonDetailReceiverPacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private ModifyPersonalInformation personInformation;

    public ModifyPersonalInformation getPersonInformation() {
        return personInformation;
    }
}
