/*
 * LiveTeamPKPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * No overrides and no fields; constructing it just hands the activity to BaseLivePart.
 */
public class LiveTeamPKPart extends BaseLivePart {

    public LiveTeamPKPart(LiveActivity activity) {
        super(activity);
    }
}
