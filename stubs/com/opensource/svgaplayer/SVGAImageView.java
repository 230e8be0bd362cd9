/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): an ImageView that "plays" its
 * SVGADrawable for the entity's length times the loops (0 = until stopped), reporting repeats
 * and the finish to its callback. Nothing is drawn.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward, Forward
    }

    private int loops;
    private boolean clearsAfterStop = true;
    /**
     * The fill mode is stored here but never applied in this stub. The library uses it to choose
     * whether the first or the last frame stays shown when playback ends without clearing.
     */
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean animating;
    private int played;

    /**
     * This stub only ever calls onRepeat and onFinished from here, plus onPause when paused. It
     * never calls onStep, whereas the library reports each frame to the callback through onStep
     * while playing.
     */
    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            played++;
            if (loops > 0 && played >= loops) {
                stopAnimation(clearsAfterStop);
                if (callback != null) {
                    callback.onFinished();
                }
            } else {
                if (callback != null) {
                    callback.onRepeat();
                }
                postDelayed(this, loopMillis());
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    private long loopMillis() {
        Drawable d = getDrawable();
        if (d instanceof SVGADrawable && ((SVGADrawable) d).getVideoItem() != null) {
            SVGAVideoEntity e = ((SVGADrawable) d).getVideoItem();
            return e.getFPS() > 0 ? e.getFrames() * 1000L / e.getFPS() : 1000L;
        }
        return 1000L;
    }

    public void startAnimation() {
        removeCallbacks(loopEnd);
        animating = true;
        played = 0;
        postDelayed(loopEnd, loopMillis());
    }

    public void pauseAnimation() {
        removeCallbacks(loopEnd);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(loopEnd);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
