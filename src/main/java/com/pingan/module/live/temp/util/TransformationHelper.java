/*
 * Turns the answer activity's data into what the room shows and sends: an option's letter from
 * its position, the activity's description without its questions, and a pushed question as the
 * question card (SubjectInfo: id, title, single or multiple choice, answer time, lettered options)
 * or as its result card (SubjectResult: the same, with each option's correctness, how many chose
 * it and its share of all answers).
 */
package com.pingan.module.live.temp.util;

import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.module.live.live.core.model.SubjectInfo;
import com.pingan.module.live.live.core.model.SubjectOption;
import com.pingan.module.live.live.core.model.SubjectResult;
import com.pingan.module.live.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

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

    /** The question card of q; null without a question. */
    public static SubjectInfo questionToSubjectInfo(GetSubjectInfo.Question q) {
        if (q == null) {
            return null;
        }
        SubjectInfo info = new SubjectInfo();
        fill(info, q, false);
        return info;
    }

    /** The result card of q: options show whether they are right and how many chose them; null without a question. */
    public static SubjectResult questionToSubjectResult(GetSubjectInfo.Question q) {
        if (q == null) {
            return null;
        }
        SubjectResult result = new SubjectResult();
        fill(result, q, true);
        return result;
    }

    private static void fill(SubjectInfo info, GetSubjectInfo.Question q, boolean isResult) {
        info.questionId = q.questionId;
        info.questionName = q.questionName;
        info.isSingleSelect = q.isSingleSelect();
        info.countDown = NumberUtil.getIntValue(q.answerTimes, 0);
        List<SubjectOption> options = new ArrayList<>();
        if (q.options != null) {
            int joinCount = q.getJoinCount();
            for (int i = 0; i < q.options.size(); i++) {
                GetSubjectInfo.Option o = q.options.get(i);
                SubjectOption option = new SubjectOption();
                option.optionIndex = getOptionIndex(i);
                option.optionContent = o.optionContent;
                option.isCorrect = o.isCorrect();
                if (isResult) {
                    // 1 shows the share bar; the mark and the count belong to the result only.
                    option.curState = 1;
                    option.showAnswerLogo = true;
                    option.isNeedShowNum = true;
                    option.answerNum = NumberUtil.getIntValue(o.answerNum, 0);
                    option.setProgress(joinCount > 0 ? (float) option.answerNum / joinCount : 0f);
                }
                options.add(option);
            }
        }
        info.options = options;
    }
}
