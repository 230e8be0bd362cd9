package com.garnonia.pavc.crm.sdk.speech.library.audio;

/**
 * PCM formats the speech engines record and read: sample rate and bytes per sample.
 */
public enum AudioType {
    FORMAT_8K_8bit(8000, 1),
    FORMAT_8K_16bit(8000, 2),
    FORMAT_16K_8bit(16000, 1),
    FORMAT_16K_16bit(16000, 2);

    private final int sampleRate;
    private final int byteCount;

    AudioType(int sampleRate, int byteCount) {
        this.sampleRate = sampleRate;
        this.byteCount = byteCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getByteCount() {
        return byteCount;
    }

    /**
     * The type with this rate and sample width, or null when none matches.
     */
    public static AudioType getType(int sampleRate, int byteCount) {
        for (AudioType type : values()) {
            if (type.sampleRate == sampleRate && type.byteCount == byteCount) {
                return type;
            }
        }
        return null;
    }
}
