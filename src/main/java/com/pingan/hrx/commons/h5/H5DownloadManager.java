/*
 * Downloads H5 module packages: one background download per URL, written to the given file, with
 * progress, success (the file) and failure reported to its DownloadNotifier on the main thread. A
 * download in progress can be stopped by its URL, which reports it as paused.
 */
package com.pingan.hrx.commons.h5;

import android.os.Handler;
import android.os.Looper;

import com.pingan.hrx.commons.download.DownloadNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Process-wide downloader: each addDownload gets its own thread and OkHttp call, tracked by URL in
 * running so stopDownload can cancel it.
 */
public class H5DownloadManager {
    private static H5DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Keyed by URL, so a second download of the same URL replaces the first entry.
     */
    private final Map<String, Call> running = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized H5DownloadManager getInstance() {
        if (instance == null) {
            instance = new H5DownloadManager();
        }
        return instance;
    }

    private H5DownloadManager() {
    }

    public void addDownload(final String url, final String savePath, final DownloadNotifier notifier) {
        final Call call;
        try {
            // A malformed URL makes the builder throw IllegalArgumentException. It is reported as
            // a failure at once on the caller's thread, with no onStart and no thread started.
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            notifier.onFail();
            return;
        }
        // Registered before the thread starts, so stopDownload can cancel the call even before
        // execute runs; execute then throws and the download is reported as paused.
        running.put(url, call);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, call, new File(savePath), notifier);
            }
        }, "h5-download").start();
    }

    private void download(String url, Call call, File file, DownloadNotifier notifier) {
        // Every notifier callback is posted to the main looper, so listeners may touch views, and
        // the callbacks arrive in posting order.
        main.post(notifier::onStart);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body fails before the file is created.
            if (!response.isSuccessful() || body == null) {
                main.post(notifier::onFail);
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // contentLength is -1 when the server sends no length, and that value is passed to
            // onLoading as total.
            long total = body.contentLength();
            long current = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    current += n;
                    final long loaded = current;
                    // One progress post per read of up to 8192 bytes. For example, a 20000-byte
                    // body gives at least three posts, ending with loaded equal to 20000.
                    main.post(() -> notifier.onLoading(total, loaded));
                }
            }
            main.post(() -> notifier.onSuccess(file));
        } catch (Exception e) {
            // A cancel from stopDownload makes execute or the read throw; isCanceled separates
            // that (paused) from a network or disk error (failed).
            main.post(call.isCanceled() ? notifier::onPause : notifier::onFail);
        } finally {
            // Runs whatever the outcome, so a finished download no longer counts as running.
            running.remove(url);
        }
    }

    public void stopDownload(String url) {
        if (url == null) {
            return;
        }
        // Removing first means the cancelled download's own finally finds nothing left to remove.
        Call call = running.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
