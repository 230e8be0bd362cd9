/*
 * Maps the two upload strategies to stored int codes.
 */
package com.pingan.common.core.track.core;

public enum TrackStrategy {
    FAST_MODE(0),
    STANDARD_MODE(1);

    private final int value;

    TrackStrategy(int value_) {
        value = value_;
    }

    public int getValue() {
        return value;
    }

    public static TrackStrategy getStrategy(int value){
        // Unknown codes fall back to FAST_MODE; for example, 7 gives FAST_MODE.
        return value == FAST_MODE.value ? FAST_MODE : value == STANDARD_MODE.value ? STANDARD_MODE : FAST_MODE;
    }
}
