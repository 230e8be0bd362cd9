/*
 * Deletes every file directly in the app's private files directory whose name contains "msgstore".
 */
package com.pingan.module.live.live.util

import android.content.Context

object TimDbUtils {
    @JvmStatic
    fun deleteTimDbFile(context: Context) {
        context.filesDir.listFiles().asSequence()
            .filter { it.name.contains("msgstore") }
            .forEach { it.delete() }
    }
}
