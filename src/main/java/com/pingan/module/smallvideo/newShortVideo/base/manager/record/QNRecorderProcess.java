/*
 * Backs IRecordProcess with a PLShortVideoRecorder and an optional FURenderer beauty renderer.
 * preview builds a new recorder, applies camera and recording settings through a lazily created
 * QNConfig, builds the beauty renderer for the chosen camera, and attaches three listeners.
 * Record-state events and merge results are re-posted to the constructing thread's handler and
 * forwarded to mCallback. The preview listener keeps the
 * latest raw camera frame, and the filter listener feeds that frame plus each GL texture to the
 * beauty renderer. Flash, facing and camera id are tracked locally alongside the recorder calls,
 * and destroy clears the callback, drops queued posts and releases the recorder.
 */
package com.pingan.module.smallvideo.newShortVideo.base.manager.record;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.pingan.module.smallvideo.newShortVideo.base.manager.config.QNConfig;
import com.qiniu.pili.droid.shortvideo.PLAuthenticationResultCallback;
import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import faceunity.nama.FURenderer;

public class QNRecorderProcess implements IRecordProcess {
    public static final String TAG = "QNRecorderProcess";
    /**
     * Null until preview creates it; every public method except destroy, the beauty setters,
     * isFlashEnable, isFrontCamera and checkAuthentication dereferences it, so preview must come
     * first.
     */
    private PLShortVideoRecorder mRecorder = null;

    private IRecordCallback mCallback;
    /**
     * Bound to the constructing thread's looper, so every posted callback runs on that thread; the
     * constructor must therefore run on a thread that has a Looper.
     */
    private final Handler mHandler;
    /**
     * Local mirror of the flash state, reset to false by preview and set by setFlashEnable;
     * isFlashEnable reads this field, not the recorder.
     */
    private boolean isFlashEnable = false;
    /**
     * isFront and mCameraId both describe the active camera; preview sets them together and
     * switchCamera flips them together.
     */
    private boolean isFront = true;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private QNConfig config;
    private FURenderer mFURenderer; // 负责相机预览时创建和销毁美颜资源

    public QNRecorderProcess(Context context) {
        // Initialises the recording SDK environment before any recorder is built in preview.
        PLShortVideoEnv.init(context);
        mHandler = new Handler(Looper.myLooper());
    }

