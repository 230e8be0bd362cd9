/*
 * Holds one page request's outcome for a live-room list: either the rooms or an error message,
 * plus the page index. The page index separates a refresh (page 1) from an appended page.
 */
package com.pingan.course.module.livenew.viewmodel

import com.pingan.course.module.livenew.core.model.LiveRoomsPacket

data class CommonLiveResponse(val success: Boolean, val data: List<LiveRoomsPacket.RoomsBean>?, val errorMessage: String?, val pageIndex: Int) {

    companion object {
        @JvmStatic
        fun success(index: Int, data: List<LiveRoomsPacket.RoomsBean>?) = CommonLiveResponse(true, data, null, index)

        @JvmStatic
        fun error(errorMsg: String?, index: Int) = CommonLiveResponse(false, null, errorMsg, index)
    }

    val isSuccess: Boolean
        get() = success

    val isError: Boolean
        get() = !success

    val isRefresh get() = pageIndex == 1

    /**
     * A later page with fewer than 20 rooms, for example 13, is the last one. Page 1 always gives
     * false here and is handled by isRefreshNoMoreData.
     */
    val isLastData get() = if (pageIndex > 1) data == null || data.isEmpty() || data.size < 20 else false

    val isRefreshNoMoreData get() = if (isRefresh) data == null || data.isEmpty() || data.size < 20 else false
}
