/*
 * This device as the learning app's servers know it.
 */
package com.pingan.xjl.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object Device {

    /** The Android id sent with requests ("" when the system has none). */
    @SuppressLint("HardwareIds")
    fun getDeviceID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
