/*
 * LiveSharePart.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Only its constructor is declared, so all behaviour comes from BaseLivePart.
 */
public class LiveSharePart extends BaseLivePart {

    public LiveSharePart(LiveActivity activity) {
        super(activity);
    }
}
