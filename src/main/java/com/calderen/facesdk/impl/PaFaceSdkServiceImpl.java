/*
 * Exposes a face detection SDK manager through a routed service interface. Nearly every method
 * forwards to one PaFaceDetectorManager created in the constructor. The expected order is init
 * first (it stores the application context and loads native libraries), then copyModel and
 * initFaceDetectorWithMotion, then setOnFaceDetectorListener and the start, frame and stop calls.
 * Listener callbacks are adapted: each SDK frame is copied into a PaFaceDetectData and each code
 * gets a text from NewFaceDectTips. The mIsHrx flag, set during detector init, chooses which
 * action sequence is requested both at init and in resetMotionState.
 */
package com.calderen.facesdk.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;
import com.pingan.hrx.arouter.faceSdk.PaFaceSdkService;
import com.pingan.hrx.commons.face.OnPaFaceDetectorApi;
import com.pingan.hrx.commons.face.PaFaceDetectData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route annotation registers this class under the path so the router can create it and hand it
 * out as a PaFaceSdkService.
 */
@Route(path = "/faceSdk/PaFaceSdkServiceImpl")
public class PaFaceSdkServiceImpl implements PaFaceSdkService {
    private final static String TAG = "PaFaceSdkServiceImpl";
    /**
     * Assigned once in the constructor and never reassigned here. The null checks in the
     * forwarding methods therefore never fire, and some methods skip them.
     */
    private PaFaceDetectorManager manager;
    /**
     * Holds the application context stored by init. It is read only for tip descriptions, which
     * are empty until init has run.
     */
    private Context mContext;
    /**
     * Chooses between the blink-only and the head-shake sequence in initFaceDetectorWithMotion and
     * resetMotionState.
     */
    private boolean mIsHrx;

    public PaFaceSdkServiceImpl() {
        manager = new PaFaceDetectorManager();
    }



    @Override
    public String getVersion() {
        return manager.getVersion();
    }

    @Override
    public String getVersionTime() {
        return manager.getVersionTime();
    }

    @Override
    public String getSDKName() {
        return manager.getSDKName();
    }

    /**
     * The detector is stopped only if the manager reports it started, then always started. On an
     * idle manager this acts like startFaceDetect.
     */
    @Override
    public void reStartFaceDetect() {
        Log.i(TAG, "reStartFaceDetect: ");

        if (manager.isHasStart) {
            manager.stopFaceDetect();
        }
        manager.startFaceDetect();
    }

    @Override
    public void startFaceDetect() {
        Log.i(TAG, "startFaceDetect: ");
        if (manager != null) {
            manager.startFaceDetect();
        }
    }

    /**
     * isHasStart guards the stop, so calling stop twice or before start does nothing.
     */
    @Override
    public void stopFaceDetect() {
        Log.i(TAG, "stopFaceDetect: ");
        if (manager != null && manager.isHasStart) {
            manager.stopFaceDetect();
        }
    }

    /**
     * Forwards every preview argument unchanged. acceptPreviewFrame below does the same with the
     * manager's other frame entry point.
     */
    @Override
    public void detectPreviewFrame(int orientation, byte[] data, int previewFormat, int previewWidth, int previewHeight, int previewFrameRotation) {
        if (manager != null) {
            manager.detectPreviewFrame(orientation, data, previewFormat, previewWidth, previewHeight, previewFrameRotation);
        }
    }

    @Override
    public void release() {
        Log.i(TAG, "release: ");
        if (manager != null) {
            manager.release();
        }
    }

    @Override
    public void setGravityEnable(boolean isGravityEnable) {
        if (manager != null) {
            manager.setGravityEnable(isGravityEnable);
        }
    }

