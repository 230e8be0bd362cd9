/*
 * Builds and runs the login screen's chained property animations: moving a logo and a line image
 * up and morphing them into a thin stretched bar, stretching a single view open, and revealing
 * text views one after another or all at once. Each step is an ObjectAnimator or AnimatorSet whose
 * end listener starts the next step, so a sequence advances only as its earlier stages finish. The
 * single shared mAnimiFinishListener is read only when the last stage ends, so it must be set
 * before that point. The no-argument callback ends the enter animations, and the three-argument
 * one ends the text reveals.
 */
package com.pingan.hrx.login.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.login.R;

/**
 * 登录动画工厂
 */
public class LoginAnimFactory {

    //切换登录方式动画过程动画

    private final int mIconMoveUpDuration = 400;//横线与图标上移速度
    private final int mIconFradeDuration = 200;//icon 变线速度
    private final int mIconChangeLineDuration = 150;//icon变线后 线条缩放速度
    private final int mViewAppearDuration = 100;//展现View duration
    private final int mViewMoveUpDuration = 125;//切换View 上移duration
    private final int mViewMoveDownDuration = 300;//切换View 下移duration

    private boolean mIsErrorTextAnimPlaying;


    /**
     * Receives the end of every sequence. It may be null, in which case each sequence simply stops
     * without any notice.
     */
    private LoginAnimiFinishListener mAnimiFinishListener;

