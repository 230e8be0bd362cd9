package com.pingan.xjl.component.emoticonskeyboard.model

import com.pingan.xjl.base.DiffCalculable

/**
 * 表情键盘数据实体
 *
 */
sealed class Emoticons : DiffCalculable<Emoticons>
