/*
 * Process-wide singleton that requests an app token over HttpTask and caches the token, the client
 * JSON and the expiry (in epoch seconds) through SpfUtil preferences. init must run first: it
 * stores the environment Status and a weak Context, then starts a refresh. The token overloads
 * choose a URL from the Status, load or create a Client, read the app key, secret and id from
 * manifest meta-data, and post them as a form. The isHttp flag rejects a request while another is
 * in flight. The getToken variants and isTokenExpire refresh or report expiry when fewer than 600
 * seconds remain.
 */
package com.garnonia.pavc.crm.sdk.speech.library.token;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garnonia.pavc.crm.sdk.speech.library.listener.ErrorAble;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpListener;
import com.garnonia.pavc.crm.sdk.speech.library.net.HttpTask;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PaicTokenHttp {
    private final String TAG = getClass().getSimpleName();

    private HttpTask mTask;

    /**
     * Preference key holding the Status constant's name; getStatus falls back to "STG" when
     * nothing is stored.
     */
    private final String STATUS = "init_status_token";

    private final String sp_token = "token_sdk_paic";
    private final String sp_client = "client_sdk_paic";
    /**
     * Key for the cached expiry, in epoch seconds as compared in getToken.
     */
    private final String sp_exp_time = sp_client + "_sp_exp_time";
    private final String sp_app_id = "appid_sdk_paic";
    private final String sp_app_key = "appkey_sdk_paic";
    private final String sp_app_secret = "appsecret_sdk_paic";
    private final String sp_open_db = "db_open_sdk_paic";
    private final String sp_open_vad = "vad_open_sdk_paic";
    private final String sp_open_savefile = "savefile_open_sdk_paic";

    /**
     * Weak, so the singleton does not keep a Context alive; once it is collected, token requests
     * fail with "context is null".
     */
    private WeakReference<Context> mContext;
    private static volatile PaicTokenHttp INSTANCE;
    private PaicTokenHttp() {
        mTask = new HttpTask();
    }

    /**
     * Double-checked locking; INSTANCE is volatile so other threads see a fully constructed
     * object.
     */
    public static PaicTokenHttp getInstance() {
        if (INSTANCE == null) {
            synchronized (PaicTokenHttp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaicTokenHttp();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * SpfUtil is initialised before the first write, and mContext is set before refreshToken
     * because token needs it.
     */
    public PaicTokenHttp init(Context context, Status status) {
        SpfUtil.init(context);
        SpfUtil.setString(STATUS, status.name());
        mContext = new WeakReference<>(context);
        refreshToken();//为了过期,刷新一个token
        return this;
    }

    /**
     * Read only when the Status is PROXY; an unset proxy yields an empty URL.
     */
    public PaicTokenHttp setTokenProxy(String url) {
        SpfUtil.setString("sp_token_proxy", url);
        return  this;
    }

    /**
     * Stored under its own key; nothing in this class reads it.
     */
    public PaicTokenHttp setGateWayProxy(String gateWayProxy) {
        SpfUtil.setString("sp_gateway_proxy", gateWayProxy);
        return  this;
    }

    /**
     * The outcome is only logged.
     */
    private void refreshToken() {
        PaicTokenHttp.getInstance().token(new InitListener() {
            @Override
            public void onSuccess() {
                PaicLog.i(TAG, "token onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                PaicLog.i(TAG, "token onerror");
            }
        });
    }

    /**
     * True from the start of a request until its callback runs; volatile because callbacks run on
     * OkHttp threads.
     */
    private volatile boolean isHttp = false;

    /**
     * Stays true after init even if the Context has since been collected.
     */
    public boolean isInit() {
        return  mContext != null;
    }

    public void token(final InitListener listener) {
        String url = "";
        switch (getStatus()) {
            case STG:
                url = "https://token-stg.example:30070/router/auth/token/apply";
                break;
            case STG_INNER:
                url = "http://token-stg-inner.example:80/auth/token/apply";
                break;
            case PRD:
                url = "https://token.example:30005/router/auth/token/apply";
                break;
            case PRD_INNER:
                url = "http://token-inner.example:80/auth/token/apply";
                break;
            case PROXY:
                // The URL saved by setTokenProxy, or "" if none was saved.
                url = SpfUtil.getString("sp_token_proxy", "");
                break;
        }
        token(url, listener);
    }


    public void token(Client client, InitListener listener) {
        String url = "";
        switch (getStatus()) {
            case STG:
                url = "https://token-stg.example:30070/router/auth/token/apply";
                break;
            case STG_INNER:
                url = "http://token-stg-inner.example:80/auth/token/apply";
                break;
            case PRD:
                url = "https://token.example:30005/router/auth/token/apply";
                break;
            case PRD_INNER:
                url = "http://token-inner.example:80/auth/token/apply";
                break;
            case PROXY:
                url = SpfUtil.getString("sp_token_proxy", "");
                break;
        }
        token(url, client, listener);
    }

    /**
     * Reuses the cached client JSON so the same udid is sent again. A newly generated Client is
     * persisted only after a successful request.
     */
    public void token(String url, final InitListener listener) {
        String clientStr = SpfUtil.getString(sp_client);
        Client client;
        if (TextUtils.isEmpty(clientStr)) {
            //基础信息。拿不到。只能自己生成。
            client = new Client();
            client.udid = UUID.randomUUID().toString();
        } else {
            client = StringUtils.fromJson(clientStr, Client.class);
        }
        token(url, client, listener);
    }


    public Context getContext() {
        if (mContext != null) {
            return mContext.get();
        }
        return null;
    }

    public void token(String url, Client clients, final InitListener listener) {
        // Overlapping calls are rejected with code -1 rather than queued.
        if(isHttp) {
            PaicLog.w(TAG, "token is working");
            if(listener != null) {
                listener.onError(-1, "token is working");
            }
            return;
        }
        // Set before the checks below; each early return clears it again.
        isHttp = true;
        Context context = null;
        if(mContext != null) {
            context = mContext.get();
        }

        if (context == null) {
            isHttp = false;
            if(listener != null) {
                listener.onError(-1, "context is null");
            }
            return;
        }

        String secret = "";
        String key = "";
        // If the package is not found, the exception is only printed and the request goes ahead
        // with empty key and secret.
        try {
            //从AndroidManifest里面读取
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) {
                PaicLog.e("error", "appSecret、appKey、appId记得填写");
                isHttp = false;
                if(listener != null) {
                    listener.onError(-1, "metaData is null");
                }
                return;
            } else {
                secret =
                        appInfo.metaData.getString("com.crm.paic.voice.sdk.appSecret");
                key = appInfo.metaData.getString("com.crm.paic.voice.sdk.appKey");

                // The appId is saved on every attempt, and cid is set to the app key. clients must
                // be non-null here.
                setAppId(appInfo.metaData.getString("com.crm.paic.voice.sdk.appId"));
                clients.cid = key;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Serialized after cid is set; the same string is sent as the client header and cached on
        // success.
        final String clientS = StringUtils.toJson(clients);
        Map<String, String> header = new HashMap<>();
        header.put("X-Auth-Type", "App_Token");
        header.put("wiseapmNetwork", "");
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("client", clientS);

        Map<String, String> params = new HashMap<>();
        // The credentials travel as form fields, not headers.
        params.put("username", key);
        params.put("password", secret);

        mTask.postForm(url, header, params, new HttpListener<String>() {
            @Override
            public void onSuccess(String data) {
                PaicLog.e(TAG, "onSuccess " + data);
                // Expects data.token and data.claims.exp. If a field is missing, the earlier
                // values remain: token "" and exp 0, or a token with exp 0 when only claims is
                // missing.
                long exp_time = 0;
                String token = "";
                try {
                    JSONObject object = new JSONObject(data);
                    object = object.getJSONObject("data");
                    token = object.getString("token");
                    exp_time =
                            object.getJSONObject("claims").getLong("exp");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Cleared before the listener runs, so the listener may start another request.
                isHttp = false;
                // Cached only while the Context is still reachable.
                if(getContext() != null) {
                    SpfUtil.setString(sp_token, token);
                    SpfUtil.setString(sp_client, clientS);
                    SpfUtil.setLong(sp_exp_time, exp_time);
                }
                if(listener != null) {

                    // An empty token is reported as error -1 even though the HTTP call succeeded.
                    if(TextUtils.isEmpty(token)) {
                        listener.onError(-1, "未获取到token");
                    } else {
                        listener.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(int cose, String msg, Throwable throwable) {
                // Codes come from HttpTask: 0 for a transport error, 1 when the body cannot be
                // read, otherwise the HTTP status.
                PaicLog.e(TAG, "onFailure " + cose + " " + msg);
                isHttp = false;
                if(listener != null) {
                    listener.onError(cose, msg);
                }
            }
        });

    }

    public interface InitListener extends ErrorAble {
        void onSuccess();
    }

    /**
     * Returns the cached token at once. The refresh runs in the background, so a stale or empty
     * token can still be returned. For example, exp 1000 and now 500 give 500 < 600, which starts
     * a refresh and returns the old value; with nothing stored, exp is 0, so a refresh always
     * starts.
     */
    public String getToken() {
        long exp = SpfUtil.getLong(sp_exp_time);  //从 1970年1月1日0点0分到过期时间的秒数
        long now = System.currentTimeMillis() / 1000;
        if ((exp - now) < 600) { //小于10分钟
            //刷新token
            refreshToken();
        }

        String token = SpfUtil.getString(sp_token, "");
        return token;
    }

    /**
     * Waits for the refresh only when near expiry. If a request is already running, the listener
     * gets onFail(-1, "token is working").
     */
    public void getToken(final OnTokenStatusListener listener) {
        long exp = SpfUtil.getLong(sp_exp_time);  //从 1970年1月1日0点0分到过期时间的秒数
        long now = System.currentTimeMillis() / 1000;
        if ((exp - now) < 600) { //小于10分钟
            //刷新token
            PaicTokenHttp.getInstance().token(new InitListener() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if(listener != null) {
                        listener.onFail(code, msg);
                    }
                }
            });
        } else if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Uses the same 600-second margin and is also true before any expiry has been stored.
     */
    public boolean isTokenExpire() {
        long exp = SpfUtil.getLong(sp_exp_time);  //从 1970年1月1日0点0分到过期时间的秒数
        long now = System.currentTimeMillis() / 1000;
        return (exp - now) < 600;
    }



    public interface OnTokenStatusListener {
        void onSuccess();
        void onFail(int code, String msg);
    }

    public String getAppId() {
        return SpfUtil.getString(sp_app_id, "");
    }

    public void setAppId(String appId) {
        SpfUtil.setString(sp_app_id, appId);
    }

    /**
     * Uses the same appId key as setAppId, so the next token request overwrites the saved appId
     * with the manifest value.
     */
    public void save(LocalData data) {
        SpfUtil.setString(sp_app_id, data.appId);
        SpfUtil.setString(sp_app_key, data.username);
        SpfUtil.setString(sp_app_secret, data.password);
        SpfUtil.setBoolean(sp_open_db, data.db);
        SpfUtil.setBoolean(sp_open_vad, data.vad);
        SpfUtil.setBoolean(sp_open_savefile, data.savefile);
    }
    /**
     * Reads the values back with defaults: db and vad true, savefile false, strings empty.
     */
    public LocalData save() {
        LocalData data = new LocalData();
        data.appId =SpfUtil.getString(sp_app_id, "");
        data.username = SpfUtil.getString(sp_app_key, "");
        data.password = SpfUtil.getString(sp_app_secret, "");
        data.db = SpfUtil.getBoolean(sp_open_db, true);
        data.vad = SpfUtil.getBoolean(sp_open_vad, true);
        data.savefile = SpfUtil.getBoolean(sp_open_savefile, false);
        return data;
    }

    /**
     * Raw client JSON, or "" before the first successful request.
     */
    public String getClient() {
        return SpfUtil.getString(sp_client, "");
    }

    /**
     * The shared HttpTask; headers set on it through setHeader are also sent with token requests.
     */
    public HttpTask getTask() {
        return mTask;
    }

    public Status getStatus() {
        // valueOf throws IllegalArgumentException if the stored text is not a constant name; init
        // stores status.name(), so that value reads back correctly.
        Status status = Status.valueOf(SpfUtil.getString(STATUS, "STG"));
        return status;
    }

}
