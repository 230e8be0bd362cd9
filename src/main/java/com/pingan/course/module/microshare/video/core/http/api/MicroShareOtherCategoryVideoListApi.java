/*
 * Requests one page of share videos in a category. The constructor builds the body from the
 * category id and the page number, then adds the company id of the logged-in account, a fixed
 * recommend flag of "0" and a fixed page size. build() sends it to the share list path on the
 * server host with getRequestMap() as query parameters and the request bean as the body.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**************************************
 * <p>
 * Implementation Requirement：
 * <p>
 * 分类视频列表
 **************************************/

public class MicroShareOtherCategoryVideoListApi extends XJLApi<GenericResp<MicroShareOtherCategoryVideoListApi.Entity>> {
    /**
     * Every request asks for this many items; callers of this class cannot choose another page
     * size.
     */
    public static final int PAGER_SIZE = 20;

    RequestBean mRequestBean = new RequestBean();

    public MicroShareOtherCategoryVideoListApi(String categoryId, int pageNum) {
        mRequestBean.categoryId = categoryId;
        mRequestBean.pageNum = pageNum;
        // The company id is read at construction time, so an instance built before a login change
        // keeps the old id.
        mRequestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
        mRequestBean.isReCommend = "0";
        mRequestBean.pageSize = PAGER_SIZE;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/share/list"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {
        public List<MicroShareVideoItem> list;
    }

    private class RequestBean {
        String categoryId;
        String enterpriseId;
        String isReCommend;
        int pageSize;
        int pageNum;
    }
}
