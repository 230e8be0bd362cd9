package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.BirthdayHeadBean;

/** Template of the birthday blessing card (T00007); its data has the fields of the card it becomes. */
public class BirthdayBlessTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public BirthdayHeadBean convert(Long sysTime) {
        return TemplateConvert.to(this, BirthdayHeadBean.class, sequenceId);
    }
}
