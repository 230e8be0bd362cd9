package com.pingan.course.module.webview.activity.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pingan.base.XBaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Files a web page asks the app to fetch ahead (audio and the like): each URL is kept in the app's
 * cache under a name made from the URL, so a player can use the local copy once it is there.
 */
public class FilePreLoadHelp {
    private static final String DIR = "h5_preload";

    public interface DownloderListener {
        void onFileDownloder(String id, boolean success);
    }

    /** Where the URL's copy is kept; the file exists only once its download finished. */
    public static String getH5LoaderFile(String url) {
        Context context = XBaseApplication.getXJLApplicationContext();
        if (context == null || url == null) {
            return null;
        }
        return new File(new File(context.getCacheDir(), DIR), name(url)).getAbsolutePath();
    }

    /** Downloads the URL in the background and reports on the main thread whether it worked. */
    public static void startLoader(final String id, final String url, final DownloderListener listener) {
        final String target = getH5LoaderFile(url);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = target != null && download(url, new File(target));
                if (listener != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFileDownloder(id, success);
                        }
                    });
                }
            }
        }, "FilePreLoadHelp").start();
    }

    private static boolean download(String url, File target) {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            target.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(target);
        } catch (Exception e) {
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }
}
