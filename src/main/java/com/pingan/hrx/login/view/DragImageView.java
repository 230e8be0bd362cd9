/*
 * Sizes itself from the background bitmap's aspect ratio plus a fixed track, draws both bitmaps
 * scaled to the view width, and turns drags into a horizontal offset clamped to the view. setUp
 * must supply the bitmaps first, since touch is refused while there is no background. The offset
 * stays in view pixels and is divided by scale() only when it is reported.
 */
package com.pingan.hrx.login.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pingan.hrx.login.net.responseBean.GetSlideResponseBean;

/**
 * The slide captcha: the background image with a gap, the piece at the gap's height, and a track
 * below. Dragging along the view moves the piece sideways; letting go reports how far it moved,
 * in the background image's pixels, to the listener. ok/fail colour the track; reset puts the
 * piece back to the start.
 */
public class DragImageView extends View {

    public interface DragListenner {
        void onDrag(GetSlideResponseBean extra, String moveX);
    }

    private static final int TRACK_DP = 40;
    private static final int STATE_IDLE = 0;
    private static final int STATE_OK = 1;
    private static final int STATE_FAIL = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private GetSlideResponseBean data;
    private Bitmap big;
    private Bitmap small;
    private float yScale;
    /** Piece offset in view pixels. */
    private float offset;
    private float downX;
    private boolean dragging;
    private int state = STATE_IDLE;
    private DragListenner listener;

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragListenner(DragListenner listener) {
        this.listener = listener;
    }

    /**
     * yScale is a fraction of the image area's height, not pixels. requestLayout is needed because
     * the measured height follows the new bitmap's ratio.
     */
    public void setUp(GetSlideResponseBean data, Bitmap big, Bitmap small, float yScale) {
        this.data = data;
        this.big = big;
        this.small = small;
        this.yScale = yScale;
        reset();
        requestLayout();
    }

    public void ok() {
        state = STATE_OK;
        invalidate();
    }

    /**
     * Only recolours the track; the piece keeps its offset and dragging stays possible, unlike
     * after ok.
     */
    public void fail() {
        state = STATE_FAIL;
        invalidate();
    }

    public void reset() {
        offset = 0;
        dragging = false;
        state = STATE_IDLE;
        invalidate();
    }

    /**
     * View pixels per background pixel, or 1 with no usable bitmap. Example: a 300 px wide image
     * in a 900 px view gives 3.
     */
    private float scale() {
        return big == null || big.getWidth() == 0 ? 1f : (float) getWidth() / big.getWidth();
    }

    private float track() {
        return TRACK_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math keeps the image's aspect ratio: width 900 and a 300x150 image give 450, and
        // with no bitmap the area is half the width. The track height is added below it, for
        // example 100 px at density 2.5.
        int imageHeight = big == null || big.getWidth() == 0 ? width / 2 : width * big.getHeight() / big.getWidth();
        setMeasuredDimension(width, imageHeight + (int) track());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float s = scale();
        float imageHeight = getHeight() - track();
        if (big != null) {
            rect.set(0, 0, getWidth(), imageHeight);
            canvas.drawBitmap(big, null, rect, paint);
        }
        if (small != null) {
            float top = yScale * imageHeight;
            rect.set(offset, top, offset + small.getWidth() * s, top + small.getHeight() * s);
            canvas.drawBitmap(small, null, rect, paint);
        }
        paint.setColor(state == STATE_OK ? Color.parseColor("#2E7D32")
                : state == STATE_FAIL ? Color.parseColor("#C62828") : Color.parseColor("#E0E0E0"));
        rect.set(0, imageHeight, getWidth(), getHeight());
        canvas.drawRect(rect, paint);
        paint.setColor(Color.parseColor("#14336F"));
        // The knob is as wide as the scaled piece, so it moves exactly under it; without a piece
        // it is a square as tall as the track.
        float knob = small == null ? track() : small.getWidth() * s;
        rect.set(offset, imageHeight, offset + knob, getHeight());
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches unhandled while there is no background or after ok, so
        // the piece cannot move then.
        if (big == null || state == STATE_OK) {
            return false;
        }
        float max = getWidth() - (small == null ? 0 : small.getWidth() * scale());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Stores the grab point relative to the piece, so a second drag continues from the
                // current offset instead of jumping.
                downX = event.getX() - offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    offset = Math.max(0, Math.min(max, event.getX() - downX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        // Converts back to image pixels: an offset of 270 at scale 3 reports "90".
                        listener.onDrag(data, String.valueOf(Math.round(offset / scale())));
                    }
                }
                return true;
            default:
                // Other actions, such as a cancel, end the drag without reporting.
                dragging = false;
                return true;
        }
    }
}
