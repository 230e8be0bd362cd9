/*
 * Sets the picture cap that NotePictureSelectedAdapter's add tile checks.
 */
@file:JvmName("NotePictureSelectedAdapterKt")

package com.pingan.xjl.module.courseNote.publish

const val MAX_PIC_UPLOAD = 9//上传图片的最大数量
