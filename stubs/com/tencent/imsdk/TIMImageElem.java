/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Locale;

/**
 * An image element made from a local file. Its image list holds the original, thumbnail and large
 * sizes, all read from that file; the uuid is derived from the path.
 */
public class TIMImageElem extends TIMElem {
    private String path;
    private int level;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** 0 sends the original, 1 a compressed copy, 2 a high-quality copy. */
    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /** 1 JPG, 2 GIF, 3 PNG, 4 BMP, 255 unknown, taken from the file name. */
    public int getImageFormat() {
        String p = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return 1;
        if (p.endsWith(".gif")) return 2;
        if (p.endsWith(".png")) return 3;
        if (p.endsWith(".bmp")) return 4;
        return 255;
    }

    public ArrayList<TIMImage> getImageList() {
        ArrayList<TIMImage> list = new ArrayList<>();
        if (path == null) {
            return list;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        String uuid = Integer.toHexString(path.hashCode());
        for (TIMImageType t : TIMImageType.values()) {
            list.add(new TIMImage(t, t.name().toLowerCase(Locale.ROOT) + "_" + uuid, path,
                    Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)));
        }
        return list;
    }
}
