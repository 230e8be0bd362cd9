/*
 * Captures microphone PCM through an AudioRecord on one long-lived worker thread that the
 * constructor starts, and passes every buffer and status change to a RecordCallback. The worker
 * reads while iRecording is set and otherwise waits on the mThread monitor. startRecord,
 * stopRecord and releaseRecord only change the two flags and the AudioRecord under that monitor
 * and wake the worker. The worker itself performs stop and release and sends the END and RELEASE
 * reports. Once released, an instance cannot record again.
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * audio recording recorder
 */
public class RecordManager {
    private final AtomicBoolean iRecording = new AtomicBoolean(false);
    /**
     * True once releaseRecord has run; it starts true and the constructor clears it before
     * starting the worker.
     */
    private final AtomicBoolean iDestory = new AtomicBoolean(true);

    private RecordCallback mCallback;
    private AudioRecord mRecord;
    private final Thread mThread;

    //channelCount record channel
    private int mChannel = AudioFormat.CHANNEL_IN_MONO;
    //sampleRate record audio rate
    private int mSampleRate;
    //defaultBufferSize The default local buffer size
    private int mBufferSize;
    /**
     * Bytes requested per read; this equals the minimum buffer size, while the AudioRecord itself
     * is built with twice that.
     */
    private int mReadSize;
    //audioFormat The default format of the received audio data
    private int mAudioFormat;

    /**
     * The hex hash code tells instances apart in the shared log.
     */
    private final String TAG = getClass().getSimpleName() + "[" + Integer.toHexString(hashCode()) + "]";

    /**
     * Status codes passed to RecordCallback.onRecordStatus.
     */
    public static final int END = -1;
    public static final int ERROR = -2;
    public static final int BEGIN = -3;
    public static final int RELEASE = -4;

    public RecordManager(RecordCallback l) {
        this(AudioType.FORMAT_16K_16bit, l);
    }

    public RecordManager(AudioType audioType, RecordCallback l) {
        mCallback = l;
        mSampleRate = audioType.getSampleRate();;
        // A one-byte AudioType selects 8-bit PCM; any other byte count selects 16-bit.
        mAudioFormat = (audioType.getByteCount() == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT);
        mBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mChannel, mAudioFormat);
        mReadSize = mBufferSize;
        iRecording.set(false);
        iDestory.set(false);
        Runnable runnable = new Runnable() {
            // False only until the first idle pass or the first read, so no stop or END is issued
            // before any recording has run.
            boolean iInit = false;

            @Override
            public void run() {
                PaicLog.d(TAG, "run");
                byte[] buffers = new byte[mReadSize];
                while (!iDestory.get()) {
                    // AudioRecord.read blocks, which paces this loop; buffers is reused on every
                    // pass, so the callback must copy any data it keeps after the call.
                    if (iRecording.get() && mRecord != null) {
                        iInit = true;
                        int read = mRecord.read(buffers, 0, buffers.length);
                        if (read > 0 && mCallback != null) {
                            mCallback.onRecordData(buffers, read);
                        }
                    } else {
                        synchronized (mThread) {
                            // The flag is checked again under the monitor, so a startRecord that
                            // sets it and notifies while holding the same lock cannot be missed; a
                            // spurious wakeup just goes round the loop again.
                            if (!iRecording.get()) {
                                if (mRecord != null) {
                                    if (iInit) {
                                        try {
                                            // Stopping and the END report happen here on the
                                            // worker, after stopRecord clears the flag and the
                                            // current read returns.
                                            mRecord.stop();
                                        } catch (Exception ignored) {
                                        }
                                        PaicLog.d(TAG, "end");
                                        if (mCallback != null) {
                                            mCallback.onRecordStatus(END);
                                        }
                                    }
                                }
                                iInit = true;
                                try {
                                    mThread.wait();
                                } catch (InterruptedException e) {
                                }

                            }
                        }
                    }
                }
                // Reached only after releaseRecord; if release comes mid-recording, the
                // AudioRecord is released without the stop/END step and only RELEASE is reported.
                if (mRecord != null) {
                    mRecord.release();
                    mRecord = null;
                }
                if (mCallback != null) {
                    mCallback.onRecordStatus(RELEASE);
                }
                PaicLog.d(TAG, "release");
            }
        };
        // The runnable reads mThread through the enclosing instance; it is assigned before start,
        // so the worker never sees it null.
        mThread = new Thread(runnable);
        mThread.start();
        PaicLog.d(TAG, "init " + mBufferSize);
    }

    /**
     * @param requestCode Constant values for permissions require
     * @return  Permission status, true allowed, false not allowed
     */
    public static boolean permissionAudioRecorder(Activity act, int requestCode) {
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        int permission = ContextCompat.checkSelfPermission(act, permissions[0]);
        // When permission is not yet granted, the system request is shown and false is returned;
        // the answer arrives later in the activity's permission result for requestCode.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, permissions, requestCode);
            return false;
        }
        return true;
    }

    public synchronized void startRecord() {
        // A call while already recording reports BEGIN and still goes through the start steps
        // below.
        if (iRecording.get()) {
            PaicLog.w(TAG, "audio manager is recording");
            if (mCallback != null) {
                mCallback.onRecordStatus(BEGIN);
            }
        }
        if (iDestory.get()) {
            PaicLog.e(TAG, "audio manager is destroy");
            if (mCallback != null) {
                mCallback.onRecordStatus(RELEASE);
            }
        } else {
            PaicLog.d(TAG, "startRecord ");
            synchronized (mThread) {
                iRecording.set(true);
                if (mRecord == null) {
                    // The AudioRecord is created on the first start and kept across stop and start
                    // until the worker releases it; its buffer is twice the minimum size.
                    mRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, mSampleRate, mChannel, mAudioFormat, (mBufferSize * 2));
                }
                try {
                    mRecord.startRecording();
                    if (mCallback != null) {
                        mCallback.onRecordStatus(BEGIN);
                    }
                } catch (Exception e) {
                    //fail
                    iRecording.set(false);
                    if (mCallback != null) {
                        // ERROR is reported and iRecording is cleared, so the worker stays idle
                        // once woken.
                        mCallback.onRecordStatus(ERROR);
                    }
                }
                mThread.notify();
            }
        }
    }

    public synchronized void stopRecord() {
        PaicLog.d(TAG, "stopRecord");
        synchronized (mThread) {
            // This only clears the flag; the worker stops the AudioRecord and reports END on its
            // own.
            iRecording.set(false);
        }
    }

    public synchronized void releaseRecord() {
        PaicLog.d(TAG, "releaseRecord");
        // Set before the monitor is taken, so the worker's loop condition sees it once woken or
        // when its current read returns.
        iDestory.set(true);
        synchronized (mThread) {
            iRecording.set(false);
            mThread.notify();
        }
    }

    public boolean iRecording() {
        return iRecording.get();
    }

    public boolean iRelease() {
        return iDestory.get();
    }


}
