/*
 * Keeps one lazily created, process-wide manager that owns a single LingoRecorder and relays its
 * recording lifecycle to a caller's RecordStatusListener. startListening sets the audio format,
 * registers a stop listener and an "asrRecorder" processor that forwards start, data chunks, end
 * and release, then toggles the recorder. release stops any recording and drops both the recorder
 * and the singleton, so the next getInstance builds a fresh manager. A Context can be attached
 * weakly through init and read back through getContext.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord;

import android.content.Context;

import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.interfaces.RecordStatusListener;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.processor.AudioProcessor;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PARecorderManager {
    private String TAG = "PARecorderManager";
    private LingoRecorder mLingoRecorder;
    private WeakReference<Context> mContext;

    private static PARecorderManager instance;

    private PARecorderManager() {
        mLingoRecorder = new LingoRecorder();
    }

    /**
     * Synchronized so that concurrent first calls cannot each build their own manager and
     * recorder.
     */
    public static synchronized PARecorderManager getInstance() {
        if (instance == null) {
            instance = new PARecorderManager();
        }
        return instance;
    }

    public boolean isRecording() {
        boolean isrecording = false;
        if (mLingoRecorder != null) {
            isrecording = mLingoRecorder.isRecording();
        }
        return isrecording;
    }

    public void stopListening() {
        if (mLingoRecorder != null) {
            mLingoRecorder.stop();
        }
    }

    public void openAEC(boolean isOpenAEC) {
        if (mLingoRecorder != null) {
            mLingoRecorder.setOpenAEC(isOpenAEC);
        }
    }

    public void startListening(AudioType audioType, final RecordStatusListener statusInterface) {
        if (statusInterface == null) {
            return;
        }
        if (audioType != null) {
            // AudioType gives bytes per sample, so 2 bytes becomes 16 bits; capture is always
            // mono, and with a null type the recorder keeps its previous format.
            mLingoRecorder.bitsPerSample(audioType.getByteCount()*8);
            mLingoRecorder.channels(1);
            mLingoRecorder.sampleRate(audioType.getSampleRate());
        }
        // The Throwable is passed through, or null on a clean stop; the Result is not forwarded.
        mLingoRecorder.setOnRecordStopListener(new LingoRecorder.OnRecordStopListener() {
            @Override
            public void onRecordStop(Throwable t, LingoRecorder.OnRecordStopListener.Result result) {
                if (t != null) {
                    statusInterface.onRecordStop(t);
                } else {
                    statusInterface.onRecordStop(null);
                }
            }
        });

        mLingoRecorder.setOnProcessStopListener(new LingoRecorder.OnProcessStopListener() {
            @Override
            public void onProcessStop(Throwable t, Map<String, AudioProcessor> result) {

            }
        });

        // Callbacks arrive in order start, flow for each chunk, end, then release, each relayed
        // unchanged to the listener.
        mLingoRecorder.put("asrRecorder", new AudioProcessor() {

            @Override
            public void start() {
                PaicLog.e(TAG, "onRecordStart");
                statusInterface.onRecordStart();
            }

            @Override
            public void flow(byte[] data, int dataSize) {
                statusInterface.onRecordData(data, dataSize);
            }

            @Override
            public void end() {
                statusInterface.onRecordEnd();
            }

            @Override
            public void release() {
                statusInterface.onRecordRelease();
            }

            @Override
            public boolean needExit() {
                return false;
            }
        });
        // Calling this while recording stops instead of restarting; while the recorder is still
        // processing it only re-registers the listeners.
        if (mLingoRecorder.isRecording()) {
            mLingoRecorder.stop();
        } else if (!mLingoRecorder.isProcessing()) {
            mLingoRecorder.start();
        }
    }

    public void release() {
        if (mLingoRecorder != null && mLingoRecorder.isRecording()) {
            mLingoRecorder.stop();
        }
        mLingoRecorder = null;
        // Clearing the singleton makes the next getInstance create a new manager and recorder.
        instance = null;
        mContext = null;
    }

    public Context getContext(){
        if (mContext != null){
            // Returns null once the referenced Context has been collected.
            return mContext.get();
        }
        return null;
    }

    public void init(WeakReference<Context> context) {
        mContext = context;
    }


    public void setCacheFile(boolean isCache) {
        // Static flag, so it applies to every recorder, not just this manager's.
        LingoRecorder.isCacheSoundFile = isCache;
    }

    public static String version() {
        return "2.0.9.1";
    }
}
