/*
 * The learning app's shared Gson.
 */
package com.pingan.xjl.extension

import com.google.gson.Gson

val GSON: Gson = Gson()
