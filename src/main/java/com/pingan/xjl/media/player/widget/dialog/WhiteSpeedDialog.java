/*
 * Lists playback speeds as tappable rows and reports the one the user picks. The rows are built
 * once in onCreate from mSpeeds, each tagged with its float value, and the row equal to
 * mSelectSpeed gets the accent color. show() recolors the existing rows from mSelectSpeed, so
 * calling setSpeed before showing moves the highlight. Tapping a row stores its speed, notifies
 * the listener and dismisses, while tapping the main background only dismisses.
 */
package com.pingan.xjl.media.player.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.media.player.R;
import com.pingan.xjl.media.player.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/********************************
 * 播放器倍速Dialog
 ******************************/
public class WhiteSpeedDialog extends Dialog implements View.OnClickListener {

    private final List<TextView> mTextViews = new ArrayList<>();
    private FrameLayout mFlMain;
    private LinearLayout mLlContent;
    private NestedScrollView nsvContainer;
    /**
     * Compared with == against the row tags, so a row is highlighted only on an exact match; 1.5f
     * matches 1.5f but not 1.49f.
     */
    private float mSelectSpeed = 1.0f;
    private final float[] mSpeeds;
    private onSpeedListener mOnSpeedListener;

    public WhiteSpeedDialog(Context context, float[] mSpeeds) {
        super(context, R.style.white_speed_dialog);
        this.mSpeeds = mSpeeds;
    }

    public void setOnSpeedListener(onSpeedListener onSpeedListener) {
        mOnSpeedListener = onSpeedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be found before setSpeeds adds rows into mLlContent.
        setContentView(R.layout.xjlplayer_dialog_white_speed);
        initView();
        setSpeeds();
    }

    private void initView() {
        mFlMain = findViewById(R.id.ll_main);
        mLlContent = findViewById(R.id.ll_content);
        nsvContainer = findViewById(R.id.nsv_container);
        mFlMain.setOnClickListener(this);
    }

    public void setSpeed(float speed) {
        mSelectSpeed = speed;
    }

    private void setSpeeds() {
        // A null array gives a dialog with no rows.
        if (mSpeeds != null) {
            for (float speed : mSpeeds) {
                createTextView(speed);
            }
        }
    }

    private void createTextView(float speed) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(16);
        // Orientation is read as each row is built, so a later rotation does not add or remove
        // dividers.
        boolean isScreenPortrait = ScreenUtils.isPortrait();
        int textColorPrimary;
        textColorPrimary = R.color.xjl_textColorPrimary;
        if (speed == mSelectSpeed) {
            textView.setTextColor(Views.getSkinColor(R.color.xjl_colorAccent));
        } else {
            textView.setTextColor(getContext().getResources().getColor(textColorPrimary));
        }
        // Exactly 1.0 shows the localized normal label, and any other value shows its float text
        // plus X; 1.5f gives 1.5X and 2f gives 2.0X.
        if (speed == 1.0f) {
            textView.setText(getContext().getString(R.string.xjlplayer_normal));
        } else {
            textView.setText(speed + "X");
        }
        // The tag is boxed to a Float and later unboxed in onClick and updata to identify the row.
        textView.setTag(speed);
        textView.setOnClickListener(this);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2pix(getContext(), 60));
        mLlContent.addView(textView, llp);
        // In portrait, a 0.5 dp divider follows every row except one whose speed is exactly 2.0.
        if (speed != 2.0F) {
            if (isScreenPortrait) {
                LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2pix(getContext(), 0.5f));
                View lineView = new View(getContext());
                lineView.setBackgroundColor(getContext().getResources().getColor(R.color.common_eeeeee));
                mLlContent.addView(lineView, lineParam);
            }
        }
        mTextViews.add(textView);
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than the background is a speed row, so its tag is read as that
        // row's speed.
        if (view != mFlMain) {
            mSelectSpeed = (float) view.getTag();
            if (mOnSpeedListener != null) {
                mOnSpeedListener.speed(mSelectSpeed);
            }
        }
        // Runs for both kinds of click.
        dismiss();
    }

    @Override
    public void show() {
        // On the first show the rows do not exist yet unless create() was called earlier, because
        // Dialog runs onCreate inside super.show(). This loop then does nothing, and
        // createTextView sets the first colors.
        updata();
        super.show();
    }

    private void updata() {
        for (TextView textView : mTextViews) {
            int textColorPrimary;
            textColorPrimary = R.color.xjl_textColorPrimary;
            if ((float) textView.getTag() == mSelectSpeed) {
                textView.setTextColor(Views.getSkinColor(R.color.xjl_colorAccent));
            } else {
                textView.setTextColor(getContext().getResources().getColor(textColorPrimary));
            }
        }
    }

    public interface onSpeedListener {
        void speed(float speed);
    }

}
