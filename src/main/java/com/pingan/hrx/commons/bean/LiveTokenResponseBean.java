package com.pingan.hrx.commons.bean;

/** The live room token, as getLiveToken answers it. */
public class LiveTokenResponseBean {
    private LiveTokenBean liveToken;

    public LiveTokenBean getLiveToken() {
        return liveToken;
    }

    public static class LiveTokenBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
