/*
 * Runs downloads on a fixed pool of three threads. Each task stays in a map under its url and
 * local path until it succeeds, fails or pauses, and leaving the map is what lets the same pair
 * start again. Pausing only sets a flag that the running task checks after each read. The task
 * then stops and keeps the partial file, so a later call can resume it. The task posts every
 * notifier call to the main looper, in the order it makes them.
 */
package com.pingan.jar.download;

import android.os.Handler;
import android.os.Looper;

import com.pingan.common.core.download.DownloadNotifier;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files on a small thread pool. A task writes to the local path, resuming from the
 * bytes already there with an HTTP Range request, and reports start, progress, success, failure
 * or pause to its notifier on the main thread. One task runs per url and local path.
 */
public class Downloader {
    private static final Downloader INSTANCE = new Downloader();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Map<String, Task> mTasks = new ConcurrentHashMap<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void addDownload(String url, String localPath, DownloadNotifier notifier) {
        addDownload(url, localPath, notifier, null, null);
    }

    /** Starts (or resumes) url into localPath, sending the header when its name is given. */
    public void addDownload(String url, String localPath, DownloadNotifier notifier, String headerName, String headerValue) {
        // A null notifier is replaced by one that ignores every event, so none of the posted
        // callbacks needs a null check.
        final DownloadNotifier cb = notifier != null ? notifier : new EmptyDownloadNotifier();
        String key = url + "|" + localPath;
        // A null url or path makes no task; onFail is still delivered on the main thread.
        if (url == null || localPath == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    cb.onFail();
                }
            });
            return;
        }
        // A second call for a pair that is queued or running is ignored, and its notifier never
        // receives any events.
        if (mTasks.containsKey(key)) {
            return;
        }
        Task task = new Task(key, url, localPath, cb, headerName, headerValue);
        // The task goes into the map before it runs, so a pause call made right after can find it.
        mTasks.put(key, task);
        mExecutor.execute(task);
    }

    public void pause(String url, String localPath) {
        Task task = mTasks.get(url + "|" + localPath);
        if (task != null) {
            // This only sets the flag. A task still waiting in the queue connects first and stops
            // after its first read.
            task.paused = true;
        }
    }

    public void pauseAll() {
        for (Task task : mTasks.values()) {
            task.paused = true;
        }
    }

    private void post(Runnable r) {
        mMain.post(r);
    }

    private class Task implements Runnable {
        final String key;
        final String url;
        final String localPath;
        final DownloadNotifier cb;
        final String headerName;
        final String headerValue;
        /**
         * Volatile, because pause is called on another thread from the worker that reads the flag.
         */
        volatile boolean paused;

        Task(String key, String url, String localPath, DownloadNotifier cb, String headerName, String headerValue) {
            this.key = key;
            this.url = url;
            this.localPath = localPath;
            this.cb = cb;
            this.headerName = headerName;
            this.headerValue = headerValue;
        }

        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    cb.onStart();
                }
            });
            final File file = new File(localPath);
            HttpURLConnection conn = null;
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // The bytes already on disk set the resume point, whatever file is at that path.
                long done = file.exists() ? file.length() : 0;
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (headerName != null && headerValue != null) {
                    conn.setRequestProperty(headerName, headerValue);
                }
                if (done > 0) {
                    // For example, 1000 bytes on disk sends "bytes=1000-".
                    conn.setRequestProperty("Range", "bytes=" + done + "-");
                }
                int code = conn.getResponseCode();
                String contentRange = conn.getHeaderField("Content-Range");
                // A 416 whose Content-Range ends in "/1000", when 1000 bytes are already on disk,
                // means the file is complete. Success is then reported without reading any body.
                if (code == 416 && done > 0 && contentRange != null && contentRange.trim().endsWith("/" + done)) {
                    mTasks.remove(key);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(file);
                        }
                    });
                    return;
                }
                // A 200 means the server ignored the Range header, so the download starts over
                // from byte 0. Any code other than 200 or 206 goes to the catch block and ends in
                // onFail.
                if (code == HttpURLConnection.HTTP_OK) {
                    done = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new java.io.IOException("HTTP " + code);
                }
                // The content length counts only the bytes still to come. For example, 1000 on
                // disk plus 4000 to come gives a total of 5000. An unknown length gives a total of
                // -1.
                long length = conn.getContentLength();
                final long total = length < 0 ? -1 : done + length;
                try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // Cuts the file back to the resume point, or to empty after a 200, so old
                    // bytes past it are never left behind.
                    out.setLength(done);
                    out.seek(done);
                    byte[] buf = new byte[8192];
                    int n;
                    int lastPercent = -1;
                    while ((n = in.read(buf)) != -1) {
                        // The flag is checked after a read and before the write, so the chunk just
                        // read is dropped. The file then holds exactly the bytes written, and its
                        // length is where the next resume starts.
                        if (paused) {
                            mTasks.remove(key);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    cb.onPause();
                                }
                            });
                            return;
                        }
                        out.write(buf, 0, n);
                        done += n;
                        final long current = done;
                        // Integer percent: 2500 of 5000 gives 50. With an unknown total it stays
                        // 0, so only one progress post is made. Otherwise a post goes out only
                        // when the percent changes.
                        final int percent = total > 0 ? (int) (current * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    cb.onLoading(total, current, percent);
                                }
                            });
                        }
                    }
                }
                mTasks.remove(key);
                post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onSuccess(file);
                    }
                });
            } catch (Exception e) {
                // Any exception, including a bad URL, a timeout or an unexpected HTTP code, frees
                // the pair and reports onFail. The partial file is kept on disk.
                mTasks.remove(key);
                post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onFail();
                    }
                });
            } finally {
                // Runs on every path, including the early returns for 416 and pause.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
