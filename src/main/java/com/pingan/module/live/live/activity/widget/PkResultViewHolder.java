/*
 * Shows the result of a PK question with a bottom button that closes the dialog. The button text
 * depends on whether the user is a member. For audience users whose flag, stored by
 * PkPersonMemberInfoViewHolder for this questionId, says they answered correctly, it plays a
 * two-stage score animation. First the score wiggles and pulses. Then it floats up and fades,
 * after which the static score view is shown again.
 */
package com.pingan.module.live.live.activity.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.SubjectResult;
import com.pingan.module.live.live.core.presenter.SvgaParseHelper;
import com.pingan.module.live.live.util.AnimUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 全能pk结果
 */
public class PkResultViewHolder extends BaseSubjectResultViewHolder{

    private static final String SUBJECT_ANSWER_OK_SVGA = "subject/subject_answer_ok.svga";
    private static final String SUBJECT_ANSWER_FAIL_SVGA = "subject/subject_answer_fail.svga";

    public PkResultViewHolder(SubjectResult subjectInfo) {
        super(subjectInfo);
    }

    @Override
    protected void initData() {
        super.initData();
        mActionView.setText(getText());
        mActionView.setVisibility(View.VISIBLE);
        mActionView.setEnabled(true);
        setStateLogoVisible(mSubjectInfo.isAudience());
        // The flag defaults to false, so a question with no stored result plays no animation.
        if (mSubjectInfo.isAudience() && PreferenceUtils.getBooleanVal(PkPersonMemberInfoViewHolder.KEY_PK_IS_ANSWER_CORRECT + ((SubjectResult) mSubjectInfo).questionId, false)) {
            startScoreAnim();
        }
    }

    private String getText() {
        // Members are offered going back to the questions, everyone else going back to the live
        // stream.
        if(MySelfInfo.getInstance().isMember()) {
            return mActivity.getResources().getString(R.string.zn_live_back_to_continue_subject);
        } else {
            return mActivity.getResources().getString(R.string.zn_live_back_to_see_live);
        }
    }

    @Override
    protected void onBottomBtnClick() {
        if(mSubjectInfo == null) {
            return;
        }

        // Without a network only a toast is posted and the dialog stays open.
        if(!NetworkUtils.isNetworkConnected()){
            EventBus.getDefault().post(new ToastEvent(R.string.zn_live_network));
            return;
        }

        dismissDialog();
    }

    private void startAnim(String url, int loopCount) {
        SvgaParseHelper parseHelper = new SvgaParseHelper();
        parseHelper.parse(mActivity, url, mStateLogo, loopCount);
    }

    private void startScoreAnim() {
        // INVISIBLE keeps the static score's layout space while the animated copy is shown in its
        // place.
        mPkScore.setVisibility(View.INVISIBLE);
        mScoreAnim.setVisibility(View.VISIBLE);
        mScoreAnim.setText(mSubjectInfo.getScoreText());
        mPkScoreAnimRl.setVisibility(View.VISIBLE);

        //左右摇摆
        ObjectAnimator rotationX = ObjectAnimator.ofFloat(mPkScoreAnimRl, "rotation", 0, -6, 0, 6, 0, -6, 0, 6, 0, -6, 0, 6, 0, -6, 0, 6, 0, -6, 0, 6, 0, -6, 0, 6, 0);
        rotationX.setDuration(960);
        //图片缩放
        ValueAnimator scaleAnim =  ValueAnimator.ofFloat(1.0f, 1.4f, 1.0f);
        scaleAnim.setDuration(1000);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                mPkScoreAnimRl.setScaleX(value);
                mPkScoreAnimRl.setScaleY(value);
            }
        });

        AnimatorSet animSet = new AnimatorSet();

        // The set starts 500 ms after start(), and its end (after the 1000 ms scale) triggers the
        // second stage.
        animSet.setStartDelay(500);
        animSet.playTogether(rotationX, scaleAnim);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                startAnimDispear();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animSet.start();
    }

    private void startAnimDispear() {
        //Y轴
        ObjectAnimator translationY = AnimUtils.getTranslateYAnim(mPkScoreAnimRl,0, -SizeUtils.dp2px(60), 1000, 0, 0, 2);

        //不透明度
        ObjectAnimator alpha = AnimUtils.getAlphaAnim(mPkScoreAnimRl, 1.0f, 0.1f, 1000, 0, 0, 2);

        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(100);
        set.playTogether(translationY, alpha);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The static score comes back only on a normal end; a cancelled set leaves the
                // animated copy in place.
                mPkScoreAnimRl.setVisibility(View.GONE);
                mPkScore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }
}
