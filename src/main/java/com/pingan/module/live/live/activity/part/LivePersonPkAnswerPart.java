/*
 * LivePersonPkAnswerPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

public class LivePersonPkAnswerPart extends BaseLivePart {

    public LivePersonPkAnswerPart(LiveActivity activity) {
        super(activity);
    }
}
