/*
 * Loads the setup of one public page. The constructor fixes publicId, and build issues a GET to
 * the page-jump path on the server host, with getRequestMap() sent as query parameters. The
 * envelope wraps an Entity that holds one JumpInfoBean.
 */
package com.pingan.base.module.http.api.startup;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 公共页（启动广告位）配置：图片与点击后跳转的资源
 */
public class queryPageJumpInfo extends XJLApi<GenericResp<queryPageJumpInfo.Entity>> {

    @ApiParam
    private final String publicId;

    public queryPageJumpInfo(String publicId) {
        this.publicId = publicId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_QUERY_PAGE_JUMP_INFO), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Null when the reply has no info object, so check it before reading the image or link.
         */
        public JumpInfoBean info;

        public static class JumpInfoBean {
            public String schoolPageImg;
            /**
             * itemType, itemId and itemLink together describe where a tap leads, and all of them
             * are kept as raw strings.
             */
            public String itemType;
            public String itemId;
            public String itemImg;
            public String itemTitle;
            public String itemLink;
        }
    }
}
