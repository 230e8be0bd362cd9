/*
 * Loads the acceptance detail for one suggestion with a GET request to APP_ACCEPTDETAIL. The
 * suggestionId is held as an @ApiParam field, and the request carries only the map from
 * getRequestMap(), here as URL query parameters. The response payload is read into bodyBean, whose
 * single list of DetailBean is exposed through getList and setList.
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

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 * 验收详情信息
 * The type Accept detail.
 */
public class FeedbackAcceptDetail extends XJLApi<GenericResp<FeedbackAcceptDetail.bodyBean>> {


    /**
     * 验收详情信息请求信息
     */
    @ApiParam
    private final String suggestionId;

    /**
     * Instantiates a new Feedback accept detail.
     *
     * @param suggestionId the suggestion id（建议id）
     */
    public FeedbackAcceptDetail(String suggestionId){
        this.suggestionId = suggestionId;
    }

    @Override
    public Flowable<GenericResp<bodyBean>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_ACCEPTDETAIL), getRequestMap());
    }

    /**
     * The interface Api.
     */
    public interface Api {
        /**
         * A GET has no body, so every parameter must travel in the query map; Retrofit also
         * rejects a null key or value there.
         */
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<FeedbackAcceptDetail.bodyBean>>
        of(@Url String url, @QueryMap Map<String, String> map);

    }

    /**
     * The type Body bean.
     */
    public static class bodyBean{
        /**
         * The accessors are named getList and setList, yet the stored field is
         * manageSuggestionDTOList. FeedbackAcceptDetailForLife.bodyBean holds the same element
         * type in a field named list.
         */
        private List<DetailBean> manageSuggestionDTOList;

        /**
         * Gets list.
         *
         * @return the list
         */
        public List<DetailBean> getList() {
            // Returns the stored reference itself, which is null if nothing has set it.
            return manageSuggestionDTOList;
        }

        /**
         * Sets list.
         *
         * @param manageSuggestionDTOList the manage suggestion dto list
         */
        public void setList(List<DetailBean> manageSuggestionDTOList) {
            this.manageSuggestionDTOList = manageSuggestionDTOList;
        }

    }
}
