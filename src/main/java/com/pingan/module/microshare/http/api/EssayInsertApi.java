/*
 * Builds the POST request that inserts an image-text post. The constructor copies every argument
 * into a private RequestBean, and build() sends that bean as the body to
 * /microshare/app/imageText/insert on the server host, together with the query map from
 * getRequestMap. The Retrofit interface Api declares the call, and the reply is read into a
 * GenericResp wrapping Entity. Because the bean is filled once in the constructor, every build()
 * on the same instance sends the same body.
 */
package com.pingan.module.microshare.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 编辑图文接口
 */
public class EssayInsertApi extends XJLApi<GenericResp<EssayInsertApi.Entity>> {
    /**
     * Created with the instance and never replaced; only the constructor writes its fields.
     */
    private final RequestBean requestBean = new RequestBean();

    public EssayInsertApi(
            String categoryId,
            String name,
            String content,
            String images,
            String listText,
            int videoDuration,
            String enterpriseId,
            int type,
            boolean isPublic,
            String code,
            int anonymousFlag,
            String specialCode) {
        requestBean.name = name;
        requestBean.content = content;
        requestBean.categoryId  = categoryId;
        requestBean.type = type;
        requestBean.enterpriseId = enterpriseId;
        // The flag is sent as a number, not a boolean: true becomes 2 and false becomes 1.
        requestBean.isPublic = isPublic ? 2 : 1;
        requestBean.code = code;
        requestBean.images = images;
        requestBean.listText = listText;
        requestBean.videoDuration = videoDuration;
        requestBean.anonymousFlag = anonymousFlag;
        requestBean.specialCode = specialCode;
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                "/microshare/app/imageText/insert"), getRequestMap(),requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @QueryMap Map<String, String> queryParams,
                @Body EssayInsertApi.RequestBean requestBean);
    }

    public static class Entity {
        public List<Object> data;
    }

    private static class RequestBean {
        /**
         * Fixed at 0 for every request, since no argument sets it.
         */
        private final int allowDownload = 0;
        private String name;
        private String content;
        private String categoryId;
        private int type;
        private String enterpriseId;
        private int isPublic;
        private String code;
        private String images;
        private String listText;
        private int videoDuration;
        private int anonymousFlag;
        private String specialCode;
    }

}
