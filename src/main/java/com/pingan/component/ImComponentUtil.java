/*
 * Logs the IM component in and out when one is registered; without an ImComponent both calls do
 * nothing.
 */
package com.pingan.component;

public final class ImComponentUtil {
    public static final ImComponentUtil INSTANCE = new ImComponentUtil();

    private ImComponentUtil() {
    }

    public void loginIM() {
        ImComponent component = Components.find(ImComponent.class);
        if (component != null) {
            component.loginIM();
        }
    }

    public void logoutIm() {
        ImComponent component = Components.find(ImComponent.class);
        if (component != null) {
            component.logoutIm();
        }
    }
}