    /**
     * A null context returns false before mIsHrx or the manager are touched. When the package name
     * equals the fixed value, the detector gets a config with pitch threshold 30 and the saveLog
     * extension set to true; otherwise the manager's default init is used. Actions are requested
     * only after init succeeds.
     */
    @Override
    public boolean initFaceDetectorWithMotion(Context context, boolean isHrx) {
        if (context == null) {
            return false;
        }
        mIsHrx = isHrx;
        boolean flag;
        if (context.getPackageName().equals("com.qdbank.hrx")) {
            Map<String, String> extensionMap = new HashMap<>();
            extensionMap.put("saveLog", "true");
            //1、实例化LiveFaceConfig
            LiveFaceConfig faceConfig = new LiveFaceConfig
                    .LiveFaceConfigBuilder()
                    .pitchThreshold(30)
                    .extensionMap(extensionMap)
                    .build();
            // 2、传入LiveFaceConfig
            flag = manager.initFaceDetector(context, faceConfig);
        } else {
            flag = manager.initFaceDetector(context);
        }

        // The action list is chosen as follows. With isHrx true and the matching package, it is
        // [1003]. With isHrx true and any other package, it is [1003, 1003, 1003]. With isHrx
        // false, it is [1004, 1006]. These codes are the same ones NewFaceDectTips describes.
        if (flag) {
            if (mIsHrx) {
                ArrayList<Integer> motionList = new ArrayList<>();
                motionList.add(1003);     //眨眼
                if (!context.getPackageName().equals("com.qdbank.hrx")) {
                    motionList.add(1003);  //眨眼
                    motionList.add(1003);  //眨眼
                }
                setMotions(motionList);
            } else {
                // The capacity of 4 is only an initial size hint; the list holds two entries.
                List<Integer> motionList = new ArrayList<>(4);
                motionList.add(1004);         //摇头
                motionList.add(1006);        //极光
                setMotions(motionList);
            }
        }
        return flag;
    }

    /**
     * Returns the manager's result, or false in the null branch.
     */
    @Override
    public boolean copyModel(Context context, String modelPath) {
        if (manager != null) {
            return manager.copyModel(context, modelPath);
        }
        return false;
    }


    @Override
    public void setScreenBrightnessEnable(Activity activity, boolean isScreenBrightnessEnable) {
        if (manager != null) {
            manager.setScreenBrightnessEnable(activity, isScreenBrightnessEnable);
        }
    }

    @Override
    public void setLoggerEnable(boolean isLoggerEnable) {
        manager.setLoggerEnable(isLoggerEnable);
    }

    @Override
    public void setMotions(List<Integer> motions) {
        if (manager != null) {
            manager.setMotions(motions);
        }
    }

    @Override
    public void acceptPreviewFrame(int orientation, byte[] data, int previewFormat, int previewWidth, int previewHeight, int previewFrameRotation) {
        if (manager != null) {
            manager.acceptPreviewFrame(orientation, data, previewFormat, previewWidth, previewHeight, previewFrameRotation);
        }
    }

    /**
     * This overload takes no Activity, unlike the one above. Both are forwarded as they are.
     */
    @Override
    public void setScreenBrightnessEnable(boolean isScreenBrightnessEnable) {
        if (manager != null) {
            manager.setScreenBrightnessEnable(isScreenBrightnessEnable);
        }
    }

