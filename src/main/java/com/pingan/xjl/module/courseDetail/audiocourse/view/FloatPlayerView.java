/*
 * Shows the audio player as a small overlay window above other apps. It inflates
 * fragment_float_player and wires the content area, play/pause button and close icon to an
 * OnAudioWidgetListener. Player callbacks (prepare, play, pause, stop, setProgress, onCompletion)
 * update the button and the circular progress image, and each reports its own code through
 * WebViewController. showFloatPlayer adds the view to the WindowManager once and later only moves
 * it vertically; hideFloatPlayer removes it. isAttached tracks whether the view is currently
 * added.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xueyuan.R;

public class FloatPlayerView extends ConstraintLayout implements IAudioWidget {

    private static final String TAG = "FloatPlayerView";
    /**
     * 底部tab margin bottom
     */
    private static final int BOTTOM_MARGIN_Y = 7;

    /**
     * 有tab的页面margin bottom
     */
    private static final int TAB_MARGIN_Y = 74;

    private FloatPlayerCircleProgressBarAndImageView floatPlayerCircleProgressBarAndImageView;

    private ConstraintLayout mLayout;
    private RelativeLayout mThumbnailLayout;
    private ImageView mThumbnail;
    private ImageView mAlbumArt;
    private TextView mTitle;
    private TextView mSubTitle;
    private FloatPlayerButton mFloatPlayerButton;
    private ImageView mCloseIv;
    private RelativeLayout mCloseLayout;
    private View mCollapseButton;

    private boolean isPlaying;

    /**
     * May be null; every click handler checks it before calling.
     */
    private OnAudioWidgetListener mListener;

    private long mDuration;
    private TextView mTimeText;

    private Animation mExpandAnim;
    private Animation mCollapseAnim;

    private String mCourseWareId, mCourseId;
    private WindowManager mWindowManager;

    public FloatPlayerView(Context context) {
        this(context, null);
    }

    public FloatPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * True only between addView in realShowFloatPlayer and removeView in hideFloatPlayer; it keeps
     * the view from being added twice, which WindowManager rejects.
     */
    private boolean isAttached = false;

    private void initialize(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_float_player, this);




        floatPlayerCircleProgressBarAndImageView = view.findViewById(R.id.pb_img_float_player);
        // Views
        mLayout = view.findViewById(R.id.layout);
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onContentClick();
                }

            }
        });
        // 240 of 255 makes the background slightly translucent; the layout must give it a
        // background, or this throws.
        mLayout.getBackground().setAlpha(240);

        mFloatPlayerButton = view.findViewById(R.id.play_or_pause_button);
        mFloatPlayerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only asks the listener; isPlaying changes later, when the player calls
                // play() or pause().
                if (!FloatPlayerView.this.isPlaying) {
                    if (mListener != null) mListener.onPlay();
                } else {
                    if (mListener != null) mListener.onPause();
                }
            }
        });

        mCloseIv = view.findViewById(R.id.iv_close);
        mCloseIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    // The show flag is cleared only when a listener is set.
                    mListener.onStop();
                    CourseDetailHelper.setShowAudioFloatView(false);
                }
            }
        });
        // Fetched once and used for every add, update and remove.
        mWindowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 按了关闭按钮后，不改变状态
     */
    private boolean isCollapsed = false;

    public boolean isCollapsed(){
        return isCollapsed;
    }

    public void collapse(){
        this.isCollapsed = true;
    }

    public void expand(){
        this.isCollapsed = false;
    }



    @Override
    public void prepare(String courseWareId, String imgUrl, String title, String originPrice, long duration, boolean success, String courseId, String teacherId) {
        // A null or empty URL keeps the image already shown.
        if (!TextUtils.isEmpty(imgUrl))
        {
            floatPlayerCircleProgressBarAndImageView.setDrawable(imgUrl);
        }
        mDuration = duration;
        mCourseId = courseId;
        // AudioService passes the play URL first and the courseware id last, in teacherId.
        mCourseWareId = teacherId;
        // Duration becomes the ring's maximum, so later setProgress values must use the same unit.
        floatPlayerCircleProgressBarAndImageView.setMaxProgress(mDuration);

        // Stop animation
        mFloatPlayerButton.stop();

        stopPlayThumbGif();

    }

    @Override
    public void play() {
        isPlaying = true;
        mFloatPlayerButton.start();

        // The thumbnail GIF starts only in the collapsed state.
        if (isCollapsed) {
            startPlayThumbGif();
        }
        floatPlayerCircleProgressBarAndImageView.imageStartAnimation();
        //上报播放
        WebViewController.getInstance().reportXSC(getContext(), mCourseWareId, "0001");
    }

    @Override
    public void pause() {
        isPlaying = false;
        mFloatPlayerButton.stop();

        stopPlayThumbGif();
        floatPlayerCircleProgressBarAndImageView.imageStopAnimation();
        //上报暂停
        WebViewController.getInstance().reportXSC(getContext(), mCourseWareId, "0002");

    }

    @Override
    public void stop() {
        // Unlike pause(), this leaves isPlaying and the play button unchanged.
        floatPlayerCircleProgressBarAndImageView.imageStopAnimation();
        WebViewController.getInstance().reportXSC(getContext(), mCourseWareId, "0003");
    }

    @Override
    @Deprecated
    public void skipToPrevious() {

    }

    @Override
    @Deprecated
    public void skipToNext() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setListener(OnAudioWidgetListener listener) {
        mListener = listener;
    }



    @Override
    public void setProgress(long progress) {
        // Progress goes straight to the ring, which divides it by the duration set in prepare.
        floatPlayerCircleProgressBarAndImageView.setProgress(progress);

        if (mDuration != 0) {
            long remain = mDuration - progress;
        }
    }

    @Override
    public void onCompletion() {
        XJLLog.d(TAG, " float player view play completion");

        WebViewController.getInstance().reportXSC(getContext(), mCourseWareId, "0004");
    }


    private String formatTime(long time) {
        // Example: 125000 ms gives 125 s, then 2 min 5 s, formatted "02:05"; minutes are not
        // capped, so 3725000 ms gives "62:05", and under 1000 ms gives "00:00".
        long second = time / 1000;
        long minute = 0;

        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }

        return String.format("%s:%s", minute >= 10 ? minute : ("0" + minute), second >= 10 ? second : ("0" + second));
    }


    public void showPlayThumbGifStop(){
        // Starts the GIF but marks the state as not playing, so the next button click calls
        // onPlay.
        startPlayThumbGif();
        isPlaying = false;
    }

    private void startPlayThumbGif() {
    }

    private void stopPlayThumbGif(){
    }

    public int dp2Px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 74dp at density 2.75
        // gives 203.5 + 0.5 = 204.
        return (int) (dpValue * scale + 0.5f);
    }


    public boolean isAttached() {
        return isAttached;
    }


    public void showFloatPlayer(final boolean hasTab) {
        // From API 23 the overlay needs the draw-over-apps permission; without it, this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getContext())) {
                realShowFloatPlayer(hasTab);
            }
        } else {
            realShowFloatPlayer(hasTab);
        }

    }

    public void realShowFloatPlayer(boolean hasTab) {
        if (isAttached) {
            // Reuses the params from the first add, so only y changes; the width stays as first
            // computed.
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            params.y = dp2Px(hasTab ? TAB_MARGIN_Y : BOTTOM_MARGIN_Y);
            mWindowManager.updateViewLayout(this, params);
        } else {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Window type by API level: 26+ uses an application overlay, 19 to 24 a toast window,
            // and 25 or below 19 a phone window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Not focusable, so key input stays with the app underneath while the overlay still
            // takes touches on itself.
            params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.y = dp2Px(hasTab ? TAB_MARGIN_Y : BOTTOM_MARGIN_Y);
            // 160dp wide when the content layout is visible, 48dp otherwise; this is measured only
            // when the view is first added.
            params.width = dp2Px(mLayout.getVisibility() == View.VISIBLE ? 160 : 48);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindowManager.addView(this, params);
            // Set after addView, so if addView throws, the next call tries to add again.
            isAttached = true;
        }
    }

    public void hideFloatPlayer() {
        if (isAttached) {
            // Removing the view and clearing the flag together lets a later showFloatPlayer add it
            // again with fresh params.
            mWindowManager.removeView(this);
            isAttached = false;
        }
    }

}
