/*
 * Unpacks H5 module packages. handleExtractLocalH5Zip unpacks the modules bundled with the app
 * (the asset html5.zip) into the modules' root, then records the asset's md5 and the module
 * versions listed in the unpacked versions.json. handleExtractLocalH5ZipforH5New unpacks one
 * downloaded module package into the module's folder: a full package replaces the folder, an
 * incremental one is laid over it. Both work on the calling thread and end in onSuccess or
 * onFailed.
 */
package com.pingan.hrx.commons.h5;

import android.content.Context;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.tools.FileUtil;
import com.pingan.hrx.commons.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class H5Controller {

    public interface H5Listener {
        void onSuccess();

        void onFailed();
    }

    public void handleExtractLocalH5Zip(H5Listener listener) {
        Context context = HrxApplication.getInstance().getApplicationContext();
        try (InputStream in = context.getAssets().open(H5Constants.ASSET_H5_ZIP)) {
            unzip(in, new File(H5Constants.getNativeH5FilePath()));
            H5UpdateUtils.getInstance().updateFileMd5(FileUtil.getAssetFileMd5(context));
            H5UpdateUtils.getInstance().initH5ModuleVersion();
        } catch (IOException e) {
            LogUtils.i("H5Controller extract bundled zip failed: " + e);
            listener.onFailed();
            return;
        }
        listener.onSuccess();
    }

    public void handleExtractLocalH5ZipforH5New(H5Listener listener, File zipFile, String modulePath, boolean isFull) {
        File dir = new File(modulePath);
        try (InputStream in = new FileInputStream(zipFile)) {
            if (isFull) {
                deleteAll(dir);
            }
            unzip(in, dir);
        } catch (IOException e) {
            LogUtils.i("H5Controller extract " + zipFile + " failed: " + e);
            listener.onFailed();
            return;
        }
        listener.onSuccess();
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        dir.mkdirs();
        boolean any = false;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                any = true;
                File out = new File(dir, entry.getName());
                String outPath = out.getCanonicalPath();
                String dirPath = dir.getCanonicalPath();
                if (!outPath.equals(dirPath) && !outPath.startsWith(dirPath + File.separator)) {
                    throw new IOException("entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
        if (!any) {
            throw new IOException("not a zip or empty");
        }
    }

    private static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteAll(c);
            }
        }
        f.delete();
    }
}
