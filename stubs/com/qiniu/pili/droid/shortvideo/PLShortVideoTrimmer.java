/*
 * Stand-in for the Qiniu short-video SDK (not served; native). trim cuts the chosen range out of the source
 * mp4 without re-encoding (MediaExtractor/MediaMuxer) on a worker thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.IOException;

public class PLShortVideoTrimmer {
    private final String src;
    private final String dst;
    private float speed = 1f;
    private volatile boolean canceled;

    public PLShortVideoTrimmer(Context context, String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void trim(final long beginMs, final long endMs, final PLVideoSaveListener listener) {
        canceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StandInFiles.cut(src, dst, beginMs, endMs);
                    // The flag is read only after the whole cut is written, so a cancel never
                    // stops it early and the file stays at dst.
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
        }, "PLShortVideoTrimmer").start();
    }

    public void cancelTrim() {
        canceled = true;
    }

    public void destroy() {
        canceled = true;
    }
}
