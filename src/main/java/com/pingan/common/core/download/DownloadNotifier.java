/*
 * Progress callbacks for one download: a start, loading reports with total bytes, current bytes
 * and percent, a pause, and then success with the local file or failure.
 */
package com.pingan.common.core.download;

import java.io.File;

/** Told how one download goes. */
public interface DownloadNotifier {
    void onStart();

    void onLoading(long total, long current, int percent);

    void onPause();

    void onSuccess(File file);

    void onFail();
}
