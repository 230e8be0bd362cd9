package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.InterviewerBean;

/** Template of the my-interviews card (T00015); its data has the fields of the card it becomes. */
public class MyInterviewTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public InterviewerBean convert() {
        return TemplateConvert.to(this, InterviewerBean.class, sequenceId);
    }
}
