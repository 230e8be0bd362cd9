/*
 * Process-wide singleton around a single ToneGenerator on the notification stream. init creates it
 * once, play sounds a tone only while it exists, and release frees it so that a later init can
 * build a new one.
 */
package com.pingan.hrx.commons.punchCard.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 打卡提示音：1 打卡成功，2 打卡失败。init后才会发声，release后停止。
 */
public class SoundPlayUtils {
    private static final SoundPlayUtils INSTANCE = new SoundPlayUtils();
    private ToneGenerator toneGenerator;

    private SoundPlayUtils() {
    }

    public static SoundPlayUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (toneGenerator == null) {
            try {
                // The constructor can throw a RuntimeException when the audio system refuses a
                // tone generator. The field then stays null and play stays silent.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            } catch (RuntimeException e) {
                toneGenerator = null;
            }
        }
    }

    public void play(int soundId) {
        if (toneGenerator == null) {
            return;
        }
        // Any id other than 1 or 2 plays nothing.
        if (soundId == 1) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK);
        } else if (soundId == 2) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK);
        }
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Clearing the field lets a later init create a fresh generator.
            toneGenerator = null;
        }
    }
}
