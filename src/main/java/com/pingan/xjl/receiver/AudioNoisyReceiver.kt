/*
 * Runs the given action when audio is about to become noisy (the headphones were unplugged), so
 * that playback can pause instead of going on through the speaker.
 */
package com.pingan.xjl.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class AudioNoisyReceiver(private val onNoisy: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent?.action) {
            onNoisy()
        }
    }

    companion object {
        @JvmStatic
        fun register(context: Context?, receiver: AudioNoisyReceiver?) {
            if (context == null || receiver == null) return
            context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        }

        /** Unregisters receiver; one that is not registered is ignored. */
        @JvmStatic
        fun unregister(context: Context?, receiver: AudioNoisyReceiver?) {
            if (context == null || receiver == null) return
            try {
                context.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
        }
    }
}
