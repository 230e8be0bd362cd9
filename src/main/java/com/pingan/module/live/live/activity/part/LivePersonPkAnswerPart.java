/*
 * LivePersonPkAnswerPart: the audience's (and an assistant's) side of the person PK. A question the
 * host pushes (5001) opens the PK question dialog, its result (5002) the PK result dialog, both
 * read by PersonPkAnswerHelper from the command's question. When the question's countdown ends
 * while the host is not broadcasting (SubjectCountDownEvent), no result comes pushed: the result
 * of the question is fetched (GetSubjectResult) and shown the same way.
 */
package com.pingan.module.live.live.activity.part;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.SubjectCountDownEvent;
import com.pingan.module.live.live.activity.part.event.SubjectIMEvent;
import com.pingan.module.live.live.activity.widget.PkPersonMemberInfoViewHolder;
import com.pingan.module.live.live.activity.widget.PkResultViewHolder;
import com.pingan.module.live.live.core.http.GetSubjectInfo;
import com.pingan.module.live.live.core.http.GetSubjectResult;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.SubjectInfo;
import com.pingan.module.live.live.core.model.SubjectResult;
import com.pingan.module.live.live.core.presenter.PersonPkAnswerHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.AudiencePkAnswerView;
import com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder;

/**
 * Acts as the AudiencePkAnswerView for PersonPkAnswerHelper: the helper parses the JSON handed to
 * it and calls back onReceiveSubjectInfo or onReceiveSubjectResult, and each callback replaces
 * whatever PK dialog is already open.
 */
public class LivePersonPkAnswerPart extends BaseLivePart implements AudiencePkAnswerView {

    /**
     * Created with this part as its view, so whatever it parses comes back through the two
     * onReceive callbacks below.
     */
    private PersonPkAnswerHelper mPkAnswerHelper;
    /**
     * The one PK dialog currently on screen; each new question or result replaces it, and
     * onDestroy dismisses it.
     */
    private AbsDialogViewHolder mSubjectDialog;
    /**
     * Id of the latest question received; while it is null, a countdown event triggers no result
     * request.
     */
    private String mQuestionId;

    public LivePersonPkAnswerPart(LiveActivity activity) {
        super(activity);
        mPkAnswerHelper = new PersonPkAnswerHelper(this);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        // The base handling runs first for every event, before the PK-specific branches.
        super.onLiveEvent(event);
        if (event instanceof SubjectIMEvent) {
            SubjectIMEvent subjectIMEvent = (SubjectIMEvent) event;
            // the helper reads the command as a whole action: its question under "actionParam"
            String action = "{\"actionParam\":" + subjectIMEvent.getActionParam() + "}";
            // A subject command that is neither a question push nor a result push is ignored.
            if (subjectIMEvent.isPushQuestion()) {
                mPkAnswerHelper.parseAudienceSubjectInfo(action);
            } else if (subjectIMEvent.isPushResult()) {
                mPkAnswerHelper.parseAudienceSubjectResult(action);
            }
        } else if (event instanceof SubjectCountDownEvent && mQuestionId != null) {
            // Asks the server for this room's result of the remembered question; the room number
            // goes through String.valueOf because the request takes strings.
            XJLApiExecutor.execute(new GetSubjectResult(String.valueOf(CurLiveInfo.getRoomNum()), mQuestionId).build(),
                    new XJLApiSubscriber<GenericResp<GetSubjectInfo.Question>>() {
                        @Override
                        public void onNext(GenericResp<GetSubjectInfo.Question> resp) {
                            // Only a successful reply with a body is used; the body is serialized
                            // back to JSON and wrapped under actionParam like a pushed command, so
                            // both paths reach the helper in the same shape.
                            if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                                mPkAnswerHelper.parseAudienceSubjectResult("{\"actionParam\":" + JsonUtils.javaObj2String(resp.getBody()) + "}");
                            }
                        }

                        // A failed request is dropped silently, and no result dialog appears for
                        // that question.
                        @Override
                        public void onError(Throwable t) {
                        }
                    }, activity);
        }
    }

    /**
     * Factory hook for the question dialog's holder; LiveTeamPkAnswerPart overrides it to return
     * its team variant.
     */
    protected PkPersonMemberInfoViewHolder newSubjectInfoViewHolder(SubjectInfo subjectInfo) {
        return new PkPersonMemberInfoViewHolder(subjectInfo);
    }

    @Override
    public void onReceiveSubjectInfo(SubjectInfo subjectInfo) {
        // Stored before the dialog opens, so a later countdown event fetches the result of this
        // very question.
        mQuestionId = subjectInfo.questionId;
        showSubjectDialog(newSubjectInfoViewHolder(subjectInfo));
    }

    @Override
    public void onReceiveSubjectResult(SubjectResult subjectResult) {
        // The question id is kept after a result, so a later countdown event would fetch this
        // question's result again.
        showSubjectDialog(new PkResultViewHolder(subjectResult));
    }

    private void showSubjectDialog(AbsDialogViewHolder holder) {
        // The previous dialog is closed first, so a result replaces its question dialog instead of
        // stacking on it.
        if (mSubjectDialog != null) {
            mSubjectDialog.dismissDialog();
        }
        // Keeps the dialog handle returned by showDialog, so the next show or onDestroy can
        // dismiss it.
        mSubjectDialog = holder.showDialog(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is released before the last dialog is closed; mSubjectDialog is left set
        // after dismissal.
        mPkAnswerHelper.onDestroy();
        if (mSubjectDialog != null) {
            mSubjectDialog.dismissDialog();
        }
    }
}
