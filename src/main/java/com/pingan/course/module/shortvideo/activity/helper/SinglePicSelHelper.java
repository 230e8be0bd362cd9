package com.pingan.course.module.shortvideo.activity.helper;

import android.app.Activity;

import com.pingan.course.module.piclib.activity.PicGroupActivity;

/** Opens the album straight away for up to maxSize pictures; the picks arrive as PicLibEvent SELECTED. */
public class SinglePicSelHelper {
    private static final int REQUEST_ALBUM = 5;
    private final Activity mActivity;
    private final int mMaxSize;

    public SinglePicSelHelper(Activity activity, int maxSize) {
        mActivity = activity;
        mMaxSize = maxSize;
    }

    public void openAlbum() {
        PicGroupActivity.action(mActivity, mMaxSize, REQUEST_ALBUM, false);
    }
}
