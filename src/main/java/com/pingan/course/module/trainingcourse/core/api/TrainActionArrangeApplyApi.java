/*
 * Posts a dormitory-change request to apply for, or cancel, an arrangement. The constructor turns
 * the dormitory id into a small JSON body and keeps the operation type. build() uses that type to
 * choose between the apply and cancel endpoints, then POSTs the query map together with the JSON
 * request body. The response body is left untyped as GenericResp of Object.
 */
package com.pingan.course.module.trainingcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.JsonApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 介绍：  申请办理调宿操作
 */
public class TrainActionArrangeApplyApi extends XJLApi<GenericResp<Object>> {
    /**
     * Holds the serialized JSON text, for example {"dormitoryId":"42"} for id "42", and
     * getRequestJsonBody() sends it as the POST body.
     */
    @JsonApiParam
    private final String bodyJson;

    /**
     * Expected to be ARRANGE_APPLY or ARRANGE_CANCLE. It is not sent to the server and only
     * selects the URL in build().
     */
    private final String type;

    public static final String ARRANGE_APPLY ="arrange_apply";//申请办理
    public static final String ARRANGE_CANCLE ="arrange_cancle";//取消申请

    public TrainActionArrangeApplyApi( String id, String type) {
        this.type = type;
        JSONObject object = new JSONObject();
        try {
            // With Android's org.json, a null id removes the key rather than storing null, so the
            // body becomes {}. The catch leaves the body built from whatever was added.
            object.put("dormitoryId", id );
        } catch (Exception e) {
            e.printStackTrace();
        }
        bodyJson = object.toString();
    }


    @Override
    public Flowable<GenericResp<Object>> build() {
        // Only an exact match with ARRANGE_APPLY picks the apply endpoint. ARRANGE_CANCLE, and any
        // other non-null string, falls through to the cancel endpoint.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, type.equals(ARRANGE_APPLY)?APIUrlConstants.APP_TRAINING_ARRANGEMENT_APPLY_LIST:APIUrlConstants.APP_TRAINING_ARRANGEMENT_CANCLE_LIST),
                getRequestMap(),
                getRequestJsonBody()
        );

    }


    public interface Api{

        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> params,@Body RequestBody jsonBody);

    }
}
