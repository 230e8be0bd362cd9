/*
 * Posts a national ID, a name, a JPG face image in Base64, an ID image path and the device model
 * to the server's ID-comparison endpoint, then exposes the reply code and message. The constructor
 * fills every @ApiParam field, and build() sends them as a form. Entity.getCode() turns the
 * returned code string into an int that callers can match against the CODE_ constants.
 */
package com.pingan.course.module.ai.face.api;

import android.os.Build;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.jar.utils.NumberUtil;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class IdComparisonApi extends XJLApi<GenericResp<IdComparisonApi.Entity>> {
    @ApiParam
    String identifyImgPath;
    @ApiParam
    String phoneModel;
    @ApiParam
    private final String nationalId;
    @ApiParam
    private final String name;
    @ApiParam
    private final String faceImgBase64;
    @ApiParam
    private final String faceImgType;

    public static final int CODE_INFO_FAIL = 23401;
    public static final int CODE_FACE_FAIL = 23402;
    public static final int CODE_PIC_FAIL = 23403;
    public static final int CODE_ALIVE_FAIL = 23404;
    public static final int CODE_BG_FAIL = 23405;
    //成功
    public static final int CODE_SUCCESS = 23000;


    public IdComparisonApi(String nationalId, String name, String faceImgBase64, String identifyImgPath) {
        this.nationalId = nationalId;
        this.name = name;
        this.faceImgBase64 = faceImgBase64;
        // Taken from the platform rather than from the caller, so every request carries the
        // current handset model.
        this.phoneModel = android.os.Build.MODEL;
        this.faceImgType = "JPG";
        this.identifyImgPath = identifyImgPath;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.AI_ID_COMPARISON), getRequestMap());
    }

    public static class Entity {
        /**
         * 响应代码
         */
        private String code;

        /**
         * 响应信息
         */
        private String message;

        /**
         * Codes of up to three characters are parsed as they are, while longer ones lose their
         * last two characters first. For example, "2340100" becomes 23401 (CODE_INFO_FAIL) and
         * "200" stays 200. The code must be set, since its length is read first.
         */
        public int getCode() {
            // 超过3位时去掉末尾两位
            if (code.length() < 1 || code.length() <= 3) {
                return NumberUtil.toInt(code);
            } else {
                return NumberUtil.toInt(code.substring(0, code.length() - 2));
            }
        }

        public String getMsg() {
            return message;
        }
    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
