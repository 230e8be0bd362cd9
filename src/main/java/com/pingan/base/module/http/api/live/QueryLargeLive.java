/*
 * Fetches one page of large live rooms from SERVER_HOST with a GET whose query string comes from
 * the four public @ApiParam fields, and returns them as GenericResp<Entity>. Each LargeLiveBean
 * carries room data, its anchors and two display flags. It formats the viewer count through
 * getBrowsePerson(), which relies on the static getLongValue parser.
 */
package com.pingan.base.module.http.api.live;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.jar.utils.common.CommonUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class QueryLargeLive extends XJLApi<GenericResp<QueryLargeLive.Entity>> {

    /**
     * Public and non-final, so these parameters can be changed after construction and before
     * build() is called.
     */
    @ApiParam
    public String searchDate;

    @ApiParam
    public int pageNo;

    @ApiParam
    public int pageSize;

    @ApiParam
    public int isEndOfMonth;


    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST,APIUrlConstants.COMMON_FRAMEWORK_QUERY_LARGE_LIST),
                getRequestMap());
    }

    public QueryLargeLive(String searchDate, int pageNo, int pageSize, int isEndOfMonth) {
        this.searchDate = searchDate;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isEndOfMonth = isEndOfMonth;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }


    public static class Entity {
        public ArrayList<LargeLiveBean> data;

        public static class LargeLiveBean implements Cloneable {
            public String roomId;
            public String roomName;
            public String status;
            public String roomPic;
            public String startTime;
            public String nowPerson;
            public String startTimeStr;
            public String averageRating;
            public String orgName;

            public ArrayList<LargeLiveAuthor> anchors;

            /**
             * Both flags start false and are not request parameters; they are plain mutable state
             * on each bean.
             */
            public boolean isSelectedDay = false;
            public boolean isShowDate = false;

            public String getBrowsePerson() {
                // Worked cases: a null or empty nowPerson gives ""; "abc" parses to the default 0
                // and "-5" to -5, and both give "0"; "12345" is passed to
                // CommonUtil.formatAllNumber.
                long nowPersonValue = getLongValue(nowPerson, 0);
                if (!StringUtils.isEmpty(nowPerson)) {
                    return nowPersonValue > 0 ? CommonUtil.formatAllNumber(nowPersonValue) : "0";
                } else {
                    return "";
                }
            }

            @Override
            public Object clone() {
                LargeLiveBean o = null;
                try {
                    // Object.clone copies fields shallowly, so the copy shares the anchors list
                    // with the original; null is returned only if cloning throws.
                    o = (LargeLiveBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return o;
            }
        }
    }

    public static class LargeLiveAuthor {
        public String name;
        public String avatar;
        public String companyId;
        public String createdBy;
        public String createdDate;
        public String createdDateStr;
    }

    /**
     * Returns defValue for any parse failure, including null, blank, decimal text such as "1.5",
     * or values beyond the long range.
     */
    public static long getLongValue(String s, long defValue) {
        long result = defValue;
        try {
            result = Long.parseLong(s);
        } catch (Exception e) {
        }
        return result;
    }
}
