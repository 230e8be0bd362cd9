/*
 * Whether the user wants to be asked before downloading over the mobile network (the setting
 * "xjl_mobile_network_hint", on unless turned off).
 */
package com.pingan.xjl.util

import android.content.Context
import com.pingan.jar.utils.PreferenceUtils

const val KEY_MOBILE_NETWORK_HINT = "xjl_mobile_network_hint"

@Suppress("unused")
fun Context.isShowHintDialog(): Boolean = PreferenceUtils.getBooleanVal(KEY_MOBILE_NETWORK_HINT, true)
