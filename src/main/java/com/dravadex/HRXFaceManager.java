/*
 * Singleton that owns one FaceDetectorManager, initialises it off the main thread, and tracks
 * whether it is ready and whether detection is running. It relays SDK callbacks to a single
 * registered HRXFaceDetectListener. init must run first: it stores the application context and
 * starts a background thread that builds the manager and reports success through
 * OnFaceInitListener. startFaceDetect branches on initState, retrying later while initialisation
 * is in progress and otherwise either starting at once or initialising and then starting. Frames
 * are forwarded only while the manager is initialised and started. stopFaceDetect and release
 * clear the started flag, and release also drops the manager so the next start builds a fresh one.
 */
package com.dravadex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pingan.hrx.arouter.faceDetect.OnFaceDetectorListener;
import com.pingan.hrx.commons.face.HRXFaceDetectListener;
import com.pingan.hrx.commons.face.PaFaceDetectData;
import com.pingan.hrx.commons.util.LogToFile;

public class HRXFaceManager {

    /**
     * 日志tag
     */
    private static final String TAG = "faceDetect_hrx";
    /**
     * Context
     */
    private Context mContext;
    /**
     * 初始化回调监听
     */
    private OnFaceInitListener mOnFaceInitListener;
    /**
     * 初始化状态：
     * 0 未初始化，
     * 3 初始化中，
     * 1 初始化完成
     */
    private volatile int initState = 0;
    /**
     * 最近一次 SDK 初始化结果
     */
    private volatile boolean isInitOk = false;
    /**
     * 管理类
     */
    private FaceDetectorManager mFaceManager;
    /**
     * 回调接口
     */
    private HRXFaceDetectListener mHRXFaceDetectListener;
    /**
     * 开启状态
     */
    private volatile boolean isStart = false;

    /**
     * Bound to the main looper, so the delayed retry in startFaceDetect runs on the main thread
     * whatever thread called it.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper(), null);
    private static HRXFaceManager mInstance;

    /**
     * no public
     */
    private HRXFaceManager() {

    }


