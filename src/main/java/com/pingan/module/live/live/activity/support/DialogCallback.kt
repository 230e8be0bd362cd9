/*
 * Declares the single onDismiss callback for reacting to a dialog closing.
 */
package com.pingan.module.live.live.activity.support

interface DialogCallback {
    fun onDismiss()
}
