/*
 * Requests one page of share videos for the list screen, an incentive or a special. The
 * constructor fills the body from its arguments plus the logged-in company id and a fixed page
 * size, and derives searchType from which optional codes are present. build() POSTs it to the same
 * share list path the category list uses, with getRequestMap() as query parameters.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import android.text.TextUtils;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

import io.reactivex.Flowable;

import java.util.List;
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
 * 微分享视频列表
 **************************************/

public class MicroShareRecommendVideoListApi extends XJLApi<GenericResp<MicroShareRecommendVideoListApi.Entity>> {
    /**
     * Every request asks for this many items, the same page size as the category list class.
     */
    public static final int PAGER_SIZE = 20;
    RequestBean mRequestBean = new RequestBean();

    public MicroShareRecommendVideoListApi(String categoryId, String isReCommend, int pageNum, String specialCode, String isIncentive, String incentiveCode) {
        mRequestBean.categoryId = categoryId;
        mRequestBean.pageNum = pageNum;
        // The company id is read when the object is built, not when build() runs.
        mRequestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
        mRequestBean.isReCommend = isReCommend;
        mRequestBean.specialCode = specialCode;
        // incentiveCode travels as code and isIncentive as status, so both reach the server
        // whichever searchType is chosen.
        mRequestBean.code = incentiveCode;
        mRequestBean.status = isIncentive;
        mRequestBean.pageSize = PAGER_SIZE;
        // specialCode wins over isIncentive. With specialCode "S1" and isIncentive "1", searchType
        // is "3". With an empty or null specialCode and isIncentive "1", it is "2". With both
        // empty or null, it is "1".
        if(!TextUtils.isEmpty(specialCode)){
            mRequestBean.searchType = "3";
        }else{
            if(!TextUtils.isEmpty(isIncentive)){
                mRequestBean.searchType = "2";
            }else{
                mRequestBean.searchType = "1";
            }
        }
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(MicroShareRecommendVideoListApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/share/list"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {
        public List<MicroShareVideoItem> list;
    }

    private class RequestBean {
        String isReCommend;
        String code;
        String categoryId;
        String enterpriseId;
        int pageNum;

        String searchType;// 搜索类型（1:列表，2:激励，3:专题）
        String status;//激励状态
        String specialCode;//专题号
        int pageSize;
    }

}
