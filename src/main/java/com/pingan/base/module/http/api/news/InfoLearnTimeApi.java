/*
 * Reports how long an info item was viewed, using a form-encoded POST. It sends the item ID, the
 * start and end times, a duration, and the page and column IDs and names. build() hands the base
 * class's request map to @FieldMap, so the values go in the form body rather than the URL. Entity
 * is empty, so callers can only tell whether the GenericResp call succeeded.
 */
package com.pingan.base.module.http.api.news;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class InfoLearnTimeApi extends XJLApi<GenericResp<InfoLearnTimeApi.Entity>> {

    @ApiParam
    private final String infoId;

    @ApiParam
    private final long startTime;

    @ApiParam
    private final long endTime;

    @ApiParam
    private final long duration;

    @ApiParam
    private final String pageId;

    @ApiParam
    private final String pageName;

    @ApiParam
    private final String columnId;

    @ApiParam
    private final String columnName;

    /**
     * The four page and column values are turned from null into "", so those form fields are
     * always present. infoId and the three times are stored as given. duration is not derived from
     * endTime minus startTime, so keeping the three consistent is up to the caller.
     */
    public InfoLearnTimeApi(String infoId, long startTime, long endTime, long duration, String pageId, String pageName, String columnId, String columnName) {
        this.infoId = infoId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.pageId = pageId == null ? "" : pageId;
        this.pageName = pageName == null ? "" : pageName;
        this.columnId = columnId == null ? "" : columnId;
        this.columnName = columnName == null ? "" : columnName;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_INFO_LEARN_TIME), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> map);
    }

    public static class Entity {

    }
}
