/*
 * Loads one page of exam score records for a room, exam and exam round, and publishes the outcome
 * through a LiveData as a PagingResponse. getExaminationScoreList builds the request with a fixed
 * page size of 20 and runs it through the global executor. Its subscriber turns every reply or
 * failure into a success or error response that carries the requested page index. Observers read
 * that index through PagingResponse to tell a first-page refresh from a later page.
 */
package com.pingan.module.live.live.activity.widget.support

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.module.live.live.core.model.ExaminationScoreItem
import com.pingan.module.live.live.core.model.api.ExamListForResultApi

class ExamResultViewModel : ViewModel() {
    companion object {
        private const val PAGE_SIZE = 20
    }

    //------------------------------------------ 考试结果 ------------------------------------------
    val examResultLiveData: MutableLiveData<PagingResponse<ExaminationScoreItem>> by lazy {
        MutableLiveData()
    }

    fun getExaminationScoreList(examId: String?, pageIndex: Int, roomId: String?, examRoundId:String?) {
        val task = ExamListForResultApi(roomId, examId, examRoundId, pageIndex, PAGE_SIZE).build()
        XJLApiExecutor.globalExecute(task, object :
            XJLApiSubscriber<GenericResp<ExamListForResultApi.Entity>>() {
            override fun onNext(t: GenericResp<ExamListForResultApi.Entity>?) {
                // A reply counts as success only when isSuccess is true and the body is non-null,
                // so a successful reply with no body is reported as an error for this page.
                if (t?.isSuccess == true && t.body != null) {
                    examResultLiveData.value =
                        PagingResponse.success(pageIndex, t.body?.records)
                } else {
                    examResultLiveData.value =
                        PagingResponse.error(pageIndex, t?.message)
                }
            }

            // Transport failures carry no message, so observers get an error response with a null
            // message but still the page index that was requested.
            override fun onError(t: Throwable?) {
                examResultLiveData.value =
                    PagingResponse.error(pageIndex, null)
            }
        })
    }

    /**
     * 分页之后的返回，包含当前请求的页码索引，数据列表等信息
     */
    data class PagingResponse<T>(
        val success: Boolean,
        val pageIndex: Int,
        val t: List<T>? = null,
        val message: String? = null
    ) {
        val isSuccess: Boolean
            get() = success

        val data: List<T>?
            get() = t

        /**
         * Page 1 is treated as a refresh, so an observer can replace its list instead of appending
         * to it.
         */
        val isRefresh: Boolean
            get() = pageIndex == 1

        /**
         * Only page 1 with null or empty records counts as empty; an empty later page is not
         * flagged here.
         */
        val isEmpty: Boolean
            get() = (pageIndex == 1 && (t.isNullOrEmpty()))

        val isLoadMoreNoMore: Boolean
            get() = pageIndex > 1 && t != null && t.size < PAGE_SIZE

        companion object {
            @JvmStatic
            fun <T> success(pageIndex: Int, t: List<T>?): PagingResponse<T> {
                return PagingResponse(true, pageIndex, t)
            }

            @JvmStatic
            fun <T> error(pageIndex: Int, message: String?): PagingResponse<T> {
                return PagingResponse(false, pageIndex, message = message)
            }
        }
    }
}
