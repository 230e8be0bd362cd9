/*
 * LiveSubjectAnswerPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Holds no state or overrides, so its behaviour is exactly BaseLivePart's for the given activity.
 */
public class LiveSubjectAnswerPart extends BaseLivePart {

    public LiveSubjectAnswerPart(LiveActivity activity) {
        super(activity);
    }
}
