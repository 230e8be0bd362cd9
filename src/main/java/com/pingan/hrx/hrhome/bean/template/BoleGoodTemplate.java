package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.BoleGoodBean;

/** Template of the referral card (T00016); its data has the fields of the card it becomes. */
public class BoleGoodTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public BoleGoodBean convert() {
        return TemplateConvert.to(this, BoleGoodBean.class, sequenceId);
    }
}
