/*
 * One shared instance runs at most one download at a time and drops any call made while another is
 * running. startDownLoad starts a new thread that optionally resumes with an HTTP Range header,
 * streams the body into savePath and checks the MD5. Progress and outcome go to the
 * DownloadNotifier through a main-thread Handler, and install then runs on the main thread as
 * well.
 */
package com.pingan.hrx.commons.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.pingan.hrx.commons.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK to the given path on a worker thread, reporting progress on the main
 * thread; a file whose MD5 does not match the expected one is deleted and the download fails.
 * A complete file is handed to the system installer.
 */
public class NewDownLoadUtils {
    private static final NewDownLoadUtils INSTANCE = new NewDownLoadUtils();
    /**
     * Bound to the main looper, so notifier callbacks and install run on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The read timeout limits each wait for data rather than the whole transfer, so a slow but
     * steady download is not cut off.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    /**
     * volatile so that when the worker thread clears the flag, later calls from other threads see
     * it.
     */
    private volatile boolean running;

    public static NewDownLoadUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param notifier told of the progress and outcome; null when the caller shows none
     * @param md5    expected MD5 of the file (hex, any case); empty skips the check
     * @param resume true to continue a partial file, false to download afresh
     */
    public void startDownLoad(final String url, final String savePath, final DownloadNotifier notifier,
                              final Context context, final String md5, final boolean resume) {
        // A call made while a download runs returns without telling its own notifier anything.
        if (running) {
            return;
        }
        running = true;
        if (notifier != null) {
            main.post(notifier::onStart);
        }
        new Thread(() -> {
            File file = new File(savePath);
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // Bytes already on disk count only when resuming; e.g. a 3,000,000-byte partial
                // file sends "Range: bytes=3000000-".
                long have = resume && file.exists() ? file.length() : 0L;
                // A fresh download removes any earlier file first.
                if (!resume && file.exists()) {
                    file.delete();
                }
                Request.Builder rb = new Request.Builder().url(url);
                if (have > 0) {
                    rb.header("Range", "bytes=" + have + "-");
                }
                try (Response response = client.newCall(rb.build()).execute()) {
                    ResponseBody body = response.body();
                    // 416 with the file's own length as the total: the whole file is already here
                    String range = response.header("Content-Range");
                    boolean whole = response.code() == 416 && have > 0 && range != null && range.trim().endsWith("/" + have);
                    // Any other failing status, or a missing body, goes to the catch block and
                    // onFail.
                    if (!whole && (!response.isSuccessful() || body == null)) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    // Appends only when the server honoured the range (206) or the file is already
                    // whole; a 200 reply to a Range request carries the full file, so the file is
                    // opened without append and rewritten from the start.
                    boolean append = have > 0 && (response.code() == 206 || whole);
                    // e.g. a 206 with contentLength 2,000,000 after have 3,000,000 gives total
                    // 5,000,000, and current starts at 3,000,000.
                    long total = body.contentLength() + (append ? have : 0L);
                    long current = append ? have : 0L;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while (!whole && (n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            // Copies into finals for the lambda; one progress post goes out per
                            // chunk of up to 8 KB.
                            final long t = total;
                            final long c = current;
                            if (notifier != null) {
                                main.post(() -> notifier.onLoading(t, c));
                            }
                        }
                    }
                }
                // Runs after the streams close, so the hash covers the fully written file.
                if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(fileMd5(file))) {
                    file.delete();
                    throw new IllegalStateException("md5 mismatch");
                }
                // Cleared before posting, so onSuccess may start another download.
                running = false;
                main.post(() -> {
                    if (notifier != null) {
                        notifier.onSuccess(file);
                    }
                    // The installer is launched after onSuccess, even when no notifier was given.
                    install(context, file);
                });
            } catch (Exception e) {
                LogUtils.e("NewDownLoadUtils", "download failed: " + e.getMessage());
                running = false;
                if (notifier != null) {
                    main.post(notifier::onFail);
                }
            }
        }).start();
    }

    /**
     * Streams the file through MD5 and returns 32 lowercase hex digits, two per byte (e.g. 0x0a
     * gives "0a"); the caller compares ignoring case.
     */
    static String fileMd5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                digest.update(buf, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void install(Context context, File apk) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI; NEW_TASK is needed because
            // the context may not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e("NewDownLoadUtils", "install failed: " + e.getMessage());
        }
    }
}
