/*
 * Picture view that can be zoomed with two fingers (1x to 4x), double-tapped to zoom in and out,
 * and dragged when the picture is larger than the view. The picture starts fitted to the width
 * and placed at the top. Taps on the picture go to the OnPhotoTapListener; reaching the bottom
 * end of the picture by dragging is reported to the OnScrollEndListner.
 */
package com.pingan.xjl.module.im.common.pictureselector.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;
    private OnScrollEndListner scrollEndListener;
    private boolean endReported;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = currentScale();
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = currentScale() > 1.01f ? 1f : 2f;
                float factor = target / currentScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF r = displayRect();
                if (photoTapListener != null && r != null && r.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnScrollEndListener(OnScrollEndListner listener) {
        scrollEndListener = listener;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Zooming works on the image matrix, so the view always keeps MATRIX.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The parent constructor may set a drawable before the fields exist; onSizeChanged resets later.
        if (baseMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1.01f);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        endReported = false;
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            apply();
            return;
        }
        float scale = (float) getWidth() / d.getIntrinsicWidth();
        baseMatrix.postScale(scale, scale);
        float h = d.getIntrinsicHeight() * scale;
        if (h < getHeight()) {
            baseMatrix.postTranslate(0, (getHeight() - h) / 2);
        }
        apply();
    }

    private float currentScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the picture inside the view, then shows it and checks for the bottom end. */
    private void apply() {
        RectF r = displayRect();
        if (r != null) {
            float dx = 0;
            float dy = 0;
            if (r.width() <= getWidth()) {
                dx = (getWidth() - r.width()) / 2 - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < getWidth()) {
                dx = getWidth() - r.right;
            }
            if (r.height() <= getHeight()) {
                dy = (getHeight() - r.height()) / 2 - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < getHeight()) {
                dy = getHeight() - r.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
            r = displayRect();
            if (!endReported && scrollEndListener != null && r.height() > getHeight() && r.bottom <= getHeight() + 1) {
                endReported = true;
                scrollEndListener.scrollEnd();
            }
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
