package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.TeamTimeBean;

/** Template of the team album card (T00009); its data has the fields of the card it becomes. */
public class TeamAlbumTemplate extends TemplateBaseBean {
    private int sequenceId;

    public int getSequenceId() {
        return sequenceId;
    }

    public TeamTimeBean convert() {
        return TemplateConvert.to(this, TeamTimeBean.class, sequenceId);
    }
}
