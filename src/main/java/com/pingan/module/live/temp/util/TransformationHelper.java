/*
 * Turns the answer activity's data into what the room shows and sends: an option's letter from
 * its position, and the activity's description without its questions.
 */
package com.pingan.module.live.temp.util;

import com.pingan.module.live.live.core.http.GetSubjectInfo;

public class TransformationHelper {

    /** Letter of the option at index: 0 gives "A", 1 gives "B". */
    public static String getOptionIndex(int index) {
        return String.valueOf((char) ('A' + index));
    }

    /** The activity's name and prize rules; null without an activity. */
    public static GetSubjectInfo.SubjectDesc getSubjectDesc(GetSubjectInfo.Subject subject) {
        if (subject == null) {
            return null;
        }
        GetSubjectInfo.SubjectDesc desc = new GetSubjectInfo.SubjectDesc();
        desc.activityName = subject.activityName;
        desc.priceContent = subject.priceContent;
        desc.priceType = subject.priceType;
        return desc;
    }
}
