package com.pingan.jar.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Media-store entries for image files: look up, create and update by file path. */
public class UriUtils {

    /** The media-store uri of the image at filePath, or null. */
    public static Uri queryUriByPath(Context context, String filePath) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        }
        return null;
    }

    /** A new media-store image entry for filePath named displayName. */
    public static Uri generateUri(Context context, String displayName, String filePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Points the entry uri at filePath named displayName. */
    public static void updateUri(Context context, Uri uri, String displayName, String filePath) {
        if (uri == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.DATA, filePath);
        context.getContentResolver().update(uri, values, null, null);
    }
}
