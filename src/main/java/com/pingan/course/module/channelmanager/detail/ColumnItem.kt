/*
 * Holds one deserialized column of channel resources and supplies the two comparisons that
 * DiffCalculable asks for. Both check columnId, then itemProperty and each resource through their
 * own isContentSameWith, then showMore, sort and styleType; isItemSameWith also requires full
 * data-class equality first.
 */
package com.pingan.course.module.channelmanager.detail

import com.google.gson.annotations.SerializedName
import com.pingan.xjl.base.DiffCalculable

/**
 * Gson reads itemProperty from either "itemProperty" or "property", and resources from either
 * "resources" or "body"; sort is -1 when the Kotlin constructor gets no value.
 */
data class ColumnItem(val columnId: String,
                      @SerializedName(value = "itemProperty", alternate = ["property"]) val itemProperty: ItemProperty?,
                      @SerializedName(value = "resources", alternate = ["body"]) val resources: List<ChannelResource>,
                      val showMore: Boolean, val styleType: Int, val sort: Int = -1): DiffCalculable<ColumnItem> {

        override fun isItemSameWith(old: ColumnItem): Boolean {
                // `this == old` is the data-class equals over every constructor property, so the
                // checks after it are stricter still, never looser.
                return if (this == old && columnId == old.columnId) {
                        if ((itemProperty == null && old.itemProperty == null) || (itemProperty != null && old.itemProperty != null && old.itemProperty is ItemProperty && itemProperty.isContentSameWith(old.itemProperty))) {
                                // Each resource is paired with the one at the same index in old,
                                // so old needs at least as many resources; an empty list passes
                                // this step.
                                return resources.withIndex().all { indexValue ->
                                        indexValue.value == null && old.resources[indexValue.index] == null || (indexValue.value != null && old.resources[indexValue.index] != null && old.resources[indexValue.index] is ChannelResource && indexValue.value!!.isContentSameWith(old.resources[indexValue.index]))
                                } && showMore == old.showMore && sort == old.sort && styleType == old.styleType
                        } else false
                } else false
        }

        override fun isContentSameWith(old: ColumnItem): Boolean {
                // Only columnId has to match exactly here; other constructor properties are judged
                // by the content checks below, not by equals.
                return if (columnId == old.columnId) {
                        if ((itemProperty == null && old.itemProperty == null) || (itemProperty != null && old.itemProperty != null && old.itemProperty is ItemProperty && itemProperty.isContentSameWith(old.itemProperty))) {
                                resources.withIndex().all { indexValue ->
                                        indexValue.value == null && old.resources[indexValue.index] == null || (indexValue.value != null && old.resources[indexValue.index] != null && old.resources[indexValue.index] is ChannelResource && indexValue.value!!.isContentSameWith(old.resources[indexValue.index]))
                                } && showMore == old.showMore && sort == old.sort && styleType == old.styleType
                        } else false
                } else false
        }
}
