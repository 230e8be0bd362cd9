/*
 * Callbacks of the face SDK service (PaFaceSdkService.setOnFaceDetectorListener): tips, motion
 * prompts and results, each with the text NewFaceDectTips gives its code and, where the SDK has
 * one, the frame as PaFaceDetectData.
 */
package com.pingan.hrx.commons.face;

public interface OnPaFaceDetectorApi {

    void onDetectMotionTips(int tip, String tipsInfo);

    void onDetectMotionDone(int state, String tipsInfo);

    void onDetectTips(int tip, String tipsInfo);

    void onDetectTips(int tip, String tipsInfo, PaFaceDetectData data);

    void onDetectComplete(int state, String tipsInfo, PaFaceDetectData data);

    void onDetectProgress(int curr, float progress);

    void onInterruptError(int errCode);

    void onInterruptError(int errCode, PaFaceDetectData data);

    void onDetectFaceInfo(int faceState, PaFaceDetectData data);

    void onDetectFaceInfo(int faceState, PaFaceDetectData data, int widthPix, int heigithPix);
}
