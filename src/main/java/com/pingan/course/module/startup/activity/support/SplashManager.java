package com.pingan.course.module.startup.activity.support;

import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The splash ad of one user (by umid). An ad record (name, link, image url) kept in preferences is
 * shown on the loading screen only once its image is on disk; downloadAds fetches the image of
 * the recorded ad in the background for the next start.
 */
public class SplashManager {
    private static final String TAG = "SplashManager";
    private static final Map<String, SplashManager> sInstances = new HashMap<>();

    private final String mUmid;

    private SplashManager(String umid) {
        mUmid = umid == null ? "" : umid;
    }

    public static synchronized SplashManager getInstance(String umid) {
        String key = umid == null ? "" : umid;
        SplashManager manager = sInstances.get(key);
        if (manager == null) {
            manager = new SplashManager(key);
            sInstances.put(key, manager);
        }
        return manager;
    }

    private String key(String name) {
        return "splash_ads_" + name + "_" + mUmid;
    }

    public String getAdsName() {
        return PreferenceUtils.getStringVal(key("name"), "");
    }

    public String getAdsUrl() {
        return PreferenceUtils.getStringVal(key("url"), "");
    }

    public String getAdsImageUrl() {
        return PreferenceUtils.getStringVal(key("image_url"), "");
    }

    /** The downloaded image of the recorded ad, or "" when it is not on disk. */
    public String getAdsImagePath() {
        String path = PreferenceUtils.getStringVal(key("image_path"), "");
        return !TextUtils.isEmpty(path) && new File(path).isFile() ? path : "";
    }

    /** Records the ad to show; its image is fetched by the next downloadAds. */
    public void setAds(String name, String url, String imageUrl) {
        if (!TextUtils.equals(imageUrl, getAdsImageUrl())) {
            PreferenceUtils.saveStringVal(key("image_path"), "");
        }
        PreferenceUtils.saveStringVal(key("name"), name == null ? "" : name);
        PreferenceUtils.saveStringVal(key("url"), url == null ? "" : url);
        PreferenceUtils.saveStringVal(key("image_url"), imageUrl == null ? "" : imageUrl);
    }

    public boolean needShowAds() {
        return !TextUtils.isEmpty(getAdsImageUrl()) && !TextUtils.isEmpty(getAdsImagePath());
    }

    /** Fetches the recorded ad's image on a background thread when it is not on disk yet. */
    public void downloadAds() {
        final String imageUrl = getAdsImageUrl();
        if (TextUtils.isEmpty(imageUrl) || !TextUtils.isEmpty(getAdsImagePath())) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(com.pingan.base.XBaseApplication.getXJLApplicationContext().getCacheDir(), "splash");
                File file = new File(dir, "ads_" + Math.abs((mUmid + imageUrl).hashCode()));
                try {
                    dir.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    if (imageUrl.equals(getAdsImageUrl())) {
                        PreferenceUtils.saveStringVal(key("image_path"), file.getAbsolutePath());
                    }
                } catch (Exception e) {
                    file.delete();
                    XJLLog.e(TAG, "ads download failed: " + e);
                }
            }
        }, "splash-ads").start();
    }
}
