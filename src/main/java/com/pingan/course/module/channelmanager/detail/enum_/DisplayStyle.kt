/*
 * Lists display modes with unique codes 1 to 6, each with a label.
 */
package com.pingan.course.module.channelmanager.detail.enum_

/**展示方式*/

enum class DisplayStyle(val code: Int, val desc: String){

    ONE_ROW(1, "一行"),
    TWO_ROW(2, "两行"),
    ZTYW(3, "左图右文"),
    YWZW(4, "右图左文"),
    STXW(5, "上图下文"),
    TEXT_INSIDE_PIC(6, "图内文字")

}
