/*
 * Draws the playback toolbar and forwards its four taps (trim, rotation, music and next step) to a
 * single IVideoPlaybackListener, which does all the real work. It keeps no playback state of its
 * own; apart from the listener, its only input is the music name shown in a marquee label.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoPlaybackListener;

public class VideoPlaybackView extends RelativeLayout
{

    private View mRootView;
    private LinearLayout mTrimLayout;
    private LinearLayout mRotationLayout;
    private LinearLayout mMusicLayout;
    private MarqueeTextView mMusic;
    private TextView mNextStep;

    /**
     * Set by the owner after construction; until then, taps are ignored because every handler
     * checks for null.
     */
    private IVideoPlaybackListener mPlayListener;

    public VideoPlaybackView(Context context)
    {
        this(context, null);
    }

    public VideoPlaybackView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public VideoPlaybackView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflation must come before initEvent, which attaches listeners to the inflated children.
        initView();
        initEvent();
    }
    
    private void initEvent()
    {
        mTrimLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Each handler first passes the view to ViewClickLock, then calls the listener
                // only if one is set.
                ViewClickLock.target(v);
                if(mPlayListener != null){
                    mPlayListener.clickTrim();
                }
            }
        });
        
        mRotationLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if(mPlayListener != null){
                    mPlayListener.clickRotation();
                }
            }
        });
        
        mMusicLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if(mPlayListener != null){
                    mPlayListener.clickMusic();
                }
            }
        });
        
        mNextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                if(mPlayListener != null){
                    mPlayListener.done();
                }
            }
        });
    }
    
    private void initView()
    {
        // Inflates with this view as the parent, so the children are attached here and can be
        // looked up from it.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.video_playback_view, this);
        mTrimLayout = (LinearLayout) mRootView.findViewById(R.id.layout_sv_playback_trim);
        mRotationLayout = (LinearLayout) mRootView.findViewById(R.id.layout_sv_playback_rotation);
        mMusicLayout = (LinearLayout) mRootView.findViewById(R.id.layout_sv_playback_music);
        mNextStep = (TextView) mRootView.findViewById(R.id.sv_playback_nextStep);
        mMusic = (MarqueeTextView) mRootView.findViewById(R.id.tv_sv_playback_music);
    }
    
    public void setIVideoPlaybackListener(IVideoPlaybackListener listener)
    {
        this.mPlayListener = listener;
    }

    public void updateMusicName(String name)
    {
        // Any exception from the marquee is swallowed, and nothing is reported to the caller.
        try{
            // A null or empty name falls back to the default music label, so clearing the track
            // shows that label rather than a blank marquee.
            mMusic.start((TextUtils.isEmpty(name)) ? getContext().getResources().getString(
                    R.string.short_video_music) : name);
        }catch(Exception e){
            
        }
    }

}
