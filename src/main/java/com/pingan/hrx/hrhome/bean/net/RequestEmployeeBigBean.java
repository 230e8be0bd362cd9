package com.pingan.hrx.hrhome.bean.net;

/** Body of the big-picture request of a service-centre or employee card: the card's sequence id. */
public class RequestEmployeeBigBean {
    private String sequenceId;

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }
}
