/*
 * LiveTeamPkAnswerPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

public class LiveTeamPkAnswerPart extends BaseLivePart {

    public LiveTeamPkAnswerPart(LiveActivity activity) {
        super(activity);
    }
}
