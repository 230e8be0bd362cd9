/*
 * Implements XJLSpeech on top of the PA speech SDK. The recognizer is not created directly: init
 * starts LoginSDK, and PARecognizer is created inside the SDK's init-state callback. Until that
 * callback runs, paRecognizer is null and every method that needs it does nothing. initParams
 * recreates the recognizer when it is missing and reapplies fixed defaults, including a VAD
 * resource copied from assets. This object serves as the listener's callback and relays each event
 * to xjlSpeechCallback.
 */
package com.pingan.xjl.record;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;

import java.io.File;

import pingan.speech.asr.PARecognizer;
import pingan.speech.asr.SessionListener;
import pingan.speech.constant.PASpeechSDKError;
import pingan.speech.login.InitSDKListener;
import pingan.speech.login.LoginSDK;
import pingan.speech.util.PALogUtil;

public class PaSdkSpeech extends XJLSpeech {

    private static final String TAG = "PaSdkSpeech";
    private PaSdkRecognizerListener paRecognizerListener;
    private PARecognizer paRecognizer;

    @Override
    public void init() {
        //init
        if (XBaseApplication.getAppInstance() != null) {
            // Turns on SDK log saving and printing.
            PALogUtil.setSaveFlag(true, "", 3);
            PALogUtil.setPrintLog(true, 5);
            LoginSDK.setSaveLog(true, "");
            LoginSDK.setOnCallInitSDKStateListener(new InitSDKListener() {
                @Override
                public void onInitSDKState(boolean b, PASpeechSDKError paSpeechSDKError) {
                    XJLLog.d(TAG, "initSDKListener--->success:" + b);
                    // Creates the recognizer whatever the success flag b says.
                    paRecognizer = PARecognizer.createRecognizer(XBaseApplication.getAppInstance());
                }
            });
            // 调用LoginSDK的初始化接口
            LoginSDK.initialSDK(XBaseApplication.getAppInstance());
        } else {
            XJLLog.d(TAG, "initSDKListener--->error: 上下文不能为空");
        }

        // The listener is created right away, even though the recognizer appears later, so
        // setCallback can be called right after init.
        paRecognizerListener = new PaSdkRecognizerListener();

    }

    @Override
    public void initDefaultParams() {
        // The VAD resource is copied from assets to external files only when it is absent, so
        // later calls reuse the copy. This step runs even when there is no recognizer yet.
        String vadFilePath = FileUtils.getExternalFileDir(XBaseApplication.getAppInstance()).getAbsolutePath() + File.separator + "meta_vad_16k"
                + ".jet";
        if (!new File(vadFilePath).exists()) {
            FileUtils.copyAssets(XBaseApplication.getAppInstance(), "meta_vad_16k.jet", vadFilePath);
        }
        if (paRecognizer != null) {
            //公共参数
            paRecognizer.setParams("sceneid=", "");
            paRecognizer.setParams("uid=", "");
            // 语音识别
            paRecognizer.setParams("eos=", "");// 超时时间
            paRecognizer.setParams("bos=", "");
            paRecognizer.setParams("vad_res=", vadFilePath);
            paRecognizer.setParams("REMOVE_PUNCTUATION", "");
            // The session listener only logs the session id.
            paRecognizer.setExListener("sessionlistener",
                    new SessionListener() {
                        @Override
                        public void onSessionId(String s) {
                            XJLLog.d(TAG, "onSessionId:" + s);
                        }
                    });
        }

    }

    @Override
    public void updateParams(String path) {
        if (paRecognizer != null) {
            // Sets where the recording for this session is written.
            paRecognizer.setParams("output=", path);
        }
    }

    @Override
    public void initParams(RecordParams params) {
        // The params argument is not read here: only the recognizer and the default parameters are
        // set up.
        if (paRecognizer == null) {
            createRecognizer();
        }
        initDefaultParams();
    }

