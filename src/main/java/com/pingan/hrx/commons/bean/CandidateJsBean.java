package com.pingan.hrx.commons.bean;

import java.io.Serializable;
import java.util.List;

/** A page's request to join a candidate interview: the interview ids and the page callbacks. */
public class CandidateJsBean {
    private ParamsBean params;
    private String onSuccess;
    private String onError;

    public ParamsBean getParams() {
        return params;
    }

    public String getOnSuccess() {
        return onSuccess;
    }

    public String getOnError() {
        return onError;
    }

    public static class ParamsBean implements Serializable {
        private String type;
        private String liveId;
        private String candidateId;
        private String auditionId;
        private List<ParticipantsBean> participants;

        public String getType() {
            return type;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getCandidateId() {
            return candidateId;
        }

        public String getAuditionId() {
            return auditionId;
        }

        /** One participant of a one-to-many interview. */
        public static class ParticipantsBean implements Serializable {
        }
    }
}
