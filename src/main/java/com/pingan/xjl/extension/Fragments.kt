package com.pingan.xjl.extension

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

/**
 * The activity the fragment is attached to; throws when it is not attached.
 */
val Fragment.requiredActivity: FragmentActivity
    get() = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")

/**
 * The fragment's arguments, created (empty) on first use.
 */
val Fragment.requiredArguments: Bundle
    get() = arguments ?: Bundle().also { arguments = it }

/**
 * The context the fragment is attached to; throws when it is not attached.
 */
val Fragment.requiredContext: Context
    get() = context ?: throw IllegalStateException("Fragment $this not attached to a context.")
