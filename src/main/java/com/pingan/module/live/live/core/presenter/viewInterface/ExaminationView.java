/*
 * The exam list as ExaminationHelper fills it: the exams, their scores, wrong answers and pass
 * rate, a failed fetch, and the result of pushing an exam to the room.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.ExaminationErrQuestionInfo;
import com.pingan.module.live.live.core.model.ExaminationInfo;
import com.pingan.module.live.live.core.model.ExaminationPassRateInfo;
import com.pingan.module.live.live.core.model.ExaminationScoreItem;

import java.util.List;

public interface ExaminationView {
    void showListView(List<ExaminationInfo> infos);

    void showScoreListView(List<ExaminationScoreItem> scoreList);

    void showErrQuestion(List<ExaminationErrQuestionInfo> scoreList);

    void showPassRate(ExaminationPassRateInfo info);

    void onFetchFailure();

    void pushResult(String code, String msg, int pos);
}
