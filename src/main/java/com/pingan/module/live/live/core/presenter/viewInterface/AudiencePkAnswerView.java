/*
 * AudiencePkAnswerView.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

/**
 * Receives a question's subject info and its result as two separate calls, each with its own model
 * object.
 */
public interface AudiencePkAnswerView {

    void onReceiveSubjectInfo(com.pingan.module.live.live.core.model.SubjectInfo subjectInfo);
    void onReceiveSubjectResult(com.pingan.module.live.live.core.model.SubjectResult subjectResult);
}
