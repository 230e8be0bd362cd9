package com.pingan.xjl.module.courseDownload.list

/**
 * 下载列表
 * @param courseId 课程id
 * @param courseName 课程名称
 * @param image 课程图片
 * @param totalSize 文件总大小
 * @param downloadedCount 已下载课程数目
 * @param downloadingCount 正在下载数目
 * @param isShowDownloading 是否显示“下载中”
 */
data class CategoryByCourseIdDownloadInfoBean(
    val courseId: String,
    val courseName: String,
    val image: String,
    val totalSize: Long,
    val downloadedCount: Int,
    val downloadingCount: Int,
    val isShowDownloading: Boolean
)
