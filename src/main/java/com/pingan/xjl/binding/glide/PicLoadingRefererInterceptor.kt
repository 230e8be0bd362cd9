/*
 * Adds the app's Referer header to picture requests that have none, as the picture servers ask
 * for it.
 */
package com.pingan.xjl.binding.glide

import android.text.TextUtils
import com.pingan.common.core.http.util.HeaderParam
import okhttp3.Interceptor
import okhttp3.Response

class PicLoadingRefererInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val referer = HeaderParam.getRefererUrl()
        if (request.header("Referer") != null || TextUtils.isEmpty(referer)) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Referer", referer).build())
    }
}
