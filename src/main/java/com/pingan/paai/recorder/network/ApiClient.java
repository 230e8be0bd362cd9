/*
 * Starts voiceprint requests: execute checks connectivity with the context SpeechRecognizer holds,
 * reports onNetworkUnavailable on the main thread when no network is connected, and otherwise
 * hands an HttpPostTask to a shared thread pool. getSslSocketFactory builds one TLS factory with
 * the platform's default key and trust managers on first use and returns that same one afterwards.
 */
package com.pingan.paai.recorder.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pingan.paai.recorder.SpeechRecognizer;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Runs voiceprint requests (HttpPostTask) on a background thread. Without a connected network
 * (known from SpeechRecognizer's context) the callback hears onNetworkUnavailable instead.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    /**
     * A cached pool starts threads as needed and reuses idle ones, so concurrent requests do not
     * wait for each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private SSLSocketFactory sslSocketFactory;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static void execute(ApiRequest request, final ApiCallback callback) {
        Context context = SpeechRecognizer.getInstance().getContext();
        // Before SpeechRecognizer.init the context is null, so the check is skipped and the
        // request runs anyway.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                SpeechRecognizer.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onNetworkUnavailable();
                        }
                    }
                });
                // No task is started once unavailability has been reported.
                return;
            }
        }
        INSTANCE.executor.execute(new HttpPostTask(request, callback));
    }

    /**
     * synchronized so that two threads calling this at the same time do not each build a factory.
     */
    public synchronized SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, null, null);
                sslSocketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // The checked exception is rethrown unchecked, so callers see an
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        return sslSocketFactory;
    }
}
