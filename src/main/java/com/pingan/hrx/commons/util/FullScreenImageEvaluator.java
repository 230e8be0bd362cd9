package com.pingan.hrx.commons.util;

import android.animation.TypeEvaluator;

/** Animates an image view between two states: position, scale and background alpha, each linearly. */
public class FullScreenImageEvaluator implements TypeEvaluator<FullScreenImageEvaluator.ViewProperty> {

    @Override
    public ViewProperty evaluate(float fraction, ViewProperty start, ViewProperty end) {
        return new ViewProperty(
                start.x + (end.x - start.x) * fraction,
                start.y + (end.y - start.y) * fraction,
                start.scaleX + (end.scaleX - start.scaleX) * fraction,
                start.scaleY + (end.scaleY - start.scaleY) * fraction,
                Math.round(start.alpha + (end.alpha - start.alpha) * fraction));
    }

    public static class ViewProperty {
        private final float x;
        private final float y;
        private final float scaleX;
        private final float scaleY;
        private final int alpha;

        public ViewProperty(float x, float y, float scaleX, float scaleY, int alpha) {
            this.x = x;
            this.y = y;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.alpha = alpha;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public int getAlpha() {
            return alpha;
        }
    }
}
