/*
 * Fetches one page of first-level comments for a share. The constructor copies code, page number,
 * page size and type into the body. build() POSTs it to the oneLevel comment path on the server
 * host, with getRequestMap() as query parameters, yielding a Flowable of the wrapped
 * MicroShareComment.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.microshare.video.core.entity.MicroShareComment;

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
 * 评论列表
 **************************************/

public class MicroShareCommentListApi extends XJLApi<GenericResp<MicroShareComment>> {

    RequestBean mRequestBean = new RequestBean();

    /**
     * Values are copied without checks, so a zero or negative page number or page size reaches the
     * server unchanged.
     */
    public MicroShareCommentListApi(String code, int pageNum, int pageSize, int type) {
        mRequestBean.code = code;
        mRequestBean.pageNum = pageNum;
        mRequestBean.pageSize = pageSize;
        mRequestBean.type = type;
    }

    @Override public Flowable<GenericResp<MicroShareComment>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/comment/oneLevel"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<MicroShareComment>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private class RequestBean {
        String code;
        int type;
        int pageNum;
        int pageSize;
    }

}
