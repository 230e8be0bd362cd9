/*
 * Plain data holder for a recognition response: a result code and message that wrap a DataBean.
 * The DataBean carries a timestamp, a packet sequence number and a list of AsrResultBean entries,
 * each of which may carry an ExtendResultBean of extra attributes. The nesting and field names
 * follow the JSON sample in the class comment, so each getter/setter pair corresponds to one JSON
 * key. No logic runs here: values are only stored and returned. Reference fields stay null and
 * primitive fields stay at zero or false until their setters are called.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

import java.util.List;

/**
 * {"resultCode":"0000 即成功","resultMsg":"result","data":
 * {"eid":"9f5c74e0-ae17-4194-b91b-aae29055b4d7",
 * "resultTime":1527754824193,
 * "asrResult":[{"text":"思密达",
 * "sessionId":"15277548206442",
 * "segTime":null,
 * "vadStartTime":"2400",
 * "vadEndTime":"2120",
 * "finalFlag":true,
 * "nbest":"思密信",
 * "extendResult":{"tone":"3",
 * "bgnoise":"4",
 * "property":"big",
 * "vadStart":"10",
 * "vadEnd":"20",
 * "sentDelayTime":null}}],
 * "voicePkgSeq":176}}
 */

public class AsrResultPojo {

    /**
     * resultCode : 0000 即成功
     * resultMsg : result
     * data : {"eid":"9f5c74e0-ae17-4194-b91b-aae29055b4d7","resultTime":1527754824193,
     * "asrResult":[{"text":"思密达",
     * "sessionId":"15277548206442","segTime":null,"vadStartTime":"2400","vadEndTime":"2120",
     * "finalFlag":true,"nbest":"思密信","extendResult":{"tone":"3","bgnoise":"4","property":"big",
     * "vadStart":"10","vadEnd":"20","sentDelayTime":null}}],"voicePkgSeq":176}
     */

    private String resultCode;
    private String resultMsg;
    /**
     * Stays null when no data object was set, so callers need to check it before reaching into
     * getData().getAsrResult().
     */
    private DataBean data;

    /**
     * The code is kept as a String, so a value like the sample's "0000" keeps its leading zeros.
     * Compare it as text, because parsing it to a number would turn it into 0.
     */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The payload of a response: the recognition results, plus when they were produced and which
     * audio packet they belong to.
     */
    public static class DataBean {
        /**
         * eid : 9f5c74e0-ae17-4194-b91b-aae29055b4d7
         * resultTime : 1527754824193
         * asrResult : [{"text":"思密达","sessionId":"15277548206442","segTime":null,
         * "vadStartTime":"2400","vadEndTime":"2120","finalFlag":true,"nbest":"思密信",
         * "extendResult":{"tone":"3","bgnoise":"4","property":"big","vadStart":"10","vadEnd":"20","sentDelayTime":null}}]
         * voicePkgSeq : 176
         */

        private String eid;
        /**
         * Declared long because millisecond timestamps like the sample's 1527754824193 exceed the
         * int maximum of 2147483647.
         */
        private long resultTime;
        /**
         * As a primitive it reads 0 when never set, which cannot be told apart from a real
         * sequence number of 0.
         */
        private int voicePkgSeq;
        /**
         * Null until setAsrResult is called, so iterate only after a null check.
         */
        private List<AsrResultBean> asrResult;

        public long getResultTime() {
            return resultTime;
        }

