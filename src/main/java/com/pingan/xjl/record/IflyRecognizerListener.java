/*
 * Relays iFlytek recognizer events to an XJLSpeechCallback: volume, start and end of speech,
 * recognized text, and errors. While no callback is set, every event is dropped, and setCallback
 * can replace or clear the callback at any time. IflySpeech sets itself as the callback and clears
 * it in destroy. onResult turns each JSON chunk into plain text by joining the w of every cw of
 * every ws, reports that text, and on the last chunk calls convertRadioBack. onError sorts errors
 * by code into a permission path, a quiet end-of-recording path, and a path that shows a toast and
 * ends recording.
 */
package com.pingan.xjl.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.pingan.base.XBaseApplication;
import com.pingan.base.util.SpeechModule;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.framework.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IflyRecognizerListener implements RecognizerListener {

    private static final String TAG = "IflyRecognizerListener";
    /**
     * One Gson instance is reused for every result chunk this listener parses.
     */
    private final Gson mGson = new Gson();
    /**
     * Null means events are logged but not forwarded.
     */
    private XJLSpeechCallback mCallback;

    public void setCallback(XJLSpeechCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onVolumeChanged(int value, byte[] bytes) {
        XJLLog.d(TAG, "onVolume value:" + value);
        if (mCallback != null) {
            mCallback.onVolumeChanged(value);
        }
    }

    @Override
    public void onBeginOfSpeech() {
        XJLLog.d(TAG, "ASR 识别开始");
        if (mCallback != null) {
            mCallback.startRecord();
        }
    }

    @Override
    public void onEndOfSpeech() {
        XJLLog.d(TAG, "讯飞ASR 的关闭回调: 识别结束");
        // endRecord always runs before onEndOfSpeech, so the receiver sees recording stop first.
        if (mCallback != null) {
            mCallback.endRecord();
            if (mCallback != null) {
                mCallback.onEndOfSpeech();
            }
        }
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        if (result != null) {
            // A new builder on each call means text is not accumulated across chunks: each result
            // call reports only its own chunk's words. For example, ws
            // [{cw:[{w:"a"}]},{cw:[{w:"b"}]}] yields "ab".
            StringBuilder mText = new StringBuilder();
            XJLLog.d(TAG, String.format("recognizer result :%s", result.getResultString()));
            SpeechModule resultBeanVo = mGson.fromJson(result.getResultString(), SpeechModule.class);
            List<SpeechModule.WsBean> wsList = resultBeanVo.getWs();
            for (SpeechModule.WsBean wsBean : wsList) {
                List<SpeechModule.WsBean.CwBean> cwList = wsBean.getCw();
                for (SpeechModule.WsBean.CwBean cwBean : cwList) {
                    mText.append(cwBean.getW());
                }
            }

            XJLLog.i(TAG, String.format("recognizer result :%s", mText.toString()));
            XJLLog.i(TAG, "recognizer result  mcallback ：" + (mCallback != null));
            if (mCallback != null) {
                // Called even when the joined text is empty.
                mCallback.result(mText.toString());
            }


            try {
                // The raw string is parsed again with org.json. A JSONException only prints a
                // stack trace and skips the interrupt notice, because result has already been
                // delivered.
                JSONObject jsonObject = new JSONObject(result.getResultString());
                jsonObject.optString("pgs");
                XJLLog.d("ifly", "result.getResultString() = " + result.getResultString());
                // Empty text is never passed to resultMsgForInterrupt8STask.
                if (!TextUtils.isEmpty(mText.toString())) {
                    if (mCallback != null) {
                        XJLLog.d("ifly", "不能打断录音，中断8s计时");
                        mCallback.resultMsgForInterrupt8STask(mText.toString(), isLast);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // A null result is treated as the end of recording.
            XJLLog.w(TAG, "recognizer result : null");
            if (mCallback != null) {
                mCallback.endRecord();
            }
        }

        // Runs for both null and non-null results, after the other callbacks, so convertRadioBack
        // is always the last call for the final chunk.
        if (isLast) {
            XJLLog.d(TAG, "onResult 返回结果结束");
            if (mCallback != null) {
                mCallback.convertRadioBack();
            }
        }
    }

    @Override
    public void onError(SpeechError speechError) {
        XJLLog.e(TAG, String.format("start listener failed : code = %s | message = %s", speechError.getErrorCode(), speechError.getErrorDescription()));
        // Code 20006 shows the audio-permission string and calls permissionError without calling
        // endRecord.
        if (speechError.getErrorCode() == 20006) {
            ToastN.show(XBaseApplication.getAppInstance(), XBaseApplication.getAppInstance().getString(R.string.dialogue_practice_audio_permission), Toast.LENGTH_SHORT
            );
            if (mCallback != null) {
                mCallback.permissionError();
            }
        } else if (speechError.getErrorCode() == 10118) {
            if (mCallback != null) {
                mCallback.endRecord();
            }
        } else {
            // Every other code shows the SDK's own error description to the user.
            ToastN.show(XBaseApplication.getAppInstance(), speechError.getErrorDescription(), Toast.LENGTH_SHORT
            );
            if (mCallback != null) {
                mCallback.endRecord();
            }
        }
    }

    /**
     * Extra SDK events are ignored.
     */
    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }
}
