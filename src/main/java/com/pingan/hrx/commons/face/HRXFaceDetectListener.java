/*
 * What HRXFaceManager reports to the one screen registered with it: tips, finished motions, the
 * completed detection with its frame, the open/closed state and interrupt errors.
 */
package com.pingan.hrx.commons.face;

public interface HRXFaceDetectListener {

    void onDetectComplete(int ret, String message, PaFaceDetectData faceDetectData);

    void onDetectMotionType(int actionType, String message);

    void onDetectMotionDone(int actionType, String message, PaFaceDetectData faceDetectData);

    void onDetectTips(int tipCode, String message);

    void onDetectOpen(boolean open);

    void onInterruptError(int errorCode);
}
