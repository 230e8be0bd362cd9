package com.pingan.common.core.upload;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;

/** Uploads files to the app's file storage. */
public interface IUploadHelper {
    void upload(Context context, UploadParams params);

    /** Blocks until done; null when the upload could not start. */
    ResponseInfo uploadSync(Context context, UploadParams params);
}
