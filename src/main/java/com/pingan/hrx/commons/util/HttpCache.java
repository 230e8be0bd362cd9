package com.pingan.hrx.commons.util;

import com.pingan.hrx.commons.base.HrxApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Keeps server answers (JSON text) as files in the app's cache under a key, so screens can show them before the network answers. */
public class HttpCache {

    static File fileOf(String key) {
        File dir = new File(HrxApplication.getInstance().getCacheDir(), "httpcache");
        dir.mkdirs();
        return new File(dir, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public static void cacheToFile(String key, String json) {
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write((json == null ? "" : json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils.e("HttpCache", "cache failed: " + e.getMessage());
        }
    }

    public static void clearData(String key) {
        fileOf(key).delete();
    }
}
