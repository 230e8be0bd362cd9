/*
 * Extension helpers for picture-selector media: one maps LocalMedia items to file paths,
 * preferring compressPath when it is non-empty, and the other takes the part of a path after its
 * last slash.
 */
package com.pingan.xjl.module.im.common.pictureselector.entity

import android.text.TextUtils
import kotlin.math.min

object LocalMediaExt {

    @JvmStatic
    fun List<LocalMedia>.convertToStringList(): List<String> {
        return mutableListOf<String>().apply {
            for (localMedia in this@convertToStringList) {
                if (TextUtils.isEmpty(localMedia.compressPath)) {
                    this.add(localMedia.path)
                } else {
                    this.add(localMedia.compressPath)
                }
            }
        }
    }

    @JvmStatic
    fun String.getNameFromPath(): String {
        // For "/a/b.jpg", lastIndexOf gives 2, so start is 3 and "b.jpg" is returned. For "dir/",
        // start is min(4, 3) = 3, so "/" is returned.
        val start = min(this.lastIndexOf("/") + 1, this.lastIndex)
        return this.substring(IntRange(start, this.lastIndex))
    }
}
