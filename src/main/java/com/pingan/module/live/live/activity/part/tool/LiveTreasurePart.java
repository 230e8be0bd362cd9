/*
 * LiveTreasurePart.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * A bare BaseLivePart subclass: it passes the activity on and overrides nothing.
 */
public class LiveTreasurePart extends BaseLivePart {

    public LiveTreasurePart(LiveActivity activity) {
        super(activity);
    }
}
