/*
 * Receives events from a face liveness flow: general tips, prompts for each motion and its
 * completion, interruptions, and a final result that carries an image URL and the detection data.
 */
package com.pingan.hrx.arouter.faceDetect;

import com.pingan.hrx.commons.face.PaFaceDetectData;

public interface OnFaceDetectorListener {
    //检测回调
    void onDetectTips(int code,String msg);
    //活体检测弹框提示
    void onDetectMotionTips(int motionCode,String tips);
    //完成活体检测动作
    void onDetectMotionDone(int motionCode,String tips);
    //中断activity时回调
    void onInterruptError(int action);
    //确认活体
    void onDetectComplete(int flag,String imgUrl, PaFaceDetectData paFaceData);
}
