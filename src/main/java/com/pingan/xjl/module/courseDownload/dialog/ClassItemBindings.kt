/*
 * Maps raw course codes to display labels read from string resources through StringUtils: an Int
 * elective flag in one method and a String class-type code in the other. Both are exposed as Java
 * statics via @JvmStatic, and both fall back to the same unknown label for any value they do not
 * match.
 */
package com.pingan.xjl.module.courseDownload.dialog

import com.pingan.base.util.StringUtils
import com.pingan.xueyuan.R

object ClassItemBindings {

    /**
     * 课程必修选修
     */
    @JvmStatic
    fun setIsRequiredLearn(electiveType: Int): String =
            when (electiveType) {
                // Only 0 and 1 have their own labels; negative values and anything from 2 up take
                // the unknown branch.
                0 -> StringUtils.getString(R.string.course_detail_no_require_learn)
                1 -> StringUtils.getString(R.string.course_detail_require_learn)
                else -> StringUtils.getString(R.string.catalog_unknown)
            }

    /**
     * Classtype（"0"~"7"）对应的类型名称，其余返回未知
     */
    @JvmStatic
    fun getClassType(classType: String): String =
            when {
                // Codes are matched as whole strings, so "03" or " 3" fall through to unknown;
                // ignoreCase changes nothing for digit strings.
                classType.equals("0", true) -> {
                    StringUtils.getString(R.string.catalog_image_text)
                }
                classType.equals("1", true) -> {
                    StringUtils.getString(R.string.catalog_mix)
                }
                classType.equals("2", true) -> {
                    StringUtils.getString(R.string.catalog_game)
                }
                // "3" and "7" share one label; the infix or evaluates both comparisons but gives
                // the same result as ||.
                classType.equals("3", true) or classType.equals("7", true) -> {
                    StringUtils.getString(R.string.catalog_video)
                }
                classType.equals("4", true) -> {
                    StringUtils.getString(R.string.catalog_comic)
                }
                classType.equals("5", true) -> {
                    StringUtils.getString(R.string.catalog_audio)
                }
                classType.equals("6", true) -> {
                    StringUtils.getString(R.string.catalog_e_book)
                }
                else -> {
                    StringUtils.getString(R.string.catalog_unknown)
                }
            }
}
