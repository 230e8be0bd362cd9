/*
 * Carries the prize id and the four receiver values given to the constructor. build posts them as
 * a form to the saveAddress path on the server host, and the reply is a plain XJLResp with no body
 * type.
 */
package com.pingan.course.module.life.core.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Saves where a won prize is to be sent. */
public class LifeMinePrizeSaveAddressApi extends XJLApi<XJLResp> {

    static final String PATH = "/clientapi/live/life/prize/saveAddress.do";

    @ApiParam
    private final String id;
    @ApiParam
    private final String receiverName;
    @ApiParam
    private final String receiverPhoneNum;
    @ApiParam
    private final String receiverAddressArea;
    @ApiParam
    private final String receiverAddressDetail;

    /**
     * The order is id, name, phone, area, detail; all five are strings, so the compiler cannot
     * catch two swapped arguments.
     */
    public LifeMinePrizeSaveAddressApi(String id, String name, String phone, String area, String detail) {
        this.id = id;
        this.receiverName = name;
        this.receiverPhoneNum = phone;
        this.receiverAddressArea = area;
        this.receiverAddressDetail = detail;
    }

    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> paramsMap);
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }
}
