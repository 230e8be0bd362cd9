/*
 * Declares a file-level log tag taken from MicOrderAdapter's simple class name.
 */
package com.pingan.module.live.live.activity.adapter

internal  val TAG = MicOrderAdapter::class.java.simpleName
