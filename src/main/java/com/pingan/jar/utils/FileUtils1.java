package com.pingan.jar.utils;

import android.content.res.AssetManager;
import android.os.StatFs;

import com.pingan.jar.utils.tools.SdcardUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Storage helpers: free space, the image cache folder, copying asset folders out. */
public class FileUtils1 {
    /** Below this many bytes free the storage counts as full. */
    private static final long FULL_LIMIT = 10L * 1024 * 1024;

    /** Free bytes on the storage holding path (0 when it can't be read). */
    public static long getFreeSpace(String path) {
        if (path == null) {
            return 0;
        }
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Free space for downloads on the storage holding path, in MB. */
    public static double getDownloadFreeSpace(String path) {
        return getFreeSpace(path) / (1024.0 * 1024.0);
    }

    public static boolean isSDCardFull() {
        return getFreeSpace(SdcardUtil.getSDPath(true)) < FULL_LIMIT;
    }

    /** The app's image cache folder (made when missing). */
    public static String getImageCacheDir() {
        File dir = new File(SdcardUtil.getSDPath(true), "xjl/cache/image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Copies the asset file or folder assetPath (recursively) to the folder or file dest; a failed read or write is thrown. */
    public static void CopyAssetsTo(AssetManager assets, String assetPath, String dest) throws IOException {
        String[] children = assets.list(assetPath);
        if (children != null && children.length > 0) {
            File dir = new File(dest);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            for (String child : children) {
                CopyAssetsTo(assets, assetPath + "/" + child, new File(dir, child).getAbsolutePath());
            }
            return;
        }
        File out = new File(dest);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = assets.open(assetPath); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        }
    }
}
