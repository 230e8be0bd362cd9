/*
 * Holds one page of live-room results for one tab: either a success carrying a room list or an
 * error carrying a message. Callers build it through the two factories, then read the predicates,
 * which derive refresh, last-page and empty-page flags from pageIndex, tabType and the list size.
 * Tabs "1" and "2" are told apart only by string comparison. A page holding fewer than 20 rooms is
 * taken as the final page.
 */
package com.pingan.course.module.livenew.viewmodel

import com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean

data class LiveResponseType(val success: Boolean = true,
                            val errorMessage: String? = "",
                            val pageIndex: Int = 1,
                            val tabType: String = "1",
                            val data: List<RoomsBean>?) {

    companion object {
        @JvmStatic
        fun success(pageIndex: Int, tabType: String, data: List<RoomsBean>?): LiveResponseType {
            // Relies on the defaults success = true and errorMessage = "".
            return LiveResponseType(pageIndex = pageIndex, tabType = tabType, data = data)
        }

        @JvmStatic
        fun error(errorMessage: String?, pageIndex: Int, tabType: String): LiveResponseType {
            // Data is always null here, so the emptiness checks below treat an error page as
            // empty.
            return LiveResponseType(false, errorMessage, pageIndex, tabType, null)
        }
    }

    val isSuccess get() = success

    val isError get() = !success

    val isCommonRefresh get() = pageIndex == 1

    val isCommonLastData: Boolean get() {
        // Example: page 3 with 12 rooms gives true. Page 1 never counts here;
        // isCommonRefreshNoMoreData covers that case.
        return (pageIndex > 1) && (data == null || data.isEmpty() || data.size < 20)
    }

    val isCommonRefreshNoMoreData: Boolean get() {
        return isCommonRefresh && (data == null || data.isEmpty() || data.size < 20)
    }

    val isPlayEmpty: Boolean get() {
        // Success is not checked, so an error on page 1 of tab "1" also reports empty. Its data is
        // null.
        return (pageIndex == 1) and (tabType == "1") and (data == null || data.isEmpty())
    }

    val isPlayBackEmpty: Boolean get() {
        return (pageIndex == 1) and (tabType == "2") and (data == null || data.isEmpty())
    }

    val isFirstData: Boolean get() {
        return isSuccess and (pageIndex == 1) and (tabType == "1")
    }

    val isPlayLastData: Boolean get() {
        // PageIndex is not checked, so a short first page also counts as the last one.
        return isSuccess and (tabType == "1") and (data == null || data.isEmpty() || data.size < 20)
    }

    val isPlayBackLastData: Boolean get() {
        return isSuccess and (tabType == "2") and (data == null || data.isEmpty() || data.size < 20)
    }

    val isRefresh: Boolean get() {
        return (pageIndex == 1) and (tabType == "1")
    }

    override fun toString(): String {
        // Prints only the list size, and 0 when data is null.
        return "LiveResponseType(success=$success, errorMessage='$errorMessage', pageIndex=$pageIndex, tabType='$tabType', data=${data?.size
                ?: 0})"
    }
}
