/*
 * A horizontal row of three views: an optional " (" label, a LikeNumView counter and an optional
 * ") " label. The XML constructor reads the starting count, the liked state and whether each
 * bracket is shown. Each onMeasure pass rebuilds an animation that slides the counter down by half
 * the row height and then calls init() on it. changeNum uses that animation to show a count change
 * and flip the like state. Before the first measure, or while the animation runs, it only sets the
 * number.
 */
package com.pingan.hrxapp.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.hrxapp.R;

public class LikeView extends LinearLayout {

    private LikeNumView likeNumView;
    private TextView leftTextView;

    private TextView rightTextView;
    private AnimatorSet animatorSet;
    /**
     * Duration in milliseconds given to the slide animator that onMeasure builds.
     */
    private int mAnimTime = 500;
    /**
     * Set by setLike and flipped by changeNum each time it starts the animation, so it counts
     * animated changes since the last setLike.
     */
    private boolean isLike = false;

    /**
     * Both flags hide their bracket and also drop its width from the sum in onMeasure.
     */
    private boolean showleft = true;
    private boolean showright = true;
    /**
     * Builds the same children as the XML constructor but reads no attributes, so both brackets
     * stay visible and the counter keeps its own starting value.
     */
    public LikeView(Context context) {
        super(context);

        setOrientation(HORIZONTAL);


        leftTextView = new TextView(getContext());
        leftTextView.setText(" (");
        leftTextView.setTextColor(getResources().getColor(R.color.login_48_color));
        addView(leftTextView);
        // The cast is valid only after addView, which gives the child LinearLayout.LayoutParams;
        // reading them earlier would not give that type.
        LayoutParams leftParams = (LayoutParams) leftTextView.getLayoutParams();
        leftParams.gravity = Gravity.CENTER;
        leftParams.bottomMargin = 5;
        leftTextView.setLayoutParams(leftParams);

        likeNumView = new LikeNumView(getContext());
        addView(likeNumView);

        rightTextView = new TextView(getContext());
        rightTextView.setTextColor(getResources().getColor(R.color.login_48_color));

        rightTextView.setText(") ");
        addView(rightTextView);
        LayoutParams rightParams = (LayoutParams) rightTextView.getLayoutParams();
        rightParams.gravity = Gravity.CENTER;
        rightParams.bottomMargin = 5;
        rightTextView.setLayoutParams(rightParams);

    }

    public LikeView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);

        setOrientation(HORIZONTAL);


        leftTextView = new TextView(getContext());
        leftTextView.setText(" (");
        leftTextView.setTextColor(getResources().getColor(R.color.login_48_color));
        addView(leftTextView);
        LayoutParams leftParams = (LayoutParams) leftTextView.getLayoutParams();
        leftParams.gravity = Gravity.CENTER;
        leftParams.bottomMargin = 5;
        leftTextView.setLayoutParams(leftParams);

        likeNumView = new LikeNumView(getContext());
        addView(likeNumView);

        rightTextView = new TextView(getContext());
        rightTextView.setTextColor(getResources().getColor(R.color.login_48_color));

        rightTextView.setText(") ");
        addView(rightTextView);
        LayoutParams rightParams = (LayoutParams) rightTextView.getLayoutParams();
        rightParams.gravity = Gravity.CENTER;
        rightParams.bottomMargin = 5;
        rightTextView.setLayoutParams(rightParams);


        // Attributes are read only after likeNumView exists, because setNum and setLike below
        // write straight into it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeView, defStyleAttr, 0);
        int num=typedArray.getInt(R.styleable.LikeView_likeNum,0);
        boolean isLiked=typedArray.getBoolean(R.styleable.LikeView_liked,false);
        likeNumView.setNum(num);
        (LikeView.this).setLike(isLiked);
        showleft = typedArray.getBoolean(R.styleable.LikeView_showleft,true);
        showright=typedArray.getBoolean(R.styleable.LikeView_showright,true);
        leftTextView.setVisibility(showleft?VISIBLE:GONE);
        rightTextView.setVisibility(showright?VISIBLE:GONE);
        typedArray.recycle();
    }


    /**
     * Passes a defStyleAttr of 0, so only values set in the XML tag or its style are read.
     */
    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The animation exists only after the first onMeasure and starts only when idle. For example,
     * two quick calls animate the first value; the second, arriving mid-slide, just sets its
     * number and leaves isLike unchanged.
     */
    public void changeNum(int num) {
        if (animatorSet!=null&&!animatorSet.isRunning()){
            likeNumView.changeNum(num);
            isLike=!isLike;
            animatorSet.start();
        }else {
            likeNumView.setNum(num);
        }
    }

    public void setNum(int num) {
        likeNumView.setNum(num);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() jumps the slide to its final state and fires onAnimationEnd, so likeNumView.init()
        // still runs when the view leaves the window mid-animation.
        if (animatorSet!=null){
            animatorSet.end();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With a measured height of 60 the counter slides from 0 to 30 pixels down.
        int translateY = getMeasuredHeight() / 2;

        ObjectAnimator animator = ObjectAnimator.ofInt(likeNumView, "translationY", 0, translateY);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                likeNumView.init();
            }
        });
        animator.setDuration(mAnimTime);
        // A new set replaces the idle one on every measure pass, so the slide distance always
        // follows the latest measured height.
        if (animatorSet == null || !animatorSet.isRunning()) {
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator);
        }
        // The width is rebuilt from the visible children only. For example, 20 + 40 + 20 gives 80,
        // or 60 when showright is false; the height stays as measured by super.
        setMeasuredDimension((showleft&&leftTextView!=null?leftTextView.getMeasuredWidth():0)+likeNumView.getMeasuredWidth()+(showright&&rightTextView!=null?rightTextView.getMeasuredWidth():0), getMeasuredHeight());
    }




    /**
     * Sets the state without animating; invalidate only redraws this row, and the counter handles
     * its own display.
     */
    public void setLike(boolean like) {
        this.isLike = like;
        likeNumView.setLiked(this.isLike);


        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        likeNumView.setEnabled(enabled);
        leftTextView.setEnabled(enabled);
        // Each bracket gets one fixed ARGB color when enabled and another when disabled, replacing
        // the color set in the constructor.
        leftTextView.setTextColor(enabled?0xffa5a5a8:0xff1d1d26);
        rightTextView.setEnabled(enabled);
        rightTextView.setTextColor(enabled?0xffa5a5a8:0xff1d1d26);

    }
}
