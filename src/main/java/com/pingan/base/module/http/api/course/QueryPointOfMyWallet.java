/*
 * Asks how many points the signed-in user's wallet holds for paying courses: a form POST of the
 * session parameters to the server host; the reply body carries the points.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class QueryPointOfMyWallet extends XJLApi<GenericResp<QueryPointOfMyWallet.Entity>> {
    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_POINT_OF_MY_WALLET),
                getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity {
        public String point;
    }
}
