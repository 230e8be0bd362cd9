/*
 * Carries one essay's like state and its like and comment counts. ToString prints a null code as
 * empty text.
 */
package com.pingan.course.module.microshare.essay.core.entity

/**
 * 微分享停留页 点赞 评论数量更新通知
 * @param code 微分享标识
 * @param commentNum 评论数量
 * @param isPraise 是否点赞
 * @param praiseNum 点赞数量
 */
class EssayNotifyEntity(val code: String?, val commentNum: Int, val isPraise: Boolean, val praiseNum: Int) {

    override fun toString(): String {
        return "code ${code ?: ""} commentNum $commentNum isPraise $isPraise praiseNum $praiseNum"
    }
}
