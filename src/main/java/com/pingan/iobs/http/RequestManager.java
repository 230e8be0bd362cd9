package com.pingan.iobs.http;

import android.content.Context;

import com.pingan.iobs.RequestQueue;

/**
 * The app's one upload request queue, set up on the first init.
 */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private RequestQueue requestQueue;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
    }
}
