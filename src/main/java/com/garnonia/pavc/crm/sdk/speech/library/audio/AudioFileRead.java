/*
 * Plays back a WAV file as if it were a live recording, handing PCM to a RecordCallback in 20 ms
 * pieces. The constructor parses the header so getAudioType works at once, and read starts a
 * worker thread. The worker's run parses the header again, skips to the data and reads at a
 * clock-driven pace until end of file or until stopRead clears reading. It then signals the end
 * with a null buffer and -1. readHeader and run share the file field, and each closes the handle
 * before returning.
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioFileRead extends AudioFile implements Runnable {
    /** AudioFileRead */
    private static final String TAG = "AudioFileRead";

    private RecordCallback mCallback;

    public AudioFileRead(String filepath) {
        super(filepath);
        this.readHeader();
    }

    @Override
    public boolean init(int sampleRate, int bits, int channelCount) {
        isInit = true;
        return true;
    }

    /**
     * Read audio file data
     *
     * @param callback
     */
    public synchronized void read(final RecordCallback callback) {
        // A call while reading is true is ignored and keeps the earlier callback.
        if (reading) {
            return;
        }
        this.mCallback = callback;
        // A null callback is still stored, but no thread is started.
        if (callback == null) {
            return;
        }
        reading = true;
        new Thread(this).start();
    }

    @Override
    public void run() {
        if (!this.readHeader() || mCallback == null) {
            reading = false;
            if (mCallback != null) {
                mCallback.onRecordData(null, -1);
            }
            return;
        }
        try {
            file = new RandomAccessFile(new File(filepath), "r");
            //Skip the 44 byte WAV header
            file.seek(44);
            //20 ms of audio per read
            byte[] buffer = new byte[this.sampleRate * this.bits / 8 / 50];
            long lastReadTime = 0;
            while (reading) {
                long iCurReadTime = System.currentTimeMillis();
                // The loop polls every 4 ms and reads only once 20 ms have passed since the last
                // read, so data arrives at about the real-time rate.
                if (iCurReadTime - lastReadTime < 20) {
                    Thread.sleep(4);
                    continue;
                }
                lastReadTime = iCurReadTime;
                int read = file.read(buffer);
                if (read > 0) {
                    mCallback.onRecordData(buffer, read);
                } else {
                    break;
                }
            }
            // This end marker is sent after end of file or stopRead; the catch below sends it
            // when an exception ends the loop.
            mCallback.onRecordData(null, -1);
        } catch (InterruptedException|IOException e) {
            e.printStackTrace();
            mCallback.onRecordData(null, -1);
        } finally {
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
            }
            reading = false;
        }
    }

    public void stopRead() {
        this.reading = false;
    }

    @Override
    public void close() {
        stopRead();
        super.close();
    }

    /**
     * Read header data
     */
    private boolean readHeader() {
        File f = new File(filepath);
        if (!f.exists()) {
            return false;
        }
        try {
            // Each field is read at a fixed offset of the standard 44-byte WAV header: channels at
            // 22, sample rate at 24, bits per sample at 34.
            file = new RandomAccessFile(f, "r");
            //Channel number
            file.seek(22);
            channelCount = file.readByte();
            //Read the audio sampleRate
            file.seek(24);
            // The sample rate is stored little-endian, so bytes 0x80 0x3E 0x00 0x00 give 0x3E80 =
            // 16000.
            int r1 = file.readByte() & 0xff;
            int r2 = (file.readByte() & 0xff) << 8;
            int r3 = (file.readByte() & 0xff) << 16;
            int r4 = (file.readByte() & 0xff) << 24;
            sampleRate = r1 | r2 | r3 | r4;
            //Read the number of bits per audio sample
            file.seek(34);
            bits = file.readByte();
            file.close();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                }
            }
        }
        return true;
    }

}
