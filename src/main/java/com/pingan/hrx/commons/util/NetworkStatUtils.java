/*
 * The connectivity checks all read the active network, so only the network the system currently
 * routes through is considered. doRiskDetect assembles a JSON body from the step's data, the
 * SpartaHandler result and the IP address, then posts it asynchronously; the call returns before
 * the server answers.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.AresContent;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.spartasdk.SpartaHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/** Network / GPS state checks, and the risk report sent after security-sensitive steps. */
public class NetworkStatUtils {

    /**
     * Null when there is no ConnectivityManager or no active network; the callers treat that as
     * not connected.
     */
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // With both Wi-Fi and mobile up, only the active type counts, so this can be false while
        // Wi-Fi is joined.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reports a security step to the risk service: the operation type (e.g. "2" gesture set,
     * "3" gesture modify, "4" gesture verify), its result ("0" passed, "1" failed) and a remark,
     * with the device fingerprint and IP address.
     */
    public static void doRiskDetect(String operationType, String result, String remark) {
        Context context = HrxApplication.getInstance();
        AresContent aresContent = new AresContent(operationType);
        aresContent.setBlackBox(new SpartaHandler(context).getResponsed());
        // An empty string when no IPv4 address is found.
        aresContent.setIpAddress(IpGetUtil.getIPAddress(context));
        Map<String, Object> body = new HashMap<>();
        body.put("operationType", operationType);
        body.put("result", result);
        body.put("remark", remark);
        // Gson serializes the AresContent as a nested JSON object.
        body.put("aresContent", aresContent);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        RetrofitManager.getInstance().createReq(ApiService.class).doRiskDetect(requestBody).enqueue(new ICallBack<ResponseBaseBean>() {
            // The answer is ignored on success.
            @Override
            public void onSuceess(ResponseBaseBean responseBean) {
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String string, boolean isNetErr) {
                // A failed report is only logged and not retried.
                LogUtils.i("doRiskDetect", "failed: " + string);
            }

            @Override
            public void onFinally() {
            }
        });
    }
}
