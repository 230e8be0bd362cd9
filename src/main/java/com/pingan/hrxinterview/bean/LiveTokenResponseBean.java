package com.pingan.hrxinterview.bean;

/** The interview room's live token, as getLiveToken answers it. */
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