    /**
     * Each state event is posted to mHandler instead of calling mCallback on the SDK's thread.
     * mCallback is read only when the runnable runs, so events still queued after destroy find
     * null and are dropped.
     */
    private final PLRecordStateListener mRecordStateListener = new PLRecordStateListener() {
        @Override
        public void onReady() {
            // onReady is not forwarded; no IRecordCallback method corresponds to it, and the
            // posted runnable is empty.
            mHandler.post(new Runnable() {
                @Override
                public void run() {}
            });
        }

        @Override
        public void onError(final int code) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordError(code);
                    }
                }
            });
        }

        @Override
        public void onDurationTooShort() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordTooShort();
                    }
                }
            });
        }

        @Override
        public void onRecordStarted() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordStart();
                    }
                }
            });
        }

        @Override
        public void onSectionRecording(final long duration, final long totalDuration, final int sectionCount) {
            // duration is the current section's length and totalDuration the sum over all
            // sections, passed in the same order to onRecording.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecording(duration, totalDuration, sectionCount);
                    }
                }
            });
        }

        @Override
        public void onRecordStopped() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordStop();
                    }
                }
            });
        }

        @Override
        public void onSectionIncreased(final long incDuration, final long totalDuration, final int sectionCount) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordSectionIncreased(incDuration, totalDuration, sectionCount);
                    }
                }
            });
        }

        @Override
        public void onSectionDecreased(final long subDuration, final long totalDuration, final int sectionCount) {
            // subDuration is the amount removed, handed to onRecordSectionDecreased in its
            // incDuration slot.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordSectionDecreased(subDuration, totalDuration, sectionCount);
                    }
                }
            });
        }

        @Override
        public void onRecordCompleted() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordCompleted();
                    }
                }
            });
        }
    };

    /**
     * GL-thread hooks around each preview frame. Beauty resources are loaded when the surface is
     * created and freed when it is destroyed, which ties their lifetime to the GL surface.
     */
    private final PLVideoFilterListener mFilterStateListener = new PLVideoFilterListener() {
        @Override
        public void onSurfaceCreated() {
            // 进入美颜，创建和初始化FU相关资源
            if (mFURenderer != null) {
                mFURenderer.loadItems();
            }
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
        }

        @Override
        public void onSurfaceDestroy() {
            // 退出美颜，销毁FU相关资源
            if (mFURenderer != null) {
                mFURenderer.destroyItems();
            }

            // Clearing the frame makes onDrawFrame pass textures through unchanged until a new
            // preview frame arrives.
            mCameraData = null;
        }

        // Returns the texture the SDK should use next. It returns the input texId unchanged when
        // no camera frame has arrived or no renderer is set. Otherwise it returns the renderer's
        // output, built from both the raw byte frame and the texture.
        @Override
        public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
            // 进入美颜，处理后返回的纹理ID供给SDK后续处理
            return (mCameraData == null || mFURenderer == null) ? texId : mFURenderer.onDrawFrameDualInputFBO(mCameraData, texId, texWidth, texHeight);
        }
    };

    /**
     * Latest raw preview frame, written by the camera callback and read by onDrawFrame on the GL
     * thread; only the reference is stored, no copy is made.
     */
    private byte[] mCameraData;

    private final PLCameraPreviewListener mCameraPreViewListener = new PLCameraPreviewListener() {
        @Override
        public boolean onPreviewFrame(byte[] bytes, int i, int i1, int i2, int i3, long l) {
            // Each new frame replaces the previous reference, so onDrawFrame always sees the most
            // recent one.
            mCameraData = bytes;
            return false;
        }
    };


    /**
     * Lazily creates one QNConfig, reused for camera setup, focus block size and default beauty
     * levels.
     */
    private QNConfig getRecordConfig() {
        if (config == null) config = new QNConfig();
        return config;
    }

    @Override
    public void setRecordCallback(IRecordCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void preview(Context context, GLSurfaceView mPreview) {
        // Every call builds a fresh recorder and rewires the state listener onto it.
        mRecorder = new PLShortVideoRecorder();
        mRecorder.setRecordStateListener(mRecordStateListener);// 设置录制接口的监听器
        // The facing chosen by QNConfig sets the initial camera state; for example,
        // CAMERA_FACING_BACK gives mCameraId = CAMERA_FACING_BACK and isFront = false.
        PLCameraSetting.CAMERA_FACING_ID facingId = QNConfig.chooseCameraFacingId();   //设置摄像头朝向，为后置或者前置
        isFlashEnable = false;
        if (facingId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            isFront = true;
        } else {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            isFront = false;
        }
        // Facing is applied to the config first; then the remaining settings and the preview are
        // set up through the same config instance.
        getRecordConfig().setCameraSetting(facingId);
        getRecordConfig().initSettingWithRecord(context.getApplicationContext());
        getRecordConfig().startPreview(mRecorder, mPreview);
        // The preview listener is attached after startPreview; until a frame lands, mCameraData is
        // null and frames pass through unfiltered.
        mRecorder.setCameraPreviewListener(mCameraPreViewListener);
        // The beauty renderer starts on the camera just chosen and draws each frame through the
        // filter listener.
        mFURenderer = getRecordConfig().initFuSetting(context.getApplicationContext(), mCameraId);
        mRecorder.setVideoFilterListener(mFilterStateListener);
    }


    //开始开始录制
    @Override
    public boolean startRecord() {
        // The true or false result comes straight from beginSection; progress then arrives through
        // onSectionRecording.
        return mRecorder.beginSection();
    }

    /**
     * 结束录制
     * @return 录制器 endSection 的结果
     */
    @Override
    public boolean endRecord() {
        return mRecorder.endSection();
    }

    /**
     * 手动触发聚焦，传入触摸位置的坐标
     *
     * @param x 触摸位置的 x 坐标
     * @param y 触摸位置的 y 坐标
     */
    @Override
    public void focusByHand(int x, int y) {
        // The focus area size comes from QNConfig, while x and y give its position.
        mRecorder.manualFocus(getRecordConfig().getFocusBlockWidth(), getRecordConfig().getFocusBlockHeight(), x, y);
    }

    /**
     * 取消后台合成任务
     */
    @Override
    public void cancelConcat() {
        mRecorder.cancelConcat();
    }

    @Override
    public void resume() {
        mRecorder.resume();
    }

    @Override
    public void pause() {
        mRecorder.pause();
    }

    @Override
    public void destroy() {
        try {
            // Cleared first so that any runnables still queued find no callback and do nothing.
            mCallback = null;
            // 资源释放
            FURenderer.destroyLibData();
            if (mRecorder != null) {
                // Recorded sections are deleted before the recorder itself is destroyed.
                mRecorder.deleteAllSections();
                mRecorder.destroy(true);
            }
            // A null token removes every pending runnable posted by the listeners.
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isFlashEnable() {
        return isFlashEnable;
    }

    @Override
    public void setFlashEnable(boolean open) {
        this.isFlashEnable = open;
        // The local flag is updated before the recorder call, so it changes even if that call
        // throws.
        mRecorder.setFlashEnabled(open);
    }

    @Override
    public void deleteLastSection() {
        mRecorder.deleteLastSection();
    }

    @Override
    public void concatSection() {
        try {
            // Merges the recorded sections; success, failure, cancel and progress come back
            // through mVideoSaveListener.
            mRecorder.concatSections(mVideoSaveListener);
        } catch (Exception e) {

        }
    }

    /**
     * Save results follow the same pattern as state events: posted to mHandler, with mCallback
     * read when the runnable runs.
     */
    private final PLVideoSaveListener mVideoSaveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(final String destFile) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordSaveSuccess(destFile);
                    }
                }
            });
        }

        /**
         * 当视频保存失败时回调此接口
         *
         * @param errorCode 错误码
         */
        @Override
        public void onSaveVideoFailed(final int errorCode) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordSaveFailed(errorCode);
                    }
                }
            });
        }

        /**
         * 当用户取消当前的视频合成保存时，回调此接口
         */
        @Override
        public void onSaveVideoCanceled() {
            // Unlike the other save callbacks, this one calls mCallback directly on whichever
            // thread the SDK invokes it.
            if (mCallback != null) {
                mCallback.onRecordSaveCanceled();
            }
        }

        /**
         * 视频合成保存进度回调
         *
         * @param percentage 保存的进度，介于 0.0 - 1.0 之间
         */
        @Override
        public void onProgressUpdate(final float percentage) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        // The fraction becomes a whole percentage: 0.456 gives 45.6, truncated to
                        // 45, then widened back to 45.0 for the float parameter.
                        mCallback.onRecordSaveProgressUpdate((int) (percentage * 100.0F));
                    }
                }
            });
        }
    };

    @Override
    public void switchCamera() {
        // The recorder switches first; the local id is then toggled so that the renderer receives
        // the new facing and its orientation.
        mRecorder.switchCamera();

        if (mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        // 切换相机时及时更新滤镜内相机方向
        if (mFURenderer != null) {
            mFURenderer.onCameraChanged(mCameraId, FURenderer.getCameraOrientation(mCameraId));
        }
        // isFront is flipped separately from mCameraId; both start in step from preview and stay
        // consistent only while switchCamera is their only other writer.
        isFront = !isFront;
    }

    @Override
    public void setMusicFile(String path) {
        mRecorder.setMusicFile(path);
    }

    @Override
    public void resetFaceRenderer() {
        // Applies QNConfig's default levels; whitening and smoothing share the default skin level,
        // just as they share one level in updateSkinRenderer.
        if(mFURenderer != null) {
            // 美白
            mFURenderer.onColorLevelSelected(getRecordConfig().getDefaultSkinLevel());
            // 磨皮
            mFURenderer.onBlurLevelSelected(getRecordConfig().getDefaultSkinLevel());
            // 瘦脸
            mFURenderer.onCheekThinSelected(getRecordConfig().getDefaultFaceLevel());
            // 大眼
            mFURenderer.onEnlargeEyeSelected(getRecordConfig().getDefaultEyeLevel());
        }
    }

    @Override
    public void updateSkinRenderer(float level) {
        // One level drives both whitening and smoothing.
        if(mFURenderer != null) {
            // 美白
            mFURenderer.onColorLevelSelected(level);
            // 磨皮
            mFURenderer.onBlurLevelSelected(level);
        }
    }

    @Override
    public void updateFaceRenderer(float level) {
        if(mFURenderer != null) {
            // 瘦脸
            mFURenderer.onCheekThinSelected(level);
        }
    }

    @Override
    public void updateEyeRenderer(float level) {
        if(mFURenderer != null) {
            // 大眼
            mFURenderer.onEnlargeEyeSelected(level);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return isFront;
    }

    @Override
    public void checkAuthentication(Context context, PLAuthenticationResultCallback callback) {
        // Delegates to a static SDK check; no recorder is needed, so this can run before preview.
        PLShortVideoEnv.checkAuthentication(context, callback);
    }
}
