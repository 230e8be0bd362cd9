/*
 * Callbacks of an XJLUploader upload: progress while the body is written, then success with the
 * server's JSON answer (null for a PUT upload) or failure.
 */
package com.pingan.common.core.download.upload;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class UploadListener {

    /**
     * Called on the uploading thread as the request body is written; current bytes of total.
     */
    public void onUpLoading(long total, long current) {
    }

    public abstract void onFailure(Call call, IOException e);

    public abstract void onSuccess(Call call, Response response, JSONObject jsonObject);
}
