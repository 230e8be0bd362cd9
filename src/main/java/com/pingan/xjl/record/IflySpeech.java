/*
 * Implements XJLSpeech on top of the iFlytek SpeechRecognizer. Call order matters: init creates
 * the recognizer and listener, setCallback wires the listener to this object, initParams applies
 * settings, and startListening records to a new wav file. This object is also the listener's
 * callback, so every event travels from the listener through these relay methods to the outer
 * xjlSpeechCallback. Shared state from XJLSpeech (mRecordParams, mEnableDialect, mDirPath) carries
 * the settings between initParams, updateParams and destroy.
 */
package com.pingan.xjl.record;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;

import java.util.Map;

public class IflySpeech extends XJLSpeech {

    private static final String TAG = "IflySpeech";
    private IflyRecognizerListener mRecognizerListener;
    private SpeechRecognizer mSpeechRecognizer;

    @Override
    public void init() {
        // The utility must exist before createRecognizer is called.
        SpeechUtility.createUtility(XBaseApplication.getAppInstance(), "appid=" +
                "YOUR_IFLY_APP_ID");
        // onInit only logs its code; the recognizer field is assigned whether or not init
        // succeeds.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(XBaseApplication.getAppInstance(), new InitListener() {
            @Override
            public void onInit(int code) {
                XJLLog.d(TAG, "code:" + code);
            }
        });

        mRecognizerListener = new IflyRecognizerListener();
    }

    @Override
    public void initDefaultParams() {
        if (mSpeechRecognizer != null) {
            // Passing null for PARAMS clears earlier parameters, so the defaults below start from
            // a blank set.
            mSpeechRecognizer.setParameter(SpeechConstant.PARAMS, null);
            mSpeechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mSpeechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
            mSpeechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
            mSpeechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // VAD_BOS and VAD_EOS are silence timeouts in milliseconds: 10000 before speech starts
            // and 60000 after it ends.
            mSpeechRecognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
            mSpeechRecognizer.setParameter(SpeechConstant.VAD_EOS, "60000");
            mSpeechRecognizer.setParameter(SpeechConstant.ASR_PTT, "1");
            // ASR_DWA enables dynamic correction, so later result chunks may revise earlier text.
            mSpeechRecognizer.setParameter(SpeechConstant.ASR_DWA, "1");//开启动态片段修正返回
            mSpeechRecognizer.setParameter("ivw_channel_num", "1");
            // Mandarin is the default accent; updateParams replaces it only when dialect mode is
            // on.
            mSpeechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        }
    }

    @Override
    public void updateParams(String path) {
        if (mSpeechRecognizer != null) {
            // Sets the per-recording save path. The accent is changed only when mEnableDialect is
            // true; otherwise the default or caller-supplied accent is kept.
            mSpeechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, path);
            if (mEnableDialect) {
                mSpeechRecognizer.setParameter(SpeechConstant.ACCENT, DialectUtil.getInstance().getCurrentInfo().getType());
            }
        }
    }

    @Override
    public void initParams(RecordParams params) {
        if (params == null) {
            return;
        }

        if (mSpeechRecognizer == null) {
            return;
        }
        // Defaults are applied first so that any key in params overrides them.
        initDefaultParams();
        // Stored only after both null checks, so a null params or a missing recognizer leaves the
        // previous params in place.
        mRecordParams = params;
        for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
            mSpeechRecognizer.setParameter(entry.getKey(), entry.getValue());
        }
        // Read by updateParams at every startListening.
        this.mEnableDialect = params.isEnableDialect();
    }


    @Override
    public String startListening(String dir) {
        // Missing params are only logged, and only in debug builds; listening still starts with
        // whatever parameters are set.
        if (mRecordParams == null) {
            if (EnvConfig.isDebug()) {
                XJLLog.e(TAG, "please set RecordParams !");
            }
        }
        // The directory is created even when there is no recognizer, in which case only the
        // directory path is returned.
        String tempPath = getTempDirPath(dir);
        com.pingan.base.util.FileUtils.createOrExistsDir(tempPath);//创建文件夹
        if (mSpeechRecognizer != null) {
            // Appends a name such as ifly_<current millis>.wav, so each recording gets its own
            // file.
            tempPath += "ifly_" + System.currentTimeMillis() + ".wav";
            updateParams(tempPath);
            mSpeechRecognizer.startListening(mRecognizerListener);
        }
        XJLLog.e(TAG, tempPath);
        return tempPath;
    }

    @Override
    public void stopListening() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stopListening();
        }
    }

    @Override
    public boolean isListening() {
        if (mSpeechRecognizer != null) {
            return mSpeechRecognizer.isListening();
        }
        return false;
    }

    @Override
    public void destroy() {
        // Resets the state for reuse: clears the dir, stops recording, turns dialect off and
        // restores defaults. The recognizer object itself is kept.
        mDirPath = "";
        stopListening();
        mEnableDialect = false;
        initDefaultParams();

        // Detaching the callback means late SDK events are logged but no longer forwarded.
        mRecognizerListener.setCallback(null);
    }

    @Override
    public void setCallback(XJLSpeechCallback callback) {
        // The listener is given this object, not the caller's callback, so all events pass through
        // the relay methods below.
        this.xjlSpeechCallback = callback;
        if (mRecognizerListener != null) {
            mRecognizerListener.setCallback(this);
        }
    }

    /*=======================================================================
     * 录音的监听
	========================================================================*/
    @Override
    public void result(String s) {
        // Each method below forwards one listener event unchanged to xjlSpeechCallback.
        XJLLog.i(TAG, String.format("recognizer result :%s", s));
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
