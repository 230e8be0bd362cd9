/*
 * LivePersonPkPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Adds nothing to BaseLivePart; everything it does comes from the base class built with this
 * activity.
 */
public class LivePersonPkPart extends BaseLivePart {

    public LivePersonPkPart(LiveActivity activity) {
        super(activity);
    }
}
