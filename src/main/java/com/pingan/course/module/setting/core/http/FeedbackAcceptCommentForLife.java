/*
 * Fetches one page of suggestion comments as a form-encoded POST to APP_COMMENT_LIST. The
 * parameters are kept as @ApiParam fields rather than a body object. build() sends only the map
 * from getRequestMap() as form fields, so these values reach the server only through that map.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.CommentBeanList;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 验收评论列表http
 */
public class FeedbackAcceptCommentForLife extends XJLApi<GenericResp<CommentBeanList>> {

    @ApiParam
    private final String suggestionId;
    @ApiParam
    private final int numPerPage = 15;
    /**
     * The default of 1 is always overwritten by the constructor's pageNo.
     */
    @ApiParam
    private int curPage = 1;

    public FeedbackAcceptCommentForLife(String suggestionId, int pageNo) {
        this.suggestionId = suggestionId;
        this.curPage = pageNo;
    }

    @Override
    public Flowable<GenericResp<CommentBeanList>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COMMENT_LIST), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<CommentBeanList>>
        of(@Url String url, @FieldMap Map<String, String> map);
    }
}
