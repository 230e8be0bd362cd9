package com.pingan.hrxapp.widget.like;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The counter inside LikeView. changeNum keeps the new number for the slide that LikeView runs;
 * init (at the slide's end) shows it and puts the counter back in place. Liked counters are
 * drawn in the accent colour.
 */
public class LikeNumView extends TextView {

    private int num;
    private boolean liked;

    public LikeNumView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        show();
    }

    public void setNum(int num) {
        this.num = num;
        show();
    }

    public void changeNum(int num) {
        this.num = num;
    }

    /** Shows the current number and undoes the slide. */
    public void init() {
        setTranslationY(0);
        show();
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        show();
    }

    private void show() {
        setText(String.valueOf(num));
        setTextColor(liked ? Color.parseColor("#14336F") : Color.parseColor("#8A8F99"));
    }
}