        public void setResultTime(long resultTime) {
            this.resultTime = resultTime;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public int getVoicePkgSeq() {
            return voicePkgSeq;
        }

        public void setVoicePkgSeq(int voicePkgSeq) {
            this.voicePkgSeq = voicePkgSeq;
        }

        public List<AsrResultBean> getAsrResult() {
            return asrResult;
        }

        public void setAsrResult(List<AsrResultBean> asrResult) {
            this.asrResult = asrResult;
        }

        /**
         * One recognition hypothesis, with its text, the session it came from, voice-activity
         * times and whether it is final.
         */
        public static class AsrResultBean {
            /**
             * text : 思密达
             * sessionId : 15277548206442
             * segTime : null
             * vadStartTime : 2400
             * vadEndTime : 2120
             * finalFlag : true
             * nbest : 思密信
             * extendResult : {"tone":"3","bgnoise":"4","property":"big","vadStart":"10","vadEnd":"20","sentDelayTime":null}
             */

            private String text;
            /**
             * Kept as a String even though the sample is all digits, so no number-range limit
             * applies.
             */
            private String sessionId;
            /**
             * Typed Object so any JSON value, including null as in the sample, can be held without
             * conversion. Callers must check the runtime type before casting.
             */
            private Object segTime;
            /**
             * The VAD times are Strings and must be parsed before arithmetic. In the sample the
             * end value (2120) is smaller than the start value (2400), so code should not assume
             * end is greater than or equal to start.
             */
            private String vadStartTime;
            private String vadEndTime;
            /**
             * A primitive boolean, so a missing value reads as false, the same as an explicit
             * non-final result.
             */
            private boolean finalFlag;
            /**
             * Holds one alternative text as a String, not a list of candidates.
             */
            private String nbest;
            /**
             * Null when the result has no extended attributes.
             */
            private ExtendResultBean extendResult;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * Named isFinalFlag, following the JavaBean convention for boolean getters.
             */
            public boolean isFinalFlag() {
                return finalFlag;
            }

            public void setFinalFlag(boolean finalFlag) {
                this.finalFlag = finalFlag;
            }

            public String getNbest() {
                return nbest;
            }

            public void setNbest(String nbest) {
                this.nbest = nbest;
            }

            public String getVadStartTime() {
                return vadStartTime;
            }

            public void setVadStartTime(String vadStartTime) {
                this.vadStartTime = vadStartTime;
            }

            public String getVadEndTime() {
                return vadEndTime;
            }

            public void setVadEndTime(String vadEndTime) {
                this.vadEndTime = vadEndTime;
            }

            public Object getSegTime() {
                return segTime;
            }

            public void setSegTime(Object segTime) {
                this.segTime = segTime;
            }

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public ExtendResultBean getExtendResult() {
                return extendResult;
            }

            public void setExtendResult(ExtendResultBean extendResult) {
                this.extendResult = extendResult;
            }

            /**
             * Extra per-result attributes. All of them are Strings except sentDelayTime.
             */
            public static class ExtendResultBean {
                /**
                 * tone : 3
                 * bgnoise : 4
                 * property : big
                 * vadStart : 10
                 * vadEnd : 20
                 * sentDelayTime : null
                 */

                private String bgnoise;
                private String property;
                /**
                 * Typed Object for the same reason as segTime: the sample value is null and no
                 * concrete type is fixed.
                 */
                private Object sentDelayTime;
                /**
                 * Stored as text like the outer VAD times, so convert them before comparing them
                 * numerically.
                 */
                private String vadStart;
                private String vadEnd;
                /**
                 * Stored as text, as in the sample "3"; parse it before using it as a number.
                 */
                private String tone;

                public String getBgnoise() {
                    return bgnoise;
                }

                public void setBgnoise(String bgnoise) {
                    this.bgnoise = bgnoise;
                }

                public String getProperty() {
                    return property;
                }

                public void setProperty(String property) {
                    this.property = property;
                }

                public Object getSentDelayTime() {
                    return sentDelayTime;
                }

                public void setSentDelayTime(Object sentDelayTime) {
                    this.sentDelayTime = sentDelayTime;
                }

                public String getVadStart() {
                    return vadStart;
                }

                public void setVadStart(String vadStart) {
                    this.vadStart = vadStart;
                }

                public String getVadEnd() {
                    return vadEnd;
                }

                public void setVadEnd(String vadEnd) {
                    this.vadEnd = vadEnd;
                }

                public String getTone() {
                    return tone;
                }

                public void setTone(String tone) {
                    this.tone = tone;
                }
            }
        }
    }
}