    /**
     * Wraps the caller's listener in an SDK listener. Each callback is forwarded with frames
     * converted to PaFaceDetectData and, where the target takes one, a description looked up
     * through mContext. The wrapper captures l, so every later callback goes to the object passed
     * here.
     */
    @Override
    public void setOnFaceDetectorListener(OnPaFaceDetectorApi l) {
        manager.setOnFaceDetectorListener(new OnPaFaceDetectorListener() {


            @Override
            public void onDetectMotionTips(int tipCode) {
                // Unlike the other overrides, this one and onDetectComplete do not call the
                // superclass method first.
                l.onDetectMotionTips(tipCode, NewFaceDectTips.getDescription(mContext, tipCode));
            }

            @Override
            public void onDetectComplete(int type, PaFaceDetectFrame[] faceDetectFrames) {
                // The description is looked up from the result type code. Only the first frame of
                // the array reaches the caller, and it is null when the array is empty.
                l.onDetectComplete(type, NewFaceDectTips.getDescription(mContext, type), coverToPaFaceDetectDataList(faceDetectFrames));

            }

            @Override
            public void onDetectFaceInfo(int infoCode, PaFaceDetectFrame faceDetectFrame, int index, int total) {
                // The superclass handler runs before the call is forwarded. index and total pass
                // through unchanged.
                super.onDetectFaceInfo(infoCode, faceDetectFrame, index, total);
                l.onDetectFaceInfo(infoCode, coverToPaFaceDetectDataSingle(faceDetectFrame), index, total);

            }

            @Override
            public void onDetectFaceInfo(int infoCode, PaFaceDetectFrame faceDetectFrame) {
                super.onDetectFaceInfo(infoCode, faceDetectFrame);
                l.onDetectFaceInfo(infoCode, coverToPaFaceDetectDataSingle(faceDetectFrame));

            }

            @Override
            public void onInterruptError(int errorCode, List<PaFaceDetectFrame> faceDetectFrames) {
                super.onInterruptError(errorCode, faceDetectFrames);
                // The list form converts only its first element, the same way as the array form.
                l.onInterruptError(errorCode, coverToPaFaceDetectDataList(faceDetectFrames));

            }

            @Override
            public void onInterruptError(int errorCode) {
                super.onInterruptError(errorCode);
                l.onInterruptError(errorCode);
            }


            @Override
            public void onDetectTips(int tipCode, PaFaceDetectFrame pFaceDetectFrame) {
                super.onDetectTips(tipCode, pFaceDetectFrame);
                // Both tip variants use the same code-to-text lookup. Only this one also carries a
                // converted frame.
                l.onDetectTips(tipCode, NewFaceDectTips.getDescription(mContext, tipCode), coverToPaFaceDetectDataSingle(pFaceDetectFrame));

            }

            @Override
            public void onDetectTips(int tipCode) {
                super.onDetectTips(tipCode);
                l.onDetectTips(tipCode, NewFaceDectTips.getDescription(mContext, tipCode));

            }

            @Override
            public void onDetectProgress(int progressId, float progress) {
                super.onDetectProgress(progressId, progress);
                // The progress value passes through as it is, with no scaling or clamping here.
                l.onDetectProgress(progressId, progress);

            }

            @Override
            public void onDetectMotionDone(int motionDoneid) {
                super.onDetectMotionDone(motionDoneid);
                // The finished action id is itself looked up as a tip code, so action ids
                // 1001–1006 get the matching action text.
                l.onDetectMotionDone(motionDoneid, NewFaceDectTips.getDescription(mContext, motionDoneid));

            }
        });

    }

    @Override
    public void setMultiMode(int isMultiMode) {
        if (manager != null) {
            manager.setMultiMode(isMultiMode);
        }
    }

    /**
     * Nothing happens unless mIsHrx was set during detector init. State 1 requests two blinks,
     * state 2 requests one, and any other value, such as 0, 3 or a negative number, requests
     * three. The list goes straight to the manager.
     */
    @Override
    public void resetMotionState(int state) {
        if (mIsHrx) {
            ArrayList<Integer> motionList = new ArrayList<>();
            if (state == 1) {
                motionList.add(1003);     //眨眼
                motionList.add(1003);  //眨眼
            } else if (state == 2) {
                motionList.add(1003);  //眨眼
            } else {
                motionList.add(1003);            //眨眼
                motionList.add(1003);  //眨眼
                motionList.add(1003);  //眨眼
            }
            manager.setMotions(motionList);
        }
    }

