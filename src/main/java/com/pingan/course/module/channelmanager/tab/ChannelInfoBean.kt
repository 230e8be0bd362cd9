/*
 * Gson model for one channel. channelId also accepts the JSON key id, and logoUrl also accepts the
 * key displayName.
 */
package com.pingan.course.module.channelmanager.tab

import com.google.gson.annotations.SerializedName

data class ChannelInfoBean(
        @SerializedName(value = "channelId", alternate = ["id"])
        val channelId :String,
        val channelType: String,
        val channelName: String,
        @SerializedName(value = "logoUrl", alternate = ["displayName"])
        val logoUrl: String,
        val displayType:Int)
