/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** One size of an image element: here every size is held by the element's local file. */
public class TIMImage {
    private final TIMImageType type;
    private final String uuid;
    private final String source;
    private final long width;
    private final long height;

    TIMImage(TIMImageType type, String uuid, String source, long width, long height) {
        this.type = type;
        this.uuid = uuid;
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    /** Fetches the image into path (a copy of the source file), then reports the result. */
    public void getImage(String path, TIMCallBack cb) {
        File src = source == null ? null : new File(source);
        if (src == null || !src.isFile() || path == null) {
            if (cb != null) {
                cb.onError(6004, "image not found");
            }
            return;
        }
        File dst = new File(path);
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            if (cb != null) {
                cb.onError(6004, e.getMessage());
            }
            return;
        }
        if (cb != null) {
            cb.onSuccess();
        }
    }
}
