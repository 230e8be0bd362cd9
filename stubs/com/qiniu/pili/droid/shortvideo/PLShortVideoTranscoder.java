/*
 * Stand-in for the Qiniu short-video SDK (not served; native). The transcoding engine is not had: transcode
 * writes the source, unchanged, to the destination on a worker thread and reports it saved (the
 * requested size, bitrate, rotation and watermark are kept but not applied).
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.IOException;

public class PLShortVideoTranscoder {
    private final String src;
    private final String dst;
    private PLWatermarkSetting watermark;
    private volatile boolean canceled;

    public PLShortVideoTranscoder(Context context, String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    public void setWatermark(PLWatermarkSetting watermark) {
        this.watermark = watermark;
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        return transcode(width, height, bitrate, 0, listener);
    }

    public boolean transcode(int width, int height, int bitrate, int rotation, final PLVideoSaveListener listener) {
        canceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StandInFiles.copy(src, dst);
                    if (canceled) {
                        listener.onSaveVideoCanceled();
                        return;
                    }
                    listener.onProgressUpdate(1f);
                    listener.onSaveVideoSuccess(dst);
                } catch (IOException e) {
                    listener.onSaveVideoFailed(StandInFiles.ERROR_IO);
                }
            }
        }, "PLShortVideoTranscoder").start();
        return true;
    }

    public void cancelTranscode() {
        canceled = true;
    }
}
