/*
 * Callbacks reporting a file download's start, progress, pause, success with the file, or failure.
 */
package com.pingan.hrx.commons.notifier;

import java.io.File;

public interface DownloadSimple {
    void onStart();

    void onLoading(long count, long current);

    void onSuccess(File file);

    void onFailed();

    void onPause();
}
