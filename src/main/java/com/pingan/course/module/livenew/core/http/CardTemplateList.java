/*
 * Fetches the share-card data of a live room for the poster: the room's QR code link for the
 * signed-in employee and company. build() posts the request map form-encoded to the server host;
 * the reply is a GenericResp wrapping a bodyBean.
 */
package com.pingan.course.module.livenew.core.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class CardTemplateList extends XJLApi<GenericResp<CardTemplateList.bodyBean>> {

    public static final String PATH = "/clientapi/live/share/cardTemplateList.do";

    @ApiParam
    private final int liveId;
    @ApiParam
    private final String emplId;
    @ApiParam
    private final String bindCompanyId;

    public CardTemplateList(int liveId, String emplId, String bindCompanyId) {
        this.liveId = liveId;
        this.emplId = emplId;
        this.bindCompanyId = bindCompanyId;
    }

    @Override
    public Flowable<GenericResp<bodyBean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<bodyBean>> of(@Url String url, @FieldMap Map<String, String> requestMap);
    }

    public static class bodyBean {
        private UrlBean liveUrl;

        public UrlBean getLiveUrl() {
            return liveUrl;
        }
    }

    public static class UrlBean {
        public String qrcodeUrl;
    }
}
