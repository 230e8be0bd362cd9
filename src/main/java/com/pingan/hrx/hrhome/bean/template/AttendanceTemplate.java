package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.AttendanceBean;

/** Template of the attendance card (T00005); its data has the fields of the card it becomes. */
public class AttendanceTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public AttendanceBean convert() {
        return TemplateConvert.to(this, AttendanceBean.class, sequenceId);
    }
}
