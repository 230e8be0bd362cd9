/*
 * Files a complaint against a member of a live room. The constructor packs the accused user's id
 * and name, the room id and the complaint text into one JSON string. build() POSTs that string as
 * the request body, obtained through getRequestJsonBody(), to a fixed complaint path, with
 * getRequestMap() as query parameters. The reply's data is left untyped as Object.
 */
package com.pingan.module.live.live.core.model.api;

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
 * 投诉
 */
public class XjlLiveReportMemberApi extends XJLApi<GenericResp<Object>> {

    @JsonApiParam
    private final String bodyJson;

    public XjlLiveReportMemberApi(String defendantContent, String defendantUserId, String defendantUserName, String serviceRoomId) {
        JSONObject jo = new JSONObject();
        try {
            // On Android's org.json, putting a null value removes the key, so any null argument is
            // simply left out of the JSON.
            jo.put("defendantUserId", defendantUserId);
            jo.put("defendantUserName", defendantUserName);
            jo.put("roomId", serviceRoomId);
            jo.put("defendantContent", defendantContent);
        } catch (Exception e) {
            // Any failure is only printed, and the string built so far is still used as the body.
            e.printStackTrace();
        }
        this.bodyJson = jo.toString();
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // The path is a string literal here, unlike the other requests, which take theirs from
        // APIUrlConstants.
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/live/complaint/report.do"), getRequestMap(), getRequestJsonBody());
    }

    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestBody body);
    }
}
