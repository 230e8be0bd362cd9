/*
 * Finds the videos on the device for the "choose a local video" screen: asks the media store for
 * every video (path, duration, size, date added), oldest first, and skips entries whose file is
 * gone.
 */
package com.pingan.module.smallvideo.base.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.pingan.module.smallvideo.edit.entity.LocalVideoFileInfo;

import java.io.File;
import java.util.ArrayList;

public class SmallVideoEditerMgr {

    public static ArrayList<LocalVideoFileInfo> getAllVideo(Context context) {
        ArrayList<LocalVideoFileInfo> videos = new ArrayList<>();
        String[] columns = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED
        };
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " ASC");
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                LocalVideoFileInfo info = new LocalVideoFileInfo();
                info.setFilePath(path);
                info.setDuration(cursor.getLong(1));
                info.setSize(cursor.getLong(2));
                info.setDateAdded(cursor.getLong(3));
                videos.add(info);
            }
        } finally {
            cursor.close();
        }
        return videos;
    }
}
