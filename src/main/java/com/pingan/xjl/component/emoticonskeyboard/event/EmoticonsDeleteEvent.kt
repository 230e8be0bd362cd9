package com.pingan.xjl.component.emoticonskeyboard.event

/**
 * 删除
 */
object EmoticonsDeleteEvent
