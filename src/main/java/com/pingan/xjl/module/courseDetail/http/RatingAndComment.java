/*
 * Posts a course rating and comment. The constructor copies its arguments into a RequestBean,
 * fixing type to "1" and turning the isAsyn flag into a string. build() then sends that bean as
 * the request body, with getRequestMap() as query parameters. The reply is parsed into an Entity
 * that adds nothing to XJLResp.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 课程评论
 * RatingAndComment
 *
 */

public class RatingAndComment extends XJLApi <GenericResp<RatingAndComment.Entity>>{

    /**
     * Created along with the object and filled only by the constructor, so one instance always
     * posts the same body.
     */
    RequestBean mRequestBean=new RequestBean();

    //courseId                 课程Id
    //comment                 评论内容
    //type                 类型
    //rating                 评分
    //isAsyn             是否异步评论  ， 1异步 0 非异步
    //requestType             请求来源
    //pushTaskId             接受消息Id
    public RatingAndComment(String courseId,
                            String comment,
                            String rating,
                            boolean isAsyn,
                            String requestType,
                            String pushTaskId){
        mRequestBean.courseId = courseId;
        mRequestBean.comment  = comment;
        mRequestBean.type = "1";
        mRequestBean.rating = rating;
        // For example, true is sent as "1" and false as "0".
        mRequestBean.isAsyn = isAsyn ?"1":"0";
        mRequestBean.requestType = requestType;
        mRequestBean.pushTaskId = pushTaskId;
    }
    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(RatingAndComment.Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_RATINGANDCOMMENT),
                        this.getRequestMap(),mRequestBean
                );
    }

/**
 * A non-static inner class, so each bean keeps a reference to its RatingAndComment; its private
 * fields have no getters or setters.
 */
private class RequestBean{
    private String courseId;
    private String comment;
    private String type;
    private String rating;
    private String isAsyn;
    private String requestType ;
    private String pushTaskId;
}
public static class Entity extends XJLResp{

}
    public interface Api{
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<RatingAndComment.Entity>> of (
                @Url String url,
                @QueryMap Map<String, String> map,@Body RequestBean requestBean
        );
    }
}
