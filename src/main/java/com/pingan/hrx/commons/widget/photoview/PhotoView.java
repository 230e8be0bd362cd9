/*
 * Three matrices work together. baseMatrix fits the drawable centred in the view, suppMatrix holds
 * the user's zoom and pan, and drawMatrix is their product applied as the image matrix. A scale
 * gesture detector feeds pinches into zoom, and a gesture detector handles taps, double taps,
 * drags and long presses. A new drawable or a size change clears the zoom and fits again. The zoom
 * stays between 1 and maxScale.
 */
package com.pingan.hrx.commons.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import pl.droidsonroids.gif.GifImageView;

/**
 * An image view for looking at a picture: the picture fits the view, can be pinched up to the
 * maximum scale (a double tap toggles it) and dragged while enlarged; a single tap goes to the
 * OnViewTapListener.
 */
public class PhotoView extends GifImageView {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Rebuilt by fit on every new drawable or size change.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Holds only uniform scale and translation, which lets getScale read the zoom from one value.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Set to base then supp in apply; it is the matrix the view draws with.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * The ceiling for pinch zoom and the level that a double tap jumps to.
     */
    private float maxScale = 3f;
    private OnViewTapListener viewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must use the matrix scale type, or setImageMatrix has no effect on drawing.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is required for the detector to report the taps and
                // scrolls that follow.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At zoom 1 this asks for factor 3 (the default maxScale) and jumps to 3. At zoom
                // 2 it asks for factor 0.5, which reaches 1 and resets.
                zoom(getScale() > 1f ? 1f / getScale() : maxScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Dragging moves the picture only while it is enlarged.
                if (getScale() > 1f) {
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Forwards the long press as a long click, so an OnLongClickListener set on this
                // view fires.
                performLongClick();
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** The zoom on top of the fitted picture: 1 when not enlarged. */
    public float getScale() {
        // This reads suppMatrix only, so it returns the user's zoom relative to the fitted
        // picture, not the total scale.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the picture is drawn now, in view coordinates; null without a picture. */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // The same RectF instance is filled and returned on every call, so callers that keep it
        // should copy it.
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; the scale detector goes first, and the event counts as
        // handled if either uses it.
        boolean handled = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call setImageDrawable before this class's fields are set,
        // so suppMatrix can still be null here.
        if (suppMatrix != null) {
            suppMatrix.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void zoom(float factor, float focusX, float focusY) {
        // Clamps the new zoom to [1, maxScale]. For example, zoom 2 with factor 2 and maxScale 3
        // gives target 3, so f is 1.5.
        float target = Math.max(1f, Math.min(maxScale, getScale() * factor));
        float f = target / getScale();
        suppMatrix.postScale(f, f, focusX, focusY);
        // Reaching zoom 1 also clears any pan, so the picture returns to its centred fit.
        if (target == 1f) {
            suppMatrix.reset();
        }
        apply();
    }

    /** Fits the picture into the view, centred. */
    private void fit() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // While the view is unmeasured, or the drawable has no intrinsic size, baseMatrix stays
        // identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        // Post-concatenating supp after base makes the zoom and pan act in view coordinates on the
        // fitted picture.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
