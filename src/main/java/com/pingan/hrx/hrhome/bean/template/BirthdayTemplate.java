package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.GroupBDBean;

/** Template of the birthday card (T00008); its data has the fields of the card it becomes. */
public class BirthdayTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public GroupBDBean convert(Long sysTime) {
        return TemplateConvert.to(this, GroupBDBean.class, sequenceId);
    }
}
