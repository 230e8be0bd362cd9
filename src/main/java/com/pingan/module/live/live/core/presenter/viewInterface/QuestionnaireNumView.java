/*
 * Told the member's questionnaires, to count those not yet answered.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.QuestionnaireInfo;

import java.util.List;

public interface QuestionnaireNumView {
    void updateQuestionnaireUndoNum(List<QuestionnaireInfo> dataList);
}
