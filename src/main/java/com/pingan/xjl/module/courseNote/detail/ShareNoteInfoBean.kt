package com.pingan.xjl.module.courseNote.detail

import com.google.gson.annotations.SerializedName

/**
 * 分享笔记信息
 * @param noteId String?         笔记id
 * @param createdBy String?      判断是不是自己创建的，不是自己创建的，只能看，不能修改
 * @param author String?         笔记的作者
 * @param userName String?       用户名
 * @param photo String?          头像：来自服务器端的图片URL
 * @param courseId String?       课程ID
 * @param courseName String?     课程名称
 * @param courseWareType String? 课程类型
 * @param noteContent String?    笔记内容
 * @param updatedDate String?    修改日期
 * @param isPublish Boolean?     是否属于私密笔记，就是只有自己能看到的
 * @param isStoreCourse Boolean? 课程是否收藏(false-否)
 * @param courseImg String?      课程图片
 * @param imgList List<String>?  笔记图片列表
 */
data class ShareNoteInfoBean(
    val author: String?,
    val courseId: String?,
    val courseImg: String?,
    val courseName: String?,
    @SerializedName(value = "courseWareType", alternate = ["coursewareType"]) val courseWareType: String?,
    val createdBy: String?,
    val imgList: List<String>?,
    val isPublish: Boolean?,
    val isStoreCourse: Boolean?,
    val noteContent: String?,
    val noteId: String?,
    val photo: String?,
    val updatedDate: String?,
    val userName: String?
)
