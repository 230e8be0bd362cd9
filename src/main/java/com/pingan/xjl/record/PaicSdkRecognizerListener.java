/*
 * Adapts the speech SDK's IEngineCallback to an XJLSpeechCallback. Each SDK event the app uses is
 * logged, then posted through MainThreadExecutor to the main looper, where the current callback is
 * read and invoked. Events therefore reach the callback on the main thread in the order they were
 * posted. A callback cleared with setCallback(null) before a posted task runs drops that event.
 * Recognition results arrive as JSON strings whose "text" field is extracted, and several SDK
 * events are accepted and ignored.
 */
package com.pingan.xjl.record;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.framework.R;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class PaicSdkRecognizerListener implements IEngineCallback {

    private static final String TAG = "PaicRecognizerListener";
    /**
     * Read only inside posted tasks, so the callback set when a task runs decides who is notified,
     * not the one set when the SDK event arrived.
     */
    private XJLSpeechCallback mCallback;
    private final MainThreadExecutor mExecutor = new MainThreadExecutor();

    public void setCallback(XJLSpeechCallback callback) {
        this.mCallback = callback;
    }


    //科技 wav对应的路径
    @Override
    public void onWaveFileBack(String id, String path) {
        // The existence check runs on the main thread; a path to a missing file is logged but
        // never forwarded.
        mExecutor.execute(() -> {
            File file = new File(path);
            if (file.exists()) {
                XJLLog.d(TAG,"file exists");
                if (mCallback != null) {
                    mCallback.onResultFile(path);
                }
            }
            XJLLog.d(TAG, "onWaveFileBack: wav 录音保存文件完成：" + path);
        });
    }

    @Override
    public void onVolumeChanged(String sessionId,int volume) {
        // Logged on the SDK's calling thread for every volume update, before the forward is
        // posted.
        XJLLog.d(TAG, "onVolumeChanged:onVolume value = " + volume);
        mExecutor.execute(() -> {
            if (mCallback != null) {
                mCallback.onVolumeChanged(volume);
            }
        });
    }

    @Override
    public void onBeginOfSpeech(String sessionId) {
        XJLLog.i(TAG, "onBeginOfSpeech:ASR 识别开始");
        mExecutor.execute(() -> {
            if (mCallback != null) {
                mCallback.startRecord();
            }
        });
    }


    @Override
    public void onEndOfSpeech(String sessionId) {
        XJLLog.d(TAG, "onEndOfSpeech:科技ASR 的关闭回调: 识别结束");
        mExecutor.execute(() -> {
            if (mCallback != null) {
                // endRecord is delivered before onEndOfSpeech, and both run in the same
                // main-thread task.
                mCallback.endRecord();
                if (mCallback != null) {
                    mCallback.onEndOfSpeech();
                }
            }
        });
    }

    @Override
    public void onResult(String sessionId, String result, boolean isLast) {
        mExecutor.execute(() -> {
            // A null or empty result ends the task before any callback, so neither the
            // final-result callback nor the interrupt callback sees it.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            Log.d(TAG, "onResult: result = " + result + ",isLast=" + isLast);
            //解析result 因为返回的是json字符串
            JSONTokener tokener = new JSONTokener(result);
            String text = "";
            try {
                JSONObject object = new JSONObject(tokener);
                // Only the "text" key is used and other keys are skipped; if parsing fails, text
                // stays empty. For example, {"text":"ok"} with isLast false yields text "ok" and
                // reaches only the interrupt callback.
                Iterator it = object.keys();
                while (it.hasNext()) {
                    String key = String.valueOf(it.next());
                    switch (key) {
                        case "text":
                            text = object.getString("text");
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The final result is delivered only for the last segment, and only when its text is
            // non-empty.
            if (isLast && (!TextUtils.isEmpty(text))) {
                if (mCallback != null) {
                    mCallback.result(text);
                }
            }
            //用于8秒中断任务的结果回调
            if (mCallback != null) {
                // Called for every non-empty payload, partial or final, even when text is empty
                // because parsing failed or the key was missing.
                mCallback.resultMsgForInterrupt8STask(text, isLast);
            }
        });
    }

    @Override
    public void onExtendResult(String id, String slots, String isLast) {
        Log.d(TAG, "onExtendResult: id = " + id + ", result = " + slots + ", resultTime = " + isLast);

    }

    @Override
    public void onValue(String s, int i) {

    }

    @Override
    public void onReceiveExtendResult(String s, String s1, String s2) {

    }

    @Override
    public void onError(String sessionId, int errorCode, String msg) {
        XJLLog.e(TAG, String.format("onError 错误码：%d,错误描述：%s", errorCode, msg));
        mExecutor.execute(() -> {
            // Code 20006 shows a short toast with the dialogue_practice_audio_permission string
            // and reports permissionError; every other code, 10118 included, only calls endRecord.
            if (errorCode == 20006) {
                ToastN.show(XBaseApplication.getAppInstance(), XBaseApplication.getAppInstance().getString(R.string.dialogue_practice_audio_permission), Toast.LENGTH_SHORT);
                if (mCallback != null) {
                    mCallback.permissionError();
                }
            } else if (errorCode == 10118) {
                if (mCallback != null) {
                    mCallback.endRecord();
                }
            } else {
                if (mCallback != null) {
                    mCallback.endRecord();
                }
            }
        });


    }

    @Override
    public void onRecorderStatus(RECORDER_STATUS status) {

    }

    @Override
    public void onFile(String s, String s1) {

    }

    @Override
    public void onResultFile(String s, String s1) {

    }

    @Override
    public void onMessage(String s, String s1, boolean b) {

    }

    @Override
    public void onResult(String s, String s1) {

    }

    @Override
    public void silenceToQuit(String s) {

    }

    @Override
    public void onEndOfSpeech(String s, String s1, Throwable throwable) {
        IEngineCallback.super.onEndOfSpeech(s, s1, throwable);
    }

    /**
     * Posts each command to a Handler bound to the main looper, so execute returns at once and
     * commands run later, in posting order, on the main thread.
     */
    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
