/*
 * Asks the feedback endpoint for a suggestion ID by GET. It sends the user's text together with
 * device details that the constructor gathers once. build() resolves the APP_ERROR_FEEDBACK path
 * against the server host and passes that path, with the base class's request map, to the Retrofit
 * Api interface. The answer is Entity, whose suggestionId has the same name as the field that
 * SubmitSuggestionLog.RequestBean posts. Every field is final and set at construction, so the
 * phone number, network type and model are those seen when the object was made, not when build()
 * runs.
 */
package com.pingan.base.module.http.api.log;

import android.os.Build;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.http.NetworkUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetSuggestionId extends XJLApi<GetSuggestionId.Entity> {

    @ApiParam
    private final String suggestion;

    @ApiParam
    private final String phoneNum;

    @ApiParam
    private final String netEnvironment;

    @ApiParam
    private final String phoneModel;

    @ApiParam
    private final String system;

    @ApiParam
    private final String suggestModule;

    @ApiParam
    private final int initiative;

    /**
     * The phone number comes from the LoginBusiness singleton's current login item. Network type,
     * model/brand and OS release are stored with their text labels. suggestModule is always "Live"
     * and initiative is always 1, whatever the caller does.
     */
    public GetSuggestionId(String suggestionStr) {
        this.suggestion = suggestionStr;
        this.phoneNum = LoginBusiness.getInstance().getLoginItem().getTel();
        this.netEnvironment = "网络类型:" + NetworkUtils.getNetWorkType();
        this.phoneModel = "型号:" + Build.MODEL + " 品牌:" + Build.BRAND;
        this.system = "Android" + Build.VERSION.RELEASE;
        this.suggestModule = "Live";
        this.initiative = 1;
    }

    @Override
    public Flowable<GetSuggestionId.Entity> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_ERROR_FEEDBACK), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * Holds the server's reply through plain setters: code and message carry the status, and
     * suggestionId carries the new ID.
     */
    public static class Entity {
        private String message;
        private int code;
        private String suggestionId;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getSuggestionId() {
            return suggestionId;
        }

        public void setSuggestionId(String suggestionId) {
            this.suggestionId = suggestionId;
        }
    }
}
