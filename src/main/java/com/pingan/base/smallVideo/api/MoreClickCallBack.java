package com.pingan.base.smallVideo.api;

/** The actions of a short video's or essay's "more" menu. */
public interface MoreClickCallBack {
    void delete();

    void upDown();

    void edit();

    void down();
}
