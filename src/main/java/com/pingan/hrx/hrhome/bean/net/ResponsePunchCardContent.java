/*
 * Holds the two punch-card picture settings as raw strings that are parsed separately. The nested
 * types give their parsed shape, and the fail type adds nothing to the success type, so both share
 * one field set.
 */
package com.pingan.hrx.hrhome.bean.net;

/**
 * The pictures shown after a punch: punchCardSuccess and punchCardFail each hold the JSON of a
 * PunchCardSuccessBean / PunchCardFailBean.
 */
public class ResponsePunchCardContent {
    private String punchCardSuccess;
    private String punchCardFail;

    public String getPunchCardSuccess() {
        return punchCardSuccess;
    }

    public void setPunchCardSuccess(String punchCardSuccess) {
        this.punchCardSuccess = punchCardSuccess;
    }

    public String getPunchCardFail() {
        return punchCardFail;
    }

    public void setPunchCardFail(String punchCardFail) {
        this.punchCardFail = punchCardFail;
    }

    /**
     * The fields have no setters here; they get their values when JSON is parsed into this type.
     */
    public static class PunchCardSuccessBean {
        private String outerUrl;
        private int isGif;
        private String url;
        private int settingStatus;
        private String settingName;

        public String getOuterUrl() {
            return outerUrl;
        }

        public int getIsGif() {
            return isGif;
        }

        public String getUrl() {
            return url;
        }

        public int getSettingStatus() {
            return settingStatus;
        }

        public String getSettingName() {
            return settingName;
        }
    }

    /**
     * Declares no members of its own, so a failure picture parses into the same five fields as a
     * success picture.
     */
    public static class PunchCardFailBean extends PunchCardSuccessBean {
    }
}
