/*
 * Presenter for the home screen: it fetches the home payload over Retrofit, converts and caches
 * it, and pushes it into the view. It also chains side requests for upgrade info, punch-card
 * images, punch reminders written to the system calendar, and weather after a location fix. A load
 * starts at loadHomeDate or requestDataOnNet. On success that request runs handleData, which calls
 * handleDataNew, then saveAuthData, and optionally requestNativeUpgradeData. Every network step is
 * asynchronous and reaches the view only through callbacks, and the view must also be a
 * BaseFragment because many methods cast it to get a Context. State shared between calls lives in
 * the upgrade response field, a per-user preferences file and static fields of LibraryConstants.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.XjlBaiDuLBSService;
import com.pingan.hrx.arouter.location.ILocation;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.PunchReminderBean;
import com.pingan.hrx.commons.constant.LibraryConstants;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.CallBackImp;
import com.pingan.hrx.commons.http.HrhomeICallBack;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.notifier.DownloadSimple;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.upgrade.RequestNativeUpgradeBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.commons.util.AppInforUtils;
import com.pingan.hrx.commons.util.CalendarUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.FileUtils;
import com.pingan.hrx.commons.util.HttpCache;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.LoginCodeBean;
import com.pingan.hrx.hrhome.bean.net.GetCodeBean;
import com.pingan.hrx.hrhome.bean.net.ResponsePunchCardContent;
import com.pingan.hrx.hrhome.bean.net.WeatherBean;
import com.pingan.hrx.hrhome.bean.net.WeatherPresent;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.DataUtil;
import com.pingan.hrx.hrhome.util.HrHomeUtil;
import com.pingan.hrx.hrhome.util.StringUtils;
import com.thirdlib.config.ConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class HrHomePresent implements HomeContract.Presenter {

    /**
     * The view this presenter drives. Only the one-argument constructor sets it, and it is cast to
     * BaseFragment wherever a Context is needed.
     */
    private HomeContract.View mView;
    /**
     * Preference key under which clearSPFile records the app version name, so a later start can
     * tell that the installed version has changed.
     */
    private static final String APP_VERSION = "appVersion";
    /**
     * Created lazily by getSpUtil; read it through that method so the per-user file exists before
     * use.
     */
    private SPUtils spUtils;
    /**
     * Last successful upgrade response. Only onSuceess of the upgrade call assigns it, so after a
     * failed request it still holds the previous answer, and both the ad decision in onFinally and
     * exitProgressing read that older value.
     */
    private ResponseNativeUpgradeBean responseNativeUpgradeBean;
    /**
     * Makes updateStartPv run once per presenter instance: the first handled home payload sets it,
     * and later refreshes skip the call.
     */
    private boolean isFirst;

    /**
     * Registers itself with the view so the view can call back into this presenter.
     */
    public HrHomePresent(HomeContract.View View) {
        mView = View;
        mView.setPresenter(this);
    }

    /**
     * Leaves mView null, so an instance built this way can only use methods that never touch the
     * view.
     */
    public HrHomePresent() {

    }

    /**
     * 获取配置数据
     */
    @Override
    public void loadConfigData() {
        // ARouter resolves the web module's service by path. If nothing is registered, or the
        // result has another type, the instanceof check fails and no module info is requested.
        Object obj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (obj instanceof HrxWebService) {
            ((HrxWebService) obj).getAllH5ModuleInfo(HrxApplication.getInstance().getApplicationContext());
        }
    }

    @Override
    public void loadHomeDate() {
        // The loading indicator shown here is hidden in requestDataOnNet's onFinally, which runs
        // after both success and failure.
        mView.showLoading();
        mView.showEmptyLayout(false, false);
        // Passes true so that a successful load also requests upgrade info.
        requestDataOnNet(null, true);
    }

    @Override
    public void getLoginCode(String appid) {
        Log.e("xjlhrx", "bg getLoginCode,appid=" + appid);
        Log.e("xjlhrx", "bg getLoginCode,umid=" + LoginBusiness.getInstance().getLoginUmid());
        // The request body is the app id plus the logged-in user's umid, serialised by Gson into a
        // JSON body.
        GetCodeBean getCodeBean = new GetCodeBean();
        getCodeBean.setAppID(appid);
        getCodeBean.setUmId(LoginBusiness.getInstance().getLoginUmid());
        String json = new Gson().toJson(getCodeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitManager.getInstance().createReq(GetServiceData.class).getLoginCode(body).enqueue(new ICallBack<ResponseBaseBean<LoginCodeBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<LoginCodeBean> responseBaseBean) {
                LoginCodeBean loginCodeBean = responseBaseBean.getData();
                Log.e("xjlhrx", "getLoginCode成功，code=" + loginCodeBean.getCode());
                // The result goes back through the bridge component as a URL whose code query
                // holds the server's code. When the bridge component is null, the result is
                // dropped.
                if (null != ComponentFactory.getHrxBridgeComponent()) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(),
                            "hrxbm://native/xjl/code" + "?code=" + loginCodeBean.getCode());
                }

            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginCodeBean>> a, Throwable t, String c, boolean shouldCallOnFinally) {
                Log.e("xjlhrx", "getLoginCode失败");
                // Failure is reported through the same URL with code=-1, so the receiver always
                // gets an answer whenever the bridge exists.
                if (null != ComponentFactory.getHrxBridgeComponent()) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(HrxApplication.getInstance().currentActivity(),
                            "hrxbm://native/xjl/code" + "?code=-1");
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }

    @Override
    public void requestDataOnNet(CallBackImp imp, boolean isUpgrade) {
        // Module info and punch-card images are refreshed with every home request; these calls run
        // independently and nothing waits for them.
        loadConfigData();
        getPunchCardImage();
        RetrofitManager.getInstance().createReq(GetServiceData.class).getHomeData().enqueue(new ICallBack<ResponseBaseBean<HrHomeResponseBeanNew>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean<HrHomeResponseBeanNew> apiResponse) {
                HrHomeResponseBeanNew hrHomeResponseBean = apiResponse.getData();
                handleData(hrHomeResponseBean, isUpgrade);
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<HrHomeResponseBeanNew>> call, Throwable t, String errorCode, boolean shouldCallOnFinally) {
                LogUtils.i("首页请求数据失败:" + t.getMessage() + "错误码:" + errorCode);
                ExceptionUtils.e("HRX_APP_HOME", null, "首页请求数据失败:错误码:" + errorCode + "    " + t.getMessage());
                // Only error code 120004 is treated as an empty answer. A fresh bean goes through
                // handleData, so the screen is still filled and the upgrade check still runs; any
                // other code goes to the error state.
                if ("120004".equals(errorCode)) {
                    HrHomeResponseBeanNew hrHomeResponseBeanNew = new HrHomeResponseBeanNew();
                    handleData(hrHomeResponseBeanNew, isUpgrade);
                } else {
                    // The error layout is shown and pull-to-refresh disabled only when
                    // getAdapterStatus returns true; otherwise the content already shown stays as
                    // it is.
                    if (mView.getAdapterStatus()) {
                        mView.showEmptyLayout(true, true);
                        mView.setEnableRefresh(false);
                    }
                }
            }

            @Override
            public void onFinally() {
                mView.hideLoading();
                // Runs after both success and failure, so the exception state refresh and upload
                // check happen once per home request.
                ExceptionUtils.refreshState();
                ExceptionUtils.checkUpload();
            }
        });
    }

    /**
     * upgradeOnly carries requestDataOnNet's isUpgrade. When it is false, both the upgrade request
     * and the ad shown in its onFinally are skipped.
     */
    private void handleData(HrHomeResponseBeanNew hrHomeResponseBean, boolean upgradeOnly) {
        // The H5 white list is replaced on every call with this single entry, not appended to.
        List<String> list = new ArrayList<String>();
        list.add("hrx://html");
        LibraryConstants.setH5WhiteList(list);
        if (hrHomeResponseBean != null) {
            // From here on the method works on the converted copy. saveAuthData reads that same
            // object after handleDataNew has cleared its card lists.
            HrHomeResponseBeanNew hr = HrHomeUtil.convertData(hrHomeResponseBean);
            // isNodata is taken before handleDataNew clears the card lists of hr.
            boolean isNodata = hr.isNoData();
            handleDataNew(hr, true);
            saveAuthData(hr, true);
            mView.showEmptyLayout(isNodata, false);
            mView.setEnableRefresh(true);
            // The server's today value resets the statistics date on every successful load.
            CountUtils.getInstance().resetCurrentDate(hr.getToday());
            if (!isFirst) {
                CountUtils.getInstance().updateStartPv();
                isFirst = true;
            }

            // 获取版本更新
            if (upgradeOnly) {
                requestNativeUpgradeData(hr);
            }

        } else {
            // Only reached when hrHomeResponseBean is null.
            if (mView.getAdapterStatus()) {
                mView.showEmptyLayout(true, false);
                mView.setEnableRefresh(false);
            }
        }


    }

    private void handleDataNew(HrHomeResponseBeanNew hrHomeResponseBean, boolean isSaveCache) {
        if (hrHomeResponseBean != null) {
            hrHomeResponseBean.getHead();
            // Weather permission and lookup start only when the header template's static data
            // exists but its weather text is empty; a weather string from the server skips
            // location entirely.
            if (hrHomeResponseBean.getHeaderTemplate() != null && hrHomeResponseBean.getHeaderTemplate().getStaticData() != null &&
                    TextUtils.isEmpty(hrHomeResponseBean.getHeaderTemplate().getStaticData().getWeather())) {
                getWeatherPermission();
            }
            // LOGO
            mView.setRefreshStyleLogoHead();
            mView.showCrm(hrHomeResponseBean);
            HrHomeUtil.saveInfo(hrHomeResponseBean.getInfo());
            HrHomeUtil.saveThirdWhiteList(hrHomeResponseBean.getThirdWhitelist());
            //更新列表
            mView.setHomeDate2Adapter(hrHomeResponseBean, false);
            if (hrHomeResponseBean.getHead() != null) {
                //头部头像配置 直接用存起来的  在其他界面获取头像用
                if (!TextUtils.isEmpty(hrHomeResponseBean.getHead().getHeadImgUrl())) {
                    // Kept in a static field so other screens can read the avatar without a new
                    // request; an empty URL keeps the previous value.
                    LibraryConstants.HeadPath = hrHomeResponseBean.getHead().getHeadImgUrl();
                }
                //头条相关
                mView.setHeadLine(hrHomeResponseBean.getHead().getHeadContent());
            }
            //相关参数进行持久化
            if (isSaveCache) {
                // The card lists are dropped and the current umid stamped before serialising, so
                // the file cache holds the rest of the payload tagged with its user.
                hrHomeResponseBean.setCommonCardList(null);
                hrHomeResponseBean.setManagerCardList(null);
                hrHomeResponseBean.setUserId(LoginBusiness.getInstance().getLoginUmid());
                String responsejson = new Gson().toJson(hrHomeResponseBean);
                HttpCache.cacheToFile("HrHomeFragment", responsejson);
                if (!TextUtils.isEmpty(responsejson)) {
                    // A second conversion of the trimmed bean becomes HrHomeFragment's in-memory
                    // copy, stamped with the same umid.
                    HrHomeResponseBeanNew hrCache = HrHomeUtil.convertData(hrHomeResponseBean);
                    if (hrCache != null) {
                        hrCache.setUserId(LoginBusiness.getInstance().getLoginUmid());
                    }
                    HrHomeFragment.setHomeLocalBean(hrCache);
                }
            }
        }
    }

    private void saveAuthData(HrHomeResponseBeanNew hrHomeResponseBean, boolean isSaveToCache) {
        if (hrHomeResponseBean != null) {
            if (isSaveToCache) {
                if (hrHomeResponseBean.getAttendanceBean() != null) {
                    // Concatenating with an empty string means this is never null. A null flag
                    // becomes the text "null", which is non-empty and not "1", so it deletes
                    // calendar reminders exactly as "0" would.
                    String authCacheInfo = "" + hrHomeResponseBean.getAttendanceBean().getPunchTimeNotifi();
                    if (!android.text.TextUtils.isEmpty(authCacheInfo)) {
                        // The value "1" turns reminders on and fetches the times; any other
                        // non-empty value removes all existing reminder events.
                        if (authCacheInfo.equals("1")) {
                            // 打卡信息是否显示
                            requestPunchReminder();
                        } else {
                            CalendarUtils.deleteCalendarEventRemind(((BaseFragment) mView).getContext(), null);
                        }
                    }
                }
            }
        }
    }


    /**
     * 请求版本升级
     * 请求结束后若没有检测到升级则显示广告位
     */
    private void requestNativeUpgradeData(final HrHomeResponseBeanNew hrHomeResponseBean) {
        RequestNativeUpgradeBean requestNativeUpgradeBean = new RequestNativeUpgradeBean();
        // The request carries the app id, the platform and the version name normalised by
        // StringUtils.getNewAppVersion.
        requestNativeUpgradeBean.setAppId(AppInforUtils.getAppId(((BaseFragment) (mView)).getContext()));
        requestNativeUpgradeBean.setOsType("android");
        requestNativeUpgradeBean.setNativeVersion(StringUtils.getNewAppVersion(AppInforUtils.getVerName(((BaseFragment) (mView)).getContext())));
        String json = new Gson().toJson(requestNativeUpgradeBean);
        LogUtils.i("appId:" + AppInforUtils.getAppId(((BaseFragment) (mView)).getContext()) + "  verName:" + AppInforUtils.getVerName(((BaseFragment) (mView)).getContext()));
        LogUtils.i("版本更新请求的json数据:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitManager.getInstance().createReq(GetServiceData.class).getUpgradeInfor(body).enqueue(new ICallBack<ResponseBaseBean<ResponseNativeUpgradeBean>>(true) {
            @Override
            public void onSuceess(ResponseBaseBean<ResponseNativeUpgradeBean> apiResponse) {
                responseNativeUpgradeBean = apiResponse.getData();
                if (HrxConfigUtil.isDebug()) {
                    LogUtils.i("版本升级请求成功:" + new Gson().toJson(responseNativeUpgradeBean));
                }
                // The view gets the whole response to decide on an upgrade prompt; the ad decision
                // is left to onFinally.
                mView.UpDateAppInfo(responseNativeUpgradeBean);
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ResponseNativeUpgradeBean>> call, Throwable t, String errorCode, boolean shouldCallOnFinally) {
                LogUtils.i("版本升级请求失败:" + t.getMessage());
                ExceptionUtils.e("HRX_APP_HOME", null, "版本升级请求失败:" + t.getMessage());
            }

            @Override
            public void onFinally() {
                // The ad is shown when no response has ever been stored, or the flag is empty, or
                // it is "N". Any other value, such as "Y", holds the ad back.
                if (responseNativeUpgradeBean == null || TextUtils.isEmpty(responseNativeUpgradeBean.getIsUpgrade())
                        || responseNativeUpgradeBean.getIsUpgrade().equals("N")) {
                    LogUtils.i("hrhome", "没有检测到升级显示广告:showAd()");
                    mView.showAd(hrHomeResponseBean);
                }
            }
        });
    }


    @Override
    public boolean isIgnoreUpgrade(boolean needCTGUpgrade) {
        //排除CTG
        if (needCTGUpgrade && ConfigManager.getInstancs().isCTG(HrxApplication.getInstance()))
            return false;
        // Ignored only when the stored choice was to ignore and isToday confirms that the stored
        // time is today.
        boolean isLastUpgradeIgnore = HrHomeUtil.getSpUtils().getBoolean("LastUpgradeStatus");
        return isToday() && isLastUpgradeIgnore;
    }

    /**
     * Besides answering, this rewrites LastUpgradeTime to today whenever it differs. The first
     * call on a new day therefore returns false and later calls that day return true. An empty
     * stored time returns false without writing anything.
     */
    private boolean isToday() {
        String lastUpgradeTime = HrHomeUtil.getSpUtils().getString("LastUpgradeTime");
        String currentDate = DataUtil.getCurrentDate();
        if (TextUtils.isEmpty(lastUpgradeTime)) {
            return false;
        }
        if (lastUpgradeTime.equals(currentDate)) {
            return true;
        } else {
            HrHomeUtil.getSpUtils().putString("LastUpgradeTime", DataUtil.getCurrentDate());
        }
        return false;
    }

    //请求到数据更新日历
    private void requestPunchReminder() {
        // The date stamp in the per-user preferences limits the calendar update to once a day:
        // when it equals today's date, the request is skipped.
        String punchReminderTime = getSpUtil().getString(LibraryConstants.PUNCH_REMINDER_TIME);
        if (!TextUtils.isEmpty(punchReminderTime)) {
            if (DataUtil.getCurrentDate().equals(punchReminderTime)) {
                //更新过了
                return;
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");


        // Uses a separate Retrofit instance with its own base address and an HrhomeICallBack,
        // whose onFaild has no shouldCallOnFinally flag.
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://app-server.example/"), true).createReq(GetServiceData.class).getPunchCardReminder(body).enqueue(new HrhomeICallBack<ResponseBaseBean<PunchReminderBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<PunchReminderBean> responseBaseBean) {
                final PunchReminderBean punchReminderBean = responseBaseBean.getData();
                // With no data there is no calendar change and no date stamp, so the request runs
                // again on the next load.
                if (punchReminderBean == null) return;
                final List<String> offDutyCallTimeList = punchReminderBean.getOffDutyCallTimeList();
                final List<String> onDutyCallTimeList = punchReminderBean.getOnDutyCallTimeList();

                //申请一下读写日历权限
                String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
                // Calendar read and write permission is requested before any event is touched. If
                // it is refused, nothing is added and no stamp is written, so the next load asks
                // again.
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        addCalendarOffDutyAndOndutyDate(offDutyCallTimeList, onDutyCallTimeList);
                    }

                    @Override
                    public void onFaile() {

                    }
                }, ((BaseFragment) mView).getContext(), permissions);
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<PunchReminderBean>> call, Throwable t, String errorCode) {
                LogUtils.i("获取打卡提醒失败");
                ExceptionUtils.e("HRX_APP_HOME", null, "获取打卡提醒失败:" + t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });
    }

    //添加日历提醒
    private void addCalendarOffDutyAndOndutyDate(List<String> offDutyCallTimeList, List<String> onDutyCallTimeList) {
        // Old reminder events are removed only when at least one new list has entries; with both
        // lists empty, the existing events stay.
        if ((onDutyCallTimeList != null && onDutyCallTimeList.size() > 0) ||
                (offDutyCallTimeList != null && offDutyCallTimeList.size() > 0)) {
            //删除原有的日历事件
            CalendarUtils.deleteCalendarEventRemind(((BaseFragment) mView).getContext(), null);
        }
        final int[] pendingAdds = {(onDutyCallTimeList != null && onDutyCallTimeList.size() > 0 ? 1 : 0)
                + (offDutyCallTimeList != null && offDutyCallTimeList.size() > 0 ? 1 : 0)};

        //上班打卡提醒添加
        if (onDutyCallTimeList != null && onDutyCallTimeList.size() > 0) {

            // The on-duty list is passed with 0 and the off-duty list below with 1.
            CalendarUtils.addCalendarEventRemind(((BaseFragment) mView).getContext(), onDutyCallTimeList, 0, new CalendarUtils.onCalendarRemindListener() {
                @Override
                public void onFailed(Status error_code) {

                    ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_punchcard_remind_fail) + error_code, Toast.LENGTH_SHORT);

                    ExceptionUtils.e("HRX_APP_HOME", null, "上班打卡提醒添加失败error_code=" + error_code);
                }

                @Override
                public void onSuccess() {
                    // The date stamp is written only after every add succeeds, so a failed add
                    // leaves the stamp alone and the next load tries again.
                    if (--pendingAdds[0] == 0) {
                        getSpUtil().putString(LibraryConstants.PUNCH_REMINDER_TIME, DataUtil.getCurrentDate());
                    }

                }
            });
        } else {
            // An empty on-duty list stamps the date at once only when no off-duty reminders are
            // being added.
            if (pendingAdds[0] == 0) {
                getSpUtil().putString(LibraryConstants.PUNCH_REMINDER_TIME, DataUtil.getCurrentDate());
            }

            LogUtils.i("打卡提醒时间为空");
        }

        //下班打卡
        if (offDutyCallTimeList != null && offDutyCallTimeList.size() > 0) {

            CalendarUtils.addCalendarEventRemind(((BaseFragment) mView).getContext(), offDutyCallTimeList, 1, new CalendarUtils.onCalendarRemindListener() {
                @Override
                public void onFailed(Status error_code) {
                    // The failure toast takes its text from the current activity and appends the
                    // returned status.
                    ToastManager.show_center(HrxApplication.getInstance().currentActivity().getString(R.string.hrhome_punchcard_remind_fail) + error_code, Toast.LENGTH_SHORT);

                    ExceptionUtils.e("HRX_APP_HOME", null, "下班打卡提醒添加失败error_code=" + error_code);
                }

                @Override
                public void onSuccess() {
                    if (--pendingAdds[0] == 0) {
                        getSpUtil().putString(LibraryConstants.PUNCH_REMINDER_TIME, DataUtil.getCurrentDate());
                    }
                }
            });
        }
    }


    public void getWeatherPermission() {
        Context context = ((BaseFragment) mView).getContext();
        if (context == null) return;
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
            @Override
            public void onSuccess() {
                getWeather();
            }

            @Override
            public void onFaile() {
                // On denial the view gets initWeatherComponent(true), and no location or weather
                // request is made.
                mView.initWeatherComponent(true);
                ExceptionUtils.e("HRX_APP_HOME", null, "天气申请权限失败");
            }
        }, context, permissions);
    }

    @Override
    public void getWeather() {
        //GPS未开，取缓存
        if (!NetworkStatUtils.isGpsOpen(((BaseFragment) (mView)).getContext())) {

            WeatherBean lastWaether = WeatherPresent.getInstance().getLastWaether();
            if (lastWaether == null) {
                mView.getWeatherFail();
                return;
            }
            mView.getWeatherSuccess(lastWaether);
            return;
        }


        // Location comes from an ARouter-provided service. If that service is missing, the view
        // gets neither success nor failure.
        Object obj = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
        if (obj instanceof XjlBaiDuLBSService) {
            //定位后获取天气
            ((XjlBaiDuLBSService) obj).startBaiduLocation(((BaseFragment) (mView)).getContext(), new ILocation() {
                @Override
                public void onLocateSuccess(String aCode, String aProvince, String aCity, double aLatitude, double aLongitude,String district, String street) {


                    LogUtils.punch("HrHomePresent onLocateSuccess");
                    // Coordinates are passed as strings together with the location's code. A
                    // failed weather request is ignored, so the view keeps whatever it shows.
                    WeatherPresent.getInstance().getWeather(aCode, aLatitude + "", aLongitude + "", new WeatherPresent.CallBack() {
                        @Override
                        public void onSuccess(WeatherBean bean) {
                            mView.getWeatherSuccess(bean);
                        }

                        @Override
                        public void onFail() {

                        }
                    });


                }

                //失败，取缓存
                @Override
                public void onLocateFail() {

                    // Same cache fallback as the GPS-off case. The failure is logged only when a
                    // cached value exists, because a null cache returns earlier.
                    WeatherBean lastWaether = WeatherPresent.getInstance().getLastWaether();
                    if (lastWaether == null) {
                        mView.getWeatherFail();
                        return;
                    }
                    mView.getWeatherSuccess(lastWaether);
                    LogUtils.i("------天气定位失败");
                    ExceptionUtils.e("HRX_APP_HOME", null, "天气定位失败");

                    ToastManager.debugShowToast("定位失败");
                }
            }, false);
        }
        // Runs right after the location request starts and before any callback, since location and
        // weather arrive asynchronously.
        LogUtils.punch("getWeather()");
    }

    private SPUtils getSpUtil() {
        if (spUtils == null) {
            // The file name is the umid followed by "hrhometag", so each user keeps separate
            // reminder and version data. The instance is cached, so later calls on this presenter
            // keep using the file of the first umid seen.
            spUtils = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance());
        }
        return spUtils;
    }


    /**
     * 根据天气情况获取天气显示的icon
     *
     * @param aCode 天气的AD值
     */
    @Override
    public void getWeatherImage(String aCode) {
        Drawable mWeatherDrawable = null;
        // -1 is the fallback for a null or non-numeric code; it matches no case, so the drawable
        // stays null.
        int ad = -1;
        try {
            ad = Integer.parseInt(aCode);
        } catch (Exception e) {
        }
        // Several codes share one icon. For example, "25" parses to 25 and falls through to
        // weather_heavy_rain; codes not listed leave mWeatherDrawable null.
        switch (ad) {
            case 0://晴
            case 99://晴（国外）
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_sun);
                break;
            case 49://浓雾
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_fog);
                break;
            case 18:
            case 32://中度雾（国外）
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_fog);
                break;
            case 1://晴间多云
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_cloudy);
                break;
            case 2://多云
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_overcast);
                break;
            case 3://雨天
            case 19://雨天（国外）
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_shower);
                break;
            case 4:
            case 5://雷阵雨轻
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_thunder_shower);
                break;
            case 6://雨夹雪
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_rain_snow);
                break;
            case 9:
            case 10:
            case 11:
            case 12://雷阵雨重（国外）
            case 21:
            case 22:
            case 23:
            case 24:
            case 25://大雨（国外）
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_heavy_rain);
                break;
            case 13://阵雪 山区有雪
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_snow_shower);
                break;
            case 14://小雪 雨夹雪（国外）
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_light_snow);
                break;
            case 7:
            case 8:
            case 301:
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_light_rain);
                break;
            case 20:
            case 29:
            case 30:
            case 31:
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_sun_fog);
                break;
            case 16:
            case 17://中雪（国外）
            case 26:
            case 27:
            case 28://中等雪（国外）
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_heavy_snow);
                break;
            case 15:
            case 302:
                mWeatherDrawable = HrxApplication.getInstance().getResources().getDrawable(R.mipmap.weather_snow);
                break;
        }
        // The icon is replaced only when a code matched, so an unknown code keeps the previous
        // icon.
        if (mWeatherDrawable != null) {
            mView.setWeatherIcon(mWeatherDrawable);
        }
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void exitProgressing() {
        // Nothing happens until an upgrade response has arrived.
        if (responseNativeUpgradeBean == null) {
            return;
        }
        //强制升级
        boolean b = "Y".equals(responseNativeUpgradeBean.getIsForceVersion()) ? true : false;
        if (b) {
            System.exit(0);
        }
    }

    @Override
    public void getPunchCardImage() {
        RetrofitManager.getInstance().createReq(GetServiceData.class).getCardUrl().enqueue(new ICallBack<ResponseBaseBean<ResponsePunchCardContent>>() {
            @Override
            public void onSuceess(ResponseBaseBean<ResponsePunchCardContent> responseBaseBean) {
                ResponsePunchCardContent responsePunchCardContent = responseBaseBean.getData();
                // The success and fail settings arrive as JSON strings inside the response, and
                // Gson parses each into its own bean.
                String punchCardSuccessStr = responsePunchCardContent.getPunchCardSuccess();
                // An empty success string returns here, so the fail settings below are not
                // processed either.
                if (TextUtils.isEmpty(punchCardSuccessStr)) {
                    ToastManager.debugShowToast("getCardContent.do punchCardSuccessStr 接口返回数据为空 ");
                    return;
                }
                Gson gson = new Gson();
                final ResponsePunchCardContent.PunchCardSuccessBean punchCardSuccessBean = gson.fromJson(punchCardSuccessStr, ResponsePunchCardContent.PunchCardSuccessBean.class);
                String outerUrl = punchCardSuccessBean.getOuterUrl();
                int isGif = punchCardSuccessBean.getIsGif();
                String punchSuccessUrl = punchCardSuccessBean.getUrl();
                // These LibraryConstants statics outlive this presenter and are overwritten each
                // time the config arrives.
                LibraryConstants.PUNCH_SUCCESS_SETTINGSTATUS = punchCardSuccessBean.getSettingStatus();
                LibraryConstants.PUNCH_SUCCESS_SETTINGNAME = punchCardSuccessBean.getSettingName();
                if (!TextUtils.isEmpty(outerUrl)) {
                    // isGif 1 downloads the file, and its local path becomes the GIF image. Any
                    // other value stores the URL as the normal image and clears the GIF path.
                    if (isGif == 1) {//gif 格式
                        LibraryConstants.PUNCH_SUCCESS_ISGIF = "1";
                        downLoadGif(outerUrl, true);
                    } else {
                        LibraryConstants.PUNCH_SUCCESS_ISGIF = "0";
                        LibraryConstants.PUNCH_SUCCESS_GIF_IMAGE = "";
                        LibraryConstants.PUNCH_SUCCESS_NORMAL_IMAGE = outerUrl;
                        // Glide is given the static image URL with disk caching for all variants.
                        Glide.with(((BaseFragment) mView).getContext()).load(outerUrl).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    }
                }
                // An empty URL keeps the previously stored target.
                if (!TextUtils.isEmpty(punchSuccessUrl)) {
                    LibraryConstants.PUNCH_SUCCESS_URL = punchSuccessUrl;
                }

                String punchCardFailStr = responsePunchCardContent.getPunchCardFail();
                if (TextUtils.isEmpty(punchCardFailStr)) {
                    ToastManager.debugShowToast("getCardContent.do punchCardFailStr 接口返回数据为空 ");
                    return;
                }
                final ResponsePunchCardContent.PunchCardFailBean punchCardFailBean = gson.fromJson(punchCardFailStr, ResponsePunchCardContent.PunchCardFailBean.class);

                // A null fail bean stops here, so the fail fields keep their previous values.
                if (punchCardFailBean == null) {
                    ToastManager.debugShowToast("getCardContent.do  接口返回数据为空2 ");
                    return;
                }
                LibraryConstants.PUNCH_FAIL_SETTINGSTATUS = punchCardFailBean.getSettingStatus();
                LibraryConstants.PUNCH_FAIL_SETTINGNAME = punchCardFailBean.getSettingName();
                String outerUrl2 = punchCardFailBean.getOuterUrl();
                int isGif2 = punchCardFailBean.getIsGif();
                String punchFailUrl = punchCardFailBean.getUrl();

                // Same GIF-or-normal split as the success branch, writing the fail fields instead.
                if (!TextUtils.isEmpty(outerUrl2)) {
                    if (isGif2 == 1) {//gif 格式
                        LibraryConstants.PUNCH_FAIL_ISGIF = "1";
                        downLoadGif(outerUrl2, false);
                    } else {
                        LibraryConstants.PUNCH_FAIL_ISGIF = "0";
                        LibraryConstants.PUNCH_FAIL_GIF_IMAGE = "";
                        LibraryConstants.PUNCH_FAIL_NORMAL_IMAGE = outerUrl2;
                        Glide.with(((BaseFragment) mView).getContext()).load(outerUrl2).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    }
                }
                if (!TextUtils.isEmpty(punchFailUrl)) {
                    LibraryConstants.PUNCH_FAIL_URL = punchFailUrl;
                }

            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ResponsePunchCardContent>> call, Throwable t, String errorCode, boolean shouldCallOnFinally) {
                LogUtils.punch("获取打卡配图和提示失败");
                ExceptionUtils.e("HRX_APP_HOME", null, "获取打卡配图和提示失败code=" + errorCode);

                ToastManager.debugShowToast("获取打卡配图和提示失败" + errorCode);
            }

            @Override
            public void onFinally() {

            }
        });
    }

    private void downLoadGif(String gifUrl, final boolean isPunchSuccess) {
        // The path is built from the URL itself plus ".gif", so the same URL always maps to the
        // same file and an earlier download is reused without a request.
        final String path = FileUtils.getAppFilesPath() + "/punchcardimage/" + gifUrl + ".gif";
        File file = new File(path);
        // When the file exists, the GIF path is set and the normal image cleared at once;
        // isPunchSuccess selects the success or the fail fields.
        if (file.exists()) {
            if (isPunchSuccess) {
                LibraryConstants.PUNCH_SUCCESS_GIF_IMAGE = path;
                LibraryConstants.PUNCH_SUCCESS_NORMAL_IMAGE = "";
            } else {
                LibraryConstants.PUNCH_FAIL_GIF_IMAGE = path;
                LibraryConstants.PUNCH_FAIL_NORMAL_IMAGE = "";
            }
            return;
        }
        // Downloads through the web module's service. The normal-image field is cleared only when
        // the download succeeds; on failure or a missing service nothing is changed.
        Object obj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (obj instanceof HrxWebService) {
            ((HrxWebService) obj).addDownload(gifUrl, path, new DownloadSimple() {
                @Override
                public void onSuccess(File file) {
                    if (isPunchSuccess) {
                        LibraryConstants.PUNCH_SUCCESS_GIF_IMAGE = file.getAbsolutePath();
                        LibraryConstants.PUNCH_SUCCESS_NORMAL_IMAGE = "";
                    } else {
                        LibraryConstants.PUNCH_FAIL_GIF_IMAGE = file.getAbsolutePath();
                        LibraryConstants.PUNCH_FAIL_NORMAL_IMAGE = "";
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    @Override
    public void clearSPFile() {
       String spAppVersion = getSpUtil().getString(APP_VERSION);
        Context context = ((BaseFragment) (mView)).getContext();
        if (context == null) return;
        // A null stored version means a first run for this user's file. The cached home payload
        // and the preferences are wiped and the current version name is recorded.
        if (spAppVersion == null) {
            HttpCache.clearData("HrHomeFragment");
            getSpUtil().clear();
            getSpUtil().putString(APP_VERSION, AppInforUtils.getVerName(context));
            SecretUtil.VersionClearData(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid());
        } else {
            String verName = AppInforUtils.getVerName(context);
            String spStr = getSpUtil().getString(APP_VERSION);
            // A changed version name clears the cached home payload, the per-user preferences and
            // the data handled by SecretUtil, then records the new version. An unchanged version
            // leaves everything in place.
            if (!verName.equals(spStr)) {
                HttpCache.clearData("HrHomeFragment");
                getSpUtil().clear();
                SecretUtil.VersionClearData(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid());
                getSpUtil().putString(APP_VERSION, AppInforUtils.getVerName(context));
            }
        }
        // Seeds LastUpgradeTime with today on first run, so isToday below returns true and the
        // stored ignore status survives.
        if (TextUtils.isEmpty(HrHomeUtil.getSpUtils().getString("LastUpgradeTime"))) {
            HrHomeUtil.getSpUtils().putString("LastUpgradeTime", DataUtil.getCurrentDate());
        }
        // When the stored time is from an earlier day, isToday moves it to today and the ignore
        // flag is reset to false, so an earlier "ignore" no longer suppresses the upgrade prompt.
        if (!isToday()) {
            HrHomeUtil.getSpUtils().putBoolean("LastUpgradeStatus", false);
        }
    }

}
