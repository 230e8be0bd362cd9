/*
 * Turns audience PK question messages into SubjectInfo or SubjectResult objects and hands them to
 * an AudiencePkAnswerView. Each parse decodes the JSON into a QuestionInfoAction and converts its
 * action parameters with TransformationHelper. It then sets the role to 2 for an assistant and 0
 * otherwise, and calls the view. After onDestroy drops the view, messages are still parsed but no
 * longer delivered.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.module.live.live.activity.part.support.action.QuestionInfoAction;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.SubjectInfo;
import com.pingan.module.live.live.core.model.SubjectResult;
import com.pingan.module.live.live.core.presenter.viewInterface.AudiencePkAnswerView;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.module.live.temp.util.TransformationHelper;

public class PersonPkAnswerHelper extends BasePkAnswerHelper {
    protected AudiencePkAnswerView mView;


    public PersonPkAnswerHelper(AudiencePkAnswerView view) {
        mView = view;
    }

    @Override
    public void parseAudienceSubjectInfo(String content) {
        QuestionInfoAction questionInfoAction = JsonUtils.string2Obj(content, QuestionInfoAction.class);
        QuestionInfoAction.ActionParamBean actionParamBean = questionInfoAction.getActionParam();
        SubjectInfo subjectInfo = TransformationHelper.questionToSubjectInfo(actionParamBean);
        // A null conversion ends the call without notifying the view.
        if (subjectInfo == null)
            return;
        if (MySelfInfo.getInstance().isAssistant()) {
            subjectInfo.setRole(2);
            // On a question, the answer logo is shown only to assistants;
            // parseAudienceSubjectResult enables it for every role.
            subjectInfo.setCanShowAnswerLogo(true);
        } else {
            subjectInfo.setRole(0);
            subjectInfo.setCanShowAnswerLogo(false);
        }

        if(mView != null){
            mView.onReceiveSubjectInfo(subjectInfo);
        }
    }

    @Override
    public void parseAudienceSubjectResult(String content) {
        QuestionInfoAction questionInfoAction = JsonUtils.string2Obj(content, QuestionInfoAction.class);
        QuestionInfoAction.ActionParamBean actionParamBean = questionInfoAction.getActionParam();
        SubjectResult subjectResult = TransformationHelper.questionToSubjectResult(actionParamBean);
        if (subjectResult == null)
            return;
        if (MySelfInfo.getInstance().isAssistant()) {
            subjectResult.setRole(2);
        } else {
            subjectResult.setRole(0);
        }
        subjectResult.setCanShowAnswerLogo(true);
        if(mView != null)
            mView.onReceiveSubjectResult(subjectResult);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }
}
