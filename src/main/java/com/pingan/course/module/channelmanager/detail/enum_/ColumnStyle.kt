/*
 * Enumerates column layouts, each with a label, a shared group code, a distinct columnUIStyle and
 * an otherCode that is 2 for the first twelve entries and 1 for the rest.
 */
package com.pingan.course.module.channelmanager.detail.enum_

enum class ColumnStyle(
    val code: Int,
    val desc: String,
    val columnUIStyle: Int,
    val otherCode: Int
) {

    HORIZONTAL_POSTER(1, "横版海报", 10000, 2),
    /**
     * QUICK_ENTRY0 to QUICK_ENTRY3 all carry code 2, so only columnUIStyle tells them apart.
     */
    QUICK_ENTRY0(2, "快速入口区_一行", 10010, 2),
    QUICK_ENTRY1(2, "快速入口区_一行_4+", 10011, 2),
    QUICK_ENTRY2(2, "快速入口区_两行", 10012, 2),
    QUICK_ENTRY3(2, "快速入口区_两行_8+", 10013, 2),
    TWO_COLUMNS_TW(3, "两列图文", 10020, 2),
    THREE_COLUMNS_TW(4, "三列图文", 10030, 2),
    ONE_PLUS_TWO_TW(5, "1+2图文", 10040, 2),
    TW_DETAIL_LIST_LEFT(6, "图文详情列表_左图右文", 10050, 2),
    TW_DETAIL_LIST_RIGHT(6, "图文详情列表_右图左文", 10051, 2),
    HORIZONTAL_SLIDING_LIST_EXTERNAL(7, "横向滑动列表_上图下文", 10060, 2),
    HORIZONTAL_SLIDING_LIST_INTERNAL(7, "横向滑动列表_图内文字", 10061, 2),
    TASKS_TO_LEARN(8, "待学习任务", 10070, 1),
    POPULAR_LEARNING(9, "热门学习", 10080, 1),
    LATEST_ONLINE(10, "最新上线", 10090, 1),
    STUDY_MAP(11, "岗位学习地图", 10100, 1),
    TRAINING_CLASS(12, "可报名的培训班", 10101, 1)

}
