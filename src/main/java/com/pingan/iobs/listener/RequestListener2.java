package com.pingan.iobs.listener;

import com.pingan.iobs.error.VolleyError;

/**
 * Told how long an upload took against its size, and about a failed request.
 */
public interface RequestListener2 {
    void onTiming(long serverTime, double timeSizeRadio);

    void onError(VolleyError error);
}
