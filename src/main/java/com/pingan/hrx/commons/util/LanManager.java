package com.pingan.hrx.commons.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.hrx.commons.bean.LanMapBean;
import com.pingan.hrx.commons.h5.UpdateService;
import com.pingan.hrx.commons.http.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Translates server-given texts: keeps the language pack (key to "zhs"/"zht"/"eng" texts) fetched
 * from the server and stored in the "lanMap" preferences, and the chosen language position.
 */
public class LanManager {
    private static final String SP_NAME = "lanMap";
    private static final String[] CODES = {"zhs", "zht", "eng"};
    private static int position = 0;
    private static Context appContext;
    private static Map<String, Map<String, String>> lanMap = new HashMap<>();
    private static String vCode = "";

    public static void setPosition(int pos) {
        position = pos;
    }

    /** Loads the stored language pack. */
    public static void setInInternationApp(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SPUtils sp = new SPUtils(SP_NAME, appContext);
        String json = sp.getString("map", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                LanMapBean bean = new Gson().fromJson(json, LanMapBean.class);
                if (bean != null && bean.getData() != null) {
                    lanMap = bean.getData();
                    vCode = bean.getvCode() == null ? "" : bean.getvCode();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /** Fetches the language pack newer than the stored version and keeps it. */
    public static void getLanMap() {
        RetrofitManager.getInstance().createReq(UpdateService.class).getLanMap(vCode).enqueue(new Callback<LanMapBean>() {
            @Override
            public void onResponse(Call<LanMapBean> call, Response<LanMapBean> response) {
                LanMapBean bean = response.body();
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    return;
                }
                lanMap = bean.getData();
                vCode = bean.getvCode() == null ? "" : bean.getvCode();
                if (appContext != null) {
                    new SPUtils(SP_NAME, appContext).putString("map", new Gson().toJson(bean));
                }
            }

            @Override
            public void onFailure(Call<LanMapBean> call, Throwable t) {
                LogUtils.i("LanManager", "getLanMap failed: " + t.getMessage());
            }
        });
    }

    /** The text for key in the chosen language; the key itself when the pack has none. */
    public static String getValueFromKey(String key) {
        if (key == null) {
            return null;
        }
        Map<String, String> texts = lanMap.get(key);
        if (texts == null) {
            return key;
        }
        String text = texts.get(CODES[position >= 0 && position < CODES.length ? position : 0]);
        return TextUtils.isEmpty(text) ? key : text;
    }
}
