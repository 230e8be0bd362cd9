/*
 * The dp conversions of ViewBindings.kt in call form, for Kotlin callers that import them as
 * functions: getDp(4) is 4.dp (whole pixels), getDpf(4) is 4.dpf.
 */
package com.pingan.xjl.binding

fun getDp(value: Int): Int = value.dp

fun getDpf(value: Int): Float = value.dpf
