/*
 * Posts a request for a position map and decodes the reply into Entity. Unlike the GET requests
 * beside it, build() sends three things to the Retrofit Api interface: the URL, the base class's
 * query map, and a RequestParam object as the request body.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class StudyMapApi extends XJLApi<GenericResp<StudyMapApi.Entity>> {

    /**
     * Created once per instance with its default values. Nothing in this class changes it, so
     * every build() sends the same body.
     */
    private RequestParam request = new RequestParam();

    @Override
    public Flowable<GenericResp<StudyMapApi.Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType
                .SERVER_HOST, "/positionmap/clientapi/listNativePositionMap.do"),
                getRequestMap(), request);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<StudyMapApi.Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap, @Body RequestParam request);
    }

    public static class RequestParam {
        public String empId = "";

        public String positionId = "";
    }

    /**
     * Decoded reply: it echoes empId and positionId along with mapId and mainThemeId. isRedView is
     * an int, so it decodes to 0 when missing.
     */
    public static class Entity extends XJLResp {
        private String empId;
        private String positionId;
        private String mapId;
        private String mainThemeId;
        private int isRedView;

        public String getEmpId() {
            return empId;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getMapId() {
            return mapId;
        }

        public String getMainThemeId() {
            return mainThemeId;
        }

        public int getIsRedView() {
            return isRedView;
        }
    }
}
