package com.pingan.xjl.popup

import android.graphics.drawable.Drawable

/**
 * One row of a menu popup: an optional icon and its title.
 */
data class MenuItem(val icon: Drawable?, val title: String?)
