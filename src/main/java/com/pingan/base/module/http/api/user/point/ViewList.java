/*
 * Loads the current user's condensed point history. The constructor captures the logged-in user's
 * id from LoginBusiness, and build sends it as a GET query parameter. The response carries paging
 * counters plus a list of ScoreItem rows.
 */
package com.pingan.base.module.http.api.user.point;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 * 缩略积分流水列表
 */
public class ViewList extends XJLApi<GenericResp<ViewList.Entity>> {
    @ApiParam
    private final String userId;

    /**
     * The id is read only once, at construction, so an instance built before the login changes
     * still queries the earlier user.
     */
    public ViewList() {
        userId = LoginBusiness.getInstance().getLoginItem().getUmId();
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_LIVE_POINT_VIEW_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * The paging counters come only from the server; this request sends no page number or range.
     */
    public static class Entity {
        public int startRowNum;
        public int pageNumber;
        public int endRowNum;
        public int fullListSize;
        public List<ScoreItem> list;
    }

    public static class ScoreItem {
        public int pointCount;
        public String rewardDate;
        public String rewardName;
        public int rewardNum;
    }


}
