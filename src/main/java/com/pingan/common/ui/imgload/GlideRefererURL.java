/*
 * Glide model that adds a Referer header, with the value from HeaderParam.getRefererUrl(), to
 * requests whose scheme starts with http, which includes https; any other address gets Glide's
 * default headers.
 */
package com.pingan.common.ui.imgload;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.pingan.common.core.http.util.HeaderParam;

import java.net.URL;

/**
 *  添加referer防盗链
 */
public class GlideRefererURL extends GlideUrl {

    public GlideRefererURL(URL url) {
        this(url, (url != null && url.getProtocol().toLowerCase().startsWith("http")) ?
                new LazyHeaders.Builder().addHeader("Referer", HeaderParam.getRefererUrl()).build(): Headers.DEFAULT);
    }

    public GlideRefererURL(String url) {
        this(url, (!TextUtils.isEmpty(url) && url.toLowerCase().startsWith("http")) ?
                new LazyHeaders.Builder().addHeader("Referer", HeaderParam.getRefererUrl()).build() : Headers.DEFAULT);
    }

    public GlideRefererURL(URL url, Headers headers) {
        super(url, headers);
    }

    public GlideRefererURL(String url, Headers headers) {
        super(url, headers);
    }

}