    /**
     * The application context is kept, not the passed one, so an Activity is not held beyond its
     * lifetime. context must be non-null, because getApplicationContext is called without a check.
     * The two native libraries are loaded in this order; a library that can't be loaded is
     * skipped.
     */
    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
        try {
            System.loadLibrary("face_detect");
        } catch (UnsatisfiedLinkError | Exception e) {
            Log.e(TAG, "init: loadLibrary face_detect failed", e);
        }
        try {
            System.loadLibrary("nllvm1623837162");
        } catch (UnsatisfiedLinkError | Exception e) {
            Log.e(TAG, "init: loadLibrary nllvm1623837162 failed", e);
        }
    }

    /**
     * 将第一帧人脸数据转换为PaFaceDetectData
     */
    private PaFaceDetectData coverToPaFaceDetectDataList(PaFaceDetectFrame[] paFaceDetectFrames) {
        // Returns null for a null array, an empty array or a null first element; every frame after
        // the first is ignored. Fields are copied one to one, so any reference-typed field ends up
        // shared with the source frame.
        PaFaceDetectData paFaceDetectData = null;
        if (paFaceDetectFrames != null && paFaceDetectFrames.length > 0 && paFaceDetectFrames[0] != null) {
            PaFaceDetectFrame paFaceDetectFrame = paFaceDetectFrames[0];
            paFaceDetectData = new PaFaceDetectData();
            paFaceDetectData.rectX = paFaceDetectFrame.rectX;
            paFaceDetectData.rectY = paFaceDetectFrame.rectY;
            paFaceDetectData.rectW = paFaceDetectFrame.rectW;
            paFaceDetectData.rectH = paFaceDetectFrame.rectH;
            paFaceDetectData.faceNum = paFaceDetectFrame.faceNum;
            paFaceDetectData.yaw = paFaceDetectFrame.yaw;
            paFaceDetectData.pitch = paFaceDetectFrame.pitch;
            paFaceDetectData.roll = paFaceDetectFrame.roll;
            paFaceDetectData.blurness = paFaceDetectFrame.blurness;
            paFaceDetectData.brightness = paFaceDetectFrame.brightness;
            paFaceDetectData.frameWidth = paFaceDetectFrame.frameWidth;
            paFaceDetectData.frameHeight = paFaceDetectFrame.frameHeight;
            paFaceDetectData.frameOri = paFaceDetectFrame.frameOri;
            paFaceDetectData.landmarkScore = paFaceDetectFrame.landmarkScore;
            paFaceDetectData.landmarkPosition = paFaceDetectFrame.landmarkPosition;
            paFaceDetectData.trackingId = paFaceDetectFrame.trackingId;
            paFaceDetectData.liveScore = paFaceDetectFrame.liveScore;
            paFaceDetectData.lightLiveScore = paFaceDetectFrame.lightLiveScore;
            paFaceDetectData.frame = paFaceDetectFrame.frame;
            paFaceDetectData.imageFrame = paFaceDetectFrame.imageFrame;
            paFaceDetectData.imageBase64 = paFaceDetectFrame.imageBase64;
            paFaceDetectData.imageDigest = paFaceDetectFrame.imageDigest;

        }
        return paFaceDetectData;
    }

    /**
     * Same rules as the array form, for a List. When a field is added to PaFaceDetectData, all
     * three copiers must be updated together.
     */
    private PaFaceDetectData coverToPaFaceDetectDataList(List<PaFaceDetectFrame> paFaceDetectFrames) {
        PaFaceDetectData paFaceDetectData = null;
        if (paFaceDetectFrames != null && paFaceDetectFrames.size() > 0 && paFaceDetectFrames.get(0) != null) {
            PaFaceDetectFrame paFaceDetectFrame = paFaceDetectFrames.get(0);
            paFaceDetectData = new PaFaceDetectData();
            paFaceDetectData.rectX = paFaceDetectFrame.rectX;
            paFaceDetectData.rectY = paFaceDetectFrame.rectY;
            paFaceDetectData.rectW = paFaceDetectFrame.rectW;
            paFaceDetectData.rectH = paFaceDetectFrame.rectH;
            paFaceDetectData.faceNum = paFaceDetectFrame.faceNum;
            paFaceDetectData.yaw = paFaceDetectFrame.yaw;
            paFaceDetectData.pitch = paFaceDetectFrame.pitch;
            paFaceDetectData.roll = paFaceDetectFrame.roll;
            paFaceDetectData.blurness = paFaceDetectFrame.blurness;
            paFaceDetectData.brightness = paFaceDetectFrame.brightness;
            paFaceDetectData.frameWidth = paFaceDetectFrame.frameWidth;
            paFaceDetectData.frameHeight = paFaceDetectFrame.frameHeight;
            paFaceDetectData.frameOri = paFaceDetectFrame.frameOri;
            paFaceDetectData.landmarkScore = paFaceDetectFrame.landmarkScore;
            paFaceDetectData.landmarkPosition = paFaceDetectFrame.landmarkPosition;
            paFaceDetectData.trackingId = paFaceDetectFrame.trackingId;
            paFaceDetectData.liveScore = paFaceDetectFrame.liveScore;
            paFaceDetectData.lightLiveScore = paFaceDetectFrame.lightLiveScore;
            paFaceDetectData.frame = paFaceDetectFrame.frame;
            paFaceDetectData.imageFrame = paFaceDetectFrame.imageFrame;
            paFaceDetectData.imageBase64 = paFaceDetectFrame.imageBase64;
            paFaceDetectData.imageDigest = paFaceDetectFrame.imageDigest;

        }
        return paFaceDetectData;
    }

    /**
     * A null frame gives null, which is then passed straight on to the caller's callback.
     */
    private PaFaceDetectData coverToPaFaceDetectDataSingle(PaFaceDetectFrame paFaceDetectFrame) {
        PaFaceDetectData paFaceDetectData = null;
        if (paFaceDetectFrame != null) {
            paFaceDetectData = new PaFaceDetectData();
            paFaceDetectData.rectX = paFaceDetectFrame.rectX;
            paFaceDetectData.rectY = paFaceDetectFrame.rectY;
            paFaceDetectData.rectW = paFaceDetectFrame.rectW;
            paFaceDetectData.rectH = paFaceDetectFrame.rectH;
            paFaceDetectData.faceNum = paFaceDetectFrame.faceNum;
            paFaceDetectData.yaw = paFaceDetectFrame.yaw;
            paFaceDetectData.pitch = paFaceDetectFrame.pitch;
            paFaceDetectData.roll = paFaceDetectFrame.roll;
            paFaceDetectData.blurness = paFaceDetectFrame.blurness;
            paFaceDetectData.brightness = paFaceDetectFrame.brightness;
            paFaceDetectData.frameWidth = paFaceDetectFrame.frameWidth;
            paFaceDetectData.frameHeight = paFaceDetectFrame.frameHeight;
            paFaceDetectData.frameOri = paFaceDetectFrame.frameOri;
            paFaceDetectData.landmarkScore = paFaceDetectFrame.landmarkScore;
            paFaceDetectData.landmarkPosition = paFaceDetectFrame.landmarkPosition;
            paFaceDetectData.trackingId = paFaceDetectFrame.trackingId;
            paFaceDetectData.liveScore = paFaceDetectFrame.liveScore;
            paFaceDetectData.lightLiveScore = paFaceDetectFrame.lightLiveScore;
            paFaceDetectData.frame = paFaceDetectFrame.frame;
            paFaceDetectData.imageFrame = paFaceDetectFrame.imageFrame;
            paFaceDetectData.imageBase64 = paFaceDetectFrame.imageBase64;
            paFaceDetectData.imageDigest = paFaceDetectFrame.imageDigest;

        }
        return paFaceDetectData;
    }
}
