/*
 * Relays events from the PA speech SDK recognizer to an XJLSpeechCallback. Each result arrives as
 * a JSON string whose result, filepath and pgs keys are read in one pass. The recognized text is
 * reported through result only when pgs is 1, but every non-empty payload also goes to
 * resultMsgForInterrupt8STask. When the payload names an existing file, onResultFile is called.
 * Every event is dropped while no callback is set.
 */
package com.pingan.xjl.record;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.framework.R;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;
import org.json.JSONTokener;

import pingan.speech.asr.PARecognizerListener;

public class PaSdkRecognizerListener implements PARecognizerListener {

    private static final String TAG = "PaSdkRecognizerListener";
    /**
     * Null means events are logged but not forwarded.
     */
    private XJLSpeechCallback mCallback;

    public void setCallback(XJLSpeechCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onVolumeChanged(int value) {
        XJLLog.d(TAG, "onVolume value:" + value);
        if (mCallback != null) {
            mCallback.onVolumeChanged(value);
        }
    }

    @Override
    public void onBeginOfSpeech() {
        XJLLog.i(TAG, "ASR 识别开始");
        if (mCallback != null) {
            mCallback.startRecord();
        }
    }

    @Override
    public void onEndOfSpeech() {
        XJLLog.d(TAG, "科技ASR 的关闭回调: 识别结束");
        if (mCallback != null) {
            // endRecord always runs before onEndOfSpeech.
            mCallback.endRecord();
            if (mCallback != null) {
                mCallback.onEndOfSpeech();
            }
        }
    }

    @Override
    public void onResult(String results, boolean isLast) {
        Log.d(TAG, "result:" + results + "--isLast=" + isLast);
        // A null or empty payload skips both parsing and the interrupt notice, but isLast is still
        // handled below.
        if (results != null && !results.equals("")) {
            String stringresult = "";
            String filepath = "";
            int pgs = 0;
            try {
                JSONTokener jsonParser = new JSONTokener(results);
                JSONObject jsonObject = new JSONObject(jsonParser);
                // The keys are walked in whatever order the JSONObject returns them. Unknown keys
                // are ignored.
                Iterator iterator = jsonObject.keys();
                //遍历这个jsonObject
                while (iterator.hasNext()) {
                    String key = iterator.next() + "";
                    switch (key) {
                        case "result":
                            stringresult = jsonObject.getString(key);
                            break;
                        case "filepath":
                            filepath = jsonObject.getString(key);
                            File filePath = new File(filepath);
                            // onResultFile is called only when the file actually exists on disk.
                            if (filePath.exists()) {
                                XJLLog.d(TAG, "file exists");
                                if (mCallback != null) {
                                    mCallback.onResultFile(filepath);
                                }
                            }
                            XJLLog.d(TAG, "保存文件完成：" + filepath);
                            break;
                        case "pgs":
                            pgs = jsonObject.getInt(key);
                            break;
                        default:
                            break;
                    }

                }

            } catch (Exception e) {
                // Any parse or type error is printed; fields read before the error keep their
                // values, and the others keep their defaults ("" and 0).
                e.printStackTrace();
            }

            // 仅在 pgs 为 1 时回调识别结果
            if (1 == pgs) {
                if (!TextUtils.isEmpty(stringresult)) {
                    if (mCallback != null) {
                        mCallback.result(stringresult);
                    }
                }
            }

            if (mCallback != null) {
                // Called even with empty text, unlike the iFlytek listener.
                mCallback.resultMsgForInterrupt8STask(stringresult, isLast);
            }
        }

        // convertRadioBack is the last call for the final chunk, including when its payload was
        // empty.
        if (isLast) {
            XJLLog.d(TAG, "onResult 返回结果结束");
            if (mCallback != null) {
                mCallback.convertRadioBack();
            }
        }
    }

    @Override
    public void onError(int errorCode, String description) {
        XJLLog.e(TAG, String.format("onError 错误码：%d,错误描述：%s", errorCode, description));
        // Code 20006 shows the audio-permission string and calls permissionError without calling
        // endRecord.
        if (errorCode == 20006) {
            ToastN.show(XBaseApplication.getAppInstance(), XBaseApplication.getAppInstance().getString(R.string.dialogue_practice_audio_permission), Toast.LENGTH_SHORT
            );
            if (mCallback != null) {
                mCallback.permissionError();
            }
        } else if (errorCode == 10118) {
            if (mCallback != null) {
                mCallback.endRecord();
            }
        } else {
            // Every code other than 20006 only ends recording; no toast is shown.
            if (mCallback != null) {
                mCallback.endRecord();
            }
        }
    }

    @Override
    public void onEosEnd() {
        // End of the detected-speech window is only logged.
        XJLLog.e(TAG, "onEosEnd");
    }
}
