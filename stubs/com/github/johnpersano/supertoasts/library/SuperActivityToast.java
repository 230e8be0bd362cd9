/*
 * Stand-in for the SuperToasts library's SuperActivityToast. The app only ever clears pending toasts and never
 * shows one through this library, so there is no queue to clear.
 */
package com.github.johnpersano.supertoasts.library;

public class SuperActivityToast {

    public static void cancelAllSuperToasts() {
    }
}
