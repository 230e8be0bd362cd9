/*
 * Stand-in for the SuperToasts library's SuperToast. The app only ever clears pending toasts and never
 * shows one through this library, so there is no queue to clear.
 */
package com.github.johnpersano.supertoasts.library;

public class SuperToast {

    public static void cancelAllSuperToasts() {
    }
}
