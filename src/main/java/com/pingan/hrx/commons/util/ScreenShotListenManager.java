/*
 * Watches the external images table of the media store while listening is on. On each change it
 * queries the newest image and reports its path when three tests pass: the image was added since
 * listening began, it is not the path reported last, and its lowercased path contains one of the
 * keywords. startListen records the start time and registers one observer; stopListen unregisters
 * it. lastPath is shared between checks so one screenshot is reported only once in a row.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Notices screenshots while a screen listens: watches the media store for new pictures whose
 * path or name says "screenshot", added after listening began, and hands their path to the
 * listener.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture", "截屏"};

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    private long startTime;
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        // The application context is kept instead of the caller's, so the manager does not hold on
        // to a screen.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second start while listening does nothing, so startTime is not reset and no second
        // observer is registered.
        if (observer != null) {
            return;
        }
        startTime = System.currentTimeMillis();
        // The observer runs on the main looper, so check and the listener's onShot run on the main
        // thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // A change with no uri falls back to querying the whole images table.
                check(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
            }
        };
        // notifyForDescendants is true, so inserts under the table's child uris also trigger
        // onChange.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void check(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor c = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (c == null || !c.moveToFirst()) {
                return;
            }
            String path = c.getString(0);
            // DATE_ADDED is in seconds while startTime is in milliseconds, e.g. 1000 s becomes
            // 1,000,000 ms.
            long added = c.getLong(1) * 1000L;
            // One second of slack allows for DATE_ADDED being cut to whole seconds, so a shot from
            // the same second that listening began still counts.
            if (path == null || added < startTime - 1000L || path.equals(lastPath)) {
                return;
            }
            // Lowercasing lets a name such as "Screenshot_1.png" match "screenshot".
            String lower = path.toLowerCase();
            for (String k : KEYWORDS) {
                if (lower.contains(k)) {
                    // Only matching paths are remembered, so a non-matching image does not block
                    // the next screenshot.
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            LogUtils.e("ScreenShotListenManager", "query failed: " + e.getMessage());
        }
    }
}
