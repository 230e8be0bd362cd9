/*
 * Lets the user pick a video cover frame by dragging a one-slice-wide thumb across a strip of ten
 * frames sampled evenly from the video. setOriginVideoPath opens the media file and, after the
 * strip's first layout, a background task decodes the frames, stores them in mPlVideoFrames and
 * adds their thumbnails to the strip on the UI thread. Touch moves on the thumb map the x position
 * to the nearest frame index and show that frame in the large preview via showFrame, which also
 * records it as mTargetFrame. Done hands mTargetFrame to the hosting VideoCoverActivity, and
 * onDestroy releases the media file, once the background task has stopped reading it.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.module.smallvideo.newShortVideo.cover.activity.VideoCoverActivity;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoCoverLayout extends LinearLayout {

    private static final String TAG = "VideoCoverLayout";

    /**
     * Number of frames sampled; the strip cell width and the thumb width are both one
     * SLICE_COUNT-th of the strip width, and getNearFrameIndex's 10 and 9 match this count.
     */
    private static final int SLICE_COUNT = 10;

    private RelativeLayout mCoverLayout;
    private ImageView mClose;
    private ImageView mCoverPreview;
    private LinearLayout mFrameLayout;
    private TextView mDone;
    private TextView mLocalChoose;
    private View mRootView, mScrollerThumb;

    /**
     * Frame currently shown in the preview, written only inside showFrame's posted Runnable; this
     * is what Done passes on, so it is null, and Done does nothing, until the first preview post
     * has run.
     */
    private PLVideoFrame mTargetFrame;
    private Activity mActivity;
    private String mOriginVideoPath;
    private PLMediaFile mMediaFile;
    private long mDurationMs;
    private int sliceEdge;

    /**
     * Filled in time order by the background task, so list index i is the frame at i/10 of the
     * duration and matches strip slot i. Synchronized, as the UI thread reads it while the task
     * adds to it.
     */
    private final List<PLVideoFrame> mPlVideoFrames = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bound to the looper of the thread that constructs the view, so showFrame's Runnable runs
     * there even when showFrame is called from doInBackground.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Starts at -1 so the first showFrame(0, ...) from the loader is not skipped as a repeat.
     */
    private int mCurrentFrameIndex = -1;
    /**
     * The background task decoding the frames; onDestroy cancels it, and it releases the media
     * file once it stops reading it.
     */
    private AsyncTask<Void, PLVideoFrame, Void> mFrameTask;

    public VideoCoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initEvent();
    }

    public VideoCoverLayout(Context context) {
        this(context, null);
    }

    public VideoCoverLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initEvent() {
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewClickLock.target(v);

                if (mActivity != null)
                    mActivity.finish();
            }
        });
        mLocalChoose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewClickLock.target(v);

                if (mActivity instanceof VideoCoverActivity)
                    ((VideoCoverActivity) mActivity).openAlbum();
            }
        });
        mDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewClickLock.target(v);

                if (mActivity instanceof VideoCoverActivity && mTargetFrame != null)
                    ((VideoCoverActivity) mActivity).selectCoverDone(mTargetFrame);
            }
        });
        mScrollerThumb.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                float viewX = v.getX();
                // event.getX() is relative to the thumb, so adding the thumb's own x gives the
                // touch position in strip coordinates.
                float x = viewX + event.getX();
                int position = getNearFrameIndex(x);
                updateThumbPosition(x);
                notifyFramePreview(position);
                // While dragging the thumb follows the finger; on release it is moved again to the
                // left edge of the chosen frame's cell, when the strip holds that cell.
                if (action == MotionEvent.ACTION_UP && position < mFrameLayout.getChildCount()) {
                    // 松手后吸附到最近的帧
                    View child = mFrameLayout.getChildAt(position);
                    x = child.getX();
                    updateThumbPosition(x);
                }
                return true;
            }
        });

    }

    // 根据横向位置四舍五入取最近的帧序号（0~9）
    private int getNearFrameIndex(float x) {

        // Maps x to a slot position, e.g. width 1000 and x 347 give ratio 3.47, rounded half-up to
        // 3; x 960 gives 9.6, rounded to 10.
        float ratio = x * 10 / mFrameLayout.getWidth();
        int index = new BigDecimal(ratio).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        // Clamps to 0..9, so the 10 from the example above becomes 9 and any negative x becomes 0.
        return index > 0 ? (index >= 9 ? 9 : index) : 0;
    }

    private void initView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.video_cover_layout, this);
        mClose = (ImageView) mRootView.findViewById(R.id.sv_cover_close);
        mCoverLayout = (RelativeLayout) mRootView.findViewById(R.id.sv_cover_preview_layout);
        mCoverPreview = (ImageView) mRootView.findViewById(R.id.sv_cover_preview);
        mLocalChoose = (TextView) mRootView.findViewById(R.id.tv_sv_cover_local);
        mFrameLayout = (LinearLayout) mRootView.findViewById(R.id.sv_cover_list);
        mDone = (TextView) mRootView.findViewById(R.id.tv_sv_cover_done);
        mScrollerThumb = mRootView.findViewById(R.id.sv_cover_thumb);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setOriginVideoPath(String originVideoPath) {
        mOriginVideoPath = originVideoPath;
        // Calling this opens the media file and schedules the frame loading, so the view needs its
        // activity and a valid path before then.
        mMediaFile = new PLMediaFile(mOriginVideoPath);
        mDurationMs = mMediaFile.getDurationMs();
        initVideoFrameList();
    }

    private void updateThumbPosition(float pos) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mScrollerThumb.getLayoutParams();
        // Keeps the thumb inside the strip, e.g. strip 1000, thumb 100, pos 950 gives leftMargin
        // 900 instead of 950.
        if (mScrollerThumb.getWidth() + pos > mFrameLayout.getWidth()) {
            layoutParams.leftMargin = mFrameLayout.getWidth() - mScrollerThumb.getWidth();
        } else if (pos < 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = (int) pos;
        }
        mScrollerThumb.setLayoutParams(layoutParams);


    }

    private void notifyFramePreview(int index) {
        // Nothing to preview while this slot's frame has not been decoded yet.
        if (mPlVideoFrames == null || mPlVideoFrames.size() <= index) {
            return;
        }
        PLVideoFrame frame = mPlVideoFrames.get(index);
        showFrame(index, frame);
    }

    private void initVideoFrameList() {

        // Width is unknown before layout, so slicing waits for the first global layout and removes
        // the listener so this runs only once.
        mFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // e.g. a 1080 px strip gives 108 px per slice, used for both the thumb and each
                // thumbnail cell.
                sliceEdge = mFrameLayout.getWidth() / SLICE_COUNT;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mScrollerThumb.getLayoutParams();
                layoutParams.width = sliceEdge;
                mScrollerThumb.setLayoutParams(layoutParams);

                mFrameTask = new AsyncTask<Void, PLVideoFrame, Void>() {
                    @Override
                    @SuppressLint("WrongThread")
                    protected Void doInBackground(Void... params) {
                        // Cleared so a repeated load does not append a second set of frames.
                        mPlVideoFrames.clear();
                        for (int i = 0; i < SLICE_COUNT && !isCancelled(); i++) {
                            PLVideoFrame frame = mMediaFile.getVideoFrameByTime(
                                    (long) (i * 1f / SLICE_COUNT * mDurationMs), true);
                            if (i == 0) {
                                // Shows the first frame in the preview as soon as it is decoded,
                                // before the rest of the strip is ready.
                                showFrame(0, frame);
                            }
                            publishProgress(frame);
                            // Null frames are still stored, so list indexes stay aligned with
                            // sample times and with the strip's cells.
                            mPlVideoFrames.add(frame);
                        }

                        return null;
                    }

                    @Override
                    protected void onProgressUpdate(PLVideoFrame... values) {
                        super.onProgressUpdate(values);
                        PLVideoFrame frame = values[0];
                        // Inflates with mActivity, so setActivity has to have been called before
                        // the frames arrive.
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.video_frame_item, null);
                        // A null frame gets an empty cell, so strip cell i stays the frame at index i.
                        if (frame != null) {
                            int rotation = frame.getRotation();
                            ImageView imageView = (ImageView) view.findViewById(R.id.thumbnail);
                            imageView.setImageBitmap(frame.toBitmap());
                            imageView.setRotation(rotation);
                        }
                        int imgHeight = DensityUtil.dp2px(60);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sliceEdge, imgHeight);
                        mFrameLayout.addView(view, params);
                    }

                    @Override
                    protected void onCancelled() {
                        mMediaFile.release();
                    }
                }.execute();
            }
        });

    }

    // 预览更新切到 Handler 所在线程执行
    private void showFrame(int position, PLVideoFrame frame) {

        // Dragging within the same slot reaches here many times; repeat indexes return early so
        // the bitmap is not converted and posted again. A frame that could not be decoded leaves
        // the preview as it is.
        if (mCurrentFrameIndex == position || frame == null)
            return;

        mCurrentFrameIndex = position;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int rotation = frame.getRotation();
                mCoverPreview.setImageBitmap(frame.toBitmap());
                mCoverPreview.setRotation(rotation);
                mTargetFrame = frame;
            }
        });

    }

    public void onDestroy() {
        if (mFrameTask != null && mFrameTask.getStatus() != AsyncTask.Status.FINISHED) {
            // The frame task may still be reading the media file: it stops after the frame at
            // hand and releases the file then (onCancelled).
            mFrameTask.cancel(false);
            return;
        }
        if (mMediaFile != null) {
            // Frees the media file opened by setOriginVideoPath; the frames taken from it are not
            // used after this.
            mMediaFile.release();
        }
    }

    public void onPause() {

    }

    public void onResume() {

    }
}
