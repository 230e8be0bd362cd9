/*
 * Gives every caller one shared helper, created on the first call; the lock keeps concurrent first
 * calls from making two.
 */
package com.pingan.common.core.upload;

import com.pingan.common.core.upload.qiniu.QiNiuUploadHelper;

/** The app's upload helper (Qiniu storage). */
public class Uploader {
    private static IUploadHelper sHelper;

    public static synchronized IUploadHelper getUploadHelper() {
        if (sHelper == null) {
            sHelper = new QiNiuUploadHelper();
        }
        return sHelper;
    }
}
