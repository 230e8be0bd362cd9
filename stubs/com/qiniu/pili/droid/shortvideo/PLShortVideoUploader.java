/*
 * Stand-in for the Qiniu short-video SDK (not served; native). Cloud storage is not had: startUpload reads the
 * file on a worker thread and answers with its key, SHA-1 hash and size, or fails when the file
 * cannot be read or the token is missing.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PLShortVideoUploader {
    private PLUploadResultListener listener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        this.listener = listener;
    }

    public void startUpload(final String filePath, final String key, final String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PLUploadResultListener l = listener;
                if (l == null) {
                    return;
                }
                if (TextUtils.isEmpty(token)) {
                    l.onUploadVideoFailed(401, "no upload token");
                    return;
                }
                File file = new File(filePath);
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buf = new byte[64 * 1024];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            digest.update(buf, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                    StringBuilder hash = new StringBuilder();
                    for (byte b : digest.digest()) {
                        hash.append(String.format("%02x", b));
                    }
                    JSONObject response = new JSONObject();
                    response.put("key", key);
                    response.put("hash", hash.toString());
                    response.put("fsize", file.length());
                    l.onUploadVideoSuccess(response);
                } catch (IOException | NoSuchAlgorithmException | JSONException e) {
                    l.onUploadVideoFailed(-1, e.getMessage());
                }
            }
        }, "PLShortVideoUploader").start();
    }
}
