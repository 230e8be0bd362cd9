/*
 * Process-wide singleton that wraps the shared emoticon renderer and forwards each call to it.
 * setFaceSize returns this, so setting the size and building spans can be chained.
 */
package com.pingan.course.module.discussplugin.view;

import android.content.Context;
import android.text.SpannableString;

/**
 * Emoticons in discussion and comment text: the app's one emoticon renderer
 * (com.pingan.xjl.ui.FaceUtils), reached through the discussion plugin's name.
 */
public class FaceUtils {

    /**
     * Created on the first getInstance call, and later calls ignore the context they pass.
     */
    private static FaceUtils sInstance;

    private final com.pingan.xjl.ui.FaceUtils mFaceUtils;

    private FaceUtils(Context context) {
        mFaceUtils = com.pingan.xjl.ui.FaceUtils.getInstance(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one wrapper.
     */
    public static synchronized FaceUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FaceUtils(context);
        }
        return sInstance;
    }

    public FaceUtils setFaceSize(int faceSize) {
        mFaceUtils.setFaceSize(faceSize);
        return this;
    }

    public SpannableString addSpan(Context context, String text, int spacing) {
        return mFaceUtils.addSpan(context, text, spacing);
    }

    /**
     * Start, end, colour and bold are passed to the wrapped renderer unchanged.
     */
    public SpannableString addspecialSpan(Context context, String text, int start, int end, int color, boolean bold) {
        return mFaceUtils.addspecialSpan(context, text, start, end, color, bold);
    }
}
