/*
 * LiveSubjectPart.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;

/**
 * Only forwards the activity to BaseLivePart; there are no fields or overridden callbacks here.
 */
public class LiveSubjectPart extends BaseLivePart {

    public LiveSubjectPart(LiveActivity activity) {
        super(activity);
    }
}
