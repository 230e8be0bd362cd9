/*
 * Registers a receiver of this process's local broadcasts for a fragment: the receiver hears the
 * filter's actions until the fragment is destroyed, when it is unregistered.
 */
package com.pingan.xjl.module.im.common.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager

fun Fragment.registerBroadcastReceiver(filter: IntentFilter, onReceive: (Context?, Intent?) -> Unit) {
    val manager = LocalBroadcastManager.getInstance(requireContext())
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onReceive(context, intent)
        }
    }
    manager.registerReceiver(receiver, filter)
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun unregister() {
            manager.unregisterReceiver(receiver)
        }
    })
}
