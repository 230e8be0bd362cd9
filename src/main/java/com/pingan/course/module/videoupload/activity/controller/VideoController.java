package com.pingan.course.module.videoupload.activity.controller;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import com.pingan.course.module.videoupload.util.TimeUtil;

/** Reads a local video file: a thumbnail of it, and its duration. */
public class VideoController {

    /** The video's thumbnail of that kind, cut to width x height; null when it can't be read. */
    public static Bitmap createVideoThumbnail(String path, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /** The video's duration as text ("mm:ss"); "00:00" when it can't be read. */
    public static String getDurtime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TimeUtil.formatMsecToTimeStr(duration == null ? 0L : Long.parseLong(duration));
        } catch (RuntimeException e) {
            return TimeUtil.formatMsecToTimeStr(0L);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
