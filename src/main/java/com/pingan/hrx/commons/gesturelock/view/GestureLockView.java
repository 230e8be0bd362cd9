package com.pingan.hrx.commons.gesturelock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3 x 3 gesture pad. The tips line takes the top fifth of the view; the dots sit below it in
 * a square grid, dot i (0..8, row by row) in the centre of its cell. A finger drawing over at least
 * MIN_POINTS dots gives the pattern as the string of dot numbers (e.g. "0125") to the callback,
 * which says through Result whether it was right; a wrong pattern is shown red for a moment.
 */
public class GestureLockView extends View {

    /** Told of each finished pattern. */
    public interface Callback {
        void onGestureFinished(String pwd, Result result);
    }

    /** The callback's verdict on a pattern. */
    public static class Result {
        private boolean right;

        public void setRight(boolean right) {
            this.right = right;
        }

        public boolean isRight() {
            return right;
        }
    }

    public static final int MIN_POINTS = 4;
    private static final int ERROR_COUNT = 5;
    private static final long CLEAR_DELAY_MS = 800L;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private final Runnable clearRunnable = this::clearPattern;

    private Callback callback;
    private String tips = "";
    private String tempPwd = "";
    private boolean showError;
    private boolean error;
    private float touchX = -1;
    private float touchY = -1;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6f);
        tipsPaint.setTextAlign(Paint.Align.CENTER);
        tipsPaint.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setShowTips(String tips) {
        this.tips = tips == null ? "" : tips;
        invalidate();
    }

    /** Shows the tips in the error colour. */
    public void setShowError(boolean showError) {
        this.showError = showError;
        invalidate();
    }

    /** Marks the pattern on the pad as wrong (red) until it is cleared. */
    public void setError(boolean error) {
        this.error = error;
        invalidate();
    }

    /** Keeps the first pattern of a set-up, "" to forget it. */
    public void saveTempPwd(String pwd) {
        this.tempPwd = pwd == null ? "" : pwd;
    }


    /** How many wrong patterns the verify screen allows. */
    public int getErrorCount() {
        return ERROR_COUNT;
    }

    public void onDestory() {
        removeCallbacks(clearRunnable);
        callback = null;
    }

    private float tipsHeight() {
        return getHeight() / 5f;
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight() - tipsHeight()) / 3f;
    }

    /** Centre x of dot i. */
    public float dotX(int i) {
        float left = (getWidth() - cellSize() * 3) / 2f;
        return left + cellSize() * (i % 3 + 0.5f);
    }

    /** Centre y of dot i. */
    public float dotY(int i) {
        return tipsHeight() + cellSize() * (i / 3 + 0.5f);
    }

    private int dotAt(float x, float y) {
        float radius = cellSize() / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - dotX(i);
            float dy = y - dotY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void clearPattern() {
        selected.clear();
        error = false;
        touchX = touchY = -1;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearRunnable);
                clearPattern();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(event.getX(), event.getY());
                if (dot >= 0 && !selected.contains(dot)) {
                    selected.add(dot);
                }
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touchX = touchY = -1;
                finishPattern();
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void finishPattern() {
        if (selected.isEmpty()) {
            return;
        }
        if (selected.size() < MIN_POINTS) {
            error = true;
            setShowError(true);
            postDelayed(clearRunnable, CLEAR_DELAY_MS);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i : selected) {
            sb.append(i);
        }
        Result result = new Result();
        if (callback != null) {
            callback.onGestureFinished(sb.toString(), result);
        }
        if (!result.isRight()) {
            error = true;
        }
        invalidate();
        postDelayed(clearRunnable, result.isRight() ? 0L : CLEAR_DELAY_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int normal = Color.parseColor("#FFB0B7C3");
        int chosen = error ? Color.parseColor("#FFE53935") : Color.parseColor("#FF14336F");
        tipsPaint.setColor(showError ? Color.parseColor("#FFE53935") : Color.parseColor("#FF333333"));
        canvas.drawText(tips, getWidth() / 2f, tipsHeight() / 2f, tipsPaint);
        float radius = cellSize() / 6f;
        for (int i = 0; i < 9; i++) {
            dotPaint.setColor(selected.contains(i) ? chosen : normal);
            canvas.drawCircle(dotX(i), dotY(i), radius, dotPaint);
        }
        if (!selected.isEmpty()) {
            linePaint.setColor(chosen);
            Path path = new Path();
            path.moveTo(dotX(selected.get(0)), dotY(selected.get(0)));
            for (int k = 1; k < selected.size(); k++) {
                path.lineTo(dotX(selected.get(k)), dotY(selected.get(k)));
            }
            if (touchX >= 0) {
                path.lineTo(touchX, touchY);
            }
            canvas.drawPath(path, linePaint);
        }
    }
}
