/*
 * Wraps the face SDK service that ARouter looks up once, in the constructor, and forwards each
 * call to that service so callers never touch it directly. Every method first checks that the
 * lookup found a service. When it did not, void calls do nothing, getVersion returns an empty
 * string and initFaceDetectorWithMotion returns false. setOnFaceDetectorListener adapts the SDK's
 * wider callback interface to OnFaceDetectorListener and drops the events that carry only frame
 * data or progress. An interrupt error is forwarded first, and then detection is restarted on the
 * same service without the caller asking.
 */
package com.dravadex;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.faceDetect.OnFaceDetectorListener;
import com.pingan.hrx.arouter.faceSdk.PaFaceSdkService;
import com.pingan.hrx.commons.face.OnPaFaceDetectorApi;
import com.pingan.hrx.commons.face.PaFaceDetectData;

import java.util.List;

public class FaceDetectorManager {
    private PaFaceSdkService paFaceSdkService;


    public FaceDetectorManager() {
        // The cast assumes whatever is registered at this route implements PaFaceSdkService. A
        // null result leaves the field null, which every method below guards against.
        paFaceSdkService = (PaFaceSdkService) ARouter.getInstance().build("/faceSdk/PaFaceSdkServiceImpl").navigation();
    }

    public void setLoggerEnable(boolean loggerEnable) {
        if (paFaceSdkService != null)
            paFaceSdkService.setLoggerEnable(loggerEnable);
    }

    public String getVersion() {
        if (paFaceSdkService != null) {
            return paFaceSdkService.getVersion();
        } else {
            return "";
        }
    }

    public boolean initFaceDetectorWithMotion(Context context, boolean canMotion) {
        if (paFaceSdkService != null)
            return paFaceSdkService.initFaceDetectorWithMotion(context, canMotion);
        return false;
    }

    public void setOnFaceDetectorListener(final OnFaceDetectorListener listener) {
        if (paFaceSdkService != null) {
            // The outer listener is captured here, so a null listener is still registered with the
            // SDK and simply swallows every event.
            paFaceSdkService.setOnFaceDetectorListener(new OnPaFaceDetectorApi() {
                @Override
                public void onDetectMotionTips(int tip, String tipsInfo) {
                    if (listener != null) {
                        listener.onDetectMotionTips(tip, tipsInfo);
                    }
                }

                @Override
                public void onDetectMotionDone(int state, String tipsInfo) {
                    if (listener != null) {
                        listener.onDetectMotionDone(state, tipsInfo);
                    }
                }

                @Override
                public void onDetectTips(int tip, String tipsInfo) {
                    if (listener != null) {
                        listener.onDetectTips(tip, tipsInfo);
                    }
                }

                @Override
                public void onDetectTips(int tip, String tipsInfo, PaFaceDetectData data) {

                }

                @Override
                public void onDetectComplete(int state, String tipsInfo, PaFaceDetectData data) {
                    if (listener != null) {
                        listener.onDetectComplete(state, tipsInfo, data);
                    }
                }

                @Override
                public void onDetectProgress(int curr, float progress) {

                }

                @Override
                public void onInterruptError(int errCode) {
                    if (listener != null) {
                        listener.onInterruptError(errCode);
                    }
                    if (paFaceSdkService != null) {
                        // Runs after the listener returns, so the listener sees the error before
                        // the SDK restarts detection.
                        paFaceSdkService.reStartFaceDetect();
                    }
                }

                @Override
                public void onInterruptError(int errCode, PaFaceDetectData data) {
                    if (listener != null) {
                        listener.onInterruptError(errCode);
                    }
                    if (paFaceSdkService != null) {
                        paFaceSdkService.reStartFaceDetect();
                    }
                }

                @Override
                public void onDetectFaceInfo(int faceState, PaFaceDetectData data) {

                }

                @Override
                public void onDetectFaceInfo(int faceState, PaFaceDetectData data, int widthPix, int heigithPix) {

                }


            });
        }
    }

    public void startFaceDetect() {
        if (paFaceSdkService != null)
            paFaceSdkService.startFaceDetect();
    }

    public void stopFaceDetect() {
        if (paFaceSdkService != null)
            paFaceSdkService.stopFaceDetect();
    }

    /**
     * The frame buffer, its sizes and the two focus coordinates reach the SDK unchanged and in the
     * same order.
     */
    public void detectPreviewFrame(int cameraID, byte[] data, int imgWidth, int imgHeight, int focusX, int focusY) {
        if (paFaceSdkService != null)
            paFaceSdkService.detectPreviewFrame(cameraID, data, imgWidth, imgHeight, focusX, focusY);
    }

    public void release() {
        if (paFaceSdkService != null)
            paFaceSdkService.release();
    }

    public void setMotions(List<Integer> action) {
        if (paFaceSdkService != null)
            paFaceSdkService.setMotions(action);
    }

    public void resetMotionState(int motionState) {
        if (paFaceSdkService != null) {
            paFaceSdkService.resetMotionState(motionState);
        }
    }
}
