/*
 * Fetches the category tabs. The constructor sets the type and a fixed needRecomend of 0, and
 * build() POSTs that body to the category list path on the server host with getRequestMap() as
 * query parameters. It returns a Flowable of the wrapped list of TabEntity.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.TabEntity;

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
 * 微分享tab列表
 **************************************/

public class MicroShareTabListApi extends XJLApi<GenericResp<List<TabEntity>>> {
    RequestBean mRequestBean = new RequestBean();

    public MicroShareTabListApi(int fromType, boolean isParent) {
        // fromType is sent as type; the body holds only type and needRecomend, and needRecomend is
        // 0 for every instance.
        mRequestBean.type = fromType;
        mRequestBean.needRecomend = 0;
    }

    @Override
    public Flowable<GenericResp<List<TabEntity>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/category/list"), getRequestMap(),
                mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<TabEntity>>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private class RequestBean {
        int type;// 类型
        /**
         * 是否需要栏目推荐专辑
         */
        int needRecomend;
    }
}
