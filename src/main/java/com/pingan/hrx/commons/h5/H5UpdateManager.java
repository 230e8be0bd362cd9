/*
 * Drives the H5 module update check against the server. A caller sets an H5UpdateListener, then
 * asks for one module's update. The server reply becomes either an h5UpdateStart call carrying the
 * download URL, inner version and md5, or an h5unzipSuccess call meaning there is nothing to
 * download. The module version and md5 sent to the server come from H5UpdateUtils, and the bulk
 * config fetch writes its reply back through H5UpdateUtils, LoginBusiness and ThirdAuthSpUtils.
 * Static helpers report an update's outcome to the server and put the total unread message count
 * on the launcher badge. Every request is an asynchronous Retrofit call, so results arrive in
 * callbacks, not return values.
 */
package com.pingan.hrx.commons.h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.bean.ConfigBean;
import com.pingan.hrx.commons.h5.bean.GetConfigRequestbean;
import com.pingan.hrx.commons.h5.bean.MessageCount;
import com.pingan.hrx.commons.h5.bean.UpdateVersionInfo;
import com.pingan.hrx.commons.h5.bean.http.H5UpdateRequestBean;
import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;
import com.pingan.hrx.commons.h5.bean.http.H5UpdateResultRequestBean;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.CallBackImp;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.shortcutbadge.ShortcutBadger;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.util.thirdAuth.ThirdAuthSpUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5UpdateManager {
    private static final String TAG = H5UpdateManager.class.getSimpleName();
    private Context mContext;
    private int progress;
    /**
     * Receives every update outcome. It must be set through setH5UpdateListener before any
     * single-module check, because each callback path of getUpdateVersionInfo and decide2Download
     * invokes it without a null check.
     */
    private H5UpdateListener h5UpdateListener;

    public H5UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * Sends version 0 for the module so the server sees no local copy, while getUpdateVersionInfo
     * still sends the stored md5 if there is one.
     */
    public void getSingleModuleUpdateNoLocal(String modualName) {
        LogUtils.i("getSingleModuleUpdateNoLocal moduleName" + modualName);
        getUpdateVersionInfo(modualName, 0);
    }

    /**
     * Fires two independent requests. The first fetches theme config and caches it in the
     * getThemeConfig preferences. The second fetches app config, and its reply refreshes the
     * stored H5 module table, the app download URL, the sys config, native version info and the JS
     * auth map. callBackImp.onFinish is tied only to the config request, on success or failure, so
     * the caller cannot tell which way it ended and the theme fetch may still be in flight.
     */
    public void getAllH5ModuleInfo(final CallBackImp callBackImp) {
        LogUtils.i("H5UpdateManager getAllH5ModuleInfo");
        JSONObject paramsJo = new JSONObject();
        final GetConfigRequestbean configRequestbean = new GetConfigRequestbean();
        // The native version is normalised by StringUtils.getNewAppVersion before sending;
        // getMsgTypeCount builds the same four fields again.
        configRequestbean.setNativeVersion(StringUtils.getNewAppVersion(AppConfig.getAppVersionName()));
        configRequestbean.setOsType("android");
        configRequestbean.setAppId(AppConfig.getAppId());
        configRequestbean.setAppType("HRX");
        LogUtils.i("-----升级json is:" + configRequestbean.toString());
        RequestBody requestBody = HttpUtils.getRequestBody(configRequestbean);




        String Theme = "https://hr-app.example/hbp/";
        Log.e("syncTheme", "getThemeConfig");
        // getNewInstance builds a client for a different base URL than the shared getInstance
        // client used for the config request below.
        RetrofitManager.getNewInstance(Theme,false).createReq(ApiService.class).getThemeConfig().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try{
                    Log.e("syncTheme", "onResponse");
                    // A null body, a non-object body or a missing data field throws in these lines
                    // and is caught below, so the previously cached theme config stays as it was.
                    String  bean = response.body().getAsJsonObject().toString();
                    Log.e("syncTheme", "ret:"+bean);
                    JSONObject data = new JSONObject(bean).optJSONObject("data");
                    // Stores the data object as JSON text under key getThemeConfig, in a
                    // preferences file of the same name, replacing the earlier value.
                    SPUtils spUtils = new SPUtils("getThemeConfig",HrxApplication.getInstance());
                    spUtils.putString("getThemeConfig",data.toString());
                }catch (Exception e){
                    Log.e("syncTheme", "Exception:"+e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Failure only logs; the cache keeps whatever was stored before.
                Log.e("syncTheme", "onFailure");

            }
        });
        RetrofitManager.getInstance().createReq(UpdateService.class).Config(requestBody).enqueue(new ICallBack<ResponseBaseBean<ConfigBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<ConfigBean> body) {
                LogUtils.i("H5UpdateManager onSuceess");
                LogUtils.i("H5UpdateManager body" + body);
                ConfigBean configBean = body.getData();
                LogUtils.i("H5UpdateManager configBean" + configBean);
                // Each of the following stores replaces its previous value with this reply's
                // value, and onFinish runs only after all of them.
                H5UpdateUtils.getInstance().saveAllH5ModuleInfo(configBean.getAllH5Version(), configBean.getAppDownloadUrl());
                //更新全局-sysconfig配置的内容
                LoginBusiness.getInstance().setSysConfigBean(configBean.getSysConfig());
                LogUtils.i("H5UpdateManager configBean111" + configBean.getNativeVersionInfo());
                LoginBusiness.getInstance().setNativeVersionInfo(configBean.getNativeVersionInfo());
                ThirdAuthSpUtils.getInstance(HrxApplication.getInstance().getApplicationContext()).putJsMap(configBean.getJsAuthMap());
                if (callBackImp != null) callBackImp.onFinish();
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ConfigBean>> call, Throwable t, String code, boolean isConnected) {
                LogUtils.i("H5UpdateManager onFaild：" + code + "  " + t.getMessage());
                // Failure leaves all stored config unchanged but still signals completion, so the
                // caller can carry on.
                if (callBackImp != null) callBackImp.onFinish();
            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * Looks up the stored version of the module, which is 0 if there is no entry or it cannot be
     * read, and checks it against the server.
     */
    public void getSingleModualUpdate(String modualName) {
        int currentVersion = H5UpdateUtils.getInstance().getSingleH5ModuleVersion(modualName);
        getUpdateVersionInfo(modualName, currentVersion);

    }


    /**
     * Builds a one-module request carrying the given version and the stored md5, posts it, and
     * routes the reply to the listener. A full-upgrade entry takes precedence over an incremental
     * one, and either goes through decide2Download. No data, no entries or a failed request all
     * end in h5unzipSuccess. For the selfEntry module those no-download outcomes also stamp
     * SELF_ENTRY_LAST_CHECK_TIME; a started download does not.
     */
    private void getUpdateVersionInfo(final String modualName, int currentVersion) {
        H5UpdateRequestBean bean = new H5UpdateRequestBean();
        bean.addModuleVersion(modualName, currentVersion);
        // A missing or empty stored md5 is sent as an empty string.
        bean.addModuleMd5(TextUtils.isEmpty(H5UpdateUtils.getInstance().getSingleH5ModuleMd5(modualName)) ? "" : H5UpdateUtils.getInstance().getSingleH5ModuleMd5(modualName));

        // The bbs flag is only handed to the ICallBack constructor; its effect is decided inside
        // ICallBack.
        final boolean isBbs = "bbs".equals(modualName);

        String json = new Gson().toJson(bean);
        LogUtils.i("--------H5升级版本信息：" + json);
        // Serialised with Gson and sent as a UTF-8 JSON body, rather than built through
        // HttpUtils.getRequestBody as the config requests are.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        RetrofitManager.getInstance().createReq(UpdateService.class).H5Update(body).enqueue(new ICallBack<ResponseBaseBean<H5UpdateResponseBean>>(isBbs) {

            @Override
            public void onSuceess(ResponseBaseBean<H5UpdateResponseBean> body) {
                LogUtils.i("H5版本升级获取Success");
                H5UpdateResponseBean bean = body.getData();
                if (bean == null) {
                    LogToFile.i("hrx", "bean == null " + modualName);
                    h5UpdateListener.h5unzipSuccess();
                    if ("selfEntry".equals(modualName)) {
                        H5UpdateUtils.SELF_ENTRY_LAST_CHECK_TIME = System.currentTimeMillis();
                    }
                } else {
                    //H5需要升级
                    if (bean.getFullUpgradeInfo() != null && bean.getFullUpgradeInfo().size() > 0) {

                        // If the full-upgrade map is non-empty but lacks this module, get returns
                        // null and decide2Download treats that as nothing to download. The
                        // incremental map is not consulted in that case.
                        UpdateVersionInfo updateVersionInfo = bean.getFullUpgradeInfo().get(modualName);
                        // 决定是否下载
                        H5UpdateManager.this.decide2Download(updateVersionInfo, modualName, bean);
                    } else if (bean.getIncreaseUpgradeInfo() != null && bean.getIncreaseUpgradeInfo().size() > 0) {
                        UpdateVersionInfo updateVersionInfo = bean.getIncreaseUpgradeInfo().get(modualName);
                        // 决定是否下载
                        H5UpdateManager.this.decide2Download(updateVersionInfo, modualName, bean);
                    } else {
                        if ("selfEntry".equals(modualName)) {
                            H5UpdateUtils.SELF_ENTRY_LAST_CHECK_TIME = System.currentTimeMillis();
                        }
                        LogToFile.i("hrx", "h5UpdateListener.h5unzipSuccess" + modualName);
                        h5UpdateListener.h5unzipSuccess();
                    }
                }

                //--------用来看版本检测过程---
                final String flavor = "stg1";
                if ("stg_luoshu_default".equals(flavor) && modualName != null && modualName.contains("can")) {
                    // The toast is posted to the main looper so that it runs on the UI thread,
                    // whichever thread this callback runs on.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastManager.show_long("模块:" + modualName + "H5版本升级获取Success");
                        }
                    });
                }
                // ------------结束-----------
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<H5UpdateResponseBean>> call, final Throwable t, final String code, boolean isConnected) {
                LogUtils.i("------H5版本升级获取Failed:" + t.getMessage());
                LogToFile.i("hrx", "------H5版本升级获取Failed:" + t.getMessage());
                // A failed check is also reported as h5unzipSuccess, so the listener goes on with
                // whatever local copy exists instead of waiting.
                h5UpdateListener.h5unzipSuccess();
                if ("selfEntry".equals(modualName))
                    H5UpdateUtils.SELF_ENTRY_LAST_CHECK_TIME = System.currentTimeMillis();

                //--------用来看版本检测过程---
                final String flavor = "stg1";
                if ("stg_luoshu_default".equals(flavor) && modualName != null && modualName.contains("can")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastManager.show_long("模块:" + modualName + " code :" + code + "-----H5版本升级获取Failed:" + t.getMessage());
                        }
                    });
                }
                // ------------结束-----------
            }

            @Override
            public void onFinally() {

            }
        });
    }


    /**
     * 决定是否需要下载
     */
    private void decide2Download(UpdateVersionInfo updateVersionInfo, String modualName, H5UpdateResponseBean bean) {
        // Starts a download only when the entry, its version info and a non-empty outerUrl are all
        // present; any missing piece ends in h5unzipSuccess. For example, an entry whose outerUrl
        // is empty skips the download and, for selfEntry, records the check time.
        if (updateVersionInfo != null && updateVersionInfo.getVersionInfo() != null
                && !TextUtils.isEmpty(updateVersionInfo.getVersionInfo().getOuterUrl())) {
            String outerUrl = updateVersionInfo.getVersionInfo().getOuterUrl();
            LogUtils.i("decide2Download moduleName" + modualName + "  outerUrl" + outerUrl);
            LogToFile.i("hrx", "decide2Download moduleName" + modualName + "  outerUrl" + outerUrl);
            // Hands the listener what it needs to fetch and verify the package: the URL, the
            // target inner version, the md5 and the whole response bean.
            h5UpdateListener.h5UpdateStart(modualName, outerUrl, updateVersionInfo.getVersionInfo().getInnerVersion(), updateVersionInfo.getVersionInfo().getMd5(), bean);
        } else {
            LogToFile.i("hrx", "decide2Download moduleName h5unzipSuccess" + modualName);
            if ("selfEntry".equals(modualName))
                H5UpdateUtils.SELF_ENTRY_LAST_CHECK_TIME = System.currentTimeMillis();
            h5UpdateListener.h5unzipSuccess();
        }
    }

    private void exitUpdate() {
    }

    /**
     * Reports an update attempt's outcome to the server without waiting for it. Success and
     * failure are only logged, and nothing is retried. osType is sent as Android here, while the
     * config requests send android.
     */
    public static void sendH5UpdateRresult(String currentInnerVersion, final String modulePath, String oldInnerVersion, String resultInfo, String resultStatus) {
        H5UpdateResultRequestBean bean = new H5UpdateResultRequestBean();
        bean.setCurrentInnerVersion(currentInnerVersion);
        bean.setModulePath(modulePath);
        bean.setOldInnerVersion(oldInnerVersion);
        bean.setOsType("Android");
        bean.setResultInfo(resultInfo);
        bean.setResultStatus(resultStatus);

        String json = new Gson().toJson(bean);
        LogUtils.i("--------H5升级版本Result信息：" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        RetrofitManager.getInstance().createReq(UpdateService.class).H5UpdateResult(body).enqueue(new ICallBack<ResponseBaseBean>() {

            @Override
            public void onSuceess(ResponseBaseBean body) {
                LogUtils.i("------" + modulePath + "H5升级反馈成功");

            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean isConnected) {
                LogUtils.i("-----H5升级反馈失败");

            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * Each single-module check ends in exactly one of these calls: h5UpdateStart when a package
     * must be downloaded, or h5unzipSuccess when there is nothing to download.
     */
    public interface H5UpdateListener {
        void h5UpdateStart(String modualName, String outerDownloadUrl, int innerVersion, String wrapMd5, H5UpdateResponseBean bean);
        void h5unzipSuccess();
    }

    public void setH5UpdateListener(H5UpdateListener h5UpdateListener) {
        this.h5UpdateListener = h5UpdateListener;
    }

    /**
     * Running total shared by the two nested callbacks of getMsgTypeCount. It is static and is
     * reset to 0 each time a message-type reply arrives.
     */
    static int count;
    /**
     * Sums the message counts of every type except 1, then fetches the unread count and sets the
     * launcher badge to the sum of both. If the unread reply has no data, the badge shows only the
     * summed types. For example, types 1:4, 2:3 and 5:2 give count 5, and an unread value of 7
     * sets the badge to 12. If the second request fails, the badge is left unchanged.
     */
    public static void getMsgTypeCount(final Context mContext){
        final GetConfigRequestbean configRequestbean = new GetConfigRequestbean();
        configRequestbean.setNativeVersion(StringUtils.getNewAppVersion(AppConfig.getAppVersionName()));
        configRequestbean.setOsType("android");
        configRequestbean.setAppId(AppConfig.getAppId());
        configRequestbean.setAppType("HRX");
        LogUtils.i("-----升级json is:" + configRequestbean.toString());
        RequestBody requestBody = HttpUtils.getRequestBody(configRequestbean);
        RetrofitManager.getNewInstance("https://hr-app.example/hbp/", true).createReq(UpdateService.class).getMsgTypeCount(requestBody).enqueue(new ICallBack<ResponseBaseBean<List<MessageCount>>>() {
            @Override
            public void onSuceess(ResponseBaseBean<List<MessageCount>> body) {
                LogUtils.i("H5UpdateManager onSuceess" + body );
                count = 0;
                List<MessageCount> lst = body.getData();
                if (lst != null)
                for (MessageCount item:lst){
                    if(item.type != 1){
                        count += item.count;
                    }
                    continue;
                }
                RetrofitManager.getInstance().createReq(UpdateService.class).unreadCount().enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean body) {
                        if(body != null && body.getData() != null){
                            // The unread data is parsed from its toString, so it must print as a
                            // plain decimal integer; otherwise parseInt throws
                            // NumberFormatException.
                            int messageCount = Integer.parseInt(body.getData().toString());
                            ShortcutBadger.applyCount(mContext, messageCount+count);
                        }else{
                            ShortcutBadger.applyCount(mContext, count);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean isConnected) {

                    }

                    @Override
                    public void onFinally() {

                    }
                });

            }

            @Override
            public void onFaild(Call<ResponseBaseBean<List<MessageCount>>> call, Throwable t, String code, boolean isConnected) {
                LogUtils.i("H5UpdateManager onFaild：" + code + "  " + t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });
    }

}
