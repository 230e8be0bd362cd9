package com.pingan.hrx.commons.util;

import com.pingan.hrx.commons.base.HrxApplication;

import java.io.File;

/** Where IM images are cached on the device: one file per image uuid in the app's cache. */
public class IMFileUtil {

    private static File cacheDir() {
        File dir = new File(HrxApplication.getInstance().getCacheDir(), "im_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getCacheFilePath(String uuid) {
        return new File(cacheDir(), uuid).getAbsolutePath();
    }

    public static boolean isCacheFileExist(String uuid) {
        File file = new File(getCacheFilePath(uuid));
        return file.exists() && file.length() > 0;
    }
}
