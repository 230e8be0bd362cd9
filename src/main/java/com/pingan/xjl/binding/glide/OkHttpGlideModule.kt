/*
 * Makes Glide load GlideUrl requests through an OkHttp client. The client takes its SSL socket
 * factory, trust manager and hostname verifier from SSLSocketClient, uses 30-second connect, read
 * and write timeouts, and runs PicLoadingRefererInterceptor on each request. applyOptions leaves
 * the builder at its defaults.
 */
package com.pingan.xjl.binding.glide

import android.content.Context
import android.support.annotation.Keep

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

@Keep
class OkHttpGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide) {
        // The client is built here at registration and shared by the loader factory for the image
        // requests it serves.
        glide.register(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(OkHttpClient()
                        .newBuilder()
                        .sslSocketFactory(SSLSocketClient.sslSocketFactory, SSLSocketClient.trustManager)
                        .hostnameVerifier(SSLSocketClient.hostnameVerifier)
                        .connectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(PicLoadingRefererInterceptor())
                        .build()))
    }
    companion object {
        private const val TAG: String = "OkHttpGlideModule"

        /**
         * Counted in seconds, as passed with TimeUnit.SECONDS.
         */
        private const val DEFAULT_CONNECTION_TIMEOUT: Long = 30
    }
}
