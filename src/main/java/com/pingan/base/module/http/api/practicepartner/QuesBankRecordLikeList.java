/*
 * Requests one page of the users who liked a ranked record and decodes it into Entity. Entity
 * pairs a totalCount with the LikeUserListVO entries for that page. The constructor takes the
 * paging numbers as ints but stores them as Strings, and build sends them with the record id as
 * the query of a GET to the like-list endpoint.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 点赞列表
 */
public class QuesBankRecordLikeList extends XJLApi<GenericResp<QuesBankRecordLikeList.Entity>> {

    @ApiParam private final String quesBankRecordId;
    @ApiParam private final String pageNo;
    @ApiParam private final String pageSize;

    public QuesBankRecordLikeList(String quesBankRecordId, int pageNo, int pageSize) {
        this.quesBankRecordId = quesBankRecordId;
        // String concatenation turns each int into decimal text: pageNo 2 and pageSize 20 become
        // "2" and "20", and a negative value such as -1 passes through as "-1".
        this.pageNo = ""+pageNo;
        this.pageSize = ""+pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.COMMON_FRAMEWORK_QUESBANK_RECORD_LIKE_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {

        public int totalCount;
        public List<LikeUserListVO> likeUserList;
    }

    public static class LikeUserListVO {

        public String headImgUrl;
        public String userId;
        public String userNickName;
        public String sex;

        public boolean isFemale() {
            return "F".equals(sex);
        }
    }
}
