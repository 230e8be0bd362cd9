package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.TopBannerBean;

/** Template of the top banner card (T00003); its data has the fields of the card it becomes. */
public class TopBannerTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public TopBannerBean convert() {
        return TemplateConvert.to(this, TopBannerBean.class, sequenceId);
    }
}
