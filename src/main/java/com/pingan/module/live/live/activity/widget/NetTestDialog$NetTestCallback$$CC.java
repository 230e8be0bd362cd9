/*
 * Holds the callback's default onDismiss as a static method that takes the callback explicitly and
 * does nothing.
 */
package com.pingan.module.live.live.activity.widget;

public abstract class NetTestDialog$NetTestCallback$$CC {
    public static void onDismiss(NetTestDialog.NetTestCallback callback) {
    }
}
