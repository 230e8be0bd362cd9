package com.pingan.hrx.commons.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves images into the app's pictures folder on external storage. */
public class ExternalStorageUtil {

    public interface Callback {
        void success(String savePath);

        void failed(String errorClass);
    }

    private final Context context;

    private ExternalStorageUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ExternalStorageUtil newInstance(Context context) {
        return new ExternalStorageUtil(context);
    }

    /** Writes the bytes as fileName (null: a name from the time); the callback gets the path or the error's class. */
    public void saveImageBytes(byte[] bytes, String fileName, Callback callback) {
        if (bytes == null) {
            callback.failed(NullPointerException.class.getName());
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        String name = fileName != null ? fileName : "IMG_" + System.currentTimeMillis() + (bytes.length > 3
                && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' ? ".gif" : ".jpg");
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            callback.failed(e.getClass().getName());
            return;
        }
        callback.success(file.getAbsolutePath());
    }
}
