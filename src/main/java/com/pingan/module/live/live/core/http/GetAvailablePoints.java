/*
 * Fetches the available points and order count with a GET to LIVE_GET_POINTS_INFO. The class
 * declares no parameters or constructor of its own, so an instance is made with the default
 * constructor and sends whatever getRequestMap yields.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetAvailablePoints extends XJLApi<GenericResp<GetAvailablePoints.PointsInfo>> {

    /**
     * build takes no input from this class, so every instance issues the same request.
     */
    @Override
    public Flowable<GenericResp<PointsInfo>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_GET_POINTS_INFO),
                getRequestMap());
    }

    /**
     * Reply payload: availablePoint is a double, so fractional points are kept, and orderCount is
     * an int.
     */
    public static class PointsInfo {
        private double availablePoint;
        private int orderCount;

        public double getAvailablePoint() {
            return availablePoint;
        }

        public void setAvailablePoint(double availablePoint) {
            this.availablePoint = availablePoint;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<PointsInfo>> of(@Url String url, @QueryMap Map<String, String> params);
    }

}
