/*
 * Decrypts successful responses whose JSON body carries a non-empty "secJson" field and swaps the
 * body for the decrypted text. Any other successful response is returned unchanged. This covers
 * bodies with no such field, non-JSON bodies, and bodies that fail to decrypt. Unsuccessful
 * responses are never read.
 */
package com.pingan.common.core.http.core.interceptors

import android.text.TextUtils

import com.google.gson.Gson
import com.pingan.common.core.http.util.SrcbEncryptKit
import com.pingan.common.core.log.XJLLog

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 响应解密拦截器
 */
class ResponseDecryptInterceptor : Interceptor {

    companion object {
        const val TAG = "ResponseDecrypt"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                try {
                    val source = body.source()
                    // Buffering the whole body and reading a clone leaves the original bytes in
                    // place, so the unchanged response can still be read downstream.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer()
                    var charset = Charset.forName("UTF-8")
                    val contentType = body.contentType()
                    if (contentType != null) {
                        // Uses the charset from the content type and falls back to UTF-8 when none
                        // is given.
                        charset = contentType.charset(charset)
                    }
                    //  原始响应数据
                    val originData = buffer.clone().readString(charset)
                    // A JSON body without "secJson" yields null here, which is treated like an
                    // empty value.
                    val sign = Gson().fromJson(originData, EncryptResponse::class.java).secJson
                    if (TextUtils.isEmpty(sign)) {
                        XJLLog.i(TAG, "decrypt sign empty====》" + response.request()?.method() + " ==>"+response.request()?.url()?.url()+"==>" + originData)
                        return response
                    } else {
                        // The decrypted text is trimmed and keeps the original content type.
                        val decryptContent: String = SrcbEncryptKit.decrypt(sign)
                        //  修改流，写入解密后的内容
                        val newResponseBody: ResponseBody = ResponseBody.create(
                            contentType,
                            decryptContent.trim()
                        )

                        response = response.newBuilder()
                            .body(newResponseBody)
                            .build()
                        XJLLog.i(
                            TAG,
                            "decrypt sign success====》" + response.request()?.method() + " ==>"+response.request()?.url()?.url()+"==>" + decryptContent
                        )
                    }
                } catch (e: Exception) {
                    // Parse and decrypt errors are only logged, and the buffered original response
                    // is returned.
                    XJLLog.e(TAG, "decrypt sign error====》${request.url()}")
                }
            } else {
                XJLLog.i("ResponseDecrypt", "response body is empty")
            }
        }
        return response
    }

    data class EncryptResponse(val secJson: String)
}
