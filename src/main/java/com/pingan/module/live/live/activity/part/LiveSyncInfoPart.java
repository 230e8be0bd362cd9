/*
 * LiveSyncInfoPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Declares no members besides its constructor, so BaseLivePart supplies all of its behaviour.
 */
public class LiveSyncInfoPart extends BaseLivePart {

    public LiveSyncInfoPart(LiveActivity activity) {
        super(activity);
    }
}
