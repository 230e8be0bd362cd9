/*
 * Lists the keys of a cell's ext map. CellItemInfo looks each value up by the constant's name(),
 * so every constant's exact spelling and letter case is the map key.
 */
package com.pingan.course.module.pahome.core.entity;

/**
 * Renaming any constant, even changing its letter case, changes the key read from ext, and lookups
 * for it then come back empty. Declaration order does not affect lookups, since only name() is
 * used.
 */
public enum CellExtName {

//ext的KEY(只确定通用且常用，其它按字段来，不要在此枚举中标注)
    coursewareType, ebookType,  //资源的主类型

    //全部
    userName,userId,headImg,
    //课程
    rating, browseNumber, lastStudyFromNow,
    originalPrice, presentPrice,
    introduction, isCompleted,isTop, displayDesc,
    //统一标签
    superscript,
    //电子书
    tag,


    //等所有字段{课程列表、数量统一使用这个字段}
    courseNum,
    //标记，是否需要展示已学
    typeFlag,
    //作业
    allowShare,
    //课件
    resourceLink,

    //活动
    link, htmlUrl, author,
    //推送
    pushType, attribute,

    //多任务
    progress, progressColor,

    //资讯
    source, publishDate, differFromNow,
    //评论
    commentNumber,

    //专项培训
    resourceCount, studymapGateCount,
    practicePeopleNumber,


    //直播课中心 和 直播回放
    liveStatus, //直播状态
    coursePriceStatus, //直播价格
    harvardCampUrl,
    //选修课中心
    showBadge, taskCount, teamLearningRecordList,

    //轮播图
    bannerId,
    //任务纵列表
    list,
    //打卡
    settingTime,
    //事件提醒
    alarmEventUri,
    //事件本地icon
    localICon,

    //未选中ai字段
    aiText_1, aiText_2,

    //选中ai字段
    aiCellBg,

    //运营配置菜单类型1H5 2运营配置3原生
    menuType,

    //商店详情部分
    itrainType,
    customerName, //客户名称
    job, //岗位
    exerciseName, //课程名称
    examTime, //照片角标（YYYYMM）示例：202001
    finishGateNum,
    gateNum,
    remain,


    status, // 选修课提交工作坊. 活动状态
    isStoreCourse, // 选修课提交工作坊. 是否商店课
    limitTime, // 选修课提交工作坊. 报名截止时间
    keyword, // 选修课提交工作坊. 搜索关键词
    electiveType, // 选修课提交工作坊. 课程类型

    createdDate, // 教练圈. 创建时间
    taskCode, // 教练圈. 任务code
    accompanyNumbers, // 教练圈. 陪伴数

    version, // 最新版本号

    levelCount, // 等级练习的闯关总次数
    levelNumber // 当前的用户参与第几轮的挑战
}
