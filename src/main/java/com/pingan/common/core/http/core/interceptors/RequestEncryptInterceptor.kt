/*
 * Adds an "api-from" header to outgoing requests and, for POST requests with a JSON body, replaces
 * the body with an encrypted copy. Encryption is skipped when the request carries a non-empty
 * "app_no_encrypt" header or when HeaderParam.appEncrypt is false. Non-POST and body-less requests
 * pass through with only the extra header. An encryption failure stops the request instead of
 * sending it unencrypted.
 */
package com.pingan.common.core.http.core.interceptors

import android.text.TextUtils

import com.google.gson.JsonObject
import com.pingan.common.core.http.util.HeaderParam
import com.pingan.common.core.http.util.SrcbEncryptKit
import com.pingan.common.core.log.XJLLog

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/**
 * 请求参数加密拦截器
 */
class RequestEncryptInterceptor : Interceptor {
    companion object {
        const val TAG = "RequestEncrypt"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method().uppercase().trim()
        var builder = request.headers().newBuilder()
        // The new header goes only into request2, which every path after the skip check sends.
        builder = builder.add("api-from", "public-encry")
        val headers = builder.build()
        var request2 = request.newBuilder().headers(headers).build()
        // On this skip path the request keeps its original headers, so "api-from" is not added;
        // only the marker header is removed before sending.
        if (!TextUtils.isEmpty(request.header("app_no_encrypt")) || !HeaderParam.appEncrypt) {
            // 不加密：去掉标记头后直接发送
            val builder = request.headers().newBuilder()
            builder.removeAll("app_no_encrypt")
            val headers = builder.build()
            val requestNoEncrypt = request.newBuilder().headers(headers).build()
            return chain.proceed(requestNoEncrypt)
        }

        if (method == "POST") {
            val body = request.body()
            if (body != null) {
                val mediaType = body.contentType()
                val sMediaType: String? = mediaType?.toString()
                // The check ignores case, so "application/json; charset=utf-8" is encrypted, while
                // form or multipart bodies are sent as they are with just the added header.
                if (mediaType == null || sMediaType == null || !sMediaType.contains(
                        "json",
                        true
                    )
                ) {
                    XJLLog.e(TAG, "no encrypt====》${mediaType?.toString()}")
                    return chain.proceed(request2)
                }
                try {
                    // The encrypted text is wrapped in a one-field object, {"secJson": ...}, and
                    // sent with the original media type.
                    val encryptContent = SrcbEncryptKit.goEncrypt(bodyToString(body))
                    //  修改流，写入加密后的内容
                    val secJsonEntity = JsonObject()
                    secJsonEntity.addProperty("secJson", encryptContent)
                    val encryptBody: RequestBody =
                        RequestBody.create(mediaType, secJsonEntity.toString())
                    request2 =
                        request2.newBuilder().method(method, encryptBody).build()

                    XJLLog.i(
                        TAG,
                        "encrypt success====》" + request2.url()
                            .url() + " ==》" + secJsonEntity
                    )
                } catch (e: Exception) {
                    XJLLog.e(TAG, "encrypt error====》$e")
                    // Wrapping the failure as an IOException sends it through OkHttp's normal
                    // failure path, so nothing is sent for this call.
                    throw IOException("request encrypt failed", e)
                }
            }
        }
        return chain.proceed(request2)
    }

    /**
     * Writes the whole body into memory and reads it as UTF-8 text; a JSON body is not URL-encoded,
     * so it is encrypted as written.
     */
    private fun bodyToString(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }
}
