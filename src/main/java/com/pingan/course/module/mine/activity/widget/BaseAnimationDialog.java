/*
 * A dialog that presents its picture with an entrance animation: the picture grows in while the
 * two effect views turn, then the text below fades in; when it is over, onAnimationEnded lets the
 * subclass make the dialog interactive.
 */
package com.pingan.course.module.mine.activity.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class BaseAnimationDialog extends Dialog {
    protected SVGAImageView animSvga1;
    protected SVGAImageView animSvga2;
    protected ImageView icon;
    protected LinearLayout descLayout;

    public BaseAnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
    }

    /** Called once the entrance animation has finished. */
    protected abstract void onAnimationEnded();

    @Override
    protected void onStart() {
        super.onStart();
        if (icon == null) {
            onAnimationEnded();
            return;
        }
        AnimatorSet set = new AnimatorSet();
        java.util.List<Animator> parts = new java.util.ArrayList<>();
        parts.add(ObjectAnimator.ofFloat(icon, View.SCALE_X, 0f, 1f));
        parts.add(ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0f, 1f));
        if (animSvga1 != null) {
            parts.add(ObjectAnimator.ofFloat(animSvga1, View.ROTATION, 0f, 360f));
        }
        if (animSvga2 != null) {
            parts.add(ObjectAnimator.ofFloat(animSvga2, View.ROTATION, 360f, 0f));
        }
        if (descLayout != null) {
            descLayout.setAlpha(0f);
            Animator fade = ObjectAnimator.ofFloat(descLayout, View.ALPHA, 0f, 1f);
            fade.setStartDelay(300);
            parts.add(fade);
        }
        set.playTogether(parts);
        set.setDuration(600);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationEnded();
            }
        });
        set.start();
    }
}
