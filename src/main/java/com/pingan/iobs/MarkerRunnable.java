package com.pingan.iobs;

/**
 * Records a request's last marker and writes its marker log on the main thread, for a request
 * finished on another thread.
 */
class MarkerRunnable implements Runnable {
    private final HttpRequest2<?> request;
    private final String tag;
    private final long threadId;

    MarkerRunnable(HttpRequest2<?> request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        request.markerLog.add(tag, threadId);
        request.markerLog.finish(request.toString());
    }
}
