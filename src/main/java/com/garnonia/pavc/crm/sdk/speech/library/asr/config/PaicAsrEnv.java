/*
 * Process-wide singleton that loads speech configuration from a remote service and caches the
 * results. getConfig merges caller settings into a persistent PaicAsrConfig, fills in a bundleId
 * from the app signature when none is set, and posts a form request. The reply is decrypted and
 * parsed into PaicAsrData, which also sets the audio delay, and its SCENEID and INTERFACETYPE maps
 * are copied for later lookups. The isHttp flag allows only one request at a time, and other
 * components read the results through getConfig(), getSceneID, getInterfaceType, getDelayMillis
 * and hasSo.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.asr.PaicAsrConfig;
import com.garnonia.pavc.crm.sdk.speech.library.asr.PaicSpeechError;
import com.garnonia.pavc.crm.sdk.speech.library.asr.PaicSpeechSDK;
import com.garnonia.pavc.crm.sdk.speech.library.asr.util.AESUtil;
import com.garnonia.pavc.crm.sdk.speech.library.asr.util.CommonUtils;
import com.garnonia.pavc.crm.sdk.speech.library.asr.util.SignatureUtil;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaicAsrEnv {
    public static final String KEY_COMMON = "COMMON";
    public static final String KEY_SCENE_ID = "SCENE_ID";
    public static final String KEY_INTERFACE_TYPE = "INTERFACE_TYPE";
    private final String TAG = this.getClass().getSimpleName();
    /**
     * volatile so the double-checked locking in getInstance never sees a partly constructed
     * instance.
     */
    private static volatile PaicAsrEnv INSTANCE = null;

    private static Proxy proxy;

    /**
     * True from the start of a request until a callback or the so-check failure clears it. While
     * it is true, later getConfig calls return without calling their listener.
     */
    private volatile boolean isHttp = false;

    /**
     * Persists across init calls, so settings supplied earlier remain unless a later request
     * overrides them.
     */
    private PaicAsrConfig mEnvConfig = new PaicAsrConfig();
    /**
     * Written on the HTTP callback and read through getConfig(), so it is volatile to make the new
     * value visible to other threads.
     */
    private volatile PaicAsrData mData;


    private PaicAsrEnv() {
    }

    public static PaicAsrEnv getInstance() {
        if (INSTANCE == null) {
            synchronized (PaicAsrEnv.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaicAsrEnv();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Assumed true until checkSo has run at least once.
     */
    private boolean iSo = true;

    public void getConfig(final Context context, PaicAsrConfig req, final PaicSpeechSDK.InitStatusListener listener) {
        if (isHttp) {
            PaicLog.w(TAG, "getConfig is working");
            return;
        }
        isHttp = true;
        //is hasSo
        boolean checkSo;
        try {
            checkSo = CommonUtils.checkSo(context);
        } catch (Throwable e) {
            iSo = false;
            isHttp = false;
            PaicLog.d(TAG, "has so lib " + false);
            throw e;
        }
        iSo = checkSo;
        PaicLog.d(TAG, "has so lib " + checkSo);
        if (req != null) {
            // iPrd and url are copied every time, so a null url switches back to the built-in
            // host. The other three fields are copied only when non-empty, so earlier values
            // survive empty input.
            mEnvConfig.iPrd = req.iPrd;
            mEnvConfig.url = req.url;
            if (!TextUtils.isEmpty(req.bundleId)) {
                mEnvConfig.bundleId = req.bundleId;
            }
            if (!TextUtils.isEmpty(req.system)) {
                mEnvConfig.system = req.system;
            }
            if (!TextUtils.isEmpty(req.extend)) {
                mEnvConfig.extend = req.extend;
            }
        }

        //未指定bundleId时取应用签名的SHA1
        if (TextUtils.isEmpty(mEnvConfig.bundleId)) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                mEnvConfig.bundleId = SignatureUtil.signatureSHA1(packageInfo.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        PaicLog.d(TAG, StringUtils.toJson(mEnvConfig));


        Map<String, String> params = new HashMap<>();
        params.put("bundleId", mEnvConfig.bundleId);
        params.put("system", mEnvConfig.system);
        params.put("extend", mEnvConfig.extend);


        HttpTask httpTask = new HttpTask();

        String url = mEnvConfig.url;
        // With no explicit url, the host is the production one when iPrd is true and the staging
        // one otherwise, followed by the same SERVER_PATH.
        if (TextUtils.isEmpty(url)) {
            if (mEnvConfig.iPrd) {
                url = HTTP_HEADER_PRD + SERVER_PATH;
            } else {
                url = HTTP_HEADER_STG + SERVER_PATH;
            }
        }

        httpTask.postForm(url, null, params, new HttpListener<String>() {

            @Override
            public void onSuccess(String response) {
                PaicLog.d(TAG, "http onSuccess " + response);

                // The literal "noApp" reply is reported as error 90002 without decrypting, and
                // mData keeps whatever an earlier init stored.
                if ("noApp".equals(response)) {
                    if (listener != null) {
                        listener.onInitStatus(false, null,
                                new PaicSpeechError(90002, "未查到配置信息"));
                    }
                } else {
                    // The reply body is decrypted with a fixed key, and the plaintext is both
                    // parsed into PaicAsrData and used later by getKeys.
                    String decrypt = AESUtil.aesDecrypt(response, "AES_KEY_PLACEHLD");
                    PaicLog.d(TAG, "decrypt " + decrypt);
                    mData = StringUtils.fromJson(decrypt, PaicAsrData.class);

                    try {
                        // The delay works out to BYTESIZE/32 ms. For example, 3200 gives second =
                        // 10 and delay = 100. A non-numeric value or a null mData throws, which is
                        // caught, so the earlier delay stays. A value of 0 does not throw: 32000/0
                        // is Infinity and 1000/Infinity is 0, so mDelay becomes 0.
                        int bytesize = Integer.parseInt(mData.BYTESIZE);
                        float second = 32000.0F / bytesize;
                        float delay = 1000.0F / second;
                        mDelay = Math.round(delay);
                    } catch (Exception e) {
                        // keep the default delay
                    }

                    // A reply that parses to null is reported as error 90001. Otherwise the
                    // listener receives the key names extracted from the same plaintext.
                    if (listener != null && mData == null) {
                        listener.onInitStatus(false, null,
                                new PaicSpeechError(90001, "初始化失败"));
                    } else if (listener != null) {
                        listener.onInitStatus(true, getKeys(decrypt), null);
                    }
                }

                // Cleared only after the listener returns, so an init started from inside the
                // callback is ignored.
                isHttp = false;
            }

            @Override
            public void onFailure(int stateCode, String message, Throwable e) {
                PaicLog.e(TAG, "http onFailure " + stateCode + " " + message, e);
                if (listener != null) {
                    listener.onInitStatus(false, null,
                            new PaicSpeechError(90001, "初始化失败"));
                }

                isHttp = false;
            }
        });
    }

    private static final String HTTP_HEADER_PRD = "https://voice-config.example";
    private static final String HTTP_HEADER_STG = "https://voice-config-stg.example:43755";
    private static final String SERVER_PATH = "/ISPS-CORE-WLS-APP-ADMIN/GetConfigByBundleId?";

    public boolean isConfig() {
        return true;
    }

    public PaicAsrData getConfig() {
        return mData;
    }

    private Map<String, String> SCENEID = new HashMap<>();
    private Map<String, String> INTERFACETYPE = new HashMap<>();

    /**
     * HashMap.get replaces the "" default, so an unknown dept returns null, not an empty string.
     */
    public String getSceneID(String dept) {
        String result = "";
        try {
            result = SCENEID.get(dept);
        } catch (Exception e) {

        }

        return result;
    }

    public String getInterfaceType(String dept) {
        String result = "";
        try {
            result = INTERFACETYPE.get(dept);
        } catch (Exception e) {

        }

        return result;
    }

    private Map<String, String[]> getKeys(String decrypt) {
        // Both lookup maps are emptied first, so keys from an earlier configuration never mix with
        // the new ones.
        SCENEID.clear();
        INTERFACETYPE.clear();
        Map<String, String[]> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(decrypt);

            // optJSONObject yields null when the key is missing or is not an object. In that case
            // the returned map has no KEY_SCENE_ID entry.
            JSONObject sceneIDJson = jsonObject.optJSONObject("SCENEID");
            if (sceneIDJson != null) {
                Iterator<String> iterator = sceneIDJson.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SCENEID.put(key, sceneIDJson.optString(key));
                }

                String[] keys = new String[SCENEID.size()];
                // The array follows HashMap iteration order, not the order of the keys in the
                // JSON.
                SCENEID.keySet().toArray(keys);
                map.put(KEY_SCENE_ID, keys);
            }

            JSONObject interfaceTypeJson = jsonObject.optJSONObject("INTERFACETYPE");
            if (interfaceTypeJson != null) {
                Iterator<String> iterator = interfaceTypeJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    INTERFACETYPE.put(key, interfaceTypeJson.optString(key));
                }

                String[] keys = new String[INTERFACETYPE.size()];
                INTERFACETYPE.keySet().toArray(keys);
                map.put(KEY_INTERFACE_TYPE, keys);
            }
        } catch (JSONException e) {
            // On malformed JSON, the entries parsed before the error are kept and the partial map
            // is returned.
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Used as the delay until a BYTESIZE value has been parsed successfully.
     */
    private int mDelay = 80;

    public boolean hasSo() {
        return iSo;
    }

    public long getDelayMillis() {
        return mDelay;
    }

    public static Proxy getProxy() {
        // Falls back to Proxy.NO_PROXY, so callers always receive a non-null proxy.
        return proxy == null ? Proxy.NO_PROXY : proxy;
    }
}
