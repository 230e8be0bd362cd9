/*
 * Holds one channel's id, name, version id and columns.
 */
package com.pingan.course.module.channelmanager.detail

data class ChannelDetailBean(val channelId: String, val channelName: String, val columns: List<ColumnItem>, val versionId: String)
