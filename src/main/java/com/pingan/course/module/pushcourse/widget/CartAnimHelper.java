/*
 * The "fly into the cart" animation: a small copy of the course picture leaves the tapped view and
 * moves in an arc to the cart view, over the given layer, and is removed when it arrives.
 */
package com.pingan.course.module.pushcourse.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.xueyuan.R;

public class CartAnimHelper {

    /**
     * Does nothing if any of the four views is null; context gives the image size and the flying
     * view.
     */
    public static void circleMoveAnim(ViewGroup rootView, View startView, View targetView, final ViewGroup layer,
                                      Context context, String imageUrl) {
        if (rootView == null || startView == null || targetView == null || layer == null) {
            return;
        }
        int[] layerAt = new int[2];
        int[] startAt = new int[2];
        int[] endAt = new int[2];
        // All three positions are window coordinates, so subtracting the layer's position gives
        // places inside the layer.
        layer.getLocationInWindow(layerAt);
        startView.getLocationInWindow(startAt);
        targetView.getLocationInWindow(endAt);
        int size = context.getResources().getDimensionPixelSize(R.dimen.push_course_cart_anim_size);
        final ImageView flying = new ImageView(context);
        XJLImageLoader.target(flying).loadCircleImg(imageUrl, R.drawable.placeholder_chicken);
        layer.addView(flying, new ViewGroup.LayoutParams(size, size));

        // This centres the picture on the tapped view: with startAt x 300, layer x 0, width 100
        // and size 40, startX = 300 + 50 - 20 = 330.
        float startX = startAt[0] - layerAt[0] + startView.getWidth() / 2f - size / 2f;
        float startY = startAt[1] - layerAt[1] + startView.getHeight() / 2f - size / 2f;
        float endX = endAt[0] - layerAt[0] + targetView.getWidth() / 2f - size / 2f;
        float endY = endAt[1] - layerAt[1] + targetView.getHeight() / 2f - size / 2f;
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point is halfway across and two picture sizes above the higher end, so the
        // path bows upward. With startY 800, endY 1200 and size 40, the control y is 720.
        path.quadTo((startX + endX) / 2f, Math.min(startY, endY) - size * 2, endX, endY);
        final PathMeasure measure = new PathMeasure(path, false);
        final float[] point = new float[2];
        // The animator runs over distance along the path, from 0 to its length, and getPosTan
        // turns each distance into an x,y point.
        ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                measure.getPosTan((Float) animation.getAnimatedValue(), point, null);
                // The path points are layer coordinates used as translations, so the view is
                // expected to sit at the layer's top-left.
                flying.setTranslationX(point[0]);
                flying.setTranslationY(point[1]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the copy is removed from the layer
                // either way.
                layer.removeView(flying);
            }
        });
        animator.start();
    }
}
