/*
 * Trimming control bar for a short video: a frame strip whose selected range drives a duration
 * label, a three-step speed slider, a rotate button and a next/done button, with every change
 * forwarded to an IVideoTrimListener. The frame strip reports range changes through
 * onVideoRangeChanged, which stores the range in milliseconds, recomputes the whole-second
 * duration and pushes the play range to the listener. A speed change reuses the stored range and
 * pushes the new factor to both the strip and the listener. setMediaFile feeds the strip its file,
 * and the listener may be set at any time because every callback checks it for null.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoTrimListener;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;

import java.math.BigDecimal;

public class VideoTrimView extends LinearLayout implements VideoFrameListView.OnVideoRangeChangedListener {
    private TextView  mTvSpeedSlow;     //慢
    private TextView  mTvSpeedStandard; //标准
    private TextView  mTvSpeedFast;     //快
    private TextView  mTvSpeed;         //速度
    private TextView  mTvRotation;      //旋转
    private TextView  mTvSecond;        //时长
    private TextView  mTvNextStep;   //下一步
    private ConstraintLayout mSpeedLayout;  //速度布局
    private VideoFrameListView mVideoFrameListView;
    private IVideoTrimListener mListener;
    private PLMediaFile mMediaFile;
    /**
     * Selected range in milliseconds; begin starts at 0 and setMediaFile sets the end to the full
     * file length, so before any range callback the whole file counts as selected.
     */
    private long mSelectedBeginMs = 0;
    private long mSelectedEndMs = 0;
    /**
     * Playback factor, always one of 0.5, 1.0 or 2.0 as picked by the slider callback.
     */
    private float mSpeedValue = 1.0f;
    private SVCommonProgressBar mSeekBar;
    /**
     * Whole seconds of the selected range, written only by updateRangeText; the next button
     * accepts 10 to 60 inclusive.
     */
    private int mCurrentDuration;   // 选择的时长

    private MyProgressChangeCallback progressChangeCallback;

    private void initEvent() {
        mVideoFrameListView.setOnVideoRangeChangedListener(this);
        mTvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // Toggles between VISIBLE and INVISIBLE, so the hidden speed panel still keeps its
                // space in the layout.
                if (mSpeedLayout.getVisibility() != VISIBLE) {
                    mSpeedLayout.setVisibility(VISIBLE);
                } else {
                    mSpeedLayout.setVisibility(INVISIBLE);
                }
            }
        });
        mTvRotation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                if (mListener != null) {
                    mListener.updateRotation();
                }
            }
        });
        mTvNextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // Both bounds are tested against the whole-second value, so 9 is rejected while 10
                // and 60 pass.
                if(mCurrentDuration < 10){
                    ToastN.show(getContext(), getResources().getString(R.string.sv_time_cannot_less_than, 10L));
                    return;
                }

                if(mCurrentDuration > 60){
                    ToastN.show(getContext(), getResources().getString(R.string.sv_time_cannot_more_than, 60L));
                    return;
                }
                if (mListener != null) {
                    mListener.clickNextStep();
                }
            }
        });
        progressChangeCallback = new MyProgressChangeCallback();
        mSeekBar.setOnProgressChangedListener(progressChangeCallback);
    }

    /**
     * 滑动条拖动的时候速度改变的回调
     */
    class MyProgressChangeCallback implements SVCommonProgressBar.OnProgressChangedListener {

        @Override
        public void onProgressChanged(SVCommonProgressBar seekBar, int progress, boolean fromUser) {
            // Only user drags change the speed; progress changes made from code are ignored here.
            if(fromUser){
                float preSpeedValue = mSpeedValue;
                float speed = 0.5f;
                int progress1 = 0;
                // 100/3 is integer division, giving 33, and 100/3*2 gives 66: progress 0 to 32
                // snaps to 0 at 0.5x, 33 to 65 to 50 at 1.0x, 66 to 100 to 100 at 2.0x; a drag to
                // 40 snaps to 50 at normal speed.
                if(progress < 100/3){
                    progress1 = 0;
                    speed = 0.5f;
                } else if(progress < 100/3*2){
                    progress1 = 50;
                    speed = 1.0f;
                }else{
                    progress1 = 100;
                    speed = 2.0f;
                }

                mSeekBar.setProgress(progress1);
                // The bar is snapped even when the step is unchanged, but the strip and listener
                // are only told when the speed really changes.
                if(speed == mSpeedValue){
                    return;
                }
                mSpeedValue = speed;

                // Reuses the stored range so the listener receives the play range again before the
                // new speed.
                updateRangeText(mSelectedBeginMs, mSelectedEndMs);
                mVideoFrameListView.updateSpeed(mSpeedValue);
                if(mListener != null){
                    mListener.updateSpeed(mSpeedValue);
                }

            }

        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_trim_view, this);
        mVideoFrameListView = view.findViewById(R.id.video_frames_view);
        mTvSpeed = view.findViewById(R.id.sv_trim_tv_speed);
        mTvRotation = view.findViewById(R.id.sv_trim_tv_rotation);
        mTvSecond = view.findViewById(R.id.sv_trim_tv_second);
        mTvNextStep = view.findViewById(R.id.tv_sv_cut_nextStep);
        mSeekBar = view.findViewById(R.id.sv_trim_seek_bar);
        mTvSpeedSlow = view.findViewById(R.id.sv_trim_speed_slow);
        mTvSpeedStandard = view.findViewById(R.id.sv_trim_speed_standard);
        mTvSpeedFast = view.findViewById(R.id.sv_trim_speed_fast);

        mSpeedLayout = view.findViewById(R.id.cl_sv_trim_speed_layout);
    }

    private void initData() {
    }

    public VideoTrimView(Context context) {
        this(context, null);
    }

    public VideoTrimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views must be looked up before initEvent attaches listeners to them, hence this order.
     */
    public VideoTrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initData();
        initEvent();
    }

    /**
     * set given media file
     *
     * @param mediaFile PLMediaFile
     */
    public void setMediaFile(PLMediaFile mediaFile, boolean isLastStep) {
        mMediaFile = mediaFile;
        mTvNextStep.setText(isLastStep ? getContext().getResources().getString(R.string.short_video_done) : getContext().getResources()
                .getString(R.string.short_video_nextStep));
        // The strip is initialised with the new file, then the range end is reset to the full
        // length; the begin keeps whatever value it already held.
        mVideoFrameListView.init(getContext(), mMediaFile);
        mSelectedEndMs = mMediaFile.getDurationMs();
    }

    public void seekTo(long seekMs, long beginMs, long endMs) {
        mVideoFrameListView.seek(seekMs, beginMs, endMs);
    }

    @Override
    public void onVideoRangeChanged(long startMs, long endMs) {
        mSelectedBeginMs = startMs;
        mSelectedEndMs = endMs;
        updateRangeText(mSelectedBeginMs, mSelectedEndMs);
    }

    /**
     * update current text
     *
     * @param startMs  start time
     * @param endMs end time
     */
    private void updateRangeText(long startMs, long endMs) {
        // The float division keeps the fraction for the BigDecimal step, so a 12,500 ms range
        // rounds up to 13 and the label shows 13.
        float second = (endMs - startMs) / 1000f;
        BigDecimal b1 = new BigDecimal(second);
        mCurrentDuration = b1.setScale(0, BigDecimal.ROUND_UP).intValue();//保留0位小数
        mTvSecond.setText(getContext().getString(R.string.has_cut_time, mCurrentDuration));
        // Passes the fields rather than the parameters; both callers pass the fields, so the
        // values match.
        if (mListener != null)
            mListener.updatePlayRange(mSelectedBeginMs, mSelectedEndMs);
    }

    public void setIVideoTrimListener(IVideoTrimListener listener) {
        mListener = listener;
    }
}