    private void createRecognizer() {
        //init
        if (XBaseApplication.getAppInstance() != null) {
            // Registers the init-state listener again and reruns SDK init. Because the recognizer
            // is created in the callback, initDefaultParams may run before it exists and then sets
            // only the VAD file, so the callback applies the defaults once it exists.
            LoginSDK.setOnCallInitSDKStateListener(new InitSDKListener() {

                @Override
                public void onInitSDKState(boolean b, PASpeechSDKError paSpeechSDKError) {
                    XJLLog.d(TAG, "initSDKListener--->success:" + b);
                    paRecognizer = PARecognizer.createRecognizer(XBaseApplication.getAppInstance());
                    initDefaultParams();
                }
            });
            // 调用LoginSDK的初始化接口
            LoginSDK.initialSDK(XBaseApplication.getAppInstance());
        } else {
            XJLLog.d(TAG, "initSDKListener--->error: 上下文不能为空");
        }



    }

    @Override
    public String startListening(String dirPath) {
        if (XBaseApplication.getAppInstance() == null) {
            XJLLog.e(TAG, "请设置上下文 context");
            // Without an application context, no directory is created and an empty path is
            // returned.
            return "";
        }
        String tempPath = getTempDirPath(dirPath);
        com.pingan.base.util.FileUtils.createOrExistsDir(tempPath);//创建文件夹
        if (paRecognizer != null) {
            // Appends a name such as pasp_<current millis>.wav, so each recording gets its own
            // file.
            tempPath += "pasp_" + System.currentTimeMillis() + ".wav";
            updateParams(tempPath);
            int status = paRecognizer.startListening(paRecognizerListener);
            // A nonzero start status is reported through onStartError, but the path is still
            // returned.
            if (status != 0) {
                XJLLog.d(TAG, "启动失败，错误码：" + status);
                if (xjlSpeechCallback != null) {
                    xjlSpeechCallback.onStartError(status);
                }
            }
        }
        XJLLog.e(TAG, tempPath);
        return tempPath;
    }

    @Override
    public void stopListening() {
        XJLLog.d(TAG, "stopListening");
        if (paRecognizer != null) {
            paRecognizer.stopListening();
        }
    }

    @Override
    public boolean isListening() {
        if (paRecognizer != null) {
            return paRecognizer.isListening();
        }
        return false;
    }

    @Override
    public void destroy() {
        XJLLog.d(TAG, "onDestory-" + System.currentTimeMillis());
        mDirPath = "";
        // Recording is stopped before the recognizer is destroyed.
        stopListening();
        if (paRecognizer != null) {
            paRecognizer.destroy();
            paRecognizer = null;
        }
        // Ensures the VAD resource is present, then detaches the callback so late SDK events are
        // no longer forwarded.
        initDefaultParams();


        if (paRecognizerListener != null) {
            paRecognizerListener.setCallback(null);
        }
    }

    @Override
    public void setCallback(XJLSpeechCallback callback) {
        this.xjlSpeechCallback = callback;
        // Requires init to have run, because paRecognizerListener is created there. The listener
        // is given this object, so events pass through the relay methods below.
        paRecognizerListener.setCallback(this);
    }

    @Override
    public void result(String s) {
        // Each method below forwards one listener event unchanged to xjlSpeechCallback.
        XJLLog.i(TAG, "标识:" + s);
        xjlSpeechCallback.result(s);
    }

    @Override
    public void startRecord() {
        xjlSpeechCallback.startRecord();
    }

    @Override
    public void endRecord() {
        xjlSpeechCallback.endRecord();
    }

    @Override
    public void onEndOfSpeech() {
        xjlSpeechCallback.onEndOfSpeech();
    }

    @Override
    public void permissionError() {
        xjlSpeechCallback.permissionError();
    }

    @Override
    public void onVolumeChanged(int volume) {
        xjlSpeechCallback.onVolumeChanged(volume);
    }

    @Override
    public void resultMsgForInterrupt8STask(String s, boolean islast) {
        xjlSpeechCallback.resultMsgForInterrupt8STask(s, islast);
    }

    @Override
    public void onResultFile(String mFilepath) {
        xjlSpeechCallback.onResultFile(mFilepath);
    }

    @Override
    public void convertRadioBack() {
        xjlSpeechCallback.convertRadioBack();
    }
}
