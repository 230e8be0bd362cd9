package com.pingan.hrx.commons.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Lets the user pick a file with the system picker; the picked file is copied into the app's
 * cache and its path handed to the listener (nothing when the user cancels).
 */
public class FileChoserUtil {

    public interface OnFileChoseListener {
        void onFileChose(String path);
    }

    private static final FileChoserUtil INSTANCE = new FileChoserUtil();
    private OnFileChoseListener pending;

    public static FileChoserUtil getInstance() {
        return INSTANCE;
    }

    public void openFileChoser(Context context, OnFileChoseListener listener) {
        pending = listener;
        Intent intent = new Intent(context, ChooseActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    void deliver(String path) {
        OnFileChoseListener listener = pending;
        pending = null;
        if (listener != null && path != null) {
            listener.onFileChose(path);
        }
    }

    static String copyToCache(Context context, Uri uri) {
        String name = "file_" + System.currentTimeMillis();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                String display = new File(c.getString(0)).getName();
                if (!display.isEmpty() && !display.equals(".") && !display.equals("..")) {
                    name = display;
                }
            }
        } catch (Exception ignored) {
            // keep the generated name
        }
        File dir = new File(context.getCacheDir(), "chosen");
        dir.mkdirs();
        File out = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); FileOutputStream fos = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                fos.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Shows the system file picker and hands its result back. */
    public static class ChooseActivity extends Activity {
        private static final int REQUEST_PICK = 3301;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("*/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
            } catch (Exception e) {
                finish();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            String path = null;
            if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
                path = copyToCache(this, data.getData());
            }
            INSTANCE.deliver(path);
            finish();
        }
    }
}
