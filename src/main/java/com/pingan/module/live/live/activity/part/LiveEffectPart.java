/*
 * LiveEffectPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Adds nothing to BaseLivePart, so every lifecycle hook and event handler keeps the base's empty
 * default.
 */
public class LiveEffectPart extends BaseLivePart {

    public LiveEffectPart(LiveActivity activity) {
        super(activity);
    }
}
