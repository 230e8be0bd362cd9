/*
 * Declares a Retrofit GET for the user's certificate list, paged by pageNo and pageSize. It
 * returns a Flowable of a Resource that wraps multiple CertificateBean entries.
 */
package com.pingan.course.module.mine.studyinfo

import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CertificateListApi {

    @Headers("Injection: All")
    @GET("clientapi/user/medal/myCertificateList.do")
    fun getCertificateList(
        @Query("pageNo") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<Resource<Multiple<CertificateBean>>>

}
