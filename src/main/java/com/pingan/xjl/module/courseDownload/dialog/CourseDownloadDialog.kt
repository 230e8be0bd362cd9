/*
 * Builds an independent ClassItem list by creating a new ArrayList and filling it with a
 * field-by-field copy of each item, keeping the same order; an empty list gives an empty list.
 */
package com.pingan.xjl.module.courseDownload.dialog

import com.pingan.xjl.module.courseDetail.entity.ClassItem

import java.util.ArrayList

fun List<ClassItem>.copyClassItemList(): List<ClassItem> {
    val list = ArrayList<ClassItem>()
    forEach {
        list.add(it.copyIt())
    }
    return list
}

/**
 * Assigns each listed property into a fresh ClassItem, so reassigning a copy's fields such as
 * downloadStatus leaves the source unchanged; downloadSize is not among them, so a copy keeps the
 * value a new ClassItem starts with.
 */
private fun ClassItem.copyIt(): ClassItem {
    val item = ClassItem()
    item.id = id
    item.courseId = courseId
    item.coursewareId = coursewareId
    item.courseCode = courseCode
    item.fileName = fileName
    item.fileSize = fileSize
    item.enableDownload = enableDownload
    item.playUrl = playUrl
    item.islearned =islearned
    item.isRequired = isRequired
    item.d_ExpirationDate = d_ExpirationDate
    item.zipUrl = zipUrl
    item.img = img
    item.miniImg = miniImg
    item.isPaid = isPaid
    item.goldCount = goldCount
    item.orientation = orientation
    item.type = type
    item.keySet = keySet
    item.discription = discription
    item.downloadStatus = downloadStatus
    item.isRead = isRead
    item.isCanSeek = isCanSeek
    item.ruleType = ruleType
    item.ruleValue = ruleValue
    // The learned flag is copied through its getter and setter pair instead of a property
    // assignment.
    item.setHasLearned(hasLearned())
    item.learnedDuration = learnedDuration
    item.isFreeExp = isFreeExp
    item.isHasWordDraft = isHasWordDraft
    item.isSupervise = isSupervise
    item.coursewareType = coursewareType
    item.superviseStatus = superviseStatus
    item.courseTypeId = courseTypeId
    item.isPlaying = isPlaying
    item.isShouldAnim = isShouldAnim
    item.playTag = playTag
    return item
}
