/*
 * One picture of the picture viewer: its url or file path (and which of the two it is), the size
 * its thumbnail is loaded at, whether it is selected, and the view currently showing it.
 */
package com.pingan.xjl.utils.view;

public class PictureData {

    /** urlOrPath: a web url. */
    public static final int TYPE_URL = 1;

    /** urlOrPath: a local file path. */
    public static final int TYPE_PATH = 2;

    private String mUrl;

    private int urlOrPath;

    private int thumWidth;

    private int thumHeight;

    private boolean select;

    private Object tag;

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String url) {
        mUrl = url;
    }

    public int getUrlOrPath() {
        return urlOrPath;
    }

    public void setUrlOrPath(int urlOrPath) {
        this.urlOrPath = urlOrPath;
    }

    public void setThumSize(int width, int height) {
        thumWidth = width;
        thumHeight = height;
    }

    public int getThumWidth() {
        return thumWidth;
    }

    public int getThumHeight() {
        return thumHeight;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
