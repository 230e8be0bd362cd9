package com.pingan.hrx.commons.tools;

import android.content.Context;

import com.pingan.hrx.commons.h5.H5Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** File helpers of the H5 package handling: create, copy, delete, read, MD5. */
public class FileUtil {

    /** The file name in dir (dir is created); the file itself is not created. */
    public static File createFile(String dir, String name) {
        File d = new File(dir);
        d.mkdirs();
        return new File(d, name);
    }

    public static boolean delete(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    /** Deletes the directory (or file) at path with everything in it. */
    public static void deleteDirectory(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursively(c);
            }
        }
        f.delete();
    }

    /** Copies the directory (or file) at src to dst, replacing what is there; a failure is logged. */
    public static void copy(String src, String dst) {
        try {
            copyTree(new File(src), new File(dst));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void copyTree(File src, File dst) throws Exception {
        if (src.isDirectory()) {
            dst.mkdirs();
            File[] children = src.listFiles();
            if (children != null) {
                for (File c : children) {
                    copyTree(c, new File(dst, c.getName()));
                }
            }
        } else if (src.isFile()) {
            copyFile(src, dst);
        }
    }

    public static void copyFile(File src, File dst) throws Exception {
        File parent = dst.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            copyStream(in, out);
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws Exception {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    /** The text of the file at path, "" when it can't be read. */
    public static String readToString(String path) {
        File f = new File(path);
        if (!f.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(f)) {
            return read(in);
        } catch (Exception e) {
            return "";
        }
    }

    /** The text of an asset, "" when it can't be read. */
    public static String readAssetsTxt(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return read(in);
        } catch (Exception e) {
            return "";
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return md5(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** MD5 of the H5 package bundled in the assets, null when there is none. */
    public static String getAssetFileMd5(Context context) {
        try (InputStream in = context.getAssets().open(H5Constants.ASSET_H5_ZIP)) {
            return md5(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(InputStream in) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            digest.update(buf, 0, n);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