    /**
     * Moves view and view2 up together by needMoveUp pixels over 400 ms, then morphs them. view
     * gets a theme-tinted logo and view2 gets the gray line image, both shrink to 0.2 scale, view
     * is hidden, and view2 stretches into a thin bar before onLoginAnimFinish() fires. Both views
     * must be ImageViews or the casts throw.
     */
    public void playLoginEnterAnimSet(View view2, View view, int needMoveUp, int isPhone) {
        // A negative translation moves upward: needMoveUp 120 slides the view from 0 to -120 px.
        ObjectAnimator mAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{0.0f, (float) (-needMoveUp)});
        mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnim.setDuration(400);
        ObjectAnimator mAnim2 = ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y, new float[]{0.0f, (float) (-needMoveUp)});
        mAnim2.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnim2.setDuration(400);
        final AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(new Animator[]{mAnim, mAnim2});
        // The listener sits on mAnim rather than on set1. Both children share the 400 ms duration,
        // so the morph starts when the pair finishes.
        mAnim.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Draws the logo through a SRC_IN color filter, which keeps each pixel's alpha but
                // replaces its color with commons_theme_color. The result is a single-color copy
                // of the logo shape, drawn into a new bitmap of the same size and config.
                Bitmap bitmapResource = BitmapFactory.decodeResource(HrxApplication.getInstance().getResources(), R.mipmap.hrxlogo);
                Bitmap bitmap = Bitmap.createBitmap(bitmapResource.getWidth(), bitmapResource.getHeight(), bitmapResource.getConfig());
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColorFilter(new PorterDuffColorFilter(HrxApplication.getInstance().getResources().getColor(R.color.commons_theme_color), PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmapResource, 0.0f, 0.0f, paint);
                ((ImageView) view).setImageBitmap(bitmap);
                ((ImageView) view2).setImageBitmap(BitmapFactory.decodeResource(HrxApplication.getInstance().getResources(), R.drawable.login_edittext_bg_gray));
                // f is the vertical scale that equals 1 dp divided by the tinted logo's height: 1
                // dp = 3 px and a 150 px bitmap give f = 0.02. The stage-three listener captures
                // it as its end value.
                float f = (DensityUtil.dip2px(HrxApplication.getInstance(), 1.0f) * 1.0f) / ((float) bitmap.getHeight());
                LogUtils.i("f-->:" + f + "   bitmap.getHeight():" + bitmap.getHeight());
                // Stage two shrinks both views to 20% in X and Y and fades view to 30% over 200
                // ms. All five animators use the AccelerateDecelerate interpolator set on their
                // AnimatorSet.
                ObjectAnimator mAnimH = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f, 0.2f});
                mAnimH.setDuration(200);
                ObjectAnimator mAnimv2 = ObjectAnimator.ofFloat(view2, View.SCALE_Y, new float[]{1.0f, 0.2f});
                mAnimv2.setDuration(200);
                DensityUtil.getScreenWidth(HrxApplication.getInstance());
                DensityUtil.dip2px(HrxApplication.getInstance(), 20.0f);
                bitmap.getWidth();
                ObjectAnimator mAnimW = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0f, 0.2f});
                mAnimW.setDuration(200);
                ObjectAnimator mAnimw2 = ObjectAnimator.ofFloat(view2, View.SCALE_X, new float[]{1.0f, 0.2f});
                mAnimw2.setDuration(200);
                ObjectAnimator mAnim03 = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{1.0f, 0.3f});
                mAnim03.setDuration(200);
                final AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.playTogether(new Animator[]{mAnimH, mAnimW, mAnim03, mAnimv2, mAnimw2});
                set.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // With View.GONE, view stops taking layout space while view2 becomes
                        // the only visible shape.
                        view.setVisibility(View.GONE);
                        view2.setVisibility(View.VISIBLE);
                        // Stage three starts view2 from the 0.2 scale left by stage two, so there
                        // is no jump. Over 150 ms it reaches f vertically and 8 horizontally, a
                        // 40-fold widening from 0.2.
                        ObjectAnimator mAnimh3 = ObjectAnimator.ofFloat(view2, View.SCALE_Y, new float[]{0.2f, f});
                        mAnimh3.setDuration(150);
                        ObjectAnimator mAnimw3 = ObjectAnimator.ofFloat(view2, View.SCALE_X, new float[]{0.2f, 8.0f});
                        mAnimw3.setDuration(150);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(new Animator[]{mAnimh3, mAnimw3});
                        set.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The listener is read at the moment of finishing, so a listener
                                // set after start() is still called.
                                if (LoginAnimFactory.this.mAnimiFinishListener != null) {
                                    LoginAnimFactory.this.mAnimiFinishListener.onLoginAnimFinish();
                                }
                            }
                        });
                        set.start();
                    }
                });
                set.start();
            }
        });
        set1.start();
    }

    /**
     * Shows view and stretches it horizontally from 0.2 to 8 times over 150 ms, matching the last
     * stage of the four-argument overload, then calls onLoginAnimFinish(). The jump to 0.2 width
     * scale happens as soon as the animator starts.
     */
    public void playLoginEnterAnimSet(final View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator mAnimw3 = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{0.2f, 8.0f});
        mAnimw3.setDuration(150);
        mAnimw3.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (LoginAnimFactory.this.mAnimiFinishListener != null) {
                    LoginAnimFactory.this.mAnimiFinishListener.onLoginAnimFinish();
                }
            }
        });
        mAnimw3.start();
    }

    /**
     * Reveals v by fading it in while it slides from 50 px below its rest place to 26 px below
     * over 100 ms, then slides it the rest of the way to 0 over 125 ms.
     * listener.onFinish(currentPosition) is called as soon as the 100 ms fade ends, before the
     * slide completes. This is what lets showOtherTextView overlap consecutive reveals.
     */
    public void showOtherText(int position, final View v, final int currentPosition, final OtherListener listener) {
        v.setVisibility(View.VISIBLE);
        ObjectAnimator mAnim = new ObjectAnimator();
        mAnim = ObjectAnimator.ofFloat(v, View.ALPHA, new float[]{0.0f, 1.0f});
        mAnim.setDuration(100);
        ObjectAnimator mAnim2 = new ObjectAnimator();
        mAnim2 = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, new float[]{50.0f, 26.0f});
        v.setPivotY((float) v.getHeight());
        mAnim2.setDuration(100);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(new Animator[]{mAnim, mAnim2});
        set.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // listener may be null; the slide still runs.
                if (listener != null) {
                    listener.onFinish(currentPosition);
                }

                ObjectAnimator mAnim3 = new ObjectAnimator();
                mAnim3 = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, new float[]{26.0f, 0.0f});
                mAnim3.setInterpolator(new AccelerateDecelerateInterpolator());
                mAnim3.setDuration(125);

                mAnim3.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ObjectAnimator mAnim = new ObjectAnimator();
                        mAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, new float[]{0, 0.0f});
                        mAnim.setInterpolator(new DecelerateInterpolator());
                        mAnim.setDuration(300);
                        mAnim.start();
                    }
                });
                mAnim3.start();
            }
        });
        set.start();
    }

    /**
     * Private callback, used only by showOtherTextView to learn which index has finished its fade.
     */
    private interface OtherListener {
        public void onFinish(int position);
    }

    /**
     * Entry point for the staggered reveal. An empty array starts nothing and never calls the
     * finish listener.
     */
    public void showOtherText(boolean isSimpleVerifyLogin, int isPhone, View... mArr) {
        if (mArr.length != 0) {
            showOtherTextView(isSimpleVerifyLogin, isPhone, 0, mArr);
        }
    }

    /**
     * Reveals all views at once: each fades in and rises from 50 to -4 px in 225 ms, overshooting,
     * then settles from -4 to 0 over 300 ms on a decelerating curve. The settle animators are
     * started from each child's end listener and are not part of wholeSet. So the finish listener
     * fires when the 225 ms stage ends, while the settle is still running.
     */
    public void showOtherTextTogether(boolean isSimpleVerifyLogin, final int isPhone, View... mArr) {
        AnimatorSet wholeSet = new AnimatorSet();

        for (final View v : mArr) {
            AnimatorSet set = new AnimatorSet();
            v.setVisibility(View.VISIBLE);
            ObjectAnimator mAnim = new ObjectAnimator();
            mAnim = ObjectAnimator.ofFloat(v, View.ALPHA, new float[]{0.0f, 1.0f});
            mAnim.setDuration(225);
            ObjectAnimator mAnim2 = new ObjectAnimator();
            mAnim2 = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, new float[]{50.0f, -4.0f});
            v.setPivotY((float) v.getHeight());
            mAnim2.setDuration(225);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.playTogether(new Animator[]{mAnim, mAnim2});
            set.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ObjectAnimator mAnim = new ObjectAnimator();
                    mAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, new float[]{-4.0f, 0.0f});
                    mAnim.setInterpolator(new DecelerateInterpolator());
                    mAnim.setDuration(300);
                    mAnim.start();
                }
            });
            // Each call adds this child to wholeSet, to run alongside the children added before
            // it.
            wholeSet.playTogether(new Animator[]{set});
        }

        wholeSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mAnimiFinishListener != null) {
                    // out is always null here; isPhone and isSimpleVerifyLogin are passed through
                    // unchanged.
                    mAnimiFinishListener.onLoginAnimFinish(null, isPhone, isSimpleVerifyLogin);
                }
            }
        });
        wholeSet.start();
    }

    /**
     * Reveals mArr[currentPosition], then recurses to the next index when its fade ends. Because
     * onFinish fires after the 100 ms fade, three views start at about 0, 100 and 200 ms. The
     * finish listener is called at about 300 ms, while the last view is still sliding. isPhone is
     * passed into showOtherText's position parameter.
     */
    private void showOtherTextView(final boolean isSimpleVerifyLogin, final int isPhone, final int currentPosition,
                                   final View... mArr) {
        if (currentPosition < mArr.length) {
            showOtherText(isPhone, mArr[currentPosition], currentPosition, new OtherListener() {
                public void onFinish(int position) {
                    // position equals currentPosition, so this compares the index just shown with
                    // the last index.
                    if (position < mArr.length - 1) {
                        showOtherTextView(isSimpleVerifyLogin, isPhone, currentPosition + 1, mArr);
                    } else if (mAnimiFinishListener != null) {
                        mAnimiFinishListener.onLoginAnimFinish(null, isPhone, isSimpleVerifyLogin);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setLoginAnimiFinishListener(LoginAnimiFinishListener mAnimiFinishListener) {
        this.mAnimiFinishListener = mAnimiFinishListener;
    }

    /**
     * Callback for the end of a sequence: the no-argument form ends the enter animations. The
     * three-argument form ends the text reveals and is called with null, isPhone and
     * isSimpleVerifyLogin.
     */
    public interface LoginAnimiFinishListener {
        void onLoginAnimFinish();

        void onLoginAnimFinish(View out, int in, boolean cut);
    }
}
