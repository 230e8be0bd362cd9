package com.pingan.common.ui.webview.js;

/** The face check that an exam page drives: preview, capture and the backgrounds it shows. */
public interface FaceRecognize {
    void startCapture(String examId, String attemptId, String callback);

    void startPreview();

    void stopPreview();

    void showPreviewBg();

    void showVerifyBg();

    void showPreviewBgDialog();

    void showVerifyBgDialog();

    void setIsSubmit(boolean isSubmit);
}
