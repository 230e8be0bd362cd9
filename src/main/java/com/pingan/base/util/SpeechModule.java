/*
 * Plain bean of one speech-recognition result, nested as its JSON is. ws lists the words, each
 * WsBean's cw lists that word's candidates, and each CwBean's w holds a candidate's text. It only
 * stores and returns values.
 */
package com.pingan.base.util;

import java.util.List;

/** One speech-recognition result as JSON: words (ws), each with its candidates (cw). */
public class SpeechModule {
    private List<WsBean> ws;

    public List<WsBean> getWs() {
        return ws;
    }

    public void setWs(List<WsBean> ws) {
        this.ws = ws;
    }

    public static class WsBean {
        private List<CwBean> cw;

        public List<CwBean> getCw() {
            return cw;
        }

        public void setCw(List<CwBean> cw) {
            this.cw = cw;
        }

        public static class CwBean {
            private String w;

            public String getW() {
                return w;
            }

            public void setW(String w) {
                this.w = w;
            }
        }
    }
}
