package com.pingan.hrx.commons.util;

import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Records one user action (e.g. a candidate's login or registration) as operation data: with the
 * device's push registration id, the system, the action and its kind; sent as the signed-in user
 * when there is one, otherwise as a guest.
 */
public class RecordUserActionUtil {

    public static void record(String registerId, String systemCode, String action, String type, String remark) {
        send(registerId, systemCode, action, type, remark, null);
    }

    /** The same, with the step number of the action (e.g. the page of a registration). */
    public static void record(String registerId, String systemCode, String action, String type, String remark, int number) {
        send(registerId, systemCode, action, type, remark, number);
    }

    private static void send(String registerId, String systemCode, String action, String type, String remark, Integer number) {
        Map<String, Object> body = new HashMap<>();
        if (number != null) {
            body.put("number", number);
        }
        body.put("registerId", registerId);
        body.put("systemCode", systemCode);
        body.put("action", action);
        body.put("type", type);
        body.put("remark", remark);
        ApiService api = RetrofitManager.getInstance().createReq(ApiService.class);
        boolean signedIn = !LoginBusiness.getInstance().getPaFa5Session().isEmpty();
        Call<ResponseBaseBean> call = signedIn ? api.recordUserAction(HttpUtils.getRequestBody(body))
                : api.recordUserActionForUnLogin(HttpUtils.getRequestBody(body));
        call.enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBean) {
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String string, boolean isNetErr) {
                LogUtils.i("RecordUserActionUtil", "record failed: " + string);
            }

            @Override
            public void onFinally() {
            }
        });
    }
}
