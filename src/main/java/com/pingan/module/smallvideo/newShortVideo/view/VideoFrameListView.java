/*
 * Shows a strip of ten evenly sampled video frames under a RangeSlider for choosing a trim
 * interval, plus a playback thumb that marks the current position inside the chosen range. init
 * must be called before anything else: it inflates the layout, finds the children and, after the
 * first layout, sets the slider's range and decodes the thumbnails on a background task. When the
 * user releases a slider thumb, onKeyUp stores the range and forwards it to the registered
 * listener, and seek places the playback thumb between the slider thumbs.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

/**
 * 视频帧预览列表，裁剪区间控制
 */
public class VideoFrameListView extends RelativeLayout implements RangeSlider.OnRangeChangeListener {

    /**
     * Number of thumbnails; each cell is one tenth of the strip width.
     */
    private static final int SLICE_COUNT = 10;

    private RangeSlider mRangeSlider;
    private LinearLayout mFrameLayout;
    private int sliceEdge;
    private Context mContext;

    // 视频时长
    private long mVideoDuration;
    private View mScrollThumb;
    private float mCurrentPx;

    /**
     * Rescales the slider's total length by playback speed, e.g. a 20000 ms video at speed 2 gives
     * a 10000 ms range; mRangeSlider is only set after init.
     */
    public void updateSpeed(float speed) {
        mRangeSlider.setInitRange(ShortVideoConfig.DEFAULT_TRIM_MIN_DURATION,
                ShortVideoConfig.DEFAULT_TRIM_MAX_DURATION, (long)(mVideoDuration / speed));
    }

    public interface OnVideoRangeChangedListener {
        void onVideoRangeChanged(long start, long end);
    }

    private OnVideoRangeChangedListener mOnVideoRangeChangedListener;

    public VideoFrameListView(Context context) {
        super(context);
    }

    public VideoFrameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFrameListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The constructors inflate nothing, so every view field stays null until this runs.
     */
    public void init(Context context, final PLMediaFile mediaFile) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.video_view_trim_view, this, true);
        mFrameLayout = (LinearLayout) findViewById(R.id.sv_trim_list);
        mRangeSlider = (RangeSlider) findViewById(R.id.range_slider);
        mRangeSlider.setRangeChangeListener(this);
        mScrollThumb = findViewById(R.id.view_scroll_thumb);
        mVideoDuration = mediaFile.getDurationMs();
        mFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The initial range is applied only after layout, when the slider has a measured
                // width to map times onto.
                mRangeSlider.setInitRange(ShortVideoConfig.DEFAULT_TRIM_MIN_DURATION,
                        ShortVideoConfig.DEFAULT_TRIM_MAX_DURATION, mVideoDuration);
                // e.g. a 1000 px strip gives 100 px wide thumbnail cells, all 60 dp high.
                sliceEdge = mFrameLayout.getWidth() / SLICE_COUNT;
                new AsyncTask<Void, PLVideoFrame, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        for (int i = 0; i < SLICE_COUNT; i++) {
                            publishProgress(mediaFile.getVideoFrameByTime(
                                    (long) (i * 1f / SLICE_COUNT * mVideoDuration), true));
                        }
                        return null;
                    }

                    @Override
                    protected void onProgressUpdate(PLVideoFrame... values) {
                        super.onProgressUpdate(values);
                        PLVideoFrame frame = values[0];
                        // Null frames get no cell, so the strip can hold fewer than ten
                        // thumbnails.
                        if (frame == null) {
                            return;
                        }
                        View view = LayoutInflater.from(VideoFrameListView.this.getContext()).inflate(R.layout.video_frame_item, null);
                        int rotation = frame.getRotation();
                        ImageView imageView = (ImageView) view.findViewById(R.id.thumbnail);
                        imageView.setImageBitmap(frame.toBitmap());
                        imageView.setRotation(rotation);
                        int imgHeight = DensityUtil.dp2px(60);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sliceEdge, imgHeight);
                        mFrameLayout.addView(view, params);
                    }
                }.execute();
            }
        });
    }

    public void setOnVideoRangeChangedListener(OnVideoRangeChangedListener listener) {
        mOnVideoRangeChangedListener = listener;
    }

    private long mVideoStartTime;
    private long mVideoEndTime;

    /**
     * Called when a slider thumb is released; start and end are truncated to whole values before
     * being passed to the listener.
     */
    @Override
    public void onKeyUp(int change, float start, float end) {
        mVideoStartTime = (long) start;
        mVideoEndTime = (long) end;

        if (mOnVideoRangeChangedListener != null)
            mOnVideoRangeChangedListener.onVideoRangeChanged(mVideoStartTime, mVideoEndTime);
    }

    private void move() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mScrollThumb.getLayoutParams();
        layoutParams.leftMargin = (int) mCurrentPx;
        mScrollThumb.setLayoutParams(layoutParams);
        // Requests a redraw so the moved thumb is drawn at its new margin.
        mScrollThumb.postInvalidate();
    }

    public void seek(long newIndex, long oldVideoStartTime, long oldVideoEndTime) {
        // Maps a time inside the old range to pixels between the slider thumbs, e.g. left thumb at
        // 50, right at 650, thumb width 40, range 0..10000 and newIndex 2500 give 560 * 0.25 + 50
        // = 190.
        mCurrentPx = ((mRangeSlider.getRightThumb().getX() - mRangeSlider.getLeftThumb().getX() - mRangeSlider.getThumbWidth())
                * (float)(newIndex - oldVideoStartTime) / (float)(oldVideoEndTime - oldVideoStartTime))
                + mRangeSlider.getLeftThumb().getX();
        move();
    }
}
