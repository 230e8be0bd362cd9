package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.CommonBean;

/** Template of the my-applications card (T00002); its data has the fields of the card it becomes. */
public class MyApplicationTemplate extends TemplateBaseBean {
    private int sequenceId;
    // carried over to the card by convert()
    private java.util.List<CommonBean.CommonsBean> commons;

    public int getSequenceId() {
        return sequenceId;
    }

    public CommonBean convert() {
        return TemplateConvert.to(this, CommonBean.class, sequenceId);
    }
}
