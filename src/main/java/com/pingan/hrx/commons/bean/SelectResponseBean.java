package com.pingan.hrx.commons.bean;

/** A choice handed back to the page (e.g. the picked city): its type, id and name. */
public class SelectResponseBean {
    private String type;
    private int seqId;
    private String directoryName;

    public void setType(String type) {
        this.type = type;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }
}
