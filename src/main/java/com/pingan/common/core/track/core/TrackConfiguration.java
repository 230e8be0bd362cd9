/*
 * How the Tracker uploads: the strategy (at once, or in batches), the period in minutes of the
 * batch upload, and the most events sent in one request.
 */
package com.pingan.common.core.track.core;

public class TrackConfiguration {
    private TrackStrategy trackStrategy = TrackStrategy.STANDARD_MODE;
    private int minute = 5;
    private int maxCacheSize = 100;

    public TrackStrategy getTrackStrategy() {
        return trackStrategy;
    }

    public TrackConfiguration setTrackStrategy(TrackStrategy trackStrategy) {
        this.trackStrategy = trackStrategy;
        return this;
    }

    public int getMinute() {
        return minute;
    }

    public TrackConfiguration setMinute(int minute) {
        this.minute = minute;
        return this;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public TrackConfiguration setMaxCacheSize(int maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
        return this;
    }
}
