/*
 * LiveSupportPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

public class LiveSupportPart extends BaseLivePart {

    public LiveSupportPart(LiveActivity activity) {
        super(activity);
    }
}
