/*
 * Lists resource types with unique codes 1 to 11; these differ from ColumnStyle codes, e.g.
 * STUDY_MAP is 10 here and 11 there.
 */
package com.pingan.course.module.channelmanager.detail.enum_

/**资源类型*/

enum class ResourceStyle(val code: Int, val desc: String){

    COURSE(1, "课程"),
    SUBJECT(2, "专题"),
    LIVE(3, "直播"),
    INFORMATION(4, "资讯"),
    CHANNEL(5, "频道"),
    COURSE_CLASITY(6, "课程分类"),
    FUNCTION(7, "功能"),
    LEARNING_TASK(8, "待学习任务"),
    TEACHER(9, "讲师"),
    STUDY_MAP(10, "岗位学习地图"),
    TRAINING_CLASS(11, "可报名的培训班")

}
