/*
 * The questionnaire list as QuestionnaireHelper fills it.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.QuestionnaireAnswerDetailPacket;
import com.pingan.module.live.live.core.model.QuestionnaireInfo;
import com.pingan.module.live.live.core.model.QuestionnaireResultPacket;

import java.util.List;

public interface QuestionnaireListView {
    /**
     * Reports the outcome of pushing a questionnaire; position names the list row it concerns.
     */
    void pushResult(String result, int position);

    void showListView(List<QuestionnaireInfo> list);

    void showResultView(QuestionnaireResultPacket data);

    void showAnswerDetail(QuestionnaireAnswerDetailPacket data);

    /**
     * Called when a fetch fails, in place of one of the show methods above.
     */
    void onFetchFailure();
}
