/*
 * Fetches one page of second-level replies under a given comment. The constructor fills a request
 * body once per instance. build() turns the Api interface into a Retrofit call that POSTs that
 * body to the twoLevel comment path on the server host, with getRequestMap() as query parameters,
 * and the reply list arrives wrapped in Entity.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentReply;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 二级评论
 */
public class MicroShareCommentChildApi extends XJLApi<GenericResp<MicroShareCommentChildApi.Entity>> {

    RequestBean mRequestBean = new RequestBean();

    public MicroShareCommentChildApi(int type, String shareCode, String commentCode, int pageNum, int pageSize) {
        mRequestBean.type = type;
        // The share code is sent under the field name code, beside commentCode naming the parent
        // comment, and pageNum and pageSize are copied without checks.
        mRequestBean.code = shareCode;
        mRequestBean.commentCode = commentCode;
        mRequestBean.pageNum = pageNum;
        mRequestBean.pageSize = pageSize;
    }

    @Override public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/comment/twoLevel"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip") @POST Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {
        public List<MicroShareCommentReply> list;

        /**
         * getData and setData read and write the public list field, so both names reach the same
         * reply list.
         */
        public List<MicroShareCommentReply> getData() {
            return list;
        }

        public void setData(List<MicroShareCommentReply> data) {
            this.list = data;
        }
    }

    private class RequestBean {
        int type;
        String code;
        int pageNum;
        String commentCode;
        int pageSize;
    }

}
