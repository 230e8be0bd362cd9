/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Like the real one, startUpload puts
 * the file on Qiniu storage through Qiniu's Android SDK (served), with the token, under the key,
 * to the upload host of the setting's zone, and answers the storage's reply (key and hash) or its
 * failure.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class PLShortVideoUploader {
    private final UploadManager manager;
    private PLUploadResultListener listener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
        manager = new UploadManager(new Configuration.Builder().zone(setting.getZone()).build());
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        this.listener = listener;
    }

    public void startUpload(String filePath, String key, String token) {
        manager.put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (listener == null) {
                    return;
                }
                if (info.isOK()) {
                    listener.onUploadVideoSuccess(response);
                } else {
                    listener.onUploadVideoFailed(info.statusCode, info.error);
                }
            }
        }, null);
    }
}
