package com.pingan.hrx.commons.download;

import java.io.File;

/** Told how an APK download goes. */
public interface DownloadNotifier {
    void onStart();

    void onLoading(long total, long current);

    void onPause();

    void onSuccess(File file);

    void onFail();
}
