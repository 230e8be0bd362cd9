package com.pingan.xjl.extension

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

/** Function form of [requiredActivity]. */
fun Fragment.getRequiredActivity(): FragmentActivity = requiredActivity

/** Function form of [requiredArguments]. */
fun Fragment.getRequiredArguments(): Bundle = requiredArguments

/** Function form of [requiredContext]. */
fun Fragment.getRequiredContext(): Context = requiredContext
