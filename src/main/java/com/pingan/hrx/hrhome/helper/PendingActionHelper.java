package com.pingan.hrx.hrhome.helper;

/**
 * An action (a route or a learning-app link) kept until the home tab is created, which then runs
 * it once.
 */
public class PendingActionHelper {

    public static class PendingAciton {
        private final String action;

        public PendingAciton(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    private static PendingAciton pendingAciton;

    public static synchronized PendingAciton getPendingAciton() {
        return pendingAciton;
    }

    public static synchronized void setPendingAciton(PendingAciton aciton) {
        pendingAciton = aciton;
    }
}
