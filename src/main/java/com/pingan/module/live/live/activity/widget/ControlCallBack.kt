/*
 * Callback interface declaring a single argument-free zoomOn method.
 */
package com.pingan.module.live.live.activity.widget

interface ControlCallBack {
    fun zoomOn()
}
