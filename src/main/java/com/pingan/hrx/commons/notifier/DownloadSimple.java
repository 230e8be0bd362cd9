/*
 * Callbacks reporting a file download's start, progress, pause, success with the file, or failure.
 * Start, progress and pause are optional (see DownloadSimple$$CC).
 */
package com.pingan.hrx.commons.notifier;

import java.io.File;

public interface DownloadSimple {
    default void onStart() {
    }

    default void onLoading(long count, long current) {
    }

    void onSuccess(File file);

    void onFailed();

    default void onPause() {
    }
}
