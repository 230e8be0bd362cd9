/*
 * Draws a microphone button that, while active, swaps its icon for two expanding ripple images and
 * three vertically pulsing bars. startAnima builds every animation and starts a ripple chain: the
 * first ripple's start schedules the second 400 ms later, and the second's end restarts the first.
 * The loop therefore runs every 1200 ms until stopAnima sets isStop, cancels everything and shows
 * the icon again. The isStop flag lets the listeners ignore callbacks that arrive after stopping.
 */
package com.pingan.hrx.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pingan.hrx.commons.R;

public class VoiceButton extends FrameLayout {

    private ImageView mPhoneImageView;
    private ImageView mImageView1 = null;
    private ImageView mImageView2 = null;
    private ImageView mLine1View = null;
    private ImageView mLine2View = null;
    private ImageView mLine3View = null;

    private ScaleAnimation scaleAnimation1 =null;
    private ScaleAnimation scaleAnimation2=null;
    private ScaleAnimation line1ScaleAnima;
    private ScaleAnimation line2ScaleAnima;
    private ScaleAnimation line3ScaleAnima;
    private ImageView centerBgImage;
    /**
     * Checked in every ripple listener, so end callbacks caused by cancel or clearAnimation cannot
     * restart the chain.
     */
    private boolean isStop = false;//停止后不再让动画效果生效

    public VoiceButton(Context context) {
        super(context);
        this.initView(context);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    /**
     * 加载view
     * @param context
     */
    private void initView(Context context) {
      // Inflated without a parent and added as the only direct child at the end of initView.
      FrameLayout layout=(FrameLayout)inflate(getContext(),R.layout.layout_voicebutton,null);
        centerBgImage = (ImageView) layout.findViewById(R.id.centerImage_bg);
        mLine1View = (ImageView)layout.findViewById(R.id.image_line1);
        mLine2View = (ImageView)layout.findViewById(R.id.image_line2);
        mLine3View = (ImageView)layout.findViewById(R.id.image_line3);
        mPhoneImageView = (ImageView)layout.findViewById(R.id.microphone);
        // The two ripple images are created in code with the same drawable and centred over the
        // inflated layout.
        mImageView1 = new ImageView(context);
        mImageView2 = new ImageView(context);
        mImageView1.setBackgroundResource(R.mipmap.img_annual_summary_dot_wave);
        mImageView2.setBackgroundResource(R.mipmap.img_annual_summary_dot_wave);
        //居中显示
        LayoutParams params2=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params2.gravity=Gravity.CENTER;
        mImageView1.setLayoutParams(params2);
        mImageView2.setLayoutParams(params2);
        // Both ripples stay invisible until startAnima shows them.
        mImageView1.setVisibility(INVISIBLE);
        mImageView2.setVisibility(INVISIBLE);
        layout.addView(mImageView1);
        layout.addView(mImageView2);
        this.addView(layout);
    }

    /**启动动画*/
    public void startAnima(){
        // Cleared so the listeners chain again after an earlier stopAnima.
        isStop = false;
        mPhoneImageView.setVisibility(INVISIBLE);
        mImageView1.setVisibility(VISIBLE);
        mImageView2.setVisibility(VISIBLE);
        mLine1View.setVisibility(VISIBLE);
        mLine2View.setVisibility(VISIBLE);
        mLine3View.setVisibility(VISIBLE);

        // Grows each ripple from nothing to 1.8 times its size around its centre over 800 ms.
        scaleAnimation1 = new ScaleAnimation(0.0f, 1.8f, 0.0f, 1.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setDuration(800);
        scaleAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The listener uses scaleAnimation2, which is assigned below; it starts the second
                // ripple from this callback rather than at once.
                if (!isStop) {
                    mImageView1.setVisibility(VISIBLE);
                    mImageView2.setVisibility(GONE);
                    //延时mImageView2
                    scaleAnimation2.setStartOffset(400);
                    mImageView2.startAnimation(scaleAnimation2);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isStop) {
                    mImageView1.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mImageView1.startAnimation(scaleAnimation1);

        scaleAnimation2 = new ScaleAnimation(0.0f, 1.8f, 0.0f, 1.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(800);
        scaleAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(!isStop) {
                    mImageView2.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(!isStop) {
                    // Restarting the first ripple closes the loop; its start callback schedules
                    // the second ripple again.
                    mImageView1.startAnimation(scaleAnimation1);
                    mImageView2.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //动画
        //第一个参数和第二个参数代表放大或缩小的程度，1.0表示不会放大和缩小
        line1ScaleAnima=new ScaleAnimation(1.0f, 1.0f, 1.0f,1.4f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.0f);
        line1ScaleAnima.setRepeatCount(Animation.INFINITE);
        line1ScaleAnima.setDuration(300);
        line1ScaleAnima.setRepeatMode(Animation.REVERSE);
        mLine1View.startAnimation(line1ScaleAnima);

        // The middle bar shrinks to half its height around its centre and back, in the same 300 ms
        // rhythm.
        line2ScaleAnima=new ScaleAnimation(1.0f, 1.0f, 1.0f,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        line2ScaleAnima.setRepeatCount(Animation.INFINITE);
        line2ScaleAnima.setDuration(300);
        line2ScaleAnima.setFillAfter(true);
        line2ScaleAnima.setRepeatMode(Animation.REVERSE);
        mLine2View.startAnimation(line2ScaleAnima);

        // The third bar moves between 0.7 and full height, pivoting a little above its centre.
        line3ScaleAnima=new ScaleAnimation(1.0f, 1.0f, 0.7f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.4f);
        line3ScaleAnima.setRepeatCount(Animation.INFINITE);
        line3ScaleAnima.setDuration(300);
        line3ScaleAnima.setRepeatMode(Animation.REVERSE);
        line3ScaleAnima.setFillAfter(true);
        mLine3View.startAnimation(line3ScaleAnima);
    }

    /**
     * If this runs before startAnima, the animation fields are still null; the
     * NullPointerException is caught and printed after isStop is set.
     */
    public void stopAnima() {
        try {
            isStop = true;
            // isStop is set first, so the end callbacks fired by these cancels do nothing.
            scaleAnimation1.cancel();scaleAnimation2.cancel();//停止动画
            mImageView1.clearAnimation();
            mImageView2.clearAnimation();
            mPhoneImageView.setVisibility(VISIBLE);
            mImageView1.setVisibility(INVISIBLE);
            mImageView2.setVisibility(INVISIBLE);

            line1ScaleAnima.cancel();line2ScaleAnima.cancel();line3ScaleAnima.cancel();
            mLine1View.clearAnimation();
            mLine2View.clearAnimation();
            mLine3View.clearAnimation();
            // The bars end up invisible and the microphone icon visible, which matches the state
            // before the first start.
            mLine1View.setVisibility(INVISIBLE);
            mLine2View.setVisibility(INVISIBLE);
            mLine3View.setVisibility(INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给中间的背景添加点击事件
     * @param l
     */
    public void setOnCenterBackgroundImageClickListener(View.OnClickListener l) {
        // Only the centre background image receives the click, not the whole button.
        centerBgImage.setOnClickListener(l);
    }
}
