/*
 * LiveRedBagPart.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Holds no fields or overrides; the base part given this activity does all the work.
 */
public class LiveRedBagPart extends BaseLivePart {

    public LiveRedBagPart(LiveActivity activity) {
        super(activity);
    }
}
