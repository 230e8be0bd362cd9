package com.pingan.xjl.popup

/**
 * One entry of an actions popup: its label and whether it can be chosen.
 */
data class Action(val name: String?, val enable: Boolean = true)
