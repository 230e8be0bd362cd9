/*
 * Holds one page of a paged list parsed by Gson; the alternate names let the same field be filled
 * from differently named server keys, and missing keys fall back to the defaults.
 */
package com.pingan.xjl.common

import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Multiple<T>(
    @SerializedName("list", alternate = ["data"])
    var list: List<T> = emptyList(),
    @SerializedName("hasMore", alternate = ["haveMore", "hasNextPage"])
    var hasMore: Boolean = false,
    @SerializedName("pageIndex", alternate = ["pageNo", "pageNum"])
    var pageIndex: Int = 0,
    @SerializedName("pageCount", alternate = ["pageQuantity", "pages"])
    var pageCount: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 0,
    @SerializedName("totalSize", alternate = ["total"])
    var totalSize: Int = 0
) {
    /**
     * Lets the caller decide whether more pages remain from any fields, e.g. pageIndex <
     * pageCount, instead of the hasMore flag.
     */
    fun hasMore(predicate: (Multiple<T>) -> Boolean): Boolean {
        return predicate(this)
    }
}
