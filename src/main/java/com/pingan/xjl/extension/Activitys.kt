/*
 * Opens a fragment in the learning app's detail host screen.
 */
package com.pingan.xjl.extension

import android.app.Activity
import android.support.v4.app.Fragment
import com.pingan.base.activity.XJLNavigation

fun Activity.startDetailActivityWithFragment(fragment: Fragment) {
    XJLNavigation.getInstance().pushFragmentToDetail(this, fragment)
}

@JvmName("startDetailActivityWithFragmentOf")
fun startDetailActivityWithFragment(activity: Activity, fragment: Fragment) {
    activity.startDetailActivityWithFragment(fragment)
}
