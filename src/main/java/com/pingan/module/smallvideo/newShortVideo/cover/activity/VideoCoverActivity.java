/*
 * Lets the user pick a cover for a video, either a frame from the clip or a picture from the
 * album, and returns the picture path to the caller. The video path arrives in the videoFile extra
 * and is handed to VideoCoverLayout, which also receives the activity's resume, pause and destroy
 * calls. A chosen frame goes to a lazily built VideoCoverController for PNG conversion, and the
 * result comes back through onCoverToPNGSuccess. An album pick arrives as a PicLibEvent. Both
 * routes end in PublishVideoActivity.setResult with RESULT_OK and the picture path.
 */
package com.pingan.module.smallvideo.newShortVideo.cover.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pingan.common.core.live.PicLibEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.cover.controller.VideoCoverController;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.view.VideoCoverLayout;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCoverActivity extends BaseVideoActivity implements VideoCoverController.IConverListener {

    private static final String TAG = "VideoCoverActivity";

    private VideoCoverLayout mCoverLayout;
    private String mOriginalVideoPath = "";

    /**
     * 转换封面
     */
    private VideoCoverController mCoverController;

    /**
     * The context must be an Activity, because it is cast before startActivityForResult. Only the
     * transition call is guarded, so a failure there is logged and the launch still stands.
     */
    public static void startForResult(Context context, String videoPath, int requestCode) {
        Intent intent = new Intent(context, VideoCoverActivity.class);
        intent.putExtra("videoFile", videoPath);
        ((Activity) context).startActivityForResult(intent, requestCode);
        try {
            ((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    @Override
    protected void initView() {
        init();
        initEvent();
    }

    /**
     * Holds the latest cover path, whether it came from PNG conversion or from the album; each new
     * one overwrites it.
     */
    private String mTargetPicturePath = "";

    @Override
    public int getLayoutId() {
        return R.layout.video_activity_cover;
    }

    /**
     * The layout is given this activity and the video path read from the videoFile extra.
     */
    public void init() {
        mOriginalVideoPath = getIntent().getStringExtra("videoFile");
        mCoverLayout = (VideoCoverLayout) findViewById(R.id.sv_cover_layout);
        mCoverLayout.setActivity(VideoCoverActivity.this);
        mCoverLayout.setOriginVideoPath(mOriginalVideoPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mCoverLayout != null) {
            mCoverLayout.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mCoverLayout != null) {
            mCoverLayout.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mCoverLayout != null) {
            mCoverLayout.onDestroy();
        }
    }

    /**
     * 选择封面完成，回调封面bitmap
     * 通知转为png
     *
     */
    public void selectCoverDone(PLVideoFrame videoFram) {
        // Shows the waiting indicator first; onCoverToPNGSuccess cancels it once the frame's
        // bitmap has been written as a PNG.
        addWaiting();
        getCoverController().convertToPNG(mOriginalVideoPath, videoFram.toBitmap());
    }

    /**
     * 打开本地相册
     */
    public void openAlbum() {
        getCoverController().openAlbum(this, 1);
    }

    /**
     * 获取封面控制器
     */
    public VideoCoverController getCoverController() {
        // The controller is built on first use and then reused, so selectCoverDone and openAlbum
        // share one instance.
        if (mCoverController == null) {
            mCoverController = new VideoCoverController(this);
        }
        return mCoverController;
    }

    private void initEvent() {
    }

    @Override
    public void onCoverToPNGSuccess(String targetPicturePath) {
        // Ends the wait begun in selectCoverDone before returning the converted PNG path.
        cancelWaiting();
        mTargetPicturePath = targetPicturePath;
        PublishVideoActivity.setResult(VideoCoverActivity.this, Activity.RESULT_OK, mTargetPicturePath);
    }

    /**
     * 接收数据
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        // Any event object reaches this subscriber on the main thread. Only a PicLibEvent of type
        // SELECTED is acted on, and only the first selected path is used.
        if (event instanceof PicLibEvent) {
            PicLibEvent galleryEvent = (PicLibEvent) event;
            if (PicLibEvent.PicLibEventType.SELECTED == galleryEvent.getType()) {
                mTargetPicturePath = galleryEvent.getSelectedPicPath()[0];
                PublishVideoActivity.setResult(VideoCoverActivity.this, Activity.RESULT_OK, mTargetPicturePath);
            }
        }
    }
}
