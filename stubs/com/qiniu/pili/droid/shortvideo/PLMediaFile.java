/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Reads a video file's properties and frames through the
 * platform's MediaMetadataRetriever.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * If opening the file fails, getters give 0 and frame lookups null; a missing or non-numeric
 * metadata value also gives 0. Frame indexes split the duration in ten: 5000 ms makes index 3 ask
 * for 1500 ms.
 */
public class PLMediaFile {
    private static final int FRAME_COUNT = 10;

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean opened;

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
    }

    private int intMeta(int key) {
        if (!opened) {
            return 0;
        }
        String value = retriever.extractMetadata(key);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getDurationMs() {
        if (!opened) {
            return 0;
        }
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getVideoWidth() {
        return intMeta(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return intMeta(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    public int getVideoRotation() {
        return intMeta(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    public int getVideoBitrate() {
        return intMeta(MediaMetadataRetriever.METADATA_KEY_BITRATE);
    }

    /**
     * The frame nearest to timeMs (keyFrame: the key frame before it).
     */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame) {
        if (!opened) {
            return null;
        }
        Bitmap bitmap = retriever.getFrameAtTime(timeMs * 1000,
                keyFrame ? MediaMetadataRetriever.OPTION_PREVIOUS_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        return bitmap == null ? null : new PLVideoFrame(bitmap, getVideoRotation(), timeMs);
    }

    /**
     * Frame index of FRAME_COUNT frames spread evenly over the video.
     */
    public PLVideoFrame getVideoFrameByIndex(int index, boolean keyFrame) {
        long step = getDurationMs() / FRAME_COUNT;
        return getVideoFrameByTime(step * index, keyFrame);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        opened = false;
    }
}
