/*
 * Lets Glide fetch GlideUrl pictures through an OkHttp client, with the url's headers.
 */
package com.pingan.xjl.binding.glide

import android.content.Context
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GenericLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream

/**
 * Glide calls getResourceFetcher for each GlideUrl it loads, and every fetcher uses the shared
 * client given here.
 */
class OkHttpUrlLoader(private val client: OkHttpClient) : ModelLoader<GlideUrl, InputStream> {

    override fun getResourceFetcher(model: GlideUrl, width: Int, height: Int): DataFetcher<InputStream> =
        OkHttpStreamFetcher(client, model)

    /**
     * Builds loaders that share one client; teardown releases nothing.
     */
    class Factory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(context: Context, factories: GenericLoaderFactory): ModelLoader<GlideUrl, InputStream> =
            OkHttpUrlLoader(client)

        override fun teardown() {
        }
    }

    private class OkHttpStreamFetcher(private val client: OkHttpClient, private val url: GlideUrl) :
        DataFetcher<InputStream> {

        /**
         * loadData writes this and cancel reads it, possibly from another thread, so the write
         * must be visible there.
         */
        @Volatile
        private var call: Call? = null
        private var body: ResponseBody? = null
        private var stream: InputStream? = null

        /**
         * This call blocks. Every header of the GlideUrl is copied onto the request. A failing
         * status such as 404, or a response without a body, closes the response and throws an
         * IOException with the code.
         */
        override fun loadData(priority: Priority): InputStream {
            val builder = Request.Builder().url(url.toStringUrl())
            for ((name, value) in url.headers) {
                builder.addHeader(name, value)
            }
            val newCall = client.newCall(builder.build())
            call = newCall
            val response = newCall.execute()
            val responseBody = response.body()
            if (!response.isSuccessful || responseBody == null) {
                response.close()
                throw IOException("Request failed with code: " + response.code())
            }
            // The body and its stream are kept so that cleanup can close them once Glide has read
            // the stream.
            body = responseBody
            return responseBody.byteStream().also { stream = it }
        }

        override fun cleanup() {
            // A failure while closing the stream is swallowed, so the body is still closed after
            // it.
            try {
                stream?.close()
            } catch (ignored: IOException) {
            }
            body?.close()
        }

        /**
         * Glide uses the url's cache key to find earlier results.
         */
        override fun getId(): String = url.cacheKey

        override fun cancel() {
            // A cancel that comes before loadData has made its call does nothing.
            call?.cancel()
        }
    }
}
