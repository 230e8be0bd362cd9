/*
 * Process-wide singleton: init stores the application context that ApiClient's network check
 * reads, and runOnUIThread delivers callbacks on the main thread. Until init runs, getContext
 * returns null.
 */
package com.pingan.paai.recorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry of the voiceprint client: holds the application context (set by init) and runs the
 * network callbacks on the main thread.
 */
public class SpeechRecognizer {
    /**
     * volatile makes the double-checked locking publish a fully built instance to other threads.
     */
    private static volatile SpeechRecognizer instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer getInstance() {
        if (instance == null) {
            synchronized (SpeechRecognizer.class) {
                if (instance == null) {
                    instance = new SpeechRecognizer();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Storing the application context avoids holding on to an Activity passed in.
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable runs at once, synchronously; from any other thread it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}
