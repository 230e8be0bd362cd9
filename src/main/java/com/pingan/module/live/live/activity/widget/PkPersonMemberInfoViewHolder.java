/*
 * Shows a PK quiz question, lets audience members pick options and sends the chosen options to the
 * server with LiveCommitAnswer. It stores whether the answer was correct in preferences under
 * KEY_PK_IS_ANSWER_CORRECT plus the questionId, and PkResultViewHolder reads that flag later. The
 * base class drives the countdown through onCountDown and onCountDownEnd. If the countdown ends
 * before a manual submit, an empty answer is sent and recorded as wrong. When the host is not
 * broadcasting, the activity then receives a SubjectCountDownEvent. getTeamId supplies the team
 * field of the request, and subclasses can override it.
 */
package com.pingan.module.live.live.activity.widget;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.TimeUtil;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.SubjectCountDownEvent;
import com.pingan.module.live.live.core.http.LiveCommitAnswer;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.SubjectInfo;
import com.pingan.module.live.live.core.presenter.SvgaParseHelper;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.temp.widget.SubjectOptionViewgroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PkPersonMemberInfoViewHolder extends BaseSubjectInfoViewHolder implements SubjectOptionViewgroup.OnOptionSelectListener {

    /**
     * Last remaining count reported by onCountDown, set to 0 when the countdown ends;
     * getCommitAnswerTime subtracts it from the configured countDown.
     */
    private int mCountDown;
    /**
     * Set in submitAnswer after a non-empty selection is sent and cleared when that request fails
     * in time, so while true the bottom button dismisses the dialog instead of submitting.
     */
    private boolean hasSubmitAnswer;
    /**
     * True when the countdown ended with no manual submit; onCommitAnswerFail uses it to choose
     * between a retry and a locked state.
     */
    public boolean hasOverTime;
    public boolean hasCountDownFinish;//是否已经倒计时结束
    private List<String> mSelectOptions; //支持多选
    private static final String SUBJECT_SUBJECT_HAS_ANSWER_SVGA = "subject/subject_has_answer.svga";
    /**
     * The questionId is appended, so each question gets its own flag, e.g. key prefix + "123" for
     * question 123.
     */
    public static final String KEY_PK_IS_ANSWER_CORRECT = "pk_is_answer_correct";//全能pk是否答对

    public PkPersonMemberInfoViewHolder(SubjectInfo subjectInfo) {
        super(subjectInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        setStateLogoVisible(mSubjectInfo.isAudience());
    }

    @Override
    protected void initData() {
        super.initData();
        // The submit button appears only for audience members and starts disabled; onOptionSelect
        // enables it once something is selected.
        mActionView.setVisibility(mSubjectInfo.isAudience() ? View.VISIBLE : View.GONE);
        mActionView.setText(mActivity.getResources().getString(R.string.zn_live_live_subject_submit_answer));
        mActionView.setEnabled(false);
        setChoiceAble(mSubjectInfo.isAudience());
        setOptionSelectListener(this);
        setIsSingleSelect(mSubjectInfo.isSingleSelect);
        showSubjectPkScore();
        // The countdown starts last, after the selection mode and listener are in place, so
        // callbacks find a fully set up view.
        startCountDown();
    }

    @Override
    protected boolean needShowExitBtn() {
        return mSubjectInfo.isAudience();
    }

    @Override
    public void onCountDown(int countDown) {
        super.onCountDown(countDown);
        this.mCountDown = countDown;
    }

    @Override
    public void onCountDownEnd() {
        hasCountDownFinish = true;
        mCountDown = 0;
        // Assistants never auto-submit; they, and users who already submitted, only have the timer
        // hidden.
        if (!hasSubmitAnswer && !mSubjectInfo.isAssistant()) {//未提交
            hasOverTime = true;
            mTimeView.setText("");
            // The answer is recorded as wrong before the request, so a timeout counts as incorrect
            // even if the request fails; a successful response overwrites it with the server's
            // result.
            PreferenceUtils.saveBooleanVal(KEY_PK_IS_ANSWER_CORRECT + mSubjectInfo.questionId, false);
            // An empty string means no option was chosen; getCommitAnswerTime now yields the full
            // countDown because mCountDown was zeroed above.
            commitAnswer("");
        } else {//已提交或为助教，隐藏倒计时
            mTimeView.setVisibility(View.GONE);
        }
        setChoiceAble(false);
        setActionViewEnable(false);
        if (!CurLiveInfo.mHostBroadcasting) {
            // When both configs are set, the person PK event wins over the team PK event.
            if (CurLiveInfo.mHasPersonPkSubjectConfig) {//全能pk
                ((LiveActivity) mActivity).dispatchLiveEvent(LiveConstants.LIVE_PERSON_PK_ANSWER_PART, new SubjectCountDownEvent());
            } else if (CurLiveInfo.mHasTeamPkSubjectConfig) {//团队全能pk
                ((LiveActivity) mActivity).dispatchLiveEvent(LiveConstants.LIVE_TEAM_PK_ANSWER_PART, new SubjectCountDownEvent());
            }
        }
    }



    @Override
    public void onOptionSelect(int index, boolean isChecked) {
        // The check uses the whole current selection, not the toggled index, so unchecking the
        // last chosen option disables the button again.
        if(ObjectUtils.isEmpty(mSubjectView.getSelectOptions())) {
            mActionView.setEnabled(false);
        } else {
            mActionView.setEnabled(true);
        }
    }

    @Override
    protected void onBottomBtnClick() {

        if(mSubjectInfo == null) {
            return;
        }

        if(!NetworkUtils.isNetworkConnected()){
            EventBus.getDefault().post(new ToastEvent(R.string.zn_live_network));
            return;
        }

        // Options and button are locked before the request so a second tap cannot send twice;
        // onCommitAnswerFail unlocks them if the request fails in time.
        if(!hasSubmitAnswer) {
            setChoiceAble(false);
            mActionView.setEnabled(false);
            submitAnswer();
        } else {
            dismissDialog();
        }
    }

    private void submitAnswer() {
        XJLLog.i("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer by hand @ " + TimeUtil.getInstance().getCurrentDate() + ", servertime:" + TimeUtil.getInstance().getCurrentServerDate());
        mSelectOptions = mSubjectView.getSelectOptions();
        // With no selection nothing is sent and hasSubmitAnswer stays false.
        if(ObjectUtils.isEmpty(mSelectOptions)) {
            return;
        }

        hasSubmitAnswer = true;
        commitAnswer(getOptions());
    }

    private void commitAnswer(String options) {
        XJLLog.i("--live_subject--", "PkPersonMemberInfoViewHolder --commitAnswer(" + options + ") -- Submit answer @ " + TimeUtil.getInstance().getCurrentDate() + ", servertime:" + TimeUtil.getInstance().getCurrentServerDate());
        // The request carries questionId, the comma-joined options, elapsed time, the room number
        // as a string, the constant 2 and the team id; results arrive in the subscriber below.
        XJLApiExecutor.execute(new LiveCommitAnswer(mSubjectInfo.questionId, options, getCommitAnswerTime(),String.valueOf(CurLiveInfo.getRoomNum()), 2, getTeamId()).build(), new XJLApiSubscriber<GenericResp<LiveCommitAnswer.Entity>>() {
            @Override
            public void onNext(GenericResp<LiveCommitAnswer.Entity> resp) {
                if(resp == null) {
                    XJLLog.e("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer false: resp = null");
                    onCommitAnswerFail();
                    return;
                }
                XJLLog.i("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer resp: code = " + resp.getCode());
                // Code 10045 is handled apart from other failures: the answer is marked wrong and
                // the button disabled, with no toast and no option reset.
                if(10045 == resp.getCode()) {
                    XJLLog.e("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer false: network exception!");
                    PreferenceUtils.saveBooleanVal(KEY_PK_IS_ANSWER_CORRECT + mSubjectInfo.questionId, false);
                    mActionView.setEnabled(false);
                    return;
                }
                // A success needs both a non-null body and isSuccess; anything else goes to the
                // failure path.
                if (resp.getBody() != null && resp.isSuccess()) {
                    onCommitAnswerSuccess(resp.getBody());
                } else {
                    XJLLog.e("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer false: body = null || !resp.isSuccess()");
                    onCommitAnswerFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.e("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer false, onError = " + e.getMessage());
                onCommitAnswerFail();
            }
        }, mActivity);
    }

    /**
     * 提交答案成功，请求结果成功
     */
    private void onCommitAnswerSuccess(LiveCommitAnswer.Entity result) {
        if(result == null) {
            return;
        }
        XJLLog.i("--live_subject--", "PkPersonMemberInfoViewHolder --- Submit answer success: resp = " + result.toString());
        //提交成功
        mActionView.setEnabled(false);
        // The server's isCorrect replaces any earlier value under this question's key.
        PreferenceUtils.saveBooleanVal(KEY_PK_IS_ANSWER_CORRECT + mSubjectInfo.questionId, result.isCorrect());
        boolean hasOverTime = this.hasOverTime;
    }

    /**
     * 请求失败
     */
    private void onCommitAnswerFail() {
        showToast(R.string.zn_live_live_subject_commit_answer_fail);
        //提交失败
        if(!hasOverTime && !hasCountDownFinish) {
            XJLLog.i("--live_subject--", "PkPersonMemberInfoViewHolder --- onCommitAnswerFail() -- Not over time -- Reset option state!");
            hasSubmitAnswer = false;
            mSubjectView.resetOptionState();
            setChoiceAble(true);
            mActionView.setEnabled(true);
        } else { //变灰，不可以继续提交
            XJLLog.i("--live_subject--", "PkPersonMemberInfoViewHolder --- onCommitAnswerFail() -- Over time");
            PreferenceUtils.saveBooleanVal(KEY_PK_IS_ANSWER_CORRECT + mSubjectInfo.questionId, false);
            mActionView.setEnabled(false);
        }

    }

    /**
     * 答题所用时间
     */
    private long getCommitAnswerTime() {
        // Elapsed time is the configured countDown minus what remains, e.g. 30 - 12 = 18; after
        // the countdown ends it equals countDown.
        return mSubjectInfo.countDown - mCountDown;
    }

    private String getOptions() {
        // Joins the options with commas and no trailing separator, e.g. ["A","C"] gives "A,C"; a
        // null or empty list gives "".
        if(ObjectUtils.isEmpty(mSelectOptions)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i<mSelectOptions.size(); i++) {
            sb.append(mSelectOptions.get(i));
            if(i < mSelectOptions.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    private void startAnim(String url, int loopCount) {
        SvgaParseHelper parseHelper = new SvgaParseHelper();
        parseHelper.parse(mActivity, url, mStateLogo, loopCount);
    }

    /**
     * Individual PK sends an empty team id; PkTeamMemberInfoViewHolder overrides this.
     */
    protected String getTeamId() {
        return "";
    }
}