    /**
     * 初始化
     *
     * @param context
     * @param mOnFaceInitListener
     */
    public HRXFaceManager init(Context context, OnFaceInitListener mOnFaceInitListener) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // an Activity. Calling init again replaces the init listener and launches another init
        // thread.
        this.mContext = context.getApplicationContext();
        this.mOnFaceInitListener = mOnFaceInitListener;
        initPAFaceSDK();
        return this;
    }


    /**
     * @return instance
     */
    public static HRXFaceManager getInstance() {
        // Locks on the class so that concurrent first calls create only one instance.
        synchronized (HRXFaceManager.class) {
            if (mInstance == null) {
                mInstance = new HRXFaceManager();
            }
        }
        return mInstance;
    }


    /**
     * PaFaceSDK 初始化
     */
    private void initPAFaceSDK() {
        // mContext is set only by init, so this method depends on init having run first.
        mContext.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Marks initialisation as in progress so startFaceDetect defers. The manager is
                // built only if none exists, and the state becomes 1 only if the SDK init
                // succeeded; otherwise the manager is dropped and the state returns to 0.
                initState = 3;
                if (mFaceManager == null) {
                    initManager();
                }
                if (isInitOk) {
                    initState = 1;
                } else {
                    mFaceManager = null;
                    initState = 0;
                }
            }
        }).start();
    }

    /**
     * 初始化开启
     */
    private void initAndStart() {
        mContext.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Here the state reaches 1 once the manager is built and the SDK init succeeded,
                // and start() then runs on this background thread under the instance lock.
                initState = 3;

                if (mFaceManager == null) {
                    initManager();
                }
                if (!isInitOk) {
                    mFaceManager = null;
                    initState = 0;
                    return;
                }
                initState = 1;
                synchronized (HRXFaceManager.this) {
                    start();
                }
            }
        }).start();
    }


    private void initManager() {
        mFaceManager = new FaceDetectorManager();
        mFaceManager.setLoggerEnable(false);
        LogToFile.i(TAG, "version:"+mFaceManager.getVersion());
        // onInitState is called on whatever thread runs this method, which is a background thread
        // when reached from initPAFaceSDK or initAndStart.
        boolean init = mFaceManager.initFaceDetectorWithMotion(mContext, true);
        LogToFile.i(TAG, "init status:" + init);
        isInitOk = init;
        // The SDK listener is attached only when init succeeds, so after a failed init no SDK
        // callbacks reach this class.
        if (init) {
            mFaceManager.setOnFaceDetectorListener(faceDetectorListener);
        }
        if (mOnFaceInitListener != null) {
            mOnFaceInitListener.onInitState(init);
        }
    }


    /**
     * 注册对外引出接口
     *
     * @param mHRXFaceDetectListener
     */
    public void registerFaceDetectListener(HRXFaceDetectListener mHRXFaceDetectListener) {
        this.mHRXFaceDetectListener = mHRXFaceDetectListener;
    }


    /**
     * 注销回调
     * @param listener
     */
    public void unRegisterFaceDetectListener(HRXFaceDetectListener listener) {
        // Clears the listener whatever argument is passed, even one different from the registered
        // listener.
        mHRXFaceDetectListener = null;
    }

    /**
     * 刷新打开状态
     *
     * @param isOpen
     */
    private void refreshFaceDetectOpenState(boolean isOpen) {
        if (mHRXFaceDetectListener != null) {
            mHRXFaceDetectListener.onDetectOpen(isOpen);
        }
    }

    /**
     * 是否初始化成功
     *
     * @return
     */
    private boolean isInitSuccess() {
        return 1 == initState;
    }


    /**
     * 开启
     */
    public synchronized void startFaceDetect() {
        // Example: a call during initialisation (state 3) posts itself to run 5000 ms later on the
        // main looper, repeating until the state changes. State 1 starts at once, while 0 and 2
        // initialise on a new thread and then start.
        switch (initState) {
            case 3:
                // 初始化中，稍后重试
                mHandler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                startFaceDetect();
                            }
                        }
                        , 5 * 1000);
                break;
            case 1:
                start();
                break;
            case 2:
                initAndStart();
                break;
            case 0:
                initAndStart();
                break;
            default:
                break;
        }
    }

    /**
     * 开启
     */
    private void start() {
        // A second start while running only logs, so the open-state callback fires once per start.
        if (!isStart) {
            isStart = true;
            // Covers the case where release has nulled the manager while initState stayed 1.
            if (mFaceManager == null) {
                initManager();
            }
            mFaceManager.startFaceDetect();
            LogToFile.i(TAG, "startFaceDetect: success");
            refreshFaceDetectOpenState(true);
        } else {
            LogToFile.i(TAG, "startFaceDetect: error");
        }
    }


    /**
     * 关闭
     */
    public synchronized void stopFaceDetect() {
        // Does nothing unless a manager exists, init has finished and detection is running, so a
        // stop before start sends no callback.
        if (mFaceManager != null && isInitSuccess() && isStart) {
            try {
                mFaceManager.stopFaceDetect();
                LogToFile.i(TAG, "stopFaceDetect: success");
            } catch (Exception e) {
                e.printStackTrace();
                LogToFile.i(TAG, "stopFaceDetect: error");
            } finally {
                // Placed in finally so that the started flag clears and the listener hears the
                // closed state even if the SDK throws.
                isStart = false;
                mHandler.removeCallbacksAndMessages(null);
                refreshFaceDetectOpenState(false);
            }
        }
    }

    /**
     * 传递数据
     *
     * @param cameraID
     * @param data
     * @param imgWidth
     * @param imgHeight
     * @param orientation
     * @param direction
     */
    public void detectPreviewFrame(int cameraID, byte[] data, int imgWidth, int imgHeight, int orientation, int direction) {
        // orientation and direction are passed by position, so FaceDetectorManager receives them
        // as focusX and focusY. Frames arriving before start or after stop are dropped silently,
        // and SDK exceptions are caught per frame.
        if (mFaceManager != null && isInitSuccess() && isStart) {
            try {
                mFaceManager.detectPreviewFrame(cameraID, data, imgWidth, imgHeight, orientation, direction);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Release needs init to have finished but not a running session. Afterwards mFaceManager
        // is null and initState stays 1, so the next startFaceDetect goes to start(), which builds
        // a new manager.
        if (mFaceManager != null && isInitSuccess()) {
            isStart = false;
            mFaceManager.release();
            LogToFile.i(TAG, "release");
            mFaceManager = null;
        }
    }

    /**
     * 重置动作状态
     * @param motionState
     */
    public void resetMotionState(int motionState) {
        if (mFaceManager != null) {
            mFaceManager.resetMotionState(motionState);
        }
    }


    /*
     * 活体检测回调
     */
    private OnFaceDetectorListener faceDetectorListener = new OnFaceDetectorListener() {

        @Override
        public void onDetectMotionTips(int tip, String tipsInfo) {
            LogToFile.i(TAG, "onDetectMotionTips:" + tip + "  " + tipsInfo);
            //动作过程中的反馈文字
            if (mHRXFaceDetectListener != null) {
                // Motion tips and plain tips both reach the outer listener through the same
                // onDetectTips.
                mHRXFaceDetectListener.onDetectTips(tip, tipsInfo);
            }
        }

        @Override
        public void onDetectComplete(int state, String tipsInfo, PaFaceDetectData data) {
            LogToFile.i(TAG, "onDetectComplete:" + state);
            if (mHRXFaceDetectListener != null) {
                mHRXFaceDetectListener.onDetectComplete(state, tipsInfo, data);
            }

        }

        @Override
        public void onDetectTips(int tip, String tipsInfo) {
            LogToFile.i(TAG, "onDetectTips:" + tip + " : " + tipsInfo);
            if (mHRXFaceDetectListener != null) {
                mHRXFaceDetectListener.onDetectTips(tip, tipsInfo);
            }
        }

        @Override
        public void onDetectMotionDone(int state, String motionName) {
            LogToFile.i(TAG, "onDetectMotionDone:" + state);
            // Only state 1003 is forwarded, with null data; every other motion-done state is
            // logged and dropped.
            switch (state) {
                case 1003:
                    if (mHRXFaceDetectListener != null) {
                        mHRXFaceDetectListener.onDetectMotionDone(state, motionName, null);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onInterruptError(int errCode) {
            if (mHRXFaceDetectListener != null) {
                mHRXFaceDetectListener.onInterruptError(errCode);
            }
        }
    };

    /**
     * PaFaceSDK 初始化结果
     */
    public interface OnFaceInitListener {

        /**
         * 初始化状态
         *
         * @param isSuccess
         */
        void onInitState(boolean isSuccess);
    }
}
