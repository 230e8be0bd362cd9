/*
 * Static no-op bodies that DownloadSimple implementers forward start, progress and pause callbacks
 * to.
 */
package com.pingan.hrx.commons.notifier;

public abstract class DownloadSimple$$CC {
    public static void onStart(DownloadSimple downloadSimple) {
    }

    public static void onLoading(DownloadSimple downloadSimple, long count, long current) {
    }

    public static void onPause(DownloadSimple downloadSimple) {
    }
}
