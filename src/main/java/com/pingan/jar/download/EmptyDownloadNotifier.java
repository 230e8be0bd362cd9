/*
 * Downloader puts this in place of a null notifier, so its posted callbacks need no null checks.
 * Every callback body is empty.
 */
package com.pingan.jar.download;

import com.pingan.common.core.download.DownloadNotifier;

import java.io.File;

/** A DownloadNotifier that ignores every event. */
public class EmptyDownloadNotifier implements DownloadNotifier {
    @Override
    public void onStart() {
    }

    @Override
    public void onLoading(long total, long current, int percent) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSuccess(File file) {
    }

    @Override
    public void onFail() {
    }
}
