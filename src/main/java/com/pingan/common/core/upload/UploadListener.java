package com.pingan.common.core.upload;

import com.qiniu.android.http.ResponseInfo;

/** Told how one file upload goes; file is the upload's key. */
public interface UploadListener {
    void onProgress(String file, double progress);

    void onSuccess(String file, ResponseInfo response);

    void onError(String file, Throwable throwable);
}
