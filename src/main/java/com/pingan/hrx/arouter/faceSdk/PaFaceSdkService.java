/*
 * Declares the ARouter provider for a face detection SDK with motion-based liveness checks. The
 * methods cover configuration (mode, motions, logging, brightness, gravity), setup (detector init
 * with a Context and model copying), a start, restart and stop cycle, and release. Camera frames
 * arrive as NV21 byte arrays with size and rotation values. Results flow back through the
 * OnPaFaceDetectorApi set on the service.
 */
package com.pingan.hrx.arouter.faceSdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pingan.hrx.commons.face.OnPaFaceDetectorApi;

import java.util.List;

public interface PaFaceSdkService extends IProvider {
    /**
     * ARouter resolves the implementing provider by this path, so it must match the path the
     * implementation registers.
     */
    String ROUTER_PATH = "/faceSdk/PaFaceSdkServiceImpl";
    //获取sdk名称
    String getSDKName();
    //获取sdk版本
    String getVersion();
    //获取sdk版构建日期
    String getVersionTime();
    //设置sdk模式
    void setMultiMode(int mode);
    //配置检测动作和顺序
    void setMotions(List<Integer> motions);
    //恢复初始状态
    void resetMotionState(int enableMotion);
    //初始化检测
    boolean initFaceDetectorWithMotion(Context context, boolean debug);
    //初始化拷贝模型
    boolean copyModel(Context context, String modelPath);
    //开启检测
    void startFaceDetect();

    //重新开启检测
    void reStartFaceDetect();
    //停止检测
    void stopFaceDetect();
    //释放SDK
    void release();
    //设置log
    void setLoggerEnable(boolean debug);
    //获取预览信息
    void acceptPreviewFrame(int facingMode, byte[] nv21, int width, int height, int previewRotate ,int displayRotate);

    //检测状态下的的信息回调
    void detectPreviewFrame(int facingMode, byte[] nv21, int width, int height, int previewRotate ,int displayRotate);
    //回调
    void setOnFaceDetectorListener(OnPaFaceDetectorApi onFaceDetectorListener);

    /**
     * This overload takes an Activity. The overload below takes only the flag.
     */
    void setScreenBrightnessEnable(Activity activity, boolean enable);

    void setScreenBrightnessEnable(boolean enable);
    //设置是否支持重力感应转屏幕
    void setGravityEnable(boolean enable);


}
