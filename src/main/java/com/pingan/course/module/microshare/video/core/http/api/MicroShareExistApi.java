/*
 * Asks the server whether a share exists. The constructor stores the share code, and build() POSTs
 * it to the share isExist path on the server host with getRequestMap() as query parameters.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**************************************
 * <p>
 * Implementation Requirement：
 * <p>
 * 检测是否存在
 **************************************/
public class MicroShareExistApi extends XJLApi<GenericResp> {

    RequestBean mRequestBean = new RequestBean();

    public MicroShareExistApi(String code) {
        mRequestBean.code = code;
    }

    /**
     * The response type is the raw GenericResp with no data type, so callers learn the outcome
     * only from the envelope; the empty Entity takes no part in the call.
     */
    @Override public Flowable<GenericResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/share/isExist"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {

    }

    private class RequestBean {
        String code;
    }

}
