/*
 * Requests a share link for a resource. The three values identify the resource and carry extra
 * parameters. build() posts a request map through Retrofit and returns a Flowable that emits a
 * generic response wrapping the link.
 */
package com.pingan.xjl.module.share

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp

import io.reactivex.Flowable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 获取分享链接
 */
class ShareUrlApi(
    /**资源ID*/
    @ApiParam val resourceId: String?,
    /**资源类型*/
    @ApiParam val resourceType: String?,
    /**附加参数*/
    @ApiParam val paramMap: String?
) : XJLApi<GenericResp<ShareUrlApi.ShareUrlResponseBean>>() {


    /**
     * The endpoint comes from the server host plus the share-URL constant, and requestMap supplies
     * the form fields.
     */
    override fun build(): Flowable<GenericResp<ShareUrlResponseBean>> {
        return createApi(ShareUrlApi.Api::class.java).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_SHARE_GET_URL), requestMap)
    }

    interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        fun of(
            @Url url: String?,
            @FieldMap map: Map<String, String>?
        ): Flowable<GenericResp<ShareUrlResponseBean>>

    }

    /**
     * shareUrl is nullable, so callers must handle a response with no link.
     */
    data class ShareUrlResponseBean(
        val shareUrl: String?
    )

}
