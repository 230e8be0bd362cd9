/*
 * Base class for a Volley-style request with result type T. Subclasses parse the raw
 * NetworkResponse and may supply a body, form parameters or a priority. It holds the per-request
 * state that the queue reads and updates: retry policy, cache entry, cancel and delivered flags,
 * and sequence number. It reports errors and timing to one RequestListener2. Requests sort by
 * priority and then by sequence, and finish() detaches the request from its queue and closes its
 * debug marker log on the main thread.
 */
package com.pingan.iobs;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pingan.iobs.cache.CacheEntry;
import com.pingan.iobs.error.AuthFailureError;
import com.pingan.iobs.error.ParseError;
import com.pingan.iobs.error.VolleyError;
import com.pingan.iobs.listener.RequestListener2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import org.apache.http.HttpResponse;

public abstract class HttpRequest2<T> implements Comparable {
    /**
     * The marker log is created only when marker logging is enabled; every use checks ENABLED
     * first, so a null log is never touched.
     */
    final Log.MarkerLog markerLog = Log.MarkerLog.ENABLED ? new Log.MarkerLog() : null;
    private final int method;
    private final String url;
    private final RequestListener2 errorListener;
    private final int trafficStatsTag;
    private boolean shouldCache = true;
    private boolean canceled = false;
    private boolean responseDelivered = false;
    private RetryPolicy retryPolicy;
    private CacheEntry cacheEntry = null;
    private Object tag;
    private RequestQueue requestQueue;
    /**
     * The sequence stays null until setSequence is called. compareTo unboxes it, so both requests
     * need a sequence before they are sorted.
     */
    private Integer sequence;

    public HttpRequest2(int method, String url, RequestListener2 listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
        // The default DefaultRetryPolicy takes arguments 300000 and 0; setRetryPolicy can replace
        // it, and getTimeoutMs reads from whichever policy is set.
        this.setRetryPolicy(new DefaultRetryPolicy(300000, 0));
        // host hash of the url, 0 when it has none
        int hash = 0;
        if (!TextUtils.isEmpty(url)) {
            // Only the host is hashed, so every request to the same host gets the same tag
            // whatever its path; a relative URL has no host and keeps 0.
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    hash = host.hashCode();
                }
            }
        }

        this.trafficStatsTag = hash;
    }

    @Deprecated
    public HttpRequest2(String url, RequestListener2 listener) {
        // The legacy form passes method -1.
        this(-1, url, listener);
    }

    protected static VolleyError passThrough(VolleyError error) {
        return error;
    }

    public static String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public final HttpRequest2<?> setSequence(int sequence) {
        this.sequence = Integer.valueOf(sequence);
        return this;
    }

    public final HttpRequest2<?> setCacheEntry(CacheEntry entry) {
        this.cacheEntry = entry;
        return this;
    }

    public final HttpRequest2<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final HttpRequest2<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public final HttpRequest2<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    protected abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    public Map<String, String> getParams() throws AuthFailureError {
        return Collections.emptyMap();
    }

    public void onResponseStatus(int statusCode, T response) {
    }

    /**
     * Without a listener the timing is dropped.
     */
    public final void recordTiming(long serverTime, double timeSizeRadio) {
        if (this.errorListener != null) {
            this.errorListener.onTiming(serverTime, timeSizeRadio);
        }

    }

    /**
     * Without a listener the error is dropped silently.
     */
    public void deliverError(VolleyError error) {
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }

    }

    public void writeBody(OutputStream out) {
    }

    public final void addMarker(String tag) {
        if (Log.MarkerLog.ENABLED) {
            this.markerLog.add(tag, Thread.currentThread().getId());
        }

    }

    public byte[] parseHttpResponse(HttpResponse httpResponse, Cache2 cache) throws IOException, ParseError {
        return null;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * The request leaves its queue first. The marker log must be closed on the main thread, so a
     * call from another thread posts a MarkerRunnable that carries the id of the thread that
     * finished the request.
     */
    final void finish(final String tag) {
        if (this.requestQueue != null) {
            this.requestQueue.finish(this);
        }

        if (Log.MarkerLog.ENABLED) {
            final long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new MarkerRunnable(this, tag, threadId));
            } else {
                this.markerLog.add(tag, threadId);
                this.markerLog.finish(this.toString());
            }
        }

    }

    public byte[] getBody() throws AuthFailureError {
        return null;
    }

    @Override
    public int compareTo(Object other) {
        // Comparing against anything other than an HttpRequest2 throws ClassCastException.
        HttpRequest2<T> request_other = (HttpRequest2) other;
        Priority left = this.getPriority();
        Priority right = request_other.getPriority();
        // With equal priority, the lower sequence comes first (FIFO). Otherwise the higher ordinal
        // comes first: this HIGH (2) against another NORMAL (1) gives 1 - 2 = -1, so this request
        // sorts ahead.
        return left == right ? this.sequence.intValue() - request_other.sequence.intValue() : right.ordinal() - left.ordinal();
    }

    public final int getTrafficStatsTag() {
        return this.trafficStatsTag;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final RequestListener2 getErrorListener() {
        return this.errorListener;
    }

    /**
     * The cache hash is the host hash, so requests to the same host share it.
     */
    public final int getCacheHashCode() {
        return this.trafficStatsTag;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getOriginUrl() {
        return this.url;
    }

    public final CacheEntry getCacheEntry() {
        return this.cacheEntry;
    }

    /**
     * Cancelling only sets the flag; the code that processes the request has to check isCanceled.
     */
    public final void cancel() {
        this.canceled = true;
    }

    public final boolean isCanceled() {
        return this.canceled;
    }

    public final HttpRequest2<?> disableShouldCache() {
        this.shouldCache = false;
        return this;
    }

    public final boolean shouldCache() {
        return this.shouldCache;
    }

    public final int getTimeoutMs() {
        return this.retryPolicy.getCurrentTimeout();
    }

    public final RetryPolicy getRetryPolicy() {
        return this.retryPolicy;
    }

    public final void markDelivered() {
        this.responseDelivered = true;
    }

    public final boolean hasHadResponseDelivered() {
        return this.responseDelivered;
    }

    @Override
    public String toString() {
        String trafficStatsString = "0x" + Integer.toHexString(this.trafficStatsTag);
        // A cancelled request renders as "[X] <url> 0x<tag hex> NORMAL 3"; an uncancelled one
        // starts with "[ ] ".
        return (this.canceled ? "[X] " : "[ ] ") + this.url + " " + trafficStatsString + " " + this.getPriority() + " " + this.sequence;
    }

    /**
     * compareTo ranks by ordinal, so IMMEDIATE sorts first and reordering these constants changes
     * queue order.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }


}
