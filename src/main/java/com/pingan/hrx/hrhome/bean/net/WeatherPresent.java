/*
 * Gets the weather through two chained asynchronous requests: first a token, asked for with the
 * area code, then, only once a token has come, the coordinates sent with that token. Every failure
 * on the way, whether a transport error or a missing body or field, ends in a single onFail call.
 * A success stores the converted answer before calling onSuccess, so getLastWaether keeps
 * returning it until the next success; the single shared instance holds that state.
 */
package com.pingan.hrx.hrhome.bean.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.weather.GetServiceData;
import com.pingan.hrx.commons.weather.WeatherTokenBean;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the weather at a position from the weather service (a token first, then the query by
 * coordinates) and keeps the last answer, which the home header shows when no location is had.
 */
public class WeatherPresent {

    public interface CallBack {
        void onSuccess(WeatherBean bean);

        void onFail();
    }

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static WeatherPresent instance;
    private WeatherBean lastWeather;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized WeatherPresent getInstance() {
        if (instance == null) {
            instance = new WeatherPresent();
        }
        return instance;
    }

    /**
     * Null until a query has succeeded; failed queries leave the earlier answer in place.
     */
    public WeatherBean getLastWaether() {
        return lastWeather;
    }

    public void getWeather(final String aCode, final String latitude, final String longitude, final CallBack callBack) {
        // Built anew on each call and captured by both callbacks, so the second request uses the
        // same service as the token request.
        final GetServiceData service = RetrofitManager.getNewInstance(HrxConfigUtil.getHrxServerUrl(), false).createReq(GetServiceData.class);
        JsonObject tokenBody = new JsonObject();
        tokenBody.addProperty("adCode", aCode);
        service.queryToken(RequestBody.create(JSON, tokenBody.toString())).enqueue(new Callback<WeatherTokenBean>() {
            @Override
            public void onResponse(Call<WeatherTokenBean> call, Response<WeatherTokenBean> response) {
                WeatherTokenBean token = response.body();
                if (token == null || token.getToken() == null) {
                    callBack.onFail();
                    return;
                }
                JsonObject body = new JsonObject();
                body.addProperty("lat", latitude);
                body.addProperty("lon", longitude);
                // Each weather query gets a fresh random UUID string as its first argument, next
                // to the token.
                service.queryByLonAndLat(UUID.randomUUID().toString(), token.getToken(), RequestBody.create(JSON, body.toString()))
                        .enqueue(new Callback<com.pingan.hrx.commons.weather.WeatherBean>() {
                            @Override
                            public void onResponse(Call<com.pingan.hrx.commons.weather.WeatherBean> call, Response<com.pingan.hrx.commons.weather.WeatherBean> response) {
                                com.pingan.hrx.commons.weather.WeatherBean answer = response.body();
                                if (answer == null || answer.getData() == null) {
                                    callBack.onFail();
                                    return;
                                }
                                // Serializing the common answer and parsing the JSON back yields
                                // this module's subclass, which declares no fields of its own, so
                                // every value carries over.
                                Gson gson = new Gson();
                                lastWeather = gson.fromJson(gson.toJson(answer), WeatherBean.class);
                                callBack.onSuccess(lastWeather);
                            }

                            @Override
                            public void onFailure(Call<com.pingan.hrx.commons.weather.WeatherBean> call, Throwable t) {
                                callBack.onFail();
                            }
                        });
            }

            @Override
            public void onFailure(Call<WeatherTokenBean> call, Throwable t) {
                callBack.onFail();
            }
        });
    }
}
