/*
 * Holds counts of learning tasks by state, each a mutable Int that defaults to zero when not
 * passed.
 */
package com.pingan.course.module.channelmanager

data class LearningTaskInfo(
        //推送的
        var bePushCount: Int = 0,
        //被催的
        var beRushCount: Int = 0,
        //已完成
        var doneCount: Int = 0,
        //过期的
        var overdueCount: Int = 0,
        //学习总数
        var total: Int = 0,
        //未完成的
        var undoneCount: Int = 0,
)
