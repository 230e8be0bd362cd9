/*
 * Drives the SDK's AsrEngine behind the XJLSpeech interface and relays its events to the app.
 * Construction through the XJLSpeech constructor runs init, which sets up the token service and
 * creates the engine with a PaicSdkRecognizerListener. setCallback points that listener at this
 * object, which forwards every event to xjlSpeechCallback. startListening builds and creates the
 * recording folder, stores it in params and begins the engine. stopListening cancels the engine,
 * and destroy also releases it and detaches the listener.
 */
package com.pingan.xjl.record;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine.AsrEngine;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.pingan.base.XBaseApplication;
import com.pingan.base.util.FileUtils;
import com.pingan.common.core.log.XJLLog;

class PaicSdkSpeech extends XJLSpeech {
    private static final String TAG = "PaicSdkSpeech";
    private AsrEngine mEngine;
    private PaicSdkRecognizerListener mPaicSdkRecognizerListener;
    /**
     * Engine settings shared by every begin call; initDefaultParams creates them once, and
     * afterwards they are only updated.
     */
    EngineParams params;

    @Override
    public void init() {
        //初始化SDK
        if (XBaseApplication.getAppInstance() != null) {
            // Token initialisation and logging happen only when the application instance exists;
            // the engine is created either way.
            PaicTokenHttp.getInstance().init(XBaseApplication.getAppInstance(), Status.PRD);
            PaicLog.openLog(true);
        } else {
            XJLLog.e(TAG, "initSDKListener--->error: 上下文不能为空");
        }
        mPaicSdkRecognizerListener = new PaicSdkRecognizerListener();
        //录音格式为16k，16bit
        mEngine = AsrEngine.createEngine(AsrEngine.ASREngineType.SDK, null, AudioType.FORMAT_16K_16bit, mPaicSdkRecognizerListener);
    }

    @Override
    public void initDefaultParams() {
        // Defaults apply only while params is null, so later calls keep any folder path already
        // set by updateParams.
        if (params == null) {
            params = new EngineParams();
            params.setVadEndTime(90);
            params.setVadStartTime(180);
            params.setOpenDecibel(false);
            params.setNoiseSuppression(true);
        }
    }



    @Override
    public void updateParams(String dirPath) {
        initDefaultParams();
        // Overwrites the save folder on the shared params object, so the next begin stores its
        // wave file there.
        params.setSaveRecordFileFolderPath(dirPath);

    }

    @Override
    public void initParams(RecordParams params) {
        if (mPaicSdkRecognizerListener == null) {
            mPaicSdkRecognizerListener = new PaicSdkRecognizerListener();
        }
        // Replaces the engine on each call, reusing the existing listener so its callback stays
        // attached.
        mEngine = AsrEngine.createEngine(AsrEngine.ASREngineType.SDK, null, AudioType.FORMAT_16K_16bit, mPaicSdkRecognizerListener);
        initDefaultParams();
    }

    @Override
    public String startListening(String dirPath) {
        //没有上下文时不开始识别
        if (XBaseApplication.getAppInstance() == null) {
            XJLLog.e(TAG, "请设置上下文 context");
            // An empty string tells the caller that no folder was created and the engine was not
            // started.
            return "";
        }
        String tempDirPath = getTempDirPath(dirPath);
        FileUtils.createOrExistsDir(tempDirPath);
        if (mPaicSdkRecognizerListener != null) {
            updateParams(tempDirPath);
            // Needs mEngine from init or initParams; the folder, for example base/lesson/q1/, is
            // returned whether or not begin ran.
            mEngine.begin(params);
        }
        XJLLog.e(TAG, tempDirPath);
        return tempDirPath;
    }


    @Override
    public void stopListening() {
        XJLLog.d(TAG, "stopListening");
        if (mEngine != null) {
            mEngine.cancel();
        }
    }


    @Override
    public boolean isListening() {
        if (mEngine != null) {
            return mEngine.isListening();
        }
        return false;
    }

    @Override
    public void destroy() {
        XJLLog.d(TAG, "onDestory" + "-" + System.currentTimeMillis());
        mDirPath = "";
        stopListening();
        if (mEngine != null) {
            mEngine.release();
        }
        // Because params is already set, this call keeps the existing values rather than resetting
        // them.
        initDefaultParams();
        if (mPaicSdkRecognizerListener != null) {
            // Clearing the listener's callback means events the SDK still posts after destroy
            // reach nobody.
            mPaicSdkRecognizerListener.setCallback(null);
        }
    }

    @Override
    public void setCallback(XJLSpeechCallback callback) {
        xjlSpeechCallback = callback;
        // The listener always reports to this object, which then forwards each event to the
        // supplied callback.
        mPaicSdkRecognizerListener.setCallback(this);
    }

    @Override
    public void result(String result) {
        XJLLog.i(TAG, "结果:" + result);
        xjlSpeechCallback.result(result);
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
    public void onVolumeChanged(int value) {
        xjlSpeechCallback.onVolumeChanged(value);
    }


    @Override
    public void resultMsgForInterrupt8STask(String msg, boolean isLast) {
        xjlSpeechCallback.resultMsgForInterrupt8STask(msg, isLast);
    }

    @Override
    public void onResultFile(String filePath) {
        xjlSpeechCallback.onResultFile(filePath);
    }

    @Override
    public void convertRadioBack() {
        xjlSpeechCallback.convertRadioBack();
    }
}
