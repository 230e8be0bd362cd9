package com.pingan.jar.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.pingan.jar.utils.tools.SdcardUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves pictures: to the app's image folder (image_path), to the photo album, and the camera's
 * photo file. The int results are 0 saved, -3 not enough storage, -1 failed.
 */
public class ImageUtil {
    public static final String image_path = SdcardUtil.getSDPath(true) + "/xjl/image/";
    private static final String PHOTO_NAME = "photo.jpg";

    /** The file the camera writes a new photo to. */
    public static File savaPhotoFile() {
        File dir = new File(image_path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, PHOTO_NAME);
    }

    /** Saves bmp as a PNG in image_path and returns its path, or null. */
    public static String saveImagePath(Bitmap bmp, Context context) {
        if (bmp == null) {
            return null;
        }
        File file = new File(savaPhotoFile().getParentFile(), System.currentTimeMillis() + ".png");
        return write(bmp, file) ? file.getAbsolutePath() : null;
    }

    public static boolean saveImage(Bitmap bmp, Context context) {
        String path = saveImagePath(bmp, context);
        if (path != null) {
            scan(context, new File(path));
        }
        return path != null;
    }

    /** Saves bmp to the photo album. */
    public static boolean saveImageToAlbum(Bitmap bmp, Context context) {
        if (bmp == null || context == null) {
            return false;
        }
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp,
                String.valueOf(System.currentTimeMillis()), null);
        return url != null || saveImage(bmp, context);
    }

    /** Saves bmp under name in image_path; notify tells the media scanner. */
    public static int saveImage(Context context, Bitmap bmp, String name, boolean notify) {
        if (bmp == null) {
            return -1;
        }
        if (FileUtils1.isSDCardFull()) {
            return -3;
        }
        File file = new File(savaPhotoFile().getParentFile(), name);
        if (!write(bmp, file)) {
            return -1;
        }
        if (notify) {
            scan(context, file);
        }
        return 0;
    }

    /** Copies the file src into destDir under name; notify tells the media scanner. */
    public static int copy(Context context, File src, File destDir, String name, boolean notify) {
        if (src == null || !src.exists() || destDir == null) {
            return -1;
        }
        if (FileUtils1.getFreeSpace(destDir.getParent() == null ? destDir.getAbsolutePath() : destDir.getParent()) < src.length()) {
            return -3;
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            return -1;
        }
        File dest = new File(destDir, name);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return -1;
        }
        if (notify) {
            scan(context, dest);
        }
        return 0;
    }

    private static boolean write(Bitmap bmp, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            return bmp.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static void scan(Context context, File file) {
        if (context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }
}
