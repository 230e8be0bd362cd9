/*
 * LivePayPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

public class LivePayPart extends BaseLivePart {

    public LivePayPart(LiveActivity activity) {
        super(activity);
    }
}
