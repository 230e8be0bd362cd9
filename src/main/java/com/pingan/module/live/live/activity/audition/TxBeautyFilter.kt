/*
 * Lazily created singleton holding the face-smoothing and whitening slider levels, both starting
 * at 30.
 */
package com.pingan.module.live.live.activity.audition

import kotlin.LazyThreadSafetyMode

class TxBeautyFilter private constructor() {

    var beautyLevel: Int = 30
    var whiteLevel: Int = 30

    companion object {
        /**
         * 单例对象实例
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TxBeautyFilter() }

    }
}
