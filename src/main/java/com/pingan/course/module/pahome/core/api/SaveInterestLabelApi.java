/*
 * Sends the user's chosen interest labels to the server as one form-encoded POST and decodes a
 * plain XJLResp. The constructor turns the label list into a JSON string with JsonUtils. build()
 * then posts the request map as form fields to the save-interest-label path.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.course.module.pahome.core.entity.InterestSecendLabel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description : 保存兴趣标签的接口
 */
public class SaveInterestLabelApi extends XJLApi<XJLResp> {

    @ApiParam
    private final String labelJson;

    /**
     * The list is serialized here, at construction, so adding or removing labels afterwards does
     * not change what build() sends.
     */
    public SaveInterestLabelApi(ArrayList<InterestSecendLabel> labelList) {
        this.labelJson = JsonUtils.javaObj2String(labelList);
    }

    public interface Api {
        @FormUrlEncoded
        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }


    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants
                .APP_SAVE_INTEREST_LABEL), getRequestMap());
    }

}
