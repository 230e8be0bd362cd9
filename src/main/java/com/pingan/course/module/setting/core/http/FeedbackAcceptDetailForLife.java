/*
 * Loads acceptance detail by id as a form-encoded POST to APP_FEEDBACK_ACCEPTDETAIL. The id is an
 * @ApiParam field, and build() sends just getRequestMap() as form fields. The reply is read into
 * this file's own bodyBean, which stores the DetailBean list in a field named list rather than
 * under the name FeedbackAcceptDetail uses.
 */
package com.pingan.course.module.setting.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.setting.core.entity.DetailBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 验收详情信息
 */
public class FeedbackAcceptDetailForLife extends XJLApi<GenericResp<FeedbackAcceptDetailForLife.bodyBean>> {


    /**
     * 验收详情信息请求信息
     */
    @ApiParam
    private final String id;


    public FeedbackAcceptDetailForLife(String id) {
        // No check is made on id; it is kept exactly as given, for use through the request map.
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<bodyBean>> build() {
        // Nothing is sent until the returned Flowable is subscribed, and each subscription issues
        // a new POST.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_FEEDBACK_ACCEPTDETAIL), getRequestMap());
    }

    /**
     * The interface Api.
     */
    public interface Api {
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<FeedbackAcceptDetailForLife.bodyBean>>
        of(@Url String url, @FieldMap Map<String, String> map);

    }


    /**
     * The type Body bean.
     */
    public static class bodyBean {
        private List<DetailBean> list;

        /**
         * Gets list.
         *
         * @return the list
         */
        public List<DetailBean> getList() {
            return list;
        }

        /**
         * Sets list.
         *
         * @param manageSuggestionDTOList the manage suggestion dto list
         */
        public void setList(List<DetailBean> manageSuggestionDTOList) {
            // Stores the given reference itself, not a copy, so later changes to the caller's list
            // show through getList.
            this.list = manageSuggestionDTOList;
        }

    }
}
