/*
 * Fetches one page of exam results for a room, exam and round. It returns a GenericResp whose
 * Entity holds paging fields and the ExaminationScoreItem records.
 */
package com.pingan.module.live.live.core.model.api

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.core.model.ExaminationScoreItem
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * pageSize defaults to 20 and is the only parameter not marked required. The three ids and pageNo
 * have no defaults, and the ids are nullable.
 */
class ExamListForResultApi(@ApiParam(require = true) val roomId: String?,
                           @ApiParam(require = true) val examId: String?,
                           @ApiParam(require = true) val examRoundId: String?,
                           @ApiParam(require = true) val pageNo: Int,
                           @ApiParam(require = false) val pageSize: Int = 20) : XJLApi<GenericResp<ExamListForResultApi.Entity>>() {
    override fun build(): Flowable<GenericResp<Entity>> {
        // Sends a GET to the LIVE_EXAM_LIST_RESULT path on the server host, with the inherited
        // requestMap as query parameters.
        return createApi<Api>(Api::class.java).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_EXAM_LIST_RESULT), requestMap)
    }


    internal interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String, @QueryMap requestMap: Map<String, String>?): Flowable<GenericResp<Entity>>
    }

    /**
     * current is kept as a String, while pages, size and total are read-only nullable Ints that
     * start at 0. records stays null until filled.
     */
    class Entity {
        var current: String? = null
        val pages: Int? = 0
        val size: Int? = 0
        val total: Int? = 0
        var records: List<ExaminationScoreItem>? = null

    }
}
