/*
 * Runs the recording control bar. It maps a VideoRecordState onto which buttons and labels are
 * visible, shows the elapsed time, and forwards delete-last, next-step, import and record taps to
 * an IVideoRecordListener. The caller drives it by calling setRecordState when the state changes
 * and setTime as recording progresses; getRecordProgressView exposes the progress button itself.
 * The panel starts in NORMAL_STATE, where a static start image stands in for the progress button
 * until the first tap.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoRecordListener;

public class VideoRecordControlPannel extends RelativeLayout
{

    private View                      mRootView;
    private LinearLayout              mLayoutDeletaLast;
    private LinearLayout              mLayoutNextStep;
    private TextView                  mRecordTime;
    private LinearLayout              mLayoutImport;
    private VideoRecordProgressView   mRecordProgressView;

    private IVideoRecordListener      iVideoRecordListener;

    private ImageView                 ivRecordInit;
    private ImageView ivNextStep;
    private TextView tvNextStep;
    /**
     * The last state passed to setRecordState; it starts at NORMAL_STATE.
     */
    private VideoRecordState          mCurrentState             = VideoRecordState.NORMAL_STATE;

    public VideoRecordControlPannel(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Views come first, then the initial state, then listeners, because both later steps touch
        // the inflated views.
        initViews();
        initData();
        initEvent();
    }

    public VideoRecordControlPannel(Context context)
    {
        this(context, null);
    }

    public VideoRecordControlPannel(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    private void initEvent()
    {
        mLayoutDeletaLast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if (iVideoRecordListener != null)
                {
                    iVideoRecordListener.onClickDeleteLast();
                }
            }
        });
        
        mLayoutNextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if (iVideoRecordListener != null)
                {
                    iVideoRecordListener.onClickNextStep();
                }
            }
        });
        
        mLayoutImport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if (iVideoRecordListener != null)
                {
                    iVideoRecordListener.onClickImport();
                }
            }
        });
        
        // After the first tap, further record taps come from the progress button itself.
        mRecordProgressView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if (iVideoRecordListener != null)
                {
                    iVideoRecordListener.onClickRecord();
                }
            }
        });
        
        ivRecordInit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The first tap swaps the start image for the progress button and resets its
                // timing reference before the record tap is reported.
                mRecordProgressView.setVisibility(View.VISIBLE);
                ivRecordInit.setVisibility(View.GONE);
                mRecordProgressView.initLastUpdateTime();
                ViewClickLock.target(v);
                if (iVideoRecordListener != null)
                {
                    iVideoRecordListener.onClickRecord();
                }
            }
        });
        
    }

    private void initData()
    {
        setRecordState(mCurrentState);
    }

    private void initViews()
    {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.video_control_pannel, this);
        mLayoutDeletaLast = (LinearLayout) mRootView.findViewById(R.id.layout_sv_record_deleteLast);
        mLayoutNextStep = (LinearLayout) mRootView.findViewById(R.id.layout_sv_record_nextStep);
        mLayoutImport = (LinearLayout) mRootView.findViewById(R.id.layout_sv_record_import);
        ivRecordInit = (ImageView) mRootView.findViewById(R.id.iv_record_init);
        mRecordProgressView = (VideoRecordProgressView) mRootView.findViewById(R.id.record_button);
        mRecordTime = (TextView) mRootView.findViewById(R.id.tv_record_time);
        ivNextStep = (ImageView) mRootView.findViewById(R.id.iv_sv_record_nextStep);
        tvNextStep = (TextView) mRootView.findViewById(R.id.tv_sv_record_nextStep);
    }

    /**
     * 设置录制状态，切换录制时间的显示
     */
    public void setRecordState(VideoRecordState state)
    {
        mCurrentState = state;
        // Only COMPLETE_STATE disables the record button, so it no longer takes taps.
        mRecordProgressView.setEnabled(state != VideoRecordState.COMPLETE_STATE);// 是否可点击
        switch (state) {
            // Returns the panel to its starting look: time and delete hidden, import and start
            // image shown, and the progress button hidden and reset.
            case NORMAL_STATE:
                mRecordTime.setVisibility(View.GONE);
                mLayoutDeletaLast.setVisibility(View.GONE);
                mLayoutImport.setVisibility(View.VISIBLE);
                ivRecordInit.setVisibility(View.VISIBLE);
                mRecordProgressView.setVisibility(View.INVISIBLE);
                mRecordProgressView.reset();
                break;
            // While recording, delete and import are hidden and the time label shows.
            case RECORDING_STATE:
                mRecordTime.setVisibility(View.VISIBLE);
                mLayoutDeletaLast.setVisibility(View.GONE);
                mLayoutImport.setVisibility(View.GONE);
                break;
            // Paused and complete share a layout, in which the delete button appears only if some
            // time has been recorded.
            case PAUSE_STATE:
                mRecordTime.setVisibility(View.VISIBLE);
                updateDeleteView();
                mLayoutImport.setVisibility(View.GONE);
                break;
            case COMPLETE_STATE:
                mRecordTime.setVisibility(View.VISIBLE);
                updateDeleteView();
                mLayoutImport.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 视频段"删除"按钮
     */
    public void updateDeleteView()
    {
        // Uses the progress view's recorded milliseconds, so a value of 0 keeps delete hidden.
        mLayoutDeletaLast.setVisibility(mRecordProgressView.getCurrentRecordTimeMs() > 0 ? View.VISIBLE
                : View.GONE);
    }

    public VideoRecordProgressView getRecordProgressView()
    {
        return mRecordProgressView;
    }

    public void setIVideoRecordListener(IVideoRecordListener listener)
    {
        this.iVideoRecordListener = listener;
    }

    public void setTime(float srcTime){
        // The next-step button is made visible first, then hidden again below when the time is not
        // positive or is under three seconds.
        if (mLayoutNextStep.getVisibility() != View.VISIBLE) 
            mLayoutNextStep.setVisibility(View.VISIBLE);
        float time = srcTime;
        if(time > 0){
            // 3000 ms is the least time that enables next step, e.g. 4500 enables it and shows 4S,
            // while 2000 hides it and shows 2S.
            if(time >= 3000){
                mLayoutNextStep.setEnabled(true);
                tvNextStep.setEnabled(true);
                ivNextStep.setImageResource(R.drawable.sv_icon_record_next_step);
            }else{
                mLayoutNextStep.setVisibility(View.GONE);
                mLayoutNextStep.setEnabled(false);
                tvNextStep.setEnabled(false);
                ivNextStep.setImageResource(R.drawable.sv_icon_record_next_step_off);
            }
            // Only the label is capped, at 60 000 ms, so 75 000 shows 60S.
            time = time >= 60*1000 ? 60*1000 : time;
        }else{
            // A time of zero or less hides next step and shows 0S or a negative count.
            mLayoutNextStep.setVisibility(View.GONE);
        }
        // Converts milliseconds to seconds; the int cast truncates, so 5999 shows 5S.
        time = time/1000;
        mRecordTime.setText((int) time + "S");
    }
    
    public String stringForTime(int timeMs)
    {
        int totalSeconds = timeMs;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Treats its argument as a count of seconds and formats minutes and seconds, e.g. 125
        // gives 02:05; from an hour up the hours lead, so 3725 gives 1:02:05.
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

}
