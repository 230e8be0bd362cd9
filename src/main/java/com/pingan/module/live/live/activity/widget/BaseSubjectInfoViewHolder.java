/*
 * The PK question dialog: state logo (SVGA), countdown, score, the question and its options, and a
 * bottom action button. Subclasses decide what the button does (onBottomBtnClick) and react to the
 * countdown (onCountDown each second, onCountDownEnd at zero). The exit button of
 * AbsSubjectViewHolder is added only when needShowExitBtn() says so.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.core.model.SubjectInfo;
import com.pingan.module.live.temp.widget.SubjectOptionViewgroup;

import org.greenrobot.eventbus.EventBus;

/**
 * init binds the views before initData, so subclass overrides of initData can use them. This class
 * never starts the countdown itself; a subclass calls startCountDown when it needs it.
 */
public abstract class BaseSubjectInfoViewHolder extends AbsSubjectViewHolder {

    /**
     * May be null; initData checks for that, but showSubjectPkScore and startCountDown read it
     * without a check, so call them only when it is set.
     */
    protected SubjectInfo mSubjectInfo;
    protected SVGAImageView mStateLogo;
    protected TextView mTimeView;
    protected TextView mTitleView;
    protected TextView mActionView;
    protected TextView mPkScore;
    protected TextView mScoreAnim;
    protected View mPkScoreAnimRl;
    protected SubjectOptionViewgroup mSubjectView;
    /**
     * Not null only while a countdown is running.
     */
    private CountDownTimer mTimer;

    public BaseSubjectInfoViewHolder(SubjectInfo subjectInfo) {
        mSubjectInfo = subjectInfo;
    }

    @Override
    protected View createContentView(Activity activity) {
        // Inflated with no parent view.
        return LayoutInflater.from(activity).inflate(R.layout.xjl_live_dialog_subject_pk, null);
    }

    @Override
    protected void init() {
        // Asked before initView runs, so an override must not depend on the view fields.
        if (needShowExitBtn()) {
            super.init();
        }
        initView();
        initData();
    }

    protected void initView() {
        mStateLogo = findView(R.id.zn_live_subject_state_logo);
        mTimeView = findView(R.id.zn_live_subject_time);
        mTitleView = findView(R.id.zn_live_subject_title);
        mPkScore = findView(R.id.zn_live_subject_pk_score);
        mScoreAnim = findView(R.id.zn_live_subject_pk_score_anim);
        mPkScoreAnimRl = findView(R.id.zn_live_subject_pk_score_anim_layout);
        mSubjectView = findView(R.id.zn_live_subject_options);
        // The action view is the only view this class registers itself on as click listener.
        mActionView = findViewAndSetOnClick(R.id.zn_live_subject_action);
    }

    protected void initData() {
        if (mSubjectInfo == null) {
            return;
        }
        // Both values are shown as they are, with no check for null.
        mTitleView.setText(mSubjectInfo.questionName);
        mSubjectView.setOptions(mSubjectInfo.options);
    }

    /** Whether the student's exit button is added; by default it is. */
    protected boolean needShowExitBtn() {
        return true;
    }

    protected void setStateLogoVisible(boolean visible) {
        mStateLogo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setChoiceAble(boolean choiceAble) {
        mSubjectView.setChoiceAble(choiceAble);
    }

    protected void setActionViewEnable(boolean enable) {
        mActionView.setEnabled(enable);
    }

    protected void setOptionSelectListener(SubjectOptionViewgroup.OnOptionSelectListener listener) {
        mSubjectView.setOptionSelectListener(listener);
    }

    protected void setIsSingleSelect(boolean singleSelect) {
        mSubjectView.setIsSingleSelect(singleSelect);
    }

    /** Shows the user's PK score when there is one. */
    protected void showSubjectPkScore() {
        // Gets its text from getScoreText; TextUtils.isEmpty treats null like "", so an empty or
        // missing score hides the view.
        String score = mSubjectInfo.getScoreText();
        mPkScore.setText(score);
        mPkScore.setVisibility(TextUtils.isEmpty(score) ? View.GONE : View.VISIBLE);
    }

    /** Counts mSubjectInfo.countDown seconds down; 0 or less ends at once. */
    protected void startCountDown() {
        // Cancels any earlier timer first, so calling this again never leaves two timers calling
        // back.
        cancelCountDown();
        int seconds = mSubjectInfo.countDown;
        if (seconds <= 0) {
            onCountDownEnd();
            return;
        }
        onCountDown(seconds);
        // Example: with countDown 10, onCountDown(10) runs at once, the ticks then report 10, 9
        // and so on down to 1, and onFinish ends the countdown.
        mTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so a tick arriving at 8995 ms left still reads 9 and not 8. The left
                // > 0 check keeps "0s" off the label; the end belongs to onFinish.
                int left = (int) ((millisUntilFinished + 999) / 1000);
                if (left > 0) {
                    onCountDown(left);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before onCountDownEnd, so a timer that a subclass starts from inside
                // onCountDownEnd is not overwritten with null afterwards.
                mTimer = null;
                onCountDownEnd();
            }
        };
        mTimer.start();
    }

    private void cancelCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Overrides should call super to keep the seconds label updated.
     */
    public void onCountDown(int countDown) {
        mTimeView.setVisibility(View.VISIBLE);
        mTimeView.setText(countDown + "s");
    }

    public void onCountDownEnd() {
        // Empties the label but leaves it visible.
        mTimeView.setText("");
    }

    protected abstract void onBottomBtnClick();

    @Override
    public void onClick(View v) {
        // Clicks from any other view do nothing here.
        if (v == mActionView) {
            onBottomBtnClick();
        }
    }

    protected void showToast(int resId) {
        // The toast goes out as an EventBus event, so showing it is left to whatever subscribes to
        // ToastEvent, and no context is needed here.
        EventBus.getDefault().post(new ToastEvent(resId));
    }

    @Override
    public void dismissDialog() {
        // The timer is cancelled before the parent dismisses, so no tick or end callback reaches
        // the views after the dialog has closed.
        cancelCountDown();
        super.dismissDialog();
    }
}
