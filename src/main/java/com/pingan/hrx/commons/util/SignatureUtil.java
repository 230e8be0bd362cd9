/*
 * Posts an empty JSON object to the checkSignature endpoint. If the call fails with one of three
 * signature error codes, it routes the user to an in-app web page. The request is queued
 * asynchronously, so checkSignature returns before any result arrives.
 */
package com.pingan.hrx.commons.util;

import android.util.Log;

import com.google.gson.Gson;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class SignatureUtil {
    public static void checkSignature(){
        HashMap<String, String> headmap = new HashMap<>();
        // Gson serialises the empty map as "{}", so the request body carries no fields.
        String jsonStr = new Gson().toJson(headmap);
        String baseUrl = "https://ihrapp.example/app-api/".replace("/app-api/", "");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), jsonStr);
        RetrofitManager.getNewInstance(baseUrl,false)
                .createReq(ApiService.class)
                .checkSignature(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean responseBaseBean) {
                        Log.e("hrx","22");
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable throwable, String errorCode, boolean isNetError) {
                        // Signature not completed: route to the employee promise page
                        if (errorCode.equals("30003")||errorCode.equals("30002")||errorCode.equals("30001")) {
                            HrxRouterUtil.router("/html/informationModify/index.html#/empPromise",null);
                        }
                    }

                    @Override
                    public void onFinally() {

                    }
                });

    }
}
