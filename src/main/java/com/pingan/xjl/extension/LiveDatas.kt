package com.pingan.xjl.extension

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

/**
 * Observes the live data for the owner's lifecycle with a lambda.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit): Observer<T> {
    val observer = Observer<T> { onChanged(it as T) }
    observe(owner, observer)
    return observer
}
