/*
 * Turns byte counts into size strings from string resources, and reports the total and free
 * storage at the path SdcardUtil returns. format picks G, M or K using strict thresholds and
 * floors the value to one decimal. formatNearTo1024 divides by 1024 up to three times and rounds
 * up any fraction above 0.85 at each step.
 */
package com.pingan.xjl.module.courseDownload.list

import android.os.StatFs

import com.pingan.base.util.StringUtils
import com.pingan.jar.utils.FileUtils1
import com.pingan.jar.utils.tools.SdcardUtil
import com.pingan.xueyuan.R

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

object DiskFormat {
    @JvmStatic
    /**
     * 手机存储总大小
     */
    fun getPhoneTotalSpaceFormat(): String{
    val statFs = StatFs(SdcardUtil.getSDPath(true))
    return format(statFs.totalBytes)
}

    @JvmStatic
    /**
     * 手机剩余存储空间
     */
    fun getPhoneFreeSpaceFormat(): String {
        val freeSpace = FileUtils1.getFreeSpace(SdcardUtil.getSDPath(true))
        return format(freeSpace)
    }

    @JvmStatic
    fun format(size: Long):String {
        val df = DecimalFormat()
        df.maximumFractionDigits = 1
        df.groupingSize = 0
        // FLOOR with one fraction digit turns 1.99 into 1.9, and grouping size 0 keeps the integer
        // part without separators.
        df.roundingMode = RoundingMode.FLOOR

        // The comparisons are strict, so exactly 1048576 bytes falls to the K branch as 1024. A
        // size of 1610612736 becomes 1536 MB and then 1.5 G.
        return if (size > 1024 * 1024 * 1024) {
            val i = size / (1024 * 1024)
            val f = i / 1024f
            StringUtils.getString(R.string.space_formatString_G, df.format(f))
        } else if (size > 1024 * 1024) {
            val i = size / 1024
            val f = i / 1024f
            StringUtils.getString(R.string.space_formatString_M, df.format(f))
        } else {
            val f = size / 1024f
            StringUtils.getString(R.string.space_formatString_K, df.format(f))
        }
    }

    @JvmStatic
    fun formatNearTo1024(size: Long): String{
        var i = 0
        var f = size.toFloat()
        while (f >= 1024f && i < 3) {
            f /= 1024f
            // Rounding up can push the value back to 1024, which lets the loop step once more. For
            // example, 1023.9 × 1024 bytes becomes 1024 K and then 1 M.
            if (f - f.toInt() > 0.85f) {
                f = f.toInt() + 1f
            }
            i++
        }

        return when (i) {
            1 -> StringUtils.getString(R.string.space_format_K, f)
            2 -> StringUtils.getString(R.string.space_format_M, f)
            3 -> StringUtils.getString(R.string.space_format_G, f)
            0 -> StringUtils.getString(R.string.space_format_K, f / 1024f)
            else -> StringUtils.getString(R.string.space_format_G, f)
        }
    }
}
