/*
 * Holds the format fields and file handle shared by audio file types; a subclass fills sampleRate,
 * bits and channelCount, and getAudioType turns the first two into an AudioType.
 */
package com.garnonia.pavc.crm.sdk.speech.library.audio;

import java.io.RandomAccessFile;

/**
 * Audio file abstract class
 * General parameters and general operations
 */
public abstract class AudioFile {
    private static final String TAG = "AudioFile";
    //record audio sampleRate
    protected int sampleRate;
    //Number of bits per audio sample
    protected int bits;
    //channelCount audio audio channel
    protected int channelCount;
    //AudioFile is initialized successfully true is successful, false is not initialized
    protected boolean isInit;
    //Audio file path
    protected String filepath;
    //Read and write files
    protected RandomAccessFile file;
    //true while an asynchronous read is in progress
    protected boolean reading;

    protected AudioFile(String filepath) {
        this.filepath = filepath;
    }

    /**
     * @return AudioType
     */
    public AudioType getAudioType() {
        // bits is divided by 8 to give bytes per sample, so 16 bits passes 2; channelCount plays
        // no part here.
        return AudioType.getType(sampleRate, bits / 8);
    }

    public boolean init(int sampleRate, int bits, int channelCount) {
        // The base class accepts no format and reports failure; subclasses override it.
        return false;
    }

    /**
     * clear cache
     */
    public void close() {
        this.isInit = false;
    }
}
