/*
 * Stand-in for the maker's face liveness SDK (native, not served): detector callbacks, each with
 * an empty default.
 */
package com.pingan.ai.face.manager.impl;

import com.pingan.ai.face.entity.PaFaceDetectFrame;

import java.util.List;

public class OnPaFaceDetectorListener {
    public void onDetectMotionTips(int tipCode) {
    }

    public void onDetectComplete(int type, PaFaceDetectFrame[] faceDetectFrames) {
    }

    public void onDetectFaceInfo(int infoCode, PaFaceDetectFrame faceDetectFrame, int index, int total) {
    }

    public void onDetectFaceInfo(int infoCode, PaFaceDetectFrame faceDetectFrame) {
    }

    public void onInterruptError(int errorCode, List<PaFaceDetectFrame> faceDetectFrames) {
    }

    public void onInterruptError(int errorCode) {
    }

    public void onDetectTips(int tipCode, PaFaceDetectFrame faceDetectFrame) {
    }

    public void onDetectTips(int tipCode) {
    }

    public void onDetectProgress(int progressId, float progress) {
    }

    public void onDetectMotionDone(int motionDoneId) {
    }
}
