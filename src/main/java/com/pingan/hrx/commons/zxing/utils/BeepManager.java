package com.pingan.hrx.commons.zxing.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates once when a code has been read.
 */
public class BeepManager {

    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void playBeepSoundAndVibrate() {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
        } catch (RuntimeException e) {
            toneGenerator = null;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
