/*
 * Stand-in for the ImagePicker library's picked picture (not served): its file path, name, size
 * and mime type.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
