package com.pingan.hrx.hrhome.helper;

/**
 * The sign-in state of the intelligent customer service and the listener told of its messages.
 * Status 3 is signed in.
 */
public class IntelligentCrmLoginHelper {

    public interface OnCrmMessageListener {
        void onMessage(String content);
    }

    public static final int STATUS_LOGGED_IN = 3;
    private static final IntelligentCrmLoginHelper INSTANCE = new IntelligentCrmLoginHelper();
    private int loginStatus;
    private OnCrmMessageListener listener;

    public static IntelligentCrmLoginHelper getInstance() {
        return INSTANCE;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setListener(OnCrmMessageListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, which belongs to a page being destroyed. */
    public void reset() {
        listener = null;
    }

    /** Hands a customer-service message to the listener. */
    public void onMessage(String content) {
        if (listener != null) {
            listener.onMessage(content);
        }
    }
}
