/*
 * The builder-style setters fix the audio format before start, and run turns them into the
 * AudioRecord channel mask, encoding and source. Two volatile flags split a run: recording lasts
 * until capture ends, and processing lasts until the processors are released. start refuses while
 * either flag is set. Processors put after start only take part in the next run, because run
 * copies the map when it begins.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.processor.AudioProcessor;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.audiorecord.utils.LOG;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records PCM from the microphone on its own thread and hands every chunk to the registered
 * AudioProcessors, in the order they were put. start opens the microphone; stop (or a processor
 * asking to exit) ends the recording, after which the record-stop listener hears of it, the
 * processors get end and release, and the process-stop listener is told last.
 */
public class LingoRecorder {
    /**
     * Kept for the recording's wave cache; set through PARecorderManager.setCacheFile.
     */
    public static boolean isCacheSoundFile = false;

    /**
     * Format fields: channels 2 selects stereo and any other value mono; bitsPerSample 8 selects
     * 8-bit PCM and any other value 16-bit.
     */
    private int sampleRate = 16000;
    private int channels = 1;
    private int bitsPerSample = 16;
    /**
     * When set, run records from VOICE_COMMUNICATION instead of MIC. It takes effect at the next
     * start.
     */
    private boolean openAEC;
    /**
     * The LinkedHashMap keeps put order, which is the order in which processors receive chunks.
     * Putting the same name again replaces the earlier processor. The map's own lock guards it.
     */
    private final Map<String, AudioProcessor> processors = new LinkedHashMap<>();
    private OnRecordStopListener recordStopListener;
    private OnProcessStopListener processStopListener;
    /**
     * Cleared by stop or by run's finally block. processing stays true until every processor has
     * been released.
     */
    private volatile boolean recording;
    private volatile boolean processing;

    /**
     * Called once per run on the recorder thread, after the microphone is released and before any
     * processor's end. t is null when capture ended without error.
     */
    public interface OnRecordStopListener {
        void onRecordStop(Throwable t, Result result);

        class Result {
            /**
             * Wall-clock time from just before the AudioRecord is created to just after it is
             * released, so setup time is included.
             */
            public long durationInMills;
        }
    }

    /**
     * Called last, after release; t is the last exception thrown by an end and result is the run's
     * processor snapshot.
     */
    public interface OnProcessStopListener {
        void onProcessStop(Throwable t, Map<String, AudioProcessor> result);
    }

    public LingoRecorder sampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public LingoRecorder channels(int channels) {
        this.channels = channels;
        return this;
    }

    public LingoRecorder bitsPerSample(int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
        return this;
    }

    public void setOpenAEC(boolean openAEC) {
        this.openAEC = openAEC;
    }

    public void setOnRecordStopListener(OnRecordStopListener listener) {
        this.recordStopListener = listener;
    }

    public void setOnProcessStopListener(OnProcessStopListener listener) {
        this.processStopListener = listener;
    }

    /**
     * Safe during a recording, but the running thread keeps using the copy it took at start.
     */
    public void put(String name, AudioProcessor processor) {
        synchronized (processors) {
            processors.put(name, processor);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isProcessing() {
        return processing;
    }

    /**
     * Synchronized so that two concurrent calls cannot both see the flags clear and start two
     * threads. Both flags are set before the thread exists, so isRecording is true on return.
     */
    public synchronized void start() {
        if (recording || processing) {
            return;
        }
        recording = true;
        processing = true;
        new Thread(this::run, "LingoRecorder").start();
    }

    /**
     * Only clears the flag. The loop notices after its current read returns, so up to one more
     * chunk (about 40 ms) reaches the processors.
     */
    public void stop() {
        recording = false;
    }

    private void run() {
        Map<String, AudioProcessor> current;
        synchronized (processors) {
            // A snapshot, so the loop never holds the lock while processors run.
            current = new LinkedHashMap<>(processors);
        }
        int channelConfig = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        int source = openAEC ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.MIC;
        // 40 ms of audio per chunk.
        int chunk = sampleRate * channels * (bitsPerSample / 8) / 25;
        // At the defaults, chunk = 16000 * 1 * 2 / 25 = 1280 bytes. The AudioRecord buffer is
        // twice the larger of chunk and the platform minimum. A negative error code from
        // getMinBufferSize therefore falls back to chunk.
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding);
        Throwable error = null;
        long begin = System.currentTimeMillis();
        AudioRecord record = null;
        try {
            record = new AudioRecord(source, sampleRate, channelConfig, encoding, Math.max(minBuffer, chunk) * 2);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
            record.startRecording();
            // Processors start only once recording has begun. An exception from any start ends the
            // run as an error.
            for (AudioProcessor p : current.values()) {
                p.start();
            }
            // One buffer is reused for every read, so a processor that keeps data past flow must
            // copy it.
            byte[] buffer = new byte[chunk];
            while (recording) {
                // read can return fewer bytes than asked for; processors receive only the count
                // that was read.
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    throw new IllegalStateException("AudioRecord read " + read);
                }
                boolean exit = false;
                // Every processor gets each chunk, even after an earlier one has asked to exit.
                // The loop breaks only after the full pass.
                for (AudioProcessor p : current.values()) {
                    p.flow(buffer, read);
                    exit |= p.needExit();
                }
                if (exit) {
                    break;
                }
            }
        } catch (Throwable t) {
            // Throwable is caught, so failures in a processor's start or flow end the capture the
            // same way an AudioRecord failure does.
            LOG.e(t);
            error = t;
        } finally {
            // Cleared even after an exit request or an exception, so isRecording is false before
            // any listener runs.
            recording = false;
            if (record != null) {
                try {
                    // stop can throw when recording never started, for example after the state
                    // check failed. It is swallowed so that release still runs.
                    record.stop();
                } catch (Exception ignored) {
                }
                record.release();
            }
        }
        if (recordStopListener != null) {
            OnRecordStopListener.Result result = new OnRecordStopListener.Result();
            result.durationInMills = System.currentTimeMillis() - begin;
            recordStopListener.onRecordStop(error, result);
        }
        Throwable processError = null;
        // end is called only after a clean capture. A failing end does not skip the remaining
        // processors, and processError keeps the last failure.
        if (error == null) {
            for (AudioProcessor p : current.values()) {
                try {
                    p.end();
                } catch (Exception e) {
                    processError = e;
                }
            }
        }
        for (AudioProcessor p : current.values()) {
            p.release();
        }
        // Cleared before the process-stop listener runs, so that listener can call start again.
        processing = false;
        if (processStopListener != null) {
            processStopListener.onProcessStop(processError, current);
        }
    }
}
