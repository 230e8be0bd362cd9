/*
 * Sends a POST request for sign-in statistics and returns the reply as typed data. The constructor
 * packs all filter and paging arguments into one RequestEntity. build resolves the server address,
 * creates the Retrofit service from Api, and sends the shared query map with that entity as the
 * request body. The reply is unwrapped through GenericResp into Entity, which holds the signed and
 * unsigned counts and a list of people. Nothing is sent until the returned Flowable is subscribed.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SignStatisticApi extends XJLApi<GenericResp<SignStatisticApi.Entity>> {

    /**
     * Set once in the constructor, so an instance always sends the same filters; asking for
     * another page needs a new SignStatisticApi.
     */
    private final RequestEntity mRequestEntity;

    public SignStatisticApi(String classId, String groupId,boolean isSignIn,int pageNo,int pageSize,String ruleId,String endTime,String startTime,String whichDay) {
        // RequestEntity takes endTime second and groupId third, which is not this constructor's
        // order, so the arguments are rearranged here. Every one of these values is a String, so
        // swapping them would still compile and would send the wrong values.
        mRequestEntity = new RequestEntity(classId, endTime, groupId,isSignIn,pageNo,pageSize,ruleId,startTime,whichDay);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SIGNSTATISTIC);
        // getRequestMap supplies the query parameters, and mRequestEntity becomes the body.
        return api.of(url, getRequestMap(), mRequestEntity);
    }


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestEntity entity);
    }

    /**
     * Has no accessors, so its values are read only when the body is serialized.
     */
    private static class RequestEntity {
        private final String classId;
        private final String endTime;
        private final String groupId;
        private final boolean isSignIn;
        private final int pageNo;
        private final int pageSize;
        private final String ruleId;
        private final String startTime;
        private final String whichDay;

        public RequestEntity(String classNum, String endTime, String groupId, boolean isSignIn, int pageNo, int pageSize, String ruleId, String startTime, String whichDay) {
            this.classId = classNum;
            this.endTime = endTime;
            this.groupId = groupId;
            this.isSignIn = isSignIn;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.ruleId = ruleId;
            this.startTime = startTime;
            this.whichDay = whichDay;
        }
    }

    /**
     * Filled from the reply and has no setters; fields the server leaves out keep their defaults
     * of a null list and zero counts.
     */
    public static class Entity {

        private List<SignPersonListBean> signPersonList;
        private int signInNum;
        private int notSignInNum;

        public int getNotSignInNum() {
            return notSignInNum;
        }

        public int getSignInNum() {
            return signInNum;
        }

        public List<SignPersonListBean> getSignPersonList() {
            return signPersonList;
        }



        public static class SignPersonListBean {

            private String name;
            private String signTime;
            private String orgName;
            private String groupName;
            private String userId;
            private String photo;

            public String getGroupName() {
                return groupName;
            }

            public String getName() {
                return name;
            }

            public String getOrgName() {
                return orgName;
            }

            public String  getPhoto() {
                return photo;
            }

            /**
             * Reads the signTime field under a different getter name.
             */
            public String getSignInTime() {
                return signTime;
            }

            public String getUserId() {
                return userId;
            }

        }
    }
}
