/*
 * Sends files to Qiniu storage through one lazily built UploadManager, either asynchronously with
 * progress and result passed to the params' listener, or blocking and returning the ResponseInfo;
 * both paths read file, key and token from the params at call time.
 */
package com.pingan.common.core.upload.qiniu;

import android.content.Context;

import com.pingan.common.core.upload.UploadListener;
import com.pingan.common.core.upload.UploadParams;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import com.thirdlib.config.ConfigManager;

import org.json.JSONObject;

/** Puts a file on Qiniu storage under its key with the params' token and reports to its listener. */
public class QiNiuUploadManager {
    /** Qiniu's upload host (East China). */
    private static final String UP_HOST = "http://upload.qiniup.com/";
    private UploadManager mUploadManager;

    /** The upload host as the app's environment names it (ConfigManager, which hrx.server points at this machine). */
    public static Zone zone() {
        return new FixedZone(new String[]{ConfigManager.getInstancs().getHost(UP_HOST).replaceFirst("^https?://", "")});
    }

    /**
     * Built once; the zone is read only then, so a later change of the configured host does not
     * reach this manager.
     */
    private synchronized UploadManager manager() {
        if (mUploadManager == null) {
            mUploadManager = new UploadManager(new Configuration.Builder().zone(zone()).build());
        }
        return mUploadManager;
    }

    public void upload(Context context, UploadParams params) {
        final UploadListener listener = params.getUploadListener();
        // Only a progress handler is set; a null listener makes progress a no-op.
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (listener != null) {
                    listener.onProgress(key, percent);
                }
            }
        }, null);
        manager().put(params.getFile(), params.getKey(), params.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (listener == null) {
                    return;
                }
                if (info != null && info.isOK()) {
                    listener.onSuccess(key, info);
                } else {
                    // A reply that is not OK, or no reply at all, reaches the listener as onError
                    // carrying the reply's error text.
                    listener.onError(key, new IllegalStateException(info == null ? "upload failed" : info.error));
                }
            }
        }, options);
    }

    public ResponseInfo uploadSync(Context context, UploadParams params) {
        // No options, so no progress is reported and the params' listener is never told; the
        // caller reads the result.
        return manager().syncPut(params.getFile(), params.getKey(), params.getUploadToken(), null);
    }
}
