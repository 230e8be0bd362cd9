package com.pingan.course.module.microshare.essay.core.entity

/**
 * 微分享停留页 点赞 评论数量更新通知事件
 */
class EssayNotifyEvent(val entity: EssayNotifyEntity?)
