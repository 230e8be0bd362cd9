/*
 * Turns an error code of the short-video SDK into a message for the user: the codes the SDK
 * reports for a missing camera, microphone, unreadable file, no space and no licence get their
 * own text, any other code a general failure text with the code.
 */
package com.pingan.module.smallvideo.newShortVideo.util;

import android.content.Context;

import com.pingan.common.smallvideo.R;

public class ShortVideoUtils {

    public static final int ERROR_SETUP_CAMERA_FAILED = 2;
    public static final int ERROR_SETUP_MICROPHONE_FAILED = 3;
    public static final int ERROR_IO = -3;
    public static final int ERROR_NO_SPACE = -5;
    public static final int ERROR_UNAUTHORIZED = -7;

    public static String getPLErrorMessage(Context context, int errorCode) {
        switch (errorCode) {
            case ERROR_SETUP_CAMERA_FAILED:
                return context.getString(R.string.sv_error_camera);
            case ERROR_SETUP_MICROPHONE_FAILED:
                return context.getString(R.string.sv_error_microphone);
            case ERROR_IO:
                return context.getString(R.string.sv_error_io);
            case ERROR_NO_SPACE:
                return context.getString(R.string.sv_error_no_space);
            case ERROR_UNAUTHORIZED:
                return context.getString(R.string.sv_plauthentication_tip);
            default:
                return context.getString(R.string.sv_error_other, errorCode);
        }
    }
}
