/*
 * Describes one resource entry inside a column and gives list diffing two comparisons for matching
 * old and new items.
 */
package com.pingan.course.module.channelmanager.detail

import com.pingan.xjl.base.DiffCalculable

/**
 * @Description : 二级频道，(频道->栏目->资源(二级频道)->资源)
 */
data class ChannelResource(
        val contentTitle: String,
        val coverImgUrl: String,
        val resourceId: String,
        val resourceType: Int,
        val sort: Int,
        val extProperties: Map<String, String>?
) : DiffCalculable<ChannelResource> {
  /**
   * Two entries are the same item when they refer to the same resource, so only the resource id
   * and type are compared here; changes to the other fields are left to isContentSameWith.
   */
  override fun isItemSameWith(old: ChannelResource): Boolean = resourceId == old.resourceId &&
          resourceType == old.resourceType

  /**
   * Two resources count as the same content only when all six fields match.
   */
  override fun isContentSameWith(old: ChannelResource): Boolean = contentTitle == old.contentTitle &&
          coverImgUrl == old.coverImgUrl &&
          resourceId == old.resourceId &&
          resourceType == old.resourceType &&
          sort == old.sort &&
          extProperties == old.extProperties
}
