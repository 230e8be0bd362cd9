/*
 * Callback through which a clicked item reports the DialogType it asks for.
 */
package com.pingan.module.live.live.activity.audition

interface ItemCallBack {
    fun itemClick(dialogType: DialogType)
}
