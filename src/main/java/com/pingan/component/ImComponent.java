/*
 * Instant-messaging entry points. Registered only for the app and Lyl bridge types, so find
 * returns null elsewhere.
 */
package com.pingan.component;

import android.app.Activity;

public interface ImComponent extends IComponent {

    void startConversationsActivity(Activity activity);

    void loginIM();

    void logoutIm();
}
